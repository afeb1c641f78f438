/*
 * Chat-history list that fills in the pull-to-refresh hooks. A pull starts a clock animation,
 * arming the refresh shows a tip text, starting the refresh asks LeChatDataHelper for messages,
 * and finishing stops the animation. init must be called with the conversation parameters and the
 * backing list, or a refresh requests nothing.
 */
package com.dorronex.sweetlover.activity2.chat.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.utils.Log;

import java.util.List;

public class PullListView extends AbstractPullListView {

	private static String TAG = "PullListView";

	/**
	 * These header view fields are assigned during the superclass constructor. They must keep
	 * having no initializer, or Java would reset them to null after addHeaderView had set them.
	 */
	private TextView tipsTextview;

	private View headView;
	private LayoutInflater inflater;

	private String from;
	private String to;
	private int anonymous;

	private ClockProgressBar syncImage;

	private List<LeChatInfo> lst;

	public PullListView(Context context) {
		super(context);
	}

	public PullListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void init(String from, String to, List<LeChatInfo> list,
			int anonymous) {
		this.from = from;
		this.to = to;
		lst = list;
		this.anonymous = anonymous;
	}

	@Override
	public void changeHeaderForRelease() {
		Log.d(TAG, "changeHeaderForRelease");
		tipsTextview.setVisibility(View.VISIBLE);
	}

	@Override
	public void changeHeaderForPull() {
		Log.d(TAG, "changeHeaderForPull");
		syncImage.autoStart(true);

	}

	@Override
	public void changeHeaderForRefresh() {
		Log.i(TAG, "changeHeaderForRefresh");
		// A null list skips the request, so the header stays in the refreshing state until
		// onRefreshComplete is called elsewhere.
		if (null != lst){
			String start = null;
			if(null != lst && lst.size()>0){
				// The id of the first item in the list is passed as the start point. An empty list
				// passes null.
				start = lst.get(0).getId();
			}
			LeChatDataHelper.getInstance().getMsgLstAsyn(from, to, start, anonymous);
		}
	}
	
	@Override
	public void changeHeaderForDone() {
		Log.d(TAG, "changeHeaderForDone");
		syncImage.stop();
	}

	@Override
	public void onRefreshComplete() {
		super.onRefreshComplete();
	}

	@Override
	public View addHeaderView(Context context) {

		inflater = LayoutInflater.from(context);
		headView = (LinearLayout) inflater.inflate(
				R.layout.dialog_pulllist_head, null);

		tipsTextview = (TextView) headView.findViewById(R.id.head_tipsTextView);
		syncImage = (ClockProgressBar) headView.findViewById(R.id.sync_anim);

		return headView;
	}
}
