/*
 * Binds a fixed set of views from an inflated layout and offers setters for their visibility,
 * enabled state, text and listeners, applied either at once or later. initViews must run first: it
 * looks the views up and seeds parallel per-component arrays with their current state (index 0
 * right_1, 1 honor_layout, 2 user_name, 3 push_content). Each state setter updates the cached
 * value. Outside a transaction it writes the view through VThelper; inside one it only marks the
 * change and sets dirty. refreshViews later replays the cached state on the UI thread, and the
 * ById methods route a view id to the matching setter.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.view.image.NetworkImageView;

import java.util.ArrayList;

public class VT_headr_text_push_layout
{
	public NetworkImageView	honor_1;
	public NetworkImageView	honor_2;
	public NetworkImageView	honor_3;
	public NetworkImageView	honor_4;
	public NetworkImageView	honor_5;
	public NetworkImageView	honor_6;
	public ImageView	right_1;
	public LinearLayout	honor_layout;
	public TextView	user_name;
	private CharSequence	txt_user_name;
	public TextView	push_content;
	private CharSequence	txt_push_content;
	/**
	 * While true, state setters record changes in the arrays and cached text instead of touching
	 * views.
	 */
	private	boolean transaction = false;
	/**
	 * Set by any setter that deferred a change and cleared by refresh; being volatile, a write
	 * made on another thread is visible to the refresh loop.
	 */
	private volatile boolean dirty;
	/**
	 * Last visibility constant requested for each component slot.
	 */
	private int[] componentsVisibility = new int[4];
	/**
	 * A 1 marks that the slot's enabled state, and for the two text views also its text, must be
	 * reapplied by refresh, which resets it to 0. Visibility changes never set it because refresh
	 * compares visibility directly.
	 */
	private int[] componentsDataChanged = new int[4];
	/**
	 * Enabled state stored as 1 for enabled and 0 for disabled.
	 */
	private int[] componentsAble = new int[4];
	private Fragment[] fragments = new Fragment[0];
	private int latestId;

	/**
	 * Every setter dereferences these fields, so this must run first. Seeding the arrays from the
	 * layout makes a later setter call that passes the view's current value a no-op. The six honor
	 * views are looked up but get no array slot.
	 */
	public void initViews(View convertView)
	{
		honor_1 = (NetworkImageView) convertView.findViewById(R.id.honor_1);
		honor_2 = (NetworkImageView) convertView.findViewById(R.id.honor_2);
		honor_3 = (NetworkImageView) convertView.findViewById(R.id.honor_3);
		honor_4 = (NetworkImageView) convertView.findViewById(R.id.honor_4);
		honor_5 = (NetworkImageView) convertView.findViewById(R.id.honor_5);
		honor_6 = (NetworkImageView) convertView.findViewById(R.id.honor_6);
		right_1 = (ImageView) convertView.findViewById(R.id.right_1);
		componentsVisibility[0] = right_1.getVisibility();componentsAble[0] = right_1.isEnabled()?1:0;
		honor_layout = (LinearLayout) convertView.findViewById(R.id.honor_layout);
		componentsVisibility[1] = honor_layout.getVisibility();componentsAble[1] = honor_layout.isEnabled()?1:0;
		user_name = (TextView) convertView.findViewById(R.id.user_name);
		componentsVisibility[2] = user_name.getVisibility();componentsAble[2] = user_name.isEnabled()?1:0;txt_user_name = user_name.getText();
		push_content = (TextView) convertView.findViewById(R.id.push_content);
		componentsVisibility[3] = push_content.getVisibility();componentsAble[3] = push_content.isEnabled()?1:0;txt_push_content = push_content.getText();
	}

	/**
	 * Searches the window's decor view, so ids resolve anywhere in the activity's hierarchy.
	 */
	public void initViews(Activity activity){
		initViews(activity.getWindow().getDecorView());
	}

	public void setRight1Visible(int visible)
	{
		latestId = R.id.right_1;
		// Compared against both the live view and the pending array value, so only a value equal to
		// both records nothing.
		if (right_1.getVisibility() != visible || componentsVisibility[0] != visible)
		{
			componentsVisibility[0] = visible;
			if (!transaction)
				VThelper.setViewVisible(right_1, visible);
			else
			{
				dirty = true;
			}
		}
	}

	public void setRight1Enable(boolean enable)
	{
		latestId = R.id.right_1;
		// Example inside a transaction: the view is still enabled but componentsAble[0] is 0 from
		// a deferred disable. Calling with true gives isEnabled()==true but 0!=1, so the slot
		// becomes 1 and is flagged, and the pending disable is overridden.
		if (right_1.isEnabled() != enable || componentsAble[0] != (enable ? 1 : 0))
		{
			componentsAble[0] = enable ? 1 : 0;
			if (!transaction)
				VThelper.setViewEnabled(right_1, enable);
			else
			{
				// refresh reapplies enabled state only for slots flagged here.
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}

	public void setHonorLayoutVisible(int visible)
	{
		latestId = R.id.honor_layout;
		if (honor_layout.getVisibility() != visible || componentsVisibility[1] != visible)
		{
			componentsVisibility[1] = visible;
			if (!transaction)
				VThelper.setViewVisible(honor_layout, visible);
			else
			{
				dirty = true;
			}
		}
	}

	public void setHonorLayoutOnTouchListener(View.OnTouchListener listener)
	{
		latestId = R.id.honor_layout;
		honor_layout.setOnTouchListener(listener);
	}

	public void setHonorLayoutOnClickListener(View.OnClickListener listener)
	{
		latestId = R.id.honor_layout;
		honor_layout.setOnClickListener(listener);
	}

	public void setHonorLayoutEnable(boolean enable)
	{
		latestId = R.id.honor_layout;
		if (honor_layout.isEnabled() != enable || componentsAble[1] != (enable ? 1 : 0))
		{
			componentsAble[1] = enable ? 1 : 0;
			if (!transaction)
				VThelper.setViewEnabled(honor_layout, enable);
			else
			{
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}

	public void setUserNameVisible(int visible)
	{
		latestId = R.id.user_name;
		if (user_name.getVisibility() != visible || componentsVisibility[2] != visible)
		{
			componentsVisibility[2] = visible;
			if (!transaction)
				VThelper.setViewVisible(user_name, visible);
			else
			{
				dirty = true;
			}
		}
	}

	public void setUserNameOnClickListener(View.OnClickListener listener)
	{
		latestId = R.id.user_name;
		user_name.setOnClickListener(listener);
	}

	public void setUserNameOnTouchListener(View.OnTouchListener listener)
	{
		latestId = R.id.user_name;
		user_name.setOnTouchListener(listener);
	}

	public void setUserNameTxt(CharSequence txt)
	{
		latestId = R.id.user_name;
		// Skips when the new text is the same reference or equal to the cached one. A null txt
		// with non-null cached text passes both tests, so the cache becomes null and the view is
		// cleared.
		if (txt == txt_user_name || (txt!=null && txt.equals(txt_user_name)))
			return;
		this.txt_user_name = txt;
		if (!transaction)
			VThelper.setTextViewTxt(user_name, txt);
		else
		{
			// This shares the flag with enabled state, so refresh rewrites both the text and the
			// enabled state of this slot.
			componentsDataChanged[2] = 1;
			dirty = true;
		}
	}

	public void setUserNameEnable(boolean enable)
	{
		latestId = R.id.user_name;
		if (user_name.isEnabled() != enable || componentsAble[2] != (enable ? 1 : 0))
		{
			componentsAble[2] = enable ? 1 : 0;
			if (!transaction)
				VThelper.setViewEnabled(user_name, enable);
			else
			{
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}

	public void setPushContentVisible(int visible)
	{
		latestId = R.id.push_content;
		if (push_content.getVisibility() != visible || componentsVisibility[3] != visible)
		{
			componentsVisibility[3] = visible;
			if (!transaction)
				VThelper.setViewVisible(push_content, visible);
			else
			{
				dirty = true;
			}
		}
	}

	public void setPushContentOnClickListener(View.OnClickListener listener)
	{
		latestId = R.id.push_content;
		push_content.setOnClickListener(listener);
	}

	public void setPushContentOnTouchListener(View.OnTouchListener listener)
	{
		latestId = R.id.push_content;
		push_content.setOnTouchListener(listener);
	}

	public void setPushContentTxt(CharSequence txt)
	{
		latestId = R.id.push_content;
		if (txt == txt_push_content || (txt!=null && txt.equals(txt_push_content)))
			return;
		this.txt_push_content = txt;
		if (!transaction)
			VThelper.setTextViewTxt(push_content, txt);
		else
		{
			componentsDataChanged[3] = 1;
			dirty = true;
		}
	}

	public void setPushContentEnable(boolean enable)
	{
		latestId = R.id.push_content;
		if (push_content.isEnabled() != enable || componentsAble[3] != (enable ? 1 : 0))
		{
			componentsAble[3] = enable ? 1 : 0;
			if (!transaction)
				VThelper.setViewEnabled(push_content, enable);
			else
			{
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Only the two text views are routed; any other id changes nothing.
	 */
	public void setTextViewById(String txt,int id)
	{
		if (id == R.id.user_name)
			setUserNameTxt(txt);
		else if (id == R.id.push_content)
			setPushContentTxt(txt);
	}

	/**
	 * honor_layout is the only id routed; others are ignored.
	 */
	public void setLayoutOnClickListenerViewById(View.OnClickListener listener,int id){
		if (id == R.id.honor_layout)
			setHonorLayoutOnClickListener(listener);
	}

	public void setLayoutOnTouchListenerViewById(View.OnTouchListener listener,int id){
		if (id == R.id.honor_layout)
			setHonorLayoutOnTouchListener(listener);
	}

	/**
	 * An id matching none of the four components falls through every branch and changes nothing.
	 */
	public void setViewVisibleById(int visible,int id)
	{
		if (id == R.id.honor_layout)
			setHonorLayoutVisible(visible);
		else if (id == R.id.user_name)
			setUserNameVisible(visible);
		else if (id == R.id.push_content)
			setPushContentVisible(visible);
		else if (id == R.id.right_1)
			setRight1Visible(visible);
	}

	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener l,int id){

	}

	public void setAdapterById(ParcelableListAdapter adapter, int id){

	}

	public boolean isExistAdapterById(int id){
		return false;
	}

	public Object getAdapterDataFromPosById(int pos,int id){
		return null;
	}

	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id){

	}

	public void setViewEnableById(boolean enable,int id)
	{
		if (id == R.id.honor_layout)
			setHonorLayoutEnable(enable);
		else if (id == R.id.user_name)
			setUserNameEnable(enable);
		else if (id == R.id.push_content)
			setPushContentEnable(enable);
		else if (id == R.id.right_1)
			setRight1Enable(enable);
	}

	public void setRadioGroupSelected(int pos,int id)
	{

	}

	public void setRadioGroupSelected(View v,int id)
	{

	}

    /**
     * @category 刷新所有子组件
     */
	public void refreshViews(final Activity activity)
	{
		// runOnUiThread runs the pass immediately when called on the UI thread and otherwise posts
		// it, so view writes happen on the UI thread.
		activity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				refresh(activity);
			}
		});
	}

	private void refresh(Activity activity)
	{
		// dirty is cleared at the start of a pass rather than the end, so a setter that sets it
		// again mid-pass causes another iteration instead of being lost. With nothing dirty, the
		// method does nothing.
		while (dirty)
		{
			dirty = false;

			// Compares against the live view, so a slot whose visibility was already applied
			// directly is left alone.
			if (right_1.getVisibility() != componentsVisibility[0])
				right_1.setVisibility(componentsVisibility[0]);
			if (componentsDataChanged[0] == 1)
			{
				right_1.setEnabled(componentsAble[0] == 1);
				componentsDataChanged[0] = 0;
			}

			if (honor_layout.getVisibility() != componentsVisibility[1])
				honor_layout.setVisibility(componentsVisibility[1]);
			if (componentsDataChanged[1] == 1)
			{
				honor_layout.setEnabled(componentsAble[1] == 1);
				componentsDataChanged[1] = 0;
			}

			if (user_name.getVisibility() != componentsVisibility[2])
				user_name.setVisibility(componentsVisibility[2]);
			if (componentsDataChanged[2] == 1)
			{
				// The cached text always holds the latest value, so reapplying it here with a
				// deferred enable change writes the current text.
				user_name.setText(txt_user_name);
				user_name.setEnabled(componentsAble[2] == 1);
				componentsDataChanged[2] = 0;
			}

			if (push_content.getVisibility() != componentsVisibility[3])
				push_content.setVisibility(componentsVisibility[3]);
			if (componentsDataChanged[3] == 1)
			{
				push_content.setText(txt_push_content);
				push_content.setEnabled(componentsAble[3] == 1);
				componentsDataChanged[3] = 0;
			}

		}
	}

	/**
	 * Only affects later setter calls. Turning a transaction off does not apply changes already
	 * deferred; they wait for refreshViews.
	 */
	public void setTransaction(boolean b)
	{
		this.transaction = b;
	}

	public boolean getTransaction()
	{
		return transaction;
	}
}
