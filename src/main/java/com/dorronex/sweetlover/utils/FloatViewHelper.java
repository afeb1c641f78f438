/*
 * Makes a View inside a RelativeLayout draggable after a press held for one second, moving it by
 * changing its layout margins. A single shared instance is set up with setFloatView, which reads
 * the screen size, status bar height and vibrator, places the view near the right edge and
 * registers itself as the view's touch listener. onTouch turns ACTION_DOWN into a delayed runnable
 * that enables dragging, ACTION_MOVE into a clamped move while dragging, and ACTION_UP into a
 * click or long-click callback. setMargin must follow setFloatView, because initRes resets top to
 * the status bar height.
 */
package com.dorronex.sweetlover.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.dorronex.sweetlover.R;

/**
 * OnTouchListener that lets a View be dragged around after a long press.
 */


public class FloatViewHelper implements View.OnTouchListener {
	
	private static final String TAG = "FloatViewHelper";
	
	/**
	 * Created on the first getInstance call; every caller shares its view, drag state and
	 * listeners.
	 */
	private static FloatViewHelper helper = null;

	private Vibrator mVibrator;
	/**
	 * Set by the long-press runnable and cleared on ACTION_UP; it gates movement and chooses
	 * between onLongClick and onClick.
	 */
	private boolean isDrag = false;
	private boolean isVibrative = false;
	
	/**
	 * Minimum distances from the screen edges while dragging; top also includes the status bar
	 * height.
	 */
	private int left = 0;
	private int top = 0;
	private int right = 0;
	private int bottom = 0;
	
	private OnFloatViewClickLisenter clickListener;
	private OnFloatViewMoveLisenter moveListener;
	
	private int screenWidth;
	/**
	 * Screen height minus the status bar, so the bottom clamp is measured in the same space as
	 * top.
	 */
	private int screenHeight;
	private View view;
	/**
	 * Last dragged edges, null until the first drag; refreshCurrentLocation reapplies them.
	 */
	private Location loc;
	private int statusHeight;
	
	private static final long LONG_CLICK_TIME = 1000;
	/**
	 * Handler() binds to the Looper of the thread that builds the helper, so getInstance must
	 * first run on a thread with a Looper, such as the UI thread.
	 */
	private Handler mHandler = new Handler();
	private Runnable mLongClickRunnable = new Runnable() {

		@Override
		public void run() {
			isDrag = true;
			if (isVibrative) {
				mVibrator.vibrate(50);
			}
		}
	};
	
	private FloatViewHelper() {}
	
	public static FloatViewHelper getInstance() {
		if(helper == null) {
			helper = new FloatViewHelper();
		}
		return helper;
	}
	
	private void initRes(Context context) {
		statusHeight = getStatusHeight(context);
		top = statusHeight;
		WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		screenWidth = wm.getDefaultDisplay().getWidth();
		screenHeight = wm.getDefaultDisplay().getHeight() - statusHeight;
		mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
	}
	
	/**
	 * The view's layout params must be RelativeLayout.LayoutParams. The start position puts the
	 * view flush with the right edge; for example, a 1080 screen and a 200 wide view give left
	 * 880, and a 72 status bar and 150 tall view give top 422.
	 */
	public void setFloatView(Context context,View view) {
		initRes(context);
		this.view = view;
		int vHeight = preMeasureViewHeight(context, view);
		int vWidth = preMeasureViewWidth(context, view);
		view.setOnTouchListener(this);
		int l = screenWidth - vWidth;
		int t = top + vHeight + 200;
		setLayoutParsms(view,l,t,0,0);
	}
	
	public void setVibrator(boolean have) {
		isVibrative = have;
	}
	
	public void setMargin(int l, int t, int r, int b) {
		// Adds the status bar height so t is measured from below the status bar.
		top = statusHeight + t;
		left = l;
		right = r;
		bottom = b;
	}
	
	public void setOnFloatViewClickLisenter(OnFloatViewClickLisenter l) {
		clickListener = l;
	}
	
	public void setOnFloatViewMoveLisenter(OnFloatViewMoveLisenter l) {
		moveListener = l;
	}
	
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN :
			onClickDown(v);
			break;
		case MotionEvent.ACTION_MOVE :	
			int mx = (int) event.getRawX();
			int my = (int) event.getRawY();
			setFloatViewLoction(mx,my,v);
			break;
		case MotionEvent.ACTION_UP:
			onClickUp(v);
			break;
		}
		// Consuming every event keeps the later events of the gesture coming to this listener.
		return true;
	}
	
	private void onClickDown(View v) {
		if(moveListener != null) {
			moveListener.beforeMove(v);
		}
		// Dragging starts only if the finger stays down for LONG_CLICK_TIME ms; onClickUp cancels
		// it sooner.
		mHandler.postDelayed(mLongClickRunnable, LONG_CLICK_TIME);
	}
	
	private void onClickUp(View v) {
		if(moveListener != null) {
			moveListener.afterMove(v);
		}
		// onLongClick fires on release after a held press, not when the timeout runs.
		if (isDrag) {
			if(clickListener != null) {
				clickListener.onLongClick(v);
			}
		} else {
			if(clickListener != null) {
				clickListener.onClick(v);
			}
		}
		// Cancels the pending runnable when released within one second, so a short tap never turns
		// on dragging.
		mHandler.removeCallbacks(mLongClickRunnable);
		isDrag = false;
	}
	
	private void setFloatViewLoction(int mx, int my,View v) {
		if(moveListener != null) {
			// Raw screen coordinates go to onMove on every move, even before dragging is enabled.
			moveListener.onMove(v,mx,my);
		}
		if(isDrag) {
			// Centers the view on the finger. Each clamp below shifts both edges together, so the
			// size stays the same. For example, screenWidth 1080, right 0, width 200 and mx 1050 give
			// l=880 and r=1080.
			int l = mx - v.getWidth() / 2;
			int t = my - v.getHeight() / 2;
			int r = mx + v.getWidth() / 2;
			int b = my + v.getHeight() / 2;
			if(l < left) {
				r = r - l + left;
				l = left;
			}
			if(t < top){
				b = b - t + top;
				t = top;
			}
			if(screenWidth - r < right) {
				l = screenWidth - r + l - right;
				r = screenWidth - right;
			}
			if(screenHeight - b < bottom) {
				t = screenHeight - b + t - bottom;
				b = screenHeight - bottom;
			}
			// Only left and top margins place the view; right and bottom are set to zero.
			setLayoutParsms(v,l,t,0,0);
			if(loc == null){
				loc = new Location();
			}
			loc.setloc(l, t, r, b);
		}
	}
	
	private void setLayoutParsms(View v,int l,int t,int r,int b) {
		// The cast fails for parents other than RelativeLayout; reassigning the params makes the
		// view lay out again.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) v.getLayoutParams();
		params.topMargin = t;
		params.leftMargin = l;
		params.rightMargin = r;
		params.bottomMargin = b;
		v.setLayoutParams(params);
	}
	
	/**
	 * Reads the hidden status_bar_height dimension id by reflection and converts it to pixels; any
	 * failure leaves -1.
	 */
	private static int getStatusHeight(Context context) {
		
		int statusHeight = -1;
		try {
			Class<?> clazz = Class.forName("com.android.internal.R$dimen");
			Object object = clazz.newInstance();
			int height = Integer.parseInt(clazz.getField("status_bar_height")
					.get(object).toString());
			statusHeight = context.getResources().getDimensionPixelSize(height);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return statusHeight;
	}
	
	/**
	 * Does nothing before the first drag, since loc is still null.
	 */
	public void refreshCurrentLocation() {
		if(loc != null) {
			view.layout(loc.l, loc.t, loc.r, loc.b);
		}
	}
	
	public interface OnFloatViewClickLisenter {
		public void onClick(View v);
		public void onLongClick(View v);
	}
	
	public interface OnFloatViewMoveLisenter {
		public void beforeMove(View v);
		public void onMove(View v,int x,int y);
		public void afterMove(View v);
	}
	
	class Location {
		public int l;
		public int t;
		public int r;
		public int b;
		
		public void setloc(int l,int t,int r,int b) {
			this.l = l;
			this.t = t;
			this.r = r;
			this.b = b;
		}

		@Override
		public String toString() {
			return "Location [l=" + l + ", t=" + t + ", r=" + r + ", b=" + b
					+ "]";
		}
		
	}
	

	
	/**
	 * Caches the measured height in the view's ll_bottom tag and measures at most the display size
	 * when no tag is set.
	 */
	public int preMeasureViewHeight(Context context, View view) {
		if(view.getTag(R.id.ll_bottom) != null) {
			return (Integer)view.getTag(R.id.ll_bottom);
		} else {
			DisplayMetrics dm = context.getResources().getDisplayMetrics();
			final int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(dm.widthPixels,
					View.MeasureSpec.AT_MOST);
			final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(dm.heightPixels,
					View.MeasureSpec.AT_MOST);
			view.measure(widthMeasureSpec, heightMeasureSpec);
			int mHeight = view.getMeasuredHeight();
			view.setTag(R.id.ll_bottom, mHeight);
			return mHeight;
		}
	}
	
	public int preMeasureViewWidth(Context context, View view) {
		if(view.getTag(R.id.ll_bottom) != null) {
			// This shares the height cache's tag. In setFloatView the height call runs first, so
			// this call finds the tag and returns the width from that same measure pass.
			return view.getMeasuredWidth();
		} else {
			DisplayMetrics dm = context.getResources().getDisplayMetrics();
			final int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(dm.widthPixels,
					View.MeasureSpec.AT_MOST);
			final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(dm.heightPixels,
					View.MeasureSpec.AT_MOST);
			view.measure(widthMeasureSpec, heightMeasureSpec);
			int mWidth = view.getMeasuredWidth();
			view.setTag(R.id.ll_bottom, mWidth);
			return mWidth;
		}
	}
	
}
