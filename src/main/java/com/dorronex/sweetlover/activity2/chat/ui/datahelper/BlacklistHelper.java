/*
 * Screens incoming chat messages. Blocked ones are dropped with result 1, those with content get
 * the default handling, and those without content are posted as an EVENT_BLACKLISTED_USER event.
 */
package com.dorronex.sweetlover.activity2.chat.ui.datahelper;

import android.content.Context;

import com.lenovo.vcs.weaverth.event.LeEventBus;
import com.dorronex.sweetlover.activity2.chat.event.EventChat;
import com.dorronex.sweetlover.activity2.chat.intf.MsgCache;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.utils.CommonUtils;

public class BlacklistHelper extends DefaultDataHelper {
	
	public BlacklistHelper(Context ctx, MsgCache mcs) {
		super(ctx, mcs);
	}
	
	@Override
	public int receiveInLst(LeChatInfo info) {
		int result = 0;
		// The default handler's return value is ignored, so every unblocked message returns 0.
		if (isMsgBlocked(info)) {
			result = 1;
		} else {
			if (!CommonUtils.isEmpty(info.getContent())) {
				super.receiveInLst(info);
			} else {
				EventChat msg = new EventChat(EventChat.EVENT_BLACKLISTED_USER, info.getTo(), 
						info.getFrom(), info.getAnonymous());
				msg.info = info;
				LeEventBus.getDefault().post(msg);
			}
		}
		return result;
	}
}
