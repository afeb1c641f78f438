/*
 * Sends feedback, complaints, illegal-behaviour reports and blacklist changes to the server. Each
 * call uses a new transaction object that carries the owner's session token. The current user's
 * blacklist is kept in two places: a lazily loaded in-memory list and a local database table whose
 * row ids take the form "<currentUserId>-<blockedUid>". A successful report or block adds to both,
 * and syncBlackList reconciles both against the server's id list. Remove and clear drop the cached
 * list, so the next getBlackListFromCache reloads it from the database. setOwner must be called
 * first, because every path reads the token or the current user from the owner.
 */
package com.dorronex.sweetlover.biz.impl;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.intf.IFeedback;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.constructs.Complaint;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.model.BlacklistedUser;
import com.dorronex.sweetlover.proto.generated.AddToBlacklistTx;
import com.dorronex.sweetlover.proto.generated.FeedbackAddTx;
import com.dorronex.sweetlover.proto.generated.GetCurrentBlackListTx;
import com.dorronex.sweetlover.proto.generated.RemoveFromBlacklistTx;
import com.dorronex.sweetlover.proto.generated.ReportAddTx;
import com.dorronex.sweetlover.proto.generated.ReportIllegalTx;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class FeedbackImpl implements IFeedback {

    /**
     * Cached blacklist of the current user. Null means it has not been loaded yet, and
     * getBlackListFromCache fills it from the database on the next read.
     */
    private ArrayList<BlacklistedUser> blacklist = null;
    private IOwner owner;
    
    public void setOwner(IOwner owner) {
        this.owner = owner;
    }
    
    @Override
    public ReturnObj<Integer> makeSimpleFeedback(Integer type, String content) throws Exception {
        FeedbackAddTx tx = new FeedbackAddTx();
        tx.setRepeatable(false);
        ReturnObj<Protocol.FeedbackAdd.S2C> ret = tx.transact(owner.getToken(), content);
        // Both status and actual carry the server status code; nothing from the S2C reply body is
        // passed back.
        ReturnObj<Integer> result = new ReturnObj<Integer>();
        result.status = ret.status;
        result.actual = ret.status;
        return result;
    }

    @Override
    public ReturnObj<Integer> makeComplaint(Complaint feedback) throws Exception {
        ReportAddTx tx = new ReportAddTx();
        tx.setRepeatable(false);
        // The two fixed arguments -1 and 1 are passed unchanged for every complaint. The picture
        // list is copied into a String array because the transaction takes an array.
        ReturnObj<Protocol.ReportAdd.S2C> ret = tx.transact(owner.getToken(), -1,
                1, feedback.getOrderId(), feedback.getPics().toArray(new String[0]), feedback.getContent());
        ReturnObj<Integer> result = new ReturnObj<Integer>();
        result.status = ret.status;
        result.actual = ret.status;
        return result;
    }

    @Override
    public ReturnObj<Integer> reportIllegal(Long uid, Integer reason, String txt) throws Exception {
        ReportIllegalTx tx = new ReportIllegalTx();
        tx.setRepeatable(false);
        ReturnObj<Protocol.ReportIllegal.S2C> ret = tx.transact(owner.getToken(), uid, reason, txt);
        ReturnObj<Integer> result = new ReturnObj<Integer>();
        result.status = ret.status;
        // Only a zero status counts as success, and the local blacklist is touched only then.
        if(0 == result.status){
            // The cache is loaded before addToBlackList because that method does nothing while the
            // list is null. Without this step the new entry would reach only the database.
            blacklist = getBlackListFromCache();
            //统一保存到缓存中
            BlacklistedUser user = new BlacklistedUser();
            // The row id joins the current user id and the reported uid; for example, user 42
            // reporting uid 7 gives "42-7". This is the same id that syncBlackList and
            // removeBlackNameFromList build for this pair.
            user.setId(owner.getCurrentUserFromCache().getId()+"-"+ uid);
            user.setBadguyId(uid);
            user.setUserId(owner.getCurrentUserFromCache().getId());
            addToBlackList(user);
            DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), user);
        }
        return result;
    }

    @Override
    public ReturnObj<Integer> blackList(Long uid) throws Exception {
        // This transaction keeps its default repeatable setting. On success it updates the cache
        // and the database exactly as reportIllegal does.
        AddToBlacklistTx tx = new AddToBlacklistTx();
        ReturnObj<Protocol.AddToBlacklist.S2C> ret = tx.transact(owner.getToken(), uid);
        ReturnObj<Integer> result = new ReturnObj<Integer>();
        result.status = ret.status;
        if(0 == result.status){
            blacklist = getBlackListFromCache();
            //统一保存到缓存中
            BlacklistedUser user = new BlacklistedUser();
            user.setId(owner.getCurrentUserFromCache().getId() + "-" + uid);
            user.setBadguyId(uid);
            user.setUserId(owner.getCurrentUserFromCache().getId());
            addToBlackList(user);
            DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), user);
        }
        return result;
    }
    
    /**
     * Appends b unless an entry with the same badguyId is already cached, found by a linear scan.
     * If the list is null (not loaded), nothing is added, so callers load the cache first.
     */
    private void addToBlackList(BlacklistedUser b){
        //判断该用户是否已在黑名单中
        if (null != blacklist) {
            Iterator<BlacklistedUser> iter = blacklist.iterator();
            BlacklistedUser entry;
            while (iter.hasNext()) {
                entry = iter.next();
                if (entry.getBadguyId().equals(b.getBadguyId())) {
                    return;
                }
            }
            blacklist.add(b);
        }
    }

    @Override
    public ArrayList<BlacklistedUser> getBlackListFromCache() {
        if (blacklist == null) {
            blacklist = DBUtil4SweetLoverBasic.queryBlacklistedUser(TmlrApplication.getAppContext(), "COL_userId="
                    + owner.getCurrentUserFromCache().getId(), null);
        }
        return blacklist;
    }

    @Override
    public ReturnObj<ArrayList<BlacklistedUser>> syncBlackList() throws Exception {
        GetCurrentBlackListTx tx = new GetCurrentBlackListTx();
        ReturnObj<Protocol.GetCurrentBlackList.S2C> ret = tx.transact(owner.getToken());
        // On failure the local cache and database are left untouched, and the result carries
        // whatever list was already cached, which may be null.
        if (ret.status == 0) {
            long[] ids = ret.actual.blacklistedUserIds;
            blacklist = getBlackListFromCache();
            // Guards against a null list coming back from the database query, so both loops below
            // can run.
            if (blacklist == null)
                blacklist = new ArrayList<BlacklistedUser>();

            // 1. remove blacklist from local cache if it's not in the list
            // returned from server
            Iterator<BlacklistedUser> iter = blacklist.iterator();
            BlacklistedUser b;
            int idx;
            while (iter.hasNext()) {
                b = iter.next();
                // Arrays.binarySearch gives defined results only on an array sorted ascending, so
                // the server's ids must arrive sorted for present ids to be found.
                idx = Arrays.binarySearch(ids, b.getBadguyId());
                if (idx < 0) {
                    iter.remove();
                    DBUtil4SweetLoverBasic.deleteBlacklistedUser(TmlrApplication.getAppContext(), b.getId());
                }else{
                	// A matched id is overwritten with -1 in the server's array, so the second
                	// pass skips ids that are already cached. Example: a cache of {3, 9} and a
                	// server list of [3, 5] deletes 9, marks 3, then adds 5.
                	ids[idx] = -1;
                }
            }
            // 2. insert/replace items into DB from what server returns
            for (int i = 0; i < ids.length; i++) {
            	long badguyId = ids[i];
            	if(badguyId != -1){
            		b = new BlacklistedUser();
            		b.setId(owner.getCurrentUserFromCache().getId() + "-" + badguyId);
            		b.setUserId(owner.getCurrentUserFromCache().getId());
            		b.setBadguyId(badguyId);
                    // The list add is guarded by contains, which uses BlacklistedUser.equals,
                    // while the database save runs for every id not marked -1.
                    if(!blacklist.contains(b)){
                    	blacklist.add(b);
                    }
                    DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), b);
            	}
            }
        }
        ReturnObj<ArrayList<BlacklistedUser>> result = new ReturnObj<ArrayList<BlacklistedUser>>();
        result.status = ret.status;
        result.actual = blacklist;
        return result;
    }

    @Override
    public void clearBlackList() {
        // Clearing the list before dropping the reference also empties any list already handed
        // out, such as syncBlackList's result. The null makes the next read reload from the
        // now-empty table.
        DBUtil4SweetLoverBasic.truncateBlacklistedUser(TmlrApplication.getAppContext());
        if (blacklist != null) {
            blacklist.clear();
        }
        blacklist = null;
    }

    @Override
    public ReturnObj<Integer> removeBlackNameFromList(BlacklistedUser user) throws Exception {
        RemoveFromBlacklistTx tx = new RemoveFromBlacklistTx();
        ReturnObj<Integer> result = new ReturnObj<Integer>();
        ReturnObj<Protocol.RemoveFromBlacklist.S2C> ret = tx.transact(owner.getToken(), user.getBadguyId());
        result.status = ret.status;
        if (result.status == 0) {
            // The row id is rebuilt as userId-badguyId from the passed user, matching the id used
            // when the entry was added. The cache is then dropped rather than edited, so the next
            // getBlackListFromCache reloads from the database.
            DBUtil4SweetLoverBasic.deleteBlacklistedUser(TmlrApplication.getAppContext(), user.getUserId() + "-" + user.getBadguyId());
            blacklist = null;
        }
        return result;
    }

}
