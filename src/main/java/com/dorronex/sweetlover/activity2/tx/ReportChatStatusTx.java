/*
 * Reports a chat's state, its order id and the chat duration.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;

public class ReportChatStatusTx extends TransactionCenter.BasicTx {
    public Integer state;
    public Long orderId;
    public Integer chatDuration;
}
