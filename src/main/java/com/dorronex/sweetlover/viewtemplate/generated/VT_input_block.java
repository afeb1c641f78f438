/*
 * Binds the chat input block's views from an inflated layout and wraps them in setters for
 * visibility, enabled state, text and listeners. initViews must run first: it stores the views and
 * seeds three parallel ten-slot arrays with each tracked view's current state. Every setter
 * compares against these slots so that a repeated value causes no change. Outside a transaction a
 * setter applies the change at once through VThelper; inside one it only updates the slot and
 * raises the dirty flag. refreshViews later replays the cached slots onto the views on the UI
 * thread, and the ById methods route a resource id to the matching setter.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.chat.expression.ExpressionEditView;
import com.dorronex.sweetlover.activity2.chat.ui.view.BeforeImeRelativeLayout;

import java.util.ArrayList;

public class VT_input_block {

    /**
     * Must be called before any setter or refresh, since they all dereference the view fields
     * assigned here. Each tracked view's visibility and enabled state are read back into its slot,
     * so cache and view start out equal and a setter that repeats the current value changes
     * nothing.
     */
    public void initViews(View v){
    	// These two views get no slot in the state arrays, so no setter or refresh here touches
    	// them.
    	before_ime_layout = (BeforeImeRelativeLayout) v.findViewById(R.id.before_ime_layout);
    	et_sendmessage = (ExpressionEditView) v.findViewById(R.id.et_sendmessage);
    	// Slot order used by every array: 0 ib_chat_text, 1 ib_chat_voice, 2 ib_emoj, 3
    	// ib_chat_more_add, 4 input_block_root, 5 rl_change_status, 6 ib_chat_more_add_rl, 7
    	// btn_send_voice, 8 btn_send, 9 more_add_badge_tv.
    	componentsVisibility[0] = (( ib_chat_text = (ImageButton) v.findViewById(R.id.ib_chat_text)).getVisibility());
    	componentsAble[0] = (ib_chat_text.isEnabled() ? 1 : 0);
    	componentsVisibility[1] = (( ib_chat_voice = (ImageButton) v.findViewById(R.id.ib_chat_voice)).getVisibility());
    	componentsAble[1] = (ib_chat_voice.isEnabled() ? 1 : 0);
    	componentsVisibility[2] = (( ib_emoj = (ImageButton) v.findViewById(R.id.ib_emoj)).getVisibility());
    	componentsAble[2] = (ib_emoj.isEnabled() ? 1 : 0);
    	componentsVisibility[3] = (( ib_chat_more_add = (ImageButton) v.findViewById(R.id.ib_chat_more_add)).getVisibility());
    	componentsAble[3] = (ib_chat_more_add.isEnabled() ? 1 : 0);
		componentsVisibility[4] = (( input_block_root = (LinearLayout) v.findViewById(R.id.input_block_root)).getVisibility());
		componentsAble[4] = (input_block_root.isEnabled() ? 1 : 0);
		componentsVisibility[5] = (( rl_change_status = (FrameLayout) v.findViewById(R.id.rl_change_status)).getVisibility());
		componentsAble[5] = (rl_change_status.isEnabled() ? 1 : 0);
		componentsVisibility[6] = (( ib_chat_more_add_rl = (RelativeLayout) v.findViewById(R.id.ib_chat_more_add_rl)).getVisibility());
		componentsAble[6] = (ib_chat_more_add_rl.isEnabled() ? 1 : 0);
		componentsVisibility[7] = (( btn_send_voice = (Button) v.findViewById(R.id.btn_send_voice)).getVisibility());
		componentsAble[7] = (btn_send_voice.isEnabled() ? 1 : 0);
		// The current label becomes the baseline that setBtnSendVoiceTxt compares new text
		// against, because the text setters never read the live view.
		txt_btn_send_voice = btn_send_voice.getText();
		componentsVisibility[8] = (( btn_send = (TextView) v.findViewById(R.id.btn_send)).getVisibility());
		componentsAble[8] = (btn_send.isEnabled() ? 1 : 0);
		txt_btn_send = btn_send.getText();
		componentsVisibility[9] = (( more_add_badge_tv = (TextView) v.findViewById(R.id.more_add_badge_tv)).getVisibility());
		componentsAble[9] = (more_add_badge_tv.isEnabled() ? 1 : 0);
		txt_more_add_badge_tv = more_add_badge_tv.getText();
	}

	/**
	 * Searches the whole window from the decor view, so the activity's content must already be
	 * inflated; otherwise a lookup returns null and the chained getVisibility call in
	 * initViews(View) throws.
	 */
	public void initViews(Activity activity){
		View rootView = activity.getWindow().getDecorView();
		initViews(rootView);
	}

	/**
	 * Read by every state setter to choose between applying now and deferring to refresh; listener
	 * setters ignore it. refresh does not reset it, so the caller has to turn it off separately.
	 */
	private boolean transaction = false;
	/**
	 * Volatile so that a value set on another thread is seen by the UI-thread refresh loop. It is
	 * raised only on a setter's deferred path and cleared at the start of each refresh pass.
	 */
	private volatile boolean dirty;
	private int latestId;
	private CharSequence txt_btn_send_voice;
	private CharSequence txt_btn_send;
	private CharSequence txt_more_add_badge_tv;

	/**
	 * Desired visibility per slot, holding the View visibility constant that was passed in;
	 * refresh copies a slot onto its view only when the two differ.
	 */
	private int[] componentsVisibility = new int[10];
	/**
	 * Per-slot pending flag: 1 while a deferred enable or text change still has to be applied,
	 * reset to 0 by refresh. Visibility setters never set it.
	 */
	private int[] componentsDataChanged = new int[10];
	/**
	 * Desired enabled state per slot, stored as 1 for enabled and 0 for disabled.
	 */
	private int[] componentsAble = new int[10];

	//////////////////////////////////////////////////////////////////////////////////

	//事务处理，当transaction为true时，各组件的 setXXX(parameter) 方法不调用，
	//修改后也不立刻生效，需要调用refreshViews(Activity)，各组件才统一刷新
	public void setTransaction(boolean enable){
		transaction = enable;
	}

	public boolean getTransaction(){
		return transaction;
	}

	private Fragment[] fragments = new Fragment[]{};

	///////////////////////////////以下为view属性修改封装方法/////////////////////////////////

	/**  before_ime_layout */
	public BeforeImeRelativeLayout before_ime_layout;
	/**  et_sendmessage */
	public ExpressionEditView et_sendmessage;

	/**  ib_chat_text */
	public ImageButton ib_chat_text;

	public void setIbChatTextVisible(int visible) {
		latestId = R.id.ib_chat_text;
		// Compares against both the live view and the cached slot. A call that matches both
		// does nothing, even inside a transaction.
		if(ib_chat_text.getVisibility() != visible || componentsVisibility[0] != visible){
			componentsVisibility[0] = visible;
			if(!transaction){
				VThelper.setViewVisible(ib_chat_text, visible);
			}else{
				// No componentsDataChanged flag is needed here, because refresh compares every
				// tracked view's visibility with its slot on each pass.
				dirty = true;
			}
		}
	}

	/**
	 * Uses the same double check as the visibility setters. Example: the view is enabled, but an
	 * earlier deferred call left slot 0 at 0. Calling with true then finds 0 != 1, so the slot
	 * goes back to 1 and, outside a transaction, the view is set again.
	 */
	public void setIbChatTextEnable(boolean enabled){
		latestId = R.id.ib_chat_text;
		if(ib_chat_text.isEnabled() != enabled || componentsAble[0] != (enabled ? 1 : 0)){
			componentsAble[0] = (enabled ? 1 : 0);
			if(!transaction){
				VThelper.setViewEnabled(ib_chat_text, enabled);
			}else{
				// refresh applies enabled state only for flagged slots, so without this mark the
				// deferred change would never reach the view.
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}

	/**  ib_chat_voice */
	public ImageButton ib_chat_voice;

	public void setIbChatVoiceVisible(int visible) {
		latestId = R.id.ib_chat_voice;
		if(ib_chat_voice.getVisibility() != visible || componentsVisibility[1] != visible){
			componentsVisibility[1] = visible;
			if(!transaction){
				VThelper.setViewVisible(ib_chat_voice, visible);
			}else{
				dirty = true;
			}
		}
	}

	public void setIbChatVoiceEnable(boolean enabled){
		latestId = R.id.ib_chat_voice;
		if(ib_chat_voice.isEnabled() != enabled || componentsAble[1] != (enabled ? 1 : 0)){
			componentsAble[1] = (enabled ? 1 : 0);
			if(!transaction){
				VThelper.setViewEnabled(ib_chat_voice, enabled);
			}else{
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}

	/**  ib_emoj */
	public ImageButton ib_emoj;

	public void setIbEmojVisible(int visible) {
		latestId = R.id.ib_emoj;
		if(ib_emoj.getVisibility() != visible || componentsVisibility[2] != visible){
			componentsVisibility[2] = visible;
			if(!transaction){
				VThelper.setViewVisible(ib_emoj, visible);
			}else{
				dirty = true;
			}
		}
	}

	public void setIbEmojEnable(boolean enabled){
		latestId = R.id.ib_emoj;
		if(ib_emoj.isEnabled() != enabled || componentsAble[2] != (enabled ? 1 : 0)){
			componentsAble[2] = (enabled ? 1 : 0);
			if(!transaction){
				VThelper.setViewEnabled(ib_emoj, enabled);
			}else{
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}

	/**  ib_chat_more_add */
	public ImageButton ib_chat_more_add;

	public void setIbChatMoreAddVisible(int visible) {
		latestId = R.id.ib_chat_more_add;
		if(ib_chat_more_add.getVisibility() != visible || componentsVisibility[3] != visible){
			componentsVisibility[3] = visible;
			if(!transaction){
				VThelper.setViewVisible(ib_chat_more_add, visible);
			}else{
				dirty = true;
			}
		}
	}

	public void setIbChatMoreAddEnable(boolean enabled){
		latestId = R.id.ib_chat_more_add;
		if(ib_chat_more_add.isEnabled() != enabled || componentsAble[3] != (enabled ? 1 : 0)){
			componentsAble[3] = (enabled ? 1 : 0);
			if(!transaction){
				VThelper.setViewEnabled(ib_chat_more_add, enabled);
			}else{
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}

	/**  input_block_root */
	public LinearLayout input_block_root;

	public void setInputBlockRootVisible(int visible) {
		latestId = R.id.input_block_root;
		if(input_block_root.getVisibility() != visible || componentsVisibility[4] != visible){
			componentsVisibility[4] = visible;
			if(!transaction){
				VThelper.setViewVisible(input_block_root, visible);
			}else{
				dirty = true;
			}
		}
	}

	/**
	 * Listener setters act on the view at once, even inside a transaction, and keep no cached copy
	 * for refresh.
	 */
	public void setInputBlockRootOnTouchListener(View.OnTouchListener listener){
		latestId = R.id.input_block_root;
		input_block_root.setOnTouchListener(listener);
	}
	
	public void setInputBlockRootOnClickListener(View.OnClickListener listener){
		latestId = R.id.input_block_root;
		input_block_root.setOnClickListener(listener);
	}

	public void setInputBlockRootEnable(boolean enabled){
		latestId = R.id.input_block_root;
		if(input_block_root.isEnabled() != enabled || componentsAble[4] != (enabled ? 1 : 0)){
			componentsAble[4] = (enabled ? 1 : 0);
			if(!transaction){
				VThelper.setViewEnabled(input_block_root, enabled);
			}else{
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}
	}

	/**  rl_change_status */
	public FrameLayout rl_change_status;

	public void setRlChangeStatusVisible(int visible) {
		latestId = R.id.rl_change_status;
		if(rl_change_status.getVisibility() != visible || componentsVisibility[5] != visible){
			componentsVisibility[5] = visible;
			if(!transaction){
				VThelper.setViewVisible(rl_change_status, visible);
			}else{
				dirty = true;
			}
		}
	}

	public void setRlChangeStatusOnTouchListener(View.OnTouchListener listener){
		latestId = R.id.rl_change_status;
		rl_change_status.setOnTouchListener(listener);
	}
	
	public void setRlChangeStatusOnClickListener(View.OnClickListener listener){
		latestId = R.id.rl_change_status;
		rl_change_status.setOnClickListener(listener);
	}

	public void setRlChangeStatusEnable(boolean enabled){
		latestId = R.id.rl_change_status;
		if(rl_change_status.isEnabled() != enabled || componentsAble[5] != (enabled ? 1 : 0)){
			componentsAble[5] = (enabled ? 1 : 0);
			if(!transaction){
				VThelper.setViewEnabled(rl_change_status, enabled);
			}else{
				componentsDataChanged[5] = 1;
				dirty = true;
			}
		}
	}

	/**  ib_chat_more_add_rl */
	public RelativeLayout ib_chat_more_add_rl;

	public void setIbChatMoreAddRlVisible(int visible) {
		latestId = R.id.ib_chat_more_add_rl;
		if(ib_chat_more_add_rl.getVisibility() != visible || componentsVisibility[6] != visible){
			componentsVisibility[6] = visible;
			if(!transaction){
				VThelper.setViewVisible(ib_chat_more_add_rl, visible);
			}else{
				dirty = true;
			}
		}
	}

	public void setIbChatMoreAddRlOnTouchListener(View.OnTouchListener listener){
		latestId = R.id.ib_chat_more_add_rl;
		ib_chat_more_add_rl.setOnTouchListener(listener);
	}
	
	public void setIbChatMoreAddRlOnClickListener(View.OnClickListener listener){
		latestId = R.id.ib_chat_more_add_rl;
		ib_chat_more_add_rl.setOnClickListener(listener);
	}

	public void setIbChatMoreAddRlEnable(boolean enabled){
		latestId = R.id.ib_chat_more_add_rl;
		if(ib_chat_more_add_rl.isEnabled() != enabled || componentsAble[6] != (enabled ? 1 : 0)){
			componentsAble[6] = (enabled ? 1 : 0);
			if(!transaction){
				VThelper.setViewEnabled(ib_chat_more_add_rl, enabled);
			}else{
				componentsDataChanged[6] = 1;
				dirty = true;
			}
		}
	}

	/**  btn_send_voice */
	public Button btn_send_voice;

	public void setBtnSendVoiceVisible(int visible) {
		latestId = R.id.btn_send_voice;
		if(btn_send_voice.getVisibility() != visible || componentsVisibility[7] != visible){
			componentsVisibility[7] = visible;
			if(!transaction){
				VThelper.setViewVisible(btn_send_voice, visible);
			}else{
				dirty = true;
			}
		}
	}

	public void setBtnSendVoiceOnClickListener(View.OnClickListener listener){
		latestId = R.id.btn_send_voice;
		btn_send_voice.setOnClickListener(listener);
	}
	
	public void setBtnSendVoiceOnTouchListener(View.OnTouchListener listener){
		latestId = R.id.btn_send_voice;
		btn_send_voice.setOnTouchListener(listener);
	}

	public void setBtnSendVoiceTxt(CharSequence text){
		latestId = R.id.btn_send_voice;
		// Unlike the enable and visibility setters, this compares only with the cached text, not
		// the view. The reference test catches the same object and the case where both are null;
		// equals catches equal content. Example: cached "Send" and a new String "Send" skip the
		// update, while cached "Send" and null pass, so null is stored and applied.
		if(text!= txt_btn_send_voice && (text == null || !text.equals(txt_btn_send_voice) )){
			txt_btn_send_voice = text;
			if(!transaction){
				VThelper.setTextViewTxt(btn_send_voice, text);
			}else{
				// Slot 7's flag is shared with setBtnSendVoiceEnable, so refresh then rewrites
				// both the text and the enabled state from the cache.
				componentsDataChanged[7] = 1;
				dirty = true;
			}
		}
	}

	public void setBtnSendVoiceEnable(boolean enabled){
		latestId = R.id.btn_send_voice;
		if(btn_send_voice.isEnabled() != enabled || componentsAble[7] != (enabled ? 1 : 0)){
			componentsAble[7] = (enabled ? 1 : 0);
			if(!transaction){
				VThelper.setViewEnabled(btn_send_voice, enabled);
			}else{
				componentsDataChanged[7] = 1;
				dirty = true;
			}
		}
	}

	/**  btn_send */
	public TextView btn_send;

	public void setBtnSendVisible(int visible) {
		latestId = R.id.btn_send;
		if(btn_send.getVisibility() != visible || componentsVisibility[8] != visible){
			componentsVisibility[8] = visible;
			if(!transaction){
				VThelper.setViewVisible(btn_send, visible);
			}else{
				dirty = true;
			}
		}
	}

	public void setBtnSendOnClickListener(View.OnClickListener listener){
		latestId = R.id.btn_send;
		btn_send.setOnClickListener(listener);
	}
	
	public void setBtnSendOnTouchListener(View.OnTouchListener listener){
		latestId = R.id.btn_send;
		btn_send.setOnTouchListener(listener);
	}

	public void setBtnSendTxt(CharSequence text){
		latestId = R.id.btn_send;
		if(text!= txt_btn_send && (text == null || !text.equals(txt_btn_send) )){
			txt_btn_send = text;
			if(!transaction){
				VThelper.setTextViewTxt(btn_send, text);
			}else{
				// The flag is shared with setBtnSendEnable, so a later refresh reapplies both the
				// cached text and the enabled state of btn_send.
				componentsDataChanged[8] = 1;
				dirty = true;
			}
		}
	}

	public void setBtnSendEnable(boolean enabled){
		latestId = R.id.btn_send;
		if(btn_send.isEnabled() != enabled || componentsAble[8] != (enabled ? 1 : 0)){
			componentsAble[8] = (enabled ? 1 : 0);
			if(!transaction){
				VThelper.setViewEnabled(btn_send, enabled);
			}else{
				componentsDataChanged[8] = 1;
				dirty = true;
			}
		}
	}

	/**  more_add_badge_tv */
	public TextView more_add_badge_tv;

	public void setMoreAddBadgeTvVisible(int visible) {
		latestId = R.id.more_add_badge_tv;
		if(more_add_badge_tv.getVisibility() != visible || componentsVisibility[9] != visible){
			componentsVisibility[9] = visible;
			if(!transaction){
				VThelper.setViewVisible(more_add_badge_tv, visible);
			}else{
				dirty = true;
			}
		}
	}

	public void setMoreAddBadgeTvOnClickListener(View.OnClickListener listener){
		latestId = R.id.more_add_badge_tv;
		more_add_badge_tv.setOnClickListener(listener);
	}
	
	public void setMoreAddBadgeTvOnTouchListener(View.OnTouchListener listener){
		latestId = R.id.more_add_badge_tv;
		more_add_badge_tv.setOnTouchListener(listener);
	}

	public void setMoreAddBadgeTvTxt(CharSequence text){
		latestId = R.id.more_add_badge_tv;
		// Same comparison as setBtnSendVoiceTxt. If the view's text was changed directly, a call
		// with the cached value still does nothing, because only the cache is checked.
		if(text!= txt_more_add_badge_tv && (text == null || !text.equals(txt_more_add_badge_tv) )){
			txt_more_add_badge_tv = text;
			if(!transaction){
				VThelper.setTextViewTxt(more_add_badge_tv, text);
			}else{
				componentsDataChanged[9] = 1;
				dirty = true;
			}
		}
	}

	public void setMoreAddBadgeTvEnable(boolean enabled){
		latestId = R.id.more_add_badge_tv;
		if(more_add_badge_tv.isEnabled() != enabled || componentsAble[9] != (enabled ? 1 : 0)){
			componentsAble[9] = (enabled ? 1 : 0);
			if(!transaction){
				VThelper.setViewEnabled(more_add_badge_tv, enabled);
			}else{
				componentsDataChanged[9] = 1;
				dirty = true;
			}
		}
	}


    /**
     * Routes text by id to the three text-bearing views. Any other id, including the image
     * buttons, is ignored without effect.
     */
    public void setTextViewById(String str, int id){
		if(id == R.id.btn_send_voice){
			setBtnSendVoiceTxt(str);
		}
		else if(id == R.id.btn_send){
			setBtnSendTxt(str);
		}
		else if(id == R.id.more_add_badge_tv){
			setMoreAddBadgeTvTxt(str);
		}
	}

	/**
	 * Routes only the three layout containers; a button id is ignored here, so those listeners go
	 * through the buttons' own setters.
	 */
	public void setLayoutOnClickListenerViewById(View.OnClickListener listener, int id){
		if(id == R.id.input_block_root){
			setInputBlockRootOnClickListener(listener);
		}
		else if(id == R.id.rl_change_status){
			setRlChangeStatusOnClickListener(listener);
		}
		else if(id == R.id.ib_chat_more_add_rl){
			setIbChatMoreAddRlOnClickListener(listener);
		}
	}

	public void setLayoutOnTouchListenerViewById(View.OnTouchListener listener, int id){
		if(id == R.id.input_block_root){
			setInputBlockRootOnTouchListener(listener);
		}
		else if(id == R.id.rl_change_status){
			setRlChangeStatusOnTouchListener(listener);
		}
		else if(id == R.id.ib_chat_more_add_rl){
			setIbChatMoreAddRlOnTouchListener(listener);
		}
	}

	/**
	 * Covers all ten tracked views. before_ime_layout, et_sendmessage and any unknown id fall
	 * through with no effect.
	 */
	public void setViewVisibleById(int visible, int id){
		if(id == R.id.input_block_root){
			setInputBlockRootVisible(visible);
		}
		else if(id == R.id.rl_change_status){
			setRlChangeStatusVisible(visible);
		}
		else if(id == R.id.ib_chat_more_add_rl){
			setIbChatMoreAddRlVisible(visible);
		}
		else if(id == R.id.btn_send_voice){
			setBtnSendVoiceVisible(visible);
		}
		else if(id == R.id.btn_send){
			setBtnSendVisible(visible);
		}
		else if(id == R.id.more_add_badge_tv){
			setMoreAddBadgeTvVisible(visible);
		}
		else if(id == R.id.ib_chat_text){
			setIbChatTextVisible(visible);
		}
		else if(id == R.id.ib_chat_voice){
			setIbChatVoiceVisible(visible);
		}
		else if(id == R.id.ib_emoj){
			setIbEmojVisible(visible);
		}
		else if(id == R.id.ib_chat_more_add){
			setIbChatMoreAddVisible(visible);
		}
	}

	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener, int id){

	}

	public void setAdapterById(ParcelableListAdapter adapter, int id){
	}
	
	public boolean isExistAdapterById(int id){
		return false;
	}
	
	public Object getAdapterDataFromPosById(int pos, int id){
		return null;
	}
	
	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id){
	}

	/**
	 * Uses the same ten-way routing as setViewVisibleById but ends in the enable setters, so it
	 * respects an open transaction.
	 */
	public void setViewEnableById(boolean enable, int id){
		if(id == R.id.input_block_root){
			setInputBlockRootEnable(enable);
		}
		else if(id == R.id.rl_change_status){
			setRlChangeStatusEnable(enable);
		}
		else if(id == R.id.ib_chat_more_add_rl){
			setIbChatMoreAddRlEnable(enable);
		}
		else if(id == R.id.btn_send_voice){
			setBtnSendVoiceEnable(enable);
		}
		else if(id == R.id.btn_send){
			setBtnSendEnable(enable);
		}
		else if(id == R.id.more_add_badge_tv){
			setMoreAddBadgeTvEnable(enable);
		}
		else if(id == R.id.ib_chat_text){
			setIbChatTextEnable(enable);
		}
		else if(id == R.id.ib_chat_voice){
			setIbChatVoiceEnable(enable);
		}
		else if(id == R.id.ib_emoj){
			setIbEmojEnable(enable);
		}
		else if(id == R.id.ib_chat_more_add){
			setIbChatMoreAddEnable(enable);
		}
	}

	public void setRadioGroupSelected(int viewId, int resId){
		
	}

	public void setRadioGroupSelected(View v, int resId){

	}

	/**
	 * Posts the replay to the UI thread; Activity.runOnUiThread runs it at once when called on
	 * that thread and queues it otherwise. Nothing is applied unless a deferred setter raised
	 * dirty, and the transaction flag is left as it was.
	 */
	public void refreshViews(final Activity activity){
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				refresh(activity);
			}
		});
	}

	/**
	 * Writes the cached slots onto the views. Visibility is written for every slot whose view
	 * differs from the cache, enabled state for flagged slots 0 to 6, and text plus enabled state
	 * for flagged slots 7 to 9. Each flag is reset as it is applied.
	 */
	private void refresh(final Activity activity){
		// dirty is cleared before each pass, so a setter that raises it again while a pass runs
		// causes one more pass instead of being lost.
		while(dirty){
			dirty = false;
			if(ib_chat_text.getVisibility() != componentsVisibility[0]){
				ib_chat_text.setVisibility(componentsVisibility[0]);
			}
			if(ib_chat_voice.getVisibility() != componentsVisibility[1]){
				ib_chat_voice.setVisibility(componentsVisibility[1]);
			}
			if(ib_emoj.getVisibility() != componentsVisibility[2]){
				ib_emoj.setVisibility(componentsVisibility[2]);
			}
			if(ib_chat_more_add.getVisibility() != componentsVisibility[3]){
				ib_chat_more_add.setVisibility(componentsVisibility[3]);
			}
			if(input_block_root.getVisibility() != componentsVisibility[4]){
				input_block_root.setVisibility(componentsVisibility[4]);
			}
			if(rl_change_status.getVisibility() != componentsVisibility[5]){
				rl_change_status.setVisibility(componentsVisibility[5]);
			}
			if(ib_chat_more_add_rl.getVisibility() != componentsVisibility[6]){
				ib_chat_more_add_rl.setVisibility(componentsVisibility[6]);
			}
			// The array order must match slots 0 to 6, since index i selects both the view and its
			// componentsAble and componentsDataChanged entries.
			View[] ableViews = {ib_chat_text, ib_chat_voice, ib_emoj, ib_chat_more_add, input_block_root, rl_change_status, ib_chat_more_add_rl};
			for(int i = 0; i < ableViews.length; i++){
				if(componentsDataChanged[i] == 1){
					ableViews[i].setEnabled(componentsAble[i] == 1);
					componentsDataChanged[i] = 0;
				}
			}
			if(btn_send_voice.getVisibility() != componentsVisibility[7]){
				btn_send_voice.setVisibility(componentsVisibility[7]);
			}
			// One flag covers both text and enabled state, so both are reapplied from the cache
			// even if only one of them changed during the transaction.
			if(componentsDataChanged[7] == 1){
				btn_send_voice.setText(txt_btn_send_voice);
				btn_send_voice.setEnabled(componentsAble[7] == 1);
				componentsDataChanged[7] = 0;
			}
			if(btn_send.getVisibility() != componentsVisibility[8]){
				btn_send.setVisibility(componentsVisibility[8]);
			}
			if(componentsDataChanged[8] == 1){
				btn_send.setText(txt_btn_send);
				btn_send.setEnabled(componentsAble[8] == 1);
				componentsDataChanged[8] = 0;
			}
			if(more_add_badge_tv.getVisibility() != componentsVisibility[9]){
				more_add_badge_tv.setVisibility(componentsVisibility[9]);
			}
			// As with the two buttons above, the badge text and enabled state are applied together
			// before the flag is cleared.
			if(componentsDataChanged[9] == 1){
				more_add_badge_tv.setText(txt_more_add_badge_tv);
				more_add_badge_tv.setEnabled(componentsAble[9] == 1);
				componentsDataChanged[9] = 0;
			}
		}
	}
}
