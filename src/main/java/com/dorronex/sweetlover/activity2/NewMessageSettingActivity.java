/*
 * Edits the owner's notification preferences through six switches and sends them when the screen
 * is destroyed. initView registers this activity as the listener on every switch, then sets each
 * switch from the matching flag of the current OwnerPreference, where 1 means on. onCheckedChanged
 * routes each switch by view id to a setter that writes 1 or 0 back into that same preference
 * object. onDestroy then submits UpdateUserPrefOp to push the result.
 */
package com.dorronex.sweetlover.activity2;

import android.view.View;
import android.widget.CompoundButton;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.operation.UpdateUserPrefOp;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_new_message_setting;

public class NewMessageSettingActivity extends BaseActivity implements
		CompoundButton.OnCheckedChangeListener {
	private static final String TAG = "NewMessageSettingActivity";
	private VT_act_new_message_setting vt = new VT_act_new_message_setting();
	private OwnerPreference currentPreference;

	protected void initView() {
		setContentView(R.layout.act_new_message_setting);
		vt.initViews(this);
		vt_title = vt.informatic_title;
		vt_title.setTitleMidTextTxt(getResources().getString(
				R.string.new_message_setting));
		vt.noise.setOnCheckedChangeListener(this);
		vt.vibration.setOnCheckedChangeListener(this);
		vt.my_customer_notify.setOnCheckedChangeListener(this);
		vt.my_lover_notify.setOnCheckedChangeListener(this);
		vt.look_me.setOnCheckedChangeListener(this);
		vt.new_feed_msg.setOnCheckedChangeListener(this);
		// The listeners are already attached, so each setChecked below that changes a switch also
		// calls onCheckedChanged, which writes the same value back into currentPreference.
		currentPreference = TmlrFacade.getInstance().getOwner().getCurrentPreference();
		Integer recvVisitProfile = currentPreference.getRecvVisitProfile();
		// Any value other than 1, such as 0 or 2, leaves the switch off.
		if (recvVisitProfile.intValue() == 1) {
			vt.look_me.setChecked(true);
		} else {
			vt.look_me.setChecked(false);
		}

		Integer newsBing = currentPreference.getNewsBing();
		if (newsBing.intValue() == 1) {
			vt.noise.setChecked(true);
		} else {
			vt.noise.setChecked(false);
		}

		Integer newsViberate = currentPreference.getNewsViberate();
		if (newsViberate.intValue() == 1) {
			vt.vibration.setChecked(true);
		} else {
			vt.vibration.setChecked(false);
		}

		Integer recvCustomerNews = currentPreference.getRecvCustomerNews();
		if (recvCustomerNews.intValue() == 1) {
			vt.my_customer_notify.setChecked(true);
		} else {
			vt.my_customer_notify.setChecked(false);
		}

		Integer recvProvidersNews = currentPreference.getRecvProvidersNews();
		if (recvProvidersNews.intValue() == 1) {
			vt.my_lover_notify.setChecked(true);
		} else {
			vt.my_lover_notify.setChecked(false);
		}

		Integer recvNews = currentPreference.getRecvNews();
		if (recvNews.intValue() == 1) {
			vt.new_feed_msg.setChecked(true);
		} else {
			vt.new_feed_msg.setChecked(false);
		}

		// Owners whose isProvider is 0 don't see the cos_notify_rl row; any other value leaves it
		// shown.
		OwnerInfo oi = CommonUtils.getOwnerInfo();
		if(oi.getIsProvider().intValue() == 0){
			vt.cos_notify_rl.setVisibility(View.GONE);
		}
	}

	public void refreshActivity() {

	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
		case R.id.look_me:
			settingLookMe(isChecked);
			break;

		case R.id.noise:
			settingNoise(isChecked);
			break;

		case R.id.vibration:
			settingVibration(isChecked);
			break;

		case R.id.new_feed_msg:

			settingNewFeedMsg(isChecked);
			break;

		case R.id.my_lover_notify:
			settingLoverNotify(isChecked);
			break;

		case R.id.my_customer_notify:
			settingCustomerNotify(isChecked);
			break;
		}
	}

	/**
	 * Each setter maps checked to 1 and unchecked to 0, the same encoding initView reads.
	 */
	private void settingNewFeedMsg(boolean isChecked) {


		if (isChecked) {

			currentPreference.setRecvNews(1);

		} else {

			currentPreference.setRecvNews(0);
		}
	}

	private void settingLoverNotify(boolean isChecked) {

		if (isChecked) {
			currentPreference.setRecvProvidersNews(1);

		} else {

			currentPreference.setRecvProvidersNews(0);
		}

	}

	private void settingCustomerNotify(boolean isChecked) {

		if (isChecked) {
			currentPreference.setRecvCustomerNews(1);
		} else {
			currentPreference.setRecvCustomerNews(0);
		}
	}

	private void settingVibration(boolean isChecked) {

		if (isChecked) {
			currentPreference.setNewsViberate(1);

		} else {
			currentPreference.setNewsViberate(0);
		}

	}

	private void settingNoise(boolean isChecked) {

		if (isChecked) {
			currentPreference.setNewsBing(1);

		} else {
			currentPreference.setNewsBing(0);
		}

	}

	private void settingLookMe(boolean isChecked) {

		if (isChecked) {
			currentPreference.setRecvVisitProfile(1);

		} else {
			currentPreference.setRecvVisitProfile(0);
		}
	}

	/**
	 * Preferences are sent only here, once, after every toggle made on this screen has been
	 * written into currentPreference.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		setPreference();
	}

	/**
	 * UpdateUserPrefOp receives only this activity, not a preference object.
	 */
	private void setPreference() {
		UpdateUserPrefOp update = new UpdateUserPrefOp(this);
		CmdCoordinator.submit(update);
	}

}
