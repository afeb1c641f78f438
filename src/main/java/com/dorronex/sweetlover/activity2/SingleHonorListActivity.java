/*
 * Lists the levels of one badge passed in by the caller. initView reads the badge id, the owner's
 * current level, the badge name and the Honor list from the intent extras, and hands them to
 * SingleHonorListAdapter. Tapping an item opens the badge detail page in InnerWebViewActivity, and
 * then this activity finishes itself.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.brinetec.onekeyshare.ShareInfo;
import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.adapter.SingleHonorListAdapter;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.model.Honor;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_single_honor_list;

import java.util.ArrayList;

public class SingleHonorListActivity extends BaseActivity implements ListDataActivity {

    private VT_act_single_honor_list vt = new VT_act_single_honor_list();

    private int level;
    private String name;
    private Long badge_id;
    private int count;
    private SingleHonorListAdapter adapter;
    
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    ArrayList<Honor> datas = null ;
    @Override
    protected void initView() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The extras bundle must be present, since it is used without a null check; missing
        // numeric keys fall back to 0.
        badge_id = bundle.getLong("badge_id");
        level = bundle.getInt("curr_level", 0);
        name = bundle.getString("honor_name");
        datas = bundle.getParcelableArrayList("honors");
        
        setContentView(R.layout.act_single_honor_list);
        vt.initViews(this);

        vt_title = vt.informatic_title;
        vt_title.setTitleMidTextTxt(name);

        adapter = new SingleHonorListAdapter(this);
        adapter.setData(datas);
        adapter.setName(name,level);
             

        vt.setDataLvAdapter(adapter);
        vt.data_lv.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Honor honor = datas.get(i);
                IOwner owner = TmlrFacade.getInstance().getOwner();
                OwnerInfo ownerInfo = owner.getCurrentUserFromCache();
                Intent intent = new Intent(SingleHonorListActivity.this, InnerWebViewActivity.class);
                // Builds the detail URL from the server address, owner id, badge id and the tapped
                // honor's level. The web view gets it with &detail=1 added, while the shared link
                // leaves that out.
                String url = "http://"+CommonUtils.getServerAddr()+"/game/invite/badge?userId="+ownerInfo.getId()+"&badgeId="+String.valueOf(badge_id)+"&level="+honor.level+"";
                intent.putExtra("url", url+"&detail=1");
                // Share extras are added only for levels already reached: with curr_level 3,
                // honors of level 1 to 3 can be shared and level 4 cannot.
                if(level >= honor.level) {
                    intent.putExtra("share", 1);
                    ShareInfo shareInfo = new ShareInfo();
                    shareInfo.setTitle(ownerInfo.getName());
                    shareInfo.setContent("获得"+name);
                    shareInfo.setImageUrl(honor.getIconUrl());
                    shareInfo.setLinkUrl(url);
                    intent.putExtra("share_info", shareInfo);
                }
                startActivity(intent);
                // Finishes after launching, so going back from the web page skips this list.
                SingleHonorListActivity.this.finish();
            }
        });
    }
    
    @Override
    public void setData(int type, int status, ArrayList data, boolean more) {
    }
    
    @Override
    public void refreshActivity() {
        
    }
}
