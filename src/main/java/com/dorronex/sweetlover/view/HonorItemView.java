/*
 * Shows one badge as a row with its name and up to three level icons, and opens a web page for a
 * level when its icon is tapped. initView inflates the layout and caches the name view and the
 * three image slots. setMyHonorModel then fills them from a MyHonorModel, choosing for each slot
 * between the level's icon_url and its noUrl according to the model's cur_level. Each tap goes
 * through singleHonorClick, which reads the stored model, so setMyHonorModel must run before any
 * icon can be tapped.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brinetec.onekeyshare.ShareInfo;
import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.InnerWebViewActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.model.Honor;
import com.dorronex.sweetlover.model.MyHonorModel;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.view.image.NetworkImageView;
import com.dorronex.sweetlover.view.image.renderer.BaseRenderer;
import com.dorronex.sweetlover.view.image.renderer.CornerRenderer;

public class HonorItemView extends LinearLayout {

    private TextView my_honor_name;
    private NetworkImageView my_honor_level1;
    private NetworkImageView my_honor_level2;
    private NetworkImageView my_honor_level3;
    /**
     * Set by setMyHonorModel and read later by singleHonorClick for the badge id, name and current
     * level; it is null until the first bind.
     */
    private MyHonorModel myHonorModel;

    public HonorItemView(Context context) {
        super(context);
        initView(null);
    }

    public HonorItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public HonorItemView(Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    /**
     * One corner renderer with radius 3, shared by all three image loads; initView creates it, so
     * it exists before any bind.
     */
    private BaseRenderer mRenderer;

    public void initView(AttributeSet attrs) {
        // Inflating with this view as root attaches the layout's children to it, which is why they
        // can be looked up right afterwards.
        View view = View.inflate(getContext(), R.layout.mine_item_honor, this);
        my_honor_name = (TextView) view.findViewById(R.id.my_honor_name);
        my_honor_level1 = (NetworkImageView) view.findViewById(R.id.my_honor_level1);
        my_honor_level2 = (NetworkImageView) view.findViewById(R.id.my_honor_level2);
        my_honor_level3 = (NetworkImageView) view.findViewById(R.id.my_honor_level3);
        mRenderer = new CornerRenderer(3);

    }

    /**
     * Binds a model to the row; lst is read by index, with entries 0, 1 and 2 feeding slots one,
     * two and three.
     */
    public void setMyHonorModel(final MyHonorModel myHonorModel) {
        this.myHonorModel = myHonorModel;
        my_honor_name.setText(myHonorModel.badge_name);
        int curLevel = myHonorModel.cur_level;
        int availSize = myHonorModel.lst.size();
        // cur_level tells how many leading slots show the earned icon_url; the rest show noUrl.
        // For cur_level 2 and three entries, slots one and two load icon_url and slot three loads
        // noUrl. A cur_level outside 0 to 3 matches no case, so no image is loaded, though click
        // listeners are still set below.
        switch (curLevel) {
            case 0:
                // With no level reached, each existing entry shows its noUrl; the size checks skip
                // slots that lst has no entry for.
                if (availSize > 0) {
                    Honor item = myHonorModel.lst.get(0);
                    my_honor_level1.url(item.noUrl)
                            .placeHolder(R.drawable.ic_honor_being).renderer(mRenderer)
                            .load();
                }

                if (availSize > 1) {
                    Honor item = myHonorModel.lst.get(1);
                    my_honor_level2.url(item.noUrl)
                            .placeHolder(R.drawable.ic_honor_being).renderer(mRenderer)
                            .load();
                }
                if (availSize > 2) {
                    Honor item = myHonorModel.lst.get(2);
                    my_honor_level3.url(item.noUrl)
                            .placeHolder(R.drawable.ic_honor_being).renderer(mRenderer)
                            .load();
                }
                break;
            case 1:
                // Cases 1 to 3 read entry 0 without a size check, so they expect lst to hold at
                // least one entry.
                Honor item0 = myHonorModel.lst.get(0);
                my_honor_level1.url(item0.icon_url).placeHolder(R.drawable.ic_honor_being)
                        .renderer(mRenderer).load();
                if (availSize > 1) {
                    Honor item1 = myHonorModel.lst.get(1);
                    my_honor_level2.url(item1.noUrl)
                            .placeHolder(R.drawable.ic_honor_being).renderer(mRenderer)
                            .load();
                }
                if (availSize > 2) {
                    Honor item = myHonorModel.lst.get(2);
                    my_honor_level3.url(item.noUrl)
                            .placeHolder(R.drawable.ic_honor_being).renderer(mRenderer)
                            .load();
                }
                break;
            case 2:
                Honor item00 = myHonorModel.lst.get(0);
                my_honor_level1.url(item00.icon_url).placeHolder(R.drawable.ic_honor_being)
                        .renderer(mRenderer).load();
                if (availSize > 1) {
                    Honor item1 = myHonorModel.lst.get(1);
                    my_honor_level2.url(item1.icon_url)
                            .placeHolder(R.drawable.ic_honor_being).renderer(mRenderer)
                            .load();
                }
                if (availSize > 2) {
                    Honor item = myHonorModel.lst.get(2);
                    my_honor_level3.url(item.noUrl)
                            .placeHolder(R.drawable.ic_honor_being).renderer(mRenderer)
                            .load();
                }
                break;
            case 3:
                Honor item000 = myHonorModel.lst.get(0);
                my_honor_level1.url(item000.icon_url).placeHolder(R.drawable.ic_honor_being)
                        .renderer(mRenderer).load();
                if (availSize > 1) {
                    Honor item1 = myHonorModel.lst.get(1);
                    my_honor_level2.url(item1.icon_url)
                            .placeHolder(R.drawable.ic_honor_being).renderer(mRenderer)
                            .load();
                }
                if (availSize > 2) {
                    Honor item = myHonorModel.lst.get(2);
                    my_honor_level3.url(item.icon_url)
                            .placeHolder(R.drawable.ic_honor_being).renderer(mRenderer)
                            .load();
                }
                break;
        }
        // Listeners are set only for slots backed by an entry, and each reads lst from the model
        // passed in, at the same index as its slot.
        if (availSize > 0) {
            my_honor_level1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    singleHonorClick(myHonorModel.lst.get(0));
                }
            });
        }
        if (availSize > 1) {
            my_honor_level2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    singleHonorClick(myHonorModel.lst.get(1));
                }
            });
        }
        if (availSize > 2) {
            my_honor_level3.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    singleHonorClick(myHonorModel.lst.get(2));
                }
            });
        }
    }

    /**
     * Opens the in-app web page for one level of the stored badge, using the cached current user's
     * id and name.
     */
    public void singleHonorClick(Honor honor) {
        IOwner owner = TmlrFacade.getInstance().getOwner();
        OwnerInfo ownerInfo = owner.getCurrentUserFromCache();
        Intent intent = new Intent(getContext(), InnerWebViewActivity.class);
        // For example, user 7, badge 12 and level 2 give a path ending in
        // /game/invite/badge?userId=7&badgeId=12&level=2 on the server address from CommonUtils.
        String url = "http://" + CommonUtils.getServerAddr()
                + "/game/invite/badge?userId="
                + ownerInfo.getId() + "&" + "badgeId=" + myHonorModel.badge_id
                + "&level=" + honor.level;

        // The page that opens gets an extra detail=1, while the share link below uses the URL
        // without it.
        intent.putExtra("url", url + "&detail=1");
        // Share data is attached only when the badge's current level has reached this honor's
        // level; with cur_level 2, tapping level 3 opens the page without share extras.
        if (myHonorModel.cur_level >= honor.level) {
            intent.putExtra("share", 1);
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setTitle(ownerInfo.getName());
            // The share text is a fixed prefix followed by the badge name, and the title is the
            // user's name.
            shareInfo.setContent("获得" + myHonorModel.badge_name);
            shareInfo.setImageUrl(honor.getIconUrl());
            shareInfo.setLinkUrl(url);
            intent.putExtra("share_info", shareInfo);
        }
        getContext().startActivity(intent);
    }
}
