/*
 * Binds a list of FriendItem users to rows inflated from item_related_friends, showing each user's
 * portrait, name and introduction. The list comes from setData and is held by reference, and
 * getCount treats a null list as empty. Each bound row wires two click targets: the hi_iv icon
 * opens a chat intent built by LeChatTool, and the whole row opens MyProfileActivity with that
 * user's id.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.MyProfileActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatTool;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.viewtemplate.generated.ParcelableListAdapter;
import com.dorronex.sweetlover.viewtemplate.generated.VT_item_related_friends;

import java.util.ArrayList;

/**
 * 赞者Adapter
 *
 */
public class PraiseListAdapter extends BaseAdapter implements
        com.dorronex.sweetlover.viewtemplate.generated.ParcelableListAdapter {

    /**
     * Set only through setData and null until then. While it is null, getCount returns 0, so
     * getView and getItem are never asked for a row.
     */
    private ArrayList<FriendItem> datas;

    private Context ctx;

    public PraiseListAdapter(Context ctx) {
        this.ctx = ctx;
    }

    private BlackListAdapter.RemoveNameFromBlackListListener removeNameFromBlackListListener;

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when there is nothing to recycle. The view template is stored as
        // the tag, so recycled rows reuse the child views it already looked up.
        if (convertView == null) {
            convertView = View.inflate(ctx, R.layout.item_related_friends, null);
            VT_item_related_friends vt = new VT_item_related_friends();
            vt.initViews(convertView);
            convertView.setTag(vt);
        }

        final FriendItem item = datas.get(position);
        final VT_item_related_friends vt = (VT_item_related_friends) convertView.getTag();

        // A null gender is passed on as 0 when choosing the default portrait. That portrait is
        // shown while the small-size URL image loads.
        Drawable def = DefaultPortraitAssetUtil.getDefaultPortrait(ctx,
                item.getGender() == null ? 0 : item.getGender(),
                PostProcess.POSTEFFECT.ROUNDED);

        ImageManager.setImageDrawableByUrl(
                ctx,
                Picture.getPictureUrl(item.getPortraitUrl(),
                        Picture.PICTURE.PHONE_SMALL), def, vt.user_portrait_iv,
                PostProcess.POSTEFFECT.ROUNDED, false);
        vt.setUserNameTvTxt(item.getName());
        // A missing or empty introduction is shown as an empty string, so a recycled row never
        // keeps the previous user's text.
        vt.setUserSignTvTxt(CommonUtils.isEmpty(item.getIntroduce()) ? ""
                : item.getIntroduce());

        // Visitor logins never see the hi icon. Otherwise it is shown when either the listed user
        // or the owner has a nonzero provider flag. For example, owner 0 and user 1 shows it,
        // while both 0 hides it.
        if (CommonUtils.isVisitorLogin()) {
            vt.hi_iv.setVisibility(View.GONE);
        } else {
            if (item.getIsProvider() != 0
                    || CommonUtils.getOwnerInfo().getIsProvider() != 0) {
                vt.hi_iv.setVisibility(View.VISIBLE);
            } else {
                vt.hi_iv.setVisibility(View.GONE);
            }
        }

        // Both listeners are set again on every bind. A recycled row would otherwise keep a
        // closure over the item it showed before.
        vt.hi_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = LeChatTool.talkIntent(item, 0);
                ctx.startActivity(intent);
            }

        });

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, MyProfileActivity.class);
                intent.putExtra("MyProfileActivity.userid", item.getId());
                ctx.startActivity(intent);
            }
        });

        return convertView;
    }

    @Override
    public ArrayList getData() {
        return this.datas;
    }

    @Override
    public void setData(ArrayList data) {
        this.datas = data;
    }

}
