/*
 * Saves an edited profile in up to three server calls, stopping at the first call whose status is
 * not 0, so result holds either that failing status or the last success. An owner flagged as
 * provider whose tag or voice message differs from the cached owner info first submits those
 * changes as a provider application. Then the picture wall is saved, and then the owner record.
 * Non-providers, and providers with neither change, skip the first call.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.DateProviderApplication;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.utils.CommonUtils;

public class UpdateProfileInfoOp extends AbstractOp {

    private OwnerInfo editinfo;
    protected ReturnObj<Integer> result;

    public UpdateProfileInfoOp(FragmentActivity activity, OwnerInfo editinfo) {
        super(activity);
        this.editinfo = editinfo;
    }

    @Override
    public OperationClass getOpClass() {
        return OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        
        // First update picwall
        // Second update owner's profile
        if(CommonUtils.getOwnerInfo().getIsProvider() == 1){
            // Only changed provider fields are copied in, and isProviderEdit records whether any
            // was, so an application with no changes is never sent.
            DateProviderApplication app = new DateProviderApplication();
            boolean isProviderEdit = false;
            // An empty new tag counts as no change, so clearing the tag never reaches the provider
            // update.
            if(!CommonUtils.isEmpty(editinfo.getTag()) && !editinfo.getTag().equals(CommonUtils.getOwnerInfo().getTag())){
                // Tags are split on single spaces, so "fun travel" gives two labels, while "fun
                // travel" with two spaces gives an empty label between them.
                String[] labels = editinfo.getTag().split(" ");
                app.setLabels(labels);
                isProviderEdit = true;
            }
            
            if(!CommonUtils.isEmpty(editinfo.getVoicemsg()) && !editinfo.getVoicemsg().equals(CommonUtils.getOwnerInfo().getVoicemsg())){
                app.setAudio(editinfo.getVoicemsg());
                isProviderEdit = true;
            }
            
            if(isProviderEdit){
                result = TmlrFacade.getInstance().getProvider().apply4updatingProviderInfo(app);
                // Status 0 is success; any other status stays in result and the later saves are
                // skipped.
                if(result.status == 0){
                    result = TmlrFacade.getInstance().getPicWall().savePicWallInfo(editinfo.getPics());
                    if(result.status == 0){
                        result = TmlrFacade.getInstance().getOwner().saveCurrentUser(editinfo);
                    }
                }
            }else{
                result = TmlrFacade.getInstance().getPicWall().savePicWallInfo(editinfo.getPics());
                if(result.status == 0){
                    result = TmlrFacade.getInstance().getOwner().saveCurrentUser(editinfo);
                }
            }
            
        }else{
            // Non-providers run the same two saves with the same stop-on-failure rule.
            result = TmlrFacade.getInstance().getPicWall().savePicWallInfo(editinfo.getPics());
            if(result.status == 0){
                result = TmlrFacade.getInstance().getOwner().saveCurrentUser(editinfo);
            }
        }
        
    }

    @Override
    protected void postExecOnUI() throws Exception {}

}
