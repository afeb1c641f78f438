/*
 * Loads the blacklist in two stages. The cached blacklist is shown first, keeping only users whose
 * cached profile is complete. The list is then synced with the server, and each returned user is
 * resolved against the friends cache. Users without a complete cached profile are fetched in one
 * batch by a GetMassUserInfoOp, whose results are appended to the same list. Every push to
 * BlackListActivity uses code 137.
 */
package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity2.BlackListActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.BlacklistedUser;
import com.dorronex.sweetlover.model.FriendItem;

import java.util.ArrayList;

/**
 * 获取黑名单
 * 
 */
public class GetBlackListOp extends AbstractOp {

    ReturnObj<ArrayList<BlacklistedUser>> result;

    public GetBlackListOp(BlackListActivity activity) {
        super(activity);
    }

    @Override
    public OperationClass getOpClass() {
        return OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        // A fresh object lets the cached stage report status 0; the sync call below replaces it
        // either way.
        result = new ReturnObj<ArrayList<BlacklistedUser>>();
        ArrayList<BlacklistedUser> cache = TmlrFacade.getInstance().getFeedback().getBlackListFromCache();
        if (cache != null && cache.size() > 0) {
            ArrayList<FriendItem> blacks = new ArrayList<FriendItem>();
            for (BlacklistedUser user : cache) {
                FriendItem item = TmlrFacade.getInstance().getIFriends().getFriendInfoFromCache(user.getBadguyId());
                // Missing or incomplete profiles are left out of the early list.
                if (item != null && item.isCompleted()) {
                    blacks.add(item);
                }
            }
            result.status = 0;
            ((BlackListActivity) fragmentActivity()).setData(137, result.status, blacks, false);
        }

        // postExecOnUI works on the sync result, not the cached one.
        result = TmlrFacade.getInstance().getFeedback().syncBlackList();

    }

    @Override
    protected void postExecOnUI() throws Exception {
        BlackListActivity a = (BlackListActivity) standHandleErr(result.status);
        if (a == null) {
            return;
        }
        ArrayList<BlacklistedUser> actual = result.actual;
        ArrayList<FriendItem> blackUsers = new ArrayList<FriendItem>();
        ArrayList<Long> onCacheUserId = new ArrayList<Long>();
        // On a non-zero status or a null list, nothing more is shown after standHandleErr.
        if (actual != null && result.status == 0) {
            // setData runs once per user inside the loop, so the activity receives the growing
            // list of complete profiles after each one.
            for (BlacklistedUser user : actual) {
                FriendItem item = TmlrFacade.getInstance().getIFriends().getFriendInfoFromCache(user.getBadguyId());
                if (item != null && item.isCompleted()) {
                    blackUsers.add(item);
                } else {
                    onCacheUserId.add(user.getBadguyId());
                }
                ((BlackListActivity) fragmentActivity()).setData(137, result.status, blackUsers, false);
                
            }
            if (!onCacheUserId.isEmpty()) {
                // The activity is passed both as the batch op's activity and as its data target.
                GetMassUserInfoOp<BlackListActivity> get = new GetMassUserInfoOp<BlackListActivity>(a, a, onCacheUserId) {

                    @Override
                    protected void sendData2Target() {
                        // Here result is the batch op's own result holding the fetched
                        // FriendItems, and fragment is the target field it inherits.
                        ArrayList<FriendItem> blacklist = result.actual;
                        // Appending to blackUsers keeps the profiles already shown and adds the
                        // fetched ones after them.
                        blackUsers.addAll(blacklist);
                        fragment.setData(137, result.status, blackUsers, false);
                    }

                    @Override
                    protected void postProcess() {
                    }
                };
                CmdCoordinator.submit(get);
            }
        }
    }

}
