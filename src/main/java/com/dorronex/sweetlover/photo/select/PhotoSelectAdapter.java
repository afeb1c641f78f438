/*
 * Backs an AbsListView of selectable photos, with a fixed camera tile at position 0 followed by
 * the photo list. getView binds each row. The camera tile starts capture through the owning
 * activity. Each photo tile opens a preview and has a checkbox whose state lives in a
 * position-keyed selection map capped at maxSelectNum, with counts pushed back to the activity and
 * an optional listener. The adapter is also the list's scroll listener: while the list scrolls,
 * thumbnails missing from the memory cache are parked in reqs and only requested once scrolling
 * stops. getSelectItems then reads the collected paths.
 */
package com.dorronex.sweetlover.photo.select;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.photo.PhotoInfo;
import com.dorronex.sweetlover.photo.PhotoTool;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess.POSTEFFECT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map.Entry;

public class PhotoSelectAdapter extends BaseAdapter implements OnScrollListener{

	/**
	 * Photos shown after the camera tile, so adapter position p maps to list index p - 1; setList
	 * swaps it without notifying the view.
	 */
	private ArrayList<PhotoInfo> list;
	protected LayoutInflater mInflater;
	private int maxSelectNum;
	private OnCheckChangeListener mOnCheckChange;
	
	private static final int VIEW_TYPE_CAMERA = 0;
	private static final int VIEW_TYPE_PHOTO = 1;
	
	/**
	 * Sentinel item for the camera tile; getItemViewType recognises it by identity (==), not by
	 * its url or name.
	 */
	private PhotoInfo takeCamera;
	
	/**
	 * Selected items keyed by adapter position (photo list index + 1), with the photo path as
	 * value, so a selection refers to a slot rather than to a PhotoInfo.
	 */
	private HashMap<Integer, String> mSelectMap = new HashMap<Integer, String>();

	private PhotoSelectActivity ctx;
	
	/**
	 * Read by photo-tile clicks: 1 opens the preview with the finish and crop strings, any other
	 * value uses the send and look strings.
	 */
	private int entry = 0;
	/**
	 * Photos whose thumbnail load was deferred during a scroll, mapped to the row view that should
	 * receive the image; drained in onScrollStateChanged.
	 */
	private HashMap<PhotoInfo, View> reqs = new HashMap<PhotoInfo, View>();
	
	public PhotoSelectAdapter(PhotoSelectActivity context, ArrayList<PhotoInfo> list, int maxSelectNum) {
		ctx = context;
		this.list = list;
		this.mInflater = LayoutInflater.from(context);
		this.maxSelectNum = maxSelectNum;
		this.takeCamera = new PhotoInfo();
		takeCamera.setUrl("takeCamera");
		takeCamera.setName("takeCamera");
	}
	
	public int getEntry() {
		return entry;
	}

	public void setEntry(int entry) {
		this.entry = entry;
	}

	public void setmOnCheckChange(OnCheckChangeListener listener){
		this.mOnCheckChange = listener;
	}
	
	@Override
	public int getItemViewType(int position) {
		int ret = VIEW_TYPE_PHOTO;
		if(getItem(position) != null && getItem(position) == takeCamera) {
			ret = VIEW_TYPE_CAMERA;
		} 
		return ret;
	}
	
	public void setList(ArrayList<PhotoInfo> list) {
		this.list = list;
	}
	
	@Override
	public int getCount() {
		// One extra slot for the camera tile, so an empty photo list still gives a count of 1.
		return list.size() + 1;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}
	
	@Override
	public PhotoInfo getItem(int position) {
		// Position 0 is always the camera; the rest shift by one, e.g. position 3 returns
		// list.get(2).
		return position == 0 ? takeCamera : list.get(position - 1);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final PhotoInfo info = getItem(position);
		final String path = info.getUrl();
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.photo_select_child_item, null, false);
			viewHolder = new ViewHolder();
			viewHolder.mImageView = (ImageView) convertView.findViewById(R.id.child_image);
			viewHolder.mCheckBox = (CheckBox) convertView.findViewById(R.id.child_checkbox);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder)convertView.getTag();
			// A recycled view is reset to the placeholder and any deferred load still aimed at it
			// is dropped, so it is not later filled with the previous row's photo.
			viewHolder.mImageView.setImageResource(R.drawable.photo_no);
			reqs.values().remove(convertView);
		}
		switch (getItemViewType(position)) {
			case VIEW_TYPE_CAMERA:
				viewHolder.mImageView.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						if(ctx.tmpPhotoFile != null) {
							PhotoTool.startPhotoCamera(ctx, ctx.tmpPhotoFile, 1);
						} else {
							ctx.showToast("error");
						}
					}
				});
				
				viewHolder.mCheckBox.setVisibility(View.GONE);
				viewHolder.mCheckBox.setOnCheckedChangeListener(null);
				viewHolder.mImageView.setImageResource(R.drawable.photo_select_camera);
				break;
			case VIEW_TYPE_PHOTO:
				viewHolder.mImageView.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						if(entry == 1) {
							PhotoTool.startPhotoShowForResult(ctx, 
									path,
									ctx.getString(R.string.photo_show_finish), 
									2, 
									ctx.getString(R.string.title_crop_image));
						} else {
							PhotoTool.startPhotoShowForResult(ctx, 
									path,
									ctx.getString(R.string.photo_show_send), 
									2, 
									ctx.getString(R.string.title_look_image));
						}
					}
				});
				
				viewHolder.mCheckBox.setVisibility(View.VISIBLE);
				// The listener is detached before setChecked so that restoring a recycled row's
				// state does not fire the old row's listener and change mSelectMap.
				viewHolder.mCheckBox.setOnCheckedChangeListener(null);
				viewHolder.mCheckBox.setChecked(mSelectMap.containsKey(position));
				
				final ViewHolder holder = viewHolder;
				viewHolder.mCheckBox.setOnCheckedChangeListener(new OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						if (isChecked) {
							// Accepts only a new key while under the cap; e.g. with maxSelectNum 9
							// and 9 selected, the tick is undone and a toast shown. That
							// setChecked(false) re-enters this listener with isChecked false,
							// where the containsKey test makes it a no-op.
							if (!mSelectMap.containsKey(position) && mSelectMap.size() < maxSelectNum) {
								addAnimation(holder.mCheckBox);
								mSelectMap.put(position, path);
								ctx.setSelectString(mSelectMap.size());
							} else if (mSelectMap.size() >= maxSelectNum) {
								holder.mCheckBox.setChecked(false);
								ctx.showToast(ctx.getString(R.string.photo_select_error_max, maxSelectNum));
							}
						} else {
							if (mSelectMap.containsKey(position)) {
								mSelectMap.remove(Integer.valueOf(position));
								ctx.setSelectString(mSelectMap.size());
							}
						}
						
						// Fired on every toggle, including ones rejected by the cap.
						if(mOnCheckChange != null) {
							mOnCheckChange.onCheckChanged();
						}
					}
				});
				
				// A memory-cache hit is drawn at once; on a miss the load starts only if the list
				// is idle, otherwise it is deferred through reqs.
				Bitmap bm = ImageManager.getBitmapFromMem(ctx, info.getUrl(), POSTEFFECT.IMAGE_PICKER_50_50);
				if (bm != null) {
					viewHolder.mImageView.setImageBitmap(bm);
				} else {
					viewHolder.mImageView.setImageDrawable(null);
					if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
						ImageManager.setImageDrawableByUrl(ctx, info.getUrl(), null, viewHolder.mImageView, POSTEFFECT.IMAGE_PICKER_50_50, false);
					} else {
						reqs.put(info, convertView);
					}
				}
				break;
		}
		return convertView;
	}
	
	private void addAnimation(View view) {
		// Keyframes grow the box from half size to 1.3 and settle back to 1.0 over 150 ms, on both
		// axes together.
		float[] vaules = new float[] { 0.5f, 0.6f, 0.7f, 0.8f, 0.9f, 1.0f, 1.1f, 1.2f, 1.3f, 1.25f, 1.2f, 1.15f, 1.1f, 1.0f };
		AnimatorSet set = new AnimatorSet();
		set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", vaules), ObjectAnimator.ofFloat(view, "scaleY", vaules));
		set.setDuration(150);
		set.start();
	}
	
	public static class ViewHolder {
		public ImageView mImageView;
		public CheckBox mCheckBox;
	}
	
	public interface OnCheckChangeListener{
		public void onCheckChanged();
	}
	
	/**
	 * 得到已经选中的图片
	 */
	public ArrayList<String> getSelectItems() {
		// Order follows HashMap iteration, not selection order or position; null paths are
		// skipped.
		ArrayList<String> list = new ArrayList<String>();
		Iterator<Entry<Integer, String>> it = mSelectMap.entrySet().iterator();
		while(it.hasNext()){
			Entry<Integer, String> entry = it.next();
			if(entry.getValue() != null){
				list.add(entry.getValue());
			}
		}
		return list;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Kept for the idle pass in onScrollStateChanged.
		this.visibleItemCount = visibleItemCount;
		this.firstVisibleItem = firstVisibleItem;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		this.scrollState = scrollState;
		// On idle, every photo position from 1 to getCount() - 1 is walked. Visible ones with a
		// pending view load now. Off-screen ones, other than position 1, have their filtered
		// thumbnail recycled from the cache.
		if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
			for (int i=1; i<getCount(); ++i) {
				PhotoInfo info = getItem(i);
				if (i >= firstVisibleItem && i < firstVisibleItem + visibleItemCount) {
					View convertView = reqs.remove(info);
					if (convertView != null) {
						ViewHolder viewHolder = (ViewHolder)convertView.getTag();
						ImageManager.setImageDrawableByUrl(ctx, info.getUrl(), null, viewHolder.mImageView, POSTEFFECT.IMAGE_PICKER_50_50, false);
					}
				} else {
					if (i != 1) {
						ImageManager.recycleBitmap(ctx, info.getUrl(), POSTEFFECT.IMAGE_PICKER_50_50);
					}
				}
			}
		}
	}
	
	/**
	 * Updated by onScroll; scrollState starts idle, so thumbnails load at once before any scroll
	 * event arrives.
	 */
	private int firstVisibleItem;
	private int visibleItemCount;
	private int scrollState = SCROLL_STATE_IDLE;
}
