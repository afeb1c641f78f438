/*
 * Requests a page of the user's attention list, given a token, a starting number and a count.
 * Unlike endpoints that name a config key inline, getUrl looks up its path through a key taken
 * from Constants. transact posts the fields as multipart or positional arguments, and the
 * positional order matches convertC2S. It then turns a 1xx–3xx status into the reply's error code,
 * or 0.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Constants;

import java.util.HashMap;

public class ListUserAttentionTx extends
        ProtocolBufWrapper<Protocol.ListUserAttention.S2C, Protocol.ListUserAttention.C2S> {

    /**
     * An override URL skips configuration entirely; otherwise a null or non-slash-prefixed
     * configured path leaves the result null.
     */
    @Override
    protected String getUrl() {
        String url = null;
        if (targetUrl != null) {
            url = targetUrl;
        } else {
            String server = CommonUtils.getServerAddr();
            String path = ConfigManager.getInstance().getApiConfig(
                    Constants.SP_CONFIG_KEY.ListUserAttention);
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
    protected Protocol.ListUserAttention.C2S convertC2S(Object... args) {
        Protocol.ListUserAttention.C2S c2s = new Protocol.ListUserAttention.C2S();
        c2s.token = (String) args[0];
        // Index 1 is the first number and index 2 the count number, both Integers; a mismatched
        // type throws ClassCastException.
        c2s.firstNumber = (Integer) args[1];
        c2s.countNumber = (Integer) args[2];
        return c2s;
    }

    public ReturnObj<Protocol.ListUserAttention.S2C> transact(String token,
                                   Integer firstNumber, Integer countNumber) throws Exception {
        ReturnObj<Protocol.ListUserAttention.S2C> ret;
        if (multipart) {
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("token", token);
            params.put("firstNumber", firstNumber);
            params.put("countNumber", countNumber);
            ret = readPostMultipartResponseFully(params);
        } else {
            // The argument order here must stay the same as the indices read in convertC2S.
            ret = readPostResponseFully(token, firstNumber, countNumber);
        }
        // For instance, 200 without an error becomes 0, 200 with error code 11 becomes 11, and 404
        // is returned unchanged.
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
