/*
 * Binds four views of a layout (three text views and a button) plus a nested title template to
 * typed setters, and keeps a cached copy of each view's visibility, enabled state and text.
 * initViews must run first: it looks up the views and snapshots their current state. Each setter
 * skips a value that both the view and the cache already hold. Outside a transaction it writes to
 * the view at once through VThelper; inside one it only updates the cache and raises dirty.
 * refreshViews later replays those pending changes on the UI thread and lets the nested template
 * flush its own.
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

import java.util.ArrayList;

public class VT_act_withdraw_success
{

	public TextView tv_account;
	/**
	 * Last text accepted for tv_account. Setters compare against this cache rather than the view's
	 * text, so a value stored during a transaction is not stored twice.
	 */
	private CharSequence txt_tv_account;
	public TextView tv_left_score;
	private CharSequence txt_tv_left_score;
	public TextView tv_withdraw_midou;
	private CharSequence txt_tv_withdraw_midou;
	public Button btn_finish;
	private CharSequence txt_btn_finish;
    public View view_informatic_title;
    public VT_informatic_title informatic_title;


	/**
	 * Id of the view touched by the most recent setter or listener call.
	 */
	private int latestId;
	/**
	 * While true, setters only record changes in the arrays below, and refresh applies them later.
	 */
	private boolean transaction = false;
	/**
	 * Volatile so that a true written by a setter on another thread is seen by refresh, which
	 * reads it on the UI thread.
	 */
	private volatile boolean dirty;
	/**
	 * Slot order follows initViews, not field order: 0 tv_left_score, 1 tv_account, 2
	 * tv_withdraw_midou, 3 btn_finish.
	 */
	private int[] componentsVisibility = new int[4]; //record the change
	/**
	 * A 1 means the slot's text or enabled state changed during a transaction; refresh resets it
	 * to 0 after applying both.
	 */
	private int[] componentsDataChanged = new int[4];//record the change
    /**
     * Enabled state per slot as 1 or 0.
     */
    private int[] componentsAble = new int[4];

    private Fragment[] fragments = new Fragment[0];
    /**
     * The nested template exists from construction, so initViews and setTransaction can delegate
     * to it.
     */
    public VT_act_withdraw_success()
	{
        informatic_title = new VT_informatic_title();
	}

	/**
	 * Must run before any setter, since setters dereference the view fields. The snapshot lets the
	 * first setter call compare against the layout's own values.
	 */
	public void initViews(View rootView)
	{
		tv_left_score = (TextView)rootView.findViewById(R.id.tv_left_score);
		componentsVisibility[0]=tv_left_score.getVisibility();
		componentsAble[0] = tv_left_score.isEnabled()?1:0;
		txt_tv_left_score = tv_left_score.getText();
		tv_account = (TextView)rootView.findViewById(R.id.tv_account);
		componentsVisibility[1]=tv_account.getVisibility();
		componentsAble[1] = tv_account.isEnabled()?1:0;
		txt_tv_account = tv_account.getText();
		tv_withdraw_midou = (TextView)rootView.findViewById(R.id.tv_withdraw_midou);
		componentsVisibility[2]=tv_withdraw_midou.getVisibility();
		componentsAble[2] = tv_withdraw_midou.isEnabled()?1:0;
		txt_tv_withdraw_midou = tv_withdraw_midou.getText();
		btn_finish = (Button)rootView.findViewById(R.id.btn_finish);
		componentsVisibility[3]=btn_finish.getVisibility();
		componentsAble[3] = btn_finish.isEnabled()?1:0;
		txt_btn_finish = btn_finish.getText();
        // The nested template binds itself to the subtree under this id.
        view_informatic_title = rootView.findViewById(R.id.informatic_title);
        informatic_title.initViews(view_informatic_title);
	}

	/**
	 * Uses the window's decor view as the root, so lookup covers the whole window.
	 */
	public void initViews(Activity activity) {
		initViews(activity.getWindow().getDecorView());
	}

	public void setTvLeftScoreVisible(int val) {
		latestId=R.id.tv_left_score;

		// A visibility that both the view and its slot already hold is a no-op, and latestId is
		// still updated.
		if(tv_left_score.getVisibility() != val || componentsVisibility[0] != val)
		{
			// The cache is written before the branch so refresh finds the new value. Visibility
			// raises only dirty, not componentsDataChanged, because refresh compares visibility
			// with the view directly.
			componentsVisibility[0] = val;
			if(!transaction)
			{
				VThelper.setViewVisible(tv_left_score,val);
			}
			else dirty = true;
		}
	}




	public void setTvLeftScoreOnClickListener(View.OnClickListener onClickListener){
		latestId=R.id.tv_left_score;
		tv_left_score.setOnClickListener(onClickListener);
	}

	public void setTvLeftScoreOnTouchListener(View.OnTouchListener OnTouchListener){
		latestId=R.id.tv_left_score;
		tv_left_score.setOnTouchListener(OnTouchListener);
	}

	public void setTvLeftScoreTxt(CharSequence t){
		latestId=R.id.tv_left_score;
		// Null-safe check: the same reference, including null against null, or equals() counts as
		// unchanged. Note that String.equals only matches another String, so a styled CharSequence
		// with the same characters still counts as a change.
		if(!(t == txt_tv_left_score  ||(t != null && t.equals(txt_tv_left_score)))){
			txt_tv_left_score = t;
			if(!transaction)
			{
				VThelper.setTextViewTxt(tv_left_score, t);
			}
			else
			{
				// Flags slot 0 so refresh re-sets the text, and with it the enabled state.
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}




	public void setTvLeftScoreEnable(boolean able){
		latestId=R.id.tv_left_score;
		// A change is detected if either the live view or the cache differs, so a view altered
		// outside this template is corrected too.
		if(tv_left_score.isEnabled() != able || componentsAble[0] != (able?1:0)){
			componentsAble[0] = able?1:0;
			if(!transaction)
			{
				VThelper.setViewEnabled(tv_left_score, able);
			}
			else
			{
				// Enabled changes share the text flag, so refresh rewrites both the text and the
				// enabled state of this slot.
				componentsDataChanged[0]=1;
				dirty = true;
			}
		}
	}


	public void setTvAccountVisible(int val) {
		latestId=R.id.tv_account;

		// Same rule as the tv_left_score visibility setter, on slot 1.
		if(tv_account.getVisibility() != val || componentsVisibility[1] != val)
		{
			componentsVisibility[1] = val;
			if(!transaction)
			{
				VThelper.setViewVisible(tv_account,val);
			}
			else dirty = true;
		}
	}




	public void setTvAccountOnClickListener(View.OnClickListener onClickListener){
		latestId=R.id.tv_account;
		tv_account.setOnClickListener(onClickListener);
	}

	public void setTvAccountOnTouchListener(View.OnTouchListener OnTouchListener){
		latestId=R.id.tv_account;
		tv_account.setOnTouchListener(OnTouchListener);
	}

	public void setTvAccountTxt(CharSequence t){
		latestId=R.id.tv_account;
		// Same equality test as for tv_left_score; a change during a transaction flags slot 1.
		if(!(t == txt_tv_account  ||(t != null && t.equals(txt_tv_account)))){
			txt_tv_account = t;
			if(!transaction)
			{
				VThelper.setTextViewTxt(tv_account, t);
			}
			else
			{
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}




	public void setTvAccountEnable(boolean able){
		latestId=R.id.tv_account;
		// Same rule as for tv_left_score, on slot 1.
		if(tv_account.isEnabled() != able || componentsAble[1] != (able?1:0)){
			componentsAble[1] = able?1:0;
			if(!transaction)
			{
				VThelper.setViewEnabled(tv_account, able);
			}
			else
			{
				componentsDataChanged[1]=1;
				dirty = true;
			}
		}
	}


	public void setTvWithdrawMidouVisible(int val) {
		latestId=R.id.tv_withdraw_midou;

		// Slot 2; only dirty is raised during a transaction.
		if(tv_withdraw_midou.getVisibility() != val || componentsVisibility[2] != val)
		{
			componentsVisibility[2] = val;
			if(!transaction)
			{
				VThelper.setViewVisible(tv_withdraw_midou,val);
			}
			else dirty = true;
		}
	}




	public void setTvWithdrawMidouOnClickListener(View.OnClickListener onClickListener){
		latestId=R.id.tv_withdraw_midou;
		tv_withdraw_midou.setOnClickListener(onClickListener);
	}

	public void setTvWithdrawMidouOnTouchListener(View.OnTouchListener OnTouchListener){
		latestId=R.id.tv_withdraw_midou;
		tv_withdraw_midou.setOnTouchListener(OnTouchListener);
	}

	public void setTvWithdrawMidouTxt(CharSequence t){
		latestId=R.id.tv_withdraw_midou;
		// Slot 2 text; during a transaction it waits for refresh.
		if(!(t == txt_tv_withdraw_midou  ||(t != null && t.equals(txt_tv_withdraw_midou)))){
			txt_tv_withdraw_midou = t;
			if(!transaction)
			{
				VThelper.setTextViewTxt(tv_withdraw_midou, t);
			}
			else
			{
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}




	public void setTvWithdrawMidouEnable(boolean able){
		latestId=R.id.tv_withdraw_midou;
		// Slot 2 enabled state; shares the slot's data flag with the text.
		if(tv_withdraw_midou.isEnabled() != able || componentsAble[2] != (able?1:0)){
			componentsAble[2] = able?1:0;
			if(!transaction)
			{
				VThelper.setViewEnabled(tv_withdraw_midou, able);
			}
			else
			{
				componentsDataChanged[2]=1;
				dirty = true;
			}
		}
	}


	public void setBtnFinishVisible(int val) {
		latestId=R.id.btn_finish;

		// Slot 3, the button; a button is a TextView, so the same helpers apply.
		if(btn_finish.getVisibility() != val || componentsVisibility[3] != val)
		{
			componentsVisibility[3] = val;
			if(!transaction)
			{
				VThelper.setViewVisible(btn_finish,val);
			}
			else dirty = true;
		}
	}




	public void setBtnFinishOnClickListener(View.OnClickListener onClickListener){
		latestId=R.id.btn_finish;
		btn_finish.setOnClickListener(onClickListener);
	}

	public void setBtnFinishOnTouchListener(View.OnTouchListener OnTouchListener){
		latestId=R.id.btn_finish;
		btn_finish.setOnTouchListener(OnTouchListener);
	}

	public void setBtnFinishTxt(CharSequence t){
		latestId=R.id.btn_finish;
		// Slot 3 text; setTextViewTxt receives the button as a TextView.
		if(!(t == txt_btn_finish  ||(t != null && t.equals(txt_btn_finish)))){
			txt_btn_finish = t;
			if(!transaction)
			{
				VThelper.setTextViewTxt(btn_finish, t);
			}
			else
			{
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}




	public void setBtnFinishEnable(boolean able){
		latestId=R.id.btn_finish;
		// Slot 3 enabled state.
		if(btn_finish.isEnabled() != able || componentsAble[3] != (able?1:0)){
			componentsAble[3] = able?1:0;
			if(!transaction)
			{
				VThelper.setViewEnabled(btn_finish, able);
			}
			else
			{
				componentsDataChanged[3]=1;
				dirty = true;
			}
		}
	}



	/**
	 * Maps a layout id to its text setter; an id matching none of the four views is ignored. A
	 * String is passed through as a CharSequence.
	 */
	public void setTextViewById(String text,int id){
	
		if(id==R.id.tv_left_score){setTvLeftScoreTxt(text);}
		
		else if(id==R.id.tv_account){setTvAccountTxt(text);}
		
		else if(id==R.id.tv_withdraw_midou){setTvWithdrawMidouTxt(text);}
		
		else if(id==R.id.btn_finish){setBtnFinishTxt(text);}
        

	}

    public void setLayoutOnClickListenerViewById(View.OnClickListener onClickListener,int id){
	
		
	}

    public void setLayoutOnTouchListenerViewById(View.OnTouchListener OnTouchListener,int id){
	
		
	}
	/**
	 * Same dispatch for visibility; unknown ids do nothing.
	 */
	public void setViewVisibleById(int visibility,int id){
	
		if(id==R.id.tv_left_score){setTvLeftScoreVisible(visibility);}
		
		else if(id==R.id.tv_account){setTvAccountVisible(visibility);}
		
		else if(id==R.id.tv_withdraw_midou){setTvWithdrawMidouVisible(visibility);}
		
		else if(id==R.id.btn_finish){setBtnFinishVisible(visibility);}
        

	}
	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener onCheckedChangeListener,int id){
	
		
	}
	
	public void setAdapterById(ParcelableListAdapter adapter,int id){
	
	}
	
	public boolean isExistAdapterById(int id){
		return false;
	}
	
	public Object getAdapterDataFromPosById(int pos,int id){
	
		return null;
	}
	
	public void setAdapterDataById(ArrayList<? extends Parcelable> datas,int id){
	
	}
	
	/**
	 * Same dispatch for the enabled state.
	 */
	public void setViewEnableById(boolean bEnal,int id){
		
		if(id==R.id.tv_left_score){setTvLeftScoreEnable(bEnal);}
		
		else if(id==R.id.tv_account){setTvAccountEnable(bEnal);}
		
		else if(id==R.id.tv_withdraw_midou){setTvWithdrawMidouEnable(bEnal);}
		
		else if(id==R.id.btn_finish){setBtnFinishEnable(bEnal);}
        

	}

    public void setRadioGroupSelected(int radioId,int id){

    }
    public void setRadioGroupSelected(View radioId,int id){

    }

	/**
	 * Activity.runOnUiThread runs the task at once on the UI thread, or posts it there from any
	 * other thread, so views are only touched on the UI thread.
	 */
	public void refreshViews(Activity activity) {

		// Final copy so the anonymous Runnable can capture it.
		final Activity a = activity;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				refresh(a);
			}
		});
	}

	/**
	 * Applies pending changes whether or not a transaction is still open; closing a transaction
	 * alone does not apply them.
	 */
	private void refresh(Activity activity)
	{
		// dirty is cleared at the top of each pass. A setter on another thread that raises it
		// mid-pass therefore forces one more pass. For example, a text set while slot 1 is being
		// written is picked up on the second pass.
		while(dirty){
			dirty = false;
			// Visibility is compared with the view itself, so it needs no per-slot flag.
			if(tv_left_score.getVisibility()!=componentsVisibility[0])
			{
				tv_left_score.setVisibility(componentsVisibility[0]);
			}
			if(componentsDataChanged[0]==1)
			{
				tv_left_score.setText(txt_tv_left_score);
				tv_left_score.setEnabled(componentsAble[0]==1);
				componentsDataChanged[0] = 0;
			}
			if(tv_account.getVisibility()!=componentsVisibility[1])
			{
				tv_account.setVisibility(componentsVisibility[1]);
			}
			if(componentsDataChanged[1]==1)
			{
				tv_account.setText(txt_tv_account);
				tv_account.setEnabled(componentsAble[1]==1);
				componentsDataChanged[1] = 0;
			}
			if(tv_withdraw_midou.getVisibility()!=componentsVisibility[2])
			{
				tv_withdraw_midou.setVisibility(componentsVisibility[2]);
			}
			if(componentsDataChanged[2]==1)
			{
				tv_withdraw_midou.setText(txt_tv_withdraw_midou);
				tv_withdraw_midou.setEnabled(componentsAble[2]==1);
				componentsDataChanged[2] = 0;
			}
			if(btn_finish.getVisibility()!=componentsVisibility[3])
			{
				btn_finish.setVisibility(componentsVisibility[3]);
			}
			if(componentsDataChanged[3]==1)
			{
				btn_finish.setText(txt_btn_finish);
				btn_finish.setEnabled(componentsAble[3]==1);
				componentsDataChanged[3] = 0;
			}
		}
        // The nested template flushes its own pending changes through its own refreshViews, once
        // after the loop, so its changes show even when nothing here was dirty.
        informatic_title.refreshViews(activity);
	}

    /**
     * Also switches the nested template, so one call opens or closes a transaction for both.
     * Turning it off leaves recorded changes pending until refreshViews runs.
     */
    public void setTransaction(boolean tran) {
        transaction = tran;
        informatic_title.setTransaction(tran);
    }

    /**
     * Reports only this template's flag, not the nested one's.
     */
    public boolean getTransaction() {
        return transaction;
    }
}
