/*
 * Payment request for a call: payer, order and peer ids, order type and chat time progress.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;

public class Pay4BiCallTx extends TransactionCenter.BasicTx {
    public Long payerId;
    public Long orderId;
    public Long peerId;
    public Integer orderType;
    public Integer chatTimeProgress;
}
