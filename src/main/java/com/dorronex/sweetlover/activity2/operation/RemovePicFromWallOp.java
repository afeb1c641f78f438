/*
 * Removes one picture from the picture wall by its id, through the pic-wall facade, and lets
 * standHandleErr deal with the outcome.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.model.PicWallItem;

import java.util.ArrayList;

public class RemovePicFromWallOp extends AbstractOp {

    protected ReturnObj<ArrayList<PicWallItem>> result;
    private Long picId;

    public RemovePicFromWallOp(FragmentActivity activity, Long photoId) {
        super(activity);
        this.picId = photoId;
    }

    @Override
    public OperationClass getOpClass() {
        return OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        result = TmlrFacade.getInstance().getPicWall().removePicFromWall(picId);
    }

    @Override
    protected void postExecOnUI() throws Exception {
        // Only the status is used here; the PicWallItem list in the reply is not read.
        standHandleErr(result.status);
    }

}
