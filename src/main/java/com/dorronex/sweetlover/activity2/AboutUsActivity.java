/*
 * Shows the about screen with the app's current version from CommonUtils and routes two click
 * targets through one onClick switch. The check-update button submits a new CheckUpdateOp to
 * CmdCoordinator on every press. The image feeds a tap counter that flips the static
 * Constants.DEBUG_RANDOM_CHAT flag.
 */
package com.dorronex.sweetlover.activity2;

import android.view.View;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.operation.CheckUpdateOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Constants;
import com.dorronex.sweetlover.viewtemplate.generated.VT_activity_aboutus;

public class AboutUsActivity extends BaseActivity implements View.OnClickListener{

	private VT_activity_aboutus vt = new VT_activity_aboutus();
	/**
	 * Per-instance count of image taps, starting at zero for each new screen.
	 */
	private int tapCount;
	@Override
	protected void initView() {
		setContentView(R.layout.activity_aboutus);
		vt.initViews(this);
		vt_title = vt.informatic_title;
		vt_title.setTitleMidTextTxt(getResources().getString(R.string.setting_about_us));
		vt.setAboutusCurrentVersionTxt(CommonUtils.getVersion());
		vt.setAboutusCheckUpdateOnClickListener(this);
		vt.img.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.aboutus_check_update:
			CheckUpdateOp checkupdate = new CheckUpdateOp(this);
			CmdCoordinator.submit(checkupdate);
			break;
		case R.id.img:
			// five taps on the image toggle the random chat debug flag
			tapCount++;
			// Reset after each flip, so taps five, ten and fifteen each toggle the flag.
			if(tapCount == 5){
				if(Constants.DEBUG_RANDOM_CHAT){
					Constants.DEBUG_RANDOM_CHAT = false;
				}
				else{
					Constants.DEBUG_RANDOM_CHAT = true;
				}
				tapCount = 0;
			}
			break;
		}
		
	}

	@Override
	public void refreshActivity() {

	}

}
