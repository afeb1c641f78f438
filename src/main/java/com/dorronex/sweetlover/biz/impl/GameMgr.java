/*
 * Thin layer over the task-list and task-completion server transactions, both sent with the
 * owner's token set through setOwner. verifyRemainingGameTask converts the reply's tasks into
 * TaskItem objects, and completeTask reports only the server status.
 */
package com.dorronex.sweetlover.biz.impl;

import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.ISimpleGame;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.model.TaskItem;
import com.dorronex.sweetlover.proto.generated.CompletedTaskTx;
import com.dorronex.sweetlover.proto.generated.GetTaskListTx;
import com.dorronex.sweetlover.proto.generated.ProtoConverter;
import com.dorronex.sweetlover.proto.nano.Protocol;

import java.util.ArrayList;

public class GameMgr implements ISimpleGame  {
    
    private IOwner owner;
    
    public void setOwner(IOwner owner) {
        this.owner = owner;
    }

    @Override
    public ReturnObj<ArrayList<TaskItem>> getRemainingGameTask() throws Exception {
        return null;
    }

    @Override
    public ReturnObj<ArrayList<TaskItem>> verifyRemainingGameTask() throws Exception {
        GetTaskListTx tx = new GetTaskListTx();
        ReturnObj<Protocol.GetTaskList.S2C> ret = tx.transact(owner.getToken());
        ReturnObj<ArrayList<TaskItem>> result = new ReturnObj<ArrayList<TaskItem>>();
        result.status = ret.status;
        if(result.status == 0){
            // On a non-zero status actual stays unset and only the status reaches the caller.
            result.actual = ProtoConverter.convertTasksToTaskItem(ret.actual.task);
        }
        
        return result;
    }

    @Override
    public ReturnObj<Integer> completeTask(TaskItem task) throws Exception {
        CompletedTaskTx tx = new CompletedTaskTx();
        // Only the task id is sent, and the reply body is not read.
        ReturnObj<Protocol.CompletedTask.S2C> ret = tx.transact(owner.getToken(), task.getTaskId());
        ReturnObj<Integer> result = new ReturnObj<Integer>();
        result.status = ret.status;
        return result;
    }

}
