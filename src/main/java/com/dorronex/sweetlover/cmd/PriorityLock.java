/*
 * Fair reentrant lock with two ways in: priorityHold, used when submitting and deduplicating, and
 * normalHold, used when picking work, which backs off while any priority caller waits. After
 * destroy, both holds do nothing.
 */
package com.dorronex.sweetlover.cmd;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public class PriorityLock extends ReentrantLock {

	private static final String TAG = "PriorityLock";
	private AtomicInteger prioritizedCount = new AtomicInteger();
	private boolean inuse = true;

	public PriorityLock() {
		super(true);
	}

	public void normalHold() {
		if (this.inuse) {
			lock();
			// Hands the lock back and tries again while priority callers wait, letting them in
			// first.
			if (prioritizedCount.get() > 0) {
				unlock();
				normalHold();
			}
		}
	}

	public void release() {
		unlock();
	}

	public void priorityHold() {
		if (!this.inuse)
			;
		else {
			prioritizedCount.incrementAndGet();
			lock();
			prioritizedCount.decrementAndGet();
		}
	}

	public void destroy() {
		this.inuse = false;
		// getHoldCount counts only the calling thread's holds, so this frees just those.
		while (getHoldCount() > 0) {
			unlock();
		}
	}
}
