/*
 * Logs in with a QQ token, counting status 0 and status 1 as success. Status 1 also stores the
 * key_new_user flag. On success it closes the login screen, opens the main screen or profile
 * completion depending only on SplashActivity.checkComplete, and then sets up the IM agent with
 * LeChatDataHelper as its listener and receiver. postExecOnUI hides the loading dialog and passes
 * any other status to the shared error handler.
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
import com.dorronex.sweetlover.utils.BiConstants;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.SPUtils;

public class LoginAsQQ extends AbstractOp<LoginActivity> {
    private IOwner owner;
    private String qqToken;
    private ReturnObj<OwnerInfo> result;

    public LoginAsQQ(LoginActivity activity, String qqToken) {
        super(activity);
        this.owner = TmlrFacade.getInstance().getOwner();
        this.qqToken = qqToken;
    }

    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    protected void heavyWork() throws Exception {
        this.result = this.owner.loginAsQQ(this.qqToken);
        // A null result or any status other than 0 or 1 ends the work here, so no flag, navigation
        // or IM setup happens.
        if ((this.result == null) || ((this.result.status != 0) && (this.result.status != 1))) {
            return;
        }
        if (result.status == 1) {
            // The flag is written before navigation and only for status 1, so a returning account
            // leaves any stored value unchanged.
            SPUtils.setNewUserSp("key_new_user", true);
        }

        LoginActivity activity = fragmentActivity();
        if (activity != null) {
            activity.finish();
            // Unlike the mobile login, status 1 alone does not force profile completion; only the
            // completeness check decides the route.
            if (SplashActivity.checkComplete()) {
                Intent intent = new Intent(TmlrApplication.getAppContext(), MainActivity.class);
                activity.startActivity(intent);
                // The TM_REG2_CONFIRM event is recorded only on the main-screen route, after
                // startActivity.
                TmlrFacade.getInstance().getBizIntel().rdRegularEvent(BiConstants.TM_REG2_CONFIRM);
            } else {
                Intent intent = new Intent(activity, CompleteRegisterProfileActivity.class);
                activity.startActivity(intent);
            }

        }
        // This runs whether or not the activity still exists, because it needs only the
        // application context.
        IIMAgent ag = TmlrFacade.getInstance().getIM();
        ag.init(TmlrApplication.getAppContext());
        ag.setSentMessageStatusListener(LeChatDataHelper.getInstance());
        ag.setIncomingMessageReceiver(LeChatDataHelper.getInstance());
    }

    protected void postExecOnUI() throws Exception {
        LoginActivity activity = fragmentActivity();
        if (activity != null) {
            activity.dismissLoadingDialog();
            // Errors go to CommonUtils.simplyHandleError rather than to the screen's own error
            // text, as the mobile login does.
            if (result == null || (result.status != 0 && result.status != 1))
                CommonUtils.simplyHandleError(result.status);
        }
    }
}
