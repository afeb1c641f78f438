package com.dorronex.sweetlover.sqlite.generated;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import com.dorronex.sweetlover.model.ContactAuthenticationData;
import com.dorronex.sweetlover.model.InputLabels;
import com.dorronex.sweetlover.model.MemberShipData;
import com.dorronex.sweetlover.model.MessageItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.model.PicWallItem;
import com.dorronex.sweetlover.sqlite.ReusedHandlers;
import com.dorronex.sweetlover.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Delete and truncate helpers for the SweetLover tables, each with an asynchronous variant
 * posted to the table's handler. Deleting owner records also deletes their pictures,
 * membership data and contact authentication data.
 */
public class DBUtil4SweetLoverBasic {

	public static int deleteGiftItem(Context ctx, Long id) {
		// When mocked, no row is touched and the result is reported as 0 deleted rows.
		if (isMocked()) return 0;
		// The key goes both in the URI path and in the where clause. The row count the resolver
		// returns is passed back to the caller.
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/GiftItem/PK_id/"+id;
    	int r=ctx.getContentResolver().delete(Uri.parse(iduri), "PK_id = "+convertSQL(id), null);
    	Log.i("DBUtil4SweetLoverBasic", "deleted GiftItem of "+id+", result:"+r);
		return r;
	}

	/**
	 * Async variants post to the handler shared by this table name, so their result is discarded.
	 * Work posted to one Handler runs in the order it was posted, on that handler's thread.
	 */
	public static void truncateInputLabelsAsync(final Context ctx) {
		if (isMocked()) return;
		// The Context is captured and used later, when the handler runs the task, not at call
		// time.
		Handler h=ReusedHandlers.inst.getHandler("InputLabels");
		h.post(new Runnable() { @Override public void run() { truncateInputLabels(ctx); }});
	}

	/**
	 * The clause "1 = 1" matches every row in the table. The method returns true whatever the row
	 * count is, so the log is the only place the count appears.
	 */
	public static boolean truncateInputLabels(Context ctx) {
		// When mocked, the truncate still reports success while leaving the table untouched.
		if (isMocked()) return true;
		final String TABLE_NAME = "InputLabels";
		int r=ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/InputLabels"), "1 = 1", null); 
		Log.i("DBUtil4SweetLoverBasic", "truncate table "+TABLE_NAME+", records: "+r);
		return true;
	}

	public static void deleteInputLabelsListOnConditionAsync(final Context ctx, final String where) {
		if (isMocked()) return;
		Handler h=ReusedHandlers.inst.getHandler("InputLabels");
		h.post(new Runnable() { @Override public void run() { deleteInputLabelsListOnCondition(ctx, where); }});
	}

	/**
	 * The condition goes to the resolver unchanged. A null where, as ContentResolver.delete treats
	 * it, removes every row.
	 */
	public static int deleteInputLabelsListOnCondition(Context ctx, String where) {
		if (isMocked()) return 0;
		int r=ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/InputLabels"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list InputLabels of "+r);
		return r;
	}

	public static void deleteInputLabelsListAsync(final Context ctx, final List ids) {
		if (isMocked()) return;
		Handler h=ReusedHandlers.inst.getHandler("InputLabels");
		h.post(new Runnable() { @Override public void run() { deleteInputLabelsList(ctx, ids); }});
	}

	/**
	 * Builds "PK_label in (...)" from the labels: ["a","b"] gives "PK_label in (" +
	 * convertSQL("a") + "," + convertSQL("b") + ")". Each element must be a String, otherwise the
	 * cast throws ClassCastException.
	 */
	public static int deleteInputLabelsList(Context ctx, List ids) {
		if (isMocked()) return 0;
    	// An empty list returns before building, because the loop appends the closing parenthesis
    	// only after the last element.
    	if (ids==null || ids.size()==0)
    		return 0;
    	String pre="PK_label in ";
    	StringBuilder sb=new StringBuilder("(");
    	String s;
    	for (Iterator iter=ids.iterator(); iter.hasNext();) {
    		s=(String)iter.next();
    		sb.append(convertSQL(s));
    		// A comma goes between elements and ")" after the last one, so no trailing separator
    		// is produced.
    		if (iter.hasNext())
    			sb.append(",");
    		else
    			sb.append(")");
       	}
    	int r=ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/InputLabels"), 
    		pre+sb.toString(), null);
    	Log.i("DBUtil4SweetLoverBasic", "deleted list InputLabels of "+r);
		return r;
	}

	public static void deleteInputLabelsObjectListAsync(final Context ctx, final List<InputLabels> objects) {
		if (isMocked()) return;
		Handler h=ReusedHandlers.inst.getHandler("InputLabels");
		h.post(new Runnable() { @Override public void run() { deleteInputLabelsObjectList(ctx, objects); }});
	}

	/**
	 * InputLabels rows are keyed by their label text, so the labels are collected and deleted as
	 * one IN list.
	 */
	public static int deleteInputLabelsObjectList(Context ctx, List<InputLabels> objects) {
		if (isMocked()) return 0;
		if (objects==null || objects.size()==0)
			return 0;
		ArrayList<String> idlist=new ArrayList<String>();
    	InputLabels o;
    	for (Iterator<InputLabels> iter=objects.iterator(); iter.hasNext();) {
    		o=iter.next();
    		idlist.add(o.getLabel());
       	}
		return deleteInputLabelsList(ctx, idlist);
	}

	public static void deleteInputLabelsAsync(final Context ctx, final String id) {
		if (isMocked()) return;
		Handler h=ReusedHandlers.inst.getHandler("InputLabels");
		h.post(new Runnable() { @Override public void run() { deleteInputLabels(ctx, id); }});
	}

	/**
	 * id is also concatenated into the URI path unescaped, so a label containing "/" changes the
	 * path segments.
	 */
	public static int deleteInputLabels(Context ctx, String id) {
		if (isMocked()) return 0;
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/InputLabels/PK_label/"+id;
    	int r=ctx.getContentResolver().delete(Uri.parse(iduri), "PK_label = "+convertSQL(id), null);
    	Log.i("DBUtil4SweetLoverBasic", "deleted InputLabels of "+id+", result:"+r);
		return r;
	}

	/**
	 * Same pattern as the InputLabels truncate: the work is queued on the MemberShipData handler
	 * and the return value is dropped.
	 */
	public static void truncateMemberShipDataAsync(final Context ctx) {
		if (isMocked()) return;
		Handler h=ReusedHandlers.inst.getHandler("MemberShipData");
		h.post(new Runnable() { @Override public void run() { truncateMemberShipData(ctx); }});
	}

	public static boolean truncateMemberShipData(Context ctx) {
		if (isMocked()) return true;
		final String TABLE_NAME = "MemberShipData";
		int r=ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/MemberShipData"), "1 = 1", null); 
		Log.i("DBUtil4SweetLoverBasic", "truncate table "+TABLE_NAME+", records: "+r);
		return true;
	}

	public static void deleteMemberShipDataListOnConditionAsync(final Context ctx, final String where) {
		if (isMocked()) return;
		Handler h=ReusedHandlers.inst.getHandler("MemberShipData");
		h.post(new Runnable() { @Override public void run() { deleteMemberShipDataListOnCondition(ctx, where); }});
	}

	public static int deleteMemberShipDataListOnCondition(Context ctx, String where) {
		if (isMocked()) return 0;
		int r=ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/MemberShipData"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list MemberShipData of "+r);
		return r;
	}

	public static void deleteMemberShipDataListAsync(final Context ctx, final List ids) {
		if (isMocked()) return;
		Handler h=ReusedHandlers.inst.getHandler("MemberShipData");
		h.post(new Runnable() { @Override public void run() { deleteMemberShipDataList(ctx, ids); }});
	}

	/**
	 * Each element must be a Long (the membership uid), otherwise the cast throws
	 * ClassCastException. For example, [5,9] gives "PK_uid in (5,9)".
	 */
	public static int deleteMemberShipDataList(Context ctx, List ids) {
		if (isMocked()) return 0;
    	if (ids==null || ids.size()==0)
    		return 0;
    	String pre="PK_uid in ";
    	StringBuilder sb=new StringBuilder("(");
    	Long s;
    	for (Iterator iter=ids.iterator(); iter.hasNext();) {
    		s=(Long)iter.next();
    		sb.append(convertSQL(s));
    		if (iter.hasNext())
    			sb.append(",");
    		else
    			sb.append(")");
       	}
    	int r=ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/MemberShipData"), 
    		pre+sb.toString(), null);
    	Log.i("DBUtil4SweetLoverBasic", "deleted list MemberShipData of "+r);
		return r;
	}

	public static void deleteMemberShipDataObjectListAsync(final Context ctx, final List<MemberShipData> objects) {
		if (isMocked()) return;
		Handler h=ReusedHandlers.inst.getHandler("MemberShipData");
		h.post(new Runnable() { @Override public void run() { deleteMemberShipDataObjectList(ctx, objects); }});
	}

	/**
	 * Membership rows are keyed by uid, not by a separate id.
	 */
	public static int deleteMemberShipDataObjectList(Context ctx, List<MemberShipData> objects) {
		if (isMocked()) return 0;
		if (objects==null || objects.size()==0)
			return 0;
		ArrayList<Long> idlist=new ArrayList<Long>();
    	MemberShipData o;
    	for (Iterator<MemberShipData> iter=objects.iterator(); iter.hasNext();) {
    		o=iter.next();
    		idlist.add(o.getUid());
       	}
		return deleteMemberShipDataList(ctx, idlist);
	}

	public static void deleteMemberShipDataAsync(final Context ctx, final Long id) {
		if (isMocked()) return;
		Handler h=ReusedHandlers.inst.getHandler("MemberShipData");
		h.post(new Runnable() { @Override public void run() { deleteMemberShipData(ctx, id); }});
	}

	public static int deleteMemberShipData(Context ctx, Long id) {
		if (isMocked()) return 0;
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/MemberShipData/PK_uid/"+id;
    	int r=ctx.getContentResolver().delete(Uri.parse(iduri), "PK_uid = "+convertSQL(id), null);
    	Log.i("DBUtil4SweetLoverBasic", "deleted MemberShipData of "+id+", result:"+r);
		return r;
	}

	public static void truncateMessageItemAsync(final Context ctx) {
		if (isMocked()) return;
		Handler h=ReusedHandlers.inst.getHandler("MessageItem");
		h.post(new Runnable() { @Override public void run() { truncateMessageItem(ctx); }});
	}

	public static boolean truncateMessageItem(Context ctx) {
		if (isMocked()) return true;
		final String TABLE_NAME = "MessageItem";
		int r=ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/MessageItem"), "1 = 1", null); 
		Log.i("DBUtil4SweetLoverBasic", "truncate table "+TABLE_NAME+", records: "+r);
		return true;
	}

	public static void deleteMessageItemListOnConditionAsync(final Context ctx, final String where) {
		if (isMocked()) return;
		Handler h=ReusedHandlers.inst.getHandler("MessageItem");
		h.post(new Runnable() { @Override public void run() { deleteMessageItemListOnCondition(ctx, where); }});
	}

	public static int deleteMessageItemListOnCondition(Context ctx, String where) {
		if (isMocked()) return 0;
		int r=ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/MessageItem"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list MessageItem of "+r);
		return r;
	}

	public static void deleteMessageItemListAsync(final Context ctx, final List ids) {
		if (isMocked()) return;
		Handler h=ReusedHandlers.inst.getHandler("MessageItem");
		h.post(new Runnable() { @Override public void run() { deleteMessageItemList(ctx, ids); }});
	}

	/**
	 * Each element must be a Long message id. For example, [3,7] gives "PK_id in (3,7)".
	 */
	public static int deleteMessageItemList(Context ctx, List ids) {
		if (isMocked()) return 0;
    	if (ids==null || ids.size()==0)
    		return 0;
    	String pre="PK_id in ";
    	StringBuilder sb=new StringBuilder("(");
    	Long s;
    	for (Iterator iter=ids.iterator(); iter.hasNext();) {
    		s=(Long)iter.next();
    		sb.append(convertSQL(s));
    		if (iter.hasNext())
    			sb.append(",");
    		else
    			sb.append(")");
       	}
    	int r=ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/MessageItem"), 
    		pre+sb.toString(), null);
    	Log.i("DBUtil4SweetLoverBasic", "deleted list MessageItem of "+r);
		return r;
	}

	public static void deleteMessageItemObjectListAsync(final Context ctx, final List<MessageItem> objects) {
		if (isMocked()) return;
		Handler h=ReusedHandlers.inst.getHandler("MessageItem");
		h.post(new Runnable() { @Override public void run() { deleteMessageItemObjectList(ctx, objects); }});
	}

	public static int deleteMessageItemObjectList(Context ctx, List<MessageItem> objects) {
		if (isMocked()) return 0;
		if (objects==null || objects.size()==0)
			return 0;
		ArrayList<Long> idlist=new ArrayList<Long>();
    	MessageItem o;
    	for (Iterator<MessageItem> iter=objects.iterator(); iter.hasNext();) {
    		o=iter.next();
    		idlist.add(o.getId());
       	}
		return deleteMessageItemList(ctx, idlist);
	}

	public static void deleteMessageItemAsync(final Context ctx, final Long id) {
		if (isMocked()) return;
		Handler h=ReusedHandlers.inst.getHandler("MessageItem");
		h.post(new Runnable() { @Override public void run() { deleteMessageItem(ctx, id); }});
	}

	public static int deleteMessageItem(Context ctx, Long id) {
		if (isMocked()) return 0;
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/MessageItem/PK_id/"+id;
    	int r=ctx.getContentResolver().delete(Uri.parse(iduri), "PK_id = "+convertSQL(id), null);
    	Log.i("DBUtil4SweetLoverBasic", "deleted MessageItem of "+id+", result:"+r);
		return r;
	}

	public static void truncateOwnerInfoAsync(final Context ctx) {
		if (isMocked()) return;
		Handler h=ReusedHandlers.inst.getHandler("OwnerInfo");
		h.post(new Runnable() { @Override public void run() { truncateOwnerInfo(ctx); }});
	}

	/**
	 * Only owner rows are removed here. Pictures, membership data and authentication data are not
	 * deleted, unlike with the other OwnerInfo deletes.
	 */
	public static boolean truncateOwnerInfo(Context ctx) {
		if (isMocked()) return true;
		final String TABLE_NAME = "OwnerInfo";
		int r=ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerInfo"), "1 = 1", null); 
		Log.i("DBUtil4SweetLoverBasic", "truncate table "+TABLE_NAME+", records: "+r);
		return true;
	}

	/**
	 * The cascading condition delete runs on the OwnerInfo handler, so its own query and child
	 * deletes all happen there in sequence.
	 */
	public static void deleteOwnerInfoListOnConditionAsync(final Context ctx, final String where) {
		if (isMocked()) return;
		Handler h=ReusedHandlers.inst.getHandler("OwnerInfo");
		h.post(new Runnable() { @Override public void run() { deleteOwnerInfoListOnCondition(ctx, where); }});
	}

	/**
	 * Owners matching the caller's condition are queried before anything is deleted. Their
	 * pictures, membership data and authentication data are found through the loaded objects. Once
	 * the owner rows are gone, the same condition matches nothing, so the children could no longer
	 * be found.
	 */
	public static int deleteOwnerInfoListOnCondition(Context ctx, String where) {
		if (isMocked()) return 0;
		
		// Every child list below is built from this single query result. An owner that matches the
		// condition therefore loses its children even if the later owner delete removes fewer
		// rows.
		ArrayList<OwnerInfo> rlist=queryOwnerInfo(ctx, where, null);
		
		ArrayList<PicWallItem> rlistPicWallItem=new ArrayList<PicWallItem>();
		for (Iterator<OwnerInfo> iter=rlist.iterator(); iter.hasNext();) {
			OwnerInfo o=iter.next();
			rlistPicWallItem.addAll(o.getPics());
		}
		// Children go before the owner rows, because each child lookup needs the owners loaded
		// above.
		deletePicWallItemObjectList(ctx, rlistPicWallItem);
		
		ArrayList<MemberShipData> rlistMemberShipData=new ArrayList<MemberShipData>();
		for (Iterator<OwnerInfo> iter=rlist.iterator(); iter.hasNext();) {
			OwnerInfo o=iter.next();
			rlistMemberShipData.add(o.getMemberShip());
		}
		deleteMemberShipDataObjectList(ctx, rlistMemberShipData);
		
		ArrayList<ContactAuthenticationData> rlistContactAuthenticationData=new ArrayList<ContactAuthenticationData>();
		for (Iterator<OwnerInfo> iter=rlist.iterator(); iter.hasNext();) {
			OwnerInfo o=iter.next();
			rlistContactAuthenticationData.add(o.getAuthen());
		}
		deleteContactAuthenticationDataObjectList(ctx, rlistContactAuthenticationData);
		
		// The caller's condition is reused as is, so it must name OwnerInfo columns and not child
		// columns.
		int r=ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerInfo"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list OwnerInfo of "+r);
		return r;
	}

	public static void deleteOwnerInfoListAsync(final Context ctx, final List ids) {
		if (isMocked()) return;
		Handler h=ReusedHandlers.inst.getHandler("OwnerInfo");
		h.post(new Runnable() { @Override public void run() { deleteOwnerInfoList(ctx, ids); }});
	}

	/**
	 * Owners are deleted first and their children after, matched by id. No query is needed because
	 * the ids are already known. Pictures are linked through COL_userId, while membership and
	 * authentication rows use PK_uid.
	 */
	public static int deleteOwnerInfoList(Context ctx, List ids) {
		if (isMocked()) return 0;
    	if (ids==null || ids.size()==0)
    		return 0;
    	String pre="PK_id in ";
    	StringBuilder sb=new StringBuilder("(");
    	Long s;
    	for (Iterator iter=ids.iterator(); iter.hasNext();) {
    		s=(Long)iter.next();
    		sb.append(convertSQL(s));
    		if (iter.hasNext())
    			sb.append(",");
    		else
    			sb.append(")");
       	}
    	int r=ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerInfo"), 
    		pre+sb.toString(), null);
    	Log.i("DBUtil4SweetLoverBasic", "deleted list OwnerInfo of "+r);
    	
    	// sb already holds the closed, parenthesised id list, e.g. "(3,7)", so the clauses become
    	// "COL_userId in (3,7)" and "PK_uid in (3,7)".
    	String where="COL_userId in "+sb.toString();
    	deletePicWallItemListOnCondition(ctx, where);
    	where="PK_uid in "+sb.toString();
    	deleteMemberShipDataListOnCondition(ctx, where);
    	where="PK_uid in "+sb.toString();
    	deleteContactAuthenticationDataListOnCondition(ctx, where);
		return r;
	}

	public static void deleteOwnerInfoObjectListAsync(final Context ctx, final List<OwnerInfo> objects) {
		if (isMocked()) return;
		Handler h=ReusedHandlers.inst.getHandler("OwnerInfo");
		h.post(new Runnable() { @Override public void run() { deleteOwnerInfoObjectList(ctx, objects); }});
	}

	/**
	 * Delegates to the id-list delete, so children are removed by owner id and not through each
	 * object's own child fields.
	 */
	public static int deleteOwnerInfoObjectList(Context ctx, List<OwnerInfo> objects) {
		if (isMocked()) return 0;
		if (objects==null || objects.size()==0)
			return 0;
		ArrayList<Long> idlist=new ArrayList<Long>();
    	OwnerInfo o;
    	for (Iterator<OwnerInfo> iter=objects.iterator(); iter.hasNext();) {
    		o=iter.next();
    		idlist.add(o.getId());
       	}
		return deleteOwnerInfoList(ctx, idlist);
	}

	public static void deleteOwnerInfoAsync(final Context ctx, final Long id) {
		if (isMocked()) return;
		Handler h=ReusedHandlers.inst.getHandler("OwnerInfo");
		h.post(new Runnable() { @Override public void run() { deleteOwnerInfo(ctx, id); }});
	}

	/**
	 * Same cascade as the list variant for a single owner: the owner row first, then pictures by
	 * COL_userId, then membership and authentication rows by PK_uid.
	 */
	public static int deleteOwnerInfo(Context ctx, Long id) {
		if (isMocked()) return 0;
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerInfo/PK_id/"+id;
    	int r=ctx.getContentResolver().delete(Uri.parse(iduri), "PK_id = "+convertSQL(id), null);
    	Log.i("DBUtil4SweetLoverBasic", "deleted OwnerInfo of "+id+", result:"+r);
    	// The child deletes run whatever r is, so they also clear children left behind by an owner
    	// that was already gone.
    	String where="COL_userId = "+convertSQL(id);
    	deletePicWallItemListOnCondition(ctx, where);
    	where="PK_uid = "+convertSQL(id);
    	deleteMemberShipDataListOnCondition(ctx, where);
    	where="PK_uid = "+convertSQL(id);
    	deleteContactAuthenticationDataListOnCondition(ctx, where);
		return r;
	}

	public static void truncatePaidOrderItemAsync(final Context ctx) {
		if (isMocked()) return;
		Handler h=ReusedHandlers.inst.getHandler("PaidOrderItem");
		h.post(new Runnable() { @Override public void run() { truncatePaidOrderItem(ctx); }});
	}

	/**
	 * This table has no child tables, so a plain delete of every row is enough.
	 */
	public static boolean truncatePaidOrderItem(Context ctx) {
		if (isMocked()) return true;
		final String TABLE_NAME = "PaidOrderItem";
		int r=ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PaidOrderItem"), "1 = 1", null); 
		Log.i("DBUtil4SweetLoverBasic", "truncate table "+TABLE_NAME+", records: "+r);
		return true;
	}

	public static void deletePaidOrderItemListOnConditionAsync(final Context ctx, final String where) {
		if (isMocked()) return;
		Handler h=ReusedHandlers.inst.getHandler("PaidOrderItem");
		h.post(new Runnable() { @Override public void run() { deletePaidOrderItemListOnCondition(ctx, where); }});
	}

	public static int deletePaidOrderItemListOnCondition(Context ctx, String where) {
		if (isMocked()) return 0;
		int r=ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PaidOrderItem"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list PaidOrderItem of "+r);
		return r;
	}

	public static void deletePaidOrderItemListAsync(final Context ctx, final List ids) {
		if (isMocked()) return;
		Handler h=ReusedHandlers.inst.getHandler("PaidOrderItem");
		h.post(new Runnable() { @Override public void run() { deletePaidOrderItemList(ctx, ids); }});
	}
}
