/*
 * Holds one date fragment and the nested title template for the chat history screen, which has no
 * plain views of its own. initViews binds the title and then looks up the fragment with the
 * support manager when the activity is a FragmentActivity. showFragment records which fragment
 * index should be visible and marks the template dirty. refreshViews later applies that choice on
 * the UI thread and then refreshes the title.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.RadioGroup;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.fragment.FragmentDate;

import java.util.ArrayList;

public class VT_activity_chat_history {
	public VT_informatic_title informatic_title;
	public FragmentDate fragment_chat_history;
	private boolean transaction = false;
	private int[] componentsVisibility = new int[0];
	private int[] componentsDataChanged = new int[0];
	private int[] componentsAble = new int[0];
	public View view_informatic_title;
	private volatile boolean dirty;
	/**
	 * Holds a single slot, filled by initFragments, and it is what VThelper uses to pick the
	 * visible fragment by index.
	 */
	private Fragment[] fragments = new Fragment[1];
	private int latestId;
	/**
	 * Starts at 0, so showFragment(0) before any other index does not mark the template dirty.
	 */
	private int fragmentIdx = 0;

	public VT_activity_chat_history() {
		informatic_title = new VT_informatic_title();
	}

	public void initViews(View v) {
		view_informatic_title = v.findViewById(R.id.informatic_title);
		informatic_title.initViews(view_informatic_title);
	}

	public void initViews(Activity act) {
		View v = act.getWindow().getDecorView();
		initViews(v);
		if (act instanceof FragmentActivity) {
			initFragments(((FragmentActivity) act).getSupportFragmentManager());
		} else {
			initFragments(act.getFragmentManager());
		}
	}

	/**
	 * The lookup result is cast to FragmentDate, so a fragment of another type under this id would
	 * throw ClassCastException.
	 */
	public void initFragments(FragmentManager fm) {
		fragment_chat_history = (FragmentDate) fm
				.findFragmentById(R.id.fragment_chat_history);
		fragments[0] = fragment_chat_history;
	}

	public void initFragments(android.app.FragmentManager fm) {

	}

	public void setTextViewById(String txt, int id) {

	}

	public void setLayoutOnClickListenerViewById(OnClickListener listener,
			int id) {

	}

	public void setLayoutOnTouchListenerViewById(OnTouchListener listener,
			int id) {

	}

	public void setViewVisibleById(int visibility, int id) {

	}

	public void setOnCheckStateChangeListenerById(
			RadioGroup.OnCheckedChangeListener lis, int id) {

	}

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

	public void setViewEnableById(boolean enable, int id) {

	}

	public void setRadioGroupSelected(int idx, int id) {

	}

	public void setRadioGroupSelected(View view, int id) {

	}

	/**
	 * Only records the index. Nothing changes on screen until refreshViews runs, and repeating the
	 * current index does nothing.
	 */
	public void showFragment(int idx) {
		if (fragmentIdx != idx) {
			fragmentIdx = idx;
			dirty = true;
		}
	}

	public void refreshViews(final Activity act) {
		act.runOnUiThread(new Runnable() {
			public void run() {
				refresh(act);
			}
		});
	}

	/**
	 * Each pass clears dirty before applying the index, so a showFragment call made during a pass
	 * triggers one more pass with the newer index.
	 */
	private void refresh(Activity act) {
		while (dirty) {
			dirty = false;
			VThelper.setFragmentVisible(fragments, fragmentIdx, act);
		}
		informatic_title.refreshViews(act);
	}

	public void setTransaction(boolean tran) {
		transaction = tran;
		informatic_title.setTransaction(tran);
	}

	public boolean getTransaction() {
		return transaction;
	}

}
