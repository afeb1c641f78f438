/*
 * Loads the top provider list for a ListDataActivity, optionally showing a cached copy first. With
 * useCache set, heavyWork drops cached FriendItem entries whose gender equals the owner's and
 * pushes what remains with status 1. In every case it then syncs with the server and keeps that
 * ReturnObj in result. postExecOnUI passes the server list to the same target on status 0, once
 * standHandleErr returns a non-null activity.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class GetTopProviderOp<V extends ListDataActivity> extends AbstractOp {

	/**
	 * Receives data from both heavyWork and postExecOnUI; it is held apart from the activity
	 * passed to super.
	 */
	protected ListDataActivity fragment;
	private boolean useCache;
	
	protected ReturnObj <ArrayList <FriendItem>> result;

	public GetTopProviderOp(FragmentActivity activity, ListDataActivity a,
			boolean cache) {
		super(activity);
		this.fragment = a;
		this.useCache = cache;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public int isSame(IOperation op) {
		return 1;
	}
	
	@Override
	public boolean networkHint() {
		return !useCache;
	}

	@Override
	protected void heavyWork() throws Exception {
		if (useCache) {
			ArrayList<FriendItem> tmp = TmlrFacade.getInstance().getMarket()
					.getTopProvidersFromCache();

			if (tmp != null && tmp.size() > 0) {
				
				// 去掉与当前用户同性别的用户
				Iterator<FriendItem> iter = tmp.iterator();
				// Removal goes through the iterator, which avoids the
				// ConcurrentModificationException that removing from the list inside the loop
				// would raise.
				while (iter.hasNext()) {
					FriendItem f = iter.next();
					// The owner info is read again on every pass, so each entry is compared with
					// the owner's current gender.
					if (f.getGender() == CommonUtils.getOwnerInfo().getGender()) {
						iter.remove();
					}
				}

				// This second check matters because filtering can empty the list: three cached
				// entries that all share the owner's gender leave size 0, and nothing is pushed.
				if (tmp != null && tmp.size() > 0) {
					// Cached data goes out with status 1, while the server result later carries
					// its own status.
					fragment.setData(116, 1, tmp,
							false);
				}
			}
		}
		
		result = new ReturnObj <ArrayList <FriendItem>>();
		result.status = 0;
		// null is the only argument to the sync call, and its ReturnObj replaces the one created
		// just above.
		result = TmlrFacade.getInstance().getMarket()
				.syncTopProvidersWithServer(null);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		
		final FragmentActivity activity = standHandleErr(result.status);
		
		if (activity != null) {
			// A non-null activity and status 0 are both required, yet the data goes to the
			// fragment field, not to that activity.
			if (result.status == 0) {
				fragment.setData(116, result.status,
						result.actual, false);
			}
		}
	}

}
