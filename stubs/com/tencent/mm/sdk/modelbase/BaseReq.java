/*
 * Stand-in for the WeChat SDK class com.tencent.mm.sdk.modelbase.BaseReq.
 */
package com.tencent.mm.sdk.modelbase;

import android.os.Bundle;

public abstract class BaseReq {
    public String transaction;

    /**
     * The WeChat SDK class also has checkArgs and fromBundle, which this stub lacks.
     */
    public abstract int getType();

    public void toBundle(Bundle b) {
        b.putInt("_wxapi_command_type", getType());
        b.putString("_wxapi_basereq_transaction", transaction);
    }
}
