/*
 * Binds three views of a price row (a selection image, the row layout and a price label) and lets
 * callers change their visibility, enabled state, text and listeners. initViews must run first,
 * because it looks the views up and records their starting state, and the setters then use those
 * views. While transaction is off, the visibility, enabled and text setters apply a change at once
 * through VThelper. While it is on, they only store the wanted value in the per-slot arrays and
 * raise dirty. refreshViews later runs refresh on the UI thread, which copies the stored values
 * onto the views.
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

public class VT_item_chat_price {

	/**
	 * Raised by setters that defer a change and cleared by refresh; being volatile, a write made
	 * on another thread is seen by the refresh loop on the UI thread.
	 */
	private volatile boolean dirty;
	/**
	 * In all three arrays slot 0 is iv_selected, slot 1 ll_price_item and slot 2 tv_price; this
	 * one holds the wanted View visibility constant per slot.
	 */
	private int[] componentsVisibility = new int[3];
	/**
	 * A 1 marks a slot whose enabled state, and for slot 2 also its text, waits for refresh;
	 * visibility needs no flag because refresh compares it directly.
	 */
	private int[] componentsDataChanged = new int[3];
	/**
	 * Wanted enabled state per slot, 1 for enabled and 0 for disabled.
	 */
	private int[] componentsAble = new int[3];
	/**
	 * When true, the state setters defer their changes until refreshViews instead of touching the
	 * views.
	 */
	private boolean transaction = false;
	private Fragment[] fragments = new Fragment[0];
	public ImageView iv_selected;

	public TextView tv_price;

	public RelativeLayout ll_price_item;
	/**
	 * Seeds the arrays and txt_tv_price from what the layout shows, so the first setter call
	 * compares against real values; an id not found under rootview leaves a null field and the
	 * following get call throws NullPointerException.
	 */
	public void initViews(View rootview) {
		this.iv_selected =(ImageView) rootview.findViewById(R.id.iv_selected);
		componentsVisibility[0] = this.iv_selected.getVisibility();
		componentsAble[0] = this.iv_selected.isEnabled()?1:0;
		this.ll_price_item =(RelativeLayout) rootview.findViewById(R.id.ll_price_item);
		componentsVisibility[1] = this.ll_price_item.getVisibility();
		componentsAble[1] = this.ll_price_item.isEnabled()?1:0;
		this.tv_price =(TextView) rootview.findViewById(R.id.tv_price);
		componentsVisibility[2] = this.tv_price.getVisibility();
		componentsAble[2] = this.tv_price.isEnabled()?1:0;
		this.txt_tv_price = tv_price.getText();

	}

	/**
	 * Uses the window's decor view as root, so the ids are searched across the whole activity
	 * layout.
	 */
	public void initViews(Activity activity) {
		initViews(activity.getWindow().getDecorView());
	}
	/**
	 * Last text requested for tv_price; refresh writes it to the view whenever slot 2 is flagged.
	 */
	private CharSequence txt_tv_price;

	private int latestId;

	/**
	 * Set the iv_selected visibility
	 * @param v one of View.VISIBLE, View.INVISIBLE, or View.GONE
	 */
	public void setIvSelectedVisible(int v){
		latestId = R.id.iv_selected;
		// Skips only when both what the view shows now and the value already queued in
		// componentsVisibility equal v.
		if(iv_selected.getVisibility() != v || componentsVisibility[0] != v){
			componentsVisibility[0] = v;
			if(!transaction)
				VThelper.setViewVisible(iv_selected, v);
			else{
				dirty = true;
			}
		}
	}

	/**
	 * Enable or disable the iv_selected
	 * @param ed is enabled true or false
	 */
	public void setIvSelectedEnable(boolean ed){
		latestId = R.id.iv_selected;
		// Same skip rule as for visibility; the deferred path also flags slot 0 so refresh
		// reapplies setEnabled.
		if(iv_selected.isEnabled() != ed || componentsAble[0] != (ed?1:0)){
			componentsAble[0] = ed?1:0;
			if(!transaction){
				VThelper.setViewEnabled(iv_selected, ed);
			}
			else{
				dirty = true;
				componentsDataChanged[0] = 1;
			}
		}
	}

	/**
	 * Set the ll_price_item visibility
	 * @param v one of View.VISIBLE, View.INVISIBLE, or View.GONE
	 */
	public void setLlPriceItemVisible(int v){
		latestId = R.id.ll_price_item;
		if(ll_price_item.getVisibility() != v || componentsVisibility[1] != v){
			componentsVisibility[1] = v;
			if(!transaction)
				VThelper.setViewVisible(ll_price_item, v);
			else{
				dirty = true;
			}
		}
	}


	/**
	 * Sets the touch listener for the ll_price_item
	 * @param l the listener to set
	 */
	public void setLlPriceItemOnTouchListener(View.OnTouchListener l){
		latestId = R.id.ll_price_item;
		ll_price_item.setOnTouchListener(l);
	}


	public void setLlPriceItemOnClickListener(View.OnClickListener l){
		latestId = R.id.ll_price_item;
		ll_price_item.setOnClickListener(l);
	}


	/**
	 * Enable or disable the ll_price_item
	 * @param ed is enabled true or false
	 */
	public void setLlPriceItemEnable(boolean ed){
		latestId = R.id.ll_price_item;
		if(ll_price_item.isEnabled() != ed || componentsAble[1] != (ed?1:0)){
			componentsAble[1] = ed?1:0;
			if(!transaction){
				VThelper.setViewEnabled(ll_price_item, ed);
			}
			else{
				dirty = true;
				componentsDataChanged[1] = 1;
			}
		}
	}

	/**
	 * Set the tv_price visibility
	 * @param v one of View.VISIBLE, View.INVISIBLE, or View.GONE
	 */
	public void setTvPriceVisible(int v){
		latestId = R.id.tv_price;
		if(tv_price.getVisibility() != v || componentsVisibility[2] != v){
			componentsVisibility[2] = v;
			if(!transaction)
				VThelper.setViewVisible(tv_price, v);
			else{
				dirty = true;
			}
		}
	}


	public void setTvPriceOnClickListener(View.OnClickListener l){
		latestId = R.id.tv_price;
		tv_price.setOnClickListener(l);
	}


	/**
	 * Sets the touch listener for the tv_price
	 * @param l the listener to set
	 */
	public void setTvPriceOnTouchListener(View.OnTouchListener l){
		latestId = R.id.tv_price;
		tv_price.setOnTouchListener(l);
	}

	public void setTvPriceTxt(CharSequence txt){
		latestId = R.id.tv_price;
		// Skips when txt is the same reference or equal in content, while null against non-null
		// text, either way round, counts as a change. Example: stored "9.99" and a new String
		// "9.99" is skipped, but null replaces it.
		if(txt != txt_tv_price && !(txt!=null&&txt.equals(txt_tv_price))){
			txt_tv_price = txt;
			if(!transaction){
				VThelper.setTextViewTxt(tv_price, txt);
			}
			else{
				dirty = true;
				componentsDataChanged[2] = 1;
			}
		}
	}

	/**
	 * Enable or disable the tv_price
	 * @param ed is enabled true or false
	 */
	public void setTvPriceEnable(boolean ed){
		latestId = R.id.tv_price;
		if(tv_price.isEnabled() != ed || componentsAble[2] != (ed?1:0)){
			componentsAble[2] = ed?1:0;
			if(!transaction){
				VThelper.setViewEnabled(tv_price, ed);
			}
			else{
				dirty = true;
				// Slot 2 is shared with the text flag, so refresh rewrites the stored text
				// together with the enabled state.
				componentsDataChanged[2] = 1;
			}
		}
	}

	/**
	 * Only tv_price takes text here; any other id is ignored.
	 */
	public void setTextViewById(String txt, int id){
		switch (id){ 
		case R.id.tv_price:
			setTvPriceTxt(txt);
			break;
		}
	}

	public void setLayoutOnClickListenerViewById(View.OnClickListener l, int id){
		switch (id){ 
		case R.id.ll_price_item:
			setLlPriceItemOnClickListener(l);
			break;
		}
	}

	public void setLayoutOnTouchListenerViewById(View.OnTouchListener l, int id){
		switch (id){ 
		case R.id.ll_price_item:
			setLlPriceItemOnTouchListener(l);
			break;
		}
	}

	/**
	 * Ids not listed fall through without effect.
	 */
	public void setViewVisibleById(int v , int id){
		switch (id){ 
		case R.id.ll_price_item:
			setLlPriceItemVisible(v);
			break;
		case R.id.tv_price:
			setTvPriceVisible(v);
			break;
		case R.id.iv_selected:
			setIvSelectedVisible(v);
			break;
		}
	}

	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listen , int id){

	}

	public void setAdapterById(ParcelableListAdapter adapter, int id){

	}

	/**
	 * This template has no adapters.
	 * @param id
	 * @return always false
	 */
	public boolean isExistAdapterById(int id){
		switch(id){ 
		}
		return false;
	}

	/**
	 * This template has no adapters.
	 * @param id
	 * @return always null
	 */
	public Object getAdapterDataFromPosById(int pos , int id){
		switch(id){ 
		}
		return null;
	}

	public void setAdapterDataById(ArrayList<? extends Parcelable> data , int id){

	}

	public void setViewEnableById(boolean b , int id){
		switch (id){ 
		case R.id.ll_price_item:
			setLlPriceItemEnable(b);
			break;
		case R.id.tv_price:
			setTvPriceEnable(b);
			break;
		case R.id.iv_selected:
			setIvSelectedEnable(b);
			break;
		}
	}

	public void setRadioGroupSelected(int id, int rootid){

	}

	public void setRadioGroupSelected(View button, int rootid){

	}

	/**
	 * Posts refresh to the UI thread, where views may be changed; after changes made in
	 * transaction mode this call is what moves them from the arrays onto the views.
	 */
	public void refreshViews(Activity activity) {
		final Activity a = activity;
		a.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				refresh(a);
			}
		});
	}

	private void refresh(Activity activity) {
		// dirty is cleared before applying, so a setter that raises it again during the pass makes
		// the loop run once more instead of losing that change.
		while(dirty){
			dirty = false;

			// Visibility is pushed whenever the view differs from the stored value, without
			// consulting componentsDataChanged.
			if(iv_selected.getVisibility() != componentsVisibility[0]
			){
				iv_selected.setVisibility(componentsVisibility[0]);
			}


			if(ll_price_item.getVisibility() != componentsVisibility[1]
			){
				ll_price_item.setVisibility(componentsVisibility[1]);
			}


			if(tv_price.getVisibility() != componentsVisibility[2]
			){
				tv_price.setVisibility(componentsVisibility[2]);
			}


			if(componentsDataChanged[0] == 1){
				iv_selected.setEnabled(componentsAble[0] == 1 ? true:false);
				componentsDataChanged[0] = 0;
			}

			if(componentsDataChanged[1] == 1){
				ll_price_item.setEnabled(componentsAble[1] == 1 ? true:false);
				componentsDataChanged[1] = 0;
			}

			// Example: in a transaction, setTvPriceTxt("9.99") then setTvPriceEnable(false) leave
			// one flag on slot 2; this block sets the text to 9.99 and disables the label in one
			// pass, then clears the flag.
			if(componentsDataChanged[2] == 1){
				tv_price.setText(txt_tv_price);
				tv_price.setEnabled(componentsAble[2] == 1 ? true:false);
				componentsDataChanged[2] = 0;
			}

		}

	}

	/**
	 * Only switches the mode; turning it off does not apply what was queued, so refreshViews is
	 * still needed for that.
	 */
	public void setTransaction(boolean flag) {
		transaction = flag;
	}

	public boolean getTransaction() {
		return transaction;
	}
}
