/*
 * Contract for playing back a recorded audio file, with a listener that gets completion,
 * amplitude, state and error callbacks.
 */
package com.dorronex.sweetlover.activity2.chat.intf;

public interface IAudioPlay {
    public static interface OnPlayListener {
        void onPlayCompleted();

        void onPlayAmplitudeChange(float amplitude);

        void onPlayState(int state);

        void onPlayError(int errorCode, String message);
    }

    void playBack(String path, OnPlayListener listener, int audioTimeLen);

    void stopPlaying();

    int getDuration();
    
    int getState();
}
