/*
 * Checked exception type holding nothing beyond its message text.
 */
package com.dorronex.sweetlover.biz.ex;

public class MobileLoginFailedException extends Exception {

    public MobileLoginFailedException(String msg) {
        super(msg);
    }
}
