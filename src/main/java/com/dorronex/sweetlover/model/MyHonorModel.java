/*
 * Describes one badge (its id, name, current level and a list of Honor entries) through public
 * fields that annotations map to protobuf fields, and passes it between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor use the same field order, writing the list
 * as a typed list and rebuilding it through Honor.CREATOR.
 */
package com.dorronex.sweetlover.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lenovo.vcs.protobufcode.annotation.ProtoField;

import java.util.List;

public class MyHonorModel implements Parcelable {
    @ProtoField(name = "badge_id")
    public long badge_id;

    @ProtoField(name = "badge_name")
    public String badge_name;

    @ProtoField(name = "cur_level")
    public int cur_level;
    @ProtoField(name = "lst")
    public List<Honor> lst;

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // badge_id and cur_level are primitives, so they are autoboxed here, come back as Long and
        // Integer, and are unboxed again in the constructor. Neither is ever null on this path.
        parcel.writeValue(this.badge_id);
        parcel.writeString(this.badge_name);
        parcel.writeValue(this.cur_level);
        // A null list is written as a marker that createTypedArrayList reads back as null, so lst
        // can stay null across the round trip.
        parcel.writeTypedList(lst);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MyHonorModel() {
    }

    protected MyHonorModel(Parcel in) {
        this.badge_id = (Long) in.readValue(Long.class.getClassLoader());
        this.badge_name = in.readString();
        this.cur_level = (Integer) in.readValue(Integer.class.getClassLoader());
        this.lst = in.createTypedArrayList(Honor.CREATOR);
    }

    public static final Creator<MyHonorModel> CREATOR = new Creator<MyHonorModel>() {
        @Override
        public MyHonorModel createFromParcel(Parcel source) {
            return new MyHonorModel(source);
        }

        @Override
        public MyHonorModel[] newArray(int size) {
            return new MyHonorModel[size];
        }
    };
}
