/*
 * Holds one record of locally kept settings: a username and password, a tourist message value, and
 * six guide flags. It carries @Cached and an @UpgradeStrategy of IMPORT from the sqlcode
 * annotations, with id as the @PrimaryKey. Because id defaults to 1, every new instance has the
 * same key unless setId changes it.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;
import com.lenovo.vcs.sqlcode.model.annotation.UpgradeStrategy;

@Cached
@UpgradeStrategy(strategy=UpgradeStrategy.Strategy.IMPORT)
public class ReservedInfo {
	@PrimaryKey
	private Integer id = 1;
	private String username;
	private String pwd;
	/**
	 * touristMsg has no initializer, so getTouristMsg returns null until setTouristMsg is called,
	 * unlike the guide flags below.
	 */
	private Integer touristMsg;
	/**
	 * startGuide and the five newbieFuncGuide flags all start at 1 on construction, so a fresh
	 * record reads 1 for each until a setter changes it.
	 */
	private Integer startGuide = 1;
	private Integer newbieFuncGuideSeek = 1;
	private Integer newbieFuncGuideDiscover = 1;
	private Integer newbieFuncGuideOuyu = 1;
	private Integer newbieFuncGuideFeed = 1;
	private Integer newbieFuncGuideMine = 1;

	public Integer getNewbieFuncGuideDiscover() {
		return newbieFuncGuideDiscover;
	}
	public void setNewbieFuncGuideDiscover(Integer newbieFuncGuideDiscover) {
		this.newbieFuncGuideDiscover = newbieFuncGuideDiscover;
	}
	public Integer getNewbieFuncGuideMine() {
		return newbieFuncGuideMine;
	}
	public void setNewbieFuncGuideMine(Integer newbieFuncGuideMine) {
		this.newbieFuncGuideMine = newbieFuncGuideMine;
	}
	public Integer getStartGuide() {
		return startGuide;
	}
	public void setStartGuide(Integer startGuide) {
		this.startGuide = startGuide;
	}
	public Integer getNewbieFuncGuideSeek() {
		return newbieFuncGuideSeek;
	}
	public void setNewbieFuncGuideSeek(Integer newbieFuncGuideSeek) {
		this.newbieFuncGuideSeek = newbieFuncGuideSeek;
	}
	public Integer getNewbieFuncGuideOuyu() {
		return newbieFuncGuideOuyu;
	}
	public void setNewbieFuncGuideOuyu(Integer newbieFuncGuideOuyu) {
		this.newbieFuncGuideOuyu = newbieFuncGuideOuyu;
	}
	public Integer getNewbieFuncGuideFeed() {
		return newbieFuncGuideFeed;
	}
	public void setNewbieFuncGuideFeed(Integer newbieFuncGuideFeed) {
		this.newbieFuncGuideFeed = newbieFuncGuideFeed;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getPwd() {
		return pwd;
	}
	public void setPwd(String pwd) {
		this.pwd = pwd;
	}
	/**
	 * Returns 1 for a freshly built instance, from the field initializer.
	 */
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public Integer getTouristMsg() {
		return touristMsg;
	}
	public void setTouristMsg(Integer touristMsg) {
		this.touristMsg = touristMsg;
	}
	@Override
	public String toString() {
		return "ReservedInfo [id=" + id + ", username=" + username + ", pwd="
				+ pwd + ", touristMsg=" + touristMsg + ", startGuide="
				+ startGuide + ", newbieFuncGuideSeek=" + newbieFuncGuideSeek
				+ ", newbieFuncGuideOuyu=" + newbieFuncGuideOuyu
				+ ", newbieFuncGuideFeed=" + newbieFuncGuideFeed + "]";
	}
}
