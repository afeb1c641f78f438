/*
 * Describes a comment one user leaves for another, mapped field by field to a protocol message and
 * to a local store by annotations. Each @ProtoField gives the message field a value maps to; for
 * example, estimate maps to star_number. commentUser is marked transient, and commentUserId
 * carries no annotation. The class implements Parcelable.
 */
package com.dorronex.sweetlover.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lenovo.vcs.protobufcode.annotation.ProtoClass;
import com.lenovo.vcs.protobufcode.annotation.ProtoField;
import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.PersistMultiplex;
import com.lenovo.vcs.sqlcode.model.annotation.Persistent;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;
import com.lenovo.vcs.sqlcode.model.annotation.SortedListId;
import com.lenovo.vcs.sqlcode.model.annotation.TransientField;
import com.lenovo.vcs.sqlcode.model.annotation.UpgradeStrategy;

@ProtoClass(name = "com.dorronex.sweetlover.proto.nano.Protocol.Comment")
@Cached
@Persistent(single=false,sortedListMultiplex = 60)
@UpgradeStrategy(strategy = UpgradeStrategy.Strategy.NONE)
public class CommentItem implements Parcelable {
    /**
     * Serves as both the message id and the store's primary key.
     */
    @ProtoField(name = "id")
    @PrimaryKey
    private Long id;
    @ProtoField(name = "create_at")
    @SortedListId
    private Long createAt;
    @ProtoField(name = "content")
    private String content;
    @ProtoField(name = "user_id")
    private Long userId;
    @ProtoField(name = "for_user_id")
    @PersistMultiplex
    private Long forUserId;
    /**
     * The Java name differs from the message name star_number; the three later star fields keep
     * names that match their message fields.
     */
    @ProtoField(name = "star_number")
    private Float estimate;

    @TransientField
    private FriendItem commentUser;

    @ProtoField(name = "speed_star_number")
    private Float speedStarNumber;

    @ProtoField(name = "topic_star_number")
    private Float topicStarNumber;

    @ProtoField(name = "voice_star_number")
    private Float voiceStarNumber;

    private Long commentUserId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(Long createAt) {
        this.createAt = createAt;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getForUserId() {
        return forUserId;
    }

    public void setForUserId(Long forUserId) {
        this.forUserId = forUserId;
    }

    public Float getEstimate() {
        return estimate;
    }

    public void setEstimate(Float estimate) {
        this.estimate = estimate;
    }

    public FriendItem getCommentUser() {
        return commentUser;
    }

    public void setCommentUser(FriendItem commentUser) {
        this.commentUser = commentUser;
    }

    public Long getCommentUserId() {
        return commentUserId;
    }

    public void setCommentUserId(Long commentUserId) {
        this.commentUserId = commentUserId;
    }

    public Float getSpeedStarNumber() {
        return speedStarNumber;
    }

    public void setSpeedStarNumber(Float speedStarNumber) {
        this.speedStarNumber = speedStarNumber;
    }

    public Float getTopicStarNumber() {
        return topicStarNumber;
    }

    public void setTopicStarNumber(Float topicStarNumber) {
        this.topicStarNumber = topicStarNumber;
    }

    public Float getVoiceStarNumber() {
        return voiceStarNumber;
    }

    public void setVoiceStarNumber(Float voiceStarNumber) {
        this.voiceStarNumber = voiceStarNumber;
    }

    @Override
    public String toString() {
        // Unset wrapper fields print as "null", and commentUser is printed through its own
        // toString.
        return "CommentItem [id=" + id + ", createAt=" + createAt
                + ", content=" + content + ", userId=" + userId
                + ", forUserId=" + forUserId + ", estimate=" + estimate
                + ", commentUser=" + commentUser
                + ", speedStarNumber=" + speedStarNumber
                + ", topicStarNumber=" + topicStarNumber
                + ", voiceStarNumber=" + voiceStarNumber
                + ", commentUserId=" + commentUserId
                + "]";
    }

    @Override
    public int describeContents() {
        // 0 means the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

}
