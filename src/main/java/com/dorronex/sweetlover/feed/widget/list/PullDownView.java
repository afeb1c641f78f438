/*
 * Pull-to-refresh container: child 0 is the update bar this view adds itself, and child 1 must be
 * a ListView for pulling to work. Every touch goes to a GestureDetector first, and onScroll passes
 * damped vertical moves to move(), which changes mPadding (0 when closed, negative when pulled
 * down) and steps through a state machine. On finger up, release() has Flinger animate mPadding
 * back to 0 or to the bar height, and that animation feeds further deltas into move().
 * dispatchDraw and onLayout place both children from mPadding. After a refresh the caller must
 * call endUpdate() to close the bar.
 */
package com.dorronex.sweetlover.feed.widget.list;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Scroller;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;

/**
 * 下拉刷新控件
 */
public class PullDownView extends FrameLayout implements GestureDetector.OnGestureListener {
	private static final String TAG = "PullDownView";
	private GestureDetector mDetector = new GestureDetector(getContext(), this); // 监听滚动手势
	/**
	 * Static, so init() of each instance overwrites the value for all instances; it is both the
	 * bar height and the pull distance that reaches STATE_OPEN_MAX.
	 */
	public static int MAX_LENGHT;// 更新栏的高度
	/**
	 * Usual flow: CLOSE, then OPEN when pulled, then OPEN_MAX past MAX_LENGHT; on release
	 * OPEN_RELEASE animates back to CLOSE, and OPEN_MAX_RELEASE turns into UPDATE; a drag during
	 * UPDATE switches to UPDATE_SCROLL.
	 */
	public static final int STATE_CLOSE = 1;// 收起状态
	public static final int STATE_OPEN = 2;// 打开状态
	public static final int STATE_OPEN_MAX = 4;// 已经到达了最大打开程度
	public static final int STATE_OPEN_RELEASE = 3;// 打开后释放,准备收起的状态
	public static final int STATE_OPEN_MAX_RELEASE = 5;// 达到打开程度之后释放的状态
	public static final int STATE_UPDATE = 6;// 更新状态
	public static final int STATE_UPDATE_SCROLL = 7;//更新状态，需要刷新到最顶部时的状态
	public static final int NEWS = 0; // 新闻列表
	public static final int DISCUSS = 1; // 评论列表
	public static final int SUB_CONTENT = 3; // 子内容列表

	private Flinger mFlinger = new Flinger(); // 给下拉刷新提供动画支持
	private TextView mTitle; // 更新栏的标题
	private TextView mTitleTime;
	private ProgressBar mProgressBar; // 更新栏的进度条
	private ImageView mArrow; // 更新栏的箭头

	private Animation mAnimationUp; // 往上动画
	private Animation mAnimationDown; // 往下动画

	private String mDate; // 更新时间
	private int mState = STATE_CLOSE; // 状态

	private View mUpdateBar; // 更新栏的View
	/**
	 * Content top equals -mPadding, so mPadding -60 puts the list 60 px down with the bar just
	 * above it.
	 */
	private int mPadding; // 偏移
	private int mPrePadding; // 上一个偏移
	private float mPaddingRemainder; // 偏移中尚未累计的小数部分

	private UpdateListener mUpdateListener; // 更新监听

	private int scaledTouchSlop;
	/**
	 * Horizontal finger travel summed since ACTION_DOWN, compared with scaledTouchSlop in
	 * onInterceptTouchEvent.
	 */
	private float xDistance;
	private float lastX;
	
	

	public PullDownView(Context context) {
		this(context, null);
	}

	public PullDownView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PullDownView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
		scaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		// The bar is added in the constructor, before children from XML, so it sits at index 0 and
		// the content at index 1, as every getChildAt call assumes.
		addUpdateBar();
	}

	/**
	 * 初始化
	 */
	private void init() {
		MAX_LENGHT = getResources().getDimensionPixelSize(R.dimen.updatebar_height);
		setDrawingCacheEnabled(false);
		setBackgroundDrawable(null);
		setClipChildren(false);
		mDetector.setIsLongpressEnabled(true);
	}

	/**
	 * 设置更新监听器
	 * 
	 * @see UpdateListener
	 * @param handle
	 */
	public void setUpdateListener(UpdateListener handle) {
		mUpdateListener = handle;
	}

	/**
	 * 添加更新栏
	 */
	private void addUpdateBar() {
		mAnimationUp = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_up);
		mAnimationUp.setFillAfter(true);
		mAnimationDown = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_down);
		mAnimationDown.setFillAfter(true);
		// With a null parent the root's XML layout params are not applied, so addView gives the
		// bar default FrameLayout params.
		mUpdateBar = LayoutInflater.from(getContext()).inflate(R.layout.vw_update_bar, null);
		addView(mUpdateBar);

		mArrow = (ImageView) mUpdateBar.findViewById(R.id.arrow_pic);
		mProgressBar = (ProgressBar) mUpdateBar.findViewById(R.id.updating_progressBar);
		mProgressBar.setVisibility(View.INVISIBLE);
		mTitle = (TextView) mUpdateBar.findViewById(R.id.tv_update_text);
		mTitleTime = (TextView) mUpdateBar.findViewById(R.id.tv_update_time);
		mDivider = mUpdateBar.findViewById(R.id.iv_update_divider);
		// The arrow stays hidden until the first pull moves the state out of STATE_CLOSE.
		mArrow.setVisibility(View.INVISIBLE);
		mDivider.setVisibility(View.INVISIBLE);
	}
	private View mDivider;
	
	public void setForProfile(){
		mTitle.setVisibility(View.GONE);
		mTitleTime.setVisibility(View.GONE);
		// From here on every title text goes to the profile TextView; mTitleTime still gets texts
		// but stays GONE.
		mTitle = (TextView) mUpdateBar.findViewById(R.id.tv_update_text_profile);
		mTitle.setVisibility(View.VISIBLE);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The detector sees each event before the children do, so onScroll can move the bar in the
		// same pass.
		boolean result = mDetector.onTouchEvent(ev);

		switch (ev.getAction()) {
		case MotionEvent.ACTION_UP:
			// On up or cancel the result becomes release()'s: true only if the bar was open.
			result = release();
			break;
		case MotionEvent.ACTION_CANCEL:
			result = release();
			break;
		}

		// During a refresh drag with the content moved off 0, the child gets the event as
		// ACTION_CANCEL, so the list does not scroll or click while the bar moves.
		if (mState == STATE_UPDATE_SCROLL && getChildAt(1).getTop() != 0) {
			ev.setAction(MotionEvent.ACTION_CANCEL);
			super.dispatchTouchEvent(ev);
			result = true;
		}else if(mState == STATE_UPDATE)
			result =  super.dispatchTouchEvent(ev);
		else if (mState == STATE_OPEN || result || mState == STATE_OPEN_MAX || mState == STATE_OPEN_MAX_RELEASE || mState==STATE_OPEN_RELEASE) {
			// Same rule for a pull: the list sees normal events only once its top is back at 0.
			if (getChildAt(1).getTop() != 0) {
				ev.setAction(MotionEvent.ACTION_CANCEL);
				super.dispatchTouchEvent(ev);
				result = true;
			}else
				result = super.dispatchTouchEvent(ev);
		} else {
			result =  super.dispatchTouchEvent(ev);
		}
		return result;
	}

	/**
	 * 用户触摸结束的处理
	 * 
	 * @return
	 */
	private boolean release() {
		// A closed bar has nothing to animate, so the event is left unconsumed.
		if (mPadding >= 0)
			return false;

		switch (mState) {
		case STATE_OPEN:
		case STATE_OPEN_RELEASE:
			if (Math.abs(mPadding) < MAX_LENGHT) {
				mState = STATE_OPEN_RELEASE;
			}
			scrollToClose();
			break;
		case STATE_OPEN_MAX:
		case STATE_OPEN_MAX_RELEASE:
			// The first Flinger step then finds OPEN_MAX_RELEASE in move(), switches to
			// STATE_UPDATE and calls the listener.
			mState = STATE_OPEN_MAX_RELEASE;
			scrollToUpdate();
			break;
		}

		return true;
	}

	/**
	 * 释放后,滚动到更新处
	 */
	private void scrollToUpdate() {
		// Example: mPadding -150, MAX_LENGHT 100 gives distance 50; the Flinger deltas add up to
		// +50, leaving mPadding at -100.
		mFlinger.startUsingDistance(-mPadding - MAX_LENGHT, 300);
	}

	/**
	 * 释放后,滚动到最开始
	 */
	private void scrollToClose() {
		// Example: mPadding -80 gives distance 80, and the deltas bring mPadding to 0.
		mFlinger.startUsingDistance(-mPadding, 300);
	}

	@Override
	public void onLongPress(MotionEvent e) {
		// Ignore...
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		return true;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		// Returning false only leaves ACTION_DOWN unconsumed; later scroll callbacks still come
		// because every event is fed to the detector.
		return false;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

		float tempDistanceX = (distanceX > 0 ? distanceX : -distanceX);
		float tempDistanceY = (distanceY > 0 ? distanceY : -distanceY);

		// 横向滑动为主时不做纵向移动
		if (tempDistanceX >= tempDistanceY) {
			distanceY = 0;
		}

		// 移动幅度的阻尼系数
		double param = 0.5;
		// GestureDetector gives previous minus current position, so pulling down is negative;
		// after damping a 20 px drag down becomes -10.
		distanceY *= param;

		ListView listView = null;
		// Any child 1 that is not a ListView turns pulling off.
		if (getChildAt(1) instanceof ListView) {
			listView = (ListView) getChildAt(1);
		}

		if (listView == null)
			return false;

		// An empty list can always be pulled down, and an upward move applies only while the bar
		// is open.
		if (listView.getCount() == 0) {
			if (distanceY < 0 || mPadding < 0)
				return move(distanceY, true);
			return false;
		}

		// The list is at its start only if item 0 is shown with its top at 0; with no child views
		// the first check alone decides.
		boolean isStart = listView.getFirstVisiblePosition() == 0;
		if (isStart)
			if (listView.getChildAt(0) != null)
				isStart = listView.getChildAt(0).getTop() == 0;

		// While the bar is open, upward drags close it before the list itself can scroll.
		if ((distanceY < 0 && isStart) || mPadding < 0) {
			return move(distanceY, true);
		}

		return false;
	}

	/**
	 * 移动状态栏的处理 状态机,根据不同的状态,做不同的处理
	 * 
	 * @param delta
	 *            移动偏移量,即相对于此次上次此为移动的距离
	 * @param isScroll
	 *            是否是滚动 false代表是调用Scroller
	 * @return
	 */
	private boolean move(float delta, boolean isScroll) {
		// Pulling further down during a refresh is ignored; a user drag switches to UPDATE_SCROLL
		// so the bar can be pushed up.
		if (mState == STATE_UPDATE) {
			if (delta < 0) // 只允许往上走
				return true;
			if (isScroll) {
				mState = STATE_UPDATE_SCROLL;
				mTitle.setText(R.string.pulldown_view_refreshing);
				if (!CommonUtils.isEmpty(mDate)) {
					mTitleTime.setText(mDate);
				}
			}
		}

		// In UPDATE_SCROLL a downward move is dropped once the bar is fully open, so it never
		// opens past MAX_LENGHT during a refresh.
		if (mState != STATE_UPDATE_SCROLL || !(delta < 0 && -mPadding >= MAX_LENGHT)) {

			// Fractions of a drag are carried over between events, so small moves still add up.
			if (isScroll) {
				mPaddingRemainder += delta;
				// Example: three drags of -0.4 give 0, 0, then -1 with -0.2 kept.
				delta = (int) mPaddingRemainder;
				mPaddingRemainder -= delta;
			}
			mPadding += delta;// 更新偏移

			// 不让下移
			if (mPadding > 0) {
				mPadding = 0;
				// The remainder is cleared as well so a leftover fraction cannot push past 0
				// again.
				mPaddingRemainder = 0;
			}

			// Animation steps skip the drag state machine below and handle only release outcomes.
			if (!isScroll) {
				if (mState == STATE_OPEN_MAX_RELEASE) {
					// The listener therefore fires on the first animation frame after release, not
					// when the bar reaches its height.
					mState = STATE_UPDATE;
					mTitle.setText(R.string.pulldown_view_refreshing);
					if (!CommonUtils.isEmpty(mDate)) {
						mTitleTime.setText(mDate);
					}
					if (mUpdateListener != null) {
						mUpdateListener.onUpdate();
					}
				} else if (mState == STATE_UPDATE && mPadding == 0) {
					mState = STATE_CLOSE;
				} else if (mState == STATE_OPEN_RELEASE && mPadding == 0) {
					mState = STATE_CLOSE;
				}else if (mState == STATE_UPDATE_SCROLL && mPadding == 0) {
					mState = STATE_CLOSE;
				}
				invalidate();
				return true;
			}

			switch (mState) {
			case STATE_CLOSE: {
				if (mPadding < 0) {
					mState = STATE_OPEN;
					mProgressBar.setVisibility(View.INVISIBLE);
					mArrow.setVisibility(View.VISIBLE);
				}
			}
				break;
			case STATE_OPEN: {
				// Example: MAX_LENGHT 100 and mPadding -100 reach OPEN_MAX and turn the arrow up.
				if (Math.abs(mPadding) >= MAX_LENGHT) {
					mState = STATE_OPEN_MAX;
					mProgressBar.setVisibility(View.INVISIBLE);
					mArrow.setVisibility(View.VISIBLE);
					mArrow.startAnimation(mAnimationUp);
				} else if (mPadding == 0) {
					mState = STATE_CLOSE;
				}
			}
				break;
			case STATE_OPEN_MAX: {
				if (Math.abs(mPadding) < MAX_LENGHT) {
					mState = STATE_OPEN;
					mProgressBar.setVisibility(View.INVISIBLE);
					mArrow.setVisibility(View.VISIBLE);
					mArrow.startAnimation(mAnimationDown);
				}
			}
				break;
			case STATE_OPEN_MAX_RELEASE:
			case STATE_OPEN_RELEASE: {
				// Grabbing the bar again during a release animation returns it to OPEN or OPEN_MAX
				// according to the current depth.
				if (isScroll) {
					// 回弹回去,此处如果快速释放两次.需要处理,状态栏的背景
					if (Math.abs(mPadding) >= MAX_LENGHT) {
						mState = STATE_OPEN_MAX;
						mProgressBar.setVisibility(View.INVISIBLE);
						mArrow.setVisibility(View.VISIBLE);
						mArrow.startAnimation(mAnimationUp);
					} else if (Math.abs(mPadding) < MAX_LENGHT) {
						mState = STATE_OPEN;
						mProgressBar.setVisibility(View.INVISIBLE);
						mArrow.setVisibility(View.VISIBLE);
						mArrow.startAnimation(mAnimationDown);
					} else if (mPadding == 0) {
						mState = STATE_CLOSE;
					}
				} else {
					if (mPadding == 0) {
						mState = STATE_CLOSE;
					}
				}
			}
				invalidate();
				return true;
			case STATE_UPDATE: {
				if (mPadding == 0) {
					mState = STATE_CLOSE;
				}
			}
				invalidate();
				return true;
			}

			// UPDATE_SCROLL has no case, so it only redraws; it stays in that state until an
			// animation step brings mPadding to 0.
			invalidate();
		}
		// True even when the move was dropped, so the gesture still counts as used.
		return true;
	}

	/**
	 * 显示更新栏
	 */
	public void showUpdatingBar() {
		// Starts a refresh from code; the listener is not called on this path.
		mState = STATE_UPDATE;
		showUpdatingView();
	}

	/**
	 * 显示更新栏,偏移量目标就是状态栏的高度
	 */
	private void showUpdatingView() {
		mPadding = -MAX_LENGHT;
		View updateBar = getChildAt(0);
		View content = getChildAt(1);

		if (content == null || updateBar == null)
			return;

		int contentTop = content.getTop();
		// Offsets by target minus current top: target 100 with top 30 moves the content by 70.
		content.offsetTopAndBottom(-mPadding - contentTop);
		updateBar.setVisibility(View.VISIBLE);
		mProgressBar.setVisibility(View.VISIBLE);
		mArrow.clearAnimation();
		mArrow.setVisibility(View.INVISIBLE);
		mTitle.setText(R.string.pulldown_view_refreshing);
		mTitleTime.setText(mDate);

		// The bar moves by the same amount, so it stays directly above the content.
		updateBar.offsetTopAndBottom(-mPadding - contentTop);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		try {
			super.dispatchDraw(canvas);
			// Offsets are applied after super.dispatchDraw, so they show on a later draw.
			View updateBar = getChildAt(0);
			View content = getChildAt(1);

			if (content == null || updateBar == null)
				return;

			// An empty string replaces null so the setText calls below never get null.
			if (mDate == null) {
				mDate = "";
			}
			
			int contentTop;
			switch (mState) {
			case STATE_UPDATE:
			case STATE_UPDATE_SCROLL:
				contentTop = content.getTop();
				content.offsetTopAndBottom(-mPadding - contentTop);
				updateBar.setVisibility(View.VISIBLE);
				mProgressBar.setVisibility(View.VISIBLE);
				mArrow.clearAnimation();
				mArrow.setVisibility(View.INVISIBLE);
				updateBar.offsetTopAndBottom(-mPadding - contentTop);
				break;
			case STATE_CLOSE:
				updateBar.setVisibility(View.INVISIBLE);
				// When closed, the content is laid back at 0 at full size.
				content.layout(0, 0, getMeasuredWidth(), getMeasuredHeight()); // 计算子节点布局
				break;
			case STATE_OPEN:
			case STATE_OPEN_RELEASE:
				contentTop = content.getTop();
				content.offsetTopAndBottom(-mPadding - contentTop);

				updateBar.setVisibility(View.VISIBLE);
				updateBar.offsetTopAndBottom(-mPadding - contentTop);
				mTitle.setText(R.string.pulldown_view_refresh);
				mTitleTime.setText(mDate);
				break;
			case STATE_OPEN_MAX:
			case STATE_OPEN_MAX_RELEASE:
				contentTop = content.getTop();
				content.offsetTopAndBottom(-mPadding - contentTop);
				updateBar.setVisibility(View.VISIBLE);
				updateBar.offsetTopAndBottom(-mPadding - contentTop);
				mTitle.setText(R.string.release_to_refresh);
				mTitleTime.setText(mDate);
				break;
			}
		} catch (Exception e) {
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		Log.d(TAG, "onLayout");
		mPrePadding = mPadding;
		View updateBar = getChildAt(0);
		// The bar spans -MAX_LENGHT-mPadding to -mPadding; with mPadding -40 and MAX_LENGHT 100 it
		// covers -60 to 40 and the content starts at 40.
		updateBar.layout(0, -MAX_LENGHT - mPadding, getMeasuredWidth(), -mPadding);
		View content = getChildAt(1);
		if (content != null) {
			content.layout(0, -mPadding, getMeasuredWidth(), getMeasuredHeight() - mPadding);
		}
	}

	@Override
	public void onShowPress(MotionEvent e) {
		// Ignore...
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	/**
	 * 设置更新时间
	 * 
	 * @param updateTime
	 *            更新的具体时间
	 */
	public void setUpdateDate(String updateTime) {
		// A null date is turned into an empty string on the next draw.
		mDate = updateTime;
	}

	/**
	 * 更新完后,应该调用这个方法 功能是下移到开始
	 */
	public void endUpdate() {
		// The close animation's last step at mPadding 0 sets STATE_CLOSE through move().
		if (mPadding != 0) {
			scrollToClose();
		} else {
			mState = STATE_CLOSE;
		}
	}

	/**
	 * 控制器
	 */
	private class Flinger implements Runnable {
		private Scroller mScroller;
		private int mLastFlingX;

		public Flinger() {
			mScroller = new Scroller(getContext());
		}

		/**
		 * 开始运行前
		 */
		private void startCommon() {
			// Cancels a pending step, so two animations never add deltas to mPadding together.
			removeCallbacks(this);
		}

		/**
		 * 开始滚动
		 * 
		 * @param distance
		 *            对此点的偏移
		 * @param dur
		 *            持续时间
		 */
		public void startUsingDistance(int distance, int dur) {
			// With zero distance nothing is posted and the state stays as it is.
			if (distance == 0) {
				return;
			}
			startCommon();
			mLastFlingX = 0;
			// Only the Scroller's x axis is used, as a counter running from 0 to -distance.
			mScroller.startScroll(0, 0, -distance, 0, dur);
			post(this);
		}

		@Override
		public void run() {
			Scroller scroller = mScroller;
			// The final call, where more is false, still applies the last step, so the deltas add
			// up to exactly the distance.
			boolean more = scroller.computeScrollOffset();
			int x = scroller.getCurrX();
			int delta = mLastFlingX - x;
			move(delta, false);

			if (more) {
				mLastFlingX = x;
				post(this);
			} else {
				removeCallbacks(this);
			}
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		final float curX;
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Each new gesture starts counting horizontal travel from zero.
			xDistance = 0;
			lastX = ev.getX();
			break;
		case MotionEvent.ACTION_MOVE:
			curX = ev.getX();
			// Example: with a slop of 16, moves of 10 and then 8 px sum to 18, so this view stops
			// intercepting and the child gets the swipe.
			xDistance += Math.abs(curX - lastX);
			lastX = curX;
			// 横向移动超过阈值时不拦截
			if(xDistance > scaledTouchSlop)
				return false;
		}
		return super.onInterceptTouchEvent(ev);
	}

	/**
	 * 更新监听器, 当到达更新界面处,并手指释放后会被调用
	 */
	public interface UpdateListener {
		/**
		 * Called from move() on the first Flinger step after a release in STATE_OPEN_MAX_RELEASE.
		 */
		void onUpdate();
	}
}
