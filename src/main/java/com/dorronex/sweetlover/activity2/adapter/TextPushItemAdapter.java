/*
 * Adapts a list of text push entries into list rows, each showing the sender's name, the pushed
 * text and up to six honor badge icons. Data arrives through setData. getView inflates the row
 * layout only when no recycled view is given, and keeps the row's view template in the view tag.
 * initHonors then fills the badge slots from the sender's honor list.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.GetTextPushInfo;
import com.dorronex.sweetlover.model.UserHonorModel;
import com.dorronex.sweetlover.view.image.NetworkImageView;
import com.dorronex.sweetlover.viewtemplate.generated.ParcelableListAdapter;
import com.dorronex.sweetlover.viewtemplate.generated.VT_headr_text_push_layout;

import java.util.ArrayList;

public class TextPushItemAdapter extends BaseAdapter implements ParcelableListAdapter{
    private Context ctx;
    private ArrayList<GetTextPushInfo> datas;
    private RemoveNameFromBlackListListener removeNameListener;

    public TextPushItemAdapter(Context ctx){
        this.ctx = ctx;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list can be attached before setData is called;
        // getItem and getView then never run with null data.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	// The item is read before any inflation, because both the recycled and the new row paths
    	// bind the same entry.
    	GetTextPushInfo item = datas.get(position);
        if (convertView == null) {
            convertView = View.inflate(ctx, R.layout.headr_text_push_layout, null);
            VT_headr_text_push_layout vt = new VT_headr_text_push_layout();
            vt.initViews(convertView);
            // Storing the template as the tag lets recycled rows skip the view lookups done in
            // initViews.
            convertView.setTag(vt);
        }

        // The tag is always a VT_headr_text_push_layout, because the adapter inflates only this
        // single layout.
        VT_headr_text_push_layout vt = (VT_headr_text_push_layout) convertView.getTag();
        vt.setUserNameTxt(item.getUser().getName());
        vt.setPushContentTxt(item.getContent());
        // Badges come from the sender's honor list rather than from the push entry itself.
        initHonors(item.getUser().getUserHonors(), vt);
        return convertView;
    }

    @Override
    public ArrayList getData() {
        return datas;
    }

    @Override
    public void setData(ArrayList data) {
        datas = data;
    }

    public static interface RemoveNameFromBlackListListener{
        void onRemove(FriendItem friend);
    }

    public void setRemoveNameFromBlackListListener(RemoveNameFromBlackListListener removeNameListener){
        this.removeNameListener = removeNameListener;
    }
    
    
    private void initHonors(ArrayList<UserHonorModel> honors,
    		VT_headr_text_push_layout vt) {
    	// 荣誉图标
		if (honors != null && honors.size() > 0) {
			// No case ends with a break until case 1, so each case falls through to every lower
			// one. For three honors, case 3 binds honor_3 from index 2, then honor_2 from index 1,
			// then honor_1 from index 0. Each bound slot is made visible and loads its current
			// badge icon, with a placeholder shown until it loads.
			switch (honors.size()) {
			case 6:
				UserHonorModel myHonorModel6 = honors.get(5);
				NetworkImageView honor6 = (NetworkImageView) vt.honor_layout
						.findViewById(R.id.honor_6);
				honor6.setVisibility(View.VISIBLE);
				honor6.url(myHonorModel6.cur_badge.icon_url)
						.placeHolder(R.drawable.ic_honor_being).load();
			case 5:
				UserHonorModel myHonorModel5 = honors.get(4);
				NetworkImageView honor5 = (NetworkImageView) vt.honor_layout
						.findViewById(R.id.honor_5);
				honor5.setVisibility(View.VISIBLE);
				honor5.url(myHonorModel5.cur_badge.icon_url)
						.placeHolder(R.drawable.ic_honor_being).load();
			case 4:
				UserHonorModel myHonorModel4 = honors.get(3);
				NetworkImageView honor4 = (NetworkImageView) vt.honor_layout
						.findViewById(R.id.honor_4);
				honor4.setVisibility(View.VISIBLE);
				honor4.url(myHonorModel4.cur_badge.icon_url)
						.placeHolder(R.drawable.ic_honor_being).load();
			case 3:
				UserHonorModel myHonorModel3 = honors.get(2);
				NetworkImageView honor3 = (NetworkImageView) vt.honor_layout
						.findViewById(R.id.honor_3);
				honor3.setVisibility(View.VISIBLE);
				honor3.url(myHonorModel3.cur_badge.icon_url)
						.placeHolder(R.drawable.ic_honor_being).load();
			case 2:
				UserHonorModel myHonorModel2 = honors.get(1);
				NetworkImageView honor2 = (NetworkImageView) vt.honor_layout
						.findViewById(R.id.honor_2);
				honor2.setVisibility(View.VISIBLE);
				honor2.url(myHonorModel2.cur_badge.icon_url)
						.placeHolder(R.drawable.ic_honor_being).load();
			case 1:
				UserHonorModel myHonorModel1 = honors.get(0);
				NetworkImageView honor1 = (NetworkImageView) vt.honor_layout
						.findViewById(R.id.honor_1);
				honor1.setVisibility(View.VISIBLE);
				honor1.url(myHonorModel1.cur_badge.icon_url)
						.placeHolder(R.drawable.ic_honor_being).load();
				break;
			// More than six honors matches no numbered case, so no slot is bound for that row.
			default:
				break;
			}
		}else {
			// A null or empty honor list hides the whole badge area instead of individual slots.
			vt.honor_layout.setVisibility(View.GONE);
		}
    }
}
