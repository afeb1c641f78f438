/*
 * Requests a page of paid pictures for a user and returns the reply with its status normalised.
 * transact sends its four arguments either as a named multipart map or positionally, depending on
 * the inherited multipart flag. getUrl resolves the endpoint from setTargetUrl or, failing that,
 * from configuration.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Constants;

import java.util.HashMap;

public class GetPaidPicListTx extends ProtocolBufWrapper<Protocol.GetPaidPicList.S2C, Protocol.GetPaidPicList.C2S> {

  /**
   * When non-null, getUrl returns this as is and skips the configured path.
   */
  private String targetUrl = null;

  @Override
  protected String getUrl() {
    String result = null;
    if (targetUrl != null) {
      result = targetUrl;
    } else {
      String serverAddr = CommonUtils.getServerAddr();
      String apiUrl = ConfigManager.getInstance().getApiConfig(Constants.SP_CONFIG_KEY.GetPaidPicList);
      // A missing path, or one without a leading slash, leaves result null.
      if (apiUrl != null && apiUrl.startsWith("/")) {
        result = "http://" + serverAddr + "/" + apiUrl;
      }
    }
    return result;
  }

  public void setTargetUrl(String value) {
    targetUrl = value;
  }

  public GetPaidPicListTx() {
  }

  @Override
  protected Protocol.GetPaidPicList.C2S convertC2S(Object... params) {
    Protocol.GetPaidPicList.C2S req = new Protocol.GetPaidPicList.C2S();
    // Indexes 0 to 3 follow the order in which transact passes token, userId, start and kcount.
    req.token = (String)params[0];
    req.userId = (Long)params[1];
    req.start = (Integer)params[2];
    req.kcount = (Integer)params[3];
    return req;
  }

  public ReturnObj<Protocol.GetPaidPicList.S2C> transact(String token, Long userId, Integer start, Integer kcount) throws Exception {
    ReturnObj<Protocol.GetPaidPicList.S2C> httpResponse = null;
    if (multipart) {
      HashMap<String, Object> data = new HashMap<String, Object>();
      data.put("token", token);
      data.put("userId", userId);
      data.put("start", start);
      data.put("kcount", kcount);
      httpResponse = readPostMultipartResponseFully(data);
    } else {
      httpResponse = readPostResponseFully(token, userId, start, kcount);
    }
    // If the real HTTP response status is less than 400 and at least 100
    if (httpResponse.status < 400 && httpResponse.status >= 100) {
      // A status from 100 to 399 becomes the reply's error code, or 0 when there is no error. For
      // example, 200 with errorCode 7 gives 7, while 404 stays 404.
      if (httpResponse.actual.error != null) {
        httpResponse.status = httpResponse.actual.error.errorCode;
      } else {
        httpResponse.status = 0;
      }
    }
    return httpResponse;
  }
}
