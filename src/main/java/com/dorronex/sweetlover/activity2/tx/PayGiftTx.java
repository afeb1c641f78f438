/*
 * Describes a gift payment: recipient, gift, count and anonymous flag. The boxed fields stay null
 * until they are set.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.GiftItem;

public class PayGiftTx extends TransactionCenter.BasicTx {
    public FriendItem to;
    public GiftItem gift;
    public Integer count;
    public Integer anonymous;
}
