/*
 * Lets the user drag the content upward; past a quarter of the view height it animates the content
 * off the top and finishes the hosting activity, while shorter drags animate back to rest.
 * onInterceptTouchEvent takes over vertical drags larger than the touch slop, and onTouchEvent
 * scrolls with the finger and chooses a target on release. scrollScreen starts the Scroller, and
 * computeScroll steps it each frame. The context passed in must be a FragmentActivity, or the cast
 * in each constructor throws.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;
import android.widget.Scroller;

public class UpwardShrinkLayout extends RelativeLayout {

    private static final String TAG = "deltaY";

    private static final int TOP_SCREEN = 0, BOTTOM_SCREEN = 1;

    private static final float RATIO = 4.0f;

    private FragmentActivity activity;

    private Scroller mScroller;
    private int scaledTouchSlop;
    int oldY;
    /**
     * BOTTOM_SCREEN means scrolled back to 0 and TOP_SCREEN means scrolled a full height up. It is
     * reset only when a release lands between 0 and the height.
     */
    int currentScreen = 1;

    public UpwardShrinkLayout(Context context) {
        super(context);

        activity = (FragmentActivity) context;
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        scaledTouchSlop = configuration.getScaledTouchSlop();
    }

    public UpwardShrinkLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        activity = (FragmentActivity) context;
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        scaledTouchSlop = configuration.getScaledTouchSlop();
    }

    public UpwardShrinkLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        activity = (FragmentActivity) context;
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        scaledTouchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                oldY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // With a measured height of 800 the threshold is 800 / 4 = 200: a release at
                // scrollY 150 returns to 0, and one at 300 runs on to 800.
                if (getScrollY() > 0 && getScrollY() < getMeasuredHeight() / RATIO) {
                    // 滑动没超过四分之一，返回之前的屏幕
                    currentScreen = BOTTOM_SCREEN;
                }
                if (getScrollY() >= getMeasuredHeight() / RATIO && getScrollY() < getMeasuredHeight()) {
                    // 超过四分之一，跳下一屏
                    currentScreen = TOP_SCREEN;
                }
                scrollScreen();
                break;
            case MotionEvent.ACTION_MOVE:
                int newY = (int) ev.getY();
                int deltaY = oldY - newY;
                // Dragging down while within 200 pixels of rest snaps back to 0, and oldY is kept,
                // so later movement is measured from the earlier point.
                if ((deltaY < 0) && (getScrollY() <= 200)) {
                    //第一屏 返回之前界面
                    scrollTo(0, 0);
                } else {
                    scrollBy(0, deltaY);
                    oldY = newY;
                }
                break;
        }
        return true;
    }

    // 本次要滑动的距离
    private void scrollScreen() {
        // 上一屏距离顶部y方向距离
        int preY = getScrollY();
        int moveY = 0;
        if (currentScreen == TOP_SCREEN) {
            // 当前处于顶部状态
            moveY = getMeasuredHeight() - preY;
        } else if (currentScreen == BOTTOM_SCREEN) {
            // 当前处于底部屏
            moveY = -preY;
        }
        // The duration in milliseconds equals the distance in pixels, so 500 pixels take 500 ms.
        mScroller.startScroll(0, preY, 0, moveY, Math.abs(moveY));
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.getCurrY());
            invalidate();
            // Once the animation reaches a full height, the activity is finished.
            if (getScrollY() >= getMeasuredHeight()) {
                activity.finish();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                oldY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) ev.getY();
                int diff = Math.abs(moveY - oldY);
                if (diff > scaledTouchSlop) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
