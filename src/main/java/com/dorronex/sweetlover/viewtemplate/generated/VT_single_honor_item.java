/*
 * Binds an image view and two text views for one honor entry. For each text view it tracks the
 * intended visibility, text and enabled state (slot 0 for honor_title_tv, slot 1 for honor_desc);
 * honor_ic is bound but has no tracked state. Setters compare the request with both the live view
 * and the recorded value, apply it at once outside a transaction, and otherwise record it and
 * raise dirty so refreshViews can replay it on the UI thread. Listener setters always go straight
 * to the view. The adapter and radio-group entry points do nothing or return false or null, since
 * no list is bound.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_single_honor_item  {

	public SimpleDraweeView honor_ic;
	public TextView honor_title_tv;
	private CharSequence txt_honor_title_tv;
	public TextView honor_desc;
	private CharSequence txt_honor_desc;

	private boolean transaction = false;
	private int[] componentsVisibility = new int[2];
	private int[] componentsDataChanged = new int[2];
	private int[] componentsAble = new int[2];
	private Fragment[] fragments = new Fragment[0];
	private volatile boolean dirty;
	private int latestId;
	/**
	 * Besides visibility and enabled state, records each text view's starting text, so a setter
	 * asked for the same text makes no change.
	 */
	public void initViews(View inflateView1){
		honor_ic=(SimpleDraweeView)inflateView1.findViewById(R.id.honor_ic);
		honor_title_tv=(TextView)inflateView1.findViewById(R.id.honor_title_tv);
		componentsVisibility[0]=honor_title_tv.getVisibility();
		componentsAble[0]=honor_title_tv.isEnabled()?1:0;
		txt_honor_title_tv=honor_title_tv.getText();
		honor_desc=(TextView)inflateView1.findViewById(R.id.honor_desc);
		componentsVisibility[1]=honor_desc.getVisibility();
		componentsAble[1]=honor_desc.isEnabled()?1:0;
		txt_honor_desc=honor_desc.getText();
	}

	public void initViews(Activity activity)
	{
		this.initViews(activity.getWindow().getDecorView());
	}

	public void setHonorTitleTvVisible(int visible)
	{
		latestId = R.id.honor_title_tv;
		if(honor_title_tv.getVisibility()!=visible||componentsVisibility[0]!=visible){
			componentsVisibility[0] = visible;
			if(!transaction){ 
				VThelper.setViewVisible(honor_title_tv, visible);	
			}else{
				dirty = true;
			}
		}
	}

	/**
	 * Listeners are attached immediately even inside a transaction, because there is no deferred
	 * slot for them.
	 */
	public void setHonorTitleTvOnClickListener(View.OnClickListener onClickListener){
		latestId = R.id.honor_title_tv;
		honor_title_tv.setOnClickListener(onClickListener);
	}

	public void setHonorTitleTvOnTouchListener(View.OnTouchListener onTouchListener){
		latestId = R.id.honor_title_tv;
		honor_title_tv.setOnTouchListener(onTouchListener);
	}

	public void setHonorTitleTvTxt(CharSequence txt)
	{
		latestId = R.id.honor_title_tv;
		// Reference equality comes first, then content equality. Same object: skipped. A new
		// non-null text replacing null: txt.equals(null) is false, so it is recorded. A new null
		// replacing a non-null text: recorded. Both null: skipped by the reference check.
		if(txt!=txt_honor_title_tv&&(txt==null||!txt.equals(txt_honor_title_tv))){
			txt_honor_title_tv = txt;
			if(!transaction){ 
				VThelper.setTextViewTxt(honor_title_tv, txt);	
			}else{
				// Text and enabled changes share this one flag, so refresh rewrites both the text
				// and the enabled state of the slot together.
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}

	public void setHonorTitleTvEnable(boolean enabled)
	{
		latestId = R.id.honor_title_tv;
		// Enabled state is recorded as 1 or 0. Example: the view is enabled but a deferred disable
		// recorded 0; a call with true differs from the record, so 1 is recorded even though the
		// live view already matches.
		if(honor_title_tv.isEnabled()!=enabled||componentsAble[0]!=(enabled?1:0)){
			componentsAble[0] = enabled?1:0;
			if(!transaction){ 
				VThelper.setViewEnabled(honor_title_tv, enabled);	
			}else{
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}

	public void setHonorDescVisible(int visible)
	{
		latestId = R.id.honor_desc;
		if(honor_desc.getVisibility()!=visible||componentsVisibility[1]!=visible){
			componentsVisibility[1] = visible;
			if(!transaction){ 
				VThelper.setViewVisible(honor_desc, visible);	
			}else{
				dirty = true;
			}
		}
	}

	public void setHonorDescOnClickListener(View.OnClickListener onClickListener){
		latestId = R.id.honor_desc;
		honor_desc.setOnClickListener(onClickListener);
	}

	public void setHonorDescOnTouchListener(View.OnTouchListener onTouchListener){
		latestId = R.id.honor_desc;
		honor_desc.setOnTouchListener(onTouchListener);
	}

	public void setHonorDescTxt(CharSequence txt)
	{
		latestId = R.id.honor_desc;
		if(txt!=txt_honor_desc&&(txt==null||!txt.equals(txt_honor_desc))){
			txt_honor_desc = txt;
			if(!transaction){ 
				VThelper.setTextViewTxt(honor_desc, txt);	
			}else{
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}

	public void setHonorDescEnable(boolean enabled)
	{
		latestId = R.id.honor_desc;
		if(honor_desc.isEnabled()!=enabled||componentsAble[1]!=(enabled?1:0)){
			componentsAble[1] = enabled?1:0;
			if(!transaction){ 
				VThelper.setViewEnabled(honor_desc, enabled);	
			}else{
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * The String is passed to the CharSequence setter; any id other than the two text views is
	 * ignored.
	 */
	public void setTextViewById(String txt,int id){
		if(id == R.id.honor_title_tv)
			setHonorTitleTvTxt(txt);		
		else if(id == R.id.honor_desc)
			setHonorDescTxt(txt);		
	}
	public void setLayoutOnClickListenerViewById(View.OnClickListener onClickListener,int id){
	}
	public void setLayoutOnTouchListenerViewById(View.OnTouchListener onTouchListener,int id){
	}
	public void setViewVisibleById(int visible,int id){
		if(id == R.id.honor_title_tv)
			setHonorTitleTvVisible(visible);		
		else if(id == R.id.honor_desc)
			setHonorDescVisible(visible);		
	}
	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener onCheckedChange,int id){
	}

	public void setAdapterById(ParcelableListAdapter adapter,int id){
	}

	/**
	 * Always false, because this template holds no adapters.
	 */
	public boolean isExistAdapterById(int id){
		boolean result = false;
		return result;
	}

	public Object getAdapterDataFromPosById(int pos,int id){
		Object item = null;
		return item;
	}

	public void setAdapterDataById(ArrayList<? extends Parcelable> dataList,int id){
	}

	public void setViewEnableById(boolean enabled,int viewId)
	{
		if(viewId == R.id.honor_title_tv)
			setHonorTitleTvEnable(enabled);		
		else if(viewId == R.id.honor_desc)
			setHonorDescEnable(enabled);		
	}
	public void setRadioGroupSelected(int selectedId,int radioGroupId){
	}

	public void setRadioGroupSelected(View selectedView,int radioGroupId){
	}

	public void refreshViews(Activity activity){
		activity.runOnUiThread(new Runnable() {
			public void run() {
				refresh(activity);
			}
		});
	}
	/**
	 * The loop repeats while dirty is raised again during a pass; visibility is compared with the
	 * live view, while text and enabled state are applied only when their slot is flagged.
	 */
	private void refresh(Activity activity){
		while(dirty){
			dirty = false;
			if(honor_title_tv.getVisibility()!=componentsVisibility[0]){
				honor_title_tv.setVisibility(componentsVisibility[0]);
			}
			if(componentsDataChanged[0] == 1){
				// The text is written without comparing it to the view's current text, and the
				// enabled state comes from the recorded 1 or 0.
				honor_title_tv.setText(txt_honor_title_tv);
				honor_title_tv.setEnabled(componentsAble[0]==1);
				componentsDataChanged[0] = 0;
			}
			if(honor_desc.getVisibility()!=componentsVisibility[1]){
				honor_desc.setVisibility(componentsVisibility[1]);
			}
			if(componentsDataChanged[1] == 1){
				honor_desc.setText(txt_honor_desc);
				honor_desc.setEnabled(componentsAble[1]==1);
				componentsDataChanged[1] = 0;
			}
		}
	}

	/**
	 * Only this template's mode changes; there is no nested template to pass it on to.
	 */
	public void setTransaction(boolean on){
		transaction = on;
	}
	public boolean getTransaction(){
		return transaction;
	}
	
}
