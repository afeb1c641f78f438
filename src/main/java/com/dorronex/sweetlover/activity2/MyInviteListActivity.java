/*
 * Lists the users the owner has invited. initView attaches the adapter and requests the first 300
 * entries through GetInviteListOp. The results come back through setData, which fills the list
 * only for tag 149 with result code 0.
 */
package com.dorronex.sweetlover.activity2;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.adapter.InviteUserListAdapter;
import com.dorronex.sweetlover.activity2.operation.GetInviteListOp;
import com.dorronex.sweetlover.activity2.tx.GetInviteUserListTx;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_invite_user_list;

import java.util.ArrayList;

public class MyInviteListActivity extends BaseActivity implements ListDataActivity {
	private VT_act_invite_user_list vt = new VT_act_invite_user_list();
	private InviteUserListAdapter adapter;

	@Override
	protected void initView() {
		setContentView(R.layout.act_invite_user_list);
		vt.initViews(this);
		vt_title = vt.informatic_title;
		vt_title.setTitleMidTextTxt(getResources().getString(R.string.invite_list));
		adapter = new InviteUserListAdapter(this);
		vt.setInviteUserLvAdapter(adapter);
		// 获取邀请用户列表
		getInviteUserList(0, 300);
	}

	@Override
	public void refreshActivity() {
	}

	/**
	 * The unique transaction from TransactionCenter is reused, and its start and count are
	 * overwritten on each call.
	 */
	private void getInviteUserList(int start, int count) {
		GetInviteUserListTx tx = TransactionCenter.inst.getUniqueTx(true, GetInviteUserListTx.class);
		tx.start = start;
		tx.count = count;
		GetInviteListOp get = new GetInviteListOp(this, tx);
		CmdCoordinator.submit(get);
	}

	@Override
	public void setData(int tag, int resultCode, ArrayList list, boolean hasMore) {
		// Other tags or non-zero codes are ignored, and hasMore is not read, so no entries past
		// the first 300 are requested.
		if (tag == 149 && resultCode == 0) {
			vt.setInviteUserLvData(list);
		}
	}

	public void updateInviteInfo(int invite_cost, int invite_total) {
	}
}
