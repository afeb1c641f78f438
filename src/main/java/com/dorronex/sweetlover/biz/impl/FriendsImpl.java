/*
 * Implements the friend-related client operations by pairing a generated protocol transaction with
 * conversion into app models. Each server call takes the session token from the injected owner and
 * copies the response status into a ReturnObj. Most methods fill the payload only when that status
 * is 0. Friend records from the server pass through the persistence manager under one of three
 * cache kinds: Full, TimeStamped and Compact. Later cache reads such as getFriendInfoFromCache and
 * getFriendsFromCache look up those same kinds. The order of the recommended list is shared state:
 * findRecommendedFriends writes it into the filteredFriends field and a database table, and
 * getRecommendedFriendsFromCache reads it back, so setOwner and setPersistentMgr must run before
 * the methods that use them.
 */
package com.dorronex.sweetlover.biz.impl;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.tx.AttentionNumTx;
import com.dorronex.sweetlover.activity2.tx.DailySignOnInfoTx;
import com.dorronex.sweetlover.activity2.tx.PostKingComeInfoTx;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.IFriends;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousCovers;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent;
import com.dorronex.sweetlover.biz.intf.constructs.ChatGameQuest;
import com.dorronex.sweetlover.biz.intf.constructs.DataStamp;
import com.dorronex.sweetlover.biz.intf.constructs.FilteredFriend;
import com.dorronex.sweetlover.biz.intf.constructs.FreshPrivatePic;
import com.dorronex.sweetlover.biz.intf.constructs.Greeting;
import com.dorronex.sweetlover.biz.intf.constructs.InviteUserItem;
import com.dorronex.sweetlover.biz.intf.constructs.InviteUserModel;
import com.dorronex.sweetlover.biz.intf.constructs.MyTaskPackageModel;
import com.dorronex.sweetlover.biz.intf.constructs.PrivatePicList;
import com.dorronex.sweetlover.biz.intf.constructs.RecommendedFriends;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.TaskPackageModel;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.GetPrivateUserInfo;
import com.dorronex.sweetlover.model.Honor;
import com.dorronex.sweetlover.model.MyHonorModel;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.model.PrivatePicItem;
import com.dorronex.sweetlover.model.RankInfo;
import com.dorronex.sweetlover.model.UserHonorModel;
import com.dorronex.sweetlover.proto.generated.AddPaidPicTx;
import com.dorronex.sweetlover.proto.generated.AttentionListTx;
import com.dorronex.sweetlover.proto.generated.ChatTruthOrDareTx;
import com.dorronex.sweetlover.proto.generated.DailySignOnTx;
import com.dorronex.sweetlover.proto.generated.EndInvitationTx;
import com.dorronex.sweetlover.proto.generated.GetActiveOrderTx;
import com.dorronex.sweetlover.proto.generated.GetAnonymousChatCoverTx;
import com.dorronex.sweetlover.proto.generated.GetMyBadgeTx;
import com.dorronex.sweetlover.proto.generated.GetOrderInfoTx;
import com.dorronex.sweetlover.proto.generated.GetPaidPicListTx;
import com.dorronex.sweetlover.proto.generated.GetPrivateProviderTx;
import com.dorronex.sweetlover.proto.generated.GetPrivateUserTx;
import com.dorronex.sweetlover.proto.generated.GetProviderListTx;
import com.dorronex.sweetlover.proto.generated.GetProviderTaskTx;
import com.dorronex.sweetlover.proto.generated.GetSayHelloTx;
import com.dorronex.sweetlover.proto.generated.GetUserCompletedTx;
import com.dorronex.sweetlover.proto.generated.GetUserInfoTx;
import com.dorronex.sweetlover.proto.generated.GetUserInviteTx;
import com.dorronex.sweetlover.proto.generated.GetUserVisitorsTx;
import com.dorronex.sweetlover.proto.generated.GetWeekRankTx;
import com.dorronex.sweetlover.proto.generated.InitInvitationTx;
import com.dorronex.sweetlover.proto.generated.MassGetUserInfoTx;
import com.dorronex.sweetlover.proto.generated.PayAttentionTx;
import com.dorronex.sweetlover.proto.generated.PostKingComeTx;
import com.dorronex.sweetlover.proto.generated.ProtoConverter;
import com.dorronex.sweetlover.proto.generated.SendGreetingToMeTx;
import com.dorronex.sweetlover.proto.generated.SingleSayHelloTx;
import com.dorronex.sweetlover.proto.generated.StatAttentionTx;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.sqlite.generated.PersistentMgr;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class FriendsImpl implements IFriends {

	/**
	 * Source of the session token for every server transaction and of the current user in
	 * addNewPrivatePic; it stays null until setOwner runs.
	 */
	private IOwner owner;
	/**
	 * Cache and database layer that every friend sync and cache read goes through; it stays null
	 * until setPersistentMgr runs.
	 */
	private PersistentMgr persist;
	/**
	 * Ids of the recommended friends in display order. Null means not yet loaded, so
	 * getRecommendedFriendsFromCache reads the table on first use, and findRecommendedFriends
	 * replaces the list when its first page differs.
	 */
	private ArrayList<Long> filteredFriends=null;

	public void setOwner(IOwner owner) {
		this.owner = owner;
	}

	public void setPersistentMgr(PersistentMgr persistentMgr){
		this.persist = persistentMgr;
	}
	 
	@Override
	public FriendItem getFriendInfoFromCache(Long id) {
		// Looks up only the Full cache kind, the one that findFriendInfoInServer and
		// getRelatedFriends write.
		DataStamp ds = DataStampUtils.obtainFriend("DataStamp.FriendItem.Full", id);
		return persist.getSingleFriendItemFromCache(ds);
	}

	@Override
	public ReturnObj<FriendItem> findFriendInfoInServer(Long id) throws Exception {
		GetUserInfoTx tx = new GetUserInfoTx();
		// Fetches one user. On status 0 the item is written to all three cache kinds; otherwise
		// only the status is returned.
		ReturnObj<Protocol.GetUserInfo.S2C> ret = tx.transact(owner.getToken(), id);
		ReturnObj<FriendItem> result = new ReturnObj<FriendItem>();
		result.status = ret.status;
		if (ret.status==0) {
			// The user record alone lacks the provider and counter fields, so they are copied from
			// the response onto the converted item before it is cached.
			result.actual = ProtoConverter.getFriendItemFromUser(ret.actual.user);
			result.actual.setCommentCount(ret.actual.commentCount);
			result.actual.setOrderCount(ret.actual.orderCount);
			result.actual.setProviderLevel(ret.actual.level);
			result.actual.setProviderScore(ret.actual.score);
			result.actual.setProviderType(ret.actual.providerType);
			result.actual.setOlTs(ret.actual.onlineTimestamp);
			
			FriendItem f = result.actual;
			// The Full sync returns the stored copy, and that copy becomes the result. The
			// TimeStamped and Compact kinds below receive the server copy f, in memory only.
			DataStamp ds = DataStampUtils.obtainFriend(result.actual.getDatastamp(), "DataStamp.FriendItem.Full",result.actual);
			//二级缓存的内容和数据库同步，同步时更新时间戳
			result.actual = persist.syncSingleFriendItem(ds, f).actual;
			DataStamp dsTs = DataStampUtils.obtainFriend(result.actual.getDatastamp(), "DataStamp.FriendItem.TimeStamped",result.actual);
			//只需要更新内存缓存
			persist.updateSingleFriendItemInCache(dsTs.getListName(),f,"UPDATE_MEMORY_ONLY");
			DataStamp dsCompact = DataStampUtils.obtainFriend(result.actual.getDatastamp(), "DataStamp.FriendItem.Compact",result.actual);
			//只需要更新内存缓存
			persist.updateSingleFriendItemInCache(dsCompact.getListName(),f,"UPDATE_MEMORY_ONLY");
		}		
		return result;
	}
	
	@Override
	
	public ArrayList<FriendItem> getRecommendedFriendsFromCache()
			throws Exception {
		// Loaded once per instance from the table ordered by COL_seq. An empty table gives an
		// empty list, which stays cached and is not read again.
		if (filteredFriends==null) {
			ArrayList<FilteredFriend> tmp = DBUtil4SweetLoverBasic.queryFilteredFriend(TmlrApplication.getAppContext(), null, "COL_seq");
			filteredFriends = new ArrayList<Long>();
			for (Iterator iter = tmp.iterator(); iter.hasNext();) {
				FilteredFriend ff = (FilteredFriend) iter.next();
				filteredFriends.add(ff.getId());
			}
		}
		// Ids missing from the TimeStamped cache are skipped by the loop below, so the result can
		// be shorter than filteredFriends while keeping its order.
		HashMap<Long,FriendItem> allinfo =getFriendsFromTypedCache(filteredFriends, "DataStamp.FriendItem.TimeStamped");
		ArrayList<FriendItem> actual = new ArrayList<FriendItem>();
		for (Iterator<Long> iterator = filteredFriends.iterator(); iterator.hasNext();) {
			Long id = (Long) iterator.next();
			FriendItem f = allinfo.get(id);
			if (f!=null) {
				actual.add(f);
			}
		}
		return actual;
	}

	@Override
	public ReturnObj<RecommendedFriends> findRecommendedFriends(Integer start,
			Integer count, Integer gender) throws Exception  {
		GetProviderListTx tx = new GetProviderListTx();
		ReturnObj<Protocol.GetProviderList.S2C> ret = tx.transact(owner.getToken(), gender,
				start, count, 1, 0);
		ReturnObj<RecommendedFriends> result = new ReturnObj<RecommendedFriends>();
		// The payload and both of its lists are created before the status check, so a failed
		// request still returns empty lists rather than a null payload.
		result.actual = new RecommendedFriends();
		result.actual.friends = new ArrayList<FriendItem>();
		result.actual.recommended = new ArrayList<RecommendedFriends.Recommended>();
		result.status = 0;
		//公开的数据,可存可不存
		result.status = ret.status;
		if (result.status==0) {
			ArrayList<FriendItem> tmpfriend = ProtoConverter.convertUsersToFriendItem(ret.actual.provider);
			ArrayList<FilteredFriend> tmp = new ArrayList<FilteredFriend>();
			// info is a side array matched by userId, not by position. Every info entry is scanned
			// for each provider, so a provider with no matching entry keeps the converter's
			// values, and a repeated userId leaves the last match.
			Protocol.GetProviderList.S2C.Info arr[] = ret.actual.info;
			int j=0;
			for (Iterator iter = tmpfriend.iterator(); iter.hasNext();) {
				FriendItem f = (FriendItem) iter.next();
				for (int i = 0; i < arr.length; i++) {
					long userid = arr[i].userId;
					if (userid==f.getId().longValue()) {
						int providerType = arr[i].providerType;
						int providerLevel = arr[i].level;
						int providerScore = arr[i].score;
						f.setProviderType(providerType);
						f.setProviderLevel(providerLevel);
						f.setProviderScore(providerScore);
						f.setOlTs(arr[i].onlineTimestamp);
					}
				}
				
				// Recommended friends are synced under the TimeStamped kind, the one
				// getRecommendedFriendsFromCache reads. The synced copy nf then goes into the
				// Compact memory cache and into the result.
				DataStamp ds = DataStampUtils.obtainFriend(f.getCompactstamp(),"DataStamp.FriendItem.TimeStamped",f);
				FriendItem nf = persist.syncSingleFriendItem(ds, f).actual;
				DataStamp dsCompact = DataStampUtils.obtainFriend(f.getCompactstamp(), "DataStamp.FriendItem.Compact",f);
				//只需要更新内存缓存
				persist.updateSingleFriendItemInCache(dsCompact.getListName(),nf,"UPDATE_MEMORY_ONLY");
				result.actual.friends.add(nf);
				
				// Records this friend's position j for the order table. Positions follow the
				// provider array and start at 0 on every page.
				FilteredFriend r = new FilteredFriend();
				r.setId(f.getId());
				r.setSeq(j);
				tmp.add(r);
				j++;
			}
			
			// Recommended groups are copied field by field, in server order.
			for(int i=0;i<ret.actual.recommended.length;i++){
				Protocol.GetProviderList.S2C.Recommended r = ret.actual.recommended[i];
				RecommendedFriends.Recommended rr = new RecommendedFriends.Recommended();
				rr.desc=r.desc;
				rr.id=r.recommendId;
				rr.groupName=r.groupName;
				result.actual.recommended.add(rr);
			}
			
			// Only the first page decides the stored order. Example: cached ids [5, 7] and a new
			// first page [7, 5] have the same size but differ at index 0, so the table is
			// rewritten with seq 0 for 7 and seq 1 for 5. An identical list leaves both the table
			// and the field untouched.
			if (start==0) {
				boolean flag=false;
				// A null list means nothing has been loaded yet, which always counts as a change.
				if (filteredFriends!=null) {
					if (filteredFriends.size()!=tmp.size()) 
						flag=true;
					else {
						for (int i = 0; i < filteredFriends.size(); i++) {
							Long id = filteredFriends.get(i);
							if (!tmp.get(i).getId().equals(id)) 
								flag=true;
						}
					}
				}else
					flag=true;
				
				if(flag){
					filteredFriends = new ArrayList<Long>();
					// The table is truncated before the new rows are saved, so it ends up holding
					// only the new first page. The in-memory list is rebuilt in the same loop.
					DBUtil4SweetLoverBasic.truncateFilteredFriend(TmlrApplication.getAppContext());
					for (Iterator iter = tmp.iterator(); iter.hasNext();) {
						FilteredFriend r = (FilteredFriend) iter.next();
						DBUtil4SweetLoverBasic.saveORupdateAsync(TmlrApplication.getAppContext(), r);
						filteredFriends.add(r.getId());
					}
				}
			}
			
		}
		return result;
	}

	@Override
	public ReturnObj<ArrayList<FriendItem>> getDatingFriendsFromCache(Integer type)
			throws Exception {
		//正在约会的伴侣列表
		return null;
	}

	@Override
	public ReturnObj<PaidOrderItem> verifyOrderInfoWithServer(Long id)
			throws Exception {
		//确认订单
		GetOrderInfoTx tx = new GetOrderInfoTx();
		ReturnObj<Protocol.GetOrderInfo.S2C> ret = tx.transact(owner.getToken(), id,0);
		ReturnObj<PaidOrderItem> result = new ReturnObj<PaidOrderItem>();
		result.status = ret.status;
		if (result.status==0) {
			result.actual = ProtoConverter.getPaidOrderItemFromOrder(ret.actual.order);
			CommonUtils.fillPaidOrderCover(result.actual, ret.actual.order);
			// The lover arrives as a separate user record. It is synced under the Compact kind,
			// and the synced copy is attached to the order.
			FriendItem f = ProtoConverter.getFriendItemFromUser(ret.actual.lover);
			DataStamp ds = DataStampUtils.obtainFriend(f.getCompactstamp(), "DataStamp.FriendItem.Compact",f);
			FriendItem nf = persist.syncSingleFriendItem(ds, f).actual;
			//订单的从属对象更改为软件缓存
			result.actual.setOrderLover(nf);
		}
		return result;
	}

	@Override
	public ReturnObj<ArrayList<PaidOrderItem>> verifyDatingFriends()
			throws Exception {
		GetActiveOrderTx tx = new GetActiveOrderTx();
		// Each active order carries its own friend record, which is synced under the Compact kind
		// before being attached. The list keeps server order and is empty when no order is active.
		ReturnObj<Protocol.GetActiveOrder.S2C> ret = tx.transact(owner.getToken(), 0);
		ReturnObj<ArrayList<PaidOrderItem>> result = new ReturnObj<ArrayList<PaidOrderItem>>();
		result.status = ret.status;
		if (result.status==0) {
			result.actual = new ArrayList<PaidOrderItem>();
			for (int i = 0; i < ret.actual.activeOrder.length; i++) {
				Protocol.GetActiveOrder.S2C.Active_order order = ret.actual.activeOrder[i];
				PaidOrderItem o = ProtoConverter.getPaidOrderItemFromOrder(order.order);
				CommonUtils.fillPaidOrderCover(o, order.order);
				FriendItem f = ProtoConverter.getFriendItemFromUser(order.friend);
				DataStamp ds = DataStampUtils.obtainFriend(f.getCompactstamp(),"DataStamp.FriendItem.Compact",f);
				FriendItem nf = persist.syncSingleFriendItem(ds, f).actual;			
				//订单的从属对象更改为软件缓存
				o.setOrderLover(nf);
				result.actual.add(o);
			}
		}
		return result;
	}

	@Override
	public ReturnObj<ArrayList<FriendItem>> getRelatedFriends(
			ArrayList<Long> ids) throws Exception {
		MassGetUserInfoTx tx = new MassGetUserInfoTx();
		// Ids are unboxed into the primitive array the request needs; an empty list sends an empty
		// array.
		long arr[] = new long[ids.size()];
		for(int i=0;i<arr.length;i++){
			arr[i]=ids.get(i);
		}
		ReturnObj<Protocol.MassGetUserInfo.S2C> ret = tx.transact(owner.getToken(), arr);
		ReturnObj<ArrayList<FriendItem>> result = new ReturnObj<ArrayList<FriendItem>>();
		result.status = ret.status;
		if (result.status==0) {
			ArrayList<FriendItem> tmp = ProtoConverter.convertUsersToFriendItem(ret.actual.detail);
			result.actual = new ArrayList<FriendItem>();
			int i=0;
			for (Iterator<FriendItem> iter = tmp.iterator(); iter.hasNext();) {
				FriendItem f = iter.next();
				// onlineTimestamp and cmtCount run parallel to detail by position. The length
				// checks let a shorter or absent array leave the remaining items with the
				// converter's values. Example: three users and two timestamps set the first two
				// and leave the third unchanged.
				if (ret.actual.onlineTimestamp != null
						&& ret.actual.onlineTimestamp.length > i)
					f.setOlTs(ret.actual.onlineTimestamp[i]);
				if (ret.actual.cmtCount != null
						&& ret.actual.cmtCount.length > i)
					f.setCommentCount(ret.actual.cmtCount[i]);
				i++;
				//必须完全同步二级缓存,因为该接口全属性获得,后续用处影响很大
				DataStamp ds = DataStampUtils.obtainFriend(f.getDatastamp(), "DataStamp.FriendItem.Full",f);
				// The synced copy nf is what the caller gets, while the TimeStamped and Compact
				// memory caches receive the server copy f.
				FriendItem nf = persist.syncSingleFriendItem(ds, f).actual;
				DataStamp dsTs = DataStampUtils.obtainFriend(f.getDatastamp(), "DataStamp.FriendItem.TimeStamped",f);
				persist.updateSingleFriendItemInCache(dsTs.getListName(),f,"UPDATE_MEMORY_ONLY");
				DataStamp dsCompact = DataStampUtils.obtainFriend(f.getDatastamp(), "DataStamp.FriendItem.Compact",f);
				persist.updateSingleFriendItemInCache(dsCompact.getListName(),f,"UPDATE_MEMORY_ONLY");
				result.actual.add(nf);
			}
		}
		return result;
	}

	@Override
	public ReturnObj<ArrayList<FriendItem>> getRecentVisitors(Long uid)
			throws Exception {
		GetUserVisitorsTx tx = new GetUserVisitorsTx();
		// Visitors are synced under the Compact kind only, the same kind that getFriendsFromCache
		// reads.
		ReturnObj<Protocol.GetUserVisitors.S2C> ret = tx.transact(owner.getToken(), uid, 0);
		ReturnObj<ArrayList<FriendItem>> result = new ReturnObj<ArrayList<FriendItem>>();
		result.status = ret.status;
		if (result.status == 0) {
			ArrayList<FriendItem> tmp = ProtoConverter.convertUsersToFriendItem(ret.actual.visitors);
			result.actual = new ArrayList<FriendItem>();
			for (Iterator<FriendItem> iter = tmp.iterator(); iter.hasNext();) {
				FriendItem f = iter.next();
				DataStamp ds = DataStampUtils.obtainFriend(f.getCompactstamp(), "DataStamp.FriendItem.Compact",f);
				FriendItem nf = persist.syncSingleFriendItem(ds, f).actual;
				result.actual.add(nf);
			}
		}
		return result;
	}

	@Override
	public HashMap<Long, FriendItem> getFriendsFromCache(ArrayList<Long> ids) {
		// Null or empty input returns a new empty map without touching the cache.
		if (ids==null||ids.isEmpty()) {
			return new HashMap<Long,FriendItem>();
		}
		return getFriendsFromTypedCache(ids, "DataStamp.FriendItem.Compact");
	}

	/**
	 * Builds one DataStamp per id for the given kind and fetches them all in one cache call, then
	 * keys the found items by id. Ids the cache lacks are absent from the map, and repeated ids
	 * collapse into one entry.
	 */
	private HashMap<Long, FriendItem> getFriendsFromTypedCache(ArrayList<Long> ids,String type) {
		HashMap<Long,FriendItem> m = new HashMap<Long,FriendItem>();
		ArrayList<DataStamp> dslist = DataStampUtils.obtainListFriend(type,ids);
		ArrayList<FriendItem> alist = persist.getFriendItemCollectionFromCache(dslist);
		for (Iterator iter = alist.iterator(); iter.hasNext();) {
			FriendItem f = (FriendItem) iter.next();
			m.put(f.getId(), f);
		}
		return m;
	}

	@Override
	public ReturnObj<ChatGameQuest> fireTruthOrDareQuest(Long to)
			throws Exception {
		ChatTruthOrDareTx tx = new ChatTruthOrDareTx();
		ReturnObj<Protocol.ChatTruthOrDare.S2C> ret =tx.transact(owner.getToken(), to);
		ReturnObj<ChatGameQuest> result = new ReturnObj<ChatGameQuest>();
		result.status = ret.status;
		if (result.status==0) {
			//0-异常，1-真话，2-大冒险
			result.actual = new ChatGameQuest();
			// The type is set to 1 for every quest returned here, and the content is the quest
			// text from the server.
			result.actual.setType(1);
			result.actual.setContent(ret.actual.quest);
		}
		return result;
	}

	@Override
	public ReturnObj<Integer> tryToGreetFriend(Long to,int anonymous)
			throws Exception {
		ReturnObj<Integer> result = new ReturnObj<Integer>();

		// A stored Greeting for this friend with the same anonymous flag returns status 1 without
		// any request. A Greeting with a different flag, or none at all, leads to a new request.
		Greeting greet = DBUtil4SweetLoverBasic.getGreetingById(TmlrApplication.getAppContext(), to);
		
		//邀请是否存在
		boolean flag=false;
		if (greet!=null) {
			if (greet.getAnonymous()!=null && greet.getAnonymous().intValue()==anonymous) {
				flag=true;
				result.status=1;
			}				
		}
		
		if(!flag){
			SendGreetingToMeTx tx = new SendGreetingToMeTx();
			tx.setRepeatable(false);
			ReturnObj<Protocol.SendGreetingToMe.S2C> ret =tx.transact(owner.getToken(), to);
			
			result.status = ret.status;
			if (result.status==0) {
				//邀请可用!
				result.actual = 0;
				greet= new Greeting();
				greet.setFriendId(to);
				greet.setAnonymous(anonymous);
				greet.setTs(System.currentTimeMillis());
				DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), greet);
			}			
		}

		return result;
	}

	@Override
	public ReturnObj<String> initInvitation(Integer anonymous, Long to,
			Integer initType, Integer days, Integer asProvider) throws Exception {
		InitInvitationTx tx = new InitInvitationTx();
		
		// The transaction takes the arguments in a different order from this method's parameters:
		// to, initType, days, then anonymous and asProvider.
		ReturnObj<Protocol.InitInvitation.S2C> ret = tx.transact(owner.getToken(), to, initType, days, anonymous, asProvider);
		ReturnObj<String> result = new ReturnObj<String>();
		result.status = ret.status;
		if (result.status==0) {
			result.actual = ret.actual.invitationId;
		}
		return result;
	}

	@Override
	public ReturnObj<Integer> endInvitation(String id, Integer reason) throws Exception {
		EndInvitationTx tx = new EndInvitationTx();
		// Only the status is reported; result.actual is never set here.
		ReturnObj<Protocol.EndInvitation.S2C> ret = tx.transact(owner.getToken(), id,reason);
		ReturnObj<Integer> result = new ReturnObj<Integer>();
		result.status = ret.status;
		return result;
	}

	@Override
	public AnonymousCovers getAnonymousCovers(Long to) {
		AnonymousCovers actual = new AnonymousCovers();
		// Both covers are read by the friend id they were stored under, either by
		// syncAnonymousCoversWithServer or by persistAnonymoustChat.
		actual.initial = DBUtil4SweetLoverBasic.getAnonymousInitialById(TmlrApplication.getAppContext(), to);
		actual.opponent = DBUtil4SweetLoverBasic.getAnonymousOpponentById(TmlrApplication.getAppContext(), to);
		// nothing cached yet: the caller loads the covers from the server
		if (actual.initial == null || actual.opponent == null) {
			return null;
		}
		return actual;
	}

	@Override
	public void persistAnonymoustChat(AnonymousInitial self,
			AnonymousOpponent opponent) {
		// Uses the async save variant for both records, whereas syncAnonymousCoversWithServer uses
		// saveORupdate.
		DBUtil4SweetLoverBasic.saveORupdateAsync(TmlrApplication.getAppContext(), self);
		DBUtil4SweetLoverBasic.saveORupdateAsync(TmlrApplication.getAppContext(), opponent);
	}

	@Override
	public ReturnObj<AnonymousCovers> syncAnonymousCoversWithServer(Long to) throws Exception {
		GetAnonymousChatCoverTx tx = new GetAnonymousChatCoverTx();
		ReturnObj<Protocol.GetAnonymousChatCover.S2C> ret = tx.transact(owner.getToken(), to);
		ReturnObj<AnonymousCovers> result = new ReturnObj<AnonymousCovers>();
		result.status = ret.status;
		if (result.status==0) {
			result.actual = new AnonymousCovers();
			result.actual.initial = ProtoConverter.getAnonymousInitialFromAnonymousUser(ret.actual.selfCover);
			// Both covers take the friend id as their own id, which is the key getAnonymousCovers
			// reads them by. Both are saved before the method returns.
			result.actual.initial.setId(to);
			result.actual.opponent = ProtoConverter.getAnonymousOpponentFromAnonymousUser(ret.actual.opponentCover);		
			result.actual.opponent.setId(to);
			DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), result.actual.initial);
			DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), result.actual.opponent);
		}
		return result;
	}

	@Override
	public ReturnObj<PrivatePicList> getPrivatePicList(Long userId,Integer start,
			Integer count) throws Exception {
		GetPaidPicListTx tx = new GetPaidPicListTx();
		ReturnObj<Protocol.GetPaidPicList.S2C> ret = tx.transact(owner.getToken(),userId, start, count);
		ReturnObj<PrivatePicList> result = new ReturnObj<PrivatePicList>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = new PrivatePicList();
			result.actual.lst = ProtoConverter.convertPaidUserPicsToPrivatePicItem(ret.actual.paidList);
			result.actual.count = ret.actual.total;
			// When CommonUtils.isGenuineUser() is false, items whose paid value is not 1 are
			// removed. count still holds the server total, so it can exceed the list size.
			// Example: five items with two paid leave two items and a count of five.
			if (!CommonUtils.isGenuineUser()) {
				for (Iterator<PrivatePicItem> iter = result.actual.lst.iterator(); iter.hasNext();) {
					PrivatePicItem n = iter.next();
					if (n.getPaid().intValue()!=1) {
						iter.remove();
					}
				}
			}
		}
		return result;
		
	}

	@Override
	public ReturnObj<FreshPrivatePic> addNewPrivatePic(String newpic) throws Exception {
		AddPaidPicTx tx = new AddPaidPicTx();
		ReturnObj<Protocol.AddPaidPic.S2C> ret = tx.transact(owner.getToken(),newpic);
		ReturnObj<FreshPrivatePic> result = new ReturnObj<FreshPrivatePic>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = new FreshPrivatePic();
			result.actual.pic = ProtoConverter.getPrivatePicItemFromPaidUserPic(ret.actual.newPic);
			// The new picture is marked paid and assigned to the current cached user. count is the
			// server's new total.
			result.actual.pic.setPaid(1);
			result.actual.pic.setUserId(owner.getCurrentUserFromCache().getId());
			result.actual.count = ret.actual.total;
		}
		return result;
	}

	@Override
	public ReturnObj<InviteUserModel> getInviteUserList(Integer start,Integer count) throws Exception {
		GetUserInviteTx tx = new GetUserInviteTx();
		ReturnObj<Protocol.GetUserInvite.S2C> ret = tx.transact(owner.getToken(), start, count);
		ReturnObj<InviteUserModel> result = new ReturnObj<InviteUserModel>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = new InviteUserModel();
			// A null items array gives a null user list, because the converter returns null for
			// it.
			result.actual.setUserItems(convertGetUserInviteToInviteUserItem(ret.actual.items));
			result.actual.setInvite_cost(ret.actual.inviteCost);
			result.actual.setInvite_total(ret.actual.inviteTotal);
			result.actual.setUser_id(ret.actual.inviteTask.userId);
			int isShow = ret.actual.inviteTask.isShow;
			result.actual.setCost(ret.actual.inviteTask.cost);
			result.actual.setIs_show(isShow);
			// Progress and target fields are filled only when isShow is 1; otherwise they are left
			// unset.
			if (isShow == 1 ) {
				result.actual.setPercent(ret.actual.inviteTask.percent);
				result.actual.setTarget_balance(ret.actual.inviteTask.targetBalance);
				result.actual.setTarget_percent(ret.actual.inviteTask.targetPercent);
			}
		}
		return result;}

	@Override
	public ReturnObj<Integer> payAttention(Long uid, Integer attentionType) throws Exception {
		PayAttentionTx tx=new PayAttentionTx();
		ReturnObj<Protocol.PayAttention.S2C> ret=tx.transact(owner.getToken(),uid, attentionType);
		ReturnObj<Integer> result=new ReturnObj<Integer>();
		result.status= ret.status;
		if(result.status == 0){
			result.actual=ret.actual.attented;
		}
		return result;
	}
	
	@Override
	public ReturnObj<ArrayList<FriendItem>> attentionList(Integer attentionType, Integer start, Integer count) throws Exception {
		AttentionListTx tx=new AttentionListTx();
		ReturnObj<Protocol.AttentionList.S2C> ret=tx.transact(owner.getToken(),attentionType, start, count);
		ReturnObj<ArrayList<FriendItem>> result=new ReturnObj<ArrayList<FriendItem>>();
		result.status= ret.status;
		if(result.status == 0){
			result.actual = new ArrayList<FriendItem>();
			// Each listed user is synced under the Compact kind, and the synced copy is returned,
			// in server order.
			for(int i=0;i<ret.actual.userLst.length;i++){
			FriendItem f = ProtoConverter.getFriendItemFromUser(ret.actual.userLst[i]);
			DataStamp ds = DataStampUtils.obtainFriend(f.getCompactstamp(),"DataStamp.FriendItem.Compact",f);
			FriendItem nf = persist.syncSingleFriendItem(ds, f).actual;
			result.actual.add(nf);}
		}
		return result;
	}

	@Override
	public ReturnObj<AttentionNumTx> statAttention() throws Exception {
		StatAttentionTx tx=new StatAttentionTx();
		ReturnObj<Protocol.StatAttention.S2C> ret=tx.transact(owner.getToken());
		ReturnObj<AttentionNumTx> result=new ReturnObj<AttentionNumTx>();
		result.status= ret.status;
		if(result.status == 0){
			result.actual=new AttentionNumTx();
			result.actual.attented=ret.actual.attented;
			result.actual.beattented=ret.actual.beattented;
		}
		return result;
	}

	@Override
	public ReturnObj<DailySignOnInfoTx> getDailySignOnInfo(int new_sign_on) throws Exception {
		DailySignOnTx tx=new DailySignOnTx();
		ReturnObj<Protocol.DailySignOn.S2C> ret=tx.transact(owner.getToken(),new_sign_on);
		ReturnObj<DailySignOnInfoTx> result=new ReturnObj<DailySignOnInfoTx>();
		result.status=ret.status;
		if(result.status == 0){
			result.actual=new DailySignOnInfoTx();
			// Any counter the response leaves null is reported as 0 rather than null.
			result.actual.signon_days = ret.actual.signonDays!=null?ret.actual.signonDays:0;
			result.actual.new_sign_on = ret.actual.newSignOn!=null?ret.actual.newSignOn:0;
			result.actual.balance = ret.actual.balance!=null?ret.actual.balance:0;
			result.actual.user_score = ret.actual.userScore!=null?ret.actual.userScore:0;
		}
		
		return result;
	}

	@Override
	public ReturnObj<UserHonorModel> getUserHonorList() throws Exception {
		GetMyBadgeTx tx = new GetMyBadgeTx();
		ReturnObj<Protocol.GetMyBadge.S2C> ret = tx.transact(owner.getToken());
		ReturnObj<UserHonorModel> result =new ReturnObj<UserHonorModel>();
		result.status=ret.status;
		return result;
	}

	@Override
	public ReturnObj<List<MyHonorModel>> getMyHonorList() throws Exception {
		GetMyBadgeTx tx = new GetMyBadgeTx();
		ReturnObj<Protocol.GetMyBadge.S2C> ret = tx.transact(owner.getToken());
		ReturnObj<List<MyHonorModel>> result =new ReturnObj<List<MyHonorModel>>();
		result.status=ret.status;
		if (result.status==0) {
			result.actual = new ArrayList<MyHonorModel>();
			// Each badge becomes a model whose lst holds its levels. A badge with a null or empty
			// level array still appears, with an empty lst.
			for (int i = 0; i < ret.actual.badgeLst.length; i++) {
				Protocol.MyBadge myBadge = ret.actual.badgeLst[i];
				MyHonorModel myHonorModel = new MyHonorModel();
				myHonorModel.badge_id = myBadge.badgeId;
				myHonorModel.badge_name = myBadge.badgeName;
				myHonorModel.cur_level = myBadge.curLevel;
				myHonorModel.lst = new ArrayList<Honor>();
				Protocol.Badge[] children = myBadge.lst;
				if (children != null && children.length > 0) {
					for (Protocol.Badge badge : children) {
						Honor honor = new Honor();
						honor.cost = badge.cost;
						honor.description = badge.description;
						honor.icon_url = badge.iconUrl;
						honor.pic_url = badge.picUrl;
						honor.level = badge.level;
						honor.id = badge.id;
						honor.noUrl=badge.noUrl;
						myHonorModel.lst.add(honor);
					}
				}
				result.actual.add(myHonorModel);
			}
		}
		return result;
	}

	@Override
	public ReturnObj<PostKingComeInfoTx> postKingComeInfo(int req) throws Exception {
		PostKingComeTx tx=new PostKingComeTx();
		ReturnObj<Protocol.PostKingCome.S2C> ret=tx.transact(owner.getToken(),req);
		ReturnObj<PostKingComeInfoTx> result=new ReturnObj<PostKingComeInfoTx>();
		result.status=ret.status;
		if(result.status == 0){
			result.actual=new PostKingComeInfoTx();
			result.actual.send_limit=ret.actual.sendLimit;

		}
		return result;
	}

	@Override
	public ReturnObj<ArrayList<RankInfo>> getWeekRank(int rank_type,int kcount) throws Exception {
		GetWeekRankTx tx=new GetWeekRankTx();
		ReturnObj<Protocol.GetWeekRank.S2C> ret=tx.transact(owner.getToken(),rank_type,kcount);
		ReturnObj<ArrayList<RankInfo>> result=new ReturnObj<ArrayList<RankInfo>>();
		result.status=ret.status;
		if(result.status == 0){
			result.actual = new ArrayList<RankInfo>();
			// Ranked users are converted but not synced to any cache. Each one is paired with its
			// rank's cost, in server order.
			for (Protocol.GetWeekRank.S2C.Ranks rank : ret.actual.ranks) {
				FriendItem friendItem = ProtoConverter.getFriendItemFromUser(rank.user);
				RankInfo rankInfo = new RankInfo();
				rankInfo.setUser(friendItem);
				rankInfo.setCost(rank.cost);
				result.actual.add(rankInfo);
			}
		}
		return result;
	}

	@Override
	public ReturnObj<ArrayList<FriendItem>> sayHelloList(Integer fake_users) throws Exception {
		GetSayHelloTx tx = new GetSayHelloTx();
		ReturnObj<Protocol.GetSayHello.S2C> ret = tx.transact(owner.getToken(),fake_users);
		ReturnObj<ArrayList<FriendItem>> result = new ReturnObj<ArrayList<FriendItem>>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = new ArrayList<FriendItem>();
			// Each provider is synced under the Compact kind, and the synced copy is what the
			// caller gets.
			for (int i = 0; i < ret.actual.provider.length; i++) {
				FriendItem f=ProtoConverter.getFriendItemFromUser(ret.actual.provider[i]);
				DataStamp ds = DataStampUtils.obtainFriend(f.getCompactstamp(), "DataStamp.FriendItem.Compact", f);
				FriendItem friendItem = persist.syncSingleFriendItem(ds, f).actual;
				result.actual.add(friendItem);
			}
		}
		return result;
	}
 

	/**
	 * A null array returns null, not an empty list. A null inviteTime becomes 0.
	 */
	public static ArrayList<InviteUserItem> convertGetUserInviteToInviteUserItem(Protocol.GetUserInvite.S2C.Items[] items){		
		ArrayList<InviteUserItem> ret;		
		if(items==null){			
			ret=null;
		}else{
			ret=new ArrayList<InviteUserItem>();			
			for(int i=0;i<items.length;i++){				
				Protocol.GetUserInvite.S2C.Items each_item=items[i];				
				InviteUserItem inviteItem = new InviteUserItem();
				inviteItem.setMobile(each_item.mobile);
				inviteItem.setInvite_time(each_item.inviteTime!=null?each_item.inviteTime:0L);
				inviteItem.setPay_cost(each_item.payCost);
				inviteItem.setRegister_user(each_item.registerUser);
				ret.add(inviteItem);
			}
		}		
		return ret;	
		}

	@Override
	public ReturnObj<ArrayList<GetPrivateUserInfo>> getPrivateUserList(Integer fake_users) throws Exception {
		GetPrivateUserTx tx = new GetPrivateUserTx();
		ReturnObj<Protocol.GetPrivateUser.S2C> ret = tx.transact(owner.getToken(), fake_users);
		ReturnObj<ArrayList<GetPrivateUserInfo>> result = new ReturnObj<ArrayList<GetPrivateUserInfo>>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = new ArrayList<GetPrivateUserInfo>();
			// These users are converted without a cache sync; state and lastAt are copied for each
			// item.
			for (Protocol.GetPrivateUser.S2C.Item push : ret.actual.item) {
				FriendItem friendItem = ProtoConverter.getFriendItemFromUser(push.userInfo);
				GetPrivateUserInfo privateUserInfo = new GetPrivateUserInfo();
				privateUserInfo.setUserInfo(friendItem);
				privateUserInfo.setState(push.state);
				privateUserInfo.setLastAt(push.lastAt);
				result.actual.add(privateUserInfo);
			}
		}
		return result;
	}

	@Override
	public ReturnObj<ArrayList<FriendItem>> getPrivateProviderList(Integer fake_users,int o2oType) throws Exception {
		GetPrivateProviderTx tx = new GetPrivateProviderTx();
		ReturnObj<Protocol.GetPrivateProvider.S2C> ret = tx.transact(owner.getToken(), fake_users,o2oType);
		ReturnObj<ArrayList<FriendItem>> result = new ReturnObj<ArrayList<FriendItem>>();
		result.status = ret.status;
		if (result.status==0) {
			result.actual = new ArrayList<FriendItem>();
			// Providers are returned as converted, without a cache sync.
			for (Protocol.User user : ret.actual.provider) {
				FriendItem friendItem = ProtoConverter.getFriendItemFromUser(user);
				result.actual.add(friendItem);
			}
		}
		return result;
	}

	@Override
	public ReturnObj<ArrayList<MyTaskPackageModel>> getProviderTask() throws Exception {
		GetProviderTaskTx tx = new GetProviderTaskTx();
		ReturnObj<Protocol.GetProviderTask.S2C> ret = tx.transact(owner.getToken());
		ReturnObj<ArrayList<MyTaskPackageModel>> result = new ReturnObj<ArrayList<MyTaskPackageModel>>();
		result.status = ret.status;
		if (result.status == 0) {
			Protocol.MyTaskPackage[] lst = ret.actual.lst;
			// A null or empty package array leaves result.actual unassigned even with status 0.
			// Likewise, a package without items leaves its tasks unassigned.
			if (lst != null && lst.length > 0) {
				result.actual = new ArrayList<MyTaskPackageModel>();
				for (Protocol.MyTaskPackage myTaskPackage : lst) {
					MyTaskPackageModel myTaskPackageModel = new MyTaskPackageModel();
					myTaskPackageModel.id = myTaskPackage.id;
					myTaskPackageModel.type = myTaskPackage.type;
					myTaskPackageModel.cost = myTaskPackage.cost;
					myTaskPackageModel.curLevel = myTaskPackage.curLevel;

					Protocol.MyTaskPackage.Item[] items = myTaskPackage.item;
					if (items != null && items.length > 0) {
						myTaskPackageModel.tasks = new ArrayList<TaskPackageModel>();
						for (Protocol.MyTaskPackage.Item task : items) {
							TaskPackageModel taskPackageModel = new TaskPackageModel();
							taskPackageModel.id = task.id;
							taskPackageModel.cost = task.cost;
							taskPackageModel.level = task.level;
							taskPackageModel.percent = task.percent;
							taskPackageModel.iconUrl = task.iconUrl;
							taskPackageModel.noUrl = task.noUrl;
							myTaskPackageModel.tasks.add(taskPackageModel);
						}
					}
					result.actual.add(myTaskPackageModel);
				}
			}

		}
		return result;

	}

	@Override
	public  ReturnObj<Integer> singleSayHello(long provider_id) throws Exception {
		SingleSayHelloTx tx = new SingleSayHelloTx();
		ReturnObj<Protocol.SingleSayHello.S2C> ret = tx.transact(owner.getToken(),provider_id);
		ReturnObj<Integer> result = new ReturnObj<Integer>();
		result.status = ret.status;
		if (result.status==0) {
			// Success carries 0 as its value; callers read the outcome from status.
			result.actual = 0;
		}
		return result;
	}

	@Override
	public ReturnObj<Boolean> getUserCompleted() throws Exception {
		GetUserCompletedTx tx = new GetUserCompletedTx();
		ReturnObj<Protocol.GetUserCompleted.S2C> ret=tx.transact(owner.getToken());
		ReturnObj<Boolean> result = new ReturnObj<Boolean>();
		result.status = ret.status;
		if (result.status==0) {
			// Any non-zero status reports false instead of leaving the value unset.
			result.actual = ret.actual.completed;
		} else {
			result.actual = false;
		}
		return result;
	}

	@Override
	public ReturnObj<ArrayList<FriendItem>> defaultAttentionList(
			Integer fake_users, Integer o2oType) throws Exception {
		// Reuses the private-provider transaction but points it at the configured
		// default-attention path on the current server host.
		GetPrivateProviderTx tx = new GetPrivateProviderTx();
		String host = CommonUtils.getServerAddr();
		String url = ConfigManager.getInstance().getApiConfig(Constants.SP_CONFIG_KEY.GetDefaultAttention);
		String targetUrl = null;
		if (url != null) {
			if (url.startsWith("/")) {
				targetUrl = "http://" + host + url;
			} else {
				targetUrl = "http://" + host + "/" + url;
			}
		}
		tx.setTargetUrl(targetUrl);
		ReturnObj<Protocol.GetPrivateProvider.S2C> ret = tx.transact(owner.getToken(), fake_users,o2oType);
		ReturnObj<ArrayList<FriendItem>> result = new ReturnObj<ArrayList<FriendItem>>();
		result.status = ret.status;
		// As in getPrivateProviderList, providers are converted without a cache sync.
		if (result.status==0) {
			result.actual = new ArrayList<FriendItem>();
			for (Protocol.User user : ret.actual.provider) {
				FriendItem friendItem = ProtoConverter.getFriendItemFromUser(user);
				result.actual.add(friendItem);
			}
		}
		return result;
	}

}
