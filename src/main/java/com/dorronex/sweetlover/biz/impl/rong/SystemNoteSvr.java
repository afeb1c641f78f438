/*
 * Server-sent variant of SystemNote whose payload is UTF-8 JSON instead of Base64 protobuf;
 * parceling reuses the parent's layout.
 */
package com.dorronex.sweetlover.biz.impl.rong;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import java.net.URLDecoder;

import org.json.JSONObject;

@MessageTag(value = "TMLR:SysNoteSvr", flag = 2)
public class SystemNoteSvr extends SystemNote {
    private static final String TAG="SystemNoteSvr";
    public static final Parcelable.Creator<SystemNoteSvr> CREATOR = new Parcelable.Creator<SystemNoteSvr>() {
        public SystemNoteSvr createFromParcel(Parcel source) {
            return new SystemNoteSvr(source);
        }

        public SystemNoteSvr[] newArray(int size) {
            return new SystemNoteSvr[size];
        }
    };

    public SystemNoteSvr() {
        super();
    }

    public SystemNoteSvr(Parcel in) {
        super(in);
    }

    public SystemNoteSvr(byte[] data) throws Exception {
        String s = new String(data, "UTF-8");
        JSONObject json = new JSONObject(s);
        // content is required (JSONException otherwise) and URL-decoded, so "a%20b" or "a+b"
        // becomes "a b".
        String c = URLDecoder.decode(json.getString("content"),"utf8");
        setNote(c);
        // anonymous and msgType are optional and otherwise keep the int default 0, not the 21 of
        // the protobuf path; sentTime stays null.
        if(json.has("anonymous")) {
        	setAnonymous(json.getInt("anonymous"));
        }
        if(json.has("msgType")){
        	setMsgType(json.getInt("msgType"));
        }
    }
}
