/*
 * Stand-in for the Testin crash agent (Bugout) class com.testin.agent.model.ReportPayload, which the app's
 * com.testin.agent.core.CrashReporter uses. The Testin server cannot be reached here: the
 * stand-ins record nothing outside the process and send nothing.
 */
package com.testin.agent.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportPayload {
    private String type;
    private String content;

    public void setType(String type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public JSONObject toJson() {
        JSONObject o = new JSONObject();
        try {
            o.put("type", type);
            o.put("content", content);
        } catch (JSONException e) {
            // only string values: cannot happen
        }
        return o;
    }
}
