/*
 * Requests comments for a list of ids on behalf of a token holder and folds the outcome into one
 * status. Request fields are a token and a long array, carried either as named multipart fields or
 * positionally in that order.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol.GetUserComment;
import com.dorronex.sweetlover.proto.nano.Protocol.GetUserComment.C2S;
import com.dorronex.sweetlover.proto.nano.Protocol.GetUserComment.S2C;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Constants.SP_CONFIG_KEY;

import java.util.HashMap;

public class GetUserCommentTx extends
        ProtocolBufWrapper<GetUserComment.S2C, GetUserComment.C2S> {
private String targetUrl = null;
/**
 * An explicit target URL short-circuits the lookup; otherwise a null or slash-less configured path
 * yields null.
 */
protected String getUrl() {
    if (this.targetUrl != null) {
        return this.targetUrl;
    }
    String host = CommonUtils.getServerAddr();
    String url = ConfigManager.getInstance().getApiConfig(SP_CONFIG_KEY.GetUserComment);
    if (url == null || !url.startsWith("/")) {
        return null;
    }
    return "http://"+ host + "/" + url;
}

public void setTargetUrl(String url){
    this.targetUrl = url;
}

@Override
protected C2S convertC2S(Object... params) {
    GetUserComment.C2S c2s = new C2S();
    c2s.token = (java.lang.String)params[0];
    // Index 1 must be a long[]; a boxed Long array would fail this cast.
    c2s.id = (long[])params[1];
    return c2s;
}

public ReturnObj<GetUserComment.S2C> transact(java.lang.String token,
        long[] id) throws Exception {
    ReturnObj<S2C> ret;
    if(multipart){
        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("token", token);
        data.put("id", id);
        ret = readPostMultipartResponseFully(data);
    }else{
        ret = readPostResponseFully(token, id);
    }
    // Only statuses within 100 to 399 consult the body; for 200 with no error the result is 0.
    if(ret.status<400 && ret.status>=100){
        if (ret.actual.error != null) {
            ret.status = ret.actual.error.errorCode;
        } else {
            ret.status = 0;
        }
    }
    return ret;
}
}
