/*
 * Pays for chat time in a BidirectionalChatActivity and passes the order type to every outcome
 * callback. heavyWork sends the order id, peer, payer, chat time progress and order type to the
 * payment service. postExecOnUI chooses between a first payment, a follow-up payment and a
 * failure, and does so only when the error check returns the activity.
 */
package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity2.BidirectionalChatActivity;
import com.dorronex.sweetlover.activity2.tx.Pay4BiCallTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.BiCallPayResult;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

public class PayInBiCallOp extends AbstractOp<BidirectionalChatActivity> {
	private Pay4BiCallTx tx;
	private ReturnObj<BiCallPayResult> result;

	public PayInBiCallOp(BidirectionalChatActivity a, Pay4BiCallTx tx) {
		super(a);
		this.tx = tx;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getPayment().payOnChatProgress(tx.orderId,
				tx.peerId, tx.payerId, tx.chatTimeProgress, tx.orderType);

	}

	@Override
	protected void postExecOnUI() throws Exception {
		BidirectionalChatActivity a = standHandleErr(result.status);
		if(a != null) {
			if(result.status == 0) {
				// A null order id marks the first payment; the new order id and room id come from
				// the result.
				if(tx.orderId == null) {
					a.firstPaymentSucc(tx.peerId, result.actual.orderId,
							result.actual.roomId, result.actual.remainingChattime.intValue()*60, tx.orderType);
				} else {
					// The remaining time plus the progress is multiplied by 60. For example,
					// remainingChattime 10 and chatTimeProgress 2 give (10 + 2) * 60 = 720.
					a.followingPaymentSucc(result.actual.orderId,
							(result.actual.remainingChattime.intValue() + tx.chatTimeProgress.intValue())*60, tx.orderType);
				}
			} else {
				// A failed result may still carry an order id and room id; if the result has no
				// body, both are passed as null.
				if(result.actual != null) {
					a.paymentFailed(result.actual.orderId, result.status,
							result.actual.roomId, tx.orderType);
				} else {
					a.paymentFailed(null, result.status, null, tx.orderType);
				}
			}
		}
	}
}
