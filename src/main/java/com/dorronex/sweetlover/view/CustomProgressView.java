/*
 * Circular progress ring with two modes, chosen by whether a total time is set. With a positive
 * time, startProgressAnima drives animaPercent from 0 to 1 linearly over that many seconds, and
 * onDraw sweeps the ring clockwise and prints the remaining whole seconds in the middle. Without
 * one, startConstantAnima spins a 350-degree arc by turning its start angle. The animator writes
 * animaPercent through the reflective setter, whose invalidate makes onDraw render each frame.
 */
package com.dorronex.sweetlover.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

// 圆形进度视图
public class CustomProgressView extends View
{
    private static final String TAG = CustomProgressView.class.getSimpleName();

    private final int ALPHA_BG = 200;
    private final int COLOR_EDGE = 0xffdfdfdf;
    private final int COLOR_BG = 0xfff5f5f5;
    private final int ALPHA_PROGRESS = 0xff;
    private final int COLOR_PROGRESS = 0xff3ac1af;
    private final int COLOR_PROGRESS_BG = 0xffdfdfdf;
    private final int COLOR_TEXT = 0xff3ac1af; // 设置中间文字的颜色
    private final int WIDTH_EDGE = 1;
    private final int WIDTH_PROGRESS = 2;
    /**
     * Default gap in pixels between the outer edge and the progress ring.
     */
    private final int PROGRESS_TO_EDGE_WIDTH = 10;

    /**
     * Cached in onMeasure and read by onDraw.
     */
    private int mViewWidth = 0;
    private int mViewHeight = 0;
    private int mCenterX = 0;
    private int mCenterY = 0;
    private int mRadius = 0;

    /**
     * Countdown length in seconds; 0 means no timer, which selects the spinning arc and hides the
     * text.
     */
    private int mProgressTotalTime = 0;
    private ObjectAnimator mProgressAnimator;
    private float mAnimaPercent = 0;

    private int color_edge = COLOR_EDGE;
    private int width_edge = WIDTH_EDGE;
    private int alpha_progress = ALPHA_PROGRESS;
    private int color_progress = COLOR_PROGRESS;
    private int color_progress_bg = COLOR_PROGRESS_BG;
    private int width_progress = WIDTH_PROGRESS;
    private int progress_to_edge_width = PROGRESS_TO_EDGE_WIDTH;

    public CustomProgressView(Context context)
    {
        super(context);
    }

    public CustomProgressView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public CustomProgressView(Context context, AttributeSet attrs,
                              int defStyle)
    {
        super(context, attrs, defStyle);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        mViewWidth = getMeasuredWidth();
        mViewHeight = getMeasuredHeight();
        mCenterX = mViewWidth / 2;
        mCenterY = mViewHeight / 2;
        // The radius is half the width, so the circle fits only when the height is at least the
        // width.
        mRadius = mCenterX;
    }

    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        Paint paint = new Paint();

        // 画背景
        paint.setAntiAlias(true);
        paint.setColor(COLOR_BG);
        paint.setAlpha(ALPHA_BG);
        canvas.drawCircle(mCenterX, mCenterY, mRadius, paint);

        // 设置边缘画笔
        paint.setColor(color_edge);
        paint.setStrokeWidth(width_edge);
        paint.setStyle(Paint.Style.STROKE);
        // A stroke is centered on its path, so shrinking the radius by half the stroke width keeps
        // the edge inside the view bounds.
        canvas.drawCircle(mCenterX, mCenterY, mRadius - width_edge / 2.f, paint);

        // 画进度条背景
        paint.setColor(color_progress_bg);
        paint.setStrokeWidth(width_progress);
        paint.setStyle(Paint.Style.STROKE);
        // The ring radius is the outer radius minus the gap; a 100-pixel-wide view gives 50 - 10 =
        // 40.
        int cir_radius = mRadius - progress_to_edge_width;
        RectF oval = new RectF(mCenterX - cir_radius, mCenterY - cir_radius,
                mCenterX + cir_radius, mCenterY + cir_radius);
        canvas.drawArc(oval, 0, 360, false, paint);

        // 画进度条
        paint.setColor(color_progress);
        paint.setAlpha(alpha_progress);
        float tmpPercent = mAnimaPercent;
        if (mProgressTotalTime == 0)
        {
            RectF rt = new RectF(mCenterX - cir_radius, mCenterY - cir_radius,
                    mCenterX + cir_radius, mCenterY + cir_radius);
            // Spinning mode: the start angle moves 360 degrees per unit of animaPercent while the
            // sweep stays 350, leaving a 10-degree gap that rotates; 0 to 36 over two minutes is
            // one turn every 3.33 seconds.
            canvas.drawArc(rt, tmpPercent * 360, 350, false, paint);
        }
        else
        {
            RectF rt = new RectF(mCenterX - cir_radius, mCenterY - cir_radius,
                    mCenterX + cir_radius, mCenterY + cir_radius);
            // Timed mode: the sweep grows from 0 to 360 degrees, starting at three o'clock and
            // running clockwise.
            canvas.drawArc(rt, 0, 360 * tmpPercent, false, paint);
        }

        // 时间
        if (mProgressTotalTime != 0)
        {
            // The text height is 5/18 of the width, 50 for a 180-pixel view.
            float textSize = mViewWidth * 5.f / 18.f;
            // Remaining seconds, truncated: a total of 10 at percent 0.25 gives 7.5, shown as
            // "7S".
            int currentTime = (int) (mProgressTotalTime
                    - mProgressTotalTime * mAnimaPercent);
            StringBuffer sb = new StringBuffer();
            sb.append(currentTime);
            sb.append("S");
            String text = sb.toString();

            float length = getStrPixLength(text, textSize);
            paint.setColor(COLOR_TEXT);
            paint.setTextSize(textSize);
            paint.setStrokeWidth(0);
            // Centers the text horizontally by its measured width; the baseline sits 5/12 of the
            // text size below the center so the digits look vertically centered.
            canvas.drawText(text, mCenterX - length / 2.f,
                    mCenterY + 5.f * textSize / 12.f, paint);
        }

    }

    /**
     * Zero or negative values are ignored, so this method cannot switch the view back to the
     * spinning mode.
     */
    public void setProgressTime(int seconds)
    {
        if (seconds > 0)
        {
            mProgressTotalTime = seconds;
            invalidate();
        }
    }

    /**
     * Does nothing until setProgressTime has set a positive time; any running animator is
     * cancelled first so that only one drives animaPercent.
     */
    public void startProgressAnima()
    {
        if (mProgressTotalTime > 0)
        {
            if (mProgressAnimator != null)
            {
                mProgressAnimator.cancel();
                mProgressAnimator = null;
            }
            // The duration is in milliseconds, so 30 seconds gives 30000.
            mProgressAnimator = ObjectAnimator
                    .ofFloat(this, "animaPercent", 0, 1)
                    .setDuration(mProgressTotalTime * 1000);
            mProgressAnimator.setInterpolator(new LinearInterpolator());
            mProgressAnimator.start();
        }
    }
    public void startConstantAnima()
    {
        if (mProgressAnimator != null)
        {
            mProgressAnimator.cancel();
            mProgressAnimator = null;
        }

        // animaPercent runs from 0 to 36 over 120000 ms, which is 36 full turns of the arc in the
        // spinning mode.
        mProgressAnimator = ObjectAnimator
                .ofFloat(this, "animaPercent", 0, 36)
                .setDuration(2 * 60 * 1000);
        mProgressAnimator.setInterpolator(new LinearInterpolator());
        mProgressAnimator.start();
    }

    /**
     * Cancelling leaves mAnimaPercent at its last value, so the ring stays drawn as it was.
     */
    public void stopAnima()
    {
        if (mProgressAnimator != null)
        {
            mProgressAnimator.cancel();
            mProgressAnimator = null;
        }
    }

    // 由 ObjectAnimator 通过属性名 "animaPercent" 调用
    @SuppressWarnings("unused")
    private void setAnimaPercent(float animaPercent)
    {
        mAnimaPercent = animaPercent;
        invalidate();
    }

    /**
     * Returns 0 for null or empty text; otherwise it measures with a new paint at the given size,
     * the same size onDraw draws with.
     */
    private float getStrPixLength(String str, float textSize)
    {
        float length = 0f;
        if (str != null && !str.equals(""))
        {
            TextPaint tp = new TextPaint();
            tp.setTextSize(textSize);
            length = tp.measureText(str);
        }
        return length;
    }

    /**
     * Like the other style setters, this only stores the value, which shows on the next redraw
     * because invalidate is not called here.
     */
    public void setColor_edge(int color_edge)
    {
        this.color_edge = color_edge;
    }

    public void setWidth_edge(int width_edge)
    {
        this.width_edge = width_edge;
    }

    public void setAlpha_progress(int alpha_progress)
    {
        this.alpha_progress = alpha_progress;
    }

    public void setColor_progress(int color_progress)
    {
        this.color_progress = color_progress;
    }

    public void setColor_progress_bg(int color_progress_bg)
    {
        this.color_progress_bg = color_progress_bg;
    }

    public void setWidth_progress(int width_progress)
    {
        this.width_progress = width_progress;
    }

    public void setProgress_to_edge_width(int progress_to_edge_width)
    {
        this.progress_to_edge_width = progress_to_edge_width;
    }
}
