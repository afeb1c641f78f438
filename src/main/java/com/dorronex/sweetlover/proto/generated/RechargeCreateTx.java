/*
 * Creates a recharge by posting a token and four Integer values (cost, type, pay type and member
 * id) to the path configured under POST_RECHARGE_CREATE, and returns the decoded reply in a
 * ReturnObj. getUrl resolves the address, transact picks multipart or positional sending, and
 * convertC2S builds the request message from the positional values. The status is then set from
 * the body's error code, or to 0.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class RechargeCreateTx extends ProtocolBufWrapper<Protocol.RechargeCreate.S2C, Protocol.RechargeCreate.C2S> {
  /**
   * A non-null value replaces the address getUrl would build from config.
   */
  private String targetUrl = null;
  /**
   * Returns null if the config has no path for the key or that path lacks a leading slash.
   */
  @Override
  protected String getUrl() {
        if (this.targetUrl != null) {
            return this.targetUrl;
        } else {
            String host = CommonUtils.getServerAddr();
            String url = ConfigManager.getInstance().getApiConfig("POST_RECHARGE_CREATE");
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
   * Order matters: 0 token, 1 cost, 2 type, 3 pay type, 4 member id, as passed by transact; any of
   * the last four that is not an Integer throws ClassCastException.
   */
  @Override
  protected Protocol.RechargeCreate.C2S convertC2S(Object... params) {
  Protocol.RechargeCreate.C2S c2s = new Protocol.RechargeCreate.C2S();
    c2s.token = (String)params[0];
    c2s.cost = (java.lang.Integer)params[1];
    c2s.type = (java.lang.Integer)params[2];
    c2s.payType = (java.lang.Integer)params[3];
    c2s.memberId = (java.lang.Integer)params[4];
    return c2s;
    }

  public ReturnObj<Protocol.RechargeCreate.S2C> transact(String token,java.lang.Integer cost,java.lang.Integer type,java.lang.Integer payType,java.lang.Integer memberId) throws Exception {
    ReturnObj<Protocol.RechargeCreate.S2C> ret;
    if (multipart) {
      HashMap<String, Object> data = new HashMap<>();
      data.put("token",token);
      data.put("cost",cost);
      data.put("type",type);
      data.put("payType",payType);
      data.put("memberId",memberId);
      ret = readPostMultipartResponseFully(data);
    } 
    else {
    ret = readPostResponseFully(token, cost, type, payType, memberId);
    }
    // Example: status 200 with an errorCode of 3 in the body becomes 3; status 200 with no error
    // becomes 0; status 502 is returned unchanged.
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
