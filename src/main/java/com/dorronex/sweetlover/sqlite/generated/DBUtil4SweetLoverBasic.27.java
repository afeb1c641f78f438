package com.dorronex.sweetlover.sqlite.generated;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import com.dorronex.sweetlover.biz.intf.constructs.FilteredFriend;
import com.dorronex.sweetlover.biz.intf.constructs.Greeting;
import com.dorronex.sweetlover.biz.intf.constructs.NewProvider;
import com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference;
import com.dorronex.sweetlover.biz.intf.constructs.ProviderFreeDate;
import com.dorronex.sweetlover.biz.intf.constructs.RecmmFriend;
import com.dorronex.sweetlover.biz.intf.constructs.RelatedFriendCount;
import com.dorronex.sweetlover.biz.intf.constructs.ReservedInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Static read helpers, one group per table. Methods taking a Context go through the content
 * provider at the generated.auth authority, with a raw where clause and order. Methods taking an
 * SQLiteDatabase read the whole table directly and skip the populate step. While isMocked() is
 * true, list reads return a fresh empty list and single-row reads return null, which are the same
 * results callers get when nothing matches.
 */
@SuppressWarnings("all")

public class DBUtil4SweetLoverBasic {

	// --- 基本查询操作表(FilteredFriend)
	public static FilteredFriend getFilteredFriendById(Context ctx, Object pk) {
		// In mocked mode this returns before any query is built.
		if (isMocked())
			return null;

		// FilteredFriend keys are Strings (getFfId), unlike the Long keys of most other tables
		// here.
		String where = "PK_ffId = " + convertSQL(pk);
		FilteredFriend o = queryFilteredFriendUniqueResult(ctx, where);
		return o;
	}

	public static FilteredFriend populateFilteredFriend(Context ctx, FilteredFriend instance) {
		// Null in gives null out, the same rule as the other populate methods.
		if (instance == null) {
			return null;
		}
		instance.getFfId();

		return instance;
	}

	public static ArrayList<FilteredFriend> populateFilteredFriendList(Context ctx, ArrayList<FilteredFriend> lst) {
		// Null or empty input is returned unchanged, and any other list is also returned as the
		// same instance.
		if (lst == null || lst.isEmpty()) {
			return lst;
		}

		HashMap<String, FilteredFriend> pkkm = new HashMap<String, FilteredFriend>();
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<FilteredFriend> iter = lst.iterator(); iter.hasNext();) {
			FilteredFriend o = iter.next();
			String pk = (String) convertSQL(o.getFfId());
			pkinlist.append(pk);
			if (iter.hasNext()) {
				pkinlist.append(",");
			}

			pkkm.put(o.getFfId(), o);
		}

		return lst;
	}

	/**
	 * Reads every FilteredFriend row straight from the database handle. Returns an empty list,
	 * never null, when the table has no rows.
	 */
	public static ArrayList<FilteredFriend> queryFilteredFriend(SQLiteDatabase db) {
		if (isMocked()) {
			ArrayList<FilteredFriend> container = new ArrayList<FilteredFriend>();
			return container;
		}

		ArrayList<FilteredFriend> ret = new ArrayList<FilteredFriend>();

		Cursor c = null;
		try {
			c = db.query("FilteredFriend", null, null, null, null, null, null);

			if (c != null && c.moveToFirst()) {
				do {
					FilteredFriend ret_item = new FilteredFriend();
					MapToObject(c, ret_item);
					ret.add(ret_item);
				} while (c.moveToNext());
			}
		} finally {
			// Closing in finally keeps the cursor from leaking when mapping a row throws.
			if (c != null)
				c.close();
		}
		return ret;
	}

	public static ArrayList<Greeting> queryGreeting(Context ctx, String where, String orderby) {
		if (isMocked()) {
			ArrayList<Greeting> container = new ArrayList<Greeting>();
			return container;
		}

		ArrayList<Greeting> ret = new ArrayList<Greeting>();

		Cursor c = null;
		try {
			// ContentResolver.query can return null. The check below treats that like an empty
			// result, and the finally block closes the cursor even if MapToObject throws partway
			// through the rows.
			c = ctx.getContentResolver().query(
					Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/Greeting"), null, where, null,
					orderby);

			// moveToFirst is false for an empty cursor. In that case ret stays the empty list and
			// populateGreetingList is never reached.
			if (c != null && c.moveToFirst()) {
				do {
					Greeting ret_item = new Greeting();
					MapToObject(c, ret_item);
					ret.add(ret_item);
				} while (c.moveToNext());
				// The populate step runs only after every row has been mapped. It returns the list
				// it was given, so ret keeps the same instance.
				ret = populateGreetingList(ctx, ret);
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	public static Greeting queryGreetingUniqueResult(Context ctx, String where) {
		if (isMocked())
			return null;

		Greeting ret = null;
		// Only the first row is kept, and no order is passed. If the where clause matches several
		// rows, which one comes back depends on the provider's default ordering, so callers
		// needing a specific row must make the clause match at most one.
		ArrayList<Greeting> results = queryGreeting(ctx, where, null);
		// No matching row yields null rather than an exception, so callers must null-check.
		if (results == null || results.size() == 0) {
			return null;
		}
		ret = populateGreeting(ctx, results.get(0));
		return ret;
	}

	public static Greeting getGreetingById(Context ctx, Object pk) {
		if (isMocked())
			return null;

		// The key column name differs by table: PK_friendId here, PK_id for NewProvider,
		// OwnerPreference, ProviderFreeDate and RecmmFriend, PK_ffId for FilteredFriend, and
		// PK_userId for RelatedFriendCount. Renaming a key column means changing this literal as
		// well. For a pk of 42 the clause is "PK_friendId = " followed by whatever convertSQL
		// gives for 42.
		String where = "PK_friendId = " + convertSQL(pk);
		Greeting o = queryGreetingUniqueResult(ctx, where);
		return o;
	}

	public static Greeting populateGreeting(Context ctx, Greeting instance) {
		// Null in gives null out. Otherwise the same instance is returned.
		if (instance == null) {
			return null;
		}
		instance.getFriendId();

		return instance;
	}

	public static ArrayList<Greeting> populateGreetingList(Context ctx, ArrayList<Greeting> lst) {
		// A null list comes back as null and an empty list comes back as the same empty list.
		// Neither is replaced.
		if (lst == null || lst.isEmpty()) {
			return lst;
		}

		HashMap<Long, Greeting> pkkm = new HashMap<Long, Greeting>();
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<Greeting> iter = lst.iterator(); iter.hasNext();) {
			Greeting o = iter.next();
			Long pk = (Long) convertSQL(o.getFriendId());
			pkinlist.append(pk);
			if (iter.hasNext()) {
				pkinlist.append(",");
			}

			pkkm.put(o.getFriendId(), o);
		}

		return lst;
	}

	/**
	 * Unfiltered, unordered scan of the Greeting table. Row order is whatever SQLite yields, and
	 * unlike the Context overload no populate step is applied.
	 */
	public static ArrayList<Greeting> queryGreeting(SQLiteDatabase db) {
		if (isMocked()) {
			ArrayList<Greeting> container = new ArrayList<Greeting>();
			return container;
		}

		ArrayList<Greeting> ret = new ArrayList<Greeting>();

		Cursor c = null;
		try {
			c = db.query("Greeting", null, null, null, null, null, null);

			if (c != null && c.moveToFirst()) {
				do {
					Greeting ret_item = new Greeting();
					MapToObject(c, ret_item);
					ret.add(ret_item);
				} while (c.moveToNext());
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	/**
	 * Same provider read as queryGreeting, against the NewProvider URI. A null where returns all
	 * rows and a null orderby leaves ordering to the provider.
	 */
	public static ArrayList<NewProvider> queryNewProvider(Context ctx, String where, String orderby) {
		if (isMocked()) {
			ArrayList<NewProvider> container = new ArrayList<NewProvider>();
			return container;
		}

		ArrayList<NewProvider> ret = new ArrayList<NewProvider>();

		Cursor c = null;
		try {
			c = ctx.getContentResolver().query(
					Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/NewProvider"), null, where, null,
					orderby);

			if (c != null && c.moveToFirst()) {
				do {
					NewProvider ret_item = new NewProvider();
					MapToObject(c, ret_item);
					ret.add(ret_item);
				} while (c.moveToNext());
				ret = populateNewProviderList(ctx, ret);
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	/**
	 * First match or null. With several matches the chosen row is not fixed, because no order is
	 * given.
	 */
	public static NewProvider queryNewProviderUniqueResult(Context ctx, String where) {
		if (isMocked())
			return null;

		NewProvider ret = null;
		ArrayList<NewProvider> results = queryNewProvider(ctx, where, null);
		if (results == null || results.size() == 0) {
			return null;
		}
		ret = populateNewProvider(ctx, results.get(0));
		return ret;
	}

	public static NewProvider getNewProviderById(Context ctx, Object pk) {
		if (isMocked())
			return null;

		// NewProvider is keyed by a Long id in the PK_id column.
		String where = "PK_id = " + convertSQL(pk);
		NewProvider o = queryNewProviderUniqueResult(ctx, where);
		return o;
	}

	public static NewProvider populateNewProvider(Context ctx, NewProvider instance) {
		if (instance == null) {
			return null;
		}
		instance.getId();

		return instance;
	}

	public static ArrayList<NewProvider> populateNewProviderList(Context ctx, ArrayList<NewProvider> lst) {
		if (lst == null || lst.isEmpty()) {
			return lst;
		}

		HashMap<Long, NewProvider> pkkm = new HashMap<Long, NewProvider>();
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<NewProvider> iter = lst.iterator(); iter.hasNext();) {
			NewProvider o = iter.next();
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
	 * Direct full-table read of NewProvider with no populate step.
	 */
	public static ArrayList<NewProvider> queryNewProvider(SQLiteDatabase db) {
		if (isMocked()) {
			ArrayList<NewProvider> container = new ArrayList<NewProvider>();
			return container;
		}

		ArrayList<NewProvider> ret = new ArrayList<NewProvider>();

		Cursor c = null;
		try {
			c = db.query("NewProvider", null, null, null, null, null, null);

			if (c != null && c.moveToFirst()) {
				do {
					NewProvider ret_item = new NewProvider();
					MapToObject(c, ret_item);
					ret.add(ret_item);
				} while (c.moveToNext());
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	/**
	 * Provider read of OwnerPreference. Returns an empty list, not null, when nothing matches or
	 * the provider gives no cursor.
	 */
	public static ArrayList<OwnerPreference> queryOwnerPreference(Context ctx, String where, String orderby) {
		if (isMocked()) {
			ArrayList<OwnerPreference> container = new ArrayList<OwnerPreference>();
			return container;
		}

		ArrayList<OwnerPreference> ret = new ArrayList<OwnerPreference>();

		Cursor c = null;
		try {
			c = ctx.getContentResolver().query(
					Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerPreference"), null, where,
					null, orderby);

			if (c != null && c.moveToFirst()) {
				do {
					OwnerPreference ret_item = new OwnerPreference();
					MapToObject(c, ret_item);
					ret.add(ret_item);
				} while (c.moveToNext());
				ret = populateOwnerPreferenceList(ctx, ret);
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	/**
	 * First matching OwnerPreference or null, with row choice unordered as above.
	 */
	public static OwnerPreference queryOwnerPreferenceUniqueResult(Context ctx, String where) {
		if (isMocked())
			return null;

		OwnerPreference ret = null;
		ArrayList<OwnerPreference> results = queryOwnerPreference(ctx, where, null);
		if (results == null || results.size() == 0) {
			return null;
		}
		ret = populateOwnerPreference(ctx, results.get(0));
		return ret;
	}

	public static OwnerPreference getOwnerPreferenceById(Context ctx, Object pk) {
		if (isMocked())
			return null;

		String where = "PK_id = " + convertSQL(pk);
		OwnerPreference o = queryOwnerPreferenceUniqueResult(ctx, where);
		return o;
	}

	public static OwnerPreference populateOwnerPreference(Context ctx, OwnerPreference instance) {
		if (instance == null) {
			return null;
		}
		instance.getId();

		return instance;
	}

	public static ArrayList<OwnerPreference> populateOwnerPreferenceList(Context ctx, ArrayList<OwnerPreference> lst) {
		if (lst == null || lst.isEmpty()) {
			return lst;
		}

		HashMap<Long, OwnerPreference> pkkm = new HashMap<Long, OwnerPreference>();
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<OwnerPreference> iter = lst.iterator(); iter.hasNext();) {
			OwnerPreference o = iter.next();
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
	 * Direct full-table read of OwnerPreference.
	 */
	public static ArrayList<OwnerPreference> queryOwnerPreference(SQLiteDatabase db) {
		if (isMocked()) {
			ArrayList<OwnerPreference> container = new ArrayList<OwnerPreference>();
			return container;
		}

		ArrayList<OwnerPreference> ret = new ArrayList<OwnerPreference>();

		Cursor c = null;
		try {
			c = db.query("OwnerPreference", null, null, null, null, null, null);

			if (c != null && c.moveToFirst()) {
				do {
					OwnerPreference ret_item = new OwnerPreference();
					MapToObject(c, ret_item);
					ret.add(ret_item);
				} while (c.moveToNext());
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	/**
	 * Provider read of ProviderFreeDate. The where and orderby strings are passed to the provider
	 * as given.
	 */
	public static ArrayList<ProviderFreeDate> queryProviderFreeDate(Context ctx, String where, String orderby) {
		if (isMocked()) {
			ArrayList<ProviderFreeDate> container = new ArrayList<ProviderFreeDate>();
			return container;
		}

		ArrayList<ProviderFreeDate> ret = new ArrayList<ProviderFreeDate>();

		Cursor c = null;
		try {
			c = ctx.getContentResolver().query(
					Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ProviderFreeDate"), null, where,
					null, orderby);

			if (c != null && c.moveToFirst()) {
				do {
					ProviderFreeDate ret_item = new ProviderFreeDate();
					MapToObject(c, ret_item);
					ret.add(ret_item);
				} while (c.moveToNext());
				ret = populateProviderFreeDateList(ctx, ret);
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	public static ProviderFreeDate queryProviderFreeDateUniqueResult(Context ctx, String where) {
		if (isMocked())
			return null;

		ProviderFreeDate ret = null;
		ArrayList<ProviderFreeDate> results = queryProviderFreeDate(ctx, where, null);
		if (results == null || results.size() == 0) {
			return null;
		}
		ret = populateProviderFreeDate(ctx, results.get(0));
		return ret;
	}

	public static ProviderFreeDate getProviderFreeDateById(Context ctx, Object pk) {
		if (isMocked())
			return null;

		// ProviderFreeDate ids are Strings (its populate list keys them as String), so pk should
		// be the String id.
		String where = "PK_id = " + convertSQL(pk);
		ProviderFreeDate o = queryProviderFreeDateUniqueResult(ctx, where);
		return o;
	}

	public static ProviderFreeDate populateProviderFreeDate(Context ctx, ProviderFreeDate instance) {
		if (instance == null) {
			return null;
		}
		instance.getId();

		return instance;
	}

	public static ArrayList<ProviderFreeDate> populateProviderFreeDateList(Context ctx, ArrayList<ProviderFreeDate> lst) {
		if (lst == null || lst.isEmpty()) {
			return lst;
		}

		HashMap<String, ProviderFreeDate> pkkm = new HashMap<String, ProviderFreeDate>();
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<ProviderFreeDate> iter = lst.iterator(); iter.hasNext();) {
			ProviderFreeDate o = iter.next();
			String pk = (String) convertSQL(o.getId());
			pkinlist.append(pk);
			if (iter.hasNext()) {
				pkinlist.append(",");
			}

			pkkm.put(o.getId(), o);
		}

		return lst;
	}

	/**
	 * Direct full-table read of ProviderFreeDate.
	 */
	public static ArrayList<ProviderFreeDate> queryProviderFreeDate(SQLiteDatabase db) {
		if (isMocked()) {
			ArrayList<ProviderFreeDate> container = new ArrayList<ProviderFreeDate>();
			return container;
		}

		ArrayList<ProviderFreeDate> ret = new ArrayList<ProviderFreeDate>();

		Cursor c = null;
		try {
			c = db.query("ProviderFreeDate", null, null, null, null, null, null);

			if (c != null && c.moveToFirst()) {
				do {
					ProviderFreeDate ret_item = new ProviderFreeDate();
					MapToObject(c, ret_item);
					ret.add(ret_item);
				} while (c.moveToNext());
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	/**
	 * Provider read of RecmmFriend, following the same empty, null and close rules as the other
	 * Context reads.
	 */
	public static ArrayList<RecmmFriend> queryRecmmFriend(Context ctx, String where, String orderby) {
		if (isMocked()) {
			ArrayList<RecmmFriend> container = new ArrayList<RecmmFriend>();
			return container;
		}

		ArrayList<RecmmFriend> ret = new ArrayList<RecmmFriend>();

		Cursor c = null;
		try {
			c = ctx.getContentResolver().query(
					Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/RecmmFriend"), null, where, null,
					orderby);

			if (c != null && c.moveToFirst()) {
				do {
					RecmmFriend ret_item = new RecmmFriend();
					MapToObject(c, ret_item);
					ret.add(ret_item);
				} while (c.moveToNext());
				ret = populateRecmmFriendList(ctx, ret);
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	public static RecmmFriend queryRecmmFriendUniqueResult(Context ctx, String where) {
		if (isMocked())
			return null;

		RecmmFriend ret = null;
		ArrayList<RecmmFriend> results = queryRecmmFriend(ctx, where, null);
		if (results == null || results.size() == 0) {
			return null;
		}
		ret = populateRecmmFriend(ctx, results.get(0));
		return ret;
	}

	public static RecmmFriend getRecmmFriendById(Context ctx, Object pk) {
		if (isMocked())
			return null;

		// RecmmFriend is keyed by a Long id in PK_id.
		String where = "PK_id = " + convertSQL(pk);
		RecmmFriend o = queryRecmmFriendUniqueResult(ctx, where);
		return o;
	}

	public static RecmmFriend populateRecmmFriend(Context ctx, RecmmFriend instance) {
		if (instance == null) {
			return null;
		}
		instance.getId();

		return instance;
	}

	public static ArrayList<RecmmFriend> populateRecmmFriendList(Context ctx, ArrayList<RecmmFriend> lst) {
		if (lst == null || lst.isEmpty()) {
			return lst;
		}

		HashMap<Long, RecmmFriend> pkkm = new HashMap<Long, RecmmFriend>();
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<RecmmFriend> iter = lst.iterator(); iter.hasNext();) {
			RecmmFriend o = iter.next();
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
	 * Direct full-table read of RecmmFriend.
	 */
	public static ArrayList<RecmmFriend> queryRecmmFriend(SQLiteDatabase db) {
		if (isMocked()) {
			ArrayList<RecmmFriend> container = new ArrayList<RecmmFriend>();
			return container;
		}

		ArrayList<RecmmFriend> ret = new ArrayList<RecmmFriend>();

		Cursor c = null;
		try {
			c = db.query("RecmmFriend", null, null, null, null, null, null);

			if (c != null && c.moveToFirst()) {
				do {
					RecmmFriend ret_item = new RecmmFriend();
					MapToObject(c, ret_item);
					ret.add(ret_item);
				} while (c.moveToNext());
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	/**
	 * Provider read of RelatedFriendCount.
	 */
	public static ArrayList<RelatedFriendCount> queryRelatedFriendCount(Context ctx, String where, String orderby) {
		if (isMocked()) {
			ArrayList<RelatedFriendCount> container = new ArrayList<RelatedFriendCount>();
			return container;
		}

		ArrayList<RelatedFriendCount> ret = new ArrayList<RelatedFriendCount>();

		Cursor c = null;
		try {
			c = ctx.getContentResolver().query(
					Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/RelatedFriendCount"), null, where,
					null, orderby);

			if (c != null && c.moveToFirst()) {
				do {
					RelatedFriendCount ret_item = new RelatedFriendCount();
					MapToObject(c, ret_item);
					ret.add(ret_item);
				} while (c.moveToNext());
				ret = populateRelatedFriendCountList(ctx, ret);
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	public static RelatedFriendCount queryRelatedFriendCountUniqueResult(Context ctx, String where) {
		if (isMocked())
			return null;

		RelatedFriendCount ret = null;
		ArrayList<RelatedFriendCount> results = queryRelatedFriendCount(ctx, where, null);
		if (results == null || results.size() == 0) {
			return null;
		}
		ret = populateRelatedFriendCount(ctx, results.get(0));
		return ret;
	}

	public static RelatedFriendCount getRelatedFriendCountById(Context ctx, Object pk) {
		if (isMocked())
			return null;

		// This table is keyed by userId, so pk is a user id, not a row id.
		String where = "PK_userId = " + convertSQL(pk);
		RelatedFriendCount o = queryRelatedFriendCountUniqueResult(ctx, where);
		return o;
	}

	public static RelatedFriendCount populateRelatedFriendCount(Context ctx, RelatedFriendCount instance) {
		if (instance == null) {
			return null;
		}
		// The instance is returned as is.
		instance.getUserId();

		return instance;
	}

	public static ArrayList<RelatedFriendCount> populateRelatedFriendCountList(Context ctx, ArrayList<RelatedFriendCount> lst) {
		if (lst == null || lst.isEmpty()) {
			return lst;
		}

		HashMap<Long, RelatedFriendCount> pkkm = new HashMap<Long, RelatedFriendCount>();
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<RelatedFriendCount> iter = lst.iterator(); iter.hasNext();) {
			RelatedFriendCount o = iter.next();
			Long pk = (Long) convertSQL(o.getUserId());
			pkinlist.append(pk);
			if (iter.hasNext()) {
				pkinlist.append(",");
			}

			pkkm.put(o.getUserId(), o);
		}

		return lst;
	}

	/**
	 * Direct full-table read of RelatedFriendCount.
	 */
	public static ArrayList<RelatedFriendCount> queryRelatedFriendCount(SQLiteDatabase db) {
		if (isMocked()) {
			ArrayList<RelatedFriendCount> container = new ArrayList<RelatedFriendCount>();
			return container;
		}

		ArrayList<RelatedFriendCount> ret = new ArrayList<RelatedFriendCount>();

		Cursor c = null;
		try {
			c = db.query("RelatedFriendCount", null, null, null, null, null, null);

			if (c != null && c.moveToFirst()) {
				do {
					RelatedFriendCount ret_item = new RelatedFriendCount();
					MapToObject(c, ret_item);
					ret.add(ret_item);
				} while (c.moveToNext());
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	/**
	 * Provider read of ReservedInfo. The populate step runs only when at least one row came back.
	 */
	public static ArrayList<ReservedInfo> queryReservedInfo(Context ctx, String where, String orderby) {
		if (isMocked()) {
			ArrayList<ReservedInfo> container = new ArrayList<ReservedInfo>();
			return container;
		}

		ArrayList<ReservedInfo> ret = new ArrayList<ReservedInfo>();

		Cursor c = null;
		try {
			c = ctx.getContentResolver().query(
					Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ReservedInfo"), null, where, null,
					orderby);

			if (c != null && c.moveToFirst()) {
				do {
					ReservedInfo ret_item = new ReservedInfo();
					MapToObject(c, ret_item);
					ret.add(ret_item);
				} while (c.moveToNext());
				ret = populateReservedInfoList(ctx, ret);
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

}
