/*
 * Holds the card number, secret, face value and carrier channel for a prepaid card top-up.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

/**
 * 预付卡充值所需要的信息
 */
public class PrePayCardInfo {
	public String cardNo;
    public String secret;
    public int parValue;
    public int channel; // 运营商

}
