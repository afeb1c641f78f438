/*
 * Defines and migrates the local SQLite schema kept in one database file. onCreate builds forty
 * tables, each through its own private method that assembles a CREATE TABLE statement column by
 * column and runs it. The schema version comes from the application's manifest meta-data, looked
 * up under a key equal to the database file name. The framework calls onUpgrade when that number
 * rises above the one stored in the file. onUpgrade either drops and rebuilds a table, losing its
 * rows, or compares the live columns with the definitions held in TABLES4SweetLoverBasic through
 * ColumnInfo and appends any that are missing; tables it does not name are left as they are.
 * getInstance hands every caller the same lazily built helper, and isTableExists checks
 * sqlite_master for a table by name on a database the caller already holds.
 */
package com.dorronex.sweetlover.sqlite.generated;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dorronex.sweetlover.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Extends SQLiteOpenHelper, so opening the file, comparing versions and choosing between onCreate
 * and onUpgrade are left to the framework. Nothing here opens the database itself. The callbacks
 * run lazily on the first getWritableDatabase or getReadableDatabase call, not when the helper is
 * constructed.
 */
public class DBHelper4SweetLoverBasic extends SQLiteOpenHelper{
	/**
	 * Used twice: as the file name passed to SQLiteOpenHelper and as the meta-data key that
	 * getVersion reads. Renaming it therefore points the app at a new, empty file and also changes
	 * which manifest entry sets the version.
	 */
	private static final String DATABASE_NAME = "tmlrbasic.db";
	private static final String TAG = "DBHelper4SweetLoverBasic";

	/**
	 * Set once by getInstance and then kept for the life of the process. It holds a helper built
	 * from whichever Context the first caller passed; Contexts given on later calls are never
	 * used.
	 */
	private static DBHelper4SweetLoverBasic inst = null;

	/**
	 * Public, so code can still build extra helpers beside the shared one, and each of them opens
	 * the same file. The version argument is computed inside the super call, before the instance
	 * exists, which is why getVersion has to be static.
	 */
	public DBHelper4SweetLoverBasic(Context ctx) {
		super(ctx, DATABASE_NAME, null, getVersion(ctx));
	}
	
	/**
	 * Reports whether sqlite_master lists a table with exactly this name on the given open
	 * database. The name is bound as a query argument rather than spliced into the SQL text.
	 * String.valueOf turns a null name into the text "null", so a null argument searches for a
	 * table literally called null instead of failing. DISTINCT only collapses repeated names; the
	 * answer depends solely on the row count being above zero.
	 */
	public boolean isTableExists(String tableName, SQLiteDatabase mDatabase){
		Cursor cursor = mDatabase.rawQuery(
				"select DISTINCT tbl_name from sqlite_master where tbl_name = ?",
				new String[] { String.valueOf(tableName) });
		try {
			// A null cursor or a result with zero rows falls through to the false return below.
			if (cursor != null && cursor.getCount() > 0) {
				// Closing the cursor here and then nulling the variable stops the finally block
				// from closing the same cursor a second time on the true path.
				cursor.close();
				cursor = null;
				return true;
			}
		} finally {
			// Runs on the false path and also when getCount throws, so the cursor is released on
			// every exit from the try block.
			if (cursor != null)
				cursor.close();
		}
		return false;

	}

	/**
	 * Builds the shared helper on first use. Synchronization on the class means two threads
	 * calling at the same moment cannot both see null and construct two helpers. On later calls
	 * ctx is ignored, even when it differs from the first one, and the existing helper is
	 * returned.
	 */
	public static synchronized DBHelper4SweetLoverBasic getInstance(Context ctx) {
		if (inst == null)
			inst = new DBHelper4SweetLoverBasic(ctx);
		return inst;
	}

	/**
	 * Called by the framework only when the file has no stored version yet, inside a transaction
	 * it opens. If any CREATE TABLE fails, the whole set rolls back and none of the forty tables
	 * persist. No table declares a foreign key, so their order does not matter to SQLite. Each
	 * method issues a plain CREATE TABLE, so none of them may run twice on the same file. A fresh
	 * install goes straight through this method and never through onUpgrade, so these calls alone
	 * define the schema new installs start with.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
	createApiConfig(db);		
	createBlacklistedUser(db);		
	createChatMsgUsage(db);		
	createCommentItem(db);		
	createContactAuthenticationData(db);		
	createFriendItem(db);		
	createGiftItem(db);		
	createInputLabels(db);		
	createMemberShipData(db);		
	createMessageItem(db);		
	createOwnerInfo(db);		
	createPaidOrderItem(db);		
	createPicWallItem(db);		
	createTaskItem(db);		
	createAnonymousInitial(db);		
	createAnonymousOpponent(db);		
	createDataStamp(db);		
	createFastOrderTopic(db);		
	createFilteredFriend(db);		
	createGreeting(db);		
	createNewProvider(db);		
	createOwnerPreference(db);		
	createProviderFreeDate(db);		
	createRecmmFriend(db);		
	createRelatedFriendCount(db);		
	createReservedInfo(db);		
	createShortChat(db);		
	createSignOnRecord(db);		
	createTopProviderRecord(db);		
	createUserAuth(db);		
	createLeChatInfo(db);		
	createLeChatSession(db);		
	createFeedAccessory(db);		
	createFeedComment(db);		
	createFeedCommentInfo(db);		
	createFeedItem(db);		
	createFeedMessageItem(db);		
	createFeedPraiseUser(db);		
	createFeedPraiseUserInfo(db);		
	createPersonalFeedItem(db);		
	}

	/**
	 * Runs when the manifest version is higher than the one stored in the file, inside the
	 * framework's transaction; the framework records the new version once this method returns
	 * normally. oldVersion and newVersion are never read, so the same steps run on every bump,
	 * whether from 1 to 2 or from 1 to 5, and the dropped tables lose their rows each time. Tables
	 * not named here are left untouched. A table added to onCreate later would therefore be absent
	 * from upgraded files unless it is also handled in this method.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	// Drop-then-create pattern. IF EXISTS lets the drop succeed even when the table was never
	// made. The drop has to come first because the create methods use plain CREATE TABLE, which
	// throws on an existing table.
	db.execSQL("Drop table IF EXISTS " +  "ContactAuthenticationData" + ";");
	createContactAuthenticationData(db);
	// Reused for each table that keeps its data. Every check below treats an empty map from
	// getSQLiteTableInfo as meaning the table is not on disk yet.
	HashMap<String, ColumnInfo> t;
        t = ColumnInfo.getSQLiteTableInfo("FriendItem", db);
	// A non-empty map means the table exists, so its rows are kept and only missing columns are
	// appended. An empty map sends control to the create call in the else branch.
	if (t.size() > 0) {
		// diffTable compares the definition map from TABLES4SweetLoverBasic with what is on disk,
		// and only its "add" entry is used here. Columns present on disk but absent from the
		// definition, or stored under another type, stay as they are. The value is cast to
		// ArrayList without a type check.
		ArrayList<ColumnInfo> add = (ArrayList<ColumnInfo>)ColumnInfo.diffTable(TABLES4SweetLoverBasic.FriendItemDef.colInfoMap, t).get("add");
		for (ColumnInfo c : add) {
			// Example: a ColumnInfo with table FriendItem, name COL_invitationCode and type
			// varchar(255) yields ALTER TABLE FriendItem ADD COLUMN COL_invitationCode
			// varchar(255); SQLite appends the column after the existing ones, and rows already
			// stored read NULL in it. One statement is built per column because SQLite's ADD
			// COLUMN takes a single column each time.
			String sql = "ALTER TABLE " + c.table + " ADD COLUMN " + c.name + " " + c.type + ";";
			// The same statement is logged at error level for FriendItem and OwnerInfo but at
			// warning level for the tables handled later.
			Log.e(TAG, "add column, sql is [" + sql + "]" );
			db.execSQL(sql);
		}
	} else {
		// Reached when the table is missing from an older file. Creating it fresh gives it every
		// current column at once, so no ALTER statements are needed.
		createFriendItem(db);
	}
	// Same diff-and-append path as FriendItem. OwnerInfo has the same column list, but it is
	// diffed against its own OwnerInfoDef map, not FriendItem's.
	t = ColumnInfo.getSQLiteTableInfo("OwnerInfo", db);
	if (t.size() > 0) {
		ArrayList<ColumnInfo> add = (ArrayList<ColumnInfo>)ColumnInfo.diffTable(TABLES4SweetLoverBasic.OwnerInfoDef.colInfoMap, t).get("add");
		for (ColumnInfo c : add) {
			String sql = "ALTER TABLE " + c.table + " ADD COLUMN " + c.name + " " + c.type + ";";
			Log.e(TAG, "add column, sql is [" + sql + "]" );
			db.execSQL(sql);
		}
	} else {
		createOwnerInfo(db);
	}
	// MemberShipData and then FilteredFriend are rebuilt outright, so any rows in them are
	// discarded on every upgrade.
	db.execSQL("Drop table IF EXISTS " +  "MemberShipData" + ";");
	createMemberShipData(db);
	db.execSQL("Drop table IF EXISTS " +  "FilteredFriend" + ";");
	createFilteredFriend(db);
	// OwnerPreference keeps its rows across upgrades. A column appended here reads NULL in rows
	// stored before the upgrade, so code reading that column meets NULL there until something
	// writes a value.
	t = ColumnInfo.getSQLiteTableInfo("OwnerPreference", db);
	if (t.size() > 0) {
		ArrayList<ColumnInfo> add = (ArrayList<ColumnInfo>)ColumnInfo.diffTable(TABLES4SweetLoverBasic.OwnerPreferenceDef.colInfoMap, t).get("add");
		for (ColumnInfo c : add) {
			String sql = "ALTER TABLE " + c.table + " ADD COLUMN " + c.name + " " + c.type + ";";
			Log.w(TAG, "add column, sql is [" + sql + "]" );
			db.execSQL(sql);
		}
	} else {
		createOwnerPreference(db);
	}
	// ReservedInfo keeps its rows as well. Its INTEGER PRIMARY KEY is the rowid alias, and
	// appending columns leaves existing row ids unchanged.
	t = ColumnInfo.getSQLiteTableInfo("ReservedInfo", db);
	if (t.size() > 0) {
		ArrayList<ColumnInfo> add = (ArrayList<ColumnInfo>)ColumnInfo.diffTable(TABLES4SweetLoverBasic.ReservedInfoDef.colInfoMap, t).get("add");
		for (ColumnInfo c : add) {
			String sql = "ALTER TABLE " + c.table + " ADD COLUMN " + c.name + " " + c.type + ";";
			Log.w(TAG, "add column, sql is [" + sql + "]" );
			db.execSQL(sql);
		}
	} else {
		createReservedInfo(db);
	}
	// LeChatInfo is extended rather than dropped, so its stored rows survive every version bump.
	t = ColumnInfo.getSQLiteTableInfo("LeChatInfo", db);
	if (t.size() > 0) {
		ArrayList<ColumnInfo> add = (ArrayList<ColumnInfo>)ColumnInfo.diffTable(TABLES4SweetLoverBasic.LeChatInfoDef.colInfoMap, t).get("add");
		for (ColumnInfo c : add) {
			String sql = "ALTER TABLE " + c.table + " ADD COLUMN " + c.name + " " + c.type + ";";
			Log.w(TAG, "add column, sql is [" + sql + "]" );
			db.execSQL(sql);
		}
	} else {
		createLeChatInfo(db);
	}
	// FeedComment is emptied here, while FeedCommentInfo, which has identical columns, is only
	// extended just below. After an upgrade the first starts empty and the second keeps its rows.
	db.execSQL("Drop table IF EXISTS " +  "FeedComment" + ";");
	createFeedComment(db);
	t = ColumnInfo.getSQLiteTableInfo("FeedCommentInfo", db);
	if (t.size() > 0) {
		ArrayList<ColumnInfo> add = (ArrayList<ColumnInfo>)ColumnInfo.diffTable(TABLES4SweetLoverBasic.FeedCommentInfoDef.colInfoMap, t).get("add");
		for (ColumnInfo c : add) {
			String sql = "ALTER TABLE " + c.table + " ADD COLUMN " + c.name + " " + c.type + ";";
			Log.w(TAG, "add column, sql is [" + sql + "]" );
			db.execSQL(sql);
		}
	} else {
		createFeedCommentInfo(db);
	}
	// FeedItem and then FeedMessageItem are rebuilt empty. PersonalFeedItem, which shares
	// FeedItem's columns, is diffed instead and keeps its rows.
	db.execSQL("Drop table IF EXISTS " +  "FeedItem" + ";");
	createFeedItem(db);
	db.execSQL("Drop table IF EXISTS " +  "FeedMessageItem" + ";");
	createFeedMessageItem(db);
	// Last step. An exception from any execSQL call in this method ends the framework transaction
	// without success, which rolls back every change and leaves the stored version at its old
	// value, so the whole upgrade runs again on the next open.
	t = ColumnInfo.getSQLiteTableInfo("PersonalFeedItem", db);
	if (t.size() > 0) {
		ArrayList<ColumnInfo> add = (ArrayList<ColumnInfo>)ColumnInfo.diffTable(TABLES4SweetLoverBasic.PersonalFeedItemDef.colInfoMap, t).get("add");
		for (ColumnInfo c : add) {
			String sql = "ALTER TABLE " + c.table + " ADD COLUMN " + c.name + " " + c.type + ";";
			Log.w(TAG, "add column, sql is [" + sql + "]" );
			db.execSQL(sql);
		}
	} else {
		createPersonalFeedItem(db);
	}
	}

	/**
	 * Every create method follows the same pattern. It starts with CREATE TABLE name (, appends
	 * one name-and-type pair per column with each pair ending in a comma, strips the final comma
	 * with substring and closes with );. The first pair always carries PRIMARY KEY. Untouched by
	 * onUpgrade, so a column added here reaches only newly created files.
	 */
	private void createApiConfig(SQLiteDatabase db) {
	StringBuffer createRecoSql = new StringBuffer();
	// There is no IF NOT EXISTS, so running this on a file that already has the table throws
	// SQLiteException.
	createRecoSql.append("CREATE TABLE ").append("ApiConfig").append(" (");
		// A varchar(255) key gets TEXT affinity in SQLite. The length is not enforced, so longer
		// keys are stored whole.
		createRecoSql.append("PK_apiKey").append(" varchar(255) PRIMARY KEY,");
		createRecoSql.append("COL_apiUri").append(" varchar(255),");
	// Before this line the buffer reads CREATE TABLE ApiConfig (PK_apiKey varchar(255) PRIMARY
	// KEY,COL_apiUri varchar(255), and dropping its last character then adding ); gives CREATE
	// TABLE ApiConfig (PK_apiKey varchar(255) PRIMARY KEY,COL_apiUri varchar(255)); — without the
	// cut SQLite would reject the trailing comma as a syntax error.
	String sql = createRecoSql.substring(0,createRecoSql.length()-1) + ");";
	Log.d(TAG, "create create ApiConfigDef:" + sql  );
		db.execSQL(sql);
}
	/**
	 * The key is text while the two id columns are bigint. Row identity therefore comes from
	 * whatever string the writer stores in PK_id, and nothing here makes the pair of ids unique.
	 * Not touched by onUpgrade.
	 */
	private void createBlacklistedUser(SQLiteDatabase db) {
	StringBuffer createRecoSql = new StringBuffer();
	createRecoSql.append("CREATE TABLE ").append("BlacklistedUser").append(" (");
		createRecoSql.append("PK_id").append(" varchar(255) PRIMARY KEY,");
		createRecoSql.append("COL_userId").append(" bigint,");
		createRecoSql.append("COL_badguyId").append(" bigint,");
	String sql = createRecoSql.substring(0,createRecoSql.length()-1) + ");";
	Log.d(TAG, "create create BlacklistedUserDef:" + sql  );
		db.execSQL(sql);
}
	/**
	 * One row per user, because PK_userId is the key; a second plain insert for the same user
	 * violates it. A bigint PRIMARY KEY is not SQLite's INTEGER PRIMARY KEY rowid alias, so the
	 * key is a separate indexed column and the table keeps its own hidden rowid.
	 */
	private void createChatMsgUsage(SQLiteDatabase db) {
	StringBuffer createRecoSql = new StringBuffer();
	createRecoSql.append("CREATE TABLE ").append("ChatMsgUsage").append(" (");
		createRecoSql.append("PK_userId").append(" bigint PRIMARY KEY,");
		createRecoSql.append("COL_txtSent").append(" INTEGER,");
		createRecoSql.append("COL_txtSucc").append(" INTEGER,");
		createRecoSql.append("COL_picSent").append(" INTEGER,");
		createRecoSql.append("COL_picSucc").append(" INTEGER,");
		createRecoSql.append("COL_voiceSent").append(" INTEGER,");
		createRecoSql.append("COL_voiceSucc").append(" INTEGER,");
		createRecoSql.append("COL_recordDate").append(" INTEGER,");
	String sql = createRecoSql.substring(0,createRecoSql.length()-1) + ");";
	Log.d(TAG, "create create ChatMsgUsageDef:" + sql  );
		db.execSQL(sql);
}
	/**
	 * float columns get REAL affinity in SQLite, so the star values come back as doubles. This
	 * table is left alone by onUpgrade, so changes to this list reach only fresh installs.
	 */
	private void createCommentItem(SQLiteDatabase db) {
	StringBuffer createRecoSql = new StringBuffer();
	createRecoSql.append("CREATE TABLE ").append("CommentItem").append(" (");
		createRecoSql.append("PK_id").append(" bigint PRIMARY KEY,");
		createRecoSql.append("COL_createAt").append(" bigint,");
		createRecoSql.append("COL_content").append(" varchar(255),");
		createRecoSql.append("COL_userId").append(" bigint,");
		createRecoSql.append("COL_forUserId").append(" bigint,");
		createRecoSql.append("COL_estimate").append(" float,");
		createRecoSql.append("COL_speedStarNumber").append(" float,");
		createRecoSql.append("COL_topicStarNumber").append(" float,");
		createRecoSql.append("COL_voiceStarNumber").append(" float,");
		createRecoSql.append("COL_commentUserId").append(" bigint,");
	String sql = createRecoSql.substring(0,createRecoSql.length()-1) + ");";
	Log.d(TAG, "create create CommentItemDef:" + sql  );
		db.execSQL(sql);
}
	/**
	 * Dropped and rebuilt by onUpgrade, so its rows last only until the next version bump. Its
	 * flag-style columns are plain INTEGER, and SQLite applies no range check to them.
	 */
	private void createContactAuthenticationData(SQLiteDatabase db) {
	StringBuffer createRecoSql = new StringBuffer();
	createRecoSql.append("CREATE TABLE ").append("ContactAuthenticationData").append(" (");
		createRecoSql.append("PK_uid").append(" bigint PRIMARY KEY,");
		createRecoSql.append("COL_authMobile").append(" INTEGER,");
		createRecoSql.append("COL_authQQ").append(" INTEGER,");
		createRecoSql.append("COL_authWeixin").append(" INTEGER,");
	String sql = createRecoSql.substring(0,createRecoSql.length()-1) + ");";
	Log.d(TAG, "create create ContactAuthenticationDataDef:" + sql  );
		db.execSQL(sql);
}
	/**
	 * The widest profile table, and its column list matches OwnerInfo entry for entry. onUpgrade
	 * keeps this table and appends only the columns listed in
	 * TABLES4SweetLoverBasic.FriendItemDef. A column that appears here but not in that map exists
	 * only in freshly created files.
	 */
	private void createFriendItem(SQLiteDatabase db) {
	StringBuffer createRecoSql = new StringBuffer();
	createRecoSql.append("CREATE TABLE ").append("FriendItem").append(" (");
		// A bigint key has INTEGER affinity, so ids written as Java long values keep their full
		// 64-bit range.
		createRecoSql.append("PK_id").append(" bigint PRIMARY KEY,");
		createRecoSql.append("COL_Name").append(" varchar(255),");
		createRecoSql.append("COL_PortraitUrl").append(" varchar(255),");
		createRecoSql.append("COL_Gender").append(" INTEGER,");
		createRecoSql.append("COL_Birthday").append(" varchar(255),");
		createRecoSql.append("COL_EmotionState").append(" varchar(255),");
		createRecoSql.append("COL_Profession").append(" varchar(255),");
		createRecoSql.append("COL_School").append(" varchar(255),");
		createRecoSql.append("COL_Company").append(" varchar(255),");
		createRecoSql.append("COL_City").append(" varchar(255),");
		createRecoSql.append("COL_FavoriteMovie").append(" varchar(255),");
		createRecoSql.append("COL_FavoriteColor").append(" varchar(255),");
		createRecoSql.append("COL_FavoriteAnimal").append(" varchar(255),");
		createRecoSql.append("COL_FavoriteFood").append(" varchar(255),");
		createRecoSql.append("COL_Favor").append(" varchar(255),");
		createRecoSql.append("COL_Speciality").append(" varchar(255),");
		createRecoSql.append("COL_Sign").append(" varchar(255),");
		createRecoSql.append("COL_Price").append(" INTEGER,");
		createRecoSql.append("COL_Estimate").append(" float,");
		createRecoSql.append("COL_Tag").append(" varchar(255),");
		createRecoSql.append("COL_Age").append(" INTEGER,");
		createRecoSql.append("COL_orderCount").append(" INTEGER,");
		createRecoSql.append("COL_commentCount").append(" INTEGER,");
		createRecoSql.append("COL_Fake").append(" INTEGER,");
		createRecoSql.append("COL_serviceStatus").append(" INTEGER,");
		createRecoSql.append("COL_constellation").append(" varchar(255),");
		createRecoSql.append("COL_favoriteTopic").append(" varchar(255),");
		createRecoSql.append("COL_isProvider").append(" INTEGER,");
		createRecoSql.append("COL_introduce").append(" varchar(255),");
		createRecoSql.append("COL_ProviderLevel").append(" INTEGER,");
		createRecoSql.append("COL_ProviderScore").append(" INTEGER,");
		createRecoSql.append("COL_ProviderType").append(" INTEGER,");
		createRecoSql.append("COL_PhoneNo").append(" varchar(255),");
		createRecoSql.append("COL_voicemsg").append(" varchar(255),");
		createRecoSql.append("COL_repeatedUser").append(" INTEGER,");
		createRecoSql.append("COL_hourPrice").append(" INTEGER,");
		createRecoSql.append("COL_userScore").append(" INTEGER,");
		createRecoSql.append("COL_speedStarNumber").append(" float,");
		createRecoSql.append("COL_topicStarNumber").append(" float,");
		createRecoSql.append("COL_voiceStarNumber").append(" float,");
		createRecoSql.append("COL_payClazz").append(" INTEGER,");
		createRecoSql.append("COL_audioPrice").append(" INTEGER,");
		createRecoSql.append("COL_professional").append(" INTEGER,");
		createRecoSql.append("COL_invitationCode").append(" varchar(255),");
	String sql = createRecoSql.substring(0,createRecoSql.length()-1) + ");";
	Log.d(TAG, "create create FriendItemDef:" + sql  );
		db.execSQL(sql);
}
	/**
	 * COL_index is float here but INTEGER in PicWallItem, so the same column name carries
	 * different affinities in different tables. Thanks to the COL_ prefix it needs no quoting,
	 * while a bare index would be an SQL keyword.
	 */
	private void createGiftItem(SQLiteDatabase db) {
	StringBuffer createRecoSql = new StringBuffer();
	createRecoSql.append("CREATE TABLE ").append("GiftItem").append(" (");
		createRecoSql.append("PK_id").append(" bigint PRIMARY KEY,");
		createRecoSql.append("COL_name").append(" varchar(255),");
		createRecoSql.append("COL_picUrl").append(" varchar(255),");
		createRecoSql.append("COL_price").append(" INTEGER,");
		createRecoSql.append("COL_type").append(" INTEGER,");
		createRecoSql.append("COL_index").append(" float,");
		createRecoSql.append("COL_effect").append(" INTEGER,");
	String sql = createRecoSql.substring(0,createRecoSql.length()-1) + ");";
	Log.d(TAG, "create create GiftItemDef:" + sql  );
		db.execSQL(sql);
}
	/**
	 * The only single-column table: the label itself is the key, so a repeated label conflicts on
	 * a plain insert. After the final comma is stripped the statement reads CREATE TABLE
	 * InputLabels (PK_label varchar(255) PRIMARY KEY);.
	 */
	private void createInputLabels(SQLiteDatabase db) {
	StringBuffer createRecoSql = new StringBuffer();
	createRecoSql.append("CREATE TABLE ").append("InputLabels").append(" (");
		createRecoSql.append("PK_label").append(" varchar(255) PRIMARY KEY,");
	String sql = createRecoSql.substring(0,createRecoSql.length()-1) + ");";
	Log.d(TAG, "create create InputLabelsDef:" + sql  );
		db.execSQL(sql);
}
	/**
	 * Rebuilt from scratch on every upgrade. COL_valid is declared bigint and COL_repeat INTEGER,
	 * but both get INTEGER affinity in SQLite and store up to 64 bits either way.
	 */
	private void createMemberShipData(SQLiteDatabase db) {
	StringBuffer createRecoSql = new StringBuffer();
	createRecoSql.append("CREATE TABLE ").append("MemberShipData").append(" (");
		createRecoSql.append("PK_uid").append(" bigint PRIMARY KEY,");
		createRecoSql.append("COL_valid").append(" bigint,");
		createRecoSql.append("COL_repeat").append(" INTEGER,");
	String sql = createRecoSql.substring(0,createRecoSql.length()-1) + ");";
	Log.d(TAG, "create create MemberShipDataDef:" + sql  );
		db.execSQL(sql);
}
	/**
	 * COL_messageType is text rather than a number. SQLite has no boolean type, so a true/false
	 * value kept in an INTEGER column such as COL_Read is stored as a number. Not touched by
	 * onUpgrade.
	 */
	private void createMessageItem(SQLiteDatabase db) {
	StringBuffer createRecoSql = new StringBuffer();
	createRecoSql.append("CREATE TABLE ").append("MessageItem").append(" (");
		createRecoSql.append("PK_id").append(" bigint PRIMARY KEY,");
		createRecoSql.append("COL_messageType").append(" varchar(255),");
		createRecoSql.append("COL_messageTime").append(" bigint,");
		createRecoSql.append("COL_messageContent").append(" varchar(255),");
		createRecoSql.append("COL_bannerUrl").append(" varchar(255),");
		createRecoSql.append("COL_Read").append(" INTEGER,");
		createRecoSql.append("COL_userId").append(" bigint,");
	String sql = createRecoSql.substring(0,createRecoSql.length()-1) + ");";
	Log.d(TAG, "create create MessageItemDef:" + sql  );
		db.execSQL(sql);
}
	/**
	 * Same columns as FriendItem, in the same order. On upgrade it is diffed against OwnerInfoDef
	 * rather than against FriendItem's map, so the two tables diverge whenever their definition
	 * maps do.
	 */
	private void createOwnerInfo(SQLiteDatabase db) {
	StringBuffer createRecoSql = new StringBuffer();
	createRecoSql.append("CREATE TABLE ").append("OwnerInfo").append(" (");
		createRecoSql.append("PK_id").append(" bigint PRIMARY KEY,");
		createRecoSql.append("COL_Name").append(" varchar(255),");
		createRecoSql.append("COL_PortraitUrl").append(" varchar(255),");
		createRecoSql.append("COL_Gender").append(" INTEGER,");
		createRecoSql.append("COL_Birthday").append(" varchar(255),");
		createRecoSql.append("COL_EmotionState").append(" varchar(255),");
		createRecoSql.append("COL_Profession").append(" varchar(255),");
		createRecoSql.append("COL_School").append(" varchar(255),");
		createRecoSql.append("COL_Company").append(" varchar(255),");
		createRecoSql.append("COL_City").append(" varchar(255),");
		createRecoSql.append("COL_FavoriteMovie").append(" varchar(255),");
		createRecoSql.append("COL_FavoriteColor").append(" varchar(255),");
		createRecoSql.append("COL_FavoriteAnimal").append(" varchar(255),");
		createRecoSql.append("COL_FavoriteFood").append(" varchar(255),");
		createRecoSql.append("COL_Favor").append(" varchar(255),");
		createRecoSql.append("COL_Speciality").append(" varchar(255),");
		createRecoSql.append("COL_Sign").append(" varchar(255),");
		createRecoSql.append("COL_Price").append(" INTEGER,");
		createRecoSql.append("COL_Estimate").append(" float,");
		createRecoSql.append("COL_Tag").append(" varchar(255),");
		createRecoSql.append("COL_Age").append(" INTEGER,");
		createRecoSql.append("COL_orderCount").append(" INTEGER,");
		createRecoSql.append("COL_commentCount").append(" INTEGER,");
		createRecoSql.append("COL_Fake").append(" INTEGER,");
		createRecoSql.append("COL_serviceStatus").append(" INTEGER,");
		createRecoSql.append("COL_constellation").append(" varchar(255),");
		createRecoSql.append("COL_favoriteTopic").append(" varchar(255),");
		createRecoSql.append("COL_isProvider").append(" INTEGER,");
		createRecoSql.append("COL_introduce").append(" varchar(255),");
		createRecoSql.append("COL_ProviderLevel").append(" INTEGER,");
		createRecoSql.append("COL_ProviderScore").append(" INTEGER,");
		createRecoSql.append("COL_ProviderType").append(" INTEGER,");
		createRecoSql.append("COL_PhoneNo").append(" varchar(255),");
		createRecoSql.append("COL_voicemsg").append(" varchar(255),");
		createRecoSql.append("COL_repeatedUser").append(" INTEGER,");
		createRecoSql.append("COL_hourPrice").append(" INTEGER,");
		createRecoSql.append("COL_userScore").append(" INTEGER,");
		createRecoSql.append("COL_speedStarNumber").append(" float,");
		createRecoSql.append("COL_topicStarNumber").append(" float,");
		createRecoSql.append("COL_voiceStarNumber").append(" float,");
		createRecoSql.append("COL_payClazz").append(" INTEGER,");
		createRecoSql.append("COL_audioPrice").append(" INTEGER,");
		createRecoSql.append("COL_professional").append(" INTEGER,");
		createRecoSql.append("COL_invitationCode").append(" varchar(255),");
	String sql = createRecoSql.substring(0,createRecoSql.length()-1) + ");";
	Log.d(TAG, "create create OwnerInfoDef:" + sql  );
		db.execSQL(sql);
}
	/**
	 * PK_Id has a capital I, unlike the PK_id used elsewhere. SQLite compares column names without
	 * regard to case, so queries may spell it either way. The time columns mix bigint and INTEGER,
	 * but both share INTEGER affinity.
	 */
	private void createPaidOrderItem(SQLiteDatabase db) {
	StringBuffer createRecoSql = new StringBuffer();
	createRecoSql.append("CREATE TABLE ").append("PaidOrderItem").append(" (");
		createRecoSql.append("PK_Id").append(" bigint PRIMARY KEY,");
		createRecoSql.append("COL_OrderStartTime").append(" bigint,");
		createRecoSql.append("COL_OrderLastTime").append(" INTEGER,");
		createRecoSql.append("COL_OrderState").append(" INTEGER,");
		createRecoSql.append("COL_OrderCreateTime").append(" bigint,");
		createRecoSql.append("COL_hasComment").append(" INTEGER,");
		createRecoSql.append("COL_reportValid").append(" INTEGER,");
		createRecoSql.append("COL_needComment").append(" INTEGER,");
		createRecoSql.append("COL_orderLoverId").append(" bigint,");
		createRecoSql.append("COL_OrderType").append(" INTEGER,");
		createRecoSql.append("COL_dueEndTime").append(" bigint,");
		createRecoSql.append("COL_dueStartTime").append(" bigint,");
		createRecoSql.append("COL_endTime").append(" bigint,");
		createRecoSql.append("COL_creatorId").append(" bigint,");
		createRecoSql.append("COL_preOrderId").append(" bigint,");
		createRecoSql.append("COL_anonymousOrder").append(" INTEGER,");
		createRecoSql.append("COL_anonymousTopic").append(" varchar(255),");
	String sql = createRecoSql.substring(0,createRecoSql.length()-1) + ");";
	Log.d(TAG, "create create PaidOrderItemDef:" + sql  );
		db.execSQL(sql);
}
	/**
	 * Keyed by picture id, with a separate user id column, so one user id can appear in many rows.
	 * Left alone by onUpgrade.
	 */
	private void createPicWallItem(SQLiteDatabase db) {
	StringBuffer createRecoSql = new StringBuffer();
	createRecoSql.append("CREATE TABLE ").append("PicWallItem").append(" (");
		createRecoSql.append("PK_picId").append(" bigint PRIMARY KEY,");
		createRecoSql.append("COL_type").append(" INTEGER,");
		createRecoSql.append("COL_picUrl").append(" varchar(255),");
		createRecoSql.append("COL_userId").append(" bigint,");
		createRecoSql.append("COL_createAt").append(" bigint,");
		createRecoSql.append("COL_index").append(" INTEGER,");
	String sql = createRecoSql.substring(0,createRecoSql.length()-1) + ");";
	Log.d(TAG, "create create PicWallItemDef:" + sql  );
		db.execSQL(sql);
}
	/**
	 * Keyed by task id. onUpgrade never touches it, so a column added here appears only in files
	 * created from scratch.
	 */
	private void createTaskItem(SQLiteDatabase db) {
	StringBuffer createRecoSql = new StringBuffer();
	createRecoSql.append("CREATE TABLE ").append("TaskItem").append(" (");
		createRecoSql.append("PK_taskId").append(" bigint PRIMARY KEY,");
		createRecoSql.append("COL_taskName").append(" varchar(255),");
		createRecoSql.append("COL_taskReward").append(" INTEGER,");
		createRecoSql.append("COL_taskDesc").append(" varchar(255),");
		createRecoSql.append("COL_finish").append(" INTEGER,");
		createRecoSql.append("COL_type").append(" INTEGER,");
	String sql = createRecoSql.substring(0,createRecoSql.length()-1) + ");";
	Log.d(TAG, "create create TaskItemDef:" + sql  );
		db.execSQL(sql);
}
	/**
	 * Same three-column shape as AnonymousOpponent. The two are separate tables, so the same id
	 * can be present in both without conflict.
	 */
	private void createAnonymousInitial(SQLiteDatabase db) {
	StringBuffer createRecoSql = new StringBuffer();
	createRecoSql.append("CREATE TABLE ").append("AnonymousInitial").append(" (");
		createRecoSql.append("PK_id").append(" bigint PRIMARY KEY,");
		createRecoSql.append("COL_name").append(" varchar(255),");
		createRecoSql.append("COL_portraitUrl").append(" varchar(255),");
	String sql = createRecoSql.substring(0,createRecoSql.length()-1) + ");";
	Log.d(TAG, "create create AnonymousInitialDef:" + sql  );
		db.execSQL(sql);
}
	/**
	 * Mirrors AnonymousInitial column for column, and the two are created one after the other in
	 * onCreate. Neither is handled by onUpgrade.
	 */
	private void createAnonymousOpponent(SQLiteDatabase db) {
	StringBuffer createRecoSql = new StringBuffer();
	createRecoSql.append("CREATE TABLE ").append("AnonymousOpponent").append(" (");
		createRecoSql.append("PK_id").append(" bigint PRIMARY KEY,");
		createRecoSql.append("COL_name").append(" varchar(255),");
		createRecoSql.append("COL_portraitUrl").append(" varchar(255),");
	String sql = createRecoSql.substring(0,createRecoSql.length()-1) + ");";
	Log.d(TAG, "create create AnonymousOpponentDef:" + sql  );
		db.execSQL(sql);
}
	/**
	 * One row per distinct PK_listName text value. COL_where and COL_orderby are stored only as
	 * text; nothing in this class runs them as SQL. The COL_ prefix keeps both names clear of the
	 * WHERE and ORDER keywords.
	 */
	private void createDataStamp(SQLiteDatabase db) {
	StringBuffer createRecoSql = new StringBuffer();
	createRecoSql.append("CREATE TABLE ").append("DataStamp").append(" (");
		createRecoSql.append("PK_listName").append(" varchar(255) PRIMARY KEY,");
		createRecoSql.append("COL_createAt").append(" bigint,");
		createRecoSql.append("COL_updateAt").append(" bigint,");
		createRecoSql.append("COL_count").append(" INTEGER,");
		createRecoSql.append("COL_where").append(" varchar(255),");
		createRecoSql.append("COL_orderby").append(" varchar(255),");
	String sql = createRecoSql.substring(0,createRecoSql.length()-1) + ");";
	Log.d(TAG, "create create DataStampDef:" + sql  );
		db.execSQL(sql);
}
	/**
	 * A bigint key with one INTEGER and one text column. It is left alone by onUpgrade.
	 */
	private void createFastOrderTopic(SQLiteDatabase db) {
	StringBuffer createRecoSql = new StringBuffer();
	createRecoSql.append("CREATE TABLE ").append("FastOrderTopic").append(" (");
		createRecoSql.append("PK_id").append(" bigint PRIMARY KEY,");
		createRecoSql.append("COL_topicType").append(" INTEGER,");
		createRecoSql.append("COL_topic").append(" varchar(255),");
	String sql = createRecoSql.substring(0,createRecoSql.length()-1) + ");";
	Log.d(TAG, "create create FastOrderTopicDef:" + sql  );
		db.execSQL(sql);
}
	/**
	 * The text key PK_ffId is separate from the bigint COL_id, so the same COL_id can appear in
	 * several rows under different keys. onUpgrade drops and rebuilds this table, emptying it.
	 */
	private void createFilteredFriend(SQLiteDatabase db) {
	StringBuffer createRecoSql = new StringBuffer();
	createRecoSql.append("CREATE TABLE ").append("FilteredFriend").append(" (");
		createRecoSql.append("PK_ffId").append(" varchar(255) PRIMARY KEY,");
		createRecoSql.append("COL_id").append(" bigint,");
		createRecoSql.append("COL_gender").append(" INTEGER,");
		createRecoSql.append("COL_seq").append(" INTEGER,");
		createRecoSql.append("COL_groupName").append(" varchar(255),");
		createRecoSql.append("COL_desc").append(" varchar(255),");
	String sql = createRecoSql.substring(0,createRecoSql.length()-1) + ");";
	Log.d(TAG, "create create FilteredFriendDef:" + sql  );
		db.execSQL(sql);
}
	/**
	 * Same two-column layout as TopProviderRecord: one ts value per friend id, and a second plain
	 * insert for the same friend conflicts on the key.
	 */
	private void createGreeting(SQLiteDatabase db) {
	StringBuffer createRecoSql = new StringBuffer();
	createRecoSql.append("CREATE TABLE ").append("Greeting").append(" (");
		createRecoSql.append("PK_friendId").append(" bigint PRIMARY KEY,");
		createRecoSql.append("COL_ts").append(" bigint,");
	String sql = createRecoSql.substring(0,createRecoSql.length()-1) + ");";
	Log.d(TAG, "create create GreetingDef:" + sql  );
		db.execSQL(sql);
}
	/**
	 * A bigint key with a sequence number and a text column. Not handled by onUpgrade.
	 */
	private void createNewProvider(SQLiteDatabase db) {
	StringBuffer createRecoSql = new StringBuffer();
	createRecoSql.append("CREATE TABLE ").append("NewProvider").append(" (");
		createRecoSql.append("PK_id").append(" bigint PRIMARY KEY,");
		createRecoSql.append("COL_seq").append(" INTEGER,");
		createRecoSql.append("COL_urlKey").append(" varchar(255),");
	String sql = createRecoSql.substring(0,createRecoSql.length()-1) + ");";
	Log.d(TAG, "create create NewProviderDef:" + sql  );
		db.execSQL(sql);
}
	/**
	 * Kept across upgrades and extended from OwnerPreferenceDef, so values saved in this table
	 * survive version bumps. Several settings share INTEGER affinity here, and SQLite stores
	 * whatever integer is written without range checks.
	 */
	private void createOwnerPreference(SQLiteDatabase db) {
	StringBuffer createRecoSql = new StringBuffer();
	createRecoSql.append("CREATE TABLE ").append("OwnerPreference").append(" (");
		createRecoSql.append("PK_id").append(" bigint PRIMARY KEY,");
		createRecoSql.append("COL_freeTrialTimeStamp").append(" bigint,");
		createRecoSql.append("COL_preferedGender").append(" INTEGER,");
		createRecoSql.append("COL_picIntentType").append(" INTEGER,");
		createRecoSql.append("COL_endorsementDate").append(" INTEGER,");
		createRecoSql.append("COL_commentDate").append(" INTEGER,");
		createRecoSql.append("COL_conversationBG").append(" varchar(255),");
		createRecoSql.append("COL_freeTrialTimes").append(" INTEGER,");
		createRecoSql.append("COL_inputType").append(" INTEGER,");
		createRecoSql.append("COL_recvNews").append(" INTEGER,");
		createRecoSql.append("COL_newsOnNotification").append(" INTEGER,");
		createRecoSql.append("COL_newsBing").append(" INTEGER,");
		createRecoSql.append("COL_newsViberate").append(" INTEGER,");
		createRecoSql.append("COL_recvProvidersNews").append(" INTEGER,");
		createRecoSql.append("COL_recvCustomerNews").append(" INTEGER,");
		createRecoSql.append("COL_recvVisitProfile").append(" INTEGER,");
		createRecoSql.append("COL_randomChatAvailable").append(" INTEGER,");
		createRecoSql.append("COL_fisrtRandomChatOpenHint").append(" INTEGER,");
		createRecoSql.append("COL_recvMsgTs").append(" bigint,");
	String sql = createRecoSql.substring(0,createRecoSql.length()-1) + ");";
	Log.d(TAG, "create create OwnerPreferenceDef:" + sql  );
		db.execSQL(sql);
}
	/**
	 * A text key alongside a bigint user id, so several rows may share one user id under different
	 * keys. Left alone by onUpgrade.
	 */
	private void createProviderFreeDate(SQLiteDatabase db) {
	StringBuffer createRecoSql = new StringBuffer();
	createRecoSql.append("CREATE TABLE ").append("ProviderFreeDate").append(" (");
		createRecoSql.append("PK_id").append(" varchar(255) PRIMARY KEY,");
		createRecoSql.append("COL_userId").append(" bigint,");
		createRecoSql.append("COL_used").append(" INTEGER,");
		createRecoSql.append("COL_syncDate").append(" INTEGER,");
	String sql = createRecoSql.substring(0,createRecoSql.length()-1) + ");";
	Log.d(TAG, "create create ProviderFreeDateDef:" + sql  );
		db.execSQL(sql);
}
	/**
	 * The smallest keyed layout: a bigint id and one INTEGER. Not touched by onUpgrade.
	 */
	private void createRecmmFriend(SQLiteDatabase db) {
	StringBuffer createRecoSql = new StringBuffer();
	createRecoSql.append("CREATE TABLE ").append("RecmmFriend").append(" (");
		createRecoSql.append("PK_id").append(" bigint PRIMARY KEY,");
		createRecoSql.append("COL_seq").append(" INTEGER,");
	String sql = createRecoSql.substring(0,createRecoSql.length()-1) + ");";
	Log.d(TAG, "create create RecmmFriendDef:" + sql  );
		db.execSQL(sql);
}
	/**
	 * One row per user id, holding three INTEGER counters. A second plain insert for the same user
	 * conflicts on the key.
	 */
	private void createRelatedFriendCount(SQLiteDatabase db) {
	StringBuffer createRecoSql = new StringBuffer();
	createRecoSql.append("CREATE TABLE ").append("RelatedFriendCount").append(" (");
		createRecoSql.append("PK_userId").append(" bigint PRIMARY KEY,");
		createRecoSql.append("COL_customers").append(" INTEGER,");
		createRecoSql.append("COL_providers").append(" INTEGER,");
		createRecoSql.append("COL_seeMeCount").append(" INTEGER,");
	String sql = createRecoSql.substring(0,createRecoSql.length()-1) + ");";
	Log.d(TAG, "create create RelatedFriendCountDef:" + sql  );
		db.execSQL(sql);
}
	/**
	 * The only table whose key is declared INTEGER PRIMARY KEY, which SQLite turns into an alias
	 * of the rowid. Inserting NULL there assigns the next id automatically, and a non-integer
	 * value is rejected with a datatype mismatch. Kept and extended by onUpgrade.
	 */
	private void createReservedInfo(SQLiteDatabase db) {
	StringBuffer createRecoSql = new StringBuffer();
	createRecoSql.append("CREATE TABLE ").append("ReservedInfo").append(" (");
		createRecoSql.append("PK_id").append(" INTEGER PRIMARY KEY,");
		createRecoSql.append("COL_username").append(" varchar(255),");
		createRecoSql.append("COL_pwd").append(" varchar(255),");
		createRecoSql.append("COL_touristMsg").append(" INTEGER,");
		createRecoSql.append("COL_startGuide").append(" INTEGER,");
		createRecoSql.append("COL_newbieFuncGuideSeek").append(" INTEGER,");
		createRecoSql.append("COL_newbieFuncGuideDiscover").append(" INTEGER,");
		createRecoSql.append("COL_newbieFuncGuideOuyu").append(" INTEGER,");
		createRecoSql.append("COL_newbieFuncGuideFeed").append(" INTEGER,");
		createRecoSql.append("COL_newbieFuncGuideMine").append(" INTEGER,");
	String sql = createRecoSql.substring(0,createRecoSql.length()-1) + ");";
	Log.d(TAG, "create create ReservedInfoDef:" + sql  );
		db.execSQL(sql);
}
	/**
	 * One row per user id. COL_limit carries the prefix, so the LIMIT keyword never clashes with
	 * it.
	 */
	private void createShortChat(SQLiteDatabase db) {
	StringBuffer createRecoSql = new StringBuffer();
	createRecoSql.append("CREATE TABLE ").append("ShortChat").append(" (");
		createRecoSql.append("PK_userId").append(" bigint PRIMARY KEY,");
		createRecoSql.append("COL_chats").append(" INTEGER,");
		createRecoSql.append("COL_limit").append(" INTEGER,");
		createRecoSql.append("COL_syncDate").append(" INTEGER,");
	String sql = createRecoSql.substring(0,createRecoSql.length()-1) + ");";
	Log.d(TAG, "create create ShortChatDef:" + sql  );
		db.execSQL(sql);
}
	/**
	 * One row per user id. Its COL_userScore has the same name as a column in FriendItem and
	 * OwnerInfo, but the tables are independent and nothing here links them.
	 */
	private void createSignOnRecord(SQLiteDatabase db) {
	StringBuffer createRecoSql = new StringBuffer();
	createRecoSql.append("CREATE TABLE ").append("SignOnRecord").append(" (");
		createRecoSql.append("PK_userId").append(" bigint PRIMARY KEY,");
		createRecoSql.append("COL_signOnDays").append(" INTEGER,");
		createRecoSql.append("COL_isNew").append(" INTEGER,");
		createRecoSql.append("COL_userScore").append(" INTEGER,");
	String sql = createRecoSql.substring(0,createRecoSql.length()-1) + ");";
	Log.d(TAG, "create create SignOnRecordDef:" + sql  );
		db.execSQL(sql);
}
	/**
	 * Identical in shape to Greeting. Both tables are created in onCreate and skipped by
	 * onUpgrade.
	 */
	private void createTopProviderRecord(SQLiteDatabase db) {
	StringBuffer createRecoSql = new StringBuffer();
	createRecoSql.append("CREATE TABLE ").append("TopProviderRecord").append(" (");
		createRecoSql.append("PK_friendId").append(" bigint PRIMARY KEY,");
		createRecoSql.append("COL_ts").append(" bigint,");
	String sql = createRecoSql.substring(0,createRecoSql.length()-1) + ");";
	Log.d(TAG, "create create TopProviderRecordDef:" + sql  );
		db.execSQL(sql);
}
	/**
	 * Untouched by onUpgrade, so its rows persist across version bumps, and a column added here
	 * reaches only files created afterwards.
	 */
	private void createUserAuth(SQLiteDatabase db) {
	StringBuffer createRecoSql = new StringBuffer();
	createRecoSql.append("CREATE TABLE ").append("UserAuth").append(" (");
		createRecoSql.append("PK_id").append(" bigint PRIMARY KEY,");
		createRecoSql.append("COL_passport").append(" varchar(255),");
		createRecoSql.append("COL_token").append(" varchar(255),");
		createRecoSql.append("COL_loginType").append(" INTEGER,");
		createRecoSql.append("COL_passwd").append(" varchar(255),");
		createRecoSql.append("COL_balance").append(" INTEGER,");
		createRecoSql.append("COL_balanceWithDraw").append(" INTEGER,");
		createRecoSql.append("COL_imToken").append(" varchar(255),");
		createRecoSql.append("COL_account").append(" varchar(255),");
		createRecoSql.append("COL_imToken2").append(" varchar(255),");
	String sql = createRecoSql.substring(0,createRecoSql.length()-1) + ");";
	Log.d(TAG, "create create UserAuthDef:" + sql  );
		db.execSQL(sql);
}
	/**
	 * A text-keyed table with the largest column count after the profile and feed tables. COL_from
	 * and COL_to are text, and the prefix keeps them clear of the FROM and TO keywords. Extended,
	 * not dropped, on upgrade.
	 */
	private void createLeChatInfo(SQLiteDatabase db) {
	StringBuffer createRecoSql = new StringBuffer();
	createRecoSql.append("CREATE TABLE ").append("LeChatInfo").append(" (");
		createRecoSql.append("PK_id").append(" varchar(255) PRIMARY KEY,");
		createRecoSql.append("COL_engineId").append(" varchar(255),");
		createRecoSql.append("COL_createAt").append(" bigint,");
		createRecoSql.append("COL_localmsgtime").append(" bigint,");
		createRecoSql.append("COL_remotemsgtime").append(" bigint,");
		createRecoSql.append("COL_type").append(" INTEGER,");
		createRecoSql.append("COL_from").append(" varchar(255),");
		createRecoSql.append("COL_to").append(" varchar(255),");
		createRecoSql.append("COL_isRead").append(" INTEGER,");
		createRecoSql.append("COL_isPlay").append(" INTEGER,");
		createRecoSql.append("COL_msgStatus").append(" INTEGER,");
		createRecoSql.append("COL_content").append(" varchar(255),");
		createRecoSql.append("COL_anonymous").append(" INTEGER,");
		createRecoSql.append("COL_timeLen").append(" INTEGER,");
		createRecoSql.append("COL_storedURL").append(" varchar(255),");
		createRecoSql.append("COL_netURL").append(" varchar(255),");
		createRecoSql.append("COL_imageLocalUrl").append(" varchar(255),");
		createRecoSql.append("COL_imageNetUrl").append(" varchar(255),");
		createRecoSql.append("COL_mediaRate").append(" INTEGER,");
		createRecoSql.append("COL_ration").append(" varchar(255),");
		createRecoSql.append("COL_oriention").append(" INTEGER,");
		createRecoSql.append("COL_score").append(" float,");
		createRecoSql.append("COL_score1").append(" float,");
		createRecoSql.append("COL_score2").append(" float,");
		createRecoSql.append("COL_score3").append(" float,");
		createRecoSql.append("COL_orderId").append(" bigint,");
		createRecoSql.append("COL_cmtStatus").append(" INTEGER,");
		createRecoSql.append("COL_inValid").append(" INTEGER,");
		createRecoSql.append("COL_orderType").append(" INTEGER,");
		createRecoSql.append("COL_orderDays").append(" INTEGER,");
		createRecoSql.append("COL_invitationId").append(" varchar(255),");
		createRecoSql.append("COL_giftId").append(" bigint,");
		createRecoSql.append("COL_count").append(" INTEGER,");
		createRecoSql.append("COL_giftType").append(" INTEGER,");
		createRecoSql.append("COL_giftName").append(" varchar(255),");
		createRecoSql.append("COL_diceNum").append(" INTEGER,");
		createRecoSql.append("COL_title").append(" varchar(255),");
		createRecoSql.append("COL_chatlimit").append(" varchar(255),");
		createRecoSql.append("COL_feedContent").append(" varchar(255),");
		createRecoSql.append("COL_feedId").append(" bigint,");
		createRecoSql.append("COL_matchingState").append(" INTEGER,");
	String sql = createRecoSql.substring(0,createRecoSql.length()-1) + ");";
	Log.d(TAG, "create create LeChatInfoDef:" + sql  );
		db.execSQL(sql);
}
	/**
	 * Text-keyed. COL_lastMsgId is text, the same affinity as LeChatInfo's key, but no foreign key
	 * ties the two tables together. Not handled by onUpgrade.
	 */
	private void createLeChatSession(SQLiteDatabase db) {
	StringBuffer createRecoSql = new StringBuffer();
	createRecoSql.append("CREATE TABLE ").append("LeChatSession").append(" (");
		createRecoSql.append("PK_id").append(" varchar(255) PRIMARY KEY,");
		createRecoSql.append("COL_inputStatus").append(" INTEGER,");
		createRecoSql.append("COL_lastMsgId").append(" varchar(255),");
		createRecoSql.append("COL_latestChatTime").append(" bigint,");
		createRecoSql.append("COL_draft").append(" varchar(255),");
		createRecoSql.append("COL_from").append(" varchar(255),");
		createRecoSql.append("COL_to").append(" varchar(255),");
		createRecoSql.append("COL_protoLevel").append(" INTEGER,");
		createRecoSql.append("COL_anonymous").append(" INTEGER,");
	String sql = createRecoSql.substring(0,createRecoSql.length()-1) + ");";
	Log.d(TAG, "create create LeChatSessionDef:" + sql  );
		db.execSQL(sql);
}
	/**
	 * COL_feedId is bigint, matching FeedItem's key, but no foreign key is declared. When
	 * onUpgrade rebuilds FeedItem, these rows stay where they are.
	 */
	private void createFeedAccessory(SQLiteDatabase db) {
	StringBuffer createRecoSql = new StringBuffer();
	createRecoSql.append("CREATE TABLE ").append("FeedAccessory").append(" (");
		createRecoSql.append("PK_id").append(" bigint PRIMARY KEY,");
		createRecoSql.append("COL_feedId").append(" bigint,");
		createRecoSql.append("COL_rawX").append(" float,");
		createRecoSql.append("COL_rawY").append(" float,");
		createRecoSql.append("COL_tag").append(" varchar(255),");
	String sql = createRecoSql.substring(0,createRecoSql.length()-1) + ");";
	Log.d(TAG, "create create FeedAccessoryDef:" + sql  );
		db.execSQL(sql);
}
	/**
	 * Same columns as FeedCommentInfo, in the same order. This table is the one onUpgrade empties.
	 */
	private void createFeedComment(SQLiteDatabase db) {
	StringBuffer createRecoSql = new StringBuffer();
	createRecoSql.append("CREATE TABLE ").append("FeedComment").append(" (");
		createRecoSql.append("PK_commentId").append(" bigint PRIMARY KEY,");
		createRecoSql.append("COL_objectId").append(" bigint,");
		createRecoSql.append("COL_tid").append(" varchar(255),");
		createRecoSql.append("COL_userid").append(" bigint,");
		createRecoSql.append("COL_toUserid").append(" bigint,");
		createRecoSql.append("COL_realName").append(" varchar(255),");
		createRecoSql.append("COL_toUserRealName").append(" varchar(255),");
		createRecoSql.append("COL_userImgUrl").append(" varchar(255),");
		createRecoSql.append("COL_contentImgUrl").append(" varchar(255),");
		createRecoSql.append("COL_isRead").append(" INTEGER,");
		createRecoSql.append("COL_commentType").append(" INTEGER,");
		createRecoSql.append("COL_content").append(" varchar(255),");
		createRecoSql.append("COL_createAt").append(" bigint,");
		createRecoSql.append("COL_contentType").append(" INTEGER,");
		createRecoSql.append("COL_isProvider").append(" INTEGER,");
		createRecoSql.append("COL_timeLen").append(" INTEGER,");
		createRecoSql.append("COL_feedId").append(" bigint,");
	String sql = createRecoSql.substring(0,createRecoSql.length()-1) + ");";
	Log.d(TAG, "create create FeedCommentDef:" + sql  );
		db.execSQL(sql);
}
	/**
	 * Same columns as FeedComment. This copy is diffed against FeedCommentInfoDef on upgrade and
	 * so keeps its rows.
	 */
	private void createFeedCommentInfo(SQLiteDatabase db) {
	StringBuffer createRecoSql = new StringBuffer();
	createRecoSql.append("CREATE TABLE ").append("FeedCommentInfo").append(" (");
		createRecoSql.append("PK_commentId").append(" bigint PRIMARY KEY,");
		createRecoSql.append("COL_objectId").append(" bigint,");
		createRecoSql.append("COL_tid").append(" varchar(255),");
		createRecoSql.append("COL_userid").append(" bigint,");
		createRecoSql.append("COL_toUserid").append(" bigint,");
		createRecoSql.append("COL_realName").append(" varchar(255),");
		createRecoSql.append("COL_toUserRealName").append(" varchar(255),");
		createRecoSql.append("COL_userImgUrl").append(" varchar(255),");
		createRecoSql.append("COL_contentImgUrl").append(" varchar(255),");
		createRecoSql.append("COL_isRead").append(" INTEGER,");
		createRecoSql.append("COL_commentType").append(" INTEGER,");
		createRecoSql.append("COL_content").append(" varchar(255),");
		createRecoSql.append("COL_createAt").append(" bigint,");
		createRecoSql.append("COL_contentType").append(" INTEGER,");
		createRecoSql.append("COL_isProvider").append(" INTEGER,");
		createRecoSql.append("COL_timeLen").append(" INTEGER,");
		createRecoSql.append("COL_feedId").append(" bigint,");
	String sql = createRecoSql.substring(0,createRecoSql.length()-1) + ");";
	Log.d(TAG, "create create FeedCommentInfoDef:" + sql  );
		db.execSQL(sql);
}
	/**
	 * Shares its full column list with PersonalFeedItem. onUpgrade drops and rebuilds this table,
	 * emptying it, while PersonalFeedItem keeps its rows.
	 */
	private void createFeedItem(SQLiteDatabase db) {
	StringBuffer createRecoSql = new StringBuffer();
	createRecoSql.append("CREATE TABLE ").append("FeedItem").append(" (");
		createRecoSql.append("PK_id").append(" bigint PRIMARY KEY,");
		createRecoSql.append("COL_type").append(" INTEGER,");
		createRecoSql.append("COL_userId").append(" bigint,");
		createRecoSql.append("COL_content").append(" varchar(255),");
		createRecoSql.append("COL_linkUrl").append(" varchar(255),");
		createRecoSql.append("COL_createAt").append(" bigint,");
		createRecoSql.append("COL_width").append(" INTEGER,");
		createRecoSql.append("COL_height").append(" INTEGER,");
		createRecoSql.append("COL_position").append(" INTEGER,");
		createRecoSql.append("COL_sendByMe").append(" INTEGER,");
		createRecoSql.append("COL_editId").append(" INTEGER,");
		createRecoSql.append("COL_mapDesc").append(" varchar(255),");
		createRecoSql.append("COL_zoomLevel").append(" INTEGER,");
		createRecoSql.append("COL_tid").append(" varchar(255),");
		createRecoSql.append("COL_commentCount").append(" INTEGER,");
		createRecoSql.append("COL_shareCount").append(" INTEGER,");
		createRecoSql.append("COL_filesize").append(" INTEGER,");
		createRecoSql.append("COL_ratio").append(" varchar(255),");
		createRecoSql.append("COL_timelen").append(" INTEGER,");
		createRecoSql.append("COL_month").append(" varchar(255),");
		createRecoSql.append("COL_firstPicUrl").append(" varchar(255),");
		createRecoSql.append("COL_temp").append(" INTEGER,");
		createRecoSql.append("COL_toUserId").append(" bigint,");
		createRecoSql.append("COL_giftId").append(" bigint,");
		createRecoSql.append("COL_audioUrl").append(" varchar(255),");
		createRecoSql.append("COL_topic").append(" varchar(255),");
		createRecoSql.append("COL_anonymous").append(" INTEGER,");
		createRecoSql.append("COL_status").append(" INTEGER,");
		createRecoSql.append("COL_publishType").append(" INTEGER,");
		createRecoSql.append("COL_reason").append(" varchar(255),");
		createRecoSql.append("COL_auditTime").append(" bigint,");
		createRecoSql.append("COL_auditorId").append(" bigint,");
		createRecoSql.append("COL_firstFrameLocalUrl").append(" varchar(255),");
		createRecoSql.append("COL_category").append(" INTEGER,");
		createRecoSql.append("COL_userpraise").append(" INTEGER,");
		createRecoSql.append("COL_hasPraised").append(" INTEGER,");
		createRecoSql.append("COL_displayTime").append(" varchar(255),");
		createRecoSql.append("COL_objectId").append(" bigint,");
		createRecoSql.append("COL_timestap").append(" bigint,");
		createRecoSql.append("COL_errorCode").append(" varchar(255),");
		createRecoSql.append("COL_age").append(" INTEGER,");
		createRecoSql.append("COL_sign").append(" varchar(255),");
	String sql = createRecoSql.substring(0,createRecoSql.length()-1) + ");";
	Log.d(TAG, "create create FeedItemDef:" + sql  );
		db.execSQL(sql);
}
	/**
	 * COL_contentAudioLen is INTEGER while COL_commentAudioLen is bigint; both get INTEGER
	 * affinity and store the same range. Dropped and rebuilt on every upgrade.
	 */
	private void createFeedMessageItem(SQLiteDatabase db) {
	StringBuffer createRecoSql = new StringBuffer();
	createRecoSql.append("CREATE TABLE ").append("FeedMessageItem").append(" (");
		createRecoSql.append("PK_id").append(" bigint PRIMARY KEY,");
		createRecoSql.append("COL_objectId").append(" bigint,");
		createRecoSql.append("COL_authorId").append(" bigint,");
		createRecoSql.append("COL_authorRealName").append(" varchar(255),");
		createRecoSql.append("COL_authorUserImgUrl").append(" varchar(255),");
		createRecoSql.append("COL_anonymous").append(" INTEGER,");
		createRecoSql.append("COL_toUserid").append(" bigint,");
		createRecoSql.append("COL_toUserRealName").append(" varchar(255),");
		createRecoSql.append("COL_toUserImgUrl").append(" varchar(255),");
		createRecoSql.append("COL_userId").append(" bigint,");
		createRecoSql.append("COL_msgType").append(" INTEGER,");
		createRecoSql.append("COL_feedId").append(" bigint,");
		createRecoSql.append("COL_feedType").append(" INTEGER,");
		createRecoSql.append("COL_contentImgUrl").append(" varchar(255),");
		createRecoSql.append("COL_contentText").append(" varchar(255),");
		createRecoSql.append("COL_contentAudioUrl").append(" varchar(255),");
		createRecoSql.append("COL_contentAudioLen").append(" INTEGER,");
		createRecoSql.append("COL_commentType").append(" INTEGER,");
		createRecoSql.append("COL_commentContent").append(" varchar(255),");
		createRecoSql.append("COL_commentAudioUrl").append(" varchar(255),");
		createRecoSql.append("COL_commentAudioLen").append(" bigint,");
		createRecoSql.append("COL_auditStatus").append(" INTEGER,");
		createRecoSql.append("COL_auditReason").append(" varchar(255),");
		createRecoSql.append("COL_createAt").append(" bigint,");
		createRecoSql.append("COL_isRead").append(" INTEGER,");
	String sql = createRecoSql.substring(0,createRecoSql.length()-1) + ");";
	Log.d(TAG, "create create FeedMessageItemDef:" + sql  );
		db.execSQL(sql);
}
	/**
	 * A bigint key with user, object and time columns. Left alone by onUpgrade.
	 */
	private void createFeedPraiseUser(SQLiteDatabase db) {
	StringBuffer createRecoSql = new StringBuffer();
	createRecoSql.append("CREATE TABLE ").append("FeedPraiseUser").append(" (");
		createRecoSql.append("PK_id").append(" bigint PRIMARY KEY,");
		createRecoSql.append("COL_userid").append(" bigint,");
		createRecoSql.append("COL_objid").append(" bigint,");
		createRecoSql.append("COL_createAt").append(" bigint,");
		createRecoSql.append("COL_type").append(" INTEGER,");
		createRecoSql.append("COL_realName").append(" varchar(255),");
		createRecoSql.append("COL_portrait").append(" varchar(255),");
	String sql = createRecoSql.substring(0,createRecoSql.length()-1) + ");";
	Log.d(TAG, "create create FeedPraiseUserDef:" + sql  );
		db.execSQL(sql);
}
	/**
	 * Holds every FeedPraiseUser column plus COL_isRead, COL_toUserId and COL_image. It is a
	 * separate table, so rows are never copied between the two here.
	 */
	private void createFeedPraiseUserInfo(SQLiteDatabase db) {
	StringBuffer createRecoSql = new StringBuffer();
	createRecoSql.append("CREATE TABLE ").append("FeedPraiseUserInfo").append(" (");
		createRecoSql.append("PK_id").append(" bigint PRIMARY KEY,");
		createRecoSql.append("COL_isRead").append(" INTEGER,");
		createRecoSql.append("COL_toUserId").append(" bigint,");
		createRecoSql.append("COL_image").append(" varchar(255),");
		createRecoSql.append("COL_userid").append(" bigint,");
		createRecoSql.append("COL_objid").append(" bigint,");
		createRecoSql.append("COL_createAt").append(" bigint,");
		createRecoSql.append("COL_type").append(" INTEGER,");
		createRecoSql.append("COL_realName").append(" varchar(255),");
		createRecoSql.append("COL_portrait").append(" varchar(255),");
	String sql = createRecoSql.substring(0,createRecoSql.length()-1) + ");";
	Log.d(TAG, "create create FeedPraiseUserInfoDef:" + sql  );
		db.execSQL(sql);
}
	/**
	 * Same columns as FeedItem, but onUpgrade keeps this table and appends only the columns named
	 * in PersonalFeedItemDef.
	 */
	private void createPersonalFeedItem(SQLiteDatabase db) {
	StringBuffer createRecoSql = new StringBuffer();
	createRecoSql.append("CREATE TABLE ").append("PersonalFeedItem").append(" (");
		createRecoSql.append("PK_id").append(" bigint PRIMARY KEY,");
		createRecoSql.append("COL_type").append(" INTEGER,");
		createRecoSql.append("COL_userId").append(" bigint,");
		createRecoSql.append("COL_content").append(" varchar(255),");
		createRecoSql.append("COL_linkUrl").append(" varchar(255),");
		createRecoSql.append("COL_createAt").append(" bigint,");
		createRecoSql.append("COL_width").append(" INTEGER,");
		createRecoSql.append("COL_height").append(" INTEGER,");
		createRecoSql.append("COL_position").append(" INTEGER,");
		createRecoSql.append("COL_sendByMe").append(" INTEGER,");
		createRecoSql.append("COL_editId").append(" INTEGER,");
		createRecoSql.append("COL_mapDesc").append(" varchar(255),");
		createRecoSql.append("COL_zoomLevel").append(" INTEGER,");
		createRecoSql.append("COL_tid").append(" varchar(255),");
		createRecoSql.append("COL_commentCount").append(" INTEGER,");
		createRecoSql.append("COL_shareCount").append(" INTEGER,");
		createRecoSql.append("COL_filesize").append(" INTEGER,");
		createRecoSql.append("COL_ratio").append(" varchar(255),");
		createRecoSql.append("COL_timelen").append(" INTEGER,");
		createRecoSql.append("COL_month").append(" varchar(255),");
		createRecoSql.append("COL_firstPicUrl").append(" varchar(255),");
		createRecoSql.append("COL_temp").append(" INTEGER,");
		createRecoSql.append("COL_toUserId").append(" bigint,");
		createRecoSql.append("COL_giftId").append(" bigint,");
		createRecoSql.append("COL_audioUrl").append(" varchar(255),");
		createRecoSql.append("COL_topic").append(" varchar(255),");
		createRecoSql.append("COL_anonymous").append(" INTEGER,");
		createRecoSql.append("COL_status").append(" INTEGER,");
		createRecoSql.append("COL_publishType").append(" INTEGER,");
		createRecoSql.append("COL_reason").append(" varchar(255),");
		createRecoSql.append("COL_auditTime").append(" bigint,");
		createRecoSql.append("COL_auditorId").append(" bigint,");
		createRecoSql.append("COL_firstFrameLocalUrl").append(" varchar(255),");
		createRecoSql.append("COL_category").append(" INTEGER,");
		createRecoSql.append("COL_userpraise").append(" INTEGER,");
		createRecoSql.append("COL_hasPraised").append(" INTEGER,");
		createRecoSql.append("COL_displayTime").append(" varchar(255),");
		createRecoSql.append("COL_objectId").append(" bigint,");
		createRecoSql.append("COL_timestap").append(" bigint,");
		createRecoSql.append("COL_errorCode").append(" varchar(255),");
		createRecoSql.append("COL_age").append(" INTEGER,");
		createRecoSql.append("COL_sign").append(" varchar(255),");
	String sql = createRecoSql.substring(0,createRecoSql.length()-1) + ");";
	Log.d(TAG, "create create PersonalFeedItemDef:" + sql  );
		db.execSQL(sql);
}
	
	/**
	 * Reads the schema version from the application's manifest meta-data under DATABASE_NAME. The
	 * result starts at 1 and keeps that value only when the package lookup throws
	 * NameNotFoundException, which is printed and swallowed; otherwise the meta-data value
	 * replaces it.
	 */
	private static int getVersion(Context c) {
		int ret = 1;
		ApplicationInfo appInfo;
		try {
			// GET_META_DATA makes the package manager fill ApplicationInfo.metaData; without that
			// flag the bundle is not loaded.
			appInfo = c.getPackageManager().getApplicationInfo(c.getPackageName(), PackageManager.GET_META_DATA);
			// Bundle.getInt returns 0 when the key is absent or holds a value that is not an int.
			ret = appInfo.metaData.getInt(DATABASE_NAME);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}	
		return ret;
	}
}
