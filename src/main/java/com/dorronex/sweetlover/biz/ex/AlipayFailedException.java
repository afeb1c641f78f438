/*
 * Checked exception whose only content is the given message.
 */
package com.dorronex.sweetlover.biz.ex;

public class AlipayFailedException extends Exception {

    public AlipayFailedException(String msg) {
        super(msg);
    }
}
