/*
 * Shows the cached user's score, read once when the view is built, and lets the user open
 * Score2Activity once it reaches the exchange threshold. A null score is shown as 0.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_score1;

public class Score1Activity extends BaseActivity {

	protected static final int EXCHANGE_MIN_LIMIT = 1000;
	private final VT_act_score1 vt = new VT_act_score1();
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	protected void initView() {
		setContentView(R.layout.act_score1);
		vt.initViews(this);
		vt_title = vt.informatic_title;

		vt_title.setTitleMidTextTxt(getResources().getString(R.string.score));
		final int sum_standard = 1000;//兑换标准
		OwnerInfo owner = TmlrFacade.getInstance().getOwner().getCurrentUserFromCache();
		
		// A null score counts as 0, so such a user always gets the not-enough toast.
		int score = owner.getUserScore() == null ? 0 : owner.getUserScore();
		
		vt.setTvScoreTxt(score+"");
		
		vt.setBtExchangeMidouOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// With the threshold at 1000, a score of 999 shows the not-enough toast with 1000
				// filled in. A score of 1000 opens Score2Activity and finishes this screen, so
				// back does not return here.
				if(score < sum_standard){
					ToastUtil.showMessage(Score1Activity.this, 
							getResources().getString(R.string.sore_no_enough,sum_standard));
				}else{
					Intent intentS2 = new Intent(Score1Activity.this,Score2Activity.class);
					startActivity(intentS2);
					finish();
				}
			}
		});
		
		

	}

	@Override
	public void refreshActivity() {
	}
	

}
