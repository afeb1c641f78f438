/*
 * Fills a grid with picture-wall thumbnails, plus one trailing extra cell when the constructor's
 * add flag is true. Two view types separate the extra cell (type 1) from picture cells (type 0),
 * so recycled views always match the layout of their type. Picture cells load the small-size URL
 * through ImageManager. When paid is 0, the image is blurred and a cover view is shown; otherwise
 * the original is shown with no cover.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.model.PrivatePicItem;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;

import java.util.ArrayList;

public class PicWallGridAdapter extends BaseAdapter {

	private ArrayList<PrivatePicItem> data;

	private LayoutInflater mInflater;

	private FragmentActivity mContext;

	private boolean more;

	public PicWallGridAdapter(FragmentActivity context, boolean add) {
		mContext = context;
		mInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		more = add;
	}

	@Override
	public int getCount() {
		int i = data == null ? 0 : data.size();
		// Example: 3 pictures with more set give 4 cells; position 3 is the extra cell.
		return more ? i + 1 : i;
	}

	public void setData(ArrayList<PrivatePicItem> lst) {
		data = lst;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		int i = data == null ? 0 : data.size();
		// With 3 pictures and more set, only position 3 returns type 1, and positions 0 to 2
		// return 0.
		return more && position == i ? 1 : 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (getItemViewType(position) == 1) {
			// The extra cell has no holder and no data binding; it is returned as inflated.
			if (convertView == null)
				convertView = mInflater.inflate(
						R.layout.profile_pic_wall_grid_item_more, null);
		} else {
			ViewHolder h = null;
			if (convertView == null) {
				h = new ViewHolder();
				convertView = mInflater.inflate(
						R.layout.profile_pic_wall_grid_item, null);
				h.portrait = (ImageView) convertView
						.findViewById(R.id.profile_pic_wall_item_image);
				h.cover = (ImageView) convertView
						.findViewById(R.id.unpaid);
				convertView.setTag(h);
			} else {
				h = (ViewHolder) convertView.getTag();
			}
			PrivatePicItem p = data.get(position);
			// Both branches set the cover's visibility, so a recycled cell never keeps the
			// previous picture's cover state.
			if (p.getPaid() == 0) {
				ImageManager.setImageDrawableByUrl(
						mContext,
						Picture.getPictureUrl(p.getPicUrl(),
								Picture.PICTURE.PHONE_PIC_WALL_SMALL), null,
						h.portrait, PostProcess.POSTEFFECT.BLUR, true);
				h.cover.setVisibility(View.VISIBLE);
			} else {
				ImageManager.setImageDrawableByUrl(
						mContext,
						Picture.getPictureUrl(p.getPicUrl(),
								Picture.PICTURE.PHONE_PIC_WALL_SMALL), null,
						h.portrait, PostProcess.POSTEFFECT.ORIGINAL, true);
				h.cover.setVisibility(View.GONE);
			}
		}
		return convertView;
	}

	/**
	 * Cached in the view's tag so that recycled picture cells skip the findViewById lookups.
	 */
	static final class ViewHolder {

		public ImageView portrait;
		public ImageView cover;
	}

}
