/*
 * Holds ongoing and comment lists of PaidOrderItem, both starting empty.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.dorronex.sweetlover.model.PaidOrderItem;

import java.util.ArrayList;

public class OngoingFriendList {
	public ArrayList<PaidOrderItem> ongoing = new ArrayList<PaidOrderItem>();
	public ArrayList<PaidOrderItem> comments = new ArrayList<PaidOrderItem>();
	
}
