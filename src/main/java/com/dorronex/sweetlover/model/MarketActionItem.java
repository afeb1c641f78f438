package com.dorronex.sweetlover.model;

import com.lenovo.vcs.protobufcode.annotation.ProtoClass;

/**
 * An operation (promotion) entry from the CONF_OPERATION_CONTENT config: where it shows (type) and what a tap opens (category).
 */
@ProtoClass(name = "com.dorronex.sweetlover.proto.nano.Protocol.OperationContent")
public class MarketActionItem {
    /** shown in the middle of the lover list */
    public static final int TYPE_OPERATION_MIDDELOFLIST = 1;
    /** shown on the group (event lover) list */
    public static final int TYPE_OPERTION_CROUP = 2;

    /** opens linkUrl in the web view */
    public static final int CATEGORY_HTML = 1;
    /** opens the profile of userId */
    public static final int CATEGORY_PROFILE = 2;
    /** opens the lover list that linkUrl names */
    public static final int CATEGORY_COMMON_LOVERS = 3;
    /** opens the user list that linkUrl names */
    public static final int CATEGORY_COMMON_USERS = 4;
    /** opens the feed tab */
    public static final int CATEGORY_FEED = 5;

    private Long userId;
    private String linkUrl;
    private String picUrl;
    private Integer category;
    private Integer type;
    private String title;
    private String content;
    private String scontent;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getScontent() {
        return scontent;
    }

    public void setScontent(String scontent) {
        this.scontent = scontent;
    }

}
