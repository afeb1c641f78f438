/*
 * Submits a comment for the order behind a chat message. On success, or when the order is already
 * commented on, it marks the message's comment status as 1 in the local cache. Only on a fresh
 * success does it also send a type-20 chat info carrying the three star scores. postExecOnUI shows
 * a toast with the average score on success, or refreshes the message and reports that it was
 * already commented.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.widget.Toast;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.LeChatInfoFactory;
import com.dorronex.sweetlover.activity2.tx.CommentTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.CommentItem;

public class MakeCommentOp extends AbstractOp<LeChatActivity> {

    private Long orderId;
    private ReturnObj<CommentItem> result;
    private CommentTx tx;

    public MakeCommentOp(LeChatActivity activity, CommentTx tx) {
        super(activity);
        this.tx = tx;
        // The order id is read from tx.ci here, so tx.ci must be non-null when the op is created.
        this.orderId = tx.ci.getOrderId();
    }

    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    protected void heavyWork() throws Exception {
        this.result = TmlrFacade.getInstance().getComment().makeComment(tx.comment, this.orderId);
        // 10900: the order has already been commented on
        if ((this.result.status == 0 || this.result.status == 10900) && tx.ci != null) {
            // The cache write is skipped when the status is already 1, so a repeat result does not
            // rewrite the message.
            if (tx.ci.getCmtStatus() != 1) {
                tx.ci.setCmtStatus(1);
                LeChatDataHelper.getInstance().getLocalCache().insertOrUpdateMsg(tx.ci, false);
            }
            // A status of 10900 stops after the local update, so the scores are sent to the chat
            // only once.
            if (result.status != 10900) {
                // The info is built from the message's to and from fields with the comment text.
                // Scores 1 to 3 carry speed, topic and voice stars, and type 20 sets it apart from
                // plain messages.
                LeChatInfo info = LeChatInfoFactory.makeNormalInfo(tx.ci.getTo(), tx.ci.getFrom(), tx.comment.getContent(), "0", System.currentTimeMillis(), false);
                info.setScore1(tx.comment.getSpeedStarNumber());
                info.setScore2(tx.comment.getTopicStarNumber());
                info.setScore3(tx.comment.getVoiceStarNumber());
                info.setType(20);
                LeChatDataHelper.getInstance().sendInfoNoLimit(info);
            }
        }
    }

    protected void postExecOnUI() throws Exception {
        LeChatActivity activity = standHandleErr(result.status);
        if (activity != null) {
            if (result.status == 0) {
                Toast.makeText(activity, R.string.comment_success, Toast.LENGTH_SHORT).show();
                // The score is the plain mean of the three star counts; for example, 5, 4 and 3
                // give 12 / 3 = 4.0.
                float score = (tx.comment.getSpeedStarNumber() + tx.comment.getTopicStarNumber() + tx.comment.getVoiceStarNumber()) / 3.0F;
                activity.commentResultHint(score, tx.ci);
            }
            if (result.status == 10900) {
                activity.updateMsgStatus(tx.ci, false);
                Toast.makeText(activity, R.string.comment_already, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Two comment ops count as the same (0) when their order ids are equal and differ (-1)
     * otherwise. The cast assumes op is a MakeCommentOp.
     */
    public int isSame(IOperation op) {
        MakeCommentOp mc = (MakeCommentOp) op;
        if (mc.orderId.equals(orderId))
            return 0;
        return -1;
    }
}
