/*
 * Stand-in for the Rong Cloud IM SDK class io.rong.message.TextMessage. Inert: the app's Rong
 * engine is never created at run time (Tencent's IM is used); this only lets it compile.
 */
package io.rong.message;

import android.os.Parcel;

import io.rong.imlib.RongIMClient;

public class TextMessage extends RongIMClient.MessageContent {
    private String content;
    private String extra;

    public TextMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public byte[] encode() {
        return content == null ? new byte[0] : content.getBytes();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
    }
}
