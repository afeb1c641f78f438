/*
 * Declares game-task operations: two ways to get the remaining TaskItem list and completing one
 * task, each wrapped in ReturnObj and declaring Exception.
 */
package com.dorronex.sweetlover.biz.intf;

import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.model.TaskItem;

import java.util.ArrayList;

public interface ISimpleGame {

	public ReturnObj<ArrayList<TaskItem>> getRemainingGameTask()
			throws Exception;

	public ReturnObj<ArrayList<TaskItem>> verifyRemainingGameTask()
			throws Exception;

	public ReturnObj<Integer> completeTask(TaskItem task) throws Exception;

}
