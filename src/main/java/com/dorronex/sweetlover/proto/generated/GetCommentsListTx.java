/*
 * Requests a list of comments using seven values: a session token, userId, lastId, count,
 * skipdata, persistLastSeqNo and type. transact either puts them into a multipart map under their
 * field names or passes them positionally, and convertC2S reads the positional ones by index. The
 * index order in convertC2S has to stay in step with the positional call in transact. The reply
 * status is normalized afterwards.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol.GetCommentsList;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class GetCommentsListTx extends ProtocolBufWrapper<GetCommentsList.S2C, GetCommentsList.C2S>{

  private String targetUrl = null;

  @Override
  protected String getUrl() {
    if(targetUrl!=null)
      return targetUrl;
    String host = CommonUtils.getServerAddr();
    String url = ConfigManager.getInstance().getApiConfig("POST_COMMENT_LIST");
    if(url!=null && url.startsWith("/")){
        return "http://" + host + "/" + url;
    } else {
        return null;
    }
  }


  public void setTargetUrl(String url) {
    targetUrl = url;
  }

  @Override
  protected GetCommentsList.C2S convertC2S(Object... params) {
    GetCommentsList.C2S c2s = new GetCommentsList.C2S();
    // Indexes 0 to 6 mirror the argument order of readPostResponseFully in transact. Reordering
    // either side puts values into the wrong fields or fails a cast; for example, swapping lastId
    // and count makes the Long cast at index 2 throw ClassCastException.
    c2s.token = (String)params[0];
    c2s.userId = (Long)params[1];
    c2s.lastId = (Long)params[2];
    c2s.count = (Integer)params[3];
    c2s.skipdata = (Integer)params[4];
    c2s.persistLastSeqNo = (Long)params[5];
    c2s.type = (Integer)params[6];
    return c2s;
  }

  public ReturnObj<GetCommentsList.S2C> transact ( String token ,Long userId ,Long lastId ,Integer count ,Integer skipdata ,Long persistLastSeqNo ,Integer type ) throws Exception {
    ReturnObj<GetCommentsList.S2C> ret;
    if(multipart){
      // The multipart keys repeat the message field names, with one entry per parameter.
      HashMap<String, Object> data = new HashMap<>();
      data.put("token", token);
      data.put("userId", userId);
      data.put("lastId", lastId);
      data.put("count", count);
      data.put("skipdata", skipdata);
      data.put("persistLastSeqNo", persistLastSeqNo);
      data.put("type", type);
      ret = readPostMultipartResponseFully(data);
    } else {
      ret = readPostResponseFully(token, userId, lastId, count, skipdata, persistLastSeqNo, type);
    }
    // Only replies with a status from 100 to 399 reach the payload check; every other status comes
    // back unchanged.
    if(ret.status>=400 || ret.status < 100)
      return ret;
    if(ret.actual.error != null)  ret.status = ret.actual.error.errorCode;
    else ret.status = 0;
    return ret;
  }
}
