/*
 * Keeps a separate cache of PersonalFeedItem rows for each tag, newest first by COL_createAt; the
 * tag is matched against COL_userId in every query. For each tag, sortedListMap holds a run that
 * mirrors the database and fragmentedListMap holds a run not yet joined to it. A missing key means
 * there is no list. getListPriorToIdFromCache pages the sorted run and tops it up from the
 * database, and syncSortedList folds fetched lists in. swipeCache promotes a fragment of
 * StorageOffset rows to be the tag's sorted run.
 */
package com.dorronex.sweetlover.sqlite.generated;

import android.content.Context;

import com.dorronex.sweetlover.feed.model.PersonalFeedItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SortedListPersonalFeedItemMultiplex
{
	/**
	 * Fragment size at which swipeCache promotes it to the sorted run; 25 rows here.
	 */
	private static final int StorageOffset=25;
	
	private static final int MAX_VALUE = 10000;
	
	/**
	 * Keyed by tag through its equals and hashCode. The setters remove a key rather than store
	 * null, so a null get means no run for that tag.
	 */
	private final HashMap<Object, ArrayList<PersonalFeedItem>> sortedListMap = new HashMap<Object, ArrayList<PersonalFeedItem>>();
	private final HashMap<Object, ArrayList<PersonalFeedItem>> fragmentedListMap = new HashMap<Object, ArrayList<PersonalFeedItem>>();
	
	/**
	 * Empties both maps, so every tag reloads from the database on its next page request.
	 */
	public void clear() {
		sortedListMap.clear();
		fragmentedListMap.clear();
	}
	
	/**
	 * Passed to every database call here, so it has to be assigned before any method that queries,
	 * saves or deletes.
	 */
	Context ctx;
	
	/**
	 * 方法描述： 从缓存的某个临界点获取该点之前的大小为n的记录。只查看sortedList。
	 *      
	 *  @param nextLastFetchedCreateAt：投影开始的记录号，null时对应getTop10，否则为getNext10。是exclusive的。
	 */
	public ArrayList<PersonalFeedItem> getListPriorToIdFromCache(Object tag,int n,Long nextLastFetchedCreateAt) {
 		// Null means nothing is cached for this tag yet. The method returns newpack, which each
 		// branch sets to the rows meant for the caller.
 		ArrayList<PersonalFeedItem> sortedList = this.getSortedList(tag);
		/**
		 * 情况1，缓存sortedList为null，表示没有任何记录。
		 */
		ArrayList<PersonalFeedItem> ret;
		ArrayList<PersonalFeedItem> newpack;
		if (sortedList == null) {
			String where=null;
			if (nextLastFetchedCreateAt==null) {
				where="COL_userId = "+DBUtil4SweetLoverBasic.convertSQL(tag);
			}
			else {
				where="COL_userId = "+DBUtil4SweetLoverBasic.convertSQL(tag)+" and COL_createAt < "+nextLastFetchedCreateAt;
			}
			sortedList = DBUtil4SweetLoverBasic.queryPersonalFeedItem(ctx, where, "COL_createAt desc limit "+n);
			// The loaded run is stored under the tag and a clone is returned, so the caller's
			// changes stay out of the cache.
			this.setSortedList(tag, sortedList);
			ret=(ArrayList<PersonalFeedItem>)sortedList.clone();
			newpack = ret;
		}
		else {
			if (nextLastFetchedCreateAt==null) {
				ret=subList(sortedList, 0, n);
				newpack = ret;
			}
			else {
				/**
				 * 情况2，缓存sortedList有记录。
				 */
				int i;
				// Finds the last cached row at or after the bound; rows after i are older. E.g.
				// createAt 90,80,70,60 with bound 75 stop at i=1.
				for (i=sortedList.size()-1;i>=0;--i) {
					PersonalFeedItem c=sortedList.get(i);
					if (c.getCreateAt()>=nextLastFetchedCreateAt) {
						break;
					}
				}
				if (i>=0) {
					// Cached items after i, i excluded; e.g. n=10, size=8, i=5 gives
					// nc=8.
					int nc=n-(sortedList.size()-i-1);
					/**
					 * 当前list不足n个记录时，需要从数据库补充nc个记录
					 */
					if (nc>0) {
						/**
						 * 从数据库补充nextLastFetchedCreateAt之前的记录，
						 * 若sortedList末尾与其之间有空缺，先补上空缺部分
						 */
                    String  where = "COL_userId = "+DBUtil4SweetLoverBasic.convertSQL(tag);
                    where += " and COL_createAt < "+Math.min(nextLastFetchedCreateAt, sortedList.get(sortedList.size()-1).getCreateAt());
									// The bound is the older of nextLastFetchedCreateAt and the
									// oldest cached createAt, so the query starts below every
									// cached row. E.g. a bound of 75 with 60 cached queries below
									// 60.
									newpack = DBUtil4SweetLoverBasic.queryPersonalFeedItem(ctx, where, "COL_createAt desc limit "+nc);
									if (!newpack.isEmpty()) {
										// When the oldest cached row is newer than the bound, rows
										// strictly between the two are fetched and appended ahead
										// of newpack. The caller then gets newpack as fetched.
										if	(!sortedList.isEmpty()&&sortedList.get(sortedList.size()-1).getCreateAt()>nextLastFetchedCreateAt) {
											/**
											 * 末尾记录对不上，(nextLastFetchedCreateAt..sortedList末尾)之间的记录需要从数据库补充
											 */
											Long headId = sortedList.get(sortedList.size()-1).getCreateAt();
											String gapwhere = "COL_userId = "+DBUtil4SweetLoverBasic.convertSQL(tag);
											gapwhere +=" and COL_createAt < "+headId+" and COL_createAt > "+nextLastFetchedCreateAt;
											ArrayList<PersonalFeedItem> gaplist = DBUtil4SweetLoverBasic.queryPersonalFeedItem(ctx, gapwhere, "COL_createAt desc");
											sortedList.addAll(gaplist);
											sortedList.addAll(newpack);
										}
										else {
											// Otherwise newpack extends the run and the caller
											// gets every cached row after i.
											sortedList.addAll(newpack);
											ret = subList(sortedList, i+1, MAX_VALUE);
											newpack = ret;
										}
									}
									else {
										// With nothing older in the database, the caller gets up
										// to n cached rows after i.
										ret = subList(sortedList, i+1, n);
										newpack = ret;
									}
                 
				}
				else
				{
					// Enough rows are cached after i, and all of them are returned, not just n.
					ret = subList(sortedList, i+1, MAX_VALUE);
					newpack = ret;
				}
			}
			else {
				/**
				 * 当前没有一个满足的，则需要取得i+1之前的所有id，
				 * 如果这批id的个数没有达到n个，则需要在数据库中补全
				 */
                String  where = "COL_userId = "+DBUtil4SweetLoverBasic.convertSQL(tag);
                where += " and COL_createAt < "+nextLastFetchedCreateAt;
                // Every cached row is older than the bound. Only the next line depends on this if;
                // the unbounded query below runs either way, and an empty result is returned as
                // is.
                if (sortedList.size()>0)
                    where += " and COL_createAt > "+sortedList.get(0).getCreateAt();
                    newpack = DBUtil4SweetLoverBasic.queryPersonalFeedItem(ctx, where,"COL_createAt desc");
                    if (!newpack.isEmpty()) {
                        // Compares the cached head's time with the oldest fetched row and drops
                        // the first fetched row on a match. Both branches return the first n
                        // cached rows.
                        if	(sortedList.size()>0&&sortedList.get(0).getCreateAt().equals(newpack.get(newpack.size()-1).getCreateAt())) {
                            /**
                             * 首尾记录重合时，去掉newpack的第一条
                             */
                            newpack.remove(0);
                            sortedList.addAll(0,newpack);
                            ret = subList(sortedList, 0, n);
                            newpack = ret;
                        }
                        else {
                        sortedList.addAll(0,newpack);
                        ret = subList(sortedList, 0, n);
                        newpack = ret;
                        }
                    }
				}
			}
		}
		return newpack;
	}

	/**
	 * Queues a save or update for each row through saveORupdateAsync.
	 */
	private void persistList(ArrayList<PersonalFeedItem> list) {
		Iterator<PersonalFeedItem> iter = list.iterator();
		while (iter.hasNext()) {
			PersonalFeedItem c = iter.next();
			DBUtil4SweetLoverBasic.saveORupdateAsync(ctx, c);
		}
 	}
	private void swipeCache(final Object tag) {
		ArrayList<PersonalFeedItem> fragmentedList = fragmentedListMap.get(tag);
		// The tag's fragment becomes its sorted run, and its fragment entry is removed at the end.
		this.setSortedList(tag, fragmentedList);
		ArrayList<PersonalFeedItem> sortedList = fragmentedList;
				// Deletes only this tag's rows older than the new run's oldest row, then saves the
				// run. This reads the fragment's last element, so it must be non-empty.
				String where = "COL_userId = "+DBUtil4SweetLoverBasic.convertSQL(tag)+" and COL_createAt < "+sortedList.get(sortedList.size()-1).getCreateAt();
				DBUtil4SweetLoverBasic.deletePersonalFeedItemListOnConditionAsync(ctx, where);
				persistList(sortedList);
		this.setFragmentedList(tag,null);
	}

	/**
	 * 方法描述： 同步sortedList数据
	 */
	public ArrayList<PersonalFeedItem> syncSortedList(Object tag,ArrayList<PersonalFeedItem> list,int requestSize,boolean moredata) {
		ArrayList<PersonalFeedItem> ret;
		ArrayList<PersonalFeedItem> fragmentedList = fragmentedListMap.get(tag);
		// The tag's sorted run is dereferenced below without a null check, so it must have been
		// loaded first.
		ArrayList<PersonalFeedItem> sortedList = this.getSortedList(tag);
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
						swipeCache(tag);
					}
				}
				else {
					/**
					 * 数据量>=requestSize且非moredata时，
					 * 清空fragmentedList，并生成新list，fragmentedList指向新的片段。
					 */
					swipeCache(tag);
					// The old fragment is now the sorted run, so the full page starts a fresh
					// fragment for the tag.
					ArrayList<PersonalFeedItem> fragmentedList1 = new ArrayList<PersonalFeedItem>();
					fragmentedList1.addAll(list);
					this.setFragmentedList(tag,fragmentedList1);
				}
				ret = list;
			}
			else {
				/**
				 * moredata时，排序list与片段连接
				 */
				if (moredata) {
					// A short page with moredata joins the runs as fragment, then list, then the
					// old rows, and saves both new runs. idx skips the fragment, so the caller
					// gets list's rows first, then older rows up to requestSize.
					sortedList.addAll(0,list);
					sortedList.addAll(0, fragmentedList);
					persistList(fragmentedList);
					int idx = fragmentedList.size();						
					persistList(list);
					this.setFragmentedList(tag, null);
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
						swipeCache(tag);
						// Reads the run again from the map, because swipeCache has just replaced
						// it.
						ret = subList(this.getSortedList(tag), 0, requestSize);
					}
					else {
						ret = subList(fragmentedList, 0, requestSize);
					}
				}
			}
		}
		else {
			if (moredata) {
				// With no fragment, moredata rows extend the sorted run at its old end and are
				// saved.
				sortedList.addAll(list);
				persistList(list);
				ret = list;
			}
			else {
				if (list.size()>=requestSize&&!sortedList.isEmpty()) {
					// A full page while rows are cached starts a fragment for the tag. It is
					// promoted at once if it already holds StorageOffset rows.
					ArrayList<PersonalFeedItem> fragmentedList1 = new ArrayList<PersonalFeedItem>();
					fragmentedList1.addAll(list);
					this.setFragmentedList(tag,fragmentedList1);
					if (fragmentedList1.size()>=StorageOffset) {
						swipeCache(tag);
					}
					ret = list;
				}
				else {
					// A short page is prepended to the sorted run and saved, and the first
					// requestSize rows are returned.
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
		// the end yields an empty list.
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
			// Copies the range, so the result and the cache can change independently.
			List tmp = list.subList(fromIndex, fromIndex+n);
			items=new ArrayList();
			items.addAll(tmp);
		}
		return items;
	}
	
	/**
	 * 取该tag对应sortedList的第一条记录，列表为空时返回null
	 */
	private PersonalFeedItem getMostReliableItem(Object tag) {
		ArrayList<PersonalFeedItem> sortedList = this.getSortedList(tag);
		ArrayList<PersonalFeedItem> cList = sortedList;
		PersonalFeedItem f=null;
		if (cList!=null&&!cList.isEmpty()) {
			f = cList.get(0);
		}
		return f;
	}
	
	/**
	 * With no nextPersistId, returns the fragment head's getId(), else the sorted head's createAt,
	 * else null. Otherwise, returns the head's createAt only when it is below seqNo.
	 */
	public Long getPersistId(Object tag,Long nextPersistId,Long seqNo) {
		Long ret = null;
		/**
		 * 从头取，也就是没有nextId
		 */
		if (nextPersistId==null) {
			ArrayList<PersonalFeedItem> fragmentedList = getFragmentedList(tag);
			if (fragmentedList!=null&&!fragmentedList.isEmpty()) {
				ret = fragmentedList.get(0).getId();
			}
			else {
				PersonalFeedItem f = getMostReliableItem(tag);
				if (f!=null) {
					ret = f.getCreateAt();
				}
			}
		}
		else {
			PersonalFeedItem f = getMostReliableItem(tag);
			if (f!=null&&f.getCreateAt()<seqNo) {
				ret = f.getCreateAt();
			}
		}
		return ret;
	}
	

	
	public ArrayList<PersonalFeedItem> getAvailablePersonalFeedItemList(Object tag,Long nextPersonalFeedCreateAt,Integer requestSize) {
		ArrayList<PersonalFeedItem> ret;
		/**
		 * 从头取，也就是没有nextId
		 */
		if (nextPersonalFeedCreateAt==null) {
			// With no starting point, an existing fragment is returned as the live list, not
			// limited to requestSize.
			ArrayList<PersonalFeedItem> fragmentedList = getFragmentedList(tag);
			if (fragmentedList!=null) {
				ret = fragmentedList;
			}
			else {
				ret = getListPriorToIdFromCache(tag, requestSize, null);
			}
		}
		else {
			ret =  getListPriorToIdFromCache(tag, requestSize, nextPersonalFeedCreateAt);
		}
		return ret;
	}
	
	private ArrayList<PersonalFeedItem> getSortedList(Object tag) {
		return this.sortedListMap.get(tag);
	}
	
	/**
	 * Null removes the tag's entry, so getSortedList then returns null, as for a tag never loaded.
	 */
	private void setSortedList(Object tag,ArrayList<PersonalFeedItem> PersonalFeedItemSortedList) {
		if (PersonalFeedItemSortedList!=null) {
			this.sortedListMap.put(tag, PersonalFeedItemSortedList);
		}
		else {
			this.sortedListMap.remove(tag);
		}
	}
	
	private ArrayList<PersonalFeedItem> getFragmentedList(Object tag) {
		return this.fragmentedListMap.get(tag);
	}
	
	private void setFragmentedList(Object tag,ArrayList<PersonalFeedItem> PersonalFeedItemFragmentedList) {
		if (PersonalFeedItemFragmentedList!=null) {
			this.fragmentedListMap.put(tag, PersonalFeedItemFragmentedList);
		}
		else {
			this.fragmentedListMap.remove(tag);
		}
	}
	
	/**
	 * Finds the first row in the tag's lists whose getId() equals feedId, fragment first. When f
	 * is non-null it replaces that row. Returns the row that was there, or null.
	 */
	public PersonalFeedItem syncInMemoryPersonalFeedItem(Object tag,Long feedId, PersonalFeedItem f) {
		ArrayList<PersonalFeedItem> fragmentedList = getFragmentedList(tag);
		if (fragmentedList!=null) {
			for (int i=0; i<fragmentedList.size(); ++i) {
				PersonalFeedItem it = fragmentedList.get(i);
				if (it.getId().equals(feedId)) {
					if (f!=null) {
						fragmentedList.set(i, f);
					}
					return it;
				}
			}
		}
		ArrayList<PersonalFeedItem> sortedList = this.getSortedList(tag);
		if (sortedList!=null) {
			for (int i=0; i<sortedList.size(); ++i) {
				PersonalFeedItem it = sortedList.get(i);
				if (it.getId().equals(feedId)) {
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
	 * Removes only the first row in the tag's lists whose getId() equals feedId, fragment first.
	 * The database is not touched.
	 */
	public void clearInMemoryPersonalFeedItem(Object tag,Long feedId) {
		/**
		 * 清内存
		 */
		ArrayList<PersonalFeedItem> fragmentedList = getFragmentedList(tag);
		if (fragmentedList!=null) {
			for (int i=0; i<fragmentedList.size(); ++i) {
				PersonalFeedItem it = fragmentedList.get(i);
				if (it.getId().equals(feedId)) {
					fragmentedList.remove(i);
					return;
				}
			}
		}
		ArrayList<PersonalFeedItem> sortedList = this.getSortedList(tag);
		if (sortedList!=null) {
			for (int i=0; i<sortedList.size(); ++i) {
				PersonalFeedItem it = sortedList.get(i);
				if (it.getId().equals(feedId)) {
					sortedList.remove(i);
					return;
				}
			}
		}
	}
}
