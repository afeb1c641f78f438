/*
 * Time-based progress tracker with an optional alpha fade; it draws nothing itself. A caller sets
 * the alpha range and duration, calls startAnimation, then calls runAnimation with the current
 * draw time on each frame and reads getCurrentAlpha. The listener receives start, progress and
 * finish events along the way.
 */
package com.dorronex.sweetlover.view;

public class LabelAnimation {
    private static final String TAG = LabelAnimation.class.getSimpleName();

    LeAnimationListener mSpriteAnimationListener = null;
    // 是否开始动画
    private boolean isAnimaRuning = false;
    // 动画持续时间
    private int mAnimaDuration = 1000;
    // 动画开始时间
    private long mAnimaStartTime = 0;

    // 是否是alpha类型的动画
    private boolean isAlphaAnima = false;

    private float fromAlpha = 1;
    private float toAlpha = 1;
    // 当前帧的透明度
    private float currentAlpha = 1;

    /**
     * 设置监听器
     */
    public void setAnimationListener(LeAnimationListener spriteAnimationListener) {
        this.mSpriteAnimationListener = spriteAnimationListener;
    }

    /**
     * 设置动画类型为透明度渐变
     *
     * @param from 开始值
     * @param to   结束值
     */
    public void setAnimaAlpha(float from, float to) {
        isAlphaAnima = true;
        fromAlpha = from;
        toAlpha = to;

        if (from <= 0) {
            currentAlpha = 0;
        }

        currentAlpha = from;
    }

    /**
     * start the anim
     */
    public void startAnimation() {
        // -1 marks the start time as unknown, so the first runAnimation after this records its
        // drawTime as the start.
        mAnimaStartTime = -1;
        isAnimaRuning = true;
    }

    /**
     * drawTime and mAnimaDuration must use the same unit; nothing happens unless startAnimation
     * was called and the run has not yet finished.
     */
    public void runAnimation(long drawTime) {
        if (!isAnimaRuning) {
            return;
        }

        if (mAnimaStartTime == -1) {
            mAnimaStartTime = drawTime;
            isAnimaRuning = true;
            if (mSpriteAnimationListener != null) {
                mSpriteAnimationListener.onAnimaStart();
            }
        }

        long runTime = drawTime - mAnimaStartTime;
        // For a duration of 1000 and 250 elapsed, percent is 0.25; with alpha going from 1 to 0,
        // changeFrameData then sets currentAlpha to 0.75.
        float percent = (float)runTime / mAnimaDuration;
        // 最后一帧状态设置
        if (percent > 1) {
            changeLastFrameData();
            isAnimaRuning = false;
            // Because the alpha flag is cleared, setAnimaAlpha must be called again before the
            // next startAnimation for alpha to change; currentAlpha stays at toAlpha.
            isAlphaAnima = false;
            if (mSpriteAnimationListener != null) {
                mSpriteAnimationListener.onAnimaFinish();
            }
            return;
        }
        changeFrameData(percent);
    }

    // 改变每一帧的数据
    private void changeFrameData(float percent) {
        if (isAlphaAnima) {
            currentAlpha = fromAlpha + (toAlpha - fromAlpha) * percent;
        }
        if (mSpriteAnimationListener != null) {
            mSpriteAnimationListener.onAnimaPercent(percent);
        }
    }

    // 动画结束，最后一帧处理
    private void changeLastFrameData() {

        if (isAlphaAnima) {
            currentAlpha = toAlpha;
        }

        //complete callback
        if (mSpriteAnimationListener != null) {
            // Reports exactly 1 on the finishing frame even when the measured percent went past
            // it.
            mSpriteAnimationListener.onAnimaPercent(1);
        }
    }

    public void setAnimaDuration(int mAnimaDuration) {
        this.mAnimaDuration = mAnimaDuration;
    }
    //-------------- get method -------------------


    public float getCurrentAlpha() {
        return currentAlpha;
    }

    public boolean isAnimaRuning() {
        return isAnimaRuning;
    }

    public boolean isAlphaAnima() {
        return isAlphaAnima;
    }

    /**
     * LeAnimation listener
     */
    public interface LeAnimationListener {
        /**
         * when the anim start,call this
         */
        void onAnimaStart();

        // 动画进度百分比
        void onAnimaPercent(float percent);

        /**
         * when the anim stop,call this
         */
        void onAnimaFinish();
    }
}
