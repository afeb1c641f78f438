package com.dorronex.sweetlover.sqlite.generated;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatSession;
import com.dorronex.sweetlover.feed.model.FeedAccessory;
import com.dorronex.sweetlover.feed.model.FeedComment;
import com.dorronex.sweetlover.feed.model.FeedCommentInfo;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.model.FeedPraiseUser;
import com.dorronex.sweetlover.sqlite.ReusedHandlers;
import com.dorronex.sweetlover.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Static delete helpers for the sweet-lover content provider, one group per table. Every write
 * goes through the ContentResolver using the table name appended to the same authority. Every
 * method first checks isMocked() and, when it is true, returns its neutral value (true, 0 or
 * nothing) without touching the resolver.
 */
public class DBUtil4SweetLoverBasic {

	/**
	* This static method truncate table for LeChatSession.
	* @return always true.
	*/
	public static boolean truncateLeChatSession(Context ctx){
		if(isMocked()){
			return true;
		}else{
			// The where clause "1 = 1" matches every row, so this removes the whole table. The row
			// count is only logged, and callers always get true, even when the table was already
			// empty.
			int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatSession")
				, "1 = 1", null);
			Log.i("DBUtil4SweetLoverBasic", "truncate table LeChatSession, records: " + r);
			return true;
		}
	}
	
	/**
	* This static method delete LeChatSession records with conditions, asychronous version.
	* @param where the conditions.
	*/
	public static void deleteLeChatSessionListOnConditionAsync(final Context ctx, final String where){
		if(isMocked()){
			return;
		}else{
			// Each table has its own named handler from ReusedHandlers, so async work for one
			// table runs on that handler's queue in posting order. This method returns before the
			// delete runs, and the delete's result is discarded.
			Handler h = ReusedHandlers.inst.getHandler("LeChatSession");
			h.post(new Runnable(){
				@Override
				public void run(){
					// The where string is captured here and used later on the handler's thread.
					deleteLeChatSessionListOnCondition(ctx, where);
				}
			});
		}
	}
	
	
	/**
	* This static method delete LeChatSession records with conditions.
	* @param where the conditions.
	* @return successfully deleted LeChatSession count.
	*/
	public static int deleteLeChatSessionListOnCondition(Context ctx, String where){
		// No check is made on where; it reaches the provider unchanged and the provider's row
		// count is returned.
		if(isMocked()){
			return 0;
		}else{
			int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatSession")
				, where, null);
			Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list LeChatSession of " + r);
			return r;
		}
	}
	
	/**
	* Delete LeChat sessions by list of LeChatSession id, asychronous version.
	* See also deleteLeChatSessionList.
	* @param ids a list of id in string.
	*/
	public static void deleteLeChatSessionListAsync(final Context ctx, final List ids){
		if(isMocked()){
			return;
		}else{
			Handler h = ReusedHandlers.inst.getHandler("LeChatSession");
			h.post(new Runnable(){
				@Override
				public void run(){
					// The list is read only when the runnable runs, so the caller must not change
					// it after posting.
					deleteLeChatSessionList(ctx, ids);
				}
			});
		}
	}

	/**
	* Delete LeChat session by list of LeChatSession id.
	* See also deleteLeChatSessionListAsync.
	* @param ids a list of id in string.
	* @return successfully deleted record count.
	*/
	public static int deleteLeChatSessionList(Context ctx, List ids){
		// A null or empty list returns early. Without this check the builder would hold only "("
		// and the provider would receive "PK_id in (", which is not valid SQL.
		if(isMocked() || ids == null || ids.size() == 0){ return 0;}
		String pre = "PK_id in ";
		StringBuilder sb = new StringBuilder("(");
		// The raw List is read as String ids, and each element goes through convertSQL before it
		// is joined.
		Iterator<String> iter = ids.iterator();
		while(iter.hasNext()){
			String s = iter.next();
			sb.append(convertSQL(s));
			// The closing parenthesis is written after the last element instead of a separator.
			// For two ids a and b the result is "PK_id in (A,B)", where A and B are what
			// convertSQL returns for each.
			if(iter.hasNext()){
				sb.append(",");
			}else{
				sb.append(")");
			}
		}
		// All ids go to the provider in one delete call with one IN clause, so a long list becomes
		// a single long statement.
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatSession")
			, pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list LeChatSession of " + r);
		return r;
	}

	/**
	* Delete LeChat sessions by a list of LeChatSession, asychronous version.
	* See also deleteLeChatSessionObjectList.
	* @param objects a list of LeChatSession objects.
	*/
	public static void deleteLeChatSessionObjectListAsync(final Context ctx, final List<LeChatSession> objects){
		if(isMocked()){
			return;
		}else{
			Handler h = ReusedHandlers.inst.getHandler("LeChatSession");
			h.post(new Runnable(){
				@Override
				public void run(){
					deleteLeChatSessionObjectList(ctx, objects);
				}
			});
		}
	}
	
	/**
	* Delete LeChat session by a list of LeChatSession.
	* See also deleteLeChatSessionObjectListAsync.
	* @param objects a list of LeChatSession objects.
	* @return successfully deleted LeChatSession count.
	*/
	public static int deleteLeChatSessionObjectList(Context ctx, List<LeChatSession> objects){
		// A null or empty object list returns 0 here, before any id list is built.
		if(isMocked() || objects == null || objects.size() == 0){ return 0;}
		ArrayList<String> idlist = new ArrayList<String>();
		Iterator<LeChatSession> iter = objects.iterator();
		while(iter.hasNext()){
			LeChatSession o = iter.next();
			// Only the primary key is taken from each object. A null element throws here, before
			// anything is deleted.
			idlist.add(o.getId());
		}
		return deleteLeChatSessionList(ctx, idlist);
	}
		
	/**
	* This static method delete a LeChatSession, asychronous version.
	* @param id PK of LeChatSession.
	*/
	public static void deleteLeChatSessionAsync(final Context ctx, final String id){
		if(isMocked()){
			return;
		}else{
			Handler h = ReusedHandlers.inst.getHandler("LeChatSession");
			h.post(new Runnable(){
				@Override
				public void run(){
					deleteLeChatSession(ctx, id);
				}
			});
		}
	}
	
	/**
	* This static method delete a LeChatSession.
	* @param id PK of LeChatSession.
	* @return successfully deleted record count.
	*/
	public static int deleteLeChatSession(Context ctx, String id){
		if(isMocked()){
			return 0;
		}else{
			String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatSession/PK_id/" + id;
			// The id is sent twice: once in the URI path and once as the PK_id condition.
			int r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_id = " + convertSQL(id), null);
			Log.i("DBUtil4SweetLoverBasic", "deleted LeChatSession of " + id + ", result:" + r);
			return r;
		}
	}
	
	/**
	* This static method truncate table for FeedAccessory, asychronous version.
	*/
	public static void truncateFeedAccessoryAsync(final Context ctx){
		if(isMocked()){
			return;
		}else{
			Handler h = ReusedHandlers.inst.getHandler("FeedAccessory");
			h.post(new Runnable(){
				@Override
				public void run(){
					truncateFeedAccessory(ctx);
				}
			});
		}
	}

	/**
	* This static method truncate table for FeedAccessory.
	* @return always true.
	*/
	public static boolean truncateFeedAccessory(Context ctx){
		if(isMocked()){
			return true;
		}else{
			// As with truncateLeChatSession, every row goes and the result is always true.
			int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedAccessory")
				, "1 = 1", null);
			Log.i("DBUtil4SweetLoverBasic", "truncate table FeedAccessory, records: " + r);
			return true;
		}
	}
	
	/**
	* This static method delete FeedAccessory records with conditions, asychronous version.
	* @param where the conditions.
	*/
	public static void deleteFeedAccessoryListOnConditionAsync(final Context ctx, final String where){
		if(isMocked()){
			return;
		}else{
			Handler h = ReusedHandlers.inst.getHandler("FeedAccessory");
			h.post(new Runnable(){
				@Override
				public void run(){
					deleteFeedAccessoryListOnCondition(ctx, where);
				}
			});
		}
	}
	
	
	/**
	* This static method delete FeedAccessory records with conditions.
	* @param where the conditions.
	* @return successfully deleted FeedAccessory count.
	*/
	public static int deleteFeedAccessoryListOnCondition(Context ctx, String where){
		if(isMocked()){
			return 0;
		}else{
			int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedAccessory")
				, where, null);
			Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list FeedAccessory of " + r);
			return r;
		}
	}
	
	/**
	* Delete FeedAccessory by list of FeedAccessory id, asychronous version.
	* See also deleteFeedAccessoryList.
	* @param ids a list of id in Long.
	*/
	public static void deleteFeedAccessoryListAsync(final Context ctx, final List ids){
		if(isMocked()){
			return;
		}else{
			Handler h = ReusedHandlers.inst.getHandler("FeedAccessory");
			h.post(new Runnable(){
				@Override
				public void run(){
					deleteFeedAccessoryList(ctx, ids);
				}
			});
		}
	}

	/**
	* Delete FeedAccessory by list of FeedAccessory id.
	* See also deleteFeedAccessoryListAsync.
	* @param ids a list of id in Long.
	* @return successfully deleted record count.
	*/
	public static int deleteFeedAccessoryList(Context ctx, List ids){
		if(isMocked() || ids == null || ids.size() == 0){ return 0;}
		String pre = "PK_id in ";
		StringBuilder sb = new StringBuilder("(");
		// Elements must be Long. Any other type fails with ClassCastException on the next line,
		// before any delete is issued.
		Iterator<Long> iter = ids.iterator();
		while(iter.hasNext()){
			Long s = iter.next();
			sb.append(convertSQL(s));
			if(iter.hasNext()){
				sb.append(",");
			}else{
				sb.append(")");
			}
		}
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedAccessory")
			, pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list FeedAccessory of " + r);
		return r;
	}

	/**
	* Delete FeedAccessory by a list of FeedAccessory, asychronous version.
	* See also deleteFeedAccessoryObjectList.
	* @param objects a list of FeedAccessory objects.
	*/
	public static void deleteFeedAccessoryObjectListAsync(final Context ctx, final List<FeedAccessory> objects){
		if(isMocked()){
			return;
		}else{
			Handler h = ReusedHandlers.inst.getHandler("FeedAccessory");
			h.post(new Runnable(){
				@Override
				public void run(){
					deleteFeedAccessoryObjectList(ctx, objects);
				}
			});
		}
	}
	
	/**
	* Delete FeedAccessory by a list of FeedAccessory.
	* See also deleteFeedAccessoryObjectListAsync.
	* @param objects a list of FeedAccessory objects.
	* @return successfully deleted FeedAccessory count.
	*/
	public static int deleteFeedAccessoryObjectList(Context ctx, List<FeedAccessory> objects){
		if(isMocked() || objects == null || objects.size() == 0){ return 0;}
		// FeedAccessory ids are Long, so the id list is built as Long and handed to
		// deleteFeedAccessoryList.
		ArrayList<Long> idlist = new ArrayList<Long>();
		Iterator<FeedAccessory> iter = objects.iterator();
		while(iter.hasNext()){
			FeedAccessory o = iter.next();
			idlist.add(o.getId());
		}
		return deleteFeedAccessoryList(ctx, idlist);
	}
		
	/**
	* This static method delete a FeedAccessory, asychronous version.
	* @param id PK of FeedAccessory.
	*/
	public static void deleteFeedAccessoryAsync(final Context ctx, final Long id){
		if(isMocked()){
			return;
		}else{
			Handler h = ReusedHandlers.inst.getHandler("FeedAccessory");
			h.post(new Runnable(){
				@Override
				public void run(){
					deleteFeedAccessory(ctx, id);
				}
			});
		}
	}
	
	/**
	* This static method delete a FeedAccessory.
	* @param id PK of FeedAccessory.
	* @return successfully deleted record count.
	*/
	public static int deleteFeedAccessory(Context ctx, Long id){
		if(isMocked()){
			return 0;
		}else{
			String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedAccessory/PK_id/" + id;
			int r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_id = " + convertSQL(id), null);
			Log.i("DBUtil4SweetLoverBasic", "deleted FeedAccessory of " + id + ", result:" + r);
			return r;
		}
	}
	
	/**
	* This static method truncate table for FeedComment, asychronous version.
	*/
	public static void truncateFeedCommentAsync(final Context ctx){
		if(isMocked()){
			return;
		}else{
			Handler h = ReusedHandlers.inst.getHandler("FeedComment");
			h.post(new Runnable(){
				@Override
				public void run(){
					truncateFeedComment(ctx);
				}
			});
		}
	}

	/**
	* This static method truncate table for FeedComment.
	* @return always true.
	*/
	public static boolean truncateFeedComment(Context ctx){
		if(isMocked()){
			return true;
		}else{
			int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedComment")
				, "1 = 1", null);
			Log.i("DBUtil4SweetLoverBasic", "truncate table FeedComment, records: " + r);
			return true;
		}
	}
	
	/**
	* This static method delete FeedComment records with conditions, asychronous version.
	* @param where the conditions.
	*/
	public static void deleteFeedCommentListOnConditionAsync(final Context ctx, final String where){
		if(isMocked()){
			return;
		}else{
			Handler h = ReusedHandlers.inst.getHandler("FeedComment");
			h.post(new Runnable(){
				@Override
				public void run(){
					deleteFeedCommentListOnCondition(ctx, where);
				}
			});
		}
	}
	
	
	/**
	* This static method delete FeedComment records with conditions.
	* @param where the conditions.
	* @return successfully deleted FeedComment count.
	*/
	public static int deleteFeedCommentListOnCondition(Context ctx, String where){
		if(isMocked()){
			return 0;
		}else{
			int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedComment")
				, where, null);
			Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list FeedComment of " + r);
			return r;
		}
	}
	
	/**
	* Delete FeedComment by list of FeedComment id, asychronous version.
	* See also deleteFeedCommentList.
	* @param ids a list of id in Long.
	*/
	public static void deleteFeedCommentListAsync(final Context ctx, final List ids){
		if(isMocked()){
			return;
		}else{
			Handler h = ReusedHandlers.inst.getHandler("FeedComment");
			h.post(new Runnable(){
				@Override
				public void run(){
					deleteFeedCommentList(ctx, ids);
				}
			});
		}
	}

	/**
	* Delete FeedComment by list of FeedComment id.
	* See also deleteFeedCommentListAsync.
	* @param ids a list of id in Long.
	* @return successfully deleted record count.
	*/
	public static int deleteFeedCommentList(Context ctx, List ids){
		if(isMocked() || ids == null || ids.size() == 0){ return 0;}
		// FeedComment rows are keyed by PK_commentId rather than PK_id, and the object variant
		// below reads getCommentId to match.
		String pre = "PK_commentId in ";
		StringBuilder sb = new StringBuilder("(");
		Iterator<Long> iter = ids.iterator();
		while(iter.hasNext()){
			Long s = iter.next();
			sb.append(convertSQL(s));
			if(iter.hasNext()){
				sb.append(",");
			}else{
				sb.append(")");
			}
		}
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedComment")
			, pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list FeedComment of " + r);
		return r;
	}

	/**
	* Delete FeedComment by a list of FeedComment, asychronous version.
	* See also deleteFeedCommentObjectList.
	* @param objects a list of FeedComment objects.
	*/
	public static void deleteFeedCommentObjectListAsync(final Context ctx, final List<FeedComment> objects){
		if(isMocked()){
			return;
		}else{
			Handler h = ReusedHandlers.inst.getHandler("FeedComment");
			h.post(new Runnable(){
				@Override
				public void run(){
					deleteFeedCommentObjectList(ctx, objects);
				}
			});
		}
	}
	
	/**
	* Delete FeedComment by a list of FeedComment.
	* See also deleteFeedCommentObjectListAsync.
	* @param objects a list of FeedComment objects.
	* @return successfully deleted FeedComment count.
	*/
	public static int deleteFeedCommentObjectList(Context ctx, List<FeedComment> objects){
		if(isMocked() || objects == null || objects.size() == 0){ return 0;}
		ArrayList<Long> idlist = new ArrayList<Long>();
		Iterator<FeedComment> iter = objects.iterator();
		while(iter.hasNext()){
			FeedComment o = iter.next();
			// The comment id, not a generic id, is the key used by deleteFeedCommentList.
			idlist.add(o.getCommentId());
		}
		return deleteFeedCommentList(ctx, idlist);
	}
		
	/**
	* This static method delete a FeedComment, asychronous version.
	* @param id PK of FeedComment.
	*/
	public static void deleteFeedCommentAsync(final Context ctx, final Long id){
		if(isMocked()){
			return;
		}else{
			Handler h = ReusedHandlers.inst.getHandler("FeedComment");
			h.post(new Runnable(){
				@Override
				public void run(){
					deleteFeedComment(ctx, id);
				}
			});
		}
	}
	
	/**
	* This static method delete a FeedComment.
	* @param id PK of FeedComment.
	* @return successfully deleted record count.
	*/
	public static int deleteFeedComment(Context ctx, Long id){
		if(isMocked()){
			return 0;
		}else{
			String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedComment/PK_commentId/" + id;
			// Both the URI path segment and the condition use PK_commentId for this table.
			int r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_commentId = " + convertSQL(id), null);
			Log.i("DBUtil4SweetLoverBasic", "deleted FeedComment of " + id + ", result:" + r);
			return r;
		}
	}
	
	/**
	* This static method truncate table for FeedCommentInfo, asychronous version.
	*/
	public static void truncateFeedCommentInfoAsync(final Context ctx){
		if(isMocked()){
			return;
		}else{
			Handler h = ReusedHandlers.inst.getHandler("FeedCommentInfo");
			h.post(new Runnable(){
				@Override
				public void run(){
					truncateFeedCommentInfo(ctx);
				}
			});
		}
	}

	/**
	* This static method truncate table for FeedCommentInfo.
	* @return always true.
	*/
	public static boolean truncateFeedCommentInfo(Context ctx){
		if(isMocked()){
			return true;
		}else{
			int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedCommentInfo")
				, "1 = 1", null);
			Log.i("DBUtil4SweetLoverBasic", "truncate table FeedCommentInfo, records: " + r);
			return true;
		}
	}
	
	/**
	* This static method delete FeedCommentInfo records with conditions, asychronous version.
	* @param where the conditions.
	*/
	public static void deleteFeedCommentInfoListOnConditionAsync(final Context ctx, final String where){
		if(isMocked()){
			return;
		}else{
			Handler h = ReusedHandlers.inst.getHandler("FeedCommentInfo");
			h.post(new Runnable(){
				@Override
				public void run(){
					deleteFeedCommentInfoListOnCondition(ctx, where);
				}
			});
		}
	}
	
	
	/**
	* This static method delete FeedCommentInfo records with conditions.
	* @param where the conditions.
	* @return successfully deleted FeedCommentInfo count.
	*/
	public static int deleteFeedCommentInfoListOnCondition(Context ctx, String where){
		if(isMocked()){
			return 0;
		}else{
			int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedCommentInfo")
				, where, null);
			Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list FeedCommentInfo of " + r);
			return r;
		}
	}
	
	/**
	* Delete FeedCommentInfo by list of FeedCommentInfo id, asychronous version.
	* See also deleteFeedCommentInfoList.
	* @param ids a list of id in Long.
	*/
	public static void deleteFeedCommentInfoListAsync(final Context ctx, final List ids){
		if(isMocked()){
			return;
		}else{
			Handler h = ReusedHandlers.inst.getHandler("FeedCommentInfo");
			h.post(new Runnable(){
				@Override
				public void run(){
					deleteFeedCommentInfoList(ctx, ids);
				}
			});
		}
	}

	/**
	* Delete FeedCommentInfo by list of FeedCommentInfo id.
	* See also deleteFeedCommentInfoListAsync.
	* @param ids a list of id in Long.
	* @return successfully deleted record count.
	*/
	public static int deleteFeedCommentInfoList(Context ctx, List ids){
		if(isMocked() || ids == null || ids.size() == 0){ return 0;}
		// FeedCommentInfo uses the same PK_commentId key column as FeedComment, but this deletes
		// only from the FeedCommentInfo table.
		String pre = "PK_commentId in ";
		StringBuilder sb = new StringBuilder("(");
		Iterator<Long> iter = ids.iterator();
		while(iter.hasNext()){
			Long s = iter.next();
			sb.append(convertSQL(s));
			if(iter.hasNext()){
				sb.append(",");
			}else{
				sb.append(")");
			}
		}
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedCommentInfo")
			, pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list FeedCommentInfo of " + r);
		return r;
	}

	/**
	* Delete FeedCommentInfo by a list of FeedCommentInfo, asychronous version.
	* See also deleteFeedCommentInfoObjectList.
	* @param objects a list of FeedCommentInfo objects.
	*/
	public static void deleteFeedCommentInfoObjectListAsync(final Context ctx, final List<FeedCommentInfo> objects){
		if(isMocked()){
			return;
		}else{
			Handler h = ReusedHandlers.inst.getHandler("FeedCommentInfo");
			h.post(new Runnable(){
				@Override
				public void run(){
					deleteFeedCommentInfoObjectList(ctx, objects);
				}
			});
		}
	}
	
	/**
	* Delete FeedCommentInfo by a list of FeedCommentInfo.
	* See also deleteFeedCommentInfoObjectListAsync.
	* @param objects a list of FeedCommentInfo objects.
	* @return successfully deleted FeedCommentInfo count.
	*/
	public static int deleteFeedCommentInfoObjectList(Context ctx, List<FeedCommentInfo> objects){
		if(isMocked() || objects == null || objects.size() == 0){ return 0;}
		ArrayList<Long> idlist = new ArrayList<Long>();
		Iterator<FeedCommentInfo> iter = objects.iterator();
		while(iter.hasNext()){
			FeedCommentInfo o = iter.next();
			idlist.add(o.getCommentId());
		}
		return deleteFeedCommentInfoList(ctx, idlist);
	}
		
	/**
	* This static method delete a FeedCommentInfo, asychronous version.
	* @param id PK of FeedCommentInfo.
	*/
	public static void deleteFeedCommentInfoAsync(final Context ctx, final Long id){
		if(isMocked()){
			return;
		}else{
			Handler h = ReusedHandlers.inst.getHandler("FeedCommentInfo");
			h.post(new Runnable(){
				@Override
				public void run(){
					deleteFeedCommentInfo(ctx, id);
				}
			});
		}
	}
	
	/**
	* This static method delete a FeedCommentInfo.
	* @param id PK of FeedCommentInfo.
	* @return successfully deleted record count.
	*/
	public static int deleteFeedCommentInfo(Context ctx, Long id){
		if(isMocked()){
			return 0;
		}else{
			String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedCommentInfo/PK_commentId/" + id;
			int r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_commentId = " + convertSQL(id), null);
			Log.i("DBUtil4SweetLoverBasic", "deleted FeedCommentInfo of " + id + ", result:" + r);
			return r;
		}
	}
	
	/**
	* This static method truncate table for FeedItem, asychronous version.
	*/
	public static void truncateFeedItemAsync(final Context ctx){
		if(isMocked()){
			return;
		}else{
			Handler h = ReusedHandlers.inst.getHandler("FeedItem");
			h.post(new Runnable(){
				@Override
				public void run(){
					truncateFeedItem(ctx);
				}
			});
		}
	}

	/**
	* This static method truncate table for FeedItem.
	* @return always true.
	*/
	public static boolean truncateFeedItem(Context ctx){
		if(isMocked()){
			return true;
		}else{
			int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedItem")
				, "1 = 1", null);
			Log.i("DBUtil4SweetLoverBasic", "truncate table FeedItem, records: " + r);
			return true;
		}
	}
	
	/**
	* This static method delete FeedItem records with conditions, asychronous version.
	* @param where the conditions.
	*/
	public static void deleteFeedItemListOnConditionAsync(final Context ctx, final String where){
		if(isMocked()){
			return;
		}else{
			Handler h = ReusedHandlers.inst.getHandler("FeedItem");
			h.post(new Runnable(){
				@Override
				public void run(){
					deleteFeedItemListOnCondition(ctx, where);
				}
			});
		}
	}
	
	
	/**
	* This static method delete FeedItem records with conditions,
	* together with their praise users and accessories.
	* @param where the conditions.
	* @return successfully deleted FeedItem count.
	*/
	public static int deleteFeedItemListOnCondition(Context ctx, String where){
		if(isMocked()){
			return 0;
		}else{
			// The matching items are read before anything is deleted because their praise users
			// and accessories are found through them. Once the FeedItem rows are gone, the same
			// where clause would match nothing.
			ArrayList<FeedItem> rlist = queryFeedItem(ctx, where, null);
			ArrayList<FeedPraiseUser> rlistFeedPraiseUser = new ArrayList<FeedPraiseUser>();
			Iterator<FeedItem> iter = rlist.iterator();
			while(iter.hasNext()){
				FeedItem o = iter.next();
				// Praise users from all matched items are gathered into one list so they go to
				// deleteFeedPraiseUserObjectList in a single call.
				rlistFeedPraiseUser.addAll(o.getPraiseUser());
			}
			deleteFeedPraiseUserObjectList(ctx, rlistFeedPraiseUser);
			ArrayList<FeedAccessory> rlistFeedAccessory = new ArrayList<FeedAccessory>();
			iter = rlist.iterator();
			while(iter.hasNext()){
				FeedItem o = iter.next();
				// Accessories are gathered the same way in a second pass over the queried items.
				rlistFeedAccessory.addAll(o.getAccessories());
			}
			// Children are removed before the parent rows, in the order praise users, accessories,
			// then FeedItem. The returned count covers only FeedItem rows.
			deleteFeedAccessoryObjectList(ctx, rlistFeedAccessory);
			int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedItem")
				, where, null);
			Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list FeedItem of " + r);
			return r;
		}
	}
	
	/**
	* Delete FeedItem by list of FeedItem id, asychronous version.
	* See also deleteFeedItemList.
	* @param ids a list of id in Long.
	*/
	public static void deleteFeedItemListAsync(final Context ctx, final List ids){
		if(isMocked()){
			return;
		}else{
			Handler h = ReusedHandlers.inst.getHandler("FeedItem");
			h.post(new Runnable(){
				@Override
				public void run(){
					deleteFeedItemList(ctx, ids);
				}
			});
		}
	}

	/**
	* Delete FeedItem by list of FeedItem id, together with their praise users and accessories.
	* See also deleteFeedItemListAsync.
	* @param ids a list of id in Long.
	* @return successfully deleted record count.
	*/
	public static int deleteFeedItemList(Context ctx, List ids){
		// Here the ids are known up front, so the parent rows can go first and the children can
		// follow.
		if(isMocked() || ids == null || ids.size() == 0){ return 0;}
		String pre = "PK_id in ";
		StringBuilder sb = new StringBuilder("(");
		Iterator<Long> iter = ids.iterator();
		while(iter.hasNext()){
			Long s = iter.next();
			// Each id is converted once. The same text is reused below for the child tables, so
			// parent and child conditions always list identical values.
			sb.append(convertSQL(s));
			if(iter.hasNext()){
				sb.append(",");
			}else{
				sb.append(")");
			}
		}
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedItem")
			, pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list FeedItem of " + r);
		// The finished "(…)" from the builder is reused as the IN list for the child tables:
		// praise users match on COL_objid and accessories on COL_feedId. It must be complete,
		// closing parenthesis included, before this line. The child delete counts are not added to
		// r.
		deleteFeedPraiseUserListOnCondition(ctx, "COL_objid in " + sb.toString());
		deleteFeedAccessoryListOnCondition(ctx, "COL_feedId in " + sb.toString());
		return r;
	}

	/**
	* Delete FeedItem by a list of FeedItem, asychronous version.
	* See also deleteFeedItemObjectList.
	* @param objects a list of FeedItem objects.
	*/
	public static void deleteFeedItemObjectListAsync(final Context ctx, final List<FeedItem> objects){
		if(isMocked()){
			return;
		}else{
			Handler h = ReusedHandlers.inst.getHandler("FeedItem");
			h.post(new Runnable(){
				@Override
				public void run(){
					// This runs deleteFeedItemObjectList on the FeedItem handler, and the list is
					// read only when the runnable runs.
					deleteFeedItemObjectList(ctx, objects);
				}
			});
		}
	}
}
