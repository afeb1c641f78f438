/*
 * Supplies the rows of a vertical banner of text pushes. getView inflates the row layout, and
 * setItem fills it with the pushing user's name, the push content and up to six badge icons, then
 * passes row clicks with the push to the optional listener. Badge icons are taken from the user's
 * honor list in order, one per fixed image slot.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.model.GetTextPushInfo;
import com.dorronex.sweetlover.model.UserHonorModel;
import com.dorronex.sweetlover.view.banner.BaseBannerAdapter;
import com.dorronex.sweetlover.view.banner.VerticalBannerView;
import com.dorronex.sweetlover.view.image.NetworkImageView;

import java.util.ArrayList;
import java.util.List;

public class HeadPushBannerAdapter extends BaseBannerAdapter<GetTextPushInfo> {
    private OnClickPushItemListener l;

    public HeadPushBannerAdapter(List<GetTextPushInfo> datas, OnClickPushItemListener l) {
        super(datas);
        this.l = l;
    }

    @Override
    public View getView(VerticalBannerView parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pk_headr_push, null);
    }

    @Override
    public void setItem(View view, final GetTextPushInfo data) {
        TextView tv = (TextView) view.findViewById(R.id.user_name);
        TextView pushContent = (TextView) view.findViewById(R.id.push_content);
        LinearLayout honorLayout = (LinearLayout) view.findViewById(R.id.honor_layout);
        // data.getUser() is dereferenced with no null check, so every push must carry a user.
        tv.setText(data.getUser().getName());
        pushContent.setText(data.getContent());
        NetworkImageView honor1 = (NetworkImageView) view.findViewById(R.id.honor_1);
        NetworkImageView honor2 = (NetworkImageView) view.findViewById(R.id.honor_2);
        NetworkImageView honor3 = (NetworkImageView) view.findViewById(R.id.honor_3);
        NetworkImageView honor4 = (NetworkImageView) view.findViewById(R.id.honor_4);
        NetworkImageView honor5 = (NetworkImageView) view.findViewById(R.id.honor_5);
        NetworkImageView honor6 = (NetworkImageView) view.findViewById(R.id.honor_6);
        // A null or empty honor list hides the whole badge row.
        ArrayList<UserHonorModel> honors = data.getUser().getUserHonors();

        // 勋章显示
        if (honors != null && honors.size() > 0) {
            // The banner binds its views again as it turns, so the row and the unused slots are
            // set for every push.
            honorLayout.setVisibility(View.VISIBLE);
            NetworkImageView[] slots = {honor1, honor2, honor3, honor4, honor5, honor6};
            // Slots from index honors.size() up are hidden; with 2 honors, slots 3 to 6 (indexes 2
            // to 5) go GONE.
            for (int i = honors.size(); i < slots.length; i++) {
                slots[i].setVisibility(View.GONE);
            }
            // No case has a break until case 1, so a size of 4 enters at case 4 and runs cases 4,
            // 3, 2 and 1. That fills slots 4 down to 1, so the first N honors land in the first N
            // slots.
            switch (honors.size()) {
                case 6:
                    UserHonorModel myHonorModel6 = honors.get(5);
                    honor6.setVisibility(View.VISIBLE);
                    // Each icon URL comes from the honor's current badge, and a placeholder is
                    // shown until it loads.
                    honor6.url(myHonorModel6.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being).load();
                case 5:
                    UserHonorModel myHonorModel5 = honors.get(4);
                    honor5.setVisibility(View.VISIBLE);
                    honor5.url(myHonorModel5.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being).load();
                case 4:
                    UserHonorModel myHonorModel4 = honors.get(3);
                    honor4.setVisibility(View.VISIBLE);
                    honor4.url(myHonorModel4.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being).load();

                case 3:
                    UserHonorModel myHonorModel3 = honors.get(2);
                    honor3.setVisibility(View.VISIBLE);
                    honor3.url(myHonorModel3.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being).load();
                case 2:
                    UserHonorModel myHonorModel2 = honors.get(1);
                    honor2.setVisibility(View.VISIBLE);
                    honor2.url(myHonorModel2.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being).load();
                case 1:
                    UserHonorModel myHonorModel1 = honors.get(0);
                    honor1.setVisibility(View.VISIBLE);
                    honor1.url(myHonorModel1.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being).load();
                    break;
            }
        } else {
            honorLayout.setVisibility(View.GONE);
        }

        // The handler captures this push as final and skips the call when no listener was given.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 在这里做点击事件

                if (HeadPushBannerAdapter.this.l != null) {
                    HeadPushBannerAdapter.this.l.onClick(v, data);
                }
            }
        });
    }

    public interface OnClickPushItemListener {

        public void onClick(View view, GetTextPushInfo data);
    }

}
