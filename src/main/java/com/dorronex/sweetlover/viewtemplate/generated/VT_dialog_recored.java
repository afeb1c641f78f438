/*
 * Binds the views of one dialog layout to fields and routes visibility, text and enabled changes
 * through a per-view cache. initViews must run first: it fills the fields and seeds the cache from
 * each view's current state. Outside a transaction each setter checks the cache and applies a real
 * change at once through VThelper. Inside one it only updates the cache and raises dirty, and the
 * views stay unchanged until refreshViews runs refresh on the UI thread. The by-id methods hand
 * off to the matching named setter, and listener setters act on the view at once.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioGroup;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

/**
 * Holds one field per view plus three parallel arrays; slot order 0 to 7 is expande_ll, close,
 * record_hite, start_record, stop_record, play_start, cancal, ok.
 */
public class VT_dialog_recored {

	/**
	 * When true, setters only record values in the arrays below, and refresh applies them later.
	 */
	private boolean transaction = false;
	/**
	 * Raised by any setter that queues a change inside a transaction and cleared by refresh; being
	 * volatile, a write from another thread is seen by the refresh loop.
	 */
	private volatile boolean dirty;
	/**
	 * Id of the view most recently targeted by any setter or listener call in this class.
	 */
	private int latestId;
	/**
	 * Wanted visibility per slot; refresh compares it with each view's live visibility, so no
	 * separate changed flag is kept for visibility.
	 */
	private int[] componentsVisibility;
	/**
	 * 1 marks a slot whose text or enabled state was queued in a transaction; refresh rewrites
	 * both and resets it to 0.
	 */
	private int[] componentsDataChanged;
	/**
	 * Wanted enabled state per slot, 1 for enabled and 0 for disabled.
	 */
	private int[] componentsAble;

	//Components
	public com.dorronex.sweetlover.view.CustomProgressView play_progress;
	/**
	 * Slot 0; it shows no text, so only its visibility and enabled state are cached. play_progress
	 * above has no slot and is not touched after lookup.
	 */
	public android.widget.LinearLayout expande_ll;
	public android.widget.TextView close;
	/**
	 * Last text set or read for close; setters compare against this copy, not the view's current
	 * text.
	 */
	private CharSequence txt_close;
	public android.widget.TextView record_hite;
	private CharSequence txt_record_hite;
	public android.widget.Button start_record;
	private CharSequence txt_start_record;
	public android.widget.Button stop_record;
	private CharSequence txt_stop_record;
	public android.widget.Button play_start;
	private CharSequence txt_play_start;
	public android.widget.TextView cancal;
	private CharSequence txt_cancal;
	public android.widget.TextView ok;
	private CharSequence txt_ok;

	//references to the fragments
	private Fragment[] fragments;

	/**
	 * Eight slots, one per cached view; the fragments array is empty.
	 */
	public VT_dialog_recored() {
		componentsVisibility = new int[8];
		componentsDataChanged = new int[8];
		componentsAble = new int[8];
		fragments = new Fragment[0];
	}


	/**
	 * Each id must resolve under activityView, since every lookup is followed at once by reads of
	 * that view's state. Because the caches start equal to the views, a setter given the current
	 * value returns early.
	 */
	public void initViews(View activityView) {
		this.play_progress = (com.dorronex.sweetlover.view.CustomProgressView) activityView.findViewById(R.id.play_progress);
		this.expande_ll = (android.widget.LinearLayout) activityView.findViewById(R.id.expande_ll);
		// Seeding from the view keeps refresh from changing visibility the caller never set.
		componentsVisibility[0] = this.expande_ll.getVisibility();
		componentsAble[0] = this.expande_ll.isEnabled() ? 1 : 0;
		this.close = (android.widget.TextView) activityView.findViewById(R.id.close);
		componentsVisibility[1] = this.close.getVisibility();
		componentsAble[1] = this.close.isEnabled() ? 1 : 0;
		this.txt_close = this.close.getText();
		this.record_hite = (android.widget.TextView) activityView.findViewById(R.id.record_hite);
		componentsVisibility[2] = this.record_hite.getVisibility();
		componentsAble[2] = this.record_hite.isEnabled() ? 1 : 0;
		this.txt_record_hite = this.record_hite.getText();
		this.start_record = (android.widget.Button) activityView.findViewById(R.id.start_record);
		componentsVisibility[3] = this.start_record.getVisibility();
		componentsAble[3] = this.start_record.isEnabled() ? 1 : 0;
		this.txt_start_record = this.start_record.getText();
		this.stop_record = (android.widget.Button) activityView.findViewById(R.id.stop_record);
		componentsVisibility[4] = this.stop_record.getVisibility();
		componentsAble[4] = this.stop_record.isEnabled() ? 1 : 0;
		this.txt_stop_record = this.stop_record.getText();
		this.play_start = (android.widget.Button) activityView.findViewById(R.id.play_start);
		componentsVisibility[5] = this.play_start.getVisibility();
		componentsAble[5] = this.play_start.isEnabled() ? 1 : 0;
		this.txt_play_start = this.play_start.getText();
		this.cancal = (android.widget.TextView) activityView.findViewById(R.id.cancal);
		componentsVisibility[6] = this.cancal.getVisibility();
		componentsAble[6] = this.cancal.isEnabled() ? 1 : 0;
		this.txt_cancal = this.cancal.getText();
		this.ok = (android.widget.TextView) activityView.findViewById(R.id.ok);
		componentsVisibility[7] = this.ok.getVisibility();
		componentsAble[7] = this.ok.isEnabled() ? 1 : 0;
		this.txt_ok = this.ok.getText();
	}
	/**
	 * Searches the whole window from its decor view, so the layout must already be attached to the
	 * activity.
	 */
	public void initViews(Activity activity) {
		View activityView = activity.getWindow().getDecorView();
		initViews(activityView);
	}

	//set visibility methods
public void setExpandeLlVisible(int visiblity) {
	latestId = R.id.expande_ll;
	// This compares with both the view's live visibility and any value already queued earlier in
	// the same transaction.
	if (expande_ll.getVisibility() == visiblity && componentsVisibility[0] == visiblity) {
		return;
	}
	// Example: the view is VISIBLE, GONE was queued earlier in a transaction, and this is called
	// with VISIBLE; the cache goes back to VISIBLE and dirty is raised, and refresh then finds
	// nothing to change.
	componentsVisibility[0] = visiblity;
	if (!transaction) {
		// Outside a transaction the view changes now and dirty is left as it was.
		com.dorronex.sweetlover.viewtemplate.generated.VThelper.setViewVisible(expande_ll, visiblity);
	} else {
		// No changed flag is set here; refresh spots visibility changes by comparing live and
		// cached values.
		dirty = true;
	}
}
public void setCloseVisible(int visiblity) {
	latestId = R.id.close;
	if (close.getVisibility() == visiblity && componentsVisibility[1] == visiblity) {
		return;
	}
	componentsVisibility[1] = visiblity;
	if (!transaction) {
		com.dorronex.sweetlover.viewtemplate.generated.VThelper.setViewVisible(close, visiblity);
	} else {
		dirty = true;
	}
}
public void setRecordHiteVisible(int visiblity) {
	latestId = R.id.record_hite;
	if (record_hite.getVisibility() == visiblity && componentsVisibility[2] == visiblity) {
		return;
	}
	componentsVisibility[2] = visiblity;
	if (!transaction) {
		com.dorronex.sweetlover.viewtemplate.generated.VThelper.setViewVisible(record_hite, visiblity);
	} else {
		dirty = true;
	}
}
public void setStartRecordVisible(int visiblity) {
	latestId = R.id.start_record;
	if (start_record.getVisibility() == visiblity && componentsVisibility[3] == visiblity) {
		return;
	}
	componentsVisibility[3] = visiblity;
	if (!transaction) {
		com.dorronex.sweetlover.viewtemplate.generated.VThelper.setViewVisible(start_record, visiblity);
	} else {
		dirty = true;
	}
}
public void setStopRecordVisible(int visiblity) {
	latestId = R.id.stop_record;
	if (stop_record.getVisibility() == visiblity && componentsVisibility[4] == visiblity) {
		return;
	}
	componentsVisibility[4] = visiblity;
	if (!transaction) {
		com.dorronex.sweetlover.viewtemplate.generated.VThelper.setViewVisible(stop_record, visiblity);
	} else {
		dirty = true;
	}
}
public void setPlayStartVisible(int visiblity) {
	latestId = R.id.play_start;
	if (play_start.getVisibility() == visiblity && componentsVisibility[5] == visiblity) {
		return;
	}
	componentsVisibility[5] = visiblity;
	if (!transaction) {
		com.dorronex.sweetlover.viewtemplate.generated.VThelper.setViewVisible(play_start, visiblity);
	} else {
		dirty = true;
	}
}
public void setCancalVisible(int visiblity) {
	latestId = R.id.cancal;
	if (cancal.getVisibility() == visiblity && componentsVisibility[6] == visiblity) {
		return;
	}
	componentsVisibility[6] = visiblity;
	if (!transaction) {
		com.dorronex.sweetlover.viewtemplate.generated.VThelper.setViewVisible(cancal, visiblity);
	} else {
		dirty = true;
	}
}
public void setOkVisible(int visiblity) {
	latestId = R.id.ok;
	if (ok.getVisibility() == visiblity && componentsVisibility[7] == visiblity) {
		return;
	}
	componentsVisibility[7] = visiblity;
	if (!transaction) {
		com.dorronex.sweetlover.viewtemplate.generated.VThelper.setViewVisible(ok, visiblity);
	} else {
		dirty = true;
	}
}

//set text methods
public void setCloseTxt(CharSequence txt) {
	latestId = R.id.close;
	// Matches by reference first so two nulls return early, then by equals; the view's live text
	// is not consulted, so text changed directly on the view is not detected.
	if (txt == txt_close || (txt != null && txt.equals(txt_close))) {
		return;
	}
	txt_close = txt;
	if (!transaction) {
		com.dorronex.sweetlover.viewtemplate.generated.VThelper.setTextViewTxt(close, txt);
	} else {
		// Marks slot 1 so refresh rewrites both its text and its enabled state from the caches.
		componentsDataChanged[1] = 1;
		dirty = true;
	}
}

public void setRecordHiteTxt(CharSequence txt) {
	latestId = R.id.record_hite;
	if (txt == txt_record_hite || (txt != null && txt.equals(txt_record_hite))) {
		return;
	}
	txt_record_hite = txt;
	if (!transaction) {
		com.dorronex.sweetlover.viewtemplate.generated.VThelper.setTextViewTxt(record_hite, txt);
	} else {
		componentsDataChanged[2] = 1;
		dirty = true;
	}
}

public void setStartRecordTxt(CharSequence txt) {
	latestId = R.id.start_record;
	if (txt == txt_start_record || (txt != null && txt.equals(txt_start_record))) {
		return;
	}
	txt_start_record = txt;
	if (!transaction) {
		com.dorronex.sweetlover.viewtemplate.generated.VThelper.setTextViewTxt(start_record, txt);
	} else {
		componentsDataChanged[3] = 1;
		dirty = true;
	}
}

public void setStopRecordTxt(CharSequence txt) {
	latestId = R.id.stop_record;
	if (txt == txt_stop_record || (txt != null && txt.equals(txt_stop_record))) {
		return;
	}
	txt_stop_record = txt;
	if (!transaction) {
		com.dorronex.sweetlover.viewtemplate.generated.VThelper.setTextViewTxt(stop_record, txt);
	} else {
		componentsDataChanged[4] = 1;
		dirty = true;
	}
}

public void setPlayStartTxt(CharSequence txt) {
	latestId = R.id.play_start;
	if (txt == txt_play_start || (txt != null && txt.equals(txt_play_start))) {
		return;
	}
	txt_play_start = txt;
	if (!transaction) {
		com.dorronex.sweetlover.viewtemplate.generated.VThelper.setTextViewTxt(play_start, txt);
	} else {
		componentsDataChanged[5] = 1;
		dirty = true;
	}
}

public void setCancalTxt(CharSequence txt) {
	latestId = R.id.cancal;
	if (txt == txt_cancal || (txt != null && txt.equals(txt_cancal))) {
		return;
	}
	txt_cancal = txt;
	if (!transaction) {
		com.dorronex.sweetlover.viewtemplate.generated.VThelper.setTextViewTxt(cancal, txt);
	} else {
		componentsDataChanged[6] = 1;
		dirty = true;
	}
}

public void setOkTxt(CharSequence txt) {
	latestId = R.id.ok;
	if (txt == txt_ok || (txt != null && txt.equals(txt_ok))) {
		return;
	}
	txt_ok = txt;
	if (!transaction) {
		com.dorronex.sweetlover.viewtemplate.generated.VThelper.setTextViewTxt(ok, txt);
	} else {
		componentsDataChanged[7] = 1;
		dirty = true;
	}
}

	//set enable methods
public void setExpandeLlEnable(boolean enable) {
	latestId = R.id.expande_ll;
	// Like visibility, this compares with both the view's live enabled state and any queued
	// value.
	if (expande_ll.isEnabled() == enable && componentsAble[0] == (enable ? 1 : 0)) {
		// Returns only when both agree; a mismatch in either one lets the cache and view be
		// brought to the new value.
		return;
	}
	componentsAble[0] = enable ? 1 : 0;
	if (!transaction) {
		com.dorronex.sweetlover.viewtemplate.generated.VThelper.setViewEnabled(expande_ll, enable);
	} else {
		// Slot 0 has no text, so for this flag refresh only re-applies its enabled state.
		componentsDataChanged[0] = 1;
		dirty = true;
	}
}
public void setCloseEnable(boolean enable) {
	latestId = R.id.close;
	if (close.isEnabled() == enable && componentsAble[1] == (enable ? 1 : 0)) {
		return;
	}
	componentsAble[1] = enable ? 1 : 0;
	if (!transaction) {
		com.dorronex.sweetlover.viewtemplate.generated.VThelper.setViewEnabled(close, enable);
	} else {
		// Shares the flag with setCloseTxt, so a queued enable change also rewrites the text from
		// txt_close.
		componentsDataChanged[1] = 1;
		dirty = true;
	}
}
public void setRecordHiteEnable(boolean enable) {
	latestId = R.id.record_hite;
	if (record_hite.isEnabled() == enable && componentsAble[2] == (enable ? 1 : 0)) {
		return;
	}
	componentsAble[2] = enable ? 1 : 0;
	if (!transaction) {
		com.dorronex.sweetlover.viewtemplate.generated.VThelper.setViewEnabled(record_hite, enable);
	} else {
		componentsDataChanged[2] = 1;
		dirty = true;
	}
}
public void setStartRecordEnable(boolean enable) {
	latestId = R.id.start_record;
	if (start_record.isEnabled() == enable && componentsAble[3] == (enable ? 1 : 0)) {
		return;
	}
	componentsAble[3] = enable ? 1 : 0;
	if (!transaction) {
		com.dorronex.sweetlover.viewtemplate.generated.VThelper.setViewEnabled(start_record, enable);
	} else {
		componentsDataChanged[3] = 1;
		dirty = true;
	}
}
public void setStopRecordEnable(boolean enable) {
	latestId = R.id.stop_record;
	if (stop_record.isEnabled() == enable && componentsAble[4] == (enable ? 1 : 0)) {
		return;
	}
	componentsAble[4] = enable ? 1 : 0;
	if (!transaction) {
		com.dorronex.sweetlover.viewtemplate.generated.VThelper.setViewEnabled(stop_record, enable);
	} else {
		componentsDataChanged[4] = 1;
		dirty = true;
	}
}
public void setPlayStartEnable(boolean enable) {
	latestId = R.id.play_start;
	if (play_start.isEnabled() == enable && componentsAble[5] == (enable ? 1 : 0)) {
		return;
	}
	componentsAble[5] = enable ? 1 : 0;
	if (!transaction) {
		com.dorronex.sweetlover.viewtemplate.generated.VThelper.setViewEnabled(play_start, enable);
	} else {
		componentsDataChanged[5] = 1;
		dirty = true;
	}
}
public void setCancalEnable(boolean enable) {
	latestId = R.id.cancal;
	if (cancal.isEnabled() == enable && componentsAble[6] == (enable ? 1 : 0)) {
		return;
	}
	componentsAble[6] = enable ? 1 : 0;
	if (!transaction) {
		com.dorronex.sweetlover.viewtemplate.generated.VThelper.setViewEnabled(cancal, enable);
	} else {
		componentsDataChanged[6] = 1;
		dirty = true;
	}
}
public void setOkEnable(boolean enable) {
	latestId = R.id.ok;
	if (ok.isEnabled() == enable && componentsAble[7] == (enable ? 1 : 0)) {
		return;
	}
	componentsAble[7] = enable ? 1 : 0;
	if (!transaction) {
		com.dorronex.sweetlover.viewtemplate.generated.VThelper.setViewEnabled(ok, enable);
	} else {
		componentsDataChanged[7] = 1;
		dirty = true;
	}
}

	//set text method by view id
	public void setTextViewById(String txt, int id) {
		
		// Ids with no text setter, such as expande_ll and play_progress, match no branch and are
		// ignored.
		if (id == R.id.close) {
			setCloseTxt(txt);
		} else if (id == R.id.record_hite) {
			setRecordHiteTxt(txt);
		} else if (id == R.id.start_record) {
			setStartRecordTxt(txt);
		} else if (id == R.id.stop_record) {
			setStopRecordTxt(txt);
		} else if (id == R.id.play_start) {
			setPlayStartTxt(txt);
		} else if (id == R.id.cancal) {
			setCancalTxt(txt);
		} else if (id == R.id.ok) {
			setOkTxt(txt);
		}
	}

//set OnClickListener method by view id
public void setLayoutOnClickListenerViewById(View.OnClickListener listener, int id) {
	// Only expande_ll is matched; any other id is ignored. The listener is set at once, whatever
	// the transaction flag.
	if (id == R.id.expande_ll) {
		this.setExpandeLlOnClickListener(listener);
	}
}

//set OnTouchListener method by view id
public void setLayoutOnTouchListenerViewById(View.OnTouchListener listener, int id) {
	if (id == R.id.expande_ll) {
		this.setExpandeLlOnTouchListener(listener);
	}
}

	//set visibility method by view id
	public void setViewVisibleById(int visibility, int id) {
		
		// Unmatched ids, such as play_progress, are ignored without error.
		if (id == R.id.expande_ll) {
			setExpandeLlVisible(visibility);
		} else if (id == R.id.close) {
			setCloseVisible(visibility);
		} else if (id == R.id.record_hite) {
			setRecordHiteVisible(visibility);
		} else if (id == R.id.start_record) {
			setStartRecordVisible(visibility);
		} else if (id == R.id.stop_record) {
			setStopRecordVisible(visibility);
		} else if (id == R.id.play_start) {
			setPlayStartVisible(visibility);
		} else if (id == R.id.cancal) {
			setCancalVisible(visibility);
		} else if (id == R.id.ok) {
			setOkVisible(visibility);
		}
	}
	
//set enable method by view id
public void setViewEnableById(boolean enable, int id) {
	
	// Goes through the named setter, so inside a transaction the change is queued exactly as a
	// direct call would queue it.
	if (id == R.id.expande_ll) {
		setExpandeLlEnable(enable);
	} else if (id == R.id.close) {
		setCloseEnable(enable);
	} else if (id == R.id.record_hite) {
		setRecordHiteEnable(enable);
	} else if (id == R.id.start_record) {
		setStartRecordEnable(enable);
	} else if (id == R.id.stop_record) {
		setStopRecordEnable(enable);
	} else if (id == R.id.play_start) {
		setPlayStartEnable(enable);
	} else if (id == R.id.cancal) {
		setCancalEnable(enable);
	} else if (id == R.id.ok) {
		setOkEnable(enable);
	}
}
	
	//Set Listeners
	public void setExpandeLlOnTouchListener(View.OnTouchListener listener){
		// Listeners skip the transaction cache and are attached to the view right away.
		latestId = R.id.expande_ll;
		expande_ll.setOnTouchListener(listener);
	}
	public void setExpandeLlOnClickListener(View.OnClickListener listener){
		latestId = R.id.expande_ll;
		expande_ll.setOnClickListener(listener);
	}
	public void setCloseOnClickListener(View.OnClickListener listener){
		latestId = R.id.close;
		close.setOnClickListener(listener);
	}
	public void setCloseOnTouchListener(View.OnTouchListener listener){
		latestId = R.id.close;
		close.setOnTouchListener(listener);
	}
	public void setRecordHiteOnClickListener(View.OnClickListener listener){
		latestId = R.id.record_hite;
		record_hite.setOnClickListener(listener);
	}
	public void setRecordHiteOnTouchListener(View.OnTouchListener listener){
		latestId = R.id.record_hite;
		record_hite.setOnTouchListener(listener);
	}
	public void setStartRecordOnClickListener(View.OnClickListener listener){
		latestId = R.id.start_record;
		start_record.setOnClickListener(listener);
	}
	public void setStartRecordOnTouchListener(View.OnTouchListener listener){
		latestId = R.id.start_record;
		start_record.setOnTouchListener(listener);
	}
	public void setStopRecordOnClickListener(View.OnClickListener listener){
		latestId = R.id.stop_record;
		stop_record.setOnClickListener(listener);
	}
	public void setStopRecordOnTouchListener(View.OnTouchListener listener){
		latestId = R.id.stop_record;
		stop_record.setOnTouchListener(listener);
	}
	public void setPlayStartOnClickListener(View.OnClickListener listener){
		latestId = R.id.play_start;
		play_start.setOnClickListener(listener);
	}
	public void setPlayStartOnTouchListener(View.OnTouchListener listener){
		latestId = R.id.play_start;
		play_start.setOnTouchListener(listener);
	}
	public void setCancalOnClickListener(View.OnClickListener listener){
		latestId = R.id.cancal;
		cancal.setOnClickListener(listener);
	}
	public void setCancalOnTouchListener(View.OnTouchListener listener){
		latestId = R.id.cancal;
		cancal.setOnTouchListener(listener);
	}
	public void setOkOnClickListener(View.OnClickListener listener){
		latestId = R.id.ok;
		ok.setOnClickListener(listener);
	}
	public void setOkOnTouchListener(View.OnTouchListener listener){
		latestId = R.id.ok;
		ok.setOnTouchListener(listener);
	}
	
//set OnCheckedChangeListener method by view id
public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener, int id) {
	
}

//set adapter methods
	
//check whether the adapter exists by view id
public boolean isExistAdapterById(int id) {
	// False for every id; none of these views is given an adapter in this class.
	return false;
}
	
//set data into adapter by view id
 public void setAdapterDataById(ArrayList<? extends Parcelable> datas, int id) {
	
}

//get data from adapter by position and view id
public Object getAdapterDataFromPosById(int position, int id) {
	// Null for any position and id, in line with isExistAdapterById answering false.
	return null;
}

//set adapter by view id
public void setAdapterById(ParcelableListAdapter adapter, int id) {
	
}	

	public void refreshViews(final Activity activity) {
		// refresh touches views, so it is posted to the UI thread; it runs after this call
		// returns, and it picks up values queued by setters called before it runs.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				
				refresh(activity);
				
			}
		});
	}
	
	/**
	 * Applies each slot's cached state to its view; it must run on the UI thread, which
	 * refreshViews arranges.
	 */
	private void refresh(Activity activity) {
		
		// Loops so that a change queued while a pass runs starts another pass; clearing dirty
		// before the work rather than after is what keeps such a change from being lost.
		while(dirty){
			dirty = false;

			
			// Visibility is written only when the view differs from the cached target.
			if(this.expande_ll.getVisibility() != componentsVisibility[0]) {
				this.expande_ll.setVisibility(componentsVisibility[0]);
			}
			// Slot 0 stores only enabled state, so no text is written.
			if (componentsDataChanged[0] == 1) {
				this.expande_ll.setEnabled(componentsAble[0] == 1);
				componentsDataChanged[0] = 0;
			}
			if(this.close.getVisibility() != componentsVisibility[1]) {
				this.close.setVisibility(componentsVisibility[1]);
			}
			if (componentsDataChanged[1] == 1) {
				// Text and enabled state are rewritten together whenever either was queued, both
				// from the cached values.
				this.close.setText(txt_close);
				this.close.setEnabled(componentsAble[1] == 1);
				// Reset so a later pass leaves this slot alone unless it is flagged again.
				componentsDataChanged[1] = 0;
			}
			if(this.record_hite.getVisibility() != componentsVisibility[2]) {
				this.record_hite.setVisibility(componentsVisibility[2]);
			}
			if (componentsDataChanged[2] == 1) {
				this.record_hite.setText(txt_record_hite);
				this.record_hite.setEnabled(componentsAble[2] == 1);
				componentsDataChanged[2] = 0;
			}
			if(this.start_record.getVisibility() != componentsVisibility[3]) {
				this.start_record.setVisibility(componentsVisibility[3]);
			}
			if (componentsDataChanged[3] == 1) {
				this.start_record.setText(txt_start_record);
				this.start_record.setEnabled(componentsAble[3] == 1);
				componentsDataChanged[3] = 0;
			}
			if(this.stop_record.getVisibility() != componentsVisibility[4]) {
				this.stop_record.setVisibility(componentsVisibility[4]);
			}
			if (componentsDataChanged[4] == 1) {
				this.stop_record.setText(txt_stop_record);
				this.stop_record.setEnabled(componentsAble[4] == 1);
				componentsDataChanged[4] = 0;
			}
			if(this.play_start.getVisibility() != componentsVisibility[5]) {
				this.play_start.setVisibility(componentsVisibility[5]);
			}
			if (componentsDataChanged[5] == 1) {
				this.play_start.setText(txt_play_start);
				this.play_start.setEnabled(componentsAble[5] == 1);
				componentsDataChanged[5] = 0;
			}
			if(this.cancal.getVisibility() != componentsVisibility[6]) {
				this.cancal.setVisibility(componentsVisibility[6]);
			}
			if (componentsDataChanged[6] == 1) {
				this.cancal.setText(txt_cancal);
				this.cancal.setEnabled(componentsAble[6] == 1);
				componentsDataChanged[6] = 0;
			}
			if(this.ok.getVisibility() != componentsVisibility[7]) {
				this.ok.setVisibility(componentsVisibility[7]);
			}
			if (componentsDataChanged[7] == 1) {
				this.ok.setText(txt_ok);
				this.ok.setEnabled(componentsAble[7] == 1);
				componentsDataChanged[7] = 0;
			}
		}
	}


	//set radio group and radio button methods
public void setRadioGroupSelected(int id, int group) {
	
}

public void setRadioGroupSelected(View v, int group) {
	
}
	
	/**
	 * Switching off does not flush queued changes; refreshViews must still run to apply them.
	 * Switching on keeps changes queued earlier as well.
	 */
	public void setTransaction(boolean trans) {
		transaction = trans;
	}
	
	/**
	 * Reports the flag as last set; refresh never changes it.
	 */
	public boolean getTransaction() {
		return transaction;
	}	

}
