/*
 * Submits a full provider profile to the endpoint under config key POST_PROVIDER_TOBE: token,
 * contact handles, tags, picture, audio, prices and payment details. transact sends the fourteen
 * values either as named multipart fields or positionally. convertC2S reads them back by index, so
 * the two orders must stay in step. The reply's error code then replaces any HTTP status from 100
 * to 399.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class ToBeServiceProviderTx extends ProtocolBufWrapper<Protocol.ToBeServiceProvider.S2C, Protocol.ToBeServiceProvider.C2S> {

	private String targetUrl;

	public ToBeServiceProviderTx() {
		targetUrl = null;
	}

	@Override
	protected String getUrl() {
		String url = null;

		// targetUrl overrides the configured path; without it, a path that is null or lacks a
		// leading slash yields a null URL.
		if (targetUrl != null){
			url = targetUrl;
		}else{
			String host = CommonUtils.getServerAddr();
			String apiPath = ConfigManager.getInstance().getApiConfig("POST_PROVIDER_TOBE");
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
	protected Protocol.ToBeServiceProvider.C2S convertC2S(Object... params) {
		Protocol.ToBeServiceProvider.C2S c2s = new Protocol.ToBeServiceProvider.C2S();
		c2s.token = (String) params[0];
		c2s.mobile = (String) params[1];
		c2s.qq = (String) params[2];
		c2s.weixin = (String) params[3];
		c2s.momo = (String) params[4];
		// tag is the only array value; it is cast to String[] and assigned as is, so a plain
		// String at index 5 throws ClassCastException.
		c2s.tag = (String[]) params[5];
		c2s.pic = (String) params[6];
		c2s.audio = (String) params[7];
		// Indexes 8, 9, 12 and 13 must be Integer values; a Long or int literal widened elsewhere
		// would fail these casts.
		c2s.oneHourPrice = (Integer) params[8];
		c2s.wholeDayPrice = (Integer) params[9];
		c2s.paymentAccount = (String) params[10];
		c2s.accountName = (String) params[11];
		c2s.oneAudioPrice = (Integer) params[12];
		c2s.onVideoPrice = (Integer) params[13];

		return c2s;
	}

	/**
	 * Adding or moving a parameter requires matching changes in the map keys, the positional call
	 * below and the indexes in convertC2S.
	 */
	public ReturnObj<Protocol.ToBeServiceProvider.S2C> transact(String token,
			String mobile, String qq, String weixin, String momo, String[] tag,
			String pic, String audio, Integer oneHourPrice, Integer wholeDayPrice, String paymentAccount, String accountName, Integer oneAudioPrice, Integer onVideoPrice) throws Exception {
		ReturnObj<Protocol.ToBeServiceProvider.S2C> ret;

		if (multipart) {
			HashMap<String, Object> multiparam = new HashMap<String, Object>();
			multiparam.put("token", token);
			multiparam.put("mobile", mobile);
			multiparam.put("qq", qq);
			multiparam.put("weixin", weixin);
			multiparam.put("momo", momo);
			// The whole array goes in as one map value, not one entry per tag.
			multiparam.put("tag", tag);
			multiparam.put("pic", pic);
			multiparam.put("audio", audio);
			multiparam.put("oneHourPrice", oneHourPrice);
			multiparam.put("wholeDayPrice", wholeDayPrice);
			multiparam.put("paymentAccount", paymentAccount);
			multiparam.put("accountName", accountName);
			multiparam.put("oneAudioPrice", oneAudioPrice);
			multiparam.put("onVideoPrice", onVideoPrice);

			ret = readPostMultipartResponseFully(multiparam);

		}else{
			ret = readPostResponseFully(token, mobile, qq, weixin, momo, tag, pic, audio, oneHourPrice, wholeDayPrice, paymentAccount, accountName, oneAudioPrice, onVideoPrice);
		}

		// Status 200 with error code 12 becomes 12, and 200 with no error becomes 0; statuses of
		// 400 and above, or below 100, are left unchanged.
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
