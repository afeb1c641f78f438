/*
 * Posts a request for a window of topics, given a token, start and count, and reduces the reply to
 * a single status code. getUrl picks the endpoint. convertC2S builds the request message from
 * positional arguments. transact sends the data through inherited helpers, as a multipart map or
 * as positional arguments, and then rewrites the status.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class ListUserLikeTopicsTx extends ProtocolBufWrapper<Protocol.ListUserLikeTopics.S2C, Protocol.ListUserLikeTopics.C2S> {

    /**
     * Null until setTargetUrl is called. Any non-null value replaces the configured endpoint
     * completely.
     */
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        if (targetUrl != null) {
            return targetUrl;
        } else {
            String host = CommonUtils.getServerAddr();
            String url = ConfigManager.getInstance().getApiConfig("LIST_USER_LIKE_TOPICS");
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
     * Each index is cast to the type that transact passes at that position to
     * readPostResponseFully. If the order or type changes in one place but not the other, a
     * ClassCastException is thrown.
     */
    protected Protocol.ListUserLikeTopics.C2S convertC2S(Object... objects) {
        Protocol.ListUserLikeTopics.C2S ret = new Protocol.ListUserLikeTopics.C2S();
        ret.token = (String) objects[0];
        ret.start= (Integer) objects[1];
        ret.count= (Integer) objects[2];
        return ret;
    }

    public ReturnObj<Protocol.ListUserLikeTopics.S2C> transact(String token,Integer start,Integer count) throws Exception {
        ReturnObj<Protocol.ListUserLikeTopics.S2C> ret = null;
        if (multipart) {
            HashMap<String, Object> multipartMap = new HashMap<String, Object>();
            multipartMap.put("token", token);
            multipartMap.put("start", start);
            multipartMap.put("count", count);
            ret = readPostMultipartResponseFully(multipartMap);
        } else {
            ret = readPostResponseFully(token,start,count);
        }
        // A status below 100, or 400 and above, is returned unchanged and actual is never read.
        if (ret.status >= 400 || ret.status < 100) {
            return ret;
        }
        // For other statuses the server's errorCode replaces the status, or 0 is used when there
        // is no error. For example, 200 with errorCode 7 becomes 7.
        if (ret.actual.error != null) {
            ret.status = ret.actual.error.errorCode;
        } else {
            ret.status = 0;
        }
        return ret;
    }
}
