/*
 * A plain holder for a profile header: a user's FriendItem plus feed and praise counts, both ints
 * starting at 0. toString embeds the FriendItem's own toString.
 */
package com.dorronex.sweetlover.feed.model;

import com.dorronex.sweetlover.model.FriendItem;

public class FeedUserInfoHeader {

	public FriendItem getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(FriendItem userInfo) {
		this.userInfo = userInfo;
	}

	public int getFeedCount() {
		return feedCount;
	}

	public void setFeedCount(int feedCount) {
		this.feedCount = feedCount;
	}

	public int getPraiseCount() {
		return praiseCount;
	}

	public void setPraiseCount(int praiseCount) {
		this.praiseCount = praiseCount;
	}

	private FriendItem userInfo;
	private int feedCount;
	private int praiseCount;

	@Override
	public String toString() {
		return "FeedUserInfoHeader [userInfo=" + userInfo + ", feedCount="
				+ feedCount + ", praiseCount=" + praiseCount + "]";
	}

}
