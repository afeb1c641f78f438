/*
 * Sends fifteen values, from a token and provider id through to an invitation id, to the endpoint
 * configured under POST_ORDER_BUY and returns the reply with a normalised status. getUrl prefers a
 * setTargetUrl override and otherwise combines the server address with the configured path,
 * returning null when that path is missing or has no leading slash. transact either builds a
 * multipart map of all fifteen fields or passes them positionally, and convertC2S casts each
 * position back into the request message.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class BuyServiceTx extends ProtocolBufWrapper<Protocol.BuyService.S2C, Protocol.BuyService.C2S> {
    /**
     * Per-instance override of the endpoint; null means the address comes from configuration.
     */
    private String targetUrl = null;

    public BuyServiceTx() {
    }

    @Override
    protected String getUrl() {
        // The override is returned as given, without the server address being added.
        if (targetUrl != null) {
            return targetUrl;
        }
    
        String hostname = CommonUtils.getServerAddr();
        String path = ConfigManager.getInstance().getApiConfig("POST_ORDER_BUY");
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
    protected Protocol.BuyService.C2S convertC2S(Object... c2sObj) {
        Protocol.BuyService.C2S c2s = new Protocol.BuyService.C2S();
        // Positions 0 to 14 mirror the parameter list of transact. Runs of same-typed values, such
        // as repeatedOrder, loverStartNow and anonymousOrder, would swap silently if reordered,
        // while a type mismatch throws ClassCastException.
        c2s.token = (String)c2sObj[0];
        c2s.providerId = (Long)c2sObj[1];
        c2s.days = (Integer)c2sObj[2];
        c2s.tool = (Integer)c2sObj[3];
        c2s.toolAccount = (String)c2sObj[4];
        c2s.startDay = (Long)c2sObj[5];
        c2s.type = (Integer)c2sObj[6];
        c2s.coupon = (String)c2sObj[7];
        c2s.appendedId = (Long)c2sObj[8];
        c2s.repeatedOrder = (Integer)c2sObj[9];
        c2s.loverStartNow = (Integer)c2sObj[10];
        c2s.anonymousOrder = (Integer)c2sObj[11];
        c2s.topic = (String)c2sObj[12];
        c2s.providerOffer = (Integer)c2sObj[13];
        c2s.invitationId = (String)c2sObj[14];
        return c2s;
    }

    public ReturnObj<Protocol.BuyService.S2C> transact( String token, Long providerId, Integer days, Integer tool, String toolAccount, Long startDay, Integer type, String coupon, Long appendedId, Integer repeatedOrder, Integer loverStartNow, Integer anonymousOrder, String topic, Integer providerOffer, String invitationId) throws Exception {
        ReturnObj<Protocol.BuyService.S2C> ret;
        if (multipart) {
            // Each parameter becomes an entry keyed by its message field name, null values
            // included, so the map holds fifteen entries.
            HashMap<String, Object> postData = new HashMap<String, Object>();
            postData.put("token", token);
            postData.put("providerId", providerId);
            postData.put("days", days);
            postData.put("tool", tool);
            postData.put("toolAccount", toolAccount);
            postData.put("startDay", startDay);
            postData.put("type", type);
            postData.put("coupon", coupon);
            postData.put("appendedId", appendedId);
            postData.put("repeatedOrder", repeatedOrder);
            postData.put("loverStartNow", loverStartNow);
            postData.put("anonymousOrder", anonymousOrder);
            postData.put("topic", topic);
            postData.put("providerOffer", providerOffer);
            postData.put("invitationId", invitationId);
            ret =  readPostMultipartResponseFully(postData);
        } else {
            // This argument order is what convertC2S indexes into.
            ret =  readPostResponseFully(token, providerId, days, tool, toolAccount, startDay, type, coupon, appendedId, repeatedOrder, loverStartNow, anonymousOrder, topic, providerOffer, invitationId);
        }
        
        // Example: status 200 with no error becomes 0; 200 with error code 12 becomes 12; 502 is
        // returned unchanged.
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
