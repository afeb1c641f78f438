/*
 * Batches praise fetches for several feeds. Feeds are added to needPraises first, then fill()
 * writes four parallel arrays with one slot per feed. The cursor is the praise with the latest
 * creation time, not the last list entry.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.model.FeedPraiseUser;

import java.util.ArrayList;

public class MassGetFeedPraiseTx extends TransactionCenter.BasicTx {
    public long[] objIds;
    public long[] lastIds;
    public long[] seqs;
    public int[] counts;
    public SingleDataActivity l;
    public ArrayList<FeedItem> needPraises = new ArrayList<FeedItem>();
    
    public void fill() {
        objIds = new long[needPraises.size()];
        lastIds = new long[needPraises.size()];
        seqs = new long[needPraises.size()];
        counts = new int[needPraises.size()];
        
        for (int i = 0; i < needPraises.size(); i++) {
            FeedItem feed = needPraises.get(i);
            objIds[i] = feed.getObjectId();
            
            // A feed with no praise users keeps 0 in every slot, count included. A feed with any
            // gets the latest praise's id and time and a count of 3.
            if (!feed.getPraiseUser().isEmpty()) {
                FeedPraiseUser lastPraise = getLatest(feed.getPraiseUser());
                if (lastPraise == null)
                    counts[i] = 0;
                else {
                    lastIds[i] =   lastPraise.getId();
                    seqs[i] =   lastPraise.getCreateAt();
                    counts[i] = 3;
                }
            }
        }
    }
    
    /**
     * A linear scan that keeps the first praise with the largest createAt; the strict comparison
     * means ties keep the earlier one. It returns null only for an empty list.
     */
    private FeedPraiseUser getLatest(ArrayList<FeedPraiseUser> praiseUsers) {
        FeedPraiseUser latest = null;
        for (FeedPraiseUser praise : praiseUsers) {
            if (latest == null || latest.getCreateAt() < praise.getCreateAt()) {
                latest = praise;
            }
        }
        return latest;
   }
}
