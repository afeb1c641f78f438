/*
 * Fetches friend details for a batch of user ids and delivers the list to a fragment that accepts
 * list data. The constructor removes duplicate ids. heavyWork then queries the friend service,
 * indexes the results by id in intermediate and calls the postProcess hook. postExecOnUI forwards
 * the list through sendData2Target. Subclasses can override postProcess and sendData2Target, and
 * transfer copies one FriendItem into another through a protocol User.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.proto.generated.ProtoConverter;
import com.dorronex.sweetlover.proto.nano.Protocol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class GetMassUserInfoOp<V extends ListDataActivity> extends AbstractOp {
    protected HashMap<Long, FriendItem> intermediate = new HashMap<Long, FriendItem>();
    protected ArrayList<Long> ids;
    protected V fragment;
    protected ReturnObj<ArrayList<FriendItem>> result;

    public GetMassUserInfoOp(FragmentActivity activity, V fragment, ArrayList<Long> ids) {
        super(activity);
        this.fragment = fragment;
        // drop duplicate ids
        HashMap<Long, Object> tmp = new HashMap<Long, Object>();
        // Duplicates collapse as map keys, so [5, 3, 5] becomes two ids. The resulting order
        // follows HashMap iteration, not the input order.
        for (Long id : ids) {
            tmp.put(id, new Object());
        }
        this.ids = new ArrayList<Long>();
        this.ids.addAll(tmp.keySet());
    }

    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        result = TmlrFacade.getInstance().getIFriends().getRelatedFriends(ids);
        // intermediate is filled only on status 0, and a repeated id in the reply keeps the last
        // FriendItem. postProcess runs only after the map is complete.
        if (result.status == 0) {
            Iterator<FriendItem> iter = result.actual.iterator();
            while (iter.hasNext()) {
            	FriendItem f = iter.next();
                intermediate.put(f.getId(), f);
            }
            postProcess();
        }
    }

    @Override
    public int isSame(IOperation op) {
        GetMassUserInfoOp mop = (GetMassUserInfoOp) op;
        // Two ops match (0) only for the same fragment instance and equal id lists compared
        // position by position; anything else returns -1.
        if (mop.fragment == this.fragment && mop.ids.size() == ids.size()) {
            for (int i = 0; i < ids.size(); i++) {
                if (!mop.ids.get(i).equals(ids.get(i)))
                    return -1;
            }
        } else {
            return -1;
        }
        return 0;
    }

    protected void postProcess() {
    }

    protected void transfer(FriendItem src, FriendItem dest) {
        Protocol.User tmp = ProtoConverter.getUserFromFriendItem(src);
        ProtoConverter.populateFriendItem(dest, tmp);
    }

    @Override
    protected void postExecOnUI() throws Exception {
        FragmentActivity activity = standHandleErr(result.status);
        if (activity != null) {
            if (result.status == 0) {
                sendData2Target();
            }
        }
    }

    protected void sendData2Target() {
        fragment.setData(116,
                result.status,
                result.actual, false);
    }
}
