/*
 * Gives AnonymousInitial a subclass with its own Parcelable creator, so reading from a parcel
 * yields an AnonymousOpponent; it declares no fields of its own, so its state and parcel contents
 * are what AnonymousInitial reads and writes.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import android.os.Parcel;
import android.os.Parcelable;

import com.lenovo.vcs.protobufcode.annotation.ProtoClass;
import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.ExposeSuperClass;

@ProtoClass(name = "com.dorronex.sweetlover.proto.nano.Protocol.AnonymousUser")
@Cached
@ExposeSuperClass
public class AnonymousOpponent extends AnonymousInitial {

	public AnonymousOpponent() {
	}


    /**
     * Hands all reading to the superclass; FastIncomingOrder calls this directly for its nested
     * cover, so it must consume exactly the bytes the inherited writeToParcel produced.
     */
    protected AnonymousOpponent(Parcel in) {
		super(in);
    }

    /**
     * Lets Android rebuild instances and typed arrays of this subclass from a parcel.
     */
    public static final Parcelable.Creator<AnonymousOpponent> CREATOR = new Parcelable.Creator<AnonymousOpponent>() {
        @Override
        public AnonymousOpponent createFromParcel(Parcel in) {
            return new AnonymousOpponent(in);
        }

        @Override
        public AnonymousOpponent[] newArray(int size) {
            return new AnonymousOpponent[size];
        }
    };
}
