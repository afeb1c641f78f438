/*
 * Posts a ReportChatEnd request with a token, an order id, a chat duration and a state, and
 * returns the reply with its status normalized. The URL comes from setTargetUrl if given, else
 * from the server address and the path configured under AUDIO_ORDER_END. transact passes the four
 * values to an inherited reader, either named in a map or by position, and convertC2S reads them
 * back by position into the message.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol.ReportChatEnd;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class ReportChatEndTx extends ProtocolBufWrapper<ReportChatEnd.S2C, ReportChatEnd.C2S> {

    
    //custom property & method
    private String targetUrl = null;
    
    //get URL
    protected String getUrl() {
        
        // An explicit targetUrl bypasses both the server address and the config lookup.
        if (this.targetUrl != null) {
            return this.targetUrl;
        } else {
            String host = CommonUtils.getServerAddr();
            String api = "AUDIO_ORDER_END";
            String path = ConfigManager.getInstance().getApiConfig(api);
            // The configured path has to start with "/"; otherwise the method returns null.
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
    protected ReportChatEnd.C2S convertC2S(Object... args) {

        ReportChatEnd.C2S req = new ReportChatEnd.C2S();
        req.token = (String) args[0];
        // Positions 1 to 3 must be a Long, an Integer and an Integer in that order. Swapping
        // orderId and chatDuration fails the cast, because an Integer is not a Long.
        req.orderId = (Long) args[1];
        req.chatDuration = (Integer) args[2];
        req.state = (Integer) args[3];

        return req;
    }

    public ReturnObj<ReportChatEnd.S2C> transact(String token, Long orderId, Integer chatDuration, Integer state) throws Exception {

        ReturnObj<ReportChatEnd.S2C> ret;
        if (this.multipart) {
        	HashMap<String, Object> map = new HashMap<String, Object>();
        	map.put("token", token);
        	map.put("orderId", orderId);
        	map.put("chatDuration", chatDuration);
        	map.put("state", state);

        	ret = this.readPostMultipartResponseFully(map);
        } else {
        	// The positional order here is the order convertC2S reads: token, orderId,
        	// chatDuration, state.
        	ret = this.readPostResponseFully(token, orderId, chatDuration, state);
        }
        
		//BizError in response
		if (ret.status < 400 && ret.status >= 100)
		{
			// For example, 200 with no error gives status 0, 200 with error code 7 gives 7, and
			// 404 is kept as 404.
			if (ret.actual.error != null)
			{
				ret.status = ret.actual.error.errorCode;
			}
			else ret.status = 0;
		}
		
        return ret;

    }

}
