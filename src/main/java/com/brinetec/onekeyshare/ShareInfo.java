package com.brinetec.onekeyshare;

import java.io.Serializable;

/**
 * What a share carries: title, text, picture and link. Read from the APP_SHARE_CONFIG JSON
 * (fields title, content, imageUrl, linkUrl) or built by the honour screens, and passed between
 * screens as the "share_info" extra.
 */
public class ShareInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public String title;
    public String content;
    public String imageUrl;
    public String linkUrl;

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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    @Override
    public String toString() {
        return "ShareInfo{title=" + title + ", content=" + content + ", imageUrl=" + imageUrl + ", linkUrl=" + linkUrl + "}";
    }
}
