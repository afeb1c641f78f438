package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.CompoundButton;

import com.umeng.analytics.MobclickAgent;
import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatSession;
import com.dorronex.sweetlover.activity2.fragment.BaseFragment;
import com.dorronex.sweetlover.activity2.fragment.OptFragment;
import com.dorronex.sweetlover.activity2.operation.CheckUpdateOp;
import com.dorronex.sweetlover.activity2.operation.RefreshBalanceOp;
import com.dorronex.sweetlover.activity2.operation.SyncBlackListOp;
import com.dorronex.sweetlover.activity2.operation.SyncShortChatStatus;
import com.dorronex.sweetlover.activity2.operation.UpdatePushTokenOp;
import com.dorronex.sweetlover.activity2.operation.UploadChatUsage;
import com.dorronex.sweetlover.activity2.tx.AudioActionTx;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.viewtemplate.generated.VT_activity_main;

/**
 * The main screen: five tabs (hall, chat, feed, pk, mine), each showing one fragment of
 * activity_main, with the unread chat count on the tab bar. Tab indexes follow the tab buttons.
 */
public class MainActivity extends BaseActivity implements IOperation.OpPrioritySorter {

	public static final int TAB_HALL_INDEX = 0;
	public static final int TAB_CHAT_INDEX = 1;
	public static final int TAB_FEED_INDEX = 2;
	public static final int TAB_PK_INDEX = 3;
	public static final int TAB_MINE_INDEX = 4;

	private int currentTab = -1;
	private boolean isShowing = false;
	private BaseFragment[] mFragments = new BaseFragment[5];
	private boolean postInit = false;
	VT_activity_main vt = new VT_activity_main();

	@Override
	protected void initView() {
		setContentView(R.layout.activity_main);
		vt.initViews(this);
		vt_title = vt.informatic_title;

		mFragments[TAB_HALL_INDEX] = vt.fragement_seek;
		mFragments[TAB_CHAT_INDEX] = vt.fragement_chat;
		mFragments[TAB_FEED_INDEX] = vt.fragement_feed;
		mFragments[TAB_PK_INDEX] = vt.fragement_pk;
		mFragments[TAB_MINE_INDEX] = vt.fragement_mine;
		FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
		for (int i = 0; i < mFragments.length; i++) {
			if (mFragments[i] != null) {
				fragmentTransaction.hide(mFragments[i]);
			}
		}
		fragmentTransaction.commit();

		CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					int checkedId = buttonView.getId();
					if (checkedId == R.id.rb_hall) {
						currentTab = TAB_HALL_INDEX;
					} else if (checkedId == R.id.rb_chat) {
						currentTab = TAB_CHAT_INDEX;
					} else if (checkedId == R.id.rb_feed) {
						currentTab = TAB_FEED_INDEX;
					} else if (checkedId == R.id.rb_pk) {
						currentTab = TAB_PK_INDEX;
					} else if (checkedId == R.id.rb_mine) {
						currentTab = TAB_MINE_INDEX;
					}
					vt.setMainTabMenuSelected(currentTab);
					showTab();
				}
			}
		};
		vt.setMainTabMenuOnCheckedListener(listener);

		// A layout with no tab checked opens on the hall.
		currentTab = vt.getMainTabMenuChecked();
		if (currentTab < 0) {
			currentTab = TAB_HALL_INDEX;
			vt.setMainTabMenuSelected(currentTab);
		}
		showTab();

		addFloatView();
	}

	private void postInit() {
		if (!CommonUtils.isVisitorLogin()) {
			UpdatePushTokenOp update = new UpdatePushTokenOp(this);
			CmdCoordinator.submit(update);

			SyncShortChatStatus op = new SyncShortChatStatus(this);
			CmdCoordinator.submit(op);

			CmdCoordinator.submit(new SyncBlackListOp(this));

			UploadChatUsage uploadUsage = new UploadChatUsage(this);
			CmdCoordinator.submit(uploadUsage);

			RefreshBalanceOp refreshBalance = new RefreshBalanceOp(this);
			CmdCoordinator.submit(refreshBalance);
		}

		CheckUpdateOp check = new CheckUpdateOp(this) {
			@Override
			protected void postExecOnUI() throws Exception {
			}

		};
		CmdCoordinator.submit(check);

		// Visitors get a local help message from the assistant account
		if (CommonUtils.isVisitorLogin()) {
			String to = ConfigManager.getInstance().getApiConfig("USER_ASSISTANT_ID");
			LeChatSession ses = LeChatDataHelper.getInstance().getChatSession(to, 0, null, null);
			if (ses != null && ses.getLastPiece() == null) {
				LeChatInfo ci = new LeChatInfo();
				ci.setPersist(true);
				ci.setLocalmsgtime(System.currentTimeMillis());
				ci.setRemotemsgtime(System.currentTimeMillis());
				ci.setTo(CommonUtils.getOwnerInfo().getId().toString());
				ci.setFrom(to);
				ci.setOpposing(true);
				ci.setType(LeChatInfo.TYPE_WEB_CONTENT);
				ci.setAnonymous(0);
				ci.setIsRead(0);
				ses.setLastPiece(ci);
				ci.setTitle(TmlrApplication.getAppContext().getString(R.string.tourist_help_title));
				ci.setContent(TmlrApplication.getAppContext().getString(R.string.tourist_help_content));
				ci.setImageNetUrl(TmlrApplication.getAppContext().getString(R.string.tourist_help_pic));
				ci.setNetURL(TmlrApplication.getAppContext().getString(R.string.tourist_help_link));
				LeChatDataHelper.getInstance().onIncomingMessage(ci, ci.getMsgStatus());
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("MainActivity", "onCreate");
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (!postInit) {
			postInit();
			postInit = true;
		}
	}

	@Override
	protected void onResume() {
		isShowing = true;
		super.onResume();
		setUnreadChatSessionIndicator();
		setFeedMsgCountIndicator();
		if (currentTab == TAB_HALL_INDEX) {
			showFloatView();
		} else {
			hintFloatView();
		}

		if (vt != null) {
			vt.refreshViews(this);
		}
	}

	@Override
	public void finish() {
		super.finish();
		ActivityTracker.getAT().killall();
	}

	@Override
	protected void onPause() {
		isShowing = false;
		super.onPause();
		AudioActionTx aat = TransactionCenter.inst.getUniqueTx(false, AudioActionTx.class);
		if (aat != null && aat.state == 2) {
			aat.endTx();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (intent != null) {
			int tabIndex = intent.getIntExtra("toTab", currentTab);
			vt.setMainTabMenuSelected(tabIndex);
		}
	}

	public void showTab(int tabIndex) {
		if (tabIndex != currentTab) {
			currentTab = tabIndex;
			if (isShowing && (!isFinishing())) {
				showTab();
			}
		}
	}

	private void showTab() {
		FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
		for (int i = 0; i < mFragments.length; i++) {
			if (mFragments[i] == null) {
				continue;
			}
			if (i != currentTab) {
				fragmentTransaction.hide(mFragments[i]);
			} else {
				fragmentTransaction.show(mFragments[currentTab]);
			}
		}
		fragmentTransaction.commit();
		if (currentTab == TAB_HALL_INDEX) {
			showFloatView();
		} else {
			hintFloatView();
		}
	}

	@Override
	protected void activityFlowStatsOnResume() {
		MobclickAgent.onResume(this);
	}

	@Override
	protected void activityFlowStatsOnPause() {
		MobclickAgent.onPause(this);
	}

	public void setUnreadChatSessionIndicator() {
		MainActivity.this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (CommonUtils.getOwnerInfo() != null) {
					int unreadCount = LeChatDataHelper.getInstance().getAllUnReadCount(-1);
					if (unreadCount > 0) {
						vt.setTvTotalUnreadCountVisible(View.VISIBLE);
						vt.setTvTotalUnreadCountTxt(String.valueOf(unreadCount));
					} else {
						vt.setTvTotalUnreadCountVisible(View.GONE);
					}
				}
			}
		});
	}

	/**
	 * The tab bar has no feed badge; new feed messages refresh the feed tab while it is shown.
	 */
	public void setFeedMsgCountIndicator() {
		MainActivity.this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (CommonUtils.getOwnerInfo() != null) {
					int unreadFeedCount = TmlrFacade.getInstance().getFeed().getUnReadFeedMessageCount();
					if (unreadFeedCount > 0 && currentTab == TAB_FEED_INDEX && vt.fragement_feed != null) {
						vt.fragement_feed.refreshFragment();
					}
				}
			}
		});
	}

	// -------------------------------------------------------------
	// Foreground Operation Prior Control
	// -------------------------------------------------------------

	@Override
	public int compareOp(IOperation op1, IOperation op2) {
		int result = 0;
		int op1tab = -1;
		int op2tab = -1;
		for (int fragmentIndex = 0; fragmentIndex < mFragments.length; fragmentIndex++) {
			Fragment fragment = mFragments[fragmentIndex];
			if (fragment instanceof OptFragment) {
				OptFragment optf = (OptFragment) fragment;
				if (optf.isOpAttached(op1) == 1) {
					op1tab = fragmentIndex;
				}
				if (optf.isOpAttached(op2) == 1) {
					op2tab = fragmentIndex;
				}
			}
		}
		if (op1tab != op2tab) {
			if (op1tab == currentTab) {
				result = 1;
			} else if (op2tab == currentTab) {
				result = -1;
			}
		}
		return result;
	}

	@Override
	public void refreshActivity() {
		TmlrFacade.getInstance().getIM().ensureConnection();
	}

	public int getCurrentTab() {
		return currentTab;
	}

	public void setCurrentTab(int currentTab) {
		this.currentTab = currentTab;
	}
}
