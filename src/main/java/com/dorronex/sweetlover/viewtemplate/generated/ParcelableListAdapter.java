/*
 * Declares a list adapter whose data is an ArrayList of Parcelable items that callers can replace
 * or read back.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.os.Parcelable;
import android.widget.ListAdapter;

import java.util.ArrayList;

public interface ParcelableListAdapter<V extends Parcelable> extends
        ListAdapter {
    public void setData(ArrayList<V> data);
    
    public ArrayList<V> getData();

}
