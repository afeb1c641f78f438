/*
 * Posts a lone token to the endpoint whose path is read under
 * Constants.SP_CONFIG_KEY.PostShortChatSend and returns the reply with a normalized status. getUrl
 * takes the endpoint from setTargetUrl when one was given, otherwise from configuration on the
 * current server address. convertC2S copies the token into the request, and transact forwards it,
 * then maps the status to 0 or the server's error code.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Constants;

import java.util.HashMap;

/** 
  * @Title: PostShortChatSendTx.java 
  * @Package com.dorronex.sweetlover.proto.generated 
*/

public class PostShortChatSendTx extends ProtocolBufWrapper<Protocol.PostShortChatSend.S2C, Protocol.PostShortChatSend.C2S>{
    /**
     * When non-null, returned verbatim as the endpoint and the configuration is not read.
     */
    private String targetUrl = null;
    /**
     * A configured path lacking a leading "/", or none at all, yields null.
     */
    @Override
    protected String getUrl() {
        String url = null;
        if (targetUrl != null) {
            url = targetUrl;
        } else {
            String server_addr = CommonUtils.getServerAddr();
            String api_addr =  ConfigManager.getInstance().getApiConfig(Constants.SP_CONFIG_KEY.PostShortChatSend);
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
     * Only index 0 is used, cast to String; further elements are ignored.
     */
    @Override
    protected Protocol.PostShortChatSend.C2S convertC2S(Object... otherParams) {
        //otherParams 请使用强制类型转换, 使用原字段的类型避免类型不正确的问题
        Protocol.PostShortChatSend.C2S c2s = new Protocol.PostShortChatSend.C2S();
        c2s.token=(String)otherParams[0];
        return c2s;
    }

    /**
     *
     * @return  ReturnObj
     * @param   token 
     * @throws  Exception
     * PostShortChatSendTx [RET=PostShortChatSend.S2C] 给快速交易小纸条的发送接口
     */
     public ReturnObj<Protocol.PostShortChatSend.S2C> transact(String token ) throws Exception {
           ReturnObj<Protocol.PostShortChatSend.S2C> ret;
           // In multipart mode the token travels under the key "token"; otherwise as the only
           // positional argument.
           if(multipart){
              HashMap<String, Object> multiParams = new HashMap<String, Object>();
              multiParams.put("token",token);
              ret=readPostMultipartResponseFully(multiParams);
           }else{
              ret=readPostResponseFully(token);
           }
           // Only 100 to 399 are rewritten: a 200 with an error becomes that error's code, a 200
           // without one becomes 0, and 404 stays 404.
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
