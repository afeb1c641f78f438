/*
 * Binds the invite_code text, the btn_invite_user button and a nested informatic_title template,
 * and keeps a cached copy of each view's visibility, enabled state and text. Setters compare new
 * values with that cache and the live view. They then apply the change straight away through
 * VThelper, or during a transaction only record it and set dirty. refreshViews later writes the
 * recorded state to the views on the UI thread and then refreshes the nested title. initViews has
 * to come first, because every setter uses the bound views.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_activity_invite_user_result
{
	public TextView invite_code;

	public Button btn_invite_user;

	public View view_informatic_title;

	public VT_informatic_title informatic_title;

	private int latestId;

	private boolean transaction = false;

	/**
	 * Index 0 is invite_code and index 1 is btn_invite_user; componentsDataChanged holds 0 or 1
	 * per view, and componentsAble holds 1 for enabled.
	 */
	private int[] componentsVisibility;
	private int[] componentsDataChanged;
	private int[] componentsAble;

	private CharSequence txt_invite_code;

	private CharSequence txt_btn_invite_user;

	public VT_activity_invite_user_result()
	{
		componentsVisibility = new int[2];
		componentsDataChanged = new int[2];
		componentsAble = new int[2];
		fragments = new Fragment[0];
		informatic_title = new VT_informatic_title();
	}

	/**
	 * Reads starting visibility, enabled state and text from the views, so no setter reports a
	 * change for a value already shown; both ids must exist in the layout.
	 */
	public void initViews(View v)
	{
		invite_code =  (TextView) v.findViewById(R.id.invite_code);
		componentsVisibility[0] = invite_code.getVisibility();
		componentsAble[0] = invite_code.isEnabled() ? 1 : 0;
		txt_invite_code = invite_code.getText();
		btn_invite_user =  (Button) v.findViewById(R.id.btn_invite_user);
		componentsVisibility[1] = btn_invite_user.getVisibility();
		componentsAble[1] = btn_invite_user.isEnabled() ? 1 : 0;
		txt_btn_invite_user = btn_invite_user.getText();
		view_informatic_title = v.findViewById(R.id.informatic_title);
		informatic_title.initViews(view_informatic_title);
	}

	/**
	 * The decor view is the root of the activity's window, so the lookups cover its whole view
	 * hierarchy.
	 */
	public void initViews(Activity a)
	{
		View v = a.getWindow().getDecorView();
		initViews(v);
	}

	public void setInviteCodeVisible(int v)
	{
		latestId = R.id.invite_code;
		// Both conditions matter during a transaction. The cache may hold a pending value the view
		// does not show yet, and a call that matches only the live view must still overwrite that
		// pending value.
		if(invite_code.getVisibility() != v || componentsVisibility[0] != v)
		{
			componentsVisibility[0] = v;
			if(!transaction)
			{
				VThelper.setViewVisible(invite_code, v);
			}
			else
			{
				dirty = true;
			}
		}
	}

	public void setInviteCodeOnClickListener(View.OnClickListener l)
	{
		latestId = R.id.invite_code;
		invite_code.setOnClickListener(l);
	}

	public void setInviteCodeOnTouchListener(View.OnTouchListener l)
	{
		latestId = R.id.invite_code;
		invite_code.setOnTouchListener(l);
	}

	public void setInviteCodeTxt(CharSequence txt)
	{
		latestId =  R.id.invite_code;
		// Equal content counts as no change, so a new String "A1" over a cached "A1" is skipped. A
		// null replaces any non-null text.
		if(txt != txt_invite_code && (txt == null || !txt.equals(txt_invite_code)) )
		{
			this.txt_invite_code = txt;
			if(!transaction)
			{
				VThelper.setTextViewTxt(invite_code, txt);
			}
			else
			{
				// Text and enabled changes share this one flag, so refresh rewrites both for
				// invite_code whichever was set.
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}

	public void setInviteCodeEnable(boolean b)
	{
		latestId = R.id.invite_code;
		// (componentsAble[0] == 1) turns the cached int back into a boolean for comparison with b.
		if(invite_code.isEnabled() != b || (componentsAble[0] == 1) != b)
		{
			componentsAble[0] = b ? 1 : 0;
			if(!transaction)
			{
				VThelper.setViewEnabled(invite_code, b);
			}
			else
			{
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}

	public void setBtnInviteUserVisible(int v)
	{
		latestId = R.id.btn_invite_user;
		if(btn_invite_user.getVisibility() != v || componentsVisibility[1] != v)
		{
			componentsVisibility[1] = v;
			if(!transaction)
			{
				VThelper.setViewVisible(btn_invite_user, v);
			}
			else
			{
				dirty = true;
			}
		}
	}

	public void setBtnInviteUserOnClickListener(View.OnClickListener l)
	{
		latestId = R.id.btn_invite_user;
		btn_invite_user.setOnClickListener(l);
	}

	public void setBtnInviteUserOnTouchListener(View.OnTouchListener l)
	{
		latestId = R.id.btn_invite_user;
		btn_invite_user.setOnTouchListener(l);
	}

	public void setBtnInviteUserTxt(CharSequence txt)
	{
		latestId =  R.id.btn_invite_user;
		if(txt != txt_btn_invite_user && (txt == null || !txt.equals(txt_btn_invite_user)) )
		{
			this.txt_btn_invite_user = txt;
			if(!transaction)
			{
				VThelper.setTextViewTxt(btn_invite_user, txt);
			}
			else
			{
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}

	public void setBtnInviteUserEnable(boolean b)
	{
		latestId = R.id.btn_invite_user;
		if(btn_invite_user.isEnabled() != b || (componentsAble[1] == 1) != b)
		{
			componentsAble[1] = b ? 1 : 0;
			if(!transaction)
			{
				VThelper.setViewEnabled(btn_invite_user, b);
			}
			else
			{
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Only these two ids are handled; any other id does nothing.
	 */
	public void setTextViewById(String txt, int id)
	{
		if(id == R.id.invite_code)
		{
			this.setInviteCodeTxt(txt);
		}
		else if(id == R.id.btn_invite_user)
		{
			this.setBtnInviteUserTxt(txt);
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
		if(id == R.id.invite_code)
		{
			this.setInviteCodeVisible(v);
		}
		else if(id == R.id.btn_invite_user)
		{
			this.setBtnInviteUserVisible(v);
		}
	}

	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener, int id)
	{
	}

	public void setAdapterById(ParcelableListAdapter adp, int id)
	{
	}

	/**
	 * Always false, as this template holds no adapter.
	 */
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
		if(id == R.id.invite_code)
		{
			this.setInviteCodeEnable(b);
		}
		else if(id == R.id.btn_invite_user)
		{
			this.setBtnInviteUserEnable(b);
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
	 * Runs refresh through Activity.runOnUiThread, which executes it immediately on the UI thread
	 * and posts it from any other thread.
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
		// Loops until dirty stays false for a whole pass; since it is cleared first, a change
		// recorded mid-pass causes another pass.
		while(dirty)
		{
			dirty = false;
			if(invite_code.getVisibility() != componentsVisibility[0])
			{
				invite_code.setVisibility(componentsVisibility[0]);
			}
			if(componentsDataChanged[0] == 1)
			{
				// The flag is zeroed before the writes, so a change recorded after this point is
				// left for the next pass.
				componentsDataChanged[0] = 0;
				invite_code.setText(txt_invite_code);
				invite_code.setEnabled(componentsAble[0] == 1);
			}
			if(btn_invite_user.getVisibility() != componentsVisibility[1])
			{
				btn_invite_user.setVisibility(componentsVisibility[1]);
			}
			// As with invite_code, one flag drives both the text and the enabled write for the
			// button.
			if(componentsDataChanged[1] == 1)
			{
				componentsDataChanged[1] = 0;
				btn_invite_user.setText(txt_btn_invite_user);
				btn_invite_user.setEnabled(componentsAble[1] == 1);
			}
		}
		// The nested title runs its own refresh once the loop ends.
		informatic_title.refreshViews(a);
	}

	/**
	 * Pending changes are not flushed when a transaction ends; call refreshViews to apply them.
	 * The nested title receives the same flag.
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
