/*
 * Requests the active order list for a session token, passing a skipdata value through to the
 * request unchanged. transact sends both values as multipart fields or as positional arguments,
 * which convertC2S unpacks. The reply status is then normalized against the payload's error field.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol.GetActiveOrder;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class GetActiveOrderTx extends ProtocolBufWrapper<GetActiveOrder.S2C, GetActiveOrder.C2S>{

  private String targetUrl = null;

  @Override
  protected String getUrl() {
    if(targetUrl!=null)
      return targetUrl;
    String host = CommonUtils.getServerAddr();
    String url = ConfigManager.getInstance().getApiConfig("GET_ACTIVE_ORDER_LIST");
    if(url!=null && url.startsWith("/")){
        return "http://" + host + "/" + url;
    } else {
        return null;
    }
  }


  public void setTargetUrl(String url) {
    targetUrl = url;
  }

  @Override
  protected GetActiveOrder.C2S convertC2S(Object... params) {
    GetActiveOrder.C2S c2s = new GetActiveOrder.C2S();
    c2s.token = (String)params[0];
    // Position 1 holds skipdata as an Integer, following the argument order in transact.
    c2s.skipdata = (Integer)params[1];
    return c2s;
  }

  public ReturnObj<GetActiveOrder.S2C> transact ( String token ,Integer skipdata ) throws Exception {
    ReturnObj<GetActiveOrder.S2C> ret;
    if(multipart){
      HashMap<String, Object> data = new HashMap<>();
      data.put("token", token);
      data.put("skipdata", skipdata);
      ret = readPostMultipartResponseFully(data);
    } else {
      ret = readPostResponseFully(token, skipdata);
    }
    if(ret.status>=400 || ret.status < 100)
      return ret;
    // For example, status 200 with a payload error of code 5 leaves status 5, status 200 with no
    // error leaves 0, and status 500 was already returned as 500 above.
    if(ret.actual.error != null)  ret.status = ret.actual.error.errorCode;
    else ret.status = 0;
    return ret;
  }
}
