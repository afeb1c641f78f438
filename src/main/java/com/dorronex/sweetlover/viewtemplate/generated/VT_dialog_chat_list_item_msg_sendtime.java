/*
 * Binds the three views of a chat send-time item by resource id and mirrors their visibility,
 * enabled state and, for tv_sendtime, text in arrays indexed 0, 1 and 2. One of the initViews
 * overloads must run first, because it finds the views and seeds the mirrors from their current
 * state, and the per-view setters dereference those fields. With no transaction open, each setter
 * writes straight to its view through VThelper. With setTransaction(true), a setter only updates
 * the mirror and sets dirty, and refreshViews later posts refresh to the UI thread to copy the
 * mirrored state onto the views.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_dialog_chat_list_item_msg_sendtime{
	private int latestId;
	/**
	 * Setters set this during a transaction and refresh clears it; because it is volatile, a write
	 * from another thread is seen by the loop in refresh.
	 */
	private volatile boolean dirty = false;
	private boolean transaction = false;
	/**
	 * Per-slot pending flag (1 = pending) for buffered enabled state. Slot 2 also covers the
	 * buffered text, so either change makes refresh apply both to tv_sendtime. Visibility has no
	 * flag because refresh compares it with the view directly.
	 */
	private int[] componentsDataChanged = new int[3];
	/**
	 * Buffered visibility per slot: 0 is fl_sent_time_root, 1 is ll_snedtime, 2 is tv_sendtime.
	 */
	private int[] componentsVisibility = new int[3];
	/**
	 * Buffered enabled state as 1 or 0, in the same slot order.
	 */
	private int[] componentsAble = new int[3];
	
	/**
	 * Buffered text of tv_sendtime; initViews seeds it from the view and setTvSendtimeTxt compares
	 * against it.
	 */
	private CharSequence txt_tv_sendtime;
	private Fragment[] fragments = new Fragment[0];
	public FrameLayout fl_sent_time_root;
	public LinearLayout ll_snedtime;
	public TextView tv_sendtime;

	public VT_dialog_chat_list_item_msg_sendtime() {
	}
	
	/**
	 * Searches under the window's decor view, so the views must be in the activity's current
	 * content; a missing id makes findViewById return null and the following getVisibility call
	 * throws NullPointerException.
	 */
	public void initViews(Activity activity) {
		
	View rootView = activity.getWindow().getDecorView();
	
		fl_sent_time_root = (FrameLayout) rootView.findViewById(R.id.fl_sent_time_root);
		componentsVisibility[0] = fl_sent_time_root.getVisibility();
		componentsAble[0] = fl_sent_time_root.isEnabled() ? 1 : 0;
	
		
		ll_snedtime = (LinearLayout) rootView.findViewById(R.id.ll_snedtime);
		componentsVisibility[1] = ll_snedtime.getVisibility();
		componentsAble[1] = ll_snedtime.isEnabled() ? 1 : 0;
	
		
	
		
		tv_sendtime = (TextView) rootView.findViewById(R.id.tv_sendtime);
		componentsVisibility[2] = tv_sendtime.getVisibility();
		componentsAble[2] = tv_sendtime.isEnabled() ? 1 : 0;
	
		 txt_tv_sendtime = tv_sendtime.getText();
		}

/**
 * Same lookup and seeding as the Activity overload, but it searches under the given root view.
 */
public void initViews(View rootView) {
	fl_sent_time_root = (FrameLayout) rootView.findViewById(R.id.fl_sent_time_root);
	componentsVisibility[0] = fl_sent_time_root.getVisibility();
	componentsAble[0] = fl_sent_time_root.isEnabled() ? 1 : 0;
	
	
	ll_snedtime = (LinearLayout) rootView.findViewById(R.id.ll_snedtime);
	componentsVisibility[1] = ll_snedtime.getVisibility();
	componentsAble[1] = ll_snedtime.isEnabled() ? 1 : 0;
	
	
	
		
	tv_sendtime = (TextView) rootView.findViewById(R.id.tv_sendtime);
	componentsVisibility[2] = tv_sendtime.getVisibility();
	componentsAble[2] = tv_sendtime.isEnabled() ? 1 : 0;
	
	 txt_tv_sendtime = tv_sendtime.getText();
	}

public void setFlSentTimeRootVisible(int visible) {
	latestId = R.id.fl_sent_time_root;
	// The call is skipped only when both the view and the buffered value already match, so inside
	// a transaction a call that goes back to the shown value still replaces the buffered one.
	if(fl_sent_time_root.getVisibility() != visible || componentsVisibility[0] != visible) {
	componentsVisibility[0] = visible;
	if(!transaction) {
	VThelper.setViewVisible(fl_sent_time_root, visible);
	} else{
	dirty = true;
	}
	}
	}

public void setFlSentTimeRootOnTouchListener(View.OnTouchListener onTouchListener) {
	latestId = R.id.fl_sent_time_root;
	
	fl_sent_time_root.setOnTouchListener(onTouchListener);
	}

public void setFlSentTimeRootOnClickListener(View.OnClickListener onClickListener) {
	latestId = R.id.fl_sent_time_root;
	
	fl_sent_time_root.setOnClickListener(onClickListener);
	}

public void setFlSentTimeRootEnable(boolean enable) {
	latestId = R.id.fl_sent_time_root;
	// The boolean is mapped to 1 or 0 before comparing with componentsAble. For example, setting
	// false on an enabled view during a transaction stores 0 and raises componentsDataChanged[0],
	// so refresh later calls setEnabled(false).
	if(fl_sent_time_root.isEnabled() != enable || componentsAble[0] != (enable ? 1 : 0)) {
	componentsAble[0] = enable ? 1 : 0;
	if(!transaction) {
	VThelper.setViewEnabled(fl_sent_time_root, enable);
	} else{
	componentsDataChanged[0] = 1;
	dirty = true;
	}
	}
	}

public void setLlSnedtimeVisible(int visible) {
	latestId = R.id.ll_snedtime;
	if(ll_snedtime.getVisibility() != visible || componentsVisibility[1] != visible) {
	componentsVisibility[1] = visible;
	if(!transaction) {
	VThelper.setViewVisible(ll_snedtime, visible);
	} else{
	dirty = true;
	}
	}
	}

public void setLlSnedtimeOnTouchListener(View.OnTouchListener onTouchListener) {
	latestId = R.id.ll_snedtime;
	
	ll_snedtime.setOnTouchListener(onTouchListener);
	}

public void setLlSnedtimeOnClickListener(View.OnClickListener onClickListener) {
	latestId = R.id.ll_snedtime;
	
	ll_snedtime.setOnClickListener(onClickListener);
	}

public void setLlSnedtimeEnable(boolean enable) {
	latestId = R.id.ll_snedtime;
	if(ll_snedtime.isEnabled() != enable || componentsAble[1] != (enable ? 1 : 0)) {
	componentsAble[1] = enable ? 1 : 0;
	if(!transaction) {
	VThelper.setViewEnabled(ll_snedtime, enable);
	} else{
	componentsDataChanged[1] = 1;
	dirty = true;
	}
	}
	}

public void setTvSendtimeVisible(int visible) {
	latestId = R.id.tv_sendtime;
	if(tv_sendtime.getVisibility() != visible || componentsVisibility[2] != visible) {
	componentsVisibility[2] = visible;
	if(!transaction) {
	VThelper.setViewVisible(tv_sendtime, visible);
	} else{
	dirty = true;
	}
	}
	}

public void setTvSendtimeOnClickListener(View.OnClickListener onClickListener) {
	latestId = R.id.tv_sendtime;
	
	tv_sendtime.setOnClickListener(onClickListener);
	}

public void setTvSendtimeOnTouchListener(View.OnTouchListener onTouchListener) {
	latestId = R.id.tv_sendtime;
	
	tv_sendtime.setOnTouchListener(onTouchListener);
	}

public void setTvSendtimeTxt(CharSequence txt) {
	latestId = R.id.tv_sendtime;
	// Skips when txt is the same reference as the buffer, or is non-null and equal to it. A null
	// txt counts as a change unless the buffer is also null: with a buffered "10:30", passing null
	// stores null and applies or marks the change.
	if(txt != txt_tv_sendtime && ((txt == null || !txt.equals(txt_tv_sendtime)))) {
	txt_tv_sendtime = txt;
	if(!transaction) {
	VThelper.setTextViewTxt(tv_sendtime, txt);
	} else{
	componentsDataChanged[2] = 1;
	dirty = true;
	}
	}
	}

public void setTvSendtimeEnable(boolean enable) {
	latestId = R.id.tv_sendtime;
	if(tv_sendtime.isEnabled() != enable || componentsAble[2] != (enable ? 1 : 0)) {
	componentsAble[2] = enable ? 1 : 0;
	if(!transaction) {
	VThelper.setViewEnabled(tv_sendtime, enable);
	} else{
	// This shares flag 2 with setTvSendtimeTxt, so refresh also rewrites the view's text with
	// txt_tv_sendtime.
	componentsDataChanged[2] = 1;
	dirty = true;
	}
	}
	}

/**
 * The String is passed on as a CharSequence; any id other than tv_sendtime is ignored.
 */
public void setTextViewById(String txt, int id) {
	if(id == R.id.tv_sendtime) {
	setTvSendtimeTxt(txt);
	}
	}

/**
 * Only the two layout ids are routed here; tv_sendtime and any unknown id change nothing.
 */
public void setLayoutOnClickListenerViewById(View.OnClickListener onClickListener, int id) {
	if(id == R.id.fl_sent_time_root) {
	setFlSentTimeRootOnClickListener(onClickListener);
	} else if(id == R.id.ll_snedtime) {
	setLlSnedtimeOnClickListener(onClickListener);
	}
	}

public void setLayoutOnTouchListenerViewById(View.OnTouchListener onTouchListener, int id) {
	if(id == R.id.fl_sent_time_root) {
	setFlSentTimeRootOnTouchListener(onTouchListener);
	} else if(id == R.id.ll_snedtime) {
	setLlSnedtimeOnTouchListener(onTouchListener);
	}
	}

public void setRadioGroupSelected(int id, int radioBtnId) {
	
	}

public void setRadioGroupSelected(View selected, int id) {
	
	}

/**
 * An unknown id matches no branch and changes nothing.
 */
public void setViewVisibleById(int visible, int id) {
	if(id == R.id.fl_sent_time_root) {
	setFlSentTimeRootVisible(visible);
	} else if(id == R.id.ll_snedtime) {
	setLlSnedtimeVisible(visible);
	} else if(id == R.id.tv_sendtime) {
	setTvSendtimeVisible(visible);
	}
	}

public void setViewEnableById(boolean enable, int id) {
	if(id == R.id.fl_sent_time_root) {
	setFlSentTimeRootEnable(enable);
	} else if(id == R.id.ll_snedtime) {
	setLlSnedtimeEnable(enable);
	} else if(id == R.id.tv_sendtime) {
	setTvSendtimeEnable(enable);
	}
	}

/**
 * refresh touches views, so it is posted to the UI thread; runOnUiThread runs it at once if the
 * caller is already on that thread.
 */
public void refreshViews(final Activity activity) {
	activity.runOnUiThread(new Runnable(){

	@Override
	public void run() {
		refresh(activity);
	}
	});
	}

// Applies the state buffered while a transaction was open.
private void refresh(Activity activity) {
	// dirty is cleared before the buffers are read. A setter on another thread that sets it again
	// during this pass therefore forces another pass instead of being lost.
	while(dirty) {
	dirty = false;
	// Any difference between the buffer and the view is applied, whether or not a setter marked
	// it.
	if(fl_sent_time_root.getVisibility() != componentsVisibility[0]) {
	fl_sent_time_root.setVisibility(componentsVisibility[0]);
	}
	
	if(ll_snedtime.getVisibility() != componentsVisibility[1]) {
	ll_snedtime.setVisibility(componentsVisibility[1]);
	}
	
	if(tv_sendtime.getVisibility() != componentsVisibility[2]) {
	tv_sendtime.setVisibility(componentsVisibility[2]);
	}
	
	// Each flag is reset so an unchanged view is not written again. tv_sendtime also has buffered
	// text to apply.
	if(componentsDataChanged[0] == 1) {
	fl_sent_time_root.setEnabled(componentsAble[0] == 1);
	componentsDataChanged[0] = 0;
	}
	
	if(componentsDataChanged[1] == 1) {
	ll_snedtime.setEnabled(componentsAble[1] == 1);
	componentsDataChanged[1] = 0;
	}
	
	if(componentsDataChanged[2] == 1) {
	tv_sendtime.setText(txt_tv_sendtime);
	tv_sendtime.setEnabled(componentsAble[2] == 1);
	componentsDataChanged[2] = 0;
	}
	
	}
	}

/**
 * Turning this off does not flush buffered changes, and refresh does not check this flag, so
 * refreshViews must follow to apply them.
 */
public void setTransaction(boolean trans) {
	this.transaction = trans;
	}

public boolean getTransaction() {
	return transaction;
	}

public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener onCheckedChangeListener, int id) {}

public boolean isExistAdapterById(int id) {
	return false;
	}

public void setAdapterById(ParcelableListAdapter adapter, int id) {}

public Object getAdapterDataFromPosById(int index, int id) {
	return null;
	}

public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id) {}
}
