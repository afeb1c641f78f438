/*
 * Completes mobile registration by sending the phone number, session id, code, password and
 * invitation code held in a MobileRegTx to the owner service. Status 1 moves the user from
 * VerifyMobileNoActivity to CompleteRegisterProfileActivity and connects the IM agent's message
 * listeners. The UI step then hides the loading dialog and shows an error for any status other
 * than 0 and 1. Failures routed to OnErrHandling show a network error toast instead.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.CompleteRegisterProfileActivity;
import com.dorronex.sweetlover.activity2.VerifyMobileNoActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.tx.MobileRegTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IIMAgent;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;

public class FinishRegisterMobileOp extends AbstractOp<VerifyMobileNoActivity> {

	private TmlrFacade        bizFactory = TmlrFacade.getInstance();
	private MobileRegTx       mrtx       = null;
	private ReturnObj<OwnerInfo> result;

	public FinishRegisterMobileOp(VerifyMobileNoActivity activity, MobileRegTx tx) {
		super(activity);
		mrtx = tx;
	}

	@Override
	public OperationClass getOpClass() {
		return OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = bizFactory.getOwner().register(mrtx.phoneNo, mrtx.sessionId,
		        mrtx.aCode, mrtx.passwd, mrtx.invitation_code);

		// Only status 1 triggers the handoff; status 0 leaves the user on the verification screen
		// with no message.
		if (result.status == 1) {
		    VerifyMobileNoActivity a = fragmentActivity();
		    if (a != null) {
		        a.finish();
		        Log.e("dev", "FinishRegisterMobileOp");
		        a.startActivity(new Intent(a, CompleteRegisterProfileActivity.class));
		    }

			// set callback for immediate registration
			IIMAgent im = TmlrFacade.getInstance().getIM();
			// The same LeChatDataHelper instance is registered for both sent-message status
			// updates and incoming messages.
			im.setSentMessageStatusListener(LeChatDataHelper.getInstance());
			im.setIncomingMessageReceiver(LeChatDataHelper.getInstance());
		}
	}

	@Override
	public void OnErrHandling() {
		// Posts to the main looper so the toast and dialog calls run on the UI thread, whichever
		// thread calls this handler.
		Handler H = new Handler(Looper.getMainLooper());
		H.post(new Runnable() {

			@Override
			public void run() {
				TmlrApplication c = TmlrApplication.getAppContext();
				Toast.makeText(c, c.getString(R.string.ERR_network),
						2000).show();
				VerifyMobileNoActivity a = fragmentActivity();
				if (a!=null) { a.dismissLoadingDialog(); }
			}
		});
	}
	
	@Override
	protected void postExecOnUI() throws Exception {
		VerifyMobileNoActivity a = fragmentActivity();


        if (a != null) {
			a.dismissLoadingDialog();
			if (result ==null || (result.status != 0 && result.status != 1)) {

                // Any status other than 0 or 1 is turned into text by getErrorString, which is
                // also given the generic server error string, and the text is shown through
                // showInfo.
                String txt = CommonUtils.getErrorString(result.status, TmlrApplication.getAppContext().getString(R.string.ERR_server));
				a.showInfo(txt, 3);
			}
		}
	}

}
