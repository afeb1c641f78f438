/*
 * Sends a short notification text through IFeed.publishMiniNotify on a USER-class operation. On
 * the UI thread it then closes the loading dialog, shows a success or failure toast and, on
 * success, passes the returned string to refreshNotificationCount. The upload-listener callbacks
 * required by ITaskListener are left empty.
 */
package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.activity2.EditMiniNotificationActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IFeed;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.uploadfile.ITaskListener;

public class PublishMiniNotificationOp extends AbstractOp<BaseActivity> implements ITaskListener {

    private String content;

    private ReturnObj<String> result;

    public PublishMiniNotificationOp(BaseActivity activity, String content) {
        super(activity);
        this.content = content;
    }

    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {

        IFeed ifeed = TmlrFacade.getInstance().getFeed();
        result = ifeed.publishMiniNotify(content);
        if (result.status == 0) {
        }
    }

    @Override
    protected void postExecOnUI() throws Exception {
        // The cast requires that the op was started from an EditMiniNotificationActivity; with any
        // other BaseActivity the cast throws ClassCastException here.
        EditMiniNotificationActivity a = (EditMiniNotificationActivity) standHandleErr(result.status);
        if (a != null) {
            a.dismissLoadingDialog();
            if (result.status == 0) {
                ToastUtil.showMessage(a, a.getResources().getString(R.string.pub_success));
                // result.actual is the string the server returned, passed unchanged to the screen
                // so it can update its count.
                a.refreshNotificationCount(result.actual);
            } else {
                ToastUtil.showMessage(a, a.getResources().getString(R.string.pub_fail));
            }
        }

    }

    @Override
    public void onProgressChanged(long totalLength, long currentLength) {
    }

    @Override
    public void OnTaskFinished(int action, int responseCode, Object response) throws Exception {

    }

    @Override
    public int isSame(IOperation o) {
        return 0;
    }

}
