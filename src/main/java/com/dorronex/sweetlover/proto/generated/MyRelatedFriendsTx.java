/*
 * Posts a token with a friend type and paging values to the endpoint configured under
 * POST_MYRELATED_FRIENDS_LIST, and normalizes the reply status. getUrl resolves the endpoint, with
 * a setTargetUrl value taking priority over configuration. convertC2S reads five positional
 * arguments into the request, in the order transact forwards them, and transact sends the same
 * values as a keyed map when the inherited multipart flag is set, then rewrites the status.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

/** 
  * @Title: MyRelatedFriendsTx.java 
  * @Package com.dorronex.sweetlover.proto.generated 
*/

public class MyRelatedFriendsTx extends ProtocolBufWrapper<Protocol.MyRelatedFriends.S2C, Protocol.MyRelatedFriends.C2S>{
    /**
     * When non-null, this is returned verbatim as the endpoint.
     */
    private String targetUrl = null;
    /**
     * Only a configured path starting with "/" produces a URL; any other value, or a missing key,
     * gives null.
     */
    @Override
    protected String getUrl() {
        String url = null;
        if (targetUrl != null) {
            url = targetUrl;
        } else {
            String server_addr = CommonUtils.getServerAddr();
            String api_addr =  ConfigManager.getInstance().getApiConfig("POST_MYRELATED_FRIENDS_LIST");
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
     * Positions 0 to 4 hold token (String), then friendType, start, count and skipdata (all
     * Integer); a Long passed for any of the last four fails the cast.
     */
    @Override
    protected Protocol.MyRelatedFriends.C2S convertC2S(Object... otherParams) {
        //otherParams 请使用强制类型转换, 使用原字段的类型避免类型不正确的问题
        Protocol.MyRelatedFriends.C2S c2s = new Protocol.MyRelatedFriends.C2S();
        c2s.token=(String)otherParams[0];
        c2s.friendType=(Integer)otherParams[1];
        c2s.start=(Integer)otherParams[2];
        c2s.count=(Integer)otherParams[3];
        c2s.skipdata=(Integer)otherParams[4];
        return c2s;
    }

    /**
     *
     * @return  ReturnObj
     * @param   token 
     * @param   friendType 
     * @param   start 
     * @param   count 
     * @param   skipdata 
     * @throws  Exception
     * MyRelatedFriendsTx [RET=MyRelatedFriends.S2C] 与我相关的好友列表
     */
     public ReturnObj<Protocol.MyRelatedFriends.S2C> transact(String token ,Integer friendType ,Integer start ,Integer count ,Integer skipdata ) throws Exception {
           ReturnObj<Protocol.MyRelatedFriends.S2C> ret;
           // Keys match the request field names, so both branches carry the same five values, by
           // name or by position.
           if(multipart){
              HashMap<String, Object> multiParams = new HashMap<String, Object>();
              multiParams.put("token",token);
              multiParams.put("friendType",friendType);
              multiParams.put("start",start);
              multiParams.put("count",count);
              multiParams.put("skipdata",skipdata);
              ret=readPostMultipartResponseFully(multiParams);
           }else{
              ret=readPostResponseFully(token,friendType,start,count,skipdata);
           }
           // Statuses 100 to 399 are replaced: an error in the reply, for example code 20, sets
           // 20, and no error sets 0; statuses outside that range, such as 500, keep their
           // transport value.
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
