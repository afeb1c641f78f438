/*
 * Asks for the state of a recharge, sending a token and a recharge id string to the path
 * configured under POST_QUERY_RECHARGE, and returns the decoded reply in a ReturnObj. Both values
 * go out either as a multipart map or positionally through convertC2S, chosen by the inherited
 * multipart flag. Afterwards a status in the 100 to 399 range is replaced by a code read from the
 * body.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class QueryRechargeStatusTx extends ProtocolBufWrapper<Protocol.QueryRechargeStatus.S2C, Protocol.QueryRechargeStatus.C2S> {
  /**
   * While set, getUrl returns it unchanged and ignores the config.
   */
  private String targetUrl = null;
  /**
   * Null comes back when the config entry is missing or lacks a leading slash.
   */
  @Override
  protected String getUrl() {
        if (this.targetUrl != null) {
            return this.targetUrl;
        } else {
            String host = CommonUtils.getServerAddr();
            String url = ConfigManager.getInstance().getApiConfig("POST_QUERY_RECHARGE");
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
   * Both params are cast to String: index 0 the token, index 1 the recharge id.
   */
  @Override
  protected Protocol.QueryRechargeStatus.C2S convertC2S(Object... params) {
  Protocol.QueryRechargeStatus.C2S c2s = new Protocol.QueryRechargeStatus.C2S();
    c2s.token = (String)params[0];
    c2s.rechargeId = (String)params[1];
    return c2s;
    }

  public ReturnObj<Protocol.QueryRechargeStatus.S2C> transact(String token,java.lang.String rechargeId) throws Exception {
    ReturnObj<Protocol.QueryRechargeStatus.S2C> ret;
    if (multipart) {
      HashMap<String, Object> data = new HashMap<>();
      data.put("token",token);
      data.put("rechargeId",rechargeId);
      ret = readPostMultipartResponseFully(data);
    } 
    else {
    ret = readPostResponseFully(token, rechargeId);
    }
    // For example, status 200 whose body has an errorCode of 12 becomes 12, and status 200 with no
    // error becomes 0.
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
