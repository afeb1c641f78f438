/*
 * Enumerates ALL, MALE and FEMALE with their string codes "0", "1" and "2", and converts a code
 * back into a constant.
 */
package com.dorronex.sweetlover.model;

public enum SexType {
    ALL("0"),
    MALE("1"),
    FEMALE("2");

    private String type;

    private SexType(String type) {
        this.type = type;
    }
    public String getType() {
        return this.type;
    }

    /**
     * Null or any unknown code falls back to MALE, not ALL; for example "3" gives MALE.
     */
    public static SexType ToSexType(String type) {
        return (type != null && "0".equalsIgnoreCase(type))
                ? SexType.ALL
                : (type != null && "1".equalsIgnoreCase(type)
                ? SexType.MALE
                : (type != null && "2".equalsIgnoreCase(type) ? SexType.FEMALE
                : SexType.MALE));
    }

}
