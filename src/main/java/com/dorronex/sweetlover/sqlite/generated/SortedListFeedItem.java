package com.dorronex.sweetlover.sqlite.generated;

import android.content.Context;

import com.dorronex.sweetlover.feed.model.FeedItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 1. push from server data into database
 * 2. maintain an inmemory list sorted from the biggest id to the least
 */
public class SortedListFeedItem {
	Context ctx;
	/**
	 * Newest first by createAt. Stays null until the first read.
	 */
	private ArrayList<FeedItem> sortedList=null;
	//maintain a fragmented list if any
	private ArrayList<FeedItem> fragmentedList=null;
	private final static int StorageOffset=40;
	/**
	 * Used as the count in subList to take the rest of the list.
	 */
	private final static int MAX_VALUE=10000;
	
	public void clear(){
		sortedList=null;
		fragmentedList=null;
	}
	
	//小于lastId的item
	public ArrayList<FeedItem> getListPriorToIdFromCache(int count, Long lastSeq){
		ArrayList<FeedItem> newpack;
		if(sortedList==null){
			String where=null;
			if(lastSeq==null){
			}else{
				where = "COL_createAt < " + lastSeq;
			}
			sortedList = DBUtil4SweetLoverBasic.queryFeedItem(this.ctx, where, "COL_createAt desc limit " + count);
			// Hands back a copy, so the caller's changes don't alter the cache.
			newpack=(ArrayList<FeedItem>) sortedList.clone();
		}else{
			if(lastSeq!=null){
				//判断sortedlist中是否有比lastId更小的id元素
				int idx;
				loop: {
					// Scans from the oldest end. At the first item not older than lastSeq, idx
					// becomes the index of the first item older than lastSeq. If no item matches,
					// idx stays -1: every cached item is older than lastSeq, or the cache is
					// empty.
					for (idx = sortedList.size() - 1; idx >= 0; idx--) {
						FeedItem item = (FeedItem) sortedList.get(idx);
						if (item.getCreateAt() >= lastSeq) {
							idx++;
							break loop;
						}
					}
				}
				if(idx>=0){
					//说明可以完全在cache里面搞定
					int nc = count - (sortedList.size() - idx);//nc>0需要从数据库补充
					if(nc>0){
						String where="COL_createAt < " + Math.min(lastSeq, sortedList.get(sortedList.size() - 1).getCreateAt());//注意，不能写<=
						newpack= DBUtil4SweetLoverBasic.queryFeedItem(this.ctx,
								where,
								"COL_createAt desc limit " + nc);
						if(!newpack.isEmpty()){
							if (!sortedList.isEmpty()&&sortedList.get(sortedList.size() - 1).getCreateAt() > lastSeq) {
								//说明还没有挨着，接下头下来，本地数据库也要补上一块，使得跟sortedList可以相接上。
								//最心的一块肯定不存在于sortedList & fragmentedList中，因此肯定需要从数据库里获得。
								Long headId=sortedList.get(sortedList.size() - 1).getCreateAt();
								// Fills the rows between the cached tail and lastSeq, so
								// sortedList stays one contiguous descending run before the new
								// rows are appended.
								String gapwhere="COL_createAt < "+headId+" and COL_createAt > "+lastSeq;
								ArrayList<FeedItem> gaplist=DBUtil4SweetLoverBasic.queryFeedItem(this.ctx, gapwhere, "COL_createAt desc");
								sortedList.addAll(gaplist);
								sortedList.addAll(newpack);
							}else{
								sortedList.addAll(newpack);
								newpack= SortedListFeedItem.subList(sortedList,idx,MAX_VALUE);
							}
						}else{
							newpack= SortedListFeedItem.subList(sortedList,idx,MAX_VALUE);
						}
					}else{
						newpack= SortedListFeedItem.subList(sortedList,idx,MAX_VALUE);
					}
				}else{
					// Reads only rows newer than the cached head and older than lastSeq. They go
					// in front, so newest-first order holds.
					String where = "COL_createAt < " + lastSeq;
					if (sortedList.size() > 0) {
						where += " and COL_createAt > "
								+ sortedList.get(0).getCreateAt();
					}
					newpack = DBUtil4SweetLoverBasic.queryFeedItem(this.ctx,
							where,
							"COL_createAt desc");
					if(!newpack.isEmpty()){
						if(sortedList.size()>0&&sortedList.get(0).getCreateAt().equals(newpack.get(newpack.size()-1).getCreateAt())){
							newpack.remove(0);//早一步写入了一份
							sortedList.addAll(0, newpack);
							newpack = SortedListFeedItem.subList(sortedList,0,count);
						}else{
							sortedList.addAll(0,newpack);
							newpack= SortedListFeedItem.subList(sortedList,0,count);
						}
						
					}
				}
				
			}else{
				newpack= SortedListFeedItem.subList(sortedList, 0, count);
			}
		}
		return newpack;
	}
	
	public ArrayList<FeedItem> getDisconnectedFragment(){
		return this.fragmentedList;
	}
	
	private void persistList(ArrayList<FeedItem> list){
		for(Iterator<FeedItem> iter=list.iterator();iter.hasNext();){
			FeedItem item=iter.next();
			DBUtil4SweetLoverBasic.saveORupdateAsync(ctx, item);
		}
	}
	
	/**
	 * Precondition: fragmentedList is non-null and non-empty, otherwise get(size-1) throws. The
	 * fragment becomes the cache, and stored rows older than its tail are deleted.
	 */
	private void swipeCache(){
		this.sortedList=this.fragmentedList;
		String where="COL_createAt < "+this.sortedList.get(this.sortedList.size()-1).getCreateAt();
		DBUtil4SweetLoverBasic.deleteFeedItemListOnConditionAsync(ctx,where);
		persistList(this.sortedList);
		this.fragmentedList=null;
	}
	
	public ArrayList<FeedItem> syncSortedList(ArrayList<FeedItem> incoming, int count, boolean moredata){
		if(this.fragmentedList!=null){//后继情况本loop track是存在的
			//work with the fragmented list
			//0. you must merge the incoming list with the fragmented first
			if(incoming.size()<count||this.sortedList.isEmpty()){//两浪相连时，走这里
				if(moredata){//merge fragmentedlist with sortedlist
					//1.merge incoming with sortedlist
					this.sortedList.addAll(0,incoming);
					//2.add fragmentedlist to the head of sortedlist
					this.sortedList.addAll(0, this.fragmentedList);
					//3.persist the fragmentedlist & incoming list
					persistList(this.fragmentedList);
					// Starts the returned slice after the fragment. Resulting order is fragment,
					// incoming, then the old cache.
					int idx = this.fragmentedList.size();
					persistList(incoming);
					//4.reset the fragmentedlist to null
					this.fragmentedList=null;
					incoming=SortedListFeedItem.subList(this.sortedList, idx, count);
				}else{//merge incoming with fragmentedlist
					this.fragmentedList.addAll(0,incoming);
					
					// Once the fragment reaches StorageOffset (40) items, it replaces the cache
					// outright.
					if(this.fragmentedList.size()>=StorageOffset){
						swipeCache();
						incoming=SortedListFeedItem.subList(this.sortedList, 0, count);
					}else{
						incoming=SortedListFeedItem.subList(this.fragmentedList, 0, count);
					}
				}
			}else{
				if(moredata){//append incoming to fragmentedlist
					this.fragmentedList.addAll(incoming);
					if(this.fragmentedList.size()>=StorageOffset){
						swipeCache();
					}
				}else{//swipe current cache/sortedlist, and swap incoming into fragmentedlist
					swipeCache();
					this.fragmentedList=new ArrayList<FeedItem>();
					this.fragmentedList.addAll(incoming);
				}
			}
		}else{//cache might be consistent or inconsistent by now
			// An older page is added at the tail. On every path sortedList must already be
			// non-null.
			if(moredata){//protected, cover all
				this.sortedList.addAll(incoming);
				persistList(incoming);
			}else{//attach the head of sortedlist
				// A full page arriving over a non-empty cache may leave a gap. It is kept apart in
				// fragmentedList instead of being joined to sortedList.
				if(incoming.size()>=count&&!this.sortedList.isEmpty()){//transfer to fragmentedlist
					this.fragmentedList=new ArrayList<FeedItem>();
					this.fragmentedList.addAll(incoming);
					
					if(this.fragmentedList.size()>=StorageOffset){
						swipeCache();
					}
				}else{//因为这是一种预想中的场景。实际上需要获取不够的话需要分页。
					//走sortedList之路：
					this.sortedList.addAll(0,incoming);
					persistList(incoming);
					incoming=SortedListFeedItem.subList(this.sortedList, 0, count);
				}
			}
		}
		
		return incoming;
	}
	
	/**
	 * Returns a new list, so callers can change it without touching the source. A negative start
	 * becomes 0, and count is cut at the end. Example: size 5, start 3, count 10 gives 2 items;
	 * start 6 gives an empty list.
	 */
	public static ArrayList subList(ArrayList list,int start, int count){
		int s=start;
		if(s<0)s=0;
		int l=count;
		if(s+l>list.size())l=list.size()-s;
		ArrayList b;
		if(l<=0){
			b=new ArrayList();
		}else{
			List sAr = list.subList(s, s+l);
			b= new ArrayList();
			b.addAll(sAr);
		}
		return b;
	}
	
	private FeedItem getMostReliableItem(){
		ArrayList<FeedItem> cList=this.sortedList;
		return cList==null||cList.isEmpty()?null:cList.get(0);
	}
	
	/**
	 * With no lastId, uses the fragment head's createAt if a fragment exists, otherwise the cache
	 * head's createAt. With lastId, uses the cache head's createAt only when it is below seqNo.
	 * Returns null when nothing qualifies.
	 */
	public Long getPersistId(Long lastId,Long seqNo){
		Long persistId=null;
		if(lastId==null){
			ArrayList<FeedItem> existing=getDisconnectedFragment();
			if (existing != null && !existing.isEmpty()) {
				persistId = existing.get(0).getCreateAt();
			}else{
				FeedItem f=getMostReliableItem();
				if(f!=null){
					persistId=f.getCreateAt();
				}
			}
		}else{
			FeedItem f=getMostReliableItem();
			if(f!=null&&f.getCreateAt()<seqNo){
				persistId=f.getCreateAt();
			}
		}
		return persistId;
	}
	
	public ArrayList<FeedItem> getAvailableFeedItemList(Long lastSeq,Integer count){
		ArrayList<FeedItem> ret;
		if(lastSeq==null){
			// This is the fragment list itself, not a copy.
			ret = getDisconnectedFragment();
			if(ret==null){
				// count is unboxed here, so it must be non-null.
				ret =getListPriorToIdFromCache(count,null);
			}
		}else{
			ret =getListPriorToIdFromCache(count,lastSeq);
		}
		return ret;
	}
	
	/**
	 * Searches the fragment first, then the cache. Only the first item with a matching id is
	 * replaced, and only when f is non-null. Returns the previous item, or null.
	 */
	public FeedItem syncInMemoryFeedItem(Long id,FeedItem f){
		FeedItem item;
		if(fragmentedList!=null){
			for(int i=0;i<fragmentedList.size();i++){
				item=fragmentedList.get(i);
				if(item.getId().equals(id)){
					if(f!=null){
					fragmentedList.set(i,f);
					}
					return item;
				}
			}
		}
		if(sortedList!=null){
			for(int i=0;i<sortedList.size();i++){
				item=sortedList.get(i);
				if(item.getId().equals(id)){
					if(f!=null){
					sortedList.set(i,f);
					}
					return item;
				}
			}
		}
		return null;
	}
	
	/**
	 * Removes only the first match, looking in the fragment first.
	 */
	public void clearInMemoryFeedItem(Long id){
		FeedItem item;
		if(fragmentedList!=null){
			for(int i=0;i<fragmentedList.size();i++){
				item=fragmentedList.get(i);
				if(item.getId().equals(id)){
					fragmentedList.remove(i);
					return;
				}
			}
		}
		if(sortedList!=null){
			for(int i=0;i<sortedList.size();i++){
				item=sortedList.get(i);
				if(item.getId().equals(id)){
					sortedList.remove(i);
					return;
				}
			}
		}
	}
}
