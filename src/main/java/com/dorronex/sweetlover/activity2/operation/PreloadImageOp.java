/*
 * Downloads the image at one URL into the disk cache through ImageManager, as an EMERGENCY-class
 * operation with no UI step afterwards.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.content.Context;

import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.utils.ImageManager;

public class PreloadImageOp extends AbstractCtxOp{

	private String imageUrl;
	
    public PreloadImageOp(Context activity, String url) {
        super(activity);
        this.imageUrl = url;
    }

    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.EMERGENCY;
    }

    @Override
    protected void heavyWork() throws Exception {
    	ImageManager.preLoadBitmapIntoDisk(imageUrl);
    }

    @Override
    protected void postExecOnUI() throws Exception {
    }

}
