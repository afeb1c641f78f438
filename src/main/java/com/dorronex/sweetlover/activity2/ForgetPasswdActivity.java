/*
 * Resets a password through phone verification. The request button checks that a phone number was
 * typed, starts a 60-second countdown on a main-thread handler, creates the shared ResetPwdTx and
 * submits a MobileActivationOp. The reset button needs that transaction to exist and the input to
 * pass validation; it then copies the code into the transaction and submits a ResetPwdOp. The
 * countdown flag ties the text watchers, the countdown runnable and the op callbacks together:
 * while it is 1, the request button stays disabled and shows the seconds left.
 */
package com.dorronex.sweetlover.activity2;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.operation.MobileActivationOp;
import com.dorronex.sweetlover.activity2.operation.ResetPwdOp;
import com.dorronex.sweetlover.activity2.tx.MobileRegTx;
import com.dorronex.sweetlover.activity2.tx.ResetPwdTx;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.ex.MobileLoginFailedException;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.viewtemplate.generated.VT_find_password_activity;

public class ForgetPasswdActivity extends BaseActivity {

    public static final int TYPE_REGISTER = 0; // 注册
    public static final int TYPE_GET_BACK_PASSWORD = 1; // 找回密码
    public static final int TYPE_COMPLEMENT = 2;

    VT_find_password_activity vt = new VT_find_password_activity();

    public static final String EXTRA_FROM = "from";

    private static final int SMS_TIMEOUT = 60;

    /**
     * Seconds left in the current countdown; each tick of the runnable shows the value and then
     * decrements it.
     */
    private int mCurrentVerTime = 60;

    /**
     * Set to 1 while the countdown runnable is scheduled and 0 otherwise, so a second runnable is
     * never posted.
     */
    private int countdown = 0;

    @Override
    protected void initView() {
        View content = getLayoutInflater().inflate(R.layout.find_password_activity, null);
        vt.initViews(content);
        setContentView(content);
        vt_title = vt.informatic_title;
        vt.setFindPasswordCodeRequestBtnTxt(getString(R.string.auth_phone_title));
        vt_title.setTitleMidTextTxt(getString(R.string.find_password_title));
        vt_title.setTitleRightVisible(View.GONE);
        // Uses a main-looper handler so the countdown ticks run on the UI thread.
        mHandler = new Handler(Looper.getMainLooper());
        vt.setFindPasswordCodeRequestBtnOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String phoneNo = vt.find_password_phone_edit.getText().toString();
                if (CommonUtils.isEmpty(phoneNo)) {
                    showInfo(getString(R.string.login_input_account), 3);
                } else {
                    // The countdown starts before the request is sent, which keeps the button
                    // disabled while the request is pending.
                    resetCountDown(true);
                    ResetPwdTx tx = TransactionCenter.inst.getUniqueTx(true, ResetPwdTx.class);
                    tx.phoneNo = phoneNo;
                    MobileActivationOp op = new MobileActivationOp(ForgetPasswdActivity.this, tx) {
                        @Override
                        protected void postExecOnUI() throws Exception {
                            super.postExecOnUI();
                            if (!ForgetPasswdActivity.this.isFinishing()) {
                                // Status 0 restarts the count from 60. Any other status cuts the
                                // remaining time to 0, so the next tick re-enables the button.
                                if (result.status == 0) {
                                    resetCountDown(true);
                                } else {
                                    resetCountDown(false);
                                }
                            }
                        }
                    };
                    CmdCoordinator.submit(op);
                }
            }
        });
        vt.find_password_phone_edit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The request button is enabled only for exactly 11 characters and when no
                // countdown is running. For example, 11 digits typed during a countdown leave it
                // disabled.
                vt.setFindPasswordCodeRequestBtnEnable(s.toString().length() == 11 && countdown == 0);

            }
        });
        vt.setFindPasswordLoginBtnOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Looks up the transaction with the create flag off. A null result means no code
                // request has set one up, and the user is asked for a verification code.
                ResetPwdTx tx = TransactionCenter.inst.getUniqueTx(false, ResetPwdTx.class);
                if (tx == null) {
                    showInfo(getString(R.string.login_no_verify_code), 3);
                    return;
                }
                // validateInput shows its own message on failure, so a non-zero result just
                // returns.
                if (validateInput() != 0) {
                    return;
                }
                showLoadingDialog(-1);
                tx.aCode = vt.find_password_code_edit.getText().toString();
                tx.passwd = tx.aCode; // same as the activation code
                ResetPwdOp reset = new ResetPwdOp(ForgetPasswdActivity.this, tx) {
                    @Override
                    protected void postExecOnUI() throws Exception {
                        super.postExecOnUI();

                        // After the reset op finishes, the countdown is dropped. The button gets
                        // its request label back and is enabled, and countdown 0 makes any pending
                        // tick exit without reposting.
                        vt.setFindPasswordCodeRequestBtnTxt(ForgetPasswdActivity.this.getString(R.string.auth_code_request2));
                        vt.setFindPasswordCodeRequestBtnEnable(true);
                        countdown = 0;
                    }
                };
                CmdCoordinator.submit(reset);
            }
        });
        vt.find_password_code_edit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The reset button is enabled only when the code is exactly 4 characters.
                vt.setFindPasswordLoginBtnEnable(s.toString().length() == 4);
            }
        });
    }

    /**
     * With activate true, the remaining time goes back to SMS_TIMEOUT and the runnable is posted
     * only if none is running, so repeated calls restart the count without doubling the ticks.
     * With false, a running countdown is cut to 0 and ends on its next tick, and an idle one is
     * left alone.
     */
    public void resetCountDown(boolean activate) {
        if (activate) {
            mCurrentVerTime = SMS_TIMEOUT;
            if (countdown == 0) {
                countdown = 1;
                mHandler.post(counter);
            }
        } else {
            if (countdown == 1) {
                mCurrentVerTime = 0;
            }
        }
    }

    /**
     * Returns 0 when the input is usable, 2 when the phone field is empty, and 3 when the code
     * field is visible but empty. Each failure shows a message before returning.
     */
    private int validateInput() {
        String ver = vt.find_password_phone_edit.getText().toString();
        if (CommonUtils.isEmpty(ver)) {
            showInfo(getString(R.string.register_input_ver), 3);
            return 2;
        }

        String password = vt.find_password_code_edit.getText().toString();
        if (vt.find_password_code_edit.getVisibility() == View.VISIBLE && CommonUtils.isEmpty(password)) {
            showInfo(getString(R.string.register_input_pass), 3);
            return 3;
        }
        return 0;
    }

    /**
     * Runs one tick per second while countdown is 1 and the activity is not finishing: it shows
     * the remaining seconds, decrements them, keeps the button disabled and reposts itself.
     * Starting from 60, it shows 60 down to 1 over about a minute; the next tick restores the
     * label, enables the button and clears countdown. If the activity is finishing or countdown
     * was cleared, the tick stops without reposting.
     */
    private class CountDown implements Runnable {

        @Override
        public void run() {
            if (!isFinishing() && countdown == 1) {
                if (mCurrentVerTime > 0) {
                    vt.setFindPasswordCodeRequestBtnTxt(getString(R.string.auth_code_request, String.valueOf(mCurrentVerTime)));
                    mCurrentVerTime--;
                    vt.setFindPasswordCodeRequestBtnEnable(false);
                    mHandler.postDelayed(this, 1000);
                } else {

                    vt.setFindPasswordCodeRequestBtnTxt(getString(R.string.auth_code_request2));
                    vt.setFindPasswordCodeRequestBtnEnable(true);
                    countdown = 0;
                }
            }
        }
    }

    /**
     * A single runnable instance, so resetCountDown posts the same object that each tick
     * reschedules.
     */
    private CountDown counter = new CountDown();

    @Override
    public void onBackPressed() {
        // On back, a MobileRegTx found without the create flag is reported as a failed mobile
        // login for its phone number.
        MobileRegTx tx = TransactionCenter.inst.getUniqueTx(false, MobileRegTx.class);
        if (tx != null) {
            TmlrFacade.getInstance().getBizIntel().reportException(new MobileLoginFailedException(tx.phoneNo), 1);

        }
        // Any SplashActivity still in the tracked stack is finished before this screen handles
        // back.
        FragmentActivity splash = (FragmentActivity) ActivityTracker.getAT().getUniqueActivityInStack(SplashActivity.class.getName());
        if (splash != null) {
            splash.finish();
        }

        super.onBackPressed();
    }

    @Override
    public void refreshActivity() {
    }

}
