package com.dorronex.sweetlover.activity2.chat.expression;

/**
 * One expression: the id that stands for it in chat text (e.g. ":/01"), the name of its
 * drawable in R.drawable, and a short description.
 */
public class Expression {
    private String id;
    private String name;
    private String text;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "Expression[" + id + "," + name + "," + text + "]";
    }
}
