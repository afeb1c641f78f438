/*
 * Polls the status of the current fast order and updates FastDateActivity. heavyWork takes the
 * unique FastOrderTx from TransactionCenter and asks the payment facade for the order state every
 * two seconds. While the state stays 1, it posts the competitors to the screen on the main thread.
 * It stops when another state arrives, the order expires or the activity finishes. postExecOnUI
 * uses the last reply kept in progress to choose between the no-response and success screens.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.os.Handler;
import android.os.Looper;

import com.dorronex.sweetlover.activity2.FastDateActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.tx.FastOrderTx;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.FastOrderState;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.utils.LogHelper;

import java.io.IOException;
import java.net.SocketException;

public class RetrProgressUpdate extends AbstractOp<FastDateActivity> {

    /**
     * Last status reply received; it stays null when no poll completed, for example when no
     * activity was attached and the loop never ran.
     */
    private ReturnObj<FastOrderState> progress;

    public RetrProgressUpdate(FastDateActivity activity) {
        super(activity);
    }

    @Override
    public OperationClass getOpClass() {
        return OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        FastOrderTx tx = TransactionCenter.inst.getUniqueTx(false, FastOrderTx.class);
        final FastDateActivity a = fragmentActivity();
        // Handler on the main looper, used to run screen updates from inside the polling loop.
        Handler H = new Handler(Looper.getMainLooper());
        if (a != null) {
            a.machingTextChange();
        }
        // poll the order status every two seconds until it leaves state 1 or the order expires
        while (System.currentTimeMillis() - tx.timeStamp < tx.order.getExpire() * 1000L && a != null && !a.isFinishing()) {
            // The expiry is multiplied by 1000 to compare with milliseconds. Example: with
            // getExpire() of 60, polling ends once 60000 ms have passed since tx.timeStamp, after
            // about 30 rounds if each request is quick.
            try {
            	progress = TmlrFacade.getInstance().getPayment().getFastOrderStatus(tx.order.getId());
            	if (progress.status == 0) {
            		if (progress.actual.state == 1)
            		{
            			if(!a.isFinishing())
            			{
            				H.post(new Runnable() {
            					@Override
            					public void run() {
            						// The runnable reads the progress field when it runs, so it
            						// shows whatever reply is newest at that moment.
            						a.changeImage(progress.actual.competitors);
            					}
            					
            				});
            			}
            			// The finally block still sleeps 2000 ms before the next round, including
            			// after the final break. A non-zero status neither breaks nor continues,
            			// so it is simply polled again.
            			continue;
            		}
            		else {
            			break;
            		}
            	}
            } catch (SocketException e) {
                // nothing to do here
            } catch (IOException e) {
                // nothing to do here
            } catch (Exception e) {
                // Exceptions other than the I/O ones are logged. In every failure case, progress
                // keeps its previous value and the loop goes round again.
                LogHelper.logException(e);
            } finally {
                Thread.sleep(2000);
            }
        }
    }

    @Override
    protected void postExecOnUI() throws Exception {
        if (progress == null) {
            FastDateActivity current = fragmentActivity();
            if (current != null) {
                current.noResponseOrder();
            }
            return;
        }
        FastDateActivity a = standHandleErr(progress.status);
        if (a != null)
        {
            // A failed last poll, states 1 and 3, or a missing order or order lover, are shown as
            // no response.
            if (progress.actual == null || progress.actual.state == 1 || progress.actual.state == 3)
            {
            	a.noResponseOrder();
            }
            else if (progress.actual.order == null || progress.actual.order.getOrderLover() == null)
            {
            	a.noResponseOrder();
            }
            else if (progress.actual.state == 2)
            {
            	// State 2 with an order and its lover is the success case. The screen switches to
            	// success, and the paid order is added to the chat session keyed by the lover's id
            	// and the order's anonymity and cover values. Any other state with an order
            	// present changes nothing on screen.
            	PaidOrderItem order = progress.actual.order;
            	a.changeToSuccUI(order.getOrderLover());
            	LeChatDataHelper.getInstance().getChatSession(order.getOrderLover().getId().toString(), order.getAnonymousOrder(),order.getUserCover(),order.getLoverCover()).addPossibleOrder(order, null);
            }
        }
    }

}
