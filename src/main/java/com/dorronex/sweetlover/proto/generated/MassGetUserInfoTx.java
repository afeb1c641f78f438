/*
 * Requests user information for an array of user ids in one call, and reduces the reply to one
 * status code. getUrl returns an explicit target URL, or the server address joined with the
 * MASS_GET_USER_INFO path. transact posts as multipart or positionally through inherited helpers.
 * convertC2S maps the positions onto the request message. The status is then rewritten from the
 * reply's error.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class MassGetUserInfoTx extends ProtocolBufWrapper<Protocol.MassGetUserInfo.S2C, Protocol.MassGetUserInfo.C2S> {

    /**
     * A non-null value bypasses the configuration lookup in getUrl.
     */
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        if (targetUrl != null) {
            return targetUrl;
        } else {
            String host = CommonUtils.getServerAddr();
            String url = ConfigManager.getInstance().getApiConfig("MASS_GET_USER_INFO");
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
     * Index 1 is cast to a primitive long[]. A Long[] at that position would throw
     * ClassCastException.
     */
    protected Protocol.MassGetUserInfo.C2S convertC2S(Object... objects) {
        Protocol.MassGetUserInfo.C2S ret = new Protocol.MassGetUserInfo.C2S();
        ret.token = (String) objects[0];
        ret.userId= (long[]) objects[1];
        return ret;
    }

    public ReturnObj<Protocol.MassGetUserInfo.S2C> transact(String token,long[] userId) throws Exception {
        ReturnObj<Protocol.MassGetUserInfo.S2C> ret = null;
        if (multipart) {
            HashMap<String, Object> multipartMap = new HashMap<String, Object>();
            multipartMap.put("token", token);
            // The whole array is stored as one map value.
            multipartMap.put("userId", userId);
            ret = readPostMultipartResponseFully(multipartMap);
        } else {
            ret = readPostResponseFully(token,userId);
        }
        // A status below 100, or from 400 up, is returned as is.
        if (ret.status >= 400 || ret.status < 100) {
            return ret;
        }
        // Otherwise the status becomes error.errorCode, or 0 when the reply has no error.
        if (ret.actual.error != null) {
            ret.status = ret.actual.error.errorCode;
        } else {
            ret.status = 0;
        }
        return ret;
    }
}
