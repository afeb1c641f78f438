/*
 * Comment message tagged "TMLR:CmtReqSvr" that inherits all of CommentOrder's fields, Parcel
 * layout and encode, and overrides only how incoming bytes are decoded.
 */
package com.dorronex.sweetlover.biz.impl.rong;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import io.rong.imlib.MessageTag;

@MessageTag(value = "TMLR:CmtReqSvr", flag = 2)
public class CommentOrderSvr extends CommentOrder {

    public CommentOrderSvr() {
    }

    public CommentOrderSvr(Parcel in) {
        super(in);
    }

    // the server sends the order id as plain decimal text
    public CommentOrderSvr(byte[] data) throws InvalidProtocolBufferNanoException {
        // The bytes become a String in the platform default charset and are parsed as a long; for
        // example, "123" gives orderId 123. Non-numeric text throws NumberFormatException, and
        // every other field keeps its default. Because encode is inherited, outgoing bytes are the
        // Base64 protobuf form.
        long orderId = Long.parseLong(new String(data));
        setOrderId(orderId);
    }

    public static final Parcelable.Creator<CommentOrderSvr> CREATOR = new Parcelable.Creator<CommentOrderSvr>() {
        @Override
        public CommentOrderSvr createFromParcel(Parcel in) {
            return new CommentOrderSvr(in);
        }

        @Override
        public CommentOrderSvr[] newArray(int size) {
            return new CommentOrderSvr[size];
        }
    };
}
