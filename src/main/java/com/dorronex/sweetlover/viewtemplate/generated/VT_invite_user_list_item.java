/*
 * Keeps a mirror of three TextViews so callers can change their text, visibility and enabled state
 * either at once or in batches. initViews must run first: it binds the views and seeds the mirror
 * arrays and cached texts from their current state, and every setter reads those view fields.
 * Outside a transaction each setter pushes its change straight to the view through VThelper.
 * Inside one it only updates the mirror and raises dirty, and refreshViews later has refresh copy
 * the mirror onto the views on the UI thread. The by-id methods route a resource id to the
 * matching per-view setter.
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

public class VT_invite_user_list_item {

	public TextView invite_user_mobile;
	public TextView invite_register_user;
	public TextView invite_user_pay_cost;

	@SuppressWarnings("unused")
	private int latestId;

	/**
	 * Raised by setters during a transaction and consumed by refresh; volatile so a flag set on
	 * another thread is seen by the loop on the UI thread.
	 */
	private volatile boolean dirty;

	/**
	 * When true, setters defer view updates. Clearing it does not push pending changes, so
	 * refreshViews is still needed afterwards.
	 */
	private boolean transaction = false;

	private CharSequence txt_invite_user_mobile;
	private CharSequence txt_invite_register_user;
	private CharSequence txt_invite_user_pay_cost;

	/**
	 * Index 0 is invite_user_mobile, 1 is invite_register_user and 2 is invite_user_pay_cost in
	 * all three arrays; the enabled array holds 1 for enabled and 0 for disabled.
	 */
	private int[] componentsVisibility = new int[3];

	/**
	 * Set to 1 when a text or enabled change is deferred; refresh then rewrites both text and
	 * enabled state for that index and resets it to 0.
	 */
	private int[] componentsDataChanged = new int[3];

	private int[] componentsAble = new int[3];

	@SuppressWarnings("unused")
	private Fragment[] fragments = new Fragment[0];

	public VT_invite_user_list_item() {
	}

	/**
	 * Each lookup is cast without a null check, so the hierarchy must contain all three ids or the
	 * following getVisibility call throws.
	 */
	public void initViews(View rootContentView) {

		invite_user_mobile = (TextView) rootContentView.findViewById(R.id.invite_user_mobile);
		componentsVisibility[0] = invite_user_mobile.getVisibility();
		componentsAble[0] = invite_user_mobile.isEnabled()?1:0;
		// Seeding the cached text makes a later setter call with the same text a no-op.
		this.txt_invite_user_mobile = invite_user_mobile.getText();

		invite_register_user = (TextView) rootContentView.findViewById(R.id.invite_register_user);
		componentsVisibility[1] = invite_register_user.getVisibility();
		componentsAble[1] = invite_register_user.isEnabled()?1:0;
		this.txt_invite_register_user = invite_register_user.getText();

		invite_user_pay_cost = (TextView) rootContentView.findViewById(R.id.invite_user_pay_cost);
		componentsVisibility[2] = invite_user_pay_cost.getVisibility();
		componentsAble[2] = invite_user_pay_cost.isEnabled()?1:0;
		this.txt_invite_user_pay_cost = invite_user_pay_cost.getText();

	}

	public void initViews(Activity contentActivity) {
		// Searches the whole window hierarchy from the decor view.
		View rootContentView = contentActivity.getWindow().getDecorView();
		initViews(rootContentView);
	}

	public void setInviteUserMobileVisible(int i) {
		latestId = R.id.invite_user_mobile;
		// Compares with both the live view and the mirror. While a transaction is open the view
		// keeps its old value until refresh runs.
		if (invite_user_mobile.getVisibility() != i || componentsVisibility[0] != i) {

			componentsVisibility[0] = i;
			if (!transaction) {
				VThelper.setViewVisible(invite_user_mobile, i);
			} else {
				dirty = true;
			}
		}
	}

	public void setInviteUserMobileOnClickListener(View.OnClickListener onClickListener) {
		latestId = R.id.invite_user_mobile;
		invite_user_mobile.setOnClickListener(onClickListener);
	}

	public void setInviteUserMobileOnTouchListener(View.OnTouchListener onTouchListener) {
		latestId = R.id.invite_user_mobile;
		invite_user_mobile.setOnTouchListener(onTouchListener);
	}

	public void setInviteUserMobileTxt(CharSequence str) {
		latestId = R.id.invite_user_mobile;
		// The same object, including null for null, is skipped. Equal content is skipped next, but
		// a null argument against a non-null cache counts as a change, and String.equals treats
		// another CharSequence type with the same characters as different.
		if (!(str == txt_invite_user_mobile)) {

			if (!((str != null) && str.equals(txt_invite_user_mobile))) {

				this.txt_invite_user_mobile = str;
				if (!transaction) {
					VThelper.setTextViewTxt(invite_user_mobile, str);
				} else {
						// Deferred: the view keeps its old text until refresh.
						componentsDataChanged[0] = 1;
					dirty = true;
				}
			}

			

		}
	}

	public void setInviteUserMobileEnable(boolean able) {
		latestId = R.id.invite_user_mobile;
		// Example: after a deferred disable the view still reports enabled while componentsAble[0]
		// is 0, so a later call with true still gets through and resets the mirror to 1.
		if (invite_user_mobile.isEnabled() != able || componentsAble[0] != (able ? 1 : 0)) {
			componentsAble[0] = able ? 1 : 0;
						if (!transaction) {
				VThelper.setViewEnabled(invite_user_mobile, able);
			} else {
					// Because the flag is shared, refresh rewrites this view's text as well as its
					// enabled state.
					componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}

	public void setInviteRegisterUserVisible(int i) {
		latestId = R.id.invite_register_user;
		if (invite_register_user.getVisibility() != i || componentsVisibility[1] != i) {

			componentsVisibility[1] = i;
			if (!transaction) {
				VThelper.setViewVisible(invite_register_user, i);
			} else {
				dirty = true;
			}
		}
	}

	public void setInviteRegisterUserOnClickListener(View.OnClickListener onClickListener) {
		latestId = R.id.invite_register_user;
		invite_register_user.setOnClickListener(onClickListener);
	}

	public void setInviteRegisterUserOnTouchListener(View.OnTouchListener onTouchListener) {
		latestId = R.id.invite_register_user;
		invite_register_user.setOnTouchListener(onTouchListener);
	}

	public void setInviteRegisterUserTxt(CharSequence str) {
		latestId = R.id.invite_register_user;
		if (!(str == txt_invite_register_user)) {

			if (!((str != null) && str.equals(txt_invite_register_user))) {

				this.txt_invite_register_user = str;
				if (!transaction) {
					VThelper.setTextViewTxt(invite_register_user, str);
				} else {
						componentsDataChanged[1] = 1;
					dirty = true;
				}
			}

			

		}
	}

	public void setInviteRegisterUserEnable(boolean able) {
		latestId = R.id.invite_register_user;
		if (invite_register_user.isEnabled() != able || componentsAble[1] != (able ? 1 : 0)) {
			componentsAble[1] = able ? 1 : 0;
						if (!transaction) {
				VThelper.setViewEnabled(invite_register_user, able);
			} else {
					componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}

	public void setInviteUserPayCostVisible(int i) {
		latestId = R.id.invite_user_pay_cost;
		if (invite_user_pay_cost.getVisibility() != i || componentsVisibility[2] != i) {

			componentsVisibility[2] = i;
			if (!transaction) {
				VThelper.setViewVisible(invite_user_pay_cost, i);
			} else {
				dirty = true;
			}
		}
	}

	public void setInviteUserPayCostOnClickListener(View.OnClickListener onClickListener) {
		latestId = R.id.invite_user_pay_cost;
		invite_user_pay_cost.setOnClickListener(onClickListener);
	}

	public void setInviteUserPayCostOnTouchListener(View.OnTouchListener onTouchListener) {
		latestId = R.id.invite_user_pay_cost;
		invite_user_pay_cost.setOnTouchListener(onTouchListener);
	}

	public void setInviteUserPayCostTxt(CharSequence str) {
		latestId = R.id.invite_user_pay_cost;
		if (!(str == txt_invite_user_pay_cost)) {

			if (!((str != null) && str.equals(txt_invite_user_pay_cost))) {

				this.txt_invite_user_pay_cost = str;
				if (!transaction) {
					VThelper.setTextViewTxt(invite_user_pay_cost, str);
				} else {
						componentsDataChanged[2] = 1;
					dirty = true;
				}
			}

			

		}
	}

	public void setInviteUserPayCostEnable(boolean able) {
		latestId = R.id.invite_user_pay_cost;
		if (invite_user_pay_cost.isEnabled() != able || componentsAble[2] != (able ? 1 : 0)) {
			componentsAble[2] = able ? 1 : 0;
						if (!transaction) {
				VThelper.setViewEnabled(invite_user_pay_cost, able);
			} else {
					componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Ids other than the three bound views are ignored without error.
	 */
	public void setTextViewById(String text, int id) {
		if (id == R.id.invite_user_mobile) {
			setInviteUserMobileTxt(text);
		} else if (id == R.id.invite_register_user) {
			setInviteRegisterUserTxt(text);
		} else if (id == R.id.invite_user_pay_cost) {
			setInviteUserPayCostTxt(text);
		}
	}

	/**
	 * Like the adapter and radio-group methods below, this does nothing for this layout.
	 */
	public void setLayoutOnClickListenerViewById(View.OnClickListener onClickListener, int id) {
	}

	public void setLayoutOnTouchListenerViewById(View.OnTouchListener onTouchListener, int id) {
	}

	public void setViewVisibleById(int visibility, int id) {
		if (id == R.id.invite_user_mobile) {
			setInviteUserMobileVisible(visibility);
		} else if (id == R.id.invite_register_user) {
			setInviteRegisterUserVisible(visibility);
		} else if (id == R.id.invite_user_pay_cost) {
			setInviteUserPayCostVisible(visibility);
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
		if (id == R.id.invite_user_mobile) {
			setInviteUserMobileEnable(enable);

		} else if (id == R.id.invite_register_user) {
			setInviteRegisterUserEnable(enable);

		} else if (id == R.id.invite_user_pay_cost) {
			setInviteUserPayCostEnable(enable);

		}
	}

	public void setRadioGroupSelected(int value, int id) {
	}

	public void setRadioGroupSelected(View view, int id) {
	}

	/**
	 * Can be called from any thread; runOnUiThread runs the refresh at once when already on the UI
	 * thread and queues it otherwise.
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
		// dirty is cleared at the top of each pass, so a setter that raises it again during the
		// pass causes one more pass.
		while (dirty) {
			dirty = false;

			// Visibility is compared with the live view on every pass, so it needs no changed flag
			// of its own.
			if (invite_user_mobile.getVisibility() != componentsVisibility[0]) {

				invite_user_mobile.setVisibility(componentsVisibility[0]);
			}

				if(componentsDataChanged[0] == 1){
					// The flag is reset before the view is written, so a deferred setter that sets
					// it again mid-pass leaves it at 1 for the next pass.
					componentsDataChanged[0] = 0;
					invite_user_mobile.setText(txt_invite_user_mobile);
					invite_user_mobile.setEnabled(componentsAble[0] == 1);
				}


			if (invite_register_user.getVisibility() != componentsVisibility[1]) {

				invite_register_user.setVisibility(componentsVisibility[1]);
			}

				if(componentsDataChanged[1] == 1){
					componentsDataChanged[1] = 0;
					invite_register_user.setText(txt_invite_register_user);
					invite_register_user.setEnabled(componentsAble[1] == 1);
				}


			if (invite_user_pay_cost.getVisibility() != componentsVisibility[2]) {

				invite_user_pay_cost.setVisibility(componentsVisibility[2]);
			}

				if(componentsDataChanged[2] == 1){
					componentsDataChanged[2] = 0;
					invite_user_pay_cost.setText(txt_invite_user_pay_cost);
					invite_user_pay_cost.setEnabled(componentsAble[2] == 1);
				}


		}

	}

	/**
	 * Turning this off does not apply deferred changes; call refreshViews for that.
	 */
	public void setTransaction(boolean b) {
		transaction = b;
	}

	public boolean getTransaction() {
		return transaction;
	}

}
