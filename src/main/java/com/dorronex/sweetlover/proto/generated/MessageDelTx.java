/*
 * Posts a token and a single id to the endpoint configured under POST_MESSAGE_DEL. getUrl resolves
 * the address from the setTargetUrl override or the configured path on the current server, and
 * convertC2S places token and id into the request. transact sends them in multipart or plain form,
 * as the inherited flag decides, and then rewrites the status.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

/** 
  * @Title: MessageDelTx.java 
  * @Package com.dorronex.sweetlover.proto.generated 
*/

public class MessageDelTx extends ProtocolBufWrapper<Protocol.MessageDel.S2C, Protocol.MessageDel.C2S>{
    /**
     * When set, getUrl returns this value instead of building a URL from configuration.
     */
    private String targetUrl = null;
    /**
     * The configured path is used only if it is non-null and starts with "/"; otherwise this
     * returns null.
     */
    @Override
    protected String getUrl() {
        String url = null;
        if (targetUrl != null) {
            url = targetUrl;
        } else {
            String server_addr = CommonUtils.getServerAddr();
            String api_addr =  ConfigManager.getInstance().getApiConfig("POST_MESSAGE_DEL");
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
     * Index 0 must be a String and index 1 a Long, in the same order transact passes them.
     */
    @Override
    protected Protocol.MessageDel.C2S convertC2S(Object... otherParams) {
        //otherParams 请使用强制类型转换, 使用原字段的类型避免类型不正确的问题
        Protocol.MessageDel.C2S c2s = new Protocol.MessageDel.C2S();
        c2s.token=(String)otherParams[0];
        c2s.id=(Long)otherParams[1];
        return c2s;
    }

    /**
     *
     * @return  ReturnObj
     * @param   token 
     * @param   id 
     * @throws  Exception
     * MessageDelTx [RET=MessageDel.S2C] 消息中心删除某一条消息
     */
     public ReturnObj<Protocol.MessageDel.S2C> transact(String token ,Long id ) throws Exception {
           ReturnObj<Protocol.MessageDel.S2C> ret;
           if(multipart){
              HashMap<String, Object> multiParams = new HashMap<String, Object>();
              multiParams.put("token",token);
              multiParams.put("id",id);
              ret=readPostMultipartResponseFully(multiParams);
           }else{
              ret=readPostResponseFully(token,id);
           }
           // Within 100 to 399, a present error gives its errorCode (say 3) and an absent one
           // gives 0; outside that range, for example 500, the status is left as is.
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
