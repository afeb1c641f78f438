/*
 * Start offset and count for paging the trade record list.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;

public class GetTradeRecordListTx extends TransactionCenter.BasicTx {
    public int start; 
    public int count; 
}
