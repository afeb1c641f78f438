package com.dorronex.sweetlover.activity2.chat.audio;

/**
 * A voice clip to record or play: where it is stored locally and on the net, its length in
 * seconds, and the object it belongs to (a chat message, a feed, a user...).
 */
public class AudioInfo<T> {
    private T object;
    private String localUrl;
    private String netUrl;
    private int timeLen;

    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getNetUrl() {
        return netUrl;
    }

    public void setNetUrl(String netUrl) {
        this.netUrl = netUrl;
    }

    public int getTimeLen() {
        return timeLen;
    }

    public void setTimeLen(int timeLen) {
        this.timeLen = timeLen;
    }

    @Override
    public String toString() {
        return "AudioInfo[local:" + localUrl + ", net:" + netUrl + ", len:" + timeLen + "]";
    }
}
