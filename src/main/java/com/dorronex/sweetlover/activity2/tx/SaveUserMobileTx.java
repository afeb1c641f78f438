/*
 * Phone number, code and session id, which registration and password reset extend.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;

public class SaveUserMobileTx extends TransactionCenter.BasicTx{
     public String phoneNo;
     public String aCode;
     public String sessionId;
}
