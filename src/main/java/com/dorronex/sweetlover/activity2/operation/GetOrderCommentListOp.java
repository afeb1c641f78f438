/*
 * Fetches a user's comment list from the server. When some commenters lack user info, it delivers
 * the list twice: first only the complete comments, then the full list after those users are
 * loaded in bulk through GetMassUserInfoOp. Both deliveries go through SingleDataActivity.setData
 * with 4241 and the same CommentInfo object, whose items list is swapped back to the full copy
 * between them. heavyWork stores the server reply in result, which postExecOnUI reads.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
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

public class GetOrderCommentListOp<V extends FragmentActivity & SingleDataActivity<CommentInfo> & ListDataActivity> extends AbstractOp {

	private GetOrderCommentTx tx;
	private ReturnObj<CommentInfo> result;

	public GetOrderCommentListOp(V activity, GetOrderCommentTx tx) {
		super(activity);
		this.tx = tx;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		if (tx.useCache) {
			result = new ReturnObj<CommentInfo>();
			ArrayList<CommentItem> tmp = TmlrFacade.getInstance().getComment()
					.getCommentListFromCache(tx.uid, tx.seq, tx.count);
			CommentInfo info = new CommentInfo();
			result.actual = info;
			result.actual.items = tmp;
		}

		result = TmlrFacade.getInstance().getComment()
				.syncCommentListFromServer(tx.uid, tx.lastId, tx.seq, tx.count);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		V activity = (V) standHandleErr(result.status);
		if (activity != null && result.status == 0) {
			// 去掉没有用户信息的comment, 把其用户id加入到uncompleted中
			final ArrayList<Long> uncompleted = new ArrayList<Long>();
			// original is a shallow copy taken before pruning, so it still holds the incomplete
			// comments that the later fetch fills in.
			final ArrayList<CommentItem> original = (ArrayList<CommentItem>) result.actual.items.clone();
			Iterator<CommentItem> iter = result.actual.items.iterator();
			while(iter.hasNext()) {
				CommentItem comment = iter.next();
				if(!comment.getCommentUser().isCompleted()) {
					iter.remove();
					uncompleted.add(comment.getCommentUser().getId());
				}
			}
			
			((SingleDataActivity) activity).setData(result.actual, 4241, result.status);
			// actual and resultStatus are copied into finals for the anonymous callback. actual is
			// the same object just delivered, so the second delivery reuses it after its items are
			// reset to original.
			final CommentInfo actual = result.actual;
			final int resultStatus = result.status;
			// 重新把数据放回去
			result.actual.items = original;
			// When every commenter is complete, the single delivery above is final and no fetch is
			// submitted.
			if(!uncompleted.isEmpty()) {
				GetMassUserInfoOp get = new GetMassUserInfoOp<V>(activity, activity, uncompleted) {
					@Override
					protected void postProcess() {
						Iterator<CommentItem> iter = original.iterator();
						while(iter.hasNext()) {
							CommentItem c = iter.next();
							if(!c.getCommentUser().isCompleted()) {
								FriendItem values = intermediate.get(c.getCommentUser().getId());
								// Comments whose user is missing from the fetched map are removed,
								// so the second delivery can hold fewer items than the server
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
						fragment.setData(actual,4241, resultStatus);
					}
				};
				CmdCoordinator.submit(get);
			}
		}
	}

}
