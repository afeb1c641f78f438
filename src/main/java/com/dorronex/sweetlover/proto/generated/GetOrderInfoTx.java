/*
 * Fetches order information for a token, an order id and a skipdata flag from the
 * "POST_ORDER_INFO" endpoint, or from a URL set through setTargetUrl. transact supplies the three
 * values either as a named map for multipart posting or positionally. convertC2S reads the
 * positional form back by index.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class GetOrderInfoTx extends ProtocolBufWrapper<Protocol.GetOrderInfo.S2C, Protocol.GetOrderInfo.C2S> {
    private String targetUrl = null;
	@Override
	protected String getUrl() {
	    if (targetUrl != null) {
	      return targetUrl;
	    }

	    String server = CommonUtils.getServerAddr();
	    String api = ConfigManager.getInstance().getApiConfig("POST_ORDER_INFO");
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
	protected Protocol.GetOrderInfo.C2S convertC2S(Object... params) {
		Protocol.GetOrderInfo.C2S c2s = new Protocol.GetOrderInfo.C2S();

		c2s.token = (java.lang.String) params[0];
		// orderId must be a Long at index 1 and skipdata an Integer at index 2. Any other type at
		// these positions throws ClassCastException.
		c2s.orderId = (java.lang.Long) params[1];
		c2s.skipdata = (java.lang.Integer) params[2];

		return c2s;
	}
	
    public ReturnObj<Protocol.GetOrderInfo.S2C> transact(java.lang.String token, java.lang.Long orderId, java.lang.Integer skipdata) throws Exception {
        ReturnObj<Protocol.GetOrderInfo.S2C> ret = null;
        // Both branches send the same three values. Only the encoding differs, chosen by the
        // inherited multipart flag.
        if (this.multipart) {
          HashMap<String, Object> data = new HashMap<String, Object>();
  		
      		data.put("token", token);
      		data.put("orderId", orderId);
      		data.put("skipdata", skipdata);
      	  ret = this.readPostMultipartResponseFully(data);
        }
        else {
          ret = this.readPostResponseFully(token, orderId, skipdata);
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
