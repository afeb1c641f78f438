/*
 * Sends a request to leave a random chat, with a token, a leave type and a reason. transact posts
 * these either as named multipart fields or positionally, and the positional order matches what
 * convertC2S reads by index. Statuses from 100 to 399 are then replaced by the reply's error code,
 * or by 0 when there is no error.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class LeaveRandomChatTx extends
        ProtocolBufWrapper<Protocol.LeaveRandomChat.S2C, Protocol.LeaveRandomChat.C2S> {

    /**
     * The stored override takes precedence; otherwise the URL is built over http from the server
     * address and the configured path, and stays null if the path does not begin with a slash.
     */
    @Override
    protected String getUrl() {
        String url = null;
        if (targetUrl != null) {
            url = targetUrl;
        } else {
            String server = CommonUtils.getServerAddr();
            String path = ConfigManager.getInstance().getApiConfig(
                    "POST_RANDOMCHAT_LEAVE");
            if (path != null && path.startsWith("/")) {
                url = new StringBuilder("http://").append(server)
                        .append("/").append(path).toString();
            }
        }
        return url;
    }

    /**
     * Passing null restores the configuration-based URL in getUrl.
     */
    public void setTargetUrl(String url) {
        targetUrl = url;
    }

    @Override
    protected Protocol.LeaveRandomChat.C2S convertC2S(Object... args) {
        Protocol.LeaveRandomChat.C2S c2s = new Protocol.LeaveRandomChat.C2S();
        // Positions: 0 is the token, 1 the leave type and 2 the reason, the last two as Integers;
        // other types throw ClassCastException.
        c2s.token = (String) args[0];
        c2s.leaveType = (Integer) args[1];
        c2s.reason = (Integer) args[2];
        return c2s;
    }

    public ReturnObj<Protocol.LeaveRandomChat.S2C> transact(String token,
                                   Integer leaveType, Integer reason) throws Exception {
        ReturnObj<Protocol.LeaveRandomChat.S2C> ret;
        if (multipart) {
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("token", token);
            params.put("leaveType", leaveType);
            params.put("reason", reason);
            ret = readPostMultipartResponseFully(params);
        } else {
            ret = readPostResponseFully(token, leaveType, reason);
        }
        // Example: 200 without an error object becomes 0, 200 with error code 9 becomes 9, and 503
        // stays 503.
        if (ret.status < 400 && ret.status >= 100) {
            if (ret.actual.error != null) {
                ret.status = ret.actual.error.errorCode;
            } else {
                ret.status = 0;
            }
        }
        return ret;
    }

    private String targetUrl = null;
}
