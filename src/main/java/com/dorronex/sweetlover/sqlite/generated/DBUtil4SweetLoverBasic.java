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
import android.content.ContentResolver;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatSession;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent;
import com.dorronex.sweetlover.biz.intf.constructs.DataStamp;
import com.dorronex.sweetlover.biz.intf.constructs.FastOrderTopic;
import com.dorronex.sweetlover.biz.intf.constructs.FilteredFriend;
import com.dorronex.sweetlover.biz.intf.constructs.Greeting;
import com.dorronex.sweetlover.biz.intf.constructs.NewProvider;
import com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference;
import com.dorronex.sweetlover.biz.intf.constructs.ProviderFreeDate;
import com.dorronex.sweetlover.biz.intf.constructs.RecmmFriend;
import com.dorronex.sweetlover.biz.intf.constructs.RelatedFriendCount;
import com.dorronex.sweetlover.biz.intf.constructs.ReservedInfo;
import com.dorronex.sweetlover.biz.intf.constructs.ShortChat;
import com.dorronex.sweetlover.biz.intf.constructs.SignOnRecord;
import com.dorronex.sweetlover.biz.intf.constructs.TopProviderRecord;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.feed.model.FeedAccessory;
import com.dorronex.sweetlover.feed.model.FeedComment;
import com.dorronex.sweetlover.feed.model.FeedCommentInfo;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.model.FeedMessageItem;
import com.dorronex.sweetlover.feed.model.FeedPraiseUser;
import com.dorronex.sweetlover.feed.model.FeedPraiseUserInfo;
import com.dorronex.sweetlover.feed.model.PersonalFeedItem;
import com.dorronex.sweetlover.model.MessageItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.model.TaskItem;
import com.dorronex.sweetlover.sqlite.generated.TABLES4SweetLoverBasic.FeedCommentInfoDef;
import com.dorronex.sweetlover.sqlite.generated.TABLES4SweetLoverBasic.FeedItemDef;
import com.dorronex.sweetlover.sqlite.generated.TABLES4SweetLoverBasic.GiftItemDef;
import com.dorronex.sweetlover.sqlite.generated.TABLES4SweetLoverBasic.InputLabelsDef;
import com.dorronex.sweetlover.sqlite.generated.TABLES4SweetLoverBasic.MemberShipDataDef;
import com.dorronex.sweetlover.sqlite.generated.TABLES4SweetLoverBasic.MessageItemDef;
import com.dorronex.sweetlover.sqlite.generated.TABLES4SweetLoverBasic.ReservedInfoDef;
import com.dorronex.sweetlover.sqlite.generated.TABLES4SweetLoverBasic.ShortChatDef;
import com.dorronex.sweetlover.sqlite.generated.TABLES4SweetLoverBasic.SignOnRecordDef;
import com.dorronex.sweetlover.sqlite.generated.TABLES4SweetLoverBasic.TopProviderRecordDef;
import com.dorronex.sweetlover.sqlite.generated.TABLES4SweetLoverBasic.UserAuthDef;
import com.dorronex.sweetlover.utils.Log;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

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

	/**
	 * 存储会员信息
	 */
	public static boolean saveORupdate(final Context ctx, final MemberShipData info) {

		// In mocked mode nothing is written, yet true is returned. Callers cannot tell a skipped
		// save from a real one.
		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return true;
		}
		if (info == null) {
			return false;
		}

		boolean rc = false;
		final String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/MemberShipData";
		// -1 means no update was tried. A null key skips the update and goes straight to insert.
		int r = -1;

		Long pk = info.getUid();
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			// The key is placed both in the URI path and in the selection string.
			Uri uri = Uri.parse(uristring + "/PK_uid/" + pk);
			r = ctx.getContentResolver().update(uri, cv,
					"PK_uid = " + convertSQL(pk), null);
		}
		// Zero rows updated means no row with this key exists yet, so the save falls back to
		// insert. Example: uid 42 with no stored row gives r = 0, then an insert.
		if (r <= 0) {
			try {
				Uri ret = ctx.getContentResolver().insert(
						Uri.parse(uristring), cv);
				// An insert that returns a null URI leaves r unchanged, so the save reports false.
				if (ret != null) {
					r = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		}

		// An update that matched several rows also counts as success.
		if (r >= 1) {
			rc = true;
		}
		return rc;
	}

	public static void saveORupdateAsync(final Context ctx,
			final MessageItem info) {
		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return;
		}
		if(info == null) {
			return;
		}
		
		// The task is posted to the handler named after the type, and a Handler runs its posted
		// tasks one at a time in posting order. The mock check runs again inside the sync call
		// when the task executes. The boolean result is discarded, so failures surface only in the
		// log.
		Handler h = ReusedHandlers.inst.getHandler("MessageItem");
		h.post(new Runnable() {
			@Override
			public void run() {
				// The object is captured, not copied. Fields changed after posting but before this
				// runs are what get saved.
				DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
			}
		});
	}

	/**
	 * 存储消息
	 */
	public static boolean saveORupdate(final Context ctx,
			final MessageItem info) {

		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return true;
		}
		if(info == null) {
			return false;
		}
		
		boolean rc = false;
		final String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/MessageItem";
		int r = -1;

		// A message with no id is always inserted as a new row.
		Long pk = info.getId();
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring + "/PK_id/" + pk);
			r = ctx.getContentResolver().update(uri, cv,
					"PK_id = " + convertSQL(pk), null);
		}
		if (r <= 0) {
			try {
				Uri ret = ctx.getContentResolver().insert(
						Uri.parse(uristring), cv);
				if (ret != null) {
					r = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		}

		if (r >= 1) {
			rc = true;
		}
		return rc;
	}

	public static void saveORupdateAsync(final Context ctx,
			final OwnerInfo info) {
		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return;
		}
		if(info == null) {
			return;
		}
		
		Handler h = ReusedHandlers.inst.getHandler("OwnerInfo");
		h.post(new Runnable() {
			@Override
			public void run() {
				DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
			}
		});
	}

	/**
	 * 更新个人信息表，同时保存照片墙、会员及认证信息
	 */
	public static boolean saveORupdate(final Context ctx,
			final OwnerInfo info) {

		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return true;
		}
		if(info == null) {
			return false;
		}
		
		boolean rc = false;
		final String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerInfo";
		int r = -1;

		Long pk = info.getId();
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring + "/PK_id/" + pk);
			r = ctx.getContentResolver().update(uri, cv,
					"PK_id = " + convertSQL(pk), null);
		}

		// The owner's picture wall is replaced wholesale. Every row whose userId equals this owner
		// id is deleted, then each current picture is stamped with the owner id before the bulk
		// save. With a null key nothing is deleted, and the pictures keep whatever userId they
		// already carry.
		if (pk != null) {
			deletePicWallItemListOnCondition(ctx, "COL_userId=" + convertSQL(pk));
			if(info.getPics() != null) {
				for(PicWallItem o : info.getPics()) {
					o.setUserId(pk);
				}
			}
		}
		// This runs whether or not the key is null, and whether or not the owner row itself was
		// updated.
		bulkSaveORupdatePicWallItem(ctx, info.getPics());
		
		if (pk != null) {
			// Membership rows are keyed by uid, so stamping the owner id here makes the nested
			// save target this owner's single membership row.
			if (info.getMemberShip() != null) {
				info.getMemberShip().setUid(pk);
			}
		}
		if (info.getMemberShip() != null) {
			saveORupdate(ctx, info.getMemberShip());
		}

		if (pk != null) {
			// The authentication record also takes the owner id as its uid before it is saved.
			if (info.getAuthen() != null) {
				info.getAuthen().setUid(pk);
			}
		}
		if(info.getAuthen() != null) {
			saveORupdate(ctx, info.getAuthen());
		}
		
		// The owner row is inserted only after its pictures, membership and authentication have
		// been written. The return value reflects the owner row alone. A failed child save does
		// not turn it false, and child rows remain even if this insert fails.
		if (r <= 0) {
			try {
				Uri ret = ctx.getContentResolver().insert(
						Uri.parse(uristring), cv);
				if (ret != null) {
					r = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		}

		if (r >= 1) {
			rc = true;
		}
		return rc;
	}

	public static void saveORupdateAsync(final Context ctx,
			final PaidOrderItem info) {
		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return;
		}
		if(info == null) {
			return;
		}
		
		Handler h = ReusedHandlers.inst.getHandler("PaidOrderItem");
		h.post(new Runnable() {
			@Override
			public void run() {
				DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
			}
		});
	}

	/**
	 * 存储已支付订单
	 */
	public static boolean saveORupdate(final Context ctx,
			final PaidOrderItem info) {

		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return true;
		}
		if(info == null) {
			return false;
		}
		
		boolean rc = false;
		final String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/PaidOrderItem";
		int r = -1;

		Long pk = info.getId();
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			// This table's key column is PK_Id with a capital I. The URI path and the selection
			// must keep that spelling.
			Uri uri = Uri.parse(uristring + "/PK_Id/" + pk);
			r = ctx.getContentResolver().update(uri, cv,
					"PK_Id = " + convertSQL(pk), null);
		}
		if (r <= 0) {
			try {
				Uri ret = ctx.getContentResolver().insert(
						Uri.parse(uristring), cv);
				if (ret != null) {
					r = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		}

		if (r >= 1) {
			rc = true;
		}
		return rc;
	}

	public static void saveORupdateAsync(final Context ctx,
			final PicWallItem info) {
		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return;
		}
		if(info == null) {
			return;
		}
		
		Handler h = ReusedHandlers.inst.getHandler("PicWallItem");
		h.post(new Runnable() {
			@Override
			public void run() {
				DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
			}
		});
	}

	/**
	 * 存储照片墙图片
	 */
	public static boolean saveORupdate(final Context ctx, final PicWallItem info) {

		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return true;
		}
		if(info == null) {
			return false;
		}
		
		boolean rc = false;
		final String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/PicWallItem";
		int r = -1;

		Long pk = info.getPicId();
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring + "/PK_picId/" + pk);
			r = ctx.getContentResolver().update(uri, cv,
					"PK_picId = " + convertSQL(pk), null);
		}
		if (r <= 0) {
			try {
				Uri ret = ctx.getContentResolver().insert(
						Uri.parse(uristring), cv);
				if (ret != null) {
					r = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		}

		if (r >= 1) {
			rc = true;
		}
		return rc;
	}

	public static void saveORupdateAsync(final Context ctx,
			final TaskItem info) {
		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return;
		}
		if(info == null) {
			return;
		}
		
		Handler h = ReusedHandlers.inst.getHandler("TaskItem");
		h.post(new Runnable() {
			@Override
			public void run() {
				DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
			}
		});
	}

	/**
	 * 更新任务列表
	 */
	public static boolean saveORupdate(final Context ctx, final TaskItem info) {

		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return true;
		}
		if(info == null) {
			return false;
		}
		
		boolean rc = false;
		final String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/TaskItem";
		int r = -1;

		Long pk = info.getTaskId();
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring + "/PK_taskId/" + pk);
			r = ctx.getContentResolver().update(uri, cv,
					"PK_taskId = " + convertSQL(pk), null);
		}
		if (r <= 0) {
			try {
				Uri ret = ctx.getContentResolver().insert(
						Uri.parse(uristring), cv);
				if (ret != null) {
					r = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		}

		if (r >= 1) {
			rc = true;
		}
		return rc;
	}

	public static void saveORupdateAsync(final Context ctx,
			final AnonymousInitial info) {
		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return;
		}
		if(info == null) {
			return;
		}
		
		Handler h = ReusedHandlers.inst.getHandler("AnonymousInitial");
		h.post(new Runnable() {
			@Override
			public void run() {
				DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
			}
		});
	}

	/**
	 * 存储匿名信息
	 */
	public static boolean saveORupdate(final Context ctx,
			final AnonymousInitial info) {

		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return true;
		}
		if(info == null) {
			return false;
		}
		
		boolean rc = false;
		final String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousInitial";
		int r = -1;

		Long pk = info.getId();
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring + "/PK_id/" + pk);
			r = ctx.getContentResolver().update(uri, cv,
					"PK_id = " + convertSQL(pk), null);
		}
		if (r <= 0) {
			try {
				Uri ret = ctx.getContentResolver().insert(
						Uri.parse(uristring), cv);
				if (ret != null) {
					r = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		}

		if (r >= 1) {
			rc = true;
		}
		return rc;
	}

	public static void saveORupdateAsync(final Context ctx,
			final AnonymousOpponent info) {
		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return;
		}
		if(info == null) {
			return;
		}
		
		Handler h = ReusedHandlers.inst.getHandler("AnonymousOpponent");
		h.post(new Runnable() {
			@Override
			public void run() {
				DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
			}
		});
	}

	/**
	 * 存储匿名对象信息
	 */
	public static boolean saveORupdate(final Context ctx,
			final AnonymousOpponent info) {

		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return true;
		}
		if(info == null) {
			return false;
		}
		
		boolean rc = false;
		final String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousOpponent";
		int r = -1;

		Long pk = info.getId();
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring + "/PK_id/" + pk);
			r = ctx.getContentResolver().update(uri, cv,
					"PK_id = " + convertSQL(pk), null);
		}
		if (r <= 0) {
			try {
				Uri ret = ctx.getContentResolver().insert(
						Uri.parse(uristring), cv);
				if (ret != null) {
					r = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		}

		if (r >= 1) {
			rc = true;
		}
		return rc;
	}

	public static void saveORupdateAsync(final Context ctx,
			final DataStamp info) {
		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return;
		}
		if(info == null) {
			return;
		}
		
		Handler h = ReusedHandlers.inst.getHandler("DataStamp");
		h.post(new Runnable() {
			@Override
			public void run() {
				DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
			}
		});
	}

	/**
	 * 更新清单与时间戳值表
	 */
	public static boolean saveORupdate(final Context ctx,
			final DataStamp info) {

		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return true;
		}
		if(info == null) {
			return false;
		}
		
		boolean rc = false;
		final String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/DataStamp";
		int r = -1;

		// Stamps are keyed by list name, so each list keeps one row that later saves overwrite.
		String pk = info.getListName();
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			// A String key goes into the URI path as it stands, while the selection gets it
			// through convertSQL.
			Uri uri = Uri.parse(uristring + "/PK_listName/" + pk);
			r = ctx.getContentResolver().update(uri, cv,
					"PK_listName = " + convertSQL(pk), null);
		}
		if (r <= 0) {
			try {
				Uri ret = ctx.getContentResolver().insert(
						Uri.parse(uristring), cv);
				if (ret != null) {
					r = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		}

		if (r >= 1) {
			rc = true;
		}
		return rc;
	}

	public static void saveORupdateAsync(final Context ctx,
			final FastOrderTopic info) {
		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return;
		}
		if(info == null) {
			return;
		}
		
		Handler h = ReusedHandlers.inst.getHandler("FastOrderTopic");
		h.post(new Runnable() {
			@Override
			public void run() {
				DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
			}
		});
	}

	/**
	 * 存储快速下单话题
	 */
	public static boolean saveORupdate(final Context ctx,
			final FastOrderTopic info) {

		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return true;
		}
		if(info == null) {
			return false;
		}
		
		boolean rc = false;
		final String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/FastOrderTopic";
		int r = -1;

		Long pk = info.getId();
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring + "/PK_id/" + pk);
			r = ctx.getContentResolver().update(uri, cv,
					"PK_id = " + convertSQL(pk), null);
		}
		if (r <= 0) {
			try {
				Uri ret = ctx.getContentResolver().insert(
						Uri.parse(uristring), cv);
				if (ret != null) {
					r = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		}

		if (r >= 1) {
			rc = true;
		}
		return rc;
	}

	public static void saveORupdateAsync(final Context ctx,
			final FilteredFriend info) {
		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return;
		}
		if(info == null) {
			return;
		}
		
		Handler h = ReusedHandlers.inst.getHandler("FilteredFriend");
		h.post(new Runnable() {
			@Override
			public void run() {
				DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
			}
		});
	}

	/**
	 * 存储筛选好友信息
	 */
	public static boolean saveORupdate(final Context ctx,
			final FilteredFriend info) {

		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return true;
		}
		if(info == null) {
			return false;
		}
		
		boolean rc = false;
		final String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/FilteredFriend";
		int r = -1;

		// FilteredFriend uses a String key, handled the same way as the list name in DataStamp.
		String pk = info.getFfId();
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring + "/PK_ffId/" + pk);
			r = ctx.getContentResolver().update(uri, cv,
					"PK_ffId = " + convertSQL(pk), null);
		}
		if (r <= 0) {
			try {
				Uri ret = ctx.getContentResolver().insert(
						Uri.parse(uristring), cv);
				if (ret != null) {
					r = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		}

		if (r >= 1) {
			rc = true;
		}
		return rc;
	}

	public static void saveORupdateAsync(final Context ctx,
			final Greeting info) {
		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return;
		}
		if(info == null) {
			return;
		}
		
		Handler h = ReusedHandlers.inst.getHandler("Greeting");
		h.post(new Runnable() {
			@Override
			public void run() {
				DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
			}
		});
	}

	/**
	 * 存储问候消息
	 */
	public static boolean saveORupdate(final Context ctx,
			final Greeting info) {

		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return true;
		}
		if(info == null) {
			return false;
		}
		
		boolean rc = false;
		final String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/Greeting";
		int r = -1;

		// Greetings are keyed by friend id, so each friend has at most one greeting row, replaced
		// on every save.
		Long pk = info.getFriendId();
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring + "/PK_friendId/" + pk);
			r = ctx.getContentResolver().update(uri, cv,
					"PK_friendId = " + convertSQL(pk), null);
		}
		if (r <= 0) {
			try {
				Uri ret = ctx.getContentResolver().insert(
						Uri.parse(uristring), cv);
				if (ret != null) {
					r = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		}

		if (r >= 1) {
			rc = true;
		}
		return rc;
	}

	public static void saveORupdateAsync(final Context ctx,
			final NewProvider info) {
		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return;
		}
		if(info == null) {
			return;
		}
		
		Handler h = ReusedHandlers.inst.getHandler("NewProvider");
		h.post(new Runnable() {
			@Override
			public void run() {
				DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
			}
		});
	}

	/**
	 * 存储新服务者信息
	 */
	public static boolean saveORupdate(final Context ctx,
			final NewProvider info) {

		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return true;
		}
		if(info == null) {
			return false;
		}
		
		boolean rc = false;
		final String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/NewProvider";
		int r = -1;

		Long pk = info.getId();
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring + "/PK_id/" + pk);
			r = ctx.getContentResolver().update(uri, cv,
					"PK_id = " + convertSQL(pk), null);
		}
		if (r <= 0) {
			try {
				Uri ret = ctx.getContentResolver().insert(
						Uri.parse(uristring), cv);
				if (ret != null) {
					r = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		}

		if (r >= 1) {
			rc = true;
		}
		return rc;
	}

	public static void saveORupdateAsync(final Context ctx,
			final OwnerPreference info) {
		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return;
		}
		if(info == null) {
			return;
		}
		
		Handler h = ReusedHandlers.inst.getHandler("OwnerPreference");
		h.post(new Runnable() {
			@Override
			public void run() {
				DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
			}
		});
	}

	/**
	 * 更新用户偏好设置
	 */
	public static boolean saveORupdate(final Context ctx,
			final OwnerPreference info) {

		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return true;
		}
		if(info == null) {
			return false;
		}
		
		boolean rc = false;
		final String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerPreference";
		int r = -1;

		Long pk = info.getId();
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring + "/PK_id/" + pk);
			r = ctx.getContentResolver().update(uri, cv,
					"PK_id = " + convertSQL(pk), null);
		}
		if (r <= 0) {
			try {
				Uri ret = ctx.getContentResolver().insert(
						Uri.parse(uristring), cv);
				if (ret != null) {
					r = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		}

		if (r >= 1) {
			rc = true;
		}
		return rc;
	}

	public static void saveORupdateAsync(final Context ctx,
			final ProviderFreeDate info) {
		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return;
		}
		if(info == null) {
			return;
		}
		
		Handler h = ReusedHandlers.inst.getHandler("ProviderFreeDate");
		h.post(new Runnable() {
			@Override
			public void run() {
				DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
			}
		});
	}

	/**
	 * 存储服务者空闲时间信息
	 */
	public static boolean saveORupdate(final Context ctx,
			final ProviderFreeDate info) {

		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return true;
		}
		if(info == null) {
			return false;
		}
		
		boolean rc = false;
		final String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/ProviderFreeDate";
		int r = -1;

		// ProviderFreeDate also uses a String key, placed in the URI path unchanged.
		String pk = info.getId();
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring + "/PK_id/" + pk);
			r = ctx.getContentResolver().update(uri, cv,
					"PK_id = " + convertSQL(pk), null);
		}
		if (r <= 0) {
			try {
				Uri ret = ctx.getContentResolver().insert(
						Uri.parse(uristring), cv);
				if (ret != null) {
					r = 1;
				}
			} catch (SQLiteConstraintException e) {
				LogHelper.logException(e);
			}
		}

		if (r >= 1) {
			rc = true;
		}
		return rc;
	}

	public static void saveORupdateAsync(final Context ctx,
			final RecmmFriend info) {
		if (isMocked()) {
			/* 忽略数据库修改保存*/
			return;
		}
		if(info == null) {
			return;
		}
		
		Handler h = ReusedHandlers.inst.getHandler("RecmmFriend");
		h.post(new Runnable() {
			@Override
			public void run() {
				DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
			}
		});
	}

	/**
	 * Returns true if a row was updated or inserted. Returns false for null input, or when no row
	 * matched and the insert failed or was rejected by a constraint.
	 */
	public static boolean saveORupdate(Context ctx, RecmmFriend info) {
		// When isMocked() reports true, nothing is written and success is reported, so callers
		// cannot tell a mocked run from a real write.
		if (isMocked())
			return true;
		if (info == null)
			return false;

		// Starting at -1 means a null key skips the update and goes straight to the insert below.
		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/RecmmFriend";
		
		Long pk = info.getId();
		
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring+"/PK_id/" + pk);
			// The key is sent twice, in the URI path and in the where clause. Changing the column
			// name means changing both strings.
			r = ctx.getContentResolver().update(uri, cv, "PK_id = " + convertSQL(pk), null);
		}
		
		// Update counts of 0 (no matching row) and -1 (null key) both lead here. For example,
		// update returns 0, insert returns a URI, r becomes 1 and the method returns true. If
		// update returns 1, the insert is skipped.
		if (r <= 0) {
			try {
				Uri u2 = Uri.parse(uristring);
				if (ctx.getContentResolver().insert(u2, cv) != null) 
					r = 1;
			} catch (SQLiteConstraintException ex) {
				LogHelper.logException(ex);
			}
		}

		
		// Any positive update count counts as success, so an update touching 2 rows also returns
		// true.
		return 1 <= r; 
	}
	/**
	 * Fire-and-forget: null input is dropped silently and the boolean result of saveORupdate is
	 * discarded.
	 */
	public static void saveORupdateAsync(final Context ctx, final RelatedFriendCount info) {
		if (isMocked() || info == null)
			return;
		// Each entity type gets the handler registered under its own name. Runnables posted to one
		// Handler run one at a time in posting order, so saves of the same type are applied in the
		// order they were requested.
		Handler h = ReusedHandlers.inst.getHandler("RelatedFriendCount");
		h.post(new Runnable() {
			
			@Override
			public void run() {
				saveORupdate(ctx,info);
			}
		});
		
	}
	public static boolean saveORupdate(Context ctx, RelatedFriendCount info) {
		if (isMocked())
			return true;
		if (info == null)
			return false;

		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/RelatedFriendCount";
		
		Long pk = info.getUserId();
		
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring+"/PK_userId/" + pk);
			r = ctx.getContentResolver().update(uri, cv, "PK_userId = " + convertSQL(pk), null);
		}
		
		if (r <= 0) {
			try {
				Uri u2 = Uri.parse(uristring);
				if (ctx.getContentResolver().insert(u2, cv) != null) 
					r = 1;
			} catch (SQLiteConstraintException ex) {
				LogHelper.logException(ex);
			}
		}

		
		return 1 <= r; 
	}
	public static void saveORupdateAsync(final Context ctx, final ReservedInfo info) {
		if (isMocked() || info == null)
			return;
		Handler h = ReusedHandlers.inst.getHandler("ReservedInfo");
		h.post(new Runnable() {
			
			@Override
			public void run() {
				saveORupdate(ctx,info);
			}
		});
		
	}
	public static boolean saveORupdate(Context ctx, ReservedInfo info) {
		if (isMocked())
			return true;
		if (info == null)
			return false;

		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/ReservedInfo";
		
		Integer pk = info.getId();
		
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring+"/PK_id/" + pk);
			r = ctx.getContentResolver().update(uri, cv, "PK_id = " + convertSQL(pk), null);
		}
		
		if (r <= 0) {
			try {
				Uri u2 = Uri.parse(uristring);
				if (ctx.getContentResolver().insert(u2, cv) != null) 
					r = 1;
			} catch (SQLiteConstraintException ex) {
				LogHelper.logException(ex);
			}
		}

		
		return 1 <= r; 
	}
	public static void saveORupdateAsync(final Context ctx, final ShortChat info) {
		if (isMocked() || info == null)
			return;
		Handler h = ReusedHandlers.inst.getHandler("ShortChat");
		h.post(new Runnable() {
			
			@Override
			public void run() {
				saveORupdate(ctx,info);
			}
		});
		
	}
	public static boolean saveORupdate(Context ctx, ShortChat info) {
		if (isMocked())
			return true;
		if (info == null)
			return false;

		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/ShortChat";
		
		Long pk = info.getUserId();
		
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring+"/PK_userId/" + pk);
			r = ctx.getContentResolver().update(uri, cv, "PK_userId = " + convertSQL(pk), null);
		}
		
		if (r <= 0) {
			try {
				Uri u2 = Uri.parse(uristring);
				if (ctx.getContentResolver().insert(u2, cv) != null) 
					r = 1;
			} catch (SQLiteConstraintException ex) {
				LogHelper.logException(ex);
			}
		}

		
		return 1 <= r; 
	}
	public static void saveORupdateAsync(final Context ctx, final SignOnRecord info) {
		if (isMocked() || info == null)
			return;
		Handler h = ReusedHandlers.inst.getHandler("SignOnRecord");
		h.post(new Runnable() {
			
			@Override
			public void run() {
				saveORupdate(ctx,info);
			}
		});
		
	}
	public static boolean saveORupdate(Context ctx, SignOnRecord info) {
		if (isMocked())
			return true;
		if (info == null)
			return false;

		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/SignOnRecord";
		
		Long pk = info.getUserId();
		
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring+"/PK_userId/" + pk);
			r = ctx.getContentResolver().update(uri, cv, "PK_userId = " + convertSQL(pk), null);
		}
		
		if (r <= 0) {
			try {
				Uri u2 = Uri.parse(uristring);
				if (ctx.getContentResolver().insert(u2, cv) != null) 
					r = 1;
			} catch (SQLiteConstraintException ex) {
				LogHelper.logException(ex);
			}
		}

		
		return 1 <= r; 
	}
	public static void saveORupdateAsync(final Context ctx, final TopProviderRecord info) {
		if (isMocked() || info == null)
			return;
		Handler h = ReusedHandlers.inst.getHandler("TopProviderRecord");
		h.post(new Runnable() {
			
			@Override
			public void run() {
				saveORupdate(ctx,info);
			}
		});
		
	}
	public static boolean saveORupdate(Context ctx, TopProviderRecord info) {
		if (isMocked())
			return true;
		if (info == null)
			return false;

		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/TopProviderRecord";
		
		Long pk = info.getFriendId();
		
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring+"/PK_friendId/" + pk);
			r = ctx.getContentResolver().update(uri, cv, "PK_friendId = " + convertSQL(pk), null);
		}
		
		if (r <= 0) {
			try {
				Uri u2 = Uri.parse(uristring);
				if (ctx.getContentResolver().insert(u2, cv) != null) 
					r = 1;
			} catch (SQLiteConstraintException ex) {
				LogHelper.logException(ex);
			}
		}

		
		return 1 <= r; 
	}
	public static void saveORupdateAsync(final Context ctx, final UserAuth info) {
		if (isMocked() || info == null)
			return;
		Handler h = ReusedHandlers.inst.getHandler("UserAuth");
		h.post(new Runnable() {
			
			@Override
			public void run() {
				saveORupdate(ctx,info);
			}
		});
		
	}
	public static boolean saveORupdate(Context ctx, UserAuth info) {
		if (isMocked())
			return true;
		if (info == null)
			return false;

		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/UserAuth";
		
		Long pk = info.getId();
		
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring+"/PK_id/" + pk);
			r = ctx.getContentResolver().update(uri, cv, "PK_id = " + convertSQL(pk), null);
		}
		
		if (r <= 0) {
			try {
				Uri u2 = Uri.parse(uristring);
				if (ctx.getContentResolver().insert(u2, cv) != null) 
					r = 1;
			} catch (SQLiteConstraintException ex) {
				LogHelper.logException(ex);
			}
		}

		
		return 1 <= r; 
	}
	public static void saveORupdateAsync(final Context ctx, final LeChatInfo info) {
		if (isMocked() || info == null)
			return;
		Handler h = ReusedHandlers.inst.getHandler("LeChatInfo");
		h.post(new Runnable() {
			
			@Override
			public void run() {
				saveORupdate(ctx,info);
			}
		});
		
	}
	public static boolean saveORupdate(Context ctx, LeChatInfo info) {
		if (isMocked())
			return true;
		if (info == null)
			return false;

		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatInfo";
		
		// The key here is a String and is appended to the URI path exactly as given.
		String pk = info.getId();
		
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring+"/PK_id/" + pk);
			r = ctx.getContentResolver().update(uri, cv, "PK_id = " + convertSQL(pk), null);
		}
		
		if (r <= 0) {
			try {
				Uri u2 = Uri.parse(uristring);
				if (ctx.getContentResolver().insert(u2, cv) != null) 
					r = 1;
			} catch (SQLiteConstraintException ex) {
				LogHelper.logException(ex);
			}
		}

		
		return 1 <= r; 
	}
	public static void saveORupdateAsync(final Context ctx, final LeChatSession info) {
		if (isMocked() || info == null)
			return;
		Handler h = ReusedHandlers.inst.getHandler("LeChatSession");
		h.post(new Runnable() {
			
			@Override
			public void run() {
				saveORupdate(ctx,info);
			}
		});
		
	}
	public static boolean saveORupdate(Context ctx, LeChatSession info) {
		if (isMocked())
			return true;
		if (info == null)
			return false;

		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatSession";
		
		// The key here is a String and is appended to the URI path exactly as given.
		String pk = info.getId();
		
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring+"/PK_id/" + pk);
			r = ctx.getContentResolver().update(uri, cv, "PK_id = " + convertSQL(pk), null);
		}
		
		if (r <= 0) {
			try {
				Uri u2 = Uri.parse(uristring);
				if (ctx.getContentResolver().insert(u2, cv) != null) 
					r = 1;
			} catch (SQLiteConstraintException ex) {
				LogHelper.logException(ex);
			}
		}

		
		return 1 <= r; 
	}
	public static void saveORupdateAsync(final Context ctx, final FeedAccessory info) {
		if (isMocked() || info == null)
			return;
		Handler h = ReusedHandlers.inst.getHandler("FeedAccessory");
		h.post(new Runnable() {
			
			@Override
			public void run() {
				saveORupdate(ctx,info);
			}
		});
		
	}
	public static boolean saveORupdate(Context ctx, FeedAccessory info) {
		if (isMocked())
			return true;
		if (info == null)
			return false;

		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedAccessory";
		
		Long pk = info.getId();
		
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring+"/PK_id/" + pk);
			r = ctx.getContentResolver().update(uri, cv, "PK_id = " + convertSQL(pk), null);
		}
		
		if (r <= 0) {
			try {
				Uri u2 = Uri.parse(uristring);
				if (ctx.getContentResolver().insert(u2, cv) != null) 
					r = 1;
			} catch (SQLiteConstraintException ex) {
				LogHelper.logException(ex);
			}
		}

		
		return 1 <= r; 
	}
	public static void saveORupdateAsync(final Context ctx, final FeedComment info) {
		if (isMocked() || info == null)
			return;
		Handler h = ReusedHandlers.inst.getHandler("FeedComment");
		h.post(new Runnable() {
			
			@Override
			public void run() {
				saveORupdate(ctx,info);
			}
		});
		
	}
	public static boolean saveORupdate(Context ctx, FeedComment info) {
		if (isMocked())
			return true;
		if (info == null)
			return false;

		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedComment";
		
		Long pk = info.getCommentId();
		
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring+"/PK_commentId/" + pk);
			r = ctx.getContentResolver().update(uri, cv, "PK_commentId = " + convertSQL(pk), null);
		}
		
		if (r <= 0) {
			try {
				Uri u2 = Uri.parse(uristring);
				if (ctx.getContentResolver().insert(u2, cv) != null) 
					r = 1;
			} catch (SQLiteConstraintException ex) {
				LogHelper.logException(ex);
			}
		}

		
		return 1 <= r; 
	}
	public static void saveORupdateAsync(final Context ctx, final FeedCommentInfo info) {
		if (isMocked() || info == null)
			return;
		Handler h = ReusedHandlers.inst.getHandler("FeedCommentInfo");
		h.post(new Runnable() {
			
			@Override
			public void run() {
				saveORupdate(ctx,info);
			}
		});
		
	}
	public static boolean saveORupdate(Context ctx, FeedCommentInfo info) {
		if (isMocked())
			return true;
		if (info == null)
			return false;

		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedCommentInfo";
		
		Long pk = info.getCommentId();
		
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring+"/PK_commentId/" + pk);
			r = ctx.getContentResolver().update(uri, cv, "PK_commentId = " + convertSQL(pk), null);
		}
		
		if (r <= 0) {
			try {
				Uri u2 = Uri.parse(uristring);
				if (ctx.getContentResolver().insert(u2, cv) != null) 
					r = 1;
			} catch (SQLiteConstraintException ex) {
				LogHelper.logException(ex);
			}
		}

		
		return 1 <= r; 
	}
	public static void saveORupdateAsync(final Context ctx, final FeedItem info) {
		if (isMocked() || info == null)
			return;
		Handler h = ReusedHandlers.inst.getHandler("FeedItem");
		h.post(new Runnable() {
			
			@Override
			public void run() {
				saveORupdate(ctx,info);
			}
		});
		
	}
	/**
	 * Besides the feed row itself, this replaces the stored praise users and accessories of the
	 * feed with the lists currently held by info.
	 */
	public static boolean saveORupdate(Context ctx, FeedItem info) {
		if (isMocked())
			return true;
		if (info == null)
			return false;

		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedItem";
		
		Long pk = info.getId();
		
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring+"/PK_id/" + pk);
			r = ctx.getContentResolver().update(uri, cv, "PK_id = " + convertSQL(pk), null);
		}
	
		// Old praise-user rows for this feed are deleted before the current list is written, so
		// users removed from the list do not remain stored. This runs only with a non-null id.
		// With a null id, nothing is deleted and the children keep whatever objid they already
		// carry.
		if (pk != null) {
			deleteFeedPraiseUserListOnCondition(ctx, "COL_objid=" + convertSQL(pk));
			if (info.getPraiseUser() != null) {
				List<FeedPraiseUser> l = info.getPraiseUser();
				for (FeedPraiseUser o: l) {
					// Each child is stamped with the feed id so the rows written next match the
					// COL_objid condition used by the delete above on the following save.
					o.setObjid(pk);
				}
			}
		}
		// The children are written before the parent insert fallback below. They are stored even
		// if that insert then fails, and their outcome does not affect the returned value.
		bulkSaveORupdateFeedPraiseUser(ctx, info.getPraiseUser());
	
		if (pk != null) {
			// Same replace-all step for accessories, keyed on COL_feedId. Deleting first keeps a
			// shrinking accessory list from leaving stale rows behind.
			deleteFeedAccessoryListOnCondition(ctx, "COL_feedId=" + convertSQL(pk));
			if (info.getAccessories() != null) {
				List<FeedAccessory> l = info.getAccessories();
				for (FeedAccessory o: l) {
					// The feed id must be set before the bulk save so the new rows match the
					// COL_feedId condition used by the delete above.
					o.setFeedId(pk);
				}
			}
		}
		bulkSaveORupdateFeedAccessory(ctx, info.getAccessories());
	
		// For FeedItem this fallback comes after the child lists have been rewritten, so a new
		// feed row gets its children stored before the feed row itself exists.
		if (r <= 0) {
			try {
				Uri u2 = Uri.parse(uristring);
				if (ctx.getContentResolver().insert(u2, cv) != null) 
					r = 1;
			} catch (SQLiteConstraintException ex) {
				LogHelper.logException(ex);
			}
		}

		
		return 1 <= r; 
	}
	public static void saveORupdateAsync(final Context ctx, final FeedMessageItem info) {
		if (isMocked() || info == null)
			return;
		Handler h = ReusedHandlers.inst.getHandler("FeedMessageItem");
		h.post(new Runnable() {
			
			@Override
			public void run() {
				saveORupdate(ctx,info);
			}
		});
		
	}
	public static boolean saveORupdate(Context ctx, FeedMessageItem info) {
		if (isMocked())
			return true;
		if (info == null)
			return false;

		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedMessageItem";
		
		Long pk = info.getId();
		
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring+"/PK_id/" + pk);
			r = ctx.getContentResolver().update(uri, cv, "PK_id = " + convertSQL(pk), null);
		}
		
		if (r <= 0) {
			try {
				Uri u2 = Uri.parse(uristring);
				if (ctx.getContentResolver().insert(u2, cv) != null) 
					r = 1;
			} catch (SQLiteConstraintException ex) {
				LogHelper.logException(ex);
			}
		}

		
		return 1 <= r; 
	}
	public static void saveORupdateAsync(final Context ctx, final FeedPraiseUser info) {
		if (isMocked() || info == null)
			return;
		Handler h = ReusedHandlers.inst.getHandler("FeedPraiseUser");
		h.post(new Runnable() {
			
			@Override
			public void run() {
				saveORupdate(ctx,info);
			}
		});
		
	}
	public static boolean saveORupdate(Context ctx, FeedPraiseUser info) {
		if (isMocked())
			return true;
		if (info == null)
			return false;

		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUser";
		
		Long pk = info.getId();
		
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring+"/PK_id/" + pk);
			r = ctx.getContentResolver().update(uri, cv, "PK_id = " + convertSQL(pk), null);
		}
		
		if (r <= 0) {
			try {
				Uri u2 = Uri.parse(uristring);
				if (ctx.getContentResolver().insert(u2, cv) != null) 
					r = 1;
			} catch (SQLiteConstraintException ex) {
				LogHelper.logException(ex);
			}
		}

		
		return 1 <= r; 
	}

    /**
     * Posts the save to the handler obtained for this type name and discards its result. Null
     * input and mocked mode return before anything is posted.
     */
    public static void saveORupdateAsync(final Context ctx, final FeedPraiseUserInfo info) {
        if (isMocked()) return;
        if (info == null) return;
        Handler h = ReusedHandlers.inst.getHandler("FeedPraiseUserInfo");

        h.post(new Runnable() {
            public void run() {
                saveORupdate(ctx, info);
            }
        });
    }

    /**
     * Updates by id when one is set and falls back to an insert otherwise. A null info returns
     * false. In mocked mode this returns true without touching the database.
     */
    public static boolean saveORupdate(Context ctx, FeedPraiseUserInfo info) {
        if (isMocked()) return true;
        if (info == null) return false;
        int r = -1;
        String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUserInfo";
        Long pk = info.getId();
        ContentValues cv = ObjectToMap(info, true);
        if (pk != null) {
            Uri uri = Uri.parse(uristring + "/PK_id/" + pk);
            // The row is addressed both by the PK path in the URI and by the where clause. r holds
            // the number of rows the provider reports changed.
            r = ctx.getContentResolver().update(uri, cv, "PK_id = " + convertSQL(pk), null);
        }
        // nothing updated: insert as a new row
        if (r <= 0) {
            try {
                // A null result from insert means no row was created, and r keeps its old value. A
                // constraint violation is logged and not rethrown, so the method returns false.
                if (ctx.getContentResolver().insert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUserInfo"), cv) != null) r = 1;
            } catch (SQLiteConstraintException e) {
                LogHelper.logException(e);
            }
        }
        // True when either the update changed at least one row or the insert returned a URI.
        return r >= 1;
    }

    public static void saveORupdateAsync(final Context ctx, final PersonalFeedItem info) {
        if (isMocked()) return;
        if (info == null) return;
        Handler h = ReusedHandlers.inst.getHandler("PersonalFeedItem");

        h.post(new Runnable() {
            public void run() {
                saveORupdate(ctx, info);
            }
        });
    }

    /**
     * Like the FeedPraiseUserInfo save, but the praise-user and accessory child lists are also
     * rewritten under this feed's id.
     */
    public static boolean saveORupdate(Context ctx, PersonalFeedItem info) {
        if (isMocked()) return true;
        if (info == null) return false;
        int r = -1;
        String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/PersonalFeedItem";
        Long pk = info.getId();
        ContentValues cv = ObjectToMap(info, true);
        if (pk != null) {
            Uri uri = Uri.parse(uristring + "/PK_id/" + pk);
            r = ctx.getContentResolver().update(uri, cv, "PK_id = " + convertSQL(pk), null);
        }

        // replace the child rows that belong to this feed
        if (pk != null) {
            // Every praise row whose COL_objid equals this feed's id is removed before the current
            // list is saved, so users no longer in the list do not remain. This runs whether or
            // not the update above matched a row.
            deleteFeedPraiseUserListOnCondition(ctx, "COL_objid=" + convertSQL(pk));
            if (info.getPraiseUser() != null) for (FeedPraiseUser o : info.getPraiseUser()) {
                // Sets the owning feed id on the caller's own objects, so the caller sees the new
                // objid after this returns.
                o.setObjid(pk);
            }
        }
        // Runs even when pk is null or the list is null. In that case nothing was deleted, and the
        // praise users keep whatever objid they already carried.
        bulkSaveORupdateFeedPraiseUser(ctx, info.getPraiseUser());

        if (pk != null) {
            // Accessories follow the same rule as the praise users, keyed on COL_feedId instead of
            // COL_objid.
            deleteFeedAccessoryListOnCondition(ctx, "COL_feedId=" + convertSQL(pk));
            if (info.getAccessories() != null) for (FeedAccessory o : info.getAccessories()) {
                o.setFeedId(pk);
            }
        }
        bulkSaveORupdateFeedAccessory(ctx, info.getAccessories());

        // The parent row is inserted only after both child lists have been written. A null pk
        // always reaches this insert, because r stays at -1.
        if (r <= 0) {
            try {
                if (ctx.getContentResolver().insert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PersonalFeedItem"), cv) != null) r = 1;
            } catch (SQLiteConstraintException e) {
                LogHelper.logException(e);
            }
        }
        return r >= 1;
    }

    /**
     * The list reference is captured by the posted task as is, not copied here. Changes the caller
     * makes before the task runs are the ones that get saved.
     */
    public static void bulkSaveORupdateApiConfigAsync(final Context ctx, final List<ApiConfig> objects) {
        if (isMocked()) return;
        if (objects == null || objects.isEmpty()) return;
        Handler h = ReusedHandlers.inst.getHandler("ApiConfig");
        
        h.post(new Runnable() {
            public void run() {
                bulkSaveORupdateApiConfig(ctx, objects);
            }
        });
    }

    /**
     * The criteria string is passed as the selection with no arguments; null counts every row.
     * Returns 0 in mocked mode and -1 when the provider gives no cursor or no row.
     */
    public static int countApiConfig(Context ctx, String criteria) {
        Cursor c = null;
        try {
            if (isMocked()) return 0;
            c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ApiConfig"), new String[] {
                    "count (1)"
            }, criteria, null, null);
            // A count (1) projection yields a single row, so only the first column of the first
            // row is read.
            if (c != null && c.moveToFirst()) return c.getInt(0);
            return -1;
        } finally {
        	// Closed in finally, so the early returns above still release the cursor.
        	if (c != null) c.close();
		}
    }

    /**
     * Objects with a non-null apiKey are updated by key first. Those that match nothing, or have
     * no key, are inserted together in one bulkInsert call. A null or empty list returns false; in
     * mocked mode this returns true without writing.
     */
    public static boolean bulkSaveORupdateApiConfig(Context ctx, List<ApiConfig> objects) {
        if (isMocked()) return true;
        if (objects == null || objects.isEmpty()) return false;
        ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
        Iterator<ApiConfig> iter = objects.iterator();
        while (iter.hasNext()) {
            ApiConfig info = iter.next();
            String pk = info.getApiKey();
            ContentValues cv = ObjectToMap(info, true);
            if (pk != null) {
                int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ApiConfig"), cv, "PK_apiKey = " + convertSQL(pk), null);
                // An object whose update changed no row is queued for the bulk insert, so new and
                // existing keys can be mixed in one list.
                if (r <= 0) newobjects.add(cv);
            } else
                newobjects.add(cv);

        }
        // Success reflects only this bulk insert. Rows updated in the loop do not count, so a list
        // whose objects all matched existing rows ends with an empty batch and returns false.
        int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ApiConfig"), newobjects.toArray(new ContentValues[0]));
        Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
        return r > 0;
    }

    public static void bulkSaveORupdateBlacklistedUserAsync(final Context ctx, final List<BlacklistedUser> objects) {
        if (isMocked()) return;
        if (objects == null || objects.isEmpty()) return;
        Handler h = ReusedHandlers.inst.getHandler("BlacklistedUser");

        h.post(new Runnable() {
            public void run() {
                bulkSaveORupdateBlacklistedUser(ctx, objects);
            }
        });
    }

    public static int countBlacklistedUser(Context ctx, String criteria) {
        Cursor c = null;
        try {
            if (isMocked()) return 0;
            c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/BlacklistedUser"), new String[] {
                    "count (1)"
            }, criteria, null, null);
            if (c != null && c.moveToFirst()) return c.getInt(0);
            return -1;
        } finally {
        	if (c != null) c.close();
		}
    }

    public static boolean bulkSaveORupdateBlacklistedUser(Context ctx, List<BlacklistedUser> objects) {
        if (isMocked()) return true;
        if (objects == null || objects.isEmpty()) return false;
        ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
        Iterator<BlacklistedUser> iter = objects.iterator();
        while (iter.hasNext()) {
            BlacklistedUser info = iter.next();
            // BlacklistedUser keys are strings, still passed through convertSQL before being
            // placed in the where clause.
            String pk = info.getId();
            ContentValues cv = ObjectToMap(info, true);
            if (pk != null) {
                int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/BlacklistedUser"), cv, "PK_id = " + convertSQL(pk), null);
                if (r <= 0) newobjects.add(cv);
            } else
                newobjects.add(cv);

        }
        int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/BlacklistedUser"), newobjects.toArray(new ContentValues[0]));
        Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
        return r > 0;
    }

    public static void bulkSaveORupdateChatMsgUsageAsync(final Context ctx, final List<ChatMsgUsage> objects) {
        if (isMocked()) return;
        if (objects == null || objects.isEmpty()) return;
        Handler h = ReusedHandlers.inst.getHandler("ChatMsgUsage");

        h.post(new Runnable() {
            public void run() {
                bulkSaveORupdateChatMsgUsage(ctx, objects);
            }
        });
    }

    public static int countChatMsgUsage(Context ctx, String criteria) {
        Cursor c = null;
        try {
            if (isMocked()) return 0;
            c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ChatMsgUsage"), new String[] {
                    "count (1)"
            }, criteria, null, null);
            if (c != null && c.moveToFirst()) return c.getInt(0);
            return -1;
        } finally {
        	if (c != null) c.close();
		}
    }

    public static boolean bulkSaveORupdateChatMsgUsage(Context ctx, List<ChatMsgUsage> objects) {
        if (isMocked()) return true;
        if (objects == null || objects.isEmpty()) return false;
        ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
        Iterator<ChatMsgUsage> iter = objects.iterator();
        while (iter.hasNext()) {
            ChatMsgUsage info = iter.next();
            Long pk = info.getUserId();
            ContentValues cv = ObjectToMap(info, true);
            if (pk != null) {
                int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ChatMsgUsage"), cv, "PK_userId = " + convertSQL(pk), null);
                if (r <= 0) newobjects.add(cv);
            } else
                newobjects.add(cv);

        }
        int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ChatMsgUsage"), newobjects.toArray(new ContentValues[0]));
        Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
        return r > 0;
    }

    public static void bulkSaveORupdateCommentItemAsync(final Context ctx, final List<CommentItem> objects) {
        if (isMocked()) return;
        if (objects == null || objects.isEmpty()) return;
        Handler h = ReusedHandlers.inst.getHandler("CommentItem");

        h.post(new Runnable() {
            public void run() {
                bulkSaveORupdateCommentItem(ctx, objects);
            }
        });
    }

    public static int countCommentItem(Context ctx, String criteria) {
        Cursor c = null;
        try {
            if (isMocked()) return 0;
            c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/CommentItem"), new String[] {
                    "count (1)"
            }, criteria, null, null);
            if (c != null && c.moveToFirst()) return c.getInt(0);
            return -1;
        } finally {
        	if (c != null) c.close();
		}
    }

    public static boolean bulkSaveORupdateCommentItem(Context ctx, List<CommentItem> objects) {
        if (isMocked()) return true;
        if (objects == null || objects.isEmpty()) return false;
        ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
        Iterator<CommentItem> iter = objects.iterator();
        while (iter.hasNext()) {
            CommentItem info = iter.next();
            Long pk = info.getId();
            ContentValues cv = ObjectToMap(info, true);
            if (pk != null) {
                int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/CommentItem"), cv, "PK_id = " + convertSQL(pk), null);
                if (r <= 0) newobjects.add(cv);
            } else
                newobjects.add(cv);

        }
        int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/CommentItem"), newobjects.toArray(new ContentValues[0]));
        Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
        return r > 0;
    }

    public static void bulkSaveORupdateContactAuthenticationDataAsync(final Context ctx, final List<ContactAuthenticationData> objects) {
        if (isMocked()) return;
        if (objects == null || objects.isEmpty()) return;
        Handler h = ReusedHandlers.inst.getHandler("ContactAuthenticationData");

        h.post(new Runnable() {
            public void run() {
                bulkSaveORupdateContactAuthenticationData(ctx, objects);
            }
        });
    }

    public static int countContactAuthenticationData(Context ctx, String criteria) {
        Cursor c = null;
        try {
            if (isMocked()) return 0;
            c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ContactAuthenticationData"), new String[] {
                    "count (1)"
            }, criteria, null, null);
            if (c != null && c.moveToFirst()) return c.getInt(0);
            return -1;
        } finally {
        	if (c != null) c.close();
		}
    }

    public static boolean bulkSaveORupdateContactAuthenticationData(Context ctx, List<ContactAuthenticationData> objects) {
        if (isMocked()) return true;
        if (objects == null || objects.isEmpty()) return false;
        ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
        Iterator<ContactAuthenticationData> iter = objects.iterator();
        while (iter.hasNext()) {
            ContactAuthenticationData info = iter.next();
            Long pk = info.getUid();
            ContentValues cv = ObjectToMap(info, true);
            if (pk != null) {
                int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ContactAuthenticationData"), cv, "PK_uid = " + convertSQL(pk), null);
                if (r <= 0) newobjects.add(cv);
            } else
                newobjects.add(cv);

        }
        int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ContactAuthenticationData"), newobjects.toArray(new ContentValues[0]));
        Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
        return r > 0;
    }

    public static void bulkSaveORupdateFriendItemAsync(final Context ctx, final List<FriendItem> objects) {
        if (isMocked()) return;
        if (objects == null || objects.isEmpty()) return;
        Handler h = ReusedHandlers.inst.getHandler("FriendItem");

        h.post(new Runnable() {
            public void run() {
                bulkSaveORupdateFriendItem(ctx, objects);
            }
        });
    }

    public static int countFriendItem(Context ctx, String criteria) {
        Cursor c = null;
        try {
            if (isMocked()) return 0;
            c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FriendItem"), new String[] {
                    "count (1)"
            }, criteria, null, null);
            if (c != null && c.moveToFirst()) return c.getInt(0);
            return -1;
        } finally {
        	if (c != null) c.close();
		}
    }

    /**
     * Same update-then-batch-insert flow as the other bulk saves. Each friend also cascades to its
     * pictures, membership and authentication data.
     */
    public static boolean bulkSaveORupdateFriendItem(Context ctx, List<FriendItem> objects) {
        if (isMocked()) return true;
        if (objects == null || objects.isEmpty()) return false;
        ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
        Iterator<FriendItem> iter = objects.iterator();
        while (iter.hasNext()) {
            FriendItem info = iter.next();
            Long pk = info.getId();
            ContentValues cv = ObjectToMap(info, true);
            if (pk != null) {
                int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FriendItem"), cv, "PK_id = " + convertSQL(pk), null);
                if (r <= 0) newobjects.add(cv);
            } else
                newobjects.add(cv);

            // Child pictures are replaced for each friend inside the loop, before that friend's
            // row is inserted by the batch at the end. Rows matching COL_userId are deleted, then
            // the list is re-saved with the friend's id.
            if (pk != null) {
                deletePicWallItemListOnCondition(ctx, "COL_userId=" + convertSQL(pk));
                if (info.getPics() != null) for (PicWallItem o : info.getPics()) {
                    o.setUserId(pk);
                }
            }
            bulkSaveORupdatePicWallItem(ctx, info.getPics());

            // The uid is copied only when the friend has an id. Without one, the membership is
            // saved with the uid it already had.
            if (pk != null)
                if (info.getMemberShip() != null) info.getMemberShip().setUid(pk);
            // Saved one at a time through the matching saveORupdate overload, not batched with the
            // friend rows.
            if (info.getMemberShip() != null) saveORupdate(ctx, info.getMemberShip());

            if (pk != null)
                if (info.getAuthen() != null) info.getAuthen().setUid(pk);
            if (info.getAuthen() != null) saveORupdate(ctx, info.getAuthen());

        }
        int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FriendItem"), newobjects.toArray(new ContentValues[0]));
        Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
        return r > 0;
    }

    public static void bulkSaveORupdateGiftItemAsync(final Context ctx, final List<GiftItem> objects) {
        if (isMocked()) return;
        if (objects == null || objects.isEmpty()) return;
        Handler h = ReusedHandlers.inst.getHandler("GiftItem");

        h.post(new Runnable() {
            public void run() {
                bulkSaveORupdateGiftItem(ctx, objects);
            }
        });
    }

    public static int countGiftItem(Context ctx, String criteria) {
        Cursor c = null;
        try {
            if (isMocked()) return 0;
            c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/GiftItem"), new String[] {
                    "count (1)"
            }, criteria, null, null);
            if (c != null && c.moveToFirst()) return c.getInt(0);
            return -1;
        } finally {
        	if (c != null) c.close();
		}
    }

    public static boolean bulkSaveORupdateGiftItem(Context ctx, List<GiftItem> objects) {
        if (isMocked()) return true;
        if (objects == null || objects.isEmpty()) return false;
        ArrayList<ContentValues> newobjects = new ArrayList<ContentValues>();
        Iterator<GiftItem> iter = objects.iterator();
        while (iter.hasNext()) {
            GiftItem info = iter.next();
            Long pk = info.getId();
            ContentValues cv = ObjectToMap(info, true);
            if (pk != null) {
                int r = ctx.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/GiftItem"), cv, "PK_id = " + convertSQL(pk), null);
                if (r <= 0) newobjects.add(cv);
            } else
                newobjects.add(cv);

        }
        int r = ctx.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/GiftItem"), newobjects.toArray(new ContentValues[0]));
        Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newobjects.size() + ", result in success of " + r);
        return r > 0;
    }

    public static void bulkSaveORupdateInputLabelsAsync(final Context ctx, final List<InputLabels> objects) {
        if (isMocked()) return;
        if (objects == null || objects.isEmpty()) return;
        Handler h = ReusedHandlers.inst.getHandler("InputLabels");

        h.post(new Runnable() {
            public void run() {
                bulkSaveORupdateInputLabels(ctx, objects);
            }
        });
    }

    public static int countInputLabels(Context ctx, String criteria) {
        Cursor c = null;
        try {
            if (isMocked()) return 0;
            c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/InputLabels"), new String[] {
                    "count (1)"
            }, criteria, null, null);
            if (c != null && c.moveToFirst()) return c.getInt(0);
            return -1;
        } finally {
        	if (c != null) c.close();
		}
    }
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

	
	/**
	 * Upserts each DataStamp, keyed by its list name. Null or empty input returns false without
	 * touching the provider. When isMocked() is true, nothing is written and true is returned.
	 */
	public static boolean bulkSaveORupdateDataStamp(final Context context, final List<DataStamp> data) {
		if (isMocked()) {
			return true;
		}
		if(null == data || data.isEmpty()){
			return false;
		}
		
		ArrayList<ContentValues> newdata = new ArrayList<ContentValues>();
		
		for(Iterator<DataStamp> iter = data.iterator(); iter.hasNext();){
			DataStamp d = iter.next();
			String pkval = d.getListName();
			ContentValues cv = ObjectToMap(d, true);
			if(null != pkval){
				// The key is written into the where clause text by convertSQL rather than passed
				// as a selection argument. An update count of zero or less means no row holds that
				// key yet, so the values are kept for the bulk insert below.
				int i = context.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/DataStamp"), cv, "PK_listName = " + convertSQL(pkval), null);
				if(0 >= i){
					newdata.add(cv);
				}
			} else {
				// An item with no list name cannot be matched, so it is always inserted as a new
				// row.
				newdata.add(cv);
			}
		}
		
		// All updates have run before this single insert. If the list holds two items with the
		// same key and no row exists yet, both are queued here. When every item was absorbed by an
		// update, the array is empty and no rows are created.
		int i = context.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/DataStamp"), newdata.toArray(new ContentValues[]{}));
		Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newdata.size() + ", result in success of " + i);
		// The result counts inserts only, so a batch that only updated existing rows returns
		// false. For example, three items where two update and one inserts give true, but three
		// items that all update give false.
		return i > 0;
	}

	/**
	 * Returns at once. Null or empty input and isMocked() both skip posting anything.
	 */
	public static void bulkSaveORupdateFastOrderTopicAsync(final Context context, final List<FastOrderTopic> data) {
		if (isMocked()) {
			return;
		}
		if(null == data || data.isEmpty()){
			return;
		}
		// Saves for one entity share the handler looked up by its name, so they run in the order
		// they were posted to it.
		Handler h = ReusedHandlers.inst.getHandler("FastOrderTopic");
		// The runnable holds the caller's list itself, so any change the caller makes to that list
		// before the handler runs is what gets saved. The boolean result of the save is dropped.
		h.post(new Runnable(){
			@Override
			public void run() {
				bulkSaveORupdateFastOrderTopic(context, data);
			}
		});
	}
	/**
	 * Counts FastOrderTopic rows that match exp, which is used as the where clause; a null exp
	 * counts all rows. Returns -1 when the provider gives no cursor or no first row, and 0 when
	 * isMocked() is true, so callers must tell 0 apart from -1.
	 */
	public static int countFastOrderTopic(final Context context, String exp){
		if (isMocked()) {
			return 0;
		}
		
		Cursor cur = null;
		try{
			cur = context.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FastOrderTopic"), new String[]{"count (1)"}, exp, null, null);
			if(null == cur || !cur.moveToFirst()){
				return -1;
			}
			return cur.getInt(0);
		}
		finally{
			// The cursor is closed on every path, including the -1 return and an exception from
			// getInt.
			if(null != cur){
				cur.close();
			}
		}
	}
	
	/**
	 * Same upsert and return rules as bulkSaveORupdateDataStamp, keyed by getId(). A null id
	 * always inserts.
	 */
	public static boolean bulkSaveORupdateFastOrderTopic(final Context context, final List<FastOrderTopic> data) {
		if (isMocked()) {
			return true;
		}
		if(null == data || data.isEmpty()){
			return false;
		}
		
		ArrayList<ContentValues> newdata = new ArrayList<ContentValues>();
		
		for(Iterator<FastOrderTopic> iter = data.iterator(); iter.hasNext();){
			FastOrderTopic d = iter.next();
			Long pkval = d.getId();
			ContentValues cv = ObjectToMap(d, true);
			if(null != pkval){
				int i = context.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FastOrderTopic"), cv, "PK_id = " + convertSQL(pkval), null);
				if(0 >= i){
					newdata.add(cv);
				}
			} else {
				newdata.add(cv);
			}
		}
		
		int i = context.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FastOrderTopic"), newdata.toArray(new ContentValues[]{}));
		Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newdata.size() + ", result in success of " + i);
		return i > 0;
	}

	/**
	 * Posts the save to the FilteredFriend handler. The list is held, not copied, and the result
	 * is dropped.
	 */
	public static void bulkSaveORupdateFilteredFriendAsync(final Context context, final List<FilteredFriend> data) {
		if (isMocked()) {
			return;
		}
		if(null == data || data.isEmpty()){
			return;
		}
		Handler h = ReusedHandlers.inst.getHandler("FilteredFriend");
		h.post(new Runnable(){
			@Override
			public void run() {
				bulkSaveORupdateFilteredFriend(context, data);
			}
		});
	}
	/**
	 * Same rules as countFastOrderTopic: -1 when there is no cursor or row, and 0 when mocked.
	 */
	public static int countFilteredFriend(final Context context, String exp){
		if (isMocked()) {
			return 0;
		}
		
		Cursor cur = null;
		try{
			cur = context.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FilteredFriend"), new String[]{"count (1)"}, exp, null, null);
			if(null == cur || !cur.moveToFirst()){
				return -1;
			}
			return cur.getInt(0);
		}
		finally{
			if(null != cur){
				cur.close();
			}
		}
	}
	
	/**
	 * Same upsert and return rules as bulkSaveORupdateDataStamp, keyed by getFfId().
	 */
	public static boolean bulkSaveORupdateFilteredFriend(final Context context, final List<FilteredFriend> data) {
		if (isMocked()) {
			return true;
		}
		if(null == data || data.isEmpty()){
			return false;
		}
		
		ArrayList<ContentValues> newdata = new ArrayList<ContentValues>();
		
		for(Iterator<FilteredFriend> iter = data.iterator(); iter.hasNext();){
			FilteredFriend d = iter.next();
			String pkval = d.getFfId();
			ContentValues cv = ObjectToMap(d, true);
			if(null != pkval){
				int i = context.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FilteredFriend"), cv, "PK_ffId = " + convertSQL(pkval), null);
				if(0 >= i){
					newdata.add(cv);
				}
			} else {
				newdata.add(cv);
			}
		}
		
		int i = context.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FilteredFriend"), newdata.toArray(new ContentValues[]{}));
		Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newdata.size() + ", result in success of " + i);
		return i > 0;
	}

	/**
	 * Posts the save to the Greeting handler. The list is held, not copied, and the result is
	 * dropped.
	 */
	public static void bulkSaveORupdateGreetingAsync(final Context context, final List<Greeting> data) {
		if (isMocked()) {
			return;
		}
		if(null == data || data.isEmpty()){
			return;
		}
		Handler h = ReusedHandlers.inst.getHandler("Greeting");
		h.post(new Runnable(){
			@Override
			public void run() {
				bulkSaveORupdateGreeting(context, data);
			}
		});
	}
	/**
	 * Same rules as countFastOrderTopic: -1 when there is no cursor or row, and 0 when mocked.
	 */
	public static int countGreeting(final Context context, String exp){
		if (isMocked()) {
			return 0;
		}
		
		Cursor cur = null;
		try{
			cur = context.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/Greeting"), new String[]{"count (1)"}, exp, null, null);
			if(null == cur || !cur.moveToFirst()){
				return -1;
			}
			return cur.getInt(0);
		}
		finally{
			if(null != cur){
				cur.close();
			}
		}
	}
	
	/**
	 * Same upsert and return rules as bulkSaveORupdateDataStamp, keyed by getFriendId().
	 */
	public static boolean bulkSaveORupdateGreeting(final Context context, final List<Greeting> data) {
		if (isMocked()) {
			return true;
		}
		if(null == data || data.isEmpty()){
			return false;
		}
		
		ArrayList<ContentValues> newdata = new ArrayList<ContentValues>();
		
		for(Iterator<Greeting> iter = data.iterator(); iter.hasNext();){
			Greeting d = iter.next();
			Long pkval = d.getFriendId();
			ContentValues cv = ObjectToMap(d, true);
			if(null != pkval){
				int i = context.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/Greeting"), cv, "PK_friendId = " + convertSQL(pkval), null);
				if(0 >= i){
					newdata.add(cv);
				}
			} else {
				newdata.add(cv);
			}
		}
		
		int i = context.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/Greeting"), newdata.toArray(new ContentValues[]{}));
		Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newdata.size() + ", result in success of " + i);
		return i > 0;
	}

	/**
	 * Posts the save to the NewProvider handler. The list is held, not copied, and the result is
	 * dropped.
	 */
	public static void bulkSaveORupdateNewProviderAsync(final Context context, final List<NewProvider> data) {
		if (isMocked()) {
			return;
		}
		if(null == data || data.isEmpty()){
			return;
		}
		Handler h = ReusedHandlers.inst.getHandler("NewProvider");
		h.post(new Runnable(){
			@Override
			public void run() {
				bulkSaveORupdateNewProvider(context, data);
			}
		});
	}
	/**
	 * Same rules as countFastOrderTopic: -1 when there is no cursor or row, and 0 when mocked.
	 */
	public static int countNewProvider(final Context context, String exp){
		if (isMocked()) {
			return 0;
		}
		
		Cursor cur = null;
		try{
			cur = context.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/NewProvider"), new String[]{"count (1)"}, exp, null, null);
			if(null == cur || !cur.moveToFirst()){
				return -1;
			}
			return cur.getInt(0);
		}
		finally{
			if(null != cur){
				cur.close();
			}
		}
	}
	
	/**
	 * Same upsert and return rules as bulkSaveORupdateDataStamp, keyed by getId().
	 */
	public static boolean bulkSaveORupdateNewProvider(final Context context, final List<NewProvider> data) {
		if (isMocked()) {
			return true;
		}
		if(null == data || data.isEmpty()){
			return false;
		}
		
		ArrayList<ContentValues> newdata = new ArrayList<ContentValues>();
		
		for(Iterator<NewProvider> iter = data.iterator(); iter.hasNext();){
			NewProvider d = iter.next();
			Long pkval = d.getId();
			ContentValues cv = ObjectToMap(d, true);
			if(null != pkval){
				int i = context.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/NewProvider"), cv, "PK_id = " + convertSQL(pkval), null);
				if(0 >= i){
					newdata.add(cv);
				}
			} else {
				newdata.add(cv);
			}
		}
		
		int i = context.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/NewProvider"), newdata.toArray(new ContentValues[]{}));
		Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newdata.size() + ", result in success of " + i);
		return i > 0;
	}

	/**
	 * Posts the save to the OwnerPreference handler. The list is held, not copied, and the result
	 * is dropped.
	 */
	public static void bulkSaveORupdateOwnerPreferenceAsync(final Context context, final List<OwnerPreference> data) {
		if (isMocked()) {
			return;
		}
		if(null == data || data.isEmpty()){
			return;
		}
		Handler h = ReusedHandlers.inst.getHandler("OwnerPreference");
		h.post(new Runnable(){
			@Override
			public void run() {
				bulkSaveORupdateOwnerPreference(context, data);
			}
		});
	}
	/**
	 * Same rules as countFastOrderTopic: -1 when there is no cursor or row, and 0 when mocked.
	 */
	public static int countOwnerPreference(final Context context, String exp){
		if (isMocked()) {
			return 0;
		}
		
		Cursor cur = null;
		try{
			cur = context.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerPreference"), new String[]{"count (1)"}, exp, null, null);
			if(null == cur || !cur.moveToFirst()){
				return -1;
			}
			return cur.getInt(0);
		}
		finally{
			if(null != cur){
				cur.close();
			}
		}
	}
	
	/**
	 * Same upsert and return rules as bulkSaveORupdateDataStamp, keyed by getId().
	 */
	public static boolean bulkSaveORupdateOwnerPreference(final Context context, final List<OwnerPreference> data) {
		if (isMocked()) {
			return true;
		}
		if(null == data || data.isEmpty()){
			return false;
		}
		
		ArrayList<ContentValues> newdata = new ArrayList<ContentValues>();
		
		for(Iterator<OwnerPreference> iter = data.iterator(); iter.hasNext();){
			OwnerPreference d = iter.next();
			Long pkval = d.getId();
			ContentValues cv = ObjectToMap(d, true);
			if(null != pkval){
				int i = context.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerPreference"), cv, "PK_id = " + convertSQL(pkval), null);
				if(0 >= i){
					newdata.add(cv);
				}
			} else {
				newdata.add(cv);
			}
		}
		
		int i = context.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerPreference"), newdata.toArray(new ContentValues[]{}));
		Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newdata.size() + ", result in success of " + i);
		return i > 0;
	}

	/**
	 * Posts the save to the ProviderFreeDate handler. The list is held, not copied, and the result
	 * is dropped.
	 */
	public static void bulkSaveORupdateProviderFreeDateAsync(final Context context, final List<ProviderFreeDate> data) {
		if (isMocked()) {
			return;
		}
		if(null == data || data.isEmpty()){
			return;
		}
		Handler h = ReusedHandlers.inst.getHandler("ProviderFreeDate");
		h.post(new Runnable(){
			@Override
			public void run() {
				bulkSaveORupdateProviderFreeDate(context, data);
			}
		});
	}
	/**
	 * Same rules as countFastOrderTopic: -1 when there is no cursor or row, and 0 when mocked.
	 */
	public static int countProviderFreeDate(final Context context, String exp){
		if (isMocked()) {
			return 0;
		}
		
		Cursor cur = null;
		try{
			cur = context.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ProviderFreeDate"), new String[]{"count (1)"}, exp, null, null);
			if(null == cur || !cur.moveToFirst()){
				return -1;
			}
			return cur.getInt(0);
		}
		finally{
			if(null != cur){
				cur.close();
			}
		}
	}
	
	/**
	 * Same upsert and return rules as bulkSaveORupdateDataStamp, keyed by the string getId().
	 */
	public static boolean bulkSaveORupdateProviderFreeDate(final Context context, final List<ProviderFreeDate> data) {
		if (isMocked()) {
			return true;
		}
		if(null == data || data.isEmpty()){
			return false;
		}
		
		ArrayList<ContentValues> newdata = new ArrayList<ContentValues>();
		
		for(Iterator<ProviderFreeDate> iter = data.iterator(); iter.hasNext();){
			ProviderFreeDate d = iter.next();
			String pkval = d.getId();
			ContentValues cv = ObjectToMap(d, true);
			if(null != pkval){
				int i = context.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ProviderFreeDate"), cv, "PK_id = " + convertSQL(pkval), null);
				if(0 >= i){
					newdata.add(cv);
				}
			} else {
				newdata.add(cv);
			}
		}
		
		int i = context.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ProviderFreeDate"), newdata.toArray(new ContentValues[]{}));
		Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newdata.size() + ", result in success of " + i);
		return i > 0;
	}

	/**
	 * Posts the save to the RecmmFriend handler. The list is held, not copied, and the result is
	 * dropped.
	 */
	public static void bulkSaveORupdateRecmmFriendAsync(final Context context, final List<RecmmFriend> data) {
		if (isMocked()) {
			return;
		}
		if(null == data || data.isEmpty()){
			return;
		}
		Handler h = ReusedHandlers.inst.getHandler("RecmmFriend");
		h.post(new Runnable(){
			@Override
			public void run() {
				bulkSaveORupdateRecmmFriend(context, data);
			}
		});
	}
	/**
	 * Same rules as countFastOrderTopic: -1 when there is no cursor or row, and 0 when mocked.
	 */
	public static int countRecmmFriend(final Context context, String exp){
		if (isMocked()) {
			return 0;
		}
		
		Cursor cur = null;
		try{
			cur = context.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/RecmmFriend"), new String[]{"count (1)"}, exp, null, null);
			if(null == cur || !cur.moveToFirst()){
				return -1;
			}
			return cur.getInt(0);
		}
		finally{
			if(null != cur){
				cur.close();
			}
		}
	}
	
	/**
	 * Same upsert and return rules as bulkSaveORupdateDataStamp, keyed by getId().
	 */
	public static boolean bulkSaveORupdateRecmmFriend(final Context context, final List<RecmmFriend> data) {
		if (isMocked()) {
			return true;
		}
		if(null == data || data.isEmpty()){
			return false;
		}
		
		ArrayList<ContentValues> newdata = new ArrayList<ContentValues>();
		
		for(Iterator<RecmmFriend> iter = data.iterator(); iter.hasNext();){
			RecmmFriend d = iter.next();
			Long pkval = d.getId();
			ContentValues cv = ObjectToMap(d, true);
			if(null != pkval){
				int i = context.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/RecmmFriend"), cv, "PK_id = " + convertSQL(pkval), null);
				if(0 >= i){
					newdata.add(cv);
				}
			} else {
				newdata.add(cv);
			}
		}
		
		int i = context.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/RecmmFriend"), newdata.toArray(new ContentValues[]{}));
		Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newdata.size() + ", result in success of " + i);
		return i > 0;
	}

	/**
	 * Posts the save to the RelatedFriendCount handler. The list is held, not copied, and the
	 * result is dropped.
	 */
	public static void bulkSaveORupdateRelatedFriendCountAsync(final Context context, final List<RelatedFriendCount> data) {
		if (isMocked()) {
			return;
		}
		if(null == data || data.isEmpty()){
			return;
		}
		Handler h = ReusedHandlers.inst.getHandler("RelatedFriendCount");
		h.post(new Runnable(){
			@Override
			public void run() {
				bulkSaveORupdateRelatedFriendCount(context, data);
			}
		});
	}
	/**
	 * Same rules as countFastOrderTopic: -1 when there is no cursor or row, and 0 when mocked.
	 */
	public static int countRelatedFriendCount(final Context context, String exp){
		if (isMocked()) {
			return 0;
		}
		
		Cursor cur = null;
		try{
			cur = context.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/RelatedFriendCount"), new String[]{"count (1)"}, exp, null, null);
			if(null == cur || !cur.moveToFirst()){
				return -1;
			}
			return cur.getInt(0);
		}
		finally{
			if(null != cur){
				cur.close();
			}
		}
	}
	
	/**
	 * Same upsert and return rules as bulkSaveORupdateDataStamp, keyed by getUserId().
	 */
	public static boolean bulkSaveORupdateRelatedFriendCount(final Context context, final List<RelatedFriendCount> data) {
		if (isMocked()) {
			return true;
		}
		if(null == data || data.isEmpty()){
			return false;
		}
		
		ArrayList<ContentValues> newdata = new ArrayList<ContentValues>();
		
		for(Iterator<RelatedFriendCount> iter = data.iterator(); iter.hasNext();){
			RelatedFriendCount d = iter.next();
			Long pkval = d.getUserId();
			ContentValues cv = ObjectToMap(d, true);
			if(null != pkval){
				int i = context.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/RelatedFriendCount"), cv, "PK_userId = " + convertSQL(pkval), null);
				if(0 >= i){
					newdata.add(cv);
				}
			} else {
				newdata.add(cv);
			}
		}
		
		int i = context.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/RelatedFriendCount"), newdata.toArray(new ContentValues[]{}));
		Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newdata.size() + ", result in success of " + i);
		return i > 0;
	}

	/**
	 * Posts the save to the ReservedInfo handler. The list is held, not copied, and the result is
	 * dropped.
	 */
	public static void bulkSaveORupdateReservedInfoAsync(final Context context, final List<ReservedInfo> data) {
		if (isMocked()) {
			return;
		}
		if(null == data || data.isEmpty()){
			return;
		}
		Handler h = ReusedHandlers.inst.getHandler("ReservedInfo");
		h.post(new Runnable(){
			@Override
			public void run() {
				bulkSaveORupdateReservedInfo(context, data);
			}
		});
	}
	/**
	 * Same rules as countFastOrderTopic: -1 when there is no cursor or row, and 0 when mocked.
	 */
	public static int countReservedInfo(final Context context, String exp){
		if (isMocked()) {
			return 0;
		}
		
		Cursor cur = null;
		try{
			cur = context.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ReservedInfo"), new String[]{"count (1)"}, exp, null, null);
			if(null == cur || !cur.moveToFirst()){
				return -1;
			}
			return cur.getInt(0);
		}
		finally{
			if(null != cur){
				cur.close();
			}
		}
	}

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

	/**
	 * Copies one ChatMsgUsage row into o. Only columns present in the cursor are set, and fields
	 * for absent columns keep their current values.
	 */
	public static void MapToObject(Cursor c, ChatMsgUsage o) {
		// Column positions are cached in static fields after the first lookup. This assumes every
		// cursor passed here has the same column layout; a cursor with a different projection
		// would be read at stale positions.
		if (TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_userId == -1)
			TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_userId = c.getColumnIndex("PK_userId");
		// getColumnIndex returns -1 for a missing column, so the field is skipped. The -1 is also
		// cached, so the lookup repeats on every call until a cursor with that column arrives.
		if (TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_userId >= 0)
			o.setUserId(c.getLong(TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_userId));
		if (TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_txtSent == -1)
			TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_txtSent = c.getColumnIndex("COL_txtSent");
		if (TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_txtSent >= 0)
			o.setTxtSent(c.getInt(TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_txtSent));
		if (TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_txtSucc == -1)
			TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_txtSucc = c.getColumnIndex("COL_txtSucc");
		if (TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_txtSucc >= 0)
			o.setTxtSucc(c.getInt(TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_txtSucc));
		if (TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_picSent == -1)
			TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_picSent = c.getColumnIndex("COL_picSent");
		if (TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_picSent >= 0)
			o.setPicSent(c.getInt(TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_picSent));
		if (TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_picSucc == -1)
			TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_picSucc = c.getColumnIndex("COL_picSucc");
		if (TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_picSucc >= 0)
			o.setPicSucc(c.getInt(TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_picSucc));
		if (TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_voiceSent == -1)
			TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_voiceSent = c.getColumnIndex("COL_voiceSent");
		if (TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_voiceSent >= 0)
			o.setVoiceSent(c.getInt(TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_voiceSent));
		if (TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_voiceSucc == -1)
			TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_voiceSucc = c.getColumnIndex("COL_voiceSucc");
		if (TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_voiceSucc >= 0)
			o.setVoiceSucc(c.getInt(TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_voiceSucc));
		if (TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_recordDate == -1)
			TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_recordDate = c.getColumnIndex("COL_recordDate");
		// The date is read as an int, not a long, so it must fit in 32 bits.
		if (TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_recordDate >= 0)
			o.setRecordDate(c.getInt(TABLES4SweetLoverBasic.ChatMsgUsageDef.IDX_recordDate));
	}

	/**
	 * Builds insert/update values from o. This can modify o: with autoId set and no userId, o
	 * receives the generated id, so the caller sees the same key that was stored.
	 */
	public static ContentValues ObjectToMap(ChatMsgUsage o, boolean autoId) { 
		ContentValues cv = new ContentValues();
		// An existing id is never overwritten. With autoId false and a null id, PK_userId is put
		// as null.
		if (autoId && o.getUserId() == null)
			o.setUserId(Id.getAndIncrement());
		cv.put("PK_userId", o.getUserId());
		cv.put("COL_txtSent", o.getTxtSent());
		cv.put("COL_txtSucc", o.getTxtSucc());
		cv.put("COL_picSent", o.getPicSent());
		cv.put("COL_picSucc", o.getPicSucc());
		cv.put("COL_voiceSent", o.getVoiceSent());
		cv.put("COL_voiceSucc", o.getVoiceSucc());
		cv.put("COL_recordDate", o.getRecordDate());
		return cv;
	}

    /**
     * Converts a list into one ContentValues per item, in list order. An empty list yields an
     * empty array. With autoId set, items without an id get consecutive ids from the shared
     * counter.
     */
    private static ContentValues[] CommentItemToMaps(ArrayList<CommentItem> objects, boolean autoId){
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for(int i=0;i<objects.size();i++){
            CommentItem o = objects.get(i);
            ContentValues cv = ObjectToMap(o, autoId);
            cvs.add(cv);
        }
        return cvs.toArray(new ContentValues[0]);
    }

    /**
     * Same cached-index mapping as for ChatMsgUsage. The CommentItemDef indexes are separate, so
     * each table caches its own positions.
     */
    public static void MapToObject(Cursor c, CommentItem o) {
        if (TABLES4SweetLoverBasic.CommentItemDef.IDX_id == -1)
            TABLES4SweetLoverBasic.CommentItemDef.IDX_id = c.getColumnIndex("PK_id");
        if (TABLES4SweetLoverBasic.CommentItemDef.IDX_id >= 0)
            o.setId(c.getLong(TABLES4SweetLoverBasic.CommentItemDef.IDX_id));
        if (TABLES4SweetLoverBasic.CommentItemDef.IDX_createAt == -1)
            TABLES4SweetLoverBasic.CommentItemDef.IDX_createAt = c.getColumnIndex("COL_createAt");
        if (TABLES4SweetLoverBasic.CommentItemDef.IDX_createAt >= 0)
            o.setCreateAt(c.getLong(TABLES4SweetLoverBasic.CommentItemDef.IDX_createAt));
        if (TABLES4SweetLoverBasic.CommentItemDef.IDX_content == -1)
            TABLES4SweetLoverBasic.CommentItemDef.IDX_content = c.getColumnIndex("COL_content");
        if (TABLES4SweetLoverBasic.CommentItemDef.IDX_content >= 0)
            o.setContent(c.getString(TABLES4SweetLoverBasic.CommentItemDef.IDX_content));
        if (TABLES4SweetLoverBasic.CommentItemDef.IDX_userId == -1)
            TABLES4SweetLoverBasic.CommentItemDef.IDX_userId = c.getColumnIndex("COL_userId");
        if (TABLES4SweetLoverBasic.CommentItemDef.IDX_userId >= 0)
            o.setUserId(c.getLong(TABLES4SweetLoverBasic.CommentItemDef.IDX_userId));
        if (TABLES4SweetLoverBasic.CommentItemDef.IDX_forUserId == -1)
            TABLES4SweetLoverBasic.CommentItemDef.IDX_forUserId = c.getColumnIndex("COL_forUserId");
        if (TABLES4SweetLoverBasic.CommentItemDef.IDX_forUserId >= 0)
            o.setForUserId(c.getLong(TABLES4SweetLoverBasic.CommentItemDef.IDX_forUserId));
        if (TABLES4SweetLoverBasic.CommentItemDef.IDX_estimate == -1)
            TABLES4SweetLoverBasic.CommentItemDef.IDX_estimate = c.getColumnIndex("COL_estimate");
        if (TABLES4SweetLoverBasic.CommentItemDef.IDX_estimate >= 0)
            o.setEstimate(c.getFloat(TABLES4SweetLoverBasic.CommentItemDef.IDX_estimate));
        if (TABLES4SweetLoverBasic.CommentItemDef.IDX_speedStarNumber == -1)
            TABLES4SweetLoverBasic.CommentItemDef.IDX_speedStarNumber = c.getColumnIndex("COL_speedStarNumber");
        if (TABLES4SweetLoverBasic.CommentItemDef.IDX_speedStarNumber >= 0)
            o.setSpeedStarNumber(c.getFloat(TABLES4SweetLoverBasic.CommentItemDef.IDX_speedStarNumber));
        if (TABLES4SweetLoverBasic.CommentItemDef.IDX_topicStarNumber == -1)
            TABLES4SweetLoverBasic.CommentItemDef.IDX_topicStarNumber = c.getColumnIndex("COL_topicStarNumber");
        if (TABLES4SweetLoverBasic.CommentItemDef.IDX_topicStarNumber >= 0)
            o.setTopicStarNumber(c.getFloat(TABLES4SweetLoverBasic.CommentItemDef.IDX_topicStarNumber));
        if (TABLES4SweetLoverBasic.CommentItemDef.IDX_voiceStarNumber == -1)
            TABLES4SweetLoverBasic.CommentItemDef.IDX_voiceStarNumber = c.getColumnIndex("COL_voiceStarNumber");
        if (TABLES4SweetLoverBasic.CommentItemDef.IDX_voiceStarNumber >= 0)
            o.setVoiceStarNumber(c.getFloat(TABLES4SweetLoverBasic.CommentItemDef.IDX_voiceStarNumber));
        if (TABLES4SweetLoverBasic.CommentItemDef.IDX_commentUserId == -1)
            TABLES4SweetLoverBasic.CommentItemDef.IDX_commentUserId = c.getColumnIndex("COL_commentUserId");
        if (TABLES4SweetLoverBasic.CommentItemDef.IDX_commentUserId >= 0)
            o.setCommentUserId(c.getLong(TABLES4SweetLoverBasic.CommentItemDef.IDX_commentUserId));
    }

    public static ContentValues ObjectToMap(CommentItem o, boolean autoId) {
        ContentValues cv = new ContentValues();
        // Fills in a missing primary key only when autoId is set. The assignment changes o itself,
        // not just the returned values.
        if (autoId && o.getId() == null)
            o.setId(Id.getAndIncrement());
        cv.put("PK_id", o.getId());
        cv.put("COL_createAt", o.getCreateAt());
        cv.put("COL_content", o.getContent());
        cv.put("COL_userId", o.getUserId());
        cv.put("COL_forUserId", o.getForUserId());
        cv.put("COL_estimate", o.getEstimate());
        cv.put("COL_speedStarNumber", o.getSpeedStarNumber());
        cv.put("COL_topicStarNumber", o.getTopicStarNumber());
        cv.put("COL_voiceStarNumber", o.getVoiceStarNumber());
        cv.put("COL_commentUserId", o.getCommentUserId());
        return cv;
    }

    private static ContentValues[] ContactAuthenticationDataToMaps(ArrayList<ContactAuthenticationData> objects, boolean autoId){
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for(int i=0;i<objects.size();i++){
            ContactAuthenticationData o = objects.get(i);
            ContentValues cv = ObjectToMap(o, autoId);
            cvs.add(cv);
        }
        return cvs.toArray(new ContentValues[0]);
    }

    /**
     * Maps the uid key and three authentication flags, which are read as ints. The same
     * cached-index rule applies.
     */
    public static void MapToObject(Cursor c, ContactAuthenticationData o) {
        if (TABLES4SweetLoverBasic.ContactAuthenticationDataDef.IDX_uid == -1)
            TABLES4SweetLoverBasic.ContactAuthenticationDataDef.IDX_uid = c.getColumnIndex("PK_uid");
        if (TABLES4SweetLoverBasic.ContactAuthenticationDataDef.IDX_uid >= 0)
            o.setUid(c.getLong(TABLES4SweetLoverBasic.ContactAuthenticationDataDef.IDX_uid));
        if (TABLES4SweetLoverBasic.ContactAuthenticationDataDef.IDX_authMobile == -1)
            TABLES4SweetLoverBasic.ContactAuthenticationDataDef.IDX_authMobile = c.getColumnIndex("COL_authMobile");
        if (TABLES4SweetLoverBasic.ContactAuthenticationDataDef.IDX_authMobile >= 0)
            o.setAuthMobile(c.getInt(TABLES4SweetLoverBasic.ContactAuthenticationDataDef.IDX_authMobile));
        if (TABLES4SweetLoverBasic.ContactAuthenticationDataDef.IDX_authQQ == -1)
            TABLES4SweetLoverBasic.ContactAuthenticationDataDef.IDX_authQQ = c.getColumnIndex("COL_authQQ");
        if (TABLES4SweetLoverBasic.ContactAuthenticationDataDef.IDX_authQQ >= 0)
            o.setAuthQQ(c.getInt(TABLES4SweetLoverBasic.ContactAuthenticationDataDef.IDX_authQQ));
        if (TABLES4SweetLoverBasic.ContactAuthenticationDataDef.IDX_authWeixin == -1)
            TABLES4SweetLoverBasic.ContactAuthenticationDataDef.IDX_authWeixin = c.getColumnIndex("COL_authWeixin");
        if (TABLES4SweetLoverBasic.ContactAuthenticationDataDef.IDX_authWeixin >= 0)
            o.setAuthWeixin(c.getInt(TABLES4SweetLoverBasic.ContactAuthenticationDataDef.IDX_authWeixin));
    }

    public static ContentValues ObjectToMap(ContactAuthenticationData o, boolean autoId) {
        ContentValues cv = new ContentValues();
        // Only a null uid is replaced; a caller-supplied uid is written unchanged.
        if (autoId && o.getUid() == null)
            o.setUid(Id.getAndIncrement());
        cv.put("PK_uid", o.getUid());
        cv.put("COL_authMobile", o.getAuthMobile());
        cv.put("COL_authQQ", o.getAuthQQ());
        cv.put("COL_authWeixin", o.getAuthWeixin());
        return cv;
    }

    /**
     * Same per-item conversion as the other list helpers. Item order is kept, and each item may be
     * given an id when autoId is set.
     */
    private static ContentValues[] FriendItemToMaps(ArrayList<FriendItem> objects, boolean autoId){
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for(int i=0;i<objects.size();i++){
            FriendItem o = objects.get(i);
            ContentValues cv = ObjectToMap(o, autoId);
            cvs.add(cv);
        }
        return cvs.toArray(new ContentValues[0]);
    }

	// Copies the columns of a cursor row into a FriendItem, caching the column indexes.
	public static void MapToObject(Cursor c, FriendItem o) {
		
		// -1 marks an index not yet looked up. The first cursor seen fills it in, and every later
		// call reuses that position without checking the column name again. So every cursor passed
		// here must put each column at the same position; for example, if PK_id is at 0 in one
		// query, it must be at 0 in all of them.
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_id == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_id = c.getColumnIndex("PK_id");
		// getColumnIndex gives -1 for a column the cursor lacks, so the field is skipped and the
		// lookup is tried again on the next call. A skipped field keeps whatever value the item
		// already held, so reusing one FriendItem for several rows can carry values over from an
		// earlier row. The cursor must already be moved to a row, since nothing here moves it.
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_id >= 0)
			o.setId(c.getLong(TABLES4SweetLoverBasic.FriendItemDef.IDX_id)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Name == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_Name = c.getColumnIndex("COL_Name");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Name >= 0)
			o.setName(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_Name)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_PortraitUrl == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_PortraitUrl = c.getColumnIndex("COL_PortraitUrl");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_PortraitUrl >= 0)
			o.setPortraitUrl(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_PortraitUrl)); 
		
		// Gender is read as a number with getInt, unlike the text fields around it.
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Gender == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_Gender = c.getColumnIndex("COL_Gender");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Gender >= 0)
			o.setGender(c.getInt(TABLES4SweetLoverBasic.FriendItemDef.IDX_Gender)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Birthday == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_Birthday = c.getColumnIndex("COL_Birthday");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Birthday >= 0)
			o.setBirthday(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_Birthday)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_EmotionState == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_EmotionState = c.getColumnIndex("COL_EmotionState");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_EmotionState >= 0)
			o.setEmotionState(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_EmotionState)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Profession == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_Profession = c.getColumnIndex("COL_Profession");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Profession >= 0)
			o.setProfession(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_Profession)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_School == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_School = c.getColumnIndex("COL_School");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_School >= 0)
			o.setSchool(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_School)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Company == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_Company = c.getColumnIndex("COL_Company");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Company >= 0)
			o.setCompany(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_Company)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_City == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_City = c.getColumnIndex("COL_City");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_City >= 0)
			o.setCity(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_City)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_FavoriteMovie == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_FavoriteMovie = c.getColumnIndex("COL_FavoriteMovie");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_FavoriteMovie >= 0)
			o.setFavoriteMovie(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_FavoriteMovie)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_FavoriteColor == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_FavoriteColor = c.getColumnIndex("COL_FavoriteColor");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_FavoriteColor >= 0)
			o.setFavoriteColor(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_FavoriteColor)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_FavoriteAnimal == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_FavoriteAnimal = c.getColumnIndex("COL_FavoriteAnimal");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_FavoriteAnimal >= 0)
			o.setFavoriteAnimal(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_FavoriteAnimal)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_FavoriteFood == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_FavoriteFood = c.getColumnIndex("COL_FavoriteFood");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_FavoriteFood >= 0)
			o.setFavoriteFood(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_FavoriteFood)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Favor == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_Favor = c.getColumnIndex("COL_Favor");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Favor >= 0)
			o.setFavor(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_Favor)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Speciality == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_Speciality = c.getColumnIndex("COL_Speciality");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Speciality >= 0)
			o.setSpeciality(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_Speciality)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Sign == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_Sign = c.getColumnIndex("COL_Sign");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Sign >= 0)
			o.setSign(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_Sign)); 
		
		// Price, hourPrice and audioPrice are all read as whole ints, so a fractional value stored
		// in these columns is not kept.
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Price == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_Price = c.getColumnIndex("COL_Price");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Price >= 0)
			o.setPrice(c.getInt(TABLES4SweetLoverBasic.FriendItemDef.IDX_Price)); 
		
		// Estimate and the three star numbers further down are read as floats, so a rating such as
		// 4.5 keeps its half.
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Estimate == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_Estimate = c.getColumnIndex("COL_Estimate");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Estimate >= 0)
			o.setEstimate(c.getFloat(TABLES4SweetLoverBasic.FriendItemDef.IDX_Estimate)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Tag == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_Tag = c.getColumnIndex("COL_Tag");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Tag >= 0)
			o.setTag(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_Tag)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Age == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_Age = c.getColumnIndex("COL_Age");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Age >= 0)
			o.setAge(c.getInt(TABLES4SweetLoverBasic.FriendItemDef.IDX_Age)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_orderCount == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_orderCount = c.getColumnIndex("COL_orderCount");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_orderCount >= 0)
			o.setOrderCount(c.getInt(TABLES4SweetLoverBasic.FriendItemDef.IDX_orderCount)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_commentCount == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_commentCount = c.getColumnIndex("COL_commentCount");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_commentCount >= 0)
			o.setCommentCount(c.getInt(TABLES4SweetLoverBasic.FriendItemDef.IDX_commentCount)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Fake == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_Fake = c.getColumnIndex("COL_Fake");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Fake >= 0)
			o.setFake(c.getInt(TABLES4SweetLoverBasic.FriendItemDef.IDX_Fake)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_serviceStatus == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_serviceStatus = c.getColumnIndex("COL_serviceStatus");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_serviceStatus >= 0)
			o.setServiceStatus(c.getInt(TABLES4SweetLoverBasic.FriendItemDef.IDX_serviceStatus));
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_constellation == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_constellation = c.getColumnIndex("COL_constellation");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_constellation >= 0)
			o.setConstellation(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_constellation));
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_favoriteTopic == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_favoriteTopic = c.getColumnIndex("COL_favoriteTopic");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_favoriteTopic >= 0)
			o.setFavoriteTopic(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_favoriteTopic));
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_isProvider == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_isProvider = c.getColumnIndex("COL_isProvider");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_isProvider >= 0)
			o.setIsProvider(c.getInt(TABLES4SweetLoverBasic.FriendItemDef.IDX_isProvider));
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_introduce == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_introduce = c.getColumnIndex("COL_introduce");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_introduce >= 0)
			o.setIntroduce(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_introduce));
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_ProviderLevel == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_ProviderLevel = c.getColumnIndex("COL_ProviderLevel");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_ProviderLevel >= 0)
			o.setProviderLevel(c.getInt(TABLES4SweetLoverBasic.FriendItemDef.IDX_ProviderLevel));
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_ProviderScore == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_ProviderScore = c.getColumnIndex("COL_ProviderScore");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_ProviderScore >= 0)
			o.setProviderScore(c.getInt(TABLES4SweetLoverBasic.FriendItemDef.IDX_ProviderScore));
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_ProviderType == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_ProviderType = c.getColumnIndex("COL_ProviderType");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_ProviderType >= 0)
			o.setProviderType(c.getInt(TABLES4SweetLoverBasic.FriendItemDef.IDX_ProviderType));
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_PhoneNo == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_PhoneNo = c.getColumnIndex("COL_PhoneNo");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_PhoneNo >= 0)
			o.setPhoneNo(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_PhoneNo));
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_voicemsg == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_voicemsg = c.getColumnIndex("COL_voicemsg");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_voicemsg >= 0)
			o.setVoicemsg(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_voicemsg));
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_repeatedUser == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_repeatedUser = c.getColumnIndex("COL_repeatedUser");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_repeatedUser >= 0)
			o.setRepeatedUser(c.getInt(TABLES4SweetLoverBasic.FriendItemDef.IDX_repeatedUser));
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_pics == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_pics = c.getColumnIndex("COL_pics");
		// The index for pics is still looked up and cached even though no value is copied, so
		// every listed column ends up with a cached position.
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_pics >= 0) {
			// this column is not copied into the item
		}
								
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_hourPrice == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_hourPrice = c.getColumnIndex("COL_hourPrice");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_hourPrice >= 0)
			o.setHourPrice(c.getInt(TABLES4SweetLoverBasic.FriendItemDef.IDX_hourPrice));
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_userScore == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_userScore = c.getColumnIndex("COL_userScore");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_userScore >= 0)
			o.setUserScore(c.getInt(TABLES4SweetLoverBasic.FriendItemDef.IDX_userScore));
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_speedStarNumber == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_speedStarNumber = c.getColumnIndex("COL_speedStarNumber");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_speedStarNumber >= 0)
			o.setSpeedStarNumber(c.getFloat(TABLES4SweetLoverBasic.FriendItemDef.IDX_speedStarNumber));
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_topicStarNumber == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_topicStarNumber = c.getColumnIndex("COL_topicStarNumber");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_topicStarNumber >= 0)
			o.setTopicStarNumber(c.getFloat(TABLES4SweetLoverBasic.FriendItemDef.IDX_topicStarNumber));
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_voiceStarNumber == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_voiceStarNumber = c.getColumnIndex("COL_voiceStarNumber");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_voiceStarNumber >= 0)
			o.setVoiceStarNumber(c.getFloat(TABLES4SweetLoverBasic.FriendItemDef.IDX_voiceStarNumber));
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_payClazz == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_payClazz = c.getColumnIndex("COL_payClazz");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_payClazz >= 0)
			o.setPayClazz(c.getInt(TABLES4SweetLoverBasic.FriendItemDef.IDX_payClazz));
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_audioPrice == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_audioPrice = c.getColumnIndex("COL_audioPrice");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_audioPrice >= 0)
			o.setAudioPrice(c.getInt(TABLES4SweetLoverBasic.FriendItemDef.IDX_audioPrice));
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_professional == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_professional = c.getColumnIndex("COL_professional");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_professional >= 0)
			o.setProfessional(c.getInt(TABLES4SweetLoverBasic.FriendItemDef.IDX_professional));
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_memberShip == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_memberShip = c.getColumnIndex("COL_memberShip");
		// As with pics, the index is looked up and cached but the value is left out of the item.
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_memberShip >= 0) {
			// this column is not copied into the item
		}
								
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_authen == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_authen = c.getColumnIndex("COL_authen");
		// As with pics, the index is looked up and cached but the value is left out of the item.
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_authen >= 0) {
			// this column is not copied into the item
		}
								
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_invitationCode == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_invitationCode = c.getColumnIndex("COL_invitationCode");
		// Each column added to this method needs its IDX_ field in FriendItemDef to start at -1. A
		// field that starts at 0 skips the lookup and reads column 0 instead.
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_invitationCode >= 0)
			o.setInvitationCode(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_invitationCode));
	}

	public static ContentValues ObjectToMap(FriendItem o, boolean autoId) {
		ContentValues cv = new ContentValues();
		// The generated key is written back into the caller's object, so after the call it holds
		// the same id as the row. An id that is already set is kept. With autoId false and no id,
		// PK_id is stored as null.
		if (autoId && o.getId() == null) {
			o.setId(Id.getAndIncrement());
		}
		cv.put("PK_id", o.getId());
		cv.put("COL_Name", o.getName()) ;
		cv.put("COL_PortraitUrl", o.getPortraitUrl()) ;
		cv.put("COL_Gender", o.getGender()) ;
		cv.put("COL_Birthday", o.getBirthday()) ;
		cv.put("COL_EmotionState", o.getEmotionState()) ;
		cv.put("COL_Profession", o.getProfession()) ;
		cv.put("COL_School", o.getSchool()) ;
		cv.put("COL_Company", o.getCompany()) ;
		cv.put("COL_City", o.getCity()) ;
		cv.put("COL_FavoriteMovie", o.getFavoriteMovie()) ;
		cv.put("COL_FavoriteColor", o.getFavoriteColor()) ;
		cv.put("COL_FavoriteAnimal", o.getFavoriteAnimal()) ;
		cv.put("COL_FavoriteFood", o.getFavoriteFood()) ;
		cv.put("COL_Favor", o.getFavor()) ;
		cv.put("COL_Speciality", o.getSpeciality()) ;
		cv.put("COL_Sign", o.getSign()) ;
		cv.put("COL_Price", o.getPrice()) ;
		cv.put("COL_Estimate", o.getEstimate()) ;
		cv.put("COL_Tag", o.getTag()) ;
		cv.put("COL_Age", o.getAge()) ;
		cv.put("COL_orderCount", o.getOrderCount()) ;
		cv.put("COL_commentCount", o.getCommentCount()) ;
		cv.put("COL_Fake", o.getFake()) ;
		cv.put("COL_serviceStatus", o.getServiceStatus()) ;
		cv.put("COL_constellation", o.getConstellation()) ;
		cv.put("COL_favoriteTopic", o.getFavoriteTopic()) ;
		cv.put("COL_isProvider", o.getIsProvider()) ;
		cv.put("COL_introduce", o.getIntroduce()) ;
		cv.put("COL_ProviderLevel", o.getProviderLevel()) ;
		cv.put("COL_ProviderScore", o.getProviderScore()) ;
		cv.put("COL_ProviderType", o.getProviderType()) ;
		cv.put("COL_PhoneNo", o.getPhoneNo()) ;
		cv.put("COL_voicemsg", o.getVoicemsg()) ;
		cv.put("COL_repeatedUser", o.getRepeatedUser()) ;
		cv.put("COL_hourPrice", o.getHourPrice()) ;
		cv.put("COL_userScore", o.getUserScore()) ;
		cv.put("COL_speedStarNumber", o.getSpeedStarNumber()) ;
		cv.put("COL_topicStarNumber", o.getTopicStarNumber()) ;
		cv.put("COL_voiceStarNumber", o.getVoiceStarNumber()) ;
		cv.put("COL_payClazz", o.getPayClazz()) ;
		cv.put("COL_audioPrice", o.getAudioPrice()) ;
		cv.put("COL_professional", o.getProfessional()) ;
		cv.put("COL_invitationCode", o.getInvitationCode()) ;
		return cv;
	}

	/**
	 * Builds one ContentValues per item, in list order. An empty list gives an empty array. With
	 * autoId, every item still missing an id gets one set on it.
	 */
	private static ContentValues[] GiftItemToMaps(ArrayList<GiftItem> objects, boolean autoId) {
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for (int i = 0; i < objects.size(); i++) {
			GiftItem o = objects.get(i);
			ContentValues cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}

	/**
	 * Column indexes are cached in static fields of GiftItemDef on first use and reused for every
	 * later cursor. So all cursors passed here must have the same column layout. A column the
	 * cursor lacks gives -1 and is looked up again on the next call. Fields whose column is
	 * missing keep their current value on the object.
	 */
	public static void MapToObject(Cursor c, GiftItem o) {
		if (GiftItemDef.IDX_id == -1) {
			GiftItemDef.IDX_id = c.getColumnIndex("PK_id");
		}
		if (GiftItemDef.IDX_id >= 0) {
			o.setId(c.getLong(GiftItemDef.IDX_id)) ;
		}
		if (GiftItemDef.IDX_name == -1) {
			GiftItemDef.IDX_name = c.getColumnIndex("COL_name");
		}
		if (GiftItemDef.IDX_name >= 0) {
			o.setName(c.getString(GiftItemDef.IDX_name)) ;
		}
		if (GiftItemDef.IDX_picUrl == -1) {
			GiftItemDef.IDX_picUrl = c.getColumnIndex("COL_picUrl");
		}
		if (GiftItemDef.IDX_picUrl >= 0) {
			o.setPicUrl(c.getString(GiftItemDef.IDX_picUrl)) ;
		}
		if (GiftItemDef.IDX_price == -1) {
			GiftItemDef.IDX_price = c.getColumnIndex("COL_price");
		}
		if (GiftItemDef.IDX_price >= 0) {
			o.setPrice(c.getInt(GiftItemDef.IDX_price)) ;
		}
		if (GiftItemDef.IDX_type == -1) {
			GiftItemDef.IDX_type = c.getColumnIndex("COL_type");
		}
		if (GiftItemDef.IDX_type >= 0) {
			o.setType(c.getInt(GiftItemDef.IDX_type)) ;
		}
		if (GiftItemDef.IDX_index == -1) {
			GiftItemDef.IDX_index = c.getColumnIndex("COL_index");
		}
		if (GiftItemDef.IDX_index >= 0) {
			o.setIndex(c.getFloat(GiftItemDef.IDX_index)) ;
		}
		if (GiftItemDef.IDX_effect == -1) {
			GiftItemDef.IDX_effect = c.getColumnIndex("COL_effect");
		}
		if (GiftItemDef.IDX_effect >= 0) {
			o.setEffect(c.getInt(GiftItemDef.IDX_effect)) ;
		}
	}

	/**
	 * Writes the same column names that MapToObject reads, so a row written here reads back into
	 * the same fields.
	 */
	public static ContentValues ObjectToMap(GiftItem o, boolean autoId) {
		ContentValues cv = new ContentValues();
		if (autoId && o.getId() == null) {
			o.setId(Id.getAndIncrement());
		}
		cv.put("PK_id", o.getId());
		cv.put("COL_name", o.getName()) ;
		cv.put("COL_picUrl", o.getPicUrl()) ;
		cv.put("COL_price", o.getPrice()) ;
		cv.put("COL_type", o.getType()) ;
		cv.put("COL_index", o.getIndex()) ;
		cv.put("COL_effect", o.getEffect()) ;
		return cv;
	}

	private static ContentValues[] InputLabelsToMaps(ArrayList<InputLabels> objects, boolean autoId) {
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for (int i = 0; i < objects.size(); i++) {
			InputLabels o = objects.get(i);
			ContentValues cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}

	public static void MapToObject(Cursor c, InputLabels o) {
		// The label is the key itself, so there is no generated id to read.
		if (InputLabelsDef.IDX_label == -1) {
			InputLabelsDef.IDX_label = c.getColumnIndex("PK_label");
		}
		if (InputLabelsDef.IDX_label >= 0) {
			o.setLabel(c.getString(InputLabelsDef.IDX_label)) ;
		}
	}

	/**
	 * autoId has no effect here, because the key is the label the caller supplies.
	 */
	public static ContentValues ObjectToMap(InputLabels o, boolean autoId) {
		ContentValues cv = new ContentValues();
		cv.put("PK_label", o.getLabel()) ;
		return cv;
	}

	private static ContentValues[] MemberShipDataToMaps(ArrayList<MemberShipData> objects, boolean autoId) {
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for (int i = 0; i < objects.size(); i++) {
			MemberShipData o = objects.get(i);
			ContentValues cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}

	public static void MapToObject(Cursor c, MemberShipData o) {
		// Uses the same static index caching as the GiftItem mapping, keyed on the
		// MemberShipDataDef fields.
		if (MemberShipDataDef.IDX_uid == -1) {
			MemberShipDataDef.IDX_uid = c.getColumnIndex("PK_uid");
		}
		if (MemberShipDataDef.IDX_uid >= 0) {
			o.setUid(c.getLong(MemberShipDataDef.IDX_uid)) ;
		}
		if (MemberShipDataDef.IDX_valid == -1) {
			MemberShipDataDef.IDX_valid = c.getColumnIndex("COL_valid");
		}
		if (MemberShipDataDef.IDX_valid >= 0) {
			o.setValid(c.getLong(MemberShipDataDef.IDX_valid)) ;
		}
		if (MemberShipDataDef.IDX_repeat == -1) {
			MemberShipDataDef.IDX_repeat = c.getColumnIndex("COL_repeat");
		}
		if (MemberShipDataDef.IDX_repeat >= 0) {
			o.setRepeat(c.getInt(MemberShipDataDef.IDX_repeat)) ;
		}
	}

	public static ContentValues ObjectToMap(MemberShipData o, boolean autoId) {
		ContentValues cv = new ContentValues();
		// Here the key is uid rather than id. A missing uid is drawn from the same shared counter
		// as the other tables.
		if (autoId && o.getUid() == null) {
			o.setUid(Id.getAndIncrement());
		}
		cv.put("PK_uid", o.getUid());
		cv.put("COL_valid", o.getValid()) ;
		cv.put("COL_repeat", o.getRepeat()) ;
		return cv;
	}

	private static ContentValues[] MessageItemToMaps(ArrayList<MessageItem> objects, boolean autoId) {
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for (int i = 0; i < objects.size(); i++) {
			MessageItem o = objects.get(i);
			ContentValues cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}

	public static void MapToObject(Cursor c, MessageItem o) {
		// Uses the same static index caching as the GiftItem mapping, keyed on the MessageItemDef
		// fields.
		if (MessageItemDef.IDX_id == -1) {
			MessageItemDef.IDX_id = c.getColumnIndex("PK_id");
		}
		if (MessageItemDef.IDX_id >= 0) {
			o.setId(c.getLong(MessageItemDef.IDX_id)) ;
		}
		if (MessageItemDef.IDX_messageType == -1) {
			MessageItemDef.IDX_messageType = c.getColumnIndex("COL_messageType");
		}
		if (MessageItemDef.IDX_messageType >= 0) {
			o.setMessageType(c.getString(MessageItemDef.IDX_messageType)) ;
		}
		if (MessageItemDef.IDX_messageTime == -1) {
			MessageItemDef.IDX_messageTime = c.getColumnIndex("COL_messageTime");
		}
		if (MessageItemDef.IDX_messageTime >= 0) {
			o.setMessageTime(c.getLong(MessageItemDef.IDX_messageTime)) ;
		}
		if (MessageItemDef.IDX_messageContent == -1) {
			MessageItemDef.IDX_messageContent = c.getColumnIndex("COL_messageContent");
		}
		if (MessageItemDef.IDX_messageContent >= 0) {
			o.setMessageContent(c.getString(MessageItemDef.IDX_messageContent)) ;
		}
		if (MessageItemDef.IDX_bannerUrl == -1) {
			MessageItemDef.IDX_bannerUrl = c.getColumnIndex("COL_bannerUrl");
		}
		if (MessageItemDef.IDX_bannerUrl >= 0) {
			o.setBannerUrl(c.getString(MessageItemDef.IDX_bannerUrl)) ;
		}
		if (MessageItemDef.IDX_Read == -1) {
			MessageItemDef.IDX_Read = c.getColumnIndex("COL_Read");
		}
		if (MessageItemDef.IDX_Read >= 0) {
			o.setRead(c.getInt(MessageItemDef.IDX_Read)) ;
		}
		if (MessageItemDef.IDX_userId == -1) {
			MessageItemDef.IDX_userId = c.getColumnIndex("COL_userId");
		}
		if (MessageItemDef.IDX_userId >= 0) {
			o.setUserId(c.getLong(MessageItemDef.IDX_userId)) ;
		}
	}

	public static ContentValues ObjectToMap(MessageItem o, boolean autoId) {
		ContentValues cv = new ContentValues();
		// Fills a missing id from the shared counter and writes it back to the message, so the
		// caller can use it once the row is stored.
		if (autoId && o.getId() == null) {
			o.setId(Id.getAndIncrement());
		}
		cv.put("PK_id", o.getId());
		cv.put("COL_messageType", o.getMessageType()) ;
		cv.put("COL_messageTime", o.getMessageTime()) ;
		cv.put("COL_messageContent", o.getMessageContent()) ;
		cv.put("COL_bannerUrl", o.getBannerUrl()) ;
		cv.put("COL_Read", o.getRead()) ;
		cv.put("COL_userId", o.getUserId()) ;
		return cv;
	}

	private static ContentValues[] OwnerInfoToMaps(ArrayList<OwnerInfo> objects, boolean autoId) {
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for (int i = 0; i < objects.size(); i++) {
			OwnerInfo o = objects.get(i);
			ContentValues cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}
	/**
	 * Copies the columns of the cursor's current row into the given OwnerInfo.
	 * Column indexes are looked up once and cached in OwnerInfoDef.
	 */
	public static void MapToObject(Cursor aCursor,OwnerInfo aOwnerInfo){
		// Holds only the index for the field being read. It is overwritten before each read and
		// carries nothing from one field to the next.
		int tmpIDX;
		//set id--
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_id == -1){
				// The cache stores a column position, not a name, so every cursor passed here must
				// have the same column order as the first cursor that resolved it. With a
				// different projection, the cached positions would point at other columns and feed
				// their values into these setters.
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_id = aCursor.getColumnIndex("PK_id");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_id;
			// When the column is absent, the setter is skipped and the object keeps whatever value
			// it already held. Reusing one OwnerInfo across several rows can therefore carry
			// fields over from an earlier row.
			if (tmpIDX>=0){
				// The caller must already have moved the cursor onto a row; nothing here moves it.
				// The id column is named PK_id, unlike the COL_ prefix every other field uses, so
				// renaming it means changing this lookup too.
				aOwnerInfo.setId(aCursor.getLong(tmpIDX));
			}
	   //set id--
		//set Name-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Name == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Name = aCursor.getColumnIndex("COL_Name");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Name;
			if (tmpIDX>=0){
				// getString can return null for an SQL NULL, and that null is passed straight to
				// the setter. String fields may end up null even when their column exists.
				aOwnerInfo.setName(aCursor.getString(tmpIDX));
			}
		//set Name-String---
		//set PortraitUrl-String---
				if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_PortraitUrl == -1){
					TABLES4SweetLoverBasic.OwnerInfoDef.IDX_PortraitUrl = aCursor.getColumnIndex("COL_PortraitUrl");
				}
				tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_PortraitUrl;
				if (tmpIDX>=0){
					aOwnerInfo.setPortraitUrl(aCursor.getString(tmpIDX));
				}
			//set PortraitUrl-String---
		//set Gender-Integer---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Gender == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Gender = aCursor.getColumnIndex("COL_Gender");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Gender;
			if (tmpIDX>=0){
				// getInt, getLong and getFloat return primitives and cannot report an SQL NULL. A
				// NULL in a numeric column is therefore not skipped; the setter receives a number,
				// and callers cannot tell it from a stored value.
				aOwnerInfo.setGender(aCursor.getInt(tmpIDX));
			}
		//set Gender-Integer---
		//set Birthday-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Birthday == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Birthday = aCursor.getColumnIndex("COL_Birthday");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Birthday;
			if (tmpIDX>=0){
				aOwnerInfo.setBirthday(aCursor.getString(tmpIDX));
			}
		//set Birthday-String---
		//set EmotionState-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_EmotionState == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_EmotionState = aCursor.getColumnIndex("COL_EmotionState");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_EmotionState;
			if (tmpIDX>=0){
				aOwnerInfo.setEmotionState(aCursor.getString(tmpIDX));
			}
		//set EmotionState-String---
		//set Profession-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Profession == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Profession = aCursor.getColumnIndex("COL_Profession");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Profession;
			if (tmpIDX>=0){
				aOwnerInfo.setProfession(aCursor.getString(tmpIDX));
			}
		//set Profession-String---
		//set School-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_School == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_School = aCursor.getColumnIndex("COL_School");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_School;
			if (tmpIDX>=0){
				aOwnerInfo.setSchool(aCursor.getString(tmpIDX));
			}
		//set School-String---
		//set Company-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Company == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Company = aCursor.getColumnIndex("COL_Company");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Company;
			if (tmpIDX>=0){
				aOwnerInfo.setCompany(aCursor.getString(tmpIDX));
			}
		//set Company-String---
		//set City-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_City == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_City = aCursor.getColumnIndex("COL_City");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_City;
			if (tmpIDX>=0){
				aOwnerInfo.setCity(aCursor.getString(tmpIDX));
			}
		//set City-String---
		//set FavoriteMovie-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_FavoriteMovie == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_FavoriteMovie = aCursor.getColumnIndex("COL_FavoriteMovie");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_FavoriteMovie;
			if (tmpIDX>=0){
				aOwnerInfo.setFavoriteMovie(aCursor.getString(tmpIDX));
			}
		//set FavoriteMovie-String---
		//set FavoriteColor-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_FavoriteColor == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_FavoriteColor = aCursor.getColumnIndex("COL_FavoriteColor");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_FavoriteColor;
			if (tmpIDX>=0){
				aOwnerInfo.setFavoriteColor(aCursor.getString(tmpIDX));
			}
		//set FavoriteColor-String---
		//set FavoriteAnimal-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_FavoriteAnimal == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_FavoriteAnimal = aCursor.getColumnIndex("COL_FavoriteAnimal");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_FavoriteAnimal;
			if (tmpIDX>=0){
				aOwnerInfo.setFavoriteAnimal(aCursor.getString(tmpIDX));
			}
		//set FavoriteAnimal-String---
		//set FavoriteFood-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_FavoriteFood == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_FavoriteFood = aCursor.getColumnIndex("COL_FavoriteFood");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_FavoriteFood;
			if (tmpIDX>=0){
				aOwnerInfo.setFavoriteFood(aCursor.getString(tmpIDX));
			}
		//set FavoriteFood-String---
		//set Favor-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Favor == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Favor = aCursor.getColumnIndex("COL_Favor");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Favor;
			if (tmpIDX>=0){
				aOwnerInfo.setFavor(aCursor.getString(tmpIDX));
			}
		//set Favor-String---
		//set Speciality-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Speciality == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Speciality = aCursor.getColumnIndex("COL_Speciality");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Speciality;
			if (tmpIDX>=0){
				aOwnerInfo.setSpeciality(aCursor.getString(tmpIDX));
			}
		//set Speciality-String---
		//set Sign-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Sign == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Sign = aCursor.getColumnIndex("COL_Sign");
			}

			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Sign;
			if (tmpIDX>=0){
				aOwnerInfo.setSign(aCursor.getString(tmpIDX));
			}
		//set Sign-String---
		//set Price-Integer---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Price == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Price = aCursor.getColumnIndex("COL_Price");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Price;
			if (tmpIDX>=0){
				aOwnerInfo.setPrice(aCursor.getInt(tmpIDX));
			}
		//set Price-Integer---
		//set Estimate-Float---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Estimate == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Estimate = aCursor.getColumnIndex("COL_Estimate");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Estimate;
			if (tmpIDX>=0){
				aOwnerInfo.setEstimate(aCursor.getFloat(tmpIDX));
			}
		//set Estimate-Float---
		//set Tag-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Tag == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Tag = aCursor.getColumnIndex("COL_Tag");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Tag;
			if (tmpIDX>=0){
				aOwnerInfo.setTag(aCursor.getString(tmpIDX));
			}
		//set Tag-String---
		//set Age-Integer---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Age == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Age = aCursor.getColumnIndex("COL_Age");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Age;
			if (tmpIDX>=0){
				aOwnerInfo.setAge(aCursor.getInt(tmpIDX));
			}
		//set Age-Integer---
		//set orderCount-Integer---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_orderCount == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_orderCount = aCursor.getColumnIndex("COL_orderCount");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_orderCount;
			if (tmpIDX>=0){
				aOwnerInfo.setOrderCount(aCursor.getInt(tmpIDX));
			}
		//set orderCount-Integer---
		//set commentCount-Integer---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_commentCount == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_commentCount = aCursor.getColumnIndex("COL_commentCount");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_commentCount;
			if (tmpIDX>=0){
				aOwnerInfo.setCommentCount(aCursor.getInt(tmpIDX));
			}
		//set commentCount-Integer---
		//set Fake-Integer---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Fake == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Fake = aCursor.getColumnIndex("COL_Fake");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Fake;
			if (tmpIDX>=0){
				aOwnerInfo.setFake(aCursor.getInt(tmpIDX));
			}
		//set Fake-Integer---
		//set serviceStatus-Integer---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_serviceStatus == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_serviceStatus = aCursor.getColumnIndex("COL_serviceStatus");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_serviceStatus;
			if (tmpIDX>=0){
				aOwnerInfo.setServiceStatus(aCursor.getInt(tmpIDX));
			}
		//set serviceStatus-Integer---
		//set constellation-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_constellation == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_constellation = aCursor.getColumnIndex("COL_constellation");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_constellation;
			if (tmpIDX>=0){
				aOwnerInfo.setConstellation(aCursor.getString(tmpIDX));
			}
		//set constellation-String---
		//set favoriteTopic-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_favoriteTopic == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_favoriteTopic = aCursor.getColumnIndex("COL_favoriteTopic");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_favoriteTopic;
			if (tmpIDX>=0){
				aOwnerInfo.setFavoriteTopic(aCursor.getString(tmpIDX));
			}
		//set favoriteTopic-String---
		//set isProvider-Integer---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_isProvider == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_isProvider = aCursor.getColumnIndex("COL_isProvider");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_isProvider;
			if (tmpIDX>=0){
				// isProvider is read as a plain int and passed through unchanged. It is not
				// narrowed to 0 or 1, so any stored number reaches the setter as is.
				aOwnerInfo.setIsProvider(aCursor.getInt(tmpIDX));
			}
		//set isProvider-Integer---
		//set introduce-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_introduce == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_introduce = aCursor.getColumnIndex("COL_introduce");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_introduce;
			if (tmpIDX>=0){
				aOwnerInfo.setIntroduce(aCursor.getString(tmpIDX));
			}
		//set introduce-String---
		//set ProviderLevel-Integer---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_ProviderLevel == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_ProviderLevel = aCursor.getColumnIndex("COL_ProviderLevel");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_ProviderLevel;
			if (tmpIDX>=0){
				aOwnerInfo.setProviderLevel(aCursor.getInt(tmpIDX));
			}
		//set ProviderLevel-Integer---
		//set ProviderScore-Integer---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_ProviderScore == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_ProviderScore = aCursor.getColumnIndex("COL_ProviderScore");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_ProviderScore;
			if (tmpIDX>=0){
				aOwnerInfo.setProviderScore(aCursor.getInt(tmpIDX));
			}
		//set ProviderScore-Integer---
		//set ProviderType-Integer---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_ProviderType == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_ProviderType = aCursor.getColumnIndex("COL_ProviderType");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_ProviderType;
			if (tmpIDX>=0){
				aOwnerInfo.setProviderType(aCursor.getInt(tmpIDX));
			}
		//set ProviderType-Integer---
		//set PhoneNo-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_PhoneNo == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_PhoneNo = aCursor.getColumnIndex("COL_PhoneNo");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_PhoneNo;
			if (tmpIDX>=0){
				aOwnerInfo.setPhoneNo(aCursor.getString(tmpIDX));
			}
			//set PhoneNo-String---
		//set voicemsg-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_voicemsg == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_voicemsg = aCursor.getColumnIndex("COL_voicemsg");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_voicemsg;
			if (tmpIDX>=0){
				aOwnerInfo.setVoicemsg(aCursor.getString(tmpIDX));
			}
		//set voicemsg-String---
		//set repeatedUser-Integer---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_repeatedUser == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_repeatedUser = aCursor.getColumnIndex("COL_repeatedUser");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_repeatedUser;
			if (tmpIDX>=0){
				aOwnerInfo.setRepeatedUser(aCursor.getInt(tmpIDX));
			}
		//set repeatedUser-Integer---
		//set pics---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_pics == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_pics = aCursor.getColumnIndex("COL_pics");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_pics;
			if (tmpIDX>=0){
			}
		//set pics---
		//set hourPrice-Integer---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_hourPrice == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_hourPrice = aCursor.getColumnIndex("COL_hourPrice");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_hourPrice;
			if (tmpIDX>=0){
				aOwnerInfo.setHourPrice(aCursor.getInt(tmpIDX));
			}
		//set hourPrice-Integer---
		//set userScore-Integer---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_userScore == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_userScore = aCursor.getColumnIndex("COL_userScore");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_userScore;
			if (tmpIDX>=0){
				aOwnerInfo.setUserScore(aCursor.getInt(tmpIDX));
			}
		//set userScore-Integer---
		//set speedStarNumber-Float---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_speedStarNumber == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_speedStarNumber = aCursor.getColumnIndex("COL_speedStarNumber");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_speedStarNumber;
			if (tmpIDX>=0){
				aOwnerInfo.setSpeedStarNumber(aCursor.getFloat(tmpIDX));
			}
		//set speedStarNumber-Float---
		//set topicStarNumber-Float---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_topicStarNumber == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_topicStarNumber = aCursor.getColumnIndex("COL_topicStarNumber");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_topicStarNumber;
			if (tmpIDX>=0){
				aOwnerInfo.setTopicStarNumber(aCursor.getFloat(tmpIDX));
			}
		//set topicStarNumber-Float---
		//set voiceStarNumber-Float---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_voiceStarNumber == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_voiceStarNumber = aCursor.getColumnIndex("COL_voiceStarNumber");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_voiceStarNumber;
			if (tmpIDX>=0){
				aOwnerInfo.setVoiceStarNumber(aCursor.getFloat(tmpIDX));
			}
		//set voiceStarNumber-Float---
		//set payClazz-Integer---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_payClazz == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_payClazz = aCursor.getColumnIndex("COL_payClazz");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_payClazz;
			if (tmpIDX>=0){
				aOwnerInfo.setPayClazz(aCursor.getInt(tmpIDX));
			}
		//set payClazz-Integer---
		//set audioPrice-Integer---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_audioPrice == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_audioPrice = aCursor.getColumnIndex("COL_audioPrice");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_audioPrice;
			if (tmpIDX>=0){
				aOwnerInfo.setAudioPrice(aCursor.getInt(tmpIDX));
			}
		//set audioPrice-Integer---
		//set professional-Integer---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_professional == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_professional = aCursor.getColumnIndex("COL_professional");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_professional;
			if (tmpIDX>=0){
				aOwnerInfo.setProfessional(aCursor.getInt(tmpIDX));
			}
		//set professional-Integer---
		//set MemberShip---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_memberShip == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_memberShip = aCursor.getColumnIndex("COL_memberShip");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_memberShip;
			if (tmpIDX>=0){
			}
		//set MemberShip---
		//set authen---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_authen == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_authen = aCursor.getColumnIndex("COL_authen");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_authen;
			if (tmpIDX>=0){
			}
		//set authen---
		//set invitationCode-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_invitationCode == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_invitationCode = aCursor.getColumnIndex("COL_invitationCode");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_invitationCode;
			if (tmpIDX>=0){
				aOwnerInfo.setInvitationCode(aCursor.getString(tmpIDX));
			}
		//set invitationCode-String---
	}

	/**
	 * Builds the insert/update values for an OwnerInfo. When autoId is set, the passed object
	 * itself is given an id, so the caller can read the assigned id after the call.
	 */
	public static ContentValues ObjectToMap(OwnerInfo o,
			boolean autoId) {
		ContentValues cv = new ContentValues();

		// An existing id is never overwritten. With autoId false and no id, the key is put with a
		// null value.
		if (autoId && o.getId() == null) {
			o.setId(Id.getAndIncrement());
		}

		// Each key must match the owner table's column names exactly. Here the key column is
		// written as PK_id.
		cv.put("PK_id", o.getId());
		cv.put("COL_Name", o.getName());
		cv.put("COL_PortraitUrl", o.getPortraitUrl());
		cv.put("COL_Gender", o.getGender());
		cv.put("COL_Birthday", o.getBirthday());

		cv.put("COL_EmotionState", o.getEmotionState());
		cv.put("COL_Profession", o.getProfession());
		cv.put("COL_School", o.getSchool());
		cv.put("COL_Company", o.getCompany());
		cv.put("COL_City", o.getCity());
		cv.put("COL_FavoriteMovie", o.getFavoriteMovie());

		cv.put("COL_FavoriteColor", o.getFavoriteColor());
		cv.put("COL_FavoriteAnimal", o.getFavoriteAnimal());
		cv.put("COL_FavoriteFood", o.getFavoriteFood());
		cv.put("COL_Favor", o.getFavor());
		cv.put("COL_Speciality", o.getSpeciality());
		cv.put("COL_Sign", o.getSign());
		cv.put("COL_Price", o.getPrice());

		cv.put("COL_Estimate", o.getEstimate());
		cv.put("COL_Tag", o.getTag());
		cv.put("COL_Age", o.getAge());
		cv.put("COL_orderCount", o.getOrderCount());
		cv.put("COL_commentCount", o.getCommentCount());
		cv.put("COL_Fake", o.getFake());

		cv.put("COL_serviceStatus", o.getServiceStatus());
		cv.put("COL_constellation", o.getConstellation());
		cv.put("COL_favoriteTopic", o.getFavoriteTopic());
		cv.put("COL_isProvider", o.getIsProvider());
		cv.put("COL_introduce", o.getIntroduce());
		cv.put("COL_ProviderLevel", o.getProviderLevel());
		cv.put("COL_ProviderScore", o.getProviderScore());

		cv.put("COL_ProviderType", o.getProviderType());
		cv.put("COL_PhoneNo", o.getPhoneNo());
		cv.put("COL_voicemsg", o.getVoicemsg());
		cv.put("COL_repeatedUser", o.getRepeatedUser());
		cv.put("COL_hourPrice", o.getHourPrice());
		cv.put("COL_userScore", o.getUserScore());
		cv.put("COL_speedStarNumber", o.getSpeedStarNumber());
		cv.put("COL_topicStarNumber", o.getTopicStarNumber());
		cv.put("COL_voiceStarNumber", o.getVoiceStarNumber());
		cv.put("COL_payClazz", o.getPayClazz());
		cv.put("COL_audioPrice", o.getAudioPrice());
		cv.put("COL_professional", o.getProfessional());
		cv.put("COL_invitationCode", o.getInvitationCode());

		return cv;
	}

	/**
	 * Maps each item in list order, so the output array lines up index for index with the input.
	 * Ids assigned along the way ascend in that same order. An empty list gives an empty array.
	 */
	private static ContentValues[] PaidOrderItemToMaps(
			ArrayList<PaidOrderItem> objects, boolean autoId) {
		ArrayList<ContentValues> cvs = new ArrayList<>();
		ContentValues cv = null;
		for (int i = 0; i < objects.size(); i++) {
			PaidOrderItem o = objects.get(i);
			cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[] {});
	}

	/**
	 * Copies the current row of the cursor into the given PaidOrderItem. The cursor must already
	 * be positioned on a row. The cached indexes are static, so every cursor passed here must have
	 * the same column layout as the first one. A cursor with a different projection would read the
	 * wrong columns.
	 */
	public static void MapToObject(Cursor c,
			PaidOrderItem o) {
		// Column indexes are looked up once and cached in the table definition.
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_Id == -1) {
			// A cached value of -1 means "not looked up yet". getColumnIndex also returns -1 for
			// an absent column, so an absent column is looked up again on every call rather than
			// cached.
			TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_Id = c
					.getColumnIndex("PK_Id");
		}
		// A column absent from the cursor leaves that field of the object unchanged instead of
		// failing.
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_Id >= 0)
			o.setId(c.getLong(TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_Id));
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_OrderStartTime == -1) {
			TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_OrderStartTime = c
					.getColumnIndex("COL_OrderStartTime");
		}
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_OrderStartTime >= 0)
			o.setOrderStartTime(c
					.getLong(TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_OrderStartTime));
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_OrderLastTime == -1) {
			TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_OrderLastTime = c
					.getColumnIndex("COL_OrderLastTime");
		}
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_OrderLastTime >= 0)
			o.setOrderLastTime(c
					.getInt(TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_OrderLastTime));
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_OrderState == -1) {
			TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_OrderState = c
					.getColumnIndex("COL_OrderState");
		}
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_OrderState >= 0)
			o.setOrderState(c
					.getInt(TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_OrderState));
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_OrderCreateTime == -1) {
			TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_OrderCreateTime = c
					.getColumnIndex("COL_OrderCreateTime");
		}
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_OrderCreateTime >= 0)
			o.setOrderCreateTime(c
					.getLong(TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_OrderCreateTime));
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_hasComment == -1) {
			TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_hasComment = c
					.getColumnIndex("COL_hasComment");
		}
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_hasComment >= 0)
			o.setHasComment(c
					.getInt(TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_hasComment));
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_reportValid == -1) {
			TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_reportValid = c
					.getColumnIndex("COL_reportValid");
		}
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_reportValid >= 0)
			o.setReportValid(c
					.getInt(TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_reportValid));
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_needComment == -1) {
			TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_needComment = c
					.getColumnIndex("COL_needComment");
		}
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_needComment >= 0)
			o.setNeedComment(c
					.getInt(TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_needComment));
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_orderLoverId == -1) {
			TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_orderLoverId = c
					.getColumnIndex("COL_orderLoverId");
		}
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_orderLoverId >= 0)
			o.setOrderLoverId(c
					.getLong(TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_orderLoverId));
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_OrderType == -1) {
			TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_OrderType = c
					.getColumnIndex("COL_OrderType");
		}
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_OrderType >= 0)
			o.setOrderType(c
					.getInt(TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_OrderType));
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_dueEndTime == -1) {
			TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_dueEndTime = c
					.getColumnIndex("COL_dueEndTime");
		}
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_dueEndTime >= 0)
			o.setDueEndTime(c
					.getLong(TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_dueEndTime));
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_dueStartTime == -1) {
			TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_dueStartTime = c
					.getColumnIndex("COL_dueStartTime");
		}
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_dueStartTime >= 0)
			o.setDueStartTime(c
					.getLong(TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_dueStartTime));
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_endTime == -1) {
			TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_endTime = c
					.getColumnIndex("COL_endTime");
		}
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_endTime >= 0)
			o.setEndTime(c
					.getLong(TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_endTime));
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_creatorId == -1) {
			TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_creatorId = c
					.getColumnIndex("COL_creatorId");
		}
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_creatorId >= 0)
			o.setCreatorId(c
					.getLong(TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_creatorId));
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_preOrderId == -1) {
			TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_preOrderId = c
					.getColumnIndex("COL_preOrderId");
		}
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_preOrderId >= 0)
			o.setPreOrderId(c
					.getLong(TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_preOrderId));
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_anonymousOrder == -1) {
			TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_anonymousOrder = c
					.getColumnIndex("COL_anonymousOrder");
		}
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_anonymousOrder >= 0)
			o.setAnonymousOrder(c
					.getInt(TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_anonymousOrder));
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_anonymousTopic == -1) {
			TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_anonymousTopic = c
					.getColumnIndex("COL_anonymousTopic");
		}
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_anonymousTopic >= 0)
			o.setAnonymousTopic(c
					.getString(TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_anonymousTopic));
	}

	/**
	 * Same contract as the OwnerInfo overload: with autoId, a null id on the passed object is
	 * filled in from the shared counter.
	 */
	public static ContentValues ObjectToMap(PaidOrderItem o,
			boolean autoId) {
		ContentValues cv = new ContentValues();

		if (autoId && o.getId() == null) {
			o.setId(Id.getAndIncrement());
		}

		// PK_Id here is the same name MapToObject looks up, so a row written by this method reads
		// back with its id.
		cv.put("PK_Id", o.getId());
		cv.put("COL_OrderStartTime", o.getOrderStartTime());
		cv.put("COL_OrderLastTime", o.getOrderLastTime());
		cv.put("COL_OrderState", o.getOrderState());
		cv.put("COL_OrderCreateTime", o.getOrderCreateTime());
		cv.put("COL_hasComment", o.getHasComment());
		cv.put("COL_reportValid", o.getReportValid());
		cv.put("COL_needComment", o.getNeedComment());
		cv.put("COL_orderLoverId", o.getOrderLoverId());
		cv.put("COL_OrderType", o.getOrderType());
		cv.put("COL_dueEndTime", o.getDueEndTime());
		cv.put("COL_dueStartTime", o.getDueStartTime());
		cv.put("COL_endTime", o.getEndTime());
		cv.put("COL_creatorId", o.getCreatorId());
		cv.put("COL_preOrderId", o.getPreOrderId());
		cv.put("COL_anonymousOrder", o.getAnonymousOrder());
		cv.put("COL_anonymousTopic", o.getAnonymousTopic());

		return cv;
	}

	private static ContentValues[] PicWallItemToMaps(
			ArrayList<PicWallItem> objects, boolean autoId) {
		ArrayList<ContentValues> cvs = new ArrayList<>();
		ContentValues cv = null;
		for (int i = 0; i < objects.size(); i++) {
			PicWallItem o = objects.get(i);
			cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[] {});
	}

	/**
	 * Reads the current cursor row into a PicWallItem, with the same caching and absent-column
	 * rules as the PaidOrderItem reader.
	 */
	public static void MapToObject(Cursor c,
			PicWallItem o) {
		if (TABLES4SweetLoverBasic.PicWallItemDef.IDX_picId == -1) {
			TABLES4SweetLoverBasic.PicWallItemDef.IDX_picId = c
					.getColumnIndex("PK_picId");
		}
		if (TABLES4SweetLoverBasic.PicWallItemDef.IDX_picId >= 0)
			o.setPicId(c.getLong(TABLES4SweetLoverBasic.PicWallItemDef.IDX_picId));
		if (TABLES4SweetLoverBasic.PicWallItemDef.IDX_type == -1) {
			TABLES4SweetLoverBasic.PicWallItemDef.IDX_type = c
					.getColumnIndex("COL_type");
		}
		if (TABLES4SweetLoverBasic.PicWallItemDef.IDX_type >= 0)
			o.setType(c.getInt(TABLES4SweetLoverBasic.PicWallItemDef.IDX_type));
		if (TABLES4SweetLoverBasic.PicWallItemDef.IDX_picUrl == -1) {
			TABLES4SweetLoverBasic.PicWallItemDef.IDX_picUrl = c
					.getColumnIndex("COL_picUrl");
		}
		if (TABLES4SweetLoverBasic.PicWallItemDef.IDX_picUrl >= 0)
			o.setPicUrl(c.getString(TABLES4SweetLoverBasic.PicWallItemDef.IDX_picUrl));
		if (TABLES4SweetLoverBasic.PicWallItemDef.IDX_userId == -1) {
			TABLES4SweetLoverBasic.PicWallItemDef.IDX_userId = c
					.getColumnIndex("COL_userId");
		}
		if (TABLES4SweetLoverBasic.PicWallItemDef.IDX_userId >= 0)
			o.setUserId(c
					.getLong(TABLES4SweetLoverBasic.PicWallItemDef.IDX_userId));
		if (TABLES4SweetLoverBasic.PicWallItemDef.IDX_createAt == -1) {
			TABLES4SweetLoverBasic.PicWallItemDef.IDX_createAt = c
					.getColumnIndex("COL_createAt");
		}
		if (TABLES4SweetLoverBasic.PicWallItemDef.IDX_createAt >= 0)
			o.setCreateAt(c
					.getLong(TABLES4SweetLoverBasic.PicWallItemDef.IDX_createAt));
		if (TABLES4SweetLoverBasic.PicWallItemDef.IDX_index == -1) {
			TABLES4SweetLoverBasic.PicWallItemDef.IDX_index = c
					.getColumnIndex("COL_index");
		}
		if (TABLES4SweetLoverBasic.PicWallItemDef.IDX_index >= 0)
			o.setIndex(c.getInt(TABLES4SweetLoverBasic.PicWallItemDef.IDX_index));
	}

	public static ContentValues ObjectToMap(PicWallItem o,
			boolean autoId) {
		ContentValues cv = new ContentValues();

		// For this type the generated key is picId, not a field named id.
		if (autoId && o.getPicId() == null) {
			o.setPicId(Id.getAndIncrement());
		}

		cv.put("PK_picId", o.getPicId());
		cv.put("COL_type", o.getType());
		cv.put("COL_picUrl", o.getPicUrl());
		cv.put("COL_userId", o.getUserId());
		cv.put("COL_createAt", o.getCreateAt());
		cv.put("COL_index", o.getIndex());

		return cv;
	}

	private static ContentValues[] TaskItemToMaps(
			ArrayList<TaskItem> objects, boolean autoId) {
		ArrayList<ContentValues> cvs = new ArrayList<>();
		ContentValues cv = null;
		for (int i = 0; i < objects.size(); i++) {
			TaskItem o = objects.get(i);
			cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[] {});
	}

	public static void MapToObject(Cursor c,
			TaskItem o) {
		// TaskItemDef has its own IDX_type cache, separate from PicWallItemDef.IDX_type. The two
		// tables can place COL_type at different positions without clashing.
		if (TABLES4SweetLoverBasic.TaskItemDef.IDX_taskId == -1) {
			TABLES4SweetLoverBasic.TaskItemDef.IDX_taskId = c
					.getColumnIndex("PK_taskId");
		}
		if (TABLES4SweetLoverBasic.TaskItemDef.IDX_taskId >= 0)
			o.setTaskId(c.getLong(TABLES4SweetLoverBasic.TaskItemDef.IDX_taskId));
		if (TABLES4SweetLoverBasic.TaskItemDef.IDX_taskName == -1) {
			TABLES4SweetLoverBasic.TaskItemDef.IDX_taskName = c
					.getColumnIndex("COL_taskName");
		}
		if (TABLES4SweetLoverBasic.TaskItemDef.IDX_taskName >= 0)
			o.setTaskName(c
					.getString(TABLES4SweetLoverBasic.TaskItemDef.IDX_taskName));
		if (TABLES4SweetLoverBasic.TaskItemDef.IDX_taskReward == -1) {
			TABLES4SweetLoverBasic.TaskItemDef.IDX_taskReward = c
					.getColumnIndex("COL_taskReward");
		}
		if (TABLES4SweetLoverBasic.TaskItemDef.IDX_taskReward >= 0)
			o.setTaskReward(c
					.getInt(TABLES4SweetLoverBasic.TaskItemDef.IDX_taskReward));
		if (TABLES4SweetLoverBasic.TaskItemDef.IDX_taskDesc == -1) {
			TABLES4SweetLoverBasic.TaskItemDef.IDX_taskDesc = c
					.getColumnIndex("COL_taskDesc");
		}
		if (TABLES4SweetLoverBasic.TaskItemDef.IDX_taskDesc >= 0)
			o.setTaskDesc(c
					.getString(TABLES4SweetLoverBasic.TaskItemDef.IDX_taskDesc));
		if (TABLES4SweetLoverBasic.TaskItemDef.IDX_finish == -1) {
			TABLES4SweetLoverBasic.TaskItemDef.IDX_finish = c
					.getColumnIndex("COL_finish");
		}
		if (TABLES4SweetLoverBasic.TaskItemDef.IDX_finish >= 0)
			o.setFinish(c.getInt(TABLES4SweetLoverBasic.TaskItemDef.IDX_finish));
		if (TABLES4SweetLoverBasic.TaskItemDef.IDX_type == -1) {
			TABLES4SweetLoverBasic.TaskItemDef.IDX_type = c
					.getColumnIndex("COL_type");
		}
		if (TABLES4SweetLoverBasic.TaskItemDef.IDX_type >= 0)
			o.setType(c.getInt(TABLES4SweetLoverBasic.TaskItemDef.IDX_type));
	}

	public static ContentValues ObjectToMap(TaskItem o,
			boolean autoId) {
		ContentValues cv = new ContentValues();

		// For this type the generated key is taskId. An id already set by the caller is kept as
		// is.
		if (autoId && o.getTaskId() == null) {
			o.setTaskId(Id.getAndIncrement());
		}

		cv.put("PK_taskId", o.getTaskId());
		cv.put("COL_taskName", o.getTaskName());
		cv.put("COL_taskReward", o.getTaskReward());
		cv.put("COL_taskDesc", o.getTaskDesc());
		cv.put("COL_finish", o.getFinish());
		cv.put("COL_type", o.getType());

		return cv;
	}

	/**
	 * Same pattern as the other list helpers: items are mapped in list order through the matching
	 * ObjectToMap overload, and an empty list gives an empty array.
	 */
	private static ContentValues[] AnonymousInitialToMaps(
			ArrayList<AnonymousInitial> objects, boolean autoId) {
		ArrayList<ContentValues> cvs = new ArrayList<>();
		ContentValues cv = null;
		for (int i = 0; i < objects.size(); i++) {
			AnonymousInitial o = objects.get(i);
			cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[] {});
	}

    public static void MapToObject(Cursor c, AnonymousInitial o) {
    	// The column index is looked up on first use and cached in a static field, so every cursor
    	// passed here must have the same column layout as the first one. The value -1 means not
    	// yet resolved. A column that is absent from the cursor stays at -1 and is looked up again
    	// on every call.
    	if (TABLES4SweetLoverBasic.AnonymousInitialDef.IDX_id == -1) {
    		TABLES4SweetLoverBasic.AnonymousInitialDef.IDX_id = c.getColumnIndex("PK_id");
    	}
		// A missing column leaves the object's field as it was instead of failing.
		if (TABLES4SweetLoverBasic.AnonymousInitialDef.IDX_id >= 0) {
			o.setId(c.getLong(TABLES4SweetLoverBasic.AnonymousInitialDef.IDX_id));
		}
    	if (TABLES4SweetLoverBasic.AnonymousInitialDef.IDX_name == -1) {
    		TABLES4SweetLoverBasic.AnonymousInitialDef.IDX_name = c.getColumnIndex("COL_name");
    	}
		if (TABLES4SweetLoverBasic.AnonymousInitialDef.IDX_name >= 0) {
			o.setName(c.getString(TABLES4SweetLoverBasic.AnonymousInitialDef.IDX_name));
		}
    	if (TABLES4SweetLoverBasic.AnonymousInitialDef.IDX_portraitUrl == -1) {
    		TABLES4SweetLoverBasic.AnonymousInitialDef.IDX_portraitUrl = c.getColumnIndex("COL_portraitUrl");
    	}
		if (TABLES4SweetLoverBasic.AnonymousInitialDef.IDX_portraitUrl >= 0) {
			o.setPortraitUrl(c.getString(TABLES4SweetLoverBasic.AnonymousInitialDef.IDX_portraitUrl));
		}
	}
	
    public static ContentValues ObjectToMap(AnonymousInitial o, boolean autoId) {
		ContentValues cv = new ContentValues();
		// Only a null id is replaced, and the object passed in is updated, so the caller sees the
		// key that was written. With autoId false, a null id goes into the row as SQL NULL.
		if (autoId && o.getId() == null) o.setId(Id.getAndIncrement());
		cv.put("PK_id", o.getId());
	    cv.put("COL_name", o.getName());
	    cv.put("COL_portraitUrl", o.getPortraitUrl());
		return cv;
	}
    
    /**
     * Keeps list order, and an empty list gives an empty array. With autoId, null ids are filled
     * in that order. Three new objects with the counter at 5000 get 5000, 5001 and 5002, unless
     * another thread draws a key in between.
     */
    private static ContentValues[] AnonymousOpponentToMaps(ArrayList<AnonymousOpponent> objects, boolean autoId) {
    	ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for (int i = 0; i < objects.size(); i++) {
			AnonymousOpponent o = objects.get(i);
			ContentValues cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}

	public static void MapToObject(Cursor c, AnonymousOpponent o) {
    	if (TABLES4SweetLoverBasic.AnonymousOpponentDef.IDX_id == -1) {
    		TABLES4SweetLoverBasic.AnonymousOpponentDef.IDX_id = c.getColumnIndex("PK_id");
    	}
		if (TABLES4SweetLoverBasic.AnonymousOpponentDef.IDX_id >= 0) {
			o.setId(c.getLong(TABLES4SweetLoverBasic.AnonymousOpponentDef.IDX_id));
		}
    	if (TABLES4SweetLoverBasic.AnonymousOpponentDef.IDX_name == -1) {
    		TABLES4SweetLoverBasic.AnonymousOpponentDef.IDX_name = c.getColumnIndex("COL_name");
    	}
		if (TABLES4SweetLoverBasic.AnonymousOpponentDef.IDX_name >= 0) {
			o.setName(c.getString(TABLES4SweetLoverBasic.AnonymousOpponentDef.IDX_name));
		}
    	if (TABLES4SweetLoverBasic.AnonymousOpponentDef.IDX_portraitUrl == -1) {
    		TABLES4SweetLoverBasic.AnonymousOpponentDef.IDX_portraitUrl = c.getColumnIndex("COL_portraitUrl");
    	}
		if (TABLES4SweetLoverBasic.AnonymousOpponentDef.IDX_portraitUrl >= 0) {
			o.setPortraitUrl(c.getString(TABLES4SweetLoverBasic.AnonymousOpponentDef.IDX_portraitUrl));
		}
	}
	
    public static ContentValues ObjectToMap(AnonymousOpponent o, boolean autoId) {
		ContentValues cv = new ContentValues();
		if (autoId && o.getId() == null) o.setId(Id.getAndIncrement());
		cv.put("PK_id", o.getId());
	    cv.put("COL_name", o.getName());
	    cv.put("COL_portraitUrl", o.getPortraitUrl());
		return cv;
	}
    
    private static ContentValues[] DataStampToMaps(ArrayList<DataStamp> objects, boolean autoId) {
    	ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for (int i = 0; i < objects.size(); i++) {
			DataStamp o = objects.get(i);
			ContentValues cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}

	/**
	 * This type is keyed by the list name string, so it has no generated key.
	 */
	public static void MapToObject(Cursor c, DataStamp o) {
    	if (TABLES4SweetLoverBasic.DataStampDef.IDX_listName == -1) {
    		TABLES4SweetLoverBasic.DataStampDef.IDX_listName = c.getColumnIndex("PK_listName");
    	}
		if (TABLES4SweetLoverBasic.DataStampDef.IDX_listName >= 0) {
			o.setListName(c.getString(TABLES4SweetLoverBasic.DataStampDef.IDX_listName));
		}
    	if (TABLES4SweetLoverBasic.DataStampDef.IDX_createAt == -1) {
    		TABLES4SweetLoverBasic.DataStampDef.IDX_createAt = c.getColumnIndex("COL_createAt");
    	}
		if (TABLES4SweetLoverBasic.DataStampDef.IDX_createAt >= 0) {
			o.setCreateAt(c.getLong(TABLES4SweetLoverBasic.DataStampDef.IDX_createAt));
		}
    	if (TABLES4SweetLoverBasic.DataStampDef.IDX_updateAt == -1) {
    		TABLES4SweetLoverBasic.DataStampDef.IDX_updateAt = c.getColumnIndex("COL_updateAt");
    	}
		if (TABLES4SweetLoverBasic.DataStampDef.IDX_updateAt >= 0) {
			o.setUpdateAt(c.getLong(TABLES4SweetLoverBasic.DataStampDef.IDX_updateAt));
		}
    	if (TABLES4SweetLoverBasic.DataStampDef.IDX_count == -1) {
    		TABLES4SweetLoverBasic.DataStampDef.IDX_count = c.getColumnIndex("COL_count");
    	}
		if (TABLES4SweetLoverBasic.DataStampDef.IDX_count >= 0) {
			o.setCount(c.getInt(TABLES4SweetLoverBasic.DataStampDef.IDX_count));
		}
    	if (TABLES4SweetLoverBasic.DataStampDef.IDX_where == -1) {
    		TABLES4SweetLoverBasic.DataStampDef.IDX_where = c.getColumnIndex("COL_where");
    	}
		if (TABLES4SweetLoverBasic.DataStampDef.IDX_where >= 0) {
			o.setWhere(c.getString(TABLES4SweetLoverBasic.DataStampDef.IDX_where));
		}
    	if (TABLES4SweetLoverBasic.DataStampDef.IDX_orderby == -1) {
    		TABLES4SweetLoverBasic.DataStampDef.IDX_orderby = c.getColumnIndex("COL_orderby");
    	}
		if (TABLES4SweetLoverBasic.DataStampDef.IDX_orderby >= 0) {
			o.setOrderby(c.getString(TABLES4SweetLoverBasic.DataStampDef.IDX_orderby));
		}
	}
	
    /**
     * autoId has no effect here. The caller must set the list name because it is the key column.
     */
    public static ContentValues ObjectToMap(DataStamp o, boolean autoId) {
		ContentValues cv = new ContentValues();
	    cv.put("PK_listName", o.getListName());
	    cv.put("COL_createAt", o.getCreateAt());
	    cv.put("COL_updateAt", o.getUpdateAt());
	    cv.put("COL_count", o.getCount());
	    cv.put("COL_where", o.getWhere());
	    cv.put("COL_orderby", o.getOrderby());
		return cv;
	}
    
    private static ContentValues[] FastOrderTopicToMaps(ArrayList<FastOrderTopic> objects, boolean autoId) {
    	ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for (int i = 0; i < objects.size(); i++) {
			FastOrderTopic o = objects.get(i);
			ContentValues cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}

	public static void MapToObject(Cursor c, FastOrderTopic o) {
    	if (TABLES4SweetLoverBasic.FastOrderTopicDef.IDX_id == -1) {
    		TABLES4SweetLoverBasic.FastOrderTopicDef.IDX_id = c.getColumnIndex("PK_id");
    	}
		if (TABLES4SweetLoverBasic.FastOrderTopicDef.IDX_id >= 0) {
			o.setId(c.getLong(TABLES4SweetLoverBasic.FastOrderTopicDef.IDX_id));
		}
    	if (TABLES4SweetLoverBasic.FastOrderTopicDef.IDX_topicType == -1) {
    		TABLES4SweetLoverBasic.FastOrderTopicDef.IDX_topicType = c.getColumnIndex("COL_topicType");
    	}
		if (TABLES4SweetLoverBasic.FastOrderTopicDef.IDX_topicType >= 0) {
			o.setTopicType(c.getInt(TABLES4SweetLoverBasic.FastOrderTopicDef.IDX_topicType));
		}
    	if (TABLES4SweetLoverBasic.FastOrderTopicDef.IDX_topic == -1) {
    		TABLES4SweetLoverBasic.FastOrderTopicDef.IDX_topic = c.getColumnIndex("COL_topic");
    	}
		if (TABLES4SweetLoverBasic.FastOrderTopicDef.IDX_topic >= 0) {
			o.setTopic(c.getString(TABLES4SweetLoverBasic.FastOrderTopicDef.IDX_topic));
		}
	}
	
    public static ContentValues ObjectToMap(FastOrderTopic o, boolean autoId) {
		ContentValues cv = new ContentValues();
		if (autoId && o.getId() == null) o.setId(Id.getAndIncrement());
		cv.put("PK_id", o.getId());
	    cv.put("COL_topicType", o.getTopicType());
	    cv.put("COL_topic", o.getTopic());
		return cv;
	}
    
    private static ContentValues[] FilteredFriendToMaps(ArrayList<FilteredFriend> objects, boolean autoId) {
    	ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for (int i = 0; i < objects.size(); i++) {
			FilteredFriend o = objects.get(i);
			ContentValues cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}

	/**
	 * The key here is the string ffId. The id is an ordinary column for this type, not the key.
	 */
	public static void MapToObject(Cursor c, FilteredFriend o) {
    	if (TABLES4SweetLoverBasic.FilteredFriendDef.IDX_ffId == -1) {
    		TABLES4SweetLoverBasic.FilteredFriendDef.IDX_ffId = c.getColumnIndex("PK_ffId");
    	}
		if (TABLES4SweetLoverBasic.FilteredFriendDef.IDX_ffId >= 0) {
			o.setFfId(c.getString(TABLES4SweetLoverBasic.FilteredFriendDef.IDX_ffId));
		}
    	if (TABLES4SweetLoverBasic.FilteredFriendDef.IDX_id == -1) {
    		TABLES4SweetLoverBasic.FilteredFriendDef.IDX_id = c.getColumnIndex("COL_id");
    	}
		if (TABLES4SweetLoverBasic.FilteredFriendDef.IDX_id >= 0) {
			o.setId(c.getLong(TABLES4SweetLoverBasic.FilteredFriendDef.IDX_id));
		}
    	if (TABLES4SweetLoverBasic.FilteredFriendDef.IDX_gender == -1) {
    		TABLES4SweetLoverBasic.FilteredFriendDef.IDX_gender = c.getColumnIndex("COL_gender");
    	}
		if (TABLES4SweetLoverBasic.FilteredFriendDef.IDX_gender >= 0) {
			o.setGender(c.getInt(TABLES4SweetLoverBasic.FilteredFriendDef.IDX_gender));
		}
    	if (TABLES4SweetLoverBasic.FilteredFriendDef.IDX_seq == -1) {
    		TABLES4SweetLoverBasic.FilteredFriendDef.IDX_seq = c.getColumnIndex("COL_seq");
    	}
		if (TABLES4SweetLoverBasic.FilteredFriendDef.IDX_seq >= 0) {
			o.setSeq(c.getInt(TABLES4SweetLoverBasic.FilteredFriendDef.IDX_seq));
		}
    	if (TABLES4SweetLoverBasic.FilteredFriendDef.IDX_groupName == -1) {
    		TABLES4SweetLoverBasic.FilteredFriendDef.IDX_groupName = c.getColumnIndex("COL_groupName");
    	}
		if (TABLES4SweetLoverBasic.FilteredFriendDef.IDX_groupName >= 0) {
			o.setGroupName(c.getString(TABLES4SweetLoverBasic.FilteredFriendDef.IDX_groupName));
		}
    	if (TABLES4SweetLoverBasic.FilteredFriendDef.IDX_desc == -1) {
    		TABLES4SweetLoverBasic.FilteredFriendDef.IDX_desc = c.getColumnIndex("COL_desc");
    	}
		if (TABLES4SweetLoverBasic.FilteredFriendDef.IDX_desc >= 0) {
			o.setDesc(c.getString(TABLES4SweetLoverBasic.FilteredFriendDef.IDX_desc));
		}
	}
	
    /**
     * autoId has no effect. The caller must set ffId, and id is written as given, including null.
     */
    public static ContentValues ObjectToMap(FilteredFriend o, boolean autoId) {
		ContentValues cv = new ContentValues();
	    cv.put("PK_ffId", o.getFfId());
	    cv.put("COL_id", o.getId());
	    cv.put("COL_gender", o.getGender());
	    cv.put("COL_seq", o.getSeq());
	    cv.put("COL_groupName", o.getGroupName());
	    cv.put("COL_desc", o.getDesc());
		return cv;
	}
    
    private static ContentValues[] GreetingToMaps(ArrayList<Greeting> objects, boolean autoId) {
    	ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for (int i = 0; i < objects.size(); i++) {
			Greeting o = objects.get(i);
			ContentValues cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}

	public static void MapToObject(Cursor c, Greeting o) {
    	if (TABLES4SweetLoverBasic.GreetingDef.IDX_friendId == -1) {
    		TABLES4SweetLoverBasic.GreetingDef.IDX_friendId = c.getColumnIndex("PK_friendId");
    	}
		if (TABLES4SweetLoverBasic.GreetingDef.IDX_friendId >= 0) {
			o.setFriendId(c.getLong(TABLES4SweetLoverBasic.GreetingDef.IDX_friendId));
		}
    	if (TABLES4SweetLoverBasic.GreetingDef.IDX_ts == -1) {
    		TABLES4SweetLoverBasic.GreetingDef.IDX_ts = c.getColumnIndex("COL_ts");
    	}
		if (TABLES4SweetLoverBasic.GreetingDef.IDX_ts >= 0) {
			o.setTs(c.getLong(TABLES4SweetLoverBasic.GreetingDef.IDX_ts));
		}
	}
	
    public static ContentValues ObjectToMap(Greeting o, boolean autoId) {
		ContentValues cv = new ContentValues();
		// For this type the friend id is the key, so a missing one is drawn from the same counter
		// as the other tables' ids.
		if (autoId && o.getFriendId() == null) o.setFriendId(Id.getAndIncrement());
		cv.put("PK_friendId", o.getFriendId());
	    cv.put("COL_ts", o.getTs());
		return cv;
	}
    
    private static ContentValues[] NewProviderToMaps(ArrayList<NewProvider> objects, boolean autoId) {
    	ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for (int i = 0; i < objects.size(); i++) {
			NewProvider o = objects.get(i);
			ContentValues cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}

	public static void MapToObject(Cursor c, NewProvider o) {
    	if (TABLES4SweetLoverBasic.NewProviderDef.IDX_id == -1) {
    		TABLES4SweetLoverBasic.NewProviderDef.IDX_id = c.getColumnIndex("PK_id");
    	}
		if (TABLES4SweetLoverBasic.NewProviderDef.IDX_id >= 0) {
			o.setId(c.getLong(TABLES4SweetLoverBasic.NewProviderDef.IDX_id));
		}
    	if (TABLES4SweetLoverBasic.NewProviderDef.IDX_seq == -1) {
    		TABLES4SweetLoverBasic.NewProviderDef.IDX_seq = c.getColumnIndex("COL_seq");
    	}
		if (TABLES4SweetLoverBasic.NewProviderDef.IDX_seq >= 0) {
			o.setSeq(c.getInt(TABLES4SweetLoverBasic.NewProviderDef.IDX_seq));
		}
    	if (TABLES4SweetLoverBasic.NewProviderDef.IDX_urlKey == -1) {
    		TABLES4SweetLoverBasic.NewProviderDef.IDX_urlKey = c.getColumnIndex("COL_urlKey");
    	}
		if (TABLES4SweetLoverBasic.NewProviderDef.IDX_urlKey >= 0) {
			o.setUrlKey(c.getString(TABLES4SweetLoverBasic.NewProviderDef.IDX_urlKey));
		}
	}
	
    public static ContentValues ObjectToMap(NewProvider o, boolean autoId) {
		ContentValues cv = new ContentValues();
		if (autoId && o.getId() == null) o.setId(Id.getAndIncrement());
		cv.put("PK_id", o.getId());
	    cv.put("COL_seq", o.getSeq());
	    cv.put("COL_urlKey", o.getUrlKey());
		return cv;
	}
    
    /**
     * Each object goes through its own ObjectToMap overload, and that overload decides whether
     * autoId has any effect.
     */
    private static ContentValues[] OwnerPreferenceToMaps(ArrayList<OwnerPreference> objects, boolean autoId) {
    	ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for (int i = 0; i < objects.size(); i++) {
			OwnerPreference o = objects.get(i);
			ContentValues cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}

    public static void MapToObject(Cursor c, OwnerPreference o){
        // Each column index is looked up once and cached in a static field, with -1 meaning "not
        // looked up yet". The cached index is reused for every later cursor, so every cursor
        // passed here must list its columns in the same order. A cursor with a different
        // projection would have values read from the wrong columns.
        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_id == -1)
            TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_id = c.getColumnIndex("PK_id");
        // getColumnIndex also returns -1 when the column is absent. In that case the setter is
        // skipped, so the field keeps whatever value the object already had, and the lookup is
        // repeated on the next call.
        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_id >= 0)
            o.setId(c.getLong(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_id));

        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_freeTrialTimeStamp == -1)
            TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_freeTrialTimeStamp = c.getColumnIndex("COL_freeTrialTimeStamp");
        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_freeTrialTimeStamp >= 0)
            o.setFreeTrialTimeStamp(c.getLong(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_freeTrialTimeStamp));

        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_preferedGender == -1)
            TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_preferedGender = c.getColumnIndex("COL_preferedGender");
        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_preferedGender >= 0)
            o.setPreferedGender(c.getInt(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_preferedGender));

        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_picIntentType == -1)
            TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_picIntentType = c.getColumnIndex("COL_picIntentType");
        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_picIntentType >= 0)
            o.setPicIntentType(c.getInt(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_picIntentType));

        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_endorsementDate == -1)
            TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_endorsementDate = c.getColumnIndex("COL_endorsementDate");
        // The endorsement and comment dates are read as int, unlike the long timestamps above.
        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_endorsementDate >= 0)
            o.setEndorsementDate(c.getInt(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_endorsementDate));

        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_commentDate == -1)
            TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_commentDate = c.getColumnIndex("COL_commentDate");
        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_commentDate >= 0)
            o.setCommentDate(c.getInt(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_commentDate));

        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_conversationBG == -1)
            TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_conversationBG = c.getColumnIndex("COL_conversationBG");
        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_conversationBG >= 0)
            o.setConversationBG(c.getString(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_conversationBG));

        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_freeTrialTimes == -1)
            TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_freeTrialTimes = c.getColumnIndex("COL_freeTrialTimes");
        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_freeTrialTimes >= 0)
            o.setFreeTrialTimes(c.getInt(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_freeTrialTimes));

        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_inputType == -1)
            TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_inputType = c.getColumnIndex("COL_inputType");
        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_inputType >= 0)
            o.setInputType(c.getInt(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_inputType));

        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_recvNews == -1)
            TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_recvNews = c.getColumnIndex("COL_recvNews");
        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_recvNews >= 0)
            o.setRecvNews(c.getInt(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_recvNews));

        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_newsOnNotification == -1)
            TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_newsOnNotification = c.getColumnIndex("COL_newsOnNotification");
        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_newsOnNotification >= 0)
            o.setNewsOnNotification(c.getInt(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_newsOnNotification));

        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_newsBing == -1)
            TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_newsBing = c.getColumnIndex("COL_newsBing");
        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_newsBing >= 0)
            o.setNewsBing(c.getInt(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_newsBing));

        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_newsViberate == -1)
            TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_newsViberate = c.getColumnIndex("COL_newsViberate");
        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_newsViberate >= 0)
            o.setNewsViberate(c.getInt(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_newsViberate));

        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_recvProvidersNews == -1)
            TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_recvProvidersNews = c.getColumnIndex("COL_recvProvidersNews");
        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_recvProvidersNews >= 0)
            o.setRecvProvidersNews(c.getInt(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_recvProvidersNews));

        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_recvCustomerNews == -1)
            TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_recvCustomerNews = c.getColumnIndex("COL_recvCustomerNews");
        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_recvCustomerNews >= 0)
            o.setRecvCustomerNews(c.getInt(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_recvCustomerNews));

        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_recvVisitProfile == -1)
            TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_recvVisitProfile = c.getColumnIndex("COL_recvVisitProfile");
        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_recvVisitProfile >= 0)
            o.setRecvVisitProfile(c.getInt(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_recvVisitProfile));

        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_randomChatAvailable == -1)
            TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_randomChatAvailable = c.getColumnIndex("COL_randomChatAvailable");
        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_randomChatAvailable >= 0)
            o.setRandomChatAvailable(c.getInt(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_randomChatAvailable));

        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_fisrtRandomChatOpenHint == -1)
            TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_fisrtRandomChatOpenHint = c.getColumnIndex("COL_fisrtRandomChatOpenHint");
        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_fisrtRandomChatOpenHint >= 0)
            o.setFisrtRandomChatOpenHint(c.getInt(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_fisrtRandomChatOpenHint));

        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_recvMsgTs == -1)
            TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_recvMsgTs = c.getColumnIndex("COL_recvMsgTs");
        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_recvMsgTs >= 0)
            o.setRecvMsgTs(c.getLong(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_recvMsgTs));
    }

    public static ContentValues ObjectToMap(OwnerPreference o, boolean autoId){
        ContentValues cv = new ContentValues();
        // An id is generated only when autoId is set and the object has none, so an existing id is
        // never replaced. The generated id is written back into the caller's object, not only into
        // the returned values.
        if(autoId && o.getId() == null)
            o.setId(Id.getAndIncrement());
        // When autoId is false and the id is null, the null is put as the key value as it stands.
        cv.put("PK_id", o.getId());
        cv.put("COL_freeTrialTimeStamp", o.getFreeTrialTimeStamp());
        cv.put("COL_preferedGender", o.getPreferedGender());
        cv.put("COL_picIntentType", o.getPicIntentType());
        cv.put("COL_endorsementDate", o.getEndorsementDate());
        cv.put("COL_commentDate", o.getCommentDate());
        cv.put("COL_conversationBG", o.getConversationBG());
        cv.put("COL_freeTrialTimes", o.getFreeTrialTimes());
        cv.put("COL_inputType", o.getInputType());
        cv.put("COL_recvNews", o.getRecvNews());
        cv.put("COL_newsOnNotification", o.getNewsOnNotification());
        cv.put("COL_newsBing", o.getNewsBing());
        cv.put("COL_newsViberate", o.getNewsViberate());
        cv.put("COL_recvProvidersNews", o.getRecvProvidersNews());
        cv.put("COL_recvCustomerNews", o.getRecvCustomerNews());
        cv.put("COL_recvVisitProfile", o.getRecvVisitProfile());
        cv.put("COL_randomChatAvailable", o.getRandomChatAvailable());
        cv.put("COL_fisrtRandomChatOpenHint", o.getFisrtRandomChatOpenHint());
        cv.put("COL_recvMsgTs", o.getRecvMsgTs());
        return cv;
    }

    /**
     * This returns one ContentValues per element, in list order, and an empty array for an empty
     * list. autoId is applied to each element in turn, so objects without ids receive consecutive
     * values from the shared counter.
     */
    private static ContentValues[] ProviderFreeDateToMaps(ArrayList<ProviderFreeDate> objects, boolean autoId){
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for(int i = 0; i < objects.size(); i ++){
            ProviderFreeDate o = objects.get(i);
            // This calls the ProviderFreeDate overload, which ignores autoId.
            ContentValues cv = ObjectToMap(o, autoId);
            cvs.add(cv);
        }
        return cvs.toArray(new ContentValues[0]);
    }

    public static void MapToObject(Cursor c, ProviderFreeDate o){
        if(TABLES4SweetLoverBasic.ProviderFreeDateDef.IDX_id == -1)
            TABLES4SweetLoverBasic.ProviderFreeDateDef.IDX_id = c.getColumnIndex("PK_id");
        // The key of this table is read as a string, unlike the long keys of the other tables.
        if(TABLES4SweetLoverBasic.ProviderFreeDateDef.IDX_id >= 0)
            o.setId(c.getString(TABLES4SweetLoverBasic.ProviderFreeDateDef.IDX_id));

        if(TABLES4SweetLoverBasic.ProviderFreeDateDef.IDX_userId == -1)
            TABLES4SweetLoverBasic.ProviderFreeDateDef.IDX_userId = c.getColumnIndex("COL_userId");
        if(TABLES4SweetLoverBasic.ProviderFreeDateDef.IDX_userId >= 0)
            o.setUserId(c.getLong(TABLES4SweetLoverBasic.ProviderFreeDateDef.IDX_userId));

        if(TABLES4SweetLoverBasic.ProviderFreeDateDef.IDX_used == -1)
            TABLES4SweetLoverBasic.ProviderFreeDateDef.IDX_used = c.getColumnIndex("COL_used");
        if(TABLES4SweetLoverBasic.ProviderFreeDateDef.IDX_used >= 0)
            o.setUsed(c.getInt(TABLES4SweetLoverBasic.ProviderFreeDateDef.IDX_used));

        if(TABLES4SweetLoverBasic.ProviderFreeDateDef.IDX_syncDate == -1)
            TABLES4SweetLoverBasic.ProviderFreeDateDef.IDX_syncDate = c.getColumnIndex("COL_syncDate");
        if(TABLES4SweetLoverBasic.ProviderFreeDateDef.IDX_syncDate >= 0)
            o.setSyncDate(c.getInt(TABLES4SweetLoverBasic.ProviderFreeDateDef.IDX_syncDate));
    }

    /**
     * autoId has no effect here. The key must already be set by the caller, because nothing below
     * generates it.
     */
    public static ContentValues ObjectToMap(ProviderFreeDate o, boolean autoId){
        ContentValues cv = new ContentValues();
        cv.put("PK_id", o.getId());
        cv.put("COL_userId", o.getUserId());
        cv.put("COL_used", o.getUsed());
        cv.put("COL_syncDate", o.getSyncDate());
        return cv;
    }

    /**
     * This works like the other list helpers: one entry per element, in order, with ids drawn from
     * the shared counter when autoId is set.
     */
    private static ContentValues[] RecmmFriendToMaps(ArrayList<RecmmFriend> objects, boolean autoId){
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for(int i = 0; i < objects.size(); i ++){
            RecmmFriend o = objects.get(i);
            ContentValues cv = ObjectToMap(o, autoId);
            cvs.add(cv);
        }
        return cvs.toArray(new ContentValues[0]);
    }

    public static void MapToObject(Cursor c, RecmmFriend o){
        if(TABLES4SweetLoverBasic.RecmmFriendDef.IDX_id == -1)
            TABLES4SweetLoverBasic.RecmmFriendDef.IDX_id = c.getColumnIndex("PK_id");
        if(TABLES4SweetLoverBasic.RecmmFriendDef.IDX_id >= 0)
            o.setId(c.getLong(TABLES4SweetLoverBasic.RecmmFriendDef.IDX_id));

        if(TABLES4SweetLoverBasic.RecmmFriendDef.IDX_seq == -1)
            TABLES4SweetLoverBasic.RecmmFriendDef.IDX_seq = c.getColumnIndex("COL_seq");
        if(TABLES4SweetLoverBasic.RecmmFriendDef.IDX_seq >= 0)
            o.setSeq(c.getInt(TABLES4SweetLoverBasic.RecmmFriendDef.IDX_seq));
    }

    public static ContentValues ObjectToMap(RecmmFriend o, boolean autoId){
        ContentValues cv = new ContentValues();
        // This keeps the same rule as OwnerPreference: only a missing id is filled, and the
        // caller's object is updated.
        if(autoId && o.getId() == null)
            o.setId(Id.getAndIncrement());
        cv.put("PK_id", o.getId());
        cv.put("COL_seq", o.getSeq());
        return cv;
    }

    private static ContentValues[] RelatedFriendCountToMaps(ArrayList<RelatedFriendCount> objects, boolean autoId){
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for(int i = 0; i < objects.size(); i ++){
            RelatedFriendCount o = objects.get(i);
            ContentValues cv = ObjectToMap(o, autoId);
            cvs.add(cv);
        }
        return cvs.toArray(new ContentValues[0]);
    }

    public static void MapToObject(Cursor c, RelatedFriendCount o){
        // This table is keyed by userId, under the column PK_userId, rather than PK_id.
        if(TABLES4SweetLoverBasic.RelatedFriendCountDef.IDX_userId == -1)
            TABLES4SweetLoverBasic.RelatedFriendCountDef.IDX_userId = c.getColumnIndex("PK_userId");
        if(TABLES4SweetLoverBasic.RelatedFriendCountDef.IDX_userId >= 0)
            o.setUserId(c.getLong(TABLES4SweetLoverBasic.RelatedFriendCountDef.IDX_userId));

        if(TABLES4SweetLoverBasic.RelatedFriendCountDef.IDX_customers == -1)
            TABLES4SweetLoverBasic.RelatedFriendCountDef.IDX_customers = c.getColumnIndex("COL_customers");
        if(TABLES4SweetLoverBasic.RelatedFriendCountDef.IDX_customers >= 0)
            o.setCustomers(c.getInt(TABLES4SweetLoverBasic.RelatedFriendCountDef.IDX_customers));

        if(TABLES4SweetLoverBasic.RelatedFriendCountDef.IDX_providers == -1)
            TABLES4SweetLoverBasic.RelatedFriendCountDef.IDX_providers = c.getColumnIndex("COL_providers");
        if(TABLES4SweetLoverBasic.RelatedFriendCountDef.IDX_providers >= 0)
            o.setProviders(c.getInt(TABLES4SweetLoverBasic.RelatedFriendCountDef.IDX_providers));

        if(TABLES4SweetLoverBasic.RelatedFriendCountDef.IDX_seeMeCount == -1)
            TABLES4SweetLoverBasic.RelatedFriendCountDef.IDX_seeMeCount = c.getColumnIndex("COL_seeMeCount");
        if(TABLES4SweetLoverBasic.RelatedFriendCountDef.IDX_seeMeCount >= 0)
            o.setSeeMeCount(c.getInt(TABLES4SweetLoverBasic.RelatedFriendCountDef.IDX_seeMeCount));
    }

    public static ContentValues ObjectToMap(RelatedFriendCount o, boolean autoId){
        ContentValues cv = new ContentValues();
        // With autoId, a missing userId is filled from the same counter as the other tables' ids.
        // The generated value therefore shares its sequence with those ids.
        if(autoId && o.getUserId() == null)
            o.setUserId(Id.getAndIncrement());
        cv.put("PK_userId", o.getUserId());
        cv.put("COL_customers", o.getCustomers());
        cv.put("COL_providers", o.getProviders());
        cv.put("COL_seeMeCount", o.getSeeMeCount());
        return cv;
    }

    /**
     * This builds one entry per element, in list order, passing autoId through to each conversion.
     */
    private static ContentValues[] ReservedInfoToMaps(ArrayList<ReservedInfo> objects, boolean autoId){
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for(int i = 0; i < objects.size(); i ++){
            ReservedInfo o = objects.get(i);
            ContentValues cv = ObjectToMap(o, autoId);
            cvs.add(cv);
        }
        return cvs.toArray(new ContentValues[0]);
    }

	public static void MapToObject(Cursor c, ReservedInfo o) {

		// A column index is looked up once and then cached in a static field on the table
		// definition. -1 means "not looked up yet". Every later cursor is assumed to have the same
		// column layout as the first one. A cursor with a different projection would read whatever
		// column sits at the cached position.
		if (ReservedInfoDef.IDX_id == -1) {
			ReservedInfoDef.IDX_id = c
					.getColumnIndex("PK_id");
		}
		// getColumnIndex returns -1 when the cursor lacks the column, and the lookup above then
		// runs again on the next call. A missing column leaves the object's field as it was.
		if(ReservedInfoDef.IDX_id>=0) {
			o.setId(c.getInt(ReservedInfoDef.IDX_id));
		}
					
		if (ReservedInfoDef.IDX_username == -1) {
			ReservedInfoDef.IDX_username = c
					.getColumnIndex("COL_username");
		}
		if(ReservedInfoDef.IDX_username>=0) {
			o.setUsername(c.getString(ReservedInfoDef.IDX_username));
		}
					
		if (ReservedInfoDef.IDX_pwd == -1) {
			ReservedInfoDef.IDX_pwd = c
					.getColumnIndex("COL_pwd");
		}
		if(ReservedInfoDef.IDX_pwd>=0) {
			o.setPwd(c.getString(ReservedInfoDef.IDX_pwd));
		}
					
		if (ReservedInfoDef.IDX_touristMsg == -1) {
			ReservedInfoDef.IDX_touristMsg = c
					.getColumnIndex("COL_touristMsg");
		}
		if(ReservedInfoDef.IDX_touristMsg>=0) {
			o.setTouristMsg(c.getInt(ReservedInfoDef.IDX_touristMsg));
		}
					
		if (ReservedInfoDef.IDX_startGuide == -1) {
			ReservedInfoDef.IDX_startGuide = c
					.getColumnIndex("COL_startGuide");
		}
		if(ReservedInfoDef.IDX_startGuide>=0) {
			o.setStartGuide(c.getInt(ReservedInfoDef.IDX_startGuide));
		}
					
		if (ReservedInfoDef.IDX_newbieFuncGuideSeek == -1) {
			ReservedInfoDef.IDX_newbieFuncGuideSeek = c
					.getColumnIndex("COL_newbieFuncGuideSeek");
		}
		if(ReservedInfoDef.IDX_newbieFuncGuideSeek>=0) {
			o.setNewbieFuncGuideSeek(c.getInt(ReservedInfoDef.IDX_newbieFuncGuideSeek));
		}
					
		if (ReservedInfoDef.IDX_newbieFuncGuideDiscover == -1) {
			ReservedInfoDef.IDX_newbieFuncGuideDiscover = c
					.getColumnIndex("COL_newbieFuncGuideDiscover");
		}
		if(ReservedInfoDef.IDX_newbieFuncGuideDiscover>=0) {
			o.setNewbieFuncGuideDiscover(c.getInt(ReservedInfoDef.IDX_newbieFuncGuideDiscover));
		}
					
		if (ReservedInfoDef.IDX_newbieFuncGuideOuyu == -1) {
			ReservedInfoDef.IDX_newbieFuncGuideOuyu = c
					.getColumnIndex("COL_newbieFuncGuideOuyu");
		}
		if(ReservedInfoDef.IDX_newbieFuncGuideOuyu>=0) {
			o.setNewbieFuncGuideOuyu(c.getInt(ReservedInfoDef.IDX_newbieFuncGuideOuyu));
		}
					
		if (ReservedInfoDef.IDX_newbieFuncGuideFeed == -1) {
			ReservedInfoDef.IDX_newbieFuncGuideFeed = c
					.getColumnIndex("COL_newbieFuncGuideFeed");
		}
		if(ReservedInfoDef.IDX_newbieFuncGuideFeed>=0) {
			o.setNewbieFuncGuideFeed(c.getInt(ReservedInfoDef.IDX_newbieFuncGuideFeed));
		}
					
		if (ReservedInfoDef.IDX_newbieFuncGuideMine == -1) {
			ReservedInfoDef.IDX_newbieFuncGuideMine = c
					.getColumnIndex("COL_newbieFuncGuideMine");
		}
		if(ReservedInfoDef.IDX_newbieFuncGuideMine>=0) {
			o.setNewbieFuncGuideMine(c.getInt(ReservedInfoDef.IDX_newbieFuncGuideMine));
		}
					
	}
	
	/**
	 * The autoId flag has no effect for this type. PK_id is always written exactly as getId
	 * returns it.
	 */
	public static ContentValues ObjectToMap(ReservedInfo o, boolean autoId) {

		ContentValues cv = new ContentValues();

		// The primary key is included in the values. An update built from this map therefore also
		// rewrites the key column.
		cv.put("PK_id", o.getId());
		
		cv.put("COL_username", o.getUsername());
		
		cv.put("COL_pwd", o.getPwd());
		
		cv.put("COL_touristMsg", o.getTouristMsg());
		
		cv.put("COL_startGuide", o.getStartGuide());
		
		cv.put("COL_newbieFuncGuideSeek", o.getNewbieFuncGuideSeek());
		
		cv.put("COL_newbieFuncGuideDiscover", o.getNewbieFuncGuideDiscover());
		
		cv.put("COL_newbieFuncGuideOuyu", o.getNewbieFuncGuideOuyu());
		
		cv.put("COL_newbieFuncGuideFeed", o.getNewbieFuncGuideFeed());
		
		cv.put("COL_newbieFuncGuideMine", o.getNewbieFuncGuideMine());
		

		return cv;
	}
	
	/**
	 * Converts the list in order, one ContentValues per object. An empty list gives an empty
	 * array. With autoId, ObjectToMap may assign ids to the listed objects themselves.
	 */
	private static ContentValues [] ShortChatToMaps(ArrayList<ShortChat> objects, boolean autoId) {
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();

		for(int i=0;i<objects.size();i++) {
			ShortChat o=objects.get(i);
			ContentValues cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}

		return cvs.toArray(new ContentValues[0]);
	}
	
	/**
	 * Same cached-index pattern as the ReservedInfo reader. The indices live in ShortChatDef,
	 * separate from those of other tables even where column names match.
	 */
	public static void MapToObject(Cursor c, ShortChat o) {

		if (ShortChatDef.IDX_userId == -1) {
			ShortChatDef.IDX_userId = c
					.getColumnIndex("PK_userId");
		}
		if(ShortChatDef.IDX_userId>=0) {
			o.setUserId(c.getLong(ShortChatDef.IDX_userId));
		}
					
		if (ShortChatDef.IDX_chats == -1) {
			ShortChatDef.IDX_chats = c
					.getColumnIndex("COL_chats");
		}
		if(ShortChatDef.IDX_chats>=0) {
			o.setChats(c.getInt(ShortChatDef.IDX_chats));
		}
					
		if (ShortChatDef.IDX_limit == -1) {
			ShortChatDef.IDX_limit = c
					.getColumnIndex("COL_limit");
		}
		if(ShortChatDef.IDX_limit>=0) {
			o.setLimit(c.getInt(ShortChatDef.IDX_limit));
		}
					
		if (ShortChatDef.IDX_syncDate == -1) {
			ShortChatDef.IDX_syncDate = c
					.getColumnIndex("COL_syncDate");
		}
		if(ShortChatDef.IDX_syncDate>=0) {
			o.setSyncDate(c.getInt(ShortChatDef.IDX_syncDate));
		}
					
	}
	
	/**
	 * Builds the row for ShortChat. Every column is always put, so insert and update write the
	 * full row.
	 */
	public static ContentValues ObjectToMap(ShortChat o, boolean autoId) {

		ContentValues cv = new ContentValues();

		// A key is generated only when autoId is set and the key is null. An existing key is never
		// replaced. The new id is written back into the object, so the caller sees the same key
		// that is stored. For example, if the counter stands at 1000, two objects with null keys
		// get 1000 and 1001.
		if (autoId && o.getUserId() == null) {
			o.setUserId(Id.getAndIncrement());
		}
		cv.put("PK_userId", o.getUserId());
		
		cv.put("COL_chats", o.getChats());
		
		cv.put("COL_limit", o.getLimit());
		
		cv.put("COL_syncDate", o.getSyncDate());
		

		return cv;
	}
	
	private static ContentValues [] SignOnRecordToMaps(ArrayList<SignOnRecord> objects, boolean autoId) {
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();

		for(int i=0;i<objects.size();i++) {
			SignOnRecord o=objects.get(i);
			ContentValues cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}

		return cvs.toArray(new ContentValues[0]);
	}
	
	/**
	 * PK_userId is also the key column name used by ShortChat. The cached index is kept in
	 * SignOnRecordDef, so the two tables never share a cached position.
	 */
	public static void MapToObject(Cursor c, SignOnRecord o) {

		if (SignOnRecordDef.IDX_userId == -1) {
			SignOnRecordDef.IDX_userId = c
					.getColumnIndex("PK_userId");
		}
		if(SignOnRecordDef.IDX_userId>=0) {
			o.setUserId(c.getLong(SignOnRecordDef.IDX_userId));
		}
					
		if (SignOnRecordDef.IDX_signOnDays == -1) {
			SignOnRecordDef.IDX_signOnDays = c
					.getColumnIndex("COL_signOnDays");
		}
		if(SignOnRecordDef.IDX_signOnDays>=0) {
			o.setSignOnDays(c.getInt(SignOnRecordDef.IDX_signOnDays));
		}
					
		if (SignOnRecordDef.IDX_isNew == -1) {
			SignOnRecordDef.IDX_isNew = c
					.getColumnIndex("COL_isNew");
		}
		if(SignOnRecordDef.IDX_isNew>=0) {
			o.setIsNew(c.getInt(SignOnRecordDef.IDX_isNew));
		}
					
		if (SignOnRecordDef.IDX_userScore == -1) {
			SignOnRecordDef.IDX_userScore = c
					.getColumnIndex("COL_userScore");
		}
		if(SignOnRecordDef.IDX_userScore>=0) {
			o.setUserScore(c.getInt(SignOnRecordDef.IDX_userScore));
		}
					
	}
	
	public static ContentValues ObjectToMap(SignOnRecord o, boolean autoId) {

		ContentValues cv = new ContentValues();

		// Same rule as for ShortChat. The key is filled from the shared counter only when it is
		// null and autoId is set, and the object is updated in place.
		if (autoId && o.getUserId() == null) {
			o.setUserId(Id.getAndIncrement());
		}
		cv.put("PK_userId", o.getUserId());
		
		cv.put("COL_signOnDays", o.getSignOnDays());
		
		cv.put("COL_isNew", o.getIsNew());
		
		cv.put("COL_userScore", o.getUserScore());
		

		return cv;
	}
	
	private static ContentValues [] TopProviderRecordToMaps(ArrayList<TopProviderRecord> objects, boolean autoId) {
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();

		for(int i=0;i<objects.size();i++) {
			TopProviderRecord o=objects.get(i);
			ContentValues cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}

		return cvs.toArray(new ContentValues[0]);
	}
	
	public static void MapToObject(Cursor c, TopProviderRecord o) {

		if (TopProviderRecordDef.IDX_friendId == -1) {
			TopProviderRecordDef.IDX_friendId = c
					.getColumnIndex("PK_friendId");
		}
		if(TopProviderRecordDef.IDX_friendId>=0) {
			o.setFriendId(c.getLong(TopProviderRecordDef.IDX_friendId));
		}
					
		if (TopProviderRecordDef.IDX_ts == -1) {
			TopProviderRecordDef.IDX_ts = c
					.getColumnIndex("COL_ts");
		}
		if(TopProviderRecordDef.IDX_ts>=0) {
			o.setTs(c.getLong(TopProviderRecordDef.IDX_ts));
		}
					
	}
	
	public static ContentValues ObjectToMap(TopProviderRecord o, boolean autoId) {

		ContentValues cv = new ContentValues();

		// For this table the generated value goes into friendId, because that is its primary key.
		if (autoId && o.getFriendId() == null) {
			o.setFriendId(Id.getAndIncrement());
		}
		cv.put("PK_friendId", o.getFriendId());
		
		cv.put("COL_ts", o.getTs());
		

		return cv;
	}
	
	private static ContentValues [] UserAuthToMaps(ArrayList<UserAuth> objects, boolean autoId) {
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();

		for(int i=0;i<objects.size();i++) {
			UserAuth o=objects.get(i);
			ContentValues cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}

		return cvs.toArray(new ContentValues[0]);
	}
	
	/**
	 * Reads the id as a long, matching the Long key that ObjectToMap may fill from the counter.
	 */
	public static void MapToObject(Cursor c, UserAuth o) {

		if (UserAuthDef.IDX_id == -1) {
			UserAuthDef.IDX_id = c
					.getColumnIndex("PK_id");
		}
		if(UserAuthDef.IDX_id>=0) {
			o.setId(c.getLong(UserAuthDef.IDX_id));
		}
					
		if (UserAuthDef.IDX_passport == -1) {
			UserAuthDef.IDX_passport = c
					.getColumnIndex("COL_passport");
		}
		if(UserAuthDef.IDX_passport>=0) {
			o.setPassport(c.getString(UserAuthDef.IDX_passport));
		}
					
		if (UserAuthDef.IDX_token == -1) {
			UserAuthDef.IDX_token = c
					.getColumnIndex("COL_token");
		}
		if(UserAuthDef.IDX_token>=0) {
			o.setToken(c.getString(UserAuthDef.IDX_token));
		}
					
		if (UserAuthDef.IDX_loginType == -1) {
			UserAuthDef.IDX_loginType = c
					.getColumnIndex("COL_loginType");
		}
		if(UserAuthDef.IDX_loginType>=0) {
			o.setLoginType(c.getInt(UserAuthDef.IDX_loginType));
		}
					
		if (UserAuthDef.IDX_passwd == -1) {
			UserAuthDef.IDX_passwd = c
					.getColumnIndex("COL_passwd");
		}
		if(UserAuthDef.IDX_passwd>=0) {
			o.setPasswd(c.getString(UserAuthDef.IDX_passwd));
		}
					
		if (UserAuthDef.IDX_balance == -1) {
			UserAuthDef.IDX_balance = c
					.getColumnIndex("COL_balance");
		}
		if(UserAuthDef.IDX_balance>=0) {
			o.setBalance(c.getInt(UserAuthDef.IDX_balance));
		}
					
		if (UserAuthDef.IDX_balanceWithDraw == -1) {
			UserAuthDef.IDX_balanceWithDraw = c
					.getColumnIndex("COL_balanceWithDraw");
		}
		if(UserAuthDef.IDX_balanceWithDraw>=0) {
			o.setBalanceWithDraw(c.getInt(UserAuthDef.IDX_balanceWithDraw));
		}
					
		if (UserAuthDef.IDX_imToken == -1) {
			UserAuthDef.IDX_imToken = c
					.getColumnIndex("COL_imToken");
		}
		if(UserAuthDef.IDX_imToken>=0) {
			o.setImToken(c.getString(UserAuthDef.IDX_imToken));
		}
					
		if (UserAuthDef.IDX_account == -1) {
			UserAuthDef.IDX_account = c
					.getColumnIndex("COL_account");
		}
		if(UserAuthDef.IDX_account>=0) {
			o.setAccount(c.getString(UserAuthDef.IDX_account));
		}
					
		if (UserAuthDef.IDX_imToken2 == -1) {
			UserAuthDef.IDX_imToken2 = c
					.getColumnIndex("COL_imToken2");
		}
		if(UserAuthDef.IDX_imToken2>=0) {
			o.setImToken2(c.getString(UserAuthDef.IDX_imToken2));
		}
					
	}
	
	public static ContentValues ObjectToMap(UserAuth o, boolean autoId) {

		ContentValues cv = new ContentValues();

		// Same key-filling rule as the other tables: only for a null id with autoId set. The
		// object itself receives the new id.
		if (autoId && o.getId() == null) {
			o.setId(Id.getAndIncrement());
		}
		cv.put("PK_id", o.getId());
		
		cv.put("COL_passport", o.getPassport());
		
		cv.put("COL_token", o.getToken());
		
		cv.put("COL_loginType", o.getLoginType());
		
		cv.put("COL_passwd", o.getPasswd());
		
		cv.put("COL_balance", o.getBalance());
		
		cv.put("COL_balanceWithDraw", o.getBalanceWithDraw());
		
		cv.put("COL_imToken", o.getImToken());
		
		cv.put("COL_account", o.getAccount());
		
		cv.put("COL_imToken2", o.getImToken2());
		

		return cv;
	}
	
	/**
	 * Same list-to-array conversion for LeChatInfo, relying on the ObjectToMap overload for that
	 * type.
	 */
	private static ContentValues [] LeChatInfoToMaps(ArrayList<LeChatInfo> objects, boolean autoId) {
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();

		for(int i=0;i<objects.size();i++) {
			LeChatInfo o=objects.get(i);
			ContentValues cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}

		return cvs.toArray(new ContentValues[0]);
	}

    /**
     * Copies the row the cursor is currently positioned on into o, so c must already be moved onto
     * a valid row. Only columns present in the cursor are copied, so a partial projection updates
     * just those fields of an existing object and leaves the rest untouched. The column names read
     * here must match the keys written by ObjectToMap, or a stored row will not come back into the
     * same fields.
     */
    public static void MapToObject(Cursor c, LeChatInfo o) {
        int idx;
        // Each IDX_ field in LeChatInfoDef is a static cache shared by every call, where -1 means
        // the column has not been looked up yet. The lookup runs only while the cached value is
        // -1, so once a column is found, its position is reused for every later cursor. Every
        // cursor passed here must list the columns in the same order as the first cursor that
        // resolved them. A cursor with a different projection or column order would have its
        // values read from the wrong positions.
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_id == -1) {
            // getColumnIndex returns -1 for a name the cursor does not have. A missing column
            // therefore leaves the cache at -1, and the lookup is tried again on the next call
            // instead of being remembered as absent.
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_id = c.getColumnIndex("PK_id");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_id;
        // A negative index means this cursor has no such column. The setter is skipped and the
        // object keeps whatever value it already held for that field. The same rule applies to
        // every field below.
        if (idx >= 0) {
            // The id is read as text whatever type the column holds, to match the String that
            // ObjectToMap writes under PK_id.
            o.setId(c.getString(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_engineId == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_engineId = c.getColumnIndex("COL_engineId");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_engineId;
        if (idx >= 0) {
            o.setEngineId(c.getString(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_createAt == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_createAt = c.getColumnIndex("COL_createAt");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_createAt;
        if (idx >= 0) {
            // The time fields are read with getLong and written as long. Reading them with getInt
            // would cut off any value above 2,147,483,647.
            o.setCreateAt(c.getLong(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_localmsgtime == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_localmsgtime = c.getColumnIndex("COL_localmsgtime");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_localmsgtime;
        if (idx >= 0) {
            o.setLocalmsgtime(c.getLong(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_remotemsgtime == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_remotemsgtime = c.getColumnIndex("COL_remotemsgtime");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_remotemsgtime;
        if (idx >= 0) {
            o.setRemotemsgtime(c.getLong(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_type == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_type = c.getColumnIndex("COL_type");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_type;
        if (idx >= 0) {
            o.setType(c.getInt(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_from == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_from = c.getColumnIndex("COL_from");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_from;
        if (idx >= 0) {
            o.setFrom(c.getString(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_to == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_to = c.getColumnIndex("COL_to");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_to;
        if (idx >= 0) {
            o.setTo(c.getString(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_isRead == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_isRead = c.getColumnIndex("COL_isRead");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_isRead;
        if (idx >= 0) {
            o.setIsRead(c.getInt(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_isPlay == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_isPlay = c.getColumnIndex("COL_isPlay");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_isPlay;
        if (idx >= 0) {
            o.setIsPlay(c.getInt(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_msgStatus == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_msgStatus = c.getColumnIndex("COL_msgStatus");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_msgStatus;
        if (idx >= 0) {
            o.setMsgStatus(c.getInt(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_content == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_content = c.getColumnIndex("COL_content");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_content;
        if (idx >= 0) {
            o.setContent(c.getString(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_anonymous == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_anonymous = c.getColumnIndex("COL_anonymous");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_anonymous;
        if (idx >= 0) {
            o.setAnonymous(c.getInt(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_timeLen == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_timeLen = c.getColumnIndex("COL_timeLen");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_timeLen;
        if (idx >= 0) {
            o.setTimeLen(c.getInt(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_storedURL == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_storedURL = c
                    .getColumnIndex("COL_storedURL");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_storedURL;
        if (idx >= 0) {
            o.setStoredURL(c.getString(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_netURL == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_netURL = c.getColumnIndex("COL_netURL");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_netURL;
        if (idx >= 0) {
            o.setNetURL(c.getString(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_imageLocalUrl == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_imageLocalUrl = c
                    .getColumnIndex("COL_imageLocalUrl");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_imageLocalUrl;
        if (idx >= 0) {
            o.setImageLocalUrl(c.getString(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_imageNetUrl == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_imageNetUrl = c.getColumnIndex("COL_imageNetUrl");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_imageNetUrl;
        if (idx >= 0) {
            o.setImageNetUrl(c.getString(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_mediaRate == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_mediaRate = c.getColumnIndex("COL_mediaRate");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_mediaRate;
        if (idx >= 0) {
            o.setMediaRate(c.getInt(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_ration == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_ration = c.getColumnIndex("COL_ration");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_ration;
        if (idx >= 0) {
            o.setRation(c.getString(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_oriention == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_oriention = c.getColumnIndex("COL_oriention");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_oriention;
        if (idx >= 0) {
            o.setOriention(c.getInt(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_score == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_score = c.getColumnIndex("COL_score");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_score;
        if (idx >= 0) {
            // The score fields are read with getFloat and put as Float in ObjectToMap. They keep
            // only single precision through a write and read back, even when the column itself
            // holds a wider real value.
            o.setScore(c.getFloat(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_score1 == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_score1 = c.getColumnIndex("COL_score1");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_score1;
        if (idx >= 0) {
            o.setScore1(c.getFloat(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_score2 == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_score2 = c.getColumnIndex("COL_score2");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_score2;
        if (idx >= 0) {
            o.setScore2(c.getFloat(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_score3 == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_score3 = c.getColumnIndex("COL_score3");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_score3;
        if (idx >= 0) {
            o.setScore3(c.getFloat(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_orderId == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_orderId = c.getColumnIndex("COL_orderId");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_orderId;
        if (idx >= 0) {
            // The order, gift and feed identifiers are read as long. Changing any of them to
            // getInt would truncate ids above the int range, in the same way as the time fields.
            o.setOrderId(c.getLong(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_cmtStatus == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_cmtStatus = c.getColumnIndex("COL_cmtStatus");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_cmtStatus;
        if (idx >= 0) {
            o.setCmtStatus(c.getInt(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_inValid == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_inValid = c.getColumnIndex("COL_inValid");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_inValid;
        if (idx >= 0) {
            o.setInValid(c.getInt(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_orderType == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_orderType = c
                    .getColumnIndex("COL_orderType");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_orderType;
        if (idx >= 0) {
            o.setOrderType(c.getInt(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_orderDays == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_orderDays = c
                    .getColumnIndex("COL_orderDays");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_orderDays;
        if (idx >= 0) {
            o.setOrderDays(c.getInt(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_invitationId == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_invitationId = c
                    .getColumnIndex("COL_invitationId");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_invitationId;
        if (idx >= 0) {
            o.setInvitationId(c.getString(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_giftId == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_giftId = c.getColumnIndex("COL_giftId");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_giftId;
        if (idx >= 0) {
            o.setGiftId(c.getLong(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_count == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_count = c.getColumnIndex("COL_count");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_count;
        if (idx >= 0) {
            o.setCount(c.getInt(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_giftType == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_giftType = c.getColumnIndex("COL_giftType");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_giftType;
        if (idx >= 0) {
            o.setGiftType(c.getInt(idx));
        }

        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_giftName == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_giftName = c
                    .getColumnIndex("COL_giftName");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_giftName;
        if (idx >= 0) {
            o.setGiftName(c.getString(idx));
        }

        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_diceNum == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_diceNum = c.getColumnIndex("COL_diceNum");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_diceNum;
        if (idx >= 0) {
            o.setDiceNum(c.getInt(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_title == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_title = c.getColumnIndex("COL_title");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_title;
        if (idx >= 0) {
            o.setTitle(c.getString(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_chatlimit == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_chatlimit = c.getColumnIndex("COL_chatlimit");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_chatlimit;
        if (idx >= 0) {
            o.setChatlimit(c.getString(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_feedContent == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_feedContent = c
                    .getColumnIndex("COL_feedContent");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_feedContent;
        if (idx >= 0) {
            o.setFeedContent(c.getString(idx));
        }

        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_feedId == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_feedId = c.getColumnIndex("COL_feedId");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_feedId;
        if (idx >= 0) {
            o.setFeedId(c.getLong(idx));
        }
        if (TABLES4SweetLoverBasic.LeChatInfoDef.IDX_matchingState == -1) {
            TABLES4SweetLoverBasic.LeChatInfoDef.IDX_matchingState = c.getColumnIndex("COL_matchingState");
        }
        idx = TABLES4SweetLoverBasic.LeChatInfoDef.IDX_matchingState;
        if (idx >= 0) {
            o.setMatchingState(c.getInt(idx));
        }
    }

    /**
     * Builds the ContentValues for one LeChatInfo, keyed by the same column names that MapToObject
     * reads. Every column, including PK_id, is always put into the map. An update using this map
     * therefore overwrites every stored field with the object's current values, not only the
     * fields that changed.
     */
    public static ContentValues ObjectToMap(LeChatInfo chatinfo, boolean bAutoID) {
        ContentValues map = new ContentValues();

        // The key comes from the object's own id rather than being produced here, so the caller
        // decides the key value. ContentValues keeps a null String as a null value, so a null id
        // or any null text field below is written as SQL NULL.
        map.put("PK_id", chatinfo.getId());
        map.put("COL_engineId", chatinfo.getEngineId());
        // Primitive getters are boxed into the matching ContentValues type, such as Long here and
        // Integer for the int fields. The stored type follows the getter's return type, so
        // changing a getter's type also changes what is written to the row.
        map.put("COL_createAt", chatinfo.getCreateAt());
        map.put("COL_localmsgtime", chatinfo.getLocalmsgtime());
        map.put("COL_remotemsgtime", chatinfo.getRemotemsgtime());
        map.put("COL_type", chatinfo.getType());
        map.put("COL_from", chatinfo.getFrom());
        map.put("COL_to", chatinfo.getTo());
        map.put("COL_isRead", chatinfo.getIsRead());
        map.put("COL_isPlay", chatinfo.getIsPlay());
        map.put("COL_msgStatus", chatinfo.getMsgStatus());
        map.put("COL_content", chatinfo.getContent());
        map.put("COL_anonymous", chatinfo.getAnonymous());
        map.put("COL_timeLen", chatinfo.getTimeLen());
        map.put("COL_storedURL", chatinfo.getStoredURL());
        map.put("COL_netURL", chatinfo.getNetURL());
        map.put("COL_imageLocalUrl", chatinfo.getImageLocalUrl());
        map.put("COL_imageNetUrl", chatinfo.getImageNetUrl());
        map.put("COL_mediaRate", chatinfo.getMediaRate());
        map.put("COL_ration", chatinfo.getRation());
        map.put("COL_oriention", chatinfo.getOriention());
        map.put("COL_score", chatinfo.getScore());
        map.put("COL_score1", chatinfo.getScore1());
        map.put("COL_score2", chatinfo.getScore2());
        map.put("COL_score3", chatinfo.getScore3());
        map.put("COL_orderId", chatinfo.getOrderId());
        map.put("COL_cmtStatus", chatinfo.getCmtStatus());
        map.put("COL_inValid", chatinfo.getInValid());
        map.put("COL_orderType", chatinfo.getOrderType());
        map.put("COL_orderDays", chatinfo.getOrderDays());
        map.put("COL_invitationId", chatinfo.getInvitationId());
        map.put("COL_giftId", chatinfo.getGiftId());
        map.put("COL_count", chatinfo.getCount());
        map.put("COL_giftType", chatinfo.getGiftType());
        map.put("COL_giftName", chatinfo.getGiftName());
        map.put("COL_diceNum", chatinfo.getDiceNum());
        map.put("COL_title", chatinfo.getTitle());
        map.put("COL_chatlimit", chatinfo.getChatlimit());
        map.put("COL_feedContent", chatinfo.getFeedContent());
        map.put("COL_feedId", chatinfo.getFeedId());
        map.put("COL_matchingState", chatinfo.getMatchingState());
        return map;
    }

	/**
	 * Converts the sessions in list order, giving an array of the same length; an empty list
	 * yields an empty array.
	 */
	private static ContentValues[] LeChatSessionToMaps(ArrayList<LeChatSession> objects, boolean autoId){
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for(int i=0; i < objects.size(); i++)
		{
			LeChatSession o = objects.get(i);
			ContentValues cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		// The zero-length array only fixes the element type; toArray allocates one of the right
		// size.
		return cvs.toArray(new ContentValues [0]);
	}
	
	/**
	 * Fills an existing session from the cursor's current row; the cursor must already be
	 * positioned on a row.
	 */
	public static void MapToObject(Cursor c, LeChatSession o){
		// Each column index is looked up on the first cursor and kept in a static field, with -1
		// meaning not yet found. Every later cursor must have the same column order as that first
		// one, or values land in the wrong fields. A column the cursor lacks stays -1 and is
		// looked up again on the next call.
		if(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_id == -1)
		{
			TABLES4SweetLoverBasic.LeChatSessionDef.IDX_id = c.getColumnIndex("PK_id");
		}
		// A missing column leaves the field untouched, so the object keeps whatever value it had
		// before the call.
		if(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_id >= 0)o.setId(c.getString(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_id));
		if(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_inputStatus == -1)
		{
			TABLES4SweetLoverBasic.LeChatSessionDef.IDX_inputStatus = c.getColumnIndex("COL_inputStatus");
		}
		if(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_inputStatus >= 0)o.setInputStatus(c.getInt(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_inputStatus));
		if(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_lastMsgId == -1)
		{
			TABLES4SweetLoverBasic.LeChatSessionDef.IDX_lastMsgId = c.getColumnIndex("COL_lastMsgId");
		}
		if(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_lastMsgId >= 0)o.setLastMsgId(c.getString(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_lastMsgId));
		if(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_latestChatTime == -1)
		{
			TABLES4SweetLoverBasic.LeChatSessionDef.IDX_latestChatTime = c.getColumnIndex("COL_latestChatTime");
		}
		if(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_latestChatTime >= 0)o.setLatestChatTime(c.getLong(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_latestChatTime));
		if(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_draft == -1)
		{
			TABLES4SweetLoverBasic.LeChatSessionDef.IDX_draft = c.getColumnIndex("COL_draft");
		}
		if(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_draft >= 0)o.setDraft(c.getString(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_draft));
		if(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_from == -1)
		{
			TABLES4SweetLoverBasic.LeChatSessionDef.IDX_from = c.getColumnIndex("COL_from");
		}
		if(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_from >= 0)o.setFrom(c.getString(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_from));
		if(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_to == -1)
		{
			TABLES4SweetLoverBasic.LeChatSessionDef.IDX_to = c.getColumnIndex("COL_to");
		}
		if(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_to >= 0)o.setTo(c.getString(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_to));
		if(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_protoLevel == -1)
		{
			TABLES4SweetLoverBasic.LeChatSessionDef.IDX_protoLevel = c.getColumnIndex("COL_protoLevel");
		}
		if(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_protoLevel >= 0)o.setProtoLevel(c.getInt(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_protoLevel));
		if(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_anonymous == -1)
		{
			TABLES4SweetLoverBasic.LeChatSessionDef.IDX_anonymous = c.getColumnIndex("COL_anonymous");
		}
		if(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_anonymous >= 0)o.setAnonymous(c.getInt(TABLES4SweetLoverBasic.LeChatSessionDef.IDX_anonymous));
	}
	
	/**
	 * 转换对象到ContentValues对象
	 * @param o
	 * @param autoId 是否自动设置id
	 * @return
	 */
	public static ContentValues ObjectToMap(LeChatSession o, boolean autoId){
		// Here autoId is not consulted: PK_id is written exactly as the object holds it, including
		// null.
		ContentValues cv = new ContentValues();
		cv.put("PK_id", o.getId());
		cv.put("COL_inputStatus", o.getInputStatus());
		cv.put("COL_lastMsgId", o.getLastMsgId());
		cv.put("COL_latestChatTime", o.getLatestChatTime());
		cv.put("COL_draft", o.getDraft());
		cv.put("COL_from", o.getFrom());
		cv.put("COL_to", o.getTo());
		cv.put("COL_protoLevel", o.getProtoLevel());
		cv.put("COL_anonymous", o.getAnonymous());
		return cv;
	}

	/**
	 * With autoId set, null ids in the list get consecutive counter values in list order; an empty
	 * list yields an empty array.
	 */
	private static ContentValues[] FeedAccessoryToMaps(ArrayList<FeedAccessory> objects, boolean autoId){
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for(int i=0; i < objects.size(); i++)
		{
			FeedAccessory o = objects.get(i);
			ContentValues cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues [0]);
	}
	
	/**
	 * Fills an existing accessory from the cursor's current row; rawX and rawY are read as floats.
	 */
	public static void MapToObject(Cursor c, FeedAccessory o){
		if(TABLES4SweetLoverBasic.FeedAccessoryDef.IDX_id == -1)
		{
			TABLES4SweetLoverBasic.FeedAccessoryDef.IDX_id = c.getColumnIndex("PK_id");
		}
		// The id column is read as a long here, while LeChatSession reads its id as a string.
		if(TABLES4SweetLoverBasic.FeedAccessoryDef.IDX_id >= 0)o.setId(c.getLong(TABLES4SweetLoverBasic.FeedAccessoryDef.IDX_id));
		if(TABLES4SweetLoverBasic.FeedAccessoryDef.IDX_feedId == -1)
		{
			TABLES4SweetLoverBasic.FeedAccessoryDef.IDX_feedId = c.getColumnIndex("COL_feedId");
		}
		if(TABLES4SweetLoverBasic.FeedAccessoryDef.IDX_feedId >= 0)o.setFeedId(c.getLong(TABLES4SweetLoverBasic.FeedAccessoryDef.IDX_feedId));
		if(TABLES4SweetLoverBasic.FeedAccessoryDef.IDX_rawX == -1)
		{
			TABLES4SweetLoverBasic.FeedAccessoryDef.IDX_rawX = c.getColumnIndex("COL_rawX");
		}
		if(TABLES4SweetLoverBasic.FeedAccessoryDef.IDX_rawX >= 0)o.setRawX(c.getFloat(TABLES4SweetLoverBasic.FeedAccessoryDef.IDX_rawX));
		if(TABLES4SweetLoverBasic.FeedAccessoryDef.IDX_rawY == -1)
		{
			TABLES4SweetLoverBasic.FeedAccessoryDef.IDX_rawY = c.getColumnIndex("COL_rawY");
		}
		if(TABLES4SweetLoverBasic.FeedAccessoryDef.IDX_rawY >= 0)o.setRawY(c.getFloat(TABLES4SweetLoverBasic.FeedAccessoryDef.IDX_rawY));
		if(TABLES4SweetLoverBasic.FeedAccessoryDef.IDX_tag == -1)
		{
			TABLES4SweetLoverBasic.FeedAccessoryDef.IDX_tag = c.getColumnIndex("COL_tag");
		}
		if(TABLES4SweetLoverBasic.FeedAccessoryDef.IDX_tag >= 0)o.setTag(c.getString(TABLES4SweetLoverBasic.FeedAccessoryDef.IDX_tag));
	}
	
	/**
	 * 转换对象到ContentValues对象
	 * @param o
	 * @param autoId 是否自动设置id
	 * @return
	 */
	public static ContentValues ObjectToMap(FeedAccessory o, boolean autoId){
		ContentValues cv = new ContentValues();
		if(autoId)
		{
			if(o.getId() == null)
			{
				// Only a null id is replaced, and the new id is written back into the object, so
				// the caller sees the key stored in the row. For example, with the counter at
				// 1000, two objects without ids get 1000 and 1001, and an object whose id is
				// already 5 keeps 5.
				o.setId(Id.getAndIncrement());
			}
		}
		cv.put("PK_id", o.getId());
		cv.put("COL_feedId", o.getFeedId());
		cv.put("COL_rawX", o.getRawX());
		cv.put("COL_rawY", o.getRawY());
		cv.put("COL_tag", o.getTag());
		return cv;
	}

	/**
	 * With autoId set, null comment ids are filled in list order, one counter value each; an empty
	 * list yields an empty array.
	 */
	private static ContentValues[] FeedCommentToMaps(ArrayList<FeedComment> objects, boolean autoId){
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for(int i=0; i < objects.size(); i++)
		{
			FeedComment o = objects.get(i);
			ContentValues cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues [0]);
	}
	
	/**
	 * Fills an existing comment from the cursor's current row; it uses the same cached-index rule
	 * as the other tables.
	 */
	public static void MapToObject(Cursor c, FeedComment o){
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_commentId == -1)
		{
			// This table's key column is PK_commentId, not PK_id, so its cached index is separate
			// from the other tables'.
			TABLES4SweetLoverBasic.FeedCommentDef.IDX_commentId = c.getColumnIndex("PK_commentId");
		}
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_commentId >= 0)o.setCommentId(c.getLong(TABLES4SweetLoverBasic.FeedCommentDef.IDX_commentId));
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_objectId == -1)
		{
			TABLES4SweetLoverBasic.FeedCommentDef.IDX_objectId = c.getColumnIndex("COL_objectId");
		}
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_objectId >= 0)o.setObjectId(c.getLong(TABLES4SweetLoverBasic.FeedCommentDef.IDX_objectId));
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_tid == -1)
		{
			TABLES4SweetLoverBasic.FeedCommentDef.IDX_tid = c.getColumnIndex("COL_tid");
		}
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_tid >= 0)o.setTid(c.getString(TABLES4SweetLoverBasic.FeedCommentDef.IDX_tid));
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_userid == -1)
		{
			TABLES4SweetLoverBasic.FeedCommentDef.IDX_userid = c.getColumnIndex("COL_userid");
		}
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_userid >= 0)o.setUserid(c.getLong(TABLES4SweetLoverBasic.FeedCommentDef.IDX_userid));
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_toUserid == -1)
		{
			TABLES4SweetLoverBasic.FeedCommentDef.IDX_toUserid = c.getColumnIndex("COL_toUserid");
		}
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_toUserid >= 0)o.setToUserid(c.getLong(TABLES4SweetLoverBasic.FeedCommentDef.IDX_toUserid));
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_realName == -1)
		{
			TABLES4SweetLoverBasic.FeedCommentDef.IDX_realName = c.getColumnIndex("COL_realName");
		}
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_realName >= 0)o.setRealName(c.getString(TABLES4SweetLoverBasic.FeedCommentDef.IDX_realName));
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_toUserRealName == -1)
		{
			TABLES4SweetLoverBasic.FeedCommentDef.IDX_toUserRealName = c.getColumnIndex("COL_toUserRealName");
		}
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_toUserRealName >= 0)o.setToUserRealName(c.getString(TABLES4SweetLoverBasic.FeedCommentDef.IDX_toUserRealName));
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_userImgUrl == -1)
		{
			TABLES4SweetLoverBasic.FeedCommentDef.IDX_userImgUrl = c.getColumnIndex("COL_userImgUrl");
		}
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_userImgUrl >= 0)o.setUserImgUrl(c.getString(TABLES4SweetLoverBasic.FeedCommentDef.IDX_userImgUrl));
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_contentImgUrl == -1)
		{
			TABLES4SweetLoverBasic.FeedCommentDef.IDX_contentImgUrl = c.getColumnIndex("COL_contentImgUrl");
		}
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_contentImgUrl >= 0)o.setContentImgUrl(c.getString(TABLES4SweetLoverBasic.FeedCommentDef.IDX_contentImgUrl));
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_isRead == -1)
		{
			TABLES4SweetLoverBasic.FeedCommentDef.IDX_isRead = c.getColumnIndex("COL_isRead");
		}
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_isRead >= 0)o.setIsRead(c.getInt(TABLES4SweetLoverBasic.FeedCommentDef.IDX_isRead));
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_commentType == -1)
		{
			TABLES4SweetLoverBasic.FeedCommentDef.IDX_commentType = c.getColumnIndex("COL_commentType");
		}
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_commentType >= 0)o.setCommentType(c.getInt(TABLES4SweetLoverBasic.FeedCommentDef.IDX_commentType));
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_content == -1)
		{
			TABLES4SweetLoverBasic.FeedCommentDef.IDX_content = c.getColumnIndex("COL_content");
		}
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_content >= 0)o.setContent(c.getString(TABLES4SweetLoverBasic.FeedCommentDef.IDX_content));
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_createAt == -1)
		{
			TABLES4SweetLoverBasic.FeedCommentDef.IDX_createAt = c.getColumnIndex("COL_createAt");
		}
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_createAt >= 0)o.setCreateAt(c.getLong(TABLES4SweetLoverBasic.FeedCommentDef.IDX_createAt));
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_contentType == -1)
		{
			TABLES4SweetLoverBasic.FeedCommentDef.IDX_contentType = c.getColumnIndex("COL_contentType");
		}
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_contentType >= 0)o.setContentType(c.getInt(TABLES4SweetLoverBasic.FeedCommentDef.IDX_contentType));
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_isProvider == -1)
		{
			TABLES4SweetLoverBasic.FeedCommentDef.IDX_isProvider = c.getColumnIndex("COL_isProvider");
		}
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_isProvider >= 0)o.setIsProvider(c.getInt(TABLES4SweetLoverBasic.FeedCommentDef.IDX_isProvider));
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_timeLen == -1)
		{
			TABLES4SweetLoverBasic.FeedCommentDef.IDX_timeLen = c.getColumnIndex("COL_timeLen");
		}
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_timeLen >= 0)o.setTimeLen(c.getInt(TABLES4SweetLoverBasic.FeedCommentDef.IDX_timeLen));
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_feedId == -1)
		{
			TABLES4SweetLoverBasic.FeedCommentDef.IDX_feedId = c.getColumnIndex("COL_feedId");
		}
		if(TABLES4SweetLoverBasic.FeedCommentDef.IDX_feedId >= 0)o.setFeedId(c.getLong(TABLES4SweetLoverBasic.FeedCommentDef.IDX_feedId));
	}
	
	/**
	 * 转换对象到ContentValues对象
	 * @param o
	 * @param autoId 是否自动设置id
	 * @return
	 */
	public static ContentValues ObjectToMap(FeedComment o, boolean autoId){
		ContentValues cv = new ContentValues();
		if(autoId)
		{
			if(o.getCommentId() == null)
			{
				// Same rule as for FeedAccessory: a null comment id takes the next shared counter
				// value and is stored back on the comment; an existing one is kept.
				o.setCommentId(Id.getAndIncrement());
			}
		}
		cv.put("PK_commentId", o.getCommentId());
		cv.put("COL_objectId", o.getObjectId());
		cv.put("COL_tid", o.getTid());
		cv.put("COL_userid", o.getUserid());
		cv.put("COL_toUserid", o.getToUserid());
		cv.put("COL_realName", o.getRealName());
		cv.put("COL_toUserRealName", o.getToUserRealName());
		cv.put("COL_userImgUrl", o.getUserImgUrl());
		cv.put("COL_contentImgUrl", o.getContentImgUrl());
		cv.put("COL_isRead", o.getIsRead());
		cv.put("COL_commentType", o.getCommentType());
		cv.put("COL_content", o.getContent());
		cv.put("COL_createAt", o.getCreateAt());
		cv.put("COL_contentType", o.getContentType());
		cv.put("COL_isProvider", o.getIsProvider());
		cv.put("COL_timeLen", o.getTimeLen());
		cv.put("COL_feedId", o.getFeedId());
		return cv;
	}

	/**
	 * Converts each element in list order through the FeedCommentInfo overload, passing autoId
	 * along; an empty list yields an empty array.
	 */
	private static ContentValues[] FeedCommentInfoToMaps(ArrayList<FeedCommentInfo> objects, boolean autoId){
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for(int i=0; i < objects.size(); i++)
		{
			FeedCommentInfo o = objects.get(i);
			ContentValues cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues [0]);
	}
	
    /**
     * Column indexes are looked up once and cached in static fields of FeedCommentInfoDef, where
     * -1 means not yet looked up. Every cursor passed here must therefore share the column layout
     * of the first one. A cursor with another projection would read values from the wrong columns.
     */
    public static void MapToObject(Cursor c, FeedCommentInfo o) {
        // getColumnIndex also returns -1 for a missing column, so a missing column is looked up
        // again on every call and its field is skipped.
        if (FeedCommentInfoDef.IDX_commentId == -1)
        {
        	FeedCommentInfoDef.IDX_commentId = c.getColumnIndex("PK_commentId");
        }
        // A field is set only when its column exists. Otherwise the object keeps whatever value it
        // already held.
        if (FeedCommentInfoDef.IDX_commentId >= 0)
        {
            o.setCommentId(c.getLong(FeedCommentInfoDef.IDX_commentId));
        }
        if (FeedCommentInfoDef.IDX_objectId == -1)
        {
        	FeedCommentInfoDef.IDX_objectId = c.getColumnIndex("COL_objectId");
        }
        if (FeedCommentInfoDef.IDX_objectId >= 0)
        {
            o.setObjectId(c.getLong(FeedCommentInfoDef.IDX_objectId));
        }			
        if (FeedCommentInfoDef.IDX_tid == -1)
        {
        	FeedCommentInfoDef.IDX_tid = c.getColumnIndex("COL_tid");
        }
        if (FeedCommentInfoDef.IDX_tid >= 0)
        {
            o.setTid(c.getString(FeedCommentInfoDef.IDX_tid));
        }			
        if (FeedCommentInfoDef.IDX_userid == -1)
        {
        	FeedCommentInfoDef.IDX_userid = c.getColumnIndex("COL_userid");
        }
        if (FeedCommentInfoDef.IDX_userid >= 0)
        {
            o.setUserid(c.getLong(FeedCommentInfoDef.IDX_userid));
        }			
        if (FeedCommentInfoDef.IDX_toUserid == -1)
        {
        	FeedCommentInfoDef.IDX_toUserid = c.getColumnIndex("COL_toUserid");
        }
        if (FeedCommentInfoDef.IDX_toUserid >= 0)
        {
            o.setToUserid(c.getLong(FeedCommentInfoDef.IDX_toUserid));
        }			
        if (FeedCommentInfoDef.IDX_realName == -1)
        {
        	FeedCommentInfoDef.IDX_realName = c.getColumnIndex("COL_realName");
        }
        if (FeedCommentInfoDef.IDX_realName >= 0)
        {
            o.setRealName(c.getString(FeedCommentInfoDef.IDX_realName));
        }			
        if (FeedCommentInfoDef.IDX_toUserRealName == -1)
        {
        	FeedCommentInfoDef.IDX_toUserRealName = c.getColumnIndex("COL_toUserRealName");
        }
        if (FeedCommentInfoDef.IDX_toUserRealName >= 0)
        {
            o.setToUserRealName(c.getString(FeedCommentInfoDef.IDX_toUserRealName));
        }			
        if (FeedCommentInfoDef.IDX_userImgUrl == -1)
        {
        	FeedCommentInfoDef.IDX_userImgUrl = c.getColumnIndex("COL_userImgUrl");
        }
        if (FeedCommentInfoDef.IDX_userImgUrl >= 0)
        {
            o.setUserImgUrl(c.getString(FeedCommentInfoDef.IDX_userImgUrl));
        }			
        if (FeedCommentInfoDef.IDX_contentImgUrl == -1)
        {
        	FeedCommentInfoDef.IDX_contentImgUrl = c.getColumnIndex("COL_contentImgUrl");
        }
        if (FeedCommentInfoDef.IDX_contentImgUrl >= 0)
        {
            o.setContentImgUrl(c.getString(FeedCommentInfoDef.IDX_contentImgUrl));
        }			
        if (FeedCommentInfoDef.IDX_isRead == -1)
        {
        	FeedCommentInfoDef.IDX_isRead = c.getColumnIndex("COL_isRead");
        }
        if (FeedCommentInfoDef.IDX_isRead >= 0)
        {
            o.setIsRead(c.getInt(FeedCommentInfoDef.IDX_isRead));
        }			
        if (FeedCommentInfoDef.IDX_commentType == -1)
        {
        	FeedCommentInfoDef.IDX_commentType = c.getColumnIndex("COL_commentType");
        }
        if (FeedCommentInfoDef.IDX_commentType >= 0)
        {
            o.setCommentType(c.getInt(FeedCommentInfoDef.IDX_commentType));
        }			
        if (FeedCommentInfoDef.IDX_content == -1)
        {
        	FeedCommentInfoDef.IDX_content = c.getColumnIndex("COL_content");
        }
        if (FeedCommentInfoDef.IDX_content >= 0)
        {
            o.setContent(c.getString(FeedCommentInfoDef.IDX_content));
        }			
        if (FeedCommentInfoDef.IDX_createAt == -1)
        {
        	FeedCommentInfoDef.IDX_createAt = c.getColumnIndex("COL_createAt");
        }
        if (FeedCommentInfoDef.IDX_createAt >= 0)
        {
            o.setCreateAt(c.getLong(FeedCommentInfoDef.IDX_createAt));
        }			
        if (FeedCommentInfoDef.IDX_contentType == -1)
        {
        	FeedCommentInfoDef.IDX_contentType = c.getColumnIndex("COL_contentType");
        }
        if (FeedCommentInfoDef.IDX_contentType >= 0)
        {
            o.setContentType(c.getInt(FeedCommentInfoDef.IDX_contentType));
        }			
        if (FeedCommentInfoDef.IDX_isProvider == -1)
        {
        	FeedCommentInfoDef.IDX_isProvider = c.getColumnIndex("COL_isProvider");
        }
        if (FeedCommentInfoDef.IDX_isProvider >= 0)
        {
            o.setIsProvider(c.getInt(FeedCommentInfoDef.IDX_isProvider));
        }			
        if (FeedCommentInfoDef.IDX_timeLen == -1)
        {
        	FeedCommentInfoDef.IDX_timeLen = c.getColumnIndex("COL_timeLen");
        }
        if (FeedCommentInfoDef.IDX_timeLen >= 0)
        {
            o.setTimeLen(c.getInt(FeedCommentInfoDef.IDX_timeLen));
        }			
        if (FeedCommentInfoDef.IDX_feedId == -1)
        {
        	FeedCommentInfoDef.IDX_feedId = c.getColumnIndex("COL_feedId");
        }
        if (FeedCommentInfoDef.IDX_feedId >= 0)
        {
            o.setFeedId(c.getLong(FeedCommentInfoDef.IDX_feedId));
        }			
    }
	
    public static ContentValues ObjectToMap(FeedCommentInfo o, boolean autoId)
    {
		ContentValues cv = new ContentValues();
		// An id is drawn only when autoId is set and the comment has none. An existing id is never
		// replaced. The drawn id is also written back into the object, so the caller sees it.
		if(autoId && o.getCommentId() == null) {
			o.setCommentId(Id.getAndIncrement());
		}
		// A null getter value is stored as a null entry, which is written as SQL NULL.
		cv.put("PK_commentId", o.getCommentId());
		cv.put("COL_objectId", o.getObjectId());
		cv.put("COL_tid", o.getTid());
		cv.put("COL_userid", o.getUserid());
		cv.put("COL_toUserid", o.getToUserid());
		cv.put("COL_realName", o.getRealName());
		cv.put("COL_toUserRealName", o.getToUserRealName());
		cv.put("COL_userImgUrl", o.getUserImgUrl());
		cv.put("COL_contentImgUrl", o.getContentImgUrl());
		cv.put("COL_isRead", o.getIsRead());
		cv.put("COL_commentType", o.getCommentType());
		cv.put("COL_content", o.getContent());
		cv.put("COL_createAt", o.getCreateAt());
		cv.put("COL_contentType", o.getContentType());
		cv.put("COL_isProvider", o.getIsProvider());
		cv.put("COL_timeLen", o.getTimeLen());
		cv.put("COL_feedId", o.getFeedId());
    	return cv;
    }
    
    /**
     * This returns one ContentValues per item, in list order. An empty list yields an empty array.
     */
    private static ContentValues[]  FeedItemToMaps(ArrayList<FeedItem> objects, boolean autoId)
    {
    	ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
    	for(int i = 0; i < objects.size(); i++) {
    		FeedItem o = objects.get(i);
    		ContentValues cv = ObjectToMap(o, autoId);
    		cvs.add(cv);
    	}
    	return cvs.toArray(new ContentValues[0]);
    }

    // Copies the FeedItem columns of the cursor's current row into obj; column indexes are cached.
    public static void MapToObject(Cursor c, FeedItem obj) {
        // -1 marks an index that has not been looked up yet. getColumnIndex also returns -1 for a
        // column the cursor lacks, so a missing column is looked up again on every call. A found
        // index is kept for all later calls. Every cursor passed here must therefore have the same
        // column order, or values are read from the wrong columns.
        if (FeedItemDef.IDX_id == -1) {
            // Only the key column has the PK_ prefix; all others start with COL_. These names must
            // match the keys written in ObjectToMap for a row to map back onto the same fields.
            FeedItemDef.IDX_id = c.getColumnIndex("PK_id");
        }
        // A negative index means the cursor has no such column. The field on obj then keeps
        // whatever value it already had.
        if (FeedItemDef.IDX_id >= 0) {
            // Each getter matches the setter's type: getLong for ids and times, getInt for counts
            // and flags, getString for text.
            obj.setId(c.getLong(FeedItemDef.IDX_id));
        }

        if (FeedItemDef.IDX_type == -1) {
            FeedItemDef.IDX_type = c.getColumnIndex("COL_type");
        }
        if (FeedItemDef.IDX_type >= 0) {
            obj.setType(c.getInt(FeedItemDef.IDX_type));
        }

        if (FeedItemDef.IDX_userId == -1) {
            FeedItemDef.IDX_userId = c.getColumnIndex("COL_userId");
        }
        if (FeedItemDef.IDX_userId >= 0) {
            obj.setUserId(c.getLong(FeedItemDef.IDX_userId));
        }

        if (FeedItemDef.IDX_content == -1) {
            FeedItemDef.IDX_content = c.getColumnIndex("COL_content");
        }
        if (FeedItemDef.IDX_content >= 0) {
            obj.setContent(c.getString(FeedItemDef.IDX_content));
        }

        if (FeedItemDef.IDX_linkUrl == -1) {
            FeedItemDef.IDX_linkUrl = c.getColumnIndex("COL_linkUrl");
        }
        if (FeedItemDef.IDX_linkUrl >= 0) {
            obj.setLinkUrl(c.getString(FeedItemDef.IDX_linkUrl));
        }

        if (FeedItemDef.IDX_createAt == -1) {
            FeedItemDef.IDX_createAt = c.getColumnIndex("COL_createAt");
        }
        if (FeedItemDef.IDX_createAt >= 0) {
            obj.setCreateAt(c.getLong(FeedItemDef.IDX_createAt));
        }

        if (FeedItemDef.IDX_width == -1) {
            FeedItemDef.IDX_width = c.getColumnIndex("COL_width");
        }
        if (FeedItemDef.IDX_width >= 0) {
            obj.setWidth(c.getInt(FeedItemDef.IDX_width));
        }

        if (FeedItemDef.IDX_height == -1) {
            FeedItemDef.IDX_height = c.getColumnIndex("COL_height");
        }
        if (FeedItemDef.IDX_height >= 0) {
            obj.setHeight(c.getInt(FeedItemDef.IDX_height));
        }

        if (FeedItemDef.IDX_position == -1) {
            FeedItemDef.IDX_position = c.getColumnIndex("COL_position");
        }
        if (FeedItemDef.IDX_position >= 0) {
            obj.setPosition(c.getInt(FeedItemDef.IDX_position));
        }

        if (FeedItemDef.IDX_sendByMe == -1) {
            FeedItemDef.IDX_sendByMe = c.getColumnIndex("COL_sendByMe");
        }
        if (FeedItemDef.IDX_sendByMe >= 0) {
            obj.setSendByMe(c.getInt(FeedItemDef.IDX_sendByMe));
        }

        if (FeedItemDef.IDX_editId == -1) {
            FeedItemDef.IDX_editId = c.getColumnIndex("COL_editId");
        }
        if (FeedItemDef.IDX_editId >= 0) {
            obj.setEditId(c.getInt(FeedItemDef.IDX_editId));
        }

        if (FeedItemDef.IDX_mapDesc == -1) {
            FeedItemDef.IDX_mapDesc = c.getColumnIndex("COL_mapDesc");
        }
        if (FeedItemDef.IDX_mapDesc >= 0) {
            obj.setMapDesc(c.getString(FeedItemDef.IDX_mapDesc));
        }

        if (FeedItemDef.IDX_zoomLevel == -1) {
            FeedItemDef.IDX_zoomLevel = c.getColumnIndex("COL_zoomLevel");
        }
        if (FeedItemDef.IDX_zoomLevel >= 0) {
            obj.setZoomLevel(c.getInt(FeedItemDef.IDX_zoomLevel));
        }

        if (FeedItemDef.IDX_praiseUser == -1) {
            FeedItemDef.IDX_praiseUser = c.getColumnIndex("COL_praiseUser");
        }
        if (FeedItemDef.IDX_praiseUser >= 0) {
        }

        if (FeedItemDef.IDX_tid == -1) {
            FeedItemDef.IDX_tid = c.getColumnIndex("COL_tid");
        }
        if (FeedItemDef.IDX_tid >= 0) {
            obj.setTid(c.getString(FeedItemDef.IDX_tid));
        }

        if (FeedItemDef.IDX_commentCount == -1) {
            FeedItemDef.IDX_commentCount = c.getColumnIndex("COL_commentCount");
        }
        if (FeedItemDef.IDX_commentCount >= 0) {
            obj.setCommentCount(c.getInt(FeedItemDef.IDX_commentCount));
        }

        if (FeedItemDef.IDX_shareCount == -1) {
            FeedItemDef.IDX_shareCount = c.getColumnIndex("COL_shareCount");
        }
        if (FeedItemDef.IDX_shareCount >= 0) {
            obj.setShareCount(c.getInt(FeedItemDef.IDX_shareCount));
        }

        if (FeedItemDef.IDX_filesize == -1) {
            FeedItemDef.IDX_filesize = c.getColumnIndex("COL_filesize");
        }
        if (FeedItemDef.IDX_filesize >= 0) {
            obj.setFilesize(c.getInt(FeedItemDef.IDX_filesize));
        }

        if (FeedItemDef.IDX_ratio == -1) {
            FeedItemDef.IDX_ratio = c.getColumnIndex("COL_ratio");
        }
        if (FeedItemDef.IDX_ratio >= 0) {
            obj.setRatio(c.getString(FeedItemDef.IDX_ratio));
        }

        if (FeedItemDef.IDX_timelen == -1) {
            FeedItemDef.IDX_timelen = c.getColumnIndex("COL_timelen");
        }
        if (FeedItemDef.IDX_timelen >= 0) {
            obj.setTimelen(c.getInt(FeedItemDef.IDX_timelen));
        }

        if (FeedItemDef.IDX_month == -1) {
            FeedItemDef.IDX_month = c.getColumnIndex("COL_month");
        }
        if (FeedItemDef.IDX_month >= 0) {
            obj.setMonth(c.getString(FeedItemDef.IDX_month));
        }

        if (FeedItemDef.IDX_accessories == -1) {
            FeedItemDef.IDX_accessories = c.getColumnIndex("COL_accessories");
        }
        if (FeedItemDef.IDX_accessories >= 0) {
        }

        if (FeedItemDef.IDX_firstPicUrl == -1) {
            FeedItemDef.IDX_firstPicUrl = c.getColumnIndex("COL_firstPicUrl");
        }
        if (FeedItemDef.IDX_firstPicUrl >= 0) {
            obj.setFirstPicUrl(c.getString(FeedItemDef.IDX_firstPicUrl));
        }

        if (FeedItemDef.IDX_temp == -1) {
            FeedItemDef.IDX_temp = c.getColumnIndex("COL_temp");
        }
        if (FeedItemDef.IDX_temp >= 0) {
            obj.setTemp(c.getInt(FeedItemDef.IDX_temp));
        }

        if (FeedItemDef.IDX_toUserId == -1) {
            FeedItemDef.IDX_toUserId = c.getColumnIndex("COL_toUserId");
        }
        if (FeedItemDef.IDX_toUserId >= 0) {
            obj.setToUserId(c.getLong(FeedItemDef.IDX_toUserId));
        }

        if (FeedItemDef.IDX_giftId == -1) {
            FeedItemDef.IDX_giftId = c.getColumnIndex("COL_giftId");
        }
        if (FeedItemDef.IDX_giftId >= 0) {
            obj.setGiftId(c.getLong(FeedItemDef.IDX_giftId));
        }

        if (FeedItemDef.IDX_audioUrl == -1) {
            FeedItemDef.IDX_audioUrl = c.getColumnIndex("COL_audioUrl");
        }
        if (FeedItemDef.IDX_audioUrl >= 0) {
            obj.setAudioUrl(c.getString(FeedItemDef.IDX_audioUrl));
        }

        if (FeedItemDef.IDX_topic == -1) {
            FeedItemDef.IDX_topic = c.getColumnIndex("COL_topic");
        }
        if (FeedItemDef.IDX_topic >= 0) {
            obj.setTopic(c.getString(FeedItemDef.IDX_topic));
        }

        if (FeedItemDef.IDX_anonymous == -1) {
            FeedItemDef.IDX_anonymous = c.getColumnIndex("COL_anonymous");
        }
        if (FeedItemDef.IDX_anonymous >= 0) {
            obj.setAnonymous(c.getInt(FeedItemDef.IDX_anonymous));
        }

        if (FeedItemDef.IDX_status == -1) {
            FeedItemDef.IDX_status = c.getColumnIndex("COL_status");
        }
        if (FeedItemDef.IDX_status >= 0) {
            obj.setStatus(c.getInt(FeedItemDef.IDX_status));
        }

        if (FeedItemDef.IDX_publishType == -1) {
            FeedItemDef.IDX_publishType = c.getColumnIndex("COL_publishType");
        }
        if (FeedItemDef.IDX_publishType >= 0) {
            obj.setPublishType(c.getInt(FeedItemDef.IDX_publishType));
        }

        if (FeedItemDef.IDX_reason == -1) {
            FeedItemDef.IDX_reason = c.getColumnIndex("COL_reason");
        }
        if (FeedItemDef.IDX_reason >= 0) {
            obj.setReason(c.getString(FeedItemDef.IDX_reason));
        }

        if (FeedItemDef.IDX_auditTime == -1) {
            FeedItemDef.IDX_auditTime = c.getColumnIndex("COL_auditTime");
        }
        if (FeedItemDef.IDX_auditTime >= 0) {
            obj.setAuditTime(c.getLong(FeedItemDef.IDX_auditTime));
        }

        if (FeedItemDef.IDX_auditorId == -1) {
            FeedItemDef.IDX_auditorId = c.getColumnIndex("COL_auditorId");
        }
        if (FeedItemDef.IDX_auditorId >= 0) {
            obj.setAuditorId(c.getLong(FeedItemDef.IDX_auditorId));
        }

        if (FeedItemDef.IDX_firstFrameLocalUrl == -1) {
            FeedItemDef.IDX_firstFrameLocalUrl = c.getColumnIndex("COL_firstFrameLocalUrl");
        }
        if (FeedItemDef.IDX_firstFrameLocalUrl >= 0) {
            obj.setFirstFrameLocalUrl(c.getString(FeedItemDef.IDX_firstFrameLocalUrl));
        }

        if (FeedItemDef.IDX_category == -1) {
            FeedItemDef.IDX_category = c.getColumnIndex("COL_category");
        }
        if (FeedItemDef.IDX_category >= 0) {
            obj.setCategory(c.getInt(FeedItemDef.IDX_category));
        }

        if (FeedItemDef.IDX_userpraise == -1) {
            FeedItemDef.IDX_userpraise = c.getColumnIndex("COL_userpraise");
        }
        if (FeedItemDef.IDX_userpraise >= 0) {
            obj.setUserpraise(c.getInt(FeedItemDef.IDX_userpraise));
        }

        if (FeedItemDef.IDX_hasPraised == -1) {
            FeedItemDef.IDX_hasPraised = c.getColumnIndex("COL_hasPraised");
        }
        if (FeedItemDef.IDX_hasPraised >= 0) {
            obj.setHasPraised(c.getInt(FeedItemDef.IDX_hasPraised));
        }

        if (FeedItemDef.IDX_displayTime == -1) {
            FeedItemDef.IDX_displayTime = c.getColumnIndex("COL_displayTime");
        }
        if (FeedItemDef.IDX_displayTime >= 0) {
            obj.setDisplayTime(c.getString(FeedItemDef.IDX_displayTime));
        }

        if (FeedItemDef.IDX_objectId == -1) {
            FeedItemDef.IDX_objectId = c.getColumnIndex("COL_objectId");
        }
        if (FeedItemDef.IDX_objectId >= 0) {
            obj.setObjectId(c.getLong(FeedItemDef.IDX_objectId));
        }

        if (FeedItemDef.IDX_timestap == -1) {
            FeedItemDef.IDX_timestap = c.getColumnIndex("COL_timestap");
        }
        if (FeedItemDef.IDX_timestap >= 0) {
            obj.setTimestap(c.getLong(FeedItemDef.IDX_timestap));
        }

        if (FeedItemDef.IDX_errorCode == -1) {
            FeedItemDef.IDX_errorCode = c.getColumnIndex("COL_errorCode");
        }
        if (FeedItemDef.IDX_errorCode >= 0) {
            obj.setErrorCode(c.getString(FeedItemDef.IDX_errorCode));
        }

        if (FeedItemDef.IDX_age == -1) {
            FeedItemDef.IDX_age = c.getColumnIndex("COL_age");
        }
        if (FeedItemDef.IDX_age >= 0) {
            obj.setAge(c.getInt(FeedItemDef.IDX_age));
        }

        if (FeedItemDef.IDX_sign == -1) {
            FeedItemDef.IDX_sign = c.getColumnIndex("COL_sign");
        }
        if (FeedItemDef.IDX_sign >= 0) {
            obj.setSign(c.getString(FeedItemDef.IDX_sign));
        }

    }

    // Builds the column values of obj; when preSetId is set, a missing id is assigned first.
    public static ContentValues ObjectToMap(FeedItem obj, boolean preSetId) {
        // A new ContentValues is built on each call. Every listed column is put even when its
        // getter returns null, so using these values in an update overwrites those columns with
        // null.
        ContentValues values = new ContentValues();
        // An id is filled only when preSetId is true and obj has none; an existing id is never
        // replaced. If preSetId is false and obj has no id, null is put for PK_id.
        if (preSetId && obj.getId() == null) {
            // The drawn id is written back into obj, so the caller sees the id that goes into the
            // row. A second call for the same object keeps that id instead of drawing a new one.
            // An id drawn here is used up even if the row is never inserted, because the counter
            // never goes back.
            obj.setId(Id.getAndIncrement());
        }
        values.put("PK_id", obj.getId());
        values.put("COL_type", obj.getType());

        values.put("COL_userId", obj.getUserId());
        values.put("COL_content", obj.getContent());
        values.put("COL_linkUrl", obj.getLinkUrl());
        values.put("COL_createAt", obj.getCreateAt());
        values.put("COL_width", obj.getWidth());
        values.put("COL_height", obj.getHeight());
        values.put("COL_position", obj.getPosition());
        values.put("COL_sendByMe", obj.getSendByMe());
        values.put("COL_editId", obj.getEditId());
        values.put("COL_mapDesc", obj.getMapDesc());
        values.put("COL_zoomLevel", obj.getZoomLevel());
        values.put("COL_tid", obj.getTid());
        values.put("COL_commentCount", obj.getCommentCount());
        values.put("COL_shareCount", obj.getShareCount());
        values.put("COL_filesize", obj.getFilesize());
        values.put("COL_ratio", obj.getRatio());
        values.put("COL_timelen", obj.getTimelen());
        values.put("COL_month", obj.getMonth());
        values.put("COL_firstPicUrl", obj.getFirstPicUrl());
        values.put("COL_temp", obj.getTemp());
        values.put("COL_toUserId", obj.getToUserId());
        values.put("COL_giftId", obj.getGiftId());
        values.put("COL_audioUrl", obj.getAudioUrl());
        values.put("COL_topic", obj.getTopic());
        values.put("COL_anonymous", obj.getAnonymous());
        values.put("COL_status", obj.getStatus());
        values.put("COL_publishType", obj.getPublishType());
        values.put("COL_reason", obj.getReason());
        values.put("COL_auditTime", obj.getAuditTime());
        values.put("COL_auditorId", obj.getAuditorId());
        values.put("COL_firstFrameLocalUrl", obj.getFirstFrameLocalUrl());
        values.put("COL_category", obj.getCategory());
        values.put("COL_userpraise", obj.getUserpraise());
        values.put("COL_hasPraised", obj.getHasPraised());
        values.put("COL_displayTime", obj.getDisplayTime());
        values.put("COL_objectId", obj.getObjectId());
        values.put("COL_timestap", obj.getTimestap());
        values.put("COL_errorCode", obj.getErrorCode());
        values.put("COL_age", obj.getAge());
        values.put("COL_sign", obj.getSign());

        return values;
    }

	/**
	 * Builds one ContentValues per item, in list order; an empty list gives an empty array. With
	 * autoId set, items with a null id are changed in place, as ObjectToMap does.
	 */
	private static ContentValues[] FeedMessageItemToMaps(ArrayList<FeedMessageItem> objects, boolean autoId) {
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>() ;
		for (int i=0; i<objects.size(); i++) {
			FeedMessageItem o = objects.get(i) ;
			ContentValues cv = ObjectToMap(o, autoId) ;
			cvs.add(cv) ;
		}
		// A zero-length array lets toArray allocate one of the exact size and element type.
		return cvs.toArray(new ContentValues[0]) ;
	}

	// Column indexes are looked up once and cached; a negative index means the column is absent
	public static void MapToObject(Cursor c, FeedMessageItem o) {
		// An index is looked up only while the cached value is -1. Once a column is found, that
		// position is reused for every later cursor. So every cursor passed here must keep the
		// same column order, or fields will be read from the wrong columns. A column that was
		// missing is looked up again on each call.
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_id == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_id = c.getColumnIndex("PK_id") ;
		// A read happens only when the column was found; otherwise the object's field keeps
		// whatever value it had before.
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_id>=0) o.setId(c.getLong(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_id)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_objectId == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_objectId = c.getColumnIndex("COL_objectId") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_objectId>=0) o.setObjectId(c.getLong(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_objectId)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_authorId == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_authorId = c.getColumnIndex("COL_authorId") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_authorId>=0) o.setAuthorId(c.getLong(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_authorId)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_authorRealName == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_authorRealName = c.getColumnIndex("COL_authorRealName") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_authorRealName>=0) o.setAuthorRealName(c.getString(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_authorRealName)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_authorUserImgUrl == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_authorUserImgUrl = c.getColumnIndex("COL_authorUserImgUrl") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_authorUserImgUrl>=0) o.setAuthorUserImgUrl(c.getString(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_authorUserImgUrl)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_anonymous == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_anonymous = c.getColumnIndex("COL_anonymous") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_anonymous>=0) o.setAnonymous(c.getInt(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_anonymous)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_toUserid == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_toUserid = c.getColumnIndex("COL_toUserid") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_toUserid>=0) o.setToUserid(c.getLong(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_toUserid)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_toUserRealName == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_toUserRealName = c.getColumnIndex("COL_toUserRealName") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_toUserRealName>=0) o.setToUserRealName(c.getString(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_toUserRealName)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_toUserImgUrl == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_toUserImgUrl = c.getColumnIndex("COL_toUserImgUrl") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_toUserImgUrl>=0) o.setToUserImgUrl(c.getString(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_toUserImgUrl)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_userId == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_userId = c.getColumnIndex("COL_userId") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_userId>=0) o.setUserId(c.getLong(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_userId)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_msgType == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_msgType = c.getColumnIndex("COL_msgType") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_msgType>=0) o.setMsgType(c.getInt(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_msgType)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_feedId == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_feedId = c.getColumnIndex("COL_feedId") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_feedId>=0) o.setFeedId(c.getLong(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_feedId)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_feedType == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_feedType = c.getColumnIndex("COL_feedType") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_feedType>=0) o.setFeedType(c.getInt(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_feedType)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_contentImgUrl == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_contentImgUrl = c.getColumnIndex("COL_contentImgUrl") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_contentImgUrl>=0) o.setContentImgUrl(c.getString(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_contentImgUrl)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_contentText == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_contentText = c.getColumnIndex("COL_contentText") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_contentText>=0) o.setContentText(c.getString(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_contentText)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_contentAudioUrl == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_contentAudioUrl = c.getColumnIndex("COL_contentAudioUrl") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_contentAudioUrl>=0) o.setContentAudioUrl(c.getString(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_contentAudioUrl)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_contentAudioLen == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_contentAudioLen = c.getColumnIndex("COL_contentAudioLen") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_contentAudioLen>=0) o.setContentAudioLen(c.getInt(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_contentAudioLen)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_commentType == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_commentType = c.getColumnIndex("COL_commentType") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_commentType>=0) o.setCommentType(c.getInt(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_commentType)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_commentContent == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_commentContent = c.getColumnIndex("COL_commentContent") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_commentContent>=0) o.setCommentContent(c.getString(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_commentContent)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_commentAudioUrl == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_commentAudioUrl = c.getColumnIndex("COL_commentAudioUrl") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_commentAudioUrl>=0) o.setCommentAudioUrl(c.getString(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_commentAudioUrl)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_commentAudioLen == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_commentAudioLen = c.getColumnIndex("COL_commentAudioLen") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_commentAudioLen>=0) o.setCommentAudioLen(c.getLong(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_commentAudioLen)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_auditStatus == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_auditStatus = c.getColumnIndex("COL_auditStatus") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_auditStatus>=0) o.setAuditStatus(c.getInt(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_auditStatus)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_auditReason == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_auditReason = c.getColumnIndex("COL_auditReason") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_auditReason>=0) o.setAuditReason(c.getString(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_auditReason)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_createAt == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_createAt = c.getColumnIndex("COL_createAt") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_createAt>=0) o.setCreateAt(c.getLong(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_createAt)) ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_isRead == -1) TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_isRead = c.getColumnIndex("COL_isRead") ;
		if (TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_isRead>=0) o.setIsRead(c.getInt(TABLES4SweetLoverBasic.FeedMessageItemDef.IDX_isRead)) ;
	}

	/**
	 * Builds the full column map for one FeedMessageItem; its keys must match the names read in
	 * MapToObject.
	 */
	public static ContentValues ObjectToMap(FeedMessageItem o, boolean autoId) {
		ContentValues cv = new ContentValues() ;
		// With autoId set, an item whose id is still null takes the next counter value, and that
		// id is written back onto the caller's object. For example, if the counter stands at 1000,
		// two such items get ids 1000 and 1001. Ids that are already set are kept. With autoId
		// false, a null id goes into PK_id as null.
		if (autoId && o.getId() == null) o.setId(Id.getAndIncrement()) ;
		// Every column is put on every call, so an update built from this map overwrites all
		// columns, including those whose getter returns null.
		cv.put("PK_id", o.getId()) ;
		cv.put("COL_objectId", o.getObjectId()) ;
		cv.put("COL_authorId", o.getAuthorId()) ;
		cv.put("COL_authorRealName", o.getAuthorRealName()) ;
		cv.put("COL_authorUserImgUrl", o.getAuthorUserImgUrl()) ;
		cv.put("COL_anonymous", o.getAnonymous()) ;
		cv.put("COL_toUserid", o.getToUserid()) ;
		cv.put("COL_toUserRealName", o.getToUserRealName()) ;
		cv.put("COL_toUserImgUrl", o.getToUserImgUrl()) ;
		cv.put("COL_userId", o.getUserId()) ;
		cv.put("COL_msgType", o.getMsgType()) ;
		cv.put("COL_feedId", o.getFeedId()) ;
		cv.put("COL_feedType", o.getFeedType()) ;
		cv.put("COL_contentImgUrl", o.getContentImgUrl()) ;
		cv.put("COL_contentText", o.getContentText()) ;
		cv.put("COL_contentAudioUrl", o.getContentAudioUrl()) ;
		cv.put("COL_contentAudioLen", o.getContentAudioLen()) ;
		cv.put("COL_commentType", o.getCommentType()) ;
		cv.put("COL_commentContent", o.getCommentContent()) ;
		cv.put("COL_commentAudioUrl", o.getCommentAudioUrl()) ;
		cv.put("COL_commentAudioLen", o.getCommentAudioLen()) ;
		cv.put("COL_auditStatus", o.getAuditStatus()) ;
		cv.put("COL_auditReason", o.getAuditReason()) ;
		cv.put("COL_createAt", o.getCreateAt()) ;
		cv.put("COL_isRead", o.getIsRead()) ;
		return cv ;
	}

	/**
	 * Same conversion as FeedMessageItemToMaps, for FeedPraiseUser: order is kept, and autoId may
	 * assign ids to the caller's objects.
	 */
	private static ContentValues[] FeedPraiseUserToMaps(ArrayList<FeedPraiseUser> objects, boolean autoId) {
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>() ;
		for (int i=0; i<objects.size(); i++) {
			FeedPraiseUser o = objects.get(i) ;
			ContentValues cv = ObjectToMap(o, autoId) ;
			cvs.add(cv) ;
		}
		return cvs.toArray(new ContentValues[0]) ;
	}

	/**
	 * These cached indexes belong to FeedPraiseUserDef and are kept apart from
	 * FeedMessageItemDef's, even for shared names like PK_id and COL_createAt. The two tables can
	 * therefore place those columns at different positions.
	 */
	public static void MapToObject(Cursor c, FeedPraiseUser o) {
		if (TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_id == -1) TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_id = c.getColumnIndex("PK_id") ;
		if (TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_id>=0) o.setId(c.getLong(TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_id)) ;
		if (TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_userid == -1) TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_userid = c.getColumnIndex("COL_userid") ;
		if (TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_userid>=0) o.setUserid(c.getLong(TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_userid)) ;
		if (TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_objid == -1) TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_objid = c.getColumnIndex("COL_objid") ;
		if (TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_objid>=0) o.setObjid(c.getLong(TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_objid)) ;
		if (TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_createAt == -1) TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_createAt = c.getColumnIndex("COL_createAt") ;
		if (TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_createAt>=0) o.setCreateAt(c.getLong(TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_createAt)) ;
		if (TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_type == -1) TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_type = c.getColumnIndex("COL_type") ;
		if (TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_type>=0) o.setType(c.getInt(TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_type)) ;
		if (TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_realName == -1) TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_realName = c.getColumnIndex("COL_realName") ;
		if (TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_realName>=0) o.setRealName(c.getString(TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_realName)) ;
		if (TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_portrait == -1) TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_portrait = c.getColumnIndex("COL_portrait") ;
		if (TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_portrait>=0) o.setPortrait(c.getString(TABLES4SweetLoverBasic.FeedPraiseUserDef.IDX_portrait)) ;
	}

	/**
	 * Mirrors MapToObject for FeedPraiseUser. Any column added there needs a matching put here, or
	 * it will never be stored.
	 */
	public static ContentValues ObjectToMap(FeedPraiseUser o, boolean autoId) {
		ContentValues cv = new ContentValues() ;
		// The counter is shared by all tables in this class, so ids drawn here and for
		// FeedMessageItem never repeat within one process run.
		if (autoId && o.getId() == null) o.setId(Id.getAndIncrement()) ;
		cv.put("PK_id", o.getId()) ;
		cv.put("COL_userid", o.getUserid()) ;
		cv.put("COL_objid", o.getObjid()) ;
		cv.put("COL_createAt", o.getCreateAt()) ;
		cv.put("COL_type", o.getType()) ;
		cv.put("COL_realName", o.getRealName()) ;
		cv.put("COL_portrait", o.getPortrait()) ;
		return cv ;
	}

	/**
	 * One ContentValues per FeedPraiseUserInfo, in list order, through the ObjectToMap overload
	 * for that type.
	 */
	private static ContentValues[] FeedPraiseUserInfoToMaps(ArrayList<FeedPraiseUserInfo> objects, boolean autoId) {
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>() ;
		for (int i=0; i<objects.size(); i++) {
			FeedPraiseUserInfo o = objects.get(i) ;
			ContentValues cv = ObjectToMap(o, autoId) ;
			cvs.add(cv) ;
		}
		return cvs.toArray(new ContentValues[0]) ;
	}

    /**
     * Fills only the fields whose columns the cursor has; fields for absent columns keep their
     * previous values on o.
     */
    public static void MapToObject(Cursor c, FeedPraiseUserInfo o) {
        // Column indexes are cached in static fields on first use, so every cursor passed here
        // must have the same column layout. A cursor with a different projection would read values
        // from the wrong columns.
        if (TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_id == -1) {
            // getColumnIndex returns -1 for a missing column, which leaves the cache unset, so the
            // lookup repeats on every call.
            TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_id = c.getColumnIndex("PK_id");
        }
        if (TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_id >= 0) {
            o.setId(c.getLong(TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_id));
        }
        if (TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_isRead == -1) {
            TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_isRead = c.getColumnIndex("COL_isRead");
        }
        if (TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_isRead >= 0) {
            o.setIsRead(c.getInt(TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_isRead));
        }
        if (TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_toUserId == -1) {
            TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_toUserId = c.getColumnIndex("COL_toUserId");
        }
        if (TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_toUserId >= 0) {
            o.setToUserId(c.getLong(TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_toUserId));
        }
        if (TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_image == -1) {
            TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_image = c.getColumnIndex("COL_image");
        }
        if (TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_image >= 0) {
            o.setImage(c.getString(TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_image));
        }
        if (TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_userid == -1) {
            TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_userid = c.getColumnIndex("COL_userid");
        }
        if (TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_userid >= 0) {
            o.setUserid(c.getLong(TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_userid));
        }
        if (TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_objid == -1) {
            TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_objid = c.getColumnIndex("COL_objid");
        }
        if (TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_objid >= 0) {
            o.setObjid(c.getLong(TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_objid));
        }
        if (TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_createAt == -1) {
            TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_createAt = c.getColumnIndex("COL_createAt");
        }
        if (TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_createAt >= 0) {
            o.setCreateAt(c.getLong(TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_createAt));
        }
        if (TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_type == -1) {
            TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_type = c.getColumnIndex("COL_type");
        }
        if (TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_type >= 0) {
            o.setType(c.getInt(TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_type));
        }
        if (TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_realName == -1) {
            TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_realName = c.getColumnIndex("COL_realName");
        }
        if (TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_realName >= 0) {
            o.setRealName(c.getString(TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_realName));
        }
        if (TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_portrait == -1) {
            TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_portrait = c.getColumnIndex("COL_portrait");
        }
        if (TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_portrait >= 0) {
            o.setPortrait(c.getString(TABLES4SweetLoverBasic.FeedPraiseUserInfoDef.IDX_portrait));
        }
    }

    /**
     * Writes a generated id back into o when autoId is set, so the caller's object matches the
     * stored row.
     */
    public static ContentValues ObjectToMap(FeedPraiseUserInfo o, boolean autoId) {
        ContentValues cv = new ContentValues();
        // An id that is already set is never replaced; with autoId false a null id is stored as
        // null.
        if (autoId && o.getId() == null) {
            o.setId(Id.getAndIncrement());
        }
        cv.put("PK_id", o.getId());
        cv.put("COL_isRead", o.getIsRead());
        cv.put("COL_toUserId", o.getToUserId());
        cv.put("COL_image", o.getImage());
        cv.put("COL_userid", o.getUserid());
        cv.put("COL_objid", o.getObjid());
        cv.put("COL_createAt", o.getCreateAt());
        cv.put("COL_type", o.getType());
        cv.put("COL_realName", o.getRealName());
        cv.put("COL_portrait", o.getPortrait());
        return cv;
    }


    private static ContentValues[] PersonalFeedItemToMaps(ArrayList<PersonalFeedItem> objects, boolean autoId) {
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for (int i = 0; i < objects.size(); i++) {
            PersonalFeedItem o = objects.get(i);
            ContentValues cv = ObjectToMap(o, autoId);
            cvs.add(cv);
        }

        // An empty list gives an empty array, never null.
        return cvs.toArray(new ContentValues[0]);
    }
    // Fills a PersonalFeedItem from the current row of a Cursor, resolving each column index once and caching it.
    public static void MapToObject(Cursor cursor, PersonalFeedItem object)
    {
        // -1 means "not yet resolved", and getColumnIndex also returns -1 for an absent column. So
        // a column missing from a cursor is looked up again on every call, while a found position
        // is kept for the rest of the process. Every cursor passed in must therefore hold these
        // columns at the same positions as the cursor that first resolved them. A cursor with
        // another projection would read other columns here. The key for the id is "PK_id", unlike
        // the "COL_" keys below.
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_id==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_id = cursor.getColumnIndex("PK_id");
        // When the column is absent the setter is skipped, and the field keeps whatever value the
        // object already had. Reusing one PersonalFeedItem across rows can carry a value over from
        // the previous row, so pass a fresh object or one whose old values are acceptable.
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_id>=0)
            object.setId(cursor.getLong(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_id));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_type==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_type = cursor.getColumnIndex("COL_type");
        // On SQLite cursors a NULL cell reads as 0 from getInt and getLong and as null from
        // getString. Numeric fields filled here cannot tell a NULL from a stored zero.
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_type>=0)
            object.setType(cursor.getInt(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_type));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_userId==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_userId = cursor.getColumnIndex("COL_userId");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_userId>=0)
            object.setUserId(cursor.getLong(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_userId));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_content==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_content = cursor.getColumnIndex("COL_content");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_content>=0)
            object.setContent(cursor.getString(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_content));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_linkUrl==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_linkUrl = cursor.getColumnIndex("COL_linkUrl");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_linkUrl>=0)
            object.setLinkUrl(cursor.getString(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_linkUrl));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_createAt==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_createAt = cursor.getColumnIndex("COL_createAt");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_createAt>=0)
            object.setCreateAt(cursor.getLong(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_createAt));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_width==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_width = cursor.getColumnIndex("COL_width");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_width>=0)
            object.setWidth(cursor.getInt(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_width));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_height==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_height = cursor.getColumnIndex("COL_height");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_height>=0)
            object.setHeight(cursor.getInt(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_height));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_position==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_position = cursor.getColumnIndex("COL_position");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_position>=0)
            object.setPosition(cursor.getInt(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_position));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_sendByMe==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_sendByMe = cursor.getColumnIndex("COL_sendByMe");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_sendByMe>=0)
            object.setSendByMe(cursor.getInt(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_sendByMe));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_editId==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_editId = cursor.getColumnIndex("COL_editId");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_editId>=0)
            object.setEditId(cursor.getInt(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_editId));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_mapDesc==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_mapDesc = cursor.getColumnIndex("COL_mapDesc");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_mapDesc>=0)
            object.setMapDesc(cursor.getString(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_mapDesc));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_zoomLevel==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_zoomLevel = cursor.getColumnIndex("COL_zoomLevel");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_zoomLevel>=0)
            object.setZoomLevel(cursor.getInt(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_zoomLevel));
        // The position is still looked up and cached, but the cell is never read. Whatever the row
        // holds under COL_praiseUser does not reach the object through this method.
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_praiseUser==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_praiseUser = cursor.getColumnIndex("COL_praiseUser");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_praiseUser>=0)
            ; // column is not mapped to a field
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_tid==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_tid = cursor.getColumnIndex("COL_tid");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_tid>=0)
            object.setTid(cursor.getString(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_tid));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_commentCount==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_commentCount = cursor.getColumnIndex("COL_commentCount");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_commentCount>=0)
            object.setCommentCount(cursor.getInt(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_commentCount));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_shareCount==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_shareCount = cursor.getColumnIndex("COL_shareCount");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_shareCount>=0)
            object.setShareCount(cursor.getInt(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_shareCount));
        // The file size is read with getInt, so a stored value comes through unchanged only if it
        // fits in 32 bits.
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_filesize==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_filesize = cursor.getColumnIndex("COL_filesize");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_filesize>=0)
            object.setFilesize(cursor.getInt(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_filesize));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_ratio==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_ratio = cursor.getColumnIndex("COL_ratio");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_ratio>=0)
            object.setRatio(cursor.getString(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_ratio));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_timelen==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_timelen = cursor.getColumnIndex("COL_timelen");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_timelen>=0)
            object.setTimelen(cursor.getInt(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_timelen));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_month==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_month = cursor.getColumnIndex("COL_month");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_month>=0)
            object.setMonth(cursor.getString(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_month));
        // As with COL_praiseUser, the lookup only fills the cache, and the object receives nothing
        // from this column.
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_accessories==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_accessories = cursor.getColumnIndex("COL_accessories");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_accessories>=0)
            ; // column is not mapped to a field
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_firstPicUrl==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_firstPicUrl = cursor.getColumnIndex("COL_firstPicUrl");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_firstPicUrl>=0)
            object.setFirstPicUrl(cursor.getString(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_firstPicUrl));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_temp==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_temp = cursor.getColumnIndex("COL_temp");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_temp>=0)
            object.setTemp(cursor.getInt(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_temp));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_toUserId==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_toUserId = cursor.getColumnIndex("COL_toUserId");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_toUserId>=0)
            object.setToUserId(cursor.getLong(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_toUserId));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_giftId==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_giftId = cursor.getColumnIndex("COL_giftId");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_giftId>=0)
            object.setGiftId(cursor.getLong(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_giftId));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_audioUrl==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_audioUrl = cursor.getColumnIndex("COL_audioUrl");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_audioUrl>=0)
            object.setAudioUrl(cursor.getString(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_audioUrl));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_topic==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_topic = cursor.getColumnIndex("COL_topic");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_topic>=0)
            object.setTopic(cursor.getString(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_topic));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_anonymous==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_anonymous = cursor.getColumnIndex("COL_anonymous");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_anonymous>=0)
            object.setAnonymous(cursor.getInt(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_anonymous));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_status==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_status = cursor.getColumnIndex("COL_status");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_status>=0)
            object.setStatus(cursor.getInt(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_status));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_publishType==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_publishType = cursor.getColumnIndex("COL_publishType");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_publishType>=0)
            object.setPublishType(cursor.getInt(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_publishType));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_reason==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_reason = cursor.getColumnIndex("COL_reason");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_reason>=0)
            object.setReason(cursor.getString(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_reason));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_auditTime==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_auditTime = cursor.getColumnIndex("COL_auditTime");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_auditTime>=0)
            object.setAuditTime(cursor.getLong(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_auditTime));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_auditorId==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_auditorId = cursor.getColumnIndex("COL_auditorId");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_auditorId>=0)
            object.setAuditorId(cursor.getLong(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_auditorId));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_firstFrameLocalUrl==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_firstFrameLocalUrl = cursor.getColumnIndex("COL_firstFrameLocalUrl");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_firstFrameLocalUrl>=0)
            object.setFirstFrameLocalUrl(cursor.getString(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_firstFrameLocalUrl));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_category==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_category = cursor.getColumnIndex("COL_category");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_category>=0)
            object.setCategory(cursor.getInt(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_category));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_userpraise==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_userpraise = cursor.getColumnIndex("COL_userpraise");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_userpraise>=0)
            object.setUserpraise(cursor.getInt(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_userpraise));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_hasPraised==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_hasPraised = cursor.getColumnIndex("COL_hasPraised");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_hasPraised>=0)
            object.setHasPraised(cursor.getInt(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_hasPraised));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_displayTime==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_displayTime = cursor.getColumnIndex("COL_displayTime");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_displayTime>=0)
            object.setDisplayTime(cursor.getString(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_displayTime));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_objectId==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_objectId = cursor.getColumnIndex("COL_objectId");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_objectId>=0)
            object.setObjectId(cursor.getLong(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_objectId));
        // getColumnIndex matches the key text exactly, so "COL_timestap" must stay spelled as the
        // table defines it. Otherwise the column is treated as absent and the field is silently
        // left untouched.
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_timestap==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_timestap = cursor.getColumnIndex("COL_timestap");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_timestap>=0)
            object.setTimestap(cursor.getLong(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_timestap));
        // The error code is read as text, not a number. A row with no value here gives a null
        // string rather than 0.
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_errorCode==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_errorCode = cursor.getColumnIndex("COL_errorCode");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_errorCode>=0)
            object.setErrorCode(cursor.getString(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_errorCode));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_age==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_age = cursor.getColumnIndex("COL_age");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_age>=0)
            object.setAge(cursor.getInt(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_age));
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_sign==-1)
            TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_sign = cursor.getColumnIndex("COL_sign");
        if(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_sign>=0)
            object.setSign(cursor.getString(TABLES4SweetLoverBasic.PersonalFeedItemDef.IDX_sign));
    }

    /**
     * Maps every persisted field of a PersonalFeedItem to its column, using the PK_ prefix for the
     * key and COL_ for the rest. A field added to the model needs a line here, or it is not
     * stored.
     */
    public static ContentValues ObjectToMap(PersonalFeedItem o, boolean autoId) {
        ContentValues cv = new ContentValues();
        // Only a missing id is filled in, and it is written back into the object so the caller
        // sees the key that goes into the row. If autoId is false and the id is null, PK_id is put
        // as null.
        if (autoId && o.getId() == null) {
            o.setId(Id.getAndIncrement());
        }
        cv.put("PK_id", o.getId());
        cv.put("COL_type", o.getType());
        cv.put("COL_userId", o.getUserId());
        cv.put("COL_content", o.getContent());
        cv.put("COL_linkUrl", o.getLinkUrl());
        cv.put("COL_createAt", o.getCreateAt());
        cv.put("COL_width", o.getWidth());
        cv.put("COL_height", o.getHeight());
        cv.put("COL_position", o.getPosition());
        cv.put("COL_sendByMe", o.getSendByMe());
        cv.put("COL_editId", o.getEditId());
        cv.put("COL_mapDesc", o.getMapDesc());
        cv.put("COL_zoomLevel", o.getZoomLevel());
        cv.put("COL_tid", o.getTid());
        cv.put("COL_commentCount", o.getCommentCount());
        cv.put("COL_shareCount", o.getShareCount());
        cv.put("COL_filesize", o.getFilesize());
        cv.put("COL_ratio", o.getRatio());
        cv.put("COL_timelen", o.getTimelen());
        cv.put("COL_month", o.getMonth());
        cv.put("COL_firstPicUrl", o.getFirstPicUrl());
        cv.put("COL_temp", o.getTemp());
        cv.put("COL_toUserId", o.getToUserId());
        cv.put("COL_giftId", o.getGiftId());
        cv.put("COL_audioUrl", o.getAudioUrl());
        cv.put("COL_topic", o.getTopic());
        cv.put("COL_anonymous", o.getAnonymous());
        cv.put("COL_status", o.getStatus());
        cv.put("COL_publishType", o.getPublishType());
        cv.put("COL_reason", o.getReason());
        cv.put("COL_auditTime", o.getAuditTime());
        cv.put("COL_auditorId", o.getAuditorId());
        cv.put("COL_firstFrameLocalUrl", o.getFirstFrameLocalUrl());
        cv.put("COL_category", o.getCategory());
        cv.put("COL_userpraise", o.getUserpraise());
        cv.put("COL_hasPraised", o.getHasPraised());
        cv.put("COL_displayTime", o.getDisplayTime());
        cv.put("COL_objectId", o.getObjectId());
        cv.put("COL_timestap", o.getTimestap());
        cv.put("COL_errorCode", o.getErrorCode());
        cv.put("COL_age", o.getAge());
        cv.put("COL_sign", o.getSign());
        return cv;
    }

    public static ArrayList<ApiConfig> queryApiConfig(Context ctx, String conds, String order) {
        // When mocked, no provider is touched and callers get an empty list, not null.
        if (isMocked())
            return new ArrayList<ApiConfig>();

        ArrayList<ApiConfig> result = new ArrayList<ApiConfig>();
        Cursor c = null;
        try {
            Uri uri = Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ApiConfig");
            // conds is passed as the whole selection with no selection args, so it must be a
            // complete SQL condition with values already formatted. A null conds returns every
            // row, and a null order leaves sorting to the provider.
            c = ctx.getContentResolver().query(uri, null, conds, null, order);

            // moveToFirst is false for an empty result, so the populate step runs only when there
            // is at least one row. In that case an empty list is returned, never null.
            if (c != null && c.moveToFirst()) {
                do {
                    ApiConfig e = new ApiConfig();
                    MapToObject(c, e);
                    result.add(e);
                } while (c.moveToNext());
                result = populateApiConfigList(ctx, result);
            }
        } finally {
            // Closed in finally, so the cursor is released even if mapping a row throws.
            if (c != null)
                c.close();
        }
        return result;
    }

    public static ApiConfig queryApiConfigUniqueResult(Context ctx, String conds) {
        // Mocked mode returns null, the same value as "no match", so callers cannot tell the two
        // apart.
        if (isMocked())
            return null;

        ArrayList<ApiConfig> ret = queryApiConfig(ctx, conds, null);
        if (ret != null) {
            if (ret.size() == 0)
                return null;
            // If several rows match, the first is returned and the rest are dropped. Without an
            // order the first depends on the provider's default ordering.
            ApiConfig o = ret.get(0);
            return populateApiConfig(ctx, o);
        } else {
            return null;
        }
    }

    public static ApiConfig getApiConfigById(Context ctx, Object pk) {
        if (isMocked())
            return null;

        // The key column name differs per type: PK_apiKey here, PK_id, PK_userId and PK_uid
        // elsewhere. convertSQL formats the value into the SQL literal that goes after the equals
        // sign.
        String conds = "PK_apiKey = " + convertSQL(pk);
        return queryApiConfigUniqueResult(ctx, conds);
    }

    /**
     * ApiConfig has no linked data, so the object is returned unchanged. A null input gives null.
     */
    public static ApiConfig populateApiConfig(Context ctx, ApiConfig o) {
        if (o == null)
            return null;
        String pk = o.getApiKey();
        return o;
    }

    /**
     * Returns the same list instance. Null and empty lists come back untouched, and no entry is
     * removed or reordered.
     */
    public static ArrayList<ApiConfig> populateApiConfigList(Context ctx, ArrayList<ApiConfig> lst) {
        if (lst == null)
            return lst;
        if (lst.isEmpty())
            return lst;
        HashMap<Object, ApiConfig> pkkm = new HashMap<>();
        StringBuilder pkinlist = new StringBuilder();
        for (Iterator<ApiConfig> iter = lst.iterator(); iter.hasNext();) {
            ApiConfig o = iter.next();
            String pk = (String) o.getApiKey();
            pkinlist.append(convertSQL(pk));
            if (iter.hasNext())
                pkinlist.append(",");
            pkkm.put(o.getApiKey(), o);
        }

        return lst;
    }

    /**
     * Reads the whole table straight from the given database without going through the content
     * provider. Neither conds nor order applies, and no populate step runs on the rows.
     */
    public static ArrayList<ApiConfig> queryApiConfig(SQLiteDatabase db) {
        if (isMocked())
            return new ArrayList<ApiConfig>();

        ArrayList<ApiConfig> result = new ArrayList<ApiConfig>();
        Cursor c = null;
        try {
            // All-null arguments select every column and every row in storage order.
            c = db.query("ApiConfig", null, null, null, null, null, null);

            if (c != null && c.moveToFirst()) {
                do {
                    ApiConfig e = new ApiConfig();
                    MapToObject(c, e);
                    result.add(e);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null)
                c.close();
        }
        return result;
    }

    /**
     * Same provider query pattern as queryApiConfig, against the BlacklistedUser table.
     */
    public static ArrayList<BlacklistedUser> queryBlacklistedUser(Context ctx, String conds, String order) {
        if (isMocked())
            return new ArrayList<BlacklistedUser>();

        ArrayList<BlacklistedUser> result = new ArrayList<BlacklistedUser>();
        Cursor c = null;
        try {
            Uri uri = Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/BlacklistedUser");
            c = ctx.getContentResolver().query(uri, null, conds, null, order);

            if (c != null && c.moveToFirst()) {
                do {
                    BlacklistedUser e = new BlacklistedUser();
                    MapToObject(c, e);
                    result.add(e);
                } while (c.moveToNext());
                result = populateBlacklistedUserList(ctx, result);
            }
        } finally {
            if (c != null)
                c.close();
        }
        return result;
    }

    public static BlacklistedUser queryBlacklistedUserUniqueResult(Context ctx, String conds) {
        if (isMocked())
            return null;

        ArrayList<BlacklistedUser> ret = queryBlacklistedUser(ctx, conds, null);
        if (ret != null) {
            if (ret.size() == 0)
                return null;
            BlacklistedUser o = ret.get(0);
            return populateBlacklistedUser(ctx, o);
        } else {
            return null;
        }
    }

    public static BlacklistedUser getBlacklistedUserById(Context ctx, Object pk) {
        if (isMocked())
            return null;

        // BlacklistedUser is keyed by PK_id.
        String conds = "PK_id = " + convertSQL(pk);
        return queryBlacklistedUserUniqueResult(ctx, conds);
    }

    public static BlacklistedUser populateBlacklistedUser(Context ctx, BlacklistedUser o) {
        if (o == null)
            return null;
        String pk = o.getId();
        return o;
    }

    public static ArrayList<BlacklistedUser> populateBlacklistedUserList(Context ctx,
            ArrayList<BlacklistedUser> lst) {
        if (lst == null)
            return lst;
        if (lst.isEmpty())
            return lst;
        HashMap<Object, BlacklistedUser> pkkm = new HashMap<>();
        StringBuilder pkinlist = new StringBuilder();
        for (Iterator<BlacklistedUser> iter = lst.iterator(); iter.hasNext();) {
            BlacklistedUser o = iter.next();
            String pk = (String) convertSQL(o.getId());
            pkinlist.append(pk);
            if (iter.hasNext())
                pkinlist.append(",");
            pkkm.put(o.getId(), o);
        }

        return lst;
    }

    public static ArrayList<BlacklistedUser> queryBlacklistedUser(SQLiteDatabase db) {
        if (isMocked())
            return new ArrayList<BlacklistedUser>();

        ArrayList<BlacklistedUser> result = new ArrayList<BlacklistedUser>();
        Cursor c = null;
        try {
            c = db.query("BlacklistedUser", null, null, null, null, null, null);

            if (c != null && c.moveToFirst()) {
                do {
                    BlacklistedUser e = new BlacklistedUser();
                    MapToObject(c, e);
                    result.add(e);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null)
                c.close();
        }
        return result;
    }

    /**
     * Same provider query pattern as queryApiConfig, against the ChatMsgUsage table.
     */
    public static ArrayList<ChatMsgUsage> queryChatMsgUsage(Context ctx, String conds, String order) {
        if (isMocked())
            return new ArrayList<ChatMsgUsage>();

        ArrayList<ChatMsgUsage> result = new ArrayList<ChatMsgUsage>();
        Cursor c = null;
        try {
            Uri uri = Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ChatMsgUsage");
            c = ctx.getContentResolver().query(uri, null, conds, null, order);

            if (c != null && c.moveToFirst()) {
                do {
                    ChatMsgUsage e = new ChatMsgUsage();
                    MapToObject(c, e);
                    result.add(e);
                } while (c.moveToNext());
                result = populateChatMsgUsageList(ctx, result);
            }
        } finally {
            if (c != null)
                c.close();
        }
        return result;
    }

    public static ChatMsgUsage queryChatMsgUsageUniqueResult(Context ctx, String conds) {
        if (isMocked())
            return null;

        ArrayList<ChatMsgUsage> ret = queryChatMsgUsage(ctx, conds, null);
        if (ret != null) {
            if (ret.size() == 0)
                return null;
            ChatMsgUsage o = ret.get(0);
            return populateChatMsgUsage(ctx, o);
        } else {
            return null;
        }
    }

    public static ChatMsgUsage getChatMsgUsageById(Context ctx, Object pk) {
        if (isMocked())
            return null;

        // ChatMsgUsage is keyed by the user id, so there is at most one row per user.
        String conds = "PK_userId = " + convertSQL(pk);
        return queryChatMsgUsageUniqueResult(ctx, conds);
    }

    public static ChatMsgUsage populateChatMsgUsage(Context ctx, ChatMsgUsage o) {
        if (o == null)
            return null;
        Long pk = o.getUserId();
        return o;
    }

    public static ArrayList<ChatMsgUsage> populateChatMsgUsageList(Context ctx, ArrayList<ChatMsgUsage> lst) {
        if (lst == null)
            return lst;
        if (lst.isEmpty())
            return lst;
        HashMap<Object, ChatMsgUsage> pkkm = new HashMap<>();
        StringBuilder pkinlist = new StringBuilder();
        for (Iterator<ChatMsgUsage> iter = lst.iterator(); iter.hasNext();) {
            ChatMsgUsage o = iter.next();
            Long pk = (Long) o.getUserId();
            pkinlist.append(convertSQL(pk));
            if (iter.hasNext())
                pkinlist.append(",");
            pkkm.put(o.getUserId(), o);
        }

        return lst;
    }

    public static ArrayList<ChatMsgUsage> queryChatMsgUsage(SQLiteDatabase db) {
        if (isMocked())
            return new ArrayList<ChatMsgUsage>();

        ArrayList<ChatMsgUsage> result = new ArrayList<ChatMsgUsage>();
        Cursor c = null;
        try {
            c = db.query("ChatMsgUsage", null, null, null, null, null, null);

            if (c != null && c.moveToFirst()) {
                do {
                    ChatMsgUsage e = new ChatMsgUsage();
                    MapToObject(c, e);
                    result.add(e);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null)
                c.close();
        }
        return result;
    }

    /**
     * Same provider query pattern as queryApiConfig, against the CommentItem table.
     */
    public static ArrayList<CommentItem> queryCommentItem(Context ctx, String conds, String order) {
        if (isMocked())
            return new ArrayList<CommentItem>();

        ArrayList<CommentItem> result = new ArrayList<CommentItem>();
        Cursor c = null;
        try {
            Uri uri = Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/CommentItem");
            c = ctx.getContentResolver().query(uri, null, conds, null, order);

            if (c != null && c.moveToFirst()) {
                do {
                    CommentItem e = new CommentItem();
                    MapToObject(c, e);
                    result.add(e);
                } while (c.moveToNext());
                result = populateCommentItemList(ctx, result);
            }
        } finally {
            if (c != null)
                c.close();
        }
        return result;
    }

    public static CommentItem queryCommentItemUniqueResult(Context ctx, String conds) {
        if (isMocked())
            return null;

        ArrayList<CommentItem> ret = queryCommentItem(ctx, conds, null);
        if (ret != null) {
            if (ret.size() == 0)
                return null;
            CommentItem o = ret.get(0);
            return populateCommentItem(ctx, o);
        } else {
            return null;
        }
    }

    public static CommentItem getCommentItemById(Context ctx, Object pk) {
        if (isMocked())
            return null;

        String conds = "PK_id = " + convertSQL(pk);
        return queryCommentItemUniqueResult(ctx, conds);
    }

    public static CommentItem populateCommentItem(Context ctx, CommentItem o) {
        if (o == null)
            return null;
        Long pk = o.getId();
        return o;
    }

    public static ArrayList<CommentItem> populateCommentItemList(Context ctx, ArrayList<CommentItem> lst) {
        if (lst == null)
            return lst;
        if (lst.isEmpty())
            return lst;
        HashMap<Object, CommentItem> pkkm = new HashMap<>();
        StringBuilder pkinlist = new StringBuilder();
        for (Iterator<CommentItem> iter = lst.iterator(); iter.hasNext();) {
            CommentItem o = iter.next();
            Long pk = (Long) o.getId();
            pkinlist.append(convertSQL(pk));
            if (iter.hasNext())
                pkinlist.append(",");
            pkkm.put(o.getId(), o);
        }

        return lst;
    }

    public static ArrayList<CommentItem> queryCommentItem(SQLiteDatabase db) {
        if (isMocked())
            return new ArrayList<CommentItem>();

        ArrayList<CommentItem> result = new ArrayList<CommentItem>();
        Cursor c = null;
        try {
            c = db.query("CommentItem", null, null, null, null, null, null);

            if (c != null && c.moveToFirst()) {
                do {
                    CommentItem e = new CommentItem();
                    MapToObject(c, e);
                    result.add(e);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null)
                c.close();
        }
        return result;
    }

    /**
     * Same provider query pattern as queryApiConfig, against the ContactAuthenticationData table.
     */
    public static ArrayList<ContactAuthenticationData> queryContactAuthenticationData(Context ctx, String conds,
            String order) {
        if (isMocked())
            return new ArrayList<ContactAuthenticationData>();

        ArrayList<ContactAuthenticationData> result = new ArrayList<ContactAuthenticationData>();
        Cursor c = null;
        try {
            Uri uri = Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ContactAuthenticationData");
            c = ctx.getContentResolver().query(uri, null, conds, null, order);

            if (c != null && c.moveToFirst()) {
                do {
                    ContactAuthenticationData e = new ContactAuthenticationData();
                    MapToObject(c, e);
                    result.add(e);
                } while (c.moveToNext());
                result = populateContactAuthenticationDataList(ctx, result);
            }
        } finally {
            if (c != null)
                c.close();
        }
        return result;
    }

    public static ContactAuthenticationData queryContactAuthenticationDataUniqueResult(Context ctx, String conds) {
        if (isMocked())
            return null;

        ArrayList<ContactAuthenticationData> ret = queryContactAuthenticationData(ctx, conds, null);
        if (ret != null) {
            if (ret.size() == 0)
                return null;
            ContactAuthenticationData o = ret.get(0);
            return populateContactAuthenticationData(ctx, o);
        } else {
            return null;
        }
    }

    public static ContactAuthenticationData getContactAuthenticationDataById(Context ctx, Object pk) {
        if (isMocked())
            return null;

        // ContactAuthenticationData is keyed by PK_uid. populateFriendItem looks it up with a
        // friend's id.
        String conds = "PK_uid = " + convertSQL(pk);
        return queryContactAuthenticationDataUniqueResult(ctx, conds);
    }

    public static ContactAuthenticationData populateContactAuthenticationData(Context ctx, ContactAuthenticationData o) {
        if (o == null)
            return null;
        Long pk = o.getUid();
        return o;
    }

    public static ArrayList<ContactAuthenticationData> populateContactAuthenticationDataList(Context ctx,
            ArrayList<ContactAuthenticationData> lst) {
        if (lst == null)
            return lst;
        if (lst.isEmpty())
            return lst;
        HashMap<Object, ContactAuthenticationData> pkkm = new HashMap<>();
        StringBuilder pkinlist = new StringBuilder();
        for (Iterator<ContactAuthenticationData> iter = lst.iterator(); iter.hasNext();) {
            ContactAuthenticationData o = iter.next();
            Long pk = (Long) o.getUid();
            pkinlist.append(convertSQL(pk));
            if (iter.hasNext())
                pkinlist.append(",");
            pkkm.put(o.getUid(), o);
        }

        return lst;
    }

    public static ArrayList<ContactAuthenticationData> queryContactAuthenticationData(SQLiteDatabase db) {
        if (isMocked())
            return new ArrayList<ContactAuthenticationData>();

        ArrayList<ContactAuthenticationData> result = new ArrayList<ContactAuthenticationData>();
        Cursor c = null;
        try {
            c = db.query("ContactAuthenticationData", null, null, null, null, null, null);

            if (c != null && c.moveToFirst()) {
                do {
                    ContactAuthenticationData e = new ContactAuthenticationData();
                    MapToObject(c, e);
                    result.add(e);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null)
                c.close();
        }
        return result;
    }

    /**
     * Same provider query pattern as queryApiConfig. The resulting list items get no pictures,
     * membership or authentication.
     */
    public static ArrayList<FriendItem> queryFriendItem(Context ctx, String conds, String order) {
        if (isMocked())
            return new ArrayList<FriendItem>();

        ArrayList<FriendItem> result = new ArrayList<FriendItem>();
        Cursor c = null;
        try {
            Uri uri = Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FriendItem");
            c = ctx.getContentResolver().query(uri, null, conds, null, order);

            if (c != null && c.moveToFirst()) {
                do {
                    FriendItem e = new FriendItem();
                    MapToObject(c, e);
                    result.add(e);
                } while (c.moveToNext());
                result = populateFriendItemList(ctx, result);
            }
        } finally {
            if (c != null)
                c.close();
        }
        return result;
    }

    public static FriendItem queryFriendItemUniqueResult(Context ctx, String conds) {
        if (isMocked())
            return null;

        ArrayList<FriendItem> ret = queryFriendItem(ctx, conds, null);
        if (ret != null) {
            if (ret.size() == 0)
                return null;
            FriendItem o = ret.get(0);
            // Runs the per-object populate on the first row, which the list query never does. For
            // FriendItem this is where the linked data gets loaded.
            return populateFriendItem(ctx, o);
        } else {
            return null;
        }
    }

    public static FriendItem getFriendItemById(Context ctx, Object pk) {
        if (isMocked())
            return null;

        // Goes through queryFriendItemUniqueResult, so a friend fetched by id comes back with its
        // pictures, membership and authentication filled.
        String conds = "PK_id = " + convertSQL(pk);
        return queryFriendItemUniqueResult(ctx, conds);
    }

    /**
     * Only the single-object path fills these links. queryFriendItem and populateFriendItemList
     * leave pics, membership and authentication unset, so list callers must not rely on them.
     */
    public static FriendItem populateFriendItem(Context ctx, FriendItem o) {
        if (o == null)
            return null;
        Long pk = o.getId();
        // Picture wall rows for this friend, matched by COL_userId and ordered by COL_index. Each
        // of the three lookups below is its own provider query, so populating one friend costs
        // three round trips.
        o.setPics(queryPicWallItem(ctx, "COL_userId" + "=" + convertSQL(pk), "COL_index"));
        o.setMemberShip(getMemberShipDataById(ctx, convertSQL(pk)));
        // The authentication row is keyed by PK_uid. This expects it to hold the same value as the
        // friend's id.
        o.setAuthen(getContactAuthenticationDataById(ctx, convertSQL(pk)));
        return o;
    }

	public static ArrayList<FriendItem> populateFriendItemList(Context ctx, ArrayList<FriendItem> lst) {
		// A null or empty list is returned as it is before any id list is built, so no
		// related-data query is issued.
		if (lst == null || lst.isEmpty())
			return lst;
		HashMap<Long, FriendItem> pkkm = new HashMap<Long, FriendItem>();
		StringBuilder pkinlist = new StringBuilder();
		// This builds a comma-separated id list with no trailing comma, e.g. ids 7, 9 and 12 give
		// "7,9,12". It also keys each item by id so related rows can be attached to it.
		for (Iterator<FriendItem> iter = lst.iterator(); iter.hasNext();) {
			FriendItem o = iter.next();
			// The result of convertSQL is cast to Long here, so it must return a Long for a Long
			// id or the cast throws ClassCastException.
			Long pk = (Long) convertSQL(o.getId());
			pkinlist.append(pk);
			if (iter.hasNext())
				pkinlist.append(",");
			pkkm.put(o.getId(), o);
		}
		HashMap<Long, FriendItem> km = new HashMap<Long, FriendItem>();
		StringBuilder inlist = new StringBuilder();
		// This builds a second map and list from the same ids. This one is used to match picture
		// rows by userId.
		for (Iterator<FriendItem> iter = lst.iterator(); iter.hasNext();) {
			FriendItem o = iter.next();
			Object pk = convertSQL(o.getId());
			inlist.append(pk);
			if (iter.hasNext())
				inlist.append(",");
			km.put(o.getId(), o);
		}
		// Every friend's pictures come back in one query ordered by COL_index, so each friend's
		// list ends up in index order. For ids 7 and 9 the filter reads "COL_userId in (7,9 )".
		ArrayList<PicWallItem> PicWallItemlst = queryPicWallItem(ctx, "COL_userId in (" + inlist.toString() + " )", "COL_index");
		for (Iterator<PicWallItem> iter = PicWallItemlst.iterator(); iter.hasNext();) {
			PicWallItem o = iter.next();
			FriendItem k = km.get(o.getUserId());
			// The list is created only when the item has none, so pictures already on an item are
			// kept and the new rows are appended after them.
			ArrayList<PicWallItem> l = k.getPics();
			if (l == null) {
				l = new ArrayList<PicWallItem>();
				k.setPics(l);
			}
			l.add(o);
		}
		// Membership rows are keyed by uid, which is matched to the friend id. A friend with no
		// row keeps whatever membership it already had, and if one uid has several rows the last
		// one read wins.
		ArrayList<MemberShipData> MemberShipDatalst = queryMemberShipData(ctx, "PK_uid in (" + pkinlist.toString() + " )", null);
		for (Iterator<MemberShipData> iter = MemberShipDatalst.iterator(); iter.hasNext();) {
			MemberShipData o = iter.next();
			FriendItem k = pkkm.get(o.getUid());
			k.setMemberShip(o);
		}
		ArrayList<ContactAuthenticationData> ContactAuthenticationDatalst = queryContactAuthenticationData(ctx, "PK_uid in (" + pkinlist.toString() + " )", null);
		for (Iterator<ContactAuthenticationData> iter = ContactAuthenticationDatalst.iterator(); iter.hasNext();) {
			ContactAuthenticationData o = iter.next();
			FriendItem k = pkkm.get(o.getUid());
			k.setAuthen(o);
		}
		return lst;
	}

	public static ArrayList<FriendItem> queryFriendItem(SQLiteDatabase db) {
		ArrayList<FriendItem> ret = new ArrayList<FriendItem>();
		// When isMocked() is true, an empty list is returned without touching the database.
		if (isMocked())
			return ret;

		Cursor c = null;
		try {
			// This reads the whole table straight from the database. It never fills related data,
			// unlike the Context variants.
			c = db.query("FriendItem", null, null, null, null, null, null);
			if (c != null && c.moveToFirst()) {
				do {
					FriendItem o = new FriendItem();
					MapToObject(c, o);
					ret.add(o);
				} while (c.moveToNext());
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	public static ArrayList<GiftItem> queryGiftItem(Context ctx, String where, String orderby) {
		ArrayList<GiftItem> ret = new ArrayList<GiftItem>();
		if (isMocked())
			return ret;

		Cursor c = null;
		try {
			// The query goes through the content provider, not a database handle. A null cursor or
			// no rows gives an empty list.
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/GiftItem"), null, where, null, orderby);
			if (c != null && c.moveToFirst()) {
				do {
					GiftItem o = new GiftItem();
					MapToObject(c, o);
					ret.add(o);
				} while (c.moveToNext());

				// Related data is filled only when at least one row was read. The same list
				// instance comes back.
				ret = populateGiftItemList(ctx, ret);
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	/**
	 * @return 查询结果中的第一条（已填充关联数据），没有查到结果时返回null
	 */
	public static GiftItem queryGiftItemUniqueResult(Context ctx, String where) {
		// When isMocked() is true, this returns null, the same as when nothing matches.
		if (isMocked())
			return null;

		// Only the first row is used and any further matches are dropped. It is populated again on
		// its own after the list populate.
		ArrayList<GiftItem> ret = queryGiftItem(ctx, where, null);
		if (ret == null || ret.size() == 0)
			return null;
		GiftItem o = populateGiftItem(ctx, ret.get(0));
		return o;
	}

	public static GiftItem getGiftItemById(Context ctx, Object pk) {
		if (isMocked())
			return null;

		// The key passed in is concatenated into the selection text as convertSQL formats it. No
		// selection arguments are bound.
		String where = "PK_id = " + convertSQL(pk);
		return queryGiftItemUniqueResult(ctx, where);
	}

	/**
	 * GiftItem has no related data to load, so the object is returned unchanged.
	 */
	public static GiftItem populateGiftItem(Context ctx, GiftItem o) {
		if (o == null)
			return o;
		Long pk = o.getId();
		return o;
	}

	/**
	 * Ids are gathered here, but GiftItem has no related table to query, so the list comes back
	 * unchanged.
	 */
	public static ArrayList<GiftItem> populateGiftItemList(Context ctx, ArrayList<GiftItem> lst) {
		if (lst == null || lst.isEmpty())
			return lst;
		HashMap<Long, GiftItem> pkkm = new HashMap<Long, GiftItem>();
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<GiftItem> iter = lst.iterator(); iter.hasNext();) {
			GiftItem o = iter.next();
			Long pk = (Long) convertSQL(o.getId());
			pkinlist.append(pk);
			if (iter.hasNext())
				pkinlist.append(",");
			pkkm.put(o.getId(), o);
		}
		return lst;
	}

	public static ArrayList<GiftItem> queryGiftItem(SQLiteDatabase db) {
		ArrayList<GiftItem> ret = new ArrayList<GiftItem>();
		if (isMocked())
			return ret;

		Cursor c = null;
		try {
			c = db.query("GiftItem", null, null, null, null, null, null);
			if (c != null && c.moveToFirst()) {
				do {
					GiftItem o = new GiftItem();
					MapToObject(c, o);
					ret.add(o);
				} while (c.moveToNext());
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	public static ArrayList<InputLabels> queryInputLabels(Context ctx, String where, String orderby) {
		ArrayList<InputLabels> ret = new ArrayList<InputLabels>();
		if (isMocked())
			return ret;

		Cursor c = null;
		try {
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/InputLabels"), null, where, null, orderby);
			if (c != null && c.moveToFirst()) {
				do {
					InputLabels o = new InputLabels();
					MapToObject(c, o);
					ret.add(o);
				} while (c.moveToNext());
				
				ret = populateInputLabelsList(ctx, ret);
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}
	/**
	 * @return 查询结果中的第一条（已填充关联数据），没有查到结果时返回null
	 */
	public static InputLabels queryInputLabelsUniqueResult(Context ctx, String where) {
		if (isMocked())
			return null;
		
		ArrayList<InputLabels> ret = queryInputLabels(ctx, where, null);
		if (ret == null || ret.size() == 0)
			return null;
		InputLabels o = populateInputLabels(ctx, ret.get(0));
		return o;
	}

	public static InputLabels getInputLabelsById(Context ctx, Object pk) {
		if (isMocked())
			return null;
		
		// The label key goes into the selection exactly as convertSQL formats it.
		String where = "PK_label = " + convertSQL(pk);
		return queryInputLabelsUniqueResult(ctx, where);
	}

	public static InputLabels populateInputLabels(Context ctx, InputLabels o) {
		if (o == null)
			return o;
		// InputLabels is keyed by its label string, not a numeric id.
		String pk = o.getLabel();
		return o;
	}

	public static ArrayList<InputLabels> populateInputLabelsList(Context ctx, ArrayList<InputLabels> lst) {
		if (lst == null || lst.isEmpty())
			return lst;
		HashMap<String, InputLabels> pkkm = new HashMap<String, InputLabels>();
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<InputLabels> iter = lst.iterator(); iter.hasNext();) {
			InputLabels o = iter.next();
			// The result of convertSQL is cast to String because the label key is a String.
			String pk = (String) convertSQL(o.getLabel());
			pkinlist.append(pk);
			if (iter.hasNext())
				pkinlist.append(",");
			pkkm.put(o.getLabel(), o);
		}
		return lst;
	}

	public static ArrayList<InputLabels> queryInputLabels(SQLiteDatabase db) {
		ArrayList<InputLabels> ret = new ArrayList<InputLabels>();
		if (isMocked())
			return ret;

		Cursor c = null;
		try {
			c = db.query("InputLabels", null, null, null, null, null, null);
			if (c != null && c.moveToFirst()) {
				do {
					InputLabels o = new InputLabels();
					MapToObject(c, o);
					ret.add(o);
				} while (c.moveToNext());
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	public static ArrayList<MemberShipData> queryMemberShipData(Context ctx, String where, String orderby) {
		ArrayList<MemberShipData> ret = new ArrayList<MemberShipData>();
		if (isMocked())
			return ret;

		Cursor c = null;
		try {
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/MemberShipData"), null, where, null, orderby);
			if (c != null && c.moveToFirst()) {
				do {
					MemberShipData o = new MemberShipData();
					MapToObject(c, o);
					ret.add(o);
				} while (c.moveToNext());

				ret = populateMemberShipDataList(ctx, ret);
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	/**
	 * @return 查询结果中的第一条（已填充关联数据），没有查到结果时返回null
	 */
	public static MemberShipData queryMemberShipDataUniqueResult(Context ctx, String where) {
		if (isMocked())
			return null;

		ArrayList<MemberShipData> ret = queryMemberShipData(ctx, where, null);
		if (ret == null || ret.size() == 0)
			return null;
		MemberShipData o = populateMemberShipData(ctx, ret.get(0));
		return o;
	}

	public static MemberShipData getMemberShipDataById(Context ctx, Object pk) {
		if (isMocked())
			return null;

		String where = "PK_uid = " + convertSQL(pk);
		return queryMemberShipDataUniqueResult(ctx, where);
	}

	/**
	 * MemberShipData loads nothing further, so the object comes back unchanged.
	 */
	public static MemberShipData populateMemberShipData(Context ctx, MemberShipData o) {
		if (o == null)
			return o;
		Long pk = o.getUid();
		return o;
	}

	public static ArrayList<MemberShipData> populateMemberShipDataList(Context ctx, ArrayList<MemberShipData> lst) {
		if (lst == null || lst.isEmpty())
			return lst;
		HashMap<Long, MemberShipData> pkkm = new HashMap<Long, MemberShipData>();
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<MemberShipData> iter = lst.iterator(); iter.hasNext();) {
			MemberShipData o = iter.next();
			Long pk = (Long) convertSQL(o.getUid());
			pkinlist.append(pk);
			if (iter.hasNext())
				pkinlist.append(",");
			pkkm.put(o.getUid(), o);
		}
		return lst;
	}

	public static ArrayList<MemberShipData> queryMemberShipData(SQLiteDatabase db) {
		ArrayList<MemberShipData> ret = new ArrayList<MemberShipData>();
		if (isMocked())
			return ret;

		Cursor c = null;
		try {
			c = db.query("MemberShipData", null, null, null, null, null, null);
			if (c != null && c.moveToFirst()) {
				do {
					MemberShipData o = new MemberShipData();
					MapToObject(c, o);
					ret.add(o);
				} while (c.moveToNext());
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	public static ArrayList<MessageItem> queryMessageItem(Context ctx, String where, String orderby) {
		ArrayList<MessageItem> ret = new ArrayList<MessageItem>();
		if (isMocked())
			return ret;

		Cursor c = null;
		try {
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/MessageItem"), null, where, null, orderby);
			if (c != null && c.moveToFirst()) {
				do {
					MessageItem o = new MessageItem();
					MapToObject(c, o);
					ret.add(o);
				} while (c.moveToNext());

				ret = populateMessageItemList(ctx, ret);
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	/**
	 * @return 查询结果中的第一条（已填充关联数据），没有查到结果时返回null
	 */
	public static MessageItem queryMessageItemUniqueResult(Context ctx, String where) {
		if (isMocked())
			return null;

		ArrayList<MessageItem> ret = queryMessageItem(ctx, where, null);
		if (ret == null || ret.size() == 0)
			return null;
		MessageItem o = populateMessageItem(ctx, ret.get(0));
		return o;
	}

	public static MessageItem getMessageItemById(Context ctx, Object pk) {
		if (isMocked())
			return null;

		String where = "PK_id = " + convertSQL(pk);
		return queryMessageItemUniqueResult(ctx, where);
	}

	/**
	 * MessageItem loads nothing further, so the object comes back unchanged.
	 */
	public static MessageItem populateMessageItem(Context ctx, MessageItem o) {
		if (o == null)
			return o;
		Long pk = o.getId();
		return o;
	}

	public static ArrayList<MessageItem> populateMessageItemList(Context ctx, ArrayList<MessageItem> lst) {
		if (lst == null || lst.isEmpty())
			return lst;
		HashMap<Long, MessageItem> pkkm = new HashMap<Long, MessageItem>();
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<MessageItem> iter = lst.iterator(); iter.hasNext();) {
			MessageItem o = iter.next();
			Long pk = (Long) convertSQL(o.getId());
			pkinlist.append(pk);
			if (iter.hasNext())
				pkinlist.append(",");
			pkkm.put(o.getId(), o);
		}
		return lst;
	}

	public static ArrayList<MessageItem> queryMessageItem(SQLiteDatabase db) {
		ArrayList<MessageItem> ret = new ArrayList<MessageItem>();
		if (isMocked())
			return ret;

		Cursor c = null;
		try {
			c = db.query("MessageItem", null, null, null, null, null, null);
			if (c != null && c.moveToFirst()) {
				do {
					MessageItem o = new MessageItem();
					MapToObject(c, o);
					ret.add(o);
				} while (c.moveToNext());
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	public static ArrayList<OwnerInfo> queryOwnerInfo(Context ctx, String where, String orderby) {
		ArrayList<OwnerInfo> ret = new ArrayList<OwnerInfo>();
		if (isMocked())
			return ret;

		Cursor c = null;
		try {
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerInfo"), null, where, null, orderby);
			if (c != null && c.moveToFirst()) {
				do {
					OwnerInfo o = new OwnerInfo();
					MapToObject(c, o);
					ret.add(o);
				} while (c.moveToNext());

				ret = populateOwnerInfoList(ctx, ret);
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	/**
	 * @return 查询结果中的第一条（已填充关联数据），没有查到结果时返回null
	 */
	public static OwnerInfo queryOwnerInfoUniqueResult(Context ctx, String where) {
		if (isMocked())
			return null;

		ArrayList<OwnerInfo> ret = queryOwnerInfo(ctx, where, null);
		if (ret == null || ret.size() == 0)
			return null;
		OwnerInfo o = populateOwnerInfo(ctx, ret.get(0));
		return o;
	}

	public static OwnerInfo getOwnerInfoById(Context ctx, Object pk) {
		if (isMocked())
			return null;

		String where = "PK_id = " + convertSQL(pk);
		return queryOwnerInfoUniqueResult(ctx, where);
	}

	/**
	 * This fills an owner's pictures, membership and authentication with one query each. It
	 * returns the same object, or null when given null.
	 */
	public static OwnerInfo populateOwnerInfo(Context ctx, OwnerInfo o) {
		if (o == null)
			return o;
		Long pk = o.getId();
		// setPics replaces the list rather than appending to it. Running this after
		// populateOwnerInfoList in queryOwnerInfoUniqueResult therefore does not double the
		// pictures.
		o.setPics(queryPicWallItem(ctx, "COL_userId=" + convertSQL(pk), "COL_index"));
		// Membership and authentication are looked up by the owner id. Either may be null when no
		// row matches, and that null overwrites the earlier value.
		o.setMemberShip(getMemberShipDataById(ctx, convertSQL(pk)));
		o.setAuthen(getContactAuthenticationDataById(ctx, convertSQL(pk)));
		return o;
	}

	/**
	 * Related rows for all owners are loaded in one query per table instead of one per owner.
	 */
	public static ArrayList<OwnerInfo> populateOwnerInfoList(Context ctx, ArrayList<OwnerInfo> lst) {
		if (lst == null || lst.isEmpty())
			return lst;
		HashMap<Long, OwnerInfo> pkkm = new HashMap<Long, OwnerInfo>();
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<OwnerInfo> iter = lst.iterator(); iter.hasNext();) {
			OwnerInfo o = iter.next();
			Long pk = (Long) convertSQL(o.getId());
			pkinlist.append(pk);
			if (iter.hasNext())
				pkinlist.append(",");
			pkkm.put(o.getId(), o);
		}
		HashMap<Long, OwnerInfo> km = new HashMap<Long, OwnerInfo>();
		StringBuilder inlist = new StringBuilder();
		for (Iterator<OwnerInfo> iter = lst.iterator(); iter.hasNext();) {
			OwnerInfo o = iter.next();
			Object pk = convertSQL(o.getId());
			inlist.append(pk);
			if (iter.hasNext())
				inlist.append(",");
			km.put(o.getId(), o);
		}
		// This is the same batching as for friends: one query per related table for the whole
		// list, with pictures in COL_index order.
		ArrayList<PicWallItem> PicWallItemlst = queryPicWallItem(ctx, "COL_userId in (" + inlist.toString() + " )", "COL_index");
		for (Iterator<PicWallItem> iter = PicWallItemlst.iterator(); iter.hasNext();) {
			PicWallItem o = iter.next();
			OwnerInfo k = km.get(o.getUserId());
			ArrayList<PicWallItem> l = k.getPics();
			if (l == null) {
				l = new ArrayList<PicWallItem>();
				k.setPics(l);
			}
			l.add(o);
		}
		// An owner with no matching membership or authentication row keeps its previous value.
		ArrayList<MemberShipData> MemberShipDatalst = queryMemberShipData(ctx, "PK_uid in (" + pkinlist.toString() + " )", null);
		for (Iterator<MemberShipData> iter = MemberShipDatalst.iterator(); iter.hasNext();) {
			MemberShipData o = iter.next();
			OwnerInfo k = pkkm.get(o.getUid());
			k.setMemberShip(o);
		}
		ArrayList<ContactAuthenticationData> ContactAuthenticationDatalst = queryContactAuthenticationData(ctx, "PK_uid in (" + pkinlist.toString() + " )", null);
		for (Iterator<ContactAuthenticationData> iter = ContactAuthenticationDatalst.iterator(); iter.hasNext();) {
			ContactAuthenticationData o = iter.next();
			OwnerInfo k = pkkm.get(o.getUid());
			k.setAuthen(o);
		}
		return lst;
	}

	public static ArrayList<OwnerInfo> queryOwnerInfo(SQLiteDatabase db) {
		ArrayList<OwnerInfo> ret = new ArrayList<OwnerInfo>();
		if (isMocked())
			return ret;

		Cursor c = null;
		try {
			c = db.query("OwnerInfo", null, null, null, null, null, null);
			if (c != null && c.moveToFirst()) {
				do {
					OwnerInfo o = new OwnerInfo();
					MapToObject(c, o);
					ret.add(o);
				} while (c.moveToNext());
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	public static ArrayList<PaidOrderItem> queryPaidOrderItem(Context ctx, String where, String orderby) {
		ArrayList<PaidOrderItem> ret = new ArrayList<PaidOrderItem>();
		if (isMocked())
			return ret;

		Cursor c = null;
		try {
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PaidOrderItem"), null, where, null, orderby);
			if (c != null && c.moveToFirst()) {
				do {
					PaidOrderItem o = new PaidOrderItem();
					MapToObject(c, o);
					ret.add(o);
				} while (c.moveToNext());
				
				ret = populatePaidOrderItemList(ctx, ret);
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}
	/**
	 * @return 查询结果中的第一条（已填充关联数据），没有查到结果时返回null
	 */
	public static PaidOrderItem queryPaidOrderItemUniqueResult(Context ctx, String where) {
		if (isMocked())
			return null;
		
		// Only the first matching row is kept. populatePaidOrderItem is applied to that row on its
		// own.
		ArrayList<PaidOrderItem> ret = queryPaidOrderItem(ctx, where, null);
		if (ret == null || ret.size() == 0)
			return null;
		PaidOrderItem o = populatePaidOrderItem(ctx, ret.get(0));
		return o;
	}

	public static PaidOrderItem getPaidOrderItemById(Context ctx, Object pk) {
		if (isMocked())
			return null;
		
		String where = "PK_Id = " + convertSQL(pk);
		return queryPaidOrderItemUniqueResult(ctx, where);
	}
   /** Populate all the related object for input object, either should return the same object or null for parameter object */
   public static PaidOrderItem populatePaidOrderItem(Context ctx, PaidOrderItem o)
   {
      // Null input gives null back; any other input comes back as the same instance, so callers
      // may use either the argument or the result.
      if( o == null ) 
      {
         return null;
      } 
      o.getId();
      return o;
   }
    
   /**
    * Walks the list once and builds a comma-separated key string and a map from key to item. The
    * list itself comes back unchanged, and null or empty input is returned as is.
    */
   @SuppressWarnings({"rawtypes","unchecked"}) 
   public static ArrayList<PaidOrderItem> populatePaidOrderItemList(Context ctx, ArrayList<PaidOrderItem> lst)
   {
      if( lst != null && !lst.isEmpty() )
      {
         // Collect the keys into a comma-separated list and a key map
         HashMap pkkm = new HashMap();
         StringBuilder pkinlist = new StringBuilder();
         for( Iterator<PaidOrderItem> iter = lst.iterator(); iter.hasNext(); )
         {
            PaidOrderItem o = iter.next();
            // The cast requires convertSQL to give a Long for this key; any other type throws
            // ClassCastException and stops the walk.
            Long pk = (Long) convertSQL(o.getId());
            pkinlist.append(pk);
            // A comma follows every key but the last, so ids 3, 7 and 9 give "3,7,9" with no
            // trailing separator.
            if (iter.hasNext()) 
            {
                pkinlist.append(",");
            }
            // If an id repeats, the map keeps only the last item with that id, while the list
            // still holds both.
            pkkm.put(o.getId(),o);
         }
      }
      return lst;
   }
    
   /**
    * Reads every row of the PaidOrderItem table straight from the given database, with no filter,
    * no ordering and no populate step. Never returns null.
    */
   public static ArrayList<PaidOrderItem> queryPaidOrderItem(SQLiteDatabase database)
   {
      ArrayList<PaidOrderItem> ret = null;

      // While mocked, no query runs and an empty list comes back.
      if( isMocked() )
      {
         ret = new ArrayList<PaidOrderItem>();
      }
      else
      {

         ret = new ArrayList<PaidOrderItem>();
         Cursor c = null;
         try
         {
            // All-null arguments select every column of every row; row order is whatever SQLite
            // yields.
            c = database.query("PaidOrderItem",null,null,null,null,null,null);
            if( c != null )
            {
               // moveToFirst is false for an empty cursor, and that case ends as an empty list
               // rather than null.
               boolean hasData = c.moveToFirst();
               if( hasData )
               {
                  do
                  {
                     PaidOrderItem o = new com.dorronex.sweetlover.model.PaidOrderItem();
                     // MapToObject fills the fresh object from the current row. If it throws, the
                     // finally block still closes the cursor and the exception reaches the caller.
                     MapToObject(c,o);
                     ret.add(o);
                  }
                  while( c.moveToNext() );
               }
               else
                  ret = new ArrayList<PaidOrderItem>();
            }
    
         }
         finally
         {
            // This runs on both normal return and exception, so this method leaves no cursor open.
            if( c != null )
               c.close();
         }
      }
      return ret;
   }

   /**
    * Queries PicWallItem through the content provider. where and orderby pass through as raw
    * selection and sort text with no selection arguments, so any values must already be written
    * into where. Returns an empty list, never null, when mocked, when the resolver gives no
    * cursor, or when nothing matches.
    */
   public static ArrayList<PicWallItem> queryPicWallItem(Context ctx,String where,String orderby)
   {
      ArrayList<PicWallItem> ret = null;

      if( isMocked() )
      {
         ret = new ArrayList<PicWallItem>();
      }
      else
      {

         ret = new ArrayList<PicWallItem>();
         Cursor c = null;
         try
         {
            // A null cursor from the resolver leaves the empty list in place.
            c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PicWallItem"),null,where,null,orderby);
            if( c != null )
            {
               boolean hasData = c.moveToFirst();
               if( hasData )
               {
                  do
                  {
                     PicWallItem o = new com.dorronex.sweetlover.model.PicWallItem();
                     MapToObject(c,o);
                     ret.add(o);
                  }
                  while( c.moveToNext() );
                  
                  // Only non-empty results go through the list populate step, which hands back the
                  // same list.
                  ret = populatePicWallItemList(ctx,ret);
               }
               else
                  ret = new ArrayList<PicWallItem>();
            }
    
         }
         finally
         {
            if( c != null )
               c.close();
         }
      }
      return ret;
   }
    
    
   /**
    * Returns the populated first match, or null when mocked or nothing matches. Further matches
    * are dropped, and with no sort order the provider decides which row comes first.
    */
   public static PicWallItem queryPicWallItemUniqueResult(Context ctx,String where)
   {
      PicWallItem ret = null;
      if(!isMocked())
      {
         ArrayList<PicWallItem> items = queryPicWallItem(ctx,where,null);
         if( items != null && items.size() != 0 )
         {
            // The item already went through the list populate step in queryPicWallItem; this adds
            // the single-object step on top.
            ret = populatePicWallItem(ctx,items.get(0));
         }
      }
      return ret;
   }
    
    
   /** From PKValue to reachable object */
   public static PicWallItem getPicWallItemById(Context context, Object pkValue)
   {
      
      // Stays null while mocked, and no selection is built.
      PicWallItem ret = null;
      if( isMocked() ) 
      {
         return ret;
      } 
      // The text form of convertSQL's result goes straight into the selection, so it must already
      // be a valid SQL literal for PK_picId. If convertSQL yields 42, the selection is "PK_picId =
      // 42".
      String where = "PK_picId = " + convertSQL(pkValue);
      ret = queryPicWallItemUniqueResult(context, where);
      return ret;
   }

   /** Populate all the related object for input object, either should return the same object or null for parameter object */
   public static PicWallItem populatePicWallItem(Context ctx, PicWallItem o)
   {
      // Null in, null out; otherwise the same instance is returned.
      if( o == null ) 
      {
         return null;
      } 
      o.getPicId();
      return o;
   }
    
   /**
    * Same key walk as for PaidOrderItem, keyed by picId; the input list is returned untouched.
    */
   @SuppressWarnings({"rawtypes","unchecked"}) 
   public static ArrayList<PicWallItem> populatePicWallItemList(Context ctx, ArrayList<PicWallItem> lst)
   {
      if( lst != null && !lst.isEmpty() )
      {
         // Collect the keys into a comma-separated list and a key map
         HashMap pkkm = new HashMap();
         StringBuilder pkinlist = new StringBuilder();
         for( Iterator<PicWallItem> iter = lst.iterator(); iter.hasNext(); )
         {
            PicWallItem o = iter.next();
            // convertSQL must give a Long here, or the cast throws ClassCastException.
            Long pk = (Long) convertSQL(o.getPicId());
            pkinlist.append(pk);
            // Ids 5 and 8 give "5,8": the separator is added only when another item follows.
            if (iter.hasNext()) 
            {
                pkinlist.append(",");
            }
            // A repeated picId keeps only the last item in the map.
            pkkm.put(o.getPicId(),o);
         }
      }
      return lst;
   }
    
   /**
    * Whole-table read from the given database with no filter, no sort and no populate step.
    * Returns an empty list when mocked or empty, never null.
    */
   public static ArrayList<PicWallItem> queryPicWallItem(SQLiteDatabase database)
   {
      ArrayList<PicWallItem> ret = null;

      if( isMocked() )
      {
         ret = new ArrayList<PicWallItem>();
      }
      else
      {

         ret = new ArrayList<PicWallItem>();
         Cursor c = null;
         try
         {
            // Null arguments mean all columns and all rows.
            c = database.query("PicWallItem",null,null,null,null,null,null);
            if( c != null )
            {
               boolean hasData = c.moveToFirst();
               if( hasData )
               {
                  do
                  {
                     PicWallItem o = new com.dorronex.sweetlover.model.PicWallItem();
                     MapToObject(c,o);
                     ret.add(o);
                  }
                  while( c.moveToNext() );
               }
               else
                  ret = new ArrayList<PicWallItem>();
            }
    
         }
         finally
         {
            // Closes the cursor even when row mapping throws.
            if( c != null )
               c.close();
         }
      }
      return ret;
   }

   /**
    * Provider query on TaskItem. It follows the same rules as queryPicWallItem: raw where and
    * orderby, no selection arguments, and an empty list rather than null.
    */
   public static ArrayList<TaskItem> queryTaskItem(Context ctx,String where,String orderby)
   {
      ArrayList<TaskItem> ret = null;

      if( isMocked() )
      {
         ret = new ArrayList<TaskItem>();
      }
      else
      {

         ret = new ArrayList<TaskItem>();
         Cursor c = null;
         try
         {
            c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/TaskItem"),null,where,null,orderby);
            if( c != null )
            {
               boolean hasData = c.moveToFirst();
               if( hasData )
               {
                  do
                  {
                     TaskItem o = new com.dorronex.sweetlover.model.TaskItem();
                     MapToObject(c,o);
                     ret.add(o);
                  }
                  while( c.moveToNext() );
                  
                  // Applied only when at least one row was read.
                  ret = populateTaskItemList(ctx,ret);
               }
               else
                  ret = new ArrayList<TaskItem>();
            }
    
         }
         finally
         {
            if( c != null )
               c.close();
         }
      }
      return ret;
   }
    
    
   /**
    * First match populated, or null. Extra rows are ignored, and the order is up to the provider
    * because no sort is given.
    */
   public static TaskItem queryTaskItemUniqueResult(Context ctx,String where)
   {
      TaskItem ret = null;
      if(!isMocked())
      {
         ArrayList<TaskItem> items = queryTaskItem(ctx,where,null);
         if( items != null && items.size() != 0 )
         {
            // The list step already ran inside queryTaskItem.
            ret = populateTaskItem(ctx,items.get(0));
         }
      }
      return ret;
   }
    
    
   /** From PKValue to reachable object */
   public static TaskItem getTaskItemById(Context context, Object pkValue)
   {
      
      TaskItem ret = null;
      if( isMocked() ) 
      {
         return ret;
      } 
      // convertSQL's result is concatenated as is, so it must be valid SQL for PK_taskId.
      String where = "PK_taskId = " + convertSQL(pkValue);
      ret = queryTaskItemUniqueResult(context, where);
      return ret;
   }

   /** Populate all the related object for input object, either should return the same object or null for parameter object */
   public static TaskItem populateTaskItem(Context ctx, TaskItem o)
   {
      // Returns null for null, otherwise the same object.
      if( o == null ) 
      {
         return null;
      } 
      o.getTaskId();
      return o;
   }
    
   /**
    * Key walk over taskId. The list is returned as given, and null or empty lists are skipped.
    */
   @SuppressWarnings({"rawtypes","unchecked"}) 
   public static ArrayList<TaskItem> populateTaskItemList(Context ctx, ArrayList<TaskItem> lst)
   {
      if( lst != null && !lst.isEmpty() )
      {
         // Collect the keys into a comma-separated list and a key map
         HashMap pkkm = new HashMap();
         StringBuilder pkinlist = new StringBuilder();
         for( Iterator<TaskItem> iter = lst.iterator(); iter.hasNext(); )
         {
            TaskItem o = iter.next();
            // ClassCastException if convertSQL does not give a Long.
            Long pk = (Long) convertSQL(o.getTaskId());
            pkinlist.append(pk);
            // Separator only between keys, never after the last one.
            if (iter.hasNext()) 
            {
                pkinlist.append(",");
            }
            // Duplicate taskIds leave only the last item in the map.
            pkkm.put(o.getTaskId(),o);
         }
      }
      return lst;
   }
    
   /**
    * Unfiltered, unsorted, unpopulated read of the TaskItem table; never null.
    */
   public static ArrayList<TaskItem> queryTaskItem(SQLiteDatabase database)
   {
      ArrayList<TaskItem> ret = null;

      if( isMocked() )
      {
         ret = new ArrayList<TaskItem>();
      }
      else
      {

         ret = new ArrayList<TaskItem>();
         Cursor c = null;
         try
         {
            c = database.query("TaskItem",null,null,null,null,null,null);
            if( c != null )
            {
               boolean hasData = c.moveToFirst();
               if( hasData )
               {
                  do
                  {
                     TaskItem o = new com.dorronex.sweetlover.model.TaskItem();
                     MapToObject(c,o);
                     ret.add(o);
                  }
                  while( c.moveToNext() );
               }
               else
                  ret = new ArrayList<TaskItem>();
            }
    
         }
         finally
         {
            if( c != null )
               c.close();
         }
      }
      return ret;
   }

   /**
    * Provider query on AnonymousInitial. where is raw SQL with no arguments, and the result is an
    * empty list rather than null when mocked, when there is no cursor or when there are no rows.
    */
   public static ArrayList<AnonymousInitial> queryAnonymousInitial(Context ctx,String where,String orderby)
   {
      ArrayList<AnonymousInitial> ret = null;

      if( isMocked() )
      {
         ret = new ArrayList<AnonymousInitial>();
      }
      else
      {

         ret = new ArrayList<AnonymousInitial>();
         Cursor c = null;
         try
         {
            c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousInitial"),null,where,null,orderby);
            if( c != null )
            {
               boolean hasData = c.moveToFirst();
               if( hasData )
               {
                  do
                  {
                     AnonymousInitial o = new com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial();
                     MapToObject(c,o);
                     ret.add(o);
                  }
                  while( c.moveToNext() );
                  
                  // Runs only for a non-empty result and returns the same list.
                  ret = populateAnonymousInitialList(ctx,ret);
               }
               else
                  ret = new ArrayList<AnonymousInitial>();
            }
    
         }
         finally
         {
            if( c != null )
               c.close();
         }
      }
      return ret;
   }
    
    
   /**
    * Null when mocked or unmatched; otherwise the first row, populated again singly.
    */
   public static AnonymousInitial queryAnonymousInitialUniqueResult(Context ctx,String where)
   {
      AnonymousInitial ret = null;
      if(!isMocked())
      {
         ArrayList<AnonymousInitial> items = queryAnonymousInitial(ctx,where,null);
         if( items != null && items.size() != 0 )
         {
            ret = populateAnonymousInitial(ctx,items.get(0));
         }
      }
      return ret;
   }
    
    
   /** From PKValue to reachable object */
   public static AnonymousInitial getAnonymousInitialById(Context context, Object pkValue)
   {
      
      AnonymousInitial ret = null;
      if( isMocked() ) 
      {
         return ret;
      } 
      // Key text from convertSQL goes into the selection unquoted by this code, so it must already
      // suit PK_id.
      String where = "PK_id = " + convertSQL(pkValue);
      ret = queryAnonymousInitialUniqueResult(context, where);
      return ret;
   }

   /** Populate all the related object for input object, either should return the same object or null for parameter object */
   public static AnonymousInitial populateAnonymousInitial(Context ctx, AnonymousInitial o)
   {
      // Null stays null; anything else is returned as the same instance.
      if( o == null ) 
      {
         return null;
      } 
      o.getId();
      return o;
   }
    
   /**
    * Key walk over id; the list comes back unchanged.
    */
   @SuppressWarnings({"rawtypes","unchecked"}) 
   public static ArrayList<AnonymousInitial> populateAnonymousInitialList(Context ctx, ArrayList<AnonymousInitial> lst)
   {
      if( lst != null && !lst.isEmpty() )
      {
         // Collect the keys into a comma-separated list and a key map
         HashMap pkkm = new HashMap();
         StringBuilder pkinlist = new StringBuilder();
         for( Iterator<AnonymousInitial> iter = lst.iterator(); iter.hasNext(); )
         {
            AnonymousInitial o = iter.next();
            // The cast fails with ClassCastException unless convertSQL gives a Long.
            Long pk = (Long) convertSQL(o.getId());
            pkinlist.append(pk);
            if (iter.hasNext()) 
            {
                pkinlist.append(",");
            }
            // The last item wins for a repeated id.
            pkkm.put(o.getId(),o);
         }
      }
      return lst;
   }
    
   /**
    * Direct whole-table read with no populate step; the result is never null.
    */
   public static ArrayList<AnonymousInitial> queryAnonymousInitial(SQLiteDatabase database)
   {
      ArrayList<AnonymousInitial> ret = null;

      if( isMocked() )
      {
         ret = new ArrayList<AnonymousInitial>();
      }
      else
      {

         ret = new ArrayList<AnonymousInitial>();
         Cursor c = null;
         try
         {
            c = database.query("AnonymousInitial",null,null,null,null,null,null);
            if( c != null )
            {
               boolean hasData = c.moveToFirst();
               if( hasData )
               {
                  do
                  {
                     AnonymousInitial o = new com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial();
                     MapToObject(c,o);
                     ret.add(o);
                  }
                  while( c.moveToNext() );
               }
               else
                  ret = new ArrayList<AnonymousInitial>();
            }
    
         }
         finally
         {
            if( c != null )
               c.close();
         }
      }
      return ret;
   }

   /**
    * Provider query on AnonymousOpponent with raw where and orderby; the result is never null.
    */
   public static ArrayList<AnonymousOpponent> queryAnonymousOpponent(Context ctx,String where,String orderby)
   {
      ArrayList<AnonymousOpponent> ret = null;

      if( isMocked() )
      {
         ret = new ArrayList<AnonymousOpponent>();
      }
      else
      {

         ret = new ArrayList<AnonymousOpponent>();
         Cursor c = null;
         try
         {
            c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousOpponent"),null,where,null,orderby);
            if( c != null )
            {
               boolean hasData = c.moveToFirst();
               if( hasData )
               {
                  do
                  {
                     AnonymousOpponent o = new com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent();
                     MapToObject(c,o);
                     ret.add(o);
                  }
                  while( c.moveToNext() );
                  
                  // Skipped for an empty result.
                  ret = populateAnonymousOpponentList(ctx,ret);
               }
               else
                  ret = new ArrayList<AnonymousOpponent>();
            }
    
         }
         finally
         {
            if( c != null )
               c.close();
         }
      }
      return ret;
   }
    
    
   /**
    * The first match wins, and its order is not fixed without a sort; null if mocked or none
    * match.
    */
   public static AnonymousOpponent queryAnonymousOpponentUniqueResult(Context ctx,String where)
   {
      AnonymousOpponent ret = null;
      if(!isMocked())
      {
         ArrayList<AnonymousOpponent> items = queryAnonymousOpponent(ctx,where,null);
         if( items != null && items.size() != 0 )
         {
            ret = populateAnonymousOpponent(ctx,items.get(0));
         }
      }
      return ret;
   }
    
    
   /** From PKValue to reachable object */
   public static AnonymousOpponent getAnonymousOpponentById(Context context, Object pkValue)
   {
      
      AnonymousOpponent ret = null;
      if( isMocked() ) 
      {
         return ret;
      } 
      // The concatenated value must already be valid SQL for PK_id.
      String where = "PK_id = " + convertSQL(pkValue);
      ret = queryAnonymousOpponentUniqueResult(context, where);
      return ret;
   }

   /** Populate all the related object for input object, either should return the same object or null for parameter object */
   public static AnonymousOpponent populateAnonymousOpponent(Context ctx, AnonymousOpponent o)
   {
      // Null in, null out; otherwise the same object.
      if( o == null ) 
      {
         return null;
      } 
      o.getId();
      return o;
   }
    
   /**
    * Key walk over id; the input list is returned unchanged.
    */
   @SuppressWarnings({"rawtypes","unchecked"}) 
   public static ArrayList<AnonymousOpponent> populateAnonymousOpponentList(Context ctx, ArrayList<AnonymousOpponent> lst)
   {
      if( lst != null && !lst.isEmpty() )
      {
         // Collect the keys into a comma-separated list and a key map
         HashMap pkkm = new HashMap();
         StringBuilder pkinlist = new StringBuilder();
         for( Iterator<AnonymousOpponent> iter = lst.iterator(); iter.hasNext(); )
         {
            AnonymousOpponent o = iter.next();
            // Requires a Long from convertSQL.
            Long pk = (Long) convertSQL(o.getId());
            pkinlist.append(pk);
            if (iter.hasNext()) 
            {
                pkinlist.append(",");
            }
            // A repeated id keeps the last item in the map.
            pkkm.put(o.getId(),o);
         }
      }
      return lst;
   }
    
   /**
    * Direct read of the whole table, unpopulated, never null.
    */
   public static ArrayList<AnonymousOpponent> queryAnonymousOpponent(SQLiteDatabase database)
   {
      ArrayList<AnonymousOpponent> ret = null;

      if( isMocked() )
      {
         ret = new ArrayList<AnonymousOpponent>();
      }
      else
      {

         ret = new ArrayList<AnonymousOpponent>();
         Cursor c = null;
         try
         {
            c = database.query("AnonymousOpponent",null,null,null,null,null,null);
            if( c != null )
            {
               boolean hasData = c.moveToFirst();
               if( hasData )
               {
                  do
                  {
                     AnonymousOpponent o = new com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent();
                     MapToObject(c,o);
                     ret.add(o);
                  }
                  while( c.moveToNext() );
               }
               else
                  ret = new ArrayList<AnonymousOpponent>();
            }
    
         }
         finally
         {
            if( c != null )
               c.close();
         }
      }
      return ret;
   }

   /**
    * Provider query on DataStamp, keyed by listName text. Same raw where rules and the same
    * empty-list result.
    */
   public static ArrayList<DataStamp> queryDataStamp(Context ctx,String where,String orderby)
   {
      ArrayList<DataStamp> ret = null;

      if( isMocked() )
      {
         ret = new ArrayList<DataStamp>();
      }
      else
      {

         ret = new ArrayList<DataStamp>();
         Cursor c = null;
         try
         {
            c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/DataStamp"),null,where,null,orderby);
            if( c != null )
            {
               boolean hasData = c.moveToFirst();
               if( hasData )
               {
                  do
                  {
                     DataStamp o = new com.dorronex.sweetlover.biz.intf.constructs.DataStamp();
                     MapToObject(c,o);
                     ret.add(o);
                  }
                  while( c.moveToNext() );
                  
                  // Runs only when rows were read.
                  ret = populateDataStampList(ctx,ret);
               }
               else
                  ret = new ArrayList<DataStamp>();
            }
    
         }
         finally
         {
            if( c != null )
               c.close();
         }
      }
      return ret;
   }
    
    
   /**
    * Populated first row or null; extra rows are dropped.
    */
   public static DataStamp queryDataStampUniqueResult(Context ctx,String where)
   {
      DataStamp ret = null;
      if(!isMocked())
      {
         ArrayList<DataStamp> items = queryDataStamp(ctx,where,null);
         if( items != null && items.size() != 0 )
         {
            ret = populateDataStamp(ctx,items.get(0));
         }
      }
      return ret;
   }
    
    
   /** From PKValue to reachable object */
   public static DataStamp getDataStampById(Context context, Object pkValue)
   {
      
      DataStamp ret = null;
      if( isMocked() ) 
      {
         return ret;
      } 
      // PK_listName is compared with convertSQL's result exactly as given, so for a text key that
      // result must carry any SQL quoting itself.
      String where = "PK_listName = " + convertSQL(pkValue);
      ret = queryDataStampUniqueResult(context, where);
      return ret;
   }

   /** Populate all the related object for input object, either should return the same object or null for parameter object */
   public static DataStamp populateDataStamp(Context ctx, DataStamp o)
   {
      // Null stays null; the same instance is returned otherwise.
      if( o == null ) 
      {
         return null;
      } 
      o.getListName();
      return o;
   }
    
   /**
    * Key walk over listName; the list is returned unchanged.
    */
   @SuppressWarnings({"rawtypes","unchecked"}) 
   public static ArrayList<DataStamp> populateDataStampList(Context ctx, ArrayList<DataStamp> lst)
   {
      if( lst != null && !lst.isEmpty() )
      {
         // Collect the keys into a comma-separated list and a key map
         HashMap pkkm = new HashMap();
         StringBuilder pkinlist = new StringBuilder();
         for( Iterator<DataStamp> iter = lst.iterator(); iter.hasNext(); )
         {
            DataStamp o = iter.next();
            // This key is a String, so convertSQL must give a String here. Names go in as
            // returned, so for names a and b the string is "a,b" unless convertSQL adds quoting.
            String pk = (String) convertSQL(o.getListName());
            pkinlist.append(pk);
            if (iter.hasNext()) 
            {
                pkinlist.append(",");
            }
            // A repeated listName keeps the last item in the map.
            pkkm.put(o.getListName(),o);
         }
      }
      return lst;
   }
    
   /**
    * Whole-table read from the database, with no populate step; never null.
    */
   public static ArrayList<DataStamp> queryDataStamp(SQLiteDatabase database)
   {
      ArrayList<DataStamp> ret = null;

      if( isMocked() )
      {
         ret = new ArrayList<DataStamp>();
      }
      else
      {

         ret = new ArrayList<DataStamp>();
         Cursor c = null;
         try
         {
            c = database.query("DataStamp",null,null,null,null,null,null);
            if( c != null )
            {
               boolean hasData = c.moveToFirst();
               if( hasData )
               {
                  do
                  {
                     DataStamp o = new com.dorronex.sweetlover.biz.intf.constructs.DataStamp();
                     MapToObject(c,o);
                     ret.add(o);
                  }
                  while( c.moveToNext() );
               }
               else
                  ret = new ArrayList<DataStamp>();
            }
    
         }
         finally
         {
            if( c != null )
               c.close();
         }
      }
      return ret;
   }

   /**
    * Provider query on FastOrderTopic with raw where and orderby; the result is never null.
    */
   public static ArrayList<FastOrderTopic> queryFastOrderTopic(Context ctx,String where,String orderby)
   {
      ArrayList<FastOrderTopic> ret = null;

      if( isMocked() )
      {
         ret = new ArrayList<FastOrderTopic>();
      }
      else
      {

         ret = new ArrayList<FastOrderTopic>();
         Cursor c = null;
         try
         {
            c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FastOrderTopic"),null,where,null,orderby);
            if( c != null )
            {
               boolean hasData = c.moveToFirst();
               if( hasData )
               {
                  do
                  {
                     FastOrderTopic o = new com.dorronex.sweetlover.biz.intf.constructs.FastOrderTopic();
                     MapToObject(c,o);
                     ret.add(o);
                  }
                  while( c.moveToNext() );
                  
                  // Only for a non-empty result.
                  ret = populateFastOrderTopicList(ctx,ret);
               }
               else
                  ret = new ArrayList<FastOrderTopic>();
            }
    
         }
         finally
         {
            if( c != null )
               c.close();
         }
      }
      return ret;
   }
    
    
   /**
    * Null when mocked or unmatched; otherwise the populated first row.
    */
   public static FastOrderTopic queryFastOrderTopicUniqueResult(Context ctx,String where)
   {
      FastOrderTopic ret = null;
      if(!isMocked())
      {
         ArrayList<FastOrderTopic> items = queryFastOrderTopic(ctx,where,null);
         if( items != null && items.size() != 0 )
         {
            ret = populateFastOrderTopic(ctx,items.get(0));
         }
      }
      return ret;
   }
    
    
   /** From PKValue to reachable object */
   public static FastOrderTopic getFastOrderTopicById(Context context, Object pkValue)
   {
      
      FastOrderTopic ret = null;
      if( isMocked() ) 
      {
         return ret;
      } 
      // The value text goes straight into the selection for PK_id.
      String where = "PK_id = " + convertSQL(pkValue);
      ret = queryFastOrderTopicUniqueResult(context, where);
      return ret;
   }

   /** Populate all the related object for input object, either should return the same object or null for parameter object */
   public static FastOrderTopic populateFastOrderTopic(Context ctx, FastOrderTopic o)
   {
      // Returns null for null, otherwise the same object.
      if( o == null ) 
      {
         return null;
      } 
      o.getId();
      return o;
   }
    
   /**
    * Key walk over id; the list is returned as given.
    */
   @SuppressWarnings({"rawtypes","unchecked"}) 
   public static ArrayList<FastOrderTopic> populateFastOrderTopicList(Context ctx, ArrayList<FastOrderTopic> lst)
   {
      if( lst != null && !lst.isEmpty() )
      {
         // Collect the keys into a comma-separated list and a key map
         HashMap pkkm = new HashMap();
         StringBuilder pkinlist = new StringBuilder();
         for( Iterator<FastOrderTopic> iter = lst.iterator(); iter.hasNext(); )
         {
            FastOrderTopic o = iter.next();
            // The cast throws unless convertSQL gives a Long.
            Long pk = (Long) convertSQL(o.getId());
            pkinlist.append(pk);
            if (iter.hasNext()) 
            {
                pkinlist.append(",");
            }
            // Duplicates keep the last item in the map.
            pkkm.put(o.getId(),o);
         }
      }
      return lst;
   }
    
   /**
    * Unfiltered table read, unpopulated, never null.
    */
   public static ArrayList<FastOrderTopic> queryFastOrderTopic(SQLiteDatabase database)
   {
      ArrayList<FastOrderTopic> ret = null;

      if( isMocked() )
      {
         ret = new ArrayList<FastOrderTopic>();
      }
      else
      {

         ret = new ArrayList<FastOrderTopic>();
         Cursor c = null;
         try
         {
            c = database.query("FastOrderTopic",null,null,null,null,null,null);
            if( c != null )
            {
               boolean hasData = c.moveToFirst();
               if( hasData )
               {
                  do
                  {
                     FastOrderTopic o = new com.dorronex.sweetlover.biz.intf.constructs.FastOrderTopic();
                     MapToObject(c,o);
                     ret.add(o);
                  }
                  while( c.moveToNext() );
               }
               else
                  ret = new ArrayList<FastOrderTopic>();
            }
    
         }
         finally
         {
            if( c != null )
               c.close();
         }
      }
      return ret;
   }

   /**
    * Provider query on FilteredFriend with raw where and orderby, returning an empty list rather
    * than null.
    */
   public static ArrayList<FilteredFriend> queryFilteredFriend(Context ctx,String where,String orderby)
   {
      ArrayList<FilteredFriend> ret = null;

      if( isMocked() )
      {
         ret = new ArrayList<FilteredFriend>();
      }
      else
      {

         ret = new ArrayList<FilteredFriend>();
         Cursor c = null;
         try
         {
            c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FilteredFriend"),null,where,null,orderby);
            if( c != null )
            {
               boolean hasData = c.moveToFirst();
               if( hasData )
               {
                  do
                  {
                     FilteredFriend o = new com.dorronex.sweetlover.biz.intf.constructs.FilteredFriend();
                     MapToObject(c,o);
                     ret.add(o);
                  }
                  while( c.moveToNext() );
                  
                  // Applied only when rows were read.
                  ret = populateFilteredFriendList(ctx,ret);
               }
               else
                  ret = new ArrayList<FilteredFriend>();
            }
    
         }
         finally
         {
            if( c != null )
               c.close();
         }
      }
      return ret;
   }
    
    
   /**
    * Null when mocked or nothing matches; otherwise the first row, in provider order, populated
    * singly.
    */
   public static FilteredFriend queryFilteredFriendUniqueResult(Context ctx,String where)
   {
      FilteredFriend ret = null;
      if(!isMocked())
      {
         ArrayList<FilteredFriend> items = queryFilteredFriend(ctx,where,null);
         if( items != null && items.size() != 0 )
         {
            ret = populateFilteredFriend(ctx,items.get(0));
         }
      }
      return ret;
   }

	// --- 基本查询操作表(FilteredFriend)
	public static FilteredFriend getFilteredFriendById(Context ctx, Object pk) {
		// In mocked mode this returns before any query is built.
		if (isMocked())
			return null;

		// FilteredFriend keys are Strings (getFfId), unlike the Long keys of most other tables
		// here.
		String where = "PK_ffId = " + convertSQL(pk);
		FilteredFriend o = queryFilteredFriendUniqueResult(ctx, where);
		return o;
	}

	public static FilteredFriend populateFilteredFriend(Context ctx, FilteredFriend instance) {
		// Null in gives null out, the same rule as the other populate methods.
		if (instance == null) {
			return null;
		}
		instance.getFfId();

		return instance;
	}

	public static ArrayList<FilteredFriend> populateFilteredFriendList(Context ctx, ArrayList<FilteredFriend> lst) {
		// Null or empty input is returned unchanged, and any other list is also returned as the
		// same instance.
		if (lst == null || lst.isEmpty()) {
			return lst;
		}

		HashMap<String, FilteredFriend> pkkm = new HashMap<String, FilteredFriend>();
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<FilteredFriend> iter = lst.iterator(); iter.hasNext();) {
			FilteredFriend o = iter.next();
			String pk = (String) convertSQL(o.getFfId());
			pkinlist.append(pk);
			if (iter.hasNext()) {
				pkinlist.append(",");
			}

			pkkm.put(o.getFfId(), o);
		}

		return lst;
	}

	/**
	 * Reads every FilteredFriend row straight from the database handle. Returns an empty list,
	 * never null, when the table has no rows.
	 */
	public static ArrayList<FilteredFriend> queryFilteredFriend(SQLiteDatabase db) {
		if (isMocked()) {
			ArrayList<FilteredFriend> container = new ArrayList<FilteredFriend>();
			return container;
		}

		ArrayList<FilteredFriend> ret = new ArrayList<FilteredFriend>();

		Cursor c = null;
		try {
			c = db.query("FilteredFriend", null, null, null, null, null, null);

			if (c != null && c.moveToFirst()) {
				do {
					FilteredFriend ret_item = new FilteredFriend();
					MapToObject(c, ret_item);
					ret.add(ret_item);
				} while (c.moveToNext());
			}
		} finally {
			// Closing in finally keeps the cursor from leaking when mapping a row throws.
			if (c != null)
				c.close();
		}
		return ret;
	}

	public static ArrayList<Greeting> queryGreeting(Context ctx, String where, String orderby) {
		if (isMocked()) {
			ArrayList<Greeting> container = new ArrayList<Greeting>();
			return container;
		}

		ArrayList<Greeting> ret = new ArrayList<Greeting>();

		Cursor c = null;
		try {
			// ContentResolver.query can return null. The check below treats that like an empty
			// result, and the finally block closes the cursor even if MapToObject throws partway
			// through the rows.
			c = ctx.getContentResolver().query(
					Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/Greeting"), null, where, null,
					orderby);

			// moveToFirst is false for an empty cursor. In that case ret stays the empty list and
			// populateGreetingList is never reached.
			if (c != null && c.moveToFirst()) {
				do {
					Greeting ret_item = new Greeting();
					MapToObject(c, ret_item);
					ret.add(ret_item);
				} while (c.moveToNext());
				// The populate step runs only after every row has been mapped. It returns the list
				// it was given, so ret keeps the same instance.
				ret = populateGreetingList(ctx, ret);
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	public static Greeting queryGreetingUniqueResult(Context ctx, String where) {
		if (isMocked())
			return null;

		Greeting ret = null;
		// Only the first row is kept, and no order is passed. If the where clause matches several
		// rows, which one comes back depends on the provider's default ordering, so callers
		// needing a specific row must make the clause match at most one.
		ArrayList<Greeting> results = queryGreeting(ctx, where, null);
		// No matching row yields null rather than an exception, so callers must null-check.
		if (results == null || results.size() == 0) {
			return null;
		}
		ret = populateGreeting(ctx, results.get(0));
		return ret;
	}

	public static Greeting getGreetingById(Context ctx, Object pk) {
		if (isMocked())
			return null;

		// The key column name differs by table: PK_friendId here, PK_id for NewProvider,
		// OwnerPreference, ProviderFreeDate and RecmmFriend, PK_ffId for FilteredFriend, and
		// PK_userId for RelatedFriendCount. Renaming a key column means changing this literal as
		// well. For a pk of 42 the clause is "PK_friendId = " followed by whatever convertSQL
		// gives for 42.
		String where = "PK_friendId = " + convertSQL(pk);
		Greeting o = queryGreetingUniqueResult(ctx, where);
		return o;
	}

	public static Greeting populateGreeting(Context ctx, Greeting instance) {
		// Null in gives null out. Otherwise the same instance is returned.
		if (instance == null) {
			return null;
		}
		instance.getFriendId();

		return instance;
	}

	public static ArrayList<Greeting> populateGreetingList(Context ctx, ArrayList<Greeting> lst) {
		// A null list comes back as null and an empty list comes back as the same empty list.
		// Neither is replaced.
		if (lst == null || lst.isEmpty()) {
			return lst;
		}

		HashMap<Long, Greeting> pkkm = new HashMap<Long, Greeting>();
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<Greeting> iter = lst.iterator(); iter.hasNext();) {
			Greeting o = iter.next();
			Long pk = (Long) convertSQL(o.getFriendId());
			pkinlist.append(pk);
			if (iter.hasNext()) {
				pkinlist.append(",");
			}

			pkkm.put(o.getFriendId(), o);
		}

		return lst;
	}

	/**
	 * Unfiltered, unordered scan of the Greeting table. Row order is whatever SQLite yields, and
	 * unlike the Context overload no populate step is applied.
	 */
	public static ArrayList<Greeting> queryGreeting(SQLiteDatabase db) {
		if (isMocked()) {
			ArrayList<Greeting> container = new ArrayList<Greeting>();
			return container;
		}

		ArrayList<Greeting> ret = new ArrayList<Greeting>();

		Cursor c = null;
		try {
			c = db.query("Greeting", null, null, null, null, null, null);

			if (c != null && c.moveToFirst()) {
				do {
					Greeting ret_item = new Greeting();
					MapToObject(c, ret_item);
					ret.add(ret_item);
				} while (c.moveToNext());
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	/**
	 * Same provider read as queryGreeting, against the NewProvider URI. A null where returns all
	 * rows and a null orderby leaves ordering to the provider.
	 */
	public static ArrayList<NewProvider> queryNewProvider(Context ctx, String where, String orderby) {
		if (isMocked()) {
			ArrayList<NewProvider> container = new ArrayList<NewProvider>();
			return container;
		}

		ArrayList<NewProvider> ret = new ArrayList<NewProvider>();

		Cursor c = null;
		try {
			c = ctx.getContentResolver().query(
					Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/NewProvider"), null, where, null,
					orderby);

			if (c != null && c.moveToFirst()) {
				do {
					NewProvider ret_item = new NewProvider();
					MapToObject(c, ret_item);
					ret.add(ret_item);
				} while (c.moveToNext());
				ret = populateNewProviderList(ctx, ret);
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	/**
	 * First match or null. With several matches the chosen row is not fixed, because no order is
	 * given.
	 */
	public static NewProvider queryNewProviderUniqueResult(Context ctx, String where) {
		if (isMocked())
			return null;

		NewProvider ret = null;
		ArrayList<NewProvider> results = queryNewProvider(ctx, where, null);
		if (results == null || results.size() == 0) {
			return null;
		}
		ret = populateNewProvider(ctx, results.get(0));
		return ret;
	}

	public static NewProvider getNewProviderById(Context ctx, Object pk) {
		if (isMocked())
			return null;

		// NewProvider is keyed by a Long id in the PK_id column.
		String where = "PK_id = " + convertSQL(pk);
		NewProvider o = queryNewProviderUniqueResult(ctx, where);
		return o;
	}

	public static NewProvider populateNewProvider(Context ctx, NewProvider instance) {
		if (instance == null) {
			return null;
		}
		instance.getId();

		return instance;
	}

	public static ArrayList<NewProvider> populateNewProviderList(Context ctx, ArrayList<NewProvider> lst) {
		if (lst == null || lst.isEmpty()) {
			return lst;
		}

		HashMap<Long, NewProvider> pkkm = new HashMap<Long, NewProvider>();
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<NewProvider> iter = lst.iterator(); iter.hasNext();) {
			NewProvider o = iter.next();
			Long pk = (Long) convertSQL(o.getId());
			pkinlist.append(pk);
			if (iter.hasNext()) {
				pkinlist.append(",");
			}

			pkkm.put(o.getId(), o);
		}

		return lst;
	}

	/**
	 * Direct full-table read of NewProvider with no populate step.
	 */
	public static ArrayList<NewProvider> queryNewProvider(SQLiteDatabase db) {
		if (isMocked()) {
			ArrayList<NewProvider> container = new ArrayList<NewProvider>();
			return container;
		}

		ArrayList<NewProvider> ret = new ArrayList<NewProvider>();

		Cursor c = null;
		try {
			c = db.query("NewProvider", null, null, null, null, null, null);

			if (c != null && c.moveToFirst()) {
				do {
					NewProvider ret_item = new NewProvider();
					MapToObject(c, ret_item);
					ret.add(ret_item);
				} while (c.moveToNext());
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	/**
	 * Provider read of OwnerPreference. Returns an empty list, not null, when nothing matches or
	 * the provider gives no cursor.
	 */
	public static ArrayList<OwnerPreference> queryOwnerPreference(Context ctx, String where, String orderby) {
		if (isMocked()) {
			ArrayList<OwnerPreference> container = new ArrayList<OwnerPreference>();
			return container;
		}

		ArrayList<OwnerPreference> ret = new ArrayList<OwnerPreference>();

		Cursor c = null;
		try {
			c = ctx.getContentResolver().query(
					Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerPreference"), null, where,
					null, orderby);

			if (c != null && c.moveToFirst()) {
				do {
					OwnerPreference ret_item = new OwnerPreference();
					MapToObject(c, ret_item);
					ret.add(ret_item);
				} while (c.moveToNext());
				ret = populateOwnerPreferenceList(ctx, ret);
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	/**
	 * First matching OwnerPreference or null, with row choice unordered as above.
	 */
	public static OwnerPreference queryOwnerPreferenceUniqueResult(Context ctx, String where) {
		if (isMocked())
			return null;

		OwnerPreference ret = null;
		ArrayList<OwnerPreference> results = queryOwnerPreference(ctx, where, null);
		if (results == null || results.size() == 0) {
			return null;
		}
		ret = populateOwnerPreference(ctx, results.get(0));
		return ret;
	}

	public static OwnerPreference getOwnerPreferenceById(Context ctx, Object pk) {
		if (isMocked())
			return null;

		String where = "PK_id = " + convertSQL(pk);
		OwnerPreference o = queryOwnerPreferenceUniqueResult(ctx, where);
		return o;
	}

	public static OwnerPreference populateOwnerPreference(Context ctx, OwnerPreference instance) {
		if (instance == null) {
			return null;
		}
		instance.getId();

		return instance;
	}

	public static ArrayList<OwnerPreference> populateOwnerPreferenceList(Context ctx, ArrayList<OwnerPreference> lst) {
		if (lst == null || lst.isEmpty()) {
			return lst;
		}

		HashMap<Long, OwnerPreference> pkkm = new HashMap<Long, OwnerPreference>();
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<OwnerPreference> iter = lst.iterator(); iter.hasNext();) {
			OwnerPreference o = iter.next();
			Long pk = (Long) convertSQL(o.getId());
			pkinlist.append(pk);
			if (iter.hasNext()) {
				pkinlist.append(",");
			}

			pkkm.put(o.getId(), o);
		}

		return lst;
	}

	/**
	 * Direct full-table read of OwnerPreference.
	 */
	public static ArrayList<OwnerPreference> queryOwnerPreference(SQLiteDatabase db) {
		if (isMocked()) {
			ArrayList<OwnerPreference> container = new ArrayList<OwnerPreference>();
			return container;
		}

		ArrayList<OwnerPreference> ret = new ArrayList<OwnerPreference>();

		Cursor c = null;
		try {
			c = db.query("OwnerPreference", null, null, null, null, null, null);

			if (c != null && c.moveToFirst()) {
				do {
					OwnerPreference ret_item = new OwnerPreference();
					MapToObject(c, ret_item);
					ret.add(ret_item);
				} while (c.moveToNext());
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	/**
	 * Provider read of ProviderFreeDate. The where and orderby strings are passed to the provider
	 * as given.
	 */
	public static ArrayList<ProviderFreeDate> queryProviderFreeDate(Context ctx, String where, String orderby) {
		if (isMocked()) {
			ArrayList<ProviderFreeDate> container = new ArrayList<ProviderFreeDate>();
			return container;
		}

		ArrayList<ProviderFreeDate> ret = new ArrayList<ProviderFreeDate>();

		Cursor c = null;
		try {
			c = ctx.getContentResolver().query(
					Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ProviderFreeDate"), null, where,
					null, orderby);

			if (c != null && c.moveToFirst()) {
				do {
					ProviderFreeDate ret_item = new ProviderFreeDate();
					MapToObject(c, ret_item);
					ret.add(ret_item);
				} while (c.moveToNext());
				ret = populateProviderFreeDateList(ctx, ret);
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	public static ProviderFreeDate queryProviderFreeDateUniqueResult(Context ctx, String where) {
		if (isMocked())
			return null;

		ProviderFreeDate ret = null;
		ArrayList<ProviderFreeDate> results = queryProviderFreeDate(ctx, where, null);
		if (results == null || results.size() == 0) {
			return null;
		}
		ret = populateProviderFreeDate(ctx, results.get(0));
		return ret;
	}

	public static ProviderFreeDate getProviderFreeDateById(Context ctx, Object pk) {
		if (isMocked())
			return null;

		// ProviderFreeDate ids are Strings (its populate list keys them as String), so pk should
		// be the String id.
		String where = "PK_id = " + convertSQL(pk);
		ProviderFreeDate o = queryProviderFreeDateUniqueResult(ctx, where);
		return o;
	}

	public static ProviderFreeDate populateProviderFreeDate(Context ctx, ProviderFreeDate instance) {
		if (instance == null) {
			return null;
		}
		instance.getId();

		return instance;
	}

	public static ArrayList<ProviderFreeDate> populateProviderFreeDateList(Context ctx, ArrayList<ProviderFreeDate> lst) {
		if (lst == null || lst.isEmpty()) {
			return lst;
		}

		HashMap<String, ProviderFreeDate> pkkm = new HashMap<String, ProviderFreeDate>();
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<ProviderFreeDate> iter = lst.iterator(); iter.hasNext();) {
			ProviderFreeDate o = iter.next();
			String pk = (String) convertSQL(o.getId());
			pkinlist.append(pk);
			if (iter.hasNext()) {
				pkinlist.append(",");
			}

			pkkm.put(o.getId(), o);
		}

		return lst;
	}

	/**
	 * Direct full-table read of ProviderFreeDate.
	 */
	public static ArrayList<ProviderFreeDate> queryProviderFreeDate(SQLiteDatabase db) {
		if (isMocked()) {
			ArrayList<ProviderFreeDate> container = new ArrayList<ProviderFreeDate>();
			return container;
		}

		ArrayList<ProviderFreeDate> ret = new ArrayList<ProviderFreeDate>();

		Cursor c = null;
		try {
			c = db.query("ProviderFreeDate", null, null, null, null, null, null);

			if (c != null && c.moveToFirst()) {
				do {
					ProviderFreeDate ret_item = new ProviderFreeDate();
					MapToObject(c, ret_item);
					ret.add(ret_item);
				} while (c.moveToNext());
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	/**
	 * Provider read of RecmmFriend, following the same empty, null and close rules as the other
	 * Context reads.
	 */
	public static ArrayList<RecmmFriend> queryRecmmFriend(Context ctx, String where, String orderby) {
		if (isMocked()) {
			ArrayList<RecmmFriend> container = new ArrayList<RecmmFriend>();
			return container;
		}

		ArrayList<RecmmFriend> ret = new ArrayList<RecmmFriend>();

		Cursor c = null;
		try {
			c = ctx.getContentResolver().query(
					Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/RecmmFriend"), null, where, null,
					orderby);

			if (c != null && c.moveToFirst()) {
				do {
					RecmmFriend ret_item = new RecmmFriend();
					MapToObject(c, ret_item);
					ret.add(ret_item);
				} while (c.moveToNext());
				ret = populateRecmmFriendList(ctx, ret);
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	public static RecmmFriend queryRecmmFriendUniqueResult(Context ctx, String where) {
		if (isMocked())
			return null;

		RecmmFriend ret = null;
		ArrayList<RecmmFriend> results = queryRecmmFriend(ctx, where, null);
		if (results == null || results.size() == 0) {
			return null;
		}
		ret = populateRecmmFriend(ctx, results.get(0));
		return ret;
	}

	public static RecmmFriend getRecmmFriendById(Context ctx, Object pk) {
		if (isMocked())
			return null;

		// RecmmFriend is keyed by a Long id in PK_id.
		String where = "PK_id = " + convertSQL(pk);
		RecmmFriend o = queryRecmmFriendUniqueResult(ctx, where);
		return o;
	}

	public static RecmmFriend populateRecmmFriend(Context ctx, RecmmFriend instance) {
		if (instance == null) {
			return null;
		}
		instance.getId();

		return instance;
	}

	public static ArrayList<RecmmFriend> populateRecmmFriendList(Context ctx, ArrayList<RecmmFriend> lst) {
		if (lst == null || lst.isEmpty()) {
			return lst;
		}

		HashMap<Long, RecmmFriend> pkkm = new HashMap<Long, RecmmFriend>();
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<RecmmFriend> iter = lst.iterator(); iter.hasNext();) {
			RecmmFriend o = iter.next();
			Long pk = (Long) convertSQL(o.getId());
			pkinlist.append(pk);
			if (iter.hasNext()) {
				pkinlist.append(",");
			}

			pkkm.put(o.getId(), o);
		}

		return lst;
	}

	/**
	 * Direct full-table read of RecmmFriend.
	 */
	public static ArrayList<RecmmFriend> queryRecmmFriend(SQLiteDatabase db) {
		if (isMocked()) {
			ArrayList<RecmmFriend> container = new ArrayList<RecmmFriend>();
			return container;
		}

		ArrayList<RecmmFriend> ret = new ArrayList<RecmmFriend>();

		Cursor c = null;
		try {
			c = db.query("RecmmFriend", null, null, null, null, null, null);

			if (c != null && c.moveToFirst()) {
				do {
					RecmmFriend ret_item = new RecmmFriend();
					MapToObject(c, ret_item);
					ret.add(ret_item);
				} while (c.moveToNext());
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	/**
	 * Provider read of RelatedFriendCount.
	 */
	public static ArrayList<RelatedFriendCount> queryRelatedFriendCount(Context ctx, String where, String orderby) {
		if (isMocked()) {
			ArrayList<RelatedFriendCount> container = new ArrayList<RelatedFriendCount>();
			return container;
		}

		ArrayList<RelatedFriendCount> ret = new ArrayList<RelatedFriendCount>();

		Cursor c = null;
		try {
			c = ctx.getContentResolver().query(
					Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/RelatedFriendCount"), null, where,
					null, orderby);

			if (c != null && c.moveToFirst()) {
				do {
					RelatedFriendCount ret_item = new RelatedFriendCount();
					MapToObject(c, ret_item);
					ret.add(ret_item);
				} while (c.moveToNext());
				ret = populateRelatedFriendCountList(ctx, ret);
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	public static RelatedFriendCount queryRelatedFriendCountUniqueResult(Context ctx, String where) {
		if (isMocked())
			return null;

		RelatedFriendCount ret = null;
		ArrayList<RelatedFriendCount> results = queryRelatedFriendCount(ctx, where, null);
		if (results == null || results.size() == 0) {
			return null;
		}
		ret = populateRelatedFriendCount(ctx, results.get(0));
		return ret;
	}

	public static RelatedFriendCount getRelatedFriendCountById(Context ctx, Object pk) {
		if (isMocked())
			return null;

		// This table is keyed by userId, so pk is a user id, not a row id.
		String where = "PK_userId = " + convertSQL(pk);
		RelatedFriendCount o = queryRelatedFriendCountUniqueResult(ctx, where);
		return o;
	}

	public static RelatedFriendCount populateRelatedFriendCount(Context ctx, RelatedFriendCount instance) {
		if (instance == null) {
			return null;
		}
		// The instance is returned as is.
		instance.getUserId();

		return instance;
	}

	public static ArrayList<RelatedFriendCount> populateRelatedFriendCountList(Context ctx, ArrayList<RelatedFriendCount> lst) {
		if (lst == null || lst.isEmpty()) {
			return lst;
		}

		HashMap<Long, RelatedFriendCount> pkkm = new HashMap<Long, RelatedFriendCount>();
		StringBuilder pkinlist = new StringBuilder();
		for (Iterator<RelatedFriendCount> iter = lst.iterator(); iter.hasNext();) {
			RelatedFriendCount o = iter.next();
			Long pk = (Long) convertSQL(o.getUserId());
			pkinlist.append(pk);
			if (iter.hasNext()) {
				pkinlist.append(",");
			}

			pkkm.put(o.getUserId(), o);
		}

		return lst;
	}

	/**
	 * Direct full-table read of RelatedFriendCount.
	 */
	public static ArrayList<RelatedFriendCount> queryRelatedFriendCount(SQLiteDatabase db) {
		if (isMocked()) {
			ArrayList<RelatedFriendCount> container = new ArrayList<RelatedFriendCount>();
			return container;
		}

		ArrayList<RelatedFriendCount> ret = new ArrayList<RelatedFriendCount>();

		Cursor c = null;
		try {
			c = db.query("RelatedFriendCount", null, null, null, null, null, null);

			if (c != null && c.moveToFirst()) {
				do {
					RelatedFriendCount ret_item = new RelatedFriendCount();
					MapToObject(c, ret_item);
					ret.add(ret_item);
				} while (c.moveToNext());
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	/**
	 * Provider read of ReservedInfo. The populate step runs only when at least one row came back.
	 */
	public static ArrayList<ReservedInfo> queryReservedInfo(Context ctx, String where, String orderby) {
		if (isMocked()) {
			ArrayList<ReservedInfo> container = new ArrayList<ReservedInfo>();
			return container;
		}

		ArrayList<ReservedInfo> ret = new ArrayList<ReservedInfo>();

		Cursor c = null;
		try {
			c = ctx.getContentResolver().query(
					Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ReservedInfo"), null, where, null,
					orderby);

			if (c != null && c.moveToFirst()) {
				do {
					ReservedInfo ret_item = new ReservedInfo();
					MapToObject(c, ret_item);
					ret.add(ret_item);
				} while (c.moveToNext());
				ret = populateReservedInfoList(ctx, ret);
			}
		} finally {
			if (c != null)
				c.close();
		}
		return ret;
	}

	/**
	 * Returns the first row of a query with no ordering, so when the clause matches several rows,
	 * which one comes back depends on the provider's row order. Gives null when mocked or when
	 * nothing matches.
	 */
	public static ReservedInfo queryReservedInfoUniqueResult(final Context ctx, final String where) {
		ReservedInfo ret = null;
		// When isMocked() is true, the provider is never touched and the method returns null.
		if (!isMocked()) {
			ArrayList<ReservedInfo> lst = queryReservedInfo(ctx, where, null);
			if (lst == null || lst.size() == 0) {
				ret = null;
			} else {
				ReservedInfo o = lst.get(0);
				ret = populateReservedInfo(ctx, o);
			}
		}
		return ret;
	}

	public static ReservedInfo getReservedInfoById(final Context ctx, final Object id) {
		ReservedInfo ret = null;
		if (!isMocked()) {
			// The converted id is appended directly into the clause text. Whatever convertSQL
			// returns must already be in a form that compares against PK_id.
			final String where = "PK_id = " + convertSQL(id);
			ret = queryReservedInfoUniqueResult(ctx, where);
		}
		return ret;
	}

	/**
	 * Returns the object it was given, and null comes back as null.
	 */
	public static ReservedInfo populateReservedInfo(final Context ctx, final ReservedInfo o) {
		ReservedInfo ret = o;
		if (ret == null) {
			ret = null;
		} else {
			final Integer k = ret.getId();
		}
		return ret;
	}

	/**
	 * Hands back the same list instance it was given. Null and empty lists come back unchanged.
	 */
	public static ArrayList<ReservedInfo> populateReservedInfoList(final Context ctx, final ArrayList<ReservedInfo> lst) {
		if (lst != null && !lst.isEmpty()) {
			final Map<Integer, ReservedInfo> pkkm = new HashMap<Integer, ReservedInfo>();
			final StringBuilder pkinlist = new StringBuilder();
			for (final Iterator< ReservedInfo > iter = lst .iterator(); iter.hasNext();) {
				final ReservedInfo o =  iter.next();
				// The cast requires convertSQL to return an Integer for an Integer key; any other
				// type throws ClassCastException.
				final Integer pk = (Integer) convertSQL(o.getId());
				pkinlist.append(pk);
				if (iter.hasNext()) pkinlist.append(",");
				pkkm.put(o.getId(), o);
			}
		}
		return lst;
	}

	/**
	 * Reads the whole table straight from the given database rather than through the content
	 * provider. It also skips the populate step that the Context overload applies. The result is
	 * never null: it is empty when mocked or when the table has no rows.
	 */
	public static ArrayList<ReservedInfo> queryReservedInfo(final SQLiteDatabase db) {
		ArrayList<ReservedInfo> ret;
		if (isMocked()) {
			ret =  new ArrayList<ReservedInfo>();
		} else {
			ret = new ArrayList<ReservedInfo>();
			Cursor c = null;
			try {
				// A null projection and null selection mean every column of every row, in whatever
				// order SQLite returns them.
				c = db.query("ReservedInfo", null, null, null, null, null, null);
				// moveToFirst returns false for an empty cursor, so the do-while body never runs
				// on zero rows. The do-while form maps the row the cursor already sits on before
				// advancing.
				if (c != null && c.moveToFirst()) {
					do {
						ReservedInfo o = new ReservedInfo();
						MapToObject(c, o);
						ret.add(o);
					} while(c.moveToNext());
				}
			} finally {
				// Runs even when MapToObject throws, so the cursor is closed on every path out of
				// the try.
				if (c != null) {
					c.close();
				}
			}
		}
		return ret;
	}

	/**
	 * Queries through this table's content URI. The where and orderby values are passed through
	 * unchanged, and null for either means all rows or the provider's default order. The result is
	 * never null.
	 */
	public static ArrayList<ShortChat> queryShortChat(final Context ctx, final String where, final String orderby) {
		ArrayList<ShortChat> ret;
		if (isMocked()) {
			ret =  new ArrayList<ShortChat>();
		} else {
			ret = new ArrayList<ShortChat>();
			Cursor c = null;
			try {
				c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ShortChat"), 
						null, where, null, orderby);
				if (c != null && c.moveToFirst()) {
					do {
						ShortChat o = new ShortChat();
						MapToObject(c, o);
						ret.add(o);
					} while(c.moveToNext());
					// Only reached after at least one row was read, so an empty result never goes
					// through list population.
					ret = populateShortChatList(ctx, ret);
				}
			} finally {
				if (c != null) {
					c.close();
				}
			}
		}
		return ret;
	}

	/**
	 * Follows the same first-row rule as the other unique-result lookups: null when mocked or when
	 * no row matches.
	 */
	public static ShortChat queryShortChatUniqueResult(final Context ctx, final String where) {
		ShortChat ret = null;
		if (!isMocked()) {
			ArrayList<ShortChat> lst = queryShortChat(ctx, where, null);
			if (lst == null || lst.size() == 0) {
				ret = null;
			} else {
				ShortChat o = lst.get(0);
				ret = populateShortChat(ctx, o);
			}
		}
		return ret;
	}

	/**
	 * ShortChat rows are keyed by PK_userId rather than PK_id, so the value passed here is matched
	 * against the user id column.
	 */
	public static ShortChat getShortChatById(final Context ctx, final Object id) {
		ShortChat ret = null;
		if (!isMocked()) {
			final String where = "PK_userId = " + convertSQL(id);
			ret = queryShortChatUniqueResult(ctx, where);
		}
		return ret;
	}

	public static ShortChat populateShortChat(final Context ctx, final ShortChat o) {
		ShortChat ret = o;
		if (ret == null) {
			ret = null;
		} else {
			final Long k = ret.getUserId();
		}
		return ret;
	}

	public static ArrayList<ShortChat> populateShortChatList(final Context ctx, final ArrayList<ShortChat> lst) {
		if (lst != null && !lst.isEmpty()) {
			final Map<Long, ShortChat> pkkm = new HashMap<Long, ShortChat>();
			final StringBuilder pkinlist = new StringBuilder();
			for (final Iterator< ShortChat > iter = lst .iterator(); iter.hasNext();) {
				final ShortChat o =  iter.next();
				final Long pk = (Long) convertSQL(o.getUserId());
				pkinlist.append(pk);
				if (iter.hasNext()) pkinlist.append(",");
				pkkm.put(o.getUserId(), o);
			}
		}
		return lst;
	}

	public static ArrayList<ShortChat> queryShortChat(final SQLiteDatabase db) {
		ArrayList<ShortChat> ret;
		if (isMocked()) {
			ret =  new ArrayList<ShortChat>();
		} else {
			ret = new ArrayList<ShortChat>();
			Cursor c = null;
			try {
				c = db.query("ShortChat", null, null, null, null, null, null);
				if (c != null && c.moveToFirst()) {
					do {
						ShortChat o = new ShortChat();
						MapToObject(c, o);
						ret.add(o);
					} while(c.moveToNext());
				}
			} finally {
				if (c != null) {
					c.close();
				}
			}
		}
		return ret;
	}

	public static ArrayList<SignOnRecord> querySignOnRecord(final Context ctx, final String where, final String orderby) {
		ArrayList<SignOnRecord> ret;
		if (isMocked()) {
			ret =  new ArrayList<SignOnRecord>();
		} else {
			ret = new ArrayList<SignOnRecord>();
			Cursor c = null;
			try {
				c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/SignOnRecord"), 
						null, where, null, orderby);
				if (c != null && c.moveToFirst()) {
					do {
						SignOnRecord o = new SignOnRecord();
						MapToObject(c, o);
						ret.add(o);
					} while(c.moveToNext());
					ret = populateSignOnRecordList(ctx, ret);
				}
			} finally {
				if (c != null) {
					c.close();
				}
			}
		}
		return ret;
	}

	public static SignOnRecord querySignOnRecordUniqueResult(final Context ctx, final String where) {
		SignOnRecord ret = null;
		if (!isMocked()) {
			ArrayList<SignOnRecord> lst = querySignOnRecord(ctx, where, null);
			if (lst == null || lst.size() == 0) {
				ret = null;
			} else {
				SignOnRecord o = lst.get(0);
				ret = populateSignOnRecord(ctx, o);
			}
		}
		return ret;
	}

	/**
	 * SignOnRecord is also keyed by PK_userId, with a Long key.
	 */
	public static SignOnRecord getSignOnRecordById(final Context ctx, final Object id) {
		SignOnRecord ret = null;
		if (!isMocked()) {
			final String where = "PK_userId = " + convertSQL(id);
			ret = querySignOnRecordUniqueResult(ctx, where);
		}
		return ret;
	}

	public static SignOnRecord populateSignOnRecord(final Context ctx, final SignOnRecord o) {
		SignOnRecord ret = o;
		if (ret == null) {
			ret = null;
		} else {
			final Long k = ret.getUserId();
		}
		return ret;
	}

	public static ArrayList<SignOnRecord> populateSignOnRecordList(final Context ctx, final ArrayList<SignOnRecord> lst) {
		if (lst != null && !lst.isEmpty()) {
			final Map<Long, SignOnRecord> pkkm = new HashMap<Long, SignOnRecord>();
			final StringBuilder pkinlist = new StringBuilder();
			for (final Iterator< SignOnRecord > iter = lst .iterator(); iter.hasNext();) {
				final SignOnRecord o =  iter.next();
				final Long pk = (Long) convertSQL(o.getUserId());
				pkinlist.append(pk);
				if (iter.hasNext()) pkinlist.append(",");
				pkkm.put(o.getUserId(), o);
			}
		}
		return lst;
	}

	public static ArrayList<SignOnRecord> querySignOnRecord(final SQLiteDatabase db) {
		ArrayList<SignOnRecord> ret;
		if (isMocked()) {
			ret =  new ArrayList<SignOnRecord>();
		} else {
			ret = new ArrayList<SignOnRecord>();
			Cursor c = null;
			try {
				c = db.query("SignOnRecord", null, null, null, null, null, null);
				if (c != null && c.moveToFirst()) {
					do {
						SignOnRecord o = new SignOnRecord();
						MapToObject(c, o);
						ret.add(o);
					} while(c.moveToNext());
				}
			} finally {
				if (c != null) {
					c.close();
				}
			}
		}
		return ret;
	}

	public static ArrayList<TopProviderRecord> queryTopProviderRecord(final Context ctx, final String where, final String orderby) {
		ArrayList<TopProviderRecord> ret;
		if (isMocked()) {
			ret =  new ArrayList<TopProviderRecord>();
		} else {
			ret = new ArrayList<TopProviderRecord>();
			Cursor c = null;
			try {
				c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/TopProviderRecord"), 
						null, where, null, orderby);
				if (c != null && c.moveToFirst()) {
					do {
						TopProviderRecord o = new TopProviderRecord();
						MapToObject(c, o);
						ret.add(o);
					} while(c.moveToNext());
					ret = populateTopProviderRecordList(ctx, ret);
				}
			} finally {
				if (c != null) {
					c.close();
				}
			}
		}
		return ret;
	}

	public static TopProviderRecord queryTopProviderRecordUniqueResult(final Context ctx, final String where) {
		TopProviderRecord ret = null;
		if (!isMocked()) {
			ArrayList<TopProviderRecord> lst = queryTopProviderRecord(ctx, where, null);
			if (lst == null || lst.size() == 0) {
				ret = null;
			} else {
				TopProviderRecord o = lst.get(0);
				ret = populateTopProviderRecord(ctx, o);
			}
		}
		return ret;
	}

	/**
	 * TopProviderRecord is keyed by PK_friendId, so the lookup matches on the friend id.
	 */
	public static TopProviderRecord getTopProviderRecordById(final Context ctx, final Object id) {
		TopProviderRecord ret = null;
		if (!isMocked()) {
			final String where = "PK_friendId = " + convertSQL(id);
			ret = queryTopProviderRecordUniqueResult(ctx, where);
		}
		return ret;
	}

	public static TopProviderRecord populateTopProviderRecord(final Context ctx, final TopProviderRecord o) {
		TopProviderRecord ret = o;
		if (ret == null) {
			ret = null;
		} else {
			final Long k = ret.getFriendId();
		}
		return ret;
	}

	public static ArrayList<TopProviderRecord> populateTopProviderRecordList(final Context ctx, final ArrayList<TopProviderRecord> lst) {
		if (lst != null && !lst.isEmpty()) {
			final Map<Long, TopProviderRecord> pkkm = new HashMap<Long, TopProviderRecord>();
			final StringBuilder pkinlist = new StringBuilder();
			for (final Iterator< TopProviderRecord > iter = lst .iterator(); iter.hasNext();) {
				final TopProviderRecord o =  iter.next();
				final Long pk = (Long) convertSQL(o.getFriendId());
				pkinlist.append(pk);
				if (iter.hasNext()) pkinlist.append(",");
				pkkm.put(o.getFriendId(), o);
			}
		}
		return lst;
	}

	public static ArrayList<TopProviderRecord> queryTopProviderRecord(final SQLiteDatabase db) {
		ArrayList<TopProviderRecord> ret;
		if (isMocked()) {
			ret =  new ArrayList<TopProviderRecord>();
		} else {
			ret = new ArrayList<TopProviderRecord>();
			Cursor c = null;
			try {
				c = db.query("TopProviderRecord", null, null, null, null, null, null);
				if (c != null && c.moveToFirst()) {
					do {
						TopProviderRecord o = new TopProviderRecord();
						MapToObject(c, o);
						ret.add(o);
					} while(c.moveToNext());
				}
			} finally {
				if (c != null) {
					c.close();
				}
			}
		}
		return ret;
	}

	public static ArrayList<UserAuth> queryUserAuth(final Context ctx, final String where, final String orderby) {
		ArrayList<UserAuth> ret;
		if (isMocked()) {
			ret =  new ArrayList<UserAuth>();
		} else {
			ret = new ArrayList<UserAuth>();
			Cursor c = null;
			try {
				c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/UserAuth"), 
						null, where, null, orderby);
				if (c != null && c.moveToFirst()) {
					do {
						UserAuth o = new UserAuth();
						MapToObject(c, o);
						ret.add(o);
					} while(c.moveToNext());
					ret = populateUserAuthList(ctx, ret);
				}
			} finally {
				if (c != null) {
					c.close();
				}
			}
		}
		return ret;
	}

	public static UserAuth queryUserAuthUniqueResult(final Context ctx, final String where) {
		UserAuth ret = null;
		if (!isMocked()) {
			ArrayList<UserAuth> lst = queryUserAuth(ctx, where, null);
			if (lst == null || lst.size() == 0) {
				ret = null;
			} else {
				UserAuth o = lst.get(0);
				ret = populateUserAuth(ctx, o);
			}
		}
		return ret;
	}

	/**
	 * UserAuth uses PK_id like ReservedInfo, but its key is a Long where ReservedInfo's is an
	 * Integer.
	 */
	public static UserAuth getUserAuthById(final Context ctx, final Object id) {
		UserAuth ret = null;
		if (!isMocked()) {
			final String where = "PK_id = " + convertSQL(id);
			ret = queryUserAuthUniqueResult(ctx, where);
		}
		return ret;
	}

	public static UserAuth populateUserAuth(final Context ctx, final UserAuth o) {
		UserAuth ret = o;
		if (ret == null) {
			ret = null;
		} else {
			final Long k = ret.getId();
		}
		return ret;
	}

	public static ArrayList<UserAuth> populateUserAuthList(final Context ctx, final ArrayList<UserAuth> lst) {
		if (lst != null && !lst.isEmpty()) {
			final Map<Long, UserAuth> pkkm = new HashMap<Long, UserAuth>();
			final StringBuilder pkinlist = new StringBuilder();
			for (final Iterator< UserAuth > iter = lst .iterator(); iter.hasNext();) {
				final UserAuth o =  iter.next();
				final Long pk = (Long) convertSQL(o.getId());
				pkinlist.append(pk);
				if (iter.hasNext()) pkinlist.append(",");
				pkkm.put(o.getId(), o);
			}
		}
		return lst;
	}

	public static ArrayList<UserAuth> queryUserAuth(final SQLiteDatabase db) {
		ArrayList<UserAuth> ret;
		if (isMocked()) {
			ret =  new ArrayList<UserAuth>();
		} else {
			ret = new ArrayList<UserAuth>();
			Cursor c = null;
			try {
				c = db.query("UserAuth", null, null, null, null, null, null);
				if (c != null && c.moveToFirst()) {
					do {
						UserAuth o = new UserAuth();
						MapToObject(c, o);
						ret.add(o);
					} while(c.moveToNext());
				}
			} finally {
				if (c != null) {
					c.close();
				}
			}
		}
		return ret;
	}

	public static ArrayList<LeChatInfo> queryLeChatInfo(final Context ctx, final String where, final String orderby) {
		ArrayList<LeChatInfo> ret;
		if (isMocked()) {
			ret =  new ArrayList<LeChatInfo>();
		} else {
			ret = new ArrayList<LeChatInfo>();
			Cursor c = null;
			try {
				c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatInfo"), 
						null, where, null, orderby);
				if (c != null && c.moveToFirst()) {
					do {
						LeChatInfo o = new LeChatInfo();
						MapToObject(c, o);
						ret.add(o);
					} while(c.moveToNext());
					ret = populateLeChatInfoList(ctx, ret);
				}
			} finally {
				if (c != null) {
					c.close();
				}
			}
		}
		return ret;
	}

	public static LeChatInfo queryLeChatInfoUniqueResult(final Context ctx, final String where) {
		LeChatInfo ret = null;
		if (!isMocked()) {
			ArrayList<LeChatInfo> lst = queryLeChatInfo(ctx, where, null);
			if (lst == null || lst.size() == 0) {
				ret = null;
			} else {
				LeChatInfo o = lst.get(0);
				ret = populateLeChatInfo(ctx, o);
			}
		}
		return ret;
	}

	/**
	 * LeChatInfo keys are Strings, so the id is matched against PK_id as text after convertSQL.
	 */
	public static LeChatInfo getLeChatInfoById(final Context ctx, final Object id) {
		LeChatInfo ret = null;
		if (!isMocked()) {
			final String where = "PK_id = " + convertSQL(id);
			ret = queryLeChatInfoUniqueResult(ctx, where);
		}
		return ret;
	}

	public static LeChatInfo populateLeChatInfo(final Context ctx, final LeChatInfo o) {
		LeChatInfo ret = o;
		if (ret == null) {
			ret = null;
		} else {
			final String k = ret.getId();
		}
		return ret;
	}

	public static ArrayList<LeChatInfo> populateLeChatInfoList(final Context ctx, final ArrayList<LeChatInfo> lst) {
		if (lst != null && !lst.isEmpty()) {
			final Map<String, LeChatInfo> pkkm = new HashMap<String, LeChatInfo>();
			final StringBuilder pkinlist = new StringBuilder();
			for (final Iterator< LeChatInfo > iter = lst .iterator(); iter.hasNext();) {
				final LeChatInfo o =  iter.next();
				// The cast requires convertSQL to return a String for a String key; any other type
				// throws ClassCastException.
				final String pk = (String) convertSQL(o.getId());
				pkinlist.append(pk);
				if (iter.hasNext()) pkinlist.append(",");
				pkkm.put(o.getId(), o);
			}
		}
		return lst;
	}

	public static ArrayList<LeChatInfo> queryLeChatInfo(final SQLiteDatabase db) {
		ArrayList<LeChatInfo> ret;
		if (isMocked()) {
			ret =  new ArrayList<LeChatInfo>();
		} else {
			ret = new ArrayList<LeChatInfo>();
			Cursor c = null;
			try {
				c = db.query("LeChatInfo", null, null, null, null, null, null);
				if (c != null && c.moveToFirst()) {
					do {
						LeChatInfo o = new LeChatInfo();
						MapToObject(c, o);
						ret.add(o);
					} while(c.moveToNext());
				}
			} finally {
				if (c != null) {
					c.close();
				}
			}
		}
		return ret;
	}

	public static ArrayList<LeChatSession> queryLeChatSession(final Context ctx, final String where, final String orderby) {
		ArrayList<LeChatSession> ret;
		if (isMocked()) {
			ret =  new ArrayList<LeChatSession>();
		} else {
			ret = new ArrayList<LeChatSession>();
			Cursor c = null;
			try {
				c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatSession"), 
						null, where, null, orderby);
				if (c != null && c.moveToFirst()) {
					do {
						LeChatSession o = new LeChatSession();
						MapToObject(c, o);
						ret.add(o);
					} while(c.moveToNext());
					ret = populateLeChatSessionList(ctx, ret);
				}
			} finally {
				if (c != null) {
					c.close();
				}
			}
		}
		return ret;
	}

	public static LeChatSession queryLeChatSessionUniqueResult(final Context ctx, final String where) {
		LeChatSession ret = null;
		if (!isMocked()) {
			ArrayList<LeChatSession> lst = queryLeChatSession(ctx, where, null);
			if (lst == null || lst.size() == 0) {
				ret = null;
			} else {
				LeChatSession o = lst.get(0);
				ret = populateLeChatSession(ctx, o);
			}
		}
		return ret;
	}

	/**
	 * LeChatSession uses the same String-keyed PK_id lookup as LeChatInfo.
	 */
	public static LeChatSession getLeChatSessionById(final Context ctx, final Object id) {
		LeChatSession ret = null;
		if (!isMocked()) {
			final String where = "PK_id = " + convertSQL(id);
			ret = queryLeChatSessionUniqueResult(ctx, where);
		}
		return ret;
	}

	public static LeChatSession populateLeChatSession(final Context ctx, final LeChatSession o) {
		LeChatSession ret = o;
		if (ret == null) {
			ret = null;
		} else {
			final String k = ret.getId();
		}
		return ret;
	}

	public static ArrayList<LeChatSession> populateLeChatSessionList(final Context ctx, final ArrayList<LeChatSession> lst) {
		if (lst != null && !lst.isEmpty()) {
			final Map<String, LeChatSession> pkkm = new HashMap<String, LeChatSession>();
			final StringBuilder pkinlist = new StringBuilder();
			for (final Iterator< LeChatSession > iter = lst .iterator(); iter.hasNext();) {
				final LeChatSession o =  iter.next();
				final String pk = (String) convertSQL(o.getId());
				pkinlist.append(pk);
				if (iter.hasNext()) pkinlist.append(",");
				pkkm.put(o.getId(), o);
			}
		}
		return lst;
	}

	public static ArrayList<LeChatSession> queryLeChatSession(final SQLiteDatabase db) {
		ArrayList<LeChatSession> ret;
		if (isMocked()) {
			ret =  new ArrayList<LeChatSession>();
		} else {
			ret = new ArrayList<LeChatSession>();
			Cursor c = null;
			try {
				c = db.query("LeChatSession", null, null, null, null, null, null);
				if (c != null && c.moveToFirst()) {
					do {
						LeChatSession o = new LeChatSession();
						MapToObject(c, o);
						ret.add(o);
					} while(c.moveToNext());
				}
			} finally {
				if (c != null) {
					c.close();
				}
			}
		}
		return ret;
	}

	/**
	 * FeedAccessory has only the provider-backed list query here. It has no unique-result, by-id
	 * or direct-database variant.
	 */
	public static ArrayList<FeedAccessory> queryFeedAccessory(final Context ctx, final String where, final String orderby) {
		ArrayList<FeedAccessory> ret;
		if (isMocked()) {
			ret =  new ArrayList<FeedAccessory>();
		} else {
			ret = new ArrayList<FeedAccessory>();
			Cursor c = null;
			try {
				c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FeedAccessory"), 
						null, where, null, orderby);
				if (c != null && c.moveToFirst()) {
					do {
						FeedAccessory o = new FeedAccessory();
						MapToObject(c, o);
						ret.add(o);
					} while(c.moveToNext());
					ret = populateFeedAccessoryList(ctx, ret);
				}
			} finally {
				if (c != null) {
					c.close();
				}
			}
		}
		return ret;
	}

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
	 * Children are matched by id, as in populateFeedItem and the saves.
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
		// Keyed by id, the value the saves stamp on each child's objid and feedId.
		HashMap km = new HashMap();
		StringBuilder inlist = new StringBuilder();
		iter= lst.iterator();
		while (iter.hasNext())
		{
			FeedItem o=(FeedItem)iter.next();
			// Example: if convertSQL yields 7, 8 and 9 for three items, the clause reads
			// "COL_objid in (7,8,9 )". The list is never empty here because an empty lst returned
			// early.
			Object pk = convertSQL(o.getId());
			inlist.append(pk);
			if (iter.hasNext()) inlist.append(",");
			km.put(o.getId(), o);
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
		// The map and the IN list are rebuilt from the same ids so that the accessory query
		// uses an independent key set.
		km = new HashMap();
		inlist = new StringBuilder();
		iter= lst.iterator();
		while (iter.hasNext())
		{
			FeedItem o=(FeedItem)iter.next();
			Object pk = convertSQL(o.getId());
			inlist.append(pk);
			if (iter.hasNext()) inlist.append(",");
			km.put(o.getId(), o);
		}
		ArrayList<FeedAccessory> FeedAccessorylst = queryFeedAccessory(ctx, "COL_feedId in ("+inlist.toString()+" )", null);
		iter=FeedAccessorylst.iterator();
		while(iter.hasNext())
		{
			FeedAccessory o = (FeedAccessory)iter.next();
			// Accessories are matched on feedId against the id keys. Each returned feedId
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
	/**
	 * Each table's clear is only posted, so this returns before any row is deleted. Tables are
	 * cleared in whatever order their handlers run.
	 */
	public static void truncateAllAsync(final Context ctx) {
		truncateApiConfigAsync(ctx);
		truncateBlacklistedUserAsync(ctx);
		truncateChatMsgUsageAsync(ctx);
		truncateCommentItemAsync(ctx);
		truncateContactAuthenticationDataAsync(ctx);
		truncateFriendItemAsync(ctx);
		truncateGiftItemAsync(ctx);
		truncateInputLabelsAsync(ctx);
		truncateMemberShipDataAsync(ctx);
		truncateMessageItemAsync(ctx);
		truncateOwnerInfoAsync(ctx);
		truncatePaidOrderItemAsync(ctx);
		truncatePicWallItemAsync(ctx);
		truncateTaskItemAsync(ctx);
		truncateAnonymousInitialAsync(ctx);
		truncateAnonymousOpponentAsync(ctx);
		truncateDataStampAsync(ctx);
		truncateFastOrderTopicAsync(ctx);
		truncateFilteredFriendAsync(ctx);
		truncateGreetingAsync(ctx);
		truncateNewProviderAsync(ctx);
		truncateOwnerPreferenceAsync(ctx);
		truncateProviderFreeDateAsync(ctx);
		truncateRecmmFriendAsync(ctx);
		truncateRelatedFriendCountAsync(ctx);
		truncateReservedInfoAsync(ctx);
		truncateShortChatAsync(ctx);
		truncateSignOnRecordAsync(ctx);
		truncateTopProviderRecordAsync(ctx);
		truncateUserAuthAsync(ctx);
		truncateLeChatInfoAsync(ctx);
		truncateLeChatSessionAsync(ctx);
		truncateFeedAccessoryAsync(ctx);
		truncateFeedCommentAsync(ctx);
		truncateFeedCommentInfoAsync(ctx);
		truncateFeedItemAsync(ctx);
		truncateFeedMessageItemAsync(ctx);
		truncateFeedPraiseUserAsync(ctx);
		truncateFeedPraiseUserInfoAsync(ctx);
		truncatePersonalFeedItemAsync(ctx);

	}
	/**
	 * Runs every table clear one after another on the calling thread. The boolean results are
	 * ignored.
	 */
	public static void truncateAll(final Context ctx) {
		truncateApiConfig(ctx);
		truncateBlacklistedUser(ctx);
		truncateChatMsgUsage(ctx);
		truncateCommentItem(ctx);
		truncateContactAuthenticationData(ctx);
		truncateFriendItem(ctx);
		truncateGiftItem(ctx);
		truncateInputLabels(ctx);
		truncateMemberShipData(ctx);
		truncateMessageItem(ctx);
		truncateOwnerInfo(ctx);
		truncatePaidOrderItem(ctx);
		truncatePicWallItem(ctx);
		truncateTaskItem(ctx);
		truncateAnonymousInitial(ctx);
		truncateAnonymousOpponent(ctx);
		truncateDataStamp(ctx);
		truncateFastOrderTopic(ctx);
		truncateFilteredFriend(ctx);
		truncateGreeting(ctx);
		truncateNewProvider(ctx);
		truncateOwnerPreference(ctx);
		truncateProviderFreeDate(ctx);
		truncateRecmmFriend(ctx);
		truncateRelatedFriendCount(ctx);
		truncateReservedInfo(ctx);
		truncateShortChat(ctx);
		truncateSignOnRecord(ctx);
		truncateTopProviderRecord(ctx);
		truncateUserAuth(ctx);
		truncateLeChatInfo(ctx);
		truncateLeChatSession(ctx);
		truncateFeedAccessory(ctx);
		truncateFeedComment(ctx);
		truncateFeedCommentInfo(ctx);
		truncateFeedItem(ctx);
		truncateFeedMessageItem(ctx);
		truncateFeedPraiseUser(ctx);
		truncateFeedPraiseUserInfo(ctx);
		truncatePersonalFeedItem(ctx);

	}
	public static void truncateApiConfigAsync(final Context ctx) {
		if (isMocked()) {
			return;
		}

		// Tasks posted to the same Handler run in the order they were posted, so async operations
		// on one table keep their call order.
		Handler h = ReusedHandlers.inst.getHandler("ApiConfig");
		h.post(new Runnable() {
			public void run() {
				truncateApiConfig(ctx);
			}
		});
	}

	public static boolean truncateApiConfig(Context ctx) {
		if (isMocked()) {
			return true;
		}

		// "1 = 1" matches every row. The deleted count is only logged, and the method returns true
		// whatever it is.
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ApiConfig"), "1 = 1", null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table ApiConfig, records: " + r);
		return true;
	}

	public static void deleteApiConfigListOnConditionAsync(final Context ctx, final String where) {
		if (isMocked()) {
			return;
		}

		Handler h = ReusedHandlers.inst.getHandler("ApiConfig");
		h.post(new Runnable() {
			public void run() {
				deleteApiConfigListOnCondition(ctx, where);
			}
		});
	}

	/**
	 * The where text reaches the provider as given, with no selection arguments, so any values in
	 * it must already be formatted as SQL.
	 */
	public static int deleteApiConfigListOnCondition(Context ctx, String where) {
		if (isMocked()) {
			return 0;
		}

		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ApiConfig"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list ApiConfig of " + r);
		return r;
	}

	public static void deleteApiConfigListAsync(final Context ctx, final List ids) {
		if (isMocked()) {
			return;
		}

		Handler h = ReusedHandlers.inst.getHandler("ApiConfig");
		h.post(new Runnable() {
			public void run() {
				deleteApiConfigList(ctx, ids);
			}
		});
	}

	public static int deleteApiConfigList(Context ctx, List ids) {
		if (isMocked()) {
			return 0;
		}

		int r = 0;
		// The closing parenthesis is appended only after the last element, so an empty list would
		// leave "(" unclosed. Null and empty lists therefore return 0 without calling the
		// provider.
		if (ids == null || ids.size() == 0) {
			return r;
		}

		String pre = "PK_apiKey in ";
		StringBuilder sb = new StringBuilder("(");
		Iterator iter = ids.iterator();
		while (iter.hasNext()) {
			// Every element is cast to String; any other element type throws ClassCastException.
			// For ids "a" and "b" the clause is "PK_apiKey in (" + convertSQL("a") + "," +
			// convertSQL("b") + ")".
			String s = (String) iter.next();
			sb.append(convertSQL(s));
			if (iter.hasNext()) {
				sb.append(",");
			} else {
				sb.append(")");
			}
		}

		r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ApiConfig"), pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list ApiConfig of " + r);
		return r;
	}

	public static void deleteApiConfigObjectListAsync(final Context ctx, final List<ApiConfig> objects) {
		if (isMocked()) {
			return;
		}

		Handler h = ReusedHandlers.inst.getHandler("ApiConfig");
		h.post(new Runnable() {
			public void run() {
				deleteApiConfigObjectList(ctx, objects);
			}
		});
	}

	public static int deleteApiConfigObjectList(Context ctx, List<ApiConfig> objects) {
		if (isMocked()) {
			return 0;
		}

		int r = 0;
		if (objects == null || objects.size() == 0) {
			return r;
		}

		// Keys are collected in list order and removed in a single IN statement. A key that
		// appears twice is simply repeated in the list.
		ArrayList<String> idlist = new ArrayList<String>();
		Iterator<ApiConfig> iter = objects.iterator();
		while (iter.hasNext()) {
			ApiConfig o = iter.next();
			idlist.add(o.getApiKey());
		}

		r = deleteApiConfigList(ctx, idlist);
		return r;
	}

	public static void deleteApiConfigAsync(final Context ctx, final String id) {
		if (isMocked()) {
			return;
		}

		Handler h = ReusedHandlers.inst.getHandler("ApiConfig");
		h.post(new Runnable() {
			public void run() {
				deleteApiConfig(ctx, id);
			}
		});
	}

	public static int deleteApiConfig(Context ctx, String id) {
		if (isMocked()) {
			return 0;
		}

		int r = 0;
		// The id goes into the URI path as it stands, while the where clause uses convertSQL(id).
		// The provider receives both.
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/ApiConfig/PK_apiKey/" + id;
		r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_apiKey = " + convertSQL(id), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted ApiConfig of " + id + ", result:" + r);
		return r;
	}

	public static void truncateBlacklistedUserAsync(final Context ctx) {
		if (isMocked()) {
			return;
		}

		Handler h = ReusedHandlers.inst.getHandler("BlacklistedUser");
		h.post(new Runnable() {
			public void run() {
				truncateBlacklistedUser(ctx);
			}
		});
	}

	public static boolean truncateBlacklistedUser(Context ctx) {
		if (isMocked()) {
			return true;
		}

		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/BlacklistedUser"), "1 = 1", null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table BlacklistedUser, records: " + r);
		return true;
	}

	public static void deleteBlacklistedUserListOnConditionAsync(final Context ctx, final String where) {
		if (isMocked()) {
			return;
		}

		Handler h = ReusedHandlers.inst.getHandler("BlacklistedUser");
		h.post(new Runnable() {
			public void run() {
				deleteBlacklistedUserListOnCondition(ctx, where);
			}
		});
	}

	public static int deleteBlacklistedUserListOnCondition(Context ctx, String where) {
		if (isMocked()) {
			return 0;
		}

		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/BlacklistedUser"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list BlacklistedUser of " + r);
		return r;
	}

	public static void deleteBlacklistedUserListAsync(final Context ctx, final List ids) {
		if (isMocked()) {
			return;
		}

		Handler h = ReusedHandlers.inst.getHandler("BlacklistedUser");
		h.post(new Runnable() {
			public void run() {
				deleteBlacklistedUserList(ctx, ids);
			}
		});
	}

	public static int deleteBlacklistedUserList(Context ctx, List ids) {
		if (isMocked()) {
			return 0;
		}

		int r = 0;
		if (ids == null || ids.size() == 0) {
			return r;
		}

		String pre = "PK_id in ";
		StringBuilder sb = new StringBuilder("(");
		Iterator iter = ids.iterator();
		while (iter.hasNext()) {
			String s = (String) iter.next();
			sb.append(convertSQL(s));
			if (iter.hasNext()) {
				sb.append(",");
			} else {
				sb.append(")");
			}
		}

		r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/BlacklistedUser"), pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list BlacklistedUser of " + r);
		return r;
	}

	public static void deleteBlacklistedUserObjectListAsync(final Context ctx, final List<BlacklistedUser> objects) {
		if (isMocked()) {
			return;
		}

		Handler h = ReusedHandlers.inst.getHandler("BlacklistedUser");
		h.post(new Runnable() {
			public void run() {
				deleteBlacklistedUserObjectList(ctx, objects);
			}
		});
	}

	public static int deleteBlacklistedUserObjectList(Context ctx, List<BlacklistedUser> objects) {
		if (isMocked()) {
			return 0;
		}

		int r = 0;
		if (objects == null || objects.size() == 0) {
			return r;
		}

		ArrayList<String> idlist = new ArrayList<String>();
		Iterator<BlacklistedUser> iter = objects.iterator();
		while (iter.hasNext()) {
			BlacklistedUser o = iter.next();
			idlist.add(o.getId());
		}

		r = deleteBlacklistedUserList(ctx, idlist);
		return r;
	}

	public static void deleteBlacklistedUserAsync(final Context ctx, final String id) {
		if (isMocked()) {
			return;
		}

		Handler h = ReusedHandlers.inst.getHandler("BlacklistedUser");
		h.post(new Runnable() {
			public void run() {
				deleteBlacklistedUser(ctx, id);
			}
		});
	}

	public static int deleteBlacklistedUser(Context ctx, String id) {
		if (isMocked()) {
			return 0;
		}

		int r = 0;
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/BlacklistedUser/PK_id/" + id;
		r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_id = " + convertSQL(id), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted BlacklistedUser of " + id + ", result:" + r);
		return r;
	}

	public static void truncateChatMsgUsageAsync(final Context ctx) {
		if (isMocked()) {
			return;
		}

		Handler h = ReusedHandlers.inst.getHandler("ChatMsgUsage");
		h.post(new Runnable() {
			public void run() {
				truncateChatMsgUsage(ctx);
			}
		});
	}

	public static boolean truncateChatMsgUsage(Context ctx) {
		if (isMocked()) {
			return true;
		}

		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ChatMsgUsage"), "1 = 1", null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table ChatMsgUsage, records: " + r);
		return true;
	}

	public static void deleteChatMsgUsageListOnConditionAsync(final Context ctx, final String where) {
		if (isMocked()) {
			return;
		}

		Handler h = ReusedHandlers.inst.getHandler("ChatMsgUsage");
		h.post(new Runnable() {
			public void run() {
				deleteChatMsgUsageListOnCondition(ctx, where);
			}
		});
	}

	public static int deleteChatMsgUsageListOnCondition(Context ctx, String where) {
		if (isMocked()) {
			return 0;
		}

		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ChatMsgUsage"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list ChatMsgUsage of " + r);
		return r;
	}

	/**
	 * Returns the first row whose PK_id matches, or null when there is none.
	 */
	public static FeedPraiseUserInfo getFeedPraiseUserInfoById(Context ctx, Object pk) {
		if (isMocked()) {
			return null;
		}
		String where = "PK_id = " + convertSQL(pk);
		FeedPraiseUserInfo ret = queryFeedPraiseUserInfoUniqueResult(ctx, where);
		return ret;
	}

	public static FeedPraiseUserInfo populateFeedPraiseUserInfo(Context ctx, FeedPraiseUserInfo o) {
		if (o == null) {
			return null;
		}

		Long pk = (Long) o.getId();
		return o;

	}

	public static ArrayList<FeedPraiseUserInfo> populateFeedPraiseUserInfoList(Context ctx, ArrayList<FeedPraiseUserInfo> lst) {
		if (lst == null || lst.isEmpty()) {
			return lst;
		}

		HashMap pkkm = new HashMap();
		StringBuilder pkinlist = new StringBuilder();
		Iterator<FeedPraiseUserInfo> iter = lst.iterator();
		while (iter.hasNext()) {
			FeedPraiseUserInfo o = iter.next();
			Long pk = (Long) convertSQL(o.getId());
			pkinlist.append(pk);
			if (iter.hasNext()) {
				pkinlist.append(",");
			}
			pkkm.put(o.getId(), o);
		}
		return lst;
	}

	/**
	 * Reads the whole table directly from db, bypassing the provider, and attaches no related
	 * rows. The cursor is closed in finally, even if mapping a row throws.
	 */
	public static ArrayList<FeedPraiseUserInfo> queryFeedPraiseUserInfo(SQLiteDatabase db) {
		ArrayList<FeedPraiseUserInfo> ret = new ArrayList<FeedPraiseUserInfo>();
		if (isMocked()) {
			return ret;
		}

		Cursor c = null;
		try {
			c = db.query("FeedPraiseUserInfo", null, null, null, null, null, null);
			if (c != null && c.moveToFirst()) {
				do {
					FeedPraiseUserInfo o = new FeedPraiseUserInfo();
					MapToObject(c, o);
					ret.add(o);
				} while (c.moveToNext());
			}
		} finally {
			if (c != null) {
				c.close();
			}
		}
		return ret;
	}

	public static PersonalFeedItem getPersonalFeedItemById(Context ctx, Object pk) {
		if (isMocked()) {
			return null;
		}
		String where = "PK_id = " + convertSQL(pk);
		PersonalFeedItem ret = queryPersonalFeedItemUniqueResult(ctx, where);
		return ret;
	}

	public static PersonalFeedItem populatePersonalFeedItem(Context ctx, PersonalFeedItem o) {
		if (o == null) {
			return null;
		}

		Long pk = o.getId();
		// Praise users are matched on COL_objid and sorted by COL_createAt. Accessories are
		// matched on COL_feedId. Both use this item's id, and both setters replace whatever lists
		// were there before.
		o.setPraiseUser(queryFeedPraiseUser(ctx, "COL_objid=" + convertSQL(pk), "COL_createAt"));
		o.setAccessories(queryFeedAccessory(ctx, "COL_feedId=" + convertSQL(pk), null));
		return o;

	}

	/**
	 * Loads children for the whole list with one query per child table instead of one per item.
	 * For ids 1, 2 and 3, the praise query is "COL_objid in (1,2,3 )".
	 */
	public static ArrayList<PersonalFeedItem> populatePersonalFeedItemList(Context ctx, ArrayList<PersonalFeedItem> lst) {
		if (lst == null || lst.isEmpty()) {
			return lst;
		}

		HashMap pkkm = new HashMap();
		StringBuilder pkinlist = new StringBuilder();
		Iterator iter = lst.iterator();
		while (iter.hasNext()) {
			PersonalFeedItem o = (PersonalFeedItem) iter.next();
			Long pk = (Long) convertSQL(o.getId());
			pkinlist.append(pk);
			if (iter.hasNext()) {
				pkinlist.append(",");
			}
			pkkm.put(o.getId(), o);
		}
		HashMap km = new HashMap();
		StringBuilder inlist = new StringBuilder();
		iter = lst.iterator();
		while (iter.hasNext()) {
			PersonalFeedItem o = (PersonalFeedItem) iter.next();
			// The map is keyed by id, the value the saves stamp on each child's objid and feedId.
			Object pk = convertSQL(o.getId());
			inlist.append(pk);
			if (iter.hasNext()) {
				inlist.append(",");
			}
			km.put(o.getId(), o);
		}
		// Rows arrive ordered by COL_createAt and are appended in sequence, so each item's praise
		// list keeps that order.
		ArrayList<FeedPraiseUser> FeedPraiseUserlst = queryFeedPraiseUser(ctx, "COL_objid in (" + inlist.toString() + " )", "COL_createAt");
		iter = FeedPraiseUserlst.iterator();
		while (iter.hasNext()) {
			FeedPraiseUser o = (FeedPraiseUser) iter.next();
			PersonalFeedItem k = (PersonalFeedItem) km.get(o.getObjid());
			ArrayList<FeedPraiseUser> l = k.getPraiseUser();
			// An existing list is appended to rather than replaced. Running this twice on the same
			// items therefore adds each child again.
			if (l == null) {
				l = new ArrayList<FeedPraiseUser>();
				k.setPraiseUser(l);
			}
			l.add(o);
		}

		HashMap km1 = new HashMap();
		StringBuilder inlist1 = new StringBuilder();
		iter = lst.iterator();
		while (iter.hasNext()) {
			PersonalFeedItem o = (PersonalFeedItem) iter.next();
			Object pk = convertSQL(o.getId());
			inlist1.append(pk);
			if (iter.hasNext()) {
				inlist1.append(",");
			}
			km1.put(o.getId(), o);
		}
		// No order is given, so accessories are attached in whatever order the provider returns
		// them.
		ArrayList<FeedAccessory> FeedAccessorylst = queryFeedAccessory(ctx, "COL_feedId in (" + inlist1.toString() + " )", null);
		iter = FeedAccessorylst.iterator();
		while (iter.hasNext()) {
			FeedAccessory o = (FeedAccessory) iter.next();
			PersonalFeedItem k = (PersonalFeedItem) km1.get(o.getFeedId());
			ArrayList<FeedAccessory> l = k.getAccessories();
			if (l == null) {
				l = new ArrayList<FeedAccessory>();
				k.setAccessories(l);
			}
			l.add(o);
		}
		return lst;
	}

	public static ArrayList<PersonalFeedItem> queryPersonalFeedItem(Context ctx, String where, String orderby) {
		ArrayList<PersonalFeedItem> ret = new ArrayList<PersonalFeedItem>();
		if (isMocked()) {
			return ret;
		}

		Cursor c = null;
		try {
			// Where and orderby are passed through unchanged; a null where returns every row the
			// provider yields.
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PersonalFeedItem"), null, where, null, orderby);
			if (c != null && c.moveToFirst()) {
				do {
					PersonalFeedItem o = new PersonalFeedItem();
					MapToObject(c, o);
					ret.add(o);
				} while (c.moveToNext());
				// Children are loaded only when at least one row was read, so an empty result
				// makes no child queries. This runs while the cursor is still open; the finally
				// block closes it afterwards.
				ret = populatePersonalFeedItemList(ctx, ret);
			}
		} finally {
			if (c != null) {
				c.close();
			}
		}
		return ret;
	}

	public static PersonalFeedItem queryPersonalFeedItemUniqueResult(Context ctx, String where) {
		PersonalFeedItem item = null;
		if (isMocked()) {
			return null;
		}

		// Only the first row is used and any further rows are ignored. That row is then passed to
		// populatePersonalFeedItem, which sets its children from queries on its own id.
		ArrayList<PersonalFeedItem> ret = queryPersonalFeedItem(ctx, where, null);
		if (ret == null || ret.size() == 0) {
			return null;
		}
		item = populatePersonalFeedItem(ctx, ret.get(0));
		return item;
	}

	/**
	 * Reads straight from db, bypassing the provider. Unlike the Context overload, it attaches no
	 * praise users or accessories.
	 */
	public static ArrayList<PersonalFeedItem> queryPersonalFeedItem(SQLiteDatabase db) {
		ArrayList<PersonalFeedItem> ret = new ArrayList<PersonalFeedItem>();
		if (isMocked()) {
			return ret;
		}

		Cursor c = null;
		try {
			c = db.query("PersonalFeedItem", null, null, null, null, null, null);
			if (c != null && c.moveToFirst()) {
				do {
					PersonalFeedItem o = new PersonalFeedItem();
					MapToObject(c, o);
					ret.add(o);
				} while (c.moveToNext());
			}
		} finally {
			if (c != null) {
				c.close();
			}
		}
		return ret;
	}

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

	 /**
	 * Delete DataStamp records by multiple listNames. This is the asynchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param listNames The listNames of the DataStamps to be deleted
	 */
	public static void deleteDataStampListAsync(final Context ctx, final List listNames) {
		// When isMocked() is true nothing is posted, so no delete runs later either. The
		// synchronous variant repeats the same check for direct callers.
		if(isMocked()) {
			return;
		}
		// The handler key is the table name, and every async call for DataStamp uses the same key.
		// They therefore share one Handler, and its queued deletes run in the order they were
		// posted.
		final String thread = "DataStamp";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		// The delete count is dropped. The runnable keeps ctx and listNames referenced until it
		// runs, so changes made to the list after posting are seen by the delete.
		ins.post(new Runnable() {
			@Override
			public void run() {
				deleteDataStampList(ctx, listNames);
			}
		});
	}
	
	/**
	 * Delete DataStamp records by multiple listNames. This is the synchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param listNames The listNames of the DataStamps to be deleted
	 * @return the number of deleted records, 0 for the mocked DB instance
	 */
	public static int deleteDataStampList(final Context ctx, final List listNames) {
		if(isMocked()) {
			return 0;
		}
		String conditionText = "PK_listName in ";
		int r = 0;
		// Null or empty input returns 0 before the resolver is touched. Without this guard the
		// builder below would hold only "(" and the selection would not be valid SQL.
		if(listNames == null || listNames.size() == 0) {
			return r;
		}
		// For ["a", "b"] the selection becomes "PK_listName in (" + convertSQL("a") + "," +
		// convertSQL("b") + ")". The closing parenthesis is added only after the last element, so
		// a comma is never left trailing.
		StringBuilder sb = new StringBuilder("(");
		for(Iterator iter = listNames.iterator(); iter.hasNext();) {
			// The list is raw, so every element must be a String. Any other type throws
			// ClassCastException here, before anything is deleted.
			String n = (String)iter.next();
			sb.append(convertSQL(n));
			if(iter.hasNext()) {
				sb.append(",");
			} else {
				sb.append(")");
			}
		}
		String conditions = conditionText + sb.toString();
		ContentResolver resolver = ctx.getContentResolver();
		// The whole batch goes out as one delete on the table URI, so the returned count covers
		// every matched key together.
		r = resolver.delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/DataStamp"), conditions, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list DataStamp of " + r);

		return r;
	}
	
	/**
	 * Delete DataStamp records by a list of objects. This is the asynchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param objects The objects of the DataStamp to be deleted
	 */
	public static void deleteDataStampObjectListAsync(final Context ctx, final List<DataStamp> objects) {
		if(isMocked()) {
			return;
		}
		final String thread = "DataStamp";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				deleteDataStampObjectList(ctx, objects);
			}
		});
	}
	
	/**
	 * Delete DataStamp records by a list of objects. This is the synchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param objects The objects of the DataStamp to be deleted
	 * @return the number of deleted records, 0 for the mocked DB instance
	 */
	public static int deleteDataStampObjectList(final Context ctx, final List<DataStamp> objects) {
		if(isMocked()) {
			return 0;
		}
		List<String> pkIds = new ArrayList<String>();
		int r = 0;
		// This is the same empty guard as in deleteDataStampList. Here it also avoids building an
		// empty key list.
		if(objects == null || objects.size() == 0) {
			return r;
		}
		for(Iterator<DataStamp> iter = objects.iterator(); iter.hasNext();) {
			DataStamp o = iter.next();
			// Keys are gathered in list order. A null listName is added as it is and reaches
			// convertSQL inside deleteDataStampList.
			pkIds.add(o.getListName());
		}
		r = deleteDataStampList(ctx, pkIds);
		return r;
	}
	
	/**
	 * Delete DataStamp record by listName. This is the asynchronous version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param listName The listName of the DataStamp to be deleted
	 */
	public static void deleteDataStampAsync(final Context ctx, final String listName) {
		if(isMocked()) {
			return;
		}
		final String thread = "DataStamp";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				deleteDataStamp(ctx, listName);
			}
		});
	}
	
	/**
	 * Delete DataStamp record by listName. This is the synchronous version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param listName The listName of the DataStamp to be deleted
	 * @return the number of deleted records, 0 for the mocked DB instance
	 */
	public static int deleteDataStamp(final Context ctx, final String listName) {
		if(isMocked()) {
			return 0;
		}
		
		// The key goes both into the URI path and into the selection. listName is appended to the
		// path as it is, and a null listName becomes the text "null" there.
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/DataStamp/PK_listName/" + listName;
		
		ContentResolver resolver = ctx.getContentResolver();
		// The provider's count is returned unchanged, and 0 means no row matched.
		int r = resolver.delete(Uri.parse(iduri), "PK_listName = " + convertSQL(listName), null);

		
		Log.i("DBUtil4SweetLoverBasic", "deleted DataStamp of " + listName + ", result:" + r);
		
		return r;
	}
	
	/**
	 * delete all records of a specified table
	 * @param ctx the context, it could be activity context
	 */
	public static void truncateFastOrderTopicAsync(final Context ctx) {
		if(isMocked()) {
			return;
		}
		// This uses the same table key as the other FastOrderTopic calls. A truncate posted after
		// a delete on this table runs after it, and one posted before runs before it.
		final String thread = "FastOrderTopic";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				truncateFastOrderTopic(ctx);
			}
		});
	}

	/**
	 * delete all records of a specified table
	 * @param ctx the context, it could be activity context
	 * @return  true for successful in all cases
	 */
	public static boolean truncateFastOrderTopic(final Context ctx) {
		if(isMocked()) {
			return true;
		}
		
		
		ContentResolver resolver = ctx.getContentResolver();
		// The selection "1 = 1" matches every row, so the whole table is emptied. The row count is
		// only logged.
		int r = resolver.delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FastOrderTopic"), "1 = 1", null);
		
			
		Log.i("DBUtil4SweetLoverBasic", "truncate table FastOrderTopic, records: " + r);
		// This returns true whatever r is. Any exception from delete propagates, since nothing
		// here catches it, so a caller never sees false.
		return true;
	}
	 
	 /**
	 * Delete FastOrderTopic records by condition. This is the asynchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param conditions The conditions of the FastOrderTopics to be deleted
	 */
	public static void deleteFastOrderTopicListOnConditionAsync(final Context ctx, final String conditions) {
		if(isMocked()) {
			return;
		}
		final String thread = "FastOrderTopic";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				deleteFastOrderTopicListOnCondition(ctx, conditions);
			}
		});
	}
	
	/**
	 * Delete FastOrderTopic records by condition. This is the synchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param conditions The conditions of the FastOrderTopics to be deleted
	 * @return the number of deleted records, 0 for the mocked DB instance
	 */
	public static int deleteFastOrderTopicListOnCondition(final Context ctx, final String conditions) {
		if(isMocked()) {
			return 0;
		}
		int r = 0;
		ContentResolver resolver = ctx.getContentResolver();
		// conditions is passed unchanged as the selection with no selection arguments, so any
		// literal values must already be written into the string. What a null or empty condition
		// removes is decided by the provider.
		r = resolver.delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FastOrderTopic"), conditions, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list FastOrderTopic of " + r);

		return r;
	}

	
	 /**
	 * Delete FastOrderTopic records by multiple ids. This is the asynchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param ids The ids of the FastOrderTopics to be deleted
	 */
	public static void deleteFastOrderTopicListAsync(final Context ctx, final List ids) {
		if(isMocked()) {
			return;
		}
		final String thread = "FastOrderTopic";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				deleteFastOrderTopicList(ctx, ids);
			}
		});
	}
	
	/**
	 * Delete FastOrderTopic records by multiple ids. This is the synchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param ids The ids of the FastOrderTopics to be deleted
	 * @return the number of deleted records, 0 for the mocked DB instance
	 */
	public static int deleteFastOrderTopicList(final Context ctx, final List ids) {
		if(isMocked()) {
			return 0;
		}
		String conditionText = "PK_id in ";
		int r = 0;
		// Null or empty ids return 0 before any SQL is built, for the same reason as the DataStamp
		// list delete.
		if(ids == null || ids.size() == 0) {
			return r;
		}
		StringBuilder sb = new StringBuilder("(");
		for(Iterator iter = ids.iterator(); iter.hasNext();) {
			// Elements must be Long. An Integer or a String in the raw list throws
			// ClassCastException here, before the delete is sent.
			Long n = (Long)iter.next();
			sb.append(convertSQL(n));
			if(iter.hasNext()) {
				sb.append(",");
			} else {
				sb.append(")");
			}
		}
		String conditions = conditionText + sb.toString();
		ContentResolver resolver = ctx.getContentResolver();
		r = resolver.delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FastOrderTopic"), conditions, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list FastOrderTopic of " + r);

		return r;
	}
	
	/**
	 * Delete FastOrderTopic records by a list of objects. This is the asynchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param objects The objects of the FastOrderTopic to be deleted
	 */
	public static void deleteFastOrderTopicObjectListAsync(final Context ctx, final List<FastOrderTopic> objects) {
		if(isMocked()) {
			return;
		}
		final String thread = "FastOrderTopic";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				deleteFastOrderTopicObjectList(ctx, objects);
			}
		});
	}
	
	/**
	 * Delete FastOrderTopic records by a list of objects. This is the synchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param objects The objects of the FastOrderTopic to be deleted
	 * @return the number of deleted records, 0 for the mocked DB instance
	 */
	public static int deleteFastOrderTopicObjectList(final Context ctx, final List<FastOrderTopic> objects) {
		if(isMocked()) {
			return 0;
		}
		List<Long> pkIds = new ArrayList<Long>();
		int r = 0;
		if(objects == null || objects.size() == 0) {
			return r;
		}
		for(Iterator<FastOrderTopic> iter = objects.iterator(); iter.hasNext();) {
			FastOrderTopic o = iter.next();
			// The getId() result is added as it is, so a null id reaches convertSQL(Long) in
			// deleteFastOrderTopicList.
			pkIds.add(o.getId());
		}
		r = deleteFastOrderTopicList(ctx, pkIds);
		return r;
	}
	
	/**
	 * Delete FastOrderTopic record by id. This is the asynchronous version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param id The id of the FastOrderTopic to be deleted
	 */
	public static void deleteFastOrderTopicAsync(final Context ctx, final Long id) {
		if(isMocked()) {
			return;
		}
		final String thread = "FastOrderTopic";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				deleteFastOrderTopic(ctx, id);
			}
		});
	}
	
	/**
	 * Delete FastOrderTopic record by id. This is the synchronous version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param id The id of the FastOrderTopic to be deleted
	 * @return the number of deleted records, 0 for the mocked DB instance
	 */
	public static int deleteFastOrderTopic(final Context ctx, final Long id) {
		if(isMocked()) {
			return 0;
		}
		
		// For id 7 the URI ends in "/FastOrderTopic/PK_id/7". A null id ends it in "/PK_id/null".
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FastOrderTopic/" + "PK_id" + "/" + id;
		
		ContentResolver resolver = ctx.getContentResolver();
		// The selection repeats the key through convertSQL, so the row is matched by the where
		// clause as well as by the path.
		int r = resolver.delete(Uri.parse(iduri), "PK_id = " + convertSQL(id), null);

		
		Log.i("DBUtil4SweetLoverBasic", "deleted FastOrderTopic of " + id + ", result:" + r);
		
		return r;
	}
	
	
	/**
	 * delete all records of a specified table
	 * @param ctx the context, it could be activity context
	 */
	public static void truncateFilteredFriendAsync(final Context ctx) {
		if(isMocked()) {
			return;
		}
		// FilteredFriend operations share this queue, ordered among themselves but not against
		// other tables' queues.
		final String thread = "FilteredFriend";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				truncateFilteredFriend(ctx);
			}
		});
	}

	/**
	 * delete all records of a specified table
	 * @param ctx the context, it could be activity context
	 * @return  true for successful in all cases
	 */
	public static boolean truncateFilteredFriend(final Context ctx) {
		if(isMocked()) {
			return true;
		}
		
		
		ContentResolver resolver = ctx.getContentResolver();
		// "1 = 1" clears the table. The count goes only to the log, and the method still returns
		// true.
		int r = resolver.delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FilteredFriend"), "1 = 1", null);
		
			
		Log.i("DBUtil4SweetLoverBasic", "truncate table FilteredFriend, records: " + r);
		return true;
	}
	 
	 /**
	 * Delete FilteredFriend records by condition. This is the asynchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param conditions The conditions of the FilteredFriends to be deleted
	 */
	public static void deleteFilteredFriendListOnConditionAsync(final Context ctx, final String conditions) {
		if(isMocked()) {
			return;
		}
		final String thread = "FilteredFriend";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				deleteFilteredFriendListOnCondition(ctx, conditions);
			}
		});
	}
	
	/**
	 * Delete FilteredFriend records by condition. This is the synchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param conditions The conditions of the FilteredFriends to be deleted
	 * @return the number of deleted records, 0 for the mocked DB instance
	 */
	public static int deleteFilteredFriendListOnCondition(final Context ctx, final String conditions) {
		if(isMocked()) {
			return 0;
		}
		int r = 0;
		ContentResolver resolver = ctx.getContentResolver();
		// conditions is forwarded untouched, and callers own its full SQL text.
		r = resolver.delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FilteredFriend"), conditions, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list FilteredFriend of " + r);

		return r;
	}

	
	 /**
	 * Delete FilteredFriend records by multiple ids. This is the asynchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param ids The ids of the FilteredFriends to be deleted
	 */
	public static void deleteFilteredFriendListAsync(final Context ctx, final List ids) {
		if(isMocked()) {
			return;
		}
		final String thread = "FilteredFriend";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				deleteFilteredFriendList(ctx, ids);
			}
		});
	}
	
	/**
	 * Delete FilteredFriend records by multiple ids. This is the synchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param ids The ids of the FilteredFriends to be deleted
	 * @return the number of deleted records, 0 for the mocked DB instance
	 */
	public static int deleteFilteredFriendList(final Context ctx, final List ids) {
		if(isMocked()) {
			return 0;
		}
		// For ids ["x"] the selection is "PK_ffId in (" + convertSQL("x") + ")". A single element
		// gets the closing parenthesis straight away.
		String conditionText = "PK_ffId in ";
		int r = 0;
		if(ids == null || ids.size() == 0) {
			return r;
		}
		StringBuilder sb = new StringBuilder("(");
		for(Iterator iter = ids.iterator(); iter.hasNext();) {
			// FilteredFriend keys are Strings, unlike the Long keys of FastOrderTopic. Passing
			// Long ids here throws ClassCastException.
			String n = (String)iter.next();
			sb.append(convertSQL(n));
			if(iter.hasNext()) {
				sb.append(",");
			} else {
				sb.append(")");
			}
		}
		String conditions = conditionText + sb.toString();
		ContentResolver resolver = ctx.getContentResolver();
		r = resolver.delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FilteredFriend"), conditions, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list FilteredFriend of " + r);

		return r;
	}
	
	/**
	 * Delete FilteredFriend records by a list of objects. This is the asynchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param objects The objects of the FilteredFriend to be deleted
	 */
	public static void deleteFilteredFriendObjectListAsync(final Context ctx, final List<FilteredFriend> objects) {
		if(isMocked()) {
			return;
		}
		final String thread = "FilteredFriend";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				deleteFilteredFriendObjectList(ctx, objects);
			}
		});
	}
	
	/**
	 * Delete FilteredFriend records by a list of objects. This is the synchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param objects The objects of the FilteredFriend to be deleted
	 * @return the number of deleted records, 0 for the mocked DB instance
	 */
	public static int deleteFilteredFriendObjectList(final Context ctx, final List<FilteredFriend> objects) {
		if(isMocked()) {
			return 0;
		}
		List<String> pkIds = new ArrayList<String>();
		int r = 0;
		if(objects == null || objects.size() == 0) {
			return r;
		}
		for(Iterator<FilteredFriend> iter = objects.iterator(); iter.hasNext();) {
			FilteredFriend o = iter.next();
			// getFfId() values are collected in order and handed to deleteFilteredFriendList. An
			// empty objects list never reaches it.
			pkIds.add(o.getFfId());
		}
		r = deleteFilteredFriendList(ctx, pkIds);
		return r;
	}
	
	/**
	 * Delete FilteredFriend record by ffId. This is the asynchronous version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param ffId The ffId of the FilteredFriend to be deleted
	 */
	public static void deleteFilteredFriendAsync(final Context ctx, final String ffId) {
		if(isMocked()) {
			return;
		}
		final String thread = "FilteredFriend";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				deleteFilteredFriend(ctx, ffId);
			}
		});
	}
	
	/**
	 * Delete FilteredFriend record by ffId. This is the synchronous version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param ffId The ffId of the FilteredFriend to be deleted
	 * @return the number of deleted records, 0 for the mocked DB instance
	 */
	public static int deleteFilteredFriend(final Context ctx, final String ffId) {
		if(isMocked()) {
			return 0;
		}
		
		// ffId is concatenated into the path as it is, and the same value is repeated in the
		// selection below.
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FilteredFriend/" + "PK_ffId" + "/" + ffId;
		
		ContentResolver resolver = ctx.getContentResolver();
		int r = resolver.delete(Uri.parse(iduri), "PK_ffId = " + convertSQL(ffId), null);

		
		Log.i("DBUtil4SweetLoverBasic", "deleted FilteredFriend of " + ffId + ", result:" + r);
		
		return r;
	}
	
	
	/**
	 * delete all records of a specified table
	 * @param ctx the context, it could be activity context
	 */
	public static void truncateGreetingAsync(final Context ctx) {
		if(isMocked()) {
			return;
		}
		// Greeting calls share one queue keyed by the table name, so posted deletes and truncates
		// run in sequence.
		final String thread = "Greeting";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				truncateGreeting(ctx);
			}
		});
	}

	/**
	 * delete all records of a specified table
	 * @param ctx the context, it could be activity context
	 * @return  true for successful in all cases
	 */
	public static boolean truncateGreeting(final Context ctx) {
		if(isMocked()) {
			return true;
		}
		
		
		ContentResolver resolver = ctx.getContentResolver();
		// This empties the Greeting table, with only the log recording how many rows went.
		int r = resolver.delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/Greeting"), "1 = 1", null);
		
			
		Log.i("DBUtil4SweetLoverBasic", "truncate table Greeting, records: " + r);
		return true;
	}
	 
	 /**
	 * Delete Greeting records by condition. This is the asynchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param conditions The conditions of the Greetings to be deleted
	 */
	public static void deleteGreetingListOnConditionAsync(final Context ctx, final String conditions) {
		if(isMocked()) {
			return;
		}
		final String thread = "Greeting";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				deleteGreetingListOnCondition(ctx, conditions);
			}
		});
	}
	
	/**
	 * Delete Greeting records by condition. This is the synchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param conditions The conditions of the Greetings to be deleted
	 * @return the number of deleted records, 0 for the mocked DB instance
	 */
	public static int deleteGreetingListOnCondition(final Context ctx, final String conditions) {
		if(isMocked()) {
			return 0;
		}
		int r = 0;
		ContentResolver resolver = ctx.getContentResolver();
		// conditions is sent as the selection with no arguments, exactly as given.
		r = resolver.delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/Greeting"), conditions, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list Greeting of " + r);

		return r;
	}

	
	 /**
	 * Delete Greeting records by multiple ids. This is the asynchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param ids The ids of the Greetings to be deleted
	 */
	public static void deleteGreetingListAsync(final Context ctx, final List ids) {
		if(isMocked()) {
			return;
		}
		final String thread = "Greeting";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				deleteGreetingList(ctx, ids);
			}
		});
	}
	
	/**
	 * Delete Greeting records by multiple ids. This is the synchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param ids The ids of the Greetings to be deleted
	 * @return the number of deleted records, 0 for the mocked DB instance
	 */
	public static int deleteGreetingList(final Context ctx, final List ids) {
		if(isMocked()) {
			return 0;
		}
		// Greeting rows are keyed by friendId, so this list holds friend ids rather than record
		// ids.
		String conditionText = "PK_friendId in ";
		int r = 0;
		if(ids == null || ids.size() == 0) {
			return r;
		}
		StringBuilder sb = new StringBuilder("(");
		for(Iterator iter = ids.iterator(); iter.hasNext();) {
			// Elements must be Long, and any other type throws ClassCastException mid-loop before
			// the delete is sent.
			Long n = (Long)iter.next();
			sb.append(convertSQL(n));
			if(iter.hasNext()) {
				sb.append(",");
			} else {
				sb.append(")");
			}
		}
		String conditions = conditionText + sb.toString();
		ContentResolver resolver = ctx.getContentResolver();
		r = resolver.delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/Greeting"), conditions, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list Greeting of " + r);

		return r;
	}
	
	/**
	 * Delete Greeting records by a list of objects. This is the asynchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param objects The objects of the Greeting to be deleted
	 */
	public static void deleteGreetingObjectListAsync(final Context ctx, final List<Greeting> objects) {
		if(isMocked()) {
			return;
		}
		final String thread = "Greeting";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				deleteGreetingObjectList(ctx, objects);
			}
		});
	}
	
	/**
	 * Delete Greeting records by a list of objects. This is the synchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param objects The objects of the Greeting to be deleted
	 * @return the number of deleted records, 0 for the mocked DB instance
	 */
	public static int deleteGreetingObjectList(final Context ctx, final List<Greeting> objects) {
		if(isMocked()) {
			return 0;
		}
		List<Long> pkIds = new ArrayList<Long>();
		int r = 0;
		if(objects == null || objects.size() == 0) {
			return r;
		}
		for(Iterator<Greeting> iter = objects.iterator(); iter.hasNext();) {
			Greeting o = iter.next();
			// Keys come from getFriendId(), so two greetings with the same friend id yield that
			// key twice in the selection.
			pkIds.add(o.getFriendId());
		}
		r = deleteGreetingList(ctx, pkIds);
		return r;
	}
	
	/**
	 * Delete Greeting record by friendId. This is the asynchronous version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param friendId The friendId of the Greeting to be deleted
	 */
	public static void deleteGreetingAsync(final Context ctx, final Long friendId) {
		if(isMocked()) {
			return;
		}
		final String thread = "Greeting";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				deleteGreeting(ctx, friendId);
			}
		});
	}
	
	/**
	 * Delete Greeting record by friendId. This is the synchronous version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param friendId The friendId of the Greeting to be deleted
	 * @return the number of deleted records, 0 for the mocked DB instance
	 */
	public static int deleteGreeting(final Context ctx, final Long friendId) {
		if(isMocked()) {
			return 0;
		}
		
		// For friendId 12 the URI ends in "/Greeting/PK_friendId/12". A null friendId ends it in
		// "/null".
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/Greeting/" + "PK_friendId" + "/" + friendId;
		
		ContentResolver resolver = ctx.getContentResolver();
		int r = resolver.delete(Uri.parse(iduri), "PK_friendId = " + convertSQL(friendId), null);

		
		Log.i("DBUtil4SweetLoverBasic", "deleted Greeting of " + friendId + ", result:" + r);
		
		return r;
	}
	
	
	/**
	 * delete all records of a specified table
	 * @param ctx the context, it could be activity context
	 */
	public static void truncateNewProviderAsync(final Context ctx) {
		if(isMocked()) {
			return;
		}
		// NewProvider operations are serialized on their own table-named queue.
		final String thread = "NewProvider";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				truncateNewProvider(ctx);
			}
		});
	}

	/**
	 * delete all records of a specified table
	 * @param ctx the context, it could be activity context
	 * @return  true for successful in all cases
	 */
	public static boolean truncateNewProvider(final Context ctx) {
		if(isMocked()) {
			return true;
		}
		
		
		ContentResolver resolver = ctx.getContentResolver();
		// Every NewProvider row is removed by the "1 = 1" selection. The result stays true
		// regardless of the count.
		int r = resolver.delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/NewProvider"), "1 = 1", null);
		
			
		Log.i("DBUtil4SweetLoverBasic", "truncate table NewProvider, records: " + r);
		return true;
	}
	 
	 /**
	 * Delete NewProvider records by condition. This is the asynchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param conditions The conditions of the NewProviders to be deleted
	 */
	public static void deleteNewProviderListOnConditionAsync(final Context ctx, final String conditions) {
		if(isMocked()) {
			return;
		}
		final String thread = "NewProvider";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				deleteNewProviderListOnCondition(ctx, conditions);
			}
		});
	}
	
	/**
	 * Delete NewProvider records by condition. This is the synchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param conditions The conditions of the NewProviders to be deleted
	 * @return the number of deleted records, 0 for the mocked DB instance
	 */
	public static int deleteNewProviderListOnCondition(final Context ctx, final String conditions) {
		if(isMocked()) {
			return 0;
		}
		int r = 0;
		ContentResolver resolver = ctx.getContentResolver();
		// The raw conditions string is the whole filter, and nothing here checks or wraps it.
		r = resolver.delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/NewProvider"), conditions, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list NewProvider of " + r);

		return r;
	}

	
	 /**
	 * Delete NewProvider records by multiple ids. This is the asynchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param ids The ids of the NewProviders to be deleted
	 */
	public static void deleteNewProviderListAsync(final Context ctx, final List ids) {
		if(isMocked()) {
			return;
		}
		final String thread = "NewProvider";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				deleteNewProviderList(ctx, ids);
			}
		});
	}
	
	/**
	 * Delete NewProvider records by multiple ids. This is the synchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param ids The ids of the NewProviders to be deleted
	 * @return the number of deleted records, 0 for the mocked DB instance
	 */
	public static int deleteNewProviderList(final Context ctx, final List ids) {
		if(isMocked()) {
			return 0;
		}
		// The key column is PK_id, the same name FastOrderTopic uses, but the delete targets the
		// NewProvider URI.
		String conditionText = "PK_id in ";
		int r = 0;
		if(ids == null || ids.size() == 0) {
			return r;
		}
		StringBuilder sb = new StringBuilder("(");
		for(Iterator iter = ids.iterator(); iter.hasNext();) {
			// Only Long elements are accepted, and a mismatch throws before any delete is sent.
			Long n = (Long)iter.next();
			sb.append(convertSQL(n));
			if(iter.hasNext()) {
				sb.append(",");
			} else {
				sb.append(")");
			}
		}
		String conditions = conditionText + sb.toString();
		ContentResolver resolver = ctx.getContentResolver();
		r = resolver.delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/NewProvider"), conditions, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list NewProvider of " + r);

		return r;
	}
	
	/**
	 * Delete NewProvider records by a list of objects. This is the asynchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param objects The objects of the NewProvider to be deleted
	 */
	public static void deleteNewProviderObjectListAsync(final Context ctx, final List<NewProvider> objects) {
		if(isMocked()) {
			return;
		}
		final String thread = "NewProvider";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				deleteNewProviderObjectList(ctx, objects);
			}
		});
	}
	
	/**
	 * Delete NewProvider records by a list of objects. This is the synchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param objects The objects of the NewProvider to be deleted
	 * @return the number of deleted records, 0 for the mocked DB instance
	 */
	public static int deleteNewProviderObjectList(final Context ctx, final List<NewProvider> objects) {
		if(isMocked()) {
			return 0;
		}
		List<Long> pkIds = new ArrayList<Long>();
		int r = 0;
		if(objects == null || objects.size() == 0) {
			return r;
		}
		for(Iterator<NewProvider> iter = objects.iterator(); iter.hasNext();) {
			NewProvider o = iter.next();
			// getId() values go through as they are, and a null one reaches convertSQL(Long).
			pkIds.add(o.getId());
		}
		r = deleteNewProviderList(ctx, pkIds);
		return r;
	}
	
	/**
	 * Delete NewProvider record by id. This is the asynchronous version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param id The id of the NewProvider to be deleted
	 */
	public static void deleteNewProviderAsync(final Context ctx, final Long id) {
		if(isMocked()) {
			return;
		}
		final String thread = "NewProvider";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				deleteNewProvider(ctx, id);
			}
		});
	}
	
	/**
	 * Delete NewProvider record by id. This is the synchronous version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param id The id of the NewProvider to be deleted
	 * @return the number of deleted records, 0 for the mocked DB instance
	 */
	public static int deleteNewProvider(final Context ctx, final Long id) {
		if(isMocked()) {
			return 0;
		}
		
		// The id is appended to the path as it is, so a null id puts "null" into the URI.
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/NewProvider/" + "PK_id" + "/" + id;
		
		ContentResolver resolver = ctx.getContentResolver();
		int r = resolver.delete(Uri.parse(iduri), "PK_id = " + convertSQL(id), null);

		
		Log.i("DBUtil4SweetLoverBasic", "deleted NewProvider of " + id + ", result:" + r);
		
		return r;
	}
	
	
	/**
	 * delete all records of a specified table
	 * @param ctx the context, it could be activity context
	 */
	public static void truncateOwnerPreferenceAsync(final Context ctx) {
		if(isMocked()) {
			return;
		}
		// OwnerPreference calls share a queue keyed by the table name, so ordering holds only
		// among them.
		final String thread = "OwnerPreference";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				truncateOwnerPreference(ctx);
			}
		});
	}

	/**
	 * delete all records of a specified table
	 * @param ctx the context, it could be activity context
	 * @return  true for successful in all cases
	 */
	public static boolean truncateOwnerPreference(final Context ctx) {
		if(isMocked()) {
			return true;
		}
		
		
		ContentResolver resolver = ctx.getContentResolver();
		// This clears the OwnerPreference table, and the count is only logged.
		int r = resolver.delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerPreference"), "1 = 1", null);
		
			
		Log.i("DBUtil4SweetLoverBasic", "truncate table OwnerPreference, records: " + r);
		// This returns true even when no row existed or the provider removed nothing.
		return true;
	}
	 
	 /**
	 * Delete OwnerPreference records by condition. This is the asynchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param conditions The conditions of the OwnerPreferences to be deleted
	 */
	public static void deleteOwnerPreferenceListOnConditionAsync(final Context ctx, final String conditions) {
		if(isMocked()) {
			return;
		}
		final String thread = "OwnerPreference";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				deleteOwnerPreferenceListOnCondition(ctx, conditions);
			}
		});
	}
	
	/**
	 * Delete OwnerPreference records by condition. This is the synchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param conditions The conditions of the OwnerPreferences to be deleted
	 * @return the number of deleted records, 0 for the mocked DB instance
	 */
	public static int deleteOwnerPreferenceListOnCondition(final Context ctx, final String conditions) {
		if(isMocked()) {
			return 0;
		}
		int r = 0;
		ContentResolver resolver = ctx.getContentResolver();
		// conditions goes through unchanged as the selection, and the caller writes the full
		// filter.
		r = resolver.delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerPreference"), conditions, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list OwnerPreference of " + r);

		return r;
	}

    /**
     * Runs deleteOwnerPreferenceList on the handler that ReusedHandlers returns for the
     * "OwnerPreference" key. The deleted count is dropped. ids is read when the task runs, not
     * when it is posted, so changes made to the list in between are seen.
     */
    public static void deleteOwnerPreferenceListAsync( final Context ctx, final List ids ) {
        // When isMocked() is true nothing is posted, and no delete happens later either.
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "OwnerPreference" );
        // Runnables posted to one Handler run one at a time in posting order. Async calls that get
        // the same handler therefore delete in the order they were made.
        h.post(new Runnable(){ public void run(){
            deleteOwnerPreferenceList( ctx, ids );
        }});
    }

    /**
     * Deletes every OwnerPreference row whose PK_id is in ids with a single provider call. It
     * returns the count the provider reports, or 0 when isMocked() is true.
     */
    public static int deleteOwnerPreferenceList( Context ctx, List ids ) {
        if ( isMocked() ) return 0;
        int r = 0;
        // A null or empty list deletes nothing and returns 0 without reaching the content
        // resolver.
        if ( ids != null && ids.size() != 0 ) {
            String pre = "PK_id in ";
            StringBuilder sb = new StringBuilder( "(" );
            // Builds the clause as "(" followed by each id, with a comma between ids and ")" after
            // the last one. For two ids it reads "PK_id in (x,y)", where x and y are what
            // convertSQL returns for them.
            for( Iterator iter = ids.iterator(); iter.hasNext(); ) {
                 // The raw List must hold only Long values. Any other element type throws
                 // ClassCastException here, before any row is deleted.
                 java.lang.Long s = (java.lang.Long)iter.next();
                sb.append(convertSQL(s));
                if(iter.hasNext()) {
                    sb.append(",");
                } else {
                    sb.append(")");
                    // Leaving the loop right after the closing parenthesis keeps anything from
                    // being appended past it.
                    break;
                }
            }
            r = ctx.getContentResolver().delete( Uri.parse( "content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerPreference"), pre + sb.toString(), null );
            Log.i( "DBUtil4SweetLoverBasic", "deleted list OwnerPreference of " + r );
        }
        return r;
    }

    public static void deleteOwnerPreferenceObjectListAsync( final Context ctx, final List<OwnerPreference> objects ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "OwnerPreference" );
        h.post(new Runnable(){ public void run(){
            deleteOwnerPreferenceObjectList( ctx, objects );
        }});
    }

    /**
     * Collects getId() from each object in list order and removes them all through one IN clause.
     * A null element throws NullPointerException while the ids are being collected, before
     * anything is deleted. Duplicate objects repeat an id in the clause, but each matching row is
     * deleted and counted only once.
     */
    public static int deleteOwnerPreferenceObjectList( Context ctx, List<OwnerPreference> objects ) {
        if ( isMocked() ) return 0;
        int i = 0;
        if ( objects != null && objects.size() != 0 ) {
            ArrayList<java.lang.Long> idlist = new ArrayList<java.lang.Long>();
            for( Iterator<OwnerPreference> iter = objects.iterator(); iter.hasNext(); ) {
                OwnerPreference o = (OwnerPreference)iter.next();
                idlist.add(o.getId());
            }
            i = deleteOwnerPreferenceList(ctx, idlist);
        }
        return i;
    }

    public static void deleteOwnerPreferenceAsync( final Context ctx, final java.lang.Long id ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "OwnerPreference" );
        h.post(new Runnable(){ public void run(){
            deleteOwnerPreference( ctx, id );
        }});
    }

    /**
     * Deletes a single OwnerPreference row. The id goes into both the URI path and the where
     * clause, so a null id gives a path ending in "null".
     */
    public static int deleteOwnerPreference( Context ctx, java.lang.Long id ) {
        if ( isMocked() ) return 0;
        int r;
        String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerPreference/PK_id/" + id ;
        r = ctx.getContentResolver().delete( Uri.parse( iduri ), "PK_id = " + convertSQL(id), null );
        Log.i( "DBUtil4SweetLoverBasic", "deleted OwnerPreference of " + id + ", result:" + r );
        return r;
    }

    /**
     * The caller gets no result and cannot tell from this call when the table has been emptied.
     */
    public static void truncateProviderFreeDateAsync( final Context ctx ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "ProviderFreeDate" );
        h.post(new Runnable(){ public void run(){
            truncateProviderFreeDate( ctx );
        }});
    }

    /**
     * Deletes every row through the always-true "1 = 1" condition. It returns true whether or not
     * any rows existed, and also when mocked, so the count appears only in the log.
     */
    public static boolean truncateProviderFreeDate( Context ctx ) {
        if ( isMocked() ) return true;
        int r;
        r = ctx.getContentResolver().delete( Uri.parse( "content://com.dorronex.sweetlover.sqlite.generated.auth/ProviderFreeDate" ), "1 = 1", null );
        Log.i( "DBUtil4SweetLoverBasic", "truncate table ProviderFreeDate, records: " + r );
        return true;
    }

    /**
     * where is captured as given and used only when the posted task runs.
     */
    public static void deleteProviderFreeDateListOnConditionAsync( final Context ctx, final String where ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "ProviderFreeDate" );
        h.post(new Runnable(){ public void run(){
            deleteProviderFreeDateListOnCondition( ctx, where );
        }});
    }

    /**
     * where is passed to the provider unchanged and with no selection arguments. It must therefore
     * be a complete SQL condition on ProviderFreeDate columns.
     */
    public static int deleteProviderFreeDateListOnCondition( Context ctx, String where ) {
        if ( isMocked() ) return 0;
        int r;
        r = ctx.getContentResolver().delete( Uri.parse( "content://com.dorronex.sweetlover.sqlite.generated.auth/ProviderFreeDate"), where, null );
        Log.i( "DBUtil4SweetLoverBasic", "deleted conditioned list ProviderFreeDate of " + r );
        return r;
    }

    public static void deleteProviderFreeDateListAsync( final Context ctx, final List ids ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "ProviderFreeDate" );
        h.post(new Runnable(){ public void run(){
            deleteProviderFreeDateList( ctx, ids );
        }});
    }

    /**
     * Same shape as the OwnerPreference list delete, but ProviderFreeDate keys are Strings.
     */
    public static int deleteProviderFreeDateList( Context ctx, List ids ) {
        if ( isMocked() ) return 0;
        int r = 0;
        if ( ids != null && ids.size() != 0 ) {
            String pre = "PK_id in ";
            StringBuilder sb = new StringBuilder( "(" );
            for( Iterator iter = ids.iterator(); iter.hasNext(); ) {
                 // The list must hold String values. A Long or Integer here throws
                 // ClassCastException.
                 java.lang.String s = (java.lang.String)iter.next();
                sb.append(convertSQL(s));
                if(iter.hasNext()) {
                    sb.append(",");
                } else {
                    sb.append(")");
                    break;
                }
            }
            r = ctx.getContentResolver().delete( Uri.parse( "content://com.dorronex.sweetlover.sqlite.generated.auth/ProviderFreeDate"), pre + sb.toString(), null );
            Log.i( "DBUtil4SweetLoverBasic", "deleted list ProviderFreeDate of " + r );
        }
        return r;
    }

    public static void deleteProviderFreeDateObjectListAsync( final Context ctx, final List<ProviderFreeDate> objects ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "ProviderFreeDate" );
        h.post(new Runnable(){ public void run(){
            deleteProviderFreeDateObjectList( ctx, objects );
        }});
    }

    /**
     * ids come from getId() as Strings, matching the String cast in deleteProviderFreeDateList.
     */
    public static int deleteProviderFreeDateObjectList( Context ctx, List<ProviderFreeDate> objects ) {
        if ( isMocked() ) return 0;
        int i = 0;
        if ( objects != null && objects.size() != 0 ) {
            ArrayList<java.lang.String> idlist = new ArrayList<java.lang.String>();
            for( Iterator<ProviderFreeDate> iter = objects.iterator(); iter.hasNext(); ) {
                ProviderFreeDate o = (ProviderFreeDate)iter.next();
                idlist.add(o.getId());
            }
            i = deleteProviderFreeDateList(ctx, idlist);
        }
        return i;
    }

    public static void deleteProviderFreeDateAsync( final Context ctx, final java.lang.String id ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "ProviderFreeDate" );
        h.post(new Runnable(){ public void run(){
            deleteProviderFreeDate( ctx, id );
        }});
    }

    /**
     * The String id is placed into the URI path exactly as given, and it is also passed through
     * convertSQL for the where clause.
     */
    public static int deleteProviderFreeDate( Context ctx, java.lang.String id ) {
        if ( isMocked() ) return 0;
        int r;
        String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/ProviderFreeDate/PK_id/" + id ;
        r = ctx.getContentResolver().delete( Uri.parse( iduri ), "PK_id = " + convertSQL(id), null );
        Log.i( "DBUtil4SweetLoverBasic", "deleted ProviderFreeDate of " + id + ", result:" + r );
        return r;
    }

    public static void truncateRecmmFriendAsync( final Context ctx ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "RecmmFriend" );
        h.post(new Runnable(){ public void run(){
            truncateRecmmFriend( ctx );
        }});
    }

    /**
     * Empties RecmmFriend the same way as ProviderFreeDate: "1 = 1" matches every row and the
     * method always returns true.
     */
    public static boolean truncateRecmmFriend( Context ctx ) {
        if ( isMocked() ) return true;
        int r;
        r = ctx.getContentResolver().delete( Uri.parse( "content://com.dorronex.sweetlover.sqlite.generated.auth/RecmmFriend" ), "1 = 1", null );
        Log.i( "DBUtil4SweetLoverBasic", "truncate table RecmmFriend, records: " + r );
        return true;
    }

    public static void deleteRecmmFriendListOnConditionAsync( final Context ctx, final String where ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "RecmmFriend" );
        h.post(new Runnable(){ public void run(){
            deleteRecmmFriendListOnCondition( ctx, where );
        }});
    }

    /**
     * The condition text reaches the RecmmFriend provider as it is, with no selection arguments.
     */
    public static int deleteRecmmFriendListOnCondition( Context ctx, String where ) {
        if ( isMocked() ) return 0;
        int r;
        r = ctx.getContentResolver().delete( Uri.parse( "content://com.dorronex.sweetlover.sqlite.generated.auth/RecmmFriend"), where, null );
        Log.i( "DBUtil4SweetLoverBasic", "deleted conditioned list RecmmFriend of " + r );
        return r;
    }

    public static void deleteRecmmFriendListAsync( final Context ctx, final List ids ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "RecmmFriend" );
        h.post(new Runnable(){ public void run(){
            deleteRecmmFriendList( ctx, ids );
        }});
    }

    /**
     * RecmmFriend keys are Long values in PK_id.
     */
    public static int deleteRecmmFriendList( Context ctx, List ids ) {
        if ( isMocked() ) return 0;
        int r = 0;
        if ( ids != null && ids.size() != 0 ) {
            String pre = "PK_id in ";
            StringBuilder sb = new StringBuilder( "(" );
            for( Iterator iter = ids.iterator(); iter.hasNext(); ) {
                 java.lang.Long s = (java.lang.Long)iter.next();
                sb.append(convertSQL(s));
                if(iter.hasNext()) {
                    sb.append(",");
                } else {
                    sb.append(")");
                    break;
                }
            }
            r = ctx.getContentResolver().delete( Uri.parse( "content://com.dorronex.sweetlover.sqlite.generated.auth/RecmmFriend"), pre + sb.toString(), null );
            Log.i( "DBUtil4SweetLoverBasic", "deleted list RecmmFriend of " + r );
        }
        return r;
    }

    public static void deleteRecmmFriendObjectListAsync( final Context ctx, final List<RecmmFriend> objects ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "RecmmFriend" );
        h.post(new Runnable(){ public void run(){
            deleteRecmmFriendObjectList( ctx, objects );
        }});
    }

    /**
     * Collects getId() from each RecmmFriend. A null element stops the method before any delete.
     */
    public static int deleteRecmmFriendObjectList( Context ctx, List<RecmmFriend> objects ) {
        if ( isMocked() ) return 0;
        int i = 0;
        if ( objects != null && objects.size() != 0 ) {
            ArrayList<java.lang.Long> idlist = new ArrayList<java.lang.Long>();
            for( Iterator<RecmmFriend> iter = objects.iterator(); iter.hasNext(); ) {
                RecmmFriend o = (RecmmFriend)iter.next();
                idlist.add(o.getId());
            }
            i = deleteRecmmFriendList(ctx, idlist);
        }
        return i;
    }

    public static void deleteRecmmFriendAsync( final Context ctx, final java.lang.Long id ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "RecmmFriend" );
        h.post(new Runnable(){ public void run(){
            deleteRecmmFriend( ctx, id );
        }});
    }

    /**
     * Single-row delete by PK_id. The id appears in both the URI path and the where clause.
     */
    public static int deleteRecmmFriend( Context ctx, java.lang.Long id ) {
        if ( isMocked() ) return 0;
        int r;
        String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/RecmmFriend/PK_id/" + id ;
        r = ctx.getContentResolver().delete( Uri.parse( iduri ), "PK_id = " + convertSQL(id), null );
        Log.i( "DBUtil4SweetLoverBasic", "deleted RecmmFriend of " + id + ", result:" + r );
        return r;
    }

    public static void truncateRelatedFriendCountAsync( final Context ctx ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "RelatedFriendCount" );
        h.post(new Runnable(){ public void run(){
            truncateRelatedFriendCount( ctx );
        }});
    }

    /**
     * Empties RelatedFriendCount through "1 = 1" and returns true regardless of how many rows were
     * removed.
     */
    public static boolean truncateRelatedFriendCount( Context ctx ) {
        if ( isMocked() ) return true;
        int r;
        r = ctx.getContentResolver().delete( Uri.parse( "content://com.dorronex.sweetlover.sqlite.generated.auth/RelatedFriendCount" ), "1 = 1", null );
        Log.i( "DBUtil4SweetLoverBasic", "truncate table RelatedFriendCount, records: " + r );
        return true;
    }

    public static void deleteRelatedFriendCountListOnConditionAsync( final Context ctx, final String where ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "RelatedFriendCount" );
        h.post(new Runnable(){ public void run(){
            deleteRelatedFriendCountListOnCondition( ctx, where );
        }});
    }

    public static int deleteRelatedFriendCountListOnCondition( Context ctx, String where ) {
        if ( isMocked() ) return 0;
        int r;
        r = ctx.getContentResolver().delete( Uri.parse( "content://com.dorronex.sweetlover.sqlite.generated.auth/RelatedFriendCount"), where, null );
        Log.i( "DBUtil4SweetLoverBasic", "deleted conditioned list RelatedFriendCount of " + r );
        return r;
    }

    public static void deleteRelatedFriendCountListAsync( final Context ctx, final List ids ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "RelatedFriendCount" );
        h.post(new Runnable(){ public void run(){
            deleteRelatedFriendCountList( ctx, ids );
        }});
    }

    /**
     * ids must be Long values holding PK_userId keys.
     */
    public static int deleteRelatedFriendCountList( Context ctx, List ids ) {
        if ( isMocked() ) return 0;
        int r = 0;
        if ( ids != null && ids.size() != 0 ) {
            // RelatedFriendCount is keyed by PK_userId rather than PK_id. This clause, the URI
            // path of the single-row delete and its where clause all use that column.
            String pre = "PK_userId in ";
            StringBuilder sb = new StringBuilder( "(" );
            for( Iterator iter = ids.iterator(); iter.hasNext(); ) {
                 java.lang.Long s = (java.lang.Long)iter.next();
                sb.append(convertSQL(s));
                if(iter.hasNext()) {
                    sb.append(",");
                } else {
                    sb.append(")");
                    break;
                }
            }
            r = ctx.getContentResolver().delete( Uri.parse( "content://com.dorronex.sweetlover.sqlite.generated.auth/RelatedFriendCount"), pre + sb.toString(), null );
            Log.i( "DBUtil4SweetLoverBasic", "deleted list RelatedFriendCount of " + r );
        }
        return r;
    }

    public static void deleteRelatedFriendCountObjectListAsync( final Context ctx, final List<RelatedFriendCount> objects ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "RelatedFriendCount" );
        h.post(new Runnable(){ public void run(){
            deleteRelatedFriendCountObjectList( ctx, objects );
        }});
    }

    public static int deleteRelatedFriendCountObjectList( Context ctx, List<RelatedFriendCount> objects ) {
        if ( isMocked() ) return 0;
        int i = 0;
        if ( objects != null && objects.size() != 0 ) {
            ArrayList<java.lang.Long> idlist = new ArrayList<java.lang.Long>();
            for( Iterator<RelatedFriendCount> iter = objects.iterator(); iter.hasNext(); ) {
                RelatedFriendCount o = (RelatedFriendCount)iter.next();
                // Objects contribute getUserId(), not an id getter, to match the PK_userId key.
                idlist.add(o.getUserId());
            }
            i = deleteRelatedFriendCountList(ctx, idlist);
        }
        return i;
    }

    public static void deleteRelatedFriendCountAsync( final Context ctx, final java.lang.Long id ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "RelatedFriendCount" );
        h.post(new Runnable(){ public void run(){
            deleteRelatedFriendCount( ctx, id );
        }});
    }

    /**
     * Deletes the row whose PK_userId equals id. The URI segment is also named PK_userId.
     */
    public static int deleteRelatedFriendCount( Context ctx, java.lang.Long id ) {
        if ( isMocked() ) return 0;
        int r;
        String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/RelatedFriendCount/PK_userId/" + id ;
        r = ctx.getContentResolver().delete( Uri.parse( iduri ), "PK_userId = " + convertSQL(id), null );
        Log.i( "DBUtil4SweetLoverBasic", "deleted RelatedFriendCount of " + id + ", result:" + r );
        return r;
    }

    public static void truncateReservedInfoAsync( final Context ctx ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "ReservedInfo" );
        h.post(new Runnable(){ public void run(){
            truncateReservedInfo( ctx );
        }});
    }

    /**
     * Empties ReservedInfo through "1 = 1" and returns true even when mocked.
     */
    public static boolean truncateReservedInfo( Context ctx ) {
        if ( isMocked() ) return true;
        int r;
        r = ctx.getContentResolver().delete( Uri.parse( "content://com.dorronex.sweetlover.sqlite.generated.auth/ReservedInfo" ), "1 = 1", null );
        Log.i( "DBUtil4SweetLoverBasic", "truncate table ReservedInfo, records: " + r );
        return true;
    }

    public static void deleteReservedInfoListOnConditionAsync( final Context ctx, final String where ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "ReservedInfo" );
        h.post(new Runnable(){ public void run(){
            deleteReservedInfoListOnCondition( ctx, where );
        }});
    }

    /**
     * where must be complete SQL over ReservedInfo columns. It is passed on without selection
     * arguments.
     */
    public static int deleteReservedInfoListOnCondition( Context ctx, String where ) {
        if ( isMocked() ) return 0;
        int r;
        r = ctx.getContentResolver().delete( Uri.parse( "content://com.dorronex.sweetlover.sqlite.generated.auth/ReservedInfo"), where, null );
        Log.i( "DBUtil4SweetLoverBasic", "deleted conditioned list ReservedInfo of " + r );
        return r;
    }

    public static void deleteReservedInfoListAsync( final Context ctx, final List ids ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "ReservedInfo" );
        h.post(new Runnable(){ public void run(){
            deleteReservedInfoList( ctx, ids );
        }});
    }

    /**
     * ReservedInfo keys are Integer values, so this list cannot be shared with the Long-keyed
     * tables.
     */
    public static int deleteReservedInfoList( Context ctx, List ids ) {
        if ( isMocked() ) return 0;
        int r = 0;
        if ( ids != null && ids.size() != 0 ) {
            String pre = "PK_id in ";
            StringBuilder sb = new StringBuilder( "(" );
            for( Iterator iter = ids.iterator(); iter.hasNext(); ) {
                 // Long values in the list throw ClassCastException at this cast, before any
                 // delete.
                 java.lang.Integer s = (java.lang.Integer)iter.next();
                sb.append(convertSQL(s));
                if(iter.hasNext()) {
                    sb.append(",");
                } else {
                    sb.append(")");
                    break;
                }
            }
            r = ctx.getContentResolver().delete( Uri.parse( "content://com.dorronex.sweetlover.sqlite.generated.auth/ReservedInfo"), pre + sb.toString(), null );
            Log.i( "DBUtil4SweetLoverBasic", "deleted list ReservedInfo of " + r );
        }
        return r;
    }

    public static void deleteReservedInfoObjectListAsync( final Context ctx, final List<ReservedInfo> objects ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "ReservedInfo" );
        h.post(new Runnable(){ public void run(){
            deleteReservedInfoObjectList( ctx, objects );
        }});
    }

    /**
     * Collects getId() as Integer values for the Integer cast in deleteReservedInfoList.
     */
    public static int deleteReservedInfoObjectList( Context ctx, List<ReservedInfo> objects ) {
        if ( isMocked() ) return 0;
        int i = 0;
        if ( objects != null && objects.size() != 0 ) {
            ArrayList<java.lang.Integer> idlist = new ArrayList<java.lang.Integer>();
            for( Iterator<ReservedInfo> iter = objects.iterator(); iter.hasNext(); ) {
                ReservedInfo o = (ReservedInfo)iter.next();
                idlist.add(o.getId());
            }
            i = deleteReservedInfoList(ctx, idlist);
        }
        return i;
    }

    public static void deleteReservedInfoAsync( final Context ctx, final java.lang.Integer id ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "ReservedInfo" );
        h.post(new Runnable(){ public void run(){
            deleteReservedInfo( ctx, id );
        }});
    }

    /**
     * Single-row delete by the Integer PK_id. A null id still reaches the provider, in the path
     * and the where clause.
     */
    public static int deleteReservedInfo( Context ctx, java.lang.Integer id ) {
        if ( isMocked() ) return 0;
        int r;
        String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/ReservedInfo/PK_id/" + id ;
        r = ctx.getContentResolver().delete( Uri.parse( iduri ), "PK_id = " + convertSQL(id), null );
        Log.i( "DBUtil4SweetLoverBasic", "deleted ReservedInfo of " + id + ", result:" + r );
        return r;
    }

    /**
     * ShortChat has only truncation here. It is posted on the handler for the "ShortChat" key.
     */
    public static void truncateShortChatAsync( final Context ctx ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "ShortChat" );
        h.post(new Runnable(){ public void run(){
            truncateShortChat( ctx );
        }});
    }

    /**
     * Removes every ShortChat row and returns true. The deleted count goes only to the log.
     */
    public static boolean truncateShortChat( Context ctx ) {
        if ( isMocked() ) return true;
        int r;
        r = ctx.getContentResolver().delete( Uri.parse( "content://com.dorronex.sweetlover.sqlite.generated.auth/ShortChat" ), "1 = 1", null );
        Log.i( "DBUtil4SweetLoverBasic", "truncate table ShortChat, records: " + r );
        return true;
    }

	/////////////////////// Tab [ShortChat] //////////////////////////////
	public static void deleteShortChatListOnConditionAsync(final Context ctx, final String where) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("ShortChat");
		// The work is posted to a handler looked up by table name and runs later. The deleted-row
		// count is dropped, and the caller gets no signal when the delete finishes.
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteShortChatListOnCondition(ctx, where);
			}
		});
	}

	public static int deleteShortChatListOnCondition(Context ctx, String where){
		// Returns 0 when mocked, so the caller cannot tell a mocked call from one that matched no
		// rows.
		if( isMocked() ) return 0;
		// where is passed through as-is with no selection arguments, so any values must already be
		// written into the string.
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ShortChat"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list ShortChat of "+r);
		return r;
	}

	public static void deleteShortChatListAsync(final Context ctx, final List ids) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("ShortChat");
		// The runnable holds a reference to ids, not a copy. Whatever the list contains when the
		// handler runs is what gets deleted, including changes made after posting.
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteShortChatList(ctx, ids);
			}
		});
	}

	public static int deleteShortChatList(Context ctx, List ids){
		if( isMocked() ) return 0;
		// A null or empty list returns 0 before any resolver call.
		if( ids==null || ids.size()==0 ) {
			return 0;
		}
		String pre = "PK_userId in ";
		StringBuilder sb = new StringBuilder("(");
		Iterator iter = ids.iterator();
		while(iter.hasNext()) {
			// The list is raw, so each element is cast here. Any element that is not a Long throws
			// ClassCastException before the resolver is called, so nothing is deleted.
			Long s = (Long)iter.next();
			sb.append(convertSQL(s));
			if( iter.hasNext() ){
				sb.append(",");
			}else {
				// The closing parenthesis is only added after the last id, so this loop relies on
				// the empty-list check above. With no ids the clause would stay "PK_userId in (".
				// For ids [3, 7] the clause is "PK_userId in (" + convertSQL(3) + "," +
				// convertSQL(7) + ")".
				sb.append(")");
			}
		}
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ShortChat"), 
			pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list ShortChat of "+r);
		return r;
	}

	public static void deleteShortChatObjectListAsync(final Context ctx, final List<ShortChat> objects) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("ShortChat");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteShortChatObjectList(ctx, objects);
			}
		});
	}

	public static int deleteShortChatObjectList(Context ctx, List<ShortChat> objects){
		if( isMocked() ) return 0;
		if( objects==null || objects.size()==0 ) {
			return 0;
		}
		ArrayList<Long> idlist = new ArrayList<Long>();
		Iterator<ShortChat> iter = objects.iterator();
		while(iter.hasNext()){
			ShortChat o = iter.next();
			// Each object contributes its userId, and the whole batch is removed in one delete.
			// Duplicate ids just repeat inside the IN list.
			idlist.add(o.getUserId());
		}
		int r = deleteShortChatList(ctx, idlist);
		return r;
	}

	public static void deleteShortChatAsync(final Context ctx, final Long id) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("ShortChat");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteShortChat(ctx, id);
			}
		});
	}

	public static int deleteShortChat(Context ctx, Long id){
		if( isMocked() ) return 0;
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/ShortChat/PK_userId" + "/" + id ;
		// The id goes into both the URI path and the where clause. If the key column changes, keep
		// the two in step.
		int r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_userId = "+convertSQL(id), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted ShortChat of "+id+", result:"+r);
		return r;
	}
	/////////////////////// Tab [ShortChat] end //////////////////////////////////

    
	/////////////////////// Tab [SignOnRecord] //////////////////////////////
	public static void truncateSignOnRecordAsync(final Context ctx) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("SignOnRecord");
		h.post(new Runnable(){
			@Override
			public void run() {
				truncateSignOnRecord(ctx);
			}
		});
	}

	public static boolean truncateSignOnRecord(Context ctx){
		if( isMocked() ) return true;
		// "1 = 1" matches every row, so this clears the table through the same delete call the
		// conditioned variants use.
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/SignOnRecord"), "1 = 1", null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table SignOnRecord, records: "+r);
		// Returns true whatever count the resolver reports, including zero on an already empty
		// table. The count is only logged.
		return true;
	}

	public static void deleteSignOnRecordListOnConditionAsync(final Context ctx, final String where) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("SignOnRecord");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteSignOnRecordListOnCondition(ctx, where);
			}
		});
	}

	public static int deleteSignOnRecordListOnCondition(Context ctx, String where){
		if( isMocked() ) return 0;
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/SignOnRecord"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list SignOnRecord of "+r);
		return r;
	}

	public static void deleteSignOnRecordListAsync(final Context ctx, final List ids) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("SignOnRecord");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteSignOnRecordList(ctx, ids);
			}
		});
	}

	public static int deleteSignOnRecordList(Context ctx, List ids){
		if( isMocked() ) return 0;
		if( ids==null || ids.size()==0 ) {
			return 0;
		}
		String pre = "PK_userId in ";
		StringBuilder sb = new StringBuilder("(");
		Iterator iter = ids.iterator();
		while(iter.hasNext()) {
			Long s = (Long)iter.next();
			sb.append(convertSQL(s));
			if( iter.hasNext() ){
				sb.append(",");
			}else {
				sb.append(")");
			}
		}
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/SignOnRecord"), 
			pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list SignOnRecord of "+r);
		return r;
	}

	public static void deleteSignOnRecordObjectListAsync(final Context ctx, final List<SignOnRecord> objects) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("SignOnRecord");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteSignOnRecordObjectList(ctx, objects);
			}
		});
	}

	public static int deleteSignOnRecordObjectList(Context ctx, List<SignOnRecord> objects){
		if( isMocked() ) return 0;
		if( objects==null || objects.size()==0 ) {
			return 0;
		}
		ArrayList<Long> idlist = new ArrayList<Long>();
		Iterator<SignOnRecord> iter = objects.iterator();
		while(iter.hasNext()){
			SignOnRecord o = iter.next();
			idlist.add(o.getUserId());
		}
		int r = deleteSignOnRecordList(ctx, idlist);
		return r;
	}

	public static void deleteSignOnRecordAsync(final Context ctx, final Long id) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("SignOnRecord");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteSignOnRecord(ctx, id);
			}
		});
	}

	public static int deleteSignOnRecord(Context ctx, Long id){
		if( isMocked() ) return 0;
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/SignOnRecord/PK_userId" + "/" + id ;
		int r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_userId = "+convertSQL(id), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted SignOnRecord of "+id+", result:"+r);
		return r;
	}
	/////////////////////// Tab [SignOnRecord] end //////////////////////////////////

    
	/////////////////////// Tab [TopProviderRecord] //////////////////////////////
	public static void truncateTopProviderRecordAsync(final Context ctx) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("TopProviderRecord");
		h.post(new Runnable(){
			@Override
			public void run() {
				truncateTopProviderRecord(ctx);
			}
		});
	}

	public static boolean truncateTopProviderRecord(Context ctx){
		if( isMocked() ) return true;
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/TopProviderRecord"), "1 = 1", null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table TopProviderRecord, records: "+r);
		return true;
	}

	public static void deleteTopProviderRecordListOnConditionAsync(final Context ctx, final String where) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("TopProviderRecord");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteTopProviderRecordListOnCondition(ctx, where);
			}
		});
	}

	public static int deleteTopProviderRecordListOnCondition(Context ctx, String where){
		if( isMocked() ) return 0;
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/TopProviderRecord"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list TopProviderRecord of "+r);
		return r;
	}

	public static void deleteTopProviderRecordListAsync(final Context ctx, final List ids) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("TopProviderRecord");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteTopProviderRecordList(ctx, ids);
			}
		});
	}

	public static int deleteTopProviderRecordList(Context ctx, List ids){
		if( isMocked() ) return 0;
		if( ids==null || ids.size()==0 ) {
			return 0;
		}
		// This table is keyed on PK_friendId, so the ids passed here are friend ids.
		String pre = "PK_friendId in ";
		StringBuilder sb = new StringBuilder("(");
		Iterator iter = ids.iterator();
		while(iter.hasNext()) {
			Long s = (Long)iter.next();
			sb.append(convertSQL(s));
			if( iter.hasNext() ){
				sb.append(",");
			}else {
				sb.append(")");
			}
		}
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/TopProviderRecord"), 
			pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list TopProviderRecord of "+r);
		return r;
	}

	public static void deleteTopProviderRecordObjectListAsync(final Context ctx, final List<TopProviderRecord> objects) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("TopProviderRecord");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteTopProviderRecordObjectList(ctx, objects);
			}
		});
	}

	public static int deleteTopProviderRecordObjectList(Context ctx, List<TopProviderRecord> objects){
		if( isMocked() ) return 0;
		if( objects==null || objects.size()==0 ) {
			return 0;
		}
		ArrayList<Long> idlist = new ArrayList<Long>();
		Iterator<TopProviderRecord> iter = objects.iterator();
		while(iter.hasNext()){
			TopProviderRecord o = iter.next();
			// Uses getFriendId to match the PK_friendId column that deleteTopProviderRecordList
			// filters on.
			idlist.add(o.getFriendId());
		}
		int r = deleteTopProviderRecordList(ctx, idlist);
		return r;
	}

	public static void deleteTopProviderRecordAsync(final Context ctx, final Long id) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("TopProviderRecord");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteTopProviderRecord(ctx, id);
			}
		});
	}

	public static int deleteTopProviderRecord(Context ctx, Long id){
		if( isMocked() ) return 0;
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/TopProviderRecord/PK_friendId" + "/" + id ;
		int r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_friendId = "+convertSQL(id), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted TopProviderRecord of "+id+", result:"+r);
		return r;
	}
	/////////////////////// Tab [TopProviderRecord] end //////////////////////////////////

    
	/////////////////////// Tab [UserAuth] //////////////////////////////
	public static void truncateUserAuthAsync(final Context ctx) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("UserAuth");
		h.post(new Runnable(){
			@Override
			public void run() {
				truncateUserAuth(ctx);
			}
		});
	}

	public static boolean truncateUserAuth(Context ctx){
		if( isMocked() ) return true;
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/UserAuth"), "1 = 1", null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table UserAuth, records: "+r);
		return true;
	}

	public static void deleteUserAuthListOnConditionAsync(final Context ctx, final String where) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("UserAuth");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteUserAuthListOnCondition(ctx, where);
			}
		});
	}

	public static int deleteUserAuthListOnCondition(Context ctx, String where){
		if( isMocked() ) return 0;
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/UserAuth"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list UserAuth of "+r);
		return r;
	}

	public static void deleteUserAuthListAsync(final Context ctx, final List ids) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("UserAuth");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteUserAuthList(ctx, ids);
			}
		});
	}

	public static int deleteUserAuthList(Context ctx, List ids){
		if( isMocked() ) return 0;
		if( ids==null || ids.size()==0 ) {
			return 0;
		}
		// UserAuth is keyed on PK_id, so ids come from getId in deleteUserAuthObjectList.
		String pre = "PK_id in ";
		StringBuilder sb = new StringBuilder("(");
		Iterator iter = ids.iterator();
		while(iter.hasNext()) {
			Long s = (Long)iter.next();
			sb.append(convertSQL(s));
			if( iter.hasNext() ){
				sb.append(",");
			}else {
				sb.append(")");
			}
		}
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/UserAuth"), 
			pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list UserAuth of "+r);
		return r;
	}

	public static void deleteUserAuthObjectListAsync(final Context ctx, final List<UserAuth> objects) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("UserAuth");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteUserAuthObjectList(ctx, objects);
			}
		});
	}

	public static int deleteUserAuthObjectList(Context ctx, List<UserAuth> objects){
		if( isMocked() ) return 0;
		if( objects==null || objects.size()==0 ) {
			return 0;
		}
		ArrayList<Long> idlist = new ArrayList<Long>();
		Iterator<UserAuth> iter = objects.iterator();
		while(iter.hasNext()){
			UserAuth o = iter.next();
			idlist.add(o.getId());
		}
		int r = deleteUserAuthList(ctx, idlist);
		return r;
	}

	public static void deleteUserAuthAsync(final Context ctx, final Long id) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("UserAuth");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteUserAuth(ctx, id);
			}
		});
	}

	public static int deleteUserAuth(Context ctx, Long id){
		if( isMocked() ) return 0;
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/UserAuth/PK_id" + "/" + id ;
		int r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_id = "+convertSQL(id), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted UserAuth of "+id+", result:"+r);
		return r;
	}
	/////////////////////// Tab [UserAuth] end //////////////////////////////////

    
	/////////////////////// Tab [LeChatInfo] //////////////////////////////
	public static void truncateLeChatInfoAsync(final Context ctx) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("LeChatInfo");
		h.post(new Runnable(){
			@Override
			public void run() {
				truncateLeChatInfo(ctx);
			}
		});
	}

	public static boolean truncateLeChatInfo(Context ctx){
		if( isMocked() ) return true;
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatInfo"), "1 = 1", null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table LeChatInfo, records: "+r);
		return true;
	}

	public static void deleteLeChatInfoListOnConditionAsync(final Context ctx, final String where) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("LeChatInfo");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteLeChatInfoListOnCondition(ctx, where);
			}
		});
	}

	public static int deleteLeChatInfoListOnCondition(Context ctx, String where){
		if( isMocked() ) return 0;
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatInfo"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list LeChatInfo of "+r);
		return r;
	}

	public static void deleteLeChatInfoListAsync(final Context ctx, final List ids) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("LeChatInfo");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteLeChatInfoList(ctx, ids);
			}
		});
	}

	public static int deleteLeChatInfoList(Context ctx, List ids){
		if( isMocked() ) return 0;
		if( ids==null || ids.size()==0 ) {
			return 0;
		}
		String pre = "PK_id in ";
		StringBuilder sb = new StringBuilder("(");
		Iterator iter = ids.iterator();
		while(iter.hasNext()) {
			// This table's keys are Strings, unlike the Long keys of the other tables, so a Long
			// in this list fails the cast.
			String s = (String)iter.next();
			sb.append(convertSQL(s));
			if( iter.hasNext() ){
				sb.append(",");
			}else {
				sb.append(")");
			}
		}
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatInfo"), 
			pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list LeChatInfo of "+r);
		return r;
	}

	public static void deleteLeChatInfoObjectListAsync(final Context ctx, final List<LeChatInfo> objects) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("LeChatInfo");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteLeChatInfoObjectList(ctx, objects);
			}
		});
	}

	public static int deleteLeChatInfoObjectList(Context ctx, List<LeChatInfo> objects){
		if( isMocked() ) return 0;
		if( objects==null || objects.size()==0 ) {
			return 0;
		}
		// The list holds Strings here because LeChatInfo ids are Strings, and deleteLeChatInfoList
		// casts each element to String.
		ArrayList<String> idlist = new ArrayList<String>();
		Iterator<LeChatInfo> iter = objects.iterator();
		while(iter.hasNext()){
			LeChatInfo o = iter.next();
			idlist.add(o.getId());
		}
		int r = deleteLeChatInfoList(ctx, idlist);
		return r;
	}

	public static void deleteLeChatInfoAsync(final Context ctx, final String id) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("LeChatInfo");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteLeChatInfo(ctx, id);
			}
		});
	}

	public static int deleteLeChatInfo(Context ctx, String id){
		if( isMocked() ) return 0;
		// The String id goes straight into the URI path, so an id "a1" gives
		// .../LeChatInfo/PK_id/a1.
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatInfo/PK_id" + "/" + id ;
		int r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_id = "+convertSQL(id), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted LeChatInfo of "+id+", result:"+r);
		return r;
	}
	/////////////////////// Tab [LeChatInfo] end //////////////////////////////////

    
	/////////////////////// Tab [LeChatSession] //////////////////////////////
	public static void truncateLeChatSessionAsync(final Context ctx) {
		// Follows the same pattern: the truncate is posted on the handler named after the table,
		// and this returns before the truncate runs.
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("LeChatSession");
		h.post(new Runnable(){
			@Override
			public void run() {
				truncateLeChatSession(ctx);
			}
		});
	}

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
