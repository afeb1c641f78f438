/*
 * Renders one gift entry of the dynamic feed as a RelativeLayout. Each constructor inflates the
 * dynamic_gift_item layout into this view and binds it to a VT_dynamic_gift_item template.
 * setFeedData then copies a FeedItem's time, two user names, name colors chosen by gender,
 * profile-opening click handlers, the gift name and a rounded gift image into that template. The
 * template field is shared state, so setFeedData depends on inflateView having bound it, which
 * every constructor does.
 */
package com.dorronex.sweetlover.activity2.viewconstruct;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.MyProfileActivity;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.viewtemplate.generated.VT_dynamic_gift_item;

/**
 * 动态页面礼物动态
 */
public class DynamicGiftItem extends RelativeLayout {

    private View mRootView   = null;
    /**
     * Created by the field initializer, which runs after super() and before the constructor body,
     * so it already exists when inflateView uses it.
     */
    private VT_dynamic_gift_item vt = new VT_dynamic_gift_item();    
    
    public DynamicGiftItem(Context context) {
    	super(context);
    	inflateView();
    }

    public DynamicGiftItem(Context context, AttributeSet attrs) {
    	super(context, attrs);
    	inflateView();
    }

    public DynamicGiftItem(Context context, AttributeSet attrs, int defStyle) {
    	super(context, attrs, defStyle);
    	inflateView();
    }
    /**
     * The sender label is filled from the feed's toUser and the to_user label from its author.
     * Each falls back to the user id as text when the name is null, and to an empty string when
     * the user is null.
     */
    public void setFeedData(final FeedItem feed) {
        String s = CommonUtils.getFeedTimeStringText(feed.getCreateAt());
        vt.setDynamicFeedGiftTimeTxt(s);
        if((feed.getToUser()!=null)&&(feed.getToUser().getName()!=null)) {
            vt.setSenderTxt(feed.getToUser().getName());
        } else if((feed.getToUser()!=null)&&(feed.getToUser().getName()==null)) {
            vt.setSenderTxt(""+feed.getToUser().getId());
        } else {
            vt.setSenderTxt("");
        }
        if((feed.getAuthor()!=null)&&(feed.getAuthor().getName()!=null)) {
            vt.setToUserTxt(feed.getAuthor().getName());
        } else if((feed.getAuthor()!=null)&&(feed.getAuthor().getName()==null)) {
            vt.setToUserTxt(""+feed.getAuthor().getId());
        } else {
            vt.setToUserTxt("");
        }

        // Only a gender of exactly 1 picks the 00b4ff color. A null user, a null gender or any
        // other value, such as 0 or 2, gets f55e53.
        if((feed.getToUser()!=null)&&(feed.getToUser().getGender()!=null)&&(feed.getToUser().getGender()==1)) {
        	vt.sender.setTextColor(getContext().getResources().getColor(R.color.common_color_00b4ff));
        } else {
        	vt.sender.setTextColor(getContext().getResources().getColor(R.color.common_color_f55e53));
        }
        if((feed.getAuthor()!=null)&&(feed.getAuthor().getGender()!=null)&&(feed.getAuthor().getGender()==1)) {
        	vt.to_user.setTextColor(getContext().getResources().getColor(R.color.common_color_00b4ff));
        } else {
        	vt.to_user.setTextColor(getContext().getResources().getColor(R.color.common_color_f55e53));
        }
        		
        // Each name opens the profile of the user it displays
        vt.setSenderOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read from the captured feed at click time, not at bind time, and is
                // passed under the MyProfileActivity.userid extra key.
                Intent intent = new Intent(getContext(), MyProfileActivity.class);
                intent.putExtra("MyProfileActivity.userid", feed.getToUser().getId());
                getContext().startActivity(intent);
                
            }
        });
        vt.setToUserOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MyProfileActivity.class);
                intent.putExtra("MyProfileActivity.userid", feed.getAuthor().getId());
                getContext().startActivity(intent);
                
            }
        });
        
        vt.setGiftNameTxt(getContext().getResources().getString(R.string.dynamic_feed_send,feed.getGift().getName()));  
        ImageManager.setImageDrawableByUrl(getContext(), feed.getGift().getPicUrl(),null, vt.gift_image, PostProcess.POSTEFFECT.ROUNDED, false);
    }
    
    protected void inflateView() {
        // Passing this as the root attaches the layout's views under this RelativeLayout, and the
        // returned root is this view itself, which initViews then searches for the template's
        // child views.
        mRootView = LayoutInflater.from(getContext()).inflate(R.layout.dynamic_gift_item, this);
        vt.initViews(mRootView);
        vt.setTransaction(false);
    }
}
