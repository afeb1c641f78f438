/*
 * Shows a two-offer sale page whose texts and prices come from the RECHARGE_FIRST_LST API config,
 * a JSON array parsed in onCreate. The first entry backs the sale button and the second backs the
 * top-up row. When entries are absent or unparsable, the fields stay at their defaults and
 * built-in texts and prices are shown instead. Tapping either offer opens SelectRechargeDialog,
 * and the chosen payment type drives a PreCreateTopupTxOp followed by the matching PayUtils call.
 */
package com.dorronex.sweetlover.activity2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.operation.PreCreateTopupTxOp;
import com.dorronex.sweetlover.activity2.tx.TopupTx;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.PayUtils;
import com.dorronex.sweetlover.view.SelectRechargeDialog;
import com.dorronex.sweetlover.viewtemplate.generated.VT_activity_topup_vip_sale;

import org.json.JSONArray;
import org.json.JSONObject;

public class VipTopupSaleActivity extends BaseActivity implements
		View.OnClickListener {
	VT_activity_topup_vip_sale vt = new VT_activity_topup_vip_sale();
	String firstRecharge = "";
	JSONArray jsonArray;
	/**
	 * Offer fields from the first config entry, used by the sale button; id2 to prompt2 hold the
	 * second entry for the top-up row.
	 */
	int id1;
	int cost1;
	int type1;
	String prompt1;
	int id2;
	int cost2;
	int type2;
	String prompt2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		firstRecharge = ConfigManager.getInstance().getApiConfig(
				"RECHARGE_FIRST_LST");
		try {
			jsonArray = new JSONArray(firstRecharge);
			// Entries are read only when the array has at least two, so a single entry is ignored.
			// A config that is not valid JSON throws and is swallowed, leaving every offer field
			// at 0 or null.
			if (jsonArray != null && jsonArray.length() > 1) {
				JSONObject jsonObject1 = jsonArray.getJSONObject(0);
				id1 = jsonObject1.optInt("id");
				cost1 = jsonObject1.optInt("cost");
				type1 = jsonObject1.optInt("type");
				prompt1 = jsonObject1.optString("prompt");
				JSONObject jsonObject2 = jsonArray.getJSONObject(1);
				id2 = jsonObject2.optInt("id");
				cost2 = jsonObject2.optInt("cost");
				type2 = jsonObject2.optInt("type");
				prompt2 = jsonObject2.optString("prompt");
			}
		} catch (Exception e) {
		}

		// The config is parsed before super.onCreate, so the fields are already set when the base
		// class's creation work runs.
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void initView() {
		setContentView(R.layout.activity_topup_vip_sale);
		vt.initViews(this);
		vt_title = vt.informatic_title;
		vt_title.setTitleMidTextTxt(getString(R.string.vip_topup_sale_title));
		vt_title.setTitleLeftOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// A missing prompt or a cost of 0 falls back to fixed values; with no config at all the
		// buttons read ¥56 and ¥50.
		vt.tv_sale_hint.setText(!TextUtils.isEmpty(prompt1) ? prompt1
				: Html.fromHtml(getString(R.string.topup_vip_sale_vip_sale_hint, 1, 600)));
		vt.btn_sale_price.setText(cost1 > 0 ? "¥" + cost1 : "¥56");

		vt.tv_midou_num.setText(!TextUtils.isEmpty(prompt2) ? prompt2 : "5000蜜豆");
		vt.btn_midou_price.setText(cost2 > 0 ? "¥" + cost2 : "¥50");
		vt.btn_sale_price.setOnClickListener(this);
		vt.rl_topup.setOnClickListener(this);

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_sale_price:
			// Passes the type read from each entry; fastPurchaseMembership maps type 2 to the
			// first entry and any other type to the second.
			fastPurchaseMembership(this,type1);
			break;
		case R.id.rl_topup:
			fastPurchaseMembership(this,type2);
			break;
		}
	}
	@Override
	public void refreshActivity() {

	}
	public void fastPurchaseMembership(BaseActivity mContext,int orderType) {
		final int mOrderType = orderType;
		final BaseActivity ct = mContext;
		SelectRechargeDialog buynow = new SelectRechargeDialog(mContext, new SelectRechargeDialog.OnSelectResultListener() {
            @Override
            public void onResult(final int type) {
				ct.showLoadingDialog(-1);
                TopupTx ttx = (TopupTx) TransactionCenter.inst.getUniqueTx(true, TopupTx.class);
                ttx.paytype = type;
				ttx.direct = mOrderType;
				// The offer is chosen by order type, not by which button was tapped: type 2 uses
				// id1 and cost1, and anything else uses id2 and cost2. With type1 = 2 and type2 =
				// 1, each button maps to its own entry.
				ttx.membershipId = mOrderType == 2 ? id1 : id2;
				ttx.cost = mOrderType == 2 ? cost1 : cost2;
				PreCreateTopupTxOp recharge = new PreCreateTopupTxOp(ct, ttx) {
					@Override
					protected void postExecOnUI()throws Exception
					{
						ct.dismissLoadingDialog();
						// A non-zero status goes to the shared error handler; on success the
						// returned top-up id is stored on the transaction before payment starts.
						if (result.status != 0) {
							CommonUtils.simplyHandleError(result.status);
						} else {
							ttx.topUpId = result.actual;
							// Payment type 1 goes to aliPay, 2 goes to wxPay with the static
							// receiver, and 5 goes to unionPay; any other value starts no payment.
							if (type == 1) { // 支付宝
								PayUtils.aliPay(ct, ((BaseActivity) ct).mHandler, mOrderType == 2 ? cost1 : cost2);
							} else if (type == 2) { // 微信
								PayUtils.wxPay(ct, mWxpayReceiver,mOrderType == 2 ? cost1 : cost2);
							}else if (type == 5) { // 银联
								PayUtils.unionPay(ct, mOrderType == 2 ? cost1 : cost2,
										((BaseActivity) ct).mHandler);
							}
						}

					}

				};
			    CmdCoordinator.submit(recharge);

			}
		});
		buynow.show();
	}
	public static BroadcastReceiver mWxpayReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context ctx, Intent data) {
			if (data != null) {
				String action = data.getAction();
				if ("com.dorronex.sweetlover.wxpay_turnback".equals(action)) {
					data.getIntExtra("paycode", -1);

				}
			}
		}
	};

}
