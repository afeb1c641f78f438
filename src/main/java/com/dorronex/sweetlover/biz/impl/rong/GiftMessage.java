/*
 * Carries a gift sent in chat, registered with the Rong client under the tag TMLR:Gift. It has the
 * same three forms as the other message classes here: a Base64 (NO_WRAP) Rongc.SendGift protobuf
 * for the wire, a Parcel layout, and a LeChatInfo for the chat UI. Every numeric field is boxed,
 * so null means unset, and the parcel layout puts a presence byte before each number. encode() and
 * the byte[] constructor are inverses, as are writeToParcel and the Parcel constructor, whose
 * field order must stay identical.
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
 * 送礼物消息体
 */
@MessageTag(value = "TMLR:Gift", flag = 2)
public class GiftMessage extends RongIMClient.MessageContent {

    private static final String TAG = "GiftMessage";

    /**
     * Null means not set; writeToParcel keeps a null through its presence byte.
     */
    private Long giftId;

    private Integer unitCount;

    private Integer giftType;

    private String giftUrl;

    /**
     * Boxed here, but decoding from bytes turns a missing value into 0, so only messages built
     * locally or read from a parcel can hold null.
     */
    private Integer anonymous;

    private String giftName;

    /**
     * Only the protobuf and parcel paths carry this field; obtain and toChatInfo leave it out, so
     * a message built from a LeChatInfo has a null effect.
     */
    private Integer effect;

    private Long sentTime;

    public Long getGiftId() {
        return giftId;
    }

    public void setGiftId(Long giftId) {
        this.giftId = giftId;
    }

    public Integer getUnitCount() {
        return unitCount;
    }

    public void setUnitCount(Integer unitCount) {
        this.unitCount = unitCount;
    }

    public Integer getGiftType() {
        return giftType;
    }

    public void setGiftType(Integer giftType) {
        this.giftType = giftType;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public Integer getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(Integer anonymous) {
        this.anonymous = anonymous;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public Integer getEffect() {
        return effect;
    }

    public void setEffect(Integer effect) {
        this.effect = effect;
    }

    public Long getSentTime() {
        return sentTime;
    }

    public void setSentTime(Long sentTime) {
        this.sentTime = sentTime;
    }

    public GiftMessage() {
    }

    protected GiftMessage(Parcel in) {
        // Each boxed field reads a presence byte first, and 0 yields null without consuming a
        // number. For example, a message with only giftUrl set is written as 0, 0, 0, the URL
        // string, 0, a null giftName string, 0, 0, and is read back the same way.
        giftId = in.readByte() == 0 ? null : in.readLong();
        unitCount = in.readByte() == 0 ? null : in.readInt();
        giftType = in.readByte() == 0 ? null : in.readInt();
        // Strings need no presence byte because Parcel's writeString and readString carry null
        // themselves.
        giftUrl = in.readString();
        anonymous = in.readByte() == 0 ? null : in.readInt();
        giftName = in.readString();
        effect = in.readByte() == 0 ? null : in.readInt();
        sentTime = in.readByte() == 0 ? null : in.readLong();
    }

    public int describeContents() {
        return 0;
    }

    public GiftMessage(byte[] data) throws InvalidProtocolBufferNanoException {
        byte[] decode = Base64.decode(data, Base64.NO_WRAP);
        Rongc.SendGift s = Rongc.SendGift.parseFrom(decode);
        this.effect = s.effect;
        this.giftId = s.giftId;
        this.giftName = s.giftName;
        this.giftType = s.giftType;
        this.giftUrl = s.giftUrl;
        this.unitCount = s.unitCount;
        // An absent anonymous flag becomes 0; the other fields are copied exactly as decoded.
        this.anonymous = s.anonymous == null ? 0 : s.anonymous.intValue();
        this.sentTime = s.sentTime;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must mirror the Parcel constructor exactly; inserting or reordering
        // a field shifts every later read.
        if (giftId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(giftId);
        }
        if (unitCount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(unitCount);
        }
        if (giftType == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(giftType);
        }
        dest.writeString(giftUrl);
        if (anonymous == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(anonymous);
        }
        dest.writeString(giftName);
        if (effect == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(effect);
        }
        if (sentTime == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(sentTime);
        }
    }

    public byte[] encode() {
        Rongc.SendGift g = new Rongc.SendGift();
        g.anonymous = this.anonymous;
        g.giftId = this.giftId;
        g.giftType = this.giftType;
        g.giftUrl = this.giftUrl;
        g.unitCount = this.unitCount;
        g.giftName = this.giftName;
        g.effect = this.effect;
        g.sentTime = this.sentTime;
        return Base64.encode(MessageNano.toByteArray(g), android.util.Base64.NO_WRAP);
    }

    public static final Parcelable.Creator<GiftMessage> CREATOR = new Parcelable.Creator<GiftMessage>() {
        public GiftMessage createFromParcel(Parcel in) {
            return new GiftMessage(in);
        }

        public GiftMessage[] newArray(int size) {
            return new GiftMessage[size];
        }
    };

    /**
     * Builds an outgoing gift from chat data. The chat item's image URL supplies giftUrl, its
     * count supplies unitCount, and effect stays unset.
     */
    public static GiftMessage obtain(LeChatInfo ci) {
        GiftMessage g = new GiftMessage();
        g.anonymous = ci.getAnonymous();
        g.giftId = ci.getGiftId();
        g.giftName = ci.getGiftName();
        g.giftType = ci.getGiftType();
        g.giftUrl = ci.getImageNetUrl();
        g.unitCount = ci.getCount();
        g.sentTime = ci.getCreateAt();
        return g;
    }

    /**
     * Fills the given LeChatInfo, or a new one when null is passed, and returns it so callers can
     * use either form.
     */
    public LeChatInfo toChatInfo(LeChatInfo ci) {
        if (ci == null) {
            ci = new LeChatInfo();
        }
        ci.setAnonymous(anonymous);
        ci.setCount(unitCount);
        ci.setGiftId(giftId);
        ci.setGiftName(giftName);
        ci.setGiftType(giftType);
        ci.setImageNetUrl(giftUrl);
        ci.setCreateAt(sentTime);
        return ci;
    }

}
