/*
 * Sits between callers and DBUtil4SweetLoverBasic, keeping list data current by comparing incoming
 * DataStamps with stored ones. Two optional maps hold state: processCache keeps stamps by list
 * name, and memCache keeps each list or single object under its list name. Sync methods write
 * incoming data to the database and memory, then either record the new stamp or invalidate it when
 * the stored data falls short. setContext must be called before any database access, because every
 * DBUtil call uses ctx; it also hands ctx to the sorted-list caches.
 */
package com.dorronex.sweetlover.sqlite.generated;

import android.content.Context;

import com.dorronex.sweetlover.biz.intf.constructs.DataStamp;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.model.ApiConfig;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.utils.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

public class PersistentMgr {

    private static String TAG = "PersistentMgr";
    public static final String UPDATE_MEMORY_ONLY = "UPDATE_MEMORY_ONLY";
    public static final String UPDATE_FLUSH_DISK = "UPDATE_FLUSH_DISK";
    /**
     * Per-list comparators registered by registerSorter; sortList falls back to natural order when
     * a list has none.
     */
    private HashMap<String, Comparator> sorter = new HashMap<String, Comparator>();
    private Context ctx = null;

    /**
     * When caching is off both maps stay null; every method checks for that and goes straight to
     * the database.
     */
    public PersistentMgr(boolean enableMemoryCache) {
        if (enableMemoryCache) {
            this.processCache = new HashMap<String, DataStamp>();
            this.memCache = new HashMap<String, Object>();
        }
    }

    /**
     * No database call is made here, so the next read reloads from the database.
     */
    public void clearAll() {
        if (memCache != null) {
            memCache.clear();
        }
        if (processCache != null) {
            processCache.clear();
        }
        slCommentItemMultiPlexCache.clear();
        slMessageItemCache.clear();
        slPaidOrderItemCache.clear();
        slFeedCommentMultiPlexCache.clear();
        slFeedItemCache.clear();
        slPersonalFeedItemMultiPlexCache.clear();
    }

    public void setContext(Context c) {
        ctx = c;
        slCommentItemMultiPlexCache.ctx = c;
        slMessageItemCache.ctx = c;
        slPaidOrderItemCache.ctx = c;
        slFeedCommentMultiPlexCache.ctx = c;
        slFeedItemCache.ctx = c;
        slPersonalFeedItemMultiPlexCache.ctx = c;

        // Clears both maps so entries loaded under the previous context are not served after the
        // switch.
        if (processCache != null) {
            processCache.clear();
        }
        if (memCache != null) {
            memCache.clear();
        }
    }

    /**
     * Writes the stamp to the database before caching it in processCache.
     */
    private void updateVersion(DataStamp version) {
        DBUtil4SweetLoverBasic.saveORupdate(ctx, version);
        if (processCache != null) {
            processCache.put(version.getListName(), version);
        }
    }

    /**
     * Removing the stamp in both places makes the next getCurrentVersion return null, so
     * validateCache then reports 6.
     */
    public void invalidateVersion(String listName) {
        if (processCache != null) {
            processCache.remove(listName);
        }
        DBUtil4SweetLoverBasic.deleteDataStamp(ctx, listName);
    }


    public void registerSorter(String listname, Comparator cmp) {
        this.sorter.put(listname, cmp);
    }

    /**
     * Falls back to the database on a process-cache miss and keeps what it finds; returns null
     * when neither has the stamp. The caller gets oldVersion.clone(), not the cached instance.
     */
    public DataStamp getCurrentVersion(String listName) {
        DataStamp oldVersion = processCache != null ? processCache.get(listName) : null;
        if (oldVersion == null) {
            oldVersion = DBUtil4SweetLoverBasic.getDataStampById(ctx, listName);
            if (oldVersion == null) {
                return null;
            }
            if (processCache != null) {
                processCache.put(oldVersion.getListName(), oldVersion);
            }
        }
        DataStamp clonedVersion = (DataStamp) oldVersion.clone();
        return clonedVersion;
    }

    private void sortList(String listName, ArrayList list) {
        if (list == null || list.size() == 0) {
            return;
        }

        Comparator cmp = sorter.get(listName);
        if (cmp != null) {
            Collections.sort(list, cmp);
        } else {
            // Only the first element is tested for Comparable; when it is not Comparable the list
            // is left unsorted.
            if (list.get(0) instanceof Comparable) {
                Collections.sort(list);
            }
        }
    }

    // bit 2: updateAt changed, bit 4: count changed
    public int validateCache(DataStamp newVersion, DataStamp oldVersion) {
        int flag;
        if (oldVersion == null
                || newVersion == null
                || oldVersion.getUpdateAt() == null) {
            flag = 6;
            return flag;
        }
        flag = 0;
        if (!oldVersion.getUpdateAt().equals(newVersion.getUpdateAt())) {
            flag |= 2;
        }
        if (oldVersion.getCount() == null || !oldVersion.getCount().equals(newVersion.getCount())) {
            flag |= 4;
        }
        return flag;
    }

    /**
     * Like validateCache but checks updateAt only, so the result is 0 or 2.
     */
    public int validateSingleCache(DataStamp newVersion, DataStamp oldVersion) {
        int flag;
        if (oldVersion == null
                || newVersion == null
                || oldVersion.getUpdateAt() == null) {
            flag = 2;
            return flag;
        }
        flag = 0;
        if (!oldVersion.getUpdateAt().equals(newVersion.getUpdateAt())) {
            flag |= 2;
        }
        return flag;
    }

    public ArrayList<ApiConfig> syncSingleInApiConfigList(DataStamp version, ApiConfig o) {
        ArrayList<ApiConfig> list = new ArrayList<ApiConfig>();
        list.add(o);
        return syncApiConfigList(version, list);
    }

    public ArrayList<ApiConfig> syncApiConfigList(DataStamp version, ArrayList<ApiConfig> list) {
        ArrayList<ApiConfig> result;
        // A list as long as the incoming count is the complete list: the table is truncated, the
        // rows are saved asynchronously, and the stamp is recorded at once.
        if (version.getCount().intValue() == list.size()) {
            clearCachedApiConfigList(version.getListName());
            saveApiConfigList(version.getListName(), list, version.getCount(), false);
            updateVersion(version);
            Log.w(TAG, "syncApiConfigList,updateVersion:" + version);
            result = list;
        } else {
            // A partial list is saved synchronously because the cache read below may query the
            // database for the merged list.
            saveApiConfigList(version.getListName(), list, version.getCount(), true);
            ArrayList<ApiConfig> cached = getApiConfigListFromCache(version);
            Log.w(TAG, "syncApiConfigList,new cache:" + cached);
            result = cached;
            Log.w(TAG, "syncApiConfigList,new cache action:"
                    + cached.size() + ", version " + version);
            // The stamp is kept only if the merged cache now reaches the incoming count; otherwise
            // it is invalidated so the next validateCache reports 6.
            if (cached.size() >= version.getCount().intValue()) {
                updateVersion(version);
            } else {
                invalidateVersion(version.getListName());
            }
        }
        return result;
    }

    private void clearCachedApiConfigList(String listName) {
        // truncateApiConfig takes no list name, while only this list's memory entry is dropped.
        DBUtil4SweetLoverBasic.truncateApiConfig(ctx);
        if (memCache != null) {
            memCache.remove(listName);
        }

    }

    /**
     * Looks only in memory, comparing each cached entry's api key with o; returns null when
     * caching is off or the list is not loaded.
     */
    public ApiConfig getApiConfigInList(String listName, Object o) {
        if (memCache != null) {
            ArrayList<ApiConfig> oldcache = (ArrayList<ApiConfig>) memCache.get(listName);
            if (oldcache != null) {
                for (ApiConfig config : oldcache

                        ) {
                    if (config.getApiKey().equals(o)) {
                        return config;
                    }
                }
            }
        }
        return null;
    }

    private void saveApiConfigList(String listName, ArrayList<ApiConfig> list, int desiredCount, boolean sync) {
        Log.w(TAG, "saveApiConfigList: sync is " + sync + ", list is " + list);
        if (sync) {
            DBUtil4SweetLoverBasic.bulkSaveORupdateApiConfig(ctx, list);
        } else {
            DBUtil4SweetLoverBasic.bulkSaveORupdateApiConfigAsync(ctx, list);
        }
        if (memCache != null) {
            ArrayList<ApiConfig> oldcache = (ArrayList<ApiConfig>) memCache.get(listName);
            Log.w(TAG, "saveApiConfigList: oldcache is" + oldcache);
            // With no list cached yet, memory is left empty; the next cache read fills it from the
            // database.
            if (oldcache != null) {
                // Merges by api key, new entries replacing old ones with the same key. Example:
                // cache A,B,C plus list C',D gives A,B,C',D; with desiredCount 4 the cached list
                // is refilled in place and sorted, with 5 the entry is dropped so the next read
                // loads from the database.
                HashMap<Object, ApiConfig> existing = new HashMap<Object, ApiConfig>();

                for (ApiConfig n :
                        oldcache) {
                    existing.put(n.getApiKey(), n);
                }
                for (ApiConfig n :
                        list) {
                    existing.put(n.getApiKey(), n);
                }
                Log.w(TAG, "saveApiConfigList: updated existing is" + existing);
                if (existing.size() == desiredCount) {
                    oldcache.clear();
                    oldcache.addAll(existing.values());
                    sortList(listName, oldcache);
                    Log.w(TAG, "saveApiConfigList: sortList" + oldcache);

                } else {
                    memCache.remove(listName);
                }
            }
        }
    }

    public ArrayList<ApiConfig> getApiConfigListFromCache(DataStamp version) {
        ArrayList result;
        if (version == null) {
            result = new ArrayList<ApiConfig>();
        } else {
            ArrayList<ApiConfig> t = null;

            if (memCache != null) {
                t = (ArrayList<ApiConfig>) memCache.get(version.getListName());
            }

            Log.w(TAG, "getApiConfigListFromCache: memCache is" + memCache + ", list is " + t);

            if (t != null) {
                // Callers get a shallow copy, so adding or removing items does not change the
                // cached list.
                result = (ArrayList<ApiConfig>) t.clone();

            } else {
                t = DBUtil4SweetLoverBasic.queryApiConfig(ctx, version.getWhere(), version.getOrderby());
                // Empty results are not cached. The list is put before sortList runs, so the
                // cached instance is sorted in place too.
                if (t != null && t.size() > 0 && memCache != null) {
                    memCache.put(version.getListName(), t);
                }
                Log.w(TAG, "getApiConfigListFromCache: from db list is " + t);

                sortList(version.getListName(), t);
                result = t == null ? new ArrayList<ApiConfig>() : (ArrayList<ApiConfig>) t.clone();
            }
        }
        return result;
    }

    public ReturnObj<FriendItem> syncSingleFriendItem(DataStamp version, FriendItem o) {
        ReturnObj<FriendItem> result = new ReturnObj<FriendItem>();
        DataStamp oldVersion = getCurrentVersion(version.getListName());
        int vResult = this.validateCache(version, oldVersion);
        result.status = vResult;
        // Null or incomplete items are not stored; the cached copy is returned, or o itself when
        // none exists.
        if (o == null || !o.isCompleted()) {
            result.actual = getSingleFriendItemFromCache(version);
            if (result.actual == null) {
                result.actual = o;
            }
        } else {
            // With updateAt unchanged the object is only refreshed in memory and the stamp is not
            // rewritten; a changed or missing stamp writes the object to disk and records the new
            // stamp.
            if ((vResult & 2) == 0) {
                if (memCache != null) {
                    memCache.put(version.getListName(), o);
                }
                result.actual = o;
            } else {
                result.actual = updateSingleFriendItemInCache(version.getListName(), o, UPDATE_FLUSH_DISK);
                updateVersion(version);
            }
        }
        return result;
    }

    public FriendItem updateSingleFriendItemInCache(String listName, FriendItem o, String opType) {
        // Any opType other than UPDATE_FLUSH_DISK, such as UPDATE_MEMORY_ONLY, skips the database
        // write.
        if (UPDATE_FLUSH_DISK.equals(opType)) {
            DBUtil4SweetLoverBasic.saveORupdate(ctx, o);
        }
        if (memCache != null) {
            memCache.put(listName, o);
        }
        return o;
    }

    public FriendItem getSingleFriendItemFromCache(DataStamp version) {
        FriendItem result;
        if (version == null) {
            result = null;
        } else {
            result = null;

            if (memCache != null) {
                result = (FriendItem) memCache.get(version.getListName());
            }
            if (result == null) {
                // Falls back to a single-row database query on the stamp's where clause and caches
                // a hit.
                result = DBUtil4SweetLoverBasic.queryFriendItemUniqueResult(ctx, version.getWhere());
                if (result != null && memCache != null) {
                    memCache.put(version.getListName(), result);
                }
            }
        }
        return result;
    }

    public ArrayList<FriendItem> getFriendItemCollectionFromCache(ArrayList<DataStamp> dslist) {
        ArrayList<FriendItem> result = new ArrayList<FriendItem>();
        // Works on a copy so memory hits can be removed without changing the caller's list; what
        // remains needs the database.
        ArrayList<DataStamp> tmp = (ArrayList<DataStamp>) dslist.clone();

        if (memCache != null) {
            Iterator<DataStamp> iter = tmp.iterator();
            while (iter.hasNext()) {
                DataStamp ds = iter.next();
                FriendItem o = (FriendItem) memCache.get(ds.getListName());
                if (o != null) {
                    result.add(o);
                    iter.remove();
                }
            }
        }

        if (!tmp.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            Iterator<DataStamp> iter = tmp.iterator();
            while (iter.hasNext()) {
                DataStamp ds = iter.next();
                // All misses go to one query, e.g. (id = 1) or (id = 2); memory hits come first in
                // the result, then database rows.
                sb.append("(").append(ds.getWhere()).append(")");
                if (iter.hasNext()) {
                    sb.append(" or ");
                }
            }
            ArrayList<FriendItem> r = DBUtil4SweetLoverBasic.queryFriendItem(ctx, sb.toString(), null);
            result.addAll(r);

            // Maps each object id back to its stamp so every database row is cached under that
            // stamp's list name.
            HashMap<Object, DataStamp> dsmap = new HashMap<Object, DataStamp>();
            iter = dslist.iterator();
            while (iter.hasNext()) {
                DataStamp ds = iter.next();
                dsmap.put(ds.getObjId(), ds);
            }

            if (memCache != null) {
                for (FriendItem f : r) {
                    DataStamp ds = dsmap.get(f.getId());
                    memCache.put(ds.getListName(), f);
                }
            }
        }

        return result;
    }

    /**
     * Both are null unless the constructor enabled caching.
     */
    private HashMap<String, DataStamp> processCache;
    private HashMap<String, Object> memCache;

    /**
     * Sorted-list caches that setContext gives the same context and clearAll clears.
     */
    public SortedListCommentItemMultiplex slCommentItemMultiPlexCache
			= new SortedListCommentItemMultiplex();
    public SortedListMessageItem slMessageItemCache = new SortedListMessageItem();
    public SortedListPaidOrderItem slPaidOrderItemCache = new SortedListPaidOrderItem();
    public SortedListFeedCommentMultiplexAsc slFeedCommentMultiPlexCache
			= new SortedListFeedCommentMultiplexAsc();
    public SortedListFeedItem slFeedItemCache = new SortedListFeedItem();
    public SortedListPersonalFeedItemMultiplex slPersonalFeedItemMultiPlexCache
			= new SortedListPersonalFeedItemMultiplex();
}
