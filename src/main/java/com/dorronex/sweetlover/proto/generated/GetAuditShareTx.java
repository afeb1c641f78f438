/*
 * Sends a session token and an array of share ids, and returns the decoded reply. In multipart
 * mode the array goes into the field map as one entry. Otherwise the token and the array are
 * passed positionally, and convertC2S puts them into the request. As in the other request classes,
 * the status is normalized to 0 or to the payload's error code when it lies between 100 and 399.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol.GetAuditShare;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class GetAuditShareTx extends ProtocolBufWrapper<GetAuditShare.S2C, GetAuditShare.C2S>{

  private String targetUrl = null;

  @Override
  protected String getUrl() {
    if(targetUrl!=null)
      return targetUrl;
    String host = CommonUtils.getServerAddr();
    String url = ConfigManager.getInstance().getApiConfig("GET_AUDITSHARE_STATUS");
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
  protected GetAuditShare.C2S convertC2S(Object... params) {
    GetAuditShare.C2S c2s = new GetAuditShare.C2S();
    c2s.token = (String)params[0];
    // The ids come as a primitive long array, so this position needs a long[] and not a Long[].
    c2s.shareIds = (long[])params[1];
    return c2s;
  }

  public ReturnObj<GetAuditShare.S2C> transact ( String token ,long[] shareIds ) throws Exception {
    ReturnObj<GetAuditShare.S2C> ret;
    if(multipart){
      HashMap<String, Object> data = new HashMap<>();
      data.put("token", token);
      // The whole array is stored under the single key shareIds; how it is encoded is left to the
      // base wrapper.
      data.put("shareIds", shareIds);
      ret = readPostMultipartResponseFully(data);
    } else {
      ret = readPostResponseFully(token, shareIds);
    }
    if(ret.status>=400 || ret.status < 100)
      return ret;
    if(ret.actual.error != null)  ret.status = ret.actual.error.errorCode;
    else ret.status = 0;
    return ret;
  }
}
