/*
 * Binds a tag-selection screen: a CheckableFlowLayout, one LinearLayout whose visibility, enabled
 * state and listeners can be set, and a nested title template. It uses the same two paths as the
 * sweet-bean template. Outside a transaction, changes are written at once through VThelper; inside
 * one, values are stored and a dirty flag is raised for refresh to apply on the UI thread.
 * initViews must run first, since the setters and refresh dereference the fields it fills.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.view.CheckableFlowLayout;

import java.util.ArrayList;

public class VT_act_tag_selection{
    public VT_informatic_title informatic_title;
    /**
     * Bound in initViews but given no slot in the state arrays and no setters here; callers use
     * this public field directly.
     */
    public CheckableFlowLayout select_tag_fl; //select_tag_fl
    public LinearLayout create_my_tag_ll; //create_my_tag_ll

    private int latestId;
    private boolean transaction = false;
    /**
     * One slot each, indexed by CREATE_MY_TAG_LL, and used only for create_my_tag_ll.
     */
    private int[] componentsVisibility = new int[1];
    private int[] componentsDataChanged = new int[1];
    private int[] componentsAble = new int[1];
    public View view_informatic_title;

    private Fragment[] fragments = new Fragment[0];



    public VT_act_tag_selection(){
        informatic_title = new VT_informatic_title();
    }
    public void initViews(View root){

    select_tag_fl = (CheckableFlowLayout) root.findViewById(R.id.select_tag_fl);

    create_my_tag_ll = (LinearLayout) root.findViewById(R.id.create_my_tag_ll);
    // Seeds the slot from the layout, so later comparisons start from what is actually shown.
    componentsVisibility[0] = create_my_tag_ll.getVisibility();
    componentsAble[0] = create_my_tag_ll.isEnabled()?1:0;

    view_informatic_title = root.findViewById(R.id.informatic_title);
    informatic_title.initViews(view_informatic_title);
    }
    public void initViews(Activity root){
        initViews(root.getWindow().getDecorView());
    }

    /**
     * indices into the component state arrays
     */
    private static final int COMPONENTS_BEGIN = 0;
    private static final int CREATE_MY_TAG_LL = COMPONENTS_BEGIN + 0;


    public void setCreateMyTagLlVisible(int visibility){
        latestId= R.id.create_my_tag_ll;

        // Only the live visibility is tested; in a transaction the value is cached and dirty is
        // raised for refresh to apply.
        if(create_my_tag_ll.getVisibility()!= visibility){
            componentsVisibility[CREATE_MY_TAG_LL] = visibility;
            if(!transaction){
                  VThelper.setViewVisible(create_my_tag_ll,visibility);
            } else{
                dirty = true;
            }

        }
    }
    public void setCreateMyTagLlOnTouchListener(View.OnTouchListener onTouchListener) {
        latestId= R.id.create_my_tag_ll;

        create_my_tag_ll.setOnTouchListener(onTouchListener);
    }
    public void setCreateMyTagLlOnClickListener(View.OnClickListener onClickListener) {
        latestId= R.id.create_my_tag_ll;

        create_my_tag_ll.setOnClickListener(onClickListener);
    }
    public void setCreateMyTagLlEnable(boolean enable){
        latestId= R.id.create_my_tag_ll;

        // In a transaction, both the enabled value and the shared changed flag are stored; refresh
        // applies the value only while that flag is 1.
        if(create_my_tag_ll.isEnabled()!= enable){
              componentsAble[CREATE_MY_TAG_LL] = enable?1:0;
            if(!transaction){
                  VThelper.setViewEnabled(create_my_tag_ll,enable);
            } else {
                componentsDataChanged[CREATE_MY_TAG_LL]=1;
                 dirty = true;
             }
        }
    }
    /**
     * No view in this template takes text, so every id is ignored.
     */
    public void setTextViewById(String text,int id){
    }
    public void setViewVisibleById(int visibility,int id){
            if(id== R.id.create_my_tag_ll){
              setCreateMyTagLlVisible(visibility);
          }
    }
    public void setViewEnableById(boolean enable, int id){
            if(id== R.id.create_my_tag_ll){
              setCreateMyTagLlEnable(enable);
          }
    }
    public void setLayoutOnClickListenerViewById(View.OnClickListener onClickListener, int id){
            if(id== R.id.create_my_tag_ll){
              setCreateMyTagLlOnClickListener(onClickListener);
          }
    }
    public void setLayoutOnTouchListenerViewById(View.OnTouchListener onTouchListener, int id){
            if(id== R.id.create_my_tag_ll){
              setCreateMyTagLlOnTouchListener(onTouchListener);
          }
    }
        public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener onCheckedChangeListener, int id){
    }
    public void setAdapterById(ParcelableListAdapter adapter, int id){

    }
    public boolean isExistAdapterById(int id){
        return false;
    }
    public Object getAdapterDataFromPosById(int position,int id){
        return null;
    }
    public void setAdapterDataById(ArrayList<? extends Parcelable> parcelableArrayList,int id){
        
    }
    public void setRadioGroupSelected(int checkedId,int id){
        
    }
    public void setRadioGroupSelected(View checkedButton,int id){
        
    }
    /**
     * Posts refresh to the UI thread and returns before it runs.
     */
    public void refreshViews(final Activity root){
        root.runOnUiThread(new Runnable() {
           public void run() {
               refresh(root);
           }
        });
    }
    private void refresh(Activity root){
        // dirty is cleared at the start of each pass, so a setter that raises it during the pass
        // causes one more pass.
        while(dirty){
            dirty=false;
            /* refresh should be atomic!
               new coming events will set dirty to true,
               so we have to make sure the modifications proceed later will
               be applied before dirty be set to false,
               otherwise the screen will be dirty finally while it has already been set to false.
            */

        if(create_my_tag_ll.getVisibility()!= componentsVisibility[CREATE_MY_TAG_LL]) {
            create_my_tag_ll.setVisibility(componentsVisibility[CREATE_MY_TAG_LL]);
        }
        if(componentsDataChanged[CREATE_MY_TAG_LL]==1){
            create_my_tag_ll.setEnabled(componentsAble[CREATE_MY_TAG_LL]==1);
            componentsDataChanged[CREATE_MY_TAG_LL] =0;
        }

            // This call sits inside the loop, so the nested title is refreshed once per pass, and
            // not at all when this template was not dirty.
            informatic_title.refreshViews(root);
        }

    }

    /**
     * Propagates to the nested title; changes stored during the transaction reach the views only
     * on the next refreshViews.
     */
    public void setTransaction(boolean transaction){
        this.transaction = transaction;

        informatic_title.setTransaction(transaction);
    }
    public boolean getTransaction(){
        return this.transaction;
    }
    /**
     * volatile, so a flag raised on another thread is seen by the UI-thread loop.
     */
    private volatile boolean dirty;
}
