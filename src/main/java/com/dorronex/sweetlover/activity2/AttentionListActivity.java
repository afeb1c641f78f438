/*
 * Lists either the users the owner follows or the owner's fans, chosen by the intent extra
 * "attend". It submits an AttentionListOp for up to 300 entries starting at 0, and setData shows
 * the result for resource 150, switching between the list and an empty-text view.
 */
package com.dorronex.sweetlover.activity2;

import android.view.View;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.adapter.RecentVisitorsAdapter;
import com.dorronex.sweetlover.activity2.operation.AttentionListOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_related_friends;

import java.util.ArrayList;

public class AttentionListActivity extends BaseActivity implements ListDataActivity{
    public static final String USER_ID = "AttentionListActivity.userId";
    private VT_act_related_friends vt=new VT_act_related_friends();
    private RecentVisitorsAdapter adapter;
    /**
     * A value of 1 means the followed list, the default when the extra is absent; any other value
     * shows fans.
     */
    int attend;
    int start, count;
    TextView mEmptyTv;
    @Override
    protected void initView() {
        setContentView(R.layout.act_related_friends);
        vt.initViews(this);
        vt_title = vt.informatic_title;
        setContentView(R.layout.act_related_friends);
        vt.initViews(this);
        vt_title = vt.informatic_title;
        attend = getIntent().getIntExtra("attend",1);
        mEmptyTv = (TextView)findViewById(R.id.empty_data_tv);
        if(attend ==1){
            vt_title.setTitleMidTextTxt(getResources().getString(R.string.my_attention));
        }else{
            vt_title.setTitleMidTextTxt(getResources().getString(R.string.my_fans));
        }
        adapter = new RecentVisitorsAdapter(this);
        adapter.setLimitSize(false);
        adapter.setAllInfo(true);
        vt.setRelatedFriendsLvAdapter(adapter);
        // Passes attend through so the request fetches the same list the title names.
        getAttentionUserList(attend,0,300);
    }
    private void getAttentionUserList(int attend,int start,int count) {
        AttentionListOp op = new AttentionListOp(this,attend,start,count);
        CmdCoordinator.submit(op);
    }

    @Override
    public void refreshActivity() {

    }

    @Override
    public void setData(int resource, int status, ArrayList data, boolean more) {
        switch (resource){
            case 150:
                // A non-zero status or any other resource code leaves the screen unchanged. On
                // success the data is handed to the list even when it is empty.
                if(status == 0){
                    if(data!=null&&data.size()>0){
                        vt.related_friends_lv.setVisibility(View.VISIBLE);
                        mEmptyTv.setVisibility(View.GONE);
                    }else{
                        mEmptyTv.setVisibility(View.VISIBLE);
                        vt.related_friends_lv.setVisibility(View.GONE);
                    }
                    vt.setRelatedFriendsLvData(data);
                }
                break;
        }
    }
}
