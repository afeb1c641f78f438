package com.dorronex.sweetlover.sqlite.generated;

import android.content.ContentValues;
import android.database.Cursor;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;

/**
 * Conversions between a LeChatInfo object and a database row: MapToObject reads
 * the columns of a Cursor into the object, and ObjectToMap writes the object's
 * fields into ContentValues.
 */
public class DBUtil4SweetLoverBasic {

    /**
     * Copies the row the cursor is currently positioned on into o, so c must already be moved onto
     * a valid row. Only columns present in the cursor are copied, so a partial projection updates
     * just those fields of an existing object and leaves the rest untouched. The column names read
     * here must match the keys written by ObjectToMap, or a stored row will not come back into the
     * same fields.
     */
    public static void MapToObject(Cursor c, LeChatInfo o) {
        int idx;
        // Each IDX_ field in LeChatInfoDef is a static cache shared by every call, where -1 means
        // the column has not been looked up yet. The lookup runs only while the cached value is
        // -1, so once a column is found, its position is reused for every later cursor. Every
        // cursor passed here must list the columns in the same order as the first cursor that
        // resolved them. A cursor with a different projection or column order would have its
        // values read from the wrong positions.
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_id == -1) {
            // getColumnIndex returns -1 for a name the cursor does not have. A missing column
            // therefore leaves the cache at -1, and the lookup is tried again on the next call
            // instead of being remembered as absent.
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_id = c.getColumnIndex("PK_id");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_id;
        // A negative index means this cursor has no such column. The setter is skipped and the
        // object keeps whatever value it already held for that field. The same rule applies to
        // every field below.
        if (idx >= 0) {
            // The id is read as text whatever type the column holds, to match the String that
            // ObjectToMap writes under PK_id.
            o.setId(c.getString(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_engineId == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_engineId = c.getColumnIndex("COL_engineId");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_engineId;
        if (idx >= 0) {
            o.setEngineId(c.getString(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_createAt == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_createAt = c.getColumnIndex("COL_createAt");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_createAt;
        if (idx >= 0) {
            // The time fields are read with getLong and written as long. Reading them with getInt
            // would cut off any value above 2,147,483,647.
            o.setCreateAt(c.getLong(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_localmsgtime == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_localmsgtime = c.getColumnIndex("COL_localmsgtime");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_localmsgtime;
        if (idx >= 0) {
            o.setLocalmsgtime(c.getLong(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_remotemsgtime == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_remotemsgtime = c.getColumnIndex("COL_remotemsgtime");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_remotemsgtime;
        if (idx >= 0) {
            o.setRemotemsgtime(c.getLong(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_type == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_type = c.getColumnIndex("COL_type");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_type;
        if (idx >= 0) {
            o.setType(c.getInt(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_from == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_from = c.getColumnIndex("COL_from");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_from;
        if (idx >= 0) {
            o.setFrom(c.getString(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_to == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_to = c.getColumnIndex("COL_to");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_to;
        if (idx >= 0) {
            o.setTo(c.getString(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_isRead == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_isRead = c.getColumnIndex("COL_isRead");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_isRead;
        if (idx >= 0) {
            o.setIsRead(c.getInt(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_isPlay == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_isPlay = c.getColumnIndex("COL_isPlay");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_isPlay;
        if (idx >= 0) {
            o.setIsPlay(c.getInt(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_msgStatus == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_msgStatus = c.getColumnIndex("COL_msgStatus");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_msgStatus;
        if (idx >= 0) {
            o.setMsgStatus(c.getInt(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_content == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_content = c.getColumnIndex("COL_content");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_content;
        if (idx >= 0) {
            o.setContent(c.getString(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_anonymous == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_anonymous = c.getColumnIndex("COL_anonymous");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_anonymous;
        if (idx >= 0) {
            o.setAnonymous(c.getInt(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_timeLen == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_timeLen = c.getColumnIndex("COL_timeLen");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_timeLen;
        if (idx >= 0) {
            o.setTimeLen(c.getInt(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_storedURL == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_storedURL = c
                    .getColumnIndex("COL_storedURL");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_storedURL;
        if (idx >= 0) {
            o.setStoredURL(c.getString(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_netURL == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_netURL = c.getColumnIndex("COL_netURL");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_netURL;
        if (idx >= 0) {
            o.setNetURL(c.getString(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_imageLocalUrl == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_imageLocalUrl = c
                    .getColumnIndex("COL_imageLocalUrl");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_imageLocalUrl;
        if (idx >= 0) {
            o.setImageLocalUrl(c.getString(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_imageNetUrl == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_imageNetUrl = c.getColumnIndex("COL_imageNetUrl");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_imageNetUrl;
        if (idx >= 0) {
            o.setImageNetUrl(c.getString(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_mediaRate == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_mediaRate = c.getColumnIndex("COL_mediaRate");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_mediaRate;
        if (idx >= 0) {
            o.setMediaRate(c.getInt(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_ration == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_ration = c.getColumnIndex("COL_ration");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_ration;
        if (idx >= 0) {
            o.setRation(c.getString(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_oriention == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_oriention = c.getColumnIndex("COL_oriention");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_oriention;
        if (idx >= 0) {
            o.setOriention(c.getInt(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_score == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_score = c.getColumnIndex("COL_score");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_score;
        if (idx >= 0) {
            // The score fields are read with getFloat and put as Float in ObjectToMap. They keep
            // only single precision through a write and read back, even when the column itself
            // holds a wider real value.
            o.setScore(c.getFloat(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_score1 == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_score1 = c.getColumnIndex("COL_score1");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_score1;
        if (idx >= 0) {
            o.setScore1(c.getFloat(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_score2 == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_score2 = c.getColumnIndex("COL_score2");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_score2;
        if (idx >= 0) {
            o.setScore2(c.getFloat(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_score3 == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_score3 = c.getColumnIndex("COL_score3");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_score3;
        if (idx >= 0) {
            o.setScore3(c.getFloat(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_orderId == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_orderId = c.getColumnIndex("COL_orderId");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_orderId;
        if (idx >= 0) {
            // The order, gift and feed identifiers are read as long. Changing any of them to
            // getInt would truncate ids above the int range, in the same way as the time fields.
            o.setOrderId(c.getLong(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_cmtStatus == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_cmtStatus = c.getColumnIndex("COL_cmtStatus");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_cmtStatus;
        if (idx >= 0) {
            o.setCmtStatus(c.getInt(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_inValid == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_inValid = c.getColumnIndex("COL_inValid");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_inValid;
        if (idx >= 0) {
            o.setInValid(c.getInt(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_orderType == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_orderType = c
                    .getColumnIndex("COL_orderType");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_orderType;
        if (idx >= 0) {
            o.setOrderType(c.getInt(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_orderDays == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_orderDays = c
                    .getColumnIndex("COL_orderDays");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_orderDays;
        if (idx >= 0) {
            o.setOrderDays(c.getInt(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_invitationId == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_invitationId = c
                    .getColumnIndex("COL_invitationId");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_invitationId;
        if (idx >= 0) {
            o.setInvitationId(c.getString(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_giftId == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_giftId = c.getColumnIndex("COL_giftId");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_giftId;
        if (idx >= 0) {
            o.setGiftId(c.getLong(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_count == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_count = c.getColumnIndex("COL_count");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_count;
        if (idx >= 0) {
            o.setCount(c.getInt(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_giftType == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_giftType = c.getColumnIndex("COL_giftType");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_giftType;
        if (idx >= 0) {
            o.setGiftType(c.getInt(idx));
        }

        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_giftName == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_giftName = c
                    .getColumnIndex("COL_giftName");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_giftName;
        if (idx >= 0) {
            o.setGiftName(c.getString(idx));
        }

        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_diceNum == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_diceNum = c.getColumnIndex("COL_diceNum");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_diceNum;
        if (idx >= 0) {
            o.setDiceNum(c.getInt(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_title == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_title = c.getColumnIndex("COL_title");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_title;
        if (idx >= 0) {
            o.setTitle(c.getString(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_chatlimit == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_chatlimit = c.getColumnIndex("COL_chatlimit");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_chatlimit;
        if (idx >= 0) {
            o.setChatlimit(c.getString(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_feedContent == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_feedContent = c
                    .getColumnIndex("COL_feedContent");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_feedContent;
        if (idx >= 0) {
            o.setFeedContent(c.getString(idx));
        }

        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_feedId == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_feedId = c.getColumnIndex("COL_feedId");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_feedId;
        if (idx >= 0) {
            o.setFeedId(c.getLong(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_matchingState == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_matchingState = c.getColumnIndex("COL_matchingState");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_matchingState;
        if (idx >= 0) {
            o.setMatchingState(c.getInt(idx));
        }
    }

    /**
     * Builds the ContentValues for one LeChatInfo, keyed by the same column names that MapToObject
     * reads. Every column, including PK_id, is always put into the map. An update using this map
     * therefore overwrites every stored field with the object's current values, not only the
     * fields that changed.
     */
    public static ContentValues ObjectToMap(LeChatInfo chatinfo, boolean bAutoID) {
        ContentValues map = new ContentValues();

        // The key comes from the object's own id rather than being produced here, so the caller
        // decides the key value. ContentValues keeps a null String as a null value, so a null id
        // or any null text field below is written as SQL NULL.
        map.put("PK_id", chatinfo.getId());
        map.put("COL_engineId", chatinfo.getEngineId());
        // Primitive getters are boxed into the matching ContentValues type, such as Long here and
        // Integer for the int fields. The stored type follows the getter's return type, so
        // changing a getter's type also changes what is written to the row.
        map.put("COL_createAt", chatinfo.getCreateAt());
        map.put("COL_localmsgtime", chatinfo.getLocalmsgtime());
        map.put("COL_remotemsgtime", chatinfo.getRemotemsgtime());
        map.put("COL_type", chatinfo.getType());
        map.put("COL_from", chatinfo.getFrom());
        map.put("COL_to", chatinfo.getTo());
        map.put("COL_isRead", chatinfo.getIsRead());
        map.put("COL_isPlay", chatinfo.getIsPlay());
        map.put("COL_msgStatus", chatinfo.getMsgStatus());
        map.put("COL_content", chatinfo.getContent());
        map.put("COL_anonymous", chatinfo.getAnonymous());
        map.put("COL_timeLen", chatinfo.getTimeLen());
        map.put("COL_storedURL", chatinfo.getStoredURL());
        map.put("COL_netURL", chatinfo.getNetURL());
        map.put("COL_imageLocalUrl", chatinfo.getImageLocalUrl());
        map.put("COL_imageNetUrl", chatinfo.getImageNetUrl());
        map.put("COL_mediaRate", chatinfo.getMediaRate());
        map.put("COL_ration", chatinfo.getRation());
        map.put("COL_oriention", chatinfo.getOriention());
        map.put("COL_score", chatinfo.getScore());
        map.put("COL_score1", chatinfo.getScore1());
        map.put("COL_score2", chatinfo.getScore2());
        map.put("COL_score3", chatinfo.getScore3());
        map.put("COL_orderId", chatinfo.getOrderId());
        map.put("COL_cmtStatus", chatinfo.getCmtStatus());
        map.put("COL_inValid", chatinfo.getInValid());
        map.put("COL_orderType", chatinfo.getOrderType());
        map.put("COL_orderDays", chatinfo.getOrderDays());
        map.put("COL_invitationId", chatinfo.getInvitationId());
        map.put("COL_giftId", chatinfo.getGiftId());
        map.put("COL_count", chatinfo.getCount());
        map.put("COL_giftType", chatinfo.getGiftType());
        map.put("COL_giftName", chatinfo.getGiftName());
        map.put("COL_diceNum", chatinfo.getDiceNum());
        map.put("COL_title", chatinfo.getTitle());
        map.put("COL_chatlimit", chatinfo.getChatlimit());
        map.put("COL_feedContent", chatinfo.getFeedContent());
        map.put("COL_feedId", chatinfo.getFeedId());
        map.put("COL_matchingState", chatinfo.getMatchingState());
        return map;
    }
}
