/*
 * Sends a request that ends an order, identified by a Long order id together with a token, and
 * normalizes the reply status. transact picks a named multipart map or positional arguments, and
 * the positional order matches convertC2S. The endpoint is a URL set through setTargetUrl if
 * present, otherwise the POST_ORDER_END config path on the server host.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol.EndService;
import com.dorronex.sweetlover.proto.nano.Protocol.EndService.C2S;
import com.dorronex.sweetlover.proto.nano.Protocol.EndService.S2C;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class EndServiceTx extends ProtocolBufWrapper<EndService.S2C, EndService.C2S>{

	/**
	 * If this is null, getUrl builds the address from config.
	 */
	private String targetUrl = null;
	
	@Override
	protected String getUrl() {

		String tempUrl = null;
		if (this.targetUrl != null){
			tempUrl = targetUrl;
		}else {
			
			String host = CommonUtils.getServerAddr();
			String url  = ConfigManager.getInstance().getApiConfig("POST_ORDER_END");
			
			// A missing or non-"/" path makes the result null.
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
   
		// Slot 0 is a String token and slot 1 a Long order id; a wrong type or a short array
		// throws.
		pbobj.token = (String) paramArray[0];

		pbobj.orderId = (Long) paramArray[1];

		return pbobj;
	}
	
	
	public ReturnObj<S2C> transact(
       String token,
       Long orderId
        ) throws Exception {
		ReturnObj<S2C> ret = null;
		// The inherited multipart flag sends fields by name.
		if (this.multipart) {
			HashMap<String,Object> kvMap = new HashMap<String, Object>();
			kvMap.put("token", token);
			kvMap.put("orderId", orderId);
			ret = this.readPostMultipartResponseFully(kvMap);
			}
		else {
			ret = this.readPostResponseFully(token, orderId);
		}
		// Statuses below 100 or from 400 up return as they are. Otherwise the status becomes the
		// error code, or 0 on success. For example, 503 stays 503, and 200 with no error becomes
		// 0.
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
