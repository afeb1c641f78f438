/*
 * Wraps a total and a list of PersonalGiftItem entries; total is set on its own and need not equal
 * items.size().
 */
package com.dorronex.sweetlover.biz.intf.constructs;


import java.util.ArrayList;

public class PersonalGiftListInfo {
    private Integer total;
    /**
     * Starts empty rather than null.
     */
    private ArrayList<PersonalGiftItem> items = new ArrayList<PersonalGiftItem>();

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public ArrayList<PersonalGiftItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<PersonalGiftItem> items) {
        this.items = items;
    }

}
