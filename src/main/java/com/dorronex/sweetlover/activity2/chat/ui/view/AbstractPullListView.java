/*
 * List view with a pull-down refresh header that stays hidden above the first row until the user
 * drags down while the list is at its top. Touch moves drive a four-state machine (done, pull,
 * release, refreshing), and every state change goes through changeHeaderViewByState, which sets
 * the header's top padding and then calls the subclass hook for that state. The subclass builds
 * the header in addHeaderView during construction and reacts in the four changeHeaderFor hooks.
 * The owner must call onRefreshComplete after a refresh, or the header stays fully shown.
 */
package com.dorronex.sweetlover.activity2.chat.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dorronex.sweetlover.utils.Log;

public abstract class AbstractPullListView extends ListView implements
		AbsListView.OnScrollListener {
	private static String TAG = "AbstractPullListView";
	/**
	 * The states start at DONE. Only a finger lift can enter REFRESHING, and only
	 * onRefreshComplete leaves it.
	 */
	private static final int RELEASE_To_REFRESH = 0;
	private static final int PULL_To_REFRESH = 1;
	private static final int REFRESHING = 2;
	private static final int DONE = 3;

	public int MAX_TEXT = 1;
	private LinearLayout headView;
	private int state = DONE;
	/**
	 * Set once startY is taken for the current gesture and cleared on ACTION_UP, so a drag keeps
	 * its first anchor even after the list reaches its top.
	 */
	private boolean isRecored;

	/**
	 * Measured header height. A top padding of minus this value hides the header exactly, and it
	 * is also the drag distance that arms a refresh.
	 */
	private int headContentHeight;

	private int startY;
	/**
	 * Updated by onScroll. Drags count as pulls only while this is 0.
	 */
	private int firstItemIndex;
	private int mtotalItemCount;
	private boolean isRefreshable;
	private OnRefreshListener refreshListener;

	public AbstractPullListView(Context context) {
		super(context);
		init(context);
	}

	public AbstractPullListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {

		// This runs inside the base constructor, so the subclass's addHeaderView runs before any
		// field initializers of the subclass.
		headView = (LinearLayout) addHeaderView(context);
		// The header is measured by hand because it has not been laid out yet, so getHeight would
		// still be 0.
		measureView(headView);
		headContentHeight = headView.getMeasuredHeight();

		headView.setPadding(0, -1 * headContentHeight, 0, 0);
		headView.invalidate();
		// Added as not selectable. The first adapter row therefore sits at index 1 in the list.
		addHeaderView(headView, null, false);
		this.setOnScrollListener(this);
	}

	/**
	 * Registering a listener also turns pulling on.
	 */
	public void setonRefreshListener(OnRefreshListener refreshListener) {
		this.refreshListener = refreshListener;
		isRefreshable = true;
	}

	public void setRefreshable(boolean refreshable) {
		isRefreshable = refreshable;
	}

	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		firstItemIndex = firstVisibleItem;
		this.mtotalItemCount = totalItemCount;
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	/**
	 * The refresh logic only watches events. Every event still goes to the normal ListView
	 * handling, so ordinary scrolling keeps working.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		if (isRefreshable == true) {
			int tempY = (int) event.getY();

			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				if (firstItemIndex == 0 && isRecored == false) {
					startY = (int) event.getY();
					isRecored = true;
					Log.d(TAG, "record the startY when pressing");
				}
				break;
			// On lift, a pull that never passed the header height snaps back to DONE, and a pull
			// past it starts a refresh and notifies the listener.
			case MotionEvent.ACTION_UP:
				if (state != REFRESHING) {
					if (state == DONE) {

					}
					if (state == PULL_To_REFRESH) {
						state = DONE;
						changeHeaderViewByState();

					}
					if (state == RELEASE_To_REFRESH) {
						state = REFRESHING;
						changeHeaderViewByState();
						if (isRefreshable) {
							refreshListener.onRefreshStart();
						}
					}
				}
				isRecored = false;
				break;
			case MotionEvent.ACTION_MOVE:

				// If the press began while the list was scrolled, the anchor is taken at the first
				// move after the top row becomes visible.
				if (!isRecored) {
					if (firstItemIndex == 0) {
						Log.d(TAG, "record the startY when moving");
						isRecored = true;
						startY = tempY;
					}
				}
				// The state checks are separate ifs, not else-ifs, so one move can change the
				// state and then apply the padding for the new state. For example, going from DONE
				// to PULL also moves the header in the same event.
				if (state != REFRESHING && isRecored) {

					if (state == RELEASE_To_REFRESH) {

						// In RELEASE, dropping back under the header height returns to PULL, and
						// dragging up to or above the anchor hides the header.
						if (tempY - startY < headContentHeight
								&& (tempY - startY) > 0) {
							state = PULL_To_REFRESH;
							changeHeaderViewByState();
						} else if (tempY - startY <= 0) {
							state = DONE;
							changeHeaderViewByState();
							Log.d(TAG, "pull to top");
						}
					}

					if (state == PULL_To_REFRESH) {
						if (tempY - startY >= headContentHeight) {
							state = RELEASE_To_REFRESH;
							changeHeaderViewByState();
							Log.d(TAG, "pull than header view");
						} else if (tempY - startY <= 0) {

							state = DONE;
							changeHeaderViewByState();
							Log.d(TAG, "pull to top");
						}
					}

					if (state == DONE) {
						if (tempY - startY > 0) {
							state = PULL_To_REFRESH;
							changeHeaderViewByState();
						}
					}

					if (state == PULL_To_REFRESH) {
						// The header shows the drag distance. For example, with height 100 and a
						// 60 px drag, the padding is -40, so 60 px of header are visible.
						headView.setPadding(0, -1 * headContentHeight
								+ (tempY - startY), 0, 0);
						headView.invalidate();
					}

					if (state == RELEASE_To_REFRESH) {
						// Past the threshold the padding becomes positive. With height 100 and a
						// 130 px drag it is 30, so the header shows in full with a gap above it.
						headView.setPadding(0, tempY - startY
								- headContentHeight, 0, 0);
						headView.invalidate();
					}
				}
				break;
			}
		}

		return super.onTouchEvent(event);
	}

	private void changeHeaderViewByState() {
		switch (state) {
		case RELEASE_To_REFRESH:
			Log.d(TAG, "RELEASE_To_REFRESH");
			// The list is switched to normal transcript mode while armed, so new rows do not
			// scroll it away from the top.
			setStackNormal();
			changeHeaderForRelease();
			break;
		case PULL_To_REFRESH:
			Log.d(TAG, "PULL_To_REFRESH");
			changeHeaderForPull();
			break;
		case REFRESHING:
			Log.d(TAG, "REFRESHING");
			// Zero padding keeps the whole header visible for as long as the refresh runs.
			headView.setPadding(0, 0, 0, 0);
			headView.invalidate();
			changeHeaderForRefresh();
			break;
		case DONE:
			Log.d(TAG, "DONE");
			headView.setPadding(0, -1 * headContentHeight, 0, 0);
			headView.invalidate();
			changeHeaderForDone();
			break;
		}
	}

	public void setStackNormal(){
		Log.d(TAG,"setStackNormal");
		setTranscriptMode(TRANSCRIPT_MODE_NORMAL);
	}
	
	/**
	 * Makes the list always scroll to the bottom when rows are added. Nothing in this class
	 * switches back to this mode.
	 */
	public void setStackBottom(){
		Log.d(TAG,"setStackBottom");
		setTranscriptMode(TRANSCRIPT_MODE_ALWAYS_SCROLL);
	}

	/**
	 * Measures a view that has no parent yet. A missing layout param defaults to full width and
	 * wrap-content height.
	 */
	private void measureView(View child) {
		ViewGroup.LayoutParams p = child.getLayoutParams();
		if (p == null) {
			p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
		int lpHeight = p.height;
		int childHeightSpec;
		// A fixed positive height is measured exactly. Otherwise the height is unspecified, so the
		// content decides it.
		if (lpHeight > 0) {
			childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight,
					MeasureSpec.EXACTLY);
		} else {
			childHeightSpec = MeasureSpec.makeMeasureSpec(0,
					MeasureSpec.UNSPECIFIED);
		}
		child.measure(childWidthSpec, childHeightSpec);
	}

	public void onRefreshComplete() {
		state = DONE;
		changeHeaderViewByState();
	}

	public interface OnRefreshListener {
		void onRefreshStart();
		void onRefreshStop();
	}

	abstract public void changeHeaderForRelease();

	abstract public void changeHeaderForPull();

	abstract public void changeHeaderForRefresh();

	abstract public void changeHeaderForDone();

	/**
	 * Must build and return a LinearLayout, because init casts the result to one.
	 */
	abstract public View addHeaderView(Context context);
}
