/*
 * Binds the title-bar views of one inflated layout by resource id and offers per-view setters for
 * visibility, enabled state, text and listeners, plus id-keyed dispatchers that route to those
 * setters. initViews must run first: it fills the public view fields and seeds three 19-slot
 * arrays and the cached texts from each view's current state. Outside transaction mode each setter
 * writes through VThelper at once; inside it only updates the slots and raises the dirty flag, and
 * enable and text setters also raise a per-slot data-changed flag. refreshViews then runs refresh
 * on the UI thread, which copies pending slot values onto the views until dirty stays clear.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

/**
 * Slot index i names the same view in componentsVisibility, componentsAble and
 * componentsDataChanged: 0 to 7 are the eight container layouts in field order starting at
 * informatic_title, and 8 to 18 are the eleven TextViews starting at title_left_text_bg.
 * line_bottom is looked up but owns no slot, so no setter, dispatcher or refresh step touches it.
 */
public class VT_informatic_title   {

	/**
	 * Every setter, the listener setters included, stores its own view's R.id here before doing
	 * anything else; the by-id dispatchers reach it only through those setters.
	 */
	private int latestId;

	/**
	 * The only bound view kept as a plain View with no cast, and the only one with no setters of
	 * its own.
	 */
	public View line_bottom;
	public RelativeLayout informatic_title;
	public RelativeLayout informatic_title_rl;
	public FrameLayout title_left;
	public FrameLayout ll_center;
	public LinearLayout ll_center_block;
	public LinearLayout ll_center_t;
	public FrameLayout title_right;
	public LinearLayout title_info;
	public TextView title_left_text_bg;
	/**
	 * Each txt_ field holds the last text handed to its TextView's Txt setter, or the text read in
	 * initViews. The Txt setters compare against this cache, not against the view, and refresh
	 * reads it when the slot's data-changed flag is 1.
	 */
	private CharSequence txt_title_left_text_bg;
	public TextView title_left_text;
	private CharSequence txt_title_left_text;
	public TextView unread_dynamics;
	private CharSequence txt_unread_dynamics;
	public TextView title_mid_text;
	private CharSequence txt_title_mid_text;
	public TextView sub_title_mid_text;
	private CharSequence txt_sub_title_mid_text;
	public TextView title_mid_text_left;
	private CharSequence txt_title_mid_text_left;
	public TextView title_mid_text_right;
	private CharSequence txt_title_mid_text_right;
	public TextView title_right_text_bg;
	private CharSequence txt_title_right_text_bg;
	public TextView title_right_text;
	private CharSequence txt_title_right_text;
	public TextView tv_total_unread_count1;
	private CharSequence txt_tv_total_unread_count1;
	public TextView title_right_indicator;
	private CharSequence txt_title_right_indicator;


	 /**
	 * initialise all views with an activity,called once
	 *@param activity the activity which contains this layout
	 */	
	public void initViews(Activity activity) {
		// Searches the window's decor view, so the activity's content must already be set;
		// otherwise the lookups below return null and the first getVisibility call throws.
		initViews(activity.getWindow().getDecorView());
	}

	 /**
	 * initialise all views with a root view,called once
	 *@param rootView the root view
	 */	
	public void initViews(View rootView) {
		// line_bottom only gets its reference and nothing is called on it, so a null result here
		// does not throw at this point.
		line_bottom = rootView.findViewById(R.id.line_bottom);
		
		// For every other id, a view missing from rootView makes its getVisibility call throw
		// NullPointerException, and a view of another type makes the cast throw
		// ClassCastException. The arrays written here exist already, because their field
		// initialisers run during construction even though they are declared below this method.
		informatic_title = (RelativeLayout)rootView.findViewById(R.id.informatic_title);
		componentsVisibility[0] = informatic_title .getVisibility(); 
		// Enabled state is stored as 1 or 0 so it fits an int array beside visibility. Seeding
		// both arrays from the live view means a later setter call with the value the view already
		// has is skipped.
		componentsAble[0] = informatic_title .isEnabled() == true ? 1 : 0; 
		
		informatic_title_rl = (RelativeLayout)rootView.findViewById(R.id.informatic_title_rl);
		componentsVisibility[1] = informatic_title_rl .getVisibility(); 
		componentsAble[1] = informatic_title_rl .isEnabled() == true ? 1 : 0; 
		
		title_left = (FrameLayout)rootView.findViewById(R.id.title_left);
		componentsVisibility[2] = title_left .getVisibility(); 
		componentsAble[2] = title_left .isEnabled() == true ? 1 : 0; 
		
		ll_center = (FrameLayout)rootView.findViewById(R.id.ll_center);
		componentsVisibility[3] = ll_center .getVisibility(); 
		componentsAble[3] = ll_center .isEnabled() == true ? 1 : 0; 
		
		ll_center_block = (LinearLayout)rootView.findViewById(R.id.ll_center_block);
		componentsVisibility[4] = ll_center_block .getVisibility(); 
		componentsAble[4] = ll_center_block .isEnabled() == true ? 1 : 0; 
		
		ll_center_t = (LinearLayout)rootView.findViewById(R.id.ll_center_t);
		componentsVisibility[5] = ll_center_t .getVisibility(); 
		componentsAble[5] = ll_center_t .isEnabled() == true ? 1 : 0; 
		
		title_right = (FrameLayout)rootView.findViewById(R.id.title_right);
		componentsVisibility[6] = title_right .getVisibility(); 
		componentsAble[6] = title_right .isEnabled() == true ? 1 : 0; 
		
		title_info = (LinearLayout)rootView.findViewById(R.id.title_info);
		componentsVisibility[7] = title_info .getVisibility(); 
		componentsAble[7] = title_info .isEnabled() == true ? 1 : 0; 
		
		title_left_text_bg = (TextView)rootView.findViewById(R.id.title_left_text_bg);
		componentsVisibility[8] = title_left_text_bg .getVisibility();
		componentsAble[8] = title_left_text_bg .isEnabled() == true ? 1 : 0;
		// TextView slots also snapshot the current text, so a later Txt call with an equal value
		// does nothing. For example, if the view shows "A", setTitleLeftTextBgTxt("A") finds it
		// equal to the cache and returns without touching the view or the flags.
		txt_title_left_text_bg = title_left_text_bg .getText();  
		
		title_left_text = (TextView)rootView.findViewById(R.id.title_left_text);
		componentsVisibility[9] = title_left_text .getVisibility();
		componentsAble[9] = title_left_text .isEnabled() == true ? 1 : 0;
		txt_title_left_text = title_left_text .getText();  
		
		unread_dynamics = (TextView)rootView.findViewById(R.id.unread_dynamics);
		componentsVisibility[10] = unread_dynamics .getVisibility();
		componentsAble[10] = unread_dynamics .isEnabled() == true ? 1 : 0;
		txt_unread_dynamics = unread_dynamics .getText();  
		
		title_mid_text = (TextView)rootView.findViewById(R.id.title_mid_text);
		componentsVisibility[11] = title_mid_text .getVisibility();
		componentsAble[11] = title_mid_text .isEnabled() == true ? 1 : 0;
		txt_title_mid_text = title_mid_text .getText();  
		
		sub_title_mid_text = (TextView)rootView.findViewById(R.id.sub_title_mid_text);
		componentsVisibility[12] = sub_title_mid_text .getVisibility();
		componentsAble[12] = sub_title_mid_text .isEnabled() == true ? 1 : 0;
		txt_sub_title_mid_text = sub_title_mid_text .getText();  
		
		title_mid_text_left = (TextView)rootView.findViewById(R.id.title_mid_text_left);
		componentsVisibility[13] = title_mid_text_left .getVisibility();
		componentsAble[13] = title_mid_text_left .isEnabled() == true ? 1 : 0;
		txt_title_mid_text_left = title_mid_text_left .getText();  
		
		title_mid_text_right = (TextView)rootView.findViewById(R.id.title_mid_text_right);
		componentsVisibility[14] = title_mid_text_right .getVisibility();
		componentsAble[14] = title_mid_text_right .isEnabled() == true ? 1 : 0;
		txt_title_mid_text_right = title_mid_text_right .getText();  
		
		title_right_text_bg = (TextView)rootView.findViewById(R.id.title_right_text_bg);
		componentsVisibility[15] = title_right_text_bg .getVisibility();
		componentsAble[15] = title_right_text_bg .isEnabled() == true ? 1 : 0;
		txt_title_right_text_bg = title_right_text_bg .getText();  
		
		title_right_text = (TextView)rootView.findViewById(R.id.title_right_text);
		componentsVisibility[16] = title_right_text .getVisibility();
		componentsAble[16] = title_right_text .isEnabled() == true ? 1 : 0;
		txt_title_right_text = title_right_text .getText();  
		
		tv_total_unread_count1 = (TextView)rootView.findViewById(R.id.tv_total_unread_count1);
		componentsVisibility[17] = tv_total_unread_count1 .getVisibility();
		componentsAble[17] = tv_total_unread_count1 .isEnabled() == true ? 1 : 0;
		txt_tv_total_unread_count1 = tv_total_unread_count1 .getText();  
		
		title_right_indicator = (TextView)rootView.findViewById(R.id.title_right_indicator);
		componentsVisibility[18] = title_right_indicator .getVisibility();
		componentsAble[18] = title_right_indicator .isEnabled() == true ? 1 : 0;
		txt_title_right_indicator = title_right_indicator .getText();  
		
	}

	//all widgets' show status
	private int[] componentsVisibility = new int[19];
	//all widgets' data changed status
	private int[] componentsDataChanged = new int[19];
	//all widgets' enable status
	private int[] componentsAble = new int[19];

	//set when changes are pending in transaction mode
	private volatile boolean dirty;
	/**
	 * Starts false, so every setter writes straight to the views until setTransaction(true) is
	 * called.
	 */
	private boolean transaction = false;
	private Fragment[] fragments = new Fragment[0];

	/**
	 * Visibility setters skip only when the value matches both the view's live visibility and the
	 * pending slot value.
	 */
	public void setInformaticTitleVisible(int visibilty) {
		latestId = R.id.informatic_title;
		// Example: the view is VISIBLE (0) while an unrefreshed transaction left slot 0 at GONE
		// (8). Calling with VISIBLE still passes, because the slot differs, so slot 0 returns to 0
		// and the pending hide is cancelled before refresh could apply it.
		if (this.informatic_title .getVisibility() != visibilty || this.componentsVisibility[0] != visibilty) {
			this.componentsVisibility[0] = visibilty;
			if (!this.transaction) {
				// Immediate path: the slot was updated just above and the view is updated here, so
				// both agree and no refresh is needed for this value.
				VThelper.setViewVisible(this.informatic_title , visibilty);
			} else {
				// Visibility setters raise no data-changed flag, because refresh compares the
				// visibility of every slot on each pass; dirty alone makes sure this value is
				// applied.
				this.dirty = true;
			}
		}
	}

	public void setInformaticTitleOnTouchListener(View.OnTouchListener onTouchListener) {
		latestId = R.id.informatic_title;
		// Listener setters bypass transaction mode and the slot arrays: the listener is attached
		// at once, whether or not a transaction is open, and refresh never touches listeners.
		this.informatic_title.setOnTouchListener(onTouchListener);
	}

	public void setInformaticTitleOnClickListener(View.OnClickListener onClickListener) {
		latestId = R.id.informatic_title;
		this.informatic_title.setOnClickListener(onClickListener);
	}

	public void setInformaticTitleEnable(boolean enable) {
		latestId = R.id.informatic_title;
		// Like visibility setters, enable setters skip only when the value matches both the
		// view's live enabled state and the pending slot value.
		if (this.informatic_title.isEnabled() != enable || this.componentsAble[0] != (enable ? 1 : 0)) {
			this.componentsAble[0] = enable == true ? 1 : 0;
			if (!this.transaction) {
				VThelper.setViewEnabled(this.informatic_title, enable);
			} else {
				// In a transaction the flag for slot 0 is raised so the layout loop in refresh
				// applies componentsAble[0]. Unlike visibility, enabled state is written only for
				// flagged slots, so omitting this flag would leave the change unapplied.
				this.componentsDataChanged[0] = 1 ;
				this.dirty = true;
			}
		}
	}

	public void setInformaticTitleRlVisible(int visibilty) {
		latestId = R.id.informatic_title_rl;
		if (this.informatic_title_rl .getVisibility() != visibilty || this.componentsVisibility[1] != visibilty) {
			this.componentsVisibility[1] = visibilty;
			// Can also run for a value equal to the view's visibility when slot 1 still holds a
			// different value deferred earlier and never refreshed; writing through then brings
			// view and slot back into agreement.
			if (!this.transaction) {
				VThelper.setViewVisible(this.informatic_title_rl , visibilty);
			} else {
				this.dirty = true;
			}
		}
	}

	public void setInformaticTitleRlOnTouchListener(View.OnTouchListener onTouchListener) {
		latestId = R.id.informatic_title_rl;
		this.informatic_title_rl.setOnTouchListener(onTouchListener);
	}

	public void setInformaticTitleRlOnClickListener(View.OnClickListener onClickListener) {
		latestId = R.id.informatic_title_rl;
		this.informatic_title_rl.setOnClickListener(onClickListener);
	}

	public void setInformaticTitleRlEnable(boolean enable) {
		latestId = R.id.informatic_title_rl;
		// The slot-side test turns enable into 1 or 0 before comparing, the same encoding
		// initViews used when it seeded componentsAble[1].
		if (this.informatic_title_rl.isEnabled() != enable || this.componentsAble[1] != (enable ? 1 : 0)) {
			this.componentsAble[1] = enable == true ? 1 : 0;
			if (!this.transaction) {
				VThelper.setViewEnabled(this.informatic_title_rl, enable);
			} else {
				this.componentsDataChanged[1] = 1 ;
				this.dirty = true;
			}
		}
	}

	public void setTitleLeftVisible(int visibilty) {
		latestId = R.id.title_left;
		if (this.title_left .getVisibility() != visibilty || this.componentsVisibility[2] != visibilty) {
			this.componentsVisibility[2] = visibilty;
			if (!this.transaction) {
				VThelper.setViewVisible(this.title_left , visibilty);
			} else {
				this.dirty = true;
			}
		}
	}

	public void setTitleLeftOnTouchListener(View.OnTouchListener onTouchListener) {
		latestId = R.id.title_left;
		this.title_left.setOnTouchListener(onTouchListener);
	}

	public void setTitleLeftOnClickListener(View.OnClickListener onClickListener) {
		latestId = R.id.title_left;
		this.title_left.setOnClickListener(onClickListener);
	}

	public void setTitleLeftEnable(boolean enable) {
		latestId = R.id.title_left;
		if (this.title_left.isEnabled() != enable || this.componentsAble[2] != (enable ? 1 : 0)) {
			this.componentsAble[2] = enable == true ? 1 : 0;
			if (!this.transaction) {
				VThelper.setViewEnabled(this.title_left, enable);
			} else {
				this.componentsDataChanged[2] = 1 ;
				this.dirty = true;
			}
		}
	}

	public void setLlCenterVisible(int visibilty) {
		latestId = R.id.ll_center;
		if (this.ll_center .getVisibility() != visibilty || this.componentsVisibility[3] != visibilty) {
			this.componentsVisibility[3] = visibilty;
			if (!this.transaction) {
				VThelper.setViewVisible(this.ll_center , visibilty);
			} else {
				this.dirty = true;
			}
		}
	}

	public void setLlCenterOnTouchListener(View.OnTouchListener onTouchListener) {
		latestId = R.id.ll_center;
		this.ll_center.setOnTouchListener(onTouchListener);
	}

	public void setLlCenterOnClickListener(View.OnClickListener onClickListener) {
		latestId = R.id.ll_center;
		this.ll_center.setOnClickListener(onClickListener);
	}

	public void setLlCenterEnable(boolean enable) {
		latestId = R.id.ll_center;
		if (this.ll_center.isEnabled() != enable || this.componentsAble[3] != (enable ? 1 : 0)) {
			this.componentsAble[3] = enable == true ? 1 : 0;
			if (!this.transaction) {
				// componentsAble[3] was set just above, so after this call slot and view agree and
				// refresh has nothing to apply for this slot.
				VThelper.setViewEnabled(this.ll_center, enable);
			} else {
				this.componentsDataChanged[3] = 1 ;
				this.dirty = true;
			}
		}
	}

	public void setLlCenterBlockVisible(int visibilty) {
		latestId = R.id.ll_center_block;
		if (this.ll_center_block .getVisibility() != visibilty || this.componentsVisibility[4] != visibilty) {
			this.componentsVisibility[4] = visibilty;
			if (!this.transaction) {
				VThelper.setViewVisible(this.ll_center_block , visibilty);
			} else {
				this.dirty = true;
			}
		}
	}

	public void setLlCenterBlockOnTouchListener(View.OnTouchListener onTouchListener) {
		latestId = R.id.ll_center_block;
		this.ll_center_block.setOnTouchListener(onTouchListener);
	}

	public void setLlCenterBlockOnClickListener(View.OnClickListener onClickListener) {
		latestId = R.id.ll_center_block;
		this.ll_center_block.setOnClickListener(onClickListener);
	}

	public void setLlCenterBlockEnable(boolean enable) {
		latestId = R.id.ll_center_block;
		if (this.ll_center_block.isEnabled() != enable || this.componentsAble[4] != (enable ? 1 : 0)) {
			this.componentsAble[4] = enable == true ? 1 : 0;
			if (!this.transaction) {
				VThelper.setViewEnabled(this.ll_center_block, enable);
			} else {
				this.componentsDataChanged[4] = 1 ;
				this.dirty = true;
			}
		}
	}

	public void setLlCenterTVisible(int visibilty) {
		latestId = R.id.ll_center_t;
		if (this.ll_center_t .getVisibility() != visibilty || this.componentsVisibility[5] != visibilty) {
			this.componentsVisibility[5] = visibilty;
			if (!this.transaction) {
				VThelper.setViewVisible(this.ll_center_t , visibilty);
			} else {
				this.dirty = true;
			}
		}
	}

	public void setLlCenterTOnTouchListener(View.OnTouchListener onTouchListener) {
		latestId = R.id.ll_center_t;
		this.ll_center_t.setOnTouchListener(onTouchListener);
	}

	public void setLlCenterTOnClickListener(View.OnClickListener onClickListener) {
		latestId = R.id.ll_center_t;
		this.ll_center_t.setOnClickListener(onClickListener);
	}

	public void setLlCenterTEnable(boolean enable) {
		latestId = R.id.ll_center_t;
		if (this.ll_center_t.isEnabled() != enable || this.componentsAble[5] != (enable ? 1 : 0)) {
			this.componentsAble[5] = enable == true ? 1 : 0;
			if (!this.transaction) {
				VThelper.setViewEnabled(this.ll_center_t, enable);
			} else {
				this.componentsDataChanged[5] = 1 ;
				this.dirty = true;
			}
		}
	}

	public void setTitleRightVisible(int visibilty) {
		latestId = R.id.title_right;
		if (this.title_right .getVisibility() != visibilty || this.componentsVisibility[6] != visibilty) {
			this.componentsVisibility[6] = visibilty;
			if (!this.transaction) {
				VThelper.setViewVisible(this.title_right , visibilty);
			} else {
				this.dirty = true;
			}
		}
	}

	public void setTitleRightOnTouchListener(View.OnTouchListener onTouchListener) {
		latestId = R.id.title_right;
		this.title_right.setOnTouchListener(onTouchListener);
	}

	public void setTitleRightOnClickListener(View.OnClickListener onClickListener) {
		latestId = R.id.title_right;
		this.title_right.setOnClickListener(onClickListener);
	}

	public void setTitleRightEnable(boolean enable) {
		latestId = R.id.title_right;
		if (this.title_right.isEnabled() != enable || this.componentsAble[6] != (enable ? 1 : 0)) {
			this.componentsAble[6] = enable == true ? 1 : 0;
			if (!this.transaction) {
				VThelper.setViewEnabled(this.title_right, enable);
			} else {
				this.componentsDataChanged[6] = 1 ;
				this.dirty = true;
			}
		}
	}

	public void setTitleInfoVisible(int visibilty) {
		latestId = R.id.title_info;
		if (this.title_info .getVisibility() != visibilty || this.componentsVisibility[7] != visibilty) {
			this.componentsVisibility[7] = visibilty;
			if (!this.transaction) {
				VThelper.setViewVisible(this.title_info , visibilty);
			} else {
				this.dirty = true;
			}
		}
	}

	public void setTitleInfoOnTouchListener(View.OnTouchListener onTouchListener) {
		latestId = R.id.title_info;
		this.title_info.setOnTouchListener(onTouchListener);
	}

	public void setTitleInfoOnClickListener(View.OnClickListener onClickListener) {
		latestId = R.id.title_info;
		this.title_info.setOnClickListener(onClickListener);
	}

	public void setTitleInfoEnable(boolean enable) {
		latestId = R.id.title_info;
		if (this.title_info.isEnabled() != enable || this.componentsAble[7] != (enable ? 1 : 0)) {
			this.componentsAble[7] = enable == true ? 1 : 0;
			if (!this.transaction) {
				VThelper.setViewEnabled(this.title_info, enable);
			} else {
				this.componentsDataChanged[7] = 1 ;
				this.dirty = true;
			}
		}
	}

	public void setTitleLeftTextBgVisible(int visibilty) {
		latestId = R.id.title_left_text_bg;
		if (this.title_left_text_bg .getVisibility() != visibilty || this.componentsVisibility[8] != visibilty) {
			this.componentsVisibility[8] = visibilty;
			if (!this.transaction) {
				VThelper.setViewVisible(this.title_left_text_bg , visibilty);
			} else {
				this.dirty = true;
			}
		}
	}

	public void setTitleLeftTextBgOnClickListener(View.OnClickListener onClickListener) {
		latestId = R.id.title_left_text_bg;
		this.title_left_text_bg.setOnClickListener(onClickListener);
	}

	public void setTitleLeftTextBgOnTouchListener(View.OnTouchListener onTouchListener) {
		latestId = R.id.title_left_text_bg;
		this.title_left_text_bg.setOnTouchListener(onTouchListener);
	}

	public void setTitleLeftTextBgTxt(CharSequence charSequence) {
		latestId = R.id.title_left_text_bg;
		// Skips when the new value is the same reference as the cache, or is non-null and equal to
		// it by its own equals. Cases: cache "A", new "A": equal, skipped. Cache "A", new null:
		// the reference test passes and the null test short-circuits, so null is stored and sent
		// on. Both null: the reference test fails, skipped. Because the argument's equals decides,
		// a String argument never equals a cached non-String CharSequence with the same
		// characters, so that counts as a change.
		if (charSequence != txt_title_left_text_bg && (charSequence == null || !charSequence.equals(txt_title_left_text_bg))) {
			this.txt_title_left_text_bg =  charSequence;
			if (!this.transaction) {
				// The cache was updated before this write, so a repeat call with the same value is
				// skipped without reaching VThelper.
				VThelper.setTextViewTxt(this.title_left_text_bg, charSequence);
			} else {
				// Text and enabled state of slot 8 share one data-changed flag, so when either
				// changes in a transaction, refresh rewrites both the cached text and
				// componentsAble[8] onto the view.
				this.componentsDataChanged[8] = 1;
				this.dirty = true;
			}
		}
	}

	public void setTitleLeftTextBgEnable(boolean enable) {
		latestId = R.id.title_left_text_bg;
		if (this.title_left_text_bg.isEnabled() != enable || this.componentsAble[8] != (enable ? 1 : 0)) {
			this.componentsAble[8] = enable == true ? 1: 0;
			if (!this.transaction) {
				VThelper.setViewEnabled(this.title_left_text_bg, enable);
			} else {
				// Raising the shared flag here also makes refresh re-send txt_title_left_text_bg;
				// that is the newest text either way, so the view ends up with the latest text and
				// enabled state together.
				this.componentsDataChanged[8] = 1;
				this.dirty = true;
			}
		}
	}

	public void setTitleLeftTextVisible(int visibilty) {
		latestId = R.id.title_left_text;
		if (this.title_left_text .getVisibility() != visibilty || this.componentsVisibility[9] != visibilty) {
			this.componentsVisibility[9] = visibilty;
			if (!this.transaction) {
				VThelper.setViewVisible(this.title_left_text , visibilty);
			} else {
				this.dirty = true;
			}
		}
	}

	public void setTitleLeftTextOnClickListener(View.OnClickListener onClickListener) {
		latestId = R.id.title_left_text;
		this.title_left_text.setOnClickListener(onClickListener);
	}

	public void setTitleLeftTextOnTouchListener(View.OnTouchListener onTouchListener) {
		latestId = R.id.title_left_text;
		this.title_left_text.setOnTouchListener(onTouchListener);
	}

	public void setTitleLeftTextTxt(CharSequence charSequence) {
		latestId = R.id.title_left_text;
		// title_left_text is slot 9: its cache is txt_title_left_text and its deferred writes
		// share componentsDataChanged[9] with setTitleLeftTextEnable.
		if (charSequence != txt_title_left_text && (charSequence == null || !charSequence.equals(txt_title_left_text))) {
			this.txt_title_left_text =  charSequence;
			if (!this.transaction) {
				VThelper.setTextViewTxt(this.title_left_text, charSequence);
			} else {
				this.componentsDataChanged[9] = 1;
				this.dirty = true;
			}
		}
	}

	public void setTitleLeftTextEnable(boolean enable) {
		latestId = R.id.title_left_text;
		if (this.title_left_text.isEnabled() != enable || this.componentsAble[9] != (enable ? 1 : 0)) {
			this.componentsAble[9] = enable == true ? 1: 0;
			if (!this.transaction) {
				VThelper.setViewEnabled(this.title_left_text, enable);
			} else {
				this.componentsDataChanged[9] = 1;
				this.dirty = true;
			}
		}
	}

	public void setUnreadDynamicsVisible(int visibilty) {
		latestId = R.id.unread_dynamics;
		if (this.unread_dynamics .getVisibility() != visibilty || this.componentsVisibility[10] != visibilty) {
			this.componentsVisibility[10] = visibilty;
			if (!this.transaction) {
				VThelper.setViewVisible(this.unread_dynamics , visibilty);
			} else {
				this.dirty = true;
			}
		}
	}

	public void setUnreadDynamicsOnClickListener(View.OnClickListener onClickListener) {
		latestId = R.id.unread_dynamics;
		this.unread_dynamics.setOnClickListener(onClickListener);
	}

	public void setUnreadDynamicsOnTouchListener(View.OnTouchListener onTouchListener) {
		latestId = R.id.unread_dynamics;
		this.unread_dynamics.setOnTouchListener(onTouchListener);
	}

	public void setUnreadDynamicsTxt(CharSequence charSequence) {
		latestId = R.id.unread_dynamics;
		if (charSequence != txt_unread_dynamics && (charSequence == null || !charSequence.equals(txt_unread_dynamics))) {
			this.txt_unread_dynamics =  charSequence;
			if (!this.transaction) {
				VThelper.setTextViewTxt(this.unread_dynamics, charSequence);
			} else {
				// Until refresh runs, text set in a transaction lives only in txt_unread_dynamics;
				// the view keeps showing the old text, and a read of unread_dynamics.getText()
				// still returns it.
				this.componentsDataChanged[10] = 1;
				this.dirty = true;
			}
		}
	}

	public void setUnreadDynamicsEnable(boolean enable) {
		latestId = R.id.unread_dynamics;
		if (this.unread_dynamics.isEnabled() != enable || this.componentsAble[10] != (enable ? 1 : 0)) {
			this.componentsAble[10] = enable == true ? 1: 0;
			if (!this.transaction) {
				VThelper.setViewEnabled(this.unread_dynamics, enable);
			} else {
				this.componentsDataChanged[10] = 1;
				this.dirty = true;
			}
		}
	}

	public void setTitleMidTextVisible(int visibilty) {
		latestId = R.id.title_mid_text;
		if (this.title_mid_text .getVisibility() != visibilty || this.componentsVisibility[11] != visibilty) {
			this.componentsVisibility[11] = visibilty;
			if (!this.transaction) {
				VThelper.setViewVisible(this.title_mid_text , visibilty);
			} else {
				this.dirty = true;
			}
		}
	}

	public void setTitleMidTextOnClickListener(View.OnClickListener onClickListener) {
		latestId = R.id.title_mid_text;
		this.title_mid_text.setOnClickListener(onClickListener);
	}

	public void setTitleMidTextOnTouchListener(View.OnTouchListener onTouchListener) {
		latestId = R.id.title_mid_text;
		this.title_mid_text.setOnTouchListener(onTouchListener);
	}

	public void setTitleMidTextTxt(CharSequence charSequence) {
		latestId = R.id.title_mid_text;
		// Calling this twice in one transaction, with "A" then "B", leaves only "B" in the cache;
		// refresh applies "B" once and then resets the flag for slot 11 to 0.
		if (charSequence != txt_title_mid_text && (charSequence == null || !charSequence.equals(txt_title_mid_text))) {
			this.txt_title_mid_text =  charSequence;
			if (!this.transaction) {
				VThelper.setTextViewTxt(this.title_mid_text, charSequence);
			} else {
				this.componentsDataChanged[11] = 1;
				this.dirty = true;
			}
		}
	}

	public void setTitleMidTextEnable(boolean enable) {
		latestId = R.id.title_mid_text;
		if (this.title_mid_text.isEnabled() != enable || this.componentsAble[11] != (enable ? 1 : 0)) {
			this.componentsAble[11] = enable == true ? 1: 0;
			if (!this.transaction) {
				VThelper.setViewEnabled(this.title_mid_text, enable);
			} else {
				this.componentsDataChanged[11] = 1;
				this.dirty = true;
			}
		}
	}

	public void setSubTitleMidTextVisible(int visibilty) {
		latestId = R.id.sub_title_mid_text;
		if (this.sub_title_mid_text .getVisibility() != visibilty || this.componentsVisibility[12] != visibilty) {
			this.componentsVisibility[12] = visibilty;
			if (!this.transaction) {
				VThelper.setViewVisible(this.sub_title_mid_text , visibilty);
			} else {
				this.dirty = true;
			}
		}
	}

	public void setSubTitleMidTextOnClickListener(View.OnClickListener onClickListener) {
		latestId = R.id.sub_title_mid_text;
		this.sub_title_mid_text.setOnClickListener(onClickListener);
	}

	public void setSubTitleMidTextOnTouchListener(View.OnTouchListener onTouchListener) {
		latestId = R.id.sub_title_mid_text;
		this.sub_title_mid_text.setOnTouchListener(onTouchListener);
	}

	public void setSubTitleMidTextTxt(CharSequence charSequence) {
		latestId = R.id.sub_title_mid_text;
		// Setting a new value and then restoring the original within one transaction still leaves
		// flag 12 raised, since each call is compared with the cache and not the view; refresh
		// then rewrites the original text onto the view.
		if (charSequence != txt_sub_title_mid_text && (charSequence == null || !charSequence.equals(txt_sub_title_mid_text))) {
			this.txt_sub_title_mid_text =  charSequence;
			if (!this.transaction) {
				VThelper.setTextViewTxt(this.sub_title_mid_text, charSequence);
			} else {
				this.componentsDataChanged[12] = 1;
				this.dirty = true;
			}
		}
	}

	public void setSubTitleMidTextEnable(boolean enable) {
		latestId = R.id.sub_title_mid_text;
		// Example inside a transaction: the view is enabled, a call with false sets slot 12 to 0
		// and flags it, and a call with true before refresh passes because slot 12 (0) differs
		// from 1. The slot goes back to 1 with the flag still raised, so refresh sets enabled to
		// true, which the view already is.
		if (this.sub_title_mid_text.isEnabled() != enable || this.componentsAble[12] != (enable ? 1 : 0)) {
			this.componentsAble[12] = enable == true ? 1: 0;
			if (!this.transaction) {
				VThelper.setViewEnabled(this.sub_title_mid_text, enable);
			} else {
				this.componentsDataChanged[12] = 1;
				this.dirty = true;
			}
		}
	}

	public void setTitleMidTextLeftVisible(int visibilty) {
		latestId = R.id.title_mid_text_left;
		if (this.title_mid_text_left .getVisibility() != visibilty || this.componentsVisibility[13] != visibilty) {
			this.componentsVisibility[13] = visibilty;
			if (!this.transaction) {
				VThelper.setViewVisible(this.title_mid_text_left , visibilty);
			} else {
				this.dirty = true;
			}
		}
	}

	public void setTitleMidTextLeftOnClickListener(View.OnClickListener onClickListener) {
		latestId = R.id.title_mid_text_left;
		this.title_mid_text_left.setOnClickListener(onClickListener);
	}

	public void setTitleMidTextLeftOnTouchListener(View.OnTouchListener onTouchListener) {
		latestId = R.id.title_mid_text_left;
		this.title_mid_text_left.setOnTouchListener(onTouchListener);
	}

	public void setTitleMidTextLeftTxt(CharSequence charSequence) {
		latestId = R.id.title_mid_text_left;
		if (charSequence != txt_title_mid_text_left && (charSequence == null || !charSequence.equals(txt_title_mid_text_left))) {
			this.txt_title_mid_text_left =  charSequence;
			if (!this.transaction) {
				VThelper.setTextViewTxt(this.title_mid_text_left, charSequence);
			} else {
				this.componentsDataChanged[13] = 1;
				this.dirty = true;
			}
		}
	}

	public void setTitleMidTextLeftEnable(boolean enable) {
		latestId = R.id.title_mid_text_left;
		if (this.title_mid_text_left.isEnabled() != enable || this.componentsAble[13] != (enable ? 1 : 0)) {
			this.componentsAble[13] = enable == true ? 1: 0;
			if (!this.transaction) {
				VThelper.setViewEnabled(this.title_mid_text_left, enable);
			} else {
				this.componentsDataChanged[13] = 1;
				this.dirty = true;
			}
		}
	}

	public void setTitleMidTextRightVisible(int visibilty) {
		latestId = R.id.title_mid_text_right;
		// Slot 14 follows the same rule as every visibility setter: skipped only when both the
		// live view and componentsVisibility[14] already hold the value.
		if (this.title_mid_text_right .getVisibility() != visibilty || this.componentsVisibility[14] != visibilty) {
			this.componentsVisibility[14] = visibilty;
			if (!this.transaction) {
				VThelper.setViewVisible(this.title_mid_text_right , visibilty);
			} else {
				this.dirty = true;
			}
		}
	}

	public void setTitleMidTextRightOnClickListener(View.OnClickListener onClickListener) {
		latestId = R.id.title_mid_text_right;
		this.title_mid_text_right.setOnClickListener(onClickListener);
	}

	public void setTitleMidTextRightOnTouchListener(View.OnTouchListener onTouchListener) {
		latestId = R.id.title_mid_text_right;
		this.title_mid_text_right.setOnTouchListener(onTouchListener);
	}

	public void setTitleMidTextRightTxt(CharSequence charSequence) {
		latestId = R.id.title_mid_text_right;
		if (charSequence != txt_title_mid_text_right && (charSequence == null || !charSequence.equals(txt_title_mid_text_right))) {
			this.txt_title_mid_text_right =  charSequence;
			if (!this.transaction) {
				VThelper.setTextViewTxt(this.title_mid_text_right, charSequence);
			} else {
				this.componentsDataChanged[14] = 1;
				this.dirty = true;
			}
		}
	}

	public void setTitleMidTextRightEnable(boolean enable) {
		latestId = R.id.title_mid_text_right;
		if (this.title_mid_text_right.isEnabled() != enable || this.componentsAble[14] != (enable ? 1 : 0)) {
			this.componentsAble[14] = enable == true ? 1: 0;
			if (!this.transaction) {
				VThelper.setViewEnabled(this.title_mid_text_right, enable);
			} else {
				this.componentsDataChanged[14] = 1;
				this.dirty = true;
			}
		}
	}

	public void setTitleRightTextBgVisible(int visibilty) {
		latestId = R.id.title_right_text_bg;
		if (this.title_right_text_bg .getVisibility() != visibilty || this.componentsVisibility[15] != visibilty) {
			this.componentsVisibility[15] = visibilty;
			if (!this.transaction) {
				VThelper.setViewVisible(this.title_right_text_bg , visibilty);
			} else {
				this.dirty = true;
			}
		}
	}

	public void setTitleRightTextBgOnClickListener(View.OnClickListener onClickListener) {
		latestId = R.id.title_right_text_bg;
		this.title_right_text_bg.setOnClickListener(onClickListener);
	}

	public void setTitleRightTextBgOnTouchListener(View.OnTouchListener onTouchListener) {
		latestId = R.id.title_right_text_bg;
		this.title_right_text_bg.setOnTouchListener(onTouchListener);
	}

	public void setTitleRightTextBgTxt(CharSequence charSequence) {
		latestId = R.id.title_right_text_bg;
		if (charSequence != txt_title_right_text_bg && (charSequence == null || !charSequence.equals(txt_title_right_text_bg))) {
			this.txt_title_right_text_bg =  charSequence;
			if (!this.transaction) {
				VThelper.setTextViewTxt(this.title_right_text_bg, charSequence);
			} else {
				this.componentsDataChanged[15] = 1;
				this.dirty = true;
			}
		}
	}

	public void setTitleRightTextBgEnable(boolean enable) {
		latestId = R.id.title_right_text_bg;
		if (this.title_right_text_bg.isEnabled() != enable || this.componentsAble[15] != (enable ? 1 : 0)) {
			this.componentsAble[15] = enable == true ? 1: 0;
			if (!this.transaction) {
				VThelper.setViewEnabled(this.title_right_text_bg, enable);
			} else {
				this.componentsDataChanged[15] = 1;
				this.dirty = true;
			}
		}
	}

	public void setTitleRightTextVisible(int visibilty) {
		latestId = R.id.title_right_text;
		if (this.title_right_text .getVisibility() != visibilty || this.componentsVisibility[16] != visibilty) {
			this.componentsVisibility[16] = visibilty;
			if (!this.transaction) {
				VThelper.setViewVisible(this.title_right_text , visibilty);
			} else {
				this.dirty = true;
			}
		}
	}

	public void setTitleRightTextOnClickListener(View.OnClickListener onClickListener) {
		latestId = R.id.title_right_text;
		this.title_right_text.setOnClickListener(onClickListener);
	}

	public void setTitleRightTextOnTouchListener(View.OnTouchListener onTouchListener) {
		latestId = R.id.title_right_text;
		this.title_right_text.setOnTouchListener(onTouchListener);
	}

	public void setTitleRightTextTxt(CharSequence charSequence) {
		latestId = R.id.title_right_text;
		if (charSequence != txt_title_right_text && (charSequence == null || !charSequence.equals(txt_title_right_text))) {
			this.txt_title_right_text =  charSequence;
			if (!this.transaction) {
				VThelper.setTextViewTxt(this.title_right_text, charSequence);
			} else {
				this.componentsDataChanged[16] = 1;
				this.dirty = true;
			}
		}
	}

	public void setTitleRightTextEnable(boolean enable) {
		latestId = R.id.title_right_text;
		if (this.title_right_text.isEnabled() != enable || this.componentsAble[16] != (enable ? 1 : 0)) {
			this.componentsAble[16] = enable == true ? 1: 0;
			if (!this.transaction) {
				VThelper.setViewEnabled(this.title_right_text, enable);
			} else {
				this.componentsDataChanged[16] = 1;
				this.dirty = true;
			}
		}
	}

	public void setTvTotalUnreadCount1Visible(int visibilty) {
		latestId = R.id.tv_total_unread_count1;
		if (this.tv_total_unread_count1 .getVisibility() != visibilty || this.componentsVisibility[17] != visibilty) {
			this.componentsVisibility[17] = visibilty;
			if (!this.transaction) {
				VThelper.setViewVisible(this.tv_total_unread_count1 , visibilty);
			} else {
				this.dirty = true;
			}
		}
	}

	public void setTvTotalUnreadCount1OnClickListener(View.OnClickListener onClickListener) {
		latestId = R.id.tv_total_unread_count1;
		this.tv_total_unread_count1.setOnClickListener(onClickListener);
	}

	public void setTvTotalUnreadCount1OnTouchListener(View.OnTouchListener onTouchListener) {
		latestId = R.id.tv_total_unread_count1;
		this.tv_total_unread_count1.setOnTouchListener(onTouchListener);
	}

	public void setTvTotalUnreadCount1Txt(CharSequence charSequence) {
		latestId = R.id.tv_total_unread_count1;
		// Takes a CharSequence, so any count must be turned into text before it is passed; the
		// comparison and deferral rules are the same as for the other TextViews, with cache
		// txt_tv_total_unread_count1 and flag 17.
		if (charSequence != txt_tv_total_unread_count1 && (charSequence == null || !charSequence.equals(txt_tv_total_unread_count1))) {
			this.txt_tv_total_unread_count1 =  charSequence;
			if (!this.transaction) {
				VThelper.setTextViewTxt(this.tv_total_unread_count1, charSequence);
			} else {
				this.componentsDataChanged[17] = 1;
				this.dirty = true;
			}
		}
	}

	public void setTvTotalUnreadCount1Enable(boolean enable) {
		latestId = R.id.tv_total_unread_count1;
		if (this.tv_total_unread_count1.isEnabled() != enable || this.componentsAble[17] != (enable ? 1 : 0)) {
			this.componentsAble[17] = enable == true ? 1: 0;
			if (!this.transaction) {
				VThelper.setViewEnabled(this.tv_total_unread_count1, enable);
			} else {
				this.componentsDataChanged[17] = 1;
				this.dirty = true;
			}
		}
	}

	public void setTitleRightIndicatorVisible(int visibilty) {
		latestId = R.id.title_right_indicator;
		if (this.title_right_indicator .getVisibility() != visibilty || this.componentsVisibility[18] != visibilty) {
			this.componentsVisibility[18] = visibilty;
			if (!this.transaction) {
				VThelper.setViewVisible(this.title_right_indicator , visibilty);
			} else {
				this.dirty = true;
			}
		}
	}

	public void setTitleRightIndicatorOnClickListener(View.OnClickListener onClickListener) {
		latestId = R.id.title_right_indicator;
		this.title_right_indicator.setOnClickListener(onClickListener);
	}

	public void setTitleRightIndicatorOnTouchListener(View.OnTouchListener onTouchListener) {
		latestId = R.id.title_right_indicator;
		this.title_right_indicator.setOnTouchListener(onTouchListener);
	}

	public void setTitleRightIndicatorTxt(CharSequence charSequence) {
		latestId = R.id.title_right_indicator;
		if (charSequence != txt_title_right_indicator && (charSequence == null || !charSequence.equals(txt_title_right_indicator))) {
			this.txt_title_right_indicator =  charSequence;
			if (!this.transaction) {
				VThelper.setTextViewTxt(this.title_right_indicator, charSequence);
			} else {
				// Slot 18 is the last TextView slot; its flag is the last one refresh checks and
				// resets in each pass.
				this.componentsDataChanged[18] = 1;
				this.dirty = true;
			}
		}
	}

	public void setTitleRightIndicatorEnable(boolean enable) {
		latestId = R.id.title_right_indicator;
		if (this.title_right_indicator.isEnabled() != enable || this.componentsAble[18] != (enable ? 1 : 0)) {
			// Writes 1 or 0 into slot 18 in the same encoding refresh decodes with
			// componentsAble[18]==1.
			this.componentsAble[18] = enable == true ? 1: 0;
			if (!this.transaction) {
				VThelper.setViewEnabled(this.title_right_indicator, enable);
			} else {
				this.componentsDataChanged[18] = 1;
				this.dirty = true;
			}
		}
	}

	/**
	 * set data adapter; this layout has no adapter views
	 * 
	 * @param parcelableListAdapter
	 * @param id
	 */

	public void setAdapterById(ParcelableListAdapter parcelableListAdapter,
			int id) {
	}

	

	/**
	 * set OnCheckedChangeListener for a radio group; this layout has none
	 * 
	 * @param onCheckedChangeListener
	 * @param id
	 */

	public void setOnCheckStateChangeListenerById(
			RadioGroup.OnCheckedChangeListener onCheckedChangeListener, int id) {
	}


	/**
	 * Ignores both arguments: no view in this layout takes adapter data, so nothing is stored or
	 * shown.
	 */
	public void setAdapterDataById(
			ArrayList<? extends Parcelable> parcelableArr, int id) {
	}

	/**
	 * Returns false for every id, since no adapter view is bound here.
	 */
	public boolean isExistAdapterById(int id) {
		return false;
	}

	/**
	 * Returns null for any index and id; no adapter is bound to read from.
	 */
	public Object getAdapterDataFromPosById(int index, int id) {
		return null;
	}

	/**
	 * Does nothing for any pair of ids; no RadioGroup is bound in this layout.
	 */
	public void setRadioGroupSelected(int id, int id2) {
		
	}

	/**
	 * Does nothing for any view and id, for the same reason as the overload above.
	 */
	public void setRadioGroupSelected(View view, int id) {
		
	}
	/**
	 * Routes by id to the matching Txt setter for the eleven TextViews only; an id of a container
	 * layout, of line_bottom or of any other view is ignored without error. The String goes on as
	 * a CharSequence, so the setters' skip and transaction rules still apply.
	 */
	public void setTextViewById(String str, int id) {
		if (id == R.id.title_left_text_bg) {
			this.setTitleLeftTextBgTxt(str);
		} else if (id == R.id.title_left_text) {
			this.setTitleLeftTextTxt(str);
		} else if (id == R.id.unread_dynamics) {
			this.setUnreadDynamicsTxt(str);
		} else if (id == R.id.title_mid_text) {
			this.setTitleMidTextTxt(str);
		} else if (id == R.id.sub_title_mid_text) {
			this.setSubTitleMidTextTxt(str);
		} else if (id == R.id.title_mid_text_left) {
			this.setTitleMidTextLeftTxt(str);
		} else if (id == R.id.title_mid_text_right) {
			this.setTitleMidTextRightTxt(str);
		} else if (id == R.id.title_right_text_bg) {
			this.setTitleRightTextBgTxt(str);
		} else if (id == R.id.title_right_text) {
			this.setTitleRightTextTxt(str);
		} else if (id == R.id.tv_total_unread_count1) {
			this.setTvTotalUnreadCount1Txt(str);
		} else if (id == R.id.title_right_indicator) {
			this.setTitleRightIndicatorTxt(str);
		} 
	}

	/**
	 * Covers only the eight container layouts; any other id, the TextViews included, is ignored,
	 * so click listeners for the TextViews must be set through their own setters.
	 */
	public void setLayoutOnClickListenerViewById(View.OnClickListener onClickListener, int id) {
		if (id == R.id.informatic_title) {
			this.setInformaticTitleOnClickListener(onClickListener);
		} else if (id == R.id.informatic_title_rl) {
			this.setInformaticTitleRlOnClickListener(onClickListener);
		} else if (id == R.id.title_left) {
			this.setTitleLeftOnClickListener(onClickListener);
		} else if (id == R.id.ll_center) {
			this.setLlCenterOnClickListener(onClickListener);
		} else if (id == R.id.ll_center_block) {
			this.setLlCenterBlockOnClickListener(onClickListener);
		} else if (id == R.id.ll_center_t) {
			this.setLlCenterTOnClickListener(onClickListener);
		} else if (id == R.id.title_right) {
			this.setTitleRightOnClickListener(onClickListener);
		} else if (id == R.id.title_info) {
			this.setTitleInfoOnClickListener(onClickListener);
		} 
	}

	/**
	 * Same id coverage as the click dispatcher above: only the eight container layouts are routed,
	 * and every other id is ignored.
	 */
	public void setLayoutOnTouchListenerViewById(View.OnTouchListener onTouchListener, int id) {
		if (id == R.id.informatic_title) {
			this.setInformaticTitleOnTouchListener(onTouchListener);
		} else if (id == R.id.informatic_title_rl) {
			this.setInformaticTitleRlOnTouchListener(onTouchListener);
		} else if (id == R.id.title_left) {
			this.setTitleLeftOnTouchListener(onTouchListener);
		} else if (id == R.id.ll_center) {
			this.setLlCenterOnTouchListener(onTouchListener);
		} else if (id == R.id.ll_center_block) {
			this.setLlCenterBlockOnTouchListener(onTouchListener);
		} else if (id == R.id.ll_center_t) {
			this.setLlCenterTOnTouchListener(onTouchListener);
		} else if (id == R.id.title_right) {
			this.setTitleRightOnTouchListener(onTouchListener);
		} else if (id == R.id.title_info) {
			this.setTitleInfoOnTouchListener(onTouchListener);
		} 
	}

	/**
	 * Handles all nineteen slotted views; line_bottom and unknown ids are ignored. Each branch
	 * goes through the per-view setter, so the skip test and transaction deferral apply exactly as
	 * in a direct call.
	 */
	public void setViewVisibleById(int visibility, int id) {
		if (id == R.id.informatic_title) {
			this.setInformaticTitleVisible(visibility);
		} else if (id == R.id.informatic_title_rl) {
			this.setInformaticTitleRlVisible(visibility);
		} else if (id == R.id.title_left) {
			this.setTitleLeftVisible(visibility);
		} else if (id == R.id.ll_center) {
			this.setLlCenterVisible(visibility);
		} else if (id == R.id.ll_center_block) {
			this.setLlCenterBlockVisible(visibility);
		} else if (id == R.id.ll_center_t) {
			this.setLlCenterTVisible(visibility);
		} else if (id == R.id.title_right) {
			this.setTitleRightVisible(visibility);
		} else if (id == R.id.title_info) {
			this.setTitleInfoVisible(visibility);
		} else if (id == R.id.title_left_text_bg) {
			this.setTitleLeftTextBgVisible(visibility);
		} else if (id == R.id.title_left_text) {
			this.setTitleLeftTextVisible(visibility);
		} else if (id == R.id.unread_dynamics) {
			this.setUnreadDynamicsVisible(visibility);
		} else if (id == R.id.title_mid_text) {
			this.setTitleMidTextVisible(visibility);
		} else if (id == R.id.sub_title_mid_text) {
			this.setSubTitleMidTextVisible(visibility);
		} else if (id == R.id.title_mid_text_left) {
			this.setTitleMidTextLeftVisible(visibility);
		} else if (id == R.id.title_mid_text_right) {
			this.setTitleMidTextRightVisible(visibility);
		} else if (id == R.id.title_right_text_bg) {
			this.setTitleRightTextBgVisible(visibility);
		} else if (id == R.id.title_right_text) {
			this.setTitleRightTextVisible(visibility);
		} else if (id == R.id.tv_total_unread_count1) {
			this.setTvTotalUnreadCount1Visible(visibility);
		} else if (id == R.id.title_right_indicator) {
			this.setTitleRightIndicatorVisible(visibility);
		} 
	}

	/**
	 * Also covers all nineteen slotted views, so a deferred enable change made through here raises
	 * the same data-changed flag as the direct setter.
	 */
	public void setViewEnableById(boolean enable, int id) {
		if (id == R.id.informatic_title) {
			this.setInformaticTitleEnable(enable);
		} else if (id == R.id.informatic_title_rl) {
			this.setInformaticTitleRlEnable(enable);
		} else if (id == R.id.title_left) {
			this.setTitleLeftEnable(enable);
		} else if (id == R.id.ll_center) {
			this.setLlCenterEnable(enable);
		} else if (id == R.id.ll_center_block) {
			this.setLlCenterBlockEnable(enable);
		} else if (id == R.id.ll_center_t) {
			this.setLlCenterTEnable(enable);
		} else if (id == R.id.title_right) {
			this.setTitleRightEnable(enable);
		} else if (id == R.id.title_info) {
			this.setTitleInfoEnable(enable);
		} else if (id == R.id.title_left_text_bg) {
			this.setTitleLeftTextBgEnable(enable);
		} else if (id == R.id.title_left_text) {
			this.setTitleLeftTextEnable(enable);
		} else if (id == R.id.unread_dynamics) {
			this.setUnreadDynamicsEnable(enable);
		} else if (id == R.id.title_mid_text) {
			this.setTitleMidTextEnable(enable);
		} else if (id == R.id.sub_title_mid_text) {
			this.setSubTitleMidTextEnable(enable);
		} else if (id == R.id.title_mid_text_left) {
			this.setTitleMidTextLeftEnable(enable);
		} else if (id == R.id.title_mid_text_right) {
			this.setTitleMidTextRightEnable(enable);
		} else if (id == R.id.title_right_text_bg) {
			this.setTitleRightTextBgEnable(enable);
		} else if (id == R.id.title_right_text) {
			this.setTitleRightTextEnable(enable);
		} else if (id == R.id.tv_total_unread_count1) {
			this.setTvTotalUnreadCount1Enable(enable);
		} else if (id == R.id.title_right_indicator) {
			this.setTitleRightIndicatorEnable(enable);
		} 
	}

	

	/**
	 * refresh all layout when enable transaction mode, and call this method
	 * 
	 * @param activity
	 */
	public void refreshViews(final Activity activity) {
		// runOnUiThread runs the Runnable at once when the caller is already on the UI thread and
		// otherwise posts it, so refresh always touches the views from the UI thread; when posted,
		// this method returns before any view has changed.
		activity.runOnUiThread(new Runnable() {

			public void run() {
				refresh(activity);
			}
		});
	}

	/**
	 * Applies pending state from the slot arrays to the views. Visibility is compared for every
	 * slot on each pass. Text and enabled state are written only for slots whose data-changed
	 * flag is 1; layout slots have no text.
	 */
	private void refresh(Activity activity) {
		// dirty is cleared at the start of a pass rather than at the end, so a setter that raises
		// it again while the pass runs forces one more full pass instead of being lost. The loop
		// ends only after a pass during which nothing set it; if dirty was never raised, no view
		// is touched.
		while (this.dirty) {
			this.dirty = false;
			
				// Compares with the live view, so a slot that already matches costs no
				// setVisibility call; every slot is checked on each pass, which is why visibility
				// setters need no data-changed flag.
				if (this.informatic_title .getVisibility() != this.componentsVisibility[0]) {
					this.informatic_title .setVisibility(this.componentsVisibility[0]);
				}
				if (this.informatic_title_rl .getVisibility() != this.componentsVisibility[1]) {
					this.informatic_title_rl .setVisibility(this.componentsVisibility[1]);
				}
				if (this.title_left .getVisibility() != this.componentsVisibility[2]) {
					this.title_left .setVisibility(this.componentsVisibility[2]);
				}
				if (this.ll_center .getVisibility() != this.componentsVisibility[3]) {
					this.ll_center .setVisibility(this.componentsVisibility[3]);
				}
				if (this.ll_center_block .getVisibility() != this.componentsVisibility[4]) {
					this.ll_center_block .setVisibility(this.componentsVisibility[4]);
				}
				if (this.ll_center_t .getVisibility() != this.componentsVisibility[5]) {
					this.ll_center_t .setVisibility(this.componentsVisibility[5]);
				}
				if (this.title_right .getVisibility() != this.componentsVisibility[6]) {
					this.title_right .setVisibility(this.componentsVisibility[6]);
				}
				if (this.title_info .getVisibility() != this.componentsVisibility[7]) {
					this.title_info .setVisibility(this.componentsVisibility[7]);
				}
				// layouts lists the containers in slot order 0 to 7, so index i here is the same
				// index used by componentsAble and componentsDataChanged; reordering this list or
				// the fields' slot numbers would apply enabled states to the wrong views.
				View[] layouts = {informatic_title, informatic_title_rl, title_left, ll_center, ll_center_block, ll_center_t, title_right, title_info};
				for (int i = 0; i < layouts.length; i++) {
					if (this.componentsDataChanged[i] == 1) {
						layouts[i] .setEnabled(this.componentsAble[i]==1);
						// Resetting the flag after applying means a later pass of the loop, or the
						// next refresh, does not rewrite the same enabled state again.
						this.componentsDataChanged[i] = 0;
					}
				}
				// From slot 8 on, each TextView gets a visibility check followed by a combined
				// text-and-enabled write, guarded by its data-changed flag.
				if (this.title_left_text_bg .getVisibility() != this.componentsVisibility[8]) {
					this.title_left_text_bg .setVisibility(this.componentsVisibility[8]);
				}
				if (this.componentsDataChanged[8] == 1) {
					// Writes the cached text with setText directly rather than through VThelper,
					// which the setters use on their immediate path.
					this.title_left_text_bg .setText(txt_title_left_text_bg);
					this.title_left_text_bg .setEnabled(this.componentsAble[8]==1);
					this.componentsDataChanged[8] = 0;
				}
				if (this.title_left_text .getVisibility() != this.componentsVisibility[9]) {
					this.title_left_text .setVisibility(this.componentsVisibility[9]);
				}
				if (this.componentsDataChanged[9] == 1) {
					this.title_left_text .setText(txt_title_left_text);
					this.title_left_text .setEnabled(this.componentsAble[9]==1);
					this.componentsDataChanged[9] = 0;
				}
				if (this.unread_dynamics .getVisibility() != this.componentsVisibility[10]) {
					this.unread_dynamics .setVisibility(this.componentsVisibility[10]);
				}
				if (this.componentsDataChanged[10] == 1) {
					this.unread_dynamics .setText(txt_unread_dynamics);
					this.unread_dynamics .setEnabled(this.componentsAble[10]==1);
					this.componentsDataChanged[10] = 0;
				}
				if (this.title_mid_text .getVisibility() != this.componentsVisibility[11]) {
					this.title_mid_text .setVisibility(this.componentsVisibility[11]);
				}
				if (this.componentsDataChanged[11] == 1) {
					this.title_mid_text .setText(txt_title_mid_text);
					this.title_mid_text .setEnabled(this.componentsAble[11]==1);
					this.componentsDataChanged[11] = 0;
				}
				if (this.sub_title_mid_text .getVisibility() != this.componentsVisibility[12]) {
					this.sub_title_mid_text .setVisibility(this.componentsVisibility[12]);
				}
				if (this.componentsDataChanged[12] == 1) {
					this.sub_title_mid_text .setText(txt_sub_title_mid_text);
					this.sub_title_mid_text .setEnabled(this.componentsAble[12]==1);
					this.componentsDataChanged[12] = 0;
				}
				if (this.title_mid_text_left .getVisibility() != this.componentsVisibility[13]) {
					this.title_mid_text_left .setVisibility(this.componentsVisibility[13]);
				}
				if (this.componentsDataChanged[13] == 1) {
					this.title_mid_text_left .setText(txt_title_mid_text_left);
					this.title_mid_text_left .setEnabled(this.componentsAble[13]==1);
					this.componentsDataChanged[13] = 0;
				}
				if (this.title_mid_text_right .getVisibility() != this.componentsVisibility[14]) {
					this.title_mid_text_right .setVisibility(this.componentsVisibility[14]);
				}
				if (this.componentsDataChanged[14] == 1) {
					this.title_mid_text_right .setText(txt_title_mid_text_right);
					this.title_mid_text_right .setEnabled(this.componentsAble[14]==1);
					this.componentsDataChanged[14] = 0;
				}
				if (this.title_right_text_bg .getVisibility() != this.componentsVisibility[15]) {
					this.title_right_text_bg .setVisibility(this.componentsVisibility[15]);
				}
				if (this.componentsDataChanged[15] == 1) {
					this.title_right_text_bg .setText(txt_title_right_text_bg);
					this.title_right_text_bg .setEnabled(this.componentsAble[15]==1);
					this.componentsDataChanged[15] = 0;
				}
				if (this.title_right_text .getVisibility() != this.componentsVisibility[16]) {
					this.title_right_text .setVisibility(this.componentsVisibility[16]);
				}
				if (this.componentsDataChanged[16] == 1) {
					this.title_right_text .setText(txt_title_right_text);
					this.title_right_text .setEnabled(this.componentsAble[16]==1);
					this.componentsDataChanged[16] = 0;
				}
				if (this.tv_total_unread_count1 .getVisibility() != this.componentsVisibility[17]) {
					this.tv_total_unread_count1 .setVisibility(this.componentsVisibility[17]);
				}
				if (this.componentsDataChanged[17] == 1) {
					this.tv_total_unread_count1 .setText(txt_tv_total_unread_count1);
					this.tv_total_unread_count1 .setEnabled(this.componentsAble[17]==1);
					this.componentsDataChanged[17] = 0;
				}
				if (this.title_right_indicator .getVisibility() != this.componentsVisibility[18]) {
					this.title_right_indicator .setVisibility(this.componentsVisibility[18]);
				}
				if (this.componentsDataChanged[18] == 1) {
					// Text is written before enabled state for every TextView slot; both come from
					// values the setters stored, so their order does not change the final result.
					this.title_right_indicator .setText(txt_title_right_indicator);
					this.title_right_indicator .setEnabled(this.componentsAble[18]==1);
					this.componentsDataChanged[18] = 0;
				}
		}
	}

	/**
	 * Switching off does not flush pending values. Call refreshViews after it, or the views keep
	 * their old state until the next refresh. Visibility and enable setters called after switching
	 * off compare with both the views, which may still show that old state, and the slots.
	 */
	public void setTransaction(boolean transaction) {
		// Changing the flag does not clear dirty, the data-changed flags or the slots, so values
		// deferred earlier and never refreshed stay pending and are applied by the next refresh,
		// whichever mode is on then.
		this.transaction = transaction;
	}

	public boolean getTransaction() {
		return transaction;
	}

}
