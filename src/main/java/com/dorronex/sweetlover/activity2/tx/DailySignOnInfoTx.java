/*
 * Carries daily sign-on counts, score and balance, each set to a preset default.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;

public class DailySignOnInfoTx extends TransactionCenter.BasicTx {
    public int signon_days = 2;
    public int new_sign_on = 3;
    public int user_score = 4;
    public int balance = 5;
}
