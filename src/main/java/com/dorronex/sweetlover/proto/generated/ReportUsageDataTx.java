/*
 * Posts a ReportUsageData request made of a token and an array of nested UData records, and
 * returns the reply with its status turned into a business code. The URL is the one set through
 * setTargetUrl, or else the server address joined to the path configured under POST_USER_STAT.
 * transact sends the two values through the inherited multipart or positional reader, and
 * convertC2S rebuilds the message.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol.ReportUsageData;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class ReportUsageDataTx extends ProtocolBufWrapper<ReportUsageData.S2C, ReportUsageData.C2S> {

    
    //custom property & method
    private String targetUrl = null;
    
    //get URL
    protected String getUrl() {
        
        if (this.targetUrl != null) {
            return this.targetUrl;
        } else {
            String host = CommonUtils.getServerAddr();
            String api = "POST_USER_STAT";
            String path = ConfigManager.getInstance().getApiConfig(api);
            // If the configured path is absent or lacks the leading "/", getUrl returns null.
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
    protected ReportUsageData.C2S convertC2S(Object... args) {

        ReportUsageData.C2S req = new ReportUsageData.C2S();
        req.token = (String) args[0];
        // Position 1 must be a ReportUsageData.C2S.UData[] array, and the request holds that same
        // array object.
        req.uData = (ReportUsageData.C2S.UData[]) args[1];

        return req;
    }

    public ReturnObj<ReportUsageData.S2C> transact(String token, ReportUsageData.C2S.UData[] uData) throws Exception {

        ReturnObj<ReportUsageData.S2C> ret;
        if (this.multipart) {
        	HashMap<String, Object> map = new HashMap<String, Object>();
        	map.put("token", token);
        	// The whole uData array is stored as a single map value under the key uData.
        	map.put("uData", uData);

        	ret = this.readPostMultipartResponseFully(map);
        } else {
        	ret = this.readPostResponseFully(token, uData);
        }
        
		//BizError in response
		if (ret.status < 400 && ret.status >= 100)
		{
			if (ret.actual.error != null)
			{
				// For example, 201 without an error becomes 0, while 503 is left unchanged.
				ret.status = ret.actual.error.errorCode;
			}
			else ret.status = 0;
		}
		
        return ret;

    }

}
