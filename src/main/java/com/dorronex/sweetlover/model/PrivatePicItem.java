/*
 * Represents one picture record with url, id, owner id, creation time, position index, paid flag
 * and cover url, exposed through plain getters and setters. equals and hashCode both key on index,
 * so hashed collections hold at most one item per non-null index. All seven fields travel through
 * a Parcel in one fixed order, and the nested CREATOR rebuilds items from it.
 */
package com.dorronex.sweetlover.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lenovo.vcs.protobufcode.annotation.ProtoClass;
import com.lenovo.vcs.protobufcode.annotation.ProtoField;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;
import com.lenovo.vcs.sqlcode.model.annotation.UpgradeStrategy;

@ProtoClass(name = "com.dorronex.sweetlover.proto.nano.Protocol.PaidUserPic")
@UpgradeStrategy(strategy = UpgradeStrategy.Strategy.NONE)
public class PrivatePicItem implements Parcelable{
    @ProtoField(name = "url")
	private String picUrl;
    @ProtoField(name = "id")
    @PrimaryKey
    private Long picId;
    private Long userId;
    @ProtoField(name = "create_at")
    private Long createAt;
    @ProtoField(name = "index")
    private Integer index;
    @ProtoField(name = "is_paid")
    private Integer paid;
    @ProtoField(name = "cover_url")
    private String cover;

    public PrivatePicItem() {
		super();
	}
    public String getPicUrl() {
        return picUrl;
    }
    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
    public Long getPicId() {
        return picId;
    }
    public void setPicId(Long picId) {
        this.picId = picId;
    }
    public Long getCreateAt() {
        return createAt;
    }
    public void setCreateAt(Long createAt) {
        this.createAt = createAt;
    }
    public Integer getIndex() {
        return index;
    }
    public void setIndex(Integer index) {
        this.index = index;
    }
	@Override
	public String toString() {
		// Reports picUrl, picId, userId, createAt and index; paid and cover are not included.
		StringBuilder builder = new StringBuilder();
		builder.append("PrivatePicItem [picUrl=").append(picUrl)
				.append(", picId=").append(picId).append(", userId=")
				.append(userId).append(", createAt=").append(createAt)
				.append(", index=").append(index).append("]");
		return builder.toString();
	}
	public Long getUserId() {
		return userId;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	public Integer getPaid() {
		return paid;
	}
	public void setPaid(Integer paid) {
		this.paid = paid;
	}
	public String getCover() {
		return cover;
	}
	public void setCover(String cover) {
		this.cover = cover;
	}
	/**
	 * Two pictures are equal when their index values match, whatever their id or url. A picture
	 * with no index is only equal to itself.
	 */
	@Override
	public boolean equals(Object o) {
		boolean equal = false;
		if(o != null && o instanceof PrivatePicItem) {
			PrivatePicItem p = (PrivatePicItem)o;
			equal = this == p || (this.index != null && this.index.equals(p.index));
		}
		return equal;
	}
	@Override
	public int hashCode() {
		// Follows index, so items that are equal under equals share a hash code; an item with
		// no index falls back to the identity hash.
		return index != null ? index.hashCode() : super.hashCode();
	}
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match PrivatePicItem(Parcel). Boxed numbers use writeValue, which
        // tags the type and accepts null, while the two strings use writeString.
        dest.writeString(this.picUrl);
        dest.writeValue(this.picId);
        dest.writeValue(this.userId);
        dest.writeValue(this.createAt);
        dest.writeValue(this.index);
        dest.writeValue(this.paid);
        dest.writeString(this.cover);
    }
    protected PrivatePicItem(Parcel in) {
        // Reads the seven fields back in write order. readValue returns null where null was
        // written, and each cast matches the boxed type that was written.
        this.picUrl = in.readString();
        this.picId = (Long) in.readValue(Long.class.getClassLoader());
        this.userId = (Long) in.readValue(Long.class.getClassLoader());
        this.createAt = (Long) in.readValue(Long.class.getClassLoader());
        this.index = (Integer) in.readValue(Integer.class.getClassLoader());
        this.paid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cover = in.readString();
    }
    /**
     * Used by Parcel to rebuild items through the protected constructor.
     */
    public static final Parcelable.Creator<PrivatePicItem> CREATOR = new Parcelable.Creator<PrivatePicItem>() {
        @Override
        public PrivatePicItem createFromParcel(Parcel source) {
            return new PrivatePicItem(source);
        }

        @Override
        public PrivatePicItem[] newArray(int size) {
            return new PrivatePicItem[size];
        }
    };
}
