/*
 * Holds five text views of a screen plus an embedded title template. Callers can change each
 * view's text, enabled state, visibility and listeners either at once or deferred. Outside a
 * transaction each setter applies its change through VThelper. Inside one, it records the wanted
 * value in a cached text field or an array slot and raises the dirty flag. refreshViews posts
 * refresh to the UI thread, which copies recorded state onto any view whose slot changed.
 * initViews must run first, since every setter reads the view fields, and the id-based methods
 * route a resource id to the matching setter.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.app.Fragment;
import android.os.Parcelable;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_act_random_chat_test {

public TextView connect_status;
public TextView tv_mic;
public TextView tv_quit_chat;
public TextView btn_switch_speaker;
public TextView tv_status;

//----------------------------------------------------------------------------------------
public View view_informatic_title;
public VT_informatic_title informatic_title = new VT_informatic_title();
private int latestId;
//---------------------------------------------------------------------
private boolean transaction = false;//where to delay the view status, set to true only in the accesory thread
	private volatile boolean dirty;
	/**
	 * Slots by position are 0 connect_status, 1 tv_mic, 2 tv_quit_chat, 3 btn_switch_speaker and 4
	 * tv_status. componentsVisibility holds the wanted visibility and componentsAble holds 1 for
	 * enabled or 0 for disabled. componentsDataChanged is 1 while a text or enabled change waits
	 * for refresh.
	 */
	private int[] componentsVisibility = new int[5];
	private int[] componentsDataChanged = new int[5];
	private int[] componentsAble = new int[5];
//----------------------------------------------------------------------------------------
//----------------------------------------------------------------------------------------
@SuppressWarnings("unchecked")
private Fragment[] fragments = new Fragment[0];//dummy
//----------------------------------------------------------------------------------------

/** fill this views when instance is first created **/
public void initViews(View contentView) {
	connect_status = (TextView) contentView.findViewById(R.id.connect_status);
	componentsVisibility[0] = connect_status.getVisibility();
	componentsAble[0] = (connect_status.isEnabled()?1:0);
	// Seeding the cache with the layout's current text lets a later call with that same text
	// return without touching the view.
	txt_connect_status = connect_status.getText();

	
	tv_mic = (TextView) contentView.findViewById(R.id.tv_mic);
	componentsVisibility[1] = tv_mic.getVisibility();
	componentsAble[1] = (tv_mic.isEnabled()?1:0);
	txt_tv_mic = tv_mic.getText();

	
	tv_quit_chat = (TextView) contentView.findViewById(R.id.tv_quit_chat);
	componentsVisibility[2] = tv_quit_chat.getVisibility();
	componentsAble[2] = (tv_quit_chat.isEnabled()?1:0);
	txt_tv_quit_chat = tv_quit_chat.getText();

	
	btn_switch_speaker = (TextView) contentView.findViewById(R.id.btn_switch_speaker);
	componentsVisibility[3] = btn_switch_speaker.getVisibility();
	componentsAble[3] = (btn_switch_speaker.isEnabled()?1:0);
	txt_btn_switch_speaker = btn_switch_speaker.getText();

	
	tv_status = (TextView) contentView.findViewById(R.id.tv_status);
	componentsVisibility[4] = tv_status.getVisibility();
	componentsAble[4] = (tv_status.isEnabled()?1:0);
	txt_tv_status = tv_status.getText();

	
	//composites:
	view_informatic_title = contentView.findViewById(R.id.informatic_title);
	informatic_title.initViews(view_informatic_title);
}
/** fill this views when instance is first created **/
public void initViews(Activity activity) {
	initViews(activity.getWindow().getDecorView());
}

	public void setConnectStatusVisible(int value){
		latestId = R.id.connect_status;
		// Compares with the view itself rather than the array, so a value equal to what is shown
		// is skipped even in a transaction. Visibility has its own array, which refresh checks on
		// every pass without needing the data-changed flag.
		if (connect_status.getVisibility()!=value){
			componentsVisibility[0] = value;
			if (!transaction)
				VThelper.setViewVisible(connect_status, value);
			else dirty = true;
		}
	}
	public void setConnectStatusOnClickListener(View.OnClickListener l){
		latestId = R.id.connect_status;
		// Listeners go straight onto the view in both modes; a transaction does not defer them.
		connect_status.setOnClickListener(l);
	}
	public void setConnectStatusOnTouchListener(View.OnTouchListener l){
		latestId = R.id.connect_status;
		connect_status.setOnTouchListener(l);
	}
	private CharSequence txt_connect_status;
	public void setConnectStatusTxt(CharSequence value){
		latestId = R.id.connect_status;
		// Skips when the text is the same object as the cached one or equal to it. Two nulls match
		// by reference, while null after non-null text goes through. For example, calling this
		// twice with "busy" sends only the first call to the view.
		if (value == txt_connect_status
				|| value != null && value.equals(txt_connect_status))
			return;
		// The cache is updated in both modes, so refresh reads the newest text however many calls
		// were made during a transaction.
		txt_connect_status = value;
		if (!transaction)
			VThelper.setTextViewTxt(connect_status, value);
		else {
			componentsDataChanged[0] = 1;
			dirty = true;
		}
	}
	public void setConnectStatusEnable(boolean enable){
		latestId = R.id.connect_status;
		if (connect_status.isEnabled()!=enable){
			// Recorded before the mode check so refresh can read it. In a transaction the
			// data-changed flag is shared with the text, so refresh reapplies both the text and
			// the enabled state for this slot.
			componentsAble[0] = enable?1:0;
			if (!transaction)
				VThelper.setViewEnabled(connect_status, enable);
			else {
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}

	public void setTvMicVisible(int value){
		latestId = R.id.tv_mic;
		if (tv_mic.getVisibility()!=value){
			// tv_mic uses slot 1; the rules match those of connect_status.
			componentsVisibility[1] = value;
			if (!transaction)
				VThelper.setViewVisible(tv_mic, value);
			else dirty = true;
		}
	}
	public void setTvMicOnClickListener(View.OnClickListener l){
		latestId = R.id.tv_mic;
		tv_mic.setOnClickListener(l);
	}
	public void setTvMicOnTouchListener(View.OnTouchListener l){
		latestId = R.id.tv_mic;
		tv_mic.setOnTouchListener(l);
	}
	private CharSequence txt_tv_mic;
	public void setTvMicTxt(CharSequence value){
		latestId = R.id.tv_mic;
		// Same skip rule as the connect_status text. A change here marks slot 1.
		if (value == txt_tv_mic
				|| value != null && value.equals(txt_tv_mic))
			return;
		txt_tv_mic = value;
		if (!transaction)
			VThelper.setTextViewTxt(tv_mic, value);
		else {
			componentsDataChanged[1] = 1;
			dirty = true;
		}
	}
	public void setTvMicEnable(boolean enable){
		latestId = R.id.tv_mic;
		if (tv_mic.isEnabled()!=enable){
			componentsAble[1] = enable?1:0;
			if (!transaction)
				VThelper.setViewEnabled(tv_mic, enable);
			else {
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}

	public void setTvQuitChatVisible(int value){
		latestId = R.id.tv_quit_chat;
		if (tv_quit_chat.getVisibility()!=value){
			// tv_quit_chat uses slot 2 in every array.
			componentsVisibility[2] = value;
			if (!transaction)
				VThelper.setViewVisible(tv_quit_chat, value);
			else dirty = true;
		}
	}
	public void setTvQuitChatOnClickListener(View.OnClickListener l){
		latestId = R.id.tv_quit_chat;
		tv_quit_chat.setOnClickListener(l);
	}
	public void setTvQuitChatOnTouchListener(View.OnTouchListener l){
		latestId = R.id.tv_quit_chat;
		tv_quit_chat.setOnTouchListener(l);
	}
	private CharSequence txt_tv_quit_chat;
	public void setTvQuitChatTxt(CharSequence value){
		latestId = R.id.tv_quit_chat;
		if (value == txt_tv_quit_chat
				|| value != null && value.equals(txt_tv_quit_chat))
			return;
		txt_tv_quit_chat = value;
		if (!transaction)
			VThelper.setTextViewTxt(tv_quit_chat, value);
		else {
			componentsDataChanged[2] = 1;
			dirty = true;
		}
	}
	public void setTvQuitChatEnable(boolean enable){
		latestId = R.id.tv_quit_chat;
		if (tv_quit_chat.isEnabled()!=enable){
			componentsAble[2] = enable?1:0;
			if (!transaction)
				VThelper.setViewEnabled(tv_quit_chat, enable);
			else {
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}

	public void setBtnSwitchSpeakerVisible(int value){
		latestId = R.id.btn_switch_speaker;
		if (btn_switch_speaker.getVisibility()!=value){
			// btn_switch_speaker uses slot 3 in every array.
			componentsVisibility[3] = value;
			if (!transaction)
				VThelper.setViewVisible(btn_switch_speaker, value);
			else dirty = true;
		}
	}
	public void setBtnSwitchSpeakerOnClickListener(View.OnClickListener l){
		latestId = R.id.btn_switch_speaker;
		btn_switch_speaker.setOnClickListener(l);
	}
	public void setBtnSwitchSpeakerOnTouchListener(View.OnTouchListener l){
		latestId = R.id.btn_switch_speaker;
		btn_switch_speaker.setOnTouchListener(l);
	}
	private CharSequence txt_btn_switch_speaker;
	public void setBtnSwitchSpeakerTxt(CharSequence value){
		latestId = R.id.btn_switch_speaker;
		if (value == txt_btn_switch_speaker
				|| value != null && value.equals(txt_btn_switch_speaker))
			return;
		txt_btn_switch_speaker = value;
		if (!transaction)
			VThelper.setTextViewTxt(btn_switch_speaker, value);
		else {
			componentsDataChanged[3] = 1;
			dirty = true;
		}
	}
	public void setBtnSwitchSpeakerEnable(boolean enable){
		latestId = R.id.btn_switch_speaker;
		if (btn_switch_speaker.isEnabled()!=enable){
			componentsAble[3] = enable?1:0;
			if (!transaction)
				VThelper.setViewEnabled(btn_switch_speaker, enable);
			else {
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}

	public void setTvStatusVisible(int value){
		latestId = R.id.tv_status;
		if (tv_status.getVisibility()!=value){
			// tv_status uses slot 4, the last slot of the five-element arrays.
			componentsVisibility[4] = value;
			if (!transaction)
				VThelper.setViewVisible(tv_status, value);
			else dirty = true;
		}
	}
	public void setTvStatusOnClickListener(View.OnClickListener l){
		latestId = R.id.tv_status;
		tv_status.setOnClickListener(l);
	}
	public void setTvStatusOnTouchListener(View.OnTouchListener l){
		latestId = R.id.tv_status;
		tv_status.setOnTouchListener(l);
	}
	private CharSequence txt_tv_status;
	public void setTvStatusTxt(CharSequence value){
		latestId = R.id.tv_status;
		if (value == txt_tv_status
				|| value != null && value.equals(txt_tv_status))
			return;
		txt_tv_status = value;
		if (!transaction)
			VThelper.setTextViewTxt(tv_status, value);
		else {
			componentsDataChanged[4] = 1;
			dirty = true;
		}
	}
	public void setTvStatusEnable(boolean enable){
		latestId = R.id.tv_status;
		if (tv_status.isEnabled()!=enable){
			componentsAble[4] = enable?1:0;
			if (!transaction)
				VThelper.setViewEnabled(tv_status, enable);
			else {
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Takes a String and passes it to the CharSequence setters. Ids outside these five views are
	 * ignored.
	 */
	public void setTextViewById(String value, int viewId){
		switch(viewId){
		case R.id.connect_status:
			setConnectStatusTxt(value);
			break;
		case R.id.tv_mic:
			setTvMicTxt(value);
			break;
		case R.id.tv_quit_chat:
			setTvQuitChatTxt(value);
			break;
		case R.id.btn_switch_speaker:
			setBtnSwitchSpeakerTxt(value);
			break;
		case R.id.tv_status:
			setTvStatusTxt(value);
			break;
		}
	}
	public void setLayoutOnClickListenerViewById(View.OnClickListener listener, int viewId){
		switch(viewId){
		}
	}
	public void setLayoutOnTouchListenerViewById(View.OnTouchListener listener, int viewId){
		switch(viewId){
		}
	}
	/**
	 * Routes each of the five ids to its visibility setter; other ids do nothing.
	 */
	public void setViewVisibleById(int value, int viewId){
		switch(viewId){
		case R.id.connect_status:
			setConnectStatusVisible(value);
			break;
		case R.id.tv_mic:
			setTvMicVisible(value);
			break;
		case R.id.tv_quit_chat:
			setTvQuitChatVisible(value);
			break;
		case R.id.btn_switch_speaker:
			setBtnSwitchSpeakerVisible(value);
			break;
		case R.id.tv_status:
			setTvStatusVisible(value);
			break;
		}
	}
	public void setOnCheckStateChangeListenerById(
			RadioGroup.OnCheckedChangeListener listener, int viewId){
		switch(viewId){
		}
	}
	/**
	 * This screen has no list view, so the adapter methods ignore every id. isExistAdapterById
	 * returns false and getAdapterDataFromPosById returns null.
	 */
	public void setAdapterById(ParcelableListAdapter adapter, int viewId){
		switch(viewId){
		}
	}
	public boolean isExistAdapterById(int viewId){
		switch(viewId){
		}
		return false;
	}
	public Object getAdapterDataFromPosById(int position, int viewId){
		switch(viewId){
		}
		return null;
	}
	@SuppressWarnings("unchecked")
	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int viewId){
		switch(viewId){
		}
	}
	/**
	 * Routes each of the five ids to its enable setter; other ids do nothing.
	 */
	public void setViewEnableById(boolean enable, int viewId){
		switch(viewId){
		case R.id.connect_status:
			setConnectStatusEnable(enable);
			break;
		case R.id.tv_mic:
			setTvMicEnable(enable);
			break;
		case R.id.tv_quit_chat:
			setTvQuitChatEnable(enable);
			break;
		case R.id.btn_switch_speaker:
			setBtnSwitchSpeakerEnable(enable);
			break;
		case R.id.tv_status:
			setTvStatusEnable(enable);
			break;
		}
	}
	public void setRadioGroupSelected(int checkId, int viewId){
		switch(viewId){
		}
	}
	public void setRadioGroupSelected(View v, int viewId){
		switch(viewId){
		}
	}

/** refresh Views, can be called on any thread, the call is redirected to UI thread **/
public void refreshViews(final Activity activity){
	activity.runOnUiThread(new Runnable(){
		@Override
		public void run() {
			refresh(activity);
		}
	});
}
/** All UI operations must be performed on UI thread **/
private void refresh(Activity activity){
	// dirty is cleared before the pass, so a setter on another thread that marks it again causes
	// one more pass instead of being lost.
	while (dirty) {
		dirty = false;//will be set back to true if it is dirty recursively
		if (connect_status.getVisibility() != componentsVisibility[0])
			connect_status.setVisibility(componentsVisibility[0]);
		// Text and enabled state are written together whenever the slot's flag is 1, even if only
		// one of them changed.
		if (componentsDataChanged[0] == 1){
			connect_status.setText(txt_connect_status);
connect_status.setEnabled(componentsAble[0]==1);
			componentsDataChanged[0] = 0;
		}
	
		if (tv_mic.getVisibility() != componentsVisibility[1])
			tv_mic.setVisibility(componentsVisibility[1]);
		// Example: inside a transaction, setTvMicTxt("on") sets componentsDataChanged[1] to 1. The
		// next refresh writes "on" to tv_mic, enables it if componentsAble[1] is 1, and resets the
		// flag to 0.
		if (componentsDataChanged[1] == 1){
			tv_mic.setText(txt_tv_mic);
tv_mic.setEnabled(componentsAble[1]==1);
			// Resetting the flag keeps later passes from rewriting an unchanged view.
			componentsDataChanged[1] = 0;
		}
	
		if (tv_quit_chat.getVisibility() != componentsVisibility[2])
			tv_quit_chat.setVisibility(componentsVisibility[2]);
		if (componentsDataChanged[2] == 1){
			tv_quit_chat.setText(txt_tv_quit_chat);
tv_quit_chat.setEnabled(componentsAble[2]==1);
			componentsDataChanged[2] = 0;
		}
	
		if (btn_switch_speaker.getVisibility() != componentsVisibility[3])
			btn_switch_speaker.setVisibility(componentsVisibility[3]);
		if (componentsDataChanged[3] == 1){
			btn_switch_speaker.setText(txt_btn_switch_speaker);
btn_switch_speaker.setEnabled(componentsAble[3]==1);
			componentsDataChanged[3] = 0;
		}
	
		if (tv_status.getVisibility() != componentsVisibility[4])
			tv_status.setVisibility(componentsVisibility[4]);
		if (componentsDataChanged[4] == 1){
			tv_status.setText(txt_tv_status);
tv_status.setEnabled(componentsAble[4]==1);
			componentsDataChanged[4] = 0;
		}
	

		// Called on every pass so the title template refreshes alongside these views.
		informatic_title.refreshViews(activity);
	}
}

/**
 * Notice!!! Carefully set transaction to be true only in accessory thread, never in main
 * thread, or the intended views delay update might fail. 
 * */
public void setTransaction(boolean transaction){
	this.transaction = transaction;
	
	
	
	
	
	
	
	
	
	// The mode is passed on to the title template, so both defer changes or both apply them at
	// once.
	informatic_title.setTransaction(transaction);
	
}

public boolean getTransaction(){
	return transaction;
}

	}
