/*
 * Sends a token, a share id, an audit result and an extra reason to the endpoint configured under
 * POST_AUDIT_SHARE and returns the reply with its status normalised. The URL comes from a
 * setTargetUrl override or from the server address plus the configured path, and is null when
 * neither yields one. transact sends either a multipart field map or the four values in positional
 * order for convertC2S to unpack.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class AuditShareTx extends ProtocolBufWrapper<Protocol.AuditShare.S2C, Protocol.AuditShare.C2S> {
    private String targetUrl = null;

    public AuditShareTx() {
    }

    @Override
    protected String getUrl() {
        // A non-null override skips the ConfigManager lookup entirely.
        if (targetUrl != null) {
            return targetUrl;
        }
    
        String hostname = CommonUtils.getServerAddr();
        String path = ConfigManager.getInstance().getApiConfig("POST_AUDIT_SHARE");
        if (path != null && path.startsWith("/")) {
            return "http://" + hostname + "/" + path;
        } else {
            return null;
        }
    }

    public void setTargetUrl(String url) {
        targetUrl = url;
    }

    @Override
    protected Protocol.AuditShare.C2S convertC2S(Object... c2sObj) {
        Protocol.AuditShare.C2S c2s = new Protocol.AuditShare.C2S();
        c2s.token = (String)c2sObj[0];
        // Index 1 is cast to Long and index 2 to Integer, so the positions must match the
        // parameter order of transact.
        c2s.shareId = (Long)c2sObj[1];
        c2s.auditResult = (Integer)c2sObj[2];
        c2s.extraReason = (String)c2sObj[3];
        return c2s;
    }

    public ReturnObj<Protocol.AuditShare.S2C> transact( String token, Long shareId, Integer auditResult, String extraReason) throws Exception {
        ReturnObj<Protocol.AuditShare.S2C> ret;
        if (multipart) {
            HashMap<String, Object> postData = new HashMap<String, Object>();
            postData.put("token", token);
            postData.put("shareId", shareId);
            postData.put("auditResult", auditResult);
            postData.put("extraReason", extraReason);
            ret =  readPostMultipartResponseFully(postData);
        } else {
            ret =  readPostResponseFully(token, shareId, auditResult, extraReason);
        }
        
        // Example: status 200 with error code 3 leaves 3 in status; 200 with no error leaves 0.
        if (ret.status < 400 && ret.status >= 100) {
            if (ret.actual.error != null) {
                // 使用错误码包住实际错误
                ret.status = ret.actual.error.errorCode;
            } else {
                ret.status = 0;
            }
        }
        return ret;
    }
}
