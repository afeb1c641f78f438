/*
 * Loads a page of newly listed providers from the market service, filtered by gender and url_key.
 * On a refresh (start 0) it first shows any cached list, then fetches from the server.
 * postExecOnUI delivers the server result through setData, with a different constant and flag for
 * the first page than for later pages.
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

public class GetNewLoversOp<V extends BaseActivity & ListDataActivity> extends AbstractOp {

	private int start;
	private int count;
	private int gender = -1;
	private String url_key;
	private ReturnObj<ArrayList<FriendItem>> result;

	/**
	 * gender is auto-unboxed into an int field, so a null Integer here throws
	 * NullPointerException.
	 */
	public GetNewLoversOp(V activity, int start, int count, Integer gender, String url_key) {
		super(activity);
		this.start = start;
		this.count = count;
		this.gender = gender;
		this.url_key = url_key;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		// The cache is shown before the network call so the screen fills early. A null or empty
		// cache leaves the screen untouched.
		if (start == 0) { // refresh; Load cache
			ArrayList<FriendItem> cache = TmlrFacade.getInstance().getMarket()
					.getFreshProviderCache(url_key);
			if (cache != null && cache.size() > 0) {
				V activity = (V) fragmentActivity();
				if (activity != null) {
					activity.setData(116,
							0, cache, false);
				}
			}
		}
		result = TmlrFacade.getInstance().getMarket().getFreshProviderList(
				start, count, gender, url_key);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		V activity = (V) standHandleErr(result.status);
		if (activity != null) {
			// Example: start 0 delivers with 116 and last argument false, while start 20 delivers
			// with 133 and last argument true. result.status is passed on as is.
			if (start == 0) {
				activity.setData(116,
						result.status, result.actual, false);
			} else {
				activity.setData(133,
						result.status, result.actual, true);
			}
		}
	}

}
