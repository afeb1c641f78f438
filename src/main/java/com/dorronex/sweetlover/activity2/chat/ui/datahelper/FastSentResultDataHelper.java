/*
 * Sends through the default path but reports success whatever the IM layer returns.
 */
package com.dorronex.sweetlover.activity2.chat.ui.datahelper;

import android.content.Context;

import com.dorronex.sweetlover.activity2.chat.intf.MsgCache;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;

/**
 * 快速回应对话sent
 */
public class FastSentResultDataHelper extends DefaultDataHelper {

	public FastSentResultDataHelper(Context ctx, MsgCache mcs) {
		super(ctx, mcs);
	}
	
	@Override
	public boolean sendMsg(LeChatInfo info) {
		super.sendMsg(info);
		// The base result is discarded.
		return true;
	}


}
