/*
 * Stand-in for Tencent call SDK class com.tencent.callsdk.ILVCallManager: only the members this
 * app calls. Calls are signalling only (no audio or video): each signal is an IM message with one
 * TIMCustomElem whose ext and desc are "ILVCall" and whose data is JSON
 * {"action":"invite|accept|end|busy","callId":N,"callType":1|2,"tips":"..."}, carried by the IM
 * stand-in (com.tencent.TIMManager) through the relay of the stand-in server.
 *   makeCall   -> the callee's ILVIncomingListeners hear onNewIncomingCall
 *   acceptCall -> both sides' ILVCallListeners hear onCallEstablish
 *   endCall    -> both sides hear onCallEnd (also when the invitation is withdrawn or refused)
 *                 (a call ended before it was up is not heard established)
 * An invitation nobody answers within the configured time-out ends on both sides; while in a call,
 * an invitation is answered busy when the config asks for it. The manager takes the IM message
 * listener: other messages go on to the config's call message listener. Every listener is called
 * on the main thread. The call id is the option's room id when one is set.
 */
package com.tencent.callsdk;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMElem;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMValueCallBack;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.view.AVRootView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ILVCallManager {
    /** onCallEnd results. */
    public static final int END_BY_SELF = 1;
    public static final int END_BY_PEER = 2;
    public static final int END_TIMEOUT = 3;
    public static final int END_BUSY = 4;
    public static final int END_ERROR = 5;
    public static final int ERR_BUSY = 1001;
    public static final int ERR_NO_CALL = -1;

    private static final String MARK = "ILVCall";
    private static final byte[] MARK_BYTES = MARK.getBytes(StandardCharsets.UTF_8);
    private static final ILVCallManager instance = new ILVCallManager();

    private final List<ILVCallListener> callListeners = new CopyOnWriteArrayList<ILVCallListener>();
    private final List<ILVIncomingListener> incomingListeners = new CopyOnWriteArrayList<ILVIncomingListener>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private ILVCallConfig config = new ILVCallConfig();
    private AVRootView rootView;
    private Call current;
    private int lastId;
    private boolean mic = true;
    private boolean camera;
    private int cameraId;

    private static class Call {
        int id;
        String peer;
        boolean outgoing;
        int type;
        boolean established;
    }

    private final TIMMessageListener filter = new TIMMessageListener() {
        public boolean onNewMessages(List<TIMMessage> msgs) {
            List<TIMMessage> others = new ArrayList<TIMMessage>();
            for (TIMMessage m : msgs) {
                JsonObject signal = signalOf(m);
                if (signal != null) {
                    handleSignal(m, signal);
                } else {
                    others.add(m);
                }
            }
            TIMMessageListener next = config.getCallMessageListener();
            if (!others.isEmpty() && next != null) {
                return next.onNewMessages(others);
            }
            return true;
        }
    };

    public static ILVCallManager getInstance() {
        return instance;
    }

    public int init(ILVCallConfig config) {
        this.config = config == null ? new ILVCallConfig() : config;
        TIMManager.getInstance().addMessageListener(filter);
        return 0;
    }

    public int addIncomingListener(ILVIncomingListener l) {
        if (l != null && !incomingListeners.contains(l)) {
            incomingListeners.add(l);
        }
        return 0;
    }

    public int removeIncomingListener(ILVIncomingListener l) {
        incomingListeners.remove(l);
        return 0;
    }

    public int addCallListener(ILVCallListener l) {
        if (l != null && !callListeners.contains(l)) {
            callListeners.add(l);
        }
        return 0;
    }

    public int removeCallListener(ILVCallListener l) {
        callListeners.remove(l);
        return 0;
    }

    public int initAvView(AVRootView view) {
        this.rootView = view;
        return 0;
    }

    /** Calls a user; answers the call id, or -1 when already in a call. */
    public int makeCall(final String peer, ILVCallOption option, final ILiveCallBack cb) {
        final Call call = new Call();
        synchronized (this) {
            if (current != null) {
                main.post(new Runnable() {
                    public void run() {
                        if (cb != null) {
                            cb.onError("ILVCall", ERR_BUSY, "already in a call");
                        }
                    }
                });
                return -1;
            }
            call.id = option != null && option.getRoomId() != 0 ? option.getRoomId() : nextId();
            call.peer = peer;
            call.outgoing = true;
            call.type = option == null ? 1 : option.getCallType();
            current = call;
        }
        signal(peer, "invite", call.id, call.type, option == null ? "" : option.getCallTips(), new TIMValueCallBack<TIMMessage>() {
            @SuppressWarnings("unchecked")
            public void onSuccess(TIMMessage m) {
                if (cb != null) {
                    cb.onSuccess(call.id);
                }
                main.postDelayed(new Runnable() {
                    public void run() {
                        synchronized (ILVCallManager.this) {
                            if (current != call || call.established) {
                                return;
                            }
                            current = null;
                        }
                        signal(call.peer, "end", call.id, call.type, "timeout", null);
                        fireEnd(call.id, END_TIMEOUT, "no answer");
                    }
                }, Math.max(1L, config.getTimeOut()) * 1000L);
            }

            public void onError(int code, String desc) {
                synchronized (ILVCallManager.this) {
                    if (current == call) {
                        current = null;
                    }
                }
                if (cb != null) {
                    cb.onError("ILVCall", code, desc);
                }
            }
        });
        return call.id;
    }

    /** Answers an incoming call; 0 when there was such a call. */
    public int acceptCall(final int callId, ILVCallOption option) {
        final Call call;
        synchronized (this) {
            call = current;
            if (call == null || call.id != callId || call.outgoing || call.established) {
                return ERR_NO_CALL;
            }
            call.established = true;
        }
        signal(call.peer, "accept", callId, call.type, "", new TIMValueCallBack<TIMMessage>() {
            public void onSuccess(TIMMessage m) {
                fireEstablish(call);
            }

            public void onError(int code, String desc) {
                synchronized (ILVCallManager.this) {
                    if (current == call) {
                        current = null;
                    }
                }
                fireEnd(callId, END_ERROR, desc);
            }
        });
        return 0;
    }

    /** Ends (or withdraws, or refuses) the call; 0 when there was such a call. */
    public int endCall(int callId) {
        final Call call;
        synchronized (this) {
            call = current;
            if (call == null || call.id != callId) {
                return ERR_NO_CALL;
            }
            current = null;
        }
        signal(call.peer, "end", callId, call.type, "", null);
        fireEnd(callId, END_BY_SELF, "ended here");
        return 0;
    }

    /** Sends an IM message to a user (through the IM stand-in). */
    public int sendC2CMessage(String dstUser, TIMMessage message, final ILiveCallBack<TIMMessage> cb) {
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, dstUser).sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            public void onSuccess(TIMMessage m) {
                if (cb != null) {
                    cb.onSuccess(m);
                }
            }

            public void onError(int code, String desc) {
                if (cb != null) {
                    cb.onError("IMSDK", code, desc);
                }
            }
        });
        return 0;
    }

    /** The microphone flag (no audio is carried). */
    public int enableMic(boolean enable) {
        mic = enable;
        return 0;
    }

    /** The camera flag (no video is carried). */
    public int enableCamera(int cameraId, boolean enable) {
        this.cameraId = cameraId;
        this.camera = enable;
        return 0;
    }

    public int switchCamera(int cameraId) {
        this.cameraId = cameraId;
        return 0;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /** Lets go of the views of the screen that is going away. */
    public void onDestory() {
        rootView = null;
    }

    private synchronized int nextId() {
        int id = (int) (System.currentTimeMillis() / 1000L % 1000000000L);
        if (id <= lastId) {
            id = lastId + 1;
        }
        lastId = id;
        return id;
    }

    private void signal(String peer, String action, int callId, int callType, String tips, TIMValueCallBack<TIMMessage> cb) {
        JsonObject o = new JsonObject();
        o.addProperty("action", action);
        o.addProperty("callId", callId);
        o.addProperty("callType", callType);
        o.addProperty("tips", tips == null ? "" : tips);
        TIMCustomElem e = new TIMCustomElem();
        e.setData(o.toString().getBytes(StandardCharsets.UTF_8));
        e.setDesc(MARK);
        e.setExt(MARK_BYTES);
        TIMMessage m = new TIMMessage();
        m.addElement(e);
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer).sendMessage(m, cb);
    }

    private static JsonObject signalOf(TIMMessage m) {
        if (m.getElementCount() != 1) {
            return null;
        }
        TIMElem e = m.getElement(0);
        if (!(e instanceof TIMCustomElem) || !Arrays.equals(MARK_BYTES, ((TIMCustomElem) e).getExt())) {
            return null;
        }
        try {
            return JsonParser.parseString(new String(((TIMCustomElem) e).getData(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException ex) {
            return null;
        }
    }

    /** Runs on the main thread (message listeners are called there). */
    private void handleSignal(TIMMessage m, JsonObject s) {
        String action = s.has("action") ? s.get("action").getAsString() : "";
        int callId = s.has("callId") ? s.get("callId").getAsInt() : 0;
        int callType = s.has("callType") ? s.get("callType").getAsInt() : 1;
        String tips = s.has("tips") ? s.get("tips").getAsString() : "";
        String sender = m.getSender();
        ILVCallNotificationListener nl = config.getNotificationListener();
        if (nl != null) {
            nl.onRecvNotification(callId, new ILVCallNotification(action, sender, tips));
        }
        if ("invite".equals(action)) {
            // An invitation older than the time-out has been given up by its caller.
            if (System.currentTimeMillis() / 1000L - m.timestamp() > Math.max(1L, config.getTimeOut())) {
                return;
            }
            synchronized (this) {
                if (current != null) {
                    if (config.isAutoBusy()) {
                        signal(sender, "busy", callId, callType, "", null);
                    }
                    return;
                }
                final Call call = new Call();
                call.id = callId;
                call.peer = sender;
                call.outgoing = false;
                call.type = callType;
                current = call;
                // Not answered in time: the caller gives up too, so the call ends here as well.
                main.postDelayed(new Runnable() {
                    public void run() {
                        synchronized (ILVCallManager.this) {
                            if (current != call || call.established) {
                                return;
                            }
                            current = null;
                        }
                        fireEnd(call.id, END_TIMEOUT, "not answered");
                    }
                }, Math.max(1L, config.getTimeOut()) * 1000L);
            }
            ILVIncomingNotification n = new ILVIncomingNotification(sender, tips, m.timestamp());
            for (ILVIncomingListener l : incomingListeners) {
                l.onNewIncomingCall(callId, callType, n);
            }
            return;
        }
        Call call;
        synchronized (this) {
            call = current;
            if (call == null || call.id != callId || !call.peer.equals(sender)) {
                return;
            }
            if ("accept".equals(action)) {
                if (!call.outgoing || call.established) {
                    return;
                }
                call.established = true;
            } else if ("end".equals(action) || "busy".equals(action)) {
                current = null;
            } else {
                return;
            }
        }
        if ("accept".equals(action)) {
            fireEstablish(call);
        } else if ("busy".equals(action)) {
            fireEnd(callId, END_BUSY, "peer busy");
        } else {
            fireEnd(callId, END_BY_PEER, "ended by peer");
        }
    }

    private void fireEstablish(final Call call) {
        main.post(new Runnable() {
            public void run() {
                synchronized (ILVCallManager.this) {
                    if (current != call) {
                        return; // ended before it was up: only its end is heard
                    }
                }
                AVRootView v = rootView;
                if (v != null) {
                    v.renderVideoView(true, TIMManager.getInstance().getLoginUser(), 1, camera);
                    v.renderVideoView(true, call.peer, 1, true);
                }
                for (ILVCallListener l : callListeners) {
                    l.onCallEstablish(call.id);
                }
            }
        });
    }

    private void fireEnd(final int callId, final int result, final String info) {
        main.post(new Runnable() {
            public void run() {
                AVRootView v = rootView;
                if (v != null) {
                    v.clearUserView();
                }
                for (ILVCallListener l : callListeners) {
                    l.onCallEnd(callId, result, info);
                }
            }
        });
    }
}
