/*
 * Posts a token and a user id to the feed-and-praise-count endpoint and returns the parsed
 * response with a normalized status. The URL comes from an explicit override or from the
 * "GET_FEED_AND_PRAISE_COUNT" config entry. transact sends the same two values either as a named
 * multipart map or as positional arguments.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class GetFeedAndPraiseCountTx extends ProtocolBufWrapper<Protocol.GetFeedAndPraiseCount.S2C, Protocol.GetFeedAndPraiseCount.C2S> {
    private String targetUrl = null;
	@Override
	protected String getUrl() {
	    if (targetUrl != null) {
	      return targetUrl;
	    }

	    String server = CommonUtils.getServerAddr();
	    String api = ConfigManager.getInstance().getApiConfig("GET_FEED_AND_PRAISE_COUNT");
        if (api != null && api.startsWith("/")) {
          return "http://" + server + "/" + api;
        }
        else {
          return null;
        }
	}

	public void setTargetUrl(String targetUrl) {
      this.targetUrl = targetUrl;
    }

	@Override
	protected Protocol.GetFeedAndPraiseCount.C2S convertC2S(Object... params) {
		Protocol.GetFeedAndPraiseCount.C2S c2s = new Protocol.GetFeedAndPraiseCount.C2S();

		// Reads params by position, in the order transact passes them to readPostResponseFully:
		// index 0 is the token and index 1 is userId. A value of another type at either position
		// throws ClassCastException.
		c2s.token = (java.lang.String) params[0];
		c2s.userId = (java.lang.Long) params[1];

		return c2s;
	}
	
    public ReturnObj<Protocol.GetFeedAndPraiseCount.S2C> transact(java.lang.String token, java.lang.Long userId) throws Exception {
        ReturnObj<Protocol.GetFeedAndPraiseCount.S2C> ret = null;
        if (this.multipart) {
          HashMap<String, Object> data = new HashMap<String, Object>();
  		
      		data.put("token", token);
      		data.put("userId", userId);
      	  ret = this.readPostMultipartResponseFully(data);
        }
        else {
          ret = this.readPostResponseFully(token, userId);
        }

        // handle return
        if (ret.status < 400 && ret.status >= 100) {
          if (ret.actual.error != null) {
            ret.status = ret.actual.error.errorCode;
          }
          else {
            ret.status = 0;
          }
        }
        return ret;
    }
}
