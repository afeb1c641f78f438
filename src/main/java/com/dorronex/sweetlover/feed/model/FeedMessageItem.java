/*
 * A cached record for one entry in a feed message list, whose kind is given by msgType among the
 * MSG_TYPE_ constants. It gathers the author, the target user, the feed's content, the comment's
 * content and audit details into flat fields that callers set one by one. Nothing here derives one
 * field from another. Unlike the feed models beside it, it is neither Parcelable nor annotated for
 * protobuf mapping. equals rests on id alone.
 */
package com.dorronex.sweetlover.feed.model;

import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;

@Cached
public class FeedMessageItem {

	/**
	 * isRead starts at 0, the same value as UNREAD.
	 */
	public static final int READ = 1;
	public static final int UNREAD = 0;
	
	/**
	 * MSG_TYPE_COMMENT is the value 1 that the notes on id and objectId refer to.
	 */
	public static final int MSG_TYPE_PAISE = 0;
	public static final int MSG_TYPE_COMMENT = 1;
	public static final int MSG_TYPE_FEED_AUDIT = 2;
	
	/**
	 * Marked as the primary key and also the only input to equals, so two items with the same id
	 * count as equal whatever their msgType or content.
	 */
	@PrimaryKey
	private Long id;//消息类型恒为1时,表示commentId否则对应FeedId
	
	private Long objectId; //对应评论的FeedId, msgType不为1时objectId==id
	
	private Long authorId;//这个消息作者
	private String authorRealName;
	private String authorUserImgUrl;
	/**
	 * Starts at 0 rather than null, so getAnonymous returns 0 until set; setAnonymous can still
	 * store null.
	 */
	private Integer anonymous = 0;
	
	private Long toUserid;//被评论人
	private String toUserRealName;
	private String toUserImgUrl;
	
	private Long userId; //登陆用户id
	
	/**
	 * Boxed, so it stays null until set; compare it with the MSG_TYPE_ constants through equals or
	 * after a null check.
	 */
	private Integer msgType;
	
	private Long feedId;
	/**
	 * 1:文本feed; 2:声音feed; 3:图片feed; 4:表白feed
	 */
	private Integer feedType;
	
	private String contentImgUrl;
	private String contentText;
	private String contentAudioUrl;
	/**
	 * Boxed as Integer, while commentAudioLen is a Long, so the two lengths need conversion to be
	 * compared or copied across.
	 */
	private Integer contentAudioLen;
    //Feed内容
	
	//评论内容
	private Integer commentType;
	
	private String commentContent;
	
	private String commentAudioUrl;
	private Long commentAudioLen;
	//评论内容
	
	//与Admin相关
	private Integer auditStatus;
	private String auditReason;
	//与Admin相关
	
	private Long createAt;
	
	/**
	 * A primitive that defaults to 0, unlike the boxed fields around it, which default to null.
	 */
	private int isRead;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
	
	public Long getObjectId() {
		return objectId;
	}

	public void setObjectId(Long objectId) {
		this.objectId = objectId;
	}

	public Long getAuthorId() {
		return authorId;
	}

	public void setAuthorId(Long authorId) {
		this.authorId = authorId;
	}

	public String getAuthorRealName() {
		return authorRealName;
	}

	public void setAuthorRealName(String authorRealName) {
		this.authorRealName = authorRealName;
	}

	public String getAuthorUserImgUrl() {
		return authorUserImgUrl;
	}

	public void setAuthorUserImgUrl(String authorUserImgUrl) {
		this.authorUserImgUrl = authorUserImgUrl;
	}

	public Long getToUserid() {
		return toUserid;
	}

	public void setToUserid(Long toUserid) {
		this.toUserid = toUserid;
	}

	public String getToUserRealName() {
		return toUserRealName;
	}

	public void setToUserRealName(String toUserRealName) {
		this.toUserRealName = toUserRealName;
	}

	public String getToUserImgUrl() {
		return toUserImgUrl;
	}

	public void setToUserImgUrl(String toUserImgUrl) {
		this.toUserImgUrl = toUserImgUrl;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Integer getMsgType() {
		return msgType;
	}

	public void setMsgType(Integer msgType) {
		this.msgType = msgType;
	}

	public Long getFeedId() {
		return feedId;
	}

	public void setFeedId(Long feedId) {
		this.feedId = feedId;
	}

	public Integer getFeedType() {
		return feedType;
	}

	public void setFeedType(Integer feedType) {
		this.feedType = feedType;
	}

	public String getContentImgUrl() {
		return contentImgUrl;
	}

	public void setContentImgUrl(String contentImgUrl) {
		this.contentImgUrl = contentImgUrl;
	}

	public String getContentText() {
		return contentText;
	}

	public void setContentText(String contentText) {
		this.contentText = contentText;
	}

	public String getContentAudioUrl() {
		return contentAudioUrl;
	}

	public void setContentAudioUrl(String contentAudioUrl) {
		this.contentAudioUrl = contentAudioUrl;
	}

	public Integer getCommentType() {
		return commentType;
	}

	public void setCommentType(Integer commentType) {
		this.commentType = commentType;
	}

	public String getCommentContent() {
		return commentContent;
	}

	public void setCommentContent(String commentContent) {
		this.commentContent = commentContent;
	}

	public Long getCreateAt() {
		return createAt;
	}

	public void setCreateAt(Long createAt) {
		this.createAt = createAt;
	}

	public int getIsRead() {
		return isRead;
	}

	public void setIsRead(int isRead) {
		this.isRead = isRead;
	}
	
	public Integer getAuditStatus() {
		return auditStatus;
	}

	public void setAuditStatus(Integer auditStatus) {
		this.auditStatus = auditStatus;
	}

	public String getAuditReason() {
		return auditReason;
	}

	public void setAuditReason(String auditReason) {
		this.auditReason = auditReason;
	}

	public Integer getContentAudioLen() {
		return contentAudioLen;
	}

	public void setContentAudioLen(Integer contentAudioLen) {
		this.contentAudioLen = contentAudioLen;
	}

	public Long getCommentAudioLen() {
		return commentAudioLen;
	}

	public void setCommentAudioLen(Long commentAudioLen) {
		this.commentAudioLen = commentAudioLen;
	}

	public String getCommentAudioUrl() {
		return commentAudioUrl;
	}

	public void setCommentAudioUrl(String commentAudioUrl) {
		this.commentAudioUrl = commentAudioUrl;
	}

	public Integer getAnonymous() {
		return anonymous;
	}

	public void setAnonymous(Integer anonymous) {
		this.anonymous = anonymous;
	}
	
	
	/**
	 * Lists every field in declaration order, each as name=value, for logging.
	 */
	@Override
	public String toString() {
	    
	    StringBuilder builder = new StringBuilder();
	    builder.append("FeedMessageItem [id=").append(id)
	        .append(", objectId=").append(objectId)
            .append(", authorId=").append(authorId)
            .append(", authorRealName=").append(authorRealName)
            .append(", authorUserImgUrl=").append(authorUserImgUrl)
            .append(", anonymous=").append(anonymous)
            .append(", toUserid=").append(toUserid)
            .append(", toUserRealName=").append(toUserRealName)
            .append(", toUserImgUrl=").append(toUserImgUrl)
            .append(", userId=").append(userId)
            .append(", msgType=").append(msgType)
            .append(", feedId=").append(feedId)
            .append(", feedType=").append(feedType)
            .append(", contentImgUrl=").append(contentImgUrl)
            .append(", contentText=").append(contentText)
            .append(", contentAudioUrl=").append(contentAudioUrl)
            .append(", contentAudioLen=").append(contentAudioLen)
            .append(", commentType=").append(commentType)
            .append(", commentContent=").append(commentContent)
            .append(", commentAudioUrl=").append(commentAudioUrl)
            .append(", commentAudioLen=").append(commentAudioLen)
            .append(", auditStatus=").append(auditStatus)
            .append(", auditReason=").append(auditReason)
            .append(", createAt=").append(createAt)
            .append(", isRead=").append(isRead).append("]");
	    
		return builder.toString();
	}

	/**
	 * Returns false for null or any other type. Otherwise it compares ids with Long.equals, which
	 * compares values, so two distinct Long objects both holding 12 make the items equal.
	 */
	@Override
	public boolean equals(Object o) {
		boolean result = false;
		if (o != null) {
			if (o instanceof FeedMessageItem) {
				FeedMessageItem item = (FeedMessageItem) o;
				result = id.equals(item.id);
			}
		}
		return result;
	}
}
