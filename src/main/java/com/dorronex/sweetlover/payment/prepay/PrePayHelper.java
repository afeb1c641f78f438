/*
 * Recharges with a prepaid card in two server steps, each submitted through CmdCoordinator while a
 * loading dialog shows on mContext. pay(PrePayCardInfo) checks the network, then startPay submits
 * a RechargeByPrepayCardOp. When that op ends with status 0, its result.actual is passed as a
 * recharge id to the private pay(String), which submits a QueryRechargeStatusOp. That op's
 * progress.actual reaches the caller's Handler as QUERY_RESULT. With no network,
 * WHAT_NETWORK_ERROR goes to the caller's Handler instead.
 */
package com.dorronex.sweetlover.payment.prepay;

import android.os.Handler;
import android.os.Message;

import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.activity2.operation.QueryRechargeStatusOp;
import com.dorronex.sweetlover.activity2.operation.RechargeByPrepayCardOp;
import com.dorronex.sweetlover.biz.intf.constructs.PrePayCardInfo;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.payment.alipay.AlipayUtil;

public class PrePayHelper{
	
    private BaseActivity mContext = null;
	private Handler mHandler;
	private PrePayCardInfo payInfo;
	public PrePayHelper(BaseActivity mContext, Handler mHandler) {
		this.mContext = mContext;
		this.mHandler = mHandler;
		this.payInfo = payInfo;
	}
	
    public void pay(PrePayCardInfo payInfo){
    	if(!AlipayUtil.isNetworkConn(mContext)){
    		mHandler.sendEmptyMessage(WHAT_NETWORK_ERROR);
    	}else{
    		startPay(payInfo);
    	}
    }
     
    /**
     * Overload picked by argument type: a String recharge id queries the status, while a
     * PrePayCardInfo starts the recharge.
     */
    private void pay(String rechargeId){
    	mContext.showLoadingDialog(-1);
    	QueryRechargeStatusOp payResult = new QueryRechargeStatusOp(mContext, rechargeId){
    		protected void postExecOnUI() throws Exception {
    			super.postExecOnUI();
    			PrePayHelper.this.mContext.dismissLoadingDialog();
    			Message msg = new Message();
                msg.what = QUERY_RESULT;
                // The caller's Handler must cast obj to whatever type progress.actual holds.
                msg.obj = progress.actual;
                PrePayHelper.this.mHandler.sendMessage(msg);
    		};
    	};
    	CmdCoordinator.submit(payResult);
    }
    
    private void startPay(final PrePayCardInfo payInfo){
    	mContext.showLoadingDialog(-1);
    	RechargeByPrepayCardOp getId = new RechargeByPrepayCardOp(mContext, payInfo){
    		protected void postExecOnUI() throws Exception {
    			super.postExecOnUI();
    			PrePayHelper.this.mContext.dismissLoadingDialog();
				// Any nonzero status only closes the dialog; nothing is sent to mHandler, so the
				// caller gets no message.
				if(result.status == 0){
					PrePayHelper.this.pay(result.actual);
    			}
    		};
    	};
    	CmdCoordinator.submit(getId);
    }
    /**
     * These codes are private, so the caller's Handler has to match the raw values 2 and 3.
     */
    private static final int QUERY_RESULT = 2;
    private static final int WHAT_NETWORK_ERROR = 3;
}
