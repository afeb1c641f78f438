/*
 * Pairs a FriendItem user with an Integer cost, as a plain bean with no caching, protobuf or
 * Parcel support.
 */
package com.dorronex.sweetlover.model;


public class RankInfo {
    private FriendItem user;
    private Integer cost;

    public FriendItem getUser() {
        return user;
    }

    public void setUser(FriendItem user) {
        this.user = user;
    }

    public Integer getCost() {
        return cost;
    }

    public void setCost(Integer cost) {
        this.cost = cost;
    }

}
