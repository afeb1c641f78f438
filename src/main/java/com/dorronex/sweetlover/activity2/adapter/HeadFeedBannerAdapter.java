/*
 * Supplies the rows of a vertical banner from a list of shared events. The list goes to the base
 * adapter, getView inflates one row layout, and setItem fills a row from one event and wires its
 * click to the listener given at construction. Each row shows the event icon and a sentence built
 * from the event type and the names it carries.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.model.ShareEventInfo;
import com.dorronex.sweetlover.view.banner.BaseBannerAdapter;
import com.dorronex.sweetlover.view.banner.VerticalBannerView;
import com.dorronex.sweetlover.view.image.NetworkImageView;

import java.util.List;

public class HeadFeedBannerAdapter extends BaseBannerAdapter<ShareEventInfo> {
    /**
     * Listener passed to the constructor; it may be null, in which case row clicks do nothing.
     */
    private OnClickFeedItemListener l;

    public HeadFeedBannerAdapter(List<ShareEventInfo> datas, OnClickFeedItemListener l) {
        super(datas);
        this.l = l;
    }

    @Override
    public View getView(VerticalBannerView parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_head_feed, null);
    }

    @Override
    public void setItem(View view, final ShareEventInfo data) {
        TextView tv = (TextView) view.findViewById(R.id.feed_info);
        NetworkImageView nivImage = (NetworkImageView) view.findViewById(R.id.niv_image);
        // Type 1 builds a membership sentence from the name, type 2 a new-badge sentence, and type
        // 3 a gift sentence naming the friend and then the name; any other type sets no text.
        int type = data.getType();
        if (type == 1) {
            tv.setText(data.getName() + "成功申请成为会员 ");
        } else if (type == 2) {
            tv.setText("恭喜" + data.getName() + "获得新勋章");
        } else if (type == 3) {
            tv.setText(data.getFriend() + "送给" + data.getName() + "礼物");
        }

        nivImage.url(data.getIcon_url()).load();
        // The handler captures this row's event as final, so a click reports the data bound in
        // this call.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 在这里做点击事件

                if (HeadFeedBannerAdapter.this.l != null) {
                    HeadFeedBannerAdapter.this.l.onClick(v, data);
                }
            }
        });
    }

    public interface OnClickFeedItemListener {

        public void onClick(View view, ShareEventInfo data);
    }

}
