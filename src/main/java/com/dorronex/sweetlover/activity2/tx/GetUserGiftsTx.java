/*
 * Pages a user's gifts by start and count, with send direction and order fields.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;

public class GetUserGiftsTx extends TransactionCenter.BasicTx {
    public Long userId;
    public Integer count;
    public boolean isSend;
    public int  order;
    public Integer start;
}
