package com.dorronex.sweetlover;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.concurrent.atomic.AtomicInteger;

import stubserver.StubServer;

/**
 * Base of the job tests: one stand-in server for the whole run, the app pointed at it through its
 * stored setting, and a host that starts the app from its launcher and drives its screens.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class JobTestBase {
    private static StubServer server;
    private static final AtomicInteger MOBILES = new AtomicInteger((int) (System.nanoTime() % 1000000));
    protected AppHost host;

    protected static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
        }
        return server;
    }

    /** A mobile number no earlier test of this run has used. */
    protected static String newMobile() {
        return String.format("138%08d", MOBILES.incrementAndGet());
    }

    @Before
    public void startHost() {
        AppHost.pointAt("127.0.0.1:" + server().port());
        host = new AppHost();
    }

    @After
    public void stopIm() {
        try {
            com.tencent.TIMManager.getInstance().logout(null);
        } catch (RuntimeException ignored) {
        }
    }
}
