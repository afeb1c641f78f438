/*
 * Shows the outcome of a score-to-bean exchange: the remaining score and bean balance read from
 * the cached owner info and auth. Score2Activity updates both in setData before starting this
 * screen. The finish button only closes it.
 */
package com.dorronex.sweetlover.activity2;

import android.view.View;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_score3;

public class Score3Activity extends BaseActivity {
	private VT_act_score3 vt = new VT_act_score3();
	
	@Override
	protected void initView() {
		setContentView(R.layout.act_score3);
		vt.initViews(this);
		
		vt_title = vt.informatic_title;
		vt_title.setTitleMidTextTxt(getResources().getString(R.string.score_exchange_result));
		
		IOwner owner = TmlrFacade.getInstance().getOwner();
		OwnerInfo ownerInfo = owner.getCurrentUserFromCache();
		UserAuth ownerAuth = owner.getCurrentAuth();
		
		// A null score or balance is shown as "0" rather than as the text null.
		vt.setTvLeftScoreTxt((ownerInfo.getUserScore() == null ? "0" : ownerInfo.getUserScore()+"" ));
		vt.setTvCurrentMidouTxt((ownerAuth.getBalance() == null ? "0" : ownerAuth.getBalance()+"" ));
		
		vt.setBtnFinishOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Score3Activity.this.finish();
			}
		});
	}
	
	@Override
	public void refreshActivity() {

	}
}
