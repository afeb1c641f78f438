/*
 * Compresses a picture into the account logo destination file and uploads that compressed file
 * with the given type. Then, on the UI thread, it passes the upload status to standard error
 * handling and closes the loading dialog.
 */
package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.utils.AccountPicCloud;
import com.dorronex.sweetlover.utils.ImageManager;

public class UploadPictureOp extends AbstractOp<BaseActivity> {

    protected String filepath;
    protected int type;

    public UploadPictureOp(BaseActivity activity, String file, int t) {
        super(activity);
        filepath = file;
        type = t;
    }

    protected ReturnObj<String> result;

    @Override
    protected void heavyWork() throws Exception {
        // Compression writes to a fixed destination path within the AccountPicCloud size limits,
        // with 75 as the last argument. The upload then reads that same path.
        ImageManager.compress(filepath, AccountPicCloud.getUserLogoDestFilePath(), AccountPicCloud.MAX_WIDTH,
                AccountPicCloud.MAX_HEIGHT, AccountPicCloud.MAX_OUTPUT_SIZE, AccountPicCloud.COMPRESS_FORMAT, 75);

        String dest = AccountPicCloud.getUserLogoDestFilePath();
        result = TmlrFacade.getInstance().getUtility().uploadImage(dest, type);
    }

    @Override
    protected void postExecOnUI() throws Exception {
        // The dialog is dismissed only when standHandleErr returns an activity; a null return
        // leaves it showing.
        BaseActivity a = standHandleErr(result.status);
        if (a != null) {
            a.dismissLoadingDialog();
        }
    }

    @Override
    public OperationClass getOpClass() {
        return OperationClass.USER;
    }

}
