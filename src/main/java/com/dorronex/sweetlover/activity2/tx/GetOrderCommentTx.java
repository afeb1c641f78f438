/*
 * Adds a user id and a type to the list paging fields.
 */
package com.dorronex.sweetlover.activity2.tx;

public class GetOrderCommentTx extends ExtendedListTx {
    public Long  uid;
    public int type;
}
