package com.dorronex.sweetlover.sqlite.generated;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import com.dorronex.sweetlover.model.ContactAuthenticationData;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.GiftItem;
import com.dorronex.sweetlover.model.InputLabels;
import com.dorronex.sweetlover.model.MemberShipData;
import com.dorronex.sweetlover.model.MessageItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.model.PicWallItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * These are static helpers for reading the generated tables. The Context methods query the content
 * provider and fill related data; the SQLiteDatabase methods read whole tables directly.
 */
public class DBUtil4SweetLoverBasic {

	public static ArrayList<FriendItem> populateFriendItemList(Context ctx, ArrayList<FriendItem> lst) {
		// A null or empty list is returned as it is before any id list is built, so no
		// related-data query is issued.
		if (lst == null || lst.isEmpty())
			return lst;
		HashMap<Long, FriendItem> pkkm = new HashMap<Long, FriendItem>();
		StringBuilder pkinlist = new StringBuilder();
		// This builds a comma-separated id list with no trailing comma, e.g. ids 7, 9 and 12 give
		// "7,9,12". It also keys each item by id so related rows can be attached to it.
		for (Iterator<FriendItem> iter = lst.iterator(); iter.hasNext();) {
			FriendItem o = iter.next();
			// The result of convertSQL is cast to Long here, so it must return a Long for a Long
			// id or the cast throws ClassCastException.
			Long pk = (Long) convertSQL(o.getId());
			pkinlist.append(pk);
			if (iter.hasNext())
				pkinlist.append(",");
			pkkm.put(o.getId(), o);
		}
		HashMap<Long, FriendItem> km = new HashMap<Long, FriendItem>();
		StringBuilder inlist = new StringBuilder();
		// This builds a second map and list from the same ids. This one is used to match picture
		// rows by userId.
		for (Iterator<FriendItem> iter = lst.iterator(); iter.hasNext();) {
			FriendItem o = iter.next();
			Object pk = convertSQL(o.getId());
			inlist.append(pk);
			if (iter.hasNext())
				inlist.append(",");
			km.put(o.getId(), o);
		}
		// Every friend's pictures come back in one query ordered by COL_index, so each friend's
		// list ends up in index order. For ids 7 and 9 the filter reads "COL_userId in (7,9 )".
		ArrayList<PicWallItem> PicWallItemlst = queryPicWallItem(ctx, "COL_userId in (" + inlist.toString() + " )", "COL_index");
		for (Iterator<PicWallItem> iter = PicWallItemlst.iterator(); iter.hasNext();) {
			PicWallItem o = iter.next();
			FriendItem k = km.get(o.getUserId());
			// The list is created only when the item has none, so pictures already on an item are
			// kept and the new rows are appended after them.
			ArrayList<PicWallItem> l = k.getPics();
			if (l == null) {
				l = new ArrayList<PicWallItem>();
				k.setPics(l);
			}
			l.add(o);
		}
		// Membership rows are keyed by uid, which is matched to the friend id. A friend with no
		// row keeps whatever membership it already had, and if one uid has several rows the last
		// one read wins.
		ArrayList<MemberShipData> MemberShipDatalst = queryMemberShipData(ctx, "PK_uid in (" + pkinlist.toString() + " )", null);
		for (Iterator<MemberShipData> iter = MemberShipDatalst.iterator(); iter.hasNext();) {
			MemberShipData o = iter.next();
			FriendItem k = pkkm.get(o.getUid());
			k.setMemberShip(o);
		}
		ArrayList<ContactAuthenticationData> ContactAuthenticationDatalst = queryContactAuthenticationData(ctx, "PK_uid in (" + pkinlist.toString() + " )", null);
		for (Iterator<ContactAuthenticationData> iter = ContactAuthenticationDatalst.iterator(); iter.hasNext();) {
			ContactAuthenticationData o = iter.next();
			FriendItem k = pkkm.get(o.getUid());
			k.setAuthen(o);
		}
		return lst;
	}

	public static ArrayList<FriendItem> queryFriendItem(SQLiteDatabase db) {
		ArrayList<FriendItem> ret = new ArrayList<FriendItem>();
		// When isMocked() is true, an empty list is returned without touching the database.
		if (isMocked())
			return ret;

		Cursor c = null;
		try {
			// This reads the whole table straight from the database. It never fills related data,
			// unlike the Context variants.
			c = db.query("FriendItem", null, null, null, null, null, null);
			if (c != null && c.moveToFirst()) {
				do {
					FriendItem o = new FriendItem();
					MapToObject(c, o);
					ret.add(o);
				} while (c.moveToNext());
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	public static ArrayList<GiftItem> queryGiftItem(Context ctx, String where, String orderby) {
		ArrayList<GiftItem> ret = new ArrayList<GiftItem>();
		if (isMocked())
			return ret;

		Cursor c = null;
		try {
			// The query goes through the content provider, not a database handle. A null cursor or
			// no rows gives an empty list.
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/GiftItem"), null, where, null, orderby);
			if (c != null && c.moveToFirst()) {
				do {
					GiftItem o = new GiftItem();
					MapToObject(c, o);
					ret.add(o);
				} while (c.moveToNext());

				// Related data is filled only when at least one row was read. The same list
				// instance comes back.
				ret = populateGiftItemList(ctx, ret);
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	/**
	 * @return 查询结果中的第一条（已填充关联数据），没有查到结果时返回null
	 */
	public static GiftItem queryGiftItemUniqueResult(Context ctx, String where) {
		// When isMocked() is true, this returns null, the same as when nothing matches.
		if (isMocked())
			return null;

		// Only the first row is used and any further matches are dropped. It is populated again on
		// its own after the list populate.
		ArrayList<GiftItem> ret = queryGiftItem(ctx, where, null);
		if (ret == null || ret.size() == 0)
			return null;
		GiftItem o = populateGiftItem(ctx, ret.get(0));
		return o;
	}

	public static GiftItem getGiftItemById(Context ctx, Object pk) {
		if (isMocked())
			return null;

		// The key passed in is concatenated into the selection text as convertSQL formats it. No
		// selection arguments are bound.
		String where = "PK_id = " + convertSQL(pk);
		return queryGiftItemUniqueResult(ctx, where);
	}

	/**
	 * GiftItem has no related data to load, so the object is returned unchanged.
	 */
	public static GiftItem populateGiftItem(Context ctx, GiftItem o) {
		if (o == null)
			return o;
		Long pk = o.getId();
		return o;
	}

	/**
	 * Ids are gathered here, but GiftItem has no related table to query, so the list comes back
	 * unchanged.
	 */
	public static ArrayList<GiftItem> populateGiftItemList(Context ctx, ArrayList<GiftItem> lst) {
		if (lst == null || lst.isEmpty())
			return lst;
		HashMap<Long, GiftItem> pkkm = new HashMap<Long, GiftItem>();
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<GiftItem> iter = lst.iterator(); iter.hasNext();) {
			GiftItem o = iter.next();
			Long pk = (Long) convertSQL(o.getId());
			pkinlist.append(pk);
			if (iter.hasNext())
				pkinlist.append(",");
			pkkm.put(o.getId(), o);
		}
		return lst;
	}

	public static ArrayList<GiftItem> queryGiftItem(SQLiteDatabase db) {
		ArrayList<GiftItem> ret = new ArrayList<GiftItem>();
		if (isMocked())
			return ret;

		Cursor c = null;
		try {
			c = db.query("GiftItem", null, null, null, null, null, null);
			if (c != null && c.moveToFirst()) {
				do {
					GiftItem o = new GiftItem();
					MapToObject(c, o);
					ret.add(o);
				} while (c.moveToNext());
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	public static ArrayList<InputLabels> queryInputLabels(Context ctx, String where, String orderby) {
		ArrayList<InputLabels> ret = new ArrayList<InputLabels>();
		if (isMocked())
			return ret;

		Cursor c = null;
		try {
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/InputLabels"), null, where, null, orderby);
			if (c != null && c.moveToFirst()) {
				do {
					InputLabels o = new InputLabels();
					MapToObject(c, o);
					ret.add(o);
				} while (c.moveToNext());
				
				ret = populateInputLabelsList(ctx, ret);
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}
	/**
	 * @return 查询结果中的第一条（已填充关联数据），没有查到结果时返回null
	 */
	public static InputLabels queryInputLabelsUniqueResult(Context ctx, String where) {
		if (isMocked())
			return null;
		
		ArrayList<InputLabels> ret = queryInputLabels(ctx, where, null);
		if (ret == null || ret.size() == 0)
			return null;
		InputLabels o = populateInputLabels(ctx, ret.get(0));
		return o;
	}

	public static InputLabels getInputLabelsById(Context ctx, Object pk) {
		if (isMocked())
			return null;
		
		// The label key goes into the selection exactly as convertSQL formats it.
		String where = "PK_label = " + convertSQL(pk);
		return queryInputLabelsUniqueResult(ctx, where);
	}

	public static InputLabels populateInputLabels(Context ctx, InputLabels o) {
		if (o == null)
			return o;
		// InputLabels is keyed by its label string, not a numeric id.
		String pk = o.getLabel();
		return o;
	}

	public static ArrayList<InputLabels> populateInputLabelsList(Context ctx, ArrayList<InputLabels> lst) {
		if (lst == null || lst.isEmpty())
			return lst;
		HashMap<String, InputLabels> pkkm = new HashMap<String, InputLabels>();
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<InputLabels> iter = lst.iterator(); iter.hasNext();) {
			InputLabels o = iter.next();
			// The result of convertSQL is cast to String because the label key is a String.
			String pk = (String) convertSQL(o.getLabel());
			pkinlist.append(pk);
			if (iter.hasNext())
				pkinlist.append(",");
			pkkm.put(o.getLabel(), o);
		}
		return lst;
	}

	public static ArrayList<InputLabels> queryInputLabels(SQLiteDatabase db) {
		ArrayList<InputLabels> ret = new ArrayList<InputLabels>();
		if (isMocked())
			return ret;

		Cursor c = null;
		try {
			c = db.query("InputLabels", null, null, null, null, null, null);
			if (c != null && c.moveToFirst()) {
				do {
					InputLabels o = new InputLabels();
					MapToObject(c, o);
					ret.add(o);
				} while (c.moveToNext());
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	public static ArrayList<MemberShipData> queryMemberShipData(Context ctx, String where, String orderby) {
		ArrayList<MemberShipData> ret = new ArrayList<MemberShipData>();
		if (isMocked())
			return ret;

		Cursor c = null;
		try {
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/MemberShipData"), null, where, null, orderby);
			if (c != null && c.moveToFirst()) {
				do {
					MemberShipData o = new MemberShipData();
					MapToObject(c, o);
					ret.add(o);
				} while (c.moveToNext());

				ret = populateMemberShipDataList(ctx, ret);
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	/**
	 * @return 查询结果中的第一条（已填充关联数据），没有查到结果时返回null
	 */
	public static MemberShipData queryMemberShipDataUniqueResult(Context ctx, String where) {
		if (isMocked())
			return null;

		ArrayList<MemberShipData> ret = queryMemberShipData(ctx, where, null);
		if (ret == null || ret.size() == 0)
			return null;
		MemberShipData o = populateMemberShipData(ctx, ret.get(0));
		return o;
	}

	public static MemberShipData getMemberShipDataById(Context ctx, Object pk) {
		if (isMocked())
			return null;

		String where = "PK_uid = " + convertSQL(pk);
		return queryMemberShipDataUniqueResult(ctx, where);
	}

	/**
	 * MemberShipData loads nothing further, so the object comes back unchanged.
	 */
	public static MemberShipData populateMemberShipData(Context ctx, MemberShipData o) {
		if (o == null)
			return o;
		Long pk = o.getUid();
		return o;
	}

	public static ArrayList<MemberShipData> populateMemberShipDataList(Context ctx, ArrayList<MemberShipData> lst) {
		if (lst == null || lst.isEmpty())
			return lst;
		HashMap<Long, MemberShipData> pkkm = new HashMap<Long, MemberShipData>();
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<MemberShipData> iter = lst.iterator(); iter.hasNext();) {
			MemberShipData o = iter.next();
			Long pk = (Long) convertSQL(o.getUid());
			pkinlist.append(pk);
			if (iter.hasNext())
				pkinlist.append(",");
			pkkm.put(o.getUid(), o);
		}
		return lst;
	}

	public static ArrayList<MemberShipData> queryMemberShipData(SQLiteDatabase db) {
		ArrayList<MemberShipData> ret = new ArrayList<MemberShipData>();
		if (isMocked())
			return ret;

		Cursor c = null;
		try {
			c = db.query("MemberShipData", null, null, null, null, null, null);
			if (c != null && c.moveToFirst()) {
				do {
					MemberShipData o = new MemberShipData();
					MapToObject(c, o);
					ret.add(o);
				} while (c.moveToNext());
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	public static ArrayList<MessageItem> queryMessageItem(Context ctx, String where, String orderby) {
		ArrayList<MessageItem> ret = new ArrayList<MessageItem>();
		if (isMocked())
			return ret;

		Cursor c = null;
		try {
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/MessageItem"), null, where, null, orderby);
			if (c != null && c.moveToFirst()) {
				do {
					MessageItem o = new MessageItem();
					MapToObject(c, o);
					ret.add(o);
				} while (c.moveToNext());

				ret = populateMessageItemList(ctx, ret);
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	/**
	 * @return 查询结果中的第一条（已填充关联数据），没有查到结果时返回null
	 */
	public static MessageItem queryMessageItemUniqueResult(Context ctx, String where) {
		if (isMocked())
			return null;

		ArrayList<MessageItem> ret = queryMessageItem(ctx, where, null);
		if (ret == null || ret.size() == 0)
			return null;
		MessageItem o = populateMessageItem(ctx, ret.get(0));
		return o;
	}

	public static MessageItem getMessageItemById(Context ctx, Object pk) {
		if (isMocked())
			return null;

		String where = "PK_id = " + convertSQL(pk);
		return queryMessageItemUniqueResult(ctx, where);
	}

	/**
	 * MessageItem loads nothing further, so the object comes back unchanged.
	 */
	public static MessageItem populateMessageItem(Context ctx, MessageItem o) {
		if (o == null)
			return o;
		Long pk = o.getId();
		return o;
	}

	public static ArrayList<MessageItem> populateMessageItemList(Context ctx, ArrayList<MessageItem> lst) {
		if (lst == null || lst.isEmpty())
			return lst;
		HashMap<Long, MessageItem> pkkm = new HashMap<Long, MessageItem>();
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<MessageItem> iter = lst.iterator(); iter.hasNext();) {
			MessageItem o = iter.next();
			Long pk = (Long) convertSQL(o.getId());
			pkinlist.append(pk);
			if (iter.hasNext())
				pkinlist.append(",");
			pkkm.put(o.getId(), o);
		}
		return lst;
	}

	public static ArrayList<MessageItem> queryMessageItem(SQLiteDatabase db) {
		ArrayList<MessageItem> ret = new ArrayList<MessageItem>();
		if (isMocked())
			return ret;

		Cursor c = null;
		try {
			c = db.query("MessageItem", null, null, null, null, null, null);
			if (c != null && c.moveToFirst()) {
				do {
					MessageItem o = new MessageItem();
					MapToObject(c, o);
					ret.add(o);
				} while (c.moveToNext());
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	public static ArrayList<OwnerInfo> queryOwnerInfo(Context ctx, String where, String orderby) {
		ArrayList<OwnerInfo> ret = new ArrayList<OwnerInfo>();
		if (isMocked())
			return ret;

		Cursor c = null;
		try {
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerInfo"), null, where, null, orderby);
			if (c != null && c.moveToFirst()) {
				do {
					OwnerInfo o = new OwnerInfo();
					MapToObject(c, o);
					ret.add(o);
				} while (c.moveToNext());

				ret = populateOwnerInfoList(ctx, ret);
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	/**
	 * @return 查询结果中的第一条（已填充关联数据），没有查到结果时返回null
	 */
	public static OwnerInfo queryOwnerInfoUniqueResult(Context ctx, String where) {
		if (isMocked())
			return null;

		ArrayList<OwnerInfo> ret = queryOwnerInfo(ctx, where, null);
		if (ret == null || ret.size() == 0)
			return null;
		OwnerInfo o = populateOwnerInfo(ctx, ret.get(0));
		return o;
	}

	public static OwnerInfo getOwnerInfoById(Context ctx, Object pk) {
		if (isMocked())
			return null;

		String where = "PK_id = " + convertSQL(pk);
		return queryOwnerInfoUniqueResult(ctx, where);
	}

	/**
	 * This fills an owner's pictures, membership and authentication with one query each. It
	 * returns the same object, or null when given null.
	 */
	public static OwnerInfo populateOwnerInfo(Context ctx, OwnerInfo o) {
		if (o == null)
			return o;
		Long pk = o.getId();
		// setPics replaces the list rather than appending to it. Running this after
		// populateOwnerInfoList in queryOwnerInfoUniqueResult therefore does not double the
		// pictures.
		o.setPics(queryPicWallItem(ctx, "COL_userId=" + convertSQL(pk), "COL_index"));
		// Membership and authentication are looked up by the owner id. Either may be null when no
		// row matches, and that null overwrites the earlier value.
		o.setMemberShip(getMemberShipDataById(ctx, convertSQL(pk)));
		o.setAuthen(getContactAuthenticationDataById(ctx, convertSQL(pk)));
		return o;
	}

	/**
	 * Related rows for all owners are loaded in one query per table instead of one per owner.
	 */
	public static ArrayList<OwnerInfo> populateOwnerInfoList(Context ctx, ArrayList<OwnerInfo> lst) {
		if (lst == null || lst.isEmpty())
			return lst;
		HashMap<Long, OwnerInfo> pkkm = new HashMap<Long, OwnerInfo>();
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<OwnerInfo> iter = lst.iterator(); iter.hasNext();) {
			OwnerInfo o = iter.next();
			Long pk = (Long) convertSQL(o.getId());
			pkinlist.append(pk);
			if (iter.hasNext())
				pkinlist.append(",");
			pkkm.put(o.getId(), o);
		}
		HashMap<Long, OwnerInfo> km = new HashMap<Long, OwnerInfo>();
		StringBuilder inlist = new StringBuilder();
		for (Iterator<OwnerInfo> iter = lst.iterator(); iter.hasNext();) {
			OwnerInfo o = iter.next();
			Object pk = convertSQL(o.getId());
			inlist.append(pk);
			if (iter.hasNext())
				inlist.append(",");
			km.put(o.getId(), o);
		}
		// This is the same batching as for friends: one query per related table for the whole
		// list, with pictures in COL_index order.
		ArrayList<PicWallItem> PicWallItemlst = queryPicWallItem(ctx, "COL_userId in (" + inlist.toString() + " )", "COL_index");
		for (Iterator<PicWallItem> iter = PicWallItemlst.iterator(); iter.hasNext();) {
			PicWallItem o = iter.next();
			OwnerInfo k = km.get(o.getUserId());
			ArrayList<PicWallItem> l = k.getPics();
			if (l == null) {
				l = new ArrayList<PicWallItem>();
				k.setPics(l);
			}
			l.add(o);
		}
		// An owner with no matching membership or authentication row keeps its previous value.
		ArrayList<MemberShipData> MemberShipDatalst = queryMemberShipData(ctx, "PK_uid in (" + pkinlist.toString() + " )", null);
		for (Iterator<MemberShipData> iter = MemberShipDatalst.iterator(); iter.hasNext();) {
			MemberShipData o = iter.next();
			OwnerInfo k = pkkm.get(o.getUid());
			k.setMemberShip(o);
		}
		ArrayList<ContactAuthenticationData> ContactAuthenticationDatalst = queryContactAuthenticationData(ctx, "PK_uid in (" + pkinlist.toString() + " )", null);
		for (Iterator<ContactAuthenticationData> iter = ContactAuthenticationDatalst.iterator(); iter.hasNext();) {
			ContactAuthenticationData o = iter.next();
			OwnerInfo k = pkkm.get(o.getUid());
			k.setAuthen(o);
		}
		return lst;
	}

	public static ArrayList<OwnerInfo> queryOwnerInfo(SQLiteDatabase db) {
		ArrayList<OwnerInfo> ret = new ArrayList<OwnerInfo>();
		if (isMocked())
			return ret;

		Cursor c = null;
		try {
			c = db.query("OwnerInfo", null, null, null, null, null, null);
			if (c != null && c.moveToFirst()) {
				do {
					OwnerInfo o = new OwnerInfo();
					MapToObject(c, o);
					ret.add(o);
				} while (c.moveToNext());
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	public static ArrayList<PaidOrderItem> queryPaidOrderItem(Context ctx, String where, String orderby) {
		ArrayList<PaidOrderItem> ret = new ArrayList<PaidOrderItem>();
		if (isMocked())
			return ret;

		Cursor c = null;
		try {
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PaidOrderItem"), null, where, null, orderby);
			if (c != null && c.moveToFirst()) {
				do {
					PaidOrderItem o = new PaidOrderItem();
					MapToObject(c, o);
					ret.add(o);
				} while (c.moveToNext());
				
				ret = populatePaidOrderItemList(ctx, ret);
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}
	/**
	 * @return 查询结果中的第一条（已填充关联数据），没有查到结果时返回null
	 */
	public static PaidOrderItem queryPaidOrderItemUniqueResult(Context ctx, String where) {
		if (isMocked())
			return null;
		
		// Only the first matching row is kept. populatePaidOrderItem is applied to that row on its
		// own.
		ArrayList<PaidOrderItem> ret = queryPaidOrderItem(ctx, where, null);
		if (ret == null || ret.size() == 0)
			return null;
		PaidOrderItem o = populatePaidOrderItem(ctx, ret.get(0));
		return o;
	}

	public static PaidOrderItem getPaidOrderItemById(Context ctx, Object pk) {
		if (isMocked())
			return null;
		
		String where = "PK_Id = " + convertSQL(pk);
		return queryPaidOrderItemUniqueResult(ctx, where);
	}

}
