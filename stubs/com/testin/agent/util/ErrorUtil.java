/*
 * Stand-in for the Testin crash agent (Bugout) class com.testin.agent.util.ErrorUtil, which the app's
 * com.testin.agent.core.CrashReporter uses. The Testin server cannot be reached here: the
 * stand-ins record nothing outside the process and send nothing.
 */
package com.testin.agent.util;

import android.content.Context;

import com.testin.agent.data.ErrorInfo;

public class ErrorUtil {
    /** Nothing is stored. */
    public static void saveError(Context context, ErrorInfo errorInfo) {
    }

    public static String buildSubmitContent(ErrorInfo errorInfo) {
        return errorInfo == null ? "" : errorInfo.getStack();
    }

    public static String buildExceptionContent(ErrorInfo errorInfo) {
        return errorInfo == null ? "" : errorInfo.getStack();
    }
}
