/*
 * Posts eight values, from token to fakeUsers, to the endpoint configured under
 * POST_CREATE_FAST_ORDER, and returns the reply with a normalized status. getUrl chooses the
 * endpoint, preferring a URL set through setTargetUrl. convertC2S copies the positional arguments
 * into the request in the exact order transact forwards them, so adding or moving a parameter
 * means changing transact, both branches and convertC2S together. After sending, transact replaces
 * the status with 0 or the server's error code.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

/** 
  * @Title: PostFastOrderTx.java 
  * @Package com.dorronex.sweetlover.proto.generated 
*/

public class PostFastOrderTx extends ProtocolBufWrapper<Protocol.PostFastOrder.S2C, Protocol.PostFastOrder.C2S>{
    /**
     * Non-null value replaces the configured endpoint; it is used whole, without the server
     * address.
     */
    private String targetUrl = null;
    /**
     * A configured path that is absent or does not start with "/" leaves the URL null.
     */
    @Override
    protected String getUrl() {
        String url = null;
        if (targetUrl != null) {
            url = targetUrl;
        } else {
            String server_addr = CommonUtils.getServerAddr();
            String api_addr =  ConfigManager.getInstance().getApiConfig("POST_CREATE_FAST_ORDER");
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
     * Expects eight elements: String token, Integer days, type, requestType, skipdata and
     * anonymousOrder, String topic at index 6, then Integer fakeUsers; a mismatch at any index
     * throws ClassCastException, and fewer elements throw ArrayIndexOutOfBoundsException.
     */
    @Override
    protected Protocol.PostFastOrder.C2S convertC2S(Object... otherParams) {
        //otherParams 请使用强制类型转换, 使用原字段的类型避免类型不正确的问题
        Protocol.PostFastOrder.C2S c2s = new Protocol.PostFastOrder.C2S();
        c2s.token=(String)otherParams[0];
        c2s.days=(Integer)otherParams[1];
        c2s.type=(Integer)otherParams[2];
        c2s.requestType=(Integer)otherParams[3];
        c2s.skipdata=(Integer)otherParams[4];
        c2s.anonymousOrder=(Integer)otherParams[5];
        c2s.topic=(String)otherParams[6];
        c2s.fakeUsers=(Integer)otherParams[7];
        return c2s;
    }

    /**
     *
     * @return  ReturnObj
     * @param   token 
     * @param   days 
     * @param   type 
     * @param   requestType 
     * @param   skipdata 
     * @param   anonymousOrder 
     * @param   topic 
     * @param   fakeUsers 
     * @throws  Exception
     * PostFastOrderTx [RET=PostFastOrder.S2C] 创建快速交易
     */
     public ReturnObj<Protocol.PostFastOrder.S2C> transact(String token ,Integer days ,Integer type ,Integer requestType ,Integer skipdata ,Integer anonymousOrder ,String topic ,Integer fakeUsers ) throws Exception {
           ReturnObj<Protocol.PostFastOrder.S2C> ret;
           // Multipart keys repeat the parameter names, so the map and the positional list carry
           // the same eight values.
           if(multipart){
              HashMap<String, Object> multiParams = new HashMap<String, Object>();
              multiParams.put("token",token);
              multiParams.put("days",days);
              multiParams.put("type",type);
              multiParams.put("requestType",requestType);
              multiParams.put("skipdata",skipdata);
              multiParams.put("anonymousOrder",anonymousOrder);
              multiParams.put("topic",topic);
              multiParams.put("fakeUsers",fakeUsers);
              ret=readPostMultipartResponseFully(multiParams);
           }else{
              // The argument order here must stay aligned with the indices convertC2S reads, since
              // topic sits at position 6 between Integer fields.
              ret=readPostResponseFully(token,days,type,requestType,skipdata,anonymousOrder,topic,fakeUsers);
           }
           // Statuses 100 to 399 become the server errorCode, or 0 when the reply has no error; a
           // 500 stays 500.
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
