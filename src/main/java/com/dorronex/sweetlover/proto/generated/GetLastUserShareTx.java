/*
 * Fetches the last user share for a token, a user id and a skipdata flag from the
 * "LAST_USER_SHARE" endpoint, unless a target URL was set. convertC2S and the positional branch of
 * transact share one argument order (token, uid, skipdata). The multipart branch sends the same
 * values by name.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class GetLastUserShareTx extends ProtocolBufWrapper<Protocol.GetLastUserShare.S2C, Protocol.GetLastUserShare.C2S> {
    private String targetUrl = null;
	@Override
	protected String getUrl() {
	    if (targetUrl != null) {
	      return targetUrl;
	    }

	    String server = CommonUtils.getServerAddr();
	    String api = ConfigManager.getInstance().getApiConfig("LAST_USER_SHARE");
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
	protected Protocol.GetLastUserShare.C2S convertC2S(Object... params) {
		Protocol.GetLastUserShare.C2S c2s = new Protocol.GetLastUserShare.C2S();

		c2s.token = (java.lang.String) params[0];
		c2s.uid = (java.lang.Long) params[1];
		// Index 1 must be a Long and index 2 an Integer. Swapping them throws ClassCastException.
		c2s.skipdata = (java.lang.Integer) params[2];

		return c2s;
	}
	
    public ReturnObj<Protocol.GetLastUserShare.S2C> transact(java.lang.String token, java.lang.Long uid, java.lang.Integer skipdata) throws Exception {
        ReturnObj<Protocol.GetLastUserShare.S2C> ret = null;
        // Map keys repeat the request field names, so renaming a field means updating both this
        // map and convertC2S.
        if (this.multipart) {
          HashMap<String, Object> data = new HashMap<String, Object>();
  		
      		data.put("token", token);
      		data.put("uid", uid);
      		data.put("skipdata", skipdata);
      	  ret = this.readPostMultipartResponseFully(data);
        }
        else {
          ret = this.readPostResponseFully(token, uid, skipdata);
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
