/*
 * Requests a tag list, parameterised by the single int field gerden.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;

public class GetLoverAllTagsTx extends TransactionCenter.BasicTx {
    public int gerden;
}
