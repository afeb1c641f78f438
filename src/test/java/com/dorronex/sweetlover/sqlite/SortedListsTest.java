package com.dorronex.sweetlover.sqlite;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.feed.model.FeedComment;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.sqlite.generated.PersistentMgr;
import com.dorronex.sweetlover.sqlite.generated.SortedListFeedCommentMultiplexAsc;
import com.dorronex.sweetlover.sqlite.generated.SortedListFeedItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * The order rules of the sorted-list caches that the feed screens read: comments of a feed oldest
 * first, feeds newest first, both backed by the app's database.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SortedListsTest {

    private static FeedComment comment(long objectId, long id, long createAt) {
        FeedComment c = new FeedComment();
        c.setObjectId(objectId);
        c.setCommentId(id);
        c.setCreateAt(createAt);
        c.setContent("c" + id);
        return c;
    }

    private static List<Long> createAts(List<?> lst) {
        ArrayList<Long> r = new ArrayList<Long>();
        for (Object o : lst) {
            r.add(o instanceof FeedComment ? ((FeedComment) o).getCreateAt() : ((FeedItem) o).getCreateAt());
        }
        return r;
    }

    @Test
    public void feedCommentsStayOldestFirstAndKeepOnlyNewerOnes() throws Exception {
        TmlrApplication ctx = TmlrApplication.getAppContext();
        long feed = 900000L + (System.nanoTime() % 100000L);
        DBUtil4SweetLoverBasic.deleteFeedCommentListOnCondition(ctx, "COL_objectId = " + feed);
        SortedListFeedCommentMultiplexAsc sl = TmlrFacade.getInstance().getPersist().slFeedCommentMultiPlexCache;

        sl.syncSortedList(feed, new ArrayList<FeedComment>(Arrays.asList(comment(feed, 1, 100), comment(feed, 2, 200))));
        ArrayList<FeedComment> incoming = new ArrayList<FeedComment>(
                Arrays.asList(comment(feed, 3, 150), comment(feed, 4, 300)));
        ArrayList<FeedComment> merged = sl.syncSortedList(feed, incoming);
        // one not newer than the last cached comment is dropped, also from the incoming list
        assertEquals(Arrays.asList(100L, 200L, 300L), createAts(merged));
        assertEquals(Arrays.asList(300L), createAts(incoming));

        // only those after seqNo; all without one
        assertEquals(Arrays.asList(200L, 300L), createAts(sl.getListSucceedIdFromCache(feed, 10, 150L)));
        assertEquals(3, sl.getListSucceedIdFromCache(feed, 10, null).size());
        // another feed has its own list
        assertEquals(0, sl.getListSucceedIdFromCache(feed + 1, 10, null).size());
        // the persist id is the newest cached time when it is older than seqNo
        assertEquals(Long.valueOf(300L), sl.getPersistId(feed, 400L));
        assertEquals(Long.valueOf(250L), sl.getPersistId(feed, 250L));

        // the kept comments were stored: a fresh cache reads them back oldest first
        for (int i = 0; i < 100 && DBUtil4SweetLoverBasic.queryFeedComment(ctx, "COL_objectId = " + feed, null).size() < 3; i++) {
            Thread.sleep(20);
        }
        PersistentMgr pm = new PersistentMgr(true);
        pm.setContext(ctx);
        SortedListFeedCommentMultiplexAsc fresh = pm.slFeedCommentMultiPlexCache;
        assertEquals(Arrays.asList(100L, 200L, 300L), createAts(fresh.getListSucceedIdFromCache(feed, 10, null)));
    }

    private static FeedItem feed(long id, long createAt) {
        FeedItem f = new FeedItem();
        f.setId(id);
        f.setObjectId(id);
        f.setCreateAt(createAt);
        return f;
    }

    @Test
    public void feedsStayNewestFirstAndAFullNewPageIsKeptApart() {
        TmlrApplication ctx = TmlrApplication.getAppContext();
        DBUtil4SweetLoverBasic.deleteFeedItemListOnCondition(ctx, null);
        for (long t = 10; t <= 50; t += 10) {
            DBUtil4SweetLoverBasic.saveORupdate(ctx, feed(t, t));
        }
        PersistentMgr pm = new PersistentMgr(true);
        pm.setContext(ctx);
        SortedListFeedItem sl = pm.slFeedItemCache;

        // first read from the database: newest first, count of them
        assertEquals(Arrays.asList(50L, 40L, 30L), createAts(sl.getAvailableFeedItemList(null, 3)));
        // older than a given time, served from the cache and the database
        assertEquals(Arrays.asList(20L, 10L), createAts(sl.getAvailableFeedItemList(30L, 3)));

        // a short page of newer feeds goes on top of the cache
        ArrayList<FeedItem> top = sl.syncSortedList(new ArrayList<FeedItem>(Arrays.asList(feed(60, 60))), 3, false);
        assertEquals(Arrays.asList(60L, 50L, 40L), createAts(top));

        // a full page may leave a gap: it is kept apart and shown first
        ArrayList<FeedItem> page = new ArrayList<FeedItem>(Arrays.asList(feed(90, 90), feed(80, 80), feed(70, 70)));
        sl.syncSortedList(page, 3, false);
        assertEquals(Arrays.asList(90L, 80L, 70L), createAts(sl.getAvailableFeedItemList(null, 3)));
        assertSame(sl.getDisconnectedFragment(), sl.getAvailableFeedItemList(null, 3));
        assertEquals(Long.valueOf(90L), sl.getPersistId(null, null));
    }
}
