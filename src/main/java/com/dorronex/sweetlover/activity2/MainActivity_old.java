package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.dorronex.sweetlover.biz.impl.tencent.UnattendedDelegate;
import com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.view.SelectDialog;
import com.dorronex.sweetlover.viewtemplate.generated.VT_main_activity;

public class MainActivity_old extends BaseActivity implements IOperation.OpPrioritySorter {

	public static final int TAB_SEEK_INDEX = 0;
	public static final int TAB_FEED_INDEX = 1;
	public static final int TAB_DATE_INDEX = 2;
	public static final int TAB_MINE_INDEX = 3;

	private int currentTab = -1;
	private boolean isShowing = false;
	private BaseFragment[] mFragments = new BaseFragment[4];
	private boolean postInit = false;
	VT_main_activity vt = new VT_main_activity();

	@Override
	protected void initView() {
		setContentView(R.layout.main_activity);
		vt.initViews(this);
		vt_title = vt.informatic_title;

		mFragments[TAB_FEED_INDEX] = vt.fragmentRankingList;
		mFragments[TAB_DATE_INDEX] = vt.fragement_date;
		mFragments[TAB_MINE_INDEX] = vt.fragement_mine;
		mFragments[TAB_SEEK_INDEX] = vt.fragement_seek;
		FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
		for (int i = 0; i < mFragments.length; i++) {
			fragmentTransaction.hide(mFragments[i]);
		}
		fragmentTransaction.commit();
		currentTab = vt.getMainTabMenuChecked();
		showTab();

		CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					int checkedId = buttonView.getId();
					if (checkedId == R.id.rb_date) {
						currentTab = 2;
					} else if (checkedId == R.id.rb_feed) {
						currentTab = 1;
					} else if (checkedId == R.id.rb_mine) {
						currentTab = 3;
					} else if (checkedId == R.id.rb_seek) {
						currentTab = 0;
					}
					vt.setMainTabMenuSelected(currentTab);
					showTab();
				}
			}
		};
		vt.setMainTabMenuOnCheckedListener(listener);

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

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("FloatViewHelper", "onCreate");
	}

	protected void onStart() {
		super.onStart();
		if (!postInit) {
			postInit();
			postInit = true;
		}
	}

	protected void onResume() {
		isShowing = true;
		super.onResume();
		setUnreadChatSessionIndicator();
		setFeedMsgCountIndicator();
		if (currentTab == TAB_SEEK_INDEX) {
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
			if (i != currentTab) {
				fragmentTransaction.hide(mFragments[i]);
			} else if (i == currentTab) {
				fragmentTransaction.show(mFragments[currentTab]);
			}
		}
		fragmentTransaction.commit();
		if (currentTab == TAB_SEEK_INDEX) {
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
		MainActivity_old.this.runOnUiThread(new Runnable() {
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

	public void setFeedMsgCountIndicator() {
		MainActivity_old.this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (CommonUtils.getOwnerInfo() != null) {
					int unreadFeedCount = TmlrFacade.getInstance().getFeed().getUnReadFeedMessageCount();
					if (unreadFeedCount > 0) {
						vt.setTvNewFeedMsgCountVisible(View.VISIBLE);
						vt.setTvNewFeedMsgCountTxt(String.valueOf(unreadFeedCount));
						if (currentTab == TAB_FEED_INDEX) {
							vt.fragmentRankingList.refreshFragment();
						}
					} else {
						vt.setTvNewFeedMsgCountVisible(View.GONE);
					}
				}
			}
		});
	}

	public int getCurrentTab() {
		return currentTab;
	}

	public void setCurrentTab(int currentTab) {
		this.currentTab = currentTab;
	}

	private void initRandomChat() {
		Integer randomChatAvailable = null;
		Integer progressPid = null;
		OwnerPreference opf = TmlrFacade.getInstance().getOwner().getCurrentPreference();
		if (CommonUtils.getOwnerInfo().getIsProvider() == 1) {
			randomChatAvailable = opf.getRandomChatAvailable();
			progressPid = opf.getFisrtRandomChatOpenHint();
			int pid = android.os.Process.myPid();
			// Ask only once per process; afterwards reuse the stored choice
			if (progressPid == null || progressPid != pid) {
				opf.setFisrtRandomChatOpenHint(pid);
				opf.setRandomChatAvailable(0);
				TmlrFacade.getInstance().getOwner().persistOwnerPreferenceCahce();
				Handler h = new Handler();
				h.postDelayed(new Runnable() {
					@Override
					public void run() {
						SelectDialog s = new SelectDialog(MainActivity_old.this);
						s.build(getResources().getString(R.string.rc_title), getResources().getString(R.string.rc_content), getResources().getString(R.string.rc_left), getResources().getString(R.string.rc_right), new SelectDialog.OnPopSelectDialogClick() {
							@Override
							public void OnRightClicked() {
								startRandomMatching();
							}

							@Override
							public void OnLeftClicked() {
							}
						});
						s.show();
					}
				}, 4000);
			} else {
				if (randomChatAvailable == 1) {
					startRandomMatching();
				}
			}
		}
	}

	private void startRandomMatching() {
		TmlrFacade.getInstance().getOwner().getCurrentPreference().setRandomChatAvailable(1);
		TmlrFacade.getInstance().getOwner().persistOwnerPreferenceCahce();
		TmlrFacade.getInstance().getMultiMediaChat().initNewMatching(new UnattendedDelegate(), null, null);
		MainActivity_old.this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (currentTab == TAB_SEEK_INDEX) {
					showFloatView();
				} else {
					hintFloatView();
				}
			}
		});
	}
}
