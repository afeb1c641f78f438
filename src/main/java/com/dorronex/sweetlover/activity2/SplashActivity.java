/*
 * Shows the splash layout and, two seconds later, routes to login, profile completion, the guide
 * or MainActivity, based on the cached owner and the reserved info with id 1. Before the delay,
 * onCreate queues an account upgrade when no user is cached but an old token is stored, and starts
 * a config sync with the server. If a MainActivity is already tracked in the stack, the splash
 * finishes at once; the delayed routing has already been posted by then.
 */
package com.dorronex.sweetlover.activity2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.operation.UpgradeOldVersion;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.constructs.ReservedInfo;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;

/**
 * 欢迎页Activity
 */
public class SplashActivity extends BaseActivity {

	// 显示延时
	private static final int SHOW_DELAY = 2000;

	private String TAG = "SplashActivity";
	private IOwner owner = TmlrFacade.getInstance().getOwner();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		// 未登录但存在旧版本的token时，升级旧版本账号
		OwnerInfo user = owner.getCurrentUserFromCache();
		// Only with no cached user: a non-empty token under account_info_token marks an
		// older-version login, so an upgrade command is submitted to the coordinator rather than
		// run here.
		if ( user == null) {
			SharedPreferences sp = getSharedPreferences("account_info", Context.MODE_PRIVATE);
			String oldtoken = sp.getString("account_info_token", null);
			if (!CommonUtils.isEmpty(oldtoken)) {
				UpgradeOldVersion upgrade = new UpgradeOldVersion(this);
				CmdCoordinator.submit(upgrade);
			}
		}
		
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				// The cache is read again after the delay, so a user cached in the meantime, for
				// example by the upgrade, is seen here.
				OwnerInfo user = owner.getCurrentUserFromCache();
				if ( user == null) {
					startActivity(new Intent(SplashActivity.this, RegisterAndLoginActivity.class));
					finish();
				} else if ( !CommonUtils.isVisitorLogin() && !checkComplete() ) {
					Log.e("lxf", "SplashActivity");
					startActivity(new Intent(SplashActivity.this, CompleteRegisterProfileActivity.class));
					finish();
				} else {
					ReservedInfo ri = DBUtil4SweetLoverBasic.getReservedInfoById(SplashActivity.this, 1);
					// Main is chosen only when the record exists and startGuide is set to
					// something other than 1; a missing record, a null value or 1 all lead to the
					// guide.
					if ( ri != null && ri.getStartGuide() != null && ri.getStartGuide() != 1) {
						startActivity(new Intent(SplashActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
						finish();
					} else {
						startActivity(new Intent(SplashActivity.this, StartActivity.class));
						finish();
					}
	
				}
			}
		}, SHOW_DELAY);
		
		Activity main = ActivityTracker.getAT().getUniqueActivityInStack(MainActivity.class.getName());
		if (main != null) {
			finish();
		}
		
		//更新配置信息
		ConfigManager.getInstance().syncConfigWithServer();
	}

	@Override
	protected void initView() {
	}

	@Override
	public void refreshActivity() {

	}

	/**
	 * True only for a non-empty name and a gender of 0 or more, so a null or negative gender
	 * counts as incomplete. It needs a cached user, because user is dereferenced without a null
	 * check.
	 */
	public static boolean checkComplete() {
		IOwner owner = TmlrFacade.getInstance().getOwner();
		OwnerInfo user = owner.getCurrentUserFromCache();
		return (
				!CommonUtils.isEmpty(user.getName())
				&& user.getGender() != null
				&& user.getGender() >= 0
				);
	}
	
		/**
		 * Opens the guide only when visitor login returns status 0; an empty device id does
		 * nothing, and exceptions are printed and swallowed.
		 */
		private void getVisitorLogin() {
			String deviceId = CommonUtils.getDeviceId(this);
			if ( !CommonUtils.isEmpty(deviceId)){
				Log.i(TAG, "deviceId===>>>>" + deviceId);
				try {
					ReturnObj<OwnerInfo> result = TmlrFacade.getInstance().getOwner().visitorLogin(deviceId);
					if (result.status == 0) {
						startActivity(new Intent(SplashActivity.this, StartActivity.class));
						finish();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
		}
	
}
