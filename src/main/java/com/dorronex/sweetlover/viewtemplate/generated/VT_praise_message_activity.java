/*
 * Mirrors the praise message page's list view and its embedded title template, so callers can
 * change visibility, adapter and list data either directly or in a batch. Each setter stores the
 * new value in this object's fields. Outside a transaction it pushes the value to the view at once
 * through VThelper; inside one it only marks the page dirty. Pending changes reach the views once
 * refreshViews runs refresh on the UI thread, which applies the stored state and then refreshes
 * the title template. initViews must run before the visibility and adapter setters, since they use
 * the list view field it fills.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

/**
 * 点赞信息
 * 
 */
public class VT_praise_message_activity {

    /**
     * Set by setters inside a transaction and cleared at the start of each refresh pass; volatile
     * so that a write from a setter on another thread is seen by the refresh loop on the UI
     * thread.
     */
    private volatile boolean dirty;

    /**
     * When true, setters defer view updates to refresh instead of applying them at once.
     */
    private boolean transaction = false;

    private int latestId;

    /**
     * Last requested visibility of the list view, which is the value refresh applies; index 0 is
     * the only component on this page.
     */
    private int[] componentsVisibility = new int[1];

    /**
     * Set to 1 when an adapter or data change is waiting for refresh, and reset to 0 once applied.
     */
    private int[] componentsDataChanged = new int[1];

    private int[] componentsAble = new int[1];

    // 本页面的子Fragment数组
    private Fragment[] fragments = new Fragment[0];

    // 消息列表
    public ListView praise_message_listView;

    private ParcelableListAdapter PraiseMessageListViewAdapter;

    private ArrayList<? extends Parcelable> PraiseMessageListViewData;

    // 页首的基本信息
    public VT_informatic_title informatic_title = new VT_informatic_title();

    public View view_informatic_title;

    /**
     * Records the list view's current visibility and enabled state as the baseline, then binds the
     * title template to its own root view; the layout must contain both ids, or the later calls on
     * the looked-up views fail.
     */
    public void initViews(View view) {

        // 消息列表
        this.praise_message_listView = (ListView) view
                .findViewById(R.id.praise_message_listView);
        componentsVisibility[0] = this.praise_message_listView.getVisibility();
        componentsAble[0] = this.praise_message_listView.isEnabled() ? 1 : 0;

        // 页首的基本信息
        this.view_informatic_title = view.findViewById(R.id.informatic_title);
        this.informatic_title.initViews(view_informatic_title);
    }

    public void initViews(Activity activity) {

        // Uses the window's decor view, so the activity's content must already be set.
        initViews(activity.getWindow().getDecorView());

    }

    // 消息列表
    public void setPraiseMessageListViewVisible(int Visible) {

        // Acts when either the cached value or the view itself differs, so a view changed
        // elsewhere is set back. For example, if the cache holds GONE but the view is VISIBLE,
        // requesting GONE still applies it.
        latestId = R.id.praise_message_listView;
        if (componentsVisibility[0] != Visible
                || praise_message_listView.getVisibility() != Visible) {
            componentsVisibility[0] = Visible;
            if (!transaction) {
                VThelper
                        .setViewVisible(praise_message_listView, componentsVisibility[0]);
            } else {
                dirty = true;
            }
        }
    }

    public void setPraiseMessageListViewAdapter(
            ParcelableListAdapter PraiseMessageListViewAdapter) {

        // The adapter must be non-null, because its data list is read at once; that list becomes
        // the reference that refresh compares the adapter's data against.
        latestId = R.id.praise_message_listView;
        this.PraiseMessageListViewAdapter = PraiseMessageListViewAdapter;
        this.PraiseMessageListViewData = this.PraiseMessageListViewAdapter
                .getData();
        if (!transaction) {
            VThelper.setAdapterViewData(praise_message_listView,
                    this.PraiseMessageListViewAdapter);
        } else {

            this.componentsDataChanged[0] = 1;
            dirty = true;
        }
    }

    public boolean isExistPraiseMessageListViewAdapter() {

        latestId = R.id.praise_message_listView;
        return this.PraiseMessageListViewAdapter != null;
    }

    /**
     * Requires an adapter to have been set; pos is passed straight to the adapter's getItem.
     */
    public Object getDataFromPraiseMessageListView(int pos) {

        latestId = R.id.praise_message_listView;
        return this.PraiseMessageListViewAdapter.getItem(pos);
    }

    public void setPraiseMessageListViewData(
            ArrayList<? extends Parcelable> data) {

        // Inside a transaction only the stored list changes here, and refresh hands it to the
        // adapter later.
        latestId = R.id.praise_message_listView;
        this.PraiseMessageListViewData = data;
        if (!transaction) {
            VThelper.setAdapterData(this.PraiseMessageListViewAdapter,
                    this.PraiseMessageListViewData);
        } else {

            this.componentsDataChanged[0] = 1;
            dirty = true;
        }
    }

    // 单独处理封装数据
    public void setTextViewById(String txt, int id) {
    }

    public void setLayoutOnClickListenerViewById(View.OnClickListener l, int id) {

    }

    public void setLayoutOnTouchListenerViewById(View.OnTouchListener l, int id) {

    }

    // 单独处理View的显示隐藏等
    public void setViewVisibleById(int Visible, int id) {

        // Ids other than the list view's are ignored, as in the other id-based dispatchers below.
        if (id == R.id.praise_message_listView)
            setPraiseMessageListViewVisible(Visible);
    }

    public void setOnCheckStateChangeListenerById(
            RadioGroup.OnCheckedChangeListener l, int id) {
    }

    public void setAdapterById(ParcelableListAdapter adapter, int id) {

        if (id == R.id.praise_message_listView)
            setPraiseMessageListViewAdapter(adapter);
    }

    public boolean isExistAdapterById(int id) {

        if (id == R.id.praise_message_listView)
            return isExistPraiseMessageListViewAdapter();
        return false;
    }

    public Object getAdapterDataFromPosById(int pos, int id) {

        if (id == R.id.praise_message_listView)
            return getDataFromPraiseMessageListView(pos);
        return null;
    }

    // 单独处理封装数据
    public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id) {

        if (id == R.id.praise_message_listView)
            setPraiseMessageListViewData(data);
    }

    public void setViewEnableById(boolean enable, int id) {
    }

    // 单独处理封装数据
    public void setRadioGroupSelected(int checkedId, int id) {
    }

    // 单独处理封装数据
    public void setRadioGroupSelected(View RadioButton, int id) {
    }

    public void refreshViews(final Activity activity) {

        // runOnUiThread runs refresh at once when already on the UI thread, and otherwise posts
        // it.
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                refresh(activity);
            }
        });
    }

    private void refresh(Activity activity) {

        // Loops so that a change flagged while a pass is running gets another pass; dirty is
        // cleared first for that reason.
        while (dirty) {
            dirty = false;

            // 消息列表
            if (praise_message_listView.getVisibility() != componentsVisibility[0]) {
                praise_message_listView.setVisibility(componentsVisibility[0]);
            }
            if (componentsDataChanged[0] == 1) {

                // Example: after setAdapter(a) and then setData(list2) inside a transaction, this
                // step installs a. The next check then finds that a's data differs from list2, so
                // a receives list2 and, if it is a BaseAdapter, is told to redraw.
                if (praise_message_listView.getAdapter() != PraiseMessageListViewAdapter)
                    this.praise_message_listView
                            .setAdapter(this.PraiseMessageListViewAdapter);

                if (PraiseMessageListViewAdapter != null
                        && PraiseMessageListViewAdapter.getData() != PraiseMessageListViewData) {
                    this.PraiseMessageListViewAdapter
                            .setData(this.PraiseMessageListViewData);

                    if (PraiseMessageListViewAdapter instanceof BaseAdapter)
                        ((BaseAdapter) PraiseMessageListViewAdapter)
                                .notifyDataSetChanged();
                }
                componentsDataChanged[0] = 0;
            }
        }

        // The title template is refreshed after this loop, even when this page has nothing
        // pending.
        informatic_title.refreshViews(activity);
    }

    /**
     * Passes the same flag to the title template, so one transaction covers both.
     */
    public void setTransaction(boolean trans) {
        this.transaction = trans;

        informatic_title.setTransaction(this.transaction);
    }

    public boolean getTransaction() {
        return this.transaction;
    }

}
