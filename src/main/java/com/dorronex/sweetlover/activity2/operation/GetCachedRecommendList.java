/*
 * Reads the recommended-friends list from the local cache only and passes it to the given
 * ListDataActivity with code 116 and status 0. networkHint returns false. isSame returns 0 for any
 * operation, the same value FastReportReceivedOp uses for a match.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.FriendItem;

import java.util.ArrayList;

public class GetCachedRecommendList extends AbstractOp<FragmentActivity> {

    private ArrayList<FriendItem> result;
    private ListDataActivity fragment;

    public GetCachedRecommendList(FragmentActivity activity, ListDataActivity fragment) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public OperationClass getOpClass() {
        return OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        result = TmlrFacade.getInstance().getIFriends().getRecommendedFriendsFromCache();

    }

    @Override
    protected void postExecOnUI() throws Exception {
        FragmentActivity a = fragmentActivity();
        // The list reaches fragment only while fragmentActivity still returns an activity; a null
        // cache list is passed through unchanged.
        if (a != null) {
            fragment.setData(116, 0,
                    result, false);
        }
    }

    @Override
    public boolean networkHint() {
        return false;
    }

    @Override
    public int isSame(IOperation op) {
        return 0;
    }

}
