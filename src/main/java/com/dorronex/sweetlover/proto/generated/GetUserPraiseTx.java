/*
 * Sends a praise lookup keyed by a token, an objId and a type, then normalizes the returned
 * status. The three values travel either as multipart fields named after the request fields or
 * positionally, and convertC2S reads them back in that same order.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol.GetUserPraise;
import com.dorronex.sweetlover.proto.nano.Protocol.GetUserPraise.C2S;
import com.dorronex.sweetlover.proto.nano.Protocol.GetUserPraise.S2C;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class GetUserPraiseTx extends ProtocolBufWrapper<GetUserPraise.S2C, GetUserPraise.C2S> {
    private String targetUrl = null;
    /**
     * Prefers the address from setTargetUrl; otherwise combines the server host with the path
     * configured under the praise key.
     */
    protected String getUrl()
    {
        if (this.targetUrl != null)
        {
            return this.targetUrl;
        }
        String host = CommonUtils.getServerAddr();
        String url = ConfigManager.getInstance().getApiConfig("GET_USER_PRAISE");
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
        // params[1] must be a Long and params[2] an Integer, or the casts throw.
        c2s.objId = (java.lang.Long)params[1];
        c2s.type = (java.lang.Integer)params[2];
        return c2s;
    }
    
    public ReturnObj<GetUserPraise.S2C> transact(java.lang.String token, Long objId, Integer type) throws Exception
    {
        ReturnObj<S2C> ret;
        if (multipart)
        {
            HashMap<String, Object> data = new HashMap<String, Object>();
            data.put("token", token);
            data.put("objId", objId);
            data.put("type", type);
            ret = readPostMultipartResponseFully(data);
        }
        else
        {
            ret = readPostResponseFully(token, objId, type);
        }
        // Inside 100 to 399 the body decides: an error with code 3 yields 3, no error yields 0.
        // Outside that range the original status is kept.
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
