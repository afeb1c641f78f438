/*
 * Holds an id, a feed id, two floats rawX and rawY, and a tag, marked for protobuf mapping and
 * caching, and passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same field order. Each boxed number travels as a presence byte, 0 for
 * null, or 1 followed by the value.
 */
package com.dorronex.sweetlover.feed.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lenovo.vcs.protobufcode.annotation.ProtoClass;
import com.lenovo.vcs.protobufcode.annotation.ProtoField;
import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;
import com.lenovo.vcs.sqlcode.model.annotation.UpgradeStrategy;

@Cached
@ProtoClass(name = "com.dorronex.sweetlover.proto.nano.Protocol.ShareAccessory")
@UpgradeStrategy(strategy = UpgradeStrategy.Strategy.NONE)
public class FeedAccessory implements Parcelable {
	@ProtoField(name = "id")
	@PrimaryKey
	private Long id;
	private Long feedId;
	@ProtoField(name = "raw_x")
	private Float rawX;
	@ProtoField(name = "raw_y")
	private Float rawY;
	@ProtoField(name = "tag")
	private String tag;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getFeedId() {
		return feedId;
	}

	public void setFeedId(Long feedId) {
		this.feedId = feedId;
	}

	public Float getRawX() {
		return rawX;
	}

	public void setRawX(Float rawX) {
		this.rawX = rawX;
	}

	public Float getRawY() {
		return rawY;
	}

	public void setRawY(Float rawY) {
		this.rawY = rawY;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	 * Reads in writeToParcel's order: id, feedId, rawX, rawY, tag. For example, id 7 with a null
	 * feedId is written as byte 1, long 7, byte 0, then the rest, and is read back the same way.
	 */
	protected FeedAccessory(Parcel in) {
		id = in.readByte() == 0x00 ? null : in.readLong();
		feedId = in.readByte() == 0x00 ? null : in.readLong();
		rawX = in.readByte() == 0x00 ? null : in.readFloat();
		rawY = in.readByte() == 0x00 ? null : in.readFloat();
		tag = in.readString();
	}

	public static final Creator<FeedAccessory> CREATOR = new Creator<FeedAccessory>() {

		@Override
		public FeedAccessory createFromParcel(Parcel in) {
			return new FeedAccessory(in);
		}

		@Override
		public FeedAccessory[] newArray(int size) {
			return new FeedAccessory[size];
		}
	};

	public FeedAccessory() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The presence byte lets null survive the round trip, since writeLong and writeFloat take
		// primitives and unboxing null would throw.
		if (id == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(id);
		}
		if (feedId == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(feedId);
		}
		if (rawX == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeFloat(rawX);
		}
		if (rawY == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeFloat(rawY);
		}

		// writeString accepts null, so tag needs no presence byte.
		dest.writeString(tag);
	}
}
