/*
 * Posts a new token of a given type, with device and user ids, and returns the reply with its
 * status normalized. The endpoint comes from getUrl and the request message from convertC2S.
 * transact sends the fields either as a multipart map or positionally, then remaps the status.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

/**
* Change the token
*/
public class ChangeTokenTx extends ProtocolBufWrapper<Protocol.ChangeToken.S2C, Protocol.ChangeToken.C2S> {

    private String targetUrl = null;
    /**
    * @return the request URL address
    */
    protected String getUrl() {
        if (targetUrl != null ) {
            return targetUrl;
        } else {
            String serverUrl = CommonUtils.getServerAddr();
            // The path is looked up under a literal key, and getUrl returns null when the entry is
            // missing or lacks a leading "/".
            String url = ConfigManager.getInstance().getApiConfig("POST_TOKEN_CHANGE");
            if (url != null && url.startsWith("/")) return  "http://" + serverUrl +"/" + url;
            return null;
        }
    }

    /**
    * Set the target service url
    */
    public void setTargetUrl(String url) {
        this.targetUrl = url;
    }

    /**
    * Convert the client to server protocol object
    */
    protected Protocol.ChangeToken.C2S convertC2S(Object... params){
        Protocol.ChangeToken.C2S context = new Protocol.ChangeToken.C2S();
        // Four positional arguments come in fixed order: Integer type, String value, String device
        // id, Long user id. A wrong type fails the cast.
        context.tokenType = (Integer)params[0];
        context.tokenValue = (String)params[1];
        context.deviceId = (String)params[2];
        context.userId = (Long)params[3];
        return context;
    }


    public ReturnObj<Protocol.ChangeToken.S2C> transact(Integer tokenType,String tokenValue,String deviceId,Long userId)
    throws Exception {
        ReturnObj<Protocol.ChangeToken.S2C> obj = null;

        // Multipart mode sends the same four values, keyed by the field names used in convertC2S.
        if (this.multipart) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("tokenType", tokenType);
            map.put("tokenValue", tokenValue);
            map.put("deviceId", deviceId);
            map.put("userId", userId);
            obj = readPostMultipartResponseFully(map);
        } else {
            obj = readPostResponseFully(tokenType,tokenValue,deviceId,userId);
        }
    
        // A reply in the 100 to 399 range that has an error object takes that error's code as its
        // status. For example, 200 without an error gives 0.
        if (obj.status<400 && obj.status>=100) {
            if (obj.actual.error != null) {
                obj.status = obj.actual.error.errorCode;
            } else {
                obj.status = 0;
            }
        }

        return obj;
    }
    
}
