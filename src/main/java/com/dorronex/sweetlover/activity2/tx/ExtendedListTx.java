/*
 * Base paging fields for list transactions: last id, sequence, count and a cache flag that starts
 * off.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;

public class ExtendedListTx extends TransactionCenter.BasicTx {
    public Long lastId;
    public Long seq;
    public Integer count;
    public boolean useCache = false;
}
