/*
 * Chat tab whose layout depends on the owner's provider flag. Ordinary users see up to two
 * provider cards loaded by GetPrivateProviderOp, filtered by o2oType, which a checkbox switches
 * between 2 and 1. Providers see a pull-to-refresh user list loaded by GetPrivateUserOp. Both
 * operations are submitted to CmdCoordinator and answer through setData. Card taps, and the
 * adapter with this class as its CallListener, lead to onCallButtonListener. From there
 * startAudioChat checks balance and Wi-Fi, and startAudioChatDiscreetly decides whether the owner
 * calls as user or as provider; both call paths fill the BiChatState transaction before opening
 * BidirectionalChatActivity.
 */
package com.dorronex.sweetlover.activity2.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.ActivateMobileActivity;
import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.activity2.BidirectionalChatActivity;
import com.dorronex.sweetlover.activity2.ChatHistoryActivity;
import com.dorronex.sweetlover.activity2.ExtendPremiumActivity;
import com.dorronex.sweetlover.activity2.MainActivity;
import com.dorronex.sweetlover.activity2.adapter.ChatUserAdapter;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatSession;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.LeChatInfoFactory;
import com.dorronex.sweetlover.activity2.operation.GetPrivateProviderOp;
import com.dorronex.sweetlover.activity2.operation.GetPrivateUserOp;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IMutilMediaChat;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.widget.list.PullDownView;
import com.dorronex.sweetlover.listener.CallListener;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.NetworkUtils;
import com.dorronex.sweetlover.view.SelectDialog;
import com.dorronex.sweetlover.viewtemplate.generated.VT_fragment_chat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChatFragment extends BaseFragment implements IOperation.OpPrioritySorter, View.OnClickListener, ListDataActivity, CallListener {

	/**
	 * Its views are bound in onCreateView and are unusable before then.
	 */
	VT_fragment_chat vt = new VT_fragment_chat();
	boolean isUser = true;
	/**
	 * Replaced in onCreate by the PRIVATE_SERVICE_TYPE config value.
	 */
	int o2oType = 2;
	private ChatUserAdapter adapter;
	FriendItem owner;
	CheckBox checkBox;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The owner must be non-null here. A provider flag of 1 selects the provider layout, and
		// any other value selects the user layout.
		owner = CommonUtils.getOwnerInfo();
		if (owner.getIsProvider() == 1) {
			isUser = false;
		} else {
			isUser = true;
		}
		// The config value must parse as an integer, or onCreate throws NumberFormatException.
		o2oType = Integer.valueOf(ConfigManager.getInstance().getApiConfig("PRIVATE_SERVICE_TYPE"));

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_chat, null);
		// Must run before initView, which reads the bound views.
		vt.initViews(view);
		initView();
		return view;
	}

	private void initView() {
		if (isUser) {
			loadPrivateProvider(o2oType);
			vt.ll_user_layout.setVisibility(View.VISIBLE);
			vt.ll_lover_layout.setVisibility(View.GONE);
			vt.tv_find_lover.setOnClickListener(this);
			// The checkbox is set before its listener is attached, so restoring the initial state
			// does not fire a second provider load.
			vt.checkbox.setChecked(o2oType == 2 ? true : false);
			vt.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					// Checked maps to 2 and unchecked to 1; the provider cards are then reloaded
					// with the new type.
					if (isChecked) {
						o2oType = 2;
					} else {
						o2oType = 1;
					}
					loadPrivateProvider(o2oType);
				}
			});
		} else {
			vt.ll_user_layout.setVisibility(View.GONE);
			vt.ll_lover_layout.setVisibility(View.VISIBLE);
			// Shows the label for the last saved refresh time, or the "recently" text if none was
			// saved.
			vt.pulldown_view.setUpdateDate(getUpdateTime());
			vt.pulldown_view.setUpdateListener(new PullDownView.UpdateListener() {
				@Override
				public void onUpdate() {
					loadGetPrivateUser();
				}
			});
			// Refresh and load-more both submit the same GetPrivateUserOp request.
			adapter = new ChatUserAdapter(getActivity(), new ChatUserAdapter.LoadMoreFeed() {

				@Override
				public void loadMoreFeed() {
					loadGetPrivateUser();
				}
			});
			adapter.setCallListener(this);
			vt.lv_user_info.setAdapter(adapter);

			vt.lv_user_info.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
					Toast.makeText(getActivity(), "点击了", Toast.LENGTH_SHORT).show();
				}
			});
			adapter.setExpandable(false);
			// The result comes back through setData with type 258, which fills the adapter and
			// ends the pull-down.
			loadGetPrivateUser();
		}
	}

	/**
	 * Only the first two items are shown, and a null or empty list leaves both cards as they were.
	 * Each card's click starts a call to its item with a null "from".
	 */
	private void setLoverInfoToView(final List<FriendItem> lovers) {

		if (lovers != null && lovers.size() > 0) {
			if (lovers.size() == 1) {
				vt.cvi_lover1.setData(lovers.get(0));
				// INVISIBLE keeps the second card's layout space when only one item exists.
				vt.cvi_lover2.setVisibility(View.INVISIBLE);
				vt.cvi_lover1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						onCallButtonListener(null, lovers.get(0));
					}
				});
			} else {
				vt.cvi_lover1.setData(lovers.get(0));
				vt.cvi_lover2.setData(lovers.get(1));
				vt.cvi_lover2.setVisibility(View.VISIBLE);

				vt.cvi_lover1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						onCallButtonListener(null, lovers.get(0));
					}
				});
				vt.cvi_lover2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						onCallButtonListener(null, lovers.get(1));
					}
				});
			}

		}

	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		// Set before super.onResume, which also sets it after any title refresh.
		isShowing = true;
		super.onResume();
	}

	@Override
	public int compareOp(IOperation op1, IOperation op2) {
		// Returning 0 gives every pair of operations equal priority.
		return 0;
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		Log.e("lxf", "ChatFragment list hide " + hidden);
		if(!hidden){
			
			// The title is put in transaction mode while hidden and taken out of it while shown,
			// before the base class refresh runs.
			vt_title.setTransaction(false);
		}else{
			vt_title.setTransaction(true);
		}
		super.onHiddenChanged(hidden);
		// The left item is hidden and the right item is shown in both states.
		vt_title.setTitleLeftVisible(View.GONE);

		vt_title.setTitleRightVisible(View.VISIBLE);

		if (!hidden) {
			vt_title.setTitleMidTextVisible(View.VISIBLE);
			vt_title.setTitleMidTextTxt(getString(R.string.main_chat_title));
			vt_title.setLlCenterBlockVisible(View.VISIBLE);
			vt_title.setLlCenterTVisible(View.GONE);
			vt_title.setSubTitleMidTextVisible(View.GONE);

			// The right item shows only the message icon, with its text cleared.
			vt_title.setTitleRightTextTxt("");
			vt_title.title_right_text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_msg, 0);

			vt_title.setTitleRightOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// Visitors are sent to login instead of the chat history. Returning false
					// leaves the touch event unconsumed.
					if (CommonUtils.isVisitorLogin()) {
						((MainActivity) getActivity()).showToLogin();
					} else {
						Intent intent = new Intent(getActivity(), ChatHistoryActivity.class);
						startActivity(intent);
					}
					return false;
				}
			});
		} else {
			vt_title.setSubTitleMidTextVisible(View.GONE);
			vt_title.setSubTitleMidTextTxt("");
		}

		// MainActivity is looked up in the activity stack and, if found, refreshes its
		// unread-session indicator.
		MainActivity main = (MainActivity) ActivityTracker.getAT().getUniqueActivityInStack(MainActivity.class.getName());
		if (null != main) {
			main.setUnreadChatSessionIndicator();
		}
	}

	public String getUpdateTime() {
		// A stored value of 0 means no refresh has been saved yet.
		long date = TmlrApplication.getAppContext().getSharedPreferences("chat_user_sharedprerference", Context.MODE_PRIVATE).getLong("key_chat_user_update_date", 0);
		return handleUpdateTime(date);
	}

	/**
	 * A date of 0 gives the "recently" string. A timestamp on the same calendar day as now gives
	 * the today label plus HH:mm, so a refresh at 09:05 today shows the today label and 09:05. Any
	 * other day gives the plain label plus yyyy-MM-dd.
	 */
	public static String handleUpdateTime(long date) {
		String updateTime = "";
		if (date == 0) {
			updateTime = TmlrApplication.getAppContext().getResources().getString(R.string.pulldown_update_recently);
		} else {
			// The days are compared as yyyy-MM-dd strings, so only the calendar date matters and
			// the hours do not.
			String referDate = DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()).toString();
			Date updateDate = new Date(date);
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
			SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
			if (referDate.equals(dateFormat.format(updateDate))) {
				updateTime = TmlrApplication.getAppContext().getResources().getString(R.string.pulldown_update_time_today) + " " + timeFormat.format(updateDate);
			} else {
				updateTime = TmlrApplication.getAppContext().getResources().getString(R.string.pulldown_update_time) + " " + dateFormat.format(updateDate);
			}
		}
		return updateTime;
	}

	@Override
	public void onClick(View v) {
		// Only the find-lover button is handled; it reloads the providers with the current
		// o2oType.
		switch (v.getId()) {
			case R.id.tv_find_lover:
				loadPrivateProvider(o2oType);
				break;
			default:
				break;
		}
	}

	@Override
	public void setData(int type, int status, ArrayList data, boolean more) {

		// Only status 0 is handled, and any other status leaves the views untouched.
		if (status == 0) {
			if (type == 259) {
				// The raw list is passed on as the provider cards' list.
				setLoverInfoToView(data);
			} else if (type == 258) {
				// Replaces the list and then stamps the current time as the last refresh, both on
				// screen and in preferences, before closing the pull-down.
				adapter.setData(data);
				adapter.notifyDataSetChanged();
				long time = System.currentTimeMillis();
				vt.pulldown_view.setUpdateDate(handleUpdateTime(time));
				SharedPreferences mSharedPreferences = TmlrApplication.getAppContext().getSharedPreferences("chat_user_sharedprerference", Context.MODE_PRIVATE);

				SharedPreferences.Editor editor = mSharedPreferences.edit();
				editor.putLong("key_chat_user_update_date", time);
				// apply writes the preference in the background without blocking the UI thread.
				editor.apply();
				vt.pulldown_view.endUpdate();
			}
		}
	}

	// 获取私教
	private void loadPrivateProvider(Integer o2oType) {
		GetPrivateProviderOp getPrivateProviderOp = new GetPrivateProviderOp(getActivity(), this, 0, o2oType);
		CmdCoordinator.submit(getPrivateProviderOp);
	}

	// 获取私人用户
	private void loadGetPrivateUser() {
		GetPrivateUserOp getPrivateUserOp = new GetPrivateUserOp(getActivity(), this, 0);
		CmdCoordinator.submit(getPrivateUserOp);
	}

	/**
	 * Make non-ui decisions specifically
	 */

	public void startAudioChatDiscreetly(FriendItem to) {
		//{boolean-private-user, boolean-private-provider}
		int selfClass = owner != null ? owner.getIsProvider():0; 
		// A null provider flag on either side counts as 0. User to provider shows a price dialog,
		// provider to user calls as provider, and provider to provider depends on the session's
		// ongoing order. User to user does nothing.
		int toClass = to.getIsProvider() != null ? to.getIsProvider():0;
		// The price defaults to the peer's audio price, and a null price counts as 0.
		int price = to.getAudioPrice() == null ? 0:to.getAudioPrice();
		if (selfClass == 0 && toClass == 1){
			//user->provider
			if (to.getO2OType()!=null && to.getO2OType() == 2){
				price = to.getVideoPrice() == null ? 0:to.getVideoPrice();
			}
			showPhonePreePriceDialog(price, to);
		} else if (selfClass ==1 && toClass == 0)
		//provider->user
			startAudioChatAsProvider(to);
		else if (selfClass == 1 && toClass == 1){
			//provider->provider
			LeChatSession ses = LeChatDataHelper.getInstance().getChatSession(to.getId().toString(), 0, null, null);
			PaidOrderItem cOrder = ses.getCurrentOngoingOrder();
			// For provider to provider, the price comes from the owner's own video price when the
			// owner's o2oType is 2.
			if (owner.getO2OType()!=null && owner.getO2OType() == 2){
				price = owner.getVideoPrice() == null ? 0:owner.getVideoPrice();
			}
			// An ongoing order created by someone else makes the owner the provider. With no
			// order, or with an order the owner created, the owner pays as user through the price
			// dialog.
			if (cOrder != null && !cOrder.getCreatorId().equals(owner.getId()))
				//as provider
				startAudioChatAsProvider(to);
			else
				//as user
				showPhonePreePriceDialog(price, to);
		}
	}
	
	public void startAudioChatAsUser(FriendItem to){
		// Fills the BiChatState transaction: the owner pays, state 1, the peer is the callee, and
		// o2oType falls back to 1 when the peer has none.
		IMutilMediaChat.ChatContext.BiChatState calltx = (IMutilMediaChat.ChatContext.BiChatState) TransactionCenter.inst.getUniqueTx(true, IMutilMediaChat.ChatContext.BiChatState.class);
		calltx.payerId = CommonUtils.getOwnerInfo().getId();
		calltx.state = 1;
		calltx.peerId = to.getId();
		calltx.fromLocal = true;
		calltx.o2oType = to.getO2OType() == null ? 1:to.getO2OType();
		Intent i = new Intent(getActivity(),
				BidirectionalChatActivity.class);
		// This action tells BidirectionalChatActivity to start an outgoing call.
		i.setAction("com.dorronex.sweetlover.activity2.BidirectionalChatActivity.ACTION_INIT_BIDIRECTIONAL_CALL");
		startActivity(i);
	}
	
	public void startAudioChatAsProvider(FriendItem to){
		IMutilMediaChat.ChatContext.BiChatState calltx = (IMutilMediaChat.ChatContext.BiChatState) TransactionCenter.inst.getUniqueTx(true, IMutilMediaChat.ChatContext.BiChatState.class);
		// As provider, the peer is recorded as payer, with state 2, and o2oType comes from the
		// owner's own setting (1 if null).
		calltx.payerId = to.getId();
		calltx.state = 2;
		calltx.peerId = to.getId();
		calltx.fromLocal = true;
		calltx.o2oType = owner.getO2OType() == null ? 1:owner.getO2OType();
		Intent i = new Intent(
				getActivity(),
				BidirectionalChatActivity.class);
		i.setAction("com.dorronex.sweetlover.activity2.BidirectionalChatActivity.ACTION_PROVIDE_CALL_SERVICE");
		startActivity(i);
		// After launching the activity, a non-persisted call info with the owner's portrait and
		// name is sent to the peer.
		LeChatInfo ci = LeChatInfoFactory.makeCallInfo(owner.getId().toString(),to.getId().toString(), 2,
				null, null, System.currentTimeMillis(), false);
		ci.setImageNetUrl(owner.getPortraitUrl());
		ci.setTitle(owner.getName());
		ci.setPersist(false);
		LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
		String tip1, tip2;
		// A non-null owner o2oType other than 1 selects the video hint strings; otherwise the
		// plain call hints are used.
		if (owner.getO2OType() != null && owner.getO2OType() != 1){
			tip1 = getString(R.string.text_bidirectional_call_invite_hint_video);
			tip2 = getString(R.string.text_bidirectional_call_invitee_hint_video);
		} else{
			tip1 = getString(R.string.text_bidirectional_call_invite_hint);
			tip2 = getString(R.string.text_bidirectional_call_invitee_hint);
		}
		// tip1 goes out as a notification and tip2 as a system note to the peer.
		LeChatDataHelper.getInstance().sendNotification(to.getId().toString(), tip1, 0, true, 21);
		LeChatDataHelper.getInstance().sendSystemNoteToRemote(to.getId().toString(), tip2, 0, false);
	}
	
	private void showPhonePreePriceDialog(int price,final FriendItem to){
		SelectDialog d = new SelectDialog(getActivity());
		// The price is formatted into the dialog text. Only the right button proceeds to
		// startAudioChatAsUser, and the left button does nothing.
		d.build(getString(R.string.dialog_peer_price_title),
				getString(R.string.dialog_peer_price_content, price),
				getString(R.string.dialog_peer_price_left),
				getString(R.string.dialog_peer_price_right),
				new SelectDialog.OnPopSelectDialogClick() {
					@Override
					public void OnRightClicked() {
						startAudioChatAsUser(to);
					}

					@Override
					public void OnLeftClicked() {
					}
				});
		d.show();
	}

	public void startAudioChat(FriendItem to) {

		// Only owners with provider flag 0 are checked for balance.
		if (owner.getIsProvider() == 0){
			// This local shadows the owner field for the balance check.
			IOwner owner = TmlrFacade.getInstance().getOwner();
			UserAuth auth = owner.getCurrentAuth();
			Integer price = 0;
			// The price is the video price when the peer's o2oType is non-null and not 1,
			// otherwise the audio price. For example, with an audio price of 10 and a balance of
			// 5, the call stops and the top-up screen opens.
			if(to.getO2OType() != null&& to.getO2OType()!=1){
				price = to.getVideoPrice() == null ? 0:to.getVideoPrice();
			}else{
				price = to.getAudioPrice() == null ? 0:to.getAudioPrice();
			}
			// A missing auth or balance is treated like too little balance.
			if (auth == null || auth.getBalance() == null || auth.getBalance() < price) {
                ExtendPremiumActivity.extendPremiumMoney((BaseActivity) getActivity(),
                        getString(R.string.start_audio_call_no_money), false);
				return;
			}
		}
		// Off Wi-Fi the user must confirm in a dialog before the call proceeds.
		if (NetworkUtils.isWifi(getActivity()))
			startAudioChatDiscreetly(to);
		else
			showNotWifiDialog(to);
	}
	
	private void showNotWifiDialog(final FriendItem to) {
		SelectDialog d = new SelectDialog((BaseActivity) getActivity());
		d.build(getString(R.string.dialog_no_wifi_title),
				getString(R.string.dialog_no_wifi_content),
				getString(R.string.dialog_no_wifi_left),
				getString(R.string.dialog_no_wifi_right),
				new SelectDialog.OnPopSelectDialogClick() {

					@Override
					public void OnRightClicked() {
						// Confirming in the dialog continues the same path as on Wi-Fi.
						startAudioChatDiscreetly(to);
					}

					@Override
					public void OnLeftClicked() {
					}
				});
		d.show();
	}

	@Override
	public void onCallButtonListener(FriendItem from, FriendItem to) {
		// Visitor logins are sent to mobile activation instead. The "from" argument is never used.
		if (CommonUtils.isVisitorLogin()) {
			Intent intent = new Intent(getActivity(), ActivateMobileActivity.class);
			startActivity(intent);

		} else {
			startAudioChat(to);
		}
	}
}
