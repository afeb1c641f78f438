/*
 * Requests praise lists for several objects in one call, sending arrays of object ids, types, last
 * ids, counts and sequence numbers, and reduces the reply to one status code. getUrl returns an
 * explicit target URL, or joins the server address with the MASS_LIST_USER_PRAISE path. transact
 * sends the arrays as a multipart map or as positional arguments. convertC2S maps the positions
 * onto the request message. The status is then rewritten from the reply's error.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class MassListUserPraiseTx extends ProtocolBufWrapper<Protocol.MassListUserPraise.S2C, Protocol.MassListUserPraise.C2S> {

    /**
     * When set, this value replaces the configured endpoint.
     */
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        if (targetUrl != null) {
            return targetUrl;
        } else {
            String host = CommonUtils.getServerAddr();
            String url = ConfigManager.getInstance().getApiConfig("MASS_LIST_USER_PRAISE");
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
     * Indices 1, 3 and 5 must be long[], and indices 2 and 4 must be int[], in the same order
     * transact passes them positionally.
     */
    protected Protocol.MassListUserPraise.C2S convertC2S(Object... objects) {
        Protocol.MassListUserPraise.C2S ret = new Protocol.MassListUserPraise.C2S();
        ret.token = (String) objects[0];
        ret.objIds= (long[]) objects[1];
        ret.types= (int[]) objects[2];
        ret.lastIds= (long[]) objects[3];
        ret.countNumber= (int[]) objects[4];
        ret.persistLastSeqNos= (long[]) objects[5];
        return ret;
    }

    public ReturnObj<Protocol.MassListUserPraise.S2C> transact(String token,long[] objIds,int[] types,long[] lastIds,int[] countNumber,long[] persistLastSeqNos) throws Exception {
        ReturnObj<Protocol.MassListUserPraise.S2C> ret = null;
        // Each array is placed in the map as a single value under its parameter name. Lengths are
        // not compared here.
        if (multipart) {
            HashMap<String, Object> multipartMap = new HashMap<String, Object>();
            multipartMap.put("token", token);
            multipartMap.put("objIds", objIds);
            multipartMap.put("types", types);
            multipartMap.put("lastIds", lastIds);
            multipartMap.put("countNumber", countNumber);
            multipartMap.put("persistLastSeqNos", persistLastSeqNos);
            ret = readPostMultipartResponseFully(multipartMap);
        } else {
            ret = readPostResponseFully(token,objIds,types,lastIds,countNumber,persistLastSeqNos);
        }
        // A status below 100, or from 400 upward, is returned unchanged, and actual is left
        // unread.
        if (ret.status >= 400 || ret.status < 100) {
            return ret;
        }
        // For other statuses, error.errorCode becomes the status when present, or 0 when it is
        // absent.
        if (ret.actual.error != null) {
            ret.status = ret.actual.error.errorCode;
        } else {
            ret.status = 0;
        }
        return ret;
    }
}
