/*
 * Shows a withdrawable sweet balance passed in the intent and, on the next button, submits a
 * GetDepositOp for the full amount. toWithdrawSeccess then opens the success screen with that
 * amount and closes this one.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.view.View;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.operation.GetDepositOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_withdraw;

public class WithdrawActivity extends BaseActivity {

	public static final String VALUE = "WithdrawActivity.value";
	public static final Integer MIN_WITHDRAW_VALUE = 5000;

	private int value;
	private VT_act_withdraw vt = new VT_act_withdraw();

	@Override
	protected void initView() {
		setContentView(R.layout.act_withdraw);
		vt.initViews(this);
		vt_title = vt.informatic_title;

		// The amount arrives under VALUE; a missing extra gives 0.
		value = getIntent().getIntExtra(VALUE, 0);

		vt.setCanWithdrawSweentNumTxt(getResources().getString(R.string.sweet_sum, value));
		// Integer division by 100 drops the remainder, so 5050 displays as 50.
		vt.setWithdrawSweentTxt(getResources().getString(R.string.withdraw_sweet_sum, value/100));

		vt.setBtnNextOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				withdraw(value);
			}
		});
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		vt_title.setTitleMidTextTxt(getResources().getString(R.string.withdraw_sweet));
	}

	private void withdraw(int value) {
		GetDepositOp op = new GetDepositOp(this, value);
		CmdCoordinator.submit(op);
	}

	@Override
	public void refreshActivity() {

	}


	public void toWithdrawSeccess(){
		Intent intent = new Intent(this, WithdrawSuccessActivity.class);
		intent.putExtra(WithdrawSuccessActivity.VALUE, value);
		startActivity(intent);
		// Finishing removes this screen, so back from the success page does not return to the
		// submit form.
		finish();
	}

}
