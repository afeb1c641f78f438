/*
 * Confirms a finished withdrawal by showing the owner's account and the amount passed under VALUE;
 * the finish button closes the screen.
 */
package com.dorronex.sweetlover.activity2;

import android.view.View;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_withdraw_success;

public class WithdrawSuccessActivity extends BaseActivity{

    public static final String VALUE = "WithdrawSuccessActivity.value";
    private VT_act_withdraw_success vt = new VT_act_withdraw_success();

    @Override
    protected void initView() {
        setContentView(R.layout.act_withdraw_success);
        vt.initViews(this);
        vt_title = vt.informatic_title;
        vt_title.setTitleMidTextTxt(getResources().getString(R.string.withdraw_detail));


        // A missing extra shows 0; WithdrawActivity passes its full withdrawn value here.
        int value = getIntent().getIntExtra(VALUE, 0);
        IOwner owner = TmlrFacade.getInstance().getOwner();
        UserAuth auth = owner.getCurrentAuth();
        String account = auth.getAccount();
        // An empty or missing account is shown as a blank string.
        vt.setTvAccountTxt(CommonUtils.isEmpty(account)?"":account);
        vt.setTvWithdrawMidouTxt(""+value);
        vt.setBtnFinishOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

	@Override
	public void refreshActivity() {

	}
}
