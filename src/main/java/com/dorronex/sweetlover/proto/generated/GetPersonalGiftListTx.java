/*
 * Fetches a user's gift list and returns the reply with a normalised status. The list is paged by
 * start and count, with an order and an isSend flag. transact sends the six arguments either as a
 * named multipart map or positionally, chosen by the inherited multipart flag. getUrl takes the
 * endpoint from setTargetUrl, or else from the config entry LIST_USER_GIFT2.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class GetPersonalGiftListTx extends ProtocolBufWrapper<Protocol.GetPersonalGiftList.S2C, Protocol.GetPersonalGiftList.C2S> {

  /**
   * Endpoint override; while null, getUrl derives the URL from the server address and
   * configuration.
   */
  private String targetUrl = null;

  @Override
  protected String getUrl() {
    String result = null;
    if (targetUrl != null) {
      result = targetUrl;
    } else {
      String serverAddr = CommonUtils.getServerAddr();
      String apiUrl = ConfigManager.getInstance().getApiConfig("LIST_USER_GIFT2");
      // No URL is produced unless the configured path exists and starts with a slash.
      if (apiUrl != null && apiUrl.startsWith("/")) {
        result = "http://" + serverAddr + "/" + apiUrl;
      }
    }
    return result;
  }

  public void setTargetUrl(String value) {
    targetUrl = value;
  }

  public GetPersonalGiftListTx() {
  }

  @Override
  protected Protocol.GetPersonalGiftList.C2S convertC2S(Object... params) {
    Protocol.GetPersonalGiftList.C2S req = new Protocol.GetPersonalGiftList.C2S();
    // Reads params by position, 0 to 5, matching the argument order that transact hands to
    // readPostResponseFully.
    req.token = (String)params[0];
    req.userId = (Long)params[1];
    req.start = (Integer)params[2];
    req.count = (Integer)params[3];
    req.order = (Integer)params[4];
    req.isSend = (Boolean)params[5];
    return req;
  }

  public ReturnObj<Protocol.GetPersonalGiftList.S2C> transact(String token, Long userId, Integer start, Integer count, Integer order, Boolean isSend) throws Exception {
    ReturnObj<Protocol.GetPersonalGiftList.S2C> httpResponse = null;
    if (multipart) {
      HashMap<String, Object> data = new HashMap<String, Object>();
      data.put("token", token);
      data.put("userId", userId);
      data.put("start", start);
      data.put("count", count);
      data.put("order", order);
      data.put("isSend", isSend);
      httpResponse = readPostMultipartResponseFully(data);
    } else {
      httpResponse = readPostResponseFully(token, userId, start, count, order, isSend);
    }
    // If the real HTTP response status is less than 400 and at least 100
    if (httpResponse.status < 400 && httpResponse.status >= 100) {
      // Only statuses from 100 to 399 reach here. An error in the reply replaces the status with
      // its errorCode; otherwise the status becomes 0.
      if (httpResponse.actual.error != null) {
        httpResponse.status = httpResponse.actual.error.errorCode;
      } else {
        httpResponse.status = 0;
      }
    }
    return httpResponse;
  }
}
