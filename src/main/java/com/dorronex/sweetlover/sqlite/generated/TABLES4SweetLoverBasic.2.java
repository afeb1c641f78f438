package com.dorronex.sweetlover.sqlite.generated;

import java.util.HashMap;

// Nested table-definition classes for the feed-related SQLite tables: column names,
// table names, column info maps and cursor column indexes.
public class TABLES4SweetLoverBasic {

	/**
	 * Column constants hold the stored names, not the Java names. For example, field type holds
	 * "COL_type" and the key field holds "PK_id", so any SQL built from these must use the values.
	 * This class lists the same column names as FeedItemDef, so a column added to one is absent
	 * from the other unless it is added there too.
	 */
	public static class PersonalFeedItemDef {
		public static final String PrimaryKey_id = "PK_id";
		public static final String userpraise = "COL_userpraise";
		public static final String timestap = "COL_timestap";
		public static final String tid = "COL_tid";
		public static final String topic = "COL_topic";
		public static final String width = "COL_width";
		public static final String type = "COL_type";
		public static final String status = "COL_status";
		public static final String temp = "COL_temp";
		public static final String sign = "COL_sign";
		public static final String sendByMe = "COL_sendByMe";
		public static final String reason = "COL_reason";
		public static final String ratio = "COL_ratio";
		public static final String publishType = "COL_publishType";
		public static final String praiseUser = "COL_praiseUser";
		public static final String position = "COL_position";
		public static final String objectId = "COL_objectId";
		public static final String month = "COL_month";
		public static final String timelen = "COL_timelen";
		public static final String filesize = "COL_filesize";
		public static final String shareCount = "COL_shareCount";
		public static final String commentCount = "COL_commentCount";
		public static final String accessories = "COL_accessories";
		public static final String audioUrl = "COL_audioUrl";
		public static final String auditorId = "COL_auditorId";
		public static final String hasPraised = "COL_hasPraised";
		public static final String content = "COL_content";
		public static final String createAt = "COL_createAt";
		public static final String anonymous = "COL_anonymous";
		public static final String errorCode = "COL_errorCode";
		public static final String age = "COL_age";
		public static final String category = "COL_category";
		public static final String giftId = "COL_giftId";
		public static final String linkUrl = "COL_linkUrl";
		public static final String userId = "COL_userId";
		public static final String height = "COL_height";
		public static final String mapDesc = "COL_mapDesc";
		public static final String zoomLevel = "COL_zoomLevel";
		public static final String firstPicUrl = "COL_firstPicUrl";
		public static final String displayTime = "COL_displayTime";
		public static final String firstFrameLocalUrl = "COL_firstFrameLocalUrl";
		/**
		 * "COL_toUserId" differs only in case from "COL_toUserid" in FeedMessageItemDef,
		 * FeedCommentInfoDef and FeedCommentDef. SQLite matches column names without regard to
		 * case, but Java string equality and HashMap lookups do not.
		 */
		public static final String toUserId = "COL_toUserId";
		public static final String editId = "COL_editId";
		public static final String auditTime = "COL_auditTime";
	
		/**
		 * The table name carries no prefix, unlike the column names above it.
		 */
		public static final String TABLE_PersonalFeedItem = "PersonalFeedItem";
		/**
		 * Starts empty and is one static map shared by every user of this class. HashMap is not
		 * synchronized, so it has to be filled before any concurrent reads.
		 */
		public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();

		/**
		 * Every IDX_ field starts at -1, which is never a valid cursor column position, and stays
		 * -1 until some code assigns it. Declaration order says nothing about the index a column
		 * gets. These are plain mutable statics, so one assignment holds for the whole process and
		 * for every cursor read through them.
		 */
		public static int IDX_id = -1;
		public static int IDX_type = -1;
		public static int IDX_userId = -1;
		public static int IDX_content = -1;
		public static int IDX_linkUrl = -1;
		public static int IDX_createAt = -1;
		public static int IDX_width = -1;
		public static int IDX_height = -1;
		public static int IDX_position = -1;
		public static int IDX_sendByMe = -1;
		public static int IDX_editId = -1;
		public static int IDX_mapDesc = -1;
		public static int IDX_zoomLevel = -1;
		public static int IDX_praiseUser = -1;
		public static int IDX_tid = -1;
		public static int IDX_commentCount = -1;
		public static int IDX_shareCount = -1;
		public static int IDX_filesize = -1;
		public static int IDX_ratio = -1;
		public static int IDX_timelen = -1;
		public static int IDX_month = -1;
		public static int IDX_accessories = -1;
		public static int IDX_firstPicUrl = -1;
		public static int IDX_temp = -1;
		public static int IDX_toUserId = -1;
		public static int IDX_giftId = -1;
		public static int IDX_audioUrl = -1;
		public static int IDX_topic = -1;
		public static int IDX_anonymous = -1;
		public static int IDX_status = -1;
		public static int IDX_publishType = -1;
		public static int IDX_reason = -1;
		public static int IDX_auditTime = -1;
		public static int IDX_auditorId = -1;
		public static int IDX_firstFrameLocalUrl = -1;
		public static int IDX_category = -1;
		public static int IDX_userpraise = -1;
		public static int IDX_hasPraised = -1;
		public static int IDX_displayTime = -1;
		public static int IDX_objectId = -1;
		public static int IDX_timestap = -1;
		public static int IDX_errorCode = -1;
		public static int IDX_age = -1;
		public static int IDX_sign = -1;
	}

	/**
	 * Has the same column names as FeedPraiseUserDef plus toUserId, image and isRead. Code written
	 * against FeedPraiseUserDef reads a subset of these columns.
	 */
	public static class FeedPraiseUserInfoDef {
		public static final String PrimaryKey_id = "PK_id";
		public static final String realName = "COL_realName";
		public static final String objid = "COL_objid";
		public static final String userid = "COL_userid";
		public static final String type = "COL_type";
		/**
		 * Same "COL_toUserId" spelling as PersonalFeedItemDef. It differs in case from
		 * "COL_toUserid" in the message and comment tables.
		 */
		public static final String toUserId = "COL_toUserId";
		public static final String createAt = "COL_createAt";
		public static final String image = "COL_image";
		public static final String isRead = "COL_isRead";
		public static final String portrait = "COL_portrait";
	
		public static final String TABLE_FeedPraiseUserInfo = "FeedPraiseUserInfo";
		/**
		 * Separate from FeedPraiseUserDef.colInfoMap even where column names match, so each map
		 * has to be filled on its own.
		 */
		public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();

		/**
		 * Same -1 rule as PersonalFeedItemDef: each index is unset until assigned.
		 */
		public static int IDX_id = -1;
		public static int IDX_isRead = -1;
		public static int IDX_toUserId = -1;
		public static int IDX_image = -1;
		public static int IDX_userid = -1;
		public static int IDX_objid = -1;
		public static int IDX_createAt = -1;
		public static int IDX_type = -1;
		public static int IDX_realName = -1;
		public static int IDX_portrait = -1;
	}

	/**
	 * The narrower of the two praise-user definitions: no toUserId, image or isRead columns.
	 */
	public static class FeedPraiseUserDef {
		public static final String PrimaryKey_id = "PK_id";
		public static final String realName = "COL_realName";
		public static final String objid = "COL_objid";
		public static final String userid = "COL_userid";
		public static final String type = "COL_type";
		public static final String createAt = "COL_createAt";
		public static final String portrait = "COL_portrait";
	
		public static final String TABLE_FeedPraiseUser = "FeedPraiseUser";
		public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();

		public static int IDX_id = -1;
		public static int IDX_userid = -1;
		public static int IDX_objid = -1;
		public static int IDX_createAt = -1;
		public static int IDX_type = -1;
		public static int IDX_realName = -1;
		public static int IDX_portrait = -1;
	}

	/**
	 * Uses "COL_toUserid" with a lowercase d, and keeps author and target names and image links in
	 * its own columns.
	 */
	public static class FeedMessageItemDef {
		public static final String PrimaryKey_id = "PK_id";
		public static final String anonymous = "COL_anonymous";
		public static final String authorId = "COL_authorId";
		public static final String authorRealName = "COL_authorRealName";
		public static final String authorUserImgUrl = "COL_authorUserImgUrl";
		public static final String toUserRealName = "COL_toUserRealName";
		public static final String toUserImgUrl = "COL_toUserImgUrl";
		public static final String userId = "COL_userId";
		public static final String msgType = "COL_msgType";
		public static final String feedId = "COL_feedId";
		public static final String feedType = "COL_feedType";
		public static final String contentImgUrl = "COL_contentImgUrl";
		public static final String contentText = "COL_contentText";
		public static final String contentAudioUrl = "COL_contentAudioUrl";
		public static final String contentAudioLen = "COL_contentAudioLen";
		public static final String commentType = "COL_commentType";
		public static final String commentContent = "COL_commentContent";
		public static final String commentAudioUrl = "COL_commentAudioUrl";
		public static final String commentAudioLen = "COL_commentAudioLen";
		public static final String auditStatus = "COL_auditStatus";
		public static final String createAt = "COL_createAt";
		public static final String auditReason = "COL_auditReason";
		public static final String isRead = "COL_isRead";
		public static final String objectId = "COL_objectId";
		/**
		 * Lowercase d. A Java lookup using PersonalFeedItemDef.toUserId's value would not match
		 * this string.
		 */
		public static final String toUserid = "COL_toUserid";
	
		public static final String TABLE_FeedMessageItem = "FeedMessageItem";
		public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();

		/**
		 * IDX_ fields here start at -1 like the others and are assigned independently of the
		 * same-named fields in other classes.
		 */
		public static int IDX_id = -1;
		public static int IDX_objectId = -1;
		public static int IDX_authorId = -1;
		public static int IDX_authorRealName = -1;
		public static int IDX_authorUserImgUrl = -1;
		public static int IDX_anonymous = -1;
		public static int IDX_toUserid = -1;
		public static int IDX_toUserRealName = -1;
		public static int IDX_toUserImgUrl = -1;
		public static int IDX_userId = -1;
		public static int IDX_msgType = -1;
		public static int IDX_feedId = -1;
		public static int IDX_feedType = -1;
		public static int IDX_contentImgUrl = -1;
		public static int IDX_contentText = -1;
		public static int IDX_contentAudioUrl = -1;
		public static int IDX_contentAudioLen = -1;
		public static int IDX_commentType = -1;
		public static int IDX_commentContent = -1;
		public static int IDX_commentAudioUrl = -1;
		public static int IDX_commentAudioLen = -1;
		public static int IDX_auditStatus = -1;
		public static int IDX_auditReason = -1;
		public static int IDX_createAt = -1;
		public static int IDX_isRead = -1;
	}

	/**
	 * Column names match PersonalFeedItemDef one for one. Only the table name and the static
	 * colInfoMap and IDX_ fields are separate, so indexes set for one table are not seen by the
	 * other.
	 */
	public static class FeedItemDef {
		public static final String PrimaryKey_id = "PK_id";
		public static final String userpraise = "COL_userpraise";
		public static final String timestap = "COL_timestap";
		public static final String tid = "COL_tid";
		public static final String topic = "COL_topic";
		public static final String width = "COL_width";
		public static final String type = "COL_type";
		public static final String status = "COL_status";
		public static final String temp = "COL_temp";
		public static final String sign = "COL_sign";
		public static final String sendByMe = "COL_sendByMe";
		public static final String reason = "COL_reason";
		public static final String ratio = "COL_ratio";
		public static final String publishType = "COL_publishType";
		public static final String praiseUser = "COL_praiseUser";
		public static final String position = "COL_position";
		public static final String objectId = "COL_objectId";
		public static final String month = "COL_month";
		public static final String timelen = "COL_timelen";
		public static final String filesize = "COL_filesize";
		public static final String shareCount = "COL_shareCount";
		public static final String commentCount = "COL_commentCount";
		public static final String accessories = "COL_accessories";
		public static final String audioUrl = "COL_audioUrl";
		public static final String auditorId = "COL_auditorId";
		public static final String hasPraised = "COL_hasPraised";
		public static final String content = "COL_content";
		public static final String createAt = "COL_createAt";
		public static final String anonymous = "COL_anonymous";
		public static final String errorCode = "COL_errorCode";
		public static final String age = "COL_age";
		public static final String category = "COL_category";
		public static final String giftId = "COL_giftId";
		public static final String linkUrl = "COL_linkUrl";
		public static final String userId = "COL_userId";
		public static final String height = "COL_height";
		public static final String mapDesc = "COL_mapDesc";
		public static final String zoomLevel = "COL_zoomLevel";
		public static final String firstPicUrl = "COL_firstPicUrl";
		public static final String displayTime = "COL_displayTime";
		public static final String firstFrameLocalUrl = "COL_firstFrameLocalUrl";
		public static final String toUserId = "COL_toUserId";
		public static final String editId = "COL_editId";
		public static final String auditTime = "COL_auditTime";
	
		/**
		 * The same column strings are used under this table name and under "PersonalFeedItem".
		 */
		public static final String TABLE_FeedItem = "FeedItem";
		public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();

		public static int IDX_id = -1;
		public static int IDX_type = -1;
		public static int IDX_userId = -1;
		public static int IDX_content = -1;
		public static int IDX_linkUrl = -1;
		public static int IDX_createAt = -1;
		public static int IDX_width = -1;
		public static int IDX_height = -1;
		public static int IDX_position = -1;
		public static int IDX_sendByMe = -1;
		public static int IDX_editId = -1;
		public static int IDX_mapDesc = -1;
		public static int IDX_zoomLevel = -1;
		public static int IDX_praiseUser = -1;
		public static int IDX_tid = -1;
		public static int IDX_commentCount = -1;
		public static int IDX_shareCount = -1;
		public static int IDX_filesize = -1;
		public static int IDX_ratio = -1;
		public static int IDX_timelen = -1;
		public static int IDX_month = -1;
		public static int IDX_accessories = -1;
		public static int IDX_firstPicUrl = -1;
		public static int IDX_temp = -1;
		public static int IDX_toUserId = -1;
		public static int IDX_giftId = -1;
		public static int IDX_audioUrl = -1;
		public static int IDX_topic = -1;
		public static int IDX_anonymous = -1;
		public static int IDX_status = -1;
		public static int IDX_publishType = -1;
		public static int IDX_reason = -1;
		public static int IDX_auditTime = -1;
		public static int IDX_auditorId = -1;
		public static int IDX_firstFrameLocalUrl = -1;
		public static int IDX_category = -1;
		public static int IDX_userpraise = -1;
		public static int IDX_hasPraised = -1;
		public static int IDX_displayTime = -1;
		public static int IDX_objectId = -1;
		public static int IDX_timestap = -1;
		public static int IDX_errorCode = -1;
		public static int IDX_age = -1;
		public static int IDX_sign = -1;
	}

	/**
	 * The primary key is "PK_commentId", not "PK_id" as in the other tables. Code that builds key
	 * lookups from PrimaryKey_id does not apply here, and IDX_commentId is the matching index
	 * field.
	 */
	public static class FeedCommentInfoDef {
		public static final String PrimaryKey_commentId = "PK_commentId";
		public static final String userid = "COL_userid";
		public static final String toUserid = "COL_toUserid";
		public static final String realName = "COL_realName";
		public static final String toUserRealName = "COL_toUserRealName";
		public static final String userImgUrl = "COL_userImgUrl";
		public static final String contentImgUrl = "COL_contentImgUrl";
		public static final String feedId = "COL_feedId";
		public static final String contentType = "COL_contentType";
		public static final String content = "COL_content";
		public static final String isRead = "COL_isRead";
		public static final String commentType = "COL_commentType";
		public static final String isProvider = "COL_isProvider";
		/**
		 * "COL_timeLen" has a capital L, while the feed item tables use "COL_timelen". The two
		 * strings are unequal in Java although SQLite would treat them as one name.
		 */
		public static final String timeLen = "COL_timeLen";
		public static final String createAt = "COL_createAt";
		public static final String objectId = "COL_objectId";
		public static final String tid = "COL_tid";
	
		public static final String TABLE_FeedCommentInfo = "FeedCommentInfo";
		public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();

		/**
		 * Starts at -1 like the other IDX_ fields. It refers to the PK_commentId column.
		 */
		public static int IDX_commentId = -1;
		public static int IDX_objectId = -1;
		public static int IDX_tid = -1;
		public static int IDX_userid = -1;
		public static int IDX_toUserid = -1;
		public static int IDX_realName = -1;
		public static int IDX_toUserRealName = -1;
		public static int IDX_userImgUrl = -1;
		public static int IDX_contentImgUrl = -1;
		public static int IDX_isRead = -1;
		public static int IDX_commentType = -1;
		public static int IDX_content = -1;
		public static int IDX_createAt = -1;
		public static int IDX_contentType = -1;
		public static int IDX_isProvider = -1;
		public static int IDX_timeLen = -1;
		public static int IDX_feedId = -1;
	}

	/**
	 * Lists the same column names as FeedCommentInfoDef, including the "PK_commentId" key, under a
	 * different table name.
	 */
	public static class FeedCommentDef {
		public static final String PrimaryKey_commentId = "PK_commentId";
		public static final String userid = "COL_userid";
		public static final String toUserid = "COL_toUserid";
		public static final String realName = "COL_realName";
		public static final String toUserRealName = "COL_toUserRealName";
		public static final String userImgUrl = "COL_userImgUrl";
		public static final String contentImgUrl = "COL_contentImgUrl";
		public static final String feedId = "COL_feedId";
		public static final String contentType = "COL_contentType";
		public static final String content = "COL_content";
		public static final String isRead = "COL_isRead";
		public static final String commentType = "COL_commentType";
		public static final String isProvider = "COL_isProvider";
		public static final String timeLen = "COL_timeLen";
		public static final String createAt = "COL_createAt";
		public static final String objectId = "COL_objectId";
		public static final String tid = "COL_tid";
	
		public static final String TABLE_FeedComment = "FeedComment";
		public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();

		/**
		 * Separate from FeedCommentInfoDef.IDX_commentId. Assigning one leaves the other at -1.
		 */
		public static int IDX_commentId = -1;
		public static int IDX_objectId = -1;
		public static int IDX_tid = -1;
		public static int IDX_userid = -1;
		public static int IDX_toUserid = -1;
		public static int IDX_realName = -1;
		public static int IDX_toUserRealName = -1;
		public static int IDX_userImgUrl = -1;
		public static int IDX_contentImgUrl = -1;
		public static int IDX_isRead = -1;
		public static int IDX_commentType = -1;
		public static int IDX_content = -1;
		public static int IDX_createAt = -1;
		public static int IDX_contentType = -1;
		public static int IDX_isProvider = -1;
		public static int IDX_timeLen = -1;
		public static int IDX_feedId = -1;
	}

	/**
	 * The smallest definition here: a "PK_id" key plus four columns.
	 */
	public static class FeedAccessoryDef {
		public static final String PrimaryKey_id = "PK_id";
		public static final String feedId = "COL_feedId";
		public static final String rawX = "COL_rawX";
		public static final String rawY = "COL_rawY";
		public static final String tag = "COL_tag";
	
		public static final String TABLE_FeedAccessory = "FeedAccessory";
		public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();

		/**
		 * Unset at -1 until assigned, as in the other definitions.
		 */
		public static int IDX_id = -1;
		public static int IDX_feedId = -1;
		public static int IDX_rawX = -1;
		public static int IDX_rawY = -1;
		public static int IDX_tag = -1;
	}

}
