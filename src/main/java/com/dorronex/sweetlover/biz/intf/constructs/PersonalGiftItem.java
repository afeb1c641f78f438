/*
 * Pairs a gift with a sender, an anonymous flag and a count, exposed through plain accessors.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.GiftItem;

public class PersonalGiftItem {
	private GiftItem gift;
	private FriendItem senders;
	/**
	 * Both boxed, so getAnonymous and getCount return null until set.
	 */
	private Integer anonymous;
	private Integer count;
	public GiftItem getGift() {
		return gift;
	}
	public void setGift(GiftItem gift) {
		this.gift = gift;
	}
	public FriendItem getSenders() {
		return senders;
	}
	public void setSenders(FriendItem senders) {
		this.senders = senders;
	}
	public Integer getAnonymous() {
		return anonymous;
	}
	public void setAnonymous(Integer anonymous) {
		this.anonymous = anonymous;
	}
	public Integer getCount() {
		return count;
	}
	public void setCount(Integer count) {
		this.count = count;
	}
	/**
	 * Builds the text by concatenation, so a null field prints as null and gift and senders print
	 * through their own toString.
	 */
	@Override
	public String toString() {
		return "PersonalGiftItem [gift=" + gift + ", senders=" + senders
				+ ", anonymous=" + anonymous + ", count=" + count + "]";
	}

}
