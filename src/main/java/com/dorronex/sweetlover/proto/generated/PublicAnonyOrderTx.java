/*
 * Sends a token and a Long order id to the path configured under PUBLIC_ANONY_ORDER and returns
 * the server's decoded reply in a ReturnObj. The caller may fix the address with setTargetUrl;
 * otherwise getUrl builds it from the server address and the config entry. transact chooses
 * multipart or positional sending from the inherited multipart flag, then maps the status to a
 * body error code or 0.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class PublicAnonyOrderTx extends ProtocolBufWrapper<Protocol.PublicAnonyOrder.S2C, Protocol.PublicAnonyOrder.C2S> {
  private String targetUrl = null;
  /**
   * An explicit target URL wins; otherwise the configured path is used only when it starts with a
   * slash, else null.
   */
  @Override
  protected String getUrl() {
        if (this.targetUrl != null) {
            return this.targetUrl;
        } else {
            String host = CommonUtils.getServerAddr();
            String url = ConfigManager.getInstance().getApiConfig("PUBLIC_ANONY_ORDER");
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
  protected Protocol.PublicAnonyOrder.C2S convertC2S(Object... params) {
  Protocol.PublicAnonyOrder.C2S c2s = new Protocol.PublicAnonyOrder.C2S();
    c2s.token = (String)params[0];
    // The cast needs a Long object here; an Integer at this index would throw ClassCastException.
    c2s.orderId = (java.lang.Long)params[1];
    return c2s;
    }

  public ReturnObj<Protocol.PublicAnonyOrder.S2C> transact(String token,java.lang.Long orderId) throws Exception {
    ReturnObj<Protocol.PublicAnonyOrder.S2C> ret;
    // The map keys repeat the request field names, and each value is stored as the boxed object
    // passed in, nulls included.
    if (multipart) {
      HashMap<String, Object> data = new HashMap<>();
      data.put("token",token);
      data.put("orderId",orderId);
      ret = readPostMultipartResponseFully(data);
    } 
    else {
    ret = readPostResponseFully(token, orderId);
    }
    // A status between 100 and 399 becomes the body's errorCode, or 0 when the body reports no
    // error.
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
