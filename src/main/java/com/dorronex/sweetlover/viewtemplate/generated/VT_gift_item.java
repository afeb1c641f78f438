/*
 * Binds four views of a gift cell (an image, a selection image, the enclosing layout and a price
 * label) and puts their visibility, enabled state, price text and listeners behind setters.
 * initViews must run first, because it looks the views up and seeds the cached arrays and text
 * from their current state. Each setter skips a value that is already held. Otherwise it applies
 * the value at once or, while the transaction flag is set, only records it in the caches and marks
 * dirty. refreshViews later replays the recorded state onto the views on the UI thread, and the
 * ById methods route a resource id to the matching setter.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_gift_item {
    private int latestId;
    private boolean transaction = false;
    /**
     * Setters write it and refresh reads and clears it in a loop; volatile, so a mark written on
     * one thread is seen by the refresh pass on the UI thread.
     */
    private volatile boolean dirty;
    private Fragment[] fragments = {};
    /**
     * In all three arrays index 0 is gift_image, 1 iv_selected, 2 gift_item and 3 gift_price;
     * visibility holds View constants, the other two arrays hold 1 or 0.
     */
    private int[] componentsVisibility = new int[4];
    /**
     * Set to 1 by an enable or text setter inside a transaction and cleared by refresh; visibility
     * needs no such flag because refresh compares it with the live view.
     */
    private int[] componentsDataChanged = new int[4];
    private int[] componentsAble = new int[4];
    /**
     * Starts as the label's text read in initViews, then holds the last requested price text,
     * which setGiftPriceTxt compares against and refresh writes out.
     */
    private CharSequence txt_gift_price;
    public ImageView gift_image;
    public ImageView iv_selected;
    public RelativeLayout gift_item;
    public TextView gift_price;

    /**
     * Must run before any setter, since every setter dereferences the view fields; findViewById
     * yields null for an id missing from the layout, and the following getVisibility call then
     * throws.
     */
    public void initViews(View activityView) {
        gift_image = (ImageView) activityView
                .findViewById(R.id.gift_image);
        componentsVisibility[0] = gift_image.getVisibility();
        componentsAble[0] = gift_image.isEnabled() ? 1 : 0;
        iv_selected = (ImageView) activityView
                .findViewById(R.id.iv_selected);
        componentsVisibility[1] = iv_selected.getVisibility();
        componentsAble[1] = iv_selected.isEnabled() ? 1 : 0;
        gift_item = (RelativeLayout) activityView
                .findViewById(R.id.gift_item);
        componentsVisibility[2] = gift_item.getVisibility();
        componentsAble[2] = gift_item.isEnabled() ? 1 : 0;
        gift_price = (TextView) activityView
                .findViewById(R.id.gift_price);
        componentsVisibility[3] = gift_price.getVisibility();
        componentsAble[3] = gift_price.isEnabled() ? 1 : 0;
        txt_gift_price = gift_price.getText();
    }

    /**
     * Searches the window's whole decor view, so any of the four ids anywhere in the activity's
     * hierarchy is found.
     */
    public void initViews(Activity activity) {
        initViews(activity.getWindow().getDecorView());
    }

    public void setGiftImageVisible(int visibility) {
            latestId = R.id.gift_image;
        // Skipped only when both the view as currently displayed and the value still pending in a
        // transaction already hold it.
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
     * Both sides are checked so a change inside a transaction can be undone: with the view
     * enabled, setGiftImageEnable(false) stores 0 and flags index 0, and a later
     * setGiftImageEnable(true) still differs from that 0, so it restores 1 before refresh runs.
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

    public void setIvSelectedVisible(int visibility) {
            latestId = R.id.iv_selected;
        if (iv_selected.getVisibility() != visibility || componentsVisibility[1] != visibility) {
            componentsVisibility[1] = visibility;
            if (!transaction) {
                VThelper.setViewVisible(iv_selected, visibility);
            } else {
                dirty = true;
            }
        }
    }

    public void setIvSelectedEnable(boolean enable) {
            latestId = R.id.iv_selected;
        if (iv_selected.isEnabled() != enable || componentsAble[1] != (enable ? 1 : 0)) {
            componentsAble[1] = enable ? 1 : 0;
            if (!transaction) {
                VThelper.setViewEnabled(iv_selected, enable);
            } else {
                componentsDataChanged[1] = 1;
                dirty = true;
            }
        }
    }

    public void setGiftItemVisible(int visibility) {
            latestId = R.id.gift_item;
        if (gift_item.getVisibility() != visibility || componentsVisibility[2] != visibility) {
            componentsVisibility[2] = visibility;
            if (!transaction) {
                VThelper.setViewVisible(gift_item, visibility);
            } else {
                dirty = true;
            }
        }
    }

    /**
     * Listener setters bypass the transaction and attach to the view at once.
     */
    public void setGiftItemOnTouchListener(View.OnTouchListener listener) {
        latestId = R.id.gift_item;
        gift_item.setOnTouchListener(listener);
    }

    public void setGiftItemOnClickListener(View.OnClickListener listener) {
        latestId = R.id.gift_item;
        gift_item.setOnClickListener(listener);
    }

    public void setGiftItemEnable(boolean enable) {
            latestId = R.id.gift_item;
        if (gift_item.isEnabled() != enable || componentsAble[2] != (enable ? 1 : 0)) {
            componentsAble[2] = enable ? 1 : 0;
            if (!transaction) {
                VThelper.setViewEnabled(gift_item, enable);
            } else {
                componentsDataChanged[2] = 1;
                dirty = true;
            }
        }
    }

    public void setGiftPriceVisible(int visibility) {
            latestId = R.id.gift_price;
        if (gift_price.getVisibility() != visibility || componentsVisibility[3] != visibility) {
            componentsVisibility[3] = visibility;
            if (!transaction) {
                VThelper.setViewVisible(gift_price, visibility);
            } else {
                dirty = true;
            }
        }
    }

    public void setGiftPriceOnClickListener(View.OnClickListener listener) {
        latestId = R.id.gift_price;
        gift_price.setOnClickListener(listener);
    }

    public void setGiftPriceOnTouchListener(View.OnTouchListener listener) {
        latestId = R.id.gift_price;
        gift_price.setOnTouchListener(listener);
    }

    /**
     * Returns early on the same reference, null to null included, or on equal content; a null
     * replacing non-null text is stored and applied like any other value.
     */
    public void setGiftPriceTxt(CharSequence text) {
            latestId = R.id.gift_price;
        if (text == txt_gift_price ||
                (text != null && text.equals(txt_gift_price))) {
            return;
        }
        txt_gift_price = text;
        if (!transaction) {
            VThelper.setTextViewTxt(gift_price, text);
        } else {
            // Index 3 is shared with setGiftPriceEnable, so refresh rewrites both the text and the
            // enabled state of gift_price whenever either one changed.
            componentsDataChanged[3] = 1;
            dirty = true;
        }
    }

    public void setGiftPriceEnable(boolean enable) {
            latestId = R.id.gift_price;
        if (gift_price.isEnabled() != enable || componentsAble[3] != (enable ? 1 : 0)) {
            componentsAble[3] = enable ? 1 : 0;
            if (!transaction) {
                VThelper.setViewEnabled(gift_price, enable);
            } else {
                componentsDataChanged[3] = 1;
                dirty = true;
            }
        }
    }

    /**
     * Only gift_price takes text here; any other id is ignored.
     */
    public void setTextViewById(String text, int viewId) {
        if (viewId == R.id.gift_price) {
            setGiftPriceTxt(text);
        }
    }

    /**
     * Only gift_item answers this and the touch variant below; other ids have no effect.
     */
    public void setLayoutOnClickListenerViewById(View.OnClickListener listener,
            int viewId) {
        if (viewId == R.id.gift_item) {
            setGiftItemOnClickListener(listener);
        }
    }

    public void setLayoutOnTouchListenerViewById(View.OnTouchListener listener,
            int viewId) {
        if (viewId == R.id.gift_item) {
            setGiftItemOnTouchListener(listener);
        }
    }

    /**
     * An id matching none of the four views is ignored.
     */
    public void setViewVisibleById(int visibility, int viewId) {
        if (viewId == R.id.gift_item) {
            setGiftItemVisible(visibility);
        } else if (viewId == R.id.gift_price) {
            setGiftPriceVisible(visibility);
        } else if (viewId == R.id.gift_image) {
            setGiftImageVisible(visibility);
        } else if (viewId == R.id.iv_selected) {
            setIvSelectedVisible(visibility);
        }
    }

    /**
     * These radio-group and adapter methods act for no id, and the two queries answer false and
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
        if (viewId == R.id.gift_item) {
            setGiftItemEnable(enable);
        } else if (viewId == R.id.gift_price) {
            setGiftPriceEnable(enable);
        } else if (viewId == R.id.gift_image) {
            setGiftImageEnable(enable);
        } else if (viewId == R.id.iv_selected) {
            setIvSelectedEnable(enable);
        }
    }

    public void setRadioGroupSelected(int id, int viewId) {
    }

    public void setRadioGroupSelected(View child, int viewId) {
    }

    /**
     * Pending values reach the views only through here, because clearing the transaction flag does
     * not apply them; runOnUiThread runs the pass at once when already on the UI thread and posts
     * it otherwise.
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
        // dirty is cleared before the views are updated, so a setter that marks it during this
        // pass causes another pass instead of being lost.
        while (dirty) {
            dirty = false;
            // Visibility is reapplied only where the live view differs from the cache, for example
            // a cached GONE over a view still showing VISIBLE.
            if (gift_image.getVisibility() != componentsVisibility[0]) {
                gift_image.setVisibility(componentsVisibility[0]);
            }
            if (iv_selected.getVisibility() != componentsVisibility[1]) {
                iv_selected.setVisibility(componentsVisibility[1]);
            }
            if (gift_item.getVisibility() != componentsVisibility[2]) {
                gift_item.setVisibility(componentsVisibility[2]);
            }
            if (gift_price.getVisibility() != componentsVisibility[3]) {
                gift_price.setVisibility(componentsVisibility[3]);
            }
            if (componentsDataChanged[0] == 1) {
                gift_image.setEnabled(componentsAble[0] == 1);
                componentsDataChanged[0] = 0;
            }
            if (componentsDataChanged[1] == 1) {
                iv_selected.setEnabled(componentsAble[1] == 1);
                componentsDataChanged[1] = 0;
            }
            if (componentsDataChanged[2] == 1) {
                gift_item.setEnabled(componentsAble[2] == 1);
                componentsDataChanged[2] = 0;
            }
            if (componentsDataChanged[3] == 1) {
                gift_price.setText(txt_gift_price);
                gift_price.setEnabled(componentsAble[3] == 1);
                componentsDataChanged[3] = 0;
            }
        }
    }

    /**
     * Turning this on only redirects later setters to the caches; turning it off flushes nothing,
     * so refreshViews is still needed for recorded values.
     */
    public void setTransaction(boolean enable) {
        this.transaction = enable;
    }

    public boolean getTransaction() {
        return this.transaction;
    }
}
