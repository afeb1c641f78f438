/*
 * Caches, per tag, every FeedCommentInfo whose objectId equals the tag, in createAt ascending
 * order, and loads the whole list from the database on first access. getListSucceedIdFromCache
 * returns items newer than a createAt cursor. syncSortedList appends incoming items newer than the
 * last cached one and saves them, and getPersistId derives a cursor from the newest cached item.
 * The two InMemory methods replace or remove one cached item by comment id without touching the
 * database.
 */
package com.dorronex.sweetlover.sqlite.generated;

import android.content.Context;

import com.dorronex.sweetlover.feed.model.FeedCommentInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SortedListFeedCommentInfoMultiplexAsc {

	Context ctx;
	
	/**
	 * Per tag, items in createAt ascending order, so the last index holds the newest.
	 */
	private final HashMap<Object, ArrayList<FeedCommentInfo>> sortedListMap = new HashMap<Object, ArrayList<FeedCommentInfo>>();

	
	
	public SortedListFeedCommentInfoMultiplexAsc(){
		
	}

	public void clear() {
		sortedListMap.clear();
	}
	/**
	 * 基于createAt顺序
	 * 返回createAt大于seqNo(exclude it)的全部记录，seqNo为空时返回全部
	 */	
	public ArrayList<FeedCommentInfo> getListSucceedIdFromCache(Object tag, Integer count, Long seqNo){
		
		ArrayList<FeedCommentInfo> newpack;
		ArrayList<FeedCommentInfo> sortedList = loadListFromCache(tag);
		// Copies every item whose createAt is strictly above seqNo, scanning the whole list.
		// Example: 10, 20, 30 with seqNo 20 gives only 30.
		if(seqNo != null){
			newpack = new ArrayList<FeedCommentInfo>();
			Iterator<FeedCommentInfo> iter =  sortedList.iterator();
			while(iter.hasNext()){
				FeedCommentInfo f = iter.next();
				if(f.getCreateAt() > seqNo){
					newpack.add(f);
				}
			}
		}
		else{
			// A shallow copy, so the caller can change the list without changing the cache.
			newpack = (ArrayList<FeedCommentInfo>)sortedList.clone();
		}
		return newpack;
		
	}

	
	private void persistList(ArrayList<FeedCommentInfo> list) {
		Iterator<FeedCommentInfo> iter = list.iterator();
		FeedCommentInfo c;
		while(iter.hasNext()){
			c = iter.next();
			DBUtil4SweetLoverBasic.saveORupdateAsync( ctx, c);
		}
	}
	

	
	/**
	 * First access for a tag queries all of its rows, unbounded and ascending, and caches them.
	 */
	private ArrayList<FeedCommentInfo> loadListFromCache(Object tag){			
		ArrayList<FeedCommentInfo> sortedList = getSortedList(tag);
		if(sortedList == null){
			String where = "COL_objectId = " + DBUtil4SweetLoverBasic.convertSQL(tag);
			sortedList = DBUtil4SweetLoverBasic.queryFeedCommentInfo(ctx, where, "COL_createAt asc");
			sortedListMap.put(tag, sortedList);
		}
		return sortedList;
	}

	
	/**
	 * A null tag returns null, and the lock is held on the tag object. Items not newer than the
	 * last cached one are removed from incoming, so the caller's list changes and only newer items
	 * are cached and saved. Example: last createAt 50 with incoming 40, 60, 70 appends 60 and 70.
	 * Appending follows incoming's order, so incoming must already be ascending; the live cached
	 * list is returned.
	 */
	public ArrayList<FeedCommentInfo> syncSortedList(Object tag, ArrayList<FeedCommentInfo> incoming ) {
		if( tag == null){
			return null;
		}
		synchronized(tag){
			ArrayList<FeedCommentInfo> sortedList = loadListFromCache(tag);
			FeedCommentInfo litem = getLastItem(tag);
			if(litem != null){
	
				Iterator<FeedCommentInfo> iter = incoming.iterator();
				while(iter.hasNext()){
					FeedCommentInfo f = iter.next();
					if(f.getCreateAt() > litem.getCreateAt() ){
						sortedList.add(f);
					}else{
						iter.remove();
					}
				}
			}else{
				sortedList.addAll(incoming);
			}
			persistList(incoming);
			return sortedList;
		}
	}
	
	public static ArrayList subList(ArrayList list , int start, int count ){
		if(start < 0){
			start = 0;
		}
		if(start + count > list.size()){
			count = list.size() - start;
		}
		if( count <= 0){
			return new ArrayList();
		}
		List tmp = list.subList(start, start+count);
		ArrayList r = new ArrayList();
		r.addAll(tmp);
		return r;
	}
	
	/**
	 * Newest cached item, loading the cache first if needed; null when it is empty.
	 */
	private FeedCommentInfo getLastItem(Object tag) {
		ArrayList<FeedCommentInfo> cList = loadListFromCache(tag);
		if( cList != null && !cList.isEmpty()){
			return cList.get(cList.size()-1);
		}
		return null;
	}

	/**
	 * Returns the smaller of seqNo and the newest cached createAt, or seqNo when nothing is
	 * cached. Example: newest 40 with seqNo 55 gives 40, and newest 60 gives 55.
	 */
	public Long getPersistId(Object tag, Long seqNo) {
		Long persistId = null;
		FeedCommentInfo f = getLastItem(tag);
		if(f != null && f.getCreateAt() < seqNo){
			persistId = f.getCreateAt() ;
		}else{
			persistId = seqNo;
		}
		return persistId;
	}

	
	private ArrayList<FeedCommentInfo> getSortedList(Object tag){
		return sortedListMap.get(tag);	
	}

	


	

	/**
	 * Matches on getCommentId in an already cached list only; a non-null f replaces the first
	 * match. Returns the previous item, or null.
	 */
	public FeedCommentInfo syncInMemoryFeedCommentInfo( Object tag, Long id, FeedCommentInfo f ) {			

		ArrayList<FeedCommentInfo> sortedList = getSortedList(tag);
		if(sortedList != null ){
			FeedCommentInfo item;
			for(int i=0; i < sortedList.size() ; i++){
				item = sortedList.get(i);
				if( item.getCommentId().equals(id)){
					if( f!= null){
						sortedList.set(i , f);
					}
					return item;
				}
			}
		}
		return null;
	}

	/**
	 * Removes the first cached item whose comment id matches, if the tag's list is cached.
	 */
	public void clearInMemoryFeedCommentInfo(Object tag, Long id) {
		
		ArrayList<FeedCommentInfo> sortedList = getSortedList(tag);
		
		if(sortedList != null ){
			for(int i=0; i < sortedList.size() ; i++){
				FeedCommentInfo item = sortedList.get(i);				
				if( item.getCommentId().equals(id)){
					sortedList.remove(i);
					return;
				}
			}
		}  
		
	}
	
}
