/*
 * Sends a token with the attend, start and kcount integers to the endpoint configured under
 * SP_CONFIG_KEY.AttentionList and returns the reply with a normalised status. getUrl uses the
 * setTargetUrl override when present, otherwise the server address plus the configured path.
 * transact sends either a multipart field map or the four values positionally, which convertC2S
 * unpacks by index.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Constants;

import java.util.HashMap;

public class AttentionListTx extends ProtocolBufWrapper<Protocol.AttentionList.S2C, Protocol.AttentionList.C2S> {
    /**
     * Set through setTargetUrl; a non-null value takes priority over configuration.
     */
    private String targetUrl = null;

    public AttentionListTx() {
    }

    @Override
    protected String getUrl() {
        if (targetUrl != null) {
            return targetUrl;
        }
    
        String hostname = CommonUtils.getServerAddr();
        String path = ConfigManager.getInstance().getApiConfig(Constants.SP_CONFIG_KEY.AttentionList);
        if (path != null && path.startsWith("/")) {
            return "http://" + hostname + "/" + path;
        } else {
            return null;
        }
    }

    public void setTargetUrl(String url) {
        targetUrl = url;
    }

    @Override
    protected Protocol.AttentionList.C2S convertC2S(Object... c2sObj) {
        // Indices 0 to 3 follow the argument order of transact; swapping two of the Integer
        // arguments there would silently swap the fields.
        Protocol.AttentionList.C2S c2s = new Protocol.AttentionList.C2S();
        c2s.token = (String)c2sObj[0];
        c2s.attend = (Integer)c2sObj[1];
        c2s.start = (Integer)c2sObj[2];
        c2s.kcount = (Integer)c2sObj[3];
        return c2s;
    }

    public ReturnObj<Protocol.AttentionList.S2C> transact( String token, Integer attend, Integer start, Integer kcount) throws Exception {
        ReturnObj<Protocol.AttentionList.S2C> ret;
        if (multipart) {
            HashMap<String, Object> postData = new HashMap<String, Object>();
            postData.put("token", token);
            postData.put("attend", attend);
            postData.put("start", start);
            postData.put("kcount", kcount);
            ret =  readPostMultipartResponseFully(postData);
        } else {
            ret =  readPostResponseFully(token, attend, start, kcount);
        }
        
        // Statuses outside 100 to 399 come back untouched, so 500 stays 500, while 200 becomes 0
        // or the reply's errorCode.
        if (ret.status < 400 && ret.status >= 100) {
            if (ret.actual.error != null) {
                // 使用错误码包住实际错误
                ret.status = ret.actual.error.errorCode;
            } else {
                ret.status = 0;
            }
        }
        return ret;
    }
}
