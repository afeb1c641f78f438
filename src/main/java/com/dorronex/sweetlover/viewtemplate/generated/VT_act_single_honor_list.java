/*
 * Binds one list view and a nested title template, and changes the list's visibility, adapter and
 * data either at once or batched for a later refresh on the UI thread. Outside a transaction,
 * setters hand the change to VThelper immediately. Inside one, they keep the adapter or data list
 * in fields and flag slot 0, and refresh installs them. initViews must come first, and an adapter
 * must be set before data is set or items are read, because those calls go through DataLvAdapter.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_act_single_honor_list {

    private int[] componentsVisibility;
    private int[] componentsDataChanged;
    private int[] componentsAble;

    private Fragment[] fragments;

    private boolean transaction = false;
    private volatile boolean dirty;
    private int latestId;
    /**
     * Adapter and data wanted for data_lv. refresh installs the adapter if the list holds a
     * different one, and pushes the data if the adapter holds a different list object.
     */
    private ParcelableListAdapter DataLvAdapter;
    private ArrayList<? extends Parcelable> DataLvData;

    public VT_act_single_honor_list() {
        componentsVisibility = new int[1];
        componentsDataChanged = new int[1];
        componentsAble = new int[1];
        fragments = new Fragment[0];
        
        informatic_title = new VT_informatic_title();
    }

    public ListView data_lv;

    public VT_informatic_title informatic_title;


    public View view_informatic_title;

    public void initViews(View root) {
        data_lv = (ListView) root.findViewById(R.id.data_lv);
        componentsVisibility[0] = data_lv.getVisibility();
        componentsAble[0] = data_lv.isEnabled() ? 1 : 0;
        view_informatic_title = root.findViewById(R.id.informatic_title);
        informatic_title.initViews(view_informatic_title);
    }

    public void initViews(Activity activity){
        initViews(activity.getWindow().getDecorView());
    }

    public void setDataLvVisible(int visible) {
        latestId = R.id.data_lv;
        if(data_lv.getVisibility() != visible || componentsVisibility[0] != visible ){
            componentsVisibility[0] = visible;
            if(!transaction){
                VThelper.setViewVisible(data_lv, visible);
            } else {
                dirty = true;
            }
        }
    }

    /**
     * Reads the adapter's own data into DataLvData, so a null adapter throws here. Inside a
     * transaction slot 0 is flagged, and refresh installs the adapter.
     */
    public void setDataLvAdapter(ParcelableListAdapter adapter) {
        latestId = R.id.data_lv;
        DataLvAdapter = adapter;
        DataLvData = adapter.getData();
        if(!transaction){
            VThelper.setAdapterViewData(data_lv, adapter);
        } else {
            componentsDataChanged[0] = 1;
            dirty = true;
        }
    }

    public boolean isExistDataLvAdapter() {
        latestId = R.id.data_lv;
    	return DataLvAdapter != null;
    }

    /**
     * pos goes straight to the adapter's getItem, which decides the valid range. An adapter must
     * have been set first.
     */
    public Object getDataFromDataLv(int pos) {
        latestId = R.id.data_lv;
    	return DataLvAdapter.getItem(pos);
    }

    /**
     * Outside a transaction the list goes to the current adapter through VThelper. Inside one it
     * is kept until refresh compares it by reference with the adapter's data.
     */
    public void setDataLvData(ArrayList<? extends Parcelable> datas) {
        latestId = R.id.data_lv;
        DataLvData = datas;
        if(!transaction){
            VThelper.setAdapterData(DataLvAdapter,DataLvData);
        } else {
            componentsDataChanged[0] = 1;
            dirty = true;
        }
    }

    public void setTextViewById(String txt,int r_id){
    }

    public void setLayoutOnClickListenerViewById(OnClickListener l,int r_id){
    }

    public void setLayoutOnTouchListenerViewById(OnTouchListener l,int r_id){
    }

    public void setViewVisibleById(int visible,int r_id){
        if(r_id == R.id.data_lv ){
            setDataLvVisible(visible);
        }
    }

    public void setOnCheckStateChangeListenerById(OnCheckedChangeListener l,int r_id){
    }

    public void setAdapterById(ParcelableListAdapter adapter,int r_id){
        if(r_id == R.id.data_lv ){
            setDataLvAdapter(adapter);
        }
    }

    public boolean isExistAdapterById(int r_id){
        if(r_id == R.id.data_lv ){
            return isExistDataLvAdapter();
        }
    	return false;
    }
    
    public Object getAdapterDataFromPosById(int pos,int r_id){
        if(r_id == R.id.data_lv ){
            return getDataFromDataLv(pos);
        }
        return null;
    }

    public void setAdapterDataById(ArrayList<? extends Parcelable> parcelables,int r_id){
        if(r_id == R.id.data_lv ){
            setDataLvData(parcelables);
        }
    }

    public void setViewEnableById(boolean isEnable,int r_id){
    }

    public void setRadioGroupSelected(int select,int r_id){
    }

    public void setRadioGroupSelected(View select,int r_id){
    }

    public void refreshViews(final Activity activity){
        activity.runOnUiThread(new Runnable(){
            @Override
            public void run(){
                refresh(activity);
            }
        });
    }

    private void refresh(Activity activity){
        while(dirty){
            dirty = false;
            if(data_lv.getVisibility() != componentsVisibility[0]){
                data_lv.setVisibility(componentsVisibility[0]);
            }
            // Data is swapped only when the references differ. notifyDataSetChanged is called only
            // when the adapter is a BaseAdapter, because the cast is needed to reach that method.
            if(componentsDataChanged[0] == 1){
                if(data_lv.getAdapter() != DataLvAdapter){
                    data_lv.setAdapter(DataLvAdapter);
                }if(DataLvAdapter.getData() != DataLvData){
                    DataLvAdapter.setData(DataLvData);
                    if(DataLvAdapter instanceof BaseAdapter){
                    	((BaseAdapter) DataLvAdapter).notifyDataSetChanged();
                    }
                }
                componentsDataChanged[0] = 0;
            }
            // The title template is refreshed inside the loop, once per pass, so it runs only when
            // this template had something dirty.
            informatic_title.refreshViews(activity);
        }
    }

    /**
     * Also switches the title template. Turning the flag off does not apply queued changes;
     * refreshViews does that.
     */
    public void setTransaction(boolean transaction){
        this.transaction = transaction;
        informatic_title.setTransaction(transaction);
    }

    public boolean getTransaction(){
        return transaction;
    }

}
