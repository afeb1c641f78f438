/*
 * Stand-in for the Testin crash agent (Bugout) class com.testin.agent.core.AgentState, which the app's
 * com.testin.agent.core.CrashReporter uses. The Testin server cannot be reached here: the
 * stand-ins record nothing outside the process and send nothing.
 */
package com.testin.agent.core;

import android.content.Context;

public class AgentState {
    public static Context appContext;
    public static String appKey;
    public static String channel;
    public static final Config config = new Config();

    public static class Config {
        private boolean reportOnlyWifi;

        public boolean isReportOnlyWifi() {
            return reportOnlyWifi;
        }

        public void setReportOnlyWifi(boolean reportOnlyWifi) {
            this.reportOnlyWifi = reportOnlyWifi;
        }
    }
}
