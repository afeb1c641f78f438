package com.dorronex.sweetlover.sqlite.generated;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;
import android.net.Uri;
import android.os.Handler;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent;
import com.dorronex.sweetlover.biz.intf.constructs.DataStamp;
import com.dorronex.sweetlover.biz.intf.constructs.FastOrderTopic;
import com.dorronex.sweetlover.biz.intf.constructs.FilteredFriend;
import com.dorronex.sweetlover.biz.intf.constructs.Greeting;
import com.dorronex.sweetlover.biz.intf.constructs.NewProvider;
import com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference;
import com.dorronex.sweetlover.biz.intf.constructs.ProviderFreeDate;
import com.dorronex.sweetlover.biz.intf.constructs.RecmmFriend;
import com.dorronex.sweetlover.model.MemberShipData;
import com.dorronex.sweetlover.model.MessageItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.model.PicWallItem;
import com.dorronex.sweetlover.model.TaskItem;
import com.dorronex.sweetlover.sqlite.ReusedHandlers;
import com.dorronex.sweetlover.utils.LogHelper;

/**
 * Static upsert helpers that write model objects through the app's content provider, with one
 * overload per stored type. Each sync overload returns true only when at least one row was updated
 * or inserted. Each async overload queues the sync one and drops its result.
 */
public class DBUtil4SweetLoverBasic {

	/**
	 * 存储会员信息
	 */
	public static boolean saveORupdate(final Context ctx, final MemberShipData info) {

		// In mocked mode nothing is written, yet true is returned. Callers cannot tell a skipped
		// save from a real one.
		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return true;
		}
		if (info == null) {
			return false;
		}

		boolean rc = false;
		final String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/MemberShipData";
		// -1 means no update was tried. A null key skips the update and goes straight to insert.
		int r = -1;

		Long pk = info.getUid();
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			// The key is placed both in the URI path and in the selection string.
			Uri uri = Uri.parse(uristring + "/PK_uid/" + pk);
			r = ctx.getContentResolver().update(uri, cv,
					"PK_uid = " + convertSQL(pk), null);
		}
		// Zero rows updated means no row with this key exists yet, so the save falls back to
		// insert. Example: uid 42 with no stored row gives r = 0, then an insert.
		if (r <= 0) {
			try {
				Uri ret = ctx.getContentResolver().insert(
						Uri.parse(uristring), cv);
				// An insert that returns a null URI leaves r unchanged, so the save reports false.
				if (ret != null) {
					r = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		}

		// An update that matched several rows also counts as success.
		if (r >= 1) {
			rc = true;
		}
		return rc;
	}

	public static void saveORupdateAsync(final Context ctx,
			final MessageItem info) {
		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return;
		}
		if(info == null) {
			return;
		}
		
		// The task is posted to the handler named after the type, and a Handler runs its posted
		// tasks one at a time in posting order. The mock check runs again inside the sync call
		// when the task executes. The boolean result is discarded, so failures surface only in the
		// log.
		Handler h = ReusedHandlers.inst.getHandler("MessageItem");
		h.post(new Runnable() {
			@Override
			public void run() {
				// The object is captured, not copied. Fields changed after posting but before this
				// runs are what get saved.
				DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
			}
		});
	}

	/**
	 * 存储消息
	 */
	public static boolean saveORupdate(final Context ctx,
			final MessageItem info) {

		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return true;
		}
		if(info == null) {
			return false;
		}
		
		boolean rc = false;
		final String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/MessageItem";
		int r = -1;

		// A message with no id is always inserted as a new row.
		Long pk = info.getId();
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring + "/PK_id/" + pk);
			r = ctx.getContentResolver().update(uri, cv,
					"PK_id = " + convertSQL(pk), null);
		}
		if (r <= 0) {
			try {
				Uri ret = ctx.getContentResolver().insert(
						Uri.parse(uristring), cv);
				if (ret != null) {
					r = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		}

		if (r >= 1) {
			rc = true;
		}
		return rc;
	}

	public static void saveORupdateAsync(final Context ctx,
			final OwnerInfo info) {
		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return;
		}
		if(info == null) {
			return;
		}
		
		Handler h = ReusedHandlers.inst.getHandler("OwnerInfo");
		h.post(new Runnable() {
			@Override
			public void run() {
				DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
			}
		});
	}

	/**
	 * 更新个人信息表，同时保存照片墙、会员及认证信息
	 */
	public static boolean saveORupdate(final Context ctx,
			final OwnerInfo info) {

		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return true;
		}
		if(info == null) {
			return false;
		}
		
		boolean rc = false;
		final String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerInfo";
		int r = -1;

		Long pk = info.getId();
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring + "/PK_id/" + pk);
			r = ctx.getContentResolver().update(uri, cv,
					"PK_id = " + convertSQL(pk), null);
		}

		// The owner's picture wall is replaced wholesale. Every row whose userId equals this owner
		// id is deleted, then each current picture is stamped with the owner id before the bulk
		// save. With a null key nothing is deleted, and the pictures keep whatever userId they
		// already carry.
		if (pk != null) {
			deletePicWallItemListOnCondition(ctx, "COL_userId=" + convertSQL(pk));
			if(info.getPics() != null) {
				for(PicWallItem o : info.getPics()) {
					o.setUserId(pk);
				}
			}
		}
		// This runs whether or not the key is null, and whether or not the owner row itself was
		// updated.
		bulkSaveORupdatePicWallItem(ctx, info.getPics());
		
		if (pk != null) {
			// Membership rows are keyed by uid, so stamping the owner id here makes the nested
			// save target this owner's single membership row.
			if (info.getMemberShip() != null) {
				info.getMemberShip().setUid(pk);
			}
		}
		if (info.getMemberShip() != null) {
			saveORupdate(ctx, info.getMemberShip());
		}

		if (pk != null) {
			// The authentication record also takes the owner id as its uid before it is saved.
			if (info.getAuthen() != null) {
				info.getAuthen().setUid(pk);
			}
		}
		if(info.getAuthen() != null) {
			saveORupdate(ctx, info.getAuthen());
		}
		
		// The owner row is inserted only after its pictures, membership and authentication have
		// been written. The return value reflects the owner row alone. A failed child save does
		// not turn it false, and child rows remain even if this insert fails.
		if (r <= 0) {
			try {
				Uri ret = ctx.getContentResolver().insert(
						Uri.parse(uristring), cv);
				if (ret != null) {
					r = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		}

		if (r >= 1) {
			rc = true;
		}
		return rc;
	}

	public static void saveORupdateAsync(final Context ctx,
			final PaidOrderItem info) {
		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return;
		}
		if(info == null) {
			return;
		}
		
		Handler h = ReusedHandlers.inst.getHandler("PaidOrderItem");
		h.post(new Runnable() {
			@Override
			public void run() {
				DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
			}
		});
	}

	/**
	 * 存储已支付订单
	 */
	public static boolean saveORupdate(final Context ctx,
			final PaidOrderItem info) {

		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return true;
		}
		if(info == null) {
			return false;
		}
		
		boolean rc = false;
		final String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/PaidOrderItem";
		int r = -1;

		Long pk = info.getId();
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			// This table's key column is PK_Id with a capital I. The URI path and the selection
			// must keep that spelling.
			Uri uri = Uri.parse(uristring + "/PK_Id/" + pk);
			r = ctx.getContentResolver().update(uri, cv,
					"PK_Id = " + convertSQL(pk), null);
		}
		if (r <= 0) {
			try {
				Uri ret = ctx.getContentResolver().insert(
						Uri.parse(uristring), cv);
				if (ret != null) {
					r = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		}

		if (r >= 1) {
			rc = true;
		}
		return rc;
	}

	public static void saveORupdateAsync(final Context ctx,
			final PicWallItem info) {
		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return;
		}
		if(info == null) {
			return;
		}
		
		Handler h = ReusedHandlers.inst.getHandler("PicWallItem");
		h.post(new Runnable() {
			@Override
			public void run() {
				DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
			}
		});
	}

	/**
	 * 存储照片墙图片
	 */
	public static boolean saveORupdate(final Context ctx, final PicWallItem info) {

		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return true;
		}
		if(info == null) {
			return false;
		}
		
		boolean rc = false;
		final String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/PicWallItem";
		int r = -1;

		Long pk = info.getPicId();
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring + "/PK_picId/" + pk);
			r = ctx.getContentResolver().update(uri, cv,
					"PK_picId = " + convertSQL(pk), null);
		}
		if (r <= 0) {
			try {
				Uri ret = ctx.getContentResolver().insert(
						Uri.parse(uristring), cv);
				if (ret != null) {
					r = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		}

		if (r >= 1) {
			rc = true;
		}
		return rc;
	}

	public static void saveORupdateAsync(final Context ctx,
			final TaskItem info) {
		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return;
		}
		if(info == null) {
			return;
		}
		
		Handler h = ReusedHandlers.inst.getHandler("TaskItem");
		h.post(new Runnable() {
			@Override
			public void run() {
				DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
			}
		});
	}

	/**
	 * 更新任务列表
	 */
	public static boolean saveORupdate(final Context ctx, final TaskItem info) {

		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return true;
		}
		if(info == null) {
			return false;
		}
		
		boolean rc = false;
		final String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/TaskItem";
		int r = -1;

		Long pk = info.getTaskId();
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring + "/PK_taskId/" + pk);
			r = ctx.getContentResolver().update(uri, cv,
					"PK_taskId = " + convertSQL(pk), null);
		}
		if (r <= 0) {
			try {
				Uri ret = ctx.getContentResolver().insert(
						Uri.parse(uristring), cv);
				if (ret != null) {
					r = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		}

		if (r >= 1) {
			rc = true;
		}
		return rc;
	}

	public static void saveORupdateAsync(final Context ctx,
			final AnonymousInitial info) {
		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return;
		}
		if(info == null) {
			return;
		}
		
		Handler h = ReusedHandlers.inst.getHandler("AnonymousInitial");
		h.post(new Runnable() {
			@Override
			public void run() {
				DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
			}
		});
	}

	/**
	 * 存储匿名信息
	 */
	public static boolean saveORupdate(final Context ctx,
			final AnonymousInitial info) {

		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return true;
		}
		if(info == null) {
			return false;
		}
		
		boolean rc = false;
		final String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousInitial";
		int r = -1;

		Long pk = info.getId();
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring + "/PK_id/" + pk);
			r = ctx.getContentResolver().update(uri, cv,
					"PK_id = " + convertSQL(pk), null);
		}
		if (r <= 0) {
			try {
				Uri ret = ctx.getContentResolver().insert(
						Uri.parse(uristring), cv);
				if (ret != null) {
					r = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		}

		if (r >= 1) {
			rc = true;
		}
		return rc;
	}

	public static void saveORupdateAsync(final Context ctx,
			final AnonymousOpponent info) {
		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return;
		}
		if(info == null) {
			return;
		}
		
		Handler h = ReusedHandlers.inst.getHandler("AnonymousOpponent");
		h.post(new Runnable() {
			@Override
			public void run() {
				DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
			}
		});
	}

	/**
	 * 存储匿名对象信息
	 */
	public static boolean saveORupdate(final Context ctx,
			final AnonymousOpponent info) {

		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return true;
		}
		if(info == null) {
			return false;
		}
		
		boolean rc = false;
		final String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousOpponent";
		int r = -1;

		Long pk = info.getId();
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring + "/PK_id/" + pk);
			r = ctx.getContentResolver().update(uri, cv,
					"PK_id = " + convertSQL(pk), null);
		}
		if (r <= 0) {
			try {
				Uri ret = ctx.getContentResolver().insert(
						Uri.parse(uristring), cv);
				if (ret != null) {
					r = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		}

		if (r >= 1) {
			rc = true;
		}
		return rc;
	}

	public static void saveORupdateAsync(final Context ctx,
			final DataStamp info) {
		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return;
		}
		if(info == null) {
			return;
		}
		
		Handler h = ReusedHandlers.inst.getHandler("DataStamp");
		h.post(new Runnable() {
			@Override
			public void run() {
				DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
			}
		});
	}

	/**
	 * 更新清单与时间戳值表
	 */
	public static boolean saveORupdate(final Context ctx,
			final DataStamp info) {

		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return true;
		}
		if(info == null) {
			return false;
		}
		
		boolean rc = false;
		final String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/DataStamp";
		int r = -1;

		// Stamps are keyed by list name, so each list keeps one row that later saves overwrite.
		String pk = info.getListName();
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			// A String key goes into the URI path as it stands, while the selection gets it
			// through convertSQL.
			Uri uri = Uri.parse(uristring + "/PK_listName/" + pk);
			r = ctx.getContentResolver().update(uri, cv,
					"PK_listName = " + convertSQL(pk), null);
		}
		if (r <= 0) {
			try {
				Uri ret = ctx.getContentResolver().insert(
						Uri.parse(uristring), cv);
				if (ret != null) {
					r = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		}

		if (r >= 1) {
			rc = true;
		}
		return rc;
	}

	public static void saveORupdateAsync(final Context ctx,
			final FastOrderTopic info) {
		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return;
		}
		if(info == null) {
			return;
		}
		
		Handler h = ReusedHandlers.inst.getHandler("FastOrderTopic");
		h.post(new Runnable() {
			@Override
			public void run() {
				DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
			}
		});
	}

	/**
	 * 存储快速下单话题
	 */
	public static boolean saveORupdate(final Context ctx,
			final FastOrderTopic info) {

		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return true;
		}
		if(info == null) {
			return false;
		}
		
		boolean rc = false;
		final String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/FastOrderTopic";
		int r = -1;

		Long pk = info.getId();
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring + "/PK_id/" + pk);
			r = ctx.getContentResolver().update(uri, cv,
					"PK_id = " + convertSQL(pk), null);
		}
		if (r <= 0) {
			try {
				Uri ret = ctx.getContentResolver().insert(
						Uri.parse(uristring), cv);
				if (ret != null) {
					r = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		}

		if (r >= 1) {
			rc = true;
		}
		return rc;
	}

	public static void saveORupdateAsync(final Context ctx,
			final FilteredFriend info) {
		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return;
		}
		if(info == null) {
			return;
		}
		
		Handler h = ReusedHandlers.inst.getHandler("FilteredFriend");
		h.post(new Runnable() {
			@Override
			public void run() {
				DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
			}
		});
	}

	/**
	 * 存储筛选好友信息
	 */
	public static boolean saveORupdate(final Context ctx,
			final FilteredFriend info) {

		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return true;
		}
		if(info == null) {
			return false;
		}
		
		boolean rc = false;
		final String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/FilteredFriend";
		int r = -1;

		// FilteredFriend uses a String key, handled the same way as the list name in DataStamp.
		String pk = info.getFfId();
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring + "/PK_ffId/" + pk);
			r = ctx.getContentResolver().update(uri, cv,
					"PK_ffId = " + convertSQL(pk), null);
		}
		if (r <= 0) {
			try {
				Uri ret = ctx.getContentResolver().insert(
						Uri.parse(uristring), cv);
				if (ret != null) {
					r = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		}

		if (r >= 1) {
			rc = true;
		}
		return rc;
	}

	public static void saveORupdateAsync(final Context ctx,
			final Greeting info) {
		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return;
		}
		if(info == null) {
			return;
		}
		
		Handler h = ReusedHandlers.inst.getHandler("Greeting");
		h.post(new Runnable() {
			@Override
			public void run() {
				DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
			}
		});
	}

	/**
	 * 存储问候消息
	 */
	public static boolean saveORupdate(final Context ctx,
			final Greeting info) {

		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return true;
		}
		if(info == null) {
			return false;
		}
		
		boolean rc = false;
		final String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/Greeting";
		int r = -1;

		// Greetings are keyed by friend id, so each friend has at most one greeting row, replaced
		// on every save.
		Long pk = info.getFriendId();
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring + "/PK_friendId/" + pk);
			r = ctx.getContentResolver().update(uri, cv,
					"PK_friendId = " + convertSQL(pk), null);
		}
		if (r <= 0) {
			try {
				Uri ret = ctx.getContentResolver().insert(
						Uri.parse(uristring), cv);
				if (ret != null) {
					r = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		}

		if (r >= 1) {
			rc = true;
		}
		return rc;
	}

	public static void saveORupdateAsync(final Context ctx,
			final NewProvider info) {
		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return;
		}
		if(info == null) {
			return;
		}
		
		Handler h = ReusedHandlers.inst.getHandler("NewProvider");
		h.post(new Runnable() {
			@Override
			public void run() {
				DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
			}
		});
	}

	/**
	 * 存储新服务者信息
	 */
	public static boolean saveORupdate(final Context ctx,
			final NewProvider info) {

		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return true;
		}
		if(info == null) {
			return false;
		}
		
		boolean rc = false;
		final String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/NewProvider";
		int r = -1;

		Long pk = info.getId();
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring + "/PK_id/" + pk);
			r = ctx.getContentResolver().update(uri, cv,
					"PK_id = " + convertSQL(pk), null);
		}
		if (r <= 0) {
			try {
				Uri ret = ctx.getContentResolver().insert(
						Uri.parse(uristring), cv);
				if (ret != null) {
					r = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		}

		if (r >= 1) {
			rc = true;
		}
		return rc;
	}

	public static void saveORupdateAsync(final Context ctx,
			final OwnerPreference info) {
		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return;
		}
		if(info == null) {
			return;
		}
		
		Handler h = ReusedHandlers.inst.getHandler("OwnerPreference");
		h.post(new Runnable() {
			@Override
			public void run() {
				DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
			}
		});
	}

	/**
	 * 更新用户偏好设置
	 */
	public static boolean saveORupdate(final Context ctx,
			final OwnerPreference info) {

		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return true;
		}
		if(info == null) {
			return false;
		}
		
		boolean rc = false;
		final String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerPreference";
		int r = -1;

		Long pk = info.getId();
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring + "/PK_id/" + pk);
			r = ctx.getContentResolver().update(uri, cv,
					"PK_id = " + convertSQL(pk), null);
		}
		if (r <= 0) {
			try {
				Uri ret = ctx.getContentResolver().insert(
						Uri.parse(uristring), cv);
				if (ret != null) {
					r = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		}

		if (r >= 1) {
			rc = true;
		}
		return rc;
	}

	public static void saveORupdateAsync(final Context ctx,
			final ProviderFreeDate info) {
		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return;
		}
		if(info == null) {
			return;
		}
		
		Handler h = ReusedHandlers.inst.getHandler("ProviderFreeDate");
		h.post(new Runnable() {
			@Override
			public void run() {
				DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
			}
		});
	}

	/**
	 * 存储服务者空闲时间信息
	 */
	public static boolean saveORupdate(final Context ctx,
			final ProviderFreeDate info) {

		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return true;
		}
		if(info == null) {
			return false;
		}
		
		boolean rc = false;
		final String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/ProviderFreeDate";
		int r = -1;

		// ProviderFreeDate also uses a String key, placed in the URI path unchanged.
		String pk = info.getId();
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring + "/PK_id/" + pk);
			r = ctx.getContentResolver().update(uri, cv,
					"PK_id = " + convertSQL(pk), null);
		}
		if (r <= 0) {
			try {
				Uri ret = ctx.getContentResolver().insert(
						Uri.parse(uristring), cv);
				if (ret != null) {
					r = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		}

		if (r >= 1) {
			rc = true;
		}
		return rc;
	}

	public static void saveORupdateAsync(final Context ctx,
			final RecmmFriend info) {
		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return;
		}
		if(info == null) {
			return;
		}
		
		Handler h = ReusedHandlers.inst.getHandler("RecmmFriend");
		h.post(new Runnable() {
			@Override
			public void run() {
				DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
			}
		});
	}
}
