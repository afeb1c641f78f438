/*
 * Follows or unfollows another user, or reads the current follow state, and then refreshes a
 * profile or chat screen. heavyWork sends the user id and the type to the friends service.
 * postExecOnUI acts only on status 0 and only updates MyProfileActivity or LeChatActivity.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity2.MyProfileActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.util.ToastUtil;

/**
 * @Title:         关注
 * @Description:   关注操作
 */
public class PayAttentionOp extends AbstractOp<FragmentActivity> {
	
	Integer attentionType;		//关注状态(1关注操作 2取消关注操作 3获取关注状态)
	Long uid;	//对方用户的id
	
	public PayAttentionOp(FragmentActivity fa,Long uid,Integer attentionType) {
		super(fa);
		this.attentionType = attentionType;
		this.uid = uid;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getIFriends().payAttention(uid, attentionType);
	}

	/**
	 * Filled by heavyWork. For type 3, the value it carries is what the screen is refreshed with.
	 */
	ReturnObj<Integer> result;
	@Override
	protected void postExecOnUI() throws Exception {
		FragmentActivity a = standHandleErr(result.status);
		if(result.status==0){
			// Types 1 and 2 change the state, so a toast reports the change and the screen is
			// refreshed with the type itself.
			if(attentionType!=3){
				// Any type other than 1 gets the unfollow text.
				ToastUtil.showMessage(a, attentionType==1?"关注成功":"取消关注成功", 1);
				if(a instanceof MyProfileActivity){
					((MyProfileActivity) a).refreshAttentionState(attentionType);
				}else if(a instanceof LeChatActivity){
					((LeChatActivity) a).refreshAttentionState(attentionType);
				}
			}else{
				// Type 3 only reads the state, so the screen gets the value from the server
				// instead of the type.
				if(a instanceof MyProfileActivity){
					((MyProfileActivity) a).refreshAttentionState(result.actual);
				}else if(a instanceof LeChatActivity){
					((LeChatActivity) a).refreshAttentionState(result.actual);
				}
			}
		}
	}

}
