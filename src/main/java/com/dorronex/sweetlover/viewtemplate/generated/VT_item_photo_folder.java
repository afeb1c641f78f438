/*
 * Looks up an image view and two text views from an inflated layout. It keeps each view's
 * visibility and enabled state in a stored copy, and also the text of the two text views.
 * initViews must be called first. Setters either apply a change at once through VThelper or, with
 * transaction on, store it and raise dirty for a later refreshViews, which writes the stored
 * values on the UI thread. The image view has only visibility and enabled setters, with no text or
 * listener setters.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_item_photo_folder {

	public ImageView iv_portrait;
	public TextView tv_name;
	public TextView tv_photo_count;

	/**
	 * Slot 0 is iv_portrait, 1 is tv_name and 2 is tv_photo_count. componentsAble stores enabled
	 * as 1 or 0.
	 */
	private int[] componentsVisibility = new int[3];
	private int[] componentsDataChanged = new int[3];
	private int[] componentsAble = new int[3];

	private boolean transaction = false;
	private Fragment[] fragments = new Fragment[0];
	private int latestId;
	private volatile boolean dirty;
	private CharSequence txt_tv_name;
	private CharSequence txt_tv_photo_count;

	public void initViews(View rootView) {
		// The image view has no text, so only its visibility and enabled state are copied; the txt
		// fields exist only for the two text views.
		iv_portrait = (ImageView) rootView.findViewById(R.id.iv_portrait);
		componentsVisibility[0] = iv_portrait.getVisibility();
		componentsAble[0] = iv_portrait.isEnabled() ? 1 : 0;
		tv_name = (TextView) rootView.findViewById(R.id.tv_name);
		componentsVisibility[1] = tv_name.getVisibility();
		componentsAble[1] = tv_name.isEnabled() ? 1 : 0;
		txt_tv_name = tv_name.getText();
		tv_photo_count = (TextView) rootView.findViewById(R.id.tv_photo_count);
		componentsVisibility[2] = tv_photo_count.getVisibility();
		componentsAble[2] = tv_photo_count.isEnabled() ? 1 : 0;
		txt_tv_photo_count = tv_photo_count.getText();

	}

	public void initViews(Activity activity) {
		initViews(activity.getWindow().getDecorView());
	}

	public void setIvPortraitVisible(int visible) {
		latestId = R.id.iv_portrait;
		// Compared with both the view and the cached slot, so a value is skipped only when both
		// already hold it.
		if (iv_portrait.getVisibility() != visible || componentsVisibility[0] != visible) {
			componentsVisibility[0] = visible;
			if (!transaction)
				VThelper.setViewVisible(iv_portrait, visible);
			else
				dirty = true;
		}
	}

	public void setIvPortraitEnable(boolean enable) {
		latestId = R.id.iv_portrait;
		if (iv_portrait.isEnabled() != enable || componentsAble[0] != (enable ? 1 : 0)) {
			componentsAble[0] = enable ? 1 : 0;
			if (!transaction)
				VThelper.setViewEnabled(iv_portrait, enable);
			else {
				// For slot 0 this flag stands for enabled state alone, and refresh applies only
				// that.
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}

	public void setTvNameVisible(int visible) {
		latestId = R.id.tv_name;
		if (tv_name.getVisibility() != visible || componentsVisibility[1] != visible) {
			componentsVisibility[1] = visible;
			if (!transaction)
				VThelper.setViewVisible(tv_name, visible);
			else
				dirty = true;
		}
	}

	public void setTvNameOnClickListener(View.OnClickListener listener) {
		latestId = R.id.tv_name;
		tv_name.setOnClickListener(listener);

	}

	public void setTvNameOnTouchListener(View.OnTouchListener listener) {
		latestId = R.id.tv_name;
		tv_name.setOnTouchListener(listener);
	}

	public void setTvNameTxt(CharSequence txt) {
		latestId = R.id.tv_name;
		// Only the stored text is compared: if it is equal, or both values are null, the method
		// returns without touching the view.
		if (txt == txt_tv_name || (txt != null && txt.equals(txt_tv_name)))
			return;
		txt_tv_name = txt;
		if (!transaction)
			VThelper.setTextViewTxt(tv_name, txt);
		else {
			// Shared with the enabled setter, so refresh writes both text and enabled state for
			// slot 1.
			componentsDataChanged[1] = 1;
			dirty = true;
		}
	}

	public void setTvNameEnable(boolean enable) {
		latestId = R.id.tv_name;
		// Example: copy 1 and view enabled, then enable false makes both checks differ, so the
		// slot becomes 0 and the view is disabled now or at refresh.
		if (tv_name.isEnabled() != enable || componentsAble[1] != (enable ? 1 : 0)) {
			componentsAble[1] = enable ? 1 : 0;
			if (!transaction)
				VThelper.setViewEnabled(tv_name, enable);
			else {
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}

	public void setTvPhotoCountVisible(int visible) {
		latestId = R.id.tv_photo_count;
		if (tv_photo_count.getVisibility() != visible || componentsVisibility[2] != visible) {
			componentsVisibility[2] = visible;
			if (!transaction)
				VThelper.setViewVisible(tv_photo_count, visible);
			else
				dirty = true;
		}
	}

	public void setTvPhotoCountOnClickListener(View.OnClickListener listener) {
		latestId = R.id.tv_photo_count;
		tv_photo_count.setOnClickListener(listener);

	}

	public void setTvPhotoCountOnTouchListener(View.OnTouchListener listener) {
		latestId = R.id.tv_photo_count;
		tv_photo_count.setOnTouchListener(listener);
	}

	public void setTvPhotoCountTxt(CharSequence txt) {
		latestId = R.id.tv_photo_count;
		if (txt == txt_tv_photo_count
				|| (txt != null && txt.equals(txt_tv_photo_count)))
			return;
		txt_tv_photo_count = txt;
		if (!transaction)
			VThelper.setTextViewTxt(tv_photo_count, txt);
		else {
			componentsDataChanged[2] = 1;
			dirty = true;
		}
	}

	public void setTvPhotoCountEnable(boolean enable) {
		latestId = R.id.tv_photo_count;
		if (tv_photo_count.isEnabled() != enable || componentsAble[2] != (enable ? 1 : 0)) {
			componentsAble[2] = enable ? 1 : 0;
			if (!transaction)
				VThelper.setViewEnabled(tv_photo_count, enable);
			else {
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Only the two text views take text by id; iv_portrait and unknown ids are ignored.
	 */
	public void setTextViewById(String txt, int id) {
		if (id == R.id.tv_name) {
			setTvNameTxt(txt);
			return;
		}
		if (id == R.id.tv_photo_count) {
			setTvPhotoCountTxt(txt);
			return;
		}
	}

	public void setLayoutOnClickListenerViewById(View.OnClickListener listener,
			int id) {
	}

	public void setLayoutOnTouchListenerViewById(View.OnTouchListener listener,
			int id) {
	}

	/**
	 * Each branch returns after its setter, so at most one view changes. An id that matches no
	 * branch does nothing.
	 */
	public void setViewVisibleById(int isVisible, int id) {
		if (id == R.id.tv_name) {
			setTvNameVisible(isVisible);
			return;
		}
		if (id == R.id.tv_photo_count) {
			setTvPhotoCountVisible(isVisible);
			return;
		}
		if (id == R.id.iv_portrait) {
			setIvPortraitVisible(isVisible);
			return;
		}
	}

	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener l,
			int id) {
	}

	/**
	 * isExistAdapterById answers false and getAdapterDataFromPosById answers null for every id;
	 * the other adapter methods do nothing.
	 */
	public void setAdapterById(ParcelableListAdapter adapter, int id) {
	}

	public boolean isExistAdapterById(int id) {
		return false;
	}

	public Object getAdapterDataFromPosById(int pos, int id) {
		return null;
	}

	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id) {
	}

	public void setViewEnableById(boolean isEnable, int id) {
		if (id == R.id.tv_name) {
			setTvNameEnable(isEnable);
			return;
		}
		if (id == R.id.tv_photo_count) {
			setTvPhotoCountEnable(isEnable);
			return;
		}
		if (id == R.id.iv_portrait) {
			setIvPortraitEnable(isEnable);
			return;
		}
	}

	public void setRadioGroupSelected(int text, int id) {
	}

	public void setRadioGroupSelected(View text, int id) {
	}

	/**
	 * runOnUiThread runs refresh immediately when called on the UI thread, or posts it otherwise.
	 */
	public void refreshViews(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				refresh(activity);
			}
		});
	}

	private void refresh(Activity activity) {
		// Clearing dirty before the writes lets a setter's raise during a pass cause one more
		// pass. With dirty false, nothing happens.
		while (dirty) {
			dirty = false;
			// Visibility is written whenever the stored value and the view differ, with no flag
			// needed.
			if (iv_portrait.getVisibility() != componentsVisibility[0])
				iv_portrait.setVisibility(componentsVisibility[0]);
			if (componentsDataChanged[0] == 1) {
				iv_portrait.setEnabled(componentsAble[0] == 1);
				componentsDataChanged[0] = 0;
			}
			if (tv_name.getVisibility() != componentsVisibility[1])
				tv_name.setVisibility(componentsVisibility[1]);
			if (componentsDataChanged[1] == 1) {
				tv_name.setText(txt_tv_name);
				tv_name.setEnabled(componentsAble[1] == 1);
				componentsDataChanged[1] = 0;
			}
			if (tv_photo_count.getVisibility() != componentsVisibility[2])
				tv_photo_count.setVisibility(componentsVisibility[2]);
			if (componentsDataChanged[2] == 1) {
				tv_photo_count.setText(txt_tv_photo_count);
				tv_photo_count.setEnabled(componentsAble[2] == 1);
				componentsDataChanged[2] = 0;
			}
		}
	}

	/**
	 * Switching transaction off does not apply stored changes; refreshViews must still be called.
	 */
	public void setTransaction(boolean tranOn) {
		this.transaction = tranOn;
	}

	public boolean getTransaction() {
		return this.transaction;
	}
}
