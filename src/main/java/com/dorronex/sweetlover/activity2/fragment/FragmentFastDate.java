/*
 * Runs the fast-date matching screen: the user starts an order, free or paid, watches a matching
 * animation, and on a match is sent into a chat with the matched friend. A button tap goes through
 * checkFreeTimes and toLoverMaching to the server's MakeFastOrder result, then into
 * toLoverMathingActivity, which persists the matching flag, starts the one-second timer thread and
 * chains the slide, fade, pulse and heart animations. The flag kept by SPUtils is the shared
 * state: the timer loops while it is set, onCreateView resumes the matching view when it is still
 * set, and noResponseOrder and a successful cancel clear it. The public changeToSuccUI and
 * noResponseOrder end a match, and cancanlUI returns every view to the idle layout.
 */
package com.dorronex.sweetlover.activity2.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.Toast;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.MainActivity;
import com.dorronex.sweetlover.activity2.MyAccountActivity;
import com.dorronex.sweetlover.activity2.NewbieGuideActivity;
import com.dorronex.sweetlover.activity2.VerifyMobileNoActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatTool;
import com.dorronex.sweetlover.activity2.operation.CancelFastOrderOp;
import com.dorronex.sweetlover.activity2.operation.GetFree20MinCountOp;
import com.dorronex.sweetlover.activity2.operation.MakeFastOrder;
import com.dorronex.sweetlover.activity2.operation.RetrProgressUpdate;
import com.dorronex.sweetlover.activity2.tx.FastOrderTx;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder;
import com.dorronex.sweetlover.biz.intf.constructs.MatchedFastOrderTopicResult;
import com.dorronex.sweetlover.biz.intf.constructs.ReservedInfo;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.utils.BiConstants;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.GsonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.SPUtils;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.view.DateMeetDialog;
import com.dorronex.sweetlover.view.HalfAlphaClickDetect;
import com.dorronex.sweetlover.view.SelectDialog;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_fast_date;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FragmentFastDate extends BaseFragment implements
		OptFragment {
	/**
	 * Holds only the exit-confirmation dialog from showExitHintDialog, so noResponseOrder can
	 * dismiss it if it is still showing; showRechargeHite builds its own local dialog instead.
	 */
	private SelectDialog dialog;
	/**
	 * Text lines from the freeorder_top_textlist config, scrolled during matching; stays null when
	 * the config is empty.
	 */
	private List<String> operDatas;
	private ArrayList<MatchedFastOrderTopicResult> rlst = new ArrayList<MatchedFastOrderTopicResult>();
	/**
	 * View holder filled by initViews in onCreateView; every other method reaches its views
	 * through it, so none of them may run before that.
	 */
	VT_act_fast_date vt = new VT_act_fast_date();
	/**
	 * The server's order for the current match, or the persisted one restored in onCreateView;
	 * cancelFastOrderOp needs its id and sends nothing while it is null.
	 */
	private FastIncomingOrder order;
	/**
	 * Looping scale animations from setScaleAnim, kept so stopAnims can cancel them; each
	 * setScaleAnim call adds six.
	 */
	private List<Animation> anims = new ArrayList<Animation>();
	/**
	 * The six surrounding portrait views, image1 to image6, matched by index with the six
	 * resources from getImageRes.
	 */
	private ArrayList<ImageView> imageViews = new ArrayList<ImageView>();
	/**
	 * Matched friend set by changeToSuccUI; the chat button sets it to null so the delayed
	 * auto-open in changeToSuccUI does not open a second chat.
	 */
	private FriendItem orderItem;
	/**
	 * Seconds since the current match started, written from the timer thread and read on the UI
	 * thread by cancalFastOrder.
	 */
	protected int waitTime;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.act_fast_date, null);
		vt.initViews(v);
		// Without owner info the bare layout is returned with no listeners, portraits or data
		// loading, since several steps below read the owner's gender and portrait.
		if (CommonUtils.getOwnerInfo() != null) {
			imageViews.add(vt.image1);
			imageViews.add(vt.image2);
			imageViews.add(vt.image3);
			imageViews.add(vt.image4);
			imageViews.add(vt.image5);
			imageViews.add(vt.image6);

			// Visitors get no free-count request; their matching button sends them to login
			// instead.
			if (!CommonUtils.isVisitorLogin()) {
				getFreeTime();
			}
			getOperationData();

			// A match still persisted from before resumes straight in the matching layout with its
			// looping animations, skipping the slide and fade intro, the request and a new timer
			// thread.
			if (SPUtils.getOuyuMachingStatus()) {
				FastIncomingOrder order = CommonUtils.getOrderDetail();
				if (order != null) {
					toLoverMathingActivity(order, false);
				}
			}
			
			vt.btn_maching.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					if (CommonUtils.isVisitorLogin()) {
						((MainActivity) getActivity()).showToLogin();
					} else {
						checkFreeTimes();
					}
				}
			});

			vt.btn_to_chat.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					// The result panel closes first; orderItem is cleared after the chat starts,
					// so the delayed runnable from changeToSuccUI finds null and skips its own
					// launch.
					cancanlUI();
					if (orderItem != null) {
						Intent chatIntent = LeChatTool.talkIntent(orderItem, 0);
						
						startActivity(chatIntent);
						orderItem = null;
						ToastUtil.showMessage(
								getActivity(),
								getResources().getString(
										R.string.lover_maching_success));
					}
				}
			});
			vt.result_close.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					cancanlUI();
				}
			});

			/**
			 * 只为实现半透明度.
			 * */
			vt.maching_result_ll.getBackground().setAlpha(153);
			// Returning true consumes every touch on the semi-transparent result panel, so taps
			// never reach the views underneath it.
			vt.maching_result_ll.setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View view, MotionEvent event) {
					return true;
				}
			});
			// The owner's own portrait, rounded, with a gender-based default portrait passed as
			// the fallback drawable.
			Drawable def = DefaultPortraitAssetUtil.getDefaultPortrait(
					getActivity(), CommonUtils.getOwnerInfo().getGender(),
					PostProcess.POSTEFFECT.ROUNDED);
			ImageManager.setImageDrawableByUrl(getActivity(), Picture
					.getPictureUrl(CommonUtils.getOwnerInfo().getPortraitUrl(),
							Picture.PICTURE.PHONE_SMALL), def, vt.image,
					PostProcess.POSTEFFECT.ROUNDED, false);
			initLoverDefImage();
		}
		return v;
	}

	/**
	 * Reads the scrolling text lines; an empty config leaves operDatas as it was, so
	 * showOperationContent then skips the scroller.
	 */
	private void getOperationData() {
		String str = ConfigManager.getInstance().getApiConfig(
				"freeorder_top_textlist");
		if (!CommonUtils.isEmpty(str)) {
			operDatas = GsonUtils.parserJsonToArrayBeans(str,
					String.class);
		}
	}

	private void initLoverDefImage() {
		// Six distinct placeholder resources for the six surrounding portraits, each boxed as an
		// Integer by getImageRes.
		ArrayList<Object> res = getImageRes(6);
		for (int i = 0; i < 6; i++) {
			if (res.get(i) instanceof Integer) {
				int re = (Integer) res.get(i);
				imageViews.get(i).setImageResource(re);
			}
		}
	}

	/**
	 * Eight placeholders per set; getImageRes picks girls when the owner's gender is 1 and boys
	 * otherwise.
	 */
	int[] defBoys = new int[] { R.drawable.boy_1, R.drawable.boy_2,
			R.drawable.boy_3, R.drawable.boy_4, R.drawable.boy_5,
			R.drawable.boy_6, R.drawable.boy_7, R.drawable.boy_8 };

	int[] defGirls = new int[] { R.drawable.girl_1, R.drawable.girl_2,
			R.drawable.girl_3, R.drawable.girl_4, R.drawable.girl_5,
			R.drawable.girl_6, R.drawable.girl_7, R.drawable.girl_8 };

	/**
	 * With b true the flag and order are persisted, the timer thread starts and the full intro
	 * runs through startMaching; with b false, used when resuming, the matching layout and looping
	 * animations appear at once. Either way the order is kept for cancelling.
	 */
	public void toLoverMathingActivity(FastIncomingOrder actual, boolean b) {
		if (b) {
			SPUtils.setOuyuStatusValue(true, actual);
			timer();
			startMaching();
		} else {
			vt.fast_date_hint_ll.setVisibility(View.GONE);
			vt.lover_maching_ll.setVisibility(View.VISIBLE);
			vt.btn_maching.setVisibility(View.GONE);
			setScaleAnim();
			heartAnim();
			vt.setHeartAnimRlVisible(View.VISIBLE);
		}
		this.order = actual;
	}

	/**
	 * Offers a recharge: the right button opens MyAccountActivity and dismisses, the left button
	 * only dismisses.
	 */
	public void showRechargeHite() {
		final SelectDialog dialog = new SelectDialog(getActivity());
		dialog.build(getResources().getString(R.string.pay),
				getResources()
						.getString(R.string.ouyu_dialog_not_enough_balance_content),
				getResources().getString(
						R.string.ouyu_dialog_not_enough_balance_left),
				getResources().getString(
						R.string.ouyu_dialog_not_enough_balance_right),
				new SelectDialog.OnPopSelectDialogClick() {

					@Override
					public void OnRightClicked() {
						Intent intent = new Intent(getActivity(),
								MyAccountActivity.class);
						startActivity(intent);
						dialog.dismiss();
					}

					@Override
					public void OnLeftClicked() {
						dialog.dismiss();
					}
				});
		dialog.show();
	}

	private void showDialog() {
		// Confirmation before a paid match; only OnYes is handled, and it sends type 5 where the
		// free path sends 4.
		DateMeetDialog dlg = new DateMeetDialog(getActivity());
		dlg.build(new DateMeetDialog.OnDateMeetClick() {

			@Override
			public void OnYes() {
				toLoverMaching(20, 5);
			}
		}, "");
		dlg.show();
	}

	private void toLoverMaching(int time, int paidOrderItem) {
		// One FastOrderTx from TransactionCenter carries the order to MakeFastOrder, stamped with
		// the request time.
		FastOrderTx tx = TransactionCenter.inst.getUniqueTx(true,
				FastOrderTx.class);
		tx.timeStamp = System.currentTimeMillis();
		FastIncomingOrder order = new FastIncomingOrder();
		order.setDays(time);
		order.setType(paidOrderItem);
		order.setRequestType(1);
		order.setAnonymousTopic("");
		order.setAnonymousOrder(0);
		tx.order = order;
		MakeFastOrder get = new MakeFastOrder(getActivity(), tx) {

			@Override
			protected void postExecOnUI() throws Exception {
				super.postExecOnUI();
				// Status 200030 goes only to the mobile-number check; any other status passes
				// through standHandleErr first, then 0 starts matching with the server's order and
				// 10500 offers a recharge.
				if (result.status == 200030) {
					VerifyMobileNoActivity.checkMobile(getActivity());
				} else {
					standHandleErr(result.status);
					if (result.status == 0) {
						toLoverMathingActivity(result.actual, true);
					} else if (result.status == 10500) {
						showRechargeHite();
					}
				}
			}
		};
		CmdCoordinator.submit(get);
		// The event is recorded when the request is submitted, before any result arrives.
		TmlrFacade.getInstance().getBizIntel()
				.rdRegularEvent(BiConstants.TM_FAST_ORDER_START);
	}

	/**
	 * The free order is used only when free trials remain and the user is not a provider.
	 * Otherwise the balance is compared with CONF_20MIN_PRICE; if that config is absent or not an
	 * integer, the pay confirmation is shown.
	 */
	private void checkFreeTimes() {
		int totalFreeTimes = CommonUtils.freeTrialAvailable();
		totalFreeTimes = CommonUtils.freeTrialAvailable();
		// Accounts whose isProvider is 1 never take the free path, even with trials left.
		if (totalFreeTimes > 0 && TmlrFacade.getInstance().getOwner()
				.getCurrentUserFromCache().getIsProvider() != 1) {
			toLoverMaching(20, 4);// 免费
		} else {
			String conf_20_price = ConfigManager.getInstance().getApiConfig(
					"CONF_20MIN_PRICE");
			int price;
			try {
				price = Integer.parseInt(conf_20_price);
			} catch (NumberFormatException e) {
				// Without a readable price the server checks the balance; status 10500 offers a recharge.
				showDialog();
				return;
			}
			// Example: with CONF_20MIN_PRICE at 20, a balance of 15 shows the recharge prompt and
			// a balance of 20 goes to the confirmation, since only a strictly lower balance is
			// refused.
			if (TmlrFacade.getInstance().getOwner().getCurrentAuth()
					.getBalance() < price) {
				showRechargeHite();
			} else {
				showDialog();
			}
		}
	}

	/**
	 * Asks the server for the remaining free count; only status 0 shows the tag, and any other
	 * result leaves it as it was.
	 */
	private void getFreeTime() {
		GetFree20MinCountOp get = new GetFree20MinCountOp(getActivity()) {

			@Override
			protected void postExecOnUI() throws Exception {
				super.postExecOnUI();
				if (result.status == 0) {
					showFreeTimeTag(result.actual);
				}
			}
		};
		CmdCoordinator.submit(get);

	}

	public void showFreeTimeTag(Integer actual) {
		vt.setFreeTimeVisible(View.VISIBLE);
		vt.setFreeTimeTxt(getResources().getString(
				R.string.text_fast_order_free_time,
				actual));
	}

	/**
	 * This thread polls the persisted flag once a second. It stops early when something else
	 * clears the flag, such as a cancel or no response. Its waitTime counts from 0 for each match
	 * and is copied into the fragment's, which cancalFastOrder reads.
	 */
	private void timer() {
		// 1分钟超时
		waitTime = 0;
		new Thread(new Runnable() {
			private int waitTime;

			@Override
			public void run() {
				// The flag is checked only between sleeps, so a flag cleared elsewhere ends the
				// loop up to a second later.
				while (SPUtils.getOuyuMachingStatus()) {
					try {
						Thread.sleep(1000);
						waitTime++;
						FragmentFastDate.this.waitTime = waitTime;
						if (waitTime >= 60) {
							SPUtils.setOuyuStatusValue(false, null);// 此state为false
																	// 即认为
																	// 超时.
							break;
						}
					} catch (InterruptedException e) {
						// An interrupt is only logged; the loop goes on while the flag stays set.
						e.printStackTrace();
					}
				}
			}
		}).start();
	}

	/**
	 * Hides the button and slides the hint up out of view; only when that slide ends does the
	 * matching layout appear and the fade chain start.
	 */
	private void startMaching() {
		vt.btn_maching.setVisibility(View.GONE);
		translateAnim(vt.fast_date_hint_ll, new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				vt.fast_date_hint_ll.setVisibility(View.GONE);
				vt.lover_maching_ll.setVisibility(View.VISIBLE);
				setAplaAnim();
			}
		});
	}

	private void translateAnim(View view,
			final Animation.AnimationListener animationListener) {
		// Moves the view up by its own current height over 500 ms, accelerating; a view not yet
		// laid out has height 0 and does not move.
		TranslateAnimation ta = new TranslateAnimation(0, 0, 0,
				-view.getHeight());
		ta.setDuration(500);
		view.setAnimation(ta);
		ta.setInterpolator(new AccelerateInterpolator());
		view.startAnimation(ta);
		if (animationListener != null) {
			ta.setAnimationListener(animationListener);
		}
	}

	/**
	 * The tag and the owner portrait fade in at once, then the six portraits 500 ms apart; each
	 * fade lasts 1500 ms, so image6 ends at 3000 + 1500 = 4500 ms and its listener then starts the
	 * pulses, the heart and the scrolling text.
	 */
	private void setAplaAnim() {
		alpha(vt.iv_lovermaching_tag, 0, null);
		alpha(vt.image, 0, null);// 本人头像
		alpha(vt.image1, 500, null);
		alpha(vt.image2, 1000, null);
		alpha(vt.image3, 1500, null);
		alpha(vt.image4, 2000, null);
		alpha(vt.image5, 2500, null);
		alpha(vt.image6, 3000, new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				setScaleAnim();
				heartAnim();
				vt.setHeartAnimRlVisible(View.VISIBLE);
				showOperationContent();
			}
		});
	}

	/**
	 * Each portrait shrinks to 80% around its centre and back, 1500 ms each way, for ever; the
	 * offsets between 100 and 1000 ms keep them from pulsing together.
	 */
	private void setScaleAnim() {
		anims.add(scale(vt.image1, 100));
		anims.add(scale(vt.image2, 700));
		anims.add(scale(vt.image3, 300));
		anims.add(scale(vt.image4, 1000));
		anims.add(scale(vt.image5, 200));
		anims.add(scale(vt.image6, 600));
		// 1.5 s after the pulses start, the title's right text is shown; onHiddenChanged routes it
		// to cancalFastOrder.
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				retrProgressUpdate();
				vt_title.setTitleRightVisible(View.VISIBLE);
			}
		}, 1500L);
	}

	private ScaleAnimation scale(View view, long startOffset) {
		ScaleAnimation scaleAnim = new ScaleAnimation(1, 0.8f, 1, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnim.setStartOffset(startOffset);
		scaleAnim.setDuration(1500);
		// -1 is Animation.INFINITE, and with REVERSE every second pass grows back to full size.
		scaleAnim.setRepeatCount(-1);
		scaleAnim.setInterpolator(new AccelerateDecelerateInterpolator());
		scaleAnim.setRepeatMode(Animation.REVERSE);
		view.setAnimation(scaleAnim);
		scaleAnim.start();
		return scaleAnim;
	}

	private void alpha(View view, long startOffset, Animation.AnimationListener listener) {
		AlphaAnimation animation = new AlphaAnimation(0, 1);
		animation.setDuration(1500);
		animation.setStartOffset(startOffset);
		animation.setInterpolator(new AccelerateDecelerateInterpolator());
		view.setAnimation(animation);
		if (listener != null)
			animation.setAnimationListener(listener);
		animation.start();
	}

	/**
	 * Cancels the stored pulses and empties the list so the next setScaleAnim starts fresh, then
	 * clears the heart animation on heart_q.
	 */
	private void stopAnims() {
		if (anims.size() > 0) {
			for (Animation anim : anims) {
				anim.cancel();
			}
			anims.clear();
		}
		vt.heart_q.clearAnimation();
	}

	private void retrProgressUpdate() {
		getActivity();
	}

	public void changeImage(ArrayList<FriendItem> f) {
	}

	/**
	 * Draws random indexes 0 to 7 and keeps each resource once, repeating until num distinct ones
	 * are found; num must not exceed 8 or the loop never ends.
	 */
	private ArrayList<Object> getImageRes(int num) {
		ArrayList<Object> res = new ArrayList<Object>();
		while (res.size() < num) {
			int i = new Random().nextInt(8);
			if (CommonUtils.getOwnerInfo().getGender().intValue() == 1) {
				if (!res.contains(defGirls[i])) {
					res.add(defGirls[i]);
				}
			} else {
				if (!res.contains(defBoys[i])) {
					res.add(defBoys[i]);
				}
			}
		}
		return res;
	}

	/**
	 * Clearing the persisted flag also ends the timer thread at its next check; the exit dialog is
	 * closed if it is open, then the layout is reset.
	 */
	public void noResponseOrder() {
		SPUtils.setOuyuStatusValue(false, null);
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		Toast toast = Toast.makeText(getActivity(),
				R.string.text_failed_fast_order, 3000);
		toast.show();
		cancanlUI();
	}

	/**
	 * Shows the matched portrait in the result panel, refreshes the free count and stops the
	 * pulses; four seconds later the runnable resets the layout and opens the chat unless the chat
	 * button already did.
	 */
	public void changeToSuccUI(FriendItem item) {
		this.orderItem = item;
		closeOperationContent();
		getFreeTime();
		vt.maching_result_ll.setVisibility(View.VISIBLE);
		vt_title.setTitleRightVisible(View.GONE);
		ImageManager.setImageDrawableByUrl(getActivity(), Picture
				.getPictureUrl(item.getPortraitUrl(),
						Picture.PICTURE.PHONE_SMALL), null, vt.result,
				PostProcess.POSTEFFECT.ROUNDED, false);
		stopAnims();
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				// Skipped when the fragment has no activity or it is finishing, since the runnable
				// can outlive the screen.
				if (null != getActivity() && !getActivity().isFinishing()) {
					cancanlUI();
					if (orderItem != null) {
						Intent chatIntent = LeChatTool.talkIntent(orderItem, 0);
						getActivity().startActivity(chatIntent);
						ToastUtil.showMessage(
								getActivity(),
								getResources().getString(
										R.string.lover_maching_success));
					}
				}
				
			}
		}, 4 * 1000);
	}
	


	public void machingTextChange() {
		new Thread(new Runnable() {

			@Override
			public void run() {
				while (true) {
					try {
						Thread.sleep(1000);
						waitTime++;
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}).start();
	}

	/**
	 * Example: with waitTime at 10 the hint toast shows; from 11 on, the confirmation dialog
	 * appears.
	 */
	public void cancalFastOrder() {
		// 等待超过10秒后才允许取消
		if (waitTime > 10) {
			showExitHintDialog();
		} else {
			ToastUtil.showMessage(getActivity(), 
					getResources()
					.getString(R.string.lover_maching_no_cancel_hint));
		}
	}

	private void showExitHintDialog() {
		// Kept in the field so noResponseOrder can close it; the right button has an empty
		// handler, and only the left button sends the cancel.
		dialog = new SelectDialog(getActivity());
		dialog.build(
				getResources().getString(R.string.confirm_title),
				getResources().getString(
						R.string.lover_maching_cancel_dialog_text),
				getResources().getString(R.string.give_up_maching),
				getResources().getString(R.string.go_on_maching),
				new SelectDialog.OnPopSelectDialogClick() {

					@Override
					public void OnRightClicked() {
					}

					@Override
					public void OnLeftClicked() {
						cancelFastOrderOp();
					}
				});
		dialog.show();
	}

	private void cancelFastOrderOp() {
		// Without an order there is nothing to cancel and no request is sent.
		if (order != null) {
			CancelFastOrderOp get = new CancelFastOrderOp(getActivity(),
					order.getId()) {

				@Override
				protected void postExecOnUI() throws Exception {
					super.postExecOnUI();
					cancelResult(result.status);
				}
			};
			CmdCoordinator.submit(get);
		}
	}

	public void cancelResult(int res) {
		// Only a successful cancel clears the persisted flag; on failure the flag stays set, but
		// the layout is still reset.
		if (res == 0) {
			SPUtils.setOuyuStatusValue(false, null);
			ToastUtil.showMessage(
					getActivity(),
					getResources().getString(
							R.string.lover_maching_cancel_success), 3000);
		} else {
			ToastUtil.showMessage(
					getActivity(),
					getResources().getString(
							R.string.lover_maching_cancel_fail), 3000);
		}
		cancanlUI();
	}

	private void heartAnim() {
		// AnimationSet(false) lets each child keep its own interpolator; together the ring grows
		// to 40 times its size while fading from 0.8 to 0 every 2 s, repeating.
		AnimationSet animation = new AnimationSet(false);
		animation.addAnimation(scaleQun());
		animation.addAnimation(alphaQun());
		vt.heart_q.startAnimation(animation);
	}

	private ScaleAnimation scaleQun() {
		ScaleAnimation scale = new ScaleAnimation(1, 40, 1, 40,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		scale.setDuration(2000);
		scale.setRepeatCount(-1);
		return scale;
	}

	private AlphaAnimation alphaQun() {
		AlphaAnimation alpha = new AlphaAnimation(0.8f, 0);
		alpha.setDuration(2000);
		alpha.setInterpolator(new AccelerateDecelerateInterpolator());
		alpha.setRepeatCount(-1);
		return alpha;
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Each time the fragment is shown, the shared title bar is set up again: a centred tab
		// title, left and right hidden, and the right text set to cancel and routed to
		// cancalFastOrder. When hidden, only setTransaction(true) runs.
		if (!hidden) {
			vt_title.setTransaction(false);
			vt_title.setTitleLeftVisible(View.GONE);
			vt_title.setTitleRightVisible(View.GONE);
			vt_title.setLlCenterBlockVisible(View.VISIBLE);
			vt_title.setLlCenterTVisible(View.GONE);
			vt_title.setTitleMidTextTxt(getResources().getString(
					R.string.tab_fast_date));
			vt_title.title_right_text.setCompoundDrawablesWithIntrinsicBounds(0,
					0, 0, 0);
			vt_title.setTitleRightTextTxt(getResources().getString(R.string.cancel));
			vt_title.setTitleRightOnTouchListener(new HalfAlphaClickDetect() {

				@Override
				protected void onClick(View v, MotionEvent event) {
					cancalFastOrder();
				}
			});
		} else {
			vt_title.setTransaction(true);
		}
	}

	@Override
	public void refreshFragment() {
		super.refreshFragment();
	}

	@Override
	public int isOpAttached(IOperation mOperation) {
		// Reports 1 for these four operation classes and 0 for any other.
		if ((mOperation instanceof RetrProgressUpdate)
				|| (mOperation instanceof MakeFastOrder)
				|| (mOperation instanceof GetFree20MinCountOp)
				|| (mOperation instanceof CancelFastOrderOp)) {
			return 1;
		}
		return 0;
	}

	/**
	 * Returns every view to the idle layout; it leaves the persisted flag alone, and callers clear
	 * it where needed.
	 */
	private void cancanlUI() {
		closeOperationContent();
		stopAnims();
		vt.setFastDateHintLlVisible(View.VISIBLE);
		vt.setLoverMachingLlVisible(View.GONE);
		vt.setHeartQVisible(View.GONE);
		vt.setMachingResultLlVisible(View.GONE);
		vt.btn_maching.setVisibility(View.VISIBLE);
		vt_title.setTitleRightVisible(View.GONE);
	}
	
	private void showOperationContent() {
		// Shown only when the config gave at least one line.
		if ((operDatas != null && operDatas.size() > 0)) {
			vt.op_oper_context.setOpertionData(operDatas);
			vt.op_oper_context.setVisibility(View.VISIBLE);
			vt.op_oper_context.startScroll();
		}
	}

	private void closeOperationContent() {
		vt.op_oper_context.stopScroll();
		vt.op_oper_context.setVisibility(View.GONE);
	}
	
	/**
	 * Opens the newbie guide for page 1 when there is no stored record or its flag is null or 1,
	 * then saves the flag as 0 so the guide does not open again.
	 */
	private void guidePage() {
		int pageId = 1;
		ReservedInfo rule = DBUtil4SweetLoverBasic.getReservedInfoById(
				getActivity(), pageId);
		if (rule == null
				|| rule.getNewbieFuncGuideOuyu() == null
				|| rule.getNewbieFuncGuideOuyu() == 1) {
			Intent it = new Intent(getActivity(), NewbieGuideActivity.class);
			it.putExtra("NewbieGuideActivity.guide_page", pageId);
			startActivity(it);
			if (rule == null) {
				rule = new ReservedInfo();
			}
			rule.setNewbieFuncGuideOuyu(0);
			DBUtil4SweetLoverBasic.saveORupdate(getActivity(), rule);
		}
	}
}
