/*
 * Posts one token to the endpoint stored under a constant config key and returns the typed reply.
 * getUrl supplies the address, convertC2S builds the request message, and transact picks multipart
 * or plain posting before folding the reply's error code into the status.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Constants;

import java.util.HashMap;

public class StatAttentionTx extends ProtocolBufWrapper<Protocol.StatAttention.S2C, Protocol.StatAttention.C2S> {

	/**
	 * When non-null, this replaces the config-derived address; setting it back to null restores
	 * that address.
	 */
	private String targetUrl;

	public StatAttentionTx() {
		targetUrl = null;
	}

	/**
	 * The URL is rebuilt from the server address and config path on each call, and stays null if
	 * the path is missing or lacks a leading slash.
	 */
	@Override
	protected String getUrl() {
		String url = null;

		if (targetUrl != null){
			url = targetUrl;
		}else{
			String host = CommonUtils.getServerAddr();
			String apiPath = ConfigManager.getInstance().getApiConfig(Constants.SP_CONFIG_KEY.StatAttention);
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
	protected Protocol.StatAttention.C2S convertC2S(Object... params) {
		Protocol.StatAttention.C2S c2s = new Protocol.StatAttention.C2S();
		c2s.token = (String) params[0];

		return c2s;
	}

	public ReturnObj<Protocol.StatAttention.S2C> transact(String token)
			throws Exception {
		ReturnObj<Protocol.StatAttention.S2C> ret;

		if (multipart) {
			HashMap<String, Object> multiparam = new HashMap<String, Object>();
			multiparam.put("token", token);

			ret = readPostMultipartResponseFully(multiparam);

		}else{
			ret = readPostResponseFully(token);
		}

		// Only statuses 100 to 399 are rewritten: 200 with error code 7 becomes 7, 200 with no
		// error becomes 0, while 500 stays 500.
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
