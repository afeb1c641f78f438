/*
 * Holds one membership record (a user id, a validity value and a repeat count) that annotations
 * map to a protobuf message, with uid marked as the primary key. It can also be passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor handle the three
 * boxed fields in the same order (uid, valid, repeat), so that order has to stay identical in
 * both.
 */
package com.dorronex.sweetlover.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lenovo.vcs.protobufcode.annotation.ProtoClass;
import com.lenovo.vcs.protobufcode.annotation.ProtoField;
import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;

@Cached
@ProtoClass(name = "com.dorronex.sweetlover.proto.nano.Protocol.Membership")
public class MemberShipData implements Parcelable {

    @ProtoField(name = "uid")
    @PrimaryKey
    private Long uid;

    @ProtoField(name = "valid_until")
    private Long valid;

    @ProtoField(name = "repeated_time")
    private Integer repeat;

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public Long getValid() {
        return valid;
    }

    public void setValid(Long valid) {
        this.valid = valid;
    }

    public Integer getRepeat() {
        return repeat;
    }

    public void setRepeat(Integer repeat) {
        this.repeat = repeat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each boxed value with its type, so a null field is written as a null
        // marker and reads back as null instead of failing.
        dest.writeValue(this.uid);
        dest.writeValue(this.valid);
        dest.writeValue(this.repeat);
    }

    public MemberShipData() {
    }

    protected MemberShipData(Parcel in) {
        // Reads must follow the uid, valid, repeat order of writeToParcel; a mismatch would hand
        // an Integer to a Long cast and throw ClassCastException.
        this.uid = (Long) in.readValue(Long.class.getClassLoader());
        this.valid = (Long) in.readValue(Long.class.getClassLoader());
        this.repeat = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<MemberShipData> CREATOR = new Creator<MemberShipData>() {
        @Override
        public MemberShipData createFromParcel(Parcel source) {
            return new MemberShipData(source);
        }

        @Override
        public MemberShipData[] newArray(int size) {
            return new MemberShipData[size];
        }
    };
}
