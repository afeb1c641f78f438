/*
 * Carries a single send limit value for the transaction.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;

public class PostKingComeInfoTx extends TransactionCenter.BasicTx {
    public int send_limit;
}
