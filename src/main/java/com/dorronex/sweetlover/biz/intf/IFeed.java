/*
 * Declares feed operations: personal and public feed lists, single feeds, comments, endorsements,
 * auditing, batch lookups and unread feed messages. Most methods wrap their result in ReturnObj or
 * ReturnObjList and declare throws Exception. The FromCache methods return plain lists or items
 * instead. The unread-message calls return plain values and declare no checked exception, so
 * callers can use them without a try block.
 */
package com.dorronex.sweetlover.biz.intf;

import com.dorronex.sweetlover.biz.intf.constructs.FeedCommentList;
import com.dorronex.sweetlover.biz.intf.constructs.FeedMsgList;
import com.dorronex.sweetlover.biz.intf.constructs.FeedPraiseList;
import com.dorronex.sweetlover.biz.intf.constructs.LastFeedStatus;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObjList;
import com.dorronex.sweetlover.biz.intf.constructs.UserFeedAuditInfo;
import com.dorronex.sweetlover.feed.model.FeedComment;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.model.FeedPraiseUser;
import com.dorronex.sweetlover.feed.model.PersonalFeedItem;

import java.util.ArrayList;
import java.util.HashMap;

public interface IFeed {
	/**
	 * Returns a raw ArrayList inside ReturnObjList, so its elements are typed as Object and
	 * callers must cast them; getFeedList below has the same return type.
	 */
	ReturnObjList<ArrayList> getPersonalFeedList(Long targetUserId, Integer feedCount, Long startFeedID,
			Long startCommentID, Integer getCommentNum, Integer ignoreComment) throws Exception;
	
	/**
	 * Also returns a raw ArrayList, here read straight from the cache and declared to throw
	 * Exception.
	 */
	ArrayList getPersonalFeedListFromCache(Long feederId, Integer tense, Long firstFeedId) throws Exception;
	
	ReturnObjList<ArrayList> getFeedList(Long startFeedId, Long startCommentId, Integer feedItemCount, Integer tense, Integer needComment) throws Exception;
	
	public ArrayList getFeedListFromCache(Long userId, Integer feedCount) throws Exception;
	
	/**
	 * Unlike the list read above, this single-item cache read and the one after it declare no
	 * checked exception and return the item directly rather than a ReturnObj.
	 */
	public FeedItem getFeedItemFromCache(Long feedId);
	
	public PersonalFeedItem getPersonalFeedItemFromCache(Long userId, Long feedId);

	ReturnObj<String> publishFeed(FeedItem feedItem) throws Exception;
	
	ReturnObj<Long> publishFeedComment(FeedComment feedCommentItem) throws Exception;
	
	ReturnObj<Integer> deleteFeedComment(Long feedCommentId) throws Exception;
	
	/**
	 * Takes a lastCommentId along with the feed id, so a caller needs a comment id as well as the
	 * feed to delete.
	 */
	ReturnObj<Integer> deleteFeed(Long feedId, Long lastCommentId) throws Exception;
	
	ReturnObj<FeedItem> getSpecifiedFeedItem(Long feedId, Integer feedType) throws Exception;
	
	ReturnObjList<ArrayList<FeedComment>> getFeedCommentList(Long feedId, Integer subItemId, Long lastCommentId, Integer commentCount, Long targetLoverId) throws Exception;
	
	ArrayList<FeedComment> getFeedCommentListFromCache(Long feedId, Integer subItemId, Long commentId) throws Exception;
	
	ReturnObjList<ArrayList<FeedPraiseUser>> getEndorsementList(Long feedId, Integer lastIndex, Integer bodyCount) throws Exception;

	ReturnObj<Integer> endorseFeed(FeedPraiseUser feedPraiseItem) throws Exception;
	
	ReturnObj<LastFeedStatus> getUserLastFeed(Long userId) throws Exception;

	/**
	 * Batch lookup: a list of Long user ids goes in, and a HashMap keyed by Long with one
	 * UserFeedAuditInfo per key comes back.
	 */
	ReturnObj<HashMap<Long, UserFeedAuditInfo>> massGetUserFeedAuditInfo(ArrayList<Long> userIds) throws Exception;
	
	ReturnObj<Integer> auditFeed(FeedItem feedItem, int auditResult, String auditFailedMsg) throws Exception;
	
	/**
	 * Takes five primitive arrays instead of request objects and returns FeedCommentList values in
	 * a HashMap keyed by Long; massGetFeedPraises below follows the same shape with feed ids and
	 * feed types.
	 */
	ReturnObj<HashMap<Long, FeedCommentList>> massGetFeedComments(long[] userIds, int[] subItemIds, long[] startCommentIds, int[] tenses, long[] batchSizes) throws Exception;
	
	ReturnObj<HashMap<Long, FeedPraiseList>> massGetFeedPraises(long[] feedIds, int[] feedTypes, long[] startCommentIds, int[] tenses, long[] batchSizes) throws Exception;
	
	/**
	 * This call and the two after it return void, a list and an int directly, and none of them
	 * declares an exception.
	 */
	void changeFeedMsgToRead();
	
	ArrayList<FeedMsgList> getUnFeedMessagesFromCache();
	
	int getUnReadFeedMessageCount();
	
	ReturnObj<String> publishMiniNotify(String content) throws Exception;
	
	/**
	 * Takes a primitive int count and returns the acquired FeedItems wrapped in ReturnObj;
	 * clearAcquiredFeeds below is its counterpart.
	 */
	ReturnObj<ArrayList<FeedItem>> preAcquireFeeds(int feedInSystemCount) throws Exception;
	
	//删除本地保存的已采集数据
	void clearAcquiredFeeds() throws Exception;
}
