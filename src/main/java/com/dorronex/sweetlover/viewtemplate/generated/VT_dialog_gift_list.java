/*
 * Binds a gift pager, its indicator and a send button, and caches the button's visibility, enabled
 * state and text so its setters skip unchanged values. initViews must run before any setter.
 * Outside a transaction a changed value goes straight to VThelper. Inside one it is only cached
 * and dirty is raised, plus the changed-data flag for text or enabled changes, until refreshViews
 * applies it on the UI thread. The *ById methods act only on the send id.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.view.Indicator;
import com.dorronex.sweetlover.view.WrapContentHeightViewPager;

import java.util.ArrayList;

public class VT_dialog_gift_list {


	private  int latestId;

	private  volatile boolean dirty;
	private  boolean transaction = false;

	/**
	 * Single slot 0 for send; gift_list and gift_slidepic_indicator are bound but not tracked.
	 */
	private  int[] componentsVisibility = new int[1];

	/*
	 * 1：has data changed
	 * 0：data is not changed
	 */
	private  int[] componentsDataChanged = new int[1];

	/*
	 * 1：able
	 * 0：disable
	 */
	private  int[] componentsAble = new int[1];

	private  Fragment[] fragments = new Fragment[0];


	/**
	* varaiables of component text
	*/
	private   CharSequence txt_send;
	/**
	* components
	*/
	public   WrapContentHeightViewPager gift_list;
	public   Indicator gift_slidepic_indicator;
	public   Button send;

	public  void initViews(Activity activity) {
		View view = activity.getWindow().getDecorView();
		initViews(view);

	}

	/**
	 * Seeds the send caches from the inflated button so later setters can detect real changes; a
	 * missing send id makes getVisibility throw NullPointerException.
	 */
	public  void initViews(View view) {

		gift_list = (WrapContentHeightViewPager)view.findViewById(R.id.gift_list);

		gift_slidepic_indicator = (Indicator)view.findViewById(R.id.gift_slidepic_indicator);

		send = (Button)view.findViewById(R.id.send);
		componentsVisibility[0] = send.getVisibility();
		componentsAble[0] = send.isEnabled() ? 1:0;
		txt_send = send.getText();
	}




    public  void setSendVisible(int visibility){
		latestId = R.id.send;

		if (send.getVisibility() != visibility || componentsVisibility[0] != visibility) {

       		componentsVisibility[0] = visibility;
			if(!transaction){
				VThelper.setViewVisible(send, visibility);
			}else{
				dirty = true;
			}
		}
    }


    public  void setSendOnClickListener(OnClickListener l){
		latestId = R.id.send;
		send.setOnClickListener(l);
    }

    public  void setSendOnTouchListener(OnTouchListener l){
		latestId = R.id.send;
		send.setOnTouchListener(l);
    }

    public  void setSendTxt(CharSequence txt){
		latestId = R.id.send;
		// Same object or equal text is skipped; a null txt against non-null cached text is
		// applied.
		if (txt != txt_send && (txt == null || !txt.equals(txt_send))) {

			txt_send = txt;
			if(!transaction){
				VThelper.setTextViewTxt(send,txt);
			}else{
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
    
    
    }

    public  void setSendEnable(boolean enable){
		latestId = R.id.send;
		if (send.isEnabled() != enable || componentsAble[0] != (enable?1:0)) {

				componentsAble[0] = enable?1:0;

			if(!transaction){
				VThelper.setViewEnabled(send, enable);
			}else{
				// Refresh re-applies both text and enabled state from the cache when this flag is
				// set, then resets it.
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
    }


	public  void setTextViewById(String txt, int id) {
		if (id == R.id.send) {
			setSendTxt(txt);
		}


	}
	/**
	 * No layout component is tracked, so these listener routes do nothing for any id.
	 */
	public  void setLayoutOnClickListenerViewById(OnClickListener listener, int id) {


	}
	public  void setLayoutOnTouchListenerViewById(OnTouchListener listener, int id) {


	}
	public  void setViewVisibleById(int visibility, int id) {
		if (id == R.id.send) {
			setSendVisible(visibility);
		}


	}
	public  void setOnCheckStateChangeListenerById(OnCheckedChangeListener listener, int id) {


	}
	public  void setAdapterById(ParcelableListAdapter adapter, int id) {


	}
	public  boolean isExistAdapterById( int id){
		 return false;
	}
	public  Object getAdapterDataFromPosById(int pos, int id){
		 return null;
	}
	public  void setAdapterDataById(ArrayList<? extends Parcelable> data, int id) {


	}
	public  void setViewEnableById(boolean isEnable, int id) {
		if (id == R.id.send) {
			setSendEnable(isEnable);
		}


	}
	public  void setRadioGroupSelected(int index, int id) {

	}
	public  void setRadioGroupSelected(View button, int id) {

	}
	public  void refreshViews(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				refresh(activity);
			}
		});
	}

	/**
	 * Loops until no setter has raised dirty since the pass began; visibility is written only when
	 * the live value differs from the cache.
	 */
	private  void refresh(Activity activity) {
		while(dirty){
			dirty = false;
			if(send.getVisibility() != componentsVisibility[0]){
				send.setVisibility(componentsVisibility[0]);
	
			}
			if(componentsDataChanged[0] == 1){
				send.setText(txt_send);
				send.setEnabled(componentsAble[0] == 1);

				componentsDataChanged[0] = 0;
			}
		}

	}
/**
 * Leaving a transaction does not apply buffered values; call refreshViews for that.
 */
public  void setTransaction(boolean transaction) {
	this.transaction = transaction;
	}

public  boolean getTransaction() {
	return this.transaction;
	}

}
