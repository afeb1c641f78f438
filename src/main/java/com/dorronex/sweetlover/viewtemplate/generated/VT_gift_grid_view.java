/*
 * Looks up the two views of a gift grid layout, a height-wrapping pager and an indicator, and
 * exposes them as public fields for callers to use directly. It has the same public methods as
 * VT_fragment_pk, but with no tracked views its state arrays are empty, every ById method ignores
 * its id, and the adapter methods report none. initViews must run before the fields are read; the
 * Activity overload searches from the window's decor view.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioGroup;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.view.Indicator;
import com.dorronex.sweetlover.view.WrapContentHeightViewPager;

import java.util.ArrayList;

public class VT_gift_grid_view {
  public WrapContentHeightViewPager wv_gift_list;
  public Indicator gift_slidepic_indicator;

  private int latestId;
  private volatile boolean dirty;
  private boolean transaction = false;
  private int[] componentsVisibility = new int[0];
  private int[] componentsDataChanged = new int[0];
  private int[] componentsAble = new int[0];
  private Fragment[] fragments = new Fragment[0];

  /**
   * Unlike the fragment template, no state is copied here, because no setter in this class changes
   * a view.
   */
  public void initViews(View rootView){
    wv_gift_list = (WrapContentHeightViewPager)rootView.findViewById(R.id.wv_gift_list);
    gift_slidepic_indicator = (Indicator)rootView.findViewById(R.id.gift_slidepic_indicator);
  }
  
  public void initViews(Activity activity){
    initViews(activity.getWindow().getDecorView());
  }
  
  public void setTextViewById(String t, int r) {
  }

  public void setLayoutOnClickListenerViewById(View.OnClickListener l, int r) {
  }

  public void setLayoutOnTouchListenerViewById(View.OnTouchListener l, int r) {
  }

  public void setViewVisibleById(int visibility, int r) {
  }

  public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener l, int r) {
  }

  public void setAdapterById(ParcelableListAdapter adapter, int r){
  }

  public boolean isExistAdapterById(int r) {
    return false;
  }

  public Object getAdapterDataFromPosById(int pos, int r) {
    return null;
  }

  public void setAdapterDataById(ArrayList<? extends Parcelable> data, int r) {
    return;
  }

  public void setViewEnableById(boolean enable, int r) {
  }

  public void setRadioGroupSelected(int selected, int r) {
  }

  public void setRadioGroupSelected(View selected, int r) {
  }

  public void refreshViews(final Activity activity){
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        refresh(activity);
      }
    });
  }

  private void refresh(Activity activity){
    // With no slots to apply, each pass only clears the flag. No method in this class sets dirty,
    // so the loop body runs only if dirty was already true.
    while(dirty) {
      dirty = false;
    }
  }

  /**
   * Only stores the flag, since no setter here consults it.
   */
  public void setTransaction(boolean enable){
    transaction = enable;
  }
  
  public boolean getTransaction(){
    return transaction;
  }
}
