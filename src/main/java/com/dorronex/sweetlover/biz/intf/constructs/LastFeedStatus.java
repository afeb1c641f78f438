/*
 * Pairs a FeedItem with a boxed number, both null until set.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.dorronex.sweetlover.feed.model.FeedItem;

public class LastFeedStatus {
	
	public FeedItem feed;
	public Integer num;
		

}
