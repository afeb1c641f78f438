/*
 * Builds, signs and submits an Alipay app-payment order on a background thread, then reports the
 * outcome as toasts on mActivity. pay checks the network through AlipayUtil and either posts
 * WHAT_NETWORK_ERROR to the internal handler or calls startPay. The worker thread gets the request
 * map from getNewOrderInfo, turns it into a query string and an RSA2 signature through
 * OrderInfoUtil2_0, and calls PayTask.payV2, which blocks until the SDK returns. It then hands the
 * returned map to mHandler as SDK_PAY_FLAG, and the handler picks a success or failure toast from
 * its status.
 */
package com.dorronex.sweetlover.payment.alipay;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.LogHelper;
import com.dorronex.sweetlover.utils.OrderInfoUtil2_0;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AlipayHelper {
	private final String TAG = AlipayHelper.class.getSimpleName();
	private FragmentActivity mActivity = null;
	public AlipayHelper(FragmentActivity activity,Handler mHandler) {
		mActivity = activity;
	}
	
	/**
	 * coin becomes total_amount and orderID becomes out_trade_no in the order's biz_content.
	 */
	public void pay(double coin, String orderID){
    	if(!AlipayUtil.isNetworkConn(mActivity)){
    		mHandler.sendEmptyMessage(WHAT_NETWORK_ERROR);
    	}else{
    		startPay(coin, orderID);
    	}
    }
    
    /**
     * Message codes the handler switches on; the network code 3 matches the one used by the prepay
     * and UnionPay helpers.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private static final int WHAT_NETWORK_ERROR = 3;
    
    
    @SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    
                    Log.e("TMLR", "SDK_PAY_FLAG resultInfo "+resultInfo);
                    
                    String resultStatus = payResult.getResultStatus();
                    
                    Log.e("TMLR", "SDK_PAY_FLAG resultStatus "+resultStatus);
                    
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(mActivity, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mActivity, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    Log.e("TMLR", "SDK_AUTH_FLAG authResult "+authResult);
                    Log.e("TMLR", "SDK_AUTH_FLAG resultStatus "+resultStatus);
                    
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(mActivity,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(mActivity,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                case WHAT_NETWORK_ERROR:{
                	Toast.makeText(mActivity, "没有网络链接，支付失败", Toast.LENGTH_SHORT).show();
                	Log.e("TMLR", "WHAT_NETWORK_ERROR resultStatus ");
                	break;
                }
                default:
                    break;
            }
        };
    };
    /**
     * The work runs on a new thread because payV2 blocks until the user finishes. Any exception is
     * only logged, and then no message is posted, so the screen shows no toast.
     */
    private void startPay(final double coin, final String orderID){
      Thread t=new Thread(){
          @Override
          public void run() {
              try {
                  Map<String, String> result = getNewOrderInfo(coin, orderID);
                  Log.e("TMLR", "startPay params "+result);
                  
                  String orderParam= OrderInfoUtil2_0.buildOrderParam(result);

                  Log.e("TMLR", "startPay orderParam "+orderParam);
                  
                  String privateKey = AliConstant.PartnerConfig.RSA_PRIVATE;
                  // The signature covers the same map that built orderParam, so orderInfo reads
                  // "<params>&<sign>"; changing the map after this line would break the match.
                  String sign = OrderInfoUtil2_0.getSign(result, privateKey, true);
                  final String orderInfo = orderParam+"&"+sign;
                  
                  
                  Log.e("TMLR", "startPay orderInfo "+orderInfo);

                  PayTask alipay = new PayTask(mActivity);
                  // The second argument asks the SDK to show its own loading indicator while it
                  // works.
                  Map<String, String> result2 = alipay.payV2(orderInfo, true);
                  
                  Log.e("TMLR", "startPay result "+result2.toString());
                  
                  // The result goes back through mHandler because the toasts must run on the main
                  // thread, not on this worker thread.
                  Message msg = new Message();
                  msg.what = SDK_PAY_FLAG;
                  msg.obj = result2;
                  
                  mHandler.sendMessage(msg);
              } catch (Exception e) {
                  e.printStackTrace();
                  LogHelper.logException(e);
              }
              
          }
      };
      t.start();
    }

    /**
     * biz_content is built by string concatenation, so fee prints as a Java double (10 becomes
     * 10.0, 12.5 stays 12.5) and orderID is placed between quotes as given, without escaping; the
     * order times out after 30m.
     */
    private Map getNewOrderInfo(double fee,String orderID) {
    	Map<String, String> keyValues = new HashMap<String, String>();
        keyValues.put("app_id", AliConstant.PartnerConfig.APPID);
        //ali,支付账单
        keyValues.put("biz_content", "{\"timeout_express\":\"30m\",\"product_code\":\"QUICK_MSECURITY_PAY\",\"total_amount\":"+fee+",\"subject\":\"人民币\",\"body\":\"购买甜蜜币\",\"out_trade_no\":\""+orderID+"\"}");
        keyValues.put("charset", "utf-8");
        keyValues.put("method", "alipay.trade.app.pay");
        keyValues.put("sign_type", "RSA2");
        // The timestamp uses the device's default time zone in the "yyyy-MM-dd HH:mm:ss" form.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        keyValues.put("timestamp", sdf.format(new Date()));
        keyValues.put("version", "1.0");
        // Alipay sends its asynchronous payment notice to this path on the address from
        // CommonUtils.getServerAddr, over plain http.
        String server_url = "http://" + CommonUtils.getServerAddr() + "/1.0/recharge/callback";
        //ali，服务器回调地址
        keyValues.put("notify_url", server_url);
        
		return keyValues;
	
	}

}
