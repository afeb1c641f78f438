/*
 * Posts a token and an integer type to the "POST_OPERATION_CONTENT" endpoint, or to an override
 * URL, and returns the parsed response. transact sends the pair by name in multipart mode or by
 * position otherwise. convertC2S reads the positional form, and the HTTP status is then replaced
 * by an application code.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class GetOperationContentTx extends ProtocolBufWrapper<Protocol.GetOperationContent.S2C, Protocol.GetOperationContent.C2S> {
    private String targetUrl = null;
	@Override
	protected String getUrl() {
	    // A non-null override short-circuits the lookup, so a stale value keeps being used until
	    // it is reset to null.
	    if (targetUrl != null) {
	      return targetUrl;
	    }

	    String server = CommonUtils.getServerAddr();
	    String api = ConfigManager.getInstance().getApiConfig("POST_OPERATION_CONTENT");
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
	protected Protocol.GetOperationContent.C2S convertC2S(Object... params) {
		Protocol.GetOperationContent.C2S c2s = new Protocol.GetOperationContent.C2S();

		c2s.token = (java.lang.String) params[0];
		// type is read from index 1 as an Integer, so the positional order in transact must stay
		// token, then type.
		c2s.type = (java.lang.Integer) params[1];

		return c2s;
	}
	
    public ReturnObj<Protocol.GetOperationContent.S2C> transact(java.lang.String token, java.lang.Integer type) throws Exception {
        ReturnObj<Protocol.GetOperationContent.S2C> ret = null;
        if (this.multipart) {
          HashMap<String, Object> data = new HashMap<String, Object>();
  		
      		data.put("token", token);
      		data.put("type", type);
      	  ret = this.readPostMultipartResponseFully(data);
        }
        else {
          ret = this.readPostResponseFully(token, type);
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
