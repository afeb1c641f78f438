/*
 * Wraps three views of an inflated layout, one image and two text views, so callers can change
 * their visibility, enabled state, text and listeners either at once or in a batch. initViews must
 * run first: it finds the views and copies their current state into the per-index arrays and text
 * fields. Outside a transaction each setter hands the new value to VThelper right away. Inside one
 * it only stores the value, marks the index where needed and raises dirty. refreshViews later
 * posts refresh to the UI thread, which copies stored values onto the views.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.ImageView;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

/**
 * View template of the gift_show_item layout: one public field per view, setters that write to the view at
 * once or, inside a transaction, only record the wanted state for refreshViews to apply on the UI
 * thread.
 */
public class VT_gift_show_item {

	/**
	 * Every per-view setter writes the resource id of the view it touched here, so it holds the
	 * last view changed through this object.
	 */
	private int latestId;
	/**
	 * While true, setters store values instead of applying them. Nothing reaches the views until
	 * refreshViews is called, whether or not the flag has been turned off first.
	 */
	private boolean transaction = false;
	/**
	 * One shared index per view: 0 gift_image, 1 gift_name, 2 gift_count.
	 */
	private int[] componentsVisibility = new int[3];
	/**
	 * Enable and text setters set an index to 1 inside a transaction. refresh then re-applies both
	 * the text and the enabled flag for that index and resets it to 0. Visibility needs no mark
	 * because refresh compares it with the live view.
	 */
	private int[] componentsDataChanged = new int[3];
	/**
	 * Stored enabled flag per index: 1 means enabled and 0 means disabled.
	 */
	private int[] componentsAble = new int[3];
	public ImageView gift_image;
	public TextView gift_name;
	private CharSequence txt_gift_name;
	public TextView gift_count;
	private CharSequence txt_gift_count;

	public VT_gift_show_item() {
	}

	/**
	 * The visibility, enabled flag and text read here give refresh a starting point equal to the
	 * inflated layout.
	 */
	public void initViews(View view_root) {
		// findViewById returns null when the id is absent from view_root, and the next line would
		// then throw a NullPointerException, so view_root must contain all three ids.
		gift_image = (ImageView)view_root.findViewById(R.id.gift_image);
		componentsVisibility[0] = gift_image.getVisibility();
		componentsAble[0] = gift_image.isEnabled()?1:0;
		gift_name = (TextView)view_root.findViewById(R.id.gift_name);
		componentsVisibility[1] = gift_name.getVisibility();
		componentsAble[1] = gift_name.isEnabled()?1:0;
		txt_gift_name = gift_name.getText();
		gift_count = (TextView)view_root.findViewById(R.id.gift_count);
		componentsVisibility[2] = gift_count.getVisibility();
		componentsAble[2] = gift_count.isEnabled()?1:0;
		txt_gift_count = gift_count.getText();
	}

	public void initViews(Activity activity) {
		// Searches the whole window's decor view, so the activity's content view must already be
		// set.
		initViews(activity.getWindow().getDecorView());
	}

	public void setGiftImageVisible(int visibility) {
		latestId = R.id.gift_image;
		// Acts when either the live view or the stored value differs. Example: the view is VISIBLE
		// and a transaction is on. setGiftImageVisible(GONE) stores GONE while the view stays
		// VISIBLE. A later setGiftImageVisible(VISIBLE) still passes, because the stored GONE
		// differs, and stores VISIBLE back, so refresh leaves the view visible.
		if (gift_image.getVisibility() != visibility || componentsVisibility[0] != visibility) {
			componentsVisibility[0] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(gift_image, visibility);
			} else {
				// Only dirty is raised here; refresh detects the change by comparing
				// componentsVisibility[0] with the view.
				dirty = true;
			}
		}
	}

	public void setGiftImageEnable(boolean enable) {
		latestId = R.id.gift_image;
		if (gift_image.isEnabled() != enable || componentsAble[0] != (enable ? 1 : 0)) {
			componentsAble[0] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(gift_image, enable);
			} else {
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}

	public void setGiftImageOnClickListener(OnClickListener listener) {
		latestId = R.id.gift_image;
		gift_image.setOnClickListener(listener);
	}

	public void setGiftImageOnTouchListener(OnTouchListener listener) {
		latestId = R.id.gift_image;
		gift_image.setOnTouchListener(listener);
	}

	public void setGiftNameVisible(int visibility) {
		latestId = R.id.gift_name;
		if (gift_name.getVisibility() != visibility || componentsVisibility[1] != visibility) {
			componentsVisibility[1] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(gift_name, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setGiftNameEnable(boolean enable) {
		latestId = R.id.gift_name;
		if (gift_name.isEnabled() != enable || componentsAble[1] != (enable ? 1 : 0)) {
			componentsAble[1] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(gift_name, enable);
			} else {
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}

	public void setGiftNameOnClickListener(OnClickListener listener) {
		latestId = R.id.gift_name;
		gift_name.setOnClickListener(listener);
	}

	public void setGiftNameOnTouchListener(OnTouchListener listener) {
		latestId = R.id.gift_name;
		gift_name.setOnTouchListener(listener);
	}

	public void setGiftNameTxt(CharSequence txt) {
		latestId = R.id.gift_name;
		// The identity test skips the very same object, including null after null. The equals test
		// then skips equal content. When txt is a String, equals holds only against another String
		// with the same characters. A null txt skips equals, so it is never called on null, and
		// the null is stored and passed on.
		if ((txt != txt_gift_name)) {
			if (txt == null || !txt.equals(txt_gift_name)) {
				txt_gift_name = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(gift_name, txt);
				} else {
					componentsDataChanged[1] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setGiftCountVisible(int visibility) {
		latestId = R.id.gift_count;
		if (gift_count.getVisibility() != visibility || componentsVisibility[2] != visibility) {
			componentsVisibility[2] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(gift_count, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setGiftCountEnable(boolean enable) {
		latestId = R.id.gift_count;
		if (gift_count.isEnabled() != enable || componentsAble[2] != (enable ? 1 : 0)) {
			componentsAble[2] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(gift_count, enable);
			} else {
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}

	public void setGiftCountOnClickListener(OnClickListener listener) {
		latestId = R.id.gift_count;
		gift_count.setOnClickListener(listener);
	}

	public void setGiftCountOnTouchListener(OnTouchListener listener) {
		latestId = R.id.gift_count;
		gift_count.setOnTouchListener(listener);
	}

	public void setGiftCountTxt(CharSequence txt) {
		latestId = R.id.gift_count;
		if ((txt != txt_gift_count)) {
			if (txt == null || !txt.equals(txt_gift_count)) {
				txt_gift_count = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(gift_count, txt);
				} else {
					componentsDataChanged[2] = 1;
					dirty = true;
				}
			}
		}
	}

	/**
	 * Any id other than the two text views, including gift_image, is ignored.
	 */
	public void setTextViewById(String s, int id) {
		if (id == R.id.gift_name) {
			setGiftNameTxt(s);
		} else if (id == R.id.gift_count) {
			setGiftCountTxt(s);
		}
	}

	public void setLayoutOnClickListenerViewById(OnClickListener listener, int id) {
		if (id == R.id.gift_image) {
			setGiftImageOnClickListener(listener);
		} else if (id == R.id.gift_name) {
			setGiftNameOnClickListener(listener);
		} else if (id == R.id.gift_count) {
			setGiftCountOnClickListener(listener);
		}
	}

	public void setLayoutOnTouchListenerViewById(OnTouchListener listener, int id) {
		if (id == R.id.gift_image) {
			setGiftImageOnTouchListener(listener);
		} else if (id == R.id.gift_name) {
			setGiftNameOnTouchListener(listener);
		} else if (id == R.id.gift_count) {
			setGiftCountOnTouchListener(listener);
		}
	}

	public void setViewVisibleById(int visibility, int id) {
		if (id == R.id.gift_image) {
			setGiftImageVisible(visibility);
		} else if (id == R.id.gift_name) {
			setGiftNameVisible(visibility);
		} else if (id == R.id.gift_count) {
			setGiftCountVisible(visibility);
		}
	}

	public void setViewEnableById(boolean able, int id) {
		if (id == R.id.gift_image) {
			setGiftImageEnable(able);
		} else if (id == R.id.gift_name) {
			setGiftNameEnable(able);
		} else if (id == R.id.gift_count) {
			setGiftCountEnable(able);
		}
	}

	public void setRadioGroupSelected(int selectedId, int id) {
	}

	public void setRadioGroupSelected(View selectedView, int id) {
	}

	public void showFragment(int idx) {
	}

	public void setOnCheckStateChangeListenerById(OnCheckedChangeListener listener, int id) {
	}

	public void setAdapterById(ParcelableListAdapter adapter, int id) {
	}

	/**
	 * Returns false for every id; the adapter, radio group and fragment methods around it do
	 * nothing in this class.
	 */
	public boolean isExistAdapterById(int id) {
		return false;
	}

	public Object getAdapterDataFromPosById(int i, int id) {
		return null;
	}

	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id) {
	}

	private volatile boolean dirty;

	/**
	 * runOnUiThread runs the task at once when called on the UI thread and otherwise queues it, so
	 * refresh always touches the views on the UI thread.
	 */
	public void refreshViews(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				refresh(activity);
			}
		});
	}

	private void refresh(Activity activity) {
		// dirty is cleared before the pass, so a setter that raises it again while the pass runs
		// causes one more pass. The loop ends once a full pass finishes with dirty still false.
		while(dirty) {
			dirty = false;
			if (gift_image.getVisibility() != componentsVisibility[0]) {
				gift_image.setVisibility(componentsVisibility[0]);
			}
			if (componentsDataChanged[0] == 1) {
				gift_image.setEnabled(componentsAble[0] == 1);
				componentsDataChanged[0] = 0;
			}
			if (gift_name.getVisibility() != componentsVisibility[1]) {
				gift_name.setVisibility(componentsVisibility[1]);
			}
			if (componentsDataChanged[1] == 1) {
				gift_name.setText(txt_gift_name);
				gift_name.setEnabled(componentsAble[1] == 1);
				componentsDataChanged[1] = 0;
			}
			if (gift_count.getVisibility() != componentsVisibility[2]) {
				gift_count.setVisibility(componentsVisibility[2]);
			}
			if (componentsDataChanged[2] == 1) {
				gift_count.setText(txt_gift_count);
				gift_count.setEnabled(componentsAble[2] == 1);
				componentsDataChanged[2] = 0;
			}
		}
	}

	/**
	 * Only flips the mode; values stored during the transaction stay pending until refreshViews.
	 */
	public void setTransaction(boolean b) {
		transaction = b;
	}

	public boolean getTransaction() {
		return transaction;
	}

}
