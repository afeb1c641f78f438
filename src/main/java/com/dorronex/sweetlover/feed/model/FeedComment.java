/*
 * Models a comment on an object, mapped from a protobuf message through field annotations, cached,
 * persisted, and passed between components as a Parcelable. For voice comments the content field
 * holds JSON. getContentImgUrl and getTimeLen both run parseUrl first, so the url and length are
 * filled on first read and kept in their fields afterwards. writeToParcel and the Parcel
 * constructor share one field order, which subclasses inherit unchanged.
 */
package com.dorronex.sweetlover.feed.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lenovo.vcs.protobufcode.annotation.ProtoClass;
import com.lenovo.vcs.protobufcode.annotation.ProtoField;
import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.PersistMultiplex;
import com.lenovo.vcs.sqlcode.model.annotation.Persistent;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;
import com.lenovo.vcs.sqlcode.model.annotation.SortedListId;
import com.lenovo.vcs.sqlcode.model.annotation.TransientField;
import com.lenovo.vcs.sqlcode.model.annotation.UpgradeStrategy;
import com.dorronex.sweetlover.utils.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

@Cached
@ProtoClass(name = "com.dorronex.sweetlover.proto.nano.Protocol.UserComment")
@UpgradeStrategy(strategy = UpgradeStrategy.Strategy.RECREATE)
@Persistent(single = false, sortedListMultiplexAsc = 40)
public class FeedComment implements Parcelable {
	/**
	 * isRead starts at 0 on a new instance, which equals UNREAD.
	 */
	public static final int READ = 1;
	public static final int UNREAD = 0;
	
	
	/**
	 * parseUrl compares contentType with the literal 2, the same value as TYPE_CONTENT_VOICE.
	 */
	public static final int TYPE_CONTENT_TEXT = 1;
	public static final int TYPE_CONTENT_VOICE = 2;
	public static final int TYPE_CONTENT_GIFT = 3;
	public static final int TYPE_FEED = 4;
	public static final int TYPE_ENGAGEMENT = 5;

	/**
	 * Builds each instance through the public Parcel constructor.
	 */
	public static final Creator<FeedComment> CREATOR = new Creator<FeedComment>() {

		@Override
		public FeedComment createFromParcel(Parcel in) {
			return new FeedComment(in);
		}

		@Override
		public FeedComment[] newArray(int size) {
			return new FeedComment[size];
		}
	};

	/**
	 * The message field "id" maps to commentId, and "userId" maps to userid, so the Java names
	 * differ from the message names.
	 */
	@ProtoField(name = "id")
	@PrimaryKey
	private Long commentId;
	@ProtoField(name = "objectId")
	@PersistMultiplex
	private Long objectId;
	@ProtoField(name = "tid")
	private String tid;

	@ProtoField(name = "userId")
	private Long userid;
	@ProtoField(name = "toUser")
	private Long toUserid;

	@ProtoField(name = "user_name")
	private String realName;
	@ProtoField(name = "to_user_name")
	private String toUserRealName;
	
	/**
	 * user portrait url
	 */
	@ProtoField(name = "user_portrait_url")
	private String userImgUrl;

	/**
	 * img url,or voice url
	 */
	private String contentImgUrl;

	private int isRead;
	// type 1:文本评论; 2:声音评论; 3:红包评论
	@ProtoField(name = "type")
	private Integer commentType;

	@ProtoField(name = "content")
	private String content;

	@ProtoField(name = "createAt")
	@SortedListId
	private Long createAt;
	
	private Long feedId;
	@TransientField
	private int temp;
	@ProtoField(name = "content_type")
	private Integer contentType;
    @ProtoField(name = "is_provider")
    private Integer isProvider;
	
	public FeedComment() {
	}


	public Long getFeedId() {
		return feedId;
	}

	public void setFeedId(Long feedId) {
		this.feedId = feedId;
	}

	public Long getObjectId() {
		return objectId;
	}

	public void setObjectId(Long objectId) {
		this.objectId = objectId;
	}

	public Long getCommentId() {
		return commentId;
	}

	public void setCommentId(Long commentId) {
		this.commentId = commentId;
	}
	

	public String getTid() {
		return tid;
	}

	public void setTid(String tid) {
		this.tid = tid;
	}

	public Long getUserid() {
		return userid;
	}

	public void setUserid(Long userid) {
		this.userid = userid;
	}

	public Long getToUserid() {
		return toUserid;
	}

	public void setToUserid(Long toUserid) {
		this.toUserid = toUserid;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getToUserRealName() {
		return toUserRealName;
	}

	public void setToUserRealName(String toUserRealName) {
		this.toUserRealName = toUserRealName;
	}

	public String getUserImgUrl() {
		return userImgUrl;
	}

	public void setUserImgUrl(String userImgUrl) {
		this.userImgUrl = userImgUrl;
	}
	
	/**
	 * Set only by parseUrl or setTimeLen, and not parcelled; on a parcelled copy whose
	 * contentImgUrl is already set, parseUrl skips its work, so timeLen stays null until
	 * setTimeLen is called.
	 */
	private Integer timeLen;
	
	/**
	 * May fill contentImgUrl and timeLen as a side effect before returning.
	 */
	public String getContentImgUrl() {
		parseUrl();
		return contentImgUrl;
	}
	
	// voice comments carry {"url", "timelen"} as JSON in content
	private void parseUrl(){
		// Parses only while contentImgUrl is empty, so it runs once per object. For example, with
		// contentType 2 and content {"url":"x","timelen":5}, it yields contentImgUrl "x" and
		// timeLen 5.
		if (contentType != null && contentType ==2 && CommonUtils.isEmpty(contentImgUrl) && !CommonUtils.isEmpty(content)){
			try{
				JSONObject object = new JSONObject(content);
				contentImgUrl = object.getString("url");
				// optInt gives 0 when "timelen" is absent. getString above throws when "url" is
				// absent, and the catch then leaves both fields as they were.
				timeLen = object.optInt("timelen");
			}catch (JSONException e){
			}
		}
	}

	public void setContentImgUrl(String contentImgUrl) {
		this.contentImgUrl = contentImgUrl;
	}

	public int getIsRead() {
		return isRead;
	}

	public void setIsRead(int isRead) {
		this.isRead = isRead;
	}
	
	public Integer getCommentType() {
		return commentType;
	}

	public void setCommentType(Integer commentType) {
		this.commentType = commentType;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Long getCreateAt() {
		return createAt;
	}

	public void setCreateAt(Long createAt) {
		this.createAt = createAt;
	}

	

	/**
	 * Reads in writeToParcel's order, with objectId before commentId, unlike the declaration
	 * order; a new field must go at the same position in both methods.
	 */
	public FeedComment(Parcel in) {
		objectId = in.readByte() == 0x00 ? null : in.readLong();
		commentId = in.readByte() == 0x00 ? null : in.readLong();
		tid = in.readString();
		userid = in.readByte() == 0x00 ? null : in.readLong();
		toUserid = in.readByte() == 0x00 ? null : in.readLong();
		realName = in.readString();
		toUserRealName = in.readString();
		userImgUrl = in.readString();
		contentImgUrl = in.readString();
		isRead = in.readInt();
		commentType = in.readByte() == 0x00 ? null : in.readInt();
		content = in.readString();
		createAt = in.readByte() == 0x00 ? null : in.readLong();
        feedId = in.readByte() == 0x00 ? null : in.readLong();
        temp = in.readInt();
        contentType = in.readByte() == 0x00 ? null : in.readInt();
        isProvider = in.readByte() == 0x00 ? null : in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Each boxed number gets a presence byte (0 for null, or 1 then the value). Strings go
		// through writeString, which accepts null. isRead and temp are primitives written
		// directly.
		if (objectId == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(objectId);
		}
		if (commentId == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(commentId);
		}
		dest.writeString(tid);
		if (userid == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(userid);
		}
		if (toUserid == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(toUserid);
		}
		dest.writeString(realName);
		dest.writeString(toUserRealName);
		dest.writeString(userImgUrl);
		dest.writeString(contentImgUrl);		
		dest.writeInt(isRead);
		if (commentType == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(commentType);
		}		
		dest.writeString(content);
		if (createAt == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(createAt);
		}		
        if (feedId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(feedId);
        }
        dest.writeInt(temp);
        if (contentType == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(contentType);
        }
        if (isProvider == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(isProvider);
        }
	}


	public int getTemp() {
		return temp;
	}


	public void setTemp(int temp) {
		this.temp = temp;
	}

	/**
	 * Also triggers parseUrl, so calling this first fills contentImgUrl as well.
	 */
	public Integer getTimeLen() {
		parseUrl();
		return timeLen;
	}


	public void setTimeLen(Integer timeLen) {
		this.timeLen = timeLen;
	}


	public Integer getContentType() {
		return contentType;
	}


	public void setContentType(Integer contentType) {
		this.contentType = contentType;
	}


    public Integer getIsProvider() {
        return isProvider;
    }


    public void setIsProvider(Integer isProvider) {
        this.isProvider = isProvider;
    }

    /**
     * Prints only the two ids, for example "commentId=5, objectId:9".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("commentId=").append(commentId)
            .append(", objectId:").append(objectId);
        return sb.toString();
    }
}
