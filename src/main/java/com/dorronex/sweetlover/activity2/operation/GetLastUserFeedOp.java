/*
 * Fetches one user's most recent feed entry and hands it to the calling activity. heavyWork stores
 * the facade's ReturnObj in result, and postExecOnUI reads it afterwards, so it relies on
 * heavyWork having run first. When the user has no feed, a placeholder entry is built before the
 * data is passed on.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.LastFeedStatus;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.model.FeedItem;

public class GetLastUserFeedOp<V extends FragmentActivity & SingleDataActivity> extends AbstractOp {
	private long userid;
	private ReturnObj<LastFeedStatus> result;
	public GetLastUserFeedOp(FragmentActivity activity, long uid) {
		super(activity);
		userid = uid;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getFeed().getUserLastFeed(userid);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		V activity = (V) standHandleErr(result.status);
		if (activity != null) {
			// An absent feed is replaced in place with an empty FeedItem, a count of 0 and the
			// localized no-feed text, so setData always receives a feed object to show.
			if (result.actual.feed == null) {
				result.actual.feed = new FeedItem();
				result.actual.num = 0;
				result.actual.feed.setContent(activity.getString(R.string.text_no_feed_now));
			}
			activity.setData(result.actual, 
					4233,
					result.status);
		}
	}

}
