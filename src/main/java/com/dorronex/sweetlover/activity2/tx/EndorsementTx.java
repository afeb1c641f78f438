/*
 * Wraps the single feed item an endorsement transaction acts on.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.feed.model.FeedItem;

public class EndorsementTx extends TransactionCenter.BasicTx{
    public FeedItem f;
}
