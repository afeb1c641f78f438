/*
 * Sends an invitation to a target user with six fields: token, target user id, date type, days,
 * anonymous and as-provider. transact chooses multipart or positional posting, and in the
 * positional case it passes the arguments in the same index order that convertC2S reads. The URL
 * comes from setTargetUrl if given, else from configuration. A non-error HTTP status is replaced
 * by the reply's error code or 0.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class InitInvitationTx
        extends
        ProtocolBufWrapper<Protocol.InitInvitation.S2C, Protocol.InitInvitation.C2S> {

    /**
     * Returns the override when set; otherwise it builds an http URL from the server address and
     * the configured path, or returns null when that path is absent or not slash-prefixed.
     */
    @Override
    protected String getUrl() {
        String url = null;
        if (targetUrl != null) {
            url = targetUrl;
        } else {
            String server = CommonUtils.getServerAddr();
            String path = ConfigManager.getInstance().getApiConfig(
                    "POST_INIT_INVITATION");
            if (path != null && path.startsWith("/")) {
                url = new StringBuilder("http://").append(server)
                        .append("/").append(path).toString();
            }
        }
        return url;
    }

    public void setTargetUrl(String url) {
        targetUrl = url;
    }

    @Override
    protected Protocol.InitInvitation.C2S convertC2S(Object... args) {
        Protocol.InitInvitation.C2S c2s = new Protocol.InitInvitation.C2S();
        // Six positional arguments: 0 is the token (String), 1 the target user id (Long), and 2–5
        // are Integers for date type, days, anonymous and as-provider; any mismatch throws
        // ClassCastException.
        c2s.token = (String) args[0];
        c2s.targetUserId = (Long) args[1];
        c2s.dateType = (Integer) args[2];
        c2s.days = (Integer) args[3];
        c2s.anonymous = (Integer) args[4];
        c2s.asProvider = (Integer) args[5];
        return c2s;
    }

    public ReturnObj<Protocol.InitInvitation.S2C> transact(String token,
                                                  Long targetUserId, Integer dateType, Integer days,
                                                  Integer anonymous, Integer asProvider) throws Exception {
        ReturnObj<Protocol.InitInvitation.S2C> ret;
        if (multipart) {
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("token", token);
            params.put("targetUserId", targetUserId);
            params.put("dateType", dateType);
            params.put("days", days);
            params.put("anonymous", anonymous);
            params.put("asProvider", asProvider);
            ret = readPostMultipartResponseFully(params);
        } else {
            // The argument order here must stay aligned with the indices in convertC2S.
            ret = readPostResponseFully(token, targetUserId, dateType, days,
                    anonymous, asProvider);
        }
        // For example, status 200 with no error becomes 0, and 302 with errorCode 12 becomes 12; a
        // 500 stays 500.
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
