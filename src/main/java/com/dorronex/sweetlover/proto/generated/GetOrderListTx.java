/*
 * Requests a page of orders from the "POST_ORDER_LIST" endpoint or an override URL, using six
 * values: token, userId, lastId, count, skipdata and persistLastSeqNo. The same order is used by
 * the positional branch of transact and by convertC2S's indexes. The multipart branch sends the
 * values under their field names. The response status is normalized after the call.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class GetOrderListTx extends ProtocolBufWrapper<Protocol.GetOrderList.S2C, Protocol.GetOrderList.C2S> {
    private String targetUrl = null;
	@Override
	protected String getUrl() {
	    if (targetUrl != null) {
	      return targetUrl;
	    }

	    String server = CommonUtils.getServerAddr();
	    String api = ConfigManager.getInstance().getApiConfig("POST_ORDER_LIST");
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
	protected Protocol.GetOrderList.C2S convertC2S(Object... params) {
		Protocol.GetOrderList.C2S c2s = new Protocol.GetOrderList.C2S();

		c2s.token = (java.lang.String) params[0];
		// Three of the six positions hold Longs (1, 2 and 5) and two hold Integers (3 and 4).
		// Inserting or reordering a parameter means shifting every later index here and in
		// transact together, or the casts throw ClassCastException.
		c2s.userId = (java.lang.Long) params[1];
		c2s.lastId = (java.lang.Long) params[2];
		c2s.count = (java.lang.Integer) params[3];
		c2s.skipdata = (java.lang.Integer) params[4];
		c2s.persistLastSeqNo = (java.lang.Long) params[5];

		return c2s;
	}
	
    public ReturnObj<Protocol.GetOrderList.S2C> transact(java.lang.String token, java.lang.Long userId, java.lang.Long lastId, java.lang.Integer count, java.lang.Integer skipdata, java.lang.Long persistLastSeqNo) throws Exception {
        ReturnObj<Protocol.GetOrderList.S2C> ret = null;
        if (this.multipart) {
          // Keys match the request field names one-for-one. Adding a field requires a new put here
          // as well as a new index in convertC2S.
          HashMap<String, Object> data = new HashMap<String, Object>();
  		
      		data.put("token", token);
      		data.put("userId", userId);
      		data.put("lastId", lastId);
      		data.put("count", count);
      		data.put("skipdata", skipdata);
      		data.put("persistLastSeqNo", persistLastSeqNo);
      	  ret = this.readPostMultipartResponseFully(data);
        }
        else {
          ret = this.readPostResponseFully(token, userId, lastId, count, skipdata, persistLastSeqNo);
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
