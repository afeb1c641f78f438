/*
 * Lists active fast orders for a session token. transact sends the token either as a multipart
 * field or as a positional argument for convertC2S, and posts it to the address from getUrl. It
 * then normalizes the status: codes outside 100 to 399 stay as returned, and the others become the
 * payload's error code, or 0 when there is none.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol.GetActiveFastOrderList;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class GetActiveFastOrderListTx extends ProtocolBufWrapper<GetActiveFastOrderList.S2C, GetActiveFastOrderList.C2S>{

  private String targetUrl = null;

  @Override
  protected String getUrl() {
    if(targetUrl!=null)
      return targetUrl;
    String host = CommonUtils.getServerAddr();
    String url = ConfigManager.getInstance().getApiConfig("LIST_ACTIVE_FAST_ORDER");
    // A configured path that does not begin with a slash yields null instead of an address.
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
  protected GetActiveFastOrderList.C2S convertC2S(Object... params) {
    GetActiveFastOrderList.C2S c2s = new GetActiveFastOrderList.C2S();
    c2s.token = (String)params[0];
    return c2s;
  }

  public ReturnObj<GetActiveFastOrderList.S2C> transact ( String token ) throws Exception {
    ReturnObj<GetActiveFastOrderList.S2C> ret;
    // multipart is inherited from the base wrapper and is read on each call to choose the
    // encoding.
    if(multipart){
      HashMap<String, Object> data = new HashMap<>();
      data.put("token", token);
      ret = readPostMultipartResponseFully(data);
    } else {
      ret = readPostResponseFully(token);
    }
    if(ret.status>=400 || ret.status < 100)
      return ret;
    if(ret.actual.error != null)  ret.status = ret.actual.error.errorCode;
    else ret.status = 0;
    return ret;
  }
}
