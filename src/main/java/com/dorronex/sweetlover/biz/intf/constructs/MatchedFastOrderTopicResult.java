/*
 * Holds a topic together with the keyword matched against it, and crosses component boundaries as
 * a Parcelable.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import android.os.Parcel;
import android.os.Parcelable;


public class MatchedFastOrderTopicResult implements Parcelable {
    private String topic;
    private String keyword;

    public MatchedFastOrderTopicResult() {
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Reads topic and then keyword, the order writeToParcel uses. Both are Strings, so a swapped
     * order would not throw; it would silently exchange the two values.
     */
    protected MatchedFastOrderTopicResult(Parcel in) {
        topic = (String) in.readValue(String.class.getClassLoader());
        keyword = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(topic);
        dest.writeValue(keyword);
    }

    /**
     * Android reads this static CREATOR to unmarshal this type.
     */
    public static final Parcelable.Creator<MatchedFastOrderTopicResult> CREATOR = new Parcelable.Creator<MatchedFastOrderTopicResult>() {
        @Override
        public MatchedFastOrderTopicResult createFromParcel(Parcel in) {
            return new MatchedFastOrderTopicResult(in);
        }

        @Override
        public MatchedFastOrderTopicResult[] newArray(int size) {
            return new MatchedFastOrderTopicResult[size];
        }
    };
}
