package com.dorronex.sweetlover.sqlite.generated;

import android.content.ContentValues;
import android.database.Cursor;
import com.dorronex.sweetlover.feed.model.FeedMessageItem;
import com.dorronex.sweetlover.feed.model.FeedPraiseUser;
import com.dorronex.sweetlover.feed.model.FeedPraiseUserInfo;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Static helpers that convert between cursor rows or ContentValues and the feed model classes.
 * Both directions use the same PK_/COL_ column names, so a renamed column must be changed in the
 * read and the write method together.
 */
public class DBUtil4SweetLoverBasic {
	// Source of generated primary keys, seeded with the current time
	private static final AtomicLong Id = new AtomicLong(System.currentTimeMillis()) ;

	/**
	 * Builds one ContentValues per item, in list order; an empty list gives an empty array. With
	 * autoId set, items with a null id are changed in place, as ObjectToMap does.
	 */
	private static ContentValues[] FeedMessageItemToMaps(ArrayList<FeedMessageItem> objects, boolean autoId) {
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>() ;
		for (int i=0; i<objects.size(); i++) {
			FeedMessageItem o = objects.get(i) ;
			ContentValues cv = ObjectToMap(o, autoId) ;
			cvs.add(cv) ;
		}
		// A zero-length array lets toArray allocate one of the exact size and element type.
		return cvs.toArray(new ContentValues[0]) ;
	}

	// Column indexes are looked up once and cached; a negative index means the column is absent
	public static void MapToObject(Cursor c, FeedMessageItem o) {
		// An index is looked up only while the cached value is -1. Once a column is found, that
		// position is reused for every later cursor. So every cursor passed here must keep the
		// same column order, or fields will be read from the wrong columns. A column that was
		// missing is looked up again on each call.
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_id == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_id = c.getColumnIndex("PK_id") ;
		// A read happens only when the column was found; otherwise the object's field keeps
		// whatever value it had before.
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_id>=0) o.setId(c.getLong(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_id)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_objectId == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_objectId = c.getColumnIndex("COL_objectId") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_objectId>=0) o.setObjectId(c.getLong(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_objectId)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_authorId == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_authorId = c.getColumnIndex("COL_authorId") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_authorId>=0) o.setAuthorId(c.getLong(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_authorId)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_authorRealName == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_authorRealName = c.getColumnIndex("COL_authorRealName") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_authorRealName>=0) o.setAuthorRealName(c.getString(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_authorRealName)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_authorUserImgUrl == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_authorUserImgUrl = c.getColumnIndex("COL_authorUserImgUrl") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_authorUserImgUrl>=0) o.setAuthorUserImgUrl(c.getString(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_authorUserImgUrl)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_anonymous == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_anonymous = c.getColumnIndex("COL_anonymous") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_anonymous>=0) o.setAnonymous(c.getInt(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_anonymous)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_toUserid == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_toUserid = c.getColumnIndex("COL_toUserid") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_toUserid>=0) o.setToUserid(c.getLong(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_toUserid)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_toUserRealName == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_toUserRealName = c.getColumnIndex("COL_toUserRealName") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_toUserRealName>=0) o.setToUserRealName(c.getString(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_toUserRealName)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_toUserImgUrl == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_toUserImgUrl = c.getColumnIndex("COL_toUserImgUrl") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_toUserImgUrl>=0) o.setToUserImgUrl(c.getString(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_toUserImgUrl)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_userId == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_userId = c.getColumnIndex("COL_userId") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_userId>=0) o.setUserId(c.getLong(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_userId)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_msgType == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_msgType = c.getColumnIndex("COL_msgType") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_msgType>=0) o.setMsgType(c.getInt(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_msgType)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_feedId == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_feedId = c.getColumnIndex("COL_feedId") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_feedId>=0) o.setFeedId(c.getLong(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_feedId)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_feedType == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_feedType = c.getColumnIndex("COL_feedType") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_feedType>=0) o.setFeedType(c.getInt(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_feedType)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_contentImgUrl == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_contentImgUrl = c.getColumnIndex("COL_contentImgUrl") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_contentImgUrl>=0) o.setContentImgUrl(c.getString(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_contentImgUrl)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_contentText == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_contentText = c.getColumnIndex("COL_contentText") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_contentText>=0) o.setContentText(c.getString(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_contentText)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_contentAudioUrl == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_contentAudioUrl = c.getColumnIndex("COL_contentAudioUrl") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_contentAudioUrl>=0) o.setContentAudioUrl(c.getString(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_contentAudioUrl)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_contentAudioLen == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_contentAudioLen = c.getColumnIndex("COL_contentAudioLen") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_contentAudioLen>=0) o.setContentAudioLen(c.getInt(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_contentAudioLen)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_commentType == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_commentType = c.getColumnIndex("COL_commentType") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_commentType>=0) o.setCommentType(c.getInt(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_commentType)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_commentContent == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_commentContent = c.getColumnIndex("COL_commentContent") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_commentContent>=0) o.setCommentContent(c.getString(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_commentContent)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_commentAudioUrl == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_commentAudioUrl = c.getColumnIndex("COL_commentAudioUrl") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_commentAudioUrl>=0) o.setCommentAudioUrl(c.getString(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_commentAudioUrl)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_commentAudioLen == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_commentAudioLen = c.getColumnIndex("COL_commentAudioLen") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_commentAudioLen>=0) o.setCommentAudioLen(c.getLong(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_commentAudioLen)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_auditStatus == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_auditStatus = c.getColumnIndex("COL_auditStatus") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_auditStatus>=0) o.setAuditStatus(c.getInt(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_auditStatus)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_auditReason == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_auditReason = c.getColumnIndex("COL_auditReason") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_auditReason>=0) o.setAuditReason(c.getString(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_auditReason)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_createAt == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_createAt = c.getColumnIndex("COL_createAt") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_createAt>=0) o.setCreateAt(c.getLong(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_createAt)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_isRead == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_isRead = c.getColumnIndex("COL_isRead") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_isRead>=0) o.setIsRead(c.getInt(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_isRead)) ;
	}

	/**
	 * Builds the full column map for one FeedMessageItem; its keys must match the names read in
	 * MapToObject.
	 */
	public static ContentValues ObjectToMap(FeedMessageItem o, boolean autoId) {
		ContentValues cv = new ContentValues() ;
		// With autoId set, an item whose id is still null takes the next counter value, and that
		// id is written back onto the caller's object. For example, if the counter stands at 1000,
		// two such items get ids 1000 and 1001. Ids that are already set are kept. With autoId
		// false, a null id goes into PK_id as null.
		if (autoId && o.getId() == null) o.setId(Id.getAndIncrement()) ;
		// Every column is put on every call, so an update built from this map overwrites all
		// columns, including those whose getter returns null.
		cv.put("PK_id", o.getId()) ;
		cv.put("COL_objectId", o.getObjectId()) ;
		cv.put("COL_authorId", o.getAuthorId()) ;
		cv.put("COL_authorRealName", o.getAuthorRealName()) ;
		cv.put("COL_authorUserImgUrl", o.getAuthorUserImgUrl()) ;
		cv.put("COL_anonymous", o.getAnonymous()) ;
		cv.put("COL_toUserid", o.getToUserid()) ;
		cv.put("COL_toUserRealName", o.getToUserRealName()) ;
		cv.put("COL_toUserImgUrl", o.getToUserImgUrl()) ;
		cv.put("COL_userId", o.getUserId()) ;
		cv.put("COL_msgType", o.getMsgType()) ;
		cv.put("COL_feedId", o.getFeedId()) ;
		cv.put("COL_feedType", o.getFeedType()) ;
		cv.put("COL_contentImgUrl", o.getContentImgUrl()) ;
		cv.put("COL_contentText", o.getContentText()) ;
		cv.put("COL_contentAudioUrl", o.getContentAudioUrl()) ;
		cv.put("COL_contentAudioLen", o.getContentAudioLen()) ;
		cv.put("COL_commentType", o.getCommentType()) ;
		cv.put("COL_commentContent", o.getCommentContent()) ;
		cv.put("COL_commentAudioUrl", o.getCommentAudioUrl()) ;
		cv.put("COL_commentAudioLen", o.getCommentAudioLen()) ;
		cv.put("COL_auditStatus", o.getAuditStatus()) ;
		cv.put("COL_auditReason", o.getAuditReason()) ;
		cv.put("COL_createAt", o.getCreateAt()) ;
		cv.put("COL_isRead", o.getIsRead()) ;
		return cv ;
	}

	/**
	 * Same conversion as FeedMessageItemToMaps, for FeedPraiseUser: order is kept, and autoId may
	 * assign ids to the caller's objects.
	 */
	private static ContentValues[] FeedPraiseUserToMaps(ArrayList<FeedPraiseUser> objects, boolean autoId) {
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>() ;
		for (int i=0; i<objects.size(); i++) {
			FeedPraiseUser o = objects.get(i) ;
			ContentValues cv = ObjectToMap(o, autoId) ;
			cvs.add(cv) ;
		}
		return cvs.toArray(new ContentValues[0]) ;
	}

	/**
	 * These cached indexes belong to FeedPraiseUserDef and are kept apart from
	 * FeedMessageItemDef's, even for shared names like PK_id and COL_createAt. The two tables can
	 * therefore place those columns at different positions.
	 */
	public static void MapToObject(Cursor c, FeedPraiseUser o) {
		if (TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_id == -1) TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_id = c.getColumnIndex("PK_id") ;
		if (TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_id>=0) o.setId(c.getLong(TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_id)) ;
		if (TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_userid == -1) TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_userid = c.getColumnIndex("COL_userid") ;
		if (TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_userid>=0) o.setUserid(c.getLong(TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_userid)) ;
		if (TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_objid == -1) TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_objid = c.getColumnIndex("COL_objid") ;
		if (TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_objid>=0) o.setObjid(c.getLong(TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_objid)) ;
		if (TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_createAt == -1) TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_createAt = c.getColumnIndex("COL_createAt") ;
		if (TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_createAt>=0) o.setCreateAt(c.getLong(TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_createAt)) ;
		if (TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_type == -1) TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_type = c.getColumnIndex("COL_type") ;
		if (TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_type>=0) o.setType(c.getInt(TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_type)) ;
		if (TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_realName == -1) TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_realName = c.getColumnIndex("COL_realName") ;
		if (TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_realName>=0) o.setRealName(c.getString(TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_realName)) ;
		if (TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_portrait == -1) TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_portrait = c.getColumnIndex("COL_portrait") ;
		if (TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_portrait>=0) o.setPortrait(c.getString(TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_portrait)) ;
	}

	/**
	 * Mirrors MapToObject for FeedPraiseUser. Any column added there needs a matching put here, or
	 * it will never be stored.
	 */
	public static ContentValues ObjectToMap(FeedPraiseUser o, boolean autoId) {
		ContentValues cv = new ContentValues() ;
		// The counter is shared by all tables in this class, so ids drawn here and for
		// FeedMessageItem never repeat within one process run.
		if (autoId && o.getId() == null) o.setId(Id.getAndIncrement()) ;
		cv.put("PK_id", o.getId()) ;
		cv.put("COL_userid", o.getUserid()) ;
		cv.put("COL_objid", o.getObjid()) ;
		cv.put("COL_createAt", o.getCreateAt()) ;
		cv.put("COL_type", o.getType()) ;
		cv.put("COL_realName", o.getRealName()) ;
		cv.put("COL_portrait", o.getPortrait()) ;
		return cv ;
	}

	/**
	 * One ContentValues per FeedPraiseUserInfo, in list order, through the ObjectToMap overload
	 * for that type.
	 */
	private static ContentValues[] FeedPraiseUserInfoToMaps(ArrayList<FeedPraiseUserInfo> objects, boolean autoId) {
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>() ;
		for (int i=0; i<objects.size(); i++) {
			FeedPraiseUserInfo o = objects.get(i) ;
			ContentValues cv = ObjectToMap(o, autoId) ;
			cvs.add(cv) ;
		}
		return cvs.toArray(new ContentValues[0]) ;
	}

}
