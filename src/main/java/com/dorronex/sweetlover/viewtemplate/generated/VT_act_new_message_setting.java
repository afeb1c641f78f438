/*
 * Wraps a settings screen's views (a relative layout, six toggle buttons and a nested title
 * template) behind setters that either apply a change at once or, while a transaction is open,
 * only record it and mark the template dirty. Recorded visibility, enabled state and text live in
 * per-view arrays and text fields, indexed 0 to 6 in layout order and seeded by initViews, which
 * must run before any setter. refreshViews later posts to the UI thread and copies the recorded
 * state onto the views, then lets the nested title do the same. setTransaction switches buffering
 * on or off for this template and the title together. The id-based methods route generic calls to
 * the named setters and ignore ids they do not list.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

//====================================Auto generated file! Do not modify!============================
//===================================================================================================
public class VT_act_new_message_setting {
	public RelativeLayout cos_notify_rl;
	public ToggleButton look_me;
	/**
	 * Each txt_ field holds the recorded text of its toggle button; text setters compare against
	 * this value, not the live text, and refresh writes it back when the matching changed flag is
	 * set.
	 */
	private CharSequence txt_look_me;
	public ToggleButton noise;
	private CharSequence txt_noise;
	public ToggleButton vibration;
	private CharSequence txt_vibration;
	public ToggleButton new_feed_msg;
	private CharSequence txt_new_feed_msg;
	public ToggleButton my_lover_notify;
	private CharSequence txt_my_lover_notify;
	public ToggleButton my_customer_notify;
	private CharSequence txt_my_customer_notify;
	public View view_informatic_title;
	public VT_informatic_title informatic_title = new VT_informatic_title();
	
	/**
	 * Slot order for all three arrays: 0 cos_notify_rl, 1 look_me, 2 noise, 3 vibration, 4
	 * new_feed_msg, 5 my_lover_notify, 6 my_customer_notify.
	 */
	private int[] componentsVisibility = new int[7];
	/**
	 * A 1 in a slot asks refresh to reapply that view's enabled state, and its text for the toggle
	 * buttons; only setters running inside a transaction set it, and refresh clears it back to 0.
	 */
	private int[] componentsDataChanged = new int[7];
	/**
	 * Recorded enabled state as 1 or 0, since the array is int rather than boolean.
	 */
	private int[] componentsAble = new int[7];
	private int latestId;
	/**
	 * Volatile because setters may run off the UI thread while refresh reads and clears the flag
	 * on the UI thread.
	 */
	private volatile boolean dirty;
	/**
	 * When true, setters only record values and set dirty; the views change only when refreshViews
	 * runs.
	 */
	private boolean transaction = false; 
	private  Fragment[] fragments = {};
	public void initViews(View rootView){
		cos_notify_rl = (RelativeLayout) rootView.findViewById(R.id.cos_notify_rl);
		// Seeding the arrays from the inflated layout makes recorded and live state match at the
		// start, so refresh has nothing to apply until a setter changes a value.
		componentsVisibility[0] = cos_notify_rl.getVisibility();
		componentsAble[0] = cos_notify_rl.isEnabled()?1:0;
		look_me = (ToggleButton) rootView.findViewById(R.id.look_me);
		componentsVisibility[1] = look_me.getVisibility();
		componentsAble[1] = look_me.isEnabled()?1:0;
		// The starting text is recorded too, so setting a button to its current text is treated as
		// no change.
		txt_look_me = look_me.getText();
		noise = (ToggleButton) rootView.findViewById(R.id.noise);
		componentsVisibility[2] = noise.getVisibility();
		componentsAble[2] = noise.isEnabled()?1:0;
		txt_noise = noise.getText();
		vibration = (ToggleButton) rootView.findViewById(R.id.vibration);
		componentsVisibility[3] = vibration.getVisibility();
		componentsAble[3] = vibration.isEnabled()?1:0;
		txt_vibration = vibration.getText();
		new_feed_msg = (ToggleButton) rootView.findViewById(R.id.new_feed_msg);
		componentsVisibility[4] = new_feed_msg.getVisibility();
		componentsAble[4] = new_feed_msg.isEnabled()?1:0;
		txt_new_feed_msg = new_feed_msg.getText();
		my_lover_notify = (ToggleButton) rootView.findViewById(R.id.my_lover_notify);
		componentsVisibility[5] = my_lover_notify.getVisibility();
		componentsAble[5] = my_lover_notify.isEnabled()?1:0;
		txt_my_lover_notify = my_lover_notify.getText();
		my_customer_notify = (ToggleButton) rootView.findViewById(R.id.my_customer_notify);
		componentsVisibility[6] = my_customer_notify.getVisibility();
		componentsAble[6] = my_customer_notify.isEnabled()?1:0;
		txt_my_customer_notify = my_customer_notify.getText();
		view_informatic_title = rootView.findViewById(R.id.informatic_title);
		// The nested title template is initialised from its own included view, so its setters work
		// on that subtree.
		informatic_title.initViews(view_informatic_title);
	}
	public void initViews(Activity activity){
		// Uses the window's decor view as root, so every view in the activity's hierarchy can be
		// found.
		initViews(activity.getWindow().getDecorView());
	}
	public void setCosNotifyRlVisible(int visibility){
		latestId = R.id.cos_notify_rl;
		// The comparison is with both the view's live visibility and the recorded value, so a
		// later call in a transaction replaces an earlier pending one.
		if (cos_notify_rl.getVisibility() != visibility || componentsVisibility[0] != visibility){
			componentsVisibility[0] = visibility;
			if (!transaction){
				VThelper.setViewVisible(cos_notify_rl, visibility);
			}
			else{
				dirty = true;
			}
		}
	}
	public void setCosNotifyRlOnTouchListener(View.OnTouchListener l){
		latestId = R.id.cos_notify_rl;
		cos_notify_rl.setOnTouchListener(l);
	}
	public void setCosNotifyRlOnClickListener(View.OnClickListener l){
		latestId = R.id.cos_notify_rl;
		cos_notify_rl.setOnClickListener(l);
	}
	public void setCosNotifyRlEnable(boolean able){
		latestId = R.id.cos_notify_rl;
		// Compares only against the live enabled state; inside a transaction the live state stays
		// unchanged until refresh, so the recorded value is what refresh will apply.
		if (cos_notify_rl.isEnabled() != able){
			componentsAble[0] = able?1:0;
			if (!transaction){
				VThelper.setViewEnabled(cos_notify_rl, able);
			}
			else{
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}
	public void setLookMeVisible(int visibility){
		latestId = R.id.look_me;
		// Compares only the live visibility, so inside a transaction a call whose value equals
		// what is on screen is skipped and leaves any earlier recorded value in place.
		if (look_me.getVisibility() != visibility){
			componentsVisibility[1] = visibility;
			if (!transaction){
				VThelper.setViewVisible(look_me, visibility);
			}
			else{
				// No changed flag is needed for visibility, because refresh compares each view's
				// live visibility with the recorded one directly.
				dirty = true;
			}
		}
	}
	public void setLookMeOnClickListener(View.OnClickListener l){
		latestId = R.id.look_me;
		look_me.setOnClickListener(l);
	}
	public void setLookMeOnTouchListener(View.OnTouchListener l){
		latestId = R.id.look_me;
		look_me.setOnTouchListener(l);
	}
	public void setLookMeTxt(CharSequence t){
		latestId = R.id.look_me;
		// Skips a value equal to the recorded one, null included: with "A" recorded, a different
		// "A" object fails the equals test and nothing happens; null against "A" passes the first
		// test and is recorded; null against null is caught by the identity test.
		if (t != txt_look_me && (t == null || !t.equals(txt_look_me))){
			txt_look_me = t;
			if (!transaction){
				VThelper.setTextViewTxt(look_me, t);
			}
			else{
				// Text and enabled state share one flag per view, so refresh reapplies both
				// whenever either was changed in a transaction.
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}
	public void setLookMeEnable(boolean able){
		latestId = R.id.look_me;
		// Also compares the recorded value, so a later call in a transaction can replace a pending
		// one: with the button live-enabled, false records 0, then true differs from that 0 and
		// records 1.
		if (look_me.isEnabled() != able || componentsAble[1] != (able?1:0)){
			componentsAble[1] = able?1:0;
			if (!transaction){
				VThelper.setViewEnabled(look_me, able);
			}
			else{
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}
	public void setNoiseVisible(int visibility){
		latestId = R.id.noise;
		if (noise.getVisibility() != visibility){
			componentsVisibility[2] = visibility;
			if (!transaction){
				VThelper.setViewVisible(noise, visibility);
			}
			else{
				dirty = true;
			}
		}
	}
	public void setNoiseOnClickListener(View.OnClickListener l){
		latestId = R.id.noise;
		noise.setOnClickListener(l);
	}
	public void setNoiseOnTouchListener(View.OnTouchListener l){
		latestId = R.id.noise;
		noise.setOnTouchListener(l);
	}
	public void setNoiseTxt(CharSequence t){
		latestId = R.id.noise;
		if (t != txt_noise && (t == null || !t.equals(txt_noise))){
			txt_noise = t;
			if (!transaction){
				VThelper.setTextViewTxt(noise, t);
			}
			else{
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}
	public void setNoiseEnable(boolean able){
		latestId = R.id.noise;
		// Like most enable setters here, this compares only with the live state; the recorded slot
		// changes only when the live value differs.
		if (noise.isEnabled() != able){
			componentsAble[2] = able?1:0;
			if (!transaction){
				VThelper.setViewEnabled(noise, able);
			}
			else{
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}
	public void setVibrationVisible(int visibility){
		latestId = R.id.vibration;
		if (vibration.getVisibility() != visibility){
			componentsVisibility[3] = visibility;
			if (!transaction){
				VThelper.setViewVisible(vibration, visibility);
			}
			else{
				dirty = true;
			}
		}
	}
	public void setVibrationOnClickListener(View.OnClickListener l){
		latestId = R.id.vibration;
		vibration.setOnClickListener(l);
	}
	public void setVibrationOnTouchListener(View.OnTouchListener l){
		latestId = R.id.vibration;
		vibration.setOnTouchListener(l);
	}
	public void setVibrationTxt(CharSequence t){
		latestId = R.id.vibration;
		if (t != txt_vibration && (t == null || !t.equals(txt_vibration))){
			txt_vibration = t;
			if (!transaction){
				VThelper.setTextViewTxt(vibration, t);
			}
			else{
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}
	public void setVibrationEnable(boolean able){
		latestId = R.id.vibration;
		if (vibration.isEnabled() != able){
			componentsAble[3] = able?1:0;
			if (!transaction){
				VThelper.setViewEnabled(vibration, able);
			}
			else{
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}
	public void setNewFeedMsgVisible(int visibility){
		latestId = R.id.new_feed_msg;
		if (new_feed_msg.getVisibility() != visibility){
			componentsVisibility[4] = visibility;
			if (!transaction){
				VThelper.setViewVisible(new_feed_msg, visibility);
			}
			else{
				dirty = true;
			}
		}
	}
	public void setNewFeedMsgOnClickListener(View.OnClickListener l){
		latestId = R.id.new_feed_msg;
		new_feed_msg.setOnClickListener(l);
	}
	public void setNewFeedMsgOnTouchListener(View.OnTouchListener l){
		latestId = R.id.new_feed_msg;
		new_feed_msg.setOnTouchListener(l);
	}
	public void setNewFeedMsgTxt(CharSequence t){
		latestId = R.id.new_feed_msg;
		if (t != txt_new_feed_msg && (t == null || !t.equals(txt_new_feed_msg))){
			txt_new_feed_msg = t;
			if (!transaction){
				VThelper.setTextViewTxt(new_feed_msg, t);
			}
			else{
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}
	}
	public void setNewFeedMsgEnable(boolean able){
		latestId = R.id.new_feed_msg;
		if (new_feed_msg.isEnabled() != able){
			componentsAble[4] = able?1:0;
			if (!transaction){
				VThelper.setViewEnabled(new_feed_msg, able);
			}
			else{
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}
	}
	public void setMyLoverNotifyVisible(int visibility){
		latestId = R.id.my_lover_notify;
		if (my_lover_notify.getVisibility() != visibility){
			componentsVisibility[5] = visibility;
			if (!transaction){
				VThelper.setViewVisible(my_lover_notify, visibility);
			}
			else{
				dirty = true;
			}
		}
	}
	public void setMyLoverNotifyOnClickListener(View.OnClickListener l){
		latestId = R.id.my_lover_notify;
		my_lover_notify.setOnClickListener(l);
	}
	public void setMyLoverNotifyOnTouchListener(View.OnTouchListener l){
		latestId = R.id.my_lover_notify;
		my_lover_notify.setOnTouchListener(l);
	}
	public void setMyLoverNotifyTxt(CharSequence t){
		latestId = R.id.my_lover_notify;
		if (t != txt_my_lover_notify && (t == null || !t.equals(txt_my_lover_notify))){
			txt_my_lover_notify = t;
			if (!transaction){
				VThelper.setTextViewTxt(my_lover_notify, t);
			}
			else{
				componentsDataChanged[5] = 1;
				dirty = true;
			}
		}
	}
	public void setMyLoverNotifyEnable(boolean able){
		latestId = R.id.my_lover_notify;
		if (my_lover_notify.isEnabled() != able){
			componentsAble[5] = able?1:0;
			if (!transaction){
				VThelper.setViewEnabled(my_lover_notify, able);
			}
			else{
				componentsDataChanged[5] = 1;
				dirty = true;
			}
		}
	}
	public void setMyCustomerNotifyVisible(int visibility){
		latestId = R.id.my_customer_notify;
		if (my_customer_notify.getVisibility() != visibility){
			componentsVisibility[6] = visibility;
			if (!transaction){
				VThelper.setViewVisible(my_customer_notify, visibility);
			}
			else{
				dirty = true;
			}
		}
	}
	public void setMyCustomerNotifyOnClickListener(View.OnClickListener l){
		latestId = R.id.my_customer_notify;
		my_customer_notify.setOnClickListener(l);
	}
	public void setMyCustomerNotifyOnTouchListener(View.OnTouchListener l){
		latestId = R.id.my_customer_notify;
		my_customer_notify.setOnTouchListener(l);
	}
	public void setMyCustomerNotifyTxt(CharSequence t){
		latestId = R.id.my_customer_notify;
		if (t != txt_my_customer_notify && (t == null || !t.equals(txt_my_customer_notify))){
			txt_my_customer_notify = t;
			if (!transaction){
				VThelper.setTextViewTxt(my_customer_notify, t);
			}
			else{
				componentsDataChanged[6] = 1;
				dirty = true;
			}
		}
	}
	public void setMyCustomerNotifyEnable(boolean able){
		latestId = R.id.my_customer_notify;
		if (my_customer_notify.isEnabled() != able){
			componentsAble[6] = able?1:0;
			if (!transaction){
				VThelper.setViewEnabled(my_customer_notify, able);
			}
			else{
				componentsDataChanged[6] = 1;
				dirty = true;
			}
		}
	}
	/**
	 * Accepts a String and hands it on as CharSequence; only the six toggle buttons take text, so
	 * the layout id or any other id does nothing.
	 */
	public void setTextViewById(String txt, int id){
		if (id == R.id.look_me){
			setLookMeTxt(txt);
		}
		else if (id == R.id.noise){
			setNoiseTxt(txt);
		}
		else if (id == R.id.vibration){
			setVibrationTxt(txt);
		}
		else if (id == R.id.new_feed_msg){
			setNewFeedMsgTxt(txt);
		}
		else if (id == R.id.my_lover_notify){
			setMyLoverNotifyTxt(txt);
		}
		else if (id == R.id.my_customer_notify){
			setMyCustomerNotifyTxt(txt);
		}
	}
	/**
	 * Only the relative layout is reachable here; ids of the toggle buttons are ignored, and their
	 * listeners must be set through the named setters.
	 */
	public void setLayoutOnClickListenerViewById(View.OnClickListener l, int id){
		if (id == R.id.cos_notify_rl){
			setCosNotifyRlOnClickListener(l);
		}
	}
	public void setLayoutOnTouchListenerViewById(View.OnTouchListener l, int id){
		if (id == R.id.cos_notify_rl){
			setCosNotifyRlOnTouchListener(l);
		}
	}
	/**
	 * Routes by id to the matching visibility setter, so transaction buffering applies just as
	 * with a direct call.
	 */
	public void setViewVisibleById(int visibility, int id){
		if (id == R.id.cos_notify_rl){
			setCosNotifyRlVisible(visibility);
		}
		else if (id == R.id.look_me){
			setLookMeVisible(visibility);
		}
		else if (id == R.id.noise){
			setNoiseVisible(visibility);
		}
		else if (id == R.id.vibration){
			setVibrationVisible(visibility);
		}
		else if (id == R.id.new_feed_msg){
			setNewFeedMsgVisible(visibility);
		}
		else if (id == R.id.my_lover_notify){
			setMyLoverNotifyVisible(visibility);
		}
		else if (id == R.id.my_customer_notify){
			setMyCustomerNotifyVisible(visibility);
		}
	}
	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener l, int id){
		return ;
	}
	public void setAdapterById(ParcelableListAdapter a, int id){
		return ;
	}
	public boolean isExistAdapterById(int id){
		return false;
	}
	public Object getAdapterDataFromPosById(int pos, int id){
		return null;
	}
	public void setAdapterDataById(ArrayList<? extends Parcelable> list, int id){
		return ;
	}
	/**
	 * Covers all seven views; an unlisted id leaves everything unchanged.
	 */
	public void setViewEnableById(boolean enable, int id){
		if (id == R.id.cos_notify_rl){
			setCosNotifyRlEnable(enable);
		}
		else if (id == R.id.look_me){
			setLookMeEnable(enable);
		}
		else if (id == R.id.noise){
			setNoiseEnable(enable);
		}
		else if (id == R.id.vibration){
			setVibrationEnable(enable);
		}
		else if (id == R.id.new_feed_msg){
			setNewFeedMsgEnable(enable);
		}
		else if (id == R.id.my_lover_notify){
			setMyLoverNotifyEnable(enable);
		}
		else if (id == R.id.my_customer_notify){
			setMyCustomerNotifyEnable(enable);
		}
	}
	public void setRadioGroupSelected(int pos, int id){
		
	}
	public void setRadioGroupSelected(View v, int id){
		
	}
	/**
	 * Safe to call from any thread, since the work is posted with runOnUiThread, which runs it at
	 * once when already on the UI thread; this is the only path that moves buffered values onto
	 * the views.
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
		// Loops instead of running once, so a setter that marks the template dirty again while a
		// pass is running gets another pass.
		while (dirty){
			// Cleared before applying, not after, so a dirty mark set during the pass is not lost.
			dirty = false;
			// Visibility is applied only where live and recorded values differ, which also avoids
			// redundant setVisibility calls.
			if (cos_notify_rl.getVisibility() != componentsVisibility[0]){
				cos_notify_rl.setVisibility(componentsVisibility[0]);
			}
			if (componentsDataChanged[0] == 1){
				// The layout has no text, so its changed flag covers only the enabled state.
				cos_notify_rl.setEnabled(componentsAble[0]==1);
				componentsDataChanged[0] = 0;
			}
			if (look_me.getVisibility() != componentsVisibility[1]){
				look_me.setVisibility(componentsVisibility[1]);
			}
			if (componentsDataChanged[1] == 1){
				// Both text and enabled state are written from the recorded values, even if only
				// one of them was changed.
				look_me.setText(txt_look_me);
				look_me.setEnabled(componentsAble[1]==1);
				componentsDataChanged[1] = 0;		
			}
			if (noise.getVisibility() != componentsVisibility[2]){
				noise.setVisibility(componentsVisibility[2]);
			}
			if (componentsDataChanged[2] == 1){
				noise.setText(txt_noise);
				noise.setEnabled(componentsAble[2]==1);
				componentsDataChanged[2] = 0;		
			}
			if (vibration.getVisibility() != componentsVisibility[3]){
				vibration.setVisibility(componentsVisibility[3]);
			}
			if (componentsDataChanged[3] == 1){
				vibration.setText(txt_vibration);
				vibration.setEnabled(componentsAble[3]==1);
				componentsDataChanged[3] = 0;		
			}
			if (new_feed_msg.getVisibility() != componentsVisibility[4]){
				new_feed_msg.setVisibility(componentsVisibility[4]);
			}
			if (componentsDataChanged[4] == 1){
				new_feed_msg.setText(txt_new_feed_msg);
				new_feed_msg.setEnabled(componentsAble[4]==1);
				componentsDataChanged[4] = 0;		
			}
			if (my_lover_notify.getVisibility() != componentsVisibility[5]){
				my_lover_notify.setVisibility(componentsVisibility[5]);
			}
			if (componentsDataChanged[5] == 1){
				my_lover_notify.setText(txt_my_lover_notify);
				my_lover_notify.setEnabled(componentsAble[5]==1);
				componentsDataChanged[5] = 0;		
			}
			if (my_customer_notify.getVisibility() != componentsVisibility[6]){
				my_customer_notify.setVisibility(componentsVisibility[6]);
			}
			if (componentsDataChanged[6] == 1){
				my_customer_notify.setText(txt_my_customer_notify);
				my_customer_notify.setEnabled(componentsAble[6]==1);
				componentsDataChanged[6] = 0;		
			}
		}
		// Runs after the loop, so the nested title template applies its own buffered state
		// together with this one, even when this template is not dirty.
		informatic_title.refreshViews(activity);
		
	}
	/**
	 * Turning the transaction off does not apply recorded changes; they stay pending until
	 * refreshViews runs, and the nested title follows the same setting.
	 */
	public void setTransaction(boolean trans){
		transaction = trans;
		informatic_title.setTransaction(trans);
	}
	public boolean getTransaction(){
		return transaction;
	}
}
