/*
 * Exchanges sweet beans through the owner service. On status 0 it stores the returned value as the
 * owner's user score, persists the owner info and passes the value to Score2Activity.setData with
 * the code 4244.
 */
package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity2.Score2Activity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.utils.CommonUtils;

public class ExchangeSweetBeanOp extends AbstractOp<Score2Activity>{
	
	ReturnObj<Integer> result;

	public ExchangeSweetBeanOp(Score2Activity activity) {
		super(activity);
	}

	@Override
	public OperationClass getOpClass() {
		return OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result=TmlrFacade.getInstance().getOwner().ExchangeSweetBean();
	}

	@Override
	protected void postExecOnUI() throws Exception {
		Score2Activity a= standHandleErr(result.status);
		// The score is saved even when no activity is returned, because the check on a comes after
		// the persist. A null actual is stored as 0.
		if(result.status == 0){
			OwnerInfo info=CommonUtils.getOwnerInfo();
			info.setUserScore(result.actual==null?0:result.actual);
			TmlrFacade.getInstance().getOwner().persistUserInfo();
			if(a != null){
				a.setData(result.actual,4244,result.status);
			}
		}
	}
}
