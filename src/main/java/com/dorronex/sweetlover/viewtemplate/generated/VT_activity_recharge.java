/*
 * Wraps fifteen views of one layout plus a nested title template, and keeps a cached copy of each
 * view's visibility, enabled state and, for views that carry text, its text. The caches are
 * indexed by slots 0 to 14 in the order initViews binds the views. Each visibility, enabled and
 * text setter first skips values already in place. It then either applies the change at once
 * through VThelper or, while a transaction is open, only records it in the caches and raises the
 * dirty flag. refreshViews later copies the pending cached state onto the views on the UI thread
 * and passes the refresh on to the nested title. initViews must run before any setter, and the
 * ById methods route an R.id to the matching named setter.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.app.Fragment;
import android.os.Parcelable;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

/**
 * Keeps no Activity between calls; refreshViews takes one as a parameter each time it is called.
 */
public class VT_activity_recharge {
	
	/**
	 * Bound by initViews and null until then, so every setter that uses one of these fields throws
	 * NullPointerException if called first.
	 */
	public LinearLayout layout1_layout1;
	public LinearLayout layout1_layout2;
	public TextView layout1_tv1;
	public CheckBox tv_1_tian;
	/**
	 * Cached text for tv_1_tian, seeded from the view in initViews, compared against by
	 * setTv1TianTxt and written to the view by refresh; each other txt_ field plays the same role
	 * for its own view.
	 */
	private CharSequence txt_tv_1_tian;
	public CheckBox tv_3_tian;
	private CharSequence txt_tv_3_tian;
	public CheckBox tv_5_tian;
	private CharSequence txt_tv_5_tian;
	public CheckBox tv_7_tian;
	private CharSequence txt_tv_7_tian;
	public CheckBox tv_14_tian;
	private CharSequence txt_tv_14_tian;
	public CheckBox tv_30_tian;
	private CharSequence txt_tv_30_tian;
	public TextView layout1_tv2;
	public TextView layout1_tv3;
	public TextView tv_count;
	public TextView tv_name;
	public TextView tv_user_no;
	public Button bt_confirm;
	/**
	 * Created by the instance initializer so that initViews can hand it its subview;
	 * setTransaction and refresh forward to it.
	 */
	public VT_informatic_title informatic_title;
	/**
	 * The raw included view that informatic_title binds into.
	 */
	public View view_informatic_title;
	private CharSequence txt_layout1_tv1;
	private CharSequence txt_layout1_tv2;
	private CharSequence txt_layout1_tv3;
	private CharSequence txt_tv_count;
	private CharSequence txt_tv_name;
	private CharSequence txt_tv_user_no;
	private CharSequence txt_bt_confirm;
	

	/**
	 * While true, setters update only the caches and mark dirty instead of touching the views.
	 * refreshViews does not clear it, so callers close a transaction with setTransaction(false).
	 */
	private boolean transaction = false;
	/**
	 * Set by any setter that defers a change and cleared at the start of each refresh pass; being
	 * volatile, a write made on another thread is visible to the refresh loop on the UI thread.
	 */
	private volatile boolean dirty;
	/**
	 * Set by every per-view setter to the R.id of the view it targets.
	 */
	private int latestId;

	/**
	 * Slot index is the position in initViews: 0 layout1_layout1, 1 layout1_layout2, 2 tv_count, 3
	 * tv_name, 4 tv_user_no, 5 layout1_tv1, 6 layout1_tv2, 7 to 12 the CheckBoxes from tv_1_tian
	 * to tv_30_tian, 13 layout1_tv3, 14 bt_confirm. This array holds a View visibility constant
	 * per slot.
	 */
	private int[] componentsVisibility = new int[15];
	/**
	 * 1 marks a slot whose text and enabled state refresh must reapply. Visibility changes never
	 * set it, because refresh compares visibility directly.
	 */
	private int[] componentsDataChanged = new int[15];
	/**
	 * 1 for enabled, 0 for disabled, per slot.
	 */
	private int[] componentsAble = new int[15];

	private Fragment[] fragments = new Fragment[0];
	
	{
		informatic_title = new VT_informatic_title();
	};
	
	/**
	 * Looks each view up under rootView and seeds the caches from its current state, so later
	 * setters compare against what the inflated layout shows. Slot indexes come from this order,
	 * not from field order. A missing id yields null, and the getVisibility call that follows
	 * throws. componentsDataChanged stays all zero, so nothing is pending after binding.
	 */
	public void initViews(View rootView){
		layout1_layout1 = (LinearLayout)rootView.findViewById(R.id.layout1_layout1);
		componentsVisibility[0] = layout1_layout1.getVisibility();
		componentsAble[0] = layout1_layout1.isEnabled()?1:0;
		layout1_layout2 = (LinearLayout)rootView.findViewById(R.id.layout1_layout2);
		componentsVisibility[1] = layout1_layout2.getVisibility();
		componentsAble[1] = layout1_layout2.isEnabled()?1:0;
		tv_count = (TextView)rootView.findViewById(R.id.tv_count);
		componentsVisibility[2] = tv_count.getVisibility();
		componentsAble[2] = tv_count.isEnabled()?1:0;
		// Because the inflated text is cached, a setTvCountTxt call whose argument equals it
		// returns early.
		txt_tv_count = tv_count.getText();
		tv_name = (TextView)rootView.findViewById(R.id.tv_name);
		componentsVisibility[3] = tv_name.getVisibility();
		componentsAble[3] = tv_name.isEnabled()?1:0;
		txt_tv_name = tv_name.getText();
		tv_user_no = (TextView)rootView.findViewById(R.id.tv_user_no);
		componentsVisibility[4] = tv_user_no.getVisibility();
		componentsAble[4] = tv_user_no.isEnabled()?1:0;
		txt_tv_user_no = tv_user_no.getText();
		layout1_tv1 = (TextView)rootView.findViewById(R.id.layout1_tv1);
		componentsVisibility[5] = layout1_tv1.getVisibility();
		componentsAble[5] = layout1_tv1.isEnabled()?1:0;
		txt_layout1_tv1 = layout1_tv1.getText();
		layout1_tv2 = (TextView)rootView.findViewById(R.id.layout1_tv2);
		componentsVisibility[6] = layout1_tv2.getVisibility();
		componentsAble[6] = layout1_tv2.isEnabled()?1:0;
		txt_layout1_tv2 = layout1_tv2.getText();
		tv_1_tian = (CheckBox)rootView.findViewById(R.id.tv_1_tian);
		componentsVisibility[7] = tv_1_tian.getVisibility();
		componentsAble[7] = tv_1_tian.isEnabled()?1:0;
		txt_tv_1_tian = tv_1_tian.getText();
		tv_3_tian = (CheckBox)rootView.findViewById(R.id.tv_3_tian);
		componentsVisibility[8] = tv_3_tian.getVisibility();
		componentsAble[8] = tv_3_tian.isEnabled()?1:0;
		txt_tv_3_tian = tv_3_tian.getText();
		tv_5_tian = (CheckBox)rootView.findViewById(R.id.tv_5_tian);
		componentsVisibility[9] = tv_5_tian.getVisibility();
		componentsAble[9] = tv_5_tian.isEnabled()?1:0;
		txt_tv_5_tian = tv_5_tian.getText();
		tv_7_tian = (CheckBox)rootView.findViewById(R.id.tv_7_tian);
		componentsVisibility[10] = tv_7_tian.getVisibility();
		componentsAble[10] = tv_7_tian.isEnabled()?1:0;
		txt_tv_7_tian = tv_7_tian.getText();
		tv_14_tian = (CheckBox)rootView.findViewById(R.id.tv_14_tian);
		componentsVisibility[11] = tv_14_tian.getVisibility();
		componentsAble[11] = tv_14_tian.isEnabled()?1:0;
		txt_tv_14_tian = tv_14_tian.getText();
		tv_30_tian = (CheckBox)rootView.findViewById(R.id.tv_30_tian);
		componentsVisibility[12] = tv_30_tian.getVisibility();
		componentsAble[12] = tv_30_tian.isEnabled()?1:0;
		txt_tv_30_tian = tv_30_tian.getText();
		layout1_tv3 = (TextView)rootView.findViewById(R.id.layout1_tv3);
		componentsVisibility[13] = layout1_tv3.getVisibility();
		componentsAble[13] = layout1_tv3.isEnabled()?1:0;
		txt_layout1_tv3 = layout1_tv3.getText();
		bt_confirm = (Button)rootView.findViewById(R.id.bt_confirm);
		componentsVisibility[14] = bt_confirm.getVisibility();
		componentsAble[14] = bt_confirm.isEnabled()?1:0;
		txt_bt_confirm = bt_confirm.getText();
		// The title template binds its own views inside the included subview; if the id is not
		// found, its initViews receives null.
		view_informatic_title = rootView.findViewById(R.id.informatic_title);
		informatic_title.initViews(view_informatic_title);
         
			
	
	}

	/**
	 * Uses the window's decor view as root, so the ids are looked up across the whole window
	 * content.
	 */
	public void initViews(final Activity activity){
	
               initViews(activity.getWindow().getDecorView());
		
	}
	
	






  



	/**
	 * Takes View.VISIBLE, INVISIBLE or GONE. The early return compares against both the view's
	 * live visibility and the cached one, so during a transaction a value equal to what is on
	 * screen still replaces a different value already pending.
	 */
	public void setLayout1Layout1Visible(final int visibility) {
		latestId = R.id.layout1_layout1;
		if (layout1_layout1.getVisibility() == visibility && componentsVisibility[0] == visibility)
			return;
            componentsVisibility[0] = visibility;
		// Outside a transaction the cache is written and the view updated in the same call, which
		// keeps the two equal.
		if (!transaction) {
			VThelper.setViewVisible(layout1_layout1,visibility);
		} else
			dirty = true;
		
                
	}
	/**
	 * Listener setters apply straight to the view even during a transaction; nothing is cached or
	 * deferred for them.
	 */
	public void setLayout1Layout1OnTouchListener(OnTouchListener l) {
		latestId = R.id.layout1_layout1;
		layout1_layout1.setOnTouchListener(l);
                	
	}

	public void setLayout1Layout1OnClickListener(OnClickListener l){
		latestId = R.id.layout1_layout1;
		layout1_layout1.setOnClickListener(l);
		  
	}

	/**
	 * The early return reads the live view, not componentsAble[0]. Inside a transaction the view
	 * keeps its old state until refresh. For example, on an enabled view a call with false caches
	 * 0; a second call with true then returns early, and refresh still disables the view.
	 */
	public void setLayout1Layout1Enable(final boolean able) {
		latestId = R.id.layout1_layout1;
		if (layout1_layout1.isEnabled() == able)
			return;
		componentsAble[0] = able ? 1 : 0;
		if (!transaction) {
			VThelper.setViewEnabled(layout1_layout1, able);
		} else {
			// Marks slot 0 for refresh, which reads componentsAble[0] and then clears the mark.
			componentsDataChanged[0] = 1;
			dirty = true;
		}
                
	}


  



	/**
	 * Unlike setLayout1Layout1Visible, the early return checks only the live view. Inside a
	 * transaction, a call with the on-screen value therefore leaves an earlier pending value in
	 * componentsVisibility[1]. The visibility setters for slots 2 to 14 use this same single
	 * check.
	 */
	public void setLayout1Layout2Visible(final int visibility) {
		latestId = R.id.layout1_layout2;
		if (layout1_layout2.getVisibility() == visibility)
			return;
            // No componentsDataChanged mark is needed here, because refresh applies visibility
            // whenever the view and the cache differ.
            componentsVisibility[1] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(layout1_layout2,visibility);
		} else
			dirty = true;
		
                
	}
	public void setLayout1Layout2OnTouchListener(OnTouchListener l) {
		latestId = R.id.layout1_layout2;
		layout1_layout2.setOnTouchListener(l);
                	
	}

	public void setLayout1Layout2OnClickListener(OnClickListener l){
		latestId = R.id.layout1_layout2;
		layout1_layout2.setOnClickListener(l);
		  
	}

	public void setLayout1Layout2Enable(final boolean able) {
		latestId = R.id.layout1_layout2;
		if (layout1_layout2.isEnabled() == able)
			return;
		componentsAble[1] = able ? 1 : 0;
		if (!transaction) {
			VThelper.setViewEnabled(layout1_layout2, able);
		} else {
			componentsDataChanged[1] = 1;
			dirty = true;
		}
                
	}


  



	public void setTvCountVisible(final int visibility) {
		latestId = R.id.tv_count;
		if (tv_count.getVisibility() == visibility)
			return;
            componentsVisibility[2] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(tv_count,visibility);
		} else
			dirty = true;
		
                
	}
	public void setTvCountOnClickListener(OnClickListener l) {
		latestId = R.id.tv_count;
		tv_count.setOnClickListener(l);
                	
	}
	public void setTvCountOnTouchListener(OnTouchListener l) {
		latestId = R.id.tv_count;
		tv_count.setOnTouchListener(l);
                	
	}

	/**
	 * Compares against the cached text only, never against the view. Two nulls, the same
	 * reference, or equals returning true all return early. String.equals is false for any
	 * non-String argument, so a String with the same characters as a cached Spanned still goes
	 * through. A null t is stored and, outside a transaction, passed to VThelper.
	 */
	public void setTvCountTxt(final CharSequence t) {
		latestId = R.id.tv_count;
		
		if(t==txt_tv_count||( (t !=null)&& t.equals(txt_tv_count)))return;
		txt_tv_count = t;

		if (!transaction) {
			VThelper.setTextViewTxt(tv_count, t);		
		} else {
			// Text and enabled state share this mark, so refresh rewrites both from the cache when
			// either one changed.
			componentsDataChanged[2] = 1;
			dirty = true;
		}
                
	}

	/**
	 * The only enabled setter whose early return also requires componentsAble[2] to match. Inside
	 * a transaction, a call back to the on-screen state therefore replaces a different pending
	 * value. Worked example: the view is enabled, a call with false caches 0, then a call with
	 * true sees 0 != 1, caches 1, and refresh leaves the view enabled.
	 */
	public void setTvCountEnable(final boolean able) {
		latestId = R.id.tv_count;
		if (tv_count.isEnabled() == able && componentsAble[2] == (able ? 1 : 0))
			return;
		componentsAble[2] = able ? 1 : 0;
		if (!transaction) {
			VThelper.setViewEnabled(tv_count, able);
		} else {
			componentsDataChanged[2] = 1;
			dirty = true;
		}
                
	}


  



	public void setTvNameVisible(final int visibility) {
		latestId = R.id.tv_name;
		if (tv_name.getVisibility() == visibility)
			return;
            componentsVisibility[3] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(tv_name,visibility);
		} else
			dirty = true;
		
                
	}
	public void setTvNameOnClickListener(OnClickListener l) {
		latestId = R.id.tv_name;
		tv_name.setOnClickListener(l);
                	
	}
	public void setTvNameOnTouchListener(OnTouchListener l) {
		latestId = R.id.tv_name;
		tv_name.setOnTouchListener(l);
                	
	}

	public void setTvNameTxt(final CharSequence t) {
		latestId = R.id.tv_name;
		
		if(t==txt_tv_name||( (t !=null)&& t.equals(txt_tv_name)))return;
		txt_tv_name = t;

		if (!transaction) {
			VThelper.setTextViewTxt(tv_name, t);		
		} else {
			componentsDataChanged[3] = 1;
			dirty = true;
		}
                
	}

	/**
	 * Checks only isEnabled on the view, unlike setTvCountEnable; slots 0, 1 and 3 to 14 all use
	 * this form.
	 */
	public void setTvNameEnable(final boolean able) {
		latestId = R.id.tv_name;
		if (tv_name.isEnabled() == able)
			return;
		componentsAble[3] = able ? 1 : 0;
		if (!transaction) {
			VThelper.setViewEnabled(tv_name, able);
		} else {
			componentsDataChanged[3] = 1;
			dirty = true;
		}
                
	}


  



	public void setTvUserNoVisible(final int visibility) {
		latestId = R.id.tv_user_no;
		if (tv_user_no.getVisibility() == visibility)
			return;
            componentsVisibility[4] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(tv_user_no,visibility);
		} else
			dirty = true;
		
                
	}
	public void setTvUserNoOnClickListener(OnClickListener l) {
		latestId = R.id.tv_user_no;
		tv_user_no.setOnClickListener(l);
                	
	}
	public void setTvUserNoOnTouchListener(OnTouchListener l) {
		latestId = R.id.tv_user_no;
		tv_user_no.setOnTouchListener(l);
                	
	}

	public void setTvUserNoTxt(final CharSequence t) {
		latestId = R.id.tv_user_no;
		
		if(t==txt_tv_user_no||( (t !=null)&& t.equals(txt_tv_user_no)))return;
		txt_tv_user_no = t;

		if (!transaction) {
			VThelper.setTextViewTxt(tv_user_no, t);		
		} else {
			componentsDataChanged[4] = 1;
			dirty = true;
		}
                
	}

	public void setTvUserNoEnable(final boolean able) {
		latestId = R.id.tv_user_no;
		if (tv_user_no.isEnabled() == able)
			return;
		componentsAble[4] = able ? 1 : 0;
		if (!transaction) {
			VThelper.setViewEnabled(tv_user_no, able);
		} else {
			componentsDataChanged[4] = 1;
			dirty = true;
		}
                
	}


  



	public void setLayout1Tv1Visible(final int visibility) {
		latestId = R.id.layout1_tv1;
		if (layout1_tv1.getVisibility() == visibility)
			return;
            componentsVisibility[5] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(layout1_tv1,visibility);
		} else
			dirty = true;
		
                
	}
	public void setLayout1Tv1OnClickListener(OnClickListener l) {
		latestId = R.id.layout1_tv1;
		layout1_tv1.setOnClickListener(l);
                	
	}
	public void setLayout1Tv1OnTouchListener(OnTouchListener l) {
		latestId = R.id.layout1_tv1;
		layout1_tv1.setOnTouchListener(l);
                	
	}

	public void setLayout1Tv1Txt(final CharSequence t) {
		latestId = R.id.layout1_tv1;
		
		if(t==txt_layout1_tv1||( (t !=null)&& t.equals(txt_layout1_tv1)))return;
		txt_layout1_tv1 = t;

		if (!transaction) {
			VThelper.setTextViewTxt(layout1_tv1, t);		
		} else {
			componentsDataChanged[5] = 1;
			dirty = true;
		}
                
	}

	public void setLayout1Tv1Enable(final boolean able) {
		latestId = R.id.layout1_tv1;
		if (layout1_tv1.isEnabled() == able)
			return;
		componentsAble[5] = able ? 1 : 0;
		if (!transaction) {
			VThelper.setViewEnabled(layout1_tv1, able);
		} else {
			componentsDataChanged[5] = 1;
			dirty = true;
		}
                
	}


  



	public void setLayout1Tv2Visible(final int visibility) {
		latestId = R.id.layout1_tv2;
		if (layout1_tv2.getVisibility() == visibility)
			return;
            componentsVisibility[6] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(layout1_tv2,visibility);
		} else
			dirty = true;
		
                
	}
	public void setLayout1Tv2OnClickListener(OnClickListener l) {
		latestId = R.id.layout1_tv2;
		layout1_tv2.setOnClickListener(l);
                	
	}
	public void setLayout1Tv2OnTouchListener(OnTouchListener l) {
		latestId = R.id.layout1_tv2;
		layout1_tv2.setOnTouchListener(l);
                	
	}

	public void setLayout1Tv2Txt(final CharSequence t) {
		latestId = R.id.layout1_tv2;
		
		if(t==txt_layout1_tv2||( (t !=null)&& t.equals(txt_layout1_tv2)))return;
		txt_layout1_tv2 = t;

		if (!transaction) {
			VThelper.setTextViewTxt(layout1_tv2, t);		
		} else {
			componentsDataChanged[6] = 1;
			dirty = true;
		}
                
	}

	public void setLayout1Tv2Enable(final boolean able) {
		latestId = R.id.layout1_tv2;
		if (layout1_tv2.isEnabled() == able)
			return;
		componentsAble[6] = able ? 1 : 0;
		if (!transaction) {
			VThelper.setViewEnabled(layout1_tv2, able);
		} else {
			componentsDataChanged[6] = 1;
			dirty = true;
		}
                
	}


  



	/**
	 * Slots 7 to 12 are CheckBoxes, and their visibility, text and enabled state are cached
	 * exactly as for plain TextViews.
	 */
	public void setTv1TianVisible(final int visibility) {
		latestId = R.id.tv_1_tian;
		if (tv_1_tian.getVisibility() == visibility)
			return;
            componentsVisibility[7] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(tv_1_tian,visibility);
		} else
			dirty = true;
		
                
	}
	public void setTv1TianOnClickListener(OnClickListener l) {
		latestId = R.id.tv_1_tian;
		tv_1_tian.setOnClickListener(l);
                	
	}
	public void setTv1TianOnTouchListener(OnTouchListener l) {
		latestId = R.id.tv_1_tian;
		tv_1_tian.setOnTouchListener(l);
                	
	}

	/**
	 * Changes only the label; this class never caches or refreshes the checked state of any
	 * CheckBox.
	 */
	public void setTv1TianTxt(final CharSequence t) {
		latestId = R.id.tv_1_tian;
		
		if(t==txt_tv_1_tian||( (t !=null)&& t.equals(txt_tv_1_tian)))return;
		txt_tv_1_tian = t;

		if (!transaction) {
			VThelper.setTextViewTxt(tv_1_tian, t);		
		} else {
			componentsDataChanged[7] = 1;
			dirty = true;
		}
                
	}

	public void setTv1TianEnable(final boolean able) {
		latestId = R.id.tv_1_tian;
		if (tv_1_tian.isEnabled() == able)
			return;
		componentsAble[7] = able ? 1 : 0;
		if (!transaction) {
			VThelper.setViewEnabled(tv_1_tian, able);
		} else {
			componentsDataChanged[7] = 1;
			dirty = true;
		}
                
	}


  



	public void setTv3TianVisible(final int visibility) {
		latestId = R.id.tv_3_tian;
		if (tv_3_tian.getVisibility() == visibility)
			return;
            componentsVisibility[8] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(tv_3_tian,visibility);
		} else
			dirty = true;
		
                
	}
	public void setTv3TianOnClickListener(OnClickListener l) {
		latestId = R.id.tv_3_tian;
		tv_3_tian.setOnClickListener(l);
                	
	}
	public void setTv3TianOnTouchListener(OnTouchListener l) {
		latestId = R.id.tv_3_tian;
		tv_3_tian.setOnTouchListener(l);
                	
	}

	public void setTv3TianTxt(final CharSequence t) {
		latestId = R.id.tv_3_tian;
		
		if(t==txt_tv_3_tian||( (t !=null)&& t.equals(txt_tv_3_tian)))return;
		txt_tv_3_tian = t;

		if (!transaction) {
			VThelper.setTextViewTxt(tv_3_tian, t);		
		} else {
			componentsDataChanged[8] = 1;
			dirty = true;
		}
                
	}

	public void setTv3TianEnable(final boolean able) {
		latestId = R.id.tv_3_tian;
		if (tv_3_tian.isEnabled() == able)
			return;
		componentsAble[8] = able ? 1 : 0;
		if (!transaction) {
			VThelper.setViewEnabled(tv_3_tian, able);
		} else {
			componentsDataChanged[8] = 1;
			dirty = true;
		}
                
	}


  



	public void setTv5TianVisible(final int visibility) {
		latestId = R.id.tv_5_tian;
		if (tv_5_tian.getVisibility() == visibility)
			return;
            componentsVisibility[9] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(tv_5_tian,visibility);
		} else
			dirty = true;
		
                
	}
	public void setTv5TianOnClickListener(OnClickListener l) {
		latestId = R.id.tv_5_tian;
		tv_5_tian.setOnClickListener(l);
                	
	}
	public void setTv5TianOnTouchListener(OnTouchListener l) {
		latestId = R.id.tv_5_tian;
		tv_5_tian.setOnTouchListener(l);
                	
	}

	public void setTv5TianTxt(final CharSequence t) {
		latestId = R.id.tv_5_tian;
		
		if(t==txt_tv_5_tian||( (t !=null)&& t.equals(txt_tv_5_tian)))return;
		txt_tv_5_tian = t;

		if (!transaction) {
			VThelper.setTextViewTxt(tv_5_tian, t);		
		} else {
			componentsDataChanged[9] = 1;
			dirty = true;
		}
                
	}

	public void setTv5TianEnable(final boolean able) {
		latestId = R.id.tv_5_tian;
		if (tv_5_tian.isEnabled() == able)
			return;
		componentsAble[9] = able ? 1 : 0;
		if (!transaction) {
			VThelper.setViewEnabled(tv_5_tian, able);
		} else {
			componentsDataChanged[9] = 1;
			dirty = true;
		}
                
	}


  



	public void setTv7TianVisible(final int visibility) {
		latestId = R.id.tv_7_tian;
		if (tv_7_tian.getVisibility() == visibility)
			return;
            componentsVisibility[10] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(tv_7_tian,visibility);
		} else
			dirty = true;
		
                
	}
	public void setTv7TianOnClickListener(OnClickListener l) {
		latestId = R.id.tv_7_tian;
		tv_7_tian.setOnClickListener(l);
                	
	}
	public void setTv7TianOnTouchListener(OnTouchListener l) {
		latestId = R.id.tv_7_tian;
		tv_7_tian.setOnTouchListener(l);
                	
	}

	public void setTv7TianTxt(final CharSequence t) {
		latestId = R.id.tv_7_tian;
		
		if(t==txt_tv_7_tian||( (t !=null)&& t.equals(txt_tv_7_tian)))return;
		txt_tv_7_tian = t;

		if (!transaction) {
			VThelper.setTextViewTxt(tv_7_tian, t);		
		} else {
			componentsDataChanged[10] = 1;
			dirty = true;
		}
                
	}

	public void setTv7TianEnable(final boolean able) {
		latestId = R.id.tv_7_tian;
		if (tv_7_tian.isEnabled() == able)
			return;
		componentsAble[10] = able ? 1 : 0;
		if (!transaction) {
			VThelper.setViewEnabled(tv_7_tian, able);
		} else {
			componentsDataChanged[10] = 1;
			dirty = true;
		}
                
	}


  



	public void setTv14TianVisible(final int visibility) {
		latestId = R.id.tv_14_tian;
		if (tv_14_tian.getVisibility() == visibility)
			return;
            componentsVisibility[11] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(tv_14_tian,visibility);
		} else
			dirty = true;
		
                
	}
	public void setTv14TianOnClickListener(OnClickListener l) {
		latestId = R.id.tv_14_tian;
		tv_14_tian.setOnClickListener(l);
                	
	}
	public void setTv14TianOnTouchListener(OnTouchListener l) {
		latestId = R.id.tv_14_tian;
		tv_14_tian.setOnTouchListener(l);
                	
	}

	public void setTv14TianTxt(final CharSequence t) {
		latestId = R.id.tv_14_tian;
		
		if(t==txt_tv_14_tian||( (t !=null)&& t.equals(txt_tv_14_tian)))return;
		txt_tv_14_tian = t;

		if (!transaction) {
			VThelper.setTextViewTxt(tv_14_tian, t);		
		} else {
			componentsDataChanged[11] = 1;
			dirty = true;
		}
                
	}

	public void setTv14TianEnable(final boolean able) {
		latestId = R.id.tv_14_tian;
		if (tv_14_tian.isEnabled() == able)
			return;
		componentsAble[11] = able ? 1 : 0;
		if (!transaction) {
			VThelper.setViewEnabled(tv_14_tian, able);
		} else {
			componentsDataChanged[11] = 1;
			dirty = true;
		}
                
	}


  



	public void setTv30TianVisible(final int visibility) {
		latestId = R.id.tv_30_tian;
		if (tv_30_tian.getVisibility() == visibility)
			return;
            componentsVisibility[12] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(tv_30_tian,visibility);
		} else
			dirty = true;
		
                
	}
	public void setTv30TianOnClickListener(OnClickListener l) {
		latestId = R.id.tv_30_tian;
		tv_30_tian.setOnClickListener(l);
                	
	}
	public void setTv30TianOnTouchListener(OnTouchListener l) {
		latestId = R.id.tv_30_tian;
		tv_30_tian.setOnTouchListener(l);
                	
	}

	public void setTv30TianTxt(final CharSequence t) {
		latestId = R.id.tv_30_tian;
		
		if(t==txt_tv_30_tian||( (t !=null)&& t.equals(txt_tv_30_tian)))return;
		txt_tv_30_tian = t;

		if (!transaction) {
			VThelper.setTextViewTxt(tv_30_tian, t);		
		} else {
			componentsDataChanged[12] = 1;
			dirty = true;
		}
                
	}

	public void setTv30TianEnable(final boolean able) {
		latestId = R.id.tv_30_tian;
		if (tv_30_tian.isEnabled() == able)
			return;
		componentsAble[12] = able ? 1 : 0;
		if (!transaction) {
			VThelper.setViewEnabled(tv_30_tian, able);
		} else {
			componentsDataChanged[12] = 1;
			dirty = true;
		}
                
	}


  



	public void setLayout1Tv3Visible(final int visibility) {
		latestId = R.id.layout1_tv3;
		if (layout1_tv3.getVisibility() == visibility)
			return;
            componentsVisibility[13] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(layout1_tv3,visibility);
		} else
			dirty = true;
		
                
	}
	public void setLayout1Tv3OnClickListener(OnClickListener l) {
		latestId = R.id.layout1_tv3;
		layout1_tv3.setOnClickListener(l);
                	
	}
	public void setLayout1Tv3OnTouchListener(OnTouchListener l) {
		latestId = R.id.layout1_tv3;
		layout1_tv3.setOnTouchListener(l);
                	
	}

	/**
	 * Slot 13 is bound after the CheckBoxes in initViews, so its index is 13 even though its field
	 * is declared near the top.
	 */
	public void setLayout1Tv3Txt(final CharSequence t) {
		latestId = R.id.layout1_tv3;
		
		if(t==txt_layout1_tv3||( (t !=null)&& t.equals(txt_layout1_tv3)))return;
		txt_layout1_tv3 = t;

		if (!transaction) {
			VThelper.setTextViewTxt(layout1_tv3, t);		
		} else {
			componentsDataChanged[13] = 1;
			dirty = true;
		}
                
	}

	public void setLayout1Tv3Enable(final boolean able) {
		latestId = R.id.layout1_tv3;
		if (layout1_tv3.isEnabled() == able)
			return;
		componentsAble[13] = able ? 1 : 0;
		if (!transaction) {
			VThelper.setViewEnabled(layout1_tv3, able);
		} else {
			componentsDataChanged[13] = 1;
			dirty = true;
		}
                
	}


  



	public void setBtConfirmVisible(final int visibility) {
		latestId = R.id.bt_confirm;
		if (bt_confirm.getVisibility() == visibility)
			return;
            componentsVisibility[14] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(bt_confirm,visibility);
		} else
			dirty = true;
		
                
	}
	public void setBtConfirmOnClickListener(OnClickListener l) {
		latestId = R.id.bt_confirm;
		bt_confirm.setOnClickListener(l);
                	
	}
	public void setBtConfirmOnTouchListener(OnTouchListener l) {
		latestId = R.id.bt_confirm;
		bt_confirm.setOnTouchListener(l);
                	
	}

	public void setBtConfirmTxt(final CharSequence t) {
		latestId = R.id.bt_confirm;
		
		if(t==txt_bt_confirm||( (t !=null)&& t.equals(txt_bt_confirm)))return;
		txt_bt_confirm = t;

		if (!transaction) {
			VThelper.setTextViewTxt(bt_confirm, t);		
		} else {
			componentsDataChanged[14] = 1;
			dirty = true;
		}
                
	}

	/**
	 * bt_confirm takes slot 14, the last in each cache array; its refresh block is the final one
	 * before the nested title.
	 */
	public void setBtConfirmEnable(final boolean able) {
		latestId = R.id.bt_confirm;
		if (bt_confirm.isEnabled() == able)
			return;
		componentsAble[14] = able ? 1 : 0;
		if (!transaction) {
			VThelper.setViewEnabled(bt_confirm, able);
		} else {
			componentsDataChanged[14] = 1;
			dirty = true;
		}
                
	}


  






    /**
     * Routes a String to the text setter for r. It covers the thirteen text-bearing slots 2 to 14;
     * the two LinearLayout ids and any other id fall through with no effect. Each branch calls a
     * named setter, so that setter's transaction and early-return rules apply.
     */
    public void setTextViewById(final String t, final int r) {

		if (R.id.tv_count == r) {
			setTvCountTxt(t);
		} else if (R.id.tv_name == r) {
			setTvNameTxt(t);
		} else if (R.id.tv_user_no == r) {
			setTvUserNoTxt(t);
		} else if (R.id.layout1_tv1 == r) {
			setLayout1Tv1Txt(t);
		} else if (R.id.layout1_tv2 == r) {
			setLayout1Tv2Txt(t);
		} else if (R.id.tv_1_tian == r) {
			setTv1TianTxt(t);
		} else if (R.id.tv_3_tian == r) {
			setTv3TianTxt(t);
		} else if (R.id.tv_5_tian == r) {
			setTv5TianTxt(t);
		} else if (R.id.tv_7_tian == r) {
			setTv7TianTxt(t);
		} else if (R.id.tv_14_tian == r) {
			setTv14TianTxt(t);
		} else if (R.id.tv_30_tian == r) {
			setTv30TianTxt(t);
		} else if (R.id.layout1_tv3 == r) {
			setLayout1Tv3Txt(t);
		} else if (R.id.bt_confirm == r) {
			setBtConfirmTxt(t);
		} 
	}
  
	/**
	 * Routes only the two LinearLayout ids; click listeners for the text views are set through
	 * their own named setters, and any other id is ignored.
	 */
	public void setLayoutOnClickListenerViewById(final OnClickListener l, final int r) {
		if (R.id.layout1_layout1 == r) {
			setLayout1Layout1OnClickListener(l);
		} else if (R.id.layout1_layout2 == r) {
			setLayout1Layout2OnClickListener(l);
		} 
	}

	public void setLayoutOnTouchListenerViewById(final OnTouchListener l, final int r) {
		if (R.id.layout1_layout1 == r) {
			setLayout1Layout1OnTouchListener(l);
		} else if (R.id.layout1_layout2 == r) {
			setLayout1Layout2OnTouchListener(l);
		} 
	}
	/**
	 * Covers all fifteen slots; an id not listed here is ignored.
	 */
	public void setViewVisibleById(final int visibility, final int r) {
		if (R.id.layout1_layout1 == r) {
			setLayout1Layout1Visible(visibility);
		} else if (R.id.layout1_layout2 == r) {
			setLayout1Layout2Visible(visibility);
		} else if (R.id.tv_count == r) {
			setTvCountVisible(visibility);
		} else if (R.id.tv_name == r) {
			setTvNameVisible(visibility);
		} else if (R.id.tv_user_no == r) {
			setTvUserNoVisible(visibility);
		} else if (R.id.layout1_tv1 == r) {
			setLayout1Tv1Visible(visibility);
		} else if (R.id.layout1_tv2 == r) {
			setLayout1Tv2Visible(visibility);
		} else if (R.id.tv_1_tian == r) {
			setTv1TianVisible(visibility);
		} else if (R.id.tv_3_tian == r) {
			setTv3TianVisible(visibility);
		} else if (R.id.tv_5_tian == r) {
			setTv5TianVisible(visibility);
		} else if (R.id.tv_7_tian == r) {
			setTv7TianVisible(visibility);
		} else if (R.id.tv_14_tian == r) {
			setTv14TianVisible(visibility);
		} else if (R.id.tv_30_tian == r) {
			setTv30TianVisible(visibility);
		} else if (R.id.layout1_tv3 == r) {
			setLayout1Tv3Visible(visibility);
		} else if (R.id.bt_confirm == r) {
			setBtConfirmVisible(visibility);
		} 
	}

	
								
	
		public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener l, int r){
	        
		}
	
        								
	public void setAdapterById(ParcelableListAdapter adapter,int r){
	       
	      
	}
        public boolean isExistAdapterById(int r){
                
	       return false;    
        }
        public Object getAdapterDataFromPosById(int pos, int r){
        
               return  null;
        } 
	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int r){
	      
	}
	/**
	 * Covers all fifteen slots in the same order as setViewVisibleById; an unknown id is ignored.
	 */
	public void setViewEnableById(final boolean enable, final int r) {
		if (R.id.layout1_layout1 == r) {
			setLayout1Layout1Enable(enable);
		} else if (R.id.layout1_layout2 == r) {
			setLayout1Layout2Enable(enable);
		} else if (R.id.tv_count == r) {
			setTvCountEnable(enable);
		} else if (R.id.tv_name == r) {
			setTvNameEnable(enable);
		} else if (R.id.tv_user_no == r) {
			setTvUserNoEnable(enable);
		} else if (R.id.layout1_tv1 == r) {
			setLayout1Tv1Enable(enable);
		} else if (R.id.layout1_tv2 == r) {
			setLayout1Tv2Enable(enable);
		} else if (R.id.tv_1_tian == r) {
			setTv1TianEnable(enable);
		} else if (R.id.tv_3_tian == r) {
			setTv3TianEnable(enable);
		} else if (R.id.tv_5_tian == r) {
			setTv5TianEnable(enable);
		} else if (R.id.tv_7_tian == r) {
			setTv7TianEnable(enable);
		} else if (R.id.tv_14_tian == r) {
			setTv14TianEnable(enable);
		} else if (R.id.tv_30_tian == r) {
			setTv30TianEnable(enable);
		} else if (R.id.layout1_tv3 == r) {
			setLayout1Tv3Enable(enable);
		} else if (R.id.bt_confirm == r) {
			setBtConfirmEnable(enable);
		}
	}
	
			
   	 public void setRadioGroupSelected(int selected, int r) {
			
		};
	
        public void setRadioGroupSelected(View selected, int r) {
			
		};
												
		/**
		 * Runs refresh through runOnUiThread, which runs it at once when already on the UI thread
		 * and posts it otherwise. Nothing is applied when no change is pending, and the
		 * transaction flag is left as it is.
		 */
		public void refreshViews(Activity activity){
			// The final copy lets the anonymous Runnable capture the activity.
			final Activity ac = activity;
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					refresh(ac);
					
					
					
				}

			});
		}
	
		/**
		 * Loops while dirty and clears the flag before each pass. A change marked while a pass
		 * runs, for example from a text watcher reacting to setText, therefore causes another pass
		 * instead of being lost. Any view whose visibility was changed outside these setters is
		 * reset to the cached value during a pass.
		 */
		private void refresh(Activity activity){
			while (dirty) {
				dirty = false;

								// Visibility is corrected whenever the view differs from the
								// cache, whether or not a setter ran. Slots 0 and 1 have no text,
								// so their data blocks apply only the enabled state.
								if (layout1_layout1.getVisibility() != componentsVisibility[0]) {
					layout1_layout1.setVisibility(componentsVisibility[0]);
				}
				 if(componentsDataChanged[0] == 1){
					layout1_layout1.setEnabled(componentsAble[0] == 1);
					// Clearing the mark after applying keeps the next pass from reapplying
					// unchanged state.
					componentsDataChanged[0] = 0;
				 }
								if (layout1_layout2.getVisibility() != componentsVisibility[1]) {
					layout1_layout2.setVisibility(componentsVisibility[1]);
				}
				 if(componentsDataChanged[1] == 1){
					layout1_layout2.setEnabled(componentsAble[1] == 1);
					componentsDataChanged[1] = 0;
				 }
								if (tv_count.getVisibility() != componentsVisibility[2]) {
					tv_count.setVisibility(componentsVisibility[2]);
				}
				 if(componentsDataChanged[2] == 1){
                     tv_count.setText(txt_tv_count);
            		tv_count.setEnabled(componentsAble[2] == 1);
					componentsDataChanged[2] = 0;
                 }
								if (tv_name.getVisibility() != componentsVisibility[3]) {
					tv_name.setVisibility(componentsVisibility[3]);
				}
				 if(componentsDataChanged[3] == 1){
                     tv_name.setText(txt_tv_name);
            		tv_name.setEnabled(componentsAble[3] == 1);
					componentsDataChanged[3] = 0;
                 }
								if (tv_user_no.getVisibility() != componentsVisibility[4]) {
					tv_user_no.setVisibility(componentsVisibility[4]);
				}
				 if(componentsDataChanged[4] == 1){
                     tv_user_no.setText(txt_tv_user_no);
            		tv_user_no.setEnabled(componentsAble[4] == 1);
					componentsDataChanged[4] = 0;
                 }
								if (layout1_tv1.getVisibility() != componentsVisibility[5]) {
					layout1_tv1.setVisibility(componentsVisibility[5]);
				}
				 if(componentsDataChanged[5] == 1){
                     layout1_tv1.setText(txt_layout1_tv1);
            		layout1_tv1.setEnabled(componentsAble[5] == 1);
					componentsDataChanged[5] = 0;
                 }
								if (layout1_tv2.getVisibility() != componentsVisibility[6]) {
					layout1_tv2.setVisibility(componentsVisibility[6]);
				}
				 if(componentsDataChanged[6] == 1){
                     layout1_tv2.setText(txt_layout1_tv2);
            		layout1_tv2.setEnabled(componentsAble[6] == 1);
					componentsDataChanged[6] = 0;
                 }
								if (tv_1_tian.getVisibility() != componentsVisibility[7]) {
					tv_1_tian.setVisibility(componentsVisibility[7]);
				}
				 if(componentsDataChanged[7] == 1){
                     tv_1_tian.setText(txt_tv_1_tian);
            		tv_1_tian.setEnabled(componentsAble[7] == 1);
					componentsDataChanged[7] = 0;
                 }
								if (tv_3_tian.getVisibility() != componentsVisibility[8]) {
					tv_3_tian.setVisibility(componentsVisibility[8]);
				}
				 if(componentsDataChanged[8] == 1){
                     tv_3_tian.setText(txt_tv_3_tian);
            		tv_3_tian.setEnabled(componentsAble[8] == 1);
					componentsDataChanged[8] = 0;
                 }
								if (tv_5_tian.getVisibility() != componentsVisibility[9]) {
					tv_5_tian.setVisibility(componentsVisibility[9]);
				}
				 if(componentsDataChanged[9] == 1){
                     tv_5_tian.setText(txt_tv_5_tian);
            		tv_5_tian.setEnabled(componentsAble[9] == 1);
					componentsDataChanged[9] = 0;
                 }
								if (tv_7_tian.getVisibility() != componentsVisibility[10]) {
					tv_7_tian.setVisibility(componentsVisibility[10]);
				}
				 if(componentsDataChanged[10] == 1){
                     tv_7_tian.setText(txt_tv_7_tian);
            		tv_7_tian.setEnabled(componentsAble[10] == 1);
					componentsDataChanged[10] = 0;
                 }
								if (tv_14_tian.getVisibility() != componentsVisibility[11]) {
					tv_14_tian.setVisibility(componentsVisibility[11]);
				}
				 if(componentsDataChanged[11] == 1){
                     tv_14_tian.setText(txt_tv_14_tian);
            		tv_14_tian.setEnabled(componentsAble[11] == 1);
					componentsDataChanged[11] = 0;
                 }
								if (tv_30_tian.getVisibility() != componentsVisibility[12]) {
					tv_30_tian.setVisibility(componentsVisibility[12]);
				}
				 if(componentsDataChanged[12] == 1){
                     tv_30_tian.setText(txt_tv_30_tian);
            		tv_30_tian.setEnabled(componentsAble[12] == 1);
					componentsDataChanged[12] = 0;
                 }
								if (layout1_tv3.getVisibility() != componentsVisibility[13]) {
					layout1_tv3.setVisibility(componentsVisibility[13]);
				}
				 if(componentsDataChanged[13] == 1){
                     layout1_tv3.setText(txt_layout1_tv3);
            		layout1_tv3.setEnabled(componentsAble[13] == 1);
					componentsDataChanged[13] = 0;
                 }
								if (bt_confirm.getVisibility() != componentsVisibility[14]) {
					bt_confirm.setVisibility(componentsVisibility[14]);
				}
				 if(componentsDataChanged[14] == 1){
                     bt_confirm.setText(txt_bt_confirm);
            		bt_confirm.setEnabled(componentsAble[14] == 1);
					componentsDataChanged[14] = 0;
                 }

	             // Within this class the title's refreshViews is called only here, once per pass,
	             // so it runs only while this object has pending changes.
	             informatic_title.refreshViews(activity);
         
                     
		
                
                    
			}
		}
	
		/**
		 * Switches this object and the nested title together. Turning it off does not apply
		 * pending changes; refreshViews must be called afterwards to push them to the views.
		 */
		public void setTransaction(final boolean enable){
			transaction = enable;
	                informatic_title.setTransaction(enable);
	         		
		}
		
		/**
		 * Reports only this object's flag, not the nested title's.
		 */
		public boolean getTransaction(){
			return transaction;
		}
	
	
}
