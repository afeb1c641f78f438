/*
 * Requests account detail entries for a session token, using start and kcount values. The
 * configuration key for the address is read from Constants.SP_CONFIG_KEY. transact sends named
 * multipart fields or positional arguments, and convertC2S unpacks the positional ones into the
 * request. After the call, any status from 100 to 399 is replaced by the payload's error code, or
 * by 0 when the payload has no error.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol.GetAccountDetailList;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Constants;

import java.util.HashMap;

public class GetAccountDetailListTx extends ProtocolBufWrapper<GetAccountDetailList.S2C, GetAccountDetailList.C2S>{

  private String targetUrl = null;

  @Override
  protected String getUrl() {
    if(targetUrl!=null)
      return targetUrl;
    String host = CommonUtils.getServerAddr();
    String url = ConfigManager.getInstance().getApiConfig(Constants.SP_CONFIG_KEY.GetAccountDetailList);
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
  protected GetAccountDetailList.C2S convertC2S(Object... params) {
    GetAccountDetailList.C2S c2s = new GetAccountDetailList.C2S();
    c2s.token = (String)params[0];
    // Positions 1 and 2 must hold Integer objects, or the cast throws ClassCastException. Their
    // order matches the readPostResponseFully call in transact.
    c2s.start = (Integer)params[1];
    c2s.kcount = (Integer)params[2];
    return c2s;
  }

  public ReturnObj<GetAccountDetailList.S2C> transact ( String token ,Integer start ,Integer kcount ) throws Exception {
    ReturnObj<GetAccountDetailList.S2C> ret;
    if(multipart){
      HashMap<String, Object> data = new HashMap<>();
      data.put("token", token);
      data.put("start", start);
      data.put("kcount", kcount);
      ret = readPostMultipartResponseFully(data);
    } else {
      ret = readPostResponseFully(token, start, kcount);
    }
    // Only statuses from 100 to 399 are rewritten from the payload's error field.
    if(ret.status>=400 || ret.status < 100)
      return ret;
    if(ret.actual.error != null)  ret.status = ret.actual.error.errorCode;
    else ret.status = 0;
    return ret;
  }
}
