/*
 * Ties an operation to a FragmentActivity without holding a reference to it. The constructor
 * records the activity's toString and class name, and each later access looks the live instance up
 * again through ActivityTracker. getAttachedActivity, getAttachedCtx and getIndependentActivity
 * all return that lookup, so they give null once the activity is no longer in the tracked stack,
 * which CmdEngine.work uses to skip heavy work. standHandleErr and OnErrHandling send error codes
 * and dialog cleanup to the activity only while it is still found.
 */
package com.dorronex.sweetlover.cmd;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.LogHelper;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class AbstractOp<V extends FragmentActivity> extends AbstractCtxOp
		implements IOperation {

	private static final long serialVersionUID = 370944693349944701L;

	/**
	 * toString of the activity at construction; it picks out the exact instance when several of
	 * the same class are in the stack.
	 */
	private String activityId = null;

	private String activityName = null;

	public AbstractOp(V activity) {
		super(activity);
		activityId = activity.toString();
		activityName = activity.getClass().getName();
	}

	@Override
	protected String getAttachedCtxId() {
		return activityId;
	}

	@Override
	public void runOnUIThread() {
		status = OPERATING;
		try {
			Log.d(getClass().getSimpleName(),
					"op(), context:" + fragmentActivity());
			postExecOnUI();
			status = OPERATED;
		} catch (Exception e) {
			LogHelper.logException(e);
			status = OPER_FAILED;
		}
	}

	@Override
	public V getAttachedActivity() {
		return fragmentActivity();
	}

	@Override
	public Context getAttachedCtx() {
		return fragmentActivity();
	}

	@Override
	public FragmentActivity getIndependentActivity() {
		return fragmentActivity();
	}

	@SuppressWarnings("unchecked")
	protected V fragmentActivity() {
		ArrayList<Activity> existing = ActivityTracker.getAT()
				.getActivityInStack(activityName);
		V activity = null;

		for (Iterator<Activity> iter = existing.iterator(); iter.hasNext();) {
			Object item = iter.next();
			if (item instanceof FragmentActivity) {
				FragmentActivity fragmentAct = (FragmentActivity) item;
				if (fragmentAct.toString().equals(activityId)) {
					activity = (V) fragmentAct;
					break;
				}
			} else {
				Activity plainAct = (Activity) item;
				if (plainAct.toString().equals(activityId)) {
					activity = (V) (FragmentActivity) plainAct;
					break;
				}
			}
		}
		return activity;
	}

	// global handling
	protected V standHandleErr(Integer err) {
		// Returns null when the activity is gone or the code means the account was kicked, so
		// callers can stop touching the UI; otherwise returns the activity.
		V a = fragmentActivity();
		if (a == null) {// likely the activity is finishing
			return null;
		}

		// Codes of 10 or less and the two listed codes are passed over here; the rest go to kick
		// handling, an info message on a BaseActivity, or the generic handler.
		if (err > 10 && err != 14104 && err != 10501) {
			if (CommonUtils.isKicked(err)) {
				CommonUtils.handleBeKiked();
				a = null;
			} else if (a instanceof BaseActivity) {
				String txt = a.getString(R.string.ERR_unknown);
				txt = CommonUtils.getErrorString(err, txt);
				((BaseActivity) a).showInfo(txt, 3);
			} else {
				CommonUtils.simplyHandleError(err);
			}
		}
		return a;
	}

	@Override
	public void OnErrHandling() {
		// A null lookup fails the instanceof check, so nothing happens once the activity is gone.
		V a = fragmentActivity();
		if (a instanceof BaseActivity) {
			((BaseActivity) a).dismissLoadingDialog();
		}
	}
}
