/*
 * Rong IM message content tagged "TMLR:Dice" that carries a dice number, an anonymous flag and a
 * send time. It converts to and from LeChatInfo, Base64-wrapped protobuf bytes and an Android
 * Parcel. All three fields are boxed and may be null, so each one gets a presence byte in the
 * Parcel form, and the Parcel constructor reads them in the same order writeToParcel writes them.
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

@MessageTag(value = "TMLR:Dice", flag = 2)
public class DiceMessage extends RongIMClient.MessageContent {
    private static final String TAG = "DiceMessage";

    private Integer diceNum;
    /**
     * Boxed here, unlike the int used by the other message types, so the Parcel form can carry
     * null. Decoding from bytes still turns a missing value into 0.
     */
    private Integer anonymous;
    private Long sentTime;

    public DiceMessage() {
    }

    public Integer getDiceNum() {
        return diceNum;
    }

    public void setDiceNum(Integer diceNum) {
        this.diceNum = diceNum;
    }

    public Integer getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(Integer anonymous) {
        this.anonymous = anonymous;
    }

    public Long getSentTime() {
        return sentTime;
    }

    public void setSentTime(Long sentTime) {
        this.sentTime = sentTime;
    }

    /**
     * Read order is diceNum, anonymous, sentTime, each behind a flag byte where 0 means null.
     */
    protected DiceMessage(Parcel in) {
        diceNum = in.readByte() == 0 ? null : in.readInt();
        anonymous = in.readByte() == 0 ? null : in.readInt();
        sentTime = in.readByte() == 0 ? null : in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public DiceMessage(byte[] data) throws InvalidProtocolBufferNanoException {
        byte[] encodeData = Base64.decode(data, Base64.NO_WRAP);
        Rongc.SendDice p = Rongc.SendDice.parseFrom(encodeData);
        diceNum = p.diceNum;
        // A missing anonymous value becomes 0, so an instance built from bytes never has a null
        // anonymous, even though diceNum and sentTime can stay null.
        anonymous = p.anonymous == null ? 0 : p.anonymous;
        sentTime = p.sentTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: diceNum 3 writes byte 1 and then int 3; a null diceNum writes only byte 0.
        if (diceNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(diceNum);
        }
        if (anonymous == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(anonymous);
        }
        if (sentTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(sentTime);
        }
    }

    @Override
    public byte[] encode() {
        Rongc.SendDice p = new Rongc.SendDice();
        p.diceNum = diceNum;
        p.anonymous = anonymous;
        p.sentTime = sentTime;
        byte[] myobj = MessageNano.toByteArray(p);
        // Base64 with NO_WRAP, matching the decoding in the byte[] constructor.
        byte[] encodeData = Base64.encode(myobj, Base64.NO_WRAP);
        return encodeData;
    }

    public static final Parcelable.Creator<DiceMessage> CREATOR = new Parcelable.Creator<DiceMessage>() {
        @Override
        public DiceMessage createFromParcel(Parcel in) {
            return new DiceMessage(in);
        }

        @Override
        public DiceMessage[] newArray(int size) {
            return new DiceMessage[size];
        }
    };

    /**
     * Copies diceNum, anonymous and createAt from LeChatInfo, which must not be null.
     */
    public static DiceMessage obtain(LeChatInfo ci) {
        DiceMessage dice = new DiceMessage();
        dice.diceNum = ci.getDiceNum();
        dice.anonymous = ci.getAnonymous();
        dice.sentTime = ci.getCreateAt();
        return dice;
    }

    public LeChatInfo toChatInfo(LeChatInfo ci) {
        // Accepts null and creates a new LeChatInfo, so callers can either fill an existing object
        // or get a fresh one.
        if (ci == null) {
            ci = new LeChatInfo();
        }
        ci.setDiceNum(diceNum);
        ci.setAnonymous(anonymous);
        ci.setCreateAt(sentTime);
        return ci;
    }

}
