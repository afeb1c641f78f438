/*
 * Shows the owner's current score, their bean balance and how many beans the score can buy, then
 * submits an exchange operation when OK is pressed. The operation's result comes back through
 * setData. setData writes the new score and the raised balance into the cached owner objects and
 * then opens the result screen.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.view.View;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.activity2.operation.ExchangeSweetBeanOp;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_score2;

public class Score2Activity extends BaseActivity implements SingleDataActivity<Integer>{
	private VT_act_score2 vt = new VT_act_score2();
	
	@Override
	protected void initView() {
		setContentView(R.layout.act_score2);
		vt.initViews(this);
		
		vt_title = vt.informatic_title;
		vt_title.setTitleMidTextTxt(getResources().getString(R.string.score_exchange));
		
		UserAuth ownerAuth = TmlrFacade.getInstance().getOwner().getCurrentAuth();
		OwnerInfo userInfo = TmlrFacade.getInstance().getOwner().getCurrentUserFromCache();
		
		int score = userInfo.getUserScore() == null? 0 : userInfo.getUserScore();
		// A null balance counts as 0. Below, integer division drops the remainder: a score of 25
		// gives 25/10 = 2 beans, and any score under 10 gives 0.
		int midOu = ownerAuth.getBalance() == null ? 0 : ownerAuth.getBalance().intValue();
		// every 10 points exchange for one bean
		addMidou = score/10;
		
		vt.setTvCurrentMidouTxt(midOu+"");
		vt.setTvCurrentScoreTxt(score+"");
		vt.setTvExchangeMidouTxt(addMidou+"");
		
		vt.setBtnOkOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With nothing to exchange, the click only disables the button and no operation is
				// submitted.
				if(addMidou == 0)
					vt.setBtnOkEnable(false);
				else{
					exchangeSore2Midou();
				}
			}
		});
	}

	@Override
	public void refreshActivity() {

	}
	
	/**
	 * Set once in initView from the score shown then. setData adds this same value to the balance,
	 * so it is not recomputed from the score returned after the exchange.
	 */
	private int addMidou;
	private void exchangeSore2Midou() {
		ExchangeSweetBeanOp op = new ExchangeSweetBeanOp(this);
		CmdCoordinator.submit(op);
	}

	@Override
	public void setData(Integer t, int type, int status) {
		// Only results of type 4244 are handled, and status is not checked. The returned value t
		// replaces the cached score, with null becoming 0. The balance is raised locally by
		// addMidou.
		if(type == 4244){
			OwnerInfo ownerInfo = TmlrFacade.getInstance().getOwner().getCurrentUserFromCache();
			ownerInfo.setUserScore(t == null ? 0 : t.intValue());
			UserAuth auth = TmlrFacade.getInstance().getOwner().getCurrentAuth();
			auth.setBalance((auth.getBalance() == null ? 0 : auth.getBalance().intValue()) + addMidou);
			toScore3Activity();
		}
	}
	
	/**
	 * 兑换成功
	 */
	public void toScore3Activity(){
		Intent intent = new Intent(this, Score3Activity.class);
		startActivity(intent);
		// Finishing removes this screen, so Back from the result screen does not return to the
		// exchange form.
		finish();
	}
}
