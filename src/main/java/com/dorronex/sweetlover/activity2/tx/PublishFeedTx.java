/*
 * Holds a feed to publish with a picture address, label accessory data and a local audio address.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.feed.model.FeedAccessory;
import com.dorronex.sweetlover.feed.model.FeedItem;

public class PublishFeedTx extends TransactionCenter.BasicTx {
    public FeedItem feed;
    public String picAddr;
    public FeedAccessory mLabelData;
    public String audioLocalAddr;
}
