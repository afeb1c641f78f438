package com.lenovo.vcs.weaverth.event;

import android.os.Handler;
import android.os.Looper;

import com.lenovo.vcs.weaverth.event.object.LeEvent;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A simple event bus. A receiver registers for an event class (and its subclasses); each posted
 * event goes to every receiver registered for it, either on the posting thread (register) or on
 * the main thread (registerMain).
 */
public class LeEventBus {

    private static final LeEventBus inst = new LeEventBus();

    private final ArrayList<Subscription> subscriptions = new ArrayList<Subscription>();

    private Handler mainHandler;

    private static class Subscription {
        final LeEventMethod receiver;
        final Class<? extends LeEvent> clazz;
        final boolean main;

        Subscription(LeEventMethod receiver, Class<? extends LeEvent> clazz, boolean main) {
            this.receiver = receiver;
            this.clazz = clazz;
            this.main = main;
        }
    }

    public static LeEventBus getDefault() {
        return inst;
    }

    /**
     * The receiver gets events of the class on the thread that posts them.
     */
    public void register(LeEventMethod receiver, Class<? extends LeEvent> clazz) {
        add(receiver, clazz, false);
    }

    /**
     * The receiver gets events of the class on the main thread.
     */
    public void registerMain(LeEventMethod receiver, Class<? extends LeEvent> clazz) {
        add(receiver, clazz, true);
    }

    private synchronized void add(LeEventMethod receiver, Class<? extends LeEvent> clazz, boolean main) {
        if (receiver == null || clazz == null)
            return;
        for (Subscription s : subscriptions) {
            if (s.receiver == receiver && s.clazz == clazz && s.main == main)
                return;
        }
        subscriptions.add(new Subscription(receiver, clazz, main));
    }

    /**
     * Removes every registration of the receiver.
     */
    public synchronized void unregister(LeEventMethod receiver) {
        for (Iterator<Subscription> iter = subscriptions.iterator(); iter.hasNext();) {
            if (iter.next().receiver == receiver)
                iter.remove();
        }
    }

    public synchronized boolean isRegistered(LeEventMethod receiver) {
        for (Subscription s : subscriptions) {
            if (s.receiver == receiver)
                return true;
        }
        return false;
    }

    public void post(final LeEvent event) {
        if (event == null)
            return;
        ArrayList<Subscription> targets = new ArrayList<Subscription>();
        synchronized (this) {
            for (Subscription s : subscriptions) {
                if (s.clazz.isInstance(event))
                    targets.add(s);
            }
        }
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        for (final Subscription s : targets) {
            if (!s.main) {
                s.receiver.OnEvent(event, onMain);
            } else if (onMain) {
                s.receiver.OnEvent(event, true);
            } else {
                getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // skip receivers that unregistered in the meantime
                        if (stillRegistered(s))
                            s.receiver.OnEvent(event, true);
                    }
                });
            }
        }
    }

    private synchronized boolean stillRegistered(Subscription s) {
        return subscriptions.contains(s);
    }

    private synchronized Handler getMainHandler() {
        if (mainHandler == null)
            mainHandler = new Handler(Looper.getMainLooper());
        return mainHandler;
    }
}
