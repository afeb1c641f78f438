package com.dorronex.sweetlover.sqlite.generated;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatSession;
import com.dorronex.sweetlover.biz.intf.constructs.ReservedInfo;
import com.dorronex.sweetlover.biz.intf.constructs.ShortChat;
import com.dorronex.sweetlover.biz.intf.constructs.SignOnRecord;
import com.dorronex.sweetlover.biz.intf.constructs.TopProviderRecord;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.feed.model.FeedAccessory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Query, lookup and population helpers for several entity tables.
 */
@SuppressWarnings("unused")
public class DBUtil4SweetLoverBasic {

	/**
	 * Returns the first row of a query with no ordering, so when the clause matches several rows,
	 * which one comes back depends on the provider's row order. Gives null when mocked or when
	 * nothing matches.
	 */
	public static ReservedInfo queryReservedInfoUniqueResult(final Context ctx, final String where) {
		ReservedInfo ret = null;
		// When isMocked() is true, the provider is never touched and the method returns null.
		if (!isMocked()) {
			ArrayList<ReservedInfo> lst = queryReservedInfo(ctx, where, null);
			if (lst == null || lst.size() == 0) {
				ret = null;
			} else {
				ReservedInfo o = lst.get(0);
				ret = populateReservedInfo(ctx, o);
			}
		}
		return ret;
	}

	public static ReservedInfo getReservedInfoById(final Context ctx, final Object id) {
		ReservedInfo ret = null;
		if (!isMocked()) {
			// The converted id is appended directly into the clause text. Whatever convertSQL
			// returns must already be in a form that compares against PK_id.
			final String where = "PK_id = " + convertSQL(id);
			ret = queryReservedInfoUniqueResult(ctx, where);
		}
		return ret;
	}

	/**
	 * Returns the object it was given, and null comes back as null.
	 */
	public static ReservedInfo populateReservedInfo(final Context ctx, final ReservedInfo o) {
		ReservedInfo ret = o;
		if (ret == null) {
			ret = null;
		} else {
			final Integer k = ret.getId();
		}
		return ret;
	}

	/**
	 * Hands back the same list instance it was given. Null and empty lists come back unchanged.
	 */
	public static ArrayList<ReservedInfo> populateReservedInfoList(final Context ctx, final ArrayList<ReservedInfo> lst) {
		if (lst != null && !lst.isEmpty()) {
			final Map<Integer, ReservedInfo> pkkm = new HashMap<Integer, ReservedInfo>();
			final StringBuilder pkinlist = new StringBuilder();
			for (final Iterator< ReservedInfo > iter = lst .iterator(); iter.hasNext();) {
				final ReservedInfo o =  iter.next();
				// The cast requires convertSQL to return an Integer for an Integer key; any other
				// type throws ClassCastException.
				final Integer pk = (Integer) convertSQL(o.getId());
				pkinlist.append(pk);
				if (iter.hasNext()) pkinlist.append(",");
				pkkm.put(o.getId(), o);
			}
		}
		return lst;
	}

	/**
	 * Reads the whole table straight from the given database rather than through the content
	 * provider. It also skips the populate step that the Context overload applies. The result is
	 * never null: it is empty when mocked or when the table has no rows.
	 */
	public static ArrayList<ReservedInfo> queryReservedInfo(final SQLiteDatabase db) {
		ArrayList<ReservedInfo> ret;
		if (isMocked()) {
			ret =  new ArrayList<ReservedInfo>();
		} else {
			ret = new ArrayList<ReservedInfo>();
			Cursor c = null;
			try {
				// A null projection and null selection mean every column of every row, in whatever
				// order SQLite returns them.
				c = db.query("ReservedInfo", null, null, null, null, null, null);
				// moveToFirst returns false for an empty cursor, so the do-while body never runs
				// on zero rows. The do-while form maps the row the cursor already sits on before
				// advancing.
				if (c != null && c.moveToFirst()) {
					do {
						ReservedInfo o = new ReservedInfo();
						MapToObject(c, o);
						ret.add(o);
					} while(c.moveToNext());
				}
			} finally {
				// Runs even when MapToObject throws, so the cursor is closed on every path out of
				// the try.
				if (c != null) {
					c.close();
				}
			}
		}
		return ret;
	}

	/**
	 * Queries through this table's content URI. The where and orderby values are passed through
	 * unchanged, and null for either means all rows or the provider's default order. The result is
	 * never null.
	 */
	public static ArrayList<ShortChat> queryShortChat(final Context ctx, final String where, final String orderby) {
		ArrayList<ShortChat> ret;
		if (isMocked()) {
			ret =  new ArrayList<ShortChat>();
		} else {
			ret = new ArrayList<ShortChat>();
			Cursor c = null;
			try {
				c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ShortChat"), 
						null, where, null, orderby);
				if (c != null && c.moveToFirst()) {
					do {
						ShortChat o = new ShortChat();
						MapToObject(c, o);
						ret.add(o);
					} while(c.moveToNext());
					// Only reached after at least one row was read, so an empty result never goes
					// through list population.
					ret = populateShortChatList(ctx, ret);
				}
			} finally {
				if (c != null) {
					c.close();
				}
			}
		}
		return ret;
	}

	/**
	 * Follows the same first-row rule as the other unique-result lookups: null when mocked or when
	 * no row matches.
	 */
	public static ShortChat queryShortChatUniqueResult(final Context ctx, final String where) {
		ShortChat ret = null;
		if (!isMocked()) {
			ArrayList<ShortChat> lst = queryShortChat(ctx, where, null);
			if (lst == null || lst.size() == 0) {
				ret = null;
			} else {
				ShortChat o = lst.get(0);
				ret = populateShortChat(ctx, o);
			}
		}
		return ret;
	}

	/**
	 * ShortChat rows are keyed by PK_userId rather than PK_id, so the value passed here is matched
	 * against the user id column.
	 */
	public static ShortChat getShortChatById(final Context ctx, final Object id) {
		ShortChat ret = null;
		if (!isMocked()) {
			final String where = "PK_userId = " + convertSQL(id);
			ret = queryShortChatUniqueResult(ctx, where);
		}
		return ret;
	}

	public static ShortChat populateShortChat(final Context ctx, final ShortChat o) {
		ShortChat ret = o;
		if (ret == null) {
			ret = null;
		} else {
			final Long k = ret.getUserId();
		}
		return ret;
	}

	public static ArrayList<ShortChat> populateShortChatList(final Context ctx, final ArrayList<ShortChat> lst) {
		if (lst != null && !lst.isEmpty()) {
			final Map<Long, ShortChat> pkkm = new HashMap<Long, ShortChat>();
			final StringBuilder pkinlist = new StringBuilder();
			for (final Iterator< ShortChat > iter = lst .iterator(); iter.hasNext();) {
				final ShortChat o =  iter.next();
				final Long pk = (Long) convertSQL(o.getUserId());
				pkinlist.append(pk);
				if (iter.hasNext()) pkinlist.append(",");
				pkkm.put(o.getUserId(), o);
			}
		}
		return lst;
	}

	public static ArrayList<ShortChat> queryShortChat(final SQLiteDatabase db) {
		ArrayList<ShortChat> ret;
		if (isMocked()) {
			ret =  new ArrayList<ShortChat>();
		} else {
			ret = new ArrayList<ShortChat>();
			Cursor c = null;
			try {
				c = db.query("ShortChat", null, null, null, null, null, null);
				if (c != null && c.moveToFirst()) {
					do {
						ShortChat o = new ShortChat();
						MapToObject(c, o);
						ret.add(o);
					} while(c.moveToNext());
				}
			} finally {
				if (c != null) {
					c.close();
				}
			}
		}
		return ret;
	}

	public static ArrayList<SignOnRecord> querySignOnRecord(final Context ctx, final String where, final String orderby) {
		ArrayList<SignOnRecord> ret;
		if (isMocked()) {
			ret =  new ArrayList<SignOnRecord>();
		} else {
			ret = new ArrayList<SignOnRecord>();
			Cursor c = null;
			try {
				c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/SignOnRecord"), 
						null, where, null, orderby);
				if (c != null && c.moveToFirst()) {
					do {
						SignOnRecord o = new SignOnRecord();
						MapToObject(c, o);
						ret.add(o);
					} while(c.moveToNext());
					ret = populateSignOnRecordList(ctx, ret);
				}
			} finally {
				if (c != null) {
					c.close();
				}
			}
		}
		return ret;
	}

	public static SignOnRecord querySignOnRecordUniqueResult(final Context ctx, final String where) {
		SignOnRecord ret = null;
		if (!isMocked()) {
			ArrayList<SignOnRecord> lst = querySignOnRecord(ctx, where, null);
			if (lst == null || lst.size() == 0) {
				ret = null;
			} else {
				SignOnRecord o = lst.get(0);
				ret = populateSignOnRecord(ctx, o);
			}
		}
		return ret;
	}

	/**
	 * SignOnRecord is also keyed by PK_userId, with a Long key.
	 */
	public static SignOnRecord getSignOnRecordById(final Context ctx, final Object id) {
		SignOnRecord ret = null;
		if (!isMocked()) {
			final String where = "PK_userId = " + convertSQL(id);
			ret = querySignOnRecordUniqueResult(ctx, where);
		}
		return ret;
	}

	public static SignOnRecord populateSignOnRecord(final Context ctx, final SignOnRecord o) {
		SignOnRecord ret = o;
		if (ret == null) {
			ret = null;
		} else {
			final Long k = ret.getUserId();
		}
		return ret;
	}

	public static ArrayList<SignOnRecord> populateSignOnRecordList(final Context ctx, final ArrayList<SignOnRecord> lst) {
		if (lst != null && !lst.isEmpty()) {
			final Map<Long, SignOnRecord> pkkm = new HashMap<Long, SignOnRecord>();
			final StringBuilder pkinlist = new StringBuilder();
			for (final Iterator< SignOnRecord > iter = lst .iterator(); iter.hasNext();) {
				final SignOnRecord o =  iter.next();
				final Long pk = (Long) convertSQL(o.getUserId());
				pkinlist.append(pk);
				if (iter.hasNext()) pkinlist.append(",");
				pkkm.put(o.getUserId(), o);
			}
		}
		return lst;
	}

	public static ArrayList<SignOnRecord> querySignOnRecord(final SQLiteDatabase db) {
		ArrayList<SignOnRecord> ret;
		if (isMocked()) {
			ret =  new ArrayList<SignOnRecord>();
		} else {
			ret = new ArrayList<SignOnRecord>();
			Cursor c = null;
			try {
				c = db.query("SignOnRecord", null, null, null, null, null, null);
				if (c != null && c.moveToFirst()) {
					do {
						SignOnRecord o = new SignOnRecord();
						MapToObject(c, o);
						ret.add(o);
					} while(c.moveToNext());
				}
			} finally {
				if (c != null) {
					c.close();
				}
			}
		}
		return ret;
	}

	public static ArrayList<TopProviderRecord> queryTopProviderRecord(final Context ctx, final String where, final String orderby) {
		ArrayList<TopProviderRecord> ret;
		if (isMocked()) {
			ret =  new ArrayList<TopProviderRecord>();
		} else {
			ret = new ArrayList<TopProviderRecord>();
			Cursor c = null;
			try {
				c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/TopProviderRecord"), 
						null, where, null, orderby);
				if (c != null && c.moveToFirst()) {
					do {
						TopProviderRecord o = new TopProviderRecord();
						MapToObject(c, o);
						ret.add(o);
					} while(c.moveToNext());
					ret = populateTopProviderRecordList(ctx, ret);
				}
			} finally {
				if (c != null) {
					c.close();
				}
			}
		}
		return ret;
	}

	public static TopProviderRecord queryTopProviderRecordUniqueResult(final Context ctx, final String where) {
		TopProviderRecord ret = null;
		if (!isMocked()) {
			ArrayList<TopProviderRecord> lst = queryTopProviderRecord(ctx, where, null);
			if (lst == null || lst.size() == 0) {
				ret = null;
			} else {
				TopProviderRecord o = lst.get(0);
				ret = populateTopProviderRecord(ctx, o);
			}
		}
		return ret;
	}

	/**
	 * TopProviderRecord is keyed by PK_friendId, so the lookup matches on the friend id.
	 */
	public static TopProviderRecord getTopProviderRecordById(final Context ctx, final Object id) {
		TopProviderRecord ret = null;
		if (!isMocked()) {
			final String where = "PK_friendId = " + convertSQL(id);
			ret = queryTopProviderRecordUniqueResult(ctx, where);
		}
		return ret;
	}

	public static TopProviderRecord populateTopProviderRecord(final Context ctx, final TopProviderRecord o) {
		TopProviderRecord ret = o;
		if (ret == null) {
			ret = null;
		} else {
			final Long k = ret.getFriendId();
		}
		return ret;
	}

	public static ArrayList<TopProviderRecord> populateTopProviderRecordList(final Context ctx, final ArrayList<TopProviderRecord> lst) {
		if (lst != null && !lst.isEmpty()) {
			final Map<Long, TopProviderRecord> pkkm = new HashMap<Long, TopProviderRecord>();
			final StringBuilder pkinlist = new StringBuilder();
			for (final Iterator< TopProviderRecord > iter = lst .iterator(); iter.hasNext();) {
				final TopProviderRecord o =  iter.next();
				final Long pk = (Long) convertSQL(o.getFriendId());
				pkinlist.append(pk);
				if (iter.hasNext()) pkinlist.append(",");
				pkkm.put(o.getFriendId(), o);
			}
		}
		return lst;
	}

	public static ArrayList<TopProviderRecord> queryTopProviderRecord(final SQLiteDatabase db) {
		ArrayList<TopProviderRecord> ret;
		if (isMocked()) {
			ret =  new ArrayList<TopProviderRecord>();
		} else {
			ret = new ArrayList<TopProviderRecord>();
			Cursor c = null;
			try {
				c = db.query("TopProviderRecord", null, null, null, null, null, null);
				if (c != null && c.moveToFirst()) {
					do {
						TopProviderRecord o = new TopProviderRecord();
						MapToObject(c, o);
						ret.add(o);
					} while(c.moveToNext());
				}
			} finally {
				if (c != null) {
					c.close();
				}
			}
		}
		return ret;
	}

	public static ArrayList<UserAuth> queryUserAuth(final Context ctx, final String where, final String orderby) {
		ArrayList<UserAuth> ret;
		if (isMocked()) {
			ret =  new ArrayList<UserAuth>();
		} else {
			ret = new ArrayList<UserAuth>();
			Cursor c = null;
			try {
				c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/UserAuth"), 
						null, where, null, orderby);
				if (c != null && c.moveToFirst()) {
					do {
						UserAuth o = new UserAuth();
						MapToObject(c, o);
						ret.add(o);
					} while(c.moveToNext());
					ret = populateUserAuthList(ctx, ret);
				}
			} finally {
				if (c != null) {
					c.close();
				}
			}
		}
		return ret;
	}

	public static UserAuth queryUserAuthUniqueResult(final Context ctx, final String where) {
		UserAuth ret = null;
		if (!isMocked()) {
			ArrayList<UserAuth> lst = queryUserAuth(ctx, where, null);
			if (lst == null || lst.size() == 0) {
				ret = null;
			} else {
				UserAuth o = lst.get(0);
				ret = populateUserAuth(ctx, o);
			}
		}
		return ret;
	}

	/**
	 * UserAuth uses PK_id like ReservedInfo, but its key is a Long where ReservedInfo's is an
	 * Integer.
	 */
	public static UserAuth getUserAuthById(final Context ctx, final Object id) {
		UserAuth ret = null;
		if (!isMocked()) {
			final String where = "PK_id = " + convertSQL(id);
			ret = queryUserAuthUniqueResult(ctx, where);
		}
		return ret;
	}

	public static UserAuth populateUserAuth(final Context ctx, final UserAuth o) {
		UserAuth ret = o;
		if (ret == null) {
			ret = null;
		} else {
			final Long k = ret.getId();
		}
		return ret;
	}

	public static ArrayList<UserAuth> populateUserAuthList(final Context ctx, final ArrayList<UserAuth> lst) {
		if (lst != null && !lst.isEmpty()) {
			final Map<Long, UserAuth> pkkm = new HashMap<Long, UserAuth>();
			final StringBuilder pkinlist = new StringBuilder();
			for (final Iterator< UserAuth > iter = lst .iterator(); iter.hasNext();) {
				final UserAuth o =  iter.next();
				final Long pk = (Long) convertSQL(o.getId());
				pkinlist.append(pk);
				if (iter.hasNext()) pkinlist.append(",");
				pkkm.put(o.getId(), o);
			}
		}
		return lst;
	}

	public static ArrayList<UserAuth> queryUserAuth(final SQLiteDatabase db) {
		ArrayList<UserAuth> ret;
		if (isMocked()) {
			ret =  new ArrayList<UserAuth>();
		} else {
			ret = new ArrayList<UserAuth>();
			Cursor c = null;
			try {
				c = db.query("UserAuth", null, null, null, null, null, null);
				if (c != null && c.moveToFirst()) {
					do {
						UserAuth o = new UserAuth();
						MapToObject(c, o);
						ret.add(o);
					} while(c.moveToNext());
				}
			} finally {
				if (c != null) {
					c.close();
				}
			}
		}
		return ret;
	}

	public static ArrayList<LeChatInfo> queryLeChatInfo(final Context ctx, final String where, final String orderby) {
		ArrayList<LeChatInfo> ret;
		if (isMocked()) {
			ret =  new ArrayList<LeChatInfo>();
		} else {
			ret = new ArrayList<LeChatInfo>();
			Cursor c = null;
			try {
				c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatInfo"), 
						null, where, null, orderby);
				if (c != null && c.moveToFirst()) {
					do {
						LeChatInfo o = new LeChatInfo();
						MapToObject(c, o);
						ret.add(o);
					} while(c.moveToNext());
					ret = populateLeChatInfoList(ctx, ret);
				}
			} finally {
				if (c != null) {
					c.close();
				}
			}
		}
		return ret;
	}

	public static LeChatInfo queryLeChatInfoUniqueResult(final Context ctx, final String where) {
		LeChatInfo ret = null;
		if (!isMocked()) {
			ArrayList<LeChatInfo> lst = queryLeChatInfo(ctx, where, null);
			if (lst == null || lst.size() == 0) {
				ret = null;
			} else {
				LeChatInfo o = lst.get(0);
				ret = populateLeChatInfo(ctx, o);
			}
		}
		return ret;
	}

	/**
	 * LeChatInfo keys are Strings, so the id is matched against PK_id as text after convertSQL.
	 */
	public static LeChatInfo getLeChatInfoById(final Context ctx, final Object id) {
		LeChatInfo ret = null;
		if (!isMocked()) {
			final String where = "PK_id = " + convertSQL(id);
			ret = queryLeChatInfoUniqueResult(ctx, where);
		}
		return ret;
	}

	public static LeChatInfo populateLeChatInfo(final Context ctx, final LeChatInfo o) {
		LeChatInfo ret = o;
		if (ret == null) {
			ret = null;
		} else {
			final String k = ret.getId();
		}
		return ret;
	}

	public static ArrayList<LeChatInfo> populateLeChatInfoList(final Context ctx, final ArrayList<LeChatInfo> lst) {
		if (lst != null && !lst.isEmpty()) {
			final Map<String, LeChatInfo> pkkm = new HashMap<String, LeChatInfo>();
			final StringBuilder pkinlist = new StringBuilder();
			for (final Iterator< LeChatInfo > iter = lst .iterator(); iter.hasNext();) {
				final LeChatInfo o =  iter.next();
				// The cast requires convertSQL to return a String for a String key; any other type
				// throws ClassCastException.
				final String pk = (String) convertSQL(o.getId());
				pkinlist.append(pk);
				if (iter.hasNext()) pkinlist.append(",");
				pkkm.put(o.getId(), o);
			}
		}
		return lst;
	}

	public static ArrayList<LeChatInfo> queryLeChatInfo(final SQLiteDatabase db) {
		ArrayList<LeChatInfo> ret;
		if (isMocked()) {
			ret =  new ArrayList<LeChatInfo>();
		} else {
			ret = new ArrayList<LeChatInfo>();
			Cursor c = null;
			try {
				c = db.query("LeChatInfo", null, null, null, null, null, null);
				if (c != null && c.moveToFirst()) {
					do {
						LeChatInfo o = new LeChatInfo();
						MapToObject(c, o);
						ret.add(o);
					} while(c.moveToNext());
				}
			} finally {
				if (c != null) {
					c.close();
				}
			}
		}
		return ret;
	}

	public static ArrayList<LeChatSession> queryLeChatSession(final Context ctx, final String where, final String orderby) {
		ArrayList<LeChatSession> ret;
		if (isMocked()) {
			ret =  new ArrayList<LeChatSession>();
		} else {
			ret = new ArrayList<LeChatSession>();
			Cursor c = null;
			try {
				c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatSession"), 
						null, where, null, orderby);
				if (c != null && c.moveToFirst()) {
					do {
						LeChatSession o = new LeChatSession();
						MapToObject(c, o);
						ret.add(o);
					} while(c.moveToNext());
					ret = populateLeChatSessionList(ctx, ret);
				}
			} finally {
				if (c != null) {
					c.close();
				}
			}
		}
		return ret;
	}

	public static LeChatSession queryLeChatSessionUniqueResult(final Context ctx, final String where) {
		LeChatSession ret = null;
		if (!isMocked()) {
			ArrayList<LeChatSession> lst = queryLeChatSession(ctx, where, null);
			if (lst == null || lst.size() == 0) {
				ret = null;
			} else {
				LeChatSession o = lst.get(0);
				ret = populateLeChatSession(ctx, o);
			}
		}
		return ret;
	}

	/**
	 * LeChatSession uses the same String-keyed PK_id lookup as LeChatInfo.
	 */
	public static LeChatSession getLeChatSessionById(final Context ctx, final Object id) {
		LeChatSession ret = null;
		if (!isMocked()) {
			final String where = "PK_id = " + convertSQL(id);
			ret = queryLeChatSessionUniqueResult(ctx, where);
		}
		return ret;
	}

	public static LeChatSession populateLeChatSession(final Context ctx, final LeChatSession o) {
		LeChatSession ret = o;
		if (ret == null) {
			ret = null;
		} else {
			final String k = ret.getId();
		}
		return ret;
	}

	public static ArrayList<LeChatSession> populateLeChatSessionList(final Context ctx, final ArrayList<LeChatSession> lst) {
		if (lst != null && !lst.isEmpty()) {
			final Map<String, LeChatSession> pkkm = new HashMap<String, LeChatSession>();
			final StringBuilder pkinlist = new StringBuilder();
			for (final Iterator< LeChatSession > iter = lst .iterator(); iter.hasNext();) {
				final LeChatSession o =  iter.next();
				final String pk = (String) convertSQL(o.getId());
				pkinlist.append(pk);
				if (iter.hasNext()) pkinlist.append(",");
				pkkm.put(o.getId(), o);
			}
		}
		return lst;
	}

	public static ArrayList<LeChatSession> queryLeChatSession(final SQLiteDatabase db) {
		ArrayList<LeChatSession> ret;
		if (isMocked()) {
			ret =  new ArrayList<LeChatSession>();
		} else {
			ret = new ArrayList<LeChatSession>();
			Cursor c = null;
			try {
				c = db.query("LeChatSession", null, null, null, null, null, null);
				if (c != null && c.moveToFirst()) {
					do {
						LeChatSession o = new LeChatSession();
						MapToObject(c, o);
						ret.add(o);
					} while(c.moveToNext());
				}
			} finally {
				if (c != null) {
					c.close();
				}
			}
		}
		return ret;
	}

	/**
	 * FeedAccessory has only the provider-backed list query here. It has no unique-result, by-id
	 * or direct-database variant.
	 */
	public static ArrayList<FeedAccessory> queryFeedAccessory(final Context ctx, final String where, final String orderby) {
		ArrayList<FeedAccessory> ret;
		if (isMocked()) {
			ret =  new ArrayList<FeedAccessory>();
		} else {
			ret = new ArrayList<FeedAccessory>();
			Cursor c = null;
			try {
				c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedAccessory"), 
						null, where, null, orderby);
				if (c != null && c.moveToFirst()) {
					do {
						FeedAccessory o = new FeedAccessory();
						MapToObject(c, o);
						ret.add(o);
					} while(c.moveToNext());
					ret = populateFeedAccessoryList(ctx, ret);
				}
			} finally {
				if (c != null) {
					c.close();
				}
			}
		}
		return ret;
	}
}
