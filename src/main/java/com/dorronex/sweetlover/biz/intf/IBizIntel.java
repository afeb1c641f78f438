/*
 * Declares fire-and-forget reporting calls: reportException takes a Throwable with an optional
 * Integer error code, and the other methods each record one kind of user event from their
 * arguments. Every method returns void and none declares a checked exception, so callers get
 * nothing back.
 */
package com.dorronex.sweetlover.biz.intf;

public interface IBizIntel {
	void reportException(Throwable exception, Integer errorCode);
	
	void rdTMQQUnavailable();
	
	void rdTMForgetPass();
	
	void rdTMReg(String type);
	
	void rdTMFireFastOrder();
	
	void rdTMReceivedMsg(int msgType);
	
	void rdTMSentMsgSuccess(int msgType);
	
	void rdTMSendMsg(int msgType);
	
	void rdTMGrabFastOrder();
	
	/**
	 * Order details arrive as six separate parameters rather than one object, and the numeric ones
	 * are boxed Integer, so null is a possible value for each.
	 */
	void rdTMOrder(String productID, String productName, Integer productPrice, Integer payStage, Integer successPay, String payType);
	
	void rdTMWithDrawDeposit(Integer depositLevel);
	
	void rdTMShare(String type);
	
	void rdTMEndorsement();
	
	void rdTMHitPush();
	
	void rdTMKamaTrial();
	
	void rdTMFastQuit();
	
	void rdTMPubFeed();
	
	void rdTMPubFeedComment();
	
	void rdTMToBeLover();
	
	void rdTMBanner(String bannerName);
	
	void rdTMNewInfo(Integer level, Integer priceLevel, String HeadImageURL);
	
	void rdTMLogout(Long userId);
	
	void rdTMComment(Integer level, Integer priceLevel, Integer targetType, String triggerType);
	
	void rdTMComplain(Long userId, Integer successInt, Integer targetType, String errorMes);
	
	void rdTMCancelOrder(Integer startLevel, Integer paidInt, String payType);
	
	/**
	 * Takes only a free-form event key, unlike the rdTM methods, whose parameters carry the
	 * event's details.
	 */
	void rdRegularEvent(String eventKey);
	
	void rdTMRecharge(String channel, Integer targetPrice);
}
