/*
 * Binds the views of a login layout by id and puts a cached, change-checked setter in front of
 * each one for visibility, enabled state, text and listeners. Each of the eleven views owns one
 * slot in three parallel arrays: 0 acc_clear, 1 pass_clear, 2 iv_login_qq, 3 to 5 the three
 * layouts, 6 and 7 the two edit fields, 8 login_btn, 9 login_qq_text and 10
 * login_forget_password_text. initViews must run before any setter, because every setter reads its
 * view field first. Outside a transaction a setter writes to the view at once through VThelper.
 * Inside one it only updates the cache and raises dirty, and refreshViews later replays all
 * pending state on the UI thread, then refreshes the nested title template, which shares the
 * transaction flag through setTransaction.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_login_activity {
    /**
     * Raised by any setter that defers a change while a transaction is open, and cleared at the
     * start of each refresh pass. It is volatile so a pass on the UI thread sees a flag raised
     * from another thread.
     */
    private volatile boolean dirty;
    /**
     * Holds the resource id of the view that the most recent setter or listener call touched.
     */
    private int latestId;

    /**
     * When true, setters only record state for refresh to apply. When false, they write to the
     * view straight away.
     */
    private boolean transaction;

	public ImageView acc_clear;
	public ImageView pass_clear;
	public ImageView iv_login_qq;
	public LinearLayout login_account_layout;
	public LinearLayout login_password_layout;
	public RelativeLayout rl_for_pass;
	public EditText login_account_edit;
	/**
	 * Text caches for the five text-bearing views. initViews fills them with whatever getText
	 * returns, and the text setters and refresh read and write them.
	 */
	private CharSequence txt_login_account_edit;
	public EditText login_password_edit;
	private CharSequence txt_login_password_edit;
	public Button login_btn;
	private CharSequence txt_login_btn;
	public TextView login_qq_text;
	private CharSequence txt_login_qq_text;
	public TextView login_forget_password_text;
	private CharSequence txt_login_forget_password_text;

	public View view_informatic_title;
	public VT_informatic_title informatic_title;

	/**
	 * Visibility wanted for each slot. refresh compares this against the live view directly, so a
	 * visibility change needs no entry in componentsDataChanged.
	 */
	private int[] componentsVisibility;
	/**
	 * A 1 marks a slot whose enabled state, and for slots 6 to 10 also text, must be written by
	 * the next refresh. refresh sets it back to 0 after writing. For slots 6 and 7 it also tells
	 * the text setter to trust the cache rather than re-read the view.
	 */
	private int[] componentsDataChanged;
	/**
	 * Enabled state per slot, stored as 1 for enabled and 0 for disabled.
	 */
	private int[] componentsAble;
	private Fragment[] fragments;

    public VT_login_activity(){
        dirty = false;
        transaction = false;

        // Length 11 matches the eleven bound views, so every slot index from 0 to 10 used below is
        // in range.
        componentsVisibility = new int[11];
        componentsDataChanged = new int[11];
        componentsAble = new int[11];
        fragments = new Fragment[0];

		// Created here rather than in initViews, so setTransaction can forward to it even before
		// the views are bound.
		informatic_title = new VT_informatic_title();
    }

    /**
     * Looks up each view by id and seeds the caches from its current state, so the first setter
     * call compares against what the layout really shows. A missing id gives null from
     * findViewById and fails on the next call made on it. An id bound to a different widget type
     * fails at the cast.
     */
    public void initViews(View v){
		acc_clear = (ImageView)v.findViewById( R.id.acc_clear );
		componentsVisibility[0] = acc_clear.getVisibility();
		componentsAble[0] = acc_clear.isEnabled()?1:0;

		pass_clear = (ImageView)v.findViewById( R.id.pass_clear );
		componentsVisibility[1] = pass_clear.getVisibility();
		componentsAble[1] = pass_clear.isEnabled()?1:0;

		iv_login_qq = (ImageView)v.findViewById( R.id.iv_login_qq );
		componentsVisibility[2] = iv_login_qq.getVisibility();
		componentsAble[2] = iv_login_qq.isEnabled()?1:0;

		login_account_layout = (LinearLayout)v.findViewById( R.id.login_account_layout );
		componentsVisibility[3] = login_account_layout.getVisibility();
		componentsAble[3] = login_account_layout.isEnabled()?1:0;

		login_password_layout = (LinearLayout)v.findViewById( R.id.login_password_layout );
		componentsVisibility[4] = login_password_layout.getVisibility();
		componentsAble[4] = login_password_layout.isEnabled()?1:0;

		rl_for_pass = (RelativeLayout)v.findViewById( R.id.rl_for_pass );
		componentsVisibility[5] = rl_for_pass.getVisibility();
		componentsAble[5] = rl_for_pass.isEnabled()?1:0;

		login_account_edit = (EditText)v.findViewById( R.id.login_account_edit );
		componentsVisibility[6] = login_account_edit.getVisibility();
		componentsAble[6] = login_account_edit.isEnabled()?1:0;
		// getText on an EditText returns the view's own Editable, so until a setter replaces it
		// this cache follows whatever the user types.
		txt_login_account_edit = login_account_edit.getText();

		login_password_edit = (EditText)v.findViewById( R.id.login_password_edit );
		componentsVisibility[7] = login_password_edit.getVisibility();
		componentsAble[7] = login_password_edit.isEnabled()?1:0;
		txt_login_password_edit = login_password_edit.getText();

		login_btn = (Button)v.findViewById( R.id.login_btn );
		componentsVisibility[8] = login_btn.getVisibility();
		componentsAble[8] = login_btn.isEnabled()?1:0;
		txt_login_btn = login_btn.getText();

		login_qq_text = (TextView)v.findViewById( R.id.login_qq_text );
		componentsVisibility[9] = login_qq_text.getVisibility();
		componentsAble[9] = login_qq_text.isEnabled()?1:0;
		txt_login_qq_text = login_qq_text.getText();

		login_forget_password_text = (TextView)v.findViewById( R.id.login_forget_password_text );
		componentsVisibility[10] = login_forget_password_text.getVisibility();
		componentsAble[10] = login_forget_password_text.isEnabled()?1:0;
		txt_login_forget_password_text = login_forget_password_text.getText();

		view_informatic_title = v.findViewById( R.id.informatic_title );
        // The title template binds its own views inside the subtree found under this id.
        informatic_title.initViews(view_informatic_title);
    }

    public void initViews(Activity act){
        // Searching from the decor view covers the whole window, so ids anywhere in the activity's
        // content are found.
        initViews(act.getWindow().getDecorView());
    }
        
	/**
	 * Example inside a transaction: while the view is VISIBLE, a call with GONE stores GONE in the
	 * slot and raises dirty. A later call with VISIBLE matches the live view but not the slot, so
	 * it is not skipped; the slot goes back to VISIBLE, and the next refresh finds nothing to
	 * change.
	 */
	public void setAccClearVisible(int visibility){
		latestId = R.id.acc_clear;
		// Returns only when both the live view and the cached slot already hold the value.
		if(acc_clear.getVisibility() == visibility && componentsVisibility[0] == visibility ){
			return;
		}
		// The cache is updated before the branch, so a later refresh can never restore an older
		// value over a direct write.
		componentsVisibility[0] = visibility;
		if(!transaction){
			VThelper.setViewVisible(acc_clear, visibility);
		}else{
			// No data flag is raised, because refresh compares each visibility slot with its view
			// on every pass.
			dirty = true;
		}
	}

	/**
	 * Works like the visibility setter, except that a deferred change also raises the slot's data
	 * flag, because refresh writes enabled state only for flagged slots.
	 */
	public void setAccClearEnable(boolean enabled){
		latestId = R.id.acc_clear;
		if(acc_clear.isEnabled() == enabled && componentsAble[0] == (enabled?1:0) ){
			return;
		}
		componentsAble[0] = enabled?1:0;
		if(!transaction){
			VThelper.setViewEnabled(acc_clear, enabled);
		}else{
			// For slots 0 to 5 this flag covers only the enabled state.
			componentsDataChanged[0] = 1;
			dirty = true;
		}
	}


	public void setPassClearVisible(int visibility){
		latestId = R.id.pass_clear;
		if(pass_clear.getVisibility() == visibility && componentsVisibility[1] == visibility ){
			return;
		}
		componentsVisibility[1] = visibility;
		if(!transaction){
			VThelper.setViewVisible(pass_clear, visibility);
		}else{
			dirty = true;
		}
	}

	public void setPassClearEnable(boolean enabled){
		latestId = R.id.pass_clear;
		if(pass_clear.isEnabled() == enabled && componentsAble[1] == (enabled?1:0) ){
			return;
		}
		componentsAble[1] = enabled?1:0;
		if(!transaction){
			VThelper.setViewEnabled(pass_clear, enabled);
		}else{
			componentsDataChanged[1] = 1;
			dirty = true;
		}
	}


	public void setIvLoginQqVisible(int visibility){
		latestId = R.id.iv_login_qq;
		if(iv_login_qq.getVisibility() == visibility && componentsVisibility[2] == visibility ){
			return;
		}
		componentsVisibility[2] = visibility;
		if(!transaction){
			VThelper.setViewVisible(iv_login_qq, visibility);
		}else{
			dirty = true;
		}
	}

	public void setIvLoginQqEnable(boolean enabled){
		latestId = R.id.iv_login_qq;
		if(iv_login_qq.isEnabled() == enabled && componentsAble[2] == (enabled?1:0) ){
			return;
		}
		componentsAble[2] = enabled?1:0;
		if(!transaction){
			VThelper.setViewEnabled(iv_login_qq, enabled);
		}else{
			componentsDataChanged[2] = 1;
			dirty = true;
		}
	}


	public void setLoginAccountLayoutVisible(int visibility){
		latestId = R.id.login_account_layout;
		if(login_account_layout.getVisibility() == visibility && componentsVisibility[3] == visibility ){
			return;
		}
		componentsVisibility[3] = visibility;
		if(!transaction){
			VThelper.setViewVisible(login_account_layout, visibility);
		}else{
			dirty = true;
		}
	}

	/**
	 * Listener setters are neither cached nor deferred. They reach the view at once, even while a
	 * transaction is open.
	 */
	public void setLoginAccountLayoutOnTouchListener(OnTouchListener ontouch){
		latestId = R.id.login_account_layout;
		login_account_layout.setOnTouchListener(ontouch);
	}

	public void setLoginAccountLayoutOnClickListener(OnClickListener listener){
		latestId = R.id.login_account_layout;
		login_account_layout.setOnClickListener(listener);
	}

	public void setLoginAccountLayoutEnable(boolean enabled){
		latestId = R.id.login_account_layout;
		if(login_account_layout.isEnabled() == enabled && componentsAble[3] == (enabled?1:0) ){
			return;
		}
		componentsAble[3] = enabled?1:0;
		if(!transaction){
			VThelper.setViewEnabled(login_account_layout, enabled);
		}else{
			componentsDataChanged[3] = 1;
			dirty = true;
		}
	}


	public void setLoginPasswordLayoutVisible(int visibility){
		latestId = R.id.login_password_layout;
		if(login_password_layout.getVisibility() == visibility && componentsVisibility[4] == visibility ){
			return;
		}
		componentsVisibility[4] = visibility;
		if(!transaction){
			VThelper.setViewVisible(login_password_layout, visibility);
		}else{
			dirty = true;
		}
	}

	public void setLoginPasswordLayoutOnTouchListener(OnTouchListener ontouch){
		latestId = R.id.login_password_layout;
		login_password_layout.setOnTouchListener(ontouch);
	}

	public void setLoginPasswordLayoutOnClickListener(OnClickListener listener){
		latestId = R.id.login_password_layout;
		login_password_layout.setOnClickListener(listener);
	}

	public void setLoginPasswordLayoutEnable(boolean enabled){
		latestId = R.id.login_password_layout;
		if(login_password_layout.isEnabled() == enabled && componentsAble[4] == (enabled?1:0) ){
			return;
		}
		componentsAble[4] = enabled?1:0;
		if(!transaction){
			VThelper.setViewEnabled(login_password_layout, enabled);
		}else{
			componentsDataChanged[4] = 1;
			dirty = true;
		}
	}


	public void setRlForPassVisible(int visibility){
		latestId = R.id.rl_for_pass;
		if(rl_for_pass.getVisibility() == visibility && componentsVisibility[5] == visibility ){
			return;
		}
		componentsVisibility[5] = visibility;
		if(!transaction){
			VThelper.setViewVisible(rl_for_pass, visibility);
		}else{
			dirty = true;
		}
	}

	public void setRlForPassOnTouchListener(OnTouchListener ontouch){
		latestId = R.id.rl_for_pass;
		rl_for_pass.setOnTouchListener(ontouch);
	}

	public void setRlForPassOnClickListener(OnClickListener listener){
		latestId = R.id.rl_for_pass;
		rl_for_pass.setOnClickListener(listener);
	}

	public void setRlForPassEnable(boolean enabled){
		latestId = R.id.rl_for_pass;
		if(rl_for_pass.isEnabled() == enabled && componentsAble[5] == (enabled?1:0) ){
			return;
		}
		componentsAble[5] = enabled?1:0;
		if(!transaction){
			VThelper.setViewEnabled(rl_for_pass, enabled);
		}else{
			componentsDataChanged[5] = 1;
			dirty = true;
		}
	}


	public void setLoginAccountEditVisible(int visibility){
		latestId = R.id.login_account_edit;
		if(login_account_edit.getVisibility() == visibility && componentsVisibility[6] == visibility ){
			return;
		}
		componentsVisibility[6] = visibility;
		if(!transaction){
			VThelper.setViewVisible(login_account_edit, visibility);
		}else{
			dirty = true;
		}
	}

	public void setLoginAccountEditOnClickListener(OnClickListener listener){
		latestId = R.id.login_account_edit;
		login_account_edit.setOnClickListener(listener);
	}

	public void setLoginAccountEditOnTouchListener(OnTouchListener ontouch){
		latestId = R.id.login_account_edit;
		login_account_edit.setOnTouchListener(ontouch);
	}
	
	/**
	 * Equality is checked against the cached text, first taken from the view unless a change is
	 * pending. Two nulls count as equal, but a null argument against a non-null cache is always
	 * treated as a change.
	 */
	public void setLoginAccountEditTxt(CharSequence text){
		latestId = R.id.login_account_edit;
		if(componentsDataChanged[6] == 0){
			// toString takes a fixed String of the current content. The comparison below then sees
			// what the user has typed, and the cache no longer follows later typing.
			txt_login_account_edit = login_account_edit.getText().toString();
		}
		if( text == txt_login_account_edit 
			|| ( ( text != null ) && (text.equals(txt_login_account_edit)) ) ){
			return;
		}
		txt_login_account_edit = text;
		if(!transaction){
			VThelper.setTextViewTxt(login_account_edit, text);
		}else{
			// Slot 6's flag also makes refresh write the enabled state in the same step.
			componentsDataChanged[6] = 1;
			dirty = true;
		}
	}

	public void setLoginAccountEditEnable(boolean enabled){
		latestId = R.id.login_account_edit;
		// Both the live view and the cached slot must already match before the call is skipped,
		// the same rule the visibility setters use.
		if(login_account_edit.isEnabled() == enabled && componentsAble[6] == (enabled?1:0) ){
			return;
		}
		componentsAble[6] = enabled?1:0;
		if(!transaction){
			VThelper.setViewEnabled(login_account_edit, enabled);
		}else{
			// refresh writes slot 6's text whenever its flag is set, even when only the enabled
			// state changed. Taking the text from the view first means refresh writes back what is
			// shown now, not the text captured at initViews.
			if(componentsDataChanged[6] == 0){
				txt_login_account_edit = login_account_edit.getText().toString();
			}
			componentsDataChanged[6] = 1;
			dirty = true;
		}
	}


	public void setLoginPasswordEditVisible(int visibility){
		latestId = R.id.login_password_edit;
		if(login_password_edit.getVisibility() == visibility && componentsVisibility[7] == visibility ){
			return;
		}
		componentsVisibility[7] = visibility;
		if(!transaction){
			VThelper.setViewVisible(login_password_edit, visibility);
		}else{
			dirty = true;
		}
	}

	public void setLoginPasswordEditOnClickListener(OnClickListener listener){
		latestId = R.id.login_password_edit;
		login_password_edit.setOnClickListener(listener);
	}

	public void setLoginPasswordEditOnTouchListener(OnTouchListener ontouch){
		latestId = R.id.login_password_edit;
		login_password_edit.setOnTouchListener(ontouch);
	}
	
	/**
	 * Same flow as setLoginAccountEditTxt, applied to slot 7 and the password field.
	 */
	public void setLoginPasswordEditTxt(CharSequence text){
		latestId = R.id.login_password_edit;
		if(componentsDataChanged[7] == 0){
			txt_login_password_edit = login_password_edit.getText().toString();
		}
		if( text == txt_login_password_edit 
			|| ( ( text != null ) && (text.equals(txt_login_password_edit)) ) ){
			return;
		}
		txt_login_password_edit = text;
		if(!transaction){
			VThelper.setTextViewTxt(login_password_edit, text);
		}else{
			componentsDataChanged[7] = 1;
			dirty = true;
		}
	}

	public void setLoginPasswordEditEnable(boolean enabled){
		latestId = R.id.login_password_edit;
		if(login_password_edit.isEnabled() == enabled && componentsAble[7] == (enabled?1:0) ){
			return;
		}
		componentsAble[7] = enabled?1:0;
		if(!transaction){
			VThelper.setViewEnabled(login_password_edit, enabled);
		}else{
			// Same snapshot as in setLoginAccountEditEnable, so a deferred enable change does not
			// make refresh write older text into the password field.
			if(componentsDataChanged[7] == 0){
				txt_login_password_edit = login_password_edit.getText().toString();
			}
			componentsDataChanged[7] = 1;
			dirty = true;
		}
	}


	public void setLoginBtnVisible(int visibility){
		latestId = R.id.login_btn;
		if(login_btn.getVisibility() == visibility && componentsVisibility[8] == visibility ){
			return;
		}
		componentsVisibility[8] = visibility;
		if(!transaction){
			VThelper.setViewVisible(login_btn, visibility);
		}else{
			dirty = true;
		}
	}

	public void setLoginBtnOnClickListener(OnClickListener listener){
		latestId = R.id.login_btn;
		login_btn.setOnClickListener(listener);
	}

	public void setLoginBtnOnTouchListener(OnTouchListener ontouch){
		latestId = R.id.login_btn;
		login_btn.setOnTouchListener(ontouch);
	}
	
	/**
	 * The text is not re-read from the view here; the comparison uses the value cached by
	 * initViews or by the last call. The argument's equals decides the match, and String.equals
	 * matches only another String, so a String argument counts as new while the cache still holds
	 * a non-String CharSequence.
	 */
	public void setLoginBtnTxt(CharSequence text){
		latestId = R.id.login_btn;
		if( text == txt_login_btn 
			|| ( ( text != null ) && (text.equals(txt_login_btn)) ) ){
			return;
		}
		txt_login_btn = text;
		if(!transaction){
			VThelper.setTextViewTxt(login_btn, text);
		}else{
			componentsDataChanged[8] = 1;
			dirty = true;
		}
	}

	public void setLoginBtnEnable(boolean enabled){
		latestId = R.id.login_btn;
		if(login_btn.isEnabled() == enabled && componentsAble[8] == (enabled?1:0) ){
			return;
		}
		componentsAble[8] = enabled?1:0;
		if(!transaction){
			VThelper.setViewEnabled(login_btn, enabled);
		}else{
			// Slot 8's flag is shared with the text, so refresh also writes txt_login_btn whenever
			// the enabled state is pending.
			componentsDataChanged[8] = 1;
			dirty = true;
		}
	}


	public void setLoginQqTextVisible(int visibility){
		latestId = R.id.login_qq_text;
		if(login_qq_text.getVisibility() == visibility && componentsVisibility[9] == visibility ){
			return;
		}
		componentsVisibility[9] = visibility;
		if(!transaction){
			VThelper.setViewVisible(login_qq_text, visibility);
		}else{
			dirty = true;
		}
	}

	public void setLoginQqTextOnClickListener(OnClickListener listener){
		latestId = R.id.login_qq_text;
		login_qq_text.setOnClickListener(listener);
	}

	public void setLoginQqTextOnTouchListener(OnTouchListener ontouch){
		latestId = R.id.login_qq_text;
		login_qq_text.setOnTouchListener(ontouch);
	}
	
	/**
	 * Compared against the cached text only, as in setLoginBtnTxt. A deferred change raises slot
	 * 9's flag, which refresh shares with the enabled state.
	 */
	public void setLoginQqTextTxt(CharSequence text){
		latestId = R.id.login_qq_text;
		if( text == txt_login_qq_text 
			|| ( ( text != null ) && (text.equals(txt_login_qq_text)) ) ){
			return;
		}
		txt_login_qq_text = text;
		if(!transaction){
			VThelper.setTextViewTxt(login_qq_text, text);
		}else{
			componentsDataChanged[9] = 1;
			dirty = true;
		}
	}

	public void setLoginQqTextEnable(boolean enabled){
		latestId = R.id.login_qq_text;
		if(login_qq_text.isEnabled() == enabled && componentsAble[9] == (enabled?1:0) ){
			return;
		}
		componentsAble[9] = enabled?1:0;
		if(!transaction){
			VThelper.setViewEnabled(login_qq_text, enabled);
		}else{
			componentsDataChanged[9] = 1;
			dirty = true;
		}
	}


	public void setLoginForgetPasswordTextVisible(int visibility){
		latestId = R.id.login_forget_password_text;
		if(login_forget_password_text.getVisibility() == visibility && componentsVisibility[10] == visibility ){
			return;
		}
		componentsVisibility[10] = visibility;
		if(!transaction){
			VThelper.setViewVisible(login_forget_password_text, visibility);
		}else{
			dirty = true;
		}
	}

	public void setLoginForgetPasswordTextOnClickListener(OnClickListener listener){
		latestId = R.id.login_forget_password_text;
		login_forget_password_text.setOnClickListener(listener);
	}

	public void setLoginForgetPasswordTextOnTouchListener(OnTouchListener ontouch){
		latestId = R.id.login_forget_password_text;
		login_forget_password_text.setOnTouchListener(ontouch);
	}
	
	/**
	 * Same flow as setLoginBtnTxt, for slot 10.
	 */
	public void setLoginForgetPasswordTextTxt(CharSequence text){
		latestId = R.id.login_forget_password_text;
		if( text == txt_login_forget_password_text 
			|| ( ( text != null ) && (text.equals(txt_login_forget_password_text)) ) ){
			return;
		}
		txt_login_forget_password_text = text;
		if(!transaction){
			VThelper.setTextViewTxt(login_forget_password_text, text);
		}else{
			componentsDataChanged[10] = 1;
			dirty = true;
		}
	}

	public void setLoginForgetPasswordTextEnable(boolean enabled){
		latestId = R.id.login_forget_password_text;
		if(login_forget_password_text.isEnabled() == enabled && componentsAble[10] == (enabled?1:0) ){
			return;
		}
		componentsAble[10] = enabled?1:0;
		if(!transaction){
			VThelper.setViewEnabled(login_forget_password_text, enabled);
		}else{
			componentsDataChanged[10] = 1;
			dirty = true;
		}
	}


	/**
	 * Sends the text to the matching text setter. Only the five text-bearing views are listed, and
	 * any other id does nothing.
	 */
	public void setTextViewById(String text, int id){
		//TextView
		if(id == R.id.login_account_edit){
			setLoginAccountEditTxt(text);
		}

		if(id == R.id.login_password_edit){
			setLoginPasswordEditTxt(text);
		}

		if(id == R.id.login_btn){
			setLoginBtnTxt(text);
		}

		if(id == R.id.login_qq_text){
			setLoginQqTextTxt(text);
		}

		if(id == R.id.login_forget_password_text){
			setLoginForgetPasswordTextTxt(text);
		}

	}

	/**
	 * Only the three layouts are routed. Ids of other views, including the title template's, are
	 * ignored.
	 */
	public void setLayoutOnClickListenerViewById(OnClickListener listener, int id){
		//ViewGroup
		if(id == R.id.login_account_layout){
			setLoginAccountLayoutOnClickListener(listener);
		}

		if(id == R.id.login_password_layout){
			setLoginPasswordLayoutOnClickListener(listener);
		}

		if(id == R.id.rl_for_pass){
			setRlForPassOnClickListener(listener);
		}

	}
	
	/**
	 * Same routing as the click variant, for touch listeners on the three layouts.
	 */
	public void setLayoutOnTouchListenerViewById(OnTouchListener listener, int id){
		//ViewGroup
		if(id == R.id.login_account_layout){
			setLoginAccountLayoutOnTouchListener(listener);
		}

		if(id == R.id.login_password_layout){
			setLoginPasswordLayoutOnTouchListener(listener);
		}

		if(id == R.id.rl_for_pass){
			setRlForPassOnTouchListener(listener);
		}

	}

	/**
	 * Covers all eleven bound views, but none of the title template's views.
	 */
	public void setViewVisibleById(int visibility, int id){
		//ViewGroup
		if(id == R.id.login_account_layout){
			setLoginAccountLayoutVisible(visibility);
		}

		if(id == R.id.login_password_layout){
			setLoginPasswordLayoutVisible(visibility);
		}

		if(id == R.id.rl_for_pass){
			setRlForPassVisible(visibility);
		}

		//TextView
		if(id == R.id.login_account_edit){
			setLoginAccountEditVisible(visibility);
		}

		if(id == R.id.login_password_edit){
			setLoginPasswordEditVisible(visibility);
		}

		if(id == R.id.login_btn){
			setLoginBtnVisible(visibility);
		}

		if(id == R.id.login_qq_text){
			setLoginQqTextVisible(visibility);
		}

		if(id == R.id.login_forget_password_text){
			setLoginForgetPasswordTextVisible(visibility);
		}

		//ImageView
		if(id == R.id.acc_clear){
			setAccClearVisible(visibility);
		}

		if(id == R.id.pass_clear){
			setPassClearVisible(visibility);
		}

		if(id == R.id.iv_login_qq){
			setIvLoginQqVisible(visibility);
		}

	}

	/**
	 * None of the views bound here is a RadioGroup, so this does nothing for any id.
	 */
	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener, int id){
	}

	public void setAdapterById(ParcelableListAdapter adapter, int id){
	}

	/**
	 * No view bound here takes an adapter, so this returns false for every id.
	 */
	public boolean isExistAdapterById(int id){
		return false;
	}

	/**
	 * Returns null for every position and id, because no view here holds adapter data.
	 */
	public Object getAdapterDataFromPosById(int pos, int id){
		return null;
	}

	public void setAdapterDataById(ArrayList<? extends Parcelable> datas, int id){
	}

	/**
	 * Same id routing as setViewVisibleById, sent to the enable setters.
	 */
	public void setViewEnableById(boolean enable, int id){
		//ViewGroup
		if(id == R.id.login_account_layout){
			setLoginAccountLayoutEnable(enable);
		}

		if(id == R.id.login_password_layout){
			setLoginPasswordLayoutEnable(enable);
		}

		if(id == R.id.rl_for_pass){
			setRlForPassEnable(enable);
		}

		//TextView
		if(id == R.id.login_account_edit){
			setLoginAccountEditEnable(enable);
		}

		if(id == R.id.login_password_edit){
			setLoginPasswordEditEnable(enable);
		}

		if(id == R.id.login_btn){
			setLoginBtnEnable(enable);
		}

		if(id == R.id.login_qq_text){
			setLoginQqTextEnable(enable);
		}

		if(id == R.id.login_forget_password_text){
			setLoginForgetPasswordTextEnable(enable);
		}

		//ImageView
		if(id == R.id.acc_clear){
			setAccClearEnable(enable);
		}

		if(id == R.id.pass_clear){
			setPassClearEnable(enable);
		}

		if(id == R.id.iv_login_qq){
			setIvLoginQqEnable(enable);
		}

	}

	/**
	 * Does nothing, since this template has no radio group to select in.
	 */
	public void setRadioGroupSelected(int id, int position){
	}

	public void setRadioGroupSelected(View view, int position){
	}

    /**
     * runOnUiThread runs the refresh at once when called on the UI thread and otherwise posts it
     * there, so every view write in refresh happens on the thread that owns the views.
     */
    public void refreshViews(final Activity act){
        act.runOnUiThread(new Runnable(){
            @Override
            public void run() {
                refresh(act);
            }
        });
    }

    private void refresh(Activity act){
        // The loop repeats while dirty is still set. A setter that raises it again during a pass,
        // for example from another thread, gets its change applied before the method returns.
        while(dirty){
        // Cleared before any writes rather than after, so a change made mid-pass raises the flag
        // again and is not lost.
        dirty = false;
		// Visibility needs no flag: each slot is compared with its view and written only when they
		// differ.
		if(acc_clear.getVisibility() != componentsVisibility[0] ){
			acc_clear.setVisibility(componentsVisibility[0]);
		}

		if(pass_clear.getVisibility() != componentsVisibility[1] ){
			pass_clear.setVisibility(componentsVisibility[1]);
		}

		if(iv_login_qq.getVisibility() != componentsVisibility[2] ){
			iv_login_qq.setVisibility(componentsVisibility[2]);
		}

		if(login_account_layout.getVisibility() != componentsVisibility[3] ){
			login_account_layout.setVisibility(componentsVisibility[3]);
		}

		if(login_password_layout.getVisibility() != componentsVisibility[4] ){
			login_password_layout.setVisibility(componentsVisibility[4]);
		}

		if(rl_for_pass.getVisibility() != componentsVisibility[5] ){
			rl_for_pass.setVisibility(componentsVisibility[5]);
		}

		// Enabled state for slots 0 to 5 is written only when flagged, and each flag is reset so
		// the next pass skips it.
		if( componentsDataChanged[0] == 1 ){
			acc_clear.setEnabled(componentsAble[0] == 1);
			componentsDataChanged[0] = 0;
		}
		if( componentsDataChanged[1] == 1 ){
			pass_clear.setEnabled(componentsAble[1] == 1);
			componentsDataChanged[1] = 0;
		}
		if( componentsDataChanged[2] == 1 ){
			iv_login_qq.setEnabled(componentsAble[2] == 1);
			componentsDataChanged[2] = 0;
		}
		if( componentsDataChanged[3] == 1 ){
			login_account_layout.setEnabled(componentsAble[3] == 1);
			componentsDataChanged[3] = 0;
		}
		if( componentsDataChanged[4] == 1 ){
			login_password_layout.setEnabled(componentsAble[4] == 1);
			componentsDataChanged[4] = 0;
		}
		if( componentsDataChanged[5] == 1 ){
			rl_for_pass.setEnabled(componentsAble[5] == 1);
			componentsDataChanged[5] = 0;
		}

		if(login_account_edit.getVisibility() != componentsVisibility[6] ){
			login_account_edit.setVisibility(componentsVisibility[6]);
		}
		// For slots 6 to 10, text and enabled state go out together and the flag
		// is then reset, so an unchanged slot is not rewritten on the next pass.
		if( componentsDataChanged[6] == 1 ){
			login_account_edit.setText(txt_login_account_edit);
			login_account_edit.setEnabled(componentsAble[6] == 1?true : false);
			componentsDataChanged[6] = 0;
		}

		if(login_password_edit.getVisibility() != componentsVisibility[7] ){
			login_password_edit.setVisibility(componentsVisibility[7]);
		}
		if( componentsDataChanged[7] == 1 ){
			login_password_edit.setText(txt_login_password_edit);
			login_password_edit.setEnabled(componentsAble[7] == 1?true : false);
			componentsDataChanged[7] = 0;
		}

		if(login_btn.getVisibility() != componentsVisibility[8] ){
			login_btn.setVisibility(componentsVisibility[8]);
		}
		if( componentsDataChanged[8] == 1 ){
			login_btn.setText(txt_login_btn);
			login_btn.setEnabled(componentsAble[8] == 1?true : false);
			componentsDataChanged[8] = 0;
		}

		if(login_qq_text.getVisibility() != componentsVisibility[9] ){
			login_qq_text.setVisibility(componentsVisibility[9]);
		}
		if( componentsDataChanged[9] == 1 ){
			login_qq_text.setText(txt_login_qq_text);
			login_qq_text.setEnabled(componentsAble[9] == 1?true : false);
			componentsDataChanged[9] = 0;
		}

		if(login_forget_password_text.getVisibility() != componentsVisibility[10] ){
			login_forget_password_text.setVisibility(componentsVisibility[10]);
		}
		if( componentsDataChanged[10] == 1 ){
			login_forget_password_text.setText(txt_login_forget_password_text);
			login_forget_password_text.setEnabled(componentsAble[10] == 1?true : false);
			componentsDataChanged[10] = 0;
		}

        }
        // Runs after the passes, even when nothing here was pending, so the title's pending
        // changes are applied in the same refresh.
        informatic_title.refreshViews(act);
    }

    /**
     * Forwarded to the title template so both defer together. Turning the flag off does not flush
     * pending changes; they wait for the next refreshViews.
     */
    public void setTransaction(boolean tranaction){
        this.transaction = tranaction;
        informatic_title.setTransaction(tranaction);
    }

    public boolean getTransaction(){
        return this.transaction;
    }
}
