package com.dorronex.sweetlover.area;

/**
 * A province or city: its area code and its name in the language asked for.
 */
public class AreaModel {
    private String code;
    private String text;

    public AreaModel() {
    }

    public AreaModel(String code, String text) {
        this.code = code;
        this.text = text;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
