/*
 * Posts a ReportAdd request with six fields, including an array of picture URLs, and returns the
 * decoded reply with a business-level status. The target is either the URL from setTargetUrl or
 * the server address joined to the path configured under POST_REPORT_ADD. transact sends the
 * fields as a named map when the inherited multipart flag is set, or positionally otherwise.
 * convertC2S casts the positional arguments back into the message.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol.ReportAdd;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class ReportAddTx extends ProtocolBufWrapper<ReportAdd.S2C, ReportAdd.C2S> {

    
    //custom property & method
    private String targetUrl = null;
    
    //get URL
    protected String getUrl() {
        
        if (this.targetUrl != null) {
            return this.targetUrl;
        } else {
            String host = CommonUtils.getServerAddr();
            String api = "POST_REPORT_ADD";
            String path = ConfigManager.getInstance().getApiConfig(api);
            // Without a configured path beginning with "/", no URL is built and null is returned.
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
    protected ReportAdd.C2S convertC2S(Object... args) {

        ReportAdd.C2S req = new ReportAdd.C2S();
        req.token = (String) args[0];
        req.reportReason = (Integer) args[1];
        req.from = (Integer) args[2];
        req.fromId = (Long) args[3];
        // Position 4 must be a String[] array, not a list. All six positions follow transact's
        // parameter order: token, reportReason, from, fromId, picUrl, content.
        req.picUrl = (String[]) args[4];
        req.content = (String) args[5];

        return req;
    }

    public ReturnObj<ReportAdd.S2C> transact(String token, Integer reportReason, Integer from, Long fromId, String[] picUrl, String content) throws Exception {

        ReturnObj<ReportAdd.S2C> ret;
        // The picUrl array goes into the map as one value under a single key; how it is encoded is
        // up to readPostMultipartResponseFully.
        if (this.multipart) {
        	HashMap<String, Object> map = new HashMap<String, Object>();
        	map.put("token", token);
        	map.put("reportReason", reportReason);
        	map.put("from", from);
        	map.put("fromId", fromId);
        	map.put("picUrl", picUrl);
        	map.put("content", content);

        	ret = this.readPostMultipartResponseFully(map);
        } else {
        	ret = this.readPostResponseFully(token, reportReason, from, fromId, picUrl, content);
        }
        
		//BizError in response
		if (ret.status < 400 && ret.status >= 100)
		{
			// Statuses below 100 or at 400 and above are left as they are; any other status
			// becomes the body's error code, or 0 when the body has no error.
			if (ret.actual.error != null)
			{
				ret.status = ret.actual.error.errorCode;
			}
			else ret.status = 0;
		}
		
        return ret;

    }

}
