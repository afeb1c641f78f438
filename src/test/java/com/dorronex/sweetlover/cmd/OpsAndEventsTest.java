/*
 * Robolectric tests in paused looper mode, where work posted to the main looper runs only when a
 * test idles the shadow looper. ProbeOp records which thread ran each stage of an op submitted
 * through CmdCoordinator, and pumpUntil idles the main looper until the op reaches the screen or
 * error handling. Receiver records each LeEventBus delivery, and postFromBackground posts from a
 * new thread so tests can check delivery before and after the main looper runs. Each activity made
 * by screen() is torn down after its test.
 */
package com.dorronex.sweetlover.cmd;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.lenovo.vcs.weaverth.event.LeEventBus;
import com.lenovo.vcs.weaverth.event.LeEventMethod;
import com.lenovo.vcs.weaverth.event.object.LeEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * How background work reaches the screens: an op submitted through CmdCoordinator does its heavy
 * work off the main thread and hands its result to the screen on the main thread, and the
 * LeEventBus delivers posted events to the receivers registered for them.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OpsAndEventsTest {

    /** An op of a screen, as the app's ops are written. */
    static class ProbeOp extends AbstractOp<FragmentActivity> {
        /**
         * Holds heavyWork until the test counts it down, so a second submit can happen while this
         * op is still working; null means heavyWork does not wait.
         */
        final CountDownLatch release;
        final boolean fail;
        /**
         * Every recording field is volatile because the worker and main threads write it while the
         * test thread polls it.
         */
        volatile Thread workThread;
        volatile String computed;
        volatile Thread uiThread;
        volatile String shown;
        volatile boolean errHandled;

        ProbeOp(FragmentActivity a, CountDownLatch release, boolean fail) {
            super(a);
            this.release = release;
            this.fail = fail;
        }

        @Override
        public OperationClass getOpClass() {
            return OperationClass.USER;
        }

        @Override
        protected void heavyWork() throws Exception {
            workThread = Thread.currentThread();
            // The result of await is ignored, so an unreleased op carries on after 5 seconds
            // instead of hanging the test.
            if (release != null)
                release.await(5, TimeUnit.SECONDS);
            if (fail)
                throw new IllegalStateException("server said no");
            computed = "result";
        }

        @Override
        protected void postExecOnUI() throws Exception {
            uiThread = Thread.currentThread();
            shown = computed;
        }

        @Override
        public void OnErrHandling() {
            // Calls super first so the base error handling still runs before the flag is set.
            super.OnErrHandling();
            errHandled = true;
        }

        @Override
        public int isSame(IOperation op) {
            // Returns 0 for any other ProbeOp and -1 for any other op; the first test expects a
            // second ProbeOp submit to be refused on this basis.
            return op instanceof ProbeOp ? 0 : -1;
        }
    }

    private static void pumpUntil(ProbeOp op) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about 5 seconds; without idling, postExecOnUI and
        // OnErrHandling would never run under paused mode.
        for (int i = 0; i < 250 && op.shown == null && !op.errHandled; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more sleep and idle so main-thread work posted just after the flag was seen still
        // runs before the assertions.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Kept so closeScreens can take every activity through pause, stop and destroy after the test.
     */
    private final List<ActivityController<FragmentActivity>> screens = new ArrayList<ActivityController<FragmentActivity>>();

    private FragmentActivity screen() {
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        screens.add(c);
        return c.get();
    }

    @After
    public void closeScreens() {
        for (ActivityController<FragmentActivity> c : screens) {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void anOpWorksInTheBackgroundAndShowsOnTheMainThreadOnce() throws Exception {
        FragmentActivity a = screen();
        CountDownLatch release = new CountDownLatch(1);
        ProbeOp op = new ProbeOp(a, release, false);
        assertTrue(CmdCoordinator.submit(op));
        // Waits up to about 2 seconds for heavyWork to start, so the duplicate below is submitted
        // while the first op is blocked on the latch.
        for (int i = 0; i < 100 && op.workThread == null; i++) {
            Thread.sleep(20);
        }
        // the same op while the first is still working is not queued again
        assertFalse(CmdCoordinator.submit(new ProbeOp(a, null, false)));
        release.countDown();
        pumpUntil(op);

        assertTrue(op.workThread != null && op.workThread != Looper.getMainLooper().getThread());
        assertSame(Looper.getMainLooper().getThread(), op.uiThread);
        assertEquals("result", op.shown);
        assertFalse(op.errHandled);
    }

    @Test
    public void aFailedOrOrphanedOpGoesToErrorHandlingNotToTheScreen() throws Exception {
        FragmentActivity a = screen();
        ProbeOp failing = new ProbeOp(a, null, true);
        assertTrue(CmdCoordinator.submit(failing));
        pumpUntil(failing);
        assertTrue(failing.errHandled);
        assertNull(failing.shown);
        assertEquals(AbstractCtxOp.EXEC_FAILED, failing.status());

        // the screen closed before the op ran: no work is done for it
        FragmentActivity b = screen();
        ProbeOp orphan = new ProbeOp(b, null, false);
        // Finishing before submit makes this op orphaned; the null workThread below shows
        // heavyWork never ran.
        b.finish();
        assertTrue(CmdCoordinator.submit(orphan));
        pumpUntil(orphan);
        assertNull(orphan.workThread);
        assertNull(orphan.shown);
        assertTrue(orphan.errHandled);
    }

    static class ChatEvent extends LeEvent {
        ChatEvent(int type) {
            super(type);
        }
    }

    static class Receiver implements LeEventMethod {
        final List<Integer> types = new ArrayList<Integer>();
        final List<Boolean> onMain = new ArrayList<Boolean>();
        final List<Thread> threads = new ArrayList<Thread>();

        @Override
        public synchronized void OnEvent(LeEvent object, boolean isMainThread) {
            types.add(object.type);
            onMain.add(isMainThread);
            threads.add(Thread.currentThread());
        }
    }

    private static void postFromBackground(final LeEvent e) throws InterruptedException {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                LeEventBus.getDefault().post(e);
            }
        });
        t.start();
        // Joining ensures post has returned, so receivers called on the posting thread have
        // already recorded the event.
        t.join();
    }

    @Test
    public void theEventBusDeliversToItsReceiversOnTheThreadTheyAskedFor() throws Exception {
        LeEventBus bus = LeEventBus.getDefault();
        Receiver screen = new Receiver();
        Receiver direct = new Receiver();
        Receiver other = new Receiver();
        try {
            bus.registerMain(screen, ChatEvent.class);
            // Registered twice on purpose; the size checks below show the screen still gets each
            // event once.
            bus.registerMain(screen, ChatEvent.class);
            // Registered for the base LeEvent, so it receives ChatEvent as a subtype, while other,
            // registered for OtherEvent, receives nothing.
            bus.register(direct, LeEvent.class);
            bus.register(other, OtherEvent.class);

            postFromBackground(new ChatEvent(1));
            // a receiver on the posting thread has it already, the screen only once the main
            // thread runs
            assertEquals(1, direct.types.size());
            assertEquals(Boolean.FALSE, direct.onMain.get(0));
            assertEquals(0, screen.types.size());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, screen.types.size());
            assertEquals(Boolean.TRUE, screen.onMain.get(0));
            assertSame(Looper.getMainLooper().getThread(), screen.threads.get(0));
            assertEquals(0, other.types.size());

            // posted on the main thread: delivered at once
            bus.post(new ChatEvent(2));
            assertEquals(2, screen.types.get(1).intValue());

            // a screen that leaves before the main thread runs gets nothing more
            postFromBackground(new ChatEvent(3));
            bus.unregister(screen);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, screen.types.size());
            assertFalse(bus.isRegistered(screen));
            assertEquals(3, direct.types.size());
        } finally {
            // The default bus is shared by every test, so all three receivers are removed even
            // when an assertion fails.
            bus.unregister(screen);
            bus.unregister(direct);
            bus.unregister(other);
        }
    }

    static class OtherEvent extends LeEvent {
    }
}
