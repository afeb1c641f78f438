/*
 * Fetches conversation topics for a token, with start, count and a needHotTopics value. getUrl
 * resolves the endpoint, and convertC2S builds the request from four positional arguments.
 * transact sends them as a map or positionally, then rewrites the status from the reply's error.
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
* Get the conversation topics
*/
public class ConversationTopicsTx extends ProtocolBufWrapper<Protocol.ConversationTopics.S2C, Protocol.ConversationTopics.C2S> {

    /**
     * This holds an explicit endpoint set by setTargetUrl; null means the configured one is used.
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
            String url = ConfigManager.getInstance().getApiConfig("GET_CONVERSATION_TOPICS");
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
    protected Protocol.ConversationTopics.C2S convertC2S(Object... params){
        Protocol.ConversationTopics.C2S context = new Protocol.ConversationTopics.C2S();
        context.token = (String)params[0];
        context.start = (Integer)params[1];
        context.count = (Integer)params[2];
        // needHotTopics is an Integer, not a Boolean, so index 3 must hold an Integer or the cast
        // fails.
        context.needHotTopics = (Integer)params[3];
        return context;
    }


    public ReturnObj<Protocol.ConversationTopics.S2C> transact(String token,Integer start,Integer count,Integer needHotTopics)
    throws Exception {
        ReturnObj<Protocol.ConversationTopics.S2C> obj = null;

        if (this.multipart) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("token", token);
            map.put("start", start);
            map.put("count", count);
            map.put("needHotTopics", needHotTopics);
            obj = readPostMultipartResponseFully(map);
        } else {
            // The argument order here matches the indexes read in convertC2S: token, start, count,
            // needHotTopics.
            obj = readPostResponseFully(token,start,count,needHotTopics);
        }
    
        // Only statuses from 100 to 399 are rewritten: an error present gives its code, and an
        // absent one gives 0. For example, 302 without an error also becomes 0.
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
