/*
 * Loads one page of chat messages between a user and a friend from the local message cache and
 * hands them to LeChatDataHelper for further processing. The work is local, so no network hint is
 * raised and postExecOnUI shows nothing. The loaded page stays in the list field.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.content.Context;

import com.dorronex.sweetlover.activity2.chat.intf.LocalMsgCache;
import com.dorronex.sweetlover.activity2.chat.intf.MsgCache;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;

import java.util.ArrayList;

public class ChatGetOp  extends AbstractCtxOp {

	private ReturnObj<ArrayList<LeChatInfo> > result;
	private String userId, friendId, startId;
	private int count, anonymous;
	private ArrayList<LeChatInfo> list;
	public ChatGetOp(Context activity, String uid, String fkId, String stid, int cnt, int attr) {
		super(activity);
		this.userId = uid;
		this.friendId = fkId;
		this.startId = stid;
		this.count = cnt;
		this.anonymous = attr;
	}

	public OperationClass getOpClass() {
		return OperationClass.USER;
	}
	/**
	 * Created when the op is constructed, so each op has its own cache instance before heavyWork
	 * runs.
	 */
	private MsgCache mMsgDBService = new LocalMsgCache(); 

	@Override
	protected void heavyWork() throws Exception {
		list = mMsgDBService.getMsg(userId,friendId, startId, anonymous, count);
		// a full page from the local cache means more may follow
		boolean isFromLocal = list != null && list.size() == count;
		// With count 20, a cache return of 20 messages passes isFromLocal as true; 12 messages or
		// a null list passes false, and the helper receives the list as it is, null included.
		LeChatDataHelper.getInstance().addMoreInfo(list, userId, friendId, isFromLocal, anonymous);
	}

	@Override
	protected void postExecOnUI() throws Exception {
	}
	@Override
	public boolean networkHint() {
		return false;
	}
}
