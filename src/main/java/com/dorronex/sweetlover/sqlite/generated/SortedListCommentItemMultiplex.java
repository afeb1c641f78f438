/*
 * Caches CommentItem rows per tag in memory, each list ordered newest first by createAt and filled
 * from the database rows whose forUserId equals the tag. sortedListMap holds the contiguous
 * history that paging walks through, and fragmentedListMap holds a newest page that may not yet
 * join that history. getAvailableCommentItemList and getListPriorToIdFromCache serve pages older
 * than a createAt cursor and query the database for what the cache lacks. syncSortedList merges
 * received pages, and once a fragment reaches StorageOffset items, swipeCache makes that fragment
 * the sorted list and rewrites the stored rows.
 */
package com.dorronex.sweetlover.sqlite.generated;

import android.content.Context;

import com.dorronex.sweetlover.model.CommentItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SortedListCommentItemMultiplex {

	/**
	 * Context handed to every database call; the constructor leaves it unassigned, so it stays
	 * null until code in this package sets it.
	 */
	Context ctx;
	
	/**
	 * Per tag, items in createAt descending order: index 0 is the newest cached item and the last
	 * index is the oldest.
	 */
	private final HashMap<Object, ArrayList<CommentItem>> sortedListMap = new HashMap<Object, ArrayList<CommentItem>>();
	/**
	 * Per tag, a newest page kept apart from the sorted list; an entry exists only while such a
	 * page is pending.
	 */
	private final HashMap<Object, ArrayList<CommentItem>> fragmentedListMap = new HashMap<Object, ArrayList<CommentItem>>();
	/**
	 * Fragment size at which syncSortedList calls swipeCache.
	 */
	private static final int StorageOffset = 25;
	
	/**
	 * Passed to subList as a count meaning "through the end"; subList clamps it to the list size.
	 */
	private static final int MAX_VALUE = 10000;
	
	public SortedListCommentItemMultiplex(){
		
	}

	public void clear() {
		sortedListMap.clear();
		fragmentedListMap.clear();
	}
	/**
	 * 基于createAt顺序(倒序)
	 * 提供从上一个历史纪录的id向前取满count个，如果不够则尽量取最多
	 */	
	public ArrayList<CommentItem> getListPriorToIdFromCache(Object tag, int count, Long lastSeq){
		
		ArrayList<CommentItem> newpack;
		ArrayList<CommentItem> sortedList = getSortedList(tag);
		// No list is cached for this tag yet, so up to count rows older than lastSeq (or the
		// newest rows when lastSeq is null) are loaded and cached. The method returns a shallow
		// copy so the caller cannot reorder the cache.
		if(sortedList == null){
			String where = "COL_forUserId = " + DBUtil4SweetLoverBasic.convertSQL(tag);
			if( lastSeq != null){
				where += (" and " +  "COL_createAt < " + lastSeq);
			}
			sortedList = DBUtil4SweetLoverBasic.queryCommentItem(ctx, where, "COL_createAt desc limit " + count);
			sortedListMap.put(tag, sortedList);
			newpack = (ArrayList<CommentItem>)sortedList.clone();
		}else{
			if(lastSeq == null){
				newpack = subList(sortedList,0,count);
				return newpack;
			}
			int idx;
			// The loop walks from the oldest end toward the newest, and the break leaves idx at
			// the first item older than lastSeq. Example: createAt 50,40,30,20 with lastSeq 35
			// stops at 40 (index 1), giving idx 2. If the oldest item is at or above lastSeq, idx
			// becomes size; if every item is older, or the list is empty, the loop ends at -1.
			for ( idx = sortedList.size() - 1; idx >= 0 ; idx --){
				CommentItem c = sortedList.get(idx);
				if( c.getCreateAt() >= lastSeq ){
					idx++;
					break;
				}
			}
			// Some cached item is at or newer than lastSeq, so the cursor lies inside the cached
			// range or past its oldest end.
			if(idx >= 0){
				// This is the shortfall left after the cached tail. For example, size 10, idx 7
				// and count 5 give nc = 2.
				int nc = count - (sortedList.size() - idx);
				// The cache is short of a full page, so nc rows are fetched that are older than
				// both lastSeq and the oldest cached item.
				if(nc > 0){
					String where = "COL_forUserId = " + DBUtil4SweetLoverBasic.convertSQL(tag);
					where += (" and " + "COL_createAt < " + Math.min(lastSeq, sortedList.get(sortedList.size() - 1).getCreateAt()));
					newpack = DBUtil4SweetLoverBasic.queryCommentItem(ctx, where, "COL_createAt desc limit " + nc);
					// No older rows exist, so the cached items from idx are returned, up to count
					// of them.
					if(newpack.isEmpty()){
						newpack = subList(sortedList, idx, count);
					}else{
						// The oldest cached item is still newer than lastSeq (idx equals size).
						// The rows between lastSeq and that item are appended before the fetched
						// page so the sorted list has no gap, and the fetched page itself is
						// returned.
						if(!sortedList.isEmpty()
								&& sortedList.get(sortedList.size() - 1).getCreateAt() > lastSeq){
							Long headId = sortedList.get(sortedList.size() - 1).getCreateAt(); 
							String gapwhere = "COL_forUserId = " + DBUtil4SweetLoverBasic.convertSQL(tag) + " and " + "COL_createAt < " + headId +
									" and " + "COL_createAt > " + lastSeq;
							
							ArrayList<CommentItem> gaplist = DBUtil4SweetLoverBasic.queryCommentItem(ctx, gapwhere, "COL_createAt desc");
							sortedList.addAll(gaplist);
							sortedList.addAll(newpack);
						}else{
							// The cursor was inside the cache, so the fetched page is appended and
							// everything from idx to the new end is returned.
							sortedList.addAll(newpack);
							newpack = subList(sortedList, idx, MAX_VALUE);
						}
					}
				}else{
					// Enough cached items follow idx; all of them are returned, which can be more
					// than count.
					newpack = subList(sortedList, idx, MAX_VALUE);
				}
			}else{
				// Every cached item is older than lastSeq, or none are cached. The rows between
				// lastSeq and the newest cached item are loaded and placed in front, and the first
				// count items of the new head are returned.
				String where = "COL_forUserId = " + DBUtil4SweetLoverBasic.convertSQL(tag);
				where += (" and " + "COL_createAt < " + lastSeq);
				if (sortedList.size() > 0){
					where += (" and " +   "COL_createAt > " + sortedList.get(0).getCreateAt());
				}
				newpack = DBUtil4SweetLoverBasic.queryCommentItem(ctx, where, "COL_createAt desc");
				if(!newpack.isEmpty()){
					if(sortedList.size() > 0 && sortedList.get(0).getCreateAt().equals(newpack.get(newpack.size() -1).getCreateAt())){
						//duplicate
						newpack.remove(0);
						sortedList.addAll(0, newpack);
						newpack = subList(sortedList,0,count);
					}else{
						sortedList.addAll(0, newpack);
						newpack = subList(sortedList,0,count);
					}
				}
			}
		}
		return newpack;

	}
	
	
	/**
	 * Hands each item, in list order, to saveORupdateAsync.
	 */
	private void persistList(ArrayList<CommentItem> list) {
		Iterator<CommentItem> iter = list.iterator();
		CommentItem c;
		while(iter.hasNext()){
			c = iter.next();
			DBUtil4SweetLoverBasic.saveORupdateAsync( ctx, c);
		}
	}
	
	/**
	 * Needs a non-empty fragment for tag, since it reads the fragment's last item. The fragment
	 * object itself replaces the sorted list, stored rows older than its oldest createAt are
	 * deleted, its items are saved again and its entry is removed. Example: a fragment spanning
	 * createAt 90 down to 66 deletes rows below 66.
	 */
	private void swipeCache(Object tag) {			
		ArrayList<CommentItem> fragmentedList = fragmentedListMap.get(tag);
		setSortedList(tag, fragmentedList);
		ArrayList<CommentItem> sortedList = fragmentedList;		
		String where = "COL_forUserId = " + DBUtil4SweetLoverBasic.convertSQL(tag) + " and " + "COL_createAt < " 
				+ sortedList.get(sortedList.size() -1).getCreateAt(); 

		DBUtil4SweetLoverBasic.deleteCommentItemListOnConditionAsync(ctx, where);
		persistList(sortedList);
		setFragmentedList(tag, null);
	}
	
	/**
	 * incoming is in createAt descending order; moredata true marks a page older than what is
	 * held, and false marks a newer one. A sorted list must already be cached for tag, since it is
	 * dereferenced without a null check. Branches that do not reassign incoming return it
	 * unchanged.
	 */
	public ArrayList<CommentItem> syncSortedList(Object tag, ArrayList<CommentItem> incoming, int count , boolean moredata) {
		ArrayList<CommentItem> fragmentedList = fragmentedListMap.get(tag);
		ArrayList<CommentItem> sortedList = getSortedList(tag);
		if(fragmentedList != null ){
			// A short page, or an empty sorted list, lets the fragment join the sorted list
			// directly.
			if(incoming.size() < count || sortedList.isEmpty()){
				if(moredata){
					// After both inserts the order is fragment, then incoming, then the old sorted
					// items; idx marks where incoming starts. Example: a 5-item fragment with
					// count 20 returns items 5 to 24.
					sortedList.addAll(0, incoming);
					sortedList.addAll(0, fragmentedList);
					persistList(fragmentedList);
					int idx =  fragmentedList.size();
					persistList(incoming);
					setFragmentedList(tag, null);
					incoming = subList(sortedList, idx, count);
				}else{
					fragmentedList.addAll(0, incoming);
					if(fragmentedList.size() >= StorageOffset ){
						swipeCache(tag);						
						incoming = subList(getSortedList(tag), 0, count);
					}else{
						incoming = subList(fragmentedList, 0, count);							
					}
				}				
				
			}else{
				if(moredata){
					// A full older page extends the fragment at its old end. With count 20, a
					// 20-item fragment plus 20 more reaches 40 items and is swiped.
					fragmentedList.addAll(incoming);				
					if(fragmentedList.size() >= StorageOffset ){
						swipeCache(tag);				
					}
				}else{
					// A full newer page is not joined to the current fragment: that fragment
					// becomes the sorted list, and incoming starts a new fragment.
					swipeCache(tag);				
					fragmentedList = new ArrayList<CommentItem>();
					fragmentedList.addAll(incoming);
					setFragmentedList(tag, fragmentedList );
				}
			}
		}else{
			if(moredata){
				sortedList.addAll(incoming);
				persistList(incoming);
			}else{
				if(incoming.size() < count || sortedList.isEmpty()){
					sortedList.addAll(0, incoming);
					persistList(incoming);
					incoming = subList(sortedList, 0, count);
				}else{
					// A full newer page is held as a fragment. It is swiped at once only when its
					// size reaches StorageOffset, as with count 30.
					fragmentedList = new ArrayList<CommentItem>();
					fragmentedList.addAll(incoming);
					setFragmentedList(tag, fragmentedList );
					if(fragmentedList.size() >= StorageOffset ){
						swipeCache(tag);			
					}	
				}
				
			}			
		}
		return incoming;
	}
	
	/**
	 * Returns a new list with up to count items from start. A negative start is clamped to 0 and
	 * count to what remains; for example, size 10, start 7 and count 5 give items 7 to 9, and a
	 * start past the end gives an empty list.
	 */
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
	 * Head of the sorted list, i.e. the newest cached item, or null when none is cached.
	 */
	private CommentItem getMostReliableItem(Object tag) {
		ArrayList<CommentItem> cList = getSortedList(tag);
		if( cList != null && !cList.isEmpty()){
			return cList.get(0);
		}
		return null;
	}

	/**
	 * With lastId null, the result is the fragment's first id when a fragment is held, otherwise
	 * the newest cached createAt. With lastId set, the result is that createAt only when it is
	 * below seqNo, else null; seqNo must then be non-null, since the comparison unboxes it.
	 */
	public Long getPersistId(Object tag, Long lastId, Long seqNo) {
		Long persistId = null;
		if(lastId == null){
			ArrayList<CommentItem> existing = getFragmentedList(tag);
			if(existing != null && !existing.isEmpty()){
				persistId = existing.get(0).getId();				
			}else{
				CommentItem f = getMostReliableItem(tag);
				if(f != null){
					persistId = f.getCreateAt();
				}
			}
		}else{
			CommentItem f = getMostReliableItem(tag);
			if(f != null && f.getCreateAt() < seqNo){
				persistId = f.getCreateAt() ;
			}
		}
		return persistId;
	}

	public ArrayList<CommentItem> getAvailableCommentItemList(Object tag,
			Long lastSeq, Integer count) {

		ArrayList<CommentItem> ret;
		// Without a cursor, a pending fragment is returned itself, uncopied and at full size.
		if(lastSeq == null){
			ret = getFragmentedList(tag);
			if( ret == null ){
				ret = getListPriorToIdFromCache(tag,count,null);
			} 
		}else{
			ret = getListPriorToIdFromCache(tag,count,lastSeq);			
		}
		return ret;
		
	}

	
	private ArrayList<CommentItem> getSortedList(Object tag){
		return sortedListMap.get(tag);	
	}
	
	
	/**
	 * A null list removes the tag's entry rather than storing null.
	 */
	private void setSortedList(Object tag, ArrayList<CommentItem> CommentItemSortedList) {
		if(CommentItemSortedList != null){
			sortedListMap.put(tag, CommentItemSortedList);
		}else{
			sortedListMap.remove(tag);
		}
	}

	private ArrayList<CommentItem> getFragmentedList(Object tag){

		return fragmentedListMap.get(tag);	
	}


	private void setFragmentedList(Object tag, ArrayList<CommentItem> CommentItemFragmentedList) {
		if(CommentItemFragmentedList != null){
			fragmentedListMap.put(tag, CommentItemFragmentedList);
		}else{
			fragmentedListMap.remove(tag);
		}
	}


	

	/**
	 * Searches the fragment, then the sorted list, for the first item with this id, and a non-null
	 * f replaces it in place. Returns the item found before replacement, or null; the database is
	 * not touched.
	 */
	public CommentItem syncInMemoryCommentItem( Object tag, Long id, CommentItem f ) {			
		ArrayList<CommentItem> fragmentedList = getFragmentedList(tag);
		CommentItem item;
		if(fragmentedList != null ){
			for(int i=0; i < fragmentedList.size() ; i++){
				item = fragmentedList.get(i);
				if( item.getId().equals(id)){
					if( f!= null){
						fragmentedList.set(i , f);
					}
					return item;
				}
			}
		}
		
		ArrayList<CommentItem> sortedList = getSortedList(tag);
		
		if(sortedList != null ){
			for(int i=0; i < sortedList.size() ; i++){
				item = sortedList.get(i);
				if( item.getId().equals(id)){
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
	 * Removes only the first item with this id, checking the fragment before the sorted list.
	 */
	public void clearInMemoryCommentItem(Object tag, Long id) {
		ArrayList<CommentItem> fragmentedList = getFragmentedList(tag);
		CommentItem item;
		if(fragmentedList != null ){
			for(int i=0; i < fragmentedList.size() ; i++){
				item = fragmentedList.get(i);	
				
				if( item.getId().equals(id)){
					fragmentedList.remove(i);
					return;
				}
			}
		}
		
		ArrayList<CommentItem> sortedList = getSortedList(tag);
		
		if(sortedList != null ){
			for(int i=0; i < sortedList.size() ; i++){
				item = sortedList.get(i);				
				if( item.getId().equals(id)){
					sortedList.remove(i);
					return;
				}
			}
		}  
		
	}
	
}
