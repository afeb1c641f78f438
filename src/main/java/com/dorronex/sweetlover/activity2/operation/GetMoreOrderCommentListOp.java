/*
 * Loads the next page of a user's comments. heavyWork first reads the comment cache and, if it
 * holds fewer than tx.count items, hands what it found to the activity and asks the server for the
 * items after the last cached one. postExecOnUI then sets aside comments whose commenter is not
 * completed, fetches those users in bulk through GetMassUserInfoOp, and delivers the full list
 * with setData. When every commenter is complete, it delivers the list directly. The result field
 * carries data from heavyWork to postExecOnUI, so heavyWork must run first.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.tx.GetOrderCommentTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.CommentInfo;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.CommentItem;
import com.dorronex.sweetlover.model.FriendItem;

import java.util.ArrayList;
import java.util.Iterator;

public class GetMoreOrderCommentListOp<V extends FragmentActivity & ListDataActivity> extends AbstractOp {

	GetOrderCommentTx tx;
	private ReturnObj<CommentInfo> result;

	public GetMoreOrderCommentListOp(V activity, GetOrderCommentTx tx) {
		super(activity);
		this.tx = tx;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		ArrayList<CommentItem> tmp = TmlrFacade.getInstance().getComment()
				.getCommentListFromCache(tx.uid, tx.seq, tx.count);
		// A full page in the cache skips the server entirely. Status 0 is set here because
		// standHandleErr and the status check in postExecOnUI both read it. Example: with count 20
		// and 20 cached items, those 20 are returned without a network call.
		if (tmp.size() >= tx.count) {
			result = new ReturnObj<CommentInfo>();
			CommentInfo info = new CommentInfo();
			result.actual = info;
			result.actual.items = tmp;
			result.status = 0;
		} else {
			Long seq = tx.seq;
			Long lastId = tx.lastId;
			// On a partial cache hit, the server query resumes after the last cached item, using
			// its creation time and id. With an empty cache, tx.seq and tx.lastId are used as
			// given. The cached part goes to the activity with the last argument true.
			if(tmp.size() > 0) {
				CommentItem lastItem = tmp.get(tmp.size()-1);
				seq = lastItem.getCreateAt();
				lastId = lastItem.getId();
				ListDataActivity activity = (ListDataActivity) fragmentActivity();
				if(activity != null) {
					activity.setData(tx.type, 0, tmp, true);
				}
			}
			result = TmlrFacade.getInstance().getComment()
				.syncCommentListFromServer(tx.uid, lastId, seq, tx.count);
		}
	}

	@Override
	protected void postExecOnUI() throws Exception {
		V activity = (V) standHandleErr(result.status);
		if (activity != null && result.status == 0) {
			// 先去掉没有用户信息的数据. 如果有, 则在重新得到用户信息后, 再把数据放回去
			final ArrayList<Long> uncompleted = new ArrayList<Long>();
			// The clone keeps every comment, incomplete ones included, so the bulk-fetch callback
			// can fill in their users. Only result.actual.items is pruned.
			final ArrayList<CommentItem> original = (ArrayList<CommentItem>) result.actual.items.clone();
			Iterator<CommentItem> iter = result.actual.items.iterator();
			while(iter.hasNext()) {
				CommentItem comment = iter.next();
				if(!comment.getCommentUser().isCompleted()) {
					iter.remove();
					uncompleted.add(comment.getCommentUser().getId());
				}
			}
			if(!uncompleted.isEmpty()) {
				GetMassUserInfoOp get = new GetMassUserInfoOp<V>(activity, activity, uncompleted) {
					@Override
					protected void postProcess() {
						Iterator<CommentItem> iter = original.iterator();
						while(iter.hasNext()) {
							CommentItem c = iter.next();
							if(!c.getCommentUser().isCompleted()) {
								FriendItem values = intermediate.get(c.getCommentUser().getId());
								// A comment whose user is absent from the fetched map is removed,
								// so the delivered list can be shorter than what the server
								// returned.
								if(values == null) {
									iter.remove();
								} else {
									transfer(values, c.getCommentUser());
								}
							}
						}
					}
					
					@Override
					protected void sendData2Target() {
						fragment.setData(tx.type, result.status, original, false);
					}
				};
				CmdCoordinator.submit(get);
			} else {
				activity.setData(tx.type, result.status,
						result.actual.items, false);
			}
		}
	}

}
