/*
 * Describes a feed deletion by item and boxed ids. The from field records where it started, and
 * three FROM_ constants name its values.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.feed.model.FeedItem;

public class DeleteFeedTx extends TransactionCenter.BasicTx {
    public static final int FROM_ALL = 0;
    public static final int FROM_DETAIL = 1;
    public static final int FROM_USER_FEED_DEL = 2;
    public FeedItem item;
    public Long objId;
    public Long id;
    public int from;
}
