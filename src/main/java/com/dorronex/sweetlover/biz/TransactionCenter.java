/*
 * Keeps at most one current instance per transaction class and tracks whether each is active
 * through an integer state. getUniqueTx looks up or creates a builder for the class. The builder
 * either returns its current instance or, when a brand-new one is requested, ends the old one and
 * creates another through the no-argument constructor. Ending a transaction sets it to OUTSIDE and
 * detaches it from its builder.
 */
package com.dorronex.sweetlover.biz;

import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.LogHelper;

import java.util.HashMap;

/**
 * to make sure only one instance for each tx, and control the lifecycle of tx
 */
public class TransactionCenter {

    private final static String TAG = "TransactionCenter";

    public final static TransactionCenter inst = new TransactionCenter();

    private final HashMap<Class, TxBuilder> txBuilders = new HashMap<Class, TxBuilder>();

    @SuppressWarnings("unchecked")
    public <T extends BasicTx> T getUniqueTx(boolean brandnew, Class<T> clazz) {
        TxBuilder builder = txBuilders.get(clazz);
        if (builder == null) {
            builder = new TxBuilder();
            txBuilders.put(clazz, builder);
        }
        BasicTx tx = builder.getTx(brandnew, clazz);
        return (T) tx;
    }

    public void clearTx(BasicTx tx) {
        if (tx != null) {
            Log.d(TAG, "clear tx:" + tx);
            // Detaches tx only if it is still the current instance for its runtime class; an
            // older, replaced one just has its state set.
            BasicTx existing = getUniqueTx(false, tx.getClass());
            if (existing == tx) {
                txBuilders.get(tx.getClass()).instance = null;
            }
            tx.state = BasicTx.OUTSIDE;
        }
    }

    public void clearTx(Class clazz) {
        BasicTx tx = getUniqueTx(false, clazz);
        clearTx(tx);
    }

    private static class TxBuilder {

        private BasicTx instance = null;

        public BasicTx getTx(boolean brandnew, Class<? extends BasicTx> clazz) {
            try {
                if (brandnew) {
                    if (instance != null) {
                        instance.endTx();
                    }
                    // If construction fails, the error is logged and null is returned, and the old
                    // instance has already been ended and detached.
                    instance = clazz.newInstance();
                }
                return instance;
            } catch (Exception e) {
                LogHelper.logException(e);
            }
            return null;
        }

    }

    public static class BasicTx {

        public int state = IDLE;

        public final static int IDLE = -1; // default state
        public final static int OUTSIDE = 0;

        public void endTx() {
            state = OUTSIDE;
            inst.clearTx(this);
        }

        public boolean isValid() {
            return state != IDLE && state != OUTSIDE;
        }

    }

}
