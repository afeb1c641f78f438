/*
 * Chat context that drives mic, mute, speaker and camera through the Tencent SDKs, and on success
 * updates the inherited state field and calls the matching method on l. Mute, camera and camera
 * switch are posted to H and return before the SDK call runs; the speaker is switched
 * synchronously. Mic enabling is a retry loop that reissues the request until the mic state
 * matches the latest call.
 */
package com.dorronex.sweetlover.biz.impl.tencent;

import com.tencent.av.sdk.AVAudioCtrl;
import com.tencent.callsdk.ILVCallManager;
import com.tencent.ilivesdk.ILiveSDK;
import com.dorronex.sweetlover.biz.intf.IMutilMediaChat;
import com.dorronex.sweetlover.utils.Log;

public class TencentAVChatContext extends IMutilMediaChat.ChatContext {

    public static final String TAG = "TencentAVChatContext";
    /**
     * Static, so one instance is shared by every context; enableMic and mute return -1 while it is
     * null.
     */
    public static AVAudioCtrl audioCtrl;
    private static long speakerTs;
    /**
     * The latest enableMic task. An older task stops retrying once it is replaced.
     */
    private volatile Runnable micTask;

    @Override
    public int enableMic(final boolean enable) {

        // Example: enableMic(true) schedules a task 1000 ms out; if enableMic(false) follows 500
        // ms later, micTask is replaced and the first task exits on its first run. Otherwise the
        // task re-posts itself every 1500 ms until mic equals enable, even while audioCtrl is
        // null.
        micTask = new Runnable() {

            @Override
            public void run() {
                // retry until the mic state matches the latest request
                if (mic != enable && micTask == this) {
                    if (TencentAVChatContext.audioCtrl != null) {
                        Log.e("TMLR",
                                "TencentAVChatContext--->enable mic:" + enable);
                        audioCtrl
                                .enableMic(
                                        enable,
                                        new AVAudioCtrl.EnableMicCompleteCallback() {
                                            @Override
                                            protected void onComplete(
                                                    boolean b, int i) {
                                                Log.e("TMLR",
                                                        "TencentAVChatContext--->EnableMicCompleteCallback.OnComplete. result = "
                                                                + b + "," + i);
                                                // enable mic ok
                                                if (i == 0) {
                                                    // mic changes only on result code 0, and that change
                                                    // is what ends the retry loop.
                                                    TencentAVChatContext.this.mic = b;
                                                    l.onMicChanged(TencentAVChatContext.this);
                                                }
                                            }
                                        });
                    }
                    H.postDelayed(this, 1500);
                }
            }
        };
        H.postDelayed(micTask, 1000);
        // The return value reflects audioCtrl only at call time; the task is scheduled either way.
        return TencentAVChatContext.audioCtrl == null ? -1 : 0;
    }

    @Override
    public int mute(final boolean isMute) {
        Log.e("TMLR", "mute:" + isMute);
        H.post(new Runnable() {

            @Override
            public void run() {
                int result = ILVCallManager.getInstance().enableMic(isMute);
                // State and callback change only when the call returns 0; a failure is not
                // reported back to the caller.
                if (result == 0) {
                    mute = isMute;
                    l.onMuteChanged(TencentAVChatContext.this);
                }
            }
        });

        return TencentAVChatContext.audioCtrl == null ? -1 : 0;
    }

    @Override
    public int enableSpeaker(final boolean enable) {
        // 外放，主要通过 AVAudioCtrl 的 setAudioOutputMode 进行控制：
        // 1 外放。
        // 0 耳机。
        Log.e("TMLR", "enable:" + enable);
        if (enable) {
            ILiveSDK.getInstance().getAvAudioCtrl()
                    .setAudioOutputMode(1);
        } else {
            ILiveSDK.getInstance().getAvAudioCtrl()
                    .setAudioOutputMode(0);
        }
        // Speaker state and callback are set unconditionally, with no result checked from the
        // output-mode call.
        speaker = enable;
        l.onSpeakerChanged(this);
        return 0;
    }

    @Override
    public int enableCamera(final boolean enable) {
        Log.e("TMLR", "cameraEnable:" + enable);
        H.post(new Runnable() {

            @Override
            public void run() {
                // Passes the current frontCamera so toggling keeps the camera on the same side.
                int result = ILVCallManager.getInstance().enableCamera(
                        frontCamera, enable);
                if (result == 0) {
                    cameraEnable = enable;
                    l.onCameraChanged(TencentAVChatContext.this);
                }
            }
        });

        return 0;
    }

    @Override
    public int switchCamera(final int isFront) {
        Log.e("TMLR", "isFront:" + isFront);
        H.post(new Runnable() {

            @Override
            public void run() {
                int result = ILVCallManager.getInstance().switchCamera(isFront);
                if (result == 0) {
                    frontCamera = isFront;
                    l.onSwitchCameraChanged(TencentAVChatContext.this);
                }
            }
        });

        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Adds the shared audioCtrl and speakerTs to the inherited description.
        sb.append(super.toString());
        append(sb, "audioCtrl", audioCtrl);
        append(sb, "speakerTs", speakerTs);
        return sb.toString();
    }
}
