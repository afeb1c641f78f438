/*
 * Holds an anonymous-chat cover (id, name, portrait URL). @ProtoClass maps it to a protocol
 * message, and @Cached stores it with id as the key. It moves between Android components as a
 * Parcelable, so writeToParcel and the Parcel constructor must handle the same three fields in the
 * same order.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import android.os.Parcel;
import android.os.Parcelable;

import com.lenovo.vcs.protobufcode.annotation.ProtoClass;
import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;

/**
 * The cover (name and portrait) a user shows in anonymous chats.
 */
@ProtoClass(name = "com.dorronex.sweetlover.proto.nano.Protocol.AnonymousUser")
@Cached
public class AnonymousInitial implements Parcelable {
    /**
     * Boxed Long, so a new instance has a null key until setId is called.
     */
    @PrimaryKey
    private Long id;
    private String name;
    private String portraitUrl;

    public AnonymousInitial() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    /**
     * Reads id, name and portraitUrl in the order writeToParcel wrote them; a field written as
     * null comes back as null.
     */
    protected AnonymousInitial(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        name = (String) in.readValue(String.class.getClassLoader());
        portraitUrl = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // 0, since the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeValue(portraitUrl);
    }

    /**
     * Android reads this static CREATOR to rebuild instances; newArray sizes arrays of them.
     */
    public static final Parcelable.Creator<AnonymousInitial> CREATOR = new Parcelable.Creator<AnonymousInitial>() {
        @Override
        public AnonymousInitial createFromParcel(Parcel in) {
            return new AnonymousInitial(in);
        }

        @Override
        public AnonymousInitial[] newArray(int size) {
            return new AnonymousInitial[size];
        }
    };
}
