/*
 * Describes an ongoing event by type, with a primary user, a rank, a gift and a second user, each
 * read and written through plain accessors.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.GiftItem;

public class OngoingEvent {
	/**
	 * Named values for type; the Integer field accepts any value, so nothing limits it to these
	 * three.
	 */
	public static final int EVENT_NEW_USER = 1;
	public static final int EVENT_NEW_DATING = 2;
	public static final int EVENT_GIFT = 3;
	private Integer type;
	private FriendItem user;
	private Integer rank;
	private GiftItem gift;
	/**
	 * Every field is boxed or an object reference and stays null until set, so any getter can
	 * return null.
	 */
	private FriendItem secUser;
	public FriendItem getSecUser() {
		return secUser;
	}
	public void setSecUser(FriendItem secUser) {
		this.secUser = secUser;
	}
	public GiftItem getGift() {
		return gift;
	}
	public void setGift(GiftItem gift) {
		this.gift = gift;
	}
	public Integer getRank() {
		return rank;
	}
	public void setRank(Integer rank) {
		this.rank = rank;
	}
	public FriendItem getUser() {
		return user;
	}
	public void setUser(FriendItem user) {
		this.user = user;
	}
	public Integer getType() {
		return type;
	}
	public void setType(Integer type) {
		this.type = type;
	}

}
