/*
 * Starts top-up payments through the Alipay, WeChat Pay and UnionPay helpers, plus a PrePayHelper
 * path. The three coin-based methods follow one pattern: take the TopupTx from TransactionCenter
 * and record the payment type on it. If it has no topUpId yet, they show a loading dialog and
 * submit a PreCreateTopupTxOp whose UI callback dismisses the dialog and pays with the id;
 * otherwise they pay at once with the existing id. shenZhouPay skips the transaction and hands the
 * card info straight to its helper.
 */
package com.dorronex.sweetlover.utils;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Handler;

import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.activity2.operation.PreCreateTopupTxOp;
import com.dorronex.sweetlover.activity2.tx.TopupTx;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.intf.constructs.PrePayCardInfo;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.payment.alipay.AlipayHelper;
import com.dorronex.sweetlover.payment.prepay.PrePayHelper;
import com.dorronex.sweetlover.payment.unionpay.UnionPayHelper;
import com.dorronex.sweetlover.payment.wxpay.WxPayHelper;

public class PayUtils {
    public static final int SDK_PAY_FLAG = 1;
    public static final int SDK_AUTH_FLAG = 2;
    public static final int WHAT_RQF_PAY = 2;
    public static final int WHAT_NETWORK_ERROR = 3;
    
    /**
     * Stored in TopupTx.paytype by the matching pay method below.
     */
    public static final int PAYMENT_TYPE_ALIPAY = 1;
    public static final int PAYMENT_TYPE_WXPAY = 2;
    public static final int PAYMENT_TYPE_UNION = 5;
    
    public static final String ACTION_WXPAY_TURNBACK = "com.dorronex.sweetlover.wxpay_turnback";
    public static void aliPay(final BaseActivity context, Handler mHandler, final int coin) {
        final AlipayHelper aliHelper = new AlipayHelper(context, mHandler);
        final TopupTx ttx = (TopupTx) TransactionCenter.inst.getUniqueTx(false, TopupTx.class);
        ttx.paytype = PAYMENT_TYPE_ALIPAY;
        Log.e("TMLR", "pay aliPay topUpId "+ttx.topUpId);
		// A null id sends the flow through PreCreateTopupTxOp first; a non-null id is reused
		// without contacting the op.
		if (ttx.topUpId == null) {
			context.showLoadingDialog(-1);
			PreCreateTopupTxOp op = new PreCreateTopupTxOp(context, ttx) {
				@Override
				protected void postExecOnUI() throws Exception {
					context.dismissLoadingDialog();
					// ttx.topUpId is read here, after the op has run, rather than captured when
					// the op was built.
					aliHelper.pay(coin, ttx.topUpId);
				};
			};
			CmdCoordinator.submit(op);
		} else {
			aliHelper.pay(coin, ttx.topUpId);
		}
    }
    
    public static void wxPay(final BaseActivity context, BroadcastReceiver mWxpayReceiver, final int coin) {
        final WxPayHelper wxHelper = new WxPayHelper(context);
        final TopupTx ttx = (TopupTx) TransactionCenter.inst.getUniqueTx(false, TopupTx.class);
        ttx.paytype = PAYMENT_TYPE_WXPAY;
        if (ttx.topUpId == null) {
            context.showLoadingDialog(-1);
            PreCreateTopupTxOp op = new PreCreateTopupTxOp(context, ttx) {
                @Override
                protected void postExecOnUI() throws Exception {
                    context.dismissLoadingDialog();
                    // The WeChat helper receives coin multiplied by 100, so 5 coins are passed as
                    // 500, whereas the Alipay helper gets coin unchanged.
                    wxHelper.pay(coin * 100, ttx.topUpId);
                };
            };
            CmdCoordinator.submit(op);
        } else {
            wxHelper.pay(coin * 100, ttx.topUpId);
        }
        // Registration runs on both branches and at once, before any pre-create op finishes, so
        // the receiver already listens when the result broadcast arrives; unregistering is left to
        // the caller.
        context.registerReceiver(mWxpayReceiver, new IntentFilter(ACTION_WXPAY_TURNBACK));
    }
    
    public static void shenZhouPay(final BaseActivity context, final PrePayCardInfo payInfo, Handler mHandler) {
    	// No TopupTx or paytype is touched here; the card info is all the helper receives.
    	final PrePayHelper preHelper = new PrePayHelper(context, mHandler);
    	preHelper.pay(payInfo);
    }
    
    public static void unionPay(final BaseActivity context, final int coin, Handler mHandler) {
    	final UnionPayHelper uPayHelper = new UnionPayHelper(context, mHandler);
    	final TopupTx ttx = (TopupTx) TransactionCenter.inst.getUniqueTx(false, TopupTx.class);
    	ttx.paytype = PAYMENT_TYPE_UNION;
    	// Only this path stores the amount on the transaction, because its helper's pay takes just
    	// the topUpId.
    	ttx.cost = coin;
    	if(ttx.topUpId == null) {
    		context.showLoadingDialog(-1);
    		PreCreateTopupTxOp op = new PreCreateTopupTxOp(context, ttx) {
				@Override
				protected void postExecOnUI() throws Exception {
					context.dismissLoadingDialog();
					uPayHelper.pay(ttx.topUpId);
				}
    		};
    		CmdCoordinator.submit(op);
    	} else {
    		uPayHelper.pay(ttx.topUpId);
    	}
    }
}
