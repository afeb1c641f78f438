package com.dorronex.sweetlover.utils;

import java.util.Calendar;
import java.util.Locale;

/**
 * Logging of caught exceptions and the date/time parts of log lines.
 */
public class LogHelper {

    private static final String TAG = "LogHelper";

    /**
     * Writes the throwable with its stack trace to the app log.
     */
    public static void logException(Throwable e) {
        if (e == null)
            return;
        Log.e(TAG, "exception: " + e, e);
    }

    public static Calendar getCurrentCalendar() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        return c;
    }

    /**
     * The date of c as year, month and day joined by sep, e.g. "2016-03-02".
     */
    public static String getDate(Calendar c, String sep) {
        return String.format(Locale.US, "%04d%s%02d%s%02d", c.get(Calendar.YEAR), sep,
                c.get(Calendar.MONTH) + 1, sep, c.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * The time of c as hours, minutes and seconds joined by sep, then '.' and milliseconds, e.g.
     * "13:05:09.042".
     */
    public static String getTimeWithMillSec(Calendar c, String sep) {
        return String.format(Locale.US, "%02d%s%02d%s%02d.%03d", c.get(Calendar.HOUR_OF_DAY), sep,
                c.get(Calendar.MINUTE), sep, c.get(Calendar.SECOND), c.get(Calendar.MILLISECOND));
    }
}
