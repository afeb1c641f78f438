package com.dorronex.sweetlover.feed.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lenovo.vcs.protobufcode.annotation.ProtoClass;
import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.ExposeSuperClass;
import com.lenovo.vcs.sqlcode.model.annotation.UpgradeStrategy;

/**
 * A feed in one user's own feed list. Adds no fields; it is kept in its own table
 * (PersonalFeedItem) with FeedItem's columns, and parcels as a FeedItem.
 */
@Cached
@ProtoClass(name = "com.dorronex.sweetlover.proto.nano.Protocol.Share")
@ExposeSuperClass
@UpgradeStrategy(strategy = UpgradeStrategy.Strategy.IMPORT)
public class PersonalFeedItem extends FeedItem {

    public PersonalFeedItem() {
    }

    public PersonalFeedItem(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<PersonalFeedItem> CREATOR = new Parcelable.Creator<PersonalFeedItem>() {
        @Override
        public PersonalFeedItem createFromParcel(Parcel in) {
            return new PersonalFeedItem(in);
        }

        @Override
        public PersonalFeedItem[] newArray(int size) {
            return new PersonalFeedItem[size];
        }
    };
}
