/*
 * Records a praise of a feed. heavyWork builds a FeedPraiseUser of type 4 from the feed and the
 * owner's profile and sends it through endorseFeed. When the result is accepted, it raises the
 * feed's local praise count, marks the feed as praised, saves it to the local database and adds
 * the praise to the front of the feed's praise list. postExecOnUI passes the status to
 * standHandleErr.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.tx.EndorsementTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.model.FeedPraiseUser;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.utils.CommonUtils;

public class EndorsementOp extends AbstractOp<FragmentActivity> {
	
	protected ReturnObj<Integer> result;
	protected EndorsementTx tx;

	public EndorsementOp(FragmentActivity activity, EndorsementTx t) {
		super(activity);
		tx=t;
	}

	@Override
	public OperationClass getOpClass() {
		return OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		FeedPraiseUser p = new FeedPraiseUser();
		p.setObjid(tx.f.getObjectId());
		p.setType(4);
		p.setUserid(tx.f.getUserId());
		p.setRealName(CommonUtils.getOwnerInfo().getName());
		p.setPortrait(CommonUtils.getOwnerInfo().getPortraitUrl());
		p.setCreateAt(System.currentTimeMillis());
		result = TmlrFacade.getInstance().getFeed().endorseFeed(p);
		// Status 1 still updates locally when the feed shows zero praises. For example, status 1
		// with a count of 0 raises it to 1, while status 1 with a count of 3 leaves it at 3.
		if (result.status == 0
				|| (result.status == 1 && tx.f.getUserpraise() == 0)) {
			tx.f.setUserpraise(tx.f.getUserpraise() + 1);
			tx.f.setHasPraised(1);
			DBUtil4SweetLoverBasic.saveORupdate(
					TmlrApplication.getAppContext(), tx.f);
			// The user id is switched after the save: the request carried the feed's user id,
			// while the list entry carries the owner's id.
			p.setUserid(CommonUtils.getOwnerInfo().getId());
			tx.f.getPraiseUser().add(0,p);
			TmlrFacade.getInstance().getBizIntel().rdTMEndorsement();
		}
	}

	@Override
	protected void postExecOnUI() throws Exception {
		standHandleErr(result.status);
	}

	@Override
	public int isSame(IOperation op) {
		// Two endorsements match when their feeds have equal ids.
		EndorsementOp ep=(EndorsementOp)op;
		return ep.tx.f.getId().equals(tx.f.getId())?0:-1;
	}

}
