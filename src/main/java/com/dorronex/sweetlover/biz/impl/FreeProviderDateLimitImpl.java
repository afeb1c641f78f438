/*
 * Tracks, per provider user id, whether today's free date has been used. The data is backed by a
 * local database table and a lazily loaded map of today's rows. Days are compared as ints from
 * CommonUtils.getDateAsInt, and serverTs holds the day of the last successful server check, or 0
 * before any. verifyProviderFreeDateStatus pulls the server's list of ids used today, prunes stale
 * cached entries and marks those ids used. getProviderFreeDateStatus answers from the cache while
 * serverTs is 0 or today, and returns a day-change status otherwise.
 */
package com.dorronex.sweetlover.biz.impl;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.IProviderFreeDate;
import com.dorronex.sweetlover.biz.intf.constructs.ProviderFreeDate;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.generated.GetProvideFree20MinCountTx;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.sqlite.generated.PersistentMgr;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FreeProviderDateLimitImpl implements IProviderFreeDate {

    /**
     * Today's records keyed by user id; null until getAllFreeDate loads them.
     */
    private HashMap<Long, ProviderFreeDate> chats;

    private IOwner owner;

    private PersistentMgr persist;

    /**
     * Day of the last successful verify, or 0 before one; it is compared with today to detect a
     * day change.
     */
    private int serverTs;


    public void setOwner(IOwner owner) {
        this.owner = owner;
    }

    public void setPersistentMgr(PersistentMgr persistentMgr) {
        this.persist = persistentMgr;
    }

    @Override
    public ReturnObj<ProviderFreeDate> clearProviderFreeDateStatus(Long id) {
        int today = CommonUtils.getDateAsInt(System.currentTimeMillis());
        ProviderFreeDate freeDate = new ProviderFreeDate();
        freeDate.setUsed(0);
        freeDate.setUserId(id);
        freeDate.setSyncDate(today);
        DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), freeDate);
        
        ReturnObj<ProviderFreeDate> result = new ReturnObj<ProviderFreeDate>();
        result.actual = freeDate;
        // Status 1 marks that the server has not been checked today, which includes serverTs still
        // being 0. Otherwise the status keeps ReturnObj's default.
        if (today != serverTs) {// 跨天
            result.status = 1;
        }
        // The record goes into the map only once the map is loaded. Before that, getAllFreeDate
        // picks it up from the database later, because its syncDate is today.
        if(null != chats){
            chats.put(id, freeDate);
        }
        return result;
    }

    private HashMap<Long, ProviderFreeDate> getAllFreeDate() {
        if (null == chats) {
            int today = CommonUtils.getDateAsInt(System.currentTimeMillis());
            chats = new HashMap<Long, ProviderFreeDate>();
            // Only rows whose syncDate equals today are loaded; rows from earlier days stay in the
            // table but never reach the map.
            ArrayList<ProviderFreeDate> existings = DBUtil4SweetLoverBasic.queryProviderFreeDate(
                    TmlrApplication.getAppContext(), "COL_syncDate = " + today, null);
            Iterator<ProviderFreeDate> iter = existings.iterator();
            while (iter.hasNext()) {
                ProviderFreeDate freeDate = iter.next();
                chats.put(freeDate.getUserId(), freeDate);
            }
        }

        return chats;
    }

    @Override
    public ReturnObj<Integer> verifyProviderFreeDateStatus() throws Exception {
        ReturnObj<Integer> result = new ReturnObj<Integer>();
        int today = CommonUtils.getDateAsInt(System.currentTimeMillis());
        // After a success the server is asked at most once per day. A failed call leaves serverTs
        // unchanged, so the next call retries.
        if (serverTs != today) {
            GetProvideFree20MinCountTx transaction = new GetProvideFree20MinCountTx();
            ReturnObj<Protocol.GetProvideFree20MinCount.S2C> ret = transaction.transact(owner.getToken());
            result.status = ret.status;
            if (result.status == 0) {
                serverTs = today;
                chats = getAllFreeDate();
                // 有新天的数据，清除老天的记录
                Iterator<Map.Entry<Long, ProviderFreeDate>> iter = chats.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry<Long, ProviderFreeDate> entry = iter.next();
                    if(entry.getValue().getSyncDate() != serverTs){
                        iter.remove(); //清除旧记录
                    }
                }
                
                for (int i = 0; i < ret.actual.idlist.length; i++) {
                    long userId = ret.actual.idlist[i];
                    ProviderFreeDate freeDate = chats.get(userId);
                    if (freeDate == null) {
                        // Here serverTs already equals today, so the new record carries no
                        // day-change status and is put into the map.
                        freeDate = clearProviderFreeDateStatus(userId).actual;
                    }
                    freeDate.setUsed(1);
                    DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), freeDate);
                }
            }
        }
        return result;
    }

    @Override
    public void reportProviderFreeDateStatus(ProviderFreeDate freeDate) throws Exception {
        // chats is read directly, so it must already be loaded by getProviderFreeDateStatus or
        // verifyProviderFreeDateStatus. A missing entry is first created unused, then marked used.
        ProviderFreeDate current = chats.get(freeDate.getUserId());
        if(current == null){
            current = clearProviderFreeDateStatus(freeDate.getUserId()).actual;
        }
        current.setUsed(1);
        DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), current);
    }

    @Override
    public ReturnObj<ProviderFreeDate> getProviderFreeDateStatus(Long id){
        ReturnObj<ProviderFreeDate> result = new ReturnObj<ProviderFreeDate>();
        int today = CommonUtils.getDateAsInt(System.currentTimeMillis());
        // A serverTs of 0 means the server has never been checked, so the cache is used. A
        // non-zero value from another day yields status 2 and no record.
        if (serverTs == 0 || serverTs == today ) {
            HashMap<Long, ProviderFreeDate> all = getAllFreeDate();
            ProviderFreeDate freeDate = all.get(id);
            if (null == freeDate) {
                result = clearProviderFreeDateStatus(id);
            } else {
                result.actual = freeDate;
            }
        } else {
            // 跨天
            result.status = 2;
        }
        return result;
    }

    @Override
    public void cleanProviderFreeDates() {
        // The map is emptied but kept non-null, so getAllFreeDate will not reload it; serverTs is
        // left unchanged.
        if(chats != null){
            chats.clear();
        }        
        DBUtil4SweetLoverBasic.truncateProviderFreeDate(TmlrApplication.getAppContext());
    }

}
