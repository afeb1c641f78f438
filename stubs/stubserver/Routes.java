/*
 * Part of the stand-in server (see StubServer): the API table, the same as the app's apiconfig
 * asset (KEY /path): API key -> path, and the Protocol message whose C2S/S2C the call carries
 * (null: no Tx in the app sends it; the server answers an empty, successful body).
 */
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

final class Routes {

    private static final Map<String, String> PATHS = new LinkedHashMap<String, String>();
    private static final Map<String, String> MESSAGES = new LinkedHashMap<String, String>();
    private static final Map<String, String> KEYS = new LinkedHashMap<String, String>();

    private Routes() {
    }

    private static void r(String key, String path, String message) {
        PATHS.put(key, path);
        MESSAGES.put(key, message);
        // two keys on one path (POST_PIC_UPLOAD, POST_PICWALL_UPLOAD): the first one answers
        if (!KEYS.containsKey(path))
            KEYS.put(path, key);
    }

    static {
        r("ADD_USER_BLACK", "/1.0/black/addToBlacklist", "AddToBlacklist");
        r("ADD_USER_BLACK_AND_REPORT", "/1.0/black/reportIllegal", "ReportIllegal");
        r("AUDIO_ORDER_BID", "/1.0/order/bidirectionalChat", "BidirectionalChat");
        r("AUDIO_ORDER_END", "/1.0/order/reportChatEnd", "ReportChatEnd");
        r("CANCEL_FAST_ORDER", "/1.0/fastorder/cancel20MinOrder", "Cancel20MinOrder");
        r("CANCEL_USER_PRAISE", "/1.0/praise/cancelUserPraise", "CancelUserPraise");
        r("CANCLE_USER_ATTENTION", "/1.0/attention/cancleUserAttention", "CancleUserAttention");
        r("CREATE_USER_ATTENTION", "/1.0/attention/createUserAttention", "CreateUserAttention");
        r("CREATE_USER_COMMENT", "/1.0/comment/createUserComment", "CreateUserComment");
        r("CREATE_USER_PRAISE", "/1.0/praise/createUserPraise", "CreateUserPraise");
        r("CREATE_USER_SHARE", "/1.0/feed/createUserShare", "CreateUserShare");
        r("DELETE_USER_COMMENT", "/1.0/comment/deleteUserComment", "DeleteUserComment");
        r("DELETE_USER_SHARE", "/1.0/feed/deleteUserShare", "DeleteUserShare");
        r("EXCHANGE_SWEET_BEAN", "/1.0/money/exchangeSweetBean", "ExchangeSweetBean");
        r("GET_ACCOUNT_DETAILLIST", "/1.0/money/getAccountDetailList", "GetAccountDetailList");
        r("GET_ACTIVE_ORDER_LIST", "/1.0/order/getActiveOrder", "GetActiveOrder");
        r("GET_ANONYMOUS_CHAT_COVER", "/1.0/chat/getAnonymousChatCover", "GetAnonymousChatCover");
        r("GET_AUDITSHARE_STATUS", "/1.0/feed/getAuditShare", "GetAuditShare");
        r("GET_CHAT_TRUTH_OR_DARE", "/1.0/chat/chatTruthOrDare", "ChatTruthOrDare");
        r("GET_CONVERSATION_BG", "/1.0/chat/conversationBG", "ConversationBG");
        r("GET_CONVERSATION_TOPICS", "/1.0/chat/conversationTopics", "ConversationTopics");
        r("GET_DEFAULT_ATTENTION", "/1.0/provider/getDefaultAttention", "GetPrivateProvider");
        r("GET_FEED_AND_PRAISE_COUNT", "/1.0/feed/getFeedAndPraiseCount", "GetFeedAndPraiseCount");
        r("GET_FREE20MIN_COUNT", "/1.0/fastorder/getFree20MinCount", "GetFree20MinCount");
        r("GET_HISTORY_ORDER_LIST", "/1.0/order/getHistoryOrderList", null);
        r("GET_LIST_PREAUDIT_SHARE", "/1.0/feed/preAuditShare", "PreAuditShare");
        r("GET_MARKET_GIFT_LIST", "/1.0/gift/getMarketGiftList", "GetMarketGiftList");
        r("GET_MEMBER_INVITE", "/1.0/money/getInviteMember", "GetInviteMember");
        r("GET_PAIDPIC_LIST", "/1.0/pic/getPaidPicList", "GetPaidPicList");
        r("GET_PRIVATE_PROVIDER", "/1.0/provider/getPrivateProvider", "GetPrivateProvider");
        r("GET_PRIVATE_USER", "/1.0/provider/getPrivateUser", "GetPrivateUser");
        r("GET_PROVIDER_SAYHELLO", "/1.0/provider/getSayHello", "GetSayHello");
        r("GET_PROVIDER_TASK", "/1.0/provider/getProviderTask", "GetProviderTask");
        r("GET_PROVIDE_FREE20MIN_COUNT", "/1.0/fastorder/getProvideFree20MinCount", "GetProvideFree20MinCount");
        r("GET_PUSHTOKEN_TEXTPUSH", "/1.0/misc/getTextPush", "GetTextPush");
        r("GET_RANKING_WEEK", "/1.0/rank/getWeekRank", "GetWeekRank");
        r("GET_TENCENT_IM_TOKEN", "/1.0/account/tencentIMToken", "TencentIMToken");
        r("GET_USERCOMMENT_ATTENTIONLIST", "/1.0/attention/attentionList", "AttentionList");
        r("GET_USERSHARE_EVENTLIST", "/1.0/feed/shareEventList", "ShareEventList");
        r("GET_USERSHARE_ID", "/1.0/feed/getUserShare", "GetUserShare");
        r("GET_USER_INVITE", "/1.0/task/getUserInvite", "GetUserInvite");
        r("GET_USER_MYBADGE", "/1.0/task/getMyBadge", "GetMyBadge");
        r("GET_USER_PRAISE", "/1.0/praise/getUserPraise", "GetUserPraise");
        r("GET_VAILD_MEMBER", "/1.0/money/getVaildMember", "GetVaildMember");
        r("LAST_USER_SHARE", "/1.0/feed/getLastUserShare", "GetLastUserShare");
        r("LISTSERVER_USER_SHARE", "/1.0/feed/listServerUserShare", "ListUserShare");
        r("LIST_ACTIVE_FAST_ORDER", "/1.0/fastorder/getActiveFastOrderList", "GetActiveFastOrderList");
        r("LIST_LOVER_ALL_TAGS", "/1.0/provider/listLoverAllTags", "ListLoverAllTags");
        r("LIST_SHORT_CHAT", "/1.0/chat/getShortChatList", "GetShortChatList");
        r("LIST_USER_ATTENTION", "/1.0/attention/listUserAttention", "ListUserAttention");
        r("LIST_USER_BLACK", "/1.0/black/getCurrentBlackList", "GetCurrentBlackList");
        r("LIST_USER_COMMENT", "/1.0/comment/listUserComment", "ListUserComment");
        r("LIST_USER_GIFT2", "/1.0/gift/getPersonalGiftList", "GetPersonalGiftList");
        r("LIST_USER_LIKE_TAG", "/1.0/user/listUserLikeTag", "ListUserLikeTag");
        r("LIST_USER_LIKE_TOPICS", "/1.0/user/listUserLikeTopics", "ListUserLikeTopics");
        r("LIST_USER_PRAISE", "/1.0/praise/listUserPraise", "ListUserPraise");
        r("LIST_USER_SHARE", "/1.0/feed/listUserShare", "ListUserShare");
        r("LIST_USER_VISIT", "/1.0/user/getUserVisitors", "GetUserVisitors");
        r("MARK_SHORT_CHAT", "/1.0/chat/markShortChat", "MarkShortChat");
        r("MASSLIST_USER_COMMENT", "/1.0/comment/massListUserComment", "MassListUserComment");
        r("MASS_GET_USER_INFO", "/1.0/user/massGetUserInfo", "MassGetUserInfo");
        r("MASS_LIST_USER_PRAISE", "/1.0/praise/massListUserPraise", "MassListUserPraise");
        r("POST_ACCOUNT_INFO", "/1.0/money/getAccountInfo", "GetAccountInfo");
        r("POST_ACCOUNT_WITHDRAW", "/1.0/money/getAccountWithdraw", "GetAccountWithdraw");
        r("POST_APP_UPDATE", "/1.0/app/checkUpdate", "CheckUpdate");
        r("POST_AUDIO_UPLOAD", "/1.0/audio/UploadAudio", "UploadAudio");
        r("POST_AUDIT_SHARE", "/1.0/feed/auditShare", "AuditShare");
        r("POST_CHANGE_USER_PREF", "/1.0/user/changeUserPref", "ChangeUserPref");
        r("POST_COMMENT_LIST", "/1.0/comment/getCommentsList", "GetCommentsList");
        r("POST_COMMENT_MAKE", "/1.0/comment/makeComments", "MakeComments");
        r("POST_CREATE_FAST_ORDER", "/1.0/fastorder/postFastOrder", "PostFastOrder");
        r("POST_DAILY_SIGN_ON", "/1.0/task/dailySignOn", "DailySignOn");
        r("POST_DEAUDIT_SHARE", "/1.0/feed/deAuditShare", "deAuditShare");
        r("POST_END_INVITATION", "/1.0/order/endInvitation", "EndInvitation");
        r("POST_EXCHANGE_SERVICE", "/1.0/chat/exchangeService", "ExchangeService");
        r("POST_FAST_ORDER_GRAB", "/1.0/fastorder/grabOrder", "GrabOrder");
        r("POST_FAST_ORDER_RECEIVE", "/1.0/fastorder/markFastOrderReceived", "MarkFastOrderReceived");
        r("POST_FAST_ORDER_RESULT", "/1.0/fastorder/fastOrderResult", "FastOrderResult");
        r("POST_FEEDBACK_ADD", "/1.0/app/feedbackAdd", "FeedbackAdd");
        r("POST_FRIEND_LIST", "/1.0/user/getFriendList", "GetFriendList");
        r("POST_GET_FRESH_USERS", "/1.0/provider/listNewUsers", "ListNewUsers");
        r("POST_INIT_EXCHANGE_CHAT_TIME", "/1.0/chat/initExchangeChat", "InitExchangeChat");
        r("POST_INIT_INVITATION", "/1.0/order/initInvitation", "InitInvitation");
        r("POST_LATEST_EVENT_LIST", "/1.0/rank/latestEventList", "LatestEventList");
        r("POST_LATEST_ORDER_LIST", "/1.0/order/postLatestOrderList", null);
        r("POST_LOVER_RANKING", "/1.0/rank/singleRank", "SingleRank");
        r("POST_MEMBER_EXCHANGE", "/1.0/money/exchangeMemberShip", "ExchangeMemberShip");
        r("POST_MESSAGE_CENTER", "/1.0/message/messageCenter", "MessageCenter");
        r("POST_MESSAGE_DEL", "/1.0/message/messageDel", "MessageDel");
        r("POST_MESSAGE_DELALL", "/1.0/message/messageDelAll", "MessageDelAll");
        r("POST_MESSAGE_READ", "/1.0/message/messageRead", "MessageRead");
        r("POST_MESSAGE_UNREADCHK", "/1.0/message/messageUnreadCheck", "MessageUnreadCheck");
        r("POST_MOBILE_WITH_CODE", "/1.0/account/updateMobileWithCode", "UpdateMobileWithCode");
        r("POST_MYRELATED_FRIENDS_LIST", "/1.0/user/myRelatedFriends", "MyRelatedFriends");
        r("POST_MYRELATED_FRIEND_COUNT", "/1.0/user/myRelatedFriendCount", "MyRelatedFriendCount");
        r("POST_OPERATION_CONTENT", "/1.0/app/getOperationContent", "GetOperationContent");
        r("POST_ORDER_BUY", "/1.0/order/buyService", "BuyService");
        r("POST_ORDER_END", "/1.0/order/endService", "EndService");
        r("POST_ORDER_INFO", "/1.0/order/getOrderInfo", "GetOrderInfo");
        r("POST_ORDER_LIST", "/1.0/order/getOrderList", "GetOrderList");
        r("POST_ORDER_NOTIFY", "/1.0/order/postOrderNotify", null);
        r("POST_ORDER_START", "/1.0/order/startService", "StartService");
        r("POST_ORDER_TIMELINE", "/1.0/order/postOrderTimeline", null);
        r("POST_PAIDPIC_ADD", "/1.0/pic/addPaidPic", "AddPaidPic");
        r("POST_PAIDPIC_UNLOCK", "/1.0/pic/unlockPaidPic", "UnlockPaidPic");
        r("POST_PICWALL_LIST", "/1.0/pic/getPicList", "GetPicList");
        r("POST_PICWALL_REMOVE", "/1.0/pic/removePic", "RemovePic");
        r("POST_PICWALL_UPLOAD", "/1.0/pic/UploadPicture", "UploadPicture");
        r("POST_PIC_UPLOAD", "/1.0/pic/UploadPicture", "UploadPicture");
        r("POST_PROVIDER_CANCEL", "/1.0/provider/postProviderCancel", null);
        r("POST_PROVIDER_LIST", "/1.0/provider/getProviderList", "GetProviderList");
        r("POST_PROVIDER_LISTCOMMEND", "/1.0/provider/getRecommendProviderList", "GetProviderList");
        r("POST_PROVIDER_RANDOM", "/1.0/provider/postProviderRandom", null);
        r("POST_PROVIDER_TOBE", "/1.0/provider/toBeServiceProvider", "ToBeServiceProvider");
        r("POST_PROVIDER_TOGGLE", "/1.0/provider/toggleServiceProvider", "ToggleServiceProvider");
        r("POST_PROVIDER_TOUPDATE", "/1.0/provider/toUpdateServiceProvider", "ToBeServiceProvider");
        r("POST_PUSHTOKEN_DELETE", "/1.0/push/postPushtokenDelete", null);
        r("POST_PUSHTOKEN_KINGCOME", "/1.0/push/postKingCome", "PostKingCome");
        r("POST_PUSHTOKEN_TEXTPUSH", "/1.0/push/postTextPush", "PostTextPush");
        r("POST_PUSHTOKEN_UPDATE", "/1.0/push/updatePushToken", "UpdatePushToken");
        r("POST_PUSH_THROUGH_SPECIAL_MESSAGE", "/1.0/misc/postPushThroughSpecialMessage", null);
        r("POST_PWDRESET_CHANGE", "/1.0/account/pwdResetChange", "PwdResetChange");
        r("POST_PWDRESET_GETACTIVATION", "/1.0/account/pwdResetGetActivation", "PwdResetGetActivation");
        r("POST_PWDRESET_VERIFYRESET", "/1.0/account/pwdResetVerifyReset", "PwdResetVerifyReset");
        r("POST_QUERY_RECHARGE", "/1.0/money/queryRechargeStatus", "QueryRechargeStatus");
        r("POST_RANDOMCHAT_LEAVE", "/1.0/randomchat/leaveRandomChat", "LeaveRandomChat");
        r("POST_RANDOMCHAT_REPORT", "/1.0/randomchat/reportOnRandomChat", "ReportOnRandomChat");
        r("POST_RANDOMCHAT_START", "/1.0/randomchat/startRandomChat", "StartRandomChat");
        r("POST_RECHARGE_CREATE", "/1.0/money/rechargeCreate", "RechargeCreate");
        r("POST_RECHARGE_PREPAY_CARD", "/1.0/money/rechargeByPrepayCard", "RechargeByPrepayCard");
        r("POST_REGISTER_ACTIVATION", "/1.0/account/registerActivation", "RegisterActivation");
        r("POST_REGISTER_VERIFYSAVE", "/1.0/account/registerVerifySave", "RegisterVerifySave");
        r("POST_REPORT_ADD", "/1.0/black/reportAdd", "ReportAdd");
        r("POST_RONG_TOKEN", "/1.0/account/rongToken", "RongToken");
        r("POST_SEND_GIFT", "/1.0/gift/buyGiftForFriend", "BuyGiftForFriend");
        r("POST_SHORTCHAT_SEND", "/1.0/chat/postShortChatSend", "PostShortChatSend");
        r("POST_SIGNUP_LOGIN", "/1.0/account/signupLogin", "SignupLogin");
        r("POST_SIGNUP_LOGOUT", "/1.0/account/signupLogout", "SignupLogout");
        r("POST_TASK_COMPLETED", "/1.0/task/completedTask", "CompletedTask");
        r("POST_TASK_LIST", "/1.0/task/getTaskList", "GetTaskList");
        r("POST_TOKEN_CHANGE", "/1.0/account/changeToken", "ChangeToken");
        r("POST_TOP_PROVIDERS_LIST", "/1.0/provider/topProviders", "TopProviders");
        r("POST_TRY_LUCK_FOR_FREE_DATE", "/1.0/fastorder/tryLuckForFreeDate", "TryLuckForFreeDate");
        r("POST_USERCOMMENT_PAYATTENTION", "/1.0/attention/payAttention", "PayAttention");
        r("POST_USERCOMMENT_STATATTENTION", "/1.0/attention/statAttention", "StatAttention");
        r("POST_USER_COMPLETED", "/1.0/user/getUserCompleted", "GetUserCompleted");
        r("POST_USER_INFO", "/1.0/user/getUserInfo", "GetUserInfo");
        r("POST_USER_STAT", "/1.0/app/reportUsageData", "ReportUsageData");
        r("POST_USER_UPDATE", "/1.0/user/updateUserInfo", "UpdateUserInfo");
        r("PUBLIC_ANONY_ORDER", "/1.0/order/publicAnonyOrder", "PublicAnonyOrder");
        r("REMOVE_USER_BLACK", "/1.0/black/removeFromBlacklist", "RemoveFromBlacklist");
        r("SEARCH_CONVERSATION_TOPIC", "/1.0/chat/searchNewConversationTopic", "SearchNewConversationTopic");
        r("SEND_GREETING_TO_ME", "/1.0/chat/sendGreetingToMe", "SendGreetingToMe");
        r("SEND_MSG_TO_FAKE", "/1.0/chat/sendMsgToFake", "SendMsgToFake");
        r("SINGLE_PROVIDER_SAYHELLO", "/1.0/provider/singleSayHello", "SingleSayHello");
        r("UPDATE_PICWALL_INFO", "/1.0/pic/savePicWallInfo", "SavePicWallInfo");
        r("VISITOR_LOGIN", "/1.0/account/visitorLogin", "VisitorLogin");
        r("INVITE_TASK_H5", "/h5/task/invite", null);
        r("GIFT_TASK_H5", "/h5/task/gift", null);
        r("ORDER_TASK_H5", "/h5/task/order", null);
        r("SIGNON_TASK_H5", "/h5/task/signon", null);
    }

    static boolean hasKey(String key) {
        return PATHS.containsKey(key);
    }

    static String keyOf(String path) {
        return KEYS.get(path);
    }

    static String pathOf(String key) {
        return PATHS.get(key);
    }

    static String messageOf(String key) {
        return MESSAGES.get(key);
    }

    static Map<String, String> paths() {
        return PATHS;
    }
}
