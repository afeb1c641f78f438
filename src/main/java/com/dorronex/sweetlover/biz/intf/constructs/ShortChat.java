/*
 * Per-user record marked @Cached, holding a chat message count and a free limit for one sync date.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;

/**
 * 聊天短信
 */
@Cached
public class ShortChat {

    /**
     * getId never reads this field. It rebuilds the key from userId and syncDate, so setId has no
     * effect on what getId returns.
     */
    @PrimaryKey
    private String id;// userId+"-"+syncDate
    private Long userId;
    private Integer chats; // 短信条数
    private Integer limit; // 免费点数
    private Integer syncDate;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getChats() {
        return chats;
    }

    public void setChats(Integer chats) {
        this.chats = chats;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public Integer getSyncDate() {
        return syncDate;
    }

    public void setSyncDate(Integer syncDate) {
        this.syncDate = syncDate;
    }

    /**
     * For example, userId 42 and syncDate 20 give "42-20". With either field unset, the text
     * "null" appears in its place, as in "null-20".
     */
    public String getId() {
        return userId + "-" + syncDate;
    }

    public void setId(String id) {
        this.id = id;
    }
}
