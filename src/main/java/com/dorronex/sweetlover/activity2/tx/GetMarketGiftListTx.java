/*
 * Holds a reference to the GiftFragment tied to a market gift list request.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.activity2.fragment.GiftFragment;
import com.dorronex.sweetlover.biz.TransactionCenter;

public class GetMarketGiftListTx extends TransactionCenter.BasicTx {
    public GiftFragment f;
}
