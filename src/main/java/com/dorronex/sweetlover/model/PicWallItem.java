/*
 * Describes one user picture keyed by picId, with its owner, a type, a URL, an index and a
 * creation time. Like GiftItem it is @Cached and @ProtoClass-mapped. It is Parcelable through
 * writeToParcel and a Parcel constructor that move its six fields in one shared order.
 */
package com.dorronex.sweetlover.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lenovo.vcs.protobufcode.annotation.ProtoClass;
import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;

@ProtoClass(name = "com.dorronex.sweetlover.proto.nano.Protocol.UserPic")
@Cached
public class PicWallItem implements Parcelable {
    /** type of the user's portrait */
    public static final int Portrait = 0;
    /** type of a picture on the picture wall */
    public static final int WallPicTYPE = 1;

    @PrimaryKey
    private Long picId;
    private Long userId;
    /**
     * Compare it with Portrait (0) or WallPicTYPE (1). It is a boxed Integer and may be null, so
     * unboxing it into an int switch or comparison can throw.
     */
    private Integer type;
    private String picUrl;
    private Integer index;
    private Long createAt;

    /**
     * Kept as an explicit no-argument constructor, because the Parcel constructor below would
     * otherwise remove the default one.
     */
    public PicWallItem() {
    }

    public Long getPicId() {
        return picId;
    }

    public void setPicId(Long picId) {
        this.picId = picId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public Long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(Long createAt) {
        this.createAt = createAt;
    }

    protected PicWallItem(Parcel in) {
        // Reads in writeToParcel's order: picId, userId, type, picUrl, index, createAt. Each value
        // may come back null.
        picId = (Long) in.readValue(Long.class.getClassLoader());
        userId = (Long) in.readValue(Long.class.getClassLoader());
        type = (Integer) in.readValue(Integer.class.getClassLoader());
        picUrl = (String) in.readValue(String.class.getClassLoader());
        index = (Integer) in.readValue(Integer.class.getClassLoader());
        createAt = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // No file descriptors are among the fields, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in the same order as the reads in PicWallItem(Parcel), or each value lands in
        // the wrong field.
        dest.writeValue(picId);
        dest.writeValue(userId);
        dest.writeValue(type);
        dest.writeValue(picUrl);
        dest.writeValue(index);
        dest.writeValue(createAt);
    }

    /**
     * Android finds CREATOR by this exact name when it rebuilds a PicWallItem or an array of them.
     */
    public static final Parcelable.Creator<PicWallItem> CREATOR = new Parcelable.Creator<PicWallItem>() {
        @Override
        public PicWallItem createFromParcel(Parcel in) {
            return new PicWallItem(in);
        }

        @Override
        public PicWallItem[] newArray(int size) {
            return new PicWallItem[size];
        }
    };
}
