/*
 * Routes each submitted operation to one of three lazily created ViewDealer queues. Ops that
 * declare no network need go to the NonNw dealer. Emergency ops of the top activity go to the
 * Hyper dealer when the normal one is busy, and everything else goes to the normal dealer. submit
 * rejects ops with no context or op class, and ops the chosen dealer reports as duplicates, before
 * queueing. shutdown tears down all three and nulls them, so the next getter call builds a fresh
 * dealer.
 */
package com.dorronex.sweetlover.cmd;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.utils.Log;

public class CmdCoordinator {
    private static final String TAG = "CmdCoordinator";

    private static ViewDealer vd = null;

    private static ViewDealer NonNwVd = null;

    private static ViewDealer hyperVd = null;

    protected static ViewDealer getVD() {
        // Each getter creates its dealer on first use and calls enableResumeOnNetwork on it with
        // the application context.
        if (vd == null) {
            vd = new ViewDealer("normal");
            vd.enableResumeOnNetwork(TmlrApplication.getAppContext());
        }
        return vd;
    }

    protected static ViewDealer getNonNwVD() {
        if (NonNwVd == null) {
            NonNwVd = new ViewDealer("NonNw");
            NonNwVd.enableResumeOnNetwork(TmlrApplication.getAppContext());
        }
        return NonNwVd;
    }

    protected static ViewDealer getHyperVD() {
        if (hyperVd == null) {
            hyperVd = new ViewDealer("Hyper");
            hyperVd.enableResumeOnNetwork(TmlrApplication.getAppContext());
        }
        return hyperVd;
    }

    public static void shutdown() {

        shutdownVd(vd);
        vd = null;
        shutdownVd(NonNwVd);
        NonNwVd = null;
        shutdownVd(hyperVd);
        hyperVd = null;

    }

    /**
     * Unregisters the dealer's receiver and clears ctx before stopping, so a repeat call does not
     * unregister again; null is accepted because shutdown passes dealers that were never created.
     */
    protected static void shutdownVd(ViewDealer vd) {
        Log.d(ViewDealer.class.getSimpleName(), "shutting down viewdealer:" + vd);
        if (vd != null && vd.ctx != null) {
            vd.ctx.unregisterReceiver(vd.rx);
            vd.ctx = null;
        }
        if (vd != null)
            vd.stop();
    }

    /**
     * get and determine which vd is used for the op.
     */
    private static ViewDealer getRelatedVD(IOperation op) {
        // networkHint false sends the op to the NonNw dealer whatever its class.
        if (!op.networkHint()) {
            return getNonNwVD();
        }

        // hyper view support
        if (getVD().cmd.getWorkingItemCount() > 2
                && op.getAttachedActivity() == ActivityTracker.getAT().getPossibleTop()
                && op.getOpClass() == IOperation.OperationClass.EMERGENCY) {
            // Chosen only when the normal dealer reports more than two working items, the op
            // belongs to the likely top activity and its class is EMERGENCY.
            return getHyperVD();
        }
        return getVD();
    }

    public static boolean submit(IOperation cmd) {

        Log.d(TAG, "cmd submitted:" + cmd);
        if (cmd.getAttachedCtx() == null) {
            Log.d(TAG, "cmd failed, no context:" + cmd);
            return false;
        }
        if (cmd.getOpClass() == null) {
            Log.d(TAG, "cmd failed, no opclass:" + cmd);
            return false;
        }

        ViewDealer vd = getRelatedVD(cmd);
        Log.d(TAG, "vd for [" + cmd + "] is " + vd);

        // true means a matching op is already queued or running, so the new one is dropped and
        // false is returned.
        if (vd.tryToIntegrate(cmd)) {
            Log.d(TAG, "tryToIntegrate denying:" + cmd);
            return false;
        }

        return vd.submit(cmd);
    }
}
