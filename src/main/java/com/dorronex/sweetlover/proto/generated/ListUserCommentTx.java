/*
 * Lists user comments for a set of object ids with their types, paged by a last id and a count,
 * plus a persist id. transact posts the six values either as named multipart entries or
 * positionally, and the positional order is the one convertC2S reads. It then replaces a 1xx–3xx
 * status with the reply's error code, or 0. The endpoint is an override or a configured path.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class ListUserCommentTx
        extends
        ProtocolBufWrapper<Protocol.ListUserComment.S2C, Protocol.ListUserComment.C2S> {

    /**
     * A set override wins; otherwise the path is read from configuration and yields null when
     * missing or not slash-prefixed.
     */
    @Override
    protected String getUrl() {
        String url = null;
        if (targetUrl != null) {
            url = targetUrl;
        } else {
            String server = CommonUtils.getServerAddr();
            String path = ConfigManager.getInstance().getApiConfig(
                    "LIST_USER_COMMENT");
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
    protected Protocol.ListUserComment.C2S convertC2S(Object... args) {
        Protocol.ListUserComment.C2S c2s = new Protocol.ListUserComment.C2S();
        c2s.token = (String) args[0];
        // objIds and types arrive as primitive arrays and are assigned to the message as they are;
        // index 3 is the last id (Long), 4 the count (Integer) and 5 the persist id (Long), and a
        // wrong type throws ClassCastException.
        c2s.objIds = (long[]) args[1];
        c2s.types = (int[]) args[2];
        c2s.lastId = (Long) args[3];
        c2s.countNumber = (Integer) args[4];
        c2s.persistId = (Long) args[5];
        return c2s;
    }

    public ReturnObj<Protocol.ListUserComment.S2C> transact(String token,
                                                   long[] objIds, int[] types, Long lastId, Integer countNumber,
                                                   Long persistId) throws Exception {
        ReturnObj<Protocol.ListUserComment.S2C> ret;
        if (multipart) {
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("token", token);
            // The array values go into the map as they are; how they are encoded as form fields is
            // left to readPostMultipartResponseFully.
            params.put("objIds", objIds);
            params.put("types", types);
            params.put("lastId", lastId);
            params.put("countNumber", countNumber);
            params.put("persistId", persistId);
            ret = readPostMultipartResponseFully(params);
        } else {
            ret = readPostResponseFully(token, objIds, types, lastId,
                    countNumber, persistId);
        }
        // Example: 200 with no error gives 0, 200 with error code 5 gives 5, and 500 is kept as
        // 500.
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
