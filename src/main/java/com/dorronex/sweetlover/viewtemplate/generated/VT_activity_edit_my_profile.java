/*
 * Binds the input field, the limit label and a nested informatic_title template from an inflated
 * layout. It caches each view's visibility, enabled state and text so setters can skip calls that
 * change nothing. Outside a transaction a setter applies its change at once through VThelper.
 * Inside one it only updates the cache, marks the component and sets dirty, and refreshViews later
 * replays the cached state on the UI thread. initViews must run before any setter, because every
 * setter uses the bound views.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_activity_edit_my_profile
{
	public EditText input;

	public TextView limit;

	public View view_informatic_title;

	public VT_informatic_title informatic_title;

	private int latestId;

	private boolean transaction = false;

	/**
	 * Slot 0 is input and slot 1 is limit in all three arrays; componentsAble stores 1 for enabled
	 * and 0 for disabled.
	 */
	private int[] componentsVisibility;
	/**
	 * componentsDataChanged[0] is a bit mask (1 for text, 2 for enabled), while slot 1 holds only
	 * 0 or 1.
	 */
	private int[] componentsDataChanged;
	private int[] componentsAble;

	private CharSequence txt_input;

	private CharSequence txt_limit;

	public VT_activity_edit_my_profile()
	{
		componentsVisibility = new int[2];
		componentsDataChanged = new int[2];
		componentsAble = new int[2];
		fragments = new Fragment[0];
		informatic_title = new VT_informatic_title();
	}

	/**
	 * Seeds the caches from the views, so the first setter compares against what is on screen; the
	 * layout must contain both ids, or the getVisibility calls fail on null.
	 */
	public void initViews(View v)
	{
		input =  (EditText) v.findViewById(R.id.input);
		componentsVisibility[0] = input.getVisibility();
		componentsAble[0] = input.isEnabled() ? 1 : 0;
		txt_input = input.getText();
		limit =  (TextView) v.findViewById(R.id.limit);
		componentsVisibility[1] = limit.getVisibility();
		componentsAble[1] = limit.isEnabled() ? 1 : 0;
		txt_limit = limit.getText();
		view_informatic_title = v.findViewById(R.id.informatic_title);
		informatic_title.initViews(view_informatic_title);
	}

	/**
	 * Searches from the window's decor view, so any view in the activity's hierarchy with these
	 * ids is found.
	 */
	public void initViews(Activity a)
	{
		View v = a.getWindow().getDecorView();
		initViews(v);
	}

	public void setInputVisible(int v)
	{
		latestId = R.id.input;
		// Checks the cache as well as the live view. If a transaction cached GONE while the view
		// still shows VISIBLE, a call with VISIBLE differs from the cache and restores it.
		if(input.getVisibility() != v || componentsVisibility[0] != v)
		{
			componentsVisibility[0] = v;
			if(!transaction)
			{
				VThelper.setViewVisible(input, v);
			}
			else
			{
				dirty = true;
			}
		}
	}

	public void setInputOnClickListener(View.OnClickListener l)
	{
		latestId = R.id.input;
		input.setOnClickListener(l);
	}

	public void setInputOnTouchListener(View.OnTouchListener l)
	{
		latestId = R.id.input;
		input.setOnTouchListener(l);
	}

	public void setInputTxt(CharSequence txt)
	{
		latestId =  R.id.input;
		// Skips the same reference or equal content. Null over "abc" counts as a change and is
		// stored, while null over null is skipped.
		if(txt != txt_input && (txt == null || !txt.equals(txt_input)) )
		{
			this.txt_input = txt;
			if(!transaction)
			{
				VThelper.setTextViewTxt(input, txt);
			}
			else
			{
				// Bit 1 marks text; setInputEnable ORs in bit 2, so text then enable in one
				// transaction leaves 3 and refresh applies both.
				componentsDataChanged[0] |= 1;
				dirty = true;
			}
		}
	}

	/**
	 * Compares against the live view and the cached flag, so repeated calls inside one
	 * transaction are checked against the pending state.
	 */
	public void setInputEnable(boolean b)
	{
		latestId = R.id.input;
		if(input.isEnabled() != b || componentsAble[0] != (b ? 1 : 0))
		{
			componentsAble[0] = b ? 1 : 0;
			if(!transaction)
			{
				VThelper.setViewEnabled(input, b);
			}
			else
			{
				componentsDataChanged[0] |= 2;
				dirty = true;
			}
		}
	}

	public void setLimitVisible(int v)
	{
		latestId = R.id.limit;
		if(limit.getVisibility() != v)
		{
			componentsVisibility[1] = v;
			if(!transaction)
			{
				VThelper.setViewVisible(limit, v);
			}
			else
			{
				dirty = true;
			}
		}
	}

	public void setLimitOnClickListener(View.OnClickListener l)
	{
		latestId = R.id.limit;
		limit.setOnClickListener(l);
	}

	public void setLimitOnTouchListener(View.OnTouchListener l)
	{
		latestId = R.id.limit;
		limit.setOnTouchListener(l);
	}

	public void setLimitTxt(CharSequence txt)
	{
		latestId =  R.id.limit;
		if(txt != txt_limit && (txt == null || !txt.equals(txt_limit)) )
		{
			this.txt_limit = txt;
			if(!transaction)
			{
				VThelper.setTextViewTxt(limit, txt);
			}
			else
			{
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}

	public void setLimitEnable(boolean b)
	{
		latestId = R.id.limit;
		if(limit.isEnabled() != b)
		{
			componentsAble[1] = b ? 1 : 0;
			if(!transaction)
			{
				VThelper.setViewEnabled(limit, b);
			}
			else
			{
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Ids other than input and limit are ignored.
	 */
	public void setTextViewById(String txt, int id)
	{
		if(id == R.id.input)
		{
			this.setInputTxt(txt);
		}
		else if(id == R.id.limit)
		{
			this.setLimitTxt(txt);
		}
	}

	public void setLayoutOnClickListenerViewById(View.OnClickListener l, int id)
	{
	}

	public void setLayoutOnTouchListenerViewById(View.OnTouchListener l, int id)
	{
	}

	public void setViewVisibleById(int v, int id)
	{
		if(id == R.id.input)
		{
			this.setInputVisible(v);
		}
		else if(id == R.id.limit)
		{
			this.setLimitVisible(v);
		}
	}

	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener, int id)
	{
	}

	public void setAdapterById(ParcelableListAdapter adp, int id)
	{
	}

	public boolean isExistAdapterById(int id)
	{
		return false;
	}

	public Object getAdapterDataFromPosById(int pos, int id)
	{
		return null;
	}

	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id)
	{
	}

	public void setViewEnableById(boolean b, int id)
	{
		if(id == R.id.input)
		{
			this.setInputEnable(b);
		}
		else if(id == R.id.limit)
		{
			this.setLimitEnable(b);
		}
	}

	public void setRadioGroupSelected(int checkedId, int id)
	{
	}

	public void setRadioGroupSelected(View view, int id)
	{
	}

	private Fragment[] fragments;
	private volatile boolean dirty;

	/**
	 * Activity.runOnUiThread runs the replay at once when already on the UI thread and posts it
	 * otherwise.
	 */
	public void refreshViews(final Activity a)
	{
		a.runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					refresh(a);
				}
			});
	}

	private void refresh(Activity a)
	{
		// dirty is cleared at the start of each pass, so a setter that marks it again mid-pass
		// triggers one more pass.
		while(dirty)
		{
			dirty = false;
			if(input.getVisibility() != componentsVisibility[0])
			{
				input.setVisibility(componentsVisibility[0]);
			}
			if(componentsDataChanged[0] != 0)
			{
				// Zeroes the mask before applying, so the same change is not replayed on a later
				// pass.
				int changed = componentsDataChanged[0];
				componentsDataChanged[0] = 0;
				if((changed & 1) != 0)
				{
					input.setText(txt_input);
				}
				if((changed & 2) != 0)
				{
					input.setEnabled(componentsAble[0] == 1);
				}
			}
			if(limit.getVisibility() != componentsVisibility[1])
			{
				limit.setVisibility(componentsVisibility[1]);
			}
			// For limit one flag covers both text and enabled state, so either change re-applies
			// both.
			if(componentsDataChanged[1] == 1)
			{
				limit.setText(txt_limit);
				limit.setEnabled(componentsAble[1] == 1);
				componentsDataChanged[1] = 0;
			}
		}
		informatic_title.refreshViews(a);
	}

	/**
	 * Ending a transaction applies nothing by itself; pending changes wait for refreshViews. The
	 * flag is passed down so the nested title batches the same way.
	 */
	public void setTransaction(boolean transaction)
	{
		this.transaction = transaction;
		informatic_title.setTransaction(transaction);
	}

	public boolean getTransaction()
	{
		return transaction;
	}
}
