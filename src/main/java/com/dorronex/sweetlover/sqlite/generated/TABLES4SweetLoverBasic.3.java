package com.dorronex.sweetlover.sqlite.generated;

import java.util.HashMap;

/**
 * The suppression keeps the compiler quiet about constants and index slots that nothing
 * references.
 */
@SuppressWarnings("unused")
public class TABLES4SweetLoverBasic {

    public static class LeChatSessionDef {
        /**
         * This string is the table name used in SQL, not just a Java identifier. Changing it
         * changes which table is addressed.
         */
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

        /**
         * colInfoMap starts empty here. final fixes only the reference, so its entries are mutable
         * static state shared by every user of this table. HashMap does no locking of its own, so
         * writers on different threads have to coordinate.
         */
        public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();
        /**
         * The key column uses the PK_ prefix, while data columns use COL_. It therefore never
         * shares a name with a data column, and it is reached only through this string.
         */
        public static final String PrimaryKey_id = "PK_id";
        /**
         * Each IDX_ field starts at -1 and is not final, so it is a slot filled at run time, not a
         * constant. -1 is below any zero-based column position, so it marks a column whose
         * position has not been resolved yet.
         */
        public static int IDX_id = -1;
        /**
         * The IDX_ fields are not in the order of the column declarations above; inputStatus comes
         * before to here, for example. No position can be inferred from where a field is declared.
         */
        public static int IDX_inputStatus = -1;
        public static int IDX_lastMsgId = -1;
        /**
         * These indexes are static, so each column has one position for the whole process. A query
         * with a different projection or column order needs them resolved again before they are
         * read.
         */
        public static int IDX_latestChatTime = -1;
        public static int IDX_draft = -1;
        public static int IDX_from = -1;
        public static int IDX_to = -1;
        public static int IDX_protoLevel = -1;
        public static int IDX_anonymous = -1;
    }

    /**
     * LeChatInfo uses several of the same strings as LeChatSession: COL_to, COL_from and
     * COL_anonymous. A query that joins the two tables has to qualify those columns by table name.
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
        /**
         * LeChatInfo has the most columns of any table here, and each has its own IDX_ slot.
         * Adding a column means adding both a COL_ string and a matching IDX_ field set to -1.
         */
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
     * UserAuth is keyed by PK_id, like most tables here. The column strings name where token and
     * password values are stored; they hold no values themselves.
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
     * TopProviderRecord keys by friend id rather than a generic id. Any lookup goes through
     * PK_friendId, which has no COL_ counterpart.
     */
    public static class TopProviderRecordDef {
        public static final String TABLE_TopProviderRecord = "TopProviderRecord";
        public static final String ts = "COL_ts";

        public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();
        /**
         * TopProviderRecord and Greeting have the same shape: a friendId key and one COL_ts
         * column. Each is keyed by friendId, so a friend appears at most once per table.
         */
        public static final String PrimaryKey_friendId = "PK_friendId";
        public static int IDX_friendId = -1;
        public static int IDX_ts = -1;
    }

    public static class SignOnRecordDef {
        public static final String TABLE_SignOnRecord = "SignOnRecord";
        /**"签到天数"*/
        public static final String signOnDays = "COL_signOnDays";
        /**"是否有新任务"*/
        public static final String isNew = "COL_isNew";
        public static final String userScore = "COL_userScore";

        public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();
        /**
         * The key is the user id, so this table holds at most one row per user. RelatedFriendCount
         * and ShortChat are keyed the same way.
         */
        public static final String PrimaryKey_userId = "PK_userId";
        public static int IDX_userId = -1;
        public static int IDX_signOnDays = -1;
        public static int IDX_isNew = -1;
        public static int IDX_userScore = -1;
    }

    public static class ShortChatDef {
        public static final String TABLE_ShortChat = "ShortChat";
        public static final String chats = "COL_chats";
        /**"消息条数限制"*/
        public static final String limit = "COL_limit";
        /**"同步日期"*/
        public static final String syncDate = "COL_syncDate";

        public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();
        public static final String PrimaryKey_userId = "PK_userId";
        public static int IDX_userId = -1;
        public static int IDX_chats = -1;
        public static int IDX_limit = -1;
        public static int IDX_syncDate = -1;
    }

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

    public static class RelatedFriendCountDef {
        public static final String TABLE_RelatedFriendCount = "RelatedFriendCount";
        public static final String providers = "COL_providers";
        public static final String customers = "COL_customers";
        public static final String seeMeCount = "COL_seeMeCount";

        public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();
        public static final String PrimaryKey_userId = "PK_userId";
        public static int IDX_userId = -1;
        public static int IDX_customers = -1;
        public static int IDX_providers = -1;
        public static int IDX_seeMeCount = -1;
    }

    public static class RecmmFriendDef {
        public static final String TABLE_RecmmFriend = "RecmmFriend";
        /**"用户序号"*/
        public static final String seq = "COL_seq";

        public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();
        public static final String PrimaryKey_id = "PK_id";
        public static int IDX_id = -1;
        public static int IDX_seq = -1;
    }

    public static class ProviderFreeDateDef {
        public static final String TABLE_ProviderFreeDate = "ProviderFreeDate";
        /**"userId"*/
        public static final String userId = "COL_userId";
        /**"used"*/
        public static final String used = "COL_used";
        /**"同步日期"*/
        public static final String syncDate = "COL_syncDate";

        public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();
        /**
         * Here userId is an ordinary COL_ column and rows are keyed by PK_id. Unlike SignOnRecord,
         * nothing in this definition limits a user to a single row.
         */
        public static final String PrimaryKey_id = "PK_id";
        public static int IDX_id = -1;
        public static int IDX_userId = -1;
        public static int IDX_used = -1;
        public static int IDX_syncDate = -1;
    }

    /**
     * OwnerPreference keys by PK_id. All its preference columns are ordinary COL_ columns, each
     * with a matching IDX_ slot below.
     */
    public static class OwnerPreferenceDef {
        public static final String TABLE_OwnerPreference = "OwnerPreference";
        /**"免费体验的设置时间戳"*/
        public static final String freeTrialTimeStamp = "COL_freeTrialTimeStamp";
        /**"免费体验时的偏性别设置"*/
        public static final String preferedGender = "COL_preferedGender";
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

    public static class NewProviderDef {
        public static final String TABLE_NewProvider = "NewProvider";
        /**"用户序号"*/
        public static final String seq = "COL_seq";
        /**"键"*/
        public static final String urlKey = "COL_urlKey";

        public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();
        public static final String PrimaryKey_id = "PK_id";
        public static int IDX_id = -1;
        public static int IDX_seq = -1;
        public static int IDX_urlKey = -1;
    }

    public static class GreetingDef {
        public static final String TABLE_Greeting = "Greeting";
        public static final String ts = "COL_ts";

        public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();
        public static final String PrimaryKey_friendId = "PK_friendId";
        public static int IDX_friendId = -1;
        public static int IDX_ts = -1;
    }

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
        /**
         * Rows are keyed by PK_ffId, while COL_id stores a user id. The different prefixes keep
         * the two names apart. Uniqueness comes from ffId, not from the user id.
         */
        public static final String PrimaryKey_ffId = "PK_ffId";
        public static int IDX_ffId = -1;
        public static int IDX_id = -1;
        public static int IDX_gender = -1;
        public static int IDX_seq = -1;
        public static int IDX_groupName = -1;
        public static int IDX_desc = -1;
    }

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
         * Columns get the COL_ prefix, so the stored names here are COL_where and COL_orderby; the
         * same holds for limit in ShortChat, index in PicWallItem and desc in FilteredFriend. With
         * the prefix these are plain identifiers rather than SQL reserved words. Dropping it would
         * force them to be quoted.
         */
        public static final String orderby = "COL_orderby";

        public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();
        /**
         * DataStamp is keyed by list name, so each list has at most one row. That row holds the
         * count, where and orderby values stored with it.
         */
        public static final String PrimaryKey_listName = "PK_listName";
        public static int IDX_listName = -1;
        public static int IDX_createAt = -1;
        public static int IDX_updateAt = -1;
        public static int IDX_count = -1;
        public static int IDX_where = -1;
        public static int IDX_orderby = -1;
    }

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

    public static class AnonymousInitialDef {
        public static final String TABLE_AnonymousInitial = "AnonymousInitial";
        /**"用户昵称"*/
        public static final String name = "COL_name";
        public static final String portraitUrl = "COL_portraitUrl";

        public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();
        /**
         * AnonymousInitial matches AnonymousOpponent column for column, including the same COL_
         * strings. It is still a separate table, so a change to one definition does not carry over
         * to the other.
         */
        public static final String PrimaryKey_id = "PK_id";
        public static int IDX_id = -1;
        public static int IDX_name = -1;
        public static int IDX_portraitUrl = -1;
    }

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
        /**
         * PicWallItem is keyed by picId, so userId and index are ordinary columns. Nothing here
         * makes the index unique for a user.
         */
        public static final String PrimaryKey_picId = "PK_picId";
        public static int IDX_picId = -1;
        public static int IDX_type = -1;
        public static int IDX_picUrl = -1;
        public static int IDX_userId = -1;
        public static int IDX_createAt = -1;
        public static int IDX_index = -1;
    }

}
