/*
 * Implements the feed operations of IFeed by running protocol transactions with the owner's token
 * and mapping each server reply into feed, comment, praise and audit models. The list reads ask a
 * cache in the persistence manager for a persist id and send it with the request. Each returned
 * share is converted through toFeedItem or toPersonalFeedItem, whose populateFeed step resolves
 * and stores the author, recipient, gift and auditor. The cache then merges the page, and the
 * per-share comments and praises are reattached to the merged items by id. The cache-only reads
 * rebuild items from local friend and gift data and drop any item whose references are missing.
 * The audit calls share the acquired vector across preAcquireFeeds, auditFeed and
 * clearAcquiredFeeds. setOwner and setPersistentMgr must both be called before any other method.
 */
package com.dorronex.sweetlover.biz.impl;

import com.google.gson.Gson;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.intf.IFeed;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.constructs.DataStamp;
import com.dorronex.sweetlover.biz.intf.constructs.FeedCommentList;
import com.dorronex.sweetlover.biz.intf.constructs.FeedMsgList;
import com.dorronex.sweetlover.biz.intf.constructs.FeedPraiseList;
import com.dorronex.sweetlover.biz.intf.constructs.LastFeedStatus;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObjList;
import com.dorronex.sweetlover.biz.intf.constructs.UserFeedAuditInfo;
import com.dorronex.sweetlover.feed.model.FeedAccessory;
import com.dorronex.sweetlover.feed.model.FeedComment;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.model.FeedMessageItem;
import com.dorronex.sweetlover.feed.model.FeedPraiseUser;
import com.dorronex.sweetlover.feed.model.PersonalFeedItem;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.GiftItem;
import com.dorronex.sweetlover.proto.generated.AuditShareTx;
import com.dorronex.sweetlover.proto.generated.CreateUserCommentTx;
import com.dorronex.sweetlover.proto.generated.CreateUserPraiseTx;
import com.dorronex.sweetlover.proto.generated.CreateUserShareTx;
import com.dorronex.sweetlover.proto.generated.DeleteUserCommentTx;
import com.dorronex.sweetlover.proto.generated.DeleteUserShareTx;
import com.dorronex.sweetlover.proto.generated.GetAuditShareTx;
import com.dorronex.sweetlover.proto.generated.GetLastUserShareTx;
import com.dorronex.sweetlover.proto.generated.GetUserShareTx;
import com.dorronex.sweetlover.proto.generated.ListUserCommentTx;
import com.dorronex.sweetlover.proto.generated.ListUserPraiseTx;
import com.dorronex.sweetlover.proto.generated.ListUserShareTx;
import com.dorronex.sweetlover.proto.generated.MassListUserCommentTx;
import com.dorronex.sweetlover.proto.generated.MassListUserPraiseTx;
import com.dorronex.sweetlover.proto.generated.PostTextPushTx;
import com.dorronex.sweetlover.proto.generated.PreAuditShareTx;
import com.dorronex.sweetlover.proto.generated.ProtoConverter;
import com.dorronex.sweetlover.proto.generated.deAuditShareTx;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.sqlite.generated.PersistentMgr;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

public class FeedImpl implements IFeed {
    /**
     * Supplies the token for every transaction and the current user's id for deleteFeed and the
     * sent-by-me flag.
     */
    private IOwner owner;

    /**
     * Source of the feed, personal-feed and comment caches and of friend syncing; many methods
     * dereference it without a null check.
     */
    private PersistentMgr persist;

    /**
     * Feeds handed out by preAcquireFeeds and not yet audited. auditFeed removes one and
     * clearAcquiredFeeds empties it. Whether it is empty sets the flag sent with the next
     * pre-audit request, and its last element supplies the id sent when clearing.
     */
    private Vector<FeedItem> acquired = new Vector<FeedItem>();

    public void setOwner(IOwner owner) {
        this.owner = owner;
    }

    public void setPersistentMgr(PersistentMgr p) {
        this.persist = p;
    }

    @Override
    public ReturnObjList<ArrayList> getPersonalFeedList(Long uid, Integer count, Long lastId, Long seqNo,
            Integer cmtCount, Integer praiseCount) throws Exception {
        // The personal cache maps uid, lastId and seqNo to a persist id, which is sent in the
        // request alongside them.
        Long persistId = persist.slPersonalFeedItemMultiPlexCache.getPersistId(uid, lastId, seqNo);
        ListUserShareTx tx = new ListUserShareTx();
        // Passes the uid, and unlike getFeedList it sets no target URL and passes null as the last
        // argument.
        ReturnObj<Protocol.ListUserShare.S2C> ret = tx.transact(owner.getToken(), lastId, count, uid, 0, persistId,
                cmtCount, praiseCount, null);
        ReturnObjList<ArrayList> result = new ReturnObjList<ArrayList>();
        result.status = ret.status;
        if (result.status == 0) {
            // Comments and praises are keyed by share id so they can be attached to whatever items
            // the cache returns, which are matched only through getId.
            HashMap<Long, ArrayList<FeedComment>> t = new HashMap<>();
            HashMap<Long, ArrayList<FeedPraiseUser>> tfp = new HashMap<>();
            ArrayList<PersonalFeedItem> tmp = new ArrayList<PersonalFeedItem>();
            for (int i = 0; i < ret.actual.shares.length; i++) {
                Protocol.UserShare share = ret.actual.shares[i];
                PersonalFeedItem f = toPersonalFeedItem(share);
                tmp.add(f);
                // cmts and praises are read at the same index as shares, so the reply must carry
                // one comment list and one praise list per share, in the same order.
                ArrayList<FeedComment> cmts = ProtoConverter.convertUserCommentsToFeedComment(ret.actual.cmts[i].comments);
                ArrayList<FeedPraiseUser> praises = ProtoConverter.convertUserPraisesToFeedPraiseUser(ret.actual.praises[i].praises);
                // Only non-empty comment lists go into the comment cache here, and the converted
                // list is the one kept; getFeedList syncs every list and keeps the list the cache
                // returns.
                if (cmts != null && cmts.size() > 0) {
                    persist.slFeedCommentMultiPlexCache.syncSortedList(f.getObjectId(), cmts);
                }
                t.put(f.getId(), cmts);
                tfp.put(f.getId(), praises);
            }
            // The final flag is true only when a lastId was given, which separates a follow-on
            // page from a first page.
            result.actual = persist.slPersonalFeedItemMultiPlexCache.syncSortedList(uid, tmp, count, lastId != null);
            Iterator iter = result.actual.iterator();
            // Scanning stops as soon as every fetched id has been matched, and removing each entry
            // makes sure it is attached once. For example, with three shares at the front of a
            // twenty-item list, the loop ends after the third item. If a fetched id is missing
            // from the merged list, the whole list is scanned.
            while (iter.hasNext() && !t.isEmpty()) {
                PersonalFeedItem feed = (PersonalFeedItem) iter.next();
                ArrayList<FeedComment> cmts = t.remove(feed.getId());
                // A null means no list was fetched for that id, so the item keeps the comment list
                // it already had.
                if (cmts != null) {
                    feed.setCommentList(cmts);
                }
                ArrayList<FeedPraiseUser> praises = tfp.remove(feed.getId());
                if (praises != null) {
                    feed.setPraiseUser(praises);
                }
            }

        }
        return result;
    }

    @Override
    public ReturnObjList<ArrayList> getFeedList(Long lastId, Long seqNo, Integer count, Integer cmtCount,
            Integer praiseCount) throws Exception {
        Long persistId = persist.slFeedItemCache.getPersistId(lastId, seqNo);
        ListUserShareTx tx = new ListUserShareTx();
        // This listing is sent to the URL that CommonUtils resolves for the LISTSERVER_USER_SHARE
        // key.
        tx.setTargetUrl(CommonUtils.getHttpApi("LISTSERVER_USER_SHARE"));
        // The uid is null here, while getPersonalFeedList passes one; the last argument is 10
        // where the personal list passes null.
        ReturnObj<Protocol.ListUserShare.S2C> ret = tx.transact(owner.getToken(), lastId, count, null, 0, persistId,
                cmtCount, praiseCount, 10L);
        ReturnObjList<ArrayList> result = new ReturnObjList<ArrayList>();
        result.status = ret.status;
        if (result.status == 0) {

            if (ret.actual.shares != null) {
                // num is the number of shares the server returned, not the size of the merged list
                // put in actual.
                result.num = ret.actual.shares.length;
            }

            HashMap<Long, ArrayList<FeedComment>> t = new HashMap<>();
            HashMap<Long, ArrayList<FeedPraiseUser>> tfp = new HashMap<>();
            ArrayList<FeedItem> tmp = new ArrayList<FeedItem>();
            for (int i = 0; i < ret.actual.shares.length; i++) {
                Protocol.UserShare share = ret.actual.shares[i];
                FeedItem f = toFeedItem(share);
                tmp.add(f);
                ArrayList<FeedComment> cmts = ProtoConverter.convertUserCommentsToFeedComment(ret.actual.cmts[i].comments);
                ArrayList<FeedPraiseUser> praises = ProtoConverter.convertUserPraisesToFeedPraiseUser(ret.actual.praises[i].praises);
                // The list that the cache returns is the one kept for attaching, not the converted
                // one, and it is synced even when it is empty.
                cmts = persist.slFeedCommentMultiPlexCache.syncSortedList(f.getObjectId(), cmts);
                t.put(f.getId(), cmts);
                tfp.put(f.getId(), praises);
            }
            // The general feed cache takes no uid; the paging flag has the same meaning as in the
            // personal list.
            result.actual = persist.slFeedItemCache.syncSortedList(tmp, count, lastId != null);
            Iterator iter = result.actual.iterator();
            while (iter.hasNext() && !t.isEmpty()) {
                FeedItem feed = (FeedItem) iter.next();
                ArrayList<FeedComment> cmts = t.remove(feed.getId());
                if (cmts != null) {
                    feed.setCommentList(cmts);
                }
                ArrayList<FeedPraiseUser> praises = tfp.remove(feed.getId());
                if (praises != null) {
                    feed.setPraiseUser(praises);
                }
            }
        }
        return result;
    }

    @Override
    public ReturnObj<FeedItem> getSpecifiedFeedItem(Long fid, Integer cmtCount) throws Exception {
        GetUserShareTx tx = new GetUserShareTx();
        // cmtCount is passed through as the number of comments asked for with the share.
        ReturnObj<Protocol.GetUserShare.S2C> ret = tx.transact(owner.getToken(), fid, cmtCount);
        ReturnObj<FeedItem> result = new ReturnObj<FeedItem>();
        result.status = ret.status;
        if (result.status == 0) {
            result.actual = toFeedItem(ret.actual.share);
            ArrayList<FeedComment> tmp = ProtoConverter.convertUserCommentsToFeedComment(ret.actual.comments);
            // The comment cache is keyed by the item's object id, and its returned list replaces
            // the converted one before it is attached.
            tmp = persist.slFeedCommentMultiPlexCache.syncSortedList(result.actual.getObjectId(), tmp);
            result.actual.setCommentList(tmp);
        }
        return result;
    }

    /**
     * Returns null for a null share. Otherwise it builds the item from the inner share record and
     * completes it with populateFeed, which also writes friend and gift data to storage as a side
     * effect.
     */
    private FeedItem toFeedItem(Protocol.UserShare share) {
        FeedItem feed;
        if (share == null) {
            feed = null;
        }
        else {
            feed = ProtoConverter.getFeedItemFromShare(share.share);

            populateFeed(share, feed);
        }

        return feed;

    }

    /**
     * Fills the author, the type 7 recipient and gift, the accessories, the counts, the praise and
     * sent-by-me flags, and the content fields. Each FriendItem passes through
     * persist.syncSingleFriendItem with a compact data stamp, and the synced copy from actual is
     * the one attached, not the converted one.
     */
    private void populateFeed(Protocol.UserShare share, FeedItem feed) {
        FriendItem f = ProtoConverter.getFriendItemFromUser(share.author);
        // The same stamp key, DataStamp.FriendItem.Compact, is used for the author, the recipient
        // and the auditor.
        DataStamp ds = DataStampUtils.obtainFriend(f.getCompactstamp(), "DataStamp.FriendItem.Compact", f);
        FriendItem nf = persist.syncSingleFriendItem(ds, f).actual;

        feed.setAuthor(nf);

        // Type 7 shares carry a recipient and a gift. The gift is also saved to the local
        // database, which is where fillFeedItem looks it up by giftId when it rebuilds the feed
        // from cache.
        if (feed.getType() == 7) {
            FriendItem toUser = ProtoConverter.getFriendItemFromUser(share.share.toUser);
            DataStamp toUserds = DataStampUtils.obtainFriend(toUser.getCompactstamp(),
                    "DataStamp.FriendItem.Compact", toUser);
            FriendItem toUserdsnf = persist.syncSingleFriendItem(toUserds, toUser).actual;
            feed.setToUser(toUserdsnf);
            feed.setToUserId(toUserdsnf.getId());
            GiftItem gift = ProtoConverter.getGiftItemFromGift(share.share.gift);
            feed.setGift(gift);
            feed.setGiftId(gift.getId());

            DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), gift);
        }
        // Each accessory is tied to this feed through the feed's object id.
        ArrayList<FeedAccessory> acs = ProtoConverter.convertShareAccessorysToFeedAccessory(share.accessories);
        Iterator<FeedAccessory> iter = acs.iterator();
        while (iter.hasNext()) {
            FeedAccessory fa = iter.next();
            fa.setFeedId(feed.getObjectId());
        }
        feed.setAccessories(acs);
        feed.setCommentCount(share.cmtCount);
        feed.setUserpraise(share.praiseCount);
        // The id comes from share.share.id; the list methods use getId to match comments and
        // praises back to items.
        feed.setId(share.share.id);
        // A null praised flag is stored as 0.
        feed.setHasPraised(share.praised == null ? 0 : share.praised);
        feed.setSendByMe(owner.getCurrentPreference().getId().equals(feed.getAuthor().getId()) ? 1 : 0);
        Gson gson = new Gson();
        // The content field holds JSON in the FeedHelper shape. Gson returns null for null or
        // empty content; in that case content stays raw and no auditor is resolved. Malformed JSON
        // makes Gson throw, and the exception passes out of the calling method.
        FeedHelper h = gson.fromJson(feed.getContent(), FeedHelper.class);
        if (h != null) {
            feed.setContent(h.content);
            feed.setLinkUrl(h.linkUrl);
            feed.setAudioUrl(h.audioUrl);
            // Only the first picture URL is kept; a null or empty array leaves it unset.
            if(h.picUrl!=null && h.picUrl.length>0){
                feed.setFirstPicUrl(h.picUrl[0]);
            }
            // An auditor is resolved only inside the parsed-content branch, and only when status
            // is non-zero and publishType is 0. Its friend record is synced the same way as the
            // author's.
            if (feed.getStatus() != 0 && feed.getPublishType() == 0) {
                FriendItem provider = ProtoConverter.getFriendItemFromUser(share.share.provider);
                DataStamp providers = DataStampUtils.obtainFriend(provider.getCompactstamp(),
                        "DataStamp.FriendItem.Compact", provider);
                FriendItem providersnf = persist.syncSingleFriendItem(providers, provider).actual;
                feed.setAuditor(providersnf);
                feed.setAuditorId(providersnf.getId());
            }
        }
    }

    /**
     * Works the same way as toFeedItem but builds a PersonalFeedItem, which populateFeed accepts
     * as a FeedItem.
     */
    private PersonalFeedItem toPersonalFeedItem(Protocol.UserShare share) {
        PersonalFeedItem feed;
        if (share == null) {
            feed = null;
        }
        else {
            feed = ProtoConverter.getPersonalFeedItemFromShare(share.share);
            populateFeed(share, feed);
        }
        return feed;
    }

    @Override
    public ReturnObj<String> publishFeed(FeedItem f) throws Exception {
        CreateUserShareTx tx = new CreateUserShareTx();
        // The three create calls (feed, comment and text push) set repeatable to false; the read
        // calls leave it alone.
        tx.setRepeatable(false);
        // Only the first picture URL is sent, wrapped in a one-element array, and the accessories
        // are converted to the protocol form.
        ReturnObj<Protocol.CreateUserShare.S2C> ret = tx.transact(owner.getToken(), new String[] { f.getFirstPicUrl() }, f.getAudioUrl(),
                f.getLinkUrl(), f.getContent(), f.getType(), f.getFilesize(), f.getTimelen(), f.getLongitude(),
                f.getLatitude(), f.getMapDesc(), ProtoConverter.convertFeedAccessorysToShareAccessory(f.getAccessories()),f.getTopic(),f.getAnonymous());

        ReturnObj<String> result = new ReturnObj<String>();
        result.status = ret.status;
        if (result.status == 0) {
            f.setTid(ret.actual.tid);
            f.setId(ret.actual.shareId);
            f.setCreateAt(ret.actual.serverTime);
            f.setObjectId(ret.actual.userShareId);
        }

        return result;
    }

    @Override
    public ReturnObj<Integer> deleteFeed(Long id, Long objId) throws Exception {
        DeleteUserShareTx tx = new DeleteUserShareTx();
        ReturnObj<Protocol.DeleteUserShare.S2C> ret = tx.transact(owner.getToken(), objId);
        ReturnObj<Integer> result = new ReturnObj<Integer>();
        result.status = ret.status;
        if (result.status == 0) {
            DBUtil4SweetLoverBasic.deleteFeedItemAsync(TmlrApplication.getAppContext(), id);
            DBUtil4SweetLoverBasic.deletePersonalFeedItemAsync(TmlrApplication.getAppContext(), id);
            persist.slFeedItemCache.clearInMemoryFeedItem(id);
            // The personal cache is cleared under the current user's id only, so a copy held in
            // another user's list is left in place.
            persist.slPersonalFeedItemMultiPlexCache.clearInMemoryPersonalFeedItem(
                    owner.getCurrentUserFromCache().getId(), id);
        }

        return result;
    }

    @Override
    public ReturnObj<Long> publishFeedComment(FeedComment fc) throws Exception {
        CreateUserCommentTx tx = new CreateUserCommentTx();
        tx.setRepeatable(false);
        ReturnObj<Protocol.CreateUserComment.S2C> ret = tx.transact(owner.getToken(), fc.getCommentType(), fc.getObjectId(), fc.getUserid(),
                fc.getToUserid(), fc.getContent(), fc.getContentType());
        ReturnObj<Long> result = new ReturnObj<Long>();
        result.status = ret.status;
        if (result.status == 0) {
            fc.setCommentId(ret.actual.commentId);
            fc.setTid(ret.actual.tid);
            fc.setCreateAt(ret.actual.serverTime);
        }

        return result;
    }

    @Override
    public ReturnObj<Integer> deleteFeedComment(Long id) throws Exception {
        DeleteUserCommentTx tx = new DeleteUserCommentTx();
        ReturnObj<Protocol.DeleteUserComment.S2C> ret = tx.transact(owner.getToken(), id);
        ReturnObj<Integer> result = new ReturnObj<Integer>();
        result.status = ret.status;

        return result;
    }

    @Override
    public ReturnObjList<ArrayList<FeedComment>> getFeedCommentList(Long id, Integer type, Long lastId, Integer count,
            Long seqNo) throws Exception {
        // The comment cache turns id and seqNo into the persist id for the request; id and type
        // are then sent as one-element arrays.
        Long persistId = persist.slFeedCommentMultiPlexCache.getPersistId(id, seqNo);
        ListUserCommentTx tx = new ListUserCommentTx();
        ReturnObj<Protocol.ListUserComment.S2C> ret = tx.transact(owner.getToken(), new long[] { id }, new int[] { type }, lastId, count,
                persistId);
        ReturnObjList<ArrayList<FeedComment>> result = new ReturnObjList<>();
        result.status = ret.status;
        if (result.status == 0) {
            // actual holds the converted list, not the list syncSortedList returns, unlike
            // getSpecifiedFeedItem. num is the server's total comment count.
            result.actual = ProtoConverter.convertUserCommentsToFeedComment(ret.actual.comments);
            persist.slFeedCommentMultiPlexCache.syncSortedList(id, result.actual);
            result.num = ret.actual.cmtCount;
        }

        return result;
    }

    @Override
    public ReturnObjList<ArrayList<FeedPraiseUser>> getEndorsementList(Long id, Integer type, Integer count)
            throws Exception {
        ListUserPraiseTx tx = new ListUserPraiseTx();
        // Lists praise users for object id, with 0 and count passed as the last two arguments.
        ReturnObj<Protocol.ListUserPraise.S2C> ret = tx.transact(owner.getToken(), id, type, 0, count);
        ReturnObjList<ArrayList<FeedPraiseUser>> result = new ReturnObjList<ArrayList<FeedPraiseUser>>();
        result.status = ret.status;
        if (result.status == 0) {
            ArrayList<FeedPraiseUser> users = ProtoConverter.convertUserPraisesToFeedPraiseUser(ret.actual.praises);
            result.actual = users;
            // Praise users are saved in the background, and a FeedItem already stored under the
            // same id gets its praise count replaced by the server total.
            DBUtil4SweetLoverBasic.bulkSaveORupdateFeedPraiseUserAsync(TmlrApplication.getAppContext(), users);
            // update praise count
            FeedItem item = DBUtil4SweetLoverBasic.getFeedItemById(TmlrApplication.getAppContext(), id);
            // Only an item already in the database is updated; none is created here.
            if (item != null) {
                item.setUserpraise(ret.actual.total);
                DBUtil4SweetLoverBasic.saveORupdateAsync(TmlrApplication.getAppContext(), item);
            }
            // num is the server's total praise count, which can exceed the number of users
            // returned.
            result.num = ret.actual.total;

        }

        return result;
    }

    @Override
    public ReturnObj<Integer> endorseFeed(FeedPraiseUser p) throws Exception {
        CreateUserPraiseTx tx = new CreateUserPraiseTx();
        ReturnObj<Protocol.CreateUserPraise.S2C> ret = tx.transact(owner.getToken(), p.getObjid(), p.getUserid(), p.getType());
        ReturnObj<Integer> result = new ReturnObj<Integer>();
        result.status = ret.status;
        if (result.status == 0) {
            result.actual = ret.actual.total;
            if (ret.actual.id == -1) {// this means praise is existing
                // In that case status becomes 1 while actual still holds the server total, so
                // callers must check status before treating the call as a new praise.
                result.status = 1;
            }

        }

        return result;
    }

    @Override
    public ReturnObj<LastFeedStatus> getUserLastFeed(Long uid) throws Exception {
        GetLastUserShareTx tx = new GetLastUserShareTx();
        // Asks for the latest share of uid, with 1 passed as a fixed argument. feed is null when
        // the reply holds no share, and num is the user's share count.
        ReturnObj<Protocol.GetLastUserShare.S2C> ret = tx.transact(owner.getToken(), uid, 1);
        ReturnObj<LastFeedStatus> result = new ReturnObj<LastFeedStatus>();
        result.status = ret.status;
        if (result.status == 0) {
            result.actual = new LastFeedStatus();
            result.actual.feed = toFeedItem(ret.actual.share);
            result.actual.num = ret.actual.sharecount;
        }
        return result;
    }

    @Override
    public ArrayList<FeedItem> getFeedListFromCache(Long lastSeq, Integer count) throws Exception {
        // Each cached item is completed by fillFeedItem, which can remove it through the iterator,
        // so the result can be shorter than what the cache returned.
        ArrayList<FeedItem> ret = persist.slFeedItemCache.getAvailableFeedItemList(lastSeq, count);
        Iterator<FeedItem> iter = ret.iterator();
        while (iter.hasNext()) {
            FeedItem f = iter.next();
            fillFeedItem(iter, f);
        }
        return ret;
    }

    @Override
    public ArrayList<FeedComment> getFeedCommentListFromCache(Long id, Integer count, Long seqNo) throws Exception {
        // Delegates entirely to the comment cache, keyed by object id.
        return persist.slFeedCommentMultiPlexCache.getListSucceedIdFromCache(id, count, seqNo);
    }

    @Override
    public ArrayList<PersonalFeedItem> getPersonalFeedListFromCache(Long uid, Integer count, Long lastSeq)
            throws Exception {
        // Same completion pass as getFeedListFromCache, over the personal cache for uid.
        ArrayList<PersonalFeedItem> ret = persist.slPersonalFeedItemMultiPlexCache.getAvailablePersonalFeedItemList(
                uid, lastSeq, count);
        Iterator<PersonalFeedItem> iter = ret.iterator();
        while (iter.hasNext()) {
            PersonalFeedItem f = iter.next();
            fillFeedItem(iter, f);
        }
        return ret;
    }

    /**
     * iter must be the iterator that just returned f, because iter.remove() deletes the last
     * element it returned. At most one removal happens per call, since each removal path either
     * returns or ends the method. For example, a type 7 feed whose gift id is not in the local
     * gift table is dropped even when its author and recipient are found.
     */
    private void fillFeedItem(Iterator iter, FeedItem f) throws Exception {
        FriendItem author = TmlrFacade.getInstance().getIFriends().getFriendInfoFromCache(f.getUserId());
        if (author == null) {
            iter.remove();
        }
        else {
            f.setAuthor(author);
            // A null publishType, or a null auditorId, skips the auditor lookup and leaves the
            // item in the list.
            if (f.getPublishType() != null && f.getPublishType() == 0) {
                if (f.getAuditorId() != null) {
                    FriendItem auditor = TmlrFacade.getInstance().getIFriends()
                            .getFriendInfoFromCache(f.getAuditorId());
                    if (auditor == null) {
                        iter.remove();
                        return;
                    }
                    f.setAuditor(auditor);
                }
            }
            if (f.getType() == 7) {
                FriendItem toUser = TmlrFacade.getInstance().getIFriends().getFriendInfoFromCache(f.getToUserId());
                if (toUser == null) {
                    iter.remove();
                    return;
                }
                f.setToUser(toUser);
                GiftItem gift = DBUtil4SweetLoverBasic.getGiftItemById(TmlrApplication.getAppContext(), f.getGiftId());
                if (gift == null) { // remove the feed due to gift not found in local cache
                    iter.remove();
                    return;
                }
                f.setGift(gift);
            }
            // Attaches up to 10 cached comments under the item's object id, with no sequence
            // number, and only when the cache returns a list.
            ArrayList<FeedComment> rc = getFeedCommentListFromCache(f.getObjectId(), 10, null);
            if (rc != null) {
                f.setCommentList(rc);
            }
            if (f.getPraiseUser() != null) {
                // Praise users already on the item are sorted by CommonUtils.SortEndorsementList.
                CommonUtils.SortEndorsementList(f.getPraiseUser());
            }

        }
    }

    @Override
    public ReturnObj<HashMap<Long, FeedCommentList>> massGetFeedComments(long[] objIds, int[] types, long[] lastIds,
            int[] counts, long[] seqs) throws Exception {
        MassListUserCommentTx tx = new MassListUserCommentTx();
        if (types == null) {
            // A null types array is replaced by one holding 4 for every id, so three ids give {4,
            // 4, 4}. lastIds, counts and seqs are passed on unchanged.
            types = new int[objIds.length];
            Arrays.fill(types, 4);
        }
        ReturnObj<Protocol.MassListUserComment.S2C> ret = tx.transact(owner.getToken(), objIds, types, lastIds, counts, seqs);
        ReturnObj<HashMap<Long, FeedCommentList>> result = new ReturnObj<HashMap<Long, FeedCommentList>>();
        result.status = ret.status;
        if (result.status == 0) {
            result.actual = new HashMap<>();
            for (int i = 0; i < objIds.length; i++) {
                Protocol.UserCommentList cmt = ret.actual.cmts[i];
                long objId = objIds[i];
                FeedCommentList flist = new FeedCommentList();
                flist.comments = ProtoConverter.convertUserCommentsToFeedComment(cmt.comments);
                flist.count = cmt.cmtCounts;
                result.actual.put(objId, flist);
                // The converted comments, not the list the cache returns, are the ones stored in
                // the result.
                persist.slFeedCommentMultiPlexCache.syncSortedList(objId, flist.comments);
            }
        }

        return result;
    }

    @Override
    public int getUnReadFeedMessageCount() {
        // Loads every unread row for the owner and returns how many there are. It returns 0 when
        // there is no owner info or the query returns null.
        int i = 0;
        if (CommonUtils.getOwnerInfo() != null) {
            ArrayList<FeedMessageItem> msgCount = DBUtil4SweetLoverBasic.queryFeedMessageItem(
                    TmlrApplication.getAppContext(), "COL_userId=" + CommonUtils.getOwnerInfo().getId()
                            + " and COL_isRead = 0", "COL_createAt desc");
            if (msgCount != null) {
                i = msgCount.size();
            }
        }
        return i;
    }

    @Override
    public ArrayList<FeedMsgList> getUnFeedMessagesFromCache() {
        // Loads all of the owner's feed messages, newest first by createAt.
        ArrayList<FeedMessageItem> msgs = DBUtil4SweetLoverBasic.queryFeedMessageItem(
                TmlrApplication.getAppContext(), "COL_userId=" + CommonUtils.getOwnerInfo().getId(),
                "COL_createAt desc");
        ArrayList<FeedMsgList> tmp = new ArrayList<>();

        ArrayList<FeedMessageItem> remove = new ArrayList<>();
        // A praise message absorbs the later praise messages from the same author on the same day,
        // compared through CommonUtils.getDateAsInt. Non-praise messages in between are skipped
        // over and get their own groups. The scan stops at the first praise message that does not
        // match. For example, P(A,d1), C, P(A,d1), P(B,d1) gives the groups [P,P], [C] and [P(B)].
        for (int i = 0; i < msgs.size(); i++) {
            FeedMessageItem item = msgs.get(i);
            FeedMsgList feedMsgList = new FeedMsgList();
            // Messages already absorbed into an earlier group are recorded in remove, so they
            // never start a group of their own.
            if (remove.contains(item)) {
                continue;
            }
            else {
                feedMsgList.msgs.add(item);
            }

            if (item.getMsgType() == FeedMessageItem.MSG_TYPE_PAISE) {
                for (int j = i + 1; j < msgs.size(); j++) {
                    FeedMessageItem tmpItem = msgs.get(j);
                    if (tmpItem.getMsgType() == FeedMessageItem.MSG_TYPE_PAISE) {
                        if (item.getAuthorId().equals(tmpItem.getAuthorId())
                                && CommonUtils.getDateAsInt(item.getCreateAt()) == CommonUtils.getDateAsInt(tmpItem
                                        .getCreateAt())) {
                            feedMsgList.msgs.add(tmpItem);
                            remove.add(tmpItem);
                        }
                        else {
                            break;
                        }
                    }
                }
            }
            tmp.add(feedMsgList);
        }

        return tmp;
    }

    @Override
    public ReturnObj<HashMap<Long, FeedPraiseList>> massGetFeedPraises(long[] objIds, int[] types, long[] lastIds,
            int[] counts, long[] seqs) throws Exception {
        MassListUserPraiseTx tx = new MassListUserPraiseTx();
        if (types == null) {
            types = new int[objIds.length];
            Arrays.fill(types, 4);
        }
        ReturnObj<Protocol.MassListUserPraise.S2C> ret = tx.transact(owner.getToken(), objIds, types, lastIds, counts, seqs);
        ReturnObj<HashMap<Long, FeedPraiseList>> result = new ReturnObj<HashMap<Long, FeedPraiseList>>();
        result.status = ret.status;
        if (result.status == 0) {
            result.actual = new HashMap<>();
            for (int i = 0; i < objIds.length; i++) {
                Protocol.UserPraiseList cmt = ret.actual.upts[i];
                long objId = objIds[i];
                FeedPraiseList flist = new FeedPraiseList();
                flist.praise = ProtoConverter.convertUserPraisesToFeedPraiseUser(cmt.praises);
                flist.count = cmt.praiseCounts;
                result.actual.put(objId, flist);
                DBUtil4SweetLoverBasic.bulkSaveORupdateFeedPraiseUserAsync(TmlrApplication.getAppContext(),
                        flist.praise);
            }

        }

        return result;
    }

    @Override
    public ReturnObj<ArrayList<FeedItem>> preAcquireFeeds(int num) throws Exception {
        PreAuditShareTx tx = new PreAuditShareTx();
        // Requests num shares for auditing. The second argument is 1 when nothing is acquired and
        // 0 otherwise. Each result is also appended to acquired, so repeated calls pile up until
        // auditFeed or clearAcquiredFeeds removes them.
        ReturnObj<Protocol.PreAuditShare.S2C> ret = tx.transact(owner.getToken(), num, acquired.isEmpty() ? 1 : 0);
        ReturnObj<ArrayList<FeedItem>> result = new ReturnObj<>();
        result.status = ret.status;
        if (result.status == 0) {
            result.actual = new ArrayList<>();
            for (int i = 0; i < ret.actual.shares.length; i++) {
                Protocol.UserShare s = ret.actual.shares[i];
                FeedItem f = toFeedItem(s);
                result.actual.add(f);
                acquired.add(f);
            }
        }
        return result;
    }

    @Override
    public ReturnObj<Integer> auditFeed(FeedItem f, int r, String reason) throws Exception {
        AuditShareTx tx = new AuditShareTx();
        // f leaves acquired before the server call, so it is gone even when the audit request
        // fails or throws. Vector.remove matches by equals.
        acquired.remove(f);
        ReturnObj<Protocol.AuditShare.S2C> ret = tx.transact(owner.getToken(), f.getId(), r, reason);
        ReturnObj<Integer> result = new ReturnObj<Integer>();
        result.status = ret.status;
        // actual simply mirrors the status code.
        result.actual = ret.status;
        return result;
    }

    @Override
    public void clearAcquiredFeeds() throws Exception {
        deAuditShareTx tx = new deAuditShareTx();
        // The id must be read before clear(). If acquired holds ids 11, 12 and 13, then 13 is
        // sent; if it is empty, null is sent. The server reply is ignored.
        Long l = acquired.isEmpty() ? null : acquired.get(acquired.size() - 1).getId();
        acquired.clear();
        tx.transact(owner.getToken(), l);
    }

    @Override
    public void changeFeedMsgToRead() {
        // Only the owner's unread rows are loaded; each is saved as READ one at a time and
        // synchronously.
        ArrayList<FeedMessageItem> msgs = DBUtil4SweetLoverBasic.queryFeedMessageItem(
                TmlrApplication.getAppContext(), "COL_userId=" + CommonUtils.getOwnerInfo().getId()
                        + " and COL_isRead = 0", "COL_createAt desc");
        for (FeedMessageItem item : msgs) {
            if (item.getIsRead() == FeedMessageItem.UNREAD) {
                item.setIsRead(FeedMessageItem.READ);
                DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), item);
            }
        }
    }

    @Override
    public ReturnObj<HashMap<Long, UserFeedAuditInfo>> massGetUserFeedAuditInfo(ArrayList<Long> ids) throws Exception {
        // ids must hold no null, since each element is unboxed into the long array.
        long[] arr = new long[ids.size()];
        for (int i = 0; i < arr.length; i++) {
            arr[i] = ids.get(i);
        }
        GetAuditShareTx tx = new GetAuditShareTx();
        ReturnObj<Protocol.GetAuditShare.S2C> ret = tx.transact(owner.getToken(), arr);
        ReturnObj<HashMap<Long, UserFeedAuditInfo>> result = new ReturnObj<HashMap<Long, UserFeedAuditInfo>>();
        result.status = ret.status;
        if (result.status == 0) {
            HashMap<Long, UserFeedAuditInfo> infos = new HashMap<Long, UserFeedAuditInfo>();
            // Results are keyed by the share id in the reply, not by the order of ids. The
            // provider is converted but not synced through persist, unlike in populateFeed.
            for (int i = 0; i < ret.actual.auditshare.length; i++) {
                UserFeedAuditInfo info = new UserFeedAuditInfo();
                Protocol.GetAuditShare.S2C.Auditshare auditshare = ret.actual.auditshare[i];
                info.setShareId(auditshare.shareId);
                info.setStatus(auditshare.status);
                info.setReason(auditshare.reason);
                info.setAuditTime(auditshare.auditTime);
                FriendItem audit = ProtoConverter.getFriendItemFromUser(auditshare.provider);
                info.setAudit(audit);
                infos.put(info.getShareId(), info);
            }
            result.actual = infos;
        }

        return result;
    }

    @Override
    public FeedItem getFeedItemFromCache(Long id) {
        // Looks in the in-memory feed cache first, reached through TmlrFacade's persist rather
        // than this.persist, and then in the database. Only a database hit gets its author from
        // the friend cache, and that author may be null.
        FeedItem feed = TmlrFacade.getInstance().getPersist().slFeedItemCache.syncInMemoryFeedItem(id, null);
        if (feed == null) {
            feed = DBUtil4SweetLoverBasic.getFeedItemById(TmlrApplication.getAppContext(), id);
            if (feed != null) {
                FriendItem f = TmlrFacade.getInstance().getIFriends().getFriendInfoFromCache(feed.getUserId());
                feed.setAuthor(f);
            }
        }
        return feed;
    }

    @Override
    public PersonalFeedItem getPersonalFeedItemFromCache(Long uid, Long id) {
        // Same two-step lookup as getFeedItemFromCache, with the in-memory step keyed by uid as
        // well as id.
        PersonalFeedItem feed = TmlrFacade.getInstance().getPersist().slPersonalFeedItemMultiPlexCache
                .syncInMemoryPersonalFeedItem(uid, id, null);
        if (feed == null) {
            feed = DBUtil4SweetLoverBasic.getPersonalFeedItemById(TmlrApplication.getAppContext(), id);
            if (feed != null) {
                FriendItem f = TmlrFacade.getInstance().getIFriends().getFriendInfoFromCache(feed.getUserId());
                feed.setAuthor(f);
            }
        }
        return feed;
    }

    @Override
    public ReturnObj<String> publishMiniNotify(String content) throws Exception {
        PostTextPushTx tx = new PostTextPushTx();
        tx.setRepeatable(false);
        ReturnObj<Protocol.PostTextPush.S2C> ret = tx.transact(owner.getToken(), content);

        ReturnObj<String> result = new ReturnObj<String>();
        result.status = ret.status;
        if (result.status == 0) {
            // On success actual is the string -1. On failure it is the reply's error description,
            // so the reply must carry an error whenever status is non-zero.
            result.actual = "-1";
        }
        else {
            result.actual = ret.actual.error.errorDesc;
        }
        return result;
    }

    /**
     * Shape of the JSON stored in a feed's content field, which Gson parses in populateFeed; the
     * field names must match the JSON keys.
     */
    private static class FeedHelper {
        String content;

        String linkUrl;

        String[] picUrl;

        String audioUrl;
    }
}
