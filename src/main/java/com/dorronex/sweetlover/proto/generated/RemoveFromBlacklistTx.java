/*
 * Posts a RemoveFromBlacklist request holding a token and a uid, and returns the decoded reply
 * with its status folded into a business code. The endpoint is the URL given to setTargetUrl, if
 * any; otherwise it is the server address joined with the path configured under REMOVE_USER_BLACK.
 * transact picks map-based or positional sending from the inherited multipart flag, and convertC2S
 * builds the message from positional arguments.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol.RemoveFromBlacklist;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class RemoveFromBlacklistTx extends ProtocolBufWrapper<RemoveFromBlacklist.S2C, RemoveFromBlacklist.C2S> {

    
    //custom property & method
    private String targetUrl = null;
    
    //get URL
    protected String getUrl() {
        
        if (this.targetUrl != null) {
            return this.targetUrl;
        } else {
            String host = CommonUtils.getServerAddr();
            String api = "REMOVE_USER_BLACK";
            String path = ConfigManager.getInstance().getApiConfig(api);
            // The config path must exist and start with "/"; otherwise getUrl ends at null.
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
    protected RemoveFromBlacklist.C2S convertC2S(Object... args) {

        RemoveFromBlacklist.C2S req = new RemoveFromBlacklist.C2S();
        // Position 0 must be the String token and position 1 the Long uid; any other order or type
        // fails the cast.
        req.token = (String) args[0];
        req.uid = (Long) args[1];

        return req;
    }

    public ReturnObj<RemoveFromBlacklist.S2C> transact(String token, Long uid) throws Exception {

        ReturnObj<RemoveFromBlacklist.S2C> ret;
        if (this.multipart) {
        	HashMap<String, Object> map = new HashMap<String, Object>();
        	map.put("token", token);
        	map.put("uid", uid);

        	ret = this.readPostMultipartResponseFully(map);
        } else {
        	ret = this.readPostResponseFully(token, uid);
        }
        
		//BizError in response
		if (ret.status < 400 && ret.status >= 100)
		{
			// A status in the 100 to 399 range is replaced by the body's error code, or by 0 when
			// the body carries no error, so 0 means success without a business error. Statuses of
			// 400 and above pass through untouched.
			if (ret.actual.error != null)
			{
				ret.status = ret.actual.error.errorCode;
			}
			else ret.status = 0;
		}
		
        return ret;

    }

}
