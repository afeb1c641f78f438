/*
 * Binds the nineteen views of an award dialog layout to fields and routes every change of
 * visibility, enabled state or text through setters that either apply it at once or buffer it.
 * initViews must run first: it looks each view up by id and seeds three parallel arrays, indexed 0
 * to 18, with each view's starting visibility and enabled state, and keeps the starting texts of
 * the rule text and the button. While the transaction flag is off, a setter hands its change to
 * VThelper straight away; while it is on, the setter only records the wanted state, marks enabled
 * and text changes, and raises dirty. refreshViews then runs refresh on the UI thread, which
 * copies the buffered state onto the views and repeats for as long as dirty is raised again. The
 * ById methods map a resource id to the matching named setter and ignore ids they do not list.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_dialog_award_layout{

    /**
     * The seven image views at slots 0 to 6 of the state arrays. They are null until initViews
     * runs, so every setter for them needs initViews first.
     */
    public ImageView iv_award_day_ok_01;
    public ImageView iv_award_day_ok_02;
    public ImageView iv_award_day_ok_03;
    public ImageView iv_award_day_ok_04;
    public ImageView iv_award_day_ok_05;
    public ImageView iv_award_day_ok_06;
    public ImageView iv_award_day_ok_07;
    /**
     * The outer layout at slot 7 and the content layout at slot 8; the eight day layouts that
     * follow fill slots 9 to 16.
     */
    public RelativeLayout dialog_award_layout;
    public RelativeLayout dialog_award_content_layout;
    public RelativeLayout dialog_award_day_01;
    public RelativeLayout dialog_award_day_02;
    public RelativeLayout dialog_award_day_03;
    public RelativeLayout dialog_award_day_04;
    public RelativeLayout dialog_award_day_05;
    public RelativeLayout dialog_award_day_06;
    public RelativeLayout dialog_award_day_07;
    public RelativeLayout dialog_award_day_08;
    /**
     * The rule text at slot 17 and the button at slot 18 are the only views whose text is also
     * buffered here.
     */
    public TextView dialog_award_rule_text;
    public Button dialog_award_ok;
   
    /**
     * Holds the last rule text asked for, seeded from the view by initViews. The text setter
     * compares against this value, not against the view, and refresh writes it when slot 17 is
     * marked.
     */
    private CharSequence txt_dialog_award_rule_text;
    /**
     * Holds the last button text asked for. It follows the same rules as the rule text buffer, but
     * for slot 18.
     */
    private CharSequence txt_dialog_award_ok;
    
    /**
     * Holds the wanted visibility per slot, as View.VISIBLE, INVISIBLE or GONE. Slot order is
     * fixed by initViews: 0 to 6 images, 7 outer layout, 8 content layout, 9 to 16 day layouts, 17
     * rule text, 18 button. The three arrays and the loop in refresh all depend on this order.
     */
    private int[] componentsVisibility;
    /**
     * A 1 marks a slot whose text or enabled state changed inside a transaction. Refresh clears
     * each mark when it applies it.
     */
    private int[] componentsDataChanged;
    /**
     * Holds the wanted enabled state per slot as 1 or 0. It is written by the Enable setters, and
     * refresh reads it only for slots whose change mark is set.
     */
    private int[] componentsAble;
    /**
     * Holds the resource id of the view most recently passed to any setter. Every visibility,
     * enable, text and listener setter writes it before doing anything else.
     */
    private int latestId;
    /**
     * A setter that buffers a change raises this flag, and each refresh pass lowers it at its
     * start, so a change buffered while a pass runs causes one more pass. Being volatile, a write
     * made on one thread is seen by the loop on the UI thread.
     */
    private volatile boolean dirty;
    /**
     * When true, setters store changes in the arrays instead of touching the views. setTransaction
     * is its only writer, and it starts false.
     */
    private boolean transaction = false;

    private Fragment[] fragments;

    /**
     * Sizes each state array to the nineteen slots. Java fills new int arrays with zero, so before
     * initViews every slot reads as View.VISIBLE (0), disabled (0) and unmarked.
     */
    public VT_dialog_award_layout(){
        componentsVisibility = new int[19];
        componentsDataChanged = new int[19];
        componentsAble = new int[19];
        fragments = new Fragment[0];
    }

    /**
     * Looks up all nineteen views under rootView and seeds the arrays from them, so the buffered
     * state starts equal to the screen and refresh changes nothing until a setter runs. rootView
     * must contain every id: findViewById returns null for a missing one, and the following
     * getVisibility call then throws a NullPointerException. componentsDataChanged is left as it
     * is, so calling this again keeps any pending marks.
     */
    public void initViews(View rootView){
        int resId;
        resId = R.id.iv_award_day_ok_01;
        iv_award_day_ok_01 = ((ImageView)rootView.findViewById(resId));
        // Each block stores the view in its field, then copies its visibility and enabled state
        // into the same slot. The slot number here is the one every setter and refresh use for
        // this view.
        componentsVisibility[0] = iv_award_day_ok_01.getVisibility();
        componentsAble[0] = iv_award_day_ok_01.isEnabled()?1:0;

        resId = R.id.iv_award_day_ok_02;
        iv_award_day_ok_02 = ((ImageView)rootView.findViewById(resId));
        componentsVisibility[1] = iv_award_day_ok_02.getVisibility();
        componentsAble[1] = iv_award_day_ok_02.isEnabled()?1:0;

        resId = R.id.iv_award_day_ok_03;
        iv_award_day_ok_03 = ((ImageView)rootView.findViewById(resId));
        componentsVisibility[2] = iv_award_day_ok_03.getVisibility();
        componentsAble[2] = iv_award_day_ok_03.isEnabled()?1:0;

        resId = R.id.iv_award_day_ok_04;
        iv_award_day_ok_04 = ((ImageView)rootView.findViewById(resId));
        componentsVisibility[3] = iv_award_day_ok_04.getVisibility();
        componentsAble[3] = iv_award_day_ok_04.isEnabled()?1:0;

        resId = R.id.iv_award_day_ok_05;
        iv_award_day_ok_05 = ((ImageView)rootView.findViewById(resId));
        componentsVisibility[4] = iv_award_day_ok_05.getVisibility();
        componentsAble[4] = iv_award_day_ok_05.isEnabled()?1:0;

        resId = R.id.iv_award_day_ok_06;
        iv_award_day_ok_06 = ((ImageView)rootView.findViewById(resId));
        componentsVisibility[5] = iv_award_day_ok_06.getVisibility();
        componentsAble[5] = iv_award_day_ok_06.isEnabled()?1:0;

        resId = R.id.iv_award_day_ok_07;
        iv_award_day_ok_07 = ((ImageView)rootView.findViewById(resId));
        componentsVisibility[6] = iv_award_day_ok_07.getVisibility();
        componentsAble[6] = iv_award_day_ok_07.isEnabled()?1:0;

        resId = R.id.dialog_award_layout;
        dialog_award_layout = ((RelativeLayout)rootView.findViewById(resId));
        componentsVisibility[7] = dialog_award_layout.getVisibility();
        componentsAble[7] = dialog_award_layout.isEnabled()?1:0;

        resId = R.id.dialog_award_content_layout;
        dialog_award_content_layout = ((RelativeLayout)rootView.findViewById(resId));
        componentsVisibility[8] = dialog_award_content_layout.getVisibility();
        componentsAble[8] = dialog_award_content_layout.isEnabled()?1:0;

        resId = R.id.dialog_award_day_01;
        dialog_award_day_01 = ((RelativeLayout)rootView.findViewById(resId));
        componentsVisibility[9] = dialog_award_day_01.getVisibility();
        componentsAble[9] = dialog_award_day_01.isEnabled()?1:0;

        resId = R.id.dialog_award_day_02;
        dialog_award_day_02 = ((RelativeLayout)rootView.findViewById(resId));
        componentsVisibility[10] = dialog_award_day_02.getVisibility();
        componentsAble[10] = dialog_award_day_02.isEnabled()?1:0;

        resId = R.id.dialog_award_day_03;
        dialog_award_day_03 = ((RelativeLayout)rootView.findViewById(resId));
        componentsVisibility[11] = dialog_award_day_03.getVisibility();
        componentsAble[11] = dialog_award_day_03.isEnabled()?1:0;

        resId = R.id.dialog_award_day_04;
        dialog_award_day_04 = ((RelativeLayout)rootView.findViewById(resId));
        componentsVisibility[12] = dialog_award_day_04.getVisibility();
        componentsAble[12] = dialog_award_day_04.isEnabled()?1:0;

        resId = R.id.dialog_award_day_05;
        dialog_award_day_05 = ((RelativeLayout)rootView.findViewById(resId));
        componentsVisibility[13] = dialog_award_day_05.getVisibility();
        componentsAble[13] = dialog_award_day_05.isEnabled()?1:0;

        resId = R.id.dialog_award_day_06;
        dialog_award_day_06 = ((RelativeLayout)rootView.findViewById(resId));
        componentsVisibility[14] = dialog_award_day_06.getVisibility();
        componentsAble[14] = dialog_award_day_06.isEnabled()?1:0;

        resId = R.id.dialog_award_day_07;
        dialog_award_day_07 = ((RelativeLayout)rootView.findViewById(resId));
        componentsVisibility[15] = dialog_award_day_07.getVisibility();
        componentsAble[15] = dialog_award_day_07.isEnabled()?1:0;

        resId = R.id.dialog_award_day_08;
        dialog_award_day_08 = ((RelativeLayout)rootView.findViewById(resId));
        componentsVisibility[16] = dialog_award_day_08.getVisibility();
        componentsAble[16] = dialog_award_day_08.isEnabled()?1:0;

        resId = R.id.dialog_award_rule_text;
        dialog_award_rule_text = ((TextView)rootView.findViewById(resId));
        componentsVisibility[17] = dialog_award_rule_text.getVisibility();
        componentsAble[17] = dialog_award_rule_text.isEnabled()?1:0;

        // Keeping the starting text lets the text setter treat a call with equal text as no change
        // from the first call onward.
        txt_dialog_award_rule_text = dialog_award_rule_text.getText();

        resId = R.id.dialog_award_ok;
        dialog_award_ok = ((Button)rootView.findViewById(resId));
        componentsVisibility[18] = dialog_award_ok.getVisibility();
        componentsAble[18] = dialog_award_ok.isEnabled()?1:0;

        // Seeds the button's text buffer the same way, so slot 18 starts in step with the screen.
        txt_dialog_award_ok = dialog_award_ok.getText();

    }

    

    /**
     * Uses the window's decor view as the root, so the activity's content must already be set for
     * the lookups to find the views.
     */
    public void initViews(Activity activity){
        initViews(activity.getWindow().getDecorView());
    }

    /**
     * visible takes View.VISIBLE, INVISIBLE or GONE. The check compares against the live view and
     * the buffered value, so passing a visibility that both already hold does nothing.
     */
    public void setIvAwardDayOk01Visible(int visible){
        latestId = R.id.iv_award_day_ok_01;
        if(iv_award_day_ok_01.getVisibility()!=visible||componentsVisibility[0]!=visible){
            componentsVisibility[0] = visible;
            // Outside a transaction the change goes to the view through VThelper. Inside one it
            // waits for refresh, which compares componentsVisibility[0] with the view directly, so
            // visibility needs no change mark.
            if(!transaction) {
                VThelper.setViewVisible(iv_award_day_ok_01, visible);
            }else{
                dirty = true;
            }
        }
    }

    /**
     * Compares with the live view, not with componentsAble, so asking for the state the view
     * already shows does nothing. Example in a transaction: the view is enabled and the argument
     * is false, so componentsAble[0] becomes 0, componentsDataChanged[0] becomes 1 and dirty is
     * raised; refresh later calls setEnabled(false) on the view and clears the mark.
     */
    public void setIvAwardDayOk01Enable(boolean enable){
        latestId = R.id.iv_award_day_ok_01;
        if(iv_award_day_ok_01.isEnabled()!=enable){
            componentsAble[0] = enable?1:0;
            if(!transaction) {
              VThelper.setViewEnabled(iv_award_day_ok_01, enable);
            }else{
                // Enabled state needs the mark because refresh writes enabled state only for
                // marked slots.
                componentsDataChanged[0] = 1;
                dirty = true;
            }
        }
    }

    /**
     * Follows the slot 0 visibility setter, except that the check reads only the live view.
     * Example in a transaction: the view is VISIBLE (0) and the argument is View.GONE (8), so
     * componentsVisibility[1] becomes 8 and dirty is raised; refresh then sees 0 differ from 8 and
     * hides the view.
     */
    public void setIvAwardDayOk02Visible(int visible){
        latestId = R.id.iv_award_day_ok_02;
        if(iv_award_day_ok_02.getVisibility()!=visible){
            componentsVisibility[1] = visible;
            if(!transaction) {
                VThelper.setViewVisible(iv_award_day_ok_02, visible);
            }else{
                dirty = true;
            }
        }
    }

    /**
     * This is the enable setter for slot 1. Setting componentsDataChanged[1] is what lets refresh
     * apply the buffered value.
     */
    public void setIvAwardDayOk02Enable(boolean enable){
        latestId = R.id.iv_award_day_ok_02;
        if(iv_award_day_ok_02.isEnabled()!=enable){
            componentsAble[1] = enable?1:0;
            if(!transaction) {
              VThelper.setViewEnabled(iv_award_day_ok_02, enable);
            }else{
                componentsDataChanged[1] = 1;
                dirty = true;
            }
        }
    }

    /**
     * This is the visibility setter for slot 2. It buffers into componentsVisibility[2], which
     * refresh compares with the view.
     */
    public void setIvAwardDayOk03Visible(int visible){
        latestId = R.id.iv_award_day_ok_03;
        if(iv_award_day_ok_03.getVisibility()!=visible){
            componentsVisibility[2] = visible;
            if(!transaction) {
                VThelper.setViewVisible(iv_award_day_ok_03, visible);
            }else{
                dirty = true;
            }
        }
    }

    /**
     * This is the enable setter for slot 2. In a transaction it marks componentsDataChanged[2] so
     * refresh writes componentsAble[2].
     */
    public void setIvAwardDayOk03Enable(boolean enable){
        latestId = R.id.iv_award_day_ok_03;
        if(iv_award_day_ok_03.isEnabled()!=enable){
            componentsAble[2] = enable?1:0;
            if(!transaction) {
              VThelper.setViewEnabled(iv_award_day_ok_03, enable);
            }else{
                componentsDataChanged[2] = 1;
                dirty = true;
            }
        }
    }

    /**
     * This is the visibility setter for slot 3. It uses the same live-view check and buffering as
     * slot 1.
     */
    public void setIvAwardDayOk04Visible(int visible){
        latestId = R.id.iv_award_day_ok_04;
        if(iv_award_day_ok_04.getVisibility()!=visible){
            componentsVisibility[3] = visible;
            if(!transaction) {
                VThelper.setViewVisible(iv_award_day_ok_04, visible);
            }else{
                dirty = true;
            }
        }
    }

    /**
     * This is the enable setter for slot 3. It follows the same compare, buffer and mark steps as
     * slot 0.
     */
    public void setIvAwardDayOk04Enable(boolean enable){
        latestId = R.id.iv_award_day_ok_04;
        if(iv_award_day_ok_04.isEnabled()!=enable){
            componentsAble[3] = enable?1:0;
            if(!transaction) {
              VThelper.setViewEnabled(iv_award_day_ok_04, enable);
            }else{
                componentsDataChanged[3] = 1;
                dirty = true;
            }
        }
    }

    /**
     * This is the visibility setter for slot 4. Outside a transaction it applies the change at
     * once through VThelper.
     */
    public void setIvAwardDayOk05Visible(int visible){
        latestId = R.id.iv_award_day_ok_05;
        if(iv_award_day_ok_05.getVisibility()!=visible){
            componentsVisibility[4] = visible;
            if(!transaction) {
                VThelper.setViewVisible(iv_award_day_ok_05, visible);
            }else{
                dirty = true;
            }
        }
    }

    /**
     * This is the enable setter for slot 4. It sets the mark only inside a transaction, because
     * outside one the view is changed directly.
     */
    public void setIvAwardDayOk05Enable(boolean enable){
        latestId = R.id.iv_award_day_ok_05;
        if(iv_award_day_ok_05.isEnabled()!=enable){
            componentsAble[4] = enable?1:0;
            if(!transaction) {
              VThelper.setViewEnabled(iv_award_day_ok_05, enable);
            }else{
                componentsDataChanged[4] = 1;
                dirty = true;
            }
        }
    }

    /**
     * This is the visibility setter for slot 5.
     */
    public void setIvAwardDayOk06Visible(int visible){
        latestId = R.id.iv_award_day_ok_06;
        if(iv_award_day_ok_06.getVisibility()!=visible){
            componentsVisibility[5] = visible;
            if(!transaction) {
                VThelper.setViewVisible(iv_award_day_ok_06, visible);
            }else{
                dirty = true;
            }
        }
    }

    /**
     * This is the enable setter for slot 5.
     */
    public void setIvAwardDayOk06Enable(boolean enable){
        latestId = R.id.iv_award_day_ok_06;
        if(iv_award_day_ok_06.isEnabled()!=enable){
            componentsAble[5] = enable?1:0;
            if(!transaction) {
              VThelper.setViewEnabled(iv_award_day_ok_06, enable);
            }else{
                componentsDataChanged[5] = 1;
                dirty = true;
            }
        }
    }

    /**
     * This is the visibility setter for slot 6, the last of the image views.
     */
    public void setIvAwardDayOk07Visible(int visible){
        latestId = R.id.iv_award_day_ok_07;
        if(iv_award_day_ok_07.getVisibility()!=visible){
            componentsVisibility[6] = visible;
            if(!transaction) {
                VThelper.setViewVisible(iv_award_day_ok_07, visible);
            }else{
                dirty = true;
            }
        }
    }

    /**
     * This is the enable setter for slot 6. That slot is the last image entry in the refresh
     * loop's array.
     */
    public void setIvAwardDayOk07Enable(boolean enable){
        latestId = R.id.iv_award_day_ok_07;
        if(iv_award_day_ok_07.isEnabled()!=enable){
            componentsAble[6] = enable?1:0;
            if(!transaction) {
              VThelper.setViewEnabled(iv_award_day_ok_07, enable);
            }else{
                componentsDataChanged[6] = 1;
                dirty = true;
            }
        }
    }

    /**
     * This is the visibility setter for slot 7, the outer layout.
     */
    public void setDialogAwardLayoutVisible(int visible){
        latestId = R.id.dialog_award_layout;
        if(dialog_award_layout.getVisibility()!=visible){
            componentsVisibility[7] = visible;
            if(!transaction) {
                VThelper.setViewVisible(dialog_award_layout, visible);
            }else{
                dirty = true;
            }
        }
    }

    /**
     * Attaches the listener straight to the view, even during a transaction. Listeners are never
     * buffered, and refresh never touches them.
     */
    public void setDialogAwardLayoutOnTouchListener(View.OnTouchListener onTouchListener){
        latestId = R.id.dialog_award_layout;
        dialog_award_layout.setOnTouchListener(onTouchListener);
    }

    /**
     * Attaches the listener at once, as the touch variant does, whatever the transaction flag
     * says.
     */
    public void setDialogAwardLayoutOnClickListener(View.OnClickListener onClickListener){
        latestId = R.id.dialog_award_layout;
        dialog_award_layout.setOnClickListener(onClickListener);
    }
    

    /**
     * This is the enable setter for slot 7. It follows the same compare, buffer and mark steps as
     * slot 0.
     */
    public void setDialogAwardLayoutEnable(boolean enable){
        latestId = R.id.dialog_award_layout;
        if(dialog_award_layout.isEnabled()!=enable){
            componentsAble[7] = enable?1:0;
            if(!transaction) {
              VThelper.setViewEnabled(dialog_award_layout, enable);
            }else{
                componentsDataChanged[7] = 1;
                dirty = true;
            }
        }
    }

    /**
     * This is the visibility setter for slot 8, the content layout.
     */
    public void setDialogAwardContentLayoutVisible(int visible){
        latestId = R.id.dialog_award_content_layout;
        if(dialog_award_content_layout.getVisibility()!=visible){
            componentsVisibility[8] = visible;
            if(!transaction) {
                VThelper.setViewVisible(dialog_award_content_layout, visible);
            }else{
                dirty = true;
            }
        }
    }

    /**
     * Attaches the listener directly, with no transaction handling.
     */
    public void setDialogAwardContentLayoutOnTouchListener(View.OnTouchListener onTouchListener){
        latestId = R.id.dialog_award_content_layout;
        dialog_award_content_layout.setOnTouchListener(onTouchListener);
    }

    public void setDialogAwardContentLayoutOnClickListener(View.OnClickListener onClickListener){
        latestId = R.id.dialog_award_content_layout;
        dialog_award_content_layout.setOnClickListener(onClickListener);
    }
    

    /**
     * This is the enable setter for slot 8.
     */
    public void setDialogAwardContentLayoutEnable(boolean enable){
        latestId = R.id.dialog_award_content_layout;
        if(dialog_award_content_layout.isEnabled()!=enable){
            componentsAble[8] = enable?1:0;
            if(!transaction) {
              VThelper.setViewEnabled(dialog_award_content_layout, enable);
            }else{
                componentsDataChanged[8] = 1;
                dirty = true;
            }
        }
    }

    /**
     * This is the visibility setter for slot 9, the first day layout. The eight day layouts occupy
     * slots 9 to 16 in order.
     */
    public void setDialogAwardDay01Visible(int visible){
        latestId = R.id.dialog_award_day_01;
        if(dialog_award_day_01.getVisibility()!=visible){
            componentsVisibility[9] = visible;
            if(!transaction) {
                VThelper.setViewVisible(dialog_award_day_01, visible);
            }else{
                dirty = true;
            }
        }
    }

    /**
     * Attaches the listener directly, with no transaction handling.
     */
    public void setDialogAwardDay01OnTouchListener(View.OnTouchListener onTouchListener){
        latestId = R.id.dialog_award_day_01;
        dialog_award_day_01.setOnTouchListener(onTouchListener);
    }

    public void setDialogAwardDay01OnClickListener(View.OnClickListener onClickListener){
        latestId = R.id.dialog_award_day_01;
        dialog_award_day_01.setOnClickListener(onClickListener);
    }
    

    /**
     * This is the enable setter for slot 9.
     */
    public void setDialogAwardDay01Enable(boolean enable){
        latestId = R.id.dialog_award_day_01;
        if(dialog_award_day_01.isEnabled()!=enable){
            componentsAble[9] = enable?1:0;
            if(!transaction) {
              VThelper.setViewEnabled(dialog_award_day_01, enable);
            }else{
                componentsDataChanged[9] = 1;
                dirty = true;
            }
        }
    }

    /**
     * This is the visibility setter for slot 10.
     */
    public void setDialogAwardDay02Visible(int visible){
        latestId = R.id.dialog_award_day_02;
        if(dialog_award_day_02.getVisibility()!=visible){
            componentsVisibility[10] = visible;
            if(!transaction) {
                VThelper.setViewVisible(dialog_award_day_02, visible);
            }else{
                dirty = true;
            }
        }
    }

    public void setDialogAwardDay02OnTouchListener(View.OnTouchListener onTouchListener){
        latestId = R.id.dialog_award_day_02;
        dialog_award_day_02.setOnTouchListener(onTouchListener);
    }

    public void setDialogAwardDay02OnClickListener(View.OnClickListener onClickListener){
        latestId = R.id.dialog_award_day_02;
        dialog_award_day_02.setOnClickListener(onClickListener);
    }
    

    /**
     * This is the enable setter for slot 10.
     */
    public void setDialogAwardDay02Enable(boolean enable){
        latestId = R.id.dialog_award_day_02;
        if(dialog_award_day_02.isEnabled()!=enable){
            componentsAble[10] = enable?1:0;
            if(!transaction) {
              VThelper.setViewEnabled(dialog_award_day_02, enable);
            }else{
                componentsDataChanged[10] = 1;
                dirty = true;
            }
        }
    }

    /**
     * This is the visibility setter for slot 11.
     */
    public void setDialogAwardDay03Visible(int visible){
        latestId = R.id.dialog_award_day_03;
        if(dialog_award_day_03.getVisibility()!=visible){
            componentsVisibility[11] = visible;
            if(!transaction) {
                VThelper.setViewVisible(dialog_award_day_03, visible);
            }else{
                dirty = true;
            }
        }
    }

    public void setDialogAwardDay03OnTouchListener(View.OnTouchListener onTouchListener){
        latestId = R.id.dialog_award_day_03;
        dialog_award_day_03.setOnTouchListener(onTouchListener);
    }

    public void setDialogAwardDay03OnClickListener(View.OnClickListener onClickListener){
        latestId = R.id.dialog_award_day_03;
        dialog_award_day_03.setOnClickListener(onClickListener);
    }
    

    /**
     * This is the enable setter for slot 11.
     */
    public void setDialogAwardDay03Enable(boolean enable){
        latestId = R.id.dialog_award_day_03;
        if(dialog_award_day_03.isEnabled()!=enable){
            componentsAble[11] = enable?1:0;
            if(!transaction) {
              VThelper.setViewEnabled(dialog_award_day_03, enable);
            }else{
                componentsDataChanged[11] = 1;
                dirty = true;
            }
        }
    }

    /**
     * This is the visibility setter for slot 12.
     */
    public void setDialogAwardDay04Visible(int visible){
        latestId = R.id.dialog_award_day_04;
        if(dialog_award_day_04.getVisibility()!=visible){
            componentsVisibility[12] = visible;
            if(!transaction) {
                VThelper.setViewVisible(dialog_award_day_04, visible);
            }else{
                dirty = true;
            }
        }
    }

    public void setDialogAwardDay04OnTouchListener(View.OnTouchListener onTouchListener){
        latestId = R.id.dialog_award_day_04;
        dialog_award_day_04.setOnTouchListener(onTouchListener);
    }

    public void setDialogAwardDay04OnClickListener(View.OnClickListener onClickListener){
        latestId = R.id.dialog_award_day_04;
        dialog_award_day_04.setOnClickListener(onClickListener);
    }
    

    /**
     * This is the enable setter for slot 12.
     */
    public void setDialogAwardDay04Enable(boolean enable){
        latestId = R.id.dialog_award_day_04;
        if(dialog_award_day_04.isEnabled()!=enable){
            componentsAble[12] = enable?1:0;
            if(!transaction) {
              VThelper.setViewEnabled(dialog_award_day_04, enable);
            }else{
                componentsDataChanged[12] = 1;
                dirty = true;
            }
        }
    }

    /**
     * This is the visibility setter for slot 13.
     */
    public void setDialogAwardDay05Visible(int visible){
        latestId = R.id.dialog_award_day_05;
        if(dialog_award_day_05.getVisibility()!=visible){
            componentsVisibility[13] = visible;
            if(!transaction) {
                VThelper.setViewVisible(dialog_award_day_05, visible);
            }else{
                dirty = true;
            }
        }
    }

    public void setDialogAwardDay05OnTouchListener(View.OnTouchListener onTouchListener){
        latestId = R.id.dialog_award_day_05;
        dialog_award_day_05.setOnTouchListener(onTouchListener);
    }

    public void setDialogAwardDay05OnClickListener(View.OnClickListener onClickListener){
        latestId = R.id.dialog_award_day_05;
        dialog_award_day_05.setOnClickListener(onClickListener);
    }
    

    /**
     * This is the enable setter for slot 13.
     */
    public void setDialogAwardDay05Enable(boolean enable){
        latestId = R.id.dialog_award_day_05;
        if(dialog_award_day_05.isEnabled()!=enable){
            componentsAble[13] = enable?1:0;
            if(!transaction) {
              VThelper.setViewEnabled(dialog_award_day_05, enable);
            }else{
                componentsDataChanged[13] = 1;
                dirty = true;
            }
        }
    }

    /**
     * This is the visibility setter for slot 14.
     */
    public void setDialogAwardDay06Visible(int visible){
        latestId = R.id.dialog_award_day_06;
        if(dialog_award_day_06.getVisibility()!=visible){
            componentsVisibility[14] = visible;
            if(!transaction) {
                VThelper.setViewVisible(dialog_award_day_06, visible);
            }else{
                dirty = true;
            }
        }
    }

    public void setDialogAwardDay06OnTouchListener(View.OnTouchListener onTouchListener){
        latestId = R.id.dialog_award_day_06;
        dialog_award_day_06.setOnTouchListener(onTouchListener);
    }

    public void setDialogAwardDay06OnClickListener(View.OnClickListener onClickListener){
        latestId = R.id.dialog_award_day_06;
        dialog_award_day_06.setOnClickListener(onClickListener);
    }
    

    /**
     * This is the enable setter for slot 14.
     */
    public void setDialogAwardDay06Enable(boolean enable){
        latestId = R.id.dialog_award_day_06;
        if(dialog_award_day_06.isEnabled()!=enable){
            componentsAble[14] = enable?1:0;
            if(!transaction) {
              VThelper.setViewEnabled(dialog_award_day_06, enable);
            }else{
                componentsDataChanged[14] = 1;
                dirty = true;
            }
        }
    }

    /**
     * This is the visibility setter for slot 15.
     */
    public void setDialogAwardDay07Visible(int visible){
        latestId = R.id.dialog_award_day_07;
        if(dialog_award_day_07.getVisibility()!=visible){
            componentsVisibility[15] = visible;
            if(!transaction) {
                VThelper.setViewVisible(dialog_award_day_07, visible);
            }else{
                dirty = true;
            }
        }
    }

    public void setDialogAwardDay07OnTouchListener(View.OnTouchListener onTouchListener){
        latestId = R.id.dialog_award_day_07;
        dialog_award_day_07.setOnTouchListener(onTouchListener);
    }

    public void setDialogAwardDay07OnClickListener(View.OnClickListener onClickListener){
        latestId = R.id.dialog_award_day_07;
        dialog_award_day_07.setOnClickListener(onClickListener);
    }
    

    /**
     * This is the enable setter for slot 15.
     */
    public void setDialogAwardDay07Enable(boolean enable){
        latestId = R.id.dialog_award_day_07;
        if(dialog_award_day_07.isEnabled()!=enable){
            componentsAble[15] = enable?1:0;
            if(!transaction) {
              VThelper.setViewEnabled(dialog_award_day_07, enable);
            }else{
                componentsDataChanged[15] = 1;
                dirty = true;
            }
        }
    }

    /**
     * This is the visibility setter for slot 16, the last slot that refresh handles in its shared
     * enabled-state loop.
     */
    public void setDialogAwardDay08Visible(int visible){
        latestId = R.id.dialog_award_day_08;
        if(dialog_award_day_08.getVisibility()!=visible){
            componentsVisibility[16] = visible;
            if(!transaction) {
                VThelper.setViewVisible(dialog_award_day_08, visible);
            }else{
                dirty = true;
            }
        }
    }

    public void setDialogAwardDay08OnTouchListener(View.OnTouchListener onTouchListener){
        latestId = R.id.dialog_award_day_08;
        dialog_award_day_08.setOnTouchListener(onTouchListener);
    }

    public void setDialogAwardDay08OnClickListener(View.OnClickListener onClickListener){
        latestId = R.id.dialog_award_day_08;
        dialog_award_day_08.setOnClickListener(onClickListener);
    }
    

    /**
     * This is the enable setter for slot 16.
     */
    public void setDialogAwardDay08Enable(boolean enable){
        latestId = R.id.dialog_award_day_08;
        if(dialog_award_day_08.isEnabled()!=enable){
            componentsAble[16] = enable?1:0;
            if(!transaction) {
              VThelper.setViewEnabled(dialog_award_day_08, enable);
            }else{
                componentsDataChanged[16] = 1;
                dirty = true;
            }
        }
    }

    /**
     * This is the visibility setter for slot 17. refresh applies it after the shared loop, in the
     * rule text's own block.
     */
    public void setDialogAwardRuleTextVisible(int visible){
        latestId = R.id.dialog_award_rule_text;
        if(dialog_award_rule_text.getVisibility()!=visible){
            componentsVisibility[17] = visible;
            if(!transaction) {
                VThelper.setViewVisible(dialog_award_rule_text, visible);
            }else{
                dirty = true;
            }
        }
    }

    public void setDialogAwardRuleTextOnClickListener(View.OnClickListener onClickListener){
        latestId = R.id.dialog_award_rule_text;
        dialog_award_rule_text.setOnClickListener(onClickListener);
    }

    public void setDialogAwardRuleTextOnTouchListener(View.OnTouchListener onTouchListener){
        latestId = R.id.dialog_award_rule_text;
        dialog_award_rule_text.setOnTouchListener(onTouchListener);
    }

    /**
     * Compares the argument with the buffered text, not with the view. A String never equals a
     * Spanned holding the same characters, so such a call counts as a change. Inside a transaction
     * it marks slot 17, the same mark the enable setter uses, so refresh rewrites the text and the
     * enabled state together.
     */
    public void setDialogAwardRuleTextTxt(CharSequence txt){
        latestId = R.id.dialog_award_rule_text;
        // Equal when both are the same reference, which covers two nulls, or when txt.equals the
        // buffer. Example: with "Rules" buffered, passing "Rules" does nothing; passing null fails
        // both tests, so the buffer becomes null and the view is updated.
        if(!(txt==txt_dialog_award_rule_text||(txt!=null&&txt.equals(txt_dialog_award_rule_text)))) {
            txt_dialog_award_rule_text = txt;
            if (!transaction) {
                VThelper.setTextViewTxt(dialog_award_rule_text, txt);
            }else {
                componentsDataChanged[17] = 1;
                dirty = true;
            }
        }
    }

    /**
     * This is the enable setter for slot 17. Its mark also makes refresh rewrite the buffered
     * text, which is harmless because that buffer always holds the latest text.
     */
    public void setDialogAwardRuleTextEnable(boolean enable){
        latestId = R.id.dialog_award_rule_text;
        if(dialog_award_rule_text.isEnabled()!=enable){
            componentsAble[17] = enable?1:0;
            if(!transaction) {
              VThelper.setViewEnabled(dialog_award_rule_text, enable);
            }else{
                componentsDataChanged[17] = 1;
                dirty = true;
            }
        }
    }

    /**
     * This is the visibility setter for slot 18, the button.
     */
    public void setDialogAwardOkVisible(int visible){
        latestId = R.id.dialog_award_ok;
        if(dialog_award_ok.getVisibility()!=visible){
            componentsVisibility[18] = visible;
            if(!transaction) {
                VThelper.setViewVisible(dialog_award_ok, visible);
            }else{
                dirty = true;
            }
        }
    }

    public void setDialogAwardOkOnClickListener(View.OnClickListener onClickListener){
        latestId = R.id.dialog_award_ok;
        dialog_award_ok.setOnClickListener(onClickListener);
    }

    public void setDialogAwardOkOnTouchListener(View.OnTouchListener onTouchListener){
        latestId = R.id.dialog_award_ok;
        dialog_award_ok.setOnTouchListener(onTouchListener);
    }

    /**
     * Uses the same equality test and null handling as the rule text setter, but for the button.
     * Inside a transaction it marks slot 18.
     */
    public void setDialogAwardOkTxt(CharSequence txt){
        latestId = R.id.dialog_award_ok;
        if(!(txt==txt_dialog_award_ok||(txt!=null&&txt.equals(txt_dialog_award_ok)))) {
            txt_dialog_award_ok = txt;
            if (!transaction) {
                VThelper.setTextViewTxt(dialog_award_ok, txt);
            }else {
                componentsDataChanged[18] = 1;
                dirty = true;
            }
        }
    }

    /**
     * This is the enable setter for slot 18. Its mark is shared with the button's text, as at slot
     * 17.
     */
    public void setDialogAwardOkEnable(boolean enable){
        latestId = R.id.dialog_award_ok;
        if(dialog_award_ok.isEnabled()!=enable){
            componentsAble[18] = enable?1:0;
            if(!transaction) {
              VThelper.setViewEnabled(dialog_award_ok, enable);
            }else{
                componentsDataChanged[18] = 1;
                dirty = true;
            }
        }
    }

    /**
     * Routes text only to the two views that buffer it; any other id, including the layouts and
     * images, is ignored. txt is a String here, while the named setters accept any CharSequence.
     */
    public void setTextViewById(String txt, int id){
        if(id==R.id.dialog_award_rule_text){
            setDialogAwardRuleTextTxt(txt);
        }else if(id==R.id.dialog_award_ok){
            setDialogAwardOkTxt(txt);
        }
    }

    /**
     * Covers only the ten RelativeLayouts at slots 7 to 16. The rule text and button listener
     * setters cannot be reached through this method, and any id not listed does nothing.
     */
    public void setLayoutOnClickListenerViewById(View.OnClickListener onClickListener, int id){
         if(id==R.id.dialog_award_layout){
            setDialogAwardLayoutOnClickListener(onClickListener);
        }else if(id==R.id.dialog_award_content_layout){
            setDialogAwardContentLayoutOnClickListener(onClickListener);
        }else if(id==R.id.dialog_award_day_01){
            setDialogAwardDay01OnClickListener(onClickListener);
        }else if(id==R.id.dialog_award_day_02){
            setDialogAwardDay02OnClickListener(onClickListener);
        }else if(id==R.id.dialog_award_day_03){
            setDialogAwardDay03OnClickListener(onClickListener);
        }else if(id==R.id.dialog_award_day_04){
            setDialogAwardDay04OnClickListener(onClickListener);
        }else if(id==R.id.dialog_award_day_05){
            setDialogAwardDay05OnClickListener(onClickListener);
        }else if(id==R.id.dialog_award_day_06){
            setDialogAwardDay06OnClickListener(onClickListener);
        }else if(id==R.id.dialog_award_day_07){
            setDialogAwardDay07OnClickListener(onClickListener);
        }else if(id==R.id.dialog_award_day_08){
            setDialogAwardDay08OnClickListener(onClickListener);
        }
    }

    /**
     * Covers the same ten layouts as the click variant; any other id is ignored.
     */
    public void setLayoutOnTouchListenerViewById(View.OnTouchListener onTouchListener, int id){
         if(id==R.id.dialog_award_layout){
            setDialogAwardLayoutOnTouchListener(onTouchListener);
        }else if(id==R.id.dialog_award_content_layout){
            setDialogAwardContentLayoutOnTouchListener(onTouchListener);
        }else if(id==R.id.dialog_award_day_01){
            setDialogAwardDay01OnTouchListener(onTouchListener);
        }else if(id==R.id.dialog_award_day_02){
            setDialogAwardDay02OnTouchListener(onTouchListener);
        }else if(id==R.id.dialog_award_day_03){
            setDialogAwardDay03OnTouchListener(onTouchListener);
        }else if(id==R.id.dialog_award_day_04){
            setDialogAwardDay04OnTouchListener(onTouchListener);
        }else if(id==R.id.dialog_award_day_05){
            setDialogAwardDay05OnTouchListener(onTouchListener);
        }else if(id==R.id.dialog_award_day_06){
            setDialogAwardDay06OnTouchListener(onTouchListener);
        }else if(id==R.id.dialog_award_day_07){
            setDialogAwardDay07OnTouchListener(onTouchListener);
        }else if(id==R.id.dialog_award_day_08){
            setDialogAwardDay08OnTouchListener(onTouchListener);
        }
    }

    /**
     * Reaches all nineteen views. The branches test layouts first, then the text views, then the
     * images, and since Android resource ids are unique within R.id, the order does not change
     * which setter runs.
     */
    public void setViewVisibleById(int visible, int id){
        if(id==R.id.dialog_award_layout){
            setDialogAwardLayoutVisible(visible);
        }else if(id==R.id.dialog_award_content_layout){
            setDialogAwardContentLayoutVisible(visible);
        }else if(id==R.id.dialog_award_day_01){
            setDialogAwardDay01Visible(visible);
        }else if(id==R.id.dialog_award_day_02){
            setDialogAwardDay02Visible(visible);
        }else if(id==R.id.dialog_award_day_03){
            setDialogAwardDay03Visible(visible);
        }else if(id==R.id.dialog_award_day_04){
            setDialogAwardDay04Visible(visible);
        }else if(id==R.id.dialog_award_day_05){
            setDialogAwardDay05Visible(visible);
        }else if(id==R.id.dialog_award_day_06){
            setDialogAwardDay06Visible(visible);
        }else if(id==R.id.dialog_award_day_07){
            setDialogAwardDay07Visible(visible);
        }else if(id==R.id.dialog_award_day_08){
            setDialogAwardDay08Visible(visible);
        }else if(id==R.id.dialog_award_rule_text){
            setDialogAwardRuleTextVisible(visible);
        }else if(id==R.id.dialog_award_ok){
            setDialogAwardOkVisible(visible);
        }else if(id==R.id.iv_award_day_ok_01){
            setIvAwardDayOk01Visible(visible);
        }else if(id==R.id.iv_award_day_ok_02){
            setIvAwardDayOk02Visible(visible);
        }else if(id==R.id.iv_award_day_ok_03){
            setIvAwardDayOk03Visible(visible);
        }else if(id==R.id.iv_award_day_ok_04){
            setIvAwardDayOk04Visible(visible);
        }else if(id==R.id.iv_award_day_ok_05){
            setIvAwardDayOk05Visible(visible);
        }else if(id==R.id.iv_award_day_ok_06){
            setIvAwardDayOk06Visible(visible);
        }else if(id==R.id.iv_award_day_ok_07){
            setIvAwardDayOk07Visible(visible);
        }
    }

    /**
     * None of the fields is a RadioGroup, so this does nothing for any id.
     */
    public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener onCheckedChangeListener, int id){

    }

    /**
     * No field here takes an adapter, so the call has no effect for any id.
     */
    public void setAdapterById(ParcelableListAdapter listAdapter,int id){

    }

    /**
     * Reports false for every id, consistent with setAdapterById storing nothing.
     */
    public boolean isExistAdapterById(int id){
        return false;
    }

    /**
     * Returns null for every position and id.
     */
    public Object getAdapterDataFromPosById(int pos, int id){
        return null;
    }

    /**
     * Has no effect for any id, since no field here holds a list.
     */
    public void setAdapterDataById(ArrayList<? extends Parcelable> dataList,int id){

    }

    /**
     * Like setViewVisibleById, this covers all nineteen views, and an id that is not listed
     * changes nothing.
     */
    public void setViewEnableById(boolean enable, int id){
         if(id==R.id.dialog_award_layout){
            setDialogAwardLayoutEnable(enable);
        }else if(id==R.id.dialog_award_content_layout){
            setDialogAwardContentLayoutEnable(enable);
        }else if(id==R.id.dialog_award_day_01){
            setDialogAwardDay01Enable(enable);
        }else if(id==R.id.dialog_award_day_02){
            setDialogAwardDay02Enable(enable);
        }else if(id==R.id.dialog_award_day_03){
            setDialogAwardDay03Enable(enable);
        }else if(id==R.id.dialog_award_day_04){
            setDialogAwardDay04Enable(enable);
        }else if(id==R.id.dialog_award_day_05){
            setDialogAwardDay05Enable(enable);
        }else if(id==R.id.dialog_award_day_06){
            setDialogAwardDay06Enable(enable);
        }else if(id==R.id.dialog_award_day_07){
            setDialogAwardDay07Enable(enable);
        }else if(id==R.id.dialog_award_day_08){
            setDialogAwardDay08Enable(enable);
        }else if(id==R.id.dialog_award_rule_text){
            setDialogAwardRuleTextEnable(enable);
        }else if(id==R.id.dialog_award_ok){
            setDialogAwardOkEnable(enable);
        }else if(id==R.id.iv_award_day_ok_01){
            setIvAwardDayOk01Enable(enable);
        }else if(id==R.id.iv_award_day_ok_02){
            setIvAwardDayOk02Enable(enable);
        }else if(id==R.id.iv_award_day_ok_03){
            setIvAwardDayOk03Enable(enable);
        }else if(id==R.id.iv_award_day_ok_04){
            setIvAwardDayOk04Enable(enable);
        }else if(id==R.id.iv_award_day_ok_05){
            setIvAwardDayOk05Enable(enable);
        }else if(id==R.id.iv_award_day_ok_06){
            setIvAwardDayOk06Enable(enable);
        }else if(id==R.id.iv_award_day_ok_07){
            setIvAwardDayOk07Enable(enable);
        }
    }

    /**
     * With no RadioGroup among the fields, both overloads of this method do nothing.
     */
    public void setRadioGroupSelected(int selectedId, int id){

    }

    public void setRadioGroupSelected(View selected, int id){

    }
    

    /**
     * Posts refresh to the activity's UI thread; runOnUiThread runs it at once when already on
     * that thread and queues it otherwise. Call this after a batch of buffered setter calls,
     * because turning the transaction flag off applies nothing by itself.
     */
    public void refreshViews(final Activity activity){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refresh(activity);
            }
        });
    }

    // Applies the state buffered while in transaction mode to the views.
    private void refresh(final Activity activity){
        // Loops until a pass ends with dirty still false. A setter that buffers a change while a
        // pass runs raises dirty again and gets another pass, and a refresh with nothing buffered
        // runs zero passes.
        while (dirty){
            // Lowering the flag before applying, not after, keeps a raise that lands during this
            // pass from being lost.
            dirty = false;
                     // Visibility carries no mark: each slot is compared with the live view and
                     // written only on a difference. A slot no setter touched stays as it is,
                     // because initViews seeded it from the view.
                     if(iv_award_day_ok_01.getVisibility()!=componentsVisibility[0]){ 
                iv_award_day_ok_01.setVisibility(componentsVisibility[0]);
            }
                if(iv_award_day_ok_02.getVisibility()!=componentsVisibility[1]){ 
                iv_award_day_ok_02.setVisibility(componentsVisibility[1]);
            }
                if(iv_award_day_ok_03.getVisibility()!=componentsVisibility[2]){ 
                iv_award_day_ok_03.setVisibility(componentsVisibility[2]);
            }
                if(iv_award_day_ok_04.getVisibility()!=componentsVisibility[3]){ 
                iv_award_day_ok_04.setVisibility(componentsVisibility[3]);
            }
                if(iv_award_day_ok_05.getVisibility()!=componentsVisibility[4]){ 
                iv_award_day_ok_05.setVisibility(componentsVisibility[4]);
            }
                if(iv_award_day_ok_06.getVisibility()!=componentsVisibility[5]){ 
                iv_award_day_ok_06.setVisibility(componentsVisibility[5]);
            }
                if(iv_award_day_ok_07.getVisibility()!=componentsVisibility[6]){ 
                iv_award_day_ok_07.setVisibility(componentsVisibility[6]);
            }
                if(dialog_award_layout.getVisibility()!=componentsVisibility[7]){ 
                dialog_award_layout.setVisibility(componentsVisibility[7]);
            }
                if(dialog_award_content_layout.getVisibility()!=componentsVisibility[8]){ 
                dialog_award_content_layout.setVisibility(componentsVisibility[8]);
            }
                if(dialog_award_day_01.getVisibility()!=componentsVisibility[9]){ 
                dialog_award_day_01.setVisibility(componentsVisibility[9]);
            }
                if(dialog_award_day_02.getVisibility()!=componentsVisibility[10]){ 
                dialog_award_day_02.setVisibility(componentsVisibility[10]);
            }
                if(dialog_award_day_03.getVisibility()!=componentsVisibility[11]){ 
                dialog_award_day_03.setVisibility(componentsVisibility[11]);
            }
                if(dialog_award_day_04.getVisibility()!=componentsVisibility[12]){ 
                dialog_award_day_04.setVisibility(componentsVisibility[12]);
            }
                if(dialog_award_day_05.getVisibility()!=componentsVisibility[13]){ 
                dialog_award_day_05.setVisibility(componentsVisibility[13]);
            }
                if(dialog_award_day_06.getVisibility()!=componentsVisibility[14]){ 
                dialog_award_day_06.setVisibility(componentsVisibility[14]);
            }
                if(dialog_award_day_07.getVisibility()!=componentsVisibility[15]){ 
                dialog_award_day_07.setVisibility(componentsVisibility[15]);
            }
                if(dialog_award_day_08.getVisibility()!=componentsVisibility[16]){ 
                dialog_award_day_08.setVisibility(componentsVisibility[16]);
            }
                // Slots 0 to 16 share one loop because each view's index in this array equals its
                // slot, so the order here must match initViews. Slots 17 and 18 are left out
                // because a mark on them also means new text.
                View[] ableViews = {iv_award_day_ok_01, iv_award_day_ok_02, iv_award_day_ok_03,
                        iv_award_day_ok_04, iv_award_day_ok_05, iv_award_day_ok_06, iv_award_day_ok_07,
                        dialog_award_layout, dialog_award_content_layout, dialog_award_day_01,
                        dialog_award_day_02, dialog_award_day_03, dialog_award_day_04,
                        dialog_award_day_05, dialog_award_day_06, dialog_award_day_07,
                        dialog_award_day_08};
                // Only marked slots are written, and each mark is cleared before setEnabled. An
                // unmarked slot keeps whatever enabled state the view already has.
                for(int i = 0; i < ableViews.length; i++){
                    if(componentsDataChanged[i] == 1){
                        componentsDataChanged[i] = 0;
                        ableViews[i].setEnabled(componentsAble[i] == 1);
                    }
                }
                // The rule text's visibility is handled after the loop, in the same
                // compare-then-write way as the other slots.
                if(dialog_award_rule_text.getVisibility()!=componentsVisibility[17]){ 
                dialog_award_rule_text.setVisibility(componentsVisibility[17]);
            }
                if(componentsDataChanged[17] == 1){
                // Clearing the mark first keeps a later pass from setting the text again, while a
                // mark set during this update still gets its own pass.
                componentsDataChanged[17] = 0;
                dialog_award_rule_text.setText(txt_dialog_award_rule_text);
                // Slot 17's enabled state is applied here because the shared loop stops at slot
                // 16.
                dialog_award_rule_text.setEnabled(componentsAble[17] == 1);
            }
                // The button, slot 18, gets the same visibility check.
                if(dialog_award_ok.getVisibility()!=componentsVisibility[18]){ 
                dialog_award_ok.setVisibility(componentsVisibility[18]);
            }
                // One mark covers both text and enabled state, so both are rewritten from the
                // buffers, whichever setter set the mark. componentsAble[18] holds the latest
                // wanted state, seeded by initViews and updated by each enable call that sees a
                // difference.
                if(componentsDataChanged[18] == 1){
                dialog_award_ok.setText(txt_dialog_award_ok);
                dialog_award_ok.setEnabled(componentsAble[18] == 1);
                componentsDataChanged[18] = 0;
            }
                     
        }
    }

    /**
     * Only flips the flag. Turning it on takes no snapshot, and turning it off applies nothing
     * buffered. Setters read the flag on each call, so a typical order is setTransaction(true),
     * the setter calls, then refreshViews(activity); refresh reads the arrays whatever the flag
     * is.
     */
    public void setTransaction(boolean transaction){
        this.transaction = transaction;
    }


    /**
     * Reports the flag as last set by setTransaction, or false if it was never called.
     */
    public boolean getTransaction(){
        return this.transaction;
    }

}
