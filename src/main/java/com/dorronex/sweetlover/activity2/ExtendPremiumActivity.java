/*
 * Runs the membership center screen and the purchase flow behind it. initView parses the
 * USER_MEMBER_CONF JSON into a list of options, binds the first three to the one-month, half-year
 * and full-year blocks, and routes taps into fastPurchaseMembership with 1, 6 or 12. In that flow
 * a recharge dialog returns a pay type, a TopupTx is filled from the chosen option, and
 * PreCreateTopupTxOp is submitted through CmdCoordinator. When it succeeds, its result becomes the
 * transaction's topUpId and the payment for that type starts. The static dialog helpers let other
 * screens send the user to the VIP sale or account screen.
 */
package com.dorronex.sweetlover.activity2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.operation.ExchangeMemberShipOp;
import com.dorronex.sweetlover.activity2.operation.PreCreateTopupTxOp;
import com.dorronex.sweetlover.activity2.tx.TopupTx;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.MemberShipData;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.PayUtils;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.view.HalfAlphaClickDetect;
import com.dorronex.sweetlover.view.LePopDialog;
import com.dorronex.sweetlover.view.SelectDialog;
import com.dorronex.sweetlover.view.SelectRechargeDialog;
import com.dorronex.sweetlover.viewtemplate.generated.VT_activity_extend_premium;
import com.dorronex.sweetlover.viewtemplate.generated.VT_extend_premium_dialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class ExtendPremiumActivity extends BaseActivity {

	/**
	 * Static receiver that is passed to the type-2 payment call. On the turnback action it reads
	 * the paycode extra, which is -1 when the extra is absent.
	 */
	public static BroadcastReceiver mWxpayReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(final Context ctx, final Intent data) {
			if (data != null) {
				String action = data.getAction();
                if ("com.dorronex.sweetlover.wxpay_turnback".equals(action)) {
                    int paycode = data.getIntExtra("paycode", -1);
                }
            }

		}
	};
	VT_activity_extend_premium vt = new VT_activity_extend_premium();
	VT_extend_premium_dialog dialogVt = new VT_extend_premium_dialog();
	/**
	 * Filled in initView from USER_MEMBER_CONF and null before that. Indices 0, 1 and 2 are read
	 * as the one-month, half-year and full-year options, so at least three entries must be
	 * present.
	 */
	ArrayList<MembershipOption> options = null;
	/**
	 * Kept so showOptionDialog can tell whether a popup is already on screen before it builds
	 * another.
	 */
	private LePopDialog dialog = null;

	@Override
	protected void initView() {
		setContentView(R.layout.activity_extend_premium);
		vt.initViews(this);
		// Hands the template's title bar to the vt_title field, which BaseActivity declares
		// because this class does not.
		vt_title = vt.informatic_title;
		vt_title.setTitleMidTextTxt(getString(R.string.txt_member_center));
		String c = ConfigManager.getInstance().getApiConfig("USER_MEMBER_CONF");
		Gson gson = new Gson();
		// The anonymous TypeToken subclass carries the generic list type, so Gson builds
		// MembershipOption objects rather than plain maps.
		options = gson.fromJson(c, new TypeToken<ArrayList<MembershipOption>>(){}.getType());
		// Active members see "extend" and no one-month option
		OwnerInfo self = CommonUtils.getOwnerInfo();
		// Membership counts as active only when the valid timestamp in milliseconds is later than
		// now. For example, a valid time one second ahead shows the extend image and hides the
		// one-month block; a past time shows the start image.
		if (self != null && self.getMemberShip() != null && (self.getMemberShip().getValid() > System.currentTimeMillis())) {
			vt.action_extend.setImageResource(R.drawable.extend_premium);
			vt.one_month_option_block.setVisibility(View.GONE);
		} else {
			vt.action_extend.setImageResource(R.drawable.start_premium);
		}
        // The big action button uses the overload without a period, which always buys the first
        // configured option.
        vt.action_extend.setOnTouchListener(new HalfAlphaClickDetect() {
            @Override
            protected void onClick(View v, MotionEvent event) {
                fastPurchaseMembership(ExtendPremiumActivity.this);
            }
        });
        vt.member_center_operation_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ExtendPremiumActivity.this, ShareMemberActivity.class));
            }
        });
        if (CommonUtils.isMember()) {
        	MemberShipData m = CommonUtils.getOwnerInfo().getMemberShip();
        	String a = TmlrApplication.getAppContext().getString(R.string.text_feed_ancient_time);
        	// The date pattern comes from a string resource and formats the valid time in
        	// milliseconds as the expiry text.
        	SimpleDateFormat sdf = new java.text.SimpleDateFormat(a);
        	vt.membership_expire.setText(sdf.format(m.getValid()));
        }
        vt.tv_name.setText(CommonUtils.getOwnerInfo().getName());
        String imgUrl = ConfigManager.getInstance().getApiConfig("OPERATION_CONTENT_MEMBER_CENTER");
        // The banner image loads only when the config URL is non-empty; otherwise the view keeps
        // its layout default.
        if (!CommonUtils.isEmpty(imgUrl)) {
        	ImageManager.setImageDrawableByUrl(this, imgUrl, null, vt.member_center_operation_content, PostProcess.POSTEFFECT.ORIGINAL, true);
        }
        // Must run after the options are parsed, because it reads entries 0 to 2 directly.
        initDefaultOptions();
        Drawable def = DefaultPortraitAssetUtil.getDefaultPortrait(this, self.getGender() , PostProcess.POSTEFFECT.ORIGINAL);
        ImageManager.setImageDrawableByUrl(this, Picture.getPictureUrl(
                self.getPortraitUrl(),
                Picture.PICTURE.PHONE_SMALL), def, vt.user_portrait_iv,
                PostProcess.POSTEFFECT.ROUNDED, true);
        // A view holds one click listener, so this one replaces the listener set earlier in this
        // method. The tap opens the in-app web view at INVITE_MEMBERSHIP_URL with the owner id
        // appended directly, with no separator added.
        vt.member_center_operation_content.setOnClickListener(new View.OnClickListener() {
        	@Override
        	public void onClick(View v) {
        		String url = ConfigManager.getInstance().getApiConfig("INVITE_MEMBERSHIP_URL");
        		startActivity(new Intent(ExtendPremiumActivity.this, InnerWebViewActivity.class).putExtra("url", url + CommonUtils.getOwnerInfo().getId()));
            }
        });
	}

	/**
	 * Binds one option to each of the three blocks, in list order, and each block passes its
	 * length in months (1, 6 or 12). fastPurchaseMembership maps those months back to the same
	 * indices.
	 */
	private void initDefaultOptions() {
		final MembershipOption option1 = options.get(0);
		final MembershipOption option2 = options.get(1);
		final MembershipOption option3 = options.get(2);
		vt.one_month_option_block.setOnTouchListener(new HalfAlphaClickDetect() {
			@Override
			protected void onClick(View v, MotionEvent event) {
				fastPurchaseMembership(ExtendPremiumActivity.this , 1);
			};
		});
		ImageManager.setImageDrawableByUrl(this, option1.icon, null, vt.period_option_1, PostProcess.POSTEFFECT.ROUNDED, true);
		vt.price_text_1.setText(option1.priceTxt);
		vt.price_discount_1.setText(option1.priceDiscount);
		// String concatenation turns the int price into text, so 30 is shown as "30".
		vt.price1.setText(""+option1.price);
		vt.halfyear_option_block.setOnTouchListener(new HalfAlphaClickDetect() {
			@Override
			protected void onClick(View v, MotionEvent event) {
				fastPurchaseMembership(ExtendPremiumActivity.this , 6);
			};
		});
		ImageManager.setImageDrawableByUrl(this, option2.icon, null, vt.period_option_2, PostProcess.POSTEFFECT.ROUNDED, true);
		vt.price_text_2.setText(option2.priceTxt);
		vt.price_discount_2.setText(option2.priceDiscount);
		vt.price2.setText(""+option2.price);
		vt.fullyear_option_block.setOnTouchListener(new HalfAlphaClickDetect() {
			
			@Override
			protected void onClick(View v, MotionEvent event) {
				fastPurchaseMembership(ExtendPremiumActivity.this , 12);
			}
		});
		ImageManager.setImageDrawableByUrl(this, option3.icon, null, vt.period_option_3, PostProcess.POSTEFFECT.ROUNDED, true);
		vt.price_text_3.setText(option3.priceTxt);
		vt.price_discount_3.setText(option3.priceDiscount);
		vt.price3.setText(""+option3.price);
	}

	private void showOptionDialog() {
		// Builds a new popup only when there is none or the old one is hidden. A dialog that is
		// showing is left untouched, so repeated taps do not stack popups.
		if (dialog == null || !dialog.isShowing()) {
			if(dialog != null) {
				// Dismisses the stale dialog before its reference is overwritten.
				dialog.dismiss();
			}
			dialog = new LePopDialog(this);
			View v = getLayoutInflater().inflate(
					R.layout.extend_premium_dialog, null);
			// A fresh template is made for each new dialog, so the listeners below attach to the
			// newly inflated views.
			dialogVt = new VT_extend_premium_dialog();
			dialogVt.initViews(v);
			dialogVt.option_1_text.setText(options.get(0).priceTxt);
			dialogVt.option_one_month.setOnTouchListener(new HalfAlphaClickDetect() {

				@Override
				protected void onClick(View v, MotionEvent event) {
					payOption(options.get(0));
				}
			});
			dialogVt.option_one_month
					.setBackgroundColor(getResources().getColor(
							R.color.white));
			dialogVt.option_2_text.setText(options.get(1).priceTxt);
			dialogVt.halfyear_option.setOnTouchListener(new HalfAlphaClickDetect() {
				
				@Override
				protected void onClick(View v, MotionEvent event) {
					payOption(options.get(1));
				}
			});
			dialogVt.halfyear_option.setBackgroundColor(getResources().getColor(R.color.white));
			
			dialogVt.option_3_text.setText(options.get(2).priceTxt);
			dialogVt.fullyear_option.setOnTouchListener(new HalfAlphaClickDetect() {
				
				@Override
				protected void onClick(View v, MotionEvent event) {
					payOption(options.get(2));
				}
			});
			dialogVt.fullyear_option.setBackgroundColor(getResources().getColor(R.color.white));
			
			dialogVt.cancel_photo.setOnTouchListener(new HalfAlphaClickDetect() {
				@Override
				protected void onClick(View v, MotionEvent event) {
					// Reads the dialog field when tapped, so it dismisses whichever popup is
					// current at that moment.
					dialog.dismiss();
				}
			});
			dialogVt.cancel_photo_layout
					.setBackgroundColor(getResources().getColor(
							R.color.white));
			// Members never see the one-month row, which matches the block that initView hides for
			// active members.
			if (CommonUtils.isMember()) {
				dialogVt.option_one_month.setVisibility(View.GONE);
			}
			dialog.build(v);
			dialog.show();
		}
	}
	
	private void payOption(MembershipOption option) {
		// The loading dialog is opened with -1 and is not dismissed here; its closing is left to
		// the code that handles the operation's result.
		showLoadingDialog(-1);
		ExchangeMemberShipOp exchange = new ExchangeMemberShipOp(this, option.id);
		CmdCoordinator.submit(exchange);
	}

	@Override
	public void refreshActivity() {
	}
	
	/**
	 * Confirm dialog. The left button dismisses it and, if finishOnDismiss is set, also finishes
	 * the calling activity. The right button opens VipTopupSaleActivity and then dismisses. The
	 * dialog is returned so the caller can keep or close it.
	 */
	public static SelectDialog extendPremiumMember(final BaseActivity mContext, String reason, final boolean finishOnDismiss) {
		final SelectDialog d = new SelectDialog(mContext);
		d.build(mContext.getString(R.string.start_premium_title), reason, mContext.getString(R.string.cancel), mContext.getString(R.string.yes), new SelectDialog.OnPopSelectDialogClick() {
			@Override
			public void OnLeftClicked() {
				d.dismiss();
				if (finishOnDismiss) {
					mContext.finish();
				}
			}
			@Override
			public void OnRightClicked() {
				Intent intent = new Intent(mContext, VipTopupSaleActivity.class);
				mContext.startActivity(intent);
				d.dismiss();
			}
		});
		d.show();
		return d;
	}
	
	/**
	 * Same shape as extendPremiumMember, but the confirm button leads to MyAccountActivity.
	 */
	public static SelectDialog extendPremiumMoney(final BaseActivity mContext, String reason, final boolean finishOnDismiss) {
		final SelectDialog d = new SelectDialog(mContext);
		d.build(mContext.getString(R.string.start_money_title), reason, mContext.getString(R.string.cancel), mContext.getString(R.string.yes), new SelectDialog.OnPopSelectDialogClick() {
			@Override
			public void OnLeftClicked() {
				d.dismiss();
				if (finishOnDismiss) {
					mContext.finish();
				}
			}
			@Override
			public void OnRightClicked() {
				Intent intent = new Intent(mContext, MyAccountActivity.class);
				mContext.startActivity(intent);
				d.dismiss();
			}
		});
		d.show();
		return d;
	}
	
	
	
	/**
	 * time selects the option: 1 gives index 0, 6 gives index 1, 12 gives index 2. Any other value
	 * leaves temp at 0, so the first option is bought.
	 */
	public static void fastPurchaseMembership(final BaseActivity mContext , final int time) {
		SelectRechargeDialog buynow = new SelectRechargeDialog(mContext,
				new SelectRechargeDialog.OnSelectResultListener() {

					@Override
					public void onResult(final int type) {
						mContext.showLoadingDialog(-1);
						int temp = 0;
						// The config is parsed again at the moment a pay type is picked, so the
						// purchase uses the option list as it stands then.
						String c = ConfigManager.getInstance().getApiConfig(
								"USER_MEMBER_CONF");
						Gson gson = new Gson();
						final ArrayList<MembershipOption> options = gson
								.fromJson(
										c,
										new TypeToken<ArrayList<MembershipOption>>() {
										}.getType());
						if(time==1){
							temp = 0;
						}else if(time==6){
							temp = 1;
						}else if(time==12){
							temp = 2;
						}
						final MembershipOption option2 = options.get(temp);
						// The same TopupTx instance later receives topUpId, so the fields set here
						// must be filled before the op is submitted.
						final TopupTx ttx = (TopupTx) TransactionCenter.inst.getUniqueTx(true,
								TopupTx.class);
						ttx.paytype = type;
						ttx.direct = 1;
						ttx.membershipId = option2.id;
						ttx.cost = option2.price;
						PreCreateTopupTxOp recharge = new PreCreateTopupTxOp(
								mContext, ttx) {

							@Override
							protected void postExecOnUI() throws Exception {
								mContext.dismissLoadingDialog();
								if (result.status != 0) {
									CommonUtils.simplyHandleError(result.status);
								} else {
									ttx.topUpId = result.actual;
									if (type == 1) {
										PayUtils.aliPay((BaseActivity) mContext,
												((BaseActivity) mContext).mHandler,
												option2.price);
									} else if (type == 2) {
										PayUtils.wxPay(mContext,
												mWxpayReceiver, option2.price);
									} else if(type == 5){
										PayUtils.unionPay((BaseActivity) mContext, option2.price, ((BaseActivity) mContext).mHandler);
									}
								}

							}
						};
						CmdCoordinator.submit(recharge);
					}
				});
		try {
			// Looks up the label inside the recharge dialog and sets a purchase title for 1, 6 or
			// 12 months. Other periods keep the default text, and any exception is swallowed so
			// the dialog still shows.
			TextView textView = (TextView) buynow.getRootView().findViewById(R.id.sweet_bean_tv);
			if (textView != null) {
				if (time == 1) textView.setText("购买一个月会员");
				else if (time == 6) textView.setText("购买六个月会员");
				else if (time == 12) textView.setText("购买十二个月会员");
			}
		} catch (Exception e) {
		}
		buynow.show();
		
	}

	
	/**
	 * Same flow as the period overload but fixed to option index 0, and it leaves the dialog label
	 * unchanged.
	 */
	public static void fastPurchaseMembership(final BaseActivity mContext) {
		SelectRechargeDialog buynow = new SelectRechargeDialog(mContext,
				new SelectRechargeDialog.OnSelectResultListener() {

					@Override
					public void onResult(final int type) {
						mContext.showLoadingDialog(-1);
						int temp = 0;
						String c = ConfigManager.getInstance().getApiConfig(
								"USER_MEMBER_CONF");
						Gson gson = new Gson();
						final ArrayList<MembershipOption> options = gson
								.fromJson(
										c,
										new TypeToken<ArrayList<MembershipOption>>() {
										}.getType());
						final MembershipOption option2 = options.get(temp);
						final TopupTx ttx = (TopupTx) TransactionCenter.inst.getUniqueTx(true,
								TopupTx.class);
						ttx.paytype = type;
						ttx.direct = 1;
						ttx.membershipId = option2.id;
						ttx.cost = option2.price;
						PreCreateTopupTxOp recharge = new PreCreateTopupTxOp(
								mContext, ttx) {

							@Override
							protected void postExecOnUI() throws Exception {
								mContext.dismissLoadingDialog();
								if (result.status != 0) {
									CommonUtils.simplyHandleError(result.status);
								} else {
									ttx.topUpId = result.actual;
									if (type == 1) {
										PayUtils.aliPay((BaseActivity) mContext,
												((BaseActivity) mContext).mHandler,
												option2.price);
									} else if (type == 2) {
										PayUtils.wxPay(mContext,
												mWxpayReceiver, option2.price);
									} else if(type == 5){
										PayUtils.unionPay((BaseActivity) mContext, option2.price, ((BaseActivity) mContext).mHandler);
									}
								}

							}
						};
						CmdCoordinator.submit(recharge);
					}
				});
		buynow.show();
	}
	
	

	/**
	 * Gson fills these fields by name from the config JSON. price is shown on screen and also used
	 * as the transaction cost and the payment amount.
	 */
	public static class MembershipOption {

		public int id;

		public String icon;

		public String priceTxt;

		public int price;

		public String priceDiscount;
	}
}
