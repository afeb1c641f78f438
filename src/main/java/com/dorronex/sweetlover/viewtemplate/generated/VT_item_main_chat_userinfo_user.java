/*
 * Binds the six views of a user-info item (a network image, five text views and a chat button) and
 * keeps a copy of their visibility, enabled state and text. The text, visibility and enable
 * setters change the view at once. While transaction mode is on, they only record the new value
 * and raise the dirty flag instead. refreshViews later runs refresh on the UI thread, which writes
 * the recorded values back to the views. initViews must run before any setter, because the setters
 * read the view fields and the copies it fills. The by-id methods pick the matching per-view
 * setter from a resource id.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.view.image.NetworkImageView;

import java.util.ArrayList;

public class VT_item_main_chat_userinfo_user {
	public NetworkImageView niv_user_image;
	public TextView tv_name;
	public TextView tv_sex;
	public TextView tv_age;
	public TextView tv_time;
	public TextView tv_status;
	public Button btn_chat;
	
	/**
	 * Last text given to each view. The text setters compare against it to skip repeat updates,
	 * and refresh writes it back when a transaction has deferred the change.
	 */
	private CharSequence txt_tv_name;
	private CharSequence txt_tv_sex;
	private CharSequence txt_tv_age;
	private CharSequence txt_tv_time;
	private CharSequence txt_tv_status;
	private CharSequence txt_btn_chat;
	
	/**
	 * Raised by a deferred setter and lowered by refresh. It is volatile so that a flag raised on
	 * another thread is seen by the loop in refresh on the UI thread.
	 */
	private volatile boolean dirty;
	/**
	 * While true, setters only record values. Only setTransaction changes it; refresh leaves it as
	 * it is.
	 */
	private boolean transaction = false;
	/**
	 * Slots map to views by index: 0 tv_name, 1 tv_sex, 2 tv_age, 3 tv_time, 4 tv_status, 5
	 * btn_chat. niv_user_image has no slot. Values are View visibility constants.
	 */
	private int[] componentsVisibility = new int[6];
	/**
	 * A 1 marks a slot whose text and enabled state wait for refresh, which resets it to 0.
	 * Visibility setters never set it, because refresh compares visibility directly.
	 */
	private int[] componentsDataChanged = new int[6];
	/**
	 * Stores 1 for enabled and 0 for disabled, so the flag fits an int slot next to the other
	 * per-view arrays.
	 */
	private int[] componentsAble = new int[6];
	private Fragment[] fragments = new Fragment[]{};
	
	/**
	 * Finds each view under rootView and fills the copies from its current state, so the first
	 * setter call compares against real values. If an id is not found, findViewById returns null
	 * and the following getVisibility call throws NullPointerException.
	 */
	public void initViews(View rootView) {
		niv_user_image = (NetworkImageView) rootView.findViewById(R.id.niv_user_image);
tv_name = (TextView) rootView.findViewById(R.id.tv_name);
componentsVisibility[0] = tv_name.getVisibility();
componentsAble[0] = tv_name.isEnabled()? 1 : 0;
txt_tv_name = tv_name.getText();

tv_sex = (TextView) rootView.findViewById(R.id.tv_sex);
componentsVisibility[1] = tv_sex.getVisibility();
componentsAble[1] = tv_sex.isEnabled()? 1 : 0;
txt_tv_sex = tv_sex.getText();

tv_age = (TextView) rootView.findViewById(R.id.tv_age);
componentsVisibility[2] = tv_age.getVisibility();
componentsAble[2] = tv_age.isEnabled()? 1 : 0;
txt_tv_age = tv_age.getText();

tv_time = (TextView) rootView.findViewById(R.id.tv_time);
componentsVisibility[3] = tv_time.getVisibility();
componentsAble[3] = tv_time.isEnabled()? 1 : 0;
txt_tv_time = tv_time.getText();

tv_status = (TextView) rootView.findViewById(R.id.tv_status);
componentsVisibility[4] = tv_status.getVisibility();
componentsAble[4] = tv_status.isEnabled()? 1 : 0;
txt_tv_status = tv_status.getText();

btn_chat = (Button) rootView.findViewById(R.id.btn_chat);
componentsVisibility[5] = btn_chat.getVisibility();
componentsAble[5] = btn_chat.isEnabled()? 1 : 0;
txt_btn_chat = btn_chat.getText();

		}
	public void initViews(Activity activity) {
		// Uses the window's decor view as the root, so the ids are searched in the activity's
		// whole view tree.
		initViews(activity.getWindow().getDecorView());
	}
	/**
	* @param visibility it has three values(View.VISIBLE, View.INVISIBLE and View.GONE)
	*/
	public void setTvNameVisible(int visibility) {
		// Every per-view setter first records in latestId the id of the view it touches.
		latestId = R.id.tv_name;
		// This compares against both the view's current visibility and the buffered value, which
		// may still be pending in a transaction.
		if(tv_name.getVisibility() != visibility || componentsVisibility[0] != visibility) {
			// The copy is updated even outside a transaction. Otherwise a later refresh would see
			// a mismatch and undo the direct change.
			componentsVisibility[0] = visibility;
			if(!transaction) {
				VThelper.setViewVisible(tv_name, visibility);
			}else {
				// No data-changed mark is needed here, because refresh sets visibility whenever
				// the view and the copy differ.
				dirty = true;
			}
		}
	}
	public void setTvNameOnClickListener(View.OnClickListener l) {
		latestId = R.id.tv_name;
		tv_name.setOnClickListener(l);
	}
	public void setTvNameOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.tv_name;
		tv_name.setOnTouchListener(l);
	}
	/**
	 * Returns early when t is the same object as the copy or equal to it. Example: with the copy
	 * holding "abc", passing a new String "abc" stops at the equals check and writes nothing.
	 * Passing null over non-null text gets past both checks and stores null.
	 */
	public void setTvNameTxt(CharSequence t) {
		latestId = R.id.tv_name;
		if(t != txt_tv_name ) {
			if(t != null && t.equals(txt_tv_name)) {
				return;
			}
			// The copy is written before the branch, so a later refresh in transaction mode sees
			// the new text.
			txt_tv_name = t;
			if(!transaction) {
				VThelper.setTextViewTxt(tv_name, t);
			}else {
				// Slot 0 is marked, so refresh writes both the text and the enabled state of
				// tv_name.
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}
	public void setTvNameEnable(boolean able) {
		latestId = R.id.tv_name;
		// This compares against both the view's current state and the buffered value, which may
		// still be pending in a transaction.
		if(tv_name.isEnabled() != able || componentsAble[0] != (able?1:0)) {
			// Example: view enabled, copy 1, able false. The test is true, so the copy becomes 0
			// and the view is disabled now, or at the next refresh in a transaction.
			componentsAble[0] = able?1:0;
			if(!transaction) {
				VThelper.setViewEnabled(tv_name, able);
			}else {
				// Shares the mark used by the text setter, so refresh writes back the text along
				// with the enabled state.
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}
	/**
	* @param visibility it has three values(View.VISIBLE, View.INVISIBLE and View.GONE)
	*/
	public void setTvSexVisible(int visibility) {
		latestId = R.id.tv_sex;
		// Same pattern as tv_name, using slot 1.
		if(tv_sex.getVisibility() != visibility || componentsVisibility[1] != visibility) {
			componentsVisibility[1] = visibility;
			if(!transaction) {
				VThelper.setViewVisible(tv_sex, visibility);
			}else {
				dirty = true;
			}
		}
	}
	public void setTvSexOnClickListener(View.OnClickListener l) {
		latestId = R.id.tv_sex;
		tv_sex.setOnClickListener(l);
	}
	public void setTvSexOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.tv_sex;
		tv_sex.setOnTouchListener(l);
	}
	public void setTvSexTxt(CharSequence t) {
		latestId = R.id.tv_sex;
		if(t != txt_tv_sex ) {
			if(t != null && t.equals(txt_tv_sex)) {
				return;
			}
			txt_tv_sex = t;
			if(!transaction) {
				VThelper.setTextViewTxt(tv_sex, t);
			}else {
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}
	public void setTvSexEnable(boolean able) {
		latestId = R.id.tv_sex;
		// Slot 1 is the only index this method reads or writes.
		if(tv_sex.isEnabled() != able || componentsAble[1] != (able?1:0)) {
			componentsAble[1] = able?1:0;
			if(!transaction) {
				VThelper.setViewEnabled(tv_sex, able);
			}else {
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}
	/**
	* @param visibility it has three values(View.VISIBLE, View.INVISIBLE and View.GONE)
	*/
	public void setTvAgeVisible(int visibility) {
		latestId = R.id.tv_age;
		// Same pattern as tv_name, using slot 2.
		if(tv_age.getVisibility() != visibility || componentsVisibility[2] != visibility) {
			componentsVisibility[2] = visibility;
			if(!transaction) {
				VThelper.setViewVisible(tv_age, visibility);
			}else {
				dirty = true;
			}
		}
	}
	public void setTvAgeOnClickListener(View.OnClickListener l) {
		latestId = R.id.tv_age;
		tv_age.setOnClickListener(l);
	}
	public void setTvAgeOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.tv_age;
		tv_age.setOnTouchListener(l);
	}
	public void setTvAgeTxt(CharSequence t) {
		latestId = R.id.tv_age;
		if(t != txt_tv_age ) {
			if(t != null && t.equals(txt_tv_age)) {
				return;
			}
			txt_tv_age = t;
			if(!transaction) {
				VThelper.setTextViewTxt(tv_age, t);
			}else {
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}
	public void setTvAgeEnable(boolean able) {
		latestId = R.id.tv_age;
		if(tv_age.isEnabled() != able || componentsAble[2] != (able?1:0)) {
			componentsAble[2] = able?1:0;
			if(!transaction) {
				VThelper.setViewEnabled(tv_age, able);
			}else {
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}
	/**
	* @param visibility it has three values(View.VISIBLE, View.INVISIBLE and View.GONE)
	*/
	public void setTvTimeVisible(int visibility) {
		latestId = R.id.tv_time;
		// Same pattern as tv_name, using slot 3.
		if(tv_time.getVisibility() != visibility || componentsVisibility[3] != visibility) {
			componentsVisibility[3] = visibility;
			if(!transaction) {
				VThelper.setViewVisible(tv_time, visibility);
			}else {
				dirty = true;
			}
		}
	}
	public void setTvTimeOnClickListener(View.OnClickListener l) {
		latestId = R.id.tv_time;
		tv_time.setOnClickListener(l);
	}
	public void setTvTimeOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.tv_time;
		tv_time.setOnTouchListener(l);
	}
	public void setTvTimeTxt(CharSequence t) {
		latestId = R.id.tv_time;
		if(t != txt_tv_time ) {
			if(t != null && t.equals(txt_tv_time)) {
				return;
			}
			txt_tv_time = t;
			if(!transaction) {
				VThelper.setTextViewTxt(tv_time, t);
			}else {
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}
	public void setTvTimeEnable(boolean able) {
		latestId = R.id.tv_time;
		if(tv_time.isEnabled() != able || componentsAble[3] != (able?1:0)) {
			componentsAble[3] = able?1:0;
			if(!transaction) {
				VThelper.setViewEnabled(tv_time, able);
			}else {
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}
	/**
	* @param visibility it has three values(View.VISIBLE, View.INVISIBLE and View.GONE)
	*/
	public void setTvStatusVisible(int visibility) {
		latestId = R.id.tv_status;
		// Same pattern as tv_name, using slot 4.
		if(tv_status.getVisibility() != visibility || componentsVisibility[4] != visibility) {
			componentsVisibility[4] = visibility;
			if(!transaction) {
				VThelper.setViewVisible(tv_status, visibility);
			}else {
				dirty = true;
			}
		}
	}
	public void setTvStatusOnClickListener(View.OnClickListener l) {
		latestId = R.id.tv_status;
		tv_status.setOnClickListener(l);
	}
	public void setTvStatusOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.tv_status;
		tv_status.setOnTouchListener(l);
	}
	public void setTvStatusTxt(CharSequence t) {
		latestId = R.id.tv_status;
		if(t != txt_tv_status ) {
			if(t != null && t.equals(txt_tv_status)) {
				return;
			}
			txt_tv_status = t;
			if(!transaction) {
				VThelper.setTextViewTxt(tv_status, t);
			}else {
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}
	}
	public void setTvStatusEnable(boolean able) {
		latestId = R.id.tv_status;
		if(tv_status.isEnabled() != able || componentsAble[4] != (able?1:0)) {
			componentsAble[4] = able?1:0;
			if(!transaction) {
				VThelper.setViewEnabled(tv_status, able);
			}else {
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}
	}
	/**
	* @param visibility it has three values(View.VISIBLE, View.INVISIBLE and View.GONE)
	*/
	public void setBtnChatVisible(int visibility) {
		latestId = R.id.btn_chat;
		if(btn_chat.getVisibility() != visibility || componentsVisibility[5] != visibility) {
			componentsVisibility[5] = visibility;
			if(!transaction) {
				VThelper.setViewVisible(btn_chat, visibility);
			}else {
				dirty = true;
			}
		}
	}
	/**
	 * Listeners ignore transaction mode and attach to the view at once.
	 */
	public void setBtnChatOnClickListener(View.OnClickListener l) {
		latestId = R.id.btn_chat;
		btn_chat.setOnClickListener(l);
	}
	public void setBtnChatOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.btn_chat;
		btn_chat.setOnTouchListener(l);
	}
	public void setBtnChatTxt(CharSequence t) {
		latestId = R.id.btn_chat;
		// The button's text is handled like a text view's, since Button is a TextView, in slot 5.
		if(t != txt_btn_chat ) {
			if(t != null && t.equals(txt_btn_chat)) {
				return;
			}
			txt_btn_chat = t;
			if(!transaction) {
				VThelper.setTextViewTxt(btn_chat, t);
			}else {
				componentsDataChanged[5] = 1;
				dirty = true;
			}
		}
	}
	public void setBtnChatEnable(boolean able) {
		latestId = R.id.btn_chat;
		// Slot 5 shares its mark with the button text, so either change makes refresh write both.
		if(btn_chat.isEnabled() != able || componentsAble[5] != (able?1:0)) {
			componentsAble[5] = able?1:0;
			if(!transaction) {
				VThelper.setViewEnabled(btn_chat, able);
			}else {
				componentsDataChanged[5] = 1;
				dirty = true;
			}
		}
	}
	/**
	 * Compares r with the six ids in turn and calls that view's text setter. Any other id,
	 * including the image view's, does nothing.
	 */
	public void setTextViewById(String t, int r) {
	
				if(r == R.id.tv_name) {
setTvNameTxt(t);
}else if(r == R.id.tv_sex) {
setTvSexTxt(t);
}else if(r == R.id.tv_age) {
setTvAgeTxt(t);
}else if(r == R.id.tv_time) {
setTvTimeTxt(t);
}else if(r == R.id.tv_status) {
setTvStatusTxt(t);
}else if(r == R.id.btn_chat) {
setBtnChatTxt(t);
}
				
	}
	public void setLayoutOnClickListenerViewById(View.OnClickListener l, int r) {
	
				
	}
	public void setLayoutOnTouchListenerViewById(View.OnTouchListener l, int r) {
	
				
	}
	/**
	* @param visibility it has three values(View.VISIBLE, View.INVISIBLE and View.GONE)
	*/
	public void setViewVisibleById(int visibility, int r) {
	
				// Same dispatch as setTextViewById, passing visibility to the matching setter.
				if(r == R.id.tv_name) {
setTvNameVisible(visibility);
}else if(r == R.id.tv_sex) {
setTvSexVisible(visibility);
}else if(r == R.id.tv_age) {
setTvAgeVisible(visibility);
}else if(r == R.id.tv_time) {
setTvTimeVisible(visibility);
}else if(r == R.id.tv_status) {
setTvStatusVisible(visibility);
}else if(r == R.id.btn_chat) {
setBtnChatVisible(visibility);
}
				
	}
	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener l, int r) {
	
				
	}
	public void setAdapterById(ParcelableListAdapter adapter, int r) {
	
				
	}
	public boolean isExistAdapterById(int r) {
	
			return false;
				
	}
	public Object getAdapterDataFromPosById(int pos, int r) {
	
			return null;
				
	}
	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int r) {
	
				
	}
	public void setViewEnableById(boolean enable, int r) {
	
				// Same dispatch, passing the enabled flag to the matching setter.
				if(r == R.id.tv_name) {
setTvNameEnable(enable);
}else if(r == R.id.tv_sex) {
setTvSexEnable(enable);
}else if(r == R.id.tv_age) {
setTvAgeEnable(enable);
}else if(r == R.id.tv_time) {
setTvTimeEnable(enable);
}else if(r == R.id.tv_status) {
setTvStatusEnable(enable);
}else if(r == R.id.btn_chat) {
setBtnChatEnable(enable);
}
				
	}
	public void setRadioGroupSelected(int selected, int r) {
	
				
	}
	public void setRadioGroupSelected(View selected, int r) {
	
				
	}
	/**
	 * Posts refresh to the UI thread so this can be called from any thread. When called on the UI
	 * thread, runOnUiThread runs it at once.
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
		// Loops while dirty. The flag is lowered before each pass, so a value recorded during a
		// pass raises it again and causes one more pass instead of being lost.
		while(dirty) {
			dirty = false;
			// Visibility is set only when the view differs from the copy, so views with no change
			// are left alone.
			if(tv_name.getVisibility() != componentsVisibility[0]) {
				tv_name.setVisibility(componentsVisibility[0]);
			}
			if(componentsDataChanged[0] == 1) {
				tv_name.setText(txt_tv_name);
				// The enabled state is written only for marked slots. A slot that was never marked
				// keeps whatever the view currently has.
				tv_name.setEnabled(componentsAble[0] == 1);
				componentsDataChanged[0] = 0;
			}
			if(tv_sex.getVisibility() != componentsVisibility[1]) {
				tv_sex.setVisibility(componentsVisibility[1]);
			}
			if(componentsDataChanged[1] == 1) {
				tv_sex.setText(txt_tv_sex);
				tv_sex.setEnabled(componentsAble[1] == 1);
				componentsDataChanged[1] = 0;
			}
			if(tv_age.getVisibility() != componentsVisibility[2]) {
				tv_age.setVisibility(componentsVisibility[2]);
			}
			if(componentsDataChanged[2] == 1) {
				tv_age.setText(txt_tv_age);
				tv_age.setEnabled(componentsAble[2] == 1);
				componentsDataChanged[2] = 0;
			}
			if(tv_time.getVisibility() != componentsVisibility[3]) {
				tv_time.setVisibility(componentsVisibility[3]);
			}
			if(componentsDataChanged[3] == 1) {
				tv_time.setText(txt_tv_time);
				tv_time.setEnabled(componentsAble[3] == 1);
				componentsDataChanged[3] = 0;
			}
			if(tv_status.getVisibility() != componentsVisibility[4]) {
				tv_status.setVisibility(componentsVisibility[4]);
			}
			if(componentsDataChanged[4] == 1) {
				tv_status.setText(txt_tv_status);
				tv_status.setEnabled(componentsAble[4] == 1);
				componentsDataChanged[4] = 0;
			}
			if(btn_chat.getVisibility() != componentsVisibility[5]) {
				btn_chat.setVisibility(componentsVisibility[5]);
			}
			if(componentsDataChanged[5] == 1) {
				btn_chat.setText(txt_btn_chat);
				btn_chat.setEnabled(componentsAble[5] == 1);
				componentsDataChanged[5] = 0;
			}
			
		}
	}
	/**
	 * Turning transaction mode off does not apply the recorded values. Example:
	 * setTransaction(true), setTvNameTxt, setTransaction(false) leaves tv_name unchanged until
	 * refreshViews runs.
	 */
	public void setTransaction(boolean enable) {
		transaction = enable;
	}
	
	public boolean getTransaction() {
		return transaction;
	}
	
	/**
	 * Set to the id of the last view touched. It is declared after the methods, which Java allows
	 * for fields.
	 */
	private int latestId;

}
