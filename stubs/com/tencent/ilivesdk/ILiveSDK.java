/*
 * Stand-in for Tencent iLive SDK class com.tencent.ilivesdk.ILiveSDK: only the members this app
 * calls. There is no audio/video engine here; the audio control only keeps its settings.
 */
package com.tencent.ilivesdk;

import android.content.Context;

import com.tencent.TIMManager;
import com.tencent.av.sdk.AVAudioCtrl;

public class ILiveSDK {
    private static final ILiveSDK instance = new ILiveSDK();
    private final AVAudioCtrl audioCtrl = new AVAudioCtrl();
    private Context context;
    private int appId;
    private int accountType;

    public static ILiveSDK getInstance() {
        return instance;
    }

    public void initSdk(Context context, int appId, int accountType) {
        this.context = context;
        this.appId = appId;
        this.accountType = accountType;
        TIMManager.getInstance().init(context);
    }

    public AVAudioCtrl getAvAudioCtrl() {
        return audioCtrl;
    }
}
