/*
 * Caches PaidOrderItem rows in memory, newest first by COL_OrderCreateTime, on top of the SQLite
 * table that DBUtil4SweetLoverBasic queries and writes. sortedList holds one run of rows that
 * mirrors the database. getListPriorToIdFromCache pages through that run and tops it up from the
 * database when a page runs short. syncSortedList folds freshly fetched lists in. A full page that
 * arrives while rows are cached is held in fragmentedList until it joins sortedList or reaches
 * StorageOffset rows, when swipeCache makes it the new sortedList.
 */
package com.dorronex.sweetlover.sqlite.generated;

import android.content.Context;

import com.dorronex.sweetlover.model.PaidOrderItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SortedListPaidOrderItem
{
	/**
	 * Fragment size at which swipeCache promotes fragmentedList to sortedList; 20 rows here.
	 */
	private static final int StorageOffset=20;
	
	/**
	 * Passed to subList to mean "to the end", since subList clamps the count to the rows left.
	 */
	private static final int MAX_VALUE = 10000;
	
	/**
	 * 初始化成null，避免内存浪费 
	 */
	private ArrayList<PaidOrderItem> sortedList=null;
	/**
	 * A run of rows not yet joined to sortedList; null means there is no fragment.
	 */
	private ArrayList<PaidOrderItem> fragmentedList=null;
	
	/**
	 * With both lists null, the next getListPriorToIdFromCache reloads sortedList from the
	 * database. syncSortedList dereferences sortedList, so it must not run before such a load.
	 */
	public void clear() {
		sortedList = null;
		fragmentedList = null;
	}
	
	/**
	 * Passed to every database call here, so it has to be assigned before any method that queries,
	 * saves or deletes.
	 */
	Context ctx;
	
	/**
	 * 方法描述： 从缓存的某个临界点获取该点之前的大小为n的记录。只查看sortedList。
	 *      
	 *  @param nextNo：投影开始的记录号，null时对应getTop10，否则为getNext10。nextNo是exclusive的。
	 */
	public ArrayList<PaidOrderItem> getListPriorToIdFromCache(int n,Long nextNo) {
		/**
		 * 情况1，缓存sortedList为null，表示没有任何记录。
		 */
		ArrayList<PaidOrderItem> ret;
		ArrayList<PaidOrderItem> newpack;
		// First load fetches up to n of the newest rows, or of those older than nextNo, and keeps
		// them as sortedList. The caller gets a clone, so its changes stay out of the cache.
		if (sortedList == null) {
			String where=null;
			if (nextNo==null) {
				where=null;
			}
			else
			where = "COL_OrderCreateTime < "+nextNo;
			sortedList = DBUtil4SweetLoverBasic.queryPaidOrderItem(ctx, where, "COL_OrderCreateTime desc limit "+n);
			ret=(ArrayList<PaidOrderItem>)sortedList.clone();
		}
		else {
			// With no nextNo the first page comes straight from the cache, copied by subList.
			if (nextNo==null) {
				ret=subList(sortedList, 0, n);
			}
			else {
				/**
				 * 情况2，缓存sortedList有记录。
				 */
				int i;
				// Scans from the oldest cached row upward for the last row at or after nextNo;
				// rows after i are older than nextNo. E.g. times 90,80,70,60 with nextNo 75 stop
				// at i=1, leaving 70 and 60.
				for (i=sortedList.size()-1;i>=0;--i) {
					PaidOrderItem c=sortedList.get(i);
					if (c.getOrderCreateTime()>=nextNo) {
						break;
					}
				}
				if (i>=0) {
					// Counts the cached items after index i, i excluded; e.g. n=10,
					// size=8, i=5 gives nc=10-2=8 rows to fetch.
					int nc=n-(sortedList.size()-i-1);
					/**
					 * 当前list不足n个记录时，需要从数据库补充nc个记录
					 */
					if (nc>0) {
						/**
						 * 从数据库补充nextNo之前的记录，
						 * 若sortedList末尾与nextNo之间有空缺，先补上空缺部分
						 */
                    String  where = "COL_OrderCreateTime < "+nextNo;
									// nextNo is exclusive, so a row stamped exactly nextNo is not
									// fetched.
									newpack = DBUtil4SweetLoverBasic.queryPaidOrderItem(ctx, where, "COL_OrderCreateTime desc limit "+nc);
									if (!newpack.isEmpty()) {
										// When the oldest cached time differs from nextNo, rows
										// strictly between that time and nextNo are fetched and
										// appended ahead of newpack, and the caller gets only
										// newpack.
										if	(!sortedList.isEmpty()&&!sortedList.get(sortedList.size()-1).getOrderCreateTime().equals(nextNo)) {
											/**
											 * 末尾记录与nextNo对不上，(nextNo..sortedList末尾)之间的记录需要从数据库补充
											 */
											Long headId = sortedList.get(sortedList.size()-1).getOrderCreateTime();
											String gapwhere ="COL_OrderCreateTime < "+headId+" and COL_OrderCreateTime > "+nextNo;
											ArrayList<PaidOrderItem> gaplist = DBUtil4SweetLoverBasic.queryPaidOrderItem(ctx, gapwhere, "COL_OrderCreateTime desc");
											sortedList.addAll(gaplist);
											sortedList.addAll(newpack);
											ret = newpack;
										}
										else {
											// Otherwise newpack extends the cache and the caller
											// gets every cached row after i.
											sortedList.addAll(newpack);
											ret = subList(sortedList, i+1, MAX_VALUE);
										}
									}
                    else {
                     // The database has nothing older, so the empty result is returned.
                     ret = newpack;   
                 }
                 
				}
				else
					ret = subList(sortedList, i+1, MAX_VALUE);
			}
			else {
				/**
				 * 当前没有一个满足的，则需要取得i+1之前的所有id，
				 * 如果这批id的个数没有达到n个，则需要在数据库中补全
				 */
                String  where = "COL_OrderCreateTime < "+nextNo;
                // Every cached row is older than nextNo, so all rows newer than the cached head
                // and older than nextNo are fetched to go in front. Only the next line depends on
                // this if; the query below runs either way.
                if (sortedList.size()>0)
                    where += " and COL_OrderCreateTime > "+sortedList.get(0).getOrderCreateTime();
                    newpack = DBUtil4SweetLoverBasic.queryPaidOrderItem(ctx, where,"COL_OrderCreateTime desc");
                    if (!newpack.isEmpty()) {
                        // Compares the cached head's time with the oldest fetched row and drops
                        // the first fetched row on a match. Both branches then return the first n
                        // cached rows.
                        if	(sortedList.size()>0&&sortedList.get(0).getOrderCreateTime().equals(newpack.get(newpack.size()-1).getOrderCreateTime())) {
                            /**
                             * 首尾记录重合时，去掉newpack的第一条
                             */
                            newpack.remove(0);
                            sortedList.addAll(0,newpack);
                            ret = subList(sortedList, 0, n);
                        }
                        else {
                        sortedList.addAll(0,newpack);
                        ret = subList(sortedList, 0, n);
                        }
                    }
                    else
                    {
                    	ret = newpack;
                    }
				}
			}
		}
		return ret;
	}

	/**
	 * Returns the live fragment, not a copy, or null.
	 */
	public ArrayList<PaidOrderItem> getDisconnectedFragment() {
		return fragmentedList;
	}
	
	/**
	 * Queues a save or update for each row through saveORupdateAsync.
	 */
	private void persistList(ArrayList<PaidOrderItem> list) {
		Iterator<PaidOrderItem> iter = list.iterator();
		while (iter.hasNext()) {
			PaidOrderItem c = iter.next();
			DBUtil4SweetLoverBasic.saveORupdateAsync(ctx, c);
		}
 	}
	
	/**
	 * Makes the fragment the new sortedList, deletes rows older than its oldest row, saves its
	 * rows, then clears the fragment. It reads the fragment's last element, so the fragment must
	 * be non-empty.
	 */
	private void swipeCache() {
		sortedList = fragmentedList;
		String where = "COL_OrderCreateTime < "+sortedList.get(sortedList.size()-1).getOrderCreateTime();
		DBUtil4SweetLoverBasic.deletePaidOrderItemListOnConditionAsync(ctx, where);
		persistList(sortedList);
		fragmentedList = null;
	}

	/**
	 * 方法描述： 同步sortedList数据
	 */
	public ArrayList<PaidOrderItem> syncSortedList(ArrayList<PaidOrderItem> list,int requestSize,boolean moredata) {
		// Without a fragment, moredata appends list to the end of sortedList. Otherwise list goes
		// in front of sortedList, or becomes a new fragment when it is a full page and sortedList
		// is not empty.
		ArrayList<PaidOrderItem> ret;
		// With a fragment, a full page either grows the fragment (moredata) or replaces it once
		// the old one has been promoted.
		if (fragmentedList!=null) {
			/**
			 * 当数据本身的size达到请求数量时（忽略sortedlist无记录的边界，这时不需要考虑moredata）
			 * 且数据的list有数据时，视为新的片段
			 */
			if (list.size()>=requestSize&&!sortedList.isEmpty()) {
				if (moredata) {
					/**
					 * 当两段相接时，合并
					 */
					fragmentedList.addAll(list);
					/**
					 * 当合并满一段时，移动sortedlist指向新的list，
					 * 并将sortedlist之前的数据做持久化
					 */
					if (fragmentedList.size()>=StorageOffset) {
						swipeCache();
					}
				}
				else {
					/**
					 * 数据量>=requestSize且非moredata时，
					 * 清空fragmentedList，并生成新list，fragmentedList指向新的片段。
					 */
					swipeCache();
					// The old fragment has just become sortedList, so the full page starts a fresh
					// fragment.
					fragmentedList = new ArrayList<PaidOrderItem>();
					fragmentedList.addAll(list);
				}
				ret = list;
			}
			else {
				/**
				 * moredata时，排序list与片段连接
				 */
				if (moredata) {
					// A short page with moredata joins the runs as fragment, then list, then the
					// old cached rows, and saves both new runs. idx skips the fragment. E.g. a
					// fragment of 12, a list of 5 and requestSize 10 return positions 12 to 21:
					// the 5 list rows, then 5 older rows.
					sortedList.addAll(0,list);
					sortedList.addAll(0, fragmentedList);
					persistList(fragmentedList);
					int idx = fragmentedList.size();						
					persistList(list);
					fragmentedList = null;
					ret = subList(sortedList, idx, requestSize);
				}
				/**
				 * 非moredata时，排序列表不断消费。
				 */
				else {
					// A short page without moredata goes in front of the fragment. The fragment is
					// promoted once it reaches StorageOffset rows.
					fragmentedList.addAll(0,list);
					if (fragmentedList.size()>=StorageOffset) {
						swipeCache();
						ret = subList(sortedList, 0, requestSize);
					}
					else {
						ret = subList(fragmentedList, 0, requestSize);
					}
				}
			}
		}
		else {
			if (moredata) {
				// With no fragment, moredata rows extend sortedList at its old end and are saved.
				sortedList.addAll(list);
				persistList(list);
				ret = list;
			}
			else {
				if (list.size()>=requestSize&&!sortedList.isEmpty()) {
					// A full page while rows are cached starts a fragment instead of joining
					// sortedList. It is promoted at once if it already holds StorageOffset rows.
					fragmentedList = new ArrayList<PaidOrderItem>();
					fragmentedList.addAll(list);
					if (fragmentedList.size()>=StorageOffset) {
						swipeCache();
					}
					ret = list;
				}
				else {
					// A short page is prepended to sortedList and saved, and the first requestSize
					// rows are returned.
					sortedList.addAll(0,list);
					persistList(list);
					ret = subList(sortedList, 0, requestSize);
				}
			}
		}
		return ret;
	}
	
	/**
	 * 方法描述： 模拟jdk的subList，反回一个独立的副本列表
	 */
	@SuppressWarnings("unchecked")
	public static ArrayList subList(ArrayList list,int fromIndex,int n) {
		/**
		 * 处理下标越界
		 */
		if (fromIndex<0) {
			fromIndex = 0;
		}
		// E.g. size 8, fromIndex 6, n 10 gives n=2, which yields rows 6 and 7. A fromIndex past
		// the end makes n negative and yields an empty list.
		if (fromIndex+n>list.size()) {
			n = list.size()-fromIndex;
		}
		/**
		 * 返回副本
		 */
		ArrayList items;
		if (n<=0) {
			items=new ArrayList();
		}
		else {
			// Copies the range into a new list, so later changes to the cache and to the result
			// stay apart.
			List tmp = list.subList(fromIndex, fromIndex+n);
			items=new ArrayList();
			items.addAll(tmp);
		}
		return items;
	}
	
	/**
	 * 取sortedList的第一条记录，列表为空时返回null
	 */
	private PaidOrderItem getMostReliableItem() {
		ArrayList<PaidOrderItem> cList = sortedList;
		PaidOrderItem f=null;
		if (cList!=null&&!cList.isEmpty()) {
			f = cList.get(0);
		}
		return f;
	}
	
	/**
	 * With no nextId, returns the fragment head's getId(), else the sortedList head's order create
	 * time, else null. With nextId, returns the head's create time only when it is below
	 * fragmentFirstId; nextId is only checked for null.
	 */
	public Long getPersistId(Long nextId,Long fragmentFirstId) {
		Long ret = null;
		/**
		 * 从头取，也就是没有nextId
		 */
		if (nextId==null) {
			ArrayList<PaidOrderItem> fragmentedList = getDisconnectedFragment();
			if (fragmentedList!=null&&!fragmentedList.isEmpty()) {
				ret = fragmentedList.get(0).getId();
			}
			else {
				PaidOrderItem f = getMostReliableItem();
				if (f!=null) {
					ret = f.getOrderCreateTime();
				}
			}
		}
		else {
			PaidOrderItem f = getMostReliableItem();
			if (f!=null&&f.getOrderCreateTime()<fragmentFirstId) {
				ret = f.getOrderCreateTime();
			}
		}
		return ret;
	}
	

	
	public ArrayList<PaidOrderItem> getAvailablePaidOrderItemList(Long nextId,Integer requestSize) {
		ArrayList<PaidOrderItem> ret;
		/**
		 * 从头取，也就是没有nextId
		 */
		if (nextId==null) {
			// With no nextId, an existing fragment is returned as the live list, not limited to
			// requestSize.
			ArrayList<PaidOrderItem> fragmentedList = getDisconnectedFragment();
			if (fragmentedList!=null) {
				ret = fragmentedList;
			}
			else {
				ret = getListPriorToIdFromCache(requestSize, null);
			}
		}
		else {
			ret =  getListPriorToIdFromCache(requestSize, nextId);
		}
		return ret;
	}
	
	/**
	 * Finds the first row whose getId() equals orderId, searching the fragment before sortedList.
	 * When f is non-null it replaces that row. Returns the row that was there, or null if none
	 * matches.
	 */
	public PaidOrderItem syncInMemoryPaidOrderItem(Long orderId, PaidOrderItem f) {
		ArrayList<PaidOrderItem> fragmentedList = this.fragmentedList;
		if (fragmentedList!=null) {
			for (int i=0; i<fragmentedList.size(); ++i) {
				PaidOrderItem it = fragmentedList.get(i);
				if (it.getId().equals(orderId)) {
					if (f!=null) {
						fragmentedList.set(i, f);
					}
					return it;
				}
			}
		}
		ArrayList<PaidOrderItem> sortedList = this.sortedList;
		if (sortedList!=null) {
			for (int i=0; i<sortedList.size(); ++i) {
				PaidOrderItem it = sortedList.get(i);
				if (it.getId().equals(orderId)) {
					if (f!=null) {
						sortedList.set(i, f);
					}
					return it;
				}
			}
		}

		return null;
	}
	
	/**
	 * Removes only the first row whose getId() equals favourId, searching the fragment first. The
	 * database is not touched.
	 */
	public void clearInMemoryPaidOrderItem(Long favourId) {
		/**
		 * 清内存
		 */
		ArrayList<PaidOrderItem> fragmentedList = this.fragmentedList;
		if (fragmentedList!=null) {
			for (int i=0; i<fragmentedList.size(); ++i) {
				PaidOrderItem it = fragmentedList.get(i);
				if (it.getId().equals(favourId)) {
					fragmentedList.remove(i);
					return;
				}
			}
		}
		ArrayList<PaidOrderItem> sortedList = this.sortedList;
		if (sortedList!=null) {
			for (int i=0; i<sortedList.size(); ++i) {
				PaidOrderItem it = sortedList.get(i);
				if (it.getId().equals(favourId)) {
					sortedList.remove(i);
					return;
				}
			}
		}
	}
}
