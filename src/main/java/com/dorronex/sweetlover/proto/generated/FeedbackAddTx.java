/*
 * Submits a feedback text together with a session token and returns the decoded reply. transact
 * chooses between named multipart fields and positional arguments; the base wrapper maps the
 * positional ones to a request through convertC2S and posts it to the address from getUrl.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol.FeedbackAdd;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class FeedbackAddTx extends ProtocolBufWrapper<FeedbackAdd.S2C, FeedbackAdd.C2S>{

  /**
   * A non-null value here takes priority over the configured path for every later call.
   */
  private String targetUrl = null;

  @Override
  protected String getUrl() {
    if(targetUrl!=null)
      return targetUrl;
    String host = CommonUtils.getServerAddr();
    String url = ConfigManager.getInstance().getApiConfig("POST_FEEDBACK_ADD");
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
  protected FeedbackAdd.C2S convertC2S(Object... params) {
    FeedbackAdd.C2S c2s = new FeedbackAdd.C2S();
    c2s.token = (String)params[0];
    c2s.content = (String)params[1];
    return c2s;
  }

  public ReturnObj<FeedbackAdd.S2C> transact ( String token ,String content ) throws Exception {
    ReturnObj<FeedbackAdd.S2C> ret;
    if(multipart){
      HashMap<String, Object> data = new HashMap<>();
      data.put("token", token);
      data.put("content", content);
      ret = readPostMultipartResponseFully(data);
    } else {
      ret = readPostResponseFully(token, content);
    }
    // Statuses of 400 or more, or below 100, are returned unchanged. A 200 reply with no error
    // object ends with status 0, and a 200 reply with an error takes that error's code.
    if(ret.status>=400 || ret.status < 100)
      return ret;
    if(ret.actual.error != null)  ret.status = ret.actual.error.errorCode;
    else ret.status = 0;
    return ret;
  }
}
