/*
 * Binds the six widgets of a chat item layout (an image view, two layouts and three text views),
 * plus an included section that a nested view-template object handles. Setters change visibility,
 * enabled state, text or listeners. Outside a transaction they pass the change to VThelper at
 * once; inside one they store it in per-widget arrays and text fields and mark the object dirty.
 * refreshViews later copies the stored values onto the views on the UI thread and asks the nested
 * object to refresh as well. initViews must run before any setter, and setTransaction keeps the
 * nested object in the same mode.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_dialog_chat_item_web_content_left {
    
    private Fragment[] fragments = new Fragment[0];
    
    /** VT-Automatic Include BEGIN-nester4234895847 */
    public VT_dialog_chat_list_item_msg_sendtime fl_sent_time_root = new VT_dialog_chat_list_item_msg_sendtime();
    public View view_fl_sent_time_root;
    
    /** VT-Automatic Include END-nester4234895847 */
    
    /** 是否开启事务 */
    private boolean transaction = false;
    
    /** 是否属性改变 */
    private volatile boolean dirty;
    
    /** VT-Automatic Generated BEGIN */
    private int latestId; //最近一个控件id
    public ImageView iv_chatcontent_image;
    public LinearLayout ll_chat_root;
    public RelativeLayout tv_web_content_link;
    public TextView tv_chatcontent_title;
    /**
     * Stored text for each text view, which refresh writes back when that widget's change flag is
     * set; initViews fills it with the text the view shows.
     */
    private CharSequence txt_tv_chatcontent_title;
    public TextView tv_chatcontent_text;
    private CharSequence txt_tv_chatcontent_text;
    public TextView tv_chatcontent_link;
    private CharSequence txt_tv_chatcontent_link;
    /**
     * Looks up each widget and fills slots 0 to 5 (image, root layout, web link layout, title,
     * text, link) with its visibility and enabled state, and fills the three text fields with the
     * shown text. It then binds the nested object to the included view. Until this runs every view
     * field is null, so any setter or refresh would throw NullPointerException.
     */
    public void initViews(View parent) {
        iv_chatcontent_image = (ImageView)parent.findViewById(R.id.iv_chatcontent_image);
        componentsVisibility[0] = iv_chatcontent_image.getVisibility();
        componentsAble[0] = iv_chatcontent_image.isEnabled()?1:0;
        ll_chat_root = (LinearLayout)parent.findViewById(R.id.ll_chat_root);
        componentsVisibility[1] = ll_chat_root.getVisibility();
        componentsAble[1] = ll_chat_root.isEnabled()?1:0;
        tv_web_content_link = (RelativeLayout)parent.findViewById(R.id.tv_web_content_link);
        componentsVisibility[2] = tv_web_content_link.getVisibility();
        componentsAble[2] = tv_web_content_link.isEnabled()?1:0;
        tv_chatcontent_title = (TextView)parent.findViewById(R.id.tv_chatcontent_title);
        componentsVisibility[3] = tv_chatcontent_title.getVisibility();
        componentsAble[3] = tv_chatcontent_title.isEnabled()?1:0;
        txt_tv_chatcontent_title = tv_chatcontent_title.getText();
        tv_chatcontent_text = (TextView)parent.findViewById(R.id.tv_chatcontent_text);
        componentsVisibility[4] = tv_chatcontent_text.getVisibility();
        componentsAble[4] = tv_chatcontent_text.isEnabled()?1:0;
        txt_tv_chatcontent_text = tv_chatcontent_text.getText();
        tv_chatcontent_link = (TextView)parent.findViewById(R.id.tv_chatcontent_link);
        componentsVisibility[5] = tv_chatcontent_link.getVisibility();
        componentsAble[5] = tv_chatcontent_link.isEnabled()?1:0;
        txt_tv_chatcontent_link = tv_chatcontent_link.getText();
        /** VT-Automatic Include BEGIN-nester4234895847 */
        view_fl_sent_time_root = parent.findViewById(R.id.fl_sent_time_root);
        fl_sent_time_root.initViews(view_fl_sent_time_root);
        /** VT-Automatic Include END-nester4234895847 */
    }
    /**
     * Uses the window's decor view as the root, so the ids are searched across the whole activity
     * layout.
     */
    public void initViews(Activity parent) {
        initViews(parent.getWindow().getDecorView());
    }
    
    /**
     * Only the three text views are routed; any other id is ignored. The String reaches the
     * per-widget text setters as a CharSequence.
     */
    public void setTextViewById(String value, int id) {
        if (id == R.id.tv_chatcontent_title) setTvChatcontentTitleTxt(value);
        else if (id == R.id.tv_chatcontent_text) setTvChatcontentTextTxt(value);
        else if (id == R.id.tv_chatcontent_link) setTvChatcontentLinkTxt(value);
    }
    /**
     * Only the two layouts are routed here; the text views have their own listener setters, which
     * this method never calls.
     */
    public void setLayoutOnClickListenerViewById(View.OnClickListener l, int id) {
        if (id == R.id.ll_chat_root) setLlChatRootOnClickListener(l);
        else if (id == R.id.tv_web_content_link) setTvWebContentLinkOnClickListener(l);
    }
    public void setLayoutOnTouchListenerViewById(View.OnTouchListener l, int id) {
        if (id == R.id.ll_chat_root) setLlChatRootOnTouchListener(l);
        else if (id == R.id.tv_web_content_link) setTvWebContentLinkOnTouchListener(l);
    }
    /**
     * Covers all six widgets; an unknown id is ignored.
     */
    public void setViewVisibleById(int visibility, int id) {
        if (id == R.id.ll_chat_root) setLlChatRootVisible(visibility);
        else if (id == R.id.tv_web_content_link) setTvWebContentLinkVisible(visibility);
        else if (id == R.id.tv_chatcontent_title) setTvChatcontentTitleVisible(visibility);
        else if (id == R.id.tv_chatcontent_text) setTvChatcontentTextVisible(visibility);
        else if (id == R.id.tv_chatcontent_link) setTvChatcontentLinkVisible(visibility);
        else if (id == R.id.iv_chatcontent_image) setIvChatcontentImageVisible(visibility);
    }
    /**
     * These id-based entry points have no effect here: isExistAdapterById always answers false and
     * getAdapterDataFromPosById always returns null.
     */
    public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener l, int id){}
    public void setAdapterById(ParcelableListAdapter adapter, int id){}
    public boolean isExistAdapterById(int id){return false;}
    public Object getAdapterDataFromPosById(int pos, int id){return null;}
    public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id){}
    public void setViewEnableById(boolean enable, int id) {
        if (id == R.id.ll_chat_root) setLlChatRootEnable(enable);
        else if (id == R.id.tv_web_content_link) setTvWebContentLinkEnable(enable);
        else if (id == R.id.tv_chatcontent_title) setTvChatcontentTitleEnable(enable);
        else if (id == R.id.tv_chatcontent_text) setTvChatcontentTextEnable(enable);
        else if (id == R.id.tv_chatcontent_link) setTvChatcontentLinkEnable(enable);
        else if (id == R.id.iv_chatcontent_image) setIvChatcontentImageEnable(enable);
    }
    public void setRadioGroupSelected(int id, int radioGroupId){}
    public void setRadioGroupSelected(View value, int radioGroupId){}
    
    /**
     * Only schedules the work: refresh runs later on the activity's UI thread, so neither these
     * views nor the nested ones are updated when this returns.
     */
    public void refreshViews(final Activity parent) {
        parent.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refresh(parent);
            }
        });
    }
    
    /**
     * Does nothing unless a transaction setter marked this object dirty. The loop runs again if a
     * setter sets dirty during a pass, because the flag is cleared before any value is copied.
     */
    private void refresh(Activity parent) {
        while (dirty) {
            dirty = false; //在开始本次刷新前变成脏数据，将会被下次刷新
            // Visibility has no change flag; the view is compared with the stored value. Example:
            // with the image showing VISIBLE, setIvChatcontentImageVisible(View.GONE) in a
            // transaction stores GONE in slot 0 and sets dirty, so this pass sets the image to
            // GONE.
            if (iv_chatcontent_image.getVisibility()!=componentsVisibility[0]) {
                iv_chatcontent_image.setVisibility(componentsVisibility[0]);
            }
            // Enabled state is applied only when the slot's change flag is set, and the flag is
            // then cleared so later passes skip it.
            if (componentsDataChanged[0]==1) {
                iv_chatcontent_image.setEnabled(componentsAble[0]==1);
                componentsDataChanged[0] = 0;
            }
            if (ll_chat_root.getVisibility()!=componentsVisibility[1]) {
                ll_chat_root.setVisibility(componentsVisibility[1]);
            }
            if (componentsDataChanged[1]==1) {
                ll_chat_root.setEnabled(componentsAble[1]==1);
                componentsDataChanged[1] = 0;
            }
            if (tv_web_content_link.getVisibility()!=componentsVisibility[2]) {
                tv_web_content_link.setVisibility(componentsVisibility[2]);
            }
            if (componentsDataChanged[2]==1) {
                tv_web_content_link.setEnabled(componentsAble[2]==1);
                componentsDataChanged[2] = 0;
            }
            if (tv_chatcontent_title.getVisibility()!=componentsVisibility[3]) {
                tv_chatcontent_title.setVisibility(componentsVisibility[3]);
            }
            // One flag covers both text and enabled state, so a change to either rewrites both
            // from storage. Example: in a transaction setTvChatcontentTitleTxt("Hi") sets flag 3,
            // and here the title gets "Hi" and setEnabled(componentsAble[3]==1), which is still
            // the state read by initViews unless a setter changed it.
            if (componentsDataChanged[3]==1) {
                tv_chatcontent_title.setText(txt_tv_chatcontent_title);
                tv_chatcontent_title.setEnabled(componentsAble[3]==1);
                componentsDataChanged[3] = 0;
            }
            if (tv_chatcontent_text.getVisibility()!=componentsVisibility[4]) {
                tv_chatcontent_text.setVisibility(componentsVisibility[4]);
            }
            if (componentsDataChanged[4]==1) {
                tv_chatcontent_text.setText(txt_tv_chatcontent_text);
                tv_chatcontent_text.setEnabled(componentsAble[4]==1);
                componentsDataChanged[4] = 0;
            }
            if (tv_chatcontent_link.getVisibility()!=componentsVisibility[5]) {
                tv_chatcontent_link.setVisibility(componentsVisibility[5]);
            }
            if (componentsDataChanged[5]==1) {
                tv_chatcontent_link.setText(txt_tv_chatcontent_link);
                tv_chatcontent_link.setEnabled(componentsAble[5]==1);
                componentsDataChanged[5] = 0;
            }
            // Called once per pass inside the loop, so the nested object is asked to refresh only
            // when this object was dirty.
            fl_sent_time_root.refreshViews(parent);
        }
    }
    
    /**
     * Slots 0 to 5 are the image, root layout, web link layout, title, text and link.
     * componentsAble holds 1 or 0, and componentsDataChanged holds 1 while a text or enabled
     * change waits for refresh.
     */
    private int[] componentsVisibility = new int[6];
    private int[] componentsAble = new int[6];
    private int[] componentsDataChanged = new int[6]; //数据是否改变过
    /** VT-Automatic Generated END */

    /** VT-User Function BEGIN */

    /**
     * @Title: setIvChatcontentImageVisible
     * @Description: 设置iv_chatcontent_image的显示状态
     */
    public void setIvChatcontentImageVisible(int visibility) {
        latestId = R.id.iv_chatcontent_image;
        // The test is against both the view and the stored value, so nothing is stored or marked
        // dirty only when both already match this visibility.
        if (iv_chatcontent_image.getVisibility()!=visibility || componentsVisibility[0]!=visibility) {
            componentsVisibility[0] = visibility;
            if (!transaction) { //事务禁用或已结束
                VThelper.setViewVisible(iv_chatcontent_image, visibility);
            } else { //开启本事务属性改变
                dirty = true; //是脏数据
            }
        }
    }
    /**
     * @Title: setIvChatcontentImageEnable
     * @Description: 设置iv_chatcontent_image的可用状态
     */
    public void setIvChatcontentImageEnable(boolean able) {
        latestId = R.id.iv_chatcontent_image;
        if (iv_chatcontent_image.isEnabled()!=able || componentsAble[0]!=(able?1:0)) {
            // The stored value is 1 for enabled and 0 for disabled. As with visibility, nothing
            // happens if both the view and the stored value already match.
            componentsAble[0] = able?1:0;
            // Outside a transaction no flag is raised, because VThelper receives the value at once
            // and refresh has nothing to copy.
            if (!transaction) {
                VThelper.setViewEnabled(iv_chatcontent_image, able);
            } else { //开启本事务属性改变
                componentsDataChanged[0] = 1;
                dirty = true; //是脏数据
            }
        }
    }
    /**
     * @Title: setLlChatRootVisible
     * @Description: 设置ll_chat_root的显示状态
     */
    public void setLlChatRootVisible(int visibility) {
        latestId = R.id.ll_chat_root;
        if (ll_chat_root.getVisibility()!=visibility || componentsVisibility[1]!=visibility) {
            componentsVisibility[1] = visibility;
            if (!transaction) { //事务禁用或已结束
                VThelper.setViewVisible(ll_chat_root, visibility);
            } else { //开启本事务属性改变
                dirty = true; //是脏数据
            }
        }
    }
    /**
     * Listener setters hand the listener straight to the view whatever the transaction state;
     * nothing is stored or marked dirty.
     */
    public void setLlChatRootOnTouchListener(View.OnTouchListener l) {
        latestId = R.id.ll_chat_root;
        ll_chat_root.setOnTouchListener(l);
    }
    public void setLlChatRootOnClickListener(View.OnClickListener l) {
        latestId = R.id.ll_chat_root;
        ll_chat_root.setOnClickListener(l);
    }
    /**
     * @Title: setLlChatRootEnable
     * @Description: 设置ll_chat_root的可用状态
     */
    public void setLlChatRootEnable(boolean able) {
        latestId = R.id.ll_chat_root;
        if (ll_chat_root.isEnabled()!=able || componentsAble[1]!=(able?1:0)) {
            componentsAble[1] = able?1:0;
            if (!transaction) {
                VThelper.setViewEnabled(ll_chat_root, able);
            } else { //开启本事务属性改变
                componentsDataChanged[1] = 1;
                dirty = true; //是脏数据
            }
        }
    }
    /**
     * @Title: setTvWebContentLinkVisible
     * @Description: 设置tv_web_content_link的显示状态
     */
    public void setTvWebContentLinkVisible(int visibility) {
        latestId = R.id.tv_web_content_link;
        // Same test as the other visibility setters: nothing happens only when both the view and
        // slot 2 already hold this visibility.
        if (tv_web_content_link.getVisibility()!=visibility || componentsVisibility[2]!=visibility) {
            componentsVisibility[2] = visibility;
            if (!transaction) { //事务禁用或已结束
                VThelper.setViewVisible(tv_web_content_link, visibility);
            } else { //开启本事务属性改变
                dirty = true; //是脏数据
            }
        }
    }
    public void setTvWebContentLinkOnTouchListener(View.OnTouchListener l) {
        latestId = R.id.tv_web_content_link;
        tv_web_content_link.setOnTouchListener(l);
    }
    public void setTvWebContentLinkOnClickListener(View.OnClickListener l) {
        latestId = R.id.tv_web_content_link;
        tv_web_content_link.setOnClickListener(l);
    }
    /**
     * @Title: setTvWebContentLinkEnable
     * @Description: 设置tv_web_content_link的可用状态
     */
    public void setTvWebContentLinkEnable(boolean able) {
        latestId = R.id.tv_web_content_link;
        if (tv_web_content_link.isEnabled()!=able || componentsAble[2]!=(able?1:0)) {
            componentsAble[2] = able?1:0;
            if (!transaction) {
                VThelper.setViewEnabled(tv_web_content_link, able);
            } else { //开启本事务属性改变
                componentsDataChanged[2] = 1;
                dirty = true; //是脏数据
            }
        }
    }
    /**
     * @Title: setTvChatcontentTitleVisible
     * @Description: 设置tv_chatcontent_title的显示状态
     */
    public void setTvChatcontentTitleVisible(int visibility) {
        latestId = R.id.tv_chatcontent_title;
        if (tv_chatcontent_title.getVisibility()!=visibility || componentsVisibility[3]!=visibility) {
            componentsVisibility[3] = visibility;
            if (!transaction) { //事务禁用或已结束
                VThelper.setViewVisible(tv_chatcontent_title, visibility);
            } else { //开启本事务属性改变
                dirty = true; //是脏数据
            }
        }
    }
    public void setTvChatcontentTitleOnClickListener(View.OnClickListener l) {
        latestId = R.id.tv_chatcontent_title;
        tv_chatcontent_title.setOnClickListener(l);
    }
    public void setTvChatcontentTitleOnTouchListener(View.OnTouchListener l) {
        latestId = R.id.tv_chatcontent_title;
        tv_chatcontent_title.setOnTouchListener(l);
    }
    /**
     * @Title: setTvChatcontentTitleTxt
     * @Description: 更改tv_chatcontent_title文本值
     */
    public void setTvChatcontentTitleTxt(CharSequence txt) {
        latestId = R.id.tv_chatcontent_title;
        // Compares with the stored text, not with the view. Null differs from any non-null text;
        // otherwise txt.equals decides, so a String matches only an equal String, while other
        // CharSequence types use their own equals. A null txt is stored and passed on like any
        // other value.
        if ((txt==null && txt_tv_chatcontent_title != null) || (txt != null && !txt.equals(txt_tv_chatcontent_title))) {
            txt_tv_chatcontent_title = txt;
            if (!transaction) { //事务禁用或已结束
                VThelper.setTextViewTxt(tv_chatcontent_title, txt);
            } else { //开启本事务属性改变
                // Raises the slot 3 flag that setTvChatcontentTitleEnable also uses, so refresh
                // rewrites both the title text and its enabled state.
                componentsDataChanged[3] = 1;
                dirty = true; //是脏数据
            }
        }
    }
    /**
     * @Title: setTvChatcontentTitleEnable
     * @Description: 设置tv_chatcontent_title的可用状态
     */
    public void setTvChatcontentTitleEnable(boolean able) {
        latestId = R.id.tv_chatcontent_title;
        // Stores 1 or 0 and, in a transaction, raises the shared slot 3 flag, so refresh also
        // rewrites the stored title text.
        if (tv_chatcontent_title.isEnabled()!=able || componentsAble[3]!=(able?1:0)) {
            componentsAble[3] = able?1:0;
            if (!transaction) {
                VThelper.setViewEnabled(tv_chatcontent_title, able);
            } else { //开启本事务属性改变
                componentsDataChanged[3] = 1;
                dirty = true; //是脏数据
            }
        }
    }
    /**
     * @Title: setTvChatcontentTextVisible
     * @Description: 设置tv_chatcontent_text的显示状态
     */
    public void setTvChatcontentTextVisible(int visibility) {
        latestId = R.id.tv_chatcontent_text;
        if (tv_chatcontent_text.getVisibility()!=visibility || componentsVisibility[4]!=visibility) {
            componentsVisibility[4] = visibility;
            if (!transaction) { //事务禁用或已结束
                VThelper.setViewVisible(tv_chatcontent_text, visibility);
            } else { //开启本事务属性改变
                dirty = true; //是脏数据
            }
        }
    }
    public void setTvChatcontentTextOnClickListener(View.OnClickListener l) {
        latestId = R.id.tv_chatcontent_text;
        tv_chatcontent_text.setOnClickListener(l);
    }
    public void setTvChatcontentTextOnTouchListener(View.OnTouchListener l) {
        latestId = R.id.tv_chatcontent_text;
        tv_chatcontent_text.setOnTouchListener(l);
    }
    /**
     * @Title: setTvChatcontentTextTxt
     * @Description: 更改tv_chatcontent_text文本值
     */
    public void setTvChatcontentTextTxt(CharSequence txt) {
        latestId = R.id.tv_chatcontent_text;
        // Same null and equals rules as the title. The change flag raised below is slot 4, shared
        // with the enabled setter for this view.
        if ((txt==null && txt_tv_chatcontent_text != null) || (txt != null && !txt.equals(txt_tv_chatcontent_text))) {
            txt_tv_chatcontent_text = txt;
            if (!transaction) { //事务禁用或已结束
                VThelper.setTextViewTxt(tv_chatcontent_text, txt);
            } else { //开启本事务属性改变
                componentsDataChanged[4] = 1;
                dirty = true; //是脏数据
            }
        }
    }
    /**
     * @Title: setTvChatcontentTextEnable
     * @Description: 设置tv_chatcontent_text的可用状态
     */
    public void setTvChatcontentTextEnable(boolean able) {
        latestId = R.id.tv_chatcontent_text;
        if (tv_chatcontent_text.isEnabled()!=able || componentsAble[4]!=(able?1:0)) {
            componentsAble[4] = able?1:0;
            if (!transaction) {
                VThelper.setViewEnabled(tv_chatcontent_text, able);
            } else { //开启本事务属性改变
                componentsDataChanged[4] = 1;
                dirty = true; //是脏数据
            }
        }
    }
    /**
     * @Title: setTvChatcontentLinkVisible
     * @Description: 设置tv_chatcontent_link的显示状态
     */
    public void setTvChatcontentLinkVisible(int visibility) {
        latestId = R.id.tv_chatcontent_link;
        if (tv_chatcontent_link.getVisibility()!=visibility || componentsVisibility[5]!=visibility) {
            componentsVisibility[5] = visibility;
            if (!transaction) { //事务禁用或已结束
                VThelper.setViewVisible(tv_chatcontent_link, visibility);
            } else { //开启本事务属性改变
                dirty = true; //是脏数据
            }
        }
    }
    public void setTvChatcontentLinkOnClickListener(View.OnClickListener l) {
        latestId = R.id.tv_chatcontent_link;
        tv_chatcontent_link.setOnClickListener(l);
    }
    public void setTvChatcontentLinkOnTouchListener(View.OnTouchListener l) {
        latestId = R.id.tv_chatcontent_link;
        tv_chatcontent_link.setOnTouchListener(l);
    }
    /**
     * @Title: setTvChatcontentLinkTxt
     * @Description: 更改tv_chatcontent_link文本值
     */
    public void setTvChatcontentLinkTxt(CharSequence txt) {
        latestId = R.id.tv_chatcontent_link;
        // Same null and equals rules as the title. The change flag raised below is slot 5, shared
        // with the enabled setter for this view.
        if ((txt==null && txt_tv_chatcontent_link != null) || (txt != null && !txt.equals(txt_tv_chatcontent_link))) {
            txt_tv_chatcontent_link = txt;
            if (!transaction) { //事务禁用或已结束
                VThelper.setTextViewTxt(tv_chatcontent_link, txt);
            } else { //开启本事务属性改变
                componentsDataChanged[5] = 1;
                dirty = true; //是脏数据
            }
        }
    }
    /**
     * @Title: setTvChatcontentLinkEnable
     * @Description: 设置tv_chatcontent_link的可用状态
     */
    public void setTvChatcontentLinkEnable(boolean able) {
        latestId = R.id.tv_chatcontent_link;
        // Raises the slot 5 flag in a transaction, so refresh also rewrites
        // txt_tv_chatcontent_link.
        if (tv_chatcontent_link.isEnabled()!=able || componentsAble[5]!=(able?1:0)) {
            componentsAble[5] = able?1:0;
            if (!transaction) {
                VThelper.setViewEnabled(tv_chatcontent_link, able);
            } else { //开启本事务属性改变
                componentsDataChanged[5] = 1;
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
        // Forwards the mode to the nested object, so both store their changes or both apply them
        // at once. Turning it off leaves values already stored pending until refreshViews runs.
        this.transaction = transaction;
        fl_sent_time_root.setTransaction(transaction);
    }
    /**
     * @Title: getTransaction
     * @Description: 获得事务状态。当前事务是否开启<br>
     */
    public boolean getTransaction() {
        return transaction;
    }
    /** VT-User Function END */
    
}
