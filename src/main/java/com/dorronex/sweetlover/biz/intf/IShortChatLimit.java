/*
 * Declares per-user short-chat tracking: report, increase by a mark, read, verify and clear one
 * user's ShortChat, clean all, and hasChat as a plain boolean; only reportShortChatStatus and
 * verifyShortChatStatus declare Exception.
 */
package com.dorronex.sweetlover.biz.intf;

import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.ShortChat;

public interface IShortChatLimit {

	public void reportShortChatStatus(ShortChat shortChat) throws Exception;

	public ReturnObj<ShortChat> increaseShortChatNumber(Long userId, Integer mark);

	public ReturnObj<ShortChat> getShortChatStatus(Long userId);

	public ReturnObj<Integer> verifyShortChatStatus() throws Exception;

	public ReturnObj<ShortChat> clearShortChatStatus(Long userId);

	public void cleanShortChats();

	public boolean hasChat();

}
