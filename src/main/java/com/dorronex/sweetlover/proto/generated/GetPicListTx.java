/*
 * Requests a user's picture wall list, passing the two Long values listUpdateAt and updateAt, and
 * returns the reply with its status normalised. transact chooses a multipart map or positional
 * arguments from the inherited multipart flag. getUrl prefers setTargetUrl over the
 * POST_PICWALL_LIST config path.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class GetPicListTx extends ProtocolBufWrapper<Protocol.GetPicList.S2C, Protocol.GetPicList.C2S> {

  /**
   * Set through setTargetUrl; a non-null value bypasses configuration entirely in getUrl.
   */
  private String targetUrl = null;

  @Override
  protected String getUrl() {
    String result = null;
    if (targetUrl != null) {
      result = targetUrl;
    } else {
      String serverAddr = CommonUtils.getServerAddr();
      String apiUrl = ConfigManager.getInstance().getApiConfig("POST_PICWALL_LIST");
      // A null path, or one without a leading slash, falls through, so getUrl can return null.
      if (apiUrl != null && apiUrl.startsWith("/")) {
        result = "http://" + serverAddr + "/" + apiUrl;
      }
    }
    return result;
  }

  public void setTargetUrl(String value) {
    targetUrl = value;
  }

  public GetPicListTx() {
  }

  @Override
  protected Protocol.GetPicList.C2S convertC2S(Object... params) {
    Protocol.GetPicList.C2S req = new Protocol.GetPicList.C2S();
    // Positions 0 to 3 are token, userId, listUpdateAt and updateAt, the same order transact uses.
    req.token = (String)params[0];
    req.userId = (Long)params[1];
    req.listUpdateAt = (Long)params[2];
    req.updateAt = (Long)params[3];
    return req;
  }

  public ReturnObj<Protocol.GetPicList.S2C> transact(String token, Long userId, Long listUpdateAt, Long updateAt) throws Exception {
    ReturnObj<Protocol.GetPicList.S2C> httpResponse = null;
    if (multipart) {
      HashMap<String, Object> data = new HashMap<String, Object>();
      data.put("token", token);
      data.put("userId", userId);
      data.put("listUpdateAt", listUpdateAt);
      data.put("updateAt", updateAt);
      httpResponse = readPostMultipartResponseFully(data);
    } else {
      httpResponse = readPostResponseFully(token, userId, listUpdateAt, updateAt);
    }
    // If the real HTTP response status is less than 400 and at least 100
    if (httpResponse.status < 400 && httpResponse.status >= 100) {
      // For a status from 100 to 399, the reply's error decides the result. Status 302 with
      // errorCode 12 becomes 12, and 200 without an error becomes 0.
      if (httpResponse.actual.error != null) {
        httpResponse.status = httpResponse.actual.error.errorCode;
      } else {
        httpResponse.status = 0;
      }
    }
    return httpResponse;
  }
}
