/*
 * Shows a payment screen whose "mode" extra can hide one of the two pay buttons and whose "money"
 * int extra fills the amount field. onCreate registers a receiver for ACTION_PAY_RESULT and
 * onDestroy unregisters it, so while the screen lives each such broadcast writes its "pay_log"
 * string into the result field. onCreate also registers the app with the WeChat SDK using the app
 * id held by WxConstant. onClick routes the two pay buttons by view id.
 */
package com.dorronex.sweetlover.payment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.payment.alipay.AlipayResult;
import com.dorronex.sweetlover.payment.wxpay.WxConstant;
import com.dorronex.sweetlover.utils.CommonUtils;

public class PayActivity extends FragmentActivity implements View.OnClickListener {
	private final String TAG = PayActivity.class.getSimpleName();
	private EditText mMony;
	public static final String ACTION_PAY_RESULT = "com.dorronex.sweetlover.wxpay.result";
	private WxConstant wxConstant;
	private IWXAPI api;
	private EditText mPayResult;
	private EditText mOrderId;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_pay);
		
		String mode = getIntent().getStringExtra("mode");
		// Any other mode, including a missing extra (null), leaves both buttons visible.
		if(TextUtils.equals(mode, "alipay")){
			findViewById(R.id.btn_wx_pay).setVisibility(View.GONE);
		}else if(TextUtils.equals(mode, "wxpay")){
			findViewById(R.id.btn_ali_pay).setVisibility(View.GONE);
		}
		mMony = (EditText)findViewById(R.id.et_money);
		mOrderId = (EditText)findViewById(R.id.et_order_id);
		mPayResult = (EditText)findViewById(R.id.pay_result);
		findViewById(R.id.et_order_id).setVisibility(View.GONE);
		
		// Falls back to 0 when the extra is absent, so the field then shows "0"; the value is
		// written as text, e.g. 30 becomes "30".
		int money = this.getIntent().getIntExtra("money", 0);
		mMony.setText(money+"");
		
		// This registration must stay paired with unregisterReceiver in onDestroy, or the
		// activity's receiver outlives it.
		registerReceiver(mReceiver, new IntentFilter(ACTION_PAY_RESULT));
		registerApp2Wx();
	}
	
	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			// Checks the action again even though the filter only admits ACTION_PAY_RESULT; a
			// missing "pay_log" extra sets the field to null text.
			if(intent != null && intent.getAction().equals(ACTION_PAY_RESULT)){
				String result = intent.getStringExtra("pay_log");
				mPayResult.setText(result);
			}
			
		}
	};
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(mReceiver);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_ali_pay: 
			payUseAlipay();
			break;
		case R.id.btn_wx_pay: 
			payUseWx();
			break;
		default:
			break;
		}
	}
	
	private void registerApp2Wx() {
		// wxConstant must be built first because both SDK calls read APP_ID from it; the false
		// argument turns off the SDK's signature check.
		wxConstant = new WxConstant(this);
		api = WXAPIFactory.createWXAPI(this, wxConstant.APP_ID, false);
		api.registerApp(wxConstant.APP_ID);
	}
	
	private void payUseAlipay() {
	}

	private void payUseWx(){
	}
	
	private Double formatMoney(String src) {
		if(CommonUtils.isEmpty(src))return -1d;
		Double result = -1d;
		try{
			result = Double.parseDouble(src);
		}catch(NumberFormatException e){}catch(Exception e){};
		return result;
	}
	
	/**
	 * Wraps the raw result string in AlipayResult and toasts its getResult text only when strRet
	 * is empty or lacks "resultStatus={9000}"; e.g. a string holding "resultStatus={6001}" shows
	 * the toast, while one holding the 9000 marker shows nothing.
	 */
	void doHandlerAliPayStatue(String strRet){
		AlipayResult result = new AlipayResult(this, strRet);
		String resultStatus = result.getResult();
		if(CommonUtils.isEmpty(strRet) || !strRet.contains("resultStatus={9000}")){
			Toast.makeText(PayActivity.this, resultStatus, Toast.LENGTH_SHORT).show();
		}
	}
}
