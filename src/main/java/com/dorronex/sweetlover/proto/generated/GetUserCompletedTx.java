/*
 * Fetches the user-completed data for a token and rewrites the HTTP-range status into an
 * application status. getUrl supplies the address, preferring a value set via setTargetUrl, and
 * transact chooses how the token is posted from the inherited multipart flag.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol.GetUserCompleted;
import com.dorronex.sweetlover.proto.nano.Protocol.GetUserCompleted.C2S;
import com.dorronex.sweetlover.proto.nano.Protocol.GetUserCompleted.S2C;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class GetUserCompletedTx extends ProtocolBufWrapper<GetUserCompleted.S2C, GetUserCompleted.C2S>
{
    /**
     * Null until setTargetUrl is called; any non-null value replaces the configured address
     * entirely.
     */
    private String targetUrl = null;
    protected String getUrl()
    {
        if (targetUrl != null)
        {
            return targetUrl;
        }
        String host = CommonUtils.getServerAddr();
        String url = ConfigManager.getInstance().getApiConfig("POST_USER_COMPLETED");
        if (url == null || !url.startsWith("/"))
            return null;
        return "http://" + host + "/" + url;
    }
    
    public void setTargetUrl(String url)
    {
        targetUrl = url;
    }
    
    /**
     * Reads params by position, so params[0] must be the token String.
     */
    protected C2S convertC2S(Object... params)
    {
        C2S c2s = new C2S();
        c2s.token = (java.lang.String)params[0];
        return c2s;
    }
    
    public ReturnObj<GetUserCompleted.S2C> transact(java.lang.String token)
        throws Exception
    {
        ReturnObj<S2C> ret;
        if (multipart)
        {
            HashMap<String, Object> data = new HashMap<String, Object>();
            data.put("token", token);
            ret = readPostMultipartResponseFully(data);
        }
        else
        {
            ret = readPostResponseFully(token);
        }
        // A status such as 200 becomes the body's error code when one exists, else 0; statuses of
        // 400 and above, or below 100, are returned untouched.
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
