package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Constants;

import java.util.HashMap;

/**
 * Sends a token-only invite-member request and returns the parsed response with its status
 * normalized. Unlike the string keys used elsewhere, the endpoint key comes from
 * Constants.SP_CONFIG_KEY.GetInviteMember. An explicit target URL overrides it, and the multipart
 * flag decides how the token is posted.
 */
public class GetInviteMemberTx extends ProtocolBufWrapper<Protocol.GetInviteMember.S2C, Protocol.GetInviteMember.C2S> {
    private String targetUrl = null;
	@Override
	protected String getUrl() {
	    if (targetUrl != null) {
	      return targetUrl;
	    }

	    String server = CommonUtils.getServerAddr();
	    // If this config value is null or lacks a leading slash, getUrl yields null.
	    String api = ConfigManager.getInstance().getApiConfig(Constants.SP_CONFIG_KEY.GetInviteMember);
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
	protected Protocol.GetInviteMember.C2S convertC2S(Object... params) {
		Protocol.GetInviteMember.C2S c2s = new Protocol.GetInviteMember.C2S();

		// Only index 0 is read, so transact must pass the token first.
		c2s.token = (java.lang.String) params[0];

		return c2s;
	}
	
    public ReturnObj<Protocol.GetInviteMember.S2C> transact(java.lang.String token) throws Exception {
        ReturnObj<Protocol.GetInviteMember.S2C> ret = null;
        if (this.multipart) {
          HashMap<String, Object> data = new HashMap<String, Object>();
  		
      		data.put("token", token);
      	  ret = this.readPostMultipartResponseFully(data);
        }
        else {
          ret = this.readPostResponseFully(token);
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
