/*
 * Shows the owner's current and withdrawable sweet-coin balances from the cached UserAuth.
 * refreshActivity draws the cached values at once, then submits RefreshBalanceOp and redraws only
 * when it returns status 0.
 */
package com.dorronex.sweetlover.activity2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.dorronex.sweetlover.R;

import com.dorronex.sweetlover.activity2.operation.RefreshBalanceOp;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.cmd.CmdCoordinator;

public class WithdrawMoneyActivity extends BaseActivity implements View.OnClickListener {

    public static final int REQUEST_CODE_PAY_OVER = 1;
    private TextView tmbTotal;
    private TextView tmbWithDraw;
    private EditText mTmbCount;

    @Override
    protected void initView() {
        setContentView(R.layout.act_withdraw_money);
        tmbTotal = (TextView) findViewById(R.id.tmb_total);
        tmbWithDraw = (TextView) findViewById(R.id.tmb_withdraw);
        mTmbCount = (EditText) findViewById(R.id.tmb_count);
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();

    }

    @Override
    public void onClick(View v) {

    }

	@Override
	public void refreshActivity() {
		// Draws cached values first, so the labels are filled while the refresh is pending.
		setData();
		
		RefreshBalanceOp op = new RefreshBalanceOp(this){
			protected void postExecOnUI() throws Exception {
				// On a non-zero status the earlier values stay on screen.
				if(result.status == 0){
					setData();
				}
			};
		};
		CmdCoordinator.submit(op);
	}

    /**
     * A null balance or withdrawable amount is shown as 0 rather than failing when the Integer is
     * unboxed.
     */
    private void setData() {
        UserAuth auth = TmlrFacade.getInstance().getOwner().getCurrentAuth();
        int balance;
        if(auth.getBalance()== null){
        	balance = 0;
        }else{
        	balance = auth.getBalance();
        }
        int i ;
        if(auth.getBalanceWithDraw() == null){
        	i = 0;
        }else{
        	i = auth.getBalanceWithDraw();
        }
        tmbTotal.setText("当前甜蜜币：" + balance);
        tmbWithDraw.setText("可提现甜蜜币：" + i);
    }
}
