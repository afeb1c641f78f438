/*
 * Carries a new feed comment and a local address string attached to it.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.feed.model.FeedComment;

public class MakeFeedCommentTx  extends TransactionCenter.BasicTx{
    public FeedComment comment;
    public String localAddr;
    
}
