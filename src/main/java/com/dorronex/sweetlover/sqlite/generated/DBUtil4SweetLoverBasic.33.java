package com.dorronex.sweetlover.sqlite.generated;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.model.PicWallItem;
import com.dorronex.sweetlover.model.TaskItem;
import com.dorronex.sweetlover.sqlite.ReusedHandlers;
import com.dorronex.sweetlover.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Static delete helpers for the tables behind the content provider authority
 * com.dorronex.sweetlover.sqlite.generated.auth. Each table has a synchronous form that returns the
 * row count from ContentResolver.delete. It also has an Async form that posts the same call to the
 * handler ReusedHandlers keeps under the table's name. When isMocked() is true, every method
 * returns before touching the resolver.
 */
public class DBUtil4SweetLoverBasic {

    /**
     * Deletes PaidOrderItem rows whose PK_Id is in ids. Every element must be a Long, because any
     * other type fails the cast with ClassCastException. Returns 0 when mocked, or when ids is
     * null or empty.
     */
    public static int deletePaidOrderItemList(Context c, List ids) {
		int r = 0;
		if (isMocked())
			return 0;
		// This guard must stay ahead of the builder. With no ids the loop never runs, the closing
		// parenthesis is never appended, and the clause would be left as "PK_Id in (".
		if (ids == null || ids.size() == 0)
			return 0;
		String where = "PK_Id in ";
		StringBuilder sb = new StringBuilder("(");
		Iterator iter = ids.iterator();
		// Each id goes in as the text convertSQL returns for it, separated by commas, and the last
		// one closes the list. For ids 3 and 7 the clause is "PK_Id in (" + convertSQL(3) + "," +
		// convertSQL(7) + ")".
		while (iter.hasNext()) {
			Long s = (Long) iter.next();
			sb.append(convertSQL(s));
			if (iter.hasNext())
				sb.append(",");
			else
				sb.append(")");
		}
		where += sb.toString();
		// The values are already inside the where text, so no selection arguments are passed.
		r = c.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PaidOrderItem"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list PaidOrderItem of " + r);
		return r;
    }
    /**
     * Runs deletePaidOrderItemObjectList later on the PaidOrderItem handler and discards its
     * count. The list is not copied here, so it is read when the task runs, not when it is posted.
     */
    public static void deletePaidOrderItemObjectListAsync(final Context c, final List<PaidOrderItem> objects) {
		if (isMocked())
			return;
        // Every async PaidOrderItem method asks for the handler under this same name.
        Handler h = ReusedHandlers.inst.getHandler("PaidOrderItem");
        h.post(new Runnable() {
            @Override
            public void run() {
                deletePaidOrderItemObjectList(c, objects);
            }
        });
    }

    /**
     * Maps each object to getId() and deletes by that id list. A null element throws
     * NullPointerException on the getter. A duplicate object only repeats its id inside the in
     * list.
     */
    public static int deletePaidOrderItemObjectList(final Context c, final List<PaidOrderItem> objects) {
		if (isMocked())
			return 0;
		int i = 0;
		if (objects == null || objects.size() == 0)
			return 0;
		ArrayList<Long> idlist = new ArrayList<Long>();
		Iterator<PaidOrderItem> iter = objects.iterator();
		while (iter.hasNext()) {
			PaidOrderItem o = iter.next();
			idlist.add(o.getId());
		}
		i = deletePaidOrderItemList(c, idlist);
		return i;
		}
    /**
     * Delete the record by inputting the Id 
     * @param c extends from Context
     * @param id
     */
    public static void deletePaidOrderItemAsync(final Context c, final Long id) {
		if (isMocked())
			return;
        Handler h = ReusedHandlers.inst.getHandler("PaidOrderItem");
        h.post(new Runnable() {
            @Override
            public void run() {
                deletePaidOrderItem(c, id);
            }
        });
    }
    /**
     * Deletes one PaidOrderItem. The id is placed both in the URI path after PK_Id/ and in the
     * where clause. Returns the number of rows deleted, which is 0 when mocked or when nothing
     * matched.
     */
    public static int deletePaidOrderItem(Context c, Long id) {
		if (isMocked())
			return 0;
    	int r = 0;
    	String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/PaidOrderItem/PK_Id/" + id;
    	r = c.getContentResolver().delete(Uri.parse(iduri), "PK_Id = " + convertSQL(id), null);
    	Log.i("DBUtil4SweetLoverBasic", "deleted PaidOrderItem of " + id + ", result:" + r);
    	return r;
    }

    /**
     * Clears PicWallItem on its handler, and the boolean result is dropped.
     */
    public static void truncatePicWallItemAsync(final Context c) {
		if (isMocked())
			return;
        Handler h = ReusedHandlers.inst.getHandler("PicWallItem");
        h.post(new Runnable() {
            @Override
            public void run() {
                truncatePicWallItem(c);
            }
        });
    }
    /**
     * "1 = 1" matches every row. The method returns true whether or not anything was deleted,
     * including when mocked, so the count is only visible in the log.
     */
    public static boolean truncatePicWallItem(Context c) {
		if (isMocked())
			return true;
        int r = c.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PicWallItem"), "1 = 1", null);
        Log.i("DBUtil4SweetLoverBasic", "truncate table PicWallItem, records: " + r);
        return true;
    }

    /**
     * The where string is captured as given and applied when the task runs.
     */
    public static void deletePicWallItemListOnConditionAsync(final Context c, final String where) {
		if (isMocked())
			return;
        Handler h = ReusedHandlers.inst.getHandler("PicWallItem");
        h.post(new Runnable() {
            @Override
            public void run() {
                deletePicWallItemListOnCondition(c, where);
            }
        });
    }

    /**
     * The caller's where is passed unchanged with no arguments, so it must be a complete clause
     * with its values already written in.
     */
    public static int deletePicWallItemListOnCondition(Context c, String where) {
		if (isMocked())
			return 0;
        int r = c.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PicWallItem"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list PicWallItem of " + r);
		return r;
    }
    /**
     * ids is read when the task runs, so changes the caller makes to the list after posting are
     * seen by the delete.
     */
    public static void deletePicWallItemListAsync(final Context c, final List ids) {
		if (isMocked())
			return;
        Handler h = ReusedHandlers.inst.getHandler("PicWallItem");
        h.post(new Runnable() {
            @Override
            public void run() {
                deletePicWallItemList(c, ids);
            }
        });
    }

    /**
     * Same rules as deletePaidOrderItemList, but keyed on PK_picId. An empty or null list returns
     * 0 before the clause is built.
     */
    public static int deletePicWallItemList(Context c, List ids) {
		int r = 0;
		if (isMocked())
			return 0;
		if (ids == null || ids.size() == 0)
			return 0;
		String where = "PK_picId in ";
		StringBuilder sb = new StringBuilder("(");
		Iterator iter = ids.iterator();
		while (iter.hasNext()) {
			Long s = (Long) iter.next();
			sb.append(convertSQL(s));
			if (iter.hasNext())
				sb.append(",");
			else
				sb.append(")");
		}
		where += sb.toString();
		r = c.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PicWallItem"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list PicWallItem of " + r);
		return r;
    }
    public static void deletePicWallItemObjectListAsync(final Context c, final List<PicWallItem> objects) {
		if (isMocked())
			return;
        Handler h = ReusedHandlers.inst.getHandler("PicWallItem");
        h.post(new Runnable() {
            @Override
            public void run() {
                deletePicWallItemObjectList(c, objects);
            }
        });
    }

    /**
     * Uses getPicId() because PicWallItem rows are matched on PK_picId here.
     */
    public static int deletePicWallItemObjectList(final Context c, final List<PicWallItem> objects) {
		if (isMocked())
			return 0;
		int i = 0;
		if (objects == null || objects.size() == 0)
			return 0;
		ArrayList<Long> idlist = new ArrayList<Long>();
		Iterator<PicWallItem> iter = objects.iterator();
		while (iter.hasNext()) {
			PicWallItem o = iter.next();
			idlist.add(o.getPicId());
		}
		i = deletePicWallItemList(c, idlist);
		return i;
		}
    /**
     * Delete the record by inputting the picId 
     * @param c extends from Context
     * @param id
     */
    public static void deletePicWallItemAsync(final Context c, final Long id) {
		if (isMocked())
			return;
        Handler h = ReusedHandlers.inst.getHandler("PicWallItem");
        h.post(new Runnable() {
            @Override
            public void run() {
                deletePicWallItem(c, id);
            }
        });
    }
    /**
     * Deletes one PicWallItem by PK_picId, given both in the URI path and in the where clause.
     */
    public static int deletePicWallItem(Context c, Long id) {
		if (isMocked())
			return 0;
    	int r = 0;
    	String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/PicWallItem/PK_picId/" + id;
    	r = c.getContentResolver().delete(Uri.parse(iduri), "PK_picId = " + convertSQL(id), null);
    	Log.i("DBUtil4SweetLoverBasic", "deleted PicWallItem of " + id + ", result:" + r);
    	return r;
    }

    public static void truncateTaskItemAsync(final Context c) {
		if (isMocked())
			return;
        Handler h = ReusedHandlers.inst.getHandler("TaskItem");
        h.post(new Runnable() {
            @Override
            public void run() {
                truncateTaskItem(c);
            }
        });
    }
    /**
     * Always returns true, so callers cannot tell an empty table from a cleared one.
     */
    public static boolean truncateTaskItem(Context c) {
		if (isMocked())
			return true;
        int r = c.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/TaskItem"), "1 = 1", null);
        Log.i("DBUtil4SweetLoverBasic", "truncate table TaskItem, records: " + r);
        return true;
    }

    public static void deleteTaskItemListOnConditionAsync(final Context c, final String where) {
		if (isMocked())
			return;
        Handler h = ReusedHandlers.inst.getHandler("TaskItem");
        h.post(new Runnable() {
            @Override
            public void run() {
                deleteTaskItemListOnCondition(c, where);
            }
        });
    }

    /**
     * where must be a full TaskItem clause with its literals in place, since no selection
     * arguments are passed.
     */
    public static int deleteTaskItemListOnCondition(Context c, String where) {
		if (isMocked())
			return 0;
        int r = c.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/TaskItem"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list TaskItem of " + r);
		return r;
    }
    public static void deleteTaskItemListAsync(final Context c, final List ids) {
		if (isMocked())
			return;
        Handler h = ReusedHandlers.inst.getHandler("TaskItem");
        h.post(new Runnable() {
            @Override
            public void run() {
                deleteTaskItemList(c, ids);
            }
        });
    }

    /**
     * Same rules as the other list deletes, keyed on PK_taskId. Elements must be Long.
     */
    public static int deleteTaskItemList(Context c, List ids) {
		int r = 0;
		if (isMocked())
			return 0;
		if (ids == null || ids.size() == 0)
			return 0;
		String where = "PK_taskId in ";
		StringBuilder sb = new StringBuilder("(");
		Iterator iter = ids.iterator();
		while (iter.hasNext()) {
			Long s = (Long) iter.next();
			sb.append(convertSQL(s));
			if (iter.hasNext())
				sb.append(",");
			else
				sb.append(")");
		}
		where += sb.toString();
		r = c.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/TaskItem"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list TaskItem of " + r);
		return r;
    }
    public static void deleteTaskItemObjectListAsync(final Context c, final List<TaskItem> objects) {
		if (isMocked())
			return;
        Handler h = ReusedHandlers.inst.getHandler("TaskItem");
        h.post(new Runnable() {
            @Override
            public void run() {
                deleteTaskItemObjectList(c, objects);
            }
        });
    }

    /**
     * Uses getTaskId() to match the PK_taskId column used by deleteTaskItemList.
     */
    public static int deleteTaskItemObjectList(final Context c, final List<TaskItem> objects) {
		if (isMocked())
			return 0;
		int i = 0;
		if (objects == null || objects.size() == 0)
			return 0;
		ArrayList<Long> idlist = new ArrayList<Long>();
		Iterator<TaskItem> iter = objects.iterator();
		while (iter.hasNext()) {
			TaskItem o = iter.next();
			idlist.add(o.getTaskId());
		}
		i = deleteTaskItemList(c, idlist);
		return i;
		}
    /**
     * Delete the record by inputting the taskId 
     * @param c extends from Context
     * @param id
     */
    public static void deleteTaskItemAsync(final Context c, final Long id) {
		if (isMocked())
			return;
        Handler h = ReusedHandlers.inst.getHandler("TaskItem");
        h.post(new Runnable() {
            @Override
            public void run() {
                deleteTaskItem(c, id);
            }
        });
    }
    /**
     * Deletes one TaskItem. The id goes into both the URI path and the PK_taskId clause.
     */
    public static int deleteTaskItem(Context c, Long id) {
		if (isMocked())
			return 0;
    	int r = 0;
    	String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/TaskItem/PK_taskId/" + id;
    	r = c.getContentResolver().delete(Uri.parse(iduri), "PK_taskId = " + convertSQL(id), null);
    	Log.i("DBUtil4SweetLoverBasic", "deleted TaskItem of " + id + ", result:" + r);
    	return r;
    }

    public static void truncateAnonymousInitialAsync(final Context c) {
		if (isMocked())
			return;
        Handler h = ReusedHandlers.inst.getHandler("AnonymousInitial");
        h.post(new Runnable() {
            @Override
            public void run() {
                truncateAnonymousInitial(c);
            }
        });
    }
    /**
     * Always returns true, and the deleted count is only logged.
     */
    public static boolean truncateAnonymousInitial(Context c) {
		if (isMocked())
			return true;
        int r = c.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousInitial"), "1 = 1", null);
        Log.i("DBUtil4SweetLoverBasic", "truncate table AnonymousInitial, records: " + r);
        return true;
    }

    public static void deleteAnonymousInitialListOnConditionAsync(final Context c, final String where) {
		if (isMocked())
			return;
        Handler h = ReusedHandlers.inst.getHandler("AnonymousInitial");
        h.post(new Runnable() {
            @Override
            public void run() {
                deleteAnonymousInitialListOnCondition(c, where);
            }
        });
    }

    public static int deleteAnonymousInitialListOnCondition(Context c, String where) {
		if (isMocked())
			return 0;
        int r = c.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousInitial"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list AnonymousInitial of " + r);
		return r;
    }
    public static void deleteAnonymousInitialListAsync(final Context c, final List ids) {
		if (isMocked())
			return;
        Handler h = ReusedHandlers.inst.getHandler("AnonymousInitial");
        h.post(new Runnable() {
            @Override
            public void run() {
                deleteAnonymousInitialList(c, ids);
            }
        });
    }

    /**
     * AnonymousInitial is keyed on PK_id, spelled differently from PaidOrderItem's PK_Id. Each
     * name is sent to the provider exactly as written.
     */
    public static int deleteAnonymousInitialList(Context c, List ids) {
		int r = 0;
		if (isMocked())
			return 0;
		if (ids == null || ids.size() == 0)
			return 0;
		String where = "PK_id in ";
		StringBuilder sb = new StringBuilder("(");
		Iterator iter = ids.iterator();
		while (iter.hasNext()) {
			Long s = (Long) iter.next();
			sb.append(convertSQL(s));
			if (iter.hasNext())
				sb.append(",");
			else
				sb.append(")");
		}
		where += sb.toString();
		r = c.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousInitial"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list AnonymousInitial of " + r);
		return r;
    }
    public static void deleteAnonymousInitialObjectListAsync(final Context c, final List<AnonymousInitial> objects) {
		if (isMocked())
			return;
        Handler h = ReusedHandlers.inst.getHandler("AnonymousInitial");
        h.post(new Runnable() {
            @Override
            public void run() {
                deleteAnonymousInitialObjectList(c, objects);
            }
        });
    }

    /**
     * Uses getId() to build the PK_id list. A null element throws NullPointerException.
     */
    public static int deleteAnonymousInitialObjectList(final Context c, final List<AnonymousInitial> objects) {
		if (isMocked())
			return 0;
		int i = 0;
		if (objects == null || objects.size() == 0)
			return 0;
		ArrayList<Long> idlist = new ArrayList<Long>();
		Iterator<AnonymousInitial> iter = objects.iterator();
		while (iter.hasNext()) {
			AnonymousInitial o = iter.next();
			idlist.add(o.getId());
		}
		i = deleteAnonymousInitialList(c, idlist);
		return i;
		}
    /**
     * Delete the record by inputting the id 
     * @param c extends from Context
     * @param id
     */
    public static void deleteAnonymousInitialAsync(final Context c, final Long id) {
		if (isMocked())
			return;
        Handler h = ReusedHandlers.inst.getHandler("AnonymousInitial");
        h.post(new Runnable() {
            @Override
            public void run() {
                deleteAnonymousInitial(c, id);
            }
        });
    }
    /**
     * Deletes one AnonymousInitial by PK_id, given in both the URI path and the where clause.
     */
    public static int deleteAnonymousInitial(Context c, Long id) {
		if (isMocked())
			return 0;
    	int r = 0;
    	String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousInitial/PK_id/" + id;
    	r = c.getContentResolver().delete(Uri.parse(iduri), "PK_id = " + convertSQL(id), null);
    	Log.i("DBUtil4SweetLoverBasic", "deleted AnonymousInitial of " + id + ", result:" + r);
    	return r;
    }

    public static void truncateAnonymousOpponentAsync(final Context c) {
		if (isMocked())
			return;
        Handler h = ReusedHandlers.inst.getHandler("AnonymousOpponent");
        h.post(new Runnable() {
            @Override
            public void run() {
                truncateAnonymousOpponent(c);
            }
        });
    }
    /**
     * Always returns true, and the deleted count is only logged.
     */
    public static boolean truncateAnonymousOpponent(Context c) {
		if (isMocked())
			return true;
        int r = c.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousOpponent"), "1 = 1", null);
        Log.i("DBUtil4SweetLoverBasic", "truncate table AnonymousOpponent, records: " + r);
        return true;
    }

    public static void deleteAnonymousOpponentListOnConditionAsync(final Context c, final String where) {
		if (isMocked())
			return;
        Handler h = ReusedHandlers.inst.getHandler("AnonymousOpponent");
        h.post(new Runnable() {
            @Override
            public void run() {
                deleteAnonymousOpponentListOnCondition(c, where);
            }
        });
    }

    public static int deleteAnonymousOpponentListOnCondition(Context c, String where) {
		if (isMocked())
			return 0;
        int r = c.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousOpponent"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list AnonymousOpponent of " + r);
		return r;
    }
    public static void deleteAnonymousOpponentListAsync(final Context c, final List ids) {
		if (isMocked())
			return;
        Handler h = ReusedHandlers.inst.getHandler("AnonymousOpponent");
        h.post(new Runnable() {
            @Override
            public void run() {
                deleteAnonymousOpponentList(c, ids);
            }
        });
    }

    /**
     * Keyed on PK_id like AnonymousInitial. An empty or null list returns 0 before any SQL is
     * built.
     */
    public static int deleteAnonymousOpponentList(Context c, List ids) {
		int r = 0;
		if (isMocked())
			return 0;
		if (ids == null || ids.size() == 0)
			return 0;
		String where = "PK_id in ";
		StringBuilder sb = new StringBuilder("(");
		Iterator iter = ids.iterator();
		while (iter.hasNext()) {
			Long s = (Long) iter.next();
			sb.append(convertSQL(s));
			if (iter.hasNext())
				sb.append(",");
			else
				sb.append(")");
		}
		where += sb.toString();
		r = c.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousOpponent"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list AnonymousOpponent of " + r);
		return r;
    }
    public static void deleteAnonymousOpponentObjectListAsync(final Context c, final List<AnonymousOpponent> objects) {
		if (isMocked())
			return;
        Handler h = ReusedHandlers.inst.getHandler("AnonymousOpponent");
        h.post(new Runnable() {
            @Override
            public void run() {
                deleteAnonymousOpponentObjectList(c, objects);
            }
        });
    }

    /**
     * Uses getId() to build the PK_id list for deleteAnonymousOpponentList.
     */
    public static int deleteAnonymousOpponentObjectList(final Context c, final List<AnonymousOpponent> objects) {
		if (isMocked())
			return 0;
		int i = 0;
		if (objects == null || objects.size() == 0)
			return 0;
		ArrayList<Long> idlist = new ArrayList<Long>();
		Iterator<AnonymousOpponent> iter = objects.iterator();
		while (iter.hasNext()) {
			AnonymousOpponent o = iter.next();
			idlist.add(o.getId());
		}
		i = deleteAnonymousOpponentList(c, idlist);
		return i;
		}
    /**
     * Delete the record by inputting the id 
     * @param c extends from Context
     * @param id
     */
    public static void deleteAnonymousOpponentAsync(final Context c, final Long id) {
		if (isMocked())
			return;
        Handler h = ReusedHandlers.inst.getHandler("AnonymousOpponent");
        h.post(new Runnable() {
            @Override
            public void run() {
                deleteAnonymousOpponent(c, id);
            }
        });
    }
    /**
     * Deletes one AnonymousOpponent by PK_id, given in both the URI path and the where clause.
     */
    public static int deleteAnonymousOpponent(Context c, Long id) {
		if (isMocked())
			return 0;
    	int r = 0;
    	String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousOpponent/PK_id/" + id;
    	r = c.getContentResolver().delete(Uri.parse(iduri), "PK_id = " + convertSQL(id), null);
    	Log.i("DBUtil4SweetLoverBasic", "deleted AnonymousOpponent of " + id + ", result:" + r);
    	return r;
    }

    /**
     * Posts on the handler named "DataStamp". All DataStamp deletes here share that name.
     */
    public static void truncateDataStampAsync(final Context c) {
		if (isMocked())
			return;
        Handler h = ReusedHandlers.inst.getHandler("DataStamp");
        h.post(new Runnable() {
            @Override
            public void run() {
                truncateDataStamp(c);
            }
        });
    }
    /**
     * "1 = 1" removes every DataStamp row. The result is true regardless of the count.
     */
    public static boolean truncateDataStamp(Context c) {
		if (isMocked())
			return true;
        int r = c.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/DataStamp"), "1 = 1", null);
        Log.i("DBUtil4SweetLoverBasic", "truncate table DataStamp, records: " + r);
        return true;
    }

    public static void deleteDataStampListOnConditionAsync(final Context c, final String where) {
		if (isMocked())
			return;
        Handler h = ReusedHandlers.inst.getHandler("DataStamp");
        h.post(new Runnable() {
            @Override
            public void run() {
                deleteDataStampListOnCondition(c, where);
            }
        });
    }

    /**
     * where is passed unchanged with no selection arguments, so its values must already be in the
     * text.
     */
    public static int deleteDataStampListOnCondition(Context c, String where) {
		if (isMocked())
			return 0;
        int r = c.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/DataStamp"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list DataStamp of " + r);
		return r;
    }
}
