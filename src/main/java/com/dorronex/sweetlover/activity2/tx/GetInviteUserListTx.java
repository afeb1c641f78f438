/*
 * Start offset and count for paging the invite user list.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;

public class GetInviteUserListTx extends TransactionCenter.BasicTx {
    public int start;
    public int count;
}
