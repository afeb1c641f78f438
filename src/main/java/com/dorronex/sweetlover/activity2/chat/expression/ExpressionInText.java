/*
 * Pairs an expression id with an integer position, both set and read through plain accessors.
 */
package com.dorronex.sweetlover.activity2.chat.expression;

public class ExpressionInText {
    private int mPlace;
    private String mId;
    
    public void setPlace(int place) {
        this.mPlace = place;
    }
    
    public int getPlace() {
        return this.mPlace;
    }
    
    public void setId(String id) {
        this.mId = id;
    }
    
    public String getId() {
        return this.mId;
    }
}
