/*
 * Shows one user's feed in a FragmentFeed and lets the viewer send that user a gift. The title
 * depends on whether the intent's id is the owner, a cached friend, or neither. Touching send_gift
 * opens a GiftListDialog, and once it shows, the gift fragment is given this activity as its buy
 * listener. onBuyAction buys the first chosen gift and closes the dialog. buyGiftForFriends sends
 * one non-anonymous gift, and it first fetches the recipient with FindUserInfoCtx when the friend
 * cache has no entry.
 */
package com.dorronex.sweetlover.activity2;

import android.support.v4.app.FragmentTransaction;
import android.view.MotionEvent;
import android.view.View;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.fragment.FragmentFeed;
import com.dorronex.sweetlover.activity2.fragment.GiftFragment;
import com.dorronex.sweetlover.activity2.fragment.intf.OnBuyGiftListener;
import com.dorronex.sweetlover.activity2.operation.FindUserInfoCtx;
import com.dorronex.sweetlover.activity2.operation.PayGiftOp;
import com.dorronex.sweetlover.activity2.tx.PayGiftTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.GiftItem;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.view.GiftListDialog;
import com.dorronex.sweetlover.viewtemplate.generated.VT_my_feed_activity;

import java.util.ArrayList;

public class MyFeedActivity extends BaseActivity implements OnBuyGiftListener {
	private VT_my_feed_activity vt = new VT_my_feed_activity();
	/**
	 * Target user from the intent, 0 when absent; with 0 no gift is ever sent.
	 */
	private long userId;

	@Override
	protected void initView() {
		setContentView(R.layout.my_feed_activity);
		vt.initViews(this);
		vt_title = vt.informatic_title;
		/* 初始化礼物列表对话框 */
		giftListDialog = new GiftListDialog(this);
		// The gift fragment is looked up only after the dialog shows; if it is not found, no buy
		// listener is set and purchases never reach this activity.
		giftListDialog.setDialogShowListener(new GiftListDialog.DialogShowListener() {
			@Override
			public void dialogShowed() {
				// 通知礼物列表加载完成
				GiftFragment f = (GiftFragment) getSupportFragmentManager().findFragmentById(R.id.gift_market);
				if (f != null) {
					f.setLoadingCompleted();
					f.setBuyGiftListener(MyFeedActivity.this);
				}
			}
		});

		vt_title.setUnreadDynamicsVisible(View.GONE);
		userId = getIntent().getLongExtra("com.dorronex.sweetlover.activity2.fragment.FragmentFeed.FEED_FRAGMENT_PERSONAL_ID", 0);
		if (userId != 0) {
			// userId is boxed to Long for the equals call, so the ids are compared by value.
			if (CommonUtils.getOwnerInfo().getId().equals(userId)) {
				vt_title.setTitleMidTextTxt(getResources().getString(R.string.my_feed));
				vt.setSendGiftVisible(View.GONE);
			} else {
				vt.setSendGiftVisible(View.VISIBLE);
				FriendItem item = TmlrFacade.getInstance().getIFriends().getFriendInfoFromCache(userId);
				String s = (item == null) ? getResources().getString(R.string.feed) : (getResources().getString(R.string.text_top_provider_feed, item.getName()));
				vt_title.setTitleMidTextTxt(s);
			}
		} else {
			vt_title.setTitleMidTextTxt(getResources().getString(R.string.feed));
		}
		// Every touch event is consumed, and the isShowing check keeps the down, move and up
		// events from reopening a dialog that is already open.
		vt.send_gift.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (giftListDialog != null && !giftListDialog.isShowing()) {
					giftListDialog.show();
				}
				return true;
			}
		});

		// The feed fragment is added to my_feed_ll under the tag "my_feed" each time initView
		// runs.
		FragmentFeed fragmentFeed = new FragmentFeed();
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.add(R.id.my_feed_ll, fragmentFeed, "my_feed");
		transaction.commit();
	}

	@Override
	public void refreshActivity() {
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs each time the screen becomes visible, clearing the unread badge and restoring the
		// left arrow.
		vt_title.setUnreadDynamicsTxt("");
		vt_title.unread_dynamics.setVisibility(View.GONE);
		vt_title.unread_dynamics.setBackgroundDrawable(null);
		vt_title.title_left_text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.title_left_arrow, 0);
	}

	private GiftListDialog giftListDialog;

	public void buyGiftForFriends(final GiftItem gifts) {
		if (userId != 0) {
			FriendItem item = TmlrFacade.getInstance().getIFriends().getFriendInfoFromCache(userId);
			if (item == null) {
				// For an uncached friend, the gift is paid only after the lookup returns status 0;
				// any other status sends nothing.
				FindUserInfoCtx get = new FindUserInfoCtx(this, userId) {

					@Override
					protected void postExecOnUI() throws Exception {
						// 查找好友
						if (result.status == 0) {
							PayGiftTx tx = new PayGiftTx();
							tx.to = result.actual;
							tx.gift = gifts;
							tx.count = 1;
							tx.anonymous = 0;
							PayGiftOp pay = new PayGiftOp(MyFeedActivity.this, tx);
							CmdCoordinator.submit(pay);
						}
					}
				};
				CmdCoordinator.submit(get);
			} else {
				// 购买礼物
				PayGiftTx tx = new PayGiftTx();
				tx.to = item;
				tx.gift = gifts;
				tx.count = 1;
				tx.anonymous = 0;
				PayGiftOp pay = new PayGiftOp(this, tx);
				CmdCoordinator.submit(pay);
			}
		}
	}

	@Override
	public void onBuyAction(ArrayList<GiftItem> gifts) {
		// Only the first selected gift is bought; an empty list would throw before the dialog is
		// dismissed.
		buyGiftForFriends(gifts.get(0));
		if (giftListDialog != null && giftListDialog.isShowing()) {
			giftListDialog.dismiss();
		}
	}
}
