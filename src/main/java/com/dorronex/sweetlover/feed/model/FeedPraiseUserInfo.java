/*
 * Repeats FeedPraiseUser's fields and adds toUserId, image and isRead. It is not a subclass of
 * FeedPraiseUser, does not implement Parcelable and has no @ProtoClass, so values move between the
 * two classes only through their accessors.
 */
package com.dorronex.sweetlover.feed.model;

import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;

/**
 * A praise of one of the owner's feeds, kept for the feed notification list.
 */
@Cached
public class FeedPraiseUserInfo {
    /**
     * id is the key, so each praise id has one stored entry.
     */
    @PrimaryKey
    private Long id;
    private Long userid;
    private Long objid;
    private Long toUserId;
    private Long createAt;
    private Integer type;
    private String realName;
    private String portrait;
    private String image;
    /**
     * isRead is an Integer, not a boolean; it is null until set, so unbox it only after a null
     * check.
     */
    private Integer isRead;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserid() {
        return userid;
    }

    public void setUserid(Long userid) {
        this.userid = userid;
    }

    public Long getObjid() {
        return objid;
    }

    public void setObjid(Long objid) {
        this.objid = objid;
    }

    public Long getToUserId() {
        return toUserId;
    }

    public void setToUserId(Long toUserId) {
        this.toUserId = toUserId;
    }

    public Long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(Long createAt) {
        this.createAt = createAt;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Integer getIsRead() {
        return isRead;
    }

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }

}
