package com.dorronex.sweetlover.sqlite.generated;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent;
import com.dorronex.sweetlover.biz.intf.constructs.DataStamp;
import com.dorronex.sweetlover.model.InputLabels;
import com.dorronex.sweetlover.model.MemberShipData;
import com.dorronex.sweetlover.model.MessageItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.model.PicWallItem;
import com.dorronex.sweetlover.model.TaskItem;
import com.dorronex.sweetlover.sqlite.ReusedHandlers;
import com.dorronex.sweetlover.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Static helpers that save model objects to, and count rows in, per-type tables behind the
 * com.dorronex.sweetlover.sqlite.generated.auth content provider. When isMocked() is true, none of
 * them touch the provider.
 */
public class DBUtil4SweetLoverBasic {
    /**
     * Queues a save of DataStamp objects and returns at once, so nothing is written before the
     * posted Runnable runs. A null or empty list, or mocked mode, returns without posting
     * anything.
     */
    public static void bulkSaveORupdateDataStampAsync(final Context ctx, final List<DataStamp> objects) {
    	if (isMocked() || objects == null || objects.isEmpty()) {
	    	return;
	    }
        // The Handler is looked up by the table name. The list is captured, not copied, so
        // anything the caller changes in it before the Runnable runs is what gets saved.
        Handler h = ReusedHandlers.inst.getHandler("DataStamp");
		h.post(new Runnable() {
		    @Override
		    public void run() {
		    	// The boolean result is dropped, so callers of the async variant cannot tell
		    	// whether anything was inserted.
		    	DBUtil4SweetLoverBasic.bulkSaveORupdateDataStamp(ctx, objects);
		    }
		});
        
    }
    /**
     * Returns the row count for where, a raw selection with no bound arguments, so any values must
     * already be in the string. Returns 0 when mocked and -1 when the provider gives no cursor or
     * an empty one; callers must not treat the two alike.
     */
    public static int countDataStamp(Context ctx, String where) {
    	if (isMocked()) {
	    	return 0;
	    }
        Cursor c = null;
        try {
            c = ctx.getContentResolver().query(
                    Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/DataStamp"),
                    new String[] { "count (1)" }, where, null, null);
            if (c != null && c.moveToFirst()) {
                return c.getInt(0);
            }
        }
        finally {
            // This runs both after the return inside try and on an exception, so a cursor that was
            // obtained is always closed.
            if (c != null) {
                c.close();
                c = null;
            }
        }
        return -1;

    }
    /**
     * Same early returns and Handler posting as the DataStamp variant, for AnonymousOpponent.
     */
    public static void bulkSaveORupdateAnonymousOpponentAsync(final Context ctx, final List<AnonymousOpponent> objects) {
    	if (isMocked() || objects == null || objects.isEmpty()) {
	    	return;
	    }
        Handler h = ReusedHandlers.inst.getHandler("AnonymousOpponent");
		h.post(new Runnable() {
		    @Override
		    public void run() {
		    	DBUtil4SweetLoverBasic.bulkSaveORupdateAnonymousOpponent(ctx, objects);
		    }
		});
        
    }
    /**
     * Same contract as countDataStamp: 0 when mocked, -1 when no count row comes back.
     */
    public static int countAnonymousOpponent(Context ctx, String where) {
    	if (isMocked()) {
	    	return 0;
	    }
        Cursor c = null;
        try {
            c = ctx.getContentResolver().query(
                    Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousOpponent"),
                    new String[] { "count (1)" }, where, null, null);
            if (c != null && c.moveToFirst()) {
                return c.getInt(0);
            }
        }
        finally {
            if (c != null) {
                c.close();
                c = null;
            }
        }
        return -1;

    }
    /**
     * Upsert. Objects with an id are updated by PK_id. Those with no id, or whose update matched
     * no row, are collected and inserted in one bulkInsert after the loop. Returns true when
     * mocked and false for a null or empty list. Otherwise it returns true only if the bulk insert
     * reported at least one row. Example: for ids 5 (row exists), 7 (no row) and null, row 5 is
     * updated, then 7 and null are inserted together, and only that insert decides the result.
     */
    public static boolean bulkSaveORupdateAnonymousOpponent(final Context ctx, final List<AnonymousOpponent> objects) {
      	if (isMocked()) {
      		return true;
      	}
        if (objects == null || objects.isEmpty()) {
        	return false;
        }
        boolean isOK = false;
        List<ContentValues> newobjects = new ArrayList<ContentValues>();
        AnonymousOpponent info = null;
        for (Iterator<AnonymousOpponent> iter = objects.iterator(); iter.hasNext();) {
		    info = iter.next();
		    Long pk = info.getId();
		    // The same ContentValues is the update set and the insert row, so a failed update
		    // falls back to inserting exactly the values that were tried.
		    ContentValues cv = DBUtil4SweetLoverBasic.ObjectToMap(info, true);
		    if (pk != null) {
			    int r = ctx.getContentResolver().update(
			            Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousOpponent"),
			            cv, "PK_id = " + convertSQL(pk), null);
			    // Zero rows updated means no row has this key yet, so the object is queued for
			    // insert rather than dropped.
			    if (r <= 0) {
				    newobjects.add(cv);
			    }
		    }
		    else {
		    	newobjects.add(cv);
		    }
	        
        }
        // Updates are issued one at a time inside the loop. All inserts happen afterwards in this
        // single call, so updated rows are already written before any new row appears.
        int r = ctx.getContentResolver().bulkInsert(
                Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousOpponent"),
                newobjects.toArray(new ContentValues[0]));
        Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of "
                + r);
        // Only inserts count here. When every object was an update that matched a row, newobjects
        // is empty, and the result reflects an insert of nothing rather than the updates.
        isOK = r > 0;
        return isOK;
    
    }
    /**
     * Async save for AnonymousInitial, with the same early returns as the other async variants.
     */
    public static void bulkSaveORupdateAnonymousInitialAsync(final Context ctx, final List<AnonymousInitial> objects) {
    	if (isMocked() || objects == null || objects.isEmpty()) {
	    	return;
	    }
        Handler h = ReusedHandlers.inst.getHandler("AnonymousInitial");
		h.post(new Runnable() {
		    @Override
		    public void run() {
		    	DBUtil4SweetLoverBasic.bulkSaveORupdateAnonymousInitial(ctx, objects);
		    }
		});
        
    }
    /**
     * Count for AnonymousInitial: 0 when mocked, -1 when no count row comes back.
     */
    public static int countAnonymousInitial(Context ctx, String where) {
    	if (isMocked()) {
	    	return 0;
	    }
        Cursor c = null;
        try {
            c = ctx.getContentResolver().query(
                    Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousInitial"),
                    new String[] { "count (1)" }, where, null, null);
            if (c != null && c.moveToFirst()) {
                return c.getInt(0);
            }
        }
        finally {
            if (c != null) {
                c.close();
                c = null;
            }
        }
        return -1;

    }
    /**
     * Same upsert rules as the AnonymousOpponent variant, keyed on PK_id.
     */
    public static boolean bulkSaveORupdateAnonymousInitial(final Context ctx, final List<AnonymousInitial> objects) {
      	if (isMocked()) {
      		return true;
      	}
        if (objects == null || objects.isEmpty()) {
        	return false;
        }
        boolean isOK = false;
        List<ContentValues> newobjects = new ArrayList<ContentValues>();
        AnonymousInitial info = null;
        for (Iterator<AnonymousInitial> iter = objects.iterator(); iter.hasNext();) {
		    info = iter.next();
		    Long pk = info.getId();
		    ContentValues cv = DBUtil4SweetLoverBasic.ObjectToMap(info, true);
		    if (pk != null) {
			    int r = ctx.getContentResolver().update(
			            Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousInitial"),
			            cv, "PK_id = " + convertSQL(pk), null);
			    if (r <= 0) {
				    newobjects.add(cv);
			    }
		    }
		    else {
		    	newobjects.add(cv);
		    }
	        
        }
        int r = ctx.getContentResolver().bulkInsert(
                Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousInitial"),
                newobjects.toArray(new ContentValues[0]));
        Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of "
                + r);
        isOK = r > 0;
        return isOK;
    
    }
    /**
     * Async save for TaskItem.
     */
    public static void bulkSaveORupdateTaskItemAsync(final Context ctx, final List<TaskItem> objects) {
    	if (isMocked() || objects == null || objects.isEmpty()) {
	    	return;
	    }
        Handler h = ReusedHandlers.inst.getHandler("TaskItem");
		h.post(new Runnable() {
		    @Override
		    public void run() {
		    	DBUtil4SweetLoverBasic.bulkSaveORupdateTaskItem(ctx, objects);
		    }
		});
        
    }
    /**
     * Count for TaskItem, with the same 0 and -1 rules.
     */
    public static int countTaskItem(Context ctx, String where) {
    	if (isMocked()) {
	    	return 0;
	    }
        Cursor c = null;
        try {
            c = ctx.getContentResolver().query(
                    Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/TaskItem"),
                    new String[] { "count (1)" }, where, null, null);
            if (c != null && c.moveToFirst()) {
                return c.getInt(0);
            }
        }
        finally {
            if (c != null) {
                c.close();
                c = null;
            }
        }
        return -1;

    }
    /**
     * Same upsert rules, but the key comes from getTaskId() and is matched against PK_taskId.
     */
    public static boolean bulkSaveORupdateTaskItem(final Context ctx, final List<TaskItem> objects) {
      	if (isMocked()) {
      		return true;
      	}
        if (objects == null || objects.isEmpty()) {
        	return false;
        }
        boolean isOK = false;
        List<ContentValues> newobjects = new ArrayList<ContentValues>();
        TaskItem info = null;
        for (Iterator<TaskItem> iter = objects.iterator(); iter.hasNext();) {
		    info = iter.next();
		    Long pk = info.getTaskId();
		    ContentValues cv = DBUtil4SweetLoverBasic.ObjectToMap(info, true);
		    if (pk != null) {
			    int r = ctx.getContentResolver().update(
			            Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/TaskItem"),
			            cv, "PK_taskId = " + convertSQL(pk), null);
			    if (r <= 0) {
				    newobjects.add(cv);
			    }
		    }
		    else {
		    	newobjects.add(cv);
		    }
	        
        }
        int r = ctx.getContentResolver().bulkInsert(
                Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/TaskItem"),
                newobjects.toArray(new ContentValues[0]));
        Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of "
                + r);
        isOK = r > 0;
        return isOK;
    
    }
    /**
     * Async save for PicWallItem.
     */
    public static void bulkSaveORupdatePicWallItemAsync(final Context ctx, final List<PicWallItem> objects) {
    	if (isMocked() || objects == null || objects.isEmpty()) {
	    	return;
	    }
        Handler h = ReusedHandlers.inst.getHandler("PicWallItem");
		h.post(new Runnable() {
		    @Override
		    public void run() {
		    	DBUtil4SweetLoverBasic.bulkSaveORupdatePicWallItem(ctx, objects);
		    }
		});
        
    }
    /**
     * Count for PicWallItem, with the same 0 and -1 rules.
     */
    public static int countPicWallItem(Context ctx, String where) {
    	if (isMocked()) {
	    	return 0;
	    }
        Cursor c = null;
        try {
            c = ctx.getContentResolver().query(
                    Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PicWallItem"),
                    new String[] { "count (1)" }, where, null, null);
            if (c != null && c.moveToFirst()) {
                return c.getInt(0);
            }
        }
        finally {
            if (c != null) {
                c.close();
                c = null;
            }
        }
        return -1;

    }
    /**
     * Same upsert rules, keyed on getPicId() against PK_picId. The OwnerInfo save also calls this
     * for each owner's pictures.
     */
    public static boolean bulkSaveORupdatePicWallItem(final Context ctx, final List<PicWallItem> objects) {
      	if (isMocked()) {
      		return true;
      	}
        if (objects == null || objects.isEmpty()) {
        	return false;
        }
        boolean isOK = false;
        List<ContentValues> newobjects = new ArrayList<ContentValues>();
        PicWallItem info = null;
        for (Iterator<PicWallItem> iter = objects.iterator(); iter.hasNext();) {
		    info = iter.next();
		    Long pk = info.getPicId();
		    ContentValues cv = DBUtil4SweetLoverBasic.ObjectToMap(info, true);
		    if (pk != null) {
			    int r = ctx.getContentResolver().update(
			            Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PicWallItem"),
			            cv, "PK_picId = " + convertSQL(pk), null);
			    if (r <= 0) {
				    newobjects.add(cv);
			    }
		    }
		    else {
		    	newobjects.add(cv);
		    }
	        
        }
        int r = ctx.getContentResolver().bulkInsert(
                Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PicWallItem"),
                newobjects.toArray(new ContentValues[0]));
        Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of "
                + r);
        isOK = r > 0;
        return isOK;
    
    }
    /**
     * Async save for PaidOrderItem.
     */
    public static void bulkSaveORupdatePaidOrderItemAsync(final Context ctx, final List<PaidOrderItem> objects) {
    	if (isMocked() || objects == null || objects.isEmpty()) {
	    	return;
	    }
        Handler h = ReusedHandlers.inst.getHandler("PaidOrderItem");
		h.post(new Runnable() {
		    @Override
		    public void run() {
		    	DBUtil4SweetLoverBasic.bulkSaveORupdatePaidOrderItem(ctx, objects);
		    }
		});
        
    }
    /**
     * Count for PaidOrderItem, with the same 0 and -1 rules.
     */
    public static int countPaidOrderItem(Context ctx, String where) {
    	if (isMocked()) {
	    	return 0;
	    }
        Cursor c = null;
        try {
            c = ctx.getContentResolver().query(
                    Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PaidOrderItem"),
                    new String[] { "count (1)" }, where, null, null);
            if (c != null && c.moveToFirst()) {
                return c.getInt(0);
            }
        }
        finally {
            if (c != null) {
                c.close();
                c = null;
            }
        }
        return -1;

    }
    /**
     * Same upsert rules, keyed on getId(). The column here is spelled PK_Id, unlike PK_id for the
     * other id-keyed types.
     */
    public static boolean bulkSaveORupdatePaidOrderItem(final Context ctx, final List<PaidOrderItem> objects) {
      	if (isMocked()) {
      		return true;
      	}
        if (objects == null || objects.isEmpty()) {
        	return false;
        }
        boolean isOK = false;
        List<ContentValues> newobjects = new ArrayList<ContentValues>();
        PaidOrderItem info = null;
        for (Iterator<PaidOrderItem> iter = objects.iterator(); iter.hasNext();) {
		    info = iter.next();
		    Long pk = info.getId();
		    ContentValues cv = DBUtil4SweetLoverBasic.ObjectToMap(info, true);
		    if (pk != null) {
			    int r = ctx.getContentResolver().update(
			            Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PaidOrderItem"),
			            cv, "PK_Id = " + convertSQL(pk), null);
			    if (r <= 0) {
				    newobjects.add(cv);
			    }
		    }
		    else {
		    	newobjects.add(cv);
		    }
	        
        }
        int r = ctx.getContentResolver().bulkInsert(
                Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PaidOrderItem"),
                newobjects.toArray(new ContentValues[0]));
        Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of "
                + r);
        isOK = r > 0;
        return isOK;
    
    }
    /**
     * Async save for OwnerInfo. The posted save also writes each owner's pictures, membership and
     * authen.
     */
    public static void bulkSaveORupdateOwnerInfoAsync(final Context ctx, final List<OwnerInfo> objects) {
    	if (isMocked() || objects == null || objects.isEmpty()) {
	    	return;
	    }
        Handler h = ReusedHandlers.inst.getHandler("OwnerInfo");
		h.post(new Runnable() {
		    @Override
		    public void run() {
		    	DBUtil4SweetLoverBasic.bulkSaveORupdateOwnerInfo(ctx, objects);
		    }
		});
        
    }
    /**
     * Count for OwnerInfo, with the same 0 and -1 rules.
     */
    public static int countOwnerInfo(Context ctx, String where) {
    	if (isMocked()) {
	    	return 0;
	    }
        Cursor c = null;
        try {
            c = ctx.getContentResolver().query(
                    Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerInfo"),
                    new String[] { "count (1)" }, where, null, null);
            if (c != null && c.moveToFirst()) {
                return c.getInt(0);
            }
        }
        finally {
            if (c != null) {
                c.close();
                c = null;
            }
        }
        return -1;

    }
    /**
     * Upsert for owners plus their child objects. Each owner's pictures, membership and authen are
     * written inside the loop, before the owners queued for insert are bulk-inserted after it.
     */
    public static boolean bulkSaveORupdateOwnerInfo(final Context ctx, final List<OwnerInfo> objects) {
      	if (isMocked()) {
      		return true;
      	}
        if (objects == null || objects.isEmpty()) {
        	return false;
        }
        boolean isOK = false;
        List<ContentValues> newobjects = new ArrayList<ContentValues>();
        OwnerInfo info = null;
        for (Iterator<OwnerInfo> iter = objects.iterator(); iter.hasNext();) {
		    info = iter.next();
		    Long pk = info.getId();
		    ContentValues cv = DBUtil4SweetLoverBasic.ObjectToMap(info, true);
		    if (pk != null) {
			    int r = ctx.getContentResolver().update(
			            Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerInfo"),
			            cv, "PK_id = " + convertSQL(pk), null);
			    if (r <= 0) {
				    newobjects.add(cv);
			    }
		    }
		    else {
		    	newobjects.add(cv);
		    }
			// replace the owner's picture wall and attach it to this owner
			if (pk != null) {
				// With a known owner id, the stored wall rows for that user are deleted even when
				// getPics() is null, so a null picture list empties the stored wall. For an owner
				// with no id, nothing is deleted and the pictures are saved without a userId.
				deletePicWallItemListOnCondition(ctx, "COL_userId=" + convertSQL(pk));
				if (info.getPics() != null) {
	    			for (PicWallItem o : info.getPics()) {
	    		        o.setUserId(pk);
	    		    }
				}
			}
			// Runs for every owner. A null or empty picture list makes this return false without
			// writing anything.
			bulkSaveORupdatePicWallItem(ctx, info.getPics());
			// MemberShipData rows are keyed on PK_uid, so setting uid to the owner id ties the
			// membership row to this owner.
			if (pk != null && info.getMemberShip() != null) {
				info.getMemberShip().setUid(pk);
			}
			if (info.getMemberShip() != null) saveORupdate(ctx, info.getMemberShip());
			// Authen gets the same owner uid before it is saved.
			if (pk != null && info.getAuthen() != null) {
				info.getAuthen().setUid(pk);
			}
			if (info.getAuthen() != null) saveORupdate(ctx, info.getAuthen());
		}
        int r = ctx.getContentResolver().bulkInsert(
                Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerInfo"),
                newobjects.toArray(new ContentValues[0]));
        Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of "
                + r);
        isOK = r > 0;
        return isOK;
    
    }
    /**
     * Async save for MessageItem.
     */
    public static void bulkSaveORupdateMessageItemAsync(final Context ctx, final List<MessageItem> objects) {
    	if (isMocked() || objects == null || objects.isEmpty()) {
	    	return;
	    }
        Handler h = ReusedHandlers.inst.getHandler("MessageItem");
		h.post(new Runnable() {
		    @Override
		    public void run() {
		    	DBUtil4SweetLoverBasic.bulkSaveORupdateMessageItem(ctx, objects);
		    }
		});
        
    }
    /**
     * Count for MessageItem, with the same 0 and -1 rules.
     */
    public static int countMessageItem(Context ctx, String where) {
    	if (isMocked()) {
	    	return 0;
	    }
        Cursor c = null;
        try {
            c = ctx.getContentResolver().query(
                    Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/MessageItem"),
                    new String[] { "count (1)" }, where, null, null);
            if (c != null && c.moveToFirst()) {
                return c.getInt(0);
            }
        }
        finally {
            if (c != null) {
                c.close();
                c = null;
            }
        }
        return -1;

    }
    /**
     * Same upsert rules, keyed on getId() against PK_id.
     */
    public static boolean bulkSaveORupdateMessageItem(final Context ctx, final List<MessageItem> objects) {
      	if (isMocked()) {
      		return true;
      	}
        if (objects == null || objects.isEmpty()) {
        	return false;
        }
        boolean isOK = false;
        List<ContentValues> newobjects = new ArrayList<ContentValues>();
        MessageItem info = null;
        for (Iterator<MessageItem> iter = objects.iterator(); iter.hasNext();) {
		    info = iter.next();
		    Long pk = info.getId();
		    ContentValues cv = DBUtil4SweetLoverBasic.ObjectToMap(info, true);
		    if (pk != null) {
			    int r = ctx.getContentResolver().update(
			            Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/MessageItem"),
			            cv, "PK_id = " + convertSQL(pk), null);
			    if (r <= 0) {
				    newobjects.add(cv);
			    }
		    }
		    else {
		    	newobjects.add(cv);
		    }
	        
        }
        int r = ctx.getContentResolver().bulkInsert(
                Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/MessageItem"),
                newobjects.toArray(new ContentValues[0]));
        Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of "
                + r);
        isOK = r > 0;
        return isOK;
    
    }
    /**
     * Async save for MemberShipData.
     */
    public static void bulkSaveORupdateMemberShipDataAsync(final Context ctx, final List<MemberShipData> objects) {
    	if (isMocked() || objects == null || objects.isEmpty()) {
	    	return;
	    }
        Handler h = ReusedHandlers.inst.getHandler("MemberShipData");
		h.post(new Runnable() {
		    @Override
		    public void run() {
		    	DBUtil4SweetLoverBasic.bulkSaveORupdateMemberShipData(ctx, objects);
		    }
		});
        
    }
    /**
     * Count for MemberShipData, with the same 0 and -1 rules.
     */
    public static int countMemberShipData(Context ctx, String where) {
    	if (isMocked()) {
	    	return 0;
	    }
        Cursor c = null;
        try {
            c = ctx.getContentResolver().query(
                    Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/MemberShipData"),
                    new String[] { "count (1)" }, where, null, null);
            if (c != null && c.moveToFirst()) {
                return c.getInt(0);
            }
        }
        finally {
            if (c != null) {
                c.close();
                c = null;
            }
        }
        return -1;

    }
    /**
     * Same upsert rules, keyed on getUid() against PK_uid. The OwnerInfo save sets this uid to the
     * owner's id.
     */
    public static boolean bulkSaveORupdateMemberShipData(final Context ctx, final List<MemberShipData> objects) {
      	if (isMocked()) {
      		return true;
      	}
        if (objects == null || objects.isEmpty()) {
        	return false;
        }
        boolean isOK = false;
        List<ContentValues> newobjects = new ArrayList<ContentValues>();
        MemberShipData info = null;
        for (Iterator<MemberShipData> iter = objects.iterator(); iter.hasNext();) {
		    info = iter.next();
		    Long pk = info.getUid();
		    ContentValues cv = DBUtil4SweetLoverBasic.ObjectToMap(info, true);
		    if (pk != null) {
			    int r = ctx.getContentResolver().update(
			            Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/MemberShipData"),
			            cv, "PK_uid = " + convertSQL(pk), null);
			    if (r <= 0) {
				    newobjects.add(cv);
			    }
		    }
		    else {
		    	newobjects.add(cv);
		    }
	        
        }
        int r = ctx.getContentResolver().bulkInsert(
                Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/MemberShipData"),
                newobjects.toArray(new ContentValues[0]));
        Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of "
                + r);
        isOK = r > 0;
        return isOK;
    
    }
    /**
     * Same upsert rules with a String key: getLabel() is matched against PK_label after passing
     * through convertSQL. An object with a null label always goes to insert.
     */
    public static boolean bulkSaveORupdateInputLabels(final Context ctx, final List<InputLabels> objects) {
      	if (isMocked()) {
      		return true;
      	}
        if (objects == null || objects.isEmpty()) {
        	return false;
        }
        boolean isOK = false;
        List<ContentValues> newobjects = new ArrayList<ContentValues>();
        InputLabels info = null;
        for (Iterator<InputLabels> iter = objects.iterator(); iter.hasNext();) {
		    info = iter.next();
		    String pk = info.getLabel();
		    ContentValues cv = DBUtil4SweetLoverBasic.ObjectToMap(info, true);
		    if (pk != null) {
			    int r = ctx.getContentResolver().update(
			            Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/InputLabels"),
			            cv, "PK_label = " + convertSQL(pk), null);
			    if (r <= 0) {
				    newobjects.add(cv);
			    }
		    }
		    else {
		    	newobjects.add(cv);
		    }
	        
        }
        int r = ctx.getContentResolver().bulkInsert(
                Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/InputLabels"),
                newobjects.toArray(new ContentValues[0]));
        Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of "
                + r);
        isOK = r > 0;
        return isOK;
    
    }
}
