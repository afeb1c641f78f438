/*
 * Opens an exchange chat with a provider, sending a token, provider id and payment type. getUrl
 * picks the endpoint, from setTargetUrl or from configuration, and transact posts the fields as
 * multipart or positional arguments. transact then collapses a 1xx–3xx status into the application
 * error code carried in the reply.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class InitExchangeChatTx
        extends
        ProtocolBufWrapper<Protocol.InitExchangeChat.S2C, Protocol.InitExchangeChat.C2S> {

    /**
     * Resolution order is the stored target URL first, then the server address plus the configured
     * path; a configured path without a leading slash leaves the URL null.
     */
    @Override
    protected String getUrl() {
        String url = null;
        if (targetUrl != null) {
            url = targetUrl;
        } else {
            String server = CommonUtils.getServerAddr();
            String path = ConfigManager.getInstance().getApiConfig(
                    "POST_INIT_EXCHANGE_CHAT_TIME");
            if (path != null && path.startsWith("/")) {
                url = new StringBuilder("http://").append(server)
                        .append("/").append(path).toString();
            }
        }
        return url;
    }

    public void setTargetUrl(String url) {
        targetUrl = url;
    }

    @Override
    protected Protocol.InitExchangeChat.C2S convertC2S(Object... args) {
        Protocol.InitExchangeChat.C2S c2s = new Protocol.InitExchangeChat.C2S();
        c2s.token = (String) args[0];
        // The casts expect a Long at index 1 and an Integer at index 2, in the same order transact
        // passes them; swapping them throws ClassCastException.
        c2s.providerId = (Long) args[1];
        c2s.paymentType = (Integer) args[2];
        return c2s;
    }

    public ReturnObj<Protocol.InitExchangeChat.S2C> transact(String token,
                                                    Long providerId, Integer paymentType) throws Exception {
        ReturnObj<Protocol.InitExchangeChat.S2C> ret;
        // The multipart map is keyed by field name, so entry order is irrelevant here, unlike the
        // positional call in the else branch.
        if (multipart) {
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("token", token);
            params.put("providerId", providerId);
            params.put("paymentType", paymentType);
            ret = readPostMultipartResponseFully(params);
        } else {
            ret = readPostResponseFully(token, providerId, paymentType);
        }
        // A 200 reply with no error object yields status 0; one with errorCode 3 yields 3;
        // statuses outside 100–399 are kept as returned.
        if (ret.status < 400 && ret.status >= 100) {
            if (ret.actual.error != null) {
                ret.status = ret.actual.error.errorCode;
            } else {
                ret.status = 0;
            }
        }
        return ret;
    }

    private String targetUrl = null;
}
