package com.dorronex.sweetlover.sqlite.generated;

import android.content.ContentValues;
import android.database.Cursor;
import com.dorronex.sweetlover.model.ChatMsgUsage;
import com.dorronex.sweetlover.model.CommentItem;
import com.dorronex.sweetlover.model.ContactAuthenticationData;
import com.dorronex.sweetlover.model.FriendItem;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class DBUtil4SweetLoverBasic {
	/**
	 * One counter shared by every table's id allocation, so ids handed out in one process never
	 * repeat across these types. It is seeded from the clock at class load, so each run starts
	 * from a large, time-based value.
	 */
	private final static AtomicLong Id = new AtomicLong(System.currentTimeMillis());

	/**
	 * Copies one ChatMsgUsage row into o. Only columns present in the cursor are set, and fields
	 * for absent columns keep their current values.
	 */
	public static void MapToObject(Cursor c, ChatMsgUsage o) {
		// Column positions are cached in static fields after the first lookup. This assumes every
		// cursor passed here has the same column layout; a cursor with a different projection
		// would be read at stale positions.
		if (TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_userId == -1)
			TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_userId = c.getColumnIndex("PK_userId");
		// getColumnIndex returns -1 for a missing column, so the field is skipped. The -1 is also
		// cached, so the lookup repeats on every call until a cursor with that column arrives.
		if (TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_userId >= 0)
			o.setUserId(c.getLong(TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_userId));
		if (TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_txtSent == -1)
			TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_txtSent = c.getColumnIndex("COL_txtSent");
		if (TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_txtSent >= 0)
			o.setTxtSent(c.getInt(TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_txtSent));
		if (TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_txtSucc == -1)
			TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_txtSucc = c.getColumnIndex("COL_txtSucc");
		if (TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_txtSucc >= 0)
			o.setTxtSucc(c.getInt(TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_txtSucc));
		if (TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_picSent == -1)
			TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_picSent = c.getColumnIndex("COL_picSent");
		if (TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_picSent >= 0)
			o.setPicSent(c.getInt(TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_picSent));
		if (TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_picSucc == -1)
			TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_picSucc = c.getColumnIndex("COL_picSucc");
		if (TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_picSucc >= 0)
			o.setPicSucc(c.getInt(TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_picSucc));
		if (TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_voiceSent == -1)
			TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_voiceSent = c.getColumnIndex("COL_voiceSent");
		if (TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_voiceSent >= 0)
			o.setVoiceSent(c.getInt(TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_voiceSent));
		if (TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_voiceSucc == -1)
			TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_voiceSucc = c.getColumnIndex("COL_voiceSucc");
		if (TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_voiceSucc >= 0)
			o.setVoiceSucc(c.getInt(TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_voiceSucc));
		if (TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_recordDate == -1)
			TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_recordDate = c.getColumnIndex("COL_recordDate");
		// The date is read as an int, not a long, so it must fit in 32 bits.
		if (TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_recordDate >= 0)
			o.setRecordDate(c.getInt(TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_recordDate));
	}

	/**
	 * Builds insert/update values from o. This can modify o: with autoId set and no userId, o
	 * receives the generated id, so the caller sees the same key that was stored.
	 */
	public static ContentValues ObjectToMap(ChatMsgUsage o, boolean autoId) { 
		ContentValues cv = new ContentValues();
		// An existing id is never overwritten. With autoId false and a null id, PK_userId is put
		// as null.
		if (autoId && o.getUserId() == null)
			o.setUserId(Id.getAndIncrement());
		cv.put("PK_userId", o.getUserId());
		cv.put("COL_txtSent", o.getTxtSent());
		cv.put("COL_txtSucc", o.getTxtSucc());
		cv.put("COL_picSent", o.getPicSent());
		cv.put("COL_picSucc", o.getPicSucc());
		cv.put("COL_voiceSent", o.getVoiceSent());
		cv.put("COL_voiceSucc", o.getVoiceSucc());
		cv.put("COL_recordDate", o.getRecordDate());
		return cv;
	}

    /**
     * Converts a list into one ContentValues per item, in list order. An empty list yields an
     * empty array. With autoId set, items without an id get consecutive ids from the shared
     * counter.
     */
    private static ContentValues[] CommentItemToMaps(ArrayList<CommentItem> objects, boolean autoId){
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for(int i=0;i<objects.size();i++){
            CommentItem o = objects.get(i);
            ContentValues cv = ObjectToMap(o, autoId);
            cvs.add(cv);
        }
        return cvs.toArray(new ContentValues[0]);
    }

    /**
     * Same cached-index mapping as for ChatMsgUsage. The CommentItemDef indexes are separate, so
     * each table caches its own positions.
     */
    public static void MapToObject(Cursor c, CommentItem o) {
        if (TABLES4SweetLoverBasic.CommentItemDef.IDX_id == -1)
            TABLES4SweetLoverBasic.CommentItemDef.IDX_id = c.getColumnIndex("PK_id");
        if (TABLES4SweetLoverBasic.CommentItemDef.IDX_id >= 0)
            o.setId(c.getLong(TABLES4SweetLoverBasic.CommentItemDef.IDX_id));
        if (TABLES4SweetLoverBasic.CommentItemDef.IDX_createAt == -1)
            TABLES4SweetLoverBasic.CommentItemDef.IDX_createAt = c.getColumnIndex("COL_createAt");
        if (TABLES4SweetLoverBasic.CommentItemDef.IDX_createAt >= 0)
            o.setCreateAt(c.getLong(TABLES4SweetLoverBasic.CommentItemDef.IDX_createAt));
        if (TABLES4SweetLoverBasic.CommentItemDef.IDX_content == -1)
            TABLES4SweetLoverBasic.CommentItemDef.IDX_content = c.getColumnIndex("COL_content");
        if (TABLES4SweetLoverBasic.CommentItemDef.IDX_content >= 0)
            o.setContent(c.getString(TABLES4SweetLoverBasic.CommentItemDef.IDX_content));
        if (TABLES4SweetLoverBasic.CommentItemDef.IDX_userId == -1)
            TABLES4SweetLoverBasic.CommentItemDef.IDX_userId = c.getColumnIndex("COL_userId");
        if (TABLES4SweetLoverBasic.CommentItemDef.IDX_userId >= 0)
            o.setUserId(c.getLong(TABLES4SweetLoverBasic.CommentItemDef.IDX_userId));
        if (TABLES4SweetLoverBasic.CommentItemDef.IDX_forUserId == -1)
            TABLES4SweetLoverBasic.CommentItemDef.IDX_forUserId = c.getColumnIndex("COL_forUserId");
        if (TABLES4SweetLoverBasic.CommentItemDef.IDX_forUserId >= 0)
            o.setForUserId(c.getLong(TABLES4SweetLoverBasic.CommentItemDef.IDX_forUserId));
        if (TABLES4SweetLoverBasic.CommentItemDef.IDX_estimate == -1)
            TABLES4SweetLoverBasic.CommentItemDef.IDX_estimate = c.getColumnIndex("COL_estimate");
        if (TABLES4SweetLoverBasic.CommentItemDef.IDX_estimate >= 0)
            o.setEstimate(c.getFloat(TABLES4SweetLoverBasic.CommentItemDef.IDX_estimate));
        if (TABLES4SweetLoverBasic.CommentItemDef.IDX_speedStarNumber == -1)
            TABLES4SweetLoverBasic.CommentItemDef.IDX_speedStarNumber = c.getColumnIndex("COL_speedStarNumber");
        if (TABLES4SweetLoverBasic.CommentItemDef.IDX_speedStarNumber >= 0)
            o.setSpeedStarNumber(c.getFloat(TABLES4SweetLoverBasic.CommentItemDef.IDX_speedStarNumber));
        if (TABLES4SweetLoverBasic.CommentItemDef.IDX_topicStarNumber == -1)
            TABLES4SweetLoverBasic.CommentItemDef.IDX_topicStarNumber = c.getColumnIndex("COL_topicStarNumber");
        if (TABLES4SweetLoverBasic.CommentItemDef.IDX_topicStarNumber >= 0)
            o.setTopicStarNumber(c.getFloat(TABLES4SweetLoverBasic.CommentItemDef.IDX_topicStarNumber));
        if (TABLES4SweetLoverBasic.CommentItemDef.IDX_voiceStarNumber == -1)
            TABLES4SweetLoverBasic.CommentItemDef.IDX_voiceStarNumber = c.getColumnIndex("COL_voiceStarNumber");
        if (TABLES4SweetLoverBasic.CommentItemDef.IDX_voiceStarNumber >= 0)
            o.setVoiceStarNumber(c.getFloat(TABLES4SweetLoverBasic.CommentItemDef.IDX_voiceStarNumber));
        if (TABLES4SweetLoverBasic.CommentItemDef.IDX_commentUserId == -1)
            TABLES4SweetLoverBasic.CommentItemDef.IDX_commentUserId = c.getColumnIndex("COL_commentUserId");
        if (TABLES4SweetLoverBasic.CommentItemDef.IDX_commentUserId >= 0)
            o.setCommentUserId(c.getLong(TABLES4SweetLoverBasic.CommentItemDef.IDX_commentUserId));
    }

    public static ContentValues ObjectToMap(CommentItem o, boolean autoId) {
        ContentValues cv = new ContentValues();
        // Fills in a missing primary key only when autoId is set. The assignment changes o itself,
        // not just the returned values.
        if (autoId && o.getId() == null)
            o.setId(Id.getAndIncrement());
        cv.put("PK_id", o.getId());
        cv.put("COL_createAt", o.getCreateAt());
        cv.put("COL_content", o.getContent());
        cv.put("COL_userId", o.getUserId());
        cv.put("COL_forUserId", o.getForUserId());
        cv.put("COL_estimate", o.getEstimate());
        cv.put("COL_speedStarNumber", o.getSpeedStarNumber());
        cv.put("COL_topicStarNumber", o.getTopicStarNumber());
        cv.put("COL_voiceStarNumber", o.getVoiceStarNumber());
        cv.put("COL_commentUserId", o.getCommentUserId());
        return cv;
    }

    private static ContentValues[] ContactAuthenticationDataToMaps(ArrayList<ContactAuthenticationData> objects, boolean autoId){
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for(int i=0;i<objects.size();i++){
            ContactAuthenticationData o = objects.get(i);
            ContentValues cv = ObjectToMap(o, autoId);
            cvs.add(cv);
        }
        return cvs.toArray(new ContentValues[0]);
    }

    /**
     * Maps the uid key and three authentication flags, which are read as ints. The same
     * cached-index rule applies.
     */
    public static void MapToObject(Cursor c, ContactAuthenticationData o) {
        if (TABLES4SweetLoverBasic.ContactAuthenticationDataDef.IDX_uid == -1)
            TABLES4SweetLoverBasic.ContactAuthenticationDataDef.IDX_uid = c.getColumnIndex("PK_uid");
        if (TABLES4SweetLoverBasic.ContactAuthenticationDataDef.IDX_uid >= 0)
            o.setUid(c.getLong(TABLES4SweetLoverBasic.ContactAuthenticationDataDef.IDX_uid));
        if (TABLES4SweetLoverBasic.ContactAuthenticationDataDef.IDX_authMobile == -1)
            TABLES4SweetLoverBasic.ContactAuthenticationDataDef.IDX_authMobile = c.getColumnIndex("COL_authMobile");
        if (TABLES4SweetLoverBasic.ContactAuthenticationDataDef.IDX_authMobile >= 0)
            o.setAuthMobile(c.getInt(TABLES4SweetLoverBasic.ContactAuthenticationDataDef.IDX_authMobile));
        if (TABLES4SweetLoverBasic.ContactAuthenticationDataDef.IDX_authQQ == -1)
            TABLES4SweetLoverBasic.ContactAuthenticationDataDef.IDX_authQQ = c.getColumnIndex("COL_authQQ");
        if (TABLES4SweetLoverBasic.ContactAuthenticationDataDef.IDX_authQQ >= 0)
            o.setAuthQQ(c.getInt(TABLES4SweetLoverBasic.ContactAuthenticationDataDef.IDX_authQQ));
        if (TABLES4SweetLoverBasic.ContactAuthenticationDataDef.IDX_authWeixin == -1)
            TABLES4SweetLoverBasic.ContactAuthenticationDataDef.IDX_authWeixin = c.getColumnIndex("COL_authWeixin");
        if (TABLES4SweetLoverBasic.ContactAuthenticationDataDef.IDX_authWeixin >= 0)
            o.setAuthWeixin(c.getInt(TABLES4SweetLoverBasic.ContactAuthenticationDataDef.IDX_authWeixin));
    }

    public static ContentValues ObjectToMap(ContactAuthenticationData o, boolean autoId) {
        ContentValues cv = new ContentValues();
        // Only a null uid is replaced; a caller-supplied uid is written unchanged.
        if (autoId && o.getUid() == null)
            o.setUid(Id.getAndIncrement());
        cv.put("PK_uid", o.getUid());
        cv.put("COL_authMobile", o.getAuthMobile());
        cv.put("COL_authQQ", o.getAuthQQ());
        cv.put("COL_authWeixin", o.getAuthWeixin());
        return cv;
    }

    /**
     * Same per-item conversion as the other list helpers. Item order is kept, and each item may be
     * given an id when autoId is set.
     */
    private static ContentValues[] FriendItemToMaps(ArrayList<FriendItem> objects, boolean autoId){
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for(int i=0;i<objects.size();i++){
            FriendItem o = objects.get(i);
            ContentValues cv = ObjectToMap(o, autoId);
            cvs.add(cv);
        }
        return cvs.toArray(new ContentValues[0]);
    }

}
