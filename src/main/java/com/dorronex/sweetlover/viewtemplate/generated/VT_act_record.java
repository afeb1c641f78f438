/*
 * Mirrors one recording screen's views and lets callers change their visibility, enabled state,
 * text and click or touch listeners either at once or in a batch. initViews must run first. It
 * binds the views and copies their current state into three 11-slot arrays and five text caches,
 * one slot per managed view in a fixed order from iv_anim at 0 to record_hite at 10. Each setter
 * compares the request with the view or cache and writes the slot, then either applies the value
 * through VThelper or, while a transaction is open, only marks the data dirty. refreshViews later
 * replays the slots onto the views on the UI thread and then hands off to the nested title
 * template, which also follows this object's transaction flag.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.view.CustomProgressView;

import java.util.ArrayList;

public class VT_act_record{

	public Button play_start;
	/**
	 * play_progress is bound in initViews but has no slot, no setter and no refresh step, so only
	 * direct calls on the field change it.
	 */
	public CustomProgressView play_progress;
	public ImageButton btn_reset;
	public Button stop_record;
	public TextView tv_record_time;
	public Button start_record;
	public ImageView iv_anim;
	public RelativeLayout rl_play_progress;
	public RelativeLayout rl_start_record;
	public RelativeLayout rl_stop_record;
	public RelativeLayout rl_play_start;
	public TextView record_hite;
	/**
	 * Nested template for the included title block; it is created with this object, bound in
	 * initViews, and follows this object's transaction flag and refresh.
	 */
	public VT_informatic_title informatic_title = new VT_informatic_title();
	public View view_informatic_title;

	/**
	 * Set by setters that defer work during a transaction and cleared by refresh; it is volatile,
	 * so a write from a non-UI thread is seen by the refresh loop running on the UI thread.
	 */
	private volatile boolean dirty;
	/**
	 * Holds the id of the view named by the most recent setter or listener call, whether or not
	 * that call changed anything.
	 */
	private int latestId;
	/**
	 * Each of the eleven slotted views is read right after its lookup, so the layout must contain
	 * all of them. The snapshot matters because View.VISIBLE is 0. If slot 1 kept its default 0
	 * while btn_reset starts GONE, the first dirty refresh would make btn_reset visible although
	 * no caller asked for it.
	 */
	public void initViews(View vContentView) {
		play_progress = (CustomProgressView)vContentView.findViewById(R.id.play_progress);
		iv_anim = (ImageView)vContentView.findViewById(R.id.iv_anim);
		componentsVisibility[0] = iv_anim.getVisibility();
		componentsAble[0] = iv_anim.isEnabled()?1:0;
		btn_reset = (ImageButton)vContentView.findViewById(R.id.btn_reset);
		componentsVisibility[1] = btn_reset.getVisibility();
		componentsAble[1] = btn_reset.isEnabled()?1:0;
		rl_start_record = (RelativeLayout)vContentView.findViewById(R.id.rl_start_record);
		componentsVisibility[2] = rl_start_record.getVisibility();
		componentsAble[2] = rl_start_record.isEnabled()?1:0;
		rl_stop_record = (RelativeLayout)vContentView.findViewById(R.id.rl_stop_record);
		componentsVisibility[3] = rl_stop_record.getVisibility();
		componentsAble[3] = rl_stop_record.isEnabled()?1:0;
		rl_play_start = (RelativeLayout)vContentView.findViewById(R.id.rl_play_start);
		componentsVisibility[4] = rl_play_start.getVisibility();
		componentsAble[4] = rl_play_start.isEnabled()?1:0;
		rl_play_progress = (RelativeLayout)vContentView.findViewById(R.id.rl_play_progress);
		componentsVisibility[5] = rl_play_progress.getVisibility();
		componentsAble[5] = rl_play_progress.isEnabled()?1:0;
		tv_record_time = (TextView)vContentView.findViewById(R.id.tv_record_time);
		componentsVisibility[6] = tv_record_time.getVisibility();
		componentsAble[6] = tv_record_time.isEnabled()?1:0;
		// Text caches are filled too, because refresh rewrites the text of slots 6 to 10 whenever
		// their enabled state changes; without this copy, a deferred setTvRecordTimeEnable would
		// clear the shown text.
		txt_tv_record_time = tv_record_time.getText();
		start_record = (Button)vContentView.findViewById(R.id.start_record);
		componentsVisibility[7] = start_record.getVisibility();
		componentsAble[7] = start_record.isEnabled()?1:0;
		txt_start_record = start_record.getText();
		stop_record = (Button)vContentView.findViewById(R.id.stop_record);
		componentsVisibility[8] = stop_record.getVisibility();
		componentsAble[8] = stop_record.isEnabled()?1:0;
		txt_stop_record = stop_record.getText();
		play_start = (Button)vContentView.findViewById(R.id.play_start);
		componentsVisibility[9] = play_start.getVisibility();
		componentsAble[9] = play_start.isEnabled()?1:0;
		txt_play_start = play_start.getText();
		record_hite = (TextView)vContentView.findViewById(R.id.record_hite);
		componentsVisibility[10] = record_hite.getVisibility();
		componentsAble[10] = record_hite.isEnabled()?1:0;
		txt_record_hite = record_hite.getText();
		view_informatic_title = vContentView.findViewById(R.id.informatic_title);
		  informatic_title.initViews(view_informatic_title); 
		
	}

	/**
	 * Looks the views up under the window's decor view, so it has to run after the activity's
	 * content layout is set.
	 */
	public void initViews(Activity activity) {
		initViews(activity.getWindow().getDecorView());
	}

	public void setIvAnimVisible(int visibility){
		latestId = R.id.iv_anim;
		// The comparison is against the live view and against componentsVisibility. During a
		// transaction, a second call with a value that differs from the view still overwrites the
		// pending one. A call that matches the view also replaces any earlier pending value.
		if(iv_anim.getVisibility() != visibility || componentsVisibility[0] != visibility){
			componentsVisibility[0] = visibility;
			if(!transaction){
				VThelper.setViewVisible(iv_anim, visibility);
			}
			else{
				dirty = true;
			}
		}
	}
	/**
	 * Enabled setters compare only against the live view, which stays unchanged inside a
	 * transaction until refresh. For an enabled view, setIvAnimEnable(false) stores 0 and sets the
	 * flag, and a following setIvAnimEnable(true) matches the view and is skipped, so refresh then
	 * disables the view.
	 */
	public void setIvAnimEnable(boolean Enable){
		latestId = R.id.iv_anim;
		if(iv_anim.isEnabled() != Enable){
			componentsAble[0] = Enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(iv_anim, Enable);
			}
			else{
				// Refresh applies componentsAble only where this flag is 1, whereas visibility is
				// reconciled on every pass without a flag.
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Compares only against the live view, unlike setIvAnimVisible. During a transaction with
	 * btn_reset VISIBLE, setBtnResetVisible(GONE) stores GONE and marks dirty. A following
	 * setBtnResetVisible(VISIBLE) matches the unchanged view and is skipped, so refresh still
	 * applies GONE. The other visibility setters below behave the same way.
	 */
	public void setBtnResetVisible(int visibility){
		latestId = R.id.btn_reset;
		if(btn_reset.getVisibility() != visibility){
			componentsVisibility[1] = visibility;
			if(!transaction){
				VThelper.setViewVisible(btn_reset, visibility);
			}
			else{
				dirty = true;
			}
		}
	}
	public void setBtnResetEnable(boolean Enable){
		latestId = R.id.btn_reset;
		if(btn_reset.isEnabled() != Enable){
			componentsAble[1] = Enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(btn_reset, Enable);
			}
			else{
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}

	public void setRlStartRecordVisible(int visibility){
		latestId = R.id.rl_start_record;
		if(rl_start_record.getVisibility() != visibility){
			componentsVisibility[2] = visibility;
			if(!transaction){
				VThelper.setViewVisible(rl_start_record, visibility);
			}
			else{
				dirty = true;
			}
		}
	}
	/**
	 * Listener setters act on the view at once, even inside a transaction, and refresh never
	 * defers or replays them.
	 */
	public void setRlStartRecordOnTouchListener(OnTouchListener l){
		latestId = R.id.rl_start_record;
		rl_start_record.setOnTouchListener(l);
	}
	public void setRlStartRecordOnClickListener(OnClickListener l){
		latestId = R.id.rl_start_record;
		rl_start_record.setOnClickListener(l);
	}
	public void setRlStartRecordEnable(boolean Enable){
		latestId = R.id.rl_start_record;
		if(rl_start_record.isEnabled() != Enable){
			componentsAble[2] = Enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(rl_start_record, Enable);
			}
			else{
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}

	public void setRlStopRecordVisible(int visibility){
		latestId = R.id.rl_stop_record;
		if(rl_stop_record.getVisibility() != visibility){
			componentsVisibility[3] = visibility;
			if(!transaction){
				VThelper.setViewVisible(rl_stop_record, visibility);
			}
			else{
				dirty = true;
			}
		}
	}
	public void setRlStopRecordOnTouchListener(OnTouchListener l){
		latestId = R.id.rl_stop_record;
		rl_stop_record.setOnTouchListener(l);
	}
	public void setRlStopRecordOnClickListener(OnClickListener l){
		latestId = R.id.rl_stop_record;
		rl_stop_record.setOnClickListener(l);
	}
	public void setRlStopRecordEnable(boolean Enable){
		latestId = R.id.rl_stop_record;
		if(rl_stop_record.isEnabled() != Enable){
			componentsAble[3] = Enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(rl_stop_record, Enable);
			}
			else{
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}

	public void setRlPlayStartVisible(int visibility){
		latestId = R.id.rl_play_start;
		if(rl_play_start.getVisibility() != visibility){
			componentsVisibility[4] = visibility;
			if(!transaction){
				VThelper.setViewVisible(rl_play_start, visibility);
			}
			else{
				dirty = true;
			}
		}
	}
	public void setRlPlayStartOnTouchListener(OnTouchListener l){
		latestId = R.id.rl_play_start;
		rl_play_start.setOnTouchListener(l);
	}
	public void setRlPlayStartOnClickListener(OnClickListener l){
		latestId = R.id.rl_play_start;
		rl_play_start.setOnClickListener(l);
	}
	public void setRlPlayStartEnable(boolean Enable){
		latestId = R.id.rl_play_start;
		if(rl_play_start.isEnabled() != Enable){
			componentsAble[4] = Enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(rl_play_start, Enable);
			}
			else{
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}
	}

	public void setRlPlayProgressVisible(int visibility){
		latestId = R.id.rl_play_progress;
		if(rl_play_progress.getVisibility() != visibility){
			componentsVisibility[5] = visibility;
			if(!transaction){
				VThelper.setViewVisible(rl_play_progress, visibility);
			}
			else{
				dirty = true;
			}
		}
	}
	public void setRlPlayProgressOnTouchListener(OnTouchListener l){
		latestId = R.id.rl_play_progress;
		rl_play_progress.setOnTouchListener(l);
	}
	public void setRlPlayProgressOnClickListener(OnClickListener l){
		latestId = R.id.rl_play_progress;
		rl_play_progress.setOnClickListener(l);
	}
	public void setRlPlayProgressEnable(boolean Enable){
		latestId = R.id.rl_play_progress;
		if(rl_play_progress.isEnabled() != Enable){
			componentsAble[5] = Enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(rl_play_progress, Enable);
			}
			else{
				componentsDataChanged[5] = 1;
				dirty = true;
			}
		}
	}

	public void setTvRecordTimeVisible(int visibility){
		latestId = R.id.tv_record_time;
		if(tv_record_time.getVisibility() != visibility){
			componentsVisibility[6] = visibility;
			if(!transaction){
				VThelper.setViewVisible(tv_record_time, visibility);
			}
			else{
				dirty = true;
			}
		}
	}
	public void setTvRecordTimeOnClickListener(OnClickListener l){
		latestId = R.id.tv_record_time;
		tv_record_time.setOnClickListener(l);
	}
	public void setTvRecordTimeOnTouchListener(OnTouchListener l){
		latestId = R.id.tv_record_time;
		tv_record_time.setOnTouchListener(l);
	}
	/**
	 * Holds the latest requested text, starting from the layout's own text; refresh writes it back
	 * to the view whenever slot 6 is flagged.
	 */
	private CharSequence txt_tv_record_time;
	public void setTvRecordTimeTxt(CharSequence t){
		latestId = R.id.tv_record_time;
		// Compares with the cache, not with the view. It proceeds on differing content and on null
		// replacing text or text replacing null. It skips the same reference or equal content, so
		// a fresh String "00:05" over a cached "00:05" does nothing.
		if(t != txt_tv_record_time && (t == null || !t.equals(txt_tv_record_time)))
		{
			txt_tv_record_time = t;
			if(!transaction){
				VThelper.setTextViewTxt( tv_record_time, t);
			}
			else{
				// Text and enabled state share slot 6's flag, so refresh rewrites both whenever
				// either one changed.
				componentsDataChanged[6] = 1;
				dirty = true;
			}
		}
	}
	public void setTvRecordTimeEnable(boolean Enable){
		latestId = R.id.tv_record_time;
		// Unlike the other enabled setters, this one also proceeds when the cached slot differs
		// from the request. During a transaction, a call that matches the view therefore still
		// replaces an earlier pending value.
		if(tv_record_time.isEnabled() != Enable || componentsAble[6] != (Enable?1:0)){
			componentsAble[6] = Enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(tv_record_time, Enable);
			}
			else{
				componentsDataChanged[6] = 1;
				dirty = true;
			}
		}
	}

	public void setStartRecordVisible(int visibility){
		latestId = R.id.start_record;
		if(start_record.getVisibility() != visibility){
			componentsVisibility[7] = visibility;
			if(!transaction){
				VThelper.setViewVisible(start_record, visibility);
			}
			else{
				dirty = true;
			}
		}
	}
	public void setStartRecordOnClickListener(OnClickListener l){
		latestId = R.id.start_record;
		start_record.setOnClickListener(l);
	}
	public void setStartRecordOnTouchListener(OnTouchListener l){
		latestId = R.id.start_record;
		start_record.setOnTouchListener(l);
	}
	private CharSequence txt_start_record;
	public void setStartRecordTxt(CharSequence t){
		latestId = R.id.start_record;
		if(t != txt_start_record && (t == null || !t.equals(txt_start_record)))
		{
			txt_start_record = t;
			if(!transaction){
				// Outside a transaction the view is updated here and no flag is set, so a later
				// refresh does not repeat this write.
				VThelper.setTextViewTxt( start_record, t);
			}
			else{
				componentsDataChanged[7] = 1;
				dirty = true;
			}
		}
	}
	public void setStartRecordEnable(boolean Enable){
		latestId = R.id.start_record;
		if(start_record.isEnabled() != Enable){
			componentsAble[7] = Enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(start_record, Enable);
			}
			else{
				componentsDataChanged[7] = 1;
				dirty = true;
			}
		}
	}

	public void setStopRecordVisible(int visibility){
		latestId = R.id.stop_record;
		if(stop_record.getVisibility() != visibility){
			componentsVisibility[8] = visibility;
			if(!transaction){
				VThelper.setViewVisible(stop_record, visibility);
			}
			else{
				dirty = true;
			}
		}
	}
	public void setStopRecordOnClickListener(OnClickListener l){
		latestId = R.id.stop_record;
		stop_record.setOnClickListener(l);
	}
	public void setStopRecordOnTouchListener(OnTouchListener l){
		latestId = R.id.stop_record;
		stop_record.setOnTouchListener(l);
	}
	private CharSequence txt_stop_record;
	public void setStopRecordTxt(CharSequence t){
		latestId = R.id.stop_record;
		if(t != txt_stop_record && (t == null || !t.equals(txt_stop_record)))
		{
			txt_stop_record = t;
			if(!transaction){
				VThelper.setTextViewTxt( stop_record, t);
			}
			else{
				componentsDataChanged[8] = 1;
				dirty = true;
			}
		}
	}
	public void setStopRecordEnable(boolean Enable){
		latestId = R.id.stop_record;
		if(stop_record.isEnabled() != Enable){
			componentsAble[8] = Enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(stop_record, Enable);
			}
			else{
				componentsDataChanged[8] = 1;
				dirty = true;
			}
		}
	}

	public void setPlayStartVisible(int visibility){
		latestId = R.id.play_start;
		if(play_start.getVisibility() != visibility){
			componentsVisibility[9] = visibility;
			if(!transaction){
				VThelper.setViewVisible(play_start, visibility);
			}
			else{
				dirty = true;
			}
		}
	}
	public void setPlayStartOnClickListener(OnClickListener l){
		latestId = R.id.play_start;
		play_start.setOnClickListener(l);
	}
	public void setPlayStartOnTouchListener(OnTouchListener l){
		latestId = R.id.play_start;
		play_start.setOnTouchListener(l);
	}
	private CharSequence txt_play_start;
	public void setPlayStartTxt(CharSequence t){
		latestId = R.id.play_start;
		if(t != txt_play_start && (t == null || !t.equals(txt_play_start)))
		{
			txt_play_start = t;
			if(!transaction){
				VThelper.setTextViewTxt( play_start, t);
			}
			else{
				componentsDataChanged[9] = 1;
				dirty = true;
			}
		}
	}
	public void setPlayStartEnable(boolean Enable){
		latestId = R.id.play_start;
		if(play_start.isEnabled() != Enable){
			componentsAble[9] = Enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(play_start, Enable);
			}
			else{
				componentsDataChanged[9] = 1;
				dirty = true;
			}
		}
	}

	public void setRecordHiteVisible(int visibility){
		latestId = R.id.record_hite;
		if(record_hite.getVisibility() != visibility){
			componentsVisibility[10] = visibility;
			if(!transaction){
				VThelper.setViewVisible(record_hite, visibility);
			}
			else{
				dirty = true;
			}
		}
	}
	public void setRecordHiteOnClickListener(OnClickListener l){
		latestId = R.id.record_hite;
		record_hite.setOnClickListener(l);
	}
	public void setRecordHiteOnTouchListener(OnTouchListener l){
		latestId = R.id.record_hite;
		record_hite.setOnTouchListener(l);
	}
	private CharSequence txt_record_hite;
	public void setRecordHiteTxt(CharSequence t){
		latestId = R.id.record_hite;
		if(t != txt_record_hite && (t == null || !t.equals(txt_record_hite)))
		{
			txt_record_hite = t;
			if(!transaction){
				VThelper.setTextViewTxt( record_hite, t);
			}
			else{
				componentsDataChanged[10] = 1;
				dirty = true;
			}
		}
	}
	public void setRecordHiteEnable(boolean Enable){
		latestId = R.id.record_hite;
		if(record_hite.isEnabled() != Enable){
			componentsAble[10] = Enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(record_hite, Enable);
			}
			else{
				componentsDataChanged[10] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Routes text by view id to the matching setter. Only the five text-bearing views are handled,
	 * and any other id is ignored without error.
	 */
	public void setTextViewById(String t,int id){
		if (id == R.id.tv_record_time) {
			setTvRecordTimeTxt(t);
		}else if (id == R.id.start_record) {
			setStartRecordTxt(t);
		}else if (id == R.id.stop_record) {
			setStopRecordTxt(t);
		}else if (id == R.id.play_start) {
			setPlayStartTxt(t);
		}else if (id == R.id.record_hite) {
			setRecordHiteTxt(t);
		}
	}
	/**
	 * Only the four RelativeLayout containers are reachable here; ids of the buttons and text
	 * views fall through, and nothing happens.
	 */
	public void setLayoutOnClickListenerViewById(OnClickListener l, int id){
		if (id == R.id.rl_start_record) {
			setRlStartRecordOnClickListener(l);
		}else if (id == R.id.rl_stop_record) {
			setRlStopRecordOnClickListener(l);
		}else if (id == R.id.rl_play_start) {
			setRlPlayStartOnClickListener(l);
		}else if (id == R.id.rl_play_progress) {
			setRlPlayProgressOnClickListener(l);
		}
	}
	/**
	 * Same four containers as the click variant; any other id is ignored.
	 */
	public void setLayoutOnTouchListenerViewById(OnTouchListener l, int id){
		if (id == R.id.rl_start_record) {
			setRlStartRecordOnTouchListener(l);
		}else if (id == R.id.rl_stop_record) {
			setRlStopRecordOnTouchListener(l);
		}else if (id == R.id.rl_play_start) {
			setRlPlayStartOnTouchListener(l);
		}else if (id == R.id.rl_play_progress) {
			setRlPlayProgressOnTouchListener(l);
		}
	}
	/**
	 * Covers all eleven slotted views; play_progress and the title include have no branch, so
	 * their ids do nothing.
	 */
	public void setViewVisibleById(int visibility, int id){
		if (id == R.id.rl_start_record) {
			setRlStartRecordVisible(visibility);
		}else if (id == R.id.rl_stop_record) {
			setRlStopRecordVisible(visibility);
		}else if (id == R.id.rl_play_start) {
			setRlPlayStartVisible(visibility);
		}else if (id == R.id.rl_play_progress) {
			setRlPlayProgressVisible(visibility);
		}else if (id == R.id.tv_record_time) {
			setTvRecordTimeVisible(visibility);
		}else if (id == R.id.start_record) {
			setStartRecordVisible(visibility);
		}else if (id == R.id.stop_record) {
			setStopRecordVisible(visibility);
		}else if (id == R.id.play_start) {
			setPlayStartVisible(visibility);
		}else if (id == R.id.record_hite) {
			setRecordHiteVisible(visibility);
		}else if (id == R.id.iv_anim) {
			setIvAnimVisible(visibility);
		}else if (id == R.id.btn_reset) {
			setBtnResetVisible(visibility);
		}
	} 
	public void setOnCheckStateChangeListenerById(OnCheckedChangeListener l, int id){
		}
	public void setAdapterById(ParcelableListAdapter adapter,int r){
	}
	/**
	 * Returns false for every id, and getAdapterDataFromPosById below returns null for every
	 * position and id.
	 */
	public boolean isExistAdapterById(int viewid){

		return false;
	}
	public Object getAdapterDataFromPosById(int position, int viewid){
		return null;
	}
	public void setAdapterDataById(ArrayList<? extends Parcelable> data,int r){
	}
	/**
	 * Same eleven ids as setViewVisibleById; tv_record_time goes to the one enabled setter that
	 * also checks its cached slot.
	 */
	public void setViewEnableById(boolean enable,int id){
		if (id == R.id.rl_start_record) {
			setRlStartRecordEnable(enable);
		}else if (id == R.id.rl_stop_record) {
			setRlStopRecordEnable(enable);
		}else if (id == R.id.rl_play_start) {
			setRlPlayStartEnable(enable);
		}else if (id == R.id.rl_play_progress) {
			setRlPlayProgressEnable(enable);
		}else if (id == R.id.tv_record_time) {
			setTvRecordTimeEnable(enable);
		}else if (id == R.id.start_record) {
			setStartRecordEnable(enable);
		}else if (id == R.id.stop_record) {
			setStopRecordEnable(enable);
		}else if (id == R.id.play_start) {
			setPlayStartEnable(enable);
		}else if (id == R.id.record_hite) {
			setRecordHiteEnable(enable);
		}else if (id == R.id.iv_anim) {
			setIvAnimEnable(enable);
		}else if (id == R.id.btn_reset) {
			setBtnResetEnable(enable);
		}
	}
	public void setRadioGroupSelected(int selectedViewId,int r){
	}
	public void setRadioGroupSelected(View selectedView,int r){
	}
	/**
	 * Slot i in these three arrays belongs to the same view: 0 iv_anim, 1 btn_reset, 2 to 5 the
	 * four containers, 6 tv_record_time, 7 start_record, 8 stop_record, 9 play_start, 10
	 * record_hite. componentsAble holds 1 or 0, and componentsDataChanged holds 1 while an enabled
	 * or text change waits for refresh.
	 */
	private int[] componentsVisibility = new int[11];
	private int[] componentsDataChanged = new int[11];
	private int[] componentsAble = new int[11];

	private Fragment[] fragments = new Fragment[0];
	/**
	 * Posts the replay to the UI thread through runOnUiThread, which runs it at once when already
	 * called on that thread. Refresh does not read the transaction flag, so closing a transaction
	 * with setTransaction(false) alone leaves pending values unapplied until this is called.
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
		// dirty is cleared before the pass rather than after it. If a setter marks it again while
		// the pass runs, another pass follows instead of the change being lost.
		while (dirty) {
			dirty = false;
			// Visibility is reconciled on every pass by comparing the view with its slot. A
			// visibility set directly on the view elsewhere is put back to the slot value on the
			// next dirty refresh.
			if(iv_anim.getVisibility() != componentsVisibility[0]){
				iv_anim.setVisibility(componentsVisibility[0]);
			}
			if(componentsDataChanged[0] == 1){
				iv_anim.setEnabled(componentsAble[0] == 1);
				componentsDataChanged[0] = 0;
			}
	
			if(btn_reset.getVisibility() != componentsVisibility[1]){
				btn_reset.setVisibility(componentsVisibility[1]);
			}
			if(componentsDataChanged[1] == 1){
				btn_reset.setEnabled(componentsAble[1] == 1);
				componentsDataChanged[1] = 0;
			}
	
			if(rl_start_record.getVisibility() != componentsVisibility[2]){
				rl_start_record.setVisibility(componentsVisibility[2]);
			}
			if(componentsDataChanged[2] == 1){
				rl_start_record.setEnabled(componentsAble[2] == 1);
				componentsDataChanged[2] = 0;
			}
	
			if(rl_stop_record.getVisibility() != componentsVisibility[3]){
				rl_stop_record.setVisibility(componentsVisibility[3]);
			}
			if(componentsDataChanged[3] == 1){
				rl_stop_record.setEnabled(componentsAble[3] == 1);
				componentsDataChanged[3] = 0;
			}
	
			if(rl_play_start.getVisibility() != componentsVisibility[4]){
				rl_play_start.setVisibility(componentsVisibility[4]);
			}
			if(componentsDataChanged[4] == 1){
				rl_play_start.setEnabled(componentsAble[4] == 1);
				componentsDataChanged[4] = 0;
			}
	
			if(rl_play_progress.getVisibility() != componentsVisibility[5]){
				rl_play_progress.setVisibility(componentsVisibility[5]);
			}
			if(componentsDataChanged[5] == 1){
				rl_play_progress.setEnabled(componentsAble[5] == 1);
				componentsDataChanged[5] = 0;
			}
	
			if(tv_record_time.getVisibility() != componentsVisibility[6]){
				tv_record_time.setVisibility(componentsVisibility[6]);
			}
			// Slots 6 to 10 are the only ones whose text is written back here.
			if(componentsDataChanged[6] == 1){
				// For these slots the cached text is written even when only the enabled state
				// changed, so it can overwrite text that was set on the view directly.
				tv_record_time.setText(txt_tv_record_time);
				tv_record_time.setEnabled(componentsAble[6] == 1);
				componentsDataChanged[6] = 0;
			}
	
			if(start_record.getVisibility() != componentsVisibility[7]){
				start_record.setVisibility(componentsVisibility[7]);
			}
			if(componentsDataChanged[7] == 1){
				start_record.setText(txt_start_record);
				start_record.setEnabled(componentsAble[7] == 1);
				componentsDataChanged[7] = 0;
			}
	
			if(stop_record.getVisibility() != componentsVisibility[8]){
				stop_record.setVisibility(componentsVisibility[8]);
			}
			if(componentsDataChanged[8] == 1){
				stop_record.setText(txt_stop_record);
				stop_record.setEnabled(componentsAble[8] == 1);
				componentsDataChanged[8] = 0;
			}
	
			if(play_start.getVisibility() != componentsVisibility[9]){
				play_start.setVisibility(componentsVisibility[9]);
			}
			if(componentsDataChanged[9] == 1){
				play_start.setText(txt_play_start);
				play_start.setEnabled(componentsAble[9] == 1);
				componentsDataChanged[9] = 0;
			}
	
			if(record_hite.getVisibility() != componentsVisibility[10]){
				record_hite.setVisibility(componentsVisibility[10]);
			}
			if(componentsDataChanged[10] == 1){
				record_hite.setText(txt_record_hite);
				record_hite.setEnabled(componentsAble[10] == 1);
				componentsDataChanged[10] = 0;
			}
		}
		// Runs after the loop on every call, including when nothing here was dirty, so the title
		// template is refreshed together with this one.
		informatic_title.refreshViews(activity);
	}

	/**
	 * Defaults to false, so setters apply changes immediately until a caller opens a transaction.
	 */
	private boolean transaction = false;
	/**
	 * Sets the flag here and on the nested title template so both defer or apply together;
	 * changing it neither flushes nor discards pending values.
	 */
	public void setTransaction(boolean t){ 
		transaction = t;

		informatic_title.setTransaction(t); 	}

	/**
	 * Reports only this template's flag; the nested one is kept in step only through
	 * setTransaction.
	 */
	public boolean getTransaction(){
		return transaction;
	}
}
