/*
 * Binds an image view and a relative layout from an anonymous chat list row, and caches each one's
 * visibility and enabled state. Each setter compares the request with the live view and the cache.
 * It then writes through VThelper at once or, in transaction mode, stores the value and marks
 * dirty. refreshViews later applies the held values on the UI thread through refresh. initViews
 * must be called before any setter or listener method.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_item_anonymous_chat_list {
	/* viewtemplate impl start */
	public ImageView dating_anonymous_iv;
	public RelativeLayout dating_anonymous_rl;
	/* viewtemplate impl end */

	/* viewtemplate capability start */
	private volatile boolean dirty;
	/**
	 * In all three arrays, slot 0 is dating_anonymous_iv and slot 1 is dating_anonymous_rl.
	 */
	private int[] componentsVisibility;
	/**
	 * Only held enabled changes set these flags, since neither view carries text.
	 */
	private int[] componentsDataChanged;
	private int[] componentsAble;
	private boolean transaction = false;
	private int latestId;
	private Fragment[] fragments;
	/* viewtemplate capability end */

	public VT_item_anonymous_chat_list() {
		componentsVisibility = new int[2];
		componentsDataChanged = new int[2];
		componentsAble = new int[2];
		fragments = new Fragment[0];
	}

	/**
	 * A missing id leaves the field null, and the getVisibility call that follows throws
	 * NullPointerException.
	 */
	public void initViews(View rootView) {
		dating_anonymous_iv = (ImageView) rootView
				.findViewById(R.id.dating_anonymous_iv);
		componentsVisibility[0] = dating_anonymous_iv.getVisibility();
		componentsAble[0] = dating_anonymous_iv.isEnabled() ? 1 : 0;
		dating_anonymous_rl = (RelativeLayout) rootView
				.findViewById(R.id.dating_anonymous_rl);
		componentsVisibility[1] = dating_anonymous_rl.getVisibility();
		componentsAble[1] = dating_anonymous_rl.isEnabled() ? 1 : 0;
	}

	public void initViews(Activity activity) {
		View rootView = activity.getWindow().getDecorView();
		initViews(rootView);
	}

	public void setDatingAnonymousIvVisible(int visibility) {
		latestId = R.id.dating_anonymous_iv;
		// The call is skipped only when both the live view and the pending value already hold it,
		// so a later value in a transaction replaces an earlier pending one.
		if (dating_anonymous_iv.getVisibility() != visibility || componentsVisibility[0] != visibility) {
			componentsVisibility[0] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(dating_anonymous_iv, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setDatingAnonymousIvEnable(boolean able) {
		latestId = R.id.dating_anonymous_iv;
		// Written when the view or the cached 1/0 flag differs from the request, so a held value
		// can still be replaced by a later one.
		if (dating_anonymous_iv.isEnabled() != able || componentsAble[0] != (able ? 1 : 0)) {
			componentsAble[0] = able ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(dating_anonymous_iv, able);
			} else {
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}

	public void setDatingAnonymousRlVisible(int visibility) {
		latestId = R.id.dating_anonymous_rl;
		if (dating_anonymous_rl.getVisibility() != visibility || componentsVisibility[1] != visibility) {
			componentsVisibility[1] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(dating_anonymous_rl, visibility);
			} else {
				dirty = true;
			}
		}
	}

	/**
	 * Listeners go straight onto the view even during a transaction; they are never held for
	 * refresh.
	 */
	public void setDatingAnonymousRlOnTouchListener(
			View.OnTouchListener l) {
		latestId = R.id.dating_anonymous_rl;
		dating_anonymous_rl.setOnTouchListener(l);
	}

	public void setDatingAnonymousRlOnClickListener(
			View.OnClickListener l) {
		latestId = R.id.dating_anonymous_rl;
		dating_anonymous_rl.setOnClickListener(l);
	}

	public void setDatingAnonymousRlEnable(boolean able) {
		latestId = R.id.dating_anonymous_rl;
		if (dating_anonymous_rl.isEnabled() != able || componentsAble[1] != (able ? 1 : 0)) {
			componentsAble[1] = able ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(dating_anonymous_rl, able);
			} else {
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}

	/* capbility code case 1 start */
	public void setTextViewById(String t, int id) {
	}

	public void setLayoutOnClickListenerViewById(View.OnClickListener l, int id) {
		// Only the layout takes listeners by id; any other id is ignored.
		if (id == R.id.dating_anonymous_rl) {
			setDatingAnonymousRlOnClickListener(l);
		}
	}

	public void setLayoutOnTouchListenerViewById(View.OnTouchListener l, int id) {
		if (id == R.id.dating_anonymous_rl) {
			setDatingAnonymousRlOnTouchListener(l);
		}
	}

	public void setViewVisibleById(int visibility, int id) {
		if (id == R.id.dating_anonymous_iv) {
			setDatingAnonymousIvVisible(visibility);
		} else if (id == R.id.dating_anonymous_rl) {
			setDatingAnonymousRlVisible(visibility);
		}
	}

	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener l, int id) {
	}

	public void setAdapterById(ParcelableListAdapter adapter, int id) {
	}

	public boolean isExistAdapterById(int id) {
		return false;
	}

	public Object getAdapterDataFromPosById(int pos, int id) {
		return null;
	}

	public void setAdapterDataById(ArrayList<? extends Parcelable> datas, int id) {
	}

	public void setViewEnableById(boolean enable, int id) {
		if (id == R.id.dating_anonymous_iv) {
			setDatingAnonymousIvEnable(enable);
		} else if (id == R.id.dating_anonymous_rl) {
			setDatingAnonymousRlEnable(enable);
		}
	}

	public void setRadioGroupSelected(int idx, int id) {
	}

	public void setRadioGroupSelected(View child, int id) {
	}

	public void refreshViews(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				refresh(activity);
			}
		});
	}

	/* capbility code case 1 end */

	private void refresh(Activity activity) {
		// dirty is cleared first, so a mark made by a setter during the pass runs the loop again.
		while (dirty) {
			dirty = false;
			/* now come to focus the view component visual */
			if (dating_anonymous_iv.getVisibility() != componentsVisibility[0]) {
				dating_anonymous_iv
						.setVisibility(componentsVisibility[0]);
			}
			if (dating_anonymous_rl.getVisibility() != componentsVisibility[1]) {
				dating_anonymous_rl
						.setVisibility(componentsVisibility[1]);
			}
			if (componentsDataChanged[0] == 1) {
				// The flag is reset before the write, and the enabled state goes through VThelper
				// rather than calling setEnabled directly.
				componentsDataChanged[0] = 0;
				VThelper.setViewEnabled(dating_anonymous_iv, componentsAble[0] == 1);
			}
			if (componentsDataChanged[1] == 1) {
				componentsDataChanged[1] = 0;
				VThelper.setViewEnabled(dating_anonymous_rl, componentsAble[1] == 1);
			}
		}
	}

	/**
	 * Turning this off does not push held values; refreshViews must still be called to apply them.
	 */
	public void setTransaction(boolean transaction) {
		this.transaction = transaction;
	}

	public boolean getTransaction() {
		return transaction;
	}
}
