/*
 * Groups a fast order's state: an int state, the PaidOrderItem, the anonymous initial and opponent
 * covers, and a competitor list.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.PaidOrderItem;

import java.util.ArrayList;

public class FastOrderState {
    /**
     * Starts as an empty list rather than null.
     */
    public ArrayList<FriendItem> competitors = new ArrayList<FriendItem>();
    public int state;
    public PaidOrderItem order;
    public AnonymousInitial initial;
    public AnonymousOpponent opponent;
}
