/*
 * Per-user record marked @Cached, with userId as its @PrimaryKey. It holds three counters
 * (customers, providers and the see-me count), exposed through plain getters and setters.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;

@Cached
public class RelatedFriendCount {

	@PrimaryKey
	private Long userId;
	/**
	 * The counts are boxed Integers, so an unset count reads as null, not 0, and unboxing it
	 * throws NullPointerException.
	 */
	private Integer customers;
	private Integer providers;
	private Integer seeMeCount;
	public Long getUserId() {
		return userId;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Integer getCustomers() {
		return customers;
	}
	public void setCustomers(Integer customers) {
		this.customers = customers;
	}
	public Integer getProviders() {
		return providers;
	}
	public void setProviders(Integer providers) {
		this.providers = providers;
	}
	public Integer getSeeMeCount() {
		return seeMeCount;
	}
	public void setSeeMeCount(Integer seeMeCount) {
		this.seeMeCount = seeMeCount;
	}
	@Override
	public String toString() {
		return "RelatedFriendCount [userId=" + userId + ", customers="
				+ customers + ", providers=" + providers + ", seeMeCount="
				+ seeMeCount + "]";
	}
	
}
