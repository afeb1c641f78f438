/*
 * Binds one item layout split into a left and a right half. initViews finds two NetworkImageViews
 * and eight tracked views, and copies each tracked view's visibility, enabled state and, for text
 * views, its text into mirrors indexed 0 to 7. Each setter compares the request with the live view
 * and the mirror, then either applies it at once through VThelper or, in transaction mode, only
 * records it and raises the dirty flag. refreshViews later runs a UI-thread pass that copies
 * recorded values onto the views. The ById methods route a resource id to the matching setter, and
 * initViews must run before any of them.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.view.image.NetworkImageView;

import java.util.ArrayList;

public class VT_item_first_page_huge{
	/**
	 * The two picture views are only looked up; no setter, dispatcher or refresh step here touches
	 * them.
	 */
	public NetworkImageView left_pic;
	public NetworkImageView right_pic;
	public RelativeLayout left_block;
	public RelativeLayout right_block;
	public TextView left_name;
	public TextView left_age;
	public TextView left_feat2;
	public TextView right_name;
	public TextView right_age;
	public TextView right_feat2;
	
	/**
	 * Last requested text per text view, seeded from the layout by initViews; refresh pushes it to
	 * the view only when that view's data-changed flag is set.
	 */
	private CharSequence txt_left_name;
	private CharSequence txt_left_age;
	private CharSequence txt_left_feat2;
	private CharSequence txt_right_name;
	private CharSequence txt_right_age;
	private CharSequence txt_right_feat2;
	/**
	 * When true, setters only record values and raise dirty instead of touching the views; setting
	 * it back to false flushes nothing, so recorded values wait for refreshViews.
	 */
	private boolean transaction = false;
	private int latestId;
	/**
	 * Slots map to views in this order: 0 left_block, 1 right_block, 2 left_name, 3 left_age, 4
	 * left_feat2, 5 right_name, 6 right_age, 7 right_feat2. Each slot holds the wanted visibility
	 * constant for that view.
	 */
	private int[] componentsVisibility = new int[8];
	/**
	 * A 1 marks a slot whose recorded enabled state or text is waiting for refresh, which resets
	 * it to 0; for text slots 2 to 7 one flag covers both, so a pending enable change also
	 * rewrites the text and the reverse.
	 */
	private int[] componentsDataChanged  = new int[8];
	/**
	 * Wanted enabled state per slot, stored as 1 or 0 rather than as a boolean.
	 */
	private int[] componentsAble = new int[8];
	private Fragment[] fragments = new Fragment[0];
	
	/**
	 * Raised by setters in transaction mode and cleared by refresh; volatile so a value written on
	 * the calling thread is seen by the pass that refreshViews puts on the UI thread.
	 */
	private volatile boolean dirty;
	/**
	 * Must be called once with the item's root before anything else, since every setter
	 * dereferences these fields. Seeding the mirrors with the layout's starting visibility,
	 * enabled state and text means a first setter call that repeats the layout's value changes
	 * nothing.
	 */
	public void initViews(View v){
		left_pic = (NetworkImageView)v.findViewById(R.id.left_pic);
		right_pic = (NetworkImageView)v.findViewById(R.id.right_pic);
		left_block = (RelativeLayout)v.findViewById(R.id.left_block);
		componentsVisibility[0] = left_block.getVisibility();
		componentsAble[0] = left_block.isEnabled()?1:0;
		right_block = (RelativeLayout)v.findViewById(R.id.right_block);
		componentsVisibility[1] = right_block.getVisibility();
		componentsAble[1] = right_block.isEnabled()?1:0;
		left_name = (TextView)v.findViewById(R.id.left_name);
		componentsVisibility[2] = left_name.getVisibility();
		componentsAble[2] = left_name.isEnabled()?1:0;
		txt_left_name = left_name.getText();
		left_age = (TextView)v.findViewById(R.id.left_age);
		componentsVisibility[3] = left_age.getVisibility();
		componentsAble[3] = left_age.isEnabled()?1:0;
		txt_left_age = left_age.getText();
		left_feat2 = (TextView)v.findViewById(R.id.left_feat2);
		componentsVisibility[4] = left_feat2.getVisibility();
		componentsAble[4] = left_feat2.isEnabled()?1:0;
		txt_left_feat2 = left_feat2.getText();
		right_name = (TextView)v.findViewById(R.id.right_name);
		componentsVisibility[5] = right_name.getVisibility();
		componentsAble[5] = right_name.isEnabled()?1:0;
		txt_right_name = right_name.getText();
		right_age = (TextView)v.findViewById(R.id.right_age);
		componentsVisibility[6] = right_age.getVisibility();
		componentsAble[6] = right_age.isEnabled()?1:0;
		txt_right_age = right_age.getText();
		right_feat2 = (TextView)v.findViewById(R.id.right_feat2);
		componentsVisibility[7] = right_feat2.getVisibility();
		componentsAble[7] = right_feat2.isEnabled()?1:0;
		txt_right_feat2 = right_feat2.getText();
	}
	
	/**
	 * Searches the activity's whole decor view, so each id resolves to the first matching view
	 * anywhere in the window.
	 */
	public void initViews(Activity a){
		initViews(a.getWindow().getDecorView());
	}
	
	/**
	 * Only a change against the live view or the pending value is recorded, so repeating the
	 * current value is a no-op.
	 * No data-changed flag is needed here because refresh compares visibility directly.
	 */
	public void setLeftBlockVisible(int visible){
		latestId=R.id.left_block;
		if( left_block.getVisibility() != visible || componentsVisibility[0] != visible ){
			componentsVisibility[0] = visible;
			if( !transaction ){
				VThelper.setViewVisible(left_block, visible);
			}else{
				dirty=true;
			}
		}
	}
	/**
	 * Listeners are set on the view at once, even in transaction mode; nothing about them is
	 * mirrored or replayed by refresh.
	 */
	public void setLeftBlockOnTouchListener(OnTouchListener listener){
		latestId=R.id.left_block;
		left_block.setOnTouchListener(listener);
	}
	public void setLeftBlockOnClickListener(OnClickListener listener){
		latestId=R.id.left_block;
		left_block.setOnClickListener(listener);
	}
	/**
	 * Checking both the view and the mirror lets a call override a pending value: if a transaction
	 * recorded false (slot 0 = 0) while the view is still enabled, calling with true finds the
	 * view matching but the slot differing, records 1, and the later refresh leaves the view
	 * enabled.
	 */
	public void setLeftBlockEnable( boolean enable){
	latestId=R.id.left_block;
		if (left_block.isEnabled() != enable || componentsAble[0] != (enable ? 1 : 0)) {
			componentsAble[0] = enable ? 1 : 0;
			if( !transaction ){
				VThelper.setViewEnabled(left_block, enable);
			}else{
				// Needed because refresh, unlike its visibility checks, applies enabled state only
				// for flagged slots.
				componentsDataChanged[0]=1;
				dirty=true;
			}
		}
	}
	public void setRightBlockVisible(int visible){
		latestId=R.id.right_block;
		if( right_block.getVisibility() != visible || componentsVisibility[1] != visible ){
			componentsVisibility[1] = visible;
			if( !transaction ){
				VThelper.setViewVisible(right_block, visible);
			}else{
				dirty=true;
			}
		}
	}
	public void setRightBlockOnTouchListener(OnTouchListener listener){
		latestId=R.id.right_block;
		right_block.setOnTouchListener(listener);
	}
	public void setRightBlockOnClickListener(OnClickListener listener){
		latestId=R.id.right_block;
		right_block.setOnClickListener(listener);
	}
	public void setRightBlockEnable( boolean enable){
	latestId=R.id.right_block;
		if (right_block.isEnabled() != enable || componentsAble[1] != (enable ? 1 : 0)) {
			componentsAble[1] = enable ? 1 : 0;
			if( !transaction ){
				VThelper.setViewEnabled(right_block, enable);
			}else{
				componentsDataChanged[1]=1;
				dirty=true;
			}
		}
	}
	public void setLeftNameVisible(int visible){
		latestId=R.id.left_name;
		if( left_name.getVisibility() != visible || componentsVisibility[2] != visible ){
			componentsVisibility[2] = visible;
			if( !transaction ){
				VThelper.setViewVisible(left_name, visible);
			}else{
				dirty=true;
			}
		}
	}
	public void setLeftNameOnClickListener(OnClickListener listener){
		latestId=R.id.left_name;
		left_name.setOnClickListener(listener);
	}
	public void setLeftNameOnTouchListener(OnTouchListener listener){
		latestId=R.id.left_name;
		left_name.setOnTouchListener(listener);
	}
	public void setLeftNameTxt(CharSequence t){
		latestId=R.id.left_name;
		// Compares only with the recorded text, never with the view: a different object with equal
		// content is skipped, and null replaces any non-null text. With "Ann" recorded, passing a
		// new String "Ann" does nothing; passing null records null; passing null again is then
		// skipped by the reference test.
		if( ( t != txt_left_name ) && ( t == null || !t.equals(txt_left_name)) ){
			txt_left_name = t;
			if( !transaction ){
				VThelper.setTextViewTxt(left_name, t);
			}else{
				// Shares slot 2's flag with setLeftNameEnable, so the next refresh rewrites both
				// the text and the enabled state of left_name.
				componentsDataChanged[2]=1;
				dirty=true;
			}
		}
	}
	public void setLeftNameEnable( boolean enable){
	latestId=R.id.left_name;
		if (left_name.isEnabled() != enable || componentsAble[2] != (enable ? 1 : 0)) {
			componentsAble[2] = enable ? 1 : 0;
			if( !transaction ){
				VThelper.setViewEnabled(left_name, enable);
			}else{
				componentsDataChanged[2]=1;
				dirty=true;
			}
		}
	}
	public void setLeftAgeVisible(int visible){
		latestId=R.id.left_age;
		if( left_age.getVisibility() != visible || componentsVisibility[3] != visible ){
			componentsVisibility[3] = visible;
			if( !transaction ){
				VThelper.setViewVisible(left_age, visible);
			}else{
				dirty=true;
			}
		}
	}
	public void setLeftAgeOnClickListener(OnClickListener listener){
		latestId=R.id.left_age;
		left_age.setOnClickListener(listener);
	}
	public void setLeftAgeOnTouchListener(OnTouchListener listener){
		latestId=R.id.left_age;
		left_age.setOnTouchListener(listener);
	}
	public void setLeftAgeTxt(CharSequence t){
		latestId=R.id.left_age;
		if( ( t != txt_left_age ) && ( t == null || !t.equals(txt_left_age)) ){
			txt_left_age = t;
			if( !transaction ){
				VThelper.setTextViewTxt(left_age, t);
			}else{
				componentsDataChanged[3]=1;
				dirty=true;
			}
		}
	}
	public void setLeftAgeEnable( boolean enable){
	latestId=R.id.left_age;
		if (left_age.isEnabled() != enable || componentsAble[3] != (enable ? 1 : 0)) {
			componentsAble[3] = enable ? 1 : 0;
			if( !transaction ){
				VThelper.setViewEnabled(left_age, enable);
			}else{
				componentsDataChanged[3]=1;
				dirty=true;
			}
		}
	}
	public void setLeftFeat2Visible(int visible){
		latestId=R.id.left_feat2;
		if( left_feat2.getVisibility() != visible || componentsVisibility[4] != visible ){
			componentsVisibility[4] = visible;
			if( !transaction ){
				VThelper.setViewVisible(left_feat2, visible);
			}else{
				dirty=true;
			}
		}
	}
	public void setLeftFeat2OnClickListener(OnClickListener listener){
		latestId=R.id.left_feat2;
		left_feat2.setOnClickListener(listener);
	}
	public void setLeftFeat2OnTouchListener(OnTouchListener listener){
		latestId=R.id.left_feat2;
		left_feat2.setOnTouchListener(listener);
	}
	public void setLeftFeat2Txt(CharSequence t){
		latestId=R.id.left_feat2;
		if( ( t != txt_left_feat2 ) && ( t == null || !t.equals(txt_left_feat2)) ){
			txt_left_feat2 = t;
			if( !transaction ){
				VThelper.setTextViewTxt(left_feat2, t);
			}else{
				componentsDataChanged[4]=1;
				dirty=true;
			}
		}
	}
	public void setLeftFeat2Enable( boolean enable){
	latestId=R.id.left_feat2;
		if (left_feat2.isEnabled() != enable || componentsAble[4] != (enable ? 1 : 0)) {
			componentsAble[4] = enable ? 1 : 0;
			if( !transaction ){
				VThelper.setViewEnabled(left_feat2, enable);
			}else{
				componentsDataChanged[4]=1;
				dirty=true;
			}
		}
	}
	public void setRightNameVisible(int visible){
		latestId=R.id.right_name;
		if( right_name.getVisibility() != visible || componentsVisibility[5] != visible ){
			componentsVisibility[5] = visible;
			if( !transaction ){
				VThelper.setViewVisible(right_name, visible);
			}else{
				dirty=true;
			}
		}
	}
	public void setRightNameOnClickListener(OnClickListener listener){
		latestId=R.id.right_name;
		right_name.setOnClickListener(listener);
	}
	public void setRightNameOnTouchListener(OnTouchListener listener){
		latestId=R.id.right_name;
		right_name.setOnTouchListener(listener);
	}
	public void setRightNameTxt(CharSequence t){
		latestId=R.id.right_name;
		if( ( t != txt_right_name ) && ( t == null || !t.equals(txt_right_name)) ){
			txt_right_name = t;
			if( !transaction ){
				VThelper.setTextViewTxt(right_name, t);
			}else{
				componentsDataChanged[5]=1;
				dirty=true;
			}
		}
	}
	public void setRightNameEnable( boolean enable){
	latestId=R.id.right_name;
		if (right_name.isEnabled() != enable || componentsAble[5] != (enable ? 1 : 0)) {
			componentsAble[5] = enable ? 1 : 0;
			if( !transaction ){
				VThelper.setViewEnabled(right_name, enable);
			}else{
				componentsDataChanged[5]=1;
				dirty=true;
			}
		}
	}
	public void setRightAgeVisible(int visible){
		latestId=R.id.right_age;
		if( right_age.getVisibility() != visible || componentsVisibility[6] != visible ){
			componentsVisibility[6] = visible;
			if( !transaction ){
				VThelper.setViewVisible(right_age, visible);
			}else{
				dirty=true;
			}
		}
	}
	public void setRightAgeOnClickListener(OnClickListener listener){
		latestId=R.id.right_age;
		right_age.setOnClickListener(listener);
	}
	public void setRightAgeOnTouchListener(OnTouchListener listener){
		latestId=R.id.right_age;
		right_age.setOnTouchListener(listener);
	}
	public void setRightAgeTxt(CharSequence t){
		latestId=R.id.right_age;
		if( ( t != txt_right_age ) && ( t == null || !t.equals(txt_right_age)) ){
			txt_right_age = t;
			if( !transaction ){
				VThelper.setTextViewTxt(right_age, t);
			}else{
				componentsDataChanged[6]=1;
				dirty=true;
			}
		}
	}
	public void setRightAgeEnable( boolean enable){
	latestId=R.id.right_age;
		if (right_age.isEnabled() != enable || componentsAble[6] != (enable ? 1 : 0)) {
			componentsAble[6] = enable ? 1 : 0;
			if( !transaction ){
				VThelper.setViewEnabled(right_age, enable);
			}else{
				componentsDataChanged[6]=1;
				dirty=true;
			}
		}
	}
	public void setRightFeat2Visible(int visible){
		latestId=R.id.right_feat2;
		if( right_feat2.getVisibility() != visible || componentsVisibility[7] != visible ){
			componentsVisibility[7] = visible;
			if( !transaction ){
				VThelper.setViewVisible(right_feat2, visible);
			}else{
				dirty=true;
			}
		}
	}
	public void setRightFeat2OnClickListener(OnClickListener listener){
		latestId=R.id.right_feat2;
		right_feat2.setOnClickListener(listener);
	}
	public void setRightFeat2OnTouchListener(OnTouchListener listener){
		latestId=R.id.right_feat2;
		right_feat2.setOnTouchListener(listener);
	}
	public void setRightFeat2Txt(CharSequence t){
		latestId=R.id.right_feat2;
		if( ( t != txt_right_feat2 ) && ( t == null || !t.equals(txt_right_feat2)) ){
			txt_right_feat2 = t;
			if( !transaction ){
				VThelper.setTextViewTxt(right_feat2, t);
			}else{
				componentsDataChanged[7]=1;
				dirty=true;
			}
		}
	}
	public void setRightFeat2Enable( boolean enable){
	latestId=R.id.right_feat2;
		if (right_feat2.isEnabled() != enable || componentsAble[7] != (enable ? 1 : 0)) {
			componentsAble[7] = enable ? 1 : 0;
			if( !transaction ){
				VThelper.setViewEnabled(right_feat2, enable);
			}else{
				componentsDataChanged[7]=1;
				dirty=true;
			}
		}
	}
	/**
	 * Routes a text update by resource id to one of the six text setters; the block ids and any
	 * other id fall through and are ignored. Since it calls those setters, their transaction and
	 * no-op rules apply here too.
	 */
	public void setTextViewById(String txt, int id){
		if( id == R.id.left_name){
			setLeftNameTxt(txt);
		} else if( id == R.id.left_age){
			setLeftAgeTxt(txt);
		} else if( id == R.id.left_feat2){
			setLeftFeat2Txt(txt);
		} else if( id == R.id.right_name){
			setRightNameTxt(txt);
		} else if( id == R.id.right_age){
			setRightAgeTxt(txt);
		} else if( id == R.id.right_feat2){
			setRightFeat2Txt(txt);
		}
	}
	/**
	 * Only the two blocks are handled here; the text views' own click setters are not reachable
	 * through this dispatcher.
	 */
	public void setLayoutOnClickListenerViewById(OnClickListener listener, int id){
		if( id == R.id.left_block){
			setLeftBlockOnClickListener(listener);
		} else if( id == R.id.right_block){
			setRightBlockOnClickListener(listener);
		}
	}
	public void setLayoutOnTouchListenerViewById(OnTouchListener listener, int id){
		if( id == R.id.left_block){
			setLeftBlockOnTouchListener(listener);
		} else if( id == R.id.right_block){
			setRightBlockOnTouchListener(listener);
		}
	}
	/**
	 * Covers all eight slots; an id outside them leaves every view and mirror unchanged.
	 */
	public void setViewVisibleById(int visible, int id){
		if( id == R.id.left_block){
			setLeftBlockVisible(visible);
		} else if( id == R.id.right_block){
			setRightBlockVisible(visible);
		} else if( id == R.id.left_name){
			setLeftNameVisible(visible);
		} else if( id == R.id.left_age){
			setLeftAgeVisible(visible);
		} else if( id == R.id.left_feat2){
			setLeftFeat2Visible(visible);
		} else if( id == R.id.right_name){
			setRightNameVisible(visible);
		} else if( id == R.id.right_age){
			setRightAgeVisible(visible);
		} else if( id == R.id.right_feat2){
			setRightFeat2Visible(visible);
		}
	}
	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener radioGroupListener, int id){
	}
	public void setAdapterById(ParcelableListAdapter adapter, int id){
	}
	public boolean isExistAdapterById( int id){
		return false;
	}
	public Object getAdapterDataFromPosById(int pos, int id){
		return null;
	}
	public void setAdapterDataById( ArrayList<? extends Parcelable> dataSet, int id){
	}
	/**
	 * Same eight-way routing as setViewVisibleById, so in transaction mode an enable change made
	 * through it also raises the slot's data-changed flag.
	 */
	public void setViewEnableById( boolean enable, int id ){
		if( id == R.id.left_block){
			setLeftBlockEnable(enable);
		} else if( id == R.id.right_block){
			setRightBlockEnable(enable);
		} else if( id == R.id.left_name){
			setLeftNameEnable(enable);
		} else if( id == R.id.left_age){
			setLeftAgeEnable(enable);
		} else if( id == R.id.left_feat2){
			setLeftFeat2Enable(enable);
		} else if( id == R.id.right_name){
			setRightNameEnable(enable);
		} else if( id == R.id.right_age){
			setRightAgeEnable(enable);
		} else if( id == R.id.right_feat2){
			setRightFeat2Enable(enable);
		}
	}
	public void setRadioGroupSelected(int checkedResourceId,int id){
	}
	public void setRadioGroupSelected(View v,int id){
	}
	/**
	 * Flushes values recorded in transaction mode. runOnUiThread runs refresh at once when called
	 * on the UI thread and posts it otherwise; refresh does nothing unless some setter raised
	 * dirty.
	 */
	public void refreshViews(final Activity a){
		a.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				refresh(a);
			}
		});
	}
	/**
	 * Walks slots 0 to 7. Visibility is compared with the live view on every pass, while enabled
	 * state and text are applied only for slots flagged in componentsDataChanged, and those flags
	 * are reset once applied.
	 */
	private void refresh(Activity a){
		while(dirty){
			// Cleared before applying rather than after, so a setter that raises it again while
			// this pass runs causes another pass instead of being lost.
			dirty=false;
			if( left_block.getVisibility() != componentsVisibility[0]){
				left_block.setVisibility(componentsVisibility[0]);
			}
			if( right_block.getVisibility() != componentsVisibility[1]){
				right_block.setVisibility(componentsVisibility[1]);
			}
			if( componentsDataChanged[0] == 1){
				left_block.setEnabled(componentsAble[0] == 1);
				componentsDataChanged[0]=0;
			}
			if( componentsDataChanged[1] == 1){
				right_block.setEnabled(componentsAble[1] == 1);
				componentsDataChanged[1]=0;
			}
			if( left_name.getVisibility() != componentsVisibility[2]){
				left_name.setVisibility(componentsVisibility[2]);
			}
			// Text and enabled state are written together because one flag covers both, so a flag
			// raised by an enable change also rewrites the recorded text.
			if( componentsDataChanged[2] == 1){
				left_name.setText(txt_left_name);
				left_name.setEnabled(componentsAble[2] == 1);
				componentsDataChanged[2]=0;
			}
			if( left_age.getVisibility() != componentsVisibility[3]){
				left_age.setVisibility(componentsVisibility[3]);
			}
			if( componentsDataChanged[3] == 1){
				left_age.setText(txt_left_age);
				left_age.setEnabled(componentsAble[3] == 1);
				componentsDataChanged[3]=0;
			}
			if( left_feat2.getVisibility() != componentsVisibility[4]){
				left_feat2.setVisibility(componentsVisibility[4]);
			}
			if( componentsDataChanged[4] == 1){
				left_feat2.setText(txt_left_feat2);
				left_feat2.setEnabled(componentsAble[4] == 1);
				componentsDataChanged[4]=0;
			}
			if( right_name.getVisibility() != componentsVisibility[5]){
				right_name.setVisibility(componentsVisibility[5]);
			}
			if( componentsDataChanged[5] == 1){
				right_name.setText(txt_right_name);
				right_name.setEnabled(componentsAble[5] == 1);
				componentsDataChanged[5]=0;
			}
			if( right_age.getVisibility() != componentsVisibility[6]){
				right_age.setVisibility(componentsVisibility[6]);
			}
			if( componentsDataChanged[6] == 1){
				right_age.setText(txt_right_age);
				right_age.setEnabled(componentsAble[6] == 1);
				componentsDataChanged[6]=0;
			}
			if( right_feat2.getVisibility() != componentsVisibility[7]){
				right_feat2.setVisibility(componentsVisibility[7]);
			}
			if( componentsDataChanged[7] == 1){
				right_feat2.setText(txt_right_feat2);
				right_feat2.setEnabled(componentsAble[7] == 1);
				componentsDataChanged[7]=0;
			}
		}
	}
	/**
	 * Turn on before a batch of setters and call refreshViews afterwards. Turning it off applies
	 * nothing: later setters act on the views directly, while values recorded earlier still wait
	 * for refreshViews.
	 */
	public void setTransaction(boolean b){
		transaction=b;
	}
	public boolean getTransaction(){
		return transaction;
	}
}
