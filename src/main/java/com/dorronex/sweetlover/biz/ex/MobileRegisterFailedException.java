/*
 * Checked exception whose sole constructor stores the message given.
 */
package com.dorronex.sweetlover.biz.ex;

public class MobileRegisterFailedException extends Exception {

    public MobileRegisterFailedException(String msg) {
        super(msg);
    }
}
