package com.dorronex.sweetlover;

import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Random;

/**
 * The phone's microphone (Robolectric's recorder writes no file), registered for the start and the
 * tests in robolectric.properties: a recording leaves at the recorder's output an AMR-NB file, as
 * the app asks for, as long as the recording lasted (12.2 kbit/s frames of 20 ms, the header
 * written when it starts, the frames when it stops); while it records, the sound level is up.
 */
@Implements(MediaRecorder.class)
public class PhoneRecorder extends ShadowMediaRecorder {
    static final byte[] AMR_HEADER = "#!AMR\n".getBytes(StandardCharsets.US_ASCII);
    /** Payload bytes of an AMR-NB frame by its type (0-7 speech, 8 comfort noise, 15 no data); -1: none such. */
    static final int[] FRAME_BYTES = { 12, 13, 15, 17, 19, 20, 26, 31, 5, -1, -1, -1, -1, -1, -1, 0 };

    private final Random sound = new Random();
    private long started;

    @Implementation
    @Override
    protected void start() {
        super.start();
        started = System.currentTimeMillis();
        write(AMR_HEADER, false);
    }

    @Implementation
    @Override
    protected void stop() {
        if (getState() != STATE_RECORDING) {
            super.stop();
            return;
        }
        super.stop();
        int frames = (int) ((System.currentTimeMillis() - started) / 20);
        byte[] body = new byte[frames * 32];
        for (int f = 0; f < frames; f++) {
            body[f * 32] = 0x3c; // frame type 7 (12.2 kbit/s), quality good
            for (int k = 1; k < 32; k++) {
                body[f * 32 + k] = (byte) sound.nextInt(256);
            }
        }
        write(body, true);
    }

    @Implementation
    protected int getMaxAmplitude() {
        return getState() == STATE_RECORDING ? 3000 + sound.nextInt(12000) : 0;
    }

    private void write(byte[] bytes, boolean append) {
        if (getOutputPath() == null) {
            System.out.println("[microphone] the recorder has no output file");
            return;
        }
        try (OutputStream out = new FileOutputStream(getOutputPath(), append)) {
            out.write(bytes);
        } catch (IOException e) {
            System.out.println("[microphone] could not write the recording: " + e);
        }
    }
}
