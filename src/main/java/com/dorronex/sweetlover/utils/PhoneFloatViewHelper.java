/*
 * Shows a floating phone button in a system-level window above other screens. One shared instance
 * is built from the first activity passed to getInstance. createFloatView adds the window and
 * makes the phone icon hop; when the hop ends, the background is shown and scaled open. In the
 * touch listener, holding a press for LONG_CLICK_TIME arms drag mode through mLongClickRunnable,
 * so later moves reposition the window. A release that never armed it opens RandomMatchingActivity
 * instead, and removeFloatView takes the window down.
 */
package com.dorronex.sweetlover.utils;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.RandomMatchingActivity;

public class PhoneFloatViewHelper {

	/** 长按的时间 **/
	private static final long LONG_CLICK_TIME = 500;
	private static final String TAG = "FloatWindowTest";
	
	/**
	 * The single shared instance; once it is set, later getInstance calls reuse it and ignore
	 * their context argument.
	 */
	private static PhoneFloatViewHelper helper = null;
	
	private WindowManager mWindowManager;
	/** 用来记录浮动窗口的位置和属性 **/
	private WindowManager.LayoutParams wmParams;
	
	/**
	 * Set only by mLongClickRunnable and cleared on every ACTION_UP, so it covers one press at a
	 * time.
	 */
	private boolean isDrag = false;// 是否正在拖拽
	/** 浮动窗口按钮 **/
	private LinearLayout mFloatLayout;
	
	private ScaleAnimation extendAnim;
	private TranslateAnimation jumpAnim;
	
	private View mbg;
	private View mPhone;

	private Vibrator mVibrator;	// 震动器

	private Handler mHandler = new Handler();// runable的Handler

	private PhoneFloatViewHelper(FragmentActivity context) {
		initView(context);
		initAnim();
	}
	
	/**
	 * The instance and its Handler are created on the calling thread, which needs a Looper for the
	 * no-argument Handler constructor.
	 */
	public static PhoneFloatViewHelper getInstance(FragmentActivity context) {
		if (helper == null) {
			helper = new PhoneFloatViewHelper(context);
		}
		return helper;
	}
	
	private void initView(final FragmentActivity context) {
		mVibrator = (Vibrator) context.getSystemService(Service.VIBRATOR_SERVICE);
		
		wmParams = new LayoutParams();
		mWindowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        // TYPE_PHONE puts the window above normal app windows, and adding it needs the
        // system-alert-window permission.
        wmParams.type = LayoutParams.TYPE_PHONE; //设置window type
        wmParams.format = PixelFormat.RGBA_8888; //设置图片格式，效果为背景透明
        //设置浮动窗口不可聚焦（实现操作除浮动窗口外的其他可见窗口的操作）
        wmParams.flags = LayoutParams.FLAG_NOT_FOCUSABLE;
        wmParams.gravity = Gravity.LEFT | Gravity.TOP;   //调整悬浮窗口至左上角
        //以屏幕左上角为原点，设置x、y初始值
        wmParams.x = 0;
        // With LEFT|TOP gravity, x and y are pixel offsets from the top-left corner, so the button
        // starts at the left edge, 1000 px down.
        wmParams.y = 1000;
      //设置悬浮窗口长宽数据    
        wmParams.width = LayoutParams.WRAP_CONTENT;
        wmParams.height = LayoutParams.WRAP_CONTENT;
        
        mFloatLayout = (LinearLayout) context.getLayoutInflater().inflate(R.layout.phone_float_view, null);
        
		View phoneButton = mFloatLayout.findViewById(R.id.rl_btn_phone);
        
        mFloatLayout.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch(event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// A delayed long-press check: if ACTION_UP arrives within 500 ms, the callback
					// is removed below and drag mode never starts.
					mHandler.postDelayed(mLongClickRunnable, LONG_CLICK_TIME);
					break;
				case MotionEvent.ACTION_MOVE:
					if(isDrag) {
						// Centres the window under the finger, raised 40 px: rawX 300 and width
						// 100 give x 250, and rawY 800 and height 100 give y 710.
						wmParams.x = (int)event.getRawX() - mFloatLayout.getWidth() / 2;
						wmParams.y = (int)event.getRawY() - mFloatLayout.getHeight() / 2 - 40;
						mWindowManager.updateViewLayout(mFloatLayout, wmParams);
					}
					break;
				case MotionEvent.ACTION_UP:
					// mLongClickRunnable hid the background, so after a drag it is shown again and
					// replays its opening animation; a short tap instead launches the matching
					// screen from the stored context.
					if (isDrag) {
						mbg.setVisibility(View.VISIBLE);
						startExtendAnim(mbg,extendAnim);
					} else {
						Intent intent = new Intent(context,RandomMatchingActivity.class);
						context.startActivity(intent);
					}
					
					// On a short tap this also cancels the pending long press, and resetting
					// isDrag makes the next press start in tap mode.
					mHandler.removeCallbacks(mLongClickRunnable);
					isDrag = false;
					
					break;
				}
				return false;
			}
		});
        mPhone = phoneButton.findViewById(R.id.iv_phone);
        mbg = mFloatLayout.findViewById(R.id.iv_phone_bg);
	}
	
	private void initAnim() {
		extendAnim = initExtendAnim();
		jumpAnim = initJumpAnim();
	}
	
	/***
	 * 创建悬浮窗口
	 */
	public void createFloatView() {
		// Hiding the background first means it appears only after the hop ends. Calling this again
		// without removeFloatView would add the same view twice, which WindowManager rejects.
		if (mFloatLayout != null) {
			mbg.setVisibility(View.GONE);
			mWindowManager.addView(mFloatLayout, wmParams);
			
			startJumpAnim(mPhone, jumpAnim);
		}
	}
	
	/**
	 * 移除悬浮窗口
	 */
	public void removeFloatView() {
		if (mFloatLayout != null) {
			// removeView expects a view that createFloatView added; otherwise WindowManager
			// throws.
			mWindowManager.removeView(mFloatLayout);
		}
	}
	
	private void startExtendAnim(View view, Animation anim) {
		if (mbg != null && anim != null) {
			view.setAnimation(anim);
			anim.start();
		}
	}
	
	/**
	 * The listener chains the two animations: when the hop ends, the background becomes visible
	 * and scales open.
	 */
	private void startJumpAnim(View view, Animation anim) {
		if (view != null && anim != null) {
			view.setAnimation(anim);
			anim.start();
			anim.setAnimationListener(new AnimationListener() {
				
				@Override
				public void onAnimationStart(Animation animation) {
				}
				
				@Override
				public void onAnimationRepeat(Animation animation) {
				}
				
				@Override
				public void onAnimationEnd(Animation animation) {
					if (mbg != null && extendAnim != null) {
						mbg.setVisibility(View.VISIBLE);
						startExtendAnim(mbg, extendAnim);
					}
				}
			});
		}
	}

	/** 长按的Runnable **/
	private Runnable mLongClickRunnable = new Runnable() {

		@Override
		public void run() {
			isDrag = true;	// 设置可以拖拽
			// A 50 ms buzz signals drag mode and needs the vibrate permission.
			mVibrator.vibrate(50);// 震动一下
			mbg.setVisibility(View.GONE);	// 隐藏长按的图标变成可移动的
		}
	};
	
	
	/** 树枝展开  */
	private ScaleAnimation initExtendAnim() {
		// Width grows from 0 to full while height stays at 1, pivoting on the left edge and
		// vertical middle, so the view opens rightward over 500 ms.
		ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 1.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnimation.setDuration(500);
		scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
		return scaleAnimation;
	}
	
	/** 电话抖动  */
	private TranslateAnimation initJumpAnim() {
		// Values are absolute pixels: x stays at 1 while y moves from 0 to -10, a 10 px upward
		// hop. Two reverse repeats give three 80 ms runs (up, down, up), 240 ms in all.
		TranslateAnimation translateAnim = new TranslateAnimation(1.0f, 1.0f, 0.0f, -10.0f);
		translateAnim.setRepeatCount(2);
		translateAnim.setDuration(80);
		translateAnim.setInterpolator(new AccelerateDecelerateInterpolator());
		translateAnim.setRepeatMode(TranslateAnimation.REVERSE);
		
		return translateAnim;
	}
}
