/*
 * Bundles a user's FriendItem with a Long lastAt and an Integer state. The fields are public, so
 * the accessors and direct writes reach the same values.
 */
package com.dorronex.sweetlover.model;

import com.lenovo.vcs.sqlcode.model.annotation.Cached;

@Cached
public class GetPrivateUserInfo {
	public Long lastAt;
	public Integer state;
	public FriendItem userInfo;

	public Long getLastAt() {
		return lastAt;
	}

	public void setLastAt(Long lastAt) {
		this.lastAt = lastAt;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public FriendItem getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(FriendItem userInfo) {
		this.userInfo = userInfo;
	}
}
