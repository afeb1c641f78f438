/*
 * Carries a shared feed post as a chat message, registered with the Rong client under the tag
 * TMLR:Share. On the wire it is a Rongc.ShareRef protobuf serialized with protobuf nano and
 * wrapped in Base64 without line breaks; the byte[] constructor reverses encode(). The Parcel
 * constructor and writeToParcel must read and write the fields in the same order. obtain copies a
 * LeChatInfo into a new message, and toChatInfo copies the same field pairs back into a LeChatInfo
 * the caller supplies.
 */
package com.dorronex.sweetlover.biz.impl.rong;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;

import com.dorronex.sweetlover.biz.impl.rong.nano.Rongc;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;

/**
 * 动态消息
 */
@MessageTag(value = "TMLR:Share", flag = 2)
public class FeedMessage extends RongIMClient.MessageContent {
    /**
     * Maps to LeChatInfo's feed id; textContent maps to its feed content, pic to its image URL and
     * audio to its net URL.
     */
    private long shareId;
    private String content;
    private String textContent;
    private String pic;
    private String audio;
    private int anonymous;
    /**
     * Boxed so that an absent send time stays null through the parcel round trip.
     */
    private Long sentTime;

    public FeedMessage() {
    }

    /**
     * Base64 decoding fails on malformed input, and parseFrom throws
     * InvalidProtocolBufferNanoException when the decoded bytes are not a valid ShareRef.
     */
    public FeedMessage(byte[] data) throws InvalidProtocolBufferNanoException {
        byte[] decode = Base64.decode(data, Base64.NO_WRAP);
        Rongc.ShareRef n = Rongc.ShareRef.parseFrom(decode);
        this.shareId = n.shareId;
        this.content = n.content;
        this.textContent = n.textContent;
        this.pic = n.pic;
        this.audio = n.audio;
        this.sentTime = n.sentTime;
        // The protobuf field can be null, but this field is a primitive int, so a missing
        // anonymous flag becomes 0.
        this.anonymous = n.anonymous == null ? 0 : n.anonymous.intValue();
    }

    public int describeContents() {
        return 0;
    }

    public FeedMessage(Parcel in) {
        this.shareId = in.readLong();
        this.content = in.readString();
        this.textContent = in.readString();
        this.pic = in.readString();
        this.audio = in.readString();
        this.anonymous = in.readInt();
        // Reads the presence byte written by writeToParcel: 0 means null, and in that case no long
        // follows.
        this.sentTime = in.readByte() == 0 ? null : in.readLong();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.shareId);
        dest.writeString(this.content);
        dest.writeString(this.textContent);
        dest.writeString(this.pic);
        dest.writeString(this.audio);
        dest.writeInt(this.anonymous);
        if (this.sentTime == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(this.sentTime);
        }
    }

    public byte[] encode() {
        Rongc.ShareRef n = new Rongc.ShareRef();
        n.anonymous = this.anonymous;
        n.audio = this.audio;
        n.content = this.content;
        n.pic = this.pic;
        n.shareId = this.shareId;
        n.textContent = this.textContent;
        n.sentTime = this.sentTime;
        return Base64.encode(MessageNano.toByteArray(n), android.util.Base64.NO_WRAP);
    }

    public static final Parcelable.Creator<FeedMessage> CREATOR = new Parcelable.Creator<FeedMessage>() {
        public FeedMessage createFromParcel(Parcel in) {
            return new FeedMessage(in);
        }

        public FeedMessage[] newArray(int size) {
            return new FeedMessage[size];
        }
    };

    /**
     * Writes into the given LeChatInfo and returns nothing, so the caller must pass an existing
     * object.
     */
    public void toChatInfo(LeChatInfo ci) {
        ci.setAnonymous(anonymous);
        ci.setContent(content);
        ci.setImageNetUrl(pic);
        ci.setNetURL(audio);
        ci.setFeedContent(textContent);
        ci.setFeedId(shareId);
        ci.setCreateAt(sentTime);
    }

    public static FeedMessage obtain(LeChatInfo ci) {
        FeedMessage f = new FeedMessage();
        f.anonymous = ci.getAnonymous();
        f.audio = ci.getNetURL();
        f.content = ci.getContent();
        f.pic = ci.getImageNetUrl();
        f.sentTime = ci.getCreateAt();
        f.shareId = ci.getFeedId();
        f.textContent = ci.getFeedContent();
        return f;
    }
}
