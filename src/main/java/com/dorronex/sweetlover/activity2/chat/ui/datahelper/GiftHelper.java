/*
 * Handles received gift messages by posting EVENT_SIMPLE_GIFT in place of the default receive
 * event.
 */
package com.dorronex.sweetlover.activity2.chat.ui.datahelper;

import android.content.Context;

import com.lenovo.vcs.weaverth.event.LeEventBus;
import com.dorronex.sweetlover.activity2.chat.event.EventChat;
import com.dorronex.sweetlover.activity2.chat.intf.MsgCache;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;

/**
 * 礼物消息处理
 */
public class GiftHelper extends DefaultDataHelper {

	public GiftHelper(Context ctx, MsgCache mcs) {
		super(ctx, mcs);
	}

	@Override
	public boolean receiveMsg(LeChatInfo info) {
		EventChat msg = new EventChat(
				EventChat.EVENT_SIMPLE_GIFT,
				info.getTo(),
				info.getFrom(),
				info.getAnonymous()
		);
		msg.info = info;
		LeEventBus.getDefault().post(msg);
		// Returns false, unlike the base class; receiveInLst ignores this value.
		return false;
	}
}
