package com.dorronex.sweetlover.sqlite.generated;
import android.database.Cursor;
import com.dorronex.sweetlover.feed.model.PersonalFeedItem;

/**
 * Static helpers that copy SQLite cursor rows into feed model objects. The column positions they
 * use live in static fields of TABLES4SweetLoverBasic.PersonalFeedItemDef, so one cache is shared
 * by every caller in the process. Concurrent first calls may each write a position; with identical
 * column layouts they write the same value.
 */
public class DBUtil4SweetLoverBasic {
    // Fills a PersonalFeedItem from the current row of a Cursor, resolving each column index once and caching it.
    public static void MapToObject(Cursor cursor, PersonalFeedItem object)
    {
        // -1 means "not yet resolved", and getColumnIndex also returns -1 for an absent column. So
        // a column missing from a cursor is looked up again on every call, while a found position
        // is kept for the rest of the process. Every cursor passed in must therefore hold these
        // columns at the same positions as the cursor that first resolved them. A cursor with
        // another projection would read other columns here. The key for the id is "PK_id", unlike
        // the "COL_" keys below.
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_id==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_id = cursor.getColumnIndex("PK_id");
        // When the column is absent the setter is skipped, and the field keeps whatever value the
        // object already had. Reusing one PersonalFeedItem across rows can carry a value over from
        // the previous row, so pass a fresh object or one whose old values are acceptable.
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_id>=0)
            object.setId(cursor.getLong(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_id));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_type==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_type = cursor.getColumnIndex("COL_type");
        // On SQLite cursors a NULL cell reads as 0 from getInt and getLong and as null from
        // getString. Numeric fields filled here cannot tell a NULL from a stored zero.
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_type>=0)
            object.setType(cursor.getInt(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_type));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_userId==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_userId = cursor.getColumnIndex("COL_userId");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_userId>=0)
            object.setUserId(cursor.getLong(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_userId));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_content==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_content = cursor.getColumnIndex("COL_content");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_content>=0)
            object.setContent(cursor.getString(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_content));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_linkUrl==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_linkUrl = cursor.getColumnIndex("COL_linkUrl");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_linkUrl>=0)
            object.setLinkUrl(cursor.getString(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_linkUrl));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_createAt==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_createAt = cursor.getColumnIndex("COL_createAt");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_createAt>=0)
            object.setCreateAt(cursor.getLong(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_createAt));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_width==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_width = cursor.getColumnIndex("COL_width");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_width>=0)
            object.setWidth(cursor.getInt(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_width));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_height==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_height = cursor.getColumnIndex("COL_height");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_height>=0)
            object.setHeight(cursor.getInt(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_height));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_position==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_position = cursor.getColumnIndex("COL_position");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_position>=0)
            object.setPosition(cursor.getInt(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_position));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_sendByMe==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_sendByMe = cursor.getColumnIndex("COL_sendByMe");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_sendByMe>=0)
            object.setSendByMe(cursor.getInt(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_sendByMe));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_editId==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_editId = cursor.getColumnIndex("COL_editId");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_editId>=0)
            object.setEditId(cursor.getInt(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_editId));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_mapDesc==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_mapDesc = cursor.getColumnIndex("COL_mapDesc");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_mapDesc>=0)
            object.setMapDesc(cursor.getString(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_mapDesc));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_zoomLevel==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_zoomLevel = cursor.getColumnIndex("COL_zoomLevel");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_zoomLevel>=0)
            object.setZoomLevel(cursor.getInt(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_zoomLevel));
        // The position is still looked up and cached, but the cell is never read. Whatever the row
        // holds under COL_praiseUser does not reach the object through this method.
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_praiseUser==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_praiseUser = cursor.getColumnIndex("COL_praiseUser");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_praiseUser>=0)
            ; // column is not mapped to a field
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_tid==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_tid = cursor.getColumnIndex("COL_tid");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_tid>=0)
            object.setTid(cursor.getString(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_tid));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_commentCount==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_commentCount = cursor.getColumnIndex("COL_commentCount");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_commentCount>=0)
            object.setCommentCount(cursor.getInt(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_commentCount));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_shareCount==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_shareCount = cursor.getColumnIndex("COL_shareCount");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_shareCount>=0)
            object.setShareCount(cursor.getInt(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_shareCount));
        // The file size is read with getInt, so a stored value comes through unchanged only if it
        // fits in 32 bits.
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_filesize==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_filesize = cursor.getColumnIndex("COL_filesize");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_filesize>=0)
            object.setFilesize(cursor.getInt(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_filesize));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_ratio==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_ratio = cursor.getColumnIndex("COL_ratio");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_ratio>=0)
            object.setRatio(cursor.getString(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_ratio));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_timelen==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_timelen = cursor.getColumnIndex("COL_timelen");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_timelen>=0)
            object.setTimelen(cursor.getInt(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_timelen));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_month==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_month = cursor.getColumnIndex("COL_month");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_month>=0)
            object.setMonth(cursor.getString(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_month));
        // As with COL_praiseUser, the lookup only fills the cache, and the object receives nothing
        // from this column.
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_accessories==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_accessories = cursor.getColumnIndex("COL_accessories");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_accessories>=0)
            ; // column is not mapped to a field
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_firstPicUrl==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_firstPicUrl = cursor.getColumnIndex("COL_firstPicUrl");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_firstPicUrl>=0)
            object.setFirstPicUrl(cursor.getString(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_firstPicUrl));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_temp==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_temp = cursor.getColumnIndex("COL_temp");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_temp>=0)
            object.setTemp(cursor.getInt(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_temp));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_toUserId==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_toUserId = cursor.getColumnIndex("COL_toUserId");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_toUserId>=0)
            object.setToUserId(cursor.getLong(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_toUserId));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_giftId==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_giftId = cursor.getColumnIndex("COL_giftId");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_giftId>=0)
            object.setGiftId(cursor.getLong(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_giftId));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_audioUrl==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_audioUrl = cursor.getColumnIndex("COL_audioUrl");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_audioUrl>=0)
            object.setAudioUrl(cursor.getString(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_audioUrl));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_topic==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_topic = cursor.getColumnIndex("COL_topic");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_topic>=0)
            object.setTopic(cursor.getString(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_topic));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_anonymous==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_anonymous = cursor.getColumnIndex("COL_anonymous");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_anonymous>=0)
            object.setAnonymous(cursor.getInt(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_anonymous));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_status==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_status = cursor.getColumnIndex("COL_status");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_status>=0)
            object.setStatus(cursor.getInt(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_status));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_publishType==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_publishType = cursor.getColumnIndex("COL_publishType");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_publishType>=0)
            object.setPublishType(cursor.getInt(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_publishType));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_reason==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_reason = cursor.getColumnIndex("COL_reason");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_reason>=0)
            object.setReason(cursor.getString(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_reason));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_auditTime==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_auditTime = cursor.getColumnIndex("COL_auditTime");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_auditTime>=0)
            object.setAuditTime(cursor.getLong(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_auditTime));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_auditorId==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_auditorId = cursor.getColumnIndex("COL_auditorId");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_auditorId>=0)
            object.setAuditorId(cursor.getLong(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_auditorId));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_firstFrameLocalUrl==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_firstFrameLocalUrl = cursor.getColumnIndex("COL_firstFrameLocalUrl");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_firstFrameLocalUrl>=0)
            object.setFirstFrameLocalUrl(cursor.getString(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_firstFrameLocalUrl));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_category==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_category = cursor.getColumnIndex("COL_category");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_category>=0)
            object.setCategory(cursor.getInt(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_category));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_userpraise==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_userpraise = cursor.getColumnIndex("COL_userpraise");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_userpraise>=0)
            object.setUserpraise(cursor.getInt(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_userpraise));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_hasPraised==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_hasPraised = cursor.getColumnIndex("COL_hasPraised");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_hasPraised>=0)
            object.setHasPraised(cursor.getInt(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_hasPraised));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_displayTime==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_displayTime = cursor.getColumnIndex("COL_displayTime");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_displayTime>=0)
            object.setDisplayTime(cursor.getString(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_displayTime));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_objectId==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_objectId = cursor.getColumnIndex("COL_objectId");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_objectId>=0)
            object.setObjectId(cursor.getLong(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_objectId));
        // getColumnIndex matches the key text exactly, so "COL_timestap" must stay spelled as the
        // table defines it. Otherwise the column is treated as absent and the field is silently
        // left untouched.
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_timestap==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_timestap = cursor.getColumnIndex("COL_timestap");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_timestap>=0)
            object.setTimestap(cursor.getLong(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_timestap));
        // The error code is read as text, not a number. A row with no value here gives a null
        // string rather than 0.
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_errorCode==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_errorCode = cursor.getColumnIndex("COL_errorCode");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_errorCode>=0)
            object.setErrorCode(cursor.getString(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_errorCode));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_age==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_age = cursor.getColumnIndex("COL_age");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_age>=0)
            object.setAge(cursor.getInt(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_age));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_sign==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_sign = cursor.getColumnIndex("COL_sign");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_sign>=0)
            object.setSign(cursor.getString(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_sign));
    }
}
