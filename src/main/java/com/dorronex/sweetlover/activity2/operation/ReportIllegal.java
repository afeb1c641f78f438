/*
 * Reports a user with a reason code and free text through the feedback facade. When the server
 * answers with status 0, heavyWork also sends a black-list chat record from the owner to the
 * reported user. The screen then reacts in postExecOnUI.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.LeChatInfoFactory;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.utils.CommonUtils;

public class ReportIllegal extends AbstractOp<FragmentActivity> {

	private Long uid;
	private Integer reason;
	private String rTxt;
	private ReturnObj<Integer> result;

	public ReportIllegal(FragmentActivity activity, Long uid,
			Integer reasonCode, String text) {
		super(activity);
		this.uid = uid;
		this.reason = reasonCode;
		this.rTxt = text;
	}

	@Override
	public OperationClass getOpClass() {
		return OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getFeedback()
				.reportIllegal(uid, reason, rTxt);

		// send a black-list message for the reported user
		if (result.status == 0) {
			// The record goes from the owner's id to the reported uid, as strings, with an empty
			// text, the current time in milliseconds and false as the last flag.
			LeChatInfo binfo = LeChatInfoFactory.makeBlackListedInfo(
					CommonUtils.getOwnerInfo().getId().toString(), uid
							.toString(), "", System.currentTimeMillis(), false);
			LeChatDataHelper.getInstance().sendInfoNoLimit(binfo);
		}
	}

	@Override
	protected void postExecOnUI() throws Exception {
		// Only status 0 is treated as success here: it shows the success toast and closes
		// the screen. Other statuses show an error toast instead.
		if (result.status == 0) {
			// The toast is built with the application context, so it does not depend on the
			// activity, which is about to be finished.
			Toast.makeText(
					TmlrApplication.getAppContext(),
					TmlrApplication.getAppContext().getString(
							R.string.text_report_illegal_success), 2000)
					.show();
			// The activity may have been destroyed while the report ran, so finish is called only
			// when one is still attached.
			if (this.fragmentActivity() != null) {
				this.fragmentActivity().finish();
			}
		} else {
			CommonUtils.toastErr(result.status);
		}
	}

}
