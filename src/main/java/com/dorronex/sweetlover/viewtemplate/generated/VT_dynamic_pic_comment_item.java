/*
 * Keeps the text, visibility and enabled state of three TextViews in a comment item layout, so
 * they can be changed at once or in a batch. initViews binds the views and caches their state in
 * parallel arrays, with the text kept in separate fields. Slot 0 is dynamic_pic_comment_item_text,
 * slot 1 is the time view and slot 2 is the content view. Setters update the cache, then either
 * write to the view at once or, while a transaction is open, raise dirty and, for text or enabled
 * changes, the slot's changed flag. refreshViews later replays the cache onto the views on the UI
 * thread.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.app.Fragment;
import android.os.Parcelable;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_dynamic_pic_comment_item {

	/**
	 * Raised by deferred setters and cleared by refresh; volatile so a flag raised on another
	 * thread is seen by the UI-thread loop.
	 */
	private volatile boolean dirty;
	private boolean transaction = false;
	private int latestId;
	/**
	 * Wanted visibility per slot; refresh compares it with each view, so visibility needs no
	 * changed flag.
	 */
	private int[] componentsVisibility = new int[3];
	/**
	 * One flag per slot covering both text and enabled state; when it is 1, refresh rewrites both.
	 */
	private int[] componentsDataChanged = new int[3];
	/**
	 * Wanted enabled state per slot, stored as 1 or 0.
	 */
	private int[] componentsAble = new int[3];
	private Fragment[] fragments = new Fragment[0];
	public TextView dynamic_pic_comment_item_time;
	/**
	 * Last text requested for the time view. Text setters compare against this cache, not the
	 * view, so text set directly on the public TextView is not noticed.
	 */
	private CharSequence txt_dynamic_pic_comment_item_time;
	public TextView dynamic_pic_comment_item_content;
	private CharSequence txt_dynamic_pic_comment_item_content;
	public TextView dynamic_pic_comment_item_text;
	private CharSequence txt_dynamic_pic_comment_item_text;
	/**
	 * Must run before any setter. Slot numbers follow this lookup order, not the order the fields
	 * are declared in.
	 */
	public void initViews(View rootView){
		dynamic_pic_comment_item_text = (TextView)rootView.findViewById(R.id.dynamic_pic_comment_item_text);
		componentsVisibility[0] = dynamic_pic_comment_item_text.getVisibility();
		componentsAble[0] = dynamic_pic_comment_item_text.isEnabled()?1:0;
		txt_dynamic_pic_comment_item_text = dynamic_pic_comment_item_text.getText();
		dynamic_pic_comment_item_time = (TextView)rootView.findViewById(R.id.dynamic_pic_comment_item_time);
		componentsVisibility[1] = dynamic_pic_comment_item_time.getVisibility();
		componentsAble[1] = dynamic_pic_comment_item_time.isEnabled()?1:0;
		txt_dynamic_pic_comment_item_time = dynamic_pic_comment_item_time.getText();
		dynamic_pic_comment_item_content = (TextView)rootView.findViewById(R.id.dynamic_pic_comment_item_content);
		componentsVisibility[2] = dynamic_pic_comment_item_content.getVisibility();
		componentsAble[2] = dynamic_pic_comment_item_content.isEnabled()?1:0;
		txt_dynamic_pic_comment_item_content = dynamic_pic_comment_item_content.getText();
	}
	
	public void initViews(Activity activity){
		// Uses the window's decor view so the lookup covers the whole activity layout.
		initViews(activity.getWindow().getDecorView());
	}
	public void setDynamicPicCommentItemTextVisible(int visible){
	    latestId = R.id.dynamic_pic_comment_item_text;
		// Also checks the queued value, so a change undone inside a transaction still lands. With
		// the view VISIBLE and GONE queued, setDynamicPicCommentItemTextVisible(View.VISIBLE)
		// finds the view already VISIBLE but the slot GONE. It queues VISIBLE again, and refresh
		// then leaves the view alone.
		if(dynamic_pic_comment_item_text.getVisibility()!=visible||componentsVisibility[0]!=visible) {
			componentsVisibility[0] = visible;
			if(!transaction){
				VThelper.setViewVisible(dynamic_pic_comment_item_text, visible);
			}else{
				dirty = true;
			}
		}
	}
	
	public void setDynamicPicCommentItemTextOnClickListener(View.OnClickListener onClickListener){
	    latestId = R.id.dynamic_pic_comment_item_text;
		dynamic_pic_comment_item_text.setOnClickListener(onClickListener);
	}
	
	public void setDynamicPicCommentItemTextOnTouchListener(View.OnTouchListener onTouchListener){
	    latestId = R.id.dynamic_pic_comment_item_text;
		dynamic_pic_comment_item_text.setOnTouchListener(onTouchListener);
	}
	
	public void setDynamicPicCommentItemTextTxt(CharSequence txt){
	    latestId = R.id.dynamic_pic_comment_item_text;
		// Skips the same reference, including null over null. A non-null value equal to the cache
		// is also skipped, while null replacing non-null text always counts as a change.
		if(txt!=txt_dynamic_pic_comment_item_text){
			if(!(txt!=null&&txt.equals(txt_dynamic_pic_comment_item_text))){
				txt_dynamic_pic_comment_item_text = txt;
				if(!transaction){
					VThelper.setTextViewTxt(dynamic_pic_comment_item_text, txt);
				}else{
					// Shares the slot flag with the enabled setter, so refresh also rewrites this
					// view's enabled state from componentsAble.
					componentsDataChanged[0] = 1;
					dirty = true;
				}
			}
		}
	}
	
	/**
	 * Compares with both the view's current state and the queued value; the queued value in
	 * componentsAble reaches the view only through refresh, and only when this slot's flag is set.
	 */
	public void setDynamicPicCommentItemTextEnable(boolean enable){
	    latestId = R.id.dynamic_pic_comment_item_text;
		if(dynamic_pic_comment_item_text.isEnabled()!=enable||componentsAble[0]!=(enable?1:0)){
			componentsAble[0] = enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(dynamic_pic_comment_item_text, enable);
			}else{
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}
	
	public void setDynamicPicCommentItemTimeVisible(int visible){
	    latestId = R.id.dynamic_pic_comment_item_time;
		// Same double check as the text view's visibility setter, on slot 1.
		if(dynamic_pic_comment_item_time.getVisibility()!=visible||componentsVisibility[1]!=visible) {
			componentsVisibility[1] = visible;
			if(!transaction){
				VThelper.setViewVisible(dynamic_pic_comment_item_time, visible);
			}else{
				dirty = true;
			}
		}
	}
	
	public void setDynamicPicCommentItemTimeOnClickListener(View.OnClickListener onClickListener){
	    latestId = R.id.dynamic_pic_comment_item_time;
		dynamic_pic_comment_item_time.setOnClickListener(onClickListener);
	}
	
	public void setDynamicPicCommentItemTimeOnTouchListener(View.OnTouchListener onTouchListener){
	    latestId = R.id.dynamic_pic_comment_item_time;
		dynamic_pic_comment_item_time.setOnTouchListener(onTouchListener);
	}
	
	public void setDynamicPicCommentItemTimeTxt(CharSequence txt){
	    latestId = R.id.dynamic_pic_comment_item_time;
		// Same equality rules as the text view's setter, checked against the time view's cache.
		if(txt!=txt_dynamic_pic_comment_item_time){
			if(!(txt!=null&&txt.equals(txt_dynamic_pic_comment_item_time))){
				txt_dynamic_pic_comment_item_time = txt;
				if(!transaction){
					VThelper.setTextViewTxt(dynamic_pic_comment_item_time, txt);
				}else{
					componentsDataChanged[1] = 1;
					dirty = true;
				}
			}
		}
	}
	
	public void setDynamicPicCommentItemTimeEnable(boolean enable){
	    latestId = R.id.dynamic_pic_comment_item_time;
		// Checks both the view and slot 1, so an enabled change reverted during a transaction is
		// still recorded.
		if(dynamic_pic_comment_item_time.isEnabled()!=enable||componentsAble[1]!=(enable?1:0)){
			componentsAble[1] = enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(dynamic_pic_comment_item_time, enable);
			}else{
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}
	
	public void setDynamicPicCommentItemContentVisible(int visible){
	    latestId = R.id.dynamic_pic_comment_item_content;
		if(dynamic_pic_comment_item_content.getVisibility()!=visible||componentsVisibility[2]!=visible) {
			componentsVisibility[2] = visible;
			if(!transaction){
				VThelper.setViewVisible(dynamic_pic_comment_item_content, visible);
			}else{
				dirty = true;
			}
		}
	}
	
	public void setDynamicPicCommentItemContentOnClickListener(View.OnClickListener onClickListener){
	    latestId = R.id.dynamic_pic_comment_item_content;
		dynamic_pic_comment_item_content.setOnClickListener(onClickListener);
	}
	
	public void setDynamicPicCommentItemContentOnTouchListener(View.OnTouchListener onTouchListener){
	    latestId = R.id.dynamic_pic_comment_item_content;
		dynamic_pic_comment_item_content.setOnTouchListener(onTouchListener);
	}
	
	public void setDynamicPicCommentItemContentTxt(CharSequence txt){
	    latestId = R.id.dynamic_pic_comment_item_content;
		if(txt!=txt_dynamic_pic_comment_item_content){
			// A non-null value that equals the cached content is treated as unchanged even when it
			// is a different object.
			if(!(txt!=null&&txt.equals(txt_dynamic_pic_comment_item_content))){
				txt_dynamic_pic_comment_item_content = txt;
				if(!transaction){
					VThelper.setTextViewTxt(dynamic_pic_comment_item_content, txt);
				}else{
					componentsDataChanged[2] = 1;
					dirty = true;
				}
			}
		}
	}
	
	public void setDynamicPicCommentItemContentEnable(boolean enable){
	    latestId = R.id.dynamic_pic_comment_item_content;
		// Checks both the view and slot 2 before recording the wanted state.
		if(dynamic_pic_comment_item_content.isEnabled()!=enable||componentsAble[2]!=(enable?1:0)){
			componentsAble[2] = enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(dynamic_pic_comment_item_content, enable);
			}else{
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Takes a String and forwards it as a CharSequence; an id matching none of the three views
	 * changes nothing.
	 */
	public void setTextViewById(String txt, int id){
		if(id == R.id.dynamic_pic_comment_item_text){
			setDynamicPicCommentItemTextTxt(txt);
		}
		if(id == R.id.dynamic_pic_comment_item_time){
			setDynamicPicCommentItemTimeTxt(txt);
		}
		if(id == R.id.dynamic_pic_comment_item_content){
			setDynamicPicCommentItemContentTxt(txt);
		}
	}
	
	public void setLayoutOnClickListenerViewById(View.OnClickListener onClickListener, int id){
	
	}
	
	public void setLayoutOnTouchListenerViewById(View.OnTouchListener onTouchListener, int id){
	
	}
	
	public void setViewVisibleById(int visible, int id){
		if(id == R.id.dynamic_pic_comment_item_text){
			setDynamicPicCommentItemTextVisible(visible);
		}
		if(id == R.id.dynamic_pic_comment_item_time){
			setDynamicPicCommentItemTimeVisible(visible);
		}
		if(id == R.id.dynamic_pic_comment_item_content){
			setDynamicPicCommentItemContentVisible(visible);
		}
	}
	
		
	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener onCheckedChangeListener, int id){
		
	}

	public void setAdapterById(ParcelableListAdapter parcelableListAdapter, int id){
		
	}
	
	public boolean isExistAdapterById(int id){
		
		return false;
	}
	
	public Object getAdapterDataFromPosById(int pos, int id){
		return null;
	}
	
	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id){
	
	}
	
	public void setViewEnableById(boolean enable, int id){
		// Each matching id goes to a setter that applies its change or defers it according to the
		// transaction flag.
		if(id == R.id.dynamic_pic_comment_item_text){
			setDynamicPicCommentItemTextEnable(enable);
		}
		if(id == R.id.dynamic_pic_comment_item_time){
			setDynamicPicCommentItemTimeEnable(enable);
		}
		if(id == R.id.dynamic_pic_comment_item_content){
			setDynamicPicCommentItemContentEnable(enable);
		}
	}
	
	public void setRadioGroupSelected(int index, int id){
		
	}
	
	public void setRadioGroupSelected(View selectedItem, int id){
		
	}
	
	public void refreshViews(final Activity activity){
		// runOnUiThread runs refresh at once when already on the UI thread, otherwise it queues
		// it.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
			refresh(activity);
			}
		});
	}
	
	// Applies the changes that were deferred while a transaction was open.
	private void refresh(final Activity activity){
		
		while(dirty){
			// Cleared before the pass so a setter that raises dirty during the pass causes another
			// pass instead of being lost.
			dirty = false;
			if(dynamic_pic_comment_item_text.getVisibility()!=componentsVisibility[0]){
				dynamic_pic_comment_item_text.setVisibility(componentsVisibility[0]);
			}
			if(componentsDataChanged[0]==1){
				// Writes text and enabled state directly, without VThelper, and always both
				// together when the slot is flagged.
				dynamic_pic_comment_item_text.setText(txt_dynamic_pic_comment_item_text);
				dynamic_pic_comment_item_text.setEnabled(componentsAble[0]==1);
				// Reset only after both writes, so later passes skip this slot unless a setter
				// flags it again.
				componentsDataChanged[0] = 0;
			}
			if(dynamic_pic_comment_item_time.getVisibility()!=componentsVisibility[1]){
				dynamic_pic_comment_item_time.setVisibility(componentsVisibility[1]);
			}
			if(componentsDataChanged[1]==1){
				dynamic_pic_comment_item_time.setText(txt_dynamic_pic_comment_item_time);
				dynamic_pic_comment_item_time.setEnabled(componentsAble[1]==1);
				componentsDataChanged[1] = 0;
			}
			if(dynamic_pic_comment_item_content.getVisibility()!=componentsVisibility[2]){
				dynamic_pic_comment_item_content.setVisibility(componentsVisibility[2]);
			}
			if(componentsDataChanged[2]==1){
				dynamic_pic_comment_item_content.setText(txt_dynamic_pic_comment_item_content);
				dynamic_pic_comment_item_content.setEnabled(componentsAble[2]==1);
				componentsDataChanged[2] = 0;
			}
		}
	}
    
	
	public void setTransaction(boolean transaction) {
		// Leaving a transaction does not flush queued changes; refreshViews must be called for
		// that.
		this.transaction = transaction;
	}
	
	public boolean getTransaction() {
		return transaction;
	}
}
