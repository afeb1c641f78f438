package com.dorronex.sweetlover.activity2.fragment.intf;

import com.dorronex.sweetlover.model.GiftItem;

import java.util.ArrayList;

/**
 * Host of a GiftFragment: receives the gifts chosen when send is pressed.
 */
public interface OnBuyGiftListener {

    void onBuyAction(ArrayList<GiftItem> gifts);

}
