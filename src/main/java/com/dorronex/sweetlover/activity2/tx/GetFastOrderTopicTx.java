/*
 * Paging request for quick order topics, with a hot-topic flag.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;

public class GetFastOrderTopicTx extends TransactionCenter.BasicTx{
    public int start; 
    public int count; 
    public int needHotTopic; 
}
