/*
 * Server-sent voice message read from JSON rather than Base64 protobuf. It reuses VoiceMessage's
 * fields, parceling and chat-record conversion, and adds only an engine id.
 */
package com.dorronex.sweetlover.biz.impl.rong;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;

import io.rong.imlib.MessageTag;

import org.json.JSONObject;

@MessageTag(value = "TMLR:VoiceSvr", flag = 2)
public class VoiceMessageSvr extends VoiceMessage {

    public static final Parcelable.Creator<VoiceMessageSvr> CREATOR = new Parcelable.Creator<VoiceMessageSvr>() {

            public VoiceMessageSvr createFromParcel(Parcel source) {
                return new VoiceMessageSvr(source);
            }

            public VoiceMessageSvr[] newArray(int size) {
                return new VoiceMessageSvr[size];
            }
        };

    public VoiceMessageSvr() {
    }
    
    public VoiceMessageSvr(byte[] data) throws Exception {
        // Decodes the bytes with the platform default charset. len, url and sentTime are required
        // and throw JSONException if missing; anonymous is optional and defaults to 0.
        JSONObject json = new JSONObject(new String(data));
        this.len = json.getInt("len");
        this.url = json.getString("url");
        this.sentTime = json.getLong("sentTime");
        if(json.has("anonymous")) {
        	this.setAnonymous(json.getInt("anonymous"));
        }
    }

    public VoiceMessageSvr(Parcel in) {
        super(in);
    }

    @Override
    public LeChatInfo toChatInfo(LeChatInfo... ci) {
        LeChatInfo c = super.toChatInfo(ci);
        // Runs after the base copy, so engine id "1" is set on whichever object super returned.
        c.setEngineId("1");
        return c;
    }
}
