/*
 * Binds a list of incoming fast orders to list rows, one row per order, with data set and read
 * through the ParcelableListAdapter setData/getData pair. Each row shows a gender badge, a rounded
 * portrait, a name, an optional user number, an age and a date length. An order marked anonymous
 * shows the lover cover's portrait and name in place of the friend's and hides the user number.
 * Rows are recycled through a ViewHolder stored in the view's tag.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.viewtemplate.generated.ParcelableListAdapter;

import java.util.ArrayList;

public class IncomingOrderAdapter extends BaseAdapter implements ParcelableListAdapter {

	/**
	 * Context used for the default portrait, for image loading and for string resources.
	 */
	private Context ctx;
	/**
	 * Holds the list passed to setData; it is null until then, and getCount reports null as zero
	 * rows.
	 */
	private ArrayList<FastIncomingOrder> orderlist;

	public IncomingOrderAdapter(FragmentActivity ctx) {
		super();
		this.ctx = ctx;
	}

	@Override
	public void setData(ArrayList olist) {
		// The list is stored as given, and this method itself triggers no redraw.
		this.orderlist = olist;
	}

	@Override
	public int getCount() {
		return orderlist == null ? 0 : orderlist.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null for positions at or past the end, or before any data is set.
		return orderlist != null && position < orderlist.size() ? orderlist.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return getItem(position).hashCode();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// Rows are inflated with the application context, not the activity held in ctx.
			convertView = LayoutInflater.from(TmlrApplication.getAppContext()).inflate(R.layout.item_fastorder, null);
			holder = new ViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.image = (ImageView) convertView.findViewById(R.id.iv_photo);
			holder.gender_age_bg = (LinearLayout) convertView.findViewById(R.id.order_gender_age);
			holder.gender = (ImageView) convertView.findViewById(R.id.order_gender);
			holder.age = (TextView) convertView.findViewById(R.id.order_age);
			holder.datelength = (TextView) convertView.findViewById(R.id.tv_date_length);
			holder.userno = (TextView) convertView.findViewById(R.id.tv_user_no);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		FastIncomingOrder o = orderlist.get(position);
		FriendItem friend = o.getFriend();
		// Gender 0 uses the women's background and icon and 1 the men's; any other value is only
		// logged.
		if(friend.getGender() == 0) {
			holder.gender_age_bg.setBackgroundResource(R.drawable.age_bg_women);
			holder.gender.setImageResource(R.drawable.common_icon_girl);
		} else if(friend.getGender() == 1) {
			holder.gender_age_bg.setBackgroundResource(R.drawable.age_bg_man);
			holder.gender.setImageResource(R.drawable.common_icon_man);
		} else {
			Log.d("error gender", "gender =" + friend.getGender());
		}

		// The default portrait is chosen by gender, rounded, and passed as the fallback drawable
		// for the URL load.
		Drawable def = DefaultPortraitAssetUtil.getDefaultPortrait(ctx, friend.getGender(), PostProcess.POSTEFFECT.ROUNDED);
		// anonymousOrder is a boxed value, so it is checked for null before the comparison with 1.
		if (o.getAnonymousOrder() != null && o.getAnonymousOrder() == 1) {
			ImageManager.setImageDrawableByUrl(ctx, Picture.getPictureUrl(o.getLoverCover().getPortraitUrl(), Picture.PICTURE.PHONE_MID),
					def, holder.image, PostProcess.POSTEFFECT.ROUNDED, false);
			holder.name.setText(o.getLoverCover().getName());
            holder.userno.setVisibility(View.GONE);
		} else {
			ImageManager.setImageDrawableByUrl(ctx, Picture.getPictureUrl(friend.getPortraitUrl(), Picture.PICTURE.PHONE_MID),
					def, holder.image, PostProcess.POSTEFFECT.ROUNDED, false);
			holder.name.setText(friend.getName());
            holder.userno.setVisibility(View.VISIBLE);
            holder.userno.setText(friend.getId().toString());
		}

		String age = "";
		// Age shows only when it is present and positive; null or zero gives empty text, so a
		// recycled row does not keep another order's age.
		if (friend.getAge() != null && friend.getAge() > 0) {
			age = String.valueOf(friend.getAge());
		}
		holder.age.setText(age);

		// 设置约会时长
		if(o.getType() != null && o.getType() == 1) {
			holder.datelength.setText("1"+ctx.getString(R.string.timescale_hour));
		} else if(o.getType() != null && o.getType() == 2) {
			holder.datelength.setText(o.getDays()+ctx.getString(R.string.timescale_day));
		}else if(o.getType() != null && o.getType() == 4) {
			holder.datelength.setText(o.getDays()+ctx.getString(R.string.timescale_minute));
		}

		return convertView;
	}

	@Override
	public ArrayList getData() {
		return orderlist;
	}
	/**
	 * Caches a row's child views so findViewById runs only when the row is first inflated.
	 */
	static class ViewHolder {
		TextView name;
		ImageView image;
		TextView age;
		TextView datelength;
		TextView userno;
		LinearLayout gender_age_bg;
		ImageView gender;
	}

}
