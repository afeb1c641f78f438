package com.dorronex.sweetlover.sqlite.generated;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import com.dorronex.sweetlover.feed.model.FeedAccessory;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.model.FeedMessageItem;
import com.dorronex.sweetlover.feed.model.FeedPraiseUser;
import com.dorronex.sweetlover.feed.model.FeedPraiseUserInfo;
import com.dorronex.sweetlover.feed.model.PersonalFeedItem;
import com.dorronex.sweetlover.sqlite.ReusedHandlers;
import com.dorronex.sweetlover.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DBUtil4SweetLoverBasic {

	public static int deleteFeedItemObjectList ( Context ctx, List<FeedItem> objects )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return 0;
		}
		if( objects == null || objects.size() == 0 )
		{
			return 0;
		}
		ArrayList<Long> idlist = new ArrayList<Long>();
		Iterator<FeedItem> iter = objects.iterator();
		while (iter.hasNext())
		{
			FeedItem o = iter.next();
			// Each object contributes only its id, and a null element throws here. The ids are
			// then removed through deleteFeedItemList.
			idlist.add(o.getId());
		}
		
		return DBUtil4SweetLoverBasic.deleteFeedItemList(ctx, idlist);
	}
	
	public static void deleteFeedItemAsync ( final Context ctx, final Long id )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return;
		}		
		// The delete runs later on the Handler that ReusedHandlers returns for "FeedItem". The
		// caller gets neither the count nor a signal when it finishes, and ctx and id stay
		// referenced until the task runs.
		Handler h = ReusedHandlers.inst.getHandler("FeedItem");
		h.post (new Runnable()
            {
                @Override
                public void run()
                {
                    DBUtil4SweetLoverBasic.deleteFeedItem(ctx, id);
                }
            });		
	}
	
	public static int deleteFeedItem ( Context ctx, Long id )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return 0;
		}		
    	String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedItem/PK_id/" + id;
    	int r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_id = " + DBUtil4SweetLoverBasic.convertSQL(id), null);
		// After the FeedItem row, praise users linked by COL_objid and accessories linked by
		// COL_feedId are removed for the same id. r reports only the FeedItem rows, and the child
		// deletes run even when r is 0.
		Log.i("DBUtil4SweetLoverBasic", "deleted FeedItem of " + id + ", result:" + r);
		//criteria
		DBUtil4SweetLoverBasic.deleteFeedPraiseUserListOnCondition(ctx, "COL_objid = " + DBUtil4SweetLoverBasic.convertSQL(id));
		DBUtil4SweetLoverBasic.deleteFeedAccessoryListOnCondition(ctx, "COL_feedId = " + DBUtil4SweetLoverBasic.convertSQL(id));
		return r;
	}
	
    /*
        The following section is for table FeedMessageItem.
    */

	public static void truncateFeedMessageItemAsync ( final Context ctx )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return;
		}
		// Runs later on the "FeedMessageItem" Handler; work posted to one Handler runs in posting
		// order, so a truncate posted after earlier deletes runs after them.
		Handler h = ReusedHandlers.inst.getHandler("FeedMessageItem");
		h.post (new Runnable()
            {
                @Override
                public void run()
                {
                    DBUtil4SweetLoverBasic.truncateFeedMessageItem(ctx);
                }
            });
	}
	
	public static boolean truncateFeedMessageItem ( Context ctx )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return true;
		}
		// The "1 = 1" clause matches every row, so the whole table is emptied. The method returns
		// true whatever the count; the count only goes to the log.
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedMessageItem"), 
			"1 = 1", null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table FeedMessageItem, records: " + r);
		return true;
	}	
	
	public static void deleteFeedMessageItemListOnConditionAsync ( final Context ctx, final String where )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return;
		}		
		Handler h = ReusedHandlers.inst.getHandler("FeedMessageItem");
		h.post (new Runnable()
            {
                @Override
                public void run()
                {
                    DBUtil4SweetLoverBasic.deleteFeedMessageItemListOnCondition(ctx, where);
                }
            });
	}
	
	public static int deleteFeedMessageItemListOnCondition ( Context ctx, String where )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return 0;
		}
		int r = ctx.getContentResolver().delete( Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedMessageItem"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list FeedMessageItem of " + r);
		return r;
	}
	
	public static void deleteFeedMessageItemListAsync ( final Context ctx, final List ids )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return;
		}		
		Handler h = ReusedHandlers.inst.getHandler("FeedMessageItem");
		h.post (new Runnable()
            {
                @Override
                public void run()
                {
                    DBUtil4SweetLoverBasic.deleteFeedMessageItemList(ctx, ids);
                }
            });
	}
	
	public static int deleteFeedMessageItemList ( Context ctx, List ids )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return 0;
		}
		if( ids == null || ids.size() == 0 )
		{
			return 0;
		}
		// The closing parenthesis is written only after the last id, which is why the empty-list
		// guard above is needed. With no ids the clause would stay "PK_id in (" and be malformed.
		// Example: ids [3, 7] give "PK_id in (" + convertSQL(3) + "," + convertSQL(7) + ")".
		String pre = "PK_id in ";
		StringBuilder sb = new StringBuilder("(");
		Iterator iter = ids.iterator();
		int r ;
		while (iter.hasNext()) {
			// ids is a raw List, and each element is cast to Long here, so a list holding any
			// other type throws ClassCastException partway through building the clause.
			Long s = (Long)iter.next();
			sb.append(DBUtil4SweetLoverBasic.convertSQL(s));
			if( iter.hasNext() ){
				sb.append(",");
			}
			else {
				sb.append(")");
			}
		};	
		r = ctx.getContentResolver().delete( Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedMessageItem"), pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list FeedMessageItem of " + r);
		return r;
	}
	
	public static void deleteFeedMessageItemObjectListAsync ( final Context ctx, final List<FeedMessageItem> objects )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return;
		}		
		Handler h = ReusedHandlers.inst.getHandler("FeedMessageItem");
		h.post (new Runnable()
            {
                @Override
                public void run()
                {
                    DBUtil4SweetLoverBasic.deleteFeedMessageItemObjectList(ctx, objects);
                }
            });
	}
	
	public static int deleteFeedMessageItemObjectList ( Context ctx, List<FeedMessageItem> objects )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return 0;
		}		
		if( objects == null || objects.size() == 0 )
		{
			return 0;
		}
		ArrayList<Long> idlist = new ArrayList<Long>();
		Iterator<FeedMessageItem> iter = objects.iterator();
		while (iter.hasNext())
		{
			FeedMessageItem o = iter.next();
			// Only ids are collected, and a null element throws. An empty or null input returned 0
			// above before any provider call.
			idlist.add(o.getId());
		}
		
		return DBUtil4SweetLoverBasic.deleteFeedMessageItemList(ctx, idlist);
	}
	
	public static void deleteFeedMessageItemAsync ( final Context ctx, final Long id )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return;
		}		
		Handler h = ReusedHandlers.inst.getHandler("FeedMessageItem");
		h.post (new Runnable()
            {
                @Override
                public void run()
                {
                    DBUtil4SweetLoverBasic.deleteFeedMessageItem(ctx, id);
                }
            });		
	}
	
	public static int deleteFeedMessageItem ( Context ctx, Long id )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return 0;
		}		
    	String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedMessageItem/PK_id/" + id;
    	int r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_id = " + DBUtil4SweetLoverBasic.convertSQL(id), null);
		// Unlike FeedItem and PersonalFeedItem, deleting a FeedMessageItem touches no other table.
		Log.i("DBUtil4SweetLoverBasic", "deleted FeedMessageItem of " + id + ", result:" + r);
		return r;
	}
	
    /*
        The following section is for table FeedPraiseUser.
    */

	public static void truncateFeedPraiseUserAsync ( final Context ctx )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return;
		}
		Handler h = ReusedHandlers.inst.getHandler("FeedPraiseUser");
		h.post (new Runnable()
            {
                @Override
                public void run()
                {
                    DBUtil4SweetLoverBasic.truncateFeedPraiseUser(ctx);
                }
            });
	}
	
	public static boolean truncateFeedPraiseUser ( Context ctx )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return true;
		}
		// "1 = 1" empties the whole table; true is returned regardless of how many rows went.
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUser"), 
			"1 = 1", null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table FeedPraiseUser, records: " + r);
		return true;
	}	
	
	public static void deleteFeedPraiseUserListOnConditionAsync ( final Context ctx, final String where )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return;
		}		
		Handler h = ReusedHandlers.inst.getHandler("FeedPraiseUser");
		h.post (new Runnable()
            {
                @Override
                public void run()
                {
                    DBUtil4SweetLoverBasic.deleteFeedPraiseUserListOnCondition(ctx, where);
                }
            });
	}
	
	public static int deleteFeedPraiseUserListOnCondition ( Context ctx, String where )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return 0;
		}
		// where is handed to the provider unchanged. deleteFeedItem and the PersonalFeedItem
		// deletes call this with "COL_objid = ..." or "COL_objid in (...)" to clear praise users
		// of removed feed items.
		int r = ctx.getContentResolver().delete( Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUser"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list FeedPraiseUser of " + r);
		return r;
	}
	
	public static void deleteFeedPraiseUserListAsync ( final Context ctx, final List ids )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return;
		}		
		Handler h = ReusedHandlers.inst.getHandler("FeedPraiseUser");
		h.post (new Runnable()
            {
                @Override
                public void run()
                {
                    DBUtil4SweetLoverBasic.deleteFeedPraiseUserList(ctx, ids);
                }
            });
	}
	
	public static int deleteFeedPraiseUserList ( Context ctx, List ids )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return 0;
		}
		if( ids == null || ids.size() == 0 )
		{
			return 0;
		}
		// Same id-list construction and empty-list rule as deleteFeedMessageItemList.
		String pre = "PK_id in ";
		StringBuilder sb = new StringBuilder("(");
		Iterator iter = ids.iterator();
		int r ;
		while (iter.hasNext()) {
			Long s = (Long)iter.next();
			sb.append(DBUtil4SweetLoverBasic.convertSQL(s));
			if( iter.hasNext() ){
				sb.append(",");
			}
			else {
				sb.append(")");
			}
		};	
		r = ctx.getContentResolver().delete( Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUser"), pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list FeedPraiseUser of " + r);
		return r;
	}
	
	public static void deleteFeedPraiseUserObjectListAsync ( final Context ctx, final List<FeedPraiseUser> objects )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return;
		}		
		Handler h = ReusedHandlers.inst.getHandler("FeedPraiseUser");
		h.post (new Runnable()
            {
                @Override
                public void run()
                {
                    DBUtil4SweetLoverBasic.deleteFeedPraiseUserObjectList(ctx, objects);
                }
            });
	}
	
	public static int deleteFeedPraiseUserObjectList ( Context ctx, List<FeedPraiseUser> objects )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return 0;
		}		
		if( objects == null || objects.size() == 0 )
		{
			return 0;
		}
		ArrayList<Long> idlist = new ArrayList<Long>();
		Iterator<FeedPraiseUser> iter = objects.iterator();
		while (iter.hasNext())
		{
			FeedPraiseUser o = iter.next();
			idlist.add(o.getId());
		}
		
		return DBUtil4SweetLoverBasic.deleteFeedPraiseUserList(ctx, idlist);
	}
	
	public static void deleteFeedPraiseUserAsync ( final Context ctx, final Long id )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return;
		}		
		Handler h = ReusedHandlers.inst.getHandler("FeedPraiseUser");
		h.post (new Runnable()
            {
                @Override
                public void run()
                {
                    DBUtil4SweetLoverBasic.deleteFeedPraiseUser(ctx, id);
                }
            });		
	}
	
	public static int deleteFeedPraiseUser ( Context ctx, Long id )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return 0;
		}		
    	String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUser/PK_id/" + id;
    	int r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_id = " + DBUtil4SweetLoverBasic.convertSQL(id), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted FeedPraiseUser of " + id + ", result:" + r);
		return r;
	}
	
    /*
        The following section is for table FeedPraiseUserInfo.
    */

	public static void truncateFeedPraiseUserInfoAsync ( final Context ctx )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return;
		}
		Handler h = ReusedHandlers.inst.getHandler("FeedPraiseUserInfo");
		h.post (new Runnable()
            {
                @Override
                public void run()
                {
                    DBUtil4SweetLoverBasic.truncateFeedPraiseUserInfo(ctx);
                }
            });
	}
	
	public static boolean truncateFeedPraiseUserInfo ( Context ctx )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return true;
		}
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUserInfo"), 
			"1 = 1", null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table FeedPraiseUserInfo, records: " + r);
		return true;
	}	
	
	public static void deleteFeedPraiseUserInfoListOnConditionAsync ( final Context ctx, final String where )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return;
		}		
		Handler h = ReusedHandlers.inst.getHandler("FeedPraiseUserInfo");
		h.post (new Runnable()
            {
                @Override
                public void run()
                {
                    DBUtil4SweetLoverBasic.deleteFeedPraiseUserInfoListOnCondition(ctx, where);
                }
            });
	}
	
	public static int deleteFeedPraiseUserInfoListOnCondition ( Context ctx, String where )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return 0;
		}
		int r = ctx.getContentResolver().delete( Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUserInfo"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list FeedPraiseUserInfo of " + r);
		return r;
	}
	
	public static void deleteFeedPraiseUserInfoListAsync ( final Context ctx, final List ids )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return;
		}		
		Handler h = ReusedHandlers.inst.getHandler("FeedPraiseUserInfo");
		h.post (new Runnable()
            {
                @Override
                public void run()
                {
                    DBUtil4SweetLoverBasic.deleteFeedPraiseUserInfoList(ctx, ids);
                }
            });
	}
	
	public static int deleteFeedPraiseUserInfoList ( Context ctx, List ids )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return 0;
		}
		if( ids == null || ids.size() == 0 )
		{
			return 0;
		}
		// Same id-list construction and empty-list rule as deleteFeedMessageItemList.
		String pre = "PK_id in ";
		StringBuilder sb = new StringBuilder("(");
		Iterator iter = ids.iterator();
		int r ;
		while (iter.hasNext()) {
			Long s = (Long)iter.next();
			sb.append(DBUtil4SweetLoverBasic.convertSQL(s));
			if( iter.hasNext() ){
				sb.append(",");
			}
			else {
				sb.append(")");
			}
		};	
		r = ctx.getContentResolver().delete( Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUserInfo"), pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list FeedPraiseUserInfo of " + r);
		return r;
	}
	
	public static void deleteFeedPraiseUserInfoObjectListAsync ( final Context ctx, final List<FeedPraiseUserInfo> objects )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return;
		}		
		Handler h = ReusedHandlers.inst.getHandler("FeedPraiseUserInfo");
		h.post (new Runnable()
            {
                @Override
                public void run()
                {
                    DBUtil4SweetLoverBasic.deleteFeedPraiseUserInfoObjectList(ctx, objects);
                }
            });
	}
	
	public static int deleteFeedPraiseUserInfoObjectList ( Context ctx, List<FeedPraiseUserInfo> objects )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return 0;
		}		
		if( objects == null || objects.size() == 0 )
		{
			return 0;
		}
		ArrayList<Long> idlist = new ArrayList<Long>();
		Iterator<FeedPraiseUserInfo> iter = objects.iterator();
		while (iter.hasNext())
		{
			FeedPraiseUserInfo o = iter.next();
			idlist.add(o.getId());
		}
		
		return DBUtil4SweetLoverBasic.deleteFeedPraiseUserInfoList(ctx, idlist);
	}
	
	public static void deleteFeedPraiseUserInfoAsync ( final Context ctx, final Long id )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return;
		}		
		Handler h = ReusedHandlers.inst.getHandler("FeedPraiseUserInfo");
		h.post (new Runnable()
            {
                @Override
                public void run()
                {
                    DBUtil4SweetLoverBasic.deleteFeedPraiseUserInfo(ctx, id);
                }
            });		
	}
	
	public static int deleteFeedPraiseUserInfo ( Context ctx, Long id )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return 0;
		}		
    	String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUserInfo/PK_id/" + id;
    	int r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_id = " + DBUtil4SweetLoverBasic.convertSQL(id), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted FeedPraiseUserInfo of " + id + ", result:" + r);
		return r;
	}
	
    /*
        The following section is for table PersonalFeedItem.
    */

	public static void truncatePersonalFeedItemAsync ( final Context ctx )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return;
		}
		Handler h = ReusedHandlers.inst.getHandler("PersonalFeedItem");
		h.post (new Runnable()
            {
                @Override
                public void run()
                {
                    DBUtil4SweetLoverBasic.truncatePersonalFeedItem(ctx);
                }
            });
	}
	
	public static boolean truncatePersonalFeedItem ( Context ctx )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return true;
		}
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PersonalFeedItem"), 
			"1 = 1", null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table PersonalFeedItem, records: " + r);
		return true;
	}	
	
	public static void deletePersonalFeedItemListOnConditionAsync ( final Context ctx, final String where )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return;
		}		
		Handler h = ReusedHandlers.inst.getHandler("PersonalFeedItem");
		h.post (new Runnable()
            {
                @Override
                public void run()
                {
                    DBUtil4SweetLoverBasic.deletePersonalFeedItemListOnCondition(ctx, where);
                }
            });
	}
	
	public static int deletePersonalFeedItemListOnCondition ( Context ctx, String where )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return 0;
		}		
		// Matching rows are loaded before anything is deleted. Once the parent rows are gone, the
		// same where clause would match nothing and their praise users and accessories could no
		// longer be found.
		int r;
		//subtables
        ArrayList<PersonalFeedItem> rlist = DBUtil4SweetLoverBasic.queryPersonalFeedItem(ctx, where, null);
		ArrayList<FeedPraiseUser> rlistFeedPraiseUser = new ArrayList<FeedPraiseUser>();
		Iterator<PersonalFeedItem> iter = rlist.iterator();
		while (iter.hasNext())
		{
			PersonalFeedItem o = iter.next();
			rlistFeedPraiseUser.addAll(o.getPraiseUser());
		}
		// Children are deleted by their own ids. This reaches only the children attached to the
		// loaded PersonalFeedItem objects, and it runs before the parent delete, so an exception
		// here leaves the parents in place.
		DBUtil4SweetLoverBasic.deleteFeedPraiseUserObjectList(ctx, rlistFeedPraiseUser);
		ArrayList<FeedAccessory> rlistFeedAccessory = new ArrayList<FeedAccessory>();
		iter = rlist.iterator();
		while (iter.hasNext())
		{
			PersonalFeedItem o = iter.next();
			rlistFeedAccessory.addAll(o.getAccessories());
		}
		DBUtil4SweetLoverBasic.deleteFeedAccessoryObjectList(ctx, rlistFeedAccessory);
		
		//condition
		r = ctx.getContentResolver().delete( Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PersonalFeedItem"), where, null);
		// r counts PersonalFeedItem rows only; the child deletions above are not included.
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list PersonalFeedItem of " + r);
		return r;
	}
	
	public static void deletePersonalFeedItemListAsync ( final Context ctx, final List ids )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return;
		}		
		Handler h = ReusedHandlers.inst.getHandler("PersonalFeedItem");
		h.post (new Runnable()
            {
                @Override
                public void run()
                {
                    DBUtil4SweetLoverBasic.deletePersonalFeedItemList(ctx, ids);
                }
            });
	}
	
	public static int deletePersonalFeedItemList ( Context ctx, List ids )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return 0;
		}		
		if( ids == null || ids.size() == 0 )
		{
			return 0;
		}
		// Same id-list construction and empty-list rule as deleteFeedMessageItemList; sb is kept
		// for the child deletes below.
		String pre = "PK_id in ";
		StringBuilder sb = new StringBuilder("(");
		Iterator iter = ids.iterator();
		int r ;
		while (iter.hasNext()) {
			Long s = (Long)iter.next();
			sb.append(DBUtil4SweetLoverBasic.convertSQL(s));
			if( iter.hasNext() ){
				sb.append(",");
			}
			else {
				sb.append(")");
			}
		};	
		r = ctx.getContentResolver().delete( Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PersonalFeedItem"), pre + sb.toString(), null);
		// sb still holds the closed id list, for example ids [3, 7] give "(" + convertSQL(3) + ","
		// + convertSQL(7) + ")". The same set is reused as the foreign-key filter for both child
		// tables. Children are removed after the parent here, the reverse of the on-condition
		// variant, and r reports parent rows only.
		Log.i("DBUtil4SweetLoverBasic", "deleted list PersonalFeedItem of " + r);
		//subtables
		DBUtil4SweetLoverBasic.deleteFeedPraiseUserListOnCondition(ctx, "COL_objid in " + sb.toString());
		DBUtil4SweetLoverBasic.deleteFeedAccessoryListOnCondition(ctx, "COL_feedId in " + sb.toString());
		return r;
	}
	
	public static void deletePersonalFeedItemObjectListAsync ( final Context ctx, final List<PersonalFeedItem> objects )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return;
		}		
		Handler h = ReusedHandlers.inst.getHandler("PersonalFeedItem");
		h.post (new Runnable()
            {
                @Override
                public void run()
                {
                    DBUtil4SweetLoverBasic.deletePersonalFeedItemObjectList(ctx, objects);
                }
            });
	}
	
	public static int deletePersonalFeedItemObjectList ( Context ctx, List<PersonalFeedItem> objects )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return 0;
		}		
		if( objects == null || objects.size() == 0 )
		{
			return 0;
		}
		ArrayList<Long> idlist = new ArrayList<Long>();
		Iterator<PersonalFeedItem> iter = objects.iterator();
		while (iter.hasNext())
		{
			PersonalFeedItem o = iter.next();
			// Only ids are passed on, so deletePersonalFeedItemList also clears the praise users
			// and accessories keyed to these ids.
			idlist.add(o.getId());
		}
		
		return DBUtil4SweetLoverBasic.deletePersonalFeedItemList(ctx, idlist);
	}
	
	public static void deletePersonalFeedItemAsync ( final Context ctx, final Long id )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return;
		}		
		Handler h = ReusedHandlers.inst.getHandler("PersonalFeedItem");
		h.post (new Runnable()
            {
                @Override
                public void run()
                {
                    DBUtil4SweetLoverBasic.deletePersonalFeedItem(ctx, id);
                }
            });		
	}
	
	public static int deletePersonalFeedItem ( Context ctx, Long id )
	{
		if( DBUtil4SweetLoverBasic.isMocked() )
		{
			return 0;
		}		
    	String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/PersonalFeedItem/PK_id/" + id;
    	int r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_id = " + DBUtil4SweetLoverBasic.convertSQL(id), null);
		// As in deleteFeedItem, child rows keyed by COL_objid and COL_feedId follow the parent
		// delete, and r counts only PersonalFeedItem rows.
		Log.i("DBUtil4SweetLoverBasic", "deleted PersonalFeedItem of " + id + ", result:" + r);
		//criteria
		DBUtil4SweetLoverBasic.deleteFeedPraiseUserListOnCondition(ctx, "COL_objid = " + DBUtil4SweetLoverBasic.convertSQL(id));
		DBUtil4SweetLoverBasic.deleteFeedAccessoryListOnCondition(ctx, "COL_feedId = " + DBUtil4SweetLoverBasic.convertSQL(id));
		return r;
	}

}
