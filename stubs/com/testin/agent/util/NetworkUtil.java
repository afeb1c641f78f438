/*
 * Stand-in for the Testin crash agent (Bugout) class com.testin.agent.util.NetworkUtil, which the app's
 * com.testin.agent.core.CrashReporter uses. The Testin server cannot be reached here: the
 * stand-ins record nothing outside the process and send nothing.
 */
package com.testin.agent.util;

import android.content.Context;

public class NetworkUtil {
    /** The Testin server is out of reach here, so reports never go out. */
    public static boolean isNetworkAvailable(Context context) {
        return false;
    }

    /** There is no Testin server address here; the path is all there is. */
    public static String buildUrl(String path) {
        return path;
    }
}
