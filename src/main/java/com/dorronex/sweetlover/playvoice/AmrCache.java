/*
 * Holds downloaded voice clips in an app-wide SdBytesStore named "amr", which getInstance creates
 * lazily from the application context on its first call.
 */
package com.dorronex.sweetlover.playvoice;

import android.content.Context;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.utils.imageloader.SdBytesStore;

public class AmrCache extends SdBytesStore {
	private static AmrCache inst = null;

	public static AmrCache getInstance() {
		if (inst == null) {
			inst = new AmrCache(TmlrApplication.getAppContext());
		}
		return inst;
	}

	public AmrCache(Context ctx) {
		super(false, ctx, "amr");
	}

}
