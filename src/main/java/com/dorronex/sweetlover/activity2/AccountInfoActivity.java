package com.dorronex.sweetlover.activity2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorronex.sweetlover.activity2.operation.RefreshBalanceOp;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.FriendItem;

public class AccountInfoActivity extends BaseActivity implements
		View.OnClickListener {

	private Button btnCZ, btnTX;
	private TextView mTitle, name, count, userno;
	private FriendItem mUser;

	@Override
	protected void initView() {

	}

	private void updateBalance() {
		UserAuth userAuth = TmlrFacade.getInstance().getOwner()
				.getCurrentAuth();
		// With no current auth yet, the balance text is left unchanged.
		if (userAuth != null) {
			count.setText(String.valueOf(userAuth.getBalance()));
		}
	}

	@Override
	public void refreshActivity() {
		// Shows the cached balance at once, then asks the server for a fresh one.
		updateBalance();
		RefreshBalanceOp op = new RefreshBalanceOp(this) {
			@Override
			protected void postExecOnUI() throws Exception {
				// Only a zero status redraws. On any other status the cached value stays on
				// screen.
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
