package com.dorronex.sweetlover.sqlite.generated;

import android.content.ContentValues;
import android.database.Cursor;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.sqlite.generated.TABLES4SweetLoverBasic.FeedItemDef;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Converts between FeedItem and rows of its table. The column indexes in FeedItemDef are static,
 * so the first cursor mapped fills them and every later cursor reuses them.
 */
public class DBUtil4SweetLoverBasic {

    /**
     * Source of the ids that ObjectToMap assigns. It starts from the clock at class load and goes
     * up by one per assigned id. For example, if it is seeded at 5000, the first three ids are
     * 5000, 5001 and 5002. AtomicLong keeps the ids distinct when several threads draw them at
     * once.
     */
    private final static AtomicLong Id = new AtomicLong(System.currentTimeMillis());

    // Copies the FeedItem columns of the cursor's current row into obj; column indexes are cached.
    public static void MapToObject(Cursor c, FeedItem obj) {
        // -1 marks an index that has not been looked up yet. getColumnIndex also returns -1 for a
        // column the cursor lacks, so a missing column is looked up again on every call. A found
        // index is kept for all later calls. Every cursor passed here must therefore have the same
        // column order, or values are read from the wrong columns.
        if (FeedItemDef.IDX_id == -1) {
            // Only the key column has the PK_ prefix; all others start with COL_. These names must
            // match the keys written in ObjectToMap for a row to map back onto the same fields.
            FeedItemDef.IDX_id = c.getColumnIndex("PK_id");
        }
        // A negative index means the cursor has no such column. The field on obj then keeps
        // whatever value it already had.
        if (FeedItemDef.IDX_id >= 0) {
            // Each getter matches the setter's type: getLong for ids and times, getInt for counts
            // and flags, getString for text.
            obj.setId(c.getLong(FeedItemDef.IDX_id));
        }

        if (FeedItemDef.IDX_type == -1) {
            FeedItemDef.IDX_type = c.getColumnIndex("COL_type");
        }
        if (FeedItemDef.IDX_type >= 0) {
            obj.setType(c.getInt(FeedItemDef.IDX_type));
        }

        if (FeedItemDef.IDX_userId == -1) {
            FeedItemDef.IDX_userId = c.getColumnIndex("COL_userId");
        }
        if (FeedItemDef.IDX_userId >= 0) {
            obj.setUserId(c.getLong(FeedItemDef.IDX_userId));
        }

        if (FeedItemDef.IDX_content == -1) {
            FeedItemDef.IDX_content = c.getColumnIndex("COL_content");
        }
        if (FeedItemDef.IDX_content >= 0) {
            obj.setContent(c.getString(FeedItemDef.IDX_content));
        }

        if (FeedItemDef.IDX_linkUrl == -1) {
            FeedItemDef.IDX_linkUrl = c.getColumnIndex("COL_linkUrl");
        }
        if (FeedItemDef.IDX_linkUrl >= 0) {
            obj.setLinkUrl(c.getString(FeedItemDef.IDX_linkUrl));
        }

        if (FeedItemDef.IDX_createAt == -1) {
            FeedItemDef.IDX_createAt = c.getColumnIndex("COL_createAt");
        }
        if (FeedItemDef.IDX_createAt >= 0) {
            obj.setCreateAt(c.getLong(FeedItemDef.IDX_createAt));
        }

        if (FeedItemDef.IDX_width == -1) {
            FeedItemDef.IDX_width = c.getColumnIndex("COL_width");
        }
        if (FeedItemDef.IDX_width >= 0) {
            obj.setWidth(c.getInt(FeedItemDef.IDX_width));
        }

        if (FeedItemDef.IDX_height == -1) {
            FeedItemDef.IDX_height = c.getColumnIndex("COL_height");
        }
        if (FeedItemDef.IDX_height >= 0) {
            obj.setHeight(c.getInt(FeedItemDef.IDX_height));
        }

        if (FeedItemDef.IDX_position == -1) {
            FeedItemDef.IDX_position = c.getColumnIndex("COL_position");
        }
        if (FeedItemDef.IDX_position >= 0) {
            obj.setPosition(c.getInt(FeedItemDef.IDX_position));
        }

        if (FeedItemDef.IDX_sendByMe == -1) {
            FeedItemDef.IDX_sendByMe = c.getColumnIndex("COL_sendByMe");
        }
        if (FeedItemDef.IDX_sendByMe >= 0) {
            obj.setSendByMe(c.getInt(FeedItemDef.IDX_sendByMe));
        }

        if (FeedItemDef.IDX_editId == -1) {
            FeedItemDef.IDX_editId = c.getColumnIndex("COL_editId");
        }
        if (FeedItemDef.IDX_editId >= 0) {
            obj.setEditId(c.getInt(FeedItemDef.IDX_editId));
        }

        if (FeedItemDef.IDX_mapDesc == -1) {
            FeedItemDef.IDX_mapDesc = c.getColumnIndex("COL_mapDesc");
        }
        if (FeedItemDef.IDX_mapDesc >= 0) {
            obj.setMapDesc(c.getString(FeedItemDef.IDX_mapDesc));
        }

        if (FeedItemDef.IDX_zoomLevel == -1) {
            FeedItemDef.IDX_zoomLevel = c.getColumnIndex("COL_zoomLevel");
        }
        if (FeedItemDef.IDX_zoomLevel >= 0) {
            obj.setZoomLevel(c.getInt(FeedItemDef.IDX_zoomLevel));
        }

        if (FeedItemDef.IDX_praiseUser == -1) {
            FeedItemDef.IDX_praiseUser = c.getColumnIndex("COL_praiseUser");
        }
        if (FeedItemDef.IDX_praiseUser >= 0) {
        }

        if (FeedItemDef.IDX_tid == -1) {
            FeedItemDef.IDX_tid = c.getColumnIndex("COL_tid");
        }
        if (FeedItemDef.IDX_tid >= 0) {
            obj.setTid(c.getString(FeedItemDef.IDX_tid));
        }

        if (FeedItemDef.IDX_commentCount == -1) {
            FeedItemDef.IDX_commentCount = c.getColumnIndex("COL_commentCount");
        }
        if (FeedItemDef.IDX_commentCount >= 0) {
            obj.setCommentCount(c.getInt(FeedItemDef.IDX_commentCount));
        }

        if (FeedItemDef.IDX_shareCount == -1) {
            FeedItemDef.IDX_shareCount = c.getColumnIndex("COL_shareCount");
        }
        if (FeedItemDef.IDX_shareCount >= 0) {
            obj.setShareCount(c.getInt(FeedItemDef.IDX_shareCount));
        }

        if (FeedItemDef.IDX_filesize == -1) {
            FeedItemDef.IDX_filesize = c.getColumnIndex("COL_filesize");
        }
        if (FeedItemDef.IDX_filesize >= 0) {
            obj.setFilesize(c.getInt(FeedItemDef.IDX_filesize));
        }

        if (FeedItemDef.IDX_ratio == -1) {
            FeedItemDef.IDX_ratio = c.getColumnIndex("COL_ratio");
        }
        if (FeedItemDef.IDX_ratio >= 0) {
            obj.setRatio(c.getString(FeedItemDef.IDX_ratio));
        }

        if (FeedItemDef.IDX_timelen == -1) {
            FeedItemDef.IDX_timelen = c.getColumnIndex("COL_timelen");
        }
        if (FeedItemDef.IDX_timelen >= 0) {
            obj.setTimelen(c.getInt(FeedItemDef.IDX_timelen));
        }

        if (FeedItemDef.IDX_month == -1) {
            FeedItemDef.IDX_month = c.getColumnIndex("COL_month");
        }
        if (FeedItemDef.IDX_month >= 0) {
            obj.setMonth(c.getString(FeedItemDef.IDX_month));
        }

        if (FeedItemDef.IDX_accessories == -1) {
            FeedItemDef.IDX_accessories = c.getColumnIndex("COL_accessories");
        }
        if (FeedItemDef.IDX_accessories >= 0) {
        }

        if (FeedItemDef.IDX_firstPicUrl == -1) {
            FeedItemDef.IDX_firstPicUrl = c.getColumnIndex("COL_firstPicUrl");
        }
        if (FeedItemDef.IDX_firstPicUrl >= 0) {
            obj.setFirstPicUrl(c.getString(FeedItemDef.IDX_firstPicUrl));
        }

        if (FeedItemDef.IDX_temp == -1) {
            FeedItemDef.IDX_temp = c.getColumnIndex("COL_temp");
        }
        if (FeedItemDef.IDX_temp >= 0) {
            obj.setTemp(c.getInt(FeedItemDef.IDX_temp));
        }

        if (FeedItemDef.IDX_toUserId == -1) {
            FeedItemDef.IDX_toUserId = c.getColumnIndex("COL_toUserId");
        }
        if (FeedItemDef.IDX_toUserId >= 0) {
            obj.setToUserId(c.getLong(FeedItemDef.IDX_toUserId));
        }

        if (FeedItemDef.IDX_giftId == -1) {
            FeedItemDef.IDX_giftId = c.getColumnIndex("COL_giftId");
        }
        if (FeedItemDef.IDX_giftId >= 0) {
            obj.setGiftId(c.getLong(FeedItemDef.IDX_giftId));
        }

        if (FeedItemDef.IDX_audioUrl == -1) {
            FeedItemDef.IDX_audioUrl = c.getColumnIndex("COL_audioUrl");
        }
        if (FeedItemDef.IDX_audioUrl >= 0) {
            obj.setAudioUrl(c.getString(FeedItemDef.IDX_audioUrl));
        }

        if (FeedItemDef.IDX_topic == -1) {
            FeedItemDef.IDX_topic = c.getColumnIndex("COL_topic");
        }
        if (FeedItemDef.IDX_topic >= 0) {
            obj.setTopic(c.getString(FeedItemDef.IDX_topic));
        }

        if (FeedItemDef.IDX_anonymous == -1) {
            FeedItemDef.IDX_anonymous = c.getColumnIndex("COL_anonymous");
        }
        if (FeedItemDef.IDX_anonymous >= 0) {
            obj.setAnonymous(c.getInt(FeedItemDef.IDX_anonymous));
        }

        if (FeedItemDef.IDX_status == -1) {
            FeedItemDef.IDX_status = c.getColumnIndex("COL_status");
        }
        if (FeedItemDef.IDX_status >= 0) {
            obj.setStatus(c.getInt(FeedItemDef.IDX_status));
        }

        if (FeedItemDef.IDX_publishType == -1) {
            FeedItemDef.IDX_publishType = c.getColumnIndex("COL_publishType");
        }
        if (FeedItemDef.IDX_publishType >= 0) {
            obj.setPublishType(c.getInt(FeedItemDef.IDX_publishType));
        }

        if (FeedItemDef.IDX_reason == -1) {
            FeedItemDef.IDX_reason = c.getColumnIndex("COL_reason");
        }
        if (FeedItemDef.IDX_reason >= 0) {
            obj.setReason(c.getString(FeedItemDef.IDX_reason));
        }

        if (FeedItemDef.IDX_auditTime == -1) {
            FeedItemDef.IDX_auditTime = c.getColumnIndex("COL_auditTime");
        }
        if (FeedItemDef.IDX_auditTime >= 0) {
            obj.setAuditTime(c.getLong(FeedItemDef.IDX_auditTime));
        }

        if (FeedItemDef.IDX_auditorId == -1) {
            FeedItemDef.IDX_auditorId = c.getColumnIndex("COL_auditorId");
        }
        if (FeedItemDef.IDX_auditorId >= 0) {
            obj.setAuditorId(c.getLong(FeedItemDef.IDX_auditorId));
        }

        if (FeedItemDef.IDX_firstFrameLocalUrl == -1) {
            FeedItemDef.IDX_firstFrameLocalUrl = c.getColumnIndex("COL_firstFrameLocalUrl");
        }
        if (FeedItemDef.IDX_firstFrameLocalUrl >= 0) {
            obj.setFirstFrameLocalUrl(c.getString(FeedItemDef.IDX_firstFrameLocalUrl));
        }

        if (FeedItemDef.IDX_category == -1) {
            FeedItemDef.IDX_category = c.getColumnIndex("COL_category");
        }
        if (FeedItemDef.IDX_category >= 0) {
            obj.setCategory(c.getInt(FeedItemDef.IDX_category));
        }

        if (FeedItemDef.IDX_userpraise == -1) {
            FeedItemDef.IDX_userpraise = c.getColumnIndex("COL_userpraise");
        }
        if (FeedItemDef.IDX_userpraise >= 0) {
            obj.setUserpraise(c.getInt(FeedItemDef.IDX_userpraise));
        }

        if (FeedItemDef.IDX_hasPraised == -1) {
            FeedItemDef.IDX_hasPraised = c.getColumnIndex("COL_hasPraised");
        }
        if (FeedItemDef.IDX_hasPraised >= 0) {
            obj.setHasPraised(c.getInt(FeedItemDef.IDX_hasPraised));
        }

        if (FeedItemDef.IDX_displayTime == -1) {
            FeedItemDef.IDX_displayTime = c.getColumnIndex("COL_displayTime");
        }
        if (FeedItemDef.IDX_displayTime >= 0) {
            obj.setDisplayTime(c.getString(FeedItemDef.IDX_displayTime));
        }

        if (FeedItemDef.IDX_objectId == -1) {
            FeedItemDef.IDX_objectId = c.getColumnIndex("COL_objectId");
        }
        if (FeedItemDef.IDX_objectId >= 0) {
            obj.setObjectId(c.getLong(FeedItemDef.IDX_objectId));
        }

        if (FeedItemDef.IDX_timestap == -1) {
            FeedItemDef.IDX_timestap = c.getColumnIndex("COL_timestap");
        }
        if (FeedItemDef.IDX_timestap >= 0) {
            obj.setTimestap(c.getLong(FeedItemDef.IDX_timestap));
        }

        if (FeedItemDef.IDX_errorCode == -1) {
            FeedItemDef.IDX_errorCode = c.getColumnIndex("COL_errorCode");
        }
        if (FeedItemDef.IDX_errorCode >= 0) {
            obj.setErrorCode(c.getString(FeedItemDef.IDX_errorCode));
        }

        if (FeedItemDef.IDX_age == -1) {
            FeedItemDef.IDX_age = c.getColumnIndex("COL_age");
        }
        if (FeedItemDef.IDX_age >= 0) {
            obj.setAge(c.getInt(FeedItemDef.IDX_age));
        }

        if (FeedItemDef.IDX_sign == -1) {
            FeedItemDef.IDX_sign = c.getColumnIndex("COL_sign");
        }
        if (FeedItemDef.IDX_sign >= 0) {
            obj.setSign(c.getString(FeedItemDef.IDX_sign));
        }

    }

    // Builds the column values of obj; when preSetId is set, a missing id is assigned first.
    public static ContentValues ObjectToMap(FeedItem obj, boolean preSetId) {
        // A new ContentValues is built on each call. Every listed column is put even when its
        // getter returns null, so using these values in an update overwrites those columns with
        // null.
        ContentValues values = new ContentValues();
        // An id is filled only when preSetId is true and obj has none; an existing id is never
        // replaced. If preSetId is false and obj has no id, null is put for PK_id.
        if (preSetId && obj.getId() == null) {
            // The drawn id is written back into obj, so the caller sees the id that goes into the
            // row. A second call for the same object keeps that id instead of drawing a new one.
            // An id drawn here is used up even if the row is never inserted, because the counter
            // never goes back.
            obj.setId(Id.getAndIncrement());
        }
        values.put("PK_id", obj.getId());
        values.put("COL_type", obj.getType());

        values.put("COL_userId", obj.getUserId());
        values.put("COL_content", obj.getContent());
        values.put("COL_linkUrl", obj.getLinkUrl());
        values.put("COL_createAt", obj.getCreateAt());
        values.put("COL_width", obj.getWidth());
        values.put("COL_height", obj.getHeight());
        values.put("COL_position", obj.getPosition());
        values.put("COL_sendByMe", obj.getSendByMe());
        values.put("COL_editId", obj.getEditId());
        values.put("COL_mapDesc", obj.getMapDesc());
        values.put("COL_zoomLevel", obj.getZoomLevel());
        values.put("COL_tid", obj.getTid());
        values.put("COL_commentCount", obj.getCommentCount());
        values.put("COL_shareCount", obj.getShareCount());
        values.put("COL_filesize", obj.getFilesize());
        values.put("COL_ratio", obj.getRatio());
        values.put("COL_timelen", obj.getTimelen());
        values.put("COL_month", obj.getMonth());
        values.put("COL_firstPicUrl", obj.getFirstPicUrl());
        values.put("COL_temp", obj.getTemp());
        values.put("COL_toUserId", obj.getToUserId());
        values.put("COL_giftId", obj.getGiftId());
        values.put("COL_audioUrl", obj.getAudioUrl());
        values.put("COL_topic", obj.getTopic());
        values.put("COL_anonymous", obj.getAnonymous());
        values.put("COL_status", obj.getStatus());
        values.put("COL_publishType", obj.getPublishType());
        values.put("COL_reason", obj.getReason());
        values.put("COL_auditTime", obj.getAuditTime());
        values.put("COL_auditorId", obj.getAuditorId());
        values.put("COL_firstFrameLocalUrl", obj.getFirstFrameLocalUrl());
        values.put("COL_category", obj.getCategory());
        values.put("COL_userpraise", obj.getUserpraise());
        values.put("COL_hasPraised", obj.getHasPraised());
        values.put("COL_displayTime", obj.getDisplayTime());
        values.put("COL_objectId", obj.getObjectId());
        values.put("COL_timestap", obj.getTimestap());
        values.put("COL_errorCode", obj.getErrorCode());
        values.put("COL_age", obj.getAge());
        values.put("COL_sign", obj.getSign());

        return values;
    }
}
