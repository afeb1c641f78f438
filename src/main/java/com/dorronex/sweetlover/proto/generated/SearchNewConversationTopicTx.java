/*
 * Posts a token and a topic as a SearchNewConversationTopic request through the inherited
 * ProtocolBufWrapper methods and returns the parsed S2C in a ReturnObj. getUrl chooses the
 * endpoint, and transact chooses between multipart and plain posting.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol.SearchNewConversationTopic.C2S;
import com.dorronex.sweetlover.proto.nano.Protocol.SearchNewConversationTopic.S2C;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class SearchNewConversationTopicTx extends ProtocolBufWrapper<S2C, C2S> {
	
	/**
	 * Overrides the configured endpoint while non-null; setting it back to null restores the
	 * config lookup in getUrl.
	 */
	private String targetUrl = null;

	@Override
	protected String getUrl() {
		// dynamic API address
		if (targetUrl != null) {
			return targetUrl;
		}
		String host = CommonUtils.getServerAddr();
		String api = ConfigManager.getInstance().getApiConfig("SEARCH_CONVERSATION_TOPIC");
		// A missing path, or one without a leading slash, makes getUrl return null.
		if (api != null && api.startsWith("/")) {
			String url = "http://" + host + "/" + api; 
			return url;
		}
		return null;
	}

	public void setTargetUrl(String url) {
		this.targetUrl = url;
	}

	@Override
	protected C2S convertC2S(Object... args) {
		C2S c2s = new C2S();
		int idx = 0;
		c2s.token = (String) args[idx++];
		c2s.topic = (String) args[idx++];
		
		return c2s;
	}
	
	public ReturnObj<S2C> transact(String token, String topic) throws Exception {
		ReturnObj<S2C> ret;
		if (multipart) {
			HashMap<String, Object> args = new HashMap<String, Object>();
			args.put("token", token);
			args.put("topic", topic);
			
			ret = readPostMultipartResponseFully(args);
		} else {
			ret = readPostResponseFully(token, topic);
		}

		// Statuses from 100 to 399 are rewritten from the body: 200 with an error code of 7
		// becomes 7, and 200 without an error becomes 0, while 404 or 500 pass through unchanged.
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
