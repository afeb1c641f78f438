/*
 * Holds a user id, picture URL, category, type and link URL as private fields, with no accessors
 * declared here.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

public class OperationContentItem {
    private Long userId;
    private String picUrl;
    private Integer category;
    private Integer type;
    private String linkurl;
}
