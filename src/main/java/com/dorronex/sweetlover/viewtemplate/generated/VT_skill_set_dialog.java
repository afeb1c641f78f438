/*
 * Binds seven views from a layout (one LinearLayout container and six TextViews) and wraps their
 * visibility, enabled state and text in setters. When no transaction is open, each setter applies
 * its change at once through VThelper. While a transaction is open, each setter instead records
 * the new value in per-view arrays and fields and sets the dirty flag. initViews must run before
 * any setter, because every setter dereferences the bound view fields and compares against values
 * that initViews seeds from the views' current state. refreshViews later copies the pending values
 * onto the views on the activity's UI thread, and the by-id helpers route a resource id to the
 * matching per-view setter.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_skill_set_dialog {

	//Layout's control
	private boolean transaction = false;
	/**
	 * Set by setters inside a transaction and cleared at the top of each pass in refresh, whose
	 * loop keeps running while it is true. Being volatile, a write from any thread is seen by that
	 * loop.
	 */
	private volatile boolean dirty;
	/**
	 * Resource id of the view most recently passed to any setter, including the listener setters.
	 */
	private int latestId;
	/**
	 * Desired visibility per view. Index 0 is lover_item_tags, 1 is tag_text, and 2 to 6 are
	 * first_tag to fifth_tag. The other two arrays use the same index order.
	 */
	private int componentVisibility[] = new int[7];
	/**
	 * A 1 marks an index whose text or enabled state is pending for refresh. Visibility has no
	 * flag here because refresh compares it with the view directly.
	 */
	private int componentDataChanged[] = new int[7];
	/**
	 * Desired enabled state per view, stored as 1 for enabled and 0 for disabled.
	 */
	private int componentAble[] = new int[7];
	@SuppressWarnings("unused")
	private Fragment[] fragments = new Fragment[0];
	public LinearLayout lover_item_tags;
	/**
	 * Each txt_ field holds the last text accepted for its TextView. The text setters compare
	 * against it to skip repeats, and refresh writes it to the view.
	 */
	private CharSequence txt_tag_text;
	public TextView tag_text;
	private CharSequence txt_first_tag;
	public TextView first_tag;
	private CharSequence txt_second_tag;
	public TextView second_tag;
	private CharSequence txt_third_tag;
	public TextView third_tag;
	private CharSequence txt_fourth_tag;
	public TextView fourth_tag;
	private CharSequence txt_fifth_tag;
	public TextView fifth_tag;
	/**
	 * Seeds visibility, enabled state and text from whatever the inflated layout currently shows,
	 * so the first setter call compares against real values. findViewById returns null for an id
	 * missing from rootView, and the next line would then throw a NullPointerException, so
	 * rootView must contain all seven ids. componentDataChanged is not reset, so calling this
	 * again leaves any pending flags in place.
	 */
	public void initViews(View rootView){
		lover_item_tags = (LinearLayout) rootView.findViewById(R.id.lover_item_tags);
		componentVisibility[0] = lover_item_tags.getVisibility();
		componentAble[0] = lover_item_tags.isEnabled() ? 1 : 0;
		tag_text = (TextView) rootView.findViewById(R.id.tag_text);
		componentVisibility[1] = tag_text.getVisibility();
		componentAble[1] = tag_text.isEnabled() ? 1 : 0;
		txt_tag_text = tag_text.getText();
		first_tag = (TextView) rootView.findViewById(R.id.first_tag);
		componentVisibility[2] = first_tag.getVisibility();
		componentAble[2] = first_tag.isEnabled() ? 1 : 0;
		txt_first_tag = first_tag.getText();
		second_tag = (TextView) rootView.findViewById(R.id.second_tag);
		componentVisibility[3] = second_tag.getVisibility();
		componentAble[3] = second_tag.isEnabled() ? 1 : 0;
		txt_second_tag = second_tag.getText();
		third_tag = (TextView) rootView.findViewById(R.id.third_tag);
		componentVisibility[4] = third_tag.getVisibility();
		componentAble[4] = third_tag.isEnabled() ? 1 : 0;
		txt_third_tag = third_tag.getText();
		fourth_tag = (TextView) rootView.findViewById(R.id.fourth_tag);
		componentVisibility[5] = fourth_tag.getVisibility();
		componentAble[5] = fourth_tag.isEnabled() ? 1 : 0;
		txt_fourth_tag = fourth_tag.getText();
		fifth_tag = (TextView) rootView.findViewById(R.id.fifth_tag);
		componentVisibility[6] = fifth_tag.getVisibility();
		componentAble[6] = fifth_tag.isEnabled() ? 1 : 0;
		txt_fifth_tag = fifth_tag.getText();
	}
	public void initViews(Activity activity){
		// Searches from the window's decor view, so the views may sit anywhere in the activity's
		// window.
		initViews(activity.getWindow().getDecorView());
	}
	public void setLoverItemTagsVisible(int visibility){
		latestId = R.id.lover_item_tags;
		// Compares against both the view and the pending value in componentVisibility. Within one
		// transaction, a later call that matches the view's current value replaces the earlier
		// pending value.
		if(lover_item_tags.getVisibility() != visibility || componentVisibility[0] != visibility){
			componentVisibility[0] = visibility;
			if(!transaction) VThelper.setViewVisible(this.lover_item_tags, visibility);
			else dirty = true;
		}
	}
	public void setLoverItemTagsOnTouchListener(View.OnTouchListener listener){
		latestId = R.id.lover_item_tags;
		this.lover_item_tags.setOnTouchListener(listener);
	}
	public void setLoverItemTagsOnClickListener(View.OnClickListener listener){
		latestId = R.id.lover_item_tags;
		this.lover_item_tags.setOnClickListener(listener);
	}
	/**
	 * Example inside a transaction, with the view enabled and componentAble[0] equal to 1. Calling
	 * false sets componentAble[0] to 0 and the flag to 1. Calling true before refresh still passes
	 * the test, because the view is enabled but componentAble[0] is 0. The pending value therefore
	 * returns to 1, the flag stays 1, and refresh re-enables the view.
	 */
	public void setLoverItemTagsEnable(boolean enable){
		latestId = R.id.lover_item_tags;
		if(lover_item_tags.isEnabled() != enable || componentAble[0] != (enable ? 1 : 0)){
			componentAble[0] = enable ? 1 : 0;
			if(!transaction) VThelper.setViewEnabled(this.lover_item_tags, enable);
			else {
				// lover_item_tags has no text, so this flag only ever carries the enabled state to
				// refresh.
				componentDataChanged[0] = 1;
				dirty = true;
			}
		}
	}
	public void setTagTextVisible(int visibility){
		latestId = R.id.tag_text;
		if(tag_text.getVisibility() != visibility || componentVisibility[1] != visibility){
			componentVisibility[1] = visibility;
			if(!transaction) VThelper.setViewVisible(this.tag_text, visibility);
			else dirty = true;
		}
	}
	public void setTagTextOnClickListener(View.OnClickListener listener){
		latestId = R.id.tag_text;
		this.tag_text.setOnClickListener(listener);
	}
	public void setTagTextOnTouchListener(View.OnTouchListener listener){
		latestId = R.id.tag_text;
		this.tag_text.setOnTouchListener(listener);
	}
	/**
	 * The guard compares with the cached text, not the view's current text. If the view's text was
	 * changed elsewhere, passing the cached value again does nothing. Two nulls return through the
	 * identity test. A CharSequence of another class with the same characters can fail equals and
	 * pass through as a change.
	 */
	public void setTagTextTxt(CharSequence txt){
		latestId = R.id.tag_text;
		if(txt == txt_tag_text || txt != null && txt.equals(txt_tag_text)) return;
		txt_tag_text = txt;
		if(!transaction){
			VThelper.setTextViewTxt(this.tag_text, txt);
		}else{
			// Shares the flag with setTagTextEnable, so refresh rewrites both text and enabled
			// state for this view even when only one of them changed.
			componentDataChanged[1] = 1;
			this.dirty = true;
		}
	}
	/**
	 * Compares both the live view and the pending value, the same as setLoverItemTagsEnable, so a
	 * later call inside one transaction can undo an earlier pending change.
	 */
	public void setTagTextEnable(boolean enable){
		latestId = R.id.tag_text;
		if(tag_text.isEnabled() != enable || componentAble[1] != (enable ? 1 : 0)){
			componentAble[1] = enable ? 1 : 0;
			if(!transaction) VThelper.setViewEnabled(this.tag_text, enable);
			else {
				componentDataChanged[1] = 1;
				dirty = true;
			}
		}
	}
	public void setFirstTagVisible(int visibility){
		latestId = R.id.first_tag;
		if(first_tag.getVisibility() != visibility || componentVisibility[2] != visibility){
			componentVisibility[2] = visibility;
			if(!transaction) VThelper.setViewVisible(this.first_tag, visibility);
			else dirty = true;
		}
	}
	public void setFirstTagOnClickListener(View.OnClickListener listener){
		latestId = R.id.first_tag;
		this.first_tag.setOnClickListener(listener);
	}
	public void setFirstTagOnTouchListener(View.OnTouchListener listener){
		latestId = R.id.first_tag;
		this.first_tag.setOnTouchListener(listener);
	}
	/**
	 * Same pattern as setTagTextTxt, using index 2 and txt_first_tag.
	 */
	public void setFirstTagTxt(CharSequence txt){
		latestId = R.id.first_tag;
		if(txt == txt_first_tag || txt != null && txt.equals(txt_first_tag)) return;
		txt_first_tag = txt;
		if(!transaction){
			VThelper.setTextViewTxt(this.first_tag, txt);
		}else{
			componentDataChanged[2] = 1;
			this.dirty = true;
		}
	}
	public void setFirstTagEnable(boolean enable){
		latestId = R.id.first_tag;
		if(first_tag.isEnabled() != enable || componentAble[2] != (enable ? 1 : 0)){
			componentAble[2] = enable ? 1 : 0;
			if(!transaction) VThelper.setViewEnabled(this.first_tag, enable);
			else {
				componentDataChanged[2] = 1;
				dirty = true;
			}
		}
	}
	public void setSecondTagVisible(int visibility){
		latestId = R.id.second_tag;
		if(second_tag.getVisibility() != visibility || componentVisibility[3] != visibility){
			componentVisibility[3] = visibility;
			if(!transaction) VThelper.setViewVisible(this.second_tag, visibility);
			else dirty = true;
		}
	}
	public void setSecondTagOnClickListener(View.OnClickListener listener){
		latestId = R.id.second_tag;
		this.second_tag.setOnClickListener(listener);
	}
	public void setSecondTagOnTouchListener(View.OnTouchListener listener){
		latestId = R.id.second_tag;
		this.second_tag.setOnTouchListener(listener);
	}
	/**
	 * Same pattern as setTagTextTxt, using index 3 and txt_second_tag.
	 */
	public void setSecondTagTxt(CharSequence txt){
		latestId = R.id.second_tag;
		if(txt == txt_second_tag || txt != null && txt.equals(txt_second_tag)) return;
		txt_second_tag = txt;
		if(!transaction){
			VThelper.setTextViewTxt(this.second_tag, txt);
		}else{
			componentDataChanged[3] = 1;
			this.dirty = true;
		}
	}
	public void setSecondTagEnable(boolean enable){
		latestId = R.id.second_tag;
		if(second_tag.isEnabled() != enable || componentAble[3] != (enable ? 1 : 0)){
			componentAble[3] = enable ? 1 : 0;
			if(!transaction) VThelper.setViewEnabled(this.second_tag, enable);
			else {
				componentDataChanged[3] = 1;
				dirty = true;
			}
		}
	}
	public void setThirdTagVisible(int visibility){
		latestId = R.id.third_tag;
		if(third_tag.getVisibility() != visibility || componentVisibility[4] != visibility){
			componentVisibility[4] = visibility;
			if(!transaction) VThelper.setViewVisible(this.third_tag, visibility);
			else dirty = true;
		}
	}
	public void setThirdTagOnClickListener(View.OnClickListener listener){
		latestId = R.id.third_tag;
		this.third_tag.setOnClickListener(listener);
	}
	public void setThirdTagOnTouchListener(View.OnTouchListener listener){
		latestId = R.id.third_tag;
		this.third_tag.setOnTouchListener(listener);
	}
	/**
	 * Same pattern as setTagTextTxt, using index 4 and txt_third_tag.
	 */
	public void setThirdTagTxt(CharSequence txt){
		latestId = R.id.third_tag;
		if(txt == txt_third_tag || txt != null && txt.equals(txt_third_tag)) return;
		txt_third_tag = txt;
		if(!transaction){
			VThelper.setTextViewTxt(this.third_tag, txt);
		}else{
			componentDataChanged[4] = 1;
			this.dirty = true;
		}
	}
	public void setThirdTagEnable(boolean enable){
		latestId = R.id.third_tag;
		if(third_tag.isEnabled() != enable || componentAble[4] != (enable ? 1 : 0)){
			componentAble[4] = enable ? 1 : 0;
			if(!transaction) VThelper.setViewEnabled(this.third_tag, enable);
			else {
				componentDataChanged[4] = 1;
				dirty = true;
			}
		}
	}
	public void setFourthTagVisible(int visibility){
		latestId = R.id.fourth_tag;
		if(fourth_tag.getVisibility() != visibility || componentVisibility[5] != visibility){
			componentVisibility[5] = visibility;
			if(!transaction) VThelper.setViewVisible(this.fourth_tag, visibility);
			else dirty = true;
		}
	}
	public void setFourthTagOnClickListener(View.OnClickListener listener){
		latestId = R.id.fourth_tag;
		this.fourth_tag.setOnClickListener(listener);
	}
	public void setFourthTagOnTouchListener(View.OnTouchListener listener){
		latestId = R.id.fourth_tag;
		this.fourth_tag.setOnTouchListener(listener);
	}
	/**
	 * Same pattern as setTagTextTxt, using index 5 and txt_fourth_tag.
	 */
	public void setFourthTagTxt(CharSequence txt){
		latestId = R.id.fourth_tag;
		if(txt == txt_fourth_tag || txt != null && txt.equals(txt_fourth_tag)) return;
		txt_fourth_tag = txt;
		if(!transaction){
			VThelper.setTextViewTxt(this.fourth_tag, txt);
		}else{
			componentDataChanged[5] = 1;
			this.dirty = true;
		}
	}
	public void setFourthTagEnable(boolean enable){
		latestId = R.id.fourth_tag;
		if(fourth_tag.isEnabled() != enable || componentAble[5] != (enable ? 1 : 0)){
			componentAble[5] = enable ? 1 : 0;
			if(!transaction) VThelper.setViewEnabled(this.fourth_tag, enable);
			else {
				componentDataChanged[5] = 1;
				dirty = true;
			}
		}
	}
	/**
	 * Index 6 in the arrays, and the last view handled by refresh.
	 */
	public void setFifthTagVisible(int visibility){
		latestId = R.id.fifth_tag;
		if(fifth_tag.getVisibility() != visibility || componentVisibility[6] != visibility){
			componentVisibility[6] = visibility;
			if(!transaction) VThelper.setViewVisible(this.fifth_tag, visibility);
			else dirty = true;
		}
	}
	public void setFifthTagOnClickListener(View.OnClickListener listener){
		latestId = R.id.fifth_tag;
		this.fifth_tag.setOnClickListener(listener);
	}
	public void setFifthTagOnTouchListener(View.OnTouchListener listener){
		latestId = R.id.fifth_tag;
		this.fifth_tag.setOnTouchListener(listener);
	}
	/**
	 * Same pattern as setTagTextTxt, using index 6 and txt_fifth_tag.
	 */
	public void setFifthTagTxt(CharSequence txt){
		latestId = R.id.fifth_tag;
		if(txt == txt_fifth_tag || txt != null && txt.equals(txt_fifth_tag)) return;
		txt_fifth_tag = txt;
		if(!transaction){
			VThelper.setTextViewTxt(this.fifth_tag, txt);
		}else{
			componentDataChanged[6] = 1;
			this.dirty = true;
		}
	}
	public void setFifthTagEnable(boolean enable){
		latestId = R.id.fifth_tag;
		if(fifth_tag.isEnabled() != enable || componentAble[6] != (enable ? 1 : 0)){
			componentAble[6] = enable ? 1 : 0;
			if(!transaction) VThelper.setViewEnabled(this.fifth_tag, enable);
			else {
				componentDataChanged[6] = 1;
				dirty = true;
			}
		}
	}
	//Layout's control utils
	public void setTextViewById(String text, int viewId){
		// Only the six TextViews are routed, because lover_item_tags has no text setter. An id
		// outside this chain is ignored without an error. Because the parameter is a String, the
		// cached txt_ fields receive String values through this route.
		if(viewId == R.id.tag_text)
			setTagTextTxt(text);
		else if(viewId == R.id.first_tag)
			setFirstTagTxt(text);
		else if(viewId == R.id.second_tag)
			setSecondTagTxt(text);
		else if(viewId == R.id.third_tag)
			setThirdTagTxt(text);
		else if(viewId == R.id.fourth_tag)
			setFourthTagTxt(text);
		else if(viewId == R.id.fifth_tag)
			setFifthTagTxt(text);
	}
	/**
	 * Only the container id is routed. Click listeners for the TextViews must be set through their
	 * own setters.
	 */
	public void setLayoutOnClickListenerViewById(View.OnClickListener click, int viewId){
		if(viewId == R.id.lover_item_tags)
			setLoverItemTagsOnClickListener(click);
	}
	/**
	 * Touch listeners follow the same rule: only the container id is routed.
	 */
	public void setLayoutOnTouchListenerViewById(View.OnTouchListener touch, int viewId){
		if(viewId == R.id.lover_item_tags)
			setLoverItemTagsOnTouchListener(touch);
	}
	/**
	 * Each branch goes through the per-view setter, so the transaction and duplicate checks still
	 * apply.
	 */
	public void setViewVisibleById(int visibility, int viewId){
		if(viewId == R.id.lover_item_tags)
			setLoverItemTagsVisible(visibility);
		else if(viewId == R.id.tag_text)
			setTagTextVisible(visibility);
		else if(viewId == R.id.first_tag)
			setFirstTagVisible(visibility);
		else if(viewId == R.id.second_tag)
			setSecondTagVisible(visibility);
		else if(viewId == R.id.third_tag)
			setThirdTagVisible(visibility);
		else if(viewId == R.id.fourth_tag)
			setFourthTagVisible(visibility);
		else if(viewId == R.id.fifth_tag)
			setFifthTagVisible(visibility);
	}
	/**
	 * Like setViewVisibleById, this covers all seven views and ignores any other id.
	 */
	public void setViewEnableById(boolean enable, int viewId){
		if(viewId == R.id.lover_item_tags)
			setLoverItemTagsEnable(enable);
		else if(viewId == R.id.tag_text)
			setTagTextEnable(enable);
		else if(viewId == R.id.first_tag)
			setFirstTagEnable(enable);
		else if(viewId == R.id.second_tag)
			setSecondTagEnable(enable);
		else if(viewId == R.id.third_tag)
			setThirdTagEnable(enable);
		else if(viewId == R.id.fourth_tag)
			setFourthTagEnable(enable);
		else if(viewId == R.id.fifth_tag)
			setFifthTagEnable(enable);
	}
	public void setRadioGroupSelected(int radioButtonId, int viewId){
	}
	public void setRadioGroupSelected(View radioButtonId, int viewId){
	}
	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener, int viewId){
	}
	public void setAdapterById(ParcelableListAdapter adapter, int viewId){
	}
	public boolean isExistAdapterById(int viewId){
		return false;
	}
	public Object getAdapterDataFromPosById(int position, int viewId){
		return null;
	}
	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int viewId){
	}
	/**
	 * runOnUiThread runs the Runnable at once when called on the UI thread and posts it otherwise.
	 * The views are therefore only touched on that thread. Call this after the batched setters,
	 * since ending the transaction does not apply anything by itself.
	 */
	public void refreshViews(final Activity activity){
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				refresh(activity);
			}
		});
	}
	/**
	 * Does nothing unless dirty is true. Each pass clears dirty first, so if a setter marks it
	 * again during the pass, the loop makes another full pass over all seven views.
	 */
	private void refresh(Activity activity){
		while(dirty) {
			dirty = false;
			// Visibility needs no flag: any mismatch between the view and the pending value is
			// written. This also covers a value that a later call in the same transaction set
			// back.
			if(lover_item_tags.getVisibility() != componentVisibility[0])
				lover_item_tags.setVisibility(componentVisibility[0]);
			if(componentDataChanged[0] == 1){
				lover_item_tags.setEnabled(componentAble[0] == 1);
				componentDataChanged[0] = 0;
			}
			if(tag_text.getVisibility() != componentVisibility[1])
				tag_text.setVisibility(componentVisibility[1]);
			if(componentDataChanged[1] == 1){
				// Writes to the TextView directly instead of through VThelper, then applies the
				// pending enabled state. The flag is cleared afterwards so the next pass skips
				// this view.
				tag_text.setText(txt_tag_text);
				tag_text.setEnabled(componentAble[1] == 1);
				componentDataChanged[1] = 0;
			}
			if(first_tag.getVisibility() != componentVisibility[2])
				first_tag.setVisibility(componentVisibility[2]);
			if(componentDataChanged[2] == 1){
				first_tag.setText(txt_first_tag);
				first_tag.setEnabled(componentAble[2] == 1);
				componentDataChanged[2] = 0;
			}
			if(second_tag.getVisibility() != componentVisibility[3])
				second_tag.setVisibility(componentVisibility[3]);
			if(componentDataChanged[3] == 1){
				second_tag.setText(txt_second_tag);
				second_tag.setEnabled(componentAble[3] == 1);
				componentDataChanged[3] = 0;
			}
			if(third_tag.getVisibility() != componentVisibility[4])
				third_tag.setVisibility(componentVisibility[4]);
			if(componentDataChanged[4] == 1){
				third_tag.setText(txt_third_tag);
				third_tag.setEnabled(componentAble[4] == 1);
				componentDataChanged[4] = 0;
			}
			if(fourth_tag.getVisibility() != componentVisibility[5])
				fourth_tag.setVisibility(componentVisibility[5]);
			if(componentDataChanged[5] == 1){
				fourth_tag.setText(txt_fourth_tag);
				fourth_tag.setEnabled(componentAble[5] == 1);
				componentDataChanged[5] = 0;
			}
			if(fifth_tag.getVisibility() != componentVisibility[6])
				fifth_tag.setVisibility(componentVisibility[6]);
			if(componentDataChanged[6] == 1){
				fifth_tag.setText(txt_fifth_tag);
				fifth_tag.setEnabled(componentAble[6] == 1);
				componentDataChanged[6] = 0;
			}
		}
	}
	/**
	 * Turning the transaction off does not flush pending values. The flags and dirty stay set
	 * until refreshViews runs, and setters called meanwhile apply only their own view at once.
	 */
	public void setTransaction(boolean transaction){
		this.transaction = transaction;
	}
	/**
	 * Reports the flag that every setter checks to choose between applying a change now and
	 * recording it.
	 */
	public boolean getTransaction(){
		return transaction;
	}
}
