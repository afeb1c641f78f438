package com.dorronex.sweetlover.sqlite.generated;

import android.content.ContentValues;
import android.database.Cursor;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.biz.intf.constructs.ReservedInfo;
import com.dorronex.sweetlover.biz.intf.constructs.ShortChat;
import com.dorronex.sweetlover.biz.intf.constructs.SignOnRecord;
import com.dorronex.sweetlover.biz.intf.constructs.TopProviderRecord;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.sqlite.generated.TABLES4SweetLoverBasic.ReservedInfoDef;
import com.dorronex.sweetlover.sqlite.generated.TABLES4SweetLoverBasic.ShortChatDef;
import com.dorronex.sweetlover.sqlite.generated.TABLES4SweetLoverBasic.SignOnRecordDef;
import com.dorronex.sweetlover.sqlite.generated.TABLES4SweetLoverBasic.TopProviderRecordDef;
import com.dorronex.sweetlover.sqlite.generated.TABLES4SweetLoverBasic.UserAuthDef;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

// Maps cursor rows to basic data objects and maps those objects to ContentValues for storage.
public class DBUtil4SweetLoverBasic {
	/**
	 * Source of keys for rows saved with autoId when the object has none. It starts at the current
	 * time in milliseconds and counts up, so ids differ within one process run. Every ObjectToMap
	 * overload shares this counter.
	 */
	private static final AtomicLong Id = new AtomicLong(System.currentTimeMillis());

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
	
}
