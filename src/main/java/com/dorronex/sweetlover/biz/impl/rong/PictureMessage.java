/*
 * Carries an image, registered with the Rong client under the tag TMLR:Picture: its URL, aspect
 * ratio string, send time and anonymous flag. The wire form is a Rongc.PictureInfo protobuf in
 * NO_WRAP Base64. The Parcel pair uses the order ratio, url, a presence byte with an optional
 * time, then anonymous. obtain builds an outgoing message from a LeChatInfo, and toChatInfo copies
 * the fields back, using the chat item's image URL field in both directions.
 */
package com.dorronex.sweetlover.biz.impl.rong;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.google.protobuf.nano.MessageNano;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;

import com.dorronex.sweetlover.biz.impl.rong.nano.Rongc;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;

/**
 * 图片类型消息体
 */
@MessageTag(value = "TMLR:Picture", flag = 2)
public class PictureMessage extends RongIMClient.MessageContent {

    private String ration; // 图片宽高比
    private String url; // 网络地址
    private Long sentTime;
    private int anonymous; // 发送方是否匿名

    public PictureMessage() {
    }



    public PictureMessage(Parcel in) {
        ration = in.readString();
        url = in.readString();
        sentTime = in.readByte() == 0 ? null : in.readLong();
        anonymous = in.readInt();
    }

    /**
     * Declared to throw Exception, so callers must handle any failure from Base64 decoding or
     * protobuf parsing.
     */
    public PictureMessage(byte[] data) throws Exception {
        byte[] decode = Base64.decode(data, Base64.NO_WRAP);
        Rongc.PictureInfo p = Rongc.PictureInfo.parseFrom(decode);
        this.url = p.url;
        this.ration = p.ration;
        this.sentTime = p.sentTime;
        // A missing flag becomes 0; a present one is unboxed.
        this.anonymous = p.anonymous == null ? 0 : p.anonymous;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ration);
        dest.writeString(url);
        // Presence byte 0 marks a null time, and the Parcel constructor reads it back as null.
        if (sentTime == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(sentTime);
        }
        dest.writeInt(anonymous);
    }

    public Long getSentTime() {
        return sentTime;
    }

    public void setSentTime(Long sentTimpe) {
        this.sentTime = sentTimpe;
    }

    public String getRation() {
        return ration;
    }

    public void setRation(String ration) {
        this.ration = ration;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public byte[] encode() {
        Rongc.PictureInfo p = new Rongc.PictureInfo();
        p.ration = this.ration;
        p.url = this.url;
        p.sentTime = this.sentTime;
        p.anonymous = this.anonymous;
        return Base64.encode(MessageNano.toByteArray(p), Base64.NO_WRAP);
    }

    public static final Parcelable.Creator<PictureMessage> CREATOR = new Parcelable.Creator<PictureMessage>() {
        @Override
        public PictureMessage createFromParcel(Parcel in) {
            return new PictureMessage(in);
        }

        @Override
        public PictureMessage[] newArray(int size) {
            return new PictureMessage[size];
        }
    };

    /**
     * Copies the ratio, image URL, creation time and anonymous flag from the chat item; no Base64
     * or protobuf work happens until encode().
     */
    public static PictureMessage obtain(LeChatInfo info) {
        PictureMessage pm = new PictureMessage();
        pm.ration = info.getRation();
        pm.url = info.getImageNetUrl();
        pm.sentTime = info.getCreateAt();
        pm.anonymous = info.getAnonymous();
        return pm;
    }

    // 写入传入的第一个对象，未传入时新建
    public LeChatInfo toChatInfo(LeChatInfo... ci) {
        // A fresh LeChatInfo is allocated up front and replaced by ci[0] when one is given;
        // arguments after the first are ignored.
        LeChatInfo c = new LeChatInfo();
        if (ci != null && ci.length > 0)
            c = ci[0];
        c.setImageNetUrl(this.url);
        c.setRation(this.ration);
        // A null sentTime leaves the target's existing creation time in place, unlike GiftMessage,
        // which always overwrites it.
        if (sentTime != null)
            c.setCreateAt(this.sentTime);
        c.setAnonymous(anonymous);
        return c;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }
}
