package com.dorronex.sweetlover;

import android.content.Context;

import com.dorronex.sweetlover.utils.Log;

/**
 * The uncaught-exception handler of the app: writes the crash to the app log, then hands it on to
 * the handler that was installed before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";

    private static final CrashHandler inst = new CrashHandler();

    private Thread.UncaughtExceptionHandler previous;

    private Context ctx;

    public static CrashHandler getInstance() {
        return inst;
    }

    public void init(Context context) {
        this.ctx = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != this) {
            previous = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            Log.e(TAG, "uncaught exception in thread " + thread.getName(), ex);
            Log.flush();
        } catch (Throwable t) {
            // logging must not hide the crash
        }
        if (previous != null) {
            previous.uncaughtException(thread, ex);
        }
    }
}
