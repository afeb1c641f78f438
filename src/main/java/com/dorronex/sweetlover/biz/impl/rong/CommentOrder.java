/*
 * Rong IM message content tagged "TMLR:CmtReq" that carries a comment on an order: text, an
 * overall score est, three sub-scores est1 to est3, a send time and an anonymous flag. An instance
 * is built from LeChatInfo by obtain and converts to and from Base64-wrapped protobuf bytes and an
 * Android Parcel. The Parcel constructor must read fields in exactly the order writeToParcel
 * writes them. CommentOrderSvr reuses this Parcel form but decodes bytes differently.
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

@MessageTag(value = "TMLR:CmtReq", flag = 2)
public class CommentOrder extends RongIMClient.MessageContent {
    private static final String TAG = "CommentOrder";

    /**
     * A primitive long, so it is 0 when unset and has no presence byte in the Parcel form, unlike
     * sentTime.
     */
    private long orderId;

    private String content;
    /**
     * The overall score; obtain fills it from LeChatInfo.getScore, while est1 to est3 come from
     * getScore1 to getScore3.
     */
    private float est;
    private Long sentTime;
    private float est1;
    private float est2;
    private float est3;
    private int anonymous;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public float getEst() {
        return est;
    }

    public void setEst(float est) {
        this.est = est;
    }

    public float getEst1() {
		return est1;
	}

	public void setEst1(float est1) {
		this.est1 = est1;
	}

	public float getEst2() {
		return est2;
	}

	public void setEst2(float est2) {
		this.est2 = est2;
	}

	public float getEst3() {
		return est3;
	}

	public void setEst3(float est3) {
		this.est3 = est3;
	}

	public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public Long getSentTime() {
        return sentTime;
    }

    public void setSentTime(Long sentTime) {
        this.sentTime = sentTime;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public CommentOrder() {
    }

    /**
     * Read order: orderId, content, est, a flag byte with sentTime only if the flag is non-zero,
     * est1, est2, est3, anonymous.
     */
    public CommentOrder(Parcel in) {
        orderId = in.readLong();
        content = in.readString();
        est = in.readFloat();
        // A flag byte of 0 restores a null sentTime.
        sentTime = in.readByte() == 0 ? null : in.readLong();
        est1 = in.readFloat();
        est2 = in.readFloat();
        est3 = in.readFloat();
        anonymous = in.readInt();
    }

    public CommentOrder(byte[] data) throws InvalidProtocolBufferNanoException {
        byte[] encodeData = Base64.decode(data, Base64.NO_WRAP);
        Rongc.CommentOrder p = Rongc.CommentOrder.parseFrom(encodeData);
        orderId = p.orderId;
        content = p.content;
        est = p.est;
        sentTime = p.sentTime;
        est1 = p.est1;
        est2 = p.est2;
        est3 = p.est3;
        // A missing anonymous value becomes 0, because the field is a primitive int.
        anonymous = p.anonymous == null?0:p.anonymous;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes defines the Parcel layout that the Parcel constructor and
        // CommentOrderSvr(Parcel) both depend on.
        dest.writeLong(orderId);
        dest.writeString(content);
        dest.writeFloat(est);
        // Example: a null sentTime writes only byte 0; a sentTime of 1000 writes byte 1 and then
        // long 1000.
        if (sentTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(sentTime);
        }
        dest.writeFloat(est1);
        dest.writeFloat(est2);
        dest.writeFloat(est3);
        dest.writeInt(anonymous);
    }

    @Override
    public byte[] encode() {
        Rongc.CommentOrder p = new Rongc.CommentOrder();
        p.orderId = orderId;
        p.content = content;
        p.est = est;
        p.sentTime = sentTime;
        p.est1 = est1;
        p.est2 = est2;
        p.est3 = est3;
        p.anonymous = anonymous;
        // Serialises to protobuf and then Base64-encodes with NO_WRAP, matching what the byte[]
        // constructor expects.
        byte[] myobj = MessageNano.toByteArray(p);
        byte[] encodeData = Base64.encode(myobj, Base64.NO_WRAP);
        return encodeData;
    }

    public static final Parcelable.Creator<CommentOrder> CREATOR = new Parcelable.Creator<CommentOrder>() {
        @Override
        public CommentOrder createFromParcel(Parcel in) {
            return new CommentOrder(in);
        }

        @Override
        public CommentOrder[] newArray(int size) {
            return new CommentOrder[size];
        }
    };

    /**
     * Copies from LeChatInfo, which must not be null: content, score into est, orderId, createAt
     * into sentTime, score1 to score3 into est1 to est3, and anonymous.
     */
    public static CommentOrder obtain(LeChatInfo ci) {
        CommentOrder s = new CommentOrder();
        s.setContent(ci.getContent());
        s.setEst(ci.getScore());
        s.setOrderId(ci.getOrderId());
        s.setSentTime(ci.getCreateAt());
        s.setEst1(ci.getScore1());
        s.setEst2(ci.getScore2());
        s.setEst3(ci.getScore3());
        s.setAnonymous(ci.getAnonymous());
        return s;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("orderId:[").append(orderId)
                .append("], est:[").append(est)
                .append("],content:[").append(content)
                .append("]");
        return sb.toString();
    }
}
