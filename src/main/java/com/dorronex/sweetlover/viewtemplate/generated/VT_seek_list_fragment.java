/*
 * Wraps the views of a list-style screen (a pager, a publish image, a filter layout, a gender
 * layout and two gender text views) and caches visibility, enabled state and, for the text views,
 * text for all but the pager, so setters can skip calls that change nothing. initViews must run
 * first to find the views and seed the caches. Outside a transaction the visibility, enabled and
 * text setters write through via VThelper at once. Inside one they update the cache and set dirty,
 * and refreshViews applies everything on the UI thread. The pager is only looked up and exposed;
 * it has no cache slot, setter or id routing.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_seek_list_fragment{

    private int latestId;
    /**
     * When true, cached setters queue into the arrays instead of touching views; there is no
     * included template here, so the flag affects this class alone.
     */
    private boolean transaction;
    /**
     * Raised by setters that queue a change during a transaction and cleared at the start of each
     * refresh pass; volatile, so a write from another thread is seen by the loop on the UI thread.
     */
    private volatile boolean dirty;

    // Added Views
    
    public ViewPager pager;
    public ImageView publish_im;
    public RelativeLayout filter_rl;
    public LinearLayout gender_rg;
    public TextView gender_male;
    public TextView gender_female;

    // Cached data block
    

    private int[] componentsVisibility = new int[5];
    /**
     * 1 while a queued enabled or text change for that slot is unapplied; text and enabled share
     * one flag, so refresh rewrites both for a flagged text view.
     */
    private int[] componentsDataChanged = new int[5];
    /**
     * Enabled state per slot as 1 or 0, compared by the setters against enable ? 1 : 0.
     */
    private int[] componentsAble = new int[5];

    //Selected fragments.
    private Fragment[] fragments = new Fragment[0];

    /**
     * Must run before any setter, which all dereference these fields. The pager gets no cache
     * slot, so slot 0 is publish_im; text caches are seeded only for the two gender text views,
     * the only views with text setters.
     */
    public void initViews(View view)
    {
        pager = (ViewPager)view.findViewById(R.id.pager);
        publish_im = (ImageView)view.findViewById(R.id.publish_im);
        componentsVisibility[0] = publish_im.getVisibility();
        componentsAble[0] = (publish_im.isEnabled() ? 1  : 0);
        filter_rl = (RelativeLayout)view.findViewById(R.id.filter_rl);
        componentsVisibility[1] = filter_rl.getVisibility();
        componentsAble[1] = (filter_rl.isEnabled() ? 1  : 0);
        gender_rg = (LinearLayout)view.findViewById(R.id.gender_rg);
        componentsVisibility[2] = gender_rg.getVisibility();
        componentsAble[2] = (gender_rg.isEnabled() ? 1  : 0);
        gender_male = (TextView)view.findViewById(R.id.gender_male);
        componentsVisibility[3] = gender_male.getVisibility();
        componentsAble[3] = (gender_male.isEnabled() ? 1  : 0);
        txt_gender_male = gender_male.getText();
        gender_female = (TextView)view.findViewById(R.id.gender_female);
        componentsVisibility[4] = gender_female.getVisibility();
        componentsAble[4] = (gender_female.isEnabled() ? 1  : 0);
        txt_gender_female = gender_female.getText();

        
        
    }

    /**
     * Searches the window's decor view, so the content must be set first; a missing id makes
     * findViewById return null and the following getVisibility call throw.
     */
    public void initViews(Activity activity)
    {
        View view = activity.getWindow().getDecorView();
        this.initViews(view);
        
        
    }

    /**
     * Example: publish_im VISIBLE and a transaction open, call with View.GONE, so the check fails,
     * slot 0 becomes GONE and dirty is set; refresh applies it later because VISIBLE != GONE.
     */
    public void setPublishImVisible(int visible)
    {
        latestId = R.id.publish_im;
        // Compared with both the view as shown and the value queued in the current transaction, so
        // a call that restores the shown value still updates the cache.
        if(publish_im.getVisibility() == visible && componentsVisibility[0] == visible)
            return;
        componentsVisibility[0] = visible;
        if(!transaction)
        {
            VThelper.setViewVisible(publish_im,visible);
            return;
        }

        dirty = true;
    }

    /**
     * publish_im has visibility and enable setters but no listener or text setters; a queued
     * change flags slot 0 so refresh applies it.
     */
    public void setPublishImEnable(boolean enable){
        latestId = R.id.publish_im;
        if(publish_im.isEnabled() == enable && componentsAble[0] == (enable ? 1 : 0))
            return;
        componentsAble[0] = enable ? 1 : 0;
        if(!transaction)
        {
            VThelper.setViewEnabled(publish_im,enable);
            return;
        }

        componentsDataChanged[0] = 1;
        dirty = true;
    }
    public void setFilterRlVisible(int visible)
    {
        latestId = R.id.filter_rl;
        if(filter_rl.getVisibility() == visible && componentsVisibility[1] == visible)
            return;
        componentsVisibility[1] = visible;
        if(!transaction)
        {
            VThelper.setViewVisible(filter_rl,visible);
            return;
        }

        dirty = true;
    }

    public void setFilterRlOnTouchListener(android.view.View.OnTouchListener onTouchListener){
        latestId = R.id.filter_rl;
        filter_rl.setOnTouchListener(onTouchListener);
    }

    public void setFilterRlOnClickListener(android.view.View.OnClickListener onClickListener){
        latestId = R.id.filter_rl;
        filter_rl.setOnClickListener(onClickListener);
    }

    /**
     * Example in a transaction: filter_rl enabled and cached 1, call with false, so slot 1 becomes
     * 0 and is flagged; refresh then calls setEnabled(0 == 1), which is false.
     */
    public void setFilterRlEnable(boolean enable){
        latestId = R.id.filter_rl;
        if(filter_rl.isEnabled() == enable && componentsAble[1] == (enable ? 1 : 0))
            return;
        componentsAble[1] = enable ? 1 : 0;
        if(!transaction)
        {
            VThelper.setViewEnabled(filter_rl,enable);
            return;
        }

        componentsDataChanged[1] = 1;
        dirty = true;
    }
    public void setGenderRgVisible(int visible)
    {
        latestId = R.id.gender_rg;
        if(gender_rg.getVisibility() == visible && componentsVisibility[2] == visible)
            return;
        componentsVisibility[2] = visible;
        if(!transaction)
        {
            VThelper.setViewVisible(gender_rg,visible);
            return;
        }

        dirty = true;
    }

    public void setGenderRgOnTouchListener(android.view.View.OnTouchListener onTouchListener){
        latestId = R.id.gender_rg;
        gender_rg.setOnTouchListener(onTouchListener);
    }

    public void setGenderRgOnClickListener(android.view.View.OnClickListener onClickListener){
        latestId = R.id.gender_rg;
        gender_rg.setOnClickListener(onClickListener);
    }

    /**
     * Same pattern for slot 2; outside a transaction VThelper applies the value immediately and no
     * flag is raised.
     */
    public void setGenderRgEnable(boolean enable){
        latestId = R.id.gender_rg;
        if(gender_rg.isEnabled() == enable && componentsAble[2] == (enable ? 1 : 0))
            return;
        componentsAble[2] = enable ? 1 : 0;
        if(!transaction)
        {
            VThelper.setViewEnabled(gender_rg,enable);
            return;
        }

        componentsDataChanged[2] = 1;
        dirty = true;
    }
    public void setGenderMaleVisible(int visible)
    {
        latestId = R.id.gender_male;
        if(gender_male.getVisibility() == visible && componentsVisibility[3] == visible)
            return;
        componentsVisibility[3] = visible;
        if(!transaction)
        {
            VThelper.setViewVisible(gender_male,visible);
            return;
        }

        dirty = true;
    }

    public void setGenderMaleOnClickListener(android.view.View.OnClickListener onClickListener){
        latestId = R.id.gender_male;
        gender_male.setOnClickListener(onClickListener);
    }

    public void setGenderMaleOnTouchListener(android.view.View.OnTouchListener onTouchListener){
        latestId = R.id.gender_male;
        gender_male.setOnTouchListener(onTouchListener);
    }

    private CharSequence txt_gender_male;

    /**
     * Skips by comparing with the cached text only, not with what the view shows: == matches two
     * nulls or the same instance, equals matches equal content from a non-null argument.
     */
    public void setGenderMaleTxt(CharSequence txt)
    {
        latestId = R.id.gender_male;
        if(txt == txt_gender_male ||(txt!= null && txt.equals(txt_gender_male)))
            return;
        txt_gender_male = txt;
        if(!transaction)
        {
            VThelper.setTextViewTxt(gender_male,txt);
            return;
        }

        // Slot 3 shares this flag with setGenderMaleEnable, so refresh also reapplies the cached
        // enabled state.
        componentsDataChanged[3] = 1;
        dirty = true;
    }

    public void setGenderMaleEnable(boolean enable){
        latestId = R.id.gender_male;
        if(gender_male.isEnabled() == enable && componentsAble[3] == (enable ? 1 : 0))
            return;
        componentsAble[3] = enable ? 1 : 0;
        if(!transaction)
        {
            VThelper.setViewEnabled(gender_male,enable);
            return;
        }

        componentsDataChanged[3] = 1;
        dirty = true;
    }
    public void setGenderFemaleVisible(int visible)
    {
        latestId = R.id.gender_female;
        if(gender_female.getVisibility() == visible && componentsVisibility[4] == visible)
            return;
        componentsVisibility[4] = visible;
        if(!transaction)
        {
            VThelper.setViewVisible(gender_female,visible);
            return;
        }

        dirty = true;
    }

    public void setGenderFemaleOnClickListener(android.view.View.OnClickListener onClickListener){
        latestId = R.id.gender_female;
        gender_female.setOnClickListener(onClickListener);
    }

    public void setGenderFemaleOnTouchListener(android.view.View.OnTouchListener onTouchListener){
        latestId = R.id.gender_female;
        gender_female.setOnTouchListener(onTouchListener);
    }

    private CharSequence txt_gender_female;

    /**
     * Example: cached text equals the argument, so it returns without writing; a different value
     * outside a transaction is cached and written via VThelper at once.
     */
    public void setGenderFemaleTxt(CharSequence txt)
    {
        latestId = R.id.gender_female;
        if(txt == txt_gender_female ||(txt!= null && txt.equals(txt_gender_female)))
            return;
        txt_gender_female = txt;
        if(!transaction)
        {
            VThelper.setTextViewTxt(gender_female,txt);
            return;
        }

        componentsDataChanged[4] = 1;
        dirty = true;
    }

    public void setGenderFemaleEnable(boolean enable){
        latestId = R.id.gender_female;
        if(gender_female.isEnabled() == enable && componentsAble[4] == (enable ? 1 : 0))
            return;
        componentsAble[4] = enable ? 1 : 0;
        if(!transaction)
        {
            VThelper.setViewEnabled(gender_female,enable);
            return;
        }

        componentsDataChanged[4] = 1;
        dirty = true;
    }

    /**
     * Only the two gender text views take text by id; any other id falls through with no effect.
     */
    public void setTextViewById(String s, int id){
    	if(id == R.id.gender_male){
    		this.setGenderMaleTxt(s);
    	} else 
    	if(id == R.id.gender_female){
    		this.setGenderFemaleTxt(s);
    	};    }
    /**
     * Only the two layouts are routed for click listeners; publish_im and the text views are
     * ignored here.
     */
    public void setLayoutOnClickListenerViewById(android.view.View.OnClickListener l, int id){
    	if(id == R.id.filter_rl){
    		this.setFilterRlOnClickListener(l);
    	} else 
    	if(id == R.id.gender_rg){
    		this.setGenderRgOnClickListener(l);
    	};    }
    public void setLayoutOnTouchListenerViewById(android.view.View.OnTouchListener l, int id){
    	if(id == R.id.filter_rl){
    		this.setFilterRlOnTouchListener(l);
    	} else 
    	if(id == R.id.gender_rg){
    		this.setGenderRgOnTouchListener(l);
    	};    }
    /**
     * Routes five ids through the cached visibility setters, so transaction rules and skip checks
     * still apply; the pager is not routed.
     */
    public void setViewVisibleById(int v, int id){
    	if(id == R.id.filter_rl){
    		this.setFilterRlVisible(v);
    	} else 
    	if(id == R.id.gender_rg){
    		this.setGenderRgVisible(v);
    	} else 
    	if(id == R.id.gender_male){
    		this.setGenderMaleVisible(v);
    	} else 
    	if(id == R.id.gender_female){
    		this.setGenderFemaleVisible(v);
    	} else 
    	if(id == R.id.publish_im){
    		this.setPublishImVisible(v);
    	};    }
    public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener l, int id){
    	    }
    public void setAdapterById(ParcelableListAdapter adapter, int id){
    	    }
    public boolean isExistAdapterById(int id){
     	        return false;
    }
    public Object getAdapterDataFromPosById(int position, int id){
     	        return null;
    }
    public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id){
    	    }
    /**
     * Same five ids as visibility; an unknown id does nothing.
     */
    public void setViewEnableById(boolean enable, int id){
    	if(id == R.id.filter_rl){
    		this.setFilterRlEnable(enable);
    	} else 
    	if(id == R.id.gender_rg){
    		this.setGenderRgEnable(enable);
    	} else 
    	if(id == R.id.gender_male){
    		this.setGenderMaleEnable(enable);
    	} else 
    	if(id == R.id.gender_female){
    		this.setGenderFemaleEnable(enable);
    	} else 
    	if(id == R.id.publish_im){
    		this.setPublishImEnable(enable);
    	};    }
    public void setRadioGroupSelected(int index, int id){
    	    }
    public void setRadioGroupSelected(View view, int id){
    	    }

    /**
     * Callable from any thread because the work is posted with runOnUiThread; it is the step that
     * flushes changes queued during a transaction.
     */
    public void refreshViews(final Activity activity)
    {
        activity.runOnUiThread(new Runnable(){
            public void run() {
                VT_seek_list_fragment.this.refresh(activity);
            }
        });
    }
    /**
     * Clears dirty before each pass so a change queued mid-pass causes one more loop. Slots 0 to 2
     * get visibility first and then their flagged enabled state; slots 3 and 4 get visibility and
     * then flagged text plus enabled. Each flag is reset before its write.
     */
    private void refresh(Activity activity)
    {
        while(dirty)
        {
            dirty = false;
            if(publish_im.getVisibility() != componentsVisibility[0])
                publish_im.setVisibility(componentsVisibility[0]);
            if(filter_rl.getVisibility() != componentsVisibility[1])
                filter_rl.setVisibility(componentsVisibility[1]);
            if(gender_rg.getVisibility() != componentsVisibility[2])
                gender_rg.setVisibility(componentsVisibility[2]);
            if(componentsDataChanged[0] == 1)
            {
                componentsDataChanged[0] = 0;
                publish_im.setEnabled(componentsAble[0] == 1);
            }
            if(componentsDataChanged[1] == 1)
            {
                componentsDataChanged[1] = 0;
                filter_rl.setEnabled(componentsAble[1] == 1);
            }
            if(componentsDataChanged[2] == 1)
            {
                componentsDataChanged[2] = 0;
                gender_rg.setEnabled(componentsAble[2] == 1);
            }
            if(gender_male.getVisibility() != componentsVisibility[3])
                gender_male.setVisibility(componentsVisibility[3]);
            if(componentsDataChanged[3] == 1)
            {
                componentsDataChanged[3] = 0;
                gender_male.setText(txt_gender_male);
                gender_male.setEnabled(componentsAble[3] == 1);
            }
            if(gender_female.getVisibility() != componentsVisibility[4])
                gender_female.setVisibility(componentsVisibility[4]);
            if(componentsDataChanged[4] == 1)
            {
                componentsDataChanged[4] = 0;
                gender_female.setText(txt_gender_female);
                gender_female.setEnabled(componentsAble[4] == 1);
            }
        }
    }

    /**
     * Does not flush: turning the flag off leaves queued values in the caches until refreshViews
     * is called.
     */
    public void setTransaction(boolean transaction)
    {
    	
        this.transaction = transaction;
    }

    public boolean getTransaction()
    {
    	
        return transaction;
    }
}
