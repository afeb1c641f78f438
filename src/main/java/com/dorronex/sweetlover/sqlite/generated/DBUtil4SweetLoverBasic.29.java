package com.dorronex.sweetlover.sqlite.generated;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import com.dorronex.sweetlover.feed.model.FeedAccessory;
import com.dorronex.sweetlover.feed.model.FeedComment;
import com.dorronex.sweetlover.feed.model.FeedCommentInfo;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.model.FeedMessageItem;
import com.dorronex.sweetlover.feed.model.FeedPraiseUser;
import com.dorronex.sweetlover.feed.model.FeedPraiseUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Static helpers that read the feed tables, either through the content provider at the
 * ".generated.auth" authority or straight from a SQLiteDatabase. Where clauses are built as plain
 * text, with no selection arguments, so values must already be in SQL literal form.
 */
public class DBUtil4SweetLoverBasic {

	/**
	 * Runs the full list query and keeps only the first row, so extra matches are silently
	 * dropped. Returns null when nothing matches.
	 */
	public static FeedAccessory queryFeedAccessoryUniqueResult(Context ctx, String where){
		if (isMocked()) return null;
		ArrayList<FeedAccessory> ret=queryFeedAccessory(ctx, where, null);
		if (ret==null||ret.size()==0) return null;
		return populateFeedAccessory(ctx, ret.get(0));
	}
	public static FeedAccessory getFeedAccessoryById(Context ctx, Object pk)
	{
		if (isMocked()) return null;
		// The key is spliced into the clause as whatever convertSQL returns, so the key's type
		// must map to a valid SQL literal.
		String where = "PK_id = "+convertSQL(pk);
		return queryFeedAccessoryUniqueResult(ctx, where);
	}
	public static FeedAccessory populateFeedAccessory(Context ctx, FeedAccessory o){
		if(o==null) return null;
		Long pk = o.getId();
		return o;
	}
	public static ArrayList<FeedAccessory> populateFeedAccessoryList(Context ctx, ArrayList<FeedAccessory> lst){
		if (lst==null||lst.isEmpty()) return lst;
		HashMap pkkm = new HashMap();
		StringBuilder pkinlist = new StringBuilder();
		Iterator iter= lst.iterator();
		while (iter.hasNext())
		{
			FeedAccessory o=(FeedAccessory)iter.next();
			Long pk = (Long)convertSQL(o.getId());
			pkinlist.append(pk);
			if (iter.hasNext()) pkinlist.append(",");
			pkkm.put(o.getId(), o);
		}
		return lst;
	}
	public static ArrayList<FeedAccessory> queryFeedAccessory(SQLiteDatabase db){
		if (isMocked()) return new ArrayList<FeedAccessory>();
		ArrayList<FeedAccessory> ret = new ArrayList<FeedAccessory>();
		Cursor c=null;
		// The finally block closes the cursor on every path, including the early returns for a
		// null or empty cursor.
		try{
		c = db.query("FeedAccessory",null,null,null,null,null,null);
		if(c==null) return ret;
		// An empty result gives an empty list, never null.
		if(!c.moveToFirst()) return ret;
		do
		{
			FeedAccessory o = new FeedAccessory();
			MapToObject(c,o);
			ret.add(o);
		}while(c.moveToNext());
		}finally{
			if(c!=null) c.close();
		}
		return ret;
	}
	public static ArrayList<FeedComment> queryFeedComment(Context ctx, String where, String orderby){
		if (isMocked()) return new ArrayList<FeedComment>();
		ArrayList<FeedComment> ret = new ArrayList<FeedComment>();
		Cursor c=null;
		try{
		c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedComment"), null, where, null, orderby);
		if(c==null) return ret;
		if(!c.moveToFirst()) return ret;
		do
		{
			FeedComment o = new FeedComment();
			MapToObject(c,o);
			ret.add(o);
		}while(c.moveToNext());
		// Runs while this cursor is still open, so any child queries made by the populate step
		// hold a second cursor at the same time.
		ret = populateFeedCommentList(ctx,ret);
		}finally{
			if(c!=null) c.close();
		}
		return ret;
	}
	public static FeedComment queryFeedCommentUniqueResult(Context ctx, String where){
		if (isMocked()) return null;
		ArrayList<FeedComment> ret=queryFeedComment(ctx, where, null);
		if (ret==null||ret.size()==0) return null;
		// The list query has already populated this row. Keep that in mind if the single-row
		// populate step ever gains child loading, since the work would then run twice.
		return populateFeedComment(ctx, ret.get(0));
	}
	public static FeedComment getFeedCommentById(Context ctx, Object pk)
	{
		if (isMocked()) return null;
		String where = "PK_commentId = "+convertSQL(pk);
		return queryFeedCommentUniqueResult(ctx, where);
	}
	public static FeedComment populateFeedComment(Context ctx, FeedComment o){
		if(o==null) return null;
		Long pk = o.getCommentId();
		return o;
	}
	public static ArrayList<FeedComment> populateFeedCommentList(Context ctx, ArrayList<FeedComment> lst){
		if (lst==null||lst.isEmpty()) return lst;
		HashMap pkkm = new HashMap();
		StringBuilder pkinlist = new StringBuilder();
		Iterator iter= lst.iterator();
		while (iter.hasNext())
		{
			FeedComment o=(FeedComment)iter.next();
			Long pk = (Long)convertSQL(o.getCommentId());
			pkinlist.append(pk);
			if (iter.hasNext()) pkinlist.append(",");
			pkkm.put(o.getCommentId(), o);
		}
		return lst;
	}
	public static ArrayList<FeedComment> queryFeedComment(SQLiteDatabase db){
		if (isMocked()) return new ArrayList<FeedComment>();
		ArrayList<FeedComment> ret = new ArrayList<FeedComment>();
		Cursor c=null;
		try{
		c = db.query("FeedComment",null,null,null,null,null,null);
		if(c==null) return ret;
		if(!c.moveToFirst()) return ret;
		do
		{
			FeedComment o = new FeedComment();
			MapToObject(c,o);
			ret.add(o);
		}while(c.moveToNext());
		}finally{
			if(c!=null) c.close();
		}
		return ret;
	}
	public static ArrayList<FeedCommentInfo> queryFeedCommentInfo(Context ctx, String where, String orderby){
		if (isMocked()) return new ArrayList<FeedCommentInfo>();
		ArrayList<FeedCommentInfo> ret = new ArrayList<FeedCommentInfo>();
		Cursor c=null;
		try{
		c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedCommentInfo"), null, where, null, orderby);
		if(c==null) return ret;
		if(!c.moveToFirst()) return ret;
		do
		{
			FeedCommentInfo o = new FeedCommentInfo();
			MapToObject(c,o);
			ret.add(o);
		}while(c.moveToNext());
		ret = populateFeedCommentInfoList(ctx,ret);
		}finally{
			if(c!=null) c.close();
		}
		return ret;
	}
	public static FeedCommentInfo queryFeedCommentInfoUniqueResult(Context ctx, String where){
		if (isMocked()) return null;
		ArrayList<FeedCommentInfo> ret=queryFeedCommentInfo(ctx, where, null);
		if (ret==null||ret.size()==0) return null;
		return populateFeedCommentInfo(ctx, ret.get(0));
	}
	public static FeedCommentInfo getFeedCommentInfoById(Context ctx, Object pk)
	{
		if (isMocked()) return null;
		String where = "PK_commentId = "+convertSQL(pk);
		return queryFeedCommentInfoUniqueResult(ctx, where);
	}
	public static FeedCommentInfo populateFeedCommentInfo(Context ctx, FeedCommentInfo o){
		if(o==null) return null;
		Long pk = o.getCommentId();
		return o;
	}
	public static ArrayList<FeedCommentInfo> populateFeedCommentInfoList(Context ctx, ArrayList<FeedCommentInfo> lst){
		if (lst==null||lst.isEmpty()) return lst;
		HashMap pkkm = new HashMap();
		StringBuilder pkinlist = new StringBuilder();
		Iterator iter= lst.iterator();
		while (iter.hasNext())
		{
			FeedCommentInfo o=(FeedCommentInfo)iter.next();
			Long pk = (Long)convertSQL(o.getCommentId());
			pkinlist.append(pk);
			if (iter.hasNext()) pkinlist.append(",");
			pkkm.put(o.getCommentId(), o);
		}
		return lst;
	}
	public static ArrayList<FeedCommentInfo> queryFeedCommentInfo(SQLiteDatabase db){
		if (isMocked()) return new ArrayList<FeedCommentInfo>();
		ArrayList<FeedCommentInfo> ret = new ArrayList<FeedCommentInfo>();
		Cursor c=null;
		try{
		c = db.query("FeedCommentInfo",null,null,null,null,null,null);
		if(c==null) return ret;
		if(!c.moveToFirst()) return ret;
		do
		{
			FeedCommentInfo o = new FeedCommentInfo();
			MapToObject(c,o);
			ret.add(o);
		}while(c.moveToNext());
		}finally{
			if(c!=null) c.close();
		}
		return ret;
	}
	public static ArrayList<FeedItem> queryFeedItem(Context ctx, String where, String orderby){
		if (isMocked()) return new ArrayList<FeedItem>();
		ArrayList<FeedItem> ret = new ArrayList<FeedItem>();
		Cursor c=null;
		try{
		c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedItem"), null, where, null, orderby);
		if(c==null) return ret;
		if(!c.moveToFirst()) return ret;
		do
		{
			FeedItem o = new FeedItem();
			MapToObject(c,o);
			ret.add(o);
		}while(c.moveToNext());
		ret = populateFeedItemList(ctx,ret);
		}finally{
			if(c!=null) c.close();
		}
		return ret;
	}
	public static FeedItem queryFeedItemUniqueResult(Context ctx, String where){
		if (isMocked()) return null;
		ArrayList<FeedItem> ret=queryFeedItem(ctx, where, null);
		if (ret==null||ret.size()==0) return null;
		// The row already had its children attached by populateFeedItemList inside queryFeedItem.
		// This call queries them again and replaces both lists, so the single-row result ends up
		// with fresh, possibly empty lists.
		return populateFeedItem(ctx, ret.get(0));
	}
	public static FeedItem getFeedItemById(Context ctx, Object pk)
	{
		if (isMocked()) return null;
		String where = "PK_id = "+convertSQL(pk);
		return queryFeedItemUniqueResult(ctx, where);
	}
	/**
	 * Loads praise users, ordered by COL_createAt, and accessories for one item using its primary
	 * key. Both setters receive the list returned by the query, which is empty rather than null
	 * when there are no rows.
	 */
	public static FeedItem populateFeedItem(Context ctx, FeedItem o){
		if(o==null) return null;
		Long pk = o.getId();
		o.setPraiseUser(queryFeedPraiseUser(ctx, "COL_objid="+convertSQL(pk), "COL_createAt"));
		o.setAccessories(queryFeedAccessory(ctx, "COL_feedId="+convertSQL(pk),null));
		return o;
	}
	/**
	 * Batch version of the child loading: one IN query per child table instead of one per item.
	 * Children are matched by objectId here, whereas populateFeedItem matches by id.
	 */
	public static ArrayList<FeedItem> populateFeedItemList(Context ctx, ArrayList<FeedItem> lst){
		if (lst==null||lst.isEmpty()) return lst;
		HashMap pkkm = new HashMap();
		StringBuilder pkinlist = new StringBuilder();
		Iterator iter= lst.iterator();
		while (iter.hasNext())
		{
			FeedItem o=(FeedItem)iter.next();
			Long pk = (Long)convertSQL(o.getId());
			pkinlist.append(pk);
			if (iter.hasNext()) pkinlist.append(",");
			pkkm.put(o.getId(), o);
		}
		// Keyed by objectId. If two items share an objectId, the later one wins and all matching
		// children attach only to it.
		HashMap km = new HashMap();
		StringBuilder inlist = new StringBuilder();
		iter= lst.iterator();
		while (iter.hasNext())
		{
			FeedItem o=(FeedItem)iter.next();
			// Example: if convertSQL yields 7, 8 and 9 for three items, the clause reads
			// "COL_objid in (7,8,9 )". The list is never empty here because an empty lst returned
			// early.
			Object pk = convertSQL(o.getObjectId());
			inlist.append(pk);
			if (iter.hasNext()) inlist.append(",");
			km.put(o.getObjectId(), o);
		}
		// Sorting by COL_createAt means each item's praise users are appended in creation order.
		ArrayList<FeedPraiseUser> FeedPraiseUserlst = queryFeedPraiseUser(ctx, "COL_objid in ("+inlist.toString()+" )", "COL_createAt");
		iter=FeedPraiseUserlst.iterator();
		while(iter.hasNext())
		{
			FeedPraiseUser o = (FeedPraiseUser)iter.next();
			// This relies on every returned row's objid being one of the keys collected above. A
			// row with no match makes k null.
			FeedItem k = (FeedItem)km.get(o.getObjid());
			ArrayList<FeedPraiseUser> l = k.getPraiseUser();
			// The list is created lazily, so an item with no praise users keeps whatever value it
			// had before (possibly null) rather than getting an empty list.
			if(l==null) {l = new ArrayList<FeedPraiseUser>();k.setPraiseUser(l);}
			l.add(o);
		}
		// The map and the IN list are rebuilt from the same objectIds so that the accessory query
		// uses an independent key set.
		km = new HashMap();
		inlist = new StringBuilder();
		iter= lst.iterator();
		while (iter.hasNext())
		{
			FeedItem o=(FeedItem)iter.next();
			Object pk = convertSQL(o.getObjectId());
			inlist.append(pk);
			if (iter.hasNext()) inlist.append(",");
			km.put(o.getObjectId(), o);
		}
		ArrayList<FeedAccessory> FeedAccessorylst = queryFeedAccessory(ctx, "COL_feedId in ("+inlist.toString()+" )", null);
		iter=FeedAccessorylst.iterator();
		while(iter.hasNext())
		{
			FeedAccessory o = (FeedAccessory)iter.next();
			// Accessories are matched on feedId against the objectId keys. Each returned feedId
			// must be one of those keys, or k is null.
			FeedItem k = (FeedItem)km.get(o.getFeedId());
			ArrayList<FeedAccessory> l = k.getAccessories();
			if(l==null) {l = new ArrayList<FeedAccessory>();k.setAccessories(l);}
			l.add(o);
		}
		return lst;
	}
	/**
	 * Reads every row of the table with no filter or order. Unlike the Context overloads, it never
	 * runs a populate step, so children are not attached.
	 */
	public static ArrayList<FeedItem> queryFeedItem(SQLiteDatabase db){
		if (isMocked()) return new ArrayList<FeedItem>();
		ArrayList<FeedItem> ret = new ArrayList<FeedItem>();
		Cursor c=null;
		try{
		c = db.query("FeedItem",null,null,null,null,null,null);
		if(c==null) return ret;
		if(!c.moveToFirst()) return ret;
		do
		{
			FeedItem o = new FeedItem();
			MapToObject(c,o);
			ret.add(o);
		}while(c.moveToNext());
		}finally{
			if(c!=null) c.close();
		}
		return ret;
	}
	public static ArrayList<FeedMessageItem> queryFeedMessageItem(Context ctx, String where, String orderby){
		if (isMocked()) return new ArrayList<FeedMessageItem>();
		ArrayList<FeedMessageItem> ret = new ArrayList<FeedMessageItem>();
		Cursor c=null;
		try{
		c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedMessageItem"), null, where, null, orderby);
		if(c==null) return ret;
		if(!c.moveToFirst()) return ret;
		do
		{
			FeedMessageItem o = new FeedMessageItem();
			MapToObject(c,o);
			ret.add(o);
		}while(c.moveToNext());
		ret = populateFeedMessageItemList(ctx,ret);
		}finally{
			if(c!=null) c.close();
		}
		return ret;
	}
	public static FeedMessageItem queryFeedMessageItemUniqueResult(Context ctx, String where){
		if (isMocked()) return null;
		ArrayList<FeedMessageItem> ret=queryFeedMessageItem(ctx, where, null);
		if (ret==null||ret.size()==0) return null;
		return populateFeedMessageItem(ctx, ret.get(0));
	}
	public static FeedMessageItem getFeedMessageItemById(Context ctx, Object pk)
	{
		if (isMocked()) return null;
		String where = "PK_id = "+convertSQL(pk);
		return queryFeedMessageItemUniqueResult(ctx, where);
	}
	public static FeedMessageItem populateFeedMessageItem(Context ctx, FeedMessageItem o){
		if(o==null) return null;
		Long pk = o.getId();
		return o;
	}
	public static ArrayList<FeedMessageItem> populateFeedMessageItemList(Context ctx, ArrayList<FeedMessageItem> lst){
		if (lst==null||lst.isEmpty()) return lst;
		HashMap pkkm = new HashMap();
		StringBuilder pkinlist = new StringBuilder();
		Iterator iter= lst.iterator();
		while (iter.hasNext())
		{
			FeedMessageItem o=(FeedMessageItem)iter.next();
			Long pk = (Long)convertSQL(o.getId());
			pkinlist.append(pk);
			if (iter.hasNext()) pkinlist.append(",");
			pkkm.put(o.getId(), o);
		}
		return lst;
	}
	public static ArrayList<FeedMessageItem> queryFeedMessageItem(SQLiteDatabase db){
		if (isMocked()) return new ArrayList<FeedMessageItem>();
		ArrayList<FeedMessageItem> ret = new ArrayList<FeedMessageItem>();
		Cursor c=null;
		try{
		c = db.query("FeedMessageItem",null,null,null,null,null,null);
		if(c==null) return ret;
		if(!c.moveToFirst()) return ret;
		do
		{
			FeedMessageItem o = new FeedMessageItem();
			MapToObject(c,o);
			ret.add(o);
		}while(c.moveToNext());
		}finally{
			if(c!=null) c.close();
		}
		return ret;
	}
	/**
	 * Any populate step on this type's results must not call back into queryFeedItem, because
	 * populateFeedItem calls this method and the calls would recurse.
	 */
	public static ArrayList<FeedPraiseUser> queryFeedPraiseUser(Context ctx, String where, String orderby){
		if (isMocked()) return new ArrayList<FeedPraiseUser>();
		ArrayList<FeedPraiseUser> ret = new ArrayList<FeedPraiseUser>();
		Cursor c=null;
		try{
		c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUser"), null, where, null, orderby);
		if(c==null) return ret;
		if(!c.moveToFirst()) return ret;
		do
		{
			FeedPraiseUser o = new FeedPraiseUser();
			MapToObject(c,o);
			ret.add(o);
		}while(c.moveToNext());
		ret = populateFeedPraiseUserList(ctx,ret);
		}finally{
			if(c!=null) c.close();
		}
		return ret;
	}
	public static FeedPraiseUser queryFeedPraiseUserUniqueResult(Context ctx, String where){
		if (isMocked()) return null;
		ArrayList<FeedPraiseUser> ret=queryFeedPraiseUser(ctx, where, null);
		if (ret==null||ret.size()==0) return null;
		return populateFeedPraiseUser(ctx, ret.get(0));
	}
	public static FeedPraiseUser getFeedPraiseUserById(Context ctx, Object pk)
	{
		if (isMocked()) return null;
		String where = "PK_id = "+convertSQL(pk);
		return queryFeedPraiseUserUniqueResult(ctx, where);
	}
	public static FeedPraiseUser populateFeedPraiseUser(Context ctx, FeedPraiseUser o){
		if(o==null) return null;
		Long pk = o.getId();
		return o;
	}
	public static ArrayList<FeedPraiseUser> populateFeedPraiseUserList(Context ctx, ArrayList<FeedPraiseUser> lst){
		if (lst==null||lst.isEmpty()) return lst;
		HashMap pkkm = new HashMap();
		StringBuilder pkinlist = new StringBuilder();
		Iterator iter= lst.iterator();
		while (iter.hasNext())
		{
			FeedPraiseUser o=(FeedPraiseUser)iter.next();
			Long pk = (Long)convertSQL(o.getId());
			pkinlist.append(pk);
			if (iter.hasNext()) pkinlist.append(",");
			pkkm.put(o.getId(), o);
		}
		return lst;
	}
	public static ArrayList<FeedPraiseUser> queryFeedPraiseUser(SQLiteDatabase db){
		if (isMocked()) return new ArrayList<FeedPraiseUser>();
		ArrayList<FeedPraiseUser> ret = new ArrayList<FeedPraiseUser>();
		Cursor c=null;
		try{
		c = db.query("FeedPraiseUser",null,null,null,null,null,null);
		if(c==null) return ret;
		if(!c.moveToFirst()) return ret;
		do
		{
			FeedPraiseUser o = new FeedPraiseUser();
			MapToObject(c,o);
			ret.add(o);
		}while(c.moveToNext());
		}finally{
			if(c!=null) c.close();
		}
		return ret;
	}
	public static ArrayList<FeedPraiseUserInfo> queryFeedPraiseUserInfo(Context ctx, String where, String orderby){
		if (isMocked()) return new ArrayList<FeedPraiseUserInfo>();
		ArrayList<FeedPraiseUserInfo> ret = new ArrayList<FeedPraiseUserInfo>();
		Cursor c=null;
		try{
		c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUserInfo"), null, where, null, orderby);
		if(c==null) return ret;
		if(!c.moveToFirst()) return ret;
		do
		{
			FeedPraiseUserInfo o = new FeedPraiseUserInfo();
			MapToObject(c,o);
			ret.add(o);
		}while(c.moveToNext());
		ret = populateFeedPraiseUserInfoList(ctx,ret);
		}finally{
			if(c!=null) c.close();
		}
		return ret;
	}
	public static FeedPraiseUserInfo queryFeedPraiseUserInfoUniqueResult(Context ctx, String where){
		if (isMocked()) return null;
		ArrayList<FeedPraiseUserInfo> ret=queryFeedPraiseUserInfo(ctx, where, null);
		if (ret==null||ret.size()==0) return null;
		return populateFeedPraiseUserInfo(ctx, ret.get(0));
	}
}
