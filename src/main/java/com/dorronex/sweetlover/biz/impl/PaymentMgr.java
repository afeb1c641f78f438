/*
 * Maps each payment, order and account operation onto one protocol transaction, passing the
 * owner's token and the call's arguments to transact. The response status is copied into a fresh
 * ReturnObj, and only a status of 0 leads to the payload being mapped into app models. Some
 * successful calls also write back into local state: the owner's auth balance, the cached user's
 * membership, the related-friend count table, or friend records merged through the PersistentMgr.
 * The constructor sets nothing, so setOwner, and setPersistentMgr for the friend-syncing calls,
 * must be called before use or the null fields fail on first access. Exceptions thrown by transact
 * are not caught and reach the caller.
 */
package com.dorronex.sweetlover.biz.impl;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.IPayment;
import com.dorronex.sweetlover.biz.intf.constructs.BiCallPayResult;
import com.dorronex.sweetlover.biz.intf.constructs.DataStamp;
import com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder;
import com.dorronex.sweetlover.biz.intf.constructs.FastOrderState;
import com.dorronex.sweetlover.biz.intf.constructs.PrePayCardInfo;
import com.dorronex.sweetlover.biz.intf.constructs.RelatedFriendCount;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.ShortChat;
import com.dorronex.sweetlover.biz.intf.constructs.TradeRecordItem;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.MemberShipData;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.model.PrivatePicItem;
import com.dorronex.sweetlover.proto.generated.BidirectionalChatTx;
import com.dorronex.sweetlover.proto.generated.BuyGiftForFriendTx;
import com.dorronex.sweetlover.proto.generated.BuyServiceTx;
import com.dorronex.sweetlover.proto.generated.Cancel20MinOrderTx;
import com.dorronex.sweetlover.proto.generated.EndServiceTx;
import com.dorronex.sweetlover.proto.generated.ExchangeMemberShipTx;
import com.dorronex.sweetlover.proto.generated.FastOrderResultTx;
import com.dorronex.sweetlover.proto.generated.GetAccountDetailListTx;
import com.dorronex.sweetlover.proto.generated.GetAccountInfoTx;
import com.dorronex.sweetlover.proto.generated.GetAccountWithdrawTx;
import com.dorronex.sweetlover.proto.generated.MyRelatedFriendCountTx;
import com.dorronex.sweetlover.proto.generated.MyRelatedFriendsTx;
import com.dorronex.sweetlover.proto.generated.PostFastOrderTx;
import com.dorronex.sweetlover.proto.generated.PostShortChatSendTx;
import com.dorronex.sweetlover.proto.generated.ProtoConverter;
import com.dorronex.sweetlover.proto.generated.QueryRechargeStatusTx;
import com.dorronex.sweetlover.proto.generated.RechargeByPrepayCardTx;
import com.dorronex.sweetlover.proto.generated.RechargeCreateTx;
import com.dorronex.sweetlover.proto.generated.ReportChatEndTx;
import com.dorronex.sweetlover.proto.generated.UnlockPaidPicTx;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.sqlite.generated.PersistentMgr;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

public class PaymentMgr implements IPayment {
	private HashMap<Long, ShortChat> freeDates;
	private int serverTs;

	/**
	 * Supplies the session token for almost every call here, plus the current auth and cached user
	 * that successful calls update in place.
	 */
	private IOwner owner;

	public void setOwner(IOwner owner) {
		this.owner = owner;
	}

	/**
	 * Only getFastOrderStatus and syncRelatedFriendListWithServer use this, to merge incoming
	 * friend records with stored ones.
	 */
	private PersistentMgr persist;

	public void setPersistentMgr(PersistentMgr persistentMgr) {
		this.persist = persistentMgr;
	}

	public PaymentMgr() {

	}

	/**
	 * On success the caller's own PaidOrderItem is mutated and returned, not a copy: the
	 * server-assigned id, due end time and order state are written into it. On failure actual is
	 * never assigned here, so callers must check status before reading it.
	 */
	@Override
	public ReturnObj<PaidOrderItem> makeOrder(PaidOrderItem order, String coupon,
			Long relatedId, Integer repeated, Integer loveraccepted, Integer anonymousOrder,
			String topic, Integer pay, String inId) throws Exception {
		BuyServiceTx tx  = new BuyServiceTx();
		tx.setRepeatable(false);
		ReturnObj<Protocol.BuyService.S2C> ret = tx.transact(owner.getToken(), order.getOrderLoverId(),
				order.getOrderLastTime(), null, null, order.getOrderStartTime(), order.getOrderType(), coupon,
				relatedId, repeated, loveraccepted, anonymousOrder, topic, pay, inId);
		ReturnObj<PaidOrderItem> result = new ReturnObj<PaidOrderItem>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = order;
			result.actual.setId(ret.actual.id);
			result.actual.setDueEndTime(ret.actual.orderEnd);
			// Due start is overwritten only when the server sent one, so a null orderStart keeps
			// whatever due start the caller's item already had.
			if (ret.actual.orderStart != null) {
				result.actual.setDueStartTime(ret.actual.orderStart);
			}
			result.actual.setOrderState(ret.actual.orderState);
		}
		return result;
	}

	/**
	 * return 交易流水号
	 */
	@Override
	public ReturnObj<String> preCreatePayment(int paytype, int cost, int direct, int membershipId) throws Exception {
		RechargeCreateTx tx = new RechargeCreateTx();
		tx.setRepeatable(false);
		ReturnObj<String> result = new ReturnObj<String>();
		ReturnObj<Protocol.RechargeCreate.S2C> ret = tx.transact(owner.getToken(), cost, paytype, direct, membershipId);
		result.status = ret.status;
		if (result.status == 0) {
			// The field read depends on paytype: 5 takes the tn field from the response, every
			// other value takes rechargeId, so both kinds of payment come back as a single string.
			if (paytype == 5) {
				result.actual = ret.actual.tn;
			} else {
				result.actual = ret.actual.rechargeId;
			}
		}
		return result;
	}

	@Override
	public ReturnObj<Integer> getDeposit(Integer amount) throws Exception {
		GetAccountWithdrawTx tx = new GetAccountWithdrawTx();
		ReturnObj<Integer> result = new ReturnObj<Integer>();
		tx.setRepeatable(false);
		ReturnObj<Protocol.GetAccountWithdraw.S2C> ret =  tx.transact(owner.getToken(), amount);
		result.status = ret.status;
		return result;
	}

	/**
	 * Writes the same field as setOwner(IOwner), so calling either replaces whatever owner was set
	 * before.
	 */
	public void setOwner(OwnerMgmtImpl owner) {
		this.owner = owner;
	}

	@Override
	public ReturnObj<FastIncomingOrder> makeFastOrder(FastIncomingOrder forder) throws Exception {
		PostFastOrderTx tx = new PostFastOrderTx();
		tx.setRepeatable(false);
		ReturnObj<Protocol.PostFastOrder.S2C> ret = tx.transact(owner.getToken(), forder.getDays(),
				forder.getType(), forder.getRequestType(), 0, forder.getAnonymousOrder(), forder.getAnonymousTopic(), 0);
		ReturnObj<FastIncomingOrder> result = new ReturnObj<FastIncomingOrder>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = forder;
			result.actual.setId(ret.actual.fastOrderId);
			result.actual.setExpire(ret.actual.expireTime);
		}
		return result;
	}

	@Override
	public ReturnObj<FastOrderState> getFastOrderStatus(String id) throws Exception {
		ReturnObj<FastOrderState> result = new ReturnObj<FastOrderState>();
		FastOrderResultTx tx = new FastOrderResultTx();
		ReturnObj<Protocol.FastOrderResult.S2C> ret = tx.transact(owner.getToken(), id);
		result.status = ret.status;
		if (ret.status == 0) {
			result.actual = new FastOrderState();
			result.actual.state = ret.actual.fastOrderState;
			if (result.actual.state == 1) {
				ArrayList<Protocol.FastOrderResult.S2C.Active_friends> l  = new ArrayList<>();
				// Sorting a copy leaves the response's activeFriends array in its received order.
				// Collections.sort on an Arrays.asList view would reorder the array itself.
				l.addAll(Arrays.asList(ret.actual.activeFriends));
				Collections.sort(l, new Comparator<Protocol.FastOrderResult.S2C.Active_friends>() {
					@Override
					public int compare(Protocol.FastOrderResult.S2C.Active_friends lhs,
							Protocol.FastOrderResult.S2C.Active_friends rhs) {
						// Ascending by sortOrder: for values 3, 1, 2 the list becomes 1, 2, 3, and
						// that is the order in which competitors are appended.
						return (lhs.sortOrder.intValue() - rhs.sortOrder.intValue());
					}
				});
				Iterator<Protocol.FastOrderResult.S2C.Active_friends> iter = l.iterator();
				while(iter.hasNext()) {
					Protocol.FastOrderResult.S2C.Active_friends friend = iter.next();
					FriendItem f = ProtoConverter.getFriendItemFromUser(friend.friend);
					DataStamp ds = DataStampUtils.obtainFriend(f.getCompactstamp(), "DataStamp.FriendItem.Compact", f);
					// The object returned by the sync, not the freshly converted f, goes into
					// competitors, so callers see the merged stored version.
					FriendItem nf = (FriendItem) persist.syncSingleFriendItem(ds, f).actual;
					result.actual.competitors.add(nf);
				}
			} else if (result.actual.state == 2) {
				// The order is converted from madeOrder, its cover is filled from the same raw
				// order, and the lover is converted separately and attached to it.
				result.actual.order = ProtoConverter.getPaidOrderItemFromOrder(ret.actual.madeOrder);
				CommonUtils.fillPaidOrderCover(result.actual.order, ret.actual.madeOrder);
				result.actual.order.setOrderLover(ProtoConverter.getFriendItemFromUser(ret.actual.orderLover));
			}
		}
		return result;
	}

	@Override
	public ReturnObj<PaidOrderItem> cancelOrder(PaidOrderItem order) throws Exception {
		EndServiceTx tx = new EndServiceTx();
		ReturnObj<Protocol.EndService.S2C> ret = tx.transact(owner.getToken() , order.getId());
		ReturnObj<PaidOrderItem> result = new ReturnObj<PaidOrderItem>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = order;
			order.setOrderState(-9);
		}
		return result;
	}

	@Override
	public ReturnObj<UserAuth> refreshBalance() throws Exception {
		GetAccountInfoTx tx = new GetAccountInfoTx();
		ReturnObj<UserAuth> result = new ReturnObj<UserAuth>();
		ReturnObj<Protocol.GetAccountInfo.S2C> ret = tx.transact(CommonUtils.getToken());
		if (ret.status == 0) {
			UserAuth auth = owner.getCurrentAuth();
			auth.setBalance(ret.actual.balance);
			auth.setBalanceWithDraw(ret.actual.balanceWithdraws);
			auth.setAccount(ret.actual.paymentAccount);
			DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), auth);
			result.actual = auth;
		} else {
			result.status = ret.status;
		}
		return result;
	}

	@Override
	public ReturnObj<RelatedFriendCount> verifyRelatedFriendCountWithServer() throws Exception {
		MyRelatedFriendCountTx tx = new MyRelatedFriendCountTx();
		ReturnObj<Protocol.MyRelatedFriendCount.S2C> ret = tx.transact(owner.getToken());
		ReturnObj<RelatedFriendCount> result = new ReturnObj<RelatedFriendCount>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = new RelatedFriendCount();
			result.actual.setCustomers(ret.actual.customers);
			result.actual.setProviders(ret.actual.providers);
			result.actual.setSeeMeCount(ret.actual.seeMeCount);
			DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), result.actual);
		}
		return result;
	}

	@Override
	public RelatedFriendCount getRelatedFriendCountFromCache() {
		return DBUtil4SweetLoverBasic
				.getRelatedFriendCountById(TmlrApplication.getAppContext(), owner.getCurrentUserFromCache().getId());
	}

	@Override
	public ReturnObj<ArrayList<FriendItem>> syncRelatedFriendListWithServer(Integer type, Integer start, Integer count)
			throws Exception {
		MyRelatedFriendsTx tx = new MyRelatedFriendsTx();
		ReturnObj<Protocol.MyRelatedFriends.S2C> ret  = tx.transact(owner.getToken(), type , start, count, 0);
		ReturnObj<ArrayList<FriendItem>> result = new  ReturnObj<>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = new ArrayList<FriendItem>();
		    for (int i = 0 ; i < ret.actual.friends.length; i++) {
		    	FriendItem f = ProtoConverter.getFriendItemFromUser(ret.actual.friends[i]);
		    	DataStamp ds = DataStampUtils.obtainFriend(f.getCompactstamp(), "DataStamp.FriendItem.Compact", f);
		    	FriendItem nf = (FriendItem) persist.syncSingleFriendItem(ds, f).actual;
		    	result.actual.add(nf);
		    }
		}
		return result;
	}

	@Override
	public ReturnObj<Integer> buyGift(Long giftId, Integer count, Long to, Integer anonymous,
			String content, Integer robot) throws Exception {
		BuyGiftForFriendTx tx = new BuyGiftForFriendTx();
		tx.setRepeatable(false);
		ReturnObj<Protocol.BuyGiftForFriend.S2C> ret = tx.transact(owner.getToken() ,  giftId,
				count, to, anonymous, content, robot);
		ReturnObj<Integer> result = new ReturnObj<Integer>();
		result.status =  ret.status;
		if (result.status == 0) {
			result.actual = ret.actual.balance;
		}
		return result;
	}

	@Override
	public ReturnObj<Integer> cancelFastOrder(String orderId) throws Exception {
		Cancel20MinOrderTx tx = new Cancel20MinOrderTx();
		ReturnObj<Protocol.Cancel20MinOrder.S2C> ret  = tx.transact(owner.getToken() ,  orderId);
		ReturnObj<Integer> result = new ReturnObj<Integer>();
		result.status = ret.status;
		return result;
	}

	@Override
	public ReturnObj<String> payByPrePayCard(PrePayCardInfo cardinfo) throws Exception {
		RechargeByPrepayCardTx tx =  new RechargeByPrepayCardTx();
		tx.setRepeatable(false);
		ReturnObj<Protocol.RechargeByPrepayCard.S2C> ret = tx.transact(owner.getToken(),
				cardinfo.parValue, cardinfo.cardNo, cardinfo.secret, cardinfo.channel);
		ReturnObj<String> result = new ReturnObj<String>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = ret.actual.rechargeId;
		}
		return result;
	}

	@Override
	public ReturnObj<Integer> queryPaymentProcess(String payId) throws Exception {
		QueryRechargeStatusTx tx = new QueryRechargeStatusTx();
		ReturnObj<Protocol.QueryRechargeStatus.S2C> ret = tx.transact(owner.getToken(), payId);
		ReturnObj<Integer> result = new ReturnObj<Integer>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = ret.actual.status;
		}
		return result;
	}

	@Override
	public ReturnObj<BiCallPayResult> payOnChatProgress(Long orderId, Long peerId,
			Long payer, Integer chatTimeProgress, Integer orderType) throws Exception {
		BidirectionalChatTx tx =  new BidirectionalChatTx();
		tx.setRepeatable(false);
		ReturnObj<Protocol.BidirectionalChat.S2C> ret = tx.transact(owner.getToken(), peerId, payer,
				orderId, chatTimeProgress, orderType);
		ReturnObj<BiCallPayResult> result = new ReturnObj<BiCallPayResult>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = new BiCallPayResult();
			result.actual.balance = ret.actual.balance;
			result.actual.remainingChattime = ret.actual.remainingChatTime;
			result.actual.orderId = ret.actual.orderId;
			result.actual.roomId = ret.actual.roomId;
			owner.getCurrentAuth().setBalance(ret.actual.balance);
			owner.persistUserAuth();
		}
		return result;
	}

	@Override
	public ReturnObj<Integer> reportChatDuration(Long orderId, Integer chatDuration , Integer state )
			throws Exception {
		ReportChatEndTx tx = new ReportChatEndTx();
		tx.setRepeatable(false);
		ReturnObj<Protocol.ReportChatEnd.S2C> ret = tx.transact(owner.getToken() ,  orderId, chatDuration, state);
		ReturnObj<Integer> result = new ReturnObj<Integer>();
		result.status = ret.status;
		return result;
	}

	@Override
	public ReturnObj<MemberShipData> exchangeMemberShip(Integer exchangeId) throws Exception {
		ExchangeMemberShipTx tx = new ExchangeMemberShipTx();
		ReturnObj<Protocol.ExchangeMemberShip.S2C> ret = tx.transact(owner.getToken() , exchangeId);
		ReturnObj<MemberShipData> result = new ReturnObj<>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = ProtoConverter.getMemberShipDataFromMembership(ret.actual.member);
			owner.getCurrentUserFromCache().setMemberShip(result.actual);
			owner.persistUserInfo();
		}
		return result;
	}

	@Override
	public ReturnObj<PrivatePicItem> pay4PrivatePic(Long id) throws Exception {
		UnlockPaidPicTx tx  = new UnlockPaidPicTx();
		tx.setRepeatable(false);
		ReturnObj<Protocol.UnlockPaidPic.S2C> ret = tx.transact(owner.getToken(), id);
		ReturnObj<PrivatePicItem> result = new ReturnObj<>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = ProtoConverter.getPrivatePicItemFromPaidUserPic(ret.actual.paid);
		}
		return result;
	}

	@Override
	public ReturnObj<ArrayList<TradeRecordItem>> getTradeRecords(Integer start, Integer count) throws Exception {
		GetAccountDetailListTx tx = new GetAccountDetailListTx();
		ReturnObj<Protocol.GetAccountDetailList.S2C> ret = tx.transact(owner.getToken(), start, count);
		ReturnObj<ArrayList<TradeRecordItem>> result = new ReturnObj<>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = new ArrayList<TradeRecordItem>();
			for (int i = 0; i < ret.actual.items.length; i++) {
				Protocol.GetAccountDetailList.S2C.Items f = ret.actual.items[i];
				TradeRecordItem t = new TradeRecordItem();
				t.setItemType(1);
				t.setId(f.id);
				t.setAccount_type(f.accountType);
				t.setAmount(f.amount);
				t.setCreate_at(f.createAt);
				t.setUser_id(f.userId);
				t.setUser_name(f.userName);
				t.setUser_portrait_url(f.userPortraitUrl);
				result.actual.add(t);
			}
	        // add giftTask to tradeRecord list
            Protocol.TaskPackage giftTaskPackage = ret.actual.giftTask;
            // A package is added only when it is present and isShow is 1.
            if (null != giftTaskPackage && giftTaskPackage.isShow == 1) {
                TradeRecordItem giftTaskItem = new TradeRecordItem();
                giftTaskItem.setItemType(-1);
                giftTaskItem.setIs_show(1);
                giftTaskItem.setCost(giftTaskPackage.cost);
                giftTaskItem.setPercent(giftTaskPackage.percent);
                giftTaskItem.setTarget_balance(giftTaskPackage.targetBalance);
                giftTaskItem.setTarget_percent(giftTaskPackage.targetPercent);
                // Because the gift task is inserted before the order task, and both go to index 0,
                // the final list with both present reads: order task (type 0), gift task (type
                // -1), then the account records in server order.
                result.actual.add(0, giftTaskItem);
            }
			Protocol.TaskPackage orderTaskPackage = ret.actual.orderTask;
            if (null != orderTaskPackage && orderTaskPackage.isShow == 1) {
                TradeRecordItem orderTaskItem = new TradeRecordItem();
                orderTaskItem.setItemType(0);
                orderTaskItem.setIs_show(1);
                orderTaskItem.setCost(orderTaskPackage.cost);
                orderTaskItem.setPercent(orderTaskPackage.percent);
                orderTaskItem.setTarget_balance(orderTaskPackage.targetBalance);
                orderTaskItem.setTarget_percent(orderTaskPackage.targetPercent);
                result.actual.add(0, orderTaskItem);
            }
		}
		return result;
	}

	@Override
	public ReturnObj<Integer> postShortChatSend() throws Exception {
		PostShortChatSendTx tx = new PostShortChatSendTx();
		ReturnObj<Protocol.PostShortChatSend.S2C> ret = tx.transact(owner.getToken());
		ReturnObj<Integer> result = new ReturnObj<>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = 0;
		}
		return result;
	}
}
