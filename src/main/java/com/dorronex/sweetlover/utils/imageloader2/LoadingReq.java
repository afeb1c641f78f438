package com.dorronex.sweetlover.utils.imageloader2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dorronex.sweetlover.utils.imageloader.ProtocolIntepretor;

// image loading request
public class LoadingReq
{
    public interface ImageCallback
    {
        /**
         * IMGLOADED and TASKCONTINUES are both 0, and IMGCORRUPTED and TASKABORT are both 1. A
         * returned value is only meaningful together with the callback that returned it.
         */
        int IMGLOADED = 0;
        int IMGCORRUPTED = 1;
        int TASKCONTINUES = 0;
        int TASKABORT = 1;
        // @callee: return either IMGLOADED or IMGCORRUPTED
        int onFullfillRequest(LoadingReq requester);

        // pay-load is an auxiliary int (progress for example)
        // @callee: return either TASKCONTINUES or TASKABORT
        int onProgress(LoadingReq requester, int payload);

        int onFailedRequest(LoadingReq requester);
    }

    public interface ExtraInfo
    {
        int isShowing();
        int isValid();
        String caller();
    }

    public Bitmap output;
    public Long timestamp;
    public byte[] outData;

    public String imageUrl;
    public String altImageUrl;
    public int state;
    public int failure;

    public ProtocolIntepretor intepretor;
    public BitmapFactory.Options opts;

    public ImageCallback callback;
    public ExtraInfo extra;

    // distinguish among multiple callers
    public int requestType;
    public PostProcess.POSTEFFECT effect;
    public String effectUrl;
}
