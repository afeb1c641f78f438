/*
 * Polls the payment service for one recharge id until the reply's actual is 1, the activity is
 * finishing, or the retry limit is reached. The last reply is left in the protected progress field
 * for subclasses. Nothing is polled when no activity is attached.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.utils.LogHelper;

import java.io.IOException;
import java.net.SocketException;

public class QueryRechargeStatusOp extends AbstractOp{

    private String rechargeId;
    
    protected ReturnObj<Integer> progress;
    
    public QueryRechargeStatusOp(FragmentActivity activity, String rechargeId) {
        super(activity);
        this.rechargeId = rechargeId;
    }

    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
    	FragmentActivity a = fragmentActivity();
        int i = 0;
        new Handler(Looper.getMainLooper());
        if (a != null) {
            // The limit check runs before i++, so it trips in the finally of the 61st query, after
            // 60 sleeps of 2000 ms: about 120 seconds.
            final int maxRetryCount = 60;
            // poll the payment state every two seconds until it is carried, times out or the activity finishes
            while (!a.isFinishing()) {
                try {
                    progress = TmlrFacade.getInstance().getPayment().queryPaymentProcess(rechargeId);
                    if (progress.actual != 1) {
                        if (a.isFinishing()) {
                            break;
                        }
                    } else {
                        break;
                    }
                } catch (SocketException socketex) {
                } catch (IOException ioex) {
                } catch (Exception ex) {
                    LogHelper.logException(ex);
                } finally {
                    // On timeout, progress is forced to status 0 with actual 2, created first if
                    // no reply ever arrived, so readers get a definite value instead of null. A
                    // finally block still runs after a break in try, so the success and finishing
                    // exits also pass through here and sleep once more.
                    if (i >= maxRetryCount
                            && (progress == null || progress.actual == null || progress.actual != 1)) {
                        if (progress == null) {
                            progress = new ReturnObj<Integer>();
                        }
                        progress.status = 0;
                        progress.actual = 2;
                        break;
                    }
                    i++;
                    Thread.sleep(2000);
                }
            }
        }
    }

    @Override
    protected void postExecOnUI() throws Exception {
    }

}
