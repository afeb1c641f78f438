/*
 * Marks an order identified by a string fastOrderId, sending a token and a skipdata integer, and
 * reduces the reply to one status code. getUrl returns an explicit target URL, or builds one from
 * the server address and the POST_FAST_ORDER_RECEIVE path. transact posts as multipart or with
 * positional arguments, and convertC2S maps those positions onto the request message. The status
 * is then rewritten from the reply's error.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class MarkFastOrderReceivedTx extends ProtocolBufWrapper<Protocol.MarkFastOrderReceived.S2C, Protocol.MarkFastOrderReceived.C2S> {

    /**
     * When non-null, getUrl returns this value directly.
     */
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        if (targetUrl != null) {
            return targetUrl;
        } else {
            String host = CommonUtils.getServerAddr();
            String url = ConfigManager.getInstance().getApiConfig("POST_FAST_ORDER_RECEIVE");
            if (url != null && url.startsWith("/")) {
                return "http://" + host + "/" + url;
            }
            return null;
        }
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    /**
     * fastOrderId is cast as a String, not a number. Index order must match transact's positional
     * call.
     */
    protected Protocol.MarkFastOrderReceived.C2S convertC2S(Object... objects) {
        Protocol.MarkFastOrderReceived.C2S ret = new Protocol.MarkFastOrderReceived.C2S();
        ret.token = (String) objects[0];
        ret.fastOrderId= (String) objects[1];
        ret.skipdata= (Integer) objects[2];
        return ret;
    }

    public ReturnObj<Protocol.MarkFastOrderReceived.S2C> transact(String token,String fastOrderId,Integer skipdata) throws Exception {
        ReturnObj<Protocol.MarkFastOrderReceived.S2C> ret = null;
        // The map keys reuse the parameter names.
        if (multipart) {
            HashMap<String, Object> multipartMap = new HashMap<String, Object>();
            multipartMap.put("token", token);
            multipartMap.put("fastOrderId", fastOrderId);
            multipartMap.put("skipdata", skipdata);
            ret = readPostMultipartResponseFully(multipartMap);
        } else {
            ret = readPostResponseFully(token,fastOrderId,skipdata);
        }
        // A status below 100, or from 400 upward, returns early without reading actual.
        if (ret.status >= 400 || ret.status < 100) {
            return ret;
        }
        // Otherwise the status is error.errorCode if the reply carries an error, or 0 if it does
        // not.
        if (ret.actual.error != null) {
            ret.status = ret.actual.error.errorCode;
        } else {
            ret.status = 0;
        }
        return ret;
    }
}
