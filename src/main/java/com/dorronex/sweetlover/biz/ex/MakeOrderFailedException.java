/*
 * Checked exception type that carries just a message string.
 */
package com.dorronex.sweetlover.biz.ex;

public class MakeOrderFailedException extends Exception {

    public MakeOrderFailedException(String msg) {
        super(msg);
    }
}
