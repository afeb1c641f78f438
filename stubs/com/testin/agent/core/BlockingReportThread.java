/*
 * Stand-in for the Testin crash agent (Bugout) class com.testin.agent.core.BlockingReportThread, which the app's
 * com.testin.agent.core.CrashReporter uses. The Testin server cannot be reached here: the
 * stand-ins record nothing outside the process and send nothing.
 */
package com.testin.agent.core;

/** Reports while the crashing thread waits; here nothing is sent and the wait is released. */
public class BlockingReportThread extends Thread {
    private final CrashReporter reporter;
    private final int type;
    private final String crashStack;
    private final String activityLog;

    public BlockingReportThread(CrashReporter reporter, int type, String crashStack, String activityLog) {
        super("Bugout-blocking");
        this.reporter = reporter;
        this.type = type;
        this.crashStack = crashStack;
        this.activityLog = activityLog;
    }

    @Override
    public void run() {
        reporter.reported = true;
    }
}
