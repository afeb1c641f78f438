/*
 * Receives payment results that the WeChat SDK delivers to this activity, through the first intent
 * in initView and later ones in onNewIntent, both routed to onResp. For WeChat pay responses it
 * toasts a result message. For every response it broadcasts the error code within the app and
 * closes the activity.
 */
package com.dorronex.sweetlover.wxapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.payment.wxpay.WxConstant;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
	
	private static final String TAG = "WXPayEntryActivity";
    
    /**
     * Assigned in initView; onNewIntent relies on that having run first.
     */
    private IWXAPI api;
	

    @Override
	protected void initView() {
    	
    	setContentView(R.layout.wxpay_result);
	    
    	WxConstant wxConstant = new WxConstant(this);
    	api = WXAPIFactory.createWXAPI(this, wxConstant.APP_ID);
        api.handleIntent(getIntent(), this);
	}
    

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this newest one rather
        // than the launching intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
		int code = resp.errCode;
		// 5 is the WeChat pay response type
		if (resp.getType() == 5) {
			String text;
			if (code==0) {
				// Gender 0 selects the woman-worded success text; any other value gets the
				// man-worded one.
				if (CommonUtils.getOwnerInfo().getGender() == 0) {
					text = this.getResources().getString(R.string.wx_pay_result_success_woman);
				} else {
					text = this.getResources().getString(R.string.wx_pay_result_success_man);
				}
			} else if (code==-1){
				text = this.getResources().getString(R.string.wx_pay_result_err);
			} else if (code==-2){
				text = this.getResources().getString(R.string.wx_pay_result_cancel);
			} else {
				// Any unmapped code is shown as its raw number, so -3 appears as "-3".
				text = String.valueOf(resp.errCode);
			}
			ToastUtil.showMessage(this, text);
		}
		
		Intent intent = new Intent("com.dorronex.sweetlover.wxpay_turnback");
		// Setting the package limits delivery to receivers inside this app.
		intent.setPackage(getPackageName());
		intent.putExtra("paycode", code);
		sendBroadcast(intent);
		finish();
	}


	@Override
	public void refreshActivity() {
	}

}
