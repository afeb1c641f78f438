/*
 * Mirrors the eight views of one layout in shadow fields and pushes changes to them either at once
 * or in batches. initViews must run first: it looks each view up by id and seeds the shadow arrays
 * from each view's current visibility, enabled state and text. Each setter drops a value equal to
 * what is already held. Otherwise it either writes the view through VThelper or, while transaction
 * is true, only records the value, marks the slot and sets dirty. refreshViews later runs refresh
 * on the UI thread, which copies recorded values onto their views and then lets the nested
 * informatic_title flush its own. The id-based methods route an R.id value to the matching
 * per-view method.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.view.NoScrollGridView;

import java.util.ArrayList;

public class VT_act_edit_phone_chat_price{
	/**
	 * While true, setters only record values and nothing reaches the views until refreshViews
	 * runs; switching it off does not flush what was recorded.
	 */
	private boolean transaction = false;
	/**
	 * Array slots are fixed per view: 0 gv_price, 1 gv_price_audio, 2 audio_price_layout, 3
	 * tv_text, 4 video_price_edit, 5 audio_price_tip, 6 audio_price_edit, 7 btn_edit. initViews,
	 * the setters and refresh must all keep this order.
	 */
	private int[] componentsVisibility = new int[8];
	/**
	 * A 1 marks a slot whose text, enabled state or adapter data waits to be applied, and refresh
	 * resets it to 0. Visibility has no flag: refresh compares each view against
	 * componentsVisibility instead.
	 */
	private int[] componentsDataChanged = new int[8];
	/**
	 * Enabled state per slot, stored as 1 for enabled and 0 for disabled; refresh turns it back
	 * into a boolean.
	 */
	private int[] componentsAble = new int[8];
	/**
	 * Every per-view method stores the id of the view it addresses here.
	 */
	private int latestId;
	private Fragment[] fragments = new Fragment[0];
	/**
	 * Set by any setter that records a change during a transaction. refresh clears it at the start
	 * of each pass and loops while it is true again; volatile makes a write from another thread
	 * visible to that loop.
	 */
	private volatile boolean dirty;
	/**
	 * Adapter and the list meant for it. refresh compares the adapter's own list to GvPriceData by
	 * reference to decide whether to call setData.
	 */
	private ParcelableListAdapter GvPriceAdapter;
	private ArrayList<? extends Parcelable> GvPriceData;
	private ParcelableListAdapter GvPriceAudioAdapter;
	private ArrayList<? extends Parcelable> GvPriceAudioData;
	/**
	 * Last text set for each text-bearing view, seeded from the view in initViews. Setters compare
	 * new text against these fields, not against the view.
	 */
	private CharSequence txt_tv_text;
	private CharSequence txt_video_price_edit;
	private CharSequence txt_audio_price_tip;
	private CharSequence txt_audio_price_edit;
	private CharSequence txt_btn_edit;

	/**
	 * Nested holder for the included title view; initViews, setTransaction and refresh each
	 * forward to it.
	 */
	public VT_informatic_title informatic_title = new VT_informatic_title();
	/**
	 * Must run before any other method, since every setter and refresh dereference the view fields
	 * assigned here. Each lookup is followed by reading the view's visibility, enabled state and,
	 * for text views, text. The shadow state thus starts equal to the inflated layout, and a
	 * setter given the layout's existing value returns early.
	 */
	public void initViews(View vt){
		gv_price = (NoScrollGridView)vt.findViewById(R.id.gv_price);
		componentsVisibility[0] = gv_price.getVisibility();
		componentsAble[0] = gv_price.isEnabled()?1:0;
		gv_price_audio = (NoScrollGridView)vt.findViewById(R.id.gv_price_audio);
		componentsVisibility[1] = gv_price_audio.getVisibility();
		componentsAble[1] = gv_price_audio.isEnabled()?1:0;
		audio_price_layout = (LinearLayout)vt.findViewById(R.id.audio_price_layout);
		componentsVisibility[2] = audio_price_layout.getVisibility();
		componentsAble[2] = audio_price_layout.isEnabled()?1:0;
		tv_text = (TextView)vt.findViewById(R.id.tv_text);
		componentsVisibility[3] = tv_text.getVisibility();
		componentsAble[3] = tv_text.isEnabled()?1:0;
		txt_tv_text = tv_text.getText();
		video_price_edit = (EditText)vt.findViewById(R.id.video_price_edit);
		componentsVisibility[4] = video_price_edit.getVisibility();
		componentsAble[4] = video_price_edit.isEnabled()?1:0;
		txt_video_price_edit = video_price_edit.getText();
		audio_price_tip = (TextView)vt.findViewById(R.id.audio_price_tip);
		componentsVisibility[5] = audio_price_tip.getVisibility();
		componentsAble[5] = audio_price_tip.isEnabled()?1:0;
		txt_audio_price_tip = audio_price_tip.getText();
		audio_price_edit = (EditText)vt.findViewById(R.id.audio_price_edit);
		componentsVisibility[6] = audio_price_edit.getVisibility();
		componentsAble[6] = audio_price_edit.isEnabled()?1:0;
		txt_audio_price_edit = audio_price_edit.getText();
		btn_edit = (Button)vt.findViewById(R.id.btn_edit);
		componentsVisibility[7] = btn_edit.getVisibility();
		componentsAble[7] = btn_edit.isEnabled()?1:0;
		txt_btn_edit = btn_edit.getText();
		view_informatic_title = vt.findViewById(R.id.informatic_title);
		informatic_title.initViews(view_informatic_title);
	}
	
	public NoScrollGridView gv_price;
	public NoScrollGridView gv_price_audio;
	public LinearLayout audio_price_layout;
	public TextView tv_text;
	public EditText video_price_edit;
	public TextView audio_price_tip;
	public EditText audio_price_edit;
	public Button btn_edit;
	/**
	 * Searches from the window's decor view, so the content must already be set; otherwise the
	 * first lookup returns null and reading its visibility throws.
	 */
	public void initViews(Activity vt){
		View vtID = vt.getWindow().getDecorView();
		initViews(vtID);
	}
	
	public View view_informatic_title;
	/**
	 * Outside a transaction the change goes straight to VThelper. Inside one, only the slot is
	 * updated and dirty set, and refresh later applies it by comparing the view's visibility with
	 * the slot. The other seven visibility setters follow the same pattern.
	 */
	public void setGvPriceVisible(int value){
		this.latestId = R.id.gv_price;
		// Returns only when both the live view and the slot already hold the value, so an
		// unchanged value neither raises dirty nor schedules work, while a value taken back
		// within a transaction still replaces the pending one.
		if(gv_price.getVisibility() == value && componentsVisibility[0] == value){
			return;
		}
		componentsVisibility[0] = value;
		if(!transaction){
			
			VThelper.setViewVisible(gv_price, value);
		}else{
			dirty=true;
		}
	}
	/**
	 * adapter must not be null, since its list is read at once. Storing that list as GvPriceData
	 * makes the reference check in refresh see no change, so a batched adapter swap only calls
	 * setAdapter, unless a later setGvPriceData replaces the list.
	 */
	public void setGvPriceAdapter(ParcelableListAdapter adapter){
		this.latestId = R.id.gv_price;
		GvPriceAdapter = adapter;
		GvPriceData = adapter.getData();
		if(!transaction){
			
			VThelper.setAdapterViewData(gv_price, adapter);
		}else{
			componentsDataChanged[0] = 1;
			dirty = true;
		}
	}
	/**
	 * Reports whether setGvPriceAdapter has run; nothing here clears the adapter once it is set.
	 */
	public boolean isExistGvPriceAdapter(){
		this.latestId = R.id.gv_price;
		return GvPriceAdapter != null;
	}
	/**
	 * Requires an adapter to be set, otherwise GvPriceAdapter is null and the call throws;
	 * position is passed to the adapter unchecked.
	 */
	public Object getDataFromGvPrice(int position){
		this.latestId = R.id.gv_price;
		return GvPriceAdapter.getItem(position);
	}
	/**
	 * Inside a transaction, refresh will call getData on GvPriceAdapter, so an adapter has to be
	 * set before that refresh runs. Passing the same list object the adapter already holds makes
	 * refresh skip setData and notifyDataSetChanged, so in-place edits to that list are not
	 * announced by this path.
	 */
	public void setGvPriceData(ArrayList<? extends Parcelable> data){
		this.latestId = R.id.gv_price;
		GvPriceData = data;
		if(!transaction){
			VThelper.setAdapterData(GvPriceAdapter,GvPriceData);
		}else{
			componentsDataChanged[0] = 1;
			dirty = true;
		}
	}
	
	
	public void setGvPriceAudioVisible(int value){
		this.latestId = R.id.gv_price_audio;
		if(gv_price_audio.getVisibility() == value && componentsVisibility[1] == value){
			return;
		}
		componentsVisibility[1] = value;
		if(!transaction){
			
			VThelper.setViewVisible(gv_price_audio, value);
		}else{
			dirty=true;
		}
	}
	/**
	 * Same rules as setGvPriceAdapter, for slot 1 and the audio grid.
	 */
	public void setGvPriceAudioAdapter(ParcelableListAdapter adapter){
		this.latestId = R.id.gv_price_audio;
		GvPriceAudioAdapter = adapter;
		GvPriceAudioData = adapter.getData();
		if(!transaction){
			
			VThelper.setAdapterViewData(gv_price_audio, adapter);
		}else{
			componentsDataChanged[1] = 1;
			dirty = true;
		}
	}
	public boolean isExistGvPriceAudioAdapter(){
		this.latestId = R.id.gv_price_audio;
		return GvPriceAudioAdapter != null;
	}
	public Object getDataFromGvPriceAudio(int position){
		this.latestId = R.id.gv_price_audio;
		return GvPriceAudioAdapter.getItem(position);
	}
	public void setGvPriceAudioData(ArrayList<? extends Parcelable> data){
		this.latestId = R.id.gv_price_audio;
		GvPriceAudioData = data;
		if(!transaction){
			VThelper.setAdapterData(GvPriceAudioAdapter,GvPriceAudioData);
		}else{
			componentsDataChanged[1] = 1;
			dirty = true;
		}
	}
	
	
	public void setAudioPriceLayoutVisible(int value){
		this.latestId = R.id.audio_price_layout;
		if(audio_price_layout.getVisibility() == value && componentsVisibility[2] == value){
			return;
		}
		componentsVisibility[2] = value;
		if(!transaction){
			
			VThelper.setViewVisible(audio_price_layout, value);
		}else{
			dirty=true;
		}
	}
	
	/**
	 * Listeners go directly onto the view even during a transaction; they are not recorded in the
	 * shadow state.
	 */
	public void setAudioPriceLayoutOnTouchListener(View.OnTouchListener l){
		this.latestId = R.id.audio_price_layout;
		audio_price_layout.setOnTouchListener(l);
	}
	
	public void setAudioPriceLayoutOnClickListener(View.OnClickListener l){
		this.latestId = R.id.audio_price_layout;
		audio_price_layout.setOnClickListener(l);
	}
	/**
	 * Inside a transaction this marks slot 2 changed, and refresh then writes only the enabled
	 * state, since the layout holds no text.
	 */
	public void setAudioPriceLayoutEnable(boolean enable){
		this.latestId = R.id.audio_price_layout;
		if(audio_price_layout.isEnabled() == enable && componentsAble[2] == (enable?1:0)){
			return;
		}
		componentsAble[2] = enable?1:0;
		if(!transaction){
			VThelper.setViewEnabled(audio_price_layout, enable);
		}else{
			componentsDataChanged[2] = 1;
			dirty = true;
		}
	}
	
	
	public void setTvTextVisible(int value){
		this.latestId = R.id.tv_text;
		if(tv_text.getVisibility() == value && componentsVisibility[3] == value){
			return;
		}
		componentsVisibility[3] = value;
		if(!transaction){
			
			VThelper.setViewVisible(tv_text, value);
		}else{
			dirty=true;
		}
	}
	
	public void setTvTextOnClickListener(View.OnClickListener l){
		this.latestId = R.id.tv_text;
		tv_text.setOnClickListener(l);
	}
	
	public void setTvTextOnTouchListener(View.OnTouchListener l){
		this.latestId = R.id.tv_text;
		tv_text.setOnTouchListener(l);
	}
	
	/**
	 * Skips a value identical or equal to the stored text; null matches only null, because the
	 * equals branch needs a non-null value. Example: calling with "10" twice returns early the
	 * second time, while null after "10" goes on and stores null. Text changed on the view by
	 * other means does not count, since only txt_tv_text is checked.
	 */
	public void setTvTextTxt(CharSequence value){
		this.latestId = R.id.tv_text;
		if(value == txt_tv_text || (value != null && value.equals(txt_tv_text))){
			return;
		}
		txt_tv_text = value;
		if(!transaction){
			VThelper.setTextViewTxt(tv_text, value);
		}else{
			componentsDataChanged[3] = 1;
			dirty = true;
		}
	}
	/**
	 * Shares componentsDataChanged[3] with the text setter. A batched enable change therefore also
	 * makes refresh write txt_tv_text again, and a batched text change rewrites the enabled state.
	 */
	public void setTvTextEnable(boolean enable){
		this.latestId = R.id.tv_text;
		if(tv_text.isEnabled() == enable && componentsAble[3] == (enable?1:0)){
			return;
		}
		componentsAble[3] = enable?1:0;
		if(!transaction){
			VThelper.setViewEnabled(tv_text, enable);
		}else{
			componentsDataChanged[3] = 1;
			dirty = true;
		}
	}
	
	
	public void setVideoPriceEditVisible(int value){
		this.latestId = R.id.video_price_edit;
		if(video_price_edit.getVisibility() == value && componentsVisibility[4] == value){
			return;
		}
		componentsVisibility[4] = value;
		if(!transaction){
			
			VThelper.setViewVisible(video_price_edit, value);
		}else{
			dirty=true;
		}
	}
	
	public void setVideoPriceEditOnClickListener(View.OnClickListener l){
		this.latestId = R.id.video_price_edit;
		video_price_edit.setOnClickListener(l);
	}
	
	public void setVideoPriceEditOnTouchListener(View.OnTouchListener l){
		this.latestId = R.id.video_price_edit;
		video_price_edit.setOnTouchListener(l);
	}
	
	public void setVideoPriceEditTxt(CharSequence value){
		this.latestId = R.id.video_price_edit;
		if(value == txt_video_price_edit || (value != null && value.equals(txt_video_price_edit))){
			return;
		}
		txt_video_price_edit = value;
		if(!transaction){
			VThelper.setTextViewTxt(video_price_edit, value);
		}else{
			componentsDataChanged[4] = 1;
			dirty = true;
		}
	}
	/**
	 * As with tv_text, the flag for slot 4 makes refresh set both the stored text and the enabled
	 * state.
	 */
	public void setVideoPriceEditEnable(boolean enable){
		this.latestId = R.id.video_price_edit;
		if(video_price_edit.isEnabled() == enable && componentsAble[4] == (enable?1:0)){
			return;
		}
		componentsAble[4] = enable?1:0;
		if(!transaction){
			VThelper.setViewEnabled(video_price_edit, enable);
		}else{
			componentsDataChanged[4] = 1;
			dirty = true;
		}
	}
	
	
	public void setAudioPriceTipVisible(int value){
		this.latestId = R.id.audio_price_tip;
		if(audio_price_tip.getVisibility() == value && componentsVisibility[5] == value){
			return;
		}
		componentsVisibility[5] = value;
		if(!transaction){
			
			VThelper.setViewVisible(audio_price_tip, value);
		}else{
			dirty=true;
		}
	}
	
	public void setAudioPriceTipOnClickListener(View.OnClickListener l){
		this.latestId = R.id.audio_price_tip;
		audio_price_tip.setOnClickListener(l);
	}
	
	public void setAudioPriceTipOnTouchListener(View.OnTouchListener l){
		this.latestId = R.id.audio_price_tip;
		audio_price_tip.setOnTouchListener(l);
	}
	
	public void setAudioPriceTipTxt(CharSequence value){
		this.latestId = R.id.audio_price_tip;
		if(value == txt_audio_price_tip || (value != null && value.equals(txt_audio_price_tip))){
			return;
		}
		txt_audio_price_tip = value;
		if(!transaction){
			VThelper.setTextViewTxt(audio_price_tip, value);
		}else{
			componentsDataChanged[5] = 1;
			dirty = true;
		}
	}
	public void setAudioPriceTipEnable(boolean enable){
		this.latestId = R.id.audio_price_tip;
		if(audio_price_tip.isEnabled() == enable && componentsAble[5] == (enable?1:0)){
			return;
		}
		componentsAble[5] = enable?1:0;
		if(!transaction){
			VThelper.setViewEnabled(audio_price_tip, enable);
		}else{
			componentsDataChanged[5] = 1;
			dirty = true;
		}
	}
	
	
	public void setAudioPriceEditVisible(int value){
		this.latestId = R.id.audio_price_edit;
		if(audio_price_edit.getVisibility() == value && componentsVisibility[6] == value){
			return;
		}
		componentsVisibility[6] = value;
		if(!transaction){
			
			VThelper.setViewVisible(audio_price_edit, value);
		}else{
			dirty=true;
		}
	}
	
	public void setAudioPriceEditOnClickListener(View.OnClickListener l){
		this.latestId = R.id.audio_price_edit;
		audio_price_edit.setOnClickListener(l);
	}
	
	public void setAudioPriceEditOnTouchListener(View.OnTouchListener l){
		this.latestId = R.id.audio_price_edit;
		audio_price_edit.setOnTouchListener(l);
	}
	
	public void setAudioPriceEditTxt(CharSequence value){
		this.latestId = R.id.audio_price_edit;
		if(value == txt_audio_price_edit || (value != null && value.equals(txt_audio_price_edit))){
			return;
		}
		txt_audio_price_edit = value;
		if(!transaction){
			VThelper.setTextViewTxt(audio_price_edit, value);
		}else{
			componentsDataChanged[6] = 1;
			dirty = true;
		}
	}
	/**
	 * Same shared-flag rule for slot 6: a batched enable change also rewrites txt_audio_price_edit
	 * on the view.
	 */
	public void setAudioPriceEditEnable(boolean enable){
		this.latestId = R.id.audio_price_edit;
		if(audio_price_edit.isEnabled() == enable && componentsAble[6] == (enable?1:0)){
			return;
		}
		componentsAble[6] = enable?1:0;
		if(!transaction){
			VThelper.setViewEnabled(audio_price_edit, enable);
		}else{
			componentsDataChanged[6] = 1;
			dirty = true;
		}
	}
	
	
	public void setBtnEditVisible(int value){
		this.latestId = R.id.btn_edit;
		if(btn_edit.getVisibility() == value && componentsVisibility[7] == value){
			return;
		}
		componentsVisibility[7] = value;
		if(!transaction){
			
			VThelper.setViewVisible(btn_edit, value);
		}else{
			dirty=true;
		}
	}
	
	public void setBtnEditOnClickListener(View.OnClickListener l){
		this.latestId = R.id.btn_edit;
		btn_edit.setOnClickListener(l);
	}
	
	public void setBtnEditOnTouchListener(View.OnTouchListener l){
		this.latestId = R.id.btn_edit;
		btn_edit.setOnTouchListener(l);
	}
	
	/**
	 * Same equality rule as setTvTextTxt, checked against txt_btn_edit for slot 7.
	 */
	public void setBtnEditTxt(CharSequence value){
		this.latestId = R.id.btn_edit;
		if(value == txt_btn_edit || (value != null && value.equals(txt_btn_edit))){
			return;
		}
		txt_btn_edit = value;
		if(!transaction){
			VThelper.setTextViewTxt(btn_edit, value);
		}else{
			componentsDataChanged[7] = 1;
			dirty = true;
		}
	}
	public void setBtnEditEnable(boolean enable){
		this.latestId = R.id.btn_edit;
		if(btn_edit.isEnabled() == enable && componentsAble[7] == (enable?1:0)){
			return;
		}
		componentsAble[7] = enable?1:0;
		if(!transaction){
			VThelper.setViewEnabled(btn_edit, enable);
		}else{
			componentsDataChanged[7] = 1;
			dirty = true;
		}
	}
	

	/**
	 * Routes to the text setter of the view with the given id; only the five text-bearing views
	 * match and any other id is ignored. Because the argument is a String, String.equals decides
	 * equality. Stored text from a view's getText that is not a String therefore never matches,
	 * and an equal-looking String is still applied.
	 */
	public void setTextViewById(String txt, int id) {
		if(id == R.id.tv_text){
			setTvTextTxt(txt);
		}else
		if(id == R.id.video_price_edit){
			setVideoPriceEditTxt(txt);
		}else
		if(id == R.id.audio_price_tip){
			setAudioPriceTipTxt(txt);
		}else
		if(id == R.id.audio_price_edit){
			setAudioPriceEditTxt(txt);
		}else
		if(id == R.id.btn_edit){
			setBtnEditTxt(txt);
		}
	}

	/**
	 * Only audio_price_layout is routed; any other id is ignored.
	 */
	public void setLayoutOnClickListenerViewById(View.OnClickListener l, int id) {
		if(id == R.id.audio_price_layout){
			setAudioPriceLayoutOnClickListener(l);
		}
	}
	
	/**
	 * Only audio_price_layout is routed here as well; other ids do nothing.
	 */
	public void setLayoutOnTouchListenerViewById(View.OnTouchListener l, int id) {
		if(id == R.id.audio_price_layout){
			setAudioPriceLayoutOnTouchListener(l);
		}
	}

	/**
	 * Covers all eight views; an unknown id does nothing.
	 */
	public void setViewVisibleById(int value, int id) {
		if(id == R.id.gv_price){
			setGvPriceVisible(value);
		}else
		if(id == R.id.gv_price_audio){
			setGvPriceAudioVisible(value);
		}else
		if(id == R.id.audio_price_layout){
			setAudioPriceLayoutVisible(value);
		}else
		if(id == R.id.tv_text){
			setTvTextVisible(value);
		}else
		if(id == R.id.video_price_edit){
			setVideoPriceEditVisible(value);
		}else
		if(id == R.id.audio_price_tip){
			setAudioPriceTipVisible(value);
		}else
		if(id == R.id.audio_price_edit){
			setAudioPriceEditVisible(value);
		}else
		if(id == R.id.btn_edit){
			setBtnEditVisible(value);
		}
	}
	
	/**
	 * Empty: none of the held views is a RadioGroup, so every id is ignored.
	 */
	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener l, int id) {
	}

	/**
	 * Only the two grids take adapters; other ids are ignored. The adapter is passed on as is, so
	 * it must not be null.
	 */
	public void setAdapterById(ParcelableListAdapter adapter, int id) {
		if(id == R.id.gv_price){
			setGvPriceAdapter(adapter);
		}else
		if(id == R.id.gv_price_audio){
			setGvPriceAudioAdapter(adapter);
		}
	}

	/**
	 * Returns false for any id other than the two grids.
	 */
	public boolean isExistAdapterById(int id) {
		if(id == R.id.gv_price){
			return isExistGvPriceAdapter();
		}else
		if(id == R.id.gv_price_audio){
			return isExistGvPriceAudioAdapter();
		}
		return false;
	}

	/**
	 * Returns null for ids other than the two grids, so a null result can mean either an unknown
	 * id or a null item.
	 */
	public Object getAdapterDataFromPosById(int position,int id) {
		if(id == R.id.gv_price){
			return getDataFromGvPrice(position);
		}else
		if(id == R.id.gv_price_audio){
			return getDataFromGvPriceAudio(position);
		}
		return null;
	}

	/**
	 * Only the two grids match; for them the same transaction rules as setGvPriceData apply.
	 */
	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id) {
		if(id == R.id.gv_price){
			setGvPriceData(data);
		}else
		if(id == R.id.gv_price_audio){
			setGvPriceAudioData(data);
		}
	}

	/**
	 * The two grids have no enable setter, so their ids fall through and are ignored along with
	 * unknown ids.
	 */
	public void setViewEnableById(boolean enable, int id) {
		if(id == R.id.audio_price_layout){
			setAudioPriceLayoutEnable(enable);
		}else
		if(id == R.id.tv_text){
			setTvTextEnable(enable);
		}else
		if(id == R.id.video_price_edit){
			setVideoPriceEditEnable(enable);
		}else
		if(id == R.id.audio_price_tip){
			setAudioPriceTipEnable(enable);
		}else
		if(id == R.id.audio_price_edit){
			setAudioPriceEditEnable(enable);
		}else
		if(id == R.id.btn_edit){
			setBtnEditEnable(enable);
		}
	}
	
	/**
	 * Empty for the same reason as setOnCheckStateChangeListenerById; calls have no effect.
	 */
	public void setRadioGroupSelected(int index, int id) {
	}
	
	public void setRadioGroupSelected(View child, int id) {
	}



	/**
	 * Hands refresh to the activity's UI thread: runOnUiThread runs it at once when called on that
	 * thread and posts it otherwise. Apart from the nested title's refresh, nothing is applied
	 * unless a transaction setter left dirty set.
	 */
	public void refreshViews(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				refresh(activity);
			}
		});
	}

	/**
	 * Each pass clears dirty first and then walks slots 0 to 7 in order. It writes visibility
	 * where the view differs from its slot, and for each flagged slot it applies the stored
	 * adapter, data, text and enabled state before clearing the flag. If dirty is set again during
	 * a pass, the loop runs another pass.
	 */
	private void refresh(final Activity activity) {
		while(dirty){
			dirty = false;
			if(gv_price.getVisibility() != componentsVisibility[0]){
				gv_price.setVisibility(componentsVisibility[0]);
			}
			// Needs GvPriceAdapter to be non-null, since getData is called on it even when only
			// setGvPriceData flagged the slot.
			if(componentsDataChanged[0] == 1){
					// setAdapter runs only on a reference change, which avoids a redundant call
					// when the grid already holds this adapter.
					if(gv_price.getAdapter() != GvPriceAdapter){
						gv_price.setAdapter(GvPriceAdapter);
					}
				// Reference check, for example: the adapter holds list A and GvPriceData is B, so
				// setData(B) runs, followed by notifyDataSetChanged for a BaseAdapter. If both are
				// A, nothing is sent even if A's contents changed.
				if(GvPriceAdapter.getData() != GvPriceData){
					GvPriceAdapter.setData(GvPriceData);
					// Adapters that are not a BaseAdapter get only setData and no change
					// notification from here.
					if(GvPriceAdapter instanceof BaseAdapter){
						((BaseAdapter)GvPriceAdapter).notifyDataSetChanged();
					}
				}
				componentsDataChanged[0] = 0;
			}
			if(gv_price_audio.getVisibility() != componentsVisibility[1]){
				gv_price_audio.setVisibility(componentsVisibility[1]);
			}
			if(componentsDataChanged[1] == 1){
					if(gv_price_audio.getAdapter() != GvPriceAudioAdapter){
						gv_price_audio.setAdapter(GvPriceAudioAdapter);
					}
				if(GvPriceAudioAdapter.getData() != GvPriceAudioData){
					GvPriceAudioAdapter.setData(GvPriceAudioData);
					if(GvPriceAudioAdapter instanceof BaseAdapter){
						((BaseAdapter)GvPriceAudioAdapter).notifyDataSetChanged();
					}
				}
				componentsDataChanged[1] = 0;
			}
			if(audio_price_layout.getVisibility() != componentsVisibility[2]){
				audio_price_layout.setVisibility(componentsVisibility[2]);
			}
			// Slot 2 carries no text, so only the enabled state is written.
			if(componentsDataChanged[2] == 1){
				audio_price_layout.setEnabled(componentsAble[2]==1 ? true:false);
				componentsDataChanged[2] = 0;
			}
			if(tv_text.getVisibility() != componentsVisibility[3]){
				tv_text.setVisibility(componentsVisibility[3]);
			}
			if(componentsDataChanged[3] == 1){
				// Slots 3 to 7 share one flag for text and enabled state, so both are written
				// whenever either changed.
				tv_text.setText(txt_tv_text);
				tv_text.setEnabled(componentsAble[3]==1 ? true:false);
				componentsDataChanged[3] = 0;
			}
			if(video_price_edit.getVisibility() != componentsVisibility[4]){
				video_price_edit.setVisibility(componentsVisibility[4]);
			}
			if(componentsDataChanged[4] == 1){
				video_price_edit.setText(txt_video_price_edit);
				video_price_edit.setEnabled(componentsAble[4]==1 ? true:false);
				componentsDataChanged[4] = 0;
			}
			if(audio_price_tip.getVisibility() != componentsVisibility[5]){
				audio_price_tip.setVisibility(componentsVisibility[5]);
			}
			if(componentsDataChanged[5] == 1){
				audio_price_tip.setText(txt_audio_price_tip);
				audio_price_tip.setEnabled(componentsAble[5]==1 ? true:false);
				componentsDataChanged[5] = 0;
			}
			if(audio_price_edit.getVisibility() != componentsVisibility[6]){
				audio_price_edit.setVisibility(componentsVisibility[6]);
			}
			if(componentsDataChanged[6] == 1){
				audio_price_edit.setText(txt_audio_price_edit);
				audio_price_edit.setEnabled(componentsAble[6]==1 ? true:false);
				componentsDataChanged[6] = 0;
			}
			if(btn_edit.getVisibility() != componentsVisibility[7]){
				btn_edit.setVisibility(componentsVisibility[7]);
			}
			if(componentsDataChanged[7] == 1){
				btn_edit.setText(txt_btn_edit);
				btn_edit.setEnabled(componentsAble[7]==1 ? true:false);
				componentsDataChanged[7] = 0;
			}
		}
		// The nested title flushes through its own refreshViews once after the loop, also when
		// only the title changed.
		this.informatic_title.refreshViews(activity);
	}

	/**
	 * Forwards the flag to the nested title so both batch together. Turning it off does not push
	 * recorded values; refreshViews has to be called to apply them.
	 */
	public void setTransaction(boolean satisfy) {
		transaction = satisfy;
		informatic_title.setTransaction(satisfy);
	}

	/**
	 * Reports only this holder's flag; the title's flag can differ if it was set on the title
	 * directly.
	 */
	public boolean getTransaction(){
		return transaction;
	}
}
