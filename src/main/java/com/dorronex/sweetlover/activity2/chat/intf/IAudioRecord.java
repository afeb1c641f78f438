/*
 * Extends the playback contract with recording to a file, capped by a maximum length in
 * milliseconds. Recordings can be stopped or cancelled, and the start and stop times can be read
 * back.
 */
package com.dorronex.sweetlover.activity2.chat.intf;

public interface IAudioRecord extends IAudioPlay {
    public static interface OnRecordListener {
        void onRecordState(int state);

        void onRecordCompleted(int audioTimeLen, String filePath);

        void onRecordAmplitudeChange(int amplitude);

        void onRecordError(int errorCode, String message);
    }

    void startRecording(String filepath, OnRecordListener listener,
            int maxDurationInMS);

    void stopRecording();

    void cancelRecording();

    long getRecordStartTime();

    long getRecordStopTime();
}
