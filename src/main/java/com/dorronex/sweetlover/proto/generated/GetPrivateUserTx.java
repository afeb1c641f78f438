/*
 * Sends a private-user request with a token and a fakeUsers value, and returns the reply with its
 * status normalised. transact sends both values as a named multipart map or positionally,
 * depending on the inherited multipart flag. getUrl uses setTargetUrl if given, else the
 * GetPrivateUser config path.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Constants;

import java.util.HashMap;

public class GetPrivateUserTx extends ProtocolBufWrapper<Protocol.GetPrivateUser.S2C, Protocol.GetPrivateUser.C2S> {

  /**
   * A non-null value wins over the configured path in getUrl.
   */
  private String targetUrl = null;

  @Override
  protected String getUrl() {
    String result = null;
    if (targetUrl != null) {
      result = targetUrl;
    } else {
      String serverAddr = CommonUtils.getServerAddr();
      String apiUrl = ConfigManager.getInstance().getApiConfig(Constants.SP_CONFIG_KEY.GetPrivateUser);
      // A missing path, or one lacking a leading slash, yields no URL.
      if (apiUrl != null && apiUrl.startsWith("/")) {
        result = "http://" + serverAddr + "/" + apiUrl;
      }
    }
    return result;
  }

  public void setTargetUrl(String value) {
    targetUrl = value;
  }

  public GetPrivateUserTx() {
  }

  @Override
  protected Protocol.GetPrivateUser.C2S convertC2S(Object... params) {
    Protocol.GetPrivateUser.C2S req = new Protocol.GetPrivateUser.C2S();
    // params[0] is token and params[1] is fakeUsers, in the order transact uses.
    req.token = (String)params[0];
    req.fakeUsers = (Integer)params[1];
    return req;
  }

  public ReturnObj<Protocol.GetPrivateUser.S2C> transact(String token, Integer fakeUsers) throws Exception {
    ReturnObj<Protocol.GetPrivateUser.S2C> httpResponse = null;
    if (multipart) {
      HashMap<String, Object> data = new HashMap<String, Object>();
      data.put("token", token);
      data.put("fakeUsers", fakeUsers);
      httpResponse = readPostMultipartResponseFully(data);
    } else {
      httpResponse = readPostResponseFully(token, fakeUsers);
    }
    // If the real HTTP response status is less than 400 and at least 100
    if (httpResponse.status < 400 && httpResponse.status >= 100) {
      // Status 204 with an errorCode of 3 becomes 3, and 204 with no error becomes 0. Statuses
      // outside 100 to 399 pass through unchanged.
      if (httpResponse.actual.error != null) {
        httpResponse.status = httpResponse.actual.error.errorCode;
      } else {
        httpResponse.status = 0;
      }
    }
    return httpResponse;
  }
}
