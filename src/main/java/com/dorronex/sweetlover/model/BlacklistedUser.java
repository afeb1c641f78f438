/*
 * Pairs a userId with a badguyId under a separate String id marked @PrimaryKey, in a @Cached bean
 * with plain getters and setters. Nothing here derives the id from the two Long user ids, so
 * callers must set all three.
 */
package com.dorronex.sweetlover.model;

import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;

@Cached
public class BlacklistedUser {
    @PrimaryKey
    private String id;
    private Long userId;
    private Long badguyId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getBadguyId() {
        return badguyId;
    }

    public void setBadguyId(Long badguyId) {
        this.badguyId = badguyId;
    }

}
