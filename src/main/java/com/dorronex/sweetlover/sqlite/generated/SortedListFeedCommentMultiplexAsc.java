/*
 * Caches, per tag, every FeedComment whose objectId equals the tag, in createAt ascending order,
 * and loads the whole list from the database on first access. getListSucceedIdFromCache returns
 * items newer than a createAt cursor. syncSortedList appends incoming items newer than the last
 * cached one and saves them, and getPersistId derives a cursor from the newest cached item. The
 * two InMemory methods replace or remove one cached item by comment id without touching the
 * database.
 */
package com.dorronex.sweetlover.sqlite.generated;

import android.content.Context;

import com.dorronex.sweetlover.feed.model.FeedComment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SortedListFeedCommentMultiplexAsc {

	Context ctx;
	
	/**
	 * Per tag, items in createAt ascending order, so the last index holds the newest.
	 */
	private final HashMap<Object, ArrayList<FeedComment>> sortedListMap = new HashMap<Object, ArrayList<FeedComment>>();

	
	
	public SortedListFeedCommentMultiplexAsc(){
		
	}

	public void clear() {
		sortedListMap.clear();
	}
	/**
	 * 基于createAt顺序
	 * 返回createAt大于seqNo(exclude it)的全部记录，seqNo为空时返回全部
	 */	
	public ArrayList<FeedComment> getListSucceedIdFromCache(Object tag, Integer count, Long seqNo){
		
		ArrayList<FeedComment> newpack;
		ArrayList<FeedComment> sortedList = loadListFromCache(tag);
		// Copies every item whose createAt is strictly above seqNo; for example, 10, 20, 30 with
		// seqNo 20 gives only 30.
		if(seqNo != null){
			newpack = new ArrayList<FeedComment>();
			Iterator<FeedComment> iter =  sortedList.iterator();
			while(iter.hasNext()){
				FeedComment f = iter.next();
				if(f.getCreateAt() > seqNo){
					newpack.add(f);
				}
			}
		}
		else{
			// A shallow copy, so the caller can change the list without changing the cache.
			newpack = (ArrayList<FeedComment>)sortedList.clone();
		}
		return newpack;
		
	}

	
	private void persistList(ArrayList<FeedComment> list) {
		Iterator<FeedComment> iter = list.iterator();
		FeedComment c;
		while(iter.hasNext()){
			c = iter.next();
			DBUtil4SweetLoverBasic.saveORupdateAsync( ctx, c);
		}
	}
	

	
	/**
	 * First access for a tag queries all of its rows, unbounded and ascending, and caches them.
	 */
	private ArrayList<FeedComment> loadListFromCache(Object tag){			
		ArrayList<FeedComment> sortedList = getSortedList(tag);
		if(sortedList == null){
			String where = "COL_objectId = " + DBUtil4SweetLoverBasic.convertSQL(tag);
			sortedList = DBUtil4SweetLoverBasic.queryFeedComment(ctx, where, "COL_createAt asc");
			sortedListMap.put(tag, sortedList);
		}
		return sortedList;
	}

	
	/**
	 * A null tag returns null, and the lock is held on the String from tag.toString(). Items not
	 * newer than the last cached one are removed from incoming, so only newer items are cached and
	 * saved. Example: last createAt 50 with incoming 40, 60, 70 appends 60 and 70. Incoming must
	 * already be ascending, and the live cached list is returned.
	 */
	public ArrayList<FeedComment> syncSortedList(Object tag, ArrayList<FeedComment> incoming ) {
		if( tag == null){
			return null;
		}
		synchronized(tag.toString()){
			ArrayList<FeedComment> sortedList = loadListFromCache(tag);
			FeedComment litem = getLastItem(tag);
			if(litem != null){
	
				Iterator<FeedComment> iter = incoming.iterator();
				while(iter.hasNext()){
					FeedComment f = iter.next();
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
	private FeedComment getLastItem(Object tag) {
		ArrayList<FeedComment> cList = loadListFromCache(tag);
		if( cList != null && !cList.isEmpty()){
			return cList.get(cList.size()-1);
		}
		return null;
	}

	/**
	 * Returns the smaller of seqNo and the newest cached createAt, or seqNo when nothing is
	 * cached. Example: newest 40 with seqNo 55 gives 40.
	 */
	public Long getPersistId(Object tag, Long seqNo) {
		Long persistId = null;
		FeedComment f = getLastItem(tag);
		if(f != null && f.getCreateAt() < seqNo){
			persistId = f.getCreateAt() ;
		}else{
			persistId = seqNo;
		}
		return persistId;
	}

	
	private ArrayList<FeedComment> getSortedList(Object tag){
		return sortedListMap.get(tag);	
	}

	


	

	/**
	 * Matches on getCommentId in an already cached list only; a non-null f replaces the first
	 * match. Returns the previous item, or null.
	 */
	public FeedComment syncInMemoryFeedComment( Object tag, Long id, FeedComment f ) {			

		ArrayList<FeedComment> sortedList = getSortedList(tag);
		if(sortedList != null ){
			FeedComment item;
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
	public void clearInMemoryFeedComment(Object tag, Long id) {
		
		ArrayList<FeedComment> sortedList = getSortedList(tag);
		
		if(sortedList != null ){
			for(int i=0; i < sortedList.size() ; i++){
				FeedComment item = sortedList.get(i);				
				if( item.getCommentId().equals(id)){
					sortedList.remove(i);
					return;
				}
			}
		}  
		
	}
	
}
