/*
 * Stand-in for the Testin crash agent (Bugout) class com.testin.agent.BugoutUncaughtExceptionHandler, which the app's
 * com.testin.agent.core.CrashReporter uses. The Testin server cannot be reached here: the
 * stand-ins record nothing outside the process and send nothing.
 */
package com.testin.agent;

public interface BugoutUncaughtExceptionHandler {
    void bugoutUncaughtException();
}
