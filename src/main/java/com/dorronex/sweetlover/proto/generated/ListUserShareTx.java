/*
 * Requests a page of shared items, positioned by lastId and countNumber and filtered by uid and
 * several other numbers, and reduces the reply to one status code. getUrl uses an explicit target
 * URL when one is set. Otherwise it joins the server address to the LIST_USER_SHARE path. transact
 * sends the nine values as a multipart map or as positional arguments. convertC2S maps the
 * positions onto the request message, and the status is then normalised.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class ListUserShareTx extends ProtocolBufWrapper<Protocol.ListUserShare.S2C, Protocol.ListUserShare.C2S> {

    /**
     * A non-null value short-circuits the configuration lookup in getUrl.
     */
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        if (targetUrl != null) {
            return targetUrl;
        } else {
            String host = CommonUtils.getServerAddr();
            String url = ConfigManager.getInstance().getApiConfig("LIST_USER_SHARE");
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
     * Nine positions follow transact's argument order. Indices 1, 3, 5 and 8 must be Long, and 2,
     * 4, 6 and 7 must be Integer. Any reordering must happen in both places at once, or the casts
     * throw ClassCastException.
     */
    protected Protocol.ListUserShare.C2S convertC2S(Object... objects) {
        Protocol.ListUserShare.C2S ret = new Protocol.ListUserShare.C2S();
        ret.token = (String) objects[0];
        ret.lastId= (Long) objects[1];
        ret.countNumber= (Integer) objects[2];
        ret.uid= (Long) objects[3];
        ret.skipdata= (Integer) objects[4];
        ret.persistLastSeqNo= (Long) objects[5];
        ret.cmtCount= (Integer) objects[6];
        ret.praiseCount= (Integer) objects[7];
        ret.otherId= (Long) objects[8];
        return ret;
    }

    public ReturnObj<Protocol.ListUserShare.S2C> transact(String token,Long lastId,Integer countNumber,Long uid,Integer skipdata,Long persistLastSeqNo,Integer cmtCount,Integer praiseCount,Long otherId) throws Exception {
        ReturnObj<Protocol.ListUserShare.S2C> ret = null;
        // The map carries the same nine values as the positional call, keyed by parameter name.
        if (multipart) {
            HashMap<String, Object> multipartMap = new HashMap<String, Object>();
            multipartMap.put("token", token);
            multipartMap.put("lastId", lastId);
            multipartMap.put("countNumber", countNumber);
            multipartMap.put("uid", uid);
            multipartMap.put("skipdata", skipdata);
            multipartMap.put("persistLastSeqNo", persistLastSeqNo);
            multipartMap.put("cmtCount", cmtCount);
            multipartMap.put("praiseCount", praiseCount);
            multipartMap.put("otherId", otherId);
            ret = readPostMultipartResponseFully(multipartMap);
        } else {
            ret = readPostResponseFully(token,lastId,countNumber,uid,skipdata,persistLastSeqNo,cmtCount,praiseCount,otherId);
        }
        // A status below 100, or from 400 up, is returned as is, and the body is not inspected.
        if (ret.status >= 400 || ret.status < 100) {
            return ret;
        }
        // Otherwise the status is the reply's errorCode, or 0 when error is null. For example, a
        // 200 reply without an error yields 0.
        if (ret.actual.error != null) {
            ret.status = ret.actual.error.errorCode;
        } else {
            ret.status = 0;
        }
        return ret;
    }
}
