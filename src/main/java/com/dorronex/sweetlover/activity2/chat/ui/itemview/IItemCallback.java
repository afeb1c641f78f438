/*
 * Receives head, long and plain clicks on a chat row, each with that row's message.
 */
package com.dorronex.sweetlover.activity2.chat.ui.itemview;

import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;

public interface IItemCallback {
	void onHeadClick(LeChatInfo info);
	void onItemLongClick(LeChatInfo info);
	void onItemClick(LeChatInfo info);
}
