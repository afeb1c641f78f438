/*
 * Sends a token and a user id to the endpoint configured under the key ADD_USER_BLACK and returns
 * the reply with a normalised status. getUrl prefers an override set through setTargetUrl;
 * otherwise it joins the server address with the configured path. transact sends either a
 * multipart map or positional arguments, and convertC2S reads those arguments by index into the
 * request message.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class AddToBlacklistTx extends ProtocolBufWrapper<Protocol.AddToBlacklist.S2C, Protocol.AddToBlacklist.C2S> {
    private String targetUrl = null;

    public AddToBlacklistTx() {
    }

    @Override
    protected String getUrl() {
        if (targetUrl != null) {
            return targetUrl;
        }
    
        String hostname = CommonUtils.getServerAddr();
        String path = ConfigManager.getInstance().getApiConfig("ADD_USER_BLACK");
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
    protected Protocol.AddToBlacklist.C2S convertC2S(Object... c2sObj) {
        Protocol.AddToBlacklist.C2S c2s = new Protocol.AddToBlacklist.C2S();
        c2s.token = (String)c2sObj[0];
        // Index 1 must hold a Long, as transact passes it; a value of another type fails with
        // ClassCastException.
        c2s.uid = (Long)c2sObj[1];
        return c2s;
    }

    public ReturnObj<Protocol.AddToBlacklist.S2C> transact( String token, Long uid) throws Exception {
        ReturnObj<Protocol.AddToBlacklist.S2C> ret;
        if (multipart) {
            // The map keys match the request message's field names, and the map is built only when
            // the inherited multipart flag is set.
            HashMap<String, Object> postData = new HashMap<String, Object>();
            postData.put("token", token);
            postData.put("uid", uid);
            ret =  readPostMultipartResponseFully(postData);
        } else {
            ret =  readPostResponseFully(token, uid);
        }
        
        // A reply with a status from 100 to 399 ends with 0 when there is no error, or with the
        // server's errorCode; other statuses are left as returned.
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
