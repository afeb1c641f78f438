package com.dorronex.sweetlover.activity2.chat.audio;

import android.os.Environment;
import android.os.StatFs;

/**
 * Storage checks for voice recording.
 */
public class Utility {
	/** Below this many free bytes the card counts as full. */
	private static final long MIN_FREE_BYTES = 1024 * 1024;

	/**
	 * 0: no external storage mounted; 2: mounted but (nearly) full; 1: usable.
	 */
	public static byte getSDCardStatus() {
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			return 0;
		}
		try {
			StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
			long free = stat.getAvailableBytes();
			if (free < MIN_FREE_BYTES) {
				return 2;
			}
		} catch (Exception e) {
			// statistics unavailable: let recording try
		}
		return 1;
	}
}
