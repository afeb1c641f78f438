/*
 * Stand-in for the Testin crash agent (Bugout) class com.testin.agent.core.AsyncReportThread, which the app's
 * com.testin.agent.core.CrashReporter uses. The Testin server cannot be reached here: the
 * stand-ins record nothing outside the process and send nothing.
 */
package com.testin.agent.core;

/** Reports in the background; here the report goes nowhere. */
public class AsyncReportThread extends Thread {
    private final CrashReporter reporter;
    private final int type;
    private final String crashStack;
    private final String activityLog;

    public AsyncReportThread(CrashReporter reporter, int type, String crashStack, String activityLog) {
        super("Bugout-async");
        this.reporter = reporter;
        this.type = type;
        this.crashStack = crashStack;
        this.activityLog = activityLog;
    }

    @Override
    public void run() {
    }
}
