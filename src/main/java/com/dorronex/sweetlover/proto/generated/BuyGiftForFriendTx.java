/*
 * Sends a token, gift id, unit, to id, anonymous value, extra tip and toRobot value to the
 * endpoint configured under POST_SEND_GIFT and returns the reply with a normalised status. getUrl
 * uses a setTargetUrl override when present and otherwise joins the server address with the
 * configured path. transact sends the seven values as multipart fields or positionally for
 * convertC2S to unpack.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class BuyGiftForFriendTx extends ProtocolBufWrapper<Protocol.BuyGiftForFriend.S2C, Protocol.BuyGiftForFriend.C2S> {
    /**
     * A non-null value replaces the configured endpoint for this instance only.
     */
    private String targetUrl = null;

    public BuyGiftForFriendTx() {
    }

    @Override
    protected String getUrl() {
        if (targetUrl != null) {
            return targetUrl;
        }
    
        String hostname = CommonUtils.getServerAddr();
        String path = ConfigManager.getInstance().getApiConfig("POST_SEND_GIFT");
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
    protected Protocol.BuyGiftForFriend.C2S convertC2S(Object... c2sObj) {
        Protocol.BuyGiftForFriend.C2S c2s = new Protocol.BuyGiftForFriend.C2S();
        // Indices 0 to 6 follow the order of transact; giftId and to are both Long, so exchanging
        // them would go unnoticed.
        c2s.token = (String)c2sObj[0];
        c2s.giftId = (Long)c2sObj[1];
        c2s.unit = (Integer)c2sObj[2];
        c2s.to = (Long)c2sObj[3];
        c2s.anonymous = (Integer)c2sObj[4];
        c2s.extraTip = (String)c2sObj[5];
        c2s.toRobot = (Integer)c2sObj[6];
        return c2s;
    }

    public ReturnObj<Protocol.BuyGiftForFriend.S2C> transact( String token, Long giftId, Integer unit, Long to, Integer anonymous, String extraTip, Integer toRobot) throws Exception {
        ReturnObj<Protocol.BuyGiftForFriend.S2C> ret;
        if (multipart) {
            // Null arguments still go into the map, since HashMap accepts null values.
            HashMap<String, Object> postData = new HashMap<String, Object>();
            postData.put("token", token);
            postData.put("giftId", giftId);
            postData.put("unit", unit);
            postData.put("to", to);
            postData.put("anonymous", anonymous);
            postData.put("extraTip", extraTip);
            postData.put("toRobot", toRobot);
            ret =  readPostMultipartResponseFully(postData);
        } else {
            ret =  readPostResponseFully(token, giftId, unit, to, anonymous, extraTip, toRobot);
        }
        
        // A 200 reply carrying error code 4 ends with status 4; without an error it ends with 0;
        // 404 is returned as is.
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
