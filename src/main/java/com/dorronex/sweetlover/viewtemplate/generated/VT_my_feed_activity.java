package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_my_feed_activity {
    public RelativeLayout my_feed_ll;
    public ImageButton send_gift;
    public VT_informatic_title informatic_title = new VT_informatic_title();

    public View view_informatic_title;
    /**
     * 修改程序修改过界面ui的标识
     * */
    private int latestId;
    private boolean transaction = false;
    /**
     * Slot 0 holds send_gift and slot 1 holds my_feed_ll. The same indexes are used in
     * componentsDataChanged and componentsAble.
     */
    private int[] componentsVisibility = new int[2];
    private int[] componentsDataChanged = new int[2];
    private int[] componentsAble = new int[2];
    private Fragment[] fragments = new Fragment[0];
    /**
     * 界面刷新标志
     * */
    private volatile boolean dirty;

    /**
     * This must run before any setter or refresh, because they dereference the view fields. It
     * seeds the cached state from the layout, so refresh sees no difference until a setter changes
     * it.
     */
    public void initViews(View rootView) {
        send_gift=(ImageButton)rootView.findViewById(R.id.send_gift);
        componentsVisibility[0] = send_gift.getVisibility();
        componentsAble[0] =  send_gift.isEnabled()?1:0;


        my_feed_ll=(RelativeLayout)rootView.findViewById(R.id.my_feed_ll);
        componentsVisibility[1] = my_feed_ll.getVisibility();
        componentsAble[1] =  my_feed_ll.isEnabled()?1:0;


        view_informatic_title = rootView.findViewById(R.id.informatic_title);
        informatic_title.initViews(view_informatic_title);

    }

    public void initViews(Activity activity) {
        // Ids are looked up from the decor view, so the views may sit anywhere in the window.
        initViews(activity.getWindow().getDecorView());
    }

    /***
     *@id 发礼物
     *@type ImageButton
     *@visibleInSpace 是
     * @param visibility
     */
    public void setSendGiftVisible(int visibility) {
        // latestId records the last view a setter touched, even when the value turns out
        // unchanged.
        latestId = R.id.send_gift;
        // Only a value that differs from what the view currently shows or the cache holds is
        // recorded. An equal value returns without touching the cache or dirty.
        if(send_gift.getVisibility()!=visibility || componentsVisibility[0]!=visibility)
	    {	
            componentsVisibility[0] = visibility;
	        // Inside a transaction the value is only cached and marked dirty. The view changes on
	        // the next refreshViews.
	        if(!transaction)		
	            VThelper.setViewVisible(this.send_gift, visibility);
	         else
	             dirty=true;
        }
    }


    /**
     * 发礼物
     * @id 
     * @type ImageButton
     * 
     * @param able
     */
    public void setSendGiftEnable(boolean able) {
        latestId = R.id.send_gift;
        if(send_gift.isEnabled()!=able || componentsAble[0]!=(able?1:0))
        {
            componentsAble[0] = able?1:0;

            if(!transaction)
            {
                VThelper.setViewEnabled(this.send_gift, able);
            }
            else
            {
                componentsDataChanged[0]=1;
                dirty=true;
            }

        }
    }




    /***
     *@id 礼物Container
     *@type RelativeLayout
     *@visibleInSpace 是
     * @param visibility
     */
    public void setMyFeedLlVisible(int visibility) {
        latestId = R.id.my_feed_ll;
        if(my_feed_ll.getVisibility()!=visibility || componentsVisibility[1]!=visibility)
	    {	
            componentsVisibility[1] = visibility;
	        if(!transaction)		
	            VThelper.setViewVisible(this.my_feed_ll, visibility);
	         else
	             dirty=true;
        }
    }

    /*****
    *@id 礼物Container
    *@type RelativeLayout
    *@param l 设置View事件的真实监听函数
    */
    public void setMyFeedLlOnTouchListener(View.OnTouchListener l) {
	latestId = R.id.my_feed_ll;
	my_feed_ll.setOnTouchListener(l);
    }

    /*****
     *@id 礼物Container
     *@type RelativeLayout
     *@param l 设置View事件的真实监听函数
     */
    public void setMyFeedLlOnClickListener(View.OnClickListener l) {
        latestId = R.id.my_feed_ll;
        my_feed_ll.setOnClickListener(l);
    }


    /**
     * 礼物Container
     * @id 
     * @type RelativeLayout
     * 
     * @param able
     */
    public void setMyFeedLlEnable(boolean able) {
        latestId = R.id.my_feed_ll;
        if(my_feed_ll.isEnabled()!=able || componentsAble[1]!=(able?1:0))
        {
            componentsAble[1] = able?1:0;

            if(!transaction)
            {
                VThelper.setViewEnabled(this.my_feed_ll, able);
            }
            else
            {
                componentsDataChanged[1]=1;
                dirty=true;
            }

        }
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
      if(llId==R.id.my_feed_ll)
        setMyFeedLlOnClickListener(ll);
    }

    /**
     * 统一设置的layout空间的内容事件
     * @param ll 设置给LinearLayout控件的监听器
     * @param llId LinearLayout的id
     */
    public void setLayoutOnTouchListenerViewById(View.OnTouchListener ll, int llId)
    {
        if(llId==R.id.my_feed_ll)
            setMyFeedLlOnTouchListener(ll);
    }

    /**
     * Ids other than these two views are ignored without error, and the title's views are not
     * reachable here.
     */
    public void setViewVisibleById(int visible, int id) {
        if(id==R.id.my_feed_ll)
            setMyFeedLlVisible(visible);
         else  if(id==R.id.send_gift)
            setSendGiftVisible(visible);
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
        // This layout has no adapter view, so this always answers false.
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
         if(id==R.id.my_feed_ll)
            setMyFeedLlEnable(enable);
         else if(id==R.id.send_gift)
            setSendGiftEnable(enable);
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
        // The work is posted to the UI thread because view setters must run there. refresh then
        // reads the volatile dirty flag set by callers.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refresh(activity);
            }
        });
    }

    private void refresh( Activity activity)
    {

        // dirty is cleared before the changes are applied, so a setter that marks it again during
        // a pass causes another pass instead of being lost.
        while(dirty) {
            dirty = false;
            if(send_gift.getVisibility()!=componentsVisibility[0])
    		    send_gift.setVisibility(componentsVisibility[0]);
	        if(my_feed_ll.getVisibility()!=componentsVisibility[1])
    		    my_feed_ll.setVisibility(componentsVisibility[1]);
            if(componentsDataChanged[0]==1) {
                componentsDataChanged[0]=0;
                send_gift.setEnabled(componentsAble[0]==1);
            }
            if(componentsDataChanged[1]==1) {
                componentsDataChanged[1]=0;
                my_feed_ll.setEnabled(componentsAble[1]==1);
            }

        }
        // The nested title template is refreshed after the passes with the same activity.
        informatic_title.refreshViews(activity);
    }

    /*****Transaction Set******/

    /**
     * 设置可进行数据更新的标志,true 将不刷新数据,false:刷新
     * @param enable true/false
     */
    public void setTransaction(boolean enable)
    {
        transaction=enable;
        // The flag is passed down so that one call also holds back the nested title's updates.
        // Turning it off does not apply queued changes; call refreshViews afterward.
        informatic_title.setTransaction(enable);
    }

    /**
     * 获取当前的transaction标志
     */
    public boolean getTransaction()
    {
        return transaction;
    }
}
