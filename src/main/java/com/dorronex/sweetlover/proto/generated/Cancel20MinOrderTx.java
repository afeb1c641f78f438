/*
 * Sends a token and an order id, both strings, to the endpoint configured under CANCEL_FAST_ORDER
 * and returns the reply with a normalised status. getUrl prefers a setTargetUrl override and
 * otherwise joins the server address with the configured path. transact sends multipart fields or
 * positional arguments, and convertC2S reads the positional ones back by index.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class Cancel20MinOrderTx extends ProtocolBufWrapper<Protocol.Cancel20MinOrder.S2C, Protocol.Cancel20MinOrder.C2S> {
    private String targetUrl = null;

    public Cancel20MinOrderTx() {
    }

    @Override
    protected String getUrl() {
        if (targetUrl != null) {
            return targetUrl;
        }
    
        String hostname = CommonUtils.getServerAddr();
        String path = ConfigManager.getInstance().getApiConfig("CANCEL_FAST_ORDER");
        // Without a configured path that starts with a slash, the URL is null.
        if (path != null && path.startsWith("/")) {
            return "http://" + hostname + "/" + path;
        } else {
            return null;
        }
    }

    public void setTargetUrl(String url) {
        targetUrl = url;
    }

    @Override
    protected Protocol.Cancel20MinOrder.C2S convertC2S(Object... c2sObj) {
        Protocol.Cancel20MinOrder.C2S c2s = new Protocol.Cancel20MinOrder.C2S();
        c2s.token = (String)c2sObj[0];
        // The order id travels as a String here, so callers holding a numeric id must convert it
        // first.
        c2s.orderId = (String)c2sObj[1];
        return c2s;
    }

    public ReturnObj<Protocol.Cancel20MinOrder.S2C> transact( String token, String orderId) throws Exception {
        ReturnObj<Protocol.Cancel20MinOrder.S2C> ret;
        if (multipart) {
            HashMap<String, Object> postData = new HashMap<String, Object>();
            postData.put("token", token);
            postData.put("orderId", orderId);
            ret =  readPostMultipartResponseFully(postData);
        } else {
            ret =  readPostResponseFully(token, orderId);
        }
        
        // Statuses below 100, or at 400 and above, are passed through, so 404 stays 404.
        if (ret.status < 400 && ret.status >= 100) {
            if (ret.actual.error != null) {
                // 使用错误码包住实际错误
                ret.status = ret.actual.error.errorCode;
            } else {
                ret.status = 0;
            }
        }
        return ret;
    }
}
