/*
 * Contract for chat list row views: a caller binds a message, click callback, status, loading
 * flag, own and peer identities and time header, and reads back the bound message.
 */
package com.dorronex.sweetlover.activity2.chat.ui.itemview;

import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.OwnerInfo;

public interface IItem {
	public void setData(LeChatInfo info);
	public void setCallback(IItemCallback callback);
	/**
	 * The row implementations shown here return null.
	 */
	public int[] getSupportTypes();
	public void setMsgStatus(LeChatInfo info);
	public void setMsgLoading(boolean needed);
	public void setSelf(OwnerInfo selfInfo, AnonymousInitial anonymousInitial);
	public void setFriend(FriendItem btnFriendInfo, AnonymousOpponent anonymousOpponent);
	public LeChatInfo getAttachedData();
	public void setTime(LeChatInfo info, boolean showTime);
	
}
