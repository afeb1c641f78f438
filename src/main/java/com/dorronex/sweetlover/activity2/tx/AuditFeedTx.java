/*
 * Holds a feed under audit together with its result code and reason text.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.feed.model.FeedItem;

public class AuditFeedTx extends TransactionCenter.BasicTx {
    public FeedItem feed;
    public int result;
    public String reason;
}
