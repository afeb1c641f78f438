/*
 * Requests a password-reset activation for a passport by sending it to the path configured under
 * POST_PWDRESET_GETACTIVATION, and returns the decoded reply in a ReturnObj. The request carries
 * only the passport, so no token is sent. transact sends it as multipart or positional data, then
 * folds the body's error code into the status.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class PwdResetGetActivationTx extends ProtocolBufWrapper<Protocol.PwdResetGetActivation.S2C, Protocol.PwdResetGetActivation.C2S> {
  /**
   * Set through setTargetUrl; while non-null it is the whole address getUrl returns.
   */
  private String targetUrl = null;
  /**
   * Otherwise joins the server address with the configured path, or returns null when that path is
   * missing or lacks a leading slash.
   */
  @Override
  protected String getUrl() {
        if (this.targetUrl != null) {
            return this.targetUrl;
        } else {
            String host = CommonUtils.getServerAddr();
            String url = ConfigManager.getInstance().getApiConfig("POST_PWDRESET_GETACTIVATION");
            if (url != null && url.startsWith("/")) {
                return "http://" + host + "/"+url;
            }
        }

        return null;
    }

    public void setTargetUrl(String url) {
        this.targetUrl = url;
    }

  @Override
  protected Protocol.PwdResetGetActivation.C2S convertC2S(Object... params) {
  Protocol.PwdResetGetActivation.C2S c2s = new Protocol.PwdResetGetActivation.C2S();
    c2s.passport = (String)params[0];
    return c2s;
    }

  public ReturnObj<Protocol.PwdResetGetActivation.S2C> transact(String passport) throws Exception {
    ReturnObj<Protocol.PwdResetGetActivation.S2C> ret;
    // In multipart mode the passport goes under the key passport, which is also the request
    // field's name.
    if (multipart) {
      HashMap<String, Object> data = new HashMap<>();
      data.put("passport",passport);
      ret = readPostMultipartResponseFully(data);
    } 
    else {
    ret = readPostResponseFully(passport);
    }
    // Rewritten only for statuses 100 to 399: the body's errorCode, or 0 when there is no error.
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
