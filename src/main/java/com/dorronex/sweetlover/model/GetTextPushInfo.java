/*
 * Plain bean that holds a Long id, a text content and a FriendItem user. It has no annotations and
 * no Parcel support, unlike the cached and parcelable models beside it.
 */
package com.dorronex.sweetlover.model;


public class GetTextPushInfo {
    private Long id;
    private String content;
    private FriendItem user;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public FriendItem getUser() {
        return user;
    }

    public void setUser(FriendItem user) {
        this.user = user;
    }

}
