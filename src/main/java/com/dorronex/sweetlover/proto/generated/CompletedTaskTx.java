/*
 * Reports a task as completed by sending a token and a task id, and returns the reply with a
 * normalized status. transact hands over the values either as a named map or positionally, and
 * convertC2S builds the request from the positional form. getUrl resolves where the request goes.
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
* Complete the task
*/
public class CompletedTaskTx extends ProtocolBufWrapper<Protocol.CompletedTask.S2C, Protocol.CompletedTask.C2S> {

    private String targetUrl = null;
    /**
    * @return the request URL address
    */
    protected String getUrl() {
        if (targetUrl != null ) {
            return targetUrl;
        } else {
            String serverUrl = CommonUtils.getServerAddr();
            // This lookup runs on each getUrl call unless a target URL was set. It yields null
            // when the entry is missing or lacks a leading "/".
            String url = ConfigManager.getInstance().getApiConfig("POST_TASK_COMPLETED");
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
    protected Protocol.CompletedTask.C2S convertC2S(Object... params){
        Protocol.CompletedTask.C2S context = new Protocol.CompletedTask.C2S();
        context.token = (String)params[0];
        // Index 1 must hold a Long task id; an Integer here would fail the cast.
        context.taskId = (Long)params[1];
        return context;
    }


    public ReturnObj<Protocol.CompletedTask.S2C> transact(String token,Long taskId)
    throws Exception {
        ReturnObj<Protocol.CompletedTask.S2C> obj = null;

        if (this.multipart) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("token", token);
            map.put("taskId", taskId);
            obj = readPostMultipartResponseFully(map);
        } else {
            obj = readPostResponseFully(token,taskId);
        }
    
        // After this block, 0 means success and any other value from the same range is the reply's
        // error code. Statuses below 100 or from 400 up stay as raw HTTP statuses.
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
