/*
 * Shows one recent visitor. setItemData loads a rounded small portrait with a gender-based default
 * and sets the name and a time text derived from the item's OlTs value. It then wires two clicks:
 * the greeting icon starts a chat intent from LeChatTool, and tapping the row opens
 * MyProfileActivity for the item's id.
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
import com.dorronex.sweetlover.viewtemplate.generated.VT_item_recent_visitors;

public class RecentVisitorsItem extends RelativeLayout {
    private VT_item_recent_visitors vt = new VT_item_recent_visitors();
    private View mRootView;

    public RecentVisitorsItem(Context context) {
        super(context);

        inflaterView();
    }

    public RecentVisitorsItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflaterView();
    }

    public RecentVisitorsItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        
        inflaterView();
    }

    /**
     * Called from each constructor, so every field that setItemData touches is ready before it
     * runs.
     */
    private void inflaterView() {
        mRootView= LayoutInflater.from(getContext()).inflate(R.layout.item_recent_visitors, this);
        vt.initViews(mRootView);
        vt.setTransaction(false);
    }

    public void setItemData(final FriendItem item) {
        // A null gender is mapped to 0 before the default portrait is chosen.
        Drawable def = DefaultPortraitAssetUtil.getDefaultPortrait(getContext(), (item.getGender() == null?0:item.getGender()), PostProcess.POSTEFFECT.ROUNDED);
        // Requests the PHONE_SMALL variant of the portrait URL, rounded, with the gender-based
        // default drawable.
        ImageManager.setImageDrawableByUrl(getContext(), Picture.getPictureUrl(item.getPortraitUrl(), Picture.PICTURE.PHONE_SMALL), def, vt.user_portrait_iv, PostProcess.POSTEFFECT.ROUNDED,false);
        vt.setUserNameTvTxt(item.getName());
        // A null OlTs is passed as 0 to the feed-time formatter rather than being skipped.
        vt.setUserRecentTimeTxt(CommonUtils.getFeedTimeStringText((item.getOlTs() == null ? 0:item.getOlTs())));

       // Each call installs a new listener that captures the current item, replacing the previous
       // one, so the greeting always refers to the most recently bound person.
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
