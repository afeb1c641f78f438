/*
 * Shows the owner's withdrawable balance and payout account and starts a withdrawal.
 * refreshActivity reads the current auth to fill in the balance, enables the take-money button
 * only from 5000 up, and shows either the add-account or the edit-account row. Both rows open
 * AddAccountActivity, with type 0 for adding and 1 for editing. The take-money click reads the
 * balance again, requires an account, and opens a dialog whose chosen value is forwarded to
 * WithdrawActivity before this screen closes.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.view.View;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.view.TakeMoneyValueDialog;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_sweet_bean;

/**
 * @ClassName: MySweetBeanActivity 
 * @Description: 我的甜豆界面
 */
public class MySweetBeanActivity extends BaseActivity {
	private VT_act_sweet_bean vt = new VT_act_sweet_bean();
	@Override
	protected void initView() {
		setContentView(R.layout.act_sweet_bean);
		vt.initViews(this);
		vt_title = vt.informatic_title;
		vt.setTakeMoneyOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				UserAuth auth = TmlrFacade.getInstance().getOwner().getCurrentAuth();
				Integer draw = auth.getBalanceWithDraw();
				// Below 5000 the click does nothing. At 5000 or more with no account, only a toast
				// is shown.
				if(draw.intValue() >= 5000){
					if (CommonUtils.isEmpty(auth.getAccount())) {
						ToastUtil.showMessage(MySweetBeanActivity.this, getResources().getString(R.string.no_account));
					}else {
						showTakeMoneyValueDialog(draw);
					}
				}
				
			}
		});
		vt.setToEditAccountOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MySweetBeanActivity.this,AddAccountActivity.class);
				intent.putExtra("AddAccountActivity.type", 1);
				startActivity(intent);
			}
		});
		vt.setAddAcconutLlOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MySweetBeanActivity.this,AddAccountActivity.class);
				intent.putExtra("AddAccountActivity.type", 0);
				startActivity(intent);
			}
		});
		// The top-up control is always hidden on this screen.
		vt.setTopUpVisible(View.GONE);
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		vt_title.setTitleMidTextTxt(getResources().getString(R.string.take_money));
	}

	@Override
	public void refreshActivity() {
		UserAuth auth = TmlrFacade.getInstance().getOwner().getCurrentAuth();
		Integer balance = auth.getBalanceWithDraw();
		vt.setTvSweetBeanTxt((balance == null ? "0" : "" + balance));
		// A null balance shows "0" and counts as below the threshold; 4999 disables the button,
		// while 5000 enables it.
		if(balance == null || balance.intValue() < 5000){
			vt.setTakeMoneyEnable(false);
		}else {
			vt.setTakeMoneyEnable(true);
		}
		if (CommonUtils.isEmpty(auth.getAccount())) {
			vt.setAddAcconutLlVisible(View.VISIBLE);
			vt.setEditAccountLlVisible(View.GONE);
		}else {
			vt.setAddAcconutLlVisible(View.GONE);
			vt.setEditAccountLlVisible(View.VISIBLE);
			vt.setAccountTxt(auth.getAccount());
		}
	}
	
	/**
	 * The dialog is built with the balance as num. The value it reports is passed on in
	 * WithdrawActivity.value, and this activity finishes, so going back from the withdrawal skips
	 * this screen.
	 */
	private void showTakeMoneyValueDialog(int num) {
		TakeMoneyValueDialog dialog = new TakeMoneyValueDialog(MySweetBeanActivity.this);

		dialog.build(num, new TakeMoneyValueDialog.OnSelectResultListener() {

			@Override
			public void onResult(int value) {
				Intent intent = new Intent(MySweetBeanActivity.this,WithdrawActivity.class);
				intent.putExtra("WithdrawActivity.value", value);
				startActivity(intent);
				finish();
			}
		});
		dialog.show();
	}
}
