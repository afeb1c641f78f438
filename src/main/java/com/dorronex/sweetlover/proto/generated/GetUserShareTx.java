/*
 * Fetches a user share by id with a cmtCount, authenticated by a token, and returns the response
 * with a single normalized status. getUrl resolves the endpoint, and transact posts the three
 * values as named multipart fields or positionally depending on the inherited multipart flag.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol.GetUserShare;
import com.dorronex.sweetlover.proto.nano.Protocol.GetUserShare.C2S;
import com.dorronex.sweetlover.proto.nano.Protocol.GetUserShare.S2C;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class GetUserShareTx extends ProtocolBufWrapper<GetUserShare.S2C, GetUserShare.C2S> {
    /**
     * When non-null, used verbatim as the request URL.
     */
    private String targetUrl = null;
    protected String getUrl()
    {
        if (this.targetUrl != null)
        {
            return this.targetUrl;
        }
        String host = CommonUtils.getServerAddr();
        String url = ConfigManager.getInstance().getApiConfig("GET_USERSHARE_ID");
        // Returns null when the configured path is missing or not slash-prefixed.
        if (url == null || !url.startsWith("/"))
            return null;
        return "http://" + host + "/" + url;
    }
    
    public void setTargetUrl(String url)
    {
        this.targetUrl = url;
    }
    
    protected C2S convertC2S(Object... params)
    {
        C2S c2s = new C2S();
        c2s.token = (java.lang.String)params[0];
        // Position matters: token, then a Long id, then an Integer cmtCount.
        c2s.id = (java.lang.Long)params[1];
        c2s.cmtCount = (java.lang.Integer)params[2];
        return c2s;
    }
    
    public ReturnObj<GetUserShare.S2C> transact(java.lang.String token, Long id, Integer cmtCount) throws Exception
    {
        ReturnObj<S2C> ret;
        if (multipart)
        {
            HashMap<String, Object> data = new HashMap<String, Object>();
            data.put("token", token);
            data.put("id", id);
            data.put("cmtCount", cmtCount);
            ret = readPostMultipartResponseFully(data);
        }
        else
        {
            ret = readPostResponseFully(token, id, cmtCount);
        }
        // Only a status from 100 to 399 is replaced; 200 with no body error becomes 0, while 401
        // passes through.
        if ((ret.status < 400) && (ret.status >= 100))
        {
            if (ret.actual.error != null)
            {
                ret.status = ret.actual.error.errorCode;
            }
            else
            {
                ret.status = 0;
            } 
        } 
        return ret;
    }
}
