/*
 * Carries a random-match status between chat peers as a Rong IM custom message, and converts it to
 * and from the app's LeChatInfo model. On the wire the fields are packed into a protobuf
 * RandomMatchIndicator and Base64-encoded without line breaks: encode produces these bytes and the
 * byte[] constructor reverses it. Between processes the object travels as a Parcel, so
 * writeToParcel and the Parcel constructor must keep the same field order and null markers. obtain
 * copies fields in from a LeChatInfo and toChatInfo copies them back, so both need updating when a
 * field is added.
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
 * The value string identifies this content type to the IM library, so both ends must register the
 * same one.
 */
@MessageTag(flag = 2, value = "TMLR:RandomMatch")
public class RandomMatchState extends RongIMClient.MessageContent {
    /**
     * Required by Parcelable; it delegates to the Parcel constructor, which reads fields in the
     * order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<RandomMatchState> CREATOR = new Parcelable.Creator<RandomMatchState>() {
        public RandomMatchState createFromParcel(Parcel in) {
            return new RandomMatchState(in);
        }

        public RandomMatchState[] newArray(int size) {
            return new RandomMatchState[size];
        }
    };

    /**
     * 无参数构造函数
     */
    public RandomMatchState() {
    }

    /**
     * Nullable, like text, timeLen and sentTime; in the Parcel form each boxed value is preceded
     * by a 0/1 presence byte.
     */
    private Integer state;

    private String text;

    private Integer timeLen;

    private Long sentTime;

    /**
     * Primitive, so a missing value becomes 0: the byte[] constructor maps a null protobuf field
     * to 0, and the Parcel form writes it without a presence byte.
     */
    private int anonymous;

    /**
     * 构造函数
     *
     * @param data 用来构造实例的数据。
     */
    public RandomMatchState(byte[] data) throws Exception {
        // Input is Base64 text bytes, not raw protobuf; failures in decoding or in parseFrom
        // propagate as the declared Exception.
        byte[] jsonData = Base64.decode(data, Base64.NO_WRAP);
        Rongc.RandomMatchIndicator req = Rongc.RandomMatchIndicator.parseFrom(jsonData);
        this.state = req.state;
        this.text = req.textInfo;
        this.timeLen = req.timeLast;
        this.sentTime = req.sentTime;
        this.anonymous = req.anonymous == null ? 0 : req.anonymous;
    }

    /**
     * 将类中的属性编码为 protobuf 并做 Base64 编码
     *
     * @return Base64 编码后的 byte 数据。
     */
    public byte[] encode() {
        Rongc.RandomMatchIndicator req = new Rongc.RandomMatchIndicator();
        req.state = state;
        req.textInfo = text;
        req.timeLast = timeLen;
        req.sentTime = sentTime;
        req.anonymous = anonymous;
        // Produces Base64 of the serialized message, which is exactly the form the byte[]
        // constructor expects back.
        return Base64.encode(MessageNano.toByteArray(req), Base64.NO_WRAP);
    }

    public static RandomMatchState obtain(LeChatInfo ci) {
        RandomMatchState pm = new RandomMatchState();
        pm.setAnonymous(ci.getAnonymous());
        pm.setSentTime(ci.getCreateAt());
        pm.setText(ci.getContent());
        pm.setState(ci.getMatchingState());
        pm.setTimeLen(ci.getTimeLen());
        return pm;
    }

    public LeChatInfo toChatInfo(LeChatInfo ci) {
        LeChatInfo chatInfo = ci;
        // With no target, a new LeChatInfo of type 36 is created; a passed-in instance keeps its
        // own type and has only these five fields overwritten.
        if (chatInfo == null) {
            chatInfo = new LeChatInfo();
            chatInfo.setType(36);
        }
        chatInfo.setAnonymous(anonymous);
        chatInfo.setCreateAt(sentTime);
        chatInfo.setContent(text);
        chatInfo.setMatchingState(state);
        chatInfo.setTimeLen(timeLen);
        return chatInfo;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Integer getTimeLen() {
        return timeLen;
    }

    public void setTimeLen(Integer timeLen) {
        this.timeLen = timeLen;
    }

    public Long getSentTime() {
        return sentTime;
    }

    public void setSentTime(Long sentTime) {
        this.sentTime = sentTime;
    }

    /**
     * 描述了包含在 Parcelable 对象排列信息中的特殊对象的类型。
     *
     * @return 一个标志位，表明Parcelable 对象特殊对象类型集合的排列。
     */
    public int describeContents() {
        return 0;
    }

    /**
     * 将类的数据写入外部提供的 Parcel 中。
     *
     * @param dest  对象被写入的 Parcel。
     * @param flags 对象如何被写入的附加标志。
     */
    public void writeToParcel(Parcel dest, int flags) {
        // 写入 state 的值
        if (state == null) {
            // A presence byte of 0 means null and nothing follows; 1 is followed by the int.
            // Example: state 3 writes 1 then 3, while a null state writes only 0.
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(state);
        }

        // 写入 text 的值
        dest.writeString(text);

        // 写入 timeLen 的值
        if (timeLen == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(timeLen);
        }

        // 写入 sentTime 的值
        if (sentTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(sentTime);
        }
        // Written last with no marker, so the Parcel constructor must read it last as a plain int.
        dest.writeInt(anonymous);
    }

    /**
     * 构造函数
     *
     * @param in 上述 writeToParcel 写入的 Parcel，按规则，读取之。
     */
    public RandomMatchState(Parcel in) {
        // 获取 state 的值
        state = in.readByte() == 0 ? null : in.readInt();

        // 获取 text 的值
        text = in.readString();

        // 获取 timeLen 的值
        timeLen = in.readByte() == 0 ? null : in.readInt();

        // 获取 sentTime 的值
        sentTime = in.readByte() == 0 ? null : in.readLong();
        anonymous = in.readInt();
    }

    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }
}
