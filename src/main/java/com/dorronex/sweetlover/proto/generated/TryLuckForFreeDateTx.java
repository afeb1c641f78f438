/*
 * Posts a token and a Long target user id to the endpoint under config key
 * POST_TRY_LUCK_FOR_FREE_DATE and returns the typed reply. transact chooses multipart or
 * positional posting from the inherited multipart flag. It then maps a status from 100 to 399 to
 * the reply's error code, or to 0 when no error is present.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class TryLuckForFreeDateTx extends ProtocolBufWrapper<Protocol.TryLuckForFreeDate.S2C, Protocol.TryLuckForFreeDate.C2S> {

	private String targetUrl;

	public TryLuckForFreeDateTx() {
		targetUrl = null;
	}

	@Override
	protected String getUrl() {
		String url = null;

		// targetUrl takes priority; otherwise the URL is null unless the configured path exists
		// and starts with a slash.
		if (targetUrl != null){
			url = targetUrl;
		}else{
			String host = CommonUtils.getServerAddr();
			String apiPath = ConfigManager.getInstance().getApiConfig("POST_TRY_LUCK_FOR_FREE_DATE");
			if (apiPath != null && apiPath.startsWith("/")) {
				url = "http://" + host + "/" + apiPath;
			}
		}

		return url;
	}

	public void setTargetUrl(String targetUrl){
		this.targetUrl = targetUrl;
	}

	@Override
	protected Protocol.TryLuckForFreeDate.C2S convertC2S(Object... params) {
		Protocol.TryLuckForFreeDate.C2S c2s = new Protocol.TryLuckForFreeDate.C2S();
		c2s.token = (String) params[0];
		// Index 1 must be a Long; passing an Integer id here would throw ClassCastException, which
		// the Long parameter of transact prevents.
		c2s.targetUserId = (Long) params[1];

		return c2s;
	}

	public ReturnObj<Protocol.TryLuckForFreeDate.S2C> transact(String token,
			Long targetUserId) throws Exception {
		ReturnObj<Protocol.TryLuckForFreeDate.S2C> ret;

		// Multipart uses the field names token and targetUserId; the plain call relies only on
		// argument order.
		if (multipart) {
			HashMap<String, Object> multiparam = new HashMap<String, Object>();
			multiparam.put("token", token);
			multiparam.put("targetUserId", targetUserId);

			ret = readPostMultipartResponseFully(multiparam);

		}else{
			ret = readPostResponseFully(token, targetUserId);
		}

		// A 200 reply with error code 4 yields 4, one with no error yields 0, and 403 stays 403.
		if (ret.status < 400 && ret.status >= 100){
			if (ret.actual.error != null) {
				ret.status = ret.actual.error.errorCode;
			}else{
				ret.status = 0;
			}
		}
		return ret;
	}
}
