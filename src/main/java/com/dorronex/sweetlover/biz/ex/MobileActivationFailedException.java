/*
 * Checked exception that only passes its message to Exception.
 */
package com.dorronex.sweetlover.biz.ex;

public class MobileActivationFailedException extends Exception {

    public MobileActivationFailedException(String msg) {
        super(msg);
    }
}
