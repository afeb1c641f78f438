/*
 * Hands out Android Handlers by string tag from one shared instance, backed by at most four
 * started HandlerThreads. A tag keeps the handler it first received; the first four new tags each
 * get a fresh thread, and later tags share the existing ones.
 */
package com.dorronex.sweetlover.sqlite;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.HashMap;

public class ReusedHandlers {
    public static final ReusedHandlers inst = new ReusedHandlers();
    private static final int COREHANDLER = 4;

    private HashMap<String, Handler> handlermap = new HashMap<String, Handler>();
    private ArrayList<Handler> handlers = new ArrayList<Handler>();

    private ReusedHandlers() {
    }

    public Handler getHandler(String tag) {
        Handler h = handlermap.get(tag);
        if (h == null) {
            if (handlers.size() < COREHANDLER) {
                HandlerThread ht = new HandlerThread("ReusedHandlers" + handlers.size());
                ht.start();
                h = new Handler(ht.getLooper());
                handlers.add(h);
            } else {
                // Example: after four tags are mapped, the fifth gets s = 5 and so handlers[1].
                int s = handlermap.size() + 1;
                h = handlers.get(s % COREHANDLER);
            }
            handlermap.put(tag, h);
        }
        return h;
    }
}
