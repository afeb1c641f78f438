/*
 * Checked exception that hands its message to Exception unchanged.
 */
package com.dorronex.sweetlover.biz.ex;

public class UploadPortraitFailedException extends Exception {

    public UploadPortraitFailedException(String msg) {
        super(msg);
    }
}
