/*
 * Sends a receipt string with the user's token for verification and reduces the outcome to one
 * status value. transact chooses between a multipart post of a named map and a plain post of
 * positional arguments, which convertC2S packs into a VerifyReceipt.C2S. getUrl returns the
 * override when one is set, else the server host joined with the path configured under the key
 * from Constants.SP_CONFIG_KEY.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol.VerifyReceipt;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Constants;

import java.util.HashMap;

public class VerifyReceiptTx extends ProtocolBufWrapper<VerifyReceipt.S2C, VerifyReceipt.C2S> {

    /**
     * URL override！
     */
    private String targetUrl = null;

    /**
     * 根据优先级获取请求的url：默认为config配置
     * 传入的targetUrl>config配置
     */
    @Override
    protected String getUrl() {
    	String targetUrl = null;
    	
        if (this.targetUrl != null) {
            targetUrl = this.targetUrl;
        }
        else {
        	String host = CommonUtils.getServerAddr();
            // The configuration key comes from a shared constant rather than a literal, so
            // changing that constant changes which path is read.
            String url = ConfigManager.getInstance().getApiConfig(Constants.SP_CONFIG_KEY.VerifyReceipt);
            if( null != url && url.startsWith("/") ){
            	url = "/" + url;
            	targetUrl ="http://" + host + url;
            }
        }
    	
    	return targetUrl;
    }
    
    /**
     * 设置targetUrl
     */
    public void setTargetUrl(String targetUrl){
    	this.targetUrl = targetUrl;
    }

    /**
     * 将input的参数转化为C2S协议
     */
    @Override
    protected VerifyReceipt.C2S convertC2S(Object... input) {
    	// Uses the first two values transact passes positionally: input[0] is the token and
    	// input[1] the receipt.
    	VerifyReceipt.C2S c2s = new VerifyReceipt.C2S();
        // 对于VerifyReceipt协议，传入的调用接口的用户的TOKEN
        c2s.token = (String) input[0];
        // 对于VerifyReceipt协议，收据字符串
        c2s.receipt = (String) input[1];
        return c2s;
    }

    /**
     * VerifyReceipt接口事务
     * 
     * @param token
     *            对于VerifyReceipt协议，传入的调用接口的用户的TOKEN
     * @param receipt
     *            对于VerifyReceipt协议，收据字符串
     * @return 协议中的error会转换到ReturnObj的status中，根据ReturnObj中的status来判断
     * @throws Exception
     *             通过Exception来判断接口异常
     */
    public ReturnObj<VerifyReceipt.S2C> transact(String token, String receipt)
            throws Exception {
        ReturnObj<VerifyReceipt.S2C> ret;
        if (multipart) {
            HashMap<String, Object> data = new HashMap<String, Object>();
            data.put("token", token);
            data.put("receipt", receipt);
            ret = readPostMultipartResponseFully(data);
        } else {
            ret = readPostResponseFully(token, receipt);
        }
        // A status outside 100 to 399 returns early. Within that range a reply error code replaces
        // the status, and no error gives 0, so 0 marks success.
        if (ret.status >= 400 || ret.status < 100)
            return ret;
        if (ret.actual.error != null) {
            ret.status = ret.actual.error.errorCode;
        } else {
            ret.status = 0;
        }
        return ret;
    }

}
