package com.dorronex.sweetlover.sqlite.generated;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import com.dorronex.sweetlover.feed.model.FeedAccessory;
import com.dorronex.sweetlover.feed.model.FeedPraiseUser;
import com.dorronex.sweetlover.feed.model.FeedPraiseUserInfo;
import com.dorronex.sweetlover.feed.model.PersonalFeedItem;
import com.dorronex.sweetlover.model.ApiConfig;
import com.dorronex.sweetlover.model.BlacklistedUser;
import com.dorronex.sweetlover.sqlite.ReusedHandlers;
import com.dorronex.sweetlover.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Static helpers that read and delete rows through the content provider under the authority
 * "com.dorronex.sweetlover.sqlite.generated.auth". Each table has a blocking method and an Async
 * variant that posts the same call to the handler named after that table. Every method first
 * checks isMocked() and, when it is set, returns early without touching the provider.
 */
public class DBUtil4SweetLoverBasic {
	/**
	 * Each table's clear is only posted, so this returns before any row is deleted. Tables are
	 * cleared in whatever order their handlers run.
	 */
	public static void truncateAllAsync(final Context ctx) {
		truncateApiConfigAsync(ctx);
		truncateBlacklistedUserAsync(ctx);
		truncateChatMsgUsageAsync(ctx);
		truncateCommentItemAsync(ctx);
		truncateContactAuthenticationDataAsync(ctx);
		truncateFriendItemAsync(ctx);
		truncateGiftItemAsync(ctx);
		truncateInputLabelsAsync(ctx);
		truncateMemberShipDataAsync(ctx);
		truncateMessageItemAsync(ctx);
		truncateOwnerInfoAsync(ctx);
		truncatePaidOrderItemAsync(ctx);
		truncatePicWallItemAsync(ctx);
		truncateTaskItemAsync(ctx);
		truncateAnonymousInitialAsync(ctx);
		truncateAnonymousOpponentAsync(ctx);
		truncateDataStampAsync(ctx);
		truncateFastOrderTopicAsync(ctx);
		truncateFilteredFriendAsync(ctx);
		truncateGreetingAsync(ctx);
		truncateNewProviderAsync(ctx);
		truncateOwnerPreferenceAsync(ctx);
		truncateProviderFreeDateAsync(ctx);
		truncateRecmmFriendAsync(ctx);
		truncateRelatedFriendCountAsync(ctx);
		truncateReservedInfoAsync(ctx);
		truncateShortChatAsync(ctx);
		truncateSignOnRecordAsync(ctx);
		truncateTopProviderRecordAsync(ctx);
		truncateUserAuthAsync(ctx);
		truncateLeChatInfoAsync(ctx);
		truncateLeChatSessionAsync(ctx);
		truncateFeedAccessoryAsync(ctx);
		truncateFeedCommentAsync(ctx);
		truncateFeedCommentInfoAsync(ctx);
		truncateFeedItemAsync(ctx);
		truncateFeedMessageItemAsync(ctx);
		truncateFeedPraiseUserAsync(ctx);
		truncateFeedPraiseUserInfoAsync(ctx);
		truncatePersonalFeedItemAsync(ctx);

	}
	/**
	 * Runs every table clear one after another on the calling thread. The boolean results are
	 * ignored.
	 */
	public static void truncateAll(final Context ctx) {
		truncateApiConfig(ctx);
		truncateBlacklistedUser(ctx);
		truncateChatMsgUsage(ctx);
		truncateCommentItem(ctx);
		truncateContactAuthenticationData(ctx);
		truncateFriendItem(ctx);
		truncateGiftItem(ctx);
		truncateInputLabels(ctx);
		truncateMemberShipData(ctx);
		truncateMessageItem(ctx);
		truncateOwnerInfo(ctx);
		truncatePaidOrderItem(ctx);
		truncatePicWallItem(ctx);
		truncateTaskItem(ctx);
		truncateAnonymousInitial(ctx);
		truncateAnonymousOpponent(ctx);
		truncateDataStamp(ctx);
		truncateFastOrderTopic(ctx);
		truncateFilteredFriend(ctx);
		truncateGreeting(ctx);
		truncateNewProvider(ctx);
		truncateOwnerPreference(ctx);
		truncateProviderFreeDate(ctx);
		truncateRecmmFriend(ctx);
		truncateRelatedFriendCount(ctx);
		truncateReservedInfo(ctx);
		truncateShortChat(ctx);
		truncateSignOnRecord(ctx);
		truncateTopProviderRecord(ctx);
		truncateUserAuth(ctx);
		truncateLeChatInfo(ctx);
		truncateLeChatSession(ctx);
		truncateFeedAccessory(ctx);
		truncateFeedComment(ctx);
		truncateFeedCommentInfo(ctx);
		truncateFeedItem(ctx);
		truncateFeedMessageItem(ctx);
		truncateFeedPraiseUser(ctx);
		truncateFeedPraiseUserInfo(ctx);
		truncatePersonalFeedItem(ctx);

	}
	public static void truncateApiConfigAsync(final Context ctx) {
		if (isMocked()) {
			return;
		}

		// Tasks posted to the same Handler run in the order they were posted, so async operations
		// on one table keep their call order.
		Handler h = ReusedHandlers.inst.getHandler("ApiConfig");
		h.post(new Runnable() {
			public void run() {
				truncateApiConfig(ctx);
			}
		});
	}

	public static boolean truncateApiConfig(Context ctx) {
		if (isMocked()) {
			return true;
		}

		// "1 = 1" matches every row. The deleted count is only logged, and the method returns true
		// whatever it is.
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ApiConfig"), "1 = 1", null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table ApiConfig, records: " + r);
		return true;
	}

	public static void deleteApiConfigListOnConditionAsync(final Context ctx, final String where) {
		if (isMocked()) {
			return;
		}

		Handler h = ReusedHandlers.inst.getHandler("ApiConfig");
		h.post(new Runnable() {
			public void run() {
				deleteApiConfigListOnCondition(ctx, where);
			}
		});
	}

	/**
	 * The where text reaches the provider as given, with no selection arguments, so any values in
	 * it must already be formatted as SQL.
	 */
	public static int deleteApiConfigListOnCondition(Context ctx, String where) {
		if (isMocked()) {
			return 0;
		}

		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ApiConfig"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list ApiConfig of " + r);
		return r;
	}

	public static void deleteApiConfigListAsync(final Context ctx, final List ids) {
		if (isMocked()) {
			return;
		}

		Handler h = ReusedHandlers.inst.getHandler("ApiConfig");
		h.post(new Runnable() {
			public void run() {
				deleteApiConfigList(ctx, ids);
			}
		});
	}

	public static int deleteApiConfigList(Context ctx, List ids) {
		if (isMocked()) {
			return 0;
		}

		int r = 0;
		// The closing parenthesis is appended only after the last element, so an empty list would
		// leave "(" unclosed. Null and empty lists therefore return 0 without calling the
		// provider.
		if (ids == null || ids.size() == 0) {
			return r;
		}

		String pre = "PK_apiKey in ";
		StringBuilder sb = new StringBuilder("(");
		Iterator iter = ids.iterator();
		while (iter.hasNext()) {
			// Every element is cast to String; any other element type throws ClassCastException.
			// For ids "a" and "b" the clause is "PK_apiKey in (" + convertSQL("a") + "," +
			// convertSQL("b") + ")".
			String s = (String) iter.next();
			sb.append(convertSQL(s));
			if (iter.hasNext()) {
				sb.append(",");
			} else {
				sb.append(")");
			}
		}

		r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ApiConfig"), pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list ApiConfig of " + r);
		return r;
	}

	public static void deleteApiConfigObjectListAsync(final Context ctx, final List<ApiConfig> objects) {
		if (isMocked()) {
			return;
		}

		Handler h = ReusedHandlers.inst.getHandler("ApiConfig");
		h.post(new Runnable() {
			public void run() {
				deleteApiConfigObjectList(ctx, objects);
			}
		});
	}

	public static int deleteApiConfigObjectList(Context ctx, List<ApiConfig> objects) {
		if (isMocked()) {
			return 0;
		}

		int r = 0;
		if (objects == null || objects.size() == 0) {
			return r;
		}

		// Keys are collected in list order and removed in a single IN statement. A key that
		// appears twice is simply repeated in the list.
		ArrayList<String> idlist = new ArrayList<String>();
		Iterator<ApiConfig> iter = objects.iterator();
		while (iter.hasNext()) {
			ApiConfig o = iter.next();
			idlist.add(o.getApiKey());
		}

		r = deleteApiConfigList(ctx, idlist);
		return r;
	}

	public static void deleteApiConfigAsync(final Context ctx, final String id) {
		if (isMocked()) {
			return;
		}

		Handler h = ReusedHandlers.inst.getHandler("ApiConfig");
		h.post(new Runnable() {
			public void run() {
				deleteApiConfig(ctx, id);
			}
		});
	}

	public static int deleteApiConfig(Context ctx, String id) {
		if (isMocked()) {
			return 0;
		}

		int r = 0;
		// The id goes into the URI path as it stands, while the where clause uses convertSQL(id).
		// The provider receives both.
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/ApiConfig/PK_apiKey/" + id;
		r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_apiKey = " + convertSQL(id), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted ApiConfig of " + id + ", result:" + r);
		return r;
	}

	public static void truncateBlacklistedUserAsync(final Context ctx) {
		if (isMocked()) {
			return;
		}

		Handler h = ReusedHandlers.inst.getHandler("BlacklistedUser");
		h.post(new Runnable() {
			public void run() {
				truncateBlacklistedUser(ctx);
			}
		});
	}

	public static boolean truncateBlacklistedUser(Context ctx) {
		if (isMocked()) {
			return true;
		}

		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/BlacklistedUser"), "1 = 1", null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table BlacklistedUser, records: " + r);
		return true;
	}

	public static void deleteBlacklistedUserListOnConditionAsync(final Context ctx, final String where) {
		if (isMocked()) {
			return;
		}

		Handler h = ReusedHandlers.inst.getHandler("BlacklistedUser");
		h.post(new Runnable() {
			public void run() {
				deleteBlacklistedUserListOnCondition(ctx, where);
			}
		});
	}

	public static int deleteBlacklistedUserListOnCondition(Context ctx, String where) {
		if (isMocked()) {
			return 0;
		}

		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/BlacklistedUser"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list BlacklistedUser of " + r);
		return r;
	}

	public static void deleteBlacklistedUserListAsync(final Context ctx, final List ids) {
		if (isMocked()) {
			return;
		}

		Handler h = ReusedHandlers.inst.getHandler("BlacklistedUser");
		h.post(new Runnable() {
			public void run() {
				deleteBlacklistedUserList(ctx, ids);
			}
		});
	}

	public static int deleteBlacklistedUserList(Context ctx, List ids) {
		if (isMocked()) {
			return 0;
		}

		int r = 0;
		if (ids == null || ids.size() == 0) {
			return r;
		}

		String pre = "PK_id in ";
		StringBuilder sb = new StringBuilder("(");
		Iterator iter = ids.iterator();
		while (iter.hasNext()) {
			String s = (String) iter.next();
			sb.append(convertSQL(s));
			if (iter.hasNext()) {
				sb.append(",");
			} else {
				sb.append(")");
			}
		}

		r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/BlacklistedUser"), pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list BlacklistedUser of " + r);
		return r;
	}

	public static void deleteBlacklistedUserObjectListAsync(final Context ctx, final List<BlacklistedUser> objects) {
		if (isMocked()) {
			return;
		}

		Handler h = ReusedHandlers.inst.getHandler("BlacklistedUser");
		h.post(new Runnable() {
			public void run() {
				deleteBlacklistedUserObjectList(ctx, objects);
			}
		});
	}

	public static int deleteBlacklistedUserObjectList(Context ctx, List<BlacklistedUser> objects) {
		if (isMocked()) {
			return 0;
		}

		int r = 0;
		if (objects == null || objects.size() == 0) {
			return r;
		}

		ArrayList<String> idlist = new ArrayList<String>();
		Iterator<BlacklistedUser> iter = objects.iterator();
		while (iter.hasNext()) {
			BlacklistedUser o = iter.next();
			idlist.add(o.getId());
		}

		r = deleteBlacklistedUserList(ctx, idlist);
		return r;
	}

	public static void deleteBlacklistedUserAsync(final Context ctx, final String id) {
		if (isMocked()) {
			return;
		}

		Handler h = ReusedHandlers.inst.getHandler("BlacklistedUser");
		h.post(new Runnable() {
			public void run() {
				deleteBlacklistedUser(ctx, id);
			}
		});
	}

	public static int deleteBlacklistedUser(Context ctx, String id) {
		if (isMocked()) {
			return 0;
		}

		int r = 0;
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/BlacklistedUser/PK_id/" + id;
		r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_id = " + convertSQL(id), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted BlacklistedUser of " + id + ", result:" + r);
		return r;
	}

	public static void truncateChatMsgUsageAsync(final Context ctx) {
		if (isMocked()) {
			return;
		}

		Handler h = ReusedHandlers.inst.getHandler("ChatMsgUsage");
		h.post(new Runnable() {
			public void run() {
				truncateChatMsgUsage(ctx);
			}
		});
	}

	public static boolean truncateChatMsgUsage(Context ctx) {
		if (isMocked()) {
			return true;
		}

		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ChatMsgUsage"), "1 = 1", null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table ChatMsgUsage, records: " + r);
		return true;
	}

	public static void deleteChatMsgUsageListOnConditionAsync(final Context ctx, final String where) {
		if (isMocked()) {
			return;
		}

		Handler h = ReusedHandlers.inst.getHandler("ChatMsgUsage");
		h.post(new Runnable() {
			public void run() {
				deleteChatMsgUsageListOnCondition(ctx, where);
			}
		});
	}

	public static int deleteChatMsgUsageListOnCondition(Context ctx, String where) {
		if (isMocked()) {
			return 0;
		}

		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ChatMsgUsage"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list ChatMsgUsage of " + r);
		return r;
	}

	/**
	 * Returns the first row whose PK_id matches, or null when there is none.
	 */
	public static FeedPraiseUserInfo getFeedPraiseUserInfoById(Context ctx, Object pk) {
		if (isMocked()) {
			return null;
		}
		String where = "PK_id = " + convertSQL(pk);
		FeedPraiseUserInfo ret = queryFeedPraiseUserInfoUniqueResult(ctx, where);
		return ret;
	}

	public static FeedPraiseUserInfo populateFeedPraiseUserInfo(Context ctx, FeedPraiseUserInfo o) {
		if (o == null) {
			return null;
		}

		Long pk = (Long) o.getId();
		return o;

	}

	public static ArrayList<FeedPraiseUserInfo> populateFeedPraiseUserInfoList(Context ctx, ArrayList<FeedPraiseUserInfo> lst) {
		if (lst == null || lst.isEmpty()) {
			return lst;
		}

		HashMap pkkm = new HashMap();
		StringBuilder pkinlist = new StringBuilder();
		Iterator<FeedPraiseUserInfo> iter = lst.iterator();
		while (iter.hasNext()) {
			FeedPraiseUserInfo o = iter.next();
			Long pk = (Long) convertSQL(o.getId());
			pkinlist.append(pk);
			if (iter.hasNext()) {
				pkinlist.append(",");
			}
			pkkm.put(o.getId(), o);
		}
		return lst;
	}

	/**
	 * Reads the whole table directly from db, bypassing the provider, and attaches no related
	 * rows. The cursor is closed in finally, even if mapping a row throws.
	 */
	public static ArrayList<FeedPraiseUserInfo> queryFeedPraiseUserInfo(SQLiteDatabase db) {
		ArrayList<FeedPraiseUserInfo> ret = new ArrayList<FeedPraiseUserInfo>();
		if (isMocked()) {
			return ret;
		}

		Cursor c = null;
		try {
			c = db.query("FeedPraiseUserInfo", null, null, null, null, null, null);
			if (c != null && c.moveToFirst()) {
				do {
					FeedPraiseUserInfo o = new FeedPraiseUserInfo();
					MapToObject(c, o);
					ret.add(o);
				} while (c.moveToNext());
			}
		} finally {
			if (c != null) {
				c.close();
			}
		}
		return ret;
	}

	public static PersonalFeedItem getPersonalFeedItemById(Context ctx, Object pk) {
		if (isMocked()) {
			return null;
		}
		String where = "PK_id = " + convertSQL(pk);
		PersonalFeedItem ret = queryPersonalFeedItemUniqueResult(ctx, where);
		return ret;
	}

	public static PersonalFeedItem populatePersonalFeedItem(Context ctx, PersonalFeedItem o) {
		if (o == null) {
			return null;
		}

		Long pk = o.getId();
		// Praise users are matched on COL_objid and sorted by COL_createAt. Accessories are
		// matched on COL_feedId. Both use this item's id, and both setters replace whatever lists
		// were there before.
		o.setPraiseUser(queryFeedPraiseUser(ctx, "COL_objid=" + convertSQL(pk), "COL_createAt"));
		o.setAccessories(queryFeedAccessory(ctx, "COL_feedId=" + convertSQL(pk), null));
		return o;

	}

	/**
	 * Loads children for the whole list with one query per child table instead of one per item.
	 * For object ids 1, 2 and 3, the praise query is "COL_objid in (1,2,3 )".
	 */
	public static ArrayList<PersonalFeedItem> populatePersonalFeedItemList(Context ctx, ArrayList<PersonalFeedItem> lst) {
		if (lst == null || lst.isEmpty()) {
			return lst;
		}

		HashMap pkkm = new HashMap();
		StringBuilder pkinlist = new StringBuilder();
		Iterator iter = lst.iterator();
		while (iter.hasNext()) {
			PersonalFeedItem o = (PersonalFeedItem) iter.next();
			Long pk = (Long) convertSQL(o.getId());
			pkinlist.append(pk);
			if (iter.hasNext()) {
				pkinlist.append(",");
			}
			pkkm.put(o.getId(), o);
		}
		HashMap km = new HashMap();
		StringBuilder inlist = new StringBuilder();
		iter = lst.iterator();
		while (iter.hasNext()) {
			PersonalFeedItem o = (PersonalFeedItem) iter.next();
			// The map is keyed by object id. If two items share one, the later item wins and
			// receives all of their children.
			Object pk = convertSQL(o.getObjectId());
			inlist.append(pk);
			if (iter.hasNext()) {
				inlist.append(",");
			}
			km.put(o.getObjectId(), o);
		}
		// Rows arrive ordered by COL_createAt and are appended in sequence, so each item's praise
		// list keeps that order.
		ArrayList<FeedPraiseUser> FeedPraiseUserlst = queryFeedPraiseUser(ctx, "COL_objid in (" + inlist.toString() + " )", "COL_createAt");
		iter = FeedPraiseUserlst.iterator();
		while (iter.hasNext()) {
			FeedPraiseUser o = (FeedPraiseUser) iter.next();
			PersonalFeedItem k = (PersonalFeedItem) km.get(o.getObjid());
			ArrayList<FeedPraiseUser> l = k.getPraiseUser();
			// An existing list is appended to rather than replaced. Running this twice on the same
			// items therefore adds each child again.
			if (l == null) {
				l = new ArrayList<FeedPraiseUser>();
				k.setPraiseUser(l);
			}
			l.add(o);
		}

		HashMap km1 = new HashMap();
		StringBuilder inlist1 = new StringBuilder();
		iter = lst.iterator();
		while (iter.hasNext()) {
			PersonalFeedItem o = (PersonalFeedItem) iter.next();
			Object pk = convertSQL(o.getObjectId());
			inlist1.append(pk);
			if (iter.hasNext()) {
				inlist1.append(",");
			}
			km1.put(o.getObjectId(), o);
		}
		// No order is given, so accessories are attached in whatever order the provider returns
		// them.
		ArrayList<FeedAccessory> FeedAccessorylst = queryFeedAccessory(ctx, "COL_feedId in (" + inlist1.toString() + " )", null);
		iter = FeedAccessorylst.iterator();
		while (iter.hasNext()) {
			FeedAccessory o = (FeedAccessory) iter.next();
			PersonalFeedItem k = (PersonalFeedItem) km1.get(o.getFeedId());
			ArrayList<FeedAccessory> l = k.getAccessories();
			if (l == null) {
				l = new ArrayList<FeedAccessory>();
				k.setAccessories(l);
			}
			l.add(o);
		}
		return lst;
	}

	public static ArrayList<PersonalFeedItem> queryPersonalFeedItem(Context ctx, String where, String orderby) {
		ArrayList<PersonalFeedItem> ret = new ArrayList<PersonalFeedItem>();
		if (isMocked()) {
			return ret;
		}

		Cursor c = null;
		try {
			// Where and orderby are passed through unchanged; a null where returns every row the
			// provider yields.
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PersonalFeedItem"), null, where, null, orderby);
			if (c != null && c.moveToFirst()) {
				do {
					PersonalFeedItem o = new PersonalFeedItem();
					MapToObject(c, o);
					ret.add(o);
				} while (c.moveToNext());
				// Children are loaded only when at least one row was read, so an empty result
				// makes no child queries. This runs while the cursor is still open; the finally
				// block closes it afterwards.
				ret = populatePersonalFeedItemList(ctx, ret);
			}
		} finally {
			if (c != null) {
				c.close();
			}
		}
		return ret;
	}

	public static PersonalFeedItem queryPersonalFeedItemUniqueResult(Context ctx, String where) {
		PersonalFeedItem item = null;
		if (isMocked()) {
			return null;
		}

		// Only the first row is used and any further rows are ignored. That row is then passed to
		// populatePersonalFeedItem, which sets its children from queries on its own id.
		ArrayList<PersonalFeedItem> ret = queryPersonalFeedItem(ctx, where, null);
		if (ret == null || ret.size() == 0) {
			return null;
		}
		item = populatePersonalFeedItem(ctx, ret.get(0));
		return item;
	}

	/**
	 * Reads straight from db, bypassing the provider. Unlike the Context overload, it attaches no
	 * praise users or accessories.
	 */
	public static ArrayList<PersonalFeedItem> queryPersonalFeedItem(SQLiteDatabase db) {
		ArrayList<PersonalFeedItem> ret = new ArrayList<PersonalFeedItem>();
		if (isMocked()) {
			return ret;
		}

		Cursor c = null;
		try {
			c = db.query("PersonalFeedItem", null, null, null, null, null, null);
			if (c != null && c.moveToFirst()) {
				do {
					PersonalFeedItem o = new PersonalFeedItem();
					MapToObject(c, o);
					ret.add(o);
				} while (c.moveToNext());
			}
		} finally {
			if (c != null) {
				c.close();
			}
		}
		return ret;
	}
}
