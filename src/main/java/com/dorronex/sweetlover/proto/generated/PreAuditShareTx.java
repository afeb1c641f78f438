/*
 * Asks the server for pre-audit share data, sending a token plus two Integer values to the path
 * configured under GET_LIST_PREAUDIT_SHARE, and returns the decoded reply in a ReturnObj. transact
 * picks multipart or positional sending from the inherited multipart flag, convertC2S builds the
 * request message from positional values, and the HTTP status is then replaced by a code taken
 * from the reply body.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class PreAuditShareTx extends ProtocolBufWrapper<Protocol.PreAuditShare.S2C, Protocol.PreAuditShare.C2S> {
  /**
   * Overrides the configured address for every later call to getUrl until it is reset to null.
   */
  private String targetUrl = null;
  /**
   * Yields null if the config key is absent or its path lacks a leading slash.
   */
  @Override
  protected String getUrl() {
        if (this.targetUrl != null) {
            return this.targetUrl;
        } else {
            String host = CommonUtils.getServerAddr();
            String url = ConfigManager.getInstance().getApiConfig("GET_LIST_PREAUDIT_SHARE");
            if (url != null && url.startsWith("/")) {
                return "http://" + host + "/"+url;
            }
        }

        return null;
    }

    public void setTargetUrl(String url) {
        this.targetUrl = url;
    }

  /**
   * Indexes 1 and 2 must hold Integer objects, or the cast throws ClassCastException.
   */
  @Override
  protected Protocol.PreAuditShare.C2S convertC2S(Object... params) {
  Protocol.PreAuditShare.C2S c2s = new Protocol.PreAuditShare.C2S();
    c2s.token = (String)params[0];
    c2s.acquireNum = (java.lang.Integer)params[1];
    c2s.firstTime = (java.lang.Integer)params[2];
    return c2s;
    }

  public ReturnObj<Protocol.PreAuditShare.S2C> transact(String token,java.lang.Integer acquireNum,java.lang.Integer firstTime) throws Exception {
    ReturnObj<Protocol.PreAuditShare.S2C> ret;
    if (multipart) {
      HashMap<String, Object> data = new HashMap<>();
      data.put("token",token);
      data.put("acquireNum",acquireNum);
      data.put("firstTime",firstTime);
      ret = readPostMultipartResponseFully(data);
    } 
    else {
    ret = readPostResponseFully(token, acquireNum, firstTime);
    }
    // For example, status 200 with an errorCode of 5 in the body becomes 5, status 200 with no
    // error becomes 0, and status 500 stays 500.
    if(ret.status < 400 && ret.status >= 100) {
          if (ret.actual.error != null) {
            ret.status = ret.actual.error.errorCode;
          } else {
            ret.status = 0;
          }
        }

        return ret;
    }
}
