/*
 * Holds a user's authMobile, authQQ and authWeixin flags, mapped to a protocol message by
 * @ProtoField names and cached with uid as the key. writeToParcel writes uid and then the three
 * ints. The Parcel constructor, reached through CREATOR, reads them back in the same order, so
 * changing one order without the other mixes up the fields.
 */
package com.dorronex.sweetlover.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lenovo.vcs.protobufcode.annotation.ProtoClass;
import com.lenovo.vcs.protobufcode.annotation.ProtoField;
import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;

@ProtoClass(name = "com.dorronex.sweetlover.proto.nano.Protocol.ContactAuthentication")
@Cached
public class ContactAuthenticationData implements Parcelable {

    @ProtoField(name = "uid")
    @PrimaryKey
    private Long uid;
    @ProtoField(name = "auth_mobile")
    private int authMobile;
    @ProtoField(name = "auth_qq")
    private int authQQ;
    @ProtoField(name = "auth_weixin")
    private int authWeixin;

    /**
     * Leaves uid null and all three flags at 0.
     */
    public ContactAuthenticationData() {
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public int getAuthMobile() {
        return authMobile;
    }

    public void setAuthMobile(int authMobile) {
        this.authMobile = authMobile;
    }

    public int getAuthQQ() {
        return authQQ;
    }

    public void setAuthQQ(int authQQ) {
        this.authQQ = authQQ;
    }

    public int getAuthWeixin() {
        return authWeixin;
    }

    public void setAuthWeixin(int authWeixin) {
        this.authWeixin = authWeixin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value's type, so a null uid survives the round trip, which writeLong
        // could not carry.
        dest.writeValue(this.uid);
        dest.writeInt(this.authMobile);
        dest.writeInt(this.authQQ);
        dest.writeInt(this.authWeixin);
    }

    protected ContactAuthenticationData(Parcel in) {
        // Passing Long's class loader lets readValue resolve the tagged value, and the cast
        // matches the writeValue call in writeToParcel.
        this.uid = (Long) in.readValue(Long.class.getClassLoader());
        this.authMobile = in.readInt();
        this.authQQ = in.readInt();
        this.authWeixin = in.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to size arrays of them.
     */
    public static final Parcelable.Creator<ContactAuthenticationData> CREATOR = new Parcelable.Creator<ContactAuthenticationData>() {
        @Override
        public ContactAuthenticationData createFromParcel(Parcel source) {
            return new ContactAuthenticationData(source);
        }

        @Override
        public ContactAuthenticationData[] newArray(int size) {
            return new ContactAuthenticationData[size];
        }
    };
}
