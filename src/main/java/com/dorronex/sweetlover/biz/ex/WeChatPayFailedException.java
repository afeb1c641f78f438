/*
 * Checked exception type with one message-only constructor and nothing else.
 */
package com.dorronex.sweetlover.biz.ex;

public class WeChatPayFailedException extends Exception {

    public WeChatPayFailedException(String msg) {
        super(msg);
    }
}
