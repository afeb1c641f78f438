/*
 * Loads profile data for one user id in two passes: first from the local cache, then from the
 * server. When the id is the logged-in owner's, both passes go through the owner service;
 * otherwise they go through the friends service. A cache hit is pushed to the activity at once
 * with code 4249 during the background work. The server answer is pushed from postExecOnUI with
 * code 4232 only when its status is 0.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.utils.CommonUtils;

public class FindUserInfo<V extends FragmentActivity & SingleDataActivity> extends AbstractOp {

    private static final String TAG = "FindUserInfo";

    private Long                id;
    private ReturnObj<FriendItem> result;

    @SuppressWarnings("unchecked")
    public FindUserInfo(V activity, Long id) {
        super((V) activity);
        this.id = id;
    }

    @Override
    public OperationClass getOpClass() {
        return OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        
        result = new ReturnObj<FriendItem>();

        /**
         * 先从本地取
         */
        FriendItem self = null;
        // Owner and friend entries live in different caches, so the id is compared with the
        // logged-in owner's id to pick one.
        if (CommonUtils.getOwnerInfo().getId().equals(id)) {
            self = TmlrFacade.getInstance().getOwner().getCurrentUserFromCache();
        } else {
            self = TmlrFacade.getInstance().getIFriends().getFriendInfoFromCache(id);
        }
        // On a cache miss nothing is sent to the activity yet, and result keeps the empty object
        // created above.
        if (self != null) {
            result.actual = self;
            result.status = 0;
            ((SingleDataActivity) fragmentActivity()).setData(result.actual, 4249, result.status);
        }
        
        /**
         * 再网络接口请求
         */
        if (CommonUtils.getOwnerInfo().getId().equals(id)) {
            // For the owner, the refreshed OwnerInfo status and data are copied into the existing
            // result object rather than replacing it.
            ReturnObj<OwnerInfo> owner = TmlrFacade.getInstance().getOwner().refreshUserStatusWithServer();
            result.status = owner.status;
            result.actual = owner.actual;
        } else {
            // For anyone else, the server result object replaces result, discarding the cached
            // value set earlier.
            result = TmlrFacade.getInstance().getIFriends().findFriendInfoInServer(id);
        }
    }

    @Override
    public boolean networkHint() {
        /**
         * 若本地缓存中存在好友，暂不限制该网络接口限制
         */
        FriendItem f = TmlrFacade.getInstance().getIFriends().getFriendInfoFromCache(id);
        // Returns true only when the friends cache has no entry for id; the owner cache is not
        // consulted here, even for the owner's own id.
        return f == null ? true : false;
    }

    @Override
    protected void postExecOnUI() throws Exception {
        @SuppressWarnings("unchecked")
        V a = (V) standHandleErr(result.status);
        if (a != null && result.status == 0) {
            a.setData(result.actual, 4232, result.status);
        }
    }

}
