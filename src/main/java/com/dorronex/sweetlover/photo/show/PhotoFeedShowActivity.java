/*
 * Photo viewer variant that draws the picture into a square LabelImageView and overlays feed
 * accessory tags passed in the intent. It replaces the parent's initView and showPhoto, and
 * extends getData to read the tags.
 */
package com.dorronex.sweetlover.photo.show;

import android.content.Intent;
import android.os.Handler;
import android.widget.LinearLayout;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.feed.model.FeedAccessory;
import com.dorronex.sweetlover.feed.widget.label.LabelImageView;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess.POSTEFFECT;

import java.util.ArrayList;

public class PhotoFeedShowActivity extends PhotoShowActivity {

	public static final String PHOTO_SHOW_ACCESSORIES = "accessory";
	
	private LabelImageView mLabelImageView;
	private ArrayList<FeedAccessory> tags;
	
	@Override
	protected void initView() {
		setContentView(R.layout.photo_feed_show_root);
		mLabelImageView = (LabelImageView) findViewById(R.id.label_btn_image);
		mLabelImageView.setLabelmoveable(false);
		// Square box whose side equals the screen width in pixels.
		LinearLayout.LayoutParams lp =  new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().widthPixels);
		mLabelImageView.setLayoutParams(lp);
	}
	
	@Override
	protected void showPhoto() {
		ImageManager.setImageDrawableByUrl(this, picUrl, null, mLabelImageView, POSTEFFECT.ORIGINAL, false);
	}
	
	@Override
	protected void getData(Intent intent) {
		super.getData(intent);

		tags = intent.getParcelableArrayListExtra(PhotoFeedShowActivity.PHOTO_SHOW_ACCESSORIES);
		// getData runs inside onCreate, before layout, so a zero height means the view is
		// unmeasured; tag placement is then postponed 300 ms to let layout run first.
		if (mLabelImageView.getMeasuredHeight() == 0){
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					mLabelImageView.setFeedAccessory(tags);
				}
			}, 300);
		} else {
			mLabelImageView.setFeedAccessory(tags);
		}
	}
}
