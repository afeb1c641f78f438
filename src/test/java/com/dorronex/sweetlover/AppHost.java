package com.dorronex.sweetlover;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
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
    /** Intents for a result that no activity of the app handles (album, camera, crop): {activity, intent, requestCode}. */
    private final List<Object[]> outside = new ArrayList<>();

    /** Points the app at the stand-in server: the stored setting that CommonUtils.getServerAddr reads. */
    public static void pointAt(String hostPort) {
        Context ctx = RuntimeEnvironment.getApplication();
        ctx.getSharedPreferences(com.dorronex.sweetlover.utils.Constants.SP_CONFIG_NAME, Context.MODE_PRIVATE)
                .edit().putString(com.dorronex.sweetlover.utils.Constants.SP_CONFIG_KEY_HTTP_SERVER, hostPort).commit();
        System.setProperty("sweetlover.im.server", hostPort);
    }

    /** Starts the app from its launcher, as the manifest declares it. */
    public Activity launch() {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent i = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        start(i, -1);
        return top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Finishes and destroys every activity, top first, as when the user leaves the app (before a next launch()). */
    public void finishAll() {
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> c = stack.remove(stack.size() - 1);
            startedFor.remove(startedFor.size() - 1);
            c.get().finish();
            try {
                if (!c.get().isDestroyed()) {
                    c.pause().stop().destroy();
                }
            } catch (RuntimeException e) {
                System.out.println("[host] " + c.get().getClass().getSimpleName() + " failed to close: " + e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        follow();
    }

    /** Starts what was asked for, and closes what finished. */
    private void follow() {
        for (int guard = 0; guard < 20; guard++) {
            ShadowActivity.IntentForResult next = nextStarted();
            if (next != null) {
                start(next.intent, next.requestCode);
                continue;
            }
            if (!closeFinished()) {
                return;
            }
        }
    }

    private ShadowActivity.IntentForResult nextStarted() {
        if (top() != null) {
            return shadowOf(top()).getNextStartedActivityForResult();
        }
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i == null ? null : new ShadowActivity.IntentForResult(i, -1);
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, int requestCode) {
        Context ctx = RuntimeEnvironment.getApplication();
        ComponentName cn = intent.getComponent();
        if (cn == null) {
            ResolveInfo ri = ctx.getPackageManager().resolveActivity(intent, 0);
            if (ri == null || ri.activityInfo == null || !ctx.getPackageName().equals(ri.activityInfo.packageName)) {
                if (requestCode >= 0 && top() != null) {
                    outside.add(new Object[] {top(), intent, requestCode});
                }
                if (Phone.answer(top(), intent, requestCode)) {
                    return; // the phone's own camera or crop app answered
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
        boolean toFront = (intent.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                | Intent.FLAG_ACTIVITY_SINGLE_TOP)) != 0;
        if (toFront) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().getClass() == cls) {
                    while (stack.size() - 1 > i) {
                        stack.get(stack.size() - 1).get().finish();
                        closeFinished();
                    }
                    stack.get(i).newIntent(intent);
                    stack.get(i).resume();
                    return;
                }
            }
        }
        if (!stack.isEmpty() && !top().isFinishing()) {
            stack.get(stack.size() - 1).pause().stop();
            if (noHistory(top())) {
                // as on a device: a noHistory activity goes once the user leaves it
                top().finish();
            }
        }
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
        try {
            return (a.getPackageManager().getActivityInfo(a.getComponentName(), 0).flags
                    & android.content.pm.ActivityInfo.FLAG_NO_HISTORY) != 0;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Destroys finished activities; resumes and hands the result to the one below. */
    private boolean closeFinished() {
        boolean any = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            Activity a = c.get();
            if (!a.isFinishing() && !a.isDestroyed()) {
                continue;
            }
            any = true;
            boolean wasTop = i == stack.size() - 1;
            ShadowActivity.IntentForResult origin = startedFor.get(i);
            try {
                if (!a.isDestroyed()) {
                    c.pause().stop().destroy();
                }
            } catch (RuntimeException e) {
                System.out.println("[host] " + a.getClass().getSimpleName() + " failed to close: " + e);
            }
            stack.remove(i);
            startedFor.remove(i);
            if (i > 0 && origin.requestCode >= 0) {
                shadowOf(stack.get(i - 1).get()).receiveResult(origin.intent, shadowOf(a).getResultCode(),
                        shadowOf(a).getResultIntent());
            }
            if (wasTop && !stack.isEmpty()) {
                stack.get(stack.size() - 1).restart().start().resume();
            }
        }
        return any;
    }

    /** The latest intent for a result with this action that went outside the app (e.g. a crop), or null. */
    public Intent outsideIntent(String action) {
        for (int i = outside.size() - 1; i >= 0; i--) {
            if (action.equals(((Intent) outside.get(i)[1]).getAction())) {
                return (Intent) outside.get(i)[1];
            }
        }
        return null;
    }

    public Dialog dialog() {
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
        Activity a = top();
        return a == null ? null : a.getWindow().getDecorView();
    }

    /**
     * The visible view with this id name, in a showing dialog first, then in the top activity; failing
     * that, the visible view showing exactly this text (a dialog's buttons often have no ids).
     */
    public View find(String idName) {
        Dialog d = dialog();
        View dv = d == null ? null : d.getWindow().getDecorView();
        View av = top() == null ? null : top().getWindow().getDecorView();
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
        return v;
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

    /** A finger press and release on the view (for views that listen to touches, not clicks). */
    public void press(String idName) {
        View v = find(idName);
        if (v == null) {
            throw new IllegalArgumentException("no visible view " + idName);
        }
        long t = android.os.SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        float y = v.getHeight() / 2f;
        android.view.MotionEvent down = android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0);
        // as on a device, the release goes only to a view that took the press
        if (v.dispatchTouchEvent(down)) {
            v.dispatchTouchEvent(up);
        }
        down.recycle();
        up.recycle();
        pump(100);
    }

    public void type(String idName, String text) {
        View v = find(idName);
        if (!(v instanceof TextView)) {
            throw new IllegalArgumentException("no visible text field " + idName);
        }
        ((TextView) v).setText(text);
        pump(50);
    }

    public void back() {
        Dialog d = dialog();
        if (d != null) {
            d.onBackPressed();
        } else if (top() != null) {
            top().onBackPressed();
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
        Activity a = top();
        sb.append("== ").append(a == null ? "(no activity)" : a.getClass().getSimpleName()).append('\n');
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
        if (verbose && (hasText || (id != null && (!(v instanceof ViewGroup) || v.isClickable() || touchable(v))))) {
            sb.append("  ").append(id == null ? "-" : id).append(" (").append(v.getClass().getSimpleName()).append(')');
            if (hasText) {
                sb.append(" \"").append(text.toString().replace('\n', ' ')).append('"');
            }
            if (v instanceof EditText && ((EditText) v).getHint() != null && (text == null || text.length() == 0)) {
                sb.append(" hint \"").append(((EditText) v).getHint()).append('"');
            }
            sb.append('\n');
        } else if (!verbose && hasText) {
            sb.append(text).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb, depth + 1, verbose);
            }
        }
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
