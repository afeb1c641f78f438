/*
 * Adds the target feed id to the shared list paging fields.
 */
package com.dorronex.sweetlover.activity2.tx;

public class GetFeedCommentTx extends ExtendedListTx {
    public long feedId;
}
