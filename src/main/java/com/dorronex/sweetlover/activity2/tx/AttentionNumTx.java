/*
 * Carries two attention counters through a transaction as plain public fields.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;

public class AttentionNumTx extends TransactionCenter.BasicTx {
    public int attented;
    public int beattented;
}
