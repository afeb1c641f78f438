/*
 * Declares notice operations: a list from cache for a user and message type, paged updates from
 * the server driven by a page size and a Long cursor, removal of one notice by cursor or of all of
 * a user's notices, an unread count and marking read by cursor; every method declares Exception.
 */
package com.dorronex.sweetlover.biz.intf;

import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.model.MessageItem;

import java.util.ArrayList;

public interface INotice {

	public ArrayList<MessageItem> getNoticesFromCache(Long userId, Integer msgType)
			throws Exception;

	public ReturnObj<ArrayList<MessageItem>> getNoticeUpdatesWithServer(Long userId,
			Integer numberPerPage, Long cursor) throws Exception;

	public ReturnObj<Integer> removeNotice(Long cursor) throws Exception;

	public ReturnObj<Integer> removeAllNotices(Long userId) throws Exception;

	public ReturnObj<Integer> getUnreadNoticeCount() throws Exception;

	public ReturnObj<Integer> markNoticeRead(Long cursor)
			throws Exception;

}
