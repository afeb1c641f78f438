/*
 * Posts a token plus paging values to the message-center endpoint and turns the reply status into
 * an application code. getUrl chooses the endpoint, convertC2S builds the request from positional
 * arguments, and transact sends those arguments through the inherited post helpers, as a keyed map
 * when the inherited multipart flag is set, then rewrites the status from the response's error
 * field. A URL given to setTargetUrl replaces the configured endpoint for later getUrl calls.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

/** 
  * @Title: MessageCenterTx.java 
  * @Package com.dorronex.sweetlover.proto.generated 
*/

public class MessageCenterTx extends ProtocolBufWrapper<Protocol.MessageCenter.S2C, Protocol.MessageCenter.C2S>{
    /**
     * Whole endpoint URL; when non-null getUrl returns it as is, with no server address prepended.
     */
    private String targetUrl = null;
    /**
     * Returns null when the POST_MESSAGE_CENTER path is missing or lacks a leading "/"; otherwise
     * builds an http URL on the current server address.
     */
    @Override
    protected String getUrl() {
        String url = null;
        if (targetUrl != null) {
            url = targetUrl;
        } else {
            String server_addr = CommonUtils.getServerAddr();
            String api_addr =  ConfigManager.getInstance().getApiConfig("POST_MESSAGE_CENTER");
            if (api_addr != null) {
                if (api_addr.startsWith("/")) {
                   url = "http://" + server_addr + "/" + api_addr;
                }
            }
        }
        return url;
    }
    public void setTargetUrl(String targetSuffixUrl) {
        this.targetUrl = targetSuffixUrl;
    }

    /**
     * Positions 0 to 4 are token, lastId, count, skipdata and persistLastSeqNo, the order transact
     * passes them; a wrongly typed element throws ClassCastException, and too few elements throw
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    protected Protocol.MessageCenter.C2S convertC2S(Object... otherParams) {
        //otherParams 请使用强制类型转换, 使用原字段的类型避免类型不正确的问题
        Protocol.MessageCenter.C2S c2s = new Protocol.MessageCenter.C2S();
        c2s.token=(String)otherParams[0];
        c2s.lastId=(Long)otherParams[1];
        c2s.count=(Integer)otherParams[2];
        c2s.skipdata=(Integer)otherParams[3];
        c2s.persistLastSeqNo=(Long)otherParams[4];
        return c2s;
    }

    /**
     *
     * @return  ReturnObj
     * @param   token 
     * @param   lastId 
     * @param   count 
     * @param   skipdata 
     * @param   persistLastSeqNo 
     * @throws  Exception
     * MessageCenterTx [RET=MessageCenter.S2C] 消息中心
     */
     public ReturnObj<Protocol.MessageCenter.S2C> transact(String token ,Long lastId ,Integer count ,Integer skipdata ,Long persistLastSeqNo ) throws Exception {
           ReturnObj<Protocol.MessageCenter.S2C> ret;
           if(multipart){
              HashMap<String, Object> multiParams = new HashMap<String, Object>();
              multiParams.put("token",token);
              multiParams.put("lastId",lastId);
              multiParams.put("count",count);
              multiParams.put("skipdata",skipdata);
              multiParams.put("persistLastSeqNo",persistLastSeqNo);
              ret=readPostMultipartResponseFully(multiParams);
           }else{
              ret=readPostResponseFully(token,lastId,count,skipdata,persistLastSeqNo);
           }
           // Only statuses 100 to 399 are rewritten: 200 with error code 7 becomes 7, 200 without
           // an error becomes 0, and 404 is kept.
           if (ret.status < 400 && ret.status >= 100) {
               if (ret.actual.error != null) {
                   ret.status = ret.actual.error.errorCode;
               } else {
                   ret.status = 0;
               }
           }
           return ret;
   }

}
