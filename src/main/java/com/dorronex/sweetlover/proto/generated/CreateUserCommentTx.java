/*
 * Posts a comment made of a token, type, target object id, that object's author id, recipient
 * user, content and content type. getUrl resolves the endpoint, and convertC2S copies seven
 * positional arguments into the request message. transact sends them in either form and replaces
 * the HTTP status with 0 or the reply's error code.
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
* Create a new comment
*/
public class CreateUserCommentTx extends ProtocolBufWrapper<Protocol.CreateUserComment.S2C, Protocol.CreateUserComment.C2S> {

    private String targetUrl = null;
    /**
    * @return the request URL address
    */
    protected String getUrl() {
        if (targetUrl != null ) {
            return targetUrl;
        } else {
            String serverUrl = CommonUtils.getServerAddr();
            // Null is returned when the entry is missing or lacks a leading "/"; no default path
            // is used.
            String url = ConfigManager.getInstance().getApiConfig("CREATE_USER_COMMENT");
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
    protected Protocol.CreateUserComment.C2S convertC2S(Object... params){
        Protocol.CreateUserComment.C2S context = new Protocol.CreateUserComment.C2S();
        context.token = (String)params[0];
        // Seven values are read by index: Strings at 0 and 5, Integers at 1 and 6, and Longs at 2
        // to 4. Swapping two ids of the same type would not fail the cast but would fill the wrong
        // fields.
        context.type = (Integer)params[1];
        context.objId = (Long)params[2];
        context.objectAuthorId = (Long)params[3];
        context.toUser = (Long)params[4];
        context.content = (String)params[5];
        context.contentType = (Integer)params[6];
        return context;
    }


    public ReturnObj<Protocol.CreateUserComment.S2C> transact(String token,Integer type,Long objId,Long objectAuthorId,Long toUser,String content,Integer contentType)
    throws Exception {
        ReturnObj<Protocol.CreateUserComment.S2C> obj = null;

        if (this.multipart) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("token", token);
            map.put("type", type);
            map.put("objId", objId);
            map.put("objectAuthorId", objectAuthorId);
            map.put("toUser", toUser);
            map.put("content", content);
            map.put("contentType", contentType);
            obj = readPostMultipartResponseFully(map);
        } else {
            // The order here must match the indexes in convertC2S exactly.
            obj = readPostResponseFully(token,type,objId,objectAuthorId,toUser,content,contentType);
        }
    
        // For example, 200 with no error yields 0, and 200 with an error code set yields that
        // code. A status of 400 or more is left as the raw status.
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
