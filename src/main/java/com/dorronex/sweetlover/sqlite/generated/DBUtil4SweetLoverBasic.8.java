package com.dorronex.sweetlover.sqlite.generated;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import com.dorronex.sweetlover.feed.model.FeedAccessory;
import com.dorronex.sweetlover.feed.model.FeedCommentInfo;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.model.FeedMessageItem;
import com.dorronex.sweetlover.feed.model.FeedPraiseUser;
import com.dorronex.sweetlover.feed.model.FeedPraiseUserInfo;
import com.dorronex.sweetlover.feed.model.PersonalFeedItem;
import com.dorronex.sweetlover.model.ApiConfig;
import com.dorronex.sweetlover.model.BlacklistedUser;
import com.dorronex.sweetlover.model.ChatMsgUsage;
import com.dorronex.sweetlover.sqlite.ReusedHandlers;
import com.dorronex.sweetlover.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Static helpers that save, count and map the generated SweetLover tables through the content
 * provider, keyed by the per-table URIs below. Every public entry point first checks isMocked()
 * and, when it holds, touches nothing.
 */
public class DBUtil4SweetLoverBasic {

	/**
	 * Returns false for a null or empty list before any provider call. Otherwise each row is
	 * updated by its comment key first and is queued for insert only if that update changed no
	 * row.
	 */
	public static boolean bulkSaveORupdateFeedCommentInfo(final Context ctx,final List<FeedCommentInfo> objects) {
		if(isMocked())
			return true;

		if(objects == null || objects.isEmpty()) return false;
		ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
		Iterator<FeedCommentInfo> iter = objects.iterator();
		while (iter.hasNext()) {
			FeedCommentInfo info = iter.next();
			Long pk  = info.getCommentId();
			ContentValues cv = DBUtil4SweetLoverBasic.ObjectToMap(info, true);
			if(pk != null){
				int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedCommentInfo"),
						cv, "PK_commentId = "+convertSQL(pk) , null);
				if(r <= 0){
					newobjects.add(cv);
				}
			}else{
				newobjects.add(cv);
			}
		}
		int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedCommentInfo"),
				newobjects.toArray(new ContentValues[0]));
		Log.i("DBUtil4SweetLoverBasic","trying to insert "+ newobjects.size()+", result in success of "+ r);
		// Success reflects the bulkInsert count alone, so rows that were only updated do not count
		// toward it.
		return r > 0;
	}

	/**
	 * The list reference is captured and read later on the FeedItem handler's thread. The caller
	 * should not change it after this call. The save result is discarded.
	 */
	public static void bulkSaveORupdateFeedItemAsync(final Context ctx,final List<FeedItem> objects){
		if(isMocked())
			return;
		if(objects == null || objects.isEmpty()) return;
		Handler h = ReusedHandlers.inst.getHandler("FeedItem");
		h.post(new Runnable(){
			public void run(){
				bulkSaveORupdateFeedItem(ctx,objects);
			}
		});
	}

	/**
	 * Returns 0 when mocked and -1 when the provider gives no cursor or an empty one, so -1 marks
	 * a failed query rather than a count. The where text is passed through as given, and null
	 * counts every row.
	 */
	public static int countFeedItem(final Context ctx, String where ){
		if(isMocked())
			return 0;
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedItem"),
					new String[]{"count (1)"},where, null, null);
			if(c != null && c.moveToFirst()){
				return c.getInt(0);
			}else{
				return -1;
			}
		}finally{
			// The cursor is closed even if getInt throws.
			if (c != null) c.close();
		}
	}

	/**
	 * Upserts feed items and replaces their praise-user and accessory children. Rows with a key
	 * are updated in place; only rows with no key, or whose update matched no row, are
	 * bulk-inserted at the end.
	 */
	public static boolean bulkSaveORupdateFeedItem(final Context ctx, final List<FeedItem> objects ) {
		if(isMocked())
			return true;
		if(objects == null || objects.isEmpty()) return false;
		ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
		Iterator<FeedItem> iter = objects.iterator();
		while (iter.hasNext()) {
			FeedItem info = iter.next();
			Long pk  = info.getId();
			ContentValues cv = DBUtil4SweetLoverBasic.ObjectToMap(info, true);
			if(pk != null){
				int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedItem"),
						cv, "PK_id = "+convertSQL(pk) , null);
				if(r <= 0){
					newobjects.add(cv);
				}
			}else{
				newobjects.add(cv);
			}
			//deal with List<FeedPraiseUser> praiseUser
			if(pk != null){
				deleteFeedPraiseUserListOnCondition(ctx, "COL_objid="+convertSQL(pk));
				if(info.getPraiseUser() != null){
					for(FeedPraiseUser o : info.getPraiseUser()){
						o.setObjid(pk);
					}
				}
			}
			// This runs even when pk is null; the children are then saved with whatever objid they
			// already carry. A null or empty child list makes the call return false without
			// writing.
			bulkSaveORupdateFeedPraiseUser(ctx, info.getPraiseUser());
			//deal with List<FeedAccessory> accessories
			if(pk != null){
				deleteFeedAccessoryListOnCondition(ctx, "COL_feedId="+convertSQL(pk));
				if(info.getAccessories() != null){
					for(FeedAccessory o : info.getAccessories()){
						o.setFeedId(pk);
					}
				}
			}
			bulkSaveORupdateFeedAccessory(ctx, info.getAccessories());
		}
		// The return value counts only these inserts, not the updates made in the loop above.
		int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedItem"),
				newobjects.toArray(new ContentValues[0]));
		Log.i("DBUtil4SweetLoverBasic","trying to insert "+ newobjects.size()+", result in success of "+ r);
		return r > 0;
	}

	/**
	 * Posts the save to the FeedMessageItem handler. The null, empty and isMocked checks run on
	 * the caller's thread before posting.
	 */
	public static void bulkSaveORupdateFeedMessageItemAsync(final Context ctx,final List<FeedMessageItem> objects){
		if(isMocked())
			return;
		if(objects == null || objects.isEmpty()) return;
		Handler h = ReusedHandlers.inst.getHandler("FeedMessageItem");
		h.post(new Runnable(){
			public void run(){
				bulkSaveORupdateFeedMessageItem(ctx,objects);
			}
		});
	}

	public static int countFeedMessageItem(final Context ctx, String where ){
		if(isMocked())
			return 0;
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedMessageItem"),
					new String[]{"count (1)"},where, null, null);
			if(c != null && c.moveToFirst()){
				return c.getInt(0);
			}else{
				return -1;
			}
		}finally{
			if (c != null) c.close();
		}
	}

	/**
	 * Upserts by PK_id with no child tables. The return value reflects only the final bulkInsert.
	 */
	public static boolean bulkSaveORupdateFeedMessageItem(final Context ctx, final List<FeedMessageItem> objects ) {
		if(isMocked())
			return true;
		if(objects == null || objects.isEmpty()) return false;
		ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
		Iterator<FeedMessageItem> iter = objects.iterator();
		while (iter.hasNext()) {
			FeedMessageItem info = iter.next();
			Long pk  = info.getId();
			ContentValues cv = DBUtil4SweetLoverBasic.ObjectToMap(info, true);
			if(pk != null){
				int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedMessageItem"),
						cv, "PK_id = "+convertSQL(pk) , null);
				if(r <= 0){
					newobjects.add(cv);
				}
			}else{
				newobjects.add(cv);
			}
		}
		int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedMessageItem"),
				newobjects.toArray(new ContentValues[0]));
		Log.i("DBUtil4SweetLoverBasic","trying to insert "+ newobjects.size()+", result in success of "+ r);
		return r > 0;
	}

	public static void bulkSaveORupdateFeedPraiseUserAsync(final Context ctx,final List<FeedPraiseUser> objects){
		if(isMocked())
			return;
		if(objects == null || objects.isEmpty()) return;
		Handler h = ReusedHandlers.inst.getHandler("FeedPraiseUser");
		h.post(new Runnable(){
			public void run(){
				bulkSaveORupdateFeedPraiseUser(ctx,objects);
			}
		});
	}

	public static int countFeedPraiseUser(final Context ctx, String where ){
		if(isMocked())
			return 0;
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUser"),
					new String[]{"count (1)"},where, null, null);
			if(c != null && c.moveToFirst()){
				return c.getInt(0);
			}else{
				return -1;
			}
		}finally{
			if (c != null) c.close();
		}
	}

	public static boolean bulkSaveORupdateFeedPraiseUser(final Context ctx, final List<FeedPraiseUser> objects ) {
		if(isMocked())
			return true;
		if(objects == null || objects.isEmpty()) return false;
		ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
		Iterator<FeedPraiseUser> iter = objects.iterator();
		while (iter.hasNext()) {
			FeedPraiseUser info = iter.next();
			Long pk  = info.getId();
			ContentValues cv = DBUtil4SweetLoverBasic.ObjectToMap(info, true);
			if(pk != null){
				int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUser"),
						cv, "PK_id = "+convertSQL(pk) , null);
				if(r <= 0){
					newobjects.add(cv);
				}
			}else{
				newobjects.add(cv);
			}
		}
		int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUser"),
				newobjects.toArray(new ContentValues[0]));
		Log.i("DBUtil4SweetLoverBasic","trying to insert "+ newobjects.size()+", result in success of "+ r);
		return r > 0;
	}

	public static void bulkSaveORupdateFeedPraiseUserInfoAsync(final Context ctx,final List<FeedPraiseUserInfo> objects){
		if(isMocked())
			return;
		if(objects == null || objects.isEmpty()) return;
		Handler h = ReusedHandlers.inst.getHandler("FeedPraiseUserInfo");
		h.post(new Runnable(){
			public void run(){
				bulkSaveORupdateFeedPraiseUserInfo(ctx,objects);
			}
		});
	}

	public static int countFeedPraiseUserInfo(final Context ctx, String where ){
		if(isMocked())
			return 0;
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUserInfo"),
					new String[]{"count (1)"},where, null, null);
			if(c != null && c.moveToFirst()){
				return c.getInt(0);
			}else{
				return -1;
			}
		}finally{
			if (c != null) c.close();
		}
	}

	public static boolean bulkSaveORupdateFeedPraiseUserInfo(final Context ctx, final List<FeedPraiseUserInfo> objects ) {
		if(isMocked())
			return true;
		if(objects == null || objects.isEmpty()) return false;
		ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
		Iterator<FeedPraiseUserInfo> iter = objects.iterator();
		while (iter.hasNext()) {
			FeedPraiseUserInfo info = iter.next();
			Long pk  = info.getId();
			ContentValues cv = DBUtil4SweetLoverBasic.ObjectToMap(info, true);
			if(pk != null){
				int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUserInfo"),
						cv, "PK_id = "+convertSQL(pk) , null);
				if(r <= 0){
					newobjects.add(cv);
				}
			}else{
				newobjects.add(cv);
			}
		}
		int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUserInfo"),
				newobjects.toArray(new ContentValues[0]));
		Log.i("DBUtil4SweetLoverBasic","trying to insert "+ newobjects.size()+", result in success of "+ r);
		return r > 0;
	}

	public static void bulkSaveORupdatePersonalFeedItemAsync(final Context ctx,final List<PersonalFeedItem> objects){
		if(isMocked())
			return;
		if(objects == null || objects.isEmpty()) return;
		Handler h = ReusedHandlers.inst.getHandler("PersonalFeedItem");
		h.post(new Runnable(){
			public void run(){
				bulkSaveORupdatePersonalFeedItem(ctx,objects);
			}
		});
	}

	public static int countPersonalFeedItem(final Context ctx, String where ){
		if(isMocked())
			return 0;
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PersonalFeedItem"),
					new String[]{"count (1)"},where, null, null);
			if(c != null && c.moveToFirst()){
				return c.getInt(0);
			}else{
				return -1;
			}
		}finally{
			if (c != null) c.close();
		}
	}

	/**
	 * Same update-then-insert and child-replacement steps as bulkSaveORupdateFeedItem, applied to
	 * the PersonalFeedItem table. Praise users are linked through COL_objid and accessories
	 * through COL_feedId.
	 */
	public static boolean bulkSaveORupdatePersonalFeedItem(final Context ctx, final List<PersonalFeedItem> objects ) {
		if(isMocked())
			return true;
		if(objects == null || objects.isEmpty()) return false;
		ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
		Iterator<PersonalFeedItem> iter = objects.iterator();
		while (iter.hasNext()) {
			PersonalFeedItem info = iter.next();
			Long pk  = info.getId();
			ContentValues cv = DBUtil4SweetLoverBasic.ObjectToMap(info, true);
			if(pk != null){
				int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PersonalFeedItem"),
						cv, "PK_id = "+convertSQL(pk) , null);
				if(r <= 0){
					newobjects.add(cv);
				}
			}else{
				newobjects.add(cv);
			}
			//deal with List<FeedPraiseUser> praiseUser
			if(pk != null){
				deleteFeedPraiseUserListOnCondition(ctx, "COL_objid="+convertSQL(pk));
				if(info.getPraiseUser() != null){
					for(FeedPraiseUser o : info.getPraiseUser()){
						o.setObjid(pk);
					}
				}
			}
			bulkSaveORupdateFeedPraiseUser(ctx, info.getPraiseUser());
			//deal with List<FeedAccessory> accessories
			if(pk != null){
				deleteFeedAccessoryListOnCondition(ctx, "COL_feedId="+convertSQL(pk));
				if(info.getAccessories() != null){
					for(FeedAccessory o : info.getAccessories()){
						o.setFeedId(pk);
					}
				}
			}
			bulkSaveORupdateFeedAccessory(ctx, info.getAccessories());
		}
		int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PersonalFeedItem"),
				newobjects.toArray(new ContentValues[0]));
		Log.i("DBUtil4SweetLoverBasic","trying to insert "+ newobjects.size()+", result in success of "+ r);
		return r > 0;
	}

	/**
	 * Builds one ContentValues per element, in list order, and hands autoId on unchanged. A null
	 * list throws.
	 */
	private static ContentValues[]  ApiConfigToMaps(ArrayList<ApiConfig> objects, boolean autoId){
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for( int i = 0; i< objects.size(); i++){
			ApiConfig o = objects.get(i);
			ContentValues cv = DBUtil4SweetLoverBasic.ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}


	/**
	 * Column indexes are looked up once and cached in static fields, with -1 meaning not yet
	 * looked up. The cache assumes every cursor passed here has the same column layout. A column
	 * the cursor lacks keeps -1, is looked up again on each call, and its setter is skipped.
	 */
	public static void MapToObject(Cursor c, ApiConfig  o){
		if(TABLES4SweetLoverBasic.ApiConfigDef.IDX_apiKey == -1){
			TABLES4SweetLoverBasic.ApiConfigDef.IDX_apiKey = c.getColumnIndex("PK_apiKey");
		}
		if(TABLES4SweetLoverBasic.ApiConfigDef.IDX_apiKey >= 0){
			o.setApiKey(c.getString(TABLES4SweetLoverBasic.ApiConfigDef.IDX_apiKey));
		}
		if(TABLES4SweetLoverBasic.ApiConfigDef.IDX_apiUri == -1){
			TABLES4SweetLoverBasic.ApiConfigDef.IDX_apiUri = c.getColumnIndex("COL_apiUri");
		}
		if(TABLES4SweetLoverBasic.ApiConfigDef.IDX_apiUri >= 0){
			o.setApiUri(c.getString(TABLES4SweetLoverBasic.ApiConfigDef.IDX_apiUri));
		}

	}

	/**
	 * autoId is not read here; the key column PK_apiKey is always written.
	 */
	public static ContentValues ObjectToMap(ApiConfig o, boolean autoId){
		ContentValues cv = new ContentValues();
		cv.put("PK_apiKey", o.getApiKey());
		cv.put("COL_apiUri", o.getApiUri());
		return cv;
	}

	private static ContentValues[]  BlacklistedUserToMaps(ArrayList<BlacklistedUser> objects, boolean autoId){
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for( int i = 0; i< objects.size(); i++){
			BlacklistedUser o = objects.get(i);
			ContentValues cv = DBUtil4SweetLoverBasic.ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}


	/**
	 * Uses the same static index cache as the ApiConfig mapper. PK_id is read as a string here,
	 * while the user and badguy ids are read as longs.
	 */
	public static void MapToObject(Cursor c, BlacklistedUser  o){
		if(TABLES4SweetLoverBasic.BlacklistedUserDef.IDX_id == -1){
			TABLES4SweetLoverBasic.BlacklistedUserDef.IDX_id = c.getColumnIndex("PK_id");
		}
		if(TABLES4SweetLoverBasic.BlacklistedUserDef.IDX_id >= 0){
			o.setId(c.getString(TABLES4SweetLoverBasic.BlacklistedUserDef.IDX_id));
		}
		if(TABLES4SweetLoverBasic.BlacklistedUserDef.IDX_userId == -1){
			TABLES4SweetLoverBasic.BlacklistedUserDef.IDX_userId = c.getColumnIndex("COL_userId");
		}
		if(TABLES4SweetLoverBasic.BlacklistedUserDef.IDX_userId >= 0){
			o.setUserId(c.getLong(TABLES4SweetLoverBasic.BlacklistedUserDef.IDX_userId));
		}
		if(TABLES4SweetLoverBasic.BlacklistedUserDef.IDX_badguyId == -1){
			TABLES4SweetLoverBasic.BlacklistedUserDef.IDX_badguyId = c.getColumnIndex("COL_badguyId");
		}
		if(TABLES4SweetLoverBasic.BlacklistedUserDef.IDX_badguyId >= 0){
			o.setBadguyId(c.getLong(TABLES4SweetLoverBasic.BlacklistedUserDef.IDX_badguyId));
		}

	}

	/**
	 * All three columns are always written, including PK_id, whatever autoId is.
	 */
	public static ContentValues ObjectToMap(BlacklistedUser o, boolean autoId){
		ContentValues cv = new ContentValues();
		cv.put("PK_id", o.getId());
		cv.put("COL_userId", o.getUserId());
		cv.put("COL_badguyId", o.getBadguyId());
		return cv;
	}

	private static ContentValues[]  ChatMsgUsageToMaps(ArrayList<ChatMsgUsage> objects, boolean autoId){
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for( int i = 0; i< objects.size(); i++){
			ChatMsgUsage o = objects.get(i);
			ContentValues cv = DBUtil4SweetLoverBasic.ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}

}
