/*
 * Plain holder for one quest; type is a boxed Integer, so it is null until set, and unboxing it
 * before then throws NullPointerException.
 */
package com.dorronex.sweetlover.biz.intf.constructs;


/**
 * A truth-or-dare quest; type 0 error, 1 truth, 2 dare.
 */
public class ChatGameQuest {
    private Integer type;
    private String content;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
