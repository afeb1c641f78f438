/*
 * Sends a request that creates a share post and normalizes the reply status. The post can carry a
 * token, pictures, audio, a link, text, type, size and length figures, coordinates with a map
 * description, accessories, a topic and an anonymity flag. transact sends these fourteen values
 * either as a named map in multipart mode or positionally, and convertC2S maps those positions
 * onto the request object. The endpoint comes from an explicit target URL when one is set, or else
 * from the CREATE_USER_SHARE config entry joined to the server host.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.Protocol.CreateUserShare;
import com.dorronex.sweetlover.proto.nano.Protocol.CreateUserShare.C2S;
import com.dorronex.sweetlover.proto.nano.Protocol.CreateUserShare.S2C;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class CreateUserShareTx extends ProtocolBufWrapper<CreateUserShare.S2C, CreateUserShare.C2S>{

	/**
	 * While this is non-null, getUrl returns it unchanged and skips the config lookup.
	 */
	private String targetUrl = null;
	
	@Override
	protected String getUrl() {

		String tempUrl = null;
		if (this.targetUrl != null){
			tempUrl = targetUrl;
		}else {
			
			String host = CommonUtils.getServerAddr();
			String url  = ConfigManager.getInstance().getApiConfig("CREATE_USER_SHARE");
			
			// A config path that is missing or does not begin with "/" leaves the URL null.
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
   
		// Indices 0 to 13 must stay in step with the argument order passed to
		// readPostResponseFully in transact. Adding or reordering a parameter means editing both
		// places together.
		pbobj.token = (String) paramArray[0];

		// Index 1 and index 11 hold whole arrays (String[] and ShareAccessory[]); the array
		// reference is assigned as is, not element by element.
		pbobj.picUrl = (String[]) paramArray[1];

		pbobj.audioUrl = (String) paramArray[2];

		pbobj.linkUrl = (String) paramArray[3];

		pbobj.content = (String) paramArray[4];

		pbobj.type = (Integer) paramArray[5];

		pbobj.fsize = (Integer) paramArray[6];

		pbobj.vlength = (Integer) paramArray[7];

		// Longitude and latitude arrive boxed, so a null passes the cast; a Float or Integer in
		// these slots throws ClassCastException.
		pbobj.longitude = (Double) paramArray[8];

		pbobj.latitude = (Double) paramArray[9];

		pbobj.mapDesc = (String) paramArray[10];

		pbobj.accessories = (Protocol.ShareAccessory[]) paramArray[11];

		pbobj.topic = (String) paramArray[12];

		pbobj.anonymous = (Integer) paramArray[13];

		return pbobj;
	}
	
	
	public ReturnObj<S2C> transact(
       String token,
       String[] picUrl,
       String audioUrl,
       String linkUrl,
       String content,
       Integer type,
       Integer fsize,
       Integer vlength,
       Double longitude,
       Double latitude,
       String mapDesc,
       Protocol.ShareAccessory[] accessories,
       String topic,
       Integer anonymous
        ) throws Exception {
		ReturnObj<S2C> ret = null;
		// The inherited multipart flag selects named fields; each key spells the matching request
		// field.
		if (this.multipart) {
			HashMap<String,Object> kvMap = new HashMap<String, Object>();
			kvMap.put("token", token);
			kvMap.put("picUrl", picUrl);
			kvMap.put("audioUrl", audioUrl);
			kvMap.put("linkUrl", linkUrl);
			kvMap.put("content", content);
			kvMap.put("type", type);
			kvMap.put("fsize", fsize);
			kvMap.put("vlength", vlength);
			kvMap.put("longitude", longitude);
			kvMap.put("latitude", latitude);
			kvMap.put("mapDesc", mapDesc);
			kvMap.put("accessories", accessories);
			kvMap.put("topic", topic);
			kvMap.put("anonymous", anonymous);
			ret = this.readPostMultipartResponseFully(kvMap);
			}
		else {
			// Positional order here is the contract with convertC2S's indices.
			ret = this.readPostResponseFully(token, picUrl, audioUrl, linkUrl, content, type, fsize, vlength, longitude, latitude, mapDesc, accessories, topic, anonymous);
		}

         // Only statuses from 100 to 399 are rewritten: they become the server's error code when
         // an error object is present, or else 0. For example, 200 with errorCode 3 becomes 3, and
         // 500 is returned as 500.
         if(ret.status >= 400 || ret.status < 100){
             return ret;
          }else if (ret.actual.error != null) {
              ret.status = ret.actual.error.errorCode;
          } else {
             ret.status = 0;
         }
		return ret;
	} 
}
