/*
 * A user-class operation that makes sure a voice clip is stored locally and then plays it.
 * heavyWork looks the URL up in AmrCache, downloads and stores the clip while the local file is
 * missing or empty, and gives up after three failed passes by sending a play-error event to the
 * current AudioActionTx. Once a non-empty file exists, it plays only if the current AudioActionTx
 * is still in state 1 and points to the same URL. isSame treats two operations for the same URL as
 * one.
 */
package com.dorronex.sweetlover.playvoice;

import android.content.Context;

import com.dorronex.sweetlover.activity2.chat.audio.ASMSConstants;
import com.dorronex.sweetlover.activity2.chat.audio.MediaPlayerMgr;
import com.dorronex.sweetlover.activity2.tx.AudioActionTx;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.utils.imageloader.HttpImageIntepretor;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class PlayVoice extends AbstractCtxOp {
    private String voiceUrl = null;

    public PlayVoice(Context activity, String url) {
        super(activity);
        voiceUrl = url;
    }

    @Override
    public OperationClass getOpClass() {
        return OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        String aUrl = null;
        aUrl = AmrCache.getInstance().translate(voiceUrl);

        int attempts = 0;
        // Each pass downloads into memory, stores the bytes under the URL and translates again, so
        // the loop ends only on a non-empty local file or on the third failure.
        while (aUrl == null || new File(aUrl).length() == 0) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            HttpImageIntepretor.loadByteFromUrl(voiceUrl, null, 100 * 1024, baos);
            AmrCache.getInstance().storeBytes(voiceUrl, baos.toByteArray(), 0, baos.size());

            aUrl = AmrCache.getInstance().translate(voiceUrl);
            attempts++;
            // If attempts 1, 2 and 3 all leave no file or an empty one, the error event is sent
            // and the method returns without playing.
            if (attempts == 3 && (aUrl == null || new File(aUrl).length() == 0)) {
                AudioActionTx pvt = (AudioActionTx) TransactionCenter.inst.getUniqueTx(false, AudioActionTx.class);
                if (pvt != null)
                    pvt.al.eventChanges(ASMSConstants.EVENT_PLAY_ERROR, -1, null);
                return;
            }
        }

        // 把音频下载到本地后，重新整理一下当前的AudioActionTx对应的音频地址已经正确消息，因为有可能音频并没有下载就退出了，
        // 退出后再次进来，AudioActionTx已经换了
        AudioActionTx pvt = (AudioActionTx) TransactionCenter.inst.getUniqueTx(false, AudioActionTx.class);
        // Transactions of type 0 carry the URL directly, while the others take it from their voice
        // message.
        String txUrl = pvt == null ? null : pvt.type == 0 ? pvt.url : pvt.voicemsg.getNetUrl();

        if (pvt != null && pvt.state == 1
                && voiceUrl.equals(txUrl))
            MediaPlayerMgr.getMgr().playBack(aUrl, pvt, pvt.ampFlag);
    }

    @Override
    protected void postExecOnUI() throws Exception {
    }

    @Override
    public int isSame(IOperation op) {
        PlayVoice other = (PlayVoice) op;
        // Casts without a type check, so callers must only compare this operation with another
        // PlayVoice.
        return other.voiceUrl.equals(voiceUrl) ? 0 : -1;
    }
}
