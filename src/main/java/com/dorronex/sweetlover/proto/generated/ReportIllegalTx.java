/*
 * Posts a ReportIllegal request naming a user by uid, with a reason code and a reason text, and
 * returns the reply with its status mapped to a business code. The endpoint is the setTargetUrl
 * value, or else the server address plus the path configured under ADD_USER_BLACK_AND_REPORT.
 * transact sends the four fields through the inherited multipart or positional reader, and
 * convertC2S rebuilds the message from positions.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol.ReportIllegal;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class ReportIllegalTx extends ProtocolBufWrapper<ReportIllegal.S2C, ReportIllegal.C2S> {

    
    //custom property & method
    private String targetUrl = null;
    
    //get URL
    protected String getUrl() {
        
        if (this.targetUrl != null) {
            return this.targetUrl;
        } else {
            String host = CommonUtils.getServerAddr();
            String api = "ADD_USER_BLACK_AND_REPORT";
            String path = ConfigManager.getInstance().getApiConfig(api);
            // A null or relative config path leaves getUrl returning null.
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
    protected ReportIllegal.C2S convertC2S(Object... args) {

        ReportIllegal.C2S req = new ReportIllegal.C2S();
        // The expected order is token, uid, reason, reasonTxt, with types String, Long, Integer,
        // String; a mismatch throws ClassCastException.
        req.token = (String) args[0];
        req.uid = (Long) args[1];
        req.reason = (Integer) args[2];
        req.reasonTxt = (String) args[3];

        return req;
    }

    public ReturnObj<ReportIllegal.S2C> transact(String token, Long uid, Integer reason, String reasonTxt) throws Exception {

        ReturnObj<ReportIllegal.S2C> ret;
        // In multipart mode the map keys repeat the message field names exactly.
        if (this.multipart) {
        	HashMap<String, Object> map = new HashMap<String, Object>();
        	map.put("token", token);
        	map.put("uid", uid);
        	map.put("reason", reason);
        	map.put("reasonTxt", reasonTxt);

        	ret = this.readPostMultipartResponseFully(map);
        } else {
        	ret = this.readPostResponseFully(token, uid, reason, reasonTxt);
        }
        
		//BizError in response
		if (ret.status < 400 && ret.status >= 100)
		{
			// Any status from 100 through 399 is overwritten: with the body's error code if
			// present, else with 0.
			if (ret.actual.error != null)
			{
				ret.status = ret.actual.error.errorCode;
			}
			else ret.status = 0;
		}
		
        return ret;

    }

}
