/*
 * Describes one gift as a @Cached, @ProtoClass-mapped bean keyed by id, and makes it Parcelable so
 * it can be put into Intents and Bundles. writeToParcel and the Parcel constructor move the seven
 * fields one by one with writeValue and readValue, and CREATOR hands that constructor to Android.
 * A Parcel carries no field names, so both lists must keep the same order.
 */
package com.dorronex.sweetlover.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lenovo.vcs.protobufcode.annotation.ProtoClass;
import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;

@ProtoClass(name = "com.dorronex.sweetlover.proto.nano.Protocol.Gift")
@Cached
public class GiftItem implements Parcelable {
    /** type of a gift that is bought with score points instead of beans */
    public static final Integer BUY_USE_SCORE = 1;

    @PrimaryKey
    private Long id;
    private String name;
    private String picUrl;
    private Integer price;
    private Integer type;
    private Float index;
    private Integer effect;

    /**
     * A no-argument constructor has to be written out here, because declaring the Parcel
     * constructor removes the implicit default one.
     */
    public GiftItem() {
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

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Float getIndex() {
        return index;
    }

    public void setIndex(Float index) {
        this.index = index;
    }

    public Integer getEffect() {
        return effect;
    }

    public void setEffect(Integer effect) {
        this.effect = effect;
    }

    protected GiftItem(Parcel in) {
        // The casts depend on writeToParcel's order: id, name, picUrl, price, type, index, effect.
        // readValue gives back the nulls that writeValue stored, so any boxed field may come back
        // null.
        id = (Long) in.readValue(Long.class.getClassLoader());
        name = (String) in.readValue(String.class.getClassLoader());
        picUrl = (String) in.readValue(String.class.getClassLoader());
        price = (Integer) in.readValue(Integer.class.getClassLoader());
        type = (Integer) in.readValue(Integer.class.getClassLoader());
        index = (Float) in.readValue(Float.class.getClassLoader());
        effect = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // None of the fields holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here must also be read at the same position in GiftItem(Parcel), or
        // every later field is read into the wrong slot.
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeValue(picUrl);
        dest.writeValue(price);
        dest.writeValue(type);
        dest.writeValue(index);
        dest.writeValue(effect);
    }

    /**
     * Android looks up CREATOR by this exact name when it rebuilds a GiftItem, or an array of
     * them, from a Parcel.
     */
    public static final Parcelable.Creator<GiftItem> CREATOR = new Parcelable.Creator<GiftItem>() {
        @Override
        public GiftItem createFromParcel(Parcel in) {
            return new GiftItem(in);
        }

        @Override
        public GiftItem[] newArray(int size) {
            return new GiftItem[size];
        }
    };
}
