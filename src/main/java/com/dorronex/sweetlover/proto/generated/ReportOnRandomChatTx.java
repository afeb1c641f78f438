/*
 * Posts a ReportOnRandomChat request with a token, a peer id and a room id, and returns the reply
 * with a normalized status. getUrl prefers a URL set through setTargetUrl and otherwise joins the
 * server address to the path configured under POST_RANDOMCHAT_REPORT. transact picks map-based or
 * positional sending from the inherited multipart flag, and convertC2S casts positional arguments
 * into the message.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol.ReportOnRandomChat;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class ReportOnRandomChatTx extends ProtocolBufWrapper<ReportOnRandomChat.S2C, ReportOnRandomChat.C2S> {

    
    //custom property & method
    private String targetUrl = null;
    
    //get URL
    protected String getUrl() {
        
        // A previously set targetUrl is returned without consulting config.
        if (this.targetUrl != null) {
            return this.targetUrl;
        } else {
            String host = CommonUtils.getServerAddr();
            String api = "POST_RANDOMCHAT_REPORT";
            String path = ConfigManager.getInstance().getApiConfig(api);
            // Only a path starting with "/" produces a URL; anything else yields null.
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
    protected ReportOnRandomChat.C2S convertC2S(Object... args) {

        ReportOnRandomChat.C2S req = new ReportOnRandomChat.C2S();
        req.token = (String) args[0];
        // peerId is cast as a Long and roomId as an Integer, so the order token, peerId, roomId
        // must be kept.
        req.peerId = (Long) args[1];
        req.roomId = (Integer) args[2];

        return req;
    }

    public ReturnObj<ReportOnRandomChat.S2C> transact(String token, Long peerId, Integer roomId) throws Exception {

        ReturnObj<ReportOnRandomChat.S2C> ret;
        if (this.multipart) {
        	HashMap<String, Object> map = new HashMap<String, Object>();
        	map.put("token", token);
        	map.put("peerId", peerId);
        	map.put("roomId", roomId);

        	ret = this.readPostMultipartResponseFully(map);
        } else {
        	// The arguments go in the same order that convertC2S reads them.
        	ret = this.readPostResponseFully(token, peerId, roomId);
        }
        
		//BizError in response
		if (ret.status < 400 && ret.status >= 100)
		{
			// A reply status of 100 to 399 is replaced by the error code from the body, or by 0
			// when there is none; other statuses stay.
			if (ret.actual.error != null)
			{
				ret.status = ret.actual.error.errorCode;
			}
			else ret.status = 0;
		}
		
        return ret;

    }

}
