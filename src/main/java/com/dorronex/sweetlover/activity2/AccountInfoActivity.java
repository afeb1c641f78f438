/*
 * Shows the owner's name, numeric id and balance, with the name and id read once in initView from
 * CommonUtils.getOwnerInfo. refreshActivity draws the balance from the cached current auth
 * straight away. It then submits a RefreshBalanceOp and redraws from that auth again when the op
 * reports status 0.
 */
package com.dorronex.sweetlover.activity2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.operation.RefreshBalanceOp;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.utils.CommonUtils;

public class AccountInfoActivity extends BaseActivity implements
		View.OnClickListener {

	private Button btnCZ, btnTX;
	private TextView mTitle, name, count, userno;
	private FriendItem mUser;

	@Override
	protected void initView() {
		setContentView(R.layout.account_info_activity);
		mTitle = (TextView) findViewById(R.id.account_info_title);
		name = (TextView) findViewById(R.id.account_info_name);
		count = (TextView) findViewById(R.id.account_info_count);
		userno = (TextView) findViewById(R.id.account_info_userno);
		btnCZ = (Button) findViewById(R.id.btn_cz);
		btnTX = (Button) findViewById(R.id.btn_tx);
		mUser = CommonUtils.getOwnerInfo();
		// With no owner info the name and id labels keep their layout text.
		if (mUser != null) {
			name.setText(mUser.getName());
			userno.setText(String.valueOf(mUser.getId()));
		}
		btnCZ.setOnClickListener(this);
		btnTX.setOnClickListener(this);
	}

	private void updateBalance() {
		UserAuth userAuth = TmlrFacade.getInstance().getOwner()
				.getCurrentAuth();
		// With no current auth the balance label keeps whatever it showed before.
		if (userAuth != null) {
			count.setText(String.valueOf(userAuth.getBalance()));
		}
	}

	@Override
	public void refreshActivity() {
		updateBalance();
		RefreshBalanceOp op = new RefreshBalanceOp(this) {
			@Override
			protected void postExecOnUI() throws Exception {
				// Any nonzero status leaves the cached balance drawn above on screen.
				if (result.status == 0) {
					updateBalance();
				}
			}
		};
		CmdCoordinator.submit(op);
	}

	@Override
	public void onClick(View v) {

	}
}
