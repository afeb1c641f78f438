/*
 * Holds three views looked up by id: a PullDownView, a MyListView and a GiftGridView. Only
 * initViews does real work. Every by-id dispatcher has an empty switch and ignores its id, the
 * adapter queries always return false or null, and refresh has no slots to replay.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.view.View;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.feed.widget.list.PullDownView;
import com.dorronex.sweetlover.view.GiftGridView;
import com.dorronex.sweetlover.view.MyListView;

import java.util.ArrayList;

public class VT_frag_ranking_list{
    /**
     * Nothing in this class sets it to true, so refresh's loop exits at once.
     */
    private volatile boolean dirty ;
    private boolean transaction = false ;
    /**
     * Zero-length, because no view here is tracked for visibility, enabled state or text.
     */
    private int componentsVisibility[] = new int[0];
    private int componentsDataChanged[] = new int[0];
    private int componentsAble[] = new int[0];
    private int latestId;
    public PullDownView pulldown_view;
    public MyListView dynamic_listView;
    public GiftGridView gift_list;
    private android.support.v4.app.Fragment fragments[] = new android.support.v4.app.Fragment[0];

    /**
     * Stores the three views without seeding any cache. An id missing under decorView leaves its
     * field null, and nothing here checks for that.
     */
    public void initViews(View decorView){
        pulldown_view = (PullDownView)decorView.findViewById(R.id.pulldown_view);
        dynamic_listView = (MyListView)decorView.findViewById(R.id.dynamic_listView);
        gift_list = (GiftGridView)decorView.findViewById(R.id.gift_list);
    }

    /**
     * Uses the window's decor view, so the layout must already be attached.
     */
    public void initViews(Activity activity){
        initViews(activity.getWindow().getDecorView());
    }

    public void setTextViewById(String txt, int id){
        switch(id){
        }
    }

    public void setLayoutOnClickListenerViewById(View.OnClickListener l, int id){
        switch(id){
        }
    }

    public void setLayoutOnTouchListenerViewById(View.OnTouchListener l, int id){
        switch(id){
        }
    }

    public void setViewVisibleById(int visible, int id){
        switch(id){
        }
    }

    public void setOnCheckStateChangeListenerById(android.widget.RadioGroup.OnCheckedChangeListener listener, int id){
        switch(id){
        }
    }

    public void setAdapterById(ParcelableListAdapter adapter, int id){
        switch(id){
        }
    }

    /**
     * Always returns false, whatever the id.
     */
    public boolean isExistAdapterById(int id){
        switch(id){
        default:
            return false;
        }
    }

    public Object getAdapterDataFromPosById(int pos, int id){
        switch(id){
        default:
            return null;
        }
    }

    public void setAdapterDataById(ArrayList<? extends Parcelable> dataArray, int id){
        switch(id){
        }
    }

    public void setViewEnableById(boolean enable, int id){
        switch(id){
        }
    }

    public void setRadioGroupSelected(int selectId, int radioGroupId){
        switch(radioGroupId){
        }
    }

    public void setRadioGroupSelected(View selectView, int radioGroupId){
        switch(radioGroupId){
        }
    }

    /**
     * Posts refresh to the UI thread, where the loop finds dirty false and returns.
     */
    public void refreshViews(Activity activity){
        activity.runOnUiThread(new Runnable(){
                public void run(){
                    refresh(activity);
        }
        });
    }

    private void refresh(Activity activity){
        while(dirty == true){
            dirty = false ;
        }
    }

    /**
     * Only stores the flag. No setter in this class reads it.
     */
    public void setTransaction(boolean transaction){
        this.transaction = transaction;
    }

    public boolean getTransaction(){
        return transaction;
    }
}
