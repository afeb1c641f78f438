/*
 * Offers the same methods as the other row templates but binds no views: initViews finds nothing,
 * every by-id call is a no-op, and the adapter queries answer false or null. The transaction flag
 * and refreshViews still work, though no method here ever raises dirty, so refresh at most clears
 * it.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioGroup;

import java.util.ArrayList;

public class VT_invite_user_list_title_item {

	@SuppressWarnings("unused")
	private int latestId;

	private volatile boolean dirty;

	private boolean transaction = false;

	/**
	 * Zero-length arrays because this template tracks no components.
	 */
	private int[] componentsVisibility = new int[0];

	private int[] componentsDataChanged = new int[0];

	private int[] componentsAble = new int[0];

	@SuppressWarnings("unused")
	private Fragment[] fragments = new Fragment[0];

	public VT_invite_user_list_title_item() {
	}

	public void initViews(View rootContentView) {



	}

	public void initViews(Activity contentActivity) {
		View rootContentView = contentActivity.getWindow().getDecorView();
		initViews(rootContentView);
	}

	public void setTextViewById(String text, int id) {
	}

	public void setLayoutOnClickListenerViewById(View.OnClickListener onClickListener, int id) {
	}

	public void setLayoutOnTouchListenerViewById(View.OnTouchListener onTouchListener, int id) {
	}

	public void setViewVisibleById(int visibility, int id) {
	}

	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener, int id) {
	}

	public void setAdapterById(ParcelableListAdapter adapter, int id) {
	}

	public boolean isExistAdapterById(int id) {
		return false;
	}

	public Object getAdapterDataFromPosById(int position, int id) {
		return null;
	}

	public void setAdapterDataById(ArrayList<? extends Parcelable> adapterDataList, int id) {
	}

	public void setViewEnableById(boolean enable, int id) {
	}

	public void setRadioGroupSelected(int value, int id) {
	}

	public void setRadioGroupSelected(View view, int id) {
	}

	/**
	 * Still posts to the UI thread, so callers can drive this template the same way as the others.
	 */
	public void refreshViews(final Activity contentActivity) {
		contentActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				refresh(contentActivity);
			}
		});
	}

	private void refresh(final Activity contentActivity) {
		while (dirty) {
			dirty = false;

		}

	}

	/**
	 * Only stored; no method here reads it to defer anything.
	 */
	public void setTransaction(boolean b) {
		transaction = b;
	}

	public boolean getTransaction() {
		return transaction;
	}

}
