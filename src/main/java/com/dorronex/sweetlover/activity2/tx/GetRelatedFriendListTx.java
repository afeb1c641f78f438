/*
 * Type, start offset and count for paging a related-friend list.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;

public class GetRelatedFriendListTx extends TransactionCenter.BasicTx {
    public int type;
    public int start;
    public int count;
}
