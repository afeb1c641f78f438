/*
 * Renders the feed's official block, which lists ongoing events. inflateView inflates
 * dynamic_official_item into this view, caches its containers and hides the gift block and the
 * event container. setEvents then stamps the block with the current time and empties both
 * containers. For each event of type 1 or 2 it builds a row with a caption colored by gender, an
 * icon chosen by gender and a click that opens that user's profile, and it shows the event
 * container once such a row exists. The cached containers are shared state, so setEvents depends
 * on inflateView having run, which every constructor does.
 */
package com.dorronex.sweetlover.activity2.viewconstruct;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.MyProfileActivity;
import com.dorronex.sweetlover.biz.intf.constructs.OngoingEvent;
import com.dorronex.sweetlover.feed.util.TextColorHelper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.ArrayList;

/**
 * 动态页面官方动态
 */
public class DynamicOfficialItem extends RelativeLayout {

    private View                mRootView   = null;
    private LinearLayout        mOfficialGiftLl;
    private ViewGroup           mEngageDataContainer = null;
    private ViewGroup           mGiftDataContainer;

    public DynamicOfficialItem(Context context) {
    	super(context);
    	inflateView();
    }

    public DynamicOfficialItem(Context context, AttributeSet attrs) {
    	super(context, attrs);
    	inflateView();
    }

    public DynamicOfficialItem(Context context, AttributeSet attrs, int defStyle) {
    	super(context, attrs, defStyle);
    	inflateView();
    }
    
    protected void inflateView() {
        mRootView = LayoutInflater.from(getContext()).inflate(R.layout.dynamic_official_item, this);
        mOfficialGiftLl = (LinearLayout) mRootView.findViewById(R.id.ll_dynamic_official_gift);
        mEngageDataContainer = (ViewGroup)mRootView.findViewById(R.id.dynamic_official_data_container);
        mGiftDataContainer = (ViewGroup)mRootView.findViewById(R.id.dynamic_official_gift_data_container);
        // Both start hidden. Only setEvents makes the event container visible, and nothing here
        // makes the gift layout visible.
        mOfficialGiftLl.setVisibility(GONE);
        mEngageDataContainer.setVisibility(GONE);
    }
    
    // 设置数据的方法
    public void setEvents(ArrayList<OngoingEvent> events) {
        TextView mTime = (TextView)mRootView.findViewById(R.id.dynamic_official_time);
        // The time shown is the moment of this call, not a time taken from any event.
        mTime.setText(CommonUtils.getFeedTimeStringText( System.currentTimeMillis() ));
        // Clearing before the loop keeps rows from an earlier call from piling up when the same
        // view is reused. Hiding resets visibility, so an empty list, or one with no type 1 or 2
        // event, leaves the container hidden.
        mEngageDataContainer.removeAllViews();
        mEngageDataContainer.setVisibility(GONE);
        mGiftDataContainer.removeAllViews();
        for (int i =0; i < events.size(); i++) {
            final OngoingEvent event = events.get(i);
            Integer type = event.getType();
            // Each row is inflated without a parent and attached later by addView. Rows for other
            // types are built and then dropped.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dynamic_official_data_item, null);            
            TextView mtv = (TextView) view.findViewById(R.id.dynamic_official_name);
            ImageView gv = (ImageView) view.findViewById(R.id.iv_appointment);
            // type 1: new user, type 2: engagement
            if ((type == 1) || (type == 2)) {
                mEngageDataContainer.setVisibility(VISIBLE);
                if (event.getType() == 2) {
                	// Both branches format the user's name into their own string resource and
                	// color that name inside it by gender. For example, a type 2 event for a user
                	// named A formats dynamic_engage_name with A, and TextColorHelper then colors
                	// A in the result.
                	String format = getResources().getString(R.string.dynamic_engage_name);
                	String finalStr = String.format(format, event.getUser().getName());
                	SpannableStringBuilder textSpan = TextColorHelper.getTextColorSpan(getContext(), finalStr, event.getUser().getName(), event.getUser().getGender());
                	mtv.setText(textSpan);
                } else if (event.getType() == 1) {
                	String format = getResources().getString(R.string.dynamic_newuser_name);
                	String finalStr = String.format(format, event.getUser().getName());
                	SpannableStringBuilder textSpan = TextColorHelper.getTextColorSpan(getContext(), finalStr, event.getUser().getName(), event.getUser().getGender());
                	mtv.setText(textSpan);
                }
                mtv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), MyProfileActivity.class);
                        intent.putExtra("MyProfileActivity.userid", event.getUser().getId());
                        getContext().startActivity(intent);
                        
                    }
                });
                Integer gender = event.getUser().getGender();
                // A null or 0 gender gets the official appointment icon, and any other value gets
                // the second appointment icon.
                if ((gender == null) || (gender == 0) ) {
                    gv.setImageResource(R.drawable.dynamic_official_appointment_icon);
                } else {
                	gv.setImageResource(R.drawable.dynamic_icon_appointment2);
                }
                mEngageDataContainer.addView(view);
            }
        }
    }
}
