/*
 * Record marked @Cached and keyed by friendId, with a Long ts value. Both fields are boxed, so
 * they read as null until set.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;

@Cached
public class TopProviderRecord {

	@PrimaryKey
	private Long friendId;
	private Long ts;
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
}
