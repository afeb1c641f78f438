package com.dorronex.sweetlover.sqlite.generated;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import com.dorronex.sweetlover.feed.model.PersonalFeedItem;
import com.dorronex.sweetlover.model.ApiConfig;
import com.dorronex.sweetlover.model.BlacklistedUser;
import com.dorronex.sweetlover.model.ChatMsgUsage;
import com.dorronex.sweetlover.model.CommentItem;
import com.dorronex.sweetlover.model.ContactAuthenticationData;
import com.dorronex.sweetlover.model.FriendItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Query, lookup and populate helpers for the basic model tables, plus the
 * object-to-row mapping for PersonalFeedItem.
 */
public class DBUtil4SweetLoverBasic {
    /**
     * Seeded from the clock so ids made in a later run start above those of an earlier one, as
     * long as fewer ids were taken than milliseconds passed. A seed of 1000 hands out 1000, 1001,
     * 1002 and so on. getAndIncrement keeps ids distinct across threads within one process.
     */
    private static final AtomicLong Id = new AtomicLong(System.currentTimeMillis());

    /**
     * Maps every persisted field of a PersonalFeedItem to its column, using the PK_ prefix for the
     * key and COL_ for the rest. A field added to the model needs a line here, or it is not
     * stored.
     */
    public static ContentValues ObjectToMap(PersonalFeedItem o, boolean autoId) {
        ContentValues cv = new ContentValues();
        // Only a missing id is filled in, and it is written back into the object so the caller
        // sees the key that goes into the row. If autoId is false and the id is null, PK_id is put
        // as null.
        if (autoId && o.getId() == null) {
            o.setId(Id.getAndIncrement());
        }
        cv.put("PK_id", o.getId());
        cv.put("COL_type", o.getType());
        cv.put("COL_userId", o.getUserId());
        cv.put("COL_content", o.getContent());
        cv.put("COL_linkUrl", o.getLinkUrl());
        cv.put("COL_createAt", o.getCreateAt());
        cv.put("COL_width", o.getWidth());
        cv.put("COL_height", o.getHeight());
        cv.put("COL_position", o.getPosition());
        cv.put("COL_sendByMe", o.getSendByMe());
        cv.put("COL_editId", o.getEditId());
        cv.put("COL_mapDesc", o.getMapDesc());
        cv.put("COL_zoomLevel", o.getZoomLevel());
        cv.put("COL_tid", o.getTid());
        cv.put("COL_commentCount", o.getCommentCount());
        cv.put("COL_shareCount", o.getShareCount());
        cv.put("COL_filesize", o.getFilesize());
        cv.put("COL_ratio", o.getRatio());
        cv.put("COL_timelen", o.getTimelen());
        cv.put("COL_month", o.getMonth());
        cv.put("COL_firstPicUrl", o.getFirstPicUrl());
        cv.put("COL_temp", o.getTemp());
        cv.put("COL_toUserId", o.getToUserId());
        cv.put("COL_giftId", o.getGiftId());
        cv.put("COL_audioUrl", o.getAudioUrl());
        cv.put("COL_topic", o.getTopic());
        cv.put("COL_anonymous", o.getAnonymous());
        cv.put("COL_status", o.getStatus());
        cv.put("COL_publishType", o.getPublishType());
        cv.put("COL_reason", o.getReason());
        cv.put("COL_auditTime", o.getAuditTime());
        cv.put("COL_auditorId", o.getAuditorId());
        cv.put("COL_firstFrameLocalUrl", o.getFirstFrameLocalUrl());
        cv.put("COL_category", o.getCategory());
        cv.put("COL_userpraise", o.getUserpraise());
        cv.put("COL_hasPraised", o.getHasPraised());
        cv.put("COL_displayTime", o.getDisplayTime());
        cv.put("COL_objectId", o.getObjectId());
        cv.put("COL_timestap", o.getTimestap());
        cv.put("COL_errorCode", o.getErrorCode());
        cv.put("COL_age", o.getAge());
        cv.put("COL_sign", o.getSign());
        return cv;
    }

    public static ArrayList<ApiConfig> queryApiConfig(Context ctx, String conds, String order) {
        // When mocked, no provider is touched and callers get an empty list, not null.
        if (isMocked())
            return new ArrayList<ApiConfig>();

        ArrayList<ApiConfig> result = new ArrayList<ApiConfig>();
        Cursor c = null;
        try {
            Uri uri = Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ApiConfig");
            // conds is passed as the whole selection with no selection args, so it must be a
            // complete SQL condition with values already formatted. A null conds returns every
            // row, and a null order leaves sorting to the provider.
            c = ctx.getContentResolver().query(uri, null, conds, null, order);

            // moveToFirst is false for an empty result, so the populate step runs only when there
            // is at least one row. In that case an empty list is returned, never null.
            if (c != null && c.moveToFirst()) {
                do {
                    ApiConfig e = new ApiConfig();
                    MapToObject(c, e);
                    result.add(e);
                } while (c.moveToNext());
                result = populateApiConfigList(ctx, result);
            }
        } finally {
            // Closed in finally, so the cursor is released even if mapping a row throws.
            if (c != null)
                c.close();
        }
        return result;
    }

    public static ApiConfig queryApiConfigUniqueResult(Context ctx, String conds) {
        // Mocked mode returns null, the same value as "no match", so callers cannot tell the two
        // apart.
        if (isMocked())
            return null;

        ArrayList<ApiConfig> ret = queryApiConfig(ctx, conds, null);
        if (ret != null) {
            if (ret.size() == 0)
                return null;
            // If several rows match, the first is returned and the rest are dropped. Without an
            // order the first depends on the provider's default ordering.
            ApiConfig o = ret.get(0);
            return populateApiConfig(ctx, o);
        } else {
            return null;
        }
    }

    public static ApiConfig getApiConfigById(Context ctx, Object pk) {
        if (isMocked())
            return null;

        // The key column name differs per type: PK_apiKey here, PK_id, PK_userId and PK_uid
        // elsewhere. convertSQL formats the value into the SQL literal that goes after the equals
        // sign.
        String conds = "PK_apiKey = " + convertSQL(pk);
        return queryApiConfigUniqueResult(ctx, conds);
    }

    /**
     * ApiConfig has no linked data, so the object is returned unchanged. A null input gives null.
     */
    public static ApiConfig populateApiConfig(Context ctx, ApiConfig o) {
        if (o == null)
            return null;
        String pk = o.getApiKey();
        return o;
    }

    /**
     * Returns the same list instance. Null and empty lists come back untouched, and no entry is
     * removed or reordered.
     */
    public static ArrayList<ApiConfig> populateApiConfigList(Context ctx, ArrayList<ApiConfig> lst) {
        if (lst == null)
            return lst;
        if (lst.isEmpty())
            return lst;
        HashMap<Object, ApiConfig> pkkm = new HashMap<>();
        StringBuilder pkinlist = new StringBuilder();
        for (Iterator<ApiConfig> iter = lst.iterator(); iter.hasNext();) {
            ApiConfig o = iter.next();
            String pk = (String) o.getApiKey();
            pkinlist.append(convertSQL(pk));
            if (iter.hasNext())
                pkinlist.append(",");
            pkkm.put(o.getApiKey(), o);
        }

        return lst;
    }

    /**
     * Reads the whole table straight from the given database without going through the content
     * provider. Neither conds nor order applies, and no populate step runs on the rows.
     */
    public static ArrayList<ApiConfig> queryApiConfig(SQLiteDatabase db) {
        if (isMocked())
            return new ArrayList<ApiConfig>();

        ArrayList<ApiConfig> result = new ArrayList<ApiConfig>();
        Cursor c = null;
        try {
            // All-null arguments select every column and every row in storage order.
            c = db.query("ApiConfig", null, null, null, null, null, null);

            if (c != null && c.moveToFirst()) {
                do {
                    ApiConfig e = new ApiConfig();
                    MapToObject(c, e);
                    result.add(e);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null)
                c.close();
        }
        return result;
    }

    /**
     * Same provider query pattern as queryApiConfig, against the BlacklistedUser table.
     */
    public static ArrayList<BlacklistedUser> queryBlacklistedUser(Context ctx, String conds, String order) {
        if (isMocked())
            return new ArrayList<BlacklistedUser>();

        ArrayList<BlacklistedUser> result = new ArrayList<BlacklistedUser>();
        Cursor c = null;
        try {
            Uri uri = Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/BlacklistedUser");
            c = ctx.getContentResolver().query(uri, null, conds, null, order);

            if (c != null && c.moveToFirst()) {
                do {
                    BlacklistedUser e = new BlacklistedUser();
                    MapToObject(c, e);
                    result.add(e);
                } while (c.moveToNext());
                result = populateBlacklistedUserList(ctx, result);
            }
        } finally {
            if (c != null)
                c.close();
        }
        return result;
    }

    public static BlacklistedUser queryBlacklistedUserUniqueResult(Context ctx, String conds) {
        if (isMocked())
            return null;

        ArrayList<BlacklistedUser> ret = queryBlacklistedUser(ctx, conds, null);
        if (ret != null) {
            if (ret.size() == 0)
                return null;
            BlacklistedUser o = ret.get(0);
            return populateBlacklistedUser(ctx, o);
        } else {
            return null;
        }
    }

    public static BlacklistedUser getBlacklistedUserById(Context ctx, Object pk) {
        if (isMocked())
            return null;

        // BlacklistedUser is keyed by PK_id.
        String conds = "PK_id = " + convertSQL(pk);
        return queryBlacklistedUserUniqueResult(ctx, conds);
    }

    public static BlacklistedUser populateBlacklistedUser(Context ctx, BlacklistedUser o) {
        if (o == null)
            return null;
        Long pk = o.getId();
        return o;
    }

    public static ArrayList<BlacklistedUser> populateBlacklistedUserList(Context ctx,
            ArrayList<BlacklistedUser> lst) {
        if (lst == null)
            return lst;
        if (lst.isEmpty())
            return lst;
        HashMap<Object, BlacklistedUser> pkkm = new HashMap<>();
        StringBuilder pkinlist = new StringBuilder();
        for (Iterator<BlacklistedUser> iter = lst.iterator(); iter.hasNext();) {
            BlacklistedUser o = iter.next();
            String pk = (String) convertSQL(o.getId());
            pkinlist.append(pk);
            if (iter.hasNext())
                pkinlist.append(",");
            pkkm.put(o.getId(), o);
        }

        return lst;
    }

    public static ArrayList<BlacklistedUser> queryBlacklistedUser(SQLiteDatabase db) {
        if (isMocked())
            return new ArrayList<BlacklistedUser>();

        ArrayList<BlacklistedUser> result = new ArrayList<BlacklistedUser>();
        Cursor c = null;
        try {
            c = db.query("BlacklistedUser", null, null, null, null, null, null);

            if (c != null && c.moveToFirst()) {
                do {
                    BlacklistedUser e = new BlacklistedUser();
                    MapToObject(c, e);
                    result.add(e);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null)
                c.close();
        }
        return result;
    }

    /**
     * Same provider query pattern as queryApiConfig, against the ChatMsgUsage table.
     */
    public static ArrayList<ChatMsgUsage> queryChatMsgUsage(Context ctx, String conds, String order) {
        if (isMocked())
            return new ArrayList<ChatMsgUsage>();

        ArrayList<ChatMsgUsage> result = new ArrayList<ChatMsgUsage>();
        Cursor c = null;
        try {
            Uri uri = Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ChatMsgUsage");
            c = ctx.getContentResolver().query(uri, null, conds, null, order);

            if (c != null && c.moveToFirst()) {
                do {
                    ChatMsgUsage e = new ChatMsgUsage();
                    MapToObject(c, e);
                    result.add(e);
                } while (c.moveToNext());
                result = populateChatMsgUsageList(ctx, result);
            }
        } finally {
            if (c != null)
                c.close();
        }
        return result;
    }

    public static ChatMsgUsage queryChatMsgUsageUniqueResult(Context ctx, String conds) {
        if (isMocked())
            return null;

        ArrayList<ChatMsgUsage> ret = queryChatMsgUsage(ctx, conds, null);
        if (ret != null) {
            if (ret.size() == 0)
                return null;
            ChatMsgUsage o = ret.get(0);
            return populateChatMsgUsage(ctx, o);
        } else {
            return null;
        }
    }

    public static ChatMsgUsage getChatMsgUsageById(Context ctx, Object pk) {
        if (isMocked())
            return null;

        // ChatMsgUsage is keyed by the user id, so there is at most one row per user.
        String conds = "PK_userId = " + convertSQL(pk);
        return queryChatMsgUsageUniqueResult(ctx, conds);
    }

    public static ChatMsgUsage populateChatMsgUsage(Context ctx, ChatMsgUsage o) {
        if (o == null)
            return null;
        Long pk = o.getUserId();
        return o;
    }

    public static ArrayList<ChatMsgUsage> populateChatMsgUsageList(Context ctx, ArrayList<ChatMsgUsage> lst) {
        if (lst == null)
            return lst;
        if (lst.isEmpty())
            return lst;
        HashMap<Object, ChatMsgUsage> pkkm = new HashMap<>();
        StringBuilder pkinlist = new StringBuilder();
        for (Iterator<ChatMsgUsage> iter = lst.iterator(); iter.hasNext();) {
            ChatMsgUsage o = iter.next();
            Long pk = (Long) o.getUserId();
            pkinlist.append(convertSQL(pk));
            if (iter.hasNext())
                pkinlist.append(",");
            pkkm.put(o.getUserId(), o);
        }

        return lst;
    }

    public static ArrayList<ChatMsgUsage> queryChatMsgUsage(SQLiteDatabase db) {
        if (isMocked())
            return new ArrayList<ChatMsgUsage>();

        ArrayList<ChatMsgUsage> result = new ArrayList<ChatMsgUsage>();
        Cursor c = null;
        try {
            c = db.query("ChatMsgUsage", null, null, null, null, null, null);

            if (c != null && c.moveToFirst()) {
                do {
                    ChatMsgUsage e = new ChatMsgUsage();
                    MapToObject(c, e);
                    result.add(e);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null)
                c.close();
        }
        return result;
    }

    /**
     * Same provider query pattern as queryApiConfig, against the CommentItem table.
     */
    public static ArrayList<CommentItem> queryCommentItem(Context ctx, String conds, String order) {
        if (isMocked())
            return new ArrayList<CommentItem>();

        ArrayList<CommentItem> result = new ArrayList<CommentItem>();
        Cursor c = null;
        try {
            Uri uri = Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/CommentItem");
            c = ctx.getContentResolver().query(uri, null, conds, null, order);

            if (c != null && c.moveToFirst()) {
                do {
                    CommentItem e = new CommentItem();
                    MapToObject(c, e);
                    result.add(e);
                } while (c.moveToNext());
                result = populateCommentItemList(ctx, result);
            }
        } finally {
            if (c != null)
                c.close();
        }
        return result;
    }

    public static CommentItem queryCommentItemUniqueResult(Context ctx, String conds) {
        if (isMocked())
            return null;

        ArrayList<CommentItem> ret = queryCommentItem(ctx, conds, null);
        if (ret != null) {
            if (ret.size() == 0)
                return null;
            CommentItem o = ret.get(0);
            return populateCommentItem(ctx, o);
        } else {
            return null;
        }
    }

    public static CommentItem getCommentItemById(Context ctx, Object pk) {
        if (isMocked())
            return null;

        String conds = "PK_id = " + convertSQL(pk);
        return queryCommentItemUniqueResult(ctx, conds);
    }

    public static CommentItem populateCommentItem(Context ctx, CommentItem o) {
        if (o == null)
            return null;
        Long pk = o.getId();
        return o;
    }

    public static ArrayList<CommentItem> populateCommentItemList(Context ctx, ArrayList<CommentItem> lst) {
        if (lst == null)
            return lst;
        if (lst.isEmpty())
            return lst;
        HashMap<Object, CommentItem> pkkm = new HashMap<>();
        StringBuilder pkinlist = new StringBuilder();
        for (Iterator<CommentItem> iter = lst.iterator(); iter.hasNext();) {
            CommentItem o = iter.next();
            Long pk = (Long) o.getId();
            pkinlist.append(convertSQL(pk));
            if (iter.hasNext())
                pkinlist.append(",");
            pkkm.put(o.getId(), o);
        }

        return lst;
    }

    public static ArrayList<CommentItem> queryCommentItem(SQLiteDatabase db) {
        if (isMocked())
            return new ArrayList<CommentItem>();

        ArrayList<CommentItem> result = new ArrayList<CommentItem>();
        Cursor c = null;
        try {
            c = db.query("CommentItem", null, null, null, null, null, null);

            if (c != null && c.moveToFirst()) {
                do {
                    CommentItem e = new CommentItem();
                    MapToObject(c, e);
                    result.add(e);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null)
                c.close();
        }
        return result;
    }

    /**
     * Same provider query pattern as queryApiConfig, against the ContactAuthenticationData table.
     */
    public static ArrayList<ContactAuthenticationData> queryContactAuthenticationData(Context ctx, String conds,
            String order) {
        if (isMocked())
            return new ArrayList<ContactAuthenticationData>();

        ArrayList<ContactAuthenticationData> result = new ArrayList<ContactAuthenticationData>();
        Cursor c = null;
        try {
            Uri uri = Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ContactAuthenticationData");
            c = ctx.getContentResolver().query(uri, null, conds, null, order);

            if (c != null && c.moveToFirst()) {
                do {
                    ContactAuthenticationData e = new ContactAuthenticationData();
                    MapToObject(c, e);
                    result.add(e);
                } while (c.moveToNext());
                result = populateContactAuthenticationDataList(ctx, result);
            }
        } finally {
            if (c != null)
                c.close();
        }
        return result;
    }

    public static ContactAuthenticationData queryContactAuthenticationDataUniqueResult(Context ctx, String conds) {
        if (isMocked())
            return null;

        ArrayList<ContactAuthenticationData> ret = queryContactAuthenticationData(ctx, conds, null);
        if (ret != null) {
            if (ret.size() == 0)
                return null;
            ContactAuthenticationData o = ret.get(0);
            return populateContactAuthenticationData(ctx, o);
        } else {
            return null;
        }
    }

    public static ContactAuthenticationData getContactAuthenticationDataById(Context ctx, Object pk) {
        if (isMocked())
            return null;

        // ContactAuthenticationData is keyed by PK_uid. populateFriendItem looks it up with a
        // friend's id.
        String conds = "PK_uid = " + convertSQL(pk);
        return queryContactAuthenticationDataUniqueResult(ctx, conds);
    }

    public static ContactAuthenticationData populateContactAuthenticationData(Context ctx, ContactAuthenticationData o) {
        if (o == null)
            return null;
        Long pk = o.getUid();
        return o;
    }

    public static ArrayList<ContactAuthenticationData> populateContactAuthenticationDataList(Context ctx,
            ArrayList<ContactAuthenticationData> lst) {
        if (lst == null)
            return lst;
        if (lst.isEmpty())
            return lst;
        HashMap<Object, ContactAuthenticationData> pkkm = new HashMap<>();
        StringBuilder pkinlist = new StringBuilder();
        for (Iterator<ContactAuthenticationData> iter = lst.iterator(); iter.hasNext();) {
            ContactAuthenticationData o = iter.next();
            Long pk = (Long) o.getUid();
            pkinlist.append(convertSQL(pk));
            if (iter.hasNext())
                pkinlist.append(",");
            pkkm.put(o.getUid(), o);
        }

        return lst;
    }

    public static ArrayList<ContactAuthenticationData> queryContactAuthenticationData(SQLiteDatabase db) {
        if (isMocked())
            return new ArrayList<ContactAuthenticationData>();

        ArrayList<ContactAuthenticationData> result = new ArrayList<ContactAuthenticationData>();
        Cursor c = null;
        try {
            c = db.query("ContactAuthenticationData", null, null, null, null, null, null);

            if (c != null && c.moveToFirst()) {
                do {
                    ContactAuthenticationData e = new ContactAuthenticationData();
                    MapToObject(c, e);
                    result.add(e);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null)
                c.close();
        }
        return result;
    }

    /**
     * Same provider query pattern as queryApiConfig. The resulting list items get no pictures,
     * membership or authentication.
     */
    public static ArrayList<FriendItem> queryFriendItem(Context ctx, String conds, String order) {
        if (isMocked())
            return new ArrayList<FriendItem>();

        ArrayList<FriendItem> result = new ArrayList<FriendItem>();
        Cursor c = null;
        try {
            Uri uri = Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FriendItem");
            c = ctx.getContentResolver().query(uri, null, conds, null, order);

            if (c != null && c.moveToFirst()) {
                do {
                    FriendItem e = new FriendItem();
                    MapToObject(c, e);
                    result.add(e);
                } while (c.moveToNext());
                result = populateFriendItemList(ctx, result);
            }
        } finally {
            if (c != null)
                c.close();
        }
        return result;
    }

    public static FriendItem queryFriendItemUniqueResult(Context ctx, String conds) {
        if (isMocked())
            return null;

        ArrayList<FriendItem> ret = queryFriendItem(ctx, conds, null);
        if (ret != null) {
            if (ret.size() == 0)
                return null;
            FriendItem o = ret.get(0);
            // Runs the per-object populate on the first row, which the list query never does. For
            // FriendItem this is where the linked data gets loaded.
            return populateFriendItem(ctx, o);
        } else {
            return null;
        }
    }

    public static FriendItem getFriendItemById(Context ctx, Object pk) {
        if (isMocked())
            return null;

        // Goes through queryFriendItemUniqueResult, so a friend fetched by id comes back with its
        // pictures, membership and authentication filled.
        String conds = "PK_id = " + convertSQL(pk);
        return queryFriendItemUniqueResult(ctx, conds);
    }

    /**
     * Only the single-object path fills these links. queryFriendItem and populateFriendItemList
     * leave pics, membership and authentication unset, so list callers must not rely on them.
     */
    public static FriendItem populateFriendItem(Context ctx, FriendItem o) {
        if (o == null)
            return null;
        Long pk = o.getId();
        // Picture wall rows for this friend, matched by COL_userId and ordered by COL_index. Each
        // of the three lookups below is its own provider query, so populating one friend costs
        // three round trips.
        o.setPics(queryPicWallItem(ctx, "COL_userId" + "=" + convertSQL(pk), "COL_index"));
        o.setMemberShip(getMemberShipDataById(ctx, convertSQL(pk)));
        // The authentication row is keyed by PK_uid. This expects it to hold the same value as the
        // friend's id.
        o.setAuthen(getContactAuthenticationDataById(ctx, convertSQL(pk)));
        return o;
    }
}
