/*
 * Carries a pay result as an order id, remaining chat time, balance and room id, each boxed and
 * null until set.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

public class BiCallPayResult {
    public Long orderId;
    public Integer remainingChattime;
    public Integer balance;
    public Integer roomId;
}
