/*
 * Stand-in for the Testin crash agent (Bugout) class com.testin.agent.Bugout, which the app's
 * com.testin.agent.core.CrashReporter uses. The Testin server cannot be reached here: the
 * stand-ins record nothing outside the process and send nothing.
 */
package com.testin.agent;

import android.content.Context;
import android.util.Log;

import com.testin.agent.core.AgentState;

public class Bugout {
    private static final String TAG = "Bugout";

    public static void init(Context context, String appKey, String channel) {
        AgentState.appContext = context == null ? null : context.getApplicationContext();
        AgentState.appKey = appKey;
        AgentState.channel = channel;
    }

    /** Only logged on the device; nothing is uploaded. */
    public static void uploadException(Context context, String message, Throwable t) {
        Log.w(TAG, "not uploaded: " + message, t);
    }
}
