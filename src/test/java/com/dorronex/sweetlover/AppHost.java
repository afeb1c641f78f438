package com.dorronex.sweetlover;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of running the app under Robolectric, shared by the start command and the tests:
 * it starts the launcher activity, starts every activity the app asks for, finishes and resumes them
 * as a device would, hands results back, runs the main looper while background work completes, and
 * lets a caller read, tap and type into the screen. Everything shown comes from the app itself.
 */
public class AppHost {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<ShadowActivity.IntentForResult> startedFor = new ArrayList<>();
    private String lastToast;
    /** Intents that no activity of the app handles (album, camera, crop, installer): {activity, intent, requestCode}. */
    private final List<Object[]> outside = new ArrayList<>();
    /** The app is in the background (home): its task keeps its activities, all stopped. */
    private boolean away;

    /** Points the app at the stand-in server: the stored setting that CommonUtils.getServerAddr reads. */
    public static void pointAt(String hostPort) {
        Context ctx = RuntimeEnvironment.getApplication();
        ctx.getSharedPreferences(com.dorronex.sweetlover.utils.Constants.SP_CONFIG_NAME, Context.MODE_PRIVATE)
                .edit().putString(com.dorronex.sweetlover.utils.Constants.SP_CONFIG_KEY_HTTP_SERVER, hostPort).commit();
        System.setProperty("sweetlover.im.server", hostPort);
    }

    /**
     * Its launcher icon is tapped: the app's task comes back as it was, or, when there is none, the
     * launcher activity starts as the manifest declares it.
     */
    public Activity launch() {
        if (!stack.isEmpty()) {
            if (away) {
                away = false;
                bringUp();
            }
            return top();
        }
        Context ctx = RuntimeEnvironment.getApplication();
        Intent i = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        start(i, -1);
        return top();
    }

    /** The home key: the app goes to the background, its top activity paused and stopped. */
    public void home() {
        if (!away && top() != null) {
            stack.get(stack.size() - 1).userLeaving();
            cover();
            away = true;
        }
        pump(100);
    }

    /**
     * The app's process ends (its task with it) and the app is started again from its icon, on the
     * same install: stored settings, database files and the memory card stay, the in-memory
     * singletons go and TmlrApplication.onCreate runs again.
     */
    public Activity restart() throws Exception {
        // the screens and what they asked to start go with it, no callback of theirs runs
        stack.clear();
        startedFor.clear();
        asked().clear();
        // and the process's statics with what the screens had subscribed there
        ((List<?>) field(com.lenovo.vcs.weaverth.event.LeEventBus.class, "subscriptions").get(com.lenovo.vcs.weaverth.event.LeEventBus.getDefault())).clear();
        field(android.support.v4.content.LocalBroadcastManager.class, "mInstance").set(null, null);
        away = false;
        newProcess();
        android.app.Application app = RuntimeEnvironment.getApplication();
        // what onCreate registers on the application lives as long as the process
        app.unregisterReceiver((android.content.BroadcastReceiver) field(TmlrApplication.class, "sdcardrx").get(app));
        ((List<?>) field(android.app.Application.class, "mActivityLifecycleCallbacks").get(app)).clear();
        com.dorronex.sweetlover.activity2.chat.emoj.view.LeEmojManager.getInstance(app).emojList.clear();
        app.onCreate();
        launch();
        pump(100);
        return top();
    }

    /**
     * A new process of the app in this JVM: the app's singletons outlive it here (the facade with its
     * cached owner, the database helper still open, the transactions, the activity stack, the chat
     * sessions), so they go, and the IM client's session and listeners with them.
     */
    public static void newProcess() throws Exception {
        com.dorronex.sweetlover.biz.impl.TmlrFacade.deinit();
        field(com.dorronex.sweetlover.sqlite.generated.DBHelper4SweetLoverBasic.class, "inst").set(null, null);
        ((java.util.Map<?, ?>) field(com.dorronex.sweetlover.biz.TransactionCenter.class, "txBuilders")
                .get(com.dorronex.sweetlover.biz.TransactionCenter.inst)).clear();
        ((List<?>) field(ActivityTracker.class, "stack").get(ActivityTracker.getAT())).clear();
        // onCreate adds the emoji group to the manager: those of earlier processes go
        List<?> groups = com.dorronex.sweetlover.activity2.chat.emoj.view.LeEmojManager.getInstance(null).emojList;
        groups.subList(0, Math.max(0, groups.size() - 1)).clear();
        com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper chats = com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper.getInstance();
        ((java.util.Map<?, ?>) field(chats.getClass(), "sessions").get(chats)).clear();
        ((java.util.Map<?, ?>) field(chats.getClass(), "mapInfo").get(chats)).clear();
        com.tencent.TIMManager.getInstance().logout(null);
        for (String name : new String[] { "callListeners", "incomingListeners" }) {
            ((List<?>) field(com.tencent.callsdk.ILVCallManager.class, name).get(com.tencent.callsdk.ILVCallManager.getInstance())).clear();
        }
    }

    private static java.lang.reflect.Field field(Class<?> c, String name) throws Exception {
        java.lang.reflect.Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Finishes and destroys every activity, top first, as when the user leaves the app (before a next launch()). */
    public void finishAll() {
        // what is already on its way (a broadcast) reaches the screens before they go: Robolectric would
        // still hand it to a receiver that they unregister, which a phone drops
        step();
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> c = stack.remove(stack.size() - 1);
            startedFor.remove(startedFor.size() - 1);
            c.get().finish();
            close(c);
        }
        shadowOf(Looper.getMainLooper()).idle();
        while (nextStarted() != null) {
            // what the closed screens asked to start goes with them
        }
    }

    /** Runs the main looper for about ms milliseconds of clock time, letting background threads finish. */
    public void pump(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            step();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        } while (System.currentTimeMillis() < end);
        step();
    }

    private void step() {
        step(50);
    }

    /**
     * Runs the main looper for ms of clock time as a phone's main thread does: the clock goes on
     * while a task runs, by the time it took, so work that posts itself again at once (a fling)
     * ends when its time is up; while no task is due the clock goes to the next one. Then the
     * host follows the app's starts and draws the screen.
     */
    void step(long ms) {
        org.robolectric.shadows.ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = android.os.SystemClock.uptimeMillis() + ms;
        for (long now; (now = android.os.SystemClock.uptimeMillis()) <= end; ) {
            if (!main.isIdle()) {
                long t = System.nanoTime();
                main.runOneTask();
                org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofNanos(System.nanoTime() - t));
            } else if (now == end) {
                break;
            } else {
                long next = main.getNextScheduledTaskTime().toMillis();
                org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofMillis((next > now && next < end ? next : end) - now));
            }
        }
        Phone.downloads();
        follow();
        drawn();
    }

    /**
     * The screen's frame is drawn, as a phone's display draws it by itself: the window's drawing
     * time is the frame's, and what changed since the last frame is drawn once it is laid out, as a
     * frame draws after its layout (views that place things while they draw have them placed).
     */
    private void drawn() {
        if (away || top() == null || top().getWindow().getDecorView().getParent() == null) {
            return;
        }
        Dialog d = dialog();
        for (View w : d == null ? new View[] {top().getWindow().getDecorView()}
                : new View[] {top().getWindow().getDecorView(), d.getWindow().getDecorView()}) {
            try {
                Object info = field(View.class, "mAttachInfo").get(w);
                if (info != null) {
                    field(info.getClass(), "mDrawingTime").setLong(info, android.os.SystemClock.uptimeMillis());
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            if (w.isDirty() && !w.isLayoutRequested() && w.getWidth() > 0 && w.getHeight() > 0) {
                android.graphics.Picture frame = new android.graphics.Picture();
                w.draw(frame.beginRecording(w.getWidth(), w.getHeight()));
                frame.endRecording();
            }
        }
    }

    /** Starts what was asked for, and closes what finished. */
    private void follow() {
        for (int guard = 0; guard < 20; guard++) {
            ShadowActivity.IntentForResult next = nextStarted();
            if (next != null) {
                start(next.intent, next.requestCode);
                continue;
            }
            if (!closeFinished() && !bringUp()) {
                return;
            }
        }
    }

    /**
     * The oldest start the app asked for and the host has not followed yet, from an activity or any
     * other context. Robolectric lists every start twice (with and without its request code), newest
     * last: the host takes them oldest first, as the system would.
     */
    private ShadowActivity.IntentForResult nextStarted() {
        List<ShadowActivity.IntentForResult> asked = asked();
        return asked.isEmpty() ? null : asked.remove(0);
    }

    @SuppressWarnings("unchecked")
    private static List<ShadowActivity.IntentForResult> asked() {
        try {
            Object si = org.robolectric.shadow.api.Shadow.extract(org.robolectric.shadows.ShadowInstrumentation.getInstrumentation());
            ((List<?>) field(si.getClass(), "startedActivities").get(si)).clear();
            return (List<ShadowActivity.IntentForResult>) field(si.getClass(), "startedActivitiesForResults").get(si);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, int requestCode) {
        Context ctx = RuntimeEnvironment.getApplication();
        ComponentName cn = intent.getComponent();
        if (cn == null) {
            ResolveInfo ri = ctx.getPackageManager().resolveActivity(intent, 0);
            if (ri == null || ri.activityInfo == null || !ctx.getPackageName().equals(ri.activityInfo.packageName)) {
                outside.add(new Object[] {top(), intent, requestCode});
                if (Phone.answer(top(), intent, requestCode)) {
                    return; // the phone's own camera, crop or installer answered
                }
                System.out.println("[host] nothing here handles " + intent);
                return;
            }
            cn = new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
        }
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(cn.getClassName());
        } catch (ClassNotFoundException e) {
            System.out.println("[host] no activity class " + cn.getClassName());
            return;
        }
        // as the system does: the app's task comes to the front, and the intent's flags and the
        // manifest's launch mode say whether an activity already in the task takes it
        away = false;
        int flags = intent.getFlags();
        int mode = info(cn).launchMode;
        boolean single = mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        boolean singleTop = single || mode == ActivityInfo.LAUNCH_SINGLE_TOP || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        int found = -1;
        for (int i = stack.size() - 1; i >= 0 && found < 0; i--) {
            if (stack.get(i).get().getClass() == cls && !stack.get(i).get().isFinishing()) {
                found = i;
            }
        }
        if ((flags & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK))
                == (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)) {
            // the task is cleared first
            for (ActivityController<? extends Activity> c : stack) {
                c.get().finish();
            }
            closeFinished();
        } else if (found >= 0 && ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || single)) {
            for (int i = found + (singleTop ? 1 : 0); i < stack.size(); i++) {
                stack.get(i).get().finish();
            }
            if (singleTop) {
                closeFinished();
                deliver(intent);
                return;
            }
            closeFinished();
        } else if (found >= 0 && (flags & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0) {
            if (found < stack.size() - 1) {
                cover();
            }
            stack.add(stack.remove(found));
            startedFor.add(startedFor.remove(found));
            deliver(intent);
            return;
        } else if (found >= 0 && found == stack.size() - 1 && singleTop) {
            deliver(intent);
            return;
        }
        cover();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.add(c);
        startedFor.add(new ShadowActivity.IntentForResult(intent, requestCode));
        try {
            c.setup();
        } catch (RuntimeException e) {
            System.out.println("[host] " + cls.getSimpleName() + " failed to start: " + e);
            e.printStackTrace(System.out);
        }
    }

    private static boolean noHistory(Activity a) {
        if ((a.getIntent().getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0) {
            return true;
        }
        return (info(a.getComponentName()).flags & ActivityInfo.FLAG_NO_HISTORY) != 0;
    }

    private static ActivityInfo info(ComponentName cn) {
        try {
            return RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(cn, 0);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return new ActivityInfo();
        }
    }

    /** The top activity goes under another one or the home screen: paused and stopped. */
    private void cover() {
        Activity a = top();
        if (a != null && a.isResumed() && !a.isFinishing()) {
            stack.get(stack.size() - 1).pause().stop();
            if (noHistory(a)) {
                // as on a device: a noHistory activity goes once the user leaves it
                a.finish();
            }
        }
    }

    /** The top activity, stopped under what closed or in the background, is seen again; answers whether it was. */
    private boolean bringUp() {
        Activity a = top();
        if (a == null || away || a.isResumed() || a.isFinishing()) {
            return false;
        }
        stack.get(stack.size() - 1).restart().start().resume();
        return true;
    }

    /** The top activity takes the intent in place of a new instance, and comes up. */
    private void deliver(Intent intent) {
        ActivityController<? extends Activity> c = stack.get(stack.size() - 1);
        if (!c.get().isResumed()) {
            c.restart().start();
        }
        c.newIntent(intent);
        if (!c.get().isResumed()) {
            c.resume();
        }
    }

    /** Pauses, stops and destroys the activity, each step that it still needs. */
    private static void close(ActivityController<? extends Activity> c) {
        Activity a = c.get();
        try {
            if (a.isDestroyed()) {
                return;
            }
            if (a.isResumed()) {
                c.pause();
            }
            if (!(Boolean) field(Activity.class, "mStopped").get(a)) {
                c.stop();
            }
            c.destroy();
        } catch (Exception e) {
            System.out.println("[host] " + a.getClass().getSimpleName() + " failed to close: " + e);
        }
    }

    /** Destroys finished activities and hands the result to the one below (follow() brings up the new top). */
    private boolean closeFinished() {
        boolean any = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            Activity a = c.get();
            if (!a.isFinishing() && !a.isDestroyed()) {
                continue;
            }
            any = true;
            ShadowActivity.IntentForResult origin = startedFor.get(i);
            close(c);
            stack.remove(i);
            startedFor.remove(i);
            if (i > 0 && origin.requestCode >= 0) {
                shadowOf(stack.get(i - 1).get()).receiveResult(origin.intent, shadowOf(a).getResultCode(),
                        shadowOf(a).getResultIntent());
            }
        }
        return any;
    }

    /** The latest intent with this action that went outside the app (e.g. a crop), or null. */
    public Intent outsideIntent(String action) {
        for (int i = outside.size() - 1; i >= 0; i--) {
            if (action.equals(((Intent) outside.get(i)[1]).getAction())) {
                return (Intent) outside.get(i)[1];
            }
        }
        return null;
    }

    public Dialog dialog() {
        if (away) {
            return null;
        }
        Dialog d = ShadowDialog.getLatestDialog();
        // a dialog of an activity that another one now covers is hidden with it, as on a device
        Activity owner = d == null ? null : activityOf(d.getContext());
        if (owner != null && top() != null && owner != top()) {
            return null;
        }
        return d != null && d.isShowing() ? d : null;
    }

    private static Activity activityOf(Context c) {
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    private View root() {
        Dialog d = dialog();
        if (d != null) {
            return d.getWindow().getDecorView();
        }
        Activity a = away ? null : top();
        return a == null ? null : a.getWindow().getDecorView();
    }

    /**
     * The visible view with this id name, in a showing dialog first, then in the top activity; failing
     * that, the visible view showing exactly this text (a dialog's buttons often have no ids).
     */
    public View find(String idName) {
        Dialog d = dialog();
        View dv = d == null ? null : d.getWindow().getDecorView();
        View av = top() == null || away ? null : top().getWindow().getDecorView();
        View v = dv == null ? null : find(dv, idName);
        if (v == null && av != null) {
            v = find(av, idName);
        }
        if (v == null && dv != null) {
            v = findText(dv, idName);
        }
        if (v == null && av != null) {
            v = findText(av, idName);
        }
        int hash = idName.lastIndexOf('#');
        if (v == null && hash > 0 && idName.substring(hash + 1).matches("\\d+")) {
            View in = find(idName.substring(0, hash));
            v = in == null ? null : cell(in, Integer.parseInt(idName.substring(hash + 1)));
        }
        return v;
    }

    /** The n-th (from 1) cell showing of the list or grid on the screen that v is or holds (NAME#N). */
    private static View cell(View v, int n) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new android.graphics.Rect())) {
            return null;
        }
        if (v instanceof android.widget.AdapterView) {
            return n >= 1 && n <= ((ViewGroup) v).getChildCount() ? ((ViewGroup) v).getChildAt(n - 1) : null;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View c = cell(((ViewGroup) v).getChildAt(i), n);
            if (c != null) {
                return c;
            }
        }
        return null;
    }

    private View findText(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findText(g.getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private View find(View v, String idName) {
        if (!v.isShown()) {
            return null;
        }
        if (idName.equals(idName(v))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), idName);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    public static String idName(View v) {
        if (v.getId() == View.NO_ID) {
            return null;
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public void tap(String idName) {
        View v = find(idName);
        if (v == null) {
            throw new IllegalArgumentException("no visible view " + idName);
        }
        v.performClick();
        pump(100);
    }

    /**
     * A finger presses the screen where the view is and lets go: the touch goes through the window,
     * so whatever a phone gives it to gets it (the view, a parent, a list's row).
     */
    public void press(String idName) {
        hold(idName, 0);
    }

    /** A finger presses the view's place, holds it while ms of clock time pass (the app runs meanwhile), and lets go. */
    public void hold(String idName, long ms) {
        android.graphics.Rect r = new android.graphics.Rect();
        View window = onScreen(idName, r).getRootView();
        long t = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(touch(t, t, android.view.MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY()));
        // the app's clock and the wall clock both go on by ms while the finger stays
        for (long end = t + ms; android.os.SystemClock.uptimeMillis() < end; ) {
            step(Math.min(20, end - android.os.SystemClock.uptimeMillis()));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
        }
        window.dispatchTouchEvent(touch(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP,
                r.exactCenterX(), r.exactCenterY()));
        pump(100);
    }

    /** A finger drags across the view's place towards left, right, up or down (pages, lists) and lets go. */
    public void swipe(String idName, String direction) {
        android.graphics.Rect r = new android.graphics.Rect();
        View window = onScreen(idName, r).getRootView();
        int dx = "left".equals(direction) ? -1 : "right".equals(direction) ? 1 : 0;
        int dy = "up".equals(direction) ? -1 : "down".equals(direction) ? 1 : 0;
        if (dx == 0 && dy == 0) {
            throw new IllegalArgumentException("swipe left, right, up or down");
        }
        float x = r.exactCenterX() - dx * r.width() * 0.375f;
        float y = r.exactCenterY() - dy * r.height() * 0.375f;
        long t = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(touch(t, t, android.view.MotionEvent.ACTION_DOWN, x, y));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(touch(t, t + 10 * i, android.view.MotionEvent.ACTION_MOVE,
                    x + dx * r.width() * 0.075f * i, y + dy * r.height() * 0.075f * i));
        }
        window.dispatchTouchEvent(touch(t, t + 110, android.view.MotionEvent.ACTION_UP,
                x + dx * r.width() * 0.75f, y + dy * r.height() * 0.75f));
        pump(500);
    }

    /**
     * The visible view with this id or text, scrolled into view first when it is off the screen, as a
     * person would; r is set to its part on the screen, in its window's coordinates.
     */
    private View onScreen(String idName, android.graphics.Rect r) {
        View v = find(idName);
        if (v == null) {
            throw new IllegalArgumentException("no visible view " + idName);
        }
        if (!v.getGlobalVisibleRect(r)) {
            v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
            step();
            if (!v.getGlobalVisibleRect(r)) {
                throw new IllegalArgumentException(idName + " is not on the screen");
            }
        }
        return v;
    }

    private static android.view.MotionEvent touch(long down, long at, int action, float x, float y) {
        android.view.MotionEvent e = android.view.MotionEvent.obtain(down, at, action, x, y, 0);
        e.setSource(android.view.InputDevice.SOURCE_TOUCHSCREEN);
        return e;
    }

    public void type(String idName, String text) {
        View v = find(idName);
        if (!(v instanceof TextView)) {
            throw new IllegalArgumentException("no visible text field " + idName);
        }
        ((TextView) v).setText(text);
        if (v instanceof EditText) {
            // the cursor stays where typing leaves it: at the end
            ((EditText) v).setSelection(((EditText) v).length());
        }
        pump(50);
    }

    public void back() {
        if (away) {
            return;
        }
        Dialog d = dialog();
        if (d != null) {
            d.onBackPressed();
        } else if (top() != null) {
            top().onBackPressed();
        }
        pump(100);
    }

    private static android.service.notification.StatusBarNotification[] notifications() {
        return shadowOf((android.app.NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications();
    }

    /** The notifications showing on the phone: number, title and text. */
    public String notes() {
        StringBuilder sb = new StringBuilder();
        android.service.notification.StatusBarNotification[] all = notifications();
        for (int i = 0; i < all.length; i++) {
            android.os.Bundle x = all[i].getNotification().extras;
            CharSequence text = x.getCharSequence(android.app.Notification.EXTRA_TEXT);
            sb.append("  ").append(i + 1).append(". ").append(x.getCharSequence(android.app.Notification.EXTRA_TITLE))
                    .append(text == null ? "" : ": " + text).append('\n');
        }
        return sb.length() == 0 ? "  no notifications\n" : sb.toString();
    }

    /**
     * Taps notification n (from 1, as notes() lists them): the system sends its content intent
     * (an activity, broadcast or service of the app) and takes it away if it is auto-cancel.
     */
    public void open(int n) throws Exception {
        android.service.notification.StatusBarNotification s = notifications()[n - 1];
        android.app.Notification note = s.getNotification();
        if ((note.flags & android.app.Notification.FLAG_AUTO_CANCEL) != 0) {
            ((android.app.NotificationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.NOTIFICATION_SERVICE)).cancel(s.getTag(), s.getId());
        }
        if (note.contentIntent != null) {
            org.robolectric.shadows.ShadowPendingIntent p = shadowOf(note.contentIntent);
            if (p.isServiceIntent() || p.isForegroundServiceIntent()) {
                // Robolectric only notes a started service: the host runs it
                Intent i = p.getSavedIntent();
                Robolectric.buildService(Class.forName(i.getComponent().getClassName()).asSubclass(android.app.Service.class), i)
                        .create().startCommand(0, 1);
            } else {
                int before = asked().size();
                note.contentIntent.send();
                // Robolectric notes the PendingIntent's request code as if a result were asked for
                for (ShadowActivity.IntentForResult i : asked().subList(before, asked().size())) {
                    i.requestCode = -1;
                }
            }
        }
        pump(100);
    }

    /** The texts of all visible views of the current screen (dialog first), for checks. */
    public String texts() {
        StringBuilder sb = new StringBuilder();
        View r = root();
        if (r != null) {
            collect(r, sb, 0, false);
        }
        return sb.toString();
    }

    /** The current screen: activity, showing dialog, latest toast and the visible views with id, type, text. */
    public String show() {
        StringBuilder sb = new StringBuilder();
        Activity a = away ? null : top();
        sb.append("== ").append(a == null ? "(the phone's home screen" + (Phone.badge() > 0 ? ": the app's icon shows " + Phone.badge() : "")
                + ")" : a.getClass().getSimpleName()).append('\n');
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            sb.append("toast: ").append(toast).append('\n');
            lastToast = toast;
        }
        Dialog d = dialog();
        if (d != null) {
            sb.append("-- dialog ").append(d.getClass().getSimpleName()).append('\n');
            collect(d.getWindow().getDecorView(), sb, 1, true);
            sb.append("-- under the dialog\n");
        }
        if (a != null) {
            collect(a.getWindow().getDecorView(), sb, 1, true);
        }
        return sb.toString();
    }

    private void collect(View v, StringBuilder sb, int depth, boolean verbose) {
        if (!v.isShown()) {
            return;
        }
        String id = idName(v);
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        boolean hasText = text != null && text.length() > 0;
        if (verbose && v instanceof android.webkit.WebView) {
            // Robolectric draws no web page: the address it loaded stands for it
            sb.append("  ").append(id == null ? "-" : id).append(" (WebView) url \"")
                    .append(shadowOf((android.webkit.WebView) v).getLastLoadedUrl()).append("\"\n");
            return;
        }
        if (verbose && (hasText || (id != null && (!(v instanceof ViewGroup) || v.isClickable() || touchable(v) || scrolls(v))))) {
            sb.append("  ").append(id == null ? "-" : id).append(" (").append(v.getClass().getSimpleName()).append(')');
            if (hasText) {
                sb.append(" \"").append(shown(text).replace('\n', ' ')).append('"');
            }
            if (v instanceof EditText && ((EditText) v).getHint() != null && (text == null || text.length() == 0)) {
                sb.append(" hint \"").append(((EditText) v).getHint()).append('"');
            }
            sb.append('\n');
        } else if (verbose && id == null && v instanceof android.widget.AdapterView && ((ViewGroup) v).getChildCount() > 0
                && v.getGlobalVisibleRect(new android.graphics.Rect())) {
            // a list or grid without an id: its cells are named through the nearest view with one
            View named = v;
            while (named.getParent() instanceof View && idName(named) == null) {
                named = (View) named.getParent();
            }
            sb.append("  ").append(idName(named)).append("#1-").append(((ViewGroup) v).getChildCount())
                    .append(" (").append(v.getClass().getSimpleName()).append(")\n");
        } else if (!verbose && hasText) {
            sb.append(shown(text)).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb, depth + 1, verbose);
            }
        }
    }

    /** A text as the screen shows it, a picture in it (an emoji) by its image's name: [emoj_f02]. */
    private static String shown(CharSequence text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            android.text.style.ImageSpan[] img = text instanceof android.text.Spanned
                    ? ((android.text.Spanned) text).getSpans(i, i + 1, android.text.style.ImageSpan.class) : new android.text.style.ImageSpan[0];
            if (img.length > 0 && img[0].getSource() != null) {
                sb.append('[').append(img[0].getSource()).append(']');
                i = ((android.text.Spanned) text).getSpanEnd(img[0]) - 1;
            } else {
                sb.append(text.charAt(i));
            }
        }
        return sb.toString();
    }

    /** Whether a finger can move the view's content (pages, lists): something to swipe. */
    private static boolean scrolls(View v) {
        return v.canScrollHorizontally(1) || v.canScrollHorizontally(-1) || v.canScrollVertically(1) || v.canScrollVertically(-1);
    }

    /** Whether the view listens to touches itself (some screens use touch listeners for taps). */
    private static boolean touchable(View v) {
        try {
            java.lang.reflect.Field li = View.class.getDeclaredField("mListenerInfo");
            li.setAccessible(true);
            Object info = li.get(v);
            if (info == null) {
                return false;
            }
            java.lang.reflect.Field t = info.getClass().getDeclaredField("mOnTouchListener");
            t.setAccessible(true);
            return t.get(info) != null;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    /** A picture of the current screen (needs native graphics). */
    public void shot(String file) throws Exception {
        View r = root();
        if (r == null) {
            return;
        }
        int w = Math.max(1, r.getWidth());
        int h = Math.max(1, r.getHeight());
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        r.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
