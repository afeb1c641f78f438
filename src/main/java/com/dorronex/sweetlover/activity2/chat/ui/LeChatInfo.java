/*
 * Holds one chat message of any kind (text, audio, photo, order, comment, gift, dice, feed, call
 * or match status) as one flat set of fields whose meaning depends on type, along with constants
 * for types, sources, send and receive states, and read and play flags. writeToParcel and the
 * Parcel constructor move the same object through an Android Parcel and must list fields in the
 * same order. clone reuses that round trip to make copies. toString prints the shared fields and
 * then only the fields tied to the current type. Display text with expressions is built from
 * content on first request and kept on the instance.
 */
package com.dorronex.sweetlover.activity2.chat.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;
import com.lenovo.vcs.sqlcode.model.annotation.TransientField;
import com.lenovo.vcs.sqlcode.model.annotation.UpgradeStrategy;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.expression.ExpressionUtil;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.utils.CommonUtils;

/**
 * Copies are made only through the clone override below, which goes through a Parcel instead of
 * copying field by field, so any field left out of the Parcel code comes back with its default in
 * every copy.
 */
@Cached
@UpgradeStrategy(strategy = UpgradeStrategy.Strategy.IMPORT)
public class LeChatInfo implements Parcelable, Cloneable {

    /**
     * Required by Parcelable; createFromParcel hands the Parcel to the Parcel constructor, so
     * reading follows the exact order used by writeToParcel.
     */
    public static final Creator<LeChatInfo> CREATOR = new Creator<LeChatInfo>() {
        @Override
        public LeChatInfo createFromParcel(Parcel in) {
            return new LeChatInfo(in);
        }

        @Override
        public LeChatInfo[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the platform to
            // fill.
            return new LeChatInfo[size];
        }
    };

    /* 消息类型 */
    public static final int TYPE_NORMAL = 1; // 普通消息
    public static final int TYPE_AUDIO = 2; // 语音消息
    public static final int TYPE_MEDIA = 3; // 视频消息
    public static final int TYPE_VIDEO_CALL = 4; // 视频来电（仅本地开机消息，不保存消息
    public static final int TYPE_VIDEO_ANSWER = 5; // 接受视频（仅本地开机消息，不保存消息
    public static final int TYPE_VIDEO_NO_ANSWER = 6; // 网络不好无法接听视频（仅本地开机消息，不保存消息
    public static final int TYPE_NO_ANSWER_FORSECERT = 7; // 视频未认证不能接听（仅本地开机消息，不保存消息
    public static final int TYPE_ADD_ACCOUNT = 8; // 成功添加联系人（仅本地开机消息，不保存消息
    public static final int TYPE_AUDIO_CALL = 9; // 音频来电（仅本地开机消息，不保存消息
    public static final int TYPE_AUDIO_ANSWER = 10; // 音频接听中（仅本地开机消息，不保存消息
    public static final int TYPE_AUDIO_NO_ANSWER = 11; // 音频未接听（仅本地开机消息，不保存消息
    public static final int TYPE_COMMON_ACCOUNT = 13; // 成功添加常联系人（仅本地开机消息，不保存消息
    public static final int TYPE_SURPRISE = 14; // 个人女铃儿新发图片碎碎念
    public static final int TYPE_PHOTO = 15; // 相册选择图片分享列表点击列表上的某张图片
    public static final int TYPE_EXCHANGE = 16; // 视频交换（仅本地开机消息，不保存消息）
    public static final int TYPE_LOCATION = 17; // 位置信息分享
    public static final int TYPE_MEETING = 18; // 约会邀请
    public static final int TYPE_MAKE_ORDER = 19; // 下单
    public static final int TYPE_COMMENT = 20; // 评论
    public static final int TYPE_NOTE = 21;
    public static final int TYPE_REQUEST_ORDER = 22; // 约会请求包（领取约会）
    public static final int TYPE_SYNC_ORDER = 23; // 约会同步包
    public static final int TYPE_BLACKLISTED_USER = 24; // 被对方加/移除黑名单
    public static final int TYPE_NOTE_REPEATED_ORDER = 25; // 下重复单(成功/失败通知)
    public static final int TYPE_INVITING_ORDER = 26;  // 下重复单(队列约会请求通知)
    public static final int TYPE_COMMENT_REQ = 27;
    public static final int TYPE_SEND_GIFT = 28; // 打赏礼物
    public static final int TYPE_NEED_PHONE_NO = 29; // 领取语音约会时，需要刷新电话号码，造一条消息写显示到聊天里
    public static final int TYPE_WEB_CONTENT = 30; // 访问内容信息
    public static final int TYPE_DICE = 31; // 接收骰子选择
    public static final int TYPE_LOVER_SKILL = 32;
    public static final int TYPE_FAST_ORDER = 33; //下包子单
    public static final int TYPE_FEED = 34; // 接收动态
    public static final int TYPE_RANDOM_MATCH_STATUS = 35;
    public static final int TYPE_RANDOM_MATCH_INDICATOR = 36; // 随性随缘气泡:接通、无应答挂断、
    public static final int TYPE_BIDIRECTIONAL_CALL = 37; // 动态电话：男生主动打电话气泡
    public static final int TYPE_TO_RECHARGE = 38; // 去充值，，跳转充值页
    public static final int TYPE_TO_MEMBERSHIP = 39; // 去购买会员，跳转会员详情页
    /**
     * isLocal treats any type above 1000 as local, so local-only types must be numbered past 1000
     * and all other types must stay at or below it.
     */
    public static final int TYPE_USER_FOCUS = 1001; // 本地类型（大于1000视为本地消息）

    /* 消息来源 */
    public static final int MESSAGE_SOURCE_NORMAL = 1;
    public static final int MESSAGE_SOURCE_BOTTLE = 2;
    public static final int MESSAGE_SOURCE_RANDOMCALL = 3;
    public static final int MESSAGE_SOURCE_MEETING = 4;

    /* 消息状态 */
    public static final int STATUS_NONE = 0; // 初始状态
    public static final int STATUS_SENDING = 1; // 上行的中状态
    public static final int STATUS_RECEIVING = 2; // 下行中状态
    public static final int STATUS_SEND_FINISH = 3; // 上行完成状态
    public static final int STATUS_RECEIVED_FINISH = 4; // 接收完成状态
    /**
     * isFailed tests only this value and isSending only STATUS_SENDING; STATUS_RECEIVED_FAILED is
     * not counted as failed by isFailed.
     */
    public static final int STATUS_SEND_FAILED = 5; // 发送失败
    public static final int STATUS_RECEIVED_FAILED = 6; // 接收失败

    /**
     * 已读/已回复非语音消息
     */
    public static final int MESSAGE_IS_READ = 1;

    /**
     * 未读消息
     */
    public static final int MESSAGE_IS_NOT_READ = 0;

    /**
     * 语音消息已播放过
     */
    public static final int AUDIO_MESSAGE_IS_PLAY = 1;

    /**
     * 语音消息未播放过
     */
    public static final int AUDIO_MESSAGE_IS_NOT_PLAY = 0;

    /**
     * ration字段如果带有issd=1,表示仅显示不保存amr
     */
    public static final int AUDIO_STATUS_DIAPLAY_WITHOUTAMR = 0x00000007;

    /**
     * Primary key; the no-argument constructor fills it with the current time in milliseconds as a
     * decimal string, so a clock reading of 1234567890123 gives "1234567890123" until setId
     * replaces it.
     */
    @PrimaryKey
    private String id; // 消息ID
    private String engineId; // 例如：融云或腾讯
    /**
     * Set by the four-argument constructor; remotemsgtime next to it stays 0 unless
     * setRemotemsgtime is called.
     */
    private long localmsgtime;
    private long remotemsgtime;
    private int type; // 消息类型，参考TYPE_***
    private String from; // 消息发送方
    private String to; // 消息接收方
    private boolean isOpposing; // 是否对面发来的，true: 是；false: 否
    private long createAt; // 消息创建时间
    private String content; // 消息内容， String/JSONObject/JSONArray
    private int timeLen; // 语音总时长
    private String title; // 消息标题
    private String storedURL; // 语音本地路径
    private String netURL; // 语音网络路径
    /**
     * The no-argument constructor sets this true, so every message counts as persistent unless
     * setPersist(false) is called.
     */
    private boolean persist; // 是否简单消息，true: 否；false:是 ，简单消息不做持久化保存
    private String imageLocalUrl; // 本地图片路径
    private String imageNetUrl; // 网络图片路径
    private String ration; // 图片比例
    private boolean reSend; // 消息是否需要重发，true: 是；false: 否
    private int msgStatus; // 消息状态，参考STATUS_***
    /**
     * Starts at -1 from the constructor, which is neither MESSAGE_IS_READ nor MESSAGE_IS_NOT_READ,
     * so an untouched message reads as neither state.
     */
    private int isRead; // 消息是否已读
    /**
     * Not written to the Parcel, so rebuilt instances and clones always start with false here.
     */
    private boolean isPlaying; // 音频消息是否正在播放
    /**
     * Also starts at -1, so it matches neither AUDIO_MESSAGE_IS_PLAY nor AUDIO_MESSAGE_IS_NOT_PLAY
     * until set.
     */
    private int isPlay; // 是否已经播放过（音频消息一次性时使用）
    private int mediaRate; // 媒体音量
    private long orderId; // 约会ID

    // 扩展字段，不持久保存
    @TransientField
    private int roomId; // 房间id

    /**
     * Like roomId above, this is written to and read from the Parcel, and toString prints it for
     * the random-match and bidirectional-call types.
     */
    private int matchingState; // 匹配状态

    /**
     * Only a PaidOrderItem survives writeToParcel; any other value, Parcelable or not, is written
     * as marker 0 and comes back null after a Parcel round trip or clone.
     */
    private Object extra; // 额外数据

    /**
     * Cache filled by getCachedExpressionText; it is not part of the Parcel, so copies rebuild it
     * on their first call.
     */
    private CharSequence expressionText; // 扩展后的内容

    /**
     * 图片是否翻转
     */
    private int oriention;

    /**
     * Read and written through getEmojTitle and setEmojTitle; the constructor starts it as an
     * empty string.
     */
    private String backupDetail;

    /**
     * Printed by toString together with score1 to score3 and cmtStatus when type is TYPE_COMMENT.
     */
    private float score;

    private int cmtStatus;

    private int inValid;

    private int orderType;

    private int orderDays;

    private int anonymous;

    private String invitationId;

    private String chatlimit;

    private float score1;

    private float score2;

    private float score3;

    /**
     * Printed by toString with giftType, giftName and imageNetUrl when type is TYPE_SEND_GIFT.
     */
    private long giftId;

    private int count;

    private int giftType;

    private String giftName;

    /**
     * The only type-specific field toString prints for TYPE_DICE.
     */
    private int diceNum;

    /**
     * Printed with feedId, imageNetUrl, timeLen and netURL when type is TYPE_FEED.
     */
    private String feedContent;

    private long feedId;

    /**
     * Sets defaults for a new message. id and createAt come from two separate clock reads and can
     * differ by a millisecond. The path and title strings start empty, while from, to, content,
     * engineId and the order, gift and feed strings start null.
     */
    public LeChatInfo() {
        id = String.valueOf(System.currentTimeMillis());
        persist = true;
        createAt = System.currentTimeMillis();
        type = TYPE_NORMAL;
        from = null;
        to = null;
        isOpposing = false;
        // -1 marks read and played state as not yet decided for both flags.
        isRead = -1;
        isPlay = -1;
        msgStatus = STATUS_NONE;
        content = null;
        backupDetail = "";
        timeLen = 0;
        storedURL = "";
        netURL = "";
        imageLocalUrl = "";
        imageNetUrl = "";
        mediaRate = 0;
        ration = "";
        oriention = 0;
        title = "";
    }

    /**
     * Calls this() first so every default is in place, then overrides type, sender, receiver and
     * local time. createAt and id keep the constructor's clock readings, not msgTime.
     */
    public LeChatInfo(int type, String from, String to, long msgTime) {
        this();
        this.type = type;
        this.from = from;
        this.to = to;
        this.localmsgtime = msgTime;
    }

    public String getId() {
        return id;
    }

    /**
     * Null unless set, since both the constructor and the Parcel can leave it null.
     */
    public String getContent() {
        return this.content;
    }

    /**
     * Does not clear the cached expression text, so getCachedExpressionText keeps returning the
     * text built from the content seen on its first non-null result.
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 是否是对测条件： 1.本地聊天列表，判断是否为“我发的”，
     * 2.来自“我聊天”列表，判断是否为“对方发的”，如果是，则为“对侧”，否则则为“本侧”
     *
     * @return true, 对测（即为对方发的）；false， 本测（即为我发的）
     */
    public boolean isOpposing() {
        return isOpposing;
    }

    public void setOpposing(boolean opposing) {
        isOpposing = opposing;
    }

    public int getTimeLen() {
        return timeLen;
    }

    public void setTimeLen(int timeLen) {
        this.timeLen = timeLen;
    }

    public String getStoredURL() {
        return storedURL;
    }

    public void setStoredURL(String storedURL) {
        this.storedURL = storedURL;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public boolean isPlaying() {
        return this.isPlaying;
    }

    public void setPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }

    public int getType() {
        return this.type;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public String getNetURL() {
        return netURL;
    }

    public void setNetURL(String netURL) {
        this.netURL = netURL;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getIsPlay() {
        return isPlay;
    }

    public void setIsPlay(int isPlay) {
        this.isPlay = isPlay;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getEngineId() {
        return engineId;
    }

    public void setEngineId(String engineId) {
        this.engineId = engineId;
    }

    public String getImageLocalUrl() {
        return imageLocalUrl;
    }

    public void setImageLocalUrl(String mediaSnapshotStoreURL) {
        this.imageLocalUrl = mediaSnapshotStoreURL;
    }

    public String getImageNetUrl() {
        return imageNetUrl;
    }

    public void setImageNetUrl(String mediaSnapshotNetURL) {
        this.imageNetUrl = mediaSnapshotNetURL;
    }

    public int getMediaRate() {
        return mediaRate;
    }

    public void setMediaRate(int mediaRate) {
        this.mediaRate = mediaRate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns backupDetail; the Parcel carries this field directly after content.
     */
    public String getEmojTitle() {
        return backupDetail;
    }

    public void setEmojTitle(String emojTitle) {
        this.backupDetail = emojTitle;
    }

    public String getRation() {
        return ration;
    }

    public void setRation(String ration) {
        this.ration = ration;
    }

    public int getOriention() {
        return oriention;
    }

    public void setOriention(int oriention) {
        this.oriention = oriention;
    }

    /**
     * True for the six call-related types 4, 5, 6, 9, 10 and 11; TYPE_EXCHANGE and the other types
     * give false.
     */
    public boolean isCall() {
        return type == TYPE_VIDEO_CALL ||
                type == TYPE_VIDEO_ANSWER ||
                type == TYPE_VIDEO_NO_ANSWER ||
                type == TYPE_AUDIO_CALL ||
                type == TYPE_AUDIO_ANSWER ||
                type == TYPE_AUDIO_NO_ANSWER;
    }

    /**
     * Compares against the status getter, so a status set through setMsgStatus is seen at once.
     */
    public boolean isFailed() {
        return getMsgStatus() == STATUS_SEND_FAILED;
    }

    public boolean isSending() {
        return getMsgStatus() == STATUS_SENDING;
    }

    /**
     * Example: TYPE_USER_FOCUS (1001) gives true, while TYPE_TO_MEMBERSHIP (39) gives false.
     */
    public boolean isLocal() {
        return type > 1000;
    }

    /**
     * Copies by writing this object into a fresh Parcel and reading it back with the Parcel
     * constructor. Fields the Parcel does not carry (isPlaying, oriention, expressionText and any
     * extra other than PaidOrderItem) take their Java defaults in the copy. super.clone is never
     * called, so no CloneNotSupportedException can arise.
     */
    @Override
    public Object clone() {
        Parcel parcel = Parcel.obtain();
        this.writeToParcel(parcel, 0);

        Parcel objParcel = Parcel.obtain();
        // After writing, the position sits at the end of the data; rewinding to 0 makes the
        // constructor start reading from id.
        parcel.setDataPosition(0);
        objParcel.appendFrom(parcel, 0, parcel.dataAvail());

        LeChatInfo copy = new LeChatInfo(parcel);
        // Both Parcels go back to the platform pool once the copy is built, and the copy keeps no
        // reference to them.
        parcel.recycle();
        objParcel.recycle();
        return copy;
    }

    /**
     * Builds the display text with ExpressionUtil and the application context on the first call,
     * then returns the same object on later calls. A null result is not kept, so it is rebuilt on
     * the next call.
     */
    public CharSequence getCachedExpressionText() {
        if (expressionText == null) {
            expressionText = ExpressionUtil.getContentCs(TmlrApplication.getAppContext(), getContent());
        }
        return expressionText;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any change to one method must
     * be mirrored in the other. This does not call this(), so fields not read here keep Java
     * defaults (oriention 0, isPlaying false, expressionText null).
     */
    public LeChatInfo(Parcel in) {
        id = in.readString();
        engineId = in.readString();
        // Marker byte: 1 means a PaidOrderItem value follows; any other value means extra stays
        // null and nothing more is read for it.
        byte hastag = in.readByte();
        if (hastag == 1) {
            extra = (PaidOrderItem) in.readValue(PaidOrderItem.class.getClassLoader());
        }
        localmsgtime = in.readLong();
        remotemsgtime = in.readLong();
        type = in.readInt();
        from = in.readString();
        to = in.readString();
        // Booleans travel as single bytes, and any non-zero byte reads as true.
        isOpposing = in.readByte() != 0;
        isRead = in.readInt();
        isPlay = in.readInt();
        msgStatus = in.readInt();
        content = in.readString();
        backupDetail = in.readString();
        timeLen = in.readInt();
        storedURL = in.readString();
        netURL = in.readString();
        persist = in.readByte() != 0;
        imageLocalUrl = in.readString();
        imageNetUrl = in.readString();
        mediaRate = in.readInt();
        ration = in.readString();
        reSend = in.readByte() != 0;
        orderId = in.readLong();
        title = in.readString();
        score = in.readFloat();
        cmtStatus = in.readInt();
        inValid = in.readInt();
        createAt = in.readLong();
        orderType = in.readInt();
        orderDays = in.readInt();
        anonymous = in.readInt();
        invitationId = in.readString();
        chatlimit = in.readString();
        score1 = in.readFloat();
        score2 = in.readFloat();
        score3 = in.readFloat();
        giftId = in.readLong();
        count = in.readInt();
        giftType = in.readInt();
        giftName = in.readString();
        diceNum = in.readInt();
        feedContent = in.readString();
        feedId = in.readLong();
        // roomId is marked transient for storage but is still carried here, in the last two slots
        // after feedId.
        roomId = in.readInt();
        matchingState = in.readInt();
    }

    public long getLocalmsgtime() {
        return localmsgtime;
    }

    public void setLocalmsgtime(long localmsgtime) {
        this.localmsgtime = localmsgtime;
    }

    public long getRemotemsgtime() {
        return remotemsgtime;
    }

    public void setRemotemsgtime(long remotemsgtime) {
        this.remotemsgtime = remotemsgtime;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    /**
     * Adds "name:value," only when the value is non-null and CommonUtils.isEmpty rejects neither
     * it nor its string form. Boxed numbers are never null, so a 0 field still prints, for example
     * "timeLen:0,".
     */
    private static void append(StringBuilder sb, String f, Object o) {
        if (o != null) {
            if (!CommonUtils.isEmpty(o.toString())) {
                sb.append(f).append(":").append(o.toString()).append(",");
            }
        }
    }

    /**
     * Prints the common fields, then the fields for the current type. Example: id "5", type 1 and
     * content "hi", with other strings null, give text starting "[id:5,localmsgtime:0," and ending
     * "content:hi,]". The trailing comma before "]" is kept.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        append(sb, "id", this.id);
        append(sb, "engineId", this.engineId);
        append(sb, "localmsgtime", this.localmsgtime);
        append(sb, "remotemsgtime", this.remotemsgtime);
        append(sb, "type", this.type);
        append(sb, "from", this.from);
        append(sb, "to", this.to);
        append(sb, "createAt", this.createAt);
        append(sb, "chatlimit", this.chatlimit);
        append(sb, "anonymous", this.anonymous);
        append(sb, "msgStatus", this.msgStatus);
        append(sb, "persist", this.persist);
        append(sb, "isRead", this.isRead);
        // Each branch prints only the fields that type uses. The chain is checked in order, so a
        // type matches at most one branch.
        if (type == TYPE_NORMAL) {
            append(sb, "content", this.content);
        } else if (type == TYPE_AUDIO) {
            append(sb, "timeLen", this.timeLen);
            append(sb, "storedURL", this.storedURL);
            append(sb, "netURL", this.netURL);
            append(sb, "isPlay", this.isPlay);
        } else if (type == TYPE_PHOTO) {
            append(sb, "imageLocalUrl", this.imageLocalUrl);
            append(sb, "imageNetUrl", this.imageNetUrl);
            append(sb, "ration", this.ration);
        } else if (type == TYPE_MAKE_ORDER || type == TYPE_INVITING_ORDER || type == TYPE_REQUEST_ORDER) {
            append(sb, "content", this.content);
            append(sb, "orderId", this.orderId);
            append(sb, "orderType", this.orderType);
            append(sb, "orderDays", this.orderDays);
            append(sb, "invitationId", this.invitationId);
            append(sb, "count", this.count);
            append(sb, "inValid", this.inValid);
        } else if (type == TYPE_COMMENT) {
            append(sb, "orderId", this.orderId);
            append(sb, "content", this.content);
            append(sb, "cmtStatus", this.cmtStatus);
            append(sb, "score", this.score);
            append(sb, "score1", this.score1);
            append(sb, "score2", this.score2);
            append(sb, "score3", this.score3);
        } else if (type == TYPE_NOTE) {
            append(sb, "content", this.content);
        } else if (type == TYPE_SYNC_ORDER) {
            append(sb, "orderId", this.orderId);
        } else if (type == TYPE_BLACKLISTED_USER) {
            append(sb, "content", this.content);
        } else if (type == TYPE_NOTE_REPEATED_ORDER) {
            append(sb, "content", this.content);
        } else if (type == TYPE_COMMENT_REQ) {
            append(sb, "orderId", this.orderId);
            append(sb, "content", this.content);
        } else if (type == TYPE_SEND_GIFT) {
            append(sb, "content", this.content);
            append(sb, "giftId", this.giftId);
            append(sb, "giftType", this.giftType);
            append(sb, "giftName", this.giftName);
            append(sb, "imageNetUrl", this.imageNetUrl);
        } else if (type == TYPE_NEED_PHONE_NO) {
            append(sb, "content", this.content);
        } else if (type == TYPE_WEB_CONTENT) {
            append(sb, "content", this.content);
            append(sb, "netURL", this.netURL);
            append(sb, "imageNetUrl", this.imageNetUrl);
            append(sb, "title", this.title);
        } else if (type == TYPE_DICE) {
            append(sb, "diceNum", this.diceNum);
        } else if (type == TYPE_LOVER_SKILL) {
            append(sb, "title", this.title);
            append(sb, "content", this.content);
        } else if (type == TYPE_FAST_ORDER) {
            append(sb, "content", this.content);
        } else if (type == TYPE_FEED) {
            append(sb, "feedContent", this.feedContent);
            append(sb, "feedId", this.feedId);
            append(sb, "imageNetUrl", this.imageNetUrl);
            append(sb, "timeLen", this.timeLen);
            append(sb, "netURL", this.netURL);
        } else if (type == TYPE_RANDOM_MATCH_STATUS) {
            append(sb, "roomId", this.roomId);
            append(sb, "matchingState", this.matchingState);
        } else if (type == TYPE_RANDOM_MATCH_INDICATOR) {
            append(sb, "timeLen", this.timeLen);
            append(sb, "matchingState", this.matchingState);
            append(sb, "content", this.content);
        } else if (type == TYPE_BIDIRECTIONAL_CALL) {
            append(sb, "roomId", this.roomId);
            append(sb, "timeLen", this.timeLen);
            append(sb, "orderId", this.orderId);
            append(sb, "matchingState", this.matchingState);
            append(sb, "content", this.content);
        } else {
            append(sb, "isPlay", this.isPlay);
            append(sb, "content", this.content);
            append(sb, "timeLen", this.timeLen);
            append(sb, "storedURL", this.storedURL);
            append(sb, "netURL", this.netURL);
            append(sb, "imageLocalUrl", this.imageLocalUrl);
            append(sb, "imageNetUrl", this.imageNetUrl);
            append(sb, "ration", this.ration);
            append(sb, "orderId", this.orderId);
            append(sb, "title", this.title);
            append(sb, "score", this.score);
            append(sb, "cmtStatus", this.cmtStatus);
            append(sb, "inValid", this.inValid);
            append(sb, "orderType", this.orderType);
            append(sb, "orderDays", this.orderDays);
            append(sb, "invitationId", this.invitationId);
            append(sb, "score1", this.score1);
            append(sb, "score2", this.score2);
            append(sb, "score3", this.score3);
            append(sb, "giftId", this.giftId);
            append(sb, "count", this.count);
            append(sb, "giftType", this.giftType);
            append(sb, "giftName", this.giftName);
            append(sb, "diceNum", this.diceNum);
            append(sb, "feedContent", this.feedContent);
            append(sb, "feedId", this.feedId);
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * Returns 0 because nothing written to the Parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every carried field in the fixed order the Parcel constructor reads; flags is not
     * used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(engineId);
        // Writes a marker byte in every case so the reader stays aligned. The PaidOrderItem value
        // follows only when the marker is 1.
        if (extra != null && extra instanceof Parcelable) {
            if (extra instanceof PaidOrderItem) {
                dest.writeByte((byte) 1);
                dest.writeValue(extra);
            } else {
                // the reader always expects the marker byte
                dest.writeByte((byte) 0);
            }
        } else {
            dest.writeByte((byte) 0);
        }
        dest.writeLong(localmsgtime);
        dest.writeLong(remotemsgtime);
        dest.writeInt(type);
        dest.writeString(from);
        dest.writeString(to);
        // Booleans are written as 1 or 0 bytes to match the non-zero test in the reader.
        dest.writeByte((byte) (isOpposing ? 1 : 0));
        dest.writeInt(isRead);
        dest.writeInt(isPlay);
        dest.writeInt(msgStatus);
        dest.writeString(content);
        dest.writeString(backupDetail);
        dest.writeInt(timeLen);
        dest.writeString(storedURL);
        dest.writeString(netURL);
        dest.writeByte((byte) (persist ? 1 : 0));
        dest.writeString(imageLocalUrl);
        dest.writeString(imageNetUrl);
        dest.writeInt(mediaRate);
        dest.writeString(ration);
        dest.writeByte((byte) (reSend ? 1 : 0));
        dest.writeLong(orderId);
        dest.writeString(title);
        dest.writeFloat(score);
        dest.writeInt(cmtStatus);
        dest.writeInt(inValid);
        // createAt sits between inValid and orderType in the byte stream, not next to the other
        // times, and the reader expects it in this slot.
        dest.writeLong(createAt);
        dest.writeInt(orderType);
        dest.writeInt(orderDays);
        dest.writeInt(anonymous);
        dest.writeString(invitationId);
        dest.writeString(chatlimit);
        dest.writeFloat(score1);
        dest.writeFloat(score2);
        dest.writeFloat(score3);
        dest.writeLong(giftId);
        dest.writeInt(count);
        dest.writeInt(giftType);
        dest.writeString(giftName);
        dest.writeInt(diceNum);
        dest.writeString(feedContent);
        dest.writeLong(feedId);
        // The last two ints in the stream; any field added later must be appended in the same
        // position in both methods.
        dest.writeInt(roomId);
        dest.writeInt(matchingState);
    }

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public int getCmtStatus() {
        return cmtStatus;
    }

    public void setCmtStatus(int cmtStatus) {
        this.cmtStatus = cmtStatus;
    }

    public boolean isPersist() {
        return persist;
    }

    public void setPersist(boolean persist) {
        this.persist = persist;
    }

    public boolean isReSend() {
        return reSend;
    }

    public void setReSend(boolean reSend) {
        this.reSend = reSend;
    }

    public int getInValid() {
        return inValid;
    }

    public void setInValid(int inValid) {
        this.inValid = inValid;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getOrderDays() {
        return orderDays;
    }

    public void setOrderDays(int orderDays) {
        this.orderDays = orderDays;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public String getInvitationId() {
        return invitationId;
    }

    public void setInvitationId(String invitationId) {
        this.invitationId = invitationId;
    }

    public String getChatlimit() {
        return chatlimit;
    }

    public void setChatlimit(String chatlimit) {
        this.chatlimit = chatlimit;
    }

    public float getScore1() {
        return score1;
    }

    public void setScore1(float score1) {
        this.score1 = score1;
    }

    public float getScore2() {
        return score2;
    }

    public void setScore2(float score2) {
        this.score2 = score2;
    }

    public float getScore3() {
        return score3;
    }

    public void setScore3(float score3) {
        this.score3 = score3;
    }

    public long getGiftId() {
        return giftId;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getGiftType() {
        return giftType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getDiceNum() {
        return diceNum;
    }

    public void setDiceNum(int diceNum) {
        this.diceNum = diceNum;
    }

    public String getFeedContent() {
        return feedContent;
    }

    public void setFeedContent(String feedContent) {
        this.feedContent = feedContent;
    }

    public long getFeedId() {
        return feedId;
    }

    public void setFeedId(long feedId) {
        this.feedId = feedId;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getMatchingState() {
        return matchingState;
    }

    public void setMatchingState(int matchingState) {
        this.matchingState = matchingState;
    }

    /**
     * String codes compared against engineId: two CLIENT codes and two SVR codes, "0" to "3". The
     * constructor does not set engineId, so it is null until setEngineId is called.
     */
    public static final String ENGINE_ID_CLIENT_RONG = "0";
    public static final String ENGINE_ID_SVR_RONG = "1";
    public static final String ENGINE_ID_CLIENT_TENCENT = "2";
    public static final String ENGINE_ID_SVR_TENCENT = "3";
    /**
     * 60 * 10 * 1000 = 600000 milliseconds, which is ten minutes; the long suffix keeps the
     * product in long arithmetic.
     */
    public static final long REPEATED_ORDER_VALIDTIME = 60 * 10 * 1000L;

}
