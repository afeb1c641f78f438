/*
 * Posts a token, a mobile number, an authentication code and an lpsUtgt value to the endpoint
 * under config key POST_MOBILE_WITH_CODE. transact sends the four values either as named multipart
 * fields or positionally, and convertC2S reads indexes 0 to 3 in that same order. A status from
 * 100 to 399 is then replaced by the reply's error code, or by 0 when there is none.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class UpdateMobileWithCodeTx extends ProtocolBufWrapper<Protocol.UpdateMobileWithCode.S2C, Protocol.UpdateMobileWithCode.C2S> {

	private String targetUrl;

	public UpdateMobileWithCodeTx() {
		targetUrl = null;
	}

	@Override
	protected String getUrl() {
		String url = null;

		// targetUrl overrides config; a null or slash-less configured path leaves the URL null.
		if (targetUrl != null){
			url = targetUrl;
		}else{
			String host = CommonUtils.getServerAddr();
			String apiPath = ConfigManager.getInstance().getApiConfig("POST_MOBILE_WITH_CODE");
			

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
	protected Protocol.UpdateMobileWithCode.C2S convertC2S(Object... params) {
		Protocol.UpdateMobileWithCode.C2S c2s = new Protocol.UpdateMobileWithCode.C2S();
		c2s.token = (String) params[0];
		c2s.mobile = (String) params[1];
		c2s.authenCode = (String) params[2];
        // All four entries must be String values; fewer than four params throw
        // ArrayIndexOutOfBoundsException.
        c2s.lpsUtgt = (String)params[3];

		return c2s;
	}

	/**
	 * Adding a field means matching the map keys, the positional argument order and the convertC2S
	 * indexes.
	 */
	public ReturnObj<Protocol.UpdateMobileWithCode.S2C> transact(String token,
			String mobile, String authenCode,String lpsUtgt) throws Exception {
		ReturnObj<Protocol.UpdateMobileWithCode.S2C> ret;

		if (multipart) {
			HashMap<String, Object> multiparam = new HashMap<String, Object>();
			multiparam.put("token", token);
			multiparam.put("mobile", mobile);
			multiparam.put("authenCode", authenCode);
            multiparam.put("lpsUtgt",lpsUtgt);
			ret = readPostMultipartResponseFully(multiparam);

		}else{
			ret = readPostResponseFully(token, mobile, authenCode,lpsUtgt);
		}

		// A 200 reply carrying error code 8 yields 8, one with no error yields 0, and 401 stays
		// 401.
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
