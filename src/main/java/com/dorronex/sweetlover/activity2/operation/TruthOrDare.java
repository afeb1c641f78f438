/*
 * Fires a truth-or-dare quest for friendId. If the server returns status 0 and the short-chat
 * limit check for that friend is not 1, it sends a system note naming the owner and the game, then
 * sends the quest content as a normal chat message. All of this runs in heavyWork. postExecOnUI
 * only toasts non-zero statuses through CommonUtils.toastErr.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.content.Context;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.LeChatInfoFactory;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ChatGameQuest;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.utils.CommonUtils;

public class TruthOrDare extends AbstractCtxOp {

    private ReturnObj<ChatGameQuest> result;
    private Long friendId;
    private int anonymous;

    public TruthOrDare(Context activity, Long friendItemId,int isAnonymous) {
        super(activity);
        friendId = friendItemId;
        anonymous = isAnonymous;
    }

    @Override
    public OperationClass getOpClass() {
        return OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        result = TmlrFacade.getInstance().getIFriends().fireTruthOrDareQuest(friendId);	
        
        if (result.status == 0) {
            
            LeChatDataHelper h = LeChatDataHelper.getInstance();
            // A result of 1 skips both sends even though the server call already succeeded. No
            // toast follows either, since the status is 0.
            int r = h.checkShortChatLimit(friendId.toString());
            
            if (r != 1) {
                
                OwnerInfo self = CommonUtils.getOwnerInfo();
                
                String t = TmlrApplication.getAppContext().getString(R.string.text_start_chat_game,
                        self.getName(),
                        TmlrApplication.getAppContext().getString(R.string.dialog_chat_game_truth_or_dare));
                h.sendSystemNoteToRemote(friendId.toString(), t,anonymous, true);
               
                // The message is stamped 10 ms past the current time, later than the moment the
                // system note was sent. The anonymous flag is copied onto the info before
                // sendInfo.
                LeChatInfo ci = LeChatInfoFactory.makeNormalInfo(self.getId().toString(),
                        friendId.toString(), result.actual.getContent(), "",
                        System.currentTimeMillis() + 10,false);
               ci.setAnonymous(anonymous);
                h.sendInfo(ci);
            }
            
        }
    }

    @Override
    protected void postExecOnUI() throws Exception {
    	
        if (result.status != 0) {
            CommonUtils.toastErr(result.status);
        }

    }

}
