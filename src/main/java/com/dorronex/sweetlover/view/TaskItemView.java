/*
 * Renders one task package as a row: a task label chosen by the package type, up to five level
 * badges, the progress toward the next level and that level's reward percentage. The constructors
 * inflate the row layout into this view and look up its text views. setMyTaskPackageModel then
 * reads type, curLevel, cost and tasks from the model and rewrites the views from them. Badges are
 * first all hidden, then shown for as many levels as the package holds, and coloured white for
 * reached levels and gray for the rest.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.biz.intf.constructs.MyTaskPackageModel;
import com.dorronex.sweetlover.biz.intf.constructs.TaskPackageModel;

import java.util.ArrayList;

public class TaskItemView extends LinearLayout {
    /**
     * Kept from the last setMyTaskPackageModel call; the shown code only writes it.
     */
    private MyTaskPackageModel myTaskPackageModel;
    private TextView my_task_level1;
    private TextView my_task_level2;
    private TextView my_task_level3;
    private TextView my_task_level4;
    private TextView my_task_level5;
    private TextView my_task_name;
    private TextView current_level_target;
    private TextView current_level_reward;
    private View itemView;

    public TaskItemView(Context context) {
        super(context);
        initView();
    }

    public TaskItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TaskItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView(){
        // With this view as the root, the layout is attached to it and the call returns this view,
        // so itemView and its click listener refer to the row itself.
        itemView  = View.inflate(getContext(), R.layout.mine_item_task, this);
        my_task_name = (TextView)itemView.findViewById(R.id.my_task_name);
        my_task_level1 = (TextView)itemView.findViewById(R.id.my_task_level1);
        my_task_level2 = (TextView)itemView.findViewById(R.id.my_task_level2);
        my_task_level3 = (TextView)itemView.findViewById(R.id.my_task_level3);
        my_task_level4 = (TextView)itemView.findViewById(R.id.my_task_level4);
        my_task_level5 = (TextView)itemView.findViewById(R.id.my_task_level5);
        current_level_target = (TextView)itemView.findViewById(R.id.current_level_target);
        current_level_reward = (TextView)itemView.findViewById(R.id.current_level_reward);
    }

    public void setMyTaskPackageModel(MyTaskPackageModel myTaskPackageModel) {
        this.myTaskPackageModel = myTaskPackageModel;
        // Types 1 to 4 pick the label and the metric name. Any other type keeps the previous label
        // and leaves taskName empty, so the target line runs straight from the level tag to the
        // numbers.
        int taskType = myTaskPackageModel.type;
        String taskName = "";
        if(taskType == 1){
            my_task_name.setText("订单任务");
            taskName="订单交易量";
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }else if(taskType == 2){
            my_task_name.setText("礼物任务");
            taskName="礼物蜜豆量";
        }else if(taskType == 3){
            my_task_name.setText("邀请任务");
            taskName="邀请好友消费";
        }else if(taskType == 4){
            my_task_name.setText("签到任务");
            taskName="签到次数";
        }

        int cur_level = myTaskPackageModel.curLevel;
        ArrayList<TaskPackageModel> taskList = myTaskPackageModel.tasks;
        // The model's tasks list must not be null, and it must hold an entry at index curLevel
        // (capped at 4) for the texts below.
        int size = taskList.size();

        // Hiding all five first clears badges left visible by an earlier model when this view is
        // reused.
        my_task_level5.setVisibility(GONE);
        my_task_level4.setVisibility(GONE);
        my_task_level3.setVisibility(GONE);
        my_task_level2.setVisibility(GONE);
        my_task_level1.setVisibility(GONE);
        // Cases fall through, so size 3 enters at case 3 and shows levels 3, 2 and 1. A size of 0,
        // or above 5, matches no case and leaves every badge hidden.
        switch (size){
            case 5:
                my_task_level5.setVisibility(VISIBLE);
            case 4:
                my_task_level4.setVisibility(VISIBLE);
            case 3:
                my_task_level3.setVisibility(VISIBLE);
            case 2:
                my_task_level2.setVisibility(VISIBLE);
            case 1:
                my_task_level1.setVisibility(VISIBLE);
                break;
        }

        // Levels below curLevel get the white background and the rest get gray. The target line
        // names the next level as LV(curLevel+1) and compares the package cost with that level's
        // cost. Example: curLevel 2, cost 300 and tasks.get(2).cost 500 give an LV3 line ending in
        // 300/500, plus the reward of tasks.get(2). A curLevel outside 0 to 5 changes neither
        // backgrounds nor texts.
        if(cur_level == 0){
            my_task_level1.setBackground(getResources().getDrawable(R.drawable.bg_gray_with_round_border));
            my_task_level2.setBackground(getResources().getDrawable(R.drawable.bg_gray_with_round_border));
            my_task_level3.setBackground(getResources().getDrawable(R.drawable.bg_gray_with_round_border));
            my_task_level4.setBackground(getResources().getDrawable(R.drawable.bg_gray_with_round_border));
            my_task_level5.setBackground(getResources().getDrawable(R.drawable.bg_gray_with_round_border));
            // Reads tasks.get(0), so even at level 0 the list needs at least one entry.
            current_level_target.setText("LV1"+taskName+myTaskPackageModel.cost+"/"+taskList.get(0).cost);
            current_level_reward.setText("奖励提升"+taskList.get(0).percent+"%");
        }else if(cur_level == 1){
            my_task_level1.setBackground(getResources().getDrawable(R.drawable.bg_white_common_solid_mini_round_border));
            my_task_level2.setBackground(getResources().getDrawable(R.drawable.bg_gray_with_round_border));
            my_task_level3.setBackground(getResources().getDrawable(R.drawable.bg_gray_with_round_border));
            my_task_level4.setBackground(getResources().getDrawable(R.drawable.bg_gray_with_round_border));
            my_task_level5.setBackground(getResources().getDrawable(R.drawable.bg_gray_with_round_border));
            current_level_target.setText("LV2"+taskName+myTaskPackageModel.cost+"/"+taskList.get(1).cost);
            current_level_reward.setText("奖励提升"+taskList.get(1).percent+"%");
        }else if(cur_level == 2){
            my_task_level1.setBackground(getResources().getDrawable(R.drawable.bg_white_common_solid_mini_round_border));
            my_task_level2.setBackground(getResources().getDrawable(R.drawable.bg_white_common_solid_mini_round_border));
            my_task_level3.setBackground(getResources().getDrawable(R.drawable.bg_gray_with_round_border));
            my_task_level4.setBackground(getResources().getDrawable(R.drawable.bg_gray_with_round_border));
            my_task_level5.setBackground(getResources().getDrawable(R.drawable.bg_gray_with_round_border));
            current_level_target.setText("LV3"+taskName+myTaskPackageModel.cost+"/"+taskList.get(2).cost);
            current_level_reward.setText("奖励提升"+taskList.get(2).percent+"%");
        }else if(cur_level== 3){
            my_task_level1.setBackground(getResources().getDrawable(R.drawable.bg_white_common_solid_mini_round_border));
            my_task_level2.setBackground(getResources().getDrawable(R.drawable.bg_white_common_solid_mini_round_border));
            my_task_level3.setBackground(getResources().getDrawable(R.drawable.bg_white_common_solid_mini_round_border));
            my_task_level4.setBackground(getResources().getDrawable(R.drawable.bg_gray_with_round_border));
            my_task_level5.setBackground(getResources().getDrawable(R.drawable.bg_gray_with_round_border));
            current_level_target.setText("LV4"+taskName+myTaskPackageModel.cost+"/"+taskList.get(3).cost);
            current_level_reward.setText("奖励提升"+taskList.get(3).percent+"%");
        }else if(cur_level==4){
            my_task_level1.setBackground(getResources().getDrawable(R.drawable.bg_white_common_solid_mini_round_border));
            my_task_level2.setBackground(getResources().getDrawable(R.drawable.bg_white_common_solid_mini_round_border));
            my_task_level3.setBackground(getResources().getDrawable(R.drawable.bg_white_common_solid_mini_round_border));
            my_task_level4.setBackground(getResources().getDrawable(R.drawable.bg_white_common_solid_mini_round_border));
            my_task_level5.setBackground(getResources().getDrawable(R.drawable.bg_gray_with_round_border));
            current_level_target.setText("LV5"+taskName+myTaskPackageModel.cost+"/"+taskList.get(4).cost);
            current_level_reward.setText("奖励提升"+taskList.get(4).percent+"%");
        }else if (cur_level==5) {
            my_task_level1.setBackground(getResources().getDrawable(R.drawable.bg_white_common_solid_mini_round_border));
            my_task_level2.setBackground(getResources().getDrawable(R.drawable.bg_white_common_solid_mini_round_border));
            my_task_level3.setBackground(getResources().getDrawable(R.drawable.bg_white_common_solid_mini_round_border));
            my_task_level4.setBackground(getResources().getDrawable(R.drawable.bg_white_common_solid_mini_round_border));
            my_task_level5.setBackground(getResources().getDrawable(R.drawable.bg_white_common_solid_mini_round_border));
            current_level_target.setText("LV5" + taskName + myTaskPackageModel.cost + "/" + taskList.get(4).cost);
            current_level_reward.setText("奖励提升" + myTaskPackageModel.tasks.get(4).percent + "%");
        }
    }
}
