/*
 * Binds seven views of an inflated layout and changes their visibility, enabled flag and click or
 * touch listeners, either through one setter per view or through id-based dispatchers that route
 * to those setters. initViews must run before anything else: it fills the view fields and seeds
 * the state arrays from the views as inflated. With transaction off, a visibility or enable setter
 * writes to its view straight away. With it on, the setter only updates the arrays and raises the
 * shared dirty flag, and refreshViews later copies that recorded state onto the views from the UI
 * thread. Listener setters act on the view directly whatever the transaction flag says.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.LinearLayout;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

/**
 * View template of the dialog_chat_list_sendmore layout: one public field per view, setters that write to the view at
 * once or, inside a transaction, only record the wanted state for refreshViews to apply on the UI
 * thread.
 */
public class VT_dialog_chat_list_sendmore {

	/**
	 * Each per-view setter, listener setters included, overwrites this with the R.id of its own
	 * view, so it holds the id of the view addressed most recently.
	 */
	private int latestId;
	/**
	 * Picks the write path of the visibility and enable setters: false writes through at once,
	 * true defers the change to refresh. Only setTransaction changes it.
	 */
	private boolean transaction = false;
	/**
	 * One shared index per view: 0 ll_chat_more_send, 1 rl_chat_more_sendphoto, 2 rl_chat_more_dice, 3 ll_chat_more_truth_or_dare, 4 ll_chat_more_send2, 5 ll_chat_more_call, 6 ll_chat_more_lover_skill.
	 */
	private int[] componentsVisibility = new int[7];
	/**
	 * Per-index flag, 1 when an enable change was recorded during a transaction and not yet
	 * applied. Refresh applies componentsAble for that index and resets the flag to 0. Visibility
	 * setters never set it, because refresh finds visibility changes by comparing against the live
	 * view.
	 */
	private int[] componentsDataChanged = new int[7];
	/**
	 * Wanted enabled state per index, stored as 1 or 0 rather than as a boolean. Refresh turns it
	 * back into a boolean by comparing it with 1.
	 */
	private int[] componentsAble = new int[7];
	public LinearLayout ll_chat_more_send;
	public RelativeLayout rl_chat_more_sendphoto;
	public RelativeLayout rl_chat_more_dice;
	public LinearLayout ll_chat_more_truth_or_dare;
	public LinearLayout ll_chat_more_send2;
	public LinearLayout ll_chat_more_call;
	public LinearLayout ll_chat_more_lover_skill;

	/**
	 * Leaves every view field null, so initViews must run before any setter, dispatcher or
	 * refresh, or they throw NullPointerException.
	 */
	public VT_dialog_chat_list_sendmore() {
	}

	/**
	 * The visibility, enabled flag and text read here give refresh a starting point equal to the
	 * inflated layout.
	 */
	public void initViews(View view_root) {
		// Each lookup is cast to the layout's class for that id, and the view is read at once. A
		// missing id therefore fails on the very next line rather than later. Seeding both arrays
		// from the live view means a setter asked for the state a view already has finds both
		// checks equal and does nothing.
		ll_chat_more_send = (LinearLayout)view_root.findViewById(R.id.ll_chat_more_send);
		componentsVisibility[0] = ll_chat_more_send.getVisibility();
		componentsAble[0] = ll_chat_more_send.isEnabled()?1:0;
		rl_chat_more_sendphoto = (RelativeLayout)view_root.findViewById(R.id.rl_chat_more_sendphoto);
		componentsVisibility[1] = rl_chat_more_sendphoto.getVisibility();
		componentsAble[1] = rl_chat_more_sendphoto.isEnabled()?1:0;
		rl_chat_more_dice = (RelativeLayout)view_root.findViewById(R.id.rl_chat_more_dice);
		componentsVisibility[2] = rl_chat_more_dice.getVisibility();
		componentsAble[2] = rl_chat_more_dice.isEnabled()?1:0;
		ll_chat_more_truth_or_dare = (LinearLayout)view_root.findViewById(R.id.ll_chat_more_truth_or_dare);
		componentsVisibility[3] = ll_chat_more_truth_or_dare.getVisibility();
		componentsAble[3] = ll_chat_more_truth_or_dare.isEnabled()?1:0;
		ll_chat_more_send2 = (LinearLayout)view_root.findViewById(R.id.ll_chat_more_send2);
		componentsVisibility[4] = ll_chat_more_send2.getVisibility();
		componentsAble[4] = ll_chat_more_send2.isEnabled()?1:0;
		ll_chat_more_call = (LinearLayout)view_root.findViewById(R.id.ll_chat_more_call);
		componentsVisibility[5] = ll_chat_more_call.getVisibility();
		componentsAble[5] = ll_chat_more_call.isEnabled()?1:0;
		ll_chat_more_lover_skill = (LinearLayout)view_root.findViewById(R.id.ll_chat_more_lover_skill);
		componentsVisibility[6] = ll_chat_more_lover_skill.getVisibility();
		componentsAble[6] = ll_chat_more_lover_skill.isEnabled()?1:0;
	}

	public void initViews(Activity activity) {
		// Searches from the window's decor view, so the seven ids must be present in the
		// activity's window, not only in some detached view tree.
		initViews(activity.getWindow().getDecorView());
	}

	public void setLlChatMoreSendVisible(int visibility) {
		latestId = R.id.ll_chat_more_send;
		// The change is taken when either the live view or the recorded value differs. In a
		// transaction, with the view VISIBLE and GONE recorded from an earlier call, a call with
		// VISIBLE sees the view match but the record differ, so the record returns to VISIBLE and
		// refresh later changes nothing. A second call with GONE matches the record but not the
		// view, so dirty is raised again.
		if (ll_chat_more_send.getVisibility() != visibility || componentsVisibility[0] != visibility) {
			componentsVisibility[0] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(ll_chat_more_send, visibility);
			} else {
				// Only dirty is raised here. Refresh compares live visibility with
				// componentsVisibility, so visibility needs no per-index flag.
				dirty = true;
			}
		}
	}

	public void setLlChatMoreSendEnable(boolean enable) {
		latestId = R.id.ll_chat_more_send;
		// Uses the same double check as the visibility setter, with the boolean mapped to 1 or 0
		// before it is compared against componentsAble.
		if (ll_chat_more_send.isEnabled() != enable || componentsAble[0] != (enable ? 1 : 0)) {
			componentsAble[0] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(ll_chat_more_send, enable);
			} else {
				// The flag is written before the volatile dirty, so a refresh pass that sees dirty
				// also sees this flag. Refresh only touches enabled state for indexes flagged this
				// way.
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}

	public void setLlChatMoreSendOnClickListener(OnClickListener listener) {
		latestId = R.id.ll_chat_more_send;
		// Attached at once even inside a transaction, because refresh never handles listeners.
		ll_chat_more_send.setOnClickListener(listener);
	}

	public void setLlChatMoreSendOnTouchListener(OnTouchListener listener) {
		latestId = R.id.ll_chat_more_send;
		ll_chat_more_send.setOnTouchListener(listener);
	}

	/**
	 * Index 1 counterpart of setLlChatMoreSendVisible, with the same checks and the same deferred
	 * path.
	 */
	public void setRlChatMoreSendphotoVisible(int visibility) {
		latestId = R.id.rl_chat_more_sendphoto;
		if (rl_chat_more_sendphoto.getVisibility() != visibility || componentsVisibility[1] != visibility) {
			componentsVisibility[1] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(rl_chat_more_sendphoto, visibility);
			} else {
				dirty = true;
			}
		}
	}

	/**
	 * Index 1 counterpart of setLlChatMoreSendEnable. The flag at index 1 is the one refresh reads
	 * for this view.
	 */
	public void setRlChatMoreSendphotoEnable(boolean enable) {
		latestId = R.id.rl_chat_more_sendphoto;
		if (rl_chat_more_sendphoto.isEnabled() != enable || componentsAble[1] != (enable ? 1 : 0)) {
			componentsAble[1] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(rl_chat_more_sendphoto, enable);
			} else {
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}

	public void setRlChatMoreSendphotoOnClickListener(OnClickListener listener) {
		latestId = R.id.rl_chat_more_sendphoto;
		rl_chat_more_sendphoto.setOnClickListener(listener);
	}

	public void setRlChatMoreSendphotoOnTouchListener(OnTouchListener listener) {
		latestId = R.id.rl_chat_more_sendphoto;
		rl_chat_more_sendphoto.setOnTouchListener(listener);
	}

	/**
	 * Index 2. The index and the view must match the pair used in refresh, or a recorded state
	 * lands on the wrong view.
	 */
	public void setRlChatMoreDiceVisible(int visibility) {
		latestId = R.id.rl_chat_more_dice;
		if (rl_chat_more_dice.getVisibility() != visibility || componentsVisibility[2] != visibility) {
			componentsVisibility[2] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(rl_chat_more_dice, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setRlChatMoreDiceEnable(boolean enable) {
		latestId = R.id.rl_chat_more_dice;
		if (rl_chat_more_dice.isEnabled() != enable || componentsAble[2] != (enable ? 1 : 0)) {
			componentsAble[2] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(rl_chat_more_dice, enable);
			} else {
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}

	public void setRlChatMoreDiceOnClickListener(OnClickListener listener) {
		latestId = R.id.rl_chat_more_dice;
		rl_chat_more_dice.setOnClickListener(listener);
	}

	public void setRlChatMoreDiceOnTouchListener(OnTouchListener listener) {
		latestId = R.id.rl_chat_more_dice;
		rl_chat_more_dice.setOnTouchListener(listener);
	}

	/**
	 * Index 3, following the same pattern as the setters above.
	 */
	public void setLlChatMoreTruthOrDareVisible(int visibility) {
		latestId = R.id.ll_chat_more_truth_or_dare;
		if (ll_chat_more_truth_or_dare.getVisibility() != visibility || componentsVisibility[3] != visibility) {
			componentsVisibility[3] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(ll_chat_more_truth_or_dare, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setLlChatMoreTruthOrDareEnable(boolean enable) {
		latestId = R.id.ll_chat_more_truth_or_dare;
		if (ll_chat_more_truth_or_dare.isEnabled() != enable || componentsAble[3] != (enable ? 1 : 0)) {
			componentsAble[3] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(ll_chat_more_truth_or_dare, enable);
			} else {
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}

	public void setLlChatMoreTruthOrDareOnClickListener(OnClickListener listener) {
		latestId = R.id.ll_chat_more_truth_or_dare;
		ll_chat_more_truth_or_dare.setOnClickListener(listener);
	}

	public void setLlChatMoreTruthOrDareOnTouchListener(OnTouchListener listener) {
		latestId = R.id.ll_chat_more_truth_or_dare;
		ll_chat_more_truth_or_dare.setOnTouchListener(listener);
	}

	/**
	 * Index 4, following the same pattern.
	 */
	public void setLlChatMoreSend2Visible(int visibility) {
		latestId = R.id.ll_chat_more_send2;
		if (ll_chat_more_send2.getVisibility() != visibility || componentsVisibility[4] != visibility) {
			componentsVisibility[4] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(ll_chat_more_send2, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setLlChatMoreSend2Enable(boolean enable) {
		latestId = R.id.ll_chat_more_send2;
		if (ll_chat_more_send2.isEnabled() != enable || componentsAble[4] != (enable ? 1 : 0)) {
			componentsAble[4] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(ll_chat_more_send2, enable);
			} else {
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}
	}

	public void setLlChatMoreSend2OnClickListener(OnClickListener listener) {
		latestId = R.id.ll_chat_more_send2;
		ll_chat_more_send2.setOnClickListener(listener);
	}

	public void setLlChatMoreSend2OnTouchListener(OnTouchListener listener) {
		latestId = R.id.ll_chat_more_send2;
		ll_chat_more_send2.setOnTouchListener(listener);
	}

	/**
	 * Index 5, following the same pattern.
	 */
	public void setLlChatMoreCallVisible(int visibility) {
		latestId = R.id.ll_chat_more_call;
		if (ll_chat_more_call.getVisibility() != visibility || componentsVisibility[5] != visibility) {
			componentsVisibility[5] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(ll_chat_more_call, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setLlChatMoreCallEnable(boolean enable) {
		latestId = R.id.ll_chat_more_call;
		if (ll_chat_more_call.isEnabled() != enable || componentsAble[5] != (enable ? 1 : 0)) {
			componentsAble[5] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(ll_chat_more_call, enable);
			} else {
				componentsDataChanged[5] = 1;
				dirty = true;
			}
		}
	}

	public void setLlChatMoreCallOnClickListener(OnClickListener listener) {
		latestId = R.id.ll_chat_more_call;
		ll_chat_more_call.setOnClickListener(listener);
	}

	public void setLlChatMoreCallOnTouchListener(OnTouchListener listener) {
		latestId = R.id.ll_chat_more_call;
		ll_chat_more_call.setOnTouchListener(listener);
	}

	/**
	 * Index 6, the last slot of the seven-element arrays.
	 */
	public void setLlChatMoreLoverSkillVisible(int visibility) {
		latestId = R.id.ll_chat_more_lover_skill;
		if (ll_chat_more_lover_skill.getVisibility() != visibility || componentsVisibility[6] != visibility) {
			componentsVisibility[6] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(ll_chat_more_lover_skill, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setLlChatMoreLoverSkillEnable(boolean enable) {
		latestId = R.id.ll_chat_more_lover_skill;
		if (ll_chat_more_lover_skill.isEnabled() != enable || componentsAble[6] != (enable ? 1 : 0)) {
			componentsAble[6] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(ll_chat_more_lover_skill, enable);
			} else {
				componentsDataChanged[6] = 1;
				dirty = true;
			}
		}
	}

	public void setLlChatMoreLoverSkillOnClickListener(OnClickListener listener) {
		latestId = R.id.ll_chat_more_lover_skill;
		ll_chat_more_lover_skill.setOnClickListener(listener);
	}

	public void setLlChatMoreLoverSkillOnTouchListener(OnTouchListener listener) {
		latestId = R.id.ll_chat_more_lover_skill;
		ll_chat_more_lover_skill.setOnTouchListener(listener);
	}

	/**
	 * Has an empty body, so a call leaves every view unchanged whatever the id.
	 */
	public void setTextViewById(String s, int id) {
	}

	public void setLayoutOnClickListenerViewById(OnClickListener listener, int id) {
		// Maps a resource id to its per-view setter. An id outside the seven is ignored without
		// error, and latestId then keeps its previous value.
		if (id == R.id.ll_chat_more_send) {
			setLlChatMoreSendOnClickListener(listener);
		} else if (id == R.id.rl_chat_more_sendphoto) {
			setRlChatMoreSendphotoOnClickListener(listener);
		} else if (id == R.id.rl_chat_more_dice) {
			setRlChatMoreDiceOnClickListener(listener);
		} else if (id == R.id.ll_chat_more_truth_or_dare) {
			setLlChatMoreTruthOrDareOnClickListener(listener);
		} else if (id == R.id.ll_chat_more_send2) {
			setLlChatMoreSend2OnClickListener(listener);
		} else if (id == R.id.ll_chat_more_call) {
			setLlChatMoreCallOnClickListener(listener);
		} else if (id == R.id.ll_chat_more_lover_skill) {
			setLlChatMoreLoverSkillOnClickListener(listener);
		}
	}

	/**
	 * Same routing as the click version, for touch listeners, and unknown ids are likewise
	 * ignored.
	 */
	public void setLayoutOnTouchListenerViewById(OnTouchListener listener, int id) {
		if (id == R.id.ll_chat_more_send) {
			setLlChatMoreSendOnTouchListener(listener);
		} else if (id == R.id.rl_chat_more_sendphoto) {
			setRlChatMoreSendphotoOnTouchListener(listener);
		} else if (id == R.id.rl_chat_more_dice) {
			setRlChatMoreDiceOnTouchListener(listener);
		} else if (id == R.id.ll_chat_more_truth_or_dare) {
			setLlChatMoreTruthOrDareOnTouchListener(listener);
		} else if (id == R.id.ll_chat_more_send2) {
			setLlChatMoreSend2OnTouchListener(listener);
		} else if (id == R.id.ll_chat_more_call) {
			setLlChatMoreCallOnTouchListener(listener);
		} else if (id == R.id.ll_chat_more_lover_skill) {
			setLlChatMoreLoverSkillOnTouchListener(listener);
		}
	}

	/**
	 * Routes through the per-view setter, so it follows the transaction flag exactly as a direct
	 * call would.
	 */
	public void setViewVisibleById(int visibility, int id) {
		if (id == R.id.ll_chat_more_send) {
			setLlChatMoreSendVisible(visibility);
		} else if (id == R.id.rl_chat_more_sendphoto) {
			setRlChatMoreSendphotoVisible(visibility);
		} else if (id == R.id.rl_chat_more_dice) {
			setRlChatMoreDiceVisible(visibility);
		} else if (id == R.id.ll_chat_more_truth_or_dare) {
			setLlChatMoreTruthOrDareVisible(visibility);
		} else if (id == R.id.ll_chat_more_send2) {
			setLlChatMoreSend2Visible(visibility);
		} else if (id == R.id.ll_chat_more_call) {
			setLlChatMoreCallVisible(visibility);
		} else if (id == R.id.ll_chat_more_lover_skill) {
			setLlChatMoreLoverSkillVisible(visibility);
		}
	}

	/**
	 * Routes like setViewVisibleById. In a transaction it marks the index in componentsDataChanged
	 * through the per-view setter.
	 */
	public void setViewEnableById(boolean able, int id) {
		if (id == R.id.ll_chat_more_send) {
			setLlChatMoreSendEnable(able);
		} else if (id == R.id.rl_chat_more_sendphoto) {
			setRlChatMoreSendphotoEnable(able);
		} else if (id == R.id.rl_chat_more_dice) {
			setRlChatMoreDiceEnable(able);
		} else if (id == R.id.ll_chat_more_truth_or_dare) {
			setLlChatMoreTruthOrDareEnable(able);
		} else if (id == R.id.ll_chat_more_send2) {
			setLlChatMoreSend2Enable(able);
		} else if (id == R.id.ll_chat_more_call) {
			setLlChatMoreCallEnable(able);
		} else if (id == R.id.ll_chat_more_lover_skill) {
			setLlChatMoreLoverSkillEnable(able);
		}
	}

	/**
	 * Both radio-group overloads, showFragment and the listener and adapter setters below have
	 * empty bodies and change nothing.
	 */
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
	 * Returns false for every id.
	 */
	public boolean isExistAdapterById(int id) {
		return false;
	}

	public Object getAdapterDataFromPosById(int i, int id) {
		// Returns null for every position and id.
		return null;
	}

	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id) {
	}

	/**
	 * Volatile so that a raise from a setter on another thread is seen by the refresh loop on the
	 * UI thread. Any recorded visibility or enable change sets it.
	 */
	private volatile boolean dirty;

	public void refreshViews(final Activity activity) {
		// runOnUiThread runs the Runnable at once when called on the UI thread and posts it
		// otherwise, so every view call made by refresh happens on the UI thread.
		activity.runOnUiThread(new Runnable() {
			public void run() {
				refresh(activity);
			}
		});
	}

	private void refresh(Activity activity) {
		// Dirty is cleared at the start of each pass, so a setter that raises it while the pass
		// runs causes one more pass. If nothing was recorded since the last refresh, dirty is
		// false and the body never runs.
		while(dirty) {
			dirty = false;
			// Visibility is written only when the live view differs from the record, so unchanged
			// views get no setVisibility call.
			if (ll_chat_more_send.getVisibility() != componentsVisibility[0]) {
				ll_chat_more_send.setVisibility(componentsVisibility[0]);
			}
			// Enabled state is applied only for an index an enable setter flagged. The flag is
			// cleared after use so later passes skip it.
			if (componentsDataChanged[0] == 1) {
				ll_chat_more_send.setEnabled(componentsAble[0] == 1);
				componentsDataChanged[0] = 0;
			}
			// Indexes 1 to 6 repeat the same two steps, each reading its own slot of all three
			// arrays.
			if (rl_chat_more_sendphoto.getVisibility() != componentsVisibility[1]) {
				rl_chat_more_sendphoto.setVisibility(componentsVisibility[1]);
			}
			if (componentsDataChanged[1] == 1) {
				rl_chat_more_sendphoto.setEnabled(componentsAble[1] == 1);
				componentsDataChanged[1] = 0;
			}
			if (rl_chat_more_dice.getVisibility() != componentsVisibility[2]) {
				rl_chat_more_dice.setVisibility(componentsVisibility[2]);
			}
			if (componentsDataChanged[2] == 1) {
				rl_chat_more_dice.setEnabled(componentsAble[2] == 1);
				componentsDataChanged[2] = 0;
			}
			if (ll_chat_more_truth_or_dare.getVisibility() != componentsVisibility[3]) {
				ll_chat_more_truth_or_dare.setVisibility(componentsVisibility[3]);
			}
			if (componentsDataChanged[3] == 1) {
				ll_chat_more_truth_or_dare.setEnabled(componentsAble[3] == 1);
				componentsDataChanged[3] = 0;
			}
			if (ll_chat_more_send2.getVisibility() != componentsVisibility[4]) {
				ll_chat_more_send2.setVisibility(componentsVisibility[4]);
			}
			if (componentsDataChanged[4] == 1) {
				ll_chat_more_send2.setEnabled(componentsAble[4] == 1);
				componentsDataChanged[4] = 0;
			}
			if (ll_chat_more_call.getVisibility() != componentsVisibility[5]) {
				ll_chat_more_call.setVisibility(componentsVisibility[5]);
			}
			if (componentsDataChanged[5] == 1) {
				ll_chat_more_call.setEnabled(componentsAble[5] == 1);
				componentsDataChanged[5] = 0;
			}
			if (ll_chat_more_lover_skill.getVisibility() != componentsVisibility[6]) {
				ll_chat_more_lover_skill.setVisibility(componentsVisibility[6]);
			}
			if (componentsDataChanged[6] == 1) {
				ll_chat_more_lover_skill.setEnabled(componentsAble[6] == 1);
				componentsDataChanged[6] = 0;
			}
		}
	}

	public void setTransaction(boolean b) {
		// Switching off does not apply what was recorded. Call refreshViews afterwards, or the
		// views keep their old state until some later refresh. Setters called after switching off
		// write through, while older recorded changes still wait for refresh.
		transaction = b;
	}

	public boolean getTransaction() {
		// Reports only the flag. It does not tell whether recorded changes are still waiting for
		// refresh.
		return transaction;
	}

}
