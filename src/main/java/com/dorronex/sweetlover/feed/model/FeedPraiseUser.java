/*
 * Describes one praise: its own id, plus userid, objid, createAt, type, realName and portrait.
 * @ProtoClass ties it to a protocol message, and @Cached stores it by id. As a Parcelable it
 * writes its seven fields with writeValue, and the Parcel constructor reads them back in the same
 * order.
 */
package com.dorronex.sweetlover.feed.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lenovo.vcs.protobufcode.annotation.ProtoClass;
import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;

@ProtoClass(name = "com.dorronex.sweetlover.proto.nano.Protocol.UserPraise")
@Cached
public class FeedPraiseUser implements Parcelable {
    @PrimaryKey
    private Long id;
    private Long userid;
    private Long objid;
    private Long createAt;
    private Integer type;
    private String realName;
    private String portrait;

    public FeedPraiseUser() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserid() {
        return userid;
    }

    public void setUserid(Long userid) {
        this.userid = userid;
    }

    public Long getObjid() {
        return objid;
    }

    public void setObjid(Long objid) {
        this.objid = objid;
    }

    public Long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(Long createAt) {
        this.createAt = createAt;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    /**
     * The reads must match writeToParcel field by field. Reading type where createAt was written
     * would cast a Long to Integer and throw ClassCastException. Swapping userid and objid, both
     * Longs, would not throw; it would silently exchange their values.
     */
    protected FeedPraiseUser(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        userid = (Long) in.readValue(Long.class.getClassLoader());
        objid = (Long) in.readValue(Long.class.getClassLoader());
        createAt = (Long) in.readValue(Long.class.getClassLoader());
        type = (Integer) in.readValue(Integer.class.getClassLoader());
        realName = (String) in.readValue(String.class.getClassLoader());
        portrait = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // 0, since no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(userid);
        dest.writeValue(objid);
        dest.writeValue(createAt);
        dest.writeValue(type);
        dest.writeValue(realName);
        dest.writeValue(portrait);
    }

    /**
     * Android uses this static CREATOR to rebuild parcelled instances and arrays of them.
     */
    public static final Parcelable.Creator<FeedPraiseUser> CREATOR = new Parcelable.Creator<FeedPraiseUser>() {
        @Override
        public FeedPraiseUser createFromParcel(Parcel in) {
            return new FeedPraiseUser(in);
        }

        @Override
        public FeedPraiseUser[] newArray(int size) {
            return new FeedPraiseUser[size];
        }
    };
}
