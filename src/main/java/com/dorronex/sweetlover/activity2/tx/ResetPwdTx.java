/*
 * Adds the new password to the mobile number fields.
 */
package com.dorronex.sweetlover.activity2.tx;

public class ResetPwdTx extends SaveUserMobileTx {
    public String passwd;
}
