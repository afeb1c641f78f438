/*
 * Resets the password from a phone number, a verification code and a new password. When the server
 * answers with status 0 or 1, heavyWork closes the current screen and opens either profile
 * completion or the main screen. It also sets up the IM agent with LeChatDataHelper as listener
 * for sent-message status and incoming messages. postExecOnUI then hides the loading dialog and
 * shows an error for any other status.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.content.Intent;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.activity2.CompleteRegisterProfileActivity;
import com.dorronex.sweetlover.activity2.MainActivity;
import com.dorronex.sweetlover.activity2.SplashActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.tx.ResetPwdTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IIMAgent;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.utils.CommonUtils;

public class ResetPwdOp extends AbstractOp<BaseActivity> {

	private TmlrFacade bizFactory = TmlrFacade.getInstance();
	private ResetPwdTx rptx;
	private ReturnObj<OwnerInfo> result;

	public ResetPwdOp(BaseActivity activity, ResetPwdTx tx) {
		super(activity);
		rptx = tx;
	}

	@Override
	public OperationClass getOpClass() {
		return OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = bizFactory.getOwner().resetPwd(rptx.phoneNo, rptx.aCode,
				rptx.passwd);

		if (result != null
				&& (result.status == 0 || result.status == 1)) {
			BaseActivity a = fragmentActivity();
			if (a != null) {
				a.finish();
				// Status 1, or a profile that SplashActivity.checkComplete reports as incomplete,
				// leads to CompleteRegisterProfileActivity. Otherwise MainActivity is started with
				// FLAG_ACTIVITY_REORDER_TO_FRONT, which brings a running instance forward.
				if (result.status == 1 || !SplashActivity.checkComplete())
					a.startActivity(new Intent(a,
							CompleteRegisterProfileActivity.class));
				else
					a.startActivity(new Intent(a, MainActivity.class)
							.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
			}
			// The IM setup runs on success even when no activity is attached, because it uses the
			// application context.
			IIMAgent im = TmlrFacade.getInstance().getIM();
			im.init(TmlrApplication.getAppContext());
			im.setSentMessageStatusListener(LeChatDataHelper
					.getInstance());
			im
					.setIncomingMessageReceiver(LeChatDataHelper
							.getInstance());
		}
	}

	@Override
	protected void postExecOnUI() throws Exception {
		BaseActivity a = fragmentActivity();
		if (a != null) {
			fragmentActivity().dismissLoadingDialog();
			if (result == null
					|| (result.status != 0 && result.status != 1)) {
				// Shows the message for the status, with R.string.ERR_server given as the fallback
				// text and 3 passed to showInfo.
				String txt = CommonUtils
						.getErrorString(
								result.status,
								TmlrApplication
										.getAppContext()
										.getString(
												R.string.ERR_server));
				a.showInfo(txt, 3);
			}
		}
	}

}
