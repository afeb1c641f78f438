/*
 * Holds a quick order and its payment, coin, time and topic details.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder;
import com.dorronex.sweetlover.model.PaidOrderItem;

public class FastOrderTx extends TransactionCenter.BasicTx{
    public FastIncomingOrder order;
    public boolean isPay;
    public PaidOrderItem makeOrder;
    public String coins;
    public String time;
    public String topic;
    public long timeStamp;
    /**
     * Types 1 and 2 set 1 day, type 4 sets 20, and any other type leaves days unchanged. order
     * must be set first, or the call throws NullPointerException.
     */
    public void setType(int type) {
        order.setType(type);
        if(type==1) {
            order.setDays(1);
        } else if(type==2){
            order.setDays(1);
        } else if(type==4){
            order.setDays(20);
        }
    }
}
