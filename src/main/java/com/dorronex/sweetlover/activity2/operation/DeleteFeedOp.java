/*
 * Deletes a feed item through the feed service, using the item's id and object id from a
 * DeleteFeedTx, then updates the screen the request came from. On status 0 it shows a success
 * toast and picks the refresh target by tx.from. A value of 1 removes the item from the fragment
 * tagged my_feed, and 2 refreshes the UserFeedListActivity found in the activity stack. Any other
 * value finishes the current activity.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.UserFeedListActivity;
import com.dorronex.sweetlover.activity2.fragment.FragmentFeed;
import com.dorronex.sweetlover.activity2.tx.DeleteFeedTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.feed.util.ToastUtil;

public class DeleteFeedOp extends AbstractOp<FragmentActivity>{

	private ReturnObj<Integer> result;
	private DeleteFeedTx tx;
	public DeleteFeedOp(FragmentActivity activity,DeleteFeedTx tx){
		super(activity);
		this.tx=tx;
	}
	@Override
	public OperationClass getOpClass() {
		return OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result=TmlrFacade.getInstance().getFeed().deleteFeed(tx.item.getId(), tx.item.getObjectId());
	}

	@Override
	protected void postExecOnUI() throws Exception {
		FragmentActivity a = standHandleErr(result.status);
		if (a!=null) {
			if(result.status==0){
				ToastUtil.showMessage(a,
						a.getResources().getString(R.string.delete_feed_succ));
				// A delete started with from set to 3, for example, matches neither branch, so the
				// current activity closes after the toast.
				if (tx.from == 1) {
					FragmentFeed f = (FragmentFeed) a
							.getSupportFragmentManager().findFragmentByTag("my_feed");
					f.removeFeed(tx.item);
				} else if(tx.from==2){
					UserFeedListActivity currentActivity = (UserFeedListActivity) ActivityTracker
							.getAT()
							.getUniqueActivityInStack(
									UserFeedListActivity.class.getName());
					currentActivity.refreshUI(tx.item);
				}else
					a.finish();
			}
		}
	}

}
