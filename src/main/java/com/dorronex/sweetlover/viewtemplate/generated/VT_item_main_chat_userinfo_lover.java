/*
 * Binds seven views of one layout (an image, a call button and five text views) to mirrored state,
 * so callers can change visibility, enabled state and text either at once or in a buffered
 * transaction. initViews must run first: it finds each view under a root and copies its
 * visibility, enabled state and text into parallel arrays and fields with slots 0 to 6. Each
 * setter changes the mirror only when the value differs. Outside a transaction it passes the value
 * to VThelper straight away; inside one it marks the slot and the dirty flag. refreshViews then
 * runs refresh on the UI thread, which copies the buffered state onto the views.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_item_main_chat_userinfo_lover {

    /**
     * Set when a setter buffers a change during a transaction, and cleared by refresh at the start
     * of each pass. It is volatile so that a write made on another thread is seen by the loop in
     * refresh, which runs on the UI thread.
     */
    private volatile boolean dirty;
    
    /**
     * Every per-view setter, listener setters included, overwrites this with the resource id of
     * the view it addressed. The by-id dispatchers therefore leave it at the id they routed to.
     */
    private int latestId;

    private Fragment[] fragments = {};

    /**
     * While true, setters only update the mirrored state and mark it dirty, and the views change
     * only when refresh runs. Listener setters ignore it.
     */
    private boolean transaction = false;

    /**
     * Every array here uses one fixed slot order: 0 iv_image, 1 btn_call, 2 tv_name, 3 tv_sex, 4
     * tv_age, 5 tv_user_price, 6 tv_content. This one holds the visibility each view should have,
     * as View visibility constants.
     */
    private int[] componentsVisibility;

    /**
     * A 1 marks a slot whose enabled state or text was buffered in a transaction and still has to
     * be applied; refresh resets it to 0. For slots 2 to 6 one flag covers both text and enabled
     * state, so either change makes refresh reapply both.
     */
    private int[] componentsDataChanged;

    /**
     * Enabled state as 1 or 0, kept as an int so it shares the slot layout of the other arrays.
     */
    private int[] componentsAble;

    
    public ImageView iv_image;

    public ImageButton btn_call;

    public TextView tv_name;

    public TextView tv_sex;

    public TextView tv_age;

    public TextView tv_user_price;

    public TextView tv_content;

    
    /**
     * The last text set or read for tv_name. The text setter compares against this copy rather
     * than against the view, and refresh writes it to the view.
     */
    private CharSequence txt_tv_name;

    private CharSequence txt_tv_sex;

    private CharSequence txt_tv_age;

    private CharSequence txt_tv_user_price;

    private CharSequence txt_tv_content;

    
    /**
     * Sizes all three arrays at seven, one slot per view. The view fields stay null until
     * initViews runs, so any setter called earlier throws NullPointerException.
     */
    public VT_item_main_chat_userinfo_lover() {
        componentsVisibility = new int[7];
        componentsDataChanged = new int[7];
        componentsAble = new int[7];
    }
    
    /**
     * Copies each view's current visibility, enabled state and text, so the first setter call
     * compares against the layout's own starting values. If an id is not found under rootView,
     * findViewById returns null and the following getVisibility call throws.
     */
    public void initViews(View rootView) {
        iv_image = (ImageView)rootView.findViewById(R.id.iv_image);
        componentsVisibility[0] = iv_image.getVisibility();
        componentsAble[0] = iv_image.isEnabled()?1:0;

        btn_call = (ImageButton)rootView.findViewById(R.id.btn_call);
        componentsVisibility[1] = btn_call.getVisibility();
        componentsAble[1] = btn_call.isEnabled()?1:0;

        tv_name = (TextView)rootView.findViewById(R.id.tv_name);
        componentsVisibility[2] = tv_name.getVisibility();
        componentsAble[2] = tv_name.isEnabled()?1:0;
        txt_tv_name = tv_name.getText();

        tv_sex = (TextView)rootView.findViewById(R.id.tv_sex);
        componentsVisibility[3] = tv_sex.getVisibility();
        componentsAble[3] = tv_sex.isEnabled()?1:0;
        txt_tv_sex = tv_sex.getText();

        tv_age = (TextView)rootView.findViewById(R.id.tv_age);
        componentsVisibility[4] = tv_age.getVisibility();
        componentsAble[4] = tv_age.isEnabled()?1:0;
        txt_tv_age = tv_age.getText();

        tv_user_price = (TextView)rootView.findViewById(R.id.tv_user_price);
        componentsVisibility[5] = tv_user_price.getVisibility();
        componentsAble[5] = tv_user_price.isEnabled()?1:0;
        txt_tv_user_price = tv_user_price.getText();

        tv_content = (TextView)rootView.findViewById(R.id.tv_content);
        componentsVisibility[6] = tv_content.getVisibility();
        componentsAble[6] = tv_content.isEnabled()?1:0;
        txt_tv_content = tv_content.getText();

    };

    public void initViews(Activity activity) {
        // Uses the window's decor view as the root, so the lookup searches the whole activity
        // layout.
        initViews(activity.getWindow().getDecorView());
    };


    /**
     * The test passes if either the live view or the stored value differs from vis, so a view
     * whose visibility was changed elsewhere is brought back in line. Example: stored VISIBLE,
     * view GONE, vis VISIBLE; the test passes and the view is shown again.
     */
    public void setIvImageVisible(int vis) {
        latestId = R.id.iv_image;
        // Compares against both the live view and the stored value. No componentsDataChanged flag
        // is needed here because refresh compares each view's visibility with the stored value on
        // every pass.
        if (iv_image.getVisibility() != vis || componentsVisibility[0] != vis) {
            componentsVisibility[0] = vis;
            if (!transaction) {
                VThelper.setViewVisible(iv_image, vis);
            } else {
                dirty = true;
            }
        }
        ;
    }

    
    public void setIvImageEnable(boolean able) {
        latestId = R.id.iv_image;
        // The stored value is compared as 1 or 0. Only inside a transaction is the change flag
        // set, because refresh applies enabled state only for flagged slots, unlike visibility.
        if (iv_image.isEnabled() != able || componentsAble[0] != (able ? 1 : 0)) {
            componentsAble[0] = able ? 1 : 0;
            if (!transaction) {
                VThelper.setViewEnabled(iv_image, able);
            } else {
                componentsDataChanged[0] = 1;
                dirty = true;
            }
        }
    }
    
    /**
     * Slot 1. Works the same way as the image's visibility setter.
     */
    public void setBtnCallVisible(int vis) {
        latestId = R.id.btn_call;
        if (btn_call.getVisibility() != vis || componentsVisibility[1] != vis) {
            componentsVisibility[1] = vis;
            if (!transaction) {
                VThelper.setViewVisible(btn_call, vis);
            } else {
                dirty = true;
            }
        }
        ;
    }

    
    public void setBtnCallEnable(boolean able) {
        latestId = R.id.btn_call;
        if (btn_call.isEnabled() != able || componentsAble[1] != (able ? 1 : 0)) {
            componentsAble[1] = able ? 1 : 0;
            if (!transaction) {
                VThelper.setViewEnabled(btn_call, able);
            } else {
                componentsDataChanged[1] = 1;
                dirty = true;
            }
        }
    }
    
    public void setTvNameVisible(int vis) {
        latestId = R.id.tv_name;
        if (tv_name.getVisibility() != vis || componentsVisibility[2] != vis) {
            componentsVisibility[2] = vis;
            if (!transaction) {
                VThelper.setViewVisible(tv_name, vis);
            } else {
                dirty = true;
            }
        }
        ;
    }

    
    /**
     * Listeners bypass the transaction and are attached at once, since refresh carries no listener
     * state.
     */
    public void setTvNameOnClickListener(View.OnClickListener clickEvent) {
        latestId = R.id.tv_name;
        tv_name.setOnClickListener(clickEvent);
    }
    

    public void setTvNameOnTouchListener(View.OnTouchListener touchListenr) {
        latestId = R.id.tv_name;
        tv_name.setOnTouchListener(touchListenr);
    }

    
    public void setTvNameTxt(CharSequence newtxt) {
        latestId = R.id.tv_name;
        // Skips the update when newtxt is the same reference as the stored text, or equal to it by
        // newtxt's own equals. Example: both null means no change; newtxt null with stored "a" is
        // a change. A String checked against a Spanned with the same characters counts as a
        // change, because String.equals accepts only Strings.
        if (newtxt != txt_tv_name && (newtxt == null || !newtxt.equals(txt_tv_name))) {
            txt_tv_name = newtxt;
            if (!transaction) {
                VThelper.setTextViewTxt(tv_name, newtxt);
            } else {
                // Text and enabled state share this flag, so refresh rewrites both for slot 2.
                componentsDataChanged[2] = 1;
                dirty = true;
            }
        }
    }

    
    public void setTvNameEnable(boolean able) {
        latestId = R.id.tv_name;
        if (tv_name.isEnabled() != able || componentsAble[2] != (able ? 1 : 0)) {
            componentsAble[2] = able ? 1 : 0;
            if (!transaction) {
                VThelper.setViewEnabled(tv_name, able);
            } else {
                componentsDataChanged[2] = 1;
                dirty = true;
            }
        }
    }
    
    public void setTvSexVisible(int vis) {
        latestId = R.id.tv_sex;
        if (tv_sex.getVisibility() != vis || componentsVisibility[3] != vis) {
            componentsVisibility[3] = vis;
            if (!transaction) {
                VThelper.setViewVisible(tv_sex, vis);
            } else {
                dirty = true;
            }
        }
        ;
    }

    
    public void setTvSexOnClickListener(View.OnClickListener clickEvent) {
        latestId = R.id.tv_sex;
        tv_sex.setOnClickListener(clickEvent);
    }
    

    public void setTvSexOnTouchListener(View.OnTouchListener touchListenr) {
        latestId = R.id.tv_sex;
        tv_sex.setOnTouchListener(touchListenr);
    }

    
    /**
     * Slot 3, with the same reference-then-equals test as setTvNameTxt.
     */
    public void setTvSexTxt(CharSequence newtxt) {
        latestId = R.id.tv_sex;
        if (newtxt != txt_tv_sex && (newtxt == null || !newtxt.equals(txt_tv_sex))) {
            txt_tv_sex = newtxt;
            if (!transaction) {
                VThelper.setTextViewTxt(tv_sex, newtxt);
            } else {
                componentsDataChanged[3] = 1;
                dirty = true;
            }
        }
    }

    
    public void setTvSexEnable(boolean able) {
        latestId = R.id.tv_sex;
        if (tv_sex.isEnabled() != able || componentsAble[3] != (able ? 1 : 0)) {
            componentsAble[3] = able ? 1 : 0;
            if (!transaction) {
                VThelper.setViewEnabled(tv_sex, able);
            } else {
                componentsDataChanged[3] = 1;
                dirty = true;
            }
        }
    }
    
    public void setTvAgeVisible(int vis) {
        latestId = R.id.tv_age;
        if (tv_age.getVisibility() != vis || componentsVisibility[4] != vis) {
            componentsVisibility[4] = vis;
            if (!transaction) {
                VThelper.setViewVisible(tv_age, vis);
            } else {
                dirty = true;
            }
        }
        ;
    }

    
    public void setTvAgeOnClickListener(View.OnClickListener clickEvent) {
        latestId = R.id.tv_age;
        tv_age.setOnClickListener(clickEvent);
    }
    

    public void setTvAgeOnTouchListener(View.OnTouchListener touchListenr) {
        latestId = R.id.tv_age;
        tv_age.setOnTouchListener(touchListenr);
    }

    
    /**
     * Slot 4. Outside a transaction the view is written immediately and no flag is left behind for
     * refresh.
     */
    public void setTvAgeTxt(CharSequence newtxt) {
        latestId = R.id.tv_age;
        if (newtxt != txt_tv_age && (newtxt == null || !newtxt.equals(txt_tv_age))) {
            txt_tv_age = newtxt;
            if (!transaction) {
                VThelper.setTextViewTxt(tv_age, newtxt);
            } else {
                componentsDataChanged[4] = 1;
                dirty = true;
            }
        }
    }

    
    public void setTvAgeEnable(boolean able) {
        latestId = R.id.tv_age;
        if (tv_age.isEnabled() != able || componentsAble[4] != (able ? 1 : 0)) {
            componentsAble[4] = able ? 1 : 0;
            if (!transaction) {
                VThelper.setViewEnabled(tv_age, able);
            } else {
                componentsDataChanged[4] = 1;
                dirty = true;
            }
        }
    }
    
    public void setTvUserPriceVisible(int vis) {
        latestId = R.id.tv_user_price;
        if (tv_user_price.getVisibility() != vis || componentsVisibility[5] != vis) {
            componentsVisibility[5] = vis;
            if (!transaction) {
                VThelper.setViewVisible(tv_user_price, vis);
            } else {
                dirty = true;
            }
        }
        ;
    }

    
    public void setTvUserPriceOnClickListener(View.OnClickListener clickEvent) {
        latestId = R.id.tv_user_price;
        tv_user_price.setOnClickListener(clickEvent);
    }
    

    public void setTvUserPriceOnTouchListener(View.OnTouchListener touchListenr) {
        latestId = R.id.tv_user_price;
        tv_user_price.setOnTouchListener(touchListenr);
    }

    
    /**
     * Slot 5. A null newtxt is stored, and outside a transaction it is passed on to VThelper as
     * is.
     */
    public void setTvUserPriceTxt(CharSequence newtxt) {
        latestId = R.id.tv_user_price;
        if (newtxt != txt_tv_user_price && (newtxt == null || !newtxt.equals(txt_tv_user_price))) {
            txt_tv_user_price = newtxt;
            if (!transaction) {
                VThelper.setTextViewTxt(tv_user_price, newtxt);
            } else {
                componentsDataChanged[5] = 1;
                dirty = true;
            }
        }
    }

    
    public void setTvUserPriceEnable(boolean able) {
        latestId = R.id.tv_user_price;
        if (tv_user_price.isEnabled() != able || componentsAble[5] != (able ? 1 : 0)) {
            componentsAble[5] = able ? 1 : 0;
            if (!transaction) {
                VThelper.setViewEnabled(tv_user_price, able);
            } else {
                componentsDataChanged[5] = 1;
                dirty = true;
            }
        }
    }
    
    public void setTvContentVisible(int vis) {
        latestId = R.id.tv_content;
        if (tv_content.getVisibility() != vis || componentsVisibility[6] != vis) {
            componentsVisibility[6] = vis;
            if (!transaction) {
                VThelper.setViewVisible(tv_content, vis);
            } else {
                dirty = true;
            }
        }
        ;
    }

    
    public void setTvContentOnClickListener(View.OnClickListener clickEvent) {
        latestId = R.id.tv_content;
        tv_content.setOnClickListener(clickEvent);
    }
    

    public void setTvContentOnTouchListener(View.OnTouchListener touchListenr) {
        latestId = R.id.tv_content;
        tv_content.setOnTouchListener(touchListenr);
    }

    
    /**
     * Slot 6, the last slot refresh processes.
     */
    public void setTvContentTxt(CharSequence newtxt) {
        latestId = R.id.tv_content;
        if (newtxt != txt_tv_content && (newtxt == null || !newtxt.equals(txt_tv_content))) {
            txt_tv_content = newtxt;
            if (!transaction) {
                VThelper.setTextViewTxt(tv_content, newtxt);
            } else {
                componentsDataChanged[6] = 1;
                dirty = true;
            }
        }
    }

    
    public void setTvContentEnable(boolean able) {
        latestId = R.id.tv_content;
        if (tv_content.isEnabled() != able || componentsAble[6] != (able ? 1 : 0)) {
            componentsAble[6] = able ? 1 : 0;
            if (!transaction) {
                VThelper.setViewEnabled(tv_content, able);
            } else {
                componentsDataChanged[6] = 1;
                dirty = true;
            }
        }
    }

    /**
     * Routes text by resource id to the five text setters. iv_image, btn_call and any unknown id
     * are ignored. It accepts only a String, although the individual setters take any
     * CharSequence.
     */
    public void setTextViewById(String newtxt , int id) {
        if(id == R.id.tv_name) {
            setTvNameTxt(newtxt);
        } else if(id == R.id.tv_sex) {
            setTvSexTxt(newtxt);
        } else if(id == R.id.tv_age) {
            setTvAgeTxt(newtxt);
        } else if(id == R.id.tv_user_price) {
            setTvUserPriceTxt(newtxt);
        } else if(id == R.id.tv_content) {
            setTvContentTxt(newtxt);
        }
    }

    public void setLayoutOnClickListenerViewById(View.OnClickListener clickEvent, int id) {
        switch (id) {
        }
    }

    public void setLayoutOnTouchListenerViewById(View.OnTouchListener touchEvent, int id) {
        switch (id) {
        }
    }

    /**
     * Covers all seven views; an id that matches none of them is ignored.
     */
    public void setViewVisibleById(int vis, int id) {
        if(id == R.id.tv_name) {
            setTvNameVisible(vis);
        } else if(id == R.id.tv_sex) {
            setTvSexVisible(vis);
        } else if(id == R.id.tv_age) {
            setTvAgeVisible(vis);
        } else if(id == R.id.tv_user_price) {
            setTvUserPriceVisible(vis);
        } else if(id == R.id.tv_content) {
            setTvContentVisible(vis);
        } else if(id == R.id.iv_image) {
            setIvImageVisible(vis);
        } else if(id == R.id.btn_call) {
            setBtnCallVisible(vis);
        }
    }

    public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener, int id) {
        switch (id) {
        }
    }

    public void setAdapterById(ParcelableListAdapter adapter, int id) {
        switch (id) {
        }
    }

    public boolean isExistAdapterById(int id) {
        return false;
    }

    public Object getAdapterDataFromPosById(int pos, int id) {
        return null;
    }

    public void setAdapterDataById(ArrayList<? extends Parcelable> arr, int id) {
        switch (id) {
        }
    }

    /**
     * Covers all seven views in the same order as setViewVisibleById; an unknown id does nothing.
     */
    public void setViewEnableById(boolean enable, int id) {
        if(id == R.id.tv_name) {
            setTvNameEnable(enable);
        } else if(id == R.id.tv_sex) {
            setTvSexEnable(enable);
        } else if(id == R.id.tv_age) {
            setTvAgeEnable(enable);
        } else if(id == R.id.tv_user_price) {
            setTvUserPriceEnable(enable);
        } else if(id == R.id.tv_content) {
            setTvContentEnable(enable);
        } else if(id == R.id.iv_image) {
            setIvImageEnable(enable);
        } else if(id == R.id.btn_call) {
            setBtnCallEnable(enable);
        }
    }

    public void setRadioGroupSelected(int radioID, int id) {
        switch (id) {
        }
    }

    public void setRadioGroupSelected(View radio, int id) {
        switch (id) {
        }
    }

    /**
     * Hands refresh to runOnUiThread, which runs it at once when called on the UI thread and
     * queues it otherwise. All buffered view writes therefore happen on the UI thread.
     */
    public void refreshViews(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refresh(activity);
            }
        });
    }

    // Applies the state buffered during a transaction to the views.
    private void refresh(Activity activity) {
        // dirty is cleared before the pass, so a change marked while the pass runs causes another
        // full pass instead of being lost.
        while (dirty) {
            dirty = false;
                // Visibility has no change flag. Each pass compares the live view with the stored
                // value, so views that already match are left alone.
                if (iv_image.getVisibility() != componentsVisibility[0]) {
                    iv_image.setVisibility(componentsVisibility[0]);
                }
                if (componentsDataChanged[0] == 1) {
                    iv_image.setEnabled(componentsAble[0] == 1);
                    componentsDataChanged[0] = 0;
                }
                if (btn_call.getVisibility() != componentsVisibility[1]) {
                    btn_call.setVisibility(componentsVisibility[1]);
                }
                if (componentsDataChanged[1] == 1) {
                    btn_call.setEnabled(componentsAble[1] == 1);
                    componentsDataChanged[1] = 0;
                }
                if (tv_name.getVisibility() != componentsVisibility[2]) {
                    tv_name.setVisibility(componentsVisibility[2]);
                }
                if (componentsDataChanged[2] == 1) {
                    // Text and enabled state are written together because slots 2 to 6 share one
                    // change flag.
                    tv_name.setText(txt_tv_name);
                    tv_name.setEnabled(componentsAble[2] == 1);
                    componentsDataChanged[2] = 0;
                }
                if (tv_sex.getVisibility() != componentsVisibility[3]) {
                    tv_sex.setVisibility(componentsVisibility[3]);
                }
                if (componentsDataChanged[3] == 1) {
                    tv_sex.setText(txt_tv_sex);
                    tv_sex.setEnabled(componentsAble[3] == 1);
                    componentsDataChanged[3] = 0;
                }
                if (tv_age.getVisibility() != componentsVisibility[4]) {
                    tv_age.setVisibility(componentsVisibility[4]);
                }
                if (componentsDataChanged[4] == 1) {
                    tv_age.setText(txt_tv_age);
                    tv_age.setEnabled(componentsAble[4] == 1);
                    componentsDataChanged[4] = 0;
                }
                if (tv_user_price.getVisibility() != componentsVisibility[5]) {
                    tv_user_price.setVisibility(componentsVisibility[5]);
                }
                if (componentsDataChanged[5] == 1) {
                    tv_user_price.setText(txt_tv_user_price);
                    tv_user_price.setEnabled(componentsAble[5] == 1);
                    componentsDataChanged[5] = 0;
                }
                if (tv_content.getVisibility() != componentsVisibility[6]) {
                    tv_content.setVisibility(componentsVisibility[6]);
                }
                if (componentsDataChanged[6] == 1) {
                    tv_content.setText(txt_tv_content);
                    tv_content.setEnabled(componentsAble[6] == 1);
                    componentsDataChanged[6] = 0;
                }
        }
    }

    /**
     * Disabling the transaction leaves buffered changes pending until refreshViews runs. A text
     * setter then given the value already buffered sees no change and leaves the view stale until
     * that refresh.
     */
    public void setTransaction(boolean enable) {
        this.transaction = enable;
    }

    public boolean getTransaction() {
        return this.transaction;
    }
}
