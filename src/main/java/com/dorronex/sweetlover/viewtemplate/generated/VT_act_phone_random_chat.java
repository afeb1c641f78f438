/*
 * Binds six views and two nested templates and keeps a per-view record of visibility, enabled
 * state and, for the three text views, text. Each setter either applies a change at once or, while
 * transaction mode is on, only records it and sets the dirty flag. refreshViews later replays the
 * recorded state on the UI thread. The record uses fixed slots: 0 iv_quit, 1 iv_upward, 2 rl_root,
 * 3 report, 4 tv_status, 5 tv_match_failed_hint. initViews must run before any setter, dispatcher
 * or refresh, since those read the view fields directly.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_act_phone_random_chat {
	/**
	 * Visibility each slot should end up with; refresh compares it with the live view rather than
	 * using a changed flag.
	 */
	private int[] componentsVisibility = new int[6];
	/**
	 * Set to 1 when an enabled or text change is recorded during a transaction; refresh applies
	 * that slot and resets it to 0.
	 */
	private int[] componentsDataChanged = new int[6];
	/**
	 * Enabled state per slot as 1 or 0, read back by refresh as componentsAble[i] == 1.
	 */
	private int[] componentsAble = new int[6];
	/**
	 * Overwritten by every setter with the resource id of the view it targets.
	 */
	private int latestId;
	private Fragment[] fragments;
	/**
	 * Set by setters that may run off the UI thread and cleared by refresh on it; volatile makes
	 * each write visible across those threads.
	 */
	private volatile boolean dirty;
	// while set, changes are only recorded and applied later by refreshViews
	private boolean transaction = false;
	/**
	 * Last text handed to the text setters, seeded from the view in initViews; the text setters
	 * compare against this, not against the live TextView.
	 */
	private CharSequence txt_report;
	private CharSequence txt_tv_status;
	private CharSequence txt_tv_match_failed_hint;


	
	/**
	 * The child templates are created here so that initViews, setTransaction and refresh can call
	 * into them without null checks.
	 */
	public VT_act_phone_random_chat(){
		fragments = new Fragment[0];
		rl_matching = new VT_act_phone_matching();
		rl_matching_result = new VT_act_phone_matching_result();
	}


	
	
	public ImageView iv_quit;
	public View view_rl_matching;
	public VT_act_phone_matching rl_matching;
	public View view_rl_matching_result;
	public VT_act_phone_matching_result rl_matching_result;
	public ImageView iv_upward;
	public RelativeLayout rl_root;
	public TextView report;
	public TextView tv_status;
	public TextView tv_match_failed_hint;
	
	/**
	 * Seeds every slot from the view's current state, so a refresh finds nothing to change until a
	 * setter records a difference; an id absent from root makes findViewById return null and the
	 * following call throw.
	 */
	public void initViews(View root){
		iv_quit = (ImageView)root.findViewById(R.id.iv_quit);
		componentsVisibility[0] = iv_quit.getVisibility();
		componentsAble[0]=iv_quit.isEnabled()?1:0;
		iv_upward = (ImageView)root.findViewById(R.id.iv_upward);
		componentsVisibility[1] = iv_upward.getVisibility();
		componentsAble[1]=iv_upward.isEnabled()?1:0;
		rl_root = (RelativeLayout)root.findViewById(R.id.rl_root);
		componentsVisibility[2] = rl_root.getVisibility();
		componentsAble[2]=rl_root.isEnabled()?1:0;
		report = (TextView)root.findViewById(R.id.report);
		componentsVisibility[3] = report.getVisibility();
		componentsAble[3]=report.isEnabled()?1:0;
txt_report = report.getText();		tv_status = (TextView)root.findViewById(R.id.tv_status);
		componentsVisibility[4] = tv_status.getVisibility();
		componentsAble[4]=tv_status.isEnabled()?1:0;
txt_tv_status = tv_status.getText();		tv_match_failed_hint = (TextView)root.findViewById(R.id.tv_match_failed_hint);
		componentsVisibility[5] = tv_match_failed_hint.getVisibility();
		componentsAble[5]=tv_match_failed_hint.isEnabled()?1:0;
txt_tv_match_failed_hint = tv_match_failed_hint.getText();
		// Each nested template binds its own views under its sub-root, so its ids are looked up
		// only inside that subtree.
		view_rl_matching = root.findViewById(R.id.rl_matching);
		rl_matching.initViews(view_rl_matching);
		view_rl_matching_result = root.findViewById(R.id.rl_matching_result);
		rl_matching_result.initViews(view_rl_matching_result);
		
}


	/**
	 * Binds against the whole window by using the decor view as root.
	 */
	public void initViews(Activity act){
		initViews(act.getWindow().getDecorView());
	}
	
	public void setIvQuitVisible(int vis){
		latestId = R.id.iv_quit;
		// The skip test reads both the live view and the recorded slot, so a later call in a
		// transaction replaces an earlier recorded one.
		if(iv_quit.getVisibility() == vis && componentsVisibility[0] == vis)return;
		componentsVisibility[0]=vis;
		if(!transaction){
			VThelper.setViewVisible(iv_quit, vis);
		}else{
			
			// No changed flag for visibility; refresh detects it by comparing the live view with
			// componentsVisibility[0].
			dirty = true;
		}
	}
	
	/**
	 * The early return checks only the live view, so the recorded slot is untouched when the view
	 * already matches.
	 */
	public void setIvQuitEnable(boolean enable){
		latestId = R.id.iv_quit;
		if(iv_quit.isEnabled() == enable) return;
		componentsAble[0] = enable?1:0;
		if(!transaction){
			VThelper.setViewEnabled(iv_quit, enable);
		}else{
			componentsDataChanged[0] = 1;
			dirty = true;
		}
	}
	
	/**
	 * Unlike setIvQuitVisible, the skip test here reads only the live view.
	 */
	public void setIvUpwardVisible(int vis){
		latestId = R.id.iv_upward;
		if(iv_upward.getVisibility() == vis)return;
		componentsVisibility[1]=vis;
		if(!transaction){
			VThelper.setViewVisible(iv_upward, vis);
		}else{
			
			dirty = true;
		}
	}
	
	public void setIvUpwardEnable(boolean enable){
		latestId = R.id.iv_upward;
		if(iv_upward.isEnabled() == enable) return;
		componentsAble[1] = enable?1:0;
		if(!transaction){
			VThelper.setViewEnabled(iv_upward, enable);
		}else{
			componentsDataChanged[1] = 1;
			dirty = true;
		}
	}
	
	public void setRlRootVisible(int vis){
		latestId = R.id.rl_root;
		if(rl_root.getVisibility() == vis)return;
		componentsVisibility[2]=vis;
		if(!transaction){
			VThelper.setViewVisible(rl_root, vis);
		}else{
			
			dirty = true;
		}
	}
	
	/**
	 * Listeners are attached immediately even inside a transaction; only visibility, enabled state
	 * and text are deferred.
	 */
	public void setRlRootOnTouchListener(View.OnTouchListener listener){
		latestId = R.id.rl_root;
		rl_root.setOnTouchListener(listener);
	}
	
	public void setRlRootOnClickListener(View.OnClickListener listener){
		latestId = R.id.rl_root;
		rl_root.setOnClickListener(listener);
	}
	
	public void setRlRootEnable(boolean enable){
		latestId = R.id.rl_root;
		if(rl_root.isEnabled() == enable) return;
		componentsAble[2] = enable?1:0;
		if(!transaction){
			VThelper.setViewEnabled(rl_root, enable);
		}else{
			componentsDataChanged[2] = 1;
			dirty = true;
		}
	}
	
	public void setReportVisible(int vis){
		latestId = R.id.report;
		if(report.getVisibility() == vis)return;
		componentsVisibility[3]=vis;
		if(!transaction){
			VThelper.setViewVisible(report, vis);
		}else{
			
			dirty = true;
		}
	}
	
	public void setReportOnClickListener(View.OnClickListener listener){
		latestId = R.id.report;
		report.setOnClickListener(listener);
	}
	
	public void setReportOnTouchListener(View.OnTouchListener listener){
		latestId = R.id.report;
		report.setOnTouchListener(listener);
	}
	
	/**
	 * Skips when txt is the same object or equal to the cached text, so null is skipped only if
	 * the cache is also null; a non-null cache with null txt stores and applies null.
	 */
	public void setReportTxt(CharSequence txt){
		latestId = R.id.report;
		if(txt == txt_report || (txt != null && txt.equals(txt_report)))return;
		txt_report = txt;
		if(!transaction){
			VThelper.setTextViewTxt(report, txt);
		}else{
			// Slot 3 shares one flag between text and enabled state, so refresh rewrites both from
			// the record whenever either was changed.
			componentsDataChanged[3] = 1;
			dirty = true;
		}
	}
	
	public void setReportEnable(boolean enable){
		latestId = R.id.report;
		if(report.isEnabled() == enable) return;
		componentsAble[3] = enable?1:0;
		if(!transaction){
			VThelper.setViewEnabled(report, enable);
		}else{
			componentsDataChanged[3] = 1;
			dirty = true;
		}
	}
	
	public void setTvStatusVisible(int vis){
		latestId = R.id.tv_status;
		if(tv_status.getVisibility() == vis)return;
		componentsVisibility[4]=vis;
		if(!transaction){
			VThelper.setViewVisible(tv_status, vis);
		}else{
			
			dirty = true;
		}
	}
	
	public void setTvStatusOnClickListener(View.OnClickListener listener){
		latestId = R.id.tv_status;
		tv_status.setOnClickListener(listener);
	}
	
	public void setTvStatusOnTouchListener(View.OnTouchListener listener){
		latestId = R.id.tv_status;
		tv_status.setOnTouchListener(listener);
	}
	
	public void setTvStatusTxt(CharSequence txt){
		latestId = R.id.tv_status;
		if(txt == txt_tv_status || (txt != null && txt.equals(txt_tv_status)))return;
		txt_tv_status = txt;
		if(!transaction){
			VThelper.setTextViewTxt(tv_status, txt);
		}else{
			componentsDataChanged[4] = 1;
			dirty = true;
		}
	}
	
	public void setTvStatusEnable(boolean enable){
		latestId = R.id.tv_status;
		if(tv_status.isEnabled() == enable) return;
		componentsAble[4] = enable?1:0;
		if(!transaction){
			VThelper.setViewEnabled(tv_status, enable);
		}else{
			componentsDataChanged[4] = 1;
			dirty = true;
		}
	}
	
	public void setTvMatchFailedHintVisible(int vis){
		latestId = R.id.tv_match_failed_hint;
		if(tv_match_failed_hint.getVisibility() == vis)return;
		componentsVisibility[5]=vis;
		if(!transaction){
			VThelper.setViewVisible(tv_match_failed_hint, vis);
		}else{
			
			dirty = true;
		}
	}
	
	public void setTvMatchFailedHintOnClickListener(View.OnClickListener listener){
		latestId = R.id.tv_match_failed_hint;
		tv_match_failed_hint.setOnClickListener(listener);
	}
	
	public void setTvMatchFailedHintOnTouchListener(View.OnTouchListener listener){
		latestId = R.id.tv_match_failed_hint;
		tv_match_failed_hint.setOnTouchListener(listener);
	}
	
	public void setTvMatchFailedHintTxt(CharSequence txt){
		latestId = R.id.tv_match_failed_hint;
		if(txt == txt_tv_match_failed_hint || (txt != null && txt.equals(txt_tv_match_failed_hint)))return;
		txt_tv_match_failed_hint = txt;
		if(!transaction){
			VThelper.setTextViewTxt(tv_match_failed_hint, txt);
		}else{
			componentsDataChanged[5] = 1;
			dirty = true;
		}
	}
	
	public void setTvMatchFailedHintEnable(boolean enable){
		latestId = R.id.tv_match_failed_hint;
		if(tv_match_failed_hint.isEnabled() == enable) return;
		componentsAble[5] = enable?1:0;
		if(!transaction){
			VThelper.setViewEnabled(tv_match_failed_hint, enable);
		}else{
			componentsDataChanged[5] = 1;
			dirty = true;
		}
	}
	
	/**
	 * No view in this template takes adapter data, so this does nothing.
	 */
	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id){
	}
	
	/**
	 * Ids other than the three text views are ignored silently; the String is passed on as a
	 * CharSequence.
	 */
	public void setTextViewById(String txt, int id){
		switch(id){
			case R.id.report:
				setReportTxt(txt);
				break;
			case R.id.tv_status:
				setTvStatusTxt(txt);
				break;
			case R.id.tv_match_failed_hint:
				setTvMatchFailedHintTxt(txt);
				break;
		}
	}
	
	/**
	 * Only rl_root is reachable by id for click listeners; report and the status views need their
	 * own named setters.
	 */
	public void setLayoutOnClickListenerViewById(View.OnClickListener listener, int id){
		switch(id){
			case R.id.rl_root:
				setRlRootOnClickListener(listener);
				break;
		}
	}
	
	public void setLayoutOnTouchListenerViewById(View.OnTouchListener listener, int id){
		switch(id){
			case R.id.rl_root:
				setRlRootOnTouchListener(listener);
				break;
		}
	}
	
	public void setViewVisibleById(int vis, int id){
		switch(id){
			case R.id.rl_root:
				setRlRootVisible(vis);
				break;
			case R.id.report:
				setReportVisible(vis);
				break;
			case R.id.tv_status:
				setTvStatusVisible(vis);
				break;
			case R.id.tv_match_failed_hint:
				setTvMatchFailedHintVisible(vis);
				break;
			case R.id.iv_quit:
				setIvQuitVisible(vis);
				break;
			case R.id.iv_upward:
				setIvUpwardVisible(vis);
				break;
		}
	}

	/**
	 * Covers all six slots; an unknown id falls through without effect.
	 */
	public void setViewEnableById(boolean enable, int id){
		switch(id){
			case R.id.rl_root:
				setRlRootEnable(enable);
				break;
			case R.id.report:
				setReportEnable(enable);
				break;
			case R.id.tv_status:
				setTvStatusEnable(enable);
				break;
			case R.id.tv_match_failed_hint:
				setTvMatchFailedHintEnable(enable);
				break;
			case R.id.iv_quit:
				setIvQuitEnable(enable);
				break;
			case R.id.iv_upward:
				setIvUpwardEnable(enable);
				break;
		}
	}

	/**
	 * runOnUiThread runs the refresh at once when called on the UI thread and posts it otherwise,
	 * so all view writes happen on that thread.
	 */
	public void refreshViews(Activity activity){
		final Activity activityTemp = activity;
		activity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				refresh(activityTemp);
			}			
		});
	}
	
	// applies the recorded state to the views until no further change is pending
	private void refresh(Activity activity){
		// Children are refreshed first, even when nothing is pending here, so nested templates
		// apply their own pending changes in the same UI-thread task.
		rl_matching.refreshViews(activity);
		rl_matching_result.refreshViews(activity);
		// Loops rather than checking once, so a setter that sets dirty again during a pass gets
		// another pass before returning.
		while(dirty){
			dirty = false;
			// Example: iv_quit recorded as GONE while visible: 8 != 0, so setVisibility(8) runs; a
			// second pass finds them equal and leaves the view alone.
			if(iv_quit.getVisibility() != componentsVisibility[0]){
				iv_quit.setVisibility(componentsVisibility[0]);
			}
			if(componentsDataChanged[0] == 1){
				iv_quit.setEnabled(componentsAble[0] == 1);
				componentsDataChanged[0] = 0;
			}
			
			if(iv_upward.getVisibility() != componentsVisibility[1]){
				iv_upward.setVisibility(componentsVisibility[1]);
			}
			if(componentsDataChanged[1] == 1){
				iv_upward.setEnabled(componentsAble[1] == 1);
				componentsDataChanged[1] = 0;
			}
			
			if(rl_root.getVisibility() != componentsVisibility[2]){
				rl_root.setVisibility(componentsVisibility[2]);
			}
			if(componentsDataChanged[2] == 1){
				rl_root.setEnabled(componentsAble[2] == 1);
				componentsDataChanged[2] = 0;
			}
			
			if(report.getVisibility() != componentsVisibility[3]){
				report.setVisibility(componentsVisibility[3]);
			}
			// Text is reapplied from txt_report and enabled from componentsAble[3] together,
			// because either change raises the same flag.
			if(componentsDataChanged[3] == 1){
				report.setText(txt_report);
				report.setEnabled(componentsAble[3] == 1);
				componentsDataChanged[3] = 0;
			}
			if(tv_status.getVisibility() != componentsVisibility[4]){
				tv_status.setVisibility(componentsVisibility[4]);
			}
			if(componentsDataChanged[4] == 1){
				tv_status.setText(txt_tv_status);
				tv_status.setEnabled(componentsAble[4] == 1);
				componentsDataChanged[4] = 0;
			}
			if(tv_match_failed_hint.getVisibility() != componentsVisibility[5]){
				tv_match_failed_hint.setVisibility(componentsVisibility[5]);
			}
			if(componentsDataChanged[5] == 1){
				tv_match_failed_hint.setText(txt_tv_match_failed_hint);
				tv_match_failed_hint.setEnabled(componentsAble[5] == 1);
				componentsDataChanged[5] = 0;
			}
			
		}
	
	}
	
	/**
	 * Propagates to both child templates so their setters record in step; switching it off does
	 * not apply pending changes, which still need refreshViews.
	 */
	public void setTransaction(boolean is){
		transaction = is;
		rl_matching.setTransaction(is);
		rl_matching_result.setTransaction(is);
	}
	
	public boolean getTransaction(){
		return transaction;
	}

	/**
	 * No radio group exists in this template, so the listener is discarded.
	 */
	public void setOnCheckStateChangeListenerById(
			RadioGroup.OnCheckedChangeListener listener, int id) {
	}

	public void setAdapterById(ParcelableListAdapter adapter, int id) {
	}

	/**
	 * Always false, since no view here carries an adapter.
	 */
	public boolean isExistAdapterById(int id) {
	return false;
	}

	/**
	 * Always null for any position and id, matching the absence of adapters.
	 */
	public Object getAdapterDataFromPosById(int pos, int id) {
	return null;
	}

	/**
	 * No radio group to select, so both overloads do nothing.
	 */
	public void setRadioGroupSelected(int index, int id) {
	}

	public void setRadioGroupSelected(View item, int id) {
	}
	
	
}
