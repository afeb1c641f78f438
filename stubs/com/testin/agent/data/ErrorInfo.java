/*
 * Stand-in for the Testin crash agent (Bugout) class com.testin.agent.data.ErrorInfo, which the app's
 * com.testin.agent.core.CrashReporter uses. The Testin server cannot be reached here: the
 * stand-ins record nothing outside the process and send nothing.
 */
package com.testin.agent.data;

public class ErrorInfo {
    private final String type;
    private final String stack;
    private final String activityLog;

    public ErrorInfo(String type, String stack, String activityLog) {
        this.type = type;
        this.stack = stack;
        this.activityLog = activityLog;
    }

    public String getType() {
        return type;
    }

    public String getStack() {
        return stack;
    }

    public String getActivityLog() {
        return activityLog;
    }
}
