/*
 * Stand-in for Tencent iLive SDK class com.tencent.ilivesdk.view.AVVideoView: one video slot of
 * an AVRootView. No video is rendered here (calls are signalling only); the slot keeps whose
 * video it would show and its settings.
 */
package com.tencent.ilivesdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.View;

public class AVVideoView extends View {
    private String identifier;
    private boolean mirror;
    private GestureDetector.SimpleOnGestureListener gestureListener;

    public AVVideoView(Context context) {
        super(context);
    }

    public AVVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getIdentifier() {
        return identifier;
    }

    void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setGestureListener(GestureDetector.SimpleOnGestureListener l) {
        this.gestureListener = l;
    }
}
