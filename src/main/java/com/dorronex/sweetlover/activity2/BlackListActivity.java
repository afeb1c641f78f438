/*
 * Shows the user's blacklist and lets the user remove entries. initView submits a fetch operation,
 * and its result arrives through setData. A removal from the adapter builds a transaction that
 * pairs the blocked user's id with the owner's id and submits it. refreshUI drops an item from the
 * local list, redraws it and shows a confirmation toast.
 */
package com.dorronex.sweetlover.activity2;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.adapter.BlackListAdapter;
import com.dorronex.sweetlover.activity2.operation.GetBlackListOp;
import com.dorronex.sweetlover.activity2.operation.RemoveNameFromBlackListOp;
import com.dorronex.sweetlover.activity2.tx.RemoveNameFromBlackListTx;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.model.BlacklistedUser;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_black_list;

import java.util.ArrayList;

public class BlackListActivity extends BaseActivity implements ListDataActivity {
	private VT_act_black_list vt = new VT_act_black_list();
	private BlackListAdapter adapter;
	/**
	 * Each view update passes a new copy of this list rather than the list itself.
	 */
	ArrayList<FriendItem> blackList = new ArrayList<FriendItem>();

	@Override
	protected void initView() {
		setContentView(R.layout.act_black_list);
		vt.initViews(this);
		// Assigned here so that BaseActivity can wire the title bar after initView returns.
		vt_title = vt.informatic_title;
		vt_title.setTitleMidTextTxt(getResources().getString(R.string.black_list));
		adapter = new BlackListAdapter(this);
		adapter.setRemoveNameFromBlackListListener(new BlackListAdapter.RemoveNameFromBlackListListener(){
			@Override
			public void onRemove(FriendItem item) {
				removeBlackName(item);	
			}
		});
		
		vt.setBlackListLvAdapter(adapter);// 初始化对应的ListView
		// 获取黑名单
		GetBlackListOp get = new GetBlackListOp(this);
		CmdCoordinator.submit(get);
	}

	@Override
	public void refreshActivity() {

	}

	// 从黑名单中删除人
	private void removeBlackName(FriendItem item) {
		RemoveNameFromBlackListTx tx = new RemoveNameFromBlackListTx();
		tx.item = item;
		BlacklistedUser user = new BlacklistedUser();
		user.setBadguyId(item.getId());
		user.setUserId(CommonUtils.getOwnerInfo().getId());
		tx.user = user;
		RemoveNameFromBlackListOp remove = new RemoveNameFromBlackListOp(this, tx);
		CmdCoordinator.submit(remove);
	}

	@Override
	public void setData(int cmdType, int status, ArrayList data, boolean hasNext) {
		// 137: get black list, 0: success
		if (cmdType == 137 && status == 0) {
			blackList.clear();
			// The data replaces the list rather than being appended. hasNext is not used, so only
			// the delivered data is shown.
			blackList.addAll(data);
			ArrayList<FriendItem> tmp = new ArrayList<FriendItem>();
			tmp.addAll(blackList);
			vt.setBlackListLvData(tmp);
		}
	}
	
	public void refreshUI(FriendItem item){
		// remove uses equals, so only the first matching entry is dropped.
		blackList.remove(item);
		ArrayList<FriendItem> tmp = new ArrayList<FriendItem>();
		tmp.addAll(blackList);
		vt.setBlackListLvData(tmp);
			ToastUtil.showMessage(this, getResources().getString(R.string.remove_black_hint));
	}
}
