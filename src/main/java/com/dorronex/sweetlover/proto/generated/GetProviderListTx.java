/*
 * Requests a page of providers filtered by gender and returns the reply with a normalised status.
 * The request also carries start, count, compact and fakeUsers options. transact sends all six
 * values as a named multipart map or positionally, following the inherited multipart flag. getUrl
 * uses setTargetUrl or the POST_PROVIDER_LIST config path.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class GetProviderListTx extends ProtocolBufWrapper<Protocol.GetProviderList.S2C, Protocol.GetProviderList.C2S> {

  /**
   * Caller-set endpoint; getUrl returns it unchanged when it is non-null.
   */
  private String targetUrl = null;

  @Override
  protected String getUrl() {
    String result = null;
    if (targetUrl != null) {
      result = targetUrl;
    } else {
      String serverAddr = CommonUtils.getServerAddr();
      String apiUrl = ConfigManager.getInstance().getApiConfig("POST_PROVIDER_LIST");
      // A null path, or one not beginning with a slash, leaves the URL null.
      if (apiUrl != null && apiUrl.startsWith("/")) {
        result = "http://" + serverAddr + "/" + apiUrl;
      }
    }
    return result;
  }

  public void setTargetUrl(String value) {
    targetUrl = value;
  }

  public GetProviderListTx() {
  }

  @Override
  protected Protocol.GetProviderList.C2S convertC2S(Object... params) {
    Protocol.GetProviderList.C2S req = new Protocol.GetProviderList.C2S();
    // Indexes 0 to 5 are token, gender, start, count, compact and fakeUsers, in transact's order.
    req.token = (String)params[0];
    req.gender = (Integer)params[1];
    req.start = (Integer)params[2];
    req.count = (Integer)params[3];
    req.compact = (Integer)params[4];
    req.fakeUsers = (Integer)params[5];
    return req;
  }

  public ReturnObj<Protocol.GetProviderList.S2C> transact(String token, Integer gender, Integer start, Integer count, Integer compact, Integer fakeUsers) throws Exception {
    ReturnObj<Protocol.GetProviderList.S2C> httpResponse = null;
    if (multipart) {
      HashMap<String, Object> data = new HashMap<String, Object>();
      data.put("token", token);
      data.put("gender", gender);
      data.put("start", start);
      data.put("count", count);
      data.put("compact", compact);
      data.put("fakeUsers", fakeUsers);
      httpResponse = readPostMultipartResponseFully(data);
    } else {
      httpResponse = readPostResponseFully(token, gender, start, count, compact, fakeUsers);
    }
    // If the real HTTP response status is less than 400 and at least 100
    if (httpResponse.status < 400 && httpResponse.status >= 100) {
      // For a status from 100 to 399, the reply's error overrides it. 200 with errorCode 9 gives
      // 9, and 200 without an error gives 0; statuses of 400 and up are kept.
      if (httpResponse.actual.error != null) {
        httpResponse.status = httpResponse.actual.error.errorCode;
      } else {
        httpResponse.status = 0;
      }
    }
    return httpResponse;
  }
}
