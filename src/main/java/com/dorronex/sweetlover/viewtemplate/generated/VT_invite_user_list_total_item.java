/*
 * Keeps a mirror of two TextViews, a count and a cost, using the same deferred-update scheme as
 * the other row templates. initViews must run first to bind both views and seed the mirrors from
 * their current state. Outside a transaction the setters write through VThelper at once. Inside
 * one they only update the mirror and raise dirty, and refreshViews later copies the mirror onto
 * the views on the UI thread. The by-id dispatchers map invite_num_tv and invite_user_cost_tv to
 * their setters and ignore any other id.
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

public class VT_invite_user_list_total_item {

	public TextView invite_num_tv;
	public TextView invite_user_cost_tv;

	@SuppressWarnings("unused")
	private int latestId;

	/**
	 * Volatile so a flag raised by a setter on another thread is seen by refresh on the UI thread.
	 */
	private volatile boolean dirty;

	private boolean transaction = false;

	private CharSequence txt_invite_num_tv;
	private CharSequence txt_invite_user_cost_tv;

	/**
	 * Index 0 is invite_num_tv and 1 is invite_user_cost_tv in all three arrays.
	 */
	private int[] componentsVisibility = new int[2];

	/**
	 * 1 marks a deferred text or enabled change; refresh then rewrites both for that index.
	 */
	private int[] componentsDataChanged = new int[2];

	private int[] componentsAble = new int[2];

	@SuppressWarnings("unused")
	private Fragment[] fragments = new Fragment[0];

	public VT_invite_user_list_total_item() {
	}

	/**
	 * The lookups are cast without a null check, so both ids must exist in the hierarchy or the
	 * next call on the view throws.
	 */
	public void initViews(View rootContentView) {

		invite_num_tv = (TextView) rootContentView.findViewById(R.id.invite_num_tv);
		componentsVisibility[0] = invite_num_tv.getVisibility();
		componentsAble[0] = invite_num_tv.isEnabled()?1:0;
		// Seeding the cached text makes a setter call with the current text a no-op.
		this.txt_invite_num_tv = invite_num_tv.getText();

		invite_user_cost_tv = (TextView) rootContentView.findViewById(R.id.invite_user_cost_tv);
		componentsVisibility[1] = invite_user_cost_tv.getVisibility();
		componentsAble[1] = invite_user_cost_tv.isEnabled()?1:0;
		this.txt_invite_user_cost_tv = invite_user_cost_tv.getText();

	}

	public void initViews(Activity contentActivity) {
		View rootContentView = contentActivity.getWindow().getDecorView();
		initViews(rootContentView);
	}

	public void setInviteNumTvVisible(int i) {
		latestId = R.id.invite_num_tv;
		// Compared with both the live view and the mirror. Under a transaction the view changes
		// only in refresh, which applies visibility without a data-changed flag.
		if (invite_num_tv.getVisibility() != i || componentsVisibility[0] != i) {

			componentsVisibility[0] = i;
			if (!transaction) {
				VThelper.setViewVisible(invite_num_tv, i);
			} else {
				dirty = true;
			}
		}
	}

	public void setInviteNumTvOnClickListener(View.OnClickListener onClickListener) {
		latestId = R.id.invite_num_tv;
		invite_num_tv.setOnClickListener(onClickListener);
	}

	public void setInviteNumTvOnTouchListener(View.OnTouchListener onTouchListener) {
		latestId = R.id.invite_num_tv;
		invite_num_tv.setOnTouchListener(onTouchListener);
	}

	public void setInviteNumTvTxt(CharSequence str) {
		latestId = R.id.invite_num_tv;
		// The same object, including null for null, is skipped, and so is equal content. A null
		// argument against a non-null cache counts as a change and is passed on.
		if (!(str == txt_invite_num_tv)) {

			if (!((str != null) && str.equals(txt_invite_num_tv))) {

				this.txt_invite_num_tv = str;
				if (!transaction) {
					VThelper.setTextViewTxt(invite_num_tv, str);
				} else {
						componentsDataChanged[0] = 1;
					dirty = true;
				}
			}

			

		}
	}

	public void setInviteNumTvEnable(boolean able) {
		latestId = R.id.invite_num_tv;
		// Example: after a deferred disable the view still reports enabled while componentsAble[0]
		// is 0, so a later call with true still gets through and resets the mirror to 1.
		if (invite_num_tv.isEnabled() != able || componentsAble[0] != (able ? 1 : 0)) {
			componentsAble[0] = able ? 1 : 0;
						if (!transaction) {
				VThelper.setViewEnabled(invite_num_tv, able);
			} else {
					componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}

	public void setInviteUserCostTvVisible(int i) {
		latestId = R.id.invite_user_cost_tv;
		if (invite_user_cost_tv.getVisibility() != i || componentsVisibility[1] != i) {

			componentsVisibility[1] = i;
			if (!transaction) {
				VThelper.setViewVisible(invite_user_cost_tv, i);
			} else {
				dirty = true;
			}
		}
	}

	public void setInviteUserCostTvOnClickListener(View.OnClickListener onClickListener) {
		latestId = R.id.invite_user_cost_tv;
		invite_user_cost_tv.setOnClickListener(onClickListener);
	}

	public void setInviteUserCostTvOnTouchListener(View.OnTouchListener onTouchListener) {
		latestId = R.id.invite_user_cost_tv;
		invite_user_cost_tv.setOnTouchListener(onTouchListener);
	}

	public void setInviteUserCostTvTxt(CharSequence str) {
		latestId = R.id.invite_user_cost_tv;
		if (!(str == txt_invite_user_cost_tv)) {

			if (!((str != null) && str.equals(txt_invite_user_cost_tv))) {

				this.txt_invite_user_cost_tv = str;
				if (!transaction) {
					VThelper.setTextViewTxt(invite_user_cost_tv, str);
				} else {
						componentsDataChanged[1] = 1;
					dirty = true;
				}
			}

			

		}
	}

	public void setInviteUserCostTvEnable(boolean able) {
		latestId = R.id.invite_user_cost_tv;
		if (invite_user_cost_tv.isEnabled() != able || componentsAble[1] != (able ? 1 : 0)) {
			componentsAble[1] = able ? 1 : 0;
						if (!transaction) {
				VThelper.setViewEnabled(invite_user_cost_tv, able);
			} else {
					componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}

	public void setTextViewById(String text, int id) {
		if (id == R.id.invite_num_tv) {
			setInviteNumTvTxt(text);
		} else if (id == R.id.invite_user_cost_tv) {
			setInviteUserCostTvTxt(text);
		}
	}

	/**
	 * Layout-listener, adapter and radio-group calls do nothing for this template.
	 */
	public void setLayoutOnClickListenerViewById(View.OnClickListener onClickListener, int id) {
	}

	public void setLayoutOnTouchListenerViewById(View.OnTouchListener onTouchListener, int id) {
	}

	public void setViewVisibleById(int visibility, int id) {
		if (id == R.id.invite_num_tv) {
			setInviteNumTvVisible(visibility);
		} else if (id == R.id.invite_user_cost_tv) {
			setInviteUserCostTvVisible(visibility);
		}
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
		if (id == R.id.invite_num_tv) {
			setInviteNumTvEnable(enable);

		} else if (id == R.id.invite_user_cost_tv) {
			setInviteUserCostTvEnable(enable);

		}
	}

	public void setRadioGroupSelected(int value, int id) {
	}

	public void setRadioGroupSelected(View view, int id) {
	}

	/**
	 * runOnUiThread runs the refresh at once when already on the UI thread and queues it
	 * otherwise.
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
		// dirty is cleared before each pass, so a change raised during the pass triggers another
		// pass.
		while (dirty) {
			dirty = false;

			if (invite_num_tv.getVisibility() != componentsVisibility[0]) {

				invite_num_tv.setVisibility(componentsVisibility[0]);
			}

				// Text and enabled state are rewritten together whenever either one was deferred,
				// and the flag goes back to 0 only after the view is written.
				if(componentsDataChanged[0] == 1){
					invite_num_tv.setText(txt_invite_num_tv);
					invite_num_tv.setEnabled(componentsAble[0] == 1);
					componentsDataChanged[0] = 0;
				}


			if (invite_user_cost_tv.getVisibility() != componentsVisibility[1]) {

				invite_user_cost_tv.setVisibility(componentsVisibility[1]);
			}

				if(componentsDataChanged[1] == 1){
					invite_user_cost_tv.setText(txt_invite_user_cost_tv);
					invite_user_cost_tv.setEnabled(componentsAble[1] == 1);
					componentsDataChanged[1] = 0;
				}


		}

	}

	/**
	 * Clearing the flag does not apply deferred changes; refreshViews must still be called.
	 */
	public void setTransaction(boolean b) {
		transaction = b;
	}

	public boolean getTransaction() {
		return transaction;
	}

}
