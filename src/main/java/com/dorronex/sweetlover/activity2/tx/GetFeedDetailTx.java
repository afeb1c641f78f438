/*
 * Requests one feed's details by feed and user id, and holds the feed and its comment count.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.feed.model.FeedItem;

public class GetFeedDetailTx extends TransactionCenter.BasicTx {
    public Long fId;
    public Long uId;
    public FeedItem feed;
    public Integer cmtCount;
}
