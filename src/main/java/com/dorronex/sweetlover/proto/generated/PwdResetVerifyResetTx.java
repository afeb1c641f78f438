/*
 * Completes a password reset by sending a passport, a check code and a new password to the path
 * configured under POST_PWDRESET_VERIFYRESET, and returns the decoded reply in a ReturnObj. getUrl
 * finds the address, transact packs the three strings as multipart or positional data, and
 * convertC2S builds the request message from the positional form. The status is then replaced by
 * the body's error code or 0.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class PwdResetVerifyResetTx extends ProtocolBufWrapper<Protocol.PwdResetVerifyReset.S2C, Protocol.PwdResetVerifyReset.C2S> {
  /**
   * Overrides the config-derived address while non-null.
   */
  private String targetUrl = null;
  @Override
  protected String getUrl() {
        if (this.targetUrl != null) {
            return this.targetUrl;
        } else {
            String host = CommonUtils.getServerAddr();
            String url = ConfigManager.getInstance().getApiConfig("POST_PWDRESET_VERIFYRESET");
            // A path that does not begin with a slash falls through to return null.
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
   * Index 0 is the passport, 1 the check code and 2 the password, the same order transact uses.
   */
  @Override
  protected Protocol.PwdResetVerifyReset.C2S convertC2S(Object... params) {
  Protocol.PwdResetVerifyReset.C2S c2s = new Protocol.PwdResetVerifyReset.C2S();
    c2s.passport = (String)params[0];
    c2s.checkCode = (String)params[1];
    c2s.password = (String)params[2];
    return c2s;
    }

  public ReturnObj<Protocol.PwdResetVerifyReset.S2C> transact(String passport,java.lang.String checkCode,java.lang.String password) throws Exception {
    ReturnObj<Protocol.PwdResetVerifyReset.S2C> ret;
    // Each argument is stored under the name of its request field.
    if (multipart) {
      HashMap<String, Object> data = new HashMap<>();
      data.put("passport",passport);
      data.put("checkCode",checkCode);
      data.put("password",password);
      ret = readPostMultipartResponseFully(data);
    } 
    else {
    ret = readPostResponseFully(passport, checkCode, password);
    }
    // Status 200 with no error in the body becomes 0; with an errorCode it becomes that code;
    // statuses outside 100 to 399 stay as they are.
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
