/*
 * Stand-in for the Testin crash agent (Bugout) class com.testin.agent.util.DeviceInfo, which the app's
 * com.testin.agent.core.CrashReporter uses. The Testin server cannot be reached here: the
 * stand-ins record nothing outside the process and send nothing.
 */
package com.testin.agent.util;

import android.content.Context;

public class DeviceInfo {
    /** Upload time-out in ms. */
    public static int getUploadTimeout(Context context) {
        return 30000;
    }
}
