/*
 * Represents the app's own user as a FriendItem subclass that annotations map to the protobuf User
 * message and mark as cached. It reuses FriendItem's Parcel layout through super(in). deriveFrom
 * builds an OwnerInfo from any FriendItem. In mocked runs it sends the friend through Gson JSON.
 * Otherwise it writes the friend to a Parcel, rewinds, reads it back as an OwnerInfo, and then
 * sets the friend's honors list when that list is non-empty. clone delegates to deriveFrom, so a
 * clone is a new object built this way rather than a copy from super.clone.
 */
package com.dorronex.sweetlover.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.lenovo.vcs.protobufcode.annotation.ProtoClass;
import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.ExposeSuperClass;
import com.lenovo.vcs.sqlcode.model.annotation.UpgradeStrategy;
import com.dorronex.sweetlover.TmlrApplication;

@Cached
@ProtoClass(name = "com.dorronex.sweetlover.proto.nano.Protocol.User")
@ExposeSuperClass
@UpgradeStrategy(strategy = UpgradeStrategy.Strategy.NONE)
public class OwnerInfo extends FriendItem implements Cloneable {

    public OwnerInfo() {
    }

    public OwnerInfo(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<OwnerInfo> CREATOR = new Parcelable.Creator<OwnerInfo>() {
        @Override
        public OwnerInfo createFromParcel(Parcel source) {
            return new OwnerInfo(source);
        }

        @Override
        public OwnerInfo[] newArray(int size) {
            return new OwnerInfo[size];
        }
    };

    @Override
    public Object clone() {
        return OwnerInfo.deriveFrom(this);
    }

    public static OwnerInfo deriveFrom(FriendItem friend) {
        OwnerInfo cache;

        if(TmlrApplication.isMocked()){
            // Gson writes the friend's fields to JSON and reads them back into a new OwnerInfo by
            // field name; any field Gson excludes, such as one declared transient, is left at its
            // default.
            String json = new Gson().toJson(friend);
            cache = new Gson().fromJson(json, OwnerInfo.class);
        } else{
            // Parcels come from a shared pool through obtain, which is why both are recycled
            // before the method returns.
            Parcel parcels1 = Parcel.obtain();
            friend.writeToParcel(parcels1, 0);
            Parcel parcels2 = Parcel.obtain();
            // After writing, the position sits at the end of the data; rewinding to 0 lets the
            // constructor read from the first written field.
            parcels1.setDataPosition(0);
            parcels2.appendFrom(parcels1, 0, parcels1.dataAvail());
            // OwnerInfo(Parcel) calls FriendItem's Parcel constructor, so the fields the friend
            // just wrote are read back in FriendItem's own layout.
            cache = new OwnerInfo(parcels1);
            // copy the honors list over directly
            if(friend.getUserHonors()!= null && friend.getUserHonors().size()>0){
                cache.setUserHonors(friend.getUserHonors());
            }

            // Once recycled, neither parcel may be touched again; cache already holds everything
            // read from parcels1.
            parcels1.recycle();
            parcels2.recycle();
        }

        return cache;
    }

    private void convertInfo(OwnerInfo cache, FriendItem friend) {
        cache.setInvitationCode(friend.getInvitationCode());
        cache.setAge(friend.getAge());
        cache.setAudioPrice(friend.getAudioPrice());
        cache.setAuthen(friend.getAuthen());
        cache.setBirthday(friend.getBirthday());
        cache.setCity(friend.getCity());
        cache.setCommentCount(friend.getCommentCount());
        cache.setCompactstamp(friend.getCompactstamp());
        cache.setCompany(friend.getCompany());
        cache.setConstellation(friend.getConstellation());
        cache.setDatastamp(friend.getDatastamp());
        cache.setDist(friend.getDist());
        cache.setEmotionState(friend.getEmotionState());
        cache.setEstimate(friend.getEstimate());
        cache.setFake(friend.getFake());
        cache.setFavor(friend.getFavor());
        cache.setFavoriteAnimal(friend.getFavoriteAnimal());
        cache.setFavoriteColor(friend.getFavoriteColor());
    }

}
