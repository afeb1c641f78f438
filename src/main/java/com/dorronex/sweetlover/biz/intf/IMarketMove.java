/*
 * Declares marketing and discovery operations: fast-order topics, conversation backgrounds, gifts,
 * share events, sign-on, fresh and top providers, tags, rankings, ongoing events and free-date
 * offers. Four cache reads return plain values instead of a ReturnObj, and of these only
 * getFreshProviderCache declares no checked exception. All other methods return a ReturnObj and
 * declare throws Exception.
 */
package com.dorronex.sweetlover.biz.intf;

import com.dorronex.sweetlover.biz.intf.constructs.FastOrderTopicList;
import com.dorronex.sweetlover.biz.intf.constructs.OngoingEvent;
import com.dorronex.sweetlover.biz.intf.constructs.PersonalGiftListInfo;
import com.dorronex.sweetlover.biz.intf.constructs.Ranking;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.SignOnRecord;
import com.dorronex.sweetlover.biz.intf.constructs.TopProviderFilter;
import com.dorronex.sweetlover.feed.model.FeedUserInfoHeader;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.GetTextPushInfo;
import com.dorronex.sweetlover.model.GiftItem;
import com.dorronex.sweetlover.model.ShareEventInfo;

import java.util.ArrayList;

public interface IMarketMove {
	FastOrderTopicList getFastOrderTopicsFromCache() throws Exception;
	
	/**
	 * Returns the same FastOrderTopicList type as the cache read above, wrapped in ReturnObj, and
	 * takes a category type, a page_toke and a page size.
	 */
	ReturnObj<FastOrderTopicList> verifyFastOrderTopics(Integer cateType, Integer page_toke, Integer page_size) throws Exception;
	
	ReturnObj<ArrayList<String>> searchFastOrderTopic(String keyWords) throws Exception;
	
	ReturnObj<ArrayList<String>> getConversationBGList(Integer lastId, Integer bodyCount) throws Exception;
	
	ReturnObj<ArrayList<GiftItem>> syncGiftListWithServer() throws Exception;
	
	ReturnObj<ArrayList<ShareEventInfo>> getShareEventList(int eventType) throws Exception;
	
	ReturnObj<FeedUserInfoHeader> getFeedAndPraiseCount(Long targetUserId) throws Exception;
	
	ReturnObj<SignOnRecord> signOn(int type) throws Exception;
	
	ReturnObj<ArrayList<FriendItem>> getFreshMembers(int signOnStatus) throws Exception;
	
	ReturnObj<ArrayList<FriendItem>> getNewMembers() throws Exception;
	
	/**
	 * Keyed by a city string, while getFreshProviderList takes numeric province and city ids, a
	 * type and a geoPosition string.
	 */
	ArrayList<FriendItem> getFreshProviderCache(String cityStr);
	
	ReturnObj<ArrayList<FriendItem>> getFreshProviderList(Integer provinceId, Integer cityId, Integer type, String geoPosition) throws Exception;
	
	ArrayList<String> getLableListFromCache()throws Exception; 
	
	ReturnObj<ArrayList<String>> getUserLikedTags(String tagTime) throws Exception;
	
	ArrayList<FriendItem> getTopProvidersFromCache () throws Exception;
	
	/**
	 * Takes a TopProviderFilter, while the cache read above takes no arguments.
	 */
	ReturnObj<ArrayList<FriendItem>> syncTopProvidersWithServer(TopProviderFilter filter) throws Exception;
	
	ReturnObj<ArrayList<String>> getUserLikedTopics(Integer page_toke, Integer status) throws Exception;
	
	ReturnObj<ArrayList<String>> getLoverAllTags(int gender) throws Exception;
	
	//运营相关
	ReturnObj<Ranking> getUserRanking(Long userId) throws Exception;
	
	ReturnObj<ArrayList<OngoingEvent>> syncOngoingEventWithServer() throws Exception;
	
	/**
	 * Takes both a lastIndex and bodyCount pair and a page_id, plus a primitive boolean type, and
	 * returns one PersonalGiftListInfo rather than a list.
	 */
	ReturnObj<PersonalGiftListInfo> syncPersonalGiftListWithServer(Long userId, Integer lastIndex, Integer bodyCount, Integer page_id, boolean type) throws Exception;
	
	ReturnObj<ArrayList<GetTextPushInfo>> getTextPushInfo() throws Exception;
	
	ReturnObj<ArrayList<FriendItem>> getFreshUsers(int theDayCount) throws Exception;
	
	//运营活动相关
	ReturnObj<Integer> getFree20MinCount() throws Exception;
	
	/**
	 * Takes a boxed Long target id and returns a String result wrapped in ReturnObj.
	 */
	ReturnObj<String> tryLuckFreeDate(Long targetId) throws Exception;
}
