/*
 * Posts a RongToken request with a token and a force flag as an Integer, and returns the decoded
 * reply with its status normalized. getUrl returns the setTargetUrl value, or builds one from the
 * server address and the path configured under POST_RONG_TOKEN. transact sends through the
 * inherited multipart or positional reader, and convertC2S casts positional arguments into the
 * message.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol.RongToken;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class RongTokenTx extends ProtocolBufWrapper<RongToken.S2C, RongToken.C2S> {

    
    //custom property & method
    private String targetUrl = null;
    
    //get URL
    protected String getUrl() {
        
        // A set targetUrl takes precedence over the configured path.
        if (this.targetUrl != null) {
            return this.targetUrl;
        } else {
            String host = CommonUtils.getServerAddr();
            String api = "POST_RONG_TOKEN";
            String path = ConfigManager.getInstance().getApiConfig(api);
            // A config path must begin with "/" to be used; otherwise the method returns null.
            if (path != null && path.startsWith("/")) {
                return "http://" + host + "/" + path;
            }
        }
        
        return null;
        
    }
    
    public void setTargetUrl(String url) {
        this.targetUrl = url;
    }
    
    //request message conversion
    protected RongToken.C2S convertC2S(Object... args) {

        RongToken.C2S req = new RongToken.C2S();
        req.token = (String) args[0];
        // Position 1 is cast to Integer, so a Boolean or Long passed there throws
        // ClassCastException.
        req.force = (Integer) args[1];

        return req;
    }

    public ReturnObj<RongToken.S2C> transact(String token, Integer force) throws Exception {

        ReturnObj<RongToken.S2C> ret;
        if (this.multipart) {
        	HashMap<String, Object> map = new HashMap<String, Object>();
        	map.put("token", token);
        	map.put("force", force);

        	ret = this.readPostMultipartResponseFully(map);
        } else {
        	// Arguments go in the order token, force, matching the positions convertC2S reads.
        	ret = this.readPostResponseFully(token, force);
        }
        
		//BizError in response
		if (ret.status < 400 && ret.status >= 100)
		{
			if (ret.actual.error != null)
			{
				// A 100 to 399 status becomes the body's error code when present, else 0; 400 and
				// above are returned as received.
				ret.status = ret.actual.error.errorCode;
			}
			else ret.status = 0;
		}
		
        return ret;

    }

}
