/*
 * Looks up the views of one layout and tracks the visibility and enabled state of a single
 * container, rl_matching, at index 0. The two Indicator fields and op_oper_content are only found
 * and exposed; no method here changes them. Outside a transaction, the rl_matching setters write
 * through VThelper straight away. Inside a transaction, they record the value and raise dirty, and
 * refreshViews later applies it on the UI thread. initViews must run before any setter, since each
 * setter dereferences a field that initViews fills.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.viewconstruct.OpertionScrollTextItem;
import com.dorronex.sweetlover.view.Indicator;

import java.util.ArrayList;

/**
 * View template of the act_phone_matching layout: one public field per view, setters that write to the view at
 * once or, inside a transaction, only record the wanted state for refreshViews to apply on the UI
 * thread.
 */
public class VT_act_phone_matching {

	private int latestId;
	private boolean transaction = false;
	/**
	 * One shared index per view: 0 rl_matching.
	 */
	private int[] componentsVisibility = new int[1];
	/**
	 * 1 means an enabled change for index 0 was recorded during a transaction and has not been
	 * applied yet.
	 */
	private int[] componentsDataChanged = new int[1];
	private int[] componentsAble = new int[1];
	public Indicator i_matching_anim1;
	public Indicator i_matching_anim2;
	public OpertionScrollTextItem op_oper_content;
	public RelativeLayout rl_matching;

	public VT_act_phone_matching() {
	}

	/**
	 * The visibility, enabled flag and text read here give refresh a starting point equal to the
	 * inflated layout.
	 */
	public void initViews(View view_root) {
		// The lookups are cast unchecked, so each id must resolve under view_root to the declared
		// class, or a ClassCastException follows; a missing rl_matching fails on the getVisibility
		// call below.
		i_matching_anim1 = (Indicator)view_root.findViewById(R.id.i_matching_anim1);
		i_matching_anim2 = (Indicator)view_root.findViewById(R.id.i_matching_anim2);
		op_oper_content = (OpertionScrollTextItem)view_root.findViewById(R.id.op_oper_content);
		rl_matching = (RelativeLayout)view_root.findViewById(R.id.rl_matching);
		componentsVisibility[0] = rl_matching.getVisibility();
		componentsAble[0] = rl_matching.isEnabled()?1:0;
	}

	public void initViews(Activity activity) {
		initViews(activity.getWindow().getDecorView());
	}

	public void setRlMatchingVisible(int visibility) {
		latestId = R.id.rl_matching;
		// The record is checked too, so a later call in the same transaction that restores the
		// view's current value still replaces the pending one.
		if (rl_matching.getVisibility() != visibility || componentsVisibility[0] != visibility) {
			componentsVisibility[0] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(rl_matching, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setRlMatchingEnable(boolean enable) {
		latestId = R.id.rl_matching;
		if (rl_matching.isEnabled() != enable) {
			componentsAble[0] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(rl_matching, enable);
			} else {
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}

	public void setRlMatchingOnClickListener(OnClickListener listener) {
		latestId = R.id.rl_matching;
		rl_matching.setOnClickListener(listener);
	}

	public void setRlMatchingOnTouchListener(OnTouchListener listener) {
		latestId = R.id.rl_matching;
		rl_matching.setOnTouchListener(listener);
	}

	/**
	 * No text view is managed here, so this method and the radio, fragment and adapter methods
	 * below do nothing or return false or null.
	 */
	public void setTextViewById(String s, int id) {
	}

	public void setLayoutOnClickListenerViewById(OnClickListener listener, int id) {
		if (id == R.id.rl_matching) {
			setRlMatchingOnClickListener(listener);
		}
	}

	public void setLayoutOnTouchListenerViewById(OnTouchListener listener, int id) {
		if (id == R.id.rl_matching) {
			setRlMatchingOnTouchListener(listener);
		}
	}

	public void setViewVisibleById(int visibility, int id) {
		if (id == R.id.rl_matching) {
			setRlMatchingVisible(visibility);
		}
	}

	public void setViewEnableById(boolean able, int id) {
		if (id == R.id.rl_matching) {
			setRlMatchingEnable(able);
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
	 * runOnUiThread runs refresh immediately when called on the UI thread and posts it otherwise.
	 */
	public void refreshViews(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				refresh(activity);
			}
		});
	}

	private void refresh(Activity activity) {
		// Repeats until a whole pass ends without any setter raising dirty again.
		while(dirty) {
			dirty = false;
			if (rl_matching.getVisibility() != componentsVisibility[0]) {
				rl_matching.setVisibility(componentsVisibility[0]);
			}
			if (componentsDataChanged[0] == 1) {
				rl_matching.setEnabled(componentsAble[0] == 1);
				componentsDataChanged[0] = 0;
			}
		}
	}

	/**
	 * Only stores the flag; pending values stay unapplied until refreshViews.
	 */
	public void setTransaction(boolean b) {
		transaction = b;
	}

	public boolean getTransaction() {
		return transaction;
	}

}
