/*
 * Holds a used value and a syncDate for a userId. The key is the String id, separate from userId,
 * so one user can have several rows. Every field is boxed and stays null until set.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;

@Cached
public class ProviderFreeDate {
    @PrimaryKey
    private String id;
    private Long userId;
    private Integer used;
    private Integer syncDate;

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

    public Integer getUsed() {
        return used;
    }

    public void setUsed(Integer used) {
        this.used = used;
    }

    public Integer getSyncDate() {
        return syncDate;
    }

    public void setSyncDate(Integer syncDate) {
        this.syncDate = syncDate;
    }

}
