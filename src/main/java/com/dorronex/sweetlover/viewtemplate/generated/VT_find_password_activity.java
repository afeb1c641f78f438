/*
 * Keeps six views (two LinearLayouts, two EditTexts, two Buttons) and a nested VT_informatic_title
 * in step with the visibility, enabled state and text that callers request. initViews must run
 * first: it looks up each view under a root and seeds per-slot caches, where slots 0 to 5 follow
 * the field order. Each setter compares the request with both the live view and the cache. Outside
 * a transaction it applies the change at once through VThelper; inside one it updates only the
 * cache and marks the object dirty. refreshViews later replays the cached state on the UI thread,
 * and setTransaction switches the mode here and in the nested title.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_find_password_activity{
    /**
     * Set when a setter queues a change during a transaction, and cleared by refresh. It is
     * volatile, so a write from one thread is seen by the refresh loop, which runOnUiThread places
     * on the UI thread.
     */
    private volatile boolean dirty ;
    /**
     * While true, setters record changes in the caches instead of touching the views. It stays
     * false until setTransaction(true) is called.
     */
    private boolean transaction = false ;
    /**
     * Last requested visibility per slot, seeded from the views in initViews. refresh calls
     * setVisibility only when a view's live visibility differs from this.
     */
    private int componentsVisibility[] = new int[6];
    /**
     * Per-slot flag: 1 while a queued enable or text change waits for refresh, and 0 once refresh
     * has applied it. Visibility changes never set it, because refresh compares visibility
     * directly.
     */
    private int componentsDataChanged[] = new int[6];
    /**
     * Requested enabled state per slot as 1 or 0, seeded from the views in initViews.
     */
    private int componentsAble[] = new int[6];
    /**
     * Id of the view addressed by the most recent per-view setter. Every per-view setter writes
     * it, including the listener setters.
     */
    private int latestId;
    public LinearLayout find_password_phone_layout;
    public LinearLayout find_password_code_layout;
    public EditText find_password_phone_edit;
    /**
     * Cached text for slot 2. refresh writes it into the field whenever the slot's flag is set.
     */
    private CharSequence txt_find_password_phone_edit;
    public EditText find_password_code_edit;
    private CharSequence txt_find_password_code_edit;
    public Button find_password_code_request_btn;
    /**
     * The button text caches change only through their text setters and are never re-read from the
     * buttons after initViews.
     */
    private CharSequence txt_find_password_code_request_btn;
    public Button find_password_login_btn;
    private CharSequence txt_find_password_login_btn;
    public View view_informatic_title;
    private android.support.v4.app.Fragment fragments[] = new android.support.v4.app.Fragment[0];
    /**
     * Nested template for the included title view. initViews, setTransaction and refresh each pass
     * through to it.
     */
    public VT_informatic_title informatic_title = new VT_informatic_title();

    /**
     * Looks up each view under decorView and seeds the caches from it, so nothing is pending right
     * after the call. Every id must resolve under decorView, because a null lookup makes the next
     * getVisibility call throw NullPointerException. It must also run before any setter, since all
     * of them dereference these fields.
     */
    public void initViews(View decorView){
        find_password_phone_layout = (LinearLayout)decorView.findViewById(R.id.find_password_phone_layout);
        componentsVisibility[0] = find_password_phone_layout.getVisibility();
        componentsAble[0] = (find_password_phone_layout.isEnabled() ? 1 : 0 );
        find_password_code_layout = (LinearLayout)decorView.findViewById(R.id.find_password_code_layout);
        componentsVisibility[1] = find_password_code_layout.getVisibility();
        componentsAble[1] = (find_password_code_layout.isEnabled() ? 1 : 0 );
        find_password_phone_edit = (EditText)decorView.findViewById(R.id.find_password_phone_edit);
        componentsVisibility[2] = find_password_phone_edit.getVisibility();
        componentsAble[2] = (find_password_phone_edit.isEnabled() ? 1 : 0 );
        // The EditText caches start as whatever getText returns. While no change is pending, the
        // text setters replace them with the field's toString() before comparing.
        txt_find_password_phone_edit = find_password_phone_edit.getText();
        find_password_code_edit = (EditText)decorView.findViewById(R.id.find_password_code_edit);
        componentsVisibility[3] = find_password_code_edit.getVisibility();
        componentsAble[3] = (find_password_code_edit.isEnabled() ? 1 : 0 );
        txt_find_password_code_edit = find_password_code_edit.getText();
        find_password_code_request_btn = (Button)decorView.findViewById(R.id.find_password_code_request_btn);
        componentsVisibility[4] = find_password_code_request_btn.getVisibility();
        componentsAble[4] = (find_password_code_request_btn.isEnabled() ? 1 : 0 );
        txt_find_password_code_request_btn = find_password_code_request_btn.getText();
        find_password_login_btn = (Button)decorView.findViewById(R.id.find_password_login_btn);
        componentsVisibility[5] = find_password_login_btn.getVisibility();
        componentsAble[5] = (find_password_login_btn.isEnabled() ? 1 : 0 );
        txt_find_password_login_btn = find_password_login_btn.getText();
        // The view found by R.id.informatic_title is handed to the nested template as its root.
        view_informatic_title = (View)decorView.findViewById(R.id.informatic_title);
        informatic_title.initViews(view_informatic_title);
    }

    /**
     * Uses the window's decor view as the root, so the activity's layout must already be attached
     * for the lookups to succeed.
     */
    public void initViews(Activity activity){
        initViews(activity.getWindow().getDecorView());
    }

    /**
     * visible is a View visibility constant such as View.VISIBLE or View.GONE. refresh later
     * passes it straight to setVisibility.
     */
    public void setFindPasswordPhoneLayoutVisible(int visible){
        latestId = R.id.find_password_phone_layout;
        // The check compares with both the view's live visibility and the value queued earlier in
        // the same transaction, so the latest call within a transaction is the one applied.
        if(find_password_phone_layout.getVisibility() != visible || componentsVisibility[0] != visible){
            componentsVisibility[0] = visible;
            if(transaction == false ){
                VThelper.setViewVisible(find_password_phone_layout, visible);
            }else{
                dirty = true ;
            }
        }
    }

    /**
     * Listener setters act on the view at once, even during a transaction, because listeners are
     * not cached or replayed by refresh.
     */
    public void setFindPasswordPhoneLayoutOnTouchListener(View.OnTouchListener l){
        latestId = R.id.find_password_phone_layout;
        find_password_phone_layout.setOnTouchListener(l);
    }

    public void setFindPasswordPhoneLayoutOnClickListener(View.OnClickListener l){
        latestId = R.id.find_password_phone_layout;
        find_password_phone_layout.setOnClickListener(l);
    }

    public void setFindPasswordPhoneLayoutEnable(boolean enable){
        latestId = R.id.find_password_phone_layout;
        // As with visibility, the comparison is with the live view and the queued state, so the
        // latest call within one transaction wins.
        if(find_password_phone_layout.isEnabled() != enable || componentsAble[0] != (enable ? 1 : 0) ){
            componentsAble[0] = (enable ? 1 : 0 );
            if(transaction == false){
                VThelper.setViewEnabled(find_password_phone_layout,enable);
            }else{
                // For the two layouts this flag covers only the enabled state, since they carry no
                // cached text.
                componentsDataChanged[0] = 1;
                dirty = true;
            }
        }
    }

    /**
     * The visibility setters for slots 1 to 5 repeat slot 0's pattern, each on its own index.
     */
    public void setFindPasswordCodeLayoutVisible(int visible){
        latestId = R.id.find_password_code_layout;
        if(find_password_code_layout.getVisibility() != visible || componentsVisibility[1] != visible){
            componentsVisibility[1] = visible;
            if(transaction == false ){
                VThelper.setViewVisible(find_password_code_layout, visible);
            }else{
                dirty = true ;
            }
        }
    }

    public void setFindPasswordCodeLayoutOnTouchListener(View.OnTouchListener l){
        latestId = R.id.find_password_code_layout;
        find_password_code_layout.setOnTouchListener(l);
    }

    public void setFindPasswordCodeLayoutOnClickListener(View.OnClickListener l){
        latestId = R.id.find_password_code_layout;
        find_password_code_layout.setOnClickListener(l);
    }

    public void setFindPasswordCodeLayoutEnable(boolean enable){
        latestId = R.id.find_password_code_layout;
        if(find_password_code_layout.isEnabled() != enable || componentsAble[1] != (enable ? 1 : 0) ){
            componentsAble[1] = (enable ? 1 : 0 );
            if(transaction == false){
                VThelper.setViewEnabled(find_password_code_layout,enable);
            }else{
                componentsDataChanged[1] = 1;
                dirty = true;
            }
        }
    }

    public void setFindPasswordPhoneEditVisible(int visible){
        latestId = R.id.find_password_phone_edit;
        if(find_password_phone_edit.getVisibility() != visible || componentsVisibility[2] != visible){
            componentsVisibility[2] = visible;
            if(transaction == false ){
                VThelper.setViewVisible(find_password_phone_edit, visible);
            }else{
                dirty = true ;
            }
        }
    }

    public void setFindPasswordPhoneEditOnClickListener(View.OnClickListener l){
        latestId = R.id.find_password_phone_edit;
        find_password_phone_edit.setOnClickListener(l);
    }

    public void setFindPasswordPhoneEditOnTouchListener(View.OnTouchListener l){
        latestId = R.id.find_password_phone_edit;
        find_password_phone_edit.setOnTouchListener(l);
    }

    public void setFindPasswordPhoneEditTxt(CharSequence str){
        latestId = R.id.find_password_phone_edit;
        // The update is skipped when str is the cached object or equal to it. Unless a change is
        // pending, the cache is first taken from what the field shows, so text the user typed
        // counts. A null str counts as a change unless the cache is also null.
        if(componentsDataChanged[2] == 0){
            txt_find_password_phone_edit = find_password_phone_edit.getText().toString();
        }
        if(str != txt_find_password_phone_edit && (str == null || ! str.equals(txt_find_password_phone_edit))){
            // The cache is updated before the branch, so a later call in the same transaction
            // compares against this queued text.
            txt_find_password_phone_edit = str;
            if(transaction == false){
                VThelper.setTextViewTxt(find_password_phone_edit,str);
            }else{
                componentsDataChanged[2] = 1;
                dirty = true;
            }
        }
    }

    public void setFindPasswordPhoneEditEnable(boolean enable){
        latestId = R.id.find_password_phone_edit;
        if(find_password_phone_edit.isEnabled() != enable || componentsAble[2] != (enable ? 1 : 0) ){
            componentsAble[2] = (enable ? 1 : 0 );
            if(transaction == false){
                VThelper.setViewEnabled(find_password_phone_edit,enable);
            }else{
                // Because this shares slot 2's flag with the text setter, refresh also re-applies
                // the cached text, so it is first taken from the field unless a change is pending.
                if(componentsDataChanged[2] == 0){
                    txt_find_password_phone_edit = find_password_phone_edit.getText().toString();
                }
                componentsDataChanged[2] = 1;
                dirty = true;
            }
        }
    }

    public void setFindPasswordCodeEditVisible(int visible){
        latestId = R.id.find_password_code_edit;
        if(find_password_code_edit.getVisibility() != visible || componentsVisibility[3] != visible){
            componentsVisibility[3] = visible;
            if(transaction == false ){
                VThelper.setViewVisible(find_password_code_edit, visible);
            }else{
                dirty = true ;
            }
        }
    }

    public void setFindPasswordCodeEditOnClickListener(View.OnClickListener l){
        latestId = R.id.find_password_code_edit;
        find_password_code_edit.setOnClickListener(l);
    }

    public void setFindPasswordCodeEditOnTouchListener(View.OnTouchListener l){
        latestId = R.id.find_password_code_edit;
        find_password_code_edit.setOnTouchListener(l);
    }

    /**
     * Same steps as setFindPasswordPhoneEditTxt, on slot 3.
     */
    public void setFindPasswordCodeEditTxt(CharSequence str){
        latestId = R.id.find_password_code_edit;
        if(componentsDataChanged[3] == 0){
            txt_find_password_code_edit = find_password_code_edit.getText().toString();
        }
        if(str != txt_find_password_code_edit && (str == null || ! str.equals(txt_find_password_code_edit))){
            txt_find_password_code_edit = str;
            if(transaction == false){
                VThelper.setTextViewTxt(find_password_code_edit,str);
            }else{
                componentsDataChanged[3] = 1;
                dirty = true;
            }
        }
    }

    /**
     * Slot 3 counterpart of setFindPasswordPhoneEditEnable.
     */
    public void setFindPasswordCodeEditEnable(boolean enable){
        latestId = R.id.find_password_code_edit;
        if(find_password_code_edit.isEnabled() != enable || componentsAble[3] != (enable ? 1 : 0) ){
            componentsAble[3] = (enable ? 1 : 0 );
            if(transaction == false){
                VThelper.setViewEnabled(find_password_code_edit,enable);
            }else{
                // Capturing the field's text first means refresh rewrites the text it already
                // shows, not an older cached value.
                if(componentsDataChanged[3] == 0){
                    txt_find_password_code_edit = find_password_code_edit.getText().toString();
                }
                componentsDataChanged[3] = 1;
                dirty = true;
            }
        }
    }

    public void setFindPasswordCodeRequestBtnVisible(int visible){
        latestId = R.id.find_password_code_request_btn;
        if(find_password_code_request_btn.getVisibility() != visible || componentsVisibility[4] != visible){
            componentsVisibility[4] = visible;
            if(transaction == false ){
                VThelper.setViewVisible(find_password_code_request_btn, visible);
            }else{
                dirty = true ;
            }
        }
    }

    public void setFindPasswordCodeRequestBtnOnClickListener(View.OnClickListener l){
        latestId = R.id.find_password_code_request_btn;
        find_password_code_request_btn.setOnClickListener(l);
    }

    public void setFindPasswordCodeRequestBtnOnTouchListener(View.OnTouchListener l){
        latestId = R.id.find_password_code_request_btn;
        find_password_code_request_btn.setOnTouchListener(l);
    }

    /**
     * Unlike the EditText setters, this compares only with the cache and never with the button's
     * live text. Example: with the cache "Send" and str a different String object holding "Send",
     * the two are not identical but are equal, so nothing happens. With str null and the cache
     * "Send", it counts as a change and null is stored and passed on.
     */
    public void setFindPasswordCodeRequestBtnTxt(CharSequence str){
        latestId = R.id.find_password_code_request_btn;
        if(str != txt_find_password_code_request_btn && (str == null || ! str.equals(txt_find_password_code_request_btn))){
            txt_find_password_code_request_btn = str;
            if(transaction == false){
                VThelper.setTextViewTxt(find_password_code_request_btn,str);
            }else{
                componentsDataChanged[4] = 1;
                dirty = true;
            }
        }
    }

    /**
     * In a transaction this sets slot 4's shared flag, so refresh also re-applies the cached
     * button text along with the enabled state. That text is whatever initViews read or the last
     * text setter stored.
     */
    public void setFindPasswordCodeRequestBtnEnable(boolean enable){
        latestId = R.id.find_password_code_request_btn;
        if(find_password_code_request_btn.isEnabled() != enable || componentsAble[4] != (enable ? 1 : 0) ){
            componentsAble[4] = (enable ? 1 : 0 );
            if(transaction == false){
                VThelper.setViewEnabled(find_password_code_request_btn,enable);
            }else{
                componentsDataChanged[4] = 1;
                dirty = true;
            }
        }
    }

    public void setFindPasswordLoginBtnVisible(int visible){
        latestId = R.id.find_password_login_btn;
        if(find_password_login_btn.getVisibility() != visible || componentsVisibility[5] != visible){
            componentsVisibility[5] = visible;
            if(transaction == false ){
                VThelper.setViewVisible(find_password_login_btn, visible);
            }else{
                dirty = true ;
            }
        }
    }

    public void setFindPasswordLoginBtnOnClickListener(View.OnClickListener l){
        latestId = R.id.find_password_login_btn;
        find_password_login_btn.setOnClickListener(l);
    }

    public void setFindPasswordLoginBtnOnTouchListener(View.OnTouchListener l){
        latestId = R.id.find_password_login_btn;
        find_password_login_btn.setOnTouchListener(l);
    }

    /**
     * Same comparison as setFindPasswordCodeRequestBtnTxt, on slot 5.
     */
    public void setFindPasswordLoginBtnTxt(CharSequence str){
        latestId = R.id.find_password_login_btn;
        if(str != txt_find_password_login_btn && (str == null || ! str.equals(txt_find_password_login_btn))){
            txt_find_password_login_btn = str;
            if(transaction == false){
                VThelper.setTextViewTxt(find_password_login_btn,str);
            }else{
                componentsDataChanged[5] = 1;
                dirty = true;
            }
        }
    }

    /**
     * As with the request button, a queued change here also makes refresh rewrite slot 5's cached
     * text.
     */
    public void setFindPasswordLoginBtnEnable(boolean enable){
        latestId = R.id.find_password_login_btn;
        if(find_password_login_btn.isEnabled() != enable || componentsAble[5] != (enable ? 1 : 0) ){
            componentsAble[5] = (enable ? 1 : 0 );
            if(transaction == false){
                VThelper.setViewEnabled(find_password_login_btn,enable);
            }else{
                componentsDataChanged[5] = 1;
                dirty = true;
            }
        }
    }

    /**
     * Dispatches on the view id to the four text-bearing setters. The layout ids and any unknown
     * id are ignored.
     */
    public void setTextViewById(String txt, int id){
        if(id == R.id.find_password_phone_edit){
            setFindPasswordPhoneEditTxt(txt);
        }else if(id == R.id.find_password_code_edit){
            setFindPasswordCodeEditTxt(txt);
        }else if(id == R.id.find_password_code_request_btn){
            setFindPasswordCodeRequestBtnTxt(txt);
        }else if(id == R.id.find_password_login_btn){
            setFindPasswordLoginBtnTxt(txt);
        }
    }

    /**
     * Only the two layouts can be reached here. Any other id, including those of the edits and
     * buttons, does nothing.
     */
    public void setLayoutOnClickListenerViewById(View.OnClickListener l, int id){
        if(id == R.id.find_password_phone_layout){
            setFindPasswordPhoneLayoutOnClickListener(l);
        }else if(id == R.id.find_password_code_layout){
            setFindPasswordCodeLayoutOnClickListener(l);
        }
    }

    public void setLayoutOnTouchListenerViewById(View.OnTouchListener l, int id){
        if(id == R.id.find_password_phone_layout){
            setFindPasswordPhoneLayoutOnTouchListener(l);
        }else if(id == R.id.find_password_code_layout){
            setFindPasswordCodeLayoutOnTouchListener(l);
        }
    }

    /**
     * Covers all six slots. An unknown id is ignored.
     */
    public void setViewVisibleById(int visible, int id){
        if(id == R.id.find_password_phone_layout){
            setFindPasswordPhoneLayoutVisible(visible);
        }else if(id == R.id.find_password_code_layout){
            setFindPasswordCodeLayoutVisible(visible);
        }else if(id == R.id.find_password_phone_edit){
            setFindPasswordPhoneEditVisible(visible);
        }else if(id == R.id.find_password_code_edit){
            setFindPasswordCodeEditVisible(visible);
        }else if(id == R.id.find_password_code_request_btn){
            setFindPasswordCodeRequestBtnVisible(visible);
        }else if(id == R.id.find_password_login_btn){
            setFindPasswordLoginBtnVisible(visible);
        }
    }

    /**
     * The switch has no cases, so the call has no effect for any id.
     */
    public void setOnCheckStateChangeListenerById(android.widget.RadioGroup.OnCheckedChangeListener listener, int id){
        switch(id){
        }
    }

    /**
     * The switch has no cases, so the adapter is never stored or used for any id.
     */
    public void setAdapterById(ParcelableListAdapter adapter, int id){
        switch(id){
        }
    }

    /**
     * Always returns false, whatever the id.
     */
    public boolean isExistAdapterById(int id){
        switch(id){
        default:
            return false;
        }
    }

    /**
     * Always returns null. pos is never read.
     */
    public Object getAdapterDataFromPosById(int pos, int id){
        switch(id){
        default:
            return null;
        }
    }

    public void setAdapterDataById(ArrayList<? extends Parcelable> dataArray, int id){
        switch(id){
        }
    }

    /**
     * Dispatches to all six enable setters. Under a transaction, the edit and button slots will
     * also have their cached text re-applied by refresh.
     */
    public void setViewEnableById(boolean enable, int id){
        if(id == R.id.find_password_phone_layout){
            setFindPasswordPhoneLayoutEnable(enable);
        }else if(id == R.id.find_password_code_layout){
            setFindPasswordCodeLayoutEnable(enable);
        }else if(id == R.id.find_password_phone_edit){
            setFindPasswordPhoneEditEnable(enable);
        }else if(id == R.id.find_password_code_edit){
            setFindPasswordCodeEditEnable(enable);
        }else if(id == R.id.find_password_code_request_btn){
            setFindPasswordCodeRequestBtnEnable(enable);
        }else if(id == R.id.find_password_login_btn){
            setFindPasswordLoginBtnEnable(enable);
        }
    }

    /**
     * Both overloads have empty switches and do nothing for any radioGroupId.
     */
    public void setRadioGroupSelected(int selectId, int radioGroupId){
        switch(radioGroupId){
        }
    }

    public void setRadioGroupSelected(View selectView, int radioGroupId){
        switch(radioGroupId){
        }
    }

    /**
     * Posts refresh to the UI thread, and runOnUiThread runs it at once when already on that
     * thread. Changes queued during a transaction reach the views only through this call, because
     * setTransaction(false) does not flush them.
     */
    public void refreshViews(Activity activity){
        activity.runOnUiThread(new Runnable(){
                public void run(){
                    refresh(activity);
        }
        });
    }

    /**
     * Replays the caches onto the views until no new change arrives. dirty is cleared before each
     * pass, so a setter that marks it during the pass causes another pass.
     */
    private void refresh(Activity activity){
        while(dirty == true){
            dirty = false ;
            // Example: the phone layout is VISIBLE (0), and during one transaction the setter is
            // called with GONE (8) and then with VISIBLE. The cache ends at 0, equal to the live
            // value, so no setVisibility call is made.
            if(find_password_phone_layout.getVisibility() != componentsVisibility[0]){
                find_password_phone_layout.setVisibility(componentsVisibility[0]);
            }
            // Slots 0 and 1 are layouts without text, so only their enabled state is replayed.
            if(componentsDataChanged[0] == 1){
                find_password_phone_layout.setEnabled(componentsAble[0] == 1 ? true : false);
                componentsDataChanged[0] = 0;
            }
            if(find_password_code_layout.getVisibility() != componentsVisibility[1]){
                find_password_code_layout.setVisibility(componentsVisibility[1]);
            }
            if(componentsDataChanged[1] == 1){
                find_password_code_layout.setEnabled(componentsAble[1] == 1 ? true : false);
                componentsDataChanged[1] = 0;
            }
            if(find_password_phone_edit.getVisibility() != componentsVisibility[2]){
                find_password_phone_edit.setVisibility(componentsVisibility[2]);
            }
            // For text slots the flag covers both text and enabled state, so both are written even
            // if only one of them changed.
            if(componentsDataChanged[2] == 1){
                find_password_phone_edit.setText(txt_find_password_phone_edit);
                find_password_phone_edit.setEnabled(componentsAble[2] == 1 ? true : false);
                componentsDataChanged[2] = 0;
            }
            if(find_password_code_edit.getVisibility() != componentsVisibility[3]){
                find_password_code_edit.setVisibility(componentsVisibility[3]);
            }
            if(componentsDataChanged[3] == 1){
                find_password_code_edit.setText(txt_find_password_code_edit);
                find_password_code_edit.setEnabled(componentsAble[3] == 1 ? true : false);
                componentsDataChanged[3] = 0;
            }
            if(find_password_code_request_btn.getVisibility() != componentsVisibility[4]){
                find_password_code_request_btn.setVisibility(componentsVisibility[4]);
            }
            if(componentsDataChanged[4] == 1){
                find_password_code_request_btn.setText(txt_find_password_code_request_btn);
                find_password_code_request_btn.setEnabled(componentsAble[4] == 1 ? true : false);
                componentsDataChanged[4] = 0;
            }
            if(find_password_login_btn.getVisibility() != componentsVisibility[5]){
                find_password_login_btn.setVisibility(componentsVisibility[5]);
            }
            if(componentsDataChanged[5] == 1){
                find_password_login_btn.setText(txt_find_password_login_btn);
                find_password_login_btn.setEnabled(componentsAble[5] == 1 ? true : false);
                componentsDataChanged[5] = 0;
            }
            // Called once per pass of the loop, so it runs only when this object was dirty.
            informatic_title.refreshViews(activity);
        }
    }

    /**
     * Switches the mode here and in the nested title. It neither flushes nor discards queued
     * changes, which stay until refreshViews is called.
     */
    public void setTransaction(boolean transaction){
        this.transaction = transaction;
        informatic_title.setTransaction(transaction);
    }

    public boolean getTransaction(){
        return transaction;
    }
}
