/*
 * Holds a list of FeedComment objects with a separate boxed count; the list is null until
 * assigned.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.dorronex.sweetlover.feed.model.FeedComment;

import java.util.ArrayList;

public class FeedCommentList {
	public ArrayList<FeedComment> comments;
	public Integer count;
}
