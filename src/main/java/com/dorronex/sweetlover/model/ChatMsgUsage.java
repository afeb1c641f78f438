/*
 * Plain holder for one user's message counters, keyed by userId, with getters and setters and no
 * logic. The fields pair a Sent and a Succ count for text, picture and voice, plus recordDate. The
 * class annotations and @PrimaryKey are read by the imported annotation library.
 */
package com.dorronex.sweetlover.model;

import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;
import com.lenovo.vcs.sqlcode.model.annotation.UpgradeStrategy;

@Cached
@UpgradeStrategy(strategy = UpgradeStrategy.Strategy.NONE)
public class ChatMsgUsage {

    /**
     * A Long wrapper, so the key can be null until it is set; the int counters default to 0.
     */
    @PrimaryKey
    private Long userId;

    private int txtSent;
    private int txtSucc;
    private int picSent;
    private int picSucc;
    private int voiceSent;
    private int voiceSucc;
    /**
     * Held as an int, so whatever date value it stores must fit in 32 bits.
     */
    private int recordDate;


    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public int getTxtSent() {
        return txtSent;
    }

    public void setTxtSent(int txtSent) {
        this.txtSent = txtSent;
    }

    public int getTxtSucc() {
        return txtSucc;
    }

    public void setTxtSucc(int txtSucc) {
        this.txtSucc = txtSucc;
    }

    public int getPicSent() {
        return picSent;
    }

    public void setPicSent(int picSent) {
        this.picSent = picSent;
    }

    public int getPicSucc() {
        return picSucc;
    }

    public void setPicSucc(int picSucc) {
        this.picSucc = picSucc;
    }

    public int getVoiceSent() {
        return voiceSent;
    }

    public void setVoiceSent(int voiceSent) {
        this.voiceSent = voiceSent;
    }

    public int getVoiceSucc() {
        return voiceSucc;
    }

    public void setVoiceSucc(int voiceSucc) {
        this.voiceSucc = voiceSucc;
    }

    public int getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(int recordDate) {
        this.recordDate = recordDate;
    }
}
