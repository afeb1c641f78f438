/*
 * Pairs a numeric type with a name. It passes between components as a Parcelable, writing type and
 * then name, and reading them back in the same order.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import android.os.Parcel;
import android.os.Parcelable;


public class FastOrderType implements Parcelable {
    private Integer type;
    private String name;

    public FastOrderType() {
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The reads must follow writeToParcel's order. Swapping them would cast the String name to
     * Integer and throw ClassCastException.
     */
    protected FastOrderType(Parcel in) {
        type = (Integer) in.readValue(Integer.class.getClassLoader());
        name = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // 0, since no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(name);
    }

    public static final Parcelable.Creator<FastOrderType> CREATOR = new Parcelable.Creator<FastOrderType>() {
        @Override
        public FastOrderType createFromParcel(Parcel in) {
            return new FastOrderType(in);
        }

        @Override
        public FastOrderType[] newArray(int size) {
            return new FastOrderType[size];
        }
    };
}
