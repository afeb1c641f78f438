/*
 * Collects a phone number for either registration or mobile verification, chosen by the "from"
 * intent extra, where 0 selects registration. The matching transaction is fetched from
 * TransactionCenter, given the typed number, and wrapped in a MobileActivationOp submitted through
 * CmdCoordinator. On status 0 the screen starts VerifyMobileNoActivity with the same "from" value
 * plus the invitation code from the result, then finishes. Length alone enables the submit button,
 * while REGEX_MOBILE is checked when it is pressed.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.operation.MobileActivationOp;
import com.dorronex.sweetlover.activity2.tx.MobileRegTx;
import com.dorronex.sweetlover.activity2.tx.SaveUserMobileTx;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Constants;
import com.dorronex.sweetlover.view.HalfAlphaClickDetect;
import com.dorronex.sweetlover.viewtemplate.generated.VT_register_activity;

import java.util.regex.Pattern;

public class ActivateMobileActivity extends BaseActivity {
	VT_register_activity vt = new VT_register_activity();
	/**
	 * Stays -1 only until initView reads the extra; any value but 0 takes the verify path.
	 */
	private int activityType = -1;// 0from注册

	/** 手机号 */
	public static final String REGEX_MOBILE = "^((16[0-9])|(17[0-9])|(14[0-9])|(13[0-9])|(15[^4,\\D])|(19[^4,\\D])|(18[0,5-9]))\\d{8}$";

	@Override
	protected void initView() {
		setContentView(R.layout.register_activity);
		vt.initViews(this);
		vt_title = vt.informatic_title;

		// A missing extra defaults to 0, so callers must pass a nonzero value to get the verify
		// path.
		activityType = getIntent().getIntExtra("from", 0);
		SaveUserMobileTx mTx = null;
		if (activityType == 0) {
			vt.informatic_title
					.setTitleMidTextTxt(getString(R.string.register_title));
			vt.informatic_title
					.setTitleRightTextTxt(getString(R.string.go_login));
			// Both branches store into one SaveUserMobileTx variable, which the click handler
			// later fills.
			mTx = TransactionCenter.inst
					.getUniqueTx(true, MobileRegTx.class);
		} else {
			vt.informatic_title
					.setTitleMidTextTxt(getString(R.string.verify_mobile));
			vt.informatic_title.setTitleRightVisible(View.GONE);
			mTx = TransactionCenter.inst
					.getUniqueTx(true, SaveUserMobileTx.class);
		}
		vt.informatic_title
				.setTitleRightOnTouchListener(new HalfAlphaClickDetect() {
					@Override
					protected void onClick(View v, MotionEvent event) {
						onBackPressed();
						startActivity(new Intent(ActivateMobileActivity.this,
								LoginActivity.class));
					}
				});
		vt.setRegisterYbDealTextOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = "http://" + Constants.SERVER_ADDRESS
						+ "/proxy.html";
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(url));
				startActivity(intent);
			}
		});

		// The anonymous listener can capture only a final local, and mTx is assigned in two
		// branches.
		final SaveUserMobileTx finalMTx = mTx;
		vt.setRegisterBtnOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Empty input and a failed pattern check show different hints, and neither submits
				// anything.
				if (CommonUtils.isEmpty(vt.register_phone_edit.getText()
						.toString())) {
					showInfo(getString(R.string.login_account_hint), 3);
				} else {
					String phoneNo = vt.register_phone_edit.getText()
							.toString().trim();
					if (isMobile(phoneNo)) {
						finalMTx.phoneNo = vt.register_phone_edit.getText()
								.toString();
						MobileActivationOp req = new MobileActivationOp(
								ActivateMobileActivity.this, finalMTx) {
							@Override
							protected void postExecOnUI() throws Exception {
								super.postExecOnUI();
								// Only status 0 moves on; finishing here keeps Back from returning
								// to this form.
								if (result.status == 0) {
									Intent intent = new Intent(
											ActivateMobileActivity.this,
											VerifyMobileNoActivity.class)
											.putExtra("from", activityType);
									intent.putExtra(
											"invitation_code",
											((MobileRegTx) result.actual).invitation_code);
									startActivity(intent);
									finish();
								}
							}
						};
						CmdCoordinator.submit(req);
					} else {
						showInfo(getString(R.string.login_account_hint_warn), 3);
					}
				}
			}
		});
		vt.register_phone_edit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Any 11 characters enable the button, and the regex runs only on click, so
				// 12345678901 enables it but then shows the warning hint.
				vt.setRegisterBtnEnable(s.toString().length() == 11);
			}
		});

	}

	@Override
	public void refreshActivity() {

	}

	/**
	 * 手机号验证
	 * 
	 * @return 验证通过返回true
	 */
	public static boolean isMobile(String str) {
		return Pattern.matches(REGEX_MOBILE, str);
	}
}
