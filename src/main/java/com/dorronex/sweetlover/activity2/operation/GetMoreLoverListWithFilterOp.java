/*
 * Refreshes the details of friends already shown in a list while keeping the online timestamps
 * they had. The constructor records each non-null id and its olTs. heavyWork fetches fresh
 * FriendItems for those ids, and postExecOnUI writes the saved timestamps back before appending
 * the list with setData.
 */
package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.FriendItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GetMoreLoverListWithFilterOp<V extends BaseActivity&ListDataActivity> extends AbstractOp {
    private ArrayList<Long> ids = new ArrayList<Long>();
    private HashMap<Long, Long> onts = new HashMap<Long, Long>();
    private ReturnObj<ArrayList<FriendItem>> result;

    public GetMoreLoverListWithFilterOp(V activity, List<FriendItem> ids) {
        super(activity);
        // Items with a null id are skipped. A repeated id appears twice in ids, while onts keeps
        // the last timestamp.
        for (FriendItem item : ids) {
            if (item.getId() != null) {
                this.ids.add(item.getId());
                onts.put(item.getId(), item.getOlTs());
            }
        }
    }

    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        result = TmlrFacade.getInstance().getIFriends().getRelatedFriends(ids);
    }

    @Override
    protected void postExecOnUI() throws Exception {
        V activity = (V) standHandleErr(result.status);
        if (activity != null) {
            if (result.status == 0) {
                // reset olts for listview display:
                for (int i = 0; i < result.actual.size(); i++) {
                    // A returned id that was not sent gets a null olTs from the map lookup.
                    FriendItem tmp = result.actual.get(i);
                    tmp.setOlTs(onts.get(tmp.getId()));
                }
                activity.setData(133, result.status,
                        result.actual, true);
            }
        }
    }

}
