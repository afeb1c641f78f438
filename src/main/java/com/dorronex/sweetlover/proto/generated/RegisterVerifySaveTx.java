/*
 * Sends a RegisterVerifySave request carrying five string fields over an HTTP POST. It returns the
 * decoded reply in a ReturnObj whose status is turned into a business code. getUrl returns the URL
 * set through setTargetUrl, or else one built from the server address and the path configured
 * under POST_REGISTER_VERIFYSAVE. transact hands the fields either as a name-keyed map or
 * positionally to the inherited readers. convertC2S rebuilds the request message from positional
 * arguments.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol.RegisterVerifySave;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class RegisterVerifySaveTx extends ProtocolBufWrapper<RegisterVerifySave.S2C, RegisterVerifySave.C2S> {

    
    //custom property & method
    private String targetUrl = null;
    
    //get URL
    protected String getUrl() {
        
        // A non-null targetUrl is returned unchanged, so the config lookup is skipped entirely.
        if (this.targetUrl != null) {
            return this.targetUrl;
        } else {
            String host = CommonUtils.getServerAddr();
            String api = "POST_REGISTER_VERIFYSAVE";
            String path = ConfigManager.getInstance().getApiConfig(api);
            // Only a configured path that is present and begins with "/" yields a URL; a missing
            // key or a path without the leading slash falls through to the null return below.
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
    protected RegisterVerifySave.C2S convertC2S(Object... args) {

        RegisterVerifySave.C2S req = new RegisterVerifySave.C2S();
        // Arguments are read by position and cast, so they must come in the order lpsUtgt,
        // mobileNo, checkCode, password, invitationCode. A non-String throws ClassCastException,
        // and fewer than five throws ArrayIndexOutOfBoundsException.
        req.lpsUtgt = (String) args[0];
        req.mobileNo = (String) args[1];
        req.checkCode = (String) args[2];
        req.password = (String) args[3];
        req.invitationCode = (String) args[4];

        return req;
    }

    public ReturnObj<RegisterVerifySave.S2C> transact(String lpsUtgt, String mobileNo, String checkCode, String password, String invitationCode) throws Exception {

        ReturnObj<RegisterVerifySave.S2C> ret;
        // multipart is inherited state; when it is set, each field is sent under its own name in a
        // map instead of by position.
        if (this.multipart) {
        	HashMap<String, Object> map = new HashMap<String, Object>();
        	map.put("lpsUtgt", lpsUtgt);
        	map.put("mobileNo", mobileNo);
        	map.put("checkCode", checkCode);
        	map.put("password", password);
        	map.put("invitationCode", invitationCode);

        	ret = this.readPostMultipartResponseFully(map);
        } else {
        	ret = this.readPostResponseFully(lpsUtgt, mobileNo, checkCode, password, invitationCode);
        }
        
		//BizError in response
		if (ret.status < 400 && ret.status >= 100)
		{
			// Only statuses from 100 to 399 are rewritten. The body's error code replaces the
			// status, or 0 does when there is no error. For example, 200 with error code 1003
			// becomes 1003, 200 without an error becomes 0, and 500 stays 500.
			if (ret.actual.error != null)
			{
				ret.status = ret.actual.error.errorCode;
			}
			else ret.status = 0;
		}
		
        return ret;

    }

}
