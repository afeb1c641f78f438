/*
 * Declares the payment operations: related-friend counts and lists, ordinary and fast orders,
 * paying for a private picture, deposits, balance refresh, membership exchange, prepaid cards,
 * payment creation and polling, trade history, billing during a chat, chat duration reports and
 * gifts. Every method except getRelatedFriendCountFromCache returns a ReturnObj and declares
 * Exception.
 */
package com.dorronex.sweetlover.biz.intf;

import com.dorronex.sweetlover.biz.intf.constructs.BiCallPayResult;
import com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder;
import com.dorronex.sweetlover.biz.intf.constructs.FastOrderState;
import com.dorronex.sweetlover.biz.intf.constructs.PrePayCardInfo;
import com.dorronex.sweetlover.biz.intf.constructs.RelatedFriendCount;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.TradeRecordItem;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.MemberShipData;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.model.PrivatePicItem;

import java.util.ArrayList;

public interface IPayment {

	public ReturnObj<RelatedFriendCount> verifyRelatedFriendCountWithServer()
			throws Exception;

	public RelatedFriendCount getRelatedFriendCountFromCache();

	public ReturnObj<ArrayList<FriendItem>> syncRelatedFriendListWithServer(
			Integer page, Integer pageSize, Integer friendType)
			throws Exception;

	/**
	 * Takes the order together with its pay channel, gift and counts, o2oType, remark, role and
	 * peer session id; o2oType shares its name and Integer type with the fields on ChatContext and
	 * BiChatState.
	 */
	public ReturnObj<PaidOrderItem> makeOrder(PaidOrderItem orderItem,
			String payChannel, Long giftId, Integer count, Integer giftCount,
			Integer o2oType, String remark, Integer role, String peerSessionId)
			throws Exception;

	public ReturnObj<PaidOrderItem> cancelOrder(PaidOrderItem orderItem)
			throws Exception;

	public ReturnObj<PrivatePicItem> pay4PrivatePic(Long picId)
			throws Exception;

	public ReturnObj<Integer> getDeposit(Integer orderType) throws Exception;

	public ReturnObj<UserAuth> refreshBalance() throws Exception;

	public ReturnObj<MemberShipData> exchangeMemberShip(Integer levelId)
			throws Exception;

	public ReturnObj<String> payByPrePayCard(PrePayCardInfo prePayCardInfo)
			throws Exception;

	public ReturnObj<Integer> postShortChatSend() throws Exception;

	/**
	 * Unlike the other methods, it takes primitive ints, so none of its arguments can be null.
	 */
	public ReturnObj<String> preCreatePayment(int giftId, int payerProvider,
			int payChannel, int appId) throws Exception;

	public ReturnObj<Integer> queryPaymentProcess(String tradeId)
			throws Exception;

	public ReturnObj<ArrayList<TradeRecordItem>> getTradeRecords(Integer page,
			Integer pageSize) throws Exception;

	/**
	 * Fast orders are addressed by String ids in cancelFastOrder and getFastOrderStatus, whereas
	 * payOnChatProgress and reportChatDuration take Long order ids.
	 */
	public ReturnObj<FastIncomingOrder> makeFastOrder(
			FastIncomingOrder fastOrder) throws Exception;

	public ReturnObj<Integer> cancelFastOrder(String orderId) throws Exception;

	public ReturnObj<FastOrderState> getFastOrderStatus(String orderId)
			throws Exception;

	public ReturnObj<BiCallPayResult> payOnChatProgress(Long orderId,
			Long peerUserId, Long peerPayId, Integer type, Integer count)
			throws Exception;

	public ReturnObj<Integer> reportChatDuration(Long orderId,
			Integer o2oType, Integer duration) throws Exception;

	/**
	 * 赠送礼物
	 * 
	 * @param count
	 *            数量
	 */
	public ReturnObj<Integer> buyGift(Long peerId, Integer giftId, Long payId,
			Integer finalPrice, String orderNo, Integer count)
			throws Exception;
}
