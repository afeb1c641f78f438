/*
 * Holds one user badge, with its id, name and current Honor, as public fields that also have
 * getters and setters, and carries them across a Parcel.
 */
package com.dorronex.sweetlover.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lenovo.vcs.protobufcode.annotation.ProtoClass;
import com.lenovo.vcs.protobufcode.annotation.ProtoField;
import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.UpgradeStrategy;

@ProtoClass(name = "com.dorronex.sweetlover.proto.nano.Protocol.UserBadge")
@Cached
@UpgradeStrategy(strategy = UpgradeStrategy.Strategy.NONE)
public class UserHonorModel implements Parcelable {

    @ProtoField(name = "badge_id")
    public Long badge_id;

    @ProtoField(name = "badge_name")
    public String badge_name;

    @ProtoField(name = "cur_badge")
    public Honor cur_badge;

    /**
     * No-argument constructor leaves all three fields null.
     */
    public UserHonorModel() {
    }

    public Long getBadgeId() {
        return badge_id;
    }

    public void setBadgeId(Long badge_id) {
        this.badge_id = badge_id;
    }

    public String getBadgeName() {
        return badge_name;
    }

    public void setBadgeName(String badge_name) {
        this.badge_name = badge_name;
    }

    public Honor getCurBadge() {
        return cur_badge;
    }

    public void setCurBadge(Honor cur_badge) {
        this.cur_badge = cur_badge;
    }

    /**
     * Must read in writeToParcel's order: the id through readValue so null comes back as null, the
     * name through readString, and the badge through readParcelable with Honor's class loader.
     */
    protected UserHonorModel(Parcel in) {
        this.badge_id = (Long) in.readValue(Long.class.getClassLoader());
        this.badge_name = in.readString();
        this.cur_badge = in.readParcelable(Honor.class.getClassLoader());

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the Long so a null id survives. writeParcelable stores the Honor's class
        // name before its contents, and writes null when there is no badge.
        dest.writeValue(badge_id);
        dest.writeString(badge_name);
        dest.writeParcelable(cur_badge, flags);
    }

    /**
     * Rebuilds models through the protected Parcel constructor.
     */
    public static final Creator<UserHonorModel> CREATOR = new Creator<UserHonorModel>() {
        @Override
        public UserHonorModel createFromParcel(Parcel in) {
            return new UserHonorModel(in);
        }

        @Override
        public UserHonorModel[] newArray(int size) {
            return new UserHonorModel[size];
        }
    };
}
