/*
 * Sends a token, peer id, payment issuer id, order id, chat timestamp and order type to the
 * endpoint configured under AUDIO_ORDER_BID and returns the reply with a normalised status. getUrl
 * favours the setTargetUrl override and otherwise builds the address from the server host and the
 * configured path. transact chooses multipart fields or positional arguments, and convertC2S maps
 * the positional values into the request message by index.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class BidirectionalChatTx extends ProtocolBufWrapper<Protocol.BidirectionalChat.S2C, Protocol.BidirectionalChat.C2S> {
    private String targetUrl = null;

    public BidirectionalChatTx() {
    }

    @Override
    protected String getUrl() {
        // This is the override set by setTargetUrl; setting it back to null brings back the
        // configured address.
        if (targetUrl != null) {
            return targetUrl;
        }
    
        String hostname = CommonUtils.getServerAddr();
        String path = ConfigManager.getInstance().getApiConfig("AUDIO_ORDER_BID");
        // Null is returned when the path is absent or lacks a leading slash.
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
    protected Protocol.BidirectionalChat.C2S convertC2S(Object... c2sObj) {
        Protocol.BidirectionalChat.C2S c2s = new Protocol.BidirectionalChat.C2S();
        c2s.token = (String)c2sObj[0];
        // Three Long values sit at indices 1 to 3 and two Integer values at 4 and 5; reordering
        // them in transact would swap fields without an error.
        c2s.peerId = (Long)c2sObj[1];
        c2s.paymentIssuerId = (Long)c2sObj[2];
        c2s.orderId = (Long)c2sObj[3];
        c2s.chatTimestamp = (Integer)c2sObj[4];
        c2s.orderType = (Integer)c2sObj[5];
        return c2s;
    }

    public ReturnObj<Protocol.BidirectionalChat.S2C> transact( String token, Long peerId, Long paymentIssuerId, Long orderId, Integer chatTimestamp, Integer orderType) throws Exception {
        ReturnObj<Protocol.BidirectionalChat.S2C> ret;
        if (multipart) {
            HashMap<String, Object> postData = new HashMap<String, Object>();
            postData.put("token", token);
            postData.put("peerId", peerId);
            postData.put("paymentIssuerId", paymentIssuerId);
            postData.put("orderId", orderId);
            postData.put("chatTimestamp", chatTimestamp);
            postData.put("orderType", orderType);
            ret =  readPostMultipartResponseFully(postData);
        } else {
            ret =  readPostResponseFully(token, peerId, paymentIssuerId, orderId, chatTimestamp, orderType);
        }
        
        // Inside 100 to 399 the status becomes 0 for a reply without an error, or else the reply's
        // errorCode.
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
