/*
 * Keeps eight views of one layout (two icons, a linear layout, four text views and a button, plus
 * an uncached circular image) together with cached copies of their visibility, enabled state and
 * text, held in parallel arrays indexed by slot. initViews must run first: it finds each view by
 * id and seeds the caches from what the layout currently shows. Each setter updates its cache and
 * then either writes the view at once or, while transaction mode is on, marks the slot pending and
 * raises dirty. refreshViews later runs refresh on the UI thread to copy pending values onto the
 * views. The ById methods route a resource id to the matching named setter, and the radio-group
 * and adapter methods have empty bodies or return false or null.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.view.CircularImage;

import java.util.ArrayList;

public class VT_grab_order_item {
	/**
	 * Set by setters in transaction mode and cleared by refresh. Because refresh loops while it is
	 * true and it is volatile, a setter that raises it from another thread during a pass causes
	 * another pass.
	 */
	private volatile boolean dirty;
	/**
	 * Every setter records here the id of the view it last touched.
	 */
	private int latestId;
    private boolean transaction = false;
    /**
     * Slot order shared by all three arrays: 0 gerden, 1 pay_user, 2 ll_ga, 3 name, 4 age, 5
     * new_user, 6 time, 7 btn_grab. image_view has no slot, so nothing about it is cached.
     */
    private int componentsVisibility[] = new int[8];
    /**
     * A 1 marks a pending enabled or text write that refresh must apply. Visibility has no flag
     * here because refresh compares each view's visibility with componentsVisibility on every
     * pass.
     */
    private int componentsDataChanged[] = new int[8];
    /**
     * Enabled state stored as 1 or 0, so setters compare against (b ? 1 : 0).
     */
    private int componentsAble[] = new int[8];
    /**
     * Last text set or read for each text view. The Txt setters compare against these to skip
     * repeated text, and refresh writes them out.
     */
    private CharSequence txt_name;
    private CharSequence txt_age;
    private CharSequence txt_new_user;
    private CharSequence txt_time;
    private CharSequence txt_btn_grab;
    public CircularImage image_view;
    public ImageView gerden;
    public ImageView pay_user;
    public LinearLayout ll_ga;
    public TextView name;
    public TextView age;
    public TextView new_user;
    public TextView time;
    public Button btn_grab;
    private Fragment[] fragments=new Fragment[0];
    
	/**
	 * Casts each looked-up view to its expected type. If an id is absent from the hierarchy,
	 * findViewById yields null and the next getVisibility call throws. Seeding the caches from
	 * live state keeps the first setter calls from writing values the view already has.
	 */
	public void initViews(View view) {
		image_view = (CircularImage)view.findViewById(R.id.image_view);
		gerden = (ImageView)view.findViewById(R.id.gerden);
		componentsVisibility[0] = gerden.getVisibility();
		componentsAble[0] = gerden.isEnabled() ? 1:0;
		pay_user = (ImageView)view.findViewById(R.id.pay_user);
		componentsVisibility[1] = pay_user.getVisibility();
		componentsAble[1] = pay_user.isEnabled() ? 1:0;
		ll_ga = (LinearLayout)view.findViewById(R.id.ll_ga);
		componentsVisibility[2] = ll_ga.getVisibility();
		componentsAble[2] = ll_ga.isEnabled() ? 1:0;
		name = (TextView)view.findViewById(R.id.name);
		componentsVisibility[3] = name.getVisibility();
		componentsAble[3] = name.isEnabled() ? 1:0;
		// Captures the text the layout already shows, so a later setNameTxt with equal text
		// returns without touching the view.
		txt_name = name.getText();
		age = (TextView)view.findViewById(R.id.age);
		componentsVisibility[4] = age.getVisibility();
		componentsAble[4] = age.isEnabled() ? 1:0;
		txt_age = age.getText();
		new_user = (TextView)view.findViewById(R.id.new_user);
		componentsVisibility[5] = new_user.getVisibility();
		componentsAble[5] = new_user.isEnabled() ? 1:0;
		txt_new_user = new_user.getText();
		time = (TextView)view.findViewById(R.id.time);
		componentsVisibility[6] = time.getVisibility();
		componentsAble[6] = time.isEnabled() ? 1:0;
		txt_time = time.getText();
		btn_grab = (Button)view.findViewById(R.id.btn_grab);
		componentsVisibility[7] = btn_grab.getVisibility();
		componentsAble[7] = btn_grab.isEnabled() ? 1:0;
		txt_btn_grab = btn_grab.getText();
	}

	public void initViews(Activity activity) {
		// Searches from the window's decor view, so the views must already be in the activity's
		// content before this call.
		View view = activity.getWindow().getDecorView();
		initViews(view);
	}

	public void setGerdenVisible(int i) {
		latestId = R.id.gerden;
		// Compares against both the live view and the cached value, so a call records nothing only
		// when it matches both.
		if(gerden.getVisibility()!=i || componentsVisibility[0]!=i){
			componentsVisibility[0] = i;
			if(!transaction){
				VThelper.setViewVisible(gerden, i);
			}else{
				// Only dirty is raised. The new value already sits in componentsVisibility[0], and
				// refresh picks it up by comparison.
				dirty = true;
			}
		}
	}

	public void setGerdenEnable(boolean b) {
		latestId = R.id.gerden;
		// Example: the view is enabled and the cache holds 1, so setGerdenEnable(true) does
		// nothing. If a transaction stored 0 that has not been refreshed yet, a call with true
		// differs from the cache, so it stores 1 and marks the slot again.
		if(gerden.isEnabled() != b || componentsAble[0] != (b? 1:0)){
			componentsAble[0] = b? 1:0;
			if(!transaction){
				VThelper.setViewEnabled(gerden, b);
			}else{
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}

	public void setPayUserVisible(int i) {
		latestId = R.id.pay_user;
		if(pay_user.getVisibility()!=i || componentsVisibility[1]!=i){
			componentsVisibility[1] = i;
			if(!transaction){
				VThelper.setViewVisible(pay_user, i);
			}else{
				dirty = true;
			}
		}
	}

	public void setPayUserEnable(boolean b) {
		latestId = R.id.pay_user;
		if(pay_user.isEnabled() != b || componentsAble[1] != (b? 1:0)){
			componentsAble[1] = b? 1:0;
			if(!transaction){
				VThelper.setViewEnabled(pay_user, b);
			}else{
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}

	public void setLlGaVisible(int i) {
		latestId = R.id.ll_ga;
		if(ll_ga.getVisibility()!=i || componentsVisibility[2]!=i){
			componentsVisibility[2] = i;
			if(!transaction){
				VThelper.setViewVisible(ll_ga, i);
			}else{
				dirty = true;
			}
		}
	}

	/**
	 * Listeners go straight to the view even in transaction mode. They touch no cache and are
	 * never deferred.
	 */
	public void setLlGaOnTouchListener(View.OnTouchListener listener) {
		latestId = R.id.ll_ga;
		ll_ga.setOnTouchListener(listener);
	}

	public void setLlGaOnClickListener(View.OnClickListener listener) {
		latestId = R.id.ll_ga;
		ll_ga.setOnClickListener(listener);
	}

	public void setLlGaEnable(boolean b) {
		latestId = R.id.ll_ga;
		if(ll_ga.isEnabled() != b || componentsAble[2] != (b? 1:0)){
			componentsAble[2] = b? 1:0;
			if(!transaction){
				VThelper.setViewEnabled(ll_ga, b);
			}else{
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}

	public void setNameVisible(int i) {
		latestId = R.id.name;
		if(name.getVisibility()!=i || componentsVisibility[3]!=i){
			componentsVisibility[3] = i;
			if(!transaction){
				VThelper.setViewVisible(name, i);
			}else{
				dirty = true;
			}
		}
	}

	public void setNameOnClickListener(View.OnClickListener listener) {
		latestId = R.id.name;
		name.setOnClickListener(listener);
	}

	public void setNameOnTouchListener(View.OnTouchListener listener) {
		latestId = R.id.name;
		name.setOnTouchListener(listener);
	}

	public void setNameTxt(CharSequence txt) {
		latestId = R.id.name;
		// Null-safe equality check. The same reference (including both null) returns early, and
		// otherwise equals decides. A null txt with non-null cached text falls through and stores
		// null.
		if (txt==txt_name || (txt!=null && txt.equals(txt_name))) return;
		txt_name = txt;
		if(!transaction){
			VThelper.setTextViewTxt(name, txt);
		}else{
			// Slot 3 shares one changed flag for text and enabled, so refresh reapplies both from
			// their caches whenever either changed.
			componentsDataChanged[3] = 1;
			dirty = true;
		}
	}

	public void setNameEnable(boolean b) {
		latestId = R.id.name;
		// As with text, the flag is shared with slot 3's text, so a pending enable also makes
		// refresh re-set the cached name text.
		if(name.isEnabled() != b || componentsAble[3] != (b? 1:0)){
			componentsAble[3] = b? 1:0;
			if(!transaction){
				VThelper.setViewEnabled(name, b);
			}else{
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}

	public void setAgeVisible(int i) {
		latestId = R.id.age;
		if(age.getVisibility()!=i || componentsVisibility[4]!=i){
			componentsVisibility[4] = i;
			if(!transaction){
				VThelper.setViewVisible(age, i);
			}else{
				dirty = true;
			}
		}
	}

	public void setAgeOnClickListener(View.OnClickListener listener) {
		latestId = R.id.age;
		age.setOnClickListener(listener);
	}

	public void setAgeOnTouchListener(View.OnTouchListener listener) {
		latestId = R.id.age;
		age.setOnTouchListener(listener);
	}

	public void setAgeTxt(CharSequence txt) {
		latestId = R.id.age;
		if (txt==txt_age || (txt!=null && txt.equals(txt_age))) return;
		txt_age = txt;
		if(!transaction){
			VThelper.setTextViewTxt(age, txt);
		}else{
			componentsDataChanged[4] = 1;
			dirty = true;
		}
	}

	public void setAgeEnable(boolean b) {
		latestId = R.id.age;
		if(age.isEnabled() != b || componentsAble[4] != (b? 1:0)){
			componentsAble[4] = b? 1:0;
			if(!transaction){
				VThelper.setViewEnabled(age, b);
			}else{
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}
	}

	public void setNewUserVisible(int i) {
		latestId = R.id.new_user;
		if(new_user.getVisibility()!=i || componentsVisibility[5]!=i){
			componentsVisibility[5] = i;
			if(!transaction){
				VThelper.setViewVisible(new_user, i);
			}else{
				dirty = true;
			}
		}
	}

	public void setNewUserOnClickListener(View.OnClickListener listener) {
		latestId = R.id.new_user;
		new_user.setOnClickListener(listener);
	}

	public void setNewUserOnTouchListener(View.OnTouchListener listener) {
		latestId = R.id.new_user;
		new_user.setOnTouchListener(listener);
	}

	public void setNewUserTxt(CharSequence txt) {
		latestId = R.id.new_user;
		if (txt==txt_new_user || (txt!=null && txt.equals(txt_new_user))) return;
		txt_new_user = txt;
		if(!transaction){
			VThelper.setTextViewTxt(new_user, txt);
		}else{
			componentsDataChanged[5] = 1;
			dirty = true;
		}
	}

	public void setNewUserEnable(boolean b) {
		latestId = R.id.new_user;
		if(new_user.isEnabled() != b || componentsAble[5] != (b? 1:0)){
			componentsAble[5] = b? 1:0;
			if(!transaction){
				VThelper.setViewEnabled(new_user, b);
			}else{
				componentsDataChanged[5] = 1;
				dirty = true;
			}
		}
	}

	public void setTimeVisible(int i) {
		latestId = R.id.time;
		if(time.getVisibility()!=i || componentsVisibility[6]!=i){
			componentsVisibility[6] = i;
			if(!transaction){
				VThelper.setViewVisible(time, i);
			}else{
				dirty = true;
			}
		}
	}

	public void setTimeOnClickListener(View.OnClickListener listener) {
		latestId = R.id.time;
		time.setOnClickListener(listener);
	}

	public void setTimeOnTouchListener(View.OnTouchListener listener) {
		latestId = R.id.time;
		time.setOnTouchListener(listener);
	}

	public void setTimeTxt(CharSequence txt) {
		latestId = R.id.time;
		if (txt==txt_time || (txt!=null && txt.equals(txt_time))) return;
		txt_time = txt;
		if(!transaction){
			VThelper.setTextViewTxt(time, txt);
		}else{
			componentsDataChanged[6] = 1;
			dirty = true;
		}
	}

	public void setTimeEnable(boolean b) {
		latestId = R.id.time;
		if(time.isEnabled() != b || componentsAble[6] != (b? 1:0)){
			componentsAble[6] = b? 1:0;
			if(!transaction){
				VThelper.setViewEnabled(time, b);
			}else{
				componentsDataChanged[6] = 1;
				dirty = true;
			}
		}
	}

	public void setBtnGrabVisible(int i) {
		latestId = R.id.btn_grab;
		if(btn_grab.getVisibility()!=i || componentsVisibility[7]!=i){
			componentsVisibility[7] = i;
			if(!transaction){
				VThelper.setViewVisible(btn_grab, i);
			}else{
				dirty = true;
			}
		}
	}

	public void setBtnGrabOnClickListener(View.OnClickListener listener) {
		latestId = R.id.btn_grab;
		btn_grab.setOnClickListener(listener);
	}

	public void setBtnGrabOnTouchListener(View.OnTouchListener listener) {
		latestId = R.id.btn_grab;
		btn_grab.setOnTouchListener(listener);
	}

	public void setBtnGrabTxt(CharSequence txt) {
		latestId = R.id.btn_grab;
		if (txt==txt_btn_grab || (txt!=null && txt.equals(txt_btn_grab))) return;
		txt_btn_grab = txt;
		if(!transaction){
			VThelper.setTextViewTxt(btn_grab, txt);
		}else{
			componentsDataChanged[7] = 1;
			dirty = true;
		}
	}

	public void setBtnGrabEnable(boolean b) {
		latestId = R.id.btn_grab;
		if(btn_grab.isEnabled() != b || componentsAble[7] != (b? 1:0)){
			componentsAble[7] = b? 1:0;
			if(!transaction){
				VThelper.setViewEnabled(btn_grab, b);
			}else{
				componentsDataChanged[7] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Accepts a String and routes only the five text-bearing ids. Ids for gerden, pay_user, ll_ga,
	 * or any unknown id, are ignored without error.
	 */
	public void setTextViewById(String txt,int id) {
		if(id==R.id.name){
			setNameTxt(txt);
		}else if(id==R.id.age){
			setAgeTxt(txt);
		}else if(id==R.id.new_user){
			setNewUserTxt(txt);
		}else if(id==R.id.time){
			setTimeTxt(txt);
		}else if(id==R.id.btn_grab){
			setBtnGrabTxt(txt);
		}
	}

	/**
	 * Covers all eight cached slots. An unmatched id leaves every view and cache untouched.
	 */
	public void setViewEnableById(boolean b, int id) {
		if(id==R.id.gerden){
			setGerdenEnable(b);
		}else if(id==R.id.pay_user){
			setPayUserEnable(b);
		}else if(id==R.id.ll_ga){
			setLlGaEnable(b);
		}else if(id==R.id.name){
			setNameEnable(b);
		}else if(id==R.id.age){
			setAgeEnable(b);
		}else if(id==R.id.new_user){
			setNewUserEnable(b);
		}else if(id==R.id.time){
			setTimeEnable(b);
		}else if(id==R.id.btn_grab){
			setBtnGrabEnable(b);
		}
	}

	/**
	 * This method and the three after it have empty bodies.
	 */
	public void setRadioGroupSelected(int id, int groupId) {}

	public void setRadioGroupSelected(View view, int groupId){}

	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener checkedListener, int groupId){}

	public void setAdapterById(ParcelableListAdapter adapter, int id){}

	/**
	 * Returns false for every id.
	 */
	public boolean isExistAdapterById(int id) {
		return false;
	}

	/**
	 * Returns null for every id and position.
	 */
	public Object getAdapterDataFromPosById(int pos, int id) {
		return null;
	}

	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id) {
		return;
	}

	/**
	 * Only ll_ga receives a layout click listener here; any other id is ignored.
	 */
	public void setLayoutOnClickListenerViewById(View.OnClickListener listener, int id) {
		if(id==R.id.ll_ga){
			setLlGaOnClickListener(listener);
		}
	}

	/**
	 * Only ll_ga is routed here; any other id is ignored.
	 */
	public void setLayoutOnTouchListenerViewById(View.OnTouchListener listener, int id) {
		if(id==R.id.ll_ga){
			setLlGaOnTouchListener(listener);
		}
	}

	/**
	 * Checks the same eight ids as setViewEnableById, in a different order. Unknown ids are
	 * ignored.
	 */
	public void setViewVisibleById(int i, int id) {
		if(id==R.id.ll_ga){
			setLlGaVisible(i);
		}else if(id==R.id.name){
			setNameVisible(i);
		}else if(id==R.id.age){
			setAgeVisible(i);
		}else if(id==R.id.new_user){
			setNewUserVisible(i);
		}else if(id==R.id.time){
			setTimeVisible(i);
		}else if(id==R.id.btn_grab){
			setBtnGrabVisible(i);
		}else if(id==R.id.gerden){
			setGerdenVisible(i);
		}else if(id==R.id.pay_user){
			setPayUserVisible(i);
		}
	}

	/**
	 * Setters made in transaction mode never touch the views, so this is what makes those changes
	 * visible. runOnUiThread runs refresh immediately when already on the UI thread and otherwise
	 * posts it. The activity parameter is passed through but refresh does not use it.
	 */
	public void refreshViews(Activity activity) {
		final Activity a = activity;
		activity.runOnUiThread(new Runnable(){
			public void run() {
				refresh(a);
			}
		});
	}

	/**
	 * dirty is cleared at the start of each pass, so a setter that raises it during the pass
	 * forces one more full pass. The loop ends only after a pass in which nothing new arrived.
	 */
	private void refresh(Activity activity) {
		while(dirty){
			dirty = false;
			// Writes visibility only when the live view differs from the cache, so untouched slots
			// cost one comparison per pass.
			if(gerden.getVisibility()!=componentsVisibility[0]){
				gerden.setVisibility(componentsVisibility[0]);
			}
			// The flag is reset after applying, so the same enabled value is not written again on
			// a later pass.
			if(componentsDataChanged[0]==1){
				gerden.setEnabled(componentsAble[0]==1);
				componentsDataChanged[0] = 0;
			}
			if(pay_user.getVisibility()!=componentsVisibility[1]){
				pay_user.setVisibility(componentsVisibility[1]);
			}
			if(componentsDataChanged[1]==1){
				pay_user.setEnabled(componentsAble[1]==1);
				componentsDataChanged[1] = 0;
			}
			if(ll_ga.getVisibility()!=componentsVisibility[2]){
				ll_ga.setVisibility(componentsVisibility[2]);
			}
			if(componentsDataChanged[2]==1){
				ll_ga.setEnabled(componentsAble[2]==1);
				componentsDataChanged[2] = 0;
			}
			if(name.getVisibility()!=componentsVisibility[3]){
				name.setVisibility(componentsVisibility[3]);
			}
			if(componentsDataChanged[3]==1){
				// Text slots apply both text and enabled together, because the one flag cannot
				// tell which of the two changed.
				name.setText(txt_name);
				name.setEnabled(componentsAble[3]==1);
				componentsDataChanged[3] = 0;
			}
			if(age.getVisibility()!=componentsVisibility[4]){
				age.setVisibility(componentsVisibility[4]);
			}
			if(componentsDataChanged[4]==1){
				age.setText(txt_age);
				age.setEnabled(componentsAble[4]==1);
				componentsDataChanged[4] = 0;
			}
			if(new_user.getVisibility()!=componentsVisibility[5]){
				new_user.setVisibility(componentsVisibility[5]);
			}
			if(componentsDataChanged[5]==1){
				new_user.setText(txt_new_user);
				new_user.setEnabled(componentsAble[5]==1);
				componentsDataChanged[5] = 0;
			}
			if(time.getVisibility()!=componentsVisibility[6]){
				time.setVisibility(componentsVisibility[6]);
			}
			if(componentsDataChanged[6]==1){
				time.setText(txt_time);
				time.setEnabled(componentsAble[6]==1);
				componentsDataChanged[6] = 0;
			}
			if(btn_grab.getVisibility()!=componentsVisibility[7]){
				btn_grab.setVisibility(componentsVisibility[7]);
			}
			if(componentsDataChanged[7]==1){
				btn_grab.setText(txt_btn_grab);
				btn_grab.setEnabled(componentsAble[7]==1);
				componentsDataChanged[7] = 0;
			}
		}
	}

	/**
	 * Turning transaction mode off does not flush pending changes; they wait for refreshViews.
	 * Setters called after this write their views at once and update the same caches, so a later
	 * refresh stays consistent.
	 */
	public void setTransaction(boolean b) {
		transaction = b;
	}

	public boolean getTransaction() {
		return transaction;
	}
	
}
