/*
 * Stand-in for the Testin crash agent (Bugout) class com.testin.agent.data.ReportCache, which the app's
 * com.testin.agent.core.CrashReporter uses. The Testin server cannot be reached here: the
 * stand-ins record nothing outside the process and send nothing.
 */
package com.testin.agent.data;

import android.content.Context;

import com.testin.agent.model.ReportPayload;

/** Nothing is cached here. */
public class ReportCache {
    public ReportCache(Context context) {
    }

    public ReportPayload loadCachedReport() {
        return null;
    }

    public void onReportSent(int id) {
    }

    public void onReportFailed(int id) {
    }
}
