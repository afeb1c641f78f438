/*
 * Combines the audit result for one share (status, reason, audit time and the auditing FriendItem)
 * with a count and the share's comment and praise lists. The first five fields are private; count,
 * comments and praise are public and also have accessors.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.dorronex.sweetlover.feed.model.FeedComment;
import com.dorronex.sweetlover.feed.model.FeedPraiseUser;
import com.dorronex.sweetlover.model.FriendItem;

import java.util.ArrayList;

public class UserFeedAuditInfo {
    private Long shareId;
    private Integer status;
    private String reason;
    private Long auditTime;
    private FriendItem audit;
    /**
     * count is set on its own, apart from comments.size() and praise.size().
     */
    public Integer count;
    /**
     * Both lists start empty rather than null so callers can iterate right away; passing null to a
     * setter undoes that.
     */
    public ArrayList<FeedComment> comments = new ArrayList<FeedComment>();
    public ArrayList<FeedPraiseUser> praise = new ArrayList<FeedPraiseUser>();

    public Long getShareId() {
        return shareId;
    }

    public void setShareId(Long shareId) {
        this.shareId = shareId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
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

    public FriendItem getAudit() {
        return audit;
    }

    public void setAudit(FriendItem audit) {
        this.audit = audit;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public ArrayList<FeedComment> getComments() {
        return comments;
    }

    public void setComments(ArrayList<FeedComment> comments) {
        this.comments = comments;
    }

    public ArrayList<FeedPraiseUser> getPraise() {
        return praise;
    }

    public void setPraise(ArrayList<FeedPraiseUser> praise) {
        this.praise = praise;
    }

}
