/*
 * Submits a complaint through the feedback service in the background. Then, on the UI thread, it
 * shows a success toast and closes the ReportIllegalActivity it was created for.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.widget.Toast;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.ReportIllegalActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.Complaint;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;

public class FileCompaintOp extends AbstractOp<ReportIllegalActivity> {

    private ReturnObj<Integer> result;
    private Complaint          complaint;

    public FileCompaintOp(ReportIllegalActivity activity, Complaint c) {
        super(activity);
        this.complaint = c;
    }

    @Override
    public OperationClass getOpClass() {
        return OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        result = TmlrFacade.getInstance().getFeedback().makeComplaint(complaint);
    }

    @Override
    protected void postExecOnUI() throws Exception {
        // standHandleErr is given the server status and returns the activity to act on, or null,
        // in which case no toast is shown and the activity stays open.
        ReportIllegalActivity a = standHandleErr(result.status);
        if (a != null) {
            Toast.makeText(a, R.string.complain_success, Toast.LENGTH_SHORT).show();
            a.finish();
        }
    }

}
