/*
 * Shows a pager of greeting cards, one per FriendItem, and moves through them as the user taps
 * like or no-like, reporting each choice to a SayHelloListener. onCreate builds every page at once
 * in createAdapter, so page index and list index stay equal. On any card before the last, a tap
 * moves to the next page and then reports the card that was showing. On the last card the pager
 * stays put: no-like only asks for the VIP notice, while like reports the greeting and then asks
 * for it. Tapping a card's picture opens the profile preview for that friend.
 */
package com.dorronex.sweetlover.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.MyProfileActivity_Preview;
import com.dorronex.sweetlover.activity2.adapter.NoticeAdapter;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.PicWallItem;
import com.dorronex.sweetlover.view.image.NetworkImageView;

import java.util.ArrayList;
import java.util.List;

public class SayHelloDialog extends Dialog {
    private NoScrollViewPager mViewPager;
    /**
     * The list passed to the constructor is stored as is, without a copy; it must be non-null and
     * non-empty by the time onCreate runs.
     */
    private ArrayList<FriendItem> friendItems = null;
    /**
     * Optional; every call site checks it for null, so a missing listener only silences the
     * callbacks.
     */
    SayHelloListener sayHelloListener = null;
    public SayHelloDialog(@NonNull Context context, ArrayList datas) {
        super(context, R.style.selfDefDialog);
        friendItems = datas;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window animation is set before the content view is attached.
        getWindow().setWindowAnimations(R.style.popupAnimation); // 添加动画
        setContentView(R.layout.dialog_say_hello_layout);
        mViewPager = (NoScrollViewPager) findViewById(R.id.viewpager);
        mViewPager.setAdapter(createAdapter());
        mViewPager.setNoScroll(true);
        View noLike = findViewById(R.id.no_like);
        noLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an empty list, size() - 1 is -1, so the else branch runs and get(0) throws
                // IndexOutOfBoundsException.
                int position = mViewPager.getCurrentItem();
                if (position == friendItems.size() - 1 ){
                    if (sayHelloListener != null) {
                        sayHelloListener.showVipNotice();
                    }
                } else {
                    // position was read before the page change, so the listener gets the card that
                    // was shown: with 3 items at page 1, the pager moves to 2 and noLike receives
                    // item 1 with position 1.
                    mViewPager.setCurrentItem(position + 1);
                    if (sayHelloListener != null) {
                        sayHelloListener.noLike(friendItems.get(position), position);
                    }
                }
            }
        });
        View like = findViewById(R.id.like);
        like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = mViewPager.getCurrentItem();
                // On the last card, like still reports sayHello for that card before the VIP
                // notice; the pager doesn't move.
                if (position == friendItems.size() - 1 ){
                    if (sayHelloListener != null) {
                        sayHelloListener.sayHello(friendItems.get(position), position);
                        sayHelloListener.showVipNotice();
                    }
                } else {
                    mViewPager.setCurrentItem(position + 1);
                    if (sayHelloListener != null) {
                        sayHelloListener.sayHello(friendItems.get(position), position);
                    }
                }
            }
        });
    }
    /**
     * Inflates one page per friend in list order, so the adapter's page indices match friendItems
     * indices.
     */
    private PagerAdapter createAdapter(){
        List<View> adapterViews = new ArrayList();
        int count = friendItems.size();
        for (int i = 0; i< count; i++){
            View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_view_layout, null);
            TextView tvTitle = (TextView)view.findViewById(R.id.tv_adapter_title);
            // Final so each page's click listener keeps its own friend.
            final FriendItem friendItem = friendItems.get(i);
            tvTitle.setText(friendItem.getName() + "与你打招呼");
            NetworkImageView headerView = (NetworkImageView) view.findViewById(R.id.niv_adapter_icon);
            ArrayList<PicWallItem> pics = friendItem.getPics();
            String iconUrl;
            // Uses the first picture-wall image when there is one; otherwise falls back to the
            // portrait URL.
            if(pics!=null && pics.size()>0){
                iconUrl = pics.get(0).getPicUrl();
            }else{
                iconUrl = friendItem.getPortraitUrl();
            }
            headerView.url(iconUrl).load();
            headerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), MyProfileActivity_Preview.class);
                    intent.putExtra("MyProfileActivity.userid", friendItem.getId());
                    getContext().startActivity(intent);
                }
            });
            adapterViews.add(view);
        }
        // NoticeAdapter receives the pages in the same order as friendItems.
        return new NoticeAdapter(adapterViews);
    }
    public void setSayHelloListener(SayHelloListener sayHelloListener) {
        this.sayHelloListener = sayHelloListener;
    }
    public interface SayHelloListener{
        int noLike(FriendItem friendItem, int position);
        int sayHello(FriendItem friendItem, int position);
        /**
         * The int results of these callbacks are never read here.
         */
        int showVipNotice();
    }
}
