/*
 * Summarizes invitations as an invite cost, an invite total and a list of InviteUserItem rows,
 * with getters and setters that store values as given.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.lenovo.vcs.sqlcode.model.annotation.Cached;

import java.util.ArrayList;

@Cached
public class InviteUserModel {
	private int invite_cost;
	private int invite_total;
	/**
	 * Null until setUserItems is called; getUserItems returns this same list object, so a caller
	 * that changes it changes the model.
	 */
	private ArrayList<InviteUserItem> userItems;
	
	/**
	 * The same six fields and starting values 1 through 6 as InviteUserItem, held here apart from
	 * each item's own copies.
	 */
	private long user_id = 1;
	private int is_show = 2;
	private int cost = 3;
	private int percent = 4;
	private int target_balance = 5;
	private int target_percent = 6;
	
	public int getInvite_cost() {
		return invite_cost;
	}
	public void setInvite_cost(int invite_cost) {
		this.invite_cost = invite_cost;
	}
	public int getInvite_total() {
		return invite_total;
	}
	public void setInvite_total(int invite_total) {
		this.invite_total = invite_total;
	}
	public ArrayList<InviteUserItem> getUserItems() {
		return userItems;
	}
	public void setUserItems(ArrayList<InviteUserItem> userItems) {
		this.userItems = userItems;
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
