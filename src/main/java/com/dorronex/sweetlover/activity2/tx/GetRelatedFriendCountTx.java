/*
 * Holds the SingleDataActivity reference for a related-friend count request.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.biz.TransactionCenter;

public class GetRelatedFriendCountTx extends TransactionCenter.BasicTx {
    public SingleDataActivity s;
}
