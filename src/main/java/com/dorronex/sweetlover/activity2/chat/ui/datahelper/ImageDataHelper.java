/*
 * Handles received image messages. When no open chat screen shows the sender, the image is
 * prefetched into its protocol cache. Either way the base receive event is posted.
 */
package com.dorronex.sweetlover.activity2.chat.ui.datahelper;

import android.app.Activity;
import android.content.Context;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.intf.MsgCache;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.operation.PreloadImageOp;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.imageloader.ByteCache;
import com.dorronex.sweetlover.utils.imageloader.ProtocolIntepretor;

import java.util.ArrayList;
import java.util.Iterator;

public class ImageDataHelper extends DefaultDataHelper {

    public static final String TAG = "ImageDataHelper";

    public ImageDataHelper(Context ctx, MsgCache mcs) {
        super(ctx, mcs);
    }

    @Override
    public boolean receiveMsg(LeChatInfo info) {
        ArrayList<Activity> chats =
                ActivityTracker.getAT().getActivityInStack(LeChatActivity.class.getName());
        // Each tracked LeChatActivity is checked; if one shows the sender, the prefetch is
        // skipped.
        for (Iterator<Activity> iter = chats.iterator(); iter.hasNext(); ) {
            LeChatActivity chat = (LeChatActivity) iter.next();
            if (chat.getFriend().getId().toString().equals(info.getFrom())) {
                return super.receiveMsg(info);
            }
        }
        // A null protocol means the URL is not recognised, and that case is reported instead.
        ProtocolIntepretor p = ImageManager.determineProtocol(info.getImageNetUrl());
        if (p != null) {
            // The cache is initialised lazily and checked again, since init may still leave it
            // null.
            if (p.getCache() == null) {
                p.init(TmlrApplication.getAppContext());
            }
            if (p.getCache() != null) {
                if (p.getCache().checkExist(info.getImageNetUrl(), ByteCache.ALL) == 0) {
                    // not cached yet
                    CmdCoordinator.submit(new PreloadImageOp(TmlrApplication.getAppContext(), info.getImageNetUrl()));
                }
            }
        } else {
            // The report uses level 1, and the receive event is still posted below.
            TmlrFacade.getInstance().getBizIntel()
                    .reportException(new RuntimeException("unidentified image url:" + info.getImageNetUrl()),
                            1);
        }
        return super.receiveMsg(info);
    }

}
