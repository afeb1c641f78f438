/*
 * Represents a voice message as RongIM message content and converts its four fields between three
 * forms. The byte[] constructor and encode handle a Base64 (no wrap) protobuf-nano payload.
 * writeToParcel and the Parcel constructor handle an Android Parcel. obtain and toChatInfo handle
 * the app's LeChatInfo chat record. The fields are protected so VoiceMessageSvr can fill them from
 * its own payload format.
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

@MessageTag(value = "TMLR:Voice", flag = 2)

/**
 * 代表语音消息，包括语音长度和语音地址
 *
 */
public class VoiceMessage extends RongIMClient.MessageContent {
    protected int len;
    protected String url;
    protected Long sentTime;
    protected int anonymous;

    public VoiceMessage() { }

    /**
     * Inverse of encode; a missing anonymous becomes 0, while sentTime may stay null.
     */
    public VoiceMessage(byte[] data) throws Exception {

        byte[] d = Base64.decode(data, Base64.NO_WRAP);
        Rongc.VoiceInfo v = Rongc.VoiceInfo.parseFrom(d);
        this.len = v.len;
        this.url = v.url;
        this.sentTime = v.sentTime;
        this.anonymous = v.anonymous==null?0:v.anonymous;
    }

    public int getAnonymous() {
		return anonymous;
	}

	public void setAnonymous(int anonymous) {
		this.anonymous = anonymous;
	}

	public int getLen() {
        return len;
    }

    public void setLen(int len) {
        this.len = len;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Mirrors the byte[] constructor: it serializes to protobuf, then Base64-encodes without line
     * breaks, so the two must change together.
     */
    @Override
    public byte[] encode() {
        Rongc.VoiceInfo v = new Rongc.VoiceInfo();
        v.len = len;
        v.url = url;
        v.sentTime = sentTime;
        v.anonymous = anonymous;
        return Base64.encode(MessageNano.toByteArray(v), Base64.NO_WRAP);
    }

    /**
     * 由聊天记录构造一个语音消息对象，包括语音长度和语音地址。
     *
     * @param info      聊天记录
     * @return  语音消息的对象。
     */
    public static VoiceMessage obtain(LeChatInfo info) {
        VoiceMessage vm = new VoiceMessage();
        vm.len = info.getTimeLen();
        vm.url = info.getNetURL();
        vm.sentTime = info.getCreateAt();
        vm.anonymous = info.getAnonymous();
        return vm;
    }
    /**
     * 将VoiceMessage转换为LeChatInfo。如需填充已有的对象，请传入该对象。
     * @param ci  待填充的对象
     * @return 转换后的对象
     */
    public LeChatInfo toChatInfo(LeChatInfo... ci) {
        LeChatInfo c = new LeChatInfo();
        if(ci != null && ci.length > 0){
            c = ci[0];
        }
        c.setNetURL(this.url);
        c.setTimeLen(this.len);
        // A null sentTime leaves the target's existing createAt as it was rather than clearing it,
        // which matters when filling a caller-supplied object.
        if(sentTime != null) {
            c.setCreateAt(this.sentTime);
        }
        c.setAnonymous(this.anonymous);
        return c;
    }

    /**
     * Reads in writeToParcel's order: len, url, the presence byte and then the optional sentTime,
     * then anonymous.
     */
    public VoiceMessage(Parcel in) {
        len = in.readInt();
        url = in.readString();
        sentTime = in.readByte() == 0 ? null : in.readLong();
        this.anonymous = in.readInt();
    }

    public Long getSentTime() {
        return sentTime;
    }

    public void setSentTime(Long sentTime) {
        this.sentTime = sentTime;
    }

    /**
     * 描述了包含在这个 Parcelable 对象 Marshaled 对象中的特殊对象类型的编码。
     *
     * @return 一个标志位，表明Parcelable对象特殊对象类型集合的排列。
     */
    public int describeContents() {
        return 0;
    }

    /**
     * 将类的数据写入外部提供的 Parcel 中。
     *
     * @param dest  对象被写入的 Parcel。
     * @param flags Parcelable 的 Flags 的值可能是 0 或 PARCELABLE_WRITE_RETURN_VALUE。
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(len);
        dest.writeString(url);
        // The presence byte keeps a null sentTime apart from any long value; the Parcel
        // constructor checks it before reading the long.
        if (sentTime == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(sentTime);
        }
        dest.writeInt(anonymous);
    }

    /**
     * Android uses this to recreate the object from a Parcel. Each subclass declares its own so
     * the concrete type survives parceling.
     */
    public static final Parcelable.Creator<VoiceMessage> CREATOR = new Parcelable.Creator<VoiceMessage>() {

        public VoiceMessage createFromParcel(Parcel source) {
            return new VoiceMessage(source);
        }

        public VoiceMessage[] newArray(int size) {
            return new VoiceMessage[size];
        }
    };

}
