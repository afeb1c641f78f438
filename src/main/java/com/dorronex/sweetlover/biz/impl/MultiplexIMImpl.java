/*
 * Presents one IIMAgent that delegates connection, sending and cleanup to a TencentIMImpl engine
 * while filtering the callbacks that come back. Outgoing messages are routed by type, and some
 * types go through sender helpers whose send hook calls back into sendReadyMessage. Engine
 * callbacks arrive at an LWrapper, which merges each engine's send status per message (keyed by
 * createAt) before forwarding to the caller's listener. The wrapper also drops repeated incoming
 * messages. setIncomingMessageReceiver and setSentMessageStatusListener store the caller's objects
 * and register the wrapper with the engine.
 */
package com.dorronex.sweetlover.biz.impl;

import android.content.Context;

import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.biz.impl.tencent.TencentIMImpl;
import com.dorronex.sweetlover.biz.intf.IIMAgent;
import com.dorronex.sweetlover.utils.Log;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public class MultiplexIMImpl implements IIMAgent {
    private static final String TAG = "MultiplexIMImpl";

    public TencentIMImpl primary = new TencentIMImpl();

    private LWrapper primaryListener = new LWrapper();

    /**
     * Last status each engine reported for one outgoing message, 0 until that engine reports.
     */
    private static class SendingStatus {
        int primaryStatus = 0;
        int auxiliaryStatus = 0;
        Long createAt;
    }

    private LWrapper auxiliaryListener = new LWrapper();

    private IIMAgent.IncomingMessageHandler incoming;

    // hold all sent message until receiving sending-SENT notification from both
    // IM engines
    private LinkedHashMap<Long, SendingStatus> msgStatus = new LinkedHashMap<Long, MultiplexIMImpl.SendingStatus>(100);

    /**
     * createAt values of incoming messages already delivered from engines other than "1", used to
     * drop repeats. Access is synchronized on the set itself.
     */
    private LinkedHashSet<Long> tempReceiveQ = new LinkedHashSet<Long>(10);

    private IIMAgent.SentMessageStatusListener sentListener;

    @Override
    public int init(Context ctx) {
        int result = 0;
        // With only the primary engine, the sum equals the engine's own return value.
        result += primary.init(ctx);
        return result;
    }

    @Override
    public Integer sendMessage(LeChatInfo ci) {
        Integer rtn;
        // Type 15 and type 2 go through the sender helpers, which get sentListener directly; their
        // send override routes back into sendReadyMessage.
        if (ci.getType() == 15) {
            rtn = new PicSender().sendPic(ci, sentListener);
        } else if (ci.getType() == 2) {
            rtn = new AudioSender().sendAudio(ci, sentListener);
        } else {
            rtn = sendReadyMessage(ci);
        }
        return rtn;
    }

    private Integer sendReadyMessage(LeChatInfo ci) {
        int result = 0;
        result = result + primary.sendMessage(ci);
        return result;
    }

    @Override
    public Integer ensureConnection() {
        int result = 0;
        result += primary.ensureConnection();
        return result;
    }

    @Override
    public Integer getState() {
        return primary.getState();
    }

    @Override
    public void cleanup() {
        primary.cleanup();
    }

    @Override
    public void setIncomingMessageReceiver(IIMAgent.IncomingMessageHandler handler) {
        incoming = handler;
        // The engine gets the wrapper, not the caller's handler, so every incoming message passes
        // the duplicate filter in onIncomingMessage.
        primary.setIncomingMessageReceiver(primaryListener);
    }

    @Override
    public void setSentMessageStatusListener(IIMAgent.SentMessageStatusListener l) {
        sentListener = l;
        // The same primaryListener object serves as both the incoming handler and the status
        // listener for the engine.
        primary.setSentMessageStatusListener(primaryListener);
    }

    public void setOwner(OwnerMgmtImpl owner) {
        primary.setOwner(owner);
    }

    private class LWrapper implements IIMAgent.IncomingMessageHandler, IIMAgent.SentMessageStatusListener {

        @Override
        public void onIMReady(int pid) {
            // Ready is forwarded only from the auxiliary wrapper, and only while the primary
            // engine's state is not 1.
            if (sentListener != null && primary.getState() != 1) {
                if (this == auxiliaryListener)
                    sentListener.onIMReady(pid);
            }
        }

        @Override
        public void onIMFailure(int pid) {
            // Failures are forwarded from either wrapper, but only while the primary engine's
            // state is not 1.
            if (sentListener != null && primary.getState() != 1) {
                sentListener.onIMFailure(pid);
            }
        }

        @Override
        public void onIMLoginFailure(int pid) {
            if (sentListener != null && primary.getState() != 1) {
                sentListener.onIMLoginFailure(pid);
            }
        }

        @Override
        public void onStatusChanged(LeChatInfo ci, int status) {
            Log.e("TMLR", TAG + "--->" + (auxiliaryListener == this ? "asl" : "psl") + "-onStatusChanged:" + ci
                    + ",status:" + status);
            // The entry is created on the first report for a createAt and holds both engines'
            // latest statuses.
            SendingStatus sendingStatus = msgStatus.get(ci.getCreateAt());
            if (sendingStatus == null) {
                sendingStatus = new SendingStatus();
                sendingStatus.createAt = ci.getCreateAt();
                msgStatus.put(ci.getCreateAt(), sendingStatus);
            }
            if (this == primaryListener) {
                sendingStatus.primaryStatus = status;
            } else if (this == auxiliaryListener) {
                sendingStatus.auxiliaryStatus = status;
            }
            // forward the status depending on what both engines have reported
            if (sentListener != null) {
                // Status 5 is forwarded once primary has reported 5. The entry is then
                // dropped.
                if (status == 5 && sendingStatus.primaryStatus == 5) {
                    // Because primaryStatus was just updated, a primary report of 5 forwards at
                    // once, while an auxiliary 5 forwards only if the primary already reported 5.
                    sentListener.onStatusChanged(ci, status);
                    msgStatus.remove(ci.getCreateAt());
                }

                // Status 1 is forwarded only by the first engine to report it, for example the
                // primary reporting 1 while auxiliaryStatus is still 0. The entry stays in
                // msgStatus until a 5 or 3 arrives.
                if (status == 1) {
                    if ((this == primaryListener && sendingStatus.auxiliaryStatus == 0)
                            || (this == auxiliaryListener && sendingStatus.primaryStatus == 0)) {
                        sentListener.onStatusChanged(ci, status);
                    }
                }

                // Status 3 is forwarded unless the other engine already reported 3. The entry is
                // then dropped.
                if (status == 3) {
                    if ((this == primaryListener && sendingStatus.auxiliaryStatus != 3)
                            || (this == auxiliaryListener && sendingStatus.primaryStatus != 3)) {
                        sentListener.onStatusChanged(ci, status);
                        msgStatus.remove(ci.getCreateAt());
                    } else {
                        msgStatus.remove(ci.getCreateAt());
                    }
                }
            }
        }

        @Override
        public void onIncomingMessage(LeChatInfo ci, int status) {
            Log.e("TMLR", TAG + "--->" + (auxiliaryListener == this ? "asl" : "psl") + "-onIncomingMessage:" + ci
                    + ",status:" + status);
            if (incoming != null) {
                // Messages from engine "1" skip the filter; the others are delivered once per
                // createAt.
                if (!"1".equals(ci.getEngineId())) {
                    // The check and the add run under one lock, so concurrent callbacks cannot
                    // both deliver the same createAt.
                    synchronized (tempReceiveQ) {
                        if (tempReceiveQ.contains(ci.getCreateAt())) {
                            return;
                        }
                        tempReceiveQ.add(ci.getCreateAt());
                    }
                }
                incoming.onIncomingMessage(ci, status);
            }
        }

    }

    private class PicSender extends AbstractPicSender {
        @Override
        protected int send(LeChatInfo ci) {
            // The picture helper's send hook lands in sendReadyMessage, so the prepared message is
            // sent by the primary engine.
            return sendReadyMessage(ci);
        }

    }

    private class AudioSender extends AbstractAudioSender {

        @Override
        protected Integer send(LeChatInfo ci) {
            // The audio helper's send hook also ends in sendReadyMessage.
            return sendReadyMessage(ci);
        }

    }
}
