package com.dorronex.sweetlover;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Keeps the stack of live activities (oldest first) through the application's lifecycle
 * callbacks, and which one was resumed last.
 */
public class ActivityTracker {

    private static final ActivityTracker at = new ActivityTracker();

    private final ArrayList<Activity> stack = new ArrayList<Activity>();

    private Activity resumed;

    private final ATHelper helper = new ATHelper();

    public static ActivityTracker getAT() {
        return at;
    }

    public Application.ActivityLifecycleCallbacks getATHelper() {
        return helper;
    }

    /**
     * Every live activity of the class name, oldest first; empty if none.
     */
    public synchronized ArrayList<Activity> getActivityInStack(String className) {
        ArrayList<Activity> ret = new ArrayList<Activity>();
        for (Activity a : stack) {
            if (a.getClass().getName().equals(className))
                ret.add(a);
        }
        return ret;
    }

    /**
     * The newest live activity of the class name, or null.
     */
    public synchronized Activity getUniqueActivityInStack(String className) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i);
            if (a.getClass().getName().equals(className))
                return a;
        }
        return null;
    }

    /**
     * The activity most likely in front: the resumed one, else the newest created one; null if
     * none lives.
     */
    public synchronized Activity getPossibleTop() {
        if (resumed != null && stack.contains(resumed))
            return resumed;
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /**
     * The activity in front (resumed); null while none is, as with the app in the background.
     */
    public synchronized Activity getResumed() {
        return resumed;
    }

    /**
     * @return 1 if a is above b in the stack, -1 if b is above a, 0 if they are the same or
     *         either is not in the stack
     */
    public synchronized int compareActivitiesInStack(Activity a, Activity b) {
        int ia = stack.indexOf(a);
        int ib = stack.indexOf(b);
        if (ia < 0 || ib < 0 || ia == ib)
            return 0;
        return ia > ib ? 1 : -1;
    }

    /**
     * Finishes every live activity.
     */
    public void killall() {
        ArrayList<Activity> all;
        synchronized (this) {
            all = new ArrayList<Activity>(stack);
        }
        for (int i = all.size() - 1; i >= 0; i--) {
            Activity a = all.get(i);
            if (!a.isFinishing())
                a.finish();
        }
    }

    private class ATHelper implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            synchronized (ActivityTracker.this) {
                if (!stack.contains(activity))
                    stack.add(activity);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            synchronized (ActivityTracker.this) {
                resumed = activity;
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            synchronized (ActivityTracker.this) {
                if (resumed == activity)
                    resumed = null;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (ActivityTracker.this) {
                stack.remove(activity);
                if (resumed == activity)
                    resumed = null;
            }
        }
    }
}
