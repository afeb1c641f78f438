/*
 * Sends a token and a friend id to the service and returns its reply with a normalized status.
 * getUrl picks the endpoint, convertC2S builds the request message from positional arguments, and
 * transact chooses the body format and rewrites the status.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Constants;

import java.util.HashMap;
import java.util.Map;

public class CancleUserAttentionTx extends ProtocolBufWrapper<Protocol.CancleUserAttention.S2C, Protocol.CancleUserAttention.C2S> {

    /**
     * When non-null, this replaces the configured endpoint for later calls on this instance.
     */
    private String targetUrl = null;
    /**
    * @return the request URL address
    */
    protected String getUrl() {
        if (targetUrl != null ) {
            return targetUrl;
        } else {
            String serverUrl = CommonUtils.getServerAddr();
            String url = ConfigManager.getInstance().getApiConfig(Constants.SP_CONFIG_KEY.CancleUserAttention);
            // A missing path, or one not starting with "/", yields null.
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
    protected Protocol.CancleUserAttention.C2S convertC2S(Object... params){
        Protocol.CancleUserAttention.C2S context = new Protocol.CancleUserAttention.C2S();
        // Values are read by position: params[0] must be a String and params[1] a Long, or the
        // cast throws ClassCastException.
        context.token = (String)params[0];
        context.friendId = (Long)params[1];
        return context;
    }


    public ReturnObj<Protocol.CancleUserAttention.S2C> transact(String token,Long friendId)
    throws Exception {
        ReturnObj<Protocol.CancleUserAttention.S2C> obj = null;

        if (this.multipart) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("token", token);
            map.put("friendId", friendId);
            obj = readPostMultipartResponseFully(map);
        } else {
            obj = readPostResponseFully(token,friendId);
        }
    
        // For statuses from 100 to 399, the reply's error code, if any, replaces the HTTP status;
        // otherwise 0 marks success. For example, 200 with no error becomes 0, while 500 passes
        // through unchanged.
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
