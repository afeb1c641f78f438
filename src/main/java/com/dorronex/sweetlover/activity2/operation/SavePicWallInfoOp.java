/*
 * Saves a list of picture-wall items through the facade's pic-wall service and hands the returned
 * status to the inherited standHandleErr. heavyWork fills result and postExecOnUI reads
 * result.status, so heavyWork has to run first or that read throws a NullPointerException.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.model.PicWallItem;

import java.util.ArrayList;

public class SavePicWallInfoOp extends AbstractOp {
    ArrayList<PicWallItem> picList;
    private ReturnObj<Integer> result;

    public SavePicWallInfoOp(FragmentActivity activity, ArrayList<PicWallItem> list) {
        super(activity);
        picList = list;
    }

    @Override
    public OperationClass getOpClass() {
        return OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        result = TmlrFacade.getInstance().getPicWall().savePicWallInfo(picList);
    }

    @Override
    protected void postExecOnUI() throws Exception {
    	standHandleErr(result.status);
    }
    
}
