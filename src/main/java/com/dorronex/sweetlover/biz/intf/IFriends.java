/*
 * Declares operations on friends, attention, honors, rankings, private pictures, invitations,
 * greetings and anonymous chat. Most methods return a ReturnObj and declare throws Exception.
 * getFriendInfoFromCache, getFriendsFromCache, persistAnonymoustChat and getAnonymousCovers return
 * plain values or void and declare none. Lists are paged in different ways, by last user id, last
 * index or page id, depending on the method.
 */
package com.dorronex.sweetlover.biz.intf;

import com.dorronex.sweetlover.activity2.tx.AttentionNumTx;
import com.dorronex.sweetlover.activity2.tx.DailySignOnInfoTx;
import com.dorronex.sweetlover.activity2.tx.PostKingComeInfoTx;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousCovers;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent;
import com.dorronex.sweetlover.biz.intf.constructs.ChatGameQuest;
import com.dorronex.sweetlover.biz.intf.constructs.FreshPrivatePic;
import com.dorronex.sweetlover.biz.intf.constructs.InviteUserModel;
import com.dorronex.sweetlover.biz.intf.constructs.MyTaskPackageModel;
import com.dorronex.sweetlover.biz.intf.constructs.PrivatePicList;
import com.dorronex.sweetlover.biz.intf.constructs.RecommendedFriends;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.GetPrivateUserInfo;
import com.dorronex.sweetlover.model.MyHonorModel;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.model.RankInfo;
import com.dorronex.sweetlover.model.UserHonorModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface IFriends {
	ReturnObj<UserHonorModel> getUserHonorList() throws Exception;
	
	/**
	 * Both parameters are primitive ints, so neither rankType nor gift can be null.
	 */
	ReturnObj<ArrayList<RankInfo>> getWeekRank(int rankType, int gift) throws Exception;

	ReturnObj<List<MyHonorModel>> getMyHonorList() throws Exception;
	
	ReturnObj<ArrayList<GetPrivateUserInfo>> getPrivateUserList(Integer lastUserId) throws Exception;
	
	ReturnObj<ArrayList<MyTaskPackageModel>> getProviderTask() throws Exception;
	
	ReturnObj<PrivatePicList> getPrivatePicList(Long userId, Integer lastPicId, Integer picNum) throws Exception;
	
	/**
	 * Pages by page_id and bodyCount, while attentionList pages by lastIndex and
	 * getPrivateUserList and sayHelloList by lastUserId, so each list keeps its own cursor
	 * convention.
	 */
	ReturnObj<InviteUserModel> getInviteUserList(Integer page_id, Integer bodyCount) throws Exception;
	
	ReturnObj<ArrayList<FriendItem>> attentionList(Integer lastIndex, Integer bodyCount, Integer flag) throws Exception;
	
	ReturnObj<ArrayList<FriendItem>> defaultAttentionList(Integer pageId, Integer bodyCount) throws Exception;

	ReturnObj<ArrayList<FriendItem>> sayHelloList(Integer lastUserId) throws Exception;
	
	/**
	 * Takes a primitive long, so unlike the boxed Long ids used elsewhere here it cannot receive
	 * null.
	 */
	ReturnObj<Integer> singleSayHello(long userId) throws Exception;

	/**
	 * Takes an Integer flag next to the user id; attentionList and getDatingFriendsFromCache also
	 * take an Integer flag.
	 */
	ReturnObj<Integer> payAttention(Long userId, Integer flag) throws Exception;
	/**
	 * Returns PaidOrderItem records, the same type verifyOrderInfoWithServer returns for a single
	 * Long order id.
	 */
	ReturnObj<ArrayList<PaidOrderItem>> verifyDatingFriends() throws Exception;
	
	ReturnObj<RecommendedFriends> findRecommendedFriends(Integer version, Integer pageId, Integer bodyCount) throws Exception;
	
	ReturnObj<ArrayList<FriendItem>> getRecentVisitors(Long visitorId) throws Exception;
	
	ReturnObj<FriendItem> findFriendInfoInServer(Long userId) throws Exception;
	
	ReturnObj<AttentionNumTx> statAttention() throws Exception;
	
	ReturnObj<FreshPrivatePic> addNewPrivatePic(String picName) throws Exception;
	
	ReturnObj<Integer> endInvitation(String invitationName, Integer picId) throws Exception;
	
	ReturnObj<String> initInvitation(Integer loverId, Long feedId, Integer flag, Integer gender, Integer picId) throws Exception;
	
	/**
	 * Although it reads from the cache, this method returns a ReturnObj and declares throws
	 * Exception, like the server-facing calls.
	 */
	ReturnObj<ArrayList<FriendItem>> getDatingFriendsFromCache(Integer flag) throws Exception;
	
	FriendItem getFriendInfoFromCache(Long userId);
	 
	/**
	 * Returns a HashMap keyed by the given ids; getRelatedFriends takes the same kind of id list
	 * but returns a ReturnObj list and declares throws Exception.
	 */
	HashMap <Long, FriendItem> getFriendsFromCache(ArrayList<Long> listOfIds);
	
	ReturnObj<ArrayList<FriendItem>> getRelatedFriends(ArrayList<Long> listOfIds) throws Exception;
	
	//匿名聊天相关应用场景
	ArrayList<FriendItem> getRecommendedFriendsFromCache() throws Exception;
	
	/**
	 * Returns void and declares no exception, so the caller gets no return value saying whether
	 * the initial info and opponent were stored.
	 */
	void persistAnonymoustChat(AnonymousInitial initialInfo, AnonymousOpponent anonymousOpponent);
	
	/**
	 * Local read by owner id; syncAnonymousCoversWithServer returns the same AnonymousCovers type
	 * wrapped in ReturnObj.
	 */
	AnonymousCovers getAnonymousCovers(Long belongingUserId);
	
	ReturnObj<AnonymousCovers> syncAnonymousCoversWithServer(Long userId) throws Exception;
	
	ReturnObj<Boolean> getUserCompleted() throws Exception;
	
	ReturnObj<PostKingComeInfoTx> postKingComeInfo(int paramInt) throws Exception;
	
	ReturnObj<DailySignOnInfoTx> getDailySignOnInfo(int type) throws Exception;
	
	ReturnObj<ChatGameQuest> fireTruthOrDareQuest(Long targetUserId) throws Exception;
	
	/**
	 * Takes a boxed Long user id and a primitive int from, unlike singleSayHello above, which
	 * takes only a primitive long.
	 */
	ReturnObj<Integer> tryToGreetFriend(Long userId, int from) throws Exception;
	
	//租聊 start
	ReturnObj<ArrayList<FriendItem>> getPrivateProviderList(Integer lastUserId, int count) throws Exception;
	
	ReturnObj<PaidOrderItem> verifyOrderInfoWithServer(Long orderId) throws Exception;
	//租聊 end
}
