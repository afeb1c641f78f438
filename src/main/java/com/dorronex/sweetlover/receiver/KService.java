/*
 * Service that AppReceiver starts; it refuses binding by returning null.
 */
package com.dorronex.sweetlover.receiver;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class KService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

}
