/*
 * Tracks whether external storage can be used by reacting to media eject and mount broadcasts.
 * Each change goes to SDcardUtil.pauseSDCard and is mirrored in a static flag that
 * isSDCardAvailable reads.
 */
package com.dorronex.sweetlover.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SdcardReceiver extends BroadcastReceiver {

	private static final String tag = "SdcardReceiver";
	
	@Override
	public void onReceive(Context context, Intent intent) {
		if(intent==null) return;
		
		String action = intent.getAction();
		
		if(Intent.ACTION_MEDIA_EJECT.equals(action)){
			SDcardUtil.pauseSDCard(true);
			Log.d(tag, "ACTION_MEDIA_EJECT");
			available = false;
		}else if(Intent.ACTION_MEDIA_MOUNTED.equals(action)){
			SDcardUtil.pauseSDCard(false);
			Log.d(tag, "ACTION_MEDIA_MOUNTED");
			available = true;
		}
		
	}
	
	/**
	 * Starts true before any broadcast arrives and is shared by all receiver instances; other
	 * actions leave it unchanged.
	 */
	private static boolean available = true;
	public static boolean isSDCardAvailable(){
		return available;
	}

}
