/*
 * Keeps a gift-list row's image and its two labels, gift name and user name, in step with cached
 * visibility, enabled state and text. initViews looks the three views up and seeds the caches from
 * them, so it must come before any setter. A setter that sees a new value applies it at once or,
 * inside a transaction, only records it and marks dirty. refreshViews then copies the recorded
 * values onto the views on the UI thread. The ById methods send a resource id to the matching
 * setter and ignore other ids.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_gift_list_item {
    private int latestId;
    private boolean transaction = false;
    private volatile boolean dirty;
    private Fragment[] fragments = {};
    /**
     * In all three arrays index 0 is gift_image, 1 gift_name and 2 user_name.
     */
    private int[] componentsVisibility = new int[3];
    /**
     * A 1 means a recorded enable or text change is waiting for refresh; for indexes 1 and 2 one
     * flag covers both kinds of change.
     */
    private int[] componentsDataChanged = new int[3];
    private int[] componentsAble = new int[3];
    /**
     * Initially the label's text from initViews, afterwards the last text requested through the
     * setter.
     */
    private CharSequence txt_gift_name;
    private CharSequence txt_user_name;
    public ImageView gift_image;
    public TextView gift_name;
    public TextView user_name;

    /**
     * Each lookup is followed by a call on the result, so a layout lacking any of the three ids
     * throws here.
     */
    public void initViews(View activityView) {
        gift_image = (ImageView) activityView
                .findViewById(R.id.gift_image);
        componentsVisibility[0] = gift_image.getVisibility();
        componentsAble[0] = gift_image.isEnabled() ? 1 : 0;
        gift_name = (TextView) activityView
                .findViewById(R.id.gift_name);
        componentsVisibility[1] = gift_name.getVisibility();
        componentsAble[1] = gift_name.isEnabled() ? 1 : 0;
        txt_gift_name = gift_name.getText();
        user_name = (TextView) activityView
                .findViewById(R.id.user_name);
        componentsVisibility[2] = user_name.getVisibility();
        componentsAble[2] = user_name.isEnabled() ? 1 : 0;
        txt_user_name = user_name.getText();
    }

    public void initViews(Activity activity) {
        initViews(activity.getWindow().getDecorView());
    }

    public void setGiftImageVisible(int visibility) {
            latestId = R.id.gift_image;
        // Skipped only when both the live view and the value pending inside a transaction
        // already hold it.
        if (gift_image.getVisibility() != visibility || componentsVisibility[0] != visibility) {
            componentsVisibility[0] = visibility;
            if (!transaction) {
                VThelper.setViewVisible(gift_image, visibility);
            } else {
                dirty = true;
            }
        }
    }

    /**
     * With the image enabled, setGiftImageEnable(false) inside a transaction stores 0 and flags
     * index 0; a later setGiftImageEnable(true) still differs from that 0, so it is recorded too
     * and refresh leaves the image enabled.
     */
    public void setGiftImageEnable(boolean enable) {
            latestId = R.id.gift_image;
        if (gift_image.isEnabled() != enable || componentsAble[0] != (enable ? 1 : 0)) {
            componentsAble[0] = enable ? 1 : 0;
            if (!transaction) {
                VThelper.setViewEnabled(gift_image, enable);
            } else {
                componentsDataChanged[0] = 1;
                dirty = true;
            }
        }
    }

    public void setGiftNameVisible(int visibility) {
            latestId = R.id.gift_name;
        if (gift_name.getVisibility() != visibility || componentsVisibility[1] != visibility) {
            componentsVisibility[1] = visibility;
            if (!transaction) {
                VThelper.setViewVisible(gift_name, visibility);
            } else {
                dirty = true;
            }
        }
    }

    /**
     * Listener setters act on the view at once, whatever the transaction flag says.
     */
    public void setGiftNameOnClickListener(View.OnClickListener listener) {
        latestId = R.id.gift_name;
        gift_name.setOnClickListener(listener);
    }

    public void setGiftNameOnTouchListener(View.OnTouchListener listener) {
        latestId = R.id.gift_name;
        gift_name.setOnTouchListener(listener);
    }

    /**
     * Returns early on the same reference or equal content, so repeating a label does nothing;
     * null is stored and applied when the stored text is non-null.
     */
    public void setGiftNameTxt(CharSequence text) {
            latestId = R.id.gift_name;
        if (text == txt_gift_name ||
                (text != null && text.equals(txt_gift_name))) {
            return;
        }
        txt_gift_name = text;
        if (!transaction) {
            VThelper.setTextViewTxt(gift_name, text);
        } else {
            // Shares the flag with setGiftNameEnable, so refresh sets both the text and the
            // enabled state from the caches.
            componentsDataChanged[1] = 1;
            dirty = true;
        }
    }

    public void setGiftNameEnable(boolean enable) {
            latestId = R.id.gift_name;
        if (gift_name.isEnabled() != enable || componentsAble[1] != (enable ? 1 : 0)) {
            componentsAble[1] = enable ? 1 : 0;
            if (!transaction) {
                VThelper.setViewEnabled(gift_name, enable);
            } else {
                componentsDataChanged[1] = 1;
                dirty = true;
            }
        }
    }

    public void setUserNameVisible(int visibility) {
            latestId = R.id.user_name;
        if (user_name.getVisibility() != visibility || componentsVisibility[2] != visibility) {
            componentsVisibility[2] = visibility;
            if (!transaction) {
                VThelper.setViewVisible(user_name, visibility);
            } else {
                dirty = true;
            }
        }
    }

    public void setUserNameOnClickListener(View.OnClickListener listener) {
        latestId = R.id.user_name;
        user_name.setOnClickListener(listener);
    }

    public void setUserNameOnTouchListener(View.OnTouchListener listener) {
        latestId = R.id.user_name;
        user_name.setOnTouchListener(listener);
    }

    public void setUserNameTxt(CharSequence text) {
            latestId = R.id.user_name;
        if (text == txt_user_name ||
                (text != null && text.equals(txt_user_name))) {
            return;
        }
        txt_user_name = text;
        if (!transaction) {
            VThelper.setTextViewTxt(user_name, text);
        } else {
            componentsDataChanged[2] = 1;
            dirty = true;
        }
    }

    public void setUserNameEnable(boolean enable) {
            latestId = R.id.user_name;
        if (user_name.isEnabled() != enable || componentsAble[2] != (enable ? 1 : 0)) {
            componentsAble[2] = enable ? 1 : 0;
            if (!transaction) {
                VThelper.setViewEnabled(user_name, enable);
            } else {
                componentsDataChanged[2] = 1;
                dirty = true;
            }
        }
    }

    /**
     * Only the two labels accept text; gift_image and unknown ids are ignored.
     */
    public void setTextViewById(String text, int viewId) {
        if (viewId == R.id.gift_name) {
            setGiftNameTxt(text);
        } else if (viewId == R.id.user_name) {
            setUserNameTxt(text);
        }
    }

    /**
     * These two layout-listener methods accept any id and change nothing.
     */
    public void setLayoutOnClickListenerViewById(View.OnClickListener listener,
            int viewId) {
    }

    public void setLayoutOnTouchListenerViewById(View.OnTouchListener listener,
            int viewId) {
    }

    /**
     * Unknown ids fall through without effect.
     */
    public void setViewVisibleById(int visibility, int viewId) {
        if (viewId == R.id.gift_name) {
            setGiftNameVisible(visibility);
        } else if (viewId == R.id.user_name) {
            setUserNameVisible(visibility);
        } else if (viewId == R.id.gift_image) {
            setGiftImageVisible(visibility);
        }
    }

    /**
     * The radio-group and adapter methods act for no id, and the two queries answer false and
     * null.
     */
    public void setOnCheckStateChangeListenerById(
            RadioGroup.OnCheckedChangeListener listener, int viewId) {
    }

    public void setAdapterById(ParcelableListAdapter adapter, int viewId) {
    }

    public boolean isExistAdapterById(int viewId) {
        return false;
    }

    public Object getAdapterDataFromPosById(int pos, int viewId) {
        return null;
    }

    public void setAdapterDataById(ArrayList<? extends Parcelable> items,
            int viewId) {
    }

    public void setViewEnableById(boolean enable, int viewId) {
        if (viewId == R.id.gift_name) {
            setGiftNameEnable(enable);
        } else if (viewId == R.id.user_name) {
            setUserNameEnable(enable);
        } else if (viewId == R.id.gift_image) {
            setGiftImageEnable(enable);
        }
    }

    public void setRadioGroupSelected(int id, int viewId) {
    }

    public void setRadioGroupSelected(View child, int viewId) {
    }

    /**
     * Runs the pass immediately when already on the UI thread; turning the transaction off flushes
     * nothing, and only this applies recorded values.
     */
    public void refreshViews(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refresh(activity);
            }
        });
    }

    private void refresh(Activity activity) {
        // dirty is cleared before the views are updated, so a mark set while this pass runs starts
        // one more pass.
        while (dirty) {
            dirty = false;
            if (gift_image.getVisibility() != componentsVisibility[0]) {
                gift_image.setVisibility(componentsVisibility[0]);
            }
            // Views are handled in index order, each one's visibility first and then its flagged
            // enable or text change.
            if (componentsDataChanged[0] == 1) {
                gift_image.setEnabled(componentsAble[0] == 1);
                componentsDataChanged[0] = 0;
            }
            if (gift_name.getVisibility() != componentsVisibility[1]) {
                gift_name.setVisibility(componentsVisibility[1]);
            }
            if (componentsDataChanged[1] == 1) {
                gift_name.setText(txt_gift_name);
                gift_name.setEnabled(componentsAble[1] == 1);
                componentsDataChanged[1] = 0;
            }
            if (user_name.getVisibility() != componentsVisibility[2]) {
                user_name.setVisibility(componentsVisibility[2]);
            }
            if (componentsDataChanged[2] == 1) {
                user_name.setText(txt_user_name);
                user_name.setEnabled(componentsAble[2] == 1);
                componentsDataChanged[2] = 0;
            }
        }
    }

    /**
     * Affects only where later setters write; values already recorded remain pending until
     * refreshViews.
     */
    public void setTransaction(boolean enable) {
        this.transaction = enable;
    }

    public boolean getTransaction() {
        return this.transaction;
    }
}
