/*
 * Looks up five views of an inflated layout by id and wraps them in setters for visibility,
 * enabled state, text and listeners. initViews must run first, because the view setters
 * dereference the view fields and initViews records each view's starting state. Outside a
 * transaction, a setter writes to the view at once. After setTransaction(true), it only stores the
 * wanted value, flags enabled and text changes in componentsDataChanged and sets dirty.
 * refreshViews then applies the stored state on the UI thread, and the ById methods route an R.id
 * to the matching setter.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

/**
 * View template of the act_discover layout: one public field per view, setters that write to the view at
 * once or, inside a transaction, only record the wanted state for refreshViews to apply on the UI
 * thread.
 */
public class VT_act_discover {

	/**
	 * Id of the view touched by the latest setter; every view setter writes it, listener setters
	 * included.
	 */
	private int latestId;
	/**
	 * While true, setters record state for refresh instead of touching the views.
	 */
	private boolean transaction = false;
	/**
	 * One shared index per view: 0 rl_random_chat, 1 rl_fast_date, 2 tv_phone_text, 3 tv_phone_text2, 4 tv_fd_text.
	 */
	private int[] componentsVisibility = new int[5];
	/**
	 * A 1 marks an index whose enabled flag or text changed inside a transaction; refresh applies
	 * both and resets the mark to 0. Visibility is not flagged here, because refresh compares it
	 * directly.
	 */
	private int[] componentsDataChanged = new int[5];
	/**
	 * Enabled flags as 1 or 0, indexed like componentsVisibility.
	 */
	private int[] componentsAble = new int[5];
	public RelativeLayout rl_random_chat;
	public RelativeLayout rl_fast_date;
	public TextView tv_phone_text;
	/**
	 * Last text set or read for tv_phone_text; setTvPhoneTextTxt compares against this value, not
	 * against the view, and refresh writes it to the view.
	 */
	private CharSequence txt_tv_phone_text;
	public TextView tv_phone_text2;
	private CharSequence txt_tv_phone_text2;
	public TextView tv_fd_text;
	private CharSequence txt_tv_fd_text;

	public VT_act_discover() {
	}

	/**
	 * The visibility, enabled flag and text read here give refresh a starting point equal to the
	 * inflated layout.
	 */
	public void initViews(View view_root) {
		// The root must contain a view with this id; a missing one makes the following
		// getVisibility call throw a NullPointerException.
		rl_random_chat = (RelativeLayout)view_root.findViewById(R.id.rl_random_chat);
		componentsVisibility[0] = rl_random_chat.getVisibility();
		componentsAble[0] = rl_random_chat.isEnabled()?1:0;
		rl_fast_date = (RelativeLayout)view_root.findViewById(R.id.rl_fast_date);
		componentsVisibility[1] = rl_fast_date.getVisibility();
		componentsAble[1] = rl_fast_date.isEnabled()?1:0;
		tv_phone_text = (TextView)view_root.findViewById(R.id.tv_phone_text);
		componentsVisibility[2] = tv_phone_text.getVisibility();
		componentsAble[2] = tv_phone_text.isEnabled()?1:0;
		txt_tv_phone_text = tv_phone_text.getText();
		tv_phone_text2 = (TextView)view_root.findViewById(R.id.tv_phone_text2);
		componentsVisibility[3] = tv_phone_text2.getVisibility();
		componentsAble[3] = tv_phone_text2.isEnabled()?1:0;
		txt_tv_phone_text2 = tv_phone_text2.getText();
		tv_fd_text = (TextView)view_root.findViewById(R.id.tv_fd_text);
		componentsVisibility[4] = tv_fd_text.getVisibility();
		componentsAble[4] = tv_fd_text.isEnabled()?1:0;
		txt_tv_fd_text = tv_fd_text.getText();
	}

	public void initViews(Activity activity) {
		// Searches the whole window through the decor view, so the activity's content must already
		// be set.
		initViews(activity.getWindow().getDecorView());
	}

	public void setRlRandomChatVisible(int visibility) {
		latestId = R.id.rl_random_chat;
		// Acting also when only the stored value differs keeps componentsVisibility in step: a
		// transaction that hides the view and then shows it again before refresh still records
		// VISIBLE.
		if (rl_random_chat.getVisibility() != visibility || componentsVisibility[0] != visibility) {
			componentsVisibility[0] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(rl_random_chat, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setRlRandomChatEnable(boolean enable) {
		latestId = R.id.rl_random_chat;
		// The enabled flag is stored as 1 or 0; inside a transaction, index 0 is also flagged so
		// that refresh applies it.
		if (rl_random_chat.isEnabled() != enable || componentsAble[0] != (enable ? 1 : 0)) {
			componentsAble[0] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(rl_random_chat, enable);
			} else {
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Listener setters act at once, even inside a transaction, and change nothing but latestId
	 * besides the view.
	 */
	public void setRlRandomChatOnClickListener(OnClickListener listener) {
		latestId = R.id.rl_random_chat;
		rl_random_chat.setOnClickListener(listener);
	}

	public void setRlRandomChatOnTouchListener(OnTouchListener listener) {
		latestId = R.id.rl_random_chat;
		rl_random_chat.setOnTouchListener(listener);
	}

	public void setRlFastDateVisible(int visibility) {
		latestId = R.id.rl_fast_date;
		// Compares against the view only: a call whose value matches the view's current visibility
		// changes nothing, stored state included.
		if (rl_fast_date.getVisibility() != visibility) {
			componentsVisibility[1] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(rl_fast_date, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setRlFastDateEnable(boolean enable) {
		latestId = R.id.rl_fast_date;
		// As with visibility, the check is against the view's enabled state, and index 1 is
		// flagged only when the value differs from it.
		if (rl_fast_date.isEnabled() != enable) {
			componentsAble[1] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(rl_fast_date, enable);
			} else {
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}

	public void setRlFastDateOnClickListener(OnClickListener listener) {
		latestId = R.id.rl_fast_date;
		rl_fast_date.setOnClickListener(listener);
	}

	public void setRlFastDateOnTouchListener(OnTouchListener listener) {
		latestId = R.id.rl_fast_date;
		rl_fast_date.setOnTouchListener(listener);
	}

	public void setTvPhoneTextVisible(int visibility) {
		latestId = R.id.tv_phone_text;
		if (tv_phone_text.getVisibility() != visibility) {
			componentsVisibility[2] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(tv_phone_text, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setTvPhoneTextEnable(boolean enable) {
		latestId = R.id.tv_phone_text;
		if (tv_phone_text.isEnabled() != enable) {
			componentsAble[2] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(tv_phone_text, enable);
			} else {
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}

	public void setTvPhoneTextOnClickListener(OnClickListener listener) {
		latestId = R.id.tv_phone_text;
		tv_phone_text.setOnClickListener(listener);
	}

	public void setTvPhoneTextOnTouchListener(OnTouchListener listener) {
		latestId = R.id.tv_phone_text;
		tv_phone_text.setOnTouchListener(listener);
	}

	public void setTvPhoneTextTxt(CharSequence txt) {
		latestId = R.id.tv_phone_text;
		// The identity test skips the same object cheaply, and equals then skips equal text held
		// in another object. A null text passes both tests unless the stored text is also null.
		if ((txt != txt_tv_phone_text)) {
			if (txt == null || !txt.equals(txt_tv_phone_text)) {
				txt_tv_phone_text = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(tv_phone_text, txt);
				} else {
					// Index 2 carries both the text and the enabled flag, so refresh rewrites both
					// even if only the text changed.
					componentsDataChanged[2] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setTvPhoneText2Visible(int visibility) {
		latestId = R.id.tv_phone_text2;
		if (tv_phone_text2.getVisibility() != visibility) {
			componentsVisibility[3] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(tv_phone_text2, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setTvPhoneText2Enable(boolean enable) {
		latestId = R.id.tv_phone_text2;
		if (tv_phone_text2.isEnabled() != enable) {
			componentsAble[3] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(tv_phone_text2, enable);
			} else {
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}

	public void setTvPhoneText2OnClickListener(OnClickListener listener) {
		latestId = R.id.tv_phone_text2;
		tv_phone_text2.setOnClickListener(listener);
	}

	public void setTvPhoneText2OnTouchListener(OnTouchListener listener) {
		latestId = R.id.tv_phone_text2;
		tv_phone_text2.setOnTouchListener(listener);
	}

	public void setTvPhoneText2Txt(CharSequence txt) {
		latestId = R.id.tv_phone_text2;
		if ((txt != txt_tv_phone_text2)) {
			if (txt == null || !txt.equals(txt_tv_phone_text2)) {
				txt_tv_phone_text2 = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(tv_phone_text2, txt);
				} else {
					componentsDataChanged[3] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setTvFdTextVisible(int visibility) {
		latestId = R.id.tv_fd_text;
		if (tv_fd_text.getVisibility() != visibility) {
			componentsVisibility[4] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(tv_fd_text, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setTvFdTextEnable(boolean enable) {
		latestId = R.id.tv_fd_text;
		if (tv_fd_text.isEnabled() != enable) {
			componentsAble[4] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(tv_fd_text, enable);
			} else {
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}
	}

	public void setTvFdTextOnClickListener(OnClickListener listener) {
		latestId = R.id.tv_fd_text;
		tv_fd_text.setOnClickListener(listener);
	}

	public void setTvFdTextOnTouchListener(OnTouchListener listener) {
		latestId = R.id.tv_fd_text;
		tv_fd_text.setOnTouchListener(listener);
	}

	public void setTvFdTextTxt(CharSequence txt) {
		latestId = R.id.tv_fd_text;
		if ((txt != txt_tv_fd_text)) {
			if (txt == null || !txt.equals(txt_tv_fd_text)) {
				txt_tv_fd_text = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(tv_fd_text, txt);
				} else {
					componentsDataChanged[4] = 1;
					dirty = true;
				}
			}
		}
	}

	/**
	 * Only the three TextViews take text.
	 */
	public void setTextViewById(String s, int id) {
		if (id == R.id.tv_phone_text) {
			setTvPhoneTextTxt(s);
		} else if (id == R.id.tv_phone_text2) {
			setTvPhoneText2Txt(s);
		} else if (id == R.id.tv_fd_text) {
			setTvFdTextTxt(s);
		}
	}

	/**
	 * Each ById method matches the id against the view ids in turn and ignores any other id.
	 */
	public void setLayoutOnClickListenerViewById(OnClickListener listener, int id) {
		if (id == R.id.rl_random_chat) {
			setRlRandomChatOnClickListener(listener);
		} else if (id == R.id.rl_fast_date) {
			setRlFastDateOnClickListener(listener);
		} else if (id == R.id.tv_phone_text) {
			setTvPhoneTextOnClickListener(listener);
		} else if (id == R.id.tv_phone_text2) {
			setTvPhoneText2OnClickListener(listener);
		} else if (id == R.id.tv_fd_text) {
			setTvFdTextOnClickListener(listener);
		}
	}

	public void setLayoutOnTouchListenerViewById(OnTouchListener listener, int id) {
		if (id == R.id.rl_random_chat) {
			setRlRandomChatOnTouchListener(listener);
		} else if (id == R.id.rl_fast_date) {
			setRlFastDateOnTouchListener(listener);
		} else if (id == R.id.tv_phone_text) {
			setTvPhoneTextOnTouchListener(listener);
		} else if (id == R.id.tv_phone_text2) {
			setTvPhoneText2OnTouchListener(listener);
		} else if (id == R.id.tv_fd_text) {
			setTvFdTextOnTouchListener(listener);
		}
	}

	public void setViewVisibleById(int visibility, int id) {
		if (id == R.id.rl_random_chat) {
			setRlRandomChatVisible(visibility);
		} else if (id == R.id.rl_fast_date) {
			setRlFastDateVisible(visibility);
		} else if (id == R.id.tv_phone_text) {
			setTvPhoneTextVisible(visibility);
		} else if (id == R.id.tv_phone_text2) {
			setTvPhoneText2Visible(visibility);
		} else if (id == R.id.tv_fd_text) {
			setTvFdTextVisible(visibility);
		}
	}

	public void setViewEnableById(boolean able, int id) {
		if (id == R.id.rl_random_chat) {
			setRlRandomChatEnable(able);
		} else if (id == R.id.rl_fast_date) {
			setRlFastDateEnable(able);
		} else if (id == R.id.tv_phone_text) {
			setTvPhoneTextEnable(able);
		} else if (id == R.id.tv_phone_text2) {
			setTvPhoneText2Enable(able);
		} else if (id == R.id.tv_fd_text) {
			setTvFdTextEnable(able);
		}
	}

	/**
	 * None of the five views is a radio group, fragment host or list, so these methods do nothing
	 * and the adapter queries return false and null.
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

	public boolean isExistAdapterById(int id) {
		return false;
	}

	public Object getAdapterDataFromPosById(int i, int id) {
		return null;
	}

	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id) {
	}

	/**
	 * Volatile, so a value set on a non-UI thread is seen by the refresh loop on the UI thread.
	 */
	private volatile boolean dirty;

	public void refreshViews(final Activity activity) {
		// runOnUiThread runs refresh at once when called on the UI thread; otherwise it posts
		// refresh there.
		activity.runOnUiThread(new Runnable() {
			public void run() {
				refresh(activity);
			}
		});
	}

	private void refresh(Activity activity) {
		// dirty is cleared before applying, so a setter that marks it again meanwhile makes the
		// loop pass once more; when nothing is dirty, refresh does nothing.
		while(dirty) {
			dirty = false;
			// Visibility is compared between the view and the stored value rather than flagged, so
			// an unchanged index costs only the comparison.
			if (rl_random_chat.getVisibility() != componentsVisibility[0]) {
				rl_random_chat.setVisibility(componentsVisibility[0]);
			}
			if (componentsDataChanged[0] == 1) {
				rl_random_chat.setEnabled(componentsAble[0] == 1);
				componentsDataChanged[0] = 0;
			}
			if (rl_fast_date.getVisibility() != componentsVisibility[1]) {
				rl_fast_date.setVisibility(componentsVisibility[1]);
			}
			if (componentsDataChanged[1] == 1) {
				rl_fast_date.setEnabled(componentsAble[1] == 1);
				componentsDataChanged[1] = 0;
			}
			if (tv_phone_text.getVisibility() != componentsVisibility[2]) {
				tv_phone_text.setVisibility(componentsVisibility[2]);
			}
			if (componentsDataChanged[2] == 1) {
				// Here the flag is reset before the writes, while the other indexes reset it after
				// them; either way the index is 0 once refresh completes.
				componentsDataChanged[2] = 0;
				tv_phone_text.setText(txt_tv_phone_text);
				tv_phone_text.setEnabled(componentsAble[2] == 1);
			}
			if (tv_phone_text2.getVisibility() != componentsVisibility[3]) {
				tv_phone_text2.setVisibility(componentsVisibility[3]);
			}
			if (componentsDataChanged[3] == 1) {
				tv_phone_text2.setText(txt_tv_phone_text2);
				tv_phone_text2.setEnabled(componentsAble[3] == 1);
				componentsDataChanged[3] = 0;
			}
			if (tv_fd_text.getVisibility() != componentsVisibility[4]) {
				tv_fd_text.setVisibility(componentsVisibility[4]);
			}
			if (componentsDataChanged[4] == 1) {
				tv_fd_text.setText(txt_tv_fd_text);
				tv_fd_text.setEnabled(componentsAble[4] == 1);
				componentsDataChanged[4] = 0;
			}
		}
	}

	public void setTransaction(boolean b) {
		// Turning this off does not apply the recorded state; refreshViews has to be called for
		// that.
		transaction = b;
	}

	public boolean getTransaction() {
		return transaction;
	}

}
