/*
 * Describes an invitation to a friend, with type, days and an anonymous flag.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.model.FriendItem;

public class InvitationTx extends TransactionCenter.BasicTx {
    public FriendItem to;
    public int type;
    public int days;
    public int anonymous;
}
