/*
 * Binds the add-account screen's five widgets and a nested title template, and buffers their
 * visibility, enabled state and text. initViews must run before any setter, because it looks up
 * each widget and records its starting state in per-widget arrays: index 0 acc_clear, 1
 * pass_clear, 2 account, 3 real_name, 4 add_account. Outside a transaction, setters apply a change
 * at once through VThelper. Inside one, they only update the buffer and set dirty. refreshViews
 * later runs refresh on the UI thread to copy buffered state onto the widgets, and setTransaction
 * switches both this template and the nested title between the two modes.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_act_add_account {
    /**
     * Id of the widget that a setter most recently addressed; every per-widget setter writes it
     * before doing anything else.
     */
    private int latestId;

    /**
     * Set by setters in transaction mode and cleared by refresh on the UI thread; volatile so a
     * write made on another thread is seen by the refresh loop.
     */
    private volatile boolean dirty;

    /**
     * Buffered visibility per widget slot; refresh compares it with each widget's actual
     * visibility, so visibility needs no change flag.
     */
    private int componentsVisibility[];
    /**
     * 1 marks a slot whose buffered text or enabled state still has to be written by refresh,
     * which resets it to 0.
     */
    private int componentsDataChanged[];
    /**
     * Buffered enabled state per slot, stored as 1 for enabled and 0 for disabled.
     */
    private int componentsAble[];
    
    /**
     * While true, setters only buffer changes and refreshViews must be called to show them.
     */
    private boolean transaction=false;

    public ImageView acc_clear;

    /**
     * Buffered text for the account field, also used as the comparison base in setAccountTxt.
     */
    private CharSequence txt_account;
    /**
     * True while a buffered account text change is pending, so setAccountTxt keeps the buffered
     * text instead of rereading the widget, and refresh knows to rewrite the text.
     */
    private boolean accountTxtChanged;
    public EditText account;

    private CharSequence txt_real_name;
    public EditText real_name;

    private CharSequence txt_add_account;
    public Button add_account;
    public ImageView pass_clear;
    public View view_informatic_title;
    
    private Fragment fragments[] = new Fragment[0];
    
    /**
     * Nested template for the included title layout; initViews, refreshViews and setTransaction
     * are forwarded to it from here.
     */
    public VT_informatic_title informatic_title = new VT_informatic_title();
    /**
     * Sizes each state array to five, one slot per widget; the widget fields stay null until
     * initViews runs.
     */
    public VT_act_add_account() {
        componentsVisibility = new int[5];
        componentsDataChanged = new int[5];
        componentsAble = new int[5];
    }

    /**
     * Looks up each widget in the given hierarchy and seeds its slot with the widget's current
     * visibility, enabled state and, for the three text widgets, the text object it returns.
     */
    public void initViews(View view) {
        acc_clear = (ImageView) view.findViewById(R.id.acc_clear);
        componentsVisibility[0] = acc_clear.getVisibility();
        componentsAble[0] = acc_clear.isEnabled() ? 1 : 0;
        pass_clear = (ImageView) view.findViewById(R.id.pass_clear);
        componentsVisibility[1] = pass_clear.getVisibility();
        componentsAble[1] = pass_clear.isEnabled() ? 1 : 0;
        account = (EditText) view.findViewById(R.id.account);
        componentsVisibility[2] = account.getVisibility();
        componentsAble[2] = account.isEnabled() ? 1 : 0;
        txt_account = account.getText();
        real_name = (EditText) view.findViewById(R.id.real_name);
        componentsVisibility[3] = real_name.getVisibility();
        componentsAble[3] = real_name.isEnabled() ? 1 : 0;
        txt_real_name = real_name.getText();
        add_account = (Button) view.findViewById(R.id.add_account);
        componentsVisibility[4] = add_account.getVisibility();
        componentsAble[4] = add_account.isEnabled() ? 1 : 0;
        txt_add_account = add_account.getText();
        // The title's root view is found by its include id and handed to the nested template,
        // which looks up its own widgets beneath it.
        view_informatic_title = view.findViewById(R.id.informatic_title);
        informatic_title.initViews(view_informatic_title);
    }

    /**
     * Searches from the window's decor view, so every widget in the activity's layout can be
     * found.
     */
    public void initViews(Activity activity) {
        Window window = activity.getWindow();
        View view = window.getDecorView();
        initViews(view);
    }


    /**
     * Example: in a transaction, setAccClearVisible(View.GONE) stores GONE in slot 0 and sets
     * dirty, and the image keeps its old visibility until refresh runs.
     */
    public void setAccClearVisible(int visible) {
        latestId = R.id.acc_clear;
        // Compares with the view's current visibility and the buffered value; a value equal to
        // both is a no-op.
        if (acc_clear.getVisibility() != visible || componentsVisibility[0] != visible) {
            componentsVisibility[0] = visible;
            if (!this.transaction) {
                VThelper.setViewVisible(acc_clear, visible);
            } else {
                dirty = true;
            }
        }
    }

    /**
     * Enabled setters also mark the slot's change flag in a transaction, because refresh only
     * reapplies enabled state for flagged slots.
     */
    public void setAccClearEnable(boolean enableFlag) {
        latestId = R.id.acc_clear;
        if (acc_clear.isEnabled() != enableFlag || componentsAble[0] != (enableFlag ? 1 : 0)) {
            componentsAble[0] = enableFlag ? 1 : 0;
            if (!this.transaction) {
                VThelper.setViewEnabled(acc_clear, enableFlag);
            } else {
                componentsDataChanged[0] = 1;
                dirty = true;
            }
        }
    }

    public void setPassClearVisible(int visible) {
        latestId = R.id.pass_clear;
        if (pass_clear.getVisibility() != visible || componentsVisibility[1] != visible) {
            componentsVisibility[1] = visible;
            if (!this.transaction) {
                VThelper.setViewVisible(pass_clear, visible);
            } else {
                dirty = true;
            }
        }
    }

    public void setPassClearEnable(boolean enableFlag) {
        latestId = R.id.pass_clear;
        if (pass_clear.isEnabled() != enableFlag || componentsAble[1] != (enableFlag ? 1 : 0)) {
            componentsAble[1] = enableFlag ? 1 : 0;
            if (!this.transaction) {
                VThelper.setViewEnabled(pass_clear, enableFlag);
            } else {
                componentsDataChanged[1] = 1;
                dirty = true;
            }
        }
    }

    public void setAccountVisible(int visible) {
        latestId = R.id.account;
        if (account.getVisibility() != visible || componentsVisibility[2] != visible) {
            componentsVisibility[2] = visible;
            if (!this.transaction) {
                VThelper.setViewVisible(account, visible);
            } else {
                dirty = true;
            }
        }
    }
    
    /**
     * Listener setters act on the widget at once, whatever the transaction mode, and are not
     * buffered.
     */
    public void setAccountOnClickListener(View.OnClickListener l) {
        latestId = R.id.account;
        account.setOnClickListener(l);
    }

    public void setAccountOnTouchListener(View.OnTouchListener l) {
        latestId = R.id.account;
        account.setOnTouchListener(l);
    }

    /**
     * Unless a buffered change is pending, the stored text is first reread from the widget, so the
     * comparison sees what the field shows now, including user edits.
     */
    public void setAccountTxt(CharSequence txt) {
        latestId = R.id.account;
        if (!accountTxtChanged) {
            txt_account = account.getText();
        }
        // A value counts as new only if it is not the same object and txt's own equals rejects it;
        // two nulls are therefore a no-op, while null against stored text counts as a change.
        if (txt != txt_account && !(txt != null && txt.equals(txt_account))) {
            txt_account = txt;
            if (!this.transaction) {
                VThelper.setTextViewTxt(account, txt);
            } else {
                // Setting this keeps the next call from replacing the buffered text with the
                // widget's older text before refresh has written it.
                accountTxtChanged = true;
                componentsDataChanged[2] = 1;
                dirty = true;
            }
        }
    }

    public void setAccountEnable(boolean enableFlag) {
        latestId = R.id.account;
        if (account.isEnabled() != enableFlag || componentsAble[2] != (enableFlag ? 1 : 0)) {
            componentsAble[2] = enableFlag ? 1 : 0;
            if (!this.transaction) {
                VThelper.setViewEnabled(account, enableFlag);
            } else {
                componentsDataChanged[2] = 1;
                dirty = true;
            }
        }
    }

    public void setRealNameVisible(int visible) {
        latestId = R.id.real_name;
        if (real_name.getVisibility() != visible || componentsVisibility[3] != visible) {
            componentsVisibility[3] = visible;
            if (!this.transaction) {
                VThelper.setViewVisible(real_name, visible);
            } else {
                dirty = true;
            }
        }
    }
    
    public void setRealNameOnClickListener(View.OnClickListener l) {
        latestId = R.id.real_name;
        real_name.setOnClickListener(l);
    }

    public void setRealNameOnTouchListener(View.OnTouchListener l) {
        latestId = R.id.real_name;
        real_name.setOnTouchListener(l);
    }

    /**
     * Compares only against the buffered text, which was taken from the widget in initViews and
     * after that is changed only by this setter.
     */
    public void setRealNameTxt(CharSequence txt) {
        latestId = R.id.real_name;
        if (txt != txt_real_name && !(txt != null && txt.equals(txt_real_name))) {
            txt_real_name = txt;
            if (!this.transaction) {
                VThelper.setTextViewTxt(real_name, txt);
            } else {
                // Slot 3's flag makes refresh write both the buffered text and the buffered
                // enabled state.
                componentsDataChanged[3] = 1;
                dirty = true;
            }
        }
    }

    public void setRealNameEnable(boolean enableFlag) {
        latestId = R.id.real_name;
        if (real_name.isEnabled() != enableFlag || componentsAble[3] != (enableFlag ? 1 : 0)) {
            componentsAble[3] = enableFlag ? 1 : 0;
            if (!this.transaction) {
                VThelper.setViewEnabled(real_name, enableFlag);
            } else {
                componentsDataChanged[3] = 1;
                dirty = true;
            }
        }
    }



    public void setAddAccountVisible(int visible) {
        latestId = R.id.add_account;
        if (add_account.getVisibility() != visible || componentsVisibility[4] != visible) {
            componentsVisibility[4] = visible;
            if (!this.transaction) {
                VThelper.setViewVisible(add_account, visible);
            } else {
                dirty = true;
            }
        }
    }
    
    public void setAddAccountOnClickListener(View.OnClickListener l) {
        latestId = R.id.add_account;
        add_account.setOnClickListener(l);
    }

    public void setAddAccountOnTouchListener(View.OnTouchListener l) {
        latestId = R.id.add_account;
        add_account.setOnTouchListener(l);
    }

    /**
     * Same change test as the other text setters, against the button label recorded by initViews
     * or the last call.
     */
    public void setAddAccountTxt(CharSequence txt) {
        latestId = R.id.add_account;
        if (txt != txt_add_account && !(txt != null && txt.equals(txt_add_account))) {
            txt_add_account = txt;
            if (!this.transaction) {
                VThelper.setTextViewTxt(add_account, txt);
            } else {
                componentsDataChanged[4] = 1;
                dirty = true;
            }
        }
    }

    public void setAddAccountEnable(boolean enableFlag) {
        latestId = R.id.add_account;
        if (add_account.isEnabled() != enableFlag || componentsAble[4] != (enableFlag ? 1 : 0)) {
            componentsAble[4] = enableFlag ? 1 : 0;
            if (!this.transaction) {
                VThelper.setViewEnabled(add_account, enableFlag);
            } else {
                componentsDataChanged[4] = 1;
                dirty = true;
            }
        }
    }
    
    /**
     * Only the three text widgets are routed; any other id, including the two clear icons, is
     * ignored.
     */
    public void setTextViewById(String txt, int viewId) {
        if (viewId==R.id.account) { setAccountTxt(txt); return; }
        if (viewId==R.id.real_name) { setRealNameTxt(txt); return; }
        if (viewId==R.id.add_account) { setAddAccountTxt(txt); return; }
    }
    
    public void setLayoutOnClickListenerViewById(
            View.OnClickListener listener, int viewId) {
    }

    public void setLayoutOnTouchListenerViewById(
            View.OnTouchListener listener, int viewId) {
    }

    /**
     * Ids that match none of the five widgets are ignored.
     */
    public void setViewVisibleById(int visible, int viewId) {
        if (viewId==R.id.account) { setAccountVisible(visible); return; }
        if (viewId==R.id.real_name) { setRealNameVisible(visible); return; }
        if (viewId==R.id.add_account) { setAddAccountVisible(visible); return; }
        if (viewId==R.id.acc_clear) { setAccClearVisible(visible); return; }
        if (viewId==R.id.pass_clear) { setPassClearVisible(visible); return; }
    }
    
    public void setOnCheckStateChangeListenerById(
            RadioGroup.OnCheckedChangeListener listener, int viewId) {

    }

    public void setAdapterById(ParcelableListAdapter<? extends Parcelable> adapter, 
            int viewId) {
    }

    public boolean isExistAdapterById(int viewId) {

        return false;
    }

    public Object getAdapterDataFromPosById(int pos, int viewId) {
        return null;
    }

    public void setAdapterDataById(ArrayList<? extends Parcelable> frontposters,
            int viewId) {

    }
    
    /**
     * Same routing as the visibility dispatcher, so unknown ids do nothing.
     */
    public void setViewEnableById(boolean enableFlag, int viewId) {
        if (viewId==R.id.account) { setAccountEnable(enableFlag); return; }
        if (viewId==R.id.real_name) { setRealNameEnable(enableFlag); return; }
        if (viewId==R.id.add_account) { setAddAccountEnable(enableFlag); return; }
        if (viewId==R.id.acc_clear) { setAccClearEnable(enableFlag); return; }
        if (viewId==R.id.pass_clear) { setPassClearEnable(enableFlag); return; }
    }

    public void setRadioGroupSelected(int id, int viewId) {

    }

    public void setRadioGroupSelected(View view, int viewId) {
    }


    /**
     * Widgets must be touched on the UI thread, so the refresh is posted there; runOnUiThread runs
     * it at once when the caller is already on that thread.
     */
    public void refreshViews(final Activity activity) {

        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                refresh(activity);
            }

        });

    }

    /**
     * Each pass clears dirty before applying slots, so a setter that buffers another change during
     * the pass sets dirty again and causes one more pass.
     */
    private void refresh(final Activity activity) {
        while (dirty) {
            dirty = false;
            if (acc_clear.getVisibility() != componentsVisibility[0]) {
                acc_clear.setVisibility(componentsVisibility[0]);
            }
            if (componentsDataChanged[0] == 1) {
                acc_clear.setEnabled(componentsAble[0] == 1 ? true : false);
                componentsDataChanged[0] = 0;
            }
            if (pass_clear.getVisibility() != componentsVisibility[1]) {
                pass_clear.setVisibility(componentsVisibility[1]);
            }
            if (componentsDataChanged[1] == 1) {
                pass_clear.setEnabled(componentsAble[1] == 1 ? true : false);
                componentsDataChanged[1] = 0;
            }
            if (account.getVisibility() != componentsVisibility[2]) {
                account.setVisibility(componentsVisibility[2]);
            }
            // One flag covers both text and enabled state, so a buffered text change also
            // reapplies the stored enabled state. The text is rewritten only when a text change
            // was buffered.
            if (componentsDataChanged[2] == 1) {
                if (accountTxtChanged) {
                    account.setText(txt_account);
                    accountTxtChanged = false;
                }
                account.setEnabled(componentsAble[2] == 1 ? true : false);
                componentsDataChanged[2] = 0;
            }
            if (real_name.getVisibility() != componentsVisibility[3]) {
                real_name.setVisibility(componentsVisibility[3]);
            }
            // Whenever slot 3 is flagged, even for an enabled-only change, the buffered text is
            // written too.
            if (componentsDataChanged[3] == 1) {
                real_name.setText(txt_real_name);
                real_name.setEnabled(componentsAble[3] == 1 ? true : false);
                componentsDataChanged[3] = 0;
            }
            if (add_account.getVisibility() != componentsVisibility[4]) {
                add_account.setVisibility(componentsVisibility[4]);
            }
            // As for real_name, a flagged slot 4 rewrites both the button label and its enabled
            // state.
            if (componentsDataChanged[4] == 1) {
                add_account.setText(txt_add_account);
                add_account.setEnabled(componentsAble[4] == 1 ? true : false);
                componentsDataChanged[4] = 0;
            }
        }
        
        // The nested title template is refreshed once after the loop, even when nothing here
        // was dirty.
        informatic_title.refreshViews(activity);
    }

    /**
     * Switching transaction mode off does not flush buffered changes; refreshViews must still be
     * called to apply them.
     */
    public void setTransaction(boolean transaction) {
        this.transaction=transaction;
        informatic_title.setTransaction(transaction);
    }

    
    public boolean getTransaction() {
        return this.transaction;
    }

}
