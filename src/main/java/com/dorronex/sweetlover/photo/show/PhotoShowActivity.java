/*
 * Full-screen viewer for one picture described by intent extras. onCreate runs initView, initExtra
 * and getData in that order, since getData writes to the title and next views that initExtra looks
 * up. It then finishes at once if no url was given, else calls showPhoto. A tap on the image or
 * the back area closes the screen; the next button returns the url as RESULT_OK under
 * PHOTO_SHOW_RESULT_FINISH. Subclasses override initView, showPhoto and getData.
 */
package com.dorronex.sweetlover.photo.show;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.photo.PhotoTool;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.common.Picture;

public class PhotoShowActivity extends FragmentActivity implements OnClickListener {

	public static final String startPhotoShowAction = "com.dorronex.sweetlover.photo.show";
	
	public static final String PHOTO_SHOW_RESULT_FINISH = "finish_data";
	
	public static final String PHOTO_SHOW_EXTRA_URL = "url";
	public static final String PHOTO_SHOW_EXTRA_NEXT = "next";
	public static final String PHOTO_SHOW_EXTRA_CANDELETE = "can_delete";
	public static final String PHOTO_SHOW_EXTRA_TOTALSIZE = "size";
	public static final String PHOTO_SHOW_EXTRA_TITLE = "titleName";
	
	private static final String TAG = "PhotoShowActivity";

	protected String picUrl = null;
	private String picSmallUrl = null;
	private Boolean isDelete = null;
	private String next = null;
	
	private RelativeLayout rl_back = null;
	private LoadTouchImageView iv_photo = null;
	private FrameLayout fl_photo = null;
	private TextView finish = null;
	private TextView title = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i(TAG, "onCreate");
		initView();
		initExtra();
		getData(getIntent());
		if (picUrl == null){
			finish();
		} else {
			showPhoto();
		}
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.rl_back){
			finish();
		} else if(v.getId() == R.id.tv_photo_next) {
			Intent intent = new Intent();
			// The caller reads the shown url back from this extra.
			intent.putExtra(PHOTO_SHOW_RESULT_FINISH, picUrl);
			setResult(RESULT_OK, intent);
			finish();
		}
	}
	
	protected void initView() {
		setContentView(R.layout.photo_show_root);
		iv_photo = (LoadTouchImageView) findViewById(R.id.iv_photo);
		iv_photo.getImageView().setListener(new TouchImageView.OnTouchImage() {
				
				@Override
				public void OnTap() {
					finish();
				}
	
				@Override
				public void OnLongTouch() {
					// A long press only logs an error when no image has loaded yet.
					if (iv_photo == null || !iv_photo.isHasLocal()) {
						Log.e(TAG, "save image failed : not in local");
					}
				}

			});
		
	}
	private void initExtra(){
		rl_back = (RelativeLayout) findViewById(R.id.rl_back);
		rl_back.setOnClickListener(this);
		fl_photo = (FrameLayout) findViewById(R.id.fl_photo);
		finish = (TextView) findViewById(R.id.tv_photo_next);
		finish.setOnClickListener(this);
		title = (TextView) findViewById(R.id.tv_title_mid);
	}
	
	protected void showPhoto() {
			iv_photo.setUrl(picUrl);
	}
	
	protected void getData(Intent intent){
		picUrl = intent.getStringExtra(PHOTO_SHOW_EXTRA_URL);
		// Urls containing "http" get a small-size variant through Picture, other non-empty values
		// go through PhotoTool, and null or empty leaves picSmallUrl null.
		if (picUrl != null && picUrl.contains("http")){
			picSmallUrl = Picture.getPictureUrl(picUrl, Picture.PICTURE.PHONE_PIC_WALL_SMALL);
		} else if (picUrl != null && !picUrl.isEmpty()){
			picSmallUrl = PhotoTool.getSmallName(picUrl);
		}
		isDelete = intent.getBooleanExtra(PHOTO_SHOW_EXTRA_CANDELETE, false);
		next = intent.getStringExtra(PHOTO_SHOW_EXTRA_NEXT);
		Log.d(TAG, "getData" + " picUrl:" + picUrl + " picSmallUrl:" + picSmallUrl);
		
		String titleName = intent.getStringExtra(PHOTO_SHOW_EXTRA_TITLE);
		// The title is hidden when the extra is missing or empty.
		if(CommonUtils.isEmpty(titleName)) {
			title.setVisibility(View.GONE);
		} else {
			title.setText(titleName);
			title.setVisibility(View.VISIBLE);
		}
		// The next button appears only when the caller passes its label.
		if (next != null) {
			finish.setText(next);
			finish.setVisibility(View.VISIBLE);
		} else {
			finish.setVisibility(View.GONE);
		}
	}
	
	public void showToast(String message){
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}
}
