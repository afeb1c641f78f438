/*
 * Holds one paid date order as a parcelable model: its id, the lover it concerns, scheduled (due)
 * and actual times, state, type, comment and report flags, and anonymous-order details. Getters
 * and setters expose the fields, and setOrderLover also copies the lover's id into orderLoverId.
 * writeToParcel and the Parcel constructor move all twenty fields in one fixed order, with each
 * nullable number behind a presence byte. getRealStartTime and getRealEndTime turn state, type and
 * times into a concrete window. inDating compares the current clock with that window or, when no
 * end can be derived, with the due window.
 */
package com.dorronex.sweetlover.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;

import com.lenovo.vcs.protobufcode.annotation.ProtoClass;
import com.lenovo.vcs.protobufcode.annotation.ProtoField;
import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.Persistent;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;
import com.lenovo.vcs.sqlcode.model.annotation.SortedListId;
import com.lenovo.vcs.sqlcode.model.annotation.UpgradeStrategy;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent;

@ProtoClass(name = "com.dorronex.sweetlover.proto.nano.Protocol.Order")
@Cached
@Persistent(single = false, sortedList = 20, stampedList = false)
@UpgradeStrategy(strategy = UpgradeStrategy.Strategy.NONE)
public class PaidOrderItem implements Parcelable {

    /**
     * Codes for mOrderType. getRealEndTime scales mOrderLastTime by days for ORDERTYPE_DAYS, by
     * minutes for the three minute types and by hours for the two hour types; any other code,
     * including the field's default 0, gives a flat one hour.
     */
    public static final int ORDERTYPE_ONEHOUR = 1;                  //一小时
    public static final int ORDERTYPE_DAYS = 2;                     //天
    public static final int ORDERTYPE_PROMOTION_HOUR = 3;           //加赠小时
    public static final int ORDERTYPE_PROMOTION_MINUTE = 4;         //加赠分钟
    public static final int ORDERTYPE_BUY_MINUTE = 5;               //购买的分钟
    public static final int ORDERTYPE_EXTRA_FREE_MINUTE = 6;        //额外免费的分钟



    @PrimaryKey
    @ProtoField(name = "id")
    private Long mId;

    /**
     * 约会用户id，此变量用来索引Friend
     */
    @ProtoField(name = "order_friend")
    private Long orderLoverId;

    /**
     * 约会开始时间
     */
    @ProtoField(name = "order_time")
    private Long mOrderStartTime;

    /**
     * 持续时间
     */
    @ProtoField(name = "days")
    private Integer mOrderLastTime;

    /**
     * Only 0, 1, 2 and -1 are acted on. 0 and 1 time the order from mOrderStartTime, 2 uses the
     * due window, and -1 takes its end from dueEndTime but gets no start. getRealStartTime and
     * getRealEndTime unbox this field, so it must be set before they are called.
     */
    @ProtoField(name = "order_state")
    private Integer mOrderState;

    /**
     * Starts at 0, which matches no ORDERTYPE_ constant; a null written to a Parcel is read back
     * as null, not 0.
     */
    @ProtoField(name = "order_type")
    private Integer mOrderType = 0;
    /**
     * 创建时间
     */
    @ProtoField(name = "create_at")
    @SortedListId
    private Long mOrderCreateTime;

    private FriendItem mOrderLover;

    //是否已提交评论
    private Integer hasComment;

    //是否举报有效
    private Integer reportValid;

    /**
     * 是否需要评论
     */
    private Integer needComment;

    /**
     * order_due_end_time
     */
    @ProtoField(name = "order_due_end_time")
    private Long dueEndTime;

    /**
     * order_due_start_time
     */
    @ProtoField(name = "order_due_start_time")
    private Long dueStartTime;

    /**
     * order_end_time
     */
    @ProtoField(name = "order_end_time")
    private Long endTime;

    /**
     * order_creator
     */
    @ProtoField(name = "order_creator")
    private Long creatorId;
    /**
     * pre_order
     */
    @ProtoField(name = "pre_order")
    private Long preOrderId;


    /** 是否为匿名订单*/
    @ProtoField(name = "anonymous_order")
    private Integer anonymousOrder;
    @ProtoField(name = "anonymous_topic")
    private String anonymousTopic;
    /** 约会用户在该订单中的形象*/
    private AnonymousInitial userCover;
    /**约会用户伴侣在该订单中的形象 */
    private AnonymousOpponent loverCover;

    public String getAnonymousTopic() {
        return anonymousTopic;
    }

    public void setAnonymousTopic(String anonymousTopic) {
        this.anonymousTopic = anonymousTopic;
    }

    public AnonymousInitial getUserCover() {
        return userCover;
    }

    public void setUserCover(AnonymousInitial userCover) {
        this.userCover = userCover;
    }

    public AnonymousOpponent getLoverCover() {
        return loverCover;
    }

    public void setLoverCover(AnonymousOpponent loverCover) {
        this.loverCover = loverCover;
    }

    public Long getPreOrderId() {
        return preOrderId;
    }

    public void setPreOrderId(Long preOrderId) {
        this.preOrderId = preOrderId;
    }

    public Long getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(Long creatorId) {
        this.creatorId = creatorId;
    }

    public Long getDueEndTime() {
        return dueEndTime;
    }

    public void setDueEndTime(Long dueEndTime) {
        this.dueEndTime = dueEndTime;
    }

    public Long getDueStartTime() {
        return dueStartTime;
    }

    public void setDueStartTime(Long dueStartTime) {
        this.dueStartTime = dueStartTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Integer getNeedComment() {
        return needComment;
    }

    public void setNeedComment(Integer needComment) {
        this.needComment = needComment;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        this.mId = id;
    }

    public PaidOrderItem() {
        super();
    }

    /**
     * @param mOrderStartTime the mOrderStartTime to set
     */
    public void setOrderStartTime(Long mOrderStartTime) {
        this.mOrderStartTime = mOrderStartTime;
    }

    /**
     * @return the mOrderStartTime
     */
    public Long getOrderStartTime() {
        return mOrderStartTime;
    }

    /**
     * @param mOrderLastTime the mOrderLastTime to set
     */
    public void setOrderLastTime(Integer mOrderLastTime) {
        this.mOrderLastTime = mOrderLastTime;
    }

    /**
     * @return the mOrderLastTime
     */
    public Integer getOrderLastTime() {
        return mOrderLastTime;
    }

    /**
     * @param mOrderState the mOrderState to set
     */
    public void setOrderState(Integer mOrderState) {
        this.mOrderState = mOrderState;
    }

    /**
     * @return the mOrderState
     */
    public Integer getOrderState() {
        return mOrderState;
    }

    /**
     * @param mOrderCreateTime the mOrderCreateTime to set
     */
    public void setOrderCreateTime(Long mOrderCreateTime) {
        this.mOrderCreateTime = mOrderCreateTime;
    }

    /**
     * @return the mOrderCreateTime
     */
    public Long getOrderCreateTime() {
        return mOrderCreateTime;
    }

    /**
     * @param mOrderLover the mOrderLover to set
     */
    public void setOrderLover(FriendItem mOrderLover) {
        // The lover must be non-null because its id is read at once; this keeps orderLoverId
        // matching the stored object.
        this.mOrderLover = mOrderLover;
        this.orderLoverId = mOrderLover.getId();
    }

    /**
     * @return the mOrderLover
     */
    public FriendItem getOrderLover() {
        return mOrderLover;
    }

    public Integer getHasComment() {
        return hasComment;
    }

    public void setHasComment(Integer hasComment) {
        this.hasComment = hasComment;
    }

    public Integer getReportValid() {
        return reportValid;
    }

    public void setReportValid(Integer reportValid) {
        this.reportValid = reportValid;
    }

    /**
     * Rebuilds items through the Parcel constructor, which must read fields in the order
     * writeToParcel writes them.
     */
    public static final Creator<PaidOrderItem> CREATOR = new Creator<PaidOrderItem>() {
        @Override
        public PaidOrderItem createFromParcel(Parcel source) {
            return new PaidOrderItem(source);
        }

        @Override
        public PaidOrderItem[] newArray(int size) {
            return new PaidOrderItem[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boxed number goes out as a presence byte: 0 for null, or 1 followed by the value,
        // so nulls survive the round trip. The field order here is a contract with
        // PaidOrderItem(Parcel), so adding, removing or reordering a field must be done in both
        // places.
        if (mId == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeLong(mId);
        }
        if (mOrderStartTime == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeLong(mOrderStartTime);
        }
        if (mOrderLastTime == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeInt(mOrderLastTime);
        }
        if (mOrderState == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeInt(mOrderState);
        }
        if (mOrderCreateTime == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeLong(mOrderCreateTime);
        }
        if (hasComment == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeInt(hasComment);
        }

        if (reportValid == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeInt(reportValid);
        }
        // writeValue stores the object together with its type tag, so null is allowed and the
        // reader needs FriendItem's class loader.
        dest.writeValue(mOrderLover);
        if (needComment == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeInt(needComment);
        }
        if (orderLoverId == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeLong(orderLoverId);
        }
        if (mOrderType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(mOrderType);
        }
        if (dueEndTime == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeLong(dueEndTime);
        }
        if (dueStartTime == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeLong(dueStartTime);
        }
        if (endTime == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeLong(endTime);
        }
        if (creatorId == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeLong(creatorId);
        }
        if (preOrderId == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeLong(preOrderId);
        }
        if (anonymousOrder == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeInt(anonymousOrder);
        }
        // writeString accepts null directly, so the topic needs no presence byte.
        dest.writeString(anonymousTopic);

        // The two cover objects go last, again by writeValue, and are read back in the same order
        // with their own class loaders.
        dest.writeValue(userCover);
        dest.writeValue(loverCover);
    }

    /**
     * Mirrors writeToParcel step for step: a 0 byte means null, and any other byte means a value
     * follows. Reading one field out of order would shift every later read.
     */
    public PaidOrderItem(Parcel source) {
        if (source.readByte() == 0)
            this.mId = null;
        else
            this.mId = source.readLong();
        if (source.readByte() == 0)
            this.mOrderStartTime = null;
        else
            this.mOrderStartTime = source.readLong();
        if (source.readByte() == 0)
            this.mOrderLastTime = null;
        else
            this.mOrderLastTime = source.readInt();
        if (source.readByte() == 0)
            this.mOrderState = null;
        else
            this.mOrderState = source.readInt();
        if (source.readByte() == 0)
            this.mOrderCreateTime = null;
        else
            this.mOrderCreateTime = source.readLong();
        if (source.readByte() == 0)
            this.hasComment = null;
        else
            this.hasComment = source.readInt();

        if (source.readByte() == 0)
            this.reportValid = null;
        else
            this.reportValid = source.readInt();
        // Cast back to FriendItem; the class loader lets readValue resolve the stored type.
        this.mOrderLover = (FriendItem) source.readValue(FriendItem.class.getClassLoader());

        if (source.readByte() == 0)
            this.needComment = null;
        else
            this.needComment = source.readInt();
        if (source.readByte() == 0)
            this.orderLoverId = null;
        else
            this.orderLoverId = source.readLong();
        if (source.readByte() == 0) {
            this.mOrderType = null;
        } else {
            this.mOrderType = source.readInt();
        }
        if (source.readByte() == 0)
            this.dueEndTime = null;
        else
            this.dueEndTime = source.readLong();
        if (source.readByte() == 0)
            this.dueStartTime = null;
        else
            this.dueStartTime = source.readLong();
        if (source.readByte() == 0)
            this.endTime = null;
        else
            this.endTime = source.readLong();
        if (source.readByte() == 0)
            this.creatorId = null;
        else
            this.creatorId = source.readLong();
        if (source.readByte() == 0)
            this.preOrderId = null;
        else
            this.preOrderId = source.readLong();
        if (source.readByte() == 0)
            this.anonymousOrder = null;
        else
            this.anonymousOrder = source.readInt();
        this.anonymousTopic = source.readString();
        this.userCover = (AnonymousInitial) source.readValue(AnonymousInitial.class.getClassLoader());
        this.loverCover = (AnonymousOpponent) source.readValue(AnonymousOpponent.class.getClassLoader());
    }

    public Long getOrderLoverId() {
        return orderLoverId;
    }

    public void setOrderLoverId(Long orderLoverId) {
        this.orderLoverId = orderLoverId;
    }

    public Integer getOrderType() {
        return mOrderType;
    }

    public void setOrderType(Integer mOrderType) {
        this.mOrderType = mOrderType;
    }

    public Integer getAnonymousOrder() {
        return anonymousOrder;
    }

    public void setAnonymousOrder(Integer anonymousOrder) {
        this.anonymousOrder = anonymousOrder;
    }


    /**
     * 当前订单是否处于约会中
     *
     * @return 0：否，1：处于实际开始与结束时间之间，2：处于预约时间段内
     */
    public int inDating() {
        // Starts at 0, so the two empty branches below leave the result at "not in dating".
        int inDating = 0;
        // Wall-clock milliseconds; the stored times are compared with it directly, so they must be
        // on the same scale.
        long s = System.currentTimeMillis();
        Long endtime = this.getRealEndTime();
        Long starttime = this.getRealStartTime();
        // An end of -1 means mOrderState is none of 0, 1, 2 or -1, so the due window is used
        // instead.
        if (endtime != -1) {
            // Both bounds are exclusive. For a one-hour order started at 10:00, only instants
            // strictly between 10:00 and 11:00 give 1.
            if (s <= starttime) {
            } else if (s >= endtime) {
            } else {
                inDating = 1;
            }
        } else {
            // Needs dueStartTime and dueEndTime to be non-null, because both are unboxed here.
            if (s < this.dueStartTime) {
                inDating = 0;
            } else if (s > this.dueEndTime + DateUtils.HOUR_IN_MILLIS && (this.dueEndTime.longValue() != this.dueStartTime.longValue())) {
                inDating = 0;
            } else {
                // in dating
                inDating = 2;
            }
        }
        return inDating;
    }

    /**
     * Derives the order's end in milliseconds, or -1 when mOrderState is not one of 0, 1, 2 or -1.
     */
    public long getRealEndTime() {
        long endTime = -1;
        if (this.mOrderState == 1 || this.mOrderState == 0) {
            long duration = DateUtils.HOUR_IN_MILLIS;
            // The switch unboxes the type, so it must be non-null here.
            switch (getOrderType()) {
                case ORDERTYPE_DAYS:
                    // Example: three days gives 3 × 86,400,000 = 259,200,000 ms. The unboxed int
                    // is promoted to long by the multiplication, so the product does not overflow
                    // int.
                    duration = getOrderLastTime() * DateUtils.DAY_IN_MILLIS;
                    break;
                case ORDERTYPE_EXTRA_FREE_MINUTE:
                case ORDERTYPE_BUY_MINUTE:
                case ORDERTYPE_PROMOTION_MINUTE:
                    // Example: 30 minutes gives 30 × 60,000 = 1,800,000 ms.
                    duration = getOrderLastTime() * DateUtils.MINUTE_IN_MILLIS;
                    break;
                case ORDERTYPE_ONEHOUR:
                case ORDERTYPE_PROMOTION_HOUR:
                    duration = getOrderLastTime() * DateUtils.HOUR_IN_MILLIS;
                    break;
                default:
                    break;
            }
            // Requires mOrderStartTime to be non-null for states 0 and 1.
            endTime = this.mOrderStartTime.longValue() + duration;
        } else if (this.mOrderState == 2 || this.mOrderState == -1) {
            // States 2 and -1 take the scheduled due end as the real end, so dueEndTime must be
            // non-null.
            endTime = this.dueEndTime.longValue();
        }

        return endTime;
    }

    /**
     * Returns -1 for unknown states, for state -1, and when the needed start time is null. In
     * those cases inDating can see a start of -1 with a valid end, and then any instant before the
     * end counts as 1.
     */
    public long getRealStartTime() {
        long realStartTime = -1;
        if ((this.mOrderState == 1 || this.mOrderState == 0) && this.mOrderStartTime != null) {
            realStartTime = this.mOrderStartTime.longValue();
        } else if (this.mOrderState == 2 && this.dueStartTime != null) {
            realStartTime = this.dueStartTime.longValue();
        }

        return realStartTime;
    }

}
