package com.dorronex.sweetlover.sqlite.generated;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import com.dorronex.sweetlover.model.ChatMsgUsage;
import com.dorronex.sweetlover.model.CommentItem;
import com.dorronex.sweetlover.model.ContactAuthenticationData;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.GiftItem;
import com.dorronex.sweetlover.model.MemberShipData;
import com.dorronex.sweetlover.model.PicWallItem;
import com.dorronex.sweetlover.sqlite.ReusedHandlers;
import com.dorronex.sweetlover.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Delete helpers for the tables behind the com.dorronex.sweetlover.sqlite.generated.auth content
 * provider. Each table gets a synchronous method returning a row count, or a boolean for
 * truncation. It also gets an Async twin that posts the same call to the Handler ReusedHandlers
 * returns for that table's name. When isMocked() is true, every method returns before touching the
 * ContentResolver.
 */
public class DBUtil4SweetLoverBasic {

	/**
	 * Runs deleteChatMsgUsageList later on the Handler's thread. The caller gets no row count and
	 * no exception from that run.
	 */
	public static void deleteChatMsgUsageListAsync(final Context ctx, final List ids){
		if(isMocked())return;

		// Every ChatMsgUsage operation in this class asks for the handler under the same
		// "ChatMsgUsage" name.
		Handler 	 h = ReusedHandlers.inst.getHandler("ChatMsgUsage");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteChatMsgUsageList(ctx , ids);				
			}
		});
	}

	/**
	 * Deletes ChatMsgUsage rows whose PK_userId is in ids. Returns the number of rows the provider
	 * reports as deleted, or 0 for a null or empty list.
	 */
	public static int deleteChatMsgUsageList(Context ctx,List ids){

		int 		r = 0;
		if(isMocked())return r;

		// An empty list must return here. Otherwise the loop never runs, the builder holds only
		// "(", and the delete would receive "PK_userId in (" as its selection.
		if(ids==null||ids.size()==0)return r;

		String pre = "PK_userId in ";
		StringBuilder sb = new StringBuilder("(");

		// Builds the parenthesised id list. For three ids the result is "(" plus the three
		// converted values separated by commas, with ")" appended after the last one, e.g.
		// "(a,b,c)".
		Iterator iter = ids.iterator();
		while(iter.hasNext()){
			// The list is raw, so every element must be a Long. Any other element type throws
			// ClassCastException here, and nothing is deleted.
			Long s = (Long)iter.next();
			sb.append( convertSQL(s) );

			if(iter.hasNext()){
				sb.append(",");
			}
			else{
				sb.append(")");
			}
		}

		ContentResolver 		resolver  = ctx.getContentResolver();

		String uristr = "content://com.dorronex.sweetlover.sqlite.generated.auth/ChatMsgUsage";
		Uri 		uri = Uri.parse(uristr);

		r = resolver.delete(uri , pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list ChatMsgUsage of " + r );

		return r;
	}
	
	public static void deleteChatMsgUsageObjectListAsync(final Context ctx, final List<ChatMsgUsage> objects){
		if(isMocked())return;

		Handler 	 h = ReusedHandlers.inst.getHandler("ChatMsgUsage");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteChatMsgUsageObjectList(ctx , objects);				
			}
		});
	}

	/**
	 * Converts the objects to their user ids and delegates. ChatMsgUsage rows are keyed by
	 * getUserId(), not by a separate row id.
	 */
	public static int deleteChatMsgUsageObjectList(Context ctx, List<ChatMsgUsage> objects){
		int r = 0;
		if(isMocked())return r;

		if(objects==null || objects.size()==0)return r;

		List<Long> idlist  = new ArrayList<Long>();
		Iterator<ChatMsgUsage> 		iter = objects.iterator();
		while(iter.hasNext()){
			ChatMsgUsage o = iter.next();
			idlist.add( o.getUserId() );
		}
		return deleteChatMsgUsageList(ctx, idlist);
	}
	
	public static void deleteChatMsgUsageAsync(final Context ctx, final Long id){
		if(isMocked())return;

		Handler 	 h = ReusedHandlers.inst.getHandler("ChatMsgUsage");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteChatMsgUsage(ctx , id);				
			}
		});
	}

	/**
	 * The id is placed both in the URI path and in the selection. The provider receives both, so
	 * the two must name the same row.
	 */
	public static int deleteChatMsgUsage(Context ctx, Long id){
		int r = 0;
		if(isMocked())return r;

		ContentResolver 		resolver  = ctx.getContentResolver();
		String uristr = "content://com.dorronex.sweetlover.sqlite.generated.auth/ChatMsgUsage/PK_userId/" + id;
		Uri 		uri = Uri.parse(uristr);


		r = resolver.delete(uri , "PK_userId = " + convertSQL(id) , null);
		Log.i("DBUtil4SweetLoverBasic", "deleted ChatMsgUsage of " + id + ", result:" + r);
		return r;
	}
	
	public static void truncateCommentItemAsync(final Context ctx){
		if(isMocked())return;

		Handler 	 h = ReusedHandlers.inst.getHandler("CommentItem");
		h.post(new Runnable(){
			@Override
			public void run() {
				truncateCommentItem(ctx);				
			}
		});
	}

	/**
	 * Removes every CommentItem row. The "1 = 1" selection matches all rows. The method returns
	 * true whether or not any rows existed, so the deleted count is visible only in the log.
	 */
	public static boolean truncateCommentItem(Context ctx){
		if(isMocked())return true;

		ContentResolver resolver  = ctx.getContentResolver();
		String uristr = "content://com.dorronex.sweetlover.sqlite.generated.auth/CommentItem";
		Uri uri = Uri.parse(uristr);
		int r = resolver.delete(uri,"1 = 1",null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table CommentItem, records: " + r);
		return true;
	}
	
	public static void deleteCommentItemListOnConditionAsync(final Context ctx, final String where){
		if(isMocked())return;

		Handler 	 h = ReusedHandlers.inst.getHandler("CommentItem");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteCommentItemListOnCondition(ctx , where);				
			}
		});
	}

	/**
	 * The where string is handed to the provider as the full selection, with no selection
	 * arguments. Its values must already be written into the string.
	 */
	public static int deleteCommentItemListOnCondition(Context ctx, String where){
		int 		r = 0;

		if(isMocked())return r;

		ContentResolver 		resolver  = ctx.getContentResolver();
		String uristr = "content://com.dorronex.sweetlover.sqlite.generated.auth/CommentItem";
		Uri 		uri = Uri.parse(uristr);

		r = resolver.delete(uri ,where ,null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list CommentItem of " + r );
		return r;
	}	

	public static void deleteCommentItemListAsync(final Context ctx, final List ids){
		if(isMocked())return;

		Handler 	 h = ReusedHandlers.inst.getHandler("CommentItem");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteCommentItemList(ctx , ids);				
			}
		});
	}

	/**
	 * Same list-building rules as deleteChatMsgUsageList, keyed on PK_id. An empty list returns 0
	 * before any SQL is built.
	 */
	public static int deleteCommentItemList(Context ctx,List ids){

		int 		r = 0;
		if(isMocked())return r;

		if(ids==null||ids.size()==0)return r;

		String pre = "PK_id in ";
		StringBuilder sb = new StringBuilder("(");

		Iterator iter = ids.iterator();
		while(iter.hasNext()){
			Long s = (Long)iter.next();
			sb.append( convertSQL(s) );

			if(iter.hasNext()){
				sb.append(",");
			}
			else{
				sb.append(")");
			}
		}

		ContentResolver 		resolver  = ctx.getContentResolver();

		String uristr = "content://com.dorronex.sweetlover.sqlite.generated.auth/CommentItem";
		Uri 		uri = Uri.parse(uristr);

		r = resolver.delete(uri , pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list CommentItem of " + r );

		return r;
	}
	
	public static void deleteCommentItemObjectListAsync(final Context ctx, final List<CommentItem> objects){
		if(isMocked())return;

		Handler 	 h = ReusedHandlers.inst.getHandler("CommentItem");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteCommentItemObjectList(ctx , objects);				
			}
		});
	}

	/**
	 * CommentItem rows are keyed by getId().
	 */
	public static int deleteCommentItemObjectList(Context ctx, List<CommentItem> objects){
		int r = 0;
		if(isMocked())return r;

		if(objects==null || objects.size()==0)return r;

		List<Long> idlist  = new ArrayList<Long>();
		Iterator<CommentItem> 		iter = objects.iterator();
		while(iter.hasNext()){
			CommentItem o = iter.next();
			idlist.add( o.getId() );
		}
		return deleteCommentItemList(ctx, idlist);
	}
	
	public static void deleteCommentItemAsync(final Context ctx, final Long id){
		if(isMocked())return;

		Handler 	 h = ReusedHandlers.inst.getHandler("CommentItem");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteCommentItem(ctx , id);				
			}
		});
	}

	public static int deleteCommentItem(Context ctx, Long id){
		int r = 0;
		if(isMocked())return r;

		ContentResolver 		resolver  = ctx.getContentResolver();
		String uristr = "content://com.dorronex.sweetlover.sqlite.generated.auth/CommentItem/PK_id/" + id;
		Uri 		uri = Uri.parse(uristr);


		r = resolver.delete(uri , "PK_id = " + convertSQL(id) , null);
		Log.i("DBUtil4SweetLoverBasic", "deleted CommentItem of " + id + ", result:" + r);
		return r;
	}
	
	public static void truncateContactAuthenticationDataAsync(final Context ctx){
		if(isMocked())return;

		Handler 	 h = ReusedHandlers.inst.getHandler("ContactAuthenticationData");
		h.post(new Runnable(){
			@Override
			public void run() {
				truncateContactAuthenticationData(ctx);				
			}
		});
	}

	/**
	 * Returns true even when no rows were removed. The row count goes only to the log.
	 */
	public static boolean truncateContactAuthenticationData(Context ctx){
		if(isMocked())return true;

		ContentResolver resolver  = ctx.getContentResolver();
		String uristr = "content://com.dorronex.sweetlover.sqlite.generated.auth/ContactAuthenticationData";
		Uri uri = Uri.parse(uristr);
		int r = resolver.delete(uri,"1 = 1",null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table ContactAuthenticationData, records: " + r);
		return true;
	}
	
	public static void deleteContactAuthenticationDataListOnConditionAsync(final Context ctx, final String where){
		if(isMocked())return;

		Handler 	 h = ReusedHandlers.inst.getHandler("ContactAuthenticationData");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteContactAuthenticationDataListOnCondition(ctx , where);				
			}
		});
	}

	public static int deleteContactAuthenticationDataListOnCondition(Context ctx, String where){
		int 		r = 0;

		if(isMocked())return r;

		ContentResolver 		resolver  = ctx.getContentResolver();
		String uristr = "content://com.dorronex.sweetlover.sqlite.generated.auth/ContactAuthenticationData";
		Uri 		uri = Uri.parse(uristr);

		r = resolver.delete(uri ,where ,null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list ContactAuthenticationData of " + r );
		return r;
	}	

	public static void deleteContactAuthenticationDataListAsync(final Context ctx, final List ids){
		if(isMocked())return;

		Handler 	 h = ReusedHandlers.inst.getHandler("ContactAuthenticationData");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteContactAuthenticationDataList(ctx , ids);				
			}
		});
	}

	/**
	 * ContactAuthenticationData is keyed by PK_uid. The same column is used when FriendItem
	 * deletes cascade into this table.
	 */
	public static int deleteContactAuthenticationDataList(Context ctx,List ids){

		int 		r = 0;
		if(isMocked())return r;

		if(ids==null||ids.size()==0)return r;

		String pre = "PK_uid in ";
		StringBuilder sb = new StringBuilder("(");

		Iterator iter = ids.iterator();
		while(iter.hasNext()){
			Long s = (Long)iter.next();
			sb.append( convertSQL(s) );

			if(iter.hasNext()){
				sb.append(",");
			}
			else{
				sb.append(")");
			}
		}

		ContentResolver 		resolver  = ctx.getContentResolver();

		String uristr = "content://com.dorronex.sweetlover.sqlite.generated.auth/ContactAuthenticationData";
		Uri 		uri = Uri.parse(uristr);

		r = resolver.delete(uri , pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list ContactAuthenticationData of " + r );

		return r;
	}
	
	public static void deleteContactAuthenticationDataObjectListAsync(final Context ctx, final List<ContactAuthenticationData> objects){
		if(isMocked())return;

		Handler 	 h = ReusedHandlers.inst.getHandler("ContactAuthenticationData");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteContactAuthenticationDataObjectList(ctx , objects);				
			}
		});
	}

	/**
	 * Uses getUid() as the key. This matches the PK_uid column that
	 * deleteContactAuthenticationDataList filters on.
	 */
	public static int deleteContactAuthenticationDataObjectList(Context ctx, List<ContactAuthenticationData> objects){
		int r = 0;
		if(isMocked())return r;

		if(objects==null || objects.size()==0)return r;

		List<Long> idlist  = new ArrayList<Long>();
		Iterator<ContactAuthenticationData> 		iter = objects.iterator();
		while(iter.hasNext()){
			ContactAuthenticationData o = iter.next();
			idlist.add( o.getUid() );
		}
		return deleteContactAuthenticationDataList(ctx, idlist);
	}
	
	public static void deleteContactAuthenticationDataAsync(final Context ctx, final Long id){
		if(isMocked())return;

		Handler 	 h = ReusedHandlers.inst.getHandler("ContactAuthenticationData");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteContactAuthenticationData(ctx , id);				
			}
		});
	}

	public static int deleteContactAuthenticationData(Context ctx, Long id){
		int r = 0;
		if(isMocked())return r;

		ContentResolver 		resolver  = ctx.getContentResolver();
		String uristr = "content://com.dorronex.sweetlover.sqlite.generated.auth/ContactAuthenticationData/PK_uid/" + id;
		Uri 		uri = Uri.parse(uristr);


		r = resolver.delete(uri , "PK_uid = " + convertSQL(id) , null);
		Log.i("DBUtil4SweetLoverBasic", "deleted ContactAuthenticationData of " + id + ", result:" + r);
		return r;
	}
	
	public static void truncateFriendItemAsync(final Context ctx){
		if(isMocked())return;

		Handler 	 h = ReusedHandlers.inst.getHandler("FriendItem");
		h.post(new Runnable(){
			@Override
			public void run() {
				truncateFriendItem(ctx);				
			}
		});
	}

	public static boolean truncateFriendItem(Context ctx){
		if(isMocked())return true;

		ContentResolver resolver  = ctx.getContentResolver();
		String uristr = "content://com.dorronex.sweetlover.sqlite.generated.auth/FriendItem";
		Uri uri = Uri.parse(uristr);
		int r = resolver.delete(uri,"1 = 1",null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table FriendItem, records: " + r);
		return true;
	}
	
	public static void deleteFriendItemListOnConditionAsync(final Context ctx, final String where){
		if(isMocked())return;

		Handler 	 h = ReusedHandlers.inst.getHandler("FriendItem");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteFriendItemListOnCondition(ctx , where);				
			}
		});
	}

	/**
	 * Unlike the other conditional deletes, this one cascades into the picture, membership and
	 * authentication tables.
	 */
	public static int deleteFriendItemListOnCondition(Context ctx, String where){
		int 		r = 0;

		if(isMocked())return r;

		// The matching FriendItem rows are loaded before anything is deleted, because their
		// pictures, membership and authentication records can only be found through those loaded
		// objects. Once the FriendItem rows are gone, the same where clause would match nothing.
		ArrayList<FriendItem> rlist = queryFriendItem(ctx, where, null);

		List<PicWallItem> rlistPicWallItem  = new ArrayList<PicWallItem>();
		Iterator<FriendItem> 		iter = rlist.iterator();
		while(iter.hasNext()){
			FriendItem o = iter.next();
			// Every picture of every matched friend is gathered into one list, so the picture
			// table gets a single batched delete.
			rlistPicWallItem.addAll( o.getPics()  );
		}
		// Dependent rows are removed before the FriendItem rows themselves. The returned count
		// covers only FriendItem rows, not the pictures, memberships or authentication records
		// deleted along with them.
		deletePicWallItemObjectList(ctx, rlistPicWallItem);
		
		List<MemberShipData> rlistMemberShipData  = new ArrayList<MemberShipData>();
		iter = rlist.iterator();
		while(iter.hasNext()){
			FriendItem o = iter.next();
			rlistMemberShipData.add( o.getMemberShip()  );
		}
		deleteMemberShipDataObjectList(ctx, rlistMemberShipData);
		
		List<ContactAuthenticationData> rlistContactAuthenticationData  = new ArrayList<ContactAuthenticationData>();
		iter = rlist.iterator();
		while(iter.hasNext()){
			FriendItem o = iter.next();
			rlistContactAuthenticationData.add( o.getAuthen()  );
		}
		deleteContactAuthenticationDataObjectList(ctx, rlistContactAuthenticationData);
		
		ContentResolver 		resolver  = ctx.getContentResolver();
		String uristr = "content://com.dorronex.sweetlover.sqlite.generated.auth/FriendItem";
		Uri 		uri = Uri.parse(uristr);

		// The same caller-supplied where clause is reused here unchanged. It must therefore be
		// written against FriendItem columns.
		r = resolver.delete(uri ,where ,null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list FriendItem of " + r );
		return r;
	}	

	public static void deleteFriendItemListAsync(final Context ctx, final List ids){
		if(isMocked())return;

		Handler 	 h = ReusedHandlers.inst.getHandler("FriendItem");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteFriendItemList(ctx , ids);				
			}
		});
	}

	/**
	 * Deletes FriendItem rows by PK_id and then their dependent rows. A null or empty list returns
	 * 0 and touches no table.
	 */
	public static int deleteFriendItemList(Context ctx,List ids){

		int 		r = 0;
		if(isMocked())return r;

		if(ids==null||ids.size()==0)return r;

		String pre = "PK_id in ";
		StringBuilder sb = new StringBuilder("(");

		Iterator iter = ids.iterator();
		while(iter.hasNext()){
			Long s = (Long)iter.next();
			sb.append( convertSQL(s) );

			if(iter.hasNext()){
				sb.append(",");
			}
			else{
				sb.append(")");
			}
		}

		ContentResolver 		resolver  = ctx.getContentResolver();

		String uristr = "content://com.dorronex.sweetlover.sqlite.generated.auth/FriendItem";
		Uri 		uri = Uri.parse(uristr);

		// Only FriendItem rows are counted in r. The three dependent deletes below do not change
		// the returned value.
		r = resolver.delete(uri , pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list FriendItem of " + r );
		
		// The "(...)" list built for the FriendItem delete is reused for the dependent tables.
		// Pictures are matched by COL_userId, and membership and authentication rows by PK_uid.
		// All three hold the friend's id, so a friend's related rows share its key.
		deletePicWallItemListOnCondition(ctx, "COL_userId in " + sb.toString());
		deleteMemberShipDataListOnCondition(ctx, "PK_uid in " + sb.toString());
		deleteContactAuthenticationDataListOnCondition(ctx, "PK_uid in " + sb.toString());

		return r;
	}
	
	public static void deleteFriendItemObjectListAsync(final Context ctx, final List<FriendItem> objects){
		if(isMocked())return;

		Handler 	 h = ReusedHandlers.inst.getHandler("FriendItem");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteFriendItemObjectList(ctx , objects);				
			}
		});
	}

	/**
	 * Delegates by getId(), so the same cascade as deleteFriendItemList applies.
	 */
	public static int deleteFriendItemObjectList(Context ctx, List<FriendItem> objects){
		int r = 0;
		if(isMocked())return r;

		if(objects==null || objects.size()==0)return r;

		List<Long> idlist  = new ArrayList<Long>();
		Iterator<FriendItem> 		iter = objects.iterator();
		while(iter.hasNext()){
			FriendItem o = iter.next();
			idlist.add( o.getId() );
		}
		return deleteFriendItemList(ctx, idlist);
	}
	
	public static void deleteFriendItemAsync(final Context ctx, final Long id){
		if(isMocked())return;

		Handler 	 h = ReusedHandlers.inst.getHandler("FriendItem");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteFriendItem(ctx , id);				
			}
		});
	}

	/**
	 * Deletes one FriendItem and then every picture, membership and authentication row keyed by
	 * the same id.
	 */
	public static int deleteFriendItem(Context ctx, Long id){
		int r = 0;
		if(isMocked())return r;

		ContentResolver 		resolver  = ctx.getContentResolver();
		String uristr = "content://com.dorronex.sweetlover.sqlite.generated.auth/FriendItem/PK_id/" + id;
		Uri 		uri = Uri.parse(uristr);


		r = resolver.delete(uri , "PK_id = " + convertSQL(id) , null);
		Log.i("DBUtil4SweetLoverBasic", "deleted FriendItem of " + id + ", result:" + r);
		
		// Dependent rows keyed by this friend's id are removed after the FriendItem row. Their
		// counts are not added to r.
		deletePicWallItemListOnCondition(ctx,"COL_userId = " + convertSQL(id));
		deleteMemberShipDataListOnCondition(ctx,"PK_uid = " + convertSQL(id));
		deleteContactAuthenticationDataListOnCondition(ctx,"PK_uid = " + convertSQL(id));
		return r;
	}
	
	public static void truncateGiftItemAsync(final Context ctx){
		if(isMocked())return;

		Handler 	 h = ReusedHandlers.inst.getHandler("GiftItem");
		h.post(new Runnable(){
			@Override
			public void run() {
				truncateGiftItem(ctx);				
			}
		});
	}

	/**
	 * Removes every GiftItem row and returns true regardless of the count.
	 */
	public static boolean truncateGiftItem(Context ctx){
		if(isMocked())return true;

		ContentResolver resolver  = ctx.getContentResolver();
		String uristr = "content://com.dorronex.sweetlover.sqlite.generated.auth/GiftItem";
		Uri uri = Uri.parse(uristr);
		int r = resolver.delete(uri,"1 = 1",null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table GiftItem, records: " + r);
		return true;
	}
	
	public static void deleteGiftItemListOnConditionAsync(final Context ctx, final String where){
		if(isMocked())return;

		Handler 	 h = ReusedHandlers.inst.getHandler("GiftItem");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteGiftItemListOnCondition(ctx , where);				
			}
		});
	}

	public static int deleteGiftItemListOnCondition(Context ctx, String where){
		int 		r = 0;

		if(isMocked())return r;

		ContentResolver 		resolver  = ctx.getContentResolver();
		String uristr = "content://com.dorronex.sweetlover.sqlite.generated.auth/GiftItem";
		Uri 		uri = Uri.parse(uristr);

		r = resolver.delete(uri ,where ,null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list GiftItem of " + r );
		return r;
	}	

	public static void deleteGiftItemListAsync(final Context ctx, final List ids){
		if(isMocked())return;

		Handler 	 h = ReusedHandlers.inst.getHandler("GiftItem");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteGiftItemList(ctx , ids);				
			}
		});
	}

	/**
	 * Same list rules as the other id-list deletes, keyed on PK_id, with no dependent tables
	 * touched.
	 */
	public static int deleteGiftItemList(Context ctx,List ids){

		int 		r = 0;
		if(isMocked())return r;

		if(ids==null||ids.size()==0)return r;

		String pre = "PK_id in ";
		StringBuilder sb = new StringBuilder("(");

		Iterator iter = ids.iterator();
		while(iter.hasNext()){
			Long s = (Long)iter.next();
			sb.append( convertSQL(s) );

			if(iter.hasNext()){
				sb.append(",");
			}
			else{
				sb.append(")");
			}
		}

		ContentResolver 		resolver  = ctx.getContentResolver();

		String uristr = "content://com.dorronex.sweetlover.sqlite.generated.auth/GiftItem";
		Uri 		uri = Uri.parse(uristr);

		r = resolver.delete(uri , pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list GiftItem of " + r );

		return r;
	}
	
	public static void deleteGiftItemObjectListAsync(final Context ctx, final List<GiftItem> objects){
		if(isMocked())return;

		Handler 	 h = ReusedHandlers.inst.getHandler("GiftItem");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteGiftItemObjectList(ctx , objects);				
			}
		});
	}

	public static int deleteGiftItemObjectList(Context ctx, List<GiftItem> objects){
		int r = 0;
		if(isMocked())return r;

		if(objects==null || objects.size()==0)return r;

		List<Long> idlist  = new ArrayList<Long>();
		Iterator<GiftItem> 		iter = objects.iterator();
		while(iter.hasNext()){
			GiftItem o = iter.next();
			idlist.add( o.getId() );
		}
		return deleteGiftItemList(ctx, idlist);
	}
	
	public static void deleteGiftItemAsync(final Context ctx, final Long id){
		if(isMocked())return;

		Handler 	 h = ReusedHandlers.inst.getHandler("GiftItem");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteGiftItem(ctx , id);				
			}
		});
	}

}
