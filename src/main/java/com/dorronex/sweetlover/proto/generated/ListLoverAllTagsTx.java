/*
 * Requests all lover tags for a token and a user gender. getUrl supplies the endpoint, either an
 * explicit override or one built from configuration, and transact posts the two values as
 * multipart fields or as positional arguments for convertC2S. transact then maps a
 * successful-range HTTP status to the reply's application error code.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class ListLoverAllTagsTx
        extends
        ProtocolBufWrapper<Protocol.ListLoverAllTags.S2C, Protocol.ListLoverAllTags.C2S> {

    /**
     * If no override is set and the configured path is null or lacks a leading slash, the result
     * is null.
     */
    @Override
    protected String getUrl() {
        String url = null;
        if (targetUrl != null) {
            url = targetUrl;
        } else {
            String server = CommonUtils.getServerAddr();
            String path = ConfigManager.getInstance().getApiConfig(
                    "LIST_LOVER_ALL_TAGS");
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
    protected Protocol.ListLoverAllTags.C2S convertC2S(Object... args) {
        Protocol.ListLoverAllTags.C2S c2s = new Protocol.ListLoverAllTags.C2S();
        // Index 0 must be the token String and index 1 the gender as an Integer, matching
        // transact's positional call; other types throw ClassCastException.
        c2s.token = (String) args[0];
        c2s.userGender = (Integer) args[1];
        return c2s;
    }

    public ReturnObj<Protocol.ListLoverAllTags.S2C> transact(String token,
                                                    Integer userGender) throws Exception {
        ReturnObj<Protocol.ListLoverAllTags.S2C> ret;
        if (multipart) {
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("token", token);
            params.put("userGender", userGender);
            ret = readPostMultipartResponseFully(params);
        } else {
            ret = readPostResponseFully(token, userGender);
        }
        // The rewrite applies only to statuses 100–399: 200 with no error gives 0, and 200 with
        // error code 2 gives 2, while 401 is left as is.
        if (ret.status < 400 && ret.status >= 100) {
            if (ret.actual.error != null) {
                ret.status = ret.actual.error.errorCode;
            } else {
                ret.status = 0;
            }
        }
        return ret;
    }

    /**
     * Stays null until setTargetUrl is called, and while null getUrl reads the path from
     * configuration.
     */
    private String targetUrl = null;
}
