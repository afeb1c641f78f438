/*
 * Looks up three text views (mobile, member_status, action) from an inflated layout and keeps a
 * copy of each one's visibility, enabled state and text in arrays and fields. initViews must run
 * first, because it finds the views and fills that copy from their current state. Each setter
 * updates the copy. With transaction off, the setter also applies the change at once through
 * VThelper; with it on, the setter only marks the view and raises dirty. refreshViews later runs
 * refresh on the UI thread to copy the stored values onto the views, and the ById methods route a
 * resource id to the matching setter.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_item_new_member {

	public TextView mobile;
	public TextView member_status;
	public TextView action;

	/**
	 * In all three arrays, slot 0 is mobile, 1 is member_status and 2 is action. componentsAble
	 * holds enabled as 1 or 0, and componentsDataChanged holds 1 while text or enabled state waits
	 * for refresh.
	 */
	private int[] componentsVisibility = new int[3];
	private int[] componentsDataChanged = new int[3];
	private int[] componentsAble = new int[3];

	private boolean transaction = false;
	private Fragment[] fragments = new Fragment[0];
	private int latestId;
	/**
	 * Raised by setters in transaction mode and cleared at the top of each refresh pass; volatile
	 * so the UI thread's loop sees a write made on another thread.
	 */
	private volatile boolean dirty;
	private CharSequence txt_mobile;
	private CharSequence txt_member_status;
	private CharSequence txt_action;

	/**
	 * Must run before any setter, since every setter dereferences the view fields, which stay null
	 * until here. Seeding the copy from the live views means a setter called with the layout's own
	 * value changes nothing.
	 */
	public void initViews(View rootView) {
		mobile = (TextView) rootView.findViewById(R.id.mobile);
		componentsVisibility[0] = mobile.getVisibility();
		componentsAble[0] = mobile.isEnabled() ? 1 : 0;
		txt_mobile = mobile.getText();
		member_status = (TextView) rootView.findViewById(R.id.member_status);
		componentsVisibility[1] = member_status.getVisibility();
		componentsAble[1] = member_status.isEnabled() ? 1 : 0;
		txt_member_status = member_status.getText();
		action = (TextView) rootView.findViewById(R.id.action);
		componentsVisibility[2] = action.getVisibility();
		componentsAble[2] = action.isEnabled() ? 1 : 0;
		txt_action = action.getText();

	}

	public void initViews(Activity activity) {
		initViews(activity.getWindow().getDecorView());
	}

	public void setMobileVisible(int visible) {
		// latestId records the id of the view most recently addressed, here and in every other
		// setter.
		latestId = R.id.mobile;
		// Compares against both the view and the cached slot. A value that both already hold is
		// neither applied nor recorded.
		if (mobile.getVisibility() != visible || componentsVisibility[0] != visible) {
			componentsVisibility[0] = visible;
			// Without a transaction the change goes straight to the view. Otherwise only dirty is
			// raised; refresh compares visibility itself, so no data-changed flag is set.
			if (!transaction)
				VThelper.setViewVisible(mobile, visible);
			else
				dirty = true;
		}
	}

	public void setMobileOnClickListener(View.OnClickListener listener) {
		latestId = R.id.mobile;
		mobile.setOnClickListener(listener);

	}

	public void setMobileOnTouchListener(View.OnTouchListener listener) {
		latestId = R.id.mobile;
		mobile.setOnTouchListener(listener);
	}

	public void setMobileTxt(CharSequence txt) {
		latestId = R.id.mobile;
		// Text is compared only with the stored copy, not with the view. The identity test covers
		// both being null and equals decides the rest, so a null txt replacing a non-null copy
		// counts as a change.
		if (txt == txt_mobile || (txt != null && txt.equals(txt_mobile)))
			return;
		txt_mobile = txt;
		if (!transaction)
			VThelper.setTextViewTxt(mobile, txt);
		else {
			// Text and enabled state share this flag, so refresh writes both whenever either
			// changed.
			componentsDataChanged[0] = 1;
			dirty = true;
		}
	}

	public void setMobileEnable(boolean enable) {
		latestId = R.id.mobile;
		// Example: copy 1 and view enabled, then enable false gives 1 != 0, so the slot becomes 0
		// and the view is disabled now or at the next refresh.
		if (mobile.isEnabled() != enable || componentsAble[0] != (enable ? 1 : 0)) {
			componentsAble[0] = enable ? 1 : 0;
			if (!transaction)
				VThelper.setViewEnabled(mobile, enable);
			else {
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}

	public void setMemberStatusVisible(int visible) {
		latestId = R.id.member_status;
		if (member_status.getVisibility() != visible || componentsVisibility[1] != visible) {
			componentsVisibility[1] = visible;
			if (!transaction)
				VThelper.setViewVisible(member_status, visible);
			else
				dirty = true;
		}
	}

	public void setMemberStatusOnClickListener(View.OnClickListener listener) {
		latestId = R.id.member_status;
		member_status.setOnClickListener(listener);

	}

	public void setMemberStatusOnTouchListener(View.OnTouchListener listener) {
		latestId = R.id.member_status;
		member_status.setOnTouchListener(listener);
	}

	public void setMemberStatusTxt(CharSequence txt) {
		latestId = R.id.member_status;
		if (txt == txt_member_status
				|| (txt != null && txt.equals(txt_member_status)))
			return;
		txt_member_status = txt;
		if (!transaction)
			VThelper.setTextViewTxt(member_status, txt);
		else {
			componentsDataChanged[1] = 1;
			dirty = true;
		}
	}

	public void setMemberStatusEnable(boolean enable) {
		latestId = R.id.member_status;
		if (member_status.isEnabled() != enable || componentsAble[1] != (enable ? 1 : 0)) {
			componentsAble[1] = enable ? 1 : 0;
			if (!transaction)
				VThelper.setViewEnabled(member_status, enable);
			else {
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}

	public void setActionVisible(int visible) {
		latestId = R.id.action;
		if (action.getVisibility() != visible || componentsVisibility[2] != visible) {
			componentsVisibility[2] = visible;
			if (!transaction)
				VThelper.setViewVisible(action, visible);
			else
				dirty = true;
		}
	}

	public void setActionOnClickListener(View.OnClickListener listener) {
		latestId = R.id.action;
		action.setOnClickListener(listener);

	}

	public void setActionOnTouchListener(View.OnTouchListener listener) {
		latestId = R.id.action;
		action.setOnTouchListener(listener);
	}

	public void setActionTxt(CharSequence txt) {
		latestId = R.id.action;
		if (txt == txt_action || (txt != null && txt.equals(txt_action)))
			return;
		txt_action = txt;
		if (!transaction)
			VThelper.setTextViewTxt(action, txt);
		else {
			componentsDataChanged[2] = 1;
			dirty = true;
		}
	}

	public void setActionEnable(boolean enable) {
		latestId = R.id.action;
		if (action.isEnabled() != enable || componentsAble[2] != (enable ? 1 : 0)) {
			componentsAble[2] = enable ? 1 : 0;
			if (!transaction)
				VThelper.setViewEnabled(action, enable);
			else {
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Each branch returns after its setter; an id matching none of the three views does nothing.
	 */
	public void setTextViewById(String txt, int id) {
		if (id == R.id.mobile) {
			setMobileTxt(txt);
			return;
		}
		if (id == R.id.member_status) {
			setMemberStatusTxt(txt);
			return;
		}
		if (id == R.id.action) {
			setActionTxt(txt);
			return;
		}
	}

	public void setLayoutOnClickListenerViewById(View.OnClickListener listener,
			int id) {
	}

	public void setLayoutOnTouchListenerViewById(View.OnTouchListener listener,
			int id) {
	}

	public void setViewVisibleById(int isVisible, int id) {
		if (id == R.id.mobile) {
			setMobileVisible(isVisible);
			return;
		}
		if (id == R.id.member_status) {
			setMemberStatusVisible(isVisible);
			return;
		}
		if (id == R.id.action) {
			setActionVisible(isVisible);
			return;
		}
	}

	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener l,
			int id) {
	}

	/**
	 * The adapter methods here do nothing; isExistAdapterById answers false and
	 * getAdapterDataFromPosById answers null for every id.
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
		if (id == R.id.mobile) {
			setMobileEnable(isEnable);
			return;
		}
		if (id == R.id.member_status) {
			setMemberStatusEnable(isEnable);
			return;
		}
		if (id == R.id.action) {
			setActionEnable(isEnable);
			return;
		}
	}

	public void setRadioGroupSelected(int text, int id) {
	}

	public void setRadioGroupSelected(View text, int id) {
	}

	/**
	 * Views may only be changed on the UI thread; runOnUiThread runs refresh at once if the caller
	 * is already on that thread, or posts it otherwise.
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
		// Clearing dirty before the writes means a setter that raises it during a pass causes one
		// more pass instead of being lost. If dirty is already false, nothing is written.
		while (dirty) {
			dirty = false;
			// Visibility is written whenever the stored value and the view differ, with no flag,
			// so a view changed elsewhere is also brought back.
			if (mobile.getVisibility() != componentsVisibility[0])
				mobile.setVisibility(componentsVisibility[0]);
			if (componentsDataChanged[0] == 1) {
				mobile.setText(txt_mobile);
				mobile.setEnabled(componentsAble[0] == 1);
				// Reset only after both values are written, so later passes skip this view until a
				// setter marks it again.
				componentsDataChanged[0] = 0;
			}
			if (member_status.getVisibility() != componentsVisibility[1])
				member_status.setVisibility(componentsVisibility[1]);
			if (componentsDataChanged[1] == 1) {
				member_status.setText(txt_member_status);
				member_status.setEnabled(componentsAble[1] == 1);
				componentsDataChanged[1] = 0;
			}
			if (action.getVisibility() != componentsVisibility[2])
				action.setVisibility(componentsVisibility[2]);
			if (componentsDataChanged[2] == 1) {
				action.setText(txt_action);
				action.setEnabled(componentsAble[2] == 1);
				componentsDataChanged[2] = 0;
			}
		}
	}

	/**
	 * Only switches the mode. Turning it off does not apply pending changes, which wait for
	 * refreshViews; setters called afterwards apply directly again.
	 */
	public void setTransaction(boolean tranOn) {
		this.transaction = tranOn;
	}

	public boolean getTransaction() {
		return this.transaction;
	}
}
