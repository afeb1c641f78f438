/*
 * Checked exception type carrying a single message to callers.
 */
package com.dorronex.sweetlover.biz.ex;

public class MobileSaveUserFailedException extends Exception {

    public MobileSaveUserFailedException(String msg) {
        super(msg);
    }
}
