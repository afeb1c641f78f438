/*
 * Stand-in for the Testin crash agent (Bugout) class com.testin.agent.util.AgentUtil, which the app's
 * com.testin.agent.core.CrashReporter uses. The Testin server cannot be reached here: the
 * stand-ins record nothing outside the process and send nothing.
 */
package com.testin.agent.util;

import java.io.PrintWriter;
import java.io.StringWriter;

public class AgentUtil {
    private static String crashTime;

    /** Reports are never limited to Wi-Fi here; the answer only matters with that setting. */
    public static boolean isWifi() {
        return false;
    }

    public static String getStackTrace(Throwable t) {
        if (t == null) {
            return "";
        }
        StringWriter w = new StringWriter();
        t.printStackTrace(new PrintWriter(w));
        return w.toString();
    }

    public static void setCrashTime(String time) {
        crashTime = time;
    }
}
