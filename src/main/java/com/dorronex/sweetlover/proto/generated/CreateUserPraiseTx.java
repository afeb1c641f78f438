/*
 * Sends a request that praises an object and normalizes the reply status. transact passes a token,
 * an object id, the object owner's id and a type in one of two ways. In multipart mode it sends
 * them as a named map; otherwise it sends them positionally, in the same order convertC2S reads
 * them. getUrl uses a URL set through setTargetUrl if there is one, and otherwise builds it from
 * the server host and a configured path.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol.CreateUserPraise;
import com.dorronex.sweetlover.proto.nano.Protocol.CreateUserPraise.C2S;
import com.dorronex.sweetlover.proto.nano.Protocol.CreateUserPraise.S2C;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class CreateUserPraiseTx extends ProtocolBufWrapper<CreateUserPraise.S2C, CreateUserPraise.C2S>{

	/**
	 * A null value (the default) makes getUrl build the address from the CREATE_USER_PRAISE config
	 * entry; setting it back to null restores that behaviour.
	 */
	private String targetUrl = null;
	
	@Override
	protected String getUrl() {

		String tempUrl = null;
		if (this.targetUrl != null){
			tempUrl = targetUrl;
		}else {
			
			String host = CommonUtils.getServerAddr();
			String url  = ConfigManager.getInstance().getApiConfig("CREATE_USER_PRAISE");
			
			// If the config entry is missing or does not start with "/", getUrl returns null.
			if (url != null && url.startsWith("/")) {
				tempUrl = "http://" + host + "/" + url;
			}
		}
		
		return tempUrl;
	}
	
	public void setTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
	}
	
	@Override
	protected C2S convertC2S(Object... paramArray) {
		C2S pbobj = new C2S();
   
		// Slots are read by fixed position, 0 to 3. A wrong type throws ClassCastException and a
		// shorter array throws ArrayIndexOutOfBoundsException.
		pbobj.token = (String) paramArray[0];

		pbobj.objId = (Long) paramArray[1];

		pbobj.objUserid = (Long) paramArray[2];

		pbobj.type = (Integer) paramArray[3];

		return pbobj;
	}
	
	
	public ReturnObj<S2C> transact(
       String token,
       Long objId,
       Long objUserid,
       Integer type
        ) throws Exception {
		ReturnObj<S2C> ret = null;
		// multipart is inherited state; when it is set, fields go by name, and the map keys match
		// the request field names.
		if (this.multipart) {
			HashMap<String,Object> kvMap = new HashMap<String, Object>();
			kvMap.put("token", token);
			kvMap.put("objId", objId);
			kvMap.put("objUserid", objUserid);
			kvMap.put("type", type);
			ret = this.readPostMultipartResponseFully(kvMap);
			}
		else {
			ret = this.readPostResponseFully(token, objId, objUserid, type);
		}
		// Statuses below 100 or from 400 up are returned unchanged. Otherwise a server error
		// object replaces the status with its code, and no error sets it to 0. For example, 200
		// with errorCode 7 becomes 7, 200 with no error becomes 0, and 404 stays 404.
		if(ret.status >= 400 || ret.status < 100){
			return ret;
		} else if (ret.actual.error != null) {
			ret.status = ret.actual.error.errorCode;
		} else {
			ret.status = 0;
		}
		return ret;
	} 
}
