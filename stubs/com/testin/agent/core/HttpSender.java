/*
 * Stand-in for the Testin crash agent (Bugout) class com.testin.agent.core.HttpSender, which the app's
 * com.testin.agent.core.CrashReporter uses. The Testin server cannot be reached here: the
 * stand-ins record nothing outside the process and send nothing.
 */
package com.testin.agent.core;

public class HttpSender {
    /** Sends nothing; null stands for "no answer". */
    public static String post(String url, String body, String type, int timeout) {
        return null;
    }
}
