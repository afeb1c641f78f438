/*
 * Sends a token, a userId and a chats count to one endpoint, and reduces the reply to a single
 * status code. The endpoint is an explicit target URL, or the MARK_SHORT_CHAT path joined to the
 * server address. transact chooses multipart or positional posting through inherited helpers.
 * convertC2S maps the positions onto the request message. The status is then normalised.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class MarkShortChatTx extends ProtocolBufWrapper<Protocol.MarkShortChat.S2C, Protocol.MarkShortChat.C2S> {

    /**
     * Null by default. A set value takes priority over configuration.
     */
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        if (targetUrl != null) {
            return targetUrl;
        } else {
            String host = CommonUtils.getServerAddr();
            String url = ConfigManager.getInstance().getApiConfig("MARK_SHORT_CHAT");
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
     * Index 1 must be a Long and index 2 an Integer, matching transact's argument order.
     */
    protected Protocol.MarkShortChat.C2S convertC2S(Object... objects) {
        Protocol.MarkShortChat.C2S ret = new Protocol.MarkShortChat.C2S();
        ret.token = (String) objects[0];
        ret.userId= (Long) objects[1];
        ret.chats= (Integer) objects[2];
        return ret;
    }

    public ReturnObj<Protocol.MarkShortChat.S2C> transact(String token,Long userId,Integer chats) throws Exception {
        ReturnObj<Protocol.MarkShortChat.S2C> ret = null;
        if (multipart) {
            HashMap<String, Object> multipartMap = new HashMap<String, Object>();
            multipartMap.put("token", token);
            multipartMap.put("userId", userId);
            multipartMap.put("chats", chats);
            ret = readPostMultipartResponseFully(multipartMap);
        } else {
            ret = readPostResponseFully(token,userId,chats);
        }
        // A status below 100, or 400 and above, is returned without touching the reply body.
        if (ret.status >= 400 || ret.status < 100) {
            return ret;
        }
        // Otherwise the status is the reply's errorCode, or 0 when there is no error. For example,
        // 200 with no error gives 0.
        if (ret.actual.error != null) {
            ret.status = ret.actual.error.errorCode;
        } else {
            ret.status = 0;
        }
        return ret;
    }
}
