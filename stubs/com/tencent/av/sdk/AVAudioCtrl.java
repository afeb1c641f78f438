/*
 * Stand-in for Tencent AV SDK class com.tencent.av.sdk.AVAudioCtrl. There is no audio engine:
 * it keeps the settings asked for and reports them done.
 */
package com.tencent.av.sdk;

public class AVAudioCtrl {
    private boolean mic;
    private int outputMode;
    private boolean trae;

    public static abstract class EnableMicCompleteCallback {
        protected void onComplete(boolean enable, int result) {
        }
    }

    public boolean enableMic(boolean enable, EnableMicCompleteCallback cb) {
        mic = enable;
        if (cb != null) {
            cb.onComplete(enable, 0);
        }
        return true;
    }

    public boolean setAudioOutputMode(int mode) {
        outputMode = mode;
        return true;
    }

    public int getAudioOutputMode() {
        return outputMode;
    }

    public void startTRAEService() {
        trae = true;
    }

    public void stopTRAEService() {
        trae = false;
    }
}
