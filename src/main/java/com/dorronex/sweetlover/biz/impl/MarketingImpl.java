/*
 * Implements the marketing calls by running one server transaction per method with the owner's
 * token and turning the protobuf reply into app model objects. Each server method copies the reply
 * status into its result and fills `actual` only when that status is 0. `setOwner` must run before
 * any server call, and `setPersistentMgr` before the methods that merge friends into the local
 * database. Fast-order topics, top providers and fresh providers are also written to SQLite on
 * success, and a companion cache method reads them back in the saved order. Fresh-provider id
 * lists are also held in an in-memory map keyed by URL key, which the two fresh-provider methods
 * share.
 */
package com.dorronex.sweetlover.biz.impl;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.intf.IMarketMove;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.constructs.DataStamp;
import com.dorronex.sweetlover.biz.intf.constructs.FastOrderTopic;
import com.dorronex.sweetlover.biz.intf.constructs.FastOrderTopicList;
import com.dorronex.sweetlover.biz.intf.constructs.NewProvider;
import com.dorronex.sweetlover.biz.intf.constructs.OngoingEvent;
import com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference;
import com.dorronex.sweetlover.biz.intf.constructs.PersonalGiftItem;
import com.dorronex.sweetlover.biz.intf.constructs.PersonalGiftListInfo;
import com.dorronex.sweetlover.biz.intf.constructs.Ranking;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.SignOnRecord;
import com.dorronex.sweetlover.biz.intf.constructs.TopProviderFilter;
import com.dorronex.sweetlover.biz.intf.constructs.TopProviderRecord;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.feed.model.FeedUserInfoHeader;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.GetTextPushInfo;
import com.dorronex.sweetlover.model.GiftItem;
import com.dorronex.sweetlover.model.InputLabels;
import com.dorronex.sweetlover.model.MemberShipData;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.model.ShareEventInfo;
import com.dorronex.sweetlover.proto.generated.ConversationBGTx;
import com.dorronex.sweetlover.proto.generated.ConversationTopicsTx;
import com.dorronex.sweetlover.proto.generated.DailySignOnTx;
import com.dorronex.sweetlover.proto.generated.GetFeedAndPraiseCountTx;
import com.dorronex.sweetlover.proto.generated.GetFree20MinCountTx;
import com.dorronex.sweetlover.proto.generated.GetInviteMemberTx;
import com.dorronex.sweetlover.proto.generated.GetMarketGiftListTx;
import com.dorronex.sweetlover.proto.generated.GetPersonalGiftListTx;
import com.dorronex.sweetlover.proto.generated.GetProviderListTx;
import com.dorronex.sweetlover.proto.generated.GetTextPushTx;
import com.dorronex.sweetlover.proto.generated.GetVaildMemberTx;
import com.dorronex.sweetlover.proto.generated.LatestEventListTx;
import com.dorronex.sweetlover.proto.generated.ListLoverAllTagsTx;
import com.dorronex.sweetlover.proto.generated.ListNewUsersTx;
import com.dorronex.sweetlover.proto.generated.ListUserLikeTagTx;
import com.dorronex.sweetlover.proto.generated.ListUserLikeTopicsTx;
import com.dorronex.sweetlover.proto.generated.ProtoConverter;
import com.dorronex.sweetlover.proto.generated.SearchNewConversationTopicTx;
import com.dorronex.sweetlover.proto.generated.ShareEventListTx;
import com.dorronex.sweetlover.proto.generated.SingleRankTx;
import com.dorronex.sweetlover.proto.generated.TopProvidersTx;
import com.dorronex.sweetlover.proto.generated.TryLuckForFreeDateTx;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.sqlite.generated.PersistentMgr;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

public class MarketingImpl implements IMarketMove {

	/**
	 * Supplies the session token for every transaction and is dereferenced without a null check,
	 * so it must be set first.
	 */
	private IOwner owner;
	/**
	 * Maps a URL key to the ordered provider ids last written to the NewProvider table for that
	 * key. It mirrors the database rows so `getFreshProviderList` can skip rewriting an unchanged
	 * list and `getFreshProviderCache` can skip a query. It lives only as long as this object.
	 */
	private HashMap<String, ArrayList<Long>> freshproviderMap = new HashMap<String, ArrayList<Long>>();
	/**
	 * Merges server friend data with stored rows through `syncSingleFriendItem`, which the
	 * provider methods call.
	 */
	private PersistentMgr persist;
	
	public void setOwner(IOwner owner) {
		this.owner = owner;
	}
	
	public void setPersistentMgr(PersistentMgr persist) {
		this.persist = persist;
	}
	
	@Override
	public ReturnObj<FastOrderTopicList> verifyFastOrderTopics(Integer start,
			Integer count, Integer hotTopic) throws Exception {
		// `start` and `count` are unboxed in this method (`>= count`, `start == 0`), so both must
		// be non-null.
		ConversationTopicsTx tx = new ConversationTopicsTx();
		ReturnObj<Protocol.ConversationTopics.S2C> ret = tx.transact(this.owner.getToken(), start, count, hotTopic);
		
		ReturnObj<FastOrderTopicList> result = new ReturnObj<FastOrderTopicList>();
		result.status = ret.status;
		if( result.status == 0 ) {
			result.actual = new FastOrderTopicList();
			// The hot-topic array may be absent. The regular-topic array is read without a check,
			// so a successful reply must carry it.
			if( ret.actual.hotTopic != null ) {
				result.actual.recommended.addAll(Arrays.asList(ret.actual.hotTopic));
			}
			result.actual.regular.addAll(Arrays.asList(ret.actual.regularTopic));
			//judge if there are more topics
			result.actual.hasMore = ret.actual.regularTopic.length >= count;
			
			//save the topics
			
			
			long ts = System.currentTimeMillis()+1000;
			// Ids count down from the current time plus one second, so earlier items get larger
			// ids. With two hot and three regular topics and ts = T+1000, the hot topics get
			// T+1000 and T+999 and the regular ones T+998 to T+996. Sorting by id descending then
			// restores the server order.
			ArrayList<FastOrderTopic> all = new ArrayList<FastOrderTopic>();
			for(String s : result.actual.recommended) {
				FastOrderTopic t = new FastOrderTopic();
				t.setId(ts--);
				t.setTopic(s);
				// Type 1 marks a recommended topic and 0 a regular one.
				// `getFastOrderTopicsFromCache` splits the rows back on this value.
				t.setTopicType(1);
				all.add(t);
			}
			for(String s : result.actual.regular) {
				FastOrderTopic t = new FastOrderTopic();
				t.setId(ts--);
				t.setTopic(s);
				t.setTopicType(0);
				all.add(t);
			}
			
			// Only the first page clears the table, so later pages are added on top of what
			// earlier pages saved.
			if( start == 0 ) {
				//this is the first batch, so clear the table
				DBUtil4SweetLoverBasic.truncateFastOrderTopic(TmlrApplication.getAppContext());
			}
			DBUtil4SweetLoverBasic.bulkSaveORupdateFastOrderTopicAsync(TmlrApplication.getAppContext(), all);
		}
		return result;
	}

	@Override
	public FastOrderTopicList getFastOrderTopicsFromCache() throws Exception {
		// Recommended rows (type 1) sort first, then each group is ordered by descending id, which
		// matches the insertion order set up in `verifyFastOrderTopics`. At most 100 rows are
		// read.
		ArrayList<FastOrderTopic> all = DBUtil4SweetLoverBasic.queryFastOrderTopic(TmlrApplication.getAppContext(), null, "COL_topicType desc, PK_id desc limit 100");
		FastOrderTopicList result = new FastOrderTopicList();
		for(FastOrderTopic f : all) {
			if( f.getTopicType() == 1 ) {
				result.recommended.add(f.getTopic());
			} else {
				result.regular.add(f.getTopic());
			}
		}
		return result;
	}
	
	@Override
	public ReturnObj<ArrayList<String>> searchFastOrderTopic(String part)
			throws Exception {
		SearchNewConversationTopicTx tx = new SearchNewConversationTopicTx();
		ReturnObj<Protocol.SearchNewConversationTopic.S2C> ret = tx.transact(this.owner.getToken(), part);
		ReturnObj<ArrayList<String>> result = new ReturnObj<ArrayList<String>>();
		result.status = ret.status;
		if( result.status == 0 ) {
			result.actual = new ArrayList<String>();
			result.actual.addAll(Arrays.asList(ret.actual.relatedTopic));
		}
		return result;
	}
	
	@Override
	public ReturnObj<ArrayList<String>> getConversationBGList(Integer start,
			Integer count) throws Exception {
		ConversationBGTx tx = new ConversationBGTx();
		ReturnObj<Protocol.ConversationBG.S2C> ret = tx.transact(this.owner.getToken(), start, count);
		ReturnObj<ArrayList<String>> result = new ReturnObj<ArrayList<String>>();
		result.status = ret.status;
		if( result.status == 0 ) {
			result.actual = new ArrayList<String>();
			result.actual.addAll(Arrays.asList(ret.actual.sysBackgroundUrl));
		}
		
		return result;
	}

	@Override
	public ReturnObj<SignOnRecord> signOn(int new_sign_on) throws Exception {
		DailySignOnTx tx = new DailySignOnTx();
		ReturnObj<Protocol.DailySignOn.S2C> ret = tx.transact(this.owner.getToken(), new_sign_on);
		ReturnObj<SignOnRecord> result = new ReturnObj<SignOnRecord>();
		result.status = ret.status;
		// On success the cached owner info is updated in place and saved before the result is
		// built, so the new score is persisted even if the caller ignores the result.
		if( result.status == 0 ) {
			SignOnRecord onRecord = new SignOnRecord();
			result.actual = onRecord;
			
			OwnerInfo info = TmlrFacade.getInstance().getOwner().getCurrentUserFromCache();
			info.setUserScore(ret.actual.userScore);

			// The balance is optional in the reply. When it is missing, the cached auth keeps its
			// old balance.
			if( ret.actual.balance != null ) {
				UserAuth auth = TmlrFacade.getInstance().getOwner().getCurrentAuth();
				auth.setBalance(ret.actual.balance);
			}
			
			TmlrFacade.getInstance().getOwner().persistUserInfo();
			
			result.actual.setIsNew(ret.actual.newSignOn);
			result.actual.setSignOnDays(ret.actual.signonDays);
			result.actual.setUserScore(ret.actual.userScore);
		}
		return result;
	}
	
	@Override
	public ReturnObj<ArrayList<OngoingEvent>> syncOngoingEventWithServer()
			throws Exception {
		LatestEventListTx tx = new LatestEventListTx();
		// The two literal arguments are fixed request parameters for the latest-event list.
		ReturnObj<Protocol.LatestEventList.S2C> ret = tx.transact(this.owner.getToken(), 10, 600000L);
		ReturnObj<ArrayList<OngoingEvent>> result = new ReturnObj<ArrayList<OngoingEvent>>();
		result.status = ret.status;
		if( result.status == 0 ) {
			result.actual = new ArrayList<OngoingEvent>();
			for(int i=0;i<ret.actual.event.length;i++) {
				Protocol.LatestEventList.S2C.Event e = ret.actual.event[i];
				OngoingEvent oe = new OngoingEvent();
				oe.setType(e.type);
				oe.setUser(ProtoConverter.getFriendItemFromUser(e.friend));
				// Only gift events carry a gift, a second user and a rank. Other event types keep
				// just the type and the main user.
				if( oe.getType()==OngoingEvent.EVENT_GIFT ) {
					oe.setGift(ProtoConverter.getGiftItemFromGift(e.gift));
					oe.setSecUser(ProtoConverter.getFriendItemFromUser(e.secFriend));
					oe.setRank(e.rank);
				}
				result.actual.add(oe);
			}
		}
		return result;
	}

	@Override
	public ReturnObj<ArrayList<FriendItem>> syncTopProvidersWithServer(
			TopProviderFilter filter) throws Exception {
		TopProvidersTx tx = new TopProvidersTx();
		// A null filter becomes a default request for five providers, flagged as dummy. Only dummy
		// requests are saved as the list that `getTopProvidersFromCache` replays.
		if( filter == null ) {
			//dummy filter
			filter = new TopProviderFilter();
			filter.dummy = true;
			filter.pageSize = 5;
		}
		ReturnObj<Protocol.TopProviders.S2C> ret = tx.transact(this.owner.getToken(), filter.pageSize, filter.gender, filter.ageFrom, filter.ageTo, filter.occupation, filter.tag, filter.priceFrom, filter.priceTo, 0, 0);
		ReturnObj<ArrayList<FriendItem>> result = new ReturnObj<ArrayList<FriendItem>>();
		result.status = ret.status;
		if( result.status == 0 ) {
			ArrayList<TopProviderRecord> records = new ArrayList<TopProviderRecord>();
			result.actual = new ArrayList<FriendItem>();
			long ts = System.currentTimeMillis();
			// `cmtCount` and `onlineTimestamp` are read at the same index as `detail`, so the
			// reply must keep these arrays in step.
			for(int i=0;i<ret.actual.detail.length;i++) {
				Protocol.User u = ret.actual.detail[i];
				FriendItem f = ProtoConverter.getFriendItemFromUser(u);
				f.setCommentCount(ret.actual.cmtCount[i]);
				// A missing compact stamp is passed as 0. The DB sync may return a merged copy,
				// which is then used in place of the server item. When it returns null, the server
				// item is kept instead.
				DataStamp ds = DataStampUtils.obtainFriend(f.getCompactstamp()==null?0:f.getCompactstamp(), "DataStamp.FriendItem.Compact", f);
				//smart sync with DB
				FriendItem nf = persist.syncSingleFriendItem(ds, f).actual;
				if( nf != null ) {
					// The comment count and online time are set again on the merged copy because
					// they come from this reply, not from the stored row.
					nf.setCommentCount(ret.actual.cmtCount[i]);
					nf.setOlTs(ret.actual.onlineTimestamp[i]);
					result.actual.add(nf);
				} else {
					f.setOlTs(ret.actual.onlineTimestamp[i]);
					result.actual.add(f);
				}
				
				// The timestamp starts at the current time and rises by one per record, so
				// ordering by `COL_ts` replays the server order.
				if( filter.dummy ) {
					//save the list
					TopProviderRecord tpr = new TopProviderRecord();
					tpr.setFriendId(nf != null ? nf.getId() : f.getId());
					tpr.setTs(ts++);
					records.add(tpr);
				}
			}
			
			// The old list is truncated before the new one is saved, so only the latest default
			// list remains. A reply with no providers leaves the table empty.
			if( filter.dummy ) {
				DBUtil4SweetLoverBasic.truncateTopProviderRecord(TmlrApplication.getAppContext());
				DBUtil4SweetLoverBasic.bulkSaveORupdateTopProviderRecordAsync(TmlrApplication.getAppContext(), records);
			}
		}
		return result;
	}

	@Override
	public ArrayList<FriendItem> getTopProvidersFromCache() throws Exception {
		// Rows are read in ascending `COL_ts` order, which is the order in which
		// `syncTopProvidersWithServer` wrote them.
		ArrayList<TopProviderRecord> cached = DBUtil4SweetLoverBasic.queryTopProviderRecord(TmlrApplication.getAppContext(), null, "COL_ts");
		ArrayList<FriendItem> result = new ArrayList<FriendItem>();
		for(TopProviderRecord tpr : cached) {
			FriendItem f = new FriendItem();
			f.setId(tpr.getFriendId());
			
			// Only the id is known here, so a stamp of 0 is passed and the DB sync fills in the
			// stored friend data. Ids for which the sync returns null are dropped from the result.
			DataStamp ds = DataStampUtils.obtainFriend(0L, "DataStamp.FriendItem.Compact", f);
			//smart sync with DB
			FriendItem nf = persist.syncSingleFriendItem(ds, f).actual;
			if( nf != null ) {
				result.add(nf);
			}
		}
		
		return result;
	}

	@Override
	public ReturnObj<String> tryLuckFreeDate(Long to) throws Exception {
		TryLuckForFreeDateTx tx = new TryLuckForFreeDateTx();
		// Set before `transact`, so this setting applies to the coupon request.
		tx.setRepeatable(false);
		ReturnObj<Protocol.TryLuckForFreeDate.S2C> ret = tx.transact(this.owner.getToken(), to);
		ReturnObj<String> result = new ReturnObj<String>();
		result.status = ret.status;
		if( result.status == 0 ) {
			// The result carries only the coupon string from the reply.
			result.actual = ret.actual.coupon;
		}
		return result;
	}
	
	@Override
	public ReturnObj<ArrayList<String>> getUserLikedTopics(Integer start,	Integer count) throws Exception {
		ListUserLikeTopicsTx tx = new ListUserLikeTopicsTx();
		ReturnObj<Protocol.ListUserLikeTopics.S2C> ret = tx.transact(this.owner.getToken(), start, count);
		ReturnObj<ArrayList<String>> result = new ReturnObj<ArrayList<String>>();
		result.status = ret.status;
		if( result.status == 0 ) {
			result.actual = new ArrayList<String>();
			result.actual.addAll(Arrays.asList(ret.actual.topic));
		}
		return result;
	}

	@Override
	public ReturnObj<ArrayList<String>> getUserLikedTags(String tag)
			throws Exception {
		ListUserLikeTagTx tx = new ListUserLikeTagTx();
		ReturnObj<Protocol.ListUserLikeTag.S2C> ret = tx.transact(this.owner.getToken(), tag);
		ReturnObj<ArrayList<String>> result = new ReturnObj<ArrayList<String>>();
		result.status = ret.status;
		if( result.status == 0 ) {
			result.actual = new ArrayList<String>();
			result.actual.addAll(Arrays.asList(ret.actual.tags));
		}
		return result;
	}

	@Override
	public ReturnObj<ArrayList<String>> getLoverAllTags(int gerden)
			throws Exception {
		ListLoverAllTagsTx tx = new ListLoverAllTagsTx();
		// The gender argument is passed to the server as is.
		ReturnObj<Protocol.ListLoverAllTags.S2C> ret = tx.transact(this.owner.getToken(), gerden);
		ReturnObj<ArrayList<String>> result = new ReturnObj<ArrayList<String>>();
		result.status = ret.status;
		if( result.status == 0 ) {
			result.actual = new ArrayList<String>();
			result.actual.addAll(Arrays.asList(ret.actual.tags));
		}
		return result;
	}
	
	@Override
	public ReturnObj<FeedUserInfoHeader> getFeedAndPraiseCount(Long userId) throws Exception {
		GetFeedAndPraiseCountTx tx = new GetFeedAndPraiseCountTx();
		ReturnObj<Protocol.GetFeedAndPraiseCount.S2C> ret = tx.transact(this.owner.getToken(), userId);
		ReturnObj<FeedUserInfoHeader> result = new ReturnObj<FeedUserInfoHeader>();
		result.status = ret.status;
		if( result.status == 0 ) {
			result.actual = new FeedUserInfoHeader();
			result.actual.setFeedCount(ret.actual.feedCount);
			result.actual.setPraiseCount(ret.actual.praiseCount);
			// If the requested id is the owner's, the header shows the cached owner info. Any
			// other id, including null, is looked up in the friend cache.
			OwnerInfo owner = TmlrFacade.getInstance().getOwner().getCurrentUserFromCache();
			if(owner.getId().equals(userId)){
				result.actual.setUserInfo(owner);
				
			}else{
				FriendItem friendItem = TmlrFacade.getInstance().getIFriends().getFriendInfoFromCache(userId);
				result.actual.setUserInfo(friendItem);
			}
		}
		return result;
	}
	
	@Override
	public ArrayList<String> getLableListFromCache() throws Exception {
		ArrayList<String> lables = new ArrayList<String>();
		// No selection or ordering is given, so every stored label is returned in the order the
		// query yields.
		ArrayList<InputLabels>  inputLables= DBUtil4SweetLoverBasic.queryInputLabels(TmlrApplication.getAppContext(), null, null);
		for(InputLabels lable: inputLables){
			lables.add(lable.getLabel());
		}
		return lables;
	}

	@Override
	public ReturnObj<ArrayList<GiftItem>> syncGiftListWithServer() throws Exception {
		//get gift list from server
		GetMarketGiftListTx tx =new GetMarketGiftListTx();
		ReturnObj<Protocol.GetMarketGiftList.S2C> ret = tx.transact(this.owner.getToken());
		ReturnObj<ArrayList<GiftItem>> result =new ReturnObj<ArrayList<GiftItem>>();
		result.status=ret.status;
		if(result.status==0){
			// The whole gift array is converted in one call, with nothing saved locally.
			result.actual = ProtoConverter.convertGiftsToGiftItem(ret.actual.giftList);
		}
		
		return result;
	}

	@Override
	public ReturnObj<PersonalGiftListInfo> syncPersonalGiftListWithServer(Long userId, Integer start, Integer count, Integer order, boolean isSend) throws Exception {

		GetPersonalGiftListTx tx = new GetPersonalGiftListTx();
		ReturnObj<PersonalGiftListInfo> result = new ReturnObj<PersonalGiftListInfo>();
		
		ReturnObj<Protocol.GetPersonalGiftList.S2C> ret = tx.transact(this.owner.getToken(), userId, start, count, order, isSend);
		result.status = ret.status;
		// The info object is created for every reply but is attached to the result only on
		// success.
		PersonalGiftListInfo info=new PersonalGiftListInfo();
		if(result.status==0){
			Protocol.GetPersonalGiftList.S2C.Items[] items=ret.actual.items;
			ArrayList<PersonalGiftItem> giftItems =new ArrayList<PersonalGiftItem>();
			for(Protocol.GetPersonalGiftList.S2C.Items item : items){
				PersonalGiftItem giftItem =new PersonalGiftItem();
				GiftItem gift=ProtoConverter.getGiftItemFromGift(item.gift);
				FriendItem user=ProtoConverter.getFriendItemFromUser(item.sender);
				giftItem.setGift(gift);
				giftItem.setSenders(user);
				giftItems.add(giftItem);
				// The anonymous flag and count are set after the item is added. This still works
				// because the list holds the same object.
				giftItem.setAnonymous(item.anonymous);
				giftItem.setCount(item.count);
			}
			info.setItems(giftItems);
			info.setTotal(ret.actual.total);
			result.actual= info;
		}
		
		return result;
	}
	
	@Override
	public ReturnObj<Integer> getFree20MinCount()throws Exception{
		GetFree20MinCountTx tx = new GetFree20MinCountTx();
		ReturnObj<Protocol.GetFree20MinCount.S2C> ret = tx.transact(this.owner.getToken());
		ReturnObj<Integer> result =new ReturnObj<Integer>();
		result.status = ret.status;
		if( result.status==0){
			result.actual = ret.actual.count;
			// Besides being returned, the free-trial count is written to the owner preference
			// together with the time it was fetched, and the preference is saved.
			OwnerPreference upre =  TmlrFacade.getInstance()
					.getOwner().getCurrentPreference();
			upre.setFreeTrialTimes(result.actual);
			upre.setFreeTrialTimeStamp(System.currentTimeMillis());
			DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), upre);
		}
		return result;
	}
	
	@Override
	public ReturnObj<ArrayList<FriendItem>> getFreshUsers(int gender) throws Exception {
		ListNewUsersTx tx = new ListNewUsersTx();
		// At most 50 new users are requested for the given gender.
		ReturnObj<Protocol.ListNewUsers.S2C> ret = tx.transact(this.owner.getToken(), gender, 50);
		ReturnObj<ArrayList<FriendItem>> result = new ReturnObj<ArrayList<FriendItem>>();
		result.status = ret.status;
		if( result.status==0){
			result.actual = ProtoConverter.convertUsersToFriendItem(ret.actual.freshUsers);
		}
		return result;
	}
	
	@Override
	public ReturnObj<Ranking> getUserRanking(Long userId) throws Exception {
		SingleRankTx tx = new SingleRankTx();
		ReturnObj<Protocol.SingleRank.S2C> ret = tx.transact(this.owner.getToken(), userId);
		ReturnObj<Ranking> result = new ReturnObj<Ranking>();
		result.status = ret.status;
		if( result.status == 0 ) {
			result.actual = new Ranking();
			result.actual.ranking = ret.actual.curentRank;
			result.actual.preRanking = ret.actual.previousRank;
			result.actual.attachedInfo = new ArrayList<Ranking.RankingInfo>();
			// `attachedInfo` gets one entry per rank in the reply, in the order the reply gives
			// them.
			for(int i=0;i<ret.actual.ranks.length;i++) {
				Protocol.SingleRank.S2C.Ranks r = ret.actual.ranks[i];
				Ranking.RankingInfo rankinfo = new Ranking.RankingInfo();
				result.actual.attachedInfo.add(rankinfo);
				rankinfo.ranking = r.rank;
				rankinfo.score = r.score;
			}
		}
		return result;
	}

	@Override
	public ReturnObj<ArrayList<FriendItem>> getFreshProviderList(Integer start, Integer count,
			Integer gender, String url_key) throws Exception {

		GetProviderListTx tx = new GetProviderListTx();
		// The target URL is looked up from `url_key`, so the same transaction can serve different
		// provider lists. The same key tags the rows saved below.
		String url = CommonUtils.getHttpApi(url_key);
		tx.setTargetUrl(url);
		ReturnObj<Protocol.GetProviderList.S2C> ret = tx.transact(this.owner.getToken(),gender,start,count,1,0);
		
		ReturnObj<ArrayList<FriendItem>> result = new ReturnObj<ArrayList<FriendItem>>();
		result.status = ret.status;
		if( result.status==0){
			result.actual = ProtoConverter.convertUsersToFriendItem(ret.actual.provider);
			Protocol.GetProviderList.S2C.Info[] arr = ret.actual.info;
			ArrayList<NewProvider> tmp = new ArrayList<NewProvider>();
			for (int j = 0;j<result.actual.size();j++) {
				FriendItem f = result.actual.get(j);
				
				DataStamp ds = DataStampUtils.obtainFriend(f.getCompactstamp(), "DataStamp.FriendItem.Compact", f);
				//smart sync with DB
				FriendItem nf = persist.syncSingleFriendItem(ds, f).actual;
				
				// Each entry is replaced by the copy returned from the DB sync. The provider
				// fields below are set on that copy.
				result.actual.set(j, nf);
				
				// `info` is parallel to the provider list. Each synced copy gets the provider
				// type, level and score from the info entry whose index holds the same id. With
				// ids [7, 9], the entry for 9 is taken from `info[1]`. The loop reads
				// `result.actual` at each `info` index, so `info` must not be longer than the
				// provider list.
				for(int i = 0; i< arr.length;i++){
					long userid = result.actual.get(i).getId();
					int providerType = arr[i].providerType;
					int providerLevel = arr[i].level;
					int providerScore = arr[i].score;
					if(f.getId() == userid){
						nf.setProviderType(providerType);
						nf.setProviderLevel(providerLevel);
						nf.setProviderScore(providerScore);
						break;
					}
				}
					
				// Each record stores the provider id, its position in the reply and the URL key,
				// so the list can be read back in order for each key.
				NewProvider r = new NewProvider();
				r.setId(f.getId());
				r.setSeq(j);
				r.setUrlKey(url_key);
				tmp.add(r);
			}
			
			//check whether there is any change
			boolean flag = false;
			// The list is compared with the in-memory ids for this key by size, then position by
			// position. Cached [7, 9] against new [7, 8] differs at index 1. With no in-memory
			// list, for example on the first call, the rows are always rewritten.
			ArrayList<Long> freshproviderlist = freshproviderMap.get(url_key);
			if( freshproviderlist != null ) {
				if( freshproviderlist.size() != tmp.size() ) {
					flag = true;
				} else {
					for(int i=0;i<freshproviderlist.size();i++) {
						Long id = freshproviderlist.get(i);
						if( !(tmp.get(i).getId().equals(id)) ) {
							flag = true;
						}
					}
				}
			} else {
				flag = true;
			}
			
			if( flag ) {
				// The old rows for this key are deleted before the new ones are saved, with any
				// single quote in the key doubled for the SQL string literal. The in-memory list
				// is then replaced so the next call can compare against it.
				freshproviderlist = new ArrayList<Long>();
				//flush the old data
				DBUtil4SweetLoverBasic.deleteNewProviderListOnCondition(
						TmlrApplication.getAppContext(),
						"COL_urlKey='" + String.valueOf(url_key).replace("'", "''") + "'");
				for(NewProvider r : tmp) {
					DBUtil4SweetLoverBasic.saveORupdateAsync(TmlrApplication.getAppContext(), r);
					freshproviderlist.add(r.getId());
				}
				this.freshproviderMap.put(url_key, freshproviderlist);
			}
		}
		return result;
	}

	@Override
	public ArrayList<FriendItem> getFreshProviderCache(String keyUrl) {
		// The id list for a key is loaded from the NewProvider table in `COL_seq` order only when
		// the map has none. The loaded list is kept even when empty, so later calls skip the
		// query.
		ArrayList<Long> freshproviderlist = this.freshproviderMap.get(keyUrl);
		if( freshproviderlist == null ) {
			freshproviderlist = new ArrayList<Long>();
			ArrayList<NewProvider> lst = DBUtil4SweetLoverBasic
					.queryNewProvider(
							TmlrApplication
									.getAppContext(),
							"COL_urlKey='"+String.valueOf(keyUrl).replace("'", "''")+"'",
							"COL_seq");
			for(NewProvider r : lst) {
				freshproviderlist.add(r.getId());
			}
			this.freshproviderMap.put(keyUrl, freshproviderlist);
		}
		// Friends are fetched in one cache lookup, then output in the stored id order. Ids the
		// cache does not return are skipped.
		HashMap<Long, FriendItem> cached = TmlrFacade
				.getInstance().getIFriends().getFriendsFromCache(freshproviderlist);
		ArrayList<FriendItem> result = new ArrayList<FriendItem>();
		for(Long r : freshproviderlist) {
			FriendItem f = cached.get(r);
			if( f != null ) {
				result.add(f);
			}
		}
		
		return result;
	}
	
	@Override
	public ReturnObj<ArrayList<FriendItem>> getNewMembers() throws Exception {
		GetInviteMemberTx tx = new GetInviteMemberTx();
		ReturnObj<Protocol.GetInviteMember.S2C> ret = tx.transact(this.owner.getToken());
		
		ReturnObj<ArrayList<FriendItem>> result = new ReturnObj<ArrayList<FriendItem>>();
		result.status = ret.status;
		if( result.status == 0 ) {
			result.actual = new ArrayList<FriendItem>();
			for (int i = 0; i < ret.actual.items.length; i++) {
				Protocol.GetInviteMember.S2C.Items f = ret.actual.items[i];
				
				// Invite entries carry only an id and a mobile number, so the friend items are
				// filled with just those fields.
				FriendItem t = new FriendItem();
				t.setId(f.id);
				t.setPhoneNo(f.mobile);
				// Only a value of exactly 1 marks the invitee as a member, by attaching an empty
				// `MemberShipData`. A null or other value leaves membership unset.
				if( f.isMember != null && f.isMember == 1 ) {
					t.setMemberShip(new MemberShipData());
				}
				result.actual.add(t);
			}
		}
		return result;
	}
	
	@Override
	public ReturnObj<ArrayList<FriendItem>> getFreshMembers(int gender) throws Exception {
		GetVaildMemberTx tx = new GetVaildMemberTx();
		// Asks for members from offset 0 with `Integer.MAX_VALUE` as the count, so the whole list
		// comes back in one reply.
		ReturnObj<Protocol.GetVaildMember.S2C> ret = tx.transact(this.owner.getToken(), 0, Integer.MAX_VALUE);
		ReturnObj<ArrayList<FriendItem>> result = new ReturnObj<ArrayList<FriendItem>>();
		result.status = ret.status;
		if( result.status==0){
			result.actual = ProtoConverter.convertUsersToFriendItem(ret.actual.members);
		}
		return result;
	}
	
	@Override
	public ReturnObj<ArrayList<GetTextPushInfo>> getTextPushInfo() throws Exception {
		GetTextPushTx tx =new GetTextPushTx();
		ReturnObj<Protocol.GetTextPush.S2C> ret = tx.transact(this.owner.getToken());
		ReturnObj<ArrayList<GetTextPushInfo>> result =new ReturnObj<ArrayList<GetTextPushInfo>>();
		result.status=ret.status;
		if(result.status==0){
			result.actual = new ArrayList<GetTextPushInfo>();
			for(Protocol.GetTextPush.S2C.Items push : ret.actual.items) {
				// Each push entry keeps its sender as a converted friend item, along with its id
				// and text.
				FriendItem friendItem = ProtoConverter.getFriendItemFromUser(push.user);
				GetTextPushInfo pushInfo = new GetTextPushInfo();
				pushInfo.setUser(friendItem);
				pushInfo.setId(push.id);
				pushInfo.setContent(push.content);
				result.actual.add(pushInfo);
			}
		}
		return result;
	}

	@Override
	public ReturnObj<ArrayList<ShareEventInfo>> getShareEventList(
			int kCount) throws Exception {
		ShareEventListTx tx =new ShareEventListTx();
		// The count argument is passed to the server as is, and each returned item is copied field
		// by field into a `ShareEventInfo`.
		ReturnObj<Protocol.ShareEventList.S2C> ret = tx.transact(this.owner.getToken(), kCount);
		ReturnObj<ArrayList<ShareEventInfo>> result =new ReturnObj<ArrayList<ShareEventInfo>>();
		result.status=ret.status;
		if(result.status==0){
			result.actual = new ArrayList<ShareEventInfo>();
			for(Protocol.ShareEventList.S2C.Item item : ret.actual.item) {
				ShareEventInfo eventInfo = new ShareEventInfo();
				eventInfo.setName(item.name);
				eventInfo.setType(item.type);
				eventInfo.setFriend(item.friend);
				eventInfo.setIcon_url(item.iconUrl);
				result.actual.add(eventInfo);
			}
		}
		return result;
	}

}
