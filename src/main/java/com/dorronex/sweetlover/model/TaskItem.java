/*
 * Serializable model of one task with title, reward, completion flag, description, id and type,
 * accessed through getters, setters and a convenience constructor.
 */
package com.dorronex.sweetlover.model;

import com.lenovo.vcs.protobufcode.annotation.ProtoClass;
import com.lenovo.vcs.protobufcode.annotation.ProtoField;
import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;
import com.lenovo.vcs.sqlcode.model.annotation.UpgradeStrategy;

import java.io.Serializable;

@ProtoClass(name = "com.dorronex.sweetlover.proto.nano.Protocol.Task")
@Cached
@UpgradeStrategy(strategy = UpgradeStrategy.Strategy.NONE)
public class TaskItem implements Serializable {
    /**
     * Codes that match values of the type field; that field starts at 0, which is none of them.
     */
    public static int TASK_TYPE_FRESHMAN = 1;
    public static int TASK_TYPE_FIRST_DATING = 2;
    public static int TASK_TYPE_WEIXIN = 3;
    public static int TASK_TYPE_WEIBO = 4;
    public static int TASK_TYPE_QQZONE = 5;
    @ProtoField(name = "task_title")
    private String taskName;
    @ProtoField(name = "task_award")
    private Integer taskReward;
    @ProtoField(name = "is_completed")
    private Integer finish = 0;
    @ProtoField(name = "task_description")
    private String taskDesc;

    /**
     * Primary key; it stays null after either constructor until setTaskId is called.
     */
    @PrimaryKey
    @ProtoField(name = "id")
    private Long taskId;
    @ProtoField(name = "type")
    private Integer type = 0;

    public TaskItem() {
        super();
    }

    /**
     * Sets only title, reward and completion; taskDesc and taskId stay null and type stays 0. The
     * int reward is boxed into taskReward.
     */
    public TaskItem(String taskName, int taskReward, Integer isFinish) {
        super();
        this.taskName = taskName;
        this.taskReward = taskReward;
        this.finish = isFinish;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public Integer getTaskReward() {
        return taskReward;
    }

    public void setTaskReward(Integer taskReward) {
        this.taskReward = taskReward;
    }

    public Integer getFinish() {
        return finish;
    }

    public void setFinish(Integer isFinish) {
        this.finish = isFinish;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

}
