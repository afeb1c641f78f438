/*
 * Runs operations on a fixed set of worker threads fed from a queue bounded at 100. Submitters
 * call tryToIntegrate to drop duplicates and then submit to enqueue. Each worker picks its next op
 * through getPrioritizedWorkItem, which ranks queued ops by attached activity and op class when
 * there are more ops than free workers, and otherwise takes the queue head. work runs the heavy
 * part and then hands the op to whoever calls result for it, through a per-op SynchronousQueue in
 * the result map. Picking, deduplicating and submitting are serialized by a PriorityLock in which
 * deduplicating and submitting go ahead of waiting pickers.
 */
package com.dorronex.sweetlover.cmd;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.LogHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class CmdEngine {

    /**
     * Counts engines created in the process; used only in worker thread names.
     */
    private static int poolcount = 0;
    private PriorityLock lock = new PriorityLock();
    /**
     * Bounded, so submit fails instead of blocking once 100 ops wait.
     */
    protected ArrayBlockingQueue<IOperation> workqueue = new ArrayBlockingQueue<IOperation>(100);
    protected ArrayList<Worker4Engine> workers = new ArrayList<Worker4Engine>();
    /**
     * Meeting points between work, which puts the finished op, and result, which takes it;
     * whichever runs first creates the entry.
     */
    private ConcurrentHashMap<IOperation, SynchronousQueue<IOperation>> result = new ConcurrentHashMap<IOperation, SynchronousQueue<IOperation>>();
    /**
     * Free worker count; it starts at CORETHREAD even when a different count goes to the
     * constructor, and each worker lowers it while running an op.
     */
    protected AtomicInteger available = new AtomicInteger(CmdEngine.CORETHREAD);
    protected static final int CORETHREAD = 2;

    protected CmdEngine(String threadname) {
        poolcount++;
        initThread(CmdEngine.CORETHREAD, threadname);
    }

    protected CmdEngine(int count, String threadname) {
        poolcount++;
        initThread(count, threadname);
    }

    private void initThread(int count, String threadname) {
        for (int i = 0; i < count; i++) {
            Worker4Engine w = new Worker4Engine();
            // Names such as CmdEngine-1-0 for the first worker of the first engine, or with the
            // subclass name when subclassed.
            w.setName(getClass().getSimpleName() + "-" + poolcount + "-" + i);
            workers.add(w);
            w.start();
        }
    }
    public int getWorkingItemCount() {
        // Busy workers are CORETHREAD minus free ones, e.g. two busy and three queued give 5; with
        // none busy it reports 0 even if ops are queued.
        int c = CmdEngine.CORETHREAD - available.get();
        if (c > 0) {
            return workqueue.size() + c;
        } else {
            return 0;
        }
    }

    protected void dumpStack() {
        for (Iterator<Worker4Engine> iter = workers.iterator(); iter.hasNext();) {
            Worker4Engine w = iter.next();
            CommonUtils.printStack(w);
        }

    }

    private class Worker4Engine extends Thread {
        /**
         * Volatile so tryToIntegrate on a submitting thread sees the op this worker holds,
         * including while it waits in work for a result taker.
         */
        private volatile IOperation op;

        @Override
        public void run() {
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    op = null;
                    // The prioritized pick gives null when the queue is empty or the chosen op was
                    // taken meanwhile; the worker then blocks on take, which yields ops in FIFO
                    // order.
                    op = getPrioritizedWorkItem();
                    if (op == null) {
                        op = workqueue.take();
                    }
                    available.decrementAndGet();
                    // Blocks until some thread takes the op through result, so the worker stays
                    // busy, and its op visible to duplicate checks, until the submitter collects
                    // it.
                    CmdEngine.this.work(op);
                    op = null;
                    available.incrementAndGet();
                } catch (InterruptedException e) {
                    break;
                } catch (Exception e) {
                    LogHelper.logException(e);
                }
            }
        }
    }

    /**
     * Works as a pairwise tournament: the first queued op starts as candidate and each later op
     * may replace it.
     */
    protected IOperation getPrioritizedWorkItem() {
        try {
            // Waits behind any submitter or deduplicator that wants the lock.
            lock.normalHold();
            if (workqueue.isEmpty()) {
                Log.d(getClass().getSimpleName(), "empty work item queue.");
                return null;
            }

            // all requests can be served, no need to select one with a higher
            // priority
            if (workqueue.size() <= available.get()) {
                Log.d(getClass().getSimpleName(), "enough resource for " + workqueue.size()
                        + " work items, available:" + available.get());
                return workqueue.poll();
            }

            ActivityTracker at = ActivityTracker.getAT();
            Activity top = at.getPossibleTop();
            // A snapshot in queue order; take runs outside the lock, so the live queue can shrink
            // during the scan.
            IOperation[] items = workqueue.toArray(new IOperation[0]);
            IOperation candidate = null;
            for (int i = 0; i < items.length; i++) {
                IOperation op = items[i];
                if (candidate == null) {
                    Log.d(getClass().getSimpleName(), "candidate initially picked: " + op + " in ["
                            + Arrays.toString(items) + "]");
                    candidate = op;
                    continue;
                }

                // a system operation as candidate is never replaced
                if (candidate.getOpClass() == IOperation.OperationClass.SYSTEM) {
                    continue;
                }

                // The first SYSTEM op met wins from here on, because the check above then keeps it
                // against every later op.
                if (op.getOpClass() == IOperation.OperationClass.SYSTEM) {
                    Log.d(getClass().getSimpleName(),
                            "candidate changed because of system op encountered, old:" + candidate
                                    + ", new:" + op);
                    candidate = op;
                }

                FragmentActivity cAct = getAttachedActivity(candidate);
                IOperation.OperationClass cOpClass = candidate.getOpClass();
                FragmentActivity nAct = getAttachedActivity(op);
                IOperation.OperationClass nOpClass = op.getOpClass();

                // a background op of the top activity gives way to an
                // emergency op without activity, and the inverse case keeps
                // the candidate
                if (cAct == top && cOpClass == IOperation.OperationClass.BACKGROUND && nAct == null
                        && nOpClass == IOperation.OperationClass.EMERGENCY) {
                    Log.d(getClass().getSimpleName(),
                            "candidate changed because of exceptional case, old:" + candidate
                                    + ", new:" + op);
                    candidate = op;
                    continue;
                } else if (nAct == top && nOpClass == IOperation.OperationClass.BACKGROUND && cAct == null
                        && cOpClass == IOperation.OperationClass.EMERGENCY) {
                    Log.d(getClass().getSimpleName(),
                            "candidate holds because of exceptional case, old:" + candidate
                                    + ", new:" + op);
                    continue;
                }

                // The overload depends on whether the top activity is a FragmentActivity; both
                // give 1 to keep the candidate, -1 to take op and 0 when the two share an
                // activity.
                int actRet = 0;
                // check Activity level before checking the op class
                if (top instanceof FragmentActivity)
                    actRet = compareActivities((FragmentActivity) top, cAct, nAct);
                else
                    actRet = compareActivities(top, cAct, nAct, 1);
                if (actRet == 1)
                    continue;
                if (actRet == -1) {
                    Log.d(getClass().getSimpleName(),
                            "candidate changed because of activity differed, old:" + candidate
                                    + ", new:" + op);
                    candidate = op;
                    continue;

                }

                // now must be 0, which means more intensive comparison should
                // be performed,
                // look at the op now
                if (op.getOpClass().getPriority() > candidate.getOpClass().getPriority()) {
                    // E.g. USER (16) against EMERGENCY (64) in the same activity makes the
                    // EMERGENCY op the candidate; a lower or equal value keeps the candidate.
                    Log.d(getClass().getSimpleName(),
                            "candidate changed because of higher priority op found, old:"
                                    + candidate + ", new:" + op);
                    candidate = op;
                    continue;
                }

                // priority must be equal, sort by in-activity sorter
                if (cAct == null)
                    continue;
                // Only an activity that implements OpPrioritySorter can break the tie, and only a
                // return of -1 switches to the new op; without an activity the earlier op stays.
                if (cAct instanceof IOperation.OpPrioritySorter
                        && ((IOperation.OpPrioritySorter) cAct).compareOp(candidate, op) == -1) {
                    // op has higher priority
                    Log.d(getClass().getSimpleName(),
                            "candidate changed because of in-activity sorting, old:" + candidate
                                    + ", new:" + op);
                    candidate = op;
                    continue;
                }
            }
            Log.d(getClass().getSimpleName(), "candidate :" + candidate + " , picked in ["
                    + Arrays.toString(items) + "], top activity is " + top);
            // remove fails if a worker blocked in take got the op after the snapshot; the null
            // result then sends this worker to take.
            if (workqueue.remove(candidate)) {
                return candidate;
            } else {
                Log.d(getClass().getSimpleName(), "exception in removal:" + candidate);
                return null;
            }
        } finally {
            // Released in finally so an exception during comparison cannot leave submitters
            // waiting on the lock.
            lock.release();
        }
    }

    /**
     * activity based comparison
     * 
     * @return 0 if both share the activity, 1 to keep the candidate, -1 to
     *         take the new op
     */
    private static int compareActivities(FragmentActivity top, FragmentActivity cAct,
            FragmentActivity nAct) {
        // The top activity beats any other, an op with an activity beats one without, and
        // otherwise ActivityTracker orders the two by their stack position.
        ActivityTracker at = ActivityTracker.getAT();
        if (cAct == nAct)
            return 0;
        else if (cAct == top) {
            // candidate should not change
            return 1;
        } else if (nAct == top) {
            return -1;
        } else if (cAct == null) {
            return 1;
        } else if (nAct == null) {
            return -1;
        } else {
            return at.compareActivitiesInStack(cAct, nAct);
        }
    }

    private static int compareActivities(Activity top, FragmentActivity cAct,
            FragmentActivity nAct, int flags) {
        // Same rules when top is a plain Activity or null; with a null top, a null candidate
        // activity equals it and the candidate is kept.
        ActivityTracker at = ActivityTracker.getAT();
        if (cAct == nAct)
            return 0;
        else if (cAct == top) {
            // candidate should not change
            return 1;
        } else if (nAct == top) {
            return -1;
        } else if (cAct == null) {
            return 1;
        } else if (nAct == null) {
            return -1;
        } else {
            return at.compareActivitiesInStack(cAct, nAct);
        }
    }

    private static FragmentActivity getAttachedActivity(IOperation op) {
        // Falls back to the lifecycle-independent activity so ops not tied to an activity's
        // lifecycle can still be ranked.
        FragmentActivity a = op.getAttachedActivity();
        if (a == null)
            a = op.getIndependentActivity();
        return a;
    }

    // integrate the operations, according to the knowledge of
    // their attachment of activities
    // return readable results for debugging purpose
    private static int integrate(IOperation op1, IOperation op2) {
        // Compares only when op2's class is op1's class or a subclass of it; 1 from integratedWith
        // or 0 from isSame counts as a match, -1 as none.
        if (op1.getClass() == op2.getClass() || op1.getClass().isAssignableFrom(op2.getClass())) {
            if (op1.integratedWith(op2) == 1)
                return 1;
            if (op1.isSame(op2) == 0)
                return 0;
        }
        return -1;
    }

    private static int isSame(IOperation op1, IOperation op2) {
        if (op1.getClass() == op2.getClass() || op1.getClass().isAssignableFrom(op2.getClass())) {
            return op1.isSame(op2);
        }
        return -1;
    }

    /**
     * check duplicates of the op in the work queue and among the ops being
     * worked on
     * 
     * @param target
     * @return true if a duplicate was found
     */
    protected boolean tryToIntegrate(IOperation target) {
        // Takes the priority side of the lock so workers trying to pick cannot delay the check.
        try {
            lock.priorityHold();
            IOperation[] tmp = workqueue.toArray(new IOperation[0]);
            for (int i = 0; i < tmp.length; i++) {
                int r = integrate(target, tmp[i]);
                if (r >= 0) {
                    Log.d(getClass().getSimpleName(), "found the same op in queue:" + tmp[i]
                            + ", against target:" + target + ", result:" + r);
                    return true;
                }
            }
            // In-flight ops are checked with isSame only, not integratedWith.
            for (Iterator<Worker4Engine> iter = workers.iterator(); iter.hasNext();) {
                Worker4Engine w = iter.next();
                IOperation working = w.op;
                if (working == null) {
                    continue;
                }
                if (isSame(target, working) == 0) {
                    Log.d(getClass().getSimpleName(), "found the same op in operating:" + working
                            + ", against target:" + target);
                    return true;
                }
            }
            return false;
        } finally {
            lock.release();
        }
    }

    /**
     * submit an operation into the engine, in order to return the result to it,
     * submitter should call result(op)
     * 
     * @param cmd
     * @return false when the queue is full and the op is dropped
     */
    protected boolean submit(IOperation cmd) {
        try {
            lock.priorityHold();
            // offer never blocks; with 100 ops already waiting the op is dropped.
            if (!workqueue.offer(cmd)) {
                return false;
            }
            // More than 10 queued only logs the backlog; nothing is refused.
            if (workqueue.size() > CmdEngine.CORETHREAD * 5) {
                IOperation[] tmp = workqueue.toArray(new IOperation[0]);
                Log.d(getClass().getSimpleName(), "too many work items:" + Arrays.asList(tmp));
            }
        } finally {
            lock.release();
        }
        return true;
    }

    /**
     * blocking to get the result until the op returned
     * 
     * @param cmd
     * @return the finished op
     */
    protected IOperation result(IOperation cmd) throws InterruptedException {
        // The caller and work race to create the map entry; putIfAbsent makes both use one queue.
        SynchronousQueue<IOperation> con = new SynchronousQueue<IOperation>();
        if (result.putIfAbsent(cmd, con) != null) {
            con = result.get(cmd);
        }
        // Blocks until a worker finishes this op in work; the entry is removed afterwards.
        IOperation re_cmd = con.take();
        result.remove(cmd);

        return re_cmd;
    }

    protected void stop() {
        for (Iterator<Worker4Engine> iter = workers.iterator(); iter.hasNext();) {
            Worker4Engine w = iter.next();
            // Workers waiting in take or put get InterruptedException and leave their loop; one
            // running heavy work stops at its next loop check or wait.
            w.interrupt();
        }
        // After this, holds on the lock do nothing.
        lock.destroy();
    }

    protected void work(IOperation op) throws Exception {
        try {
            Log.d(getClass().getSimpleName(), "working on:" + op);
            if ((op instanceof AbstractCtxOp && !(op instanceof AbstractOp))
                    || op.runOnDeadActivity()
                    || (op.getAttachedActivity() != null && !op.getAttachedActivity().isFinishing())) {
                /*
                 * do execution only for ctx-less ops, AbstractOp whose
                 * activity is still alive, or ops with runOnDeadActivity set
                 */
                String name = Thread.currentThread().getName();
                // Appends the op's class name to the thread name while the heavy work runs and
                // restores it after, so thread dumps show what a worker is on.
                Thread.currentThread().setName(name + "-" + op.getClass().getSimpleName());
                op.runHeavyWork();
                Thread.currentThread().setName(name);
            }
        } catch (Exception e) {
            LogHelper.logException(e);
        }

        // hand the op over to the caller waiting in result()
        SynchronousQueue<IOperation> con = new SynchronousQueue<IOperation>();
        if (result.putIfAbsent(op, con) != null) {
            con = result.get(op);
        }
        // Handed over whether or not heavy work ran, so a caller in result is released even for a
        // skipped op.
        con.put(op);
    }
}
