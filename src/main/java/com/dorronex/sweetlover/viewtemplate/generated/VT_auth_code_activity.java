/*
 * Binds the eight views of an auth-code screen and a nested title template, and keeps cached
 * copies of each view's visibility, enabled flag and text in arrays indexed 0 to 7, in the order
 * initViews looks the views up. Each setter first compares the requested value with the view or
 * the cache, and a call that changes nothing is skipped. Outside a transaction a setter writes
 * through VThelper at once. Inside one it only updates the caches and sets the shared dirty flag,
 * plus a per-view change flag for text and enabled changes. refreshViews later replays the caches
 * onto the views on the UI thread and then refreshes the title template; initViews must run before
 * any setter.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_auth_code_activity {

	/**
	 * These view references are null until initViews runs, and every setter uses them without a
	 * null check.
	 */
	public LinearLayout auth_phone_num_layout;
	public LinearLayout auth_code_layout;
	public TextView auth_phone_num_text;
	public EditText auth_code_edit;
	public Button auth_code_request_btn;
	public TextView auth_code_layout_tip;
	public EditText register_invite_code_edit;
	public Button auth_code_ok_btn;
	/**
	 * Root of the included title section; it is passed to the nested template's initViews instead
	 * of the screen root.
	 */
	public View view_informatic_title;
	public VT_informatic_title informatic_title;
	/**
	 * When true, setters change only the caches and the dirty flag, and the views stay untouched
	 * until refresh runs.
	 */
	private boolean transaction = false;
	/**
	 * Last text accepted for each text-bearing view, seeded from the view in initViews; text
	 * setters compare against this cache, not against the view.
	 */
	private CharSequence txt_auth_phone_num_text;
	private CharSequence txt_auth_code_edit;
	private CharSequence txt_auth_code_request_btn;
	private CharSequence txt_auth_code_layout_tip;
	private CharSequence txt_register_invite_code_edit;
	private CharSequence txt_auth_code_ok_btn;
	/**
	 * Requested visibility per view, with indices 0 to 7 for the phone layout, code layout, phone
	 * text, code edit, request button, tip, invite edit and ok button. refresh compares these
	 * values with the views directly, so visibility changes need no change flag.
	 */
	private int componentsVisibility[] = new int[8];
	/**
	 * A value of 1 marks a view whose enabled state must be reapplied by refresh, and for indices
	 * 2 to 7 its text as well; refresh resets the flag to 0 after applying it.
	 */
	private int componentsDataChanged[] = new int[8];
	/**
	 * Requested enabled state per view, stored as 1 or 0 so that it shares the indexing of the
	 * other two arrays.
	 */
	private int componentsAble[] = new int[8];
	private Fragment fragments[] = new Fragment[0];
	/**
	 * Id of the view that the most recent per-view setter targeted; it is written before the
	 * change test, so a call that changes nothing still updates it.
	 */
	private int latestId;
	/**
	 * Declared volatile so that a value written on another thread is seen by the refresh loop on
	 * the UI thread; each pass of that loop clears it first.
	 */
	private volatile boolean dirty;

	public VT_auth_code_activity() {
		// The title template exists from construction, so setTransaction and refresh can forward
		// to it, but its views are bound only in initViews.
		informatic_title = new VT_informatic_title();
	}

	/**
	 * Looks up each view under rootView and seeds the caches with its visibility, enabled state
	 * and text, so the first setter calls compare against real state and refresh has nothing to
	 * change. If an id is absent, findViewById returns null and the next getVisibility call throws
	 * a NullPointerException.
	 */
	public void initViews(View rootView) {
		auth_phone_num_layout = (LinearLayout) rootView
				.findViewById(R.id.auth_phone_num_layout);
		componentsVisibility[0] = auth_phone_num_layout.getVisibility();
		componentsAble[0] = auth_phone_num_layout.isEnabled() ? 1 : 0;
		auth_code_layout = (LinearLayout) rootView
				.findViewById(R.id.auth_code_layout);
		componentsVisibility[1] = auth_code_layout.getVisibility();
		componentsAble[1] = auth_code_layout.isEnabled() ? 1 : 0;
		auth_phone_num_text = (TextView) rootView
				.findViewById(R.id.auth_phone_num_text);
		componentsVisibility[2] = auth_phone_num_text.getVisibility();
		componentsAble[2] = auth_phone_num_text.isEnabled() ? 1 : 0;
		txt_auth_phone_num_text = auth_phone_num_text.getText();
		auth_code_edit = (EditText) rootView
				.findViewById(R.id.auth_code_edit);
		componentsVisibility[3] = auth_code_edit.getVisibility();
		componentsAble[3] = auth_code_edit.isEnabled() ? 1 : 0;
		txt_auth_code_edit = auth_code_edit.getText();
		auth_code_request_btn = (Button) rootView
				.findViewById(R.id.auth_code_request_btn);
		componentsVisibility[4] = auth_code_request_btn.getVisibility();
		componentsAble[4] = auth_code_request_btn.isEnabled() ? 1 : 0;
		txt_auth_code_request_btn = auth_code_request_btn.getText();
		auth_code_layout_tip = (TextView) rootView
				.findViewById(R.id.auth_code_layout_tip);
		componentsVisibility[5] = auth_code_layout_tip.getVisibility();
		componentsAble[5] = auth_code_layout_tip.isEnabled() ? 1 : 0;
		txt_auth_code_layout_tip = auth_code_layout_tip.getText();
		register_invite_code_edit = (EditText) rootView
				.findViewById(R.id.register_invite_code_edit);
		componentsVisibility[6] = register_invite_code_edit.getVisibility();
		componentsAble[6] = register_invite_code_edit.isEnabled() ? 1 : 0;
		txt_register_invite_code_edit = register_invite_code_edit.getText();
		auth_code_ok_btn = (Button) rootView
				.findViewById(R.id.auth_code_ok_btn);
		componentsVisibility[7] = auth_code_ok_btn.getVisibility();
		componentsAble[7] = auth_code_ok_btn.isEnabled() ? 1 : 0;
		txt_auth_code_ok_btn = auth_code_ok_btn.getText();
		view_informatic_title = rootView
				.findViewById(R.id.informatic_title);
		// The title template is bound last, from the subtree found under R.id.informatic_title.
		informatic_title.initViews(view_informatic_title);
	}

	/**
	 * Uses the window's decor view as the root, so the activity's content must already be set for
	 * the lookups to find anything.
	 */
	public void initViews(Activity activity) {
		initViews(activity.getWindow().getDecorView());
	}



	/**
	 * The new value is compared with the view's current visibility and with a value still pending
	 * in a transaction. A call that matches both records nothing.
	 */
	public void setAuthPhoneNumLayoutVisible(int v) {
		latestId = R.id.auth_phone_num_layout;
		if (auth_phone_num_layout.getVisibility() != v || componentsVisibility[0] != v) {
			// The cache is written even outside a transaction, so later comparisons and refresh
			// match what was applied.
			componentsVisibility[0] = v;
			if (!transaction)
				VThelper.setViewVisible(auth_phone_num_layout, v);
			else
				dirty = true;
		}
	}

	public void setAuthPhoneNumLayoutOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.auth_phone_num_layout;
		auth_phone_num_layout.setOnTouchListener(l);
	}

	public void setAuthPhoneNumLayoutOnClickListener(View.OnClickListener l) {
		latestId = R.id.auth_phone_num_layout;
		auth_phone_num_layout.setOnClickListener(l);
	}

	public void setAuthPhoneNumLayoutEnable(boolean e) {
		latestId = R.id.auth_phone_num_layout;
		// Checks both the view and the cache, so a reversal during a transaction is still
		// recorded. Example: the view is enabled and a transaction is on; a call with false stores
		// 0 and flags index 0. A later call with true finds componentsAble[0]=0, which differs
		// from 1, so it stores 1, and refresh sets the view enabled.
		if (auth_phone_num_layout.isEnabled() != e || componentsAble[0] != (e ? 1 : 0)) {
			componentsAble[0] = e ? 1 : 0;
			if (!transaction)
				VThelper.setViewEnabled(auth_phone_num_layout, e);
			else {
				// refresh has no direct comparison for enabled state, so only this flag makes
				// refresh reapply it.
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}

	public void setAuthCodeLayoutVisible(int v) {
		latestId = R.id.auth_code_layout;
		// Only the view's current visibility is compared here; the cached value is not consulted.
		if (auth_code_layout.getVisibility() != v) {
			componentsVisibility[1] = v;
			if (!transaction)
				VThelper.setViewVisible(auth_code_layout, v);
			else
				dirty = true;
		}
	}

	public void setAuthCodeLayoutOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.auth_code_layout;
		auth_code_layout.setOnTouchListener(l);
	}

	public void setAuthCodeLayoutOnClickListener(View.OnClickListener l) {
		latestId = R.id.auth_code_layout;
		auth_code_layout.setOnClickListener(l);
	}

	public void setAuthCodeLayoutEnable(boolean e) {
		latestId = R.id.auth_code_layout;
		// Only the view's current enabled state is compared, and the cached value is not
		// consulted.
		if (auth_code_layout.isEnabled() != e) {
			componentsAble[1] = e ? 1 : 0;
			if (!transaction)
				VThelper.setViewEnabled(auth_code_layout, e);
			else {
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}

	public void setAuthPhoneNumTextVisible(int v) {
		latestId = R.id.auth_phone_num_text;
		if (auth_phone_num_text.getVisibility() != v) {
			componentsVisibility[2] = v;
			if (!transaction)
				VThelper.setViewVisible(auth_phone_num_text, v);
			else
				dirty = true;
		}
	}

	public void setAuthPhoneNumTextOnClickListener(View.OnClickListener l) {
		latestId = R.id.auth_phone_num_text;
		auth_phone_num_text.setOnClickListener(l);
	}

	public void setAuthPhoneNumTextOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.auth_phone_num_text;
		auth_phone_num_text.setOnTouchListener(l);
	}

	public void setAuthPhoneNumTextTxt(CharSequence txt) {
		latestId = R.id.auth_phone_num_text;
		// The same reference means no change. Otherwise a null txt always counts as a change,
		// because the cache is then non-null, and a non-null txt counts when equals reports a
		// difference. Example: with "abc" cached, a separate "abc" instance passes the first test,
		// but equals stops it.
		if( txt != txt_auth_phone_num_text ) {
			if( txt == null || ! txt.equals(txt_auth_phone_num_text) ) {
				txt_auth_phone_num_text = txt;
				if (!transaction)
					VThelper.setTextViewTxt(auth_phone_num_text,txt);
				else {
					// Within a transaction, flag index 2 makes refresh rewrite both the text and
					// the enabled state of this view.
					componentsDataChanged[2] = 1;
					dirty = true;
				}
			}
		}

	}

	public void setAuthPhoneNumTextEnable(boolean e) {
		latestId = R.id.auth_phone_num_text;
		if (auth_phone_num_text.isEnabled() != e) {
			componentsAble[2] = e ? 1 : 0;
			if (!transaction)
				VThelper.setViewEnabled(auth_phone_num_text, e);
			else {
				// Shares flag index 2 with the text setter, so refresh rewrites the cached text
				// together with the enabled state.
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}

	public void setAuthCodeEditVisible(int v) {
		latestId = R.id.auth_code_edit;
		if (auth_code_edit.getVisibility() != v) {
			componentsVisibility[3] = v;
			if (!transaction)
				VThelper.setViewVisible(auth_code_edit, v);
			else
				dirty = true;
		}
	}

	public void setAuthCodeEditOnClickListener(View.OnClickListener l) {
		latestId = R.id.auth_code_edit;
		auth_code_edit.setOnClickListener(l);
	}

	public void setAuthCodeEditOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.auth_code_edit;
		auth_code_edit.setOnTouchListener(l);
	}

	/**
	 * Example: "" is cached, a transaction is on and the call passes "1234". The cache becomes
	 * "1234", flag index 3 is set and dirty is raised. refresh then calls setText("1234") and
	 * setEnabled with the current componentsAble[3].
	 */
	public void setAuthCodeEditTxt(CharSequence txt) {
		latestId = R.id.auth_code_edit;
		if( txt != txt_auth_code_edit ) {
			if( txt == null || ! txt.equals(txt_auth_code_edit) ) {
				txt_auth_code_edit = txt;
				if (!transaction)
					VThelper.setTextViewTxt(auth_code_edit,txt);
				else {
					componentsDataChanged[3] = 1;
					dirty = true;
				}
			}
		}

	}

	public void setAuthCodeEditEnable(boolean e) {
		latestId = R.id.auth_code_edit;
		if (auth_code_edit.isEnabled() != e) {
			// The enabled value is stored as 1 or 0 for refresh, which turns it back into a
			// boolean with == 1.
			componentsAble[3] = e ? 1 : 0;
			if (!transaction)
				VThelper.setViewEnabled(auth_code_edit, e);
			else {
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}

	public void setAuthCodeRequestBtnVisible(int v) {
		latestId = R.id.auth_code_request_btn;
		// Compares only the button's present visibility; within a transaction the new value waits
		// in componentsVisibility[4].
		if (auth_code_request_btn.getVisibility() != v) {
			componentsVisibility[4] = v;
			if (!transaction)
				VThelper.setViewVisible(auth_code_request_btn, v);
			else
				dirty = true;
		}
	}

	public void setAuthCodeRequestBtnOnClickListener(View.OnClickListener l) {
		latestId = R.id.auth_code_request_btn;
		auth_code_request_btn.setOnClickListener(l);
	}

	public void setAuthCodeRequestBtnOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.auth_code_request_btn;
		auth_code_request_btn.setOnTouchListener(l);
	}

	public void setAuthCodeRequestBtnTxt(CharSequence txt) {
		latestId = R.id.auth_code_request_btn;
		if( txt != txt_auth_code_request_btn ) {
			if( txt == null || ! txt.equals(txt_auth_code_request_btn) ) {
				txt_auth_code_request_btn = txt;
				if (!transaction)
					VThelper.setTextViewTxt(auth_code_request_btn,txt);
				else {
					// Raises the flag at index 4, which refresh also uses for the button's enabled
					// state.
					componentsDataChanged[4] = 1;
					dirty = true;
				}
			}
		}

	}

	public void setAuthCodeRequestBtnEnable(boolean e) {
		latestId = R.id.auth_code_request_btn;
		if (auth_code_request_btn.isEnabled() != e) {
			componentsAble[4] = e ? 1 : 0;
			if (!transaction)
				VThelper.setViewEnabled(auth_code_request_btn, e);
			else {
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}
	}

	public void setAuthCodeLayoutTipVisible(int v) {
		latestId = R.id.auth_code_layout_tip;
		// Only the tip's present visibility is compared, so the cache is not read here.
		if (auth_code_layout_tip.getVisibility() != v) {
			componentsVisibility[5] = v;
			if (!transaction)
				VThelper.setViewVisible(auth_code_layout_tip, v);
			else
				dirty = true;
		}
	}

	public void setAuthCodeLayoutTipOnClickListener(View.OnClickListener l) {
		latestId = R.id.auth_code_layout_tip;
		auth_code_layout_tip.setOnClickListener(l);
	}

	public void setAuthCodeLayoutTipOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.auth_code_layout_tip;
		auth_code_layout_tip.setOnTouchListener(l);
	}

	public void setAuthCodeLayoutTipTxt(CharSequence txt) {
		latestId = R.id.auth_code_layout_tip;
		if( txt != txt_auth_code_layout_tip ) {
			if( txt == null || ! txt.equals(txt_auth_code_layout_tip) ) {
				txt_auth_code_layout_tip = txt;
				if (!transaction)
					VThelper.setTextViewTxt(auth_code_layout_tip,txt);
				else {
					// Pending tip text is held in txt_auth_code_layout_tip until refresh copies it
					// to the view.
					componentsDataChanged[5] = 1;
					dirty = true;
				}
			}
		}

	}

	public void setAuthCodeLayoutTipEnable(boolean e) {
		latestId = R.id.auth_code_layout_tip;
		if (auth_code_layout_tip.isEnabled() != e) {
			componentsAble[5] = e ? 1 : 0;
			if (!transaction)
				VThelper.setViewEnabled(auth_code_layout_tip, e);
			else {
				componentsDataChanged[5] = 1;
				dirty = true;
			}
		}
	}

	public void setRegisterInviteCodeEditVisible(int v) {
		latestId = R.id.register_invite_code_edit;
		if (register_invite_code_edit.getVisibility() != v) {
			componentsVisibility[6] = v;
			if (!transaction)
				VThelper.setViewVisible(register_invite_code_edit, v);
			else
				dirty = true;
		}
	}

	public void setRegisterInviteCodeEditOnClickListener(View.OnClickListener l) {
		latestId = R.id.register_invite_code_edit;
		register_invite_code_edit.setOnClickListener(l);
	}

	public void setRegisterInviteCodeEditOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.register_invite_code_edit;
		register_invite_code_edit.setOnTouchListener(l);
	}

	public void setRegisterInviteCodeEditTxt(CharSequence txt) {
		latestId = R.id.register_invite_code_edit;
		if( txt != txt_register_invite_code_edit ) {
			// The equals check on the incoming value also stops text that is equal to the cached
			// text but held in a new object.
			if( txt == null || ! txt.equals(txt_register_invite_code_edit) ) {
				txt_register_invite_code_edit = txt;
				if (!transaction)
					VThelper.setTextViewTxt(register_invite_code_edit,txt);
				else {
					componentsDataChanged[6] = 1;
					dirty = true;
				}
			}
		}

	}

	public void setRegisterInviteCodeEditEnable(boolean e) {
		latestId = R.id.register_invite_code_edit;
		if (register_invite_code_edit.isEnabled() != e) {
			componentsAble[6] = e ? 1 : 0;
			if (!transaction)
				VThelper.setViewEnabled(register_invite_code_edit, e);
			else {
				// Index 6 marks the invite-code edit for refresh, which reapplies both its text
				// and its enabled state.
				componentsDataChanged[6] = 1;
				dirty = true;
			}
		}
	}

	public void setAuthCodeOkBtnVisible(int v) {
		latestId = R.id.auth_code_ok_btn;
		if (auth_code_ok_btn.getVisibility() != v) {
			componentsVisibility[7] = v;
			if (!transaction)
				VThelper.setViewVisible(auth_code_ok_btn, v);
			else
				dirty = true;
		}
	}

	public void setAuthCodeOkBtnOnClickListener(View.OnClickListener l) {
		latestId = R.id.auth_code_ok_btn;
		auth_code_ok_btn.setOnClickListener(l);
	}

	public void setAuthCodeOkBtnOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.auth_code_ok_btn;
		auth_code_ok_btn.setOnTouchListener(l);
	}

	public void setAuthCodeOkBtnTxt(CharSequence txt) {
		latestId = R.id.auth_code_ok_btn;
		if( txt != txt_auth_code_ok_btn ) {
			if( txt == null || ! txt.equals(txt_auth_code_ok_btn) ) {
				// The cache is updated before the branch, so a transaction and a direct write
				// leave the same cached text.
				txt_auth_code_ok_btn = txt;
				if (!transaction)
					VThelper.setTextViewTxt(auth_code_ok_btn,txt);
				else {
					componentsDataChanged[7] = 1;
					dirty = true;
				}
			}
		}

	}

	public void setAuthCodeOkBtnEnable(boolean e) {
		latestId = R.id.auth_code_ok_btn;
		// Compared against the button's live enabled state; when they match, the call records
		// nothing.
		if (auth_code_ok_btn.isEnabled() != e) {
			componentsAble[7] = e ? 1 : 0;
			if (!transaction)
				VThelper.setViewEnabled(auth_code_ok_btn, e);
			else {
				componentsDataChanged[7] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Dispatches by id to the matching text setter. Only the six text-bearing views are matched,
	 * so layout ids and unknown ids do nothing; the String is passed as a CharSequence, so the
	 * usual change tests apply.
	 */
	public void setTextViewById(String txt, int id) {
		if (id == R.id.auth_phone_num_text) {
			setAuthPhoneNumTextTxt(txt);
		} else
			if (id == R.id.auth_code_edit) {
				setAuthCodeEditTxt(txt);
			} else
				if (id == R.id.auth_code_request_btn) {
					setAuthCodeRequestBtnTxt(txt);
				} else
					if (id == R.id.auth_code_layout_tip) {
						setAuthCodeLayoutTipTxt(txt);
					} else
						if (id == R.id.register_invite_code_edit) {
							setRegisterInviteCodeEditTxt(txt);
						} else
							if (id == R.id.auth_code_ok_btn) {
								setAuthCodeOkBtnTxt(txt);
							}
	}

	/**
	 * Matches only the two layouts; any other id is ignored, even for views that have their own
	 * click setters.
	 */
	public void setLayoutOnClickListenerViewById(View.OnClickListener l,
			int id) {
		if (id == R.id.auth_phone_num_layout) {
			setAuthPhoneNumLayoutOnClickListener(l);
		} else
			if (id == R.id.auth_code_layout) {
				setAuthCodeLayoutOnClickListener(l);
			}
	}

	/**
	 * Like the click variant, this matches only the two layout ids, and other ids do nothing.
	 */
	public void setLayoutOnTouchListenerViewById(View.OnTouchListener l,
			int id) {
		if (id == R.id.auth_phone_num_layout) {
			setAuthPhoneNumLayoutOnTouchListener(l);
		} else
			if (id == R.id.auth_code_layout) {
				setAuthCodeLayoutOnTouchListener(l);
			}
	}

	/**
	 * Covers all eight views by id and goes through each visibility setter, so transaction
	 * handling applies; an unknown id changes nothing.
	 */
	public void setViewVisibleById(int visible, int id) {
		if (id == R.id.auth_phone_num_layout) {
			setAuthPhoneNumLayoutVisible(visible);
		} else
			if (id == R.id.auth_code_layout) {
				setAuthCodeLayoutVisible(visible);
			} else
				if (id == R.id.auth_phone_num_text) {
					setAuthPhoneNumTextVisible(visible);
				} else
					if (id == R.id.auth_code_edit) {
						setAuthCodeEditVisible(visible);
					} else
						if (id == R.id.auth_code_request_btn) {
							setAuthCodeRequestBtnVisible(visible);
						} else
							if (id == R.id.auth_code_layout_tip) {
								setAuthCodeLayoutTipVisible(visible);
							} else
								if (id == R.id.register_invite_code_edit) {
									setRegisterInviteCodeEditVisible(visible);
								} else
									if (id == R.id.auth_code_ok_btn) {
										setAuthCodeOkBtnVisible(visible);
									}
	}

	/**
	 * This template binds no RadioGroup, so the call does nothing for any id.
	 */
	public void setOnCheckStateChangeListenerById(
			RadioGroup.OnCheckedChangeListener l, int id) {
	}

	public void setAdapterById(ParcelableListAdapter adapter, int id) {
	}

	/**
	 * Returns false for every id, because this template holds no adapter.
	 */
	public boolean isExistAdapterById(int id) {
		return false;
	}

	/**
	 * Returns null for any position and id, because no adapter data is held.
	 */
	public Object getAdapterDataFromPosById(int position, int id) {
		return null;
	}

	public void setAdapterDataById(ArrayList<?extends Parcelable> data, int id) {

	}

	/**
	 * Covers all eight views and routes each id to its enable setter, so the change test and
	 * transaction handling apply.
	 */
	public void setViewEnableById(boolean enabled, int id) {
		if (id == R.id.auth_phone_num_layout) {
			setAuthPhoneNumLayoutEnable(enabled);
		} else
			if (id == R.id.auth_code_layout) {
				setAuthCodeLayoutEnable(enabled);
			} else
				if (id == R.id.auth_phone_num_text) {
					setAuthPhoneNumTextEnable(enabled);
				} else
					if (id == R.id.auth_code_edit) {
						setAuthCodeEditEnable(enabled);
					} else
						if (id == R.id.auth_code_request_btn) {
							setAuthCodeRequestBtnEnable(enabled);
						} else
							if (id == R.id.auth_code_layout_tip) {
								setAuthCodeLayoutTipEnable(enabled);
							} else
								if (id == R.id.register_invite_code_edit) {
									setRegisterInviteCodeEditEnable(enabled);
								} else
									if (id == R.id.auth_code_ok_btn) {
										setAuthCodeOkBtnEnable(enabled);
									}
	}

	public void setRadioGroupSelected(int checkedId,int id) {
	}

	public void setRadioGroupSelected(View checkedView,int id) {
	}

	/**
	 * Runs refresh on the UI thread; Activity.runOnUiThread runs it at once when already on that
	 * thread and otherwise posts it. Pending values reach the views only through this call.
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
		// dirty is cleared at the start of each pass, not at the end, so a setter that marks it
		// during a pass causes one more pass instead of being lost.
		while (dirty) {
			dirty = false;
			// Visibility is compared with the view directly, which covers changes recorded without
			// a change flag.
			if (auth_phone_num_layout.getVisibility() != componentsVisibility[0]) {
				auth_phone_num_layout.setVisibility(componentsVisibility[0]);
			}
			if (componentsDataChanged[0] == 1) {
				auth_phone_num_layout.setEnabled(componentsAble[0] == 1);
				componentsDataChanged[0] = 0;
			}
			if (auth_code_layout.getVisibility() != componentsVisibility[1]) {
				auth_code_layout.setVisibility(componentsVisibility[1]);
			}
			if (componentsDataChanged[1] == 1) {
				auth_code_layout.setEnabled(componentsAble[1] == 1);
				componentsDataChanged[1] = 0;
			}
			if (auth_phone_num_text.getVisibility() != componentsVisibility[2]) {
				auth_phone_num_text.setVisibility(componentsVisibility[2]);
			}
			// Text and enabled state share one flag, so both are rewritten even when only one of
			// them changed.
			if (componentsDataChanged[2] == 1) {
				auth_phone_num_text.setText(txt_auth_phone_num_text);
				auth_phone_num_text.setEnabled(componentsAble[2] == 1);
				componentsDataChanged[2] = 0;
			}
			if (auth_code_edit.getVisibility() != componentsVisibility[3]) {
				auth_code_edit.setVisibility(componentsVisibility[3]);
			}
			if (componentsDataChanged[3] == 1) {
				auth_code_edit.setText(txt_auth_code_edit);
				auth_code_edit.setEnabled(componentsAble[3] == 1);
				componentsDataChanged[3] = 0;
			}
			if (auth_code_request_btn.getVisibility() != componentsVisibility[4]) {
				auth_code_request_btn.setVisibility(componentsVisibility[4]);
			}
			if (componentsDataChanged[4] == 1) {
				auth_code_request_btn.setText(txt_auth_code_request_btn);
				auth_code_request_btn.setEnabled(componentsAble[4] == 1);
				componentsDataChanged[4] = 0;
			}
			if (auth_code_layout_tip.getVisibility() != componentsVisibility[5]) {
				auth_code_layout_tip.setVisibility(componentsVisibility[5]);
			}
			if (componentsDataChanged[5] == 1) {
				auth_code_layout_tip.setText(txt_auth_code_layout_tip);
				auth_code_layout_tip.setEnabled(componentsAble[5] == 1);
				componentsDataChanged[5] = 0;
			}
			if (register_invite_code_edit.getVisibility() != componentsVisibility[6]) {
				register_invite_code_edit.setVisibility(componentsVisibility[6]);
			}
			if (componentsDataChanged[6] == 1) {
				register_invite_code_edit.setText(txt_register_invite_code_edit);
				register_invite_code_edit.setEnabled(componentsAble[6] == 1);
				componentsDataChanged[6] = 0;
			}
			if (auth_code_ok_btn.getVisibility() != componentsVisibility[7]) {
				auth_code_ok_btn.setVisibility(componentsVisibility[7]);
			}
			if (componentsDataChanged[7] == 1) {
				auth_code_ok_btn.setText(txt_auth_code_ok_btn);
				auth_code_ok_btn.setEnabled(componentsAble[7] == 1);
				componentsDataChanged[7] = 0;
			}
		}
		// The title template is refreshed after this loop ends, even when nothing in this template
		// was dirty.
		informatic_title.refreshViews(activity);
	}

	/**
	 * Switches both this template and the title template. Turning it off applies nothing by
	 * itself, so pending values still need refreshViews.
	 */
	public void setTransaction(boolean value) {
		transaction = value;
		informatic_title.setTransaction(value);
	}

	/**
	 * Reports this object's flag only; the title template keeps its own.
	 */
	public boolean getTransaction() {
		return transaction;
	}

}
