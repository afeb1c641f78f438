/*
 * Carries a complaint about one order: the order id, the text, and a list of picture strings.
 */
package com.dorronex.sweetlover.biz.intf.constructs;


import java.util.ArrayList;

public class Complaint {
    private Long orderId;
    /**
     * Starts empty, so pictures can be added without a null check until setPics replaces the list.
     */
    private ArrayList<String> pics = new ArrayList<String>();
    private String content;

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public ArrayList<String> getPics() {
        return pics;
    }

    public void setPics(ArrayList<String> pics) {
        this.pics = pics;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
