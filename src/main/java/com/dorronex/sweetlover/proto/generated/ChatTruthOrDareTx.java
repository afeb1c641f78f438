/*
 * Asks the service for a truth-or-dare item aimed at another user, sending a token and the target
 * id. getUrl resolves the endpoint, and convertC2S maps the two positional arguments onto the
 * request. transact sends them and folds the reply's error code into the status.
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
* Get the chat truth or dare question
*/
public class ChatTruthOrDareTx extends ProtocolBufWrapper<Protocol.ChatTruthOrDare.S2C, Protocol.ChatTruthOrDare.C2S> {

    /**
     * When set through setTargetUrl, this overrides the configured path.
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
            String url = ConfigManager.getInstance().getApiConfig("GET_CHAT_TRUTH_OR_DARE");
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
    protected Protocol.ChatTruthOrDare.C2S convertC2S(Object... params){
        Protocol.ChatTruthOrDare.C2S context = new Protocol.ChatTruthOrDare.C2S();
        context.token = (String)params[0];
        // params[1] is the target's id as a Long; passing another numeric type, such as an
        // Integer, throws ClassCastException.
        context.to = (Long)params[1];
        return context;
    }


    public ReturnObj<Protocol.ChatTruthOrDare.S2C> transact(String token,Long to)
    throws Exception {
        ReturnObj<Protocol.ChatTruthOrDare.S2C> obj = null;

        // Multipart mode sends "token" and "to" as named map entries.
        if (this.multipart) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("token", token);
            map.put("to", to);
            obj = readPostMultipartResponseFully(map);
        } else {
            obj = readPostResponseFully(token,to);
        }
    
        // Statuses outside 100 to 399 are returned untouched. Inside that range, for example, 200
        // with an error code set becomes that code.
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
