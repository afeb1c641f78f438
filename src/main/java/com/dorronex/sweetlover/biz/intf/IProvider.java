/*
 * Declares provider-side operations: applying to become a provider or to update provider details,
 * grabbing, listing and acknowledging fast orders by String id, changing service status, starting
 * a date with a user and checking the profile. Results come wrapped in ReturnObj.
 */
package com.dorronex.sweetlover.biz.intf;

import com.dorronex.sweetlover.biz.intf.constructs.DateProviderApplication;
import com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.model.PaidOrderItem;

import java.util.ArrayList;

public interface IProvider {

	/**
	 * 此处的 owner provider id 为当前登录用户。
	 */
	public ReturnObj<Integer> apply4becomingProvider(
			DateProviderApplication applyData) throws Exception;

	/**
	 * 此处的 owner provider id 为当前登录用户。
	 */
	public ReturnObj<Integer> apply4updatingProviderInfo(
			DateProviderApplication applyData) throws Exception;

	/**
	 * Grabbing a fast order yields a PaidOrderItem, the same type IPayment uses for ordinary
	 * orders.
	 */
	public ReturnObj<PaidOrderItem> grabFastOrder(String orderId)
			throws Exception;

	public ReturnObj<ArrayList<FastIncomingOrder>> listOngoingFastOrder()
			throws Exception;

	public ReturnObj<FastIncomingOrder> reportReceivedFastOrder(String orderId)
			throws Exception;

	public ReturnObj<Integer> changeServiceStatus(Integer status)
			throws Exception;

	public ReturnObj<Integer> startDate(Long userId) throws Exception;

	/**
	 * Unlike the other methods here, it declares no checked exception.
	 */
	public ReturnObj<Integer> checkProfileAsProvider();

}
