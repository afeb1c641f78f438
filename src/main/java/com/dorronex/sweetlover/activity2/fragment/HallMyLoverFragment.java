/*
 * Shows two sections, "sh" and "concerned". Each section shows either its own list or a
 * placeholder, and a recommend list stays visible in both states. Four HallMyLoverAdapter
 * instances feed the four lists and all report clicks to this fragment, and onClick(View, int,
 * FriendItem) branches on the int. setData with flag 150 and status 0 fills the concerned section.
 * Requests are built as operations that get this fragment and are submitted to CmdCoordinator. At
 * creation both sections are filled with locally built entries from getTestData.
 */
package com.dorronex.sweetlover.activity2.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.activity2.adapter.HallMyLoverAdapter;
import com.dorronex.sweetlover.activity2.operation.GetPrivateProviderOp;
import com.dorronex.sweetlover.activity2.operation.HallAttentionListOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.view.EnhanceListView;

import java.util.ArrayList;

public class HallMyLoverFragment extends Fragment implements ListDataActivity,SingleDataActivity,OptFragment,
        View.OnClickListener,HallMyLoverAdapter.OnClickLoverListener{
    private TextView tvShMore,tvConcernedMore;
    private EnhanceListView lvRecommendShLover,lvShLover,lvRecommendConcernedLover,lvConcernedLover;
    private LinearLayout llNosh,llNoConcerned;
    private HallMyLoverAdapter shLoverAdaper,shRecommendLoverAdaper,concernedLoverAdaper,
            recommendConcernedLoverAdaper;
    private TextView concernedEmptyTv;
    private SwipeRefreshLayout swlRefresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hall_my_lover, null);

        swlRefresh = (SwipeRefreshLayout) view.findViewById(R.id.srl_refresh);
        // Refreshing reloads nothing; it only clears the spinner 1000 ms later through a Handler
        // on the current thread.
        swlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){
            //刷新接口
            @Override
            public void onRefresh(){
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swlRefresh.setRefreshing(false);
                    }
                }, 1000);
            }
        });

        tvShMore = (TextView)view.findViewById(R.id.tv_sh_more);
        llNosh = (LinearLayout)view.findViewById(R.id.ll_no_sh);
        lvRecommendShLover = (EnhanceListView)view.findViewById(R.id.lv_recommend_sh_lover);
        lvShLover = (EnhanceListView)view.findViewById(R.id.lv_sh_lover);

        tvConcernedMore = (TextView)view.findViewById(R.id.tv_concerned_more);
        llNoConcerned = (LinearLayout)view.findViewById(R.id.ll_no_concerned);
        lvRecommendConcernedLover = (EnhanceListView)view.findViewById(R.id.lv_recommend_concerned_lover);
        lvConcernedLover = (EnhanceListView)view.findViewById(R.id.lv_concerned_lover);

        // The type values 0 to 3 given here are the same values that onClick(View, int,
        // FriendItem) switches on.
        shLoverAdaper = new HallMyLoverAdapter(getActivity(), 0,this);
        shRecommendLoverAdaper = new HallMyLoverAdapter(getActivity(), 1,this);
        concernedLoverAdaper = new HallMyLoverAdapter(getActivity(), 2,this);
        recommendConcernedLoverAdaper = new HallMyLoverAdapter(getActivity(), 3,this);

        tvShMore.setOnClickListener(this);
        tvConcernedMore.setOnClickListener(this);

        lvShLover.setAdapter(shLoverAdaper);
        lvRecommendShLover.setAdapter(shRecommendLoverAdaper);
        lvRecommendConcernedLover.setAdapter(recommendConcernedLoverAdaper);
        lvConcernedLover.setAdapter(concernedLoverAdaper);
        // The sh section starts in its has-data state, and the concerned section starts empty with
        // its recommend list filled.
        testSh(true);
        testConcerned(false);


        return view;
    }

    /**
     * Switches the more link, the no-data placeholder and the main list together;
     * lvRecommendShLover is not changed.
     */
    private void shViewControl(boolean isHasSh){
        if(isHasSh){
            tvShMore.setVisibility(View.VISIBLE);
            llNosh.setVisibility(View.GONE);
            lvShLover.setVisibility(View.VISIBLE);

        }else{
            tvShMore.setVisibility(View.GONE);
            llNosh.setVisibility(View.VISIBLE);
            lvShLover.setVisibility(View.GONE);
        }
    }
    /**
     * Same switch as shViewControl, applied to the concerned section's views.
     */
    private void concernedViewControl(boolean isHasConcerned){
        if(isHasConcerned){
            tvConcernedMore.setVisibility(View.VISIBLE);
            llNoConcerned.setVisibility(View.GONE);
            lvConcernedLover.setVisibility(View.VISIBLE);

        }else{
            tvConcernedMore.setVisibility(View.GONE);
            llNoConcerned.setVisibility(View.VISIBLE);
            lvConcernedLover.setVisibility(View.GONE);
        }
    }

    /**
     * true puts the entries into the main sh list; false puts them into the sh recommend list and
     * shows the placeholder.
     */
    private void testSh(boolean hasSh){
        shViewControl(hasSh);

        ArrayList<FriendItem> shLover = getTestData();
        Log.d("song","shLover == " +shLover.size());
        if(hasSh){
            shLoverAdaper.setData(shLover);
            shLoverAdaper.notifyDataSetChanged();
        }else{
            shRecommendLoverAdaper.setData(shLover);
            shRecommendLoverAdaper.notifyDataSetChanged();
        }
    }
    private void testConcerned(boolean hasSh){
        concernedViewControl(hasSh);
        ArrayList<FriendItem> shLover = getTestData();
        if(hasSh){
            concernedLoverAdaper.setData(shLover);
            concernedLoverAdaper.notifyDataSetChanged();
        }else{
            recommendConcernedLoverAdaper.setData(shLover);
            recommendConcernedLoverAdaper.notifyDataSetChanged();
        }
    }

    /**
     * Unlike testConcerned, takes caller data; when hasAttention is false, datas can be null or
     * empty and still goes to the recommend adapter.
     */
    private void showAttentionView(boolean hasAttention,ArrayList<FriendItem> datas){
        concernedViewControl(hasAttention);
        if(hasAttention){
            concernedLoverAdaper.setData(datas);
            concernedLoverAdaper.notifyDataSetChanged();
        }else{
            recommendConcernedLoverAdaper.setData(datas);
            recommendConcernedLoverAdaper.notifyDataSetChanged();
        }
    }

    /**
     * Makes three entries, i = 0, 1, 2, each with the index appended to its sign and name, gender
     * 0 and age 12.
     */
    private ArrayList<FriendItem> getTestData(){
        ArrayList<FriendItem> list = new ArrayList<FriendItem>();
        for(int i=0;i<3;i++){
            FriendItem friend = new FriendItem();
            friend.setGender(0);
            friend.setSign("遇见你真高兴"+i);
            friend.setName("随风"+i);
            friend.setAge(12);
            list.add(friend);
        }
        return list;
    }


    @Override
    public void onClick(View v) {
        // Only the two "more" links are handled; each shows a toast.
        switch (v.getId()) {
            //我守护的—-更多
            case R.id.tv_sh_more:
                Toast.makeText(getActivity(),"我守护的－－更多",Toast.LENGTH_SHORT).show();
                break;
            //我关注的－－更多
            case R.id.tv_concerned_more:
                Toast.makeText(getActivity(),"我关注的－－更多",Toast.LENGTH_SHORT).show();
                break;
            default:
                break;

        }
    }

    @Override
    public void onClick(View v, int type, FriendItem friendItem) {
        // Cases 0 and 1 are actions from the sh section and cases 2 and 3 from the concerned
        // section. Each case shows a toast with the friend's name.
        switch (type){
            //我守护的－－送礼物
            case 0:
                Toast.makeText(getActivity(),"我守护的－－ 送礼物->"+friendItem.getName(),Toast.LENGTH_SHORT).show();
                break;
            //我守护的－－守护
            case 1:
                Toast.makeText(getActivity(),"我守护的－－ 守护->"+friendItem.getName(),Toast.LENGTH_SHORT).show();
                break;
            //我关注的－－电话私聊
            case 2:
                Toast.makeText(getActivity(),"我关注的－－ 电话私聊->"+friendItem.getName(),Toast.LENGTH_SHORT).show();
                break;
            //我关注的－－加关注
            case 3:
                Toast.makeText(getActivity(),"我关注的－－ 加关注->"+friendItem.getName(),Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }


    @Override
    public void setData(int page, int total, ArrayList data, boolean more) {
    }
    @Override
    public void setData(Object obj, int flag, int status) {
        // Only status 0 with flag 150 is acted on; any other combination is ignored.
        if (status == 0) {
            switch (flag) {
                case 150:
                {
                    @SuppressWarnings("unchecked")
                    ArrayList<FriendItem> attention_list=(ArrayList<FriendItem>)obj;
                    // A non-empty list fills the concerned list. A null or empty list shows the
                    // placeholder and is given to the recommend adapter; for example, an empty
                    // list calls showAttentionView(false, []).
                    if(attention_list!=null&&attention_list.size()>0){
                        showAttentionView(true,attention_list);
                    }else{
                        showAttentionView(false,attention_list);
                    }
                }

                    break;
            }
        }
    }

    @Override
    public int isOpAttached(IOperation op) {
        // Returns 0 for any operation.
        return 0;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 获取关注列表
     * @param start
     * @param count
     */
    private void getAttentionUserList(int attend,int start,int count) {
        // attend, start and count are passed to the operation as they are, together with this
        // fragment and o2oType.
        HallAttentionListOp get = new HallAttentionListOp(getActivity(), attend, start, count, this, o2oType);
        CmdCoordinator.submit(get);
    }

    /**
     * Request type value 2, shared by the attention-list and private-provider requests.
     */
    Integer o2oType=2;
    private void getPrivateProviderList() {
        // The third argument is fixed at 0; the operation is submitted like the attention-list
        // request.
        GetPrivateProviderOp getPrivateProviderOp = new GetPrivateProviderOp(getActivity(), this,0, o2oType);
        CmdCoordinator.submit(getPrivateProviderOp);
    }
}
