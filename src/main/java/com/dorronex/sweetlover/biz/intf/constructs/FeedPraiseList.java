/*
 * Holds a list of FeedPraiseUser entries with a separate boxed count; the list is null until
 * assigned.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.dorronex.sweetlover.feed.model.FeedPraiseUser;

import java.util.ArrayList;

public class FeedPraiseList {
	public ArrayList<FeedPraiseUser> praise;
	public Integer count;
}
