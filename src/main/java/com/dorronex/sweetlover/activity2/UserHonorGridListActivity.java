/*
 * Shows honor badges in a grid, loaded once by GetMyHonorListOp while a loading dialog is shown.
 * setData stores the result in pLst and binds it to the adapter. Tapping a cell opens
 * SingleHonorListActivity with that badge's id, name, current level and list.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.activity2.adapter.MyHonorGridAdapter;
import com.dorronex.sweetlover.activity2.operation.GetMyHonorListOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.MyHonorModel;

import java.util.ArrayList;

public class UserHonorGridListActivity extends BaseActivity implements SingleDataActivity<ArrayList<MyHonorModel>> {
    private GridView honor_gird_view;
    private MyHonorGridAdapter myHonorGridAdapter;
    private TextView titleView;
    private ArrayList<MyHonorModel> pLst;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_user_honor_list);
        // The request goes out before honor_gird_view is looked up. setData uses that field, so it
        // works only when the result is delivered after initView has finished.
        processHonor();
        findViewById(R.id.title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserHonorGridListActivity.this.finish();
            }
        });
        honor_gird_view = (GridView) findViewById(R.id.honor_gird_view);
        titleView = (TextView) findViewById(R.id.title_mid_text);
        titleView.setText(getString(R.string.user_honor));
        honor_gird_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // pLst is only assigned in setData. The grid position indexes the same list that
                // was handed to the adapter.
                MyHonorModel myHonorModel = pLst.get(position);
                Intent intent = new Intent(UserHonorGridListActivity.this, SingleHonorListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("badge_id", myHonorModel.badge_id);
                bundle.putString("honor_name", myHonorModel.badge_name);
                bundle.putInt("curr_level", myHonorModel.cur_level);
                // The raw ArrayList cast lets the model's list go to putParcelableArrayList.
                bundle.putParcelableArrayList("honors", (ArrayList) myHonorModel.lst);
                intent.putExtras(bundle);
                UserHonorGridListActivity.this.startActivity(intent);
            }
        });
    }

    private void processHonor() {
        showLoadingDialog(-1);
        GetMyHonorListOp honorListOp = new GetMyHonorListOp(this,this);
        CmdCoordinator.submit(honorListOp);
    }

    @Override
    public void refreshActivity() {

    }

    @Override
    public void setData(ArrayList<MyHonorModel> f, int type, int status) {
        dismissLoadingDialog();
        // A null result only dismisses the dialog. The adapter is created once and reused if more
        // results arrive.
        if (f != null) {
            pLst = f;
            if (myHonorGridAdapter == null)
                myHonorGridAdapter = new MyHonorGridAdapter(this, false);
            myHonorGridAdapter.setData(pLst);
            honor_gird_view.setAdapter(myHonorGridAdapter);
            myHonorGridAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void onBackPressed() {
        // The dialog is dismissed before leaving so it does not outlive the screen.
        dismissLoadingDialog();
        if (myHonorGridAdapter != null)
            myHonorGridAdapter.notifyDataSetChanged();
        super.onBackPressed();
    }
}
