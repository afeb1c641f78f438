package com.dorronex.sweetlover.sqlite.generated;

import android.content.ContentValues;
import android.database.Cursor;
import com.dorronex.sweetlover.feed.model.FeedPraiseUserInfo;
import com.dorronex.sweetlover.feed.model.PersonalFeedItem;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class DBUtil4SweetLoverBasic {
    /**
     * Seeded from the clock so ids handed out after a restart start above most ids from earlier
     * runs; getAndIncrement keeps them unique within one process.
     */
    private static final AtomicLong Id = new AtomicLong(System.currentTimeMillis());

    /**
     * Fills only the fields whose columns the cursor has; fields for absent columns keep their
     * previous values on o.
     */
    public static void MapToObject(Cursor c, FeedPraiseUserInfo o) {
        // Column indexes are cached in static fields on first use, so every cursor passed here
        // must have the same column layout. A cursor with a different projection would read values
        // from the wrong columns.
        if (TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_id == -1) {
            // getColumnIndex returns -1 for a missing column, which leaves the cache unset, so the
            // lookup repeats on every call.
            TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_id = c.getColumnIndex("PK_id");
        }
        if (TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_id >= 0) {
            o.setId(c.getLong(TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_id));
        }
        if (TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_isRead == -1) {
            TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_isRead = c.getColumnIndex("COL_isRead");
        }
        if (TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_isRead >= 0) {
            o.setIsRead(c.getInt(TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_isRead));
        }
        if (TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_toUserId == -1) {
            TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_toUserId = c.getColumnIndex("COL_toUserId");
        }
        if (TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_toUserId >= 0) {
            o.setToUserId(c.getLong(TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_toUserId));
        }
        if (TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_image == -1) {
            TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_image = c.getColumnIndex("COL_image");
        }
        if (TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_image >= 0) {
            o.setImage(c.getString(TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_image));
        }
        if (TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_userid == -1) {
            TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_userid = c.getColumnIndex("COL_userid");
        }
        if (TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_userid >= 0) {
            o.setUserid(c.getLong(TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_userid));
        }
        if (TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_objid == -1) {
            TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_objid = c.getColumnIndex("COL_objid");
        }
        if (TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_objid >= 0) {
            o.setObjid(c.getLong(TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_objid));
        }
        if (TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_createAt == -1) {
            TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_createAt = c.getColumnIndex("COL_createAt");
        }
        if (TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_createAt >= 0) {
            o.setCreateAt(c.getLong(TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_createAt));
        }
        if (TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_type == -1) {
            TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_type = c.getColumnIndex("COL_type");
        }
        if (TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_type >= 0) {
            o.setType(c.getInt(TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_type));
        }
        if (TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_realName == -1) {
            TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_realName = c.getColumnIndex("COL_realName");
        }
        if (TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_realName >= 0) {
            o.setRealName(c.getString(TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_realName));
        }
        if (TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_portrait == -1) {
            TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_portrait = c.getColumnIndex("COL_portrait");
        }
        if (TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_portrait >= 0) {
            o.setPortrait(c.getString(TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_portrait));
        }
    }

    /**
     * Writes a generated id back into o when autoId is set, so the caller's object matches the
     * stored row.
     */
    public static ContentValues ObjectToMap(FeedPraiseUserInfo o, boolean autoId) {
        ContentValues cv = new ContentValues();
        // An id that is already set is never replaced; with autoId false a null id is stored as
        // null.
        if (autoId && o.getId() == null) {
            o.setId(Id.getAndIncrement());
        }
        cv.put("PK_id", o.getId());
        cv.put("COL_isRead", o.getIsRead());
        cv.put("COL_toUserId", o.getToUserId());
        cv.put("COL_image", o.getImage());
        cv.put("COL_userid", o.getUserid());
        cv.put("COL_objid", o.getObjid());
        cv.put("COL_createAt", o.getCreateAt());
        cv.put("COL_type", o.getType());
        cv.put("COL_realName", o.getRealName());
        cv.put("COL_portrait", o.getPortrait());
        return cv;
    }


    private static ContentValues[] PersonalFeedItemToMaps(ArrayList<PersonalFeedItem> objects, boolean autoId) {
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for (int i = 0; i < objects.size(); i++) {
            PersonalFeedItem o = objects.get(i);
            ContentValues cv = ObjectToMap(o, autoId);
            cvs.add(cv);
        }

        // An empty list gives an empty array, never null.
        return cvs.toArray(new ContentValues[0]);
    }

}
