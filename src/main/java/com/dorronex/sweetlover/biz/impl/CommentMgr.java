/*
 * Loads and posts order comments through server transactions and merges the results with the local
 * SQLite cache held by PersistentMgr. Comment authors are resolved as FriendItems. Cached reads
 * take them from the friend cache, while order syncs take them from the server response and write
 * them back to persistence. setOwner and setPersistentMgr must be called first, because each
 * method uses the owner's token, the persistence manager, or both.
 */
package com.dorronex.sweetlover.biz.impl;

import com.dorronex.sweetlover.biz.intf.IComment;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.constructs.CommentInfo;
import com.dorronex.sweetlover.biz.intf.constructs.DataStamp;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.model.CommentItem;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.proto.generated.GetCommentsListTx;
import com.dorronex.sweetlover.proto.generated.MakeCommentsTx;
import com.dorronex.sweetlover.proto.generated.ProtoConverter;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.sqlite.generated.PersistentMgr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class CommentMgr implements IComment {

	private IOwner owner = null;

	private PersistentMgr persist = null;

	public void setOwner(IOwner owner) {
		this.owner = owner;
	}

	public void setPersistentMgr(PersistentMgr p) {
		this.persist = p;
	}

	/**
	 * 从本地SQLite获取评论列表
	 */
	@Override
	public ArrayList<CommentItem> getCommentListFromCache(Long orderId,
			Long lastId, Integer count) throws Exception {
		// Comments whose author is missing from the friend cache are removed from the returned
		// list, so it may hold fewer than count items.
		ArrayList<CommentItem> ret = persist.slCommentItemMultiPlexCache
				.getAvailableCommentItemList(orderId, lastId, count);
		Iterator<CommentItem> iter = ret.iterator();
		while (iter.hasNext()) {
			CommentItem f = iter.next();
			FriendItem author = TmlrFacade.getInstance().getIFriends()
					.getFriendInfoFromCache(f.getUserId());
			if (author == null) {
				iter.remove();
			} else {
				f.setCommentUser(author);
			}
		}
		return ret;
	}

	/**
	 * 同步订单评论
	 * 
	 */
	@Override
	public ReturnObj<CommentInfo> syncCommentListFromServer(Long orderId,
			Long lastId, Long lastVersion, Integer count) throws Exception {
		// The cache derives this id from the order, the paging position and the last version, and
		// it is sent with the request.
		Long persistId = persist.slCommentItemMultiPlexCache.getPersistId(
				orderId, lastId, lastVersion);
		GetCommentsListTx tx = new GetCommentsListTx();
		ReturnObj<Protocol.GetCommentsList.S2C> ret = tx.transact(owner.getToken(),
				orderId, lastId, count, 1,
				persistId, null);
		CommentInfo info = new CommentInfo();
		ReturnObj<CommentInfo> result = new ReturnObj<CommentInfo>();
		result.actual = info;
		result.status = ret.status;
		if (result.status == 0) {
			result.actual.total = ret.actual.total;
			result.actual.badCount = ret.actual.badCount;
			result.actual.goodCount = ret.actual.goodCount;
			result.actual.middleCount = ret.actual.middleCount;
			result.actual.items = new ArrayList<CommentItem>();
			Protocol.GetCommentsList.S2C.CmtItem[] arr = ret.actual.cmtItem;
			// Holds the authors from this response, keyed by user id. When one user wrote several
			// comments, the later entry replaces the earlier one.
			HashMap<Long, FriendItem> t = new HashMap<Long, FriendItem>();
			ArrayList<CommentItem> tmp = new ArrayList<CommentItem>();
			for (int i = 0; i < arr.length; i++) {
				Protocol.GetCommentsList.S2C.CmtItem c = arr[i];
				CommentItem ci = ProtoConverter
						.getCommentItemFromComment(c.comment);
				tmp.add(ci);
				FriendItem f = ProtoConverter.getFriendItemFromUser(c.user);
				t.put(ci.getUserId(), f);
			}
			// The fresh items are merged into the cached sorted list for the order, and that
			// merged list, not tmp, is returned. The final flag is true whenever lastId is given.
			result.actual.items = persist.slCommentItemMultiPlexCache
					.syncSortedList(orderId, tmp, count, lastId != null);
			Iterator<CommentItem> iter = result.actual.items.iterator();
			while (iter.hasNext()) {
				CommentItem ci = iter.next();
				// An author present in this response is saved to persistence under a compact
				// DataStamp built from the friend's id and compact stamp, and the saved copy is
				// attached. An item whose author is not in the response takes the cached friend
				// instead.
				FriendItem f = t.get(ci.getUserId());
				if (f != null) {
					DataStamp ds = DataStampUtils.obtainFriend(f
							.getCompactstamp(),
							"DataStamp.FriendItem.Compact", f);
					FriendItem nf = persist.syncSingleFriendItem(
							ds, f).actual;
					ci.setCommentUser(nf);
				} else {
					DataStamp dt = DataStampUtils.obtainFriend(
							"DataStamp.FriendItem.Compact", ci.getUserId());
					FriendItem f1 = persist.getSingleFriendItemFromCache(dt);
					ci.setCommentUser(f1);
				}
			}
		}
		return result;
	}

	/**
	 * 发送评论
	 * */
	@Override
	public ReturnObj<CommentItem> makeComment(CommentItem comment, Long orderId) throws Exception {
		MakeCommentsTx tx = new MakeCommentsTx();
		tx.setRepeatable(false);
		ReturnObj<Protocol.MakeComments.S2C> ret = tx.transact(owner.getToken(),
				comment.getContent(), -1f/*不单独传总评分*/, orderId, null,
				null, comment.getSpeedStarNumber(),comment.getTopicStarNumber(), comment.getVoiceStarNumber());
		// Only the status is copied into the result. Its actual field is not assigned here, so
		// callers cannot read the created comment from it.
		ReturnObj<CommentItem> result = new ReturnObj<CommentItem>();
		result.status = ret.status;
		return result;
	}

	/**
	 * 大神请求评论
	 * */
	@Override
	public ReturnObj<CommentInfo> syncRankCommentListFromServer(Long userid,
			Long lastId, Long rating, Integer count,int ordertype) throws Exception {

		GetCommentsListTx tx = new GetCommentsListTx();
		ReturnObj<Protocol.GetCommentsList.S2C> ret = tx.transact(owner.getToken(),
				userid, lastId, count, 1, null, ordertype);
		CommentInfo info = new CommentInfo();
		ReturnObj<CommentInfo> result = new ReturnObj<CommentInfo>();
		result.actual = info;
		result.status = ret.status;
		if (result.status == 0) {
			result.actual.total = ret.actual.total;
			result.actual.badCount = ret.actual.badCount;
			result.actual.goodCount = ret.actual.goodCount;
			result.actual.middleCount = ret.actual.middleCount;
			result.actual.items = new ArrayList<CommentItem>();
			Protocol.GetCommentsList.S2C.CmtItem[] arr = ret.actual.cmtItem;
			ArrayList<CommentItem> tmp = new ArrayList<CommentItem>();
			for (int i = 0; i < arr.length; i++) {
				Protocol.GetCommentsList.S2C.CmtItem c = arr[i];
				CommentItem ci = ProtoConverter
						.getCommentItemFromComment(c.comment);
				tmp.add(ci);
				FriendItem f = ProtoConverter.getFriendItemFromUser(c.user);
				ci.setCommentUser(f);
			}
			result.actual.items = tmp;
		}
		return result;
	}
}
