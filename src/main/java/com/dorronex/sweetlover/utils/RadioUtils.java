/*
 * Drives hold-to-record voice messages and their playback through MediaPlayerMgr, keeping
 * per-recording state in the AudioActionTx held by TransactionCenter. judgeStartRec starts
 * recording only if the last recording stopped more than 500 ms ago. judgeEndRec stops it, delays
 * the stop until 500 ms are recorded, or posts a delayed cancel if recording has not begun. A
 * background thread reports elapsed seconds to the transaction's listener and stops recording by
 * itself after 59 ticks. AudioHandler runs the delayed end and cancel.
 */
package com.dorronex.sweetlover.utils;

import android.os.Handler;
import android.os.Message;

import com.dorronex.sweetlover.activity2.chat.audio.ASMSConstants;
import com.dorronex.sweetlover.activity2.chat.audio.MediaPlayerMgr;
import com.dorronex.sweetlover.activity2.chat.intf.IAudioPlay;
import com.dorronex.sweetlover.activity2.chat.intf.IAudioRecord;
import com.dorronex.sweetlover.activity2.chat.intf.OnAudioChangeListener;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatTool;
import com.dorronex.sweetlover.activity2.tx.AudioActionTx;
import com.dorronex.sweetlover.biz.TransactionCenter;

import java.io.File;

/**
 * 录音
 */
public class RadioUtils {
    private static final String TAG = "RadioUtils";
    private IAudioRecord recorder = MediaPlayerMgr.getMgr();
    private OnAudioChangeListener listener;

    private AudioHandler handler = new AudioHandler();

    /**
     * recStartWhen is first the press time set by judgeStartRec, later replaced by the recorder's
     * real start time; judgeEndRec compares the two to tell whether recording has begun.
     */
    private long recStartWhen = 0;
    private long recEndWhen = 0;

    public void setOnAudioChangeListener(OnAudioChangeListener _listener) {
        listener = _listener;
    }

    private IAudioPlay player = MediaPlayerMgr.getMgr();

    private Thread countDownThread;

    public void startCountDown() {
        countDownThread = new Thread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "start count down");

                int counter = 0;
                // Without an existing transaction the thread ends at once and reports nothing.
                AudioActionTx tx = (AudioActionTx) TransactionCenter.inst.getUniqueTx(false, AudioActionTx.class);
                if (tx != null) {
                    while (!Thread.currentThread().isInterrupted()) {
                        int i = counter++;
                        // i runs from 0 to 58, one value per second, so at most 59 time events are
                        // sent before the limit; a transaction that turns invalid ends the loop
                        // early.
                        if (i >= 59 || !tx.isValid()) {
                            break;
                        }
                        try {
                            if (tx.al != null) {
                                tx.al.eventChanges(ASMSConstants.EVENT_RECORD_TIME, 0, i);
                            }
                            Thread.sleep(1000 * 1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            Log.d(TAG, "terminated count down");
                            return;
                        }
                    }
                    Log.d(TAG, "count down reached limit.");
                    // Stops only while the transaction is still valid, leaving alone a recording
                    // already ended or cancelled.
                    if (tx.isValid()) {
                        recorder.stopRecording();
                    }
                }
            }
        });
        countDownThread.setName("audio count down");
        countDownThread.start();
    }

    public void clearCountDown() {
        // The reference is cleared only while the thread is alive; a finished thread stays
        // referenced until the next startCountDown replaces it.
        if (countDownThread != null && countDownThread.isAlive()) {
            countDownThread.interrupt();
            countDownThread = null;
        }
    }

    public void judgeStartRec() {
        recEndWhen = recorder.getRecordStopTime();
        recStartWhen = System.currentTimeMillis();
        // between is 500 ms minus the time since the recorder last stopped. A stop at 1000 and a
        // press at 1300 give 200, so nothing starts; a press at 1600 gives -100, so recording
        // starts.
        long between = 500 - (recStartWhen - recEndWhen);//距上次录音结束超过半秒才开始录音
        Log.d(TAG, "judgeStartRec recEndWhen:" + recEndWhen + "  between:" + between);
        if (between < 0) {
            Log.d(TAG, "judgeStartRec startRec");
            startRec();
        } else {
            // Nothing is posted here, so a press that comes too early is dropped, not retried.
            Log.d(TAG, "judgeStartRec delay");
        }
    }

    private boolean isRecording(){
        AudioActionTx actionTx = (AudioActionTx)TransactionCenter.inst.getUniqueTx(false, AudioActionTx.class);
        Log.d(TAG, "judging isRecording:"+actionTx);
        if( actionTx == null || !actionTx.isValid()){
            return false;
        }
        return actionTx.isRecording;
    }

    /**
     * If the recorder's start time is older than this press, recording has not begun yet, and a
     * cancel is posted for 1 s later. Otherwise it stops only after more than 500 ms of recording,
     * and a shorter hold is stopped once it has recorded 500 ms.
     */
    public void judgeEndRec() {
        if (isRecording()) {//未在录音时什么也不做
            clearCountDown();
            recEndWhen = System.currentTimeMillis();
            if (recorder.getRecordStartTime() < recStartWhen) {//录音尚未真正开始，延迟取消
                Log.d(TAG, "judgeEndRec delay full");
                if (handler != null) {
                    Log.d(TAG, "judgeEndRec delay sendmessage full");
                    Message msg = handler.obtainMessage(AudioHandler.HANDLE_CHAT_AUDIO_CANCEL_DELAY_FULL);
                    handler.sendMessageDelayed(msg, 1000);
                }
            } else {
                recStartWhen = recorder.getRecordStartTime();
                // Recording started at 2000 and released at 2300 gives between 200, so END_DELAY
                // fires 200 ms later and the clip ends near 2500.
                long between = 500 - (recEndWhen - recStartWhen);
                Log.d(TAG, "judgeEndRec recEndWhen:" + recEndWhen + "  between:" + between);
                if (between < 0) {//录音超过半秒才结束录音
                    Log.d(TAG, "judgeEndRec endRec");
                    endRec();
                } else {
                    handler.sendEmptyMessageDelayed(AudioHandler.HANDLE_CHAT_AUDIO_END_DELAY, between);
                }
            }
        }
    }

    private void startRec() {
        // Drops a cancel still pending from an earlier release so it cannot cancel this new
        // recording.
        handler.removeMessages(AudioHandler.HANDLE_CHAT_AUDIO_CANCEL_DELAY_FULL);
        LeChatInfo chatInfo = new LeChatInfo(2, null, null, System.currentTimeMillis());

        AudioActionTx actionTx = (AudioActionTx) TransactionCenter.inst.getUniqueTx(true, AudioActionTx.class);
        // The listener is attached only if one was set; otherwise al stays as the transaction
        // holds it, and the countdown sends no events while al is null.
        if (listener != null) {
            actionTx.al = listener;
        }
        actionTx.state = 1;
        actionTx.type = 2;
        actionTx.voicemsg = LeChatTool.convertAudioInfo(chatInfo);
        actionTx.tag = chatInfo;
        // Started after the transaction is filled in, because the countdown thread looks up this
        // transaction and reads its al.
        startCountDown();

        recorder.startRecording(null, actionTx, 0);
    }

    private void endRec() {
        recorder.stopRecording();
    }

    public void cancelRec() {
        recorder.cancelRecording();
        AudioActionTx actionTx = (AudioActionTx) TransactionCenter.inst.getUniqueTx(false, AudioActionTx.class);
        if (actionTx != null) {
            actionTx.endTx();
        }
    }

    public void startPlay() {
        AudioActionTx tx = (AudioActionTx) TransactionCenter.inst.getUniqueTx(false, AudioActionTx.class);
        // Needs an existing transaction whose voicemsg is set, as startRec provides.
        File file = new File(tx.voicemsg.getLocalUrl());
        // A missing file is skipped without calling the player.
        if (file.exists()) {
            player.playBack(tx.voicemsg.getLocalUrl(), tx, 0);
        }
    }

    public void startPlay(String url,AudioActionTx tx) {
        File file = new File(url);
        if (file.exists()) {
            player.playBack(url, tx, 0);
        }
    }

    public void stopPlay() {
        if (player != null) {
            player.stopPlaying();
        }
    }

    /**
     * A non-static inner class, so delayed messages keep this RadioUtils reachable until they run;
     * it is bound to the Looper of the thread that constructed this object.
     */
    private class AudioHandler extends Handler {
        public static final int HANDLE_CHAT_AUDIO_CANCEL_DELAY_FULL = 8;
        public static final int HANDLE_CHAT_AUDIO_END_DELAY = 9;
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLE_CHAT_AUDIO_CANCEL_DELAY_FULL:
                    Log.d(TAG, "judgeEndRec HANDLE_CHAT_AUDIO_CANCEL_DELAY_FULL");
                    cancelRec();
                    break;
                case HANDLE_CHAT_AUDIO_END_DELAY:
                    endRec();
                    break;
            }
        }
    }
}
