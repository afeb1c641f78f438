package com.dorronex.sweetlover.utils.imageloader2;

import android.graphics.Bitmap;

import com.dorronex.sweetlover.utils.imageloader.ProtocolIntepretor;
import com.dorronex.sweetlover.utils.imageloader.URLProgress;

import java.util.HashMap;
import java.util.Vector;

// pending request on downloading
public class MarkedReq
{
    public String imageUrl;
    public byte[] bytes;
    public URLProgress progress;
    public ProtocolIntepretor intepretor;
    public long submitTime;
    public long dueTime;
    public int priority;
    public int state;

    public MarkedReq()
    {
        // Every new request starts at priority 1024 until a caller sets one.
        priority = 1024;
    }

    // pending requests read (bitmaps directly) from this marked req
    // after donwloading job is done
    public final Vector<LoadingReq> leechers = new Vector<LoadingReq>();

    // pending requests read (bitmaps directly) from resolved bitmaps
    // without going downloading job
    public final HashMap<String,Bitmap> rBitmaps = new HashMap<String,Bitmap>();
    public int stored = 0;
}
