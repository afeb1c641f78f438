/*
 * Describes one invited user for a list: mobile number, registered user, pay cost and invite time,
 * plus an itemType that lets the same class serve as a header row. Plain getters and setters store
 * and return every field with no checks. The six fields from user_id to target_percent share their
 * names and starting values with InviteUserModel.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;

@Cached
public class InviteUserItem {
	/**
	 * Only mobile carries the primary key mark, and it is null until set.
	 */
	@PrimaryKey
	private String mobile;
	private String register_user;
	private int pay_cost;
	private long invite_time;
	private int itemType = 1;	//在list列表中标记item的类型,0代表标题，1代表item。
	
	/**
	 * These six start at 1 through 6 in declaration order, so an item whose setters are never
	 * called reports those values rather than zero.
	 */
	private long user_id = 1;
	private int is_show = 2;
	private int cost = 3;
	private int percent = 4;
	private int target_balance = 5;
	private int target_percent = 6;
	
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getRegister_user() {
		return register_user;
	}
	public void setRegister_user(String register_user) {
		this.register_user = register_user;
	}
	public int getPay_cost() {
		return pay_cost;
	}
	public void setPay_cost(int pay_cost) {
		this.pay_cost = pay_cost;
	}
	public long getInvite_time() {
		return invite_time;
	}
	public void setInvite_time(long invite_time) {
		this.invite_time = invite_time;
	}
	public int getItemType() {
		return itemType;
	}
	public void setItemType(int itemType) {
		this.itemType = itemType;
	}
	public long getUser_id() {
		return user_id;
	}
	public void setUser_id(long user_id) {
		this.user_id = user_id;
	}
	public int getIs_show() {
		return is_show;
	}
	public void setIs_show(int is_show) {
		this.is_show = is_show;
	}
	public int getCost() {
		return cost;
	}
	public void setCost(int cost) {
		this.cost = cost;
	}
	public int getPercent() {
		return percent;
	}
	public void setPercent(int percent) {
		this.percent = percent;
	}
	public int getTarget_balance() {
		return target_balance;
	}
	public void setTarget_balance(int target_balance) {
		this.target_balance = target_balance;
	}
	public int getTarget_percent() {
		return target_percent;
	}
	public void setTarget_percent(int target_percent) {
		this.target_percent = target_percent;
	}
	

}
