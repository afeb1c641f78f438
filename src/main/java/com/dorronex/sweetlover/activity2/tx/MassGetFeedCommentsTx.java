/*
 * Batches comment fetches for several feeds. Callers first add feeds to needCmts, then fill()
 * turns them into four parallel arrays with one slot per feed, in list order.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.feed.model.FeedComment;
import com.dorronex.sweetlover.feed.model.FeedItem;

import java.util.ArrayList;

public class MassGetFeedCommentsTx extends TransactionCenter.BasicTx {
    public long[] objIds;
    public long[] lastIds;
    public long[] seqs;
    public int[] counts;
    public SingleDataActivity l;
    public ArrayList<FeedItem> needCmts = new ArrayList<FeedItem>();
    /**
     * Each call rebuilds all four arrays from the current list. A feed holding 3 comments gets a
     * count of 7.
     */
    public void fill() {
        objIds = new long[needCmts.size()];
        lastIds = new long[needCmts.size()];
        seqs = new long[needCmts.size()];
        counts = new int[needCmts.size()];
        for (int i = 0; i < needCmts.size(); i++) {
            FeedItem feed = needCmts.get(i);
            objIds[i] = feed.getObjectId();
            // A feed with no comments keeps 0 in its lastIds and seqs slots. Otherwise the id and
            // creation time of the list's last comment become its cursor.
            if (!feed.getCommentList().isEmpty()) {
                FeedComment lastcmt = feed.getCommentList()
                        .get(feed.getCommentList().size() - 1);
                lastIds[i] = lastcmt.getCommentId();
                seqs[i] = lastcmt.getCreateAt();
            }
            // fetch up to 10 comments per feed in total
            counts[i] = 10
                    - feed.getCommentList().size();
            
        }
    }
}
