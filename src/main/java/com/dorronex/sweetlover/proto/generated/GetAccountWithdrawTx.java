/*
 * Sends a session token and a count to the account withdraw endpoint and returns the decoded
 * reply. Multipart mode posts the two values as named fields. Otherwise they travel as positional
 * arguments, and convertC2S builds the request from them. After the call the status is normalized,
 * so callers compare it against 0 for success.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol.GetAccountWithdraw;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class GetAccountWithdrawTx extends ProtocolBufWrapper<GetAccountWithdraw.S2C, GetAccountWithdraw.C2S>{

  /**
   * Set through setTargetUrl. When non-null, getUrl returns it directly and skips both the host
   * lookup and the configuration lookup.
   */
  private String targetUrl = null;

  @Override
  protected String getUrl() {
    if(targetUrl!=null)
      return targetUrl;
    String host = CommonUtils.getServerAddr();
    String url = ConfigManager.getInstance().getApiConfig("POST_ACCOUNT_WITHDRAW");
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
  protected GetAccountWithdraw.C2S convertC2S(Object... params) {
    GetAccountWithdraw.C2S c2s = new GetAccountWithdraw.C2S();
    c2s.token = (String)params[0];
    // The second argument must be an Integer, matching the argument order of readPostResponseFully
    // in transact.
    c2s.count = (Integer)params[1];
    return c2s;
  }

  public ReturnObj<GetAccountWithdraw.S2C> transact ( String token ,Integer count ) throws Exception {
    ReturnObj<GetAccountWithdraw.S2C> ret;
    if(multipart){
      HashMap<String, Object> data = new HashMap<>();
      data.put("token", token);
      data.put("count", count);
      ret = readPostMultipartResponseFully(data);
    } else {
      ret = readPostResponseFully(token, count);
    }
    if(ret.status>=400 || ret.status < 100)
      return ret;
    if(ret.actual.error != null)  ret.status = ret.actual.error.errorCode;
    else ret.status = 0;
    return ret;
  }
}
