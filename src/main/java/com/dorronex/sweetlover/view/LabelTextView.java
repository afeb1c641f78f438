/*
 * TextView that appends comma-separated labels after its current text, each drawn as a
 * LabelDrawable badge of one shared width. Attributes read in the constructor set up the paints
 * and the gap width, and setLabelText builds the spans with those paints.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.utils.CommonUtils;

/**
 * 标签TextView
 */
public class LabelTextView extends TextView {
    private int labelTextColor = 0xff888888;//文字颜色
    private int shapeBorderColor = 0xff888888;//文字背景边框颜色
    private int labelTextSize = 14;//文字大小
    private Paint strokePaint = new Paint();
    private Paint textPaint = new Paint();
    private int rightSpace;

    public LabelTextView(Context context) {
        this(context, null);
    }

    public LabelTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attributes are read by index in the LabelTextView styleable: 0 is the gap width (default
        // 100 px), 1 the border colour, 2 the text colour, 3 the text size (default 14 px).
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelTextView, 0, 0);
        rightSpace = a.getDimensionPixelSize(0, 100);
        labelTextColor =a.getColor(2,0xff888888);
        shapeBorderColor =a.getColor(1,0xff888888);
        labelTextSize = a.getDimensionPixelSize(3,14);
        initStrokePaint();
        initTextPaint();
        a.recycle();
    }



    /**
     * 设置标签文字，默认红色
     */
    public void setLabelText(final String text) {
        setLabelText(text, 0xffff0000);
    }

    /**
     * 设置标签文字
     */
    public void setLabelText(final String text, int color) {

        if (!CommonUtils.isEmpty(text)) {
            // The text paint is shared with every LabelDrawable built by this view, so this colour
            // also applies to earlier badges when they redraw.
            textPaint.setColor(color);
            SpannableStringBuilder style = new SpannableStringBuilder();
            int maxLen = 0;
            String maxStr = "";
            String[] labelArray = text.split(",");
            for (String info : labelArray) {
                int strLength = info.length();
                // Only a strictly longer label replaces the current one, so the first of several
                // equal-length labels wins; length is counted in characters, not pixels.
                if (strLength > maxLen) {
                    maxLen = strLength;
                    maxStr = info;
                }
            }
            // Every badge gets this width, so for "ab,cde" both badges are as wide as "cde"
            // measured with the text paint.
            int labelWidth = (int) textPaint.measureText(maxStr);

            // The current text, including anything added by an earlier call, stays in front of the
            // new labels.
            style.append(getText());
            style.append(" ");
            for (String info : labelArray) {
                style.append(info);
                int endPos = style.length();
                // The span covers just this label's characters, from endPos minus its length up to
                // endPos, and shows its badge in their place.
                style.setSpan(new ImageSpan(new LabelDrawable(info, labelWidth,strokePaint,textPaint)), endPos - info.length(), endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.append(" ");
            }

            // getText still returns the old text here because setText runs afterwards, so this
            // span covers the single space added right after it, drawn with a BlankDrawable built
            // from rightSpace.
            style.setSpan(new ImageSpan(new BlankDrawable(rightSpace)), getText().length(), getText().length()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(style);
        }
    }
    public void initTextPaint() {
        textPaint.setStyle(android.graphics.Paint.Style.FILL);
        textPaint.setTextSize(labelTextSize);
        textPaint.setColor(labelTextColor);
        textPaint.setTextAlign(android.graphics.Paint.Align.LEFT);
    }

    public void initStrokePaint() {
        strokePaint.setStyle(android.graphics.Paint.Style.STROKE);
        strokePaint.setColor(shapeBorderColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
