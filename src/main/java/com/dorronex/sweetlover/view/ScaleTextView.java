/*
 * Draws its own text string, centered and in white outline, at a size that shrinks as the offset
 * grows: size = 30 - offset × 20, so an offset of 0.5 gives 20. super.onDraw still draws the
 * TextView's normal text beneath it.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dorronex.sweetlover.utils.CommonUtils;

public class ScaleTextView extends TextView {
    /**
     * Kept apart from TextView's own text; only onDraw reads it.
     */
    private String text;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mOffset;
    private float BASE_SIZE = 20;
    private float NORMAL_SIZE = 30;
    private Paint.FontMetricsInt mFontMetricsInt;
    LinearGradient gradient;

    public ScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * An overload of TextView.setText, chosen for String arguments; empty input is ignored, and no
     * redraw is requested, so the change shows up on the next draw.
     */
    public void setText(String t) {
        if (!CommonUtils.isEmpty(t))
            this.text = t;
    }

    public void setOffset(float offset) {
        // Zero is ignored, so once the offset is set it can't be returned to 0 through this
        // method.
        if (offset == 0) return;
        mOffset = offset;
        invalidate();
    }


    private void init() {
        // Replaces the Paint created by the field initializer with one set to centered, stroked
        // text.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(0xFFFFFFFF);
        mPaint.setTextSize(NORMAL_SIZE - mOffset * BASE_SIZE);
        // text geng Centered
        if (CommonUtils.isEmpty(text)) {
            text = "";
        }

        // The y value is the baseline, so the baseline sits at half the height and the glyphs rise
        // above it.
        canvas.drawText(text, getWidth() / 2, getHeight() / 2, mPaint);
    }
}
