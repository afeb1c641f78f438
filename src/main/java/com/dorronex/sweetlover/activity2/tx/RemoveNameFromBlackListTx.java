/*
 * Holds the blacklisted user to remove together with a friend item.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.model.BlacklistedUser;
import com.dorronex.sweetlover.model.FriendItem;

public class RemoveNameFromBlackListTx extends TransactionCenter.BasicTx {
    public BlacklistedUser user;
    public FriendItem item;
}
