/*
 * Holds a result, a start timestamp and a queue for handing a result between threads.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.intf.constructs.TodayKamaResult;

import java.util.concurrent.SynchronousQueue;

public class KamaTrialTx extends TransactionCenter.BasicTx {
    public TodayKamaResult result;
    public long startTs;
    /**
     * The queue has no capacity, so each put blocks until another thread takes the value.
     */
    public SynchronousQueue<TodayKamaResult> sync = new SynchronousQueue<TodayKamaResult>();
}
