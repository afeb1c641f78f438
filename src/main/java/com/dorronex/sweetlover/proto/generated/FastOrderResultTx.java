/*
 * Posts a fast-order result request carrying a session token and an order id, and hands back the
 * decoded reply. transact sends the two values either as named multipart fields or as positional
 * arguments, which the base wrapper turns into a request through convertC2S and posts to the
 * address from getUrl.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol.FastOrderResult;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class FastOrderResultTx extends ProtocolBufWrapper<FastOrderResult.S2C, FastOrderResult.C2S>{

  /**
   * While non-null, this address replaces the configured one on every later call; passing null to
   * setTargetUrl brings back the configuration lookup.
   */
  private String targetUrl = null;

  @Override
  protected String getUrl() {
    if(targetUrl!=null)
      return targetUrl;
    String host = CommonUtils.getServerAddr();
    String url = ConfigManager.getInstance().getApiConfig("POST_FAST_ORDER_RESULT");
    // Only a configured path that starts with a slash produces an address; a missing entry or one
    // without a leading slash makes getUrl return null.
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
  protected FastOrderResult.C2S convertC2S(Object... params) {
    FastOrderResult.C2S c2s = new FastOrderResult.C2S();
    // Argument positions follow the order in which transact passes them: the token first, then the
    // order id.
    c2s.token = (String)params[0];
    c2s.fastOrderId = (String)params[1];
    return c2s;
  }

  public ReturnObj<FastOrderResult.S2C> transact ( String token ,String fastOrderId ) throws Exception {
    ReturnObj<FastOrderResult.S2C> ret;
    if(multipart){
      HashMap<String, Object> data = new HashMap<>();
      data.put("token", token);
      data.put("fastOrderId", fastOrderId);
      ret = readPostMultipartResponseFully(data);
    } else {
      ret = readPostResponseFully(token, fastOrderId);
    }
    if(ret.status>=400 || ret.status < 100)
      return ret;
    if(ret.actual.error != null)  ret.status = ret.actual.error.errorCode;
    else ret.status = 0;
    return ret;
  }
}
