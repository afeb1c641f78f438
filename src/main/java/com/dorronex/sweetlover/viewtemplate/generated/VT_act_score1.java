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

/**
 * 
 * This viewTemplate file generate from layout file: act_score1.xml
 */
@SuppressWarnings("unused")
public class VT_act_score1 {

	/* Views */
	/**
	 * type:TextView
	 */
	public TextView tv_score;
	/**
	 * Last text set. setTvScoreTxt compares against it to skip repeats, and refresh writes it to
	 * the view.
	 */
	private CharSequence txt_tv_score;
	/**
	 * type:Button
	 */
	public Button bt_exchange_midou;
	private CharSequence txt_bt_exchange_midou;
	
	// Const Views
	/**
	 * type:View included layout:informatic_title.xml
	 */
	public View view_informatic_title;


	/**
	 * While true, setters queue values and set dirty; nothing reaches the views until refreshViews
	 * runs. Turning it off does not apply pending values.
	 */
	private boolean transaction = false;
	/**
	 * Slot 0 is tv_score and slot 1 is bt_exchange_midou. One componentsDataChanged flag per slot
	 * covers both text and enabled.
	 */
	private int[] componentsVisibility = new int[2];
	private int[] componentsDataChanged = new int[2];
	private int[] componentsAble = new int[2];
	/**
	 * Volatile so a flag set on another thread is seen by the refresh loop.
	 */
	private volatile boolean dirty;
	private int latestId;
	
	/**
	 * contain fragments include in this view
	 */
	private Fragment[] fragments = new Fragment[0];
	
	/**
	 * include layout
	 */
	public VT_informatic_title informatic_title = new VT_informatic_title();
	
	/* methods */
	/**
	 * init all views referenced by this viewTemplate
	 * @param root
	 */
	public void initViews(View root) {
		// TextView tv_score
		this.tv_score = (TextView)root.findViewById(R.id.tv_score);
		// Seeds cached visibility, enabled state and text from the layout. Every id here must
		// exist under root.
		this.componentsVisibility[0] = this.tv_score.getVisibility();
		this.componentsAble[0] = this.tv_score.isEnabled()?1:0;
		this.txt_tv_score = this.tv_score.getText();
		
		// Button bt_exchange_midou
		this.bt_exchange_midou = (Button)root.findViewById(R.id.bt_exchange_midou);
		this.componentsVisibility[1] = this.bt_exchange_midou.getVisibility();
		this.componentsAble[1] = this.bt_exchange_midou.isEnabled()?1:0;
		this.txt_bt_exchange_midou = this.bt_exchange_midou.getText();
		
		
		// exists constant views, extract it from passed activity's root view or given root view!
		this.view_informatic_title = (View)root.findViewById(R.id.informatic_title);
		// init constant view
		this.informatic_title.initViews(view_informatic_title);
		
	
	}
	
	/**
	 * init all views referenced by this viewTemplate
	 * @param activity
	 */
	public void initViews(Activity activity) {
		this.initViews(activity.getWindow().getDecorView());
	}
	

	
	/* generate for TextView */
	
	
	/**
	 * set visible property for view tv_score.
	 * @param visibility
	 */
	public void setTvScoreVisible(int visibility) {
		latestId = R.id.tv_score;
		if (this.tv_score.getVisibility() != visibility){
			this.componentsVisibility[0] = visibility;
			if(!this.transaction)
				VThelper.setViewVisible(this.tv_score, visibility);	
			else
				this.dirty = true;
		}
	}
	/**
	 * set onClickListener property for view tv_score
	 * @param onClickListener
	 */
	public void setTvScoreOnClickListener(View.OnClickListener onClickListener) {
		latestId = R.id.tv_score;
		this.tv_score.setOnClickListener(onClickListener);
	}
	
	/**
	 * set onTouchListener property for view tv_score
	 * @param onTouchListener
	 */
	public void setTvScoreOnTouchListener(View.OnTouchListener onTouchListener) {
		latestId = R.id.tv_score;
		this.tv_score.setOnTouchListener(onTouchListener);
	}
	
	/**
	 * set text property for tv_score 
	 * @param text
	 */
	public void setTvScoreTxt(CharSequence text) {
		latestId = R.id.tv_score;
		// Skips when text is the cached object or equal to it. With "12" cached, a new String "12"
		// is skipped, null is applied, and with null cached, null is skipped. A styled text is not
		// equal to a String with the same characters, so it counts as a change.
		if (text != this.txt_tv_score && (text == null || !text.equals(this.txt_tv_score))) {
			this.txt_tv_score = text;
			if (!this.transaction)
				VThelper.setTextViewTxt(tv_score, text);
			else {
				// The shared flag makes refresh write both the cached text and componentsAble[0].
				this.componentsDataChanged[0] = 1;
				this.dirty = true;
			}
		}
	}
	
	/**
	 * set enable property for tv_score
	 * @param enable
	 */
	public void setTvScoreEnable(boolean enable) {
		latestId = R.id.tv_score;	
		// Outside a transaction, compared with the live view; inside one, always queued.
		if(this.transaction || this.tv_score.isEnabled() != enable) {
			this.componentsAble[0] = enable?1:0;
			if(!this.transaction)
				VThelper.setViewEnabled(this.tv_score, enable);	
			else {
				this.componentsDataChanged[0] = 1;
				this.dirty = true;
			}
		}
	}
	/* generate for Button */
	
	
	/**
	 * set visible property for view bt_exchange_midou.
	 * @param visibility
	 */
	public void setBtExchangeMidouVisible(int visibility) {
		latestId = R.id.bt_exchange_midou;
		if (this.bt_exchange_midou.getVisibility() != visibility){
			this.componentsVisibility[1] = visibility;
			if(!this.transaction)
				VThelper.setViewVisible(this.bt_exchange_midou, visibility);	
			else
				this.dirty = true;
		}
	}
	/**
	 * set onClickListener property for view bt_exchange_midou
	 * @param onClickListener
	 */
	public void setBtExchangeMidouOnClickListener(View.OnClickListener onClickListener) {
		latestId = R.id.bt_exchange_midou;
		this.bt_exchange_midou.setOnClickListener(onClickListener);
	}
	
	/**
	 * set onTouchListener property for view bt_exchange_midou
	 * @param onTouchListener
	 */
	public void setBtExchangeMidouOnTouchListener(View.OnTouchListener onTouchListener) {
		latestId = R.id.bt_exchange_midou;
		this.bt_exchange_midou.setOnTouchListener(onTouchListener);
	}
	
	/**
	 * set text property for bt_exchange_midou 
	 * @param text
	 */
	public void setBtExchangeMidouTxt(CharSequence text) {
		latestId = R.id.bt_exchange_midou;
		if (text != this.txt_bt_exchange_midou && (text == null || !text.equals(this.txt_bt_exchange_midou))) {
			this.txt_bt_exchange_midou = text;
			if (!this.transaction)
				VThelper.setTextViewTxt(bt_exchange_midou, text);
			else {
				this.componentsDataChanged[1] = 1;
				this.dirty = true;
			}
		}
	}
	
	/**
	 * set enable property for bt_exchange_midou
	 * @param enable
	 */
	public void setBtExchangeMidouEnable(boolean enable) {
		latestId = R.id.bt_exchange_midou;	
		if(this.bt_exchange_midou.isEnabled() != enable) {
			this.componentsAble[1] = enable?1:0;
			if(!this.transaction)
				VThelper.setViewEnabled(this.bt_exchange_midou, enable);	
			else {
				this.componentsDataChanged[1] = 1;
				this.dirty = true;
			}
		}
	}
	/* generay for setProperty by viewId */
	public void setTextViewById(String str,int id){
		// Only these two ids take text by id; others are ignored.
		switch(id) {
		case R.id.tv_score:
			setTvScoreTxt(str);			
			break;
		case R.id.bt_exchange_midou:
			setBtExchangeMidouTxt(str);			
			break;
		default:
			break;
		}
		
	}

	public void setLayoutOnClickListenerViewById(View.OnClickListener listener, int id){
		switch(id) {
		default:
			break;
		}
		
	}
	
	public void setLayoutOnTouchListenerViewById(View.OnTouchListener listener, int id){
		switch(id) {
		default:
			break;
		}
		
	}
	
	public void setViewVisibleById(int visibility, int id){
		switch(id) {
		case R.id.tv_score:
			setTvScoreVisible(visibility);			
			break;
		case R.id.bt_exchange_midou:
			setBtExchangeMidouVisible(visibility);			
			break;
		default:
			break;
		}
		
	}
	
	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener
			listener, int id){
		switch(id) {
		default:
			break;
		}
		
	}

	/**
	 * This layout has no adapter views: adapter calls by id do nothing, isExistAdapterById returns
	 * false and getAdapterDataFromPosById returns null.
	 */
	public void setAdapterById(ParcelableListAdapter adapter, int id) {
		switch(id) {
		default:
			break;
		}
	}

	public boolean isExistAdapterById(int id) {
		switch(id) {
		default:
			return false;
		}
	}
	
	public Object getAdapterDataFromPosById(int pos, int id) {
		switch(id) {
		default:
			return null;
		}
	}
	
	public void setAdapterDataById(ArrayList<? 
			extends Parcelable> pData, int id) {
		switch(id) {
		default:
			break;
		}
	}
	
	public void setViewEnableById(boolean enable, int id) {
		switch(id) {
		case R.id.tv_score:
			setTvScoreEnable(enable);			
			break;
		case R.id.bt_exchange_midou:
			setBtExchangeMidouEnable(enable);			
			break;
		default:
			break;
		}
		
}
	
	public void setRadioGroupSelected(int index, int id)
	{		
		switch(id) {
		default:
			break;
		}
	}
	
	public void setRadioGroupSelected(View toSelect, int id) {
		switch(id) {
		default:
			break;
		}
	}
	
	/**
	 * Also switches the included title template.
	 */
	public void setTransaction(boolean enable) {
		this.transaction = enable;
		
		// set transaction for included views
		this.informatic_title.setTransaction(enable);
	
	}
	
	public boolean getTransaction() {
		return this.transaction;
	}
	
	/**
	 * refresh all changed properties for Views of this template
	 */
	public void refreshViews(final Activity activity) {
		// Runs at once on the UI thread, otherwise posts there.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				refresh(activity);
			}
		});
	}
	
	private void refresh(Activity activity) {
		// Clearing dirty first lets a setter that marks it during the pass trigger another pass.
		// When dirty is false the included title is not refreshed either.
		while(dirty) {
			dirty = false;
			if (this.tv_score.getVisibility() != this.componentsVisibility[0])
				this.tv_score.setVisibility(this.componentsVisibility[0]);
		
			if (this.componentsDataChanged[0] == 1) {
				// A text-only change also sends enabled again. For example, setTvScoreTxt("5") in
				// a transaction reapplies componentsAble[0], the value from initViews or the last
				// setTvScoreEnable.
				this.componentsDataChanged[0] = 0;
				this.tv_score.setText(this.txt_tv_score);
				this.tv_score.setEnabled(this.componentsAble[0] == 1);
			}

			if (this.bt_exchange_midou.getVisibility() != this.componentsVisibility[1])
				this.bt_exchange_midou.setVisibility(this.componentsVisibility[1]);
		
			if (this.componentsDataChanged[1] == 1) {
				this.bt_exchange_midou.setText(this.txt_bt_exchange_midou);
				this.bt_exchange_midou.setEnabled(this.componentsAble[1] == 1);
				this.componentsDataChanged[1] = 0;
			}

			// refresh included views
			 this.informatic_title.refreshViews(activity);
		}
	
	}

	
	/**
	 * constructor, if necessary do some init jobs.
	 */
	public VT_act_score1() {
		
	}
}
