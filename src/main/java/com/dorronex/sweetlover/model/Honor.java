/*
 * Holds one badge level as a @ProtoClass-mapped Parcelable. Unlike GiftItem it is not @Cached and
 * its fields are public, so callers can read them without the getters. The Parcel constructor and
 * writeToParcel move all seven fields in one fixed order, and CREATOR lets Android rebuild the
 * object from a Parcel.
 */
package com.dorronex.sweetlover.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lenovo.vcs.protobufcode.annotation.ProtoClass;

/**
 * One level of a badge (honour): its icons, cost and description.
 */
@ProtoClass(name = "com.dorronex.sweetlover.proto.nano.Protocol.Badge")
public class Honor implements Parcelable {
    public Long id;
    public Integer level;
    public Integer cost;
    /**
     * getIconUrl and getPicUrl expose the snake_case fields icon_url and pic_url under camelCase
     * names, so renaming a field does not rename its accessor.
     */
    public String icon_url;
    public String pic_url;
    public String description;
    public String noUrl;

    /**
     * Written out so that a no-argument constructor still exists next to the Parcel one.
     */
    public Honor() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getCost() {
        return cost;
    }

    public void setCost(Integer cost) {
        this.cost = cost;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getNoUrl() {
        return noUrl;
    }

    public void setNoUrl(String noUrl) {
        this.noUrl = noUrl;
    }

    public String getIconUrl() {
        return icon_url;
    }

    public void setIconUrl(String iconUrl) {
        this.icon_url = iconUrl;
    }

    public String getPicUrl() {
        return pic_url;
    }

    public void setPicUrl(String picUrl) {
        this.pic_url = picUrl;
    }

    protected Honor(Parcel in) {
        // Reads in the order writeToParcel writes: id, level, cost, icon_url, pic_url,
        // description, noUrl. Each boxed value may be null.
        id = (Long) in.readValue(Long.class.getClassLoader());
        level = (Integer) in.readValue(Integer.class.getClassLoader());
        cost = (Integer) in.readValue(Integer.class.getClassLoader());
        icon_url = (String) in.readValue(String.class.getClassLoader());
        pic_url = (String) in.readValue(String.class.getClassLoader());
        description = (String) in.readValue(String.class.getClassLoader());
        noUrl = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with Honor(Parcel). A field added at one end only shifts every
        // value after it.
        dest.writeValue(id);
        dest.writeValue(level);
        dest.writeValue(cost);
        dest.writeValue(icon_url);
        dest.writeValue(pic_url);
        dest.writeValue(description);
        dest.writeValue(noUrl);
    }

    /**
     * Android finds this field by its exact name when unparcelling a Honor or a Honor array.
     */
    public static final Parcelable.Creator<Honor> CREATOR = new Parcelable.Creator<Honor>() {
        @Override
        public Honor createFromParcel(Parcel in) {
            return new Honor(in);
        }

        @Override
        public Honor[] newArray(int size) {
            return new Honor[size];
        }
    };
}
