/*
 * Changes a password by sending a token, the current password and a new one to the path configured
 * under POST_PWDRESET_CHANGE, and returns the decoded reply in a ReturnObj. getUrl resolves the
 * address, transact sends the three values either as a multipart map or positionally, and
 * convertC2S builds the request message from positional values. The transport status is then
 * replaced by the body's error code or 0.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class PwdResetChangeTx extends ProtocolBufWrapper<Protocol.PwdResetChange.S2C, Protocol.PwdResetChange.C2S> {
  /**
   * A non-null value replaces the address built from config.
   */
  private String targetUrl = null;
  @Override
  protected String getUrl() {
        if (this.targetUrl != null) {
            return this.targetUrl;
        } else {
            String host = CommonUtils.getServerAddr();
            // A null result, or a path not starting with a slash, makes getUrl return null.
            String url = ConfigManager.getInstance().getApiConfig("POST_PWDRESET_CHANGE");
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
   * Position decides the field: 0 is the token, 1 the current password, 2 the new one, matching
   * the order in transact's positional call.
   */
  @Override
  protected Protocol.PwdResetChange.C2S convertC2S(Object... params) {
  Protocol.PwdResetChange.C2S c2s = new Protocol.PwdResetChange.C2S();
    c2s.token = (String)params[0];
    c2s.password = (String)params[1];
    c2s.newPassword = (String)params[2];
    return c2s;
    }

  public ReturnObj<Protocol.PwdResetChange.S2C> transact(String token,java.lang.String password,java.lang.String newPassword) throws Exception {
    ReturnObj<Protocol.PwdResetChange.S2C> ret;
    if (multipart) {
      HashMap<String, Object> data = new HashMap<>();
      data.put("token",token);
      data.put("password",password);
      data.put("newPassword",newPassword);
      ret = readPostMultipartResponseFully(data);
    } 
    else {
    ret = readPostResponseFully(token, password, newPassword);
    }
    // Example: status 200 with an errorCode of 7 in the body becomes 7; status 200 without an
    // error becomes 0; a status of 400 or more is kept.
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
