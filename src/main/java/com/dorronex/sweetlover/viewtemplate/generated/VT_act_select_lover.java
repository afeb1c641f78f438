/*
 * Binds the views of one layout to a template object that keeps their visibility, enabled state,
 * text, list adapters and radio selection in slot arrays, so callers change the screen through
 * setters instead of touching the views. initViews must run first: it looks up each view, seeds
 * the slots from the layout, wires the radio group listener and initializes the nested title
 * template. State setters skip values that match what is already recorded. Outside a transaction
 * they update the view at once; inside one they only record the value and raise the dirty flag.
 * refreshViews later replays recorded values on the UI thread in a loop that repeats while dirty
 * is set, then hands off to the nested template. setTransaction switches both templates together.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_act_select_lover {
	/**
	 * While true, setters store values in the slot arrays and set dirty instead of touching views.
	 * setTransaction toggles it here and in the nested title template.
	 */
	private boolean transaction = false;
	/**
	 * Per-view visibility slots, numbered in the order initViews looks views up: 0 and 1 are the
	 * two lists, 2 to 8 the seven layouts, 9 to 13 the five text views and 14 the radio group. The
	 * plain line view has no slot.
	 */
	private int[] componentsVisibility = new int[15];
	/**
	 * A 1 in a slot marks a change queued during a transaction. refresh resets it to 0 as it
	 * applies the change.
	 */
	private int[] componentsDataChanged = new int[15];
	/**
	 * Enabled state per slot, stored as 1 or 0 with the same numbering as componentsVisibility, so
	 * setters compare it with able?1:0.
	 */
	private int[] componentsAble = new int[15];
	private Fragment[] fragments = new Fragment[0];
	/**
	 * Nested template for the included title layout. It is created in the constructor so that
	 * initViews, setTransaction and refresh can forward to it.
	 */
	public VT_informatic_title informatic_title;
	/**
	 * Caller's group listener. The internal listener calls it after it has updated
	 * SelectTabsRgIndex.
	 */
	private RadioGroup.OnCheckedChangeListener SelectTabsRgOnCheckedChangeListener;
	public ListView select_lover_listview;
	/**
	 * Adapter and data recorded for the first list. When slot 0 is flagged, refresh compares these
	 * with what the list view and adapter hold and applies any difference.
	 */
	private ParcelableListAdapter SelectLoverListviewAdapter;
	private ArrayList<? extends Parcelable> SelectLoverListviewData;
	public ListView select_item_lv;
	/**
	 * Adapter and data recorded for the second list, applied by refresh through slot 1 in the same
	 * way.
	 */
	private ParcelableListAdapter SelectItemLvAdapter;
	private ArrayList<? extends Parcelable> SelectItemLvData;
	public View line;
	public LinearLayout select_lover_ll;
	public LinearLayout sex_ll;
	public LinearLayout age_ll;
	public LinearLayout job_ll;
	public LinearLayout personality_ll;
	public LinearLayout price_ll;
	public LinearLayout select_item_ll;
	public TextView sex;
	/**
	 * Last text requested for sex, compared by setSexTxt to skip unchanged text. txt_age, txt_job,
	 * txt_personality and txt_price play the same role for slots 10 to 13.
	 */
	private CharSequence txt_sex;
	public TextView age;
	private CharSequence txt_age;
	public TextView job;
	private CharSequence txt_job;
	public TextView personality;
	private CharSequence txt_personality;
	public TextView price;
	private CharSequence txt_price;
	public RadioGroup select_tabs_rg;
	/**
	 * Buttons of the radio group addressed by position. SelectTabsRgIndex and the by-index
	 * selectors refer to positions in this array.
	 */
	private RadioButton[] select_tabs_rg_radio;
	/**
	 * Selected position, or -1 until a selection is recorded.
	 */
	private int SelectTabsRgIndex = -1;
	public View view_informatic_title;
	/**
	 * Raised by setters inside a transaction and cleared by refresh. It is volatile so that a
	 * write on one thread is visible to refresh running on the UI thread.
	 */
	private volatile boolean dirty;
	private int latestId;
	/**
	 * Builds only the nested title template. The view fields stay null until initViews, so every
	 * setter requires initViews to have run.
	 */
	public VT_act_select_lover(){
		super();
		informatic_title = new VT_informatic_title();
	}
	/**
	 * Copies each view's current visibility, enabled state and text into its slot, so the slots
	 * start equal to the layout and the first setter call compares against real values. The lookup
	 * order fixes the slot numbers used throughout the class. If an id is absent, findViewById
	 * returns null and the next getVisibility call throws.
	 */
	public void initViews(View rootView){
		select_lover_listview = (ListView)rootView.findViewById(R.id.select_lover_listview);
		componentsVisibility[0] = select_lover_listview.getVisibility();
		componentsAble[0] = select_lover_listview.isEnabled()?1:0;
		select_item_lv = (ListView)rootView.findViewById(R.id.select_item_lv);
		componentsVisibility[1] = select_item_lv.getVisibility();
		componentsAble[1] = select_item_lv.isEnabled()?1:0;
		line = (View)rootView.findViewById(R.id.line);
		select_lover_ll = (LinearLayout)rootView.findViewById(R.id.select_lover_ll);
		componentsVisibility[2] = select_lover_ll.getVisibility();
		componentsAble[2] = select_lover_ll.isEnabled()?1:0;
		sex_ll = (LinearLayout)rootView.findViewById(R.id.sex_ll);
		componentsVisibility[3] = sex_ll.getVisibility();
		componentsAble[3] = sex_ll.isEnabled()?1:0;
		age_ll = (LinearLayout)rootView.findViewById(R.id.age_ll);
		componentsVisibility[4] = age_ll.getVisibility();
		componentsAble[4] = age_ll.isEnabled()?1:0;
		job_ll = (LinearLayout)rootView.findViewById(R.id.job_ll);
		componentsVisibility[5] = job_ll.getVisibility();
		componentsAble[5] = job_ll.isEnabled()?1:0;
		personality_ll = (LinearLayout)rootView.findViewById(R.id.personality_ll);
		componentsVisibility[6] = personality_ll.getVisibility();
		componentsAble[6] = personality_ll.isEnabled()?1:0;
		price_ll = (LinearLayout)rootView.findViewById(R.id.price_ll);
		componentsVisibility[7] = price_ll.getVisibility();
		componentsAble[7] = price_ll.isEnabled()?1:0;
		select_item_ll = (LinearLayout)rootView.findViewById(R.id.select_item_ll);
		componentsVisibility[8] = select_item_ll.getVisibility();
		componentsAble[8] = select_item_ll.isEnabled()?1:0;
		sex = (TextView)rootView.findViewById(R.id.sex);
		componentsVisibility[9] = sex.getVisibility();
		componentsAble[9] = sex.isEnabled()?1:0;
		// Capturing the layout's text means a later setSexTxt with that same text changes nothing.
		txt_sex = sex.getText();
		age = (TextView)rootView.findViewById(R.id.age);
		componentsVisibility[10] = age.getVisibility();
		componentsAble[10] = age.isEnabled()?1:0;
		txt_age = age.getText();
		job = (TextView)rootView.findViewById(R.id.job);
		componentsVisibility[11] = job.getVisibility();
		componentsAble[11] = job.isEnabled()?1:0;
		txt_job = job.getText();
		personality = (TextView)rootView.findViewById(R.id.personality);
		componentsVisibility[12] = personality.getVisibility();
		componentsAble[12] = personality.isEnabled()?1:0;
		txt_personality = personality.getText();
		price = (TextView)rootView.findViewById(R.id.price);
		componentsVisibility[13] = price.getVisibility();
		componentsAble[13] = price.isEnabled()?1:0;
		txt_price = price.getText();
		select_tabs_rg = (RadioGroup)rootView.findViewById(R.id.select_tabs_rg);
		componentsVisibility[14] = select_tabs_rg.getVisibility();
		componentsAble[14] = select_tabs_rg.isEnabled()?1:0;
		select_tabs_rg_radio = new RadioButton[0];
		// The internal listener finds the position whose button id equals checkedId and records
		// it, then forwards to the caller's listener if one is set. If no button id matches, the
		// previous index is kept.
		select_tabs_rg.setOnCheckedChangeListener( new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				for(int n = 0; n < select_tabs_rg_radio.length; ++n){
					View v = select_tabs_rg_radio[n];
					if(v.getId() == checkedId){
						SelectTabsRgIndex = n;
						break;
					}
				}
				if(SelectTabsRgOnCheckedChangeListener != null){
					SelectTabsRgOnCheckedChangeListener.onCheckedChanged(group, checkedId);
				}
			}
		});
		// The title view is found by its include id and handed to the nested template, which finds
		// its own children beneath it.
		view_informatic_title = (View)rootView.findViewById(R.id.informatic_title);
		informatic_title.initViews(view_informatic_title);
	}
	/**
	 * Uses the window's decor view as root, so the activity's content must already be set.
	 */
	public void initViews(Activity activity){
		initViews(activity.getWindow().getDecorView());
	}
	/**
	 * Outside a transaction the view is updated at once. Inside one, only the slot and the dirty
	 * flag change. The comparison is made against both the live view, which has not yet received
	 * any queued value, and the slot.
	 */
	public void setSelectLoverListviewVisible(int visibility){
		latestId = R.id.select_lover_listview;
		// Example: view and slot are both VISIBLE. Inside a transaction, setting GONE stores GONE
		// in the slot. Setting VISIBLE again before refresh finds the view still VISIBLE but the
		// slot GONE, so the second test catches it and restores the slot. Visibility needs no data
		// flag because refresh compares view and slot directly.
		if(select_lover_listview.getVisibility() != visibility || componentsVisibility[0] != visibility){
			componentsVisibility[0] = visibility;
			if(!transaction){
				VThelper.setViewVisible(select_lover_listview, visibility);
			}
			else{
				dirty = true;
			}
		}
	}
	/**
	 * adapter must be non-null, since getData is called on it at once. Inside a transaction, flag
	 * 0 makes refresh attach this adapter if the list holds another one and push the recorded data
	 * into it.
	 */
	public void setSelectLoverListviewAdapter(ParcelableListAdapter adapter){
		latestId = R.id.select_lover_listview;
		SelectLoverListviewAdapter = adapter;
		SelectLoverListviewData = adapter.getData();
		if(!transaction){
			VThelper.setAdapterViewData(select_lover_listview, adapter);
		}
		else{
			componentsDataChanged[0] = 1;
			dirty = true;
		}
	}
	/**
	 * Tells whether an adapter has been recorded. getDataFromSelectLoverListview needs this to be
	 * true.
	 */
	public boolean isExistSelectLoverListviewAdapter(){
		latestId = R.id.select_lover_listview;
		return (SelectLoverListviewAdapter != null);
	}
	/**
	 * Reads from the recorded adapter, not the list view, so inside a transaction it already sees
	 * a new adapter before refresh. pos must be valid for that adapter.
	 */
	public Object getDataFromSelectLoverListview(int pos){
		latestId = R.id.select_lover_listview;
		return SelectLoverListviewAdapter.getItem(pos);
	}
	/**
	 * Replaces only the recorded data. Inside a transaction, refresh calls getData on the recorded
	 * adapter, so an adapter must have been set before refresh runs. The data is handed to the
	 * adapter only when its reference differs.
	 */
	public void setSelectLoverListviewData(ArrayList<? extends Parcelable> data){
		latestId = R.id.select_lover_listview;
		SelectLoverListviewData = data;
		if(!transaction){
			VThelper.setAdapterData(SelectLoverListviewAdapter, SelectLoverListviewData);
		}
		else{
			componentsDataChanged[0] = 1;
			dirty = true;
		}
	}
	/**
	 * Same comparison as the first list's visibility setter, using slot 1.
	 */
	public void setSelectItemLvVisible(int visibility){
		latestId = R.id.select_item_lv;
		if(select_item_lv.getVisibility() != visibility || componentsVisibility[1] != visibility){
			componentsVisibility[1] = visibility;
			if(!transaction){
				VThelper.setViewVisible(select_item_lv, visibility);
			}
			else{
				dirty = true;
			}
		}
	}
	public void setSelectItemLvAdapter(ParcelableListAdapter adapter){
		latestId = R.id.select_item_lv;
		SelectItemLvAdapter = adapter;
		// The adapter's current list becomes the recorded data, so a later setSelectItemLvData
		// with that same list is not pushed again by refresh.
		SelectItemLvData = adapter.getData();
		if(!transaction){
			VThelper.setAdapterViewData(select_item_lv, adapter);
		}
		else{
			componentsDataChanged[1] = 1;
			dirty = true;
		}
	}
	public boolean isExistSelectItemLvAdapter(){
		latestId = R.id.select_item_lv;
		return (SelectItemLvAdapter != null);
	}
	public Object getDataFromSelectItemLv(int pos){
		latestId = R.id.select_item_lv;
		return SelectItemLvAdapter.getItem(pos);
	}
	/**
	 * Inside a transaction this flags slot 1. Refresh then compares the adapter's data reference
	 * with this list and, on a difference, calls setData and, for a BaseAdapter,
	 * notifyDataSetChanged.
	 */
	public void setSelectItemLvData(ArrayList<? extends Parcelable> data){
		latestId = R.id.select_item_lv;
		SelectItemLvData = data;
		if(!transaction){
			VThelper.setAdapterData(SelectItemLvAdapter, SelectItemLvData);
		}
		else{
			componentsDataChanged[1] = 1;
			dirty = true;
		}
	}
	public void setSelectLoverLlVisible(int visibility){
		latestId = R.id.select_lover_ll;
		if(select_lover_ll.getVisibility() != visibility || componentsVisibility[2] != visibility){
			componentsVisibility[2] = visibility;
			if(!transaction){
				VThelper.setViewVisible(select_lover_ll, visibility);
			}
			else{
				dirty = true;
			}
		}
	}
	/**
	 * Listeners are set straight on the view even inside a transaction. Only visibility, enabled
	 * state, text, adapters and selection are deferred.
	 */
	public void setSelectLoverLlOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.select_lover_ll;
		select_lover_ll.setOnTouchListener(l);
	}
	public void setSelectLoverLlOnClickListener(View.OnClickListener l){
		latestId = R.id.select_lover_ll;
		select_lover_ll.setOnClickListener(l);
	}
	/**
	 * Layouts use their data flag only for the enabled state. Example: able false on an enabled
	 * view stores 0 in componentsAble[2]; inside a transaction it also flags slot 2, and refresh
	 * then calls setEnabled(false).
	 */
	public void setSelectLoverLlEnable(boolean able){
		latestId = R.id.select_lover_ll;
		if(select_lover_ll.isEnabled() != able || componentsAble[2] != (able?1:0)){
			componentsAble[2] = able?1:0;
			if(!transaction){
				VThelper.setViewEnabled(select_lover_ll, able);
			}
			else{
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}
	/**
	 * Slot 3. The age, job, personality, price and select-item layouts below use slots 4 to 8 in
	 * the same way.
	 */
	public void setSexLlVisible(int visibility){
		latestId = R.id.sex_ll;
		if(sex_ll.getVisibility() != visibility || componentsVisibility[3] != visibility){
			componentsVisibility[3] = visibility;
			if(!transaction){
				VThelper.setViewVisible(sex_ll, visibility);
			}
			else{
				dirty = true;
			}
		}
	}
	public void setSexLlOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.sex_ll;
		sex_ll.setOnTouchListener(l);
	}
	public void setSexLlOnClickListener(View.OnClickListener l){
		latestId = R.id.sex_ll;
		sex_ll.setOnClickListener(l);
	}
	public void setSexLlEnable(boolean able){
		latestId = R.id.sex_ll;
		if(sex_ll.isEnabled() != able || componentsAble[3] != (able?1:0)){
			componentsAble[3] = able?1:0;
			if(!transaction){
				VThelper.setViewEnabled(sex_ll, able);
			}
			else{
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}
	public void setAgeLlVisible(int visibility){
		latestId = R.id.age_ll;
		if(age_ll.getVisibility() != visibility || componentsVisibility[4] != visibility){
			componentsVisibility[4] = visibility;
			if(!transaction){
				VThelper.setViewVisible(age_ll, visibility);
			}
			else{
				dirty = true;
			}
		}
	}
	public void setAgeLlOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.age_ll;
		age_ll.setOnTouchListener(l);
	}
	public void setAgeLlOnClickListener(View.OnClickListener l){
		latestId = R.id.age_ll;
		age_ll.setOnClickListener(l);
	}
	public void setAgeLlEnable(boolean able){
		latestId = R.id.age_ll;
		if(age_ll.isEnabled() != able || componentsAble[4] != (able?1:0)){
			componentsAble[4] = able?1:0;
			if(!transaction){
				VThelper.setViewEnabled(age_ll, able);
			}
			else{
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}
	}
	public void setJobLlVisible(int visibility){
		latestId = R.id.job_ll;
		if(job_ll.getVisibility() != visibility || componentsVisibility[5] != visibility){
			componentsVisibility[5] = visibility;
			if(!transaction){
				VThelper.setViewVisible(job_ll, visibility);
			}
			else{
				dirty = true;
			}
		}
	}
	public void setJobLlOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.job_ll;
		job_ll.setOnTouchListener(l);
	}
	public void setJobLlOnClickListener(View.OnClickListener l){
		latestId = R.id.job_ll;
		job_ll.setOnClickListener(l);
	}
	public void setJobLlEnable(boolean able){
		latestId = R.id.job_ll;
		if(job_ll.isEnabled() != able || componentsAble[5] != (able?1:0)){
			componentsAble[5] = able?1:0;
			if(!transaction){
				VThelper.setViewEnabled(job_ll, able);
			}
			else{
				componentsDataChanged[5] = 1;
				dirty = true;
			}
		}
	}
	public void setPersonalityLlVisible(int visibility){
		latestId = R.id.personality_ll;
		if(personality_ll.getVisibility() != visibility || componentsVisibility[6] != visibility){
			componentsVisibility[6] = visibility;
			if(!transaction){
				VThelper.setViewVisible(personality_ll, visibility);
			}
			else{
				dirty = true;
			}
		}
	}
	public void setPersonalityLlOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.personality_ll;
		personality_ll.setOnTouchListener(l);
	}
	public void setPersonalityLlOnClickListener(View.OnClickListener l){
		latestId = R.id.personality_ll;
		personality_ll.setOnClickListener(l);
	}
	public void setPersonalityLlEnable(boolean able){
		latestId = R.id.personality_ll;
		if(personality_ll.isEnabled() != able || componentsAble[6] != (able?1:0)){
			componentsAble[6] = able?1:0;
			if(!transaction){
				VThelper.setViewEnabled(personality_ll, able);
			}
			else{
				componentsDataChanged[6] = 1;
				dirty = true;
			}
		}
	}
	public void setPriceLlVisible(int visibility){
		latestId = R.id.price_ll;
		if(price_ll.getVisibility() != visibility || componentsVisibility[7] != visibility){
			componentsVisibility[7] = visibility;
			if(!transaction){
				VThelper.setViewVisible(price_ll, visibility);
			}
			else{
				dirty = true;
			}
		}
	}
	public void setPriceLlOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.price_ll;
		price_ll.setOnTouchListener(l);
	}
	public void setPriceLlOnClickListener(View.OnClickListener l){
		latestId = R.id.price_ll;
		price_ll.setOnClickListener(l);
	}
	public void setPriceLlEnable(boolean able){
		latestId = R.id.price_ll;
		if(price_ll.isEnabled() != able || componentsAble[7] != (able?1:0)){
			componentsAble[7] = able?1:0;
			if(!transaction){
				VThelper.setViewEnabled(price_ll, able);
			}
			else{
				componentsDataChanged[7] = 1;
				dirty = true;
			}
		}
	}
	public void setSelectItemLlVisible(int visibility){
		latestId = R.id.select_item_ll;
		if(select_item_ll.getVisibility() != visibility || componentsVisibility[8] != visibility){
			componentsVisibility[8] = visibility;
			if(!transaction){
				VThelper.setViewVisible(select_item_ll, visibility);
			}
			else{
				dirty = true;
			}
		}
	}
	public void setSelectItemLlOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.select_item_ll;
		select_item_ll.setOnTouchListener(l);
	}
	public void setSelectItemLlOnClickListener(View.OnClickListener l){
		latestId = R.id.select_item_ll;
		select_item_ll.setOnClickListener(l);
	}
	public void setSelectItemLlEnable(boolean able){
		latestId = R.id.select_item_ll;
		if(select_item_ll.isEnabled() != able || componentsAble[8] != (able?1:0)){
			componentsAble[8] = able?1:0;
			if(!transaction){
				VThelper.setViewEnabled(select_item_ll, able);
			}
			else{
				componentsDataChanged[8] = 1;
				dirty = true;
			}
		}
	}
	/**
	 * Text view setters start at slot 9. Visibility goes to componentsVisibility, while text and
	 * enabled state share one data flag.
	 */
	public void setSexVisible(int visibility){
		latestId = R.id.sex;
		if(sex.getVisibility() != visibility || componentsVisibility[9] != visibility){
			componentsVisibility[9] = visibility;
			if(!transaction){
				VThelper.setViewVisible(sex, visibility);
			}
			else{
				dirty = true;
			}
		}
	}
	public void setSexOnClickListener(View.OnClickListener l){
		latestId = R.id.sex;
		sex.setOnClickListener(l);
	}
	public void setSexOnTouchListener(View.OnTouchListener l)
	{
		latestId = R.id.sex;
		sex.setOnTouchListener(l);
	}
	/**
	 * Skips the update when t is the same reference as the stored text or equal to it. Example:
	 * stored "ab" and a new String "ab" are equal, so nothing happens. A null t against non-null
	 * stored text counts as a change, while null against null is caught by the reference test.
	 */
	public void setSexTxt(CharSequence t){
		latestId = R.id.sex;
		if(t != txt_sex && (t == null || !t.equals(txt_sex))){
			txt_sex = t;
			if(!transaction){
				VThelper.setTextViewTxt(sex, t);
			}
			else{
				componentsDataChanged[9] = 1;
				dirty = true;
			}
		}
	}
	/**
	 * Shares data flag 9 with setSexTxt, so refresh reapplies both the text and the enabled state
	 * whenever either was queued.
	 */
	public void setSexEnable(boolean able){
		latestId = R.id.sex;
		if(sex.isEnabled() != able || componentsAble[9] != (able?1:0)){
			componentsAble[9] = able?1:0;
			if(!transaction){
				VThelper.setViewEnabled(sex, able);
			}
			else{
				componentsDataChanged[9] = 1;
				dirty = true;
			}
		}
	}
	public void setAgeVisible(int visibility){
		latestId = R.id.age;
		if(age.getVisibility() != visibility || componentsVisibility[10] != visibility){
			componentsVisibility[10] = visibility;
			if(!transaction){
				VThelper.setViewVisible(age, visibility);
			}
			else{
				dirty = true;
			}
		}
	}
	public void setAgeOnClickListener(View.OnClickListener l){
		latestId = R.id.age;
		age.setOnClickListener(l);
	}
	public void setAgeOnTouchListener(View.OnTouchListener l)
	{
		latestId = R.id.age;
		age.setOnTouchListener(l);
	}
	/**
	 * Same test as setSexTxt, recording into slot 10. Job, personality and price below use slots
	 * 11 to 13.
	 */
	public void setAgeTxt(CharSequence t){
		latestId = R.id.age;
		if(t != txt_age && (t == null || !t.equals(txt_age))){
			txt_age = t;
			if(!transaction){
				VThelper.setTextViewTxt(age, t);
			}
			else{
				componentsDataChanged[10] = 1;
				dirty = true;
			}
		}
	}
	public void setAgeEnable(boolean able){
		latestId = R.id.age;
		if(age.isEnabled() != able || componentsAble[10] != (able?1:0)){
			componentsAble[10] = able?1:0;
			if(!transaction){
				VThelper.setViewEnabled(age, able);
			}
			else{
				componentsDataChanged[10] = 1;
				dirty = true;
			}
		}
	}
	public void setJobVisible(int visibility){
		latestId = R.id.job;
		if(job.getVisibility() != visibility || componentsVisibility[11] != visibility){
			componentsVisibility[11] = visibility;
			if(!transaction){
				VThelper.setViewVisible(job, visibility);
			}
			else{
				dirty = true;
			}
		}
	}
	public void setJobOnClickListener(View.OnClickListener l){
		latestId = R.id.job;
		job.setOnClickListener(l);
	}
	public void setJobOnTouchListener(View.OnTouchListener l)
	{
		latestId = R.id.job;
		job.setOnTouchListener(l);
	}
	public void setJobTxt(CharSequence t){
		latestId = R.id.job;
		if(t != txt_job && (t == null || !t.equals(txt_job))){
			txt_job = t;
			if(!transaction){
				VThelper.setTextViewTxt(job, t);
			}
			else{
				componentsDataChanged[11] = 1;
				dirty = true;
			}
		}
	}
	public void setJobEnable(boolean able){
		latestId = R.id.job;
		if(job.isEnabled() != able || componentsAble[11] != (able?1:0)){
			componentsAble[11] = able?1:0;
			if(!transaction){
				VThelper.setViewEnabled(job, able);
			}
			else{
				componentsDataChanged[11] = 1;
				dirty = true;
			}
		}
	}
	public void setPersonalityVisible(int visibility){
		latestId = R.id.personality;
		if(personality.getVisibility() != visibility || componentsVisibility[12] != visibility){
			componentsVisibility[12] = visibility;
			if(!transaction){
				VThelper.setViewVisible(personality, visibility);
			}
			else{
				dirty = true;
			}
		}
	}
	public void setPersonalityOnClickListener(View.OnClickListener l){
		latestId = R.id.personality;
		personality.setOnClickListener(l);
	}
	public void setPersonalityOnTouchListener(View.OnTouchListener l)
	{
		latestId = R.id.personality;
		personality.setOnTouchListener(l);
	}
	public void setPersonalityTxt(CharSequence t){
		latestId = R.id.personality;
		if(t != txt_personality && (t == null || !t.equals(txt_personality))){
			txt_personality = t;
			if(!transaction){
				VThelper.setTextViewTxt(personality, t);
			}
			else{
				componentsDataChanged[12] = 1;
				dirty = true;
			}
		}
	}
	public void setPersonalityEnable(boolean able){
		latestId = R.id.personality;
		if(personality.isEnabled() != able || componentsAble[12] != (able?1:0)){
			componentsAble[12] = able?1:0;
			if(!transaction){
				VThelper.setViewEnabled(personality, able);
			}
			else{
				componentsDataChanged[12] = 1;
				dirty = true;
			}
		}
	}
	public void setPriceVisible(int visibility){
		latestId = R.id.price;
		if(price.getVisibility() != visibility || componentsVisibility[13] != visibility){
			componentsVisibility[13] = visibility;
			if(!transaction){
				VThelper.setViewVisible(price, visibility);
			}
			else{
				dirty = true;
			}
		}
	}
	public void setPriceOnClickListener(View.OnClickListener l){
		latestId = R.id.price;
		price.setOnClickListener(l);
	}
	public void setPriceOnTouchListener(View.OnTouchListener l)
	{
		latestId = R.id.price;
		price.setOnTouchListener(l);
	}
	public void setPriceTxt(CharSequence t){
		latestId = R.id.price;
		if(t != txt_price && (t == null || !t.equals(txt_price))){
			txt_price = t;
			if(!transaction){
				VThelper.setTextViewTxt(price, t);
			}
			else{
				componentsDataChanged[13] = 1;
				dirty = true;
			}
		}
	}
	public void setPriceEnable(boolean able){
		latestId = R.id.price;
		if(price.isEnabled() != able || componentsAble[13] != (able?1:0)){
			componentsAble[13] = able?1:0;
			if(!transaction){
				VThelper.setViewEnabled(price, able);
			}
			else{
				componentsDataChanged[13] = 1;
				dirty = true;
			}
		}
	}
	/**
	 * Slot 14 belongs to the radio group.
	 */
	public void setSelectTabsRgVisible(int visibility){
		latestId = R.id.select_tabs_rg;
		if(select_tabs_rg.getVisibility() != visibility || componentsVisibility[14] != visibility){
			componentsVisibility[14] = visibility;
			if(!transaction){
				VThelper.setViewVisible(select_tabs_rg, visibility);
			}
			else{
				dirty = true;
			}
		}
	}
	/**
	 * A null listener is ignored, so once set, the forwarded listener cannot be cleared through
	 * this method.
	 */
	public void setSelectTabsRgOnCheckStateChangeListener(RadioGroup.OnCheckedChangeListener l) {
		latestId = R.id.select_tabs_rg;
		if(l != null){
			SelectTabsRgOnCheckedChangeListener = l;
		}
	}
	/**
	 * Returns the position kept by the internal listener or by setSelectTabsRgSelected, or -1 when
	 * none has been recorded.
	 */
	public int getSelectTabsRgChecked()
	{
		latestId = R.id.select_tabs_rg;
		return SelectTabsRgIndex;
	}
	/**
	 * SelectTabsRgIndex must be a valid position in select_tabs_rg_radio. At -1 the array access
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public RadioButton getSelectTabsRgCheckedButton()
	{
		latestId = R.id.select_tabs_rg;
		return select_tabs_rg_radio[SelectTabsRgIndex];
	}
	/**
	 * Only a change of index does anything. Inside a transaction only dirty is raised, because
	 * refresh reapplies the radio check on every pass whatever was queued.
	 */
	public void setSelectTabsRgSelected( int n ){
		latestId = R.id.select_tabs_rg;
		if( SelectTabsRgIndex != n ){
			SelectTabsRgIndex = n;
			if(!transaction){
				VThelper.setRadioGroupCheck(select_tabs_rg_radio, SelectTabsRgIndex);
			}
			else{
				dirty = true;
			}
		}
	}
	/**
	 * Puts the listener on each button, then removes the group listener. That also stops the
	 * internal listener that keeps SelectTabsRgIndex in step and forwards to the caller's group
	 * listener. A null listener leaves everything unchanged.
	 */
	public void setSelectTabsRgOnCheckedListener(final CompoundButton.OnCheckedChangeListener l){
		latestId = R.id.select_tabs_rg;
		if(l != null){
			for(int n = 0; n < select_tabs_rg_radio.length; ++n){
				RadioButton v = select_tabs_rg_radio[n];
				v.setOnCheckedChangeListener(l);
			}
			select_tabs_rg.setOnCheckedChangeListener(null);
		}
	}
	/**
	 * Matches b by reference against the buttons and selects its position. A view not in the array
	 * changes nothing.
	 */
	public void setSelectTabsRgSelected( View b ){
		latestId = R.id.select_tabs_rg;
		for( int i=0;i<select_tabs_rg_radio.length;++i ){
			if( select_tabs_rg_radio[i] == b ){
				setSelectTabsRgSelected( i );
			}
		}
	}
	/**
	 * Only the radio group's enabled state goes through data flag 14.
	 */
	public void setSelectTabsRgEnable(boolean able){
		latestId = R.id.select_tabs_rg;
		if(select_tabs_rg.isEnabled() != able || componentsAble[14] != (able?1:0)){
			componentsAble[14] = able?1:0;
			if(!transaction){
				VThelper.setViewEnabled(select_tabs_rg, able);
			}
			else{
				componentsDataChanged[14] = 1;
				dirty = true;
			}
		}
	}
	/**
	 * Dispatches by id to the five text setters and ignores any other id. t must be a String here,
	 * though the setters accept any CharSequence.
	 */
	public void setTextViewById(String t, int id){
		if(id == R.id.sex){
			setSexTxt(t);
		}
		else if(id == R.id.age){
			setAgeTxt(t);
		}
		else if(id == R.id.job){
			setJobTxt(t);
		}
		else if(id == R.id.personality){
			setPersonalityTxt(t);
		}
		else if(id == R.id.price){
			setPriceTxt(t);
		}
	}
	/**
	 * Covers only the seven layouts. Ids of other views are ignored.
	 */
	public void setLayoutOnClickListenerViewById(View.OnClickListener l, int id){
		if(id == R.id.select_lover_ll ){
			setSelectLoverLlOnClickListener(l);
		}
		else if(id == R.id.sex_ll ){
			setSexLlOnClickListener(l);
		}
		else if(id == R.id.age_ll ){
			setAgeLlOnClickListener(l);
		}
		else if(id == R.id.job_ll ){
			setJobLlOnClickListener(l);
		}
		else if(id == R.id.personality_ll ){
			setPersonalityLlOnClickListener(l);
		}
		else if(id == R.id.price_ll ){
			setPriceLlOnClickListener(l);
		}
		else if(id == R.id.select_item_ll ){
			setSelectItemLlOnClickListener(l);
		}
	}
	/**
	 * Same seven layouts as the click dispatcher. Other ids are ignored.
	 */
	public void setLayoutOnTouchListenerViewById(View.OnTouchListener l, int id){
		if(id == R.id.select_lover_ll ){
			setSelectLoverLlOnTouchListener(l);
		}
		else if(id == R.id.sex_ll ){
			setSexLlOnTouchListener(l);
		}
		else if(id == R.id.age_ll ){
			setAgeLlOnTouchListener(l);
		}
		else if(id == R.id.job_ll ){
			setJobLlOnTouchListener(l);
		}
		else if(id == R.id.personality_ll ){
			setPersonalityLlOnTouchListener(l);
		}
		else if(id == R.id.price_ll ){
			setPriceLlOnTouchListener(l);
		}
		else if(id == R.id.select_item_ll ){
			setSelectItemLlOnTouchListener(l);
		}
	}
	/**
	 * Covers all 15 slotted views. The line view has no slot and is not reachable here.
	 */
	public void setViewVisibleById(int visibility, int id){
		if(id == R.id.select_lover_listview ){
			setSelectLoverListviewVisible(visibility);
		}
		else if(id == R.id.select_item_lv ){
			setSelectItemLvVisible(visibility);
		}
		else if(id == R.id.select_lover_ll ){
			setSelectLoverLlVisible(visibility);
		}
		else if(id == R.id.sex_ll ){
			setSexLlVisible(visibility);
		}
		else if(id == R.id.age_ll ){
			setAgeLlVisible(visibility);
		}
		else if(id == R.id.job_ll ){
			setJobLlVisible(visibility);
		}
		else if(id == R.id.personality_ll ){
			setPersonalityLlVisible(visibility);
		}
		else if(id == R.id.price_ll ){
			setPriceLlVisible(visibility);
		}
		else if(id == R.id.select_item_ll ){
			setSelectItemLlVisible(visibility);
		}
		else if(id == R.id.sex ){
			setSexVisible(visibility);
		}
		else if(id == R.id.age ){
			setAgeVisible(visibility);
		}
		else if(id == R.id.job ){
			setJobVisible(visibility);
		}
		else if(id == R.id.personality ){
			setPersonalityVisible(visibility);
		}
		else if(id == R.id.price ){
			setPriceVisible(visibility);
		}
		else if(id == R.id.select_tabs_rg ){
			setSelectTabsRgVisible(visibility);
		}
	}
	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener l, int id){
		if( id == R.id.select_tabs_rg ){
			setSelectTabsRgOnCheckStateChangeListener( l );
		}
	}
	/**
	 * Ids other than the two lists are ignored.
	 */
	public void setAdapterById(ParcelableListAdapter adapter, int id){
		if(id == R.id.select_lover_listview ){
			setSelectLoverListviewAdapter(adapter);
		}
		else if(id == R.id.select_item_lv ){
			setSelectItemLvAdapter(adapter);
		}
	}
	/**
	 * Returns false for any id other than the two lists, the same result as a list without an
	 * adapter.
	 */
	public boolean isExistAdapterById(int id){
		if(id == R.id.select_lover_listview ){
			return isExistSelectLoverListviewAdapter();
		}
		else if(id == R.id.select_item_lv ){
			return isExistSelectItemLvAdapter();
		}
		else{
			return false;
		}
	}
	/**
	 * Returns null for an unknown id, which cannot be told apart from a null item returned by an
	 * adapter.
	 */
	public Object getAdapterDataFromPosById(int pos, int id){
		if(id == R.id.select_lover_listview ){
			return getDataFromSelectLoverListview(pos);
		}
		else if(id == R.id.select_item_lv ){
			return getDataFromSelectItemLv(pos);
		}
		else{
			return null;
		}
	}
	/**
	 * Other ids are ignored. For the two lists, the same adapter precondition as the named data
	 * setters applies.
	 */
	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id){
		if(id == R.id.select_lover_listview ){
			setSelectLoverListviewData(data);
		}
		else if(id == R.id.select_item_lv ){
			setSelectItemLvData(data);
		}
	}
	/**
	 * Covers the seven layouts and five text views. The lists and the radio group are not
	 * reachable here; the radio group has its own named setter.
	 */
	public void setViewEnableById(boolean enable, int id){
		if(id == R.id.select_lover_ll ){
			setSelectLoverLlEnable(enable);
		}
		else if(id == R.id.sex_ll ){
			setSexLlEnable(enable);
		}
		else if(id == R.id.age_ll ){
			setAgeLlEnable(enable);
		}
		else if(id == R.id.job_ll ){
			setJobLlEnable(enable);
		}
		else if(id == R.id.personality_ll ){
			setPersonalityLlEnable(enable);
		}
		else if(id == R.id.price_ll ){
			setPriceLlEnable(enable);
		}
		else if(id == R.id.select_item_ll ){
			setSelectItemLlEnable(enable);
		}
		else if(id == R.id.sex ){
			setSexEnable(enable);
		}
		else if(id == R.id.age ){
			setAgeEnable(enable);
		}
		else if(id == R.id.job ){
			setJobEnable(enable);
		}
		else if(id == R.id.personality ){
			setPersonalityEnable(enable);
		}
		else if(id == R.id.price ){
			setPriceEnable(enable);
		}
	}
	/**
	 * Only the radio group id is handled; any other id is ignored.
	 */
	public void setRadioGroupSelected(int index, int radioGroupId){
		if(radioGroupId == R.id.select_tabs_rg ){
			setSelectTabsRgSelected(index);
		}
	}
	public void setRadioGroupSelected(View w, int radioGroupId){
		if(radioGroupId == R.id.select_tabs_rg ){
			setSelectTabsRgSelected(w);
		}
	}
	/**
	 * Posts refresh to the UI thread; runOnUiThread runs it at once when the caller is already on
	 * that thread. It may be called with the transaction still on, since refresh reads only dirty
	 * and the slots.
	 */
	public void refreshViews(final Activity activity)
	{
		activity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				refresh(activity);
			}
		});
		
	}
	/**
	 * Replays recorded state into the views. Visibility is applied by comparing each view with its
	 * slot, so it needs no flag. Text, enabled state and adapter data are applied only for flagged
	 * slots, and each flag is cleared before its values are applied.
	 */
	private void refresh(final Activity activity)
	{
		// dirty is cleared at the top of each pass, so a setter called while views are being
		// updated, for example from a listener, raises it again and another pass runs. The loop
		// ends once a full pass raises nothing.
		while(dirty){
			dirty = false;
			// Called on every pass whatever was queued, which is why setSelectTabsRgSelected
			// raises only dirty and sets no data flag.
			VThelper.setRadioGroupCheck(select_tabs_rg_radio, SelectTabsRgIndex);
			if(select_lover_listview.getVisibility() != componentsVisibility[0]){
				select_lover_listview.setVisibility(componentsVisibility[0]);
			}
			if(componentsDataChanged[0] == 1){
				componentsDataChanged[0] = 0;
				// setAdapter is called only when the list holds a different adapter instance. Data
				// is pushed only when the adapter's list reference differs, and only a BaseAdapter
				// gets notifyDataSetChanged.
				if(select_lover_listview.getAdapter() != SelectLoverListviewAdapter){
					select_lover_listview.setAdapter(SelectLoverListviewAdapter);
				}
				if(SelectLoverListviewAdapter.getData() != SelectLoverListviewData){
					SelectLoverListviewAdapter.setData(SelectLoverListviewData);
					if(SelectLoverListviewAdapter instanceof BaseAdapter){
						((BaseAdapter)SelectLoverListviewAdapter).notifyDataSetChanged();
					}
				}
			}
			if(select_item_lv.getVisibility() != componentsVisibility[1]){
				select_item_lv.setVisibility(componentsVisibility[1]);
			}
			if(componentsDataChanged[1] == 1){
				componentsDataChanged[1] = 0;
				if(select_item_lv.getAdapter() != SelectItemLvAdapter){
					select_item_lv.setAdapter(SelectItemLvAdapter);
				}
				if(SelectItemLvAdapter.getData() != SelectItemLvData){
					SelectItemLvAdapter.setData(SelectItemLvData);
					if(SelectItemLvAdapter instanceof BaseAdapter){
						((BaseAdapter)SelectItemLvAdapter).notifyDataSetChanged();
					}
				}
			}
			if(select_lover_ll.getVisibility() != componentsVisibility[2]){
				select_lover_ll.setVisibility(componentsVisibility[2]);
			}
			// The flag only says something changed, so the value itself is read from
			// componentsAble.
			if(componentsDataChanged[2] == 1){
				componentsDataChanged[2] = 0;
				select_lover_ll.setEnabled(componentsAble[2] == 1);
			}
			if(sex_ll.getVisibility() != componentsVisibility[3]){
				sex_ll.setVisibility(componentsVisibility[3]);
			}
			if(componentsDataChanged[3] == 1){
				componentsDataChanged[3] = 0;
				sex_ll.setEnabled(componentsAble[3] == 1);
			}
			if(age_ll.getVisibility() != componentsVisibility[4]){
				age_ll.setVisibility(componentsVisibility[4]);
			}
			if(componentsDataChanged[4] == 1){
				componentsDataChanged[4] = 0;
				age_ll.setEnabled(componentsAble[4] == 1);
			}
			if(job_ll.getVisibility() != componentsVisibility[5]){
				job_ll.setVisibility(componentsVisibility[5]);
			}
			if(componentsDataChanged[5] == 1){
				componentsDataChanged[5] = 0;
				job_ll.setEnabled(componentsAble[5] == 1);
			}
			if(personality_ll.getVisibility() != componentsVisibility[6]){
				personality_ll.setVisibility(componentsVisibility[6]);
			}
			if(componentsDataChanged[6] == 1){
				componentsDataChanged[6] = 0;
				personality_ll.setEnabled(componentsAble[6] == 1);
			}
			if(price_ll.getVisibility() != componentsVisibility[7]){
				price_ll.setVisibility(componentsVisibility[7]);
			}
			if(componentsDataChanged[7] == 1){
				componentsDataChanged[7] = 0;
				price_ll.setEnabled(componentsAble[7] == 1);
			}
			if(select_item_ll.getVisibility() != componentsVisibility[8]){
				select_item_ll.setVisibility(componentsVisibility[8]);
			}
			if(componentsDataChanged[8] == 1){
				componentsDataChanged[8] = 0;
				select_item_ll.setEnabled(componentsAble[8] == 1);
			}
			if(sex.getVisibility() != componentsVisibility[9]){
				sex.setVisibility(componentsVisibility[9]);
			}
			// Text and enabled state are reapplied together because both setters share this flag.
			if(componentsDataChanged[9] == 1){
				componentsDataChanged[9] = 0;
				sex.setText(txt_sex);
				sex.setEnabled(componentsAble[9] == 1);
			}
			if(age.getVisibility() != componentsVisibility[10]){
				age.setVisibility(componentsVisibility[10]);
			}
			if(componentsDataChanged[10] == 1){
				componentsDataChanged[10] = 0;
				age.setText(txt_age);
				age.setEnabled(componentsAble[10] == 1);
			}
			if(job.getVisibility() != componentsVisibility[11]){
				job.setVisibility(componentsVisibility[11]);
			}
			if(componentsDataChanged[11] == 1){
				componentsDataChanged[11] = 0;
				job.setText(txt_job);
				job.setEnabled(componentsAble[11] == 1);
			}
			if(personality.getVisibility() != componentsVisibility[12]){
				personality.setVisibility(componentsVisibility[12]);
			}
			if(componentsDataChanged[12] == 1){
				componentsDataChanged[12] = 0;
				personality.setText(txt_personality);
				personality.setEnabled(componentsAble[12] == 1);
			}
			if(price.getVisibility() != componentsVisibility[13]){
				price.setVisibility(componentsVisibility[13]);
			}
			if(componentsDataChanged[13] == 1){
				componentsDataChanged[13] = 0;
				price.setText(txt_price);
				price.setEnabled(componentsAble[13] == 1);
			}
			// Only the radio group's enabled state is applied through slot 14.
			if(componentsDataChanged[14] == 1){
				componentsDataChanged[14] = 0;
				select_tabs_rg.setEnabled(componentsAble[14] == 1);
			}
		}
		// Queues the nested title template's own refresh on the UI thread. This runs once after
		// the loop above, so changes queued only on the nested template are applied too.
		informatic_title.refreshViews(activity);
	}
	/**
	 * Only switches the mode; turning it off does not apply queued values. The calls needed are
	 * setTransaction(true), the setters, setTransaction(false), then refreshViews(activity).
	 */
	public void setTransaction(boolean enable){
		transaction = enable;
		informatic_title.setTransaction(enable);
	}
	/**
	 * Reports this template's flag only, not the nested one's.
	 */
	public boolean getTransaction()
	{
		return transaction;
	}
}
