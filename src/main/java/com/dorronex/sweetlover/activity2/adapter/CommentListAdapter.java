/*
 * Renders CommentItem entries as rows showing the commenter's portrait, name, id, age, comment
 * text, star rating and creation date. Each row is filled through a ViewHolder kept in the view's
 * tag, and the commenter's details come from the FriendItem inside the comment. setData only swaps
 * the list and does not refresh the view, so that is left to the caller.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dorronex.sweetlover.model.CommentItem;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CommentListAdapter extends BaseAdapter{
	
	private Context mContext;
	private ArrayList<CommentItem> mList;
	
	public CommentListAdapter(Context context){
		this.mContext = context;
	}
	
	public void setData(ArrayList<CommentItem> list){
		this.mList = list;
	}
	
	@Override
	public int getCount() {
		return mList == null ? 0 : mList.size();
	}

	@Override
	public CommentItem getItem(int position) {
		// There is no null guard here, unlike getCount, so the data must be set first.
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if(convertView == null){
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		CommentItem comment = mList.get(position);
		FriendItem friend = comment.getCommentUser();
		holder.name.setText(friend.getName());
		
		// The creation time is read as epoch milliseconds, as Date(long) expects, and written as
		// year, month and day with Chinese unit characters and a space on each side; a new
		// formatter is built for every row.
		SimpleDateFormat sdf = new SimpleDateFormat(" yyyy年MM月dd日 ");
		String str = sdf.format(new Date(comment.getCreateAt()));
		holder.date.setText(str);
		
		holder.userNo.setText("甜蜜号:"+friend.getId());
		// The age stays blank when it is missing or not positive; for example, 0 shows nothing and
		// 23 shows "23".
		String age = "";
		if(friend.getAge() != null && friend.getAge() > 0){
			age = String.valueOf(friend.getAge());
		}
		holder.age.setText(age);
		
		holder.comment.setText(comment.getContent());
		
		// The estimate becomes the number of filled stars.
		holder.score.setRating(comment.getEstimate());
		
		// The default portrait follows the friend's gender and stands in for the mid-size picture;
		// unlike the other adapters here, no rounding is applied.
		Drawable defPic = DefaultPortraitAssetUtil.getDefaultPortrait(mContext, friend.getGender(), PostProcess.POSTEFFECT.ORIGINAL);
		ImageManager.setImageDrawableByUrl(mContext, Picture.getPictureUrl(friend.getPortraitUrl(), Picture.PICTURE.PHONE_MID), defPic, holder.image, PostProcess.POSTEFFECT.ORIGINAL, null, null, null);
		
		return convertView;
	}
	static class ViewHolder{
		ImageView image;
		ImageView gender;
		LinearLayout gender_age_bg;
		TextView date;
		TextView name;
		TextView age;
		TextView userNo;
		TextView comment;
		RatingBar score;
	}
}
