/*
 * When a DownloadManager completion broadcast carries the id stored under "download_id" in the
 * "account_info" preferences, opens the file whose path is stored under "download_url" with the
 * Android package installer type, then clears both keys.
 */
package com.dorronex.sweetlover.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.dorronex.sweetlover.TmlrApplication;

import java.io.File;

public class DownloadCompleteReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		//get the download ID
        long reference = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
		SharedPreferences sp = context.getSharedPreferences("account_info", Context.MODE_PRIVATE);
		// -1 is the value used when the extra is absent, and 0 is stored once nothing is pending,
		// so neither case matches a real saved id.
		if (reference != -1 && reference == sp.getLong("download_id", 0)) {
			Intent data = new Intent("android.intent.action.VIEW");  

            //the downloaded file path saved in preferences
			File downloadedFile  =  new File(sp.getString("download_url", ""));
			if (downloadedFile.exists()) {
				Uri u  =   Uri.fromFile(downloadedFile);  
				data.setDataAndType(u,"application/vnd.android.package-archive"); 
				// The activity is started from the application context rather than an activity,
				// which requires a new task.
				data.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				TmlrApplication.getAppContext().startActivity(data);  
			}
			// Both keys are cleared even when the file is missing, so a repeated broadcast for the
			// same id does nothing. commit writes synchronously.
			sp.edit().putLong("download_id", 0).putString("download_url", "").commit();
		}
	}
}
