/*
 * Binds views of one layout and routes changes to their visibility, enabled state, text, listeners
 * and list adapter through one object. Six views take slots 0 to 5 in parallel arrays:
 * dynamic_listView, feed_container, filter_rl, ll_feed_btn, tv_pub_feed and tv_audit_feed. Each
 * state setter records the wanted value in its slot. Outside a transaction it then applies the
 * value at once through VThelper; inside one it only marks the slot and sets dirty, and
 * refreshViews later applies it on the UI thread. initViews must run before any setter, because
 * every setter dereferences the view fields. The ById methods map a resource id to the matching
 * per-view method and ignore any other id.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.feed.widget.list.PullDownView;

import java.util.ArrayList;

public class VT_dynamic_fragment {
    /**
     * When true, state setters leave the views alone and only record values and set dirty; refresh
     * applies them later.
     */
    private boolean transaction = false;
    /**
     * Set by setters and cleared by refresh, whose loop runs again while it is true; volatile
     * makes a write from another thread visible to that loop.
     */
    private volatile boolean dirty;
    /**
     * Wanted visibility per slot, seeded from the views in initViews: 0 list, 1 feed_container, 2
     * filter_rl, 3 ll_feed_btn, 4 tv_pub_feed, 5 tv_audit_feed.
     */
    private int[] componentsVisibility = new int[6];
    /**
     * A value of 1 marks a slot whose adapter or data, enabled state or text changed during a
     * transaction; refresh applies it and resets the slot to 0. Visibility never uses this array.
     */
    private int[] componentsDataChanged = new int[6];
    /**
     * Wanted enabled state per slot, stored as 1 or 0 and seeded from the views in initViews.
     */
    private int[] componentsAble = new int[6];
    /**
     * Id of the view touched by the latest per-view method; it is only written in this class.
     */
    private int latestId;
    private Fragment[] fragments = new Fragment[]{};
    public LinearLayout ll_feed_btn;
    public PullDownView pulldown_view;
    public RelativeLayout filter_rl;
    /**
     * Last text requested for tv_audit_feed, seeded from the view; setTvAuditFeedTxt compares
     * against it and refresh writes it to the view.
     */
    private CharSequence txt_tv_audit_feed;
    private CharSequence txt_tv_pub_feed;
    public ListView dynamic_listView;
    public FrameLayout feed_container;
    public TextView tv_audit_feed;
    public TextView tv_pub_feed;

    /**
     * Adapter queued for the list; refresh installs it only when the list holds a different
     * adapter object.
     */
    private ParcelableListAdapter DynamicListViewAdapter;
    /**
     * Data list queued for the adapter; refresh hands it over only when the adapter's own list is
     * a different object.
     */
    private ArrayList<? extends Parcelable> DynamicListViewData;





    /**
     * Looks up every view under the given root and seeds the arrays from their current state, so a
     * setter's first call compares against real values; componentsDataChanged starts all zero.
     */
    public void initViews(View all) {

        dynamic_listView = (ListView)all.findViewById(R.id.dynamic_listView);
        componentsVisibility[0] =  dynamic_listView.getVisibility();
        componentsAble[0] =  dynamic_listView.isEnabled()?1:0;

        // Looked up only: it has no slot and no setter or refresh step touches it.
        pulldown_view = (PullDownView)all.findViewById(R.id.pulldown_view);

        feed_container = (FrameLayout)all.findViewById(R.id.feed_container);
        componentsVisibility[1] =  feed_container.getVisibility();
        componentsAble[1] =  feed_container.isEnabled()?1:0;

        filter_rl = (RelativeLayout)all.findViewById(R.id.filter_rl);
        componentsVisibility[2] =  filter_rl.getVisibility();
        componentsAble[2] =  filter_rl.isEnabled()?1:0;

        ll_feed_btn = (LinearLayout)all.findViewById(R.id.ll_feed_btn);
        componentsVisibility[3] =  ll_feed_btn.getVisibility();
        componentsAble[3] =  ll_feed_btn.isEnabled()?1:0;

        tv_pub_feed = (TextView)all.findViewById(R.id.tv_pub_feed);
        componentsVisibility[4] =  tv_pub_feed.getVisibility();
        componentsAble[4] =  tv_pub_feed.isEnabled()?1:0;
        // Keeps the layout's text as the baseline, so setTvPubFeedTxt with equal content does
        // nothing.
        txt_tv_pub_feed = tv_pub_feed.getText();

        tv_audit_feed = (TextView)all.findViewById(R.id.tv_audit_feed);
        componentsVisibility[5] =  tv_audit_feed.getVisibility();
        componentsAble[5] =  tv_audit_feed.isEnabled()?1:0;
        txt_tv_audit_feed = tv_audit_feed.getText();
    }


    public void initViews(Activity activity) {
        // Uses the window's decor view as root, so ids are found anywhere in the window.
        initViews(activity.getWindow().getDecorView());
    }


    public void setDynamicListViewVisible(int visible) {
        latestId = R.id.dynamic_listView;
        // Compares with both the view's live visibility and the value queued earlier in the same
        // transaction, so a later request replaces an earlier one.
        if( dynamic_listView.getVisibility()!=visible||componentsVisibility[0]!=visible) {
            // Example: view VISIBLE, GONE requested in a transaction, then VISIBLE; the second
            // call still passes because the slot holds GONE, resets it to VISIBLE, and refresh
            // finds nothing to change.
            componentsVisibility[0] = visible;
            if(!transaction){
            VThelper.setViewVisible(dynamic_listView, visible);
    
            }else{
                // No data-changed flag here: refresh compares every slot's visibility on each
                // pass.
                dirty = true;
            }
        }
    }



    /**
     * Also captures the adapter's current list, so refresh calls setData only if
     * setDynamicListViewData later stores another list. The adapter must be non-null since getData
     * is called on it.
     */
    public void setDynamicListViewAdapter(ParcelableListAdapter adapter) {
        latestId = R.id.dynamic_listView;
        DynamicListViewAdapter = adapter;
        DynamicListViewData = adapter.getData();
            if(!transaction){
            // Unlike the other setters, there is no equality check; the adapter is passed on every
            // call.
            VThelper.setAdapterViewData(dynamic_listView, adapter);
            }else{
                componentsDataChanged[0] = 1;    
                dirty = true;
            }
    }


    /**
     * True once any adapter has been stored; no call here clears it.
     */
    public boolean isExistDynamicListViewAdapter(){
        latestId = R.id.dynamic_listView;
        return DynamicListViewAdapter!=null;
    }


    /**
     * Delegates to the stored adapter's getItem, so an adapter must already be set; the valid pos
     * range is the adapter's.
     */
    public Object getDataFromDynamicListView(int pos){
        latestId = R.id.dynamic_listView;
        return DynamicListViewAdapter.getItem(pos);
    }
    public void setDynamicListViewData(ArrayList<? extends Parcelable> data) {
        latestId = R.id.dynamic_listView;
        DynamicListViewData=data;
        if(!transaction){
            // Outside a transaction the list goes to VThelper with the stored adapter, which is
            // null if none was set yet.
            VThelper.setAdapterData(DynamicListViewAdapter, DynamicListViewData);
        }else{
            // Refresh compares lists by identity: if the adapter already holds this same list
            // object, neither setData nor notifyDataSetChanged runs.
            componentsDataChanged[0] = 1;    
            dirty = true;
        }

    }



    public void setFeedContainerVisible(int visible) {
        latestId = R.id.feed_container;
        if( feed_container.getVisibility()!=visible||componentsVisibility[1]!=visible) {
            componentsVisibility[1] = visible;
            if(!transaction){
            VThelper.setViewVisible(feed_container, visible);
    
            }else{
                dirty = true;
            }
        }
    }


    /**
     * Listeners go straight to the view, even inside a transaction, and are not recorded.
     */
    public void setFeedContainerOnTouchListener(View.OnTouchListener onTouchListener) {
        latestId = R.id.feed_container;

         feed_container.setOnTouchListener(onTouchListener);
    }

    public void setFeedContainerOnClickListener(View.OnClickListener onClickListener) {
        latestId = R.id.feed_container;

         feed_container.setOnClickListener(onClickListener);
    }


    /**
     * Compares with both the view's live enabled state and the wanted value kept in componentsAble.
     */
    public void setFeedContainerEnable(boolean enabled) {
        latestId = R.id.feed_container;
        if( feed_container.isEnabled()!=enabled||componentsAble[1]!=(enabled?1:0)) {
            componentsAble[1] = enabled?1:0;
            if(!transaction){
            VThelper.setViewEnabled(feed_container, enabled);
            }else{
                // Example: view enabled, setFeedContainerEnable(false) in a transaction stores 0
                // in componentsAble[1] and flags slot 1; refresh then calls setEnabled(false) and
                // clears the flag.
                componentsDataChanged[1] = 1;    
                dirty = true;
            }
        }
    }


    public void setFilterRlVisible(int visible) {
        latestId = R.id.filter_rl;
        if( filter_rl.getVisibility()!=visible||componentsVisibility[2]!=visible) {
            componentsVisibility[2] = visible;
            if(!transaction){
            VThelper.setViewVisible(filter_rl, visible);
    
            }else{
                dirty = true;
            }
        }
    }


    public void setFilterRlOnTouchListener(View.OnTouchListener onTouchListener) {
        latestId = R.id.filter_rl;

         filter_rl.setOnTouchListener(onTouchListener);
    }

    public void setFilterRlOnClickListener(View.OnClickListener onClickListener) {
        latestId = R.id.filter_rl;

         filter_rl.setOnClickListener(onClickListener);
    }


    public void setFilterRlEnable(boolean enabled) {
        latestId = R.id.filter_rl;
        if( filter_rl.isEnabled()!=enabled||componentsAble[2]!=(enabled?1:0)) {
            componentsAble[2] = enabled?1:0;
            if(!transaction){
            VThelper.setViewEnabled(filter_rl, enabled);
            }else{
                // Same deferral as the other enable setters, on slot 2.
                componentsDataChanged[2] = 1;    
                dirty = true;
            }
        }
    }


    public void setLlFeedBtnVisible(int visible) {
        latestId = R.id.ll_feed_btn;
        if( ll_feed_btn.getVisibility()!=visible||componentsVisibility[3]!=visible) {
            componentsVisibility[3] = visible;
            if(!transaction){
            VThelper.setViewVisible(ll_feed_btn, visible);
    
            }else{
                dirty = true;
            }
        }
    }


    public void setLlFeedBtnOnTouchListener(View.OnTouchListener onTouchListener) {
        latestId = R.id.ll_feed_btn;

         ll_feed_btn.setOnTouchListener(onTouchListener);
    }

    public void setLlFeedBtnOnClickListener(View.OnClickListener onClickListener) {
        latestId = R.id.ll_feed_btn;

         ll_feed_btn.setOnClickListener(onClickListener);
    }


    public void setLlFeedBtnEnable(boolean enabled) {
        latestId = R.id.ll_feed_btn;
        if( ll_feed_btn.isEnabled()!=enabled||componentsAble[3]!=(enabled?1:0)) {
            componentsAble[3] = enabled?1:0;
            if(!transaction){
            VThelper.setViewEnabled(ll_feed_btn, enabled);
            }else{
                // Same deferral on slot 3.
                componentsDataChanged[3] = 1;    
                dirty = true;
            }
        }
    }


    public void setTvPubFeedVisible(int visible) {
        latestId = R.id.tv_pub_feed;
        if( tv_pub_feed.getVisibility()!=visible||componentsVisibility[4]!=visible) {
            componentsVisibility[4] = visible;
            if(!transaction){
            VThelper.setViewVisible(tv_pub_feed, visible);
    
            }else{
                dirty = true;
            }
        }
    }

    public void setTvPubFeedOnClickListener(View.OnClickListener onClickListener) {
        latestId = R.id.tv_pub_feed;

         tv_pub_feed.setOnClickListener(onClickListener);
    }

    public void setTvPubFeedOnTouchListener(View.OnTouchListener onTouchListener) {
        latestId = R.id.tv_pub_feed;

         tv_pub_feed.setOnTouchListener(onTouchListener);
    }

    public void setTvPubFeedTxt(CharSequence txt) {
        latestId = R.id.tv_pub_feed;
        // Skips when txt is the same object or has equal content. Example: stored "A", new "A" is
        // skipped by equals; null while "A" is stored passes and is applied.
        if( txt!=txt_tv_pub_feed&&(txt==null||!txt.equals(txt_tv_pub_feed))) {
            txt_tv_pub_feed = txt;
            if(!transaction){
            VThelper.setTextViewTxt(tv_pub_feed, txt);
            }else{
                // Slot 4's flag is shared by text and enabled state, so refresh rewrites both when
                // either changed.
                componentsDataChanged[4] = 1;    
                dirty = true;
            }
        }
    }


    public void setTvPubFeedEnable(boolean enabled) {
        latestId = R.id.tv_pub_feed;
        if( tv_pub_feed.isEnabled()!=enabled||componentsAble[4]!=(enabled?1:0)) {
            componentsAble[4] = enabled?1:0;
            if(!transaction){
            VThelper.setViewEnabled(tv_pub_feed, enabled);
            }else{
                // Sharing slot 4 with the text means refresh also reapplies txt_tv_pub_feed here.
                componentsDataChanged[4] = 1;    
                dirty = true;
            }
        }
    }


    public void setTvAuditFeedVisible(int visible) {
        latestId = R.id.tv_audit_feed;
        if( tv_audit_feed.getVisibility()!=visible||componentsVisibility[5]!=visible) {
            componentsVisibility[5] = visible;
            if(!transaction){
            VThelper.setViewVisible(tv_audit_feed, visible);
    
            }else{
                dirty = true;
            }
        }
    }

    public void setTvAuditFeedOnClickListener(View.OnClickListener onClickListener) {
        latestId = R.id.tv_audit_feed;

         tv_audit_feed.setOnClickListener(onClickListener);
    }

    public void setTvAuditFeedOnTouchListener(View.OnTouchListener onTouchListener) {
        latestId = R.id.tv_audit_feed;

         tv_audit_feed.setOnTouchListener(onTouchListener);
    }

    public void setTvAuditFeedTxt(CharSequence txt) {
        latestId = R.id.tv_audit_feed;
        // Same test as for tv_pub_feed: a same or equal text is skipped, null passes unless the
        // stored text is also null.
        if( txt!=txt_tv_audit_feed&&(txt==null||!txt.equals(txt_tv_audit_feed))) {
            txt_tv_audit_feed = txt;
            if(!transaction){
            VThelper.setTextViewTxt(tv_audit_feed, txt);
            }else{
                // Slot 5's flag is shared with setTvAuditFeedEnable; refresh reapplies both text
                // and enabled state.
                componentsDataChanged[5] = 1;    
                dirty = true;
            }
        }
    }


    public void setTvAuditFeedEnable(boolean enabled) {
        latestId = R.id.tv_audit_feed;
        if( tv_audit_feed.isEnabled()!=enabled||componentsAble[5]!=(enabled?1:0)) {
            componentsAble[5] = enabled?1:0;
            if(!transaction){
            VThelper.setViewEnabled(tv_audit_feed, enabled);
            }else{
                componentsDataChanged[5] = 1;    
                dirty = true;
            }
        }
    }

    /**
     * Only the two text views are reachable; the String is passed on as a CharSequence, and other
     * ids do nothing.
     */
    public void setTextViewById(String txt, int resId) {
        if(resId==R.id.tv_pub_feed){
           setTvPubFeedTxt(txt);
        }else if(resId==R.id.tv_audit_feed){
           setTvAuditFeedTxt(txt);
        }
    }

    /**
     * Only the three layout containers are mapped; text view and list ids do nothing here.
     */
    public void setLayoutOnClickListenerViewById( View.OnClickListener listener,int resId) {
        if(resId==R.id.feed_container){
           setFeedContainerOnClickListener( listener);
        }else if(resId==R.id.filter_rl){
           setFilterRlOnClickListener( listener);
        }else if(resId==R.id.ll_feed_btn){
           setLlFeedBtnOnClickListener( listener);
        }
    }

    public void setLayoutOnTouchListenerViewById(View.OnTouchListener  listener,int resId) {
        if(resId==R.id.feed_container){
           setFeedContainerOnTouchListener( listener);
        }else if(resId==R.id.filter_rl){
           setFilterRlOnTouchListener( listener);
        }else if(resId==R.id.ll_feed_btn){
           setLlFeedBtnOnTouchListener( listener);
        }
    }

    /**
     * Covers all six slots; any other id is ignored.
     */
    public void setViewVisibleById(int visible,int resId) {
        if(resId==R.id.dynamic_listView){
           setDynamicListViewVisible( visible);
        }else if(resId==R.id.feed_container){
           setFeedContainerVisible( visible);
        }else if(resId==R.id.filter_rl){
           setFilterRlVisible( visible);
        }else if(resId==R.id.ll_feed_btn){
           setLlFeedBtnVisible( visible);
        }else if(resId==R.id.tv_pub_feed){
           setTvPubFeedVisible( visible);
        }else if(resId==R.id.tv_audit_feed){
           setTvAuditFeedVisible( visible);
        }
    }


    public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener,int resId) {

    }

    /**
     * Only the list id is mapped; any other id leaves the adapter untouched.
     */
    public void setAdapterById(ParcelableListAdapter adapter, int resId) {
        if(resId==R.id.dynamic_listView){
           setDynamicListViewAdapter( adapter);
        }
    }

    public boolean isExistAdapterById(int resId) {
       if(resId==R.id.dynamic_listView){
          return isExistDynamicListViewAdapter();
        }
       // Any id other than the list's reports no adapter.
       return false;
    }

     public Object getAdapterDataFromPosById(int pos, int resId){
        if(resId==R.id.dynamic_listView){
          return getDataFromDynamicListView(pos);
        }
        // Unknown ids give null, the same value a null item from the adapter would give.
        return null;
    }

    public void setAdapterDataById( ArrayList<? extends Parcelable> dataList,int resId) {
        if(resId==R.id.dynamic_listView){
           setDynamicListViewData( dataList);
        }
    }

    /**
     * The list has no enable setter, so its id falls through and nothing happens.
     */
    public void setViewEnableById(boolean enabled,int resId) {
        if(resId==R.id.feed_container){
           setFeedContainerEnable( enabled);
        }else if(resId==R.id.filter_rl){
           setFilterRlEnable( enabled);
        }else if(resId==R.id.ll_feed_btn){
           setLlFeedBtnEnable( enabled);
        }else if(resId==R.id.tv_pub_feed){
           setTvPubFeedEnable( enabled);
        }else if(resId==R.id.tv_audit_feed){
           setTvAuditFeedEnable( enabled);
        }
    }

    
    public void setRadioGroupSelected(int index, int resId) {

    }

    
    public void setRadioGroupSelected(View v, int resId) {

    }


    public void refreshViews(final Activity activity) {
        // runOnUiThread runs refresh at once if already on the UI thread, else posts it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refresh(activity);
            }

        });
    }

    /**
     * Applies queued state to the views; it does not check transaction, so calling it
     * mid-transaction also flushes what is queued so far.
     */
    private void refresh(Activity activity) {
        while(dirty) {
            // Cleared before the pass, so a setter that sets dirty during the pass causes another
            // pass instead of being lost.
            dirty=false;
            // Visibility is reconciled on every pass for every slot, flagged or not.
            if( dynamic_listView.getVisibility()!=componentsVisibility[0]){ dynamic_listView.setVisibility(componentsVisibility[0]);}
            if(componentsDataChanged[0]==1){
                // The adapter is reinstalled only when it differs, so an unchanged adapter keeps
                // the list's current state.
                if( dynamic_listView.getAdapter()!=DynamicListViewAdapter){dynamic_listView.setAdapter(DynamicListViewAdapter);}
                if(DynamicListViewAdapter.getData()!=DynamicListViewData){
                    DynamicListViewAdapter.setData(DynamicListViewData);
                    // Only BaseAdapter subclasses are notified; other adapter types just get
                    // setData.
                    if(DynamicListViewAdapter instanceof BaseAdapter){
                        ((BaseAdapter)DynamicListViewAdapter).notifyDataSetChanged();
                    }
                }
                // Cleared only after the adapter and data are both handled.
                componentsDataChanged[0] = 0;    
            }
            if( feed_container.getVisibility()!=componentsVisibility[1]){ feed_container.setVisibility(componentsVisibility[1]);}
            if(componentsDataChanged[1]==1){ feed_container.setEnabled(componentsAble[1]==1); componentsDataChanged[1] = 0;}
            if( filter_rl.getVisibility()!=componentsVisibility[2]){ filter_rl.setVisibility(componentsVisibility[2]);}
            if(componentsDataChanged[2]==1){ filter_rl.setEnabled(componentsAble[2]==1); componentsDataChanged[2] = 0;}
            if( ll_feed_btn.getVisibility()!=componentsVisibility[3]){ ll_feed_btn.setVisibility(componentsVisibility[3]);}
            if(componentsDataChanged[3]==1){ ll_feed_btn.setEnabled(componentsAble[3]==1); componentsDataChanged[3] = 0;}
            if( tv_pub_feed.getVisibility()!=componentsVisibility[4]){ tv_pub_feed.setVisibility(componentsVisibility[4]);}
            if(componentsDataChanged[4]==1) {
                tv_pub_feed.setText(txt_tv_pub_feed);
                tv_pub_feed.setEnabled(componentsAble[4]==1);
                componentsDataChanged[4] = 0;    
            }
            if( tv_audit_feed.getVisibility()!=componentsVisibility[5]){ tv_audit_feed.setVisibility(componentsVisibility[5]);}
            if(componentsDataChanged[5]==1) {
                tv_audit_feed.setText(txt_tv_audit_feed);
                tv_audit_feed.setEnabled(componentsAble[5]==1);
                componentsDataChanged[5] = 0;    
            }
        }
    }


    /**
     * Switching it off does not flush anything: queued changes wait until refreshViews runs
     * refresh.
     */
    public void setTransaction(boolean transaction) {
        this.transaction = transaction;
    
    }

    public boolean getTransaction() {
        // Lets callers check whether setters are currently deferring.
        return transaction;
    }

}
