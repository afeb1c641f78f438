/*
 * Asks the service whether an update exists, sending the current version along with branch, tag,
 * mode, type, user number, a diff value and the upgrader's capabilities. getUrl gives the
 * endpoint, and convertC2S fills the request from eight positional arguments. transact posts them
 * and normalizes the status, so callers test for 0 to detect success.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.proto.nano.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

/**
* Check update
*/
public class CheckUpdateTx extends ProtocolBufWrapper<Protocol.CheckUpdate.S2C, Protocol.CheckUpdate.C2S> {

    private String targetUrl = null;
    /**
    * @return the request URL address
    */
    protected String getUrl() {
        if (targetUrl != null ) {
            return targetUrl;
        } else {
            String serverUrl = CommonUtils.getServerAddr();
            // The path comes from the config entry under its literal key, and getUrl returns null
            // unless that path starts with "/".
            String url = ConfigManager.getInstance().getApiConfig("POST_APP_UPDATE");
            if (url != null && url.startsWith("/")) return  "http://" + serverUrl +"/" + url;
            return null;
        }
    }

    /**
    * Set the target service url
    */
    public void setTargetUrl(String url) {
        this.targetUrl = url;
    }

    /**
    * Convert the client to server protocol object
    */
    protected Protocol.CheckUpdate.C2S convertC2S(Object... params){
        Protocol.CheckUpdate.C2S context = new Protocol.CheckUpdate.C2S();
        context.version = (String)params[0];
        context.branch = (String)params[1];
        context.tag = (String)params[2];
        context.mode = (String)params[3];
        // Eight arguments are read by index, so their order must match transact's parameter list
        // exactly: Strings at 0 to 3, 5 and 7, and Integers at 4 and 6.
        context.type = (Integer)params[4];
        context.userno = (String)params[5];
        context.diff = (Integer)params[6];
        context.upgraderCapability = (String)params[7];
        return context;
    }


    public ReturnObj<Protocol.CheckUpdate.S2C> transact(String version,String branch,String tag,String mode,Integer type,String userno,Integer diff,String upgraderCapability)
    throws Exception {
        ReturnObj<Protocol.CheckUpdate.S2C> obj = null;

        if (this.multipart) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("version", version);
            map.put("branch", branch);
            map.put("tag", tag);
            map.put("mode", mode);
            map.put("type", type);
            map.put("userno", userno);
            map.put("diff", diff);
            map.put("upgraderCapability", upgraderCapability);
            obj = readPostMultipartResponseFully(map);
        } else {
            // The positional call passes the eight values in the same order as the indexes in
            // convertC2S.
            obj = readPostResponseFully(version,branch,tag,mode,type,userno,diff,upgraderCapability);
        }
    
        // For example, a 200 reply with no error object yields status 0, while a 404 stays 404.
        if (obj.status<400 && obj.status>=100) {
            if (obj.actual.error != null) {
                obj.status = obj.actual.error.errorCode;
            } else {
                obj.status = 0;
            }
        }

        return obj;
    }
    
}
