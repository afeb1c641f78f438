/*
 * Posts a token, a user id and a pay type to the endpoint whose path is read under the
 * Constants.SP_CONFIG_KEY.PayAttention key, then normalizes the reply status. getUrl resolves the
 * endpoint from the setTargetUrl override or that configured path. convertC2S fills the request
 * from three positional arguments, and transact forwards them in multipart or plain form before
 * mapping the status to 0 or the server error code.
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
  * @Title: PayAttentionTx.java 
  * @Package com.dorronex.sweetlover.proto.generated 
*/

public class PayAttentionTx extends ProtocolBufWrapper<Protocol.PayAttention.S2C, Protocol.PayAttention.C2S>{
    /**
     * Explicit endpoint override; it stays null until setTargetUrl is called.
     */
    private String targetUrl = null;
    /**
     * The path comes from a named constant rather than a literal; null is returned when the path
     * is missing or lacks a leading "/".
     */
    @Override
    protected String getUrl() {
        String url = null;
        if (targetUrl != null) {
            url = targetUrl;
        } else {
            String server_addr = CommonUtils.getServerAddr();
            String api_addr =  ConfigManager.getInstance().getApiConfig(Constants.SP_CONFIG_KEY.PayAttention);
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
     * Index 0 is the String token, index 1 the Long userId and index 2 the Integer payType;
     * swapping the two numeric types fails the casts.
     */
    @Override
    protected Protocol.PayAttention.C2S convertC2S(Object... otherParams) {
        //otherParams 请使用强制类型转换, 使用原字段的类型避免类型不正确的问题
        Protocol.PayAttention.C2S c2s = new Protocol.PayAttention.C2S();
        c2s.token=(String)otherParams[0];
        c2s.userId=(Long)otherParams[1];
        c2s.payType=(Integer)otherParams[2];
        return c2s;
    }

    /**
     *
     * @return  ReturnObj
     * @param   token 
     * @param   userId 
     * @param   payType 
     * @throws  Exception
     * PayAttentionTx [RET=PayAttention.S2C] 关注
     */
     public ReturnObj<Protocol.PayAttention.S2C> transact(String token ,Long userId ,Integer payType ) throws Exception {
           ReturnObj<Protocol.PayAttention.S2C> ret;
           // The multipart map and the positional call carry the same three values, by name or by
           // order.
           if(multipart){
              HashMap<String, Object> multiParams = new HashMap<String, Object>();
              multiParams.put("token",token);
              multiParams.put("userId",userId);
              multiParams.put("payType",payType);
              ret=readPostMultipartResponseFully(multiParams);
           }else{
              ret=readPostResponseFully(token,userId,payType);
           }
           // A 200 reply with error code 9 ends as status 9, a 200 reply without an error ends as
           // 0, and a 400 reply keeps 400.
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
