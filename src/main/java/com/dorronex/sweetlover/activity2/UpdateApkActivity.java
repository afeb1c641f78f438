/*
 * Update prompt shown as an activity: the intent supplies the description text, the download url
 * and a mode. Confirming checks that the system download manager is enabled, that storage is
 * available and that a target folder exists. It then enqueues the apk download and stores its id
 * and file path in the account_info preferences before closing. Mode "3" hides the cancel row; any
 * other mode lets cancel simply finish.
 */
package com.dorronex.sweetlover.activity2;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.DownloadManagerResolver;
import com.dorronex.sweetlover.utils.FileUtil;
import com.dorronex.sweetlover.view.SelectDialog;

import java.io.File;

public class UpdateApkActivity extends BaseActivity {

	public static final String KEY_DOWNLOAD_URL = "url";
	public static final String KEY_DES = "description";
	public static final String KEY_FILE_NAME = "file_name";
	public static final String KEY_MODE = "mode";
	public static final String APK_DESTINATION = "/magicshow/apkdownload/";

	@Override
	protected void initView() {
		setContentView(R.layout.activity_update_apk);

		TextView tt = (TextView) findViewById(R.id.select_dialog_title);
		final Intent intent = getIntent();
		tt.setText(intent.getStringExtra(KEY_DES));
		
		Button btnOk = (Button) findViewById(R.id.btn_ok);
		btnOk.setText(getString(R.string.dialog_update_ok));

		Button btnCancel = (Button) findViewById(R.id.btn_cancel);
		btnCancel.setText(getString(R.string.dialog_update_cancel));
		
		findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// With the download manager disabled, a dialog offers to enable it; nothing is
				// queued and the prompt stays open.
				if ( !DownloadManagerResolver.resolve( UpdateApkActivity.this ) ){
					showOpenDMDialog();
					return;
				}
				if (intent != null) {
					// An empty url skips the download but still falls through to finish, closing
					// the prompt.
					String url = getIntent().getStringExtra(KEY_DOWNLOAD_URL);
					if (!CommonUtils.isEmpty(url)) {
						// SD卡不存在或空间不足时不下载
						if ( FileUtil.getSDCardStatus() == 0 ||
								FileUtil.getSDCardStatus() == 2){
							return;
						}
						DownloadManager.Request down = new DownloadManager.Request(Uri.parse(url));
				        // Allows both Wi-Fi and mobile data and keeps the download visible in the
				        // notification bar and the downloads list.
				        down.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
				        down.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
				        down.setVisibleInDownloadsUi(true);
				        String endVideoRoot = CommonUtils.getEndVideoRoot();
				        // No target folder means no writable storage, so the user gets a toast and
				        // the prompt stays open.
				        if ( CommonUtils.isEmpty(endVideoRoot)) {
							ToastUtil.showMessage(UpdateApkActivity.this, getResources().getString(R.string.no_sdcard));
							return;
						}
				        // The file is named by the current time in milliseconds, as in root plus
				        // <millis>.apk, so repeated downloads get distinct names.
				        String downloadPath = endVideoRoot + System.currentTimeMillis() + ".apk";
				        File saveFile = new File(downloadPath);
				        down.setDestinationUri(Uri.fromFile(saveFile));
				        DownloadManager manager = (DownloadManager)getSystemService(Context.DOWNLOAD_SERVICE);
				        // The id returned by enqueue is saved with the file path, so this download
				        // and its file can be looked up later.
				        long downloadId = manager.enqueue(down);
						SharedPreferences sp = getSharedPreferences( "account_info", Context.MODE_PRIVATE);
						sp.edit().putLong("download_id", downloadId)
						         .putString("download_url", downloadPath).commit();
					}
					finish();
				}

			}
		});

		// Mode "3" removes the cancel row entirely, so only the OK button remains.
		if ( intent != null && "3".equals(intent.getStringExtra(KEY_MODE)) ) {
			findViewById(R.id.cancel_layout).setVisibility(View.GONE);
		} else {
			findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					finish();
				}
			});
		}
		
	}

	@Override
	public void refreshActivity() {
	}

	/**
	 * 显示是否打开下载管理器的对话框
	 */
	protected void showOpenDMDialog() {
		SelectDialog d = new SelectDialog(this);
		d.build(getString(R.string.dialog_dm_title), getString(R.string.dialog_dm_content), getString(R.string.dialog_dm_left),
										getString(R.string.dialog_dm_right), new SelectDialog.OnPopSelectDialogClick() {

											@Override
											public void OnRightClicked() {
												// Only the right-hand button acts; it asks to enable
												// the manager, and the download is queued only on a
												// later press of OK.
												DownloadManagerResolver.enableDownloadManager(UpdateApkActivity.this);
											}

											@Override
											public void OnLeftClicked() {
											}
										});
		d.show();
	}
}
