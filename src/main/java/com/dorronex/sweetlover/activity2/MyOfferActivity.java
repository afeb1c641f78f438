/*
 * Lets the current owner view and change a daily and an hourly price, then submit them. initView
 * reads the cached owner and converts it into a protocol User held in userInfo. Each price row
 * opens EditMyProfileActivity for a result, and onActivityResult writes a changed value into both
 * the label and userInfo and sets isEdit. Save converts userInfo back to an OwnerInfo and submits
 * its two prices through saveUserInfo, which closes the screen once the server reports status 0.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.operation.ApplyToUpdateProviderInfo;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.DateProviderApplication;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.proto.generated.ProtoConverter;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.view.SelectDialog;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_my_offer;

/**
 * @ClassName: MyOfferActivity 
 * @Description: 我的报价界面
 */
public class MyOfferActivity extends BaseActivity {
	private VT_act_my_offer vt = new VT_act_my_offer();
	private Protocol.User userInfo;
	/**
	 * Becomes true only after an editor returns a price that differs from the cached one, and is
	 * never reset. It decides whether save submits and whether cancel asks first.
	 */
	private boolean isEdit;
	// 请求码
	protected static final int REQ_EDIT_DAY_PRICE = 0;
	protected static final int REQ_EDIT_HOUR_PRICE = 1;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void initView() {
		setContentView(R.layout.act_my_offer);
		vt.initViews(this);
		vt_title = vt.informatic_title;

		UserAuth auth = TmlrFacade.getInstance().getOwner().getCurrentAuth();
		final OwnerInfo ownerInfo = TmlrFacade.getInstance().getOwner().getCurrentUserFromCache();
		// Without a cached owner there is nothing to show or edit, so the activity finishes before
		// any price view is filled.
		if (ownerInfo == null) {
			finish();
			return;
		}
		// Edits go into userInfo, while the row listeners below keep passing ownerInfo's cached
		// prices to the editor.
		userInfo = ProtoConverter.getUserFromFriendItem(ownerInfo);
		vt.setMyMidouTxt((auth.getBalance() == null ? "0" : "" + auth.getBalance()));
		vt.setOfferByDayTvTxt("" + ownerInfo.getPrice());
		vt.setOfferByHourTvTxt("" + ownerInfo.getHourPrice());
		vt.setOfferByDayRlOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MyOfferActivity.this,EditMyProfileActivity.class);
				// The editor gets this title value and the current price, and its reply comes back
				// in the key_edit_input extra under REQ_EDIT_DAY_PRICE.
				intent.putExtra("key_edit_title", 118);
				intent.putExtra("key_edit_input",ownerInfo.getPrice() + "");
				startActivityForResult(intent, REQ_EDIT_DAY_PRICE);
			}
		});
		vt.setOfferByHourRlOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MyOfferActivity.this,EditMyProfileActivity.class);
				intent.putExtra("key_edit_title", 119);
				intent.putExtra("key_edit_input",ownerInfo.getHourPrice() + "");
				startActivityForResult(intent, REQ_EDIT_HOUR_PRICE);
			}
		});
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		vt_title.setTitleLeftOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The listener runs for each touch event delivered to the view, not only for a
				// completed click. Returning false leaves the event unconsumed.
				if(isEdit){
					showExitHintDialog();
				}else{
					finish();
				}
				
				return false;
			}

		});
		vt_title.setTitleLeftTextTxt(getResources().getString(R.string.cancel));
		vt_title.setTitleMidTextTxt(getResources().getString(R.string.my_offer));
		vt_title.setTitleRightTextTxt(getResources().getString(R.string.save));
		vt_title.setTitleRightOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// With no changed price there is nothing to submit, so only a hint is shown.
				if(!isEdit) {
					ToastUtil.showMessage(MyOfferActivity.this, getResources().getString(R.string.edit_profile_hint_no_edit));
				}else {
					// userInfo goes back through FriendItem to an OwnerInfo, and saveUserInfo
					// reads only its two prices.
					FriendItem item = ProtoConverter.getFriendItemFromUser(userInfo);
					saveUserInfo(OwnerInfo.deriveFrom(item));
				}
			}
		});
	}
	/**
	 * Copies the hourly and whole price into a DateProviderApplication and submits it through
	 * CmdCoordinator. postExecOnUI passes the status to standHandleErr, and only status 0 shows
	 * the success toast and finishes. For example, a day price edited to 300 reaches
	 * setWholePrice(300).
	 */
	private void saveUserInfo(OwnerInfo editinfo) {
		final ApplyToUpdateProviderInfo info;
		DateProviderApplication app = new DateProviderApplication();
		app.setOneHourPrice(editinfo.getHourPrice());
		app.setWholePrice(editinfo.getPrice());
		info = new ApplyToUpdateProviderInfo(MyOfferActivity.this, app) {
			@Override
			protected void postExecOnUI() throws Exception {
				standHandleErr(result.status);
				if (result.status == 0) {
					ToastUtil.showMessage(MyOfferActivity.this, MyOfferActivity.this.getResources().getString(R.string.edit_my_price_seccess));
					MyOfferActivity.this.finish();
				}
			}
		};
		CmdCoordinator.submit(info);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Each branch applies a non-empty returned price only when it differs from the owner's
		// cached value, then changes the label, the userInfo field and isEdit together. Example:
		// the day editor returns " 300 ", so the label shows "300", userPrice becomes 300 and
		// isEdit becomes true.
		switch (requestCode) {
		case REQ_EDIT_DAY_PRICE:
			if (data != null) {
				String dayPrice = data.getStringExtra("key_edit_input");
				if(!CommonUtils.isEmpty(dayPrice)&&!dayPrice.equals(CommonUtils.getOwnerInfo().getPrice())){
					vt.setOfferByDayTvTxt(dayPrice.trim());
					userInfo.userPrice = Integer.valueOf(dayPrice.trim());
					isEdit = true;
				}
			}
			break;
		case REQ_EDIT_HOUR_PRICE:
			if (data != null) {
				String hourPrice = data.getStringExtra("key_edit_input");
				if(!CommonUtils.isEmpty(hourPrice)&&!hourPrice.equals(CommonUtils.getOwnerInfo().getHourPrice())){
					vt.setOfferByHourTvTxt(hourPrice);
					userInfo.hourPrice = Integer.valueOf(hourPrice.trim());
					isEdit = true;
				}
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void refreshActivity() {

	}
	/**
	 * Asks before discarding edits. The left button dismisses the dialog and finishes; the right
	 * button only dismisses it, so editing continues.
	 */
	private void showExitHintDialog() {
		final SelectDialog dialog = new SelectDialog(
				MyOfferActivity.this);
		dialog.build(
				getResources()
						.getString(R.string.confirm_title),
				getResources().getString(R.string.edit_profile_give_up_hint),
				getResources().getString(R.string.give_up_edit),
				getResources().getString(R.string.go_on_edit),
				new SelectDialog.OnPopSelectDialogClick() {

					@Override
					public void OnRightClicked() {
						dialog.dismiss();
					}

					@Override
					public void OnLeftClicked() {
						dialog.dismiss();
						finish();
					}
				});
		dialog.show();
	}

}
