/*
 * Wraps the provider-side server calls: each network method builds a transaction object, sends it
 * with the owner's token, and maps the protocol reply into a ReturnObj whose status copies the
 * transaction status and is sometimes overwritten with a result code from the reply. The owner and
 * persistence manager must be injected through the setters before any network method runs, since
 * every one of them reads the owner and reportReceivedFastOrder also writes through the
 * persistence manager. checkProfileAsProvider makes no call and only inspects the cached profile.
 */
package com.dorronex.sweetlover.biz.impl;

import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.IProvider;
import com.dorronex.sweetlover.biz.intf.constructs.DataStamp;
import com.dorronex.sweetlover.biz.intf.constructs.DateProviderApplication;
import com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.proto.generated.GetActiveFastOrderListTx;
import com.dorronex.sweetlover.proto.generated.GrabOrderTx;
import com.dorronex.sweetlover.proto.generated.MarkFastOrderReceivedTx;
import com.dorronex.sweetlover.proto.generated.ProtoConverter;
import com.dorronex.sweetlover.proto.generated.StartServiceTx;
import com.dorronex.sweetlover.proto.generated.ToBeServiceProviderTx;
import com.dorronex.sweetlover.proto.generated.ToggleServiceProviderTx;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.sqlite.generated.PersistentMgr;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class ProviderFeat implements IProvider {
	private IOwner owner;
	private PersistentMgr persist;

	public void setOwner(IOwner owner) {
		this.owner = owner;
	}

	public void setPersistentMgr(PersistentMgr persistentMgr) {
		this.persist = persistentMgr;
	}

	@Override
	public ReturnObj<Integer> apply4becomingProvider(DateProviderApplication application) throws Exception {
		ToBeServiceProviderTx tx = new ToBeServiceProviderTx();
		tx.setRepeatable(false);

		// The phone number is read from the owner's cached current user, so that cache must be
		// filled before applying; the fifth argument is null here and in
		// apply4updatingProviderInfo.
		ReturnObj<Protocol.ToBeServiceProvider.S2C> ret = tx.transact(owner.getToken(), owner.getCurrentUserFromCache().getPhoneNo(), application.getQq(), application.getWechat(), null,
				application.getLabels(), application.getPic(), application.getAudio(), application.getOneHourPrice(), application.getWholePrice(),
				application.getpAccount(), application.getpAccountName(), application.getAudioPrice(), application.getVideoPrice());

		ReturnObj<Integer> result = new ReturnObj<Integer>();
		result.status = ret.status;

		// A transport failure passes through unchanged. On success the status becomes 1 when the
		// server reports the user as a provider and 0 when it reports false or leaves the flag
		// null, so 0 covers both "accepted but not yet a provider" and "no flag returned"; actual
		// is never set.
		if (ret.status == 0 && ret.actual.isServiceProvider != null) {
			result.status = ret.actual.isServiceProvider ? 1 : 0;
		}

		return result;
	}

	@Override
	public ReturnObj<Integer> checkProfileAsProvider() {
		// Yields actual 1 if any required profile field is blank and 0 only when all are filled;
		// status stays at its default. Every check runs even after one fails, which does not
		// change the outcome.
		OwnerInfo user = CommonUtils.getOwnerInfo();
		ReturnObj<Integer> result = new ReturnObj<Integer>();
		result.actual = 0;

		if (CommonUtils.isEmpty(user.getName()))
			result.actual = 1;
		if (CommonUtils.isEmpty(user.getBirthday()))
			result.actual = 1;
		if (CommonUtils.isEmpty(user.getCity()))
			result.actual = 1;
		if (CommonUtils.isEmpty(user.getEmotionState()))
			result.actual = 1;
		// Gender counts as missing when it is null or negative, so 0 counts as set.
		if (user.getGender() == null || user.getGender() < 0)
			result.actual = 1;
		if (CommonUtils.isEmpty(user.getIntroduce()))
			result.actual = 1;
		if (CommonUtils.isEmpty(user.getFavoriteTopic()))
			result.actual = 1;
		if (CommonUtils.isEmpty(user.getCity()))
			result.actual = 1;
		if (CommonUtils.isEmpty(user.getProfession()))
			result.actual = 1;
		if (CommonUtils.isEmpty(user.getSchool()))
			result.actual = 1;
		if (CommonUtils.isEmpty(user.getCompany()))
			result.actual = 1;
		if (CommonUtils.isEmpty(user.getPhoneNo()))
			result.actual = 1;

		return result;
	}

	@Override
	public ReturnObj<Integer> changeServiceStatus(Integer status) throws Exception {
		ToggleServiceProviderTx tx = new ToggleServiceProviderTx();
		// The requested status is forwarded as given; only the transport status comes back and
		// actual stays unset.
		ReturnObj<Protocol.ToggleServiceProvider.S2C> ret = tx.transact(owner.getToken(), status);

		ReturnObj<Integer> result = new ReturnObj<Integer>();
		result.status = ret.status;

		return result;
	}

	@Override
	public ReturnObj<Integer> startDate(Long id) throws Exception {
		StartServiceTx tx = new StartServiceTx();
		tx.setRepeatable(false);

		ReturnObj<Protocol.StartService.S2C> ret = tx.transact(owner.getToken(), id);

		ReturnObj<Integer> result = new ReturnObj<Integer>();
		result.status = ret.status;

		// actual carries the server's own status field from the reply, and is read only when the
		// transport succeeded.
		if (result.status == 0)
			result.actual = ret.actual.status;

		return result;
	}

	/**
	 * Reports a received fast order to the server and syncs its sender as a friend.
	 * 
	 * @param id
	 * @throws Exception
	 */
	@Override
	public ReturnObj<FastIncomingOrder> reportReceivedFastOrder(String id) throws Exception {
		MarkFastOrderReceivedTx tx = new MarkFastOrderReceivedTx();

		ReturnObj<FastIncomingOrder> result = new ReturnObj<FastIncomingOrder>();
		// The third argument is sent as the constant 0.
		ReturnObj<Protocol.MarkFastOrderReceived.S2C> ret = tx.transact(owner.getToken(), id, 0);
		result.status = ret.status;

		if (result.status == 0) {
			// On success the order is converted, and its sender is converted to a FriendItem and
			// stored before being attached to the order.
			result.actual = ProtoConverter.getFastIncomingOrderFromFastOrder(ret.actual.order);
			FriendItem f = ProtoConverter.getFriendItemFromUser(ret.actual.sender);
			DataStamp ds =
					DataStampUtils.obtainFriend(f.getCompactstamp().longValue(), "DataStamp.FriendItem.Compact", f);
			FriendItem nf = persist.syncSingleFriendItem(ds, f).actual;
			// The order gets the FriendItem returned by the sync, not the freshly converted one.
			result.actual.setFriend(nf);
		}

		return result;
	}

	@Override
	public ReturnObj<PaidOrderItem> grabFastOrder(String id) throws Exception {
		GrabOrderTx tx = new GrabOrderTx();
		tx.setRepeatable(false);

		ReturnObj<PaidOrderItem> result = new ReturnObj<PaidOrderItem>();
		ReturnObj<Protocol.GrabOrder.S2C> ret = tx.transact(owner.getToken(), id);
		result.status = ret.status;

		if (result.status == 0) {
			// The server's success code replaces the transport status. For example success 2
			// yields status 2 and an empty PaidOrderItem whose create time holds grabbedTime,
			// while success 1 yields status 1 and the converted order with its cover filled.
			result.status = ret.actual.success;
			// success
			if (ret.actual.success.intValue() == 1) {
				result.actual = ProtoConverter.getPaidOrderItemFromOrder(ret.actual.madeOrder);
				CommonUtils.fillPaidOrderCover(result.actual, ret.actual.madeOrder);
				
				result.status = 1;
			}
			// fail, keep the time the order was grabbed
			else {
				result.actual = new PaidOrderItem();
				result.actual.setOrderCreateTime(ret.actual.grabbedTime);
			}
		}

		return result;
	}

	@Override
	public ReturnObj<Integer> apply4updatingProviderInfo(DateProviderApplication application) throws Exception {
		ToBeServiceProviderTx tx = new ToBeServiceProviderTx();
		tx.setRepeatable(false);

		// Same payload as apply4becomingProvider, but the transaction is pointed at the URL looked
		// up under POST_PROVIDER_TOUPDATE; setTargetUrl has to run before transact to take effect.
		String url = CommonUtils.getHttpApi("POST_PROVIDER_TOUPDATE");
		tx.setTargetUrl(url);
		ReturnObj<Protocol.ToBeServiceProvider.S2C> ret = tx.transact(owner.getToken(), owner.getCurrentUserFromCache().getPhoneNo(), application.getQq(),
				application.getWechat(), null, application.getLabels(), application.getPic(), application.getAudio(), application.getOneHourPrice(),
				application.getWholePrice(), application.getpAccount(), application.getpAccountName(), application.getAudioPrice(),
				application.getVideoPrice());

		ReturnObj<Integer> result = new ReturnObj<Integer>();
		// Only the transport status is returned; actual stays unset.
		result.status = ret.status;

		if (result.status == 0) {
		}

		return result;
	}

	@Override
	public ReturnObj<ArrayList<FastIncomingOrder>> listOngoingFastOrder() throws Exception {
		GetActiveFastOrderListTx tx = new GetActiveFastOrderListTx();
		ReturnObj<Protocol.GetActiveFastOrderList.S2C> ret = tx.transact(owner.getToken());

		ReturnObj<ArrayList<FastIncomingOrder>> result = new ReturnObj<ArrayList<FastIncomingOrder>>();
		result.status = ret.status;

		if (result.status == 0) {
			// Senders are paired with orders by position, so senders[i] must belong to the i-th
			// converted order and the array must be at least as long as the list. When senders is
			// null each order keeps no friend.
			result.actual = ProtoConverter.convertFastOrdersToFastIncomingOrder(ret.actual.activeOrders);
			int i = 0;
			Iterator<FastIncomingOrder> iter = result.actual.iterator();

			while (iter.hasNext()) {
				FastIncomingOrder incoming = iter.next();

				if (ret.actual.senders != null) {
					incoming.setFriend(ProtoConverter.getFriendItemFromUser(ret.actual.senders[i]));
				}

				i++;
			}
		}

		return result;
	}

}
