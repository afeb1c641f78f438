/*
 * Holds a text note sent as a RongIM message. The byte[] constructor and encode convert it to and
 * from a Base64 (no line wrap) protobuf-nano payload. writeToParcel, the Parcel constructor and
 * CREATOR move it between Android components. Both paths allow sentTime to be null.
 */
package com.dorronex.sweetlover.biz.impl.rong;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import com.dorronex.sweetlover.biz.impl.rong.nano.Rongc;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;

@MessageTag(value = "TMLR:SysNote", flag = 2) 
public class SystemNote extends RongIMClient.MessageContent{
	
    public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	private String note;

    private Long sentTime;
    
    private int anonymous;
    
    private int msgType;

	public static final Parcelable.Creator<SystemNote> CREATOR = new Parcelable.Creator<SystemNote>() {
        public SystemNote createFromParcel(Parcel source) {
            return new SystemNote(source);
        }

        public SystemNote[] newArray(int size) {
            return new SystemNote[size];
        }
    };
    
    public SystemNote() {
    }
    /**
     * Reads fields in the exact order writeToParcel writes them: note, a presence byte, sentTime
     * only when that byte is 1, then anonymous and msgType. Changing one side without the other
     * shifts every later field.
     */
    public SystemNote(Parcel in) {

        note = in.readString();
        sentTime = in.readByte() == 0 ? null : in.readLong();  
        anonymous=in.readInt();
        msgType=in.readInt();
    }
    
    public Long getSentTime() {
        return sentTime;
    }

    public void setSentTime(Long sentTime) {
        this.sentTime = sentTime;
    }
    
    /**
     * Inverse of encode: it Base64-decodes without wrapping, then parses the protobuf, and throws
     * if the bytes are not a valid message.
     */
    public SystemNote(byte [] data) throws InvalidProtocolBufferNanoException{
       byte[] d = Base64.decode(data, Base64.NO_WRAP);
       Rongc.SystemNote n = Rongc.SystemNote.parseFrom(d);
       this.note = n.content;
       this.sentTime = n.sentTime;
       // An absent msgType becomes 21; a present value, 0 included, is kept.
       this.msgType = n.msgType == null ? 21 : n.msgType;
       // A missing anonymous is stored as 0.
       setAnonymous(n.anonymous == null || n.anonymous == 0 ? 0 : n.anonymous);
    }
    
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int cflag) {
		dest.writeString(note);
        // The presence byte lets a null sentTime survive the round trip, since the reader skips
        // the long when it sees 0.
        if (sentTime == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(sentTime);
        }
        dest.writeInt(anonymous);
        dest.writeInt(msgType);
	}
	@Override
	public byte[] encode() {
        Rongc.SystemNote n = new Rongc.SystemNote();
        n.content = note;
        n.sentTime = sentTime;
        n.anonymous = anonymous;
        return Base64.encode(MessageNano.toByteArray(n), Base64.NO_WRAP);
	}
	public int getAnonymous() {
		return anonymous;
	}
	public void setAnonymous(int anonymous) {
		this.anonymous = anonymous;
	}
	public int getMsgType() {
		return msgType;
	}
	public void setMsgType(int msgType) {
		this.msgType = msgType;
	}
}
