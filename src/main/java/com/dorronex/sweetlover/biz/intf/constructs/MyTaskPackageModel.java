/*
 * Describes a task package by id, current level, type and cost, with its TaskPackageModel list.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.lenovo.vcs.sqlcode.model.annotation.Cached;

import java.util.ArrayList;

@Cached
public class MyTaskPackageModel {
	public long id;
	public int curLevel;
	public int type;
	public int cost;		//任务包的总进度
	
	/**
	 * Null until assigned.
	 */
	public ArrayList<TaskPackageModel> tasks;
}
