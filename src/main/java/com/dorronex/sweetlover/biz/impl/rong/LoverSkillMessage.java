/*
 * Carries a skill entry, registered with the Rong client under the tag TMLR:LoverSkill: the skill
 * name, its picture URL, the anonymous flag and the send time. encode() writes a Rongc.LoverSkill
 * protobuf as NO_WRAP Base64, and the byte[] constructor reads it back. The parcel pair writes and
 * reads the same four fields in a fixed order. It has no LeChatInfo conversion, so callers work
 * through its getters and setters.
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

/**
 * 恋人技能
 * 
 */
@MessageTag(value = "TMLR:LoverSkill", flag = 2)
public class LoverSkillMessage extends RongIMClient.MessageContent {

    /**
     * Stored in the protobuf's content field; skillPic likewise maps to skillPicUrl.
     */
    private String skillName;
    private Long sentTime;
    private int anonymous;
    private String skillPic;

    public String getSkillName() {
        return skillName;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    public Long getSentTime() {
        return sentTime;
    }

    public void setSentTime(Long sentTime) {
        this.sentTime = sentTime;
    }

    public LoverSkillMessage() {
    }

    public LoverSkillMessage(Parcel in) {
        skillName = in.readString();
        // Byte 0 means sentTime was null, and no long follows.
        sentTime = in.readByte() == 0 ? null : in.readLong();
        anonymous = in.readInt();
        skillPic = in.readString();
    }

    public LoverSkillMessage(byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Throws InvalidProtocolBufferNanoException when the decoded bytes do not parse as a
        // LoverSkill.
        byte[] decode = Base64.decode(data, android.util.Base64.NO_WRAP);
        Rongc.LoverSkill n = null;
        n = Rongc.LoverSkill.parseFrom(decode);
        this.skillName = n.content;
        this.sentTime = n.sentTime;
        this.skillPic = n.skillPicUrl;
        // A missing anonymous flag decodes as 0.
        this.anonymous = n.anonymous == null ? 0 : n.anonymous.intValue();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: name, a presence byte with an optional
        // time, anonymous, then picture.
        dest.writeString(this.skillName);
        if (sentTime == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(sentTime);
        }
        dest.writeInt(anonymous);
        dest.writeString(skillPic);
    }

    @Override
    public byte[] encode() {
        Rongc.LoverSkill n = new Rongc.LoverSkill();
        n.content = this.skillName;
        n.sentTime = this.sentTime;
        n.anonymous = this.anonymous;
        n.skillPicUrl = this.skillPic;
        return Base64.encode(MessageNano.toByteArray(n),
                android.util.Base64.NO_WRAP);
    }

    public static final Parcelable.Creator<LoverSkillMessage> CREATOR = new Parcelable.Creator<LoverSkillMessage>() {
        @Override
        public LoverSkillMessage createFromParcel(Parcel in) {
            return new LoverSkillMessage(in);
        }

        @Override
        public LoverSkillMessage[] newArray(int size) {
            return new LoverSkillMessage[size];
        }
    };

    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public String getSkillPic() {
        return skillPic;
    }

    public void setSkillPic(String skillPic) {
        this.skillPic = skillPic;
    }
}
