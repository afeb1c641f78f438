/*
 * Records a list's sync state under listName: creation and update times, a count, and the where
 * and orderby strings. objId carries @TransientField, unlike the other fields. clone gives callers
 * their own copy of a stamp.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;
import com.lenovo.vcs.sqlcode.model.annotation.TransientField;

/**
 * When a cached list was last synced with the server, keyed by the list name.
 */
@Cached
public class DataStamp implements Cloneable {
    /**
     * The list name is the key, so each list name has one stamp.
     */
    @PrimaryKey
    private String listName;
    private Long createAt;
    private Long updateAt;
    private Integer count;
    private String where;
    private String orderby;
    @TransientField
    private Long objId;

    public String getListName() {
        return listName;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public Long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(Long createAt) {
        this.createAt = createAt;
    }

    public Long getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(Long updateAt) {
        this.updateAt = updateAt;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getWhere() {
        return where;
    }

    public void setWhere(String where) {
        this.where = where;
    }

    public String getOrderby() {
        return orderby;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    public Long getObjId() {
        return objId;
    }

    public void setObjId(Long objId) {
        this.objId = objId;
    }

    /**
     * A shallow copy; callers get copies so that the cached stamp is not changed under them.
     */
    @Override
    public Object clone() {
        // Object.clone copies each field reference. Every field is a Long, Integer or String, all
        // immutable, so the shallow copy shares nothing that can change.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this exception cannot occur; wrapping it in
            // AssertionError keeps clone free of checked exceptions.
            throw new AssertionError(e);
        }
    }

}
