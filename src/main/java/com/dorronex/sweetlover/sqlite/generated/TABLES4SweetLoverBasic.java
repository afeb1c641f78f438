/*
 * Builds a static catalogue of table and column metadata for 40 tables. Each nested Def class
 * supplies the stored table and column names as string constants, a map from column name to
 * ColumnInfo, and int slots that start at -1. initialize() fills the maps. For every registered
 * column it creates a ColumnInfo holding table, declared type and name, and files it in that
 * table's colInfoMap under the same name. It also records each table's single primary-key column
 * in primarykeytables. Both kinds of map stay empty until initialize() has run, so it must come
 * before any lookup.
 */
package com.dorronex.sweetlover.sqlite.generated;

import java.util.HashMap;

// Column metadata for the SweetLoverBasic tables.
public class TABLES4SweetLoverBasic {
    public final static String TAG = "SweetLoverBasic.init";
    /**
     * Maps a table name to the name of its one primary-key column, for example "FeedItem" to
     * "PK_id", "DataStamp" to "PK_listName" and "PaidOrderItem" to "PK_Id". initialize() puts
     * exactly one pair per table, 40 in all, and nothing else writes to it. Keys are the table
     * strings exactly as written, so lookups are case-sensitive, and an unknown table name gives
     * null from HashMap.get. Calling initialize() a second time puts the same 40 pairs again,
     * which leaves the contents and size unchanged.
     */
    public final static HashMap<String, String> primarykeytables = new HashMap<String, String>();

    /**
     * Every nested Def class has the same layout: final strings naming the table and its columns,
     * a per-table colInfoMap filled by initialize(), and mutable IDX_ int slots. The string fields
     * are compile-time constants, so reading them does not load the nested class. Touching
     * colInfoMap does load it, and that creates the empty map before initialize() writes into it.
     * NewProvider has three columns: a bigint PK_id, an INTEGER COL_seq and a varchar(255)
     * COL_urlKey.
     */
    public static class NewProviderDef {
        /**
         * The key column carries the PK_ prefix and every other column COL_. Each IDX_ slot name
         * drops the prefix, so "PK_id" pairs with IDX_id and "COL_urlKey" with IDX_urlKey. Keep
         * that pairing when adding a column, because the slot names follow it in every class of
         * this file.
         */
        public final static String PrimaryKey_id = "PK_id";
        /**
         * The table constant is the same string that initialize() stores as ColumnInfo.table and
         * uses as the key in primarykeytables. Renaming it changes the table name seen through
         * both maps at once, because the NewProvider blocks in initialize() read these constants
         * instead of repeating the literals.
         */
        public final static String TABLE_NewProvider = "NewProvider";
        public final static String seq = "COL_seq";
        public final static String urlKey = "COL_urlKey";
        /**
         * Keys are full stored column names such as "COL_seq", not the Java field names. After
         * initialize() this map holds three entries, and colInfoMap.get(c).name equals c for each
         * of them. It is a HashMap, so iteration gives no defined order: code that needs columns
         * in declaration order cannot get it by walking this map.
         */
        public final static HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();

        /**
         * Each slot starts at -1. initialize() never writes to any IDX_ field, so they all stay -1
         * until something assigns them. They are non-final statics, so any value written is shared
         * by everything in the process that reads the same class.
         */
        public static int IDX_id = -1;
        public static int IDX_seq = -1;
        public static int IDX_urlKey = -1;

    }

    /**
     * ProviderFreeDate is one of eight tables whose primary key is text: its PK_id is
     * varchar(255), while COL_userId is bigint. It registers four columns, and its COL_used and
     * COL_syncDate are INTEGER.
     */
    public static class ProviderFreeDateDef {
        public final static String PrimaryKey_id = "PK_id";
        public final static String TABLE_ProviderFreeDate = "ProviderFreeDate";
        public final static String userId = "COL_userId";
        public final static String used = "COL_used";
        public final static String syncDate = "COL_syncDate";
        public final static HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();

        public static int IDX_id = -1;
        public static int IDX_userId = -1;
        public static int IDX_used = -1;
        public static int IDX_syncDate = -1;

    }

    /**
     * Two columns: a bigint PK_id and an INTEGER COL_seq. "COL_seq" also appears as a column name
     * in NewProvider and FilteredFriend. That causes no collision, because every table keeps its
     * own colInfoMap and the same key maps to a different ColumnInfo in each.
     */
    public static class RecmmFriendDef {
        public final static String PrimaryKey_id = "PK_id";
        public final static String TABLE_RecmmFriend = "RecmmFriend";
        public final static String seq = "COL_seq";
        public final static HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();

        public static int IDX_id = -1;
        public static int IDX_seq = -1;

    }

    /**
     * The key is a bigint PK_userId rather than PK_id, so
     * primarykeytables.get("RelatedFriendCount") returns "PK_userId". ChatMsgUsage, ShortChat and
     * SignOnRecord use the same key name. The three count columns COL_customers, COL_providers and
     * COL_seeMeCount are INTEGER, for four entries in all.
     */
    public static class RelatedFriendCountDef {
        public final static String PrimaryKey_userId = "PK_userId";
        public final static String TABLE_RelatedFriendCount = "RelatedFriendCount";
        public final static String customers = "COL_customers";
        public final static String providers = "COL_providers";
        public final static String seeMeCount = "COL_seeMeCount";
        public final static HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();

        public static int IDX_userId = -1;
        public static int IDX_customers = -1;
        public static int IDX_providers = -1;
        public static int IDX_seeMeCount = -1;

    }

    /**
     * Keyed per user by a bigint PK_userId, with three INTEGER columns. The COL_ prefix means
     * names like COL_limit here, COL_where in DataStamp and COL_from in LeChatInfo do not match
     * SQL keywords such as LIMIT, WHERE and FROM. They can therefore appear as plain identifiers
     * in statement text.
     */
    public static class ShortChatDef {
        public final static String PrimaryKey_userId = "PK_userId";
        public final static String TABLE_ShortChat = "ShortChat";
        public final static String chats = "COL_chats";
        public final static String limit = "COL_limit";
        public final static String syncDate = "COL_syncDate";
        public final static HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();

        public static int IDX_userId = -1;
        public static int IDX_chats = -1;
        public static int IDX_limit = -1;
        public static int IDX_syncDate = -1;

    }

    /**
     * Four columns keyed by a bigint PK_userId. COL_signOnDays, COL_isNew and COL_userScore are
     * INTEGER. COL_userScore has the same name and type as the user-score column registered for
     * FriendItem and OwnerInfo, but each lives in its own map.
     */
    public static class SignOnRecordDef {
        public final static String PrimaryKey_userId = "PK_userId";
        public final static String TABLE_SignOnRecord = "SignOnRecord";
        public final static String signOnDays = "COL_signOnDays";
        public final static String isNew = "COL_isNew";
        public final static String userScore = "COL_userScore";
        public final static HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();

        public static int IDX_userId = -1;
        public static int IDX_signOnDays = -1;
        public static int IDX_isNew = -1;
        public static int IDX_userScore = -1;

    }

    /**
     * Keyed by a bigint PK_friendId with a single bigint COL_ts. Greeting, registered earlier in
     * initialize(), has exactly the same two column names and types, so at most one row per friend
     * id exists under either key.
     */
    public static class TopProviderRecordDef {
        public final static String PrimaryKey_friendId = "PK_friendId";
        public final static String TABLE_TopProviderRecord = "TopProviderRecord";
        public final static String ts = "COL_ts";
        public final static HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();

        public static int IDX_friendId = -1;
        public static int IDX_ts = -1;

    }

    /**
     * Five columns: a bigint PK_id, a bigint COL_feedId, float COL_rawX and COL_rawY, and a
     * varchar(255) COL_tag. The name "COL_feedId" is also bigint in FeedComment, FeedCommentInfo,
     * FeedMessageItem and LeChatInfo, so ids carried between those tables keep the same declared
     * type.
     */
    public static class FeedAccessoryDef {
        public final static String PrimaryKey_id = "PK_id";
        public final static String TABLE_FeedAccessory = "FeedAccessory";
        public final static String feedId = "COL_feedId";
        public final static String rawX = "COL_rawX";
        public final static String rawY = "COL_rawY";
        public final static String tag = "COL_tag";
        public final static HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();

        public static int IDX_id = -1;
        public static int IDX_feedId = -1;
        public static int IDX_rawX = -1;
        public static int IDX_rawY = -1;
        public static int IDX_tag = -1;

    }

    /**
     * Seven columns keyed by a bigint PK_id. FeedPraiseUserInfoDef repeats all six non-key columns
     * with the same names and types: bigint COL_userid, COL_objid and COL_createAt, INTEGER
     * COL_type, and text COL_realName and COL_portrait. It adds COL_isRead, COL_toUserId and
     * COL_image on top of them.
     */
    public static class FeedPraiseUserDef {
        public final static String PrimaryKey_id = "PK_id";
        public final static String TABLE_FeedPraiseUser = "FeedPraiseUser";
        public final static String userid = "COL_userid";
        public final static String objid = "COL_objid";
        public final static String createAt = "COL_createAt";
        public final static String type = "COL_type";
        public final static String realName = "COL_realName";
        public final static String portrait = "COL_portrait";
        public final static HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();

        public static int IDX_id = -1;
        public static int IDX_userid = -1;
        public static int IDX_objid = -1;
        public static int IDX_createAt = -1;
        public static int IDX_type = -1;
        public static int IDX_realName = -1;
        public static int IDX_portrait = -1;

    }

    /**
     * Fills every table's colInfoMap and the shared primarykeytables in one pass. It takes no
     * arguments, returns nothing and reads only constants, so its result does not depend on any
     * state. Each block builds a new ColumnInfo, sets table, type and name, and puts it under that
     * same name. Primary-key blocks also add the table-to-key pair. A repeat call replaces every
     * ColumnInfo with an equal new object and leaves all map sizes as they were.
     */
    public static void initialize() {

        // A single local is reused for every column. Each block starts by assigning a fresh
        // ColumnInfo to it, so no two map entries ever share an object, and setting fields in a
        // later block cannot alter an entry already stored.
        ColumnInfo ttt;

        // ApiConfig is text-keyed by PK_apiKey and has one other column, COL_apiUri, also
        // varchar(255). That gives two entries in ApiConfigDef.colInfoMap and the pair "ApiConfig"
        // to "PK_apiKey" in primarykeytables.
        ttt = new ColumnInfo();
        ttt.table = "ApiConfig";
        // Only four type strings occur in this method: "varchar(255)", "bigint", "INTEGER" and
        // "float". Their letter case differs, with INTEGER in upper case and the other three in
        // lower case. Code that compares ColumnInfo.type against a literal has to use the exact
        // spelling used here.
        ttt.type = "varchar(255)";
        ttt.name = "PK_apiKey";
        // Only primary-key blocks make this extra put; non-key blocks only fill colInfoMap. The
        // way to find a table's key column is therefore primarykeytables.get(tableName), because
        // ColumnInfo as filled here has no flag marking a key.
        primarykeytables.put("ApiConfig", "PK_apiKey");
        ApiConfigDef.colInfoMap.put("PK_apiKey", ttt);

        ttt = new ColumnInfo();
        ttt.table = "ApiConfig";
        ttt.type = "varchar(255)";
        ttt.name = "COL_apiUri";
        ApiConfigDef.colInfoMap.put("COL_apiUri", ttt);

        // BlacklistedUser's key PK_id is varchar(255), while the two columns next to it,
        // COL_userId and COL_badguyId, are bigint. The row identity is therefore text even though
        // both user references are numeric. The table has three entries.
        ttt = new ColumnInfo();
        ttt.table = "BlacklistedUser";
        ttt.type = "varchar(255)";
        ttt.name = "PK_id";
        primarykeytables.put("BlacklistedUser", "PK_id");
        BlacklistedUserDef.colInfoMap.put("PK_id", ttt);

        ttt = new ColumnInfo();
        ttt.table = "BlacklistedUser";
        ttt.type = "bigint";
        ttt.name = "COL_userId";
        BlacklistedUserDef.colInfoMap.put("COL_userId", ttt);

        ttt = new ColumnInfo();
        ttt.table = "BlacklistedUser";
        ttt.type = "bigint";
        ttt.name = "COL_badguyId";
        BlacklistedUserDef.colInfoMap.put("COL_badguyId", ttt);

        // Keyed per user by a bigint PK_userId. The next seven blocks add INTEGER columns: sent
        // and succ pairs for txt, pic and voice, then COL_recordDate. That makes eight entries for
        // ChatMsgUsage.
        ttt = new ColumnInfo();
        ttt.table = "ChatMsgUsage";
        ttt.type = "bigint";
        ttt.name = "PK_userId";
        primarykeytables.put("ChatMsgUsage", "PK_userId");
        ChatMsgUsageDef.colInfoMap.put("PK_userId", ttt);

        // The counters are registered in the order txtSent, txtSucc, picSent, picSucc, voiceSent,
        // voiceSucc. ChatMsgUsageDef declares its IDX_ slots in that same order, which keeps the
        // two lists easy to check against each other.
        ttt = new ColumnInfo();
        ttt.table = "ChatMsgUsage";
        ttt.type = "INTEGER";
        ttt.name = "COL_txtSent";
        ChatMsgUsageDef.colInfoMap.put("COL_txtSent", ttt);

        ttt = new ColumnInfo();
        ttt.table = "ChatMsgUsage";
        ttt.type = "INTEGER";
        ttt.name = "COL_txtSucc";
        ChatMsgUsageDef.colInfoMap.put("COL_txtSucc", ttt);

        ttt = new ColumnInfo();
        ttt.table = "ChatMsgUsage";
        ttt.type = "INTEGER";
        ttt.name = "COL_picSent";
        ChatMsgUsageDef.colInfoMap.put("COL_picSent", ttt);

        ttt = new ColumnInfo();
        ttt.table = "ChatMsgUsage";
        ttt.type = "INTEGER";
        ttt.name = "COL_picSucc";
        ChatMsgUsageDef.colInfoMap.put("COL_picSucc", ttt);

        ttt = new ColumnInfo();
        ttt.table = "ChatMsgUsage";
        ttt.type = "INTEGER";
        ttt.name = "COL_voiceSent";
        ChatMsgUsageDef.colInfoMap.put("COL_voiceSent", ttt);

        ttt = new ColumnInfo();
        ttt.table = "ChatMsgUsage";
        ttt.type = "INTEGER";
        ttt.name = "COL_voiceSucc";
        ChatMsgUsageDef.colInfoMap.put("COL_voiceSucc", ttt);

        ttt = new ColumnInfo();
        ttt.table = "ChatMsgUsage";
        ttt.type = "INTEGER";
        ttt.name = "COL_recordDate";
        ChatMsgUsageDef.colInfoMap.put("COL_recordDate", ttt);

        // CommentItem gets ten entries keyed by a bigint PK_id. COL_createAt, COL_userId,
        // COL_forUserId and COL_commentUserId are bigint, and COL_content is text. COL_estimate
        // and the three COL_*StarNumber columns are float, so those four values keep fractions.
        ttt = new ColumnInfo();
        ttt.table = "CommentItem";
        ttt.type = "bigint";
        ttt.name = "PK_id";
        primarykeytables.put("CommentItem", "PK_id");
        CommentItemDef.colInfoMap.put("PK_id", ttt);

        ttt = new ColumnInfo();
        ttt.table = "CommentItem";
        ttt.type = "bigint";
        ttt.name = "COL_createAt";
        CommentItemDef.colInfoMap.put("COL_createAt", ttt);

        ttt = new ColumnInfo();
        ttt.table = "CommentItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_content";
        CommentItemDef.colInfoMap.put("COL_content", ttt);

        ttt = new ColumnInfo();
        ttt.table = "CommentItem";
        ttt.type = "bigint";
        ttt.name = "COL_userId";
        CommentItemDef.colInfoMap.put("COL_userId", ttt);

        ttt = new ColumnInfo();
        ttt.table = "CommentItem";
        ttt.type = "bigint";
        ttt.name = "COL_forUserId";
        CommentItemDef.colInfoMap.put("COL_forUserId", ttt);

        ttt = new ColumnInfo();
        ttt.table = "CommentItem";
        ttt.type = "float";
        ttt.name = "COL_estimate";
        CommentItemDef.colInfoMap.put("COL_estimate", ttt);

        // The three star-number columns registered from here on also appear, with the same names
        // and float type, in FriendItem and OwnerInfo. Only CommentItem pairs them with an extra
        // float COL_estimate in lower case; the other two tables use a capitalised COL_Estimate.
        ttt = new ColumnInfo();
        ttt.table = "CommentItem";
        ttt.type = "float";
        ttt.name = "COL_speedStarNumber";
        CommentItemDef.colInfoMap.put("COL_speedStarNumber", ttt);

        ttt = new ColumnInfo();
        ttt.table = "CommentItem";
        ttt.type = "float";
        ttt.name = "COL_topicStarNumber";
        CommentItemDef.colInfoMap.put("COL_topicStarNumber", ttt);

        ttt = new ColumnInfo();
        ttt.table = "CommentItem";
        ttt.type = "float";
        ttt.name = "COL_voiceStarNumber";
        CommentItemDef.colInfoMap.put("COL_voiceStarNumber", ttt);

        ttt = new ColumnInfo();
        ttt.table = "CommentItem";
        ttt.type = "bigint";
        ttt.name = "COL_commentUserId";
        CommentItemDef.colInfoMap.put("COL_commentUserId", ttt);

        // Keyed by a bigint PK_uid, the same key name MemberShipData uses. The three columns after
        // it, COL_authMobile, COL_authQQ and COL_authWeixin, are all INTEGER, giving four entries
        // in ContactAuthenticationDataDef.colInfoMap.
        ttt = new ColumnInfo();
        ttt.table = "ContactAuthenticationData";
        ttt.type = "bigint";
        ttt.name = "PK_uid";
        primarykeytables.put("ContactAuthenticationData", "PK_uid");
        ContactAuthenticationDataDef.colInfoMap.put("PK_uid", ttt);

        ttt = new ColumnInfo();
        ttt.table = "ContactAuthenticationData";
        ttt.type = "INTEGER";
        ttt.name = "COL_authMobile";
        ContactAuthenticationDataDef.colInfoMap.put("COL_authMobile", ttt);

        ttt = new ColumnInfo();
        ttt.table = "ContactAuthenticationData";
        ttt.type = "INTEGER";
        ttt.name = "COL_authQQ";
        ContactAuthenticationDataDef.colInfoMap.put("COL_authQQ", ttt);

        ttt = new ColumnInfo();
        ttt.table = "ContactAuthenticationData";
        ttt.type = "INTEGER";
        ttt.name = "COL_authWeixin";
        ContactAuthenticationDataDef.colInfoMap.put("COL_authWeixin", ttt);

        // FriendItem and OwnerInfo are registered with the same 44 columns, names and types, in
        // the same order. A column added to one table's blocks is missing from the other's map
        // until it gets its own block there.
        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "bigint";
        ttt.name = "PK_id";
        primarykeytables.put("FriendItem", "PK_id");
        FriendItemDef.colInfoMap.put("PK_id", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_Name";
        FriendItemDef.colInfoMap.put("COL_Name", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_PortraitUrl";
        FriendItemDef.colInfoMap.put("COL_PortraitUrl", ttt);

        // Some columns in this table start with a capital letter, such as COL_Name, COL_Gender and
        // COL_Price, and others with lower case, such as COL_orderCount and COL_isProvider. Map
        // keys are case-sensitive, so reading these through the FriendItemDef constants avoids
        // lookups that miss and return null.
        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_Gender";
        FriendItemDef.colInfoMap.put("COL_Gender", ttt);

        // COL_Birthday is stored as varchar(255) text. COL_Age, registered further down, is a
        // separate INTEGER column, and nothing in this method derives one from the other.
        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_Birthday";
        FriendItemDef.colInfoMap.put("COL_Birthday", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_EmotionState";
        FriendItemDef.colInfoMap.put("COL_EmotionState", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_Profession";
        FriendItemDef.colInfoMap.put("COL_Profession", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_School";
        FriendItemDef.colInfoMap.put("COL_School", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_Company";
        FriendItemDef.colInfoMap.put("COL_Company", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_City";
        FriendItemDef.colInfoMap.put("COL_City", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_FavoriteMovie";
        FriendItemDef.colInfoMap.put("COL_FavoriteMovie", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_FavoriteColor";
        FriendItemDef.colInfoMap.put("COL_FavoriteColor", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_FavoriteAnimal";
        FriendItemDef.colInfoMap.put("COL_FavoriteAnimal", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_FavoriteFood";
        FriendItemDef.colInfoMap.put("COL_FavoriteFood", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_Favor";
        FriendItemDef.colInfoMap.put("COL_Favor", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_Speciality";
        FriendItemDef.colInfoMap.put("COL_Speciality", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_Sign";
        FriendItemDef.colInfoMap.put("COL_Sign", ttt);

        // COL_Price is INTEGER while COL_Estimate, registered right after it, is float.
        // COL_hourPrice and COL_audioPrice further down are INTEGER as well, so all the
        // price-named columns of this table hold whole numbers.
        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_Price";
        FriendItemDef.colInfoMap.put("COL_Price", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "float";
        ttt.name = "COL_Estimate";
        FriendItemDef.colInfoMap.put("COL_Estimate", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_Tag";
        FriendItemDef.colInfoMap.put("COL_Tag", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_Age";
        FriendItemDef.colInfoMap.put("COL_Age", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_orderCount";
        FriendItemDef.colInfoMap.put("COL_orderCount", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_commentCount";
        FriendItemDef.colInfoMap.put("COL_commentCount", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_Fake";
        FriendItemDef.colInfoMap.put("COL_Fake", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_serviceStatus";
        FriendItemDef.colInfoMap.put("COL_serviceStatus", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_constellation";
        FriendItemDef.colInfoMap.put("COL_constellation", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_favoriteTopic";
        FriendItemDef.colInfoMap.put("COL_favoriteTopic", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_isProvider";
        FriendItemDef.colInfoMap.put("COL_isProvider", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_introduce";
        FriendItemDef.colInfoMap.put("COL_introduce", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_ProviderLevel";
        FriendItemDef.colInfoMap.put("COL_ProviderLevel", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_ProviderScore";
        FriendItemDef.colInfoMap.put("COL_ProviderScore", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_ProviderType";
        FriendItemDef.colInfoMap.put("COL_ProviderType", ttt);

        // COL_PhoneNo is declared text rather than a numeric type. A value kept as a string
        // therefore keeps characters such as a leading zero or a plus sign that a numeric column
        // would not hold.
        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_PhoneNo";
        FriendItemDef.colInfoMap.put("COL_PhoneNo", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_voicemsg";
        FriendItemDef.colInfoMap.put("COL_voicemsg", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_repeatedUser";
        FriendItemDef.colInfoMap.put("COL_repeatedUser", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_hourPrice";
        FriendItemDef.colInfoMap.put("COL_hourPrice", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_userScore";
        FriendItemDef.colInfoMap.put("COL_userScore", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "float";
        ttt.name = "COL_speedStarNumber";
        FriendItemDef.colInfoMap.put("COL_speedStarNumber", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "float";
        ttt.name = "COL_topicStarNumber";
        FriendItemDef.colInfoMap.put("COL_topicStarNumber", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "float";
        ttt.name = "COL_voiceStarNumber";
        FriendItemDef.colInfoMap.put("COL_voiceStarNumber", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_payClazz";
        FriendItemDef.colInfoMap.put("COL_payClazz", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_audioPrice";
        FriendItemDef.colInfoMap.put("COL_audioPrice", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_professional";
        FriendItemDef.colInfoMap.put("COL_professional", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";

        // COL_invitationCode is the last FriendItem registration. FriendItemDef also declares
        // pics, memberShip and authen, and none of them gets a block here, so colInfoMap.get on
        // any of those three names returns null after initialize().
        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_invitationCode";
        FriendItemDef.colInfoMap.put("COL_invitationCode", ttt);

        // Seven entries keyed by a bigint PK_id. GiftItem's COL_index is float, while
        // PicWallItem's COL_index is INTEGER. The same column name carries a different declared
        // type in each table, so the type has to be read from the correct table's map.
        ttt = new ColumnInfo();
        ttt.table = "GiftItem";
        ttt.type = "bigint";
        ttt.name = "PK_id";
        primarykeytables.put("GiftItem", "PK_id");
        GiftItemDef.colInfoMap.put("PK_id", ttt);

        ttt = new ColumnInfo();
        ttt.table = "GiftItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_name";
        GiftItemDef.colInfoMap.put("COL_name", ttt);

        ttt = new ColumnInfo();
        ttt.table = "GiftItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_picUrl";
        GiftItemDef.colInfoMap.put("COL_picUrl", ttt);

        ttt = new ColumnInfo();
        ttt.table = "GiftItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_price";
        GiftItemDef.colInfoMap.put("COL_price", ttt);

        ttt = new ColumnInfo();
        ttt.table = "GiftItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_type";
        GiftItemDef.colInfoMap.put("COL_type", ttt);

        ttt = new ColumnInfo();
        ttt.table = "GiftItem";
        ttt.type = "float";
        ttt.name = "COL_index";
        GiftItemDef.colInfoMap.put("COL_index", ttt);

        ttt = new ColumnInfo();
        ttt.table = "GiftItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_effect";
        GiftItemDef.colInfoMap.put("COL_effect", ttt);

        // InputLabels registers only its text key PK_label. Its colInfoMap holds a single entry,
        // and the label string itself is the row identity, so a duplicate label refers to the same
        // key.
        ttt = new ColumnInfo();
        ttt.table = "InputLabels";
        ttt.type = "varchar(255)";
        ttt.name = "PK_label";
        primarykeytables.put("InputLabels", "PK_label");
        InputLabelsDef.colInfoMap.put("PK_label", ttt);

        // Keyed by a bigint PK_uid, with COL_valid as bigint and COL_repeat as INTEGER, for three
        // entries. COL_valid gets the wide type, the same type used here for the time columns of
        // other tables.
        ttt = new ColumnInfo();
        ttt.table = "MemberShipData";
        ttt.type = "bigint";
        ttt.name = "PK_uid";
        primarykeytables.put("MemberShipData", "PK_uid");
        MemberShipDataDef.colInfoMap.put("PK_uid", ttt);

        ttt = new ColumnInfo();
        ttt.table = "MemberShipData";
        ttt.type = "bigint";
        ttt.name = "COL_valid";
        MemberShipDataDef.colInfoMap.put("COL_valid", ttt);

        ttt = new ColumnInfo();
        ttt.table = "MemberShipData";
        ttt.type = "INTEGER";
        ttt.name = "COL_repeat";
        MemberShipDataDef.colInfoMap.put("COL_repeat", ttt);

        // Seven entries keyed by a bigint PK_id. COL_messageTime and COL_userId are bigint, while
        // COL_messageType is varchar(255), so the message type is stored as text here rather than
        // as a number.
        ttt = new ColumnInfo();
        ttt.table = "MessageItem";
        ttt.type = "bigint";
        ttt.name = "PK_id";
        primarykeytables.put("MessageItem", "PK_id");
        MessageItemDef.colInfoMap.put("PK_id", ttt);

        ttt = new ColumnInfo();
        ttt.table = "MessageItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_messageType";
        MessageItemDef.colInfoMap.put("COL_messageType", ttt);

        ttt = new ColumnInfo();
        ttt.table = "MessageItem";
        ttt.type = "bigint";
        ttt.name = "COL_messageTime";
        MessageItemDef.colInfoMap.put("COL_messageTime", ttt);

        ttt = new ColumnInfo();
        ttt.table = "MessageItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_messageContent";
        MessageItemDef.colInfoMap.put("COL_messageContent", ttt);

        ttt = new ColumnInfo();
        ttt.table = "MessageItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_bannerUrl";
        MessageItemDef.colInfoMap.put("COL_bannerUrl", ttt);

        // The read flag in this table is COL_Read with a capital R. FeedComment, FeedMessageItem,
        // FeedPraiseUserInfo and LeChatInfo use COL_isRead instead, so the two names are not
        // interchangeable as map keys.
        ttt = new ColumnInfo();
        ttt.table = "MessageItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_Read";
        MessageItemDef.colInfoMap.put("COL_Read", ttt);

        ttt = new ColumnInfo();
        ttt.table = "MessageItem";
        ttt.type = "bigint";
        ttt.name = "COL_userId";
        MessageItemDef.colInfoMap.put("COL_userId", ttt);

        // OwnerInfo repeats the FriendItem registrations block for block: 44 entries keyed by a
        // bigint PK_id, in the same order and with the same types. OwnerInfoDef also declares
        // pics, memberShip and authen, which get no ColumnInfo here either.
        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "bigint";
        ttt.name = "PK_id";
        primarykeytables.put("OwnerInfo", "PK_id");
        OwnerInfoDef.colInfoMap.put("PK_id", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_Name";
        OwnerInfoDef.colInfoMap.put("COL_Name", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_PortraitUrl";
        OwnerInfoDef.colInfoMap.put("COL_PortraitUrl", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_Gender";
        OwnerInfoDef.colInfoMap.put("COL_Gender", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_Birthday";
        OwnerInfoDef.colInfoMap.put("COL_Birthday", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_EmotionState";
        OwnerInfoDef.colInfoMap.put("COL_EmotionState", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_Profession";
        OwnerInfoDef.colInfoMap.put("COL_Profession", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_School";
        OwnerInfoDef.colInfoMap.put("COL_School", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_Company";
        OwnerInfoDef.colInfoMap.put("COL_Company", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_City";
        OwnerInfoDef.colInfoMap.put("COL_City", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_FavoriteMovie";
        OwnerInfoDef.colInfoMap.put("COL_FavoriteMovie", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_FavoriteColor";
        OwnerInfoDef.colInfoMap.put("COL_FavoriteColor", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_FavoriteAnimal";
        OwnerInfoDef.colInfoMap.put("COL_FavoriteAnimal", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_FavoriteFood";
        OwnerInfoDef.colInfoMap.put("COL_FavoriteFood", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_Favor";
        OwnerInfoDef.colInfoMap.put("COL_Favor", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_Speciality";
        OwnerInfoDef.colInfoMap.put("COL_Speciality", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_Sign";
        OwnerInfoDef.colInfoMap.put("COL_Sign", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_Price";
        OwnerInfoDef.colInfoMap.put("COL_Price", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "float";
        ttt.name = "COL_Estimate";
        OwnerInfoDef.colInfoMap.put("COL_Estimate", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_Tag";
        OwnerInfoDef.colInfoMap.put("COL_Tag", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_Age";
        OwnerInfoDef.colInfoMap.put("COL_Age", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_orderCount";
        OwnerInfoDef.colInfoMap.put("COL_orderCount", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_commentCount";
        OwnerInfoDef.colInfoMap.put("COL_commentCount", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_Fake";
        OwnerInfoDef.colInfoMap.put("COL_Fake", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_serviceStatus";
        OwnerInfoDef.colInfoMap.put("COL_serviceStatus", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_constellation";
        OwnerInfoDef.colInfoMap.put("COL_constellation", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_favoriteTopic";
        OwnerInfoDef.colInfoMap.put("COL_favoriteTopic", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_isProvider";
        OwnerInfoDef.colInfoMap.put("COL_isProvider", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_introduce";
        OwnerInfoDef.colInfoMap.put("COL_introduce", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_ProviderLevel";
        OwnerInfoDef.colInfoMap.put("COL_ProviderLevel", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_ProviderScore";
        OwnerInfoDef.colInfoMap.put("COL_ProviderScore", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_ProviderType";
        OwnerInfoDef.colInfoMap.put("COL_ProviderType", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_PhoneNo";
        OwnerInfoDef.colInfoMap.put("COL_PhoneNo", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_voicemsg";
        OwnerInfoDef.colInfoMap.put("COL_voicemsg", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_repeatedUser";
        OwnerInfoDef.colInfoMap.put("COL_repeatedUser", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_hourPrice";
        OwnerInfoDef.colInfoMap.put("COL_hourPrice", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_userScore";
        OwnerInfoDef.colInfoMap.put("COL_userScore", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "float";
        ttt.name = "COL_speedStarNumber";
        OwnerInfoDef.colInfoMap.put("COL_speedStarNumber", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "float";
        ttt.name = "COL_topicStarNumber";
        OwnerInfoDef.colInfoMap.put("COL_topicStarNumber", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "float";
        ttt.name = "COL_voiceStarNumber";
        OwnerInfoDef.colInfoMap.put("COL_voiceStarNumber", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_payClazz";
        OwnerInfoDef.colInfoMap.put("COL_payClazz", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_audioPrice";
        OwnerInfoDef.colInfoMap.put("COL_audioPrice", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_professional";
        OwnerInfoDef.colInfoMap.put("COL_professional", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";

        ttt = new ColumnInfo();
        ttt.table = "OwnerInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_invitationCode";
        OwnerInfoDef.colInfoMap.put("COL_invitationCode", ttt);

        // The key of this table is "PK_Id" with a capital I, not "PK_id", and its slot is IDX_Id.
        // So primarykeytables.get("PaidOrderItem") returns "PK_Id", and colInfoMap.get("PK_id") on
        // this table returns null. The table has seventeen entries in all.
        ttt = new ColumnInfo();
        ttt.table = "PaidOrderItem";
        ttt.type = "bigint";
        ttt.name = "PK_Id";
        primarykeytables.put("PaidOrderItem", "PK_Id");
        PaidOrderItemDef.colInfoMap.put("PK_Id", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PaidOrderItem";
        ttt.type = "bigint";
        ttt.name = "COL_OrderStartTime";
        PaidOrderItemDef.colInfoMap.put("COL_OrderStartTime", ttt);

        // COL_OrderLastTime is INTEGER, while the create, start, due-start, due-end and end times
        // around it are bigint. It is the only time-named column of this table without the wide
        // type.
        ttt = new ColumnInfo();
        ttt.table = "PaidOrderItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_OrderLastTime";
        PaidOrderItemDef.colInfoMap.put("COL_OrderLastTime", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PaidOrderItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_OrderState";
        PaidOrderItemDef.colInfoMap.put("COL_OrderState", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PaidOrderItem";
        ttt.type = "bigint";
        ttt.name = "COL_OrderCreateTime";
        PaidOrderItemDef.colInfoMap.put("COL_OrderCreateTime", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PaidOrderItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_hasComment";
        PaidOrderItemDef.colInfoMap.put("COL_hasComment", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PaidOrderItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_reportValid";
        PaidOrderItemDef.colInfoMap.put("COL_reportValid", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PaidOrderItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_needComment";
        PaidOrderItemDef.colInfoMap.put("COL_needComment", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PaidOrderItem";
        ttt.type = "bigint";
        ttt.name = "COL_orderLoverId";
        PaidOrderItemDef.colInfoMap.put("COL_orderLoverId", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PaidOrderItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_OrderType";
        PaidOrderItemDef.colInfoMap.put("COL_OrderType", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PaidOrderItem";
        ttt.type = "bigint";
        ttt.name = "COL_dueEndTime";
        PaidOrderItemDef.colInfoMap.put("COL_dueEndTime", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PaidOrderItem";
        ttt.type = "bigint";
        ttt.name = "COL_dueStartTime";
        PaidOrderItemDef.colInfoMap.put("COL_dueStartTime", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PaidOrderItem";
        ttt.type = "bigint";
        ttt.name = "COL_endTime";
        PaidOrderItemDef.colInfoMap.put("COL_endTime", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PaidOrderItem";
        ttt.type = "bigint";
        ttt.name = "COL_creatorId";
        PaidOrderItemDef.colInfoMap.put("COL_creatorId", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PaidOrderItem";
        ttt.type = "bigint";
        ttt.name = "COL_preOrderId";
        PaidOrderItemDef.colInfoMap.put("COL_preOrderId", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PaidOrderItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_anonymousOrder";
        PaidOrderItemDef.colInfoMap.put("COL_anonymousOrder", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PaidOrderItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_anonymousTopic";
        PaidOrderItemDef.colInfoMap.put("COL_anonymousTopic", ttt);

        // Keyed by a bigint PK_picId, with six entries. COL_type and COL_index are INTEGER,
        // COL_picUrl is text, and COL_userId and COL_createAt are bigint.
        ttt = new ColumnInfo();
        ttt.table = "PicWallItem";
        ttt.type = "bigint";
        ttt.name = "PK_picId";
        primarykeytables.put("PicWallItem", "PK_picId");
        PicWallItemDef.colInfoMap.put("PK_picId", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PicWallItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_type";
        PicWallItemDef.colInfoMap.put("COL_type", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PicWallItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_picUrl";
        PicWallItemDef.colInfoMap.put("COL_picUrl", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PicWallItem";
        ttt.type = "bigint";
        ttt.name = "COL_userId";
        PicWallItemDef.colInfoMap.put("COL_userId", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PicWallItem";
        ttt.type = "bigint";
        ttt.name = "COL_createAt";
        PicWallItemDef.colInfoMap.put("COL_createAt", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PicWallItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_index";
        PicWallItemDef.colInfoMap.put("COL_index", ttt);

        // Keyed by a bigint PK_taskId, with six entries. COL_taskName and COL_taskDesc are text.
        // COL_taskReward, COL_finish and COL_type are INTEGER, so a reward is held as a whole
        // number.
        ttt = new ColumnInfo();
        ttt.table = "TaskItem";
        ttt.type = "bigint";
        ttt.name = "PK_taskId";
        primarykeytables.put("TaskItem", "PK_taskId");
        TaskItemDef.colInfoMap.put("PK_taskId", ttt);

        ttt = new ColumnInfo();
        ttt.table = "TaskItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_taskName";
        TaskItemDef.colInfoMap.put("COL_taskName", ttt);

        ttt = new ColumnInfo();
        ttt.table = "TaskItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_taskReward";
        TaskItemDef.colInfoMap.put("COL_taskReward", ttt);

        ttt = new ColumnInfo();
        ttt.table = "TaskItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_taskDesc";
        TaskItemDef.colInfoMap.put("COL_taskDesc", ttt);

        ttt = new ColumnInfo();
        ttt.table = "TaskItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_finish";
        TaskItemDef.colInfoMap.put("COL_finish", ttt);

        ttt = new ColumnInfo();
        ttt.table = "TaskItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_type";
        TaskItemDef.colInfoMap.put("COL_type", ttt);

        // AnonymousInitial and AnonymousOpponent, registered back to back, have the same three
        // columns with the same types: a bigint PK_id and text COL_name and COL_portraitUrl. Each
        // is still filed under its own table name in primarykeytables.
        ttt = new ColumnInfo();
        ttt.table = "AnonymousInitial";
        ttt.type = "bigint";
        ttt.name = "PK_id";
        primarykeytables.put("AnonymousInitial", "PK_id");
        AnonymousInitialDef.colInfoMap.put("PK_id", ttt);

        ttt = new ColumnInfo();
        ttt.table = "AnonymousInitial";
        ttt.type = "varchar(255)";
        ttt.name = "COL_name";
        AnonymousInitialDef.colInfoMap.put("COL_name", ttt);

        ttt = new ColumnInfo();
        ttt.table = "AnonymousInitial";
        ttt.type = "varchar(255)";
        ttt.name = "COL_portraitUrl";
        AnonymousInitialDef.colInfoMap.put("COL_portraitUrl", ttt);

        ttt = new ColumnInfo();
        ttt.table = "AnonymousOpponent";
        ttt.type = "bigint";
        ttt.name = "PK_id";
        primarykeytables.put("AnonymousOpponent", "PK_id");
        AnonymousOpponentDef.colInfoMap.put("PK_id", ttt);

        ttt = new ColumnInfo();
        ttt.table = "AnonymousOpponent";
        ttt.type = "varchar(255)";
        ttt.name = "COL_name";
        AnonymousOpponentDef.colInfoMap.put("COL_name", ttt);

        ttt = new ColumnInfo();
        ttt.table = "AnonymousOpponent";
        ttt.type = "varchar(255)";
        ttt.name = "COL_portraitUrl";
        AnonymousOpponentDef.colInfoMap.put("COL_portraitUrl", ttt);

        // DataStamp is keyed by a text PK_listName, so there is one row per list name rather than
        // per number. COL_createAt and COL_updateAt are bigint, COL_count is INTEGER, and
        // COL_where and COL_orderby are text, for six entries.
        ttt = new ColumnInfo();
        ttt.table = "DataStamp";
        ttt.type = "varchar(255)";
        ttt.name = "PK_listName";
        primarykeytables.put("DataStamp", "PK_listName");
        DataStampDef.colInfoMap.put("PK_listName", ttt);

        ttt = new ColumnInfo();
        ttt.table = "DataStamp";
        ttt.type = "bigint";
        ttt.name = "COL_createAt";
        DataStampDef.colInfoMap.put("COL_createAt", ttt);

        ttt = new ColumnInfo();
        ttt.table = "DataStamp";
        ttt.type = "bigint";
        ttt.name = "COL_updateAt";
        DataStampDef.colInfoMap.put("COL_updateAt", ttt);

        ttt = new ColumnInfo();
        ttt.table = "DataStamp";
        ttt.type = "INTEGER";
        ttt.name = "COL_count";
        DataStampDef.colInfoMap.put("COL_count", ttt);

        ttt = new ColumnInfo();
        ttt.table = "DataStamp";
        ttt.type = "varchar(255)";
        ttt.name = "COL_where";
        DataStampDef.colInfoMap.put("COL_where", ttt);

        ttt = new ColumnInfo();
        ttt.table = "DataStamp";
        ttt.type = "varchar(255)";
        ttt.name = "COL_orderby";
        DataStampDef.colInfoMap.put("COL_orderby", ttt);

        // Three entries keyed by a bigint PK_id: an INTEGER COL_topicType and a text COL_topic.
        ttt = new ColumnInfo();
        ttt.table = "FastOrderTopic";
        ttt.type = "bigint";
        ttt.name = "PK_id";
        primarykeytables.put("FastOrderTopic", "PK_id");
        FastOrderTopicDef.colInfoMap.put("PK_id", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FastOrderTopic";
        ttt.type = "INTEGER";
        ttt.name = "COL_topicType";
        FastOrderTopicDef.colInfoMap.put("COL_topicType", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FastOrderTopic";
        ttt.type = "varchar(255)";
        ttt.name = "COL_topic";
        FastOrderTopicDef.colInfoMap.put("COL_topic", ttt);

        // Keyed by a text PK_ffId. The numeric user id sits in a separate bigint column, COL_id,
        // so IDX_ffId and IDX_id in FilteredFriendDef refer to different columns. COL_gender and
        // COL_seq are INTEGER, and COL_groupName and COL_desc are text, for six entries.
        ttt = new ColumnInfo();
        ttt.table = "FilteredFriend";
        ttt.type = "varchar(255)";
        ttt.name = "PK_ffId";
        primarykeytables.put("FilteredFriend", "PK_ffId");
        FilteredFriendDef.colInfoMap.put("PK_ffId", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FilteredFriend";
        ttt.type = "bigint";
        ttt.name = "COL_id";
        FilteredFriendDef.colInfoMap.put("COL_id", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FilteredFriend";
        ttt.type = "INTEGER";
        ttt.name = "COL_gender";
        FilteredFriendDef.colInfoMap.put("COL_gender", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FilteredFriend";
        ttt.type = "INTEGER";
        ttt.name = "COL_seq";
        FilteredFriendDef.colInfoMap.put("COL_seq", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FilteredFriend";
        ttt.type = "varchar(255)";
        ttt.name = "COL_groupName";
        FilteredFriendDef.colInfoMap.put("COL_groupName", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FilteredFriend";
        ttt.type = "varchar(255)";
        ttt.name = "COL_desc";
        FilteredFriendDef.colInfoMap.put("COL_desc", ttt);

        // Keyed by a bigint PK_friendId with one bigint COL_ts. primarykeytables.get("Greeting")
        // returns "PK_friendId".
        ttt = new ColumnInfo();
        ttt.table = "Greeting";
        ttt.type = "bigint";
        ttt.name = "PK_friendId";
        primarykeytables.put("Greeting", "PK_friendId");
        GreetingDef.colInfoMap.put("PK_friendId", ttt);

        ttt = new ColumnInfo();
        ttt.table = "Greeting";
        ttt.type = "bigint";
        ttt.name = "COL_ts";
        GreetingDef.colInfoMap.put("COL_ts", ttt);

        // From here on, several blocks take the table and column names from the Def constants
        // instead of repeating literals. The values are identical strings, so keys match either
        // way. Renaming such a constant changes the stored name, the map key and the
        // primarykeytables value together.
        ttt = new ColumnInfo();
        ttt.table = NewProviderDef.TABLE_NewProvider;
        ttt.type = "bigint";
        ttt.name = NewProviderDef.PrimaryKey_id;
        primarykeytables.put(NewProviderDef.TABLE_NewProvider, NewProviderDef.PrimaryKey_id);
        NewProviderDef.colInfoMap.put(NewProviderDef.PrimaryKey_id, ttt);

        ttt = new ColumnInfo();
        ttt.table = NewProviderDef.TABLE_NewProvider;
        ttt.type = "INTEGER";
        ttt.name = NewProviderDef.seq;
        NewProviderDef.colInfoMap.put(NewProviderDef.seq, ttt);

        ttt = new ColumnInfo();
        ttt.table = NewProviderDef.TABLE_NewProvider;
        ttt.type = "varchar(255)";
        ttt.name = NewProviderDef.urlKey;
        NewProviderDef.colInfoMap.put(NewProviderDef.urlKey, ttt);

        // Nineteen entries keyed by a bigint PK_id. COL_freeTrialTimeStamp and COL_recvMsgTs are
        // bigint and COL_conversationBG is text. Every other column of this table is INTEGER,
        // which includes all the recv and news switches.
        ttt = new ColumnInfo();
        ttt.table = "OwnerPreference";
        ttt.type = "bigint";
        ttt.name = "PK_id";
        primarykeytables.put("OwnerPreference", "PK_id");
        OwnerPreferenceDef.colInfoMap.put("PK_id", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerPreference";
        ttt.type = "bigint";
        ttt.name = "COL_freeTrialTimeStamp";
        OwnerPreferenceDef.colInfoMap.put("COL_freeTrialTimeStamp", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerPreference";
        ttt.type = "INTEGER";
        ttt.name = "COL_preferedGender";
        OwnerPreferenceDef.colInfoMap.put("COL_preferedGender", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerPreference";
        ttt.type = "INTEGER";
        ttt.name = "COL_picIntentType";
        OwnerPreferenceDef.colInfoMap.put("COL_picIntentType", ttt);

        // COL_endorsementDate and COL_commentDate are INTEGER, unlike the bigint
        // COL_freeTrialTimeStamp registered above. Each date-named column of this table therefore
        // has the narrower declared type.
        ttt = new ColumnInfo();
        ttt.table = "OwnerPreference";
        ttt.type = "INTEGER";
        ttt.name = "COL_endorsementDate";
        OwnerPreferenceDef.colInfoMap.put("COL_endorsementDate", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerPreference";
        ttt.type = "INTEGER";
        ttt.name = "COL_commentDate";
        OwnerPreferenceDef.colInfoMap.put("COL_commentDate", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerPreference";
        ttt.type = "varchar(255)";
        ttt.name = "COL_conversationBG";
        OwnerPreferenceDef.colInfoMap.put("COL_conversationBG", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerPreference";
        ttt.type = "INTEGER";
        ttt.name = "COL_freeTrialTimes";
        OwnerPreferenceDef.colInfoMap.put("COL_freeTrialTimes", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerPreference";
        ttt.type = "INTEGER";
        ttt.name = "COL_inputType";
        OwnerPreferenceDef.colInfoMap.put("COL_inputType", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerPreference";
        ttt.type = "INTEGER";
        ttt.name = "COL_recvNews";
        OwnerPreferenceDef.colInfoMap.put("COL_recvNews", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerPreference";
        ttt.type = "INTEGER";
        ttt.name = "COL_newsOnNotification";
        OwnerPreferenceDef.colInfoMap.put("COL_newsOnNotification", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerPreference";
        ttt.type = "INTEGER";
        ttt.name = "COL_newsBing";
        OwnerPreferenceDef.colInfoMap.put("COL_newsBing", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerPreference";
        ttt.type = "INTEGER";
        ttt.name = "COL_newsViberate";
        OwnerPreferenceDef.colInfoMap.put("COL_newsViberate", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerPreference";
        ttt.type = "INTEGER";
        ttt.name = "COL_recvProvidersNews";
        OwnerPreferenceDef.colInfoMap.put("COL_recvProvidersNews", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerPreference";
        ttt.type = "INTEGER";
        ttt.name = "COL_recvCustomerNews";
        OwnerPreferenceDef.colInfoMap.put("COL_recvCustomerNews", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerPreference";
        ttt.type = "INTEGER";
        ttt.name = "COL_recvVisitProfile";
        OwnerPreferenceDef.colInfoMap.put("COL_recvVisitProfile", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerPreference";
        ttt.type = "INTEGER";
        ttt.name = "COL_randomChatAvailable";
        OwnerPreferenceDef.colInfoMap.put("COL_randomChatAvailable", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerPreference";
        ttt.type = "INTEGER";
        ttt.name = "COL_fisrtRandomChatOpenHint";
        OwnerPreferenceDef.colInfoMap.put("COL_fisrtRandomChatOpenHint", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerPreference";
        ttt.type = "bigint";
        ttt.name = "COL_recvMsgTs";
        OwnerPreferenceDef.colInfoMap.put("COL_recvMsgTs", ttt);

        ttt = new ColumnInfo();
        ttt.table = ProviderFreeDateDef.TABLE_ProviderFreeDate;
        ttt.type = "varchar(255)";
        ttt.name = ProviderFreeDateDef.PrimaryKey_id;
        primarykeytables.put(ProviderFreeDateDef.TABLE_ProviderFreeDate, ProviderFreeDateDef.PrimaryKey_id);
        ProviderFreeDateDef.colInfoMap.put(ProviderFreeDateDef.PrimaryKey_id, ttt);

        ttt = new ColumnInfo();
        ttt.table = ProviderFreeDateDef.TABLE_ProviderFreeDate;
        ttt.type = "bigint";
        ttt.name = ProviderFreeDateDef.userId;
        ProviderFreeDateDef.colInfoMap.put(ProviderFreeDateDef.userId, ttt);

        ttt = new ColumnInfo();
        ttt.table = ProviderFreeDateDef.TABLE_ProviderFreeDate;
        ttt.type = "INTEGER";
        ttt.name = ProviderFreeDateDef.used;
        ProviderFreeDateDef.colInfoMap.put(ProviderFreeDateDef.used, ttt);

        // COL_syncDate here is INTEGER, and ShortChat's COL_syncDate is INTEGER too. The two share
        // a name but sit in separate maps, so each table reports its own ColumnInfo for it.
        ttt = new ColumnInfo();
        ttt.table = ProviderFreeDateDef.TABLE_ProviderFreeDate;
        ttt.type = "INTEGER";
        ttt.name = ProviderFreeDateDef.syncDate;
        ProviderFreeDateDef.colInfoMap.put(ProviderFreeDateDef.syncDate, ttt);

        ttt = new ColumnInfo();
        ttt.table = RecmmFriendDef.TABLE_RecmmFriend;
        ttt.type = "bigint";
        ttt.name = RecmmFriendDef.PrimaryKey_id;
        primarykeytables.put(RecmmFriendDef.TABLE_RecmmFriend, RecmmFriendDef.PrimaryKey_id);
        RecmmFriendDef.colInfoMap.put(RecmmFriendDef.PrimaryKey_id, ttt);

        ttt = new ColumnInfo();
        ttt.table = RecmmFriendDef.TABLE_RecmmFriend;
        ttt.type = "INTEGER";
        ttt.name = RecmmFriendDef.seq;
        RecmmFriendDef.colInfoMap.put(RecmmFriendDef.seq, ttt);

        ttt = new ColumnInfo();
        ttt.table = RelatedFriendCountDef.TABLE_RelatedFriendCount;
        ttt.type = "bigint";
        ttt.name = RelatedFriendCountDef.PrimaryKey_userId;
        primarykeytables.put(RelatedFriendCountDef.TABLE_RelatedFriendCount, RelatedFriendCountDef.PrimaryKey_userId);
        RelatedFriendCountDef.colInfoMap.put(RelatedFriendCountDef.PrimaryKey_userId, ttt);

        ttt = new ColumnInfo();
        ttt.table = RelatedFriendCountDef.TABLE_RelatedFriendCount;
        ttt.type = "INTEGER";
        ttt.name = RelatedFriendCountDef.customers;
        RelatedFriendCountDef.colInfoMap.put(RelatedFriendCountDef.customers, ttt);

        ttt = new ColumnInfo();
        ttt.table = RelatedFriendCountDef.TABLE_RelatedFriendCount;
        ttt.type = "INTEGER";
        ttt.name = RelatedFriendCountDef.providers;
        RelatedFriendCountDef.colInfoMap.put(RelatedFriendCountDef.providers, ttt);

        ttt = new ColumnInfo();
        ttt.table = RelatedFriendCountDef.TABLE_RelatedFriendCount;
        ttt.type = "INTEGER";
        ttt.name = RelatedFriendCountDef.seeMeCount;
        RelatedFriendCountDef.colInfoMap.put(RelatedFriendCountDef.seeMeCount, ttt);

        // ReservedInfo is the only table whose PK_id is declared INTEGER rather than bigint or
        // varchar(255). It has ten entries, all INTEGER except COL_username and COL_pwd, which are
        // text.
        ttt = new ColumnInfo();
        ttt.table = "ReservedInfo";
        ttt.type = "INTEGER";
        ttt.name = "PK_id";
        primarykeytables.put("ReservedInfo", "PK_id");
        ReservedInfoDef.colInfoMap.put("PK_id", ttt);

        ttt = new ColumnInfo();
        ttt.table = "ReservedInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_username";
        ReservedInfoDef.colInfoMap.put("COL_username", ttt);

        ttt = new ColumnInfo();
        ttt.table = "ReservedInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_pwd";
        ReservedInfoDef.colInfoMap.put("COL_pwd", ttt);

        ttt = new ColumnInfo();
        ttt.table = "ReservedInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_touristMsg";
        ReservedInfoDef.colInfoMap.put("COL_touristMsg", ttt);

        ttt = new ColumnInfo();
        ttt.table = "ReservedInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_startGuide";
        ReservedInfoDef.colInfoMap.put("COL_startGuide", ttt);

        ttt = new ColumnInfo();
        ttt.table = "ReservedInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_newbieFuncGuideSeek";
        ReservedInfoDef.colInfoMap.put("COL_newbieFuncGuideSeek", ttt);

        ttt = new ColumnInfo();
        ttt.table = "ReservedInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_newbieFuncGuideDiscover";
        ReservedInfoDef.colInfoMap.put("COL_newbieFuncGuideDiscover", ttt);

        ttt = new ColumnInfo();
        ttt.table = "ReservedInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_newbieFuncGuideOuyu";
        ReservedInfoDef.colInfoMap.put("COL_newbieFuncGuideOuyu", ttt);

        ttt = new ColumnInfo();
        ttt.table = "ReservedInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_newbieFuncGuideFeed";
        ReservedInfoDef.colInfoMap.put("COL_newbieFuncGuideFeed", ttt);

        ttt = new ColumnInfo();
        ttt.table = "ReservedInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_newbieFuncGuideMine";
        ReservedInfoDef.colInfoMap.put("COL_newbieFuncGuideMine", ttt);

        ttt = new ColumnInfo();
        ttt.table = ShortChatDef.TABLE_ShortChat;
        ttt.type = "bigint";
        ttt.name = ShortChatDef.PrimaryKey_userId;
        primarykeytables.put(ShortChatDef.TABLE_ShortChat, ShortChatDef.PrimaryKey_userId);
        ShortChatDef.colInfoMap.put(ShortChatDef.PrimaryKey_userId, ttt);

        ttt = new ColumnInfo();
        ttt.table = ShortChatDef.TABLE_ShortChat;
        ttt.type = "INTEGER";
        ttt.name = ShortChatDef.chats;
        ShortChatDef.colInfoMap.put(ShortChatDef.chats, ttt);

        ttt = new ColumnInfo();
        ttt.table = ShortChatDef.TABLE_ShortChat;
        ttt.type = "INTEGER";
        ttt.name = ShortChatDef.limit;
        ShortChatDef.colInfoMap.put(ShortChatDef.limit, ttt);

        ttt = new ColumnInfo();
        ttt.table = ShortChatDef.TABLE_ShortChat;
        ttt.type = "INTEGER";
        ttt.name = ShortChatDef.syncDate;
        ShortChatDef.colInfoMap.put(ShortChatDef.syncDate, ttt);

        ttt = new ColumnInfo();
        ttt.table = SignOnRecordDef.TABLE_SignOnRecord;
        ttt.type = "bigint";
        ttt.name = SignOnRecordDef.PrimaryKey_userId;
        primarykeytables.put(SignOnRecordDef.TABLE_SignOnRecord, SignOnRecordDef.PrimaryKey_userId);
        SignOnRecordDef.colInfoMap.put(SignOnRecordDef.PrimaryKey_userId, ttt);

        ttt = new ColumnInfo();
        ttt.table = SignOnRecordDef.TABLE_SignOnRecord;
        ttt.type = "INTEGER";
        ttt.name = SignOnRecordDef.signOnDays;
        SignOnRecordDef.colInfoMap.put(SignOnRecordDef.signOnDays, ttt);

        ttt = new ColumnInfo();
        ttt.table = SignOnRecordDef.TABLE_SignOnRecord;
        ttt.type = "INTEGER";
        ttt.name = SignOnRecordDef.isNew;
        SignOnRecordDef.colInfoMap.put(SignOnRecordDef.isNew, ttt);

        ttt = new ColumnInfo();
        ttt.table = SignOnRecordDef.TABLE_SignOnRecord;
        ttt.type = "INTEGER";
        ttt.name = SignOnRecordDef.userScore;
        SignOnRecordDef.colInfoMap.put(SignOnRecordDef.userScore, ttt);

        ttt = new ColumnInfo();
        ttt.table = TopProviderRecordDef.TABLE_TopProviderRecord;
        ttt.type = "bigint";
        ttt.name = TopProviderRecordDef.PrimaryKey_friendId;
        primarykeytables.put(TopProviderRecordDef.TABLE_TopProviderRecord, TopProviderRecordDef.PrimaryKey_friendId);
        TopProviderRecordDef.colInfoMap.put(TopProviderRecordDef.PrimaryKey_friendId, ttt);

        ttt = new ColumnInfo();
        ttt.table = TopProviderRecordDef.TABLE_TopProviderRecord;
        ttt.type = "bigint";
        ttt.name = TopProviderRecordDef.ts;
        TopProviderRecordDef.colInfoMap.put(TopProviderRecordDef.ts, ttt);

        // Ten entries keyed by a bigint PK_id. COL_loginType, COL_balance and COL_balanceWithDraw
        // are INTEGER. COL_passport, COL_token, COL_passwd, COL_imToken, COL_account and
        // COL_imToken2 are varchar(255).
        ttt = new ColumnInfo();
        ttt.table = "UserAuth";
        ttt.type = "bigint";
        ttt.name = "PK_id";
        primarykeytables.put("UserAuth", "PK_id");
        UserAuthDef.colInfoMap.put("PK_id", ttt);

        ttt = new ColumnInfo();
        ttt.table = "UserAuth";
        ttt.type = "varchar(255)";
        ttt.name = "COL_passport";
        UserAuthDef.colInfoMap.put("COL_passport", ttt);

        ttt = new ColumnInfo();
        ttt.table = "UserAuth";
        ttt.type = "varchar(255)";
        ttt.name = "COL_token";
        UserAuthDef.colInfoMap.put("COL_token", ttt);

        ttt = new ColumnInfo();
        ttt.table = "UserAuth";
        ttt.type = "INTEGER";
        ttt.name = "COL_loginType";
        UserAuthDef.colInfoMap.put("COL_loginType", ttt);

        ttt = new ColumnInfo();
        ttt.table = "UserAuth";
        ttt.type = "varchar(255)";
        ttt.name = "COL_passwd";
        UserAuthDef.colInfoMap.put("COL_passwd", ttt);

        ttt = new ColumnInfo();
        ttt.table = "UserAuth";
        ttt.type = "INTEGER";
        ttt.name = "COL_balance";
        UserAuthDef.colInfoMap.put("COL_balance", ttt);

        ttt = new ColumnInfo();
        ttt.table = "UserAuth";
        ttt.type = "INTEGER";
        ttt.name = "COL_balanceWithDraw";
        UserAuthDef.colInfoMap.put("COL_balanceWithDraw", ttt);

        ttt = new ColumnInfo();
        ttt.table = "UserAuth";
        ttt.type = "varchar(255)";
        ttt.name = "COL_imToken";
        UserAuthDef.colInfoMap.put("COL_imToken", ttt);

        ttt = new ColumnInfo();
        ttt.table = "UserAuth";
        ttt.type = "varchar(255)";
        ttt.name = "COL_account";
        UserAuthDef.colInfoMap.put("COL_account", ttt);

        ttt = new ColumnInfo();
        ttt.table = "UserAuth";
        ttt.type = "varchar(255)";
        ttt.name = "COL_imToken2";
        UserAuthDef.colInfoMap.put("COL_imToken2", ttt);

        // LeChatInfo is keyed by a varchar(255) PK_id, so its row ids are text. With 41 entries it
        // is the largest table here. COL_createAt, COL_localmsgtime and COL_remotemsgtime are all
        // bigint, and COL_engineId, COL_from and COL_to are text.
        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "varchar(255)";
        ttt.name = "PK_id";
        primarykeytables.put("LeChatInfo", "PK_id");
        LeChatInfoDef.colInfoMap.put("PK_id", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_engineId";
        LeChatInfoDef.colInfoMap.put("COL_engineId", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "bigint";
        ttt.name = "COL_createAt";
        LeChatInfoDef.colInfoMap.put("COL_createAt", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "bigint";
        ttt.name = "COL_localmsgtime";
        LeChatInfoDef.colInfoMap.put("COL_localmsgtime", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "bigint";
        ttt.name = "COL_remotemsgtime";
        LeChatInfoDef.colInfoMap.put("COL_remotemsgtime", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_type";
        LeChatInfoDef.colInfoMap.put("COL_type", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_from";
        LeChatInfoDef.colInfoMap.put("COL_from", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_to";
        LeChatInfoDef.colInfoMap.put("COL_to", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_isRead";
        LeChatInfoDef.colInfoMap.put("COL_isRead", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_isPlay";
        LeChatInfoDef.colInfoMap.put("COL_isPlay", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_msgStatus";
        LeChatInfoDef.colInfoMap.put("COL_msgStatus", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_content";
        LeChatInfoDef.colInfoMap.put("COL_content", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_anonymous";
        LeChatInfoDef.colInfoMap.put("COL_anonymous", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_timeLen";
        LeChatInfoDef.colInfoMap.put("COL_timeLen", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_storedURL";
        LeChatInfoDef.colInfoMap.put("COL_storedURL", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_netURL";
        LeChatInfoDef.colInfoMap.put("COL_netURL", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_imageLocalUrl";
        LeChatInfoDef.colInfoMap.put("COL_imageLocalUrl", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_imageNetUrl";
        LeChatInfoDef.colInfoMap.put("COL_imageNetUrl", ttt);

        // COL_mediaRate is INTEGER and COL_oriention is INTEGER, but COL_ration, registered
        // between them, is varchar(255). Its value is therefore stored as text.
        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_mediaRate";
        LeChatInfoDef.colInfoMap.put("COL_mediaRate", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_ration";
        LeChatInfoDef.colInfoMap.put("COL_ration", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_oriention";
        LeChatInfoDef.colInfoMap.put("COL_oriention", ttt);

        // The four columns COL_score, COL_score1, COL_score2 and COL_score3 are float, and each
        // has its own entry here and its own IDX_ slot in LeChatInfoDef.
        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "float";
        ttt.name = "COL_score";
        LeChatInfoDef.colInfoMap.put("COL_score", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "float";
        ttt.name = "COL_score1";
        LeChatInfoDef.colInfoMap.put("COL_score1", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "float";
        ttt.name = "COL_score2";
        LeChatInfoDef.colInfoMap.put("COL_score2", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "float";
        ttt.name = "COL_score3";
        LeChatInfoDef.colInfoMap.put("COL_score3", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "bigint";
        ttt.name = "COL_orderId";
        LeChatInfoDef.colInfoMap.put("COL_orderId", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_cmtStatus";
        LeChatInfoDef.colInfoMap.put("COL_cmtStatus", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_inValid";
        LeChatInfoDef.colInfoMap.put("COL_inValid", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_orderType";
        LeChatInfoDef.colInfoMap.put("COL_orderType", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_orderDays";
        LeChatInfoDef.colInfoMap.put("COL_orderDays", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_invitationId";
        LeChatInfoDef.colInfoMap.put("COL_invitationId", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "bigint";
        ttt.name = "COL_giftId";
        LeChatInfoDef.colInfoMap.put("COL_giftId", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_count";
        LeChatInfoDef.colInfoMap.put("COL_count", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_giftType";
        LeChatInfoDef.colInfoMap.put("COL_giftType", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_giftName";
        LeChatInfoDef.colInfoMap.put("COL_giftName", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_diceNum";
        LeChatInfoDef.colInfoMap.put("COL_diceNum", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_title";
        LeChatInfoDef.colInfoMap.put("COL_title", ttt);

        // COL_chatlimit is declared varchar(255), not INTEGER, so its value is held as text even
        // though the other flag-like columns of this table, such as COL_isRead and COL_inValid,
        // are INTEGER.
        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_chatlimit";
        LeChatInfoDef.colInfoMap.put("COL_chatlimit", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_feedContent";
        LeChatInfoDef.colInfoMap.put("COL_feedContent", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "bigint";
        ttt.name = "COL_feedId";
        LeChatInfoDef.colInfoMap.put("COL_feedId", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_matchingState";
        LeChatInfoDef.colInfoMap.put("COL_matchingState", ttt);

        // Also text-keyed by PK_id, with nine entries. COL_lastMsgId is varchar(255), the same
        // type as LeChatInfo's PK_id, and COL_latestChatTime is bigint. COL_inputStatus,
        // COL_protoLevel and COL_anonymous are INTEGER.
        ttt = new ColumnInfo();
        ttt.table = "LeChatSession";
        ttt.type = "varchar(255)";
        ttt.name = "PK_id";
        primarykeytables.put("LeChatSession", "PK_id");
        LeChatSessionDef.colInfoMap.put("PK_id", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatSession";
        ttt.type = "INTEGER";
        ttt.name = "COL_inputStatus";
        LeChatSessionDef.colInfoMap.put("COL_inputStatus", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatSession";
        ttt.type = "varchar(255)";
        ttt.name = "COL_lastMsgId";
        LeChatSessionDef.colInfoMap.put("COL_lastMsgId", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatSession";
        ttt.type = "bigint";
        ttt.name = "COL_latestChatTime";
        LeChatSessionDef.colInfoMap.put("COL_latestChatTime", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatSession";
        ttt.type = "varchar(255)";
        ttt.name = "COL_draft";
        LeChatSessionDef.colInfoMap.put("COL_draft", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatSession";
        ttt.type = "varchar(255)";
        ttt.name = "COL_from";
        LeChatSessionDef.colInfoMap.put("COL_from", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatSession";
        ttt.type = "varchar(255)";
        ttt.name = "COL_to";
        LeChatSessionDef.colInfoMap.put("COL_to", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatSession";
        ttt.type = "INTEGER";
        ttt.name = "COL_protoLevel";
        LeChatSessionDef.colInfoMap.put("COL_protoLevel", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatSession";
        ttt.type = "INTEGER";
        ttt.name = "COL_anonymous";
        LeChatSessionDef.colInfoMap.put("COL_anonymous", ttt);

        ttt = new ColumnInfo();
        ttt.table = FeedAccessoryDef.TABLE_FeedAccessory;
        ttt.type = "bigint";
        ttt.name = FeedAccessoryDef.PrimaryKey_id;
        primarykeytables.put(FeedAccessoryDef.TABLE_FeedAccessory, FeedAccessoryDef.PrimaryKey_id);
        FeedAccessoryDef.colInfoMap.put(FeedAccessoryDef.PrimaryKey_id, ttt);

        ttt = new ColumnInfo();
        ttt.table = FeedAccessoryDef.TABLE_FeedAccessory;
        ttt.type = "bigint";
        ttt.name = FeedAccessoryDef.feedId;
        FeedAccessoryDef.colInfoMap.put(FeedAccessoryDef.feedId, ttt);

        ttt = new ColumnInfo();
        ttt.table = FeedAccessoryDef.TABLE_FeedAccessory;
        ttt.type = "float";
        ttt.name = FeedAccessoryDef.rawX;
        FeedAccessoryDef.colInfoMap.put(FeedAccessoryDef.rawX, ttt);

        ttt = new ColumnInfo();
        ttt.table = FeedAccessoryDef.TABLE_FeedAccessory;
        ttt.type = "float";
        ttt.name = FeedAccessoryDef.rawY;
        FeedAccessoryDef.colInfoMap.put(FeedAccessoryDef.rawY, ttt);

        ttt = new ColumnInfo();
        ttt.table = FeedAccessoryDef.TABLE_FeedAccessory;
        ttt.type = "varchar(255)";
        ttt.name = FeedAccessoryDef.tag;
        FeedAccessoryDef.colInfoMap.put(FeedAccessoryDef.tag, ttt);

        // FeedComment and FeedCommentInfo are registered with the same 17 columns and types in the
        // same order, each keyed by a bigint PK_commentId. COL_tid is text, and COL_objectId and
        // COL_feedId are bigint.
        ttt = new ColumnInfo();
        ttt.table = "FeedComment";
        ttt.type = "bigint";
        ttt.name = "PK_commentId";
        primarykeytables.put("FeedComment", "PK_commentId");
        FeedCommentDef.colInfoMap.put("PK_commentId", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedComment";
        ttt.type = "bigint";
        ttt.name = "COL_objectId";
        FeedCommentDef.colInfoMap.put("COL_objectId", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedComment";
        ttt.type = "varchar(255)";
        ttt.name = "COL_tid";
        FeedCommentDef.colInfoMap.put("COL_tid", ttt);

        // These feed comment tables spell the user columns COL_userid and COL_toUserid with a
        // lower-case i, while FeedItem uses COL_userId and COL_toUserId. Map keys are
        // case-sensitive, so using one spelling against the other table's map returns null.
        ttt = new ColumnInfo();
        ttt.table = "FeedComment";
        ttt.type = "bigint";
        ttt.name = "COL_userid";
        FeedCommentDef.colInfoMap.put("COL_userid", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedComment";
        ttt.type = "bigint";
        ttt.name = "COL_toUserid";
        FeedCommentDef.colInfoMap.put("COL_toUserid", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedComment";
        ttt.type = "varchar(255)";
        ttt.name = "COL_realName";
        FeedCommentDef.colInfoMap.put("COL_realName", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedComment";
        ttt.type = "varchar(255)";
        ttt.name = "COL_toUserRealName";
        FeedCommentDef.colInfoMap.put("COL_toUserRealName", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedComment";
        ttt.type = "varchar(255)";
        ttt.name = "COL_userImgUrl";
        FeedCommentDef.colInfoMap.put("COL_userImgUrl", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedComment";
        ttt.type = "varchar(255)";
        ttt.name = "COL_contentImgUrl";
        FeedCommentDef.colInfoMap.put("COL_contentImgUrl", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedComment";
        ttt.type = "INTEGER";
        ttt.name = "COL_isRead";
        FeedCommentDef.colInfoMap.put("COL_isRead", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedComment";
        ttt.type = "INTEGER";
        ttt.name = "COL_commentType";
        FeedCommentDef.colInfoMap.put("COL_commentType", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedComment";
        ttt.type = "varchar(255)";
        ttt.name = "COL_content";
        FeedCommentDef.colInfoMap.put("COL_content", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedComment";
        ttt.type = "bigint";
        ttt.name = "COL_createAt";
        FeedCommentDef.colInfoMap.put("COL_createAt", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedComment";
        ttt.type = "INTEGER";
        ttt.name = "COL_contentType";
        FeedCommentDef.colInfoMap.put("COL_contentType", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedComment";
        ttt.type = "INTEGER";
        ttt.name = "COL_isProvider";
        FeedCommentDef.colInfoMap.put("COL_isProvider", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedComment";
        ttt.type = "INTEGER";
        ttt.name = "COL_timeLen";
        FeedCommentDef.colInfoMap.put("COL_timeLen", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedComment";
        ttt.type = "bigint";
        ttt.name = "COL_feedId";
        FeedCommentDef.colInfoMap.put("COL_feedId", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedCommentInfo";
        ttt.type = "bigint";
        ttt.name = "PK_commentId";
        primarykeytables.put("FeedCommentInfo", "PK_commentId");
        FeedCommentInfoDef.colInfoMap.put("PK_commentId", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedCommentInfo";
        ttt.type = "bigint";
        ttt.name = "COL_objectId";
        FeedCommentInfoDef.colInfoMap.put("COL_objectId", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedCommentInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_tid";
        FeedCommentInfoDef.colInfoMap.put("COL_tid", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedCommentInfo";
        ttt.type = "bigint";
        ttt.name = "COL_userid";
        FeedCommentInfoDef.colInfoMap.put("COL_userid", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedCommentInfo";
        ttt.type = "bigint";
        ttt.name = "COL_toUserid";
        FeedCommentInfoDef.colInfoMap.put("COL_toUserid", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedCommentInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_realName";
        FeedCommentInfoDef.colInfoMap.put("COL_realName", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedCommentInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_toUserRealName";
        FeedCommentInfoDef.colInfoMap.put("COL_toUserRealName", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedCommentInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_userImgUrl";
        FeedCommentInfoDef.colInfoMap.put("COL_userImgUrl", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedCommentInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_contentImgUrl";
        FeedCommentInfoDef.colInfoMap.put("COL_contentImgUrl", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedCommentInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_isRead";
        FeedCommentInfoDef.colInfoMap.put("COL_isRead", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedCommentInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_commentType";
        FeedCommentInfoDef.colInfoMap.put("COL_commentType", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedCommentInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_content";
        FeedCommentInfoDef.colInfoMap.put("COL_content", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedCommentInfo";
        ttt.type = "bigint";
        ttt.name = "COL_createAt";
        FeedCommentInfoDef.colInfoMap.put("COL_createAt", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedCommentInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_contentType";
        FeedCommentInfoDef.colInfoMap.put("COL_contentType", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedCommentInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_isProvider";
        FeedCommentInfoDef.colInfoMap.put("COL_isProvider", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedCommentInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_timeLen";
        FeedCommentInfoDef.colInfoMap.put("COL_timeLen", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedCommentInfo";
        ttt.type = "bigint";
        ttt.name = "COL_feedId";
        FeedCommentInfoDef.colInfoMap.put("COL_feedId", ttt);

        // FeedItem and PersonalFeedItem receive the same 42 registrations, block for block, each
        // keyed by a bigint PK_id. COL_objectId, COL_giftId, COL_auditTime and COL_auditorId are
        // bigint in both.
        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "bigint";
        ttt.name = "PK_id";
        primarykeytables.put("FeedItem", "PK_id");
        FeedItemDef.colInfoMap.put("PK_id", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_type";
        FeedItemDef.colInfoMap.put("COL_type", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "bigint";
        ttt.name = "COL_userId";
        FeedItemDef.colInfoMap.put("COL_userId", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_content";
        FeedItemDef.colInfoMap.put("COL_content", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_linkUrl";
        FeedItemDef.colInfoMap.put("COL_linkUrl", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "bigint";
        ttt.name = "COL_createAt";
        FeedItemDef.colInfoMap.put("COL_createAt", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_width";
        FeedItemDef.colInfoMap.put("COL_width", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_height";
        FeedItemDef.colInfoMap.put("COL_height", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_position";
        FeedItemDef.colInfoMap.put("COL_position", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_sendByMe";
        FeedItemDef.colInfoMap.put("COL_sendByMe", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_editId";
        FeedItemDef.colInfoMap.put("COL_editId", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_mapDesc";
        FeedItemDef.colInfoMap.put("COL_mapDesc", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_zoomLevel";
        FeedItemDef.colInfoMap.put("COL_zoomLevel", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_tid";
        FeedItemDef.colInfoMap.put("COL_tid", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_commentCount";
        FeedItemDef.colInfoMap.put("COL_commentCount", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_shareCount";
        FeedItemDef.colInfoMap.put("COL_shareCount", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_filesize";
        FeedItemDef.colInfoMap.put("COL_filesize", ttt);

        // COL_ratio and COL_month are text, while COL_filesize and COL_timelen are INTEGER. The
        // month value is therefore stored as a string rather than as a number.
        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_ratio";
        FeedItemDef.colInfoMap.put("COL_ratio", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_timelen";
        FeedItemDef.colInfoMap.put("COL_timelen", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_month";
        FeedItemDef.colInfoMap.put("COL_month", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_firstPicUrl";
        FeedItemDef.colInfoMap.put("COL_firstPicUrl", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_temp";
        FeedItemDef.colInfoMap.put("COL_temp", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "bigint";
        ttt.name = "COL_toUserId";
        FeedItemDef.colInfoMap.put("COL_toUserId", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "bigint";
        ttt.name = "COL_giftId";
        FeedItemDef.colInfoMap.put("COL_giftId", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_audioUrl";
        FeedItemDef.colInfoMap.put("COL_audioUrl", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_topic";
        FeedItemDef.colInfoMap.put("COL_topic", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_anonymous";
        FeedItemDef.colInfoMap.put("COL_anonymous", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_status";
        FeedItemDef.colInfoMap.put("COL_status", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_publishType";
        FeedItemDef.colInfoMap.put("COL_publishType", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_reason";
        FeedItemDef.colInfoMap.put("COL_reason", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "bigint";
        ttt.name = "COL_auditTime";
        FeedItemDef.colInfoMap.put("COL_auditTime", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "bigint";
        ttt.name = "COL_auditorId";
        FeedItemDef.colInfoMap.put("COL_auditorId", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_firstFrameLocalUrl";
        FeedItemDef.colInfoMap.put("COL_firstFrameLocalUrl", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_category";
        FeedItemDef.colInfoMap.put("COL_category", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_userpraise";
        FeedItemDef.colInfoMap.put("COL_userpraise", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_hasPraised";
        FeedItemDef.colInfoMap.put("COL_hasPraised", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_displayTime";
        FeedItemDef.colInfoMap.put("COL_displayTime", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "bigint";
        ttt.name = "COL_objectId";
        FeedItemDef.colInfoMap.put("COL_objectId", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "bigint";
        ttt.name = "COL_timestap";
        FeedItemDef.colInfoMap.put("COL_timestap", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_errorCode";
        FeedItemDef.colInfoMap.put("COL_errorCode", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_age";
        FeedItemDef.colInfoMap.put("COL_age", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_sign";
        FeedItemDef.colInfoMap.put("COL_sign", ttt);

        // FeedMessageItem has 25 entries keyed by a bigint PK_id, covering author, recipient,
        // feed, content, comment and audit fields. The author, recipient and feed ids are bigint,
        // and the display names and URLs are text.
        ttt = new ColumnInfo();
        ttt.table = "FeedMessageItem";
        ttt.type = "bigint";
        ttt.name = "PK_id";
        primarykeytables.put("FeedMessageItem", "PK_id");
        FeedMessageItemDef.colInfoMap.put("PK_id", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedMessageItem";
        ttt.type = "bigint";
        ttt.name = "COL_objectId";
        FeedMessageItemDef.colInfoMap.put("COL_objectId", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedMessageItem";
        ttt.type = "bigint";
        ttt.name = "COL_authorId";
        FeedMessageItemDef.colInfoMap.put("COL_authorId", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedMessageItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_authorRealName";
        FeedMessageItemDef.colInfoMap.put("COL_authorRealName", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedMessageItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_authorUserImgUrl";
        FeedMessageItemDef.colInfoMap.put("COL_authorUserImgUrl", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedMessageItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_anonymous";
        FeedMessageItemDef.colInfoMap.put("COL_anonymous", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedMessageItem";
        ttt.type = "bigint";
        ttt.name = "COL_toUserid";
        FeedMessageItemDef.colInfoMap.put("COL_toUserid", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedMessageItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_toUserRealName";
        FeedMessageItemDef.colInfoMap.put("COL_toUserRealName", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedMessageItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_toUserImgUrl";
        FeedMessageItemDef.colInfoMap.put("COL_toUserImgUrl", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedMessageItem";
        ttt.type = "bigint";
        ttt.name = "COL_userId";
        FeedMessageItemDef.colInfoMap.put("COL_userId", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedMessageItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_msgType";
        FeedMessageItemDef.colInfoMap.put("COL_msgType", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedMessageItem";
        ttt.type = "bigint";
        ttt.name = "COL_feedId";
        FeedMessageItemDef.colInfoMap.put("COL_feedId", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedMessageItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_feedType";
        FeedMessageItemDef.colInfoMap.put("COL_feedType", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedMessageItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_contentImgUrl";
        FeedMessageItemDef.colInfoMap.put("COL_contentImgUrl", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedMessageItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_contentText";
        FeedMessageItemDef.colInfoMap.put("COL_contentText", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedMessageItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_contentAudioUrl";
        FeedMessageItemDef.colInfoMap.put("COL_contentAudioUrl", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedMessageItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_contentAudioLen";
        FeedMessageItemDef.colInfoMap.put("COL_contentAudioLen", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedMessageItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_commentType";
        FeedMessageItemDef.colInfoMap.put("COL_commentType", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedMessageItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_commentContent";
        FeedMessageItemDef.colInfoMap.put("COL_commentContent", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedMessageItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_commentAudioUrl";
        FeedMessageItemDef.colInfoMap.put("COL_commentAudioUrl", ttt);

        // COL_commentAudioLen is bigint, while the matching COL_contentAudioLen above is INTEGER.
        // The two length columns of this table differ in declared type.
        ttt = new ColumnInfo();
        ttt.table = "FeedMessageItem";
        ttt.type = "bigint";
        ttt.name = "COL_commentAudioLen";
        FeedMessageItemDef.colInfoMap.put("COL_commentAudioLen", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedMessageItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_auditStatus";
        FeedMessageItemDef.colInfoMap.put("COL_auditStatus", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedMessageItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_auditReason";
        FeedMessageItemDef.colInfoMap.put("COL_auditReason", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedMessageItem";
        ttt.type = "bigint";
        ttt.name = "COL_createAt";
        FeedMessageItemDef.colInfoMap.put("COL_createAt", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedMessageItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_isRead";
        FeedMessageItemDef.colInfoMap.put("COL_isRead", ttt);

        ttt = new ColumnInfo();
        ttt.table = FeedPraiseUserDef.TABLE_FeedPraiseUser;
        ttt.type = "bigint";
        ttt.name = FeedPraiseUserDef.PrimaryKey_id;
        primarykeytables.put(FeedPraiseUserDef.TABLE_FeedPraiseUser, FeedPraiseUserDef.PrimaryKey_id);
        FeedPraiseUserDef.colInfoMap.put(FeedPraiseUserDef.PrimaryKey_id, ttt);

        ttt = new ColumnInfo();
        ttt.table = FeedPraiseUserDef.TABLE_FeedPraiseUser;
        ttt.type = "bigint";
        ttt.name = FeedPraiseUserDef.userid;
        FeedPraiseUserDef.colInfoMap.put(FeedPraiseUserDef.userid, ttt);

        ttt = new ColumnInfo();
        ttt.table = FeedPraiseUserDef.TABLE_FeedPraiseUser;
        ttt.type = "bigint";
        ttt.name = FeedPraiseUserDef.objid;
        FeedPraiseUserDef.colInfoMap.put(FeedPraiseUserDef.objid, ttt);

        ttt = new ColumnInfo();
        ttt.table = FeedPraiseUserDef.TABLE_FeedPraiseUser;
        ttt.type = "bigint";
        ttt.name = FeedPraiseUserDef.createAt;
        FeedPraiseUserDef.colInfoMap.put(FeedPraiseUserDef.createAt, ttt);

        ttt = new ColumnInfo();
        ttt.table = FeedPraiseUserDef.TABLE_FeedPraiseUser;
        ttt.type = "INTEGER";
        ttt.name = FeedPraiseUserDef.type;
        FeedPraiseUserDef.colInfoMap.put(FeedPraiseUserDef.type, ttt);

        ttt = new ColumnInfo();
        ttt.table = FeedPraiseUserDef.TABLE_FeedPraiseUser;
        ttt.type = "varchar(255)";
        ttt.name = FeedPraiseUserDef.realName;
        FeedPraiseUserDef.colInfoMap.put(FeedPraiseUserDef.realName, ttt);

        ttt = new ColumnInfo();
        ttt.table = FeedPraiseUserDef.TABLE_FeedPraiseUser;
        ttt.type = "varchar(255)";
        ttt.name = FeedPraiseUserDef.portrait;
        FeedPraiseUserDef.colInfoMap.put(FeedPraiseUserDef.portrait, ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedPraiseUserInfo";
        ttt.type = "bigint";
        ttt.name = "PK_id";
        primarykeytables.put("FeedPraiseUserInfo", "PK_id");
        FeedPraiseUserInfoDef.colInfoMap.put("PK_id", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedPraiseUserInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_isRead";
        FeedPraiseUserInfoDef.colInfoMap.put("COL_isRead", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedPraiseUserInfo";
        ttt.type = "bigint";
        ttt.name = "COL_toUserId";
        FeedPraiseUserInfoDef.colInfoMap.put("COL_toUserId", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedPraiseUserInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_image";
        FeedPraiseUserInfoDef.colInfoMap.put("COL_image", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedPraiseUserInfo";
        ttt.type = "bigint";
        ttt.name = "COL_userid";
        FeedPraiseUserInfoDef.colInfoMap.put("COL_userid", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedPraiseUserInfo";
        ttt.type = "bigint";
        ttt.name = "COL_objid";
        FeedPraiseUserInfoDef.colInfoMap.put("COL_objid", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedPraiseUserInfo";
        ttt.type = "bigint";
        ttt.name = "COL_createAt";
        FeedPraiseUserInfoDef.colInfoMap.put("COL_createAt", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedPraiseUserInfo";
        ttt.type = "INTEGER";
        ttt.name = "COL_type";
        FeedPraiseUserInfoDef.colInfoMap.put("COL_type", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedPraiseUserInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_realName";
        FeedPraiseUserInfoDef.colInfoMap.put("COL_realName", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FeedPraiseUserInfo";
        ttt.type = "varchar(255)";
        ttt.name = "COL_portrait";
        FeedPraiseUserInfoDef.colInfoMap.put("COL_portrait", ttt);

        // PersonalFeedItem is registered with exactly the columns and types of FeedItem, into its
        // own map. A block added for one of these tables does not reach the other.
        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "bigint";
        ttt.name = "PK_id";
        primarykeytables.put("PersonalFeedItem", "PK_id");
        PersonalFeedItemDef.colInfoMap.put("PK_id", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_type";
        PersonalFeedItemDef.colInfoMap.put("COL_type", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "bigint";
        ttt.name = "COL_userId";
        PersonalFeedItemDef.colInfoMap.put("COL_userId", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_content";
        PersonalFeedItemDef.colInfoMap.put("COL_content", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_linkUrl";
        PersonalFeedItemDef.colInfoMap.put("COL_linkUrl", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "bigint";
        ttt.name = "COL_createAt";
        PersonalFeedItemDef.colInfoMap.put("COL_createAt", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_width";
        PersonalFeedItemDef.colInfoMap.put("COL_width", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_height";
        PersonalFeedItemDef.colInfoMap.put("COL_height", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_position";
        PersonalFeedItemDef.colInfoMap.put("COL_position", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_sendByMe";
        PersonalFeedItemDef.colInfoMap.put("COL_sendByMe", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_editId";
        PersonalFeedItemDef.colInfoMap.put("COL_editId", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_mapDesc";
        PersonalFeedItemDef.colInfoMap.put("COL_mapDesc", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_zoomLevel";
        PersonalFeedItemDef.colInfoMap.put("COL_zoomLevel", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_tid";
        PersonalFeedItemDef.colInfoMap.put("COL_tid", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_commentCount";
        PersonalFeedItemDef.colInfoMap.put("COL_commentCount", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_shareCount";
        PersonalFeedItemDef.colInfoMap.put("COL_shareCount", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_filesize";
        PersonalFeedItemDef.colInfoMap.put("COL_filesize", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_ratio";
        PersonalFeedItemDef.colInfoMap.put("COL_ratio", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_timelen";
        PersonalFeedItemDef.colInfoMap.put("COL_timelen", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_month";
        PersonalFeedItemDef.colInfoMap.put("COL_month", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_firstPicUrl";
        PersonalFeedItemDef.colInfoMap.put("COL_firstPicUrl", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_temp";
        PersonalFeedItemDef.colInfoMap.put("COL_temp", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "bigint";
        ttt.name = "COL_toUserId";
        PersonalFeedItemDef.colInfoMap.put("COL_toUserId", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "bigint";
        ttt.name = "COL_giftId";
        PersonalFeedItemDef.colInfoMap.put("COL_giftId", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_audioUrl";
        PersonalFeedItemDef.colInfoMap.put("COL_audioUrl", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_topic";
        PersonalFeedItemDef.colInfoMap.put("COL_topic", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_anonymous";
        PersonalFeedItemDef.colInfoMap.put("COL_anonymous", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_status";
        PersonalFeedItemDef.colInfoMap.put("COL_status", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_publishType";
        PersonalFeedItemDef.colInfoMap.put("COL_publishType", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_reason";
        PersonalFeedItemDef.colInfoMap.put("COL_reason", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "bigint";
        ttt.name = "COL_auditTime";
        PersonalFeedItemDef.colInfoMap.put("COL_auditTime", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "bigint";
        ttt.name = "COL_auditorId";
        PersonalFeedItemDef.colInfoMap.put("COL_auditorId", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_firstFrameLocalUrl";
        PersonalFeedItemDef.colInfoMap.put("COL_firstFrameLocalUrl", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_category";
        PersonalFeedItemDef.colInfoMap.put("COL_category", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_userpraise";
        PersonalFeedItemDef.colInfoMap.put("COL_userpraise", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_hasPraised";
        PersonalFeedItemDef.colInfoMap.put("COL_hasPraised", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_displayTime";
        PersonalFeedItemDef.colInfoMap.put("COL_displayTime", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "bigint";
        ttt.name = "COL_objectId";
        PersonalFeedItemDef.colInfoMap.put("COL_objectId", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "bigint";
        ttt.name = "COL_timestap";
        PersonalFeedItemDef.colInfoMap.put("COL_timestap", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_errorCode";
        PersonalFeedItemDef.colInfoMap.put("COL_errorCode", ttt);

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_age";
        PersonalFeedItemDef.colInfoMap.put("COL_age", ttt);

        // COL_sign is the final registration. When initialize() returns, primarykeytables holds 40
        // pairs, one for each nested Def class in this file.
        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_sign";
        PersonalFeedItemDef.colInfoMap.put("COL_sign", ttt);

    }

	/**
	 * Declares the same constants and IDX_ slots as FeedItemDef but owns its own colInfoMap and
	 * its own mutable slots, so a value stored in one class's slot does not show up in the
	 * other's. The IDX_ slots follow the order in which initialize() registers this table's
	 * columns.
	 */
	public static class PersonalFeedItemDef {
		public static final String PrimaryKey_id = "PK_id";
		public static final String userpraise = "COL_userpraise";
		public static final String timestap = "COL_timestap";
		public static final String tid = "COL_tid";
		public static final String topic = "COL_topic";
		public static final String width = "COL_width";
		public static final String type = "COL_type";
		public static final String status = "COL_status";
		public static final String temp = "COL_temp";
		public static final String sign = "COL_sign";
		public static final String sendByMe = "COL_sendByMe";
		public static final String reason = "COL_reason";
		public static final String ratio = "COL_ratio";
		public static final String publishType = "COL_publishType";
		/**
		 * COL_praiseUser has a name constant and an IDX_praiseUser slot, but initialize()
		 * registers no ColumnInfo for it. colInfoMap.get(praiseUser) therefore returns null.
		 */
		public static final String praiseUser = "COL_praiseUser";
		public static final String position = "COL_position";
		public static final String objectId = "COL_objectId";
		public static final String month = "COL_month";
		public static final String timelen = "COL_timelen";
		public static final String filesize = "COL_filesize";
		public static final String shareCount = "COL_shareCount";
		public static final String commentCount = "COL_commentCount";
		/**
		 * COL_accessories is in the same position as praiseUser: it is declared and has an
		 * IDX_accessories slot, but it gets no entry in this table's colInfoMap, so a lookup for
		 * it returns null.
		 */
		public static final String accessories = "COL_accessories";
		public static final String audioUrl = "COL_audioUrl";
		public static final String auditorId = "COL_auditorId";
		public static final String hasPraised = "COL_hasPraised";
		public static final String content = "COL_content";
		public static final String createAt = "COL_createAt";
		public static final String anonymous = "COL_anonymous";
		public static final String errorCode = "COL_errorCode";
		public static final String age = "COL_age";
		public static final String category = "COL_category";
		public static final String giftId = "COL_giftId";
		public static final String linkUrl = "COL_linkUrl";
		public static final String userId = "COL_userId";
		public static final String height = "COL_height";
		public static final String mapDesc = "COL_mapDesc";
		public static final String zoomLevel = "COL_zoomLevel";
		public static final String firstPicUrl = "COL_firstPicUrl";
		public static final String displayTime = "COL_displayTime";
		public static final String firstFrameLocalUrl = "COL_firstFrameLocalUrl";
		public static final String toUserId = "COL_toUserId";
		public static final String editId = "COL_editId";
		public static final String auditTime = "COL_auditTime";
	
		public static final String TABLE_PersonalFeedItem = "PersonalFeedItem";
		public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();

		/**
		 * The slots run from IDX_id through IDX_sign. That is 44 fields: the 42 registered columns
		 * plus IDX_praiseUser and IDX_accessories. All of them start at -1.
		 */
		public static int IDX_id = -1;
		public static int IDX_type = -1;
		public static int IDX_userId = -1;
		public static int IDX_content = -1;
		public static int IDX_linkUrl = -1;
		public static int IDX_createAt = -1;
		public static int IDX_width = -1;
		public static int IDX_height = -1;
		public static int IDX_position = -1;
		public static int IDX_sendByMe = -1;
		public static int IDX_editId = -1;
		public static int IDX_mapDesc = -1;
		public static int IDX_zoomLevel = -1;
		public static int IDX_praiseUser = -1;
		public static int IDX_tid = -1;
		public static int IDX_commentCount = -1;
		public static int IDX_shareCount = -1;
		public static int IDX_filesize = -1;
		public static int IDX_ratio = -1;
		public static int IDX_timelen = -1;
		public static int IDX_month = -1;
		public static int IDX_accessories = -1;
		public static int IDX_firstPicUrl = -1;
		public static int IDX_temp = -1;
		public static int IDX_toUserId = -1;
		public static int IDX_giftId = -1;
		public static int IDX_audioUrl = -1;
		public static int IDX_topic = -1;
		public static int IDX_anonymous = -1;
		public static int IDX_status = -1;
		public static int IDX_publishType = -1;
		public static int IDX_reason = -1;
		public static int IDX_auditTime = -1;
		public static int IDX_auditorId = -1;
		public static int IDX_firstFrameLocalUrl = -1;
		public static int IDX_category = -1;
		public static int IDX_userpraise = -1;
		public static int IDX_hasPraised = -1;
		public static int IDX_displayTime = -1;
		public static int IDX_objectId = -1;
		public static int IDX_timestap = -1;
		public static int IDX_errorCode = -1;
		public static int IDX_age = -1;
		public static int IDX_sign = -1;
	}

	/**
	 * Holds its own map and slots, apart from FeedPraiseUserDef. After initialize() its map has
	 * ten entries, and its slots start with IDX_id and IDX_isRead, matching the order of its
	 * blocks in initialize().
	 */
	public static class FeedPraiseUserInfoDef {
		public static final String PrimaryKey_id = "PK_id";
		public static final String realName = "COL_realName";
		public static final String objid = "COL_objid";
		public static final String userid = "COL_userid";
		public static final String type = "COL_type";
		public static final String toUserId = "COL_toUserId";
		public static final String createAt = "COL_createAt";
		public static final String image = "COL_image";
		public static final String isRead = "COL_isRead";
		public static final String portrait = "COL_portrait";
	
		public static final String TABLE_FeedPraiseUserInfo = "FeedPraiseUserInfo";
		public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();

		public static int IDX_id = -1;
		public static int IDX_isRead = -1;
		public static int IDX_toUserId = -1;
		public static int IDX_image = -1;
		public static int IDX_userid = -1;
		public static int IDX_objid = -1;
		public static int IDX_createAt = -1;
		public static int IDX_type = -1;
		public static int IDX_realName = -1;
		public static int IDX_portrait = -1;
	}

	/**
	 * Declares 25 column constants and 25 IDX_ slots, and initialize() registers all 25. Unlike
	 * the two feed item classes, every declared column here has a ColumnInfo entry.
	 */
	public static class FeedMessageItemDef {
		public static final String PrimaryKey_id = "PK_id";
		public static final String anonymous = "COL_anonymous";
		public static final String authorId = "COL_authorId";
		public static final String authorRealName = "COL_authorRealName";
		public static final String authorUserImgUrl = "COL_authorUserImgUrl";
		public static final String toUserRealName = "COL_toUserRealName";
		public static final String toUserImgUrl = "COL_toUserImgUrl";
		public static final String userId = "COL_userId";
		public static final String msgType = "COL_msgType";
		public static final String feedId = "COL_feedId";
		public static final String feedType = "COL_feedType";
		public static final String contentImgUrl = "COL_contentImgUrl";
		public static final String contentText = "COL_contentText";
		public static final String contentAudioUrl = "COL_contentAudioUrl";
		public static final String contentAudioLen = "COL_contentAudioLen";
		public static final String commentType = "COL_commentType";
		public static final String commentContent = "COL_commentContent";
		public static final String commentAudioUrl = "COL_commentAudioUrl";
		public static final String commentAudioLen = "COL_commentAudioLen";
		public static final String auditStatus = "COL_auditStatus";
		public static final String createAt = "COL_createAt";
		public static final String auditReason = "COL_auditReason";
		public static final String isRead = "COL_isRead";
		public static final String objectId = "COL_objectId";
		public static final String toUserid = "COL_toUserid";
	
		public static final String TABLE_FeedMessageItem = "FeedMessageItem";
		public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();

		public static int IDX_id = -1;
		public static int IDX_objectId = -1;
		public static int IDX_authorId = -1;
		public static int IDX_authorRealName = -1;
		public static int IDX_authorUserImgUrl = -1;
		public static int IDX_anonymous = -1;
		public static int IDX_toUserid = -1;
		public static int IDX_toUserRealName = -1;
		public static int IDX_toUserImgUrl = -1;
		public static int IDX_userId = -1;
		public static int IDX_msgType = -1;
		public static int IDX_feedId = -1;
		public static int IDX_feedType = -1;
		public static int IDX_contentImgUrl = -1;
		public static int IDX_contentText = -1;
		public static int IDX_contentAudioUrl = -1;
		public static int IDX_contentAudioLen = -1;
		public static int IDX_commentType = -1;
		public static int IDX_commentContent = -1;
		public static int IDX_commentAudioUrl = -1;
		public static int IDX_commentAudioLen = -1;
		public static int IDX_auditStatus = -1;
		public static int IDX_auditReason = -1;
		public static int IDX_createAt = -1;
		public static int IDX_isRead = -1;
	}

	/**
	 * Same constant set as PersonalFeedItemDef, under TABLE_FeedItem. It is a separate class with
	 * its own static map and slots, and initialize() fills the two maps through separate blocks.
	 */
	public static class FeedItemDef {
		public static final String PrimaryKey_id = "PK_id";
		public static final String userpraise = "COL_userpraise";
		public static final String timestap = "COL_timestap";
		public static final String tid = "COL_tid";
		public static final String topic = "COL_topic";
		public static final String width = "COL_width";
		public static final String type = "COL_type";
		public static final String status = "COL_status";
		public static final String temp = "COL_temp";
		public static final String sign = "COL_sign";
		public static final String sendByMe = "COL_sendByMe";
		public static final String reason = "COL_reason";
		public static final String ratio = "COL_ratio";
		public static final String publishType = "COL_publishType";
		/**
		 * As in PersonalFeedItemDef, COL_praiseUser and COL_accessories here each have a slot but
		 * no ColumnInfo, so looking either name up in FeedItemDef.colInfoMap returns null.
		 */
		public static final String praiseUser = "COL_praiseUser";
		public static final String position = "COL_position";
		public static final String objectId = "COL_objectId";
		public static final String month = "COL_month";
		public static final String timelen = "COL_timelen";
		public static final String filesize = "COL_filesize";
		public static final String shareCount = "COL_shareCount";
		public static final String commentCount = "COL_commentCount";
		public static final String accessories = "COL_accessories";
		public static final String audioUrl = "COL_audioUrl";
		public static final String auditorId = "COL_auditorId";
		public static final String hasPraised = "COL_hasPraised";
		public static final String content = "COL_content";
		public static final String createAt = "COL_createAt";
		public static final String anonymous = "COL_anonymous";
		public static final String errorCode = "COL_errorCode";
		public static final String age = "COL_age";
		public static final String category = "COL_category";
		public static final String giftId = "COL_giftId";
		public static final String linkUrl = "COL_linkUrl";
		public static final String userId = "COL_userId";
		public static final String height = "COL_height";
		public static final String mapDesc = "COL_mapDesc";
		public static final String zoomLevel = "COL_zoomLevel";
		public static final String firstPicUrl = "COL_firstPicUrl";
		public static final String displayTime = "COL_displayTime";
		public static final String firstFrameLocalUrl = "COL_firstFrameLocalUrl";
		public static final String toUserId = "COL_toUserId";
		public static final String editId = "COL_editId";
		public static final String auditTime = "COL_auditTime";
	
		public static final String TABLE_FeedItem = "FeedItem";
		public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();

		public static int IDX_id = -1;
		public static int IDX_type = -1;
		public static int IDX_userId = -1;
		public static int IDX_content = -1;
		public static int IDX_linkUrl = -1;
		public static int IDX_createAt = -1;
		public static int IDX_width = -1;
		public static int IDX_height = -1;
		public static int IDX_position = -1;
		public static int IDX_sendByMe = -1;
		public static int IDX_editId = -1;
		public static int IDX_mapDesc = -1;
		public static int IDX_zoomLevel = -1;
		public static int IDX_praiseUser = -1;
		public static int IDX_tid = -1;
		public static int IDX_commentCount = -1;
		public static int IDX_shareCount = -1;
		public static int IDX_filesize = -1;
		public static int IDX_ratio = -1;
		public static int IDX_timelen = -1;
		public static int IDX_month = -1;
		public static int IDX_accessories = -1;
		public static int IDX_firstPicUrl = -1;
		public static int IDX_temp = -1;
		public static int IDX_toUserId = -1;
		public static int IDX_giftId = -1;
		public static int IDX_audioUrl = -1;
		public static int IDX_topic = -1;
		public static int IDX_anonymous = -1;
		public static int IDX_status = -1;
		public static int IDX_publishType = -1;
		public static int IDX_reason = -1;
		public static int IDX_auditTime = -1;
		public static int IDX_auditorId = -1;
		public static int IDX_firstFrameLocalUrl = -1;
		public static int IDX_category = -1;
		public static int IDX_userpraise = -1;
		public static int IDX_hasPraised = -1;
		public static int IDX_displayTime = -1;
		public static int IDX_objectId = -1;
		public static int IDX_timestap = -1;
		public static int IDX_errorCode = -1;
		public static int IDX_age = -1;
		public static int IDX_sign = -1;
	}

	/**
	 * The key constant is PrimaryKey_commentId, and its slot is IDX_commentId rather than IDX_id.
	 * primarykeytables.get("FeedCommentInfo") returns "PK_commentId".
	 */
	public static class FeedCommentInfoDef {
		public static final String PrimaryKey_commentId = "PK_commentId";
		public static final String userid = "COL_userid";
		public static final String toUserid = "COL_toUserid";
		public static final String realName = "COL_realName";
		public static final String toUserRealName = "COL_toUserRealName";
		public static final String userImgUrl = "COL_userImgUrl";
		public static final String contentImgUrl = "COL_contentImgUrl";
		public static final String feedId = "COL_feedId";
		public static final String contentType = "COL_contentType";
		public static final String content = "COL_content";
		public static final String isRead = "COL_isRead";
		public static final String commentType = "COL_commentType";
		public static final String isProvider = "COL_isProvider";
		public static final String timeLen = "COL_timeLen";
		public static final String createAt = "COL_createAt";
		public static final String objectId = "COL_objectId";
		public static final String tid = "COL_tid";
	
		public static final String TABLE_FeedCommentInfo = "FeedCommentInfo";
		public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();

		public static int IDX_commentId = -1;
		public static int IDX_objectId = -1;
		public static int IDX_tid = -1;
		public static int IDX_userid = -1;
		public static int IDX_toUserid = -1;
		public static int IDX_realName = -1;
		public static int IDX_toUserRealName = -1;
		public static int IDX_userImgUrl = -1;
		public static int IDX_contentImgUrl = -1;
		public static int IDX_isRead = -1;
		public static int IDX_commentType = -1;
		public static int IDX_content = -1;
		public static int IDX_createAt = -1;
		public static int IDX_contentType = -1;
		public static int IDX_isProvider = -1;
		public static int IDX_timeLen = -1;
		public static int IDX_feedId = -1;
	}

	/**
	 * Identical in shape to FeedCommentInfoDef, with 17 constants and 17 slots, but a separate
	 * table name, map and set of slots, so the two tables are tracked independently.
	 */
	public static class FeedCommentDef {
		public static final String PrimaryKey_commentId = "PK_commentId";
		public static final String userid = "COL_userid";
		public static final String toUserid = "COL_toUserid";
		public static final String realName = "COL_realName";
		public static final String toUserRealName = "COL_toUserRealName";
		public static final String userImgUrl = "COL_userImgUrl";
		public static final String contentImgUrl = "COL_contentImgUrl";
		public static final String feedId = "COL_feedId";
		public static final String contentType = "COL_contentType";
		public static final String content = "COL_content";
		public static final String isRead = "COL_isRead";
		public static final String commentType = "COL_commentType";
		public static final String isProvider = "COL_isProvider";
		public static final String timeLen = "COL_timeLen";
		public static final String createAt = "COL_createAt";
		public static final String objectId = "COL_objectId";
		public static final String tid = "COL_tid";
	
		public static final String TABLE_FeedComment = "FeedComment";
		public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();

		public static int IDX_commentId = -1;
		public static int IDX_objectId = -1;
		public static int IDX_tid = -1;
		public static int IDX_userid = -1;
		public static int IDX_toUserid = -1;
		public static int IDX_realName = -1;
		public static int IDX_toUserRealName = -1;
		public static int IDX_userImgUrl = -1;
		public static int IDX_contentImgUrl = -1;
		public static int IDX_isRead = -1;
		public static int IDX_commentType = -1;
		public static int IDX_content = -1;
		public static int IDX_createAt = -1;
		public static int IDX_contentType = -1;
		public static int IDX_isProvider = -1;
		public static int IDX_timeLen = -1;
		public static int IDX_feedId = -1;
	}

    /**
     * Here the column constants come before colInfoMap and PrimaryKey_id, the reverse of the
     * classes above. The order makes no difference, because the strings are compile-time constants
     * and the map is created as soon as the class loads. It has nine slots, one per registered
     * column.
     */
    public static class LeChatSessionDef {
        public static final String TABLE_LeChatSession = "LeChatSession";
        /**"传递设备方或属主用户方的user id"*/
        public static final String to = "COL_to";
        /**"由属主用户或传递设备方发出消息的user id"*/
        public static final String from = "COL_from";
        /**"会话发起者是否是匿名的"*/
        public static final String anonymous = "COL_anonymous";
        /**"会话内最新一条的消息id"*/
        public static final String lastMsgId = "COL_lastMsgId";
        /**"输入状态标识"*/
        public static final String inputStatus = "COL_inputStatus";
        /**"草稿"*/
        public static final String draft = "COL_draft";
        /**"最近发送消息时间 "*/
        public static final String latestChatTime = "COL_latestChatTime";
        /**"协议版本"*/
        public static final String protoLevel = "COL_protoLevel";

        public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();
        public static final String PrimaryKey_id = "PK_id";
        public static int IDX_id = -1;
        public static int IDX_inputStatus = -1;
        public static int IDX_lastMsgId = -1;
        public static int IDX_latestChatTime = -1;
        public static int IDX_draft = -1;
        public static int IDX_from = -1;
        public static int IDX_to = -1;
        public static int IDX_protoLevel = -1;
        public static int IDX_anonymous = -1;
    }

    /**
     * Each of its 41 IDX_ slots matches a column registered in initialize(), from IDX_id through
     * IDX_matchingState, so for this table the map and the slots cover the same column set.
     */
    public static class LeChatInfoDef {
        public static final String TABLE_LeChatInfo = "LeChatInfo";
        /**"会话id"*/
        public static final String engineId = "COL_engineId";
        /**"传递设备方或属主用户方的user id"*/
        public static final String to = "COL_to";
        /**"由属主用户或传递设备方发出消息的user id"*/
        public static final String from = "COL_from";
        /**"该条消息是否已读"*/
        public static final String isRead = "COL_isRead";
        /**"语音消息是否已播放过"*/
        public static final String isPlay = "COL_isPlay";
        /**"消息的发送状态"*/
        public static final String msgStatus = "COL_msgStatus";
        /**"创建消息的时间"*/
        public static final String createAt = "COL_createAt";
        /**"本地消息戳时间戳"*/
        public static final String localmsgtime = "COL_localmsgtime";
        /**"服务器消息戳时间戳"*/
        public static final String remotemsgtime = "COL_remotemsgtime";
        /**"消息类型"*/
        public static final String type = "COL_type";
        /**"聊天消息内容"*/
        public static final String content = "COL_content";
        /**"会话发起者是否为匿名的"*/
        public static final String anonymous = "COL_anonymous";
        /**"语音文件时间长度"*/
        public static final String timeLen = "COL_timeLen";
        /**"语音文件本地路径"*/
        public static final String storedURL = "COL_storedURL";
        /**"语音文件的网络路径"*/
        public static final String netURL = "COL_netURL";
        /**"图片小图本地路径"*/
        public static final String imageLocalUrl = "COL_imageLocalUrl";
        /**"图片小图网络路径"*/
        public static final String imageNetUrl = "COL_imageNetUrl";
        /**"语音播放速率"*/
        public static final String mediaRate = "COL_mediaRate";
        /**"语音播放音量"*/
        public static final String ration = "COL_ration";
        /**
         * COL_oriention is registered as INTEGER under exactly this spelling; any code that builds
         * the key by hand has to use the same letters to find the entry.
         */
        public static final String oriention = "COL_oriention";
        /**"综合得分"*/
        public static final String score = "COL_score";
        public static final String score1 = "COL_score1";
        public static final String score2 = "COL_score2";
        public static final String score3 = "COL_score3";
        /**"订单ID"*/
        public static final String orderId = "COL_orderId";
        /**"评价状态"*/
        public static final String cmtStatus = "COL_cmtStatus";
        /**"有效单无效单标识"*/
        public static final String inValid = "COL_inValid";
        /**"订单类型"*/
        public static final String orderType = "COL_orderType";
        /**"订单天数"*/
        public static final String orderDays = "COL_orderDays";
        /**
         * COL_invitationId is text, unlike the bigint COL_orderId and COL_giftId next to it, so
         * the invitation reference is held as a string.
         */
        public static final String invitationId = "COL_invitationId";
        /**"礼物ID"*/
        public static final String giftId = "COL_giftId";
        /**"件数"*/
        public static final String count = "COL_count";
        /**"礼物类型"*/
        public static final String giftType = "COL_giftType";
        /**"礼物名"*/
        public static final String giftName = "COL_giftName";
        /**"骰子数"*/
        public static final String diceNum = "COL_diceNum";
        /**"标题"*/
        public static final String title = "COL_title";
        /**"是否有条数限制"*/
        public static final String chatlimit = "COL_chatlimit";
        /**"推荐说内容"*/
        public static final String feedContent = "COL_feedContent";
        /**"推荐说id"*/
        public static final String feedId = "COL_feedId";
        /**"配对状态"*/
        public static final String matchingState = "COL_matchingState";

        public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();
        public static final String PrimaryKey_id = "PK_id";
        public static int IDX_id = -1;
        public static int IDX_engineId = -1;
        public static int IDX_createAt = -1;
        public static int IDX_localmsgtime = -1;
        public static int IDX_remotemsgtime = -1;
        public static int IDX_type = -1;
        public static int IDX_from = -1;
        public static int IDX_to = -1;
        public static int IDX_isRead = -1;
        public static int IDX_isPlay = -1;
        public static int IDX_msgStatus = -1;
        public static int IDX_content = -1;
        public static int IDX_anonymous = -1;
        public static int IDX_timeLen = -1;
        public static int IDX_storedURL = -1;
        public static int IDX_netURL = -1;
        public static int IDX_imageLocalUrl = -1;
        public static int IDX_imageNetUrl = -1;
        public static int IDX_mediaRate = -1;
        public static int IDX_ration = -1;
        public static int IDX_oriention = -1;
        public static int IDX_score = -1;
        public static int IDX_score1 = -1;
        public static int IDX_score2 = -1;
        public static int IDX_score3 = -1;
        public static int IDX_orderId = -1;
        public static int IDX_cmtStatus = -1;
        public static int IDX_inValid = -1;
        public static int IDX_orderType = -1;
        public static int IDX_orderDays = -1;
        public static int IDX_invitationId = -1;
        public static int IDX_giftId = -1;
        public static int IDX_count = -1;
        public static int IDX_giftType = -1;
        public static int IDX_giftName = -1;
        public static int IDX_diceNum = -1;
        public static int IDX_title = -1;
        public static int IDX_chatlimit = -1;
        public static int IDX_feedContent = -1;
        public static int IDX_feedId = -1;
        public static int IDX_matchingState = -1;
    }

    /**
     * PrimaryKey_id is "PK_id", so primarykeytables.get("UserAuth") returns "PK_id". Its ten slots
     * follow the registration order, starting with IDX_id and then IDX_passport.
     */
    public static class UserAuthDef {
        public static final String TABLE_UserAuth = "UserAuth";
        /**"会话token"*/
        public static final String token = "COL_token";
        /**"登录类型"*/
        public static final String loginType = "COL_loginType";
        /**"passport"*/
        public static final String passport = "COL_passport";
        /**"登录密码"*/
        public static final String passwd = "COL_passwd";
        /**"钱包币数"*/
        public static final String balance = "COL_balance";
        /**"提现币数"*/
        public static final String balanceWithDraw = "COL_balanceWithDraw";
        /**"IM token"*/
        public static final String imToken = "COL_imToken";
        /**"聊天登录账号"*/
        public static final String account = "COL_account";
        /**"IM备份token"*/
        public static final String imToken2 = "COL_imToken2";

        public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();
        public static final String PrimaryKey_id = "PK_id";
        public static int IDX_id = -1;
        public static int IDX_passport = -1;
        public static int IDX_token = -1;
        public static int IDX_loginType = -1;
        public static int IDX_passwd = -1;
        public static int IDX_balance = -1;
        public static int IDX_balanceWithDraw = -1;
        public static int IDX_imToken = -1;
        public static int IDX_account = -1;
        public static int IDX_imToken2 = -1;
    }

    /**
     * The PrimaryKey_id constant here names the INTEGER key, the only INTEGER key among the 40
     * tables. The ten slots run from IDX_id to IDX_newbieFuncGuideMine.
     */
    public static class ReservedInfoDef {
        public static final String TABLE_ReservedInfo = "ReservedInfo";
        /**"tmp user"*/
        public static final String username = "COL_username";
        /**"tmp passwd"*/
        public static final String pwd = "COL_pwd";
        /**"游客体验的状况"*/
        public static final String touristMsg = "COL_touristMsg";
        /**"游客体验开启"*/
        public static final String startGuide = "COL_startGuide";
        /**
         * The five newbieFuncGuide columns are all INTEGER in initialize(), each with its own
         * slot. They are registered in the order Seek, Discover, Ouyu, Feed, Mine.
         */
        public static final String newbieFuncGuideSeek = "COL_newbieFuncGuideSeek";
        public static final String newbieFuncGuideDiscover = "COL_newbieFuncGuideDiscover";
        public static final String newbieFuncGuideOuyu = "COL_newbieFuncGuideOuyu";
        public static final String newbieFuncGuideFeed = "COL_newbieFuncGuideFeed";
        public static final String newbieFuncGuideMine = "COL_newbieFuncGuideMine";

        public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();
        public static final String PrimaryKey_id = "PK_id";
        public static int IDX_id = -1;
        public static int IDX_username = -1;
        public static int IDX_pwd = -1;
        public static int IDX_touristMsg = -1;
        public static int IDX_startGuide = -1;
        public static int IDX_newbieFuncGuideSeek = -1;
        public static int IDX_newbieFuncGuideDiscover = -1;
        public static int IDX_newbieFuncGuideOuyu = -1;
        public static int IDX_newbieFuncGuideFeed = -1;
        public static int IDX_newbieFuncGuideMine = -1;
    }

    /**
     * Nineteen slots, IDX_id through IDX_recvMsgTs, one for each column registered in
     * initialize().
     */
    public static class OwnerPreferenceDef {
        public static final String TABLE_OwnerPreference = "OwnerPreference";
        /**"免费体验的设置时间戳"*/
        public static final String freeTrialTimeStamp = "COL_freeTrialTimeStamp";
        /**"免费体验时的偏性别设置"*/
        public static final String preferedGender = "COL_preferedGender";
        /**
         * COL_picIntentType, COL_endorsementDate and COL_commentDate are all INTEGER in
         * initialize().
         */
        public static final String picIntentType = "COL_picIntentType";
        public static final String endorsementDate = "COL_endorsementDate";
        public static final String commentDate = "COL_commentDate";
        /**"聊天背景颜色索引"*/
        public static final String conversationBG = "COL_conversationBG";
        /**"免费体验剩余的次数"*/
        public static final String freeTrialTimes = "COL_freeTrialTimes";
        /**"聊天的输入类型"*/
        public static final String inputType = "COL_inputType";
        /**"是否接收新的推送"*/
        public static final String recvNews = "COL_recvNews";
        /**"是否显示新消息通知"*/
        public static final String newsOnNotification = "COL_newsOnNotification";
        /**
         * COL_newsBing and COL_newsViberate are INTEGER like the other notification switches;
         * their names are used as they stand in both the constant and the map key.
         */
        public static final String newsBing = "COL_newsBing";
        public static final String newsViberate = "COL_newsViberate";
        /**"是否接收服务提供者新消息通知"*/
        public static final String recvProvidersNews = "COL_recvProvidersNews";
        /**"是否接收客户新消息通知"*/
        public static final String recvCustomerNews = "COL_recvCustomerNews";
        /**"是否接收看了我的通知"*/
        public static final String recvVisitProfile = "COL_recvVisitProfile";
        /**"1秒匹配的开关"*/
        public static final String randomChatAvailable = "COL_randomChatAvailable";
        /**"是否第一次开启1秒匹配弹出提示"*/
        public static final String fisrtRandomChatOpenHint = "COL_fisrtRandomChatOpenHint";
        /**
         * COL_recvMsgTs is one of only two bigint columns in OwnerPreference; the other is
         * COL_freeTrialTimeStamp.
         */
        public static final String recvMsgTs = "COL_recvMsgTs";

        public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();
        public static final String PrimaryKey_id = "PK_id";
        public static int IDX_id = -1;
        public static int IDX_freeTrialTimeStamp = -1;
        public static int IDX_preferedGender = -1;
        public static int IDX_picIntentType = -1;
        public static int IDX_endorsementDate = -1;
        public static int IDX_commentDate = -1;
        public static int IDX_conversationBG = -1;
        public static int IDX_freeTrialTimes = -1;
        public static int IDX_inputType = -1;
        public static int IDX_recvNews = -1;
        public static int IDX_newsOnNotification = -1;
        public static int IDX_newsBing = -1;
        public static int IDX_newsViberate = -1;
        public static int IDX_recvProvidersNews = -1;
        public static int IDX_recvCustomerNews = -1;
        public static int IDX_recvVisitProfile = -1;
        public static int IDX_randomChatAvailable = -1;
        public static int IDX_fisrtRandomChatOpenHint = -1;
        public static int IDX_recvMsgTs = -1;
    }

    /**
     * Two slots, IDX_friendId and IDX_ts. The key constant is PrimaryKey_friendId, matching
     * "PK_friendId" in primarykeytables.
     */
    public static class GreetingDef {
        public static final String TABLE_Greeting = "Greeting";
        public static final String ts = "COL_ts";

        public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();
        public static final String PrimaryKey_friendId = "PK_friendId";
        public static int IDX_friendId = -1;
        public static int IDX_ts = -1;
    }

    /**
     * The key slot is IDX_ffId for "PK_ffId", and IDX_id is the slot for the separate "COL_id"
     * column. The two must not be confused when reading a row.
     */
    public static class FilteredFriendDef {
        public static final String TABLE_FilteredFriend = "FilteredFriend";
        /**"用户id"*/
        public static final String id = "COL_id";
        /**"筛选好友属于哪个列表"*/
        public static final String groupName = "COL_groupName";
        /**"名单里用户的序号"*/
        public static final String seq = "COL_seq";
        /**"用户的性别"*/
        public static final String gender = "COL_gender";
        /**"描述"*/
        public static final String desc = "COL_desc";

        public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();
        public static final String PrimaryKey_ffId = "PK_ffId";
        public static int IDX_ffId = -1;
        public static int IDX_id = -1;
        public static int IDX_gender = -1;
        public static int IDX_seq = -1;
        public static int IDX_groupName = -1;
        public static int IDX_desc = -1;
    }

    /**
     * Three slots. COL_topicType is INTEGER and COL_topic is text in initialize().
     */
    public static class FastOrderTopicDef {
        public static final String TABLE_FastOrderTopic = "FastOrderTopic";
        public static final String topicType = "COL_topicType";
        /**"话题名称"*/
        public static final String topic = "COL_topic";

        public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();
        public static final String PrimaryKey_id = "PK_id";
        public static int IDX_id = -1;
        public static int IDX_topicType = -1;
        public static int IDX_topic = -1;
    }

    /**
     * The key slot is IDX_listName, for the text "PK_listName", so each list name identifies one
     * DataStamp row.
     */
    public static class DataStampDef {
        public static final String TABLE_DataStamp = "DataStamp";
        /**"create stamp"*/
        public static final String createAt = "COL_createAt";
        public static final String updateAt = "COL_updateAt";
        /**"满足条件的数量"*/
        public static final String count = "COL_count";
        /**"查询条件"*/
        public static final String where = "COL_where";
        /**
         * COL_orderby and COL_where are plain text columns; initialize() registers both as
         * varchar(255).
         */
        public static final String orderby = "COL_orderby";

        public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();
        public static final String PrimaryKey_listName = "PK_listName";
        public static int IDX_listName = -1;
        public static int IDX_createAt = -1;
        public static int IDX_updateAt = -1;
        public static int IDX_count = -1;
        public static int IDX_where = -1;
        public static int IDX_orderby = -1;
    }

    /**
     * Same constants and slots as AnonymousInitialDef, but a separate class with its own map,
     * registered under the table name "AnonymousOpponent".
     */
    public static class AnonymousOpponentDef {
        public static final String TABLE_AnonymousOpponent = "AnonymousOpponent";
        /**"用户昵称"*/
        public static final String name = "COL_name";
        public static final String portraitUrl = "COL_portraitUrl";

        public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();
        public static final String PrimaryKey_id = "PK_id";
        public static int IDX_id = -1;
        public static int IDX_name = -1;
        public static int IDX_portraitUrl = -1;
    }

    /**
     * Three slots: IDX_id, IDX_name and IDX_portraitUrl. initialize() registers the matching three
     * columns.
     */
    public static class AnonymousInitialDef {
        public static final String TABLE_AnonymousInitial = "AnonymousInitial";
        /**"用户昵称"*/
        public static final String name = "COL_name";
        public static final String portraitUrl = "COL_portraitUrl";

        public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();
        public static final String PrimaryKey_id = "PK_id";
        public static int IDX_id = -1;
        public static int IDX_name = -1;
        public static int IDX_portraitUrl = -1;
    }

    /**
     * The key slot is IDX_taskId, for "PK_taskId". The six slots match the six registered columns.
     */
    public static class TaskItemDef {
        public static final String TABLE_TaskItem = "TaskItem";
        /**"任务名称"*/
        public static final String taskName = "COL_taskName";
        /**"奖励站位"*/
        public static final String taskReward = "COL_taskReward";
        /**"描述"*/
        public static final String taskDesc = "COL_taskDesc";
        /**"是否完成"*/
        public static final String finish = "COL_finish";
        /**"任务分类"*/
        public static final String type = "COL_type";

        public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();
        public static final String PrimaryKey_taskId = "PK_taskId";
        public static int IDX_taskId = -1;
        public static int IDX_taskName = -1;
        public static int IDX_taskReward = -1;
        public static int IDX_taskDesc = -1;
        public static int IDX_finish = -1;
        public static int IDX_type = -1;
    }

    /**
     * The key slot is IDX_picId, for "PK_picId". COL_index here is INTEGER, unlike GiftItem's
     * float COL_index.
     */
    public static class PicWallItemDef {
        public static final String TABLE_PicWallItem = "PicWallItem";
        /**"图片类型"*/
        public static final String type = "COL_type";
        /**"图片地址"*/
        public static final String picUrl = "COL_picUrl";
        /**"图片上传者"*/
        public static final String userId = "COL_userId";
        /**"创建日期"*/
        public static final String createAt = "COL_createAt";
        /**"图片序号"*/
        public static final String index = "COL_index";

        public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();
        public static final String PrimaryKey_picId = "PK_picId";
        public static int IDX_picId = -1;
        public static int IDX_type = -1;
        public static int IDX_picUrl = -1;
        public static int IDX_userId = -1;
        public static int IDX_createAt = -1;
        public static int IDX_index = -1;
    }
// @formatter:off
	public static class PaidOrderItemDef {
		/**
		 * Seventeen constants and seventeen slots, all matched by blocks in initialize(). The
		 * slots follow the registration order, starting with IDX_Id.
		 */
		public static final String TABLE_PaidOrderItem = "PaidOrderItem";
		public static final String PrimaryKey_Id = "PK_Id";
		public static final String OrderState = "COL_OrderState";
		public static final String OrderType = "COL_OrderType";
		public static final String OrderStartTime = "COL_OrderStartTime";
		public static final String OrderLastTime = "COL_OrderLastTime";
		public static final String OrderCreateTime = "COL_OrderCreateTime";
		public static final String hasComment = "COL_hasComment";
		public static final String reportValid = "COL_reportValid";
		public static final String needComment = "COL_needComment";
		public static final String orderLoverId = "COL_orderLoverId";		
		public static final String dueEndTime = "COL_dueEndTime";
		public static final String dueStartTime = "COL_dueStartTime";
		public static final String endTime = "COL_endTime";
		public static final String creatorId = "COL_creatorId";
		public static final String preOrderId = "COL_preOrderId";
		public static final String anonymousOrder = "COL_anonymousOrder";
		public static final String anonymousTopic = "COL_anonymousTopic";
		
		public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String,ColumnInfo>();
		public static int IDX_Id = -1;
		public static int IDX_OrderStartTime = -1;
		public static int IDX_OrderLastTime = -1;
		public static int IDX_OrderState = -1;
		public static int IDX_OrderCreateTime = -1;
		public static int IDX_hasComment = -1;
		public static int IDX_reportValid = -1;
		public static int IDX_needComment = -1;
		public static int IDX_orderLoverId = -1;
		public static int IDX_OrderType = -1;
		public static int IDX_dueEndTime = -1;
		public static int IDX_dueStartTime = -1;
		public static int IDX_endTime = -1;
		public static int IDX_creatorId = -1;
		public static int IDX_preOrderId = -1;
		public static int IDX_anonymousOrder = -1;
		public static int IDX_anonymousTopic = -1;		
	}
	
	/**
	 * Same column constants as FriendItemDef, with its own map and slots under TABLE_OwnerInfo.
	 * The slot list holds 47 fields: the 44 registered columns plus IDX_pics, IDX_memberShip and
	 * IDX_authen.
	 */
	public static class OwnerInfoDef {
		public static final String TABLE_OwnerInfo = "OwnerInfo";
		public static final String PrimaryKey_id = "PK_id";
		public static final String ProviderType = "COL_ProviderType";
		public static final String PortraitUrl = "COL_PortraitUrl";
		public static final String Sign = "COL_Sign";
		public static final String Name = "COL_Name";
		public static final String Gender = "COL_Gender";
		public static final String EmotionState = "COL_EmotionState";
		public static final String Birthday = "COL_Birthday";
		public static final String Profession = "COL_Profession";
		public static final String School = "COL_School";
		public static final String Company = "COL_Company";
		public static final String City = "COL_City";
		public static final String FavoriteMovie = "COL_FavoriteMovie";
		public static final String FavoriteColor = "COL_FavoriteColor";
		public static final String FavoriteAnimal = "COL_FavoriteAnimal";
		public static final String FavoriteFood = "COL_FavoriteFood";
		public static final String Speciality = "COL_Speciality";
		public static final String Tag = "COL_Tag";
		public static final String Age = "COL_Age";
		public static final String Favor = "COL_Favor";
		public static final String ProviderLevel = "COL_ProviderLevel";
		public static final String ProviderScore = "COL_ProviderScore";
		public static final String Price = "COL_Price";
		public static final String Estimate = "COL_Estimate";
		public static final String Fake = "COL_Fake";
		public static final String constellation = "COL_constellation";
		public static final String favoriteTopic = "COL_favoriteTopic";
		public static final String orderCount = "COL_orderCount";
		public static final String commentCount = "COL_commentCount";
		public static final String serviceStatus = "COL_serviceStatus";
		public static final String isProvider = "COL_isProvider";
		public static final String introduce = "COL_introduce";
		public static final String PhoneNo = "COL_PhoneNo";
		public static final String voicemsg = "COL_voicemsg";
		public static final String repeatedUser = "COL_repeatedUser";
		/**
		 * COL_pics, and likewise COL_memberShip and COL_authen below, have constants and slots but
		 * no ColumnInfo in OwnerInfoDef.colInfoMap after initialize(), so lookups for them return
		 * null.
		 */
		public static final String pics = "COL_pics";
		public static final String hourPrice = "COL_hourPrice";
		public static final String audioPrice = "COL_audioPrice";
		public static final String professional = "COL_professional";
		public static final String userScore = "COL_userScore";
		public static final String speedStarNumber = "COL_speedStarNumber";
		public static final String topicStarNumber = "COL_topicStarNumber";
		public static final String voiceStarNumber = "COL_voiceStarNumber";
		
		public static final String payClazz = "COL_payClazz";
		public static final String memberShip = "COL_memberShip";
		public static final String authen = "COL_authen";
		public static final String invitationCode = "COL_invitationCode";
		
		public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String,ColumnInfo>();
		public static int IDX_id = -1;
		public static int IDX_Name = -1;
		public static int IDX_PortraitUrl = -1;
		public static int IDX_Gender = -1;
		public static int IDX_Birthday = -1;
		public static int IDX_EmotionState = -1;
		public static int IDX_Profession = -1;
		public static int IDX_School = -1;
		public static int IDX_Company = -1;
		public static int IDX_City = -1;
		public static int IDX_FavoriteMovie = -1;
		public static int IDX_FavoriteColor = -1;
		public static int IDX_FavoriteAnimal = -1;
		public static int IDX_FavoriteFood = -1;
		public static int IDX_Favor = -1;
		public static int IDX_Speciality = -1;
		public static int IDX_Sign = -1;
		public static int IDX_Price = -1;
		public static int IDX_Estimate = -1;
		public static int IDX_Tag = -1;
		public static int IDX_Age = -1;
		public static int IDX_orderCount = -1;
		public static int IDX_commentCount = -1;
		public static int IDX_Fake = -1;
		public static int IDX_serviceStatus = -1;
		public static int IDX_constellation = -1;
		public static int IDX_favoriteTopic = -1;
		public static int IDX_isProvider = -1;
		public static int IDX_introduce = -1;
		public static int IDX_ProviderLevel = -1;
		public static int IDX_ProviderScore = -1;
		public static int IDX_ProviderType = -1;
		public static int IDX_PhoneNo = -1;
		public static int IDX_voicemsg = -1;
		public static int IDX_repeatedUser = -1;
		public static int IDX_pics = -1;
		public static int IDX_hourPrice = -1;
		public static int IDX_userScore = -1;
		public static int IDX_speedStarNumber = -1;
		public static int IDX_topicStarNumber = -1;
		public static int IDX_voiceStarNumber = -1;
		public static int IDX_payClazz = -1;
		public static int IDX_audioPrice = -1;
		public static int IDX_professional = -1;
		public static int IDX_memberShip = -1;
		public static int IDX_authen = -1;
		public static int IDX_invitationCode = -1;
		
	}

	
	/**
	 * Seven constants and seven slots, all registered. The read constant is named Read and maps to
	 * "COL_Read", so its slot is IDX_Read.
	 */
	public static class MessageItemDef {
		public static final String TABLE_MessageItem = "MessageItem";
		public static final String PrimaryKey_id = "PK_id";
		public static final String messageType = "COL_messageType";
		public static final String messageTime = "COL_messageTime";
		public static final String messageContent = "COL_messageContent";
		public static final String bannerUrl = "COL_bannerUrl";
		public static final String Read = "COL_Read";
		public static final String userId = "COL_userId";
		
		public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String,ColumnInfo>();
		public static int IDX_id = -1;
		public static int IDX_messageType = -1;
		public static int IDX_messageTime = -1;
		public static int IDX_messageContent = -1;
		public static int IDX_bannerUrl = -1;
		public static int IDX_Read = -1;
		public static int IDX_userId = -1;
	}
	
	
	/**
	 * Keyed by "PK_uid" with slot IDX_uid. Its three slots match the three registered columns.
	 */
	public static class MemberShipDataDef {
		public static final String TABLE_MemberShipData = "MemberShipData";
		public static final String PrimaryKey_uid = "PK_uid";
		public static final String valid = "COL_valid";
		public static final String repeat = "COL_repeat";
		
		public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String,ColumnInfo>();
		public static int IDX_uid = -1;
		public static int IDX_valid = -1;
		public static int IDX_repeat = -1;
		
	}
	
	
	/**
	 * Only a key constant and one slot, IDX_label. The map for this table holds a single entry
	 * after initialize().
	 */
	public static class InputLabelsDef {
		public static final String TABLE_InputLabels = "InputLabels";
		public static final String PrimaryKey_label = "PK_label";
		
		public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String,ColumnInfo>();
		public static int IDX_label = -1;
		
	}
	
	/**
	 * Seven constants and seven slots, all registered. The index constant maps to "COL_index",
	 * which is float for this table.
	 */
	public static class GiftItemDef {
		public static final String TABLE_GiftItem = "GiftItem";
		public static final String PrimaryKey_id = "PK_id";
		public static final String name = "COL_name";
		public static final String picUrl = "COL_picUrl";
		public static final String price = "COL_price";
		public static final String type = "COL_type";
		public static final String index = "COL_index";
		public static final String effect = "COL_effect";
		
		public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String,ColumnInfo>();
		public static int IDX_id = -1;
		public static int IDX_name = -1;
		public static int IDX_picUrl = -1;
		public static int IDX_price = -1;
		public static int IDX_type = -1;
		public static int IDX_index = -1;
		public static int IDX_effect = -1;
		
	}
	
	
	/**
	 * Constants and slots match OwnerInfoDef name for name, but live in a separate class with its
	 * own map. initialize() registers 44 of the 47 columns named here.
	 */
	public static class FriendItemDef {
		public static final String TABLE_FriendItem = "FriendItem";
		public static final String PrimaryKey_id = "PK_id";
		public static final String PortraitUrl = "COL_PortraitUrl";
		public static final String Sign = "COL_Sign";
		public static final String Name = "COL_Name";
		public static final String Gender = "COL_Gender";
		public static final String EmotionState = "COL_EmotionState";
		public static final String Birthday = "COL_Birthday";
		public static final String Profession = "COL_Profession";
		public static final String School = "COL_School";
		public static final String Company = "COL_Company";
		public static final String City = "COL_City";
		public static final String FavoriteMovie = "COL_FavoriteMovie";
		public static final String FavoriteColor = "COL_FavoriteColor";
		public static final String FavoriteAnimal = "COL_FavoriteAnimal";
		public static final String FavoriteFood = "COL_FavoriteFood";
		public static final String Speciality = "COL_Speciality";
		public static final String Tag = "COL_Tag";
		public static final String Age = "COL_Age";
		public static final String Favor = "COL_Favor";
		public static final String Price = "COL_Price";
		public static final String Estimate = "COL_Estimate";
		public static final String orderCount = "COL_orderCount";
		public static final String commentCount = "COL_commentCount";
		public static final String serviceStatus = "COL_serviceStatus";
		public static final String isProvider = "COL_isProvider";
		public static final String introduce = "COL_introduce";
		public static final String ProviderLevel = "COL_ProviderLevel";
		public static final String ProviderScore = "COL_ProviderScore";
		public static final String ProviderType = "COL_ProviderType";
		public static final String PhoneNo = "COL_PhoneNo";
		public static final String voicemsg = "COL_voicemsg";
		public static final String Fake = "COL_Fake";
		public static final String constellation = "COL_constellation";
		public static final String favoriteTopic = "COL_favoriteTopic";
		public static final String repeatedUser = "COL_repeatedUser";
		/**
		 * COL_pics, COL_memberShip and COL_authen have no block in initialize(), so
		 * FriendItemDef.colInfoMap.get on any of them returns null.
		 */
		public static final String pics = "COL_pics";
		public static final String hourPrice = "COL_hourPrice";
		public static final String audioPrice = "COL_audioPrice";
		public static final String professional = "COL_professional";
		public static final String userScore = "COL_userScore";
		public static final String speedStarNumber = "COL_speedStarNumber";
		public static final String topicStarNumber = "COL_topicStarNumber";
		public static final String voiceStarNumber = "COL_voiceStarNumber";
		
		public static final String payClazz = "COL_payClazz";
		public static final String memberShip = "COL_memberShip";
		public static final String authen = "COL_authen";
		
		public static final String invitationCode = "COL_invitationCode";
		
		public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String,ColumnInfo>();
		public static int IDX_id = -1;
		public static int IDX_Name = -1;
		public static int IDX_PortraitUrl = -1;
		public static int IDX_Gender = -1;
		public static int IDX_Birthday = -1;
		public static int IDX_EmotionState = -1;
		public static int IDX_Profession = -1;
		public static int IDX_School = -1;
		public static int IDX_Company = -1;
		public static int IDX_City = -1;
		public static int IDX_FavoriteMovie = -1;
		public static int IDX_FavoriteColor = -1;
		public static int IDX_FavoriteAnimal = -1;
		public static int IDX_FavoriteFood = -1;
		public static int IDX_Favor = -1;
		public static int IDX_Speciality = -1;
		public static int IDX_Sign = -1;
		public static int IDX_Price = -1;
		public static int IDX_Estimate = -1;
		public static int IDX_Tag = -1;
		public static int IDX_Age = -1;
		public static int IDX_orderCount = -1;
		public static int IDX_commentCount = -1;
		public static int IDX_Fake = -1;
		public static int IDX_serviceStatus = -1;
		public static int IDX_constellation = -1;
		public static int IDX_favoriteTopic = -1;
		public static int IDX_isProvider = -1;
		public static int IDX_introduce = -1;
		public static int IDX_ProviderLevel = -1;
		public static int IDX_ProviderScore = -1;
		public static int IDX_ProviderType = -1;
		public static int IDX_PhoneNo = -1;
		public static int IDX_voicemsg = -1;
		public static int IDX_repeatedUser = -1;
		public static int IDX_pics = -1;
		public static int IDX_hourPrice = -1;
		public static int IDX_userScore = -1;
		public static int IDX_speedStarNumber = -1;
		public static int IDX_topicStarNumber = -1;
		public static int IDX_voiceStarNumber = -1;
		public static int IDX_payClazz = -1;
		public static int IDX_audioPrice = -1;
		public static int IDX_professional = -1;
		public static int IDX_memberShip = -1;
		public static int IDX_authen = -1;
		public static int IDX_invitationCode = -1;
		
	}
	
	
	/**
	 * Keyed by "PK_uid", with slot IDX_uid. All four constants here have matching ColumnInfo
	 * entries and slots.
	 */
	public static class ContactAuthenticationDataDef {
		public static final String TABLE_ContactAuthenticationData = "ContactAuthenticationData";
		public static final String PrimaryKey_uid = "PK_uid";
		public static final String authMobile = "COL_authMobile";
		public static final String authQQ = "COL_authQQ";
		public static final String authWeixin = "COL_authWeixin";
		
		public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String,ColumnInfo>();
		public static int IDX_uid = -1;
		public static int IDX_authMobile = -1;
		public static int IDX_authQQ = -1;
		public static int IDX_authWeixin = -1;
		
	}
	
	
	/**
	 * Ten constants and ten slots, all registered. Note the lower-case "COL_estimate", which
	 * differs from the capitalised "COL_Estimate" used in FriendItem and OwnerInfo.
	 */
	public static class CommentItemDef {
		public static final String TABLE_CommentItem = "CommentItem";
		public static final String PrimaryKey_id = "PK_id";
		public static final String createAt = "COL_createAt";
		public static final String content = "COL_content";
		public static final String userId = "COL_userId";
		public static final String forUserId = "COL_forUserId";
		public static final String estimate = "COL_estimate";
		public static final String speedStarNumber = "COL_speedStarNumber";
		public static final String topicStarNumber = "COL_topicStarNumber";
		public static final String voiceStarNumber = "COL_voiceStarNumber";
		public static final String commentUserId = "COL_commentUserId";
		
		public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String,ColumnInfo>();
		public static int IDX_id = -1;
		public static int IDX_createAt = -1;
		public static int IDX_content = -1;
		public static int IDX_userId = -1;
		public static int IDX_forUserId = -1;
		public static int IDX_estimate = -1;
		public static int IDX_speedStarNumber = -1;
		public static int IDX_topicStarNumber = -1;
		public static int IDX_voiceStarNumber = -1;
		public static int IDX_commentUserId = -1;
		
	}
	
	/**
	 * Keyed per user by "PK_userId" with slot IDX_userId. The eight slots match the eight
	 * registered columns.
	 */
	public static class ChatMsgUsageDef {
		public static final String TABLE_ChatMsgUsage = "ChatMsgUsage";
		public static final String PrimaryKey_userId = "PK_userId";
		public static final String txtSent = "COL_txtSent";
		public static final String txtSucc = "COL_txtSucc";
		public static final String picSent = "COL_picSent";
		public static final String picSucc = "COL_picSucc";
		public static final String voiceSent = "COL_voiceSent";
		public static final String voiceSucc = "COL_voiceSucc";
		public static final String recordDate = "COL_recordDate";
		
		public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String,ColumnInfo>();
		public static int IDX_userId = -1;
		public static int IDX_txtSent = -1;
		public static int IDX_txtSucc = -1;
		public static int IDX_picSent = -1;
		public static int IDX_picSucc = -1;
		public static int IDX_voiceSent = -1;
		public static int IDX_voiceSucc = -1;
		public static int IDX_recordDate = -1;
		
	}
	
	/**
	 * Three constants and three slots. The text key "PK_id" and the two bigint user columns are
	 * all registered.
	 */
	public static class BlacklistedUserDef {
		public static final String TABLE_BlacklistedUser = "BlacklistedUser";
		public static final String PrimaryKey_id = "PK_id";
		public static final String userId = "COL_userId";
		public static final String badguyId = "COL_badguyId";
		
		public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String,ColumnInfo>();
		public static int IDX_id = -1;
		public static int IDX_userId = -1;
		public static int IDX_badguyId = -1;
		
	}
	
	/**
	 * Two constants and two slots for the text-keyed ApiConfig table;
	 * primarykeytables.get("ApiConfig") returns "PK_apiKey".
	 */
	public static class ApiConfigDef {
		public static final String TABLE_ApiConfig = "ApiConfig";
		public static final String PrimaryKey_apiKey = "PK_apiKey";
		public static final String apiUri = "COL_apiUri";
		
		public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String,ColumnInfo>();
		/**
		 * Both slots start at -1 like every other IDX_ field in this file; the extra whitespace
		 * before the equals sign has no effect.
		 */
		public static int IDX_apiKey 	= -1;
		public static int IDX_apiUri 	= -1;
		
	}
}
