/*
 * Performs a visitor login keyed only by a device id. transact posts the id either as a one-entry
 * map under "deviceId" in multipart mode or as a single positional argument that convertC2S wraps
 * in a VisitorLogin.C2S. It then converts the reply into one status. getUrl uses an instance
 * override first and the VISITOR_LOGIN configuration path otherwise.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol.VisitorLogin;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class VisitorLoginTx extends ProtocolBufWrapper<VisitorLogin.S2C, VisitorLogin.C2S> {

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
    	// Ends up null when neither the override nor a slash-prefixed configured path is
    	// available.
    	String targetUrl = null;
    	
        if (this.targetUrl != null) {
            targetUrl = this.targetUrl;
        }
        else {
            String host = CommonUtils.getServerAddr();
            String url = ConfigManager.getInstance().getApiConfig("VISITOR_LOGIN");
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
    protected VisitorLogin.C2S convertC2S(Object... input) {
    	// Only input[0] is read; an empty argument array would throw before any message is
    	// returned.
    	VisitorLogin.C2S c2s = new VisitorLogin.C2S();
        // 对于VisitorLogin协议，传入的设备id
        c2s.deviceId = (String) input[0];
        return c2s;
    }

    /**
     * VisitorLogin接口事务
     * 
     * @param deviceId
     *            对于VisitorLogin协议，传入的设备id
     * @return 协议中的error会转换到ReturnObj的status中，根据ReturnObj中的status来判断
     * @throws Exception
     *             通过Exception来判断接口异常
     */
    public ReturnObj<VisitorLogin.S2C> transact(String deviceId)
            throws Exception {
        ReturnObj<VisitorLogin.S2C> ret;
        if (multipart) {
            HashMap<String, Object> data = new HashMap<String, Object>();
            data.put("deviceId", deviceId);
            ret = readPostMultipartResponseFully(data);
        } else {
            ret = readPostResponseFully(deviceId);
        }
        // A 503, say, is returned as is. A 200 whose reply holds an error gets that error's code,
        // and a 200 without an error becomes 0.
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
