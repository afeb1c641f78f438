/*
 * Static helpers that apply one change to a view, adapter or set of fragments. Most of them first
 * check whether the caller is on the main looper's thread: there they act at once, and elsewhere
 * they post the same action to a shared Handler on the main looper. A posted action runs later, in
 * post order, with the arguments captured at call time. The two fragment helpers skip that check
 * and act on the calling thread.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;

public class VThelper {
    /**
     * One Handler bound to the main looper, shared by every helper that posts work.
     */
    private final static Handler H = new Handler(Looper.getMainLooper());
    
	/**
	 * Checks only the button at idx and unchecks the rest. For example, length 3 with idx 1 gives
	 * false, true, false. An idx outside 0 to length-1, such as -1, leaves all of them unchecked.
	 */
	public static void setRadioGroupCheck(final RadioButton[] candidates, final int idx) {

        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            for(int i=0;i<candidates.length;++i) {
                RadioButton r = candidates[i];
                r.setChecked(i == idx);
            }
        } else {
            H.post(new Runnable() {
                @Override
                public void run() {
                    for(int i=0;i<candidates.length;++i) {
                        RadioButton r = candidates[i];
                        r.setChecked(i == idx);
                    }
                }
            });
        }
	}
	
    /**
     * Acts only when the target fragment is hidden and a is a FragmentActivity; otherwise nothing
     * changes. It then shows the target and hides every other candidate in one transaction. idx
     * must lie inside the array, since candidates[idx] is read first.
     */
    public static void setFragmentVisible(final Fragment[] candidates, final int idx, final Activity a) {
        if(candidates[idx].isHidden() && a instanceof FragmentActivity) {
            FragmentTransaction tx = ((FragmentActivity)a).getSupportFragmentManager().beginTransaction();
            
            for(int i=0;i<candidates.length;++i) {
                Fragment f = candidates[i];
                if(i == idx) {
                    tx.show(f);
                } else {
                    tx.hide(f);
                }
            }
            // commit schedules the transaction, so the fragments change when the fragment manager
            // runs it, not before commit returns.
            tx.commit();
        }
    }
    
    /**
     * Same as the Activity overload, without the type check.
     */
    public static void setFragmentVisible(final Fragment[] candidates, final int idx, final FragmentActivity a) {
        if(candidates[idx].isHidden()) {
            FragmentTransaction tx = a.getSupportFragmentManager().beginTransaction();
            for(int i=0;i<candidates.length;++i) {
                Fragment f = candidates[i];
                if(i == idx) {
                    tx.show(f);
                } else {
                    tx.hide(f);
                }
            }
            tx.commit();
        }
    }
	
	/**
	 * The row's visibility setters call this outside transaction mode. A posted call applies the
	 * visibility captured when it was posted.
	 */
	public static void setViewVisible(final View v, final int visibility) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            v.setVisibility(visibility);
        } else {
            H.post(new Runnable() {
                @Override
                public void run() {
                    v.setVisibility(visibility);
                }
            });
        }
	}
	
	/**
	 * The row's text setters call this outside transaction mode; s is set as given, including
	 * null.
	 */
	public static void setTextViewTxt(final TextView tv, final CharSequence s) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            tv.setText(s);
        } else {
            H.post(new Runnable() {
                @Override
                public void run() {
                    tv.setText(s);
                }
            });
        }
	}
    
    public static void setAdapterViewData(final AdapterView av, final Adapter a) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            av.setAdapter(a);
        } else {
            H.post(new Runnable() {
                @Override
                public void run() {
                    av.setAdapter(a);
                }
            });
        }
    }
    
    /**
     * The adapter must also be a BaseAdapter, because it is cast to one to notify attached views
     * after the data is replaced. Both steps run together on the main thread.
     */
    public static void setAdapterData(final ParcelableListAdapter adapter, final ArrayList data) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            adapter.setData(data);
            ((BaseAdapter)adapter).notifyDataSetChanged();
        } else {
            H.post(new Runnable() {
                @Override
                public void run() {
                    adapter.setData(data);
                    ((BaseAdapter)adapter).notifyDataSetChanged();
                }
            });
        }
    }
    
    public static void setImageDrawable(final ImageView iv, final Drawable d) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            iv.setImageDrawable(d);
        } else {
            H.post(new Runnable() {
                @Override
                public void run() {
                    iv.setImageDrawable(d);
                }
            });
        }
    }

    /**
     * The row's enable setters call this outside transaction mode.
     */
    public static void setViewEnabled(final View v, final boolean able) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            v.setEnabled(able);
        } else {
            H.post(new Runnable() {
                @Override
                public void run() {
                    v.setEnabled(able);
                }
            });
        }
    }
}
