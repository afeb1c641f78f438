/*
 * Fetches account information for a session token, which is the only request field. transact sends
 * the token as a multipart field named token or as the single positional argument. convertC2S
 * packs it into the request message, and getUrl resolves the address from the override or from
 * configuration.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol.GetAccountInfo;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class GetAccountInfoTx extends ProtocolBufWrapper<GetAccountInfo.S2C, GetAccountInfo.C2S>{

  private String targetUrl = null;

  @Override
  protected String getUrl() {
    if(targetUrl!=null)
      return targetUrl;
    String host = CommonUtils.getServerAddr();
    String url = ConfigManager.getInstance().getApiConfig("POST_ACCOUNT_INFO");
    if(url!=null && url.startsWith("/")){
        // The host comes from CommonUtils.getServerAddr and is joined to the configured path with
        // a slash.
        return "http://" + host + "/" + url;
    } else {
        return null;
    }
  }


  public void setTargetUrl(String url) {
    targetUrl = url;
  }

  @Override
  protected GetAccountInfo.C2S convertC2S(Object... params) {
    GetAccountInfo.C2S c2s = new GetAccountInfo.C2S();
    c2s.token = (String)params[0];
    return c2s;
  }

  public ReturnObj<GetAccountInfo.S2C> transact ( String token ) throws Exception {
    ReturnObj<GetAccountInfo.S2C> ret;
    if(multipart){
      HashMap<String, Object> data = new HashMap<>();
      data.put("token", token);
      ret = readPostMultipartResponseFully(data);
    } else {
      ret = readPostResponseFully(token);
    }
    if(ret.status>=400 || ret.status < 100)
      return ret;
    // A reply with a status from 100 to 399 ends with status 0 for success, or with the server's
    // error code when the payload carries one.
    if(ret.actual.error != null)  ret.status = ret.actual.error.errorCode;
    else ret.status = 0;
    return ret;
  }
}
