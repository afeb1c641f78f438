package com.dorronex.sweetlover.sqlite.generated;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.net.Uri;
import android.os.Handler;
import com.dorronex.sweetlover.feed.model.FeedAccessory;
import com.dorronex.sweetlover.feed.model.FeedPraiseUser;
import com.dorronex.sweetlover.feed.model.FeedPraiseUserInfo;
import com.dorronex.sweetlover.feed.model.PersonalFeedItem;
import com.dorronex.sweetlover.model.ApiConfig;
import com.dorronex.sweetlover.model.BlacklistedUser;
import com.dorronex.sweetlover.model.ChatMsgUsage;
import com.dorronex.sweetlover.model.CommentItem;
import com.dorronex.sweetlover.model.ContactAuthenticationData;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.GiftItem;
import com.dorronex.sweetlover.model.InputLabels;
import com.dorronex.sweetlover.model.PicWallItem;
import com.dorronex.sweetlover.sqlite.ReusedHandlers;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.LogHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Data-access helper that saves, updates and counts model objects through the content resolver.
 */
public class DBUtil4SweetLoverBasic {

    /**
     * Posts the save to the handler obtained for this type name and discards its result. Null
     * input and mocked mode return before anything is posted.
     */
    public static void saveORupdateAsync(final Context ctx, final FeedPraiseUserInfo info) {
        if (isMocked()) return;
        if (info == null) return;
        Handler h = ReusedHandlers.inst.getHandler("FeedPraiseUserInfo");

        h.post(new Runnable() {
            public void run() {
                saveORupdate(ctx, info);
            }
        });
    }

    /**
     * Updates by id when one is set and falls back to an insert otherwise. A null info returns
     * false. In mocked mode this returns true without touching the database.
     */
    public static boolean saveORupdate(Context ctx, FeedPraiseUserInfo info) {
        if (isMocked()) return true;
        if (info == null) return false;
        int r = -1;
        String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUserInfo";
        Long pk = info.getId();
        ContentValues cv = ObjectToMap(info, true);
        if (pk != null) {
            Uri uri = Uri.parse(uristring + "/PK_id/" + pk);
            // The row is addressed both by the PK path in the URI and by the where clause. r holds
            // the number of rows the provider reports changed.
            r = ctx.getContentResolver().update(uri, cv, "PK_id = " + convertSQL(pk), null);
        }
        // nothing updated: insert as a new row
        if (r <= 0) {
            try {
                // A null result from insert means no row was created, and r keeps its old value. A
                // constraint violation is logged and not rethrown, so the method returns false.
                if (ctx.getContentResolver().insert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUserInfo"), cv) != null) r = 1;
            } catch (SQLiteConstraintException e) {
                LogHelper.logException(e);
            }
        }
        // True when either the update changed at least one row or the insert returned a URI.
        return r >= 1;
    }

    public static void saveORupdateAsync(final Context ctx, final PersonalFeedItem info) {
        if (isMocked()) return;
        if (info == null) return;
        Handler h = ReusedHandlers.inst.getHandler("PersonalFeedItem");

        h.post(new Runnable() {
            public void run() {
                saveORupdate(ctx, info);
            }
        });
    }

    /**
     * Like the FeedPraiseUserInfo save, but the praise-user and accessory child lists are also
     * rewritten under this feed's id.
     */
    public static boolean saveORupdate(Context ctx, PersonalFeedItem info) {
        if (isMocked()) return true;
        if (info == null) return false;
        int r = -1;
        String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/PersonalFeedItem";
        Long pk = info.getId();
        ContentValues cv = ObjectToMap(info, true);
        if (pk != null) {
            Uri uri = Uri.parse(uristring + "/PK_id/" + pk);
            r = ctx.getContentResolver().update(uri, cv, "PK_id = " + convertSQL(pk), null);
        }

        // replace the child rows that belong to this feed
        if (pk != null) {
            // Every praise row whose COL_objid equals this feed's id is removed before the current
            // list is saved, so users no longer in the list do not remain. This runs whether or
            // not the update above matched a row.
            deleteFeedPraiseUserListOnCondition(ctx, "COL_objid=" + convertSQL(pk));
            if (info.getPraiseUser() != null) for (FeedPraiseUser o : info.getPraiseUser()) {
                // Sets the owning feed id on the caller's own objects, so the caller sees the new
                // objid after this returns.
                o.setObjid(pk);
            }
        }
        // Runs even when pk is null or the list is null. In that case nothing was deleted, and the
        // praise users keep whatever objid they already carried.
        bulkSaveORupdateFeedPraiseUser(ctx, info.getPraiseUser());

        if (pk != null) {
            // Accessories follow the same rule as the praise users, keyed on COL_feedId instead of
            // COL_objid.
            deleteFeedAccessoryListOnCondition(ctx, "COL_feedId=" + convertSQL(pk));
            if (info.getAccessories() != null) for (FeedAccessory o : info.getAccessories()) {
                o.setFeedId(pk);
            }
        }
        bulkSaveORupdateFeedAccessory(ctx, info.getAccessories());

        // The parent row is inserted only after both child lists have been written. A null pk
        // always reaches this insert, because r stays at -1.
        if (r <= 0) {
            try {
                if (ctx.getContentResolver().insert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PersonalFeedItem"), cv) != null) r = 1;
            } catch (SQLiteConstraintException e) {
                LogHelper.logException(e);
            }
        }
        return r >= 1;
    }

    /**
     * The list reference is captured by the posted task as is, not copied here. Changes the caller
     * makes before the task runs are the ones that get saved.
     */
    public static void bulkSaveORupdateApiConfigAsync(final Context ctx, final List<ApiConfig> objects) {
        if (isMocked()) return;
        if (objects == null || objects.isEmpty()) return;
        Handler h = ReusedHandlers.inst.getHandler("ApiConfig");
        
        h.post(new Runnable() {
            public void run() {
                bulkSaveORupdateApiConfig(ctx, objects);
            }
        });
    }

    /**
     * The criteria string is passed as the selection with no arguments; null counts every row.
     * Returns 0 in mocked mode and -1 when the provider gives no cursor or no row.
     */
    public static int countApiConfig(Context ctx, String criteria) {
        Cursor c = null;
        try {
            if (isMocked()) return 0;
            c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ApiConfig"), new String[] {
                    "count (1)"
            }, criteria, null, null);
            // A count (1) projection yields a single row, so only the first column of the first
            // row is read.
            if (c != null && c.moveToFirst()) return c.getInt(0);
            return -1;
        } finally {
        	// Closed in finally, so the early returns above still release the cursor.
        	if (c != null) c.close();
		}
    }

    /**
     * Objects with a non-null apiKey are updated by key first. Those that match nothing, or have
     * no key, are inserted together in one bulkInsert call. A null or empty list returns false; in
     * mocked mode this returns true without writing.
     */
    public static boolean bulkSaveORupdateApiConfig(Context ctx, List<ApiConfig> objects) {
        if (isMocked()) return true;
        if (objects == null || objects.isEmpty()) return false;
        ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
        Iterator<ApiConfig> iter = objects.iterator();
        while (iter.hasNext()) {
            ApiConfig info = iter.next();
            String pk = info.getApiKey();
            ContentValues cv = ObjectToMap(info, true);
            if (pk != null) {
                int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ApiConfig"), cv, "PK_apiKey = " + convertSQL(pk), null);
                // An object whose update changed no row is queued for the bulk insert, so new and
                // existing keys can be mixed in one list.
                if (r <= 0) newobjects.add(cv);
            } else
                newobjects.add(cv);

        }
        // Success reflects only this bulk insert. Rows updated in the loop do not count, so a list
        // whose objects all matched existing rows ends with an empty batch and returns false.
        int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ApiConfig"), newobjects.toArray(new ContentValues[0]));
        Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
        return r > 0;
    }

    public static void bulkSaveORupdateBlacklistedUserAsync(final Context ctx, final List<BlacklistedUser> objects) {
        if (isMocked()) return;
        if (objects == null || objects.isEmpty()) return;
        Handler h = ReusedHandlers.inst.getHandler("BlacklistedUser");

        h.post(new Runnable() {
            public void run() {
                bulkSaveORupdateBlacklistedUser(ctx, objects);
            }
        });
    }

    public static int countBlacklistedUser(Context ctx, String criteria) {
        Cursor c = null;
        try {
            if (isMocked()) return 0;
            c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/BlacklistedUser"), new String[] {
                    "count (1)"
            }, criteria, null, null);
            if (c != null && c.moveToFirst()) return c.getInt(0);
            return -1;
        } finally {
        	if (c != null) c.close();
		}
    }

    public static boolean bulkSaveORupdateBlacklistedUser(Context ctx, List<BlacklistedUser> objects) {
        if (isMocked()) return true;
        if (objects == null || objects.isEmpty()) return false;
        ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
        Iterator<BlacklistedUser> iter = objects.iterator();
        while (iter.hasNext()) {
            BlacklistedUser info = iter.next();
            // BlacklistedUser keys are strings, still passed through convertSQL before being
            // placed in the where clause.
            String pk = info.getId();
            ContentValues cv = ObjectToMap(info, true);
            if (pk != null) {
                int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/BlacklistedUser"), cv, "PK_id = " + convertSQL(pk), null);
                if (r <= 0) newobjects.add(cv);
            } else
                newobjects.add(cv);

        }
        int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/BlacklistedUser"), newobjects.toArray(new ContentValues[0]));
        Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
        return r > 0;
    }

    public static void bulkSaveORupdateChatMsgUsageAsync(final Context ctx, final List<ChatMsgUsage> objects) {
        if (isMocked()) return;
        if (objects == null || objects.isEmpty()) return;
        Handler h = ReusedHandlers.inst.getHandler("ChatMsgUsage");

        h.post(new Runnable() {
            public void run() {
                bulkSaveORupdateChatMsgUsage(ctx, objects);
            }
        });
    }

    public static int countChatMsgUsage(Context ctx, String criteria) {
        Cursor c = null;
        try {
            if (isMocked()) return 0;
            c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ChatMsgUsage"), new String[] {
                    "count (1)"
            }, criteria, null, null);
            if (c != null && c.moveToFirst()) return c.getInt(0);
            return -1;
        } finally {
        	if (c != null) c.close();
		}
    }

    public static boolean bulkSaveORupdateChatMsgUsage(Context ctx, List<ChatMsgUsage> objects) {
        if (isMocked()) return true;
        if (objects == null || objects.isEmpty()) return false;
        ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
        Iterator<ChatMsgUsage> iter = objects.iterator();
        while (iter.hasNext()) {
            ChatMsgUsage info = iter.next();
            Long pk = info.getUserId();
            ContentValues cv = ObjectToMap(info, true);
            if (pk != null) {
                int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ChatMsgUsage"), cv, "PK_userId = " + convertSQL(pk), null);
                if (r <= 0) newobjects.add(cv);
            } else
                newobjects.add(cv);

        }
        int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ChatMsgUsage"), newobjects.toArray(new ContentValues[0]));
        Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
        return r > 0;
    }

    public static void bulkSaveORupdateCommentItemAsync(final Context ctx, final List<CommentItem> objects) {
        if (isMocked()) return;
        if (objects == null || objects.isEmpty()) return;
        Handler h = ReusedHandlers.inst.getHandler("CommentItem");

        h.post(new Runnable() {
            public void run() {
                bulkSaveORupdateCommentItem(ctx, objects);
            }
        });
    }

    public static int countCommentItem(Context ctx, String criteria) {
        Cursor c = null;
        try {
            if (isMocked()) return 0;
            c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/CommentItem"), new String[] {
                    "count (1)"
            }, criteria, null, null);
            if (c != null && c.moveToFirst()) return c.getInt(0);
            return -1;
        } finally {
        	if (c != null) c.close();
		}
    }

    public static boolean bulkSaveORupdateCommentItem(Context ctx, List<CommentItem> objects) {
        if (isMocked()) return true;
        if (objects == null || objects.isEmpty()) return false;
        ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
        Iterator<CommentItem> iter = objects.iterator();
        while (iter.hasNext()) {
            CommentItem info = iter.next();
            Long pk = info.getId();
            ContentValues cv = ObjectToMap(info, true);
            if (pk != null) {
                int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/CommentItem"), cv, "PK_id = " + convertSQL(pk), null);
                if (r <= 0) newobjects.add(cv);
            } else
                newobjects.add(cv);

        }
        int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/CommentItem"), newobjects.toArray(new ContentValues[0]));
        Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
        return r > 0;
    }

    public static void bulkSaveORupdateContactAuthenticationDataAsync(final Context ctx, final List<ContactAuthenticationData> objects) {
        if (isMocked()) return;
        if (objects == null || objects.isEmpty()) return;
        Handler h = ReusedHandlers.inst.getHandler("ContactAuthenticationData");

        h.post(new Runnable() {
            public void run() {
                bulkSaveORupdateContactAuthenticationData(ctx, objects);
            }
        });
    }

    public static int countContactAuthenticationData(Context ctx, String criteria) {
        Cursor c = null;
        try {
            if (isMocked()) return 0;
            c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ContactAuthenticationData"), new String[] {
                    "count (1)"
            }, criteria, null, null);
            if (c != null && c.moveToFirst()) return c.getInt(0);
            return -1;
        } finally {
        	if (c != null) c.close();
		}
    }

    public static boolean bulkSaveORupdateContactAuthenticationData(Context ctx, List<ContactAuthenticationData> objects) {
        if (isMocked()) return true;
        if (objects == null || objects.isEmpty()) return false;
        ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
        Iterator<ContactAuthenticationData> iter = objects.iterator();
        while (iter.hasNext()) {
            ContactAuthenticationData info = iter.next();
            Long pk = info.getUid();
            ContentValues cv = ObjectToMap(info, true);
            if (pk != null) {
                int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ContactAuthenticationData"), cv, "PK_uid = " + convertSQL(pk), null);
                if (r <= 0) newobjects.add(cv);
            } else
                newobjects.add(cv);

        }
        int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ContactAuthenticationData"), newobjects.toArray(new ContentValues[0]));
        Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
        return r > 0;
    }

    public static void bulkSaveORupdateFriendItemAsync(final Context ctx, final List<FriendItem> objects) {
        if (isMocked()) return;
        if (objects == null || objects.isEmpty()) return;
        Handler h = ReusedHandlers.inst.getHandler("FriendItem");

        h.post(new Runnable() {
            public void run() {
                bulkSaveORupdateFriendItem(ctx, objects);
            }
        });
    }

    public static int countFriendItem(Context ctx, String criteria) {
        Cursor c = null;
        try {
            if (isMocked()) return 0;
            c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FriendItem"), new String[] {
                    "count (1)"
            }, criteria, null, null);
            if (c != null && c.moveToFirst()) return c.getInt(0);
            return -1;
        } finally {
        	if (c != null) c.close();
		}
    }

    /**
     * Same update-then-batch-insert flow as the other bulk saves. Each friend also cascades to its
     * pictures, membership and authentication data.
     */
    public static boolean bulkSaveORupdateFriendItem(Context ctx, List<FriendItem> objects) {
        if (isMocked()) return true;
        if (objects == null || objects.isEmpty()) return false;
        ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
        Iterator<FriendItem> iter = objects.iterator();
        while (iter.hasNext()) {
            FriendItem info = iter.next();
            Long pk = info.getId();
            ContentValues cv = ObjectToMap(info, true);
            if (pk != null) {
                int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FriendItem"), cv, "PK_id = " + convertSQL(pk), null);
                if (r <= 0) newobjects.add(cv);
            } else
                newobjects.add(cv);

            // Child pictures are replaced for each friend inside the loop, before that friend's
            // row is inserted by the batch at the end. Rows matching COL_userId are deleted, then
            // the list is re-saved with the friend's id.
            if (pk != null) {
                deletePicWallItemListOnCondition(ctx, "COL_userId=" + convertSQL(pk));
                if (info.getPics() != null) for (PicWallItem o : info.getPics()) {
                    o.setUserId(pk);
                }
            }
            bulkSaveORupdatePicWallItem(ctx, info.getPics());

            // The uid is copied only when the friend has an id. Without one, the membership is
            // saved with the uid it already had.
            if (pk != null)
                if (info.getMemberShip() != null) info.getMemberShip().setUid(pk);
            // Saved one at a time through the matching saveORupdate overload, not batched with the
            // friend rows.
            if (info.getMemberShip() != null) saveORupdate(ctx, info.getMemberShip());

            if (pk != null)
                if (info.getAuthen() != null) info.getAuthen().setUid(pk);
            if (info.getAuthen() != null) saveORupdate(ctx, info.getAuthen());

        }
        int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FriendItem"), newobjects.toArray(new ContentValues[0]));
        Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
        return r > 0;
    }

    public static void bulkSaveORupdateGiftItemAsync(final Context ctx, final List<GiftItem> objects) {
        if (isMocked()) return;
        if (objects == null || objects.isEmpty()) return;
        Handler h = ReusedHandlers.inst.getHandler("GiftItem");

        h.post(new Runnable() {
            public void run() {
                bulkSaveORupdateGiftItem(ctx, objects);
            }
        });
    }

    public static int countGiftItem(Context ctx, String criteria) {
        Cursor c = null;
        try {
            if (isMocked()) return 0;
            c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/GiftItem"), new String[] {
                    "count (1)"
            }, criteria, null, null);
            if (c != null && c.moveToFirst()) return c.getInt(0);
            return -1;
        } finally {
        	if (c != null) c.close();
		}
    }

    public static boolean bulkSaveORupdateGiftItem(Context ctx, List<GiftItem> objects) {
        if (isMocked()) return true;
        if (objects == null || objects.isEmpty()) return false;
        ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
        Iterator<GiftItem> iter = objects.iterator();
        while (iter.hasNext()) {
            GiftItem info = iter.next();
            Long pk = info.getId();
            ContentValues cv = ObjectToMap(info, true);
            if (pk != null) {
                int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/GiftItem"), cv, "PK_id = " + convertSQL(pk), null);
                if (r <= 0) newobjects.add(cv);
            } else
                newobjects.add(cv);

        }
        int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/GiftItem"), newobjects.toArray(new ContentValues[0]));
        Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
        return r > 0;
    }

    public static void bulkSaveORupdateInputLabelsAsync(final Context ctx, final List<InputLabels> objects) {
        if (isMocked()) return;
        if (objects == null || objects.isEmpty()) return;
        Handler h = ReusedHandlers.inst.getHandler("InputLabels");

        h.post(new Runnable() {
            public void run() {
                bulkSaveORupdateInputLabels(ctx, objects);
            }
        });
    }

    public static int countInputLabels(Context ctx, String criteria) {
        Cursor c = null;
        try {
            if (isMocked()) return 0;
            c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/InputLabels"), new String[] {
                    "count (1)"
            }, criteria, null, null);
            if (c != null && c.moveToFirst()) return c.getInt(0);
            return -1;
        } finally {
        	if (c != null) c.close();
		}
    }

}
