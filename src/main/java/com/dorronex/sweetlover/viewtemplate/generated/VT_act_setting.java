/*
 * Binds the settings screen's nine views and a nested title template, all found by id under one
 * root view. It changes their visibility, enabled state, text and listeners either at once or in a
 * batch. Each setter skips a value that matches the current state. Outside a transaction it
 * applies the change through VThelper right away; inside one it records the wanted value in
 * per-view arrays and sets dirty. refreshViews later runs on the UI thread, copies each recorded
 * value onto its view, then refreshes the title template. initViews must run before any setter,
 * because every setter reads the view fields that initViews fills.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.ImageView;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_act_setting {

    /**
     * Wanted visibility per view, indexed 0 blacklist_image_view, 1 phone_right_iv, 2
     * black_list_rl, 3 new_message_notify, 4 phonenum_banding_rl, 5 about_sweet_lover_rl, 6
     * logout, 7 phone_num, 8 version. refresh compares each entry with the live view, so
     * visibility needs no change flag.
     */
    private int[] componentsVisibility;
    /**
     * Per-view flag set to 1 while an enabled-state or text change waits for refresh; refresh
     * resets it to 0 once applied. Slots 7 and 8 each cover both text and enabled state, so either
     * kind of change makes refresh write both.
     */
    private int[] componentsDataChanged;
    /**
     * Wanted enabled state per view as 1 or 0, using the same indexes as componentsVisibility.
     * refresh reads an entry only when the matching componentsDataChanged entry is 1.
     */
    private int[] componentsAble;

    private Fragment[] fragments;

    /**
     * While true, setters only record values and leave the views untouched until refreshViews
     * runs.
     */
    private boolean transaction = false;
    /**
     * Volatile so that a write made by a setter on another thread is seen by refresh, which runs
     * on the UI thread and clears and rereads it.
     */
    private volatile boolean dirty;
    private int latestId;
    /**
     * Holds the text from initViews, or the last text accepted by setVersionTxt. New text equal to
     * it is skipped, and refresh writes it to the view.
     */
    private CharSequence txt_version;
    /**
     * Same role as txt_version, for phone_num, using slot 7.
     */
    private CharSequence txt_phone_num;

    /**
     * The arrays have nine slots, one per view bound in initViews. The title template is created
     * here but has no views until initViews binds it.
     */
    public VT_act_setting() {
        componentsVisibility = new int[9];
        componentsDataChanged = new int[9];
        componentsAble = new int[9];
        fragments = new Fragment[0];
        
        informatic_title = new VT_informatic_title();
    }

    public TextView version;

    public TextView phone_num;

    public RelativeLayout about_sweet_lover_rl;

    public RelativeLayout phonenum_banding_rl;

    public RelativeLayout new_message_notify;

    public RelativeLayout black_list_rl;

    public ImageView phone_right_iv;

    public ImageView blacklist_image_view;

    public VT_informatic_title informatic_title;


    public View view_informatic_title;

    public RelativeLayout logout;

    /**
     * Looks up each view under root and records its visibility, its enabled state and, for the two
     * text views, its text. This way the first setter calls compare against the layout's real
     * starting state. Each findViewById result is used at once, so a root lacking any of these ids
     * throws NullPointerException here. The nested title template is bound to the view with id
     * informatic_title.
     */
    public void initViews(View root) {
        blacklist_image_view = (ImageView) root.findViewById(R.id.blacklist_image_view);
        componentsVisibility[0] = blacklist_image_view.getVisibility();
        componentsAble[0] = blacklist_image_view.isEnabled() ? 1 : 0;
        phone_right_iv = (ImageView) root.findViewById(R.id.phone_right_iv);
        componentsVisibility[1] = phone_right_iv.getVisibility();
        componentsAble[1] = phone_right_iv.isEnabled() ? 1 : 0;
        black_list_rl = (RelativeLayout) root.findViewById(R.id.black_list_rl);
        componentsVisibility[2] = black_list_rl.getVisibility();
        componentsAble[2] = black_list_rl.isEnabled() ? 1 : 0;
        new_message_notify = (RelativeLayout) root.findViewById(R.id.new_message_notify);
        componentsVisibility[3] = new_message_notify.getVisibility();
        componentsAble[3] = new_message_notify.isEnabled() ? 1 : 0;
        phonenum_banding_rl = (RelativeLayout) root.findViewById(R.id.phonenum_banding_rl);
        componentsVisibility[4] = phonenum_banding_rl.getVisibility();
        componentsAble[4] = phonenum_banding_rl.isEnabled() ? 1 : 0;
        about_sweet_lover_rl = (RelativeLayout) root.findViewById(R.id.about_sweet_lover_rl);
        componentsVisibility[5] = about_sweet_lover_rl.getVisibility();
        componentsAble[5] = about_sweet_lover_rl.isEnabled() ? 1 : 0;
        logout = (RelativeLayout) root.findViewById(R.id.logout);
        componentsVisibility[6] = logout.getVisibility();
        componentsAble[6] = logout.isEnabled() ? 1 : 0;
        phone_num = (TextView) root.findViewById(R.id.phone_num);
        componentsVisibility[7] = phone_num.getVisibility();
        componentsAble[7] = phone_num.isEnabled() ? 1 : 0;
        txt_phone_num = phone_num.getText();
        version = (TextView) root.findViewById(R.id.version);
        componentsVisibility[8] = version.getVisibility();
        componentsAble[8] = version.isEnabled() ? 1 : 0;
        txt_version = version.getText();
        view_informatic_title = root.findViewById(R.id.informatic_title);
        informatic_title.initViews(view_informatic_title);
    }

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be set
     * for the lookups to find anything.
     */
    public void initViews(Activity activity){
        initViews(activity.getWindow().getDecorView());
    }

    public void setBlacklistImageViewVisible(int visible) {
        latestId = R.id.blacklist_image_view;
        // The guard reads the live view and componentsVisibility, so inside a transaction it
        // also compares against the value still queued for refresh. visible is one of
        // View.VISIBLE, INVISIBLE or GONE.
        if(blacklist_image_view.getVisibility() != visible || componentsVisibility[0] != visible ){
            componentsVisibility[0] = visible;
            if(!transaction){
                VThelper.setViewVisible(blacklist_image_view, visible);
            } else {
                dirty = true;
            }
        }
    }

    /**
     * Compares only with the live view's enabled state. Inside a transaction it records the value
     * and flags slot 0 so that refresh applies it.
     */
    public void setBlacklistImageViewEnable(boolean isEnable) {
        latestId = R.id.blacklist_image_view;
        if(blacklist_image_view.isEnabled() != isEnable){
            componentsAble[0] = isEnable ? 1 : 0;
            if(!transaction){
                VThelper.setViewEnabled(blacklist_image_view, isEnable);
            } else {
                componentsDataChanged[0] = 1;
                dirty = true;
            }
        }
    }

    /**
     * The guard checks only the live view, not the value queued in componentsVisibility[1]. Inside
     * a transaction only dirty is set, because refresh compares every visibility slot anyway.
     */
    public void setPhoneRightIvVisible(int visible) {
        latestId = R.id.phone_right_iv;
        if(phone_right_iv.getVisibility() != visible ){
            componentsVisibility[1] = visible;
            if(!transaction){
                VThelper.setViewVisible(phone_right_iv, visible);
            } else {
                dirty = true;
            }
        }
    }

    public void setPhoneRightIvEnable(boolean isEnable) {
        latestId = R.id.phone_right_iv;
        if(phone_right_iv.isEnabled() != isEnable){
            componentsAble[1] = isEnable ? 1 : 0;
            if(!transaction){
                VThelper.setViewEnabled(phone_right_iv, isEnable);
            } else {
                componentsDataChanged[1] = 1;
                dirty = true;
            }
        }
    }

    public void setBlackListRlVisible(int visible) {
        latestId = R.id.black_list_rl;
        if(black_list_rl.getVisibility() != visible ){
            componentsVisibility[2] = visible;
            if(!transaction){
                VThelper.setViewVisible(black_list_rl, visible);
            } else {
                dirty = true;
            }
        }
    }

    /**
     * Listener setters act on the view at once whatever the transaction state, and nothing about
     * them is queued.
     */
    public void setBlackListRlOnTouchListener(OnTouchListener listener){
        latestId = R.id.black_list_rl;
        black_list_rl.setOnTouchListener(listener);
    }

    public void setBlackListRlOnClickListener(OnClickListener listener){
        latestId = R.id.black_list_rl;
        black_list_rl.setOnClickListener(listener);
    }

    public void setBlackListRlEnable(boolean isEnable) {
        latestId = R.id.black_list_rl;
        if(black_list_rl.isEnabled() != isEnable){
            componentsAble[2] = isEnable ? 1 : 0;
            if(!transaction){
                VThelper.setViewEnabled(black_list_rl, isEnable);
            } else {
                componentsDataChanged[2] = 1;
                dirty = true;
            }
        }
    }

    public void setNewMessageNotifyVisible(int visible) {
        latestId = R.id.new_message_notify;
        if(new_message_notify.getVisibility() != visible ){
            componentsVisibility[3] = visible;
            if(!transaction){
                VThelper.setViewVisible(new_message_notify, visible);
            } else {
                dirty = true;
            }
        }
    }

    public void setNewMessageNotifyOnTouchListener(OnTouchListener listener){
        latestId = R.id.new_message_notify;
        new_message_notify.setOnTouchListener(listener);
    }

    public void setNewMessageNotifyOnClickListener(OnClickListener listener){
        latestId = R.id.new_message_notify;
        new_message_notify.setOnClickListener(listener);
    }

    public void setNewMessageNotifyEnable(boolean isEnable) {
        latestId = R.id.new_message_notify;
        if(new_message_notify.isEnabled() != isEnable){
            componentsAble[3] = isEnable ? 1 : 0;
            if(!transaction){
                VThelper.setViewEnabled(new_message_notify, isEnable);
            } else {
                componentsDataChanged[3] = 1;
                dirty = true;
            }
        }
    }

    public void setPhonenumBandingRlVisible(int visible) {
        latestId = R.id.phonenum_banding_rl;
        if(phonenum_banding_rl.getVisibility() != visible ){
            componentsVisibility[4] = visible;
            if(!transaction){
                VThelper.setViewVisible(phonenum_banding_rl, visible);
            } else {
                dirty = true;
            }
        }
    }

    public void setPhonenumBandingRlOnTouchListener(OnTouchListener listener){
        latestId = R.id.phonenum_banding_rl;
        phonenum_banding_rl.setOnTouchListener(listener);
    }

    public void setPhonenumBandingRlOnClickListener(OnClickListener listener){
        latestId = R.id.phonenum_banding_rl;
        phonenum_banding_rl.setOnClickListener(listener);
    }

    public void setPhonenumBandingRlEnable(boolean isEnable) {
        latestId = R.id.phonenum_banding_rl;
        if(phonenum_banding_rl.isEnabled() != isEnable){
            componentsAble[4] = isEnable ? 1 : 0;
            if(!transaction){
                VThelper.setViewEnabled(phonenum_banding_rl, isEnable);
            } else {
                componentsDataChanged[4] = 1;
                dirty = true;
            }
        }
    }

    public void setAboutSweetLoverRlVisible(int visible) {
        latestId = R.id.about_sweet_lover_rl;
        if(about_sweet_lover_rl.getVisibility() != visible ){
            componentsVisibility[5] = visible;
            if(!transaction){
                VThelper.setViewVisible(about_sweet_lover_rl, visible);
            } else {
                dirty = true;
            }
        }
    }

    public void setAboutSweetLoverRlOnTouchListener(OnTouchListener listener){
        latestId = R.id.about_sweet_lover_rl;
        about_sweet_lover_rl.setOnTouchListener(listener);
    }

    public void setAboutSweetLoverRlOnClickListener(OnClickListener listener){
        latestId = R.id.about_sweet_lover_rl;
        about_sweet_lover_rl.setOnClickListener(listener);
    }

    public void setAboutSweetLoverRlEnable(boolean isEnable) {
        latestId = R.id.about_sweet_lover_rl;
        if(about_sweet_lover_rl.isEnabled() != isEnable){
            componentsAble[5] = isEnable ? 1 : 0;
            if(!transaction){
                VThelper.setViewEnabled(about_sweet_lover_rl, isEnable);
            } else {
                componentsDataChanged[5] = 1;
                dirty = true;
            }
        }
    }

    public void setLogoutVisible(int visible) {
        latestId = R.id.logout;
        if(logout.getVisibility() != visible ){
            componentsVisibility[6] = visible;
            if(!transaction){
                VThelper.setViewVisible(logout, visible);
            } else {
                dirty = true;
            }
        }
    }

    public void setLogoutOnTouchListener(OnTouchListener listener){
        latestId = R.id.logout;
        logout.setOnTouchListener(listener);
    }

    public void setLogoutOnClickListener(OnClickListener listener){
        latestId = R.id.logout;
        logout.setOnClickListener(listener);
    }

    public void setLogoutEnable(boolean isEnable) {
        latestId = R.id.logout;
        if(logout.isEnabled() != isEnable){
            componentsAble[6] = isEnable ? 1 : 0;
            if(!transaction){
                VThelper.setViewEnabled(logout, isEnable);
            } else {
                componentsDataChanged[6] = 1;
                dirty = true;
            }
        }
    }

    public void setPhoneNumVisible(int visible) {
        latestId = R.id.phone_num;
        if(phone_num.getVisibility() != visible ){
            componentsVisibility[7] = visible;
            if(!transaction){
                VThelper.setViewVisible(phone_num, visible);
            } else {
                dirty = true;
            }
        }
    }

    public void setPhoneNumOnClickListener(OnClickListener listener){
        latestId = R.id.phone_num;
        phone_num.setOnClickListener(listener);
    }

    public void setPhoneNumOnTouchListener(OnTouchListener listener){
        latestId = R.id.phone_num;
        phone_num.setOnTouchListener(listener);
    }

    /**
     * Skips equal text: the reference test catches the same object or two nulls, and equals
     * catches equal content. Example: with stored text abc, a new null passes because txt == null.
     * With stored null, a new abc passes because equals(null) is false. If both are null the call
     * is skipped.
     */
    public void setPhoneNumTxt(CharSequence txt) {
        latestId = R.id.phone_num;
        if(txt != txt_phone_num && (txt == null || !txt.equals(txt_phone_num))){
            txt_phone_num = txt;
            if(!transaction){
                VThelper.setTextViewTxt(phone_num, txt);
            } else {
                // Slot 7 also carries the enabled state, so refresh rewrites both text from
                // txt_phone_num and enabled from componentsAble[7].
                componentsDataChanged[7] = 1;
                dirty = true;
            }
        }
    }

    /**
     * Also compares with componentsAble[7], so a value that differs from a queued one is kept even
     * when the live view already matches it.
     */
    public void setPhoneNumEnable(boolean isEnable) {
        latestId = R.id.phone_num;
        if(phone_num.isEnabled() != isEnable || (componentsAble[7] == 1) != isEnable){
            componentsAble[7] = isEnable ? 1 : 0;
            if(!transaction){
                VThelper.setViewEnabled(phone_num, isEnable);
            } else {
                componentsDataChanged[7] = 1;
                dirty = true;
            }
        }
    }

    public void setVersionVisible(int visible) {
        latestId = R.id.version;
        if(version.getVisibility() != visible ){
            componentsVisibility[8] = visible;
            if(!transaction){
                VThelper.setViewVisible(version, visible);
            } else {
                dirty = true;
            }
        }
    }

    public void setVersionOnClickListener(OnClickListener listener){
        latestId = R.id.version;
        version.setOnClickListener(listener);
    }

    public void setVersionOnTouchListener(OnTouchListener listener){
        latestId = R.id.version;
        version.setOnTouchListener(listener);
    }

    /**
     * Uses the same equality rule as setPhoneNumTxt, and slot 8 likewise carries both text and
     * enabled state.
     */
    public void setVersionTxt(CharSequence txt) {
        latestId = R.id.version;
        if(txt != txt_version && (txt == null || !txt.equals(txt_version))){
            txt_version = txt;
            if(!transaction){
                VThelper.setTextViewTxt(version, txt);
            } else {
                componentsDataChanged[8] = 1;
                dirty = true;
            }
        }
    }

    public void setVersionEnable(boolean isEnable) {
        latestId = R.id.version;
        if(version.isEnabled() != isEnable){
            componentsAble[8] = isEnable ? 1 : 0;
            if(!transaction){
                VThelper.setViewEnabled(version, isEnable);
            } else {
                componentsDataChanged[8] = 1;
                dirty = true;
            }
        }
    }

    /**
     * Routes text to phone_num or version and ignores any other id. The String argument is passed
     * on as a CharSequence.
     */
    public void setTextViewById(String txt,int r_id){
        if(r_id == R.id.phone_num ){
            setPhoneNumTxt(txt);
        } else if(r_id == R.id.version ){
            setVersionTxt(txt);
        }
    }

    /**
     * Only the five RelativeLayout rows are routed here. phone_num and version have their own
     * listener setters but cannot be reached through this method, and unknown ids are ignored.
     */
    public void setLayoutOnClickListenerViewById(OnClickListener l,int r_id){
        if(r_id == R.id.black_list_rl ){
            setBlackListRlOnClickListener(l);
        } else if(r_id == R.id.new_message_notify ){
            setNewMessageNotifyOnClickListener(l);
        } else if(r_id == R.id.phonenum_banding_rl ){
            setPhonenumBandingRlOnClickListener(l);
        } else if(r_id == R.id.about_sweet_lover_rl ){
            setAboutSweetLoverRlOnClickListener(l);
        } else if(r_id == R.id.logout ){
            setLogoutOnClickListener(l);
        }
    }

    public void setLayoutOnTouchListenerViewById(OnTouchListener l,int r_id){
        if(r_id == R.id.black_list_rl ){
            setBlackListRlOnTouchListener(l);
        } else if(r_id == R.id.new_message_notify ){
            setNewMessageNotifyOnTouchListener(l);
        } else if(r_id == R.id.phonenum_banding_rl ){
            setPhonenumBandingRlOnTouchListener(l);
        } else if(r_id == R.id.about_sweet_lover_rl ){
            setAboutSweetLoverRlOnTouchListener(l);
        } else if(r_id == R.id.logout ){
            setLogoutOnTouchListener(l);
        }
    }

    /**
     * Covers all nine views, and an unknown id does nothing.
     */
    public void setViewVisibleById(int visible,int r_id){
        if(r_id == R.id.black_list_rl ){
            setBlackListRlVisible(visible);
        } else if(r_id == R.id.new_message_notify ){
            setNewMessageNotifyVisible(visible);
        } else if(r_id == R.id.phonenum_banding_rl ){
            setPhonenumBandingRlVisible(visible);
        } else if(r_id == R.id.about_sweet_lover_rl ){
            setAboutSweetLoverRlVisible(visible);
        } else if(r_id == R.id.logout ){
            setLogoutVisible(visible);
        } else if(r_id == R.id.phone_num ){
            setPhoneNumVisible(visible);
        } else if(r_id == R.id.version ){
            setVersionVisible(visible);
        } else if(r_id == R.id.blacklist_image_view ){
            setBlacklistImageViewVisible(visible);
        } else if(r_id == R.id.phone_right_iv ){
            setPhoneRightIvVisible(visible);
        }
    }

    /**
     * No view bound here is a radio group or list, so these id methods do nothing. The adapter
     * queries answer false and null for every id.
     */
    public void setOnCheckStateChangeListenerById(OnCheckedChangeListener l,int r_id){
    }

    public void setAdapterById(ParcelableListAdapter adapter,int r_id){
    }

    public boolean isExistAdapterById(int r_id){
    	return false;
    }
    
    public Object getAdapterDataFromPosById(int pos,int r_id){
        return null;
    }

    public void setAdapterDataById(ArrayList<? extends Parcelable> parcelables,int r_id){
    }

    /**
     * Covers all nine views, using the same routing as setViewVisibleById.
     */
    public void setViewEnableById(boolean isEnable,int r_id){
        if(r_id == R.id.black_list_rl ){
            setBlackListRlEnable(isEnable);
        } else if(r_id == R.id.new_message_notify ){
            setNewMessageNotifyEnable(isEnable);
        } else if(r_id == R.id.phonenum_banding_rl ){
            setPhonenumBandingRlEnable(isEnable);
        } else if(r_id == R.id.about_sweet_lover_rl ){
            setAboutSweetLoverRlEnable(isEnable);
        } else if(r_id == R.id.logout ){
            setLogoutEnable(isEnable);
        } else if(r_id == R.id.phone_num ){
            setPhoneNumEnable(isEnable);
        } else if(r_id == R.id.version ){
            setVersionEnable(isEnable);
        } else if(r_id == R.id.blacklist_image_view ){
            setBlacklistImageViewEnable(isEnable);
        } else if(r_id == R.id.phone_right_iv ){
            setPhoneRightIvEnable(isEnable);
        }
    }

    public void setRadioGroupSelected(int select,int r_id){
    }

    public void setRadioGroupSelected(View select,int r_id){
    }

    /**
     * Posts refresh to the UI thread. Activity.runOnUiThread runs it at once when called from that
     * thread and otherwise queues it.
     */
    public void refreshViews(final Activity activity){
        activity.runOnUiThread(new Runnable(){
            @Override
            public void run(){
                refresh(activity);
            }
        });
    }

    /**
     * Each pass clears dirty first, so a setter that sets it again during the pass causes one more
     * pass instead of being lost. Visibility is rewritten only where the view differs from its
     * slot. Enabled state and text are rewritten only where the slot's flag is 1, and the flag is
     * reset so that a later pass does not apply it again.
     */
    private void refresh(Activity activity){
        while(dirty){
            dirty = false;
            if(blacklist_image_view.getVisibility() != componentsVisibility[0]){
                blacklist_image_view.setVisibility(componentsVisibility[0]);
            }
            if(componentsDataChanged[0] == 1){
                componentsDataChanged[0] = 0;
                blacklist_image_view.setEnabled(componentsAble[0] == 1);
            }
            if(phone_right_iv.getVisibility() != componentsVisibility[1]){
                phone_right_iv.setVisibility(componentsVisibility[1]);
            }
            if(componentsDataChanged[1] == 1){
                componentsDataChanged[1] = 0;
                phone_right_iv.setEnabled(componentsAble[1] == 1);
            }
            if(black_list_rl.getVisibility() != componentsVisibility[2]){
                black_list_rl.setVisibility(componentsVisibility[2]);
            }
            if(componentsDataChanged[2] == 1){
                componentsDataChanged[2] = 0;
                black_list_rl.setEnabled(componentsAble[2] == 1);
            }
            if(new_message_notify.getVisibility() != componentsVisibility[3]){
                new_message_notify.setVisibility(componentsVisibility[3]);
            }
            if(componentsDataChanged[3] == 1){
                componentsDataChanged[3] = 0;
                new_message_notify.setEnabled(componentsAble[3] == 1);
            }
            if(phonenum_banding_rl.getVisibility() != componentsVisibility[4]){
                phonenum_banding_rl.setVisibility(componentsVisibility[4]);
            }
            if(componentsDataChanged[4] == 1){
                componentsDataChanged[4] = 0;
                phonenum_banding_rl.setEnabled(componentsAble[4] == 1);
            }
            if(about_sweet_lover_rl.getVisibility() != componentsVisibility[5]){
                about_sweet_lover_rl.setVisibility(componentsVisibility[5]);
            }
            if(componentsDataChanged[5] == 1){
                componentsDataChanged[5] = 0;
                about_sweet_lover_rl.setEnabled(componentsAble[5] == 1);
            }
            if(logout.getVisibility() != componentsVisibility[6]){
                logout.setVisibility(componentsVisibility[6]);
            }
            if(componentsDataChanged[6] == 1){
                componentsDataChanged[6] = 0;
                logout.setEnabled(componentsAble[6] == 1);
            }
            if(phone_num.getVisibility() != componentsVisibility[7]){
                phone_num.setVisibility(componentsVisibility[7]);
            }
            if(componentsDataChanged[7] == 1){
                componentsDataChanged[7] = 0;
                // Text and enabled state share slot 7, so both are written even if only one of
                // them changed.
                phone_num.setText(txt_phone_num);
                phone_num.setEnabled(componentsAble[7] == 1);
            }
            if(version.getVisibility() != componentsVisibility[8]){
                version.setVisibility(componentsVisibility[8]);
            }
            if(componentsDataChanged[8] == 1){
                version.setText(txt_version);
                version.setEnabled(componentsAble[8] == 1);
                componentsDataChanged[8] = 0;
            }
        }
        // The nested title template is refreshed after this layout's own views, even when only
        // its own views have queued changes.
        informatic_title.refreshViews(activity);
    }

    /**
     * Also switches the nested title template, so one flag governs both. Turning it off applies
     * nothing: values queued meanwhile stay in the arrays until refreshViews runs. Until then,
     * later setters compare against the live views, which still show the old state.
     */
    public void setTransaction(boolean transaction){
        this.transaction = transaction;
        informatic_title.setTransaction(transaction);
    }

    public boolean getTransaction(){
        return transaction;
    }

}
