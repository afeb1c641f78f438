/*
 * Binds the widgets of a comment input bar and offers visibility and enabled-state setters for its
 * two image buttons, send and emoj. Each setter either passes its change to VThelper at once or,
 * while a transaction is open, stores it in the per-button arrays and marks the object dirty.
 * refreshViews then posts refresh to the UI thread, and refresh copies the stored values onto the
 * views. initViews has to run first, because every setter and refresh reads the view fields it
 * fills.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.chat.emoj.view.LeEmojViewPager;
import com.dorronex.sweetlover.activity2.chat.expression.ExpressionEditView;
import com.dorronex.sweetlover.activity2.chat.ui.view.BeforeImeRelativeLayout;

import java.util.ArrayList;

public class VT_comment_detail_input {
    
    private Fragment[] fragments = new Fragment[0];
    
    /** 是否开启事务 */
    private boolean transaction = false;
    
    /** 是否属性改变 */
    private volatile boolean dirty;
    
    /** VT-Automatic Generated BEGIN-Mark7601Dc123F24Mark */
    private int latestId; //最近一个控件id
    public LeEmojViewPager emojpager;
    public BeforeImeRelativeLayout before_ime_layout;
    public ExpressionEditView myEditText;
    public ImageButton send;
    public ImageButton emoj;
    /**
     * Looks up each widget by id under parent. For the two buttons only, it copies their current
     * visibility and enabled state into slot 0 (send) and slot 1 (emoj), so the stored values
     * start equal to the views and refresh changes nothing until a setter writes them.
     */
    public void initViews(View parent) {
        emojpager = (LeEmojViewPager)parent.findViewById(R.id.emojpager);
        before_ime_layout = (BeforeImeRelativeLayout)parent.findViewById(R.id.before_ime_layout);
        myEditText = (ExpressionEditView)parent.findViewById(R.id.myEditText);
        send = (ImageButton)parent.findViewById(R.id.send);
        componentsVisibility[0] = send.getVisibility();
        componentsAble[0] = send.isEnabled()?1:0;
        emoj = (ImageButton)parent.findViewById(R.id.emoj);
        componentsVisibility[1] = emoj.getVisibility();
        componentsAble[1] = emoj.isEnabled()?1:0;
    }
    /**
     * Uses the window's decor view as the root, so the ids are searched across the whole activity
     * layout.
     */
    public void initViews(Activity parent) {
        initViews(parent.getWindow().getDecorView());
    }
    
    /**
     * These id-based entry points have no effect here: isExistAdapterById always answers false and
     * getAdapterDataFromPosById always returns null.
     */
    public void setTextViewById(String value, int id){}
    public void setLayoutOnClickListenerViewById(View.OnClickListener l, int id){}
    public void setLayoutOnTouchListenerViewById(View.OnTouchListener l, int id){}
    /**
     * Routes by resource id to the matching button setter; any other id, including those of the
     * three non-button widgets, is ignored.
     */
    public void setViewVisibleById(int visibility, int id) {
        if (id == R.id.send) setSendVisible(visibility);
        else if (id == R.id.emoj) setEmojVisible(visibility);
    }
    public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener l, int id){}
    public void setAdapterById(ParcelableListAdapter adapter, int id){}
    public boolean isExistAdapterById(int id){return false;}
    public Object getAdapterDataFromPosById(int pos, int id){return null;}
    public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id){}
    public void setViewEnableById(boolean enable, int id) {
        if (id == R.id.send) setSendEnable(enable);
        else if (id == R.id.emoj) setEmojEnable(enable);
    }
    public void setRadioGroupSelected(int id, int radioGroupId){}
    public void setRadioGroupSelected(View value, int radioGroupId){}
    
    /**
     * Only schedules the work: refresh runs later on the activity's UI thread, so the views are
     * not yet updated when this returns.
     */
    public void refreshViews(final Activity parent) {
        parent.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refresh(parent);
            }
        });
    }
    
    private void refresh(Activity parent) {
        // Does nothing unless a setter marked the object dirty during a transaction. The flag is
        // cleared before the values are copied, so a setter that marks it dirty again during a
        // pass triggers another pass instead of being lost.
        while (dirty) {
            dirty = false; //在开始本次刷新前变成脏数据，将会被下次刷新
            // Visibility has no change flag: the view is compared with the stored value, so a pass
            // also puts the stored value back over any visibility that other code set on the view.
            if (send.getVisibility()!=componentsVisibility[0]) {
                send.setVisibility(componentsVisibility[0]);
            }
            if (emoj.getVisibility()!=componentsVisibility[1]) {
                emoj.setVisibility(componentsVisibility[1]);
            }
            // Enabled state is applied only when its slot's change flag is set, and the flag is
            // cleared so later passes skip it.
            if (componentsDataChanged[0]==1) {
                componentsDataChanged[0] = 0;
                send.setEnabled(componentsAble[0]==1);
            }
            if (componentsDataChanged[1]==1) {
                componentsDataChanged[1] = 0;
                emoj.setEnabled(componentsAble[1]==1);
            }
        }
    }
    
    /**
     * In all three arrays slot 0 is send and slot 1 is emoj. componentsAble holds 1 for enabled
     * and 0 for disabled, and componentsDataChanged holds 1 while an enabled change waits for
     * refresh.
     */
    private int[] componentsVisibility = new int[2];
    private int[] componentsAble = new int[2];
    private int[] componentsDataChanged = new int[2]; //数据是否改变过
    /** VT-Automatic Generated END-Mark7601Dc123F24Mark */

    /** VT-User Function BEGIN-Mark7601Dc123F24Mark */

    /**
     * @Title: setSendVisible
     * @Description: 设置send的显示状态
     */
    public void setSendVisible(int visibility) {
        // The test is against the view itself and the buffered value, so a call that matches
        // both is neither stored nor marked dirty.
        latestId = R.id.send;
        if (send.getVisibility()!=visibility || componentsVisibility[0]!=visibility) {
            componentsVisibility[0] = visibility;
            if (!transaction) { //事务禁用或已结束
                VThelper.setViewVisible(send, visibility);
            } else { //开启本事务属性改变
                dirty = true; //是脏数据
            }
        }
    }
    /**
     * @Title: setSendEnable
     * @Description: 设置send的可用状态
     */
    public void setSendEnable(boolean able) {
        latestId = R.id.send;
        // Compares only with the view, then stores 1 or 0. During a transaction it also raises the
        // change flag, without which refresh would skip the enabled state. Example: with send
        // enabled and a transaction open, setSendEnable(false) stores 0, sets flag 0 and dirty,
        // and the button stays enabled until refresh runs.
        if (send.isEnabled()!=able) {
            componentsAble[0] = able?1:0;
            if (!transaction) {
                VThelper.setViewEnabled(send, able);
            } else { //开启本事务属性改变
                componentsDataChanged[0] = 1;
                dirty = true; //是脏数据
            }
        }
    }
    /**
     * @Title: setEmojVisible
     * @Description: 设置emoj的显示状态
     */
    public void setEmojVisible(int visibility) {
        latestId = R.id.emoj;
        if (emoj.getVisibility()!=visibility) {
            componentsVisibility[1] = visibility;
            if (!transaction) { //事务禁用或已结束
                VThelper.setViewVisible(emoj, visibility);
            } else { //开启本事务属性改变
                dirty = true; //是脏数据
            }
        }
    }
    /**
     * @Title: setEmojEnable
     * @Description: 设置emoj的可用状态
     */
    public void setEmojEnable(boolean able) {
        latestId = R.id.emoj;
        if (emoj.isEnabled()!=able) {
            componentsAble[1] = able?1:0;
            if (!transaction) {
                VThelper.setViewEnabled(emoj, able);
            } else { //开启本事务属性改变
                componentsDataChanged[1] = 1;
                dirty = true; //是脏数据
            }
        }
    }

    /**
     * @Title: setTransaction
     * @Description: 开启事务，进行批量属性设置的优化。该方法默认为false。<br>
     * true - 开启事务批量设置属性。在事务开启后，设置属性采用批量设置优化机制，只有在刷新视图之后属性将真正被设置，减少多个属性快速切换重绘页面的多次刷新。<br>
     * false - 结束事务。刷新页面属性立即生效。重要：请在代码最后一行将其关闭。<br>
     */
    public void setTransaction(boolean transaction) {
        // Only flips the mode. Turning it off neither applies nor discards values already
        // buffered; they stay pending until refreshViews runs. To keep every buffered change, call
        // setTransaction(true), then the setters, then refreshViews, then setTransaction(false).
        this.transaction = transaction;
    }
    /**
     * @Title: getTransaction
     * @Description: 获得事务状态。当前事务是否开启<br>
     */
    public boolean getTransaction() {
        return transaction;
    }
    /** VT-User Function END-Mark7601Dc123F24Mark */
    
}
