/*
 * Fills one person card in setItemData. The card gets a rounded portrait with a gender-based
 * default, a name and gender icon, and a row of coloured tag chips. It also gets age, profession,
 * hourly price, last-online text and a member badge that is shown or hidden. Two clicks are wired:
 * the greeting view starts the chat intent built by LeChatTool, and a tap anywhere on the card
 * opens MyProfileActivity for the item's id. The public ctrl field goes to the image loader, so
 * the owner assigns it before calling setItemData.
 */
package com.dorronex.sweetlover.activity2.viewconstruct;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.MyProfileActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatTool;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.view.DiscoverListCtrl;
import com.dorronex.sweetlover.viewtemplate.generated.VT_item_select_lover;

public class LoverInfoItem extends RelativeLayout {

    private VT_item_select_lover vt = new VT_item_select_lover();
    private View mRootView;
    /**
     * Public and assigned from outside, then passed to ImageManager on every setItemData call. It
     * stays null until someone sets it.
     */
    public DiscoverListCtrl ctrl;

    public LoverInfoItem(Context context) {
        super(context);
        inflaterView();
    }

    public LoverInfoItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflaterView();
    }

    public LoverInfoItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflaterView();
    }

    private void inflaterView() {
        mRootView = LayoutInflater.from(getContext()).inflate(R.layout.item_select_lover, this);
        vt.initViews(mRootView);
        vt.setTransaction(false);
    }

    public void setItemData(final FriendItem item, String[] mColors) {
        // The gender goes to DefaultPortraitAssetUtil exactly as stored, null included.
        Drawable def = DefaultPortraitAssetUtil.getDefaultPortrait(getContext(), item.getGender(),
                PostProcess.POSTEFFECT.ROUNDED);
        // Requests the PHONE_SMALL variant of the portrait URL, rounded, with the default drawable
        // from above.
        ImageManager.setImageDrawableByUrl(getContext(),
                Picture.getPictureUrl(item.getPortraitUrl(), Picture.PICTURE.PHONE_SMALL), def, vt.image_view,
                PostProcess.POSTEFFECT.ROUNDED, ctrl, null, null);
        vt.setNameTxt(item.getName());
        // Only a non-null 0 gets the girl icon. Null and any other value get the man icon.
        if (item.getGender() != null && item.getGender() == 0) {
            vt.gerden.setImageResource(R.drawable.common_icon_girl);
        } else {
            vt.gerden.setImageResource(R.drawable.common_icon_man);
        }

        String tag = item.getTag();
        // Chips from an earlier call are cleared first, so filling the card again does not stack a
        // second set of tags.
        vt.personality_ll.removeAllViews();
        if (!CommonUtils.isEmpty(tag)) {
            // The tag string is split on single spaces and each piece becomes one chip. Chip i
            // takes its colour from mColors[i], so mColors needs at least as many entries as there
            // are tags. For example, "calm funny" gives two chips coloured by mColors[0] and
            // mColors[1].
            String tags[] = tag.split(" ");
            for (int i = 0; i < tags.length; i++) {
                TextView tv = new TextView(getContext());
                // Padding, corner radius and margins in this loop are raw pixel values, while
                // setTextSize(12) is in sp.
                tv.setPadding(5, 2, 5, 2);
                tv.setTextSize(12);
                tv.setText(tags[i]);
                tv.setTextColor(0XFFFFFFFF);
                GradientDrawable gd = new GradientDrawable();
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                gd.setColor(Color.parseColor(mColors[i]));
                gd.setCornerRadius(6);
                tv.setBackgroundDrawable(gd);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.rightMargin = 5;
                lp.topMargin = 5;
                vt.personality_ll.addView(tv, lp);
            }
        }

        // A null age is formatted as 0 through the age string resource.
        vt.setAgeTxt(getResources().getString(R.string.age, (item.getAge() == null ? 0 : item.getAge())));
        vt.setJobTxt(item.getProfession());
        // The hourly price is concatenated directly with the per-hour unit string.
        vt.setPriceUnitTvTxt(item.getHourPrice() + getContext().getResources().getString(R.string.price_unit_h));
        vt.setOnlineTimeTvTxt(CommonUtils.getLatestOnlineTimeStringText(item.getOlTs()));
        
        // The badge is hidden explicitly when CommonUtils.isMember rejects the item, so it never
        // carries over from an earlier fill.
        if (CommonUtils.isMember(item)) {
            vt.level.setVisibility(View.VISIBLE);
        }else {
            vt.level.setVisibility(View.GONE);
        }
        
        vt.to_hi.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Built from the captured item with 0 as the second argument, and started from
                // this view's context.
                Intent intent = LeChatTool.talkIntent(item, 0);
                getContext().startActivity(intent);
            }
        });

        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MyProfileActivity.class);
                // The profile screen receives the id under the "MyProfileActivity.userid" extra
                // key.
                intent.putExtra("MyProfileActivity.userid", item.getId());
                getContext().startActivity(intent);
            }
        });

    }

}
