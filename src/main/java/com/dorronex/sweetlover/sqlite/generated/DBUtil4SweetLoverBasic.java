package com.dorronex.sweetlover.sqlite.generated;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.model.ApiConfig;
import com.dorronex.sweetlover.model.BlacklistedUser;
import com.dorronex.sweetlover.model.ChatMsgUsage;
import com.dorronex.sweetlover.model.CommentItem;
import com.dorronex.sweetlover.model.ContactAuthenticationData;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.GiftItem;
import com.dorronex.sweetlover.model.InputLabels;
import com.dorronex.sweetlover.model.MemberShipData;
import com.dorronex.sweetlover.model.PicWallItem;
import com.dorronex.sweetlover.sqlite.ReusedHandlers;
import com.dorronex.sweetlover.utils.LogHelper;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Static helpers that persist model objects through the content provider at the URIs below and
 * parse list columns stored as bracketed text.
 */
public class DBUtil4SweetLoverBasic {

	private static final String TAG = "DBUtil4SweetLoverBasic";
	public static final String URI_ApiConfig = "content://com.dorronex.sweetlover.sqlite.generated.auth/ApiConfig";
	public static final String URI_BlacklistedUser = "content://com.dorronex.sweetlover.sqlite.generated.auth/BlacklistedUser";
	public static final String URI_ChatMsgUsage = "content://com.dorronex.sweetlover.sqlite.generated.auth/ChatMsgUsage";
	public static final String URI_CommentItem = "content://com.dorronex.sweetlover.sqlite.generated.auth/CommentItem";
	public static final String URI_ContactAuthenticationData = "content://com.dorronex.sweetlover.sqlite.generated.auth/ContactAuthenticationData";
	public static final String URI_FeedAccessory = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedAccessory";
	public static final String URI_FeedComment = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedComment";
	public static final String URI_FeedCommentInfo = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedCommentInfo";
	public static final String URI_FeedItem = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedItem";
	public static final String URI_FeedMessageItem = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedMessageItem";
	public static final String URI_FeedPraiseUser = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUser";
	public static final String URI_FeedPraiseUserInfo = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUserInfo";
	public static final String URI_FilteredFriend = "content://com.dorronex.sweetlover.sqlite.generated.auth/FilteredFriend";
	public static final String URI_FriendItem = "content://com.dorronex.sweetlover.sqlite.generated.auth/FriendItem";
	public static final String URI_GiftItem = "content://com.dorronex.sweetlover.sqlite.generated.auth/GiftItem";
	public static final String URI_InputLabels = "content://com.dorronex.sweetlover.sqlite.generated.auth/InputLabels";
	public static final String URI_LeChatInfo = "content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatInfo";
	public static final String URI_LeChatSession = "content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatSession";
	public static final String URI_MemberShipData = "content://com.dorronex.sweetlover.sqlite.generated.auth/MemberShipData";
	public static final String URI_MessageItem = "content://com.dorronex.sweetlover.sqlite.generated.auth/MessageItem";
	public static final String URI_NewProvider = "content://com.dorronex.sweetlover.sqlite.generated.auth/NewProvider";
	public static final String URI_OwnerInfo = "content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerInfo";
	public static final String URI_OwnerPreference = "content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerPreference";
	public static final String URI_PROGMA = "content://com.dorronex.sweetlover.sqlite.generated.auth/PRAGMA";
	public static final String URI_PaidOrderItem = "content://com.dorronex.sweetlover.sqlite.generated.auth/PaidOrderItem";
	public static final String URI_PicWallItem = "content://com.dorronex.sweetlover.sqlite.generated.auth/PicWallItem";
	public static final String URI_RecmmFriend = "content://com.dorronex.sweetlover.sqlite.generated.auth/RecmmFriend";
	public static final String URI_ReservedInfo = "content://com.dorronex.sweetlover.sqlite.generated.auth/ReservedInfo";
	public static final String URI_ShortChat = "content://com.dorronex.sweetlover.sqlite.generated.auth/ShortChat";
	public static final String URI_SignOnRecord = "content://com.dorronex.sweetlover.sqlite.generated.auth/SignOnRecord";
	public static final String URI_TaskItem = "content://com.dorronex.sweetlover.sqlite.generated.auth/TaskItem";
	public static final String URI_TopProviderRecord = "content://com.dorronex.sweetlover.sqlite.generated.auth/TopProviderRecord";
	public static final String URI_AnonymousInitial = "content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousInitial";
	public static final String URI_AnonymousOpponent = "content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousOpponent";
	public static final String URI_UserAuth = "content://com.dorronex.sweetlover.sqlite.generated.auth/UserAuth";
	public static final String URI_ProviderFreeDate = "content://com.dorronex.sweetlover.sqlite.generated.auth/ProviderFreeDate";
	public static final String URI_DataStamp = "content://com.dorronex.sweetlover.sqlite.generated.auth/DataStamp";
	public static final String URI_FastOrderTopic = "content://com.dorronex.sweetlover.sqlite.generated.auth/FastOrderTopic";
	public static final String URI_RelatedFriendCount = "content://com.dorronex.sweetlover.sqlite.generated.auth/RelatedFriendCount";
	public static final String URI_PersonalFeedItem = "content://com.dorronex.sweetlover.sqlite.generated.auth/PersonalFeedItem";
	public static final String URI_Greeting = "content://com.dorronex.sweetlover.sqlite.generated.auth/Greeting";

	/**
	 * When this is true, every save below is skipped, and the synchronous saves report success
	 * without touching the provider.
	 */
	private static boolean isMocked() {
		return TmlrApplication.isMocked();
	}
	
	/**
	 * Quotes a value for inlining into a where clause. A string becomes a double-quoted literal
	 * with each inner quote doubled, so ab"c becomes "ab""c". Any other object is returned
	 * unchanged and is printed by its own toString, so a Long 42 inlines as 42.
	 */
	public static Object convertSQL(Object o){
		if(o instanceof String){
			return "\""+o.toString().replace("\"", "\"\"")+"\"";
		}else{
			return o;
		}

	}

	/**
	 * Returns the inside of stored list text, or null when there is nothing in it. Null, blank,
	 * "[]" and "null" all give null. Any other trimmed text loses its first and last character,
	 * whatever they are, so "[1, 2]" gives "1, 2" and "[ ]" gives null.
	 */
	public static String cleanString(String srcString){
		String result=null;
		if(srcString==null){
			result = null;
		}else{
			srcString = srcString.trim();
	        if(srcString.length()==0){
	        	result = null;
	        }else if(srcString.equals("[]")){
	        	result = null;
	        }else if(srcString.equals("null")){
	        	result = null;
	        }else{
	        	srcString=srcString.substring(1,srcString.length()-1).trim();
	        	if(TextUtils.isEmpty(srcString)){
	        	    result = null;
	        	}else{
	        		result = srcString;
	        	}
	        }
		}
		
		return result;
	}
	
	
	/**
	 * Parses list text such as "[1, null, 3]" into {1, null, 3}. Elements must be separated by a
	 * comma and exactly one space, the form Arrays.toString and List.toString write. "[1,2]"
	 * yields the single element "1,2" and throws NumberFormatException. Empty or null input gives
	 * a zero-length array, never null.
	 */
	public static Integer[] convertArraysInteger(String arrString){
		Integer[] result=null;
		String tmp=cleanString(arrString);
        if(tmp==null){
        	result = new Integer[0];
        }else{
        	String[] sp=tmp.split(", ");
    		result = new Integer[sp.length];
    		for(int i=0;i<sp.length;++i){
    			String s=sp[i];
    			if(s.equals("null")){
    				result[i]=null;
    			}else{
    				result[i]=new Integer(s);
    			}
    		}
        }		
		return result;
	}

	/**
	 * Same rules as convertArraysInteger, with Long elements.
	 */
	public static Long[] convertArraysLong(String arrString){
		Long[] result=null;
		
		String tmp=cleanString(arrString);
        if(tmp==null){
        	result = new Long[0];
        }else{
        	String[] sp=tmp.split(", ");
    		result = new Long[sp.length];
    		for(int i=0;i<sp.length;++i){
    			String s=sp[i];
    			if(s.equals("null")){
    				result[i]=null;
    			}else{
    				result[i]=new Long(s);
    			}
    		}
        }	
		
		return result;
	}

	/**
	 * Same rules as convertArraysInteger, with Float elements.
	 */
	public static Float[] convertArraysFloat(String arrString){
		Float[] result=null;
		
		String tmp=cleanString(arrString);
        if(tmp==null){
        	result = new Float[0];
        }else{
        	String[] sp=tmp.split(", ");
    		result = new Float[sp.length];
    		for(int i=0;i<sp.length;++i){
    			String s=sp[i];
    			if(s.equals("null")){
    				result[i]=null;
    			}else{
    				result[i]=new Float(s);
    			}
    		}
        }
		
		return result;
	}

	/**
	 * Same rules as convertArraysInteger, with Double elements.
	 */
	public static Double[] convertArraysDouble(String arrString){
		Double[] result=null;
		
		String tmp=cleanString(arrString);
        if(tmp==null){
        	result = new Double[0];
        }else{
        	String[] sp=tmp.split(", ");
    		result = new Double[sp.length];
    		for(int i=0;i<sp.length;++i){
    			String s=sp[i];
    			if(s.equals("null")){
    				result[i]=null;
    			}else{
    				result[i]=new Double(s);
    			}
    		}
        }
		
		return result;
	}

	/**
	 * In this primitive variant a "null" element is not handled, so "[1, null]" throws
	 * NumberFormatException. Empty input still gives a zero-length array.
	 */
	public static int[] convertArraysint(String arrString){
		int[] result=null;
		
		String tmp=cleanString(arrString);
        if(tmp==null){
        	result = new int[0];
        }else{
        	String[] sp=tmp.split(", ");
    		result = new int[sp.length];
    		for(int i=0;i<sp.length;++i){
    			String s=sp[i];
    			result[i]=Integer.parseInt(s);
    		}
        }
		
		return result;
	}

	/**
	 * Same rules as convertArraysint: a "null" element throws NumberFormatException.
	 */
	public static long[] convertArrayslong(String arrString){
		long[] result=null;
		
		String tmp=cleanString(arrString);
        if(tmp==null){
        	result = new long[0];
        }else{
        	String[] sp=tmp.split(", ");
    		result = new long[sp.length];
    		for(int i=0;i<sp.length;++i){
    			String s=sp[i];
    			result[i]=Long.parseLong(s);
    		}
        }
		return result;
	}

	/**
	 * Same rules as convertArraysint: a "null" element throws NumberFormatException.
	 */
	public static float[] convertArraysfloat(String arrString){
		float[] result=null;
		
		String tmp=cleanString(arrString);
        if(tmp==null){
        	result = new float[0];
        }else{
        	String[] sp=tmp.split(", ");
    		result = new float[sp.length];
    		for(int i=0;i<sp.length;++i){
    			String s=sp[i];
    			result[i]=Float.parseFloat(s);
    		}
        }
		return result;
	}

	/**
	 * Same rules as convertArraysint: a "null" element throws NumberFormatException.
	 */
	public static double[] convertArraysdouble(String arrString){
		double[] result=null;
		
		String tmp=cleanString(arrString);
        if(tmp==null){
        	result = new double[0];
        }else{
        	String[] sp=tmp.split(", ");
    		result = new double[sp.length];
    		for(int i=0;i<sp.length;++i){
    			String s=sp[i];
    			result[i]=Double.parseDouble(s);
    		}
        }
		return result;
	}
	
	/**
	 * Splits on ", " without trimming or unquoting. An element that itself contains ", " comes
	 * back as two elements, and a "null" element stays the literal string "null".
	 */
	public static String[] convertArraysString(String arrString) {
		String[] result=null;
		String tmp=cleanString(arrString);
        if(tmp==null){
        	result = new String[0];
        }else{
        	String[] sp=tmp.split(", ");
            result = sp;
        }
		return result;
	}
	
	/**
	 * Queues the save on the handler kept for this table name, so saves of one type run in posting
	 * order off the calling thread. Null input or mocked mode drops the request, and the save's
	 * result is discarded.
	 */
	public static void saveORupdateAsync(final Context ctx, final ApiConfig info) {
		if(!isMocked() && info!=null){
			Handler hand = ReusedHandlers.inst.getHandler("ApiConfig");
			hand.post(new Runnable() {
				public void run() {
					saveORupdate(ctx, info);
				}
			});
		}
	}

	/**
	 * Upserts by primary key. It tries an update first and inserts only when the key is null or no
	 * row changed. Returns true when either step touched a row.
	 */
	public static boolean saveORupdate(Context ctx, ApiConfig info) {
		if(isMocked()){
			return true;
		}
		if (info == null) {
			return false;
		}
		String where = "";
		String uri = URI_ApiConfig;
		int rst = -1;
		String uid = null;
		uid = info.getApiKey();
		ContentValues cv = ObjectToMap(info, true);
		if (uid != null) {
			// The string key is passed as a bound selection argument, so quotes in the key need no
			// escaping.
			Uri toBeUpdated = Uri.parse(uri + "/PK_apiKey/" + uid);
			where = "PK_apiKey = ?";
			rst = ctx.getContentResolver().update(toBeUpdated, cv, where, new String[] { uid });
		}
		// This is also reached when the update matched nothing. If the same key is inserted
		// meanwhile, the insert fails the constraint and the save returns false.
		if (rst <= 0) {
			Uri toBeInserted = Uri.parse(uri);
			try {
				Uri one = ctx.getContentResolver().insert(toBeInserted, cv);
				if (one != null) {
					rst = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}

		}
		return rst >= 1;
	}

	public static void saveORupdateAsync(final Context ctx,
			final BlacklistedUser info) {
		if(!isMocked() && info!=null){
			Handler hand = ReusedHandlers.inst.getHandler("BlacklistedUser");
			hand.post(new Runnable() {
				public void run() {
					saveORupdate(ctx, info);
				}
			});
		}
	}

	public static boolean saveORupdate(Context ctx, BlacklistedUser info) {
		if(isMocked()){
			return true;
		}
		if (info == null) {
			return false;
		}
		String where = "";
		String uri = URI_BlacklistedUser;
		int rst = -1;
		String uid = null;
		uid = info.getId();
		ContentValues cv = ObjectToMap(info, true);
		if (uid != null) {
			Uri toBeUpdated = Uri.parse(uri + "/PK_id/" + uid);
			where = "PK_id = ?";
			rst = ctx.getContentResolver().update(toBeUpdated, cv, where, new String[] { uid });
		}
		if (rst <= 0) {
			Uri toBeInserted = Uri.parse(uri);
			try {
				Uri one = ctx.getContentResolver().insert(toBeInserted, cv);
				if (one != null) {
					rst = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
			

		}
		return rst >= 1;
	}

	public static void saveORupdateAsync(final Context ctx,
			final ChatMsgUsage info) {
		if(!isMocked() && info!=null){
			Handler hand = ReusedHandlers.inst.getHandler("ChatMsgUsage");
			hand.post(new Runnable() {
				public void run() {
					saveORupdate(ctx, info);
				}
			});
		}
	}

	public static boolean saveORupdate(Context ctx, ChatMsgUsage info) {
		if(isMocked()){
			return true;
		}
		if (info == null) {
			return false;
		}
		String where = "";
		String uri = URI_ChatMsgUsage;
		int rst = -1;
		Long uid = null;
		uid = info.getUserId();
		ContentValues cv = ObjectToMap(info, true);
		if (uid != null) {
			// Numeric keys are inlined as a literal through convertSQL, giving for example
			// PK_userId = 42, and no selection arguments are passed.
			Uri toBeUpdated = Uri.parse(uri + "/PK_userId/" + uid);
			where = "PK_userId = " + convertSQL(uid);
			rst = ctx.getContentResolver().update(toBeUpdated, cv, where, null);
		}
		if (rst <= 0) {
			Uri toBeInserted = Uri.parse(uri);
			try {
				Uri one = ctx.getContentResolver().insert(toBeInserted, cv);
				if (one != null) {
					rst = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}

		}
		return rst >= 1;
	}

	public static void saveORupdateAsync(final Context ctx,
			final CommentItem info) {
		if(!isMocked() && info!=null){
			Handler hand = ReusedHandlers.inst.getHandler("CommentItem");
			hand.post(new Runnable() {
				public void run() {
					saveORupdate(ctx, info);
				}
			});
		}
	}

	/**
	 * Same update-then-insert rule as the other saves, keyed on the numeric id inlined into the
	 * where clause.
	 */
	public static boolean saveORupdate(Context ctx, CommentItem info) {
		if(isMocked()){
			return true;
		}
		if (info == null) {
			return false;
		}
		String where = "";
		String uri = URI_CommentItem;
		int rst = -1;
		Long uid = null;
		uid = info.getId();
		ContentValues cv = ObjectToMap(info, true);
		if (uid != null) {
			Uri toBeUpdated = Uri.parse(uri + "/PK_id/" + uid);
			where = "PK_id = " + convertSQL(uid);
			rst = ctx.getContentResolver().update(toBeUpdated, cv, where, null);
		}
		if (rst <= 0) {
			Uri toBeInserted = Uri.parse(uri);
			try {
				Uri one = ctx.getContentResolver().insert(toBeInserted, cv);
				if (one != null) {
					rst = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}

		}
		return rst >= 1;
	}

	public static void saveORupdateAsync(final Context ctx,
			final ContactAuthenticationData info) {
		if(!isMocked() && info!=null){
			Handler hand = ReusedHandlers.inst
					.getHandler("ContactAuthenticationData");
			hand.post(new Runnable() {
				public void run() {
					saveORupdate(ctx, info);
				}
			});
		}
	}

	public static boolean saveORupdate(Context ctx, ContactAuthenticationData info) {
		if(isMocked()){
			return true;
		}
		if (info == null) {
			return false;
		}
		String where = "";
		String uri = URI_ContactAuthenticationData;
		int rst = -1;
		Long uid = null;
		uid = info.getUid();
		ContentValues cv = ObjectToMap(info, true);
		if (uid != null) {
			Uri toBeUpdated = Uri.parse(uri + "/PK_uid/" + uid);
			where = "PK_uid = " + convertSQL(uid);
			rst = ctx.getContentResolver().update(toBeUpdated, cv, where, null);
		}
		if (rst <= 0) {
			Uri toBeInserted = Uri.parse(uri);
			try {
				Uri one = ctx.getContentResolver().insert(toBeInserted, cv);
				if (one != null) {
					rst = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}

		}
		return rst >= 1;
	}

	public static void saveORupdateAsync(final Context ctx,
			final FriendItem info) {
		if(!isMocked() && info!=null){
			Handler hand = ReusedHandlers.inst.getHandler("FriendItem");
			hand.post(new Runnable() {
				public void run() {
					saveORupdate(ctx, info);
				}
			});
		}
	}

	/**
	 * Besides the friend row, this rewrites the nested picture wall, membership and authentication
	 * records.
	 */
	public static boolean saveORupdate(Context ctx, FriendItem info) {
		if(isMocked()){
			return true;
		}
		if (info == null) {
			return false;
		}
		String where = "";
		String uri = URI_FriendItem;
		int rst = -1;
		Long uid = null;
		uid = info.getId();
		ContentValues cv = ObjectToMap(info, true);
		if (uid != null) {
			Uri toBeUpdated = Uri.parse(uri + "/PK_id/" + uid);
			where = "PK_id = " + convertSQL(uid);
			rst = ctx.getContentResolver().update(toBeUpdated, cv, where, null);
		}
		// Replace the friend's picture wall and save the nested membership and authentication records
		if (uid != null) {
			// Every stored picture for this user is deleted before the current list is saved.
			// Pictures dropped from the list therefore disappear, and a null list leaves the user
			// with none.
			deletePicWallItemListOnCondition(ctx, "COL_userId=" + convertSQL(uid));
			if (info.getPics() != null) {
				// Each picture is stamped with the parent id so the delete by COL_userId on the
				// next save finds it.
				for (PicWallItem s : info.getPics()) {
					s.setUserId(uid);
				}
			}
		}
		// This also runs when the id is null. In that case nothing was deleted first and the
		// pictures keep the userId they already carry.
		bulkSaveORupdatePicWallItem(ctx, info.getPics());
		if (uid != null && info.getMemberShip() != null) {
			info.getMemberShip().setUid(uid);
		}
		// The nested records are written before the friend row's insert, so they stay saved even
		// if that insert then fails.
		if (info.getMemberShip() != null) {
			saveORupdate(ctx, info.getMemberShip());
		}
		if (uid != null && info.getAuthen() != null) {
			info.getAuthen().setUid(uid);
		}
		if (info.getAuthen() != null) {
			saveORupdate(ctx, info.getAuthen());
		}
		if (rst <= 0) {
			Uri toBeInserted = Uri.parse(uri);
			try {
				Uri one = ctx.getContentResolver().insert(toBeInserted, cv);
				if (one != null) {
					rst = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}

		}
		return rst >= 1;
	}

	public static void saveORupdateAsync(final Context ctx,
			final GiftItem info) {
		if(!isMocked() && info!=null){
			Handler hand = ReusedHandlers.inst.getHandler("GiftItem");
			hand.post(new Runnable() {
				public void run() {
					saveORupdate(ctx, info);
				}
			});
		}
	}

	public static boolean saveORupdate(Context ctx, GiftItem info) {
		if(isMocked()){
			return true;
		}
		if (info == null) {
			return false;
		}
		String where = "";
		String uri = URI_GiftItem;
		int rst = -1;
		Long uid = null;
		uid = info.getId();
		ContentValues cv = ObjectToMap(info, true);
		if (uid != null) {
			Uri toBeUpdated = Uri.parse(uri + "/PK_id/" + uid);
			where = "PK_id = " + convertSQL(uid);
			rst = ctx.getContentResolver().update(toBeUpdated, cv, where, null);
		}
		if (rst <= 0) {
			Uri toBeInserted = Uri.parse(uri);
			try {
				Uri one = ctx.getContentResolver().insert(toBeInserted, cv);
				if (one != null) {
					rst = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}

		}
		return rst >= 1;
	}

	public static void saveORupdateAsync(final Context ctx,
			final InputLabels info) {
		if(!isMocked() && info!=null){
			Handler hand = ReusedHandlers.inst.getHandler("InputLabels");
			hand.post(new Runnable() {
				public void run() {
					saveORupdate(ctx, info);
				}
			});
		}
	}

	/**
	 * The label itself is the primary key, so an entry with a null label is always inserted as a
	 * new row.
	 */
	public static boolean saveORupdate(Context ctx, InputLabels info) {
		if(isMocked()){
			return true;
		}
		if (info == null) {
			return false;
		}
		String where = "";
		String uri = URI_InputLabels;
		int rst = -1;
		String uid = null;
		uid = info.getLabel();
		ContentValues cv = ObjectToMap(info, true);
		if (uid != null) {
			Uri toBeUpdated = Uri.parse(uri + "/PK_label/" + uid);
			where = "PK_label = ?";
			rst = ctx.getContentResolver().update(toBeUpdated, cv, where, new String[] { uid });
		}
		if (rst <= 0) {
			Uri toBeInserted = Uri.parse(uri);
			try {
				Uri one = ctx.getContentResolver().insert(toBeInserted, cv);
				if (one != null) {
					rst = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}

		}
		return rst >= 1;
	}

	public static void saveORupdateAsync(final Context ctx,
			final MemberShipData info) {
		if(!isMocked() && info!=null){
			Handler hand = ReusedHandlers.inst.getHandler("MemberShipData");
			hand.post(new Runnable() {
				public void run() {
					saveORupdate(ctx, info);
				}
			});
		}
	}

	/**
	 * Starts from the wall-clock milliseconds at class load rather than from zero.
	 */
	private static final AtomicLong Id = new AtomicLong(System.currentTimeMillis());

}
