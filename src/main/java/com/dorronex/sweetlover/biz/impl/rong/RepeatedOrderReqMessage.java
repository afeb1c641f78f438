/*
 * Carries a repeated-order request between chat peers as a Rong IM custom message and maps it onto
 * two app models, LeChatInfo and PaidOrderItem. Over the wire the fields are packed into a
 * protobuf RepeatedOrderReq and Base64-encoded by encode, then unpacked by the byte[] constructor.
 * Between processes the Parcel constructor and writeToParcel must agree on field order and
 * presence bytes. The two obtain factories fill an instance from either model, and toChatInfo and
 * toPaidOrderItem copy the fields back; toChatInfo also attaches a fresh PaidOrderItem as the chat
 * item's extra.
 */
package com.dorronex.sweetlover.biz.impl.rong;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.google.protobuf.nano.MessageNano;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.model.PaidOrderItem;

import com.dorronex.sweetlover.biz.impl.rong.nano.Rongc;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;

/**
 * The value string identifies this content type to the IM library and must match on sender and
 * receiver.
 */
@MessageTag(flag = 2, value = "TMLR:RepeatedOrder")
public class RepeatedOrderReqMessage extends RongIMClient.MessageContent {
    private static final String TAG = RepeatedOrderReqMessage.class.getSimpleName();
    public static final Parcelable.Creator<RepeatedOrderReqMessage> CREATOR = new Parcelable.Creator<RepeatedOrderReqMessage>() {
        public RepeatedOrderReqMessage createFromParcel(Parcel in) {
            return new RepeatedOrderReqMessage(in);
        }

        public RepeatedOrderReqMessage[] newArray(int size) {
            return new RepeatedOrderReqMessage[size];
        }
    };

    /**
     * 无参数构造函数
     */
    public RepeatedOrderReqMessage() {
    }

    private Long orderId;

    private Integer type;

    private Integer days;

    /**
     * Copied to and from LeChatInfo's type field, so it holds the chat item type, separate from
     * the order type kept in type.
     */
    private Integer requestType;

    /**
     * Maps to protobuf dueEnd and to PaidOrderItem's due end time; it reaches a LeChatInfo only
     * inside the extra built by toChatInfo.
     */
    private Long dueEndTime;

    private Long sentTime;

    /**
     * Boxed, unlike in RandomMatchState. The byte[] constructor still turns a missing value into
     * 0, but the Parcel form keeps null through its presence byte.
     */
    private Integer anonymous;

    /**
     * Maps to protobuf extraId and to LeChatInfo's invitation id.
     */
    private String extraId;

    /**
     * 构造函数
     *
     * @param data 用来构造实例的数据。
     */
    public RepeatedOrderReqMessage(byte[] data) throws Exception {
        // Input must be no-wrap Base64 of a RepeatedOrderReq; decode and parse errors propagate to
        // the caller.
        byte[] jsonData = Base64.decode(data, Base64.NO_WRAP);
        Rongc.RepeatedOrderReq req = Rongc.RepeatedOrderReq.parseFrom(jsonData);
        this.days = req.days;
        this.orderId = req.orderId;
        this.type = req.type;
        this.requestType = req.requestType;
        this.dueEndTime = req.dueEnd;
        this.extraId = req.extraId;
        this.sentTime = req.sentTime;
        this.anonymous = req.anonymous == null ? 0 : req.anonymous;
    }

    public String getExtraId() {
        return extraId;
    }

    public void setExtraId(String extraId) {
        this.extraId = extraId;
    }

    public Integer getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(Integer anonymous) {
        this.anonymous = anonymous;
    }



    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getDays() {
        return days;
    }

    public void setDays(Integer days) {
        this.days = days;
    }

    /**
     * 将类中的属性编码为 protobuf 并做 Base64 编码
     *
     * @return Base64 编码后的 byte 数据。
     */
    public byte[] encode() {
        Rongc.RepeatedOrderReq req = new Rongc.RepeatedOrderReq();
        req.days = days;
        req.orderId = orderId;
        req.type = type;
        req.requestType = requestType;
        req.dueEnd = dueEndTime;
        req.sentTime = sentTime;
        req.anonymous = anonymous;
        req.extraId = extraId;
        // The output is the form the byte[] constructor reads back.
        return Base64.encode(MessageNano.toByteArray(req), Base64.NO_WRAP);
    }

    /**
     * 构造函数
     *
     * @param in 上述 writeToParcel 写入的 Parcel，按规则，读取之。
     */
    public RepeatedOrderReqMessage(Parcel in) {
        // 获取 OrderID 的值
        orderId = in.readByte() == 0 ? null : in.readLong();

        // 获取 type 的值
        type = in.readByte() == 0 ? null : in.readInt();

        // 获取 days 的值
        days = in.readByte() == 0 ? null : in.readInt();

        // 获取 requestType 的值
        requestType = in.readByte() == 0 ? null : in.readInt();

        // 获取 dueEnd 的值
        dueEndTime = in.readByte() == 0 ? null : in.readLong();
        
        // Every boxed field, anonymous included, is read behind a presence byte; extraId comes
        // last as a String, matching the final writeString.
        sentTime = in.readByte() == 0 ? null : in.readLong();
        anonymous = in.readByte() == 0 ? null : in.readInt();
        extraId = in.readString();
    }

    /**
     * 描述了包含在 Parcelable 对象排列信息中的特殊对象的类型。
     *
     * @return 一个标志位，表明Parcelable 对象特殊对象类型集合的排列。
     */
    public int describeContents() {
        return 0;
    }

    /**
     * 将类的数据写入外部提供的 Parcel 中。
     *
     * @param dest  对象被写入的 Parcel。
     * @param flags 对象如何被写入的附加标志。
     */
    public void writeToParcel(Parcel dest, int flags) {
        // 写入 OrderID 的值
        if (orderId == null) {
            // Presence byte: 0 alone for null, or 1 followed by the value. Example: orderId 42
            // writes 1 and then 42L.
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(orderId);
        }

        // 写入 type 的值
        if (type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(type);
        }

        // 写入 days 的值
        if (days == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(days);
        }

        // 写入 requestType 的值
        if (requestType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(requestType);
        }

        // 写入 dueEnd 的值
        if (dueEndTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(dueEndTime);
        }
        if(sentTime== null){
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(sentTime);
        }
        if(anonymous == null){
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(anonymous);
        }
        // No marker is needed here because writeString records a null string itself.
        dest.writeString(extraId);
    }

    public static RepeatedOrderReqMessage obtain(PaidOrderItem ci) {
        RepeatedOrderReqMessage pm = new RepeatedOrderReqMessage();
        // Built from a paid order, so sentTime, requestType and extraId stay null; only the
        // LeChatInfo factory fills them.
        pm.days = ci.getOrderLastTime();
        pm.type = ci.getOrderType();
        pm.orderId = ci.getId();
        pm.dueEndTime = ci.getDueEndTime();
        pm.anonymous = ci.getAnonymousOrder();
        return pm;
    }



    public static RepeatedOrderReqMessage obtain(LeChatInfo ci) {
        RepeatedOrderReqMessage pm = new RepeatedOrderReqMessage();
        pm.days = ci.getOrderDays();
        pm.type = ci.getOrderType();
        pm.orderId = ci.getOrderId();
        pm.anonymous = ci.getAnonymous();
        // The chat item's type becomes requestType and its invitation id becomes extraId;
        // dueEndTime is not taken from LeChatInfo and stays null.
        pm.setRequestType(ci.getType());
        pm.setSentTime(ci.getCreateAt());
        pm.extraId = ci.getInvitationId();
        return pm;
    }

    /**
     * Writes into the first argument if one is given, otherwise into a new PaidOrderItem; any
     * further arguments are ignored. toChatInfo calls it with no arguments, so the extra it
     * attaches is always a new object.
     */
    public PaidOrderItem toPaidOrderItem(PaidOrderItem... ci) {
        PaidOrderItem item = new PaidOrderItem();
        if (ci != null && ci.length > 0) {
            item = ci[0];
        }
        item.setOrderLastTime(days);
        item.setOrderType(type);
        item.setDueEndTime(dueEndTime);
        item.setId(orderId);
        item.setAnonymousOrder(anonymous);        
        return item;
    }

    /**
     * Uses the same target rule as toPaidOrderItem. orderId and sentTime are copied only when
     * non-null, so an existing chat item keeps its order id and create time; the other fields are
     * overwritten even when they are null.
     */
    public LeChatInfo toChatInfo(LeChatInfo... ci) {
        LeChatInfo chatInfo = new LeChatInfo();
        if (ci != null && ci.length > 0) {
            chatInfo = ci[0];
        }

        if (orderId != null) {
            chatInfo.setOrderId(orderId);
        }
        chatInfo.setExtra(toPaidOrderItem());
        chatInfo.setType(requestType);
        chatInfo.setOrderType(type);
        chatInfo.setOrderDays(days);
        chatInfo.setAnonymous(anonymous);
        chatInfo.setInvitationId(extraId);
        if (sentTime != null) {
            chatInfo.setCreateAt(sentTime);
        }
        return chatInfo;
    }

    public Integer getRequestType() {
        return requestType;
    }

    public void setRequestType(Integer requestType) {
        this.requestType = requestType;
    }

    public Long getDueEndTime() {
        return dueEndTime;
    }

    public void setDueEndTime(Long dueEndTime) {
        this.dueEndTime = dueEndTime;       
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("orderId:[").append(orderId).append("],type:[").append(type).append("],requestType:[").append(requestType).append("],days:[").append(days).append("], dueEnd:[")
        .append(dueEndTime).append("]");
        return sb.toString();
    }

    public Long getSentTime() {
        return sentTime;
    }

    public void setSentTime(Long sentTime) {
        this.sentTime = sentTime;
    }
}
