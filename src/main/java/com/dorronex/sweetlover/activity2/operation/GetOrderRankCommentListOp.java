/*
 * Fetches a ranked comment list from the server for tx.uid and tx.type, and delivers it to a
 * ListDataActivity under tx.type. If any commenter is not completed, it starts a bulk user fetch
 * through GetMassUserInfoOp, whose callbacks fill in those users and then deliver the list.
 * Otherwise the list is delivered at once. The server reply is held in result between heavyWork
 * and postExecOnUI.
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

public class GetOrderRankCommentListOp<V extends FragmentActivity & ListDataActivity> extends AbstractOp {

	GetOrderCommentTx tx;
	private ReturnObj<CommentInfo> result;

	public GetOrderRankCommentListOp(V activity, GetOrderCommentTx tx) {
		super(activity);
		this.tx = tx;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = new ReturnObj<CommentInfo>();
		result = TmlrFacade.getInstance().getComment()
				.syncRankCommentListFromServer(tx.uid, tx.lastId, tx.seq, tx.count, tx.type);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		V activity = (V) standHandleErr(result.status);
		if (activity != null && result.status == 0) {
			// 先去掉没有用户信息的数据. 如果有, 则在重新得到用户信息后, 再把数据放回去
			final ArrayList<Long> uncompleted = new ArrayList<Long>();
			// The clone is what gets delivered in both branches. The pruned result.actual.items
			// serves only to collect the ids of uncompleted users.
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
								// A user absent from the fetched map drops that comment from
								// original. Example: 10 comments from 3 incomplete commenters,
								// each writing one comment, with one of those users not returned,
								// yields 9 delivered comments.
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
				// With no incomplete commenters nothing was pruned, so original holds the same
				// items as result.actual.items.
				activity.setData(tx.type, result.status,
						original, false);
			}
		}
	}

}
