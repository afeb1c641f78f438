/*
 * Rong IM message content tagged "TMLR:BiDirectionalCall" that carries a bidirectional call
 * request. It converts three ways: to and from LeChatInfo through obtain and toChatInfo, to and
 * from Base64-wrapped protobuf-nano bytes through encode and the byte[] constructor, and to and
 * from an Android Parcel through writeToParcel and the Parcel constructor. The Parcel constructor
 * must read fields in exactly the order writeToParcel writes them, with a presence byte before
 * each boxed field.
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

@MessageTag(value = "TMLR:BiDirectionalCall", flag = 2)
public class BiCallReq extends RongIMClient.MessageContent implements Parcelable {

    /**
     * The boxed fields may be null; in the Parcel form each one is preceded by a flag byte so that
     * null survives the round trip.
     */
    private Long sentTime;
    /**
     * Kept primitive; when decoding from bytes, a missing protobuf value becomes 0.
     */
    private int anonymous;
    private Integer roomId;
    private Integer chatDuration;
    private String portraitUrl;
    private String name;
    private Long orderId;
    private String text;
    private int state;

	public BiCallReq() {
    }
    
    public BiCallReq(byte[] data) throws InvalidProtocolBufferNanoException {
    		// The payload is Base64 text without line breaks, so it is decoded before protobuf
    		// parsing. A malformed protobuf throws InvalidProtocolBufferNanoException, and bad
    		// Base64 throws IllegalArgumentException from Base64.decode.
    		byte[] encodeData = Base64.decode(data, Base64.NO_WRAP);
		Rongc.RequestBidirectionalCall p = Rongc.RequestBidirectionalCall.parseFrom(encodeData);
        sentTime = p.sentTime;
        anonymous = p.anonymous == null ? 0 : p.anonymous;
        roomId = p.roomId;
        chatDuration = p.chatDuration;
        portraitUrl = p.portraitUrl;
        name = p.name;
        orderId = p.orderId;
        text = p.text;
        state = p.state;
    }

    @Override
    public byte[] encode() {
        Rongc.RequestBidirectionalCall p = new Rongc.RequestBidirectionalCall();
        p.anonymous = anonymous;
        p.sentTime = sentTime;
        p.roomId = roomId;
        p.chatDuration = chatDuration;
        p.portraitUrl = portraitUrl;
        p.name = name;
        p.orderId = orderId;
        p.text = text;
        p.state = state;
        // Mirrors the byte[] constructor: serialise to protobuf, then Base64-encode with NO_WRAP
        // so the constructor can decode it.
        byte[] myobj = MessageNano.toByteArray(p);
        byte[] encodeData = Base64.encode(myobj, Base64.NO_WRAP);
        return encodeData;
    }

    
    /**
     * 读取接口，目的是要从Parcel中构造一个实现了Parcelable的类的实例处理。
     * @param in 实现了Parcelable的类的Parcel。
     */
    protected BiCallReq(Parcel in) {
        // A flag byte of 0 means null; any other value means the value follows. Reordering these
        // reads without changing writeToParcel in the same way shifts every later field.
        sentTime = in.readByte() == 0 ? null : in.readLong();
        anonymous = in.readInt();
        roomId = in.readByte() == 0 ? null : in.readInt();
        chatDuration = in.readByte() == 0 ? null : in.readInt();
        portraitUrl = in.readString();
        name = in.readString();
        orderId = in.readByte() == 0 ? null : in.readLong();
        text = in.readString();
        state = in.readInt();
    }

    public static final Parcelable.Creator<BiCallReq> CREATOR = new Parcelable.Creator<BiCallReq>() {
        @Override
        public BiCallReq createFromParcel(Parcel in) {
            return new BiCallReq(in);
        }

        @Override
        public BiCallReq[] newArray(int size) {
            return new BiCallReq[size];
        }
    };

    /**
     * Copies fields from a LeChatInfo; ci must not be null. Title becomes name, timeLen becomes
     * chatDuration, and matchingState becomes state.
     */
    public static BiCallReq obtain(LeChatInfo ci){
    		BiCallReq r = new BiCallReq();
        r.anonymous = ci.getAnonymous();
        r.chatDuration = ci.getTimeLen();
        r.name = ci.getTitle();
        r.portraitUrl = ci.getImageNetUrl();
        r.roomId = ci.getRoomId();
        r.sentTime = ci.getCreateAt();
        r.orderId = ci.getOrderId();
        r.text = ci.getContent();
        r.state = ci.getMatchingState();
    		return r;
    }
    
    /**
     * Writes every field into the given object and returns that same object; r must not be null,
     * because, unlike DiceMessage, no new instance is created here.
     */
    public LeChatInfo toChatInfo(LeChatInfo r) {
        r.setAnonymous(anonymous);
        r.setTimeLen(chatDuration);
        r.setTitle(name);
        r.setImageNetUrl(portraitUrl);
        r.setRoomId(roomId);
        r.setCreateAt(sentTime);
        r.setOrderId(orderId);
        r.setContent(text);
        r.setMatchingState(state);
        return r;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: if sentTime is null, only byte 0 is written; if it is 5, byte 1 is written and
        // then long 5, which the Parcel constructor reads back in the same order.
        if (sentTime==null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(sentTime);
        }
        dest.writeInt(anonymous);
        if (roomId==null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(roomId);
        }
        if (chatDuration==null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(chatDuration);
        }
        dest.writeString(portraitUrl);
        dest.writeString(name);
        if (orderId==null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(orderId);
        }
        dest.writeString(text);
        dest.writeInt(state);
    }
}
