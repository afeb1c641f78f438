/*
 * Layout that stacks a zoomable TouchImageView under a centred progress spinner and fills it from
 * a url. setUrl asks ImageManager for a protocol translator. If the url resolves to a local path,
 * the file is decoded here with downsampling; otherwise the image comes from the in-memory cache
 * or an async load. Each success path hides the spinner and sets hasLocal, which callers read to
 * learn that an image is on screen. reset throws both children away and rebuilds them.
 */
package com.dorronex.sweetlover.photo.show;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView.ScaleType;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.photo.PhotoTool;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader.ImageUpdateChance;
import com.dorronex.sweetlover.utils.imageloader.ProtocolIntepretor;
import com.dorronex.sweetlover.utils.imageloader.URLProgress;
import com.dorronex.sweetlover.utils.imageloader2.LoadingReq;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess.POSTEFFECT;

public class LoadTouchImageView extends RelativeLayout {

	protected TouchImageView mImageView;
	protected ProgressBar mProgressBar;

	protected Context mContext;
	
	private static final String TAG = "LoadTouchImageView";
	private String picUrl;
	private boolean hasLocal = false;
	
	public LoadTouchImageView(Context ctx) {
		super(ctx);
		mContext = ctx;
		init();
	}

	public LoadTouchImageView(Context ctx, AttributeSet attrs) {
		super(ctx, attrs);
		mContext = ctx;
		init();
	}

	public TouchImageView getImageView() {
		return mImageView;
	}
	
	protected void init() {
		mImageView = new TouchImageView(mContext);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		mImageView.setLayoutParams(params);
		addView(mImageView);
		mImageView.setVisibility(View.VISIBLE);
		
		// The spinner layout is inflated detached and then added centred over the image; it stays
		// visible until one of the load paths succeeds.
		RelativeLayout root = (RelativeLayout) inflate(getContext(), R.layout.progressbar_circleloading, null);
		mProgressBar = (ProgressBar) root.findViewById(R.id.prb_loading);
		RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params2.addRule(RelativeLayout.CENTER_IN_PARENT);
        root.setLayoutParams(params2);
        addView(root);
	}
	
	public void setUrl(String imageUrl) {
		picUrl = imageUrl;
		showPhoto();
	}
	
	public void setScaleType(ScaleType scaleType) {
		mImageView.setScaleType(scaleType);
	}

	public void reset() {
		// init creates a new TouchImageView, so a reference taken from getImageView before reset
		// points at the removed view and loses its listener.
		this.removeAllViews();
		init();
	}
	
	public void setHasLocal(boolean hasLocal) {
		this.hasLocal = hasLocal;
	}
	
	public boolean isHasLocal() {
		return hasLocal;
	}
	
	private void showPhoto() {
		ProtocolIntepretor protocol = ImageManager.determineProtocol(picUrl);
		String localUrl = protocol.translate(picUrl);
		// A non-null result is a local file path; null means the url must be fetched.
		if(localUrl != null) {
			if(!loadLocalImage(localUrl)) {
				Toast.makeText(getContext(), "get local img error", 2000).show();
			}
		} else {
			// This default drawable is only shown when loadImage gets a null or empty url.
			Drawable smallBit = DefaultPortraitAssetUtil.getDefaultPortrait(mContext, 2, POSTEFFECT.ORIGINAL);
			loadImage(picUrl, smallBit, POSTEFFECT.ORIGINAL, null, null, null, false);
		}
	}
	
	private boolean loadLocalImage(String imgUrl) {
		boolean result = false;
		String url = imgUrl;
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Two-pass decode: bounds only first to pick a sample size for a 1024x1024 target, then
		// the real decode at that reduced size so large photos stay within memory.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(url, options);
		options.inSampleSize = PhotoTool.calculateInSampleSize(options, 1024, 1024);
		options.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(url, options);
		// decodeFile gives null for an unreadable file; the spinner then stays and showPhoto shows
		// the error toast.
		if (bitmap != null) {
			result = true;
			setHasLocal(true);
			mProgressBar.setVisibility(View.GONE);
			mImageView.setScaleType(ScaleType.MATRIX);
			mImageView.setImageBitmap(bitmap);
		} 
		return result;
	}
	
	private void loadImage(String imgUrl, Drawable defaultImage, POSTEFFECT effect, ImageUpdateChance updateprobe, String oldurl, URLProgress progress, boolean isBackground) {
		if (imgUrl == null || imgUrl.equals("")) {
			mImageView.setImageDrawable(defaultImage);
			mProgressBar.setVisibility(View.GONE);
		} else {
			// The tag records which url this view is waiting for; the callback compares it and
			// returns 1 without drawing when a result arrives for an earlier url.
			mImageView.setTag(imgUrl);
			Bitmap cached = ImageManager.getBitmapFromMem(mContext, imgUrl, effect);
			if (cached == null) {
				ImageManager.loadBitmap(mContext.toString(), mContext, imgUrl, POSTEFFECT.ORIGINAL, new LoadingReq.ImageCallback() {

					@Override
					public int onProgress(LoadingReq lr, int currentLength) {
						// Progress and failure are ignored, so on a failed fetch the spinner keeps
						// running.
						return 0;
					}

					@Override
					public int onFullfillRequest(LoadingReq lr) {
						if(mImageView.getTag() == null || !mImageView.getTag().equals(imgUrl)) return 1;
						setHasLocal(true);
						mProgressBar.setVisibility(View.GONE);
						mProgressBar.setVisibility(View.GONE);
						mImageView.setScaleType(ScaleType.MATRIX);
						mImageView.setImageBitmap(lr.output);
						return 0;
					}

					@Override
					public int onFailedRequest(LoadingReq lr) {
						return 0;
					}
				});
			} else {
				mProgressBar.setVisibility(View.GONE);
				setHasLocal(true);
				mImageView.setImageBitmap(cached);
				Log.d(TAG, "img from cache: " + imgUrl);
			}
		}

	}
}
