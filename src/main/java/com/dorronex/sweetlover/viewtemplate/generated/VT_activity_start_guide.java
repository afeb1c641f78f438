/*
 * Binds a pager and an indicator from a layout and offers the shared set of by-id methods, each of
 * which does nothing here; the adapter queries report no adapter (false) and no data (null).
 * refreshViews posts refresh to the UI thread, where it only clears the dirty flag because nothing
 * queues state. The transaction flag is stored and returned but has no other effect.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.view.Indicator;

import java.util.ArrayList;

public class VT_activity_start_guide {
	
	public ViewPager my_profile_slidepic_vp;
	public Indicator my_profile_slidepic_indicator;

	private volatile boolean dirty;
	private int latestId;
	private boolean transaction = false;
	private final int[] componentsVisibility = new int[0];
	private final int[] componentsDataChanged = new int[0];
	private final int[] componentsAble = new int[0];
	private final Fragment[] fragments = new Fragment[0];
	
	/**
	 * Must run before the two public view fields are read. Each lookup casts the found view, so a
	 * layout whose ids belong to other view types fails here with a ClassCastException.
	 */
	public void initViews(View rootView) {
		my_profile_slidepic_vp = ((ViewPager)rootView.findViewById(R.id.my_profile_slidepic_vp));
		my_profile_slidepic_indicator = ((Indicator)rootView.findViewById(R.id.my_profile_slidepic_indicator));
	}
	/**
	 * Looks through the decor view, so the two views may sit anywhere in the activity's window.
	 */
	public void initViews(Activity activity) {
		initViews(activity.getWindow().getDecorView());
	}	
	
	public void setTextViewById(String txt, int id) {
	}
		
	public void setLayoutOnClickListenerViewById(OnClickListener l, int id) {
	}	
	public void setLayoutOnTouchListenerViewById(OnTouchListener l, int id) {
	}	
	
	
	public void setViewVisibleById(int visible, int id) {
	}
	
	public void setOnCheckStateChangeListenerById(
			OnCheckedChangeListener l, int id) {
	}
	
	public void setAdapterById(ParcelableListAdapter adapter, int id) {
	}
	
	public boolean isExistAdapterById(int id) {
		return false;
	}
	
	public Object getAdapterDataFromPosById(int pos, int id) {
		return null;
	}
	
	public void setAdapterDataById(ArrayList<? extends Parcelable> datas, int id) {
	}
	
	public void setViewEnableById(boolean enabled, int id) {
	}	
	
	public void setRadioGroupSelected(int index, int rgId) {
	}
	
	public void setRadioGroupSelected(View v, int rgId) {
	}
	
	public void refreshViews(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				VT_activity_start_guide.this.refresh(activity);
			}
		});
	}
	
	/**
	 * Runs only on the UI thread, through refreshViews. No code here sets dirty, so the loop makes
	 * at most one pass, and only when the flag was already set.
	 */
	private void refresh(Activity activity) {
		while (dirty) {
			dirty = false;
		}
	}
	
	public void setTransaction(boolean bln) {
		this.transaction = bln;
	}	
	
	public boolean getTransaction() {
		return this.transaction;
	}
}
