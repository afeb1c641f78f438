/*
 * Wraps a list of feed message items that starts empty, not null.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.dorronex.sweetlover.feed.model.FeedMessageItem;

import java.util.ArrayList;

public class FeedMsgList {
	public ArrayList<FeedMessageItem> msgs = new ArrayList<FeedMessageItem>();
}
