package com.dorronex.sweetlover.activity2.chat.ui.view;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dorronex.sweetlover.activity2.chat.ui.LeChatActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.utils.Log;

/**
 * Only down, up and cancel reach the gesture detector. A long press disables links and shows the message
 * menu.
 */
public class ExpressionTextOntouch implements View.OnTouchListener {

	public static final String TAG = "ExpressionTextOntouch";

	private GestureDetector mGestureDetector = null;

	private TextView view = null;

	private View rootView = null;

	private LeChatInfo info;

	private LeChatActivity activity = null;

	public ExpressionTextOntouch(LeChatActivity ctx, TextView _view,
			View _rootView, LeChatInfo _info) {
		view = _view;
		rootView = _rootView;
		mGestureDetector = new GestureDetector(ctx,
				new DefaultGestureListener());
		info = _info;
		activity = ctx;
	}

	public void setLeChatinfo(LeChatInfo _info) {
		info = _info;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		boolean ret = true;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Links are turned back on at every down, because a previous long press left them
			// disabled.
			view.setLinksClickable(true);
			if (rootView != null)
				rootView.setPressed(true);
			// The return value comes from onDown, which is always true, so this view keeps
			// receiving the rest of the gesture.
			ret = mGestureDetector.onTouchEvent(event);
			break;
		case MotionEvent.ACTION_UP:
			if (rootView != null)
				rootView.setPressed(false);
			// After a long press, links are off, so the up is not forwarded and no tap or link
			// click follows the menu.
			if (view.getLinksClickable())
				ret = mGestureDetector.onTouchEvent(event);
			break;
		case MotionEvent.ACTION_CANCEL:
			if (rootView != null)
				rootView.setPressed(false);
			// Forwarding the cancel drops any pending long press.
			mGestureDetector.onTouchEvent(event);
			ret = false;
			break;
		default:
			// Moves and all other remaining actions are consumed by no one here and never reach the
			// detector.
			ret = false;
			break;
		}
		return ret;
	}

	private class DefaultGestureListener extends
			GestureDetector.SimpleOnGestureListener {

		public DefaultGestureListener() {
			super();
		}

		/**
		 * Notified when a tap occurs with the down MotionEvent that triggered
		 * it. This will be triggered immediately for every down event.
		 */
		@Override
		public boolean onDown(MotionEvent e) {
			// Returning true claims the down event; returning false would make the detector ignore
			// the rest of the gesture.
			return true;
		}

		/**
		 * Notified of a tap event.
		 * 
		 * @param e
		 *            The up motion event that completed the first tap
		 * 
		 * @return true if the event is consumed, else false
		 */
		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			return super.onSingleTapUp(e);
		}

		/**
		 * Notified when a tap occurs with the up MotionEvent that triggered it.
		 * 
		 * @param e
		 *            The up motion event that completed the first tap
		 * 
		 * @return true if the event is consumed, else false
		 */
		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			return super.onSingleTapConfirmed(e);
		}

		/**
		 * The user has performed a down MotionEvent and not performed a move or
		 * up yet.
		 * 
		 * @param e
		 *            The down motion event
		 */
		@Override
		public void onShowPress(MotionEvent e) {
			super.onShowPress(e);
		}

		/**
		 * Notified when a scroll occurs with the initial on down MotionEvent and
		 * the current move MotionEvent. The distance in x and y is also supplied
		 * for convenience.
		 * 
		 * @param e1
		 *            The first down motion event that started the scrolling.
		 * @param e2
		 *            The move motion event that triggered the current
		 *            onScroll.
		 * @param distanceX
		 *            The distance along the X axis that has been scrolled since
		 *            the last call to onScroll. This is NOT the distance between
		 *            e1 and e2.
		 * @param distanceY
		 *            The distance along the Y axis that has been scrolled since
		 *            the last call to onScroll. This is NOT the distance between
		 *            e1 and e2.
		 * 
		 * @return true if the event is consumed, else false
		 */
		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2,
				float distanceX, float distanceY) {
			return super.onScroll(e1, e2, distanceX, distanceY);
		}

		/**
		 * Notified when a long press occurs with the initial on down
		 * MotionEvent that trigged it.
		 * 
		 * @param e
		 *            The initial on down motion event that started the longpress.
		 */
		@Override
		public void onLongPress(MotionEvent e) {
			// This runs before the finger lifts, so the following up is skipped in onTouch.
			view.setLinksClickable(false);
			// the menu is only offered for messages of type 1
			if (null != activity && null != info
					&& info.getType() == LeChatInfo.TYPE_NORMAL){
				activity.showMenu(info);
			}
			Log.d(TAG, "onLongPress" + e.getY());
		}


	}

}
