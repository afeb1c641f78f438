/*
 * Binds the four views of one related-friend row and mirrors their visibility, enabled flags and
 * the two texts in slots 0 to 3. initViews fills the fields and seeds the mirror from the layout,
 * and must precede every setter. A setter records a new value when the view or the mirror differs
 * from it, then either applies it through VThelper or, while a transaction is open, marks the slot
 * and raises dirty. refreshViews runs refresh on the UI thread to push marked slots and visibility
 * mismatches onto the views, and the ById methods map resource ids to the per-view setters.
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
 * View template of the item_related_friends layout: one public field per view, setters that write to the view at
 * once or, inside a transaction, only record the wanted state for refreshViews to apply on the UI
 * thread.
 */
public class VT_item_related_friends {

	private int latestId;
	/**
	 * Chooses between writing at once and deferring to refresh; clearing it does not flush what
	 * was recorded.
	 */
	private boolean transaction = false;
	/**
	 * One shared index per view: 0 user_portrait_iv, 1 user_name_tv, 2 user_sign_tv, 3 hi_iv.
	 */
	private int[] componentsVisibility = new int[4];
	/**
	 * Set to 1 by enabled and text setters in a transaction and reset by refresh after it applies
	 * that slot.
	 */
	private int[] componentsDataChanged = new int[4];
	/**
	 * Enabled state per slot as 1 or 0, seeded in initViews from the layout.
	 */
	private int[] componentsAble = new int[4];
	public ImageView user_portrait_iv;
	public TextView user_name_tv;
	private CharSequence txt_user_name_tv;
	public TextView user_sign_tv;
	/**
	 * Last text requested for user_sign_tv; refresh copies it onto the view when slot 2 is marked.
	 */
	private CharSequence txt_user_sign_tv;
	public ImageView hi_iv;

	public VT_item_related_friends() {
	}

	/**
	 * The visibility, enabled flag and text read here give refresh a starting point equal to the
	 * inflated layout.
	 */
	public void initViews(View view_root) {
		// A missing id gives a null field and the getVisibility call below throws
		// NullPointerException, so the layout must contain all four views.
		user_portrait_iv = (ImageView)view_root.findViewById(R.id.user_portrait_iv);
		componentsVisibility[0] = user_portrait_iv.getVisibility();
		componentsAble[0] = user_portrait_iv.isEnabled()?1:0;
		user_name_tv = (TextView)view_root.findViewById(R.id.user_name_tv);
		componentsVisibility[1] = user_name_tv.getVisibility();
		componentsAble[1] = user_name_tv.isEnabled()?1:0;
		txt_user_name_tv = user_name_tv.getText();
		user_sign_tv = (TextView)view_root.findViewById(R.id.user_sign_tv);
		componentsVisibility[2] = user_sign_tv.getVisibility();
		componentsAble[2] = user_sign_tv.isEnabled()?1:0;
		txt_user_sign_tv = user_sign_tv.getText();
		hi_iv = (ImageView)view_root.findViewById(R.id.hi_iv);
		componentsVisibility[3] = hi_iv.getVisibility();
		componentsAble[3] = hi_iv.isEnabled()?1:0;
	}

	public void initViews(Activity activity) {
		// Uses the decor view as root, so the activity must already show this layout.
		initViews(activity.getWindow().getDecorView());
	}

	public void setUserPortraitIvVisible(int visibility) {
		latestId = R.id.user_portrait_iv;
		// Recorded when either the live view or the mirror differs; for example, in a transaction
		// a GONE then a VISIBLE on a visible view ends with the mirror back at VISIBLE and refresh
		// leaving the view alone.
		if (user_portrait_iv.getVisibility() != visibility || componentsVisibility[0] != visibility) {
			componentsVisibility[0] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(user_portrait_iv, visibility);
			} else {
				// Visibility changes only raise dirty; refresh compares each slot's visibility
				// with its view on every pass.
				dirty = true;
			}
		}
	}

	public void setUserPortraitIvEnable(boolean enable) {
		latestId = R.id.user_portrait_iv;
		// A change is recorded when the view's flag or the stored 1/0 differs from enable.
		if (user_portrait_iv.isEnabled() != enable || componentsAble[0] != (enable ? 1 : 0)) {
			componentsAble[0] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(user_portrait_iv, enable);
			} else {
				// Slot 0 marked, so the next refresh pass calls setEnabled on user_portrait_iv.
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Click and touch listeners are set straight away, with no mirror and no deferral.
	 */
	public void setUserPortraitIvOnClickListener(OnClickListener listener) {
		latestId = R.id.user_portrait_iv;
		user_portrait_iv.setOnClickListener(listener);
	}

	public void setUserPortraitIvOnTouchListener(OnTouchListener listener) {
		latestId = R.id.user_portrait_iv;
		user_portrait_iv.setOnTouchListener(listener);
	}

	public void setUserNameTvVisible(int visibility) {
		latestId = R.id.user_name_tv;
		if (user_name_tv.getVisibility() != visibility || componentsVisibility[1] != visibility) {
			componentsVisibility[1] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(user_name_tv, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setUserNameTvEnable(boolean enable) {
		latestId = R.id.user_name_tv;
		if (user_name_tv.isEnabled() != enable || componentsAble[1] != (enable ? 1 : 0)) {
			componentsAble[1] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(user_name_tv, enable);
			} else {
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}

	public void setUserNameTvOnClickListener(OnClickListener listener) {
		latestId = R.id.user_name_tv;
		user_name_tv.setOnClickListener(listener);
	}

	public void setUserNameTvOnTouchListener(OnTouchListener listener) {
		latestId = R.id.user_name_tv;
		user_name_tv.setOnTouchListener(listener);
	}

	public void setUserNameTvTxt(CharSequence txt) {
		latestId = R.id.user_name_tv;
		// Same object or equal text is a no-op; null passes the inner test whenever the stored
		// text is not null too.
		if ((txt != txt_user_name_tv)) {
			if (txt == null || !txt.equals(txt_user_name_tv)) {
				txt_user_name_tv = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(user_name_tv, txt);
				} else {
					// Shares slot 1 with the enabled flag, so refresh writes both from the mirror.
					componentsDataChanged[1] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setUserSignTvVisible(int visibility) {
		latestId = R.id.user_sign_tv;
		if (user_sign_tv.getVisibility() != visibility || componentsVisibility[2] != visibility) {
			componentsVisibility[2] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(user_sign_tv, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setUserSignTvEnable(boolean enable) {
		latestId = R.id.user_sign_tv;
		if (user_sign_tv.isEnabled() != enable || componentsAble[2] != (enable ? 1 : 0)) {
			componentsAble[2] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(user_sign_tv, enable);
			} else {
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}

	public void setUserSignTvOnClickListener(OnClickListener listener) {
		latestId = R.id.user_sign_tv;
		user_sign_tv.setOnClickListener(listener);
	}

	public void setUserSignTvOnTouchListener(OnTouchListener listener) {
		latestId = R.id.user_sign_tv;
		user_sign_tv.setOnTouchListener(listener);
	}

	public void setUserSignTvTxt(CharSequence txt) {
		latestId = R.id.user_sign_tv;
		// Same two-step test for user_sign_tv: identity, then equals.
		if ((txt != txt_user_sign_tv)) {
			if (txt == null || !txt.equals(txt_user_sign_tv)) {
				txt_user_sign_tv = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(user_sign_tv, txt);
				} else {
					// Slot 2 holds the sign text and the enabled flag, both rewritten by one
					// refresh step.
					componentsDataChanged[2] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setHiIvVisible(int visibility) {
		latestId = R.id.hi_iv;
		if (hi_iv.getVisibility() != visibility || componentsVisibility[3] != visibility) {
			componentsVisibility[3] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(hi_iv, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setHiIvEnable(boolean enable) {
		latestId = R.id.hi_iv;
		if (hi_iv.isEnabled() != enable || componentsAble[3] != (enable ? 1 : 0)) {
			componentsAble[3] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(hi_iv, enable);
			} else {
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}

	public void setHiIvOnClickListener(OnClickListener listener) {
		latestId = R.id.hi_iv;
		hi_iv.setOnClickListener(listener);
	}

	public void setHiIvOnTouchListener(OnTouchListener listener) {
		latestId = R.id.hi_iv;
		hi_iv.setOnTouchListener(listener);
	}

	/**
	 * Routes only user_name_tv and user_sign_tv; other ids pass through without effect.
	 */
	public void setTextViewById(String s, int id) {
		if (id == R.id.user_name_tv) {
			setUserNameTvTxt(s);
		} else if (id == R.id.user_sign_tv) {
			setUserSignTvTxt(s);
		}
	}

	/**
	 * Ids that match none of the four views are ignored here and in the other ById dispatchers.
	 */
	public void setLayoutOnClickListenerViewById(OnClickListener listener, int id) {
		if (id == R.id.user_portrait_iv) {
			setUserPortraitIvOnClickListener(listener);
		} else if (id == R.id.user_name_tv) {
			setUserNameTvOnClickListener(listener);
		} else if (id == R.id.user_sign_tv) {
			setUserSignTvOnClickListener(listener);
		} else if (id == R.id.hi_iv) {
			setHiIvOnClickListener(listener);
		}
	}

	public void setLayoutOnTouchListenerViewById(OnTouchListener listener, int id) {
		if (id == R.id.user_portrait_iv) {
			setUserPortraitIvOnTouchListener(listener);
		} else if (id == R.id.user_name_tv) {
			setUserNameTvOnTouchListener(listener);
		} else if (id == R.id.user_sign_tv) {
			setUserSignTvOnTouchListener(listener);
		} else if (id == R.id.hi_iv) {
			setHiIvOnTouchListener(listener);
		}
	}

	public void setViewVisibleById(int visibility, int id) {
		if (id == R.id.user_portrait_iv) {
			setUserPortraitIvVisible(visibility);
		} else if (id == R.id.user_name_tv) {
			setUserNameTvVisible(visibility);
		} else if (id == R.id.user_sign_tv) {
			setUserSignTvVisible(visibility);
		} else if (id == R.id.hi_iv) {
			setHiIvVisible(visibility);
		}
	}

	public void setViewEnableById(boolean able, int id) {
		if (id == R.id.user_portrait_iv) {
			setUserPortraitIvEnable(able);
		} else if (id == R.id.user_name_tv) {
			setUserNameTvEnable(able);
		} else if (id == R.id.user_sign_tv) {
			setUserSignTvEnable(able);
		} else if (id == R.id.hi_iv) {
			setHiIvEnable(able);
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
	 * Answers false for every id, since no field here holds an adapter.
	 */
	public boolean isExistAdapterById(int id) {
		return false;
	}

	public Object getAdapterDataFromPosById(int i, int id) {
		return null;
	}

	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id) {
	}

	/**
	 * volatile so a raise from another thread is seen by the loop in refresh.
	 */
	private volatile boolean dirty;

	public void refreshViews(final Activity activity) {
		// runOnUiThread executes immediately on the UI thread and posts otherwise, so refresh
		// always touches the views on that thread.
		activity.runOnUiThread(new Runnable() {
			public void run() {
				refresh(activity);
			}
		});
	}

	private void refresh(Activity activity) {
		// Clearing dirty at the top makes a raise during the pass trigger another pass; when it is
		// false on entry nothing is done.
		while(dirty) {
			dirty = false;
			if (user_portrait_iv.getVisibility() != componentsVisibility[0]) {
				user_portrait_iv.setVisibility(componentsVisibility[0]);
			}
			// A marked slot is applied once and then reset to 0.
			if (componentsDataChanged[0] == 1) {
				user_portrait_iv.setEnabled(componentsAble[0] == 1);
				componentsDataChanged[0] = 0;
			}
			if (user_name_tv.getVisibility() != componentsVisibility[1]) {
				user_name_tv.setVisibility(componentsVisibility[1]);
			}
			if (componentsDataChanged[1] == 1) {
				user_name_tv.setText(txt_user_name_tv);
				user_name_tv.setEnabled(componentsAble[1] == 1);
				componentsDataChanged[1] = 0;
			}
			if (user_sign_tv.getVisibility() != componentsVisibility[2]) {
				user_sign_tv.setVisibility(componentsVisibility[2]);
			}
			if (componentsDataChanged[2] == 1) {
				// Text before enabled flag, both read from the mirror, so the last values recorded
				// win.
				user_sign_tv.setText(txt_user_sign_tv);
				user_sign_tv.setEnabled(componentsAble[2] == 1);
				componentsDataChanged[2] = 0;
			}
			if (hi_iv.getVisibility() != componentsVisibility[3]) {
				hi_iv.setVisibility(componentsVisibility[3]);
			}
			if (componentsDataChanged[3] == 1) {
				hi_iv.setEnabled(componentsAble[3] == 1);
				componentsDataChanged[3] = 0;
			}
		}
	}

	public void setTransaction(boolean b) {
		// Only changes the mode; refreshViews is still needed to apply what was recorded.
		transaction = b;
	}

	public boolean getTransaction() {
		return transaction;
	}

}
