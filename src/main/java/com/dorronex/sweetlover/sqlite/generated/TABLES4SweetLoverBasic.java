package com.dorronex.sweetlover.sqlite.generated;

import java.util.HashMap;

// Column metadata for the SweetLoverBasic tables.
public class TABLES4SweetLoverBasic {
    /**
     * The tag is 20 characters long. If it is used as an Android log tag, that is within the
     * 23-character limit that Log.isLoggable enforces on older releases.
     */
    public final static String TAG = "SweetLoverBasic.init";
    /**
     * Maps each table name to the stored name of its single primary-key column. It holds one value
     * per table, so a key spanning several columns cannot be recorded. initialize is the only
     * place that fills it, and a repeated put for the same table replaces the earlier value.
     */
    public final static HashMap<String, String> primarykeytables = new HashMap<String, String>();

    /**
     * Column names for the NewProvider table. initialize builds this table's metadata from these
     * constants rather than from literals, so the constants are the single source for its names.
     */
    public static class NewProviderDef {
        /**
         * The PK_ prefix marks the key column and COL_ marks the rest. Code that checks
         * primarykeytables against colInfoMap relies on the same string being used in both.
         */
        public final static String PrimaryKey_id = "PK_id";
        public final static String TABLE_NewProvider = "NewProvider";
        public final static String seq = "COL_seq";
        public final static String urlKey = "COL_urlKey";
        /**
         * The map is keyed by the stored column name, and initialize always uses a key identical
         * to ColumnInfo.name. A HashMap keeps no insertion order, so iterating it yields columns
         * in arbitrary order; nothing built from it can rely on the order in which initialize adds
         * them.
         */
        public final static HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();

        /**
         * Every IDX_ field starts at -1. That value is never a valid zero-based column position,
         * so a reader can tell an index that was never assigned from a real one. Nothing in this
         * class assigns them.
         */
        public static int IDX_id = -1;
        public static int IDX_seq = -1;
        public static int IDX_urlKey = -1;

    }

    /**
     * Column names for ProviderFreeDate. Its key column is declared varchar while userId is
     * bigint, so the row key is a string distinct from the user id, and the key does not stop one
     * user appearing in several rows.
     */
    public static class ProviderFreeDateDef {
        public final static String PrimaryKey_id = "PK_id";
        public final static String TABLE_ProviderFreeDate = "ProviderFreeDate";
        public final static String userId = "COL_userId";
        public final static String used = "COL_used";
        public final static String syncDate = "COL_syncDate";
        public final static HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();

        /**
         * Filled elsewhere, if at all; -1 until then.
         */
        public static int IDX_id = -1;
        public static int IDX_userId = -1;
        public static int IDX_used = -1;
        public static int IDX_syncDate = -1;

    }

    /**
     * RecmmFriend has only a key and COL_seq. initialize declares the key bigint and seq INTEGER.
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
     * RelatedFriendCount is keyed by PK_userId, so it holds at most one row of counts per user id.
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
     * The COL_ prefix on every stored name means no column is ever named with a bare SQL keyword.
     * Here that covers LIMIT, and elsewhere WHERE, FROM, TO and INDEX, which would otherwise need
     * quoting in generated statements.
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
     * SignOnRecord is keyed by PK_userId, giving one sign-on row per user id. signOnDays, isNew
     * and userScore are all declared INTEGER.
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
     * TopProviderRecord is keyed by PK_friendId, with a bigint COL_ts beside it, so each friend id
     * has at most one timestamp row.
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
     * FeedAccessory rows belong to a feed through COL_feedId, which is not the key. One feed id
     * can therefore appear in many rows. rawX and rawY are declared float.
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
     * FeedPraiseUser shares userid, objid, createAt, type, realName and portrait with
     * FeedPraiseUserInfo. The two tables have separate maps, so identical column names in them
     * never collide.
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
     * Fills every colInfoMap and primarykeytables. Both stay empty until this runs, so it must
     * come before any lookup. Running it again re-puts the same keys: entries are replaced with
     * new ColumnInfo objects rather than duplicated, and a reference already held to an old object
     * is not updated.
     */
    public static void initialize() {

        // One variable is reused for every column. Each block starts by assigning a new ColumnInfo
        // to it, and only table, type and name are set before the object is stored.
        ColumnInfo ttt;

        // A fresh ColumnInfo is needed for every column. The map stores the reference it is given,
        // so filling one shared instance would leave every entry pointing at the last column
        // written.
        ttt = new ColumnInfo();
        ttt.table = "ApiConfig";
        ttt.type = "varchar(255)";
        ttt.name = "PK_apiKey";
        // The primary-key block is the only one per table that also writes primarykeytables. Its
        // table string and key string must match ttt.table and ttt.name, or the two maps describe
        // different keys.
        primarykeytables.put("ApiConfig", "PK_apiKey");
        // The map key must equal ttt.name. A lookup by the stored name is expected to return the
        // info for that same column.
        ApiConfigDef.colInfoMap.put("PK_apiKey", ttt);

        ttt = new ColumnInfo();
        ttt.table = "ApiConfig";
        ttt.type = "varchar(255)";
        ttt.name = "COL_apiUri";
        ApiConfigDef.colInfoMap.put("COL_apiUri", ttt);

        // BlacklistedUser's key is varchar while COL_userId and COL_badguyId are bigint. The row
        // key is therefore not either user id, and the same pair of ids is not kept unique by the
        // key.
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

        // ChatMsgUsage is keyed by PK_userId, so all its counters are held as one row per user id.
        ttt = new ColumnInfo();
        ttt.table = "ChatMsgUsage";
        ttt.type = "bigint";
        ttt.name = "PK_userId";
        primarykeytables.put("ChatMsgUsage", "PK_userId");
        ChatMsgUsageDef.colInfoMap.put("PK_userId", ttt);

        ttt = new ColumnInfo();
        ttt.table = "ChatMsgUsage";
        // INTEGER and bigint both get INTEGER affinity in SQLite and both store up to 64-bit
        // values. The declared name is what tells readers here whether to treat a column as an int
        // or a long.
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

        // COL_recordDate is declared INTEGER like the counters beside it, not bigint like the time
        // columns in other tables.
        ttt = new ColumnInfo();
        ttt.table = "ChatMsgUsage";
        ttt.type = "INTEGER";
        ttt.name = "COL_recordDate";
        ChatMsgUsageDef.colInfoMap.put("COL_recordDate", ttt);

        // CommentItem uses a bigint key. Its four float columns take REAL affinity.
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
        // float gets REAL affinity in SQLite and is stored as an 8-byte floating value. Reading it
        // into a Java float narrows it.
        ttt.type = "float";
        ttt.name = "COL_estimate";
        CommentItemDef.colInfoMap.put("COL_estimate", ttt);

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

        // ContactAuthenticationData is keyed by PK_uid, one row per uid. The three auth flags are
        // declared INTEGER.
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

        // FriendItem and OwnerInfo are given the same column names and types in the same order.
        // Nothing in this method ties the two lists together, so a change to one leaves the other
        // as it is.
        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "bigint";
        ttt.name = "PK_id";
        primarykeytables.put("FriendItem", "PK_id");
        FriendItemDef.colInfoMap.put("PK_id", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        // SQLite gives varchar(255) TEXT affinity and does not enforce the 255 length. Longer
        // strings are stored whole.
        ttt.type = "varchar(255)";
        ttt.name = "COL_Name";
        FriendItemDef.colInfoMap.put("COL_Name", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_PortraitUrl";
        FriendItemDef.colInfoMap.put("COL_PortraitUrl", ttt);

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "INTEGER";
        ttt.name = "COL_Gender";
        FriendItemDef.colInfoMap.put("COL_Gender", ttt);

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

        // COL_Price is INTEGER, while COL_Estimate just below is float, so the two are read back
        // with different Java types.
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

        ttt = new ColumnInfo();
        ttt.table = "FriendItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_invitationCode";
        FriendItemDef.colInfoMap.put("COL_invitationCode", ttt);

        // GiftItem declares COL_index as float, unlike PicWallItem, which declares its COL_index
        // as INTEGER. The two tables have separate maps, so the shared name does not clash.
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

        // InputLabels registers only its key column, so each row holds nothing but the label, and
        // primarykeytables names that label as the key.
        ttt = new ColumnInfo();
        ttt.table = "InputLabels";
        ttt.type = "varchar(255)";
        ttt.name = "PK_label";
        primarykeytables.put("InputLabels", "PK_label");
        InputLabelsDef.colInfoMap.put("PK_label", ttt);

        // MemberShipData is keyed by PK_uid. Its COL_valid is declared bigint and COL_repeat
        // INTEGER.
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

        // MessageItem stores COL_messageType as varchar rather than a number, so comparisons on it
        // are text comparisons.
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

        // OwnerInfo repeats FriendItem's column list name for name and type for type. Each table
        // has its own map, so the shared names do not collide.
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

        // The key here is "PK_Id" with a capital I, not the "PK_id" used by most tables. HashMap
        // keys are case-sensitive, so a lookup with "PK_id" on PaidOrderItem returns null.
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

        // COL_OrderLastTime is declared INTEGER, while the other time columns of PaidOrderItem are
        // bigint.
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

        // PicWallItem is keyed by PK_picId. COL_userId is a plain column, so one user id can own
        // many rows.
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
        // COL_index carries the prefix, so INDEX as a keyword is never used as a column name.
        ttt.name = "COL_index";
        PicWallItemDef.colInfoMap.put("COL_index", ttt);

        // TaskItem is keyed by PK_taskId with INTEGER flags for finish and type.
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

        // AnonymousInitial and AnonymousOpponent have the same three columns with the same types,
        // each in its own map.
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

        // The same layout as AnonymousInitial. A change to one table's columns does not reach the
        // other.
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

        // DataStamp is keyed by a varchar list name rather than a number, so each distinct name
        // string holds one row.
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

        // COL_count is declared INTEGER here, as in LeChatInfo.
        ttt = new ColumnInfo();
        ttt.table = "DataStamp";
        ttt.type = "INTEGER";
        ttt.name = "COL_count";
        DataStampDef.colInfoMap.put("COL_count", ttt);

        ttt = new ColumnInfo();
        ttt.table = "DataStamp";
        ttt.type = "varchar(255)";
        // COL_where and COL_orderby hold text in ordinary columns. The prefix keeps WHERE and
        // ORDER out of the column names, so they can appear unquoted in SQL.
        ttt.name = "COL_where";
        DataStampDef.colInfoMap.put("COL_where", ttt);

        ttt = new ColumnInfo();
        ttt.table = "DataStamp";
        ttt.type = "varchar(255)";
        ttt.name = "COL_orderby";
        DataStampDef.colInfoMap.put("COL_orderby", ttt);

        // FastOrderTopic uses a bigint key with an INTEGER topic type and a varchar topic.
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

        // FilteredFriend's key is the varchar PK_ffId, while COL_id is a separate bigint. The key
        // therefore does not keep COL_id unique.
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

        // Greeting is keyed by PK_friendId, one timestamp row per friend id.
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

        // From here on some blocks take table and column names from the Def constants declared at
        // the top of this class. Renaming a constant changes both the map key and ttt.name
        // together. The blocks written with string literals have to be kept in step with their Def
        // classes by hand.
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

        // OwnerPreference holds many INTEGER settings under one bigint key. COL_freeTrialTimeStamp
        // and COL_recvMsgTs are bigint, and the other columns are INTEGER or varchar.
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

        // COL_endorsementDate and COL_commentDate are declared INTEGER, not bigint.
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
        // The stored name COL_fisrtRandomChatOpenHint is used exactly as written. Lookups must
        // match that spelling.
        ttt.name = "COL_fisrtRandomChatOpenHint";
        OwnerPreferenceDef.colInfoMap.put("COL_fisrtRandomChatOpenHint", ttt);

        ttt = new ColumnInfo();
        ttt.table = "OwnerPreference";
        ttt.type = "bigint";
        ttt.name = "COL_recvMsgTs";
        OwnerPreferenceDef.colInfoMap.put("COL_recvMsgTs", ttt);

        // ProviderFreeDate is built from its Def constants. Its key type here is varchar(255),
        // which must agree with however rows are keyed when written.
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

        ttt = new ColumnInfo();
        ttt.table = ProviderFreeDateDef.TABLE_ProviderFreeDate;
        ttt.type = "INTEGER";
        ttt.name = ProviderFreeDateDef.syncDate;
        ProviderFreeDateDef.colInfoMap.put(ProviderFreeDateDef.syncDate, ttt);

        // RecmmFriend's two entries come from RecmmFriendDef, so the Def constants and these map
        // keys cannot drift apart.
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

        // RelatedFriendCount is keyed by PrimaryKey_userId, not PrimaryKey_id, so primarykeytables
        // records PK_userId for it.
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

        // ReservedInfo declares its key INTEGER, while most tables here declare bigint. Both get
        // INTEGER affinity in SQLite.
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

        // ShortChat is keyed by user id. Its chats, limit and syncDate columns are all INTEGER.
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

        // The stored name is COL_limit rather than limit, so it can sit in a column list without
        // clashing with the LIMIT keyword.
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

        // SignOnRecord's four entries come from SignOnRecordDef constants.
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

        // TopProviderRecord has two bigint columns: the friend id key and COL_ts.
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

        // UserAuth uses a bigint key. COL_balance and COL_balanceWithDraw are INTEGER, and the
        // remaining columns are varchar.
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

        // LeChatInfo's key is varchar, so message ids are compared as text, not as numbers.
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
        // Stored as COL_from, so it never clashes with the FROM keyword when column lists are
        // built from these names.
        ttt.name = "COL_from";
        LeChatInfoDef.colInfoMap.put("COL_from", ttt);

        ttt = new ColumnInfo();
        ttt.table = "LeChatInfo";
        ttt.type = "varchar(255)";
        // Stored as COL_to, clear of the TO keyword for the same reason.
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

        // The four score columns are float and take REAL affinity.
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

        // COL_count, COL_giftType and COL_diceNum are INTEGER, while COL_giftId is bigint.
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

        // LeChatSession is also keyed by varchar. COL_lastMsgId is varchar too, matching
        // LeChatInfo's key type.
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

        // FeedAccessory's rows are registered through FeedAccessoryDef constants. rawX and rawY
        // are float.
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

        // FeedComment and FeedCommentInfo are given the same columns and types in the same order.
        // Each has its own map.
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

        // Same layout as FeedComment. Nothing here links the two lists, so one can change without
        // the other.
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

        // FeedItem and PersonalFeedItem are given the same columns and types in the same order.
        // Each has its own map.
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
        // COL_month is stored as varchar, not as a number.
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
        // COL_temp is INTEGER.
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

        // The stored name COL_timestap is used exactly as written. Lookups must spell it the same
        // way.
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

        // FeedMessageItem is keyed by a bigint PK_id. Its author, target user and feed ids are
        // plain bigint columns, so none of them is unique by key.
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

        // FeedPraiseUser is built from FeedPraiseUserDef constants, so the map keys follow any
        // rename of those constants.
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

        // FeedPraiseUserInfo has the FeedPraiseUser columns plus COL_isRead, COL_toUserId and
        // COL_image.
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

        // PersonalFeedItem repeats FeedItem's list name for name and type for type. A change to
        // one does not reach the other.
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

        ttt = new ColumnInfo();
        ttt.table = "PersonalFeedItem";
        ttt.type = "varchar(255)";
        ttt.name = "COL_sign";
        PersonalFeedItemDef.colInfoMap.put("COL_sign", ttt);

    }
}
