/*
 * Bundles a name, an Integer type, a friend string, an icon URL and a FriendItem user as a plain
 * bean. It has no annotations and no Parcel support.
 */
package com.dorronex.sweetlover.model;


public class ShareEventInfo {
    private String name;
    private Integer type;
    private String friend;
    private String icon_url;
    private FriendItem user;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getFriend() {
        return friend;
    }

    public void setFriend(String friend) {
        this.friend = friend;
    }

    /**
     * These accessors keep the underscore of icon_url in their names. Honor instead exposes a
     * field with the same name through getIconUrl.
     */
    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public FriendItem getUser() {
        return user;
    }

    public void setUser(FriendItem user) {
        this.user = user;
    }

}
