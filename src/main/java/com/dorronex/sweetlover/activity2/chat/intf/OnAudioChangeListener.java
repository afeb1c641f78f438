/*
 * Callback contract for audio events and for microphone and playback levels.
 */
package com.dorronex.sweetlover.activity2.chat.intf;

public interface OnAudioChangeListener {
    void eventChanges(int msgId, int arg1, Object obj);

    void micSoundLevelChange(int level);

    void playbackLevelChange(float level);
}
