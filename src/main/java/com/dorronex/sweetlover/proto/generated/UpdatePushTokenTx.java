/*
 * Posts a session token, a push token and an Integer tokenType to the endpoint under config key
 * POST_PUSHTOKEN_UPDATE and returns the typed reply. transact sends these by name or by position,
 * and convertC2S reads them at indexes 0 to 2. A status from 100 to 399 is then replaced by the
 * reply's error code, or by 0 when no error is present.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class UpdatePushTokenTx extends ProtocolBufWrapper<Protocol.UpdatePushToken.S2C, Protocol.UpdatePushToken.C2S> {

	private String targetUrl;

	public UpdatePushTokenTx() {
		targetUrl = null;
	}

	@Override
	protected String getUrl() {
		String url = null;

		// A non-null targetUrl is used directly; otherwise the URL is null unless the config path
		// exists and begins with a slash.
		if (targetUrl != null){
			url = targetUrl;
		}else{
			String host = CommonUtils.getServerAddr();
			String apiPath = ConfigManager.getInstance().getApiConfig("POST_PUSHTOKEN_UPDATE");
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
	protected Protocol.UpdatePushToken.C2S convertC2S(Object... params) {
		Protocol.UpdatePushToken.C2S c2s = new Protocol.UpdatePushToken.C2S();
		c2s.token = (String) params[0];
		c2s.pushToken = (String) params[1];
		// Index 2 must be an Integer and indexes 0 and 1 must be String values, or a
		// ClassCastException follows.
		c2s.tokenType = (Integer) params[2];

		return c2s;
	}

	public ReturnObj<Protocol.UpdatePushToken.S2C> transact(String token,
			String pushToken, Integer tokenType) throws Exception {
		ReturnObj<Protocol.UpdatePushToken.S2C> ret;

		// Multipart keys must spell token, pushToken and tokenType; the plain call keeps the same
		// three-value order.
		if (multipart) {
			HashMap<String, Object> multiparam = new HashMap<String, Object>();
			multiparam.put("token", token);
			multiparam.put("pushToken", pushToken);
			multiparam.put("tokenType", tokenType);

			ret = readPostMultipartResponseFully(multiparam);

		}else{
			ret = readPostResponseFully(token, pushToken, tokenType);
		}

		// Status 200 with error code 5 becomes 5, 200 with no error becomes 0, and 502 is left
		// unchanged.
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
