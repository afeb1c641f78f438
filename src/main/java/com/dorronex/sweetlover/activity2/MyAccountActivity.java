/*
 * Shows a recharge screen where the user picks one of six amounts and one of three payment
 * channels, then starts payment through PayUtils. initView labels the channels and amounts and
 * preselects the WX channel and 50. Taps store the choice in recharge_channel and mMoney, and
 * btn_pay reads both to call pay. When the "recharge_promotion" config is "1", bonus text comes
 * from a promotion list that is picked by the owner's payClazz. refreshActivity switches between
 * two account panels by isProvider, and payment results that return through onActivityResult are
 * shown in a dialog.
 */
package com.dorronex.sweetlover.activity2;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.tx.TopupTx;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.GsonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.PayUtils;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_recharge_select;

public class MyAccountActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Generated view bindings; vt.initViews must run before any of its fields are read.
	 */
	private VT_act_recharge_select vt = new VT_act_recharge_select();
	/**
	 * These amounts are what pay charges, while the labels come from R.array.recharge_value by
	 * index, so that array must list 6, 20, 50, 100, 500, 1000 in this order for each label to
	 * match its charge.
	 */
	private static final int VALUE_6 = 6;
	private static final int VALUE_20 = 20;
	private static final int VALUE_50 = 50;
	private static final int VALUE_100 = 100;
	private static final int VALUE_500 = 500;
	private static final int VALUE_1000 = 1000;

	/**
	 * Channel ids double as indexes into R.array.recharge_channel, so that array needs at least
	 * three entries in this order.
	 */
	private static final int CHANNEL_WX = 0;
	private static final int CHANNEL_AIPAY = 1;
	private static final int CHANNEL_UNION = 2;
	private int pay_type;
	/**
	 * Promotion JSON chosen in initRechareValue; it stays null when promotions are off.
	 */
	private String s;
	// 0:wx, 1:aipay, 2:union
	private int recharge_channel = CHANNEL_WX;
	// default value = 50
	private int mMoney = VALUE_50;
	private DisplayMetrics dm;

	@Override
	protected void initView() {
		// The layout must be set before vt.initViews binds its views.
		setContentView(R.layout.act_recharge_select);
		dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		vt.initViews(this);
		vt_title = vt.informatic_title;
		String[] channels = getResources().getStringArray(R.array.recharge_channel);
		vt.channel_wx.setText(channels[CHANNEL_WX]);
		vt.channel_aipay.setText(channels[CHANNEL_AIPAY]);
		vt.channel_union.setText(channels[CHANNEL_UNION]);

		// Labels are filled before the defaults are selected; the defaults repeat the initial
		// field values, so the highlight and the stored state agree.
		initRechareValue();
		selectChannelStatus(CHANNEL_WX);
		selectRechargeValueStatus(VALUE_50);
		// Only providers open the bean list from this row; for other users the tap does nothing.
		vt.setRlRechargeBeansOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (CommonUtils.getOwnerInfo().getIsProvider() == 1) {
					Intent intent = new Intent(MyAccountActivity.this, MySweetBeanActivity.class);
					startActivity(intent);
				}
			}
		});
		boolean bool = CommonUtils.getOwnerInfo().getIsProvider() == 1;
		if (bool) {
			vt_title.setTitleMidTextTxt(getResources().getString(R.string.my_account));
		} else {
			vt_title.setTitleMidTextTxt(getResources().getString(R.string.recharge));
		}
	}

	private void initRechareValue() {
		String[] values = getResources().getStringArray(R.array.recharge_value);
		// Promotions apply only when the config is exactly "1"; otherwise all six bonus strings
		// stay null and go to setText as null.
		String p = ConfigManager.getInstance().getApiConfig("recharge_promotion");
		String recharge6 = null;
		String recharge20 = null;
		String recharge50 = null;
		String recharge100 = null;
		String recharge500 = null;
		String recharge1000 = null;
		if ("1".equals(p)) {
			// A null payClazz is treated as 1, so only a value of exactly 2 selects the
			// returning-user list, and any other value gets the first-recharge list.
			int pay = (CommonUtils.getOwnerInfo().getPayClazz() == null) ? 1 : CommonUtils.getOwnerInfo().getPayClazz();
			if (pay == 2) {
				// 老用户曾充值-进入老用户的赠送模式
				s = ConfigManager.getInstance().getApiConfig("recharge_promotion_list");
			} else {
				// 新用户-进入第一次充值模式
				s = ConfigManager.getInstance().getApiConfig("recharge_first_promotion_list");
			}
			// Each amount reads its own key ("r6", "r20", ...); an empty or missing value is left
			// as returned and not formatted into the bonus text.
			recharge6 = GsonUtils.getNoteJsonString(s, "r6");
			if (!CommonUtils.isEmpty(recharge6)) {
				recharge6 = getResources().getString(R.string.zengsong_sweet_bean, recharge6);
			}
			recharge20 = GsonUtils.getNoteJsonString(s, "r20");
			if (!CommonUtils.isEmpty(recharge20)) {
				recharge20 = getResources().getString(R.string.zengsong_sweet_bean, recharge20);
			}
			recharge50 = GsonUtils.getNoteJsonString(s, "r50");
			if (!CommonUtils.isEmpty(recharge50)) {
				recharge50 = getResources().getString(R.string.zengsong_sweet_bean, recharge50);
			}
			recharge100 = GsonUtils.getNoteJsonString(s, "r100");
			if (!CommonUtils.isEmpty(recharge100)) {
				recharge100 = getResources().getString(R.string.zengsong_sweet_bean, recharge100);
			}
			recharge500 = GsonUtils.getNoteJsonString(s, "r500");
			if (!CommonUtils.isEmpty(recharge500)) {
				recharge500 = getResources().getString(R.string.zengsong_sweet_bean, recharge500);
			}
			recharge1000 = GsonUtils.getNoteJsonString(s, "r1000");
			if (!CommonUtils.isEmpty(recharge1000)) {
				recharge1000 = getResources().getString(R.string.zengsong_sweet_bean, recharge1000);
			}
		}
		// The second label is the amount times 100, e.g. "50" gives 5000; Integer.valueOf throws
		// NumberFormatException if an array entry is not an integer.
		vt.recharge_value_6.setText(getResources().getString(R.string.money_unit, values[0]), getResources().getString(R.string.price_midou, Integer.valueOf(values[0]) * 100), recharge6);

		vt.recharge_value_20.setText(getResources().getString(R.string.money_unit, values[1]), getResources().getString(R.string.price_midou, Integer.valueOf(values[1]) * 100), recharge20);

		vt.recharge_value_50.setText(getResources().getString(R.string.money_unit, values[2]), getResources().getString(R.string.price_midou, Integer.valueOf(values[2]) * 100), recharge50);

		vt.recharge_value_100.setText(getResources().getString(R.string.money_unit, values[3]), getResources().getString(R.string.price_midou, Integer.valueOf(values[3]) * 100), recharge100);

		vt.recharge_value_500.setText(getResources().getString(R.string.money_unit, values[4]), getResources().getString(R.string.price_midou, Integer.valueOf(values[4]) * 100), recharge500);

		vt.recharge_value_1000.setText(getResources().getString(R.string.money_unit, values[5]), getResources().getString(R.string.price_midou, Integer.valueOf(values[5]) * 100), recharge1000);
	}

	/**
	 * All three are cleared before one is set, so at most one channel shows selected; an unknown
	 * id stores the id but selects none, and pay would then open RechargeCardActivity.
	 */
	private void selectChannelStatus(int channelId) {
		vt.channel_wx.setSelected(false);
		vt.channel_aipay.setSelected(false);
		vt.channel_union.setSelected(false);
		recharge_channel = channelId;
		switch (channelId) {
		case CHANNEL_WX:
			vt.channel_wx.setSelected(true);
			break;
		case CHANNEL_AIPAY:
			vt.channel_aipay.setSelected(true);
			break;
		case CHANNEL_UNION:
			vt.channel_union.setSelected(true);
			break;
		}
	}

	/**
	 * Same clear-then-set pattern; mMoney is stored even for a value with no matching button.
	 */
	private void selectRechargeValueStatus(int value) {
		vt.recharge_value_6.setSelected(false);
		vt.recharge_value_20.setSelected(false);
		vt.recharge_value_50.setSelected(false);
		vt.recharge_value_100.setSelected(false);
		vt.recharge_value_500.setSelected(false);
		vt.recharge_value_1000.setSelected(false);

		mMoney = value;
		switch (value) {
		case VALUE_6:
			vt.recharge_value_6.setSelected(true);
			break;
		case VALUE_20:
			vt.recharge_value_20.setSelected(true);
			break;
		case VALUE_50:
			vt.recharge_value_50.setSelected(true);
			break;
		case VALUE_100:
			vt.recharge_value_100.setSelected(true);
			break;
		case VALUE_500:
			vt.recharge_value_500.setSelected(true);
			break;
		case VALUE_1000:
			vt.recharge_value_1000.setSelected(true);
			break;

		}
	}

	@Override
	public void onClick(View v) {
		// Amount and channel taps only change the stored state; only btn_pay starts a payment,
		// using whatever channel and amount were chosen last.
		switch (v.getId()) {
		case R.id.recharge_value_6:
			selectRechargeValueStatus(VALUE_6);
			break;
		case R.id.recharge_value_20:
			selectRechargeValueStatus(VALUE_20);
			break;
		case R.id.recharge_value_50:
			selectRechargeValueStatus(VALUE_50);
			break;
		case R.id.recharge_value_100:
			selectRechargeValueStatus(VALUE_100);
			break;
		case R.id.recharge_value_500:
			selectRechargeValueStatus(VALUE_500);
			break;
		case R.id.recharge_value_1000:
			selectRechargeValueStatus(VALUE_1000);
			break;
		case R.id.channel_wx:
			selectChannelStatus(CHANNEL_WX);
			break;
		case R.id.channel_aipay:
			selectChannelStatus(CHANNEL_AIPAY);
			break;
		case R.id.channel_union:
			selectChannelStatus(CHANNEL_UNION);
			break;
		case R.id.shenzhou_rl:
			startActivity(new Intent(this, RechargeCardActivity.class));
			break;
		case R.id.btn_pay:
			pay(recharge_channel, mMoney);
			break;
		default:
			break;
		}
	}

	/**
	 * 前往支付
	 */
	private void pay(int type, int money) {
		// The shared TopupTx gets the amount before any branch runs, so it is set even on the
		// recharge card path.
		TopupTx ttx = (TopupTx) TransactionCenter.inst.getUniqueTx(true, TopupTx.class);
		ttx.cost = money;
		// 支付宝
		if (type == CHANNEL_AIPAY) {
			Log.e("TMLR", "pay type " + type + ", money " + money);
			// Alipay and UnionPay report back through mHandler, while WeChat reports through
			// mWxpayReceiver.
			PayUtils.aliPay(this, mHandler, money);
			Log.e("TMLR", "pay 222 type " + type + ", money " + money);
		}
		// 微信
		else if (type == CHANNEL_WX) {
			PayUtils.wxPay(this, mWxpayReceiver, money);
		}
		// 银联
		else if (type == CHANNEL_UNION) {
			PayUtils.unionPay(this, money, mHandler);
		}
		// 神舟充值卡充值
		else {
			startActivity(new Intent(this, RechargeCardActivity.class));
		}

	}

	@Override
	public void refreshActivity() {
		UserAuth auth = TmlrFacade.getInstance().getOwner().getCurrentAuth();
		OwnerInfo ownerInfo = TmlrFacade.getInstance().getOwner().getCurrentUserFromCache();
		// With no cached owner the screen closes. isProvider 0 shows the user panel with the
		// balance; any other value shows the lover panel with balance and withdrawable balance; a
		// null balance is shown as "0".
		if (ownerInfo == null) {
			finish();
		} else if (ownerInfo.getIsProvider() == 0) {
			vt.setRlUserAccountVisible(View.VISIBLE);
			vt.setLlLoverAccountVisible(View.GONE);
			vt.setMySweetBeanTxt(auth.getBalance() == null ? "0" : auth.getBalance() + "");
		} else {
			vt.setRlUserAccountVisible(View.GONE);
			vt.setLlLoverAccountVisible(View.VISIBLE);
			vt.setTvLeftBeansTxt(auth.getBalance() == null ? "0" : auth.getBalance() + "");
			vt.setTvRechargeBeansTxt(auth.getBalanceWithDraw() == null ? "0" : auth.getBalanceWithDraw() + "");
		}

	}

	private static final int REQ_ADD_ACCOUNT = 0;

	BroadcastReceiver mWxpayReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context ctx, Intent data) {
			if (data != null) {
				String action = data.getAction();
				// Only this action is handled, and the pay code is only logged; -1 means the extra
				// was missing.
				if ("com.dorronex.sweetlover.wxpay_turnback".equals(action)) {
					int statuscode = data.getIntExtra("paycode", -1);
					Log.d("wxpay", "statuscode:" + statuscode);
				}
			}
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == REQ_ADD_ACCOUNT && resultCode == RESULT_OK) {
			String code = data.getStringExtra("key_edit_input");
		}
		// Any non-null result shows the dialog; pay_result is compared case-insensitively, and any
		// other value leaves the message empty.
		if (data != null) {
			String msg = "";
			String str = data.getExtras().getString("pay_result");
			if (str.equalsIgnoreCase("success")) {
				msg = "支付成功！";
			} else if (str.equalsIgnoreCase("fail")) {
				msg = "支付失败！";
			} else if (str.equalsIgnoreCase("cancel")) {
				msg = "用户取消了支付";
			}

			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("支付结果通知");
			builder.setMessage(msg);
			builder.setInverseBackgroundForced(true);
			builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();

				}
			});
			builder.create().show();
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// unregisterReceiver throws IllegalArgumentException for a receiver that is not
		// registered, so the call is guarded to keep onDestroy from failing.
		if (mWxpayReceiver != null) {
			try {
				unregisterReceiver(mWxpayReceiver);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
