/*
 * Holds one trade record row: cost, percentages, a target balance, an account type, an amount, a
 * creation time, and a user's id, name and portrait. Apart from id and itemType, fields and
 * accessors keep snake_case, as in getIs_show and getUser_id. Every value is boxed, so any of them
 * can be null.
 */
package com.dorronex.sweetlover.biz.intf.constructs;


/**
 * One row of the trade record list: a trade (itemType 1) or a task (0 order task, -1 gift task).
 */
public class TradeRecordItem {
    private Long id;
    /**
     * itemType is a boxed Integer. Compare it to 1, 0 or -1 with equals or after a null check,
     * because == on boxed values compares references, and switching on a null value throws
     * NullPointerException.
     */
    private Integer itemType;
    private Integer is_show;
    private Integer cost;
    /**
     * percent and target_percent are Integers, so they hold whole numbers only.
     */
    private Integer percent;
    private Integer target_balance;
    private Integer target_percent;
    private String account_type;
    /**
     * amount is a String while cost and the balances are Integers, so any sum with amount needs
     * parsing first.
     */
    private String amount;
    private Long create_at;
    private Long user_id;
    private String user_name;
    private String user_portrait_url;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getItemType() {
        return itemType;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public Integer getIs_show() {
        return is_show;
    }

    public void setIs_show(Integer is_show) {
        this.is_show = is_show;
    }

    public Integer getCost() {
        return cost;
    }

    public void setCost(Integer cost) {
        this.cost = cost;
    }

    public Integer getPercent() {
        return percent;
    }

    public void setPercent(Integer percent) {
        this.percent = percent;
    }

    public Integer getTarget_balance() {
        return target_balance;
    }

    public void setTarget_balance(Integer target_balance) {
        this.target_balance = target_balance;
    }

    public Integer getTarget_percent() {
        return target_percent;
    }

    public void setTarget_percent(Integer target_percent) {
        this.target_percent = target_percent;
    }

    public String getAccount_type() {
        return account_type;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public Long getCreate_at() {
        return create_at;
    }

    public void setCreate_at(Long create_at) {
        this.create_at = create_at;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_portrait_url() {
        return user_portrait_url;
    }

    public void setUser_portrait_url(String user_portrait_url) {
        this.user_portrait_url = user_portrait_url;
    }

}
