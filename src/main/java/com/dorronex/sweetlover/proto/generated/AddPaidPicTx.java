/*
 * Sends a token and a URL to one configured server endpoint and returns the reply in a ReturnObj
 * whose status is normalised. getUrl supplies the endpoint: either an override from setTargetUrl,
 * or the server address joined with a path from ConfigManager. transact sends the values either as
 * multipart fields or as positional arguments, and convertC2S turns the positional ones into the
 * request message.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Constants;

import java.util.HashMap;

public class AddPaidPicTx extends ProtocolBufWrapper<Protocol.AddPaidPic.S2C, Protocol.AddPaidPic.C2S> {
    /**
     * Override endpoint; while it is null, getUrl builds the address from configuration on every
     * call.
     */
    private String targetUrl = null;

    public AddPaidPicTx() {
    }

    @Override
    protected String getUrl() {
        if (targetUrl != null) {
            return targetUrl;
        }
    
        String hostname = CommonUtils.getServerAddr();
        String path = ConfigManager.getInstance().getApiConfig(Constants.SP_CONFIG_KEY.AddPaidPic);
        // A missing path, or one that does not start with a slash, makes getUrl return null.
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
    protected Protocol.AddPaidPic.C2S convertC2S(Object... c2sObj) {
        Protocol.AddPaidPic.C2S c2s = new Protocol.AddPaidPic.C2S();
        c2s.token = (String)c2sObj[0];
        c2s.url = (String)c2sObj[1];
        return c2s;
    }

    public ReturnObj<Protocol.AddPaidPic.S2C> transact( String token, String url) throws Exception {
        ReturnObj<Protocol.AddPaidPic.S2C> ret;
        if (multipart) {
            HashMap<String, Object> postData = new HashMap<String, Object>();
            postData.put("token", token);
            postData.put("url", url);
            ret =  readPostMultipartResponseFully(postData);
        } else {
            ret =  readPostResponseFully(token, url);
        }
        
        // Only statuses from 100 to 399 are rewritten: 200 with no error becomes 0, 200 with error
        // code 7 becomes 7, and 500 stays 500.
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
