/*
 * Stand-in for Tencent AV SDK class com.tencent.av.sdk.AVContext: only the members this app
 * names. No audio/video engine exists here.
 */
package com.tencent.av.sdk;

public class AVContext {
    private final AVAudioCtrl audioCtrl = new AVAudioCtrl();

    public static class StartParam {
        public int sdkAppId;
        public String accountType;
        public String appIdAt3rd;
        public String identifier;
    }

    public AVAudioCtrl getAudioCtrl() {
        return audioCtrl;
    }
}
