/*
 * Sends a configuration request built from v, increment, p and key, and returns the decoded reply
 * with a normalized status. transact posts the four values as multipart fields or passes them
 * positionally for convertC2S. getUrl supplies the address unless setTargetUrl has fixed one.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol.GetConfig;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class GetConfigTx extends ProtocolBufWrapper<GetConfig.S2C, GetConfig.C2S>{

  /**
   * Callers that need a fixed address set it here. getUrl then returns it without consulting
   * configuration.
   */
  private String targetUrl = null;

  @Override
  protected String getUrl() {
    if(targetUrl!=null)
      return targetUrl;
    String host = CommonUtils.getServerAddr();
    String url = ConfigManager.getInstance().getApiConfig("");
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
  protected GetConfig.C2S convertC2S(Object... params) {
    GetConfig.C2S c2s = new GetConfig.C2S();
    // The positions run v, increment, p, key, matching transact. String and Integer slots
    // alternate, so any shifted argument fails its cast.
    c2s.v = (String)params[0];
    c2s.increment = (Integer)params[1];
    c2s.p = (Integer)params[2];
    c2s.key = (String)params[3];
    return c2s;
  }

  public ReturnObj<GetConfig.S2C> transact ( String v ,Integer increment ,Integer p ,String key ) throws Exception {
    ReturnObj<GetConfig.S2C> ret;
    if(multipart){
      HashMap<String, Object> data = new HashMap<>();
      data.put("v", v);
      data.put("increment", increment);
      data.put("p", p);
      data.put("key", key);
      ret = readPostMultipartResponseFully(data);
    } else {
      ret = readPostResponseFully(v, increment, p, key);
    }
    if(ret.status>=400 || ret.status < 100)
      return ret;
    // With no payload error the status becomes 0; otherwise it takes the payload's error code.
    if(ret.actual.error != null)  ret.status = ret.actual.error.errorCode;
    else ret.status = 0;
    return ret;
  }
}
