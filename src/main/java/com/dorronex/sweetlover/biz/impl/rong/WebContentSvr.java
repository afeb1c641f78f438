/*
 * Carries a web link card (note, url, title, picture url, sent time) that the server delivers as
 * JSON. The byte[] constructor parses it, and writeToParcel with the Parcel constructor moves it
 * between Android components.
 */
package com.dorronex.sweetlover.biz.impl.rong;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "TMLR:SysWebContent", flag = 2) 
public class WebContentSvr extends RongIMClient.MessageContent {
    public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	private String url;
    private String note;
    private String title;
    private String picUrl;

    private Long sentTime;

    public static final Parcelable.Creator<WebContentSvr> CREATOR = new Parcelable.Creator<WebContentSvr>() {
        public WebContentSvr createFromParcel(Parcel source) {
            return new WebContentSvr(source);
        }

        public WebContentSvr[] newArray(int size) {
            return new WebContentSvr[size];
        }
    };
    
    public WebContentSvr() {
    }

    /**
     * Reads in writeToParcel's order: note, sentTime, url, title, picUrl. This differs from the
     * field declaration order, and both sides must change together.
     */
    public WebContentSvr(Parcel in) {
        note = in.readString();
        sentTime = in.readByte() == 0 ? null : in.readLong();
        url = in.readString();
        title = in.readString();
        picUrl = in.readString();
    }
    
    public Long getSentTime() {
        return sentTime;
    }

    public void setSentTime(Long sentTime) {
        this.sentTime = sentTime;
    }
    
    public WebContentSvr(byte [] data) throws JSONException{
        // All five keys are required, and a missing one throws JSONException. The bytes are
        // decoded with the platform default charset.
        JSONObject json = new JSONObject(new String(data));
        this.note = json.getString("note");
        this.url = json.getString("url");
        this.sentTime = json.getLong("sentTime");
        this.title = json.getString("title");
        this.picUrl = json.getString("picUrl");
        if(!TextUtils.isEmpty(url) && !url.startsWith("http")) {
            url = "http://" + url;
        }
    }
    
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.note);
        // The presence byte lets a null sentTime round-trip; the Parcel constructor reads the long
        // only when the byte is 1.
        if (sentTime == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(sentTime);
        }
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeString(this.picUrl);
	}
	@Override
	public byte[] encode() {
		return null;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
}
