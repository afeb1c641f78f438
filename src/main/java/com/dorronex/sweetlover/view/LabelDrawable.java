/*
 * Draws a label as a rounded-corner outline with the label text centred horizontally inside it;
 * LabelTextView wraps these in ImageSpans. The stroke and text paints belong to the caller and are
 * used as they stand at draw time.
 */
package com.dorronex.sweetlover.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;

/**
 * Rounded outline badge holding one label. Its width comes from the caller's labelWidth, so every
 * label built with the same labelWidth has the same width.
 */
public class LabelDrawable extends ShapeDrawable {
    private String label;
    private final int RADIUS = 15;
    private Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Eight values give an x and a y radius for each of the four corners, all 15.
     */
    float[] outerR = new float[]{RADIUS, RADIUS, RADIUS, RADIUS, RADIUS, RADIUS, RADIUS, RADIUS};
    int paddingTop = 2;
    int paddingLeft = 5;
    int textWidth;
    int textHeight;
    int drawableWidth = 0;

    public LabelDrawable(String label, int labelWidth,Paint paint,Paint textPaint) {
        this.label = label;
        this.mStrokePaint = paint;
        this.mTextPaint = textPaint;
        RoundRectShape rect = new RoundRectShape(outerR, null, null);
        setShape(rect);
        textWidth = getStringWidth(label);
        textHeight = getStringHeight();
        //text center in shape
        drawableWidth = paddingLeft * 2 + labelWidth;
        int height = textHeight + paddingTop * 2;
        // Setting the bounds here gives the ImageSpan its size: for labelWidth 40 the width is 5 +
        // 40 + 5 = 50, and a text height of 17 gives 2 + 17 + 2 = 21.
        setBounds(0, 0, drawableWidth, height);
    }

    @Override
    protected void onDraw(Shape shape, Canvas canvas, Paint paint) {
        // The paint passed in is replaced by the caller's stroke paint for the outline.
        super.onDraw(shape, canvas, mStrokePaint);
        // The text's x is (drawableWidth - textWidth) / 2 in int division; for example, (50 - 30)
        // / 2 = 10.
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baseLine = textHeight + fm.top - fm.ascent;
        //文字居中
        canvas.drawText(label, (drawableWidth - textWidth) / 2, baseLine, mTextPaint);
    }

    /**
     * 计算文字宽度
     */
    private int getStringWidth(final String text) {
        return (int)mTextPaint.measureText(text);
    }

    private int getStringHeight() {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // top is negative, so descent minus top adds the space below and above the baseline; the
        // result is rounded up.
        return (int)Math.ceil(fm.descent - fm.top);
    }
}
