/*
 * Base for queued operations that do heavy work off the UI thread and then a callback on it, with
 * progress kept in a status string. runHeavyWork wraps heavyWork and runOnUIThread wraps
 * postExecOnUI. Each sets an in-progress status first and a success or failure status after, so
 * status goes INQUEUE, EXECUTING, then EXECUTED or EXEC_FAILED, then OPERATING, then OPERATED or
 * OPER_FAILED. resetConditions returns it to INQUEUE and clears the business error code so the op
 * can be submitted again. By default ops skip finished activities, ask for the network and never
 * match another op as a duplicate.
 */
package com.dorronex.sweetlover.cmd;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.LogHelper;

public abstract class AbstractCtxOp implements IOperation {

	public static final String NETWORK_FAILED = "NETWORK_FAILED";
	public static final String ACCOUNT_RELOGIN_REQUIRED = "ACCOUNT_FAILED";
	public static final String BIZ_FAILED = "BUSINESS_FAILED";
	public static final String EXECUTING = "EXECUTING";
	public static final String EXEC_FAILED = "EXEC_FAILED";
	public static final String EXECUTED = "EXECUTED";
	public static final String OPERATING = "OPERATING";
	public static final String OPER_FAILED = "OPER_FAILED";
	public static final String OPERATED = "OPERATED";
	public static final String INQUEUE = "INQUEUE";
	public static final String FINISHED = "FINISHED";

	@Override
	public int getProgress() {
		return -1;
	}

	/**
	 * Left null for AbstractOp subclasses, which look up their activity by id instead, so
	 * getAttachedCtx returns null here unless overridden.
	 */
	private Context ctx;
	/**
	 * Business error code returned by lastErr and cleared by resetConditions.
	 */
	protected String biz_errorcode;
	public String status = INQUEUE;

	public AbstractCtxOp(Context activity) {
		// The context is kept only for ops that are not AbstractOp, so activity-bound ops hold no
		// reference to their activity through this field.
		if (!(this instanceof AbstractOp))
			this.ctx = activity;
	}

	/**
	 * Used in log lines and toString; with ctx null this throws, so subclasses that leave ctx
	 * unset override it.
	 */
	protected String getAttachedCtxId() {
		return ctx.toString();
	}

	@Override
	public boolean runOnDeadActivity() {
		return false;
	}

	@Override
	public boolean runOnNetWorkRusumed() {
		return false;
	}

	public boolean handleNetworkFailure() {
		return false;
	}

	public boolean toastOnNetworkFailure() {
		return true;
	}

	@Override
	public Context getAttachedCtx() {
		return this.ctx;
	}

	@Override
	public String status() {
		return status;
	}

	protected abstract void heavyWork() throws Exception;

	protected abstract void postExecOnUI() throws Exception;

	@Override
	public void runHeavyWork() {
		status = EXECUTING;
		try {
			Log.d(getClass().getSimpleName(),
					"exec(), context:" + getAttachedCtxId());
			heavyWork();
			status = EXECUTED;
		} catch (Throwable e) {
			LogHelper.logException(e);
			status = EXEC_FAILED;
		}
	}

	@Override
	public void runOnUIThread() {
		status = OPERATING;
		try {
			Log.d(getClass().getSimpleName(),
					"op(), context:" + getAttachedCtxId());
			postExecOnUI();
			status = OPERATED;
		} catch (Exception e) {
			LogHelper.logException(e);
			status = OPER_FAILED;
		}
	}

	@Override
	public void resetConditions() {
		status = INQUEUE;
		biz_errorcode = null;
	}

	@Override
	public void OnErrHandling() {
		// follow the implementation in the subclasses
	}

	@Override
	public String lastErr() {
		return biz_errorcode;
	}

	/**
	 * -1 means not the same; CmdEngine treats only 0 here, or 1 from integratedWith, as a match,
	 * so by default no op is rejected as a duplicate.
	 */
	@Override
	public int isSame(IOperation op) {
		return -1;
	}

	@Override
	public boolean networkHint() {
		return true;
	}

	@Override
	public int integratedWith(IOperation op) {
		return this.isSame(op);
	}

	@Override
	public FragmentActivity getIndependentActivity() {
		return null;
	}

	@Override
	public String toString() {
		// Adds the context id and op class, so log lines show which context an op belongs to.
		return super.toString() + "-" + getAttachedCtxId() + "-"
				+ this.getOpClass();
	}

	@Override
	public FragmentActivity getAttachedActivity() {
		return null;
	}

}
