/*
 * Sends the user-update request and reports one status number. transact packs the user, token,
 * chat picture list and robot level either into a named map for a multipart post or as positional
 * arguments that convertC2S turns into an UpdateUserInfo.C2S message. getUrl prefers an address
 * set through setTargetUrl over one built from the server host and the configured POST_USER_UPDATE
 * path.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol.UpdateUserInfo;
import com.dorronex.sweetlover.proto.nano.Protocol.User;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class UpdateUserInfoTx extends ProtocolBufWrapper<UpdateUserInfo.S2C, UpdateUserInfo.C2S> {

    /**
     * URL override！
     */
    private String targetUrl = null;

    /**
     * 根据优先级获取请求的url：默认为config配置
     * 传入的targetUrl>config配置
     */
    @Override
    protected String getUrl() {
    	// Shadows the field and stays null unless a branch assigns it, so null comes back when no
    	// override is set and the configured path is missing or does not start with a slash.
    	String targetUrl = null;
    	
        if (this.targetUrl != null) {
            targetUrl = this.targetUrl;
        }
        else {
            String host = CommonUtils.getServerAddr();
            String url = ConfigManager.getInstance().getApiConfig("POST_USER_UPDATE");
            if( null != url && url.startsWith("/") ){
            	url = "/" + url;
            	targetUrl ="http://" + host + url;
            }
        }
    	
    	return targetUrl;
    }
    
    /**
     * 设置targetUrl
     */
    public void setTargetUrl(String targetUrl){
    	// Passing null restores the configuration-based address on the next getUrl call.
    	this.targetUrl = targetUrl;
    }

    /**
     * 将input的参数转化为C2S协议
     */
    @Override
    protected UpdateUserInfo.C2S convertC2S(Object... input) {
    	// Reads input by position in the order transact passes it: user, token, chatPicLst,
    	// robotLevel. A shorter array or a wrong element type fails at the matching cast.
    	UpdateUserInfo.C2S c2s = new UpdateUserInfo.C2S();
        // 对于UpdateUserInfo协议，传入的本次传递的user对象
        c2s.user = (User) input[0];
        // 对于UpdateUserInfo协议，传入的当前已有的token字符串
        c2s.token = (String) input[1];
        // 对于UpdateUserInfo协议，传入的聊天图片列表
        c2s.chatPicLst = (String[]) input[2];
        // 对于UpdateUserInfo协议，传入的机器人等级
        c2s.robotLevel = (Integer) input[3];
        return c2s;
    }

    /**
     * UpdateUserInfo接口事务
     * 
     * @param user
     *            对于UpdateUserInfo协议，传入的本次传递的user对象
     * @param token
     *            对于UpdateUserInfo协议，传入的当前已有的token字符串
     * @param chatPicLst
     *            对于UpdateUserInfo协议，传入的聊天图片列表
     * @param robotLevel
     *            对于UpdateUserInfo协议，传入的机器人等级
     * @return 协议中的error会转换到ReturnObj的status中，根据ReturnObj中的status来判断
     * @throws Exception
     *             通过Exception来判断接口异常
     */
    public ReturnObj<UpdateUserInfo.S2C> transact(User user, String token,
            String[] chatPicLst, Integer robotLevel) throws Exception {
        ReturnObj<UpdateUserInfo.S2C> ret;
        // multipart is inherited; when it is set, the map keys spell the C2S field names instead
        // of relying on argument order.
        if (multipart) {
            HashMap<String, Object> data = new HashMap<String, Object>();
            data.put("user", user);
            data.put("token", token);
            data.put("chatPicLst", chatPicLst);
            data.put("robotLevel", robotLevel);
            ret = readPostMultipartResponseFully(data);
        } else {
            ret = readPostResponseFully(user, token, chatPicLst, robotLevel);
        }
        // Statuses below 100 or from 400 up pass through untouched. Otherwise a 200 reply carrying
        // errorCode 7 ends with status 7, and one without an error ends with 0.
        if (ret.status >= 400 || ret.status < 100)
            return ret;
        if (ret.actual.error != null) {
            ret.status = ret.actual.error.errorCode;
        } else {
            ret.status = 0;
        }
        return ret;
    }

}
