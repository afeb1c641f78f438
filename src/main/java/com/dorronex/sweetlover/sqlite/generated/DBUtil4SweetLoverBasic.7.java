package com.dorronex.sweetlover.sqlite.generated;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatSession;
import com.dorronex.sweetlover.biz.intf.constructs.ReservedInfo;
import com.dorronex.sweetlover.biz.intf.constructs.ShortChat;
import com.dorronex.sweetlover.biz.intf.constructs.SignOnRecord;
import com.dorronex.sweetlover.biz.intf.constructs.TopProviderRecord;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.feed.model.FeedAccessory;
import com.dorronex.sweetlover.feed.model.FeedComment;
import com.dorronex.sweetlover.feed.model.FeedCommentInfo;
import com.dorronex.sweetlover.sqlite.ReusedHandlers;
import com.dorronex.sweetlover.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DBUtil4SweetLoverBasic {

	/**
	 * Upserts each object by primary key, then inserts all leftovers in one bulkInsert. For
	 * example, with three objects where one key matches a row, one key matches nothing and one key
	 * is null, you get one update and a bulk insert of two. This is not atomic: updates are
	 * applied one at a time before the insert, so a failing insert leaves the earlier updates in
	 * place.
	 */
	public static boolean bulkSaveORupdateReservedInfo(Context ctx,final List<ReservedInfo> objects) {
		if (isMocked())
			return true;
		// A null or empty list writes nothing and reports false, unlike the mocked path, which
		// reports true.
		if (objects == null || objects.isEmpty()) {
			return false;
		}
		ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
		for (Iterator<ReservedInfo> iter = objects.iterator(); iter.hasNext(); ) {
			ReservedInfo info = iter.next();
			Integer pk = info.getId();
			ContentValues cv = ObjectToMap(info,true);
			// A null key can't be matched against a row, so the object always goes to the insert
			// batch.
			if (pk == null) {
				newobjects.add(cv);
				continue;
			} else {
				// The key is built into the selection string through convertSQL and no selection
				// arguments are passed. The row is matched on the PK_id column.
				int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ReservedInfo"),cv,"PK_id = "+convertSQL(pk),null);
				// A result of zero means no row carries this key, so the object falls through to
				// the insert.
				if (r<=0) {
					// no existing row was updated, insert it instead
					newobjects.add(cv);
				}
				continue;
			}
		}
		// This runs even when the batch is empty, which happens when every object matched an
		// existing row.
		int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ReservedInfo"),newobjects.toArray(new ContentValues[0]));
		Log.i(DBUtil4SweetLoverBasic.class.getSimpleName(), "trying to insert "+newobjects.size()+", result in success of "+r);
		// Only the insert count decides the result. Rows changed by update don't count toward it,
		// so true means at least one row was inserted.
		return r>0;
	}

	/**
	 * Queues the synchronous save on a handler looked up by the table name and returns at once.
	 * The save's result is discarded. The list is passed by reference, not copied, so changes the
	 * caller makes before the task runs are what gets saved.
	 */
	public static void bulkSaveORupdateShortChatAsync(final Context ctx,final List<ShortChat> objects) {
		if (isMocked())
			return;
		if (objects == null || objects.isEmpty()) {
			return ;
		}
		Handler h = ReusedHandlers.inst.getHandler("ShortChat");
		// Tasks posted to one Handler run one after another in posting order on its thread.
		h.post(new Runnable(){
			@Override
			public void run() {
				bulkSaveORupdateShortChat(ctx,objects);
			}});
	}
	/**
	 * Counts rows matching queryPredicate, a raw SQL selection. A null predicate selects the whole
	 * table.
	 */
	public static int countShortChat(Context ctx,String queryPredicate)
	{
		if (isMocked())
			return 0;
		Cursor c = null;
		try{
			// The "count (1)" projection makes the provider return a single row holding the count.
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ShortChat"),new String[]{"count (1)"},queryPredicate,null,null);
			if (c!=null&&c.moveToFirst()) {
				return c.getInt(0);
			}
			// -1 means the provider returned no cursor or an empty one. This is distinct from 0
			// matching rows and from the mocked 0.
			return -1;
		}finally{
			if (c!=null) c.close();
		}
	}
	/**
	 * Same upsert as for ReservedInfo, keyed on PK_userId taken from getUserId(). Each user id is
	 * treated as one row.
	 */
	public static boolean bulkSaveORupdateShortChat(Context ctx,final List<ShortChat> objects) {
		if (isMocked())
			return true;
		if (objects == null || objects.isEmpty()) {
			return false;
		}
		ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
		for (Iterator<ShortChat> iter = objects.iterator(); iter.hasNext(); ) {
			ShortChat info = iter.next();
			// The key is a Long here, not the Integer used for ReservedInfo.
			Long pk = info.getUserId();
			ContentValues cv = ObjectToMap(info,true);
			if (pk == null) {
				newobjects.add(cv);
				continue;
			} else {
				int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ShortChat"),cv,"PK_userId = "+convertSQL(pk),null);
				if (r<=0) {
					// no existing row was updated, insert it instead
					newobjects.add(cv);
				}
				continue;
			}
		}
		int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ShortChat"),newobjects.toArray(new ContentValues[0]));
		Log.i(DBUtil4SweetLoverBasic.class.getSimpleName(), "trying to insert "+newobjects.size()+", result in success of "+r);
		return r>0;
	}

	/**
	 * Same queued save as for ShortChat, on the handler named "SignOnRecord".
	 */
	public static void bulkSaveORupdateSignOnRecordAsync(final Context ctx,final List<SignOnRecord> objects) {
		if (isMocked())
			return;
		if (objects == null || objects.isEmpty()) {
			return ;
		}
		Handler h = ReusedHandlers.inst.getHandler("SignOnRecord");
		h.post(new Runnable(){
			@Override
			public void run() {
				bulkSaveORupdateSignOnRecord(ctx,objects);
			}});
	}
	public static int countSignOnRecord(Context ctx,String queryPredicate)
	{
		if (isMocked())
			return 0;
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/SignOnRecord"),new String[]{"count (1)"},queryPredicate,null,null);
			if (c!=null&&c.moveToFirst()) {
				return c.getInt(0);
			}
			return -1;
		}finally{
			if (c!=null) c.close();
		}
	}
	/**
	 * Same upsert, keyed on PK_userId from getUserId().
	 */
	public static boolean bulkSaveORupdateSignOnRecord(Context ctx,final List<SignOnRecord> objects) {
		if (isMocked())
			return true;
		if (objects == null || objects.isEmpty()) {
			return false;
		}
		ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
		for (Iterator<SignOnRecord> iter = objects.iterator(); iter.hasNext(); ) {
			SignOnRecord info = iter.next();
			Long pk = info.getUserId();
			ContentValues cv = ObjectToMap(info,true);
			if (pk == null) {
				newobjects.add(cv);
				continue;
			} else {
				int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/SignOnRecord"),cv,"PK_userId = "+convertSQL(pk),null);
				if (r<=0) {
					// no existing row was updated, insert it instead
					newobjects.add(cv);
				}
				continue;
			}
		}
		int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/SignOnRecord"),newobjects.toArray(new ContentValues[0]));
		Log.i(DBUtil4SweetLoverBasic.class.getSimpleName(), "trying to insert "+newobjects.size()+", result in success of "+r);
		return r>0;
	}

	/**
	 * Same queued save, on the handler named "TopProviderRecord".
	 */
	public static void bulkSaveORupdateTopProviderRecordAsync(final Context ctx,final List<TopProviderRecord> objects) {
		if (isMocked())
			return;
		if (objects == null || objects.isEmpty()) {
			return ;
		}
		Handler h = ReusedHandlers.inst.getHandler("TopProviderRecord");
		h.post(new Runnable(){
			@Override
			public void run() {
				bulkSaveORupdateTopProviderRecord(ctx,objects);
			}});
	}
	public static int countTopProviderRecord(Context ctx,String queryPredicate)
	{
		if (isMocked())
			return 0;
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/TopProviderRecord"),new String[]{"count (1)"},queryPredicate,null,null);
			if (c!=null&&c.moveToFirst()) {
				return c.getInt(0);
			}
			return -1;
		}finally{
			if (c!=null) c.close();
		}
	}
	/**
	 * Same upsert, keyed on PK_friendId from getFriendId().
	 */
	public static boolean bulkSaveORupdateTopProviderRecord(Context ctx,final List<TopProviderRecord> objects) {
		if (isMocked())
			return true;
		if (objects == null || objects.isEmpty()) {
			return false;
		}
		ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
		for (Iterator<TopProviderRecord> iter = objects.iterator(); iter.hasNext(); ) {
			TopProviderRecord info = iter.next();
			Long pk = info.getFriendId();
			ContentValues cv = ObjectToMap(info,true);
			if (pk == null) {
				newobjects.add(cv);
				continue;
			} else {
				int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/TopProviderRecord"),cv,"PK_friendId = "+convertSQL(pk),null);
				if (r<=0) {
					// no existing row was updated, insert it instead
					newobjects.add(cv);
				}
				continue;
			}
		}
		int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/TopProviderRecord"),newobjects.toArray(new ContentValues[0]));
		Log.i(DBUtil4SweetLoverBasic.class.getSimpleName(), "trying to insert "+newobjects.size()+", result in success of "+r);
		return r>0;
	}

	/**
	 * Same queued save, on the handler named "UserAuth".
	 */
	public static void bulkSaveORupdateUserAuthAsync(final Context ctx,final List<UserAuth> objects) {
		if (isMocked())
			return;
		if (objects == null || objects.isEmpty()) {
			return ;
		}
		Handler h = ReusedHandlers.inst.getHandler("UserAuth");
		h.post(new Runnable(){
			@Override
			public void run() {
				bulkSaveORupdateUserAuth(ctx,objects);
			}});
	}
	public static int countUserAuth(Context ctx,String queryPredicate)
	{
		if (isMocked())
			return 0;
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/UserAuth"),new String[]{"count (1)"},queryPredicate,null,null);
			if (c!=null&&c.moveToFirst()) {
				return c.getInt(0);
			}
			return -1;
		}finally{
			if (c!=null) c.close();
		}
	}
	/**
	 * Same upsert, keyed on PK_id from a Long getId().
	 */
	public static boolean bulkSaveORupdateUserAuth(Context ctx,final List<UserAuth> objects) {
		if (isMocked())
			return true;
		if (objects == null || objects.isEmpty()) {
			return false;
		}
		ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
		for (Iterator<UserAuth> iter = objects.iterator(); iter.hasNext(); ) {
			UserAuth info = iter.next();
			Long pk = info.getId();
			ContentValues cv = ObjectToMap(info,true);
			if (pk == null) {
				newobjects.add(cv);
				continue;
			} else {
				int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/UserAuth"),cv,"PK_id = "+convertSQL(pk),null);
				if (r<=0) {
					// no existing row was updated, insert it instead
					newobjects.add(cv);
				}
				continue;
			}
		}
		int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/UserAuth"),newobjects.toArray(new ContentValues[0]));
		Log.i(DBUtil4SweetLoverBasic.class.getSimpleName(), "trying to insert "+newobjects.size()+", result in success of "+r);
		return r>0;
	}

	/**
	 * Same queued save, on the handler named "LeChatInfo".
	 */
	public static void bulkSaveORupdateLeChatInfoAsync(final Context ctx,final List<LeChatInfo> objects) {
		if (isMocked())
			return;
		if (objects == null || objects.isEmpty()) {
			return ;
		}
		Handler h = ReusedHandlers.inst.getHandler("LeChatInfo");
		h.post(new Runnable(){
			@Override
			public void run() {
				bulkSaveORupdateLeChatInfo(ctx,objects);
			}});
	}
	public static int countLeChatInfo(Context ctx,String queryPredicate)
	{
		if (isMocked())
			return 0;
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatInfo"),new String[]{"count (1)"},queryPredicate,null,null);
			if (c!=null&&c.moveToFirst()) {
				return c.getInt(0);
			}
			return -1;
		}finally{
			if (c!=null) c.close();
		}
	}
	/**
	 * Same upsert, with a String key from getId() matched against PK_id.
	 */
	public static boolean bulkSaveORupdateLeChatInfo(Context ctx,final List<LeChatInfo> objects) {
		if (isMocked())
			return true;
		if (objects == null || objects.isEmpty()) {
			return false;
		}
		ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
		for (Iterator<LeChatInfo> iter = objects.iterator(); iter.hasNext(); ) {
			LeChatInfo info = iter.next();
			// How the String key is quoted is left entirely to convertSQL.
			String pk = info.getId();
			ContentValues cv = ObjectToMap(info,true);
			if (pk == null) {
				newobjects.add(cv);
				continue;
			} else {
				int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatInfo"),cv,"PK_id = "+convertSQL(pk),null);
				if (r<=0) {
					// no existing row was updated, insert it instead
					newobjects.add(cv);
				}
				continue;
			}
		}
		int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatInfo"),newobjects.toArray(new ContentValues[0]));
		Log.i(DBUtil4SweetLoverBasic.class.getSimpleName(), "trying to insert "+newobjects.size()+", result in success of "+r);
		return r>0;
	}

	/**
	 * Same queued save, on the handler named "LeChatSession".
	 */
	public static void bulkSaveORupdateLeChatSessionAsync(final Context ctx,final List<LeChatSession> objects) {
		if (isMocked())
			return;
		if (objects == null || objects.isEmpty()) {
			return ;
		}
		Handler h = ReusedHandlers.inst.getHandler("LeChatSession");
		h.post(new Runnable(){
			@Override
			public void run() {
				bulkSaveORupdateLeChatSession(ctx,objects);
			}});
	}
	public static int countLeChatSession(Context ctx,String queryPredicate)
	{
		if (isMocked())
			return 0;
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatSession"),new String[]{"count (1)"},queryPredicate,null,null);
			if (c!=null&&c.moveToFirst()) {
				return c.getInt(0);
			}
			return -1;
		}finally{
			if (c!=null) c.close();
		}
	}
	/**
	 * Same upsert, with a String key from getId() matched against PK_id.
	 */
	public static boolean bulkSaveORupdateLeChatSession(Context ctx,final List<LeChatSession> objects) {
		if (isMocked())
			return true;
		if (objects == null || objects.isEmpty()) {
			return false;
		}
		ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
		for (Iterator<LeChatSession> iter = objects.iterator(); iter.hasNext(); ) {
			LeChatSession info = iter.next();
			String pk = info.getId();
			ContentValues cv = ObjectToMap(info,true);
			if (pk == null) {
				newobjects.add(cv);
				continue;
			} else {
				int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatSession"),cv,"PK_id = "+convertSQL(pk),null);
				if (r<=0) {
					// no existing row was updated, insert it instead
					newobjects.add(cv);
				}
				continue;
			}
		}
		int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatSession"),newobjects.toArray(new ContentValues[0]));
		Log.i(DBUtil4SweetLoverBasic.class.getSimpleName(), "trying to insert "+newobjects.size()+", result in success of "+r);
		return r>0;
	}

	/**
	 * Same queued save, on the handler named "FeedAccessory".
	 */
	public static void bulkSaveORupdateFeedAccessoryAsync(final Context ctx,final List<FeedAccessory> objects) {
		if (isMocked())
			return;
		if (objects == null || objects.isEmpty()) {
			return ;
		}
		Handler h = ReusedHandlers.inst.getHandler("FeedAccessory");
		h.post(new Runnable(){
			@Override
			public void run() {
				bulkSaveORupdateFeedAccessory(ctx,objects);
			}});
	}
	public static int countFeedAccessory(Context ctx,String queryPredicate)
	{
		if (isMocked())
			return 0;
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedAccessory"),new String[]{"count (1)"},queryPredicate,null,null);
			if (c!=null&&c.moveToFirst()) {
				return c.getInt(0);
			}
			return -1;
		}finally{
			if (c!=null) c.close();
		}
	}
	/**
	 * Same upsert, keyed on PK_id from a Long getId().
	 */
	public static boolean bulkSaveORupdateFeedAccessory(Context ctx,final List<FeedAccessory> objects) {
		if (isMocked())
			return true;
		if (objects == null || objects.isEmpty()) {
			return false;
		}
		ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
		for (Iterator<FeedAccessory> iter = objects.iterator(); iter.hasNext(); ) {
			FeedAccessory info = iter.next();
			Long pk = info.getId();
			ContentValues cv = ObjectToMap(info,true);
			if (pk == null) {
				newobjects.add(cv);
				continue;
			} else {
				int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedAccessory"),cv,"PK_id = "+convertSQL(pk),null);
				if (r<=0) {
					// no existing row was updated, insert it instead
					newobjects.add(cv);
				}
				continue;
			}
		}
		int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedAccessory"),newobjects.toArray(new ContentValues[0]));
		Log.i(DBUtil4SweetLoverBasic.class.getSimpleName(), "trying to insert "+newobjects.size()+", result in success of "+r);
		return r>0;
	}

	/**
	 * Same queued save, on the handler named "FeedComment".
	 */
	public static void bulkSaveORupdateFeedCommentAsync(final Context ctx,final List<FeedComment> objects) {
		if (isMocked())
			return;
		if (objects == null || objects.isEmpty()) {
			return ;
		}
		Handler h = ReusedHandlers.inst.getHandler("FeedComment");
		h.post(new Runnable(){
			@Override
			public void run() {
				bulkSaveORupdateFeedComment(ctx,objects);
			}});
	}
	public static int countFeedComment(Context ctx,String queryPredicate)
	{
		if (isMocked())
			return 0;
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedComment"),new String[]{"count (1)"},queryPredicate,null,null);
			if (c!=null&&c.moveToFirst()) {
				return c.getInt(0);
			}
			return -1;
		}finally{
			if (c!=null) c.close();
		}
	}
	/**
	 * Same upsert, keyed on PK_commentId from getCommentId().
	 */
	public static boolean bulkSaveORupdateFeedComment(Context ctx,final List<FeedComment> objects) {
		if (isMocked())
			return true;
		if (objects == null || objects.isEmpty()) {
			return false;
		}
		ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
		for (Iterator<FeedComment> iter = objects.iterator(); iter.hasNext(); ) {
			FeedComment info = iter.next();
			Long pk = info.getCommentId();
			ContentValues cv = ObjectToMap(info,true);
			if (pk == null) {
				newobjects.add(cv);
				continue;
			} else {
				int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedComment"),cv,"PK_commentId = "+convertSQL(pk),null);
				if (r<=0) {
					// no existing row was updated, insert it instead
					newobjects.add(cv);
				}
				continue;
			}
		}
		int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedComment"),newobjects.toArray(new ContentValues[0]));
		Log.i(DBUtil4SweetLoverBasic.class.getSimpleName(), "trying to insert "+newobjects.size()+", result in success of "+r);
		return r>0;
	}

	/**
	 * Same queued save, on the handler named "FeedCommentInfo". It calls
	 * bulkSaveORupdateFeedCommentInfo, so its behaviour follows that method.
	 */
	public static void bulkSaveORupdateFeedCommentInfoAsync(final Context ctx,final List<FeedCommentInfo> objects) {
		if (isMocked())
			return;
		if (objects == null || objects.isEmpty()) {
			return ;
		}
		Handler h = ReusedHandlers.inst.getHandler("FeedCommentInfo");
		h.post(new Runnable(){
			@Override
			public void run() {
				bulkSaveORupdateFeedCommentInfo(ctx,objects);
			}});
	}
	/**
	 * Same count contract: -1 for no cursor or an empty one, and 0 when mocked.
	 */
	public static int countFeedCommentInfo(Context ctx,String queryPredicate)
	{
		if (isMocked())
			return 0;
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedCommentInfo"),new String[]{"count (1)"},queryPredicate,null,null);
			if (c!=null&&c.moveToFirst()) {
				return c.getInt(0);
			}
			return -1;
		}finally{
			if (c!=null) c.close();
		}
	}
}
