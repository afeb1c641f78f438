/*
 * Stores a friend id, a timestamp and an anonymous flag, with plain accessors; all three are
 * boxed, so each getter returns null until its setter is called.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;

@Cached
public class Greeting {
	/**
	 * The only field marked as primary key.
	 */
	@PrimaryKey
	private Long friendId;
	private Long ts;
	private Integer anonymous;
	
	public Long getFriendId() {
		return friendId;
	}
	public void setFriendId(Long friendId) {
		this.friendId = friendId;
	}
	public Long getTs() {
		return ts;
	}
	public void setTs(Long ts) {
		this.ts = ts;
	}
	public Integer getAnonymous() {
		return anonymous;
	}
	public void setAnonymous(Integer anonymous) {
		this.anonymous = anonymous;
	}
	
	
	

}
