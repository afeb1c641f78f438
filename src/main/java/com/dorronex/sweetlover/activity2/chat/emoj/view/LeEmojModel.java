/*
 * Holds the settings for one emoji group: the expressions, the grid size (columns by rows), a
 * title drawable and name, a type code, an item size and an optional view.
 * LeEmojViewPager.addEmoj(LeEmojModel) multiplies the two counts to get the page size, splits the
 * expression list into pages of that size, and uses the title drawable as the group's tab icon. It
 * holds only plain fields with getters and setters, so callers must fill it completely before
 * passing it in.
 */
package com.dorronex.sweetlover.activity2.chat.emoj.view;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.dorronex.sweetlover.activity2.chat.expression.Expression;

import java.util.ArrayList;

public class LeEmojModel {

    public final static int TYPE_NONE = -1;
    public final static int TYPE_IN_TEXT = 0;
    public final static int TYPE_OUT_TEXT = 1;

    private String emojTitleName = "";
    private View mView = null;

    // emoj布局layoutId
    private int layoutResId = 0;

    // emoj数据集
    private ArrayList<Expression> modeList = new ArrayList<Expression>();

    private Drawable emojTitle = null;

    // emoj布局横向数量
    private int horizion_count = 4;

    // emoj布局纵向数量
    private int vertical_count = 2;

    // emoj布局中appear所设置的currentIndex值
    private int currentIndex = 0;

    /**
     * Starts at 0, which matches TYPE_IN_TEXT rather than TYPE_NONE.
     */
    private int type = 0;

    private int itemWidth = 0;
    private int itemHeight = 0;

    public int getItemHeight() {
        return itemHeight;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public String getEmojTitleName() {
        return emojTitleName;
    }

    public void setEmojTitleName(String emojTitleName) {
        this.emojTitleName = emojTitleName;
    }

    public View getmView() {
        return mView;
    }

    public void setmView(View mView) {
        this.mView = mView;
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    public void setLayoutResId(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    public ArrayList<Expression> getModeList() {
        return modeList;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes made through that
     * reference show up here.
     */
    public void setModeList(ArrayList<Expression> list) {
        this.modeList = list;
    }

    public Drawable getEmojTitle() {
        return emojTitle;
    }

    public void setEmojTitle(Drawable emojTitle) {
        this.emojTitle = emojTitle;
    }

    public int getHorizion_count() {
        return horizion_count;
    }

    /**
     * Both counts must be positive, because LeEmojViewPager divides by their product. A zero in
     * either one causes an ArithmeticException in addEmoj.
     */
    public void setHorizion_count(int i) {
        this.horizion_count = i;
    }

    public int getVertical_count() {
        return vertical_count;
    }

    public void setVertical_count(int i) {
        this.vertical_count = i;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int i) {
        this.currentIndex = i;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
