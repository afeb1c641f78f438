/*
 * Checked exception that only records the supplied message text.
 */
package com.dorronex.sweetlover.biz.ex;

public class QQChangeTokenFailedException extends Exception {

    public QQChangeTokenFailedException(String msg) {
        super(msg);
    }
}
