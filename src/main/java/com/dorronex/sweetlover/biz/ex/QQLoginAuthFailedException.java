/*
 * Checked exception type whose content is just its message.
 */
package com.dorronex.sweetlover.biz.ex;

public class QQLoginAuthFailedException extends Exception {

    public QQLoginAuthFailedException(String msg) {
        super(msg);
    }
}
