/*
 * Groups a comment total, the bad, middle and good counts, and a list of CommentItem entries. The
 * fields are public and also have accessors, so both routes reach the same values.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.dorronex.sweetlover.model.CommentItem;

import java.util.ArrayList;

public class CommentInfo {
    /**
     * Each count is set on its own; nothing here makes total equal the three counts added up or
     * items.size().
     */
    public Integer total;
    public Integer badCount;
    public Integer goodCount;
    public Integer middleCount;
    /**
     * Starts as an empty list rather than null, but setItems can replace it with null.
     */
    public ArrayList<CommentItem> items = new ArrayList<CommentItem>();

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getBadCount() {
        return badCount;
    }

    public void setBadCount(Integer badCount) {
        this.badCount = badCount;
    }

    public Integer getGoodCount() {
        return goodCount;
    }

    public void setGoodCount(Integer goodCount) {
        this.goodCount = goodCount;
    }

    public Integer getMiddleCount() {
        return middleCount;
    }

    public void setMiddleCount(Integer middleCount) {
        this.middleCount = middleCount;
    }

    public ArrayList<CommentItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<CommentItem> items) {
        this.items = items;
    }

}
