package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_oper_scroll_text_item {
    public ViewPager vp_oper;

    /**
     * 修改程序修改过界面ui的标识
     * */
    private int latestId;
    private boolean transaction = false;
    /**
     * These arrays have zero length because this template tracks no visibility or enabled state;
     * vp_oper is exposed only as a field.
     */
    private int[] componentsVisibility = new int[0];
    private int[] componentsDataChanged = new int[0];
    private int[] componentsAble = new int[0];
    private Fragment[] fragments = new Fragment[0];
    /**
     * 界面刷新标志
     * */
    private volatile boolean dirty;

    /**
     * This must run before vp_oper is used, or it stays null.
     */
    public void initViews(View rootView) {
        vp_oper=(ViewPager)rootView.findViewById(R.id.vp_oper);

    }

    public void initViews(Activity activity) {
        initViews(activity.getWindow().getDecorView());
    }


    /**
     * 统一设置文本空间的内容
     * @param str 设置给文本控件的值
     * @param tId 文本控件的id
     */
    public void setTextViewById(String str,int tId) {

    }

    /**
     * 统一设置的layout空间的内容事件
     * @param ll 设置给LinearLayout控件的监听器
     * @param llId LinearLayout的id
     */
    public void setLayoutOnClickListenerViewById(View.OnClickListener ll, int llId)
    {
    }

    /**
     * 统一设置的layout空间的内容事件
     * @param ll 设置给LinearLayout控件的监听器
     * @param llId LinearLayout的id
     */
    public void setLayoutOnTouchListenerViewById(View.OnTouchListener ll, int llId)
    {
    }

    /**
     * No view here is reachable by id, and every by-id method does nothing, so callers work on
     * vp_oper directly.
     */
    public void setViewVisibleById(int visible, int id) {
    }



    /**
     * 统一拉去设置CheckedChangedListener 到radiogroup
     * @param listener 设置给radiogrou的监听器
     * @param id radiogrou的id
     */
    public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener, int id) {
     
    }

    /**
     * 统一设置adapterView 的 adapterbyId
     * @param apt  
     * @param id  AdapterView控件的id
     */
    public void setAdapterById(ParcelableListAdapter apt,int id)
    {
        }

    public boolean isExistAdapterById(int id)
    {
        // No adapter is registered through this template, so this is always false and
        // getAdapterDataFromPosById always returns null.
        return false;
    }

    /***
     * 统一adapterview的元素数据
     * @param postion [Last()=0]
     * @param adapterId
     * @return null
     */
    public Object getAdapterDataFromPosById(int postion,int adapterId)
    {
        return null;
    }

    public void setAdapterDataById(ArrayList<? extends Parcelable> data,int adapterId)
    {
    }

    /**
     * 统一设置是否可以
     * @param enable
     * @param id
     */
    public void setViewEnableById(boolean enable, int id)
    {
    }

    /***
     * 统一设置groupbu item选中状态(radiobutton的id)
     * @param id item的id
     * @param groupId 要设置的group id
     */
    public void setRadioGroupSelected(int id, int groupId)
    {

    }

    /***
     * 统一设置groupbu item选中状态(radiobutton的id)
     * @param v item的view
     * @param groupId 要设置的group id
     */
    public void setRadioGroupSelected(View v, int groupId)
    {

    }


    /*********** refresh ViewComponent ****************/

    /**view refresh**/
    public void refreshViews(final Activity activity)
    {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refresh(activity);
            }
        });
    }

    private void refresh( Activity activity)
    {

        // Nothing in this class sets dirty, so the loop only clears a flag that is already false.
        // refreshViews still posts to the UI thread.
        while(dirty) {
            dirty = false;
        }
    }

    /*****Transaction Set******/

    /**
     * 设置可进行数据更新的标志,true 将不刷新数据,false:刷新
     * @param enable true/false
     */
    public void setTransaction(boolean enable)
    {
        // There is no nested template here, so the flag is only stored and affects no setter.
        transaction=enable;
    }

    /**
     * 获取当前的transaction标志
     */
    public boolean getTransaction()
    {
        return transaction;
    }
}
