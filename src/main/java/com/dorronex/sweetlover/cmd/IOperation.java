package com.dorronex.sweetlover.cmd;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

/**
 * Contract for ops run by CmdEngine. Heavy work runs on an engine worker thread; the UI callback
 * is a separate step.
 */
public interface IOperation {

	// [ctxless] the progress of the op
	int getProgress();

	// [ctxless] dispatch heavy work into the operator
	void runHeavyWork();

	// [ctxless] worked when engine runs
	boolean runOnDeadActivity();

	boolean runOnNetWorkRusumed();

	// [ctxless] advanced integrated operation
	boolean networkHint();

	/**
	 * Return 0 when op duplicates this one; CmdEngine treats any other value as different.
	 */
	int isSame(IOperation op);

	/**
	 * Return 1 when op is merged with this one; the new op is then not queued.
	 */
	int integratedWith(IOperation op);

	// [ctxless/ctxbased] reset the condition in order to re-run the op
	void resetConditions();

	// [ctxless] last business error code
	String lastErr();

	// [ctxless] call it if op success but server errored out
	void OnErrHandling();

	Context getAttachedCtx();

	/**
	 * Null for ops not bound to an activity; the engine then uses getIndependentActivity.
	 */
	FragmentActivity getAttachedActivity();

	// [ctxless] just like getAttachedActivity,but with lifecyle independent
	// for operations, such as download, upload...
	FragmentActivity getIndependentActivity();

	// [ctxbased] callback run on the UI thread
	void runOnUIThread();

	// [ctxless] operation priority: system > emergency > user > background
	OperationClass getOpClass();

	// [ctxless] operation status
	String status();

	enum OperationClass {
		/**
		 * Compared numerically; a higher value is picked first when activity rank ties.
		 */
		BACKGROUND(0), USER(16), EMERGENCY(64), SYSTEM(128);

		private int priority;

		OperationClass(int priority) {
			this.priority = priority;
		}

		public int getPriority() {
			return priority;
		}
	}

	// [ctxless] helper interface used in activity implements
	public interface OpPrioritySorter {
		/**
		 * 
		 * @param op1
		 * @param op2
		 * @return -1 if op2 should run before op1
		 */
		int compareOp(IOperation op1, IOperation op2);
	}

}
