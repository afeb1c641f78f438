/*
 * Declares comment operations. getCommentListFromCache returns a plain CommentItem list, while the
 * two sync methods and makeComment wrap their result in ReturnObj. Every method declares throws
 * Exception.
 */
package com.dorronex.sweetlover.biz.intf;

import com.dorronex.sweetlover.biz.intf.constructs.CommentInfo;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.model.CommentItem;

import java.util.ArrayList;

public interface IComment {
	ArrayList<CommentItem> getCommentListFromCache(Long FeedOwnerID, Long feedID, Integer feedType) throws Exception;
	
	ReturnObj<CommentInfo> syncCommentListFromServer(Long feedOwnerID, Long feedID, Long maxCommentID, Integer subItemId) throws Exception;
	
	ReturnObj<CommentItem> makeComment(CommentItem comment, Long userId) throws Exception;
	
	/**
	 * Takes the same parameters as syncCommentListFromServer plus an int rankType, and returns the
	 * same CommentInfo type.
	 */
	ReturnObj<CommentInfo> syncRankCommentListFromServer(Long feeder, Long feedID, Long maxCommentID, Integer subItemId, int rankType) throws Exception;
}
