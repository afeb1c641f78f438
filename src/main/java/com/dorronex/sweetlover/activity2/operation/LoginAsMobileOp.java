/*
 * Logs in with a mobile number and password, counting status 0 and status 1 as success. On success
 * it closes the login screen and opens either profile completion or the main screen. It then
 * initialises the IM agent with LeChatDataHelper as both the sent-status listener and the
 * incoming-message receiver. postExecOnUI hides the loading dialog and shows error text for any
 * other status.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.content.Intent;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.CompleteRegisterProfileActivity;
import com.dorronex.sweetlover.activity2.LoginActivity;
import com.dorronex.sweetlover.activity2.MainActivity;
import com.dorronex.sweetlover.activity2.SplashActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IIMAgent;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.utils.Log;

public class LoginAsMobileOp extends AbstractOp<LoginActivity> {
    private IOwner owner;
    private String mobile;
    private String pwd;
    private ReturnObj<OwnerInfo> result;

    public LoginAsMobileOp(LoginActivity activity, String mobile, String pwd) {
        super(activity);
        // The owner is taken from the facade when the op is built, and heavyWork later logs in
        // through that instance.
        this.owner = TmlrFacade.getInstance().getOwner();
        this.mobile = mobile;
        this.pwd = pwd;
    }

    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    protected void heavyWork() throws Exception {
        this.result = this.owner.login(this.mobile, this.pwd);
        // A null result or any status other than 0 or 1 returns early, which skips both navigation
        // and IM setup.
        if ((this.result == null) || ((this.result.status != 0) && (this.result.status != 1))) {
            return;
        }

        LoginActivity activity = fragmentActivity();
        if (activity != null) {
            // finish is called first, and the activity can still start the next screen after that.
            // For example, status 1 goes to profile completion, while status 0 with a complete
            // profile goes to MainActivity.
            activity.finish();
            // New accounts and incomplete profiles go to profile completion first
            if ((this.result.status == 1) || (!SplashActivity.checkComplete())) {
                Log.e("dbg","LoginAsMobileOp");
                Intent intent = new Intent(TmlrApplication.getAppContext(), CompleteRegisterProfileActivity.class);
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent(TmlrApplication.getAppContext(), MainActivity.class);
                activity.startActivity(intent);
            }

        }

        // IM setup uses the application context, so it runs even when the login screen is already
        // gone.
        IIMAgent ag = TmlrFacade.getInstance().getIM();
        ag.init(TmlrApplication.getAppContext());
        ag.setSentMessageStatusListener(LeChatDataHelper.getInstance());
        ag.setIncomingMessageReceiver(LeChatDataHelper.getInstance());
    }

    protected void postExecOnUI() throws Exception {
        LoginActivity activity = fragmentActivity();
        if (activity != null) {
            activity.dismissLoadingDialog();
            // This uses the same success test as heavyWork, so the error text appears exactly when
            // navigation was skipped.
            if (result == null || (result.status != 0 && result.status != 1)) {
                activity.showErrorText(result.status);
            }
        }
    }
}
