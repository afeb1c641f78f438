/*
 * Starts UnionPay's payment plugin for a transaction number tn after a network check, and posts
 * WHAT_NETWORK_ERROR (3) to the caller's Handler when there is no connection. The plugin opens the
 * SDK's own PayActivity; no payment result is handled here.
 */
package com.dorronex.sweetlover.payment.unionpay;

import android.os.Handler;
import android.support.v4.app.FragmentActivity;

import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;
import com.dorronex.sweetlover.biz.intf.constructs.PrePayCardInfo;
import com.dorronex.sweetlover.payment.alipay.AlipayUtil;

public class UnionPayHelper {
	
    private FragmentActivity mContext = null;
    // mMode: "00" - 启动银联正式环境
    private final String mMode = "00";
	private Handler mHandler;
	private PrePayCardInfo payInfo;
    
	public UnionPayHelper(FragmentActivity mContext, Handler mHandler) {
		this.mContext = mContext;
		this.mHandler = mHandler;
	}

   

    public void pay(String tn) {
    	if(!AlipayUtil.isNetworkConn(mContext)){
    		mHandler.sendEmptyMessage(WHAT_NETWORK_ERROR);
    	}else{
    		doStartUnionPayPlugin(tn);
    	}
	    
	}
    
	/**
	 * Public, so a direct call skips the network check that pay performs; the two null arguments
	 * are passed to the SDK as given.
	 */
	public void doStartUnionPayPlugin(String tn) {
    	UPPayAssistEx.startPayByJAR(mContext,
				PayActivity.class, null, null, tn, mMode);
    }
    
    private static final int WHAT_NETWORK_ERROR = 3;
}
