/*
 * Stand-in for Tencent iLive SDK class com.tencent.ilivesdk.view.AVRootView: the view that holds
 * the video slots of a call. Inflatable from XML; no video is rendered (calls are signalling
 * only). Slots 0..9 exist from the start; renderVideoView puts a user into the first free slot.
 */
package com.tencent.ilivesdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AVRootView extends FrameLayout {
    public static final int MAX_VIEW = 10;
    private final AVVideoView[] views = new AVVideoView[MAX_VIEW];
    private final boolean[] closed = new boolean[MAX_VIEW];

    public AVRootView(Context context) {
        super(context);
        init(context);
    }

    public AVRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        for (int i = 0; i < MAX_VIEW; i++) {
            views[i] = new AVVideoView(context);
        }
    }

    public AVVideoView getViewByIndex(int index) {
        return index >= 0 && index < MAX_VIEW ? views[index] : null;
    }

    /** Shows the user's video in its slot, or in the first free one. */
    public boolean renderVideoView(boolean firstRender, String id, int srcType, boolean render) {
        int free = -1;
        for (int i = 0; i < MAX_VIEW; i++) {
            if (id != null && id.equals(views[i].getIdentifier())) {
                closed[i] = !render;
                return true;
            }
            if (free < 0 && views[i].getIdentifier() == null) {
                free = i;
            }
        }
        if (free < 0) {
            return false;
        }
        views[free].setIdentifier(id);
        closed[free] = !render;
        return true;
    }

    public boolean closeUserView(String id, int srcType, boolean remove) {
        for (int i = 0; i < MAX_VIEW; i++) {
            if (id != null && id.equals(views[i].getIdentifier())) {
                closed[i] = true;
                if (remove) {
                    views[i].setIdentifier(null);
                }
                return true;
            }
        }
        return false;
    }

    public void swapVideoView(int a, int b) {
        if (a < 0 || b < 0 || a >= MAX_VIEW || b >= MAX_VIEW) {
            return;
        }
        AVVideoView t = views[a];
        views[a] = views[b];
        views[b] = t;
        boolean c = closed[a];
        closed[a] = closed[b];
        closed[b] = c;
    }

    /** Forgets every user (the call is over). */
    public void clearUserView() {
        for (int i = 0; i < MAX_VIEW; i++) {
            views[i].setIdentifier(null);
            closed[i] = false;
        }
    }
}
