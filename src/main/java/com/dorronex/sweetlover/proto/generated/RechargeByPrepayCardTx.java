/*
 * Submits a prepaid-card recharge: a token, a par value, the card number and secret, and a channel
 * number are posted to the path configured under POST_RECHARGE_PREPAY_CARD, and the decoded reply
 * comes back in a ReturnObj. transact sends the five values as a multipart map or positionally
 * through convertC2S, then replaces the transport status with the body's error code or 0.
 * setTargetUrl can fix the address instead of the config lookup.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class RechargeByPrepayCardTx extends ProtocolBufWrapper<Protocol.RechargeByPrepayCard.S2C, Protocol.RechargeByPrepayCard.C2S> {
  private String targetUrl = null;
  @Override
  protected String getUrl() {
        if (this.targetUrl != null) {
            return this.targetUrl;
        } else {
            String host = CommonUtils.getServerAddr();
            // Missing config, or a path with no leading slash, leads to a null URL.
            String url = ConfigManager.getInstance().getApiConfig("POST_RECHARGE_PREPAY_CARD");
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
   * The five params are read by position: 0 token, 1 par value, 2 card number, 3 card secret, 4
   * channel. Indexes 1 and 4 must be Integer objects and the rest Strings, or the cast throws
   * ClassCastException.
   */
  @Override
  protected Protocol.RechargeByPrepayCard.C2S convertC2S(Object... params) {
  Protocol.RechargeByPrepayCard.C2S c2s = new Protocol.RechargeByPrepayCard.C2S();
    c2s.token = (String)params[0];
    c2s.parValue = (java.lang.Integer)params[1];
    c2s.cardno = (String)params[2];
    c2s.cardSecret = (String)params[3];
    c2s.channel = (java.lang.Integer)params[4];
    return c2s;
    }

  public ReturnObj<Protocol.RechargeByPrepayCard.S2C> transact(String token,java.lang.Integer parValue,java.lang.String cardno,java.lang.String cardSecret,java.lang.Integer channel) throws Exception {
    ReturnObj<Protocol.RechargeByPrepayCard.S2C> ret;
    // The multipart keys match the request field names, and the Integer values are put in as boxed
    // objects.
    if (multipart) {
      HashMap<String, Object> data = new HashMap<>();
      data.put("token",token);
      data.put("parValue",parValue);
      data.put("cardno",cardno);
      data.put("cardSecret",cardSecret);
      data.put("channel",channel);
      ret = readPostMultipartResponseFully(data);
    } 
    else {
    ret = readPostResponseFully(token, parValue, cardno, cardSecret, channel);
    }
    // Only statuses from 100 to 399 change: to the body's errorCode, or to 0 when it carries none.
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
