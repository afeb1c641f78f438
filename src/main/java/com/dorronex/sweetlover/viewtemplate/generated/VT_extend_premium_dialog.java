/*
 * Wraps nine views found by id in one layout: five containers and four text views. Each view gets
 * its own setters for visibility, enabled state, click and touch listeners, and, for the text
 * views, text. initViews must run first: it fills the view fields and records each view's starting
 * visibility, enabled flag and text into arrays indexed 0 to 8, in a fixed order that the setters
 * and refresh reuse. With transaction off, a setter applies its change at once through VThelper;
 * with it on, the setter only stores the value, flags the slot where needed and marks the object
 * dirty. refreshViews later runs refresh on the UI thread, which copies the stored values onto the
 * views, and the ById methods map a resource id to the matching setter.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

/**
 * Usable only after initViews: until then every view field is null and any setter throws
 * NullPointerException.
 */
public class VT_extend_premium_dialog{

	public LinearLayout rl;
	public RelativeLayout option_one_month;
	public RelativeLayout halfyear_option;
	public RelativeLayout fullyear_option;
	public LinearLayout cancel_photo_layout;
	public TextView option_1_text;
	public TextView option_2_text;
	public TextView option_3_text;
	public TextView cancel_photo;
	


	/**
	 * Last text requested for each text view, seeded from the view in initViews; the text setters
	 * compare against these rather than the view, and refresh writes them out.
	 */
	private CharSequence txt_option_1_text;
	private CharSequence txt_option_2_text;
	private CharSequence txt_option_3_text;
	private CharSequence txt_cancel_photo;
			
	/**
	 * Requested visibility per view, indexed 0 rl, 1 option_one_month, 2 halfyear_option, 3
	 * fullyear_option, 4 cancel_photo_layout, 5 to 7 option_1_text to option_3_text, 8
	 * cancel_photo; the two arrays below use the same order, so a new view needs one slot in all
	 * three and the same index in initViews, its setters and refresh.
	 */
	private int[] componentsVisibility = new int[9];
	/**
	 * 1 marks a slot whose enabled state, or for slots 5 to 8 also its text, was changed during a
	 * transaction and still has to be written by refresh, which resets it to 0; visibility needs
	 * no flag because refresh compares it with the view directly.
	 */
	private int[] componentsDataChanged = new int[9];
	/**
	 * Requested enabled state per slot, stored as 1 or 0.
	 */
	private int[] componentsAble = new int[9];
	/**
	 * While true, the visibility, enabled and text setters only record values; the listener
	 * setters ignore it.
	 */
	private boolean transaction = false;
	
	/**
	 * Id of the view most recently targeted by any setter, listener setters included.
	 */
	private int latestId;
	/**
	 * Set by any change recorded during a transaction and cleared at the start of each refresh
	 * pass; volatile, so a write from another thread is seen by refresh's loop check.
	 */
	private volatile boolean dirty;
	

	private Fragment[] fragments = new Fragment[0];
	
	/**
	 * Each id must resolve to a view of the cast type: findViewById returns null for a missing id,
	 * and the getVisibility call right after would then throw. Seeding the arrays from the live
	 * views lets the first setter call compare against real state.
	 */
	public void initViews(View view) {
		rl = (LinearLayout) view.findViewById(R.id.rl);
		componentsVisibility[0] = rl.getVisibility();
		componentsAble[0] = rl.isEnabled() ? 1 : 0;

		option_one_month = (RelativeLayout) view.findViewById(R.id.option_one_month);
		componentsVisibility[1] = option_one_month.getVisibility();
		componentsAble[1] = option_one_month.isEnabled() ? 1 : 0;

		halfyear_option = (RelativeLayout) view.findViewById(R.id.halfyear_option);
		componentsVisibility[2] = halfyear_option.getVisibility();
		componentsAble[2] = halfyear_option.isEnabled() ? 1 : 0;

		fullyear_option = (RelativeLayout) view.findViewById(R.id.fullyear_option);
		componentsVisibility[3] = fullyear_option.getVisibility();
		componentsAble[3] = fullyear_option.isEnabled() ? 1 : 0;

		cancel_photo_layout = (LinearLayout) view.findViewById(R.id.cancel_photo_layout);
		componentsVisibility[4] = cancel_photo_layout.getVisibility();
		componentsAble[4] = cancel_photo_layout.isEnabled() ? 1 : 0;

		option_1_text = (TextView) view.findViewById(R.id.option_1_text);
		componentsVisibility[5] = option_1_text.getVisibility();
		componentsAble[5] = option_1_text.isEnabled() ? 1 : 0;
		// Only the four text views cache their text; slots 0 to 4 have no text setter.
		txt_option_1_text = option_1_text.getText();

		option_2_text = (TextView) view.findViewById(R.id.option_2_text);
		componentsVisibility[6] = option_2_text.getVisibility();
		componentsAble[6] = option_2_text.isEnabled() ? 1 : 0;
		txt_option_2_text = option_2_text.getText();

		option_3_text = (TextView) view.findViewById(R.id.option_3_text);
		componentsVisibility[7] = option_3_text.getVisibility();
		componentsAble[7] = option_3_text.isEnabled() ? 1 : 0;
		txt_option_3_text = option_3_text.getText();

		cancel_photo = (TextView) view.findViewById(R.id.cancel_photo);
		componentsVisibility[8] = cancel_photo.getVisibility();
		componentsAble[8] = cancel_photo.isEnabled() ? 1 : 0;
		txt_cancel_photo = cancel_photo.getText();
	}


	
    /**
     * Searches the activity's whole window, so the layout must already be attached, for example
     * through setContentView, before this is called.
     */
    public void initViews(Activity activity) {
        initViews(activity.getWindow().getDecorView());
    }
	

	
	public void setRlVisible(int value) {
		latestId = R.id.rl;
    	// Compares with the view's current visibility and with a value still pending in the
    	// array. A call that asks for what both already hold records nothing.
    	if (rl.getVisibility() != value || componentsVisibility[0] != value) {
	   		componentsVisibility[0] = value;
	   		// Outside a transaction the change goes to the view now; inside, only the array holds
	   		// it, and no componentsDataChanged flag is needed because refresh compares visibility
	   		// itself.
	   		if(!transaction) {
	   			VThelper.setViewVisible(rl, value);  		
	   		}
	   		else
	   			dirty = true;
    	}
	}
	
	
	/**
	 * Listeners go onto the view at once, even during a transaction; only latestId is recorded.
	 */
	public void setRlOnTouchListener(View.OnTouchListener onTouchListener) {
		latestId = R.id.rl;
		        	rl.setOnTouchListener(onTouchListener);
				
	}
	
	public void setRlOnClickListener(View.OnClickListener onClickListener) {
		latestId = R.id.rl;
		        	rl.setOnClickListener(onClickListener);
				
	}
	
	/**
	 * Example in a transaction with the view enabled: setRlEnable(false) stores 0 and flags slot
	 * 0; setRlEnable(true) then finds the view still enabled but the slot at 0, so it stores 1 and
	 * the flag stays 1. refresh then writes enabled=true, leaving the view as it was.
	 */
	public void setRlEnable(boolean able) {
		latestId = R.id.rl;
    	if (rl.isEnabled() != able || componentsAble[0] != (able ? 1 : 0)) {
    		componentsAble[0] = able ? 1 : 0;
	   		if(!transaction)
	   			VThelper.setViewEnabled(rl, able);
	   		else {
	   			componentsDataChanged[0] = 1;
	   			dirty = true;
	   		}
    	}
	
	}
	
	
	
	
	/**
	 * Example in a transaction with the view VISIBLE: a call with GONE stores GONE in slot 1 and
	 * sets dirty; a second call with GONE passes the test again because the view is still VISIBLE,
	 * rewriting the same value. refresh then sees VISIBLE != GONE and applies GONE once.
	 */
	public void setOptionOneMonthVisible(int value) {
		latestId = R.id.option_one_month;
    	if (option_one_month.getVisibility() != value || componentsVisibility[1] != value) {
	   		componentsVisibility[1] = value;
	   		if(!transaction) {
	   			VThelper.setViewVisible(option_one_month, value);  		
	   		}
	   		else
	   			dirty = true;
    	}
	}
	
	
	public void setOptionOneMonthOnTouchListener(View.OnTouchListener onTouchListener) {
		latestId = R.id.option_one_month;
		        	option_one_month.setOnTouchListener(onTouchListener);
				
	}
	
	public void setOptionOneMonthOnClickListener(View.OnClickListener onClickListener) {
		latestId = R.id.option_one_month;
		        	option_one_month.setOnClickListener(onClickListener);
				
	}
	
	/**
	 * Same two-way comparison as setRlEnable, on slot 1.
	 */
	public void setOptionOneMonthEnable(boolean able) {
		latestId = R.id.option_one_month;
    	if (option_one_month.isEnabled() != able || componentsAble[1] != (able ? 1 : 0)) {
    		componentsAble[1] = able ? 1 : 0;
	   		if(!transaction)
	   			VThelper.setViewEnabled(option_one_month, able);
	   		else {
	   			componentsDataChanged[1] = 1;
	   			dirty = true;
	   		}
    	}
	
	}
	
	
	
	
	/**
	 * Same pattern as setRlVisible, on slot 2.
	 */
	public void setHalfyearOptionVisible(int value) {
		latestId = R.id.halfyear_option;
    	if (halfyear_option.getVisibility() != value || componentsVisibility[2] != value) {
	   		componentsVisibility[2] = value;
	   		if(!transaction) {
	   			VThelper.setViewVisible(halfyear_option, value);  		
	   		}
	   		else
	   			dirty = true;
    	}
	}
	
	
	public void setHalfyearOptionOnTouchListener(View.OnTouchListener onTouchListener) {
		latestId = R.id.halfyear_option;
		        	halfyear_option.setOnTouchListener(onTouchListener);
				
	}
	
	public void setHalfyearOptionOnClickListener(View.OnClickListener onClickListener) {
		latestId = R.id.halfyear_option;
		        	halfyear_option.setOnClickListener(onClickListener);
				
	}
	
	/**
	 * Same two-way comparison as setRlEnable, on slot 2.
	 */
	public void setHalfyearOptionEnable(boolean able) {
		latestId = R.id.halfyear_option;
    	if (halfyear_option.isEnabled() != able || componentsAble[2] != (able ? 1 : 0)) {
    		componentsAble[2] = able ? 1 : 0;
	   		if(!transaction)
	   			VThelper.setViewEnabled(halfyear_option, able);
	   		else {
	   			componentsDataChanged[2] = 1;
	   			dirty = true;
	   		}
    	}
	
	}
	
	
	
	
	/**
	 * Same pattern as setRlVisible, on slot 3.
	 */
	public void setFullyearOptionVisible(int value) {
		latestId = R.id.fullyear_option;
    	if (fullyear_option.getVisibility() != value || componentsVisibility[3] != value) {
	   		componentsVisibility[3] = value;
	   		if(!transaction) {
	   			VThelper.setViewVisible(fullyear_option, value);  		
	   		}
	   		else
	   			dirty = true;
    	}
	}
	
	
	public void setFullyearOptionOnTouchListener(View.OnTouchListener onTouchListener) {
		latestId = R.id.fullyear_option;
		        	fullyear_option.setOnTouchListener(onTouchListener);
				
	}
	
	public void setFullyearOptionOnClickListener(View.OnClickListener onClickListener) {
		latestId = R.id.fullyear_option;
		        	fullyear_option.setOnClickListener(onClickListener);
				
	}
	
	/**
	 * Same two-way comparison as setRlEnable, on slot 3.
	 */
	public void setFullyearOptionEnable(boolean able) {
		latestId = R.id.fullyear_option;
    	if (fullyear_option.isEnabled() != able || componentsAble[3] != (able ? 1 : 0)) {
    		componentsAble[3] = able ? 1 : 0;
	   		if(!transaction)
	   			VThelper.setViewEnabled(fullyear_option, able);
	   		else {
	   			componentsDataChanged[3] = 1;
	   			dirty = true;
	   		}
    	}
	
	}
	
	
	
	
	/**
	 * Same pattern as setRlVisible, on slot 4.
	 */
	public void setCancelPhotoLayoutVisible(int value) {
		latestId = R.id.cancel_photo_layout;
    	if (cancel_photo_layout.getVisibility() != value || componentsVisibility[4] != value) {
	   		componentsVisibility[4] = value;
	   		if(!transaction) {
	   			VThelper.setViewVisible(cancel_photo_layout, value);  		
	   		}
	   		else
	   			dirty = true;
    	}
	}
	
	
	public void setCancelPhotoLayoutOnTouchListener(View.OnTouchListener onTouchListener) {
		latestId = R.id.cancel_photo_layout;
		        	cancel_photo_layout.setOnTouchListener(onTouchListener);
				
	}
	
	public void setCancelPhotoLayoutOnClickListener(View.OnClickListener onClickListener) {
		latestId = R.id.cancel_photo_layout;
		        	cancel_photo_layout.setOnClickListener(onClickListener);
				
	}
	
	/**
	 * Same two-way comparison as setRlEnable, on slot 4.
	 */
	public void setCancelPhotoLayoutEnable(boolean able) {
		latestId = R.id.cancel_photo_layout;
    	if (cancel_photo_layout.isEnabled() != able || componentsAble[4] != (able ? 1 : 0)) {
    		componentsAble[4] = able ? 1 : 0;
	   		if(!transaction)
	   			VThelper.setViewEnabled(cancel_photo_layout, able);
	   		else {
	   			componentsDataChanged[4] = 1;
	   			dirty = true;
	   		}
    	}
	
	}
	
	
	
	
	public void setOption1TextVisible(int value) {
		latestId = R.id.option_1_text;
    	if (option_1_text.getVisibility() != value || componentsVisibility[5] != value) {
	   		componentsVisibility[5] = value;
	   		if(!transaction) {
	   			VThelper.setViewVisible(option_1_text, value);  		
	   		}
	   		else
	   			dirty = true;
    	}
	}
	
	public void setOption1TextOnClickListener(View.OnClickListener onClickListener) {
		latestId = R.id.option_1_text;
		        	option_1_text.setOnClickListener(onClickListener);
			
	}
	
	public void setOption1TextOnTouchListener(View.OnTouchListener onTouchListener) {
		latestId = R.id.option_1_text;
		        	option_1_text.setOnTouchListener(onTouchListener);
				
	}
	
			
	/**
	 * The reference test skips the very same object at no cost, and equals skips an equal text
	 * held in a different object, such as a cached "A" and a new String "A". A null txt skips
	 * equals, which would throw, and counts as a change unless the cache is null too, which the
	 * reference test already caught. Only the cache is compared, so text set on the view by other
	 * code is not seen here.
	 */
	public void setOption1TextTxt(CharSequence txt) {
		latestId = R.id.option_1_text;
		if (txt != txt_option_1_text) {
    	    if (txt == null || !txt.equals(txt_option_1_text)) {
    	    	txt_option_1_text = txt;
	    		if (!transaction) {
			    	VThelper.setTextViewTxt(option_1_text, txt);
	    		}
	    		else {
	    			// Slot 5's flag is shared with setOption1TextEnable, so refresh rewrites both
	    			// text and enabled state when either one changed.
	    			componentsDataChanged[5] = 1;
	    			dirty = true;
	    		}
    	    }
		}
	}
	
	
	public void setOption1TextEnable(boolean able) {
		latestId = R.id.option_1_text;
    	if (option_1_text.isEnabled() != able || componentsAble[5] != (able ? 1 : 0)) {
    		componentsAble[5] = able ? 1 : 0;
	   		if(!transaction)
	   			VThelper.setViewEnabled(option_1_text, able);
	   		else {
	   			componentsDataChanged[5] = 1;
	   			dirty = true;
	   		}
    	}
	
	}
	
	
	
	public void setOption2TextVisible(int value) {
		latestId = R.id.option_2_text;
    	if (option_2_text.getVisibility() != value || componentsVisibility[6] != value) {
	   		componentsVisibility[6] = value;
	   		if(!transaction) {
	   			VThelper.setViewVisible(option_2_text, value);  		
	   		}
	   		else
	   			dirty = true;
    	}
	}
	
	public void setOption2TextOnClickListener(View.OnClickListener onClickListener) {
		latestId = R.id.option_2_text;
		        	option_2_text.setOnClickListener(onClickListener);
			
	}
	
	public void setOption2TextOnTouchListener(View.OnTouchListener onTouchListener) {
		latestId = R.id.option_2_text;
		        	option_2_text.setOnTouchListener(onTouchListener);
				
	}
	
			
	/**
	 * Same comparison as setOption1TextTxt, against the cache for slot 6.
	 */
	public void setOption2TextTxt(CharSequence txt) {
		latestId = R.id.option_2_text;
		if (txt != txt_option_2_text) {
    	    if (txt == null || !txt.equals(txt_option_2_text)) {
    	    	txt_option_2_text = txt;
	    		if (!transaction) {
			    	VThelper.setTextViewTxt(option_2_text, txt);
	    		}
	    		else {
	    			componentsDataChanged[6] = 1;
	    			dirty = true;
	    		}
    	    }
		}
	}
	
	
	public void setOption2TextEnable(boolean able) {
		latestId = R.id.option_2_text;
    	if (option_2_text.isEnabled() != able || componentsAble[6] != (able ? 1 : 0)) {
    		componentsAble[6] = able ? 1 : 0;
	   		if(!transaction)
	   			VThelper.setViewEnabled(option_2_text, able);
	   		else {
	   			componentsDataChanged[6] = 1;
	   			dirty = true;
	   		}
    	}
	
	}
	
	
	
	public void setOption3TextVisible(int value) {
		latestId = R.id.option_3_text;
    	if (option_3_text.getVisibility() != value || componentsVisibility[7] != value) {
	   		componentsVisibility[7] = value;
	   		if(!transaction) {
	   			VThelper.setViewVisible(option_3_text, value);  		
	   		}
	   		else
	   			dirty = true;
    	}
	}
	
	public void setOption3TextOnClickListener(View.OnClickListener onClickListener) {
		latestId = R.id.option_3_text;
		        	option_3_text.setOnClickListener(onClickListener);
			
	}
	
	public void setOption3TextOnTouchListener(View.OnTouchListener onTouchListener) {
		latestId = R.id.option_3_text;
		        	option_3_text.setOnTouchListener(onTouchListener);
				
	}
	
			
	/**
	 * Same comparison as setOption1TextTxt, against the cache for slot 7.
	 */
	public void setOption3TextTxt(CharSequence txt) {
		latestId = R.id.option_3_text;
		if (txt != txt_option_3_text) {
    	    if (txt == null || !txt.equals(txt_option_3_text)) {
    	    	txt_option_3_text = txt;
	    		if (!transaction) {
			    	VThelper.setTextViewTxt(option_3_text, txt);
	    		}
	    		else {
	    			componentsDataChanged[7] = 1;
	    			dirty = true;
	    		}
    	    }
		}
	}
	
	
	public void setOption3TextEnable(boolean able) {
		latestId = R.id.option_3_text;
    	if (option_3_text.isEnabled() != able || componentsAble[7] != (able ? 1 : 0)) {
    		componentsAble[7] = able ? 1 : 0;
	   		if(!transaction)
	   			VThelper.setViewEnabled(option_3_text, able);
	   		else {
	   			componentsDataChanged[7] = 1;
	   			dirty = true;
	   		}
    	}
	
	}
	
	
	
	public void setCancelPhotoVisible(int value) {
		latestId = R.id.cancel_photo;
    	if (cancel_photo.getVisibility() != value || componentsVisibility[8] != value) {
	   		componentsVisibility[8] = value;
	   		if(!transaction) {
	   			VThelper.setViewVisible(cancel_photo, value);  		
	   		}
	   		else
	   			dirty = true;
    	}
	}
	
	public void setCancelPhotoOnClickListener(View.OnClickListener onClickListener) {
		latestId = R.id.cancel_photo;
		        	cancel_photo.setOnClickListener(onClickListener);
			
	}
	
	public void setCancelPhotoOnTouchListener(View.OnTouchListener onTouchListener) {
		latestId = R.id.cancel_photo;
		        	cancel_photo.setOnTouchListener(onTouchListener);
				
	}
	
			
	/**
	 * Same comparison as setOption1TextTxt, against the cache for slot 8.
	 */
	public void setCancelPhotoTxt(CharSequence txt) {
		latestId = R.id.cancel_photo;
		if (txt != txt_cancel_photo) {
    	    if (txt == null || !txt.equals(txt_cancel_photo)) {
    	    	txt_cancel_photo = txt;
	    		if (!transaction) {
			    	VThelper.setTextViewTxt(cancel_photo, txt);
	    		}
	    		else {
	    			componentsDataChanged[8] = 1;
	    			dirty = true;
	    		}
    	    }
		}
	}
	
	
	public void setCancelPhotoEnable(boolean able) {
		latestId = R.id.cancel_photo;
    	if (cancel_photo.isEnabled() != able || componentsAble[8] != (able ? 1 : 0)) {
    		componentsAble[8] = able ? 1 : 0;
	   		if(!transaction)
	   			VThelper.setViewEnabled(cancel_photo, able);
	   		else {
	   			componentsDataChanged[8] = 1;
	   			dirty = true;
	   		}
    	}
	
	}
	
	
	

    
            	
	/**
	 * Matches only the four text views; a container id or any other id does nothing. The String
	 * reaches the setters as the CharSequence, and String.equals returns true only for another
	 * String, so if the cached text is a different CharSequence type the text counts as changed
	 * even when the characters match.
	 */
	public void setTextViewById(String txt, int id) {
    	if (id == R.id.option_1_text) {
			setOption1TextTxt(txt);
		}
		else if (id == R.id.option_2_text) {
			setOption2TextTxt(txt);
		}
		else if (id == R.id.option_3_text) {
			setOption3TextTxt(txt);
		}
		else if (id == R.id.cancel_photo) {
			setCancelPhotoTxt(txt);
		}
    }
        

    /**
     * Matches only the five container ids; a text view id falls through with no effect here,
     * though those views have their own click setters.
     */
    public void setLayoutOnClickListenerViewById(View.OnClickListener clickListener, int id) {
			        	if (id == R.id.rl) {
	        		this.setRlOnClickListener(clickListener);
	        	}
        			
                	else if (id == R.id.option_one_month) {
	        		this.setOptionOneMonthOnClickListener(clickListener);
	        	}
        			
                	else if (id == R.id.halfyear_option) {
	        		this.setHalfyearOptionOnClickListener(clickListener);
	        	}
        			
                	else if (id == R.id.fullyear_option) {
	        		this.setFullyearOptionOnClickListener(clickListener);
	        	}
        			
                	else if (id == R.id.cancel_photo_layout) {
	        		this.setCancelPhotoLayoutOnClickListener(clickListener);
	        	}
        			
		
		}
    
    /**
     * Matches the same five container ids as the click dispatcher; any other id does nothing.
     */
    public void setLayoutOnTouchListenerViewById(View.OnTouchListener touchListener, int id) {
			
                	if (id == R.id.rl) {
	        		this.setRlOnTouchListener(touchListener);
	        	}

		
                	else if (id == R.id.option_one_month) {
	        		this.setOptionOneMonthOnTouchListener(touchListener);
	        	}

		
                	else if (id == R.id.halfyear_option) {
	        		this.setHalfyearOptionOnTouchListener(touchListener);
	        	}

		
                	else if (id == R.id.fullyear_option) {
	        		this.setFullyearOptionOnTouchListener(touchListener);
	        	}

		
                	else if (id == R.id.cancel_photo_layout) {
	        		this.setCancelPhotoLayoutOnTouchListener(touchListener);
	        	}

		
		}


    /**
     * Reaches all nine visibility setters; an unmatched id does nothing.
     */
    public void setViewVisibleById(int visibility, int id) {
		
	    if (id == R.id.rl) {
	        	setRlVisible(visibility);
	        		        }
	              	else if (id == R.id.option_one_month) {
	        	setOptionOneMonthVisible(visibility);
	        		        }
	              	else if (id == R.id.halfyear_option) {
	        	setHalfyearOptionVisible(visibility);
	        		        }
	              	else if (id == R.id.fullyear_option) {
	        	setFullyearOptionVisible(visibility);
	        		        }
	              	else if (id == R.id.cancel_photo_layout) {
	        	setCancelPhotoLayoutVisible(visibility);
	        		        }
	              	else if (id == R.id.option_1_text) {
	        	setOption1TextVisible(visibility);
	        		        }
	              	else if (id == R.id.option_2_text) {
	        	setOption2TextVisible(visibility);
	        		        }
	              	else if (id == R.id.option_3_text) {
	        	setOption3TextVisible(visibility);
	        		        }
	              	else if (id == R.id.cancel_photo) {
	        	setCancelPhotoVisible(visibility);
	        		        }
	            
    }

    public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener, int id) {
    }

    public void setAdapterById(ParcelableListAdapter adapter, int id) {
    }

	public boolean isExistAdapterById(int id) {
		return false;
	}

	public Object getAdapterDataFromPosById(int pos, int id) {
		return null;
	}

	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id) {
    }

    /**
     * Reaches all nine enable setters; an unmatched id does nothing.
     */
    public void setViewEnableById(boolean enable, int id) {
		
	    if (id == R.id.rl) {
	        	setRlEnable(enable);
	        		        }
	              	else if (id == R.id.option_one_month) {
	        	setOptionOneMonthEnable(enable);
	        		        }
	              	else if (id == R.id.halfyear_option) {
	        	setHalfyearOptionEnable(enable);
	        		        }
	              	else if (id == R.id.fullyear_option) {
	        	setFullyearOptionEnable(enable);
	        		        }
	              	else if (id == R.id.cancel_photo_layout) {
	        	setCancelPhotoLayoutEnable(enable);
	        		        }
	              	else if (id == R.id.option_1_text) {
	        	setOption1TextEnable(enable);
	        		        }
	              	else if (id == R.id.option_2_text) {
	        	setOption2TextEnable(enable);
	        		        }
	              	else if (id == R.id.option_3_text) {
	        	setOption3TextEnable(enable);
	        		        }
	              	else if (id == R.id.cancel_photo) {
	        	setCancelPhotoEnable(enable);
	        		        }
	            
    }
    
    public void setRadioGroupSelected(int id, int resId) {
    }
    
    public void setRadioGroupSelected(View v, int resId) {
    }
    
	/**
	 * @param activity
	 * this method updates ui when used the variable transaction
	 */
	public void refreshViews(final Activity activity) {
		// runOnUiThread runs the Runnable at once when the caller is already on the UI thread and
		// otherwise posts it there, so refresh touches the views only on that thread.
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				refresh(activity);
			}
		});
		
	}
	
	
	/**
	 * Clears dirty before writing, so a change recorded while a pass runs sets it again and causes
	 * another pass; a pass only reads the arrays and never sets dirty itself, so the loop ends
	 * once no new change arrives.
	 */
	private void refresh(Activity activity) {
		while(dirty) {
			dirty = false;
				    	// Visibility is written only where the view differs from the slot, so
				    	// slots unchanged since initViews, or already applied, cost nothing.
				    	if (rl.getVisibility() != componentsVisibility[0]) {
		    		rl.setVisibility(componentsVisibility[0]);  
			}

        // The flag is set only by enable calls made during a transaction, so an enabled state
        // applied earlier without a transaction is not rewritten here.
        if(componentsDataChanged[0] == 1) {
            rl.setEnabled(componentsAble[0] == 1);
            componentsDataChanged[0] = 0;
        }

		    	if (option_one_month.getVisibility() != componentsVisibility[1]) {
		    		option_one_month.setVisibility(componentsVisibility[1]);  
			}

        if(componentsDataChanged[1] == 1) {
            option_one_month.setEnabled(componentsAble[1] == 1);
            componentsDataChanged[1] = 0;
        }

		    	if (halfyear_option.getVisibility() != componentsVisibility[2]) {
		    		halfyear_option.setVisibility(componentsVisibility[2]);  
			}

        if(componentsDataChanged[2] == 1) {
            halfyear_option.setEnabled(componentsAble[2] == 1);
            componentsDataChanged[2] = 0;
        }

		    	if (fullyear_option.getVisibility() != componentsVisibility[3]) {
		    		fullyear_option.setVisibility(componentsVisibility[3]);  
			}

        if(componentsDataChanged[3] == 1) {
            fullyear_option.setEnabled(componentsAble[3] == 1);
            componentsDataChanged[3] = 0;
        }

		    	if (cancel_photo_layout.getVisibility() != componentsVisibility[4]) {
		    		cancel_photo_layout.setVisibility(componentsVisibility[4]);  
			}

        if(componentsDataChanged[4] == 1) {
            cancel_photo_layout.setEnabled(componentsAble[4] == 1);
            componentsDataChanged[4] = 0;
        }

		    	if (option_1_text.getVisibility() != componentsVisibility[5]) {
		    		option_1_text.setVisibility(componentsVisibility[5]);  
			}


		// The flag covers text and enabled state together, so both are rewritten from the stored
		// values; the one that was not requested still holds its current value because initViews
		// seeded it.
		if(componentsDataChanged[5] == 1) {
			option_1_text.setText(txt_option_1_text);
			option_1_text.setEnabled(componentsAble[5] == 1);
			componentsDataChanged[5] = 0;
		}
	    	if (option_2_text.getVisibility() != componentsVisibility[6]) {
		    		option_2_text.setVisibility(componentsVisibility[6]);  
			}


		if(componentsDataChanged[6] == 1) {
			option_2_text.setText(txt_option_2_text);
			option_2_text.setEnabled(componentsAble[6] == 1);
			componentsDataChanged[6] = 0;
		}
	    	if (option_3_text.getVisibility() != componentsVisibility[7]) {
		    		option_3_text.setVisibility(componentsVisibility[7]);  
			}


		if(componentsDataChanged[7] == 1) {
			option_3_text.setText(txt_option_3_text);
			option_3_text.setEnabled(componentsAble[7] == 1);
			componentsDataChanged[7] = 0;
		}
	    	if (cancel_photo.getVisibility() != componentsVisibility[8]) {
		    		cancel_photo.setVisibility(componentsVisibility[8]);  
			}


		if(componentsDataChanged[8] == 1) {
			cancel_photo.setText(txt_cancel_photo);
			cancel_photo.setEnabled(componentsAble[8] == 1);
			componentsDataChanged[8] = 0;
		}
	
		}
	}
	
	
	
	/**
	 * Switching off only makes later setters apply at once; values recorded earlier stay pending
	 * until refreshViews runs.
	 */
	public void setTransaction(boolean transaction) {
		this.transaction = transaction;
	}
	
	public boolean getTransaction() {
		return this.transaction;
	}
}
