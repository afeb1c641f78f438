/*
 * Adds a password and an invitation code to the mobile number fields.
 */
package com.dorronex.sweetlover.activity2.tx;

public class MobileRegTx extends SaveUserMobileTx {
    public String passwd;
    public String invitation_code;
}
