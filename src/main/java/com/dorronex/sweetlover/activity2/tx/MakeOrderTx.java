/*
 * Carries the input for creating an order. isRepeated starts at 0, payType starts at -1 and
 * loverAccepted starts as null.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.model.PaidOrderItem;

public class MakeOrderTx extends TransactionCenter.BasicTx {
    public PaidOrderItem order;
    public Long relatedId;
    public String topic;
    public String invitation;
    public String coupon;
    public int anonymous;
    public Integer isRepeated = 0;
    public Integer loverAccepted;
    public int payType = -1;
    
}
