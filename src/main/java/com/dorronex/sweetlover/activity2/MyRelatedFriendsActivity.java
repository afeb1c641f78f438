/*
 * Shows a paged list of friends of one relation type, chosen by the TYPE_FRIENDS extra, which
 * defaults to TYPE_LOVERS. initView sets the title and installs an adapter whose load-more
 * callback requests the next page from the index it reports. It then fetches the first page. Each
 * request is submitted as a GetRelatedFriendListOp, and its results return through setData, which
 * appends them to the accumulated list.
 */
package com.dorronex.sweetlover.activity2;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.adapter.RelatedFriendsAdapter;
import com.dorronex.sweetlover.activity2.operation.GetRelatedFriendListOp;
import com.dorronex.sweetlover.activity2.tx.GetRelatedFriendListTx;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_related_friends;

import java.util.ArrayList;

public class MyRelatedFriendsActivity extends BaseActivity implements ListDataActivity{

	private VT_act_related_friends vt = new VT_act_related_friends();
	/** 请求数据类型 */
	private int friendsType;
	/** 默认每页显示15条 */
	private static final int PAGE_SIZE = 15;
	private RelatedFriendsAdapter adapter;
	public static final String TYPE_FRIENDS = "MyRelatedFriendsActivity.type_friends";
	/**   1: 恋人   2: 客户    3: 最近访客 */
	public static final int TYPE_LOVERS = 1;
	public static final int TYPE_CUSTOMERS = 2;
	public static final int TYPE_RECENT_VISITORS = 3;
	
	private ArrayList<FriendItem> datas = new ArrayList<FriendItem>();
	@Override
	protected void initView() {
		setContentView(R.layout.act_related_friends);
		friendsType = getIntent().getIntExtra(TYPE_FRIENDS, TYPE_LOVERS);
		vt.initViews(this);
		vt_title = vt.informatic_title;
		// Only customers and lovers get a title here; TYPE_RECENT_VISITORS sets none.
		if(friendsType == TYPE_CUSTOMERS){
			vt_title.setTitleMidTextTxt(getResources().getString(R.string.my_constem));
		}else if(friendsType == TYPE_LOVERS){
			vt_title.setTitleMidTextTxt(getResources().getString(R.string.my_lover));
		}
		adapter = new RelatedFriendsAdapter(this, new RelatedFriendsAdapter.LoadMore() {
			
			@Override
			public void onLoadingMore(int lastIndex) {
				getFriends(lastIndex);
			}
		});
		vt.setRelatedFriendsLvAdapter(adapter);
		getFriends(0);
	}
	
	
	@Override
	public void refreshActivity() {

	}

	/**
	 * Requests PAGE_SIZE items from start; for example, start 15 asks for 15 items beginning at
	 * index 15.
	 */
	public void getFriends(int start) {
		GetRelatedFriendListTx tx = new GetRelatedFriendListTx();
		tx.type = friendsType;
		tx.count = PAGE_SIZE;
		tx.start = start;
		GetRelatedFriendListOp get = new GetRelatedFriendListOp(this, tx);
		CmdCoordinator.submit(get);
	}

	@Override
	public void setData(int type, int retCode, ArrayList rets, boolean request) {
		// Only results tagged 144 with retCode 0 are used. Each page is appended to this.datas,
		// and a fresh list holding all pages goes to the view, so two full pages show 30 items.
		if (type == 144) {
			if (retCode == 0) {
				ArrayList<FriendItem> datas = new ArrayList<FriendItem>();
				this.datas.addAll(rets);
				datas.addAll(this.datas);
				vt.setRelatedFriendsLvData(datas);
			}
		}
	}

}
