package com.dorronex.sweetlover.sqlite.generated;

import android.content.ContentValues;
import android.database.Cursor;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatSession;
import com.dorronex.sweetlover.feed.model.FeedAccessory;
import com.dorronex.sweetlover.feed.model.FeedComment;
import com.dorronex.sweetlover.feed.model.FeedCommentInfo;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class DBUtil4SweetLoverBasic {
	
	/**
	 * Shared id source for every type that fills ids here, so FeedAccessory and FeedComment rows
	 * never get the same generated value within one process. Seeding from the clock makes a new
	 * run start above ids handed out in earlier runs, provided the clock has moved forward;
	 * getAndIncrement keeps values distinct across threads.
	 */
	private static final AtomicLong Id = new AtomicLong(System.currentTimeMillis());

	/**
	 * Converts the sessions in list order, giving an array of the same length; an empty list
	 * yields an empty array.
	 */
	private static ContentValues[] LeChatSessionToMaps(ArrayList<LeChatSession> objects, boolean autoId){
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for(int i=0; i < objects.size(); i++)
		{
			LeChatSession o = objects.get(i);
			ContentValues cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		// The zero-length array only fixes the element type; toArray allocates one of the right
		// size.
		return cvs.toArray(new ContentValues [0]);
	}
	
	/**
	 * Fills an existing session from the cursor's current row; the cursor must already be
	 * positioned on a row.
	 */
	public static void MapToObject(Cursor c, LeChatSession o){
		// Each column index is looked up on the first cursor and kept in a static field, with -1
		// meaning not yet found. Every later cursor must have the same column order as that first
		// one, or values land in the wrong fields. A column the cursor lacks stays -1 and is
		// looked up again on the next call.
		if(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_id == -1)
		{
			TABLES4SweetLoverBasic.LeChatSessionDef.IDX_id = c.getColumnIndex("PK_id");
		}
		// A missing column leaves the field untouched, so the object keeps whatever value it had
		// before the call.
		if(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_id >= 0)o.setId(c.getString(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_id));
		if(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_inputStatus == -1)
		{
			TABLES4SweetLoverBasic.LeChatSessionDef.IDX_inputStatus = c.getColumnIndex("COL_inputStatus");
		}
		if(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_inputStatus >= 0)o.setInputStatus(c.getInt(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_inputStatus));
		if(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_lastMsgId == -1)
		{
			TABLES4SweetLoverBasic.LeChatSessionDef.IDX_lastMsgId = c.getColumnIndex("COL_lastMsgId");
		}
		if(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_lastMsgId >= 0)o.setLastMsgId(c.getString(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_lastMsgId));
		if(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_latestChatTime == -1)
		{
			TABLES4SweetLoverBasic.LeChatSessionDef.IDX_latestChatTime = c.getColumnIndex("COL_latestChatTime");
		}
		if(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_latestChatTime >= 0)o.setLatestChatTime(c.getLong(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_latestChatTime));
		if(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_draft == -1)
		{
			TABLES4SweetLoverBasic.LeChatSessionDef.IDX_draft = c.getColumnIndex("COL_draft");
		}
		if(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_draft >= 0)o.setDraft(c.getString(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_draft));
		if(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_from == -1)
		{
			TABLES4SweetLoverBasic.LeChatSessionDef.IDX_from = c.getColumnIndex("COL_from");
		}
		if(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_from >= 0)o.setFrom(c.getString(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_from));
		if(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_to == -1)
		{
			TABLES4SweetLoverBasic.LeChatSessionDef.IDX_to = c.getColumnIndex("COL_to");
		}
		if(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_to >= 0)o.setTo(c.getString(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_to));
		if(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_protoLevel == -1)
		{
			TABLES4SweetLoverBasic.LeChatSessionDef.IDX_protoLevel = c.getColumnIndex("COL_protoLevel");
		}
		if(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_protoLevel >= 0)o.setProtoLevel(c.getInt(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_protoLevel));
		if(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_anonymous == -1)
		{
			TABLES4SweetLoverBasic.LeChatSessionDef.IDX_anonymous = c.getColumnIndex("COL_anonymous");
		}
		if(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_anonymous >= 0)o.setAnonymous(c.getInt(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_anonymous));
	}
	
	/**
	 * 转换对象到ContentValues对象
	 * @param o
	 * @param autoId 是否自动设置id
	 * @return
	 */
	public static ContentValues ObjectToMap(LeChatSession o, boolean autoId){
		// Here autoId is not consulted: PK_id is written exactly as the object holds it, including
		// null.
		ContentValues cv = new ContentValues();
		cv.put("PK_id", o.getId());
		cv.put("COL_inputStatus", o.getInputStatus());
		cv.put("COL_lastMsgId", o.getLastMsgId());
		cv.put("COL_latestChatTime", o.getLatestChatTime());
		cv.put("COL_draft", o.getDraft());
		cv.put("COL_from", o.getFrom());
		cv.put("COL_to", o.getTo());
		cv.put("COL_protoLevel", o.getProtoLevel());
		cv.put("COL_anonymous", o.getAnonymous());
		return cv;
	}

	/**
	 * With autoId set, null ids in the list get consecutive counter values in list order; an empty
	 * list yields an empty array.
	 */
	private static ContentValues[] FeedAccessoryToMaps(ArrayList<FeedAccessory> objects, boolean autoId){
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for(int i=0; i < objects.size(); i++)
		{
			FeedAccessory o = objects.get(i);
			ContentValues cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues [0]);
	}
	
	/**
	 * Fills an existing accessory from the cursor's current row; rawX and rawY are read as floats.
	 */
	public static void MapToObject(Cursor c, FeedAccessory o){
		if(TABLES4SweetLoverBasic.FeedAccessoryDef.IDX_id == -1)
		{
			TABLES4SweetLoverBasic.FeedAccessoryDef.IDX_id = c.getColumnIndex("PK_id");
		}
		// The id column is read as a long here, while LeChatSession reads its id as a string.
		if(TABLES4SweetLoverBasic.FeedAccessoryDef.IDX_id >= 0)o.setId(c.getLong(TABLES4SweetLoverBasic.FeedAccessoryDef.IDX_id));
		if(TABLES4SweetLoverBasic.FeedAccessoryDef.IDX_feedId == -1)
		{
			TABLES4SweetLoverBasic.FeedAccessoryDef.IDX_feedId = c.getColumnIndex("COL_feedId");
		}
		if(TABLES4SweetLoverBasic.FeedAccessoryDef.IDX_feedId >= 0)o.setFeedId(c.getLong(TABLES4SweetLoverBasic.FeedAccessoryDef.IDX_feedId));
		if(TABLES4SweetLoverBasic.FeedAccessoryDef.IDX_rawX == -1)
		{
			TABLES4SweetLoverBasic.FeedAccessoryDef.IDX_rawX = c.getColumnIndex("COL_rawX");
		}
		if(TABLES4SweetLoverBasic.FeedAccessoryDef.IDX_rawX >= 0)o.setRawX(c.getFloat(TABLES4SweetLoverBasic.FeedAccessoryDef.IDX_rawX));
		if(TABLES4SweetLoverBasic.FeedAccessoryDef.IDX_rawY == -1)
		{
			TABLES4SweetLoverBasic.FeedAccessoryDef.IDX_rawY = c.getColumnIndex("COL_rawY");
		}
		if(TABLES4SweetLoverBasic.FeedAccessoryDef.IDX_rawY >= 0)o.setRawY(c.getFloat(TABLES4SweetLoverBasic.FeedAccessoryDef.IDX_rawY));
		if(TABLES4SweetLoverBasic.FeedAccessoryDef.IDX_tag == -1)
		{
			TABLES4SweetLoverBasic.FeedAccessoryDef.IDX_tag = c.getColumnIndex("COL_tag");
		}
		if(TABLES4SweetLoverBasic.FeedAccessoryDef.IDX_tag >= 0)o.setTag(c.getString(TABLES4SweetLoverBasic.FeedAccessoryDef.IDX_tag));
	}
	
	/**
	 * 转换对象到ContentValues对象
	 * @param o
	 * @param autoId 是否自动设置id
	 * @return
	 */
	public static ContentValues ObjectToMap(FeedAccessory o, boolean autoId){
		ContentValues cv = new ContentValues();
		if(autoId)
		{
			if(o.getId() == null)
			{
				// Only a null id is replaced, and the new id is written back into the object, so
				// the caller sees the key stored in the row. For example, with the counter at
				// 1000, two objects without ids get 1000 and 1001, and an object whose id is
				// already 5 keeps 5.
				o.setId(Id.getAndIncrement());
			}
		}
		cv.put("PK_id", o.getId());
		cv.put("COL_feedId", o.getFeedId());
		cv.put("COL_rawX", o.getRawX());
		cv.put("COL_rawY", o.getRawY());
		cv.put("COL_tag", o.getTag());
		return cv;
	}

	/**
	 * With autoId set, null comment ids are filled in list order, one counter value each; an empty
	 * list yields an empty array.
	 */
	private static ContentValues[] FeedCommentToMaps(ArrayList<FeedComment> objects, boolean autoId){
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for(int i=0; i < objects.size(); i++)
		{
			FeedComment o = objects.get(i);
			ContentValues cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues [0]);
	}
	
	/**
	 * Fills an existing comment from the cursor's current row; it uses the same cached-index rule
	 * as the other tables.
	 */
	public static void MapToObject(Cursor c, FeedComment o){
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_commentId == -1)
		{
			// This table's key column is PK_commentId, not PK_id, so its cached index is separate
			// from the other tables'.
			TABLES4SweetLoverBasic.FeedCommentDef.IDX_commentId = c.getColumnIndex("PK_commentId");
		}
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_commentId >= 0)o.setCommentId(c.getLong(TABLES4SweetLoverBasic.FeedCommentDef.IDX_commentId));
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_objectId == -1)
		{
			TABLES4SweetLoverBasic.FeedCommentDef.IDX_objectId = c.getColumnIndex("COL_objectId");
		}
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_objectId >= 0)o.setObjectId(c.getLong(TABLES4SweetLoverBasic.FeedCommentDef.IDX_objectId));
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_tid == -1)
		{
			TABLES4SweetLoverBasic.FeedCommentDef.IDX_tid = c.getColumnIndex("COL_tid");
		}
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_tid >= 0)o.setTid(c.getString(TABLES4SweetLoverBasic.FeedCommentDef.IDX_tid));
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_userid == -1)
		{
			TABLES4SweetLoverBasic.FeedCommentDef.IDX_userid = c.getColumnIndex("COL_userid");
		}
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_userid >= 0)o.setUserid(c.getLong(TABLES4SweetLoverBasic.FeedCommentDef.IDX_userid));
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_toUserid == -1)
		{
			TABLES4SweetLoverBasic.FeedCommentDef.IDX_toUserid = c.getColumnIndex("COL_toUserid");
		}
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_toUserid >= 0)o.setToUserid(c.getLong(TABLES4SweetLoverBasic.FeedCommentDef.IDX_toUserid));
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_realName == -1)
		{
			TABLES4SweetLoverBasic.FeedCommentDef.IDX_realName = c.getColumnIndex("COL_realName");
		}
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_realName >= 0)o.setRealName(c.getString(TABLES4SweetLoverBasic.FeedCommentDef.IDX_realName));
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_toUserRealName == -1)
		{
			TABLES4SweetLoverBasic.FeedCommentDef.IDX_toUserRealName = c.getColumnIndex("COL_toUserRealName");
		}
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_toUserRealName >= 0)o.setToUserRealName(c.getString(TABLES4SweetLoverBasic.FeedCommentDef.IDX_toUserRealName));
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_userImgUrl == -1)
		{
			TABLES4SweetLoverBasic.FeedCommentDef.IDX_userImgUrl = c.getColumnIndex("COL_userImgUrl");
		}
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_userImgUrl >= 0)o.setUserImgUrl(c.getString(TABLES4SweetLoverBasic.FeedCommentDef.IDX_userImgUrl));
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_contentImgUrl == -1)
		{
			TABLES4SweetLoverBasic.FeedCommentDef.IDX_contentImgUrl = c.getColumnIndex("COL_contentImgUrl");
		}
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_contentImgUrl >= 0)o.setContentImgUrl(c.getString(TABLES4SweetLoverBasic.FeedCommentDef.IDX_contentImgUrl));
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_isRead == -1)
		{
			TABLES4SweetLoverBasic.FeedCommentDef.IDX_isRead = c.getColumnIndex("COL_isRead");
		}
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_isRead >= 0)o.setIsRead(c.getInt(TABLES4SweetLoverBasic.FeedCommentDef.IDX_isRead));
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_commentType == -1)
		{
			TABLES4SweetLoverBasic.FeedCommentDef.IDX_commentType = c.getColumnIndex("COL_commentType");
		}
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_commentType >= 0)o.setCommentType(c.getInt(TABLES4SweetLoverBasic.FeedCommentDef.IDX_commentType));
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_content == -1)
		{
			TABLES4SweetLoverBasic.FeedCommentDef.IDX_content = c.getColumnIndex("COL_content");
		}
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_content >= 0)o.setContent(c.getString(TABLES4SweetLoverBasic.FeedCommentDef.IDX_content));
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_createAt == -1)
		{
			TABLES4SweetLoverBasic.FeedCommentDef.IDX_createAt = c.getColumnIndex("COL_createAt");
		}
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_createAt >= 0)o.setCreateAt(c.getLong(TABLES4SweetLoverBasic.FeedCommentDef.IDX_createAt));
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_contentType == -1)
		{
			TABLES4SweetLoverBasic.FeedCommentDef.IDX_contentType = c.getColumnIndex("COL_contentType");
		}
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_contentType >= 0)o.setContentType(c.getInt(TABLES4SweetLoverBasic.FeedCommentDef.IDX_contentType));
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_isProvider == -1)
		{
			TABLES4SweetLoverBasic.FeedCommentDef.IDX_isProvider = c.getColumnIndex("COL_isProvider");
		}
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_isProvider >= 0)o.setIsProvider(c.getInt(TABLES4SweetLoverBasic.FeedCommentDef.IDX_isProvider));
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_timeLen == -1)
		{
			TABLES4SweetLoverBasic.FeedCommentDef.IDX_timeLen = c.getColumnIndex("COL_timeLen");
		}
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_timeLen >= 0)o.setTimeLen(c.getInt(TABLES4SweetLoverBasic.FeedCommentDef.IDX_timeLen));
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_feedId == -1)
		{
			TABLES4SweetLoverBasic.FeedCommentDef.IDX_feedId = c.getColumnIndex("COL_feedId");
		}
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_feedId >= 0)o.setFeedId(c.getLong(TABLES4SweetLoverBasic.FeedCommentDef.IDX_feedId));
	}
	
	/**
	 * 转换对象到ContentValues对象
	 * @param o
	 * @param autoId 是否自动设置id
	 * @return
	 */
	public static ContentValues ObjectToMap(FeedComment o, boolean autoId){
		ContentValues cv = new ContentValues();
		if(autoId)
		{
			if(o.getCommentId() == null)
			{
				// Same rule as for FeedAccessory: a null comment id takes the next shared counter
				// value and is stored back on the comment; an existing one is kept.
				o.setCommentId(Id.getAndIncrement());
			}
		}
		cv.put("PK_commentId", o.getCommentId());
		cv.put("COL_objectId", o.getObjectId());
		cv.put("COL_tid", o.getTid());
		cv.put("COL_userid", o.getUserid());
		cv.put("COL_toUserid", o.getToUserid());
		cv.put("COL_realName", o.getRealName());
		cv.put("COL_toUserRealName", o.getToUserRealName());
		cv.put("COL_userImgUrl", o.getUserImgUrl());
		cv.put("COL_contentImgUrl", o.getContentImgUrl());
		cv.put("COL_isRead", o.getIsRead());
		cv.put("COL_commentType", o.getCommentType());
		cv.put("COL_content", o.getContent());
		cv.put("COL_createAt", o.getCreateAt());
		cv.put("COL_contentType", o.getContentType());
		cv.put("COL_isProvider", o.getIsProvider());
		cv.put("COL_timeLen", o.getTimeLen());
		cv.put("COL_feedId", o.getFeedId());
		return cv;
	}

	/**
	 * Converts each element in list order through the FeedCommentInfo overload, passing autoId
	 * along; an empty list yields an empty array.
	 */
	private static ContentValues[] FeedCommentInfoToMaps(ArrayList<FeedCommentInfo> objects, boolean autoId){
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for(int i=0; i < objects.size(); i++)
		{
			FeedCommentInfo o = objects.get(i);
			ContentValues cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues [0]);
	}
	
}
