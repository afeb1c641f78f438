/*
 * Horizontal container holding a single TextView whose text is a span that TextColorHelper builds
 * from a text and a keyword. The constructor applies padding and fills it once, and
 * setStringAndKeyword rebuilds the child from new strings.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.feed.util.TextColorHelper;

public class KeywordTextView extends LinearLayout {
	// 默认高亮字符串占位符
    private final String HIGHTLIGHT_PLACEHOLDER = "%@";
    // 字体大小
    private final float TEXT_SIZE = 13;
    // 关键字的颜色
    private final int KEYWORD_COLOR = Color.parseColor("#f55e53");
    // 字体的颜色
    private final int TEXT_COLOR = Color.parseColor("#494949");
    // 高亮文字前后间距
    private final int HIGHT_TEXT_MARGIN = 8;
    // Padding top, bottom
    private final int PADDING_TOP_BOTTOM = 12;
    // Padding left, right
    private final int PADDING_LEFT_RIGHT = 10;

    private Context mContext;

	public KeywordTextView(Context context,String text,String keyword) {
		super(context);
		this.setOrientation(HORIZONTAL);
		// 设置Padding
		int padding_left = dp2px(context,PADDING_LEFT_RIGHT);
		int padding_top = dp2px(context,PADDING_TOP_BOTTOM);
		this.setPadding(padding_left,padding_top,padding_left,padding_top);
		mContext = context;
		fillData(context,text,keyword);
	}

    private void fillData(Context context,String text,String keyword) {
        SpannableStringBuilder textSpan = TextColorHelper.getAddBlankTextSpan(context, text, keyword);
        TextView tv = new TextView(context);
        tv.setText(textSpan);
        // The size is given in dip units directly, so it needs no dp2px conversion.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE);
        addView(tv);
	}

    /**
     * Adding 0.5 before the int cast rounds positive values to the nearest pixel; at density 1.5,
     * 13 dp gives 19.5 + 0.5 = 20.
     */
    private int dp2px(Context context,float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

	public void setStringAndKeyword(String text, String keyword) {
        // Removing the old child first keeps exactly one TextView in the container; mContext is
        // kept from the constructor for this rebuild.
        removeAllViews();
        fillData(mContext,text,keyword);
	}
}
