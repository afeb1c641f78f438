/*
 * Header shown above a user's feed. setDatas fills the portrait, member badge, name, signature,
 * gender icon and the feed and praise counts from a FeedUserInfoHeader. It then compares the
 * header's user with the cached current owner to decide which action button to show. Finally it
 * installs click listeners that open the publish screen, a chat with the user, or the user's
 * profile.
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
import com.dorronex.sweetlover.activity2.PubFeedActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatTool;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.feed.model.FeedUserInfoHeader;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.viewtemplate.generated.VT_dynamic_detail_user_header_item;

public class DynamicFeedUserHeaderItem extends RelativeLayout{
    private View mRootView;
    private VT_dynamic_detail_user_header_item vt = new VT_dynamic_detail_user_header_item();

    public DynamicFeedUserHeaderItem(Context context) {
        super(context);
        inflateView();
    }

    public DynamicFeedUserHeaderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView();
    }

    public DynamicFeedUserHeaderItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateView();
    }

    protected void inflateView(){
        mRootView = LayoutInflater.from(getContext()).inflate(R.layout.dynamic_detail_user_header_item, this);
        vt.initViews(mRootView);
    }

    public void setDatas(FeedUserInfoHeader info) {
        final FriendItem userInfo = info.getUserInfo();
        // A null gender is treated as 0 when picking the rounded default portrait, which serves as
        // the placeholder while the small-size portrait URL loads.
        Drawable def = DefaultPortraitAssetUtil.getDefaultPortrait(getContext(),
                userInfo.getGender() == null ? 0 :userInfo.getGender() , PostProcess.POSTEFFECT.ROUNDED);
        ImageManager.setImageDrawableByUrl(getContext(), Picture.getPictureUrl(userInfo.getPortraitUrl(), Picture.PICTURE.PHONE_SMALL),
                def , vt.user_portrait_iv, PostProcess.POSTEFFECT.ROUNDED, false);

        // The badge is set both ways, so a reused header never keeps the badge of a previous user.
        if (CommonUtils.isMember(userInfo)) {
            vt.member_badge.setVisibility(VISIBLE);
        }else{
            vt.member_badge.setVisibility(GONE);
        }
        vt.setUserNameTvTxt(userInfo.getName());
        vt.setUserSignTvTxt(userInfo.getIntroduce());

        // Null and 0 both give the girl icon, which matches the 0 substituted for the default
        // portrait above; any other value gives the man icon.
        if(userInfo.getGender() == null || userInfo.getGender() == 0 ){
            vt.user_gerden_tv.setImageResource(R.drawable.common_icon_girl);
        } else {
            vt.user_gerden_tv.setImageResource(R.drawable.common_icon_man);
        }

        // String concatenation turns the numeric counts into text.
        vt.setFeedCountTvTxt(""+info.getFeedCount());
        vt.setPraiseCountTvTxt(""+info.getPraiseCount());

        // The owner sees the publish button; other viewers see the chat button
        OwnerInfo ownerInfo = TmlrFacade.getInstance().getOwner().getCurrentUserFromCache();
        if(ownerInfo.getId().equals(info.getUserInfo().getId())){
            vt.setPubFeedBtnVisible(VISIBLE);
            vt.setPubFreeDateVisible(GONE);
        }else{
            vt.setPubFeedBtnVisible(GONE);
            vt.setPubFreeDateVisible(VISIBLE);
        }
        // Both button listeners are set on every call, whichever button is visible; visibility
        // alone decides which one the user can press.
        vt.setPubFeedBtnOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PubFeedActivity.class);
                getContext().startActivity(intent);
            }
        });
        vt.setPubFreeDateOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // userInfo is a final local, so each listener targets the user from the setDatas
                // call that installed it.
                Intent intent = LeChatTool.talkIntent(userInfo, 0);
                getContext().startActivity(intent);
            }
        });
        vt.setToProfileLlOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MyProfileActivity.class);
                // Uses the same MyProfileActivity.userid extra key as the banner items' profile
                // category.
                intent.putExtra("MyProfileActivity.userid",userInfo.getId());
                getContext().startActivity(intent);
            }
        });

    }
}
