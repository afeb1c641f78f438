/*
 * Runs the SMS verification screen for a phone number, either to finish a registration or to
 * confirm a number in the other flows. initView picks the pending transaction from
 * TransactionCenter (MobileRegTx for registration, SaveUserMobileTx otherwise), closes the screen
 * if none exists, and wires up the request and confirm buttons. The request button submits
 * MobileActivationOp, and a CountDown runnable on the main-looper handler locks the button for up
 * to 60 seconds. The confirm button passes the typed code to handleNext, which submits the
 * finishing operation. checkMobile is a static helper that any FragmentActivity can call to prompt
 * binding a phone.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.operation.ComplementWithMobileOp;
import com.dorronex.sweetlover.activity2.operation.FinishRegisterMobileOp;
import com.dorronex.sweetlover.activity2.operation.MobileActivationOp;
import com.dorronex.sweetlover.activity2.tx.MobileRegTx;
import com.dorronex.sweetlover.activity2.tx.SaveUserMobileTx;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.ex.MobileLoginFailedException;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.view.SelectDialog;
import com.dorronex.sweetlover.viewtemplate.generated.VT_auth_code_activity;

public class VerifyMobileNoActivity extends BaseActivity {

	/**
	 * Intent extra key holding one of the TYPE_ values; only TYPE_REGISTER changes behaviour here,
	 * and every other value takes the non-registration path.
	 */
	public static final String EXTRA_FROM = "from";
	public static final int TYPE_REGISTER = 0;
	public static final int TYPE_GET_BACK_PASSWORD = 1;
	public static final int TYPE_THIRD_PARTY_REGISTER = 2;
	public static final int TYPE_COMPLEMENT = 3;

	/**
	 * Stays -1 only until initView reads the extra; a missing extra yields 0, so the screen
	 * defaults to the registration flow.
	 */
	private int activityType = -1;
	private String invitation_code;
	VT_auth_code_activity vt = new VT_auth_code_activity();
	private static final int SMS_TIMEOUT = 60;
	/**
	 * Seconds left in the current countdown; CountDown decrements it once per tick, and
	 * resetCountDown rewinds it to SMS_TIMEOUT or forces it to 0.
	 */
	private int mCurrentVerTime = SMS_TIMEOUT;
	private int countdown = 0; // 短信倒计时状态, 0 - 未开始; 1 - 进行中
	/**
	 * One runnable is reused for every tick; the countdown flag keeps resetCountDown from posting
	 * it again while it is already running.
	 */
	private CountDown counter = new CountDown();

	@Override
	protected void initView() {
		View rootView = getLayoutInflater().inflate(R.layout.auth_code_activity,
				null);
		vt.initViews(rootView);
		setContentView(rootView);
		vt_title = vt.informatic_title;

		activityType = getIntent().getIntExtra(EXTRA_FROM, 0);
		invitation_code = getIntent().getStringExtra("invitation_code");
		SaveUserMobileTx tx;

		vt.informatic_title.setTitleRightVisible(View.GONE);

		// Registration shows the invite-code field prefilled from the intent and uses the
		// MobileRegTx; every other type hides the field and uses SaveUserMobileTx.
		if (activityType == TYPE_REGISTER) {
			vt.setRegisterInviteCodeEditVisible(View.VISIBLE);
			vt_title.setTitleMidTextTxt(getString(R.string.check_phone_title));
			tx = TransactionCenter.inst.getUniqueTx(false,
					MobileRegTx.class);
			vt.setRegisterInviteCodeEditTxt(invitation_code);
		} else {
			vt.setRegisterInviteCodeEditVisible(View.GONE);
			vt_title.setTitleMidTextTxt(getString(R.string.auth_phone_verification_title));
			tx = TransactionCenter.inst.getUniqueTx(false,
					SaveUserMobileTx.class);
		}

		// Without a pending transaction there is no phone number to verify, so the screen closes.
		if (tx == null)
			finish();
		else {
			resetCountDown(true);
			vt.setAuthPhoneNumTextTxt(CommonUtils.isEmpty(tx.phoneNo) ? ""
					: tx.phoneNo);

			mHandler = new Handler(Looper.getMainLooper());
			final SaveUserMobileTx tx1 = tx;
			vt.setAuthCodeRequestBtnOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Starts the lock at once rather than waiting for the server reply;
					// postExecOnUI later keeps or cancels it depending on the result status.
					resetCountDown(true);
					MobileActivationOp req = new MobileActivationOp(
							VerifyMobileNoActivity.this, tx1) {
						protected void postExecOnUI() throws Exception {
							super.postExecOnUI();
							// Copies the transaction's invitation code into the field, because
							// handleNext later reads the code back from that field.
							if (tx1 instanceof MobileRegTx)
								vt.register_invite_code_edit
										.setText(((MobileRegTx) tx1).invitation_code);
							// Restarts the countdown after a successful request and ends it after
							// a failed one, but not while the activity is closing.
							if (!isFinishing())
								resetCountDown(result.status == 0);
						};
					};
					CmdCoordinator.submit(req);
				}
			});

			vt.auth_code_edit.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start,
										  int before, int count) {
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start,
											  int count, int after) {
				}

				@Override
				public void afterTextChanged(Editable s) {
					// Confirm becomes tappable only at exactly four characters; three or five
					// leave it disabled.
					vt.setAuthCodeOkBtnEnable(s.toString().length() == 4);
				}
			});

			vt.setAuthCodeOkBtnOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int code = validateInput();
					if (code == 0) {
						handleNext();
					}

				}
			});
		}
	}

	/**
	 * Passing true rewinds to 60 seconds and posts the runnable only if it is idle, so a call
	 * during a running countdown restarts the count instead of doubling the tick rate. Passing
	 * false while running sets the time to 0, so the next tick restores the request text and
	 * re-enables the button; when idle it does nothing.
	 */
	public void resetCountDown(boolean activate) {// 验证码倒计时
		if (activate) {
			mCurrentVerTime = SMS_TIMEOUT;
			if (countdown == 0) {
				countdown = 1;
				mHandler.post(counter);
			}
		} else if (countdown == 1) {
			mCurrentVerTime = 0;
		}
	}

	public void handleNext() {
		String ver = vt.auth_code_edit.getText().toString();
		// Reads the field back, so both a user edit and the value copied in after the request
		// reach the transaction.
		invitation_code = vt.register_invite_code_edit.getText().toString();

		SaveUserMobileTx tx;
		if (activityType == TYPE_REGISTER) {
			tx = TransactionCenter.inst.getUniqueTx(false,
					MobileRegTx.class);
		} else {
			tx = TransactionCenter.inst.getUniqueTx(false,
					SaveUserMobileTx.class);
		}

		// Stops with a message when the transaction or its sessionId is missing; the loading
		// dialog is shown only after this check, so nothing needs dismissing on this path.
		if (tx == null || tx.sessionId == null) {
			this.showInfo(getString(R.string.login_no_verify_code), 3);
			return;
		} else {
			showLoadingDialog(-1);
			tx.aCode = ver;

			if (activityType == TYPE_REGISTER) {
				((MobileRegTx) tx).passwd = ver;
				if (!TextUtils.isEmpty(invitation_code))
					((MobileRegTx) tx).invitation_code = invitation_code;

				FinishRegisterMobileOp f = new FinishRegisterMobileOp(this,
						(MobileRegTx) tx);
				CmdCoordinator.submit(f);
			} else {
				ComplementWithMobileOp c = new ComplementWithMobileOp(this, tx);
				CmdCoordinator.submit(c);
			}

		}

	}

	/**
	 * Returns 0 when a code was typed, and returns 2 after showing a prompt when the field is
	 * empty; only 0 lets the confirm click proceed.
	 */
	private int validateInput() {
		int r = 0;
		String ver = vt.auth_code_edit.getText().toString();

		if (CommonUtils.isEmpty(ver)) {
			showInfo(getString(R.string.register_input_ver), 3);
			r = 2;
		}
		return r;
	}

	// ----------- CountDown timer -----------
	private class CountDown implements Runnable {
		@Override
		public void run() {
			// Starting from 60, the ticks show 60 down to 1, disabling the button and reposting a
			// second later each time. The 61st tick restores the request text, re-enables the
			// button and clears the flag. Ticks stop without rescheduling once the activity is
			// finishing or the flag is cleared.
			if (!isFinishing() && countdown == 1) {
				if (mCurrentVerTime > 0) {
					vt.setAuthCodeRequestBtnTxt(String.format(
							getResources().getString(R.string.auth_code_request),
							String.valueOf(mCurrentVerTime)));
					mCurrentVerTime--;
					vt.setAuthCodeRequestBtnEnable(false);
					mHandler.postDelayed(this, 1000);
				} else {
					vt.setAuthCodeRequestBtnTxt(getResources().getString(
							R.string.auth_code_request2));
					vt.setAuthCodeRequestBtnEnable(true);
					countdown = 0;
				}

			}
		}
	}

	@Override
	public void onBackPressed() {
		// When a registration is pending, leaving with back is reported as a failed mobile login
		// carrying that phone number.
		MobileRegTx tx = TransactionCenter.inst.getUniqueTx(
				false, MobileRegTx.class);
		if (tx != null) {
			TmlrFacade
					.getInstance()
					.getBizIntel()
					.reportException(
							new MobileLoginFailedException(tx.phoneNo),
							1);
		}
		// Finishes the splash screen if it is still in the stack, so back navigation does not land
		// on it.
		FragmentActivity splash = (FragmentActivity) ActivityTracker.getAT()
				.getUniqueActivityInStack(SplashActivity.class.getName());
		if (splash != null) {
			splash.finish();
		}

		super.onBackPressed();
	}

	public static boolean checkMobile(final FragmentActivity a) {
		// Prompts only when the repeated-user flag equals 1 and the owner has no phone; a null
		// flag counts as no. The return value tells the caller whether the dialog was shown.
		Integer ur = CommonUtils.getOwnerInfo().getRepeatedUser();
		boolean done = ur != null && ur == 1
				&& CommonUtils.isEmpty(CommonUtils.getOwnerInfo().getPhoneNo());
		if (done) {
			final SelectDialog dialog = new SelectDialog(a);

			dialog.build(a.getString(R.string.title_bind_mobile), a.getString(R.string.tip_complement),
					a.getString(R.string.cancel),
					a.getString(R.string.btn_verify_mobile),
					new SelectDialog.OnPopSelectDialogClick() {

						@Override
						public void OnRightClicked() {
							// The right button opens ActivateMobileActivity in complement mode.
							Intent intent = new Intent(a,
									ActivateMobileActivity.class);
							intent.putExtra(EXTRA_FROM,
									VerifyMobileNoActivity.TYPE_COMPLEMENT);
							a.startActivity(intent);
							dialog.dismiss();
						}

						@Override
						public void OnLeftClicked() {
							dialog.dismiss();

						}
					});
			dialog.show();

		}

		return done;
	}

	@Override
	public void refreshActivity() {
		
	}

}
