/*
 * Uploads a file for a token-holding user through the inherited post helpers. transact sends
 * token, type and file either as a name-keyed map when the inherited multipart flag is set, or
 * positionally, in which case convertC2S copies them into an UploadAudio.C2S. The endpoint comes
 * from getUrl, which uses the per-instance override if present and otherwise the POST_AUDIO_UPLOAD
 * path under the server host.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol.UploadAudio;
import com.dorronex.sweetlover.proto.nano.Protocol.UploadFile;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class UploadAudioTx extends ProtocolBufWrapper<UploadAudio.S2C, UploadAudio.C2S> {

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
    	String targetUrl = null;
    	
        // Any non-null override is returned unchanged, with no host or configuration lookup.
        if (this.targetUrl != null) {
            targetUrl = this.targetUrl;
        }
        else {
            String host = CommonUtils.getServerAddr();
            String url = ConfigManager.getInstance().getApiConfig("POST_AUDIO_UPLOAD");
            // Without a configured path starting with a slash, targetUrl stays null and that null
            // is the result.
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
    	this.targetUrl = targetUrl;
    }

    /**
     * 将input的参数转化为C2S协议
     */
    @Override
    protected UploadAudio.C2S convertC2S(Object... input) {
    	// Index 0 is the token, 1 the type and 2 the UploadFile, matching the argument order
    	// transact hands to readPostResponseFully.
    	UploadAudio.C2S c2s = new UploadAudio.C2S();
        // 对于UploadAudio协议，传入的调用接口的用户的TOKEN
        c2s.token = (String) input[0];
        // 对于UploadAudio协议，传入上传的类型
        c2s.type = (String) input[1];
        // 对于UploadAudio协议，上传的文件
        c2s.file = (UploadFile) input[2];
        return c2s;
    }

    /**
     * UploadAudio接口事务
     * 
     * @param token
     *            对于UploadAudio协议，传入的调用接口的用户的TOKEN
     * @param type
     *            对于UploadAudio协议，传入上传的类型
     * @param file
     *            对于UploadAudio协议，上传的文件
     * @return 协议中的error会转换到ReturnObj的status中，根据ReturnObj中的status来判断
     * @throws Exception
     *             通过Exception来判断接口异常
     */
    public ReturnObj<UploadAudio.S2C> transact(String token, String type,
            UploadFile file) throws Exception {
        ReturnObj<UploadAudio.S2C> ret;
        if (multipart) {
            // The map keys spell the C2S field names, so they must stay in step with convertC2S.
            HashMap<String, Object> data = new HashMap<String, Object>();
            data.put("token", token);
            data.put("type", type);
            data.put("file", file);
            ret = readPostMultipartResponseFully(data);
        } else {
            ret = readPostResponseFully(token, type, file);
        }
        // HTTP-level failures keep their status. For replies in the 100 to 399 range the status
        // becomes the protocol error code, or 0 when the reply has no error.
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
