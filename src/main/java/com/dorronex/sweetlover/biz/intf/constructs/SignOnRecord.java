/*
 * Per-user record marked @Cached and keyed by userId. It holds a sign-on day count, an isNew value
 * and a user score.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;

@Cached
public class SignOnRecord {
	@PrimaryKey
	private Long userId;
	/**
	 * These three values are boxed Integers that read as null until set, and unboxing an unset one
	 * throws NullPointerException.
	 */
	private Integer signOnDays;
	private Integer isNew;
	private Integer userScore;
    public Long getUserId() {
		return userId;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	public Integer getSignOnDays() {
		return signOnDays;
	}
	public void setSignOnDays(Integer signOnDays) {
		this.signOnDays = signOnDays;
	}
	public Integer getIsNew() {
		return isNew;
	}
	public void setIsNew(Integer isNew) {
		this.isNew = isNew;
	}
	public Integer getUserScore() {
		return userScore;
	}
	public void setUserScore(Integer userScore) {
		this.userScore = userScore;
	}
}
