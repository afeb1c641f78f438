/*
 * Posts a token and an Integer serviceProvider value to the endpoint under config key
 * POST_PROVIDER_TOGGLE and returns the typed reply. transact sends the two values by name or by
 * position, and convertC2S reads them by index. Afterwards a status from 100 to 399 is replaced by
 * the reply's error code, or by 0 when there is none.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class ToggleServiceProviderTx extends ProtocolBufWrapper<Protocol.ToggleServiceProvider.S2C, Protocol.ToggleServiceProvider.C2S> {

	private String targetUrl;

	public ToggleServiceProviderTx() {
		targetUrl = null;
	}

	@Override
	protected String getUrl() {
		String url = null;

		// A set targetUrl is used unchanged; otherwise the URL comes from host and config path, or
		// is null when the path is absent or has no leading slash.
		if (targetUrl != null){
			url = targetUrl;
		}else{
			String host = CommonUtils.getServerAddr();
			String apiPath = ConfigManager.getInstance().getApiConfig("POST_PROVIDER_TOGGLE");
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
	protected Protocol.ToggleServiceProvider.C2S convertC2S(Object... params) {
		Protocol.ToggleServiceProvider.C2S c2s = new Protocol.ToggleServiceProvider.C2S();
		c2s.token = (String) params[0];
		// Index 1 must be an Integer, so transact's typed parameter is what keeps this cast from
		// failing.
		c2s.serviceProvider = (Integer) params[1];

		return c2s;
	}

	public ReturnObj<Protocol.ToggleServiceProvider.S2C> transact(String token,
			Integer serviceProvider) throws Exception {
		ReturnObj<Protocol.ToggleServiceProvider.S2C> ret;

		// The map keys name the fields in multipart mode; the plain call depends only on argument
		// order.
		if (multipart) {
			HashMap<String, Object> multiparam = new HashMap<String, Object>();
			multiparam.put("token", token);
			multiparam.put("serviceProvider", serviceProvider);

			ret = readPostMultipartResponseFully(multiparam);

		}else{
			ret = readPostResponseFully(token, serviceProvider);
		}

		// A 200 reply with error code 2 yields status 2; one without an error yields 0; 503 stays
		// 503.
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
