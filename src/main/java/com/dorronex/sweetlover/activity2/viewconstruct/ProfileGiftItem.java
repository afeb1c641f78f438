/*
 * Shows one gift entry. The constructors inflate the gift layout into this RelativeLayout, and
 * setItemData loads the gift picture with rounded corners, then sets the gift's name and a count
 * label.
 */
package com.dorronex.sweetlover.activity2.viewconstruct;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.biz.intf.constructs.PersonalGiftItem;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.viewtemplate.generated.VT_gift_show_item;

public class ProfileGiftItem extends RelativeLayout {
    private VT_gift_show_item vt = new VT_gift_show_item();
    private View mRootView;

    public ProfileGiftItem(Context context) {
        super(context);

        inflaterView();
    }

    public ProfileGiftItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflaterView();
    }

    public ProfileGiftItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        
        inflaterView();
    }

    private void inflaterView() {
        mRootView= LayoutInflater.from(getContext()).inflate(R.layout.gift_show_item, this);
        vt.initViews(mRootView);
        vt.setTransaction(false);
    }

    public void setItemData(PersonalGiftItem item) {
        // Uses the gift's picture URL unchanged, with null as the default drawable and false as
        // the final flag.
        ImageManager.setImageDrawableByUrl(getContext(), item.getGift().getPicUrl(), null, vt.gift_image, PostProcess.POSTEFFECT.ROUNDED,false);
        vt.setGiftNameTxt(item.getGift().getName());
        // The count is prefixed with "x", and a null count shows as "x0". A count of 3 gives "x3".
        vt.setGiftCountTxt("x"+(item.getCount() != null ? item.getCount() : 0));
    }
    
}
