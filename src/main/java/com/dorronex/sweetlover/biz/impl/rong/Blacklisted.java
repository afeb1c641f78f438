/*
 * Rong IM message content tagged "TMLR:Blacklisted" that carries a note, a send time and an
 * anonymous flag. It converts to and from Base64-wrapped protobuf bytes and an Android Parcel, and
 * the note travels in the protobuf field named content.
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

@MessageTag(value = "TMLR:Blacklisted", flag = 2)
public class Blacklisted extends RongIMClient.MessageContent {

    private String note;
    private Long sentTime;
    private int anonymous;

    public Long getSentTime() {
		return sentTime;
	}

	public void setSentTime(Long sentTime) {
		this.sentTime = sentTime;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public Blacklisted() {
    }
    
    /**
     * Reads in writeToParcel's order: the note, a flag byte followed by sentTime only when the
     * flag is non-zero, then anonymous.
     */
    public Blacklisted(Parcel in) {
        note = in.readString();
        sentTime = in.readByte() == 0 ? null : in.readLong();
        anonymous = in.readInt();
    }
    
    public Blacklisted(byte[] data) throws InvalidProtocolBufferNanoException {
		byte[] encodeData = Base64.decode(data, Base64.NO_WRAP);
		Rongc.Blacklisted p = Rongc.Blacklisted.parseFrom(encodeData);
        // The note is carried in the protobuf content field, both here and in encode.
        note = p.content;
        sentTime = p.sentTime;
        // A missing anonymous value in the payload becomes 0, because the field is a primitive
        // int.
        anonymous = p.anonymous == null ? 0 : p.anonymous;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(note);
        // A flag byte of 0 stands for a null sentTime; 1 is followed by the long value.
        if (sentTime==null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(sentTime);
        }
        dest.writeInt(anonymous);
    }


    @Override
    public byte[] encode() {
        // Reverses the byte[] constructor: note goes to content, then the protobuf is serialised
        // and Base64-encoded with NO_WRAP.
        Rongc.Blacklisted p = new Rongc.Blacklisted();
        p.content = note;
        p.sentTime = sentTime;
        p.anonymous = anonymous;
        byte[] myobj = MessageNano.toByteArray(p);
        byte[] encodeData = Base64.encode(myobj, Base64.NO_WRAP);
        return encodeData;
    }

    public static final Parcelable.Creator<Blacklisted> CREATOR = new Parcelable.Creator<Blacklisted>() {
        @Override
        public Blacklisted createFromParcel(Parcel in) {
            return new Blacklisted(in);
        }
        @Override
        public Blacklisted[] newArray(int size) {
            return new Blacklisted[size];
        }
    };

	public int getAnonymous() {
		return anonymous;
	}

	public void setAnonymous(int anonymous) {
		this.anonymous = anonymous;
	}
}
