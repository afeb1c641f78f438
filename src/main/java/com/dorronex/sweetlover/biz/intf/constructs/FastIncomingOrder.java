/*
 * Carries one incoming fast order: its id, sender, type, request type, state, days, anonymous
 * topic and anonymous cover. Nine fields carry protobuf field names, while friend, expire and
 * waitTime carry none. writeToParcel and the parcel constructor share one field order. Each
 * nullable number goes out as a flag byte, 0x00 for null or 0x01 followed by the value, while
 * strings, friend and the cover each use their own scheme.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import android.os.Parcel;
import android.os.Parcelable;

import com.lenovo.vcs.protobufcode.annotation.ProtoClass;
import com.lenovo.vcs.protobufcode.annotation.ProtoField;
import com.dorronex.sweetlover.model.FriendItem;

@ProtoClass(name = "com.dorronex.sweetlover.proto.nano.Protocol.FastOrder")
public class FastIncomingOrder implements Parcelable {


    @ProtoField(name = "days")
    private Integer days;
    @ProtoField(name = "type")
    private Integer type ;
    @ProtoField(name = "request_type")
    private Integer requestType ;
    @ProtoField(name = "id")
    private String id ;
    @ProtoField(name = "sender_id")
    private Long senderId ;
    @ProtoField(name = "state")
    private Integer state ;

    /**
     * friend is parcelled but expire and waitTime are not, so a copy read back from a parcel has
     * expire null and waitTime 0.
     */
    private FriendItem friend;
    private Integer expire;
    private int waitTime;

    @ProtoField(name = "anonymous_order")
    private Integer anonymousOrder ;
    @ProtoField(name = "anonymous_topic")
    private String anonymousTopic ;
    /**
     * The only field that also names a protobuf class for its nested value.
     */
    @ProtoField(name = "lover_cover",protoClazz= "AnonymousUser")
    private AnonymousOpponent loverCover;

    public int getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }

    public AnonymousOpponent getLoverCover() {
        return loverCover;
    }

    public void setLoverCover(AnonymousOpponent loverCover) {
        this.loverCover = loverCover;
    }

    public Integer getAnonymousOrder() {
        return anonymousOrder;
    }

    public void setAnonymousOrder(Integer anonymousOrder) {
        this.anonymousOrder = anonymousOrder;
    }

    public String getAnonymousTopic() {
        return anonymousTopic;
    }

    public void setAnonymousTopic(String anonymousTopic) {
        this.anonymousTopic = anonymousTopic;
    }

    public Integer getDays() {
        return days;
    }

    public void setDays(Integer days) {
        this.days = days;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getRequestType() {
        return requestType;
    }

    public void setRequestType(Integer requestType) {
        this.requestType = requestType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getSenderId() {
        return senderId;
    }

    public void setSenderId(Long senderId) {
        this.senderId = senderId;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public FriendItem getFriend() {
        return friend;
    }

    public void setFriend(FriendItem friend) {
        this.friend = friend;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; adding, moving or removing a
     * field on one side only shifts every later read onto the wrong bytes.
     */
    protected FastIncomingOrder(Parcel in) {
        // A 0x00 flag means the field was null, and any other byte means an int follows, so a
        // parcel holding 0x01 then 7 sets days to 7.
        days = in.readByte() == 0x00 ? null : in.readInt();
        type = in.readByte() == 0x00 ? null : in.readInt();
        requestType = in.readByte() == 0x00 ? null : in.readInt();
        // readString restores null by itself, which is why id and anonymousTopic have no flag
        // byte.
        id = in.readString();
        senderId = in.readByte() == 0x00 ? null : in.readLong();
        state = in.readByte() == 0x00 ? null : in.readInt();
        // readValue needs FriendItem's class loader to rebuild the object that writeValue tagged
        // with its kind.
        friend = (FriendItem) in.readValue(FriendItem.class.getClassLoader());
        anonymousOrder = in.readByte() == 0x00 ? null : in.readInt();
        anonymousTopic = in.readString();
        // Calls the AnonymousOpponent parcel constructor directly rather than its CREATOR,
        // matching the inline write at the end of writeToParcel.
        loverCover = in.readByte() == 0x00 ? null : new AnonymousOpponent(in);
    }

    public FastIncomingOrder() {
    }

    @Override
    public int describeContents() {
        // Reports no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, days 7 writes 0x01 then 7, while days null writes a lone 0x00 and no int,
        // which the reader's flag check relies on.
        if (days == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(days);
        }
        if (type == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(type);
        }
        if (requestType == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(requestType);
        }
        dest.writeString(id);
        if (senderId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(senderId);
        }
        if (state == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(state);
        }
        // writeValue accepts null and records the value's kind for readValue.
        dest.writeValue(friend);
        if (anonymousOrder == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(anonymousOrder);
        }
        dest.writeString(anonymousTopic);
        if (loverCover == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // The cover's fields follow the flag inline with no class name, so the reader must
            // already know to build an AnonymousOpponent.
            loverCover.writeToParcel(dest, flags);
        }
    }

    /**
     * Lets Android rebuild instances and arrays of this type from a parcel.
     */
    public static final Parcelable.Creator<FastIncomingOrder> CREATOR = new Parcelable.Creator<FastIncomingOrder>() {
        @Override
        public FastIncomingOrder createFromParcel(Parcel in) {
            return new FastIncomingOrder(in);
        }

        @Override
        public FastIncomingOrder[] newArray(int size) {
            return new FastIncomingOrder[size];
        }
    };

    /**
     * Boxed, unlike waitTime, so it returns null until set.
     */
    public Integer getExpire() {
        return expire;
    }

    public void setExpire(Integer expire) {
        this.expire = expire;
    }
}
