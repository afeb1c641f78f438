/*
 * Buys a gift for another user through the payment service, then announces the purchase in chat
 * and on screen. On status 0, heavyWork builds a gift chat message from the owner to the
 * recipient, stamps it with the current time and sends it through LeChatDataHelper. postExecOnUI
 * works on whichever activity is on top. Failures get a dialog or a toast. Success updates a feed
 * detail screen, or otherwise shows a sent-gift popup and calls the optional BuyListener.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.activity2.FeedDetailActivity;
import com.dorronex.sweetlover.activity2.MyAccountActivity;
import com.dorronex.sweetlover.activity2.MyProfileActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.LeChatInfoFactory;
import com.dorronex.sweetlover.activity2.tx.PayGiftTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.GiftItem;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.view.SelectDialog;

/**
 * @Title: 支付金币购买礼物
 */
public class PayGiftOp extends AbstractCtxOp {

	/**
	 * Holds the gift, count, recipient and anonymous flag for both steps.
	 */
	private PayGiftTx tx;

	public PayGiftOp(Context a, PayGiftTx tx) {
		super(a);
		this.tx = tx;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	private ReturnObj<Integer> result;

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getPayment().buyGift(tx.gift.getId(), tx.count, tx.to.getId(), tx.anonymous, null, null);
		if (result.status == 0) {
			// The chat message is built only after the purchase returned status 0, so a failed
			// payment never produces a gift message.
			LeChatInfo info = LeChatInfoFactory.makeGiftInfo(CommonUtils.getOwnerInfo().getId().toString(), tx.to.getId().toString(), null, tx.gift.getId(),
					System.currentTimeMillis(), false);
			info.setGiftName(tx.gift.getName());
			info.setCount(tx.count);
			info.setAnonymous(tx.anonymous);
			info.setImageNetUrl(tx.gift.getPicUrl());
			LeChatDataHelper.getInstance().sendInfoNoLimit(info);

		}
	}

	@Override
	protected void postExecOnUI() throws Exception {
		// The activity comes from the tracker and not from the op's own context, so the result
		// lands on whatever screen is on top when the call ends.
		BaseActivity a = (BaseActivity) ActivityTracker.getAT().getPossibleTop();

		// Status 10500 and status 10506 each get their own dialog. Other codes, and the case with
		// no top activity, get a toast.
		if (result.status != 0) {
			if (a != null) {
				final SelectDialog d = new SelectDialog(a);
				// Two buttons are built: the left one only closes the dialog, and the right one
				// opens MyAccountActivity and then closes it.
				if (result.status == 10500) {
					d.build(a.getResources().getString(R.string.dialog_title_tip), a.getResources().getString(R.string.ERR_10500), a.getResources()
							.getString(R.string.cancel), a.getResources().getString(R.string.pay), new SelectDialog.OnPopSelectDialogClick() {

						@Override
						public void OnRightClicked() {
							Intent intent = new Intent(a, MyAccountActivity.class);
							a.startActivity(intent);
							d.dismiss();

						}

						@Override
						public void OnLeftClicked() {
							d.dismiss();

						}
					});
					d.show();
				} else if (result.status == 10506) {
					// The dialog is built with a single confirm label. Both handlers are still
					// set, and the right one opens MyAccountActivity.
					d.build(a.getResources().getString(R.string.dialog_title_tip), a.getResources().getString(R.string.ERR_10506), a.getResources()
							.getString(R.string.confirm), new SelectDialog.OnPopSelectDialogClick() {

						@Override
						public void OnRightClicked() {
							Intent intent = new Intent(a, MyAccountActivity.class);
							a.startActivity(intent);
							d.dismiss();
						}

						@Override
						public void OnLeftClicked() {
							d.dismiss();
						}
					});
					d.show();
				} else {
					CommonUtils.toastErr(result.status);
				}
			} else {
				CommonUtils.toastErr(result.status);
			}

		} else {
			if (null != a) {
				// A feed detail screen only gets its comment info updated, so the popup and the
				// BuyListener call happen only on other screens.
				if (a instanceof FeedDetailActivity) {
					FeedDetailActivity ma = (FeedDetailActivity) a;
					ma.updateSendCommentInfo(tx.gift,tx.to);
				} else {
					if (a instanceof MyProfileActivity) {
						MyProfileActivity ma = (MyProfileActivity) a;
						ma.updateGiftsList(tx.gift);
					}
					// The popup shows the recipient's portrait in the big phone size with rounded
					// corners.
					View view = a.getLayoutInflater().inflate(R.layout.dialog_sent_gift, null);
					ImageView fs = (ImageView) view.findViewById(R.id.portrait);
					ImageManager.setImageDrawableByUrl(a, Picture.getPictureUrl(tx.to.getPortraitUrl(), Picture.PICTURE.PHONE_BIG), null, fs,
							PostProcess.POSTEFFECT.ROUNDED, false);
					final Dialog d = new Dialog(a, R.style.LePopDialog);
					d.setContentView(view);
					d.show();
					// Any touch on the popup closes it. Returning false leaves the event
					// unconsumed.
					view.setOnTouchListener(new View.OnTouchListener() {

						@Override
						public boolean onTouch(View v, MotionEvent event) {
							d.dismiss();
							return false;
						}
					});
					// The listener is optional. To be called, it must be set through
					// setBuyListener before postExecOnUI runs, and it receives the gift that was
					// bought.
					if (null != buyListener) {
						buyListener.buyGiftListener(tx.gift);
					}
				}
			}
		}
	}
	
	/**
	 * Callback for a successful purchase when the top screen is not a feed detail screen.
	 */
	public interface BuyListener {
		public void buyGiftListener(GiftItem gift);
	}

	public BuyListener buyListener;

	public BuyListener getBuyListener() {
		return buyListener;
	}

	public void setBuyListener(BuyListener buyListener) {
		this.buyListener = buyListener;
	}
	

}
