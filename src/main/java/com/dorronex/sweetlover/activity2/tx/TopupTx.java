/*
 * Top-up request: membership id, direct value, pay type, cost and top-up id.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;

public class TopupTx extends TransactionCenter.BasicTx {
    public int membershipId;
    public int direct;
    public int paytype;
    public int cost;
    public String topUpId;
}
