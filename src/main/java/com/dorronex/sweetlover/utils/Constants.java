/*
 * Holds most of the app's shared names and codes as public static fields, grouped loosely by
 * prefix or nested class, and runs no logic of its own apart from computing MODEL and VERSION.
 * Other code reads these members by name to build request paths and parameters, to look up stored
 * values by string key, to tag broadcasts and list or item types, and to compare against small
 * integer state codes. Nearly every member is a final String or int initialised with a literal, so
 * javac inlines it into callers, and reading it does not run this class's initializer.
 * SERVER_ADDRESS, DEBUG_RANDOM_CHAT and several strings in SP_CONFIG_KEY are not final, so they
 * are mutable shared state that any code may reassign at runtime.
 */
package com.dorronex.sweetlover.utils;

import android.os.Build;

/**
 * LogD 标签名规范：
 * <p/>
 * 1. 方法中单次打印的LogD:<类名>.<方法名>：
 * 2. 方法中连续打印的LogD:<类名>.<方法名>-<分支标记>：
 * 3. 页面中全局缓存数据LogD:<类名>。
 */
public class Constants {
    // 应用关键字
    public static final String PROTOCOL_SCHEME = "tmlr";
    // 主机地址定义
    public static final String LOGIC_HOST = "logic";
    /**
     * Result codes kept apart from RequestReturnCode: neither 10500 nor 10802 equals -999, 200,
     * 700 or 101000, so one switch over a returned int can list all of them as cases. As
     * compile-time constants their values are copied into callers, so changing one needs the
     * callers recompiled too.
     */
    public static final int NOT_ENOUGH_MONEY = 10500;
    public static final int ALREADY_BUY_SERVICE = 10802;
    /**
     * The SP_CONFIG_KEY_* strings match by exact text, not by field name, so a read finds what a
     * write stored only when both use the identical string. Several fields hold the same text as
     * another field or as a member of the nested SP_CONFIG_KEY class, and are then
     * interchangeable.
     */
    public static final String SP_CONFIG_KEY_HTML_PROXY = "HTML_PROXY";
    public static final String SP_CONFIG_KEY_POST_ACCOUNT_INFO = "POST_ACCOUNT_INFO";
    public static final String SP_CONFIG_KEY_POST_ACCOUNT_WITHDRAW = "POST_ACCOUNT_WITHDRAW";
    /**
     * Not final, so any code can replace the host at runtime and later readers see the new value;
     * the field has no volatile or locking. It holds a bare host name with no scheme, port or
     * path.
     */
    public static String SERVER_ADDRESS = "app.datingservice.example";
    public static final String SP_CONFIG_KEY_HTTP_SERVER = "http-server";
    /**
     * Lower-case keys, unlike the upper-case POST_* ones; lookups are case-sensitive, so the case
     * must stay exactly as written.
     */
    public static final String SP_CONFIG_KEY_VERSION = "config_info_version";
    public static final String SP_CONFIG_KEY_SERVERTIME = "config_info_servertime";
    public static final String SP_CONFIG_KEY_POST_SIGNUP_LOGIN = "POST_SIGNUP_LOGIN";
    public static final String SP_CONFIG_KEY_POST_RONG_TOKEN = "POST_RONG_TOKEN";
    public static final String SP_CONFIG_KEY_POST_FRIEND_LIST = "POST_FRIEND_LIST";
    public static final String SP_CONFIG_KEY_POST_COMMENT_LIST = "POST_COMMENT_LIST";
    /**
     * The stored text here differs from the field name ("POST_PROVIDER_LISTCOMMEND"), so whatever
     * else reads this value must use that exact string, not one rebuilt from the name.
     */
    public static final String SP_CONFIG_KEY_POST_RECOMMEND_PROVIDER = "POST_PROVIDER_LISTCOMMEND";
    public static final String SP_CONFIG_KEY_POST_PROVIDER_RANDOM = "POST_PROVIDER_RANDOM";
    public static final String SP_CONFIG_KEY_POST_PROVIDER_LIST = "POST_PROVIDER_LIST";
    public static final String SP_CONFIG_KEY_VISIT_BANNER_LIST = "visit_banner_list";
    public static final String SP_CONFIG_KEY_RECHARGE_PROMOTION = "recharge_promotion";
    public static final String SP_CONFIG_KEY_RECHARGE_PROMOTION_LIST = "recharge_promotion_list";
    public static final String SP_CONFIG_KEY_RECHARGE_FIRST_PROMOTION_LIST = "recharge_first_promotion_list";
    public static final String SP_CONFIG_KEY_FREEORDER_TOP_TEXTLIST = "freeorder_top_textlist";
    public static final String SP_CONFIG_KEY_POST_PROVIDER_TOBE = "POST_PROVIDER_TOBE";
    public static final String SP_CONFIG_KEY_POST_PROVIDER_TOGGLE = "POST_PROVIDER_TOGGLE";
    public static final String SP_CONFIG_KEY_POST_RECHARGE_CREATE = "POST_RECHARGE_CREATE";
    public static final String SP_CONFIG_KEY_POST_PWDRESET_GETACTIVATION = "POST_PWDRESET_GETACTIVATION";
    public static final String SP_CONFIG_KEY_POST_PWDRESET_VERIFYRESET = "POST_PWDRESET_VERIFYRESET";
    public static final String SP_CONFIG_KEY_POST_PUSHTOKEN_DELETE = "POST_PUSHTOKEN_DELETE";
    public static final String SP_CONFIG_KEY_POST_PUSHTOKEN_UPDATE = "POST_PUSHTOKEN_UPDATE";
    /**
     * Four server keys that differ only in their prefix, so one key can be chosen by string
     * concatenation or by a switch over the prefix; each stays distinct from the plain
     * "http-server" key.
     */
    public static final String SP_CONFIG_KEY_FIXED_SERVER = "wifi_http-server";
    public static final String SP_CONFIG_KEY_TELECOM_SERVER = "telecom_http-server";
    public static final String SP_CONFIG_KEY_UNICOM_SERVER = "unicom_http-server";
    public static final String SP_CONFIG_KEY_CHINAMOBILE_SERVER = "chinamobile_http-server";
    /**
     * Not a compile-time constant: it is copied from Build.MODEL when this class is first
     * initialised. Reading it, unlike reading the literal constants, makes that initialisation
     * run.
     */
    public static final String MODEL = Build.MODEL;
    /**
     * Computed by calling CommonUtils.getVersion() during class initialisation. An exception
     * thrown there would surface as ExceptionInInitializerError on first use of this class and
     * would leave the class unusable afterwards.
     */
    public static final String VERSION = CommonUtils.getVersion();
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String SP_CONFIG_KEY_WX_SHARE_URL = "WX_SHARE_URL";
    public static final String SP_CONFIG_KEY_WX_SHARE_DES = "WX_SHARE_DES";
    public static final String SP_CONFIG_KEY_QQ_SHARE_URL = "QQ_SHARE_URL";
    public static final String SP_CONFIG_KEY_QQ_SHARE_DES = "QQ_SHARE_DES";
    public static final String SP_CONFIG_KEY_WB_SHARE_URL = "WB_SHARE_URL";
    public static final String SP_CONFIG_KEY_WB_SHARE_DES = "WB_SHARE_DES";
    public static final String SP_CONFIG_KEY_APP_SHARE_CONFIG = "APP_SHARE_CONFIG";
    public static final String SP_CONFIG_KEY_APP_SHARE_TEXT = "app_share_text";
    public static final String SP_CONFIG_KEY_PRODUCT_LEVEL_CONFIG = "PRODUCT_LEVEL_CONFIG";
    public static final String SP_CONFIG_KEY_CONF_REGIST_COIN = "CONF_REGIST_COIN";
    public static final String SP_CONFIG_KEY_CONF_20MIN_PRICE = "CONF_20MIN_PRICE";
    public static final String SP_CONFIG_KEY_CONF_ONE_HOUR_PRICE = "CONF_ONE_HOUR_PRICE";
    public static final String SP_CONFIG_KEY_CONF_DISCOUNT_BASE = "CONF_DISCOUNT_BASE";
    public static final String SP_CONFIG_KEY_CONF_OPERATION_CONTENT = "CONF_OPERATION_CONTENT";
    public static final String SP_CONFIG_KEY_RECHARGE_FIRST_LST = "RECHARGE_FIRST_LST";
    public static final String SP_CONFIG_KEY_CONF_PROVIDER_TOPS = "CONF_PROVIDER_TOPS";
    /**
     * Both are path fragments that start with a slash and have none at the end, so anything
     * appended after them has to bring its own separator.
     */
    public static final String IMAGE_CACHE = "/dorronex";
    public static final String IMAGE_COMPLAIN_PATH = "/complain";
    public static final String SP_CONFIG_KEY_ADD_USERSHARE_PROVIDER_TOPIC = "add_usershare_provider_topic";
    public static final String SP_CONFIG_KEY_ADD_USERSHARE_USER_TOPIC = "add_usershare_user_topic";
    public static final String SP_CONFIG_KEY_RANDOMCHAT_WAIT_TEXT = "randomchat_wait_text";
    public static final String SP_CONFIG_KEY_20MIN_FREE_TRIAL_TIMES = "20MIN_FREE_TRIAL_TIMES";

    /**
     * Unprefixed lower-case keys, separate from the SP_CONFIG_KEY_* group; the pair lets a URL and
     * an ID be stored side by side under two distinct names.
     */
    public static final String SP_DOWNLOAD_URL = "download_url";
    public static final String SP_DOWNLOAD_ID = "download_id";


    public static final String SP_CONFIG_KEY_POST_OPERATION_CONTENT = "POST_OPERATION_CONTENT";
    public static final String SP_CONFIG_KEY_POST_ORDER_LIST = "POST_ORDER_LIST";
    public static final String SP_CONFIG_KEY_POST_ORDER_NOTIFY = "POST_ORDER_NOTIFY";
    public static final String SP_CONFIG_KEY_POST_USER_INFO = "POST_USER_INFO";
    public static final String SP_CONFIG_KEY_POST_ORDER_BUY = "POST_ORDER_BUY";


    public static final String SP_CONFIG_KEY_POST_ORDER_START = "POST_ORDER_START";
    /**
     * Stored text is "POST_PROVIDER_TOUPDATE", not a form built from the field name, and
     * SP_CONFIG_KEY has no member with this text.
     */
    public static final String SP_CONFIG_KEY_POST_UPDATE_PROVIDER_INFO = "POST_PROVIDER_TOUPDATE";


    /**
     * Holds "POST_PROVIDER_CANCEL", the same text as SP_CONFIG_KEY.CancelServiceProvider, so both
     * fields address the same entry.
     */
    public static final String SP_CONFIG_KEY_POST_UNSUBSCRIBE_SERVICE = "POST_PROVIDER_CANCEL";
    //服务结束
    public static final String SP_CONFIG_KEY_POST_END_SERVICE = "POST_ORDER_END";


    /**
     * Same text as SP_CONFIG_KEY.GetTaskList; LogicPath.GET_TASK_LIST is the separate request path
     * with its own spelling.
     */
    public static final String SP_CONFIG_KEY_POST_TASK_LIST = "POST_TASK_LIST";

    public static final String SP_CONFIG_KEY_POST_ORDER_TIMELINE = "POST_ORDER_TIMELINE";
    public static final String SP_CONFIG_KEY_POST_TASK_COMPLETED = "POST_TASK_COMPLETED";
    public static final String SP_CONFIG_KEY_POST_USER_COMPLETED = "POST_USER_COMPLETED";
    public static final String SP_CONFIG_KEY_POST_MESSAGE_CENTER = "POST_MESSAGE_CENTER";
    public static final String SP_CONFIG_KEY_POST_MESSAGE_DEL = "POST_MESSAGE_DEL";
    /**
     * Text is "POST_MESSAGE_DELALL" with no underscore before ALL, unlike the field name; it
     * equals SP_CONFIG_KEY.MessageDelAll.
     */
    public static final String SP_CONFIG_KEY_POST_MESSAGE_DEL_ALL = "POST_MESSAGE_DELALL";
    public static final String SP_CONFIG_KEY_POST_MESSAGE_UNREADCHK = "POST_MESSAGE_UNREADCHK";
    /**
     * Holds "POST_MESSAGE_READ" despite the UPDATE name, the same text as
     * SP_CONFIG_KEY.MessageRead.
     */
    public static final String SP_CONFIG_KEY_POST_MESSAGE_UPDATE = "POST_MESSAGE_READ";
    public static final String SP_CONFIG_KEY_POST_MOBILE_WITH_CODE = "POST_MOBILE_WITH_CODE";
    public static final String SP_CONFIG_KEY_POST_PICWALL_REMOVE = "POST_PICWALL_REMOVE";
    public static final String SP_CONFIG_KEY_POST_REGISTER_ACTIVATION = "POST_REGISTER_ACTIVATION";
    public static final String SP_CONFIG_KEY_POST_REGISTER_VERIFYSAVE = "POST_REGISTER_VERIFYSAVE";
    public static final String SP_CONFIG_KEY_POST_TOKEN_CHANGE = "POST_TOKEN_CHANGE";

    // SharedPreferences 常量
    public static final String SP_ACCOUNT_NAME = "account_info";
    /**
     * These names extend the "account_info" prefix of SP_ACCOUNT_NAME, yet each is a separate
     * string. If data has been saved under one of them, editing the text leaves the old entry
     * unread rather than migrating it.
     */
    public static final String SP_ACCOUNT_TMB = "account_info_tmb";
    public static final String SP_ACCOUNT_TMB_WITHDRAW = "account_info_tmb_withdraws";
    public static final String SP_ACCOUNT_KEY_TOKEN = "account_info_token";

    /**
     * 完成个人信息的相关
     */
    public static final String SP_COMPLETE_PROFILE = "complete_profile";

    //上传录音
    public static final String SP_CONFIG_AUDIO_UPLOAD = "POST_AUDIO_UPLOAD";

    /**
     * Plain name with no POST_ prefix, distinct from every request-style key around it; renaming
     * it likewise strands anything stored under the old text.
     */
    public static final String SP_CONFIG_NAME = "config_info";

    /**
     * Same text as SP_CONFIG_KEY.UpdateUserInfo, and the same as SP_CONFIG_KEY_POST_USER_INFO with
     * only "INFO" changed to "UPDATE", so the two are easy to confuse.
     */
    public static final String SP_CONFIG_USER_UPDATE = "POST_USER_UPDATE";

    /**
     * Same text as SP_CONFIG_KEY.MakeComments; LogicPath.MAKE_COMMENT is the request path.
     */
    public static final String SP_CONFIG_MAKE_COMMENT = "POST_COMMENT_MAKE";

    /**
     * Uses "POST_PICWALL_UPLOAD", which differs from SP_CONFIG_KEY.UploadPicture
     * ("POST_PIC_UPLOAD"); these two are different keys.
     */
    public static final String SP_CONFIG_PICWALL_UPLOAD = "POST_PICWALL_UPLOAD";
    /**
     * Equal to SP_CONFIG_KEY.GetPicList, so either field reaches the same entry.
     */
    public static final String SP_CONFIG_PICWALL_LIST = "POST_PICWALL_LIST";
    public static final String SP_CONFIG_PICWALL_REMOVE = "POST_PICWALL_REMOVE";
    //检查更新
    public static final String SP_CONFIG_APP_UPDATE = "POST_APP_UPDATE";
    //反馈
    public static final String SP_CONFIG_KEY_FEED_BACK = "POST_FEEDBACK_ADD";
    // 举报
    public static final String SP_CONFIG_KEY_POST_REPORT_ADD = "POST_REPORT_ADD";
    /**
     * Holds the same "POST_REPORT_ADD" as SP_CONFIG_KEY_POST_REPORT_ADD just above and
     * SP_CONFIG_KEY.ReportAdd, so the three are interchangeable.
     */
    public static final String SP_CONFIG_REPORT_ADD = "POST_REPORT_ADD";

    /**
     * Two codes that differ only in value (1 and 0), letting one flow branch between two cases on
     * an int. Zero is the default of an unset int field, so an uninitialised holder reads as
     * TYPE_REGISTER.
     */
    public static final int TYPE_RESET_PWD = 1;
    public static final int TYPE_REGISTER = 0;
    // 广播监听
    public static final String SUBSERVICE_ACTION = "android.intent.action.SUBSERVICE";
    /**
     * Broadcast action strings: a receiver matches only when its filter holds exactly the same
     * text as the sender's intent action. They sit under the android.intent.action prefix but are
     * defined here, not by the platform.
     */
    public static final String SUBSERVICE_FEED_MSG_COUNT_ACTION = "android.intent.action.SUBSERVICE_FEED_MSG_COUNT_ACTION";
    public static final String UNSUBSERVICE_ACTION = "android.intent.action.UNSUBSERVICE";
    // 时间线的分类
    // 买家查看的时间线
    public static final int TIMELINE_TYPE_FOR_BUYER = 0;
    // 服务者查看的时间线
    public static final int TIMELINE_TYPE_FOR_PROVIDER = 1;
    /**
     * Key string for a value carried in an Intent; the put and the get must use the same key or
     * the read returns nothing.
     */
    public static final String INTENT_PARAM_FRIEND = "friend";
    /**
     * 好友列表界面 get请求传type的标识符
     */
    public static final int GETFRIENDLIST_TYPE_BUY = 0;
    /**
     * Paired with GETFRIENDLIST_TYPE_BUY (0). Going by the comment above, the chosen value is sent
     * under LogicParam.GETFRIENDLIST_TYPE, whose key is "type".
     */
    public static final int GETFRIENDLIST_TYPE_BUYED = 1;
    /***
     * 日志标示符
     */
    public static final String LOG_TAG = "TMLR";
    /**
     * A content-scheme URI whose authority repeats the "tmlr" text of PROTOCOL_SCHEME as a
     * separate literal, so changing PROTOCOL_SCHEME does not change this value.
     */
    public static final String APPSTARTCHECKALARM_DATA = "content://tmlr/startcheck/1";
    /**
     * An int, so integer arithmetic with it truncates: for example 25 / EXCHANGE_RATIO evaluates
     * to 2, while 25 * EXCHANGE_RATIO gives 250. Use a double operand wherever a fraction has to
     * survive.
     */
    public static final int EXCHANGE_RATIO = 10;
    public static final String HISTORY_PAYED = "\u5df2\u7ecf\u652f\u4ed8";
    /**
     * The group labels are ordinary string values, so any comparison against text from elsewhere
     * needs equals() and matches only on the exact same characters.
     */
    public static final String LOVER_GROUP_CASUAL = "\u968f\u4fbf\u804a\u804a";
    public static final String LOVER_GROUP_INLOVING = "\u7ea6\u4f1a\u4e2d";
    public static final String LOVER_GROUP_INSERVING = "\u7ea6\u4f1a\u670d\u52a1\u4e2d";
    public static final String LOVER_GROUP_TOLOVE = "\u5373\u5c06\u7ea6\u4f1a";
    public static final String LOVER_GROUP_TOSERVE = "\u5373\u5c06\u7ea6\u4f1a\u670d\u52a1";
    public static final String LOVER_GROUP_UNCOMMENT = "\u672a\u8bc4\u8bba\u7ea6\u4f1a";
    /**
     * The two SERVICE_GROUP labels use the same escape form as the LOVER_GROUP ones above and are
     * distinct strings from them.
     */
    public static final String SERVICE_GROUP_INLOVING = "\u6b63\u5728\u8ba2\u9605";
    public static final String SERVICE_GROUP_TOLOVE = "\u5373\u5c06\u8ba2\u9605";
    /**
     * Integer tags for list data kinds, all written in hex. Each value in this class is distinct,
     * and all fall between 0x0071 and 0x0106 (113–262 decimal), so they never collide with
     * SingleDataType, which starts at 0x1088.
     */
    public static class ListDataType {
        /**
         * Values are not in source order: this one is 0x0074 and TYPE_COMMENT below is 0x0071, so
         * source position says nothing about numeric order.
         */
        public static final int TYPE_FRIENDTIEM = 0x0074;
        public static final int TYPE_COMMENT = 0x0071;
        public static final int TYPE_PICWALL = 0x0072;
        public static final int TYPE_PAIDORDER = 0x0073;

        public static final int TYPE_FEED_COMMENT = 0x0075;

        public static final int TYPE_FEED_ENDORSEMENT = 0x0076;
        public static final int TYPE_FASTORDER_HOT_TOPIC = 0x0077;
        public static final int TYPE_FASTORDER_REGULAR_TOPIC = 0x0078;
        public static final int TYPE_SYSTEM_CONVERSATION_BG = 0x0079;

        public static final int TYPE_FEED = 0x0080;
        public static final int TYPE_FEED_BULLTIN = 0x0081;
        public static final int TYPE_SEARCHED_FASTORDER_TOPICS = 0x0082;
        public static final int TYPE_SEARCHED_FEED_TAGS = 0x0083; // 搜索出标签列表
        public static final int TYPE_SELECT_LOVER = 0x0084;
        public static final int TYPE_SELECT_LOVER_MORE = 0x0085;
        public static final int TYPE_USER_LIKED_TOPIC = 0x0086;
        public static final int TYPE_USER_LIKED_TAG = 0x0087;
        public static final int TYPE_FEED_MESSAGE = 0x0088;
        public static final int TYPE_BLACK_LIST = 0x0089;
        public static final int TYPE_GET_GRAB_ORDER = 0x0092;
        public static final int TYPE_GET_GIFTS = 0x0091;
        public static final int TYPE_RELATED_FRIENDS = 0x0090;
        public static final int TYPE_FEED_NEW = 0x0093;
        public static final int TYPE_TRADE_RECORD_LIST = 0x0094;
        public static final int TYPE_INVITE_USER_LIST = 0x0095;
        public static final int TYPE_ATTENTION_LIST = 0x0096;
        public static final int TYPE_GET_RANKING_LOVER_LIST = 0x0097;
        public static final int TYPE_GET_RANKING_USER_LIST = 0x0098;
        public static final int TYPE_GET_TEXT_PUSH_LIST = 0x0099;

        /**
         * Hex, so 0x0099 above is 153 while this 0x0100 is 256. The tags skip from 153 to 256
         * rather than running on by one, and the next free value after 0x0106 is 0x0107.
         */
        public static final int TYPE_POST_TEXT_PUSH = 0x0100;
        public static final int TYPE_SAY_HELLO_LIST = 0x0101;
        public static final int TYPE_GET_PRIVATE_USER_LIST = 0x0102;
        public static final int TYPE_GET_PRIVATE_PROVIDER_LIST = 0x0103;
        public static final int TYPE_GET_SHARE_EVENT_LIST = 0x0104;
        public static final int TYPE_GET_PROVIDER_TASK_LIST = 0x0105;
        public static final int TYPE_POST_SINGLE_HELLO = 0x0106;
    }

    /**
     * Single string stamp whose text repeats its own qualified name, which keeps it distinct from
     * the SingleDataStamp strings.
     */
    public static class ListDataStamp {
        public static final String CONFIGVERSION = "ListDataStamp.CONFIGVERSION";
    }

    /**
     * Three distinct stamp strings with the shared "DataStamp.FriendItem." prefix. The prefix is
     * not "SingleDataStamp", so a search by class name will not find them.
     */
    public static class SingleDataStamp {
        public static final String FRIENDTIMESTAMPED = "DataStamp.FriendItem.TimeStamped";
        public static final String FRIENDCOMPACT = "DataStamp.FriendItem.Compact";
        public static final String FRIENDDETAIL = "DataStamp.FriendItem.Full";
    }

    /**
     * Declared without static, yet its members are constant variables, which an inner class may
     * declare. Callers read them as Constants.RequestReturnCode.OK with no enclosing instance.
     */
    public class RequestReturnCode {
        public static final int FATAL_ERROR = -999;
        public static final int OK = 200;
        /**
         * 700 lies above the 100–599 span of HTTP status codes, so it can never equal a status
         * read from an HTTP response. FATAL_ERROR is negative and so stays apart from every
         * positive code.
         */
        public static final int NETWORK_FAILURE = 700;
        public static final int TOKEN_OUT_OF_DATE = 101000;
    }

    /**
     * Request path fragments. Every value starts with a slash, so they are meant to follow a host
     * or base with no slash of its own. Path text is case-sensitive, which matters for mixed-case
     * entries such as "/getOperationContent".
     */
    public static final class LogicPath {
        public static final String USER_LOGIN = "/user_login";
        public static final String GET_PROVIDERLIST = "/get_providerlist";
        public static final String SAVE_MOBILE = "/save_mobile";
        public static final String GET_USERINFO = "/get_userinfo";
        public static final String UPDATE_USERINFO = "/update_userinfo";
        public static final String CHANGE_SERVICE_STATUS = "/change_service_status";
        public static final String BUY_SERVICE = "/buy_service";
        public static final String GET_ORDER_NOTIFY = "/order_notify";
        public static final String START_ORDER = "/start_order";
        public static final String UNSUBSCRIBE_SERVICE = "/unsubscribe_service";
        /**
         * The stored path is "/cancel_order", not a form of the field name END_SERVICE, and it is
         * what any request built from this field uses.
         */
        public static final String END_SERVICE = "/cancel_order";
        public static final String ORDER_LIST = "/order_list";
        public static final String CHECK_PROFILE = "/get_user_completed";
        public static final String RONG_TOKEN = "/rong_token";
        public static final String GET_ORDER_TIMELINE = "/order_timeline";
        public static final String COMPLETED_TASK = "/completed_task";
        // 获取任务列表
        public static final String GET_TASK_LIST = "/get_task_list";
        public static final String CHANGE_TOKEN = "/change_token";
        /**
         * camelCase, unlike the snake_case paths around it; the exact case has to be kept.
         */
        public static final String GET_OPERATION_CONTENT = "/getOperationContent";
        /**
         * Value spelled "/provider_radom", as the field name is; the request uses this exact text.
         */
        public static final String PROVIDER_RADOM = "/provider_radom";
        public static final String TOBE_SERVICE_PROVIDER = "/tobe_service_provider";
        public static final String RECHARGE_CREATE = "/recharge_create";
        public static final String REGISTER_ACTIVATION = "/register_activation";
        public static final String POST_MESSAGE_DEL = "/post_message_del";
        public static final String POST_MESSAGE_UPDATE = "/post_message_update";
        public static final String POST_MESSAGE_DEL_ALL = "/post_message_del_all";

        /**
         * Text is "/get_message_list", unrelated to the field name POST_MESSAGE_CENTER.
         */
        public static final String POST_MESSAGE_CENTER = "/get_message_list";
        public static final String UPDATE_PROVIDER_INFO = "/update_provider_info";
        public static final String GET_ACCOUNT_WITH_DRAW = "/get_account_with_draw";

        /**
         * 获取用户个人信息
         */
        public static final String GET_USERACCOUNTINFO = "/get_useraccountinfo";
        /**
         * Four snake_case paths mixed with two in other styles ("/verify_saveUser" and
         * "/reportAdd" below); each has to be copied exactly.
         */
        public static final String MESSAGEUNREAD_CHECK = "/check_message_unread";
        public static final String VERIFY_SAVE_USER = "/verify_saveUser";
        public static final String REMOVE_PIC = "/remove_pic";
        public static final String REPORT_COMPLAIN = "/report_complain";
        /**
         * A separate path from REPORT_COMPLAIN above; the two strings differ and address different
         * endpoints.
         */
        public static final String REPORT_ADD = "/reportAdd";
        public static final String UPDATE_PUSH_TOKEN = "/pushtoken_update";
        /**
         * 反馈
         */
        public static final String FEED_BACK = "/feed_back";
        /**
         * 检查更新
         */
        public static final String CHECK_UPDATE = "/check_update";

        /**
         * 评论列表获取
         */
        public static final String GET_COMMENTLIST = "/commentlist";
        /**
         * 评论提交
         */
        public static final String MAKE_COMMENT = "/make_comment";
        /**
         * Lower-case path with no separator, like "/commentlist" above.
         */
        public static final String GET_PICWALLLIST = "/picwalllist";
        /**
         * 获取好友列表
         */
        public static final String GET_FRIENDLIST = "/get_friendlist";
        /**
         * A path of its own, separate from the SP_CONFIG_KEY_POST_RECOMMEND_PROVIDER storage key.
         */
        public static final String GET_RECOMMENDLIST = "/get_recommend_list";
        /**
         * 配置信息获取
         */
        public static final String GET_CONFIG = "/get_config";
    }

    /**
     * Parameter names sent with requests. Several pairs share text ("type" and "count" each appear
     * twice), so putting both members of a pair into one map or form leaves a single entry, the
     * later put winning.
     */
    public static final class LogicParam {
        public static final String LPS_UTGT = "lps_utgt";
        public static final String MOBILE_NO = "mobile_no";
        public static final String REGISTER_PASSPORT = "passport";
        public static final String USER = "user";
        public static final String TAG = "tag";
        public static final String TMLR_TOKEN = "token";
        public static final String LIST_UPDATE = "list_update_at";
        public static final String UPDATE_AT = "update_at";
        /**
         * Field name spelled CHECK_COUDE, value "check_code".
         */
        public static final String CHECK_COUDE = "check_code";
        public static final String GENDER = "gender";
        public static final String SUSPECTS = "suspects";
        public static final String CONTENT = "content";
        public static final String PRICE = "price";
        public static final String DAYS = "days";
        public static final String BRANCH = "branch";
        public static final String START_TIME = "start_time";
        public static final String START_DAY = "start_day";
        public static final String PROVIDER_ID = "provider_id";
        public static final String PIC_INDEX = "pic_index";
        public static final String PIC_URL = "pic_url";
        public static final String PUSH_TOKEN = "push_token";
        public static final String VERSION = "version";
        // 结束时间
        public static final String END_TIME = "end_time";
        public static final String PASSWORD = "password";
        public static final String GETFRIENDLIST_TYPE = "type";
        public static final String FRIEND_PASSTHROUGH = "friend_passthrough";
        public static final String ORDER_PASSTHROUGH = "order_passthrough";
        /**
         * 当前服务者的状态
         */
        public static final String SERVICE_STATUS = "service_status";
        /**
         * 举报原因
         */
        public static final String REASON = "report_reason";
        /**
         * 订单 id
         */
        public static final String ORDER_ID = "order_id";
        /**
         * 订阅时间线的类型，老板还是服务者
         */
        public static final String TIMELINE_TYPE = "timeline_type";
        /**
         * Identical to GETFRIENDLIST_TYPE; two puts through these fields into one parameter map
         * collide.
         */
        public static final String TYPE = "type";
        public static final String PARAM_OBJECT = "object";
        public static final String USERID = "userid";
        public static final String USERNO = "userno";
        public static final String PIC_ID = "pic_id";
        public static final String PARENT_ID = "parent_id";
        public static final String COMMENT_CONTENT = "comment_content";
        public static final String COMMENT_STAR_NUMBER = "comment_star_number";
        public static final String FROM = "from";
        /**
         * 任务类型
         */
        public static final String TASK_TYPE = "task_type";
        public static final String TOOL = "tool";
        public static final String TOOL_ACCOUNT = "tool_account";
        public static final String COUNT = "count";
        public static final String FROM_ID = "from_id";
        public static final String TOKEN_TYPE = "token_type";
        public static final String TOKEN_VALUE = "token_value";
        public static final String DEVICE_ID = "device_id";

        /**
         * Lower-case field name, unlike its neighbours; it is a separate member from any START_*
         * field and holds "start".
         */
        public static final String start = "start";

        public static final String CONFIG_VERSION = "config_version";

        public static final String count = "count";

        /**
         * 是否强制
         */
        public static final String IS_FORCE = "is_force";

    }

    /**
     * 订单状态
     */
    public static class OrderState {
        /**
         * 已完成（历史订单）
         */
        public final static int LOVER_STATUS_FULFILLED = 0;
        /**
         * 交易中（正在服务）
         */
        public final static int LOVER_STATUS_INLOVING = 1;
        /**
         * 即将交易（即将服务）
         */
        public final static int LOVER_STATUS_TOBEGIN = 2;
        /**
         * 待接受
         */
        public final static int LOVER_STATUS_TOBEACCEPT = -1;
        /**
         * 交易被取消
         */
        public final static int LOVER_STATUS_CANCELLED = -9;
    }

    /**
     * Distinct integer codes (1, 2, 4095). When passed as PendingIntent request codes, differing
     * codes keep otherwise equal intents from resolving to the same PendingIntent.
     */
    public static class PendingIntentReqCode {
        public static final int OngoingDate = 1;
        public static final int AppCheck = 2;
        /**
         * 4095 stays clear of the small codes 1 and 2 above.
         */
        public static final int ToProfile = 4095;
    }

    /**
     * Three distinct provider status codes, 1 to 3; zero matches none of them, so an unset int is
     * recognisable.
     */
    public static final int PROVIDER_SERVICE_STATUS_NORMAL = 1;
    public static final int PROVIDER_SERVICE_STATUS_BUSY = 2;
    public static final int PROVIDER_SERVICE_STATUS_OUTOFSERVICE = 3;

    /**
     * Integer tags for single-item data in hex, 0x1088 (4232) up to 0x1107 (4359). Every value
     * here is distinct and outside the ListDataType range.
     */
    public static class SingleDataType {
        public static final int TYPE_USERINFO = 0x1088;
        public static final int TYPE_FEED = 0x1089;
        public static final int TYPE_COMMENT_FIRST = 0x1091;
        public static final int TYPE_FEED_COMMENT_MAP = 0x1092;
        public static final int TYPE_FEED_PRAISE_MAP = 0x1093;
        public static final int TYPE_EXCHANGE_SWEET_BEAN = 0x1094;
        public static final int TYPE_FEED_USER_HEADER = 0x1095;
        public static final int TYPE_MINE_FRIEND_COUNT = 0x1096;
        public static final int TYPE_GET_USER_GIFTS = 0x1097;
        public static final int TYPE_RANK = 0x1098;
        /**
         * 0x1090 sits between TYPE_FEED (0x1089) and TYPE_COMMENT_FIRST (0x1091) numerically, even
         * though it appears further down.
         */
        public static final int TYPE_FEED_CACHED = 0x1090;
        public static final int TYPE_USERINFO_CACHE = 0x1099;
        /**
         * After 0x1099 comes 0x1100, that is 4352 after 4249, so the hex-looking sequence is not
         * contiguous in decimal.
         */
        public static final int TYPE_FEED_AUIDT_INFO = 0x1100;
        public static final int TYPE_FEED_COMMENT_COUNT = 0x1101;
        public static final int TYPE_PRIVATE_PIC = 0x1102;
        public static final int TYPE_MINE_ATTENTION_COUNT = 0x1103;
        public static final int TYPE_DAILY_SIGN_ON_COUNT = 0x1104;
        public static final int TYPE_GET_MY_HONOR = 0x1105;
        public static final int TYPE_POST_KING_COME = 0x1106;
        public static final int TYPE_POST_USER_COMPLETED = 0x1107;
    }

    /**
     * Three-way state in which UNSURE (2) is a distinct value rather than a boolean; callers have
     * to handle it as its own case.
     */
    public static class DateState {
        public static final int NOT_DATING = 0;
        public static final int IN_DATING = 1;
        public static final int UNSURE = 2;
    }

    /**
     * Category codes 1 to 4; they reuse the same small integers as the OPERATION_TYPE codes below.
     */
    public static final int OPERATION_CATEGORY_URL = 1;//url
    public static final int OPERATION_CATEGORY_PROFILE = 2;//主页
    public static final int OPERATION_CATEGORY_KAMATRIAL = 3;
    public static final int OPERATION_CATEGORY_FASTDATING = 4;


    /**
     * Values 1 to 3 overlap OPERATION_CATEGORY_URL, _PROFILE and _KAMATRIAL numerically, so an int
     * alone cannot say which of the two sets it came from.
     */
    public static final int OPERATION_TYPE_DISCOVER = 1;//发现
    public static final int OPERATION_TYPE_MESSAGE = 2;//信息
    public static final int OPERATION_TYPE_TASK = 3;//任务

    /**
     * Negative code, so it cannot collide with any of the non-negative state values in this class.
     */
    public static class LeChatState {
        public static final int LECHAT_IN_BLACKLIST = -2;
    }

    /**
     * Non-final static flag that any code can flip at runtime; it starts false on each launch of
     * the process.
     */
    public static boolean DEBUG_RANDOM_CHAT = false;

    /**
     * String keys mirroring many top-level SP_CONFIG_KEY_* values; for example SignupLogin equals
     * SP_CONFIG_KEY_POST_SIGNUP_LOGIN, so the two forms address the same entry. The final fields
     * are compile-time constants usable as switch case labels, while the non-final ones are read
     * from the field at runtime and cannot be case labels.
     */
    public static class SP_CONFIG_KEY {
        public static final String SingleRank = "POST_LOVER_RANKING";
        public static final String GetConfig = "";
        /**
         * Holds null, not a string, so concatenating it yields the text "null" and calling a
         * method on it throws NullPointerException.
         */
        public static final String VerifyReceipt = null;
        public static final String BidirectionalChat = "AUDIO_ORDER_BID";
        public static final String SignupLogin = "POST_SIGNUP_LOGIN";
        public static final String SignupLogout = "POST_SIGNUP_LOGOUT";
        public static final String SendSpecialMessage = "POST_PUSH_THROUGH_SPECIAL_MESSAGE";
        public static final String VisitorLogin = "VISITOR_LOGIN";
        public static final String RongToken = "POST_RONG_TOKEN";
        public static final String TencentIMToken = "GET_TENCENT_IM_TOKEN";
        public static final String GetFriendList = "POST_FRIEND_LIST";
        //公开订单
        public static final String PublicAnonyOrder = "PUBLIC_ANONY_ORDER";
        public static final String GetAnonymousChatCover = "GET_ANONYMOUS_CHAT_COVER";
        public static final String SendGreetingToMe = "SEND_GREETING_TO_ME";
        public static final String SendMsgToFake = "SEND_MSG_TO_FAKE";
        public static final String InitExchangeChat = "POST_INIT_EXCHANGE_CHAT_TIME";
        public static final String GetCommentsList = "POST_COMMENT_LIST";
        /**
         * Also null, like VerifyReceipt.
         */
        public static final String GetUserComment = null;
        public static final String MakeComments = "POST_COMMENT_MAKE";
        public static final String GetProviderList = "POST_PROVIDER_LIST";

        public static final String GetPicList = "POST_PICWALL_LIST";
        public static final String UploadPicture = "POST_PIC_UPLOAD";

        public static final String GetLastUserShare = "LAST_USER_SHARE";
        public static final String UpdateUserInfo = "POST_USER_UPDATE";
        public static final String ToBeServiceProvider = "POST_PROVIDER_TOBE";
        public static final String ToggleServiceProvider = "POST_PROVIDER_TOGGLE";
        public static final String CancelServiceProvider = "POST_PROVIDER_CANCEL";
        public static final String RechargeCreate = "POST_RECHARGE_CREATE";
        public static final String PwdResetGetActivation = "POST_PWDRESET_GETACTIVATION";
        public static final String PwdResetVerifyReset = "POST_PWDRESET_VERIFYRESET";
        public static final String PwdResetChange = "POST_PWDRESET_CHANGE";
        public static final String GetOrderList = "POST_ORDER_LIST";
        public static final String StartService = "POST_ORDER_START";
        public static final String EndService = "POST_ORDER_END";
        public static final String GetUserInfo = "POST_USER_INFO";
        public static final String MassGetUserInfo = "MASS_GET_USER_INFO";
        public static final String LatestOrderList = "POST_LATEST_ORDER_LIST";
        public static final String LatestEventList = "POST_LATEST_EVENT_LIST";
        public static final String MessageCenter = "POST_MESSAGE_CENTER";
        public static final String MessageDel = "POST_MESSAGE_DEL";
        public static final String MessageDelAll = "POST_MESSAGE_DELALL";
        public static final String MessageRead = "POST_MESSAGE_READ";
        public static final String MessageUnreadCheck = "POST_MESSAGE_UNREADCHK";
        public static final String ReportAdd = "POST_REPORT_ADD";
        public static final String UpdatePushToken = "POST_PUSHTOKEN_UPDATE";
        public static final String DeletePushToken = "POST_PUSHTOKEN_DELETE";
        public static final String UploadAudio = "POST_AUDIO_UPLOAD";
        public static final String GetProviderRandom = "POST_PROVIDER_RANDOM";
        public static final String ChangeToken = "POST_TOKEN_CHANGE";
        public static final String RegisterVerifySave = "POST_REGISTER_VERIFYSAVE";
        public static final String RegisterActivation = "POST_REGISTER_ACTIVATION";
        public static final String CheckUpdate = "POST_APP_UPDATE";
        public static final String FeedbackAdd = "POST_FEEDBACK_ADD";
        public static final String GetOrderInfo = "POST_ORDER_INFO";
        public static final String BuyService = "POST_ORDER_BUY";
        public static final String TopProviders = "POST_TOP_PROVIDERS_LIST";
        public static final String CompletedTask = "POST_TASK_COMPLETED";
        public static final String OrderNotify = "POST_ORDER_NOTIFY";
        public static final String GetTaskList = "POST_TASK_LIST";
        public static final String UpdateMobileWithCode = "POST_MOBILE_WITH_CODE";
        public static final String GetAccountInfo = "POST_ACCOUNT_INFO";
        public static final String GetAccountWithdraw = "POST_ACCOUNT_WITHDRAW";
        public static final String GetOperationContent = "POST_OPERATION_CONTENT";
        public static final String ListUserComment = "LIST_USER_COMMENT";
        public static final String MassListUserComment = "MASSLIST_USER_COMMENT";
        public static final String ListUserPraise = "LIST_USER_PRAISE";
        public static final String MassListUserPraise = "MASS_LIST_USER_PRAISE";
        public static final String CreateUserPraise = "CREATE_USER_PRAISE";
        public static final String CancelUserPraise = "CANCEL_USER_PRAISE";
        public static final String GetUserPraise = "GET_USER_PRAISE";
        public static final String CreateUserComment = "CREATE_USER_COMMENT";
        public static final String DeleteUserComment = "DELETE_USER_COMMENT";
        public static final String ListUserShare = "LIST_USER_SHARE";
        public static final String CreateUserShare = "CREATE_USER_SHARE";
        /**
         * Not final, so it is neither a compile-time constant nor a valid case label, and
         * assignments elsewhere change it for every later reader.
         */
        public static String GetPrivateProvider = "GET_PRIVATE_PROVIDER";
        public static final String GetUserShare = "GET_USERSHARE_ID";
        public static String ShareEventList = "GET_USERSHARE_EVENTLIST";
        public static final String DeleteUserShare = "DELETE_USER_SHARE";
        public static final String GetUserVisitors = "LIST_USER_VISIT";
        public static final String ReportIllegal = "ADD_USER_BLACK_AND_REPORT";
        public static final String AddToBlacklist = "ADD_USER_BLACK";
        public static final String RemoveFromBlacklist = "REMOVE_USER_BLACK";
        public static final String GetCurrentBlackList = "LIST_USER_BLACK";
        public static final String GetOrderTimeline = "POST_ORDER_TIMELINE";
        public static final String ListLoverAllTags = "LIST_LOVER_ALL_TAGS";
        public static final String ListUserLikeTag = "LIST_USER_LIKE_TAG";
        public static final String ListUserLikeTopics = "LIST_USER_LIKE_TOPICS";
        /**
         * Non-final and never initialised here, so it reads as null until some code assigns it. It
         * is a different field from setTopTopic below, since Java names are case-sensitive.
         */
        public static String SetTopTopic;
        /**
         * Final and null, a separate field from SetTopTopic above.
         */
        public static final String setTopTopic = null;
        public static final String ChangeUserPref = "POST_CHANGE_USER_PREF";
        public static final String DailySignOn = "POST_DAILY_SIGN_ON";
        public static final String StartRandomChat = "POST_RANDOMCHAT_START";
        public static final String LeaveRandomChat = "POST_RANDOMCHAT_LEAVE";
        public static final String ReportOnRandomChat = "POST_RANDOMCHAT_REPORT";
        public static final String ReportUsageData = "POST_USER_STAT";
        public static final String GetFeedAndPraiseCount = "GET_FEED_AND_PRAISE_COUNT";
        public static final String GetPersonalGiftList = "LIST_USER_GIFT2";
        public static final String MyRelatedFriends = "POST_MYRELATED_FRIENDS_LIST";
        public static final String MyRelatedFriendCount = "POST_MYRELATED_FRIEND_COUNT";
        public static final String ExchangeSweetBean = "EXCHANGE_SWEET_BEAN";
        public static final String GetMarketGiftList = "GET_MARKET_GIFT_LIST";
        public static final String QueryRechargeStatus = "POST_QUERY_RECHARGE";
        public static final String RechargeByPrepayCard = "POST_RECHARGE_PREPAY_CARD";
        public static final String ListNewUsers = "POST_GET_FRESH_USERS";
        public static final String BuyGiftForFriend = "POST_SEND_GIFT";
        public static final String GrabOrder = "POST_FAST_ORDER_GRAB";
        public static final String MarkFastOrderReceived = "POST_FAST_ORDER_RECEIVE";
        public static final String TryLuckForFreeDate = "POST_TRY_LUCK_FOR_FREE_DATE";
        public static final String PostFastOrder = "POST_CREATE_FAST_ORDER";
        public static final String GetActiveOrder = "GET_ACTIVE_ORDER_LIST";
        public static final String GetActiveFastOrderList = "LIST_ACTIVE_FAST_ORDER";
        public static final String FastOrderResult = "POST_FAST_ORDER_RESULT";
        public static final String SearchNewConversationTopic = "SEARCH_CONVERSATION_TOPIC";
        public static final String GetUserCompleted = "POST_USER_COMPLETED";
        public static final String ConversationBG = "GET_CONVERSATION_BG";
        public static final String ChatTruthOrDare = "GET_CHAT_TRUTH_OR_DARE";
        public static final String ExchangeService = "POST_EXCHANGE_SERVICE";
        public static final String RemovePic = "POST_PICWALL_REMOVE";
        public static final String SavePicWallInfo = "UPDATE_PICWALL_INFO";
        public static final String AuditShare = "POST_AUDIT_SHARE";
        public static final String deAuditShare = "POST_DEAUDIT_SHARE";
        public static final String PreAuditShare = "GET_LIST_PREAUDIT_SHARE";
        public static final String GetAuditShare = "GET_AUDITSHARE_STATUS";
        public static final String ReportChatEnd = "AUDIO_ORDER_END";
        public static final String InitInvitation = "POST_INIT_INVITATION";
        public static final String EndInvitation = "POST_END_INVITATION";
        public static final String GetHistoryOrderList = "GET_HISTORY_ORDER_LIST";
        /**
         * Non-final like the block from ExchangeMemberShip onward: each value can be reassigned at
         * runtime, and each is read at runtime rather than inlined.
         */
        public static String PostShortChatSend = "POST_SHORTCHAT_SEND";
        public static final String GetShortChatList = "LIST_SHORT_CHAT";
        public static final String Cancel20MinOrder = "CANCEL_FAST_ORDER";
        public static final String MarkShortChat = "MARK_SHORT_CHAT";
        public static String ExchangeMemberShip = "POST_MEMBER_EXCHANGE";
        public static String AddPaidPic = "POST_PAIDPIC_ADD";
        public static String GetPaidPicList = "GET_PAIDPIC_LIST";
        public static String UnlockPaidPic = "POST_PAIDPIC_UNLOCK";
        public static String GetInviteMember = "GET_MEMBER_INVITE";
        public static String GetVaildMember = "GET_VAILD_MEMBER";
        public static String ListUserAttention = "LIST_USER_ATTENTION";
        public static String CreateUserAttention = "CREATE_USER_ATTENTION";
        public static String CancleUserAttention = "CANCLE_USER_ATTENTION";
        public static String PostTextPush = "POST_PUSHTOKEN_TEXTPUSH";
        public static String AttentionList = "GET_USERCOMMENT_ATTENTIONLIST";
        public static String GetAccountDetailList = "GET_ACCOUNT_DETAILLIST";
        public static String GetUserInvite = "GET_USER_INVITE";
        public static String PayAttention = "POST_USERCOMMENT_PAYATTENTION";
        public static String StatAttention = "POST_USERCOMMENT_STATATTENTION";
        public static String PostKingCome = "POST_PUSHTOKEN_KINGCOME";
        public static String GetMyBadge = "GET_USER_MYBADGE";
        public static String GetTextPush = "GET_PUSHTOKEN_TEXTPUSH";
        public static String GetSayHello = "GET_PROVIDER_SAYHELLO";
        public static String SingleSayHello = "SINGLE_PROVIDER_SAYHELLO";
        public static String GetProviderTask = "GET_PROVIDER_TASK";
        public static String GetPrivateUser = "GET_PRIVATE_USER";
        public static String GetDefaultAttention = "GET_DEFAULT_ATTENTION";
        public static String GetWeekRank = "GET_RANKING_WEEK";

        /**
         * Final compile-time constants, unlike the non-final fields just above and the H5 fields
         * below.
         */
        public static final String ConversationTopics = "GET_CONVERSATION_TOPICS";
        public static final String GetFree20MinCount = "GET_FREE20MIN_COUNT";
        public static final String GetProvideFree20MinCount = "GET_PROVIDE_FREE20MIN_COUNT";

        /**
         * Non-final task keys, replaceable at runtime like the other non-final members of this
         * class.
         */
        public static String InviteTaskH5 = "INVITE_TASK_H5";
        public static String GiftTaskH5 = "GIFT_TASK_H5";
        public static String OrderTaskH5 = "ORDER_TASK_H5";
        public static String SignonTaskH5 = "SIGNON_TASK_H5";

    }
}
