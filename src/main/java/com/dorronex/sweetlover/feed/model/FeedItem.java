/*
 * Holds one feed post and carries it through the Android Parcel format, with helpers that keep its
 * comment list current. Annotations tie most fields to protocol message field names and to a
 * persistence layer. writeToParcel and the Parcel constructor must visit the same fields in the
 * same order, each nullable value led by a marker byte. appendFeedComments adds only comments
 * newer than the last one held, and removeTempComments drops the temporary ones; both lock on the
 * item. setAuthor and setAuditor also copy the given user's id into userId and auditorId.
 */
package com.dorronex.sweetlover.feed.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lenovo.vcs.protobufcode.annotation.ProtoClass;
import com.lenovo.vcs.protobufcode.annotation.ProtoField;
import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.ObjectField;
import com.lenovo.vcs.sqlcode.model.annotation.PersistMultiplex;
import com.lenovo.vcs.sqlcode.model.annotation.Persistent;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;
import com.lenovo.vcs.sqlcode.model.annotation.SortedListId;
import com.lenovo.vcs.sqlcode.model.annotation.UpgradeStrategy;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.GiftItem;

import java.util.ArrayList;
import java.util.Iterator;

@Cached
@ProtoClass(name = "com.dorronex.sweetlover.proto.nano.Protocol.Share")
@Persistent(single = false, sortedList = 40)
@UpgradeStrategy(strategy = UpgradeStrategy.Strategy.IMPORT)
public class FeedItem implements Parcelable {
    /**
     * Content type codes for the type field. TYPE_NO (-1) is also the starting value of category,
     * so a new item's category matches none of the CATEGORY_ codes until it is set.
     */
    public static final int TYPE_NO = -1;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMG = 2;// 表示单图片或多图
    public static final int TYPE_VIDEO = 3;
    public static final int TYPE_LINK = 4;
    public static final int TYPE_JUMP = 5;
    public static final int TYPE_JUMP_ENGAGEMENT = 6;
    public static final int TYPE_PROFILE = 7;
    public static final int TYPE_VOICE = 8;
    public static final int TYPE_NEW_COMMENT = 8; // 代表最新评论
    public static final int TYPE_SYNTHETIC_VIDEO = 9;
    public static final int TYPE_PROFILE_ADD = 10; // 完善资料
    public static final String IMAGE_SUFFIX = "_img";

    /**
     * Codes for who sent the item, stored in sendByMe. The field comment covers 0 and 1; 2 marks
     * an item of the local user whose send did not succeed.
     */
    public static final int SEND_BY_OTHERS = 0;
    public static final int SEND_BY_ME = 1;
    public static final int SEND_BY_ME_NOT_SUCCESS = 2;

    /**
     * Send outcome codes. SEND_SUCCESS is 0, the same value an int field holds before it is set.
     */
    public static final int SEND_SUCCESS = 0;
    public static final int SEND_FAILED = 1;
    public static final int SENDING = 2;
    public static final int IS_VIDEO_DOWNLOADED = 1;

    public static final int CATEGORY_USER = 2; // 普通用户
    public static final int CATEGORY_OFFICIAL = 3; // 官方

    public static final int STATUS_AUDIT_NO = 0; // 未审核
    public static final int STATUS_AUDIT_SUCCESS = 1; // 成功
    public static final int STATUS_AUDIT_FAIL = 2; // 失败
    public static final int STATUS_AUDITING = 3; // 临时状态，未审核的草稿

    public static final int GENDER_FMALE = 0;
    public static final int GENDER_MALE = 1;

    public static final int PUB_STATUS_NORMAL = 0;// 默认状态
    public static final int PUB_STATUS_ANONYMOUS = 1;// 是否匿名状态

    public static final int TYPE_PUBLISHER_USER = 0; // 默认发布者-用户
    public static final int TYPE_PUBLISHER_PROVIDER = 1; // 商家
    public static final int TYPE_PUBLISHER_GIFT = 2; // 礼品

    /**
     * The primary key is a separate value from objectId. The message field named id goes into
     * objectId, so this field is not filled from the protocol.
     */
    @PrimaryKey
    private Long id;
    @ProtoField(name ="type")
    private Integer type;
    /**
     * setAuthor overwrites this with the author's id, so calling setUserId before setAuthor has no
     * lasting effect.
     */
    @ProtoField(name = "userId")
    @PersistMultiplex
    private Long userId;
    /**
     * The author is not part of the protocol mapping. It travels in the parcel through writeValue,
     * which also encodes null.
     */
    private FriendItem author;
    @ProtoField(name = "info")
    private String content;

    private String linkUrl;
    @ProtoField(name = "createAt")
    @SortedListId
    private Long createAt;
    private int isSendSuccess; // 发送失败还是成功
    private int width;
    private int height;
    private int position; // 当是图片和视频时表示位置信息
    private int sendByMe; // 0表示别人发送，1表示我自己发送
    private int editId;
    @ProtoField(name = "latitude")
    private Double latitude;
    @ProtoField(name = "longitude")
    private Double longitude;
    @ProtoField(name = "mapDesc")
    private String mapDesc;
    /**
     * Starts at 16 and is written to the parcel as a plain int, so the value survives a round
     * trip.
     */
    private int zoomLevel = 16;
    /**
     * Praise rows are stored and read back under the local id.
     */
    @ObjectField(javatype = "com.dorronex.sweetlover.feed.model.FeedPraiseUser", foreignKeyField = "objid", nativeKey = "objectId", orderby = "createAt")
    private ArrayList<FeedPraiseUser> praiseUser = new ArrayList<FeedPraiseUser>();
    @ProtoField(name = "tid")
    private String tid;
    private int commentCount;
    private int shareCount;
    @ProtoField(name = "fsize")
    private Integer filesize;
    @ProtoField(name = "ratio")
    private String ratio;
    @ProtoField(name = "length")
    private Integer timelen;
    @ProtoField(name = "month")
    private String month;
    /**
     * Accessories are stored and read back under the local id, so an item without one has
     * nothing to join on.
     */
    @ObjectField(javatype = "com.dorronex.sweetlover.feed.model.FeedAccessory", foreignKeyField = "feedId", nativeKey = "objectId" )
    private ArrayList<FeedAccessory> accessories = new ArrayList<FeedAccessory>();
    private String firstFrameLocalUrl;
    private boolean isWxShare;
    /**
     * Starts at TYPE_NO (-1) rather than at CATEGORY_USER or CATEGORY_OFFICIAL.
     */
    private int category = TYPE_NO;
    private int userpraise;
    /**
     * Starts at -1 rather than 0. A fresh item therefore reads differently from one whose value
     * was set to 0.
     */
    private int hasPraised = -1;
    private String displayTime;
    /**
     * Tagged with the message field name id. The ObjectField annotations on praiseUser and
     * accessories name objectId as their nativeKey.
     */
    @ProtoField(name = "id")
    private Long objectId;
    /**
     * Has no protocol or persistence annotation. It is filled through setCommentList and
     * appendFeedComments, and it is null after unparceling if it was null when written.
     */
    private ArrayList<FeedComment> commentList = new ArrayList<FeedComment>();
    private Long timestap;
    private String errorCode;
    private boolean isWbShare;
    private int age;
    private String sign;
    private String firstPicUrl;
    private int temp;
    private FriendItem toUser;
    private GiftItem gift;
    private Long toUserId;
    private Long giftId;
    private String audioUrl;
    @ProtoField(name = "topic")
    private String topic;
    @ProtoField(name = "anonymous")
    private Integer anonymous;
    @ProtoField(name = "status")
    private Integer status;
    @ProtoField(name = "publisher")
    private Integer publishType;
    @ProtoField(name = "reason")
    private String reason;
    @ProtoField(name = "auditTime")
    private Long auditTime;
    /**
     * setAuditor keeps auditorId in step with this object. setAuditorId changes only the id and
     * leaves auditor as it was.
     */
    private FriendItem auditor;
    private Long auditorId;
    /**
     * This field is not written to the parcel. A copy rebuilt from a parcel therefore holds false
     * here.
     */
    private boolean isSynthetic;

    public FeedItem() {
    }

    public Long getObjectId() {
        return objectId;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }

    public Long getTimestap() {
        return timestap;
    }

    public void setTimestap(Long timestap) {
        this.timestap = timestap;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getPublishType() {
        return publishType;
    }

    public void setPublishType(Integer publishType) {
        this.publishType = publishType;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Long getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(Long auditTime) {
        this.auditTime = auditTime;
    }

    public ArrayList<FeedAccessory> getAccessories() {
        return accessories;
    }

    public void setAccessories(ArrayList<FeedAccessory> accessories) {
        this.accessories = accessories;
    }

    public Integer getTimelen() {
        return timelen;
    }

    public void setTimelen(Integer timelen) {
        this.timelen = timelen;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public Integer getFilesize() {
        return filesize;
    }

    public void setFilesize(Integer filesize) {
        this.filesize = filesize;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public ArrayList<FeedPraiseUser> getPraiseUser() {
        return praiseUser;
    }

    public void setPraiseUser(ArrayList<FeedPraiseUser> praiseUser) {
        this.praiseUser = praiseUser;
    }

    public int getEditId() {
        return editId;
    }

    public void setEditId(int editId) {
        this.editId = editId;
    }

    public boolean isSynthetic() {
        return isSynthetic;
    }

    public void setSynthetic(boolean isSynthetic) {
        this.isSynthetic = isSynthetic;
    }

    public ArrayList<FeedComment> getCommentList() {
        return commentList;
    }

    public void setCommentList(ArrayList<FeedComment> commentList) {
        this.commentList = commentList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(id);
        }
        if (type == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(type);
        }
        if (userId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(userId);
        }
        // writeValue records the type along with the value, so a null author is encoded too.
        // Reading it back needs a class loader that can resolve FriendItem.
        dest.writeValue(author);
        dest.writeString(content);

        dest.writeString(linkUrl);
        if (createAt == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(createAt);
        }
        dest.writeInt(isSendSuccess);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(position);
        dest.writeInt(sendByMe);
        dest.writeInt(editId);
        if (latitude == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(latitude);
        }
        if (longitude == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(longitude);
        }
        dest.writeString(mapDesc);
        dest.writeInt(zoomLevel);

        dest.writeString(tid);
        dest.writeInt(commentCount);
        dest.writeInt(shareCount);
        if (filesize == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(filesize);
        }
        dest.writeString(ratio);
        if (timelen == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(timelen);
        }
        dest.writeString(month);
        dest.writeString(firstFrameLocalUrl);
        // Booleans take one byte: 0x01 for true, 0x00 for false. The constructor treats any
        // non-zero byte as true.
        dest.writeByte((byte) (isWxShare ? 0x01 : 0x00));
        dest.writeInt(category);
        dest.writeInt(userpraise);
        dest.writeInt(hasPraised);
        dest.writeString(displayTime);
        if (objectId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(objectId);
        }
        if (timestap == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(timestap);
        }
        dest.writeString(errorCode);
        dest.writeByte((byte) (isWbShare ? 0x01 : 0x00));
        dest.writeInt(age);
        dest.writeString(sign);
        // The three lists get a marker byte so that a null list and an empty list stay distinct.
        // Only a null list is read back as null; an empty one comes back as a new empty list.
        if (praiseUser == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(praiseUser);
        }
        if (accessories == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(accessories);
        }
        if (commentList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(commentList);
        }
        dest.writeInt(temp);
        dest.writeValue(toUser);
        dest.writeValue(gift);
        if (toUserId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(toUserId);
        }
        if (giftId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(giftId);
        }
        dest.writeString(firstPicUrl);
        dest.writeString(audioUrl);
        dest.writeString(topic);
        if (anonymous == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(anonymous);
        }
        if (status == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(status);
        }
        if (publishType == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(publishType);
        }
        dest.writeString(reason);
        if (auditTime == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(auditTime);
        }
        if (auditorId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(auditorId);
        }
        // The auditor object is written after its id, the reverse of the order setAuditor uses.
        // The constructor reads them in this same order.
        dest.writeValue(auditor);
    }

    @SuppressWarnings({"unchecked"})
    public FeedItem(Parcel in) {
        id = in.readByte() == 0x00 ? null : in.readLong();
        type = in.readByte() == 0x00 ? null : in.readInt();
        userId = in.readByte() == 0x00 ? null : in.readLong();
        author = (FriendItem) in.readValue(FriendItem.class.getClassLoader());
        content = in.readString();

        linkUrl = in.readString();
        createAt = in.readByte() == 0x00 ? null : in.readLong();
        isSendSuccess = in.readInt();
        width = in.readInt();
        height = in.readInt();
        position = in.readInt();
        sendByMe = in.readInt();
        editId = in.readInt();
        latitude = in.readByte() == 0x00 ? null : in.readDouble();
        longitude = in.readByte() == 0x00 ? null : in.readDouble();
        mapDesc = in.readString();
        zoomLevel = in.readInt();
        tid = in.readString();
        commentCount = in.readInt();
        shareCount = in.readInt();
        filesize = in.readByte() == 0x00 ? null : in.readInt();
        ratio = in.readString();
        timelen = in.readByte() == 0x00 ? null : in.readInt();
        month = in.readString();
        firstFrameLocalUrl = in.readString();
        isWxShare = in.readByte() != 0x00;
        category = in.readInt();
        userpraise = in.readInt();
        hasPraised = in.readInt();
        displayTime = in.readString();
        objectId = in.readByte() == 0x00 ? null : in.readLong();
        timestap = in.readByte() == 0x00 ? null : in.readLong();
        errorCode = in.readString();
        isWbShare = in.readByte() != 0x00;
        age = in.readInt();
        sign = in.readString();
        // The list branches test for 0x01, while the scalar fields above test for 0x00. Both fit
        // the writer, which emits only those two values. Readback replaces the default empty
        // lists, so a list written as null stays null afterwards.
        if (in.readByte() == 0x01) {
            praiseUser = new ArrayList<FeedPraiseUser>();
            in.readList(praiseUser, FeedPraiseUser.class.getClassLoader());
        } else {
            praiseUser = null;
        }
        if (in.readByte() == 0x01) {
            accessories = new ArrayList<FeedAccessory>();
            in.readList(accessories, FeedAccessory.class.getClassLoader());
        } else {
            accessories = null;
        }
        if (in.readByte() == 0x01) {
            commentList = new ArrayList<FeedComment>();
            in.readList(commentList, FeedComment.class.getClassLoader());
        } else {
            commentList = null;
        }
        temp = in.readInt();
        toUser = (FriendItem)in.readValue(FriendItem.class.getClassLoader());
        gift = (GiftItem)in.readValue(GiftItem.class.getClassLoader());
        toUserId = in.readByte() == 0x00 ? null : in.readLong();
        giftId = in.readByte() == 0x00 ? null : in.readLong();
        firstPicUrl = in.readString();
        audioUrl = in.readString();
        topic = in.readString();
        anonymous = in.readByte() == 0x00 ? null : in.readInt();
        status = in.readByte() == 0x00 ? null : in.readInt();
        publishType = in.readByte() == 0x00 ? null : in.readInt();
        reason = in.readString();
        auditTime = in.readByte() == 0x00 ? null : in.readLong();
        auditorId = in.readByte() == 0x00 ? null : in.readLong();
        auditor = (FriendItem) in.readValue(FriendItem.class.getClassLoader());
    }

    /**
     * Android uses this creator to rebuild items from a parcel. It must be public static and named
     * CREATOR, and it hands over to the Parcel constructor.
     */
    public static final Parcelable.Creator<FeedItem> CREATOR = new Parcelable.Creator<FeedItem>() {
        @Override
        public FeedItem createFromParcel(Parcel in) {
            return new FeedItem(in);
        }

        @Override
        public FeedItem[] newArray(int size) {
            return new FeedItem[size];
        }
    };

    public String getFirstFrameLocalUrl() {
        return firstFrameLocalUrl;
    }

    public void setFirstFrameLocalUrl(String firstFrameLocalUrl) {
        this.firstFrameLocalUrl = firstFrameLocalUrl;
    }

    public boolean isWxShare() {
        return isWxShare;
    }

    public void setWxShare(boolean isWxShare) {
        this.isWxShare = isWxShare;
    }

    public boolean isWbShare() {
        return isWbShare;
    }

    public void setWbShare(boolean isWbShare) {
        this.isWbShare = isWbShare;
    }

    /**
     * Sets the same field as setWbShare, so either name can be called.
     */
    public void setIsWbShare(boolean isWbShare) {
        this.isWbShare = isWbShare;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getSendByMe() {
        return sendByMe;
    }

    public void setSendByMe(int isMyself) {
        this.sendByMe = isMyself;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Returns the raw int send state instead of a boolean, so callers compare it with the SEND_
     * codes.
     */
    public int isSuccess() {
        return isSendSuccess;
    }

    public void setIsSucess(int sendSucess) {
        isSendSuccess = sendSucess;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Double getLatitude() {
        return latitude;
    }

    /**
     * Takes a primitive double, so this setter can never clear latitude back to null. Only the
     * Parcel constructor can leave it null. setLongitude works the same way.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getMapDesc() {
        return mapDesc;
    }

    public void setMapDesc(String mapDesc) {
        this.mapDesc = mapDesc;
    }

    public int getZoomLevel() {
        return zoomLevel;
    }

    public void setZoomLevel(int zoomLevel) {
        this.zoomLevel = zoomLevel;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public Long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(Long createAt) {
        this.createAt = createAt;
    }

    public int getUserpraise() {
        return userpraise;
    }

    public void setUserpraise(int userpraise) {
        this.userpraise = userpraise;
    }

    public int getHasPraised() {
        return hasPraised;
    }

    public void setHasPraised(int hasPraised) {
        this.hasPraised = hasPraised;
    }

    public FriendItem getAuthor() {
        return author;
    }

    /**
     * Reads author.getId() straight away, so passing null throws NullPointerException after author
     * has already been assigned.
     */
    public void setAuthor(FriendItem author) {
        this.author = author;
        this.setUserId(author.getId());
    }

    @Override
    public String toString() {
        return "FeedItem [id=" + id + ", type=" + type + ", userId=" + userId
                + ", author=" + author + ", content=" + content + ", linkUrl="
                + linkUrl + ", createAt=" + createAt + ", isSendSuccess="
                + isSendSuccess + ", width=" + width + ", height=" + height
                + ", position=" + position + ", sendByMe=" + sendByMe
                + ", editId=" + editId + ", latitude=" + latitude
                + ", longitude=" + longitude + ", mapDesc=" + mapDesc
                + ", zoomLevel=" + zoomLevel + ", praiseUser=" + praiseUser
                + ", tid=" + tid + ", commentCount=" + commentCount
                + ", shareCount=" + shareCount + ", filesize=" + filesize
                + ", ratio=" + ratio + ", timelen=" + timelen + ", month="
                + month + ", accessories=" + accessories + ", firstPicUrl=" + firstPicUrl
                + ", toUser=" + toUser + ", gift=" + gift + ", temp=" + temp
                + ", toUserId=" + toUserId + ", giftId=" + giftId
                + ", audioUrl=" + audioUrl + ", topic=" + topic
                + ", anonymous=" + anonymous + ", status=" + status
                + ", publishType=" + publishType + ", reason=" + reason
                + ", auditTime=" + auditTime + ", auditor=" + auditor
                + ", auditorId=" + auditorId + ", isSynthetic=" + isSynthetic
                + ", firstFrameLocalUrl=" + firstFrameLocalUrl
                + ", isWxShare=" + isWxShare + ", category=" + category
                + ", userpraise=" + userpraise + ", hasPraised=" + hasPraised
                + ", displayTime=" + displayTime + ", objectId=" + objectId
                + ", commentList=" + commentList + ", timestap=" + timestap
                + ", errorCode=" + errorCode + ", isWbShare=" + isWbShare
                + ", age=" + age + ", sign=" + sign + "]";
    }

    public String getFirstPicUrl() {
        return firstPicUrl;
    }

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public FriendItem getToUser() {
        return toUser;
    }

    public void setToUser(FriendItem toUser) {
        this.toUser = toUser;
    }

    public GiftItem getGift() {
        return gift;
    }

    public void setGift(GiftItem gift) {
        this.gift = gift;
    }

    public Long getToUserId() {
        return toUserId;
    }

    public void setToUserId(Long toUserId) {
        this.toUserId = toUserId;
    }

    public Long getGiftId() {
        return giftId;
    }

    public void setGiftId(Long giftId) {
        this.giftId = giftId;
    }

    public void setFirstPicUrl(String firstPicUrl) {
        this.firstPicUrl = firstPicUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public Integer getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(Integer anonymous) {
        this.anonymous = anonymous;
    }

    public FriendItem getAuditor() {
        return auditor;
    }

    /**
     * A null auditor clears auditor but leaves the previous auditorId in place.
     */
    public void setAuditor(FriendItem auditor) {
        this.auditor = auditor;
        if (auditor != null)
            this.auditorId = auditor.getId();
    }

    public Long getAuditorId() {
        return auditorId;
    }

    public void setAuditorId(Long auditorId) {
        this.auditorId = auditorId;
    }


    /**
     * Merges a batch of comments into commentList while holding this item's lock. If the current
     * list is null or empty, lst itself becomes the list; it is not copied, and this includes the
     * case where lst is null. Otherwise lst must be non-null, because its iterator is taken
     * directly.
     */
    public synchronized void appendFeedComments(ArrayList<FeedComment> lst) {
        if (this.commentList == null || this.commentList.isEmpty()) {
            this.commentList = lst;
        } else {
            // Uses the last comment as the cutoff, not the newest one found by scanning. This
            // works only while commentList is kept in ascending createAt order.
            FeedComment litem = this.commentList.get(this.commentList.size() - 1);
            Iterator<FeedComment> iter = lst.iterator();
            while (iter.hasNext()) {
                FeedComment f = iter.next();
                // The comparison is strict. With a last createAt of 100 and a batch holding 90,
                // 100 and 120, only the 120 comment is appended, and batch order is kept. Any
                // comment at or before the cutoff is dropped, even when it is a different comment.
                if (f.getCreateAt() > litem.getCreateAt()) {
                    this.commentList.add(f);
                }
            }
        }
    }

    /**
     * Removes every comment whose temp value is 1, holding the same lock as appendFeedComments.
     * commentList must be non-null here, because it can be null after unparceling or after
     * setCommentList(null).
     */
    public synchronized void removeTempComments() {
        Iterator<FeedComment> iter = this.commentList.iterator();
        while (iter.hasNext()) {
            FeedComment fc = iter.next();
            if (fc.getTemp() == 1) {
                // Removing through the iterator lets the list shrink during the loop without a
                // ConcurrentModificationException.
                iter.remove();
            }
        }
    }


}
