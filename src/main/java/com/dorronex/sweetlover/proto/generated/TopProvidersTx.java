/*
 * Fetches a filtered provider list from the endpoint under config key POST_TOP_PROVIDERS_LIST.
 * Filters cover gender, an age range, occupation, tag, a price range, a skip count and a fakeUsers
 * value. transact sends eleven values either as named multipart fields or positionally, and
 * convertC2S reads them in that same index order. Any status from 100 to 399 is then replaced by
 * the reply's error code, or by 0 when the reply has none.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class TopProvidersTx extends ProtocolBufWrapper<Protocol.TopProviders.S2C, Protocol.TopProviders.C2S> {

	private String targetUrl;

	public TopProvidersTx() {
		targetUrl = null;
	}

	@Override
	protected String getUrl() {
		String url = null;

		// Without targetUrl, a config path that is null or does not start with a slash leaves the
		// URL null.
		if (targetUrl != null){
			url = targetUrl;
		}else{
			String host = CommonUtils.getServerAddr();
			String apiPath = ConfigManager.getInstance().getApiConfig("POST_TOP_PROVIDERS_LIST");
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
	protected Protocol.TopProviders.C2S convertC2S(Object... params) {
		Protocol.TopProviders.C2S c2s = new Protocol.TopProviders.C2S();
		c2s.token = (String) params[0];
		// Indexes 1 to 4 and 7 to 10 must be Integer values; 5 and 6 must be String values. Here
		// tag is a single String, not an array.
		c2s.fullinfo = (Integer) params[1];
		c2s.gender = (Integer) params[2];
		c2s.ageFrom = (Integer) params[3];
		c2s.ageTo = (Integer) params[4];
		c2s.occupation = (String) params[5];
		c2s.tag = (String) params[6];
		c2s.priceFrom = (Integer) params[7];
		c2s.priceTo = (Integer) params[8];
		c2s.skipdata = (Integer) params[9];
        // fakeUsers is the last index, 10, so the positional call must keep it as the eleventh
        // argument.
        c2s.fakeUsers = (Integer) params[10];


		return c2s;
	}

	/**
	 * Each parameter appears three times: as a map key, in the positional call and as a convertC2S
	 * index. All three must change together.
	 */
	public ReturnObj<Protocol.TopProviders.S2C> transact(String token,
			Integer fullinfo, Integer gender, Integer ageFrom, Integer ageTo,
			String occupation, String tag, Integer priceFrom, Integer priceTo,
			Integer skipdata, Integer fakeUsers) throws Exception {
		ReturnObj<Protocol.TopProviders.S2C> ret;

		if (multipart) {
			HashMap<String, Object> multiparam = new HashMap<String, Object>();
			multiparam.put("token", token);
			multiparam.put("fullinfo", fullinfo);
			multiparam.put("gender", gender);
			multiparam.put("ageFrom", ageFrom);
			multiparam.put("ageTo", ageTo);
			multiparam.put("occupation", occupation);
			multiparam.put("tag", tag);
			multiparam.put("priceFrom", priceFrom);
			multiparam.put("priceTo", priceTo);
			multiparam.put("skipdata", skipdata);
			multiparam.put("fakeUsers", fakeUsers);

			ret = readPostMultipartResponseFully(multiparam);

		}else{
			ret = readPostResponseFully(token, fullinfo, gender, ageFrom, ageTo, occupation,
					tag, priceFrom, priceTo, skipdata, fakeUsers);
		}

		// Status 200 with error code 9 becomes 9, 200 with no error becomes 0, and 500 is kept as
		// is.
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
