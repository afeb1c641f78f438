/*
 * Holds references to the four views of a layout (an ImageView, two TextViews and a Button) and
 * changes their visibility, enabled state and text either at once or in a batch. initViews must
 * run first: it finds each view and copies its current visibility, enabled state and text into
 * parallel arrays and cached fields. Every setter records the requested value there; outside a
 * transaction it passes the value straight to VThelper, and inside one it only marks the change
 * and sets dirty. refreshViews later replays the recorded values onto the views on the UI thread.
 * The ById methods route a view id to the matching setter.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.app.Fragment;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_item_my_account_alipay
{

    public TextView my_account_item_account_tv;
    public Button my_account_item_change_btn;
    public ImageView temp_id_6;
    public TextView temp_id_7;

    /**
     * Enabled state per view as 1 or 0. Slot 0 is temp_id_6, 1 is temp_id_7, 2 is
     * my_account_item_account_tv and 3 is my_account_item_change_btn; the other two int arrays use
     * the same slot order.
     */
    private int[] componentsAble;
    /**
     * Set to 1 when a text or enabled change is made inside a transaction; refresh then applies
     * that slot's text and enabled state and resets it to 0. Visibility changes do not use this
     * flag.
     */
    private int[] componentsDataChanged;
    /**
     * Last requested visibility per slot. refresh compares it with the live view instead of
     * relying on a flag.
     */
    private int[] componentsVisibility;
    private Fragment fragments[];
    /**
     * Id of the view most recently addressed by a setter.
     */
    private int latestId;
    /**
     * Last text requested for each text-bearing view, seeded from the layout by initViews; setters
     * compare against these to skip repeated values.
     */
    private CharSequence txt_my_account_item_account_tv;
    private CharSequence txt_my_account_item_change_btn;
    private CharSequence txt_temp_id_7;
    /**
     * Set by setters inside a transaction and cleared by refresh; volatile so a write made on any
     * thread is seen by the loop running on the UI thread.
     */
    private volatile boolean dirty;
    /**
     * While true, setters only record changes, and they reach the views through refreshViews.
     */
    private boolean transaction;

    /**
     * The arrays hold one slot per view, but the view fields stay null until initViews runs, so no
     * setter may be called before it.
     */
    public VT_item_my_account_alipay()
    {
        transaction = false;
        componentsVisibility = new int[4];
        componentsDataChanged = new int[4];
        componentsAble = new int[4];
        fragments = new Fragment[0];
    }

    /**
     * Seeds the state arrays and cached text from what the layout already shows, so later setters
     * compare against real values. If an id is absent from the tree, findViewById returns null and
     * the next call on that view fails.
     */
    public void initViews(View view){
        boolean enabled = true;

        temp_id_6 = (ImageView)view.findViewById(R.id.temp_id_6);
        componentsVisibility[0] = temp_id_6.getVisibility();
        componentsAble[0] = !temp_id_6.isEnabled() ? 0 : 1;

        temp_id_7 = (TextView)view.findViewById(R.id.temp_id_7);
        componentsVisibility[1] = temp_id_7.getVisibility();
        componentsAble[1] = !temp_id_7.isEnabled() ? 0 : 1;
        txt_temp_id_7 = temp_id_7.getText();

        my_account_item_account_tv = (TextView)view.findViewById(R.id.my_account_item_account_tv);
        componentsVisibility[2] = my_account_item_account_tv.getVisibility();
        componentsAble[2] = !my_account_item_account_tv.isEnabled() ? 0 : 1;
        txt_my_account_item_account_tv = my_account_item_account_tv.getText();

        my_account_item_change_btn = (Button)view.findViewById(R.id.my_account_item_change_btn);
        componentsVisibility[3] = my_account_item_change_btn.getVisibility();
        // Produces the same 1/0 encoding as the other slots, through a local flag.
        if(!my_account_item_change_btn.isEnabled())
            enabled = false;
        componentsAble[3] = enabled ? 1 : 0;
        txt_my_account_item_change_btn = my_account_item_change_btn.getText();

    }
	
	public void initViews(Activity activity){
		// Searches the whole window's decor view, so the ids must be present in the activity's
		// current content.
		View root = activity.getWindow().getDecorView();
		initViews(root);
	}

    public void setTempId6Visible(int visibility)
    {
        latestId = R.id.temp_id_6;
        // Checks both the live view and the stored value. Example: in a transaction with the view
        // VISIBLE, setting GONE stores GONE and sets dirty; setting VISIBLE again before refresh
        // finds the live value equal but the stored GONE different, so it stores VISIBLE and the
        // pending change is undone.
        if(temp_id_6.getVisibility() != visibility || componentsVisibility[0] != visibility)
        {
            componentsVisibility[0] = visibility;
            if(!transaction)
            {
                VThelper.setViewVisible(temp_id_6, visibility);
            } else
            {
                dirty = true;
            }
        }
    }

    public void setTempId6Enable(boolean enable)
    {
        latestId = R.id.temp_id_6;
        // Compares with both the live view and componentsAble, so going back to the live state
        // while a transaction is open still replaces the pending change.
        if(temp_id_6.isEnabled() != enable || componentsAble[0] != (enable ? 1 : 0))
        {
            componentsAble[0] = enable ? 1 : 0;
            if(!transaction)
            {
                VThelper.setViewEnabled(temp_id_6, enable);
            } else
            {
                componentsDataChanged[0] = 1;
                dirty = true;
            }
        }
    }

    public void setTempId7Visible(int visibility)
    {
        latestId = R.id.temp_id_7;
        // Same visibility logic as setTempId6Visible, on slot 1.
        if(temp_id_7.getVisibility() != visibility || componentsVisibility[1] != visibility)
        {
            componentsVisibility[1] = visibility;
            if(!transaction)
            {
                VThelper.setViewVisible(temp_id_7, visibility);
            } else
            {
                dirty = true;
            }
        }
    }

    public void setTempId7OnClickListener(android.view.View.OnClickListener l)
    {
        latestId = R.id.temp_id_7;
        temp_id_7.setOnClickListener(l);
    }

	public void setTempId7OnTouchListener(android.view.View.OnTouchListener l){
		latestId = R.id.temp_id_7;
		temp_id_7.setOnTouchListener(l);
	}
	
	
    public void setTempId7Txt(CharSequence t)
    {
        latestId = R.id.temp_id_7;
        // Skips work when the reference matches or, for non-null input, when equals reports the
        // same content. For example, a cached String "12" and a new String "12" return here
        // without touching the view. Null input with a non-null cache passes both checks and is
        // stored.
        if(t == txt_temp_id_7)
		{
			return;
		}
        if(t != null)
		{
			if (t.equals(txt_temp_id_7))
			{
				return;
			}
		}
        txt_temp_id_7 = t;
        if(!transaction)
        {
            VThelper.setTextViewTxt(temp_id_7, t);
        } else
        {
            // Text and enabled share this flag, so refresh rewrites both for slot 1.
            componentsDataChanged[1] = 1;
            dirty = true;
        }
    }

    public void setTempId7Enable(boolean enable)
    {
        latestId = R.id.temp_id_7;
        // Same two-way check as setTempId6Enable, so reverting a pending change inside a
        // transaction still replaces it.
        if(temp_id_7.isEnabled() != enable || componentsAble[1] != (enable ? 1 : 0))
        {
            componentsAble[1] = enable ? 1 : 0;
            if(!transaction)
            {
                VThelper.setViewEnabled(temp_id_7, enable);
            } else
            {
                componentsDataChanged[1] = 1;
                dirty = true;
            }
        }
    }

    public void setMyAccountItemAccountTvVisible(int visibility)
    {
        latestId = R.id.my_account_item_account_tv;
        // Same visibility logic as setTempId6Visible, on slot 2.
        if(my_account_item_account_tv.getVisibility() != visibility || componentsVisibility[2] != visibility)
        {
            componentsVisibility[2] = visibility;
            if(!transaction)
            {
                VThelper.setViewVisible(my_account_item_account_tv, visibility);
            } else
            {
                dirty = true;
            }
        }
    }

    public void setMyAccountItemAccountTvOnClickListener(android.view.View.OnClickListener l)
    {
        latestId = R.id.my_account_item_account_tv;
        my_account_item_account_tv.setOnClickListener(l);
    }

	public void setMyAccountItemAccountTvOnTouchListener(android.view.View.OnTouchListener l){
		latestId = R.id.my_account_item_account_tv;
		my_account_item_account_tv.setOnTouchListener(l);
	}
	
	
    public void setMyAccountItemAccountTvTxt(CharSequence t)
    {
        latestId = R.id.my_account_item_account_tv;
		// Same duplicate check as setTempId7Txt, against slot 2's cached text.
		if(t == txt_my_account_item_account_tv)
		{
			return;
		}
		if(t != null)
		{
			if(t.equals(txt_my_account_item_account_tv))
			{
				return;
			}
		}
        txt_my_account_item_account_tv = t;
        if(!transaction)
        {
            VThelper.setTextViewTxt(my_account_item_account_tv, t);
        } else
        {
            // refresh will rewrite both this view's text and its enabled state.
            componentsDataChanged[2] = 1;
            dirty = true;
        }
    }

    public void setMyAccountItemAccountTvEnable(boolean enable)
    {
        latestId = R.id.my_account_item_account_tv;
        // Same two-way check as setTempId6Enable, on slot 2.
        if(my_account_item_account_tv.isEnabled() != enable || componentsAble[2] != (enable ? 1 : 0))
        {
            componentsAble[2] = enable ? 1 : 0;
            if(!transaction)
            {
                VThelper.setViewEnabled(my_account_item_account_tv, enable);
            } else
            {
                componentsDataChanged[2] = 1;
                dirty = true;
            }
        }
    }

    public void setMyAccountItemChangeBtnVisible(int visibility)
    {
        latestId = R.id.my_account_item_change_btn;
        // Same visibility logic as setTempId6Visible, on slot 3.
        if(my_account_item_change_btn.getVisibility() != visibility || componentsVisibility[3] != visibility)
        {
            componentsVisibility[3] = visibility;
            if(!transaction)
            {
                VThelper.setViewVisible(my_account_item_change_btn, visibility);
            } else
            {
                dirty = true;
            }
        }
    }

    public void setMyAccountItemChangeBtnOnClickListener(android.view.View.OnClickListener l)
    {
        latestId = R.id.my_account_item_change_btn;
        my_account_item_change_btn.setOnClickListener(l);
    }

	public void setMyAccountItemChangeBtnOnTouchListener(android.view.View.OnTouchListener l){
		latestId = R.id.my_account_item_change_btn;
		my_account_item_change_btn.setOnTouchListener(l);
	}
	
	
    public void setMyAccountItemChangeBtnTxt(CharSequence t)
    {
        latestId = R.id.my_account_item_change_btn;
        // Same duplicate check as setTempId7Txt, against the button's cached text.
        if(t == txt_my_account_item_change_btn)
		{
			return;
		}
		if(t != null)
		{
			if(t.equals(txt_my_account_item_change_btn))
			{
				return;
			}
		}
		txt_my_account_item_change_btn = t;
        if(!transaction)
        {
            VThelper.setTextViewTxt(my_account_item_change_btn, t);
        } else
        {
            // refresh will rewrite both the button's text and its enabled state.
            componentsDataChanged[3] = 1;
            dirty = true;
        }
    }

    public void setMyAccountItemChangeBtnEnable(boolean enable)
    {
        latestId = R.id.my_account_item_change_btn;
        // Same two-way check as setTempId6Enable, on slot 3.
        if(my_account_item_change_btn.isEnabled() != enable || componentsAble[3] != (enable ? 1 : 0))
        {
            componentsAble[3] = enable ? 1 : 0;
            if(!transaction)
            {
                VThelper.setViewEnabled(my_account_item_change_btn, enable);
            } else
            {
                componentsDataChanged[3] = 1;
                dirty = true;
            }
        }
    }

	/**
	 * Routes text to the setter for the given id. temp_id_6 has no text setter, and an unmatched
	 * id does nothing.
	 */
	public void setTextViewById(String t,int id){
		if(id == R.id.temp_id_7){
			setTempId7Txt(t);
			return;
		}
		if(id == R.id.my_account_item_account_tv){
			setMyAccountItemAccountTvTxt(t);
			return;
		}
		if(id == R.id.my_account_item_change_btn){
			setMyAccountItemChangeBtnTxt(t);
			return;
		}
	}	
	
	/**
	 * Routes visibility to the setter for the given id, covering all four views; an unmatched id
	 * is ignored.
	 */
	public void setViewVisibleById(int visibility,int id){		
		if(id == R.id.temp_id_7){
			setTempId7Visible(visibility);
			return;
		}
		if(id == R.id.my_account_item_account_tv){
			setMyAccountItemAccountTvVisible(visibility);
			return;
		}
		if(id == R.id.my_account_item_change_btn){
			setMyAccountItemChangeBtnVisible(visibility);
			return;
		}
		
		if(id == R.id.temp_id_6){
			setTempId6Visible(visibility);
			return;
		}
	}	
	public void setLayoutOnClickListenerViewById(android.view.View.OnClickListener l,int id){
		
   }
   	  
	public void setLayoutOnTouchListenerViewById(android.view.View.OnTouchListener l,int id){
		
   }	 
   	
	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener l, int id){
		
	}
	
	public void setAdapterById(ParcelableListAdapter adapter, int id){
		
	}

	public boolean isExistAdapterById(int id){
		// Reports false for every id.
		return false;
	}

	public Object getAdapterDataFromPosById(int position,int id){
		return null;
	}

	
	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id){
		
	}
	
	/**
	 * Routes the enabled state to the setter for the given id; an unmatched id is ignored.
	 */
	public void setViewEnableById(boolean enable,int id){
		
		if(id == R.id.temp_id_7){
			setTempId7Enable(enable);
			return;
		}
		if(id == R.id.my_account_item_account_tv){
			setMyAccountItemAccountTvEnable(enable);
			return;
		}
		if(id == R.id.my_account_item_change_btn){
			setMyAccountItemChangeBtnEnable(enable);
			return;
		}
		
		if(id == R.id.temp_id_6){
			setTempId6Enable(enable);
			return;
		}
		

	}

	public void setRadioGroupSelected(int selectId,int groupId){
		
	}
	
	public void setRadioGroupSelected(View selectId,int groupId){
		
	
	}

    /**
     * Posts refresh to the UI thread, so it may be called from any thread. If every change was
     * applied directly, dirty stays false and the posted run does nothing.
     */
    public void refreshViews(final Activity activity)
    {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                refresh(activity);
            }
        });
    }

	private void refresh(Activity activity)
    {
        // dirty is cleared before the values are applied, so a setter that marks it again during a
        // pass causes another pass and its change is not lost.
        while(dirty)
        {
            dirty = false;
            // Visibility is compared with the live view on every pass, so it needs no per-slot
            // flag.
            if(temp_id_6.getVisibility() != componentsVisibility[0])
                temp_id_6.setVisibility(componentsVisibility[0]);
            if(componentsDataChanged[0] == 1)
            {
                temp_id_6.setEnabled(componentsAble[0] == 1);
                componentsDataChanged[0] = 0;
            }
            if(temp_id_7.getVisibility() != componentsVisibility[1])
                temp_id_7.setVisibility(componentsVisibility[1]);
            if(componentsDataChanged[1] == 1)
            {
                // Text and enabled are applied together because one flag marks both.
                temp_id_7.setText(txt_temp_id_7);
                temp_id_7.setEnabled(componentsAble[1] == 1);
                componentsDataChanged[1] = 0;
            }
            if(my_account_item_account_tv.getVisibility() != componentsVisibility[2])
                my_account_item_account_tv.setVisibility(componentsVisibility[2]);
            if(componentsDataChanged[2] == 1)
            {
                my_account_item_account_tv.setText(txt_my_account_item_account_tv);
                my_account_item_account_tv.setEnabled(componentsAble[2] == 1);
                componentsDataChanged[2] = 0;
            }
            if(my_account_item_change_btn.getVisibility() != componentsVisibility[3])
                my_account_item_change_btn.setVisibility(componentsVisibility[3]);
            if(componentsDataChanged[3] == 1)
            {
                my_account_item_change_btn.setText(txt_my_account_item_change_btn);
                my_account_item_change_btn.setEnabled(componentsAble[3] == 1);
                componentsDataChanged[3] = 0;
            }
        }
    }

    /**
     * Turning the transaction off does not push changes recorded meanwhile; call refreshViews
     * afterwards to apply them.
     */
    public void setTransaction(boolean transaction)
    {
        this.transaction = transaction;
    }

    public boolean getTransaction(){
        return this.transaction;
    }
}
