/*
 * Action sheet for a feed entry with delete, award, add_black and cancel buttons; each action
 * button forwards to OnActionListener and then dismisses. The listener constructor inflates
 * dialog_feed_action and calls build, and mrgLayoutShow toggles rows inside root afterwards. Which
 * rows show depends on whether the top activity is MainActivity, whether the feed's author is the
 * owner, and whether the author is a provider.
 */
package com.dorronex.sweetlover.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.MainActivity;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.utils.CommonUtils;

public class FeedActionDialog extends LePopDialog {

	private OnActionListener l;
	private LinearLayout root;
	private Context mContext;
	
	public interface OnActionListener {
		public void onDeleteFeed();

		public void onAddBlack();

		public void onAwardGift();
	}

	/**
	 * This constructor ignores theme, uses SelectRechargeDialog, and skips initView, so root and
	 * the listener stay unset.
	 */
	public FeedActionDialog(Context context, int theme) {
		super(context,R.style.SelectRechargeDialog);
	}

	public FeedActionDialog(Context context, OnActionListener l) {
		super(context,R.style.SelectRechargeDialog);
		this.l = l;
		this.mContext = context;
		
		initView();
	}

	private void initView() {
		FrameLayout cn = (FrameLayout) findViewById(R.id.pop_dialog_container);
		cn.setBackgroundColor(Color.parseColor("#00ffffff"));
		root = (LinearLayout) LinearLayout
				.inflate(getContext(), R.layout.dialog_feed_action, null);
		root.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each action button calls its listener method only when a listener was supplied,
				// and dismisses the dialog in every case.
				if (FeedActionDialog.this.l != null) {
					FeedActionDialog.this.l.onDeleteFeed();
				}
				FeedActionDialog.this.dismiss();
			}
		});
		root.findViewById(R.id.award).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (FeedActionDialog.this.l != null) {
					FeedActionDialog.this.l.onAwardGift();
				}
				FeedActionDialog.this.dismiss();
			}
		});
		root.findViewById(R.id.add_black).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (FeedActionDialog.this.l != null) {
					FeedActionDialog.this.l.onAddBlack();
				}
				FeedActionDialog.this.dismiss();
			}
		});
		root.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				FeedActionDialog.this.dismiss();
			}
		});
		build(root);

	}
	
	/**
	 * 根据当前页面和动态作者决定显示删除、送礼或拉黑
	 * @param feed
	 */
	public void mrgLayoutShow(FeedItem feed) {
		Long uId = feed.getUserId();
		Long id = CommonUtils.getOwnerInfo().getId();
		// The activity reported by getPossibleTop selects the branch. From MainActivity the award
		// row is never offered.
		Activity currentActivity = ActivityTracker.getAT().getPossibleTop();
		/**在主页点击进来*/
		if (currentActivity instanceof MainActivity) {
			// On the main page the award row and the line are always hidden, leaving only delete
			// or add_black.
			root.findViewById(R.id.award).setVisibility(View.GONE);
			root.findViewById(R.id.line).setVisibility(View.GONE);
			
			// Long.equals compares values, so the ids match even when they are different boxed
			// objects.
			if (CommonUtils.getOwnerInfo().getId().equals(feed.getUserId())) {
				root.findViewById(R.id.add_black).setVisibility(View.GONE);
				root.findViewById(R.id.delete).setVisibility(View.VISIBLE);
			} else {
				root.findViewById(R.id.add_black).setVisibility(View.VISIBLE);
				root.findViewById(R.id.delete).setVisibility(View.GONE);
				// With award and delete hidden, add_black is given the
				// select_rechage_item_all_seletor background.
				root.findViewById(R.id.add_black).setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.select_rechage_item_all_seletor));
			}
			// Returning here skips the provider check below, so the author object is not read on
			// the main page.
			return;
		}

		if (CommonUtils.getOwnerInfo().getId().equals(feed.getUserId())) {
			/**查看自己的动态*/
			root.findViewById(R.id.award).setVisibility(View.GONE);
			root.findViewById(R.id.line).setVisibility(View.GONE);
			root.findViewById(R.id.add_black).setVisibility(View.GONE);
			root.findViewById(R.id.delete).setVisibility(View.VISIBLE);
		} else if (feed.getAuthor().getIsProvider() == 1) {
			/**作者是服务提供者，可送礼*/
			root.findViewById(R.id.award).setVisibility(View.VISIBLE);
			// Provider authors see both award and add_black. Unlike the other non-owner cases,
			// this branch leaves add_black's background as it is.
			root.findViewById(R.id.line).setVisibility(View.GONE);
			root.findViewById(R.id.add_black).setVisibility(View.VISIBLE);
			root.findViewById(R.id.delete).setVisibility(View.GONE);
		} else {
			/**作者是普通用户，只能拉黑*/
			root.findViewById(R.id.award).setVisibility(View.GONE);
			root.findViewById(R.id.line).setVisibility(View.GONE);
			root.findViewById(R.id.add_black).setVisibility(View.VISIBLE);
			root.findViewById(R.id.delete).setVisibility(View.GONE);
			// For an ordinary author add_black stands alone, so it takes the same background as in
			// the main-page case.
			root.findViewById(R.id.add_black).setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.select_rechage_item_all_seletor));
		}
	}
	

}
