/*
 * Represents a user message: an id, a type, a creation time, content, a banner URL, a read flag, a
 * sender id and an attached FriendItem. Annotations map it to a protobuf message and store it as a
 * list, with messageTime marked as the sorted-list id. Parcelling is written by hand:
 * writeToParcel puts a presence byte before each nullable number, and the Parcel constructor reads
 * the same fields in the same order. A new field must therefore go in the same position in both.
 * getReadableMessageTime turns the stored timestamp into a date-only string.
 */
package com.dorronex.sweetlover.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lenovo.vcs.protobufcode.annotation.ProtoClass;
import com.lenovo.vcs.protobufcode.annotation.ProtoField;
import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.Persistent;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;
import com.lenovo.vcs.sqlcode.model.annotation.SortedListId;
import com.lenovo.vcs.sqlcode.model.annotation.TransientField;
import com.lenovo.vcs.sqlcode.model.annotation.UpgradeStrategy;

import java.text.SimpleDateFormat;
import java.util.Date;

@ProtoClass(name = "com.dorronex.sweetlover.proto.nano.Protocol.UserMessage")
@Cached
@Persistent(single = false, sortedList = 40, stampedList = false)
@UpgradeStrategy(strategy = UpgradeStrategy.Strategy.NONE)
public class MessageItem implements Parcelable {

    @PrimaryKey
    @ProtoField(name = "id")
    private Long id;

    /**
     * The protobuf field named title fills messageType.
     */
    @ProtoField(name = "title")
    private String messageType;

    @SortedListId
    @ProtoField(name = "createAt")
    private Long messageTime;

    @ProtoField(name = "content")
    private String messageContent;

    /**
     * Unlike the fields around it, bannerUrl has no ProtoField annotation; it is set through its
     * setter or read from a Parcel.
     */
    private String bannerUrl;

    @ProtoField(name = "isRead")
    private Integer mRead;

    private Long userId;

    /**
     * The user is marked transient for storage but is still written to the Parcel, as the last
     * value in writeToParcel.
     */
    @TransientField
    private FriendItem user;

    public FriendItem getUser() {
        return user;
    }

    public void setUser(FriendItem user) {
        this.user = user;
    }

    public String getMessageType() {
        return messageType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long msgId) {
        this.id = msgId;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public Long getMessageTime() {
        return messageTime;
    }

    /**
     * Requires messageTime to be set, because a null value throws NullPointerException when
     * formatDate unboxes it into new Date(long).
     */
    public String getReadableMessageTime() {
        return formatDate(messageTime);
    }

    public void setMessageTime(Long messageTime) {
        this.messageTime = messageTime;
    }

    public String getMessageContent() {

        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public Integer getRead() {
        return mRead;
    }

    public void setRead(Integer isRead) {
        this.mRead = isRead;
    }

    public MessageItem() {
    }

    /**
     * The value is read as epoch milliseconds and formatted as yyyy-MM-dd in the device's default
     * time zone. For example, 0 gives 1970-01-01 in UTC but 1969-12-31 in zones west of UTC. A new
     * formatter is built on each call, so no SimpleDateFormat instance is shared between threads.
     */
    private String formatDate(Long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(time);
        String now = format.format(date);
        return now;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    protected MessageItem(Parcel in) {
        // A presence byte of 0x00 means the number was null and nothing follows; any other value
        // means a long or int follows.
        id = in.readByte() == 0x00 ? null : in.readLong();
        messageType = in.readString();
        messageTime = in.readByte() == 0x00 ? null : in.readLong();
        messageContent = in.readString();
        bannerUrl = in.readString();
        mRead = in.readByte() == 0x00 ? null : in.readInt();
        userId = in.readByte() == 0x00 ? null : in.readLong();
        // Rebuilds the nested FriendItem that writeValue wrote, using its class loader; a null
        // user comes back as null.
        user = (FriendItem) in.readValue(FriendItem.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeLong and writeInt cannot take null, so each nullable number gets a 0x00 marker for
        // null, or 0x01 followed by the value. Strings go straight through writeString, which
        // encodes null itself.
        if (id == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(id);
        }
        dest.writeString(messageType);
        if (messageTime == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(messageTime);
        }
        dest.writeString(messageContent);
        dest.writeString(bannerUrl);
        if (mRead == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(mRead);
        }
        if (userId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(userId);
        }
        dest.writeValue(user);
    }

    public static final Parcelable.Creator<MessageItem> CREATOR = new Parcelable.Creator<MessageItem>() {
        @Override
        public MessageItem createFromParcel(Parcel in) {
            return new MessageItem(in);
        }

        @Override
        public MessageItem[] newArray(int size) {
            return new MessageItem[size];
        }
    };
}
