/*
 * Sends a service exchange request made of a token, a Long user id and a string, and normalizes
 * the reply status. transact sends these as a named multipart map or positionally, and the
 * positional order matches convertC2S's indices. The endpoint is an explicit target URL when set,
 * otherwise the POST_EXCHANGE_SERVICE config path joined to the server host.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol.ExchangeService;
import com.dorronex.sweetlover.proto.nano.Protocol.ExchangeService.C2S;
import com.dorronex.sweetlover.proto.nano.Protocol.ExchangeService.S2C;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class ExchangeServiceTx extends ProtocolBufWrapper<ExchangeService.S2C, ExchangeService.C2S>{

	/**
	 * Defaults to null, in which case getUrl consults config; once set, it is returned unchanged.
	 */
	private String targetUrl = null;
	
	@Override
	protected String getUrl() {

		String tempUrl = null;
		if (this.targetUrl != null){
			tempUrl = targetUrl;
		}else {
			
			String host = CommonUtils.getServerAddr();
			String url  = ConfigManager.getInstance().getApiConfig("POST_EXCHANGE_SERVICE");
			
			// The URL stays null unless the config path exists and starts with "/".
			if (url != null && url.startsWith("/")) {
				tempUrl = "http://" + host + "/" + url;
			}
		}
		
		return tempUrl;
	}
	
	public void setTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
	}
	
	@Override
	protected C2S convertC2S(Object... paramArray) {
		C2S pbobj = new C2S();
   
		pbobj.token = (String) paramArray[0];

		// Slot 1 must be a Long and slot 2 a String. Swapping them throws ClassCastException, and
		// so does passing fewer than three values.
		pbobj.initialUserId = (Long) paramArray[1];

		pbobj.initial = (String) paramArray[2];

		return pbobj;
	}
	
	
	public ReturnObj<S2C> transact(
       String token,
       Long initialUserId,
       String initial
        ) throws Exception {
		ReturnObj<S2C> ret = null;
		// Under the inherited multipart flag the values go by name, using keys that match the
		// request fields.
		if (this.multipart) {
			HashMap<String,Object> kvMap = new HashMap<String, Object>();
			kvMap.put("token", token);
			kvMap.put("initialUserId", initialUserId);
			kvMap.put("initial", initial);
			ret = this.readPostMultipartResponseFully(kvMap);
			}
		else {
			ret = this.readPostResponseFully(token, initialUserId, initial);
		}
		// Statuses of 100 to 399 become the error code, or 0 if there is no error; statuses
		// outside that range are returned as received. For example, 200 with errorCode 2 becomes
		// 2.
		if(ret.status >= 400 || ret.status < 100){
			return ret;
		} else if (ret.actual.error != null) {
			ret.status = ret.actual.error.errorCode;
		} else {
			ret.status = 0;
		}
		return ret;
	} 
}
