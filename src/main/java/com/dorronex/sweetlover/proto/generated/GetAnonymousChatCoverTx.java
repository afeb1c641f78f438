/*
 * Requests an anonymous chat cover for a session token and a provider id, then returns the decoded
 * reply. transact sends the values as multipart fields or as positional arguments, and convertC2S
 * rebuilds the request message from the positional ones. getUrl supplies the address, either from
 * the override or from configuration. Statuses from 100 to 399 are then replaced by the payload's
 * error code, or by 0.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol.GetAnonymousChatCover;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class GetAnonymousChatCoverTx extends ProtocolBufWrapper<GetAnonymousChatCover.S2C, GetAnonymousChatCover.C2S>{

  private String targetUrl = null;

  @Override
  protected String getUrl() {
    if(targetUrl!=null)
      return targetUrl;
    String host = CommonUtils.getServerAddr();
    String url = ConfigManager.getInstance().getApiConfig("GET_ANONYMOUS_CHAT_COVER");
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
  protected GetAnonymousChatCover.C2S convertC2S(Object... params) {
    GetAnonymousChatCover.C2S c2s = new GetAnonymousChatCover.C2S();
    c2s.token = (String)params[0];
    // providerId must arrive as a Long; an Integer in this position fails the cast. Calls through
    // transact meet this rule by its signature.
    c2s.providerId = (Long)params[1];
    return c2s;
  }

  public ReturnObj<GetAnonymousChatCover.S2C> transact ( String token ,Long providerId ) throws Exception {
    ReturnObj<GetAnonymousChatCover.S2C> ret;
    if(multipart){
      HashMap<String, Object> data = new HashMap<>();
      data.put("token", token);
      data.put("providerId", providerId);
      ret = readPostMultipartResponseFully(data);
    } else {
      ret = readPostResponseFully(token, providerId);
    }
    // Codes of 400 and up, and codes below 100, leave the method without the payload being
    // inspected.
    if(ret.status>=400 || ret.status < 100)
      return ret;
    if(ret.actual.error != null)  ret.status = ret.actual.error.errorCode;
    else ret.status = 0;
    return ret;
  }
}
