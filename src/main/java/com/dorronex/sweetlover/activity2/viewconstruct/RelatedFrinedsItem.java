/*
 * Shows one related person. setItemData fills a rounded small portrait, the name and the
 * introduction, and decides whether the greeting icon appears. That decision reads the provider
 * flag from CommonUtils.getOwnerInfo first and the shown item's flag second. The icon's click
 * starts a LeChatTool chat intent, and a click on the row opens MyProfileActivity with the item's
 * id.
 */
package com.dorronex.sweetlover.activity2.viewconstruct;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.MyProfileActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatTool;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.viewtemplate.generated.VT_item_related_friends;

public class RelatedFrinedsItem extends RelativeLayout {
    private VT_item_related_friends vt = new VT_item_related_friends();
    private View mRootView;

    public RelatedFrinedsItem(Context context) {
        super(context);

        inflaterView();
    }

    public RelatedFrinedsItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflaterView();
    }

    public RelatedFrinedsItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        
        inflaterView();
    }

    private void inflaterView() {
        mRootView= LayoutInflater.from(getContext()).inflate(R.layout.item_related_friends, this);
        vt.initViews(mRootView);
        vt.setTransaction(false);
    }

    public void setItemData(final FriendItem item) {
        // A null gender is mapped to 0 before the default portrait is chosen.
        Drawable def = DefaultPortraitAssetUtil.getDefaultPortrait(getContext(), (item.getGender() == null?0:item.getGender()), PostProcess.POSTEFFECT.ROUNDED);
        ImageManager.setImageDrawableByUrl(getContext(), Picture.getPictureUrl(item.getPortraitUrl(), Picture.PICTURE.PHONE_SMALL), def, vt.user_portrait_iv,PostProcess.POSTEFFECT.ROUNDED,false);
        vt.setUserNameTvTxt(item.getName());
        // A null or empty introduction is shown as an empty string.
        vt.setUserSignTvTxt(CommonUtils.isEmpty(item.getIntroduce()) ? "":item.getIntroduce());

        // The icon shows when the owner's provider flag is 1, or else when the item's own flag is
        // 1. With owner 0 and item 0 it is hidden; with owner 0 and item 1 it is shown. Every
        // branch sets visibility explicitly, so nothing carries over from an earlier fill.
        if (CommonUtils.getOwnerInfo().getIsProvider() ==1) {
            vt.hi_iv.setVisibility(View.VISIBLE);
        } else {
            if (item.getIsProvider() == 1) {
                vt.hi_iv.setVisibility(View.VISIBLE);
            } else {
                vt.hi_iv.setVisibility(View.GONE);
            }
        }
 
        
       // The listener is attached even when the icon is hidden. A GONE view is not laid out and
       // gets no taps.
       vt.hi_iv.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View v) {
                Intent intent = LeChatTool.talkIntent(item,0);
                getContext().startActivity(intent);
            }
        });
       
       setOnClickListener(new OnClickListener() {
    
           @Override
           public void onClick(View v) {
               Intent intent = new Intent(getContext(),MyProfileActivity.class);
               // The profile screen receives the id under the "MyProfileActivity.userid" extra
               // key.
               intent.putExtra("MyProfileActivity.userid", item.getId());
               getContext().startActivity(intent);
           }
       });
        
        
    }
    
}
