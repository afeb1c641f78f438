/*
 * Stand-in for the Umeng analytics class com.umeng.analytics.MobclickAgent. The served package
 * (com.umeng.umsdk:analytics with :common) fails to load under Robolectric (VerifyError in
 * com.umeng.commonsdk.UMConfigure) and would send events out. This one sends nothing: it only
 * counts events and tracks the open pages, so a test can look.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    private static final Map<String, Integer> eventCounts = new HashMap<String, Integer>();
    private static final List<String> openPages = new ArrayList<String>();
    private static boolean catchUncaughtExceptions = true;
    private static boolean activityDurationTrack = true;

    public static void setCatchUncaughtExceptions(boolean enable) {
        catchUncaughtExceptions = enable;
    }

    public static void openActivityDurationTrack(boolean enable) {
        activityDurationTrack = enable;
    }

    public static synchronized void onPageStart(String page) {
        openPages.add(page);
    }

    public static synchronized void onPageEnd(String page) {
        openPages.remove(page);
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String eventId) {
        count(eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        count(eventId);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        count(eventId);
    }

    /** How often an event was recorded in this process. */
    public static synchronized int getEventCount(String eventId) {
        Integer n = eventCounts.get(eventId);
        return n == null ? 0 : n;
    }

    private static synchronized void count(String eventId) {
        Integer n = eventCounts.get(eventId);
        eventCounts.put(eventId, n == null ? 1 : n + 1);
    }
}
