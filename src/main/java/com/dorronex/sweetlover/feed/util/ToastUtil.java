/*
 * Shows messages as toasts on the main thread for callers on any thread, and keeps one shared
 * toast so each new message cancels the one still on screen.
 */
package com.dorronex.sweetlover.feed.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {

	private static Handler handler = new Handler(Looper.getMainLooper());
	
	private static Toast toast = null;
	
	public static void showMessage(final Context context, final String message) {
		showMessage(context, message, Toast.LENGTH_SHORT);
	}

	public static void showMessage(final Context context, final String message, final int duration) {
		// The new thread only posts the work to the main-looper handler, so the toast is always
		// created and shown on the main thread.
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				handler.post(new Runnable() {
					
					@Override
					public void run() {
						if(toast != null) {
							toast.cancel();
							toast = Toast.makeText(context, message, duration);
						} else {
							toast = Toast.makeText(context, message, duration);
						}
						toast.show();
					}
				});
			}
		}).start();
	}
	
	public static void cancelMessage() {
		if(toast != null) {
			toast.cancel();
		}
	}
}
