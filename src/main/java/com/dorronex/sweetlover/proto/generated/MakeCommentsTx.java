/*
 * Submits a comment with content, several star ratings, an order id, tags and a parent id, and
 * reduces the reply to one status code. The endpoint is an explicit target URL or the
 * POST_COMMENT_MAKE path appended to the server address. transact sends the nine values through
 * inherited multipart or positional post helpers. convertC2S turns the positional form into the
 * request message. The status is then normalised to the server error code, or to 0.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class MakeCommentsTx extends ProtocolBufWrapper<Protocol.MakeComments.S2C, Protocol.MakeComments.C2S> {

    /**
     * Null means the configured path is used. setTargetUrl overrides it with a full URL.
     */
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        if (targetUrl != null) {
            return targetUrl;
        } else {
            String host = CommonUtils.getServerAddr();
            String url = ConfigManager.getInstance().getApiConfig("POST_COMMENT_MAKE");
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
     * Positions follow transact's argument order. Indices 2, 6, 7 and 8 must be Float, 3 and 5
     * Long, 4 a String[], and 0 and 1 Strings. A mismatch throws ClassCastException.
     */
    protected Protocol.MakeComments.C2S convertC2S(Object... objects) {
        Protocol.MakeComments.C2S ret = new Protocol.MakeComments.C2S();
        ret.token = (String) objects[0];
        ret.commentContent= (String) objects[1];
        ret.commentStarNumber= (Float) objects[2];
        ret.orderId= (Long) objects[3];
        ret.tag= (String[]) objects[4];
        ret.parentId= (Long) objects[5];
        ret.speedStarNumber= (Float) objects[6];
        ret.topicStarNumber= (Float) objects[7];
        ret.voiceStarNumber= (Float) objects[8];
        return ret;
    }

    public ReturnObj<Protocol.MakeComments.S2C> transact(String token,String commentContent,Float commentStarNumber,Long orderId,String[] tag,Long parentId,Float speedStarNumber,Float topicStarNumber,Float voiceStarNumber) throws Exception {
        ReturnObj<Protocol.MakeComments.S2C> ret = null;
        // multipart comes from the base class. The tag array is put into the map as a single
        // value, not split per element.
        if (multipart) {
            HashMap<String, Object> multipartMap = new HashMap<String, Object>();
            multipartMap.put("token", token);
            multipartMap.put("commentContent", commentContent);
            multipartMap.put("commentStarNumber", commentStarNumber);
            multipartMap.put("orderId", orderId);
            multipartMap.put("tag", tag);
            multipartMap.put("parentId", parentId);
            multipartMap.put("speedStarNumber", speedStarNumber);
            multipartMap.put("topicStarNumber", topicStarNumber);
            multipartMap.put("voiceStarNumber", voiceStarNumber);
            ret = readPostMultipartResponseFully(multipartMap);
        } else {
            ret = readPostResponseFully(token,commentContent,commentStarNumber,orderId,tag,parentId,speedStarNumber,topicStarNumber,voiceStarNumber);
        }
        // A status below 100, or 400 and above, is handed back unchanged, and actual is left
        // unread.
        if (ret.status >= 400 || ret.status < 100) {
            return ret;
        }
        // For other statuses, the status becomes error.errorCode when present, or 0. For example,
        // 200 with errorCode 3 gives 3.
        if (ret.actual.error != null) {
            ret.status = ret.actual.error.errorCode;
        } else {
            ret.status = 0;
        }
        return ret;
    }
}
