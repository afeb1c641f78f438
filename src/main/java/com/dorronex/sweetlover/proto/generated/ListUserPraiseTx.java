/*
 * Requests a page of praise entries for one object, chosen by objId and type, and reduces the
 * reply to one status code. The endpoint is either an explicit target URL or the LIST_USER_PRAISE
 * path joined to the server address. transact sends a multipart field map or positional arguments,
 * and convertC2S maps those positions onto the request message. After the call, the status is
 * replaced by the server's own error code, or by 0.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class ListUserPraiseTx extends ProtocolBufWrapper<Protocol.ListUserPraise.S2C, Protocol.ListUserPraise.C2S> {

    /**
     * Null by default. Once it is set, getUrl returns it without looking at the configuration.
     */
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        if (targetUrl != null) {
            return targetUrl;
        } else {
            String host = CommonUtils.getServerAddr();
            String url = ConfigManager.getInstance().getApiConfig("LIST_USER_PRAISE");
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
     * Positions 0 to 4 follow the argument order of transact. objId must be a Long, and type,
     * firstNumber and countNumber must be Integers.
     */
    protected Protocol.ListUserPraise.C2S convertC2S(Object... objects) {
        Protocol.ListUserPraise.C2S ret = new Protocol.ListUserPraise.C2S();
        ret.token = (String) objects[0];
        ret.objId= (Long) objects[1];
        ret.type= (Integer) objects[2];
        ret.firstNumber= (Integer) objects[3];
        ret.countNumber= (Integer) objects[4];
        return ret;
    }

    public ReturnObj<Protocol.ListUserPraise.S2C> transact(String token,Long objId,Integer type,Integer firstNumber,Integer countNumber) throws Exception {
        ReturnObj<Protocol.ListUserPraise.S2C> ret = null;
        // multipart is inherited. The map keys reuse the parameter names as field names.
        if (multipart) {
            HashMap<String, Object> multipartMap = new HashMap<String, Object>();
            multipartMap.put("token", token);
            multipartMap.put("objId", objId);
            multipartMap.put("type", type);
            multipartMap.put("firstNumber", firstNumber);
            multipartMap.put("countNumber", countNumber);
            ret = readPostMultipartResponseFully(multipartMap);
        } else {
            ret = readPostResponseFully(token,objId,type,firstNumber,countNumber);
        }
        // A status below 100, or 400 and above, skips the check of the reply body, so actual is
        // not touched.
        if (ret.status >= 400 || ret.status < 100) {
            return ret;
        }
        // Success is reported as 0. An error object puts its errorCode into the status instead.
        if (ret.actual.error != null) {
            ret.status = ret.actual.error.errorCode;
        } else {
            ret.status = 0;
        }
        return ret;
    }
}
