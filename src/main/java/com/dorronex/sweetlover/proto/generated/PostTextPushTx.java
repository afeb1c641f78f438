/*
 * Posts a token and a piece of text to the endpoint whose path is held in the API config under the
 * PostTextPush key, and returns the decoded reply inside a ReturnObj. transact sends the arguments
 * either as a multipart map or as positional values that convertC2S turns into the request
 * message. It then rewrites the status from the reply body.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Constants;

import java.util.HashMap;

public class PostTextPushTx extends ProtocolBufWrapper<Protocol.PostTextPush.S2C, Protocol.PostTextPush.C2S> {
  /**
   * When non-null, getUrl returns this as is and skips the config lookup; setting it back to null
   * restores the lookup.
   */
  private String targetUrl = null;
  /**
   * Returns null when the config has no entry for the key or the stored path does not begin with a
   * slash.
   */
  @Override
  protected String getUrl() {
        if (this.targetUrl != null) {
            return this.targetUrl;
        } else {
            String host = CommonUtils.getServerAddr();
            String url = ConfigManager.getInstance().getApiConfig(Constants.SP_CONFIG_KEY.PostTextPush);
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
   * Reads params by position, so index 0 is the token and index 1 the content, in the order
   * transact passes them to readPostResponseFully; a non-String at either index throws
   * ClassCastException.
   */
  @Override
  protected Protocol.PostTextPush.C2S convertC2S(Object... params) {
  Protocol.PostTextPush.C2S c2s = new Protocol.PostTextPush.C2S();
    c2s.token = (String)params[0];
    c2s.content = (String)params[1];
    return c2s;
    }

  public ReturnObj<Protocol.PostTextPush.S2C> transact(String token,java.lang.String content) throws Exception {
    ReturnObj<Protocol.PostTextPush.S2C> ret;
    if (multipart) {
      HashMap<String, Object> data = new HashMap<>();
      data.put("token",token);
      data.put("content",content);
      ret = readPostMultipartResponseFully(data);
    } 
    else {
    ret = readPostResponseFully(token, content);
    }
    // Only statuses from 100 to 399 are rewritten, to the errorCode in the reply body or to 0 when
    // the body carries no error; any other status is returned unchanged.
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
